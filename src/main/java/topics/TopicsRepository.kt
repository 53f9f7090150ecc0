/*
 * Declares an abstract topics repository whose getTopics and buildRequest are open, so subclasses
 * can replace both.
 */
package topics

import android.adservices.topics.GetTopicsRequest
import android.adservices.topics.TopicsManager
import androidx.privacysandbox.ads.adservices.topics.GetTopicsRequest as TopicsRequest
import androidx.privacysandbox.ads.adservices.topics.GetTopicsResponse as TopicsResponse

abstract class TopicsRepository(mTopicsManager: TopicsManager) {
    // Building the request always fails, so this never returns normally.
    open suspend fun getTopics(request: TopicsRequest): TopicsResponse {
        buildRequest()
        throw NullPointerException()
    }

    /**
     * Throws with the message "request" unless a subclass overrides it.
     */
    open fun buildRequest(): GetTopicsRequest = throw NullPointerException("request")
}
