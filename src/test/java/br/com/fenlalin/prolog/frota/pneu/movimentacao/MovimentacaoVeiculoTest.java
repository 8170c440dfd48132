/*
 * Drives the vehicle tire movement flow under Robolectric through AppDriver. The backend store is
 * both where the seeded tires come from and where the sent movement lands. Each test logs in as
 * manager through HomeScreens and opens the movement item from the drawer. It then plays scripted
 * clicks and typing, and checks the screen text, the top activity and the store's collections.
 * Each test starts its own driver in a try-with-resources block, so it is closed when the test
 * ends. Store edits made during a test, such as a changed status or a removed helper text, are
 * done on that test's driver.
 */
package br.com.fenlalin.prolog.frota.pneu.movimentacao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import br.com.fenlalin.prolog.AppDriver;
import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.frota.pneu.movimentacao.resumo.ResumoMovimentacaoActivity;
import br.com.fenlalin.prolog.home.HomeScreens;

/** A tire of a vehicle goes to stock with its reason; the vehicle's km is asked and may not go back. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MovimentacaoVeiculoTest {

    @Test
    public void vehicleTireGoesToStockWithItsReasonAndTheVehicleKm() throws Exception {
        // The driver is closed when the block ends, even when an assertion inside it fails.
        try (AppDriver app = HomeScreens.gestora(HomeScreens.start())) {
            HomeScreens.drawer(app, "nav_movimentacao_pneu");
            // P001 is moved to stock and a reason is picked for it in the summary. The last steps
            // type a km of 152000.0, which the next check expects to be refused for being lower
            // than the vehicle's current km.
            app.play("click Mover no veículo", "click spn_unidade", "click Unidade Centro", "click spn_tipoVeiculo",
                    "click Cavalo", "click clickToSelect_placa", "click ABC1D23", "click btn_filtrar",
                    "click P001", "click destino_estoque", "click layout_movimentacao",
                    "click Em uso", "click P001", "click Rodízio", "click layout_movimentacao",
                    "click layout_movimentacao", "type edt_km 152000.0", "click btn_confirmar");
            assertTrue(app.screen(), app.screen().contains("O km inserido não pode ser menor que o km atual"));
            // The refusal must keep the user on the summary, so the corrected km can be typed on
            // the same screen.
            assertTrue(app.top() instanceof ResumoMovimentacaoActivity);
            // 152500.0 is accepted where 152000.0 was refused, so the seeded current km is more
            // than 152000 and at most 152500.
            app.play("type edt_km 152500.0", "click btn_confirmar", "click Enviar");
            assertEquals(MovimentacaoEnviadaActivity.class, app.top().getClass());
            final JsonObject tire = app.backend.store.find("pneus", "codigo", 1);
            assertEquals("ESTOQUE", tire.get("status").getAsString());
            // Moving to stock must drop the plate field altogether, not leave it present with a
            // blank value.
            assertFalse(tire.has("placa"));
            // The store keeps each sent batch as one element of "movimentacoes", and the batch's
            // own "movimentacoes" array holds the single tire moves. The only batch here has
            // P001's move first.
            final JsonObject mov = app.backend.store.collection("movimentacoes").get(0).getAsJsonObject()
                    .getAsJsonArray("movimentacoes").get(0).getAsJsonObject();
            // The reason picked in the summary travels with the move as its code, expected here to
            // be 4.
            assertEquals(4, mov.get("codMotivoMovimento").getAsInt());
        }
    }

    /** A new movement asked twice from the sent screen, over the vehicle screen as on a device, opens one screen each time. */
    @Test
    public void eachNewMovementOpensOneVehicleScreen() throws Exception {
        try (AppDriver app = HomeScreens.gestora(HomeScreens.start())) {
            HomeScreens.drawer(app, "nav_movimentacao_pneu");
            app.play("click Mover no veículo");
            for (int i = 0; i < 2; i++) {
                // Opening the sent screen directly stacks it over the vehicle screen, as on a
                // device. Each pass then asks for a new movement from it.
                app.play("open .frota.pneu.movimentacao.MovimentacaoEnviadaActivity", "click NOVA MOVIMENTAÇÃO");
            }
            // split with limit -1 keeps trailing empty pieces, so the piece count minus one counts
            // every occurrence of the marker. For example, two stacked vehicle screens give three
            // pieces, and the check fails with 2.
            assertEquals(app.screen(), 1, app.screen().split("MovimentacaoVeiculoActivity <", -1).length - 1);
        }
    }

    @Test
    public void aTireMovedMeanwhileElsewhereIsRefusedAndTheSummaryStays() throws Exception {
        try (AppDriver app = HomeScreens.gestora(HomeScreens.start())) {
            HomeScreens.drawer(app, "nav_movimentacao_pneu");
            app.play("click Mover no veículo", "click spn_unidade", "click Unidade Centro", "click spn_tipoVeiculo",
                    "click Cavalo", "click clickToSelect_placa", "click ABC1D23", "click btn_filtrar",
                    "click P002", "click destino_estoque", "click layout_movimentacao", "click layout_movimentacao");
            // Changing the store after the summary is built but before the send plays out another
            // device moving P002 in the meantime. At send time the backend finds a status other
            // than EM_USO.
            app.backend.store.find("pneus", "codigo", 2).addProperty("status", "ANALISE");
            app.play("click layout_movimentacao", "type edt_km 152500.0", "click btn_confirmar", "click Enviar");
            // The refusal names the tire and the status it was expected to be in.
            assertTrue(app.screen(), app.screen().contains("O pneu P002 não está mais em EM_USO."));
            assertTrue(app.top() instanceof ResumoMovimentacaoActivity);
            // An empty collection shows the refused send wrote nothing, and the summary above
            // stays open for the user.
            assertTrue(app.backend.store.collection("movimentacoes").isEmpty());
        }
    }

    /**
     * Unidade Norte's custom fields are asked before the send (named by their labels, helper text or not), the required
     * one refused empty, and sent with it.
     */
    @Test
    public void customFieldsAnsweredAreSentWithTheMovement() throws Exception {
        try (AppDriver app = HomeScreens.gestora(HomeScreens.start())) {
            // Removing textoAuxilioPreenchimento from fields 1 and 2 runs the path without helper
            // text, where each label must come from the field's name.
            app.backend.store.find("camposPersonalizados", "codigo", 1).remove("textoAuxilioPreenchimento");
            app.backend.store.find("camposPersonalizados", "codigo", 2).remove("textoAuxilioPreenchimento");
            HomeScreens.drawer(app, "nav_movimentacao_pneu");
            app.play("click Mover no veículo", "click spn_unidade", "click Unidade Norte", "click spn_tipoVeiculo",
                    "click Truck", "click clickToSelect_placa", "click GHI7J89", "click btn_filtrar",
                    "click P009", "click destino_estoque", "click layout_movimentacao", "click layout_movimentacao",
                    "click layout_movimentacao", "type edt_km 43600", "click btn_confirmar", "click Enviar");
            // fields without helper text still show their names as their labels (each input sits in its
            // TextInputLayout's input frame)
            final Dialog dialog = ShadowDialog.getLatestDialog();
            // edt_customField is the free-text field; clickToSelect_customField is the list field.
            final EditText texto = dialog.findViewById(R.id.edt_customField);
            final EditText lista = dialog.findViewById(R.id.clickToSelect_customField);
            // String.valueOf turns a missing hint into the text "null", so the check fails with a
            // readable value instead of a null.
            assertEquals("Ordem de serviço", String.valueOf(
                    ((TextInputLayout) texto.getParent().getParent()).getHint()));
            assertEquals("Local da movimentação", String.valueOf(
                    ((TextInputLayout) lista.getParent().getParent()).getHint()));
            // Confirming with the text field empty must be refused. The required field's message
            // appears and no movement is stored.
            app.play("click btn_confirmarPreenchimentoCampos");
            assertTrue(app.screen(), app.screen().contains("Informe a ordem de serviço"));
            assertTrue(app.backend.store.collection("movimentacoes").isEmpty());
            // OS-4512 answers the text field and Pátio is picked in the list field; confirming now
            // sends the batch.
            app.play("type edt_customField OS-4512", "click clickToSelect_customField", "click Pátio",
                    "click btn_confirmarPreenchimentoCampos");
            assertEquals(MovimentacaoEnviadaActivity.class, app.top().getClass());
            // Answers are stored on the batch, not on each tire move, in field order. Field 1
            // comes first with a text answer, then the list field with its choices as an array.
            final JsonArray respostas = app.backend.store.collection("movimentacoes").get(0).getAsJsonObject()
                    .getAsJsonArray("respostasCamposPersonalizados");
            assertEquals(1, respostas.get(0).getAsJsonObject().get("codCampo").getAsInt());
            assertEquals("OS-4512", respostas.get(0).getAsJsonObject().get("resposta").getAsString());
            assertEquals("Pátio", respostas.get(1).getAsJsonObject().getAsJsonArray("respostaListaSelecao").get(0).getAsString());
        }
    }
}
