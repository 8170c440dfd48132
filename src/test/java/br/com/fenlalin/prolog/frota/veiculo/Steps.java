package br.com.fenlalin.prolog.frota.veiculo;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import br.com.fenlalin.prolog.AppDriver;

/**
 * Steps the vehicle and roadside-help tests need beside AppDriver's: the clock runs a while after each step (the
 * drawer closes with an animation, searches wait a moment); a click looks in dialogs and popups first (a dialog shown
 * from onStart lies below its activity's window) and picks an item of a list (a spinner's or a selection dialog's)
 * as a touch does.
 */
public final class Steps {

    private Steps() {
    }

    /** The device is at the place (a GPS fix), with location permission granted: the device's part of a location. */
    public static void location(double latitude, double longitude) {
        final android.app.Application app = ApplicationProvider.getApplicationContext();
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.ACCESS_COARSE_LOCATION);
        final android.location.LocationManager manager = app.getSystemService(android.location.LocationManager.class);
        shadowOf(manager).setProviderEnabled(android.location.LocationManager.GPS_PROVIDER, true);
        final android.location.Location fix = new android.location.Location(android.location.LocationManager.GPS_PROVIDER);
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        fix.setAccuracy(8F);
        fix.setTime(System.currentTimeMillis());
        shadowOf(manager).simulateLocation(fix);
    }

    /** Plays the steps, letting the clock run a while after each. */
    public static void play(AppDriver app, String... steps) throws Exception {
        for (String step : steps) {
            // A "click" step is tried here first; when no view has that id or text it falls back
            // to AppDriver's own play. Other steps go straight to AppDriver.
            if (!step.startsWith("click ") || !click(step.substring(6).trim())) app.play(step);
            // One second of main-looper time lets drawer animations and delayed searches finish
            // before the next step.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            app.play("shot last-step"); // waits until the screen stands still
        }
    }

    /**
     * Clicks the view with the id or text, dialogs and popups first; "id#n" clicks the n-th shown view with that id
     * (a field of the n-th item of a list). False when there is none.
     */
    private static boolean click(String target) throws Exception {
        final String[] name = target.split("#");
        // The n in "id#n" counts from 1, so "#2" skips one match. A non-numeric n throws
        // NumberFormatException.
        int skip = name.length > 1 ? Integer.parseInt(name[1]) - 1 : 0;
        // getIdentifier gives 0 for an unknown name; the whole target, including any "#", is then
        // matched as text.
        final int id = ApplicationProvider.getApplicationContext().getResources()
                .getIdentifier(name[0], "id", ApplicationProvider.getApplicationContext().getPackageName());
        for (View root : roots()) {
            final List<View> found = new ArrayList<>();
            if (id != 0) withId(root, id, found);
            else if (byText(root, target) != null) found.add(byText(root, target));
            // The skip count carries across windows, so matches in upper windows are counted
            // first.
            if (found.size() <= skip) {
                skip -= found.size();
                continue;
            }
            View view = found.get(skip);
            // Climbs to the first clickable ancestor, stopping below an AdapterView so that list
            // items take the item-click path.
            while (view.getParent() instanceof View && !(view.getParent() instanceof AdapterView)) {
                if (view.isClickable()) break;
                view = (View) view.getParent();
            }
            // A non-clickable direct child of an AdapterView is treated as an item:
            // performItemClick fires the list's item listener with its position and id, as a touch
            // does.
            if (view.getParent() instanceof AdapterView && !view.isClickable()) {
                final AdapterView<?> list = (AdapterView<?>) view.getParent();
                final int position = list.getPositionForView(view);
                list.performItemClick(view, position, list.getItemIdAtPosition(position));
            } else {
                view.performClick();
            }
            return true;
        }
        return false;
    }

    /** The shown windows, dialogs and popups (topmost first) before the activities' windows. */
    @SuppressWarnings("unchecked")
    private static List<View> roots() throws Exception {
        // Reads the hidden mViews list of WindowManagerGlobal by reflection; renaming that field
        // breaks every lookup.
        final Class<?> global = Class.forName("android.view.WindowManagerGlobal");
        final Object instance = global.getMethod("getInstance").invoke(null);
        final Field views = global.getDeclaredField("mViews");
        views.setAccessible(true);
        final List<View> all = (List<View>) views.get(instance);
        final List<View> upper = new ArrayList<>();
        final List<View> lower = new ArrayList<>();
        // Walking the list backwards puts the last-added, topmost window first.
        for (int i = all.size() - 1; i >= 0; i--) {
            final View v = all.get(i);
            if (!v.isShown()) continue;
            // TYPE_BASE_APPLICATION marks an activity's window; dialogs and popups go ahead of it.
            final boolean activity = v.getLayoutParams() instanceof WindowManager.LayoutParams
                    && ((WindowManager.LayoutParams) v.getLayoutParams()).type == WindowManager.LayoutParams.TYPE_BASE_APPLICATION;
            (activity ? lower : upper).add(v);
        }
        upper.addAll(lower);
        return upper;
    }

    private static void withId(View v, int id, List<View> into) {
        // A hidden view's whole subtree is skipped, so views on unshown pages never match.
        if (!v.isShown()) return;
        if (v.getId() == id) into.add(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) withId(((ViewGroup) v).getChildAt(i), id, into);
        }
    }

    private static View byText(View v, String text) {
        if (!v.isShown()) return null;
        // Text is compared ignoring case, after trimming.
        if (v instanceof TextView && text.equalsIgnoreCase(String.valueOf(((TextView) v).getText()).trim())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                final View found = byText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
