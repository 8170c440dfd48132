package br.com.fenlalin.prolog.frota.pneu.servicos.model;

import android.content.Context;
import android.text.Spanned;

import androidx.annotation.NonNull;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.util.HtmlUtils;
import br.com.fenlalin.prolog.commons.util.StringUtils;

/**
 * Quantidade de serviços de um veículo.
 */
public final class QuantidadeServicosVeiculo extends QuantidadeServicos {

    /**
     * Boxed, so a missing code stays null instead of becoming zero.
     */
    public Long codVeiculo;

    public String placaVeiculo;

    public String identificadorFrota;

    public QuantidadeServicosVeiculo() {
    }

    public Long getCodVeiculo() {
        return codVeiculo;
    }

    public String getPlacaVeiculo() {
        return placaVeiculo;
    }

    public String getIdentificadorFrota() {
        return identificadorFrota;
    }

    /**
     * The label in bold followed by the plate; the plate is always the end of the text.
     */
    @NonNull
    public Spanned getPlacaVeiculoHighlighted(@NonNull final Context context) {
        // A null plate becomes an empty string, so the label never shows the word null.
        return HtmlUtils.fromHtml(context.getString(R.string.text_pneu_os_placa_highlighted,
                StringUtils.nullToEmpty(placaVeiculo)));
    }

    /**
     * The label in bold followed by the fleet id; the id is always the end of the text.
     */
    @NonNull
    public Spanned getIdentificadorFrotaHighlighted(@NonNull final Context context) {
        // A null fleet id becomes an empty string, so the label never shows the word null.
        return HtmlUtils.fromHtml(context.getString(R.string.text_pneu_os_identificador_frota_highlighted,
                StringUtils.nullToEmpty(identificadorFrota)));
    }
}
