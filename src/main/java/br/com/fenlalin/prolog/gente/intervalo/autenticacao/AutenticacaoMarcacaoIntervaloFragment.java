/*
 * Checks that journey control data is stored on the device. If it is, the screen lets a
 * collaborator type a CPF, looks the collaborator up through the repository, and on success opens
 * the interval type selection for that collaborator. The screen starts on the progress bar, then
 * shows either the form or the error view, and retry repeats the same check. The data check is
 * held in an rx Subscription, while every other request goes into an rxjava3 CompositeDisposable;
 * both are released in onDestroyView.
 */
package br.com.fenlalin.prolog.gente.intervalo.autenticacao;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import br.com.fenlalin.prolog.Injection;
import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.base.BaseFragment;
import br.com.fenlalin.prolog.commons.colaborador.Colaborador;
import br.com.fenlalin.prolog.commons.exceptions.ErrorMessageFactory;
import br.com.fenlalin.prolog.commons.log.ProLogger;
import br.com.fenlalin.prolog.commons.ui.custom.ErrorView;
import br.com.fenlalin.prolog.commons.util.AnimationUtils;
import br.com.fenlalin.prolog.gente.intervalo.data.IntervaloRepositorio;
import br.com.fenlalin.prolog.gente.intervalo.data.local.ColaboradorIntervaloNotFoundException;
import br.com.fenlalin.prolog.gente.intervalo.selecao_tipo.SelecaoTipoIntervaloActivity;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.List;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import rx.Subscription;

/**
 * Primeira tela da marcação de intervalo: o colaborador se identifica pelo CPF, conferido nos
 * dados de controle de jornada salvos no aparelho (funciona sem internet), e segue para a escolha
 * do tipo de intervalo. Sem dados salvos, mostra o erro e deixa tentar de novo.
 */
