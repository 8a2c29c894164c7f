// Stand-in for the React Native host (no JS engine runs on the JVM): loads the packages' native modules into one
// ReactApplicationContext and lets its caller play the JS side: calls, promises, events.
package com.facebook.react;

import android.content.Context;

import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.modules.core.DeviceEventManagerModule.RCTDeviceEventEmitter;

import org.json.JSONObject;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ReactHost {
    public interface PromiseListener {
        void onSettled(Call call);
    }

    private static final Pattern TOKEN = Pattern.compile("\"((?:\\\\.|[^\\\\\"])*)\"|'((?:\\\\.|[^\\\\'])*)'|(\\S+)");
    private final ReactApplicationContext reactContext;
    private final Map<String, NativeModule> modules = new LinkedHashMap<>();
    private final List<RCTDeviceEventEmitter> eventListeners = new CopyOnWriteArrayList<>();
    private final List<PromiseListener> promiseListeners = new CopyOnWriteArrayList<>();

    public ReactHost(Context context, List<ReactPackage> packages) {
        reactContext = new ReactApplicationContext(context);
        reactContext.setEventEmitter((name, data) -> {
            for (RCTDeviceEventEmitter listener : eventListeners) {
                listener.emit(name, data);
            }
        });
        for (ReactPackage reactPackage : packages) {
            for (NativeModule module : reactPackage.createNativeModules(reactContext)) {
                modules.put(module.getName(), module);
            }
        }
    }

    public ReactApplicationContext getReactApplicationContext() {
        return reactContext;
    }

    public Map<String, NativeModule> getModules() {
        return Collections.unmodifiableMap(modules);
    }

    // The JS side's listener for RCTDeviceEventEmitter.emit.
    public void onEvent(RCTDeviceEventEmitter listener) {
        eventListeners.add(listener);
    }

    public void onSettled(PromiseListener listener) {
        promiseListeners.add(listener);
    }

    // One script line: "Module.method args", the args as parseArgs reads them.
    public Call run(String line) {
        String[] parts = line.trim().split("\\s+", 2);
        int dot = parts[0].indexOf('.');
        if (dot <= 0) {
            throw new IllegalArgumentException("expected Module.method args: " + line);
        }
        List<Object> args = parseArgs(parts.length > 1 ? parts[1] : "");
        return call(parts[0].substring(0, dot), parts[0].substring(dot + 1), args.toArray());
    }

    // Calls a @ReactMethod (private ones too) with JS values: String, Number, Boolean or null; a trailing Promise
    // parameter gets the returned Call. Some answers come later from the main looper: idle it before reading them.
    public Call call(String moduleName, String methodName, Object... args) {
        NativeModule module = modules.get(moduleName);
        Method method = module == null ? null : findMethod(module.getClass(), methodName);
        if (method == null) {
            throw new IllegalArgumentException("no native method " + moduleName + "." + methodName);
        }
        Class<?>[] types = method.getParameterTypes();
        boolean withPromise = types.length > 0 && types[types.length - 1] == Promise.class;
        int count = withPromise ? types.length - 1 : types.length;
        Call call = new Call(moduleName + "." + methodName, withPromise);
        if (args.length != count) {
            throw new IllegalArgumentException(call.name + " takes " + count + " arguments, got " + args.length);
        }
        Object[] values = new Object[types.length];
        for (int i = 0; i < count; i++) {
            values[i] = convert(types[i], args[i], call.name);
        }
        if (withPromise) {
            values[count] = call;
        }
        try {
            method.setAccessible(true);
            method.invoke(module, values);
        } catch (InvocationTargetException e) {
            throw new RuntimeException(call.name + " threw", e.getCause());
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return call;
    }

    private static Method findMethod(Class<?> type, String name) {
        for (Class<?> c = type; c != null; c = c.getSuperclass()) {
            for (Method method : c.getDeclaredMethods()) {
                if (method.getName().equals(name) && method.isAnnotationPresent(ReactMethod.class)) {
                    return method;
                }
            }
        }
        return null;
    }

    private static Object convert(Class<?> type, Object arg, String where) {
        if (arg == null && !type.isPrimitive()) {
            return null;
        } else if (arg instanceof Number && (type == int.class || type == Integer.class)) {
            return ((Number) arg).intValue();
        } else if (arg instanceof Number && (type == double.class || type == Double.class)) {
            return ((Number) arg).doubleValue();
        } else if (arg instanceof Boolean && (type == boolean.class || type == Boolean.class)
                || arg instanceof String && type == String.class) {
            return arg;
        }
        // The React Native bridge also hands module methods maps, arrays and callbacks
        // (ReadableMap, ReadableArray, Callback). This stub converts only strings, numbers,
        // booleans and null, and throws for any other parameter type.
        throw new IllegalArgumentException(where + ": " + toJs(arg) + " is not a " + type.getSimpleName());
    }

    // JS values separated by spaces: "quoted" or 'quoted' strings (a backslash escapes the next character),
    // numbers (as Double), true, false, null; any other word is a string.
    public static List<Object> parseArgs(String text) {
        List<Object> args = new ArrayList<>();
        Matcher token = TOKEN.matcher(text);
        while (token.find()) {
            String quoted = token.group(1) != null ? token.group(1) : token.group(2);
            String word = token.group(3);
            if (quoted != null) {
                args.add(quoted.replaceAll("\\\\(.)", "$1"));
            } else if (word.startsWith("\"") || word.startsWith("'")) {
                throw new IllegalArgumentException("unclosed quote: " + text);
            } else if (word.equals("true") || word.equals("false")) {
                args.add(Boolean.valueOf(word));
            } else if (word.matches("-?\\d+(\\.\\d+)?([eE][+-]?\\d+)?")) {
                args.add(Double.valueOf(word));
            } else {
                args.add(word.equals("null") ? null : word);
            }
        }
        return args;
    }

    // A value as JS prints it: strings quoted, whole numbers without ".0", maps as JSON.
    public static String toJs(Object value) {
        if (value instanceof String) {
            return JSONObject.quote((String) value);
        } else if (value instanceof Double && (Double) value % 1 == 0 && !((Double) value).isInfinite()) {
            return String.valueOf(((Double) value).longValue());
        }
        return String.valueOf(value);
    }

    // One JS call and, if the method takes one, its promise. The state fields are set once, when it settles.
    public final class Call implements Promise {
        public final String name;
        public final boolean withPromise;
        public boolean settled;
        public boolean rejected;
        public Object value;
        public String code;
        public String message;

        Call(String name, boolean withPromise) {
            this.name = name;
            this.withPromise = withPromise;
        }

        @Override
        public void resolve(Object value) {
            settle(false, value, null, null);
        }

        @Override
        public void reject(String code, String message) {
            settle(true, null, code, message);
        }

        @Override
        @Deprecated
        public void reject(String message) {
            // Here the code stays null. When no code is passed, the React Native promise gives JS
            // a default error code instead.
            settle(true, null, null, message);
        }

        private void settle(boolean rejected, Object value, String code, String message) {
            // Only the first answer reaches JS.
            if (settled) {
                return;
            }
            settled = true;
            this.rejected = rejected;
            this.value = value;
            this.code = code;
            this.message = message;
            for (PromiseListener listener : promiseListeners) {
                listener.onSettled(this);
            }
        }

        @Override
        public String toString() {
            if (!withPromise) {
                return name + " returned";
            } else if (!settled) {
                return name + " pending";
            } else if (!rejected) {
                return name + " resolved " + toJs(value);
            }
            return name + " rejected " + (code != null ? code + ": " : "") + message;
        }
    }
}
