// Stand-in for react-native-splash-screen: a plain full-screen dialog from show(activity) until hide(activity).
package org.devio.rn.splashscreen;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import java.lang.ref.WeakReference;

public class SplashScreen {
    private static WeakReference<Dialog> splash = new WeakReference<>(null);

    public static void show(Activity activity) {
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(new View(activity));
        dialog.setCancelable(false);
        dialog.show();
        splash = new WeakReference<>(dialog);
    }

    public static void hide(Activity activity) {
        activity.runOnUiThread(() -> {
            Dialog dialog = splash.get();
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        });
    }
}
