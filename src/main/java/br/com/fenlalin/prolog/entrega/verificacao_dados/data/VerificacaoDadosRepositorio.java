package br.com.fenlalin.prolog.entrega.verificacao_dados.data;

import android.content.Context;

import androidx.annotation.NonNull;

import br.com.fenlalin.prolog.commons.colaborador.Unidade;
import br.com.fenlalin.prolog.entrega.verificacao_dados.model.MapaTrackingHolder;

import java.util.List;

/**
 * Uma interface com métodos que consultam o servidor buscando informações sobre tracking e mapa
 */
public interface VerificacaoDadosRepositorio {

    /**
     * Fetches one unit's per-day map and tracking summary for the given year and month. Blocks
     * until the server answers, so it must not run on the main thread.
     */
    List<MapaTrackingHolder> getHolderMapaTracking(@NonNull final Context context,
                                                   @NonNull final Unidade unidade,
                                                   final int ano,
                                                   final int mes) throws Exception;

}
