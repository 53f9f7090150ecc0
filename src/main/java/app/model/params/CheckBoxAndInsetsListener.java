/*
 * Routes both window-inset and check-box callbacks through one object, choosing the behaviour by a
 * mode field and casting the shared target to the type that branch expects. Mode 0 expects a
 * product detail fragment, the activity constructor sets mode 2 for an activity target, and the
 * check-box handler expects an account deletion Q1 fragment whatever the mode. A target of the
 * wrong type for the callback it receives fails with a ClassCastException.
 */
package app.model.params;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import app.ui.base.BaseActivity;
import app.ui.base.BaseFragment;

import cn.refactor.library.SmoothCheckBox;

import com.mivara.R;
import com.mivara.ui.fragment.product.ProductDetailFragment;
import com.mivara.ui.fragment.profile.account.AccountDeletionQ1Fragment;

public final class CheckBoxAndInsetsListener implements OnApplyWindowInsetsListener, SmoothCheckBox.OnCheckedChangeListener {
    /**
     * Selects the inset branch; only 0 is tested, so every other value takes the activity branch.
     */
    public final int mode;
    /**
     * Serves as a padding value in the inset callback but as a zero-based check box index in
     * onCheckedChanged.
     */
    public final int insetPadding;
    public final Object target;

    /**
     * The activity form always sets mode 2, which falls into the default inset branch.
     */
    public CheckBoxAndInsetsListener(int insetPadding, BaseActivity target) {
        this.mode = 2;
        this.insetPadding = insetPadding;
        this.target = target;
    }

    public CheckBoxAndInsetsListener(BaseFragment target, int insetPadding, int mode) {
        this.mode = mode;
        this.target = target;
        this.insetPadding = insetPadding;
    }

    // Mode 0 pads the product detail bottom bar; any other mode pads the activity view below the status bar.
    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        switch (mode) {
            case 0:
                Object target = this.target;

                windowInsetsCompat.getInsets(WindowInsetsCompat.Type.navigationBars());
                ProductDetailFragment pf = (ProductDetailFragment) target;
                // Only the bottom padding changes, and it comes from insetPadding rather than from
                // the insets; the other three sides keep their current values.
                pf.getBinding().addToCartButton.setPadding(pf.getBinding().addToCartButton.getPaddingLeft(),
                        pf.getBinding().addToCartButton.getPaddingTop(),
                        pf.getBinding().addToCartButton.getPaddingRight(), insetPadding);
                // Returning CONSUMED stops the insets from being passed on to the view's children.
                return WindowInsetsCompat.CONSUMED;
            default:
                target = this.target;
                BaseActivity baseActivity;

                Insets insets = windowInsetsCompat.getInsets(WindowInsetsCompat.Type.statusBars());
                // Left and right follow the status bar insets, the top is insetPadding, and the
                // bottom is cleared to 0.
                view.setPadding(insets.left, insetPadding, insets.right, 0);
                baseActivity = (BaseActivity) target;

                ViewGroup.MarginLayoutParams params = null;

                // A null target is cast without error and only skips the container margin step.
                View container = baseActivity != null ? baseActivity.findViewById(R.id.fragment_container) : null;
                if (container != null) {
                    ViewGroup.LayoutParams layoutParams = container.getLayoutParams();
                    if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                        params = ((ViewGroup.MarginLayoutParams) layoutParams);
                    }
                    // Layouts whose params are not margin params get no bottom margin; for
                    // example, a navigation bar height of 48 gives a margin of 62.
                    if (params != null) {
                        params.bottomMargin = BaseActivity.navigationBarHeight + 14;
                    }
                    container.setLayoutParams(params);
                }
                break;
        }

        // The activity branch passes the insets on unchanged, so children still receive them.
        return windowInsetsCompat;
    }

    // Q1 items are numbered from 1, the check box index from 0.
    @Override
    public void onCheckedChanged(SmoothCheckBox smoothCheckBox, boolean isChecked) {
        AccountDeletionQ1Fragment af = (AccountDeletionQ1Fragment) this.target;
        int index = insetPadding;
        // For example, the check box at index 2 records item "3".
        int itemNumber = index + 1;
        if (isChecked) {
            af.getViewModel().addSelectedQ1Items(String.valueOf(itemNumber));
        } else {
            ((AccountDeletionQ1Fragment) target).getViewModel().removeSelectedQ1Items(String.valueOf(itemNumber));
        }

        ((AccountDeletionQ1Fragment) target).updateConfirmButton();
    }
}
