/*
 * Runs purchase entry, transfer and adjustment of stock, partly through the screens' dialog
 * listeners and view models and partly by tapping. Each test checks the stock of product 2 or 1 in
 * the backend store. The numbers chain from a starting quantity of 6 for stock id 2: a purchase of
 * 10 gives 16, removing an item leaves 6 + 3 = 9, a transfer of 9 is refused and one of 4 leaves
 * 2. The helper call reaches the screen's internal Kotlin methods by name prefix. Another test
 * edits the remote config defaults to open or close the inventory menu.
 */
package br.com.fenlalin.prolog.frota.inventory;

import androidx.compose.runtime.SnapshotStateKt;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Map;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import br.com.fenlalin.prolog.AppDriver;
import br.com.fenlalin.prolog.home.HomeScreens;
import br.com.fenlalin.prolog.frota.inventory.adjustmentmovement.AdjustmentMovementActivity;
import br.com.fenlalin.prolog.frota.inventory.adjustmentmovement.AdjustmentMovementViewModel;
import br.com.fenlalin.prolog.frota.inventory.purchasemovement.PriceChangeListener;
import br.com.fenlalin.prolog.frota.inventory.purchasemovement.ProductSelectionListener;
import br.com.fenlalin.prolog.frota.inventory.purchasemovement.PurchaseMovementActivity;
import br.com.fenlalin.prolog.frota.inventory.purchasemovement.PurchaseMovementViewModel;
import br.com.fenlalin.prolog.frota.inventory.purchasemovement.QuantityChangeListener;
import br.com.fenlalin.prolog.frota.inventory.purchasemovement.model.PurchaseDialogInfo;
import br.com.fenlalin.prolog.frota.inventory.purchasemovement.model.PurchaseItem;
import br.com.fenlalin.prolog.frota.inventory.transfermovement.QuantityInputUpdater;
import br.com.fenlalin.prolog.frota.inventory.transfermovement.TransferMovementActivity;
import br.com.fenlalin.prolog.frota.inventory.transfermovement.TransferMovementViewModel;
import br.com.fenlalin.prolog.frota.inventory.transfermovement.model.TransferDialogInfo;

