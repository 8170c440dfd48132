/*
 * Converts a Report into a semicolon-separated text file: a title line, lines describing the
 * selected filter, the header row, then one line per data row. The text is built in memory and
 * written in one pass as UTF-8 preceded by a byte order mark. Only a weak reference to the Context
 * is kept, and it is used only to read the localized labels for the filter lines.
 */
package br.com.fenlalin.prolog.commons.relatorios.report;

import android.content.Context;
import android.text.TextUtils;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.log.ProLogger;
import br.com.fenlalin.prolog.commons.ui.filtro.Filtro;
import br.com.fenlalin.prolog.commons.util.FormatUtils;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.lang.ref.WeakReference;
import java.nio.charset.Charset;
import java.util.Date;
import java.util.List;

class ReportConverter {

    private static final String TAG = ReportConverter.class.getSimpleName();

    private WeakReference<Context> mWeakContext;

    ReportConverter(final Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Context cannot be null!!!");
        }
        mWeakContext = new WeakReference<>(context);
    }

    File toCsvFile(final Report report, final File file, final String title, final Filtro filtro)
            throws IOException {
        // Fields are written exactly as they are, with no quoting or escaping.
        final String separator = ";";
        String strFile = title + '\n';
        // Each filter line already ends with '\n', so this extra newline leaves a blank line
        // between the filter block and the header.
        strFile += getFiltroInformation(filtro) + '\n';

        strFile += TextUtils.join(separator, report.header) + '\n';

        final List<List<String>> datas = report.data;
        for (int i = 0; i < datas.size(); i++) {
            strFile += TextUtils.join(separator, datas.get(i));
            // No newline follows the last row; with empty data the file ends right after the
            // header line.
            if (i != datas.size() - 1) {
                strFile += '\n';
            }
        }

        // Any existing content is replaced, because the FileOutputStream is opened without append.
        writeString(file, strFile);

        return file;
    }

    /**
     * Escrever um texto em um arquivo.
     *
     * @param file    Arquivo a ser escrito.
     * @param content Texto que será escrito no arquivo.
     * @throws IOException Erro para escrever no arquivo.
     */
    private void writeString(final File file, final String content) throws IOException {
        BufferedWriter writer = null;
        try {
            final OutputStream out = new FileOutputStream(file);
            writer = new BufferedWriter(new OutputStreamWriter(out, Charset.forName("UTF-8")));

            // Marca de ordem de bytes (BOM) do UTF-8, para que caracteres como acentos sejam
            // lidos corretamente por programas como o Excel.
            out.write(0xEF);
            out.write(0xBB);
            out.write(0xBF);

            writer.write(content);
            writer.close();
        } finally {
            if (writer != null) {
                try {
                    writer.close();
                } catch (final IOException ignored) {
                }
            }
        }
    }

    /**
     * Builds the filter lines, each written as label;value, and stops at the depth set by
     * filtro.granularity: "regional" gives the regional line only, "unidade" adds the unit line,
     * and any other value adds the team line too. For example, granularity "unidade" with a period
     * gives three lines: period, regional and unit.
     */
    private String getFiltroInformation(final Filtro filtro) {
        String info = "";

        // If the context has been collected, get() returns null; the resulting
        // NullPointerException is logged and the lines built so far are returned.
        try {
            if (filtro.hasPeriodo) {
                // One Date object serves both ends of the period; the start date is already
                // formatted into a string before setTime moves it to the end date.
                final Date data = new Date(filtro.dataInicial);
                final String dtInicial = FormatUtils.dateFormat(data);

                data.setTime(filtro.dataFinal);
                final String dtFinal = FormatUtils.dateFormat(data);

                info = mWeakContext.get().getString(R.string.text_report_periodo, dtInicial, dtFinal) + '\n';
            }

            info += mWeakContext.get().getString(R.string.text_regional_dots) + ";" + filtro.nomeRegional + '\n';

            if (filtro.granularity.equals("regional"))
                return info;

            info += mWeakContext.get().getString(R.string.text_unidade_dots)+ ";" + filtro.nomeUnidade + '\n';

            if (filtro.granularity.equals("unidade"))
                return info;

            info += mWeakContext.get().getString(R.string.text_equipe_dots)
                    + ";" + (filtro.selecionouTodasEquipes ?
                           mWeakContext.get().getString(R.string.text_commons_todas_equipes)
                           : filtro.nomeEquipe) + '\n';
        } catch (NullPointerException e) {
            ProLogger.e(TAG, "O context é null, talvez", e);
        }

        return info;
    }
}
