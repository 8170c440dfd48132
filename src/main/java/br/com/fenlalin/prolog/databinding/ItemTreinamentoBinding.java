/*
 * Binds the item_treinamento layout, whose root CardView doubles as the cardView field, plus two
 * TextViews and a plain View. inflate creates the layout and passes its root to bind, which checks
 * the three child ids in order and throws on the first absent one.
 */
package br.com.fenlalin.prolog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.fenlalin.prolog.R;

@SuppressWarnings("AnnotationScope")
public final class ItemTreinamentoBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView txtItemDescricao;

  @NonNull
  public final TextView txtItemTitulo;

  @NonNull
  public final View viewItemTreinamento;

  private ItemTreinamentoBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull TextView txtItemDescricao, @NonNull TextView txtItemTitulo,
      @NonNull View viewItemTreinamento) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.txtItemDescricao = txtItemDescricao;
    this.txtItemTitulo = txtItemTitulo;
    this.viewItemTreinamento = viewItemTreinamento;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  @SuppressWarnings("InflateParams")
  public static ItemTreinamentoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  @SuppressWarnings("InlinedApi")
  public static ItemTreinamentoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind receives the item root; when attachToParent is true the item is
    // added to parent afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.item_treinamento, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTreinamentoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      // Taken from the root before any lookup, so a non-CardView root fails with
      // ClassCastException; id is not yet assigned here, but no break can occur before its first
      // assignment below.
      CardView cardView = (CardView) rootView;

      id = R.id.txt_itemDescricao;
      TextView txtItemDescricao = ViewBindings.findChildViewById(rootView, id);
      if (txtItemDescricao == null) {
        break missingId;
      }

      id = R.id.txt_itemTitulo;
      TextView txtItemTitulo = ViewBindings.findChildViewById(rootView, id);
      if (txtItemTitulo == null) {
        break missingId;
      }

      id = R.id.view_itemTreinamento;
      // Bound as a plain View, so any widget type carrying this id satisfies the lookup.
      View viewItemTreinamento = ViewBindings.findChildViewById(rootView, id);
      if (viewItemTreinamento == null) {
        break missingId;
      }

      // rootView and cardView are passed as the same object.
      return new ItemTreinamentoBinding((CardView) rootView, cardView, txtItemDescricao,
          txtItemTitulo, viewItemTreinamento);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
