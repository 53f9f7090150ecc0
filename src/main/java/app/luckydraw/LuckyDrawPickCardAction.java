/*
 * Runs a deferred step for a LuckyDrawPickCardFragment: it fetches the fragment's binding and
 * installs a TouchActionHandler(2, fragment) as the touch listener on cardImage, then returns
 * o_2.a.
 */
package app.luckydraw;

import F6.u_2;

import com.mivara.ui.fragment.luckydraw.LuckyDrawPickCardFragment;

import o6.o_2;

import app.ui.binding.FragLuckyDrawPickCardBinding;

import app.ui.bindings.TouchActionHandler;

import kotlin.jvm.functions.Function0;

public final class LuckyDrawPickCardAction implements Function0 {

    public final int kind;
    public final LuckyDrawPickCardFragment fragment;

    public LuckyDrawPickCardAction(LuckyDrawPickCardFragment luckyDrawPickCardFragment, int i) {
        kind = i;
        fragment = luckyDrawPickCardFragment;
    }

    @Override
    public final Object invoke() {
        o_2 unit = o_2.a;
        LuckyDrawPickCardFragment it = fragment;
        // case 0 and default perform identical steps, so every kind value has the same effect.
        switch (kind) {
            case 0: {
                u_2[] properties = LuckyDrawPickCardFragment.properties;
                u_2 property = LuckyDrawPickCardFragment.properties[0];
                // The binding is read through the fragment's binding delegate, which is passed the
                // fragment and the first entry of LuckyDrawPickCardFragment.properties. The cast
                // throws ClassCastException if the delegate yields anything other than a
                // FragLuckyDrawPickCardBinding.
                FragLuckyDrawPickCardBinding binding = (FragLuckyDrawPickCardBinding) it.binding.getValue(it, property);
                binding.cardImage.setOnTouchListener(new TouchActionHandler(2, it));
                return unit;
            }
            default: {
                u_2[] properties = LuckyDrawPickCardFragment.properties;
                u_2 property = LuckyDrawPickCardFragment.properties[0];
                FragLuckyDrawPickCardBinding binding = (FragLuckyDrawPickCardBinding) it.binding.getValue(it, property);
                binding.cardImage.setOnTouchListener(new TouchActionHandler(2, it));
                return unit;
            }
        }
    }

}
