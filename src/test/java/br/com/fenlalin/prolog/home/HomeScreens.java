package br.com.fenlalin.prolog.home;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import br.com.fenlalin.prolog.AppDriver;
import br.com.fenlalin.prolog.R;

/**
 * Test support of the home area: opens a drawer item and lets the drawer finish closing, which on a device ends
 * its animation and makes MainActivity swap the screen (Robolectric draws no animation frames).
 */
public final class HomeScreens {

    private HomeScreens() {
    }

    public static AppDriver drawer(AppDriver app, String navId) throws Exception {
        final DrawerLayout drawer = app.top().findViewById(R.id.drawer_layout);
        drawer.openDrawer(GravityCompat.START, false);
        app.play("drawer " + navId);
        drawer.closeDrawer(GravityCompat.START, false);
        app.play("shot " + navId);
        return app;
    }

    /** Picks an item of a list on screen by its text (AdapterView rows are not clickable views themselves). */
    public static AppDriver pick(AppDriver app, String text) throws Exception {
        final View row = find(app.top().getWindow().getDecorView(), text);
        View parent = row;
        while (!(parent.getParent() instanceof AdapterView)) parent = (View) parent.getParent();
        final AdapterView<?> list = (AdapterView<?>) parent.getParent();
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
