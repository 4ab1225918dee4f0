package activityresult;

import android.content.Intent;

import androidx.activity.result.ActivityResult;

/** ActivityResult under the name the code reads it by: resultCode and data. */
public final class ActivityOutcome {
    public final int resultCode;
    public final Intent data;

    public ActivityOutcome(ActivityResult result) {
        this.resultCode = result.getResultCode();
        this.data = result.getData();
    }
}
