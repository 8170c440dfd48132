/*
 * Maps each state of the tire movement flow to the Activity to open while that state is current,
 * through the FlowState contract. A caller can keep a constant as its current state and ask it for
 * the Activity class to start. Each constant has its own body overriding getActivityClass, and the
 * enum gives no shared implementation, so a new constant without a body will not compile.
 */
package br.com.fenlalin.prolog.frota.pneu.movimentacao.controller;

import android.app.Activity;

import br.com.fenlalin.prolog.frota.pneu.movimentacao.analise.AnaliseParaEstoqueActivity;
import br.com.fenlalin.prolog.frota.pneu.movimentacao.analise.MovimentacaoAnaliseActivity;
import br.com.fenlalin.prolog.frota.pneu.movimentacao.descarte.AnaliseParaDescarteActivity;
import br.com.fenlalin.prolog.frota.pneu.movimentacao.descarte.EstoqueParaDescarteActivity;
import br.com.fenlalin.prolog.frota.pneu.movimentacao.descarte.VeiculoParaDescarteActivity;
import br.com.fenlalin.prolog.frota.pneu.movimentacao.estoque.MovimentacaoEstoqueActivity;
import br.com.fenlalin.prolog.frota.pneu.movimentacao.motivomovimento.AplicacaoMotivoMovimentoActivity;
import br.com.fenlalin.prolog.frota.pneu.movimentacao.resumo.ResumoMovimentacaoActivity;
import br.com.fenlalin.prolog.frota.pneu.movimentacao.veiculo.MovimentacaoVeiculoActivity;

/**
 * Estados do fluxo de movimentações de pneus, cada um associado a uma única Activity.
 */
public enum FlowStateType implements FlowState {
    /**
     * Declaration order sets ordinal() and the order of values(), so reordering constants changes
     * any code that relies on either.
     */
    SELECIONANDO_PNEUS_DO_ESTOQUE {
        @Override
        public Class<? extends Activity> getActivityClass() {
            return MovimentacaoEstoqueActivity.class;
        }
    },
    SELECIONANDO_PNEUS_DO_VEICULO {
        @Override
        public Class<? extends Activity> getActivityClass() {
            return MovimentacaoVeiculoActivity.class;
        }
    },
    SELECIONANDO_PNEUS_DA_ANALISE {
        @Override
        public Class<? extends Activity> getActivityClass() {
            return MovimentacaoAnaliseActivity.class;
        }
    },
    /**
     * Every constant returns a different Activity class, so a given Activity class identifies
     * exactly one state.
     */
    APLICANDO_MOTIVO_MOVIMENTO {
        @Override
        public Class<? extends Activity> getActivityClass() {
            return AplicacaoMotivoMovimentoActivity.class;
        }
    },
    /**
     * From here on, each state names an origin and a destination pair.
     */
    ANALISE_PARA_ESTOQUE {
        @Override
        public Class<? extends Activity> getActivityClass() {
            return AnaliseParaEstoqueActivity.class;
        }
    },
    ANALISE_PARA_DESCARTE {
        @Override
        public Class<? extends Activity> getActivityClass() {
            return AnaliseParaDescarteActivity.class;
        }
    },
    ESTOQUE_PARA_DESCARTE {
        @Override
        public Class<? extends Activity> getActivityClass() {
            return EstoqueParaDescarteActivity.class;
        }
    },
    VEICULO_PARA_DESCARTE {
        @Override
        public Class<? extends Activity> getActivityClass() {
            return VeiculoParaDescarteActivity.class;
        }
    },
    /**
     * The trailing comma after this last constant is legal Java and adds no constant.
     */
    RESUMO_MOVIMENTACAO {
        @Override
        public Class<? extends Activity> getActivityClass() {
            return ResumoMovimentacaoActivity.class;
        }
    },
}
