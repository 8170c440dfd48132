package br.com.fenlalin.prolog.frota.pneu.movimentacao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import br.com.fenlalin.prolog.AppDriver;
import br.com.fenlalin.prolog.frota.pneu.afericao.AfericaoMovScript;

/** J36 and J39: a stock tire moved to discard, its reason asked for, then sent. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MovimentacaoEstoqueTest {

    @Test
    public void stockTireGoesToDiscardOnlyWithItsReason() throws Exception {
        try (AppDriver app = AfericaoMovScript.startAsManager()) {
            AfericaoMovScript.play(app, "drawer nav_movimentacao_pneu", "click Mover do estoque", "click btn_ok",
                    "click P013", "click destino_descarte", "click layout_movimentacao", "click layout_movimentacao");
            // nothing failed: the discard screen shows no error, only the missing reason
            assertTrue(app.screen(), app.screen().contains("Existem pneus sem motivo de descarte")
                    && !app.screen().contains("Erro ao buscar as informações."));
            AfericaoMovScript.play(app, "click edt_motivoDescarte", "click Estouro", "click layout_movimentacao",
                    "click layout_movimentacao", "click Enviar");
            assertEquals(MovimentacaoEnviadaActivity.class, app.top().getClass());
            assertEquals("DESCARTE", app.backend.store.find("pneus", "codigo", 13).get("status").getAsString());
            assertEquals(1, app.backend.store.collection("movimentacoes").size());
        }
    }
}
