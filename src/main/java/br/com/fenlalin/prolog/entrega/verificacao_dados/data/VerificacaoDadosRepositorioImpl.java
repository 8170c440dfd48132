/*
 * Fetches, for one unit and one year and month, the list of per-day map and tracking holders from
 * the REST endpoint, then marks each day as complete or not. The arguments are checked first, then
 * connectivity, and then the Retrofit call runs synchronously on the calling thread.
 * handleResponse turns the response into the list, which is changed in place and returned.
 */
package br.com.fenlalin.prolog.entrega.verificacao_dados.data;

import android.content.Context;

import androidx.annotation.NonNull;

import br.com.fenlalin.prolog.commons.base.BaseRepositorio;
import br.com.fenlalin.prolog.commons.colaborador.Unidade;
import br.com.fenlalin.prolog.commons.util.Preconditions;
import br.com.fenlalin.prolog.entrega.verificacao_dados.model.MapaTracking;
import br.com.fenlalin.prolog.entrega.verificacao_dados.model.MapaTrackingHolder;

import java.util.List;

import retrofit2.Response;

public final class VerificacaoDadosRepositorioImpl extends BaseRepositorio implements VerificacaoDadosRepositorio {

    /**
     * Construtor do repositório.
     */
    public VerificacaoDadosRepositorioImpl() {
    }

    @Override
    public List<MapaTrackingHolder> getHolderMapaTracking(@NonNull final Context context,
                                                          @NonNull final Unidade unidade,
                                                          final int ano,
                                                          final int mes) throws Exception {
        Preconditions.checkNotNull(context, "context não pode ser null!");
        Preconditions.checkNotNull(unidade, "unidade não pode ser null!");
        Preconditions.checkArgument(ano > 0, "ano precisa ser > 0!");
        Preconditions.checkArgument(mes > 0, "mes precisa estar entre [1, 12]!");

        // Runs before the request so connectivity is verified first; whatever it throws propagates
        // through the throws Exception clause.
        ensureNetworkConnection(context);

        // execute() blocks the calling thread until the server answers; unidade.codigo, ano and
        // mes fill the path placeholders.
        final Response<List<MapaTrackingHolder>> response = getRestService(VerificacaoDadosRest.class)
                .getHolderMapasTracking(ano, mes, unidade.codigo)
                .execute();

        final List<MapaTrackingHolder> mapaTrackingDiaList = handleResponse(response);
        // diaOk starts true for each day and becomes false at the first MapaTracking missing mapa
        // or tracking. For example, [{mapa 10, tracking 7}, {mapa 12, tracking null}] gives false,
        // and an empty mapas list leaves it true.
        for (final MapaTrackingHolder holder : mapaTrackingDiaList) {
            holder.diaOk = true;
            for (final MapaTracking mapaTracking : holder.mapas) {
                if (mapaTracking.mapa == null || mapaTracking.tracking == null) {
                    holder.diaOk = false;
                    break;
                }
            }
        }
        return mapaTrackingDiaList;
    }
}
