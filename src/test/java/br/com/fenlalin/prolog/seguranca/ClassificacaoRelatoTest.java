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
public class ClassificacaoRelatoTest {

    /** Classifying asks for an option first; "correct alternative" sends the report on to be closed. */
    @Test
    public void classificaRelato() throws Exception {
        Passos.picasso();
        try (AppDriver app = AppDriver.start()) {
            app.login("gestora", "123456");
            Passos.drawer(app, "nav_classificacao_relatos");
            Passos.waitFor(app, "Buraco na via");
            app.play("click Buraco na via", "click btn_validar");
            assertTrue(app.screen().contains("toast: Selecione uma opção"));
            app.play("click rBtn_alternativaCorreta", "click btn_validar", "click Sim");
            Passos.waitFor(app, "toast: Enviado com sucesso!");
            final JsonObject relato = app.backend.store.find("relatos", "codigo", 1);
            assertEquals("PENDENTE_FECHAMENTO", relato.get("status").getAsString());
            assertEquals(12345678901L, relato.get("cpfClassificacao").getAsLong());
        }
    }
}
