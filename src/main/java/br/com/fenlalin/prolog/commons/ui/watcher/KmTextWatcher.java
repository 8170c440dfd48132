package br.com.fenlalin.prolog.commons.ui.watcher;

import android.text.Editable;
import android.text.Selection;
import android.widget.EditText;

/**
 * TODO: Incluir no método "afterTextChanged" a máscara de kilometragem na string, de forma que após o usuário preencher o primeiro campo seja incluida esta máscara
 * dínamicamente
 * <p>
 * TODO: Deixar os avisos de me garantir em inglês
 * <p>
 * TODO: Verificar método updateKm, que na atualização os métodos de seleção não funcionam adequadamente, precisando desmarcar o textWatcher e depois volta para
 * que funcione corretamente. Caso não funcione e esteja inncessário, otimizar o método removendo as trocas de textWatcher
 * <p>
 * TODO: Melhorar as condições presentes no método afterTextChanged a fim de evitar aninhamento exagerado e melhorar a legibilidade
 */
public class KmTextWatcher extends ProLogTextWatcher {

    private final int MAXIMO_CARACTERES_INTEIROS_PERMITIDOS = 7;
    private final int MAXIMO_CARACTERES_PERMITIDOS_TOTAL = 9;

    public KmTextWatcher(EditText editText) {
        super(editText);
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
        try {
            EditText editText = getEditText();
            if (editText != null) {
                String digitos = s.toString();
                // Text that is only a dot is left as is, with no reformatting.
                if (!digitos.equals(".")) {    //não acontecer de o usuário só digitar ponto no campo
                    if (digitos.length() == 0) {  //é a primeira vez que esta sendo inserida a kilometragem
                        // Empty field gets a lone dot; typing before it then yields the format
                        // below.
                        updateKm(editText, ".");
                    } else {
                        if (digitos.length() <= MAXIMO_CARACTERES_PERMITIDOS_TOTAL) {   //numero possivel digitando
                            digitos = digitos.replace(".", "");
                            // The dot always sits before the last digit: "1234" -> "123.4", so the
                            // last digit is the decimal place.
                            String kmFormatado = digitos.substring(0, digitos.length() - 1) + "." + digitos.substring(digitos.length() - 1);
                            updateKm(editText, kmFormatado);
                        } else {  //kilometragem n pode ter mais do que 9 caracteres
                            // Past nine characters the text is just truncated to nine, with no dot
                            // reshuffling.
                            String kmFormatado = digitos.substring(0, MAXIMO_CARACTERES_PERMITIDOS_TOTAL);
                            updateKm(editText, kmFormatado);
                        }
                    }
                }
            }
        } catch (Throwable throwable) {
            // Ignora
        }
    }


    /**
     * Atualiza o campo de edição de kilometragem
     *
     * @param edt          O editext
     * @param kmFormatado  O kilometro formatado
     */
    private void updateKm(final EditText edt, final String kmFormatado) {
        // Detached so setText does not re-trigger this watcher.
        edt.removeTextChangedListener(this);

        edt.setText(kmFormatado);
        Selection.setSelection(edt.getText(), kmFormatado.length());

        edt.addTextChangedListener(this);
    }

}
