package checkoutaddress

import androidx.lifecycle.Observer

/**
 * Observer that hands every value on to [function]. [kind] tells which screen made the wrapper;
 * all kinds behave the same.
 */
class ObserverWrapper(val kind: Int, val function: (Any?) -> Any?) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        function.invoke(value)
    }
}
