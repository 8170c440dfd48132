/*
 * Binds a LoginActivityInfos object to the login screen in both directions. Setters and observed
 * property changes OR bits into mDirtyFlags and request a rebind. executeBindings then takes and
 * clears those bits and pushes only the affected values into the views. Inverse listeners and the
 * eye-button click callback write user input back into the same infos object, and they are
 * installed only on a full rebind. Every path that reads mInfos checks it for null first.
 */
package br.com.fenlalin.prolog.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import br.com.fenlalin.prolog.R;

public class ActivityLoginBindingImpl extends ActivityLoginBinding implements br.com.fenlalin.prolog.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that have no binding expression to their slots in the bindings array
     * (15 to 29). Slots 0 to 14 hold the views that carry binding tags.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_loginInfos, 15);
        sViewsWithIds.put(R.id.img_launcher, 16);
        sViewsWithIds.put(R.id.layout_inputs, 17);
        sViewsWithIds.put(R.id.layout_password, 18);
        sViewsWithIds.put(R.id.layout_permissoes, 19);
        sViewsWithIds.put(R.id.btn_info, 20);
        sViewsWithIds.put(R.id.layout_settings, 21);
        sViewsWithIds.put(R.id.btn_settings, 22);
        sViewsWithIds.put(R.id.txt_habilitarDescricao, 23);
        sViewsWithIds.put(R.id.btn_entrar, 24);
        sViewsWithIds.put(R.id.btn_contactSupport, 25);
        sViewsWithIds.put(R.id.btn_change_ip, 26);
        sViewsWithIds.put(R.id.layout_imgLauncher, 27);
        sViewsWithIds.put(R.id.img_launcher_loading, 28);
        sViewsWithIds.put(R.id.txt_carregando, 29);
    }
    /**
     * Click handler for btnEye, created in the constructor with source id 1. It routes to
     * _internalCallbackOnClick.
     */
    private final View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers
    private InverseBindingListener edtPasswordLoginandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back to infos.password
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtPasswordLogin);
            br.com.fenlalin.prolog.login.model.LoginActivityInfos viewModelInfos = mInfos;
            boolean viewModelInfosJavaLangObjectNull = false;
            // When infos is null, the edited text is read and then dropped, so edits made before
            // setInfos is called are not stored.
            viewModelInfosJavaLangObjectNull = (viewModelInfos) != (null);
            if (viewModelInfosJavaLangObjectNull) {
                viewModelInfos.setPassword(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Same pattern for the SSO email field: it copies the current text into infos on every change,
     * or skips the write if infos is null.
     */
    private InverseBindingListener edtSsoEmailandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back to infos.email
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtSsoEmail);
            br.com.fenlalin.prolog.login.model.LoginActivityInfos viewModelInfos = mInfos;
            boolean viewModelInfosJavaLangObjectNull = false;
            viewModelInfosJavaLangObjectNull = (viewModelInfos) != (null);
            if (viewModelInfosJavaLangObjectNull) {
                viewModelInfos.setEmail(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Same pattern for the user field, writing into infos.setUser.
     */
    private InverseBindingListener edtUserLoginandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back to infos.user
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtUserLogin);
            br.com.fenlalin.prolog.login.model.LoginActivityInfos viewModelInfos = mInfos;
            boolean viewModelInfosJavaLangObjectNull = false;
            viewModelInfosJavaLangObjectNull = (viewModelInfos) != (null);
            if (viewModelInfosJavaLangObjectNull) {
                viewModelInfos.setUser(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Unlike the three text listeners, this one reads the CheckBox's checked state rather than its
     * text.
     */
    private InverseBindingListener checkPermissoesandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the checked state back to infos.checkPermissions
            boolean callbackArg_0 = checkPermissoes.isChecked();
            br.com.fenlalin.prolog.login.model.LoginActivityInfos viewModelInfos = mInfos;
            boolean viewModelInfosJavaLangObjectNull = false;
            viewModelInfosJavaLangObjectNull = (viewModelInfos) != (null);
            if (viewModelInfosJavaLangObjectNull) {
                viewModelInfos.setCheckPermissions(((boolean) callbackArg_0));
            }
        }
    };
    // Last values pushed to the text inputs
    private java.lang.String mOldInfosEmail;
    private java.lang.String mOldInfosPassword;
    private java.lang.String mOldInfosUser;
    /**
     * Bits 0x1 (whole infos), 0x4 to 0x400 (individual infos properties) and 0x800 (full rebind)
     * are pending work. Bits 0x1000 and above are set only on the local copy inside
     * executeBindings to record which branch was taken. Starting at -1 marks everything dirty
     * until the constructor's invalidateAll replaces it.
     */
    private long mDirtyFlags = -1L;

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 30 views: tagged views by their tag index and the others
        // by the sViewsWithIds slots. The private constructor receives that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed objects. It matches local field id 0, the only one
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (android.widget.ImageButton) bindings[26]
            , (android.widget.Button) bindings[25]
            , (android.widget.Button) bindings[24]
            , (android.widget.Button) bindings[11]
            , (android.widget.ImageButton) bindings[9]
            , (android.widget.ImageButton) bindings[20]
            , (android.widget.Button) bindings[22]
            , (android.widget.CheckBox) bindings[10]
            , (br.com.fenlalin.prolog.commons.ui.custom.PrologTextInputEditText) bindings[8]
            , (br.com.fenlalin.prolog.commons.ui.custom.PrologTextInputEditText) bindings[4]
            , (br.com.fenlalin.prolog.commons.ui.custom.PrologTextInputEditText) bindings[6]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[28]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[2]
            );
        // The binding tags on these views were only needed to locate them during mapBindings, so
        // they are cleared here.
        this.btnEntrarComSso.setTag(null);
        this.btnEye.setTag(null);
        this.checkPermissoes.setTag(null);
        this.edtPasswordLogin.setTag(null);
        this.edtSsoEmail.setTag(null);
        this.edtUserLogin.setTag(null);
        this.inptxtPassword.setTag(null);
        this.inptxtSsoEmail.setTag(null);
        this.inptxtUser.setTag(null);
        this.layoutByProLog.setTag(null);
        this.layoutLogin.setTag(null);
        this.layoutWarningLoginGonnaChange.setTag(null);
        this.txtPoliticaPrivacidade.setTag(null);
        this.txtVersion.setTag(null);
        this.txtWarningLoginGonnaChange.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new br.com.fenlalin.prolog.generated.callback.OnClickListener(this, 1);
        // Called last, so the first executeBindings runs with bit 0x800. That sets up listeners
        // and static texts and reads every infos property.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning, not OR-ing, is enough here: 0x800 is part of every mask tested in
                // executeBindings, so it alone forces every view to refresh.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending bindings exist whenever any dirty bit is still set, that is, whenever
            // executeBindings has not consumed them yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 29 routes to setInfos and 132 to setViewModel. Any other id returns false so
        // the caller knows it was not accepted.
        if (29 == variableId) {
            setInfos((br.com.fenlalin.prolog.login.model.LoginActivityInfos) variable);
        }
        else if (132 == variableId) {
            setViewModel((br.com.fenlalin.prolog.login.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setInfos(@Nullable br.com.fenlalin.prolog.login.model.LoginActivityInfos Infos) {
        // Registering under local field id 0 makes property changes on Infos arrive through
        // onFieldChange(0, ...). Passing null drops the observer.
        updateRegistration(0, Infos);
        this.mInfos = Infos;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable br.com.fenlalin.prolog.login.LoginViewModel ViewModel) {
        // Only stores the reference. Unlike setInfos, it registers no observer, marks no dirty bit
        // and requests no rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 (infos) is observed, so any other id is ignored and reported as
        // unhandled.
        switch (localFieldId) {
            case 0 :
                return onChangeInfos((br.com.fenlalin.prolog.login.model.LoginActivityInfos) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInfos(br.com.fenlalin.prolog.login.model.LoginActivityInfos Infos, int fieldId) {
        // fieldId 0 means the whole object changed. It sets 0x1, which every infos-dependent mask
        // includes. Each named property sets only its own bit, so only the views that depend on it
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 37) {
            // loginWithSso
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 23) {
            // email
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 120) {
            // user
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 60) {
            // passwordVisible
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 58) {
            // Fields 58 and 57 set 0x40 and 0x80. These bits appear only in mask 0x8e1, the
            // password input-type computation.
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 57) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 59) {
            // password
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 8) {
            // checkPermissions
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 9) {
            // checkboxPermissionsText
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and zeroing the flags under the lock means changes that arrive while binding runs
        // set fresh bits and trigger another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable infosBoolPasswordVisibleViewGetDrawableBtnEyeContextIcVisibilityOnViewGetDrawableBtnEyeContextIcVisibilityOff = null;
        int infosBoolPasswordVisibleViewIntPassVisibleInputTypeViewIntPassInvisibleInputType = 0;
        br.com.fenlalin.prolog.login.model.LoginActivityInfos infos = mInfos;
        java.lang.String infosPassword = null;
        boolean infosBoolPasswordVisible = false;
        boolean infosCheckPermissions = false;
        java.lang.String infosEmail = null;
        java.lang.String infosCheckboxPermissionsText = null;
        java.lang.String infosUser = null;
        int infosPassInvisibleInputType = 0;
        int infosPassVisibleInputType = 0;
        boolean infosLoginWithSso = false;
        boolean notInfosLoginWithSso = false;
        java.lang.String btnEntrarComSsoText = null;
        android.text.Spanned txtWarningLoginGonnaChangeText = null;
        boolean switchingLoginFormsAllowed = false;

        // 0xffd covers every pending bit except 0x2. Each inner mask is 0x800 plus 0x1 plus the
        // property's own bit. For example, 0x901 = full rebind | whole infos | password.
        if (((dirtyFlags & 0xffdL) != 0)) {
                if (((dirtyFlags & 0x901L) != 0)) {
                        if (infos != null) {
                            // read infos.password
                            infosPassword = infos.getPassword();
                        }
                }
                if (((dirtyFlags & 0xa01L) != 0)) {
                        if (infos != null) {
                            // read infos.checkPermissions
                            infosCheckPermissions = infos.getCheckPermissions();
                        }
                }
                if (((dirtyFlags & 0x809L) != 0)) {
                        if (infos != null) {
                            // read infos.email
                            infosEmail = infos.getEmail();
                        }
                }
                if (((dirtyFlags & 0xc01L) != 0)) {
                        if (infos != null) {
                            // read infos.checkboxPermissionsText
                            infosCheckboxPermissionsText = infos.getCheckboxPermissionsText();
                        }
                }
                if (((dirtyFlags & 0x811L) != 0)) {
                        if (infos != null) {
                            // read infos.user
                            infosUser = infos.getUser();
                        }
                }
                if (((dirtyFlags & 0x8e1L) != 0)) {
                        if (infos != null) {
                            // read infos.passwordVisible
                            infosBoolPasswordVisible = infos.getPasswordVisible();
                        }
                        // Records which input type to read below: 0x2000 for the visible type,
                        // 0x1000 for the invisible one. So only one getter is called. For example,
                        // passwordVisible true sets 0x2000, and only getPassVisibleInputType runs.
                        if ((dirtyFlags & 0x8e1L) != 0) {
                            if (infosBoolPasswordVisible) {
                                    dirtyFlags |= 0x2000L;
                            }
                            else {
                                    dirtyFlags |= 0x1000L;
                            }
                        }
                        // These branch bits are set on the local copy for the icon path. No later
                        // check in this method tests 0x40000 or 0x80000.
                        if ((dirtyFlags & 0x821L) != 0) {
                            if (infosBoolPasswordVisible) {
                                    dirtyFlags |= 0x80000L;
                            }
                            else {
                                    dirtyFlags |= 0x40000L;
                            }
                        }
                }
                // Mask 0x821 omits 0x40 and 0x80, so a change to fields 58 or 57 updates the input
                // type without reloading the drawable.
                if (((dirtyFlags & 0x821L) != 0)) {
                    // read infos.passwordVisible ? ic_visibility_on : ic_visibility_off
                    infosBoolPasswordVisibleViewGetDrawableBtnEyeContextIcVisibilityOnViewGetDrawableBtnEyeContextIcVisibilityOff = androidx.appcompat.content.res.AppCompatResources.getDrawable(btnEye.getContext(), infosBoolPasswordVisible ? R.drawable.ic_visibility_on : R.drawable.ic_visibility_off);
                }
                // The remote flag is read only on a full rebind. It picks which HTML warning
                // string is shown, and it is not re-read when infos changes.
                if (((dirtyFlags & 0x800L) != 0)) {
                    // read FirebaseConfig.getInstance().isSwitchingLoginFormsAllowed()
                    switchingLoginFormsAllowed = br.com.fenlalin.prolog.messaging.remoteconfig.FirebaseConfig.getInstance().isSwitchingLoginFormsAllowed();
                    if ((dirtyFlags & 0x800L) != 0) {
                        if (switchingLoginFormsAllowed) {
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                        }
                    }
                    txtWarningLoginGonnaChangeText = br.com.fenlalin.prolog.commons.util.HtmlUtils.fromHtml(txtWarningLoginGonnaChange.getResources().getString(switchingLoginFormsAllowed ? R.string.text_login_policy_deployed_warning : R.string.text_login_gonna_change));
                }
                // The SSO flag drives the button label here and, further down, which input groups
                // are visible. When infos is null, infosLoginWithSso stays false, so the
                // user/password form is the one shown.
                if (((dirtyFlags & 0x805L) != 0)) {
                        if (infos != null) {
                            // read infos.loginWithSso
                            infosLoginWithSso = infos.isLoginWithSso();
                        }
                    notInfosLoginWithSso = !infosLoginWithSso;
                        if ((dirtyFlags & 0x805L) != 0) {
                            if (notInfosLoginWithSso) {
                                    dirtyFlags |= 0x8000L;
                            }
                            else {
                                    dirtyFlags |= 0x4000L;
                            }
                        }
                    // read !infos.loginWithSso ? login_with_sso_btn_label : login_with_user_and_pass_btn_label
                    btnEntrarComSsoText = btnEntrarComSso.getResources().getString(notInfosLoginWithSso ? R.string.login_with_sso_btn_label : R.string.login_with_user_and_pass_btn_label);
                }
        }
        // Only the getter for the branch chosen above runs. The other input-type variable keeps
        // its default 0, but the ternary below never selects it.
        if ((dirtyFlags & 0x1000L) != 0) {
                if (infos != null) {
                    // read infos.passInvisibleInputType
                    infosPassInvisibleInputType = infos.getPassInvisibleInputType();
                }
        }
        if ((dirtyFlags & 0x2000L) != 0) {
                if (infos != null) {
                    // read infos.passVisibleInputType
                    infosPassVisibleInputType = infos.getPassVisibleInputType();
                }
        }
        // With infos null, passwordVisible is false and the invisible type defaults to 0, so the
        // field gets input type 0.
        if ((dirtyFlags & 0x8e1L) != 0) {
                infosBoolPasswordVisibleViewIntPassVisibleInputTypeViewIntPassInvisibleInputType = ((infosBoolPasswordVisible) ? (infosPassVisibleInputType) : (infosPassInvisibleInputType));
        }
        // Work that needs doing once per full rebind: click and inverse listeners, resource-driven
        // visibility and fixed texts. setInfos alone sets only 0x1, so this block does not run
        // again for it.
        if ((dirtyFlags & 0x800L) != 0) {
                this.btnEye.setOnClickListener(mCallback1);
                br.com.fenlalin.prolog.commons.DataBindingUtils.setVisibility(this.layoutByProLog, layoutByProLog.getResources().getBoolean(R.bool.bool_exibir_by_prolog_tela_login));
                br.com.fenlalin.prolog.commons.DataBindingUtils.setVisibility(this.txtPoliticaPrivacidade, txtPoliticaPrivacidade.getResources().getBoolean(R.bool.bool_exibir_termos_uso_login_e_menu));
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkPermissoes, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkPermissoesandroidCheckedAttrChanged);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtPasswordLogin, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtPasswordLoginandroidTextAttrChanged);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtSsoEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtSsoEmailandroidTextAttrChanged);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtUserLogin, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtUserLoginandroidTextAttrChanged);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPoliticaPrivacidade, br.com.fenlalin.prolog.commons.util.HtmlUtils.fromHtml(txtPoliticaPrivacidade.getResources().getString(R.string.text_login_use_terms)));
                // The version label is the letter v followed by the fixed number 282.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtVersion, "v" + String.valueOf(282));
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtWarningLoginGonnaChange, txtWarningLoginGonnaChangeText);
        }
        if ((dirtyFlags & 0x821L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.btnEye, infosBoolPasswordVisibleViewGetDrawableBtnEyeContextIcVisibilityOnViewGetDrawableBtnEyeContextIcVisibilityOff);
        }
        if ((dirtyFlags & 0xa01L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkPermissoes, infosCheckPermissions);
        }
        if ((dirtyFlags & 0xc01L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkPermissoes, infosCheckboxPermissionsText);
        }
        if ((dirtyFlags & 0x8e1L) != 0) {
            // The SDK guard is always true on any device that runs this code, so the input type is
            // always applied.
            if (getBuildSdkInt() >= 3) {
                this.edtPasswordLogin.setInputType(infosBoolPasswordVisibleViewIntPassVisibleInputTypeViewIntPassInvisibleInputType);
            }
        }
        // The SSO flag toggles between the two forms: the SSO email input is shown when it is
        // true, and the user, password, eye button and warning views are shown when it is false.
        if ((dirtyFlags & 0x805L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnEntrarComSso, btnEntrarComSsoText);
            br.com.fenlalin.prolog.commons.DataBindingUtils.setVisibility(this.btnEye, notInfosLoginWithSso);
            br.com.fenlalin.prolog.commons.DataBindingUtils.setVisibility(this.inptxtPassword, notInfosLoginWithSso);
            br.com.fenlalin.prolog.commons.DataBindingUtils.setVisibility(this.inptxtSsoEmail, infosLoginWithSso);
            br.com.fenlalin.prolog.commons.DataBindingUtils.setVisibility(this.inptxtUser, notInfosLoginWithSso);
            br.com.fenlalin.prolog.commons.DataBindingUtils.setVisibility(this.layoutWarningLoginGonnaChange, notInfosLoginWithSso);
        }
        // The custom adapter receives both the last value it was given and the new one. The mOld
        // fields are updated only after all three setText calls.
        if (((dirtyFlags & 0x901L) != 0)) {
            br.com.fenlalin.prolog.commons.ui.custom.TextInputEditTextBindingAdapter.setText(this.edtPasswordLogin, mOldInfosPassword, infosPassword);
        }
        if (((dirtyFlags & 0x809L) != 0)) {
            br.com.fenlalin.prolog.commons.ui.custom.TextInputEditTextBindingAdapter.setText(this.edtSsoEmail, mOldInfosEmail, infosEmail);
        }
        if (((dirtyFlags & 0x811L) != 0)) {
            br.com.fenlalin.prolog.commons.ui.custom.TextInputEditTextBindingAdapter.setText(this.edtUserLogin, mOldInfosUser, infosUser);
        }
        // Each stored value is refreshed only under the same mask that pushed it. The old value
        // therefore always matches what the adapter last received for that field.
        if (((dirtyFlags & 0x901L) != 0)) {
            this.mOldInfosPassword = infosPassword;
        }
        if (((dirtyFlags & 0x809L) != 0)) {
            this.mOldInfosEmail = infosEmail;
        }
        if (((dirtyFlags & 0x811L) != 0)) {
            this.mOldInfosUser = infosUser;
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is not checked because mCallback1 is the only callback. A click with no infos
        // bound does nothing.
        br.com.fenlalin.prolog.login.model.LoginActivityInfos viewModelInfos = mInfos;
        boolean viewModelInfosJavaLangObjectNull = false;
        viewModelInfosJavaLangObjectNull = (viewModelInfos) != (null);
        if (viewModelInfosJavaLangObjectNull) {
            viewModelInfos.onPasswordVisibilityToggle();
        }
    }
}
