// Stand-in for the app's obfuscated name of androidx.core.widget.NestedScrollView.OnScrollChangeListener (U.OnScrollChangeListener): hands on to the served library.
package U;

import androidx.core.widget.NestedScrollView;

public interface OnScrollChangeListener extends NestedScrollView.OnScrollChangeListener {
}
