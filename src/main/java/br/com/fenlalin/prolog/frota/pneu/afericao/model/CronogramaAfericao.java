package br.com.fenlalin.prolog.frota.pneu.afericao.model;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

/**
 * Cronograma de aferição das unidades pedidas: os modelos com suas placas e os totais de
 * veículos com sulco, pressão e os dois dentro do prazo.
 */
public final class CronogramaAfericao {
    public List<ModeloPlacasAfericao> modelosPlacasAfericao = new ArrayList<>();
    public int totalVeiculos;
    public int totalSulcosOk;
    public int totalPressaoOk;
    public int totalSulcoPressaoOk;

    public CronogramaAfericao() {
    }

    /**
     * Marca como aferida hoje a placa informada, no tipo de medição feito, e atualiza os totais de
     * veículos dentro do prazo.
     */
    public void marcarPlacaAferida(@NonNull final String placa,
                                   @NonNull final TipoMedicaoColetadaAfericao tipoAfericao) {
        // Only the first plate equal to placa is updated. An unknown plate changes nothing.
        for (final ModeloPlacasAfericao modelo : modelosPlacasAfericao) {
            for (final ModeloPlacasAfericao.PlacaAfericao placaAfericao : modelo.placasAfericao) {
                if (placa.equals(placaAfericao.placa)) {
                    // The state before the change is kept so that a counter rises only when a
                    // plate moves from out of deadline to in deadline. A plate that was already in
                    // deadline is not counted twice.
                    final boolean sulcoOkAntes = placaAfericao.isSulcoNoPrazo();
                    final boolean pressaoOkAntes = placaAfericao.isPressaoNoPrazo();
                    final boolean placaOkAntes = placaAfericao.isPlacaNoPrazo();
                    // Zero means measured today. A type other than PRESSAO resets the groove
                    // interval and a type other than SULCO resets the pressure interval, so a
                    // combined measurement resets both.
                    if (tipoAfericao != TipoMedicaoColetadaAfericao.PRESSAO) {
                        placaAfericao.intervaloUltimaAfericaoSulco = 0;
                    }
                    if (tipoAfericao != TipoMedicaoColetadaAfericao.SULCO) {
                        placaAfericao.intervaloUltimaAfericaoPressao = 0;
                    }
                    if (!sulcoOkAntes && placaAfericao.isSulcoNoPrazo()) {
                        totalSulcosOk++;
                        modelo.qtdModeloSulcoOk++;
                    }
                    if (!pressaoOkAntes && placaAfericao.isPressaoNoPrazo()) {
                        totalPressaoOk++;
                        modelo.qtdModeloPressaoOk++;
                    }
                    if (!placaOkAntes && placaAfericao.isPlacaNoPrazo()) {
                        totalSulcoPressaoOk++;
                        modelo.qtdModeloSulcoPressaoOk++;
                    }
                    return;
                }
            }
        }
    }

    /**
     * Os modelos que têm alguma placa fora do prazo, cada um apenas com essas placas.
     */
    public List<ModeloPlacasAfericao> getModelosPlacasAfericaoPendente() {
        // Returns new model objects, leaving the original models and their counters untouched. The
        // plates inside the copies are the same objects as in the originals.
        final List<ModeloPlacasAfericao> pendentes = new ArrayList<>();
        for (final ModeloPlacasAfericao modelo : modelosPlacasAfericao) {
            final List<ModeloPlacasAfericao.PlacaAfericao> placas = new ArrayList<>();
            for (final ModeloPlacasAfericao.PlacaAfericao placa : modelo.placasAfericao) {
                if (!placa.isPlacaNoPrazo()) {
                    placas.add(placa);
                }
            }
            // Models whose plates are all in deadline are left out. When every plate is in
            // deadline the result is an empty list.
            if (!placas.isEmpty()) {
                pendentes.add(modelo.copyWith(placas));
            }
        }
        return pendentes;
    }
}
