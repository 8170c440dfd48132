/*
 * Gives typed access to the LinearLayout root of the item_ocorrencia_prontuario_condutor_view
 * layout and its two TextViews. Both inflate overloads build the tree and pass its root to bind.
 * bind looks up txt_first and then txt_second, and it returns a binding only when both are
 * present. Otherwise it throws NullPointerException naming whichever one was missing first.
 */
package br.com.fenlalin.prolog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.fenlalin.prolog.R;

public final class ItemOcorrenciaProntuarioCondutorViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtFirst;

  @NonNull
  public final TextView txtSecond;

  /**
   * Private, so instances come only from bind, after both children have been found.
   */
  private ItemOcorrenciaProntuarioCondutorViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtFirst, @NonNull TextView txtSecond) {
    this.rootView = rootView;
    this.txtFirst = txtFirst;
    this.txtSecond = txtSecond;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOcorrenciaProntuarioCondutorViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_* attributes unresolved into LayoutParams, and the
    // view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOcorrenciaProntuarioCondutorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return this layout's root instead of parent; when a parent is given, it
    // only supplies LayoutParams.
    View root = inflater.inflate(R.layout.item_ocorrencia_prontuario_condutor_view, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOcorrenciaProntuarioCondutorViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves it naming the missing view. If txt_first is
    // absent, the error reports txt_first, and txt_second is never searched; only when txt_first
    // is found does a missing txt_second get reported.
    missingId: {
      id = R.id.txt_first;
      TextView txtFirst = ViewBindings.findChildViewById(rootView, id);
      if (txtFirst == null) {
        break missingId;
      }

      id = R.id.txt_second;
      TextView txtSecond = ViewBindings.findChildViewById(rootView, id);
      if (txtSecond == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ItemOcorrenciaProntuarioCondutorViewBinding((LinearLayout) rootView, txtFirst,
          txtSecond);
    }
    // getResourceName converts the numeric id into a package:id/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
