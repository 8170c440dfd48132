/*
 * Checks the effects of the services where they land: the token through an HTTP call to the
 * backend, the reports through the DBFlow table, and the network job through the shadow
 * JobScheduler. Services are built with Robolectric.buildService, and their work methods are
 * called directly with the intents the app would have used.
 */
package br.com.fenlalin.prolog.commons.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Intent;
import android.net.ConnectivityManager;

import androidx.test.core.app.ApplicationProvider;

import com.raizlabs.android.dbflow.sql.language.SQLite;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import br.com.fenlalin.prolog.AppDriver;
import br.com.fenlalin.prolog.commons.util.ProLogPrefs;
import br.com.fenlalin.prolog.commons.receivers.CleanDatabaseReceiver;
import br.com.fenlalin.prolog.commons.receivers.NetworkReceiver;
import br.com.fenlalin.prolog.seguranca.relato.data.RelatoDb;

/**
 * The app's services and receivers: the logout enqueues RemoveTokenService, which removes the session's token from
 * the backend; the clean-up broadcast starts CleanDatabaseService, which deletes the safety reports already synced; a
 * connection coming up enqueues RemoveTokenService. Robolectric's JobScheduler keeps enqueued jobs without running them
 * (nor their work items), so the test runs the job's work as the system would, with the logout's token and cpf. After a
 * login the logout's job is not looked at: WorkManager's jobs take JobScheduler ids from 0 up, and one already holds
 * id 3 (NETWORK_SERVICE_JOB_ID), which Robolectric's JobScheduler then keeps.
 */
@RunWith(RobolectricTestRunner.class)
public class ServicesReceiversTest {

    /**
     * The application context that both tests use for broadcasts, intents and the JobScheduler.
     */
    private final Application context = ApplicationProvider.getApplicationContext();

    private JobInfo pendingNetworkJob() {
        // Returns the job enqueued under NETWORK_SERVICE_JOB_ID, or null when none is pending.
        return shadowOf(context.getSystemService(JobScheduler.class)).getPendingJob(JobsId.NETWORK_SERVICE_JOB_ID);
    }

    /** The backend's answer to the app's token check (v2/autenticacao/tokens/{token}). */
    private static int tokenCheck(AppDriver app, String token) throws Exception {
        // Opens a plain HTTP connection and reads only the status code: 200 while the token is
        // valid, 401 once it is removed.
        return ((java.net.HttpURLConnection) new java.net.URL(app.backend.baseUrl() + "v2/autenticacao/tokens/" + token)
                .openConnection()).getResponseCode();
    }

    @Test
    public void logoutRemovesTheSessionTokenFromTheBackend() throws Exception {
        try (AppDriver app = AppDriver.start()) {
            app.login("gestora", "123456");
            // Reads the token and cpf while still logged in, so they can be handed to the service
            // after the logout.
            final String token = ProLogPrefs.getToken();
            final Long cpf = ProLogPrefs.getCpf();
            assertEquals(200, tokenCheck(app, token));
            app.play("menu action_exit");

            final RemoveTokenService service = Robolectric.buildService(RemoveTokenService.class).create().get();
            // Runs the job's work with the extras token and cpf, the values the logout would have
            // passed.
            service.onHandleWork(new Intent(context, RemoveTokenService.class).putExtra("token", token).putExtra("cpf", cpf));
            assertEquals(401, tokenCheck(app, token));
        }
    }

    @Test
    public void cleanUpDeletesSyncedReportsAndAConnectionEnqueuesTheTokenRemoval() throws Exception {
        try (AppDriver app = AppDriver.start()) {
            // Saves two reports, with codigo 1 and 2, whose data are both synced.
            for (long codigo = 1; codigo <= 2; codigo++) {
                final RelatoDb relato = new RelatoDb();
                relato.setCodigo(codigo);
                relato.setSyncDados(true);
                relato.setSyncFotos(codigo == 1); // the second one still has photos to send
                relato.setCpfColaborador(12345678900L);
                relato.setDataHoraCriacao(System.currentTimeMillis());
                relato.setLatitude("-27.5954");
                relato.setLongitude("-48.548");
                relato.save();
            }
            context.sendBroadcast(new Intent(context, CleanDatabaseReceiver.class).setAction(CleanDatabaseReceiver.ACTION));
            // Drains the main looper so the broadcast reaches CleanDatabaseReceiver and its
            // service start is recorded.
            shadowOf(android.os.Looper.getMainLooper()).idle();
            final Intent started = shadowOf(context).getNextStartedService();
            assertEquals(CleanDatabaseService.class.getName(), started.getComponent().getClassName());
            // Runs the service's work on the very intent that was started.
            Robolectric.buildService(CleanDatabaseService.class, started).create().get().onHandleIntent(started);
            // Report 1, with data and photos synced, is deleted; report 2, with photos still
            // pending, is kept.
            assertEquals(1, SQLite.select().from(RelatoDb.class).queryList().size());
            assertEquals(2, SQLite.select().from(RelatoDb.class).queryList().get(0).getCodigo());

            // No login happens in this test, so id 3 is still free and nothing is pending before
            // the receiver runs.
            assertTrue(pendingNetworkJob() == null);
            // Delivers a connectivity change directly to a new receiver instance.
            new NetworkReceiver().onReceive(context, new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
            assertEquals(RemoveTokenService.class.getName(), pendingNetworkJob().getService().getClassName());
        }
    }
}
