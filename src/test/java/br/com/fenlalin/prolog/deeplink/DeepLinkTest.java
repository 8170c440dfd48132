/*
 * Opens DeepLinkActivity with a VIEW intent for a roadside-help link and inspects which activities
 * it started, both logged in and logged out. openLink drains every start recorded by the shadow
 * application, and startedOf picks the intent aimed at a given activity class.
 */
package br.com.fenlalin.prolog.deeplink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import br.com.fenlalin.prolog.AppDriver;
import br.com.fenlalin.prolog.frota.socorrorota.visualizacao.VisualizacaoSocorroActivity;
import br.com.fenlalin.prolog.home.HomeScreens;
import br.com.fenlalin.prolog.login.LoginActivity;

/** A link to a roadside-help request opens it (logged in), or the login. */
@RunWith(RobolectricTestRunner.class)
public class DeepLinkTest {

    private static List<Intent> openLink(String url) {
        // setup() takes the activity through its lifecycle, so the link is handled before the
        // started intents are read.
        Robolectric.buildActivity(DeepLinkActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse(url))).setup();
        final Application app = ApplicationProvider.getApplicationContext();
        final List<Intent> started = new ArrayList<>();
        // Each call pops one recorded intent, and the loop stops at null, so the list holds every
        // start in order.
        for (Intent i = shadowOf(app).getNextStartedActivity(); i != null; i = shadowOf(app).getNextStartedActivity()) {
            started.add(i);
        }
        return started;
    }

    private static Intent startedOf(List<Intent> started, Class<?> type) {
        for (Intent i : started) {
            // Intents without a component are skipped; null is returned when nothing matches.
            if (i.getComponent() != null && i.getComponent().getClassName().equals(type.getName())) return i;
        }
        return null;
    }

    @Test
    public void linkOpensTheRoadsideHelpRequest() throws Exception {
        try (AppDriver app = HomeScreens.gestora(HomeScreens.start())) {
            final Intent socorro = startedOf(openLink("https://adm.app.example/socorro/42"), VisualizacaoSocorroActivity.class);
            // The last path segment, 42, arrives as a long extra; with -1 as the default, a
            // missing extra fails the assertion.
            assertEquals(42L, socorro.getLongExtra("extra::cod_socorro_rota", -1));
        }
    }

    @Test
    public void linkWithoutLoginOrWithoutCodeOpensNoRequest() throws Exception {
        try (AppDriver app = HomeScreens.start()) {
            final List<Intent> started = openLink("https://adm.app.example/socorro/42");
            // Without a session the link leads to the login, not to the request, and shows a
            // toast.
            assertTrue(startedOf(started, LoginActivity.class) != null);
            assertTrue(startedOf(started, VisualizacaoSocorroActivity.class) == null);
            assertEquals("Entre no aplicativo para abrir este link", String.valueOf(ShadowToast.getTextOfLatestToast()));

            // Logs in on the same driver; after that, a link without a code still opens no request
            // screen.
            HomeScreens.gestora(app);
            assertTrue(startedOf(openLink("https://adm.app.example/socorro"), VisualizacaoSocorroActivity.class) == null);
        }
    }
}
