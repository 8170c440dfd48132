/*
 * Adds the measured tire's code, which may be null, as a "codigo_pneu" breadcrumb in crash
 * reports, so a crash during a loose tire measurement carries that tire's code.
 */
package br.com.fenlalin.prolog.frota.pneu.afericao.nova.avulsa;

import androidx.annotation.Nullable;

import br.com.fenlalin.prolog.commons.ProLogCustomExceptionHandler;
import br.com.fenlalin.prolog.commons.util.CrashReportUtils;

public final class AfericaoAvulsaExceptionHandler extends ProLogCustomExceptionHandler {
    @Nullable
    private final Long mCodigoPneuAfericao;

    AfericaoAvulsaExceptionHandler(@Nullable final Long codigoPneuAfericao) {
        mCodigoPneuAfericao = codigoPneuAfericao;
    }

    @Override
    public void dropBreadCrumb() {
        CrashReportUtils.dropBreadcrumb("codigo_pneu", mCodigoPneuAfericao);
    }
}
