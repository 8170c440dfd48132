/*
 * Builds optional detail lines from nullable location and device data, adding each line only when
 * its data exists, in a fixed order: coordinates, then device brand and model, then IMEI. With
 * nothing known it returns an empty list. The private constructor leaves only the static create
 * method, which the view screen's step models call.
 */
package br.com.fenlalin.prolog.frota.socorrorota.visualizacao._model;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.frota.socorrorota._model.LocalizacaoSocorroRota;

import java.util.ArrayList;
import java.util.List;

/**
 * The "more details" lines shared by the steps of the view screen: the coordinates and their
 * accuracy, and the device the action was made from, when known.
 */
final class InformacoesExtras {

    private InformacoesExtras() {
    }

    @NonNull
    static List<CharSequence> create(@NonNull final Context context,
                                     @Nullable final LocalizacaoSocorroRota localizacao,
                                     @Nullable final String marcaDevice,
                                     @Nullable final String modeloDevice,
                                     @Nullable final String deviceImei) {
        final List<CharSequence> informacoes = new ArrayList<>();
        if (localizacao != null) {
            // Accuracy is rounded to whole meters before formatting; e.g. 12.6 becomes "13".
            informacoes.add(context.getString(R.string.text_socorro_visualizacao_coordenadas,
                    localizacao.getLatitude(),
                    localizacao.getLongitude(),
                    String.valueOf(Math.round(localizacao.getPrecisaoLocalizacaoMetros()))));
        }
        // One known value is enough for this line; the missing one is formatted as an empty
        // string, so a brand alone is shown with an empty model.
        if (marcaDevice != null || modeloDevice != null) {
            informacoes.add(context.getString(R.string.text_socorro_visualizacao_aparelho,
                    marcaDevice != null ? marcaDevice : "",
                    modeloDevice != null ? modeloDevice : ""));
        }
        if (deviceImei != null) {
            informacoes.add(context.getString(R.string.text_socorro_visualizacao_imei, deviceImei));
        }
        return informacoes;
    }
}
