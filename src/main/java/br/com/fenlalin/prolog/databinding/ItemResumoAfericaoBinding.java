/*
 * Inflates the item_resumo_afericao layout, or wraps such a view, and exposes its LinearLayout
 * root with two FrameLayout children and one TextView. bind finds the three children in a fixed
 * order. It either returns a binding holding all of them or throws with the name of the first id
 * it could not find.
 */
package br.com.fenlalin.prolog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.fenlalin.prolog.R;

public final class ItemResumoAfericaoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final FrameLayout layoutCircleIndicatorPressao;
    @NonNull
    public final FrameLayout layoutCircleIndicatorSulco;
    @NonNull
    public final TextView txtIdPneu;

    private ItemResumoAfericaoBinding(@NonNull LinearLayout rootView,
                                      @NonNull FrameLayout layoutCircleIndicatorPressao,
                                      @NonNull FrameLayout layoutCircleIndicatorSulco,
                                      @NonNull TextView txtIdPneu) {
        this.rootView = rootView;
        this.layoutCircleIndicatorPressao = layoutCircleIndicatorPressao;
        this.layoutCircleIndicatorSulco = layoutCircleIndicatorSulco;
        this.txtIdPneu = txtIdPneu;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemResumoAfericaoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemResumoAfericaoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // Inflating with attach false means bind receives the LinearLayout root itself, not the
        // parent. When attachToParent is true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.item_resumo_afericao, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static ItemResumoAfericaoBinding bind(@NonNull View rootView) {
        // Holds the id of the current lookup. For example, after a break at txt_idPneu the throw
        // reports that name even though both FrameLayouts were found.
        int id;
        missingId: {
            id = R.id.layout_circleIndicatorPressao;
            FrameLayout layoutCircleIndicatorPressao = ViewBindings.findChildViewById(rootView, id);
            if (layoutCircleIndicatorPressao == null) {
                break missingId;
            }

            id = R.id.layout_circleIndicatorSulco;
            FrameLayout layoutCircleIndicatorSulco = ViewBindings.findChildViewById(rootView, id);
            if (layoutCircleIndicatorSulco == null) {
                break missingId;
            }

            id = R.id.txt_idPneu;
            TextView txtIdPneu = ViewBindings.findChildViewById(rootView, id);
            if (txtIdPneu == null) {
                break missingId;
            }

            // Reached only after all three lookups succeed. The cast throws ClassCastException if
            // the root is not a LinearLayout.
            return new ItemResumoAfericaoBinding((LinearLayout) rootView, layoutCircleIndicatorPressao,
                    layoutCircleIndicatorSulco, txtIdPneu);
        }
        // Turns the id that failed into its full resource name for the error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
