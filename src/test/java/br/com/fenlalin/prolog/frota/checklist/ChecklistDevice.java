package br.com.fenlalin.prolog.frota.checklist;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager.widget.ViewPager;

import com.evernote.android.job.Job;
import com.evernote.android.job.JobManager;
import com.evernote.android.job.JobRequest;
import com.evernote.android.job.v14.PlatformAlarmServiceExact;

import org.robolectric.Robolectric;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;

import br.com.fenlalin.prolog.AppDriver;
import br.com.fenlalin.prolog.R;

/**
 * The user's and the device's part for the checklist tests, where the steps of AppDriver don't reach: the
 * permissions the app asks for are granted and the GPS is on; the drawer's closing animation is let run; an item of
 * a list popup is picked; the answer buttons of the question on screen (ViewPager) are pressed.
 */
public final class ChecklistDevice {

    private ChecklistDevice() {
    }

    public static void ready() throws Exception {
        final Application app = ApplicationProvider.getApplicationContext();
        shadowOf(app).grantPermissions(app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions);
        final LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        final Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(-27.5954);
        here.setLongitude(-48.5480);
        here.setAccuracy(5f);
        here.setTime(System.currentTimeMillis());
        shadowOf(manager).simulateLocation(here);
    }

    /** Logs in with every permission already granted and opens the checklist menu from the drawer. */
    public static void menu(AppDriver app, String user, String password) throws Exception {
        app.play("type edt_userLogin " + user, "type edt_passwordLogin " + password, "click check_permissoes",
                "click btn_entrar");
        ready();
        passTime(app);
        app.play("drawer nav_checklists");
        passTime(app);
    }

    /** Lets animations and delayed posts run, then waits until the screen stands still. */
    public static void passTime(AppDriver app) throws Exception {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        app.play("shot checklist");
    }

    /** Picks the item with this text in the list of a popup or dialog on screen. */
    public static void pick(AppDriver app, String text) throws Exception {
        final List<View> roots = roots();
        for (int i = roots.size() - 1; i >= 0; i--) {
            final View row = find(roots.get(i), text);
            if (row != null) {
                View item = row;
                while (!(item.getParent() instanceof AdapterView)) item = (View) item.getParent();
                final AdapterView<?> list = (AdapterView<?>) item.getParent();
                final int position = list.getPositionForView(item);
                list.performItemClick(item, position, list.getItemIdAtPosition(position));
                passTime(app);
                return;
            }
        }
        throw new IllegalArgumentException("no list item " + text);
    }

    /**
     * The system's part for android-job's jobs to run now: the library hands them to JobScheduler
     * (PlatformAlarmService, a JobIntentService), which Robolectric keeps without running; the job waiting for its
     * tag is started as its exact-alarm service would, and waited for.
     */
    public static void runJobs(AppDriver app, String tag) throws Exception {
        final Application context = ApplicationProvider.getApplicationContext();
        for (JobRequest request : JobManager.instance().getAllJobRequestsForTag(tag)) {
            Robolectric.buildService(PlatformAlarmServiceExact.class,
                    PlatformAlarmServiceExact.createIntent(context, request.getJobId(), null)).create().startCommand(0, 1);
        }
        for (int i = 0; i < 100 && !JobManager.instance().getAllJobsForTag(tag).stream().allMatch(Job::isFinished); i++) {
            Thread.sleep(100);
        }
        passTime(app);
    }

    /** Signs on the signature pad of the dialog on screen: a finger's stroke across it. */
    public static void sign(AppDriver app) throws Exception {
        final List<View> roots = roots();
        View pad = null;
        for (int i = roots.size() - 1; i >= 0 && pad == null; i--) pad = roots.get(i).findViewById(R.id.signature_pad);
        final long now = SystemClock.uptimeMillis();
        pad.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 20, 20, 0));
        for (int i = 1; i <= 10; i++) {
            pad.dispatchTouchEvent(MotionEvent.obtain(now, now + i * 20, MotionEvent.ACTION_MOVE, 20 + i * 15, 20 + i * 5, 0));
        }
        pad.dispatchTouchEvent(MotionEvent.obtain(now, now + 240, MotionEvent.ACTION_UP, 170, 70, 0));
        passTime(app);
    }

    /** Presses OK or NOK on the question on screen. */
    public static void answer(AppDriver app, boolean ok) throws Exception {
        final ViewPager pager = app.top().findViewById(R.id.viewPager);
        final View page = pager.getChildAt(pager.getCurrentItem());
        page.findViewById(ok ? R.id.layout_ok : R.id.layout_nok).performClick();
        passTime(app);
    }

    private static View find(View v, String text) {
        if (!v.isShown()) return null;
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            for (View p = v; p.getParent() instanceof View; p = (View) p.getParent()) {
                if (p.getParent() instanceof AdapterView) return v;
            }
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                final View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static List<View> roots() throws Exception {
        final Class<?> global = Class.forName("android.view.WindowManagerGlobal");
        final Object instance = global.getMethod("getInstance").invoke(null);
        final Field views = global.getDeclaredField("mViews");
        views.setAccessible(true);
        return (List<View>) views.get(instance);
    }
}
