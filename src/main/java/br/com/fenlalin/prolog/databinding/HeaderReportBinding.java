package br.com.fenlalin.prolog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import br.com.fenlalin.prolog.R;

/**
 * A view binding class for the layout file {@code header_report.xml}.
 */
public final class HeaderReportBinding implements ViewBinding {
  /**
   * The layout's root element is a LinearLayout, so the root is kept with that type and getRoot
   * can return it without a cast.
   */
  @NonNull
  private final LinearLayout rootView;

  private HeaderReportBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates {@link HeaderReportBinding} from a {@link LayoutInflater}, without attaching it to a
   * parent view.
   *
   * @param inflater The {@link LayoutInflater} instance to use for inflation.
   * @return A new instance of {@link HeaderReportBinding}.
   */
  @NonNull
  public static HeaderReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates {@link HeaderReportBinding} from a {@link LayoutInflater}. The inflated view is added
   * to the parent view if {@code attachToParent} is set to true.
   *
   * @param inflater The {@link LayoutInflater} instance to use for inflation.
   * @param parent The parent view to attach the binding to.
   * @param attachToParent Whether the inflated view should be attached to the parent view.
   * @return A new instance of {@link HeaderReportBinding}.
   */
  @NonNull
  public static HeaderReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets the parent supply layout params, and the
    // returned view is the layout root itself rather than the parent, which bind expects.
    @NonNull View root = inflater.inflate(R.layout.header_report, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws, despite the
      // Nullable annotation.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the provided {@link View} with the fields of the {@link HeaderReportBinding} instance.
   *
   * @param rootView The {@link View} instance to bind with the fields.
   * @return A new instance of {@link HeaderReportBinding}.
   * @throws NullPointerException If the {@link View} is null.
   */
  @NonNull
  public static HeaderReportBinding bind(@NonNull View rootView) {
    // The check is kept because callers from other languages can pass null despite the NonNull
    // annotation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the view is not a LinearLayout, so only this layout's
    // root should be passed in.
    return new HeaderReportBinding((LinearLayout) rootView);
  }
}
