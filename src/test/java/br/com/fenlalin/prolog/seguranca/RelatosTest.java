package br.com.fenlalin.prolog.seguranca;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.location.LocationManager;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import br.com.fenlalin.prolog.AppDriver;
import br.com.fenlalin.prolog.entrega.Passos;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RelatosTest {

    /**
     * All reports of the unit but the user's own, pending classification first, with the location on; after the user
     * moves, the list opened next shows each report's distance from the new place.
     */
    @Test
    public void todosOsRelatos() throws Exception {
        try (AppDriver app = AppDriver.start()) {
            app.login("gestora", "123456");
            // Location is allowed and a fix is given before the list opens. Without them the list
            // shows "-- km" instead of distances.
            app.play("permissions", "location -29.6850 -53.8070");
            Passos.drawer(app, "nav_relatos");
            final String screen = Passos.waitFor(app, "Buraco na via");
            // Another user's report is listed. The user's own reports are left out.
            assertTrue(screen, screen.contains("Bruno Motorista"));
            // with the location on, the list offers neither to turn it on nor to search again
            assertFalse(screen, screen.contains("Habilitar localização") || screen.contains("Refazer busca"));
            // Distances appear after the list itself, so they are waited for separately.
            Passos.waitFor(app, "0.63 km");
            // The list is left first, so opening it again reads the new place.
            Passos.drawer(app, "nav_home");
            // at the place of report 2, 0.71 km from report 1
            app.play("location -29.6900 -53.8100");
            Passos.drawer(app, "nav_relatos");
            // 0.00 km, because the user now stands at report 2.
            final String depois = Passos.waitFor(app, "0.00 km");
            assertTrue(depois, depois.contains("0.00 km") && depois.contains("0.71 km"));
        }
    }

    /**
     * Location allowed but off: the list offers to turn it on (declining the dialog keeps the offer); once on, a fix
     * offers a new search with distances.
     */
    @Test
    public void localizacaoHabilitadaDepoisDaLista() throws Exception {
        try (AppDriver app = AppDriver.start()) {
            app.login("gestora", "123456");
            app.play("permissions");
            // the user turns the location off (the driver's steps only turn it on)
            shadowOf((LocationManager) ApplicationProvider.getApplicationContext().getSystemService(Context.LOCATION_SERVICE))
                    .setLocationEnabled(false);
            Passos.drawer(app, "nav_relatos");
            String screen = Passos.waitFor(app, "Buraco na via");
            assertTrue(screen, screen.contains("Habilitar localização") && screen.contains("-- km"));
            // Declining the system dialog must keep the offer on screen.
            app.play("click btn_habilitarLocalizacao", "click Cancelar");
            assertTrue(app.screen(), app.screen().contains("Habilitar localização"));
            // After permission, enabling and a fix, the list does not reload by itself. It only
            // offers "Refazer busca".
            app.play("permissions", "click btn_habilitarLocalizacao", "location -29.6850 -53.8070");
            screen = app.screen();
            assertTrue(screen, screen.contains("Refazer busca") && !screen.contains("Habilitar localização"));
            app.play("click btn_refazerBusca");
            // Distances replace "-- km" only after the new search.
            screen = Passos.waitFor(app, "0.09 km");
            assertTrue(screen, screen.contains("0.63 km") && !screen.contains("-- km") && !screen.contains("Refazer busca"));
        }
    }
}
