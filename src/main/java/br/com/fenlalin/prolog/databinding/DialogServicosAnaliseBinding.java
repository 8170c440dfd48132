/*
 * Gives typed access to the views of the services analysis dialog layout, using view binding
 * without any data expressions. inflate inflates the layout without attaching it, adds the view to
 * the parent only when asked, and then calls bind. bind looks up each required child by id; the
 * first one that is absent stops the lookup and raises a NullPointerException that names its
 * resource.
 */
package br.com.fenlalin.prolog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.fenlalin.prolog.R;

public final class DialogServicosAnaliseBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView txtAnterior;

  @NonNull
  public final TextView txtPneusSelecionados;

  @NonNull
  public final TextView txtProximo;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final ViewSwitcher viewSwitcher;

  private DialogServicosAnaliseBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout content, @NonNull ImageView imgClose, @NonNull TextView txtAnterior,
      @NonNull TextView txtPneusSelecionados, @NonNull TextView txtProximo,
      @NonNull TextView txtTitle, @NonNull ViewSwitcher viewSwitcher) {
    this.rootView = rootView;
    this.content = content;
    this.imgClose = imgClose;
    this.txtAnterior = txtAnterior;
    this.txtPneusSelecionados = txtPneusSelecionados;
    this.txtProximo = txtProximo;
    this.txtTitle = txtTitle;
    this.viewSwitcher = viewSwitcher;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogServicosAnaliseBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither given layout params from a parent nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogServicosAnaliseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false makes the inflated view itself the returned root, while
    // the parent still supplies its layout params; the view is added by hand below.
    View root = inflater.inflate(R.layout.dialog_servicos_analise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogServicosAnaliseBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so the exception can name whichever one was not found.
    int id;
    // Each failed lookup breaks out of this labelled block to the throw; coming through every
    // lookup returns the binding.
    missingId: {
      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.txt_anterior;
      TextView txtAnterior = ViewBindings.findChildViewById(rootView, id);
      if (txtAnterior == null) {
        break missingId;
      }

      id = R.id.txt_pneusSelecionados;
      TextView txtPneusSelecionados = ViewBindings.findChildViewById(rootView, id);
      if (txtPneusSelecionados == null) {
        break missingId;
      }

      id = R.id.txt_proximo;
      TextView txtProximo = ViewBindings.findChildViewById(rootView, id);
      if (txtProximo == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.viewSwitcher;
      ViewSwitcher viewSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (viewSwitcher == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so the layout's top-level view must be a FrameLayout.
      return new DialogServicosAnaliseBinding((FrameLayout) rootView, content, imgClose,
          txtAnterior, txtPneusSelecionados, txtProximo, txtTitle, viewSwitcher);
    }
    // getResourceName gives the readable resource name of the id that was not found, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
