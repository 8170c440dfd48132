/*
 * Callback the manual-reading dialog calls on confirm, passing the type, whether a previous value
 * existed, that value, and the parsed reading.
 */
package br.com.fenlalin.prolog.frota.pneu.coletamanual;

import androidx.annotation.NonNull;

public interface ColetaManualSulcoPressaoListener {
    void onColetaConfirmada(
            @NonNull final TipoColetaManual tipoColetaManual,
            final boolean temValorAntigo,
            final double valorAntigo,
            final double valorSelecionado);
}
