/*
 * Binds the vehicle km-input dialog's views to the InputKmInfos held by an
 * InputKmVeiculoViewModel, in both directions. Property changes on InputKmInfos arrive in
 * onFieldChange, which sets bits in mDirtyFlags and returns true to ask for a rebind.
 * executeBindings takes those bits, reads only the getters whose masks match, and pushes texts,
 * visibilities and edit state to the views. The two inverse listeners carry user edits of the km
 * field and of the confirmation checkbox back into InputKmInfos. mDirtyFlags is the shared state;
 * every read and write of it happens inside synchronized(this).
 */
package br.com.fenlalin.prolog.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import br.com.fenlalin.prolog.R;

/**
 * Concrete binding for the dialog layout; the views and mViewModel it fills in are declared on
 * DialogInputKmVeiculoBinding.
 */
public class DialogInputKmVeiculoBindingImpl extends DialogInputKmVeiculoBinding  {

    /**
     * Stays null because the layout includes no other layouts; it is passed unchanged to
     * mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view that has an id but no binding expression to a slot in the bindings array.
        // Slots 12 to 21 are used here, after the bound views in slots 0 to 11, so the array needs
        // 22 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_main, 12);
        sViewsWithIds.put(R.id.layout_content, 13);
        sViewsWithIds.put(R.id.txt_title, 14);
        sViewsWithIds.put(R.id.layout_visor, 15);
        sViewsWithIds.put(R.id.txtInputlayout_edtkm, 16);
        sViewsWithIds.put(R.id.layout_messages, 17);
        sViewsWithIds.put(R.id.layout_btns, 18);
        sViewsWithIds.put(R.id.btn_confirmar, 19);
        sViewsWithIds.put(R.id.btn_cancelar, 20);
        sViewsWithIds.put(R.id.progress, 21);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // last kmInserido pushed to edtKm, passed back to the adapter on the next rebind
    private java.lang.String mOldViewModelInputKmInfosKmInserido;

    /**
     * Public entry point: locates all 22 views under root, then hands the filled array to the
     * private constructor.
     */
    public DialogInputKmVeiculoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    /**
     * Takes the located views from the array by slot number and passes them to the superclass in
     * its parameter order, so a slot number changed in sViewsWithIds must also change here.
     */
    private DialogInputKmVeiculoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots; only slot 0 is used, and it watches
        // InputKmInfos. The NumericKeyboard argument is null rather than taken from bindings.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.CheckBox) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[17]
            , (android.view.View) bindings[15]
            , (com.bridedor.numerickeyboard.NumericKeyboard) null
            , (android.widget.ProgressBar) bindings[21]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the tags that mapBindings used to find each bound view, leaving the views' tags
        // as null.
        this.checkConfirmarKmInserido.setTag(null);
        this.edtKm.setTag(null);
        // The root ScrollView in slot 0 has no field on the superclass, so it is kept here as
        // mboundView0.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.txtDataAtual.setTag(null);
        this.txtHoraAtual.setTag(null);
        this.txtMensagemBloqueioInsercaoKm.setTag(null);
        this.txtMensagemTrator.setTag(null);
        this.txtMessageBloqueado.setTag(null);
        this.txtMessageKmMenor.setTag(null);
        this.txtUltimoHodometro.setTag(null);
        this.txtViewMessageKmMuitoAlto.setTag(null);
        this.txtViewSomenteLeitura.setTag(null);
        // Links root back to this binding so the binding can be looked up from the view later.
        setRootTag(root);
        // Runs after every field initializer, so it replaces the all-ones starting value of
        // mDirtyFlags with only the invalidate-all bit and schedules the first full bind.
        invalidateAll();
    }

    /**
     * Sets only bit 0x4000 (flag 14). Every mask tested in executeBindings contains 0x4000, so the
     * next pass refreshes every view, including the listeners and fixed texts that only 0x4000
     * triggers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    /**
     * Any nonzero bit means some view still shows an outdated value; the check is synchronized
     * because onFieldChange may set bits from another thread.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Accepts only variable id 132, the viewModel, and returns false for any other id so the
     * caller knows the layout lacks that variable. A value of the wrong type throws
     * ClassCastException from the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 132: viewModel
        if (132 == variableId) {
            setViewModel((br.com.fenlalin.prolog.frota.veiculo.inputkm.InputKmVeiculoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Swapping the view model sets flag 0x2. Every mask in executeBindings contains 0x2, so all
     * values that depend on it are read again from the new model on the next pass.
     */
    @Override
    public void setViewModel(@Nullable br.com.fenlalin.prolog.frota.veiculo.inputkm.InputKmVeiculoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that the viewModel variable, id 132, has changed before
        // the rebind is requested.
        notifyPropertyChanged(132);
        super.requestRebind();
    }

    /**
     * Only slot 0 is registered, through updateRegistration in executeBindings, so any other slot
     * returns false and causes no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelInputKmInfos((br.com.fenlalin.prolog.frota.veiculo.inputkm.model.InputKmInfos) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a property id reported by InputKmInfos into one dirty bit; the flag mapping at the end
     * of the class lists the property each bit stands for. Field id 0 sets 0x1, which means the
     * whole object changed. An id that isn't listed returns false, so that change is ignored and
     * no rebind happens.
     */
    private boolean onChangeViewModelInputKmInfos(br.com.fenlalin.prolog.frota.veiculo.inputkm.model.InputKmInfos ViewModelInputKmInfos, int fieldId) {
        // For example, fieldId 51 sets 0x10 (mostrarTelemetriaMensagem). All of 0x4013, 0x401b,
        // 0x5013, 0x4053, 0x4413 and 0x6013 contain 0x10, so that single change re-evaluates the
        // hint, the read-only label and all five warning visibilities.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 38) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 35) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 51) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 39) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 93) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 34) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 33) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 84) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 86) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 121) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 82) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 83) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two stages. First it reads from InputKmInfos only the values whose masks match the
     * dirty bits, and sets branch bits above 0x4000 that record which side of each boolean was
     * taken. Then it applies each view setter under its own mask, so unrelated views are not
     * touched.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the dirty bits and clears them in one locked step. A change reported
        // while the views are being updated therefore sets fresh bits and starts another pass, and
        // is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies the field into a local so that the whole pass reads one consistent view model,
        // even if setViewModel runs at the same time.
        br.com.fenlalin.prolog.frota.veiculo.inputkm.InputKmVeiculoViewModel viewModel = mViewModel;
        br.com.fenlalin.prolog.frota.veiculo.inputkm.model.InputKmInfos viewModelInputKmInfos = null;
        boolean viewModelInputKmInfosShouldShowKmBloqueadoMessage = false;
        boolean viewModelInputKmInfosShouldShowTratorWarningMessage = false;
        java.lang.String viewModelInputKmInfosDataAtual = null;
        java.lang.String viewModelInputKmInfosHoraAtual = null;
        boolean viewModelInputKmInfosConfirmaCienciaKmAlto = false;
        android.text.Spanned viewModelInputKmInfosMensagemKmInsercaoBloqueado = null;
        java.lang.String viewModelInputKmInfosKmInserido = null;
        boolean shouldShowLastKmOdometerReading = false;
        android.text.Spanned viewModelInputKmInfosMensagemTrator = null;
        boolean viewModelInputKmInfosShouldShowNovoKmMenorMessage = false;
        boolean viewModelInputKmInfosShouldShowKmVariacaoAltaMessage = false;
        java.lang.String txtMessageBloqueadoText = null;
        java.lang.String txtUltimoHodometroText = null;
        boolean viewModelInputKmInfosMostrarTelemetriaMensagem = false;
        java.lang.String edtKmVeiculoInputKmMensagemHintEdtKm = null;
        boolean viewModelInputKmInfosKmInseridoEditable = false;
        boolean notKmInseridoEditable = false;
        int edtKmInputType = 0;

        // 0x7fff covers flags 0 through 14. When InputKmInfos or the view model is null, the
        // getters are skipped and the locals keep their defaults of null or false.
        if ((dirtyFlags & 0x7fffL) != 0) {

                if (viewModel != null) {
                    // read viewModel.inputKmInfos
                    viewModelInputKmInfos = viewModel.getInputKmInfos();
                }
                // Points observable slot 0 at the current InputKmInfos, or at nothing when it is
                // null. Its later property changes then reach onFieldChange with localFieldId 0.
                updateRegistration(0, viewModelInputKmInfos);

                // 0x5013 is invalidate all, shouldShowKmBloqueadoMessage,
                // mostrarTelemetriaMensagem, viewModel and inputKmInfos; the telemetry bit is
                // included because that visibility also depends on the telemetry flag.
                if ((dirtyFlags & 0x5013L) != 0) {
                    if (viewModelInputKmInfos != null) {
                        viewModelInputKmInfosShouldShowKmBloqueadoMessage = viewModelInputKmInfos.isShouldShowKmBloqueadoMessage();
                    }
                    // The inner check repeats the outer mask. 0x400000 records the true branch and
                    // 0x200000 the false one; only the true bit feeds the 0x5540000 test below.
                    if ((dirtyFlags & 0x5013L) != 0) {
                        if (viewModelInputKmInfosShouldShowKmBloqueadoMessage) {
                                dirtyFlags |= 0x400000L;
                        }
                        else {
                                dirtyFlags |= 0x200000L;
                        }
                    }
                }
                if ((dirtyFlags & 0x4053L) != 0) {
                    if (viewModelInputKmInfos != null) {
                        viewModelInputKmInfosShouldShowTratorWarningMessage = viewModelInputKmInfos.isShouldShowTratorWarningMessage();
                    }
                    if ((dirtyFlags & 0x4053L) != 0) {
                        if (viewModelInputKmInfosShouldShowTratorWarningMessage) {
                                dirtyFlags |= 0x1000000L;
                        }
                        else {
                                dirtyFlags |= 0x800000L;
                        }
                    }
                }
                // These three values all depend only on the object itself (0x3) or on invalidate
                // all. No per-property bit is listed for them, so a change to one of them alone
                // still needs InputKmInfos to report field id 0.
                if ((dirtyFlags & 0x4003L) != 0 && viewModelInputKmInfos != null) {
                    viewModelInputKmInfosDataAtual = viewModelInputKmInfos.getDataAtual();
                    viewModelInputKmInfosHoraAtual = viewModelInputKmInfos.getHoraAtual();
                    viewModelInputKmInfosConfirmaCienciaKmAlto = viewModelInputKmInfos.getConfirmaCienciaKmAlto();
                }
                if ((dirtyFlags & 0x4007L) != 0 && viewModelInputKmInfos != null) {
                    viewModelInputKmInfosMensagemKmInsercaoBloqueado = viewModelInputKmInfos.getMensagemKmInsercaoBloqueado();
                }
                if ((dirtyFlags & 0x4083L) != 0 && viewModelInputKmInfos != null) {
                    viewModelInputKmInfosKmInserido = viewModelInputKmInfos.getKmInserido();
                }
                if ((dirtyFlags & 0x4203L) != 0 && viewModelInputKmInfos != null) {
                    shouldShowLastKmOdometerReading = viewModelInputKmInfos.getShouldShowLastKmOdometerReading();
                }
                if ((dirtyFlags & 0x4023L) != 0 && viewModelInputKmInfos != null) {
                    viewModelInputKmInfosMensagemTrator = viewModelInputKmInfos.getMensagemTrator();
                }
                if ((dirtyFlags & 0x4413L) != 0) {
                    if (viewModelInputKmInfos != null) {
                        viewModelInputKmInfosShouldShowNovoKmMenorMessage = viewModelInputKmInfos.isShouldShowNovoKmMenorMessage();
                    }
                    if ((dirtyFlags & 0x4413L) != 0) {
                        if (viewModelInputKmInfosShouldShowNovoKmMenorMessage) {
                                dirtyFlags |= 0x4000000L;
                        }
                        else {
                                dirtyFlags |= 0x2000000L;
                        }
                    }
                }
                if ((dirtyFlags & 0x6013L) != 0) {
                    if (viewModelInputKmInfos != null) {
                        viewModelInputKmInfosShouldShowKmVariacaoAltaMessage = viewModelInputKmInfos.isShouldShowKmVariacaoAltaMessage();
                    }
                    if ((dirtyFlags & 0x6013L) != 0) {
                        if (viewModelInputKmInfosShouldShowKmVariacaoAltaMessage) {
                                dirtyFlags |= 0x100000L;
                        }
                        else {
                                dirtyFlags |= 0x80000L;
                        }
                    }
                }
                // 0x4803 is invalidate all, variacaoKmBloqueio (0x800), viewModel and
                // inputKmInfos. The text is rebuilt whenever any of these is dirty.
                if ((dirtyFlags & 0x4803L) != 0) {
                    java.lang.Integer viewModelInputKmInfosVariacaoKmBloqueio = viewModelInputKmInfos != null ? viewModelInputKmInfos.getVariacaoKmBloqueio() : null;
                    // When InputKmInfos is null, null is passed to getString as the format
                    // argument instead of a number.
                    txtMessageBloqueadoText = txtMessageBloqueado.getResources().getString(R.string.text_checklist_km_too_big, viewModelInputKmInfosVariacaoKmBloqueio);
                }
                if ((dirtyFlags & 0x4103L) != 0) {
                    java.lang.String viewModelInputKmInfosKmBaseAsString = viewModelInputKmInfos != null ? viewModelInputKmInfos.getKmBaseAsString() : null;
                    txtUltimoHodometroText = txtUltimoHodometro.getResources().getString(R.string.text_veiculo_ultimo_hodometro, viewModelInputKmInfosKmBaseAsString);
                }
                // 0x4013 joins mostrarTelemetriaMensagem to the object bits. When the telemetry
                // message is shown, the km field's hint becomes the empty string; otherwise it is
                // the text_veiculo_input_km_mensagem_hint_edt_km resource.
                if ((dirtyFlags & 0x4013L) != 0) {
                    if (viewModelInputKmInfos != null) {
                        viewModelInputKmInfosMostrarTelemetriaMensagem = viewModelInputKmInfos.getMostrarTelemetriaMensagem();
                    }
                    if ((dirtyFlags & 0x4013L) != 0) {
                        if (viewModelInputKmInfosMostrarTelemetriaMensagem) {
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                        }
                    }

                    // read mostrarTelemetriaMensagem ? "" : @string/text_veiculo_input_km_mensagem_hint_edt_km
                    edtKmVeiculoInputKmMensagemHintEdtKm = viewModelInputKmInfosMostrarTelemetriaMensagem ? "" : edtKm.getResources().getString(R.string.text_veiculo_input_km_mensagem_hint_edt_km);
                }
                // The outer mask 0x401b includes the telemetry bit 0x10 because the visibility of
                // the block message also needs it. The inner mask 0x400b at the next test covers
                // only what affects the field's own edit state.
                if ((dirtyFlags & 0x401bL) != 0) {
                    if (viewModelInputKmInfos != null) {
                        viewModelInputKmInfosKmInseridoEditable = viewModelInputKmInfos.getKmInseridoEditable();
                    }
                    // edtKmInputType is applied at the 0x400b setter further down only, so the
                    // TYPE_NULL it gets when only 0x10 is dirty is never used.
                    if ((dirtyFlags & 0x400bL) != 0) {
                        if (viewModelInputKmInfosKmInseridoEditable) {
                                dirtyFlags |= 0x10000000L;
                        }
                        else {
                                dirtyFlags |= 0x8000000L;
                        }
                    }
                    // read kmInseridoEditable ? number : none
                    edtKmInputType = ((dirtyFlags & 0x400bL) != 0 && viewModelInputKmInfosKmInseridoEditable) ? android.text.InputType.TYPE_CLASS_NUMBER : android.text.InputType.TYPE_NULL;
                    // Its true branch sets 0x40000, one of the bits that the 0x5540000 test below
                    // uses to decide whether to compute notMostrarTelemetriaMensagem.
                    notKmInseridoEditable = !viewModelInputKmInfosKmInseridoEditable;
                    if ((dirtyFlags & 0x401bL) != 0) {
                        if (notKmInseridoEditable) {
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                        }
                    }
                }
        }

        boolean notMostrarTelemetriaMensagem = false;
        // 0x5540000 is the sum of the true-branch bits 0x4000000, 0x1000000, 0x400000, 0x100000
        // and 0x40000. The negated telemetry flag is therefore computed only when at least one
        // warning condition holds; otherwise it stays false, and every warning stays hidden
        // anyway.
        if ((dirtyFlags & 0x5540000L) != 0) {

                if (viewModelInputKmInfos != null) {
                    viewModelInputKmInfosMostrarTelemetriaMensagem = viewModelInputKmInfos.getMostrarTelemetriaMensagem();
                }
                if ((dirtyFlags & 0x4013L) != 0) {
                    if (viewModelInputKmInfosMostrarTelemetriaMensagem) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }

                // read !mostrarTelemetriaMensagem
                notMostrarTelemetriaMensagem = !viewModelInputKmInfosMostrarTelemetriaMensagem;
        }

        // the warning messages are hidden while the telemetry message is shown
        boolean showMensagemBloqueioInsercaoKm = ((dirtyFlags & 0x401bL) != 0 && notKmInseridoEditable) ? notMostrarTelemetriaMensagem : false;
        // Example: variação alta true and telemetry false gives notMostrarTelemetriaMensagem true,
        // so the message shows; with telemetry true it is false and the message hides. The same
        // pattern applies on the next three lines.
        boolean showMessageKmMuitoAlto = ((dirtyFlags & 0x6013L) != 0 && viewModelInputKmInfosShouldShowKmVariacaoAltaMessage) ? notMostrarTelemetriaMensagem : false;
        boolean showMessageBloqueado = ((dirtyFlags & 0x5013L) != 0 && viewModelInputKmInfosShouldShowKmBloqueadoMessage) ? notMostrarTelemetriaMensagem : false;
        boolean showMensagemTrator = ((dirtyFlags & 0x4053L) != 0 && viewModelInputKmInfosShouldShowTratorWarningMessage) ? notMostrarTelemetriaMensagem : false;
        boolean showMessageKmMenor = ((dirtyFlags & 0x4413L) != 0 && viewModelInputKmInfosShouldShowNovoKmMenorMessage) ? notMostrarTelemetriaMensagem : false;

        // 0x4003 means only invalidate all or a change of view model or object refreshes the
        // checkbox state and the date and time texts.
        if ((dirtyFlags & 0x4003L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkConfirmarKmInserido, viewModelInputKmInfosConfirmaCienciaKmAlto);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDataAtual, viewModelInputKmInfosDataAtual);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtHoraAtual, viewModelInputKmInfosHoraAtual);
        }
        // The checkbox that confirms a high km value shows and hides together with the
        // high-variation message, using the same boolean.
        if ((dirtyFlags & 0x6013L) != 0) {
            br.com.fenlalin.prolog.commons.DataBindingUtils.setVisibility(this.checkConfirmarKmInserido, showMessageKmMuitoAlto);
            br.com.fenlalin.prolog.commons.DataBindingUtils.setVisibility(this.txtViewMessageKmMuitoAlto, showMessageKmMuitoAlto);
        }
        // Runs only on invalidate all, which the constructor triggers, so the inverse listeners
        // and the two fixed resource texts are installed once per full rebind, not on each
        // property change.
        if ((dirtyFlags & 0x4000L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkConfirmarKmInserido, null, checkConfirmarKmInseridoandroidCheckedAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtKm, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtKmandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtViewMessageKmMuitoAlto, this.txtViewMessageKmMuitoAlto.getResources().getString(R.string.text_checklist_km_inserido_maior_em_mil));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtViewSomenteLeitura, this.txtViewSomenteLeitura.getResources().getString(R.string.text_dialog_km_somente_leitura));
        }
        // Clickable, focusable and input type follow kmInseridoEditable together; when the value
        // is false the field gets TYPE_NULL, which stops the soft keyboard from typing into it.
        if ((dirtyFlags & 0x400bL) != 0) {
            this.edtKm.setClickable(viewModelInputKmInfosKmInseridoEditable);
            this.edtKm.setFocusable(viewModelInputKmInfosKmInseridoEditable);
            // setInputType is applied only when the SDK level is at least 3; below that, the field
            // keeps its input type from the layout.
            if (getBuildSdkInt() >= 3) {
                this.edtKm.setInputType(edtKmInputType);
            }
        }
        // The read-only label is shown when mostrarTelemetriaMensagem is true, the same condition
        // that empties the hint above.
        if ((dirtyFlags & 0x4013L) != 0) {
            this.edtKm.setHint(edtKmVeiculoInputKmMensagemHintEdtKm);
            br.com.fenlalin.prolog.commons.DataBindingUtils.setVisibility(this.txtViewSomenteLeitura, viewModelInputKmInfosMostrarTelemetriaMensagem);
        }
        // Gives the project's edit-text adapter both the value pushed last time and the new one;
        // the old value is updated only after this call, at the end of the method.
        if ((dirtyFlags & 0x4083L) != 0) {
            br.com.fenlalin.prolog.commons.ui.custom.TextInputEditTextBindingAdapter.setText(this.edtKm, mOldViewModelInputKmInfosKmInserido, viewModelInputKmInfosKmInserido);
        }
        if ((dirtyFlags & 0x4007L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtMensagemBloqueioInsercaoKm, viewModelInputKmInfosMensagemKmInsercaoBloqueado);
        }
        // Example: kmInseridoEditable false and telemetry false make the block message visible;
        // making the field editable hides it on the next pass.
        if ((dirtyFlags & 0x401bL) != 0) {
            br.com.fenlalin.prolog.commons.DataBindingUtils.setVisibility(this.txtMensagemBloqueioInsercaoKm, showMensagemBloqueioInsercaoKm);
        }
        if ((dirtyFlags & 0x4023L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtMensagemTrator, viewModelInputKmInfosMensagemTrator);
        }
        if ((dirtyFlags & 0x4053L) != 0) {
            br.com.fenlalin.prolog.commons.DataBindingUtils.setVisibility(this.txtMensagemTrator, showMensagemTrator);
        }
        if ((dirtyFlags & 0x4803L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtMessageBloqueado, txtMessageBloqueadoText);
        }
        if ((dirtyFlags & 0x5013L) != 0) {
            br.com.fenlalin.prolog.commons.DataBindingUtils.setVisibility(this.txtMessageBloqueado, showMessageBloqueado);
        }
        if ((dirtyFlags & 0x4413L) != 0) {
            br.com.fenlalin.prolog.commons.DataBindingUtils.setVisibility(this.txtMessageKmMenor, showMessageKmMenor);
        }
        // Shows the base km through the text_veiculo_ultimo_hodometro format. Its visibility is
        // driven separately by shouldShowLastKmOdometerReading under 0x4203.
        if ((dirtyFlags & 0x4103L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtUltimoHodometro, txtUltimoHodometroText);
        }
        if ((dirtyFlags & 0x4203L) != 0) {
            br.com.fenlalin.prolog.commons.DataBindingUtils.setVisibility(this.txtUltimoHodometro, shouldShowLastKmOdometerReading);
        }
        // Stores the value just sent to edtKm, under the same mask as that setter, so the next
        // call to the adapter compares against what the field last received.
        if ((dirtyFlags & 0x4083L) != 0) {
            this.mOldViewModelInputKmInfosKmInserido = viewModelInputKmInfosKmInserido;
        }
    }

    /**
     * Installed on the checkbox at invalidate all. It copies the checked state into
     * InputKmInfos.confirmaCienciaKmAlto, which makes this two-way binding.
     */
    private InverseBindingListener checkConfirmarKmInseridoandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.inputKmInfos.confirmaCienciaKmAlto
            boolean confirmaCienciaKmAltoInDialogCheckandroidCheckedAttrChanged = checkConfirmarKmInserido.isChecked();
            // viewModel
            br.com.fenlalin.prolog.frota.veiculo.inputkm.InputKmVeiculoViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.inputKmInfos
            br.com.fenlalin.prolog.frota.veiculo.inputkm.model.InputKmInfos viewModelInputKmInfos = null;
            // viewModel.inputKmInfos != null
            boolean viewModelInputKmInfosJavaLangObjectNull = false;



            // If the view model or its InputKmInfos is null, the user's change is dropped and
            // nothing is written.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelInputKmInfos = viewModel.getInputKmInfos();

                viewModelInputKmInfosJavaLangObjectNull = (viewModelInputKmInfos) != (null);
                if (viewModelInputKmInfosJavaLangObjectNull) {




                    // If InputKmInfos reports the change, flags 0x1 or 0x3 lead back to setChecked
                    // on the next pass, with the value that was just written.
                    viewModelInputKmInfos.setConfirmaCienciaKmAlto(confirmaCienciaKmAltoInDialogCheckandroidCheckedAttrChanged);
                }
            }
        }
    };
    /**
     * Installed as the km field's text watcher at invalidate all. It copies the typed text into
     * InputKmInfos.kmInserido, using the same null checks as the checkbox listener.
     */
    private InverseBindingListener edtKmandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.inputKmInfos.kmInserido
            java.lang.String kmInseridoInEditTextandroidTextAttrChanged = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtKm);
            // viewModel
            br.com.fenlalin.prolog.frota.veiculo.inputkm.InputKmVeiculoViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.inputKmInfos
            br.com.fenlalin.prolog.frota.veiculo.inputkm.model.InputKmInfos viewModelInputKmInfos = null;
            // viewModel.inputKmInfos != null
            boolean viewModelInputKmInfosJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelInputKmInfos = viewModel.getInputKmInfos();

                viewModelInputKmInfosJavaLangObjectNull = (viewModelInputKmInfos) != (null);
                if (viewModelInputKmInfosJavaLangObjectNull) {




                    // When InputKmInfos reports this with the field id mapped to 0x80, the 0x4083
                    // block sends the value back through the edit-text adapter together with the
                    // previously pushed value.
                    viewModelInputKmInfos.setKmInserido(((java.lang.String) (kmInseridoInEditTextandroidTextAttrChanged)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.inputKmInfos
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): viewModel.inputKmInfos.mensagemKmInsercaoBloqueado
        flag 3 (0x8L): viewModel.inputKmInfos.kmInseridoEditable
        flag 4 (0x10L): viewModel.inputKmInfos.mostrarTelemetriaMensagem
        flag 5 (0x20L): viewModel.inputKmInfos.mensagemTrator
        flag 6 (0x40L): viewModel.inputKmInfos.shouldShowTratorWarningMessage
        flag 7 (0x80L): viewModel.inputKmInfos.kmInserido
        flag 8 (0x100L): viewModel.inputKmInfos.kmBaseAsString
        flag 9 (0x200L): viewModel.inputKmInfos.shouldShowLastKmOdometerReading
        flag 10 (0x400L): viewModel.inputKmInfos.shouldShowNovoKmMenorMessage
        flag 11 (0x800L): viewModel.inputKmInfos.variacaoKmBloqueio
        flag 12 (0x1000L): viewModel.inputKmInfos.shouldShowKmBloqueadoMessage
        flag 13 (0x2000L): viewModel.inputKmInfos.shouldShowKmVariacaoAltaMessage
        flag 14 (0x4000L): invalidate all
    flag mapping end*/
}
