/*
 * Groups attribute resource ids into a styleable array; it has one entry.
 */
package app.attr;

import com.mivara.R;

public abstract class AttrIds {
    public static final int[] styleableIds = {
            R.attr.ss_adjustViewBounds
    };
}
