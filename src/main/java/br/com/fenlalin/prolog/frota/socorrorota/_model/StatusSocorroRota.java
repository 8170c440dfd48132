package br.com.fenlalin.prolog.frota.socorrorota._model;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import br.com.fenlalin.prolog.R;

/**
 * Status of a roadside-help request, sent and received by name. A request starts ABERTO, goes to
 * EM_ATENDIMENTO when someone attends it and ends FINALIZADO or INVALIDO. Each status carries the
 * texts and colors that show it in the listing and in the view screen.
 */
public enum StatusSocorroRota {
    /**
     * Declaration order follows the lifecycle. ordinal() and compareTo() depend on it, so add new
     * statuses in their place in the flow. Since statuses travel by name, renaming a constant
     * changes what is sent and read.
     */
    ABERTO(R.string.text_socorro_status_aberto,
            R.string.text_socorro_visualizacao_status_aberto,
            R.color.socorro_rota_aberto,
            R.drawable.bg_socorro_rota_tag_status_aberto),
    EM_ATENDIMENTO(R.string.text_socorro_status_em_atendimento,
            R.string.text_socorro_visualizacao_status_em_atendimento,
            R.color.socorro_rota_em_atendimento,
            R.drawable.bg_socorro_rota_tag_status_em_atendimento),
    FINALIZADO(R.string.text_socorro_status_finalizado,
            R.string.text_socorro_visualizacao_status_finalizado,
            R.color.socorro_rota_finalizado,
            R.drawable.bg_socorro_rota_tag_status_finalizado),
    INVALIDO(R.string.text_socorro_status_invalido,
            R.string.text_socorro_visualizacao_status_invalido,
            R.color.socorro_rota_invalido,
            R.drawable.bg_socorro_rota_tag_status_invalido);

    @StringRes
    private final int statusStringRes;
    @StringRes
    private final int stringResStatusVisualizacao;
    @ColorRes
    private final int statusColorRes;
    @DrawableRes
    private final int drawableResTagStatusPlacaVisualizacao;

    /**
     * Every status must supply all four resources; a new status needs its own strings, color and
     * tag drawable.
     */
    StatusSocorroRota(@StringRes final int statusStringRes,
                      @StringRes final int stringResStatusVisualizacao,
                      @ColorRes final int statusColorRes,
                      @DrawableRes final int drawableResTagStatusPlacaVisualizacao) {
        this.statusStringRes = statusStringRes;
        this.stringResStatusVisualizacao = stringResStatusVisualizacao;
        this.statusColorRes = statusColorRes;
        this.drawableResTagStatusPlacaVisualizacao = drawableResTagStatusPlacaVisualizacao;
    }

    /**
     * Name of the status, e.g. "Aberto".
     */
    @StringRes
    public int getStatusStringRes() {
        return statusStringRes;
    }

    /**
     * The status color; the listing uses it as the background of the status tag.
     */
    @ColorRes
    public int getStatusColorRes() {
        return statusColorRes;
    }

    /**
     * Label of the status as a step of the view screen's timeline, e.g. "Socorro solicitado".
     */
    @StringRes
    public int getStringResStatusVisualizacao() {
        return stringResStatusVisualizacao;
    }

    /**
     * Text color on the status color: white for every status.
     */
    @ColorRes
    public int getColorResStatusTextVisualizacao() {
        return R.color.white;
    }

    /**
     * Same color as getStatusColorRes, so the listing and the view screen always show a status in
     * one color.
     */
    @ColorRes
    public int getColorResStatusBackgroundVisualizacao() {
        return statusColorRes;
    }

    /**
     * Rounded tag in the status color, behind the plate and status on the view screen.
     */
    @DrawableRes
    public int getDrawableResTagStatusPlacaVisualizacao() {
        return drawableResTagStatusPlacaVisualizacao;
    }
}
