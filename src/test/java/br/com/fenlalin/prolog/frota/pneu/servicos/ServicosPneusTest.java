/*
 * Checks the tire service screens under Robolectric. It covers open services listed by vehicle,
 * closing one by collecting a pressure, the month's closed services with one service's detail, and
 * keeping a picked unit across activity recreation. Setup varies by test. Some start a plain
 * AppDriver and log in; one strips a permission from the seeded user before logging in; one starts
 * already logged in as manager through AfericaoMovScript. Assertions read the screen text, the top
 * activity and the backend store.
 */
package br.com.fenlalin.prolog.frota.pneu.servicos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import br.com.fenlalin.prolog.AppDriver;
import br.com.fenlalin.prolog.frota.pneu.ListagemPneusTest;
import br.com.fenlalin.prolog.frota.pneu.afericao.AfericaoMovScript;

/** Tire services, open ones by vehicle and closed ones of the month. */
@RunWith(RobolectricTestRunner.class)
public class ServicosPneusTest {

    @Test
    public void servicosAbertosDoVeiculoSemPermissaoDeFechar() throws Exception {
        // The permission is removed from the store before login, so the user is loaded at login
        // without it.
        try (AppDriver app = AppDriver.start()) {
            // a manager without function 19 (fix tire services)
            for (JsonElement pilar : app.backend.store.find("colaboradores", "cpf", 12345678901L)
                    .getAsJsonObject("visao").getAsJsonArray("pilares")) {
                // Gson's asList returns a view backed by the JsonArray, so removeIf changes the
                // stored user in place.
                pilar.getAsJsonObject().getAsJsonArray("funcoes").asList()
                        .removeIf(f -> f.getAsJsonObject().get("codigo").getAsInt() == 19);
            }
            app.login("gestora", "123456");
            ListagemPneusTest.drawer(app, "nav_servicos_abertos_pneus");
            assertTrue(app.screen(), app.screen().contains("Calibragem"));
            ListagemPneusTest.play(app, "click Placa: ABC1D23");
            final String screen = app.screen();
            // The vehicle's open services list P001 with its 105 psi, and also P002.
            assertTrue(screen, screen.contains("P001") && screen.contains("105 psi") && screen.contains("P002"));
            // Closing a service needs function 19.
            ListagemPneusTest.play(app, "click P001");
            // Without the permission, tapping a service shows a refusal instead of the closing
            // screen.
            assertTrue(app.screen(), app.screen().contains("Você não tem permissão para resolver este item."));
        }
    }

    @Test
    public void calibragemDoP001FechadaComAPressaoColetada() throws Exception {
        try (AppDriver app = AfericaoMovScript.startAsManager()) {
            // Collects 110 psi by hand for P001, sends it, and confirms with a vehicle km of
            // 152400.
            AfericaoMovScript.play(app, "drawer nav_servicos_abertos_pneus", "click Placa: ABC1D23", "click P001",
                    "click box_pressao", "type edt_coletaManual 110", "click btn_confirmarColeta", "click imgBtn_send",
                    "type edt_km 152400", "click Confirmar");
            // Closing must mark service 1 closed, record the km typed at close, and write the
            // collected 110 psi as the tire's current pressure.
            final JsonObject servico = app.backend.store.find("servicosPneus", "codigo", 1L);
            assertTrue(servico.toString(), servico.get("fechado").getAsBoolean());
            assertEquals(152400L, servico.get("kmVeiculoMomentoFechamento").getAsLong());
            assertEquals(110.0, app.backend.store.find("pneus", "codigo", 1L).get("pressaoAtual").getAsDouble(), 0.0);
            // its detail: the tire's pressure when the service was opened, then the one collected to close it
            AfericaoMovScript.play(app, "back", "drawer nav_servicos_fechados_pneus", "click \"Aberto em: 01/12/2026 • 08:00\"");
            // The expected text includes the screen dump's newlines and two-space indent, so the
            // match depends on that dump layout.
            assertTrue(app.screen(), app.screen().contains("Pressão na abertura\n  105.0 psi\n  Pressão no fechamento\n  110.0 psi"));
        }
    }

    @Test
    public void servicoFechadoDoMesComSeuVeiculo() throws Exception {
        try (AppDriver app = AppDriver.start()) {
            app.login("gestora", "123456");
            ListagemPneusTest.drawer(app, "nav_servicos_fechados_pneus");
            // the month's closed services, listed once the tab page gets the filter (a bus event)
            assertTrue(app.screen(), app.screen().contains("P003") && app.screen().contains("Fechado por: Ana Gestora"));
            // the service's detail, with its vehicle drawn (v2/servicos/veiculos)
            ListagemPneusTest.play(app, "click Fechado por: Ana Gestora");
            // getSimpleName lets the check name the detail screen without importing its class.
            assertEquals("ServicoActivity", app.top().getClass().getSimpleName());
            // The km shown comes from the vehicle drawn on the detail. Also requiring the error
            // text to be absent keeps a failed vehicle fetch from passing.
            assertTrue(app.screen(), app.screen().contains("151000 km") && !app.screen().contains("Erro ao buscar serviço"));
        }
    }

    /** Another unit picked, then the phone turned: the header still names the picked unit, whose tabs have no service. */
    @Test
    public void unidadeEscolhidaFicaAoGirarOTelefone() throws Exception {
        try (AppDriver app = AppDriver.start()) {
            app.login("gestora", "123456");
            ListagemPneusTest.drawer(app, "nav_servicos_fechados_pneus");
            // Both date pickers are confirmed unchanged with OK. The unit list is clicked twice to
            // switch from Unidade Centro to Unidade Norte before filtering.
            ListagemPneusTest.play(app, "menu action_filter", "click edt_dataInicial", "click OK", "click edt_dataFinal",
                    "click OK", "click Unidade Centro", "click Unidade Norte", "click Filtrar");
            // recreate plays out a configuration change such as a rotation. Idling the main looper
            // then runs what the new activity posted, before the screen is read.
            app.top().recreate();
            shadowOf(Looper.getMainLooper()).idle();
            // P003 shows in the default unit's closed list, so its absence here shows the list was
            // built for the picked unit.
            assertTrue(app.screen(), app.screen().contains("Unidade Norte") && !app.screen().contains("P003"));
            assertTrue(app.screen(), app.screen().contains("Nenhum serviço encontrado"));
        }
    }
}
