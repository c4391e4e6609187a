/*
 * Shows the discover page as a Tangram list. It registers the top banner as a custom cell, logs
 * each paged async load after the base fragment handles it, and opens the search page from the
 * search text.
 */
package com.obravan.necesstore.page.home.discover;

import android.view.View;

import butterknife.OnClick;

import com.obravan.necesstore.R;
import com.obravan.necesstore.annotation.ContentView;
import com.obravan.necesstore.annotation.Presenter;
import com.obravan.necesstore.annotation.SetTangramOptions;
import com.obravan.necesstore.base.fragment.BaseMVPFragment;
import com.obravan.necesstore.log.Logger;
import com.obravan.necesstore.navigation.NavigationController;
import com.obravan.necesstore.ui.homepage.HomePageTopBanner;
import com.obravan.necesstore.utils.TangramResourceEnum;
import com.tmall.wireless.tangram.dataparser.concrete.Card;
import com.tmall.wireless.tangram.support.async.AsyncPageLoader;

import java.util.Collections;
import java.util.List;

/**
 * 发现页面
 *
 */
@ContentView(layoutId = R.layout.fragment_social)
@Presenter(SocialPresenter.class)
@SetTangramOptions(json = TangramResourceEnum.SOCIAL)
public class SocialFragment extends BaseMVPFragment<ISocialFragment.Presenter>
        implements ISocialFragment.View {
    /**
     * Returning a one-element list registers only the top banner view as a custom cell type.
     */
    @Override
    protected List<Class<? extends android.view.View>> registerCustomCells() {
        //注册自定义view
        return Collections.singletonList(HomePageTopBanner.class);
    }

    @Override
    public void loadPageAsync(int page, Card card, AsyncPageLoader.LoadedCallback callback) {
        // The log line comes after the base call and records the page number and card for each
        // request.
        super.loadPageAsync(page, card, callback);
        Logger.d("loadPageAsync " + page + " card: " + card);
    }

    @OnClick({R.id.txt_search, R.id.img_camera})
    public void onClick(android.view.View view) {
        switch (view.getId()) {
            case R.id.txt_search:
                NavigationController.goToSearchPage();
                break;

        }
    }
}
