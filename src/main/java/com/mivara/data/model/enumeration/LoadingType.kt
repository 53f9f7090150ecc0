/*
 * Three stateless loading modes; each is a singleton, so checks compare by identity.
 */
package com.mivara.data.model.enumeration

sealed class LoadingType {
    object Silent : LoadingType()
    object Infinity : LoadingType()
    object OneTime : LoadingType()
}
