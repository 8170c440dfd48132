/*
 * Asks for an 11-digit CPF, looks the collaborator up in the offline checklist repository and,
 * when found, replaces this screen with the new-checklist options screen. Each resume hides both
 * the form and the error view, then loads the unit names the device is configured for. A non-empty
 * list reveals the form; an empty one reveals the error view, whose button opens checklist
 * configuration for a logged-in user or login otherwise. Three Rx queries (collaborator by CPF,
 * names with access, configured units) run on the IO scheduler, deliver on the main thread, and
 * share one composite subscription and one progress overlay. Pending queries are cleared on pause
 * and the subscription is ended on destroy.
 */
package br.com.fenlalin.prolog.frota.checklist.offline.autenticacao;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.fenlalin.prolog.Injection;
import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.app.ProLogApplication;
import br.com.fenlalin.prolog.commons.base.BaseFragment;
import br.com.fenlalin.prolog.commons.exceptions.ErrorMessageFactory;
import br.com.fenlalin.prolog.commons.log.ProLogger;
import br.com.fenlalin.prolog.commons.ui.NumericPassTransformationMethod;
import br.com.fenlalin.prolog.commons.ui.custom.ErrorView;
import br.com.fenlalin.prolog.commons.ui.watcher.CpfTextWatcher;
import br.com.fenlalin.prolog.commons.util.AndroidUtils;
import br.com.fenlalin.prolog.commons.util.AnimationUtils;
import br.com.fenlalin.prolog.commons.util.HtmlUtils;
import br.com.fenlalin.prolog.commons.util.ListUtils;
import br.com.fenlalin.prolog.commons.util.ProLogPrefs;
import br.com.fenlalin.prolog.commons.util.Rx;
import br.com.fenlalin.prolog.commons.util.ToastGravity;
import br.com.fenlalin.prolog.frota.checklist.novo.SelecaoOpcoesNovoChecklistActivity;
import br.com.fenlalin.prolog.frota.checklist.offline.configuracao.ModeloCheckConfiguracaoActivity;
import br.com.fenlalin.prolog.frota.checklist.offline.data.ChecklistOfflineRepositorio;
import br.com.fenlalin.prolog.frota.checklist.offline.data.ColaboradorRealizacaoChecklist;
import br.com.fenlalin.prolog.login.LoginActivity;

import com.annimon.stream.Optional;
import com.google.android.material.textfield.TextInputLayout;

import java.util.List;

import rx.Single;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Registered as the CPF field's editor-action listener and text watcher and as the error view's
 * retry listener in the setup methods called from onCreateView.
 */
