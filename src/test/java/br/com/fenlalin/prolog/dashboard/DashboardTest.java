/*
 * Checks the dashboards screen of the manager's home and one chart converter. The two screen tests
 * open the screen from the drawer with HomeScreens and read app.screen(). In that text each count
 * sits on one line and its label, indented by two spaces, on the next. The chart test parses a
 * component from JSON with the app's Gson and converts it twice, with no screen. findAplicar
 * reaches into the unit filter dialog so the state of its button can be read.
 */
package br.com.fenlalin.prolog.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.github.mikephil.charting.charts.LineChart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import br.com.fenlalin.prolog.AppDriver;
import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.gson.GsonUtils;
import br.com.fenlalin.prolog.dashboard.model.base.DashboardComponent;
import br.com.fenlalin.prolog.dashboard.model.components.charts.ChartComponent;
import br.com.fenlalin.prolog.dashboard.view.DashboardComponentViewCreator;
import br.com.fenlalin.prolog.home.HomeScreens;

/** The dashboards of the user's unit, and of the units picked in the filter. */
@RunWith(RobolectricTestRunner.class)
public class DashboardTest {

    @Test
    public void dashboardsCountTheUnitsVehiclesAndTires() throws Exception {
        try (AppDriver app = HomeScreens.gestora(HomeScreens.start())) {
            HomeScreens.drawer(app, "nav_dashboards");
            final String screen = app.screen();
            // With only the user's own unit, the asserted counts are 2 active vehicles and 3 tires
            // in stock.
            assertTrue(screen, screen.contains("2\n  veículos ativos"));
            assertTrue(screen, screen.contains("3\n  pneus em estoque"));
        }
    }

    @Test
    public void filterAddsAUnitAndCannotBeAppliedEmpty() throws Exception {
        try (AppDriver app = HomeScreens.gestora(HomeScreens.start())) {
            HomeScreens.drawer(app, "nav_dashboards");
            // The first click opens the unit filter and the second clears every selected unit, so
            // the apply button is checked with no unit chosen.
            app.play("click txt_qtdUnidadesSelecionadas", "click txt_removerFiltros");
            assertFalse(findAplicar(app).isEnabled());
            // After two units are picked and applied, the active vehicle count goes from 2 (the
            // own unit alone) to 3.
            app.play("click Unidade Centro", "click Unidade Norte", "click btn_aplicar");
            final String screen = app.screen();
            assertTrue(screen, screen.contains("3\n  veículos ativos"));
        }
    }

    /** A line chart shown again draws its cached data with its threshold line. */
    @Test
    public void lineChartShownAgainKeepsItsLimitLine() {
        final ChartComponent linhas = (ChartComponent) GsonUtils.getGson().fromJson("{\"identificadorTipo\": "
                + "\"GRAFICO_LINHAS_HORIZONTAIS\", \"codigo\": 4, \"titulo\": \"Pneus aferidos\", \"selectionLineColor\": \"#C62828\", "
                + "\"limitLines\": [{\"posicaoY\": 5, \"descricao\": \"Meta\"}], \"lineData\": {\"lineGroups\": [{\"legenda\": "
                + "\"Aferidos\", \"lineColor\": \"#1565C0\", \"lineEntries\": [{\"x\": 1, \"y\": 4, \"representacaoX\": \"01/12\", "
                + "\"representacaoY\": \"4\"}, {\"x\": 2, \"y\": 6, \"representacaoX\": \"02/12\", \"representacaoY\": \"6\"}]}]}}",
                DashboardComponent.class);
        final Context context = ApplicationProvider.getApplicationContext();
        // The first conversion is the first showing; its result is dropped so that the second call
        // takes the repeated path.
        DashboardComponentViewCreator.Companion.convertChartComponent(context, linhas);
        final LineChart again = (LineChart) DashboardComponentViewCreator.Companion.convertChartComponent(context, linhas);
        // The JSON lists one limit line, so exactly 1 is expected. A count of 0 would mean the
        // second pass lost it; 2 would mean it was added again.
        assertEquals(1, again.getAxisLeft().getLimitLines().size());
    }

    /**
     * Looks only one level down: the children of each fragment that the top activity's support
     * manager holds. A filter dialog shown anywhere else ends in the AssertionError.
     */
    private static android.view.View findAplicar(AppDriver app) throws Exception {
        for (androidx.fragment.app.Fragment f : ((androidx.fragment.app.FragmentActivity) app.top())
                .getSupportFragmentManager().getFragments()) {
            for (androidx.fragment.app.Fragment child : f.getChildFragmentManager().getFragments()) {
                if (child instanceof SelecaoUnidadesFiltroDialog) {
                    // Reads the button from the dialog's own window, because it is not in the
                    // activity's view tree.
                    return ((SelecaoUnidadesFiltroDialog) child).requireDialog().findViewById(R.id.btn_aplicar);
                }
            }
        }
        throw new AssertionError("no unit filter on screen");
    }
}
