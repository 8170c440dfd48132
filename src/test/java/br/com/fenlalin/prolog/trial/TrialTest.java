/*
 * Checks how the company's checklist trial state reaches ProLogPrefs, TrialHandler and the
 * screens. One test ends the seeded trial before login and expects a warning plus a trial screen
 * in place of checklists. The other logs in with the trial still running and checks the stored
 * days.
 */
package br.com.fenlalin.prolog.trial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import br.com.fenlalin.prolog.AppDriver;
import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.util.ProLogPrefs;
import br.com.fenlalin.prolog.home.HomeScreens;

/** The company's checklist trial (GetTrialInfoWorker, TrialView, the drawer's trial check). */
@RunWith(RobolectricTestRunner.class)
public class TrialTest {

    @Test
    public void endedTrialShowsTheWarningAndKeepsChecklistsClosed() throws Exception {
        try (AppDriver app = HomeScreens.start()) {
            // Seeded trial 1 gets dataFim "-1" before login, so the app must treat the trial as
            // already ended.
            app.backend.store.find("trials", "codigo", 1).addProperty("dataFim", "-1");
            HomeScreens.gestora(app);
            // Trial info arrives in the background. Waiting until ProLogPrefs reports it filled
            // keeps the asserts from racing the worker.
            HomeScreens.waitFor(ProLogPrefs::isCompanyTrialInfoFilled);
            assertTrue(TrialHandler.INSTANCE.getShouldAvoidChecklistAccess());
            assertEquals(View.VISIBLE, app.top().findViewById(R.id.txt_warning).getVisibility());

            HomeScreens.drawer(app, "nav_checklists");
            final String screen = app.screen();
            assertTrue(screen, screen.contains("Período de teste"));
            assertTrue(screen, screen.contains("Bem-vindo"));
        }
    }

    @Test
    public void runningTrialLeavesChecklistsOpen() throws Exception {
        try (AppDriver app = HomeScreens.gestora(HomeScreens.start())) {
            HomeScreens.waitFor(ProLogPrefs::isCompanyTrialInfoFilled);
            assertTrue(ProLogPrefs.getCompanyIsInChecklistTrial());
            // 20 days left comes from the seeded trial, read after the info was stored.
            assertEquals(20, ProLogPrefs.getCompanyChecklistTrialDaysLeft());
            assertFalse(TrialHandler.INSTANCE.getShouldAvoidChecklistAccess());
        }
    }
}
