package ru.selratia.app;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;

import java.util.Arrays;
import java.util.List;

/**
 * The app's native modules. It must sit in this package: JivoSDKModule's constructor is package-private.
 */
public class SelratiaPackage implements ReactPackage {
    @Override
    public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
        return Arrays.asList(
                new GooglePay(reactContext),
                new JivoSDKModule(reactContext),
                new SelratiaNativeModule(reactContext));
    }
}
