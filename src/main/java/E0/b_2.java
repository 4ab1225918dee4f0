package E0;

import androidx.media3.datasource.DataSource;

/** The DataSource.Factory a progressive source reads through (A1.H_2's E). */
public final class b_2 {
    public final DataSource.Factory factory;

    public b_2(DataSource.Factory factory) {
        this.factory = factory;
    }
}
