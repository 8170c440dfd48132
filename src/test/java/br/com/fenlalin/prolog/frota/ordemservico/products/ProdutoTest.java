/*
 * Tests the product and category screens by opening their activities and working their view models
 * directly, waiting with EstoqueTest.await for the asynchronous loads and saves. The product form
 * is checked through the activity's own private validation method, called by reflection, and saved
 * records are then looked up in the backend store by name.
 */
package br.com.fenlalin.prolog.frota.ordemservico.products;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import br.com.fenlalin.prolog.AppDriver;
import br.com.fenlalin.prolog.frota.ordemservico.products.category.CategoryListingActivity;
import br.com.fenlalin.prolog.frota.ordemservico.products.category.CategoryListingViewModel;
import br.com.fenlalin.prolog.frota.ordemservico.products.category.CategoryCreationEditionDialogInfo;
import br.com.fenlalin.prolog.frota.ordemservico.products.listing.ProductListingActivity;
import br.com.fenlalin.prolog.frota.ordemservico.products.listing.ProductListingViewModel;
import br.com.fenlalin.prolog.frota.ordemservico.products.view.ProductViewActivity;
import br.com.fenlalin.prolog.frota.ordemservico.products.view.ProductViewViewModel;
import br.com.fenlalin.prolog.frota.ordemservico.resolucao.products.editiondialog.model.ProductUnitOfMeasurementEnum;
import kotlin.Unit;

import static br.com.fenlalin.prolog.frota.inventory.EstoqueTest.await;
import static br.com.fenlalin.prolog.frota.inventory.EstoqueTest.login;
import static br.com.fenlalin.prolog.frota.inventory.EstoqueTest.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Products and their categories through the screens' own view models, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProdutoTest {

    @Test
    public void productListingShowsTheCompanysProductsAndANewProductIsSaved() throws Exception {
        try (AppDriver app = AppDriver.start()) {
            login(app);
            final ProductListingViewModel listing = open(app, ProductListingActivity.class, ProductListingViewModel.class);
            // The company's two products must load, and the first one is checked by name.
            await(app, () -> listing.getProducts().size() == 2);
            assertEquals("Lâmpada H7", listing.getProducts().get(0).getName());

            final ProductViewViewModel vm = open(app, ProductViewActivity.class, ProductViewViewModel.class);
            // The form can only be completed once the categories have loaded, so the test waits
            // for them before selecting any.
            await(app, () -> !vm.getActivityInfo().getCategories().isEmpty());
            final ProductViewActivity.ProductViewActivityInfo info = vm.getActivityInfo();
            // An empty form must fail validation and flag the missing name.
            assertFalse(validate(app, vm));
            assertTrue(info.getShowNameError());

            // The first subcategory of the first category is the one stored with subcategoryId 1
            // further down.
            info.setSelectedCategory(info.getCategories().get(0));
            info.setSelectedSubcategory(info.getCategories().get(0).getSubcategories().get(0));
            info.setProductName("Óleo 5W30");
            info.setSelectedUnitOfMeasurement(ProductUnitOfMeasurementEnum.L);
            assertTrue(validate(app, vm));
            vm.onSaveProductEvent();
            // The save is asynchronous, so the store is read only once the view model reports that
            // the process has finished.
            await(app, vm::getFinishedProcess);
            final JsonObject saved = app.backend.store.find("produtos", "name", "Óleo 5W30");
            assertNotNull(saved);
            assertEquals(1, saved.get("subcategoryId").getAsInt());
        }
    }

    @Test
    public void categoriesListTheirSubcategoriesAndANewCategoryIsSaved() throws Exception {
        try (AppDriver app = AppDriver.start()) {
            login(app);
            final CategoryListingViewModel vm = open(app, CategoryListingActivity.class, CategoryListingViewModel.class);
            await(app, () -> vm.getCategories().size() == 2);
            assertEquals("Óleo de motor", vm.getCategories().get(0).getSubcategories().get(0).getName());

            final List<Throwable> errors = new ArrayList<>();
            // The dialog info carries only the new name, Freios.
            vm.setCategoryCreationEditionDialogInfo(new CategoryCreationEditionDialogInfo(null, "Freios", null));
            // The error callback is a Kotlin function type, so the Java lambda has to return
            // Unit.INSTANCE. Any error it collects makes the test fail below.
            vm.onCategorySaveEvent(e -> {
                errors.add(e);
                return Unit.INSTANCE;
            });
            // Two categories were listed before the save, so the list grows to three.
            await(app, () -> vm.getCategories().size() == 3);
            assertTrue(errors.isEmpty());
            assertNotNull(app.backend.store.find("categoriasProduto", "name", "Freios"));
        }
    }

    /** The save button's check of the required fields. */
    private static boolean validate(AppDriver app, ProductViewViewModel vm) throws Exception {
        // Looked up by its exact name and parameter type, so renaming the method or changing its
        // signature throws NoSuchMethodException.
        final Method check = ProductViewActivity.class.getDeclaredMethod("validateAndReturnAllRequiredFieldsFilledIn",
                ProductViewViewModel.class);
        check.setAccessible(true);
        // app.top() must be the ProductViewActivity that was opened last, because invoke needs an
        // instance of that class.
        return (boolean) check.invoke(app.top(), vm);
    }
}
