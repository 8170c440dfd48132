package br.com.fenlalin.prolog.entrega;

import static org.junit.Assert.assertTrue;

import android.widget.Spinner;

import org.junit.Assume;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.time.LocalDate;

import br.com.fenlalin.prolog.AppDriver;
import br.com.fenlalin.prolog.R;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProdutividadeTest {

    /**
     * A month's period runs from day 21 of the month before to day 20: the month holding today's seeded map 5001
     * is the next one after day 20 (the year spinner ends at the current year, so not in late December).
     */
    @Test
    public void produtividadeIndividualDoMes() throws Exception {
        final LocalDate hoje = LocalDate.now();
        Assume.assumeFalse(hoje.getMonthValue() == 12 && hoje.getDayOfMonth() > 20);
        try (AppDriver app = AppDriver.start()) {
            app.login("gestora", "123456");
            Passos.drawer(app, "nav_produtividade_individual");
            if (hoje.getDayOfMonth() > 20) {
                ((Spinner) app.top().findViewById(R.id.spn_mes)).setSelection(hoje.getMonthValue());
            }
            app.play("click img_buscar", "shot produtividade");
            final String screen = app.screen();
            assertTrue(screen, screen.contains("Mapa: 5001") && screen.contains("Caixas entregues: 316"));
        }
    }
}
