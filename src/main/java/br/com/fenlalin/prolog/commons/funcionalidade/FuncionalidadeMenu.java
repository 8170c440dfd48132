/*
 * Lists the feature menus and gives each one a creation strategy and a click handler. Each
 * constant must supply its own creation strategy. ESTOQUE and VEICULO do not override the click
 * handler, so they fall back to the shared default handler instance. Each override creates a new
 * strategy or handler object on every call instead of caching one. FuncionalidadesFragment keeps a
 * constant in its arguments and asks it for a click handler on each tap, so a new handler object
 * is created per tap wherever a constant overrides it.
 */
package br.com.fenlalin.prolog.commons.funcionalidade;

import br.com.fenlalin.prolog.frota.checklist.FuncionalidadeChecklistCreation;
import br.com.fenlalin.prolog.frota.checklist.FuncionalidadeChecklistItemClickHandler;
import br.com.fenlalin.prolog.frota.inventory.FuncionalidadeEstoqueCreation;
import br.com.fenlalin.prolog.frota.ordemservico.FuncionalidadeOrdemServicoCreation;
import br.com.fenlalin.prolog.frota.ordemservico.FuncionalidadeOrdemServicoItemClickHandler;
import br.com.fenlalin.prolog.frota.pneu.FuncionalidadePneuCreation;
import br.com.fenlalin.prolog.frota.pneu.FuncionalidadePneuItemClickHandler;
import br.com.fenlalin.prolog.frota.pneu.afericao.FuncionalidadeAfericaoCreation;
import br.com.fenlalin.prolog.frota.pneu.afericao.FuncionalidadeAfericaoItemClickHandler;
import br.com.fenlalin.prolog.frota.pneu.movimentacao.FuncionalidadeMovimentacaoCreation;
import br.com.fenlalin.prolog.frota.pneu.movimentacao.FuncionalidadeMovimentacaoItemClickHandler;
import br.com.fenlalin.prolog.frota.socorrorota.FuncionalidadeSocorroRotaCreation;
import br.com.fenlalin.prolog.frota.socorrorota.FuncionalidadeSocorroRotaItemClickHandler;
import br.com.fenlalin.prolog.frota.veiculo.FuncionalidadeVeiculoCreation;

/**
 * As an enum this type is Serializable, which is how FuncionalidadesFragment can store a constant
 * in its arguments Bundle.
 */
public enum FuncionalidadeMenu {
    AFERICAO {
        @Override
        public FuncionalidadeCreationStrategy provideCreationStrategy() {
            return new FuncionalidadeAfericaoCreation();
        }

        @Override
        public FuncionalidadeItemClickHandler provideItemClickHandler() {
            return new FuncionalidadeAfericaoItemClickHandler();
        }
    },

    CHECKLIST {
        @Override
        public FuncionalidadeCreationStrategy provideCreationStrategy() {
            return new FuncionalidadeChecklistCreation();
        }

        @Override
        public FuncionalidadeItemClickHandler provideItemClickHandler() {
            return new FuncionalidadeChecklistItemClickHandler();
        }
    },

    ORDEM_DE_SERVICO {
        @Override
        public FuncionalidadeCreationStrategy provideCreationStrategy() {
            return new FuncionalidadeOrdemServicoCreation();
        }

        @Override
        public FuncionalidadeItemClickHandler provideItemClickHandler() {
            return new FuncionalidadeOrdemServicoItemClickHandler();
        }
    },

    /**
     * No click handler override here, so taps on stock items go to the default handler.
     */
    ESTOQUE {
        @Override
        public FuncionalidadeCreationStrategy provideCreationStrategy() {
            return new FuncionalidadeEstoqueCreation();
        }
    },

    SOCORRO_ROTA {
        @Override
        public FuncionalidadeCreationStrategy provideCreationStrategy() {
            return new FuncionalidadeSocorroRotaCreation();
        }

        @Override
        public FuncionalidadeItemClickHandler provideItemClickHandler() {
            return new FuncionalidadeSocorroRotaItemClickHandler();
        }
    },

    /**
     * Like ESTOQUE, vehicle items use the default click handler.
     */
    VEICULO {
        @Override
        public FuncionalidadeCreationStrategy provideCreationStrategy() {
            return new FuncionalidadeVeiculoCreation();
        }
    },

    PNEU {
        @Override
        public FuncionalidadeCreationStrategy provideCreationStrategy() {
            return new FuncionalidadePneuCreation();
        }

        @Override
        public FuncionalidadeItemClickHandler provideItemClickHandler() {
            return new FuncionalidadePneuItemClickHandler();
        }
    },

    MOVIMENTACAO {
        @Override
        public FuncionalidadeCreationStrategy provideCreationStrategy() {
            return new FuncionalidadeMovimentacaoCreation();
        }

        @Override
        public FuncionalidadeItemClickHandler provideItemClickHandler() {
            return new FuncionalidadeMovimentacaoItemClickHandler();
        }
    };

    /**
     * Being abstract, this forces every constant to name its strategy; a new constant without an
     * override does not compile.
     */
    public abstract FuncionalidadeCreationStrategy provideCreationStrategy();

    /**
     * Fallback for constants without their own handler; it returns the shared instance rather than
     * a new object.
     */
    public FuncionalidadeItemClickHandler provideItemClickHandler() {
        return DefaultFuncionalidadeItemClickHandler.getInstance();
    }
}
