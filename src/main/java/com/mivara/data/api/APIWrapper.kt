/*
 * Runs one kind of request whose response extends BaseResponse and keeps its latest Resources
 * state in a LiveData that screens observe. startRequest stores the request lambda and hands it,
 * the scope and the LiveData to the ResourceFetch, an ApiFetcher when none is given, which posts
 * the states. retryRequest replays the stored lambda and does nothing until startRequest has
 * stored one.
 */
package com.mivara.data.api

import api.ApiFetcher
import api.ResourceFetch
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.mivara.data.api.response.BaseResponse
import com.mivara.helper.SingleLiveEvent
import kotlinx.coroutines.CoroutineScope
import retrofit2.Response

class APIWrapper<T: BaseResponse>(
    val apiTag: APITag? = null,
    private val mScope: CoroutineScope,
    private val allowCache: Boolean = true,
    repository: ResourceFetch? = null,
    private val isSingleLiveEvent: Boolean = false,
    // How the screen is meant to treat this request's states; the wrapper only carries them,
    // save isShouldStart, which startRequest reads.
    val showLoading: Boolean = true,
    val showError: Boolean = true,
    val showErrorDialog: Boolean = false,
    val showFailureToast: Boolean = true,
    val customErrorHandling: Boolean = false,
    val handleError: Boolean = false,
    val isSilent: Boolean = false,
    val canAutoRefresh: Boolean = false,
    val isReplicaRequiredFirst: Boolean = false,
    val viewStateEnabled: Boolean = false,
    val maintainEntityData: Boolean = true,
    val persistent: Boolean = false,
    val isShouldStart: Boolean = false
) {
    private var mRepository: ResourceFetch = repository ?: ApiFetcher()
    private var mRequest: (suspend () -> Response<T>) ?= null
    /**
     * mutableLiveData and observable both return this same instance, so a value set through
     * mutableLiveData reaches observers of observable.
     */
    private var mLiveData: MutableLiveData<Resources<T>> = if(isSingleLiveEvent) SingleLiveEvent() else MutableLiveData()

    val mutableLiveData: MutableLiveData<Resources<T>>
        get() = mLiveData

    val observable: LiveData<Resources<T>>
        get() = mLiveData

    /**
     * Null until a Resources has been posted, or when the posted state carries no response.
     */
    val response: T?
        get() = mLiveData.value?.response

    val tag: APITag?
        get() = apiTag

    fun retryRequest(){
        mRequest?.let {
            mRepository.fetch(mScope, mLiveData, it)
        }
    }

    fun startRequest(request: suspend () -> Response<T>) {
        // A cached successful result is reused instead of requesting again, unless the wrapper
        // is made to start each request (isShouldStart)
        if (allowCache && !isShouldStart && mLiveData.value?.status == Status.SUCCESS) {
            return
        }
        // Stored only after the cache check, so a skipped call leaves the earlier request as the
        // one retryRequest replays.
        mRequest = request
        mRepository.fetch(mScope, mLiveData, request)
    }
}
