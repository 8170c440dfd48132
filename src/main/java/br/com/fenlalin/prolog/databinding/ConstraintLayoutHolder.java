package br.com.fenlalin.prolog.databinding;

/**
 * Placeholder type the data-binding compiler emits for the root of a layout whose root view is a
 * ConstraintLayout bound only through its children (see ItemPhotoBindingImpl). It holds no state.
 */
public final class ConstraintLayoutHolder {

    /**
     * Private constructors prevent instances, so both classes are used only as types.
     */
    private ConstraintLayoutHolder() {
    }

    /**
     * Marker for the bound root view slot.
     */
    public static final class Type {
        private Type() {
        }
    }
}
