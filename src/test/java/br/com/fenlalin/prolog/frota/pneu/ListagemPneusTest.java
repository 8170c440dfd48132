package br.com.fenlalin.prolog.frota.pneu;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import br.com.fenlalin.prolog.AppDriver;

/** J26: the tires of the unit picked in the filter, from the drawer. */
@RunWith(RobolectricTestRunner.class)
public class ListagemPneusTest {

    @Test
    public void listaPneusDaUnidadeEscolhida() throws Exception {
        try (AppDriver app = AppDriver.start()) {
            app.login("gestora", "123456");
            drawer(app, "nav_listagem_pneus");
            app.play("click btn_ok");
            assertTrue(app.screen(), app.screen().contains("P001"));
            app.play("click P001");
            System.out.println(app.screen());
            app.play("click Editar");
            System.out.println(app.screen());
        }
    }

    /** Picks a drawer item and lets the drawer's closing animation run (the content changes once it is closed). */
    static void drawer(AppDriver app, String nav) throws Exception {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        app.play("drawer " + nav);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }
}
