package common

/**
 * Page-loaded callback of a content adapter whose host has nothing to restore once an HTML row
 * has loaded (kind 1: the recommend-friend screen), so invoking it does nothing.
 */
class AdapterCallback(val kind: Int) : () -> Unit {
    override fun invoke() = Unit
}
