/*
 * Turns a periodo code into a localized display string and checks whether a dataFolga lies far
 * enough ahead. Both methods are static and keep no state, and the adapter in this package uses
 * the first one to fill each row's period label.
 */
package br.com.fenlalin.prolog.gente.solicitacao_folga;

import android.content.Context;

import androidx.annotation.NonNull;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.log.ProLogger;
import br.com.fenlalin.prolog.commons.util.DateTimeUtils;
import br.com.fenlalin.prolog.commons.util.FormatUtils;

import java.util.Calendar;
import java.util.Date;

public class SolicitacaoFolgaHelper {

    private static final String TAG = "SolicitacaoFolgaHelper";

    @NonNull
    public static String getPeriodoUserFriendly(@NonNull final Context context, @NonNull final String periodo) {
        // A null periodo throws NullPointerException here, as Java's switch on String does, while
        // an unrecognized code yields an empty string instead of an error.
        switch (periodo) {
            case "MANHA": return context.getString(R.string.text_solicitacao_folga_manha);
            case "TARDE": return context.getString(R.string.text_solicitacao_folga_tarde);
            case "NOITE": return context.getString(R.string.text_solicitacao_folga_noite);
            case "DIA_TODO": return context.getString(R.string.text_solicitacao_folga_dia_todo);
            default: return "";
        }
    }

    public static boolean isDataFolgaOk(@NonNull final Date dataFolga) {
        ProLogger.d(TAG, "Data folga: " + FormatUtils.dateFormat(dataFolga));

        final Calendar dateFolga = Calendar.getInstance();
        dateFolga.setTime(dataFolga);
        // Counts days from the current instant to dataFolga, and a count of 2 or more passes: a
        // count of 1 returns false, a count of 3 returns true.
        final long diasParaFolga = DateTimeUtils.daysBetween(Calendar.getInstance(), dateFolga);
        return diasParaFolga >= 2;
    }
}
