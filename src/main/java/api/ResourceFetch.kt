package api

import androidx.lifecycle.MutableLiveData
import com.mivara.data.api.Resources
import kotlinx.coroutines.CoroutineScope
import retrofit2.Response

/**
 * Runs one API request in a coroutine scope and reports it through a LiveData of Resources:
 * loading first, then one success or failure. ApiFetcher judges the main API's HTTP status;
 * LuckyDrawFetcher also checks the lucky-draw return code.
 */
abstract class ResourceFetch {

    /**
     * Sends request in scope and posts its states to liveData. The types are erased to Any, so
     * one fetcher serves every response type.
     */
    abstract fun fetch(
        scope: CoroutineScope,
        liveData: MutableLiveData<Resources<Any>>,
        request: suspend () -> Response<Any?>
    )

    /**
     * The same fetch for a LiveData and request of one response type T, as APIWrapper and
     * ProductIndexViewModel hold them. Both are passed on unchanged; a fetcher posts what the
     * request returned, so the LiveData only ever receives T.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmName("fetchTyped")
    fun <T> fetch(
        scope: CoroutineScope,
        liveData: MutableLiveData<Resources<T>>,
        request: suspend () -> Response<T>
    ) {
        fetch(
            scope,
            liveData as MutableLiveData<Resources<Any>>,
            request as suspend () -> Response<Any?>
        )
    }
}
