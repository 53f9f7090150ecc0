package com.mivara.helper

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants

/**
 * Remembers, per video id, where the full-screen player was left and in which state, so an
 * in-page player can seek there once. Records live for the running process only.
 */
object YoutubeHistoryManager {

    private class Record(
        var state: PlayerConstants.PlayerState?,
        val position: Float,
        var shouldSeek: Boolean
    )

    private val records = mutableMapOf<String, Record>()

    /**
     * Replaces any earlier record of the video; the new one is due for a seek.
     */
    fun addRecord(videoId: String, state: PlayerConstants.PlayerState, position: Float) {
        records[videoId] = Record(state, position, true)
    }

    fun removeRecord(videoId: String) {
        records.remove(videoId)
    }

    /**
     * 0 when the video has no record.
     */
    fun getStartSecondByVideoId(videoId: String): Float = records[videoId]?.position ?: 0f

    fun getRecordState(videoId: String): PlayerConstants.PlayerState? = records[videoId]?.state

    /**
     * Keeps the position; only the state is forgotten.
     */
    fun clearRecordState(videoId: String) {
        records[videoId]?.state = null
    }

    fun shouldSeek(videoId: String): Boolean = records[videoId]?.shouldSeek == true

    /**
     * The seek is done, so later calls of shouldSeek give false until a new record is added.
     */
    fun afterSeek(videoId: String) {
        records[videoId]?.shouldSeek = false
    }
}
