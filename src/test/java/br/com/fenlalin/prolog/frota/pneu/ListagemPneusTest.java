/*
 * Runs the tire listing from the drawer: filter, search, open one tire, edit it and send. Besides
 * this, it holds helpers that other tests reuse. play and drawer advance the main looper's clock
 * after each driver step, because the driver's steps do not advance it themselves. escolher picks
 * an entry of a ClickToSelectEditText by calling its menu callback directly. The stored tire is
 * checked in the backend store under the field names the backend uses.
 */
package br.com.fenlalin.prolog.frota.pneu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.appcompat.widget.PopupMenu;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import br.com.fenlalin.prolog.AppDriver;
import br.com.fenlalin.prolog.commons.ui.custom.ClickToSelectEditText;

/** The tires of the unit picked in the filter, from the drawer; one is opened and edited. */
@RunWith(RobolectricTestRunner.class)
public class ListagemPneusTest {

    @Test
    public void listaVisualizaEEditaPneu() throws Exception {
        try (AppDriver app = AppDriver.start()) {
            app.login("gestora", "123456");
            drawer(app, "nav_listagem_pneus");
            // Confirms the filter dialog as it opens, with its unit already picked.
            play(app, "click btn_ok");
            assertTrue(app.screen(), app.screen().contains("P001"));
            // a stock tire's row shows no plate, though its holder showed a tire on a vehicle before
            play(app, "type edt_search P013");
            // Searching by tire code must narrow the list to P013 and leave no plate on screen.
            assertTrue(app.screen(), app.screen().contains("P013") && !app.screen().contains("ABC1D23"));
            // Typing an empty search brings the whole list back before a tire is opened.
            play(app, "type edt_search ");

            // A code made only of spaces must be refused on save with the code message.
            play(app, "click Marca: Michelin", "click Editar", "type edt_codigo  ", "click btn_salvar");
            assertTrue(app.screen(), app.screen().contains("Insira o código do pneu"));

            // The edited values are stored under other names: codigo as codigoCliente,
            // pressaoRecomendada as pressaoCorreta, codigoAuxiliar as codAuxiliar.
            play(app, "type edt_codigo P001-A", "type edt_codigoAuxiliar AUX-1", "type edt_pressaoRecomendada 115",
                    "click btn_salvar", "click Enviar");
            final com.google.gson.JsonObject pneu = app.backend.store.find("pneus", "codigo", 1);
            assertEquals("P001-A", pneu.get("codigoCliente").getAsString());
            assertEquals(115.0, pneu.get("pressaoCorreta").getAsDouble(), 0.0);
            assertEquals("AUX-1", pneu.get("codAuxiliar").getAsString());
        }
    }

    /** Picks a drawer item once the screen after the login is there; the content changes once the drawer is closed. */
    public static void drawer(AppDriver app, String nav) throws Exception {
        // Runs the clock once before opening the drawer so the screen shown after login has laid
        // out.
        runClock(app);
        play(app, "drawer " + nav);
    }

    /** Plays steps as the driver does, running the main looper's clock on after each (see {@link #runClock}). */
    public static void play(AppDriver app, String... steps) throws Exception {
        for (String step : steps) {
            app.play(step);
            runClock(app);
        }
    }

    /**
     * Picks an item of a pick-from-list field as its drop-down menu does (the driver's clicks don't reach the items of
     * a menu popup): the menu item's id is the item's position.
     */
    public static void escolher(AppDriver app, String campo, String item) throws Exception {
        // getIdentifier returns 0 for an unknown id name, and findViewById then returns null, so a
        // misspelled field name fails with a NullPointerException.
        final ClickToSelectEditText<?> field = app.top().findViewById(
                app.top().getResources().getIdentifier(campo, "id", app.top().getPackageName()));
        final List<?> items = field.getItems();
        for (int i = 0; i < items.size(); i++) {
            final Object it = items.get(i);
            // An item that is Listable is matched by its label in the field's context, and any
            // other item by its toString.
            final String label = it instanceof ClickToSelectEditText.Listable
                    ? String.valueOf(((ClickToSelectEditText.Listable) it).getLabel(field.getContext())) : String.valueOf(it);
            if (item.equals(label)) {
                // A throwaway menu item is built with id and order set to i, because the field
                // takes the item's position from the menu item's id.
                field.onMenuItemClick(new PopupMenu(field.getContext(), field).getMenu().add(0, i, i, label));
                runClock(app);
                return;
            }
        }
        // The failure message lists every item of the field so that a wrong label can be spotted.
        throw new AssertionError(item + " não está na lista de " + campo + ": " + items);
    }

    /**
     * The driver's steps don't move the main looper's clock, so frames (layout passes, menus, the drawer's
     * animation) and delayed work would never come: this runs two seconds of it, then lets the driver follow what
     * that did (a shot is the step that changes nothing).
     */
    private static void runClock(AppDriver app) throws Exception {
        // Ten slices of 200 ms make the two seconds of clock. The real 50 ms pause between slices
        // gives work on other threads time to post back to the main looper.
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(50);
        }
        app.play("shot pneus-teste");
    }
}
