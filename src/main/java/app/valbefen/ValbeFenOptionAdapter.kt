package app.valbefen

/**
 * The option list of the Valbe Fen (cake design) dialog.
 */
typealias ValbeFenOptionAdapter = ValbeFenOptionProvider
