/*
 * Defines the consolidated report of accumulated indicator results per collaborator. The
 * constructor fixes its texts and flags, navigateToShow opens it in ReportActivity, and getReport
 * turns the user's Filtro into the arguments of the repository call that produces the report.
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
public class RelatorioConsolidadoMapas extends RelatorioIndicador {

   public RelatorioConsolidadoMapas() {
      // Passes a null subtitle, "equipe" granularity, hasPeriod true and newReport true to
      // RelatorioIndicador.
      super("Consolidado dos Mapas", null, "Resultados acumulados dos indicadores por colaborador", "equipe",
            true, true);
   }

   @Override
   public void navigateToShow(Activity context) {
      ReportActivity.navigate(context, this);
   }

   @Override
   public Observable<Report> getReport(Context context, Filtro filtro) {
      // With all teams selected the team argument becomes "%"; otherwise it is the single code as
      // text, so codEquipe 12 sends "12".
      final String codigoEquipes = filtro.selecionouTodasEquipes
            ? "%"
            : String.valueOf(filtro.codEquipe);

      //noinspection ConstantConditions
      return getRepositorio().getConsolidadoMapasIndicador(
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
