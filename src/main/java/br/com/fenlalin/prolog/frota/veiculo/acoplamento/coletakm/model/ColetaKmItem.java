/*
 * Holds one vehicle's km reading for data binding: the current km, the typed new km and an
 * optional configuration whose variation caps how far above the current km the new value may go.
 * The bound text field writes through setNovoKmVeiculoAsString, which parses the text and notifies
 * the two warning flags derived from it. isColetaDone combines those same flags with the presence
 * of a value to decide whether the reading is acceptable.
 */
package br.com.fenlalin.prolog.frota.veiculo.acoplamento.coletakm.model;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import br.com.fenlalin.prolog.BR;
import br.com.fenlalin.prolog.commons.util.StringUtils;
import br.com.fenlalin.prolog.frota.veiculo.model.ConfiguracaoEntradaKm;

public class ColetaKmItem extends BaseObservable {
    /**
     * Set from outside after construction; while it is null, or its variation is null, no upper
     * limit is checked.
     */
    public ConfiguracaoEntradaKm configuracaoEntradaKm;
    private final Long codVeiculo;
    private final String placaVeiculo;
    private final Long kmAtualVeiculo;
    private final boolean motorizado;
    private Long novoKmVeiculo;
    private boolean shouldShowLabel;

    public ColetaKmItem(final Long codVeiculo, final String placaVeiculo, final Long kmAtualVeiculo,
                        final boolean motorizado) {
        this.codVeiculo = codVeiculo;
        this.placaVeiculo = placaVeiculo;
        this.kmAtualVeiculo = kmAtualVeiculo;
        this.motorizado = motorizado;
    }

    public Long getCodVeiculo() {
        return codVeiculo;
    }

    public void setShouldShowLabel(final boolean v){
        shouldShowLabel = v;
    }

    public boolean getShouldShowLabel(){
        return shouldShowLabel;
    }

    public String getPlacaVeiculo() {
        return placaVeiculo;
    }

    public Long getKmAtualVeiculo() {
        return kmAtualVeiculo;
    }

    @Bindable
    public String getNovoKmVeiculoAsString() {
        return novoKmVeiculo == null ? null : novoKmVeiculo.toString() ;
    }

    /**
     * Null or empty text clears the value. Dots and commas are stripped before parsing, so
     * "12.345" becomes 12345, and text made only of dots and commas also yields null. Any other
     * non-digit character makes Long.parseLong throw NumberFormatException.
     */
    public void setNovoKmVeiculoAsString(final String novoKmVeiculoAsString) {
        if (!StringUtils.isNullOrEmpty(novoKmVeiculoAsString)) {
            // Retiramos os pontos e vírgulas
            final String mask = novoKmVeiculoAsString.replaceAll("\\.?,?","");
            this.novoKmVeiculo = mask.isEmpty() ? null : Long.parseLong(mask);
        } else {
            this.novoKmVeiculo = null;
        }
        // All three properties derive from novoKmVeiculo, so each one is notified for the bound
        // text and warnings to refresh together.
        notifyPropertyChanged(BR.shouldShowMessageKmMenor);
        notifyPropertyChanged(BR.novoKmVeiculoAsString);
        notifyPropertyChanged(BR.shouldShowKmBiggerThanLimitMessage);
    }

    public Long getNovoKmVeiculo() {
        return novoKmVeiculo;
    }

    @Bindable
    public boolean isShouldShowMessageKmMenor(){
        // Example: with kmAtualVeiculo 1000, a new km of 999 shows the warning and 1000 does not.
        return getNovoKmVeiculo() != null && getNovoKmVeiculo() < kmAtualVeiculo;
    }

    @Bindable
    public boolean isShouldShowKmBiggerThanLimitMessage() {
        if (configuracaoEntradaKm == null) {
            return false;
        }

        final Integer valorBloqueio = configuracaoEntradaKm.getVariacaoParaBloquearInput();
        if (valorBloqueio == null) {
            return false;
        }

        final Long novoKmVeiculo = getNovoKmVeiculo();
        if (novoKmVeiculo == null) {
            return false;
        }

        // The limit itself is allowed: with current km 1000 and variation 500, 1500 passes and
        // 1501 shows the message.
        return  novoKmVeiculo > (kmAtualVeiculo + valorBloqueio);
    }

    public Integer maxKmVariationToBlockInput() {
        if (configuracaoEntradaKm != null) {
            return configuracaoEntradaKm.getVariacaoParaBloquearInput();
        } else {
            return null;
        }
    }

    public boolean isMotorizado() {
        return motorizado;
    }

    /**
     * True only when a value exists, is not below the current km and does not pass the configured
     * limit.
     */
    public boolean isColetaDone() {
        return !isShouldShowMessageKmMenor()
                && !isShouldShowKmBiggerThanLimitMessage()
                && novoKmVeiculo != null;
    }
}
