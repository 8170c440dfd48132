/*
 * Inflates the item_report_grid layout, whose root is a single TextView, or wraps such a view. The
 * binding holds only that root and looks up no children.
 */
package br.com.fenlalin.prolog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import br.com.fenlalin.prolog.R;

public final class ItemReportGridBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    private ItemReportGridBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemReportGridBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemReportGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        // Passing attach as false keeps the returned view as the inflated TextView itself. addView
        // then attaches it when asked, which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_report_grid, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static ItemReportGridBinding bind(@NonNull View rootView) {
        // Null is rejected explicitly with the message rootView. A view that is not a TextView
        // fails at the cast instead.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ItemReportGridBinding((TextView) rootView);
    }
}
