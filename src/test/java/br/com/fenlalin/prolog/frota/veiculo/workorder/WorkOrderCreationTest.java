/*
 * Drives work order creation through the screen's view model instead of its widgets. The test
 * opens the activity with the EstoqueTest helpers, waits for the view model's asynchronous loads,
 * fills the fields and confirms. validate calls the activity's private validateInputInfo by
 * reflection on whatever activity is on top, so the activity and view model opened together must
 * still be current. After confirming, the test reads the stored order from the backend store and
 * parses its opening time with the app's own Gson, which checks the whole round trip of the date.
 */
package br.com.fenlalin.prolog.frota.veiculo.workorder;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.lang.reflect.Method;
import java.time.LocalDate;
import java.time.LocalTime;

import br.com.fenlalin.prolog.AppDriver;
import br.com.fenlalin.prolog.frota.veiculo.workorder.model.VehicleDto;
import br.com.fenlalin.prolog.frota.veiculo.workorder.model.WorkOrderCreationIssue;
import br.com.fenlalin.prolog.frota.veiculo.workorder.model.WorkOrderCreationIssuePriority;
import br.com.fenlalin.prolog.frota.veiculo.workorder.model.WorkOrderType;

import static br.com.fenlalin.prolog.frota.inventory.EstoqueTest.await;
import static br.com.fenlalin.prolog.frota.inventory.EstoqueTest.login;
import static br.com.fenlalin.prolog.frota.inventory.EstoqueTest.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Opening a work order by hand through the screen's own view model, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WorkOrderCreationTest {

    @Test
    public void aWorkOrderWithItsIssueIsOpenedForTheVehicle() throws Exception {
        try (AppDriver app = AppDriver.start()) {
            login(app);
            final WorkOrderCreationViewModel vm = open(app, WorkOrderCreationActivity.class, WorkOrderCreationViewModel.class);
            // The branch office and the supplier list load asynchronously, and validating before
            // both arrive would check a half-loaded form.
            await(app, () -> vm.getSelectedBranchOffice() != null && !vm.getAvailableSuppliers().isEmpty());
            assertEquals(1, vm.getAvailableSuppliers().size());
            // With no vehicle chosen yet, validation reports something missing (true) and switches
            // on the vehicle field's error.
            assertTrue(validate(app, vm));
            assertTrue(vm.getSelectedVehicleErrorEnabled());

            // Vehicle code 3 is the key used afterwards to find the stored order.
            vm.setSelectedVehicle(new VehicleDto(3L, "GHI7J89", 50000L, true));
            vm.setWorkOrderDate(LocalDate.now());
            vm.setWorkOrderTime(LocalTime.of(8, 30));
            vm.setOdometerValue(50100);
            vm.setSelectedType(WorkOrderType.INTERNAL);
            // One issue with HIGH priority and an empty list. The stored item's priority must read
            // ALTA and its description must read the second text.
            vm.getIssues().add(new WorkOrderCreationIssue("Freio", "Freio rangendo", WorkOrderCreationIssuePriority.HIGH,
                    new java.util.ArrayList<>()));
            // With every required field set, validation now returns false.
            assertFalse(validate(app, vm));
            vm.onConfirmedCreation();
            // Creation runs asynchronously, and waiting on getFinishedProcess keeps the store
            // lookup from running before the order is saved.
            await(app, vm::getFinishedProcess);

            // Looks up the order by codVeiculo 3. get(0) takes the first item, which is the single
            // issue added above.
            final JsonObject os = app.backend.store.find("ordensServico", "codVeiculo", 3);
            final JsonObject item = os.getAsJsonArray("itens").get(0).getAsJsonObject();
            assertEquals("ALTA", item.get("prioridade").getAsString());
            assertEquals("Freio rangendo", item.get("descricaoAlternativa").getAsString());
            // the opening time (08:30, no seconds) reaches the listing as the app reads its dates
            final br.com.fenlalin.prolog.frota.ordemservico._model.listagem.OrdemServicoListagem listed =
                    br.com.fenlalin.prolog.commons.gson.GsonUtils.getGson().fromJson(opening(os),
                            br.com.fenlalin.prolog.frota.ordemservico._model.listagem.OrdemServicoListagem.class);
            // Compares in the system zone. If 08:30 today shifts by a timezone or loses its
            // minutes on the way through serialization and the app's Gson date parsing, the two
            // values differ.
            assertEquals(LocalDate.now().atTime(8, 30), java.time.LocalDateTime.ofInstant(
                    listed.getDataHoraAbertura().toInstant(), java.time.ZoneId.systemDefault()));
        }
    }

    /** The work order as the listing gives its opening time. */
    private static JsonObject opening(JsonObject os) {
        // Builds a minimal listing object with only a status and the stored timestamp, which is
        // enough for Gson to fill getDataHoraAbertura.
        final JsonObject listed = new JsonObject();
        listed.addProperty("status", "A");
        listed.add("dataHoraAbertura", os.get("dataHoraAbertura"));
        return listed;
    }

    /** The confirm button's check of the required fields (true: something is missing). */
    private static boolean validate(AppDriver app, WorkOrderCreationViewModel vm) throws Exception {
        // validateInputInfo is private, so it is looked up by name and parameter type. If it is
        // renamed or its signature changes, this throws NoSuchMethodException.
        final Method check = WorkOrderCreationActivity.class.getDeclaredMethod("validateInputInfo",
                WorkOrderCreationViewModel.class);
        check.setAccessible(true);
        // Invoked on app.top(). If that is not the WorkOrderCreationActivity opened earlier,
        // invoke fails with IllegalArgumentException.
        return (boolean) check.invoke(app.top(), vm);
    }
}
