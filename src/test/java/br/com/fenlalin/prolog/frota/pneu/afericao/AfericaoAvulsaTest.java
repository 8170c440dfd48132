/*
 * Drives the standalone tire inspection through the app driver. Each test starts as the manager,
 * opens tire P013, picks what to measure, connects the probe and feeds it scripted readings. It
 * then checks the screen text, the view colours and what the backend store holds. One test changes
 * the unit's restrictions in the store before the screen opens, so they apply to the readings. The
 * store is checked empty on the summary screen, which shows the inspection is sent only when it is
 * finalized.
 */
package br.com.fenlalin.prolog.frota.pneu.afericao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import br.com.fenlalin.prolog.AppDriver;
import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.frota.pneu.afericao.nova.avulsa.NovaAfericaoAvulsaActivity;

/**
 * A standalone tire's inspection measured with the probe, checked against the unit's rules, sent.
 * The probe is found by the app's scan, picked and connected; its readings come through the app's own probe code.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AfericaoAvulsaTest {

    /**
     * Steps shared by three tests to reach P013: the inspection drawer entry, the standalone tire
     * option, then the row for the tire's current life; the custom-fields test spells its own
     * steps because it filters units first.
     */
    private static final String[] ABRIR_P013 = {"drawer nav_afericao", "click Aferir pneu avulso", "click Vida atual: Novo"};

    @Test
    public void probeReadingsOfATireAreSent_incompleteAndOutOfRangeDepthRejected() throws Exception {
        // Try-with-resources closes the driver and its backend after each test, so no state
        // carries into the next one.
        try (AppDriver app = AfericaoMovScript.startAsManager()) {
            AfericaoMovScript.play(app, ABRIR_P013);
            AfericaoMovScript.play(app, "click Sulco e pressão");
            AfericaoMovScript.play(app, AfericaoMovScript.CONECTA_PROBE);
            // A pressure reading alone leaves the depth fields empty, so the send is refused and
            // the inspection activity stays on top.
            AfericaoMovScript.play(app, "probe P110", "click imgBtn_send");
            assertTrue(app.top() instanceof NovaAfericaoAvulsaActivity);
            assertTrue(app.screen().contains("Colete todas as medidas antes de continuar"));
            // 16 mm before, 9 mm now: more than the unit's accepted 5 mm less
            AfericaoMovScript.play(app, "probe S9.0");
            assertTrue(app.screen().contains("O sulco anterior era 16.0 mm e o valor aferido foi 9.0 mm."));
            // After the rejected 9.0, four depth readings are fed in order; the stored tire shows
            // the first one (15.5) as the outer depth and the last one (15.4) as the inner depth.
            AfericaoMovScript.play(app, "click Aferir novamente", "probe S15.5", "probe S15.0", "probe S15.2", "probe S15.4",
                    "click imgBtn_send");
            assertTrue(app.screen().contains("Resumo do pneu P013"));
            // The summary screen has stored nothing yet; the inspection reaches the store only
            // after btn_finalizarAfericao.
            assertEquals(0, app.backend.store.collection("afericoes").size());
            AfericaoMovScript.play(app, "click btn_finalizarAfericao");
            assertTrue(app.screen().contains("Aferição enviada"));
            final JsonObject afericao = app.backend.store.collection("afericoes").get(0).getAsJsonObject();
            assertEquals("SULCO_PRESSAO", afericao.get("tipoAfericao").getAsString());
            // The probe name comes from the connection made by CONECTA_PROBE and travels in the
            // inspection's extras.
            assertEquals("PROBE-01", afericao.getAsJsonObject("extras").get("probeName").getAsString());
            // P013 is looked up by its numeric codigo, 13.
            final JsonObject pneu = app.backend.store.find("pneus", "codigo", 13);
            assertEquals(110.0, pneu.get("pressaoAtual").getAsDouble(), 0.001);
            assertEquals(15.5, pneu.get("sulcoExterno").getAsDouble(), 0.001);
            assertEquals(15.4, pneu.get("sulcoInterno").getAsDouble(), 0.001);
        }
    }

    /** A depth out of the accepted variation may be confirmed, unless the unit blocks that side (here: lower). */
    @Test
    public void outOfRangeDepthConfirmedWhenAllowed_onlyMeasuredAgainWhenBlocked() throws Exception {
        try (AppDriver app = AfericaoMovScript.startAsManager()) {
            // The lower-side block is set on unit 1's restrictions before the screen opens, so it
            // applies to every reading of this test.
            app.backend.store.find("restricoesAfericao", "codUnidade", 1).addProperty("bloqueiaValoresMenores", true);
            AfericaoMovScript.play(app, ABRIR_P013);
            AfericaoMovScript.play(app, "click Sulco");
            AfericaoMovScript.play(app, AfericaoMovScript.CONECTA_PROBE);
            // 19.0 is above the previous 16.0 and out of the accepted range, but the upper side is
            // not blocked, so it can be confirmed.
            AfericaoMovScript.play(app, "probe S19.0");
            assertTrue(app.screen().contains("Confirmar valor"));
            AfericaoMovScript.play(app, "click Confirmar valor");
            // The confirmed depth is shown with two decimals.
            assertTrue(app.screen().contains("19.00"));
            AfericaoMovScript.play(app, "probe S9.0");
            assertTrue(app.screen().contains("Aferir novamente"));
            // 9.0 falls below the range on the blocked lower side, so the only choice offered is
            // to measure again.
            assertFalse(app.screen().contains("Confirmar valor"));
        }
    }

    /** A pressure far below the tire's correct 110 psi is shown red in the summary, as a problem. */
    @Test
    public void lowPressureShownRedInSummary() throws Exception {
        try (AppDriver app = AfericaoMovScript.startAsManager()) {
            AfericaoMovScript.play(app, ABRIR_P013);
            AfericaoMovScript.play(app, "click Pressão");
            AfericaoMovScript.play(app, AfericaoMovScript.CONECTA_PROBE);
            // 60 psi against the correct 110 psi is the low pressure that the summary must mark.
            AfericaoMovScript.play(app, "probe P60", "click imgBtn_send");
            assertTrue(app.screen(), app.screen().contains("Resumo do pneu P013"));
            final TextView pressao = app.top().findViewById(R.id.txt_pressaoNova);
            assertEquals("60.0", pressao.getText().toString());
            // The resolved colour of the resource is compared, not the resource id, because
            // getCurrentTextColor returns a colour value.
            assertEquals(ContextCompat.getColor(pressao.getContext(), R.color.danger_red), pressao.getCurrentTextColor());
        }
    }

    /** Unidade Norte's custom fields of a standalone inspection: asked at the end, the required one refused empty. */
    @Test
    public void customFieldsAnsweredAreSentWithTheInspection() throws Exception {
        try (AppDriver app = AfericaoMovScript.startAsManager()) {
            // The unit filter switches from Unidade Centro to Unidade Norte, whose custom fields
            // are the ones asked at the end.
            AfericaoMovScript.play(app, "drawer nav_afericao", "click Aferir pneu avulso", "menu action_filter",
                    "click Unidade Centro", "click Unidade Norte", "click Filtrar", "click Aplicados",
                    "click Vida atual: Novo", "click Pressão");
            AfericaoMovScript.play(app, AfericaoMovScript.CONECTA_PROBE);
            // The first confirm is made with the custom fields still empty; it is refused with the
            // required field's message, and nothing is stored.
            AfericaoMovScript.play(app, "probe P108", "click imgBtn_send", "click btn_finalizarAfericao",
                    "click btn_confirmarPreenchimentoCampos");
            assertTrue(app.screen(), app.screen().contains("Selecione a condição do pneu"));
            assertEquals(0, app.backend.store.collection("afericoes").size());
            AfericaoMovScript.play(app, "click clickToSelect_customField", "click Desgaste irregular",
                    "type edt_customField Ombro gasto", "click btn_confirmarPreenchimentoCampos");
            assertTrue(app.screen().contains("Aferição enviada"));
            final JsonArray respostas = app.backend.store.collection("afericoes").get(0).getAsJsonObject()
                    .getAsJsonArray("respostasCamposPersonalizados");
            // The answers keep the order in which the fields were filled: first the selection
            // field with code 3, then the typed field.
            assertEquals(3, respostas.get(0).getAsJsonObject().get("codCampo").getAsInt());
            assertEquals("Desgaste irregular", respostas.get(0).getAsJsonObject().getAsJsonArray("respostaListaSelecao")
                    .get(0).getAsString());
            assertEquals("Ombro gasto", respostas.get(1).getAsJsonObject().get("resposta").getAsString());
        }
    }
}
