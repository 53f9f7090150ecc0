/*
 * Reacts to values delivered for a news index fragment, and kind chooses the reaction. Kind 0
 * takes a Resources result and passes it to BaseFragment.handleResponse, together with the view
 * model's categories response and an ActionTask. Any other kind takes a Boolean; when it is true,
 * the tabs and view pager are rebuilt from the latest categories response and the refresh flag is
 * cleared.
 */
package app.news.nav;

import com.mivara.data.api.Resources;
import com.mivara.data.api.response.NewsCategoriesResponse;
import com.mivara.data.viewmodel.news.NewsIndexViewModel;
import com.mivara.ui.fragment.news.NewsIndexFragment;

import app.ui.action.ActionTask;

import app.ui.base.BaseFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class NewsIndexObserver implements Function1 {
    /**
     * 0 selects the Resources branch; every other value selects the Boolean branch.
     */
    public final int kind;
    public final NewsIndexFragment fragment;

    public NewsIndexObserver(NewsIndexFragment newsIndexFragment, int kind) {
        this.kind = kind;
        this.fragment = newsIndexFragment;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int mode = this.kind;
        NewsIndexFragment newsIndexFragment = this.fragment;
        switch (mode) {
            case 0:
                Resources resources = (Resources) obj;
                // The mask passed last to handleResponse must be recomputed whenever an
                // argument there is switched between explicit and default.
                Intrinsics.checkNotNull(resources);
                // 58 is the mask of the parameters that take their default values
                BaseFragment.handleResponse(newsIndexFragment, resources, null, ((NewsIndexViewModel) newsIndexFragment.getViewModel()).getNewsCategoriesResponse(), null, null, new ActionTask(newsIndexFragment, 24, resources), 58);
                return unit;
            default:
                // The cast and unboxing throw if the value is null or not a Boolean, so non-zero
                // kinds must only receive Boolean values.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                if (booleanValue) {
                    NewsIndexViewModel newsIndexViewModel = (NewsIndexViewModel) newsIndexFragment.getViewModel();
                    NewsCategoriesResponse newsCategoriesResponse = (NewsCategoriesResponse) newsIndexViewModel.getNewsCategoriesResponse().getResponse();
                    // The fragment list is emptied before addTabs refills it, so tabs from an
                    // earlier response don't remain. When no response is held, addTabs receives
                    // null for both the data and the label.
                    newsIndexFragment.getFragments().clear();
                    newsIndexFragment.addTabs(newsCategoriesResponse == null ? null : newsCategoriesResponse.getData(), newsCategoriesResponse == null ? null : newsCategoriesResponse.getSelect_all_label());
                    newsIndexFragment.setupViewPager();
                    // The refresh flag is cleared only after setupViewPager returns, so an
                    // exception during the rebuild leaves the flag as it was.
                    newsIndexFragment.getMainViewModel().updateRefreshNewsTab(false);
                }
                return unit;
        }
    }
}
