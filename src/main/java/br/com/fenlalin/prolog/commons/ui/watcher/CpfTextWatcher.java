package br.com.fenlalin.prolog.commons.ui.watcher;

import android.text.Editable;
import android.widget.EditText;

import br.com.fenlalin.prolog.commons.log.ProLogger;
import br.com.fenlalin.prolog.commons.util.StringUtils;

/**
 * Implementação do TextWatcher para um campo de CPF
 */
public class CpfTextWatcher extends ProLogTextWatcher {
    private static final String TAG = "CpfTextWatcher";

    public CpfTextWatcher(EditText editText) {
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
        // The flag marks the echo of our own setText, which is skipped once instead of reformatted
        // again.
        if (mUpdating) {
            mUpdating = false;
            return;
        }

        String formatado = StringUtils.getOnlyNumbers(texto);
        if (formatado.equals("")) {
            mUpdating = true;
            // No digits: clear the field; the flag absorbs the event that setText fires.
            setTextAndSelection(formatado, 0);
        } else {
            // Digits beyond eleven are dropped, one CPF's worth.
            if (formatado.length() > 11) {
                formatado = formatado.substring(0, 11);
            }
            // Padding to eleven with spaces lets the fixed substrings below run on short input;
            // the spaces are then stripped again.
            formatado = padNumber(formatado, 11);
            String parte1 = formatado.substring(0, 3);
            String parte2 = formatado.substring(3, 6);
            String parte3 = formatado.substring(6, 9);
            String parte4 = formatado.substring(9, 11);

            StringBuffer resultado = new StringBuffer();
            parte1 = StringUtils.getOnlyNumbers(parte1);
            parte2 = StringUtils.getOnlyNumbers(parte2);
            parte3 = StringUtils.getOnlyNumbers(parte3);
            parte4 = StringUtils.getOnlyNumbers(parte4);

            resultado.append(parte1);
            // Separators are added only once the previous group is complete, so "1234" shows
            // "123.4" and "12345678901" shows "123.456.789-01".
            if (parte1.length() == 3 && parte2.length() > 0) {
                resultado.append(".").append(parte2);
                if (parte2.length() == 3 && parte3.length() > 0) {
                    resultado.append(".").append(parte3);
                    if (parte3.length() == 3 && parte4.length() > 0) {
                        resultado.append("-").append(parte4);
                    }
                }
            }

            mUpdating = true;
            String res = resultado.toString();
            setTextAndSelection(res, res.length());
        }
    }

    /**
     * Tentamos atualizar o texto e a seleção do cursor do {@link EditText} onde esse {@link TextWatcher} está bindado. Somente fazemos se esse campo
     * estiver configurado e não for {@code null}
     *
     * @param text O texto que será setado ao campo.
     * @param selection A posição que o cursor será setado após atualizado o texto de um campo. É necessário fazer esse update pois setamos o texto com um
     *                  caracter de ponto no CPF, logo precisamos reposicionar o cursor após esse método.
     */
    private void setTextAndSelection(final String text, final int selection) {
        try {
            final EditText editText = getEditText();
            if(editText != null) {
                editText.setText(text);
                // The cursor is moved to the end because setText would otherwise leave it at the
                // start.
                editText.setSelection(selection);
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
        // The loop bound is computed each pass while the builder, not number, grows, so it adds
        // exactly numDigitos minus the original length.
        for (int i = 0; i < numDigitos - number.length(); i++) {
            stringBuilder.append(" ");
        }
        return stringBuilder.toString();
    }
}
