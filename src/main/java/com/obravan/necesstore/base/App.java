/*
 * Application that keeps its context in a static field, then once per process sets up logging,
 * registers the generated ARouter route tables and starts NavigationManager. The sInitialized flag
 * keeps that setup from running twice, while TangramManager is initialised on every onCreate. The
 * debug switch comes from the manifest's debuggable flag.
 */
package com.obravan.necesstore.base;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.obravan.necesstore.log.Logger;
import com.obravan.necesstore.navigation.ARouterLogger;
import com.obravan.necesstore.navigation.NavigationManager;
import com.obravan.necesstore.utils.TangramManager;

import java.lang.reflect.Method;

public class App extends Application {

    /**
     * Set at the start of onCreate; RequestLoader reads the API base URL through it.
     */
    public static Context sApplicationContext;
    /**
     * 微信支付结果, WXPayEntryActivity 收到成功时置为 true
     */
    public static boolean WXPAY = false;
    private static boolean sInitialized;
    /**
     * Simple names of generated route classes; registerRoutes prefixes each with the routes
     * package before registering it.
     */
    private static final String[] ROUTES = {"ARouter$$Root$$app", "ARouter$$Root$$arouterapi", "ARouter$$Providers$$arouterapi"};

    @Override
    public void onCreate() {
        super.onCreate();
        sApplicationContext = this;
        // Tests the FLAG_DEBUGGABLE bit, so debug builds get verbose logging and navigation debug
        // mode.
        boolean debug = (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        if (!sInitialized) {
            sInitialized = true;
            Logger.init(debug).addAdapter(new ARouterLogger.Adapter());
            // Runs before NavigationManager.init, so the tables are in place before navigation
            // starts.
            registerRoutes();
            NavigationManager.Config config = new NavigationManager.Config();
            config.application = this;
            config.debug = debug;
            config.logger = new ARouterLogger();
            NavigationManager.init(config);
        }
        // Outside the guard, so it runs each time onCreate does.
        TangramManager.getInstance().init(this);
    }

    /**
     * 路由表原由编译插件在 ARouter.init 时注册, 这里在 init 之前按插件的方式注册已生成的路由表
     */
    private void registerRoutes() {
        // LogisticsCenter.register is private, hence getDeclaredMethod and setAccessible.
        try {
            Method register = LogisticsCenter.class.getDeclaredMethod("register", String.class);
            register.setAccessible(true);
            for (String routes : ROUTES) register.invoke(null, "com.alibaba.android.arouter.routes." + routes);
        } catch (ReflectiveOperationException e) {
            // Failure is only logged; the app carries on without the routes that were not
            // registered.
            Logger.e("Navigation", "register routes failed: " + e);
        }
    }
}
