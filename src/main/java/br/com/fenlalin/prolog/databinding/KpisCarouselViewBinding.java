/*
 * Gives typed access to the kpis_carousel_view layout: a ConstraintLayout root holding a
 * LinearLayout row and two text views. The inflate overloads create the view and delegate to bind,
 * which resolves the three children and wraps them with the root. Because bind fails on the first
 * absent child, a returned binding never holds a null field.
 */
package br.com.fenlalin.prolog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.fenlalin.prolog.R;

public final class KpisCarouselViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout carouselRow;

    @NonNull
    public final TextView carouselSubtitle;

    @NonNull
    public final TextView carouselTitle;

    private KpisCarouselViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout carouselRow, @NonNull TextView carouselSubtitle,
            @NonNull TextView carouselTitle) {
        this.rootView = rootView;
        this.carouselRow = carouselRow;
        this.carouselSubtitle = carouselSubtitle;
        this.carouselTitle = carouselTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static KpisCarouselViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, no layout params are generated for the root, so sizing attributes
        // apply only once a caller adds it to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KpisCarouselViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the returned view is the carousel root itself; a parent,
        // when given, only supplies the layout-param type. Callers passing attachToParent true
        // must also pass a non-null parent.
        View root = inflater.inflate(R.layout.kpis_carousel_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static KpisCarouselViewBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run carouselRow, carouselSubtitle, then carouselTitle; id always holds the last
        // one tried, which is what the error below names.
        missingId: {
            id = R.id.carouselRow;
            LinearLayout carouselRow = ViewBindings.findChildViewById(rootView, id);
            if (carouselRow == null) {
                break missingId;
            }

            id = R.id.carouselSubtitle;
            TextView carouselSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (carouselSubtitle == null) {
                break missingId;
            }

            id = R.id.carouselTitle;
            TextView carouselTitle = ViewBindings.findChildViewById(rootView, id);
            if (carouselTitle == null) {
                break missingId;
            }

            // Reached only when all three children were found. The root is cast to
            // ConstraintLayout, so binding any other root type fails here with ClassCastException.
            return new KpisCarouselViewBinding((ConstraintLayout) rootView, carouselRow,
                    carouselSubtitle, carouselTitle);
        }
        // Converts the failing ID to its resource name so the exception identifies the view by
        // name rather than by number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
