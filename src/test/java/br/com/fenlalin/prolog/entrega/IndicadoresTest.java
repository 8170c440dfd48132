package br.com.fenlalin.prolog.entrega;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import br.com.fenlalin.prolog.AppDriver;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class IndicadoresTest {

    /** A search without a period is refused; today's period shows the indicators computed from today's map, and an indicator its maps. */
    @Test
    public void indicadoresDoPeriodo() throws Exception {
        try (AppDriver app = AppDriver.start()) {
            app.login("gestora", "123456");
            Passos.drawer(app, "nav_indicadores");
            app.play("click img_buscar");
            assertTrue(app.screen().contains("toast: Selecione o período"));
            app.play("click edt_dataInicial", "click OK", "click edt_dataFinal", "click OK", "click img_buscar",
                    "shot indicadores");
            final String screen = app.screen();
            // map 5001: 95 hl loaded, 1 returned; 24 invoices, 1 returned
            assertTrue(screen, screen.contains("Caixa/viagem") && screen.contains("1.05%") && screen.contains("4.17%"));
            // the extract of one indicator: today's map
            app.play("click Devolução em notas fiscais");
            final String extrato = Passos.waitFor(app, "5001");
            assertTrue(extrato, extrato.contains("5001"));
            // each of the map's values beside its label
            assertTrue(extrato, extrato.contains("carregadas\n  24\n  entregues\n  23\n  devolvidas\n  1\n"));
        }
    }
}
