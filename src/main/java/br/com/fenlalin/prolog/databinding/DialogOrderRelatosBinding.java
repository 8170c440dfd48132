/*
 * Gives typed access to the two radio buttons and the radio group of the dialog_order_relatos
 * layout, which has a LinearLayout root. inflate creates the view tree and passes it to bind. bind
 * looks up the three ids in order and throws, naming the first id that is absent, instead of
 * returning a binding with a missing view.
 */
package br.com.fenlalin.prolog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.fenlalin.prolog.R;

public final class DialogOrderRelatosBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton rBtnData;

  @NonNull
  public final RadioButton rBtnDistancia;

  @NonNull
  public final RadioGroup rGroupOrder;

  private DialogOrderRelatosBinding(@NonNull LinearLayout rootView, @NonNull RadioButton rBtnData,
      @NonNull RadioButton rBtnDistancia, @NonNull RadioGroup rGroupOrder) {
    this.rootView = rootView;
    this.rBtnData = rBtnData;
    this.rBtnDistancia = rBtnDistancia;
    this.rGroupOrder = rGroupOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOrderRelatosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOrderRelatosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and added only when asked, so parent must be non-null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_order_relatos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOrderRelatosBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break from this block leaves it naming the view that was
    // not found. For example, if rBtn_data and rBtn_distancia exist but rGroup_order does not, the
    // error names rGroup_order.
    missingId: {
      id = R.id.rBtn_data;
      RadioButton rBtnData = ViewBindings.findChildViewById(rootView, id);
      if (rBtnData == null) {
        break missingId;
      }

      id = R.id.rBtn_distancia;
      RadioButton rBtnDistancia = ViewBindings.findChildViewById(rootView, id);
      if (rBtnDistancia == null) {
        break missingId;
      }

      id = R.id.rGroup_order;
      RadioGroup rGroupOrder = ViewBindings.findChildViewById(rootView, id);
      if (rGroupOrder == null) {
        break missingId;
      }

      // The root is cast to LinearLayout rather than looked up, so a layout with another root type
      // fails with a ClassCastException.
      return new DialogOrderRelatosBinding((LinearLayout) rootView, rBtnData, rBtnDistancia,
          rGroupOrder);
    }
    // The resource name in the message identifies the missing view, and the throw means no partial
    // binding is returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
