package br.com.fenlalin.prolog.commons.ui.watcher;

import android.text.Editable;
import android.widget.EditText;

import br.com.fenlalin.prolog.commons.log.ProLogger;
import br.com.fenlalin.prolog.commons.util.StringUtils;

/**
 * Implementação do TextWatcher para um campo de data
 */
public class DateTextWatcher extends ProLogTextWatcher {
    private static final String TAG = "DateTextWatcher";

    public DateTextWatcher(EditText editText) {
        super(editText);
    }

    private boolean mUpdating;

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Do nothing
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Do nothing
    }

    @Override
    public void afterTextChanged(Editable s) {
        String texto = s.toString();
        // Skips the single event raised by our own setText below.
        if (mUpdating) {
            mUpdating = false;
            return;
        }

        String formatado = StringUtils.getOnlyNumbers(texto);
        // Spaces pad to eight characters so the day, month and year slices never go out of range;
        // digits after the eighth are kept in the year slice but not shown.
        formatado = padNumber(formatado, 8);

        String dia = formatado.substring(0, 2);
        String mes = formatado.substring(2, 4);
        String ano = formatado.substring(4, 8);

        dia = StringUtils.getOnlyNumbers(dia);
        mes = StringUtils.getOnlyNumbers(mes);
        ano = StringUtils.getOnlyNumbers(ano);

        StringBuffer resultado = new StringBuffer();
        resultado.append(dia);
        // Slashes appear only once the previous part is full: "3112" shows "31/12".
        if (dia.length() == 2 && mes.length() > 0) {
            resultado.append("/").append(mes);
            if (mes.length() == 2 && ano.length() > 0) {
                resultado.append("/").append(ano);
            }
        }

        mUpdating = true;
        try {
            EditText editText = getEditText();
            if(editText != null) {
                editText.setText(resultado.toString());
                editText.setSelection(resultado.length());
            }
        } catch (Exception e) {
            // Ignora
        }

    }

    /**
     * Método que completa o número com caracteres vazios de acordo com o número de dígitos passados por parâmetro.
     *
     * @param number     Número que será completo com caracteres vazios
     * @param numDigitos Posição a qual deseja completar
     * @return Número completo.
     */
    private String padNumber(String number, int numDigitos) {
        ProLogger.d(TAG, String.format("String: %s - int: %d", number, numDigitos));
        StringBuilder stringBuilder = new StringBuilder(number);
        for (int i = 0; i < numDigitos - number.length(); i++) {
            stringBuilder.append(" ");
        }
        return stringBuilder.toString();
    }
}
