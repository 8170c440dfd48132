package br.com.fenlalin.prolog.frota.pneu.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;



import com.evernote.android.job.JobManager;
import com.google.gson.JsonObject;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.Collections;

import br.com.fenlalin.prolog.AppDriver;
import br.com.fenlalin.prolog.commons.aws.AmazonCredentialsDb;
import br.com.fenlalin.prolog.commons.camera.S3Foto;
import br.com.fenlalin.prolog.frota.pneu.ListagemPneusTest;
import br.com.fenlalin.prolog.frota.pneu.cadastro_edicao.CadastroPneuTest;
import br.com.fenlalin.prolog.home.HomeScreens;

/** A tire registered with a photo; the sync job the registration schedules uploads it and marks it synced. */
@RunWith(RobolectricTestRunner.class)
public class FotoSyncJobTest {

    @Test
    public void fotoDoCadastroSobeParaOStorage() throws Exception {
        try (AppDriver app = AppDriver.start()) {
            app.login("gestora", "123456");
            HomeScreens.waitFor(() -> SQLite.select().from(AmazonCredentialsDb.class).querySingle() != null);
            ListagemPneusTest.drawer(app, "nav_pneus");
            ListagemPneusTest.play(app, "click Cadastrar pneu");
            CadastroPneuTest.preenche(app, "9002");
            ListagemPneusTest.play(app, "click img_foto1", "camera", "shot foto", "click btn_salvar", "click Enviar");

            final JsonObject pneu = app.backend.store.find("pneus", "codigoCliente", "9002");
            assertEquals(1, SQLite.select().from(PneuFotoDb.class).queryList().size());
            app.play("jobs");
            HomeScreens.waitFor(() -> app.backend.store.objects.size() == 1
                    && SQLite.select().from(PneuFotoDb.class).queryList().isEmpty());
            assertEquals(app.backend.store.objects.keySet().toString(), 1, app.backend.store.objects.size());
            assertTrue(pneu.toString(), pneu.getAsJsonArray("fotosCadastro").get(0).getAsJsonObject()
                    .get("fotoSincronizada").getAsBoolean());
            assertTrue(SQLite.select().from(PneuFotoDb.class).queryList().isEmpty());
        }
    }

    /**
     * A photo whose file is gone from the device fails to upload: it stays waiting, no longer shown as being sent (its
     * syncing mark is cleared), and the job asks to run again later.
     */
    @Test
    public void fotoSemArquivoContinuaPendente() throws Exception {
        try (AppDriver app = AppDriver.start()) {
            app.login("gestora", "123456");
            final File foto = File.createTempFile("pneu-13-", ".jpg");
            for (PneuFotoDb db : PneuDataConverter.createPneusFotosDb(Collections.singletonList(
                    S3Foto.create(foto, foto.getName(), "https://s3/velsavio/medias/tire-registration/" + foto.getName())),
                    13L, "P013")) {
                db.insert();
            }
            assertTrue(foto.delete());
            PneuFotoSyncJob.runJobImmediately();
            app.play("jobs");

            assertTrue(app.backend.store.objects.isEmpty());
            assertEquals(1, SQLite.select().from(PneuFotoDb.class).queryList().size());
            assertEquals(Boolean.FALSE, SQLite.select().from(PneuFotoDb.class).querySingle().isSyncing());
            assertEquals(1, JobManager.instance().getAllJobRequestsForTag(PneuFotoSyncJob.TAG).iterator().next()
                    .getFailureCount());
        }
    }
}
