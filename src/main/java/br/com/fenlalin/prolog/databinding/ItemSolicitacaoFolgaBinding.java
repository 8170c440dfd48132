/*
 * Wires the views of one item_solicitacao_folga layout into typed final fields so callers avoid
 * repeated id lookups. Either inflate overload creates the layout and passes its root to bind, or
 * a caller holding an already inflated root calls bind directly. bind looks up each required
 * child, stops at the first absent id and throws, so an instance exists only when every field is
 * non-null. The root CardView is kept privately for getRoot and is also published as cardView.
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

@SuppressWarnings("AnnotationScope")
public final class ItemSolicitacaoFolgaBinding implements ViewBinding {
  /**
   * Root of the inflated item; getRoot returns it, and cardView refers to the same object.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout Folga;

  @NonNull
  public final LinearLayout Solicitacao;

  @NonNull
  public final LinearLayout Status;

  /**
   * Not a child lookup: bind fills this with the root view itself, so it is the same object
   * getRoot() returns.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imgStatus;

  @NonNull
  public final LinearLayout layoutColaborador;

  @NonNull
  public final LinearLayout layoutPeriodo;

  @NonNull
  public final TextView textView32;

  @NonNull
  public final TextView textView47;

  @NonNull
  public final TextView textView48;

  @NonNull
  public final TextView textView51;

  @NonNull
  public final TextView txtDataFolga;

  @NonNull
  public final TextView txtDataSolicitacao;

  @NonNull
  public final TextView txtNomeColaborador;

  @NonNull
  public final TextView txtPeriodo;

  @NonNull
  public final TextView txtStatus;

  /**
   * Private so that bind, after checking every lookup, is the only way to build an instance.
   */
  private ItemSolicitacaoFolgaBinding(@NonNull CardView rootView, @NonNull LinearLayout Folga,
      @NonNull LinearLayout Solicitacao, @NonNull LinearLayout Status,
      @NonNull CardView cardView, @NonNull ImageView imgStatus,
      @NonNull LinearLayout layoutColaborador, @NonNull LinearLayout layoutPeriodo,
      @NonNull TextView textView32, @NonNull TextView textView47, @NonNull TextView textView48,
      @NonNull TextView textView51, @NonNull TextView txtDataFolga,
      @NonNull TextView txtDataSolicitacao, @NonNull TextView txtNomeColaborador,
      @NonNull TextView txtPeriodo, @NonNull TextView txtStatus) {
    this.rootView = rootView;
    this.Folga = Folga;
    this.Solicitacao = Solicitacao;
    this.Status = Status;
    this.cardView = cardView;
    this.imgStatus = imgStatus;
    this.layoutColaborador = layoutColaborador;
    this.layoutPeriodo = layoutPeriodo;
    this.textView32 = textView32;
    this.textView47 = textView47;
    this.textView48 = textView48;
    this.textView51 = textView51;
    this.txtDataFolga = txtDataFolga;
    this.txtDataSolicitacao = txtDataSolicitacao;
    this.txtNomeColaborador = txtNomeColaborador;
    this.txtPeriodo = txtPeriodo;
    this.txtStatus = txtStatus;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  @SuppressWarnings("InflateParams")
  public static ItemSolicitacaoFolgaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the caller must add getRoot() to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  @SuppressWarnings("InlinedApi")
  public static ItemSolicitacaoFolgaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches by hand afterwards, because
    // LayoutInflater returns the parent rather than the item when attaching, and bind needs the
    // item root. Passing parent still lets the inflater build layout params for it.
    View root = inflater.inflate(R.layout.item_solicitacao_folga, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSolicitacaoFolgaBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Every failed lookup breaks out of this labeled block, skipping the constructor call and
    // falling through to the exception below with id still holding the id that failed.
    missingId: {
      id = R.id.Folga;
      // findChildViewById searches beneath rootView; a null result means the layout has no view
      // with this id.
      LinearLayout Folga = ViewBindings.findChildViewById(rootView, id);
      if (Folga == null) {
        break missingId;
      }

      id = R.id.Solicitacao;
      LinearLayout Solicitacao = ViewBindings.findChildViewById(rootView, id);
      if (Solicitacao == null) {
        break missingId;
      }

      id = R.id.Status;
      LinearLayout Status = ViewBindings.findChildViewById(rootView, id);
      if (Status == null) {
        break missingId;
      }

      // The root serves as cardView; a root that is not a CardView fails here with
      // ClassCastException rather than the missing-view exception.
      CardView cardView = (CardView) rootView;

      id = R.id.img_status;
      ImageView imgStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgStatus == null) {
        break missingId;
      }

      id = R.id.layout_colaborador;
      LinearLayout layoutColaborador = ViewBindings.findChildViewById(rootView, id);
      if (layoutColaborador == null) {
        break missingId;
      }

      id = R.id.layout_periodo;
      LinearLayout layoutPeriodo = ViewBindings.findChildViewById(rootView, id);
      if (layoutPeriodo == null) {
        break missingId;
      }

      id = R.id.textView32;
      TextView textView32 = ViewBindings.findChildViewById(rootView, id);
      if (textView32 == null) {
        break missingId;
      }

      id = R.id.textView47;
      TextView textView47 = ViewBindings.findChildViewById(rootView, id);
      if (textView47 == null) {
        break missingId;
      }

      id = R.id.textView48;
      TextView textView48 = ViewBindings.findChildViewById(rootView, id);
      if (textView48 == null) {
        break missingId;
      }

      id = R.id.textView51;
      TextView textView51 = ViewBindings.findChildViewById(rootView, id);
      if (textView51 == null) {
        break missingId;
      }

      id = R.id.txt_dataFolga;
      TextView txtDataFolga = ViewBindings.findChildViewById(rootView, id);
      if (txtDataFolga == null) {
        break missingId;
      }

      id = R.id.txt_dataSolicitacao;
      TextView txtDataSolicitacao = ViewBindings.findChildViewById(rootView, id);
      if (txtDataSolicitacao == null) {
        break missingId;
      }

      id = R.id.txt_nomeColaborador;
      TextView txtNomeColaborador = ViewBindings.findChildViewById(rootView, id);
      if (txtNomeColaborador == null) {
        break missingId;
      }

      id = R.id.txt_periodo;
      TextView txtPeriodo = ViewBindings.findChildViewById(rootView, id);
      if (txtPeriodo == null) {
        break missingId;
      }

      id = R.id.txt_status;
      TextView txtStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      return new ItemSolicitacaoFolgaBinding((CardView) rootView, Folga, Solicitacao, Status,
          cardView, imgStatus, layoutColaborador, layoutPeriodo, textView32, textView47,
          textView48, textView51, txtDataFolga, txtDataSolicitacao, txtNomeColaborador, txtPeriodo,
          txtStatus);
    }
    // Converts the numeric id into its resource name, so the message shows the view's id name
    // instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
