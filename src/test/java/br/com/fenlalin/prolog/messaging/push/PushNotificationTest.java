/*
 * Checks the push path under Robolectric. tap() feeds a data message to
 * PrologFirebaseMessagingService, takes the newest notification the service posted, and follows
 * its content intent into LoginActivity. It then reports which VisualizacaoSocorroActivity launch,
 * if any, came of it. Both tests first run HomeScreens.gestora on a started app.
 */
package br.com.fenlalin.prolog.messaging.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.test.core.app.ApplicationProvider;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import br.com.fenlalin.prolog.AppDriver;
import br.com.fenlalin.prolog.frota.socorrorota.visualizacao.VisualizacaoSocorroActivity;
import br.com.fenlalin.prolog.home.HomeScreens;
import br.com.fenlalin.prolog.login.LoginActivity;

/** A push notification is shown, and tapping it opens the screen it names. */
@RunWith(RobolectricTestRunner.class)
public class PushNotificationTest {

    /** Receives a push naming the roadside-help screen, taps its notification and returns what it opened. */
    private static Intent tap(String codSocorro) {
        // The message carries only a data bundle. The title asserted below comes from the "title"
        // key, and screenMetadata holds the request code as text, which the second test sets to a
        // non-number.
        final Bundle data = new Bundle();
        data.putString("title", "Socorro em rota");
        data.putString("body", "Um motorista pediu socorro");
        data.putString("screenToNavigate", "SOCORRO_ROTA_VISUALIZACAO");
        data.putString("screenMetadata", codSocorro);
        Robolectric.setupService(PrologFirebaseMessagingService.class).onMessageReceived(new RemoteMessage(data));

        final Application app = ApplicationProvider.getApplicationContext();
        final List<Notification> shown = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
                .getAllNotifications();
        // The newest notification is taken to be the last one listed; if nothing was shown, get
        // throws instead of returning null.
        final Notification notification = shown.get(shown.size() - 1);
        assertEquals("Socorro em rota", notification.extras.getString(Notification.EXTRA_TITLE));
        final Intent tapped = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(LoginActivity.class.getName(), tapped.getComponent().getClassName());
        // Empties the queue of started activities so that the scan below sees only what
        // LoginActivity starts for this intent.
        while (shadowOf(app).getNextStartedActivity() != null) { /* drop earlier screens */ }
        Robolectric.buildActivity(LoginActivity.class, tapped).setup();
        // Walks every activity started since, skips other screens, and returns the first one aimed
        // at VisualizacaoSocorroActivity; null means none was started.
        for (Intent i = shadowOf(app).getNextStartedActivity(); i != null; i = shadowOf(app).getNextStartedActivity()) {
            if (i.getComponent() != null && i.getComponent().getClassName().equals(VisualizacaoSocorroActivity.class.getName())) {
                return i;
            }
        }
        return null;
    }

    @Test
    public void notificationOpensTheRoadsideHelpRequest() throws Exception {
        try (AppDriver app = HomeScreens.gestora(HomeScreens.start())) {
            // The default of -1 makes a missing extra fail: "7" must arrive parsed as the long 7
            // under extra::cod_socorro_rota.
            assertEquals(7L, tap("7").getLongExtra("extra::cod_socorro_rota", -1));
        }
    }

    @Test
    public void notificationWithABadCodeOpensNoRequest() throws Exception {
        try (AppDriver app = HomeScreens.gestora(HomeScreens.start())) {
            // "sete" is not a number, so the tap still reaches LoginActivity (asserted in tap) but
            // starts no request screen.
            assertNull(tap("sete"));
        }
    }
}
