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
public class RelatosListaTest {

    /** After the user moves, the list opened next shows each report's distance from the new place. */
    @Test
    public void distanciasDoNovoLugar() throws Exception {
        try (AppDriver app = AppDriver.start()) {
            app.login("gestora", "123456");
            app.play("permissions", "location -29.6850 -53.8070");
            Passos.drawer(app, "nav_relatos");
            Passos.waitFor(app, "0.63 km");
            Passos.drawer(app, "nav_home");
            // at the place of report 2, 0.71 km from report 1
            app.play("location -29.6900 -53.8100");
            Passos.drawer(app, "nav_relatos");
            final String screen = Passos.waitFor(app, "0.00 km");
            assertTrue(screen, screen.contains("0.00 km") && screen.contains("0.71 km"));
        }
    }
}
