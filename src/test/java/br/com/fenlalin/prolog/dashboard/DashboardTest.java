/*
 * Opens the dashboards after the manager's login and checks the counts in the screen text, first
 * for the user's unit and then for the units chosen in the unit filter dialog. findAplicar reaches
 * into that dialog to read whether its apply button is enabled, which the screen text does not
 * show.
 */
package br.com.fenlalin.prolog.dashboard;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import br.com.fenlalin.prolog.AppDriver;
import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.home.HomeScreens;

/** The dashboards of the user's unit, and of the units picked in the filter. */
@RunWith(RobolectricTestRunner.class)
public class DashboardTest {

    @Test
    public void dashboardsCountTheUnitsVehiclesAndTires() throws Exception {
        try (AppDriver app = HomeScreens.gestora(HomeScreens.start())) {
            HomeScreens.drawer(app, "nav_dashboards");
            final String screen = app.screen();
            // Each count comes before its label: 2 active vehicles and 3 tires in stock for the
            // user's unit.
            assertTrue(screen, screen.contains("2\n  veículos ativos"));
            assertTrue(screen, screen.contains("3\n  pneus em estoque"));
        }
    }

    @Test
    public void filterAddsAUnitAndCannotBeAppliedEmpty() throws Exception {
        try (AppDriver app = HomeScreens.gestora(HomeScreens.start())) {
            HomeScreens.drawer(app, "nav_dashboards");
            // Opens the unit filter and clears its whole selection.
            app.play("click txt_qtdUnidadesSelecionadas", "click txt_removerFiltros");
            // With no unit selected, the apply button is disabled.
            assertFalse(findAplicar(app).isEnabled());
            app.play("click Unidade Centro", "click Unidade Norte", "click btn_aplicar");
            final String screen = app.screen();
            // The two units together show 3 active vehicles, one more than the user's unit alone.
            assertTrue(screen, screen.contains("3\n  veículos ativos"));
        }
    }

    private static android.view.View findAplicar(AppDriver app) throws Exception {
        for (androidx.fragment.app.Fragment f : ((androidx.fragment.app.FragmentActivity) app.top())
                .getSupportFragmentManager().getFragments()) {
            for (androidx.fragment.app.Fragment child : f.getChildFragmentManager().getFragments()) {
                if (child instanceof SelecaoUnidadesFiltroDialog) {
                    // The button lives in the dialog's window, so it is found through
                    // requireDialog rather than through the fragment's view.
                    return ((SelecaoUnidadesFiltroDialog) child).requireDialog().findViewById(R.id.btn_aplicar);
                }
            }
        }
        throw new AssertionError("no unit filter on screen");
    }
}
