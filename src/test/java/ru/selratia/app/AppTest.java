/*
 * Checks the app's native side as JavaScript reaches it. Each call goes through the application's
 * ReactHost, and the result is read from the call's text, from the intents the app started or from
 * the screens it opens. run() idles the main looper after each call, so a result posted there is
 * already in the text.
 */
package ru.selratia.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.react.ReactHost;
import com.fensanix.sdk.support.dg.adapters.SimpleDiffAdapter;
import com.fensanix.sdk.ui.chat.JivoChatActivity;
import com.fensanix.sdk.ui.chat.items.ChatEntry;
import com.reactnativenavigation.NavigationApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final ReactHost host = ((NavigationApplication) app).getReactHost();

    /**
     * Returns text such as "SelratiaNative.areNotificationsEnabled resolved true".
     */
    private String run(String line) {
        ReactHost.Call call = host.run(line);
        shadowOf(Looper.getMainLooper()).idle();
        return call.toString();
    }

    @Test
    public void startShowsMainActivityWithSplashAndTheModules() {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The launcher intent must name MainActivity.
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        // The splash is a dialog that must be showing right after start.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertSame(activity, host.getReactApplicationContext().getCurrentActivity());
        // The module names must appear in this exact order, so adding or renaming a module fails
        // here.
        assertEquals(List.of("GooglePayNative", "JivoSDKModule", "SelratiaNative"), List.copyOf(host.getModules().keySet()));
    }

    @Test
    public void goToAppSettingsOpensTheAppDetails() {
        run("SelratiaNative.goToAppSettings");
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, intent.getAction());
        // The data URI names the app's own package, so the settings page opens on this app.
        assertEquals("package:ru.selratia.app", intent.getDataString());
    }

    @Test
    public void areNotificationsEnabledFollowsTheAppSetting() {
        assertEquals("SelratiaNative.areNotificationsEnabled resolved true", run("SelratiaNative.areNotificationsEnabled"));
        // Turning notifications off in NotificationManager is the only change, and the result must
        // follow it.
        shadowOf(app.getSystemService(NotificationManager.class)).setNotificationsEnabled(false);
        assertEquals("SelratiaNative.areNotificationsEnabled resolved false", run("SelratiaNative.areNotificationsEnabled"));
    }

    @Test
    public void setBadgeCountReachesTheLauncher() {
        AndroidHost android = new AndroidHost();
        // The launcher is installed first, so the badge broadcast has a receiver.
        android.installLauncher();
        assertEquals("SelratiaNative.setBadgeCount resolved true", run("SelratiaNative.setBadgeCount 5"));
        assertEquals(List.of(5), android.badges());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void initConfiguresTheChatScreen() throws Exception {
        run("JivoSDKModule.init");
        JivoChatActivity chat = Robolectric.buildActivity(JivoChatActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The configured title appears as the hint of the title view.
        assertEquals(app.getString(R.string.jivoTitle), ((TextView) chat.findViewById(R.id.titleView)).getHint().toString());
        TextView subtitle = chat.findViewById(R.id.subtitleView);
        // The subtitle is set later, so the test waits for it instead of reading it at once.
        new AndroidHost().await(() -> app.getString(R.string.jivoSubTitle).contentEquals(subtitle.getText()));
        Toolbar toolbar = chat.findViewById(R.id.toolbar);
        assertEquals(R.mipmap.selratia_logo, shadowOf(toolbar.getLogo()).getCreatedFromResId());
        List<ChatEntry> entries = ((SimpleDiffAdapter<ChatEntry>) ((RecyclerView) chat.findViewById(R.id.recyclerView)).getAdapter()).getItems();
        ChatEntry last = entries.get(entries.size() - 1);
        // With no agent online, init's offline message must be the last row.
        assertEquals(ChatEntry.Type.OFFLINE, last.getType());
        assertEquals(app.getString(R.string.jivoOfflineMessage), last.getText());
    }

    @Test
    public void openJivoSdkStartsTheChatScreen() {
        run("JivoSDKModule.openJivoSdk");
        // The call only starts the activity; nothing here builds it.
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(JivoChatActivity.class.getName(), intent.getComponent().getClassName());
    }
}
