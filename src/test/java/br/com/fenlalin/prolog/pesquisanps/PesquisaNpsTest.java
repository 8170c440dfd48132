/*
 * Logs in as gestora so that MainActivity raises the NPS survey dialog, then works the dialog
 * through AppDriver.play commands and reads what the backend store kept. One test sends a full
 * answer and checks the stored fields. The other checks that the client refuses a missing score
 * and a bad e-mail, and that cancelling stores a block for the user instead of an answer.
 */
package br.com.fenlalin.prolog.pesquisanps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import br.com.fenlalin.prolog.AppDriver;
import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.home.HomeScreens;

/** The NPS survey that MainActivity shows after the login. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PesquisaNpsTest {

    @Test
    public void answerReachesTheBackend() throws Exception {
        try (AppDriver app = HomeScreens.start()) {
            HomeScreens.login(app, "gestora", "123456");
            app.play("shot nps");
            // the 0-10 scale is one row of buttons, not a tall list
            final android.view.View escala = ShadowDialog.getLatestDialog().findViewById(R.id.segmentedButton_notas);
            // A row of eleven buttons is much wider than it is tall: with a width of 1000, any
            // height up to 249 passes. The failure message prints both sizes.
            assertTrue(escala.getHeight() + " x " + escala.getWidth(), escala.getHeight() * 4 < escala.getWidth());
            app.play("click 9", "type edt_email ana@exemplo.com", "type edt_respostaDescritiva Mais relatórios",
                    "click txt_confirmar");
            assertTrue(app.screen().contains("Obrigado! Sua resposta foi enviada"));
            // The predicate r -> true takes every stored answer, so a size of exactly one means
            // the confirm sent a single answer.
            final List<JsonObject> respostas = app.backend.store.list("respostasNps", r -> true);
            assertEquals(1, respostas.size());
            assertEquals(9, respostas.get(0).get("respostaPerguntaEscala").getAsInt());
            assertEquals("ana@exemplo.com", respostas.get(0).get("emailContato").getAsString());
            // 1 is the code of the logged-in gestora, as the backend records who answered.
            assertEquals(1, respostas.get(0).get("codColaboradorRealizacao").getAsLong());
        }
    }

    @Test
    public void noScoreOrBadEmailIsNotSentAndNotNowBlocksTheSurvey() throws Exception {
        try (AppDriver app = HomeScreens.start()) {
            HomeScreens.login(app, "gestora", "123456");
            // Confirming before a score is picked is stopped on the client; the empty respostasNps
            // check below shows neither refusal reached the backend.
            app.play("click txt_confirmar");
            assertTrue(app.screen().contains("Escolha uma nota antes de enviar"));
            app.play("click 7", "type edt_email nao-e-email", "click txt_confirmar");
            assertTrue(app.screen().contains("E-mail inválido"));
            assertTrue(app.backend.store.list("respostasNps", r -> true).isEmpty());

            app.play("click txt_cancelar");
            // The block is sent in the background, so the test polls until the store holds one
            // before reading it.
            HomeScreens.waitFor(() -> !app.backend.store.list("bloqueiosNps", b -> true).isEmpty());
            final JsonObject bloqueio = app.backend.store.list("bloqueiosNps", b -> true).get(0);
            assertEquals(1, bloqueio.get("codColaboradorBloqueio").getAsLong());
            assertTrue(app.backend.store.list("respostasNps", r -> true).isEmpty());
        }
    }
}
