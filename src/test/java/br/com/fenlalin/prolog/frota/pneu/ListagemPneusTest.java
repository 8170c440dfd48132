package br.com.fenlalin.prolog.frota.pneu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import br.com.fenlalin.prolog.AppDriver;

/** J26: the tires of the unit picked in the filter, from the drawer; one is opened and edited. */
@RunWith(RobolectricTestRunner.class)
public class ListagemPneusTest {

    @Test
    public void listaVisualizaEEditaPneu() throws Exception {
        try (AppDriver app = AppDriver.start()) {
            app.login("gestora", "123456");
            drawer(app, "nav_listagem_pneus");
            app.play("click btn_ok");
            assertTrue(app.screen(), app.screen().contains("P001"));

            app.play("click Marca: Michelin", "click Editar", "type edt_codigo  ", "click btn_salvar");
            assertTrue(app.screen(), app.screen().contains("Insira o código do pneu"));

            app.play("type edt_codigo P001-A", "type edt_pressaoRecomendada 115", "click btn_salvar");
            System.out.println(app.screen());
            app.play("click Salvar");
            System.out.println(app.screen());
            final com.google.gson.JsonObject pneu = app.backend.store.find("pneus", "codigo", 1);
            assertEquals("P001-A", pneu.get("codigoCliente").getAsString());
            assertEquals(115.0, pneu.get("pressaoCorreta").getAsDouble(), 0.0);
        }
    }

    /**
     * Picks a drawer item and lets the drawer's closing animation run (the content changes once it is closed): the
     * driver's steps don't move the clock of the main looper, so the animation is moved on here.
     */
    public static void drawer(AppDriver app, String nav) throws Exception {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        app.play("drawer " + nav);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        app.play("shot " + nav); // a step, to wait for the screen the closed drawer shows
    }
}
