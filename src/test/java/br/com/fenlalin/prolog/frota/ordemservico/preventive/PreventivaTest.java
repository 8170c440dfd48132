/*
 * Exercises the preventive-maintenance screen through its view model rather than through clicks.
 * openFirstBranch opens the activity, waits for the filter dialog, selects the first group and
 * branch office, and fetches that branch's vehicles. Every later check goes through
 * EstoqueTest.await because the view model's lists fill asynchronously. Plans are linked,
 * anticipated and unlinked by plan id and vehicle id, and the work orders and links that result
 * are checked in the backend store.
 */
package br.com.fenlalin.prolog.frota.ordemservico.preventive;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import br.com.fenlalin.prolog.AppDriver;
import br.com.fenlalin.prolog.frota.inventory.inventorylisting._model.BranchOfficeFilterDialog;
import br.com.fenlalin.prolog.frota.ordemservico.preventive._model.VehicleMaintenancePlanListingDto;
import br.com.fenlalin.prolog.frota.ordemservico.preventive._model.VehicleMaintenanceStatus;

import static br.com.fenlalin.prolog.frota.inventory.EstoqueTest.await;
import static br.com.fenlalin.prolog.frota.inventory.EstoqueTest.login;
import static br.com.fenlalin.prolog.frota.inventory.EstoqueTest.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Preventive maintenance plans: the unit's vehicles with their plans, link, anticipate and unlink, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PreventivaTest {

    @Test
    public void plansOfTheUnitsVehiclesAreLinkedAnticipatedAndUnlinked() throws Exception {
        try (AppDriver app = AppDriver.start()) {
            final PreventiveWorkOrderBeaconViewModel vm = openFirstBranch(app);
            // The fetch must bring two vehicles and three plans before any status is read.
            await(app, () -> vm.getAvailableItems().size() == 2 && vm.getAvailablePlans().size() == 3);
            // the oil change was due at 150000 km and the tractor is at 152340; the trailer has no plan
            assertEquals(VehicleMaintenanceStatus.NOT_PERFORMED, vehicle(vm, 1).getStatus());
            assertEquals(VehicleMaintenanceStatus.NO_PLAN, vehicle(vm, 2).getStatus());
            app.play("shot preventiva");
            assertTrue(app.screen().contains("ABC1D23"));

            // The first argument is the plan and the second is the vehicle, as the later unlink
            // checks on vehicle 1 and plan ids 1 and 2 show. Linking plan 3 gives the trailer a
            // plan that is not yet due.
            vm.linkPlan(3, 2);
            await(app, () -> vehicle(vm, 2).getStatus() == VehicleMaintenanceStatus.UP_TO_DATE);
            // Linking the same pair a second time must fail: an error is set and the vehicle still
            // has only one plan.
            vm.linkPlan(3, 2);
            await(app, () -> vm.getAsyncTaskError() != null);
            assertEquals(1, vehicle(vm, 2).getMaintenancePlans().size());

            // Anticipating plan 2 on vehicle 1 creates a work order. Its id shows up on the
            // vehicle's second plan entry and is looked up in the store.
            vm.preTrigger(2, 1);
            await(app, () -> vehicle(vm, 1).getMaintenancePlans().get(1).getWorkOrderIdentifier() != null);
            final long os = vehicle(vm, 1).getMaintenancePlans().get(1).getWorkOrderIdentifier();
            final JsonObject ordem = app.backend.store.find("ordensServico", "codigo", os);
            assertEquals("Troca de óleo", ordem.getAsJsonArray("itens").get(0).getAsJsonObject().get("descricaoPergunta").getAsString());

            vm.unlinkPlan(1, 1);
            await(app, () -> vehicle(vm, 1).getMaintenancePlans().size() == 1);
            // No link to plan 1 may remain. findFirst on the filtered list turns "none" into null,
            // which is what assertNull expects.
            assertNull(app.backend.store.list("vinculosPlano", v -> v.get("maintenancePlanId").getAsLong() == 1)
                    .stream().findFirst().orElse(null));
        }
    }

    @Test
    public void unlinkingTheOverduePlanLeavesTheVehicleUpToDate() throws Exception {
        try (AppDriver app = AppDriver.start()) {
            final PreventiveWorkOrderBeaconViewModel vm = openFirstBranch(app);
            await(app, () -> vm.getAvailableItems().size() == 2);
            assertEquals(VehicleMaintenanceStatus.NOT_PERFORMED, vehicle(vm, 1).getStatus());

            // the overdue oil change goes; the 20.000 km revision, due at 160000 km, stays
            vm.unlinkPlan(2, 1);
            await(app, () -> vehicle(vm, 1).getMaintenancePlans().size() == 1);
            // The status is worked out again from the plans that remain, so it changes without a
            // new fetch.
            assertEquals(VehicleMaintenanceStatus.UP_TO_DATE, vehicle(vm, 1).getStatus());
        }
    }

    /** Logs in, opens the plans and fetches the vehicles of the first group's first branch office. */
    private static PreventiveWorkOrderBeaconViewModel openFirstBranch(AppDriver app) throws Exception {
        login(app);
        final PreventiveWorkOrderBeaconViewModel vm =
                open(app, PreventiveWorkOrderBeaconActivity.class, PreventiveWorkOrderBeaconViewModel.class);
        // The groups are read only once the filter dialog is requested, because by then they have
        // been loaded.
        await(app, () -> vm.getShowFilterDialog());
        vm.setSelectedGroup(vm.getAvailableGroups().get(0));
        // The cast is needed because the branch office filter list is typed more broadly than the
        // setter.
        vm.setSelectedBranchOffice((BranchOfficeFilterDialog) vm.getAvailableGroups().get(0).getBranchOfficeFilters().get(0));
        // Runs the fetch directly, as confirming the filter dialog would.
        new FetchBeaconForSelectedBranch(vm).invoke();
        return vm;
    }

    private static VehicleMaintenancePlanListingDto vehicle(PreventiveWorkOrderBeaconViewModel vm, long id) {
        // get() throws NoSuchElementException when no listed vehicle has the id, which fails the
        // test instead of returning null.
        return vm.getAvailableItems().stream().filter(v -> v.getVehicleId() == id).findFirst().get();
    }
}
