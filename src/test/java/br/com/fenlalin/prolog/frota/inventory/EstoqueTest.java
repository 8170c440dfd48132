package br.com.fenlalin.prolog.frota.inventory;

import android.content.Intent;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.util.function.BooleanSupplier;

import br.com.fenlalin.prolog.AppDriver;
import br.com.fenlalin.prolog.commons.ui.MainActivity;
import br.com.fenlalin.prolog.frota.inventory.inventorylisting.InventoryListingActivity;
import br.com.fenlalin.prolog.frota.inventory.inventorylisting.InventoryListingViewModel;
import br.com.fenlalin.prolog.frota.inventory.inventorylisting._model.BranchOfficeFilterDialog;
import br.com.fenlalin.prolog.frota.inventory.movementprocess.listing.MovementProcessListing;
import br.com.fenlalin.prolog.frota.inventory.movementprocess.listing.MovementProcessListingViewModel;
import br.com.fenlalin.prolog.frota.inventory.purchasemovement.PurchaseMovementActivity;
import br.com.fenlalin.prolog.frota.inventory.purchasemovement.PurchaseMovementViewModel;
import br.com.fenlalin.prolog.frota.inventory.purchasemovement.model.PurchaseDialogInfo;
import br.com.fenlalin.prolog.frota.inventory.purchasemovement.model.PurchaseItem;
import br.com.fenlalin.prolog.frota.ordemservico.OsScript;
import br.com.fenlalin.prolog.frota.ordemservico.inventory.inventorylisting._model.InventoryEditionDialogInfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Inventory (J49-J55) through the screens' own view models, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EstoqueTest {

    @Test
    public void stockListingShowsTheUnitsStockAndSavesTheMinimumQuantity() throws Exception {
        try (AppDriver app = AppDriver.start()) {
            login(app);
            final InventoryListingViewModel vm = open(app, InventoryListingActivity.class, InventoryListingViewModel.class);
            await(app, () -> !vm.getAvailableGroups().isEmpty());
            vm.setSelectedBranchOffice((BranchOfficeFilterDialog) vm.getAvailableGroups().get(0).getBranchOfficeFilters().get(0));
            vm.fetchInventories();
            await(app, () -> vm.getAvailableInventories().size() == 2);
            assertEquals("Óleo 15W40", vm.getAvailableInventories().get(0).getProductName());

            final InventoryEditionDialogInfo info = ((InventoryListingActivity) app.top())
                    .createEditionDialogInfo(1, vm.getAvailableInventories().get(1));
            info.setMinimumQuantity("12");
            vm.setInventoryEditionDialogInfo(info);
            vm.onInventoryEditionFinish();
            await(app, () -> vm.getInventoryEditionDialogInfo() == null);
            final JsonObject estoque = app.backend.store.find("estoques", "productId", 2);
            assertEquals(12, estoque.get("minimumQuantity").getAsInt());
        }
    }

    @Test
    public void purchaseEntryAddsToTheStockAndShowsInTheMovementHistory() throws Exception {
        try (AppDriver app = AppDriver.start()) {
            login(app);
            final PurchaseMovementViewModel vm = open(app, PurchaseMovementActivity.class, PurchaseMovementViewModel.class);
            await(app, () -> !vm.getAvailableProducts().isEmpty() && !vm.getAvailableGroups().isEmpty());
            vm.setPurchaseDialogInfo(new PurchaseDialogInfo());
            assertTrue(validateItem(app, vm));
            assertTrue(vm.getPurchaseDialogInfo().getQuantityErrorEnabled());

            vm.setSelectedBranchOffice(vm.getAvailableGroups().get(0).getBranchOffices().get(0));
            vm.addNewItem(new PurchaseItem(vm.getAvailableProducts().get(0), 10.0, new BigDecimal("30.00"), false));
            vm.setPurchaseNotes("Compra de óleo");
            vm.finishPurchase();
            await(app, () -> vm.getFinishedProcess() || vm.getAsyncTaskError() != null);
            assertNull(String.valueOf(vm.getAsyncTaskError() == null ? null : vm.getAsyncTaskError().getThrowable()),
                    vm.getAsyncTaskError());
            final JsonObject estoque = app.backend.store.find("estoques", "productId", 1);
            assertEquals(50, estoque.get("quantity").getAsInt());

            final MovementProcessListingViewModel history =
                    open(app, MovementProcessListing.class, MovementProcessListingViewModel.class);
            history.fetchMovementProcesses();
            await(app, () -> history.getMovementProcesses().size() == 2);
            assertEquals("Compra de óleo", history.getMovementProcesses().get(1).getNotes());
        }
    }

    /** The check of the purchase item dialog (true: something is wrong). */
    private static boolean validateItem(AppDriver app, PurchaseMovementViewModel vm) throws Exception {
        for (Method m : PurchaseMovementActivity.class.getDeclaredMethods()) {
            if (m.getName().startsWith("validateInputInfo")) return (boolean) m.invoke(app.top(), vm);
        }
        throw new NoSuchMethodException("validateInputInfo");
    }

    /** Logs in as the manager and waits for the home screen (the first login of a run takes a while). */
    public static void login(AppDriver app) throws Exception {
        app.login("gestora", "123456");
        await(app, () -> app.top() instanceof MainActivity);
    }

    /** Opens a screen as its menu item does and returns the view model the screen made. */
    public static <T extends ViewModel> T open(AppDriver app, Class<?> screen, Class<T> model) throws Exception {
        app.top().startActivity(new Intent(app.top(), screen));
        app.play("shot " + screen.getSimpleName());
        return new ViewModelProvider((ComponentActivity) app.top()).get(model);
    }

    /** Lets the screen work until the condition holds (10 s at most). */
    public static void await(AppDriver app, BooleanSupplier condition) throws Exception {
        for (int i = 0; i < 50 && !condition.getAsBoolean(); i++) {
            OsScript.play(app, "shot _await");
        }
        assertTrue("condition not reached", condition.getAsBoolean());
    }
}
