package br.com.fenlalin.prolog.commons.base;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * {@link TextWatcher} com todos os métodos vazios, para sobrescrever só os usados.
 */
public abstract class BaseTextWatcher implements TextWatcher {

    /**
     * Left empty so subclasses override only the callbacks they need, since the interface demands
     * all three.
     */
    @Override
    public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
    }

    @Override
    public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
    }

    @Override
    public void afterTextChanged(final Editable s) {
    }
}
