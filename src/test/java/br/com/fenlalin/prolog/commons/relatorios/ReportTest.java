/*
 * Robolectric tests that drive the app through AppDriver and HomeScreens and check the report
 * screens by the text of app.screen(). Each test first adds a report function to the manager's
 * pillar in the backend store, and only then logs in. It then opens the fleet or people drawer
 * entry and picks a report group and a report. Some tests insert rows into the store before
 * opening the report, so the report has data to show. Filter dates are set by calling
 * FiltroDialog.onDateSet directly on the dialog found by filtroDialog, with the month passed
 * zero-based.
 */
package br.com.fenlalin.prolog.commons.relatorios;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import br.com.fenlalin.prolog.AppDriver;
import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.ui.filtro.FiltroDialog;
import br.com.fenlalin.prolog.home.HomeScreens;

/** Fleet reports and people reports: pick a report, set its filter, see it. */
@RunWith(RobolectricTestRunner.class)
public class ReportTest {

    /** Gives the manager a report permission of a pillar (1 fleet, 3 people) and logs in. */
    private static AppDriver withPermission(int pilar, int funcao) throws Exception {
        // The app is started but not logged in yet, so the store can still be edited before the
        // session begins.
        final AppDriver app = HomeScreens.start();
        for (var p : app.backend.store.find("colaboradores", "username", "gestora").getAsJsonObject("visao")
                .getAsJsonArray("pilares")) {
            // The function is added only to the pillar whose codigo matches; if no pillar matches,
            // nothing is added.
            if (p.getAsJsonObject().get("codigo").getAsInt() == pilar) {
                p.getAsJsonObject().getAsJsonArray("funcoes")
                        .add(JsonParser.parseString("{\"codigo\":" + funcao + ",\"descricao\":\"Relatórios\"}"));
            }
        }
        // Login comes after the edit so the session carries the added report function.
        return HomeScreens.gestora(app);
    }

    @Test
    public void tireStatusReportListsTheTiresOfTheUnit() throws Exception {
        try (AppDriver app = withPermission(1, 110)) {
            HomeScreens.drawer(app, "nav_relatorios_frota");
            HomeScreens.pick(app, "Pneus");
            HomeScreens.pick(app, "Status Atual Pneus");
            app.play("click btn_ok");
            final String screen = app.screen();
            // The screen text puts each cell on its own line, indented by two spaces: the four
            // column headers, then the single tire row.
            assertTrue(screen, screen.contains("PNEU\n  STATUS\n  PLACA\n  POSIÇÃO\n  P001\n  EM_USO\n  ABC1D23\n  111"));
        }
    }

    @Test
    public void contactSummaryNeedsAPeriodAndCountsItsMessages() throws Exception {
        try (AppDriver app = withPermission(3, 331)) {
            final JsonObject mensagem = new JsonObject();
            mensagem.addProperty("codUnidade", 1);
            mensagem.addProperty("categoria", "SUGESTAO");
            // The message is dated today at 10:00, so it falls inside the period from the 1st of
            // this month to today that is set below.
            mensagem.addProperty("data", LocalDate.now() + "T10:00:00");
            app.backend.store.insert("faleConosco", "codigo", mensagem);
            HomeScreens.drawer(app, "nav_relatorios_gente");
            HomeScreens.pick(app, "Fale Conosco");
            HomeScreens.pick(app, "Resumo Fale Conosco");
            app.play("click btn_ok");
            // Pressing OK with no period shows this prompt instead of the report.
            assertTrue(app.screen().contains("Selecione o período."));

            final FiltroDialog filtro = filtroDialog(app);
            final LocalDate hoje = LocalDate.now();
            // The month is zero-based; on 15 March this passes (15, 2, year).
            filtro.onDateSet(hoje.getDayOfMonth(), hoje.getMonthValue() - 1, hoje.getYear(), R.id.edt_dataFinal);
            filtro.onDateSet(1, hoje.getMonthValue() - 1, hoje.getYear(), R.id.edt_dataInicial);
            app.play("click btn_ok");
            final String screen = app.screen();
            // The one SUGESTAO message inserted above is counted as 1.
            assertTrue(screen, screen.contains("SUGESTAO\n  1"));
        }
    }

