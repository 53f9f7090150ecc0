/*
 * Forwards a checkbox change in the payment method section to updatePaymentMethodSelection,
 * together with the checkbox, callback and PaymentMethod captured when the listener was built.
 */
package app.checkout.sections;

import cn.refactor.library.SmoothCheckBox;
import cn.refactor.library.SmoothCheckBox.OnCheckedChangeListener;

import com.mivara.data.model.PaymentMethod;
import com.mivara.ui.custom.checkout.section.CheckOutPaymentMethodSectionView;

import kotlin.jvm.functions.Function0;

public final class PaymentMethodCheckListener implements OnCheckedChangeListener {
    public final Function0 callback;
    public final SmoothCheckBox checkBox;
    public final PaymentMethod method;
    public final CheckOutPaymentMethodSectionView paymentView;

    public PaymentMethodCheckListener(
        CheckOutPaymentMethodSectionView paymentView,
        SmoothCheckBox checkBox,
        Function0 callback,
        PaymentMethod method
    ) {
        this.paymentView = paymentView;
        this.checkBox = checkBox;
        this.callback = callback;
        this.method = method;
    }

    @Override
    public final void onCheckedChanged(SmoothCheckBox smoothCheckBox, boolean isChecked) {
        CheckOutPaymentMethodSectionView view = paymentView;
        SmoothCheckBox box = checkBox;
        Function0 action = callback;
        PaymentMethod paymentMethod = method;

        // The box passed is the one captured at construction, not the smoothCheckBox event
        // argument, and the checked flag is handed on unchanged, so the view decides both the
        // checked and unchecked outcomes.
        view.updatePaymentMethodSelection(box, action, paymentMethod, isChecked);
    }
}
