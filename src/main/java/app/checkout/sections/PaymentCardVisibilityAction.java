/*
 * Runs one of two actions on the payment method section, picked by mode, and returns Unit.INSTANCE
 * either way. Mode 0 shows the save-card checkbox and its label, but only while AppRuntime reports
 * a logged-in user; any other mode delegates to clearPaymentSelection on the view.
 */
package app.checkout.sections;

import android.widget.TextView;

import cn.refactor.library.SmoothCheckBox;

import app.ui.binding.CheckOutPaymentMethodSectionBinding;

import com.mivara.helper.AppRuntime;
import com.mivara.helper.extension.ViewExtensionsKt;
import com.mivara.ui.custom.checkout.section.CheckOutPaymentMethodSectionView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PaymentCardVisibilityAction implements Function0 {
    public final int mode; //0: card-visible, 1: clear-selection
    public final CheckOutPaymentMethodSectionView paymentView;

    public PaymentCardVisibilityAction(CheckOutPaymentMethodSectionView paymentView, int mode) {
        this.mode = mode;
        this.paymentView = paymentView;
    }

    @Override
    public final Object invoke() {
        Unit value = Unit.INSTANCE;
        CheckOutPaymentMethodSectionView view = paymentView;

        switch (mode) {
            case 0:
                AppRuntime runtime = AppRuntime.INSTANCE;
                // When not logged in nothing is hidden here, so the two controls keep whatever
                // visibility they already had.
                if (runtime.getIsLogin()) {
                    CheckOutPaymentMethodSectionBinding binding = view.binding;
                    SmoothCheckBox checkBox = binding.checkboxSaveCard;
                    ViewExtensionsKt.toVisible(checkBox);

                    TextView label = binding.tvSaveCard;
                    ViewExtensionsKt.toVisible(label);
                }
                break;
            // Covers 1 and any other mode value.
            default:
                view.clearPaymentSelection();
                break;
        }
        return value;
    }
}
