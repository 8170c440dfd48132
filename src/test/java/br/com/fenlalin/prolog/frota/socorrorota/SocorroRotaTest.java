/*
 * Runs the road help request flow as the manager. One test asks for help from the request screen,
 * then attends the request, records the travel and finishes it; another lists and invalidates a
 * request placed straight in the store. loginOnTheRoad sets the device location and phone
 * permission before login, openAbertura adds the drawer path to the request screen, and the camera
 * test grants its permission before calling it. Requests are read back with find on codigo 1 and
 * asserted again after later actions, so the tests rely on find and insert keeping the stored
 * object itself.
 */
package br.com.fenlalin.prolog.frota.socorrorota;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;
import android.view.ViewGroup;


import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import br.com.fenlalin.prolog.AppDriver;
import br.com.fenlalin.prolog.commons.ui.fullscreen_image.FullscreenViewerActivity;
import br.com.fenlalin.prolog.commons.ui.fullscreen_image.model.FullscreenViewerMedia;
import br.com.fenlalin.prolog.frota.socorrorota.visualizacao.VisualizacaoSocorroFotoView;
import br.com.fenlalin.prolog.frota.veiculo.Steps;
import br.com.fenlalin.prolog.home.HomeScreens;

/**
 * A help request asked from the road, with the km typed in the km dialog, reaches the backend;
 * the request is attended and finished from its screen.
 */
@RunWith(RobolectricTestRunner.class)
public class SocorroRotaTest {

    /** Opens the request screen: once the map is ready it asks for the location permissions, which the device holds. */
    private static void openAbertura(AppDriver app) throws Exception {
        loginOnTheRoad(app);
        Steps.play(app, "drawer nav_socorro_rota", "click Solicitar socorro");
    }

    /** The device is on the road, with the permissions the screens ask for granted, and the manager logged in. */
    private static void loginOnTheRoad(AppDriver app) throws Exception {
        // These coordinates come back in the posted request; the first test asserts the latitude.
        Steps.location(-27.5954, -48.5480);
        org.robolectric.Shadows.shadowOf(androidx.test.core.app.ApplicationProvider.<android.app.Application>getApplicationContext())
                .grantPermissions(Manifest.permission.READ_PHONE_STATE);
        // Location and permission are set before login so they are already in place when the later
        // screens ask for them.
        HomeScreens.login(app, "gestora", "123456");
    }

    @Test
    public void asksForHelpThenAttendsAndFinishesIt() throws Exception {
        try (AppDriver app = AppDriver.start()) {
            openAbertura(app);
            Steps.play(app, "click btn_solicitarSocorro");
            // Sending with no problem picked only raises a toast, which the screen dump shows with
            // a toast: prefix.
            assertTrue(app.screen(), app.screen().contains("toast: Selecione o problema"));

            Steps.play(app, "click edt_opcaoProblema", "click Pneu furado", "click edt_unidade", "click Unidade Centro",
                    "click edt_placa", "click ABC1D23", "type edt_pontoReferencia Posto km 120",
                    "click btn_solicitarSocorro", "type edt_km 152000", "click btn_confirmar");
            assertTrue(app.screen(), app.screen().contains("O km inserido não pode ser menor que o km atual"));
            // The refused km leaves no request stored under codigo 1.
            assertNull(app.backend.store.find("socorrosRota", "codigo", 1));

            Steps.play(app, "type edt_km 152500", "click btn_confirmar");
            final JsonObject socorro = app.backend.store.find("socorrosRota", "codigo", 1);
            assertEquals("ABERTO", socorro.get("status").getAsString());
            assertEquals(152500, socorro.getAsJsonObject("abertura").get("kmVeiculoAbertura").getAsInt());
            // The latitude is stored as a string that matches the value given to Steps.location.
            assertEquals("-27.5954", socorro.getAsJsonObject("abertura").getAsJsonObject("localizacao").get("latitude").getAsString());

            // the request's screen opens; it is attended, its travel started and ended, then finished (an empty
            // note is refused first); each action reopens the one screen (singleTop), so Back leaves it at once
            Steps.play(app, "click txt_atenderFinalizarSocorro",
                    "type edt_observacaoAtendimento A caminho", "click txt_atender");
            assertEquals("EM_ATENDIMENTO", socorro.get("status").getAsString());
            // Four clicks on the one travel control leave both the travel start and the travel end
            // set on the request.
            Steps.play(app, "click txt_iniciarFinalizarDeslocamento", "click txt_iniciarFinalizarDeslocamento",
                    "click txt_iniciarFinalizarDeslocamento", "click txt_iniciarFinalizarDeslocamento");
            assertTrue(socorro.has("deslocamentoInicio") && socorro.has("deslocamentoFim"));
            Steps.play(app, "click txt_atenderFinalizarSocorro", "click txt_finalizar");
            // Finishing with no note typed leaves the request in attendance.
            assertEquals("EM_ATENDIMENTO", socorro.get("status").getAsString());
            Steps.play(app, "type edt_observacaoFinalizacao Pneu trocado", "click txt_finalizar");
            assertEquals("FINALIZADO", socorro.get("status").getAsString());
            // Counts how often the activity name appears in the screen dump: split with limit -1
            // keeps trailing empty pieces, so pieces minus one is the exact count, and a dump with
            // one entry splits in two, giving 1.
            assertEquals(app.screen(), 1, app.screen().split("VisualizacaoSocorroActivity", -1).length - 1);
            Steps.play(app, "back");
            // With only one request screen on the stack, a single Back returns to the main screen.
            assertEquals(br.com.fenlalin.prolog.commons.ui.MainActivity.class, app.top().getClass());
        }
    }

