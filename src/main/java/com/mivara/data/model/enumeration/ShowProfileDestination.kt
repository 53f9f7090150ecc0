/*
 * Two outcomes for showing the profile: open the profile dialog or do nothing.
 */
package com.mivara.data.model.enumeration

sealed class ShowProfileDestination {
    object ProfileDialog : ShowProfileDestination()
    object None : ShowProfileDestination()
}
