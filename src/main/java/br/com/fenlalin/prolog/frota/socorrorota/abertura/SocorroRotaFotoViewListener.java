package br.com.fenlalin.prolog.frota.socorrorota.abertura;

import androidx.annotation.NonNull;

import java.io.File;

/**
 * Clicks on a photo of the opening form: on the photo itself (to preview it) or on its remove
 * button.
 */
public interface SocorroRotaFotoViewListener {

    /**
     * Both callbacks receive the view and the file it shows, so one listener can serve every photo
     * slot of the form.
     */
    void onClickRemoverFoto(@NonNull final SocorroRotaFotoView socorroRotaFotoView, @NonNull final File fotoFile);

    void onClickFoto(@NonNull final SocorroRotaFotoView socorroRotaFotoView, @NonNull final File fotoFile);
}
