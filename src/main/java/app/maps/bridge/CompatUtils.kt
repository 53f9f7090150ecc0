/*
 * A singleton of static helpers, exposed to Java through @JvmStatic, for file and stream copying,
 * reading class header annotations into a ReflectedClass, media type parsing, drawable loading
 * with fallbacks, and elevation updates for shape backgrounds. The map-renderer helpers share
 * mutable state: initializeRenderer fills rendererDelegate, rendererType and rendererInitialized,
 * and createDefaultBitmapDescriptor needs rendererDelegate to have been set by that call first.
 * loadDrawable calls loadVectorDrawable and clears the shared useDrawableCompat flag when that
 * path's classes are missing, so every later call skips it. copyResourceToFile opens a raw
 * resource and hands it to copyStreamToFile, which closes only the output stream.
 */
package app.maps.bridge

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.os.Parcel
import android.os.Parcelable
import android.os.Process
import android.os.RemoteException
import android.os.StrictMode
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup
import annotationscan.AnnotationArguments
import app.binder.RemoteProxy
import app.checkout.TaggedValue
import app.maps.binder.MapInterface
import app.maps.binder.MapInterfaceProxy
import app.maps.binder.ParcelCodec
import app.ui.MultiVisitor
import appres.CompatResources
import builtins.PlatformClassMap
import checks.Preconditions
import com.mivara.App
import com.mivara.R
import contextcompat.ContextDrawables
import core.FragmentViewModelUtils
import corner.CornerStyle
import crypto.HashAlgorithm
import descriptor.ClassDescriptorNode
import descriptorutils.DescriptorNames
import enums.EnumInts
import errors.UnreachableError
import gms.ServicesUnavailableException
import header.ClassHeader
import http.ContentType
import jvm.ArgumentVisitor
import jvm.TypeMappingConfig
import jvmnames.AnnotationNames
import jvmtypes.InternalNames
import metadata.ClassHeaderReader
import metadata.HeaderKind
import metadata.HeaderVisitor
import naming.FieldNamer
import parcel.ParcelPayload
import reflectclass.ReflectedClass
import reflection.FieldHandle
import rescompat.ResourceDrawables
import shape.CutCorner
import shape.RoundCorner
import shape.ShapeBackground
import structure.ClassIds
import text.TextHelpers
import themes.ThemedContext
import versions.BitDecoding
import versions.MetaVersion
import views.ViewElevations
import wrapper.ObjectWrapper
import java.io.Closeable
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.net.UnknownHostException
import java.security.NoSuchAlgorithmException
import java.util.Locale

object CompatUtils {

    /**
     * Value sent to the remote side when the preferred renderer's ordinal is neither 0 nor 1.
     */
    const val DEFAULT_RENDERER = 0

    /**
     * Volatile so that a false written by one thread in loadDrawable is seen by other threads;
     * nothing in this object sets it back to true.
     */
    @JvmField
    @Volatile
    var useDrawableCompat = true

    /**
     * A null argument does nothing and an IOException from close is swallowed, so this can run in
     * finally blocks without replacing the result or the exception in flight.
     */
    @JvmStatic
    fun closeQuietly(closeable: Closeable?) {
        if (closeable != null) {
            try {
                closeable.close()
            } catch (ignored: IOException) {
            }
        }
    }

    /**
     * Only the upper bound is checked, as for an exclusive end index: toIndex 5 with size 5
     * passes, 6 throws; negative values are not checked here.
     */
    @JvmStatic
    fun checkToIndex(toIndex: Int, size: Int) {
        if (toIndex > size) {
            throw IndexOutOfBoundsException("toIndex ($toIndex) is greater than size ($size).")
        }
    }

    /**
     * The raw resource stream is closed in finally whether the copy succeeds or returns false; a
     * Resources.NotFoundException from openRawResource reaches the caller.
     */
    @JvmStatic
    fun copyResourceToFile(file: File, resources: Resources, id: Int): Boolean {
        var `is` : InputStream ? = null
        return try {
            `is` = resources.openRawResource(id)
            copyStreamToFile(file, `is`)
        } finally {
            closeQuietly(`is`)
        }
    }

