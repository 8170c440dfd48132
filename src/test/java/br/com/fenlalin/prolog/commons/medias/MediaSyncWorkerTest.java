/*
 * Drives the app end to end through AppDriver and checks that the queue in the Room table media
 * drains in two ways. The first test logs in and creates an internal work order whose single issue
 * carries a temp photo as an attachment. After confirmation it waits until no media row is left,
 * then checks the backend's object store and the local file. The second test queues a media row
 * whose file no longer exists and starts MediaSyncWorker by hand, expecting the row to go away
 * with nothing stored. Both tests poll mediaRows(), which counts the queued rows off the main
 * thread.
 */
package br.com.fenlalin.prolog.commons.medias;

import android.database.Cursor;

import com.raizlabs.android.dbflow.sql.language.SQLite;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.nio.file.Files;
import java.time.LocalDate;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.UUID;
import java.util.concurrent.Executors;

import br.com.fenlalin.prolog.AppDriver;
import br.com.fenlalin.prolog.Injection;
import br.com.fenlalin.prolog.commons.aws.PrologBucket;
import br.com.fenlalin.prolog.commons.aws.AmazonCredentialsDb;
import br.com.fenlalin.prolog.commons.medias.data.MediaRoomDatabase;
import br.com.fenlalin.prolog.commons.ui.recycler.attachment.AttachmentFileType;
import br.com.fenlalin.prolog.commons.ui.recycler.attachment.AttachmentFrom;
import br.com.fenlalin.prolog.frota.veiculo.workorder.WorkOrderCreationActivity;
import br.com.fenlalin.prolog.frota.veiculo.workorder.WorkOrderCreationViewModel;
import br.com.fenlalin.prolog.frota.veiculo.workorder.model.VehicleDto;
import br.com.fenlalin.prolog.frota.veiculo.workorder.model.WorkOrderCreationIssue;
import br.com.fenlalin.prolog.frota.veiculo.workorder.model.WorkOrderCreationIssueAttachment;
import br.com.fenlalin.prolog.frota.veiculo.workorder.model.WorkOrderCreationIssuePriority;
import br.com.fenlalin.prolog.frota.veiculo.workorder.model.WorkOrderType;

import static br.com.fenlalin.prolog.frota.inventory.EstoqueTest.await;
import static br.com.fenlalin.prolog.frota.inventory.EstoqueTest.login;
import static br.com.fenlalin.prolog.frota.inventory.EstoqueTest.open;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Media sync: the photos of a new work order's item, saved on the device, go to the storage by MediaSyncWorker. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MediaSyncWorkerTest {

    @Test
    public void theWorkOrdersPhotoIsUploadedAndLeavesTheDevice() throws Exception {
        try (AppDriver app = AppDriver.start()) {
            login(app);
            // Blocks until the login has stored a credentials row, so the work order is not
            // created before credentials are on the device.
            await(app, () -> SQLite.select().from(AmazonCredentialsDb.class).querySingle() != null);
            final File photo = File.createTempFile("freio", ".jpg");
            // Arbitrary known bytes that the assertions below compare, byte for byte, against the
            // uploaded object.
            final byte[] bytes = {(byte) 0xff, (byte) 0xd8, (byte) 0xff, 0, 7, 7, (byte) 0xc3, (byte) 0xa7};
            Files.write(photo.toPath(), bytes);
            // The attachment's uuid is expected to name the uploaded object, as the key assertion
            // checks.
            final UUID uuid = UUID.randomUUID();

            final WorkOrderCreationViewModel vm = open(app, WorkOrderCreationActivity.class, WorkOrderCreationViewModel.class);
            // Waits for the view model's asynchronous loads of branch office and suppliers before
            // the form is filled.
            await(app, () -> vm.getSelectedBranchOffice() != null && !vm.getAvailableSuppliers().isEmpty());
            vm.setSelectedVehicle(new VehicleDto(3L, "GHI7J89", 50000L, true));
            vm.setWorkOrderDate(LocalDate.now());
            vm.setWorkOrderTime(LocalTime.of(8, 30));
            vm.setOdometerValue(50100);
            vm.setSelectedType(WorkOrderType.INTERNAL);
            // Adds one issue with one attachment built from the temp file; the list is copied into
            // an ArrayList because Collections.singletonList alone cannot be modified.
            vm.getIssues().add(new WorkOrderCreationIssue("Freio", "Freio rangendo", WorkOrderCreationIssuePriority.HIGH,
                    new ArrayList<>(Collections.singletonList(new WorkOrderCreationIssueAttachment(uuid, photo.toURI().toString(),
                            photo, photo.getName(), false, AttachmentFrom.WORK_ORDER_ITEM_CREATION,
                            AttachmentFileType.Companion.fromExtension("jpg"))))));
            vm.onConfirmedCreation();
            // getFinishedProcess is polled as a boolean supplier until the creation reports it is
            // done.
            await(app, vm::getFinishedProcess);

            // Zero rows means the worker has processed the queued photo, so the assertions that
            // follow read a finished result.
            await(app, () -> mediaRows() == 0);
            // Takes the store's first key, which after a single upload is its only key.
            final String key = app.backend.store.objects.keySet().iterator().next();
            assertTrue(key, key.endsWith("/" + uuid + ".jpg"));
            assertArrayEquals(bytes, app.backend.store.objects.get(key));
            // The local photo is deleted once it is uploaded, so the device keeps no copy.
            assertFalse(photo.exists());
        }
    }

    @Test
    public void aMediaWhoseFileIsGoneLeavesTheDeviceWithoutAnUpload() throws Exception {
        try (AppDriver app = AppDriver.start()) {
            // Takes a temp file's path and then deletes the file, leaving a path that points
            // nowhere.
            final File gone = new File(File.createTempFile("sumiu", ".jpg").getPath());
            assertTrue(gone.delete());
            // Inserts on another thread and waits with get(), for the same reason as in mediaRows.
            Executors.newSingleThreadExecutor().submit(() -> Injection.provideMediaRepository().insertMedias(
                    Collections.singletonList(new AndroidMedia(UUID.randomUUID(), gone, new Date(), PrologBucket.WORK_ORDER,
                            MediaProcessType.WORK_ORDER_ITEM_RESOLUTION, "", false)))).get();
            assertEquals(1, mediaRows());
            // Starts the worker by hand, since no work order creation triggers it in this test.
            MediaSyncWorker.Companion.start();
            await(app, () -> mediaRows() == 0);
            // No object was written: a missing file drops the row without an upload.
            assertTrue(app.backend.store.objects.isEmpty());
        }
    }

    /** The medias kept on the device, waiting or being sent (Room refuses the main thread). */
    private static int mediaRows() {
        try {
            // Runs the query on a fresh single thread and blocks on get() until the count is back.
            return Executors.newSingleThreadExecutor().submit(() -> {
                try (Cursor rows = MediaRoomDatabase.Companion.getDatabase().query("SELECT COUNT(*) FROM media", null)) {
                    // COUNT(*) always yields exactly one row, so moving to the first row is
                    // enough; 0 means the queue is empty.
                    rows.moveToFirst();
                    return rows.getInt(0);
                }
            }).get();
        } catch (Exception e) {
            // Wraps the checked exceptions from get() so that callers such as await lambdas need
            // no throws clause.
            throw new IllegalStateException(e);
        }
    }
}