    /**
     * A photo taken on the request screen (the camera app takes it) goes up with the request; its thumbnail on the request's screen opens the full-screen viewer.
     */
    @Test
    public void photoGoesWithTheRequestAndOpensFullScreen() throws Exception {
        try (AppDriver app = AppDriver.start()) {
            // The camera permission is granted before the request screen opens, so the add-photo
            // action can go straight to the camera.
            shadowOf(androidx.test.core.app.ApplicationProvider.<android.app.Application>getApplicationContext())
                    .grantPermissions(Manifest.permission.CAMERA);
            openAbertura(app);
            Steps.play(app, "click layout_adicionarFoto", "camera", "shot foto", "click edt_opcaoProblema",
                    "click Pneu furado", "click edt_unidade", "click Unidade Centro", "click edt_placa", "click ABC1D23",
                    "click btn_solicitarSocorro", "type edt_km 152500", "click btn_confirmar");
            final JsonObject socorro = app.backend.store.find("socorrosRota", "codigo", 1);
            // The photo's URL is stored as the request's first opening photo, and exactly one
            // image record is kept.
            final String url = socorro.getAsJsonObject("abertura").get("urlFoto1Abertura").getAsString();
            assertEquals(1, app.backend.store.collection("socorroImagens").size());

            // The thumbnail strip is found by type in the top activity's view tree, because the
            // test clicks its first child directly.
            final ViewGroup fotos = firstOf(app.top().getWindow().getDecorView(), VisualizacaoSocorroFotoView.class);
            fotos.getChildAt(0).performClick();
            Steps.play(app, "shot fullscreen");
            assertEquals(FullscreenViewerActivity.class, app.top().getClass());
            assertTrue(app.screen(), app.screen().contains("1/1"));
            // The viewer receives its media list as a serializable extra, and its first item must
            // carry the URL the request was stored with.
            assertEquals(url, ((FullscreenViewerMedia) ((java.util.List<?>) app.top().getIntent().getSerializableExtra("extra::fs_medias")).get(0)).getUrl());
        }
    }

    /**
     * Searches depth-first in pre-order, testing a view before its children and the children left
     * to right, so the first match in that order wins. For a root with children A and B where A
     * holds a match, A's match is returned before B is visited. Returns null if no view in the
     * tree is of the type.
     */
    @SuppressWarnings("unchecked")
    private static <T extends View> T firstOf(View v, Class<T> type) {
        if (type.isInstance(v)) return (T) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                final T found = firstOf(((ViewGroup) v).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void listsRequestAndInvalidatesIt() throws Exception {
        try (AppDriver app = AppDriver.start()) {
            loginOnTheRoad(app);
            // a request the driver asked for a moment ago, as the request screen posts it
            final JsonObject abertura = com.google.gson.JsonParser.parseString("{\"codUnidade\":1,\"codVeiculoProblema\":1,"
                    + "\"kmVeiculoAbertura\":152500,\"placaVeiculoProblema\":\"ABC1D23\",\"codProblemaSocorroRota\":2,"
                    + "\"codColaboradorAbertura\":1,\"localizacao\":{\"latitude\":\"-27.5954\",\"longitude\":\"-48.548\","
                    + "\"precisaoLocalizacaoMetros\":8.0}}").getAsJsonObject();
            // The opening time is the current time with nanoseconds cut, formatted as ISO local
            // date-time, so the request reads as placed a moment ago.
            abertura.addProperty("dataHoraAbertura", java.time.LocalDateTime.now().withNano(0)
                    .format(java.time.format.DateTimeFormatter.ISO_LOCAL_DATE_TIME));
            final JsonObject socorro = new JsonObject();
            socorro.add("abertura", abertura);
            socorro.addProperty("codColaboradorAbertura", 1);
            socorro.addProperty("status", "ABERTO");
            // insert assigns the codigo key, and the same socorro object is checked after the
            // invalidation.
            app.backend.store.insert("socorrosRota", "codigo", socorro);

            Steps.play(app, "drawer nav_socorro_rota", "click Listagem de socorros");
            // The list shows the plate and the name of problem code 2.
            assertTrue(app.screen(), app.screen().contains("ABC1D23") && app.screen().contains("Pane mecânica"));

            Steps.play(app, "click txt_placaVeiculo", "click txt_invalidarSocorro", "click txt_invalidar");
            // Invalidating with no reason typed leaves the request open.
            assertEquals("ABERTO", socorro.get("status").getAsString());
            Steps.play(app, "type edt_motivoInvalidacao Pedido em duplicidade", "click txt_invalidar");
            assertEquals("INVALIDO", socorro.get("status").getAsString());
        }
    }
}
