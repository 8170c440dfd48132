/*
 * Data binding adapters that map the hintText and descriptionText attributes onto
 * FloatingHintTextView. Each attribute has two overloads: one takes a String and shows it as is,
 * and the other takes a Long and treats it as a string resource id.
 */
package br.com.fenlalin.prolog.commons.ui.custom;

import androidx.annotation.NonNull;
import androidx.databinding.BindingAdapter;

public class FloatingHintTextViewBindingAdapter {

    @BindingAdapter("hintText")
    public static void setHintText(@NonNull final FloatingHintTextView view,
                                   @NonNull final String value) {
        view.setHintText(value);
    }

    @BindingAdapter("hintText")
    public static void setHintText(@NonNull final FloatingHintTextView view,
                                   @NonNull final Long value) {
        // The Long is narrowed with intValue and passed to the int overload, which resolves it as
        // a string resource.
        view.setHintText(value.intValue());
    }

    @BindingAdapter("descriptionText")
    public static void setDescriptionText(@NonNull final FloatingHintTextView view,
                                          @NonNull final String value) {
        view.setDescriptionText(value);
    }

    @BindingAdapter("descriptionText")
    public static void setDescriptionText(@NonNull final FloatingHintTextView view,
                                          @NonNull final Long value) {
        view.setDescriptionText(value.intValue());
    }
}
