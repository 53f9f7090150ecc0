/*
 * Resolves the app's display language and applies it to Android resources. getLanguage returns the
 * stored LangPreferences value when it is HK or EN. Otherwise it detects a language from the
 * system locale and writes it back, so later calls return the stored value. applyLanguage changes
 * an activity's existing resources in place. setLocale and changeLanguage instead go through
 * updateResources, which returns a new configured context, and changeLanguage saves the choice
 * first.
 */
package com.mivara.helper

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import androidx.core.os.ConfigurationCompat
import androidx.core.os.LocaleListCompat
import com.mivara.data.model.enumeration.Language
import com.mivara.helper.extension.log
import java.util.Locale

object LanguageManager {
    private fun getLanguage(): Language {
        val data = LangPreferences
        // Only HK and EN are returned as stored; any other stored value falls through to
        // system-locale detection.
        return when (data.appLanguage) {
            Language.HK -> {
                Language.HK
            }

            Language.EN -> {
                Language.EN
            }

            else -> {
                val locales: LocaleListCompat = ConfigurationCompat.getLocales(Resources.getSystem().configuration)


                // Uses the first system locale, or the JVM default when the list is empty.
                val systemLocale: Locale =
                    (if (locales.isEmpty) Locale.getDefault()
                    else locales[0])!!

                log("systemLocale.toLanguageTag() : ${systemLocale.toLanguageTag()}")

                //any Chinese system locale falls back to traditional chinese
                if (systemLocale.toLanguageTag().startsWith("zh", true)) {
                    data.appLanguage = Language.HK
                    Language.HK
                } else {
                    data.appLanguage = Language.EN
                    Language.EN
                }
            }
        }
    }

    /**
     * Builds a new context with the locale instead of changing mContext's own resources; a null
     * mContext returns null, but the default locale is still set.
     */
    private fun updateResources(mContext: Context?, language: Language): Context? {
        val locale: Locale? = if (language == Language.HK) {
            Locale.TRADITIONAL_CHINESE
        } else if (language == Language.EN) {
            Locale.ENGLISH
        } else {
            Locale.getDefault()
        }
        // Sets the process-wide default locale, so it also affects locale-sensitive formatting
        // outside these resources.
        Locale.setDefault(locale)
        val configuration = Configuration(mContext?.resources?.configuration)
        configuration.setLocale(locale)
        return mContext?.createConfigurationContext(
            configuration
        )
    }

    /**
     * Force change Language
     */
    fun applyLanguage(activity: Activity) {
        val language = getLanguage()

        var locale: Locale? = null
        if (language == Language.HK) {
            locale = Locale.TRADITIONAL_CHINESE
        } else if (language == Language.EN) {
            locale = Locale.ENGLISH
        } else {
            locale = Locale.getDefault()
        }
        Locale.setDefault(locale)
        // Unlike updateResources, this changes the activity's own configuration object and pushes
        // it back into its resources.
        val config = activity.resources.configuration
        config.setLocale(locale)

        activity.resources.updateConfiguration(
            config,
            activity.resources.displayMetrics
        )
    }

    fun changeLanguage(mContext: Context, language: Language): Context? {
        // The preference is saved before resources are updated, so later getLanguage calls return
        // this choice.
        LangPreferences.appLanguage = language
        return updateResources(mContext, language)
    }

    fun setLocale(mContext: Context?): Context? {
        val language = getLanguage()
        return updateResources(mContext, language)
    }
}
