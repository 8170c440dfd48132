/*
 * Builds CSV file names for reports from a Filtro and shares a finished report file through the
 * system chooser. generateFileName only formats strings. shareReport turns the file into a content
 * URI through FileProvider and starts a send intent, so it needs a Context that can start
 * activities.
 */
package br.com.fenlalin.prolog.commons.relatorios.report;

import android.content.Context;
import android.content.Intent;

import androidx.core.content.FileProvider;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.ui.filtro.Filtro;
import br.com.fenlalin.prolog.commons.util.FormatUtils;

import java.io.File;
import java.util.Date;
import java.util.Locale;

public final class ReportHelper {
    private static final String AUTHORITY_SUFFIX = ".fileprovider";
    public static final String DEFAULT_REPORT_FILE_NAME = "report.csv";

    private ReportHelper() {

    }

    /**
     * The unit part is nomeRegional when granularity equals "regional" and nomeUnidade otherwise;
     * a null granularity throws. With a period, reporName "x" gives "x_<start>_<end>_<unit>.csv";
     * without one, it gives "x_<unit>.csv".
     */
    public static String generateFileName(String reporName, Filtro filtro) {
        String identificadorUnidade;
        if (filtro.granularity.equals("regional"))
            identificadorUnidade = filtro.nomeRegional;
        else
            identificadorUnidade = filtro.nomeUnidade;

        if (filtro.hasPeriodo) {
            final Date date = new Date(filtro.dataInicial);
            String dataInicial = FormatUtils.toHyphenatedString(date) + "_";

            // One Date object is reused: its time is overwritten with dataFinal only after
            // dataInicial has been formatted.
            date.setTime(filtro.dataFinal);
            final String dataFinal = FormatUtils.toHyphenatedString(date);
            final String dataInicialFinal = dataInicial + dataFinal;

            return String.format(Locale.getDefault(), "%s_%s_%s.csv", reporName, dataInicialFinal, identificadorUnidade);
        } else {
            return String.format(Locale.getDefault(), "%s_%s.csv", reporName, identificadorUnidade);
        }
    }

    public static void shareReport(Context context, File output) {
        final Intent sendIntent = new Intent(Intent.ACTION_SEND);
        sendIntent.setType("text/csv");
        // The authority is the package name plus AUTHORITY_SUFFIX. It must match a FileProvider
        // the app declares, or getUriForFile throws IllegalArgumentException.
        sendIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(context,
                context.getApplicationContext().getPackageName() + ReportHelper
                        .AUTHORITY_SUFFIX, output));
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string
                .text_report_relatorio_app));

        final String messageSend = context.getString(R.string
                .text_report_compartilhar_relatorio);
        context.startActivity(Intent.createChooser(sendIntent, messageSend));
    }
}
