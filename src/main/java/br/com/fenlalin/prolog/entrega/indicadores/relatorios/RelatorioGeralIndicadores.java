/*
 * Menu entry for the indicator reports as a group, built with hasPeriod true and newReport false,
 * which opens RelatoriosIndicadoresActivity rather than a single report.
 */
package br.com.fenlalin.prolog.entrega.indicadores.relatorios;

import android.app.Activity;

import org.parceler.Parcel;

@Parcel
public final class RelatorioGeralIndicadores extends RelatorioIndicador {

   public RelatorioGeralIndicadores() {
      super("Relatórios Indicadores", null,
            "Uma série de relatórios sobre os indicadores com gráficos disponíveis", "equipe",
            true, false);
   }

   @Override
   public void navigateToShow(Activity context) {
      RelatoriosIndicadoresActivity.navigate(context);
   }
}
