/*
 * Fills in a mask's literal characters while the user types forward; '#' marks a slot for typed
 * input, and any other character is inserted automatically.
 */
package br.com.fenlalin.prolog.commons.ui.watcher;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * TextWatcher que para ser usado para adicionar máscaras em campos de input
 */
public class MaskWatcher implements TextWatcher {
    private boolean isRunning = false;
    private boolean isDeleting = false;
    private final String mask;

    public MaskWatcher(String mask) {
        this.mask = mask;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Deletions are recorded so afterTextChanged leaves them alone and the user can erase the
        // literals.
        isDeleting = count > after;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Do nothing
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (isRunning || isDeleting) {
            return;
        }
        // append and insert on s fire this watcher again; the flag makes that nested call return.
        isRunning = true;

        int editableLength = s.length();
        if (editableLength < mask.length()) {
            // With mask "##.##", the text "12" becomes "12.".
            if (mask.charAt(editableLength) != '#') {
                s.append(mask.charAt(editableLength));
            } else if (editableLength > 0 && mask.charAt(editableLength - 1) != '#') {
                // A character typed into a literal's slot is pushed past it: "123" becomes "12.3".
                s.insert(editableLength - 1, mask, editableLength - 1, editableLength);
            }
        }

        isRunning = false;
    }
}
