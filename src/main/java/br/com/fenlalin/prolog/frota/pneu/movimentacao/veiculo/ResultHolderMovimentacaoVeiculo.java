/*
 * Bundles the vehicle, the unit's mapped transitions and the relocation settings into one
 * immutable result. At construction the settings DTO is turned into a RelocationSettingsModel, so
 * callers only ever see the model.
 */
package br.com.fenlalin.prolog.frota.pneu.movimentacao.veiculo;

import androidx.annotation.NonNull;

import br.com.fenlalin.prolog.commons.veiculo.Veiculo;
import br.com.fenlalin.prolog.frota.pneu.movimentacao.motivomovimento._model.TransicaoExistenteUnidadeAndroid;
import br.com.fenlalin.prolog.frota.pneu.movimentacao.veiculo.settings.RelocationSettingsModel;
import br.com.fenlalin.prolog.frota.pneu.movimentacao.veiculo.settings.VehicleTireRelocationSettingsDto;

final class ResultHolderMovimentacaoVeiculo {
    @NonNull
    private final Veiculo veiculo;
    @NonNull
    private final TransicaoExistenteUnidadeAndroid motivosMapeamentoUnidade;
    /**
     * Built from the DTO in the constructor rather than passed in.
     */
    @NonNull
    private final RelocationSettingsModel configs;

    ResultHolderMovimentacaoVeiculo(@NonNull final Veiculo veiculo,
                                    @NonNull final TransicaoExistenteUnidadeAndroid motivosMapeamentoUnidade,
                                    @NonNull final VehicleTireRelocationSettingsDto configs) {
        this.veiculo = veiculo;
        this.motivosMapeamentoUnidade = motivosMapeamentoUnidade;
        // The DTO is read once here and not stored. Its four getter values go to the model by
        // position, so this argument order must match the RelocationSettingsModel constructor.
        this.configs = new RelocationSettingsModel(
                configs.getRetreadedTireInSteeringAxle(),
                configs.getDistinctTireSizeInSameAxle(),
                configs.getDistinctMillimetersInPairTires(),
                configs.getMaximumMillimetersDifference()
        );
    }

    @NonNull
    public Veiculo getVeiculo() {
        return veiculo;
    }

    @NonNull
    public TransicaoExistenteUnidadeAndroid getMotivosMapeamentoUnidade() {
        return motivosMapeamentoUnidade;
    }

    @NonNull
    public RelocationSettingsModel getConfigs() {
        return configs;
    }
}
