package com.mivara

import android.content.Context
import android.provider.Settings
import android.security.keystore.KeyGenParameterSpec
import androidx.startup.InitializationProvider
import com.liulishuo.okdownload.OkDownloadProvider
import org.robolectric.Robolectric
import java.io.InputStream
import java.io.OutputStream
import java.security.Key
import java.security.KeyStore
import java.security.KeyStoreSpi
import java.security.Provider
import java.security.SecureRandom
import java.security.Security
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import java.util.Collections
import java.util.Date
import java.util.Enumeration
import javax.crypto.KeyGenerator
import javax.crypto.KeyGeneratorSpi
import javax.crypto.SecretKey

/**
 * Robolectric runs this instead of App (its "Test" + name rule). Robolectric has no Android
 * keystore, which AppPreferences' encrypted preferences need, so an in-memory "AndroidKeyStore"
 * provider is installed before App starts.
 */
class TestApp : App() {
    override fun attachBaseContext(base: Context) {
        if (Security.getProvider(PROVIDER) == null) Security.addProvider(Keystore())
        super.attachBaseContext(base)
    }

    /** A device has an ANDROID_ID and a screen brightness; Robolectric's settings start without them. */
    override fun onCreate() {
        Settings.Secure.putString(contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        Settings.System.putInt(contentResolver, Settings.System.SCREEN_BRIGHTNESS, 128)
        // On a device an uncaught exception ends the app's process; here that process is the test
        // run, so it is printed instead (Crashlytics hands on to this handler rather than exiting).
        if (Thread.getDefaultUncaughtExceptionHandler() == null) {
            Thread.setDefaultUncaughtExceptionHandler { thread, e ->
                System.err.println("uncaught in ${thread.name}")
                e.printStackTrace()
            }
        }
        // A device creates the manifest's providers before the application; Robolectric leaves it
        // to the host.
        Robolectric.setupContentProvider(OkDownloadProvider::class.java, "com.mivara.com.liulishuo.okdownload")
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.mivara.androidx-startup")
        super.onCreate()
    }

    companion object {
        const val PROVIDER = "AndroidKeyStore"
        val keys: MutableMap<String, Key> = Collections.synchronizedMap(LinkedHashMap())
    }

    class Keystore : Provider(PROVIDER, 1.0, "in-memory Android keystore for tests") {
        init {
            put("KeyStore.AndroidKeyStore", Store::class.java.name)
            put("KeyGenerator.AES", Generator::class.java.name)
        }
    }

    class Store : KeyStoreSpi() {
        override fun engineGetKey(alias: String, password: CharArray?): Key? = keys[alias]
        override fun engineGetCertificateChain(alias: String): Array<Certificate>? = null
        override fun engineGetCertificate(alias: String): Certificate? = null
        override fun engineGetCreationDate(alias: String): Date? = if (keys.containsKey(alias)) Date() else null
        override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<Certificate>?) {
            keys[alias] = key
        }
        override fun engineSetKeyEntry(alias: String, key: ByteArray, chain: Array<Certificate>?) = throw UnsupportedOperationException()
        override fun engineSetCertificateEntry(alias: String, cert: Certificate) = throw UnsupportedOperationException()
        override fun engineDeleteEntry(alias: String) {
            keys.remove(alias)
        }
        override fun engineAliases(): Enumeration<String> = Collections.enumeration(keys.keys.toList())
        override fun engineContainsAlias(alias: String) = keys.containsKey(alias)
        override fun engineSize() = keys.size
        override fun engineIsKeyEntry(alias: String) = keys.containsKey(alias)
        override fun engineIsCertificateEntry(alias: String) = false
        override fun engineGetCertificateAlias(cert: Certificate): String? = null
        override fun engineStore(stream: OutputStream?, password: CharArray?) {}
        override fun engineLoad(stream: InputStream?, password: CharArray?) {}
        override fun engineEntryInstanceOf(alias: String, entryClass: Class<out KeyStore.Entry>) =
            keys.containsKey(alias) && entryClass.isAssignableFrom(KeyStore.SecretKeyEntry::class.java)
    }

    /** Makes a plain AES key and keeps it under the spec's alias, as the Android keystore does. */
    class Generator : KeyGeneratorSpi() {
        private var spec: KeyGenParameterSpec? = null
        private val aes = KeyGenerator.getInstance("AES", "SunJCE")

        override fun engineInit(random: SecureRandom?) = throw UnsupportedOperationException("a KeyGenParameterSpec is needed")
        override fun engineInit(params: AlgorithmParameterSpec?, random: SecureRandom?) {
            spec = params as KeyGenParameterSpec
            aes.init(spec!!.keySize.takeIf { it > 0 } ?: 256)
        }
        override fun engineInit(keysize: Int, random: SecureRandom?) = throw UnsupportedOperationException("a KeyGenParameterSpec is needed")
        override fun engineGenerateKey(): SecretKey = aes.generateKey().also { keys[spec!!.keystoreAlias] = it }
    }
}
