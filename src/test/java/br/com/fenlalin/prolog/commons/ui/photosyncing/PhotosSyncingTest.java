/*
 * Covers the checklist photo sync screen in two ways: opening it from the checklist drawer entry,
 * and syncing one photo queued in the checklist Room database. The second test seeds a backend
 * checklist, writes a temp file and queues it under the checklist's codigo. It then presses
 * btn_sync and polls the DAO until nothing is left to sync before checking the backend's object
 * store.
 */
package br.com.fenlalin.prolog.commons.ui.photosyncing;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.google.gson.JsonObject;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;
import java.util.Date;

import br.com.fenlalin.prolog.AppDriver;
import br.com.fenlalin.prolog.commons.aws.AmazonCredentialsDb;
import br.com.fenlalin.prolog.frota.checklist.novo._model.MediaChecklistType;
import br.com.fenlalin.prolog.frota.checklist.offline.data.room.ChecklistRoomDatabase;
import br.com.fenlalin.prolog.frota.checklist.offline.data.room.medias.ChecklistMediaDb;
import br.com.fenlalin.prolog.home.HomeScreens;

/** The checklist photo sync screen, reached from the checklist functions. */
@RunWith(RobolectricTestRunner.class)
public class PhotosSyncingTest {

    @Test
    public void checklistPhotosScreenOpensFromTheChecklistFunctions() throws Exception {
        try (AppDriver app = HomeScreens.gestora(HomeScreens.start())) {
            HomeScreens.drawer(app, "nav_checklists");
            // The entry is clicked by its visible label.
            app.play("click Fotos do checklist");
            final String screen = app.screen();
            assertTrue(screen, app.top() instanceof PhotosSyncingActivity);
            assertTrue(screen, screen.contains("Sincronização de fotos do checklist"));
        }
    }

    @Test
    public void aPhotoWaitingOnTheDeviceIsUploadedToTheStorageAndLeavesTheList() throws Exception {
        try (AppDriver app = HomeScreens.gestora(HomeScreens.start())) {
            // the credentials the login fetches (api/v3/aws)
            HomeScreens.waitFor(() -> SQLite.select().from(AmazonCredentialsDb.class).querySingle() != null);
            // Inserting an empty object lets the store assign a codigo, which the media row then
            // references.
            final JsonObject checklist = app.backend.store.insert("checklists", "codigo", new JsonObject());
            final File photo = File.createTempFile("foto", ".jpg");
            // Known bytes that the assertions compare against the uploaded object.
            final byte[] bytes = {(byte) 0xff, (byte) 0xd8, (byte) 0xff, 0, 1, 2, (byte) 0xc3, (byte) 0xa7};
            Files.write(photo.toPath(), bytes);
            // Queues a single image media that points at the temp file's path and is tied to the
            // seeded checklist's codigo.
            ChecklistRoomDatabase.getDatabase().checkMediaDao().insertOrUpdateMedias(Collections.singletonList(
                    new ChecklistMediaDb("m-1", "c-1", new Date(), new Date(), checklist.get("codigo").getAsLong(),
                            1L, null, MediaChecklistType.IMAGE, photo.getPath(), "PRO0001", false)));
            HomeScreens.drawer(app, "nav_checklists");
            // Opens the screen and starts the sync in one play call.
            app.play("click Fotos do checklist", "click btn_sync");
            HomeScreens.waitFor(() -> ChecklistRoomDatabase.getDatabase().checkMediaDao().getMediasToSync().isEmpty());
            // Exactly one object must be stored; on failure the message prints the whole store.
            assertTrue(app.backend.store.objects.toString(), app.backend.store.objects.size() == 1);
            assertArrayEquals(bytes, app.backend.store.objects.values().iterator().next());
            // Checks the queue again after the screen is rendered, printing the screen if it
            // fails.
            assertTrue(app.screen(), ChecklistRoomDatabase.getDatabase().checkMediaDao().getMediasToSync().isEmpty());
        }
    }
}
