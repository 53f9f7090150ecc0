package app.checkout.sections;

import app.ui.bindings.OptionToggleListener;

import com.mivara.data.api.response.ListPaymentTokenResponse;
import com.mivara.data.model.CheckOutDataModel;
import com.mivara.data.model.OptionModel;
import com.mivara.data.model.PaymentMethod;
import com.mivara.data.viewmodel.checkout.CheckOutViewModel;
import com.mivara.ui.custom.checkout.section.CheckOutPaymentMethodSectionView;

/**
 * Updates the checkout data model when a stored payment card of a logged-in member is checked or
 * unchecked. Nothing happens when the view model or data model is null.
 */
public final class PaymentLoginListener implements OptionToggleListener {
    public final CheckOutPaymentMethodSectionView paymentView;

    public PaymentLoginListener(CheckOutPaymentMethodSectionView paymentView) {
        this.paymentView = paymentView;
    }

    @Override
    public final void onOptionToggled(OptionModel option, boolean isChecked) {
        CheckOutPaymentMethodSectionView view = paymentView;
        CheckOutViewModel viewModel = view.viewModel;
        if (viewModel == null || viewModel.getDataModel() == null) {
            return;
        }
        if (isChecked) {
            if (option.getData() instanceof ListPaymentTokenResponse.Data) {
                // A stored card and a payment method box must not both stay selected, so the
                // boxes are cleared before the card is written.
                view.clearPaymentSelection();
                String tokenId = ((ListPaymentTokenResponse.Data) option.getData()).getId();
                viewModel.getDataModel().setPaymentMethod(new PaymentMethod.PaymentToken(tokenId));
            }
        } else {
            // Clears the model only if it still holds a stored card, so an uncheck never wipes a
            // method chosen by its box.
            CheckOutDataModel dataModel = viewModel.getDataModel();
            if (dataModel.getPaymentMethod() instanceof PaymentMethod.PaymentToken) {
                dataModel.setPaymentMethod(null);
            }
        }
    }
}
