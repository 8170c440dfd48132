/*
 * Wraps the fragment_default_blank layout, which exposes no child views, so the binding holds only
 * its FrameLayout root. inflate creates the tree and bind wraps it.
 */
package br.com.fenlalin.prolog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import br.com.fenlalin.prolog.R;

public final class FragmentDefaultBlankBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentDefaultBlankBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDefaultBlankBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent supplied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDefaultBlankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root, not parent, reaches bind. Attachment happens
    // manually and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_default_blank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDefaultBlankBinding bind(@NonNull View rootView) {
    // With no child lookups, this is the only check bind makes before the FrameLayout cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentDefaultBlankBinding((FrameLayout) rootView);
  }
}
