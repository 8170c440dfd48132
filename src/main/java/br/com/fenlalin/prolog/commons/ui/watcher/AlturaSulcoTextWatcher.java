package br.com.fenlalin.prolog.commons.ui.watcher;

import android.text.Editable;
import android.text.InputFilter;
import android.text.Selection;
import android.widget.EditText;

import br.com.fenlalin.prolog.commons.log.ProLogger;
import br.com.fenlalin.prolog.commons.util.StringUtils;

/**
 * TODO: Documentar o porque o setText nos casos das retrições. Pois nem altura do sulco e nem a máscara são controlais diretamente pelo usuário
 * POis permitimos apagar as informações do campo
 */
public final class AlturaSulcoTextWatcher extends ProLogTextWatcher {
    /**
     * Tag para a classe.
     */
    private static final String TAG = "AlturaSulcoTextWatcher";

    private static final int MAX_LENGTH = 8;

    /**
     * Construtor padrão a implementação do {@link TextWatcher} para campos de altura dos sulcos dos bandags. Adicionamos um filtro ao campo para validar
     * se o conteúdo tem de {@link AlturaSulcoTextWatcher#MAX_LENGTH}, se o campo já possuir um filtro nesse largura o substitui.
     *
     * @param editText O campo de texto que será monitorado pelo watcher.
     */
    public AlturaSulcoTextWatcher(EditText editText) {
        super(editText);
        // Length filters already on the field are kept in their slot and replaced; other filters
        // are kept.
        final InputFilter[] originalFilters = editText.getFilters();
        int lengthPosition = -1;
        for (int i = 0; i < originalFilters.length; i++) {
            if (originalFilters[i] instanceof InputFilter.LengthFilter) {
                lengthPosition = i;
            }
        }
        final InputFilter.LengthFilter lengthFilter = new InputFilter.LengthFilter(MAX_LENGTH);
        if (lengthPosition != -1) {
            // This writes into the array returned by getFilters without calling setFilters, so the
            // new limit only applies if that array is the field's own.
            originalFilters[lengthPosition] = lengthFilter;
        } else {
            // No length filter yet: append one, so the field has exactly MAX_LENGTH including the
            // " mm" suffix.
            final InputFilter[] newFilter = new InputFilter[originalFilters.length + 1];
            System.arraycopy(originalFilters, 0, newFilter, 0, originalFilters.length);
            newFilter[originalFilters.length] = lengthFilter;
            editText.setFilters(newFilter);
        }
    }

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
        // TODO: Fazer diferente. Ao invés de bloquear a escrita usar um textWatcherCom.
        try {
            EditText editText = getEditText();
            if (editText != null) {
                // Text equal to " mm" means the user deleted every digit, so the field is emptied
                // instead of showing a lone suffix.
                if (s.toString().endsWith(" mm") && s.length() == 3) {
                    editText.removeTextChangedListener(this);
                    editText.setText("");
                    editText.addTextChangedListener(this);
                    return;
                }
                // Removes the suffix letters and spaces to get the digits plus any dot; "12.3 mm"
                // gives "12.3".
                String digitoDigitado = s.toString().replace("m", "").trim().replace(" ", "");
                // From three characters on, the dot is forced after the second digit: "123" ->
                // "12.3", "12.34" stays "12.34".
                if (digitoDigitado.length() >= 3) {
                    String stringFormatada = digitoDigitado;
                    if (digitoDigitado.contains(".")) {
                        stringFormatada = StringUtils.insertStringAtSpecificPosition(stringFormatada.replace(".", ""), ".", 2);
                    } else {
                        stringFormatada = StringUtils.insertStringAtSpecificPosition(stringFormatada, ".", 2);
                    }
                    editText.removeTextChangedListener(this);
                    editText.setText(stringFormatada + " mm");
                    // Cursor is placed before " mm" so typing continues in the number, not after
                    // the suffix.
                    Selection.setSelection(editText.getText(), stringFormatada.length());
                    editText.addTextChangedListener(this);
                } else {
                    editText.removeTextChangedListener(this);
                    editText.setText(digitoDigitado + " mm");
                    Selection.setSelection(editText.getText(), digitoDigitado.length());
                    editText.addTextChangedListener(this);
                }
            }
        } catch (Exception e) {

        }
    }

    /**
     * Recupera o valor da altura dos sulcos do campo vinculado.
     *
     * @return 0 se houver algum erro ao recuperar o valor da altura dos sulcos.
     */
    public double getAlturaSulcos() {
        return getAlturaSulcos(getEditText());
    }

    public static double getAlturaSulcos(final EditText editText) {
        if (editText != null) {
            try {
                // The suffix is dropped before parsing; empty or partial text fails to parse and
                // yields 0.
                String altura = editText.getText().toString().replace("m", "").trim();
                return Double.parseDouble(altura);
            } catch (Exception e) {
                ProLogger.e(TAG, "Erro ao realizar o parse da altura dos sulcos");
            }
        }
        return 0;
    }
}
