/*
 * Defines the per-map indicator statement report. The constructor fixes its texts and flags,
 * navigateToShow opens it in ReportActivity, and getReport maps the chosen Filtro onto the
 * repository query for the statement, with dates converted by FormatUtils.toWebServiceFormat.
 */
package br.com.fenlalin.prolog.entrega.indicadores.relatorios;

import android.app.Activity;
import android.content.Context;

import br.com.fenlalin.prolog.commons.relatorios.report.Report;
import br.com.fenlalin.prolog.commons.relatorios.report.ReportActivity;
import br.com.fenlalin.prolog.commons.ui.filtro.Filtro;
import br.com.fenlalin.prolog.commons.util.FormatUtils;

import io.reactivex.rxjava3.core.Observable;

import org.parceler.Parcel;

@Parcel
public final class RelatorioExtratoMapas extends RelatorioIndicador {

   public RelatorioExtratoMapas() {
      // Subtitle null, granularity "equipe", hasPeriod true and newReport true are handed to
      // RelatorioIndicador.
      super("Extrato dos Mapas", null, "Extrato dos indicadores de cada mapa", "equipe",
            true, true);
   }

   @Override
   public void navigateToShow(Activity context) {
      ReportActivity.navigate(context, this);
   }

   @Override
   public Observable<Report> getReport(Context context, Filtro filtro) {
      // Choosing all teams sends "%" as the team argument; a single team sends its code as text,
      // for example 5 becomes "5".
      final String codigoEquipes = filtro.selecionouTodasEquipes
            ? "%"
            : String.valueOf(filtro.codEquipe);

      //noinspection ConstantConditions
      return getRepositorio().getExtratoMapasIndicador(
            context,
            filtro.codEmpresa,
            String.valueOf(filtro.codRegional),
            String.valueOf(filtro.codUnidade),
            codigoEquipes,
            "%",
            FormatUtils.toWebServiceFormat(filtro.dataInicial),
            FormatUtils.toWebServiceFormat(filtro.dataFinal));
   }
}