    /**
     * Truncates the file (append is false) and copies in 1024-byte chunks until read returns -1;
     * an IOException is logged and turned into false, and the input stream is left open for the
     * caller to close.
     */
    @JvmStatic
    fun copyStreamToFile(file: File, `is`: InputStream): Boolean {
        val prevPolicy = StrictMode.allowThreadDiskWrites()
        var os : FileOutputStream?  = null
        return try {
            os = FileOutputStream(file, false)
            val buffer = ByteArray(1024)
            var read : Int ?
            while (`is`.read(buffer).also { read = it } != -1) {
                os.write(buffer, 0, read!!)
            }
            true
        } catch (e: IOException) {
            Log.e("TypefaceCompatUtil", "Error copying resource contents to temp file: " + e.message)
            false
        } finally {
            closeQuietly(os)
            // The previous StrictMode policy is restored only after the output stream is closed,
            // so the close also runs while disk writes are allowed.
            StrictMode.setThreadPolicy(prevPolicy)
        }
    }

    @JvmStatic
    fun readClassMetadata(klass: Class<*>): ReflectedClass? {
        // Every field is reset before scanning, so the checks after the loop see only values that
        // the visitors set.
        val header = ClassHeaderReader()
        header.metadataVersion = null
        header.extraString = null
        header.extraInt = 0
        header.data = null
        header.strings = null
        header.incompatibleData = null
        header.headerKind = null
        header.serializedIrFields = null
        for (annotation in klass.declaredAnnotations) {
            val annotationType = annotation.annotationClass.java
            val classId = ClassIds.classIdOf(annotationType)
            val fqName = classId.asQualifiedName()

            // METADATA and SERIALIZED_IR each get their own visitor; any other annotation is
            // consulted only while old metadata is not ignored and no kind is known yet, so the
            // first recognized older annotation decides the kind.
            val kotlinClassKind: ArgumentVisitor? = when {
                fqName == AnnotationNames.METADATA -> HeaderVisitor(header, 0)
                fqName == AnnotationNames.SERIALIZED_IR -> MultiVisitor(15, header)
                !ClassHeaderReader.ignoreOldMetadata && header.headerKind == null -> {
                    // Older annotations only tell the header kind
                    val kind = ClassHeaderReader.headerKinds.get(classId) as HeaderKind?
                    if (kind != null) {
                        header.headerKind = kind
                        HeaderVisitor(header, 1)
                    } else {
                        null
                    }
                }
                else -> null
            }

            if (kotlinClassKind != null) {
                AnnotationArguments.process(kotlinClassKind, annotation, annotationType)
            }
        }

        val currentVersion = MetaVersion.CURRENT
        // A class that yields no kind or no version is reported as having no header at all.
        if (header.headerKind == null || header.metadataVersion == null) return null
        val versionArray = header.metadataVersion
        // Whether extraInt has the bit with value 8 set is passed as MetaVersion's second
        // argument.
        val kId = MetaVersion(versionArray, (header.extraInt and 8) != 0)
        // For an incompatible version the data is moved to incompatibleData and cleared, and a
        // ReflectedClass is still returned; for a compatible one, these three kinds without data
        // return null.
        if (!kId.isCompatibleWith(currentVersion)) {
            header.incompatibleData = header.data
            header.data = null
        } else {
            val kind = header.headerKind
            if ((kind == HeaderKind.CLASS || kind == HeaderKind.FILE_FACADE || kind == HeaderKind.MULTIFILE_CLASS_PART)
                && header.data == null
            ) {
                return null
            }
        }

        val irFields = header.serializedIrFields
        if (irFields != null) {
            BitDecoding.decode(irFields)
        }
        val theKClass = ClassHeader(
            header.headerKind,
            kId,
            header.data,
            header.incompatibleData,
            header.strings,
            header.extraString,
            header.extraInt
        )
        return ReflectedClass(klass, theKClass)
    }

