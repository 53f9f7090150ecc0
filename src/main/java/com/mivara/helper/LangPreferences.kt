/*
 * Persists the app Language as Gson JSON under one key in the private lang_prefs
 * SharedPreferences. init must run first: until then the getter returns null and the setter writes
 * nothing.
 */
package com.mivara.helper

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.mivara.data.model.enumeration.Language
import com.mivara.helper.extension.log

object LangPreferences {
    private var mSharedPreferences: SharedPreferences? = null
    private const val KEY_APP_LANGUAGE = "KEY_APP_LANGUAGE"

    fun init(mContext: Context?) {
        mSharedPreferences =
            mContext?.getSharedPreferences("lang_prefs",
                Context.MODE_PRIVATE
            )
        log("mSharedPreferences : $mSharedPreferences")
    }

    //// App Language /////////////////////
    var appLanguage: Language?
        get() {
            val languageString = mSharedPreferences?.getString(KEY_APP_LANGUAGE, null)
            return languageString?.let {
                Gson().fromJson(languageString, Language::class.java)
            }
        }
        set(value) {
            // Assigning null is ignored, so the stored language cannot be cleared through this
            // setter.
            if (value != null) {
                val languageString = Gson().toJson(value)
                mSharedPreferences?.edit()
                    ?.putString(KEY_APP_LANGUAGE, languageString)
                    ?.apply()
            }
        }
}
