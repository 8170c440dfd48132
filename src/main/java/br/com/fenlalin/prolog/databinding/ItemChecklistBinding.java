/*
 * Wraps the item_checklist layout, whose root is a CardView, and holds direct references to
 * fourteen child views so callers avoid repeated lookups. Both inflate overloads end in bind,
 * which finds each required child by id under the root and then builds the instance. If any child
 * is absent, bind throws NullPointerException naming that id, so a binding that exists has every
 * field set. The instance holds no other state, and its fields never change after construction.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.fenlalin.prolog.R;

public final class ItemChecklistBinding implements ViewBinding {
  /**
   * The inflated layout root, kept private and exposed through getRoot as a CardView.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Looked up under id Img_Respostas; the field name differs from the id spelling.
   */
  @NonNull
  public final LinearLayout ImgRespostas;

  @NonNull
  public final LinearLayout NOK;

  @NonNull
  public final LinearLayout OK;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final LinearLayout layoutPlaca;

  @NonNull
  public final TextView txtDataHoraChecklist;

  @NonNull
  public final TextView txtKmAtualVeiculo;

  @NonNull
  public final TextView txtMotorista;

  @NonNull
  public final TextView txtPlacaVeiculo;

  @NonNull
  public final TextView txtQtdNok;

  @NonNull
  public final TextView txtQtdOk;

  @NonNull
  public final TextView txtSaidaRetorno;

  /**
   * Looked up under the plain id view and typed only as View, so callers must cast it for anything
   * beyond View methods.
   */
  @NonNull
  public final View view;

  private ItemChecklistBinding(@NonNull CardView rootView, @NonNull LinearLayout ImgRespostas,
      @NonNull LinearLayout NOK, @NonNull LinearLayout OK, @NonNull ImageView imageView,
      @NonNull ImageView imageView2, @NonNull LinearLayout layoutPlaca,
      @NonNull TextView txtDataHoraChecklist, @NonNull TextView txtKmAtualVeiculo,
      @NonNull TextView txtMotorista, @NonNull TextView txtPlacaVeiculo,
      @NonNull TextView txtQtdNok, @NonNull TextView txtQtdOk, @NonNull TextView txtSaidaRetorno,
      @NonNull View view) {
    this.rootView = rootView;
    this.ImgRespostas = ImgRespostas;
    this.NOK = NOK;
    this.OK = OK;
    this.imageView = imageView;
    this.imageView2 = imageView2;
    this.layoutPlaca = layoutPlaca;
    this.txtDataHoraChecklist = txtDataHoraChecklist;
    this.txtKmAtualVeiculo = txtKmAtualVeiculo;
    this.txtMotorista = txtMotorista;
    this.txtPlacaVeiculo = txtPlacaVeiculo;
    this.txtQtdNok = txtQtdNok;
    this.txtQtdOk = txtQtdOk;
    this.txtSaidaRetorno = txtSaidaRetorno;
    this.view = view;
  }

  @NonNull
  @Override
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChecklistBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is created detached and its XML layout params are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChecklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the item's own root, which bind
    // needs, while a non-null parent still supplies layout params. Attaching happens separately
    // below, and if attachToParent is true then parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_checklist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChecklistBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id in id before searching, so a break leaves id holding the first
    // missing view in this order. For example, if NOK and view were both missing, NOK is reported
    // because its check runs first.
    missingId: {
      id = R.id.Img_Respostas;
      LinearLayout ImgRespostas = ViewBindings.findChildViewById(rootView, id);
      if (ImgRespostas == null) {
        break missingId;
      }

      id = R.id.NOK;
      LinearLayout NOK = ViewBindings.findChildViewById(rootView, id);
      if (NOK == null) {
        break missingId;
      }

      id = R.id.OK;
      LinearLayout OK = ViewBindings.findChildViewById(rootView, id);
      if (OK == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.layout_placa;
      LinearLayout layoutPlaca = ViewBindings.findChildViewById(rootView, id);
      if (layoutPlaca == null) {
        break missingId;
      }

      id = R.id.txt_dataHoraChecklist;
      TextView txtDataHoraChecklist = ViewBindings.findChildViewById(rootView, id);
      if (txtDataHoraChecklist == null) {
        break missingId;
      }

      id = R.id.txt_kmAtualVeiculo;
      TextView txtKmAtualVeiculo = ViewBindings.findChildViewById(rootView, id);
      if (txtKmAtualVeiculo == null) {
        break missingId;
      }

      id = R.id.txt_motorista;
      TextView txtMotorista = ViewBindings.findChildViewById(rootView, id);
      if (txtMotorista == null) {
        break missingId;
      }

      id = R.id.txt_placaVeiculo;
      TextView txtPlacaVeiculo = ViewBindings.findChildViewById(rootView, id);
      if (txtPlacaVeiculo == null) {
        break missingId;
      }

      id = R.id.txt_qtdNok;
      TextView txtQtdNok = ViewBindings.findChildViewById(rootView, id);
      if (txtQtdNok == null) {
        break missingId;
      }

      id = R.id.txt_qtdOk;
      TextView txtQtdOk = ViewBindings.findChildViewById(rootView, id);
      if (txtQtdOk == null) {
        break missingId;
      }

      id = R.id.txt_saidaRetorno;
      TextView txtSaidaRetorno = ViewBindings.findChildViewById(rootView, id);
      if (txtSaidaRetorno == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root is cast to CardView, so bind accepts only a root that is a CardView; otherwise a
      // ClassCastException is thrown here after all lookups succeed.
      return new ItemChecklistBinding((CardView) rootView, ImgRespostas, NOK, OK, imageView,
          imageView2, layoutPlaca, txtDataHoraChecklist, txtKmAtualVeiculo, txtMotorista,
          txtPlacaVeiculo, txtQtdNok, txtQtdOk, txtSaidaRetorno, view);
    }
    // Reached only by a break; getResourceName turns the numeric id into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
