/*
 * Checks the delivery reports reached from the drawer item nav_relatorios_entrega. Each test logs
 * in as the manager through HomeScreens, picks a report group and then a report by its label. It
 * fills the period and reads the screen text or the store's effects. Dates are set by clicking the
 * pickers' OK, or, in the consolidated test, by calling FiltroDialog.onDateSet directly on the
 * dialog that filtroDialog finds. The share test follows the started activity intent instead of
 * the screen text.
 */
package br.com.fenlalin.prolog.entrega;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;

import br.com.fenlalin.prolog.AppDriver;
import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.ui.filtro.FiltroDialog;
import br.com.fenlalin.prolog.home.HomeScreens;

/** The delivery reports (nav_relatorios_entrega) computed by the stand-in from the delivery maps. */
@RunWith(RobolectricTestRunner.class)
public class RelatoriosEntregaTest {

    /** The maps extract needs a period; today's holds map 5001 with its returns. */
    @Test
    public void extratoDosMapas() throws Exception {
        try (AppDriver app = HomeScreens.gestora(HomeScreens.start())) {
            HomeScreens.drawer(app, "nav_relatorios_entrega");
            HomeScreens.pick(app, "Indicadores");
            HomeScreens.pick(app, "Extrato dos Mapas");
            // Confirming before any date is picked must stop at the period toast, not open the
            // report.
            app.play("click btn_ok");
            assertTrue(app.screen(), app.screen().contains("toast: Selecione o período."));
            // In these date-picking steps each picker is opened and accepted at once, so the
            // report is asked for after both ends are set.
            app.play("click edt_dataInicial", "click OK", "click edt_dataFinal", "click OK", "click btn_ok");
            final String screen = app.screen();
            // 95 hl loaded, 1 returned; 20 points of sale, none; 24 invoices, 1
            assertTrue(screen, screen.contains("5001\n  Ana Gestora\n  320.0\n  1.05%\n  0.00%\n  4.17%"));
        }
    }

    /** A one-day period is valid whichever date is picked first. */
    @Test
    public void extratoDosMapasComDataFinalEscolhidaPrimeiro() throws Exception {
        try (AppDriver app = HomeScreens.gestora(HomeScreens.start())) {
            HomeScreens.drawer(app, "nav_relatorios_entrega");
            HomeScreens.pick(app, "Indicadores");
            HomeScreens.pick(app, "Extrato dos Mapas");
            // Here the same picks run with the end date first, to show that the order of picking
            // does not make the period invalid.
            app.play("click edt_dataFinal", "click OK", "click edt_dataInicial", "click OK", "click btn_ok");
            final String screen = app.screen();
            assertTrue(screen, screen.contains("5001\n  Ana Gestora\n  320.0"));
        }
    }

    /** The consolidated productivity sums each driver's maps of the period (three days: two maps of one driver). */
    @Test
    public void consolidadoProdutividadePorColaborador() throws Exception {
        try (AppDriver app = HomeScreens.gestora(HomeScreens.start())) {
            HomeScreens.drawer(app, "nav_relatorios_entrega");
            HomeScreens.pick(app, "Produtividade");
            HomeScreens.pick(app, "Consolidado Produtividade");
            final LocalDate hoje = LocalDate.now();
            // The start is two days back, so together with today the period covers three days.
            final LocalDate inicio = hoje.minusDays(2);
            final FiltroDialog filtro = filtroDialog(app);
            // java.time months run from 1 to 12, so 1 is taken away to pass a zero-based month.
            // March, for example, goes in as 2.
            filtro.onDateSet(inicio.getDayOfMonth(), inicio.getMonthValue() - 1, inicio.getYear(), R.id.edt_dataInicial);
            filtro.onDateSet(hoje.getDayOfMonth(), hoje.getMonthValue() - 1, hoje.getYear(), R.id.edt_dataFinal);
            app.play("click btn_ok");
            final String screen = app.screen();
            // Both rows must be present. Ana Gestora's row sums her 2 maps, while Bruno Motorista
            // has 1.
            assertTrue(screen, screen.contains("Ana Gestora\n  2\n  546\n  191.10")
                    && screen.contains("Bruno Motorista\n  1\n  540\n  189.00"));
        }
    }

    /** The indicators' reports screen: the daily tab counts today's maps, and the day's maps show map 5001. */
    @Test
    public void mapasDoDia() throws Exception {
        try (AppDriver app = HomeScreens.gestora(HomeScreens.start())) {
            HomeScreens.drawer(app, "nav_relatorios_entrega");
            HomeScreens.pick(app, "Indicadores");
            HomeScreens.pick(app, "Relatórios Indicadores");
            app.play("click edt_dataInicial", "click OK", "click edt_dataFinal", "click OK", "click btn_ok",
                    "click Diário");
            // The daily tab is opened after the report loads, and only today's single map is
            // counted.
            assertTrue(app.screen(), app.screen().contains("Mapas: 1"));
            app.play("click btn_mapas");
            // Passos.waitFor gives back screen text that holds "5001", and the list's content is
            // checked against that text.
            final String screen = Passos.waitFor(app, "5001");
            assertTrue(screen, screen.contains("Mapa: 5001\n  Ana Gestora\n  Placa: ABC1D23"));
        }
    }

    /** A drawn chart is shared as a content Uri of the app's FileProvider that the receiving app may read. */
    @Test
    public void graficoCompartilhadoComoConteudo() throws Exception {
        try (AppDriver app = HomeScreens.gestora(HomeScreens.start())) {
            HomeScreens.drawer(app, "nav_relatorios_entrega");
            HomeScreens.pick(app, "Indicadores");
            HomeScreens.pick(app, "Relatórios Indicadores");
            app.play("click edt_dataInicial", "click OK", "click edt_dataFinal", "click OK", "click btn_ok",
                    "click fab_graficosIndicadores", "click fab_opcoesGraficosEntrega");
            // The share button is in the latest dialog, which the chart options button opened, not
            // in the activity.
            ShadowDialog.getLatestDialog().findViewById(R.id.fab_share).performClick();
            // The first activity started is a chooser. The intent that actually sends the image
            // travels inside it as EXTRA_INTENT.
            final Intent escolha = shadowOf(app.top().getApplication()).getNextStartedActivity();
            final Intent envio = escolha.getParcelableExtra(Intent.EXTRA_INTENT);
            final Uri imagem = envio.getParcelableExtra(Intent.EXTRA_STREAM);
            assertEquals("content", imagem.getScheme());
            // Without the read grant flag, the receiving app could not open the content Uri.
            assertTrue((envio.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        }
    }

    /**
     * Searches the child fragments of each top-level fragment of the top activity, one level deep.
     * It fails the test when no FiltroDialog is there.
     */
    private static FiltroDialog filtroDialog(AppDriver app) {
        for (Fragment f : ((FragmentActivity) app.top()).getSupportFragmentManager().getFragments()) {
            for (Fragment child : f.getChildFragmentManager().getFragments()) {
                if (child instanceof FiltroDialog) return (FiltroDialog) child;
            }
        }
        throw new AssertionError("no filter on screen");
    }
}
