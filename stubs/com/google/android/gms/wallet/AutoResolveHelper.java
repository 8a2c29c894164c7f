// Stand-in for Google Pay's AutoResolveHelper: once the task finishes, hands its outcome to the activity's
// onActivityResult with the request code: RESULT_OK with the PaymentData, RESULT_CANCELED, or RESULT_ERROR.
package com.google.android.gms.wallet;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.tasks.Task;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class AutoResolveHelper {
    public static final int RESULT_ERROR = 1;

    public static <T> void resolveTask(Task<T> task, Activity activity, int requestCode) {
        if (activity == null) {
            throw new IllegalArgumentException("resolveTask needs an activity");
        }
        task.addOnCompleteListener(done -> {
            if (done.isSuccessful()) {
                Intent data = new Intent();
                if (done.getResult() instanceof PaymentData) {
                    data.putExtra(PaymentData.EXTRA, ((PaymentData) done.getResult()).toJson());
                }
                deliver(activity, requestCode, Activity.RESULT_OK, data);
            } else {
                deliver(activity, requestCode, done.isCanceled() ? Activity.RESULT_CANCELED : RESULT_ERROR, null);
            }
        });
    }

    // onActivityResult is protected; the resolution screen's result would reach it through the framework.
    private static void deliver(Activity activity, int requestCode, int resultCode, Intent data) {
        try {
            Method method = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
            method.setAccessible(true);
            method.invoke(activity, requestCode, resultCode, data);
        } catch (InvocationTargetException e) {
            throw new RuntimeException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
