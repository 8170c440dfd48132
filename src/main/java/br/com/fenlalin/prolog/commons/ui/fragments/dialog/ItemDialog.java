/*
 * Holds one immutable dialog item with an id, a drawable icon, a text and a selected flag;
 * Parceler makes it parcelable and rebuilds it through the annotated constructor, and a Builder
 * sets the fields by name.
 */
package br.com.fenlalin.prolog.commons.ui.fragments.dialog;

import androidx.annotation.DrawableRes;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

@Parcel
public final class ItemDialog {
    /**
     * Marks an item without an icon; the Builder's default icon is the same -1.
     */
    public final static int NO_ICON = -1;
    public final String id;
    public final
    @DrawableRes
    int icon;
    public final String text;
    public final boolean selected;

    @ParcelConstructor
    public ItemDialog(String id,
                      int icon,
                      String text,
                      boolean selected) {
        this.id = id;
        this.icon = icon;
        this.text = text;
        this.selected = selected;
    }

    /**
     * Fields never set build as null id and text, NO_ICON and not selected.
     */
    public static final class Builder {
        private String id;
        @DrawableRes
        private int icon = -1;
        private String text;
        private boolean selected;

        public Builder withId(final String id) {
            this.id = id;
            return this;
        }

        public Builder withIcon(@DrawableRes final int icon) {
            this.icon = icon;
            return this;
        }

        public Builder withText(final String text) {
            this.text = text;
            return this;
        }

        public Builder withSelected(final boolean selected) {
            this.selected = selected;
            return this;
        }

        public ItemDialog build() {
            return new ItemDialog(id, icon, text, selected);
        }
    }
}
