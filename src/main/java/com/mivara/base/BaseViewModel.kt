/*
 * Shared ViewModel base class with no state or behaviour of its own.
 */
package com.mivara.base

import androidx.lifecycle.ViewModel

open class BaseViewModel() : ViewModel()
