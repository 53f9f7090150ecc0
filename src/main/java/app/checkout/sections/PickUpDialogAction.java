/*
 * Opens a pick-up dialog in the child fragment manager of the CheckOutFragment held by the pick-up
 * section's selector. Mode 0 opens MemberAddPickUpDialogFragment with the fragment's current new
 * pick-up as an argument; any other mode opens PickUpMethodFragment without arguments. When
 * getSelector returns null nothing is shown, and Unit.INSTANCE is returned in every case.
 */
package app.checkout.sections;

import app.checkout.TaggedValue;
import app.ui.checkout.PickUpMethodFragment;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.FragmentManager;

import com.mivara.data.model.MemberNewPickUpModel;
import com.mivara.helper.extension.ViewExtensionsKt;
import com.mivara.ui.custom.checkout.section.CheckOutPickUpSectionView;
import com.mivara.ui.dialog.checkout.MemberAddPickUpDialogFragment;
import com.mivara.ui.fragment.checkout.CheckOutFragment;

import java.io.Serializable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

public final class PickUpDialogAction implements Function0 {
    public final int mode; // 0 for member add dialog, 1 for generic pickup dialog
    public final CheckOutPickUpSectionView pickUpView;

    public PickUpDialogAction(CheckOutPickUpSectionView pickUpView, int mode) {
        this.mode = mode;
        this.pickUpView = pickUpView;
    }

    @Override
    public final Object invoke() {
        Unit unitResult = Unit.INSTANCE;
        CheckOutPickUpSectionView view = pickUpView;

        switch (mode) {
            case 0: {
                TaggedValue taggedValue = view.getSelector();
                if (taggedValue != null) {
                    MemberAddPickUpDialogFragment dialog = new MemberAddPickUpDialogFragment();

                    // The selector value must be a CheckOutFragment; any other type throws
                    // ClassCastException here.
                    CheckOutFragment checkOutFragment = (CheckOutFragment) taggedValue.value;

                    // The new pick-up is read from the fragment's own binding, viewPickUpSection,
                    // not from the pickUpView field of this action.
                    MemberNewPickUpModel newPickUp = checkOutFragment.getBinding().viewPickUpSection.getNewPickUp();

                    Bundle args = new Bundle();
                    // Stored under "newPickUp" as a Parcelable if the model class implements
                    // Parcelable, otherwise as Serializable; if it is neither, the bundle stays
                    // empty but is still set as the arguments.
                    if (Parcelable.class.isAssignableFrom(MemberNewPickUpModel.class)) {
                        args.putParcelable("newPickUp", newPickUp);
                    } else if (Serializable.class.isAssignableFrom(MemberNewPickUpModel.class)) {
                        args.putSerializable("newPickUp", (Serializable) (Object) newPickUp);
                    }
                    dialog.setArguments(args);

                    FragmentManager childFragmentManager = checkOutFragment.getChildFragmentManager();
                    // Using the child fragment manager ties the dialog to the checkout fragment
                    // rather than to the activity.
                    ViewExtensionsKt.showWithTag(dialog, childFragmentManager);
                }
                break;
            }
            default: {
                TaggedValue taggedValue = view.getSelector();
                if (taggedValue != null) {
                    PickUpMethodFragment dialog = new PickUpMethodFragment();

                    CheckOutFragment checkOutFragment = (CheckOutFragment) taggedValue.value;

                    FragmentManager childFragmentManager = checkOutFragment.getChildFragmentManager();
                    ViewExtensionsKt.showWithTag(dialog, childFragmentManager);
                }
                break;
            }
        }
        return unitResult;
    }
}
