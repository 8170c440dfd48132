/*
 * Dialog that collects a vehicle's new odometer km and reports the outcome on ProLogBus. It posts
 * a ColetaKmEvent, which is empty on cancel, or an ErrorColetaKmEvent when loading fails.
 * newInstance packs the current km, the vehicle code and the caller process into the arguments.
 * onCreateView reads them and getKmBase sets the base km and the alert and block margins, either
 * from the given km when offline or from the repository's collection data. Each edit runs onNewKm,
 * which compares the typed km with that base, toggles the send button, message and checkbox, and
 * stores the value onClick later sends.
 */
package br.com.fenlalin.prolog.frota.veiculo;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import br.com.fenlalin.prolog.Injection;
import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.app.ProLogApplication;
import br.com.fenlalin.prolog.commons.ProLogBus;
import br.com.fenlalin.prolog.commons.UiThread;
import br.com.fenlalin.prolog.commons.base.BaseDialog;
import br.com.fenlalin.prolog.commons.base.BaseTextWatcher;
import br.com.fenlalin.prolog.commons.exceptions.ErrorMessageFactory;
import br.com.fenlalin.prolog.commons.exceptions.MissingBundleExtraException;
import br.com.fenlalin.prolog.commons.log.ProLogger;
import br.com.fenlalin.prolog.commons.util.AndroidUtils;
import br.com.fenlalin.prolog.commons.util.AnimationUtils;
import br.com.fenlalin.prolog.commons.util.DialogStyler;
import br.com.fenlalin.prolog.commons.util.ProLogPrefs;
import br.com.fenlalin.prolog.commons.util.Rx;
import br.com.fenlalin.prolog.commons.util.StringUtils;
import br.com.fenlalin.prolog.commons.util.Toasty;
import br.com.fenlalin.prolog.databinding.DialogKmVeiculoBinding;
import br.com.fenlalin.prolog.frota.veiculo.ColetaKmDialogEvents.ColetaKmEvent;
import br.com.fenlalin.prolog.frota.veiculo.ColetaKmDialogEvents.ErrorColetaKmEvent;
import br.com.fenlalin.prolog.frota.veiculo.inputkm.KmCalculatorKt;
import br.com.fenlalin.prolog.frota.veiculo.model.ConfiguracaoEntradaKm;
import br.com.fenlalin.prolog.frota.veiculo.model.InputKmCallerProcess;
import br.com.fenlalin.prolog.frota.veiculo.model.VeiculoDadosColetaKm;

import com.annimon.stream.Optional;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

public final class KmVeiculoDialog extends BaseDialog implements View.OnClickListener {
    public static final String TAG = "KmVeiculoDialog";
    private static final String EXTRA_KM_ANTIGO_VEICULO = "extra_km_antigo_veiculo";
    private static final String EXTRA_COD_VEICULO = "extra::codigo_veiculo";
    private static final String EXTRA_CALLER_PROCESS = "extra::caller_process";

    /**
     * Quantidade de km atual do veículo, recebida nos argumentos.
     */
    private long mKmAtualVeiculo;
    /**
     * Reference km that typed values are compared with. It is the given km when offline, otherwise
     * the vehicle's or the tractor's current km from the fetched data. It stays 0 when the
     * arguments are missing.
     */
    private long mKmBaseVeiculo;
    private long mCodVeiculo;

    /**
     * Km margins above the base. Null turns the matching check off. On the offline path only the
     * alert margin is set, to 1,000, and no block margin is set.
     */
    private Integer mAlertVariation;
    private Integer mBlockVariation;

    private DialogKmVeiculoBinding mBinding;
    /**
     * Km posted on confirmation. It starts as the given km and is replaced by calculateFinalKm
     * after every parsed entry.
     */
    private int mNewKm;

    private InputKmCallerProcess mCallerProcess;
    private final CompositeDisposable mCompositeDisposable = new CompositeDisposable();
    /**
     * Collection data from the repository, assigned in onKmTratorReceived; on the offline path it
     * is never assigned.
     */
    private VeiculoDadosColetaKm veiculoDadosColetaKm;

