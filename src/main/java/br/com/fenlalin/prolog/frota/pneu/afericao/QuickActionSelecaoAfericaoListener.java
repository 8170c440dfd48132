package br.com.fenlalin.prolog.frota.pneu.afericao;

import br.com.fenlalin.prolog.commons.ui.custom.quickaction.QuickActionWidget;
import br.com.fenlalin.prolog.frota.pneu.afericao.model.TipoMedicaoColetadaAfericao;

/**
 * Cliques no {@link QuickActionSelecaoAfericao}: um tipo de medição permitido ou um dos tipos
 * bloqueados para a aferição.
 */
public interface QuickActionSelecaoAfericaoListener {

    /**
     * Only an allowed type carries its type. The blocked callbacks carry none, one callback per
     * blocked combination.
     */
    void onValidItemClicked(TipoMedicaoColetadaAfericao tipoMedicaoColetadaAfericao,
                            QuickActionWidget widget,
                            int positionClicked);

    void onAfericaoSulcoBloqueadaClicked(QuickActionWidget widget, int positionClicked);

    void onAfericaoPressaoBloqueadaClicked(QuickActionWidget widget, int positionClicked);

    void onAfericaoSulcoPressaoBloqueadaClicked(QuickActionWidget widget, int positionClicked);
}
