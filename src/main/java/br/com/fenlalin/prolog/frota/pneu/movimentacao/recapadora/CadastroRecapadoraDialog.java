/*
 * Shows a dialog where the user types a retreader (recapadora) name and saves it. On save it
 * builds an active Recapadora for the company stored in ProLogPrefs and sends it through the
 * repository. The result goes to the parent fragment, which onAttach requires to implement
 * CadastroRecapadoraListener. That fragment gets either onRecapadoraCadastrada, with the code the
 * server assigned, or onClickCancelar. The pending insert is kept in mSubscription so that cancel
 * and detach can stop it. The loading overlay appears when the insert is subscribed and hides on
 * completion, error or unsubscribe.
 */
package br.com.fenlalin.prolog.frota.pneu.movimentacao.recapadora;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

import br.com.fenlalin.prolog.Injection;
import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.base.BaseDialog;
import br.com.fenlalin.prolog.commons.exceptions.ErrorMessageFactory;
import br.com.fenlalin.prolog.commons.log.ProLogger;
import br.com.fenlalin.prolog.commons.network.SuccessResponse;
import br.com.fenlalin.prolog.commons.util.ProLogPrefs;
import br.com.fenlalin.prolog.frota.pneu.movimentacao.recapadora.data.RecapadoraRepositorio;

import com.google.android.material.textfield.TextInputLayout;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CadastroRecapadoraDialog extends BaseDialog implements View.OnClickListener {
    @NonNull
    private static final String TAG = "CadastroRecapadoraDialog";
    @NonNull
    private final RecapadoraRepositorio mRepositorio = Injection.provideRecapadoraRepositorio();
    private EditText mEdtRecapadora;
    private TextInputLayout mTxtInputLayoutRecapadora;
    private ProgressBar mProgressBar;
    /**
     * The parent fragment, cast in onAttach and set to null in onDetach.
     */
    private CadastroRecapadoraListener mListener;
    /**
     * The only handle to the insert in flight. Cancel and onDetach unsubscribe through it.
     */
    private Subscription mSubscription;

    public CadastroRecapadoraDialog() {
        // Required empty public constructor.
    }

    /**
     * Creates the dialog with no arguments; everything it needs comes from prefs, the injected
     * repository and the parent fragment.
     */
    public static CadastroRecapadoraDialog newInstance() {
        return new CadastroRecapadoraDialog();
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        // If the parent fragment does not implement the listener, the cast throws. The exception
        // is rethrown with a message that names the parent's class.
        try {
            mListener = (CadastroRecapadoraListener) getParentFragment();
        } catch (ClassCastException e) {
            throw new ClassCastException(getParentFragment().getClass().getSimpleName()
                    + " must implement CadastroRecapadoraListener");
        }
    }

    @Override
    public Dialog onCreateDialog(final Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Drops the dialog's title bar. The platform requires this call before the content view is
        // set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater,
                             final ViewGroup container,
                             final Bundle savedInstanceState) {
        final View rootView = inflater.inflate(R.layout.dialog_cadastro_recapadora, container, false);
        mProgressBar = rootView.findViewById(R.id.progress);
        mTxtInputLayoutRecapadora = rootView.findViewById(R.id.txtInputText_recapadora);
        // Focusing the field clears the "fill in the name" error that createRecapadora sets.
        mTxtInputLayoutRecapadora.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                mTxtInputLayoutRecapadora.setErrorEnabled(false);
            }
        });
        mEdtRecapadora = rootView.findViewById(R.id.edt_recapadora);
        rootView.findViewById(R.id.btn_cancelar).setOnClickListener(this);
        rootView.findViewById(R.id.btn_salvar).setOnClickListener(this);
        return rootView;
    }

    @Override
    public void onDetach() {
        // Stops a pending insert so its callbacks do not reach the listener after it is set to
        // null below.
        if (mSubscription != null) {
            mSubscription.unsubscribe();
        }
        mListener = null;
        super.onDetach();
    }

    @Override
    public void onClick(final View v) {
        // Any click other than cancel, meaning the save button, starts the insert.
        if (v.getId() == R.id.btn_cancelar) {
            // The pending insert is stopped before the parent is told about the cancel and the
            // dialog closes.
            if (mSubscription != null) {
                mSubscription.unsubscribe();
            }
            mListener.onClickCancelar();
            dismiss();
        } else {
            createRecapadora();
        }
    }

    private void createRecapadora() {
        // The empty check uses the untrimmed text, while the stored name is trimmed: "  Pneus " is
        // saved as "Pneus".
        if (mEdtRecapadora.getText().toString().isEmpty()) {
            mTxtInputLayoutRecapadora.setError(getString(R.string.text_pneu_recapadora_erro_preencha_nome));
        } else {
            final Recapadora recapadora = new Recapadora();
            recapadora.setCodEmpresa(ProLogPrefs.getCodEmpresa());
            recapadora.setNome(mEdtRecapadora.getText().toString().trim());
            // Every retreader created here starts out active.
            recapadora.setAtiva(true);
            insertRecapadora(recapadora);
        }
    }

    private void insertRecapadora(final Recapadora recapadora) {
        // The request runs on the IO scheduler and its callbacks on the main thread.
        // doOnUnsubscribe hides the overlay when cancel or detach unsubscribes.
        mSubscription = mRepositorio.insertRecapadora(getContext(), recapadora)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnUnsubscribe(this::hideLoading)
                .subscribe(new Subscriber<SuccessResponse>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        showLoading();
                    }

                    @Override
                    public void onCompleted() {
                        hideLoading();
                    }

                    @Override
                    public void onError(final Throwable e) {
                        // The error is logged and turned into a readable message by
                        // ErrorMessageFactory, and the dialog stays open so the user can retry.
                        ProLogger.e(TAG, "Erro ao inserir Recapadora", e);
                        toast(ErrorMessageFactory.create(getContext(), e));
                        hideLoading();
                    }

                    @Override
                    public void onNext(final SuccessResponse successResponse) {
                        toast(successResponse.getMessage());
                        // The unique id from the response becomes the object's code before it is
                        // handed to the listener.
                        recapadora.setCodigo(successResponse.getUniqueItemId());
                        mListener.onRecapadoraCadastrada(recapadora);
                        dismiss();
                    }
                });
    }

    /**
     * The visibility of the progress bar's parent is switched, so the whole overlay container
     * appears and disappears.
     */
    private void showLoading() {
        ((ViewGroup) mProgressBar.getParent()).setVisibility(View.VISIBLE);
    }

    private void hideLoading() {
        ((ViewGroup) mProgressBar.getParent()).setVisibility(View.GONE);
    }
}
