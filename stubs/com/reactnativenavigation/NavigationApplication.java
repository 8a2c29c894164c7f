// Stand-in for react-native-navigation's NavigationApplication: holds the app's React packages and the host.
package com.reactnativenavigation;

import android.app.Application;

import com.facebook.react.ReactHost;
import com.facebook.react.ReactPackage;

import java.util.List;

public abstract class NavigationApplication extends Application {
    private ReactHost reactHost;

    protected abstract List<ReactPackage> getPackages();

    public ReactHost getReactHost() {
        if (reactHost == null) {
            reactHost = new ReactHost(this, getPackages());
        }
        return reactHost;
    }
}
