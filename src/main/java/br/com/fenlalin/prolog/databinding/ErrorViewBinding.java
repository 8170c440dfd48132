/*
 * Holds the error layout's retry button, error image and message text. inflate places the layout's
 * views inside the given parent and binds that parent, so getRoot returns the parent. bind
 * searches for btn_retry, img_error and txt_errorMessage in that order; the first one missing
 * stops the search and is named in a NullPointerException.
 */
package br.com.fenlalin.prolog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.fenlalin.prolog.R;

public final class ErrorViewBinding implements ViewBinding {
    /**
     * The view passed to bind; after inflate this is the parent the error layout was added to.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final Button btnRetry;

    @NonNull
    public final ImageView imgError;

    @NonNull
    public final TextView txtErrorMessage;

    private ErrorViewBinding(@NonNull View rootView,
                             @NonNull Button btnRetry, @NonNull ImageView imgError,
                             @NonNull TextView txtErrorMessage) {
        this.rootView = rootView;
        this.btnRetry = btnRetry;
        this.imgError = imgError;
        this.txtErrorMessage = txtErrorMessage;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ErrorViewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // A parent is required because the layout is attached to it while it is inflated.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // Attaches the inflated views to parent, then binds parent so the lookups can find them.
        inflater.inflate(R.layout.error_view, parent);
        return bind(parent);
    }

    @NonNull
    public static ErrorViewBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // id is updated before each lookup, so after a failure it holds the id that was missing.
        id = R.id.btn_retry;
        Button btnRetry = ViewBindings.findChildViewById(rootView, R.id.btn_retry);
        if (btnRetry != null) {
            id = R.id.img_error;
            ImageView imgError = ViewBindings.findChildViewById(rootView, R.id.img_error);
            if (imgError != null) {
                id = R.id.txt_errorMessage;
                TextView txtErrorMessage = ViewBindings.findChildViewById(rootView, R.id.txt_errorMessage);
                if (txtErrorMessage != null) {
                    return new ErrorViewBinding((View) rootView, btnRetry, imgError, txtErrorMessage);
                }
            }
        }
        // Turns the missing id into its resource name, so the message names the view instead of a
        // number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
