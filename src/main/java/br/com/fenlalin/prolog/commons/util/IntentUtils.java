package br.com.fenlalin.prolog.commons.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;

import br.com.fenlalin.prolog.app.ProLogApplication;
import br.com.fenlalin.prolog.commons.ProLogFileProvider;

import java.io.File;
import java.util.Optional;

public final class IntentUtils {

    private IntentUtils() {
    }

    /**
     * @return a intent que abre a URL no navegador, ou vazio se nenhum app do aparelho a abre.
     */
    @NonNull
    public static Optional<Intent> createIntentOpenUrl(@NonNull final String url) {
        final Context context = ProLogApplication.getContext();
        final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // Required to start an activity from the application context used here, which is not an
        // activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // On Android 11 and later this only finds apps visible to this package under the package
        // visibility rules.
        if (intent.resolveActivity(context.getPackageManager()) == null) {
            return Optional.empty();
        }
        return Optional.of(intent);
    }

    /**
     * @return a intent que compartilha a imagem (PNG) do arquivo, lida pelo FileProvider do app.
     */
    @NonNull
    public static Intent createIntentShareImage(@NonNull final File imageFile) {
        final Context context = ProLogApplication.getContext();
        // Throws IllegalArgumentException if the file is not under a path configured for this
        // provider authority.
        final Uri uri = FileProvider.getUriForFile(
                context,
                ProLogFileProvider.getFileProviderAuthority(),
                imageFile);
        final Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/png");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        // Lets the receiving app read the content URI without any storage permission of its own.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return intent;
    }
}
