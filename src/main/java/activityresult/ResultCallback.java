package activityresult;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

/** An ActivityResultCallback for StartActivityForResult under the name the code implements. */
public interface ResultCallback<T extends ActivityOutcome> extends ActivityResultCallback<ActivityResult> {
    void onActivityResult(T result);

    @Override
    @SuppressWarnings("unchecked")
    default void onActivityResult(ActivityResult result) {
        onActivityResult((T) new ActivityOutcome(result));
    }
}