import static br.com.fenlalin.prolog.frota.inventory.EstoqueTest.await;
import static br.com.fenlalin.prolog.frota.inventory.EstoqueTest.login;
import static br.com.fenlalin.prolog.frota.inventory.EstoqueTest.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Purchase entry, transfer and adjustment through the screens' dialogs and view models, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MovimentacaoEstoqueTest {

    /** Logs in and opens the purchase entry on the first group and branch office, once the products are loaded. */
    private static PurchaseMovementViewModel openPurchase(AppDriver app) throws Exception {
        // The products and groups must be loaded before a group and a branch office can be picked.
        // The branch office comes from the chosen group.
        login(app);
        final PurchaseMovementViewModel vm = open(app, PurchaseMovementActivity.class, PurchaseMovementViewModel.class);
        await(app, () -> vm.getAvailableProducts().size() == 2 && !vm.getDoingAsyncOperation());
        vm.setSelectedGroup(vm.getAvailableGroups().get(0));
        vm.setSelectedBranchOffice(vm.getSelectedGroup().getBranchOffices().get(0));
        return vm;
    }

    @Test
    public void purchaseEntryAddsToTheUnitsStock() throws Exception {
        try (AppDriver app = AppDriver.start()) {
            final PurchaseMovementViewModel vm = openPurchase(app);
            final PurchaseMovementActivity screen = (PurchaseMovementActivity) app.top();

            // A fresh dialog info must be set first, because the listeners below write into the
            // one the view model holds.
            vm.setPurchaseDialogInfo(new PurchaseDialogInfo());
            new ProductSelectionListener(vm, SnapshotStateKt.mutableStateOf(true, SnapshotStateKt.structuralEqualityPolicy()))
                    .invoke(vm.getAvailableProducts().get(1));
            // A true result means the input is refused: the dialog has a product but no quantity
            // or price yet.
            assertTrue("a dialog without quantity and price is refused", (boolean) call(screen, "validateInputInfo", vm));
            // The quantity is given as the input field receives it, with its unit.
            new QuantityChangeListener(vm, screen).invoke("10 UN");
            new PriceChangeListener(vm).invoke("2000");
            // After quantity and price the same check returns false, so the item may be built.
            assertFalse((boolean) call(screen, "validateInputInfo", vm));
            // The item is built by the screen from the view model's dialog info. Clearing the info
            // afterwards closes the dialog.
            vm.addNewItem((PurchaseItem) call(screen, "createPurchaseItem", vm));
            vm.setPurchaseDialogInfo(null);

            vm.finishPurchase();
            await(app, () -> vm.getFinishedProcess());
            assertTrue(app.screen().contains("FINALIZAR"));
            // 6 in stock plus the 10 bought gives 16.
            assertEquals(16, app.backend.store.find("estoques", "id", 2).get("quantity").getAsInt());
        }
    }

    @Test
    public void purchaseEntryLeavesOutAnItemRemovedBeforeFinishing() throws Exception {
        try (AppDriver app = AppDriver.start()) {
            final PurchaseMovementViewModel vm = openPurchase(app);
            final PurchaseMovementActivity screen = (PurchaseMovementActivity) app.top();

            final PurchaseItem[] items = new PurchaseItem[2];
            // Two items of the same product, with 10 and then 3 units. Each is built from its own
            // dialog info.
            for (int i = 0; i < 2; i++) {
                vm.setPurchaseDialogInfo(new PurchaseDialogInfo());
                new ProductSelectionListener(vm, SnapshotStateKt.mutableStateOf(true, SnapshotStateKt.structuralEqualityPolicy()))
                        .invoke(vm.getAvailableProducts().get(1));
                new QuantityChangeListener(vm, screen).invoke(i == 0 ? "10 UN" : "3 UN");
                new PriceChangeListener(vm).invoke("2000");
                items[i] = (PurchaseItem) call(screen, "createPurchaseItem", vm);
                vm.addNewItem(items[i]);
                vm.setPurchaseDialogInfo(null);
            }
            // the first item is removed from the purchase before it is finished: only the second one counts
            vm.removeItem(items[0]);

            vm.finishPurchase();
            await(app, () -> vm.getFinishedProcess());
            // Only the second item counts: 6 + 3 = 9.
            assertEquals(9, app.backend.store.find("estoques", "id", 2).get("quantity").getAsInt());
        }
    }

    @Test
    public void inventoryIsComingSoonUnlessTheRemoteConfigFreesTheUnit() throws Exception {
        // The flag is written into the remote config's private defaults map through reflection. If
        // that field is renamed, getDeclaredField throws.
        try (AppDriver app = HomeScreens.gestora(HomeScreens.start())) {
            final Field defaults = FirebaseRemoteConfig.class.getDeclaredField("mDefaults");
            defaults.setAccessible(true);
            @SuppressWarnings("unchecked") final Map<String, String> config =
                    (Map<String, String>) defaults.get(FirebaseRemoteConfig.getInstance());
            // With this value the inventory screens stay behind the "coming soon" message.
            config.put("unidades_liberadas_servico_na_os", "2");
            app.play("drawer nav_estoque", "shot estoque-em-breve", "click Entrada de compra");
            assertTrue(app.screen(), app.screen().contains("Em breve!"));
            assertFalse(app.top() instanceof PurchaseMovementActivity);

            config.put("unidades_liberadas_servico_na_os", "2:1");
            // The test goes home and back to the inventory drawer, so the menu is opened again
            // under the new value before the purchase item is tapped.
            app.play("drawer nav_home", "drawer nav_estoque", "shot estoque-liberado", "click Entrada de compra");
            assertTrue(app.top() instanceof PurchaseMovementActivity);
        }
    }

    /** An internal member of the screen (Kotlin adds the module's name to its name). */
    private static Object call(Object screen, String name, Object vm) throws Exception {
        for (Method m : screen.getClass().getMethods()) {
            // The first public method whose name starts with the given name and "$" is invoked
            // with the view model as its only argument.
            if (m.getName().startsWith(name + "$")) return m.invoke(screen, vm);
        }
        // If no method matches, NoSuchMethodException is thrown.
        throw new NoSuchMethodException(name);
    }

    @Test
    public void transferMovesStockBetweenUnitsAndMoreThanTheStockIsRefused() throws Exception {
        try (AppDriver app = AppDriver.start()) {
            login(app);
            final TransferMovementViewModel vm = open(app, TransferMovementActivity.class, TransferMovementViewModel.class);
            final TransferMovementActivity screen = (TransferMovementActivity) app.top();
            await(app, () -> vm.getAvailableProducts().size() == 2 && !vm.getDoingAsyncOperation());
            vm.setSelectedSourceGroup(vm.getAvailableGroups().get(0));
            vm.setSelectedSourceBranchOffice(vm.getSelectedSourceGroup().getBranchOfficeFilters().get(0));
            vm.setSelectedTargetGroup(vm.getAvailableGroups().get(0));
            // Source and target share group 0 but use different branch offices, index 0 and index
            // 1. The destination is branch office id 2 below.
            vm.setSelectedTargetBranchOffice(vm.getSelectedTargetGroup().getBranchOfficeFilters().get(1));

            final TransferDialogInfo item = new TransferDialogInfo();
            vm.setTransferDialogInfo(item);
            item.setProduct(vm.getAvailableProducts().get(1));
            // 9 is more than the 6 in stock, so finishing must fail.
            new QuantityInputUpdater(vm, screen).invoke("9");
            vm.addNewItem(screen.createTransferItem(vm));
            vm.finishMovement();
            // The refusal shows up as an async error, not as a finished process, and the source
            // stock stays at 6.
            await(app, () -> vm.getAsyncTaskError() != null);
            assertFalse(vm.getFinishedProcess());
            assertEquals(6, app.backend.store.find("estoques", "id", 2).get("quantity").getAsInt());

            // The refused item is dropped. The same TransferDialogInfo, still holding the product,
            // is reused for the quantity 4.
            vm.getItems().clear();
            new QuantityInputUpdater(vm, screen).invoke("4");
            vm.addNewItem(screen.createTransferItem(vm));
            // the transfer lists the product added to it (its card drawn on a later frame)
            await(app, () -> shows(app, "Produto: Lâmpada H7"));
            app.play("shot transferencia-item");
            vm.finishMovement();
            await(app, () -> vm.getFinishedProcess());
            // 6 − 4 leaves 2 at the source. The destination row is found by branch office 2 and
            // product 2.
            assertEquals(2, app.backend.store.find("estoques", "id", 2).get("quantity").getAsInt());
            // get(0) throws if the transfer created no stock row at the destination.
            final JsonObject destino = app.backend.store.list("estoques", e -> e.get("branchOfficeId").getAsLong() == 2
                    && e.get("productId").getAsLong() == 2).get(0);
            assertEquals(4, destino.get("quantity").getAsInt());
            // the destination's stock is priced at the source's average cost
            assertEquals(18.9, destino.get("averagePrice").getAsDouble(), 0.001);
        }
    }

    @Test
    public void adjustmentTakesFromTheStockAndAZeroQuantityIsRefused() throws Exception {
        try (AppDriver app = AppDriver.start()) {
            login(app);
            final AdjustmentMovementViewModel vm = open(app, AdjustmentMovementActivity.class, AdjustmentMovementViewModel.class);
            await(app, () -> vm.getAvailableProducts().size() == 2 && vm.getSelectedBranchOffice() != null);

            // A quantity of 0 for a "Saída" is rejected inside the dialog: the field's error flag
            // is set and no item is added.
            app.play("click ADICIONAR", "click Produto", "click Óleo 15W40", "click \"Tipo de movimentação\"", "click Saída",
                    "type Quantidade 0", "click CONFIRMAR");
            assertTrue(vm.getAdjustmentDialogInfo().getQuantityErrorEnabled());
            assertTrue(vm.getItems().isEmpty());

            // once the sheet has closed, a finger's taps reach the date and the finish button
            app.play("type Quantidade 500", "click CONFIRMAR", "tap Data", "click OK", "tap FINALIZAR AJUSTE");
            assertEquals(1, vm.getItems().size());
            await(app, () -> vm.getFinishedProcess());
            // After taking 500 out, stock id 1 is expected at 35.
            assertEquals(35.0, app.backend.store.find("estoques", "id", 1).get("quantity").getAsDouble(), 0.001);
        }
    }

    /**
     * Wraps the checked exception from screen() so it can be used inside a BooleanSupplier passed
     * to await.
     */
    private static boolean shows(AppDriver app, String text) {
        try {
            return app.screen().contains(text);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
