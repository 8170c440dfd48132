/*
 * Logs in as the gestora user, opens the vehicle listing from the drawer, and checks the list for
 * the chosen unit and then the plate search. Every check reads either the rendered screen text or
 * the adapter, so it depends on the seeded backend data for both units.
 */
package br.com.fenlalin.prolog.frota.veiculo.listagem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import br.com.fenlalin.prolog.AppDriver;
import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.frota.veiculo.Steps;
import br.com.fenlalin.prolog.home.HomeScreens;

/** The list shows the vehicles of the unit chosen in the filter; the search narrows it by plate. */
@RunWith(RobolectricTestRunner.class)
public class VehicleListTest {

    @Test
    public void listsVehiclesOfUnitAndSearches() throws Exception {
        try (AppDriver app = AppDriver.start()) {
            HomeScreens.login(app, "gestora", "123456");
            // The list only appears after btn_ok confirms the filter, so the assertions below must
            // come after all three steps.
            Steps.play(app, "drawer nav_veiculo", "click Listagem de veículos", "click btn_ok");
            assertTrue(app.screen(), app.screen().contains("ABC1D23") && app.screen().contains("Km atual: 152340"));
            // the two vehicles of Unidade Centro, not the one of Unidade Norte
            final RecyclerView list = app.top().findViewById(R.id.recycler_vehicles);
            // Counts the adapter's items rather than screen text, because text checks cannot show
            // that a third vehicle is absent.
            assertEquals(2, list.getAdapter().getItemCount());

            // Typing only part of a plate must drop ABC1D23 and keep DEF4G56, so the search
            // matches a fragment of the plate.
            Steps.play(app, "type edt_search DEF");
            assertFalse(app.screen(), app.screen().contains("ABC1D23"));
            assertTrue(app.screen(), app.screen().contains("DEF4G56"));
        }
    }
}
