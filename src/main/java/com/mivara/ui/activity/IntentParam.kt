package com.mivara.ui.activity

/**
 * Intent extra keys of the activities.
 */
object IntentParam {
    const val VIDEO_ID = "BUNDLE_KEY_YOUTUBE_VIDEO_ID"
}
