/*
 * Routes a view click to one of nine behaviours chosen by the mode fixed at construction. Each
 * branch casts the shared untyped target to the class it expects. The branches toggle password
 * masking, flip a checkbox, forward chip-group clicks, open a member-card dialog, close a zoom
 * dialog, collapse or expand the checkout price section, clear a home banner flag, notify a
 * debouncer, or navigate to contact-us. A mode and target that do not match fail with
 * ClassCastException only when the view is clicked, not when the handler is built.
 */
package app.ui.bindings;

import android.os.Bundle;
import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.fragment.app.FragmentManager;
import androidx.navigation.NavOptions;
import androidx.navigation.fragment.NavHostFragment;

import cn.refactor.library.SmoothCheckBox;

import app.product.callback.SubCategoryListener;
import app.ui.binding.DobPickerLabelBinding;
import checks.NullChecks;

import com.mivara.R;
import com.mivara.helper.ActionDebouncer;
import com.mivara.helper.extension.ViewExtensionsKt;
import com.mivara.ui.custom.AppTextInputView;
import com.mivara.ui.custom.checkout.section.CheckOutPaymentMethodSectionView;
import com.mivara.ui.custom.checkout.section.CheckOutPriceSectionView;
import com.mivara.ui.custom.product.SubCategoryChipGroupView;
import com.mivara.ui.dialog.ZoomImageDialogFragment;
import app.ui.dialog.NoNetworkDialog;
import app.ui.dialog.MemberCardDialog;
import com.mivara.ui.fragment.checkout.CheckOutFragment;
import com.mivara.ui.fragment.home.HomeFragment;
import com.mivara.ui.fragment.profile.account.EditMyAccountInfoFragment;

public final class ClickActionHandler implements View.OnClickListener {
    /**
     * The object the chosen branch acts on. Its runtime class must be the one that mode's case
     * casts to, for example an AppTextInputView for mode 0 or a CheckOutFragment for mode 5.
     */
    public final Object target;
    /**
     * Modes 0 to 7 each have their own case. Any other value, negative or larger, falls to the
     * default branch, which treats target as an EditMyAccountInfoFragment.
     */
    public final int mode;

    public ClickActionHandler(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        Object target = this.target;
        switch (mode) {
            case 0:
                ((AppTextInputView) target).passwordVisible = !((AppTextInputView) target).passwordVisible;
                DobPickerLabelBinding binding = ((AppTextInputView) target).binding;
                if (((AppTextInputView) target).passwordVisible) {
                    binding.toggleIcon.setSelected(true);

                    EditText etPassword = (EditText) ((AppTextInputView) target).binding.inputField;
                    // Input type 1 is InputType.TYPE_CLASS_TEXT in both branches, so masking
                    // depends only on the transformation method; a null method shows the raw
                    // characters.
                    etPassword.setInputType(1);
                    etPassword.setTransformationMethod((TransformationMethod) null);
                } else {
                    binding.toggleIcon.setSelected(false);

                    EditText etPassword = (EditText) ((AppTextInputView) target).binding.inputField;
                    etPassword.setInputType(1);
                    etPassword.setTransformationMethod((TransformationMethod) (new PasswordTransformationMethod()));
                }

                EditText inputField = (EditText) ((AppTextInputView) target).binding.inputField;
                // Setting the selection to length() puts the caret after the last character, so
                // typing continues at the end after the toggle; for "abc" the caret lands at 3.
                inputField.setSelection(inputField.length());
                break;
            case 1:
                final SmoothCheckBox checkBox = (SmoothCheckBox) target;
                checkBox.setChecked(!checkBox.isChecked(), true);
                break;
            case 2:
                // With single selection off, a click asks the listener to open the sub-category
                // dialog; with it on, the listener gets onDismissed instead. A null listener makes
                // the click do nothing.
                if (!((SubCategoryChipGroupView) target).getSingleSelection()) {
                    final SubCategoryListener listener = ((SubCategoryChipGroupView) target).getCategoryListener();
                    if (listener != null) {
                        listener.showSubCategoryDialog();
                    }
                } else {
                    final SubCategoryListener listener = ((SubCategoryChipGroupView) target).getCategoryListener();
                    if (listener != null) {
                        listener.onDismissed();
                    }
                }
                break;
            case 3:
                final MemberCardDialog dialog = new MemberCardDialog();
                final FragmentManager supportFragmentManager = ((NoNetworkDialog) target).requireActivity().getSupportFragmentManager();
                NullChecks.checkNotNullExpression("getSupportFragmentManager(...)", supportFragmentManager);
                ViewExtensionsKt.showWithTag(dialog, supportFragmentManager);
                break;
            case 4:
                ((ZoomImageDialogFragment) target).dismissSelf();
                break;
            case 5:
                final CheckOutPriceSectionView viewPriceSection = ((CheckOutFragment) target).getBinding().viewPriceSection;
                NullChecks.checkNotNullExpression("viewPriceSection", viewPriceSection);
                // If the section is visible, it is collapsed here by hiding it and rotating the
                // total-price arrow. If it is hidden, showPriceSection on the fragment does the
                // expanding.
                if (ViewExtensionsKt.isVisible(viewPriceSection)) {
                    final CheckOutPriceSectionView viewPriceSection1 = ((CheckOutFragment) target).getBinding().viewPriceSection;
                    NullChecks.checkNotNullExpression("viewPriceSection", viewPriceSection1);
                    ViewExtensionsKt.toGone(viewPriceSection1);
                    final ImageView ivTotalPriceDownArrow = ((CheckOutFragment) target).getBinding().ivTotalPriceDownArrow;
                    NullChecks.checkNotNullExpression("ivTotalPriceDownArrow", ivTotalPriceDownArrow);
                    ViewExtensionsKt.rotateArrow(ivTotalPriceDownArrow, true);
                    // The divider is hidden only while the scroll view sits at its top (scrollY
                    // 0); once scrolled, it is left unchanged.
                    if (((CheckOutFragment) target).getBinding().scrollView.getScrollY() <= 0) {
                        final View viewPriceDivider = ((CheckOutFragment) target).getBinding().viewPriceDivider;
                        NullChecks.checkNotNullExpression("viewPriceDivider", viewPriceDivider);
                        ViewExtensionsKt.toGone(viewPriceDivider);
                    }
                } else {
                    ((CheckOutFragment) target).showPriceSection();
                }
                break;
            case 6:
                ((HomeFragment) target).getMainViewModel().updateShowTimeMachineTokenBanner(false);
                break;
            case 7:
                ((ActionDebouncer) target).notifyAction();
                break;
            default:
                // Uses the fragment's NavController with the ContactUsFragmentAction id, no
                // argument bundle and no NavOptions.
                NavHostFragment.findNavController(
                        (EditMyAccountInfoFragment) target).navigate(
                        (int) R.id.ContactUsFragmentAction,
                        (Bundle) null, (NavOptions) null);
        }
    }
}