    /**
     * 0 gives RoundCorner, 1 gives CutCorner, and any other value falls back to RoundCorner, so
     * the method never fails.
     */
    @JvmStatic
    fun createRendererFactory(renderer: Int): CornerStyle {
        return when (renderer) {
            0 -> RoundCorner()
            1 -> CutCorner()
            else -> RoundCorner()
        }
    }

    /**
     * Reads the extra as the marshalled bytes of a Parcel. A missing extra returns null without
     * checking creator; otherwise the bytes are loaded into a fresh Parcel, read by the creator
     * and the parcel recycled, and the cast fails if the creator builds another type.
     */
    @JvmStatic
    fun getParcelableExtraBytes(intent: Intent, name: String, creator: Parcelable.Creator<*>): ParcelPayload? {
        val byteArray = intent.getByteArrayExtra(name)
        if (byteArray != null) {
            Preconditions.checkNotNull(creator)
            val parcel = Parcel.obtain()
            parcel.unmarshall(byteArray, 0, byteArray.size)
            // Rewinding makes the creator start reading at the first unmarshalled byte.
            parcel.setDataPosition(0)
            val value = creator.createFromParcel(parcel) as ParcelPayload?
            parcel.recycle()
            return value
        }
        return null
    }

    /**
     * Walks the cause chain looking for UnknownHostException; if one is found, a short no-network
     * note replaces the stack trace.
     */
    @JvmStatic
    fun logError(logtag: String, message: String?, e: Exception?) {
        var cause: Throwable? = e
        var reason = ""
        while (cause != null) {
            if (cause is UnknownHostException) {
                reason = "UnknownHostException (no network)"
                break
            }
            cause = cause.cause
        }
        // cause is null only when the loop ended without a break, so this is the case with no
        // UnknownHostException; a null e gives an empty trace, and the message is logged alone.
        if (cause == null) {
            reason = Log.getStackTraceString(e).trim { it <= ' ' }.replace("\t", "    ")
        }
        var fullMessage = message
        // A null message becomes the text "null" once a reason is appended.
        if (!TextUtils.isEmpty(reason)) {
            val msg = message.toString()
            val r = reason.replace("\n", "\n  ")

            // Capacity covers message, reason and the four added characters, e.g. message "Load
            // failed" with reason "A\nB" gives "Load failed\n  A\n  B\n".
            fullMessage = StringBuilder(msg.length + r.length + 4)
                .append(msg)
                .append("\n  ")
                .append(r)
                .append('\n')
                .toString()
        }
        Log.e(logtag, fullMessage)
    }

    @JvmStatic
    fun equalsNullable(a: Any?, b: Any?) : Boolean {
        // The same reference, including two nulls, is equal; otherwise a non-null a decides
        // through equals, and a null a against a non-null b is false.
        return a === b || a != null && a == b
    }

    /**
     * Fails its precondition unless initializeRenderer has set rendererDelegate. Sends the default
     * pin drawable id as the only argument of transaction 1, wraps the returned binder and
     * recycles the reply; a RemoteException is rethrown as UnreachableError, so callers don't
     * handle a checked exception.
     */
    @JvmStatic
    fun createDefaultBitmapDescriptor(): TaggedValue {
        return try {
            val delegate = rendererDelegate
            Preconditions.checkNotNullWithMessage("IBitmapDescriptorFactory is not initialized", delegate)
            val proxy: RemoteProxy = delegate as MapInterfaceProxy
            val parcel = proxy.obtainParcel()
            parcel.writeInt(R.drawable.e_map_default_pin)
            val reply = proxy.transact(parcel, 1)
            val handle = ObjectWrapper.asInterface(reply.readStrongBinder())
            reply.recycle()
            TaggedValue(handle)
        } catch (e: RemoteException) {
            throw UnreachableError(e)
        }
    }

    /**
     * Starts at 1 and changes to 2 only when the remote side reports 2 during initializeRenderer;
     * this is the value handed to listeners.
     */
    @JvmField
    var rendererType = 1

