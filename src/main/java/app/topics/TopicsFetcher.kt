/*
 * Wraps the Android Topics API in a suspending call. getTopics goes through fetchTopicsSuspend,
 * which builds a GetTopicsRequest through the overridable buildRequest, suspends on
 * TopicsManager.getTopics, and maps the response into a TopicsResult.
 */
package app.topics

import android.adservices.topics.GetTopicsRequest
import android.adservices.topics.GetTopicsResponse
import android.adservices.topics.TopicsManager
import androidx.core.os.asOutcomeReceiver
import kotlinx.coroutines.suspendCancellableCoroutine

abstract class TopicsFetcher(val mTopicsManager: TopicsManager) {

    /**
     * The default builds the request with observations not recorded. Subclasses
     * override this to change it.
     */
    open fun buildRequest(request: TopicsRequest): GetTopicsRequest {
        return GetTopicsRequest.Builder().setShouldRecordObservation(false).build()
    }

    companion object {
        suspend fun fetchTopicsSuspend(
            fetcher: TopicsFetcher,
            request: TopicsRequest,
        ): TopicsResult {
            val getRequest = fetcher.buildRequest(request)
            // Suspends until the outcome receiver resumes cont. Cancelling the caller also ends the
            // wait.
            val response = suspendCancellableCoroutine { cont ->
                fetcher.mTopicsManager.getTopics(getRequest, Runnable::run, cont.asOutcomeReceiver())
            }
            return fetcher.mapResponse(response)
        }
    }

    /**
     * Open, so a subclass can replace the whole fetch and not just the request.
     */
    open suspend fun getTopics(request: TopicsRequest): TopicsResult =
        fetchTopicsSuspend(this, request)

    private fun mapResponse(response: GetTopicsResponse): TopicsResult {
        val topics = ArrayList<TopicInfo>()
        // Copies each topic's id, taxonomy version and model version in response order. An empty
        // response gives an empty TopicsResult.
        for (topic in response.topics) {
            val taxonomyVersion = topic.taxonomyVersion
            val modelVersion = topic.modelVersion
            val topicId = topic.topicId
            topics.add(TopicInfo(topicId, taxonomyVersion, modelVersion))
        }
        return TopicsResult(topics)
    }
}
