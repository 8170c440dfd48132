/*
 * Wraps the item_checklist_signature layout, a CardView root holding one PreviewSignatureView.
 * inflate creates the tree and passes its root to bind, which finds that single child by id. If
 * the child is absent, bind throws NullPointerException with the id's resource name; with only one
 * lookup, no labeled block is needed.
 */
package br.com.fenlalin.prolog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.signature.PreviewSignatureView;

public final class ItemChecklistSignatureBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final PreviewSignatureView previewSignature;

  private ItemChecklistSignatureBinding(@NonNull CardView rootView,
      @NonNull PreviewSignatureView previewSignature) {
    this.rootView = rootView;
    this.previewSignature = previewSignature;
  }

  @NonNull
  @Override
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChecklistSignatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChecklistSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns this item's root for bind. addView below
    // attaches it and throws if attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.item_checklist_signature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChecklistSignatureBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.

    int id = R.id.previewSignature;
    PreviewSignatureView previewSignature = ViewBindings.findChildViewById(rootView, id);
    if (previewSignature == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a CardView or this cast throws ClassCastException.
    return new ItemChecklistSignatureBinding((CardView) rootView, previewSignature);
  }
}
