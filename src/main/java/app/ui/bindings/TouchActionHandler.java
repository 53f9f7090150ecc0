/*
 * Handles touches on a view, acting only on ACTION_DOWN and always returning false. Kind 0 builds
 * a single-choice dialog from an AppDialogDropDownView's option texts and wires row taps to
 * DialogItemSelectListener mode 0. Kind 1 runs the drop-down's optional touch action, opens its
 * autocomplete list and animates its arrow. Kind 2 turns the quadrant of the touch point into a
 * lucky-draw card. Any other kind logs a search-bar analytics event and navigates to product
 * search.
 */
package app.ui.bindings;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ArrayAdapter;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.navigation.NavOptions;
import androidx.navigation.fragment.NavHostFragment;

import kotlin.jvm.functions.Function0;

import com.mivara.R;
import com.mivara.data.model.OptionModel;
import com.mivara.data.model.enumeration.LuckyDrawCardType;
import com.mivara.data.model.enumeration.fa.FirebaseEvent;
import com.mivara.helper.extension.ExtensionsKt;
import com.mivara.ui.custom.AppDialogDropDownView;
import com.mivara.ui.custom.AppDropDownView;
import com.mivara.ui.fragment.luckydraw.LuckyDrawPickCardFragment;
import com.mivara.ui.fragment.product.ProductIndexFragment;

import java.util.ArrayList;
import java.util.Collection;

public final class TouchActionHandler implements View.OnTouchListener {
    /**
     * Its class must match kind's cast: AppDialogDropDownView, AppDropDownView,
     * LuckyDrawPickCardFragment, or ProductIndexFragment for any other kind.
     */
    public final Object target;
    public final int kind;

    public TouchActionHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        Object target = this.target;
        switch (kind) {
            case 0:
                // Action 0 is MotionEvent.ACTION_DOWN, so one press opens one dialog, and move and
                // up events are ignored.
                if (event.getAction() == 0) {
                    final var optionList = ((AppDialogDropDownView) target).getOptionList();
                    Collection displayTexts = new ArrayList();

                    // Options whose display text is null are left out of the dialog rows.
                    for (final Object element : optionList) {
                        final String it = ((OptionModel) element).getDisplayText();
                        if (it != null) {
                            displayTexts.add(it);
                        }
                    }
                    final var listAsCharSequence = new ArrayList<String>(displayTexts);
                    final ArrayAdapter<String> itemsAdapter = new ArrayAdapter<>(
                            ((AppDialogDropDownView) target).getContext(),
                            R.layout.item_spinner_option,
                            (int) R.id.spinnerTitle, listAsCharSequence.toArray(new String[0]));

                    final AlertDialog.Builder builder = new AlertDialog.Builder(
                            ((AppDialogDropDownView) target).getContext());
                    // The drop-down is passed as source and the text list as target, the
                    // arrangement DialogItemSelectListener mode 0 reads.
                    final DialogItemSelectListener listener = new DialogItemSelectListener(
                            (AppDialogDropDownView) target, 0, listAsCharSequence);
                    // Row 0 is shown as checked every time the dialog opens, whatever option is
                    // currently selected.
                    builder.setSingleChoiceItems(itemsAdapter, 0, listener);
                    builder.create().show();
                }
                break;
            case 1:
                if (event.getAction() == 0) {
                    final Function0 touchAction = ((AppDropDownView) target).getTouchAction();
                    if (touchAction != null) {
                        touchAction.invoke();
                    }

                    ((AppCompatAutoCompleteTextView) ((AppDropDownView) target).getBinding().input).showDropDown();
                    ((AppDropDownView) target).animateArrow(false);
                }
                break;
            case 2:
                if (event.getAction() == 0) {
                    // The quadrants split at the view's centre. Example: in a 200 by 100 view, a
                    // press at (50, 80) has x below 100 and y above 50, so BottomLeft is chosen. A
                    // press exactly on either midline matches none of the strict comparisons and
                    // picks no card.
                    final float halfWidth = (float) view.getWidth() / 2.0F;
                    final float height = (float) view.getHeight() / 2.0F;
                    float x = event.getX();
                    float y = event.getY();
                    if (x < halfWidth && y < height) {
                        ((LuckyDrawPickCardFragment) target).navigateToCardResult(
                                LuckyDrawCardType.TopLeft.INSTANCE);
                    } else {
                        if (x < halfWidth && y > height) {
                            ((LuckyDrawPickCardFragment) target).navigateToCardResult(
                                    LuckyDrawCardType.BottomLeft.INSTANCE);
                        }

                        if (x > halfWidth && y < height) {
                            ((LuckyDrawPickCardFragment) target).navigateToCardResult(
                                    LuckyDrawCardType.TopRight.INSTANCE);
                        } else if (x > halfWidth && y > height) {
                            ((LuckyDrawPickCardFragment) target).navigateToCardResult(
                                    LuckyDrawCardType.BottomRight.INSTANCE);
                        }
                    }
                }
                break;
            default:
                if (event.getAction() == 0) {
                    // The analytics event is logged before navigation starts.
                    ExtensionsKt.logFAEvent((ProductIndexFragment) target,
                            FirebaseEvent.ProductSearchBar.INSTANCE);

                    NavHostFragment.findNavController((ProductIndexFragment) target).navigate(
                            (int) R.id.searchProductAction,
                            (Bundle) null, (NavOptions) null
                    );
                }
        }
        // Returning false leaves the event unconsumed, so the view's own touch handling still runs
        // after each kind.
        return false;
    }
}
