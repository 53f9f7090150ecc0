/*
 * Resolves prize images by URL and shows them in an ImageView. It tries a bundled drawable first,
 * then a file in the app's prize folder, then the URL itself. Every lookup is keyed on the URL's
 * last path segment: that file name locates the stored copy, and the same name without its
 * extension is the drawable name. downloadPrizeImages fills the folder in the background through
 * okdownload, so later loads of those URLs resolve to Storage. loadPrizeImage picks the first
 * source that exists, and loadPrizeImageImpl runs the Glide request, moving to the next source
 * when one fails.
 */
package com.mivara.helper

import appcontext.AppContextProvider
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.liulishuo.okdownload.DownloadListener
import com.liulishuo.okdownload.DownloadTask
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo
import com.liulishuo.okdownload.core.cause.EndCause
import com.liulishuo.okdownload.core.cause.ResumeFailedCause
import com.mivara.data.model.enumeration.PrizeImageSource
import com.mivara.helper.extension.log
import java.io.File

object PrizeImageManager {
    /**
     * Builds filesDir/prize and creates it if it is missing. It runs on every path lookup, so the
     * folder exists before a download writes into it.
     */
    private fun getPrizeImageFolder(): File {
        val imageFolderPath = AppContextProvider.getContext().filesDir.toString() + "/prize"
        val imageFolder = File(imageFolderPath)

        if (!imageFolder.exists()) imageFolder.mkdir()

        return imageFolder
    }

    private fun isPrizeImageInStorage(url: String) =
        getPrizeImageFromStorage(url).exists()

    private fun isPrizeImageInDrawable(url: String) =
        getPrizeImageFromDrawable(url) != 0

    private fun getPrizeImageFileName(url: String) =
        url.substring(url.lastIndexOf('/') + 1)

    private fun getPrizeImageFromStorage(url: String) =
        File("${getPrizeImageFolder()}/${getPrizeImageFileName(url)}")

    /**
     * Maps the name without its last extension to a drawable id, so gift.png looks up drawable
     * gift. getIdentifier returns 0 when no such drawable exists, and isPrizeImageInDrawable reads
     * 0 as absent.
     */
    private fun getPrizeImageFromDrawable(url: String): Int {
        val imageName = getPrizeImageFileName(url)
            .let {
                it.substringBeforeLast('.')
            }

        return AppContextProvider.getContext().resources.getIdentifier(
            imageName, "drawable",
            AppContextProvider.getContext().packageName
        )
    }

    /**
     * Enqueues one task for each URL whose file is not yet stored. The call returns without
     * waiting for any download.
     */
    fun downloadPrizeImages(urlList: List<String>) {
        urlList.asSequence().filter {
            !isPrizeImageInStorage(it)
        }.forEach {
            downloadFile(it)
        }
    }

    private fun downloadFile(url: String) {

        // Progress callbacks come at least 30 ms apart. setPassIfAlreadyCompleted(false) makes a
        // task that the library records as completed download again instead of ending at once. The
        // listener only logs the start and the end cause.
        DownloadTask.Builder(
            url, getPrizeImageFolder()
        ).setFilename(getPrizeImageFileName(url))
            .setMinIntervalMillisCallbackProcess(30)
            .setPassIfAlreadyCompleted(false)
            .build()
            .enqueue(object : DownloadListener {
                override fun taskStart(task: DownloadTask) {
                    log("onTaskStart , url : ${task.url}")
                }

                override fun connectTrialStart(
                    task: DownloadTask,
                    requestHeaderFields: MutableMap<String, MutableList<String>>
                ) {
                }

                override fun connectTrialEnd(
                    task: DownloadTask,
                    responseCode: Int,
                    responseHeaderFields: MutableMap<String, MutableList<String>>
                ) {
                }

                override fun downloadFromBeginning(
                    task: DownloadTask,
                    info: BreakpointInfo,
                    cause: ResumeFailedCause
                ) {
                }

                override fun downloadFromBreakpoint(task: DownloadTask, info: BreakpointInfo) {
                }

                override fun connectStart(
                    task: DownloadTask,
                    blockIndex: Int,
                    requestHeaderFields: MutableMap<String, MutableList<String>>
                ) {
                }

                override fun connectEnd(
                    task: DownloadTask, blockIndex: Int, responseCode: Int,
                    responseHeaderFields: MutableMap<String, MutableList<String>>
                ) {
                }

                override fun fetchStart(
                    task: DownloadTask,
                    blockIndex: Int,
                    contentLength: Long
                ) {
                }

                override fun fetchProgress(
                    task: DownloadTask,
                    blockIndex: Int,
                    increaseBytes: Long
                ) {
                }

                override fun fetchEnd(task: DownloadTask, blockIndex: Int, contentLength: Long) {
                }

                override fun taskEnd(task: DownloadTask, cause: EndCause, realCause: Exception?) {
                    log("onTaskEnd , url : ${task.url} , cause : ${cause.name}")
                }
            })
    }

