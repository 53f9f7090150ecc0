/*
 * Runs an API request in a coroutine and reports its progress to a LiveData as loading, then
 * success or failure. Each call to fetch cancels the job from the previous call, posts loading,
 * and then launches the request on the IO dispatcher in the caller's scope. Non-success responses
 * have their error body parsed into an APIException. A 401 also sends context to Crashlytics.
 */
package api

import androidx.lifecycle.MutableLiveData
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.mivara.data.api.APIException
import com.mivara.data.api.Resources
import com.mivara.data.api.response.BaseErrorResponse
import com.mivara.helper.AppPreferences
import com.mivara.helper.extension.log
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import retrofit2.Response
import java.util.Calendar

class ApiFetcher : ResourceFetch() {
    /**
     * Holds the job from the latest fetch, so the next fetch can cancel it before launching
     * another.
     */
    var job: Job? = null

    override fun fetch(
        scope: CoroutineScope,
        liveData: MutableLiveData<Resources<Any>>,
        request: suspend () -> Response<Any?>
    ) {
        job?.cancel()
        // Loading is posted before the launch, and postValue is used because results are posted
        // from the IO thread.
        liveData.postValue(Resources.loading())
        job = scope.launch(Dispatchers.IO) {
            try {
                val response = request.invoke()

                // Only 200 and 201 count as success. A 204, for example, takes the failure path
                // with a null error body, so Gson returns null and the APIException carries a null
                // message.
                if (response.code() == 200 || response.code() == 201) {
                    liveData.postValue(Resources.success(response.body()))
                } else {
                    if (response.code() == 401) {
                        // The time, device id, request URL and stored member token become
                        // Crashlytics log lines, and the exception recorded after them is attached
                        // to them.
                        FirebaseCrashlytics.getInstance().log("Time : " + Calendar.getInstance().time)
                        FirebaseCrashlytics.getInstance().log("DeviceId : " + AppPreferences.uuid)
                        FirebaseCrashlytics.getInstance().log("Url : " + response.raw().request.url)
                        FirebaseCrashlytics.getInstance().log("MemberToken : " + AppPreferences.memberToken)
                        FirebaseCrashlytics.getInstance().recordException(Throwable("API Exception (401)"))
                    }
                    // The error body can be read only once, and it is null when absent.
                    val errorResponse = response.errorBody()?.string()
                    val baseErrorResponse =
                        Gson().fromJson(errorResponse, BaseErrorResponse::class.java)
                    val apiException =
                        APIException(
                            response.code(),
                            baseErrorResponse,
                            baseErrorResponse?.message
                        )

                    liveData.postValue(Resources.failure(apiException))
                }
            } catch (e: CancellationException) {
                // Rethrowing lets coroutine cancellation propagate instead of being posted as a
                // failure.
                throw e
            } catch (e: Exception) {
                // Any other exception, such as a network or JSON parsing error, is logged and
                // posted as a failure.
                log(this, "Repository Exception : $e , message : ${e.localizedMessage}")
                liveData.postValue(Resources.failure(e))
            }
        }
    }
}
