/*
 * Declares the typed view holder for the activity_old_login layout: it keeps final references to
 * twenty-eight of the layout's views and two bindable variables, a LoginViewModel and an
 * OldLoginActivityInfos, which a concrete subclass pushes into those views. The static inflate and
 * bind methods pass layout inflation, or an already inflated view, to the ViewDataBinding
 * machinery together with a binding component. That machinery then builds the subclass that fills
 * these fields. Callers reach views through the public fields and set data only through the
 * abstract setters.
 */
package br.com.fenlalin.prolog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.ui.custom.PrologTextInputEditText;
import br.com.fenlalin.prolog.login.LoginViewModel;
import br.com.fenlalin.prolog.login.model.OldLoginActivityInfos;

import com.google.android.material.textfield.TextInputLayout;

public abstract class ActivityOldLoginBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnChangeIp;

  @NonNull
  public final Button btnChangeToUserAndPassword;

  @NonNull
  public final Button btnContactSupport;

  @NonNull
  public final Button btnEntrar;

  @NonNull
  public final ImageButton btnInfo;

  @NonNull
  public final Button btnSettings;

  @NonNull
  public final CheckBox checkPermissoes;

  @NonNull
  public final PrologTextInputEditText edtCpfLogin;

  @NonNull
  public final PrologTextInputEditText edtDataNascimentoLogin;

  @NonNull
  public final ImageView imgLauncher;

  @NonNull
  public final ImageView imgLauncherLoading;

  @NonNull
  public final TextInputLayout inptxtCpf;

  @NonNull
  public final TextInputLayout inptxtDataNasc;

  @NonNull
  public final LinearLayout layoutByProLog;

  @NonNull
  public final LinearLayout layoutEntreEmContato;

  @NonNull
  public final LinearLayout layoutImgLauncher;

  @NonNull
  public final LinearLayout layoutInputs;

  @NonNull
  public final FrameLayout layoutLogin;

  @NonNull
  public final LinearLayout layoutLoginInfos;

  @NonNull
  public final LinearLayout layoutPermissoes;

  @NonNull
  public final LinearLayout layoutSettings;

  @NonNull
  public final ConstraintLayout layoutWarningLoginGonnaChange;

  @NonNull
  public final TextView txtCarregando;

  @NonNull
  public final TextView txtHabilitarDescricao;

  @NonNull
  public final TextView txtNovoCliente;

  @NonNull
  public final TextView txtPoliticaPrivacidade;

  @NonNull
  public final TextView txtVersion;

  @NonNull
  public final TextView txtWarningLoginGonnaChange;

  /**
   * Holds whatever the last setViewModel call stored; getViewModel returns it as is, and it is
   * null before any set.
   */
  @Bindable
  protected LoginViewModel mViewModel;

  /**
   * The object whose CPF, birth date and permission values the subclass reads while binding; it
   * stays null until setInfos runs, and each of the subclass's reads is skipped while it is null.
   */
  @Bindable
  protected OldLoginActivityInfos mInfos;

  /**
   * Receives the views the subclass has located, plus the count of observed objects, which goes
   * straight to ViewDataBinding. Argument order must match the parameter order, because several
   * parameters share a type and a swap would still compile.
   */
  protected ActivityOldLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnChangeIp, Button btnChangeToUserAndPassword, Button btnContactSupport,
      Button btnEntrar, ImageButton btnInfo, Button btnSettings, CheckBox checkPermissoes,
      PrologTextInputEditText edtCpfLogin, PrologTextInputEditText edtDataNascimentoLogin,
      ImageView imgLauncher, ImageView imgLauncherLoading, TextInputLayout inptxtCpf,
      TextInputLayout inptxtDataNasc, LinearLayout layoutByProLog, LinearLayout layoutEntreEmContato,
      LinearLayout layoutImgLauncher, LinearLayout layoutInputs, FrameLayout layoutLogin,
      LinearLayout layoutLoginInfos, LinearLayout layoutPermissoes, LinearLayout layoutSettings,
      ConstraintLayout layoutWarningLoginGonnaChange, TextView txtCarregando,
      TextView txtHabilitarDescricao, TextView txtNovoCliente, TextView txtPoliticaPrivacidade,
      TextView txtVersion, TextView txtWarningLoginGonnaChange) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChangeIp = btnChangeIp;
    this.btnChangeToUserAndPassword = btnChangeToUserAndPassword;
    this.btnContactSupport = btnContactSupport;
    this.btnEntrar = btnEntrar;
    this.btnInfo = btnInfo;
    this.btnSettings = btnSettings;
    this.checkPermissoes = checkPermissoes;
    this.edtCpfLogin = edtCpfLogin;
    this.edtDataNascimentoLogin = edtDataNascimentoLogin;
    this.imgLauncher = imgLauncher;
    this.imgLauncherLoading = imgLauncherLoading;
    this.inptxtCpf = inptxtCpf;
    this.inptxtDataNasc = inptxtDataNasc;
    this.layoutByProLog = layoutByProLog;
    this.layoutEntreEmContato = layoutEntreEmContato;
    this.layoutImgLauncher = layoutImgLauncher;
    this.layoutInputs = layoutInputs;
    this.layoutLogin = layoutLogin;
    this.layoutLoginInfos = layoutLoginInfos;
    this.layoutPermissoes = layoutPermissoes;
    this.layoutSettings = layoutSettings;
    this.layoutWarningLoginGonnaChange = layoutWarningLoginGonnaChange;
    this.txtCarregando = txtCarregando;
    this.txtHabilitarDescricao = txtHabilitarDescricao;
    this.txtNovoCliente = txtNovoCliente;
    this.txtPoliticaPrivacidade = txtPoliticaPrivacidade;
    this.txtVersion = txtVersion;
    this.txtWarningLoginGonnaChange = txtWarningLoginGonnaChange;
  }

  /**
   * The subclass decides whether setting this marks anything for rebinding.
   */
  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * In the subclass, setting this starts observation of the object and refreshes the CPF,
   * birth-date and permission checkbox views.
   */
  public abstract void setInfos(@Nullable OldLoginActivityInfos infos);

  @Nullable
  public OldLoginActivityInfos getInfos() {
    return mInfos;
  }

  /**
   * Convenience form that passes DataBindingUtil's default component to the four-argument inflate.
   */
  @NonNull
  public static ActivityOldLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOldLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_old_login through the data binding machinery and
    // casts the result, so that layout must map to this binding type.
    return ViewDataBinding.<ActivityOldLoginBinding>inflateInternal(inflater, R.layout.activity_old_login, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, again using the default component.
   */
  @NonNull
  public static ActivityOldLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOldLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false attach mean the returned binding's root is detached until the caller
    // places it.
    return ViewDataBinding.<ActivityOldLoginBinding>inflateInternal(inflater, R.layout.activity_old_login, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static ActivityOldLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOldLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout id; the cast assumes the view came from
    // activity_old_login.
    return (ActivityOldLoginBinding)bind(component, view, R.layout.activity_old_login);
  }
}
