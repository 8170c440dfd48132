package br.com.fenlalin.prolog.frota.veiculo;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;

import br.com.fenlalin.prolog.AppDriver;

/**
 * Steps the vehicle and roadside-help tests need beside AppDriver's: let the clock run (the drawer closes with an
 * animation, searches wait a moment) and pick an item of a list (a selection dialog's ListView), as a touch does.
 */
public final class Steps {

    private Steps() {
    }

    /** Plays the steps, letting the clock run a while after each. */
    public static void play(AppDriver app, String... steps) throws Exception {
        for (String step : steps) {
            if (!step.startsWith("click ") || !pick(step.substring(6).trim())) app.play(step);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            app.play("shot last-step"); // waits until the screen stands still
        }
    }

    /** Clicks the list item showing the text, when there is one on screen. */
    @SuppressWarnings("unchecked")
    private static boolean pick(String text) throws Exception {
        final Class<?> global = Class.forName("android.view.WindowManagerGlobal");
        final Object instance = global.getMethod("getInstance").invoke(null);
        final Field views = global.getDeclaredField("mViews");
        views.setAccessible(true);
        final List<View> roots = (List<View>) views.get(instance);
        for (int i = roots.size() - 1; i >= 0; i--) {
            if (roots.get(i).isShown() && pick(roots.get(i), text, null)) return true;
        }
        return false;
    }

    private static boolean pick(View v, String text, AdapterView<?> list) {
        if (!v.isShown()) return false;
        if (list != null && v instanceof TextView && text.equalsIgnoreCase(String.valueOf(((TextView) v).getText()).trim())) {
            View item = v;
            while (item.getParent() != list) item = (View) item.getParent();
            final int position = list.getPositionForView(item);
            list.performItemClick(item, position, list.getItemIdAtPosition(position));
            return true;
        }
        if (v instanceof ViewGroup) {
            final AdapterView<?> inner = v instanceof AdapterView ? (AdapterView<?>) v : list;
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (pick(((ViewGroup) v).getChildAt(i), text, inner)) return true;
            }
        }
        return false;
    }
}
