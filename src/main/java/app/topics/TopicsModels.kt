package app.topics

/** What getTopics is asked for (androidx.privacysandbox.ads GetTopicsRequest). */
class TopicsRequest(val adsSdkName: String = "", val shouldRecordObservation: Boolean = false)

/** One topic of a response, in the platform's terms. */
data class TopicInfo(val topicId: Int, val taxonomyVersion: Long, val modelVersion: Long)

/** The topics returned, in the platform's order. */
data class TopicsResult(val topics: List<TopicInfo>)
