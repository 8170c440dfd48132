/*
 * Declares typed fields for twenty-two views of the fragment_fale_conosco layout on top of
 * ViewDataBinding. The class is abstract, so the inflate and bind methods obtain instances from
 * ViewDataBinding's own static helpers for R.layout.fragment_fale_conosco. The non-deprecated
 * overloads pass DataBindingUtil.getDefaultComponent() as the binding component, and the
 * deprecated ones take the component from the caller. Unlike the other bindings here, no id
 * lookups or null checks appear in this class, and attachment to root is handled inside
 * inflateInternal.
 */
package br.com.fenlalin.prolog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentFaleConoscoBinding extends ViewDataBinding {
  @NonNull
  public final Button btnEnviar;

  @NonNull
  public final CardView cardData;

  @NonNull
  public final CardView cardFornecaFeedback;

  @NonNull
  public final CardView cardInfosFeedback;

  @NonNull
  public final CardView cardStatus;

  @NonNull
  public final TextInputEditText edtFeedback;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imgCategoria;

  @NonNull
  public final ImageView imgStatus;

  @NonNull
  public final TextInputLayout inptxtFeedback;

  @NonNull
  public final LinearLayout layoutMainContent;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView textView46;

  @NonNull
  public final TextView textView64;

  @NonNull
  public final TextView txtCategoria;

  @NonNull
  public final TextView txtDataEnvio;

  @NonNull
  public final TextView txtDataFeedback;

  @NonNull
  public final TextView txtDescricao;

  @NonNull
  public final TextView txtFeedback;

  @NonNull
  public final TextView txtNomeColaboradorFeedback;

  @NonNull
  public final TextView txtStatus;

  /**
   * Protected, for use by subclasses. It forwards the component, root view and _localFieldCount to
   * ViewDataBinding, then stores each of the twenty-two views exactly as passed, with no null
   * check.
   */
  protected FragmentFaleConoscoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnEnviar, CardView cardData, CardView cardFornecaFeedback,
      CardView cardInfosFeedback, CardView cardStatus, TextInputEditText edtFeedback,
      ImageView imageView4, ImageView imgCategoria, ImageView imgStatus,
      TextInputLayout inptxtFeedback, LinearLayout layoutMainContent, ProgressBar progress,
      ScrollView scrollView, TextView textView46, TextView textView64, TextView txtCategoria,
      TextView txtDataEnvio, TextView txtDataFeedback, TextView txtDescricao, TextView txtFeedback,
      TextView txtNomeColaboradorFeedback, TextView txtStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEnviar = btnEnviar;
    this.cardData = cardData;
    this.cardFornecaFeedback = cardFornecaFeedback;
    this.cardInfosFeedback = cardInfosFeedback;
    this.cardStatus = cardStatus;
    this.edtFeedback = edtFeedback;
    this.imageView4 = imageView4;
    this.imgCategoria = imgCategoria;
    this.imgStatus = imgStatus;
    this.inptxtFeedback = inptxtFeedback;
    this.layoutMainContent = layoutMainContent;
    this.progress = progress;
    this.scrollView = scrollView;
    this.textView46 = textView46;
    this.textView64 = textView64;
    this.txtCategoria = txtCategoria;
    this.txtDataEnvio = txtDataEnvio;
    this.txtDataFeedback = txtDataFeedback;
    this.txtDescricao = txtDescricao;
    this.txtFeedback = txtFeedback;
    this.txtNomeColaboradorFeedback = txtNomeColaboradorFeedback;
    this.txtStatus = txtStatus;
  }

  @NonNull
  public static FragmentFaleConoscoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFaleConoscoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument makes inflateInternal return this binding type. root and
    // attachToRoot go straight to the inflation.
    return ViewDataBinding.<FragmentFaleConoscoBinding>inflateInternal(inflater, R.layout.fragment_fale_conosco, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFaleConoscoBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFaleConoscoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, using the component the caller supplies.
    return ViewDataBinding.<FragmentFaleConoscoBinding>inflateInternal(inflater, R.layout.fragment_fale_conosco, null, false, component);
  }

  public static FragmentFaleConoscoBinding bind(@NonNull View view) {
    // Binds an already inflated view tree using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFaleConoscoBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind returns the general ViewDataBinding type, hence the cast to
    // this class.
    return (FragmentFaleConoscoBinding)bind(component, view, R.layout.fragment_fale_conosco);
  }
}
