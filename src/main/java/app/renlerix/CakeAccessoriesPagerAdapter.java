/*
 * Supplies the pages of the cake accessories pager, using the dialog's child fragment manager and
 * lifecycle. It shows one page, or two when showMoreTab is set. The first page is a plate fragment
 * whose arguments say whether greeting and digital blessing plates are available. The second page
 * is an accessory category fragment.
 */
package app.renlerix;

import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.model.params.CakeAccessoriesCategoryFragment;
import app.model.params.CakeAccessoriesPlateFragment;

import com.mivara.ui.dialog.product.CakeAccessoriesDialogFragment;

import kotlin.Pair;

public final class CakeAccessoriesPagerAdapter extends FragmentStateAdapter {

    public final boolean hasGreetingPlate;
    public final boolean hasDigitalBlessingPlate;
    public final boolean showMoreTab;

    public CakeAccessoriesPagerAdapter(
            CakeAccessoriesDialogFragment parent,
            boolean hasGreetingPlate,
            boolean hasDigitalBlessingPlate,
            boolean showMoreTab) {
        // Using the child manager and the dialog's lifecycle ties the page fragments to the dialog
        // rather than to its activity.
        super(parent.getChildFragmentManager(), parent.getLifecycle());
        this.hasGreetingPlate = hasGreetingPlate;
        this.hasDigitalBlessingPlate = hasDigitalBlessingPlate;
        this.showMoreTab = showMoreTab;
    }

    @Override
    public final int getItemCount() {
        // One page by default; for example, with showMoreTab true the pager asks for positions 0
        // and 1.
        return this.showMoreTab ? 2 : 1;
    }

    // Page 0 holds the greeting plates, page 1 the other accessories.
    @Override
    public final Fragment createFragment(int position) {
        Fragment fragment;

        // Position 1 is accepted only when showMoreTab is true, matching getItemCount; any other
        // nonzero position, negative ones included, throws IllegalArgumentException.
        if (position != 0) {
            if (position == 1) {
                if (!this.showMoreTab) {
                    throw new IllegalArgumentException("Position " + position + " is invalid without 'showMoreTab'");
                }
                fragment = new CakeAccessoriesCategoryFragment();

            } else {
                throw new IllegalArgumentException("Invalid position: " + position);
            }
        } else {
            fragment = new CakeAccessoriesPlateFragment();
            // Boxed so bundleOf stores them as Boolean values under the two keys.
            Boolean hasGreetingPlate = this.hasGreetingPlate;
            Boolean hasDigitalBlessingGreetingPlate = this.hasDigitalBlessingPlate;
            fragment.setArguments(BundleKt.bundleOf(
                    new Pair<>("BUNDLE_KEY_HAS_GREETING_PLATE", hasGreetingPlate),
                    new Pair<>("BUNDLE_KEY_HAS_DIGITAL_BLESSING_GREETING_PLATE", hasDigitalBlessingGreetingPlate)
            ));
        }
        return fragment;
    }
}
