/*
 * Tests inventory screens by driving their view models rather than their widgets. Each test logs
 * in, and open() starts the screen's activity and fetches the same view model instance from its
 * store. Setters and fetch calls are made on it, and await() pumps the main looper until the
 * model's lists reach the expected state. Results are checked on the model and in
 * app.backend.store. The history row layout is checked through Compose semantics nodes with
 * naLinha and shows. OrdemServicoTest also uses login, open and await.
 */
package br.com.fenlalin.prolog.frota.inventory;

import android.content.Intent;
import android.os.Looper;

import androidx.activity.ComponentActivity;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import br.com.fenlalin.prolog.AppDriver;
import br.com.fenlalin.prolog.commons.ui.MainActivity;
import br.com.fenlalin.prolog.frota.inventory.inventorylisting.InventoryListingActivity;
import br.com.fenlalin.prolog.frota.inventory.inventorylisting.InventoryListingViewModel;
import br.com.fenlalin.prolog.frota.inventory.inventorylisting._model.BranchOfficeFilterDialog;
import br.com.fenlalin.prolog.frota.inventory.movementprocess.listing.MovementProcessListing;
import br.com.fenlalin.prolog.frota.inventory.movementprocess.listing.MovementProcessListingViewModel;
import br.com.fenlalin.prolog.frota.ordemservico.inventory.inventorylisting._model.InventoryEditionDialogInfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Inventory through the screens' own view models, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EstoqueTest {

    @Test
    public void stockListingShowsTheUnitsStockAndSavesTheMinimumQuantity() throws Exception {
        try (AppDriver app = AppDriver.start()) {
            login(app);
            final InventoryListingViewModel vm = open(app, InventoryListingActivity.class, InventoryListingViewModel.class);
            // Groups arrive asynchronously, so a branch office can only be picked once the list is
            // non-empty.
            await(app, () -> !vm.getAvailableGroups().isEmpty());
            // The first filter of the first group is the unit whose stock is listed. The item is
            // cast because the group holds a wider filter type.
            vm.setSelectedBranchOffice((BranchOfficeFilterDialog) vm.getAvailableGroups().get(0).getBranchOfficeFilters().get(0));
            vm.fetchInventories();
            // The unit has two stock items. The first, ordered as the model lists them, is the
            // oil.
            await(app, () -> vm.getAvailableInventories().size() == 2);
            assertEquals("Óleo 15W40", vm.getAvailableInventories().get(0).getProductName());

            // The dialog info is built by the activity for the second listed item, the same way
            // the edit dialog would get it.
            final InventoryEditionDialogInfo info = ((InventoryListingActivity) app.top())
                    .createEditionDialogInfo(1, vm.getAvailableInventories().get(1));
            info.setMinimumQuantity("12");
            vm.setInventoryEditionDialogInfo(info);
            vm.onInventoryEditionFinish();
            // Clearing the dialog info back to null is what marks the save as done. Only after
            // that is the stored minimum read.
            await(app, () -> vm.getInventoryEditionDialogInfo() == null);
            final JsonObject estoque = app.backend.store.find("estoques", "productId", 2);
            assertEquals(12, estoque.get("minimumQuantity").getAsInt());
        }
    }

    @Test
    public void movementHistoryListsTheProcessesOfTheCompany() throws Exception {
        try (AppDriver app = AppDriver.start()) {
            login(app);
            final MovementProcessListingViewModel history =
                    open(app, MovementProcessListing.class, MovementProcessListingViewModel.class);
            await(app, () -> !history.getGroups().isEmpty());
            // The history needs a unit before fetching. The first unit of the first group is used,
            // as in the stock test.
            history.setSelectedBranchOffice(history.getGroups().get(0).getBranchOfficeFilters().get(0));
            history.fetchMovementProcesses();
            await(app, () -> history.getMovementProcesses().size() == 1);
            assertEquals("Compra inicial", history.getMovementProcesses().get(0).getNotes());
            // the row's title sits beside its type's icon, not below it
            app.play("shot historico");
            // The type icon is the node whose content description is empty text.
            final Rect icone = naLinha(app, SemanticsProperties.INSTANCE.getContentDescription(), "");
            final Rect titulo = naLinha(app, SemanticsProperties.INSTANCE.getText(), "Entrada de compra");
            // The title's top is above the icon's bottom, so the two share a row. Its left is at
            // or past the icon's right edge, so it sits beside the icon. If it sat below, its top
            // would be at or under the icon's bottom.
            assertTrue(icone + " " + titulo, titulo.getTop() < icone.getBottom() && titulo.getLeft() >= icone.getRight());
        }
    }

    /** The history loaded with no unit picked yet (filter closed, "Carregar mais...") lists the processes too. */
    @Test
    public void movementHistoryLoadedWithNoUnitPickedListsTheProcesses() throws Exception {
        try (AppDriver app = AppDriver.start()) {
            login(app);
            final MovementProcessListingViewModel history =
                    open(app, MovementProcessListing.class, MovementProcessListingViewModel.class);
            history.fetchMovementProcesses();
            // The wait also ends on an async error, so a failed load fails at the next line rather
            // than after the full 30 s.
            await(app, () -> history.getMovementProcesses().size() == 1 || history.getAsyncTaskError() != null);
            assertEquals("Unidade Centro",
                    history.getMovementProcesses().get(0).getMovements().get(0).getBranchOffice().getName());
        }
    }

    /** The bounds of the node of the history's row (beside its "open" arrow) whose property shows this text. */
    private static Rect naLinha(AppDriver app, SemanticsPropertyKey<? extends List<?>> key, String text) throws Exception {
        for (SemanticsNode node : app.composeNodes()) {
            // Only nodes whose siblings include the "Abrir movimentação" arrow count. This keeps
            // the match to the history's row and away from same-text nodes elsewhere.
            if (shows(node, key, text) && node.getParent().getChildren().stream().anyMatch(s ->
                    shows(s, SemanticsProperties.INSTANCE.getContentDescription(), "Abrir movimentação"))) {
                return node.getBoundsInRoot();
            }
        }
        throw new AssertionError(text + " not in the history's row");
    }

    private static boolean shows(SemanticsNode node, SemanticsPropertyKey<? extends List<?>> key, String text) {
        // Compares the string form of the property list's first element only. A node without the
        // key never matches.
        return node.getConfig().contains(key) && String.valueOf(node.getConfig().get(key).get(0)).equals(text);
    }

    /** Logs in as the manager and waits for the home screen (the first login of a run takes a while). */
    public static void login(AppDriver app) throws Exception {
        app.login("gestora", "123456");
        // Tries up to five more shot steps to let the login finish. The assertion after the loop
        // fails if the home screen still is not on top.
        for (int i = 0; i < 5 && !(app.top() instanceof MainActivity); i++) app.play("shot login");
        assertTrue(app.top() instanceof MainActivity);
    }

    /** Opens a screen as its menu item does and returns the view model the screen made. */
    public static <T extends ViewModel> T open(AppDriver app, Class<?> screen, Class<T> model) throws Exception {
        app.top().startActivity(new Intent(app.top(), screen));
        app.play("shot " + screen.getSimpleName());
        // ViewModelProvider.get on the activity's store returns the instance the screen already
        // created for this class. Asserts on it therefore see the screen's own state.
        return new ViewModelProvider((ComponentActivity) app.top()).get(model);
    }

    /** Lets the screen work until the condition holds (30 s at most). */
    public static void await(AppDriver app, BooleanSupplier condition) throws Exception {
        // 150 rounds of 200 ms give the 30 s limit. Each round advances the main looper's clock
        // and also sleeps in real time, so work on other threads can also finish.
        for (int i = 0; i < 150 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(200);
        }
        assertTrue("condition not reached", condition.getAsBoolean());
    }
}
