/*
 * Routes an incoming link to one of three outcomes and then finishes itself. A logged-out user
 * gets a toast and is sent to login. Otherwise the link is parsed for a numeric code. When a code
 * is found, a synthetic back stack is opened that ends on the detail screen. When no code is
 * found, the URL is handed to the browser as a fallback, and a non-fatal report is logged if that
 * also fails.
 */
package br.com.fenlalin.prolog.deeplink;

import android.content.Intent;
import android.os.Bundle;

import androidx.core.app.TaskStackBuilder;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.base.BaseActivity;
import br.com.fenlalin.prolog.commons.kpi.base.KpiUtils;
import br.com.fenlalin.prolog.commons.log.ProLogger;
import br.com.fenlalin.prolog.commons.ui.MainActivity;
import br.com.fenlalin.prolog.commons.util.CrashReportUtils;
import br.com.fenlalin.prolog.commons.util.ProLogPrefs;
import br.com.fenlalin.prolog.commons.util.ToastGravity;
import br.com.fenlalin.prolog.frota.socorrorota.listagem.ListagemSocorroActivity;
import br.com.fenlalin.prolog.frota.socorrorota.visualizacao.VisualizacaoSocorroActivity;
import br.com.fenlalin.prolog.login.LoginActivity;

import com.annimon.stream.Optional;

/**
 * Activity sem interface que trata os deep links recebidos. Se o usuário não estiver logado, é enviado para o login;
 * caso contrário, navega para a visualização do socorro em rota ou, em último caso, tenta abrir a url no browser.
 */
public final class DeepLinkActivity extends BaseActivity {

    /**
     * Matched with contains() against the link host, so any host that includes this text
     * qualifies, not only an exact match.
     */
    public static final String BASE_PROLOG_DEEP_LINK_URL = "adm.app.example";
    private static final String TAG = DeepLinkActivity.class.getSimpleName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The login check runs before any parsing, and the early return keeps the link from being
        // handled and finish() from running twice.
        if (!ProLogPrefs.estaLogado()) {
            toast(R.string.text_deep_link_login, ToastGravity.CENTER);
            openLoginActivity();
            finish();
            return;
        }
        // With this Optional chain, exactly one of the two lambdas runs: navigation when a code
        // was parsed, or the browser fallback when it was not.
        extractCodSocorroRotaFromUrlIfPresent()
                .executeIfPresent(codSocorroRota -> {
                    ProLogger.d(TAG, "Navegando para visualização de socorro em rota via deep link");
                    KpiUtils.logDeepLinkVisualizarSocorro();
                    openVisualizacaoSocorroActivity(codSocorroRota);
                })
                .executeIfAbsent(() -> {
                    ProLogger.d(TAG, "Código do socorro em rota não presente para navegação!");
                    tryOpenBrowser();
                });
        // Finishing here keeps this screenless activity out of the back stack, whichever branch
        // ran.
        finish();
    }

    private void openLoginActivity() {
        Intent intent = new Intent(this, LoginActivity.class);
        // NEW_TASK together with CLEAR_TASK discards the current task, so pressing back on the
        // login screen does not return to earlier screens.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    /**
     * Returns the second path segment parsed as a long, or empty. For example, path "/x/42" has
     * segments ["x","42"] and yields 42, while "/x/abc" throws NumberFormatException, which the
     * catch turns into empty.
     */
    private Optional<Long> extractCodSocorroRotaFromUrlIfPresent() {
        try {
            if (canHandleDeepLink()) {
                // segments[1] é o código do socorro em rota, verificar canHandleDeepLink()
                return Optional.of(Long.parseLong(getIntent().getData().getPathSegments().get(1)));
            }
        } catch (Throwable t) {
            // url fora do formato esperado: tratada como código ausente
        }
        return Optional.empty();
    }

    /**
     * Each condition guards the next, so no getter is called on null, and size() >= 2 guarantees
     * that get(1) in the caller exists.
     */
    private boolean canHandleDeepLink() {
        Intent intent = getIntent();
        return intent != null
                && intent.getData() != null
                && intent.getData().getHost() != null
                && intent.getData().getHost().contains(BASE_PROLOG_DEEP_LINK_URL)
                && intent.getData().getPathSegments() != null
                && intent.getData().getPathSegments().size() >= 2;
    }

    /**
     * Builds the stack main screen, then listing, then detail, so back from the detail screen goes
     * to the listing and then to the main screen instead of leaving the app.
     */
    private void openVisualizacaoSocorroActivity(final Long codSocorroRota) {
        // back stack do app
        Intent mainActivity = new Intent(this, MainActivity.class);
        // The clear-task flag on the first intent of the stack replaces whatever task was already
        // running.
        mainActivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        Intent listagemSocorrosRoma = ListagemSocorroActivity.createIntent(this, null);
        Intent visualizacaoSocorro = VisualizacaoSocorroActivity.createIntent(this, codSocorroRota);

        TaskStackBuilder.create(this)
                .addParentStack(MainActivity.class)
                .addNextIntent(mainActivity)
                .addNextIntent(listagemSocorrosRoma)
                .addNextIntent(visualizacaoSocorro)
                .startActivities();
    }

    /**
     * Only reached when no code could be parsed, which includes links whose host does not match.
     */
    private void tryOpenBrowser() {
        // em último caso tentamos abrir no browser a url passada
        final Intent intent = getIntent();
        if (intent != null && intent.getData() != null) {
            DeepLinkUtils.createIntentForceOpenBrowser(intent.getData())
                    .executeIfPresent(intentBrowser -> {
                        ProLogger.d(TAG, "Abrindo browser");
                        startActivity(intentBrowser);
                    }).executeIfAbsent(() -> {
                        ProLogger.w(TAG, "Não conseguimos lidar com o deep link!");
                        // The full link URL goes into the non-fatal report so that unhandled
                        // formats can be identified.
                        CrashReportUtils.logNonFatalException(
                                new Exception("NON-FATAL: Unable to handle deep link: " + intent.getData()));
                    });
        } else {
            ProLogger.w(TAG, "Intent vazia recebida. Isso não deveria acontecer!");
        }
    }
}
