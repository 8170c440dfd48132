/*
 * Collects what is needed to mark one or several work-order items as resolved: a start and an end
 * date-time from a picker dialog, the vehicle's new km from a km-capture dialog, and a note typed
 * by the user. The parent fragment supplies its listener in onAttach. The km arrives through the
 * app event bus, which is registered in onCreate and unregistered in onDestroy, while date-times
 * come back through onDateTimeSet. Picked values live in fields that are carried across recreation
 * by onSaveInstanceState. On submit all four fields are validated together, and the matching
 * listener is called and the dialog dismissed only when every one has text.
 */
package br.com.fenlalin.prolog.frota.checklist.ordemservico.resolucao;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.app.ProLogApplication;
import br.com.fenlalin.prolog.commons.ProLogBus;
import br.com.fenlalin.prolog.commons.base.BaseDialog;
import br.com.fenlalin.prolog.commons.exceptions.ErrorMessageFactory;
import br.com.fenlalin.prolog.commons.log.ProLogger;
import br.com.fenlalin.prolog.commons.util.AndroidUtils;
import br.com.fenlalin.prolog.commons.util.FormatUtils;
import br.com.fenlalin.prolog.commons.util.HtmlUtils;
import br.com.fenlalin.prolog.commons.util.Toasty;
import br.com.fenlalin.prolog.frota.veiculo.ColetaKmDialogEvents;
import br.com.fenlalin.prolog.frota.veiculo.KmVeiculoDialog;
import br.com.fenlalin.prolog.frota.veiculo.KmVeiculoWrapper;
import br.com.fenlalin.prolog.frota.veiculo.model.InputKmCallerProcess;

import com.annimon.stream.Optional;
import com.google.android.material.textfield.TextInputLayout;

import java.sql.Time;
import java.util.Date;
import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;

import static android.content.res.Configuration.ORIENTATION_LANDSCAPE;
import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

