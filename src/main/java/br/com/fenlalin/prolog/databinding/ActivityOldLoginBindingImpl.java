/*
 * Binds an OldLoginActivityInfos two ways to the old login screen: the CPF field, the birth-date
 * field and the permissions checkbox show the object's values, and three InverseBindingListener
 * instances write user edits back into it. Changes are tracked as bits in mDirtyFlags. setInfos
 * and the object's property notifications (routed through onFieldChange to onChangeInfos) set bits
 * and request a rebind. executeBindings later takes and clears those bits and updates only the
 * affected views. The 0x40 bit, set by invalidateAll from the constructor, also covers one-time
 * work: wiring the listeners, the remote-config warning text, the version label and
 * resource-driven visibility.
 */
package br.com.fenlalin.prolog.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.util.HtmlUtils;
import br.com.fenlalin.prolog.login.LoginViewModel;
import br.com.fenlalin.prolog.login.model.OldLoginActivityInfos;

public class ActivityOldLoginBindingImpl extends ActivityOldLoginBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Maps each view id to its slot in the bindings array; slots 9 to 27 come from this table.
    // Slots 0 to 8 are views found by their binding tags, which is why the constructor clears
    // exactly those nine tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layout_loginInfos, 9);
    sViewsWithIds.put(R.id.layout_inputs, 10);
    sViewsWithIds.put(R.id.img_launcher, 11);
    sViewsWithIds.put(R.id.layout_warningLoginGonnaChange, 12);
    sViewsWithIds.put(R.id.inptxt_cpf, 13);
    sViewsWithIds.put(R.id.inptxt_dataNasc, 14);
    sViewsWithIds.put(R.id.layout_permissoes, 15);
    sViewsWithIds.put(R.id.btn_info, 16);
    sViewsWithIds.put(R.id.layout_settings, 17);
    sViewsWithIds.put(R.id.btn_settings, 18);
    sViewsWithIds.put(R.id.txt_habilitarDescricao, 19);
    sViewsWithIds.put(R.id.btn_entrar, 20);
    sViewsWithIds.put(R.id.btn_changeToUserAndPassword, 21);
    sViewsWithIds.put(R.id.btn_contactSupport, 22);
    sViewsWithIds.put(R.id.txt_novoCliente, 23);
    sViewsWithIds.put(R.id.btn_change_ip, 24);
    sViewsWithIds.put(R.id.layout_imgLauncher, 25);
    sViewsWithIds.put(R.id.img_launcher_loading, 26);
    sViewsWithIds.put(R.id.txt_carregando, 27);
  }
  /**
   * Previous CPF and birth-date values, handed to the text adapter together with the new ones;
   * both start null.
   */
  private String mOldInfosBirthDate;
  private String mOldInfosCpf;
  /**
   * Runs on each checked change of the checkbox and copies isChecked into
   * infos.setCheckPermissions; with no infos set, the new state is stored nowhere.
   */
  private InverseBindingListener checkPermissoesandroidCheckedAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of infos.checkPermissions
      //         is infos.setCheckPermissions((boolean) callbackArg_0)
      boolean callbackArg_0 = checkPermissoes.isChecked();
      boolean infosCheckPermissionsJavaLangObjectNull = false;
      // infos
      OldLoginActivityInfos infos = mInfos;
      // infos.checkPermissions
      boolean infosCheckPermissions = false;
      // infos.checkPermissions = callbackArg_0
      infosCheckPermissions = callbackArg_0;
      // infos != null
      infosCheckPermissionsJavaLangObjectNull = (infos) != (null);
      // mInfos is read when the change happens, so the write goes to whichever object the latest
      // setInfos installed.
      if (infosCheckPermissionsJavaLangObjectNull) {


        infos.setCheckPermissions(((boolean) (infosCheckPermissions)));
      }
    }
  };
  /**
   * Called by the text watcher installed in executeBindings after each change to the CPF field; it
   * reads the text as a String and stores it with infos.setCpf, or does nothing while infos is
   * null.
   */
  private InverseBindingListener edtCpfLoginandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of infos.cpf
      //         is infos.setCpf((java.lang.String) callbackArg_0)
      String callbackArg_0 = TextViewBindingAdapter.getTextString(edtCpfLogin);
      boolean infosCpfJavaLangObjectNull = false;
      // infos
      OldLoginActivityInfos infos = mInfos;
      // infos.cpf
      String infosCpf = null;
      // infos.cpf = callbackArg_0
      infosCpf = callbackArg_0;
      // infos != null
      infosCpfJavaLangObjectNull = (infos) != (null);
      if (infosCpfJavaLangObjectNull) {




        infos.setCpf(((String) (infosCpf)));
      }
    }
  };
  /**
   * Same write-back as for the CPF, here from the birth-date field into infos.setBirthDate, and
   * likewise skipped while infos is null.
   */
  private InverseBindingListener edtDataNascimentoLoginandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of infos.birthDate
      //         is infos.setBirthDate((java.lang.String) callbackArg_0)
      String callbackArg_0 = TextViewBindingAdapter.getTextString(edtDataNascimentoLogin);
      boolean infosBirthDateJavaLangObjectNull = false;
      // infos
      OldLoginActivityInfos infos = mInfos;
      // infos.birthDate
      String infosBirthDate = null;
      // infos.birthDate = callbackArg_0
      infosBirthDate = callbackArg_0;
      // infos != null
      infosBirthDateJavaLangObjectNull = (infos) != (null);
      if (infosBirthDateJavaLangObjectNull) {




        infos.setBirthDate(((String) (infosBirthDate)));
      }
    }
  };

  public ActivityOldLoginBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the view tree once and fills a 28-slot array, one slot per view field of
    // the binding, using sViewsWithIds for the id-based slots.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
  }
  private ActivityOldLoginBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 is the number of observed objects (only infos, at local field id 0). Each cast takes a
    // slot filled by mapBindings: for example, slot 24 is btn_change_ip from the static map, and
    // slot 0 is the root FrameLayout.
    super(bindingComponent, root, 1
        , (android.widget.ImageButton) bindings[24]
        , (android.widget.Button) bindings[21]
        , (android.widget.Button) bindings[22]
        , (android.widget.Button) bindings[20]
        , (android.widget.ImageButton) bindings[16]
        , (android.widget.Button) bindings[18]
        , (android.widget.CheckBox) bindings[4]
        , (br.com.fenlalin.prolog.commons.ui.custom.PrologTextInputEditText) bindings[2]
        , (br.com.fenlalin.prolog.commons.ui.custom.PrologTextInputEditText) bindings[3]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.ImageView) bindings[26]
        , (com.google.android.material.textfield.TextInputLayout) bindings[13]
        , (com.google.android.material.textfield.TextInputLayout) bindings[14]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[25]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.FrameLayout) bindings[0]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.LinearLayout) bindings[15]
        , (android.widget.LinearLayout) bindings[17]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
        , (android.widget.TextView) bindings[27]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[23]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[1]
        );
    // Clears the binding tags on the nine tag-located views (slots 0 to 8) now that mapBindings
    // has resolved them.
    this.checkPermissoes.setTag(null);
    this.edtCpfLogin.setTag(null);
    this.edtDataNascimentoLogin.setTag(null);
    this.layoutByProLog.setTag(null);
    this.layoutEntreEmContato.setTag(null);
    this.layoutLogin.setTag(null);
    this.txtPoliticaPrivacidade.setTag(null);
    this.txtVersion.setTag(null);
    this.txtWarningLoginGonnaChange.setTag(null);
    // Ties the root view to this binding; invalidateAll then schedules the first full bind.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs. Every mask in executeBindings (0x7d, 0x51, 0x45, 0x61, 0x49,
        // 0x40) contains 0x40, so one full pass refreshes every bound view.
        mDirtyFlags = 0x40L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit means a bind is still owed.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // variable id of "infos"
    if (29 == variableId) {
      setInfos((OldLoginActivityInfos) variable);
    }
    // variable id of "viewModel"
    else if (132 == variableId) {
      setViewModel((LoginViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setInfos(@Nullable OldLoginActivityInfos Infos) {
    // Registers infos as local field 0 so its property notifications reach onFieldChange; passing
    // a different object moves the registration to it.
    updateRegistration(0, Infos);
    this.mInfos = Infos;
    synchronized(this) {
      // Bit 0x1 means the whole object changed. It is in all four per-property masks, so every
      // property is read again from the new object, or reset to its default if the object is null.
      mDirtyFlags |= 0x1L;
    }
    // Reports that the infos property, id 29, changed before the rebind is requested.
    notifyPropertyChanged(29);
    super.requestRebind();
  }
  public void setViewModel(@Nullable LoginViewModel ViewModel) {
    // Only stores the reference: it sets no bit and requests no rebind, and executeBindings never
    // reads it.
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the only registration, made in setInfos; other ids return false.
    switch (localFieldId) {
      case 0 :
        return onChangeInfos((OldLoginActivityInfos) object, fieldId);
    }
    return false;
  }
  /**
   * Maps a property id from the infos object to its dirty bit and returns true so a rebind
   * follows; an unknown id returns false and leaves the flags alone. For example, a cpf change (id
   * 12) sets 0x4, which only the masks 0x45 and 0x7d test, so only the CPF field is rewritten.
   */
  private boolean onChangeInfos(OldLoginActivityInfos Infos, int fieldId) {
    // whole object
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    // cpf
    else if (fieldId == 12) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    // birthDate
    else if (fieldId == 4) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    // checkPermissions
    else if (fieldId == 8) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    // checkboxPermissionsText
    else if (fieldId == 9) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and zeroing the flags under the lock means changes that arrive during binding set
      // new bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String infosCheckboxPermissionsText = null;
    boolean infosCheckPermissions = false;
    java.lang.String infosCpf = null;
    java.lang.String infosBirthDate = null;
    br.com.fenlalin.prolog.login.model.OldLoginActivityInfos infos = mInfos;
    java.lang.String versionText = null;
    android.text.Spanned warningLoginText = null;
    boolean switchingLoginFormsAllowed = false;

    // 0x7d is 0x40|0x20|0x10|0x8|0x4|0x1, the union of every bit tied to infos, so all the reads
    // below are skipped when none of them is dirty.
    if ((dirtyFlags & 0x7dL) != 0) {



        if (((dirtyFlags & 0x51L) != 0)) {
                    // With a null infos, each value keeps its default (false or null), and the
                    // views then show that default.
                    if (infos != null) {
                        // read infos.checkPermissions
                        infosCheckPermissions = infos.getCheckPermissions();
                    }
        }
        if (((dirtyFlags & 0x45L) != 0)) {

                    if (infos != null) {
                        // read infos.cpf
                        infosCpf = infos.getCpf();
                    }
        }
        if (((dirtyFlags & 0x61L) != 0)) {

                    if (infos != null) {
                        // read infos.checkboxPermissionsText
                        infosCheckboxPermissionsText = infos.getCheckboxPermissionsText();
                    }
        }
        if (((dirtyFlags & 0x49L) != 0)) {

                    if (infos != null) {
                        // read infos.birthDate
                        infosBirthDate = infos.getBirthDate();
                    }
        }
    }
    if ((dirtyFlags & 0x40L) != 0) {

            // read FirebaseConfig.getInstance().isSwitchingLoginFormsAllowed()
            switchingLoginFormsAllowed = br.com.fenlalin.prolog.messaging.remoteconfig.FirebaseConfig.getInstance().isSwitchingLoginFormsAllowed();
            if((dirtyFlags & 0x40L) != 0) {
                if(switchingLoginFormsAllowed) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


            // Concatenation gives the label "v282".
            versionText = ("v") + (282);


            // read HtmlUtils.fromHtml(getString(switchingLoginFormsAllowed ? text_login_policy_deployed_warning : text_login_gonna_change))
            warningLoginText = HtmlUtils.fromHtml(this.txtWarningLoginGonnaChange.getResources().getString(switchingLoginFormsAllowed ? R.string.text_login_policy_deployed_warning : R.string.text_login_gonna_change));
    }
    if ((dirtyFlags & 0x51L) != 0) {

        androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkPermissoes, infosCheckPermissions);
    }
    if ((dirtyFlags & 0x61L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkPermissoes, infosCheckboxPermissionsText);
    }
    if ((dirtyFlags & 0x40L) != 0) {

        // Listeners are installed only under 0x40, that is, once per full invalidation; the null
        // arguments mean no other checked-change or before/on-text callbacks are set.
        androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkPermissoes, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkPermissoesandroidCheckedAttrChanged);
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtCpfLogin, null, null, null, edtCpfLoginandroidTextAttrChanged);
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtDataNascimentoLogin, null, null, null, edtDataNascimentoLoginandroidTextAttrChanged);
        // These visibilities come from boolean resources, so they follow the resource
        // configuration and are reapplied only on a full invalidation.
        br.com.fenlalin.prolog.commons.DataBindingUtils.setVisibility(this.layoutByProLog, this.layoutByProLog.getResources().getBoolean(R.bool.bool_exibir_by_prolog_tela_login));
        br.com.fenlalin.prolog.commons.DataBindingUtils.setVisibility(this.layoutEntreEmContato, this.layoutEntreEmContato.getResources().getBoolean(R.bool.bool_exibir_botao_funcoes_prolog_tela_login));
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPoliticaPrivacidade, HtmlUtils.fromHtml(this.txtPoliticaPrivacidade.getResources().getString(R.string.text_login_use_terms)));
        br.com.fenlalin.prolog.commons.DataBindingUtils.setVisibility(this.txtPoliticaPrivacidade, this.txtPoliticaPrivacidade.getResources().getBoolean(R.bool.bool_exibir_termos_uso_login_e_menu));
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtVersion, versionText);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtWarningLoginGonnaChange, warningLoginText);
    }
    if ((dirtyFlags & 0x45L) != 0) {

        // Passes the previous value as well as the new one; mOldInfosCpf is updated only after
        // this call, so the adapter still sees the prior value.
        br.com.fenlalin.prolog.commons.ui.custom.TextInputEditTextBindingAdapter.setText(this.edtCpfLogin, mOldInfosCpf, infosCpf);
    }
    if ((dirtyFlags & 0x49L) != 0) {

        br.com.fenlalin.prolog.commons.ui.custom.TextInputEditTextBindingAdapter.setText(this.edtDataNascimentoLogin, mOldInfosBirthDate, infosBirthDate);
    }
        if (((dirtyFlags & 0x45L) != 0)) {
            // Saved after the views are updated, to serve as the previous value on the next pass.
            mOldInfosCpf = infosCpf;
        }
        if (((dirtyFlags & 0x49L) != 0)) {
            mOldInfosBirthDate = infosBirthDate;
        }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
