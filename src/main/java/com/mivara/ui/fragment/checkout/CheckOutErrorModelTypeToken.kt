/*
 * Gives Gson a concrete subclass that keeps the CheckOutErrorModel type argument, so error bodies
 * can be parsed into that model at runtime.
 */
package com.mivara.ui.fragment.checkout

import com.google.gson.reflect.TypeToken
import com.mivara.data.api.error.CheckOutErrorModel

class CheckOutErrorModelTypeToken: TypeToken<CheckOutErrorModel>()
