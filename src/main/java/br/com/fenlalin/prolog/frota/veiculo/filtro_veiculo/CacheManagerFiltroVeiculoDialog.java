/*
 * Keeps three levels of lookup results in one process-wide instance: the company list, vehicle
 * types keyed by unit code, and plate lists keyed by a text built from unit and type codes. Every
 * public method is synchronized, so calls from different threads do not interleave. Each put
 * stores a copy of the list it is given, while each get hands back the stored list itself. A null
 * result means nothing is cached for that key, or the key argument was null.
 */
package br.com.fenlalin.prolog.frota.veiculo.filtro_veiculo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.fenlalin.prolog.commons.colaborador.Empresa;
import br.com.fenlalin.prolog.commons.colaborador.Unidade;
import br.com.fenlalin.prolog.commons.veiculo.TipoVeiculo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * In-memory cache of what FiltroVeiculoDialog fetched, so a recreated dialog (rotation) rebuilds
 * its levels without fetching again: the companies with their units, the vehicle types of a unit
 * and the plates of a unit and type. Lives as long as the process.
 */
public final class CacheManagerFiltroVeiculoDialog {
    /**
     * Created on the first getInstance call and never reset here.
     */
    private static CacheManagerFiltroVeiculoDialog sInstance;

    @Nullable
    private List<Empresa> mEmpresas;
    /**
     * A later put for the same unit code replaces the earlier list.
     */
    private final Map<Long, List<TipoVeiculo>> mTiposVeiculoPorUnidade = new HashMap<>();
    private final Map<String, List<VeiculoFiltroDialog>> mPlacasPorUnidadeTipo = new HashMap<>();

    private CacheManagerFiltroVeiculoDialog() {
    }

    @NonNull
    public static synchronized CacheManagerFiltroVeiculoDialog getInstance() {
        if (sInstance == null) {
            sInstance = new CacheManagerFiltroVeiculoDialog();
        }
        return sInstance;
    }

    @Nullable
    public synchronized List<Empresa> getEmpresas() {
        return mEmpresas;
    }

    public synchronized void putEmpresas(@NonNull final List<Empresa> empresas) {
        mEmpresas = new ArrayList<>(empresas);
    }

    @Nullable
    public synchronized List<TipoVeiculo> getTiposVeiculo(@Nullable final Unidade unidade) {
        // A null unit gives null, the same answer as a unit that was never cached.
        return unidade == null ? null : mTiposVeiculoPorUnidade.get(unidade.codigo);
    }

    public synchronized void putTiposVeiculo(@NonNull final Unidade unidade,
                                             @NonNull final List<TipoVeiculo> tiposVeiculo) {
        mTiposVeiculoPorUnidade.put(unidade.codigo, new ArrayList<>(tiposVeiculo));
    }

    @Nullable
    public synchronized List<VeiculoFiltroDialog> getPlacas(@Nullable final Unidade unidade,
                                                           @Nullable final TipoVeiculo tipoVeiculo) {
        if (unidade == null || tipoVeiculo == null) {
            return null;
        }
        return mPlacasPorUnidadeTipo.get(createKey(unidade, tipoVeiculo));
    }

    public synchronized void putPlacas(@NonNull final Unidade unidade,
                                       @NonNull final TipoVeiculo tipoVeiculo,
                                       @NonNull final List<VeiculoFiltroDialog> placas) {
        mPlacasPorUnidadeTipo.put(createKey(unidade, tipoVeiculo), new ArrayList<>(placas));
    }

    @NonNull
    private String createKey(@NonNull final Unidade unidade, @NonNull final TipoVeiculo tipoVeiculo) {
        // Unit 12 with type 3 gives "12_3". The underscore keeps unit 1 with type 23 ("1_23")
        // apart from unit 12 with type 3; without it both would read "123".
        return unidade.codigo + "_" + tipoVeiculo.codigo;
    }
}
