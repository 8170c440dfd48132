/*
 * Covers moving tires between stock and analysis at a retreader. Tests play clicks as the manager
 * and check the backend store and the activity on top. One test sends P014 to analysis and back.
 * Another asks for a new movement twice from the sent screen. The last removes a row above the
 * selected tire and checks the selection holds. The return to stock is refused while a tire has no
 * services applied.
 */
package br.com.fenlalin.prolog.frota.pneu.movimentacao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import br.com.fenlalin.prolog.AppDriver;
import br.com.fenlalin.prolog.frota.pneu.movimentacao.analise.AnaliseParaEstoqueActivity;
import br.com.fenlalin.prolog.home.HomeScreens;

/** A stock tire sent to its retreader shows in analysis, and comes back to stock with its services. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MovimentacaoAnaliseTest {

    @Test
    public void tireGoesToItsRetreaderAndBackToStockOnlyWithItsServices() throws Exception {
        try (AppDriver app = HomeScreens.gestora(HomeScreens.start())) {
            HomeScreens.drawer(app, "nav_movimentacao_pneu");
            // Concluding the analysis destination without a retreader is refused with the
            // selection message.
            app.play("click Mover do estoque", "click btn_ok", "click P014", "click destino_analise", "click btn_concluir");
            assertTrue(app.screen(), app.screen().contains("Selecione a recapadora"));
            app.play("click edt_selecaoRecapadora", "click Recapadora Central", "type edt_codigoColeta C-77",
                    "click btn_concluir", "click layout_movimentacao", "click layout_movimentacao",
                    "click layout_movimentacao", "click Enviar");
            // The tire's JsonObject is kept and read again after the return movement, so that
            // later check passes only if the store updates this same object.
            final JsonObject tire = app.backend.store.find("pneus", "codigo", 14);
            assertEquals("ANALISE", tire.get("status").getAsString());
            assertEquals("Recapadora Central", tire.getAsJsonObject("recapadora").get("nome").getAsString());
            assertEquals("C-77", tire.get("codigoColeta").getAsString());

            // FINALIZAR returns to the menu: the sent movement closed its flow's screens
            app.play("click FINALIZAR", "click Mover da análise", "click btn_ok", "click P014",
                    "click destino_estoque", "click layout_movimentacao", "click layout_movimentacao");
            // Without services applied the move to stock is refused, and the analysis-to-stock
            // screen stays on top.
            assertTrue(app.screen(), app.screen().contains("Existem pneus sem serviços aplicados"));
            assertTrue(app.top() instanceof AnaliseParaEstoqueActivity);
            // Vulcanization is applied with a cost of 15000 before P014 is sent back to stock.
            app.play("click P014", "click txt_aplicarServicoPneu", "click rBtn_nao", "click VULCANIZAÇÃO",
                    "click txt_proximo", "type edt_custo 15000", "click txt_proximo", "click layout_movimentacao",
                    "click layout_movimentacao", "click Enviar");
            assertEquals(MovimentacaoEnviadaActivity.class, app.top().getClass());
            assertEquals("ESTOQUE", tire.get("status").getAsString());
            // Two movements in all: one to analysis and one back to stock.
            assertEquals(2, app.backend.store.collection("movimentacoes").size());
        }
    }

    /** A new movement asked twice from the sent screen, over the analysis screen as on a device, opens one screen each time. */
    @Test
    public void eachNewMovementOpensOneAnalysisScreen() throws Exception {
        try (AppDriver app = HomeScreens.gestora(HomeScreens.start())) {
            HomeScreens.drawer(app, "nav_movimentacao_pneu");
            app.play("click Mover da análise", "click btn_ok");
            // Each round opens the sent screen on top and asks for a new movement.
            for (int i = 0; i < 2; i++) {
                app.play("open .frota.pneu.movimentacao.MovimentacaoEnviadaActivity", "click NOVA MOVIMENTAÇÃO");
            }
            // Splitting with limit -1 gives one piece more than the occurrences of
            // "MovimentacaoAnaliseActivity <", so one analysis screen gives 2 pieces and a count
            // of 1.
            assertEquals(app.screen(), 1, app.screen().split("MovimentacaoAnaliseActivity <", -1).length - 1);
        }
    }

    /** Removing a tire above a selected one keeps that one selected: applying services then works on it. */
    @Test
    public void removerPneuAcimaDoSelecionadoMantemASelecao() throws Exception {
        try (AppDriver app = HomeScreens.gestora(HomeScreens.start())) {
            HomeScreens.drawer(app, "nav_movimentacao_pneu");
            app.play("click Mover do estoque", "click btn_ok", "click P014", "click P013", "click destino_analise",
                    "click edt_selecaoRecapadora", "click Recapadora Central", "click btn_concluir",
                    "click layout_movimentacao", "click layout_movimentacao", "click layout_movimentacao", "click Enviar");
            app.play("click FINALIZAR", "click Mover da análise", "click btn_ok", "click P014", "click P013",
                    "click destino_estoque", "click layout_movimentacao", "click layout_movimentacao");
            assertTrue(app.top() instanceof AnaliseParaEstoqueActivity);
            // P013 is the first row: P014 is selected, then P013 removed
            app.play("click P014", "click imgBtn_deletarMovimentacao", "click Sim", "click txt_aplicarServicoPneu");
            // The service list appearing shows the selection moved with P014 when the row above it
            // was removed.
            assertTrue(app.screen(), app.screen().contains("VULCANIZAÇÃO"));
        }
    }
}
