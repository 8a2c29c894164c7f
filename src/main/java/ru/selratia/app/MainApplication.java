package ru.selratia.app;

import com.facebook.react.ReactPackage;
import com.fensanix.sdk.Jivo;
import com.reactnativenavigation.NavigationApplication;

import java.util.Collections;
import java.util.List;

public class MainApplication extends NavigationApplication {
    @Override
    public void onCreate() {
        super.onCreate();
        Jivo.init(this, getString(R.string.jivoWidgetId));
    }

    @Override
    protected List<ReactPackage> getPackages() {
        return Collections.singletonList(new SelratiaPackage());
    }
}
