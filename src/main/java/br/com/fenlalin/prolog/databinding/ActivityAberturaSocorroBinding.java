/*
 * View binding for the activity_abertura_socorro layout that resolves a fragment-container
 * FrameLayout, a close ImageButton and a PreviewView into final fields. inflate always inflates
 * detached, optionally adds the root to the parent and then calls bind. bind looks up each
 * required id in turn and fails on the first one that is absent.
 */
package br.com.fenlalin.prolog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.camera.PreviewView;

public final class ActivityAberturaSocorroBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout fragContainer;

  @NonNull
  public final ImageButton imgBtnClose;

  @NonNull
  public final PreviewView previewView;

  private ActivityAberturaSocorroBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout fragContainer, @NonNull ImageButton imgBtnClose,
      @NonNull PreviewView previewView) {
    this.rootView = rootView;
    this.fragContainer = fragContainer;
    this.imgBtnClose = imgBtnClose;
    this.previewView = previewView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAberturaSocorroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAberturaSocorroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout's own root. Attaching is
    // done by hand below, and when attachToParent is true parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.activity_abertura_socorro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAberturaSocorroBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id holding the view that was not
    // found. The exception below then names that id.
    missingId: {
      id = R.id.fragContainer;
      FrameLayout fragContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragContainer == null) {
        break missingId;
      }

      id = R.id.imgBtn_close;
      ImageButton imgBtnClose = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnClose == null) {
        break missingId;
      }

      id = R.id.previewView;
      PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so the layout's top element must be one or a
      // ClassCastException is thrown.
      return new ActivityAberturaSocorroBinding((FrameLayout) rootView, fragContainer,
          imgBtnClose, previewView);
    }
    // Reached only through a break. getResourceName turns the numeric id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
