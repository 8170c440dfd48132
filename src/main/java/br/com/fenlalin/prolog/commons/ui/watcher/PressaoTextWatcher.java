package br.com.fenlalin.prolog.commons.ui.watcher;

import android.text.Editable;
import android.text.InputFilter;
import android.text.Selection;
import android.widget.EditText;

import br.com.fenlalin.prolog.commons.log.ProLogger;
import br.com.fenlalin.prolog.commons.util.StringUtils;

/**
 * Implementação do TextWatcher para um campo de pressão dos pneus
 */
public final class PressaoTextWatcher extends ProLogTextWatcher {
    /**
     * Tag para a classe.
     */
    private static final String TAG = "PressaoTextWatcher";

    private static final int MAX_LENGTH = 7;

    /**
     * Construtor padrão a implementação do {@link TextWatcher} para campos de pressão dos pneus. Adicionamos um filtro ao campo para validar se o conteúdo
     * tem de {@link PressaoTextWatcher#MAX_LENGTH}, se o campo já possuir um filtro nesse largura o substitui.
     *
     * @param editText O campo de texto que será monitorado pelo watcher.
     */
    public PressaoTextWatcher(EditText editText) {
        super(editText);
        // Any existing length filter is replaced in its slot; otherwise one is appended so the
        // total including " psi" is MAX_LENGTH.
        final InputFilter[] originalFilters = editText.getFilters();
        int lengthPosition = -1;
        for (int i = 0; i < originalFilters.length; i++) {
            if (originalFilters[i] instanceof InputFilter.LengthFilter) {
                lengthPosition = i;
            }
        }
        final InputFilter.LengthFilter lengthFilter = new InputFilter.LengthFilter(MAX_LENGTH);
        if (lengthPosition != -1) {
            // Written into the array from getFilters without setFilters; this takes effect only if
            // it is the field's own array.
            originalFilters[lengthPosition] = lengthFilter;
        } else {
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
                // Text equal to " psi" means every digit was deleted, so the field is emptied
                // rather than keeping the bare suffix.
                if (s.toString().endsWith(" psi") && s.length() == 4) {
                    editText.removeTextChangedListener(this);
                    editText.setText("");
                    editText.addTextChangedListener(this);
                    return;
                }
                // Only digits are kept, so a decimal separator can never be typed.
                String digitoDigitado = StringUtils.getOnlyNumbers(s.toString());
                editText.removeTextChangedListener(this);
                editText.setText(digitoDigitado + " psi");
                // The cursor sits before " psi" so new digits go into the number.
                Selection.setSelection(editText.getText(), digitoDigitado.length());
                editText.addTextChangedListener(this);
            }
        } catch (Exception e) {

        }
    }

    /**
     * Recupera o valor da pressão dos pneus do campo vinculado.
     *
     * @return 0 se houver algum erro ao recuperar o valor da pressão dos pneus.
     */
    public double getPressao() {
        return getPressao(getEditText());
    }

    public static double getPressao(final EditText editText) {
        if (editText != null) {
            try {
                // An empty field fails to parse and returns 0.
                String pressao = editText.getText().toString().replace("psi", "").trim();
                return Double.parseDouble(pressao);
            } catch (Exception e) {
                ProLogger.e(TAG, "Erro ao realizar o parse da pressão");
            }
        }
        return 0;
    }
}
