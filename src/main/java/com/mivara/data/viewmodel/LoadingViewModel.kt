/*
 * Holds the loading flag as LiveData, which showLoading and hideLoading set and observers read
 * through observeLoading.
 */
package com.mivara.data.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.mivara.base.BaseViewModel

/**
 * Loading indicator controller
 */
class LoadingViewModel : BaseViewModel() {

    private var showLoading = MutableLiveData<Boolean>()

    /**
     * Only the read-only LiveData is handed out, so nothing outside this class can set the flag.
     */
    fun observeLoading(): LiveData<Boolean> = showLoading

    /**
     * Setting value on LiveData must run on the main thread.
     */
    fun showLoading() {
        showLoading.value = true
    }

    fun hideLoading() {
        showLoading.value = false
    }
}
