/*
 * Takes a manager through classifying safety report 1. abreRelato logs in and opens the report
 * from the drawer's classification list. Each test then confirms or cancels a send and reads the
 * stored relato back by its codigo. The tests cover the required option, changing the alternative
 * together with its description rule, and dropping an unconfirmed change when the report is
 * invalidated.
 */
package br.com.fenlalin.prolog.seguranca;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.Spinner;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import br.com.fenlalin.prolog.AppDriver;
import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.entrega.Passos;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ClassificacaoRelatoTest {

    /** Logs in and opens report 1, "Buraco na via", from the list to classify. */
    private static void abreRelato(AppDriver app) throws Exception {
        app.login("gestora", "123456");
        Passos.drawer(app, "nav_classificacao_relatos");
        Passos.waitFor(app, "Buraco na via");
        app.play("click Buraco na via");
    }

    /** Classifying asks for an option first; "correct alternative" sends the report on to be closed. */
    @Test
    public void classificaRelato() throws Exception {
        try (AppDriver app = AppDriver.start()) {
            abreRelato(app);
            app.play("click btn_validar");
            // Pressing btn_validar with no radio button checked only shows a toast; nothing is
            // sent.
            assertTrue(app.screen().contains("toast: Selecione uma opção"));
            // "Sim" answers the confirmation dialog, and the test waits for the success toast
            // before it reads the store.
            app.play("click rBtn_alternativaCorreta", "click btn_validar", "click Sim");
            Passos.waitFor(app, "toast: Enviado com sucesso!");
            final JsonObject relato = app.backend.store.find("relatos", "codigo", 1);
            assertEquals("PENDENTE_FECHAMENTO", relato.get("status").getAsString());
            // The classifier's CPF is stored with the classification, alongside the new status.
            assertEquals(12345678901L, relato.get("cpfClassificacao").getAsLong());
        }
    }

    /**
     * "Mudar alternativa" opens the report's alternatives. The picker stays after a pick; the "other" kind asks
     * for a description (a short one is refused), and the report is classified with the new alternative.
     */
    @Test
    public void mudaAlternativaDoRelato() throws Exception {
        try (AppDriver app = AppDriver.start()) {
            abreRelato(app);
            app.play("click rBtn_mudarAlternativa");
            final Spinner alternativas = app.top().findViewById(R.id.spn_alternativas);
            alternativas.setSelection(1); // Cliente com acesso perigoso
            app.top().findViewById(R.id.scrollView).scrollTo(0, 10000); // the user scrolls down to the picker
            app.play("shot relato-classificar-alternativa");
            // isShown is true only when the spinner and all its ancestors are visible, so this
            // proves the picker stays up after a pick; the screen text becomes the failure
            // message.
            assertTrue(app.screen(), alternativas.isShown() && app.screen().contains("Cliente com acesso perigoso"));
            // The description field stays hidden for an ordinary alternative and appears only for
            // the "other" kind chosen next.
            assertFalse(app.top().findViewById(R.id.edt_descricao).isShown());
            alternativas.setSelection(2); // Outros
            // "Curta" has 5 characters, fewer than the 10 the toast asks for. Nothing is sent, and
            // the form stays open for the retry.
            app.play("type edt_descricao Curta", "click btn_validar");
            assertTrue(app.screen(), app.screen().contains("toast: A descrição deve ter no mínimo 10 caracteres."));
            app.play("type edt_descricao Placa de trânsito caída", "click btn_validar", "click Sim");
            Passos.waitFor(app, "toast: Enviado com sucesso!");
            final JsonObject relato = app.backend.store.find("relatos", "codigo", 1);
            // Spinner position 2 is stored as alternative code 3, so spinner index and alternative
            // code are different numbers here.
            assertEquals(3, relato.get("codAlternativa").getAsInt());
            assertEquals("Placa de trânsito caída", relato.get("descricao").getAsString());
        }
    }

    /** A changed alternative whose sending was cancelled is not sent when the report is then invalidated. */
    @Test
    public void alternativaNaoConfirmadaNaoVaiComAInvalidacao() throws Exception {
        try (AppDriver app = AppDriver.start()) {
            abreRelato(app);
            app.play("click rBtn_mudarAlternativa");
            final Spinner alternativas = app.top().findViewById(R.id.spn_alternativas);
            alternativas.setSelection(2); // Outros
            // "Não" cancels the confirmation, so the changed alternative exists only on screen.
            app.play("type edt_descricao Placa de trânsito caída", "click btn_validar", "click Não");
            app.play("click btn_invalidar", "click Sim");
            Passos.waitFor(app, "toast: Enviado com sucesso!");
            final JsonObject relato = app.backend.store.find("relatos", "codigo", 1);
            assertEquals("INVALIDO", relato.get("status").getAsString());
            // Code 1 and the seeded description are unchanged, so invalidating sent the report's
            // original alternative and not the cancelled Outros with its text.
            assertEquals(1, relato.get("codAlternativa").getAsInt());
            assertEquals("Buraco grande na entrada do cliente", relato.get("descricao").getAsString());
        }
    }
}