public final class InformacoesResolucaoItemOsDialog extends BaseDialog implements TextWatcher,
        View.OnClickListener, ResolucaoDateTimePickerDialog.DateTimeConsertoPickerListener {

    /**
     * Log tag used when the newly captured km is logged.
     */
    private static final String TAG = "InformacoesResolucaoItemOsDialog";

    /**
     * Argument keys, read in onCreateView, except the item index key, which is read only when the
     * user submits.
     */
    private static final String EXTRA_COD_VEICULO = "extra::cod_veiculo";

    private static final String EXTRA_KM_ATUAL_VEICULO = "extra::km_atual_veiculo";

    private static final String EXTRA_ITEM_CLICKED_INDEX = "extra::item_clicked_index";

    private static final String EXTRA_RESOLUCAO_MULTIPLOS_ITENS = "exta::resolucao_multiplos_itens";

    /**
     * Saved-state keys for the picked values, written in onSaveInstanceState and read back in
     * onCreate.
     */
    private static final String EXTRA_INICIO_RESOLUCAO = "extra::date_time_inicio_conserto";

    private static final String EXTRA_TERMINO_RESOLUCAO = "extra::date_time_termino_conserto";

    private static final String EXTRA_NOVO_KM_VEICULO = "extra::novo_km_veiculo";

    /**
     * Default bounds are copied from the Mode constants once, when the class is initialised. Being
     * primitive copies, they are not changed by the later assignments to Mode fields in onClick,
     * so they remain the fallback while the other end of the range is unset.
     */
    private static final long MAX_DATE_PADRAO_INICIO = ResolucaoDateTimePickerDialog.Mode.INICIO_RESOLUCAO.maxDate;

    private static final long MIN_DATE_PADRAO_TERMINO = ResolucaoDateTimePickerDialog.Mode.TERMINO_RESOLUCAO.minDate;

    /**
     * The start, end and km fields only display values picked in child dialogs; only the note
     * field is meant for typing.
     */
    private EditText mEdtTempoInicioResolucao;

    private TextInputLayout mTxtInputLayoutInicioResolucao;

    private EditText mEdtTempoTerminoResolucao;

    private TextInputLayout mTxtInputLayoutTerminoResolucao;

    private EditText mEdtKmVeiculo;

    private TextInputLayout mTxtInputLayoutKmVeiculo;

    private EditText mEdtObservacao;

    private TextInputLayout mTxtInputLayoutObservacao;

    /**
     * Km given by the caller, handed to the km-capture dialog as the current reading.
     */
    private int mKmAtualVeiculo;

    private long mCodVeiculo;

    /**
     * Km chosen in the km dialog; it stays zero until a ColetaKmEvent carrying a value arrives.
     */
    private int mNovoKmVeiculo;

    /**
     * Epoch milliseconds of the chosen start; zero means not chosen yet, which onClick uses to
     * decide between this value and the default bound.
     */
    private long mDateTimeInicioResolucao;

    private long mDateTimeTerminoResolucao;

    /**
     * At most one of the two callbacks is set, as decided in onAttach.
     */
    @Nullable
    private ConfirmarResolucaoUnicoItemListener mCallbackUnico;

    @Nullable
    private ConfirmarResolucaoMultiplosItensListener mCallbackMultiplos;

    /**
     * Overload with no item index; a single-item listener then receives -1 as the index on
     * confirm.
     */
    public static void show(@NonNull final FragmentManager fm,
                            int kmAtualVeiculo,
                            long codVeiculo,
                            boolean resolucaoMultiplosItens) {
        final Bundle argumentos = new Bundle();
        argumentos.putLong(EXTRA_COD_VEICULO, codVeiculo);
        argumentos.putInt(EXTRA_KM_ATUAL_VEICULO, kmAtualVeiculo);
        argumentos.putBoolean(EXTRA_RESOLUCAO_MULTIPLOS_ITENS, resolucaoMultiplosItens);
        internalShow(fm, argumentos);
    }

    public static void show(@NonNull final FragmentManager fm,
                            int kmAtualVeiculo,
                            long codVeiculo,
                            int itemClickedIndex,
                            boolean resolucaoMultiplosItens) {
        final Bundle argumentos = new Bundle();
        argumentos.putLong(EXTRA_COD_VEICULO, codVeiculo);
        argumentos.putInt(EXTRA_KM_ATUAL_VEICULO, kmAtualVeiculo);
        argumentos.putInt(EXTRA_ITEM_CLICKED_INDEX, itemClickedIndex);
        argumentos.putBoolean(EXTRA_RESOLUCAO_MULTIPLOS_ITENS, resolucaoMultiplosItens);
        internalShow(fm, argumentos);
    }

    /**
     * Any dialog already shown under the same tag is removed in the same transaction that shows
     * the new one, and the transaction is added to the back stack.
     */
    private static void internalShow(@NonNull final FragmentManager fm, @NonNull Bundle argumentos) {
        // Remove uma instância anterior do dialog antes de exibir a nova.
        FragmentTransaction ft = fm.beginTransaction();
        Fragment prev = fm.findFragmentByTag("resolucao_item_dialog");
        if (prev != null) {
            ft.remove(prev);
        }
        ft.addToBackStack(null);

        InformacoesResolucaoItemOsDialog dialog = new InformacoesResolucaoItemOsDialog();
        dialog.setArguments(argumentos);
        dialog.show(ft, "resolucao_item_dialog");
    }

    /**
     * The parent fragment must implement one of the two listeners, otherwise a ClassCastException
     * is thrown. The single-item type is tested first, so a parent implementing both receives only
     * single-item callbacks.
     */
    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        Fragment parentFragment = getParentFragment();
        if (parentFragment instanceof ConfirmarResolucaoUnicoItemListener) {
            mCallbackUnico = (ConfirmarResolucaoUnicoItemListener) parentFragment;
        } else if (parentFragment instanceof ConfirmarResolucaoMultiplosItensListener) {
            mCallbackMultiplos = (ConfirmarResolucaoMultiplosItensListener) parentFragment;
        } else {
            throw new ClassCastException(parentFragment.getClass().getSimpleName() + " must implement "
                    + ConfirmarResolucaoUnicoItemListener.class.getSimpleName() + " or " +
                    ConfirmarResolucaoMultiplosItensListener.class.getSimpleName());
        }
    }

    /**
     * The bus registration is paired with the unregister in onDestroy, so km events reach this
     * dialog while the km dialog is on top of it. The three values are restored only on
     * recreation; on a first launch they all stay zero.
     */
    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ProLogBus.register(this);
        if (savedInstanceState != null) {
            mNovoKmVeiculo = savedInstanceState.getInt(EXTRA_NOVO_KM_VEICULO);
            mDateTimeInicioResolucao = savedInstanceState.getLong(EXTRA_INICIO_RESOLUCAO);
            mDateTimeTerminoResolucao = savedInstanceState.getLong(EXTRA_TERMINO_RESOLUCAO);
        }
    }

    /**
     * Width is set here, where the dialog window is available. In landscape it comes from
     * AndroidUtils.getScreenHeightInPixels instead of MATCH_PARENT, so the dialog does not stretch
     * across the whole landscape width.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null && getActivity() != null) {
            final Window window = getDialog().getWindow();
            window.setBackgroundDrawable(ContextCompat.getDrawable(getActivity(),
                    R.drawable.dialog_fullscreen_background));
            int largura = MATCH_PARENT;
            if (getActivity().getResources().getConfiguration().orientation == ORIENTATION_LANDSCAPE) {
                largura = AndroidUtils.getScreenHeightInPixels(getActivity());
            }
            window.setLayout(largura, WRAP_CONTENT);
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(final Bundle savedInstanceState) {
        // Tapping outside does not close the dialog, so the buttons remain the way to finish and
        // to notify the listener.
        final Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.setCanceledOnTouchOutside(false);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater,
                             @Nullable final ViewGroup container,
                             @Nullable final Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.dialog_informacoes_resolucao_item_os, container, false);
        v.findViewById(R.id.btn_enviar).setOnClickListener(this);
        v.findViewById(R.id.btn_cancelar).setOnClickListener(this);

        mTxtInputLayoutInicioResolucao = (TextInputLayout) v.findViewById(R.id.txtInputLayout_inicioResolucao);
        mTxtInputLayoutTerminoResolucao = (TextInputLayout) v.findViewById(R.id.txtInputLayout_terminoResolucao);
        mTxtInputLayoutKmVeiculo = (TextInputLayout) v.findViewById(R.id.txtInputLayout_kmVeiculo);
        mTxtInputLayoutObservacao = (TextInputLayout) v.findViewById(R.id.txtInputLayout_observacao);

        // Esses editText são utilizados apenas para exibir as informações optadas nos dialogs de picker.
        mEdtTempoInicioResolucao = (EditText) v.findViewById(R.id.edt_inicioResolucao);
        // Taps on these display-only fields are routed to onClick, which opens the matching picker
        // or km dialog.
        mEdtTempoInicioResolucao.setOnKeyListener(null);
        mEdtTempoInicioResolucao.setOnClickListener(this);
        mEdtTempoTerminoResolucao = (EditText) v.findViewById(R.id.edt_terminoResolucao);
        mEdtTempoTerminoResolucao.setOnKeyListener(null);
        mEdtTempoTerminoResolucao.setOnClickListener(this);
        mEdtKmVeiculo = (EditText) v.findViewById(R.id.edt_kmVeiculo);
        mEdtKmVeiculo.setOnKeyListener(null);
        mEdtKmVeiculo.setOnClickListener(this);
        mEdtObservacao = (EditText) v.findViewById(R.id.edt_observacao);
        mEdtObservacao.addTextChangedListener(this);
        // The Done action, or an unspecified action, hides the keyboard and consumes the event;
        // any other action falls through to the default handling.
        mEdtObservacao.setOnEditorActionListener((v1, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_UNSPECIFIED) {
                AndroidUtils.closeVirtualKeyboard(v1.getContext(), v1);
                return true;
            }
            return false;
        });

        // Without arguments, the km and the vehicle code stay zero and no warning is shown.
        Bundle argumentos = getArguments();
        if (argumentos != null) {
            // The multi-item warning stays hidden unless the caller asked for it.
            boolean resolucaoMultiplosItens = argumentos.getBoolean(EXTRA_RESOLUCAO_MULTIPLOS_ITENS, false);
            if (resolucaoMultiplosItens) {
                TextView txtAvisoResolucao = (TextView) v.findViewById(R.id.txt_avisoResolucaoMultiplosItens);
                txtAvisoResolucao.setText(HtmlUtils.fromHtml(getString(R.string.text_checklist_os_aviso_resolucao_multiplos_itens)));
                txtAvisoResolucao.setVisibility(View.VISIBLE);
            }
            mKmAtualVeiculo = argumentos.getInt(EXTRA_KM_ATUAL_VEICULO);
            mCodVeiculo = argumentos.getLong(EXTRA_COD_VEICULO);
        }
        return v;
    }

    /**
     * Only the picked values are stored; the arguments bundle is kept by the fragment itself.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putLong(EXTRA_INICIO_RESOLUCAO, mDateTimeInicioResolucao);
        outState.putLong(EXTRA_TERMINO_RESOLUCAO, mDateTimeTerminoResolucao);
        outState.putInt(EXTRA_NOVO_KM_VEICULO, mNovoKmVeiculo);
    }

    @Override
    public void onDetach() {
        mCallbackUnico = null;
        super.onDetach();
    }

    @Override
    public void onDestroy() {
        ProLogBus.unregister(this);
        super.onDestroy();
    }

    /**
     * Stores the km that is sent on submit and shows it formatted, so 12345 becomes 12345 km.
     * Submit validates the displayed text, so the km error is cleared here as well.
     */
    private void onNewKmSet(final int novoKmVeiculo) {
        mNovoKmVeiculo = novoKmVeiculo;
        ProLogger.d(TAG, "Km atual: " + mNovoKmVeiculo);
        mEdtKmVeiculo.setText(String.format(Locale.getDefault(), "%d km", novoKmVeiculo));
        mTxtInputLayoutKmVeiculo.setErrorEnabled(false);
    }

    @Override
    public void onClick(final View v) {
        switch (v.getId()) {
            case R.id.btn_enviar:
                // Every field is checked before returning, so all missing fields show their errors
                // together rather than one at a time. The checks look at the displayed text, not
                // at the stored values.
                boolean hasError = false;
                if (mEdtTempoInicioResolucao.getText().toString().trim().isEmpty()) {
                    mTxtInputLayoutInicioResolucao.setError(getString(R.string.text_checklist_os_forneca_inicio_resolucao));
                    hasError = true;
                } else {
                    mTxtInputLayoutInicioResolucao.setErrorEnabled(false);
                }

                if (mEdtTempoTerminoResolucao.getText().toString().trim().isEmpty()) {
                    mTxtInputLayoutTerminoResolucao.setError(getString(R.string.text_checklist_os_forneca_termino_resolucao));
                    hasError = true;
                } else {
                    mTxtInputLayoutTerminoResolucao.setErrorEnabled(false);
                }

                if (mEdtKmVeiculo.getText().toString().trim().isEmpty()) {
                    mTxtInputLayoutKmVeiculo.setError(getString(R.string.text_commons_forneca_km));
                    hasError = true;
                } else {
                    mTxtInputLayoutKmVeiculo.setErrorEnabled(false);
                }

                if (mEdtObservacao.getText().toString().trim().isEmpty()) {
                    mTxtInputLayoutObservacao.setError(getString(R.string.text_checklist_os_forneca_observacao));
                    hasError = true;
                } else {
                    mTxtInputLayoutObservacao.setErrorEnabled(false);
                }

                if (hasError) {
                    return;
                }

                // The note is trimmed, so surrounding whitespace never reaches the listener; the
                // earlier check guarantees it is not empty.
                String observacao = mEdtObservacao.getText().toString().trim();
                if (mCallbackUnico != null) {
                    // -1 means no index and is what the listener gets when show was called without
                    // one.
                    int itemClickedIndex = -1;
                    Bundle argumentos = getArguments();
                    if (argumentos != null) {
                        itemClickedIndex = argumentos.getInt(EXTRA_ITEM_CLICKED_INDEX, -1);
                    }
                    mCallbackUnico.onConfirmResolucaoItem(observacao,
                            new Date(mDateTimeInicioResolucao),
                            new Date(mDateTimeTerminoResolucao),
                            itemClickedIndex,
                            mNovoKmVeiculo);
                }
                if (mCallbackMultiplos != null) {
                    mCallbackMultiplos.onConfirmResolucaoItens(observacao,
                            new Date(mDateTimeInicioResolucao),
                            new Date(mDateTimeTerminoResolucao),
                            mNovoKmVeiculo);
                }
                // The dialog is dismissed only after the listener has run.
                dismiss();
                break;
            // Cancel notifies whichever listener is set and then dismisses.
            case R.id.btn_cancelar:
                if (mCallbackUnico != null) {
                    mCallbackUnico.onCancelResolucaoItem();
                }
                if (mCallbackMultiplos != null) {
                    mCallbackMultiplos.onCancelResolucaoItens();
                }
                dismiss();
                break;
            // The start picker's maximum is the chosen end when there is one, otherwise the
            // default. For example, with the end set at 1700000000000 ms, the start maximum
            // becomes that value.
            case R.id.edt_inicioResolucao:
                ResolucaoDateTimePickerDialog.Mode mode = ResolucaoDateTimePickerDialog.Mode.INICIO_RESOLUCAO;
                mode.maxDate = mDateTimeTerminoResolucao != 0 ? mDateTimeTerminoResolucao : MAX_DATE_PADRAO_INICIO;
                showTimePickerDialog(mode);
                break;
            // Mirrors the start case: the end picker's minimum is the chosen start when there is
            // one, otherwise the default minimum.
            case R.id.edt_terminoResolucao:
                mode = ResolucaoDateTimePickerDialog.Mode.TERMINO_RESOLUCAO;
                mode.minDate = mDateTimeInicioResolucao != 0 ? mDateTimeInicioResolucao : MIN_DATE_PADRAO_TERMINO;
                showTimePickerDialog(mode);
                break;
            case R.id.edt_kmVeiculo:
                showKmVeiculoDialog();
                break;
        }
    }

    /**
     * The text passed in is the content from before the edit, so the error clears only if the
     * field already had text. Typing the first letter into an empty field leaves the error in
     * place; the second letter clears it.
     */
    @Override
    public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
        if (s.length() > 0) {
            mTxtInputLayoutObservacao.setErrorEnabled(false);
        }
    }

    @Override
    public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
        /* Não utilizado */
    }

    @Override
    public void afterTextChanged(final Editable s) {
        /* Não utilizado */
    }

    /**
     * Called back with the mode the picker was opened in, and any mode other than start is treated
     * as end. The same milliseconds build both a Date and a java.sql.Time, which supply the date
     * part and the hour-minute part of the label.
     */
    @Override
    public void onDateTimeSet(ResolucaoDateTimePickerDialog.Mode mode, long dateTime) {
        Date data = new Date(dateTime);
        Time hora = new Time(dateTime);
        if (mode == ResolucaoDateTimePickerDialog.Mode.INICIO_RESOLUCAO) {
            mDateTimeInicioResolucao = dateTime;
            mEdtTempoInicioResolucao.setText(getString(R.string.text_checklist_ordem_servico_data_hora,
                    FormatUtils.dateFormat(data),
                    FormatUtils.hourMinuteFormat(hora)));
            mTxtInputLayoutInicioResolucao.setErrorEnabled(false);
        } else {
            mDateTimeTerminoResolucao = dateTime;
            mEdtTempoTerminoResolucao.setText(getString(R.string.text_checklist_ordem_servico_data_hora,
                    FormatUtils.dateFormat(data),
                    FormatUtils.hourMinuteFormat(hora)));
            mTxtInputLayoutTerminoResolucao.setErrorEnabled(false);
        }
    }

    /**
     * An event whose Optional is empty leaves the km and its field unchanged.
     */
    @Subscribe
    public void onCreateNovoKm(final ColetaKmDialogEvents.ColetaKmEvent event) {
        Optional<Integer> novoKm = event.getNovoKm();
        if (novoKm.isPresent()) {
            onNewKmSet(novoKm.get());
        }
    }

    /**
     * A km-capture failure shows a toast built from the throwable using the application context,
     * and the previous km is kept.
     */
    @Subscribe
    public void onErrorColetaKm(final ColetaKmDialogEvents.ErrorColetaKmEvent event) {
        Toasty.toast(ErrorMessageFactory.create(ProLogApplication.getContext(), event.getThrowable()));
    }

    /**
     * Opens the picker through this dialog's child fragment manager with the mode whose bound
     * onClick has just set.
     */
    private void showTimePickerDialog(@NonNull final ResolucaoDateTimePickerDialog.Mode mode) {
        ResolucaoDateTimePickerDialog.show(getChildFragmentManager(), mode);
    }

    /**
     * Looks up an existing km dialog by its tag, then asks KmVeiculoWrapper to show one with the
     * current km widened to long and the work-order item completion caller process.
     */
    private void showKmVeiculoDialog() {
        FragmentManager fm = getChildFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        Fragment fragment = fm.findFragmentByTag(KmVeiculoDialog.TAG);
        if (fragment != null) {
            ft.remove(fragment);
        }
        KmVeiculoWrapper.show(fm, (long) mKmAtualVeiculo, mCodVeiculo, InputKmCallerProcess.WORK_ORDER_ITEM_COMPLETION);
    }

    /**
     * Parent callback for resolving one item. It receives the trimmed note, start and end as
     * Dates, the index passed to show or -1, and the new km.
     */
    public interface ConfirmarResolucaoUnicoItemListener {

        void onConfirmResolucaoItem(
                @Nullable final String observacao,
                @Nullable final Date dataHoraInicioResolucao,
                @Nullable final Date dataHoraTerminoResolucao,
                int itemClickedIndex,
                int novoKmVeiculo);

        /**
         * Called when the user taps cancel, just before the dialog is dismissed.
         */
        void onCancelResolucaoItem();
    }

    /**
     * Same as the single-item callback but without an index, for resolving several items at once.
     */
    public interface ConfirmarResolucaoMultiplosItensListener {

        void onConfirmResolucaoItens(
                @Nullable final String observacao,
                @Nullable final Date dataHoraInicioResolucao,
                @Nullable final Date dataHoraTerminoResolucao,
                int novoKmVeiculo
        );

        /**
         * Called when the user taps cancel while resolving several items, just before the dialog
         * is dismissed.
         */
        void onCancelResolucaoItens();
    }
}
