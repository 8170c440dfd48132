/*
 * Drives the app as the manager to invalidate report 1 from the classification screen. The
 * backend's store must then mark it INVALIDO, and the invalid-reports screen must list it without
 * the other report.
 */
package br.com.fenlalin.prolog.seguranca;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import br.com.fenlalin.prolog.AppDriver;
import br.com.fenlalin.prolog.entrega.Passos;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class InvalidacaoRelatoTest {

    /** An invalidated report leaves the classification and shows in the unit's invalid reports. */
    @Test
    public void invalidaRelato() throws Exception {
        try (AppDriver app = AppDriver.start()) {
            app.login("gestora", "123456");
            Passos.drawer(app, "nav_classificacao_relatos");
            Passos.waitFor(app, "Buraco na via");
            app.play("click Buraco na via", "click btn_invalidar", "click Sim");
            // The status is read only after the success toast, so the backend has already received
            // the invalidation.
            Passos.waitFor(app, "toast: Enviado com sucesso!");
            assertEquals("INVALIDO", app.backend.store.find("relatos", "codigo", 1).get("status").getAsString());
            Passos.drawer(app, "nav_relatos_invalidos");
            final String screen = Passos.waitFor(app, "Buraco na via");
            // The screen text is the assertion message, so a failure prints what was shown; only
            // the invalidated report belongs in this list.
            assertTrue(screen, screen.contains("Buraco na via") && !screen.contains("Cliente com acesso perigoso"));
        }
    }
}
