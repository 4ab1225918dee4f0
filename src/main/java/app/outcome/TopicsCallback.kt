package app.outcome

import android.os.OutcomeReceiver
import androidx.core.os.asOutcomeReceiver
import kotlin.coroutines.Continuation

/** Resumes cont with the platform's result or error (androidx.core's asOutcomeReceiver). */
fun <R, E : Throwable> TopicsCallback(cont: Continuation<R>): OutcomeReceiver<R, E> = cont.asOutcomeReceiver()
