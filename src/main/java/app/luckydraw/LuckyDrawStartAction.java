/*
 * Handles one of three lucky-draw responses for a LuckyDrawStartFragment, chosen by kind. Each
 * branch passes the Resources to BaseFragment.handleResponse together with the matching view-model
 * response and a follow-up callback.
 */
package app.luckydraw;

import com.mivara.data.api.Resources;
import com.mivara.ui.fragment.luckydraw.LuckyDrawStartFragment;

import kotlin.Unit;

import app.ui.base.BaseFragment;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class LuckyDrawStartAction implements Function1 {

    public final int kind;
    public final LuckyDrawStartFragment fragment;

    public LuckyDrawStartAction(LuckyDrawStartFragment luckyDrawStartFragment, int i) {
        kind = i;
        fragment = luckyDrawStartFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        // kind is fixed at construction; any value other than 0 and 1 takes the encryption-key
        // branch.
        switch (kind) {
            case 0: {
                Resources resources = (Resources) obj;
                // Intrinsics.checkNotNull throws if the observed Resources is null, so
                // handleResponse never receives null here.
                Intrinsics.checkNotNull(resources);
                LuckyDrawStartFragment it = fragment;
                // Argument order selects the updater's kind: (resources, it) builds kind 1, whose
                // callback navigates with the prize.
                BaseFragment.handleResponse(it, resources, null, it.getViewModel().getDrawPrizeResponse(), null, null, new LuckyDrawStartUpdater(resources, it), 58);
                return unit;
            }
            case 1: {
                Resources resources = (Resources) obj;
                Intrinsics.checkNotNull(resources);
                LuckyDrawStartFragment it = fragment;
                // (it, resources) builds kind 0, the updater that fills the screen from the
                // draw-chance content.
                BaseFragment.handleResponse(it, resources, null, it.getViewModel().getDrawChanceResponse(), null, null, new LuckyDrawStartUpdater(it, resources), 58);
                return unit;
            }
            default: {
                Resources resources = (Resources) obj;
                Intrinsics.checkNotNull(resources);
                LuckyDrawStartFragment it = fragment;
                // The key is only kept in the view model, which reads it when a draw is made.
                BaseFragment.handleResponse(it, resources, null, it.getViewModel().getEncryptionKeyResponse(), null, null, () -> Unit.INSTANCE, 58);
                return unit;
            }
        }
    }

}
