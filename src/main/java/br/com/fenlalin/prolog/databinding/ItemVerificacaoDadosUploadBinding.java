/*
 * Binds layout item_verificacao_dados_upload to typed fields. inflate creates the view, and bind
 * looks up the status image and two text views by id, throwing if any of them is absent. The
 * instance only holds the views it found and exposes the LinearLayout root.
 */
package br.com.fenlalin.prolog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.fenlalin.prolog.R;

public final class ItemVerificacaoDadosUploadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgStatus;

  @NonNull
  public final TextView txtEsquerda;

  @NonNull
  public final TextView txtQtdMapas;

  private ItemVerificacaoDadosUploadBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgStatus, @NonNull TextView txtEsquerda, @NonNull TextView txtQtdMapas) {
    this.rootView = rootView;
    this.imgStatus = imgStatus;
    this.txtEsquerda = txtEsquerda;
    this.txtQtdMapas = txtQtdMapas;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVerificacaoDadosUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVerificacaoDadosUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated detached and added by hand when attachToParent is true; in that
    // case parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_verificacao_dados_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVerificacaoDadosUploadBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id holding the first view not found, so the exception below names that
    // resource; the lookup stops at the first missing id.
    missingId: {
      id = R.id.img_status;
      ImageView imgStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgStatus == null) {
        break missingId;
      }

      id = R.id.txt_esquerda;
      TextView txtEsquerda = ViewBindings.findChildViewById(rootView, id);
      if (txtEsquerda == null) {
        break missingId;
      }

      id = R.id.txt_qtdMapas;
      TextView txtQtdMapas = ViewBindings.findChildViewById(rootView, id);
      if (txtQtdMapas == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with a different root type fails here with
      // ClassCastException.
      return new ItemVerificacaoDadosUploadBinding((LinearLayout) rootView, imgStatus, txtEsquerda,
          txtQtdMapas);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
