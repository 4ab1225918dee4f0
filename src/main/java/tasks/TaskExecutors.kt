package tasks

import java.util.concurrent.Executor

/** Play services' TaskExecutors under the name BillingViewModel reads it by. */
object TaskExecutors {
    @JvmField
    val mainThread: Executor = com.google.android.gms.tasks.TaskExecutors.MAIN_THREAD
}