public final class AutenticacaoMarcacaoIntervaloFragment extends BaseFragment
        implements ErrorView.OnButtonRetryClickListener {

    private static final String TAG = "AutenticacaoMarcacaoIntervaloFragment";
    /** Um CPF tem 11 dígitos; zeros à esquerda não contam no número. */
    private static final int QTD_DIGITOS_CPF = 11;

    private final IntervaloRepositorio mRepositorio = Injection.provideIntervaloRepositorio();
    /**
     * Emptied with clear rather than dispose, so the same container still accepts requests if the
     * view is created again.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();
    @Nullable
    private Subscription mSubscriptionDados;

    private View mLayoutContent;
    private ErrorView mErrorView;
    private ProgressBar mProgress;
    private TextInputLayout mInptxtCpf;
    private TextInputEditText mEdtCpf;
    private TextView mTxtConfiguradoUnidade;

    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container,
                             @Nullable final Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_autenticacao_marcacao_intervalo, container, false);
        mLayoutContent = view.findViewById(R.id.layout_content);
        mErrorView = view.findViewById(R.id.errorView);
        mProgress = view.findViewById(R.id.progress);
        mInptxtCpf = view.findViewById(R.id.inptxt_cpf);
        mEdtCpf = view.findViewById(R.id.edt_cpf);
        mTxtConfiguradoUnidade = view.findViewById(R.id.txt_configuradoUnidade);
        view.findViewById(R.id.btn_continuar).setOnClickListener(v -> onClickContinuar());
        view.findViewById(R.id.txt_verColaboradoresComAcesso).setOnClickListener(v -> mostrarColaboradoresComAcesso());
        mErrorView.setOnButtonRetryClickListener(this);
        setTitle(R.string.text_intervalo_autenticacao_titulo);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The check starts only once the view exists, because it toggles the views found in
        // onCreateView.
        verificarDadosConfigurados();
    }

    @Override
    public void onDestroyView() {
        // Stops pending results from touching views that are about to be released.
        mDisposables.clear();
        if (mSubscriptionDados != null) {
            mSubscriptionDados.unsubscribe();
        }
        super.onDestroyView();
    }

    @Override
    public void onClickButtonRetry(final ErrorView view) {
        verificarDadosConfigurados();
    }

    /**
     * Only units whose journey data is stored can be marked on this device; without any, the
     * content is replaced by the error view.
     */
    private void verificarDadosConfigurados() {
        mProgress.setVisibility(View.VISIBLE);
        mErrorView.setVisibility(View.GONE);
        mLayoutContent.setVisibility(View.GONE);
        // Uses rx schedulers, not the rxjava3 ones, because this repository call returns an rx
        // type and subscribeOn on it only takes an rx Scheduler.
        mSubscriptionDados = mRepositorio.temDadosControleJornadaConfiguradosBancoLocal()
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(temDados -> {
                    mProgress.setVisibility(View.GONE);
                    // Unit names are requested only after data is found, so the error path makes
                    // no further request.
                    if (temDados) {
                        mLayoutContent.setVisibility(View.VISIBLE);
                        carregarUnidadesConfiguradas();
                    } else {
                        // The form stays hidden, so no CPF can be submitted until a retry finds
                        // data.
                        mErrorView.setVisibility(View.VISIBLE);
                    }
                }, throwable -> {
                    ProLogger.e(TAG, "Erro ao verificar dados do controle de jornada", throwable);
                    mProgress.setVisibility(View.GONE);
                    mErrorView.setVisibility(View.VISIBLE);
                });
    }

    private void carregarUnidadesConfiguradas() {
        // On success, names such as ["A", "B"] are joined into "A, B" and placed in the string
        // resource. On failure the error is only logged, and the text keeps whatever the layout
        // gave it.
        mDisposables.add(mRepositorio.getNomesUnidadesIntervaloConfigurado()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(nomes -> mTxtConfiguradoUnidade.setText(
                        getString(R.string.text_intervalo_configurado_unidades, TextUtils.join(", ", nomes))),
                        throwable -> ProLogger.e(TAG, "Erro ao buscar unidades configuradas", throwable)));
    }

    private void mostrarColaboradoresComAcesso() {
        // The dialog opens only on success; any error becomes a toast with the message from
        // ErrorMessageFactory.
        mDisposables.add(mRepositorio.getNomesColaboradoresComAcessoIntervalo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::mostrarDialogColaboradores,
                        throwable -> toast(ErrorMessageFactory.create(getContext(), throwable))));
    }

    private void mostrarDialogColaboradores(@NonNull final List<String> nomes) {
        // The result can arrive after the fragment is detached; without a context no dialog is
        // built.
        if (getContext() == null) {
            return;
        }
        new AlertDialog.Builder(getContext())
                .setTitle(R.string.text_intervalo_colaboradores_com_acesso)
                .setItems(nomes.toArray(new String[0]), null)
                .setPositiveButton(R.string.text_commons_ok_caps, null)
                .show();
    }

    private void onClickContinuar() {
        mInptxtCpf.setError(null);
        // Non-digits are stripped, so a masked input such as 111.222.333-44 becomes 11122233344,
        // and a null text becomes an empty string.
        final String digitos = mEdtCpf.getText() != null
                ? mEdtCpf.getText().toString().replaceAll("\\D", "")
                : "";
        // Only the digit count is checked, so 10 or 12 digits show the invalid-CPF error without
        // any request.
        if (digitos.length() != QTD_DIGITOS_CPF) {
            mInptxtCpf.setError(getString(R.string.text_intervalo_autenticacao_cpf_invalido));
            return;
        }
        // parseLong cannot overflow here: 11 digits are at most 99999999999, well inside a long.
        final long cpf = Long.parseLong(digitos);
        // Hidden again either by abrirSelecaoTipoIntervalo or by the error handler below.
        mProgress.setVisibility(View.VISIBLE);
        mDisposables.add(mRepositorio.getColaboradorByCpf(cpf)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::abrirSelecaoTipoIntervalo, throwable -> {
                    mProgress.setVisibility(View.GONE);
                    // A CPF the repository does not find is shown on the field as having no
                    // access; any other error is logged and toasted.
                    if (throwable instanceof ColaboradorIntervaloNotFoundException) {
                        mInptxtCpf.setError(getString(R.string.text_intervalo_autenticacao_cpf_sem_acesso));
                    } else {
                        ProLogger.e(TAG, "Erro ao autenticar colaborador", throwable);
                        toast(ErrorMessageFactory.create(getContext(), throwable));
                    }
                }));
    }

    private void abrirSelecaoTipoIntervalo(@NonNull final Colaborador colaborador) {
        mProgress.setVisibility(View.GONE);
        final FragmentActivity activity = getActivity();
        // Without an activity nothing opens and the typed CPF is kept.
        if (activity != null) {
            // Clearing the CPF means that coming back to this screen shows an empty field.
            mEdtCpf.setText(null);
            startActivity(SelecaoTipoIntervaloActivity.createIntent(activity, colaborador));
            AnimationUtils.openScreenWithSlide(activity);
        }
    }
}
