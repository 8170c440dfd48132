/*
 * Checks that discard photos kept in the local database are uploaded by the sync job that sending
 * a tire movement starts. Both tests first wait for storage credentials in the local database.
 * They then move P013 from stock to discard with reason "Estouro", send it and run the jobs.
 * Finally they wait for the MotivoDescarteImagemDb table to empty and compare the objects held in
 * the backend store.
 */
package br.com.fenlalin.prolog.frota.pneu.movimentacao;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;


import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import com.raizlabs.android.dbflow.sql.language.SQLite;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.nio.file.Files;
import java.util.Date;

import br.com.fenlalin.prolog.AppDriver;
import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.aws.AmazonCredentialsDb;
import br.com.fenlalin.prolog.frota.pneu.movimentacao.data.MotivoDescarteImagemDb;
import br.com.fenlalin.prolog.home.HomeScreens;

/** A discard photo waiting on the device is uploaded by the sync job the sending of a movement starts. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MotivoDescarteImagensSyncJobTest {

    @Test
    public void aWaitingDiscardPhotoReachesTheStorageAfterTheNextMovementIsSent() throws Exception {
        try (AppDriver app = HomeScreens.gestora(HomeScreens.start())) {
            // Waits until storage credentials have been saved locally after the manager's login.
            HomeScreens.waitFor(() -> SQLite.select().from(AmazonCredentialsDb.class).querySingle() != null);
            final File photo = File.createTempFile("descarte", ".jpg");
            // A few arbitrary bytes are written to a temp file; the upload must deliver them byte
            // for byte, which assertArrayEquals checks.
            final byte[] bytes = {(byte) 0xff, (byte) 0xd8, (byte) 0xff, 0, 7, 7, (byte) 0xd9};
            Files.write(photo.toPath(), bytes);
            final MotivoDescarteImagemDb waiting = new MotivoDescarteImagemDb();
            waiting.setTireSerialNumber("P099");
            waiting.setPathImagem1(photo.getPath());
            // The file name set here is the last part of the key the object is stored under.
            waiting.setNomeImagemDescarte1("descarte-p099-1.jpg");
            waiting.setSyncingImage1(false);
            waiting.setCreatedAt(new Date());
            // The row is saved before the movement, so it is already waiting when the job starts.
            waiting.save();

            HomeScreens.drawer(app, "nav_movimentacao_pneu");
            app.play("click Mover do estoque", "click btn_ok", "click P013", "click destino_descarte",
                    "click layout_movimentacao", "click edt_motivoDescarte", "click Estouro", "click layout_movimentacao",
                    "click layout_movimentacao", "click Enviar");
            // "jobs" runs the jobs queued by the send.
            app.play("jobs");
            HomeScreens.waitFor(() -> SQLite.select().from(MotivoDescarteImagemDb.class).queryList().isEmpty());
            assertTrue(SQLite.select().from(MotivoDescarteImagemDb.class).queryList().isEmpty());
            // Exactly one object is stored: this photo and nothing else.
            assertEquals(1, app.backend.store.objects.size());
            assertArrayEquals(bytes, app.backend.store.objects.get("velsavio/medias/tire-relocation/descarte-p099-1.jpg"));
            // The local file is gone after the upload.
            assertTrue(!photo.exists());
        }
    }

    /**
     * The phone turned while the camera is open: the photo then confirmed stays with the tire, is shown on its row
     * and reaches the storage with the movement.
     */
    @Test
    public void aPhotoTakenWhileTheScreenIsRecreatedReachesTheStorage() throws Exception {
        try (AppDriver app = HomeScreens.gestora(HomeScreens.start())) {
            HomeScreens.waitFor(() -> SQLite.select().from(AmazonCredentialsDb.class).querySingle() != null);
            HomeScreens.drawer(app, "nav_movimentacao_pneu");
            app.play("click Mover do estoque", "click btn_ok", "click P013", "click destino_descarte",
                    "click layout_movimentacao", "click edt_motivoDescarte", "click Estouro");
            final Activity descarte = app.top();
            app.play("click img_descarte1");
            // The screen is recreated while the camera is open, and the main looper is idled so
            // the recreation finishes before the photo is delivered.
            descarte.recreate();
            shadowOf(Looper.getMainLooper()).idle();
            app.play("camera");
            HomeScreens.waitFor(() -> "Informações preenchidas".contentEquals(
                    ((TextView) app.top().findViewById(R.id.txt_statusInfosDescarte)).getText()));
            app.play("shot mov-descarte-foto-recriada");
            assertTrue(app.screen(), app.screen().contains("Informações preenchidas"));
            app.play("click layout_movimentacao", "click layout_movimentacao", "click Enviar", "jobs");
            HomeScreens.waitFor(() -> SQLite.select().from(MotivoDescarteImagemDb.class).queryList().isEmpty());
            final String destino = app.backend.store.collection("movimentacoes").get(0).getAsJsonObject()
                    .getAsJsonArray("movimentacoes").get(0).getAsJsonObject().getAsJsonObject("destino").toString();
            // Each stored key is cut to the part after its last slash, and the movement's
            // destination JSON must name one of them under "tire-relocation/", which ties the
            // uploaded photo to the movement.
            assertTrue(destino + " " + app.backend.store.objects.keySet(), app.backend.store.objects.keySet().stream()
                    .anyMatch(k -> destino.contains("tire-relocation/" + k.substring(k.lastIndexOf('/') + 1))));
        }
    }
}
