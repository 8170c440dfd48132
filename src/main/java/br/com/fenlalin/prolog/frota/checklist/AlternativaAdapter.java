/*
 * Contract for one checklist answer alternative: its text, priority, media-attachment requirement,
 * display order, selection state, critical flag and the free-text answer for "other" alternatives.
 */
package br.com.fenlalin.prolog.frota.checklist;

import br.com.fenlalin.prolog.frota.checklist._model.PrioridadeAlternativa;
import br.com.fenlalin.prolog.frota.checklist._model.realizacao.AnexoMidiaChecklistEnum;

public interface AlternativaAdapter {

    String getDescricaoAlternativa();

    PrioridadeAlternativa getPrioridade();

    AnexoMidiaChecklistEnum getAnexoMidia();

    int getOrdemExibicao();

    boolean isAlternativaSelecionada();

    boolean isAlternativaTipoOutros();

    String getRespostaTipoOutros();

    boolean isCritica();

}
