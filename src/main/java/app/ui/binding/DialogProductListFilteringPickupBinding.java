package app.ui.binding;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.mivara.ui.custom.AppToolbar;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import app.product.ui.ProductFilteringPickUpBindingFactory;

/**
 * The pick-up date filter dialog: its content panel, toolbar and calendar.
 */
public final class DialogProductListFilteringPickupBinding implements bindingcore.RootViewProvider {
    public final ConstraintLayout root;
    public final ConstraintLayout content;
    public final AppToolbar toolbar;
    public final MaterialCalendarView calendar;

    public DialogProductListFilteringPickupBinding(ConstraintLayout root, ConstraintLayout content, AppToolbar toolbar, MaterialCalendarView calendar) {
        this.root = root;
        this.content = content;
        this.toolbar = toolbar;
        this.calendar = calendar;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Binds the layout through ProductFilteringPickUpBindingFactory, which looks up the views and
     * reports the first one that is missing.
     */
    public static DialogProductListFilteringPickupBinding bind(View rootView) {
        return (DialogProductListFilteringPickupBinding) ProductFilteringPickUpBindingFactory.INSTANCE.invoke(rootView);
    }
}
