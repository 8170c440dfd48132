package br.com.fenlalin.prolog.commons.ui.watcher;

import android.text.TextWatcher;
import android.widget.EditText;

import br.com.fenlalin.prolog.commons.log.ProLogger;

import java.lang.ref.WeakReference;

/**
 * TextWatcher base de onde devem estender todos os watchers criador pelo ProLog.
 * <p>
 * Porque usamos um "abstract class" ao invés de uma "interface" pois essa forma força que os filhos chamem o 'super(editText)', logo garantindo que o vinculo
 * entre o text watcher e o edit text.
 */
public abstract class ProLogTextWatcher implements TextWatcher {
    /**
     * Tag para a classe.
     */
    private static final String TAG = "ProLogTextWatcher";

    /**
     * Referência fraca ao campo de texto, assim se qualquer text watcher estiver dando leak não prendemos o garbage collector.
     */
    private WeakReference<EditText> mWeakEditText;

    /**
     * Every subclass must pass its field, so the watcher is always attached on construction.
     */
    ProLogTextWatcher(final EditText editText) {
        this.bindEditText(editText);
    }

    /**
     * Retorna o campo de texto que esse {@link TextWatcher} está bindado.
     *
     * @return O campo de texto que esse {@link TextWatcher} está bindado.
     */
    EditText getEditText() {
        // Returns null once the field has been collected; callers check for it.
        return mWeakEditText.get();
    }

    /**
     * Atualiza o campo de texto que está ligado a esse {@link TextWatcher}, de forma a desbindar a referencia ao anterior.
     *
     * @param editText O campo de texto que será relacionado a esse watcher.
     */
    public void updateEditText(final EditText editText) {
        if (mWeakEditText != null) {
            // The watcher is removed from the old field's listeners and the old reference is
            // cleared.
            final EditText oldEditText = mWeakEditText.get();
            if (oldEditText != null) {
                oldEditText.removeTextChangedListener(this);
            }
            mWeakEditText.clear();
        }
        bindEditText(editText);
    }

    /**
     * Cria uma nova {@link WeakReference} para o campo de texto passado por parâmetro e atrela o {@link TextWatcher} ao campo usando o
     * {@link EditText#addTextChangedListener(TextWatcher)}.
     *
     * @param editText O campo de texto que será bindado a esse watcher
     */
    private void bindEditText(final EditText editText) {
        mWeakEditText = new WeakReference<>(editText);
        try {
            // A null field throws here; it is logged and the watcher stays unattached, holding a
            // null reference.
            editText.addTextChangedListener(this);
        } catch (Exception e) {
            ProLogger.w(TAG, "Erro ao adicionar TextChangeListener", e);
        }
    }

}