    @NonNull
    public static KmVeiculoDialog newInstance(
            long kmAtualVeiculo,
            long codVeiculo,
            @NonNull InputKmCallerProcess callerProcess
    ) {
        // All three keys are required by onCreateView, and a missing one aborts the km setup.
        final Bundle args = new Bundle();
        args.putLong(EXTRA_KM_ANTIGO_VEICULO, kmAtualVeiculo);
        args.putLong(EXTRA_COD_VEICULO, codVeiculo);
        args.putSerializable(EXTRA_CALLER_PROCESS, callerProcess);
        final KmVeiculoDialog fragment = new KmVeiculoDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Removes the title and makes the window background transparent, so only the inflated
        // layout's own background is visible.
        DialogStyler.noTitle(dialog);
        DialogStyler.setBackground(dialog, new ColorDrawable(Color.TRANSPARENT));
        return dialog;
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState
    ) {
        mBinding = DialogKmVeiculoBinding.inflate(inflater, container, false);
        final DialogKmVeiculoBinding binding = mBinding;

        // Both buttons route to onClick, which tells them apart by view id.
        binding.btnCancelar.setOnClickListener(this);
        binding.btnEnviar.setOnClickListener(this);
        binding.edtKmPicker.addTextChangedListener(new BaseTextWatcher() {
            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
                final EditText editText = mBinding.edtKmPicker;
                final String valueEdt = editText.getText().toString();
                // An emptied field is ignored here, so the send button keeps its last state;
                // onClick catches the empty case instead.
                if (valueEdt.length() != 0) {
                    // Caso o usuário cole um texto, este if irá previnir que caracteres não numéricos entrem e o app quebre.
                    if (hasAnyNonNumber(valueEdt)) {
                        // Replacing the text fires this watcher again, now with digits only, so
                        // the parse branch runs on the second pass. The cursor is then moved back
                        // to the end of the text.
                        editText.setText(StringUtils.getOnlyNumbers(valueEdt));
                        editText.setSelection(editText.getText().length());
                    } else {
                        // parseInt throws on more digits than an int holds, because the field is
                        // not limited here. Sending is then disabled until a valid km is typed.
                        try {
                            onNewKm(Integer.parseInt(mBinding.edtKmPicker.getText().toString()));
                        } catch (NumberFormatException e) {
                            mBinding.btnEnviar.setEnabled(false);
                            mBinding.btnEnviar.setTextColor(ContextCompat.getColor(mBinding.btnEnviar.getContext(), R.color.km_button_disable));
                        }
                    }
                }
            }
        });

