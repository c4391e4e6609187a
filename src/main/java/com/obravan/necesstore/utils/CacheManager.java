/*
 * Keeps the app's login state, phone number, privacy-consent flag and search history in a private
 * SharedPreferences file, and keeps the home page data in memory only. The instance is a lazily
 * created singleton. updateHomePageData replaces the in-memory data and then posts an UpdateEvent,
 * so subscribers can read the new titles and location from the getters. The home page data is lost
 * when the process ends.
 */
package com.obravan.necesstore.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.obravan.necesstore.base.App;
import com.obravan.necesstore.page.home.homepage.UpdateEvent;
import com.obravan.necesstore.ui.homepage.dto.HomePageDto;
import com.obravan.necesstore.utils.event.EventManager;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * 登录信息、隐私协议、搜索记录保存在 SharedPreferences, 首页数据保存在内存
 */
public class CacheManager {

    private static final String KEY_TOKEN = "user_token";
    private static final String KEY_USER_ID = "user_id";
    private static final String KEY_TEL = "telephone";
    private static final String KEY_PRIVACY = "privacy";
    private static final String KEY_SEARCH = "search";

    private static CacheManager sInstance;
    private HomePageDto.Data mHomePageData;

    private CacheManager() {
    }

    public static CacheManager getInstance() {
        if (sInstance == null) {
            synchronized (CacheManager.class) {
                if (sInstance == null) {
                    sInstance = new CacheManager();
                }
            }
        }
        return sInstance;
    }

    private SharedPreferences getPreferences() {
        // Every call reopens the same "cache" file by name, so all methods share one store.
        return App.sApplicationContext.getSharedPreferences("cache", Context.MODE_PRIVATE);
    }

    public String getToken() {
        return getPreferences().getString(KEY_TOKEN, "");
    }

    public boolean isLogin() {
        // A user counts as logged in whenever the stored token is non-blank. The default of ""
        // means never logged in.
        return !AppUtils.isNull(getToken());
    }

    public void saveToken(String userToken, String userId) {
        getPreferences().edit().putString(KEY_TOKEN, userToken).putString(KEY_USER_ID, userId).apply();
    }

    public void logout() {
        // Logging out clears the token, user id and phone number only; privacy consent and search
        // history survive.
        getPreferences().edit().remove(KEY_TOKEN).remove(KEY_USER_ID).remove(KEY_TEL).apply();
    }

    public String getTel() {
        return getPreferences().getString(KEY_TEL, "");
    }

    public void saveTel(String tel) {
        getPreferences().edit().putString(KEY_TEL, tel).apply();
    }

    public boolean getPrivacy() {
        return getPreferences().getBoolean(KEY_PRIVACY, false);
    }

    public void savePrivacy() {
        getPreferences().edit().putBoolean(KEY_PRIVACY, true).apply();
    }

    public void saveSearch(String keyword) {
        if (AppUtils.isNull(keyword)) return;
        // The stored set is copied before adding, because Android requires that the set returned
        // by getStringSet is not modified. A keyword that is already present, after trimming, is
        // not added twice.
        Set<String> history = new LinkedHashSet<>(getPreferences().getStringSet(KEY_SEARCH, new LinkedHashSet<>()));
        history.add(keyword.trim());
        getPreferences().edit().putStringSet(KEY_SEARCH, history).apply();
    }

    public Set<String> getSearchHistory() {
        // A copy is returned so callers cannot change the stored set.
        return new LinkedHashSet<>(getPreferences().getStringSet(KEY_SEARCH, new LinkedHashSet<>()));
    }

    /**
     * 缓存首页数据并通知首页刷新标题和位置
     */
    public void updateHomePageData(HomePageDto dto) {
        // The data is assigned before the event is sent, so event handlers that call the getters
        // see the new data.
        mHomePageData = dto.data;
        EventManager.getInstance().send(new UpdateEvent());
    }

    public List<String> getHomePageTitle() {
        return mHomePageData == null ? null : mHomePageData.getHomePageTitleList();
    }

    public HomePageDto.Category getSubHomePageData(int position) {
        return mHomePageData.category.get(position);
    }

    public String getLocation() {
        // This falls back to LocationUtils when no home data or no shop has been loaded yet.
        return mHomePageData == null || mHomePageData.shop == null
                ? LocationUtils.getInstance().getLocation() : mHomePageData.shop.name;
    }
}