    /**
     * Set by initializeRenderer only while still null, so the first delegate stored is kept.
     */
    @JvmField
    var rendererDelegate: MapInterface? = null

    /**
     * Once true, initializeRenderer returns early and only notifies the listener; nothing in this
     * object resets it.
     */
    @JvmField
    var rendererInitialized: Boolean = false

    /**
     * Type and subtype must match at the start of the input (lookingAt, not a full match);
     * parameter matches then continue from where the last one ended until the input is used up,
     * and any text the parameter pattern can't match throws IllegalArgumentException.
     */
    @JvmStatic
    fun parseMediaType(input: String): ContentType {
        val typeSubtypeMatcher = ContentType.TYPE_SUBTYPE.matcher(input)
        if (!typeSubtypeMatcher.lookingAt()) {
            throw IllegalArgumentException("No subtype found for: \"$input\"")
        }
        val type: String = typeSubtypeMatcher.group(1).lowercase(Locale.US)
        typeSubtypeMatcher.group(2).lowercase(Locale.US)

        // Names and values are stored alternately, so "text/plain; charset=utf-8" gives type
        // "text" and the list [charset, utf-8].
        val parameterNamesAndValues: MutableList<String?> = ArrayList()
        val parameterMatcher = ContentType.PARAMETER.matcher(input)
        var s = typeSubtypeMatcher.end()
        while (s < input.length) {
            parameterMatcher.region(s, input.length)
            require(parameterMatcher.lookingAt()) {
                (("Parameter is not formatted correctly: \"" + input.substring(s)
                        ) + "\" for: \"" + input) + '"'
            }
            val name = parameterMatcher.group(1)
            // A match without a name only advances the position and adds no pair.
            if (name == null) {
                s = parameterMatcher.end()
                continue
            }
            // The value comes from group 2, or from group 3 when group 2 is absent; a group 2
            // value in single quotes and longer than two characters loses them, so 'abc' becomes
            // abc while '' stays as is.
            var token = parameterMatcher.group(2)
            if (token == null) {
                token = parameterMatcher.group(3)
            } else if (token.startsWith("'") && token.endsWith("'") && token.length > 2) {
                token = token.substring(1, token.length - 1)
            }
            parameterNamesAndValues.add(name)
            parameterNamesAndValues.add(token)
            s = parameterMatcher.end()
        }
        return ContentType(input, type, parameterNamesAndValues.toTypedArray())
    }

    /**
     * A NoClassDefFoundError turns the compat path off for all later calls, and a
     * NotFoundException is ignored; both fall through to the wrapper's resources with the given
     * theme, or the wrapper's own theme when none is given. An IllegalStateException is rethrown
     * when context and wrapper have the same package name; otherwise the drawable is loaded from
     * the wrapper without a theme.
     */
    @JvmStatic
    fun loadDrawable(context: Context, wrapper: Context, resId: Int, theme: Resources.Theme?): Drawable? {
        try {
            if (useDrawableCompat) {
                return loadVectorDrawable(wrapper, resId, theme)
            }
        } catch (e: NoClassDefFoundError) {
            useDrawableCompat = false
        } catch (e: IllegalStateException) {
            if (context.packageName == wrapper.packageName) {
                throw e
            }
            return ContextDrawables.getDrawable(wrapper, resId)
        } catch (e: Resources.NotFoundException) {
        }
        val resolvedTheme = theme ?: wrapper.theme
        return ResourceDrawables.getDrawable(wrapper.resources, resId, resolvedTheme)
    }

    /**
     * Tries n from 0 to 99 and returns the first file that createNewFile actually creates, so an
     * existing file is never reused; null means there is no cache dir or all 100 tries failed, and
     * nothing here deletes the file.
     */
    @JvmStatic
    fun createTempFontFile(context: Context): File? {
        val cacheDir = context.cacheDir
        if (cacheDir == null) {
            return null
        }
        val prefix = ".font" + Process.myPid() + "-" + Process.myTid() + "-"
        // Check for a non-existent filename and return.
        for (i in 0..99) {
            val file = File(cacheDir, prefix + i)
            try {
                if (file.createNewFile()) {
                    return file
                }
            } catch (e: IOException) {
                // Failed to create file, try again.
            }
        }
        return null
    }

