package br.com.fenlalin.prolog.frota.pneu.afericao.model;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

/**
 * Um modelo de veículo do cronograma de aferição com as placas desse modelo.
 */
public final class ModeloPlacasAfericao {
    public String nomeModelo;
    public int totalVeiculosModelo;
    public int qtdModeloSulcoOk;
    public int qtdModeloPressaoOk;
    public int qtdModeloSulcoPressaoOk;
    public List<PlacaAfericao> placasAfericao = new ArrayList<>();

    public ModeloPlacasAfericao() {
    }

    /**
     * Verdadeiro quando todas as placas estão com sulco e pressão dentro do prazo.
     */
    public boolean isTodosNoPrazo() {
        // An empty plate list returns true here and also true in isTodosForaPrazo.
        for (final PlacaAfericao placa : placasAfericao) {
            if (!placa.isPlacaNoPrazo()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Verdadeiro quando nenhuma placa está dentro do prazo.
     */
    public boolean isTodosForaPrazo() {
        for (final PlacaAfericao placa : placasAfericao) {
            if (placa.isPlacaNoPrazo()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Uma placa do cronograma. Os intervalos são os dias desde a última aferição (-1 quando nunca
     * foi aferida) e as metas os dias máximos entre aferições.
     */
    public static final class PlacaAfericao {
        public String placa;
        public String identificadorFrota;
        public Long codigoVeiculo;
        public Long codUnidadePlaca;
        public Long codTipoVeiculo;
        public String nomeTipoVeiculo;
        /**
         * Days since the last measurement, with -1 meaning never measured.
         */
        public int intervaloUltimaAfericaoSulco;
        public int intervaloUltimaAfericaoPressao;
        public int metaAfericaoSulco;
        public int metaAfericaoPressao;
        public int quantidadePneus;
        public int quantidadePneusFaltando;
        public FormaColetaDadosAfericaoEnum formaColetaDadosSulco;
        public FormaColetaDadosAfericaoEnum formaColetaDadosPressao;
        public FormaColetaDadosAfericaoEnum formaColetaDadosSulcoPressao;

        public PlacaAfericao() {
        }

        public String getPlaca() {
            return placa;
        }

        public String getIdentificadorFrota() {
            return identificadorFrota;
        }

        public boolean isPlacaNoPrazo() {
            return isSulcoNoPrazo() && isPressaoNoPrazo();
        }

        /**
         * Um tipo de medição que a placa não pode aferir não atrasa o prazo.
         */
        public boolean isSulcoNoPrazo() {
            // -1 is always out of deadline when the type can be measured. With a goal of 30, an
            // interval of 30 is in deadline and 31 is not.
            return (intervaloUltimaAfericaoSulco >= 0 && intervaloUltimaAfericaoSulco <= metaAfericaoSulco)
                    || !podeAferir(formaColetaDadosSulco);
        }

        public boolean isPressaoNoPrazo() {
            return (intervaloUltimaAfericaoPressao >= 0 && intervaloUltimaAfericaoPressao <= metaAfericaoPressao)
                    || !podeAferir(formaColetaDadosPressao);
        }

        /**
         * A type can be measured if its own form, or the combined form, is set and not BLOQUEADO.
         * A null form counts as not measurable, so a plate with all three forms null is always in
         * deadline.
         */
        private boolean podeAferir(final FormaColetaDadosAfericaoEnum forma) {
            return (forma != null && !forma.isBloqueado())
                    || (formaColetaDadosSulcoPressao != null && !formaColetaDadosSulcoPressao.isBloqueado());
        }
    }

    @NonNull
    ModeloPlacasAfericao copyWith(@NonNull final List<PlacaAfericao> placas) {
        // The counters are copied from the whole model and not recounted from placas. The given
        // list is used as is, without copying.
        final ModeloPlacasAfericao modelo = new ModeloPlacasAfericao();
        modelo.nomeModelo = nomeModelo;
        modelo.totalVeiculosModelo = totalVeiculosModelo;
        modelo.qtdModeloSulcoOk = qtdModeloSulcoOk;
        modelo.qtdModeloPressaoOk = qtdModeloPressaoOk;
        modelo.qtdModeloSulcoPressaoOk = qtdModeloSulcoPressaoOk;
        modelo.placasAfericao = placas;
        return modelo;
    }
}
