package br.com.fenlalin.prolog.deeplink;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import androidx.annotation.NonNull;

import br.com.fenlalin.prolog.app.ProLogApplication;

import com.annimon.stream.Optional;

import java.util.List;

/**
 * Utilitários dos deep links do ProLog.
 */
public final class DeepLinkUtils {

    private DeepLinkUtils() {
    }

    /**
     * Cria uma Intent que abre {@code uri} num navegador, e nunca no próprio ProLog (que também
     * responde a esses links). Vazio quando nenhum outro app do aparelho abre o link.
     */
    @NonNull
    public static Optional<Intent> createIntentForceOpenBrowser(@NonNull final Uri uri) {
        final Context context = ProLogApplication.getContext();
        final PackageManager packageManager = context.getPackageManager();
        final Intent viewIntent = new Intent(Intent.ACTION_VIEW, uri);
        final List<ResolveInfo> handlers = packageManager.queryIntentActivities(viewIntent, 0);
        // Takes the first handler outside ProLog in the order PackageManager returns them; that
        // app need not be a browser, only something that handles the URI.
        for (final ResolveInfo handler : handlers) {
            final String packageName = handler.activityInfo.packageName;
            if (!context.getPackageName().equals(packageName)) {
                final Intent browserIntent = new Intent(Intent.ACTION_VIEW, uri);
                // Pinning the package keeps the system from routing the link back to ProLog when
                // the intent is started.
                browserIntent.setPackage(packageName);
                // NEW_TASK lets the intent start from a non-Activity context, such as the
                // application context used here.
                browserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                return Optional.of(browserIntent);
            }
        }
        return Optional.empty();
    }
}
