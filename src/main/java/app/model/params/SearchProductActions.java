/*
 * Holds the two actions of SearchProductFragment as one Function0: $r8$classId 0 navigates up, any
 * other value clears the search field, and both return Unit.INSTANCE.
 */
package app.model.params;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.navigation.fragment.NavHostFragment;

import com.mivara.ui.fragment.product.SearchProductFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

public final class SearchProductActions implements Function0 {
    public final int $r8$classId;
    public final SearchProductFragment fragment;

    public SearchProductActions(SearchProductFragment fragment, int classId) {
        this.$r8$classId = classId;
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        SearchProductFragment searchProductFragment = this.fragment;
        switch (this.$r8$classId) {
            case 0:
                NavHostFragment.findNavController(searchProductFragment).navigateUp();
                return unit;
            default:
                ((AppCompatEditText) searchProductFragment.getBinding().layoutSearchBar.etSearch).setText("");
                return unit;
        }
    }
}
