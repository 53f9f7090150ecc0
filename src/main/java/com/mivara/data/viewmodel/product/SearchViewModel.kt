/*
 * Search screen view model with no members beyond BaseViewModel.
 */
package com.mivara.data.viewmodel.product

import com.mivara.base.BaseViewModel

class SearchViewModel : BaseViewModel()
