/*
 * Carries the contact and receiver views of the check-out card from its creator to the handlers.
 * The constructor takes 21 views and stores each one under its own name. Every further field is
 * another reference to one of those objects, so a change made through one name, such as hiding
 * receiverContainer, is also seen through llReceiverDetail. Nothing is looked up or checked here,
 * and getRoot hands back the card.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import cn.refactor.library.SmoothCheckBox;
import com.google.android.material.card.MaterialCardView;
import com.mivara.ui.custom.AppTextInputView;

/**
 * The contact and receiver section of the check-out form. Each view is kept under the name of
 * its constructor argument; several are also reachable under the names the check-out handlers
 * use (contact* for the sender, receiver* and other* for the receiver).
 */
public final class CheckOutCustomerReceiverBinding implements bindingcore.RootViewProvider {
    public final MaterialCardView root;
    /**
     * cbReceiver, checkboxOtherReceiver and otherReceiverCheckBox are one box. cbSender,
     * checkboxContactIsReceiver and contactIsReceiverCheckBox are another, so the
     * contact-is-receiver names point at the sender box.
     */
    public final SmoothCheckBox cbReceiver;
    public final SmoothCheckBox checkboxOtherReceiver;
    public final SmoothCheckBox otherReceiverCheckBox;
    public final SmoothCheckBox cbSender;
    public final SmoothCheckBox checkboxContactIsReceiver;
    public final SmoothCheckBox contactIsReceiverCheckBox;
    /**
     * The region and error views each have only one name. The sender's and receiver's region icons
     * are separate objects here, unlike in CheckOutMemberReceiverBinding, where one icon serves
     * both names.
     */
    public final ImageView ivRegionMobile;
    public final ImageView ivRegionChangeReceiverMobile;
    public final LinearLayout llRegionMobile;
    public final LinearLayout llReceiverDetail;
    public final LinearLayout receiverContainer;
    public final LinearLayout llRegionReceiverMobile;
    public final LinearLayout llReceiverMobile;
    public final LinearLayout llReceiverMobileContainer;
    public final LinearLayout llSenderDetail;
    public final LinearLayout contactForm;
    public final TextView tvCheckBoxReceiverText;
    public final TextView labelOtherReceiver;
    public final TextView tvErrorReceiverMobile;
    public final TextView tvRegionMobile;
    public final TextView tvErrorSenderMobile;
    public final TextView tvRegionChangeReceiverMobile;
    public final TextView tvCheckBoxSenderText;
    public final TextView labelContactIsReceiver;
    /**
     * Input names by count: etSenderEmail and etSenderName have three names each, etReceiverName
     * has four, and etSenderMobile and etReceiverMobile have two each.
     */
    public final AppTextInputView etSenderEmail;
    public final AppTextInputView contactEmailInput;
    public final AppTextInputView inputContactEmail;
    public final AppTextInputView etSenderMobile;
    public final AppTextInputView contactMobileInput;
    public final AppTextInputView etSenderName;
    public final AppTextInputView contactNameInput;
    public final AppTextInputView inputContactName;
    public final AppTextInputView etReceiverName;
    public final AppTextInputView receiverNameInput;
    public final AppTextInputView inputReceiverName;
    public final AppTextInputView viewReceiverName;
    public final AppTextInputView etReceiverMobile;
    public final AppTextInputView receiverMobileInput;

    /**
     * Arguments bind by position, and several share a type (five LinearLayouts, six TextViews,
     * five AppTextInputViews), so swapping two of the same type compiles but wires the wrong view.
     * Any new final alias field must be assigned in this constructor, or the class will not
     * compile.
     */
    public CheckOutCustomerReceiverBinding(MaterialCardView root, SmoothCheckBox cbReceiver, SmoothCheckBox cbSender, ImageView ivRegionMobile, ImageView ivRegionChangeReceiverMobile, LinearLayout llRegionMobile, LinearLayout llReceiverDetail, LinearLayout llRegionReceiverMobile, LinearLayout llReceiverMobile, LinearLayout llSenderDetail, TextView tvCheckBoxReceiverText, TextView tvErrorReceiverMobile, TextView tvRegionMobile, TextView tvErrorSenderMobile, TextView tvRegionChangeReceiverMobile, TextView tvCheckBoxSenderText, AppTextInputView etSenderEmail, AppTextInputView etSenderMobile, AppTextInputView etSenderName, AppTextInputView etReceiverName, AppTextInputView etReceiverMobile) {
        this.root = root;
        // Each alias is assigned straight from the same argument as its partner, so names for one
        // view can never diverge.
        this.cbReceiver = cbReceiver;
        this.checkboxOtherReceiver = cbReceiver;
        this.otherReceiverCheckBox = cbReceiver;
        this.cbSender = cbSender;
        this.checkboxContactIsReceiver = cbSender;
        this.contactIsReceiverCheckBox = cbSender;
        this.ivRegionMobile = ivRegionMobile;
        this.ivRegionChangeReceiverMobile = ivRegionChangeReceiverMobile;
        this.llRegionMobile = llRegionMobile;
        this.llReceiverDetail = llReceiverDetail;
        this.receiverContainer = llReceiverDetail;
        this.llRegionReceiverMobile = llRegionReceiverMobile;
        this.llReceiverMobile = llReceiverMobile;
        this.llReceiverMobileContainer = llReceiverMobile;
        this.llSenderDetail = llSenderDetail;
        this.contactForm = llSenderDetail;
        this.tvCheckBoxReceiverText = tvCheckBoxReceiverText;
        this.labelOtherReceiver = tvCheckBoxReceiverText;
        this.tvErrorReceiverMobile = tvErrorReceiverMobile;
        this.tvRegionMobile = tvRegionMobile;
        this.tvErrorSenderMobile = tvErrorSenderMobile;
        this.tvRegionChangeReceiverMobile = tvRegionChangeReceiverMobile;
        this.tvCheckBoxSenderText = tvCheckBoxSenderText;
        this.labelContactIsReceiver = tvCheckBoxSenderText;
        this.etSenderEmail = etSenderEmail;
        this.contactEmailInput = etSenderEmail;
        this.inputContactEmail = etSenderEmail;
        this.etSenderMobile = etSenderMobile;
        this.contactMobileInput = etSenderMobile;
        this.etSenderName = etSenderName;
        this.contactNameInput = etSenderName;
        this.inputContactName = etSenderName;
        this.etReceiverName = etReceiverName;
        this.receiverNameInput = etReceiverName;
        this.inputReceiverName = etReceiverName;
        this.viewReceiverName = etReceiverName;
        this.etReceiverMobile = etReceiverMobile;
        this.receiverMobileInput = etReceiverMobile;
    }

    /**
     * The covariant return type lets callers use card methods on the result without a cast.
     */
    @Override
    public MaterialCardView getRoot() {
        return root;
    }
}
