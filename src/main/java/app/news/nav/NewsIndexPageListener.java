/*
 * Logs analytics for a news pager position. Every call first records the WhatsNew screen. Position
 * 0 then logs the all-news event; any other position logs a tab event carrying the alias of the
 * matching category from the view model's categories response.
 */
package app.news.nav;

import com.mivara.data.api.response.NewsCategoriesResponse;
import com.mivara.data.model.enumeration.fa.FirebaseEvent;
import com.mivara.data.model.enumeration.fa.FirebaseScreen;
import com.mivara.data.viewmodel.news.NewsIndexViewModel;
import com.mivara.helper.extension.ExtensionsKt;
import com.mivara.ui.fragment.news.NewsIndexFragment;

import java.util.List;

import kotlin.reflect.KProperty;

public final class NewsIndexPageListener extends N0.k_2 {

    public final NewsIndexFragment fragment;

    public NewsIndexPageListener(NewsIndexFragment newsIndexFragment) {
        this.fragment = newsIndexFragment;
    }

    @Override // N0.k_2
    public final void c(int position) {
        ExtensionsKt.logFAScreen(this, FirebaseScreen.WhatsNew.INSTANCE);
        // Returns early, so the categories response is never read for position 0.
        if (position == 0) {
            ExtensionsKt.logFAEvent(this, FirebaseEvent.WhatsnewAllNews.INSTANCE);
            return;
        }
        NewsIndexFragment newsIndexFragment = this.fragment;
        NewsCategoriesResponse newsCategoriesResponse = (NewsCategoriesResponse) ((NewsIndexViewModel) newsIndexFragment.getViewModel()).getNewsCategoriesResponse().getResponse();
        // If the response or its data list is still null, only the screen event is logged for this
        // position.
        if (newsCategoriesResponse != null) {
            List<NewsCategoriesResponse.Data> data = newsCategoriesResponse.getData();
            if (data != null) {
                // Page 0 is the "all" tab, so category pages are shifted by one
                int index = position - 1;
                if (index >= 0) {
                    // Example: position 3 gives index 2, so the third category's alias is logged.
                    NewsCategoriesResponse.Data category = data.get(index);
                    ExtensionsKt.logFAEvent(this, new FirebaseEvent.WhatsnewTab(category.getAlias()));
                }
            }
        }
    }
}
