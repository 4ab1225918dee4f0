package n2;

import kotlinx.coroutines.scheduling.TaskContext;

/**
 * kotlinx.coroutines' TaskContext with its task mode in D: 0 non-blocking, 1 probably blocking.
 */
public class m_2 implements TaskContext {
    public final int D;

    public m_2(int mode) {
        this.D = mode;
    }

    @Override
    public int getTaskMode() {
        return D;
    }

    @Override
    public void afterTask() {
    }

    @Override
    public String toString() {
        return "TaskContext(" + (D == 1 ? "blocking" : "non-blocking") + ")";
    }
}
