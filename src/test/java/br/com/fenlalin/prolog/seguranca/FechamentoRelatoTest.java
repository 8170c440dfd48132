/*
 * Drives the app as the manager through closing a safety report. The first close, sent without
 * feedback, must be refused by a toast. The second carries typed feedback, and report 2 in the
 * backend's store must then read FECHADO with that text as its closing feedback.
 */
package br.com.fenlalin.prolog.seguranca;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import br.com.fenlalin.prolog.AppDriver;
import br.com.fenlalin.prolog.entrega.Passos;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FechamentoRelatoTest {

    /** Closing without feedback is refused; with it, the backend holds the report closed by the user. */
    @Test
    public void fechaRelato() throws Exception {
        try (AppDriver app = AppDriver.start()) {
            app.login("gestora", "123456");
            Passos.drawer(app, "nav_fechamento_relatos");
            Passos.waitFor(app, "Cliente com acesso perigoso");
            app.play("click Cliente com acesso perigoso", "click btn_fechar");
            // btn_fechar is clicked here before any description is typed, so the close must be
            // refused with the 10-character minimum toast.
            assertTrue(app.screen().contains("toast: A descrição deve ter no mínimo 10 caracteres."));
            app.play("type edt_descricaoFechamento Via sinalizada e cliente avisado", "click btn_fechar", "click Sim");
            // Waiting for the success toast means the store below is read only after the app's
            // close has reached the backend.
            Passos.waitFor(app, "toast: Enviado com sucesso!");
            // The check reads code 2, so it relies on "Cliente com acesso perigoso" being report 2
            // in the backend's data.
            final JsonObject relato = app.backend.store.find("relatos", "codigo", 2);
            assertEquals("FECHADO", relato.get("status").getAsString());
            assertEquals("Via sinalizada e cliente avisado", relato.get("feedbackFechamento").getAsString());
        }
    }
}
