package br.com.fenlalin.prolog.frota.pneu.afericao;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.TextView;

import androidx.compose.ui.node.RootForTest;

import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowBluetoothDevice;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.List;

import kotlin.jvm.functions.Function0;

import br.com.fenlalin.prolog.AppDriver;
import br.com.fenlalin.prolog.login.LoginActivity;

/**
 * Plays steps as the start does and lets the drawer finish closing after a "drawer" step: the main activity swaps
 * its content only once the drawer is closed, an animation that needs the paused clock to move on. Run as the start
 * with -Dscript=FILE (prints the screen after each step); the tests of tires' inspection and movement use play().
 * The probe (a Bluetooth gauge) is the device's part: "probe connect" hands the screen the probe the user picked in
 * the gauge picker, the app connects to it (Robolectric's Bluetooth socket); "probe P110" (or "probe S12.5") is a
 * line the probe sends: a pressure or a tread depth, read by the app's own probe protocol code.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AfericaoMovScript {

    /** Starts the app and logs in as the manager, who holds every function. */
    public static AppDriver startAsManager() throws Exception {
        final AppDriver app = AppDriver.start();
        play(app, "type edt_userLogin gestora", "type edt_passwordLogin 123456", "click check_permissoes", "click btn_entrar");
        return app;
    }

    public static void play(AppDriver app, String... steps) throws Exception {
        for (String step : steps) {
            if (step.startsWith("probe ")) {
                probe(app, step.substring(6).trim());
                app.play("shot last-probe");
                continue;
            }
            if (step.startsWith("click ") && (listItemClick(step.substring(6).trim())
                    || composeClick(app.top().getWindow().getDecorView(), step.substring(6).trim()))) {
                app.play("shot last-compose-click");
                continue;
            }
            app.play(step);
            // On a loaded machine the login answer may come after the driver's wait: wait on for the main screen.
            for (int i = 0; i < 5 && step.equals("click btn_entrar") && app.top() instanceof LoginActivity; i++) {
                app.play("shot waiting");
            }
            if (step.startsWith("drawer")) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
                app.play("shot after-drawer");
            }
        }
    }

    /** The device's part of a probe step: the probe picked in the gauge picker, or a line the connected probe sends. */
    private static void probe(AppDriver app, String what) throws Exception {
        if (what.equals("connect")) {
            final BluetoothDevice device = ShadowBluetoothDevice.newInstance("00:11:22:33:44:55");
            shadowOf(device).setName("PROBE-01");
            // the picker (requested with code 1) answers with the device the user touched
            shadowOf(app.top()).callOnActivityResult(1, Activity.RESULT_OK, new Intent().putExtra(BluetoothDevice.EXTRA_DEVICE, device));
            return;
        }
        final Object controller = field(app.probeService, "mProbeController");
        BluetoothSocket socket = null;
        for (int i = 0; i < 50 && (socket = (BluetoothSocket) field(controller, "mSocket")) == null; i++) Thread.sleep(100);
        if (socket == null) throw new IllegalStateException("the probe is not connected");
        shadowOf(socket).getInputStreamFeeder().write((what + "\n").getBytes(StandardCharsets.US_ASCII));
        shadowOf(socket).getInputStreamFeeder().flush();
        Thread.sleep(300); // the probe's reading thread posts the value to the main thread
    }

    private static Object field(Object owner, String name) throws Exception {
        if (owner == null) throw new IllegalStateException("the probe is not connected");
        final Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    /** Clicks a list row (a dialog's choices) holding the given text as a user's tap does: through its list. */
    @SuppressWarnings("unchecked")
    private static boolean listItemClick(String text) throws Exception {
        final Class<?> global = Class.forName("android.view.WindowManagerGlobal");
        final Field views = global.getDeclaredField("mViews");
        views.setAccessible(true);
        final List<View> roots = (List<View>) views.get(global.getMethod("getInstance").invoke(null));
        for (int i = roots.size() - 1; i >= 0; i--) {
            final AbsListView list = find(roots.get(i), AbsListView.class);
            if (list == null || !list.isShown()) continue;
            for (int row = 0; row < list.getChildCount(); row++) {
                final View child = list.getChildAt(row);
                if (child instanceof TextView && text.equalsIgnoreCase(String.valueOf(((TextView) child).getText()).trim())) {
                    final int position = list.getFirstVisiblePosition() + row;
                    return list.performItemClick(child, position, list.getItemIdAtPosition(position));
                }
            }
        }
        return false;
    }

    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                final T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Clicks the Compose node one of whose texts (merged with its children's) is the given text, if any. */
    private static boolean composeClick(View view, String text) {
        if (view instanceof RootForTest) return composeClick(((RootForTest) view).getSemanticsOwner().getRootSemanticsNode(), text);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (composeClick(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    private static boolean composeClick(SemanticsNode node, String text) {
        final SemanticsConfiguration config = node.getConfig();
        if (config.contains(SemanticsActions.INSTANCE.getOnClick()) && config.contains(SemanticsProperties.INSTANCE.getText())) {
            final List<AnnotatedString> texts = config.get(SemanticsProperties.INSTANCE.getText());
            for (AnnotatedString shown : texts) {
                if (!shown.getText().trim().equalsIgnoreCase(text)) continue;
                final Function0<Boolean> action = config.get(SemanticsActions.INSTANCE.getOnClick()).getAction();
                if (action != null) action.invoke();
                return true;
            }
        }
        for (SemanticsNode child : node.getChildren()) {
            if (composeClick(child, text)) return true;
        }
        return false;
    }

    @Test
    public void run() throws Exception {
        try (AppDriver app = AppDriver.start()) {
            for (String step : Files.readAllLines(Paths.get(System.getProperty("script")))) {
                if (step.isBlank() || step.startsWith("#")) continue;
                play(app, step.trim());
                System.out.print("== " + step.trim() + " " + app.screen());
            }
        }
    }
}
