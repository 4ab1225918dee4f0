package app.executor

import java.util.concurrent.Executor

/** Runs the platform's callback directly on the thread that delivers it (kind 0). */
class TopicsExecutor(val kind: Int) : Executor {
    override fun execute(command: Runnable) {
        command.run()
    }
}
