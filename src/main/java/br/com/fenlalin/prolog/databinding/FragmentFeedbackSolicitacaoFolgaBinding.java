/*
 * Declares the abstract data-binding holder for a layout with a scroll view, a content column,
 * four text views, a card, an edit box, two buttons and a progress bar. The inflate and bind
 * overloads that take no component fetch DataBindingUtil's default component and pass it to the
 * overloads that take one. Those overloads call ViewDataBinding, which picks the binding class for
 * the layout id. The constructor only passes the binding state to its superclass and stores the
 * views it is given.
 */
package br.com.fenlalin.prolog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.fenlalin.prolog.R;

/**
 * Abstract, so an instance always comes from a subclass. That subclass supplies the methods
 * ViewDataBinding leaves abstract, such as the dirty-flag handling.
 */
public abstract class FragmentFeedbackSolicitacaoFolgaBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout BotoesLayout;

  @NonNull
  public final LinearLayout allContent;

  @NonNull
  public final Button btnAutorizar;

  @NonNull
  public final Button btnRejeitar;

  @NonNull
  public final CardView cardData;

  @NonNull
  public final EditText edtFeedback;

  @NonNull
  public final LinearLayout layoutFeedback;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView txtDataFolga;

  @NonNull
  public final TextView txtJustificativa;

  @NonNull
  public final TextView txtNomeColaborador;

  @NonNull
  public final TextView txtPeriodoFolga;

  /**
   * _localFieldCount tells the base class how many observable fields to track. The subclass in
   * FragmentFeedbackSolicitacaoFolgaBindingImpl passes zero.
   */
  protected FragmentFeedbackSolicitacaoFolgaBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout BotoesLayout, LinearLayout allContent, Button btnAutorizar,
      Button btnRejeitar, CardView cardData, EditText edtFeedback, LinearLayout layoutFeedback,
      ProgressBar progress, ScrollView scrollView, TextView txtDataFolga, TextView txtJustificativa,
      TextView txtNomeColaborador, TextView txtPeriodoFolga) {
    super(_bindingComponent, _root, _localFieldCount);
    this.BotoesLayout = BotoesLayout;
    this.allContent = allContent;
    this.btnAutorizar = btnAutorizar;
    this.btnRejeitar = btnRejeitar;
    this.cardData = cardData;
    this.edtFeedback = edtFeedback;
    this.layoutFeedback = layoutFeedback;
    this.progress = progress;
    this.scrollView = scrollView;
    this.txtDataFolga = txtDataFolga;
    this.txtJustificativa = txtJustificativa;
    this.txtNomeColaborador = txtNomeColaborador;
    this.txtPeriodoFolga = txtPeriodoFolga;
  }

  @NonNull
  public static FragmentFeedbackSolicitacaoFolgaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFeedbackSolicitacaoFolgaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the view-binding classes, attachToRoot goes straight to inflateInternal. When it is
    // true, the inflater attaches the root to root.
    return ViewDataBinding.<FragmentFeedbackSolicitacaoFolgaBinding>inflateInternal(inflater, R.layout.fragment_feedback_solicitacao_folga, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFeedbackSolicitacaoFolgaBinding inflate(@NonNull LayoutInflater inflater) {
    // Same default-component lookup as above, but with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFeedbackSolicitacaoFolgaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attach set to false, so the new layout root is detached and
    // has no parent layout params.
    return ViewDataBinding.<FragmentFeedbackSolicitacaoFolgaBinding>inflateInternal(inflater, R.layout.fragment_feedback_solicitacao_folga, null, false, component);
  }

  @NonNull
  public static FragmentFeedbackSolicitacaoFolgaBinding bind(@NonNull View view) {
    // Uses the default component, then hands off to the overload below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFeedbackSolicitacaoFolgaBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind returns the binding registered for this layout id. The cast succeeds
    // only if that binding is a subclass of this type, such as
    // FragmentFeedbackSolicitacaoFolgaBindingImpl.
    return (FragmentFeedbackSolicitacaoFolgaBinding)bind(component, view, R.layout.fragment_feedback_solicitacao_folga);
  }
}
