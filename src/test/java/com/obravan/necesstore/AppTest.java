package com.obravan.necesstore;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/** Base of the Robolectric tests: the real App and screens against the in-process stub server on the app's api_base_url port. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected static StubServer server;
    private static final List<ActivityController<?>> controllers = new ArrayList<>();

    @BeforeClass
    public static void startServer() {
        server = StubServer.start(8080);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** ARouter keeps the Application it was initialised with; Robolectric makes a new one for every test. */
    @Before
    public void pointRouterAtThisApp() throws ReflectiveOperationException {
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, RuntimeEnvironment.getApplication());
    }

    /** Destroys the test's activities, so their event subscribers leave the shared EventBus. */
    @After
    public void closeActivities() {
        // lets ButterKnife's click debouncer re-enable itself (it posts to the main looper)
        shadowOf(Looper.getMainLooper()).idle();
        for (ActivityController<?> controller : controllers) {
            try {
                controller.pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already destroyed
            }
        }
        controllers.clear();
    }

    public static <T extends Activity> T launch(Class<T> type) {
        return launch(type, new Intent(RuntimeEnvironment.getApplication(), type));
    }

    public static <T extends Activity> T launch(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent);
        controllers.add(controller);
        return controller.setup().get();
    }

    /** The user comes back to an open page: it pauses and resumes. */
    public static void returnTo(Activity page) {
        controller(page).pause().resume();
    }

    /** The user leaves an open page for another app: it pauses and stops; comeBack starts it again. */
    public static void leave(Activity page) {
        controller(page).pause().stop();
    }

    public static void comeBack(Activity page) {
        controller(page).restart().resume();
    }

    /** The system recreates an open page, as on rotation; returns the new instance. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T recreate(T page) {
        return (T) controller(page).recreate().get();
    }

    private static ActivityController<?> controller(Activity page) {
        return controllers.stream().filter(c -> c.get() == page).findFirst().orElseThrow();
    }

    /** Logs the seed user in on the server and saves the token in the app, as a log-in does. */
    public static String login(String userId) {
        String token = server.login(userId);
        com.obravan.necesstore.utils.CacheManager.getInstance().saveToken(token, userId);
        return token;
    }

    /** Idles the main looper until the condition holds (responses arrive on background threads). */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("condition not met in time");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * The next activity the app started, built and resumed; fails if none or of another class. As on a device, an open
     * page whose manifest launch mode is singleTask gets the intent instead (Robolectric has no launch modes).
     */
    public static <T extends Activity> T startedActivity(Class<T> type) {
        waitFor(() -> peekStarted() != null);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (!type.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("started " + intent.getComponent().getClassName() + ", expected " + type.getName());
        }
        for (ActivityController<?> controller : controllers) {
            Activity open = controller.get();
            if (type.isInstance(open) && !open.isFinishing() && !open.isDestroyed() && launchMode(type) == ActivityInfo.LAUNCH_SINGLE_TASK) {
                controller.newIntent(intent);
                return type.cast(open);
            }
        }
        return launch(type, intent);
    }

    private static int launchMode(Class<? extends Activity> type) {
        try {
            return RuntimeEnvironment.getApplication().getPackageManager()
                    .getActivityInfo(new ComponentName(RuntimeEnvironment.getApplication(), type), 0).launchMode;
        } catch (PackageManager.NameNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    public static Intent peekStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
    }

    /** The texts of the visible TextViews under the view, in layout order. */
    public static List<String> visibleTexts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().toString().trim().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
