package br.com.fenlalin.prolog.frota.checklist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.makeramen.roundedimageview.RoundedDrawable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;

import br.com.fenlalin.prolog.AppDriver;
import br.com.fenlalin.prolog.R;
import coil.Coil;
import coil.memory.MemoryCache;

/**
 * A checklist done from the menu (its NOK answer's alternatives opened again from the summary) reaches the
 * backend with its answers (with the km rules of the unit); the view shows the photo of a NOK answer once
 * the jobs sent it.
 */
@RunWith(RobolectricTestRunner.class)
public class RealizarChecklistTest {

    /** The manager starts the daily departure checklist of ABC1D23 and answers its first question NOK. */
    private static void saidaDiariaComPrimeiraRespostaNok(AppDriver app) throws Exception {
        ChecklistDevice.menu(app, "gestora", "123456");
        app.play("click Realizar checklist", "click Sim", "click edt_modeloChecklist");
        ChecklistDevice.pick(app, "Saída diária");
        app.play("click ABC1D23", "click SAÍDA", "click btn_iniciarChecklist");
        ChecklistDevice.answer(app, false);
    }

    @Test
    public void checklistFeitoChegaAoBackend() throws Exception {
        try (AppDriver app = AppDriver.start()) {
            saidaDiariaComPrimeiraRespostaNok(app);
            app.play("click Pneu careca", "click layout_adicionarImagem", "camera", "click txt_confirmar");
            ChecklistDevice.answer(app, true);
            // the summary's thumbnail of the NOK answer is the picture taken (320 x 240), not the placeholder
            final android.graphics.Bitmap miniatura = ((RoundedDrawable) ((ImageView) app.top()
                    .findViewById(R.id.img_thumbnail)).getDrawable()).getSourceBitmap();
            assertEquals("320x240", miniatura.getWidth() + "x" + miniatura.getHeight());
            // the NOK card reads question, answers, then its actions; the labelled one opens the alternatives again
            final String resumo = app.screen();
            assertTrue(resumo, resumo.indexOf("Pneus em bom estado?") < resumo.indexOf("Pneu careca")
                    && resumo.indexOf("Pneu careca") < resumo.indexOf("Mudar para OK"));
            app.play("click Alterar alternativas");
            assertTrue(app.screen(), app.screen().contains("Pneu murcho"));
            app.play("click txt_confirmar");
            app.play("click fab_enviarChecklist", "type edt_km 152400.0", "click btn_confirmar", "jobs");
            final List<JsonObject> checklists = app.backend.store.list("checklists", c -> true);
            assertEquals(1, checklists.size());
            assertEquals("ABC1D23", checklists.get(0).get("placaVeiculo").getAsString());
            assertEquals("SAIDA", checklists.get(0).get("tipo").getAsString());
            assertEquals(152400, checklists.get(0).get("kmColetadoVeiculo").getAsLong());
            // its time is the phone's clock (not set automatically on the test device), not the server's
            assertEquals("LOCAL_CELULAR", checklists.get(0).get("fonteDataHoraRealizacao").getAsString());
            assertTrue(checklists.get(0).getAsJsonArray("respostas").toString()
                    .contains("\"codAlternativa\":1,\"alternativaSelecionada\":true"));
            assertEquals(152400, app.backend.store.find("veiculos", "placa", "ABC1D23").get("km").getAsLong());
            app.play("click FINALIZAR", "drawer nav_checklists", "click Checklists realizados");
            ChecklistDevice.passTime(app);
            app.play("click ABC1D23");
            final String foto = app.backend.store.find("checklistMidias", "codAlternativa", 1).get("urlMidia")
                    .getAsString();
            assertEquals(foto, ChecklistsRealizadosTest.visto(app).getFormItemsAnswers().get(0).getNokAlternatives()
                    .get(0).getUrlsMediasNokAlternatives().get(0));
            // the photo shows: the view's image loader got it from the media host (kept in memory only once loaded)
            final MemoryCache fotos = Coil.imageLoader(app.top()).getMemoryCache();
            for (int i = 0; i < 50 && fotos.getKeys().stream().noneMatch(key -> key.getKey().equals(foto)); i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(100);
            }
            assertTrue(foto + " " + fotos.getKeys(),
                    fotos.getKeys().stream().anyMatch(key -> key.getKey().equals(foto)));
        }
    }

    /** The phone turned after the first answer keeps the questions on screen, on the second one, ready to answer. */
    @Test
    public void checklistSegueComATelaGirada() throws Exception {
        try (AppDriver app = AppDriver.start()) {
            saidaDiariaComPrimeiraRespostaNok(app);
            app.play("click Pneu careca", "click txt_confirmar");
            RuntimeEnvironment.setQualifiers("+land");
            app.top().recreate();
            ChecklistDevice.passTime(app);
            assertTrue(app.screen(), app.screen().contains("Faróis funcionando?") && app.screen().contains("2/2"));
            // the pager is on the second question again (its pages are laid out anew: found by their number)
            final ViewPager pager = app.top().findViewById(R.id.viewPager);
            assertEquals(1, pager.getCurrentItem());
            View segunda = null;
            for (int i = 0; i < pager.getChildCount(); i++) {
                final TextView numero = pager.getChildAt(i).findViewById(R.id.txt_numPergunta);
                if ("2".contentEquals(numero.getText())) segunda = pager.getChildAt(i);
            }
            assertTrue(segunda.findViewById(R.id.layout_ok).isEnabled());
        }
    }

    /**
     * A checklist with the model that asks for a photo of the answer and the signature, and the unit's km rules (alert
     * above 1000 km, block above 5000 km) hold the km back until it is allowed and confirmed; the photo and the
     * signature reach the storage through the app's jobs.
     */
    @Test
    public void checklistAssinadoComFotoRespeitaAsRegrasDeKmDaUnidade() throws Exception {
        try (AppDriver app = AppDriver.start()) {
            ChecklistDevice.menu(app, "motorista", "senha123");
            app.play("click Realizar checklist", "click Sim", "click edt_modeloChecklist");
            ChecklistDevice.pick(app, "Retorno de viagem");
            app.play("click GHI7J89", "click RETORNO", "click btn_iniciarChecklist", "click layout_ok",
                    "click btn_adicionarImagem", "camera", "click txt_confirmar", "click fab_enviarChecklist",
                    "sign signature_pad", "click btn_apply", "type edt_km 49000.0", "click btn_confirmar");
            assertTrue(app.backend.store.list("checklists", c -> true).isEmpty());
            app.play("type edt_km 44800.0", "click btn_confirmar");
            assertTrue(app.backend.store.list("checklists", c -> true).isEmpty());
            app.play("click check_confirmarKmInserido", "click btn_confirmar", "jobs");
            final JsonObject checklist = app.backend.store.find("checklists", "placaVeiculo", "GHI7J89");
            assertEquals(44800, checklist.get("kmColetadoVeiculo").getAsLong());
            assertEquals(1, app.backend.store.list("assinaturas", a -> true).size());
            assertEquals(1, app.backend.store.list("checklistMidias", m -> true).size());
            assertEquals(2, app.backend.store.objects.size());
        }
    }
}
