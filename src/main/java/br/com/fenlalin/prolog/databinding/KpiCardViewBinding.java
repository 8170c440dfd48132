/*
 * Binds the kpi_card_view layout to typed references for its FrameLayout root and thirteen child
 * views, so callers reach each view through a field instead of looking it up again. Callers get an
 * instance from either inflate overload, which inflates the layout and passes the result to bind,
 * or call bind directly on a view that is already inflated. The constructor is private, so bind is
 * the only place an instance is built. bind resolves every view before building anything, so any
 * binding it returns has all fields filled.
 */
package br.com.fenlalin.prolog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.fenlalin.prolog.R;

public final class KpiCardViewBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, which returns it typed as FrameLayout rather than
     * the plain View of the ViewBinding interface.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final Button button;

    @NonNull
    public final LinearLayout cardContent;

    @NonNull
    public final ImageButton dialogButton;

    @NonNull
    public final LinearLayout errorContent;

    @NonNull
    public final TextView errorMessage;

    @NonNull
    public final ImageView imgAlert;

    @NonNull
    public final ImageView imgIcon;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final Button retryButton;

    @NonNull
    public final LinearLayout successContent;

    @NonNull
    public final TextView txtDescription;

    @NonNull
    public final TextView txtNumber;

    @NonNull
    public final TextView txtTitle;

    /**
     * Only stores the references bind has already resolved; it does no lookups or checks of its
     * own.
     */
    private KpiCardViewBinding(@NonNull FrameLayout rootView, @NonNull Button button,
            @NonNull LinearLayout cardContent, @NonNull ImageButton dialogButton,
            @NonNull LinearLayout errorContent, @NonNull TextView errorMessage,
            @NonNull ImageView imgAlert, @NonNull ImageView imgIcon, @NonNull ProgressBar progressBar,
            @NonNull Button retryButton, @NonNull LinearLayout successContent,
            @NonNull TextView txtDescription, @NonNull TextView txtNumber, @NonNull TextView txtTitle) {
        this.rootView = rootView;
        this.button = button;
        this.cardContent = cardContent;
        this.dialogButton = dialogButton;
        this.errorContent = errorContent;
        this.errorMessage = errorMessage;
        this.imgAlert = imgAlert;
        this.imgIcon = imgIcon;
        this.progressBar = progressBar;
        this.retryButton = retryButton;
        this.successContent = successContent;
        this.txtDescription = txtDescription;
        this.txtNumber = txtNumber;
        this.txtTitle = txtTitle;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static KpiCardViewBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the inflater has no container to build layout params from, so the
        // root's layout attributes are not applied until a caller adds the view to a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KpiCardViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent is passed so the inflater can create layout params suited to its type, but attach
        // stays false so inflate returns the inflated root itself. With true it would return
        // parent, and bind would then search from parent instead.
        View root = inflater.inflate(R.layout.kpi_card_view, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null. Adding the view here, after
            // inflation, attaches the root exactly once.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static KpiCardViewBinding bind(@NonNull View rootView) {
        // Holds the ID of the most recent lookup, so after a break it names the view that was not
        // found.
        int id;
        // Each failed lookup breaks out of this labeled block, skipping the return and falling
        // through to the error path. The lookup order decides which view is reported: if both
        // button and txtTitle are absent, only button is named.
        missingId: {
            id = R.id.button;
            Button button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            id = R.id.cardContent;
            LinearLayout cardContent = ViewBindings.findChildViewById(rootView, id);
            if (cardContent == null) {
                break missingId;
            }

            id = R.id.dialogButton;
            ImageButton dialogButton = ViewBindings.findChildViewById(rootView, id);
            if (dialogButton == null) {
                break missingId;
            }

            id = R.id.errorContent;
            LinearLayout errorContent = ViewBindings.findChildViewById(rootView, id);
            if (errorContent == null) {
                break missingId;
            }

            id = R.id.errorMessage;
            TextView errorMessage = ViewBindings.findChildViewById(rootView, id);
            if (errorMessage == null) {
                break missingId;
            }

            id = R.id.imgAlert;
            ImageView imgAlert = ViewBindings.findChildViewById(rootView, id);
            if (imgAlert == null) {
                break missingId;
            }

            id = R.id.imgIcon;
            ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
            if (imgIcon == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.retryButton;
            Button retryButton = ViewBindings.findChildViewById(rootView, id);
            if (retryButton == null) {
                break missingId;
            }

            id = R.id.successContent;
            LinearLayout successContent = ViewBindings.findChildViewById(rootView, id);
            if (successContent == null) {
                break missingId;
            }

            id = R.id.txtDescription;
            TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
            if (txtDescription == null) {
                break missingId;
            }

            id = R.id.txtNumber;
            TextView txtNumber = ViewBindings.findChildViewById(rootView, id);
            if (txtNumber == null) {
                break missingId;
            }

            id = R.id.txtTitle;
            TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            // The cast runs only after every child is found; a root that is not a FrameLayout
            // throws ClassCastException here.
            return new KpiCardViewBinding((FrameLayout) rootView, button, cardContent, dialogButton,
                    errorContent, errorMessage, imgAlert, imgIcon, progressBar, retryButton,
                    successContent, txtDescription, txtNumber, txtTitle);
        }
        // getResourceName turns the numeric ID into its "package:type/name" form for the message;
        // an ID unknown to these resources makes it throw Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
