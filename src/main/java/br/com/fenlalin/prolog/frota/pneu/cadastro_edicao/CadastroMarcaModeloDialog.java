/*
 * Dialog that registers a new tire model, band model or band brand. The embedded
 * CadastroMarcaModeloView reports the user's input to this class as its listener. This class sends
 * the input to PneuRepositorio on an IO thread and handles the result on the main thread. On
 * success, the generated code is written into the same Marca or model object, which is then passed
 * on to the parent fragment's CadastroMarcaModeloListener. Arguments from newInstance choose the
 * title and the form mode in onCreateView. Every insert subscription goes into one
 * CompositeSubscription that onDestroy unsubscribes.
 */
package br.com.fenlalin.prolog.frota.pneu.cadastro_edicao;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.fenlalin.prolog.Injection;
import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.base.BaseDialog;
import br.com.fenlalin.prolog.commons.exceptions.ErrorMessageFactory;
import br.com.fenlalin.prolog.commons.exceptions.MissingBundleExtraException;
import br.com.fenlalin.prolog.commons.log.ProLogger;
import br.com.fenlalin.prolog.commons.util.ProLogPrefs;
import br.com.fenlalin.prolog.commons.util.Rx;
import br.com.fenlalin.prolog.commons.veiculo.Marca;
import br.com.fenlalin.prolog.commons.veiculo.ModeloBanda;
import br.com.fenlalin.prolog.commons.veiculo.ModeloPneu;
import br.com.fenlalin.prolog.frota.pneu.data.PneuRepositorio;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcels;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Form para o usuário realizar o cadastro de Marcas e Modelos do pneu. Depois de ser cadastrado com
 * sucesso, o dialog chama de volta o listener, {@link CadastroMarcaModeloListener} para que seja
 * realizada a ação necessária.
 *
 * @see CadastroMarcaModeloListener
 */
public class CadastroMarcaModeloDialog extends BaseDialog implements CadastroMarcaModeloListener {
    private static final String TAG = "CadastroMarcaModeloDialog";

    /**
     * Argument keys written by newInstance and read back by setupTitle and
     * setupCadastroMarcaModeloView.
     */
    private static final String EXTRA_TIPO_CADASTRO = "extra::tipo_cadastro";
    private static final String EXTRA_LISTA_MARCAS = "extra::lista_marcas";
    private static final String EXTRA_MARCA = "extra::marca";
    /**
     * Title shown when the arguments lack a type or carry a type other than the three handled in
     * setupTitle.
     */
    private static final int DEFAULTO_TITLE = R.string.text_pneu_cadastro_nova_marca_modelo_default;

    /**
     * View references are bound in onCreateView and stay null before it runs.
     */
    private CadastroMarcaModeloView mCadastroMarcaModeloView;
    private ProgressBar mProgressBar;
    private TextView mTxtTitle;

    /**
     * Created at construction, so the save methods can add to it without a null check; each insert
     * subscription is kept here so onDestroy can cancel them together.
     */
    private CompositeSubscription mCompositeSubscription = new CompositeSubscription();
    private final PneuRepositorio mRepositorio = Injection.providePneuRepositorio();
    /**
     * The parent fragment, assigned in onAttach and cleared in onDetach; the onNext handlers and
     * onClickCancelar call it directly.
     */
    private CadastroMarcaModeloListener mListener;

    /**
     * Assigned from the same argument in both setupTitle and setupCadastroMarcaModeloView.
     */
    private int mTipoCadastro;

    @NonNull
    public static CadastroMarcaModeloDialog newInstance(@NonNull List<Marca> marcas,
                                                        @Nullable Marca marcaEscolhida,
                                                        int tipoCadastro) {
        final CadastroMarcaModeloDialog dialog = new CadastroMarcaModeloDialog();
        final Bundle args = new Bundle();
        // The brand list and the chosen brand are wrapped with Parceler so plain model objects can
        // travel in the Bundle. setupCadastroMarcaModeloView applies the chosen brand only when it
        // unwraps to non-null.
        args.putParcelable(EXTRA_LISTA_MARCAS, Parcels.wrap(marcas));
        args.putParcelable(EXTRA_MARCA, Parcels.wrap(marcaEscolhida));
        args.putInt(EXTRA_TIPO_CADASTRO, tipoCadastro);
        dialog.setArguments(args);
        return dialog;
    }

