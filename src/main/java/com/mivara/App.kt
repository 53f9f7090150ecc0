/*
 * Sets up process-wide state at startup: the saved language is applied before the base context is
 * attached and again on each configuration change. onCreate then initializes Firebase, registers a
 * process lifecycle observer, stores the device ANDROID_ID and an install UUID, configures pretty
 * logging, caches the screen size in AppRuntime and requests the latest Maps renderer.
 */
package com.mivara

import android.app.Application
import android.content.Context
import android.content.res.Configuration
import android.provider.Settings
import android.util.DisplayMetrics
import android.util.Log
import android.view.WindowManager
import androidx.lifecycle.ProcessLifecycleOwner
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.OnMapsSdkInitializedCallback
import com.google.firebase.FirebaseApp
import com.orhanobut.logger.AndroidLogAdapter
import com.orhanobut.logger.Logger
import com.orhanobut.logger.PrettyFormatStrategy
import com.mivara.helper.AppPreferences
import com.mivara.helper.AppRuntime
import com.mivara.helper.LangPreferences
import com.mivara.helper.LanguageManager
import com.mivara.helper.extension.log
import observers.ProcessObserver
import java.util.UUID

open class App : Application(), OnMapsSdkInitializedCallback {
    companion object {
        /**
         * Both are assigned in onCreate, so reading them before it runs throws
         * UninitializedPropertyAccessException.
         */
        lateinit var instance: App
        lateinit var androidId: String
    }

    /**
     * The Maps SDK calls this with the renderer it actually chose, which can be LEGACY even though
     * LATEST is requested.
     */
    override fun onMapsSdkInitialized(renderer: MapsInitializer.Renderer) {
        when (renderer) {
            MapsInitializer.Renderer.LEGACY -> log("The legacy version of the renderer is used.")
            MapsInitializer.Renderer.LATEST -> log("The latest version of the renderer is used.")
        }
    }

    override fun attachBaseContext(base: Context) {
        // attachBaseContext runs before onCreate, so language preferences must be initialized
        // here, before setLocale builds the context.
        LangPreferences.init(base)
        val context = LanguageManager.setLocale(base)
        super.attachBaseContext(context)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        LanguageManager.setLocale(this)  // Ensure language updates on configuration change
    }

    override fun onCreate() {
        super.onCreate()

        FirebaseApp.initializeApp(this)

        Log.d("FirebaseInit1111", "FirebaseApp.getApps: ${FirebaseApp.getApps(this).map { it.name }}")
        ProcessLifecycleOwner.get().lifecycle.addObserver(ProcessObserver())
        androidId = Settings.Secure.getString(applicationContext.contentResolver, Settings.Secure.ANDROID_ID)

        instance = this

        // A UUID is generated only when none is stored, so later launches reuse the same value.
        if (AppPreferences.uuid.isNullOrEmpty()) {
            val uuid = UUID.randomUUID().toString() // Generate a new UUID
            AppPreferences.uuid = uuid // Store it in preferences
            log("[App] Generated new UUID: ${AppPreferences.uuid}")
        } else {
            log("[App] Using existing UUID: ${AppPreferences.uuid}")
        }


        val formatStrategy = PrettyFormatStrategy.newBuilder()
            .showThreadInfo(false)
            .methodCount(2)
            .methodOffset(5)
            .tag(getString(R.string.app_name))
            .build()
        Logger.addLogAdapter(AndroidLogAdapter(formatStrategy))

        val metrics = DisplayMetrics()
        (getSystemService(Context.WINDOW_SERVICE) as? WindowManager)?.defaultDisplay?.getMetrics(metrics)
        AppRuntime.screenWidth = metrics.widthPixels
        AppRuntime.screenHeight = metrics.heightPixels

        // Passing this as the callback sends the result to onMapsSdkInitialized.
        MapsInitializer.initialize(applicationContext, MapsInitializer.Renderer.LATEST, this)
    }
}
