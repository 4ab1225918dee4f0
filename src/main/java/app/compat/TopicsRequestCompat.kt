package app.compat

import android.adservices.topics.GetTopicsRequest

/** Builds the platform's GetTopicsRequest. */
object TopicsRequestCompat {
    @JvmStatic
    fun newBuilder(): GetTopicsRequest.Builder = GetTopicsRequest.Builder()

    /** The shared configuration: observations are not recorded. */
    @JvmStatic
    fun configure(builder: GetTopicsRequest.Builder): GetTopicsRequest.Builder =
        builder.setShouldRecordObservation(false)
}
