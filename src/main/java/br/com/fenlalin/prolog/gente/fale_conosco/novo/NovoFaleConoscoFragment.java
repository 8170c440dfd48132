/*
 * Lets the user write a complaint or suggestion, confirm it and send it. The send button validates
 * the description length and category into mFaleConosco and then asks for confirmation through
 * ConfirmarEnvioDialog. On confirmation, sendFaleConosco stamps the CPF and the current date and
 * inserts the record through the repository off the main thread. onSuccess stores the returned
 * code, tells the host activity, posts a bus event and logs a KPI. Subscriptions are held in
 * mCompositeDisposable and cleared when the view is destroyed.
 */
package br.com.fenlalin.prolog.gente.fale_conosco.novo;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import br.com.fenlalin.prolog.Injection;
import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.ProLogBus;
import br.com.fenlalin.prolog.commons.base.BaseFragment;
import br.com.fenlalin.prolog.commons.colaborador.Colaborador;
import br.com.fenlalin.prolog.commons.events.FaleConoscoEvents;
import br.com.fenlalin.prolog.commons.exceptions.ErrorMessageFactory;
import br.com.fenlalin.prolog.commons.kpi.base.KpiUtils;
import br.com.fenlalin.prolog.commons.listeners.OnSendListener;
import br.com.fenlalin.prolog.commons.log.ProLogger;
import br.com.fenlalin.prolog.commons.network.ResponseWithCod;
import br.com.fenlalin.prolog.commons.ui.fragments.dialog.ConfirmarEnvioDialog;
import br.com.fenlalin.prolog.commons.util.AnimationUtils;
import br.com.fenlalin.prolog.commons.util.ProLogPrefs;
import br.com.fenlalin.prolog.commons.util.Rx;
import br.com.fenlalin.prolog.databinding.FragmentNovoFaleConoscoBinding;
import br.com.fenlalin.prolog.gente.fale_conosco.FaleConosco;
import br.com.fenlalin.prolog.gente.fale_conosco.data.FaleConoscoRepositorio;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Date;

public class NovoFaleConoscoFragment extends BaseFragment {
    private static final String TAG = NovoFaleConoscoFragment.class.getSimpleName();
    private final FaleConoscoRepositorio mRepositorio;
    private final CompositeDisposable mCompositeDisposable;
    private FragmentNovoFaleConoscoBinding mBinding;
    private FaleConosco mFaleConosco;
    private OnSendListener mCallback;

    /**
     * The repository and disposable container are built once here; since the instance is retained,
     * they outlive activity recreation.
     */
    public NovoFaleConoscoFragment() {
        mRepositorio = Injection.provideFaleConoscoRepositorio();
        mCompositeDisposable = new CompositeDisposable();

        // Mantém a instância deste Fragment durante mudanças de configuração.
        setRetainInstance(true);
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        try {
            // The host is read from getActivity() rather than the context parameter, and a failed
            // cast is rethrown naming the host class.
            mCallback = (OnSendListener) getActivity();
        } catch (ClassCastException e) {
            throw new ClassCastException(getActivity().getClass().getSimpleName() + " must implement OnSendListener");
        }
    }

