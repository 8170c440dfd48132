/*
 * Covers checklists done without a connection by a company that has them enabled. Checklists and
 * models are kept in the device's Room database through ChecklistOfflineRepositorio. The sync jobs
 * named check_sync_job and media_check_sync_job send them later. The tests also cover the CPF
 * identification step, forcing a model refresh with and without network, a company without the
 * feature, and an invalid sync token that leaves the checklist pending. Another test checks the
 * signature and media uploads, and a telemetry km that is locked. fazerChecklist and responder
 * hold the shared walk through CPF, model, plate and type.
 */
package br.com.fenlalin.prolog.frota.checklist.offline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import br.com.fenlalin.prolog.AppDriver;
import br.com.fenlalin.prolog.Injection;
import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.frota.checklist.ChecklistDevice;
import br.com.fenlalin.prolog.frota.checklist.novo._model.MediaChecklistType;
import br.com.fenlalin.prolog.frota.checklist.offline.data.ChecklistOfflineRepositorio;
import br.com.fenlalin.prolog.frota.checklist.offline.data.room.ChecklistRoomDatabase;
import br.com.fenlalin.prolog.frota.checklist.offline.data.room.medias.ChecklistMediaDb;

/**
 * The company of "conferente" does checklists offline. At login
 * ChecklistModeloDataWorker keeps the unit's models in the Room database; a checklist done is stored there and
 * ChecklistSyncJob sends it to the backend.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class ChecklistOfflineTest {

    /**
     * The same repository the app obtains through Injection, so the tests see exactly the rows the
     * screens wrote.
     */
    private final ChecklistOfflineRepositorio repositorio = Injection.provideChecklistOfflineRepositorio();

    @Before
    public void aparelhoLimpo() {
        // The Room database outlives a test in this JVM: each test starts with a device that has none of its data.
        ChecklistRoomDatabase.getDatabase().clearAllTables();
    }

    @Test
    public void checklistOfflineGuardadoNoAparelhoESincronizadoPeloJob() throws Exception {
        // One test goes from the offline send to the list of pending checklists, then a sync that
        // empties it.
        try (AppDriver app = AppDriver.start()) {
            ChecklistDevice.menu(app, "conferente", "check123");
            fazerChecklist(app);
            app.play("click FINALIZAR", "click Checklists offline");
            assertTrue(app.screen(), app.screen().contains("OFF1A23") && app.screen().contains("50120 KM"));
            // Stored on the device only: one pending checklist and nothing on the backend yet.
            assertEquals(1, repositorio.getChecklistsParaSincronizar().size());
            assertTrue(app.backend.store.list("checklists", c -> true).isEmpty());

            app.play("click Sincronizar agora");
            // The button queues the job, and runJobs executes the job with that tag so its effects
            // are visible at once.
            ChecklistDevice.runJobs(app, "check_sync_job");
            final List<JsonObject> enviados = app.backend.store.list("checklists", c -> true);
            assertEquals(1, enviados.size());
            assertEquals("OFF1A23", enviados.get(0).get("placaVeiculo").getAsString());
            assertEquals(4, enviados.get(0).get("codColaborador").getAsLong());
            assertEquals(50120, app.backend.store.find("veiculos", "placa", "OFF1A23").get("km").getAsLong());
            // A successful sync removes the checklist from the local pending list, and the screen
            // stops listing its plate.
            assertTrue(repositorio.getChecklistsParaSincronizar().isEmpty());
            assertFalse(app.screen(), app.screen().contains("OFF1A23"));
        }
    }

    @Test
    public void modelosDaUnidadeNoAparelhoEAtualizacaoForcada() throws Exception {
        try (AppDriver app = AppDriver.start()) {
            ChecklistDevice.menu(app, "conferente", "check123");
            app.play("click Configurar checklist offline");
            ChecklistDevice.passTime(app);
            assertTrue(app.screen(), app.screen().contains("Conferência offline") && app.screen().contains("Versão dos dados: 1"));

            // The backend's model object is edited in place, so the next forced refresh downloads
            // version 2 with the new name.
            final JsonObject modelo = app.backend.store.find("checklistModelos", "codigo", 3);
            modelo.addProperty("codVersao", 2);
            modelo.addProperty("nome", "Conferência diária");
            app.play("click Forçar atualização dos dados");
            ChecklistDevice.passTime(app);
            assertTrue(app.screen(), app.screen().contains("Conferência diária") && app.screen().contains("Versão dos dados: 2"));
            assertTrue(app.screen(), app.screen().contains("Dados da unidade atualizados com sucesso"));

            // without a connection the update is refused and the models kept stay
            final ConnectivityManager rede = (ConnectivityManager) app.top().getSystemService(Context.CONNECTIVITY_SERVICE);
            // A null active network makes the app treat the device as offline.
            shadowOf(rede).setActiveNetworkInfo(null);
            app.play("click Forçar atualização dos dados");
            ChecklistDevice.passTime(app);
            // The error text is read from the string resource. The line after it checks the name
            // downloaded before is still shown.
            assertTrue(app.screen(), app.screen().contains(app.top().getString(R.string.error_no_internet_connection)));
            assertTrue(app.screen(), app.screen().contains("Conferência diária"));
        }
    }

    @Test
    public void empresaSemChecklistOfflineNaoGuardaModelosNemMostraSuasTelas() throws Exception {
        try (AppDriver app = AppDriver.start()) {
            ChecklistDevice.menu(app, "gestora", "123456");
            assertTrue(app.screen(), app.screen().contains("Checklists realizados"));
            assertFalse(app.screen(), app.screen().contains("Checklists offline"));
            // The local database never got models: toBlocking().value() waits for the single to
            // emit.
            assertFalse(repositorio.temDadosChecklistConfiguradosBancoLocal().toBlocking().value());
        }
    }

    @Test
    public void cpfForaDaUnidadeRecusadoESincroniaSemTokenValidoMantemOChecklist() throws Exception {
        try (AppDriver app = AppDriver.start()) {
            ChecklistDevice.menu(app, "conferente", "check123");
            // An 5-digit CPF is rejected as incomplete before any lookup. A full 11-digit CPF that
            // no collaborator has is rejected as not found.
            app.play("click Realizar checklist", "type edt_cpf 45678", "click Continuar");
            assertTrue(app.screen(), app.screen().contains("CPF incompleto"));
            app.play("type edt_cpf 12345678901", "click Continuar");
            assertTrue(app.screen(), app.screen().contains("Colaborador não encontrado"));
            app.play("click OK", "back");

            // The unit's sync token is no longer valid on the backend: the job fails and the checklist stays.
            app.backend.store.collection("checklistOfflineTokens").remove(0);
            fazerChecklist(app);
            ChecklistDevice.runJobs(app, "check_sync_job");
            assertTrue(app.backend.store.list("checklists", c -> true).isEmpty());
            // The failed job keeps the checklist pending on the device, and nothing reaches the
            // backend.
            assertEquals(1, repositorio.getChecklistsParaSincronizar().size());
        }
    }

    @Test
    public void assinaturaEFotoEnviadasPelosSeusJobs() throws Exception {
        try (AppDriver app = AppDriver.start()) {
            // The model is switched to require an electronic signature before login, so the
            // downloaded copy asks for it.
            app.backend.store.find("checklistModelos", "codigo", 3).addProperty("deveColetarAssinaturaEletronica", true);
            ChecklistDevice.menu(app, "conferente", "check123");
            app.play("click Realizar checklist", "type edt_cpf 45678901234", "click Continuar");
            ChecklistDevice.passTime(app);
            app.play("click edt_modeloChecklist");
            ChecklistDevice.pick(app, "Conferência offline");
            app.play("click OFF1A23", "click SAÍDA", "click btn_iniciarChecklist");
            ChecklistDevice.answer(app, true);
            // Applying with an empty pad is refused with the message checked below.
            app.play("click fab_enviarChecklist", "click btn_apply");
            assertTrue(app.screen(), app.screen().contains("Faça a assinatura antes de confirmar."));
            ChecklistDevice.sign(app);
            app.play("click btn_apply", "type edt_km 50120", "click btn_confirmar");
            ChecklistDevice.passTime(app);
            // SignatureSyncWorker, started by the summary once the signed checklist is kept
            for (int i = 0; i < 50 && app.backend.store.collection("assinaturas").size() == 0; i++) Thread.sleep(100);
            final JsonObject assinatura = app.backend.store.collection("assinaturas").get(0).getAsJsonObject();
            assertEquals("CHECKLIST", assinatura.get("processType").getAsString());
            // At this point storage holds only the signature. The photo is added below and counted
            // at 2.
            assertEquals(1, app.backend.store.objects.size());

            // a photo of the question, as the camera leaves it on the device for the checklist kept offline
            final File foto = File.createTempFile("foto", ".jpg");
            Files.write(foto.toPath(), new byte[]{(byte) 0xff, (byte) 0xd8, (byte) 0xff, 1, 2, 3});
            // The media row carries the uuid of the pending checklist, so it belongs to that
            // checklist when the jobs send it.
            ChecklistRoomDatabase.getDatabase().checkMediaDao().insertOrUpdateMedias(Collections.singletonList(
                    new ChecklistMediaDb("m-1", repositorio.getChecklistsParaSincronizar().get(0).getUuidChecklistProlog(),
                            new Date(), new Date(), null, 4L, null, MediaChecklistType.IMAGE, foto.getPath(), "OFF1A23", false)));
            // The checklist job runs first, so the checklist has a backend code. The media record
            // is then looked up by that code.
            ChecklistDevice.runJobs(app, "check_sync_job");
            ChecklistDevice.runJobs(app, "media_check_sync_job");
            final JsonObject checklist = app.backend.store.find("checklists", "placaVeiculo", "OFF1A23");
            final JsonObject midia = app.backend.store.find("checklistMidias", "codChecklist", checklist.get("codigo"));
            assertEquals(4, midia.get("codPergunta").getAsLong());
            assertEquals(2, app.backend.store.objects.size());
            // After its upload the media no longer waits in the local sync queue.
            assertTrue(repositorio.getMediasToSync().isEmpty());
        }
    }

    /** The km of OFF4B56 comes from telemetry: the dialog shows its km locked with the telemetry message. */
    @Test
    public void kmDeTelemetriaTravadoEEnviado() throws Exception {
        try (AppDriver app = AppDriver.start()) {
            ChecklistDevice.menu(app, "conferente", "check123");
            responder(app, "OFF4B56");
            // For OFF4B56 the km dialog is prefilled with 72000.0 and names telemetry. The km is
            // confirmed without typing, and the sent checklist carries that value.
            assertTrue(app.screen(), app.screen().contains("72000.0") && app.screen().contains("telemetria"));
            app.play("click btn_confirmar");
            ChecklistDevice.runJobs(app, "check_sync_job");
            assertEquals(72000, app.backend.store.find("checklists", "placaVeiculo", "OFF4B56")
                    .get("kmColetadoVeiculo").getAsLong());
        }
    }

    /** From the checklist menu: identified by CPF, model, plate, type, one OK answer, km, sent. */
    private static void fazerChecklist(AppDriver app) throws Exception {
        // 50120 is the km the offline list shows as "50120 KM" and the value the vehicle gets
        // after sync.
        responder(app, "OFF1A23");
        app.play("type edt_km 50120", "click btn_confirmar");
        ChecklistDevice.passTime(app);
        assertTrue(app.screen(), app.screen().contains("Enviado com sucesso!"));
    }

    /** Identified by CPF, the model, the vehicle and the type picked, one OK answer, sent: the km dialog shows. */
    private static void responder(AppDriver app, String placa) throws Exception {
        // passTime lets the CPF lookup finish before the model field is tapped.
        app.play("click Realizar checklist", "type edt_cpf 45678901234", "click Continuar");
        ChecklistDevice.passTime(app);
        app.play("click edt_modeloChecklist");
        ChecklistDevice.pick(app, "Conferência offline");
        app.play("click " + placa, "click SAÍDA", "click btn_iniciarChecklist");
        ChecklistDevice.answer(app, true);
        app.play("click fab_enviarChecklist");
    }
}
