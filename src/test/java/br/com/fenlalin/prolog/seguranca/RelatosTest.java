package br.com.fenlalin.prolog.seguranca;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import br.com.fenlalin.prolog.AppDriver;
import br.com.fenlalin.prolog.entrega.Passos;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RelatosTest {

    /** All reports of the unit but the user's own, pending classification first. */
    @Test
    public void todosOsRelatos() throws Exception {
        Passos.picasso();
        try (AppDriver app = AppDriver.start()) {
            app.login("gestora", "123456");
            Passos.drawer(app, "nav_relatos");
            final String screen = Passos.waitFor(app, "Buraco na via");
            assertTrue(screen, screen.contains("Bruno Motorista"));
        }
    }
}
