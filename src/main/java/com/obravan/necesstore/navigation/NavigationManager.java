/*
 * Sets up ARouter once for the app and injects route extras into objects. init builds the single
 * instance, which turns on ARouter logging, debug mode and the given logger only when debug is
 * set, initialises ARouter with the Application and creates the shared navigation builder;
 * getInstance fails until then. autoInject checks once per class name whether a generated
 * autowired helper exists and remembers the answer.
 */
package com.obravan.necesstore.navigation;

import android.app.Application;

import com.alibaba.android.arouter.facade.template.ILogger;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class NavigationManager {

    private static NavigationManager sManager;

    /**
     * Class names known to have (white) or to lack (black) a generated helper, checked before
     * reflection so each class is looked up only once.
     */
    private List<String> whiteList = new ArrayList<>();
    private List<String> blackList = new ArrayList<>();

    public static class Config {
        public ILogger logger;
        public Application application;
        public boolean debug;
    }

    private NavigationManager(Config config) {
        if (config.debug) {
                ARouter.openLog(); // 开启日志
                ARouter.openDebug(); // 开启调试模式（如果在InstantRun模式下运行，必须开启调试模式！线上版本需要关闭，否则有安全风险）
                ARouter.setLogger(config.logger);
        }
        ARouter.init(config.application); // 尽可能早，推荐在Application中初始化
        NavigationExecutor.init();
    }

    public static NavigationManager getInstance() {
        Objects.requireNonNull(sManager, "Please invoke init() method first!");
        return sManager;
    }

    public void autoInject(Object thiz) {
        String className = thiz.getClass().getName();
        if (blackList.contains(className)) {
            return;
        }

        if (whiteList.contains(className)) {
            ARouter.getInstance().inject(thiz);
            return;
        }

        // only classes with a generated autowired helper get injected
        try {
            // Example: for a class Foo this loads Foo$$ARouter$$Autowired; success adds Foo to
            // whiteList and injects, failure adds it to blackList and returns without injecting.
            Class.forName(className + "$$ARouter$$Autowired");
            whiteList.add(className);
            ARouter.getInstance().inject(thiz);
        } catch (ClassNotFoundException e) {
            blackList.add(className);
        }
    }

    public static void init(Config config) {
        // Double-checked lock: a second init call, even with a different Config, is ignored and
        // the first instance stays.
        if (sManager == null) {
            synchronized (NavigationManager.class) {
                if (sManager == null) {
                    sManager = new NavigationManager(config);
                }
            }
        }
    }
}
