/*
 * Binds the item_quiz_alternativa_resposta row: a LinearLayout holding a check box, a radio button
 * and a TextView. The inflate overloads create the layout and delegate to bind. bind looks up all
 * three children in order and throws with the resource name of the first one that is absent.
 * Otherwise it constructs the binding with the root cast to LinearLayout.
 */
package br.com.fenlalin.prolog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.fenlalin.prolog.R;

public final class ItemQuizAlternativaRespostaBinding implements ViewBinding {
  /**
   * The row's LinearLayout, exposed through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both the check box and the radio button are required, so bind throws if either is absent,
   * whichever one a caller actually uses.
   */
  @NonNull
  public final AppCompatCheckBox checkBoxAlternativaQuiz;

  @NonNull
  public final AppCompatRadioButton rBtnAlternativaQuiz;

  @NonNull
  public final TextView txtAlternativa;

  private ItemQuizAlternativaRespostaBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatCheckBox checkBoxAlternativaQuiz,
      @NonNull AppCompatRadioButton rBtnAlternativaQuiz, @NonNull TextView txtAlternativa) {
    this.rootView = rootView;
    this.checkBoxAlternativaQuiz = checkBoxAlternativaQuiz;
    this.rBtnAlternativaQuiz = rBtnAlternativaQuiz;
    this.txtAlternativa = txtAlternativa;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuizAlternativaRespostaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuizAlternativaRespostaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_quiz_alternativa_resposta, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuizAlternativaRespostaBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.checkBox_alternativaQuiz;
      AppCompatCheckBox checkBoxAlternativaQuiz = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxAlternativaQuiz == null) {
        break missingId;
      }

      id = R.id.rBtn_alternativaQuiz;
      AppCompatRadioButton rBtnAlternativaQuiz = ViewBindings.findChildViewById(rootView, id);
      if (rBtnAlternativaQuiz == null) {
        break missingId;
      }

      id = R.id.txt_alternativa;
      TextView txtAlternativa = ViewBindings.findChildViewById(rootView, id);
      if (txtAlternativa == null) {
        break missingId;
      }

      return new ItemQuizAlternativaRespostaBinding((LinearLayout) rootView,
          checkBoxAlternativaQuiz, rBtnAlternativaQuiz, txtAlternativa);
    }
    // For example, a layout holding the check box but no radio button leaves id at
    // R.id.rBtn_alternativaQuiz, and that name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
