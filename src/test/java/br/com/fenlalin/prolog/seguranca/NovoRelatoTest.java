/*
 * Files new safety reports from a simulated device position and camera. formulario grants
 * permissions, sets the location, logs in and picks an alternative; envia adds a photo and a point
 * of sale and sends. Each test then reads the local repository of reports waiting to sync, runs
 * RelatoSyncJob through Passos.rodaJobs, and checks the backend store. The AmazonS3Manager
 * singleton is reset around every test.
 */
package br.com.fenlalin.prolog.seguranca;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Spinner;

import androidx.test.core.app.ApplicationProvider;

import com.evernote.android.job.JobManager;
import com.evernote.android.job.JobRequest;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowConnectivityManager;

import java.lang.reflect.Field;
import java.util.List;

import br.com.fenlalin.prolog.AppDriver;
import br.com.fenlalin.prolog.Injection;
import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.aws.AmazonS3Manager;
import br.com.fenlalin.prolog.entrega.Passos;
import br.com.fenlalin.prolog.seguranca.relato.data.RelatoSyncJob;
import br.com.fenlalin.prolog.seguranca.relato.model.Relato;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class NovoRelatoTest {

    /**
     * The storage client the app keeps for its process (AmazonS3Manager) points at the stand-in of the test that
     * made it; each test starts a stand-in of its own, as a new process would (and leaves none to the next).
     */
    @Before
    @After
    public void novoProcesso() throws Exception {
        // set(null, null) clears the static field, so the next AmazonS3Manager use builds a new
        // client. If sInstance is renamed, every test here fails with NoSuchFieldException.
        final Field instancia = AmazonS3Manager.class.getDeclaredField("sInstance");
        instancia.setAccessible(true);
        instancia.set(null, null);
    }

    /**
     * A report without a photo is refused; with a photo (taken with the camera app) it is kept on the device,
     * then its sync job sends the photo to the storage and the report to the backend, and the device keeps no copy.
     */
    @Test
    public void enviaRelato() throws Exception {
        try (AppDriver app = AppDriver.start()) {
            formulario(app);
            app.play("click fab_main");
            // With no photo, the send is refused by a toast, and envia then goes on with the same
            // open form.
            assertTrue(app.screen(), app.screen().contains("toast: Forneça ao menos uma imagem do relato"));
            envia(app);

            // Before the job runs, the report waits on the device. Spinner position 1 appears as
            // alternativa code 1, and the typed number appears as the pdv code "4711", a string.
            final List<Relato> relatos = Injection.provideRelatoRepositorio().getRelatosParaSincronizar();
            assertEquals(1, relatos.size());
            assertEquals(Long.valueOf(1), relatos.get(0).alternativa.codigo);
            assertEquals("4711", relatos.get(0).pdv.codigo);

            Passos.rodaJobs(RelatoSyncJob.TAG);
            final JsonObject enviado = app.backend.store.find("relatos", "codPdv", "4711");
            assertEquals("PENDENTE_CLASSIFICACAO", enviado.get("status").getAsString());
            assertEquals(12345678901L, enviado.get("cpfRelato").getAsLong());
            // The stored object key and urlFoto1 need share only the file name. For a key
            // "relatos/abc.jpg" the check looks for a URL ending in "abc.jpg".
            final String chave = enviado.get("urlFoto1").getAsString();
            assertTrue(app.backend.store.objects.keySet() + " " + chave, app.backend.store.objects.keySet().stream()
                    .anyMatch(k -> chave.endsWith(k.substring(k.lastIndexOf('/') + 1))));
            // An empty sync list after the job shows that the device dropped its copy once both
            // sends succeeded.
            assertTrue(Injection.provideRelatoRepositorio().getRelatosParaSincronizar().isEmpty());
        }
    }

    /** Cancelling the camera on an empty slot keeps the photo already taken, so the report is sent with it. */
    @Test
    public void cancelarACameraMantemAsFotos() throws Exception {
        try (AppDriver app = AppDriver.start()) {
            formulario(app);
            // "back" on the second slot leaves the camera without a photo. img_foto1's photo must
            // survive that for the send to pass the photo check.
            app.play("click img_foto1", "camera", "click img_foto2", "back", "type edt_numPdv 4711", "click fab_main");
            Passos.waitFor(app, "Enviando relato");
            assertEquals(1, Injection.provideRelatoRepositorio().getRelatosParaSincronizar().size());
        }
    }

    /** Without a connection the job keeps the report and leaves a periodic job, which sends it once online. */
    @Test
    public void semConexaoOJobPeriodicoEnviaDepois() throws Exception {
        try (AppDriver app = AppDriver.start()) {
            formulario(app);
            envia(app);
            final ConnectivityManager connectivity = (ConnectivityManager) ApplicationProvider
                    .getApplicationContext().getSystemService(Application.CONNECTIVITY_SERVICE);
            // The current network is kept so that it can be restored after the offline run.
            final NetworkInfo conectada = connectivity.getActiveNetworkInfo();
            final ShadowConnectivityManager rede = shadowOf(connectivity);
            // A null active network is how the shadow reports no connection.
            rede.setActiveNetworkInfo(null);
            Passos.rodaJobs(RelatoSyncJob.TAG);
            assertEquals(1, Injection.provideRelatoRepositorio().getRelatosParaSincronizar().size());
            assertNull(app.backend.store.find("relatos", "codPdv", "4711"));
            // After the offline run, every job left under the tag is periodic, so the retry is not
            // a one-off request.
            assertTrue(JobManager.instance().getAllJobRequestsForTag(RelatoSyncJob.TAG).stream()
                    .allMatch(JobRequest::isPeriodic));

            rede.setActiveNetworkInfo(conectada);
            Passos.rodaJobs(RelatoSyncJob.TAG);
            assertNotNull(app.backend.store.find("relatos", "codPdv", "4711"));
            // Once online, the report is in the backend and no job of any kind remains under the
            // tag.
            assertTrue(JobManager.instance().getAllJobRequestsForTag(RelatoSyncJob.TAG).isEmpty());
        }
    }

    /** Logs in where the device is (a location from the location service) and opens the form with an alternative. */
    private static void formulario(AppDriver app) throws Exception {
        final Application context = ApplicationProvider.getApplicationContext();
        // Location and camera permissions are granted up front, so no permission request stops the
        // flow.
        shadowOf(context).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CAMERA);
        final Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(-29.6850);
        location.setLongitude(-53.8070);
        location.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) context.getSystemService(Application.LOCATION_SERVICE))
                .simulateLocation(location);
        app.login("gestora", "123456");
        Passos.drawer(app, "nav_envio_relato");
        final Activity main = app.top();
        // "Buraco na via", the first alternative after the "Selecione..." option
        ((Spinner) main.findViewById(R.id.spn_alternativas)).setSelection(1);
    }

    /** Takes a photo (the camera app writes it), fills the point of sale and sends. */
    private static void envia(AppDriver app) throws Exception {
        app.play("click img_foto1", "camera", "type edt_numPdv 4711", "click fab_main");
        // Waiting for the sending text ensures the report is saved before the caller reads the
        // repository.
        Passos.waitFor(app, "Enviando relato");
    }
}
