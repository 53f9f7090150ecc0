/*
 * Runs the follow-up after a lucky-draw response is handled for a LuckyDrawStartFragment. Kind 0
 * fills the screen from a DrawChanceResponse: prize list, item width, chance label, big prize,
 * draw code and button state. Kind 1 takes a DrawPrizeResponse and navigates with it packed in a
 * Bundle under "prize". LuckyDrawStartAction picks the kind through the constructor it calls.
 */
package app.luckydraw;

import androidx.navigation.fragment.NavHostFragment;
import android.os.Bundle;
import android.os.Parcelable;
import android.widget.EditText;

import androidx.navigation.NavController;

import com.mivara.data.api.Resources;
import com.mivara.data.api.response.DrawChanceResponse;
import com.mivara.data.api.response.DrawPrizeResponse;
import com.mivara.ui.fragment.luckydraw.LuckyDrawStartFragment;

import java.io.Serializable;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;

import ui.adapter.draw.BigPrizeAdapter;

import kotlin.jvm.functions.Function0;

public final class LuckyDrawStartUpdater implements Function0 {

    public final int kind;
    public final Resources resources;
    public final LuckyDrawStartFragment fragment;

    /**
     * Parameter order alone distinguishes the constructors: (resources, fragment) gives kind 1.
     */
    public LuckyDrawStartUpdater(Resources resources, LuckyDrawStartFragment luckyDrawStartFragment) {
        kind = 1;
        this.resources = resources;
        fragment = luckyDrawStartFragment;
    }

    /**
     * (fragment, resources) gives kind 0; swapping the arguments swaps the behavior.
     */
    public LuckyDrawStartUpdater(LuckyDrawStartFragment luckyDrawStartFragment, Resources resources) {
        kind = 0;
        fragment = luckyDrawStartFragment;
        this.resources = resources;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        LuckyDrawStartFragment it = fragment;
        Resources resource = resources;
        switch (kind) {
            case 0: {
                DrawChanceResponse response = (DrawChanceResponse) resource.getResponse();
                // A null response yields null content, which is still passed to the view-model
                // helpers rather than skipping the update.
                DrawChanceResponse.Content content = response != null ? response.getContent() : null;
                Float quantityMaxWidth = it.getViewModel().getQuantityMaxWidth(it.requireContext(), content);
                BigPrizeAdapter adapter = it.getAdapter();
                adapter.setItemWidth(quantityMaxWidth);
                // getOtherPrizeList receives the full big-prize list, or null; the first entry is
                // shown separately below.
                adapter.setList(it.getViewModel().getOtherPrizeList(content != null ? content.getBigPrize() : null));
                Pair drawChanceText = it.getViewModel().getDrawChanceText(it.requireContext(), content);
                it.getBinding().mInputView.drawChanceLabel.setText((CharSequence) drawChanceText.getFirst());
                List<DrawChanceResponse.Content.BigPrize> bigPrizes;
                DrawChanceResponse.Content.BigPrize bigPrize;
                // Only the first big prize is shown. A null or empty list gives null.
                if (content != null && (bigPrizes = content.getBigPrize()) != null && !bigPrizes.isEmpty()) {
                    bigPrize = bigPrizes.get(0);
                } else {
                    bigPrize = null;
                }
                it.showBigPrize(bigPrize);
                // Enabled only for a positive draw chance: null content, a null chance or 0
                // disable the button, while 3 enables it.
                it.setButtonEnabled(content != null && content.getDrawChance() != null && content.getDrawChance().intValue() > 0);
                ((EditText) it.getBinding().mInputView.mETCode).setText(content != null ? content.getDrawCode() : null);
                return unit;
            }
            default: {
                // The response may be null; it is still put into the Bundle.
                DrawPrizeResponse prize = (DrawPrizeResponse) resource.getResponse();
                NavController controller = NavHostFragment.findNavController(it);
                Bundle arguments = new Bundle();
                // Encoding depends on the declared class; if neither interface applies, the
                // exception fires before navigate, so no navigation happens.
                if (Parcelable.class.isAssignableFrom(DrawPrizeResponse.class)) {
                    arguments.putParcelable("prize", prize);
                } else {
                    if (!Serializable.class.isAssignableFrom(DrawPrizeResponse.class)) {
                        throw new UnsupportedOperationException(DrawPrizeResponse.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
                    }
                    arguments.putSerializable("prize", (Serializable) (Object) prize);
                }
                // The Bundle key "prize" matches the one LuckyDrawPickCardFragmentArgs.fromBundle
                // requires.
                controller.navigate(2131230802, arguments, null);
                return unit;
            }
        }
    }

}
