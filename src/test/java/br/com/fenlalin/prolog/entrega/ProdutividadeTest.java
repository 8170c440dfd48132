package br.com.fenlalin.prolog.entrega;

import static org.junit.Assert.assertTrue;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.time.LocalDate;

import br.com.fenlalin.prolog.AppDriver;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProdutividadeTest {

    /** A month's period runs from day 21 of the month before to day 20 of the month picked (the current one). */
    @Test
    public void produtividadeIndividualDoMes() throws Exception {
        final LocalDate hoje = LocalDate.now();
        try (AppDriver app = AppDriver.start()) {
            // the seeded map of today, inside the current month's period also after day 20
            app.backend.store.find("mapasEntrega", "mapa", 5001)
                    .addProperty("data", hoje.withDayOfMonth(Math.min(hoje.getDayOfMonth(), 20)) + "T08:00:00");
            app.login("gestora", "123456");
            Passos.drawer(app, "nav_produtividade_individual");
            app.play("click img_buscar", "shot produtividade");
            final String screen = app.screen();
            assertTrue(screen, screen.contains("Mapa: 5001") && screen.contains("Caixas entregues: 316"));
        }
    }
}