    /**
     * Synchronized on the object, so concurrent calls cannot both create delegates. Returns 0 on
     * success or when already initialized, or the error code of a ServicesUnavailableException; a
     * RemoteException while creating delegates becomes UnreachableError.
     */
    @JvmStatic
    @Synchronized
    fun initializeRenderer(context: Context?, preferredRenderer: Int, listener: App?): Int {
        Preconditions.checkNotNullWithMessage("Context is null", context)
        Log.d("c", "preferredRenderer: " + TextHelpers.rendererName(preferredRenderer))
        if (rendererInitialized) {
            listener?.setRenderer(rendererType)
            return 0
        }
        val createResult = try {
            FragmentViewModelUtils.createCreator(context, preferredRenderer)
        } catch (e: ServicesUnavailableException) {
            return e.errorCode
        }
        try {
            val cameraDelegate = createResult.createCameraUpdateDelegate()
            Preconditions.checkNotNull(cameraDelegate)
            FragmentViewModelUtils.cameraUpdateDelegate = cameraDelegate
            val delegate = createResult.createMapInterface()
            if (rendererDelegate == null) {
                Preconditions.checkNotNullWithMessage("delegate must not be null", delegate)
                rendererDelegate = delegate
            }
        } catch (e: RemoteException) {
            throw UnreachableError(e)
        }
        // Set before the remote type query, so later calls take the early return even if that
        // query fails.
        rendererInitialized = true
        // Maps the preferred renderer's ordinal to the value sent to the remote side
        val rendererUsed = if (preferredRenderer == 0) {
            0
        } else {
            when (EnumInts.ordinal(preferredRenderer)) {
                0 -> 1
                1 -> 2
                else -> DEFAULT_RENDERER
            }
        }
        // Failures in transactions 9 and 10 are only logged, so rendererType keeps its earlier
        // value and the method still returns 0.
        try {
            val parcel = createResult.transact(createResult.obtainParcel(), 9)
            val type = parcel.readInt()
            parcel.recycle()
            // Only a reply of 2 changes rendererType; any other reply keeps the current value.
            if (type == 2) {
                rendererType = 2
            }
            // The payload of transaction 10 is the wrapped context followed by rendererUsed, and
            // it is sent with transactVoid, so no reply is read.
            createResult.transactVoid(createResult.obtainParcel().apply {
                ParcelCodec.writeStrongInterface(this, ObjectWrapper(context))
                writeInt(rendererUsed)
            }, 10)
        } catch (e: RemoteException) {
            Log.e("c", "Failed to retrieve renderer type or log initialization.", e)
        }
        Log.d("c", "loadedRenderer: " + TextHelpers.rendererName(rendererType))
        listener?.setRenderer(rendererType)
        return 0
    }

    /**
     * Excluded fields give null; otherwise the namer's resolvedName is used, which takes no field,
     * so the namer's own state decides the name.
     */
    @JvmStatic
    fun getNameIfNotExcluded(excluder: FieldNamer, field: FieldHandle): String? {
        return if (!excluder.isExcluded(field)) excluder.resolvedName() else null
    }

    /**
     * With a theme, the context is wrapped in a ThemedContext carrying that theme and its resource
     * configuration, so the drawable is resolved against them; without one, the context is used as
     * is.
     */
    @JvmStatic
    fun loadVectorDrawable(context: Context, id: Int,
                                   theme: Resources.Theme?
    ): Drawable? {
        return CompatResources.getDrawable(if (theme != null) {
            ThemedContext(context).apply {
                themeOverride = theme
                overrideConfiguration(theme.resources.configuration)
            }
        } else {
            context
        }, id)
    }