public final class AutenticacaoChecklistFragment extends BaseFragment implements TextView.OnEditorActionListener,
        TextWatcher,
        ErrorView.OnButtonRetryClickListener {
    private static final String TAG = AutenticacaoChecklistFragment.class.getSimpleName();
    @NonNull
    private final ChecklistOfflineRepositorio mCheckOffRepositorio = Injection.provideChecklistOfflineRepositorio();
    @NonNull
    private final CompositeSubscription mCompositeSubscription = new CompositeSubscription();
    private ViewGroup mLayoutContent;
    private TextView mTxtConfiguradoUnidade;
    private TextInputLayout mInpTxtCpf;
    private EditText mEdtCpf;
    private ErrorView mErrorView;
    private Button mBtnContinuar;
    private TextView mTxtVerColaboradoresComAcesso;
    private View mProgress;

    /**
     * Login state captured in onResume; it picks both the error view's texts and what its button
     * does.
     */
    private boolean mTemUsuarioLogado;

    @Override
    public View onCreateView(final LayoutInflater inflater, @Nullable final ViewGroup container,
                             @Nullable final Bundle savedInstanceState) {
        final View v = inflater.inflate(R.layout.fragment_autenticacao_checklist, container, false);
        mLayoutContent = (ViewGroup) v.findViewById(R.id.layout_content);
        mTxtConfiguradoUnidade = (TextView) v.findViewById(R.id.txt_configuradoUnidade);
        mInpTxtCpf = (TextInputLayout) v.findViewById(R.id.inptxt_cpf);
        mEdtCpf = (EditText) v.findViewById(R.id.edt_cpf);
        mErrorView = (ErrorView) v.findViewById(R.id.errorView);
        mBtnContinuar = (Button) v.findViewById(R.id.btn_continuar);
        mTxtVerColaboradoresComAcesso = (TextView) v.findViewById(R.id.txt_verColaboradoresComAcesso);
        mProgress = v.findViewById(R.id.progress);

        // Must follow the findViewById calls, since each setup method works on the fields just
        // assigned.
        setupEdtCpf();
        setupErrorView();
        setupBtnContinuar();
        setupTxtVerColaboradoresComAcesso();

        return v;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Starting with both content and error hidden lets the unit query's result alone decide
        // which one appears.
        resetViewsVisibility();

        mTemUsuarioLogado = ProLogPrefs.estaLogado();
        if (mTemUsuarioLogado) {
            mErrorView.setErrorMessage(R.string.text_checklist_nenhuma_informacao_configurada_aparelho);
            mErrorView.setButtonText(R.string.text_checklist_configurar_checklist);
        } else {
            mErrorView.setErrorMessage(R.string.text_checklist_nenhuma_informacao_configurada_aparelho_realize_login);
            mErrorView.setButtonText(R.string.text_checklist_realizar_login);
        }
        // Runs on every resume, so coming back from configuration or login reloads the unit names.
        buscarNomesUnidadesConfiguradas();
    }

    @Override
    public void onPause() {
        // Cancelling pending queries triggers their doOnUnsubscribe, which hides the progress
        // overlay, and stops results reaching a paused screen.
        mCompositeSubscription.clear();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // Final release, paired with the clear() done in onPause.
        Rx.unsubscribe(mCompositeSubscription);
        super.onDestroy();
    }

    @Override
    public boolean onEditorAction(final TextView v, final int actionId, final KeyEvent event) {
        // Only the Done action on the CPF field submits; any other action returns false so default
        // handling still runs.
        if (v.getId() == R.id.edt_cpf && actionId == EditorInfo.IME_ACTION_DONE) {
            AndroidUtils.closeVirtualKeyboard(v.getContext(), mEdtCpf);
            onClickContinuar();
            return true;
        }
        return false;
    }

    @Override
    public void onClickButtonRetry(@NonNull final ErrorView errorView) {
        final Activity activity = getActivity();
        if (activity != null) {
            // Uses the flag from the last onResume, not a fresh read of the preferences.
            if (mTemUsuarioLogado) {
                mErrorView.setVisibility(View.GONE);
                startActivity(ModeloCheckConfiguracaoActivity.createIntent(activity));
                AnimationUtils.openScreenWithSlide(activity);
            } else {
                final Intent intent = new Intent(activity, LoginActivity.class);
                // NEW_TASK together with CLEAR_TASK starts login as the root of a fresh task,
                // removing this screen and everything beneath it.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                activity.startActivity(intent);
            }
        }
    }

    /**
     * CPF Watcher!
     */
    @Override
    public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {

    }

    @Override
    public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
        // Clearing the field removes a previous error; edits that leave text keep it.
        if (s.length() == 0) {
            removeErrorMessageInput();
        }
    }

    @Override
    public void afterTextChanged(final Editable s) {

    }

    private void onClickContinuar() {
        // Disabled during validation and lookup so a repeated tap cannot start a second query;
        // every path that does not leave the screen re-enables it.
        mBtnContinuar.setEnabled(false);
        // Removes the mask's dots and dash, so "123.456.789-01" becomes "12345678901" before the
        // length check.
        final String cpf = mEdtCpf.getText().toString().trim().replaceAll("[.-]", "");
        if (isCpfOk(cpf)) {
            removeErrorMessageInput();
            buscarColaboradorByCpf(cpf);
        } else {
            enableBtnContinuar();
        }
    }

    private void buscarColaboradorByCpf(@NonNull final String cpf) {
        // Captured before subscribing and used only in onError to build the message text.
        final Context context = ProLogApplication.getContext();
        mCompositeSubscription.add(mCheckOffRepositorio.getColaboradorByCpf(cpf)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnUnsubscribe(this::hideLoading)
                .subscribe(new Subscriber<Optional<ColaboradorRealizacaoChecklist>>() {

                    @Override
                    public void onStart() {
                        ProLogger.d(TAG, "Subscriber --> onStart()");
                        // Runs synchronously when subscribe is called from the UI thread, before
                        // the IO work starts.
                        showLoading();
                    }

                    @Override
                    public void onCompleted() {
                        ProLogger.d(TAG, "Subscriber --> onCompleted()");
                        hideLoading();
                    }

                    @Override
                    public void onError(final Throwable e) {
                        ProLogger.d(TAG, "Subscriber --> onError(Throwable)");
                        ProLogger.e(TAG, "Erro ao buscar colaborador com CPF: " + cpf, e);
                        AutenticacaoChecklistFragment.this.toast(ErrorMessageFactory.create(context, e),
                                ToastGravity.CENTER,
                                0,
                                0);
                        hideLoading();
                        // Only the failure path re-enables here; success does it in
                        // onColaboradorReceived.
                        enableBtnContinuar();
                    }

                    @Override
                    public void onNext(final Optional<ColaboradorRealizacaoChecklist> colaborador) {
                        ProLogger.d(TAG, "Subscriber --> onNext(...)");
                        AndroidUtils.closeVirtualKeyboard(mEdtCpf.getContext(), mEdtCpf);
                        // Keyboard is closed whatever the outcome, before the result dialog or the
                        // next screen appears.
                        AutenticacaoChecklistFragment.this.onColaboradorReceived(colaborador);
                    }
                }));
    }

    private void onColaboradorReceived(@NonNull final Optional<ColaboradorRealizacaoChecklist> optional) {
        // Present: leave this screen and open the checklist options for that collaborator; absent:
        // show the not-found dialog.
        optional.ifPresentOrElse(checklist -> {
            final Activity activity = getActivity();
            if (activity != null) {
                // Finishing removes this screen from the back stack, so backing out of the
                // checklist does not return here.
                activity.finish();
                startActivity(SelecaoOpcoesNovoChecklistActivity.createIntent(activity, checklist));
                AnimationUtils.openScreenWithSlide(activity);
            }
            // Emptying the field also fires onTextChanged, which removes any error.
            mEdtCpf.setText("");
        }, this::showDialogColaboradorNaoEncontrado);
        // Runs for both found and not-found results.
        enableBtnContinuar();
    }

    private void showDialogColaboradorNaoEncontrado() {
        final Activity activity = getActivity();
        if (activity != null) {
            final AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setTitle(R.string.error_checklist_colaborador_nao_encontrado_title);
            builder.setMessage(R.string.error_checklist_colaborador_nao_encontrado_message);
            // Reads login state fresh rather than mTemUsuarioLogado; only a logged-in user gets
            // the button that reopens configuration to update data.
            if (ProLogPrefs.estaLogado()) {
                builder.setNeutralButton(R.string.error_checklist_colaborador_nao_encontrado_atualizar_dados,
                        (dialog, which) -> {
                            startActivity(ModeloCheckConfiguracaoActivity.createIntent(activity));
                            AnimationUtils.openScreenWithSlide(activity);
                        });
            }
            // A null listener means OK only dismisses.
            builder.setPositiveButton(R.string.text_commons_ok_caps, null);
            builder.show();
        }
    }

    /**
     * Checks length only: "" gets the type-your-CPF error, and any other length but 11, such as
     * "1234567", gets the incomplete-CPF error; both shake the input.
     */
    private boolean isCpfOk(@NonNull final String cpf) {
        if (cpf.isEmpty()) {
            AnimationUtils.fastHorizontalShake(mInpTxtCpf, 100);
            mInpTxtCpf.setError(getString(R.string.text_checklist_digite_cpf));
            return false;
        } else if (cpf.length() != 11) {
            AnimationUtils.fastHorizontalShake(mInpTxtCpf, 100);
            mInpTxtCpf.setError(getString(R.string.text_checklist_cpf_incompleto));
            return false;
        }
        return true;
    }

    private void onClickVerColaboradoresComAcesso() {
        buscarNomesColaboradoresComAcessoCheckOff();
    }

    private void buscarNomesColaboradoresComAcessoCheckOff() {
        mCompositeSubscription.add(mCheckOffRepositorio.getNomesColaboradoresComAcessoCheckOff()
                .subscribeOn(Schedulers.io())
                .flatMap(list -> Single.just(ListUtils.toArray(list)))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnUnsubscribe(this::hideLoading)
                .subscribe(new Subscriber<String[]>() {

                    @Override
                    public void onStart() {
                        ProLogger.d(TAG, "Subscriber --> onStart()");
                        showLoading();
                    }

                    @Override
                    public void onCompleted() {
                        ProLogger.d(TAG, "Subscriber --> onCompleted()");
                        hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        ProLogger.d(TAG, "Subscriber --> onError(Throwable)");
                        ProLogger.e(TAG, "Erro ao buscar nomes de colaboradores com acesso", e);
                        // Unlike the CPF lookup, no button was disabled here, so nothing needs
                        // re-enabling.
                        AutenticacaoChecklistFragment.this.toast(ErrorMessageFactory.create(ProLogApplication
                                .getContext(), e));
                        hideLoading();
                    }

                    @Override
                    public void onNext(final String[] nomesColaboradores) {
                        ProLogger.d(TAG, "Subscriber --> onNext(...)");
                        AutenticacaoChecklistFragment.this.onNomesColaboradoresComAcessoCheckOffReceived
                                (nomesColaboradores);
                    }
                }));
    }

    private void onNomesColaboradoresComAcessoCheckOffReceived(@NonNull final String[] nomesColaboradores) {
        // A non-empty list shows as a plain list with no item listener and an OK button; an empty
        // list throws instead of opening a dialog.
        if (nomesColaboradores.length > 0) {
            final AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
            builder.setItems(nomesColaboradores, null);
            builder.setTitle(R.string.text_checklist_colaboradores_com_acesso_checklist);
            builder.setPositiveButton(R.string.text_commons_ok_caps, null);
            builder.show();
        } else {
            throw new IllegalStateException("Nenhum colaborador com acesso à realização de checklist");
        }
    }

    /**
     * Same scheduling and overlay handling as the other queries; its result decides between form
     * and error view.
     */
    private void buscarNomesUnidadesConfiguradas() {
        mCompositeSubscription.add(mCheckOffRepositorio.getNomesUnidadesCheckOffConfigurado()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnUnsubscribe(this::hideLoading)
                .subscribe(new Subscriber<List<String>>() {
                    @Override
                    public void onStart() {
                        ProLogger.d(TAG, "Subscriber --> onStart()");
                        showLoading();
                    }

                    @Override
                    public void onCompleted() {
                        ProLogger.d(TAG, "Subscriber --> onCompleted()");
                        hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        ProLogger.d(TAG, "Subscriber --> onError(Throwable)");
                        ProLogger.e(TAG, "Erro ao buscar nomes de unidades configuradas", e);
                        // On failure both views stay hidden from resetViewsVisibility, leaving
                        // only the toast.
                        toast(ErrorMessageFactory.create(ProLogApplication.getContext(), e));
                        hideLoading();
                    }

                    @Override
                    public void onNext(@NonNull final List<String> nomesUnidades) {
                        ProLogger.d(TAG, "Subscriber --> onNext(...)");
                        onNomesUnidadesConfiguradasReceived(nomesUnidades);
                    }
                }));
    }

    private void onNomesUnidadesConfiguradasReceived(@NonNull final List<String> nomesUnidaes) {
        // Plural resource picked by count and filled with the names joined by ", ": for ["A","B"]
        // the quantity is 2 and the argument is "A, B".
        if (!nomesUnidaes.isEmpty()) {
            mLayoutContent.setVisibility(View.VISIBLE);
            // Parsed as HTML so markup in the plural string renders as styled text.
            final Spanned spanned = HtmlUtils.fromHtml(getResources().getQuantityString(R.plurals
                    .plurals_checklist_configurado_para_unidade, nomesUnidaes.size(), TextUtils.join(", ",
                    nomesUnidaes)));
            mTxtConfiguradoUnidade.setText(spanned);
        } else {
            // Shows the error view with the texts and button chosen in onResume.
            mErrorView.setVisibility(View.VISIBLE);
            mLayoutContent.setVisibility(View.GONE);
        }
    }

    private void removeErrorMessageInput() {
        mInpTxtCpf.setErrorEnabled(false);
    }

    /**
     * Toggles the progress view's parent so the whole container appears, not just the indicator.
     */
    private void showLoading() {
        ((ViewGroup) mProgress.getParent()).setVisibility(View.VISIBLE);
    }

    private void hideLoading() {
        ((ViewGroup) mProgress.getParent()).setVisibility(View.GONE);
    }

    private void enableBtnContinuar() {
        mBtnContinuar.setEnabled(true);
    }

    private void setupEdtCpf() {
        mEdtCpf.setOnEditorActionListener(this);
        // Focusing the field clears an earlier validation error.
        mEdtCpf.setOnFocusChangeListener((view, hasFocus) -> {
            if (hasFocus) {
                removeErrorMessageInput();
            }
        });
        mEdtCpf.addTextChangedListener(this);
        // Neither object is kept in a field; each only receives mEdtCpf at construction.
        new CpfTextWatcher(mEdtCpf);
        new NumericPassTransformationMethod(mEdtCpf);
    }

    private void setupErrorView() {
        mErrorView.setOnButtonRetryClickListener(this);
    }

    private void setupBtnContinuar() {
        mBtnContinuar.setOnClickListener(view -> onClickContinuar());
    }

    private void setupTxtVerColaboradoresComAcesso() {
        // OR-ing keeps the existing paint flags and adds the underline.
        mTxtVerColaboradoresComAcesso.setPaintFlags(mTxtVerColaboradoresComAcesso.getPaintFlags() | Paint
                .UNDERLINE_TEXT_FLAG);
        mTxtVerColaboradoresComAcesso.setOnClickListener(view -> onClickVerColaboradoresComAcesso());
    }

    private void resetViewsVisibility() {
        // Both start hidden; onNomesUnidadesConfiguradasReceived later shows exactly one of them.
        mLayoutContent.setVisibility(View.GONE);
        mErrorView.setVisibility(View.GONE);
    }
}