    @Override
    public View onCreateView(final LayoutInflater inflater,
                             final ViewGroup container,
                             final Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_novo_fale_conosco, container, false);
        if (mBinding != null) {
            // Stops the ScrollView from taking touch gestures so the multi-line description can
            // scroll its own text; returning false still lets the EditText handle the event.
            mBinding.edtDescricaoFaleConosco.setOnTouchListener((v, event) -> {
                mBinding.scrollView.requestDisallowInterceptTouchEvent(true);
                return false;
            });
            mBinding.fabFaleConosco.setOnClickListener(onClickEnviar());
            AnimationUtils.scaleUp(mBinding.fabFaleConosco, 400, 200);
        }
        // A fresh FaleConosco is made on every view creation, including after a configuration
        // change, so values set by earlier clicks are not carried over.
        mFaleConosco = new FaleConosco();
        return mBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Done with the view because the subscription callbacks touch mBinding, which belongs to
        // this view.
        Rx.unsubscribe(mCompositeDisposable);
    }

    private View.OnClickListener onClickEnviar() {
        return v -> {
            final int idRBtnCategoriaFaleConosco = mBinding.rGroupFaleConosco.getCheckedRadioButtonId();
            // The text is trimmed before the length check; for example, if min_length_descricao
            // were 10, "   ten chars.   " passes only if its trimmed content has at least 10
            // characters.
            final String descricao = mBinding.edtDescricaoFaleConosco.getText().toString().trim();
            if (descricao.length() >= getResources().getInteger(R.integer.min_length_descricao)) {
                mFaleConosco.descricao = descricao;
                if (idRBtnCategoriaFaleConosco == R.id.rBtn_reclamacao) {
                    mFaleConosco.categoria = FaleConosco.Categoria.RECLAMACAO;
                    askToSendFaleConosco();
                } else if (idRBtnCategoriaFaleConosco == R.id.rBtn_sugestao) {
                    mFaleConosco.categoria = FaleConosco.Categoria.SUGESTAO;
                    askToSendFaleConosco();
                } else {
                    snack(getView(), "Você precisa selecionar uma categoria");
                }

            } else {
                // The minimum length is formatted into the message so the user sees the required
                // size.
                toast(getString(R.string.text_relato_min_length_descricao,
                        getResources().getInteger(R.integer.min_length_descricao)));
            }
        };
    }

    private void askToSendFaleConosco() {
        // Only the dialog's onSend continues to the network call; cancelling just shows a toast
        // and keeps the form filled.
        ConfirmarEnvioDialog.show(getChildFragmentManager(), new ConfirmarEnvioDialog.Callback() {
            @Override
            public void onSend() {
                sendFaleConosco();
            }

            @Override
            public void onCancel() {
                toast("Não enviado!");
            }
        });
    }

    private void sendFaleConosco() {
        // The CPF and unit code are read from preferences at send time, and the date is the device
        // clock at that moment.
        final Colaborador colaborador = new Colaborador();
        colaborador.setCpf(ProLogPrefs.getCpf());
        mFaleConosco.setColaborador(colaborador);
        mFaleConosco.setData(new Date());
        // Without a context (fragment detached), nothing is sent and no feedback is shown.
        if (getContext() != null) {
            mCompositeDisposable.add(mRepositorio
                    .insert(getContext(), mFaleConosco, ProLogPrefs.getCodUnidade())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(disposable -> showLoading())
                    .doFinally(this::hideLoading)
                    .subscribe(this::onSuccess, this::onError));
        }
    }

    public void onSuccess(final ResponseWithCod response) {
        // The server code is stored before the event is posted, so bus listeners receive the
        // record with its code; the callback finishes the host activity.
        mFaleConosco.codigo = response.codigo;

        if (mCallback != null) {
            mCallback.onSend();
        }

        ProLogBus.sendEvent(new FaleConoscoEvents.FaleConoscoEnviado(mFaleConosco));
        KpiUtils.logEnvioFaleConoscoEvent();
    }

    /**
     * Only logs and toasts the error; the form stays filled so the user can try again.
     */
    public void onError(final Throwable throwable) {
        ProLogger.e(TAG, "Erro ao enviar fale conosco", throwable);
        toast(ErrorMessageFactory.create(getContext(), throwable));
    }

    private void showLoading() {
        mBinding.progress.setVisibility(View.VISIBLE);
        // INVISIBLE keeps the form's layout space while the progress view is shown.
        mBinding.container.setVisibility(View.INVISIBLE);
    }

    private void hideLoading() {
        mBinding.progress.setVisibility(View.GONE);
        mBinding.container.setVisibility(View.VISIBLE);
    }

}
