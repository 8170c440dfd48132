/*
 * Immutable vehicle option shown in a ClickToSelectEditText, carrying the codes, current km and
 * flags a row needs once the vehicle is picked. The plate is both the stored text and the display
 * label.
 */
package br.com.fenlalin.prolog.frota.veiculo.acoplamento.criacaoedicao.model;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.fenlalin.prolog.commons.ui.custom.ClickToSelectEditText;

public class VeiculoSpinnerItem implements ClickToSelectEditText.Listable {
    private final Long codVeiculo;
    private final String placaVeiculo;
    @Nullable
    private final Long codDiagrama;
    private final long kmAtual;
    private final boolean motorizado;
    private final boolean possuiHubodometro;

    public VeiculoSpinnerItem(final Long codVeiculo,
                              final String placaVeiculo,
                              @Nullable final Long codDiagrama,
                              final long kmAtual,
                              final boolean motorizado,
                              final boolean possuiHubodometro) {
        this.codVeiculo = codVeiculo;
        this.placaVeiculo = placaVeiculo;
        this.codDiagrama = codDiagrama;
        this.kmAtual = kmAtual;
        this.motorizado = motorizado;
        this.possuiHubodometro = possuiHubodometro;
    }

    public Long getCodVeiculo() {
        return codVeiculo;
    }

    public String getPlacaVeiculo() {
        return placaVeiculo;
    }

    @NonNull
    @Override
    public String getLabel(@NonNull final Context c) {
        return placaVeiculo;
    }

    @Nullable
    public Long getCodDiagrama() {
        return codDiagrama;
    }

    public boolean isMotorizado() {
        return motorizado;
    }

    public boolean isPossuiHubodometro() {
        return possuiHubodometro;
    }

    public long getKmAtual() {
        return kmAtual;
    }

    @Override
    public boolean enabled() {
        return true;
    }
}
