/*
 * Checks the delivery productivity screens against seeded delivery map 5001: the individual
 * monthly view, and the consolidated view grouped by function. The first test moves the map's date
 * into the current month's period before logging in. The second sets both dates through the
 * pickers and then opens the function group.
 */
package br.com.fenlalin.prolog.entrega;

import static org.junit.Assert.assertTrue;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.time.LocalDate;

import br.com.fenlalin.prolog.AppDriver;
import br.com.fenlalin.prolog.home.HomeScreens;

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
            // The date is changed before the login, so the screen reads the edited map.
            app.login("gestora", "123456");
            Passos.drawer(app, "nav_produtividade_individual");
            // Runs the search and then takes a screenshot named produtividade.
            app.play("click img_buscar", "shot produtividade");
            final String screen = app.screen();
            assertTrue(screen, screen.contains("Mapa: 5001") && screen.contains("Caixas entregues: 316"));
            // the list's first row, which opens the month's indicators, says so
            assertTrue(screen, screen.contains("Acompanhamento dos indicadores do mês"));
        }
    }

    /** A period is required; the consolidated productivity groups the drivers of the team by their function. */
    @Test
    public void produtividadeConsolidadaDoDia() throws Exception {
        try (AppDriver app = HomeScreens.gestora(HomeScreens.start())) {
            HomeScreens.drawer(app, "nav_produtividade_consolidado");
            // Waits for the team name to appear before btn_ok is pressed.
            Passos.waitFor(app, "Equipe Operação");
            app.play("click btn_ok");
            assertTrue(app.screen(), app.screen().contains("toast: Selecione o período."));
            // Accepts each picker's preset date with OK, then confirms the filter.
            app.play("click edt_dataInicial", "click OK", "click edt_dataFinal", "click OK", "click btn_ok");
            HomeScreens.pick(app, "Gestora de Frota");
            // 316 boxes times 0.35 gives 110.60, which the assertion checks apart from the
            // currency prefix.
            final String screen = app.screen();
            // today's map 5001: 316 boxes at R$ 0,35
            assertTrue(screen, screen.contains("Ana Gestora\n  1 mapa\n  316 caixas\n  R$") && screen.contains("110,60"));
        }
    }
}
