package app.ui.bindings

/**
 * Told each time an option of the Valbe Fen dialog changes (ActionLambda kind 3: the dialog
 * updates its button state from the option list).
 */
typealias OptionChangedCallback = ActionLambda
