/*
 * Reformats a groove-depth field on every edit by removing all dots and putting one back at a
 * position chosen by how many digits remain. afterTextChanged builds the new text, and
 * setAlturaSulco writes it into the field while the watcher is detached from it.
 */
package br.com.fenlalin.prolog.commons.ui.watcher;

import android.text.Editable;
import android.text.Selection;
import android.widget.EditText;

import br.com.fenlalin.prolog.commons.util.StringUtils;

/**
 * Implementação do TextWatcher para um campo de altura dos sulcos de um bandag
 */
public final class AlturaSulcoSemSufixoTextWatcher extends ProLogTextWatcher {
    public AlturaSulcoSemSufixoTextWatcher(final EditText editText) {
        super(editText);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        try {
            EditText editText = getEditText();
            if (editText != null) {
                // Dots are stripped first, so a dot typed by the user or left by an earlier pass
                // never counts as a digit.
                String stringDigitos = s.toString().replace(".", "");
                String stringFormatada;
                // Two or three digits get position 1 ("123" gives "1.23"), four digits get
                // position 2 ("1234" gives "12.34"), and every other length, including zero or
                // one, gets position 3; any exception is swallowed, leaving the text as typed.
                if (stringDigitos.length() != 2 && stringDigitos.length() != 3) {
                    if (stringDigitos.length() == 4) {
                        stringFormatada = StringUtils.insertStringAtSpecificPosition(stringDigitos, ".", 2);
                    } else {
                        stringFormatada = StringUtils.insertStringAtSpecificPosition(stringDigitos, ".", 3);
                    }
                } else {
                    stringFormatada = StringUtils.insertStringAtSpecificPosition(stringDigitos, ".", 1);
                }
                setAlturaSulco(editText, stringFormatada);
            }
        } catch (Exception e) {

        }
    }

    private void setAlturaSulco(final EditText edt, final String alturaSulcos) {
        // Detaching first keeps setText from calling afterTextChanged again and reformatting
        // already-formatted text.
        edt.removeTextChangedListener(this);

        edt.setText(alturaSulcos);
        Selection.setSelection(edt.getText(), alturaSulcos.length());

        edt.addTextChangedListener(this);
    }
}
