/*
 * Typed binding for the login screen: the constructor receives every view with an id already cast
 * and keeps it in a final public field, so screens reach views such as edtUserLogin or btnEntrar
 * without findViewById. The two bindable variables, a LoginViewModel and a LoginActivityInfos, are
 * read through getters here, while their setters are abstract and belong to the concrete binding.
 * The inflate and bind overloads without a component pass DataBindingUtil.getDefaultComponent()
 * and go through inflateInternal or bind with R.layout.activity_login.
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
import br.com.fenlalin.prolog.login.model.LoginActivityInfos;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding for the login screen layout (activity_login); one final field per view with an id, plus two
 * bindable variables, viewModel and infos, whose setters are left to ActivityLoginBindingImpl.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  /**
   * Each view field is set once in the constructor and never reassigned; its declared type must
   * match the view class in activity_login, or the cast made when the views are mapped fails.
   */
  @NonNull
  public final ImageButton btnChangeIp;

  @NonNull
  public final Button btnContactSupport;

  @NonNull
  public final Button btnEntrar;

  @NonNull
  public final Button btnEntrarComSso;

  @NonNull
  public final ImageButton btnEye;

  @NonNull
  public final ImageButton btnInfo;

  @NonNull
  public final Button btnSettings;

  @NonNull
  public final CheckBox checkPermissoes;

  /**
   * The three edit fields use the app's own PrologTextInputEditText, and the inptxt fields below
   * are material TextInputLayout; changing a view's class in the layout means changing both the
   * field and the matching constructor parameter here.
   */
  @NonNull
  public final PrologTextInputEditText edtPasswordLogin;

  @NonNull
  public final PrologTextInputEditText edtSsoEmail;

  @NonNull
  public final PrologTextInputEditText edtUserLogin;

  @NonNull
  public final ImageView imgLauncher;

  @NonNull
  public final ImageView imgLauncherLoading;

  @NonNull
  public final TextInputLayout inptxtPassword;

  @NonNull
  public final TextInputLayout inptxtSsoEmail;

  @NonNull
  public final TextInputLayout inptxtUser;

  @NonNull
  public final LinearLayout layoutByProLog;

  @NonNull
  public final LinearLayout layoutImgLauncher;

  @NonNull
  public final LinearLayout layoutInputs;

  @NonNull
  public final FrameLayout layoutLogin;

  @NonNull
  public final LinearLayout layoutLoginInfos;

  @NonNull
  public final LinearLayout layoutPassword;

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
  public final TextView txtPoliticaPrivacidade;

  @NonNull
  public final TextView txtVersion;

  @NonNull
  public final TextView txtWarningLoginGonnaChange;

  @Bindable
  protected LoginViewModel mViewModel;

  /**
   * Same pattern as mViewModel: null until setInfos stores a value, read back by getInfos.
   */
  @Bindable
  protected LoginActivityInfos mInfos;

  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnChangeIp,
      Button btnContactSupport,
      Button btnEntrar,
      Button btnEntrarComSso,
      ImageButton btnEye,
      ImageButton btnInfo,
      Button btnSettings,
      CheckBox checkPermissoes,
      PrologTextInputEditText edtPasswordLogin,
      PrologTextInputEditText edtSsoEmail,
      PrologTextInputEditText edtUserLogin,
      ImageView imgLauncher,
      ImageView imgLauncherLoading,
      TextInputLayout inptxtPassword,
      TextInputLayout inptxtSsoEmail,
      TextInputLayout inptxtUser,
      LinearLayout layoutByProLog,
      LinearLayout layoutImgLauncher,
      LinearLayout layoutInputs,
      FrameLayout layoutLogin,
      LinearLayout layoutLoginInfos,
      LinearLayout layoutPassword,
      LinearLayout layoutPermissoes,
      LinearLayout layoutSettings,
      ConstraintLayout layoutWarningLoginGonnaChange,
      TextView txtCarregando,
      TextView txtHabilitarDescricao,
      TextView txtPoliticaPrivacidade,
      TextView txtVersion,
      TextView txtWarningLoginGonnaChange) {
    // _localFieldCount is forwarded to ViewDataBinding, which sizes its observers by the number of
    // observable fields the concrete binding watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChangeIp = btnChangeIp;
    this.btnContactSupport = btnContactSupport;
    this.btnEntrar = btnEntrar;
    this.btnEntrarComSso = btnEntrarComSso;
    this.btnEye = btnEye;
    this.btnInfo = btnInfo;
    this.btnSettings = btnSettings;
    this.checkPermissoes = checkPermissoes;
    this.edtPasswordLogin = edtPasswordLogin;
    this.edtSsoEmail = edtSsoEmail;
    this.edtUserLogin = edtUserLogin;
    this.imgLauncher = imgLauncher;
    this.imgLauncherLoading = imgLauncherLoading;
    this.inptxtPassword = inptxtPassword;
    this.inptxtSsoEmail = inptxtSsoEmail;
    this.inptxtUser = inptxtUser;
    this.layoutByProLog = layoutByProLog;
    this.layoutImgLauncher = layoutImgLauncher;
    this.layoutInputs = layoutInputs;
    this.layoutLogin = layoutLogin;
    this.layoutLoginInfos = layoutLoginInfos;
    this.layoutPassword = layoutPassword;
    this.layoutPermissoes = layoutPermissoes;
    this.layoutSettings = layoutSettings;
    this.layoutWarningLoginGonnaChange = layoutWarningLoginGonnaChange;
    this.txtCarregando = txtCarregando;
    this.txtHabilitarDescricao = txtHabilitarDescricao;
    this.txtPoliticaPrivacidade = txtPoliticaPrivacidade;
    this.txtVersion = txtVersion;
    this.txtWarningLoginGonnaChange = txtWarningLoginGonnaChange;
  }

  /**
   * Abstract so the concrete binding decides how a new view model reaches mViewModel; the nullable
   * parameter allows clearing it.
   */
  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Same contract as setViewModel, for the LoginActivityInfos variable.
   */
  public abstract void setInfos(@Nullable LoginActivityInfos infos);

  @Nullable
  public LoginActivityInfos getInfos() {
    return mInfos;
  }

  /**
   * Inflates activity_login with the default binding component; attachToRoot follows the usual
   * LayoutInflater meaning.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_login and returns its binding; with attachToRoot
    // true the new views are also added to root.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the layout params of the XML root are not resolved
    // against a parent and the caller must attach getRoot() itself.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_login; the view must come from that layout for
   * the cast to hold.
   */
  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library pick the binding class; the cast holds only for a view from
    // activity_login.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
