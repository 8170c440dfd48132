package br.com.fenlalin.prolog.home;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import br.com.fenlalin.prolog.AppDriver;

/** J10 home screen and J11 locked module pages, against the backend stand-in. */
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
            assertTrue(screen, screen.contains("2\n  veículos com aferição vencida"));
        }
    }

    @Test
    public void lockedModulePageTellsWhatTheModuleDoes() throws Exception {
        try (AppDriver app = HomeScreens.gestora(HomeScreens.start())) {
            HomeScreens.drawer(app, "nav_meet_checklist");
            final String screen = app.screen();
            assertTrue(screen, screen.contains("Com o módulo de Checklist"));
        }
    }
}
