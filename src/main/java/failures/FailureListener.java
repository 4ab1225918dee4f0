// Stands in for Play services' OnFailureListener: told when a task fails.
package failures;

public interface FailureListener {
    void onFailure(Exception e);
}
