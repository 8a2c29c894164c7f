// Stand-in for react-native-navigation's NavigationActivity: hosts the React context (current activity,
// activity results for its ActivityEventListeners).
package com.reactnativenavigation;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.react.ReactHost;
import com.facebook.react.bridge.ReactApplicationContext;

/**
 * Sets itself as the React context's current activity until destroyed and forwards activity
 * results to its listeners; unlike react-native-navigation's class, it builds no navigator.
 */
public class NavigationActivity extends AppCompatActivity {
    private ReactHost reactHost;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        reactHost = ((NavigationApplication) getApplication()).getReactHost();
        reactContext().setCurrentActivity(this);
    }

    @Override
    protected void onDestroy() {
        if (reactContext().getCurrentActivity() == this) {
            reactContext().setCurrentActivity(null);
        }
        super.onDestroy();
    }

    @Override
    @SuppressWarnings("deprecation")
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        reactContext().onActivityResult(this, requestCode, resultCode, data);
    }

    private ReactApplicationContext reactContext() {
        return reactHost.getReactApplicationContext();
    }
}
