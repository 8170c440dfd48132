package br.com.fenlalin.prolog.frota.pneu.movimentacao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsOwnerKt;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.TextLayoutResult;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import br.com.fenlalin.prolog.AppDriver;
import br.com.fenlalin.prolog.frota.pneu.afericao.AfericaoMovScript;

/**
 * A stock tire moved to discard, its reason asked for, then sent; a stock tire put on a vehicle through
 * the alert of the unit's trailer rules.
 */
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

    /**
     * A new movement asked twice from the sent screen opens one stock screen each time. On a device the flow's first
     * screen lives on below the sent screen (its result waits until it comes to the front): the sent screen is
     * opened over it here.
     */
    @Test
    public void eachNewMovementOpensOneStockScreen() throws Exception {
        try (AppDriver app = AfericaoMovScript.startAsManager()) {
            AfericaoMovScript.play(app, "drawer nav_movimentacao_pneu", "click Mover do estoque", "click btn_ok");
            for (int i = 0; i < 2; i++) {
                AfericaoMovScript.play(app, "open .frota.pneu.movimentacao.MovimentacaoEnviadaActivity",
                        "click NOVA MOVIMENTAÇÃO");
            }
            assertEquals(app.screen(), 1, app.screen().split("MovimentacaoEstoqueActivity <", -1).length - 1);
        }
    }

    @Test
    public void stockTireGoesOntoTheVehicleThroughTheRulesAlert() throws Exception {
        try (AppDriver app = AfericaoMovScript.startAsManager()) {
            AfericaoMovScript.play(app, "drawer nav_movimentacao_pneu", "click Mover no veículo", "click spn_unidade",
                    "click Unidade Centro", "click spn_tipoVeiculo", "click Carreta", "click clickToSelect_placa",
                    "click DEF4G56", "click btn_filtrar", "click P006", "click destino_estoque", "click img_centerTire",
                    "click Selecionar pneu do estoque", "click P015", "click Selecionar pneu");
            // P015's 16 mm beside its pair's 12 mm: the unit's rule alerts (2 mm at most between paired tires)
            assertTrue(app.screen(), app.screen().contains("Atenção: esta movimentação tem alertas"));
            // the rule's tag (ALERTA) reads on one line in the sheet's compose view
            final RootForTest sheet = (RootForTest) ((ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog()
                    .findViewById(com.google.android.material.R.id.design_bottom_sheet)).getChildAt(0)).getChildAt(0);
            final List<TextLayoutResult> tag = new ArrayList<>();
            for (SemanticsNode node : SemanticsOwnerKt.getAllSemanticsNodes(sheet.getSemanticsOwner(), false, true)) {
                final Object text = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
                if ("[ALERTA]".equals(String.valueOf(text))) {
                    node.getConfig().get(SemanticsActions.INSTANCE.getGetTextLayoutResult()).getAction().invoke(tag);
                }
            }
            assertEquals(1, tag.get(0).getLineCount());
            AfericaoMovScript.play(app, "click CONFIRMAR", "click layout_movimentacao", "click layout_movimentacao",
                    "click layout_movimentacao", "type edt_km 80500", "click btn_confirmar", "click Enviar");
            assertEquals(MovimentacaoEnviadaActivity.class, app.top().getClass());
            JsonObject mov = null;
            for (var e : app.backend.store.collection("movimentacoes").get(0).getAsJsonObject().getAsJsonArray("movimentacoes")) {
                if (e.getAsJsonObject().getAsJsonObject("pneu").get("codigo").getAsLong() == 15) mov = e.getAsJsonObject();
            }
            assertEquals("ESTOQUE", mov.getAsJsonObject("origem").get("tipo").getAsString());
            assertEquals(112, mov.getAsJsonObject("destino").get("posicaoDestinoPneu").getAsInt());
            assertEquals("DEF4G56", app.backend.store.find("pneus", "codigo", 15).get("placa").getAsString());
        }
    }
}
