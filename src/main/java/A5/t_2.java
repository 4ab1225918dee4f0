package A5;

import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DefaultHttpDataSource;

/**
 * media3's DefaultHttpDataSource.Factory under the name the code builds it by, with its user agent
 * in the field F the code sets.
 */
public final class t_2 implements DataSource.Factory {
    public String F;

    public t_2() {
    }

    @Override
    public DataSource createDataSource() {
        return new DefaultHttpDataSource.Factory().setUserAgent(F).createDataSource();
    }
}
