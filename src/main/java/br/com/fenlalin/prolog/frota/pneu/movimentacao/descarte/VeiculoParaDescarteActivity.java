/*
 * Sets up the discard screen for the vehicle-to-discard flow: the origin is hidden, its label and
 * background resources are fixed here, and VEICULO_PARA_DESCARTE is the flow state passed on.
 */
package br.com.fenlalin.prolog.frota.pneu.movimentacao.descarte;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.frota.pneu.movimentacao.controller.FlowStateType;

public final class VeiculoParaDescarteActivity extends MovimentacaoParaDescarteActivity {

    @Override
    protected boolean shouldShowOrigem() {
        return false;
    }

    @Override
    protected int getOrigemStringRes() {
        return R.string.text_pneu_movimentacao_tipo_veiculo_caps;
    }

    @Override
    protected int getOrigemBackgroundRes() {
        return R.drawable.partial_pneu_status_background_aplicado;
    }

    @Override
    protected FlowStateType getFlowStateType() {
        return FlowStateType.VEICULO_PARA_DESCARTE;
    }
}
