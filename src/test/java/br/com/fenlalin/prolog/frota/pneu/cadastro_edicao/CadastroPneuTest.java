/*
 * Registers tires through the tire form, logged in as the manager, and reads the results back from
 * the backend store. Most tests open the form from the tires drawer entry, fill it with preenche
 * and send it. Two tests reach into the driver's private "stack" of activity controllers by
 * reflection to pause, stop, destroy or rebuild screens the way the system would. They rely on the
 * top of that deque being the newest screen. The dialog tests check that a make or size created
 * inside the form becomes selectable there, and that a blank make name is never stored.
 */
package br.com.fenlalin.prolog.frota.pneu.cadastro_edicao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.util.Deque;

import br.com.fenlalin.prolog.AppDriver;
import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.ui.custom.ClickToSelectEditText;
import br.com.fenlalin.prolog.frota.pneu.ListagemPneusTest;
import br.com.fenlalin.prolog.home.HomeScreens;

/** A tire registered from the tires grid; an empty form is refused first. */
@RunWith(RobolectricTestRunner.class)
public class CadastroPneuTest {

    @Test
    public void cadastraPneuEmEstoque() throws Exception {
        try (AppDriver app = AppDriver.start()) {
            app.login("gestora", "123456");
            ListagemPneusTest.drawer(app, "nav_pneus");
            ListagemPneusTest.play(app, "click Cadastrar pneu", "click btn_salvar");
            // Saving the untouched form is refused with the missing-code message, before anything
            // is filled.
            assertTrue(app.screen(), app.screen().contains("Insira o código do pneu"));

            preenche(app, "9001");
            // The second save brings up a confirmation; its "Enviar" is what posts the tire.
            ListagemPneusTest.play(app, "type edt_codigoAuxiliar AUX-9001", "click btn_salvar");
            ListagemPneusTest.play(app, "click Enviar");

            final JsonObject pneu = app.backend.store.find("pneus", "codigoCliente", "9001");
            assertNotNull(pneu);
            assertEquals("ESTOQUE", pneu.get("status").getAsString());
            assertEquals("FR85", pneu.get("modelo").getAsString());
            // The width 275 comes from the size "275.0/70.0 R22.5" chosen in preenche.
            assertEquals(275, pneu.get("largura").getAsInt());
            // The unit chosen in preenche is stored as codUnidade 1.
            assertEquals(1, pneu.get("codUnidade").getAsInt());
            assertEquals("AUX-9001", pneu.get("codAuxiliar").getAsString());
        }
    }

    /** The user leaves the app for a moment while the form's data is still loading: back in it, the form loads and saves. */
    @Test
    public void cargaInterrompidaPelaSaidaDoAppRecomeca() throws Exception {
        try (AppDriver app = AppDriver.start()) {
            app.login("gestora", "123456");
            ListagemPneusTest.drawer(app, "nav_pneus");
            final ActivityController<? extends Activity> tela;
            synchronized (app.backend.store) { // the stand-in keeps its answers while the user is away
                app.play("click Cadastrar pneu");
                // peek() gives the newest controller, which is the form just opened; it is paused
                // and stopped while the block still holds the store.
                tela = ReflectionHelpers.<Deque<ActivityController<? extends Activity>>>getField(app, "stack").peek();
                tela.pause().stop();
            }
            // The same controller is walked back to resumed; the regional list being non-null
            // afterwards shows the form loaded its data after the interruption.
            tela.restart().start().resume();
            ListagemPneusTest.play(app, "shot pneus-cadastro-retomado");
            final ClickToSelectEditText<?> regional = app.top().findViewById(R.id.edt_regional);
            assertNotNull("the form's data is not loaded", regional.getItems());
            preenche(app, "9002");
            ListagemPneusTest.play(app, "click btn_salvar", "click Enviar");
            assertNotNull(app.backend.store.find("pneus", "codigoCliente", "9002"));
        }
    }

