/*
 * Drives the Tangram engine that builds RecyclerView pages from JSON. init sends every image
 * Tangram needs through ImageLoader.load. Builder collects settings first: enable flag, UI package
 * and asset file from SetTangramOptions, listeners and an async loader. build then creates the
 * engine, binds the RecyclerView and attaches click, card background, lazy-load and exposure
 * support. load finds cell classes from the JSON item types, registers them, then sets the data.
 * If options were null or disabled, build, load, loadAsync and onDestroy return early, and builder
 * and engine stay null.
 */
package com.obravan.necesstore.utils;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;
import androidx.recyclerview.widget.RecyclerView;

import com.obravan.necesstore.annotation.SetTangramOptions;
import com.obravan.necesstore.log.Logger;
import com.obravan.necesstore.ui.CustomClickSupport;
import com.tmall.wireless.tangram.TangramBuilder;
import com.tmall.wireless.tangram.TangramEngine;
import com.tmall.wireless.tangram.dataparser.concrete.Card;
import com.tmall.wireless.tangram.eventbus.BusSupport;
import com.tmall.wireless.tangram.eventbus.EventHandlerWrapper;
import com.tmall.wireless.tangram.structure.BaseCell;
import com.tmall.wireless.tangram.support.CardSupport;
import com.tmall.wireless.tangram.support.ExposureSupport;
import com.tmall.wireless.tangram.support.async.AsyncLoader;
import com.tmall.wireless.tangram.support.async.AsyncPageLoader;
import com.tmall.wireless.tangram.support.async.CardLoadSupport;
import com.tmall.wireless.tangram.util.IInnerImageSetter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TangramManager {

    private static TangramManager sInstance;

    private TangramManager() {

    }

    public static TangramManager getInstance() {
        if (sInstance == null) {
            synchronized (TangramManager.class) {
                if (sInstance == null) {
                    sInstance = new TangramManager();
                }
            }
        }
        return sInstance;
    }

    /**
     * Registers ImageView as the image class. Each URL Tangram needs then goes through
     * ImageLoader.load, so empty URLs get the dummy image and dead activities are skipped.
     */
    public void init(Context context) {
        TangramBuilder.init(context,
                new IInnerImageSetter() {
                    @Override
                    public <IMAGE extends ImageView> void doLoadImageUrl(@NonNull IMAGE view,
                                                                         @Nullable String url) {
                        ImageLoader.load(view.getContext(), view, url);
                    }
                }, ImageView.class);
    }

    /**
     * Intended order: constructor, then the add and register setters, then build, then load.
     * registerCell, getBusSupport, postEvent, updateCardCells, registerEvent and unregisterEvent
     * use builder or engine, which only build assigns and only when enabled.
     */
    public static class Builder {

        private TangramBuilder.InnerBuilder builder;
        private RecyclerView recyclerView;
        private Context context;
        private TangramEngine engine;
        private boolean isEnable;
        private AsyncLoad loader;
        private int initialPage;
        private String assetJsonFile;
        private String uiPackage;
        private List<Class<? extends View>> mCustomViewClassList;
        private CustomExposureSupport.ExposureSupportListener mExposureSupportListener;
        private CardSupportListener mCardSupportListener;
        private CustomClickSupport.OnCustomClickListener mListener;

        /**
         * The list is kept, not copied, and is appended to the JSON-derived classes on every load.
         */
        public Builder registerCustomCells(List<Class<? extends View>> customViewClassList) {
            mCustomViewClassList = customViewClassList;
            return this;
        }

        public Builder(Context context, RecyclerView recyclerView) {
            this.context = context;
            this.recyclerView = recyclerView;
        }

        public Builder addTangramOptions(SetTangramOptions options) {
            // Null options disable Tangram and leave uiPackage and assetJsonFile as they were.
            if (options == null) {
                isEnable = false;
                return this;
            }
            // uiPackage is the package prefix that extractCustomCells joins with each item "type"
            // to find a class.
            uiPackage = options.json()
                    .getUi();
            isEnable = options.enable();
            assetJsonFile = options.json()
                    .getJsonFile();
            return this;
        }

        public Builder addCustomClickListener(CustomClickSupport.OnCustomClickListener listener) {
            mListener = listener;
            return this;
        }

        public Builder addCustomExposureListener(CustomExposureSupport.ExposureSupportListener listener) {
            mExposureSupportListener = listener;
            return this;
        }

        public Builder addCardSupportListener(CardSupportListener listener) {
            mCardSupportListener = listener;
            return this;
        }

        /**
         * firstPage and loader only take effect if set before build, which wraps them in a
         * CardLoadSupport.
         */
        public Builder addCardLoadSupport(int firstPage, AsyncLoad loader) {
            this.initialPage = firstPage;
            this.loader = loader;
            return this;
        }

        /**
         * Connects Tangram's lazy loading to the caller. loadAsync serves one card's data and
         * loadPageAsync serves paged data. Both are passed as method references in
         * getCardLoadSupport.
         */
        public interface AsyncLoad {

            void loadAsync(Card card, AsyncLoader.LoadedCallback callback);

            void loadPageAsync(int page, Card card, AsyncPageLoader.LoadedCallback callback);
        }

        public <V extends View> Builder registerCell(Class<V> viewClass) {
            // The key is the simple class name, so it must equal the "type" value of the JSON
            // items that should render with this view.
            builder.registerCell(viewClass.getSimpleName(),
                    viewClass);
            return this;
        }

        public BusSupport getBusSupport() {
            return engine.getService(BusSupport.class);
        }

        public void postEvent(String component, String eventType, ArrayMap<String, String> args) {
            // Formats with Locale.CHINA. A null args map is written as "null" in the log.
            Logger.d("CheckShopEvent", String.format(Locale.CHINA, "Type: %s, %s post event with argus \n%s", component, eventType, args == null ? "null" : args.toString()));
            // A null args map becomes an empty ArrayMap, so handlers always get a map. No event
            // context is attached.
            getBusSupport().post(BusSupport.obtainEvent(component, eventType, (args == null) ? new ArrayMap<>() : args, null));
        }

        public void updateCardCells(Card card, List<?> jsonArray) {
            // The list is turned into JSON by GsonManager and parsed into cells. Those cells
            // replace all current cells of the card.
            JSONArray array = GsonManager.getInstance()
                    .toJSONArray(jsonArray);
            List<BaseCell> cells = engine.parseComponent(array);
            engine.replaceCells(card, cells);
        }

        public void registerEvent(EventHandlerWrapper handler) {
            getBusSupport().register(handler);
        }

        public void unregisterEvent(EventHandlerWrapper handler) {
            getBusSupport().unregister(handler);
        }

        public TangramEngine getTangramEngine() {
            return engine;
        }

        public TangramBuilder.InnerBuilder getTangramBuilder() {
            return builder;
        }

        public String getAssetJsonFile() {
            return assetJsonFile;
        }

        public void load(JSONArray jsonArray) {
            if (!isEnable) {
                return;
            }
            // Cells must be registered before setData, because setData parses each item and needs
            // its type to map to a view class.
            registerCells(jsonArray);
            // Auto load-more is turned on again on each load.
            engine.enableAutoLoadMore(true);
            engine.setData(jsonArray);
        }

        public void loadAsync(JSONArray jsonArray, AsyncLoader.LoadedCallback callback) {
            if (!isEnable) {
                return;
            }
            // Only parses. No cell registration happens here, so the types used must already be
            // registered by an earlier load or registerCell.
            callback.finish(getTangramEngine().parseComponent(jsonArray));
        }

        public void onDestroy() {
            if (!isEnable) {
                return;
            }
            engine.destroy();
        }

        /**
         * setInitialPage is a static call, so the starting page is shared by all CardLoadSupport
         * instances, not only the one returned.
         */
        private CardLoadSupport getCardLoadSupport(int startPage, AsyncLoad loader) {
            //自动载入更多
            CardLoadSupport cardLoadSupport = new CardLoadSupport(loader::loadAsync, loader::loadPageAsync);
            //初始化page
            CardLoadSupport.setInitialPage(startPage);
            return cardLoadSupport;
        }

        private void registerCells(JSONArray jsonArray) {
            List<Class<? extends View>> classList = extractCustomCells(jsonArray);
            // Explicitly registered classes come after those found in the JSON. A class found both
            // ways is registered twice under the same name.
            if (AppUtils.isNotEmpty(mCustomViewClassList)) {
                classList.addAll(mCustomViewClassList);
            }
            for (Class classes : classList) {
                //传递类对象给Tangram渲染框架，建立映射关系
                builder.registerCell(classes.getSimpleName(), classes);
            }
        }

        /**
         * Each item's "type" must be the simple class name of a View in uiPackage, for example
         * uiPackage "com.obravan.necesstore.ui.order" plus type "OrderCell". A card that fails to
         * parse is logged and skipped, and a missing class is logged and dropped.
         */
        private List<Class<? extends View>> extractCustomCells(JSONArray array) {
            List<Class<? extends View>> customViewClasses = new ArrayList<>();
            int len = array.length();
            for (int i = 0; i < len; i++) {
                try {
                    /**
                     * 解析出组件的JSONArray
                     *
                     */
                    JSONObject jsonObject = array.getJSONObject(i);
                    // A card without "items" throws JSONException, caught below. Classes already
                    // added from earlier cards stay. An item that fails part-way ends that card
                    // but keeps the classes found before it.
                    JSONArray itemArray = jsonObject.getJSONArray("items");
                    int componentLen = itemArray.length();
                    for (int j = 0; j < componentLen; j++) {
                        /**
                         * 解析每个item的的type字段
                         */
                        JSONObject object = itemArray.getJSONObject(j);
                        // A missing "type" key also throws JSONException and skips the card's
                        // remaining items. A present but empty type is skipped by the check below.
                        String type = object.getString("type");
                        if (!android.text.TextUtils.isEmpty(type)) {
                            try {
                                // With a null uiPackage, requireNonNull throws
                                // NullPointerException, which neither catch handles, so it leaves
                                // load. For example, uiPackage "com.obravan.necesstore.ui.order"
                                // and type "OrderCell" load
                                // "com.obravan.necesstore.ui.order.OrderCell".
                                Class<? extends View> viewClass = (Class<? extends View>) Class.forName(Objects.requireNonNull(uiPackage, "ui package can't be null") + "." + type);
                                customViewClasses.add(viewClass);
                            } catch (ClassNotFoundException e) {//加载错误
                                Logger.e(e.getMessage());
                            }
                        }
                    }
                    // Logs the running list after each card, so later entries include earlier
                    // cards' classes.
                    Logger.v("Tangram", getClass().getSimpleName() + " extractCustomCells:\n " + customViewClasses);
                } catch (JSONException e) {
                    Logger.e(e.getMessage());
                }
            }
            return customViewClasses;
        }

        public Builder build() {
            if (!isEnable) {
                return this;
            }
            // The only place builder and engine are assigned.
            builder = TangramBuilder.newInnerBuilder(context);
            engine = builder.build();
            // A null RecyclerView fails here with the given message, before any support is
            // attached.
            engine.bindView(Objects.requireNonNull(recyclerView, "Because tangram is open,please add a recycler(id: recycler_view) view or close tangram!"));
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    // Passes every scroll event to the engine.
                    super.onScrolled(recyclerView, dx, dy);
                    //监听RecyclerView的滚动
                    engine.onScrolled();
                }
            });
            //添加简单点击支持
            engine.addSimpleClickSupport(new CustomClickSupport(mListener));
            //添加卡片背景支持
            if (mCardSupportListener != null) {
                // Card background support is registered only when a CardSupportListener was given
                // before build.
                engine.register(CardSupport.class, new CustomCardSupport(mCardSupportListener));
            }
            //添加懒加载支持
            if (loader != null) {
                // Lazy loading is set up only when addCardLoadSupport supplied a loader.
                engine.addCardLoadSupport(getCardLoadSupport(initialPage, loader));
            }
            // Added even when no exposure listener was set. CustomExposureSupport calls its
            // listener without a null check.
            engine.addExposureSupport(new CustomExposureSupport(mExposureSupportListener));
            return this;
        }

        public interface CardSupportListener {
            void onBindBackgroundView(View bgView, Card card);
        }
    }


    /**
     * Turns on optimized mode and passes each exposure and trace callback, arguments unchanged, to
     * the listener given at construction.
     */
    public static class CustomExposureSupport extends ExposureSupport {

        private ExposureSupportListener mListener;

        public CustomExposureSupport(ExposureSupportListener listener) {
            setOptimizedMode(true);
            mListener = listener;
        }

        public interface ExposureSupportListener {
            void onExposure(Card card, int offset, int index);

            void defaultExposureCell(View view, BaseCell cell, int position);

            void defaultTrace(View view, BaseCell cell, int position);
        }

        @Override
        public void onExposure(Card card, int offset, int index) {
            mListener.onExposure(card, offset, index);
        }

        /**
         * The int Tangram passes as eventType arrives in the listener's parameter named position.
         */
        @Override
        public void defaultExposureCell(View view, BaseCell cell, int eventType) {
            /**支持曝光*/
            mListener.defaultExposureCell(view, cell, eventType);
        }

        @Override
        public void defaultTrace(View view, BaseCell cell, int event) {
            /**支持轨迹*/
            mListener.defaultTrace(view, cell, event);
        }
    }


    /**
     * Passes background-view binding for each card to the CardSupportListener given at
     * construction.
     */
    public static class CustomCardSupport extends CardSupport {

        private Builder.CardSupportListener mListener;

        public CustomCardSupport(Builder.CardSupportListener listener) {
            mListener = listener;
        }

        @Override
        public void onBindBackgroundView(View bgView, Card card) {
            mListener.onBindBackgroundView(bgView, card);
        }
    }
}
