/*
 * Turns the offline vehicle models into rows for the Room veiculo table. Every row gets the same
 * local unit id and the same UTC timestamp that the caller passes in.
 */
package br.com.fenlalin.prolog.frota.checklist.offline.data.room.veiculo;

import androidx.annotation.NonNull;

import br.com.fenlalin.prolog.frota.checklist.offline._model.VeiculoChecklistOffline;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Classe que faz a conversão de um {@link VeiculoChecklistOffline} para um {@link VeiculoChecklistDb}
 */
public final class VeiculoChecklistConverter {

    /**
     * Throwing here, even through reflection, keeps this class a holder of static conversion
     * methods only.
     */
    private VeiculoChecklistConverter() {
        throw new IllegalStateException("VeiculoChecklistConverter cannot be instantiated!");
    }

    /**
     * The result list is sized to the input and keeps its order, and an empty input gives an empty
     * list. New rows keep id 0, which the insert statement turns into NULL so that SQLite assigns
     * the key.
     */
    @NonNull
    public static List<VeiculoChecklistDb> convertToVeiculoUnidadeDb(long idUnidadeBdLocal,
                                                                     @NonNull Date dataHoraAtualUtc,
                                                                     @NonNull List<VeiculoChecklistOffline> veiculosUnidades) {
        final List<VeiculoChecklistDb> veiculosDb = new ArrayList<>(veiculosUnidades.size());
        for (int i = 0; i < veiculosUnidades.size(); i++) {
            final VeiculoChecklistOffline veiculo = veiculosUnidades.get(i);
            veiculosDb.add(new VeiculoChecklistDb(
                    veiculo.getCodVeiculo(),
                    veiculo.getPlacaVeiculo(),
                    veiculo.getCodTipoVeiculo(),
                    veiculo.getKmAtualVeiculo(),
                    idUnidadeBdLocal,
                    dataHoraAtualUtc));
        }
        return veiculosDb;
    }
}
