package br.com.fenlalin.prolog.home;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.google.gson.JsonObject;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import br.com.fenlalin.prolog.AppDriver;
import br.com.fenlalin.prolog.commons.ui.MainActivity;
import br.com.fenlalin.prolog.commons.util.Prefs;

/**
 * Test support of the home area: opens a drawer item and lets the drawer finish closing, which on a device ends
 * its animation and makes MainActivity swap the screen (Robolectric draws no animation frames).
 */
public final class HomeScreens {

    /**
     * Static helpers only.
     */
    private HomeScreens() {
    }

    /**
     * Starts the app. Robolectric leaves the process name of the app's ApplicationInfo empty, so WorkManager takes
     * this for a secondary process and runs no worker (trial, invoice); on a device it is the package name.
     * Prefs keeps the SharedPreferences of the first test's application in a static field: dropped, so that each
     * test starts logged out like a new install.
     */
    public static AppDriver start() throws Exception {
        final Application app = ApplicationProvider.getApplicationContext();
        app.getApplicationInfo().processName = app.getPackageName();
        // Looked up by name; renaming the field in Prefs makes this throw NoSuchFieldException.
        final Field cached = Prefs.class.getDeclaredField("sSharedPreferences");
        cached.setAccessible(true);
        // A static field, so the target object is null.
        cached.set(null, null);
        return AppDriver.start();
    }

    /** Logs in and waits for the main screen (the login's calls may outlast the driver's quiet time). */
    public static AppDriver login(AppDriver app, String user, String password) throws Exception {
        app.login(user, password);
        // At most 40 × 200 ms = 8 s; on timeout the driver is returned anyway and the caller's
        // assertions fail.
        for (int i = 0; i < 40 && !(app.top() instanceof MainActivity); i++) {
            Thread.sleep(200);
            app.play("shot login");
        }
        return app;
    }

    /** Logs in as the manager, who has already answered the NPS survey (no survey dialog over the screens). */
    public static AppDriver gestora(AppDriver app) throws Exception {
        // Marks NPS survey 1 as already dealt with for collaborator 1, so no survey dialog covers
        // the screens.
        final JsonObject bloqueio = new JsonObject();
        bloqueio.addProperty("codPesquisaNps", 1);
        bloqueio.addProperty("codColaboradorBloqueio", 1);
        app.backend.store.insert("bloqueiosNps", "codigo", bloqueio);
        return login(app, "gestora", "123456");
    }

    /** Runs the main looper until the condition holds (background work answers), at most 10 s. */
    public static void waitFor(BooleanSupplier condition) throws Exception {
        // At most 100 × 100 ms = 10 s; returns without error if the condition never holds.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
    }

    /**
     * Opens the drawer item and takes a shot, which lets the drawer finish closing and the screen
     * swap.
     */
    public static AppDriver drawer(AppDriver app, String navId) throws Exception {
        return app.play("drawer " + navId, "shot " + navId);
    }

    /** Picks an item of a list on screen by its text (AdapterView rows are not clickable views themselves). */
    public static AppDriver pick(AppDriver app, String text) throws Exception {
        // The text must be on screen inside a list; otherwise the walk up below fails.
        final View row = find(app.top().getWindow().getDecorView(), text);
        View parent = row;
        while (!(parent.getParent() instanceof AdapterView)) parent = (View) parent.getParent();
        final AdapterView<?> list = (AdapterView<?>) parent.getParent();
        // A group row of an expandable list is expanded rather than clicked.
        if (list instanceof ExpandableListView && ExpandableListView.getPackedPositionType(
                ((ExpandableListView) list).getExpandableListPosition(list.getPositionForView(parent)))
                == ExpandableListView.PACKED_POSITION_TYPE_GROUP) {
            ((ExpandableListView) list).expandGroup(ExpandableListView.getPackedPositionGroup(
                    ((ExpandableListView) list).getExpandableListPosition(list.getPositionForView(parent))));
        } else {
            list.performItemClick(parent, list.getPositionForView(parent), 0);
        }
        app.play("shot pick");
        return app;
    }

    private static View find(View v, String text) {
        // Exact text match; the first match in depth-first order wins.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                final View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
