package br.com.fenlalin.prolog.entrega;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import br.com.fenlalin.prolog.AppDriver;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProdutividadeTest {

    /** The current month's period holds the seeded maps of today and two days ago (if still in the period). */
    @Test
    public void produtividadeIndividualDoMes() throws Exception {
        try (AppDriver app = AppDriver.start()) {
            app.login("gestora", "123456");
            Passos.drawer(app, "nav_produtividade_individual");
            app.play("click img_buscar", "shot produtividade");
            final String screen = app.screen();
            System.out.println(screen);
            assertTrue(screen, screen.contains("5001"));
        }
    }
}
