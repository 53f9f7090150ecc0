package app.checkout.sections;

import app.ui.bindings.ThemeChangeObserver;

import android.content.Context;
import android.widget.LinearLayout;

import app.ui.binding.CheckOutCustomerReceiverBinding;

import cn.refactor.library.SmoothCheckBox;
import cn.refactor.library.SmoothCheckBox.OnCheckedChangeListener;

import com.mivara.data.model.CheckOutDataModel;
import com.mivara.data.viewmodel.checkout.CheckOutViewModel;
import com.mivara.helper.extension.ExtensionsKt;
import com.mivara.helper.extension.ViewExtensionsKt;
import com.mivara.ui.custom.AppTextInputView;
import com.mivara.ui.custom.checkout.section.CheckOutCustomerReceiverSectionView;

import kotlin.jvm.functions.Function1;

public final class ContactReceiverCheckListener implements OnCheckedChangeListener {
    public final int mode;          // 0: contact, 1: receiver
    public final CheckOutCustomerReceiverSectionView receiverView;

    public ContactReceiverCheckListener(
        CheckOutCustomerReceiverSectionView receiverView,
        int mode
    ) {
        this.mode = mode;
        this.receiverView = receiverView;
    }

    @Override
    public final void onCheckedChanged(SmoothCheckBox checkBox, boolean isChecked) {
        // Only 0 is matched explicitly, so a mode of 1 or any other number runs the receiver
        // branch.
        switch (mode) {
            case 0: {
                CheckOutCustomerReceiverSectionView localView = receiverView;
                if (isChecked) {
                    CheckOutCustomerReceiverBinding binding = localView.getBinding();
                    SmoothCheckBox otherCheckBox = binding.checkboxOtherReceiver;
                    if (otherCheckBox.I) {
                        otherCheckBox.c(false, true);
                    }

                    // Runs ThemeChangeObserver(7) against this view's context by way of
                    // runAsMainActivity; this happens only on check, not on uncheck.
                    Context context = localView.getContext();
                    ExtensionsKt.runAsMainActivity(
                        context,
                        (Function1) new ThemeChangeObserver(7)
                    );

                    CheckOutCustomerReceiverBinding nestedBinding = localView.getBinding();
                    nestedBinding.checkboxContactIsReceiver.setEnabled(false);
                    nestedBinding.labelContactIsReceiver.setEnabled(false);
                } else {
                    CheckOutCustomerReceiverBinding binding = localView.getBinding();
                    binding.checkboxContactIsReceiver.setEnabled(true);
                    binding.labelContactIsReceiver.setEnabled(true);
                }

                // The contact-is-receiver flag follows the box in both directions, true on check
                // and false on uncheck, and is skipped silently if the view model or its data
                // model is null.
                CheckOutViewModel viewModel = localView.viewModel;
                if (viewModel != null) {
                    CheckOutDataModel dataModel = viewModel.getDataModel();
                    if (dataModel != null) {
                        dataModel.setContactIsReceiver(isChecked);
                    }
                }
                break;
            }
            default: {
                CheckOutCustomerReceiverSectionView receiverLocalView = receiverView;
                if (isChecked) {
                    CheckOutCustomerReceiverBinding binding = receiverLocalView.getBinding();
                    SmoothCheckBox otherCheckBox = binding.checkboxContactIsReceiver;
                    if (otherCheckBox.I) {
                        otherCheckBox.c(false, true);
                    }

                    AppTextInputView viewReceiverName = binding.viewReceiverName;
                    ViewExtensionsKt.toVisible(viewReceiverName);

                    LinearLayout receiverMobileContainer = binding.llReceiverMobileContainer;
                    ViewExtensionsKt.toVisible(receiverMobileContainer);

                    // Checking other receiver forces contactIsReceiver to false; unchecking it
                    // leaves the flag untouched, so its value then depends on what the contact box
                    // last wrote.
                    CheckOutViewModel viewModel = receiverLocalView.viewModel;
                    if (viewModel != null) {
                        CheckOutDataModel dataModel = viewModel.getDataModel();
                        if (dataModel != null) {
                            dataModel.setContactIsReceiver(Boolean.FALSE);
                        }
                    }

                    CheckOutCustomerReceiverBinding nestedBinding = receiverLocalView.getBinding();
                    nestedBinding.checkboxOtherReceiver.setEnabled(false);
                    nestedBinding.labelOtherReceiver.setEnabled(false);
                } else {
                    // Unchecking hides the receiver name input and the mobile container again;
                    // nothing here clears the receiver name or mobile in the data model.
                    AppTextInputView viewReceiverName = receiverLocalView.getBinding().viewReceiverName;
                    ViewExtensionsKt.toGone(viewReceiverName);

                    CheckOutCustomerReceiverBinding binding = receiverLocalView.getBinding();
                    LinearLayout receiverMobileContainer = binding.llReceiverMobileContainer;
                    ViewExtensionsKt.toGone(receiverMobileContainer);

                    // Re-enables the other-receiver box and label that the checked path disabled.
                    binding.checkboxOtherReceiver.setEnabled(true);
                    binding.labelOtherReceiver.setEnabled(true);
                }
                break;
            }
        }
    }
}