    // Verifica se o pai implementou o listener necessário, caso contrário lança uma exceção.
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // The listener is taken from the parent fragment, so the dialog has to be shown
            // through a fragment's child fragment manager. A parent that does not implement the
            // interface throws here, naming its class. A null parent casts without error and
            // leaves mListener null.
            mListener = (CadastroMarcaModeloListener) getParentFragment();
        } catch (final ClassCastException e) {
            throw new ClassCastException(getParentFragment().getClass().getSimpleName()
                    + " must implement CadastroMarcaModeloListener");
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable final Bundle savedInstanceState) {
        final Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Retira o título do Dialog.
        //noinspection ConstantConditions
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final View v = inflater.inflate(R.layout.dialog_cadastro_marca_modelo, container, false);
        mCadastroMarcaModeloView = (CadastroMarcaModeloView) v.findViewById(R.id.cadastroMarcaModeloView);
        mProgressBar = (ProgressBar) v.findViewById(R.id.progress);
        mTxtTitle = (TextView) v.findViewById(R.id.txt_title);

        // Both setup calls use the views bound just above, so they must stay after the
        // findViewById lines.
        setupTitle();
        setupCadastroMarcaModeloView();

        return v;
    }

    @Override
    public void onDetach() {
        mListener = null;
        super.onDetach();
    }

    @Override
    public void onDestroy() {
        // Cancels any insert still in flight, so its callbacks do not reach views or the listener
        // after the dialog is gone.
        Rx.unsubscribe(mCompositeSubscription);
        super.onDestroy();
    }

    //region Listener methods
    @Override
    public void onClickSalvarModeloPneu(@NonNull final Marca marca, @NonNull final ModeloPneu modelo) {
        ProLogger.d(TAG, "Cadastrar modelo Pneu: \n"
                + "MARCA: " + marca.nome + "\n"
                + "MODELO: " + modelo.nome);

        final Long codEmpresa = ProLogPrefs.getCodEmpresa();
        // The repository takes the company code before the brand code here, the reverse of
        // insertModeloBanda. doOnUnsubscribe hides the overlay also when the request is cancelled
        // by onDestroy.
        mCompositeSubscription.add(
                mRepositorio
                        .insertModeloPneu(getContext(), modelo, codEmpresa, marca.codigo)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnUnsubscribe(this::hideLoading)
                        .subscribe(new Subscriber<Long>() {
                            @Override
                            public void onStart() {
                                super.onStart();
                                // onStart runs on the subscribing thread before the request
                                // begins, so the overlay appears as soon as the save is clicked.
                                showLoading();
                            }

                            @Override
                            public void onCompleted() {
                                // Esconde o carregamento.
                                hideLoading();
                            }

                            @Override
                            public void onError(Throwable e) {
                                ProLogger.e(TAG,"Erro ao inserir modelo de pneu", e);
                                toast(ErrorMessageFactory.create(getContext(), e));
                                hideLoading();
                            }

                            @Override
                            public void onNext(Long codigo) {
                                ProLogger.d(TAG, "Modelo Pneu cadastrado com sucesso");
                                // The server-generated code is stored in the same object before
                                // the parent receives it, so the parent gets a model it can select
                                // directly.
                                modelo.codigo = codigo;
                                mListener.onClickSalvarModeloPneu(marca, modelo);
                                // Dismissing destroys the dialog, which unsubscribes the finished
                                // request through onDestroy.
                                dismiss();
                            }
                        })
        );
    }

    @Override
    public void onClickSalvarModeloBanda(@NonNull final Marca marca, @NonNull final ModeloBanda modelo) {
        ProLogger.d(TAG, "Cadastrar modelo Banda: \n"
                + "MARCA: " + marca.nome + "\n"
                + "MODELO: " + modelo.nome);

        final Long codEmpresa = ProLogPrefs.getCodEmpresa();
        mCompositeSubscription.add(
                mRepositorio
                        .insertModeloBanda(getContext(), modelo, marca.codigo, codEmpresa)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnUnsubscribe(this::hideLoading)
                        .subscribe(new Subscriber<Long>() {
                            @Override
                            public void onStart() {
                                super.onStart();
                                showLoading();
                            }

                            @Override
                            public void onCompleted() {
                                // Esconde o carregamento.
                                hideLoading();
                            }

                            @Override
                            public void onError(Throwable e) {
                                ProLogger.e(TAG,"Erro ao inserir modelo de banda", e);
                                toast(ErrorMessageFactory.create(getContext(), e));
                                hideLoading();
                            }

                            @Override
                            public void onNext(Long codigo) {
                                ProLogger.d(TAG, "Modelo de Banda cadastrado com sucesso");
                                modelo.codigo = codigo;
                                // The parent receives the band model with its new code, and the
                                // dialog then closes.
                                mListener.onClickSalvarModeloBanda(marca, modelo);
                                dismiss();
                            }
                        })
        );
    }

    /**
     * Unlike the model saves, a successful brand save keeps the dialog open so the user can go on
     * to register a model for the new brand.
     */
    @Override
    public void onClickSalvarMarcaBanda(@NonNull final Marca marca) {
        ProLogger.d(TAG, "Cadastrar marca Banda: \n"
                + "MARCA: " + marca.nome);

        final Long codEmpresa = ProLogPrefs.getCodEmpresa();
        mCompositeSubscription.add(
                mRepositorio
                        .insertMarcaBanda(getContext(), marca, codEmpresa)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnUnsubscribe(this::hideLoading)
                        .subscribe(new Subscriber<Long>() {
                            @Override
                            public void onStart() {
                                super.onStart();
                                showLoading();
                            }

                            @Override
                            public void onCompleted() {
                                // Esconde o carregamento.
                                hideLoading();
                            }

                            @Override
                            public void onError(Throwable e) {
                                ProLogger.e(TAG,"Erro ao inserir modelo de banda", e);
                                toast(ErrorMessageFactory.create(getContext(), e));
                                hideLoading();
                            }

                            @Override
                            public void onNext(Long codigo) {
                                marca.codigo = codigo;
                                // A new brand has no models yet, so an empty list is set before
                                // the form and the parent use it.
                                marca.modelos = new ArrayList<>();
                                // Após cadastrar a marca, passa para o cadastro de modelo de banda.
                                mCadastroMarcaModeloView.setupView(TipoCadastro.CADASTRO_MODELO_BANDA);
                                mCadastroMarcaModeloView.setupMarca(marca);
                                mCadastroMarcaModeloView.setSelectionMarca(marca);
                                mListener.onClickSalvarMarcaBanda(marca);
                            }
                        })
        );
    }

    @Override
    public void onClickCancelar() {
        // The parent is told first, then the dialog closes.
        mListener.onClickCancelar();
        dismiss();
    }
    //endregion

    private void showLoading() {
        ((ViewGroup) mProgressBar.getParent()).setVisibility(View.VISIBLE);
    }

    /**
     * Visibility is toggled on the progress bar's parent, so the whole loading overlay shows or
     * hides, not just the spinner. Repeated calls, as from onCompleted followed by
     * doOnUnsubscribe, are harmless.
     */
    private void hideLoading() {
        ((ViewGroup) mProgressBar.getParent()).setVisibility(View.GONE);
    }

    private void setupTitle() {
        final Bundle args = getArguments();
        if (args != null && args.containsKey(EXTRA_TIPO_CADASTRO)) {
            // Any other value falls back to the default title.
            int tipoCadastro = mTipoCadastro = args.getInt(EXTRA_TIPO_CADASTRO);
            // For example, a type of TipoCadastro.CADASTRO_MODELO_PNEU shows the new-tire-model
            // title.
            switch (tipoCadastro) {
                case TipoCadastro.CADASTRO_MARCA_BANDA:
                    mTxtTitle.setText(R.string.text_pneu_cadastro_nova_marca_banda);
                    break;
                case TipoCadastro.CADASTRO_MODELO_BANDA:
                    mTxtTitle.setText(R.string.text_pneu_cadastro_novo_modelo_banda);
                    break;
                case TipoCadastro.CADASTRO_MODELO_PNEU:
                    mTxtTitle.setText(R.string.text_pneu_cadastro_novo_modelo_pneu);
                    break;
                default:
                    mTxtTitle.setText(DEFAULTO_TITLE);
            }
        } else {
            mTxtTitle.setText(DEFAULTO_TITLE);
        }
    }

    private void setupCadastroMarcaModeloView() {
        // Registered before the form is set up, so every save or cancel from the view reaches this
        // dialog.
        mCadastroMarcaModeloView.setListener(this);

        final Bundle args = getArguments();
        // Both the brand list and the type are required, and newInstance always writes both; the
        // chosen brand is optional.
        if (args != null && args.containsKey(EXTRA_LISTA_MARCAS) && args.containsKey(EXTRA_TIPO_CADASTRO)) {
            final List<Marca> marcas = Parcels.unwrap(args.getParcelable(EXTRA_LISTA_MARCAS));
            mTipoCadastro = args.getInt(EXTRA_TIPO_CADASTRO);
            mCadastroMarcaModeloView.setupMarcas(marcas);
            // The form mode is set after the brands are loaded, and the optional selection is
            // applied last.
            mCadastroMarcaModeloView.setupView(mTipoCadastro);

            final Marca marcaEscolhida = Parcels.unwrap(args.getParcelable(EXTRA_MARCA));
            if (marcaEscolhida != null) {
                mCadastroMarcaModeloView.setSelectionMarca(marcaEscolhida);
            }
        } else {
            // Without the required arguments, the error is logged and shown as a toast. The form
            // is left unconfigured, and the dialog stays open.
            final MissingBundleExtraException e =
                    new MissingBundleExtraException("A classe CadastroMarcaModeloDialog deve receber a lista de marcas para "
                            + "o pneu");
            ProLogger.e(TAG, "Erro ao recuperar Marcas do Bundle", e);
            toast(ErrorMessageFactory.create(getContext(), e));
        }
    }

}
