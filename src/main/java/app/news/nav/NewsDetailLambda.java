/*
 * A one-argument callback for NewsDetailFragment whose behaviour is chosen by kind. Kind 0 takes a
 * Resources response and passes it to the shared response handler. The handler also receives the
 * view model's news-detail data and an ActionTask built from that response. Other kinds react to a
 * scroll change by updating the toolbar's centre title.
 */
package app.news.nav;

import kotlin.reflect.KProperty;

import android.graphics.Rect;

import app.ui.action.ActionTask;
import app.ui.base.BaseFragment;

import com.mivara.data.api.Resources;
import com.mivara.data.viewmodel.news.NewsDetailViewModel;
import com.mivara.ui.fragment.news.NewsDetailFragment;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class NewsDetailLambda implements Function1 {

    public final int kind;
    public final NewsDetailFragment $this;

    public NewsDetailLambda(NewsDetailFragment newsDetailFragment, int kind) {
        this.kind = kind;
        this.$this = newsDetailFragment;
    }

    @Override
    public final Object invoke(Object newsDetailResponse) {
        switch (kind) {
            case 0:
                Resources newsDetailResponse2 = (Resources) newsDetailResponse;
                // getClass throws at once on a null response, before it is handled.
                newsDetailResponse2.getClass();
                NewsDetailFragment newsDetailFragment = this.$this;
                // Only the response, the news-detail data and the follow-up ActionTask are
                // supplied; the other slots are passed as null.
                BaseFragment.handleResponse(newsDetailFragment, newsDetailResponse2, null, newsDetailFragment.getViewModel().getNewsDetailResponse(), null, null, new ActionTask(newsDetailFragment, 23, newsDetailResponse2), 58);
                return Unit.INSTANCE;
            default:
                ((Integer) newsDetailResponse).intValue();
                // The integer argument is unboxed but not used; only the current view geometry
                // matters.
                Rect rect = new Rect();
                NewsDetailFragment newsDetailFragment2 = this.$this;
                // The rect is first filled with the scroll view's hit rectangle, then reused as
                // the out-parameter of the title's getLocalVisibleRect.
                newsDetailFragment2.getBinding().scrollView.getHitRect(rect);
                // Show the title in the toolbar only once it has scrolled out of view
                if (newsDetailFragment2.getBinding().tvTitle.getLocalVisibleRect(rect)) {
                    newsDetailFragment2.getBinding().toolbar.setCenterTitle("");
                } else {
                    newsDetailFragment2.getBinding().toolbar.setCenterTitle(newsDetailFragment2.getBinding().tvTitle.getText().toString());
                }
                return Unit.INSTANCE;
        }
    }
}
