/*
 * Keeps references to the tab bar, the text view and the pager of the
 * fragment_solicitacoes_folga_tab layout, whose root is a LinearLayout. Inflation goes through
 * bind, which looks the three children up in order. It constructs the binding only when all three
 * exist and otherwise throws a NullPointerException naming the first missing id. A root of another
 * type fails at the LinearLayout cast in the constructor call.
 */
package br.com.fenlalin.prolog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import br.com.fenlalin.prolog.R;

import com.google.android.material.tabs.TabLayout;

public final class FragmentSolicitacoesFolgaTabBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final TextView txtDiscontinuedFeature;

    @NonNull
    public final ViewPager viewPager;

    private FragmentSolicitacoesFolgaTabBinding(@NonNull LinearLayout rootView,
            @NonNull TabLayout tabLayout, @NonNull TextView txtDiscontinuedFeature,
            @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.tabLayout = tabLayout;
        this.txtDiscontinuedFeature = txtDiscontinuedFeature;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Equivalent to inflate(inflater, null, false): the root gets no layout params from a parent
     * and is not attached.
     */
    @NonNull
    public static FragmentSolicitacoesFolgaTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSolicitacoesFolgaTabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is applied by addView below, so bind receives the layout's root rather
        // than parent; parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_solicitacoes_folga_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSolicitacoesFolgaTabBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view, with its id in "id".
        int id;
        // Example: if tabLayout and txt_discontinuedFeature are found but viewPager is not, id
        // still holds R.id.viewPager when the block is left, and the exception names that
        // resource.
        missingId: {
            id = R.id.tabLayout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.txt_discontinuedFeature;
            TextView txtDiscontinuedFeature = ViewBindings.findChildViewById(rootView, id);
            if (txtDiscontinuedFeature == null) {
                break missingId;
            }

            id = R.id.viewPager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The root is cast only after all three lookups succeed, so a missing child is
            // reported before a wrong root type.
            return new FragmentSolicitacoesFolgaTabBinding((LinearLayout) rootView, tabLayout,
                    txtDiscontinuedFeature, viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
