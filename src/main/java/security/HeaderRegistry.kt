package security

/**
 * Certificate pins per host, read by BaseAPIManager's CertificatePinner. The shop hosts' pins are
 * not known here, so none are registered: no host is pinned, and a server on this machine (the
 * mivara.host setting) needs none.
 */
object HeaderRegistry {
    val certificatePins: Map<String?, List<String>> = emptyMap()
}
