package br.com.fenlalin.prolog.frota.socorrorota;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import br.com.fenlalin.prolog.AppDriver;
import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.frota.socorrorota.abertura.AberturaSocorroFragment;
import br.com.fenlalin.prolog.frota.veiculo.Steps;

/**
 * J56 and J45: a help request asked from the road, with the km typed in the km dialog, reaches the backend;
 * J57: the request is attended and finished from its screen.
 */
@RunWith(RobolectricTestRunner.class)
public class SocorroRotaTest {

    /**
     * Opens the request screen. The screen asks for the location permission once Google's map is ready, which
     * Google Play services never reports here; the test answers the permission as the device would.
     */
    private static void openAbertura(AppDriver app) throws Exception {
        Steps.location(-27.5954, -48.5480);
        // the user allows the phone-state permission both screens ask for with the location
        org.robolectric.Shadows.shadowOf(androidx.test.core.app.ApplicationProvider.<android.app.Application>getApplicationContext())
                .grantPermissions(Manifest.permission.READ_PHONE_STATE);
        Steps.login(app, "gestora", "123456");
        Steps.play(app, "drawer nav_socorro_rota", "click Solicitar socorro");
        final AberturaSocorroFragment fragment = (AberturaSocorroFragment) ((FragmentActivity) app.top())
                .getSupportFragmentManager().findFragmentById(R.id.fragContainer);
        fragment.onPermissionsGranted(new String[]{Manifest.permission.ACCESS_FINE_LOCATION});
    }

    @Test
    public void asksForHelpThenAttendsAndFinishesIt() throws Exception {
        try (AppDriver app = AppDriver.start()) {
            openAbertura(app);
            Steps.play(app, "click btn_solicitarSocorro");
            assertTrue(app.screen(), app.screen().contains("toast: Selecione o problema"));

            Steps.play(app, "click edt_opcaoProblema", "click Pneu furado", "click edt_unidade", "click Unidade Centro",
                    "click edt_placa", "click ABC1D23", "type edt_pontoReferencia Posto km 120",
                    "click btn_solicitarSocorro", "type edt_km 152000", "click btn_confirmar");
            assertTrue(app.screen(), app.screen().contains("O km inserido não pode ser menor que o km atual"));
            assertNull(app.backend.store.find("socorrosRota", "codigo", 1));

            Steps.play(app, "type edt_km 152500", "click btn_confirmar");
            final JsonObject socorro = app.backend.store.find("socorrosRota", "codigo", 1);
            assertEquals("ABERTO", socorro.get("status").getAsString());
            assertEquals(152500, socorro.getAsJsonObject("abertura").get("kmVeiculoAbertura").getAsInt());
            assertEquals("-27.5954", socorro.getAsJsonObject("abertura").getAsJsonObject("localizacao").get("latitude").getAsString());

            // J57: the request's screen opens; it is attended, then finished (an empty note is refused first)
            Steps.play(app, "click txt_atenderFinalizarSocorro",
                    "type edt_observacaoAtendimento A caminho", "click txt_atender");
            assertEquals("EM_ATENDIMENTO", socorro.get("status").getAsString());
            Steps.play(app, "click txt_atenderFinalizarSocorro", "click txt_finalizar");
            assertEquals("EM_ATENDIMENTO", socorro.get("status").getAsString());
            Steps.play(app, "type edt_observacaoFinalizacao Pneu trocado", "click txt_finalizar");
            assertEquals("FINALIZADO", socorro.get("status").getAsString());
            System.out.println(app.screen());
        }
    }
}
