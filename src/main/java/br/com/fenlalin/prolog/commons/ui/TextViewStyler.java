package br.com.fenlalin.prolog.commons.ui;

import android.graphics.Typeface;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * Classe para centralizar a edição/alteração dos styles dos textviews.
 * <p>
 * Estes métodos não tem notify, mas o status de refresh dos text views é controlado pelo próprio
 * objeto.
 */
public final class TextViewStyler {

    /**
     * Public but always throws, so the class works only through its static methods.
     */
    public TextViewStyler() {
        throw new IllegalStateException(TextViewStyler.class.getSimpleName() + " cannot be instantiated!");
    }

    /**
     * Aplica o bold ao text view.
     *
     * @param textView textView a ter o bold aplicado.
     * @return O mesmo textView passado.
     */
    @NonNull
    public static TextView applyBold(@NonNull final TextView textView) {
        // Passing the style alone replaces the existing style, so applying italic to bold text
        // gives italic only.
        textView.setTypeface(textView.getTypeface(), Typeface.BOLD);
        return textView;
    }

    /**
     * Aplica o itálico ao text view.
     *
     * @param textView textView a ter o italic aplicado.
     * @return O mesmo textView passado.
     */
    @NonNull
    public static TextView applyItalic(@NonNull final TextView textView) {
        textView.setTypeface(textView.getTypeface(), Typeface.ITALIC);
        return textView;
    }

    /**
     * Remove todas as formatações do text view.
     *
     * @param textView textView para ter as formatações removidas.
     * @return O mesmo textView passado.
     */
    @NonNull
    public static TextView removeAll(@NonNull final TextView textView) {
        // A null typeface with NORMAL resets the font family to the default as well, not just the
        // style.
        textView.setTypeface(null, Typeface.NORMAL);
        return textView;
    }

}
