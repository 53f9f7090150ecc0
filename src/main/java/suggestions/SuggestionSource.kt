package suggestions

/**
 * Source that FilterableArrayAdapter keeps for its address suggestions.
 */
interface SuggestionSource
