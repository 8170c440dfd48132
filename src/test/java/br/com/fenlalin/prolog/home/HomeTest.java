/*
 * Checks the home screen after logging in as gestora, and how the drawer offers locked modules.
 * The second test edits the company's lockedModules in the backend store before logging in, so the
 * drawer is built from the changed data. Starting with HomeScreens.start and logging in afterwards
 * keeps that order.
 */
package br.com.fenlalin.prolog.home;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.Menu;

import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import br.com.fenlalin.prolog.AppDriver;
import br.com.fenlalin.prolog.R;

/** The home screen and the locked module pages, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Test
    public void homeShowsTheUserAndTheKpisOfHisUnit() throws Exception {
        try (AppDriver app = HomeScreens.gestora(HomeScreens.start())) {
            final String screen = app.screen();
            assertTrue(screen, screen.contains("Ana Gestora"));
            assertTrue(screen, screen.contains("Unidade: Unidade Centro"));
            // the two active vehicles of unit 1, none with a checklist or an inspection yet
            assertTrue(screen, screen.contains("2\n  veículos sem checklist hoje"));
            // The newline and two spaces match how the screen text puts each count above its
            // label.
            assertTrue(screen, screen.contains("2\n  veículos com aferição vencida"));
        }
    }

    @Test
    public void lockedModuleIsOfferedInTheDrawerAndItsPageTellsWhatItDoes() throws Exception {
        try (AppDriver app = HomeScreens.start()) {
            // Adding TIRE makes only the tire page visible. The checklist page stays hidden
            // because its module is not in the list.
            app.backend.store.find("empresas", "codigo", 1).getAsJsonArray("lockedModules").add("TIRE");
            HomeScreens.gestora(app);
            final Menu drawer = ((NavigationView) app.top().findViewById(R.id.nav_view)).getMenu();
            assertTrue(drawer.findItem(R.id.nav_meet_tire).isVisible());
            assertFalse(drawer.findItem(R.id.nav_meet_checklist).isVisible());
            HomeScreens.drawer(app, "nav_meet_tire");
            final String screen = app.screen();
            // Compares with the app's own string resource, so a change to the wording does not
            // break the test.
            assertTrue(screen, screen.contains(app.top().getString(R.string.text_locked_module_tire_description)));
        }
    }
}
