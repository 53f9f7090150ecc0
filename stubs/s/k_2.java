// Stand-in for the app's obfuscated name of androidx.collection.SimpleArrayMap (s.k_2): hands on to the
// served library.
package s;

import androidx.collection.SimpleArrayMap;

public class k_2<K, V> extends SimpleArrayMap<K, V> {
    public k_2(int capacity) {
        super(capacity);
    }
}
