package br.com.fenlalin.prolog.frota.pneu.movimentacao;

import androidx.annotation.NonNull;

import br.com.fenlalin.prolog.commons.veiculo.Veiculo;
import br.com.fenlalin.prolog.frota.pneu.model.Pneu;
import br.com.fenlalin.prolog.frota.pneu.movimentacao._model.Movimentacao;
import br.com.fenlalin.prolog.frota.pneu.movimentacao._model.OrigemDestinoConstants;
import br.com.fenlalin.prolog.frota.pneu.movimentacao._model.destino.DestinoVeiculo;

import java.util.List;

/**
 * Garante a integridade dos dados de um {@link Veiculo} ao aplicar a mudança de estado de seus {@link Pneu}
 * a partir de uma {@link Movimentacao}.
 */
public final class AplicadorMovimentacao {

    /**
     * Aplica as {@param movimentacoes} passadas e gera um novo Veículo, desta forma garantindo a
     * integridade entre seus Pneus.
     */
    @NonNull
    public Veiculo aplicaMovimentacoesVeiculo(
            @NonNull final Veiculo veiculoOrigem,
            @NonNull final List<Movimentacao> movimentacoes) {
        // Works on a copy so the origin vehicle stays untouched if a movement fails midway.
        final Veiculo veiculoCopy = veiculoOrigem.copy();
        final List<Pneu> pneusVeiculo = veiculoCopy.getPneus();
        Movimentacao currentTrans;
        // Movements apply in list order, so a later one sees the tire set left by earlier ones.
        for (int i = 0; i < movimentacoes.size(); i++) {
            currentTrans = movimentacoes.get(i);
            // Tratando remoção de pneus do veículo.
            if (currentTrans.isFromOrigem(OrigemDestinoConstants.VEICULO)
                    && !currentTrans.isToDestino(OrigemDestinoConstants.VEICULO)) {
                // Removal relies on Pneu equality; a tire not on the vehicle leaves the list
                // unchanged.
                pneusVeiculo.remove(currentTrans.getPneu());
            }

            // Tratando inserção de pneus no veículo.
            if (!currentTrans.isFromOrigem(OrigemDestinoConstants.VEICULO)
                    && currentTrans.isToDestino(OrigemDestinoConstants.VEICULO)) {
                pneusVeiculo.add(currentTrans.getPneu());
            }

            // Movimentação entre pneus do veículo.
            if (currentTrans.isFromOrigemToDestino(OrigemDestinoConstants.VEICULO, OrigemDestinoConstants.VEICULO)) {
                // indexOf returns -1 when the tire is absent, making get throw, so the tire must
                // already be on the vehicle.
                final Pneu pneu = pneusVeiculo.get(pneusVeiculo.indexOf(currentTrans.getPneu()));
                // A vehicle-to-vehicle movement must carry a DestinoVeiculo destination or the
                // cast fails.
                final DestinoVeiculo destino = (DestinoVeiculo) currentTrans.getDestino();
                pneu.setPosicaoAtual(destino.getPosicaoDestinoPneu());
            }
        }
        return veiculoCopy;
    }
}
