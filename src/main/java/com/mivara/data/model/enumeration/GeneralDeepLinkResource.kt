/*
 * Holds only TimeMachine, whose value equals the key used by DeepLinkResource.TimeMachine.
 */
package com.mivara.data.model.enumeration

sealed class GeneralDeepLinkResource(val value: String) {
    object TimeMachine : GeneralDeepLinkResource("time-machine")
}
