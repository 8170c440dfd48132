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

import br.com.fenlalin.prolog.R;

/**
 * A view binding class for the layout file {@code header_resumo_afericao.xml}.
 */
public final class HeaderResumoAfericaoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  private HeaderResumoAfericaoBinding(@NonNull LinearLayout rootView, @NonNull TextView textView4,
      @NonNull TextView textView5, @NonNull TextView textView6) {
    this.rootView = rootView;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates {@link HeaderResumoAfericaoBinding} from a {@link LayoutInflater}, without attaching
   * it to a parent view.
   *
   * @param inflater The {@link LayoutInflater} instance to use for inflation.
   * @return A new instance of {@link HeaderResumoAfericaoBinding}.
   */
  @NonNull
  public static HeaderResumoAfericaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates {@link HeaderResumoAfericaoBinding} from a {@link LayoutInflater}. The inflated view
   * is added to the parent view if {@code attachToParent} is set to true.
   *
   * @param inflater The {@link LayoutInflater} instance to use for inflation.
   * @param parent The parent view to attach the binding to.
   * @param attachToParent Whether the inflated view should be attached to the parent view.
   * @return A new instance of {@link HeaderResumoAfericaoBinding}.
   */
  @NonNull
  public static HeaderResumoAfericaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    @NonNull View root = inflater.inflate(R.layout.header_resumo_afericao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the provided {@link View} with the fields of the {@link HeaderResumoAfericaoBinding}
   * instance.
   *
   * @param rootView The {@link View} instance to bind with the fields.
   * @return A new instance of {@link HeaderResumoAfericaoBinding}.
   * @throws NullPointerException If a required child view is missing.
   */
  @NonNull
  public static HeaderResumoAfericaoBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, for the error message if it is missing.
    int id;
    // Each lookup sets id before searching, so on any break the id names exactly the first child
    // that was not found.
    missingId: {
      id = R.id.textView4;
      // Children are searched below rootView, so the root itself is never matched.
      @Nullable TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView5;
      @Nullable TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView6;
      @Nullable TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      // Reached only when all three children were found, so every field of the binding is
      // non-null.
      return new HeaderResumoAfericaoBinding((LinearLayout) rootView, textView4, textView5,
          textView6);
    }
    // The lookup by resource name runs only on failure, keeping the success path free of resource
    // access.
    String missingId = rootView.getResources().getResourceName(id);
    // The error names the first missing ID only, in the order the lookups run: textView4,
    // textView5, textView6.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
