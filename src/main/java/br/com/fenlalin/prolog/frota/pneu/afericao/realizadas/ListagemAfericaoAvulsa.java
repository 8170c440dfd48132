/*
 * Describes a tire report that lists standalone measurements, with a flag choosing between all
 * measurements and only those of the logged-in collaborator. The constructor fixes the report's
 * texts and flags, picking the subtitle from that flag; navigateToShow opens ReportActivity with
 * this object, and getReport fetches the data from the measurement repository for the filter's
 * unit and date range. The @Parcel and @ParcelConstructor annotations let the object be parceled,
 * with the flag passed back through the constructor.
 */
package br.com.fenlalin.prolog.frota.pneu.afericao.realizadas;

import android.app.Activity;
import android.content.Context;

import br.com.fenlalin.prolog.Injection;
import br.com.fenlalin.prolog.commons.relatorios.report.Report;
import br.com.fenlalin.prolog.commons.relatorios.report.ReportActivity;
import br.com.fenlalin.prolog.commons.ui.filtro.Filtro;
import br.com.fenlalin.prolog.commons.util.ProLogPrefs;
import br.com.fenlalin.prolog.frota.pneu.relatorios.RelatorioPneu;

import io.reactivex.rxjava3.core.Observable;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

@Parcel
public final class ListagemAfericaoAvulsa extends RelatorioPneu {
    /**
     * Public and non-final so the parceling code can read it directly; it also decides which
     * collaborator code getReport sends.
     */
    public boolean mostrarTodasAfericoes;

    @ParcelConstructor
    public ListagemAfericaoAvulsa(final boolean mostrarTodasAfericoes) {
        // The subtitle is the only argument that varies, matching the flag used later in
        // getReport.
        super(
                "Aferições Avulsas",
                mostrarTodasAfericoes ? "Todas as aferições" : "Realizadas por você",
                "Visualizar todas as aferições avulsas de pneus realizadas",
                "unidade",
                true,
                true
        );
        this.mostrarTodasAfericoes = mostrarTodasAfericoes;
    }

    @Override
    public void navigateToShow(final Activity activity) {
        ReportActivity.navigate(activity, this);
    }

    @Override
    public Observable<Report> getReport(final Context context, final Filtro filtro) {
        // Null replaces the collaborator code when all measurements are wanted; otherwise the code
        // stored in ProLogPrefs is sent, in line with the subtitle chosen in the constructor.
        return Injection.provideAfericaoRepositorio()
                .getAfericoesAvulsas(
                        context,
                        filtro.codUnidade,
                        mostrarTodasAfericoes ? null : ProLogPrefs.getCodColaborador(),
                        filtro.dataInicialAsString(),
                        filtro.dataFinalAsString()
                );
    }
}