    @Test
    public void dayOffSummaryListsTheRequestsOfTheUnitInThePeriod() throws Exception {
        try (AppDriver app = withPermission(3, 332)) {
            final LocalDate hoje = LocalDate.now();
            // Of the three requests only this one is both from unit 1 and inside the last seven
            // days; the next is 40 days old and the one after belongs to unit 2.
            folga(app, 1, "Consulta médica", hoje);
            folga(app, 1, "Mudança", hoje.minusDays(40));
            folga(app, 2, "Casamento", hoje);
            HomeScreens.drawer(app, "nav_relatorios_gente");
            HomeScreens.pick(app, "Solicitação de Folga");
            HomeScreens.pick(app, "Resumo Solicitações de Folga");
            // mistake: the period ends before it starts
            final FiltroDialog filtro = filtroDialog(app);
            // The final date, the 1st, falls before the initial date, today, so OK must be
            // refused.
            filtro.onDateSet(1, hoje.getMonthValue() - 1, hoje.getYear(), R.id.edt_dataFinal);
            filtro.onDateSet(hoje.getDayOfMonth(), hoje.getMonthValue() - 1, hoje.getYear(), R.id.edt_dataInicial);
            app.play("click btn_ok");
            assertTrue(app.screen().contains("A data final não pode ser menor que a data inicial."));

            // The same dialog instance is reused after the error, so the corrected dates replace
            // the wrong ones.
            filtro.onDateSet(hoje.getDayOfMonth(), hoje.getMonthValue() - 1, hoje.getYear(), R.id.edt_dataFinal);
            // Each field comes from the same minusDays(7) date, so a period that crosses into the
            // previous month or year stays right.
            filtro.onDateSet(hoje.minusDays(7).getDayOfMonth(), hoje.minusDays(7).getMonthValue() - 1,
                    hoje.minusDays(7).getYear(), R.id.edt_dataInicial);
            app.play("click btn_ok");
            final String screen = app.screen();
            assertTrue(screen, screen.contains("COLABORADOR\n  DATA DA SOLICITAÇÃO\n  DATA DA FOLGA"));
            // The row shows the name, then the request date in dd/MM/yyyy, which is today for the
            // matching request.
            assertTrue(screen, screen.contains("Ana Gestora\n  " + hoje.format(DateTimeFormatter.ofPattern("dd/MM/yyyy"))));
            assertTrue(screen, screen.contains("Consulta médica\n  PENDENTE"));
            assertFalse(screen, screen.contains("Mudança") || screen.contains("Casamento"));
        }
    }

    /** The phone turned while the date picker is open: the date then picked fills the filter's period. */
    @Test
    public void aDatePickedAfterThePhoneTurnsFillsThePeriod() throws Exception {
        try (AppDriver app = withPermission(3, 331)) {
            HomeScreens.drawer(app, "nav_relatorios_gente");
            HomeScreens.pick(app, "Fale Conosco");
            HomeScreens.pick(app, "Resumo Fale Conosco");
            app.play("click edt_dataInicial");
            // Recreating the top activity while the date picker is open mimics a turn of the
            // phone; idling the main looper lets the recreation finish before the picker's OK is
            // clicked.
            app.top().recreate();
            shadowOf(Looper.getMainLooper()).idle();
            app.play("click OK");
            final String hoje = LocalDate.now().format(DateTimeFormatter.ofPattern("dd/MM/yyyy"));
            final String screen = app.screen();
            // The initial date holds the picker's default day, today, and the final date still
            // shows its placeholder.
            assertTrue(screen, screen.contains("Resumo Fale Conosco\n  " + hoje + "\n  [Data final]"));
        }
    }

    /** A day-off request of a unit's collaborator, sent on a day, as the people area's endpoint stores it. */
    private static void folga(AppDriver app, int unidade, String motivo, LocalDate dia) {
        final JsonObject colaborador = new JsonObject();
        // Every request uses the same collaborator, so rows can only be told apart by reason, unit
        // and date.
        colaborador.addProperty("cpf", 12345678901L);
        colaborador.addProperty("nome", "Ana Gestora");
        final JsonObject folga = new JsonObject();
        folga.add("colaborador", colaborador);
        folga.addProperty("codUnidade", unidade);
        folga.addProperty("motivoFolga", motivo);
        folga.addProperty("periodo", "DIA_TODO");
        folga.addProperty("status", "PENDENTE");
        folga.addProperty("dataSolicitacao", dia + "T09:30:00");
        // The day off is always ten days after the request date.
        folga.addProperty("dataFolga", dia.plusDays(10) + "T00:00:00");
        app.backend.store.insert("solicitacoesFolga", "codigo", folga);
    }

    private static FiltroDialog filtroDialog(AppDriver app) {
        // Only the child fragments of each top-level fragment of the top activity are searched,
        // one level deep.
        for (Fragment f : ((FragmentActivity) app.top()).getSupportFragmentManager().getFragments()) {
            for (Fragment child : f.getChildFragmentManager().getFragments()) {
                if (child instanceof FiltroDialog) return (FiltroDialog) child;
            }
        }
        // Fails the test when no filter dialog is on screen.
        throw new AssertionError("no filter on screen");
    }
}
