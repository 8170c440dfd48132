/*
 * Lists the ways an inspection's data can be collected, each carrying three text resources and an
 * icon. The permission checks (isBloqueado, podeTudo, podeAferidor, podeManual) look only at the
 * constant itself. So the configured value alone decides which collection paths apply. The text
 * getters pick whichever of the three strings fits a given screen, and the listing getter shares
 * the viewing string.
 */
package br.com.fenlalin.prolog.frota.pneu.afericao.model;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import br.com.fenlalin.prolog.R;

/**
 * Formas de coleta dos dados de uma aferição. Para cada tipo de medição a empresa configura quais
 * formas são permitidas (BLOQUEADO, EQUIPAMENTO, MANUAL ou MANUAL_EQUIPAMENTO); a forma usada numa
 * aferição realizada é sempre EQUIPAMENTO ou MANUAL.
 */
public enum FormaColetaDadosAfericaoEnum {
    /**
     * Constructor arguments come in this order: collection text, viewing text, service-closing
     * text, icon. BLOQUEADO and MANUAL_EQUIPAMENTO repeat one text in all three places, and
     * MANUAL_EQUIPAMENTO reuses the equipment icon.
     */
    BLOQUEADO(R.string.text_pneu_afericao_forma_coleta_bloqueado,
            R.string.text_pneu_afericao_forma_coleta_bloqueado,
            R.string.text_pneu_afericao_forma_coleta_bloqueado,
            R.drawable.ic_forma_coleta_bloqueado),
    EQUIPAMENTO(R.string.text_pneu_afericao_forma_coleta_aferindo_com_aferidor,
            R.string.text_pneu_afericao_forma_coleta_aferido_com_aferidor,
            R.string.text_pneu_afericao_forma_coleta_fechado_com_aferidor,
            R.drawable.ic_forma_coleta_equipamento),
    MANUAL(R.string.text_pneu_afericao_forma_coleta_aferindo_manualmente,
            R.string.text_pneu_afericao_forma_coleta_aferido_manualmente,
            R.string.text_pneu_afericao_forma_coleta_fechado_manualmente,
            R.drawable.ic_forma_coleta_manual),
    MANUAL_EQUIPAMENTO(R.string.text_pneu_afericao_forma_coleta_manual_equipamento,
            R.string.text_pneu_afericao_forma_coleta_manual_equipamento,
            R.string.text_pneu_afericao_forma_coleta_manual_equipamento,
            R.drawable.ic_forma_coleta_equipamento);

    @StringRes
    private final int stringResFormaRealizacaoColeta;
    @StringRes
    private final int stringResVisualizacaoAfericao;
    @StringRes
    private final int stringResFechamentoServico;
    @DrawableRes
    private final int iconRes;

    FormaColetaDadosAfericaoEnum(@StringRes final int stringResFormaRealizacaoColeta,
                                 @StringRes final int stringResVisualizacaoAfericao,
                                 @StringRes final int stringResFechamentoServico,
                                 @DrawableRes final int iconRes) {
        this.stringResFormaRealizacaoColeta = stringResFormaRealizacaoColeta;
        this.stringResVisualizacaoAfericao = stringResVisualizacaoAfericao;
        this.stringResFechamentoServico = stringResFechamentoServico;
        this.iconRes = iconRes;
    }

    @NonNull
    public String asString() {
        // Returns the constant name, which is the same text that valueOf turns back into the
        // constant.
        return name();
    }

    public boolean isBloqueado() {
        return this == BLOQUEADO;
    }

    public boolean podeTudo() {
        return this == MANUAL_EQUIPAMENTO;
    }

    public boolean podeAferidor() {
        // MANUAL_EQUIPAMENTO passes both this check and podeManual, while BLOQUEADO passes
        // neither.
        return this == EQUIPAMENTO || this == MANUAL_EQUIPAMENTO;
    }

    public boolean podeManual() {
        return this == MANUAL || this == MANUAL_EQUIPAMENTO;
    }

    /**
     * Texto exibido durante a aferição (ex.: "Aferindo com aferidor").
     */
    @StringRes
    public int getStringResFormaRealizacaoColeta() {
        return stringResFormaRealizacaoColeta;
    }

    /**
     * Texto exibido na visualização de uma aferição já realizada.
     */
    @StringRes
    public int getStringResFormaRealizacaoColetaVisualizacaoAfericao() {
        return stringResVisualizacaoAfericao;
    }

    /**
     * Texto exibido na listagem de aferições realizadas.
     */
    @StringRes
    public int getStringResFormaRealizacaoColetaListagemAfericoes() {
        // Returns the same resource as the viewing text; the two getters differ only in name.
        return stringResVisualizacaoAfericao;
    }

    /**
     * Texto exibido num serviço de pneu fechado com esta forma de coleta.
     */
    @StringRes
    public int getStringResFormaRealizacaoColetaFechamentoServico() {
        return stringResFechamentoServico;
    }

    @DrawableRes
    public int getIconRes() {
        return iconRes;
    }

    @DrawableRes
    public int getIconBackgroundRes() {
        // Only EQUIPAMENTO gets the equipment background. MANUAL_EQUIPAMENTO and BLOQUEADO fall to
        // the manual one, even though MANUAL_EQUIPAMENTO shows the equipment icon.
        return this == EQUIPAMENTO
                ? R.drawable.partial_forma_coleta_background_equipamento
                : R.drawable.partial_forma_coleta_background_manual;
    }
}