    /** Shared no-op: the default of loadPrizeImage's onLoadImageComplete. */
    val noOpLoadImageComplete: () -> Unit = {}

    /**
     * The drawable is checked first, so a bundled image wins even when a downloaded copy exists. A
     * null imageView is allowed; the source is still logged, and then loadPrizeImageImpl returns
     * with no request and no callback.
     */
    fun loadPrizeImage(
        imageView: ImageView?,
        url: String,
        onLoadImageComplete: () -> Unit = noOpLoadImageComplete
    ) {
        val source = when {
            isPrizeImageInDrawable(url) ->
                PrizeImageSource.Drawable(getPrizeImageFromDrawable(url))
            isPrizeImageInStorage(url) ->
                PrizeImageSource.Storage(getPrizeImageFromStorage(url))
            else -> PrizeImageSource.Remote(url)
        }

        log("loadPrizeImage , url : $url , src : $source")

        loadPrizeImageImpl(source, imageView, url, onLoadImageComplete)
    }

    private fun loadPrizeImageImpl(
        source: PrizeImageSource,
        imageView: ImageView?,
        url: String,
        onLoadImageComplete: () -> Unit
    ) {
        imageView ?: return

        val request = when (source) {
            is PrizeImageSource.Drawable ->
                Glide.with(imageView).load(source.resId)
            is PrizeImageSource.Storage ->
                Glide.with(imageView).asDrawable().load(source.file)
            is PrizeImageSource.Remote ->
                Glide.with(imageView).load(source.url)
        }

        // submit() runs the request without binding it to the view, so the listener below both
        // shows the image and drives the fallback.
        request
            .listener(object : RequestListener<Drawable> {
                override fun onResourceReady(
                    resource: Drawable, model: Any, target: Target<Drawable>,
                    dataSource: DataSource, isFirstResource: Boolean
                ): Boolean {
                    log("Load From ${source::class.java.simpleName} , url :$url")

                    // The request is only submitted, so the image is set here on the main thread
                    Handler(Looper.getMainLooper()).post {
                        imageView.setImageDrawable(resource)
                    }

                    // This runs right after posting, so it can fire before the drawable is
                    // actually set on the view.
                    onLoadImageComplete.invoke()
                    // Returning true tells Glide that the resource is handled here.
                    return true
                }

                override fun onLoadFailed(
                    e: GlideException?, model: Any?,
                    target: Target<Drawable>, isFirstResource: Boolean
                ): Boolean {
                    // Fall back from drawable to storage, and from storage to remote
                    if (source is PrizeImageSource.Drawable) {
                        loadPrizeImageImpl(
                            PrizeImageSource.Storage(getPrizeImageFromStorage(url)),
                            imageView, url, onLoadImageComplete
                        )
                    } else if (source is PrizeImageSource.Storage) {
                        loadPrizeImageImpl(
                            PrizeImageSource.Remote(url),
                            imageView, url, onLoadImageComplete
                        )
                    }

                    // Each fallback starts a fresh request, so a failed drawable can go on to
                    // storage and then to remote, for at most three attempts. A Remote failure
                    // ends the chain, and onLoadImageComplete is never called.
                    return false
                }
            })
            .submit()
    }

}
