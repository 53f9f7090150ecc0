/*
 * Writes text from a member receiver input into the checkout data model, field choosing name (0)
 * or mobile (any other value). Before writing, each call sets the stored receiver id to null, so
 * once either field is edited the data model no longer refers to a previously stored receiver.
 * Both steps look up the view model and data model separately, and each is skipped on its own if
 * they are null.
 */
package app.checkout.sections;

import com.mivara.data.model.CheckOutDataModel;
import com.mivara.data.viewmodel.checkout.CheckOutViewModel;
import com.mivara.ui.custom.checkout.section.CheckOutMemberReceiverSectionView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MemberReceiverFieldSetter implements Function1 {
    /**
     * Only 0 is tested; 1 and every other number update the receiver mobile.
     */
    public final int field;          // 0 = receiver name, 1 = receiver mobile
    public final CheckOutMemberReceiverSectionView memberView;

    public MemberReceiverFieldSetter(CheckOutMemberReceiverSectionView memberView, int field) {
        this.field = field;
        this.memberView = memberView;
    }

    @Override
    public final Object invoke(Object input) {
        int selector = field;
        // A non-String input throws ClassCastException at this cast; null is passed through to the
        // setter.
        String value = (String) input;
        CheckOutMemberReceiverSectionView boundView = memberView;

        switch (selector) {
            case 0: {
                // Clear stored receiver id
                CheckOutViewModel viewModel = boundView.viewModel;
                if (viewModel != null) {
                    CheckOutDataModel dataModel = viewModel.getDataModel();
                    if (dataModel != null) {
                        // No comparison with the current value is made, so any call, even with
                        // unchanged text, drops the stored receiver id.
                        dataModel.setStoredReceiverId(null);
                    }
                }

                // Update receiver name
                CheckOutViewModel viewModel2 = boundView.viewModel;
                if (viewModel2 != null) {
                    CheckOutDataModel dataModel2 = viewModel2.getDataModel();
                    if (dataModel2 != null) {
                        dataModel2.setReceiverName(value);
                    }
                }

                return Unit.INSTANCE;
            }
            default: {
                // Clear stored receiver id
                CheckOutViewModel viewModel = boundView.viewModel;
                if (viewModel != null) {
                    CheckOutDataModel dataModel = viewModel.getDataModel();
                    if (dataModel != null) {
                        dataModel.setStoredReceiverId(null);
                    }
                }

                // Update receiver mobile
                CheckOutViewModel viewModel2 = boundView.viewModel;
                if (viewModel2 != null) {
                    CheckOutDataModel dataModel2 = viewModel2.getDataModel();
                    if (dataModel2 != null) {
                        dataModel2.setReceiverMobile(value);
                    }
                }

                return Unit.INSTANCE;
            }
        }
    }
}
