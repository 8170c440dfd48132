/*
 * Holds the state of one NPS survey being answered: the survey offered and the answer object built
 * for it with the logged-in employee's code. The dialog writes the score and contact fields into
 * that answer and then calls one of three exits. Send checks the score and pushes the result into
 * the send-allowed LiveData; block asks the repository to stop the survey for this employee;
 * answer later runs on dismissal. mKpiLogado keeps the KPI to one event per survey: send and block
 * set it, and answer later logs only while it is still false.
 */
package br.com.fenlalin.prolog.pesquisanps;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.kpi.base.KpiUtils;
import br.com.fenlalin.prolog.commons.log.ProLogger;
import br.com.fenlalin.prolog.commons.util.ProLogPrefs;
import br.com.fenlalin.prolog.commons.util.Rx;
import br.com.fenlalin.prolog.commons.util.Toasty;
import br.com.fenlalin.prolog.pesquisanps._model.PesquisaNpsBloqueio;
import br.com.fenlalin.prolog.pesquisanps._model.PesquisaNpsDisponivel;
import br.com.fenlalin.prolog.pesquisanps._model.PesquisaNpsRealizada;
import br.com.fenlalin.prolog.pesquisanps.data.PesquisaNpsRepositorio;
import br.com.fenlalin.prolog.pesquisanps.data.PesquisaNpsRepositorioImpl;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class PesquisaNpsViewModel extends ViewModel {
    private static final String TAG = "PesquisaNpsViewModel";
    private final PesquisaNpsRepositorio mRepositorio;
    private final MutableLiveData<Boolean> mEnvioPermitidoLiveData;
    private final PesquisaNpsDisponivel mPesquisaNpsDisponivel;
    private final PesquisaNpsRealizada mPesquisaNpsRealizada;
    private final CompositeSubscription mCompositeSubscription;
    private boolean mKpiLogado = false;

    public PesquisaNpsViewModel(@NonNull final PesquisaNpsDisponivel disponivel) {
        mPesquisaNpsDisponivel = disponivel;
        mPesquisaNpsRealizada = new PesquisaNpsRealizada(
                disponivel.getCodPesquisaNps(),
                ProLogPrefs.getCodColaborador());
        mCompositeSubscription = new CompositeSubscription();
        mRepositorio = new PesquisaNpsRepositorioImpl();
        mEnvioPermitidoLiveData = new MutableLiveData<>();
    }

    @Override
    protected void onCleared() {
        Rx.unsubscribe(mCompositeSubscription);
        super.onCleared();
    }

    public PesquisaNpsDisponivel getPesquisaNpsDisponivel() {
        return mPesquisaNpsDisponivel;
    }

    public PesquisaNpsRealizada getPesquisaNpsRealizada() {
        return mPesquisaNpsRealizada;
    }

    public MutableLiveData<Boolean> getEnvioPermitidoLiveData() {
        return mEnvioPermitidoLiveData;
    }

    public void setRespostaEscala(final int resposta) {
        // The cast to short holds for the 0 to 10 scores the dialog offers.
        mPesquisaNpsRealizada.setRespostaPerguntaEscala((short) resposta);
    }

    public void enviarPesquisaNps() {
        // The flag is set before setValue(true) because that value makes the dialog dismiss. Its
        // onDismiss then calls responderMaisTarde, which must see the send already counted.
        if (isAllMandatoryFieldsFilled()) {
            KpiUtils.logPesquisaNpsRespondida();
            mKpiLogado = true;
            // The send runs on the app-wide PesquisaNps instance, so the toast below appears
            // before the server answers, and a failure is only logged there.
            PesquisaNps.getInstance().sendPesquisaRealizada(mPesquisaNpsRealizada);
            Toasty.toast(R.string.text_pesquisa_enviada);
            mEnvioPermitidoLiveData.setValue(true);
        } else {
            mEnvioPermitidoLiveData.setValue(false);
        }
    }

    public void bloquearEnvioParaColaborador(final View view) {
        KpiUtils.logPesquisaNpsNuncaResponder();
        mKpiLogado = true;
        // Uses the clicked view's context for the request; an error shows a toast, while success
        // is only logged.
        mRepositorio.bloqueiaPesquisaNpsColaborador(view.getContext(), new PesquisaNpsBloqueio(
                mPesquisaNpsDisponivel.getCodPesquisaNps(),
                ProLogPrefs.getCodColaborador()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onBloqueioEnvioSuccess, this::onBloqueioEnvioError);
    }

    public void responderMaisTarde() {
        if (!isKpiLogado()) {
            KpiUtils.logPesquisaNpsResponderMaisTarde();
            ProLogger.d(TAG, "Responder mais tarde");
        }
    }

    public void onSetNoFeedback() {
        // Clearing both contacts also makes the dialog's email check pass, since a null email is
        // accepted.
        mPesquisaNpsRealizada.setTelefoneContato(null);
        mPesquisaNpsRealizada.setEmailContato(null);
    }

    private void onBloqueioEnvioError(final Throwable throwable) {
        ProLogger.e(TAG, "Erro ao bloquear pesquisa de NPS", throwable);
        Toasty.toast(R.string.text_pesquisa_problema_ao_enviar_bloqueio);
    }

    private void onBloqueioEnvioSuccess() {
        ProLogger.d(TAG, "onCompleted");
    }

    private boolean isAllMandatoryFieldsFilled() {
        // The score is the only required answer; email and phone may stay empty.
        return mPesquisaNpsRealizada.getRespostaPerguntaEscala() != null;
    }

    private boolean isKpiLogado() {
        return mKpiLogado;
    }
}
