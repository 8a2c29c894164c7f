package ru.selratia.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowPackageManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

/**
 * Does the Android system's part that Robolectric leaves to the caller: runs the services the app
 * starts and destroys those it stops, waits for the app's background work, and stands in for a launcher.
 */
public class AndroidHost {
    private static final String BADGE = "org.adw.launcher.counter.SEND";

    private final Map<String, ServiceController<? extends Service>> services = new HashMap<>();

    /**
     * A launcher stand-in: the home screen and badge counter of a launcher that ShortcutBadger supports.
     */
    public void installLauncher() {
        ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        ComponentName home = new ComponentName("org.adw.launcher", "org.adw.launcher.Launcher");
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_HOME);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        pm.addActivityIfNotPresent(home);
        pm.addIntentFilterForActivity(home, filter);
        ComponentName counter = new ComponentName("org.adw.launcher", "org.adw.launcher.CounterReceiver");
        pm.addReceiverIfNotPresent(counter);
        pm.addIntentFilterForReceiver(counter, new IntentFilter(BADGE));
    }

    /**
     * The badge counts that have reached the launcher, oldest first.
     */
    public List<Integer> badges() {
        return shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream()
                .filter(intent -> BADGE.equals(intent.getAction()))
                .map(intent -> intent.getIntExtra("COUNT", 0)).collect(Collectors.toList());
    }

    @SuppressWarnings("unchecked")
    public void runServices() throws ClassNotFoundException {
        ShadowApplication application = shadowOf(RuntimeEnvironment.getApplication());
        for (Intent intent; (intent = application.getNextStoppedService()) != null; ) {
            ServiceController<? extends Service> service = services.remove(intent.getComponent().getClassName());
            if (service != null) {
                service.destroy();
            }
        }
        for (Intent intent; (intent = application.getNextStartedService()) != null; ) {
            String name = intent.getComponent().getClassName();
            ServiceController<? extends Service> service = services.get(name);
            if (service == null) {
                service = Robolectric.buildService((Class<? extends Service>) Class.forName(name), intent).create();
                services.put(name, service);
            }
            service.withIntent(intent).startCommand(0, 0);
        }
    }

    /**
     * Runs the main looper and the services until the condition holds; fails after 10 s.
     */
    public void await(BooleanSupplier condition) throws Exception {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            runServices();
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            Thread.sleep(10);
        }
    }
}
