/*
 * Holds the two views of the empty-state layout, an indicator image and a description text.
 * inflate adds the layout's views directly into the given parent and then binds that same parent,
 * so the binding's root is the parent. bind looks up img_indicator and then txt_description, and
 * throws a NullPointerException naming the first id it cannot find.
 */
package br.com.fenlalin.prolog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.fenlalin.prolog.R;

public final class EmptyViewFabBinding implements ViewBinding {
    /**
     * The view that bind searched; after inflate this is the parent, not a view from the layout.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final ImageView imgIndicator;

    @NonNull
    public final TextView txtDescription;

    private EmptyViewFabBinding(@NonNull View rootView,
                                @NonNull ImageView imgIndicator,
                                @NonNull TextView txtDescription) {
        this.rootView = rootView;
        this.imgIndicator = imgIndicator;
        this.txtDescription = txtDescription;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static EmptyViewFabBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // A parent is required because the layout is inflated straight into it.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // inflate(layout, parent) attaches the new views to parent, which is why the lookups then
        // run on parent.
        inflater.inflate(R.layout.empty_view_fab, parent);
        return bind(parent);
    }

    @NonNull
    public static EmptyViewFabBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // id always holds the lookup in progress, so the error reports the first missing view.
        id = R.id.img_indicator;
        ImageView imgIndicator = ViewBindings.findChildViewById(rootView, R.id.img_indicator);
        if (imgIndicator != null) {
            id = R.id.txt_description;
            TextView txtDescription = ViewBindings.findChildViewById(rootView, R.id.txt_description);
            if (txtDescription != null) {
                return new EmptyViewFabBinding((View) rootView, imgIndicator, txtDescription);
            }
        }
        // Resolves the numeric id to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