    /** A new make and size made through the form's dialogs (an unnamed make refused) are picked in the form. */
    @Test
    public void novasMarcaEDimensaoPelosDialogos() throws Exception {
        try (AppDriver app = AppDriver.start()) {
            app.login("gestora", "123456");
            ListagemPneusTest.drawer(app, "nav_pneus");
            // Saving the make dialog with no name is refused and the dialog stays open.
            ListagemPneusTest.play(app, "click Cadastrar pneu", "click imgBtn_registerTireMake", "click btn_save");
            assertTrue(app.screen(), app.screen().contains("Nova marca de pneu") && app.screen().contains("Informe o nome da marca"));
            ListagemPneusTest.play(app, "type edt_tireMakeName Bridgestone", "click btn_save",
                    "click imgBtn_registerTireSize", "type edt_height 80", "type edt_width 315", "type edt_rim 22.5", "click btn_save");
            final String screen = app.screen();
            // The trailing newline makes the match cover the make as a whole line of the screen
            // text.
            assertTrue(screen, screen.contains("Bridgestone\n") && screen.contains("315.0/80.0 R22.5"));
            assertNotNull(app.backend.store.find("marcasPneu", "name", "Bridgestone"));
        }
    }

    /** A make name typed and then erased is refused like an untouched one; no nameless make is stored. */
    @Test
    public void marcaComNomeApagadoRecusada() throws Exception {
        try (AppDriver app = AppDriver.start()) {
            app.login("gestora", "123456");
            ListagemPneusTest.drawer(app, "nav_pneus");
            ListagemPneusTest.play(app, "click Cadastrar pneu", "click imgBtn_registerTireMake",
                    "type edt_tireMakeName Bridgestone", "type edt_tireMakeName", "click btn_save");
            assertTrue(app.screen(), app.screen().contains("Nova marca de pneu") && app.screen().contains("Informe o nome da marca"));
            // The predicate lists stored makes whose name is blank; the list must be empty.
            assertTrue(app.backend.store.list("marcasPneu", m -> m.get("name").getAsString().isBlank()).isEmpty());
        }
    }

    /** The system takes the form back while the camera is open and makes it again on return: the photo taken shows in its slot. */
    @Test
    public void fotoTiradaComOFormularioRecriadoFicaNoCadastro() throws Exception {
        try (AppDriver app = AppDriver.start()) {
            app.login("gestora", "123456");
            ListagemPneusTest.drawer(app, "nav_pneus");
            ListagemPneusTest.play(app, "click Cadastrar pneu", "click img_foto1");
            final Deque<ActivityController<? extends Activity>> stack = ReflectionHelpers.getField(app, "stack");
            // The camera is on top and the form just below it; both are popped so that the form
            // can be replaced underneath.
            final ActivityController<? extends Activity> camera = stack.pop(), cadastro = stack.pop();
            final Bundle estado = new Bundle();
            cadastro.pause().stop().saveInstanceState(estado).destroy();
            // The form is rebuilt from its own intent and the saved bundle, then left paused and
            // stopped under the camera, as the system would leave it.
            stack.push(Robolectric.buildActivity(CadastroEdicaoPneuActivity.class, cadastro.getIntent()).setup(estado).pause().stop());
            // The camera goes back on top before "camera" delivers the photo, so the result
            // reaches the rebuilt form.
            stack.push(camera);
            app.play("camera");
            // The photo may reach its slot only after the result is handled, so the test waits for
            // a drawable before asserting.
            HomeScreens.waitFor(() -> ((ImageView) app.top().findViewById(R.id.img_foto1)).getDrawable() != null);
            ListagemPneusTest.play(app, "shot pneus-cadastro-foto-recriada");
            assertNotNull(app.screen(), ((ImageView) app.top().findViewById(R.id.img_foto1)).getDrawable());
        }
    }

    /** Fills the tire form of a new tire in stock of the manager's unit, with the given code. */
    public static void preenche(AppDriver app, String codigo) throws Exception {
        ListagemPneusTest.escolher(app, "edt_regional", "Regional Sul");
        ListagemPneusTest.escolher(app, "edt_unidade", "Unidade Centro");
        ListagemPneusTest.escolher(app, "edt_marcaPneu", "Pirelli");
        ListagemPneusTest.escolher(app, "edt_modeloPneu", "FR85");
        ListagemPneusTest.escolher(app, "edt_dimensoes", "275.0/70.0 R22.5");
        ListagemPneusTest.escolher(app, "edt_vidaAtual", "1ª vida (novo)");
        ListagemPneusTest.escolher(app, "edt_totalVidas", "3 vidas");
        // The code is typed unchanged, so callers find the tire afterwards by codigoCliente equal
        // to it.
        ListagemPneusTest.play(app, "type edt_codigo " + codigo, "type edt_valorPneu 180000",
                "type edt_pressaoRecomendada 120", "type edt_dot 2324", "click btn_sim");
    }
}
