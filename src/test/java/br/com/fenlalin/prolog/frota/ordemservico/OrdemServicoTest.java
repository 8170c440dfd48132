/*
 * Tests the work order maintenance-by-plate flow through its screens and the app's event bus.
 * openResolution logs in with EstoqueTest.login and opens the plates list by handing a filter to
 * the holder fragment, then opens the resolution of all items of ABC1D23. pickDates posts the
 * start and end date events that the pickers would send. Tests then drive the resolution dialog
 * with play steps and check work order 1 in app.backend.store. Two tests read list rows right
 * after a layout forced by frame(), to see what is drawn while a background diff is still running.
 */
package br.com.fenlalin.prolog.frota.ordemservico;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.time.LocalDate;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.List;

import br.com.fenlalin.prolog.AppDriver;
import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.ProLogBus;
import br.com.fenlalin.prolog.commons.gson.GsonUtils;
import br.com.fenlalin.prolog.commons.ui.datetimepicker.DateTimePickerDialogEvents;
import br.com.fenlalin.prolog.commons.ui.filtro.Filtro;
import br.com.fenlalin.prolog.frota.inventory.EstoqueTest;
import br.com.fenlalin.prolog.frota.ordemservico._model.visualizacao.item.ItemOrdemServicoVisualizacao;
import br.com.fenlalin.prolog.frota.ordemservico.resolucao.services.visualization.WorkOrderResolutionServiceVisualizationViewModel;
import br.com.fenlalin.prolog.frota.veiculo.ColetaKmDialogEvents;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Work orders: maintenance by plate and the resolution of the items, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OrdemServicoTest {

    @Test
    public void resolvingAllPendingItemsOfAPlateWithAServiceAndAProductClosesItsWorkOrder() throws Exception {
        try (AppDriver app = AppDriver.start()) {
            openResolution(app);
            app.play("click btn_resolverItens");
            pickDates(app);
            // Adds a service and one of its issues, confirms it, then adds a product with quantity
            // and cost and confirms it. The steps must run in this order because each one opens
            // the dialog that the next one fills.
            for (String step : new String[]{"click btn_addService", "click edt_service",
                    "click 1.2 - Troca de pastilhas", "type edt_custo 15000", "click Adicionar item", "click edt_item",
                    "click Pastilha gasta", "click btn_confirm", "click txt_confirm",
                    "click btn_addProduct", "click edt_product", "click Óleo 15W40 - OL-1540",
                    "type edt_quantity 200", "type edt_cost 4500", "click btn_confirm", "click txt_confirm"}) {
                app.play(step);
            }
            app.play("shot os-resolucao-preenchida");
            assertTrue(app.screen().contains("$150.00"));
            app.play("click btn_enviar");
            final JsonObject os = app.backend.store.find("ordensServico", "codigo", 1);
            // Every item of work order 1 is checked, not only the first. Each must be resolved
            // with service 2 and product 1.
            for (JsonElement item : os.getAsJsonArray("itens")) {
                final JsonObject resolved = item.getAsJsonObject();
                assertEquals("RESOLVIDO", resolved.get("status").getAsString());
                assertEquals(2, resolved.getAsJsonArray("servicosRealizados").get(0).getAsJsonObject()
                        .get("codServico").getAsLong());
                assertEquals(1, resolved.getAsJsonArray("produtosUtilizados").get(0).getAsJsonObject()
                        .get("codProduto").getAsLong());
            }
            // Once all items are resolved, a closing date must also be set on the order.
            assertFalse(os.get("dataHoraFechamento").isJsonNull());
        }
    }

    @Test
    public void resolutionDialogRejectsMissingDatesAndAKmBelowTheVehicles() throws Exception {
        try (AppDriver app = AppDriver.start()) {
            openResolution(app);
            app.play("click btn_resolverItens");
            // Sending with no dates picked must show the required-field mark and send nothing.
            app.play("click btn_enviar");
            assertTrue(app.screen().contains("*Obrigatório"));

            pickDates(app);
            // Posts a collected km of 100 through the bus as the km dialog would. The message
            // asserted below shows it is under the vehicle's current km.
            ProLogBus.sendEvent(new ColetaKmDialogEvents.ColetaKmEvent(100));
            app.play("click btn_enviar");
            assertTrue(app.screen().contains("O km não pode ser menor que o km atual do veículo"));
            // The first item stays PENDENTE, so neither rejected send reached the store.
            assertEquals("PENDENTE", app.backend.store.find("ordensServico", "codigo", 1)
                    .getAsJsonArray("itens").get(0).getAsJsonObject().get("status").getAsString());
        }
    }

    @Test
    public void aFrameDrawnWhileTheDeletedServicesDiffRunsShowsTheServicesAsTheyWere() throws Exception {
        try (AppDriver app = AppDriver.start()) {
            openResolution(app);
            app.play("click btn_resolverItens");
            pickDates(app);
            for (String step : new String[]{"click btn_addService", "click edt_service", "click 1.2 - Troca de pastilhas",
                    "click Adicionar item", "click edt_item", "click Pastilha gasta", "click btn_confirm",
                    "click txt_addService", "click edt_service", "click 1 - Elétrica",
                    "click Adicionar item", "click edt_item", "click Farol queimado", "click btn_confirm"}) {
                app.play(step);
            }
            final FragmentActivity screen = (FragmentActivity) app.top();
            final RecyclerView list = screen.findViewById(R.id.recycler_resolutionServices);
            assertEquals("[Troca de pastilhas, Elétrica]", rows(list, R.id.txt_serviceName).toString());
            // "Remover" on the first service; the list's diff runs in the background while a frame is drawn
            new ViewModelProvider(screen.getSupportFragmentManager().findFragmentByTag("work_order_services_visualization"))
                    .get(WorkOrderResolutionServiceVisualizationViewModel.class).onDeleteItemClicked(0);
            // The layout is forced before the looper runs again, so the background diff cannot
            // have been applied yet and the old rows must still be drawn.
            frame(list);
            assertEquals("[Troca de pastilhas, Elétrica]", rows(list, R.id.txt_serviceName).toString());
            app.play("shot os-servico-removendo");
            // After the shot step only the second service is left, so the diff applied the removal
            // to the first one.
            assertEquals("[Elétrica]", rows(list, R.id.txt_serviceName).toString());
        }
    }

    @Test
    public void aFrameDrawnWhileTheRemovedIssuesDiffRunsShowsTheIssuesAsTheyWere() throws Exception {
        try (AppDriver app = AppDriver.start()) {
            openResolution(app);
            app.play("click btn_resolverItens");
            pickDates(app);
            for (String step : new String[]{"click btn_addService", "click Adicionar item", "click edt_item",
                    "click Pastilha gasta", "click Adicionar item", "click edt_item#2", "click Farol queimado"}) {
                app.play(step);
            }
            // The issue list lives in the service edition dialog, a child of the services
            // fragment. It is reached by both tags in turn.
            final DialogFragment edition = (DialogFragment) ((FragmentActivity) app.top()).getSupportFragmentManager()
                    .findFragmentByTag("work_order_services_visualization").getChildFragmentManager()
                    .findFragmentByTag("service_edition_dialog");
            final RecyclerView list = edition.requireDialog().findViewById(R.id.recycler_issues);
            assertEquals("[Pastilha gasta, Farol queimado]", rows(list, R.id.edt_item).toString());
            // the first issue's trash can; the list's diff runs in the background while a frame is drawn
            list.getChildAt(0).findViewById(R.id.btn_remove).performClick();
            frame(list);
            assertEquals("[Pastilha gasta, Farol queimado]", rows(list, R.id.edt_item).toString());
            app.play("shot os-item-removendo");
            assertEquals("[Farol queimado]", rows(list, R.id.edt_item).toString());
        }
    }

    /** The texts of the given view of each row the list shows, top to bottom. */
    private static List<String> rows(RecyclerView list, int id) {
        // Only rows currently attached as children are read. Rows scrolled out of view are not in
        // the result.
        final List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            final TextView text = list.getChildAt(i).findViewById(id);
            texts.add(text.getText().toString());
        }
        return texts;
    }

    /** The list's measure and layout of a frame, before the main thread takes anything else. */
    private static void frame(RecyclerView list) {
        list.requestLayout();
        // Keeps the current width but leaves the height unbounded, so the list measures all the
        // rows it can lay out.
        list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        // Lays the list out at its measured height from its current top, in the same call, without
        // waiting for a frame.
        list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getTop() + list.getMeasuredHeight());
    }

    /** Logs in, lists the plates with pending items of unit 1 and opens the resolution of all items of ABC1D23. */
    private static void openResolution(AppDriver app) throws Exception {
        EstoqueTest.login(app);
        OsScript.play(app, "drawer nav_ordem_servico");
        app.play("click Manutenção por placa");
        final Filtro filtro = new Filtro();
        // Unit 1 with every vehicle type and plate selected, so ABC1D23 and its pending items are
        // listed.
        filtro.codUnidade = 1L;
        filtro.selecionouTodosTiposVeiculos = true;
        filtro.selecionouTodasPlacasVeiculos = true;
        // What the vehicle filter dialog hands the holder screen when the user confirms it.
        ((OrdensServicosHolderFragment) ((FragmentActivity) app.top()).getSupportFragmentManager().getFragments()
                .get(0)).onFiltroSelected(filtro);
        app.play("shot os-placas");
        assertTrue(app.screen().contains("ABC1D23"));
        app.play("click Resolver todos os itens");
        assertTrue(app.screen().contains("Pastilha gasta"));
        // the deadline of the item of high priority (two days, given in seconds) as the app reads it
        final ItemOrdemServicoVisualizacao item = GsonUtils.getGson().fromJson(app.backend.store.find("ordensServico",
                "codigo", 1).getAsJsonArray("itens").get(1), ItemOrdemServicoVisualizacao.class);
        // The high-priority item is the second one in the stored order. Its deadline of two days,
        // kept in seconds, must read as "2 dias" when the app parses it.
        assertEquals("2 dias", item.getPrazoResolucaoItem().toFirstAvailableFormat());
    }

    /** Start and end of the work, as the date and time pickers answer the dialog. */
    private static void pickDates(AppDriver app) throws Exception {
        // Each event carries a tag that the dialog matches: inicio_resolucao for the start and
        // termino_resolucao for the end. Both fall on yesterday, 08:00 to 10:00, so the end
        // follows the start and is not in the future.
        ProLogBus.sendEvent(new DateTimePickerDialogEvents.DateTimeConfirmedEvent("inicio_resolucao",
                LocalDate.now().minusDays(1), LocalTime.of(8, 0)));
        ProLogBus.sendEvent(new DateTimePickerDialogEvents.DateTimeConfirmedEvent("termino_resolucao",
                LocalDate.now().minusDays(1), LocalTime.of(10, 0)));
        app.play("shot os-datas");
    }
}