    /**
     * s1 must be as long as s2 or exactly one character longer, or the input is rejected;
     * characters alternate starting from s1, so "ace" and "bd" give "abcde", and "ab" and "cd"
     * give "acbd".
     */
    @JvmStatic
    fun interleave(s1: String, s2: String): String {
        val lengthIndicator = s1.length - s2.length
        if (lengthIndicator < 0 || lengthIndicator > 1) {
            throw IllegalArgumentException("Invalid input received")
        }

        val sb = StringBuilder(s1.length + s2.length)
        for ((index, element) in s1.withIndex()) {
            sb.append(element)
            if (s2.length > index) {
                sb.append(s2[index])
            }
        }
        return sb.toString()
    }

    /**
     * Backgrounds that are not a ShapeBackground, including null, are left unchanged.
     */
    @JvmStatic
    fun setElevationOverlayLevel(viewGroup: ViewGroup, overlayLevel: Float) {
        val viewBackground = viewGroup.background
        if (viewBackground is ShapeBackground) {
            viewBackground.setElevation(overlayLevel)
        }
    }

    /**
     * Returns early when there is no elevation overlay or its a is false. The elevations of all
     * View ancestors are summed until the first parent that is not a View, and updateZ runs only
     * when the sum changes: ancestors at 2f and 4f give 6f, and a second call on the same tree
     * does nothing.
     */
    @JvmStatic
    fun updateShadowElevation(v: View, materialShapeDrawable: ShapeBackground) {
        val engine = materialShapeDrawable.state.elevationOverlay
        if (engine == null || !engine.a) return
        var parent = v.parent
        var elevationSum = 0f
        while (parent is View) {
            elevationSum += ViewElevations.getElevation(parent as View)
            parent = parent.getParent()
        }
        with (materialShapeDrawable) {
            if (state.parentElevation != elevationSum) {
                state.parentElevation = elevationSum
                updateZ()
            }
        }
    }

    /**
     * Only a ShapeBackground background gets its parent elevation updated.
     */
    @JvmStatic
    fun updateBackgroundElevation(v: ViewGroup) {
        val background = v.background
        if (background is ShapeBackground) {
            updateShadowElevation(v, background)
        }
    }

    /**
     * Uses the platform class mapping when the descriptor's qualified name maps to a Java class
     * id, or computes the name with the default type mapping otherwise; the result is that name, a
     * dot, then the method.
     */
    @JvmStatic
    fun getInternalName(internal: ClassDescriptorNode, method: String): String {
        val classId = PlatformClassMap.mapKotlinToJava(DescriptorNames.fqNameOf(internal).unsafeName)
        val packagePart = if (classId != null) {
            InternalNames.fromClassId(classId)
        } else {
            FragmentViewModelUtils.computeInternalName(internal, TypeMappingConfig.DEFAULT)
        }
        return "$packagePart.$method"
    }

    /**
     * Chooses by enum ordinal: 1, 3 and 4 give the SHA-1, SHA-256 and SHA-512 HMAC names, and any
     * other ordinal throws, so reordering HashAlgorithm's constants changes the result.
     */
    @JvmStatic
    @Throws(NoSuchAlgorithmException::class)
    fun getHmacAlgorithm(hashName: HashAlgorithm): String {
        return when (hashName.ordinal) {
            1 -> "HmacSha1"
            3 -> "HmacSha256"
            4 -> "HmacSha512"
            else -> throw NoSuchAlgorithmException("hash unsupported for HMAC: $hashName")
        }
    }

    // Turns a 0-based ordinal into its 1-based value; anything out of range gives 1
    @JvmStatic
    fun toSizeIndex(size: Int) : Int {
        // For example, 0 gives 1, 5 gives 6, and 6 or -1 give 1.
        val sizes = intArrayOf(1, 2, 3, 4, 5, 6)
        for (i in sizes.indices) {
            if (sizes[i] - 1 == size) {
                return sizes[i]
            }
        }
        return 1
    }
}
