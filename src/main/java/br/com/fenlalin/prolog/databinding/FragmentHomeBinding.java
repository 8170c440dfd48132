/*
 * Wraps a layout whose root is a ScrollView holding one required LinearLayout, the container for
 * the home content. inflate creates the tree and passes its root to bind. bind returns a holder
 * with both views, or throws if the container id is absent.
 */
package br.com.fenlalin.prolog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.fenlalin.prolog.R;

public final class FragmentHomeBinding implements ViewBinding {

  @NonNull
  private final ScrollView rootView;

  /**
   * The only child view exposed, and the only one bind checks for.
   */
  @NonNull
  public final LinearLayout layoutHomeComponents;

  private FragmentHomeBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout layoutHomeComponents) {
    this.rootView = rootView;
    this.layoutHomeComponents = layoutHomeComponents;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned root is the layout's own ScrollView. It is added
    // to the parent afterwards only if asked.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    // Only one lookup, so a break here can only report layout_homeComponents.
    missingId: {
      id = R.id.layout_homeComponents;
      LinearLayout layoutHomeComponents = ViewBindings.findChildViewById(rootView, id);
      if (layoutHomeComponents == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ScrollView.
      return new FragmentHomeBinding((ScrollView) rootView, layoutHomeComponents);
    }
    // Converts the missing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
