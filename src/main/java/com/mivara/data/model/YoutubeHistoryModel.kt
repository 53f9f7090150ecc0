/*
 * Pairs a videoId and startSecond with videoState and shouldSeek, which stay mutable after
 * creation.
 */
package com.mivara.data.model

import l5.d

data class YoutubeHistoryModel(
    val videoId: String,
    val startSecond: Float,
    var videoState: d,
    var shouldSeek: Boolean
)
