package br.com.fenlalin.prolog.seguranca;

import static org.junit.Assert.assertFalse;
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

    /** All reports of the unit but the user's own, pending classification first, with the location on. */
    @Test
    public void todosOsRelatos() throws Exception {
        Passos.picasso();
        try (AppDriver app = AppDriver.start()) {
            app.login("gestora", "123456");
            app.play("permissions", "location -29.6850 -53.8070");
            Passos.drawer(app, "nav_relatos");
            final String screen = Passos.waitFor(app, "Buraco na via");
            assertTrue(screen, screen.contains("Bruno Motorista"));
            // with the location on, the list offers neither to turn it on nor to search again
            assertFalse(screen, screen.contains("Habilitar localização") || screen.contains("Refazer busca"));
        }
    }
}
