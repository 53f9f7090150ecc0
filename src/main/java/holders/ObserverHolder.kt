package holders

import suggestions.SuggestionSource

/**
 * Suggestion source handed to FilterableArrayAdapter; kind says which caller created it.
 */
class ObserverHolder(val kind: Int) : SuggestionSource
