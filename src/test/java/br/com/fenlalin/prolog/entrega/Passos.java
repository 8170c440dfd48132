package br.com.fenlalin.prolog.entrega;

import android.content.Context;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.test.core.app.ApplicationProvider;

import com.evernote.android.job.JobManager;
import com.evernote.android.job.JobProxy;
import com.evernote.android.job.JobRequest;
import com.evernote.android.job.util.JobCat;

import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import br.com.fenlalin.prolog.AppDriver;
import br.com.fenlalin.prolog.R;

/** Steps the delivery and safety tests share on top of AppDriver. */
public final class Passos {

    private Passos() {
    }

    /**
     * Opens a drawer item once the home screen is up, opening the drawer first as a user does. MainActivity swaps
     * the screen when the drawer has closed, which happens only as the clock moves on.
     */
    public static void drawer(AppDriver app, String nav) throws Exception {
        waitFor(app, "[MainActivity]");
        final DrawerLayout drawer = app.top().findViewById(R.id.drawer_layout);
        if (!drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.openDrawer(GravityCompat.START, false);
            app.play("shot drawer");
        }
        app.play("drawer " + nav);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        app.play("shot " + nav);
    }

    /**
     * Waits for a text that a background load or a slow machine puts on screen, and returns the screen. A "shot"
     * step is the step that settles the screen (and follows started activities) without touching it.
     */
    public static String waitFor(AppDriver app, String text) throws Exception {
        for (int i = 0; i < 10 && !app.screen().contains(text); i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            app.play("shot espera");
        }
        return app.screen();
    }

    /**
     * Plays the system's part for the android-job jobs of a tag that the app started "now": android-job hands such
     * a job to its JobIntentService (PlatformAlarmService), which Android runs through the JobScheduler, and
     * Robolectric's JobScheduler keeps jobs without running them. Runs each pending request as that service does,
     * on a worker thread, while the main looper goes on.
     */
    public static void rodaJobs(String tag) throws Exception {
        final Context context = ApplicationProvider.getApplicationContext();
        for (JobRequest request : JobManager.instance().getAllJobRequestsForTag(tag)) {
            final JobProxy.Common common = new JobProxy.Common(context, new JobCat(tag), request.getJobId());
            final JobRequest pending = common.getPendingRequest(true, true);
            if (pending == null) continue;
            final Thread job = new Thread(() -> common.executeJobRequest(pending, null));
            job.start();
            for (int i = 0; i < 300 && job.isAlive(); i++) {
                ShadowLooper.idleMainLooper();
                job.join(100);
            }
        }
    }
}
