/*
 * Loads the first home tab's data and runs the account checks behind it. requestData stores the
 * home page DTO in mDto, which composeItems and getProducts read, so those calls need it loaded
 * first. requestMineData and checkLogInStatus each store the current token in the inherited token
 * field, and takeRedPacket then reuses it. With an empty token, each of those requests is skipped.
 * Results reach the view through mineDataSuccess, versionDataSuccess and logOut.
 */
package com.obravan.necesstore.page.home.homepage.firstpage;

import android.text.TextUtils;

import com.obravan.necesstore.mvp.BasePresenter;
import com.obravan.necesstore.ui.BaseDto;
import com.obravan.necesstore.ui.homepage.dto.HomePageDto;
import com.obravan.necesstore.ui.mine.vo.MineDto;
import com.obravan.necesstore.utils.CacheManager;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class FirstHomePagePresenter extends BasePresenter<IFirstHomePage.View> implements IFirstHomePage.Presenter {

    private HomePageDto mDto;
    private MineDto mineDto;
    private Disposable mCheckDisposable;

    @Override
    public void requestData() {
        subscribeOnAutoLoadAsset(getApi().loadHomePageData(CacheManager.getInstance().getToken()), dto -> {
            mDto = dto;
            CacheManager.getInstance().updateHomePageData(mDto);
        });
    }

    @Override
    public List<HomePageDto.Product> getProducts(int position) {
        return mDto.data.convertLabelProduct(position);
    }

    @Override
    public void requestMineData() {
        token = CacheManager.getInstance().getToken();
        if (TextUtils.isEmpty(token)) {
            return;
        }
        // The phone number is cached and mineDto set before the view is told, so the view can read
        // getHadTakeRed at once.
        subscribeSingle(getApi().getMine(token), dto -> {
            mineDto = dto;
            CacheManager.getInstance().saveTel(mineDto.data.telephone);
            getView().mineDataSuccess();
        }, false, false);
    }

    @Override
    public String getHadTakeRed() {
        if (mineDto == null) {
            return "";
        }
        return mineDto.data.had_take_red;
    }

    @Override
    public void takeRedPacket() {
        if (TextUtils.isEmpty(token)) {
            return;
        }
        // The response is ignored and mineDto is not refreshed, so getHadTakeRed keeps its old
        // value until requestMineData runs again.
        subscribeSingle(getApi().takeRedpackage(token), dto -> {

        }, false, false);
    }

    @Override
    public void checkUpdate() {
        subscribeSingle(getApi().getVersion(), dto -> {
            getView().versionDataSuccess(dto);
        }, false, false);
    }

    @Override
    public void checkLogInStatus() {
        // Polls the token every 2 seconds for as long as the server answers "1". Any other answer
        // logs out. An empty token stops the loop, and so does detach.
        token = CacheManager.getInstance().getToken();
        if (TextUtils.isEmpty(token)) {
            return;
        }
        subscribeSingle(getApi().checkToken(token), dto -> {
            if ("1".equals(dto.data.effect)) {
                // token still valid: check again in two seconds, in place of a check already waiting
                if (mCheckDisposable != null) mCheckDisposable.dispose();
                // The dummy value only carries the two-second delay on the io scheduler; the
                // callback returns to the main thread and re-enters checkLogInStatus, which reads
                // the token afresh.
                mCheckDisposable = Single.just(BaseDto.dummySuccess()).delay(2, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(dto1 -> checkLogInStatus());
                addDispose(mCheckDisposable);
            } else {
                getView().logOut();
            }
        }, false, false);
    }

    @Override
    protected List<?> composeItems(String name) {
        // Maps Tangram card names to lists from mDto; ProductItem starts with label 0, the same
        // list a tab selection at position 0 shows.
        switch (name) {
            case "HomePageTopBanner":
                return mDto.data.convertAdvertTop();
            case "ProductItem":
                return mDto.data.convertLabelProduct(0);
            case "HomePageCellView":
                return mDto.data.convertTabBanner();
            default:
                return super.composeItems(name);
        }
    }
}
