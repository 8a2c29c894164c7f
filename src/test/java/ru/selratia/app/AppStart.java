/*
 * Plays a script against the real app. It starts a ChatServer under the app's widget id, points
 * the SDK at it, installs a launcher and launches the app. It then runs each script line and
 * settles for half a second after it. Lines starting with "Operator." call ChatServer through
 * reflection in operator(), and other lines go to ReactHost.run. Output reports started
 * activities, settled and unsettled calls, events, operator results and new badge counts, in the
 * order they happen.
 */
package ru.selratia.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;

import com.facebook.react.ReactHost;
import com.fensanix.sdk.Jivo;
import com.reactnativenavigation.NavigationApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

import chatserver.ChatServer;

/**
 * The start: mvn -q test -Dtest=AppStart -Dscript=FILE. Runs the app under Robolectric with the chat server
 * stand-in and plays the JS side from FILE, one line each: "Module.method args" (ReactHost.run), or
 * "Operator.method args" to call ChatServer as the chat's agent; blank lines and "#" lines are skipped.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    private final Application app = RuntimeEnvironment.getApplication();
    private final AndroidHost android = new AndroidHost();
    /**
     * How many badge counts have been printed so far; settle() prints only the counts past it.
     */
    private int badges;

    @Test
    public void start() throws Exception {
        // The default is a message, not a path, so a missing property fails at the read, with that
        // text in the exception.
        List<String> script = Files.readAllLines(Paths.get(System.getProperty("script", "-Dscript=FILE missing")));
        // The try closes the server whether the script ends normally or fails.
        try (ChatServer server = new ChatServer(app.getString(R.string.jivoWidgetId))) {
            server.start();
            // Installed before launch so that badge broadcasts from the first line on have a
            // receiver.
            android.installLauncher();
            Jivo.getComponent().storage().setServerUrl(server.url());
            ReactHost host = ((NavigationApplication) app).getReactHost();
            // Calls that resolve after settle() has returned are printed here.
            host.onSettled(System.out::println);
            host.onEvent((name, data) -> System.out.println("event " + name + " " + ReactHost.toJs(data)));
            launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
            for (String line : script) {
                line = line.trim();
                if (line.isEmpty() || line.startsWith("#")) {
                    continue;
                }
                System.out.println("> " + line);
                if (line.startsWith("Operator.")) {
                    operator(server, line);
                    settle();
                } else {
                    // A call still pending after half a second is printed as it stands; if it
                    // settles later, onSettled prints it.
                    ReactHost.Call call = host.run(line);
                    settle();
                    if (!call.settled) {
                        System.out.println(call);
                    }
                }
            }
        }
    }

    // The system's part for half a second: the main looper, services, the activities the app starts, and the
    // badge counts that reach the launcher.
    private void settle() throws Exception {
        long end = System.currentTimeMillis() + 500;
        // The condition stays false until the half second is over, so await keeps running the
        // whole time and launches activities as they are started.
        android.await(() -> {
            for (Intent intent; (intent = shadowOf(app).getNextStartedActivity()) != null; ) {
                launch(intent);
            }
            return System.currentTimeMillis() > end;
        });
        List<Integer> counts = android.badges();
        // Prints only the counts that are new since the last settle.
        for (; badges < counts.size(); badges++) {
            System.out.println("badge " + counts.get(badges));
        }
    }

    private void launch(Intent intent) {
        System.out.println("activity started " + intent.toUri(0));
        ComponentName component = intent.getComponent();
        // Only the app's own activities are built; an intent for another package, such as system
        // settings, is only printed.
        if (component != null && component.getPackageName().equals(app.getPackageName())) {
            try {
                Robolectric.buildActivity(Class.forName(component.getClassName()).asSubclass(Activity.class), intent).setup();
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    // A public ChatServer method by name and argument count; a string stands for a byte[] argument. Calls that act
    // on the client wait for it to connect.
    private void operator(ChatServer server, String line) throws Exception {
        // The limit of 2 splits off the method name once and keeps the rest of the line whole for
        // parseArgs.
        String[] parts = line.split("\\s+", 2);
        String name = parts[0].substring("Operator.".length());
        List<Object> args = ReactHost.parseArgs(parts.length > 1 ? parts[1] : "");
        // The first public method with this name and number of arguments wins. getMethods gives no
        // set order, so overloads with the same number of arguments are not told apart.
        for (Method method : ChatServer.class.getMethods()) {
            Class<?>[] types = method.getParameterTypes();
            if (method.getName().equals(name) && types.length == args.size()) {
                Object[] values = args.toArray();
                for (int i = 0; i < types.length; i++) {
                    if (types[i] == byte[].class) {
                        // For byte[] parameters, script strings become UTF-8 bytes.
                        values[i] = ((String) values[i]).getBytes(StandardCharsets.UTF_8);
                    } else if (types[i] == int.class) {
                        // Numbers arrive as Double and are narrowed for int parameters, so 2.7
                        // would become 2.
                        values[i] = ((Double) values[i]).intValue();
                    }
                }
                Object result;
                try {
                    result = method.invoke(server, values);
                } catch (InvocationTargetException e) {
                    if (!(e.getCause() instanceof IllegalStateException)) {
                        throw e;
                    }
                    android.await(server::isConnected);
                    result = method.invoke(server, values);
                }
                if (method.getReturnType() != void.class) {
                    System.out.println(parts[0] + " returned " + ReactHost.toJs(result));
                }
                return;
            }
        }
        throw new IllegalArgumentException("no operator method " + line);
    }
}
