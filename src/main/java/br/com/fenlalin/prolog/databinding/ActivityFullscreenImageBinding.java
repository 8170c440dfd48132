/*
 * Gives typed access to the toolbar, the position text and the ViewPager of the full-screen image
 * layout, whose root is a FrameLayout. The inflate overloads inflate the layout and pass its root
 * to bind. bind looks up the three children in order and either builds the object or throws and
 * names the first missing id.
 */
package br.com.fenlalin.prolog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import br.com.fenlalin.prolog.R;

/**
 * The constructor is private, so bind is the only way to get an instance.
 */
public final class ActivityFullscreenImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtPosicaoAtualImagens;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Called only by bind, after all three lookups have returned a view.
   */
  private ActivityFullscreenImageBinding(@NonNull FrameLayout rootView, @NonNull Toolbar toolbar,
      @NonNull TextView txtPosicaoAtualImagens, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.txtPosicaoAtualImagens = txtPosicaoAtualImagens;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFullscreenImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFullscreenImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root itself while the parent, if any, still supplies layout
    // params. A true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_fullscreen_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a FrameLayout, or the final cast throws ClassCastException.
   */
  @NonNull
  public static ActivityFullscreenImageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // For example, if toolbar is found but txt_posicaoAtualImagens is not, the break leaves id at
    // R.id.txt_posicaoAtualImagens, and viewPager is never looked up.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_posicaoAtualImagens;
      TextView txtPosicaoAtualImagens = ViewBindings.findChildViewById(rootView, id);
      if (txtPosicaoAtualImagens == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityFullscreenImageBinding((FrameLayout) rootView, toolbar,
          txtPosicaoAtualImagens, viewPager);
    }
    // The full resource name, of the form package:id/name, goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
