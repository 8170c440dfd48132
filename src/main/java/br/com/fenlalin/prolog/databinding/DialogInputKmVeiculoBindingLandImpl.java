/*
 * Binds an InputKmVeiculoViewModel's InputKmInfos to the km-entry dialog views: date and time, the
 * km field, the confirmation checkbox, the numeric keyboard and the message texts. Model changes
 * arrive through setViewModel or onChangeViewModelInputKmInfos, which set bits in mDirtyFlags
 * under the instance lock and request a rebind. executeBindings then takes a snapshot of the bits
 * and reads only the properties whose masks match. It pushes those values to the views. Two
 * InverseBindingListener fields carry edits to the checkbox and the km text back into the same
 * InputKmInfos, which makes those two bindings two-way.
 */
package br.com.fenlalin.prolog.databinding;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.DataBindingUtils;
import br.com.fenlalin.prolog.commons.ui.custom.TextInputEditTextBindingAdapter;
import br.com.fenlalin.prolog.frota.veiculo.inputkm.InputKmVeiculoViewModel;
import br.com.fenlalin.prolog.frota.veiculo.inputkm.model.InputKmInfos;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.bridedor.numerickeyboard.NumericKeyboard;

public class DialogInputKmVeiculoBindingLandImpl extends DialogInputKmVeiculoBinding {

