/*
 * Binds the dialog_socorro_atender layout, exposing its checkbox, observation input, two icons,
 * two text actions and content container as typed fields. Callers either inflate the layout
 * through an inflate overload or pass an already inflated tree to bind. Both paths end in bind,
 * which resolves every child before the private constructor runs, so a built binding never holds a
 * null view. The root must be a FrameLayout because bind casts it.
 */
package br.com.fenlalin.prolog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.fenlalin.prolog.R;

import com.google.android.material.textfield.TextInputEditText;

public final class DialogSocorroAtenderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CheckBox checkBoxIniciarDeslocamento;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextInputEditText edtObservacaoAtendimento;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgInfo;

  @NonNull
  public final TextView txtAtender;

  @NonNull
  public final TextView txtVoltar;

  private DialogSocorroAtenderBinding(@NonNull FrameLayout rootView,
      @NonNull CheckBox checkBoxIniciarDeslocamento, @NonNull LinearLayout content,
      @NonNull TextInputEditText edtObservacaoAtendimento, @NonNull ImageView imgClose,
      @NonNull ImageView imgInfo, @NonNull TextView txtAtender, @NonNull TextView txtVoltar) {
    this.rootView = rootView;
    this.checkBoxIniciarDeslocamento = checkBoxIniciarDeslocamento;
    this.content = content;
    this.edtObservacaoAtendimento = edtObservacaoAtendimento;
    this.imgClose = imgClose;
    this.imgInfo = imgInfo;
    this.txtAtender = txtAtender;
    this.txtVoltar = txtVoltar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSocorroAtenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSocorroAtenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attachToRoot stays false and the manual addView
    // below does the attaching. So a null parent with attachToParent true throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_socorro_atender, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSocorroAtenderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Before each search, the resource id is written into id. When a break leaves the block, id
    // therefore still names the view that was absent. Lookups run in the listed order and stop at
    // the first null, so only one missing view is reported even when several are absent. For
    // example, if img_close and txt_voltar are both gone, only img_close appears in the message.
    missingId: {
      id = R.id.checkBox_iniciarDeslocamento;
      CheckBox checkBoxIniciarDeslocamento = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxIniciarDeslocamento == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.edt_observacaoAtendimento;
      TextInputEditText edtObservacaoAtendimento = ViewBindings.findChildViewById(rootView, id);
      if (edtObservacaoAtendimento == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_info;
      ImageView imgInfo = ViewBindings.findChildViewById(rootView, id);
      if (imgInfo == null) {
        break missingId;
      }

      id = R.id.txt_atender;
      TextView txtAtender = ViewBindings.findChildViewById(rootView, id);
      if (txtAtender == null) {
        break missingId;
      }

      id = R.id.txt_voltar;
      TextView txtVoltar = ViewBindings.findChildViewById(rootView, id);
      if (txtVoltar == null) {
        break missingId;
      }

      // This is reached only when all seven lookups found a view. The cast throws
      // ClassCastException if the root is some other kind of view.
      return new DialogSocorroAtenderBinding((FrameLayout) rootView, checkBoxIniciarDeslocamento,
          content, edtObservacaoAtendimento, imgClose, imgInfo, txtAtender, txtVoltar);
    }
    // getResourceName turns the numeric id back into its package:type/entry form, so the message
    // ends in something like id/content. It throws Resources.NotFoundException if the id is
    // unknown to the root's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
