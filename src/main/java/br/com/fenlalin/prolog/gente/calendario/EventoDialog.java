/*
 * Shows one calendar event in a dialog: the title, the description and, when present, the
 * location. Everything travels through the fragment arguments, so a recreated dialog rebuilds the
 * same content.
 */
package br.com.fenlalin.prolog.gente.calendario;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import br.com.fenlalin.prolog.R;

public class EventoDialog extends DialogFragment {

    public static final String EXTRA_TITLE = "extra::title";
    public static final String EXTRA_MESSAGE = "extra::message";
    public static final String EXTRA_LOCALE = "extra::locale";

    public static DialogFragment newInstance(final String title,
                                             final String message,
                                             final String locale) {
        final Bundle arguments = new Bundle();
        arguments.putString(EXTRA_TITLE, title);
        arguments.putString(EXTRA_MESSAGE, message);
        // A null or empty location adds no key, so onCreateDialog skips the location paragraph.
        if (locale != null && !locale.isEmpty())
            arguments.putString(EXTRA_LOCALE, locale);

        final DialogFragment eventoDialog = new EventoDialog();
        eventoDialog.setArguments(arguments);
        return eventoDialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());
        final Bundle arguments = getArguments();
        // Without both a title and a message, the dialog shows only a generic error title.
        if (arguments != null &&
                arguments.containsKey(EXTRA_TITLE) &&
                arguments.containsKey(EXTRA_MESSAGE)) {
            alertDialogBuilder.setTitle(arguments.getString(EXTRA_TITLE));
            String message = arguments.getString(EXTRA_MESSAGE);
            if (arguments.containsKey(EXTRA_LOCALE))
                message += "\n\n" + getString(R.string.text_calendario_local_evento, arguments.getString(EXTRA_LOCALE));

            alertDialogBuilder.setMessage(message);
        } else
            alertDialogBuilder.setTitle(R.string.error_calendario_abrir_evento);

        // A null listener means the OK button only closes the dialog.
        alertDialogBuilder.setPositiveButton(R.string.text_commons_ok_caps, null);
        return alertDialogBuilder.create();
    }
}
