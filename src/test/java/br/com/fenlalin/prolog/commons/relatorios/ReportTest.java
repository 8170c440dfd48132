package br.com.fenlalin.prolog.commons.relatorios;

import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;

import br.com.fenlalin.prolog.AppDriver;
import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.ui.filtro.FiltroDialog;
import br.com.fenlalin.prolog.home.HomeScreens;

/** J75 fleet reports and J76 people reports: pick a report, set its filter, see it. */
@RunWith(RobolectricTestRunner.class)
public class ReportTest {

    /** Gives the manager a report permission of a pillar (1 fleet, 3 people) and logs in. */
    private static AppDriver withPermission(int pilar, int funcao) throws Exception {
        final AppDriver app = HomeScreens.start();
        for (var p : app.backend.store.find("colaboradores", "username", "gestora").getAsJsonObject("visao")
                .getAsJsonArray("pilares")) {
            if (p.getAsJsonObject().get("codigo").getAsInt() == pilar) {
                p.getAsJsonObject().getAsJsonArray("funcoes")
                        .add(JsonParser.parseString("{\"codigo\":" + funcao + ",\"descricao\":\"Relatórios\"}"));
            }
        }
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
            assertTrue(screen, screen.contains("PNEU\n  STATUS\n  PLACA\n  POSIÇÃO\n  P001\n  EM_USO\n  ABC1D23\n  111"));
        }
    }

    @Test
    public void contactSummaryNeedsAPeriodAndCountsItsMessages() throws Exception {
        try (AppDriver app = withPermission(3, 331)) {
            final JsonObject mensagem = new JsonObject();
            mensagem.addProperty("codUnidade", 1);
            mensagem.addProperty("categoria", "SUGESTAO");
            mensagem.addProperty("data", LocalDate.now() + "T10:00:00");
            app.backend.store.insert("faleConosco", "codigo", mensagem);
            HomeScreens.drawer(app, "nav_relatorios_gente");
            HomeScreens.pick(app, "Fale Conosco");
            HomeScreens.pick(app, "Resumo Fale Conosco");
            app.play("click btn_ok");
            assertTrue(app.screen().contains("Selecione o período."));

            final FiltroDialog filtro = filtroDialog(app);
            final LocalDate hoje = LocalDate.now();
            filtro.onDateSet(hoje.getDayOfMonth(), hoje.getMonthValue() - 1, hoje.getYear(), R.id.edt_dataFinal);
            filtro.onDateSet(1, hoje.getMonthValue() - 1, hoje.getYear(), R.id.edt_dataInicial);
            app.play("click btn_ok");
            final String screen = app.screen();
            assertTrue(screen, screen.contains("SUGESTAO\n  1"));
        }
    }

    private static FiltroDialog filtroDialog(AppDriver app) {
        for (Fragment f : ((FragmentActivity) app.top()).getSupportFragmentManager().getFragments()) {
            for (Fragment child : f.getChildFragmentManager().getFragments()) {
                if (child instanceof FiltroDialog) return (FiltroDialog) child;
            }
        }
        throw new AssertionError("no filter on screen");
    }
}
