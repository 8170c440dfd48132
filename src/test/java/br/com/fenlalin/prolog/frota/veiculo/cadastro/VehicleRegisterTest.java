/*
 * Registers vehicles through the form screen and checks what reaches the backend store. fillForm
 * plays the whole form and ends by saving, with the plate as its only varying value. Each test
 * logs in as manager and opens the registration item from the vehicle drawer. The refusal test
 * chains failed saves on one screen and checks after each one that the store gained no vehicle.
 */
package br.com.fenlalin.prolog.frota.veiculo.cadastro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import br.com.fenlalin.prolog.AppDriver;
import br.com.fenlalin.prolog.frota.veiculo.Steps;
import br.com.fenlalin.prolog.home.HomeScreens;

/** A vehicle registered through the form reaches the backend; an incomplete form or a taken plate doesn't. */
@RunWith(RobolectricTestRunner.class)
public class VehicleRegisterTest {

    /**
     * Picks group before branch, type before the hubodometer answer, and make before model. It
     * types the given plate and a km of 1200, then saves.
     */
    private static void fillForm(AppDriver app, String plate) throws Exception {
        Steps.play(app, "click edt_vehicle_register_group", "click Regional Sul",
                "click edt_vehicle_register_branch", "click Unidade Centro",
                "type edt_vehicle_register_plate " + plate,
                "click edt_vehicle_register_type", "click Carreta", "click btn_not_hubodometer",
                "click edt_vehicle_register_make", "click Scania", "click edt_vehicle_register_model", "click R 450",
                "type edt_vehicle_register_current_km 1200", "click btn_vehicle_register_save");
    }

    @Test
    public void registersVehicle() throws Exception {
        try (AppDriver app = AppDriver.start()) {
            HomeScreens.login(app, "gestora", "123456");
            Steps.play(app, "drawer nav_veiculo", "click Cadastro de veículo");
            fillForm(app, "JKL0M12");
            final JsonObject vehicle = app.backend.store.find("veiculos", "placa", "JKL0M12");
            // The branch picked in the form is stored as codUnidade 1, and the "not hubodometer"
            // button stores possuiHubodometro false.
            assertEquals(1, vehicle.get("codUnidade").getAsInt());
            assertEquals(1200, vehicle.get("km").getAsInt());
            assertEquals("R 450", vehicle.get("modelo").getAsString());
            assertEquals(false, vehicle.get("possuiHubodometro").getAsBoolean());
        }
    }

    @Test
    public void refusesIncompleteFormAndTakenPlate() throws Exception {
        try (AppDriver app = AppDriver.start()) {
            HomeScreens.login(app, "gestora", "123456");
            // Saving an untouched form must show the required-field message.
            Steps.play(app, "drawer nav_veiculo", "click Cadastro de veículo", "click btn_vehicle_register_save");
            assertTrue(app.screen(), app.screen().contains("Campo obrigatório"));
            // Company 1 starts with 3 vehicles. Finding the same count after each refusal shows
            // nothing was added.
            assertEquals(3, app.backend.store.list("veiculos", v -> br.com.fenlalin.prolog.backend.Store.matches(v, "codEmpresa", 1)).size());

            // ABC1D23 is already a seeded plate, so the backend refuses this save as a duplicate.
            fillForm(app, "ABC1D23");
            assertTrue(app.screen(), app.screen().contains("Já existe um veículo com a placa ABC1D23."));
            assertEquals(3, app.backend.store.list("veiculos", v -> br.com.fenlalin.prolog.backend.Store.matches(v, "codEmpresa", 1)).size());
            // No vehicle carries the form's model, so no part of the refused form was written
            // either.
            assertNull(app.backend.store.find("veiculos", "modelo", "R 450"));

            // btn_retry returns to the form. A new plate is typed while a type step with no text
            // leaves the km empty, so the save can only fail on the km.
            Steps.play(app, "click btn_retry", "type edt_vehicle_register_plate JKL0M12", "type edt_vehicle_register_current_km",
                    "click btn_vehicle_register_save");
            assertTrue(app.screen(), app.screen().contains("Campo obrigatório"));
            assertNull(app.backend.store.find("veiculos", "placa", "JKL0M12"));

            // The km is refilled and the plate emptied, so now only the plate is missing.
            Steps.play(app, "type edt_vehicle_register_current_km 1200", "type edt_vehicle_register_plate",
                    "click btn_vehicle_register_save");
            assertTrue(app.screen(), app.screen().contains("Campo obrigatório"));
            assertNull(app.backend.store.find("veiculos", "placa", ""));
        }
    }
}
