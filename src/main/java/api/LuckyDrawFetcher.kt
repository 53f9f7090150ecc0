/*
 * Runs a lucky-draw request in a coroutine, the same way as the general fetcher: it cancels the
 * previous job, posts loading, and then posts one result. Success depends on both the HTTP status
 * and the status code inside the body.
 */
package api

import androidx.lifecycle.MutableLiveData
import com.mivara.data.api.LuckyDrawAPIException
import com.mivara.data.api.Resources
import com.mivara.data.api.response.LuckyDrawBaseResponse
import com.mivara.helper.extension.log
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import retrofit2.Response

class LuckyDrawFetcher : ResourceFetch() {
    var job: Job? = null

    override fun fetch(
        scope: CoroutineScope,
        liveData: MutableLiveData<Resources<Any>>,
        request: suspend () -> Response<Any?>
    ) {
        job?.cancel()
        liveData.postValue(Resources.loading())
        job = scope.launch(Dispatchers.IO) {
            try {
                val response = request.invoke()
                val status = (response.body() as? LuckyDrawBaseResponse)?.status

                // Success requires HTTP 200 and a returncode of "1000". An HTTP 201 with "1000"
                // fails, and so does a body that is not a LuckyDrawBaseResponse, which gives a
                // null status.
                if (response.code() == 200 && status?.returncode == "1000") {
                    liveData.postValue(Resources.success(response.body()))
                } else {
                    // The body's status is passed to the exception, and the error body is never
                    // read.
                    val dResponse = Resources.failure<Any>(LuckyDrawAPIException(status))
                    liveData.postValue(dResponse)
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                log(this, "Repository Exception : $e , message : ${e.localizedMessage}")
                liveData.postValue(Resources.failure(e))
            }
        }
    }
}
