package br.com.fenlalin.prolog.commons.ui.photosyncing;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import br.com.fenlalin.prolog.AppDriver;
import br.com.fenlalin.prolog.home.HomeScreens;

/** J24: the checklist photo sync screen, reached from the checklist functions. */
@RunWith(RobolectricTestRunner.class)
public class PhotosSyncingTest {

    @Test
    public void checklistPhotosScreenOpensFromTheChecklistFunctions() throws Exception {
        try (AppDriver app = HomeScreens.gestora(HomeScreens.start())) {
            HomeScreens.drawer(app, "nav_checklists");
            app.play("click Fotos do checklist");
            final String screen = app.screen();
            assertTrue(screen, app.top() instanceof PhotosSyncingActivity);
            assertTrue(screen, screen.contains("Sincronização de fotos do checklist"));
        }
    }
}
