package br.com.fenlalin.prolog.commons.util;

import android.content.res.Resources;

import androidx.annotation.NonNull;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

public final class ResourceHelper {

    private ResourceHelper() {
    }

    /**
     * Como {@link Resources#getQuantityString(int, int, Object...)}, mas com um texto próprio para a
     * quantidade zero (o português não tem a forma "zero" nos plurals). Sem argumentos de formato,
     * a própria quantidade é o argumento.
     */
    @NonNull
    public static String getQuantityStringZero(@NonNull final Resources resources,
                                               @PluralsRes final int pluralsRes,
                                               @StringRes final int zeroRes,
                                               final int quantity,
                                               final Object... formatArgs) {
        // Zero is checked first because Portuguese plurals have no "zero" form, so zeroRes
        // replaces the plural lookup entirely and formatArgs are ignored.
        if (quantity == 0) {
            return resources.getString(zeroRes);
        }
        // With no format arguments the quantity itself becomes the only argument, so a plural such
        // as "%d itens" gets 3 for quantity 3.
        if (formatArgs == null || formatArgs.length == 0) {
            return resources.getQuantityString(pluralsRes, quantity, quantity);
        }
        return resources.getQuantityString(pluralsRes, quantity, formatArgs);
    }
}
