/*
 * Exposes seven views of the fragment_envio_confirmado layout, whose root is a CoordinatorLayout,
 * as typed final fields. The inflate overloads create the tree, then hand the root to bind. bind
 * finds each view by id in sequence and builds the instance only when all are present. Otherwise
 * it throws a NullPointerException naming the first id it could not find.
 */
package br.com.fenlalin.prolog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.fenlalin.prolog.R;

public final class FragmentEnvioConfirmadoBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button btnFinish;

  @NonNull
  public final ImageView imgEnviado;

  @NonNull
  public final LinearLayout layoutBtns;

  @NonNull
  public final LinearLayout layoutEnviado;

  @NonNull
  public final TextView textBtnNewProcess;

  @NonNull
  public final TextView txtEnviado;

  @NonNull
  public final TextView txtEnviadoTitle;

  /**
   * Private, so instances come only from bind, after all seven views have been confirmed non-null.
   */
  private FragmentEnvioConfirmadoBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button btnFinish, @NonNull ImageView imgEnviado, @NonNull LinearLayout layoutBtns,
      @NonNull LinearLayout layoutEnviado, @NonNull TextView textBtnNewProcess,
      @NonNull TextView txtEnviado, @NonNull TextView txtEnviadoTitle) {
    this.rootView = rootView;
    this.btnFinish = btnFinish;
    this.imgEnviado = imgEnviado;
    this.layoutBtns = layoutBtns;
    this.layoutEnviado = layoutEnviado;
    this.textBtnNewProcess = textBtnNewProcess;
    this.txtEnviado = txtEnviado;
    this.txtEnviadoTitle = txtEnviadoTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEnvioConfirmadoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnvioConfirmadoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so bind gets the CoordinatorLayout root rather than parent.
    // Attachment is done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_envio_confirmado, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEnvioConfirmadoBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup exits this labelled block with id still set to the id being searched. If
    // btn_finish is present but img_enviado is not, the lookup stops at img_enviado and the later
    // five ids are never checked.
    missingId: {
      id = R.id.btn_finish;
      Button btnFinish = ViewBindings.findChildViewById(rootView, id);
      if (btnFinish == null) {
        break missingId;
      }

      id = R.id.img_enviado;
      ImageView imgEnviado = ViewBindings.findChildViewById(rootView, id);
      if (imgEnviado == null) {
        break missingId;
      }

      id = R.id.layout_btns;
      LinearLayout layoutBtns = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtns == null) {
        break missingId;
      }

      id = R.id.layout_enviado;
      LinearLayout layoutEnviado = ViewBindings.findChildViewById(rootView, id);
      if (layoutEnviado == null) {
        break missingId;
      }

      id = R.id.text_btn_new_process;
      TextView textBtnNewProcess = ViewBindings.findChildViewById(rootView, id);
      if (textBtnNewProcess == null) {
        break missingId;
      }

      id = R.id.txt_enviado;
      TextView txtEnviado = ViewBindings.findChildViewById(rootView, id);
      if (txtEnviado == null) {
        break missingId;
      }

      id = R.id.txt_enviado_title;
      TextView txtEnviadoTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtEnviadoTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException when rootView is not a CoordinatorLayout.
      return new FragmentEnvioConfirmadoBinding((CoordinatorLayout) rootView, btnFinish, imgEnviado,
          layoutBtns, layoutEnviado, textBtnNewProcess, txtEnviado, txtEnviadoTitle);
    }
    // Converts the int id to its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