        final Bundle bundle = getArguments();
        // With a key missing, the error is logged and toasted, getKmBase never runs, and the base
        // and the new km stay 0.
        if (bundle != null && isPresentAllMandatoryKeys(bundle)) {
            // The km passes through an int cast before both fields take it, so mNewKm starts equal
            // to the given km.
            mKmAtualVeiculo = mNewKm = (int) bundle.getLong(EXTRA_KM_ANTIGO_VEICULO);
            mCodVeiculo = bundle.getLong(EXTRA_COD_VEICULO);
            mCallerProcess = (InputKmCallerProcess) bundle.getSerializable(EXTRA_CALLER_PROCESS);
            // Must run after the binding is inflated, because both of its paths write to the
            // views.
            getKmBase();
        } else {
            final MissingBundleExtraException e = new MissingBundleExtraException();
            ProLogger.e(TAG, "Erro ao recuperar km atual do veículo do Bundle", e);
            Toasty.toast(ErrorMessageFactory.create(getContext(), e));
        }
        ProLogger.d(TAG, "km recuperado: " + mNewKm);
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        adaptDialogLayoutSize();
    }

    @Override
    public void onDestroy() {
        // Disposes the pending km request held in mCompositeDisposable before the fragment is
        // destroyed.
        Rx.unsubscribe(mCompositeDisposable);
        super.onDestroy();
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
        ProLogBus.sendEvent(new ColetaKmEvent(Optional.empty()));
    }

    @Override
    public void onClick(View v) {
        final int id = v.getId();
        if (id == R.id.btn_cancelar) {
            ProLogBus.sendEvent(new ColetaKmEvent(Optional.empty()));
            dismiss();
        } else if (id == R.id.btn_enviar) {
            // An empty field shakes and returns without closing. A visible, unticked confirmation
            // box, shown only in the alert range, also blocks sending until the user ticks it.
            if (mBinding.edtKmPicker.getText().toString().length() > 0) {
                if (mBinding.checkConfirmarKmInserido.getVisibility() == View.VISIBLE
                        && !mBinding.checkConfirmarKmInserido.isChecked()) {
                    AnimationUtils.fastHorizontalShake(mBinding.checkConfirmarKmInserido, 100L);
                    return;
                }
                // Posts the last computed mNewKm, then falls through to dismiss. A click on any
                // other view simply dismisses.
                ProLogBus.sendEvent(new ColetaKmEvent(Optional.of(mNewKm)));
            } else {
                AnimationUtils.fastHorizontalShake(mBinding.edtKmPicker, 0);
                return;
            }
        }
        dismiss();
    }

    private void changeLastOdometerVisibility(final boolean shouldHideLastOdometer) {
        // True hides the last-odometer line, false shows it.
        mBinding.txtUltimoHodometro.setVisibility(shouldHideLastOdometer ? View.GONE : View.VISIBLE);
    }

    private boolean hasAnyNonNumber(String input) {
        // True when getOnlyNumbers drops any character, which shows up as a length difference
        // between the two strings.
        return StringUtils.getOnlyNumbers(input).length() != input.length();
    }

    /**
     * Checks run in this order: below base, then block, then alert, else plain acceptance, so the
     * block wins when both margins are exceeded. With base 50,000, alert 1,000 and block 5,000:
     * 49,999 disables send with a red message, and 55,001 disables send showing the block margin.
     * 51,001 enables send with an orange warning and the confirmation box, while 51,000 is
     * accepted plainly.
     */
    private void onNewKm(int newKm) {
        if (isLessThanBaseKm(newKm)) {
            mBinding.btnEnviar.setEnabled(false);
            mBinding.btnEnviar.setTextColor(ContextCompat.getColor(mBinding.btnEnviar.getContext(), R.color.km_button_disable));
            mBinding.txtMensagem.setVisibility(View.VISIBLE);
            mBinding.txtMensagem.setTextColor(ContextCompat.getColor(mBinding.txtMensagem.getContext(), R.color.danger_red));
            mBinding.txtMensagem.setText(R.string.text_checklist_atencao_km_inserido_menor_atual);
            // Clearing the tick forces a fresh confirmation the next time the alert range is
            // reached.
            mBinding.checkConfirmarKmInserido.setChecked(false);
            mBinding.checkConfirmarKmInserido.setVisibility(View.GONE);
        } else if (shouldBlockKmVariation(newKm)) {
            // A tela foi configurada para bloquear a digitação de km a partir dos parâmetros de variação bloqueada.
            mNewKm = newKm;
            mBinding.txtMensagem.setText(getString(R.string.text_checklist_km_too_big, mBlockVariation));
            mBinding.txtMensagem.setTextColor(ContextCompat.getColor(mBinding.txtMensagem.getContext(), R.color.danger_red));
            mBinding.txtMensagem.setVisibility(View.VISIBLE);
            // Bloqueamos o botão enviar, pois a variação de km atual para o km digitado esta acima da variação
            // permitida.
            mBinding.btnEnviar.setEnabled(false);
            mBinding.btnEnviar.setTextColor(ContextCompat.getColor(mBinding.btnEnviar.getContext(), R.color.km_button_disable));
            mBinding.checkConfirmarKmInserido.setVisibility(View.GONE);
        } else if (shouldAlertKmVariation(newKm)) {
            // A tela foi configurada para alertar a digitação de km a partir dos parâmetros de variação alerta.
            mNewKm = newKm;
            // Desbloqueamos o botão, dado que o km digitado esta na variação de alerta
            mBinding.btnEnviar.setEnabled(true);
            mBinding.btnEnviar.setTextColor(ContextCompat.getColor(mBinding.btnEnviar.getContext(), R.color.km_button_enable));
            mBinding.txtMensagem.setVisibility(View.VISIBLE);
            mBinding.txtMensagem.setTextColor(ContextCompat.getColor(mBinding.txtMensagem.getContext(), R.color.orange));
            mBinding.txtMensagem.setText(getString(R.string.text_checklist_km_inserido_maior_em_mil));
            mBinding.checkConfirmarKmInserido.setVisibility(View.VISIBLE);
        } else {
            // A tela não foi configurada para alertar ou bloquear a utilização de km a partir dos parâmetros
            // de variação então desbloqueamos o botão.
            mBinding.btnEnviar.setEnabled(true);
            mBinding.btnEnviar.setTextColor(ContextCompat.getColor(mBinding.btnEnviar.getContext(), R.color.km_button_enable));
            mBinding.txtMensagem.setVisibility(View.GONE);
            mBinding.checkConfirmarKmInserido.setChecked(false);
            mBinding.checkConfirmarKmInserido.setVisibility(View.GONE);
        }
        // Runs after every branch, including below-base and blocked entries, so mNewKm always
        // tracks the last parsed value. In those two cases only the disabled button keeps it from
        // being sent.
        mNewKm = KmCalculatorKt.calculateFinalKm(veiculoDadosColetaKm, newKm);
    }

    private void adaptDialogLayoutSize() {
        DialogStyler.stretchWidth(getDialog());
    }

    private boolean isPresentAllMandatoryKeys(Bundle bundle) {
        return bundle.containsKey(EXTRA_KM_ANTIGO_VEICULO) && bundle.containsKey(EXTRA_COD_VEICULO) && bundle.containsKey(EXTRA_CALLER_PROCESS);
    }

    private boolean shouldAlertKmVariation(int newKm) {
        // Strictly greater: with base 50,000 and a margin of 1,000, 51,001 triggers the alert and
        // 51,000 does not. The block check below follows the same rule.
        return mAlertVariation != null && (newKm - mAlertVariation) > mKmBaseVeiculo;
    }

    private boolean shouldBlockKmVariation(int newKm) {
        return mBlockVariation != null && (newKm - mBlockVariation) > mKmBaseVeiculo;
    }

    private boolean isLessThanBaseKm(int newKm) {
        // Strictly below, so a km equal to the base passes this check.
        return newKm < mKmBaseVeiculo;
    }

    private void getKmBase() {
        // When offline and the company preference allows offline checklists, the given km becomes
        // the base, only a 1,000 alert margin applies, and nothing is fetched.
        if (!AndroidUtils.isNetworkAvailable(ProLogApplication.getContext()) && ProLogPrefs.getEmpresaPodeRealizarChecklistOffline()) {
            mKmBaseVeiculo = mKmAtualVeiculo;
            mAlertVariation = 1_000;
            mBinding.txtUltimoHodometro.setText(getString(R.string.text_checklist_ultimo_hodometro, mKmBaseVeiculo));
            hideLoading();
        } else {
            // Fetches on the io scheduler and delivers on the UI thread. The loading view is shown
            // on subscribe and hidden after either success or error.
            mCompositeDisposable.add(Injection.provideVeiculoRepositorio()
                    .getDadosColetaKmByCodigoVeiculo(
                            ProLogApplication.getContext(),
                            mCodVeiculo)
                    .subscribeOn(Schedulers.io())
                    .observeOn(UiThread.getInstance().getScheduler())
                    .doOnSubscribe(v -> showLoading())
                    .doFinally(this::hideLoading)
                    .subscribe(this::onKmTratorReceived, this::handleError));
        }
    }

    /**
     * A load failure ends the dialog. The error event is posted and the dialog dismissed without
     * any ColetaKmEvent.
     */
    private void handleError(Throwable throwable) {
        ProLogger.e(TAG, "Ocorreu um erro ao obter os dados de km: " + throwable.getMessage());
        ProLogBus.sendEvent(new ErrorColetaKmEvent(throwable));
        dismiss();
    }

    private void onKmTratorReceived(VeiculoDadosColetaKm veiculoDadosColetaKm) {
        this.veiculoDadosColetaKm = veiculoDadosColetaKm;
        // There are three cases: non-motorized without hubodometer and no tractor, where input is
        // locked at the current km; the same but with a tractor, where the tractor's km and config
        // apply; and all others, which use the vehicle's own km and config.
        if (!veiculoDadosColetaKm.getMotorizado() && !veiculoDadosColetaKm.getPossuiHubodometro()) {
            if (Optional.ofNullable(veiculoDadosColetaKm.getDadosTrator()).isEmpty()) {
                // Veículo não motorizado e sem trator associado: o input de km fica bloqueado.
                mKmBaseVeiculo = veiculoDadosColetaKm.getKmAtual();
                mBinding.txtUltimoHodometro.setText(getString(R.string.text_checklist_ultimo_hodometro, mKmBaseVeiculo));
                mBinding.txtInputKmBloqueado.setVisibility(View.VISIBLE);
                // This setText fires the text watcher, so onNewKm computes mNewKm from the current
                // km before the field is hidden.
                mBinding.edtKmPicker.setText(String.valueOf(veiculoDadosColetaKm.getKmAtual()));
                mBinding.edtKmPicker.setVisibility(View.GONE);
                // The binding field can be null when the active layout variant has no such view.
                if (mBinding.numericKeyboard != null) {
                    mBinding.numericKeyboard.setVisibility(View.GONE);
                }
            } else {
                // The tractor is always present in this branch. The lambda replaces the base and
                // the margins with the tractor's values and puts its plate in the title.
                Optional.ofNullable(veiculoDadosColetaKm.getDadosTrator())
                        .ifPresent(dadosTratorColetaKm -> {
                            mBinding.textViewTitle.setText(getString(R.string.text_dialog_km_title_trator, dadosTratorColetaKm.getPlacaTrator()));
                            mBinding.edtKmPicker.setHint(getString(R.string.text_dialog_km_hint_trator));
                            mKmBaseVeiculo = dadosTratorColetaKm.getKmAtualTrator();
                            ConfiguracaoEntradaKm config = dadosTratorColetaKm.getConfiguracaoEntradaKm();
                            mAlertVariation = config.getVariacaoParaAlertarInput();
                            mBlockVariation = config.getVariacaoParaBloquearInput();
                            List<InputKmCallerProcess> processosExibicaoUltimoKmBloqueada = config.getProcessosExibicaoUltimoKmBloqueada();
                            if (processosExibicaoUltimoKmBloqueada != null) {
                                // The last-km line is hidden when the caller process is in the
                                // configured list. With no list, its visibility is left unchanged.
                                changeLastOdometerVisibility(processosExibicaoUltimoKmBloqueada.contains(mCallerProcess));
                            }
                        });
                // Uses the base km that the lambda above just set.
                mBinding.txtUltimoHodometro.setText(getString(R.string.text_dialog_km_ultimo_km_trator, mKmBaseVeiculo));
            }
        } else {
            mKmBaseVeiculo = veiculoDadosColetaKm.getKmAtual();
            mBinding.txtUltimoHodometro.setText(getString(R.string.text_checklist_ultimo_hodometro, mKmBaseVeiculo));
            ConfiguracaoEntradaKm config = veiculoDadosColetaKm.getConfiguracaoEntradaKm();
            mAlertVariation = config.getVariacaoParaAlertarInput();
            mBlockVariation = config.getVariacaoParaBloquearInput();
            List<InputKmCallerProcess> processosExibicaoUltimoKmBloqueada = config.getProcessosExibicaoUltimoKmBloqueada();
            if (processosExibicaoUltimoKmBloqueada != null) {
                changeLastOdometerVisibility(processosExibicaoUltimoKmBloqueada.contains(mCallerProcess));
            }
        }

        // Read-only mode overrides the branches above. It shows the base in a disabled field,
        // hides the messages and keyboard, and enables send, so confirming posts the km computed
        // from the base.
        if (veiculoDadosColetaKm.getSomenteLeitura()) {
            mBinding.edtKmPicker.setVisibility(View.VISIBLE);
            mBinding.txtSomenteLeitura.setVisibility(View.VISIBLE);
            mBinding.edtKmPicker.setText(String.valueOf(mKmBaseVeiculo));
            mBinding.edtKmPicker.setEnabled(false);
            mBinding.txtUltimoHodometro.setVisibility(View.VISIBLE);
            mBinding.txtMensagem.setVisibility(View.GONE);
            mBinding.txtInputKmBloqueado.setVisibility(View.GONE);
            if (mBinding.numericKeyboard != null) {
                mBinding.numericKeyboard.setVisibility(View.GONE);
            }
            mBinding.btnEnviar.setEnabled(true);
        }
    }

    private void showLoading() {
        mBinding.progress.setVisibility(View.VISIBLE);
        // INVISIBLE rather than GONE keeps the content's space, so the dialog does not collapse
        // while loading.
        mBinding.layoutContent.setVisibility(View.INVISIBLE);
    }

    private void hideLoading() {
        mBinding.progress.setVisibility(View.GONE);
        mBinding.layoutContent.setVisibility(View.VISIBLE);
    }
}