    /**
     * No included layouts are passed to mapBindings, so every view slot comes from this layout
     * itself.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps view ids to slots 13 through 22 of the bindings array, for views that are found by id.
     * Slots 0 to 12 are not listed here; those are the views whose tags the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.layout_main, 13);
        sViewsWithIds.put(R.id.layout_content, 14);
        sViewsWithIds.put(R.id.txt_title, 15);
        sViewsWithIds.put(R.id.layout_visor, 16);
        sViewsWithIds.put(R.id.txtInputlayout_edtkm, 17);
        sViewsWithIds.put(R.id.layout_messages, 18);
        sViewsWithIds.put(R.id.layout_btns, 19);
        sViewsWithIds.put(R.id.btn_confirmar, 20);
        sViewsWithIds.put(R.id.btn_cancelar, 21);
        sViewsWithIds.put(R.id.progress, 22);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    // last kmInserido pushed into edtKm, used to avoid resetting the same text
    private String mOldViewModelInputKmInfosKmInserido;

    /**
     * Reads the checkbox state and stores it with setConfirmaCienciaKmAlto. If the view model or
     * its InputKmInfos is null, the change is dropped and only the checkbox holds it.
     * executeBindings attaches this listener only in the full-refresh pass.
     */
    private InverseBindingListener checkConfirmarKmInseridoandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = checkConfirmarKmInserido.isChecked();
            InputKmVeiculoViewModel viewModel = mViewModel;
            if (viewModel != null) {
                InputKmInfos inputKmInfos = viewModel.getInputKmInfos();
                if (inputKmInfos != null) {
                    inputKmInfos.setConfirmaCienciaKmAlto(checked);
                }
            }
        }
    };

    /**
     * Same write-back path for the km field: the current text goes to setKmInserido on every edit
     * the text watcher reports, and it is dropped when no InputKmInfos is reachable.
     */
    private InverseBindingListener edtKmandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(edtKm);
            InputKmVeiculoViewModel viewModel = mViewModel;
            if (viewModel != null) {
                InputKmInfos inputKmInfos = viewModel.getInputKmInfos();
                if (inputKmInfos != null) {
                    inputKmInfos.setKmInserido(textString);
                }
            }
        }
    };

    /**
     * Bit layout: 0x1 is a notification for the whole InputKmInfos, 0x2 is a new view model, 0x4
     * through 0x2000 are one bit per watched property, and 0x4000 is a full refresh. Bits from
     * 0x8000 upward are set only on executeBindings' local copy. The starting value -1 is replaced
     * by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    public DialogInputKmVeiculoBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the size of the bindings array, slots 0 through 22, which matches the highest
        // slot, 22, in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    @SuppressWarnings ( {
            "unchecked", "StringEquality"

    })
    private DialogInputKmVeiculoBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent,
                                                View root,
                                                Object[] bindings) {
        // The local field count of 1 reserves observable slot 0, which executeBindings uses for
        // InputKmInfos. Each cast relies on the slot numbers lining up with the layout and with
        // the superclass parameter order.
        super(bindingComponent, root, 1
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[20]
                , (android.widget.CheckBox) bindings[11]
                , (com.google.android.material.textfield.TextInputEditText) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
                , (android.widget.LinearLayout) bindings[18]
                , (android.view.View) bindings[16]
                , (com.bridedor.numerickeyboard.NumericKeyboard) bindings[12]
                , (android.widget.ProgressBar) bindings[22]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (com.google.android.material.textfield.TextInputLayout) bindings[17]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[10]
        );
        // The tags are cleared once the views have been mapped, leaving each tag free for other
        // use.
        this.checkConfirmarKmInserido.setTag(null);
        this.edtKm.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.numericKeyboard.setTag(null);
        this.txtDataAtual.setTag(null);
        this.txtHoraAtual.setTag(null);
        this.txtMensagemBloqueioInsercaoKm.setTag(null);
        this.txtMensagemTrator.setTag(null);
        this.txtMessageBloqueado.setTag(null);
        this.txtMessageKmMenor.setTag(null);
        this.txtUltimoHodometro.setTag(null);
        this.txtViewMessageKmMuitoAlto.setTag(null);
        this.txtViewSomenteLeitura.setTag(null);
        // invalidateAll runs last, so the first executeBindings pass fills every view and attaches
        // both write-back listeners.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, since 0x4000 appears in every mask executeBindings
            // tests, so any bit already pending is covered anyway.
            mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from any model notification until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the id that setViewModel itself notifies is accepted. Any other id returns false,
        // so the caller can tell the variable was not bound here.
        if (132 == variableId) {
            setViewModel((br.com.fenlalin.prolog.frota.veiculo.inputkm.InputKmVeiculoViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable br.com.fenlalin.prolog.frota.veiculo.inputkm.InputKmVeiculoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x2 is in every property mask, so a new view model rereads all values.
            // Registration on the new InputKmInfos happens in the next executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(132);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observable slot, registered on InputKmInfos in executeBindings. Other
        // slots report no change.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelInputKmInfos((br.com.fenlalin.prolog.frota.veiculo.inputkm.model.InputKmInfos) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelInputKmInfos(br.com.fenlalin.prolog.frota.veiculo.inputkm.model.InputKmInfos ViewModelInputKmInfos, int fieldId) {
        // fieldId 0 marks the whole object (0x1), and each other recognised id sets its own bit.
        // Returning true lets the base class schedule a rebind. Returning false for unknown ids
        // skips the rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 38) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 35) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 51) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 39) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == 93) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == 34) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        } else if (fieldId == 33) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        } else if (fieldId == 84) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        } else if (fieldId == 86) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        } else if (fieldId == 121) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        } else if (fieldId == 82) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        } else if (fieldId == 83) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock. A notification that arrives during the
        // pass sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        InputKmVeiculoViewModel viewModel = mViewModel;
        InputKmInfos viewModelInputKmInfos;
        boolean shouldShowKmBloqueadoMessage;
        boolean shouldShowTratorWarningMessage;
        java.lang.String viewModelInputKmInfosDataAtual;
        boolean shouldShowLastKmOdometerReading;
        boolean shouldShowNovoKmMenorMessage;
        boolean shouldShowKmVariacaoAltaMessage;
        java.lang.String textKmTooBig;
        java.lang.String textUltimoHodometro;
        boolean viewModelInputKmInfosMostrarTelemetriaMensagem;
        java.lang.String hintEdtKm;
        boolean viewModelInputKmInfosKmInseridoEditable;
        boolean kmInseridoNotEditable;
        java.lang.String viewModelInputKmInfosHoraAtual;
        boolean viewModelInputKmInfosConfirmaCienciaKmAlto;
        Spanned viewModelInputKmInfosMensagemKmInsercaoBloqueado;
        Spanned viewModelInputKmInfosMensagemTrator;
        int edtKmInputType;
        java.lang.String viewModelInputKmInfosKmInserido;

        // 0x7fff covers every bit from 0x1 to 0x4000. If none is set, all values fall back to
        // false, null or 0 in the else branch.
        if ((dirtyFlags & 0x7fffL) != 0) {
            viewModelInputKmInfos = viewModel != null ? viewModel.getInputKmInfos() : null;
            // This points slot 0 at the InputKmInfos that is current now. If the view model
            // returned a different object, later property notifications come from the new one.
            updateRegistration(0, viewModelInputKmInfos);

            // 0x5013 is 0x4000 | 0x1000 | 0x10 | 0x2 | 0x1. A change to the 0x10 property
            // therefore also recomputes this message, because its visibility depends on the
            // telemetry flag as well.
            long flagsKmBloqueado = dirtyFlags & 0x5013L;
            if (flagsKmBloqueado != 0) {
                shouldShowKmBloqueadoMessage = viewModelInputKmInfos != null ? viewModelInputKmInfos.isShouldShowKmBloqueadoMessage() : false;
                if (flagsKmBloqueado != 0) {
                    // The result is recorded as 0x400000 for true or 0x200000 for false. The true
                    // bit feeds the 0x5540000 test further down.
                    dirtyFlags |= shouldShowKmBloqueadoMessage ? 0x400000L : 0x200000L;
                }
            } else {
                shouldShowKmBloqueadoMessage = false;
            }

            long flagsTrator = dirtyFlags & 0x4053L;
            if (flagsTrator != 0) {
                shouldShowTratorWarningMessage = viewModelInputKmInfos != null ? viewModelInputKmInfos.isShouldShowTratorWarningMessage() : false;
                if (flagsTrator != 0) {
                    dirtyFlags |= shouldShowTratorWarningMessage ? 0x1000000L : 0x800000L;
                }
            } else {
                shouldShowTratorWarningMessage = false;
            }

            // Example: after setViewModel, dirtyFlags is 0x2, and 0x2 & 0x4003 is nonzero, so
            // date, time and the checkbox state are reread. A lone 0x80 change skips them.
            if ((dirtyFlags & 0x4003L) != 0 && viewModelInputKmInfos != null) {
                viewModelInputKmInfosDataAtual = viewModelInputKmInfos.getDataAtual();
                viewModelInputKmInfosHoraAtual = viewModelInputKmInfos.getHoraAtual();
                viewModelInputKmInfosConfirmaCienciaKmAlto = viewModelInputKmInfos.getConfirmaCienciaKmAlto();
            } else {
                viewModelInputKmInfosDataAtual = null;
                viewModelInputKmInfosHoraAtual = null;
                viewModelInputKmInfosConfirmaCienciaKmAlto = false;
            }

            if ((dirtyFlags & 0x4007L) != 0 && viewModelInputKmInfos != null) {
                viewModelInputKmInfosMensagemKmInsercaoBloqueado = viewModelInputKmInfos.getMensagemKmInsercaoBloqueado();
            } else {
                viewModelInputKmInfosMensagemKmInsercaoBloqueado = null;
            }

            if ((dirtyFlags & 0x4083L) != 0 && viewModelInputKmInfos != null) {
                viewModelInputKmInfosKmInserido = viewModelInputKmInfos.getKmInserido();
            } else {
                viewModelInputKmInfosKmInserido = null;
            }

            // Visibility of the last odometer reading is refreshed by bit 0x200 or by any
            // whole-object, view-model or full-refresh bit.
            shouldShowLastKmOdometerReading = (dirtyFlags & 0x4203L) != 0 && viewModelInputKmInfos != null
                    ? viewModelInputKmInfos.getShouldShowLastKmOdometerReading() : false;

            if ((dirtyFlags & 0x4023L) != 0 && viewModelInputKmInfos != null) {
                viewModelInputKmInfosMensagemTrator = viewModelInputKmInfos.getMensagemTrator();
            } else {
                viewModelInputKmInfosMensagemTrator = null;
            }

            long flagsKmMenor = dirtyFlags & 0x4413L;
            if (flagsKmMenor != 0) {
                shouldShowNovoKmMenorMessage = viewModelInputKmInfos != null ? viewModelInputKmInfos.isShouldShowNovoKmMenorMessage() : false;
                if (flagsKmMenor != 0) {
                    dirtyFlags |= shouldShowNovoKmMenorMessage ? 0x4000000L : 0x2000000L;
                }
            } else {
                shouldShowNovoKmMenorMessage = false;
            }

            long flagsKmVariacaoAlta = dirtyFlags & 0x6013L;
            if (flagsKmVariacaoAlta != 0) {
                shouldShowKmVariacaoAltaMessage = viewModelInputKmInfos != null ? viewModelInputKmInfos.isShouldShowKmVariacaoAltaMessage() : false;
                if (flagsKmVariacaoAlta != 0) {
                    dirtyFlags |= shouldShowKmVariacaoAltaMessage ? 0x100000L : 0x80000L;
                }
            } else {
                shouldShowKmVariacaoAltaMessage = false;
            }

            // The string is formatted with getVariacaoKmBloqueio. If there is no InputKmInfos, the
            // Integer argument is null.
            if ((dirtyFlags & 0x4803L) != 0) {
                java.lang.Integer viewModelVariacaoKmBloqueio = viewModelInputKmInfos != null ? viewModelInputKmInfos.getVariacaoKmBloqueio() : null;
                textKmTooBig = txtMessageBloqueado.getResources().getString(R.string.text_checklist_km_too_big, viewModelVariacaoKmBloqueio);
            } else {
                textKmTooBig = null;
            }

            if ((dirtyFlags & 0x4103L) != 0) {
                java.lang.String kmBaseAsString = viewModelInputKmInfos != null ? viewModelInputKmInfos.getKmBaseAsString() : null;
                textUltimoHodometro = txtUltimoHodometro.getResources().getString(R.string.text_veiculo_ultimo_hodometro, kmBaseAsString);
            } else {
                textUltimoHodometro = null;
            }

            // If the telemetry message is shown, the hint is an empty string. Otherwise the
            // resource hint is used.
            long flagsTelemetria = dirtyFlags & 0x4013L;
            if (flagsTelemetria != 0) {
                viewModelInputKmInfosMostrarTelemetriaMensagem = viewModelInputKmInfos != null ? viewModelInputKmInfos.getMostrarTelemetriaMensagem() : false;
                if (flagsTelemetria != 0) {
                    if (viewModelInputKmInfosMostrarTelemetriaMensagem) {
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                }
                hintEdtKm = viewModelInputKmInfosMostrarTelemetriaMensagem ? ""
                        : edtKm.getResources().getString(R.string.text_veiculo_input_km_mensagem_hint_edt_km);
            } else {
                viewModelInputKmInfosMostrarTelemetriaMensagem = false;
                hintEdtKm = null;
            }

            // When editable, the field accepts numeric input. Otherwise it uses TYPE_NULL. The
            // inverted flag sets 0x40000 when true, so the non-editable case can trigger the
            // telemetry reread below.
            if ((dirtyFlags & 0x401bL) != 0) {
                viewModelInputKmInfosKmInseridoEditable = viewModelInputKmInfos != null ? viewModelInputKmInfos.getKmInseridoEditable() : false;
                if ((dirtyFlags & 0x400bL) != 0) {
                    dirtyFlags |= viewModelInputKmInfosKmInseridoEditable ? 0x10000000L : 0x8000000L;
                }
                edtKmInputType = (dirtyFlags & 0x400bL) != 0 && viewModelInputKmInfosKmInseridoEditable
                        ? android.text.InputType.TYPE_CLASS_NUMBER : android.text.InputType.TYPE_NULL;
                kmInseridoNotEditable = !viewModelInputKmInfosKmInseridoEditable;
                if ((dirtyFlags & 0x401bL) != 0) {
                    dirtyFlags |= kmInseridoNotEditable ? 0x40000L : 0x20000L;
                }
            } else {
                viewModelInputKmInfosKmInseridoEditable = false;
                kmInseridoNotEditable = false;
                edtKmInputType = 0;
            }
        } else {
            viewModelInputKmInfos = null;
            shouldShowKmBloqueadoMessage = false;
            viewModelInputKmInfosDataAtual = null;
            viewModelInputKmInfosKmInseridoEditable = false;
            textKmTooBig = null;
            textUltimoHodometro = null;
            viewModelInputKmInfosHoraAtual = null;
            viewModelInputKmInfosConfirmaCienciaKmAlto = false;
            viewModelInputKmInfosMostrarTelemetriaMensagem = false;
            hintEdtKm = null;
            shouldShowTratorWarningMessage = false;
            shouldShowLastKmOdometerReading = false;
            shouldShowNovoKmMenorMessage = false;
            shouldShowKmVariacaoAltaMessage = false;
            kmInseridoNotEditable = false;
            viewModelInputKmInfosMensagemKmInsercaoBloqueado = null;
            viewModelInputKmInfosKmInserido = null;
            viewModelInputKmInfosMensagemTrator = null;
            edtKmInputType = 0;
        }

        // messages are only shown while the telemetry message is hidden
        boolean naoMostrarTelemetriaMensagem;
        // 0x5540000 is the union of the true-result bits: 0x4000000, 0x1000000, 0x400000, 0x100000
        // and 0x40000. The telemetry flag is reread only when at least one message condition came
        // out true, because a false condition hides its message regardless.
        if ((dirtyFlags & 0x5540000L) != 0) {
            if (viewModelInputKmInfos != null) {
                viewModelInputKmInfosMostrarTelemetriaMensagem = viewModelInputKmInfos.getMostrarTelemetriaMensagem();
            }
            if ((dirtyFlags & 0x4013L) != 0) {
                if (viewModelInputKmInfosMostrarTelemetriaMensagem) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }
            naoMostrarTelemetriaMensagem = !viewModelInputKmInfosMostrarTelemetriaMensagem;
        } else {
            naoMostrarTelemetriaMensagem = false;
        }

        long flagsBloqueioInsercao = dirtyFlags & 0x401bL;
        // Each message is visible only when its own condition is true and the telemetry message is
        // hidden. For example, with shouldShowKmBloqueadoMessage true and the telemetry flag true,
        // showMessageBloqueado is false.
        boolean showMensagemBloqueioInsercaoKm = flagsBloqueioInsercao != 0 && kmInseridoNotEditable ? naoMostrarTelemetriaMensagem : false;
        long flagsKmVariacaoAlta = dirtyFlags & 0x6013L;
        boolean showKmMuitoAlto = flagsKmVariacaoAlta != 0 && shouldShowKmVariacaoAltaMessage ? naoMostrarTelemetriaMensagem : false;
        long flagsKmBloqueado = dirtyFlags & 0x5013L;
        boolean showMessageBloqueado = flagsKmBloqueado != 0 && shouldShowKmBloqueadoMessage ? naoMostrarTelemetriaMensagem : false;
        long flagsTrator = dirtyFlags & 0x4053L;
        boolean showMensagemTrator = flagsTrator != 0 && shouldShowTratorWarningMessage ? naoMostrarTelemetriaMensagem : false;
        long flagsKmMenor = dirtyFlags & 0x4413L;
        boolean showMessageKmMenor = flagsKmMenor != 0 && shouldShowNovoKmMenorMessage ? naoMostrarTelemetriaMensagem : false;

        // The checkbox checked state is pushed here, and the listener then writes the same value
        // back.
        if ((dirtyFlags & 0x4003L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.checkConfirmarKmInserido, viewModelInputKmInfosConfirmaCienciaKmAlto);
            TextViewBindingAdapter.setText(this.txtDataAtual, viewModelInputKmInfosDataAtual);
            TextViewBindingAdapter.setText(this.txtHoraAtual, viewModelInputKmInfosHoraAtual);
        }
        // The checkbox and the high-km text are shown together under the same condition.
        if (flagsKmVariacaoAlta != 0) {
            DataBindingUtils.setVisibility(this.checkConfirmarKmInserido, showKmMuitoAlto);
            DataBindingUtils.setVisibility(this.txtViewMessageKmMuitoAlto, showKmMuitoAlto);
        }
        // The listeners and fixed resource texts never change, so they are set only on a full
        // refresh, which is the constructor's invalidateAll.
        if ((dirtyFlags & 0x4000L) != 0) {
            CompoundButtonBindingAdapter.setListeners(this.checkConfirmarKmInserido, null, checkConfirmarKmInseridoandroidCheckedAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.edtKm, null, null, null, edtKmandroidTextAttrChanged);
            TextViewBindingAdapter.setText(this.txtViewMessageKmMuitoAlto, txtViewMessageKmMuitoAlto.getResources().getString(R.string.text_checklist_km_inserido_maior_em_mil));
            TextViewBindingAdapter.setText(this.txtViewSomenteLeitura, txtViewSomenteLeitura.getResources().getString(R.string.text_dialog_km_somente_leitura));
        }
        // Clickable, focusable and keyboard visibility all follow the editable flag. A
        // non-editable field hides the numeric keyboard.
        if ((dirtyFlags & 0x400bL) != 0) {
            this.edtKm.setClickable(viewModelInputKmInfosKmInseridoEditable);
            this.edtKm.setFocusable(viewModelInputKmInfosKmInseridoEditable);
            DataBindingUtils.setVisibility(this.numericKeyboard, viewModelInputKmInfosKmInseridoEditable);
            if (getBuildSdkInt() >= 3) {
                this.edtKm.setInputType(edtKmInputType);
            }
        }
        // The read-only notice appears exactly when the telemetry message flag is true, which is
        // the same case that clears the hint.
        if ((dirtyFlags & 0x4013L) != 0) {
            this.edtKm.setHint(hintEdtKm);
            DataBindingUtils.setVisibility(this.txtViewSomenteLeitura, viewModelInputKmInfosMostrarTelemetriaMensagem);
        }
        long flagsKmInserido = dirtyFlags & 0x4083L;
        if (flagsKmInserido != 0) {
            // Both the previous pushed value and the new one are handed to the adapter.
            TextInputEditTextBindingAdapter.setText(this.edtKm, mOldViewModelInputKmInfosKmInserido, viewModelInputKmInfosKmInserido);
        }
        if ((dirtyFlags & 0x4007L) != 0) {
            TextViewBindingAdapter.setText(this.txtMensagemBloqueioInsercaoKm, viewModelInputKmInfosMensagemKmInsercaoBloqueado);
        }
        // Visibility of the insertion-block message depends on the editable bit (0x8) and the
        // telemetry bit (0x10), not on the bit that sets its text (0x4).
        if (flagsBloqueioInsercao != 0) {
            DataBindingUtils.setVisibility(this.txtMensagemBloqueioInsercaoKm, showMensagemBloqueioInsercaoKm);
        }
        if ((dirtyFlags & 0x4023L) != 0) {
            TextViewBindingAdapter.setText(this.txtMensagemTrator, viewModelInputKmInfosMensagemTrator);
        }
        if (flagsTrator != 0) {
            DataBindingUtils.setVisibility(this.txtMensagemTrator, showMensagemTrator);
        }
        if ((dirtyFlags & 0x4803L) != 0) {
            TextViewBindingAdapter.setText(this.txtMessageBloqueado, textKmTooBig);
        }
        if (flagsKmBloqueado != 0) {
            DataBindingUtils.setVisibility(this.txtMessageBloqueado, showMessageBloqueado);
        }
        if (flagsKmMenor != 0) {
            DataBindingUtils.setVisibility(this.txtMessageKmMenor, showMessageKmMenor);
        }
        if ((dirtyFlags & 0x4103L) != 0) {
            TextViewBindingAdapter.setText(this.txtUltimoHodometro, textUltimoHodometro);
        }
        if ((dirtyFlags & 0x4203L) != 0) {
            DataBindingUtils.setVisibility(this.txtUltimoHodometro, shouldShowLastKmOdometerReading);
        }
        // The stored value is updated only after the adapter call, so the next pass compares
        // against what was just applied. It is skipped when the km mask was not hit, which keeps
        // the old value intact.
        if (flagsKmInserido != 0) {
            mOldViewModelInputKmInfosKmInserido = viewModelInputKmInfosKmInserido;
        }
    }
}
