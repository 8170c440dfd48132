/*
 * Base for the indicator reports: it forwards its six constructor values unchanged to Relatorio
 * and gives subclasses their data source through getRepositorio.
 */
package br.com.fenlalin.prolog.entrega.indicadores.relatorios;

import androidx.annotation.Nullable;

import br.com.fenlalin.prolog.Injection;
import br.com.fenlalin.prolog.commons.relatorios.Relatorio;
import br.com.fenlalin.prolog.entrega.indicadores.relatorios.data.IndicadorRelatorioRepositorio;

public abstract class RelatorioIndicador extends Relatorio {

   public RelatorioIndicador(String mTitle, @Nullable String mSubtitle, String description,
                      String granularity, boolean hasPeriod, boolean newReport) {
      super(mTitle, mSubtitle, description, granularity, hasPeriod, newReport);
   }

   protected IndicadorRelatorioRepositorio getRepositorio() {
      // Obtained from Injection on every call instead of kept in a field, so subclasses always
      // query whatever repository Injection currently provides.
      return Injection.provideIndicadorRelatorioRepositorio();
   }
}
