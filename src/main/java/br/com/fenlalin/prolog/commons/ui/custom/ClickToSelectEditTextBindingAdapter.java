package br.com.fenlalin.prolog.commons.ui.custom;

import androidx.databinding.BindingAdapter;
import androidx.databinding.InverseBindingAdapter;
import androidx.databinding.InverseBindingListener;

/**
 * Classe responsável por mapear os métodos get e set do atributo <b>selectedItem</b> do campo
 * <b>ClickToSelectEditText</b>.
 *
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class ClickToSelectEditTextBindingAdapter {

    @InverseBindingAdapter(attribute = "selectedItem")
    public static <T> T getSelectedItem(ClickToSelectEditText<T> spinner) {
        return spinner.getSelectedItem();
    }

    @BindingAdapter("selectedItem")
    public static void setSelectedItem(ClickToSelectEditText<Object> ctsEditText, Object item) {
        // two-way binding: the item already selected is not set again (its listeners would rebind it, endlessly)
        if (java.util.Objects.equals(ctsEditText.getSelectedItem(), item)) return;
        ctsEditText.setItemSelected(item);
    }

    @BindingAdapter("selectedItemAttrChanged")
    public static void setSelectedItemVeiculoSpinnerChanged(ClickToSelectEditText<?> ctsEditText,
                                                            final InverseBindingListener
                                                                    listener) {
        // Each call adds one more listener and none is ever removed, so binding this attribute
        // again stacks the notifications.
        ctsEditText.addOnItemSelectedListener((spinner, position)
                -> listener.onChange());
    }
}
