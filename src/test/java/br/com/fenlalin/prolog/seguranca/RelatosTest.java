package br.com.fenlalin.prolog.seguranca;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import br.com.fenlalin.prolog.AppDriver;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RelatosTest {

    /** Opens a drawer item; the drawer closes (and the screen changes) only as the clock moves on. */
    static void drawer(AppDriver app, String nav) throws Exception {
        app.play("drawer " + nav);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        app.play("shot " + nav);
    }

    /** Waits for a text that a background load puts on screen. */
    static String waitFor(AppDriver app, String text) throws Exception {
        for (int i = 0; i < 50 && !app.screen().contains(text); i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        return app.screen();
    }

    /** The reports waiting to be closed in the user's unit, with who reported them and how long ago. */
    @Test
    public void relatosParaFechamento() throws Exception {
        try (AppDriver app = AppDriver.start()) {
            app.login("gestora", "123456");
            drawer(app, "nav_fechamento_relatos");
            final String screen = waitFor(app, "Cliente com acesso perigoso");
            assertTrue(screen, screen.contains("Bruno Motorista") && !screen.contains("Buraco na via"));
        }
    }
}
