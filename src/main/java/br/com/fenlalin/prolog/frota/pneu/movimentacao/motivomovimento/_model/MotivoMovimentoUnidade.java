/*
 * Pairs a movement motive's code with its description. The description serves as the search title
 * and as the list label, so the motive can appear both in searchable lists and in click-to-select
 * fields.
 */
package br.com.fenlalin.prolog.frota.pneu.movimentacao.motivomovimento._model;

import android.content.Context;

import br.com.fenlalin.prolog.commons.ui.custom.ClickToSelectEditText;
import br.com.fenlalin.prolog.commons.ui.custom.PrologSearchable;

/**
 * Um motivo de movimento que a unidade aceita para uma transição de origem/destino.
 */
public final class MotivoMovimentoUnidade implements PrologSearchable, ClickToSelectEditText.Listable {

    private final Long codMotivoMovimento;

    private final String descricaoMotivoMovimento;

    public MotivoMovimentoUnidade(final Long codMotivoMovimento,
                                  final String descricaoMotivoMovimento) {
        this.codMotivoMovimento = codMotivoMovimento;
        this.descricaoMotivoMovimento = descricaoMotivoMovimento;
    }

    public Long getCodMotivoMovimento() {
        return codMotivoMovimento;
    }

    public String getDescricaoMotivoMovimento() {
        return descricaoMotivoMovimento;
    }

    @Override
    public String getTitle() {
        return descricaoMotivoMovimento;
    }

    /**
     * Every motive can be selected. Nothing here filters any of them out.
     */
    @Override
    public boolean isSelectable() {
        return true;
    }

    @Override
    public String getLabel(final Context context) {
        // The context is not used. The label is the description itself.
        return descricaoMotivoMovimento;
    }

    /**
     * Always true, so no motive is ever shown as disabled.
     */
    @Override
    public boolean enabled() {
        return true;
    }
}
