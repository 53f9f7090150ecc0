/*
 * Maps the payment section's views, given by its creator, onto the field names the check-out code
 * reads. The constructor's parameter names differ from the field names, and the fields hold only
 * references, so any alias and its partner are one view. getRoot returns the LinearLayout root
 * itself.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import cn.refactor.library.SmoothCheckBox;
import com.mivara.ui.custom.LeftSingleSelectionCheckBoxView;

/**
 * The payment method section: a check box and an icon per method, the save-card option and
 * the saved payment options. The icons are also reachable under their ivX names, and the saved
 * payment options as viewPaymentToken.
 */
public final class CheckOutPaymentMethodSectionBinding implements bindingcore.RootViewProvider {
    public final LinearLayout root;
    /**
     * Each check box has a single name, checkboxX, set from the matching xCheckBox argument.
     */
    public final SmoothCheckBox checkboxAlipayCn;
    public final SmoothCheckBox checkboxAlipayHk;
    public final SmoothCheckBox checkboxCreditCard;
    public final SmoothCheckBox checkboxGooglePay;
    public final SmoothCheckBox checkboxOctopus;
    public final SmoothCheckBox checkboxPayme;
    public final SmoothCheckBox checkboxSaveCard;
    public final ImageView ivAlipayCn;
    public final ImageView alipayCnIcon;
    public final ImageView ivAlipayHk;
    public final ImageView alipayHkIcon;
    public final ImageView googlePayIcon;
    public final ImageView ivGooglePay;
    /**
     * googlePayError has no second name and is a separate view from googlePayIcon.
     */
    public final ImageView googlePayError;
    public final ImageView ivOctopusOepay;
    public final ImageView octopusIcon;
    public final ImageView ivPayme;
    public final ImageView paymeIcon;
    public final ImageView ivVisaMaster;
    public final ImageView creditCardIcon;
    /**
     * topReminderText holds the argument called paymentMethodTitle; no field carries that name.
     */
    public final TextView topReminderText;
    public final TextView saveCardLabel;
    public final TextView tvSaveCard;
    /**
     * paymentOptions and viewPaymentToken are one LeftSingleSelectionCheckBoxView, so a selection
     * listener set through either name sits on the same view.
     */
    public final LeftSingleSelectionCheckBoxView paymentOptions;
    public final LeftSingleSelectionCheckBoxView viewPaymentToken;

    /**
     * The seven SmoothCheckBox and seven ImageView arguments bind by position, and their orders
     * differ: credit card is third among the check boxes but last among the icons, after
     * googlePayError. Swapping two same-typed arguments compiles but wires the wrong method's box
     * or icon.
     */
    public CheckOutPaymentMethodSectionBinding(LinearLayout root, SmoothCheckBox alipayCnCheckBox, SmoothCheckBox alipayHkCheckBox, SmoothCheckBox creditCardCheckBox, SmoothCheckBox googlePayCheckBox, SmoothCheckBox octopusCheckBox, SmoothCheckBox paymeCheckBox, SmoothCheckBox saveCardCheckBox, ImageView alipayCnIcon, ImageView alipayHkIcon, ImageView googlePayIcon, ImageView googlePayError, ImageView octopusIcon, ImageView paymeIcon, ImageView creditCardIcon, TextView paymentMethodTitle, TextView saveCardLabel, LeftSingleSelectionCheckBoxView paymentOptions) {
        this.root = root;
        this.checkboxAlipayCn = alipayCnCheckBox;
        this.checkboxAlipayHk = alipayHkCheckBox;
        this.checkboxCreditCard = creditCardCheckBox;
        this.checkboxGooglePay = googlePayCheckBox;
        this.checkboxOctopus = octopusCheckBox;
        this.checkboxPayme = paymeCheckBox;
        this.checkboxSaveCard = saveCardCheckBox;
        this.ivAlipayCn = alipayCnIcon;
        this.alipayCnIcon = alipayCnIcon;
        this.ivAlipayHk = alipayHkIcon;
        this.alipayHkIcon = alipayHkIcon;
        this.googlePayIcon = googlePayIcon;
        this.ivGooglePay = googlePayIcon;
        this.googlePayError = googlePayError;
        this.ivOctopusOepay = octopusIcon;
        this.octopusIcon = octopusIcon;
        this.ivPayme = paymeIcon;
        this.paymeIcon = paymeIcon;
        this.ivVisaMaster = creditCardIcon;
        this.creditCardIcon = creditCardIcon;
        this.topReminderText = paymentMethodTitle;
        this.saveCardLabel = saveCardLabel;
        this.tvSaveCard = saveCardLabel;
        this.paymentOptions = paymentOptions;
        this.viewPaymentToken = paymentOptions;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
