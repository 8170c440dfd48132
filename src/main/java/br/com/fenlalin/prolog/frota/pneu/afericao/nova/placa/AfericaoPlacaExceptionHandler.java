/*
 * Keeps the plate of the vehicle being inspected and, when breadcrumbs are requested, records it
 * under the "placa_veiculo" key so crash reports carry that plate.
 */
package br.com.fenlalin.prolog.frota.pneu.afericao.nova.placa;

import androidx.annotation.NonNull;

import br.com.fenlalin.prolog.commons.ProLogCustomExceptionHandler;
import br.com.fenlalin.prolog.commons.util.CrashReportUtils;

public final class AfericaoPlacaExceptionHandler extends ProLogCustomExceptionHandler {

    private final String mPlacaVeiculoAfericao;

    AfericaoPlacaExceptionHandler(@NonNull final String placaVeiculoAfericao) {
        this.mPlacaVeiculoAfericao = placaVeiculoAfericao;
    }

    @Override
    public void dropBreadCrumb() {
        CrashReportUtils.dropBreadcrumb("placa_veiculo", mPlacaVeiculoAfericao);
    }
}
