// Stand-in for the app's obfuscated name of androidx.recyclerview.widget.DividerItemDecoration (androidx.recyclerview.widget.q_2): hands on to the served library.
package androidx.recyclerview.widget

import android.content.Context
import android.graphics.drawable.Drawable

/** A vertical DividerItemDecoration (the orientation was folded into the constructor). */
class q_2(context: Context) : DividerItemDecoration(context, DividerItemDecoration.VERTICAL) {
    /** mDivider */
    var a: Drawable?
        get() = drawable
        set(value) = setDrawable(requireNotNull(value))
}
