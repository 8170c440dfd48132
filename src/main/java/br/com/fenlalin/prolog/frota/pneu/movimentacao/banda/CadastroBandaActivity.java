/*
 * Registers a tread brand together with its first model, or adds a model to a brand that already
 * exists. The activity picks the title from the registration type in the intent and hands its
 * extras unchanged to the inner fragment as arguments. The fragment reads the same two keys,
 * checks the form fields one at a time and builds a ModeloBanda. On a valid submit it chains an
 * optional brand insert and then the model insert. On success it posts a bus event and finishes
 * the activity. The running subscription is kept in a field so that onDestroyView can cancel it.
 */
package br.com.fenlalin.prolog.frota.pneu.movimentacao.banda;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import br.com.fenlalin.prolog.Injection;
import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.ProLogBus;
import br.com.fenlalin.prolog.commons.base.BaseActivity;
import br.com.fenlalin.prolog.commons.events.MovimentacaoEvents;
import br.com.fenlalin.prolog.commons.exceptions.ErrorMessageFactory;
import br.com.fenlalin.prolog.commons.log.ProLogger;
import br.com.fenlalin.prolog.commons.ui.watcher.AlturaSulcoTextWatcher;
import br.com.fenlalin.prolog.commons.util.ProLogPrefs;
import br.com.fenlalin.prolog.commons.veiculo.Marca;
import br.com.fenlalin.prolog.commons.veiculo.ModeloBanda;
import br.com.fenlalin.prolog.databinding.FragmentCadastroBandaBinding;
import br.com.fenlalin.prolog.frota.pneu.cadastro_edicao.TipoCadastro;
import br.com.fenlalin.prolog.frota.pneu.data.PneuRepositorio;

import java.util.ArrayList;

import org.parceler.Parcels;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Cadastro de uma banda: uma marca nova com seu primeiro modelo
 * ({@link TipoCadastro#CADASTRO_MARCA_BANDA}) ou um modelo novo de uma marca já existente
 * ({@link TipoCadastro#CADASTRO_MODELO_BANDA}). Ao salvar, avisa quem estiver ouvindo com
 * {@link MovimentacaoEvents.BandaCadastrada} e fecha.
 */
public final class CadastroBandaActivity extends BaseActivity {

    private static final String EXTRA_TIPO_CADASTRO = "extra::tipo_cadastro";
    private static final String EXTRA_MARCA = "extra::marca";

    /**
     * marcaSelecionada may be null. The fragment treats a null brand, or any type other than
     * CADASTRO_MODELO_BANDA, as the registration of a new brand.
     */
    public static void navigate(@NonNull final Activity activity,
                                @TipoCadastro final int tipoCadastro,
                                @Nullable final Marca marcaSelecionada) {
        final Intent intent = new Intent(activity, CadastroBandaActivity.class);
        intent.putExtra(EXTRA_TIPO_CADASTRO, tipoCadastro);
        intent.putExtra(EXTRA_MARCA, Parcels.wrap(marcaSelecionada));
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cadastro_banda);
        setUpToolbar();
        showHomeAsUpEnable();
        // A missing extra falls back to CADASTRO_MARCA_BANDA, and every value other than
        // CADASTRO_MODELO_BANDA gets the brand title.
        final int tipoCadastro = getIntent().getIntExtra(EXTRA_TIPO_CADASTRO, TipoCadastro.CADASTRO_MARCA_BANDA);
        setTitle(tipoCadastro == TipoCadastro.CADASTRO_MODELO_BANDA
                ? R.string.text_pneu_cadastro_banda_title_modelo
                : R.string.text_pneu_cadastro_banda_title_marca);
        // The fragment is added only on first creation. After recreation the restored fragment is
        // reused, so adding another here would stack a second form.
        if (savedInstanceState == null) {
            final CadastroBandaFragment fragment = new CadastroBandaFragment();
            // The fragment reads EXTRA_TIPO_CADASTRO and EXTRA_MARCA from these arguments, so the
            // keys used in navigate must match the ones it reads.
            fragment.setArguments(getIntent().getExtras());
            addFragment(fragment, R.id.fragContainer);
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    /**
     * O formulário: nome da marca (fixo quando a marca já existe), nome do modelo, quantidade e
     * altura dos sulcos.
     */
    public static final class CadastroBandaFragment extends Fragment {

        private static final String TAG = "CadastroBandaFragment";

        @NonNull
        private final PneuRepositorio mRepositorio = Injection.providePneuRepositorio();
        /**
         * Holds the subscription of the latest submit. It is null until the first valid submit and
         * is cancelled in onDestroyView.
         */
        @Nullable
        private Subscription mSubscription;
        /**
         * Set in onCreateView and cleared in onDestroyView, so any code that runs after the view
         * is gone must check it for null.
         */
        private FragmentCadastroBandaBinding mBinding;
        private int mTipoCadastro;
        @Nullable
        private Marca mMarca;

        @Nullable
        @Override
        public View onCreateView(@NonNull final LayoutInflater inflater,
                                 @Nullable final ViewGroup container,
                                 @Nullable final Bundle savedInstanceState) {
            mBinding = FragmentCadastroBandaBinding.inflate(inflater, container, false);
            final Bundle args = requireArguments();
            mTipoCadastro = args.getInt(EXTRA_TIPO_CADASTRO, TipoCadastro.CADASTRO_MARCA_BANDA);
            mMarca = Parcels.unwrap(args.getParcelable(EXTRA_MARCA));
            // The brand name is filled in and locked only when adding a model to a known brand. In
            // every other case the field stays editable and is validated in enviar.
            if (mTipoCadastro == TipoCadastro.CADASTRO_MODELO_BANDA && mMarca != null) {
                mBinding.edtMarca.setText(mMarca.nome);
                mBinding.edtMarca.setEnabled(false);
            }
            // The same watcher class later parses this field in enviar through getAlturaSulcos.
            mBinding.edtAlturaSulcos.addTextChangedListener(new AlturaSulcoTextWatcher(mBinding.edtAlturaSulcos));
            mBinding.btnEnviar.setOnClickListener(v -> enviar());
            return mBinding.getRoot();
        }

        @Override
        public void onDestroyView() {
            // Cancelling the pending insert keeps its success and error callbacks from running
            // against a view that no longer exists.
            if (mSubscription != null) {
                mSubscription.unsubscribe();
            }
            mBinding = null;
            super.onDestroyView();
        }

        private void enviar() {
            // This is true for a brand registration and also for a model registration that arrived
            // without a brand. For example, CADASTRO_MODELO_BANDA with mMarca null gives true, so
            // the brand name is required and a new brand is inserted.
            final boolean marcaNova = mTipoCadastro != TipoCadastro.CADASTRO_MODELO_BANDA || mMarca == null;
            // The checks run in the order brand, model, groove count, groove height. The first one
            // that fails sets an error on its field and returns, so each tap shows at most one
            // error.
            if (marcaNova && isBlank(mBinding.edtMarca)) {
                mBinding.edtMarca.setError(getString(R.string.text_pneu_cadastro_banda_erro_marca));
                return;
            }
            if (isBlank(mBinding.edtModelo)) {
                mBinding.edtModelo.setError(getString(R.string.text_pneu_cadastro_banda_erro_modelo));
                return;
            }
            final int qtdSulcos;
            try {
                // Empty text or a decimal such as "3.5" throws NumberFormatException and shows the
                // quantity error.
                qtdSulcos = Integer.parseInt(mBinding.edtQtdSulcos.getText().toString().trim());
            } catch (NumberFormatException e) {
                mBinding.edtQtdSulcos.setError(getString(R.string.text_pneu_cadastro_banda_erro_qtd_sulcos));
                return;
            }
            // A value that parses but is not positive, such as "0" or "-2", gets the same quantity
            // error.
            if (qtdSulcos <= 0) {
                mBinding.edtQtdSulcos.setError(getString(R.string.text_pneu_cadastro_banda_erro_qtd_sulcos));
                return;
            }
            final double alturaSulcos = AlturaSulcoTextWatcher.getAlturaSulcos(mBinding.edtAlturaSulcos);
            if (alturaSulcos <= 0) {
                mBinding.edtAlturaSulcos.setError(getString(R.string.text_pneu_cadastro_banda_erro_altura_sulcos));
                return;
            }

            final ModeloBanda modelo = new ModeloBanda();
            modelo.nome = mBinding.edtModelo.getText().toString().trim();
            modelo.quantidadeSulcos = qtdSulcos;
            modelo.alturaSulcos = alturaSulcos;

            // The company code comes from preferences and is passed to both inserts.
            final Long codEmpresa = ProLogPrefs.getCodEmpresa();
            final Marca marca;
            final Observable<Marca> marcaObservable;
            // A new brand is inserted first. The map copies the returned code into the local
            // marca, so the flatMap below can pass m.codigo to the model insert.
            if (marcaNova) {
                marca = new Marca();
                marca.nome = mBinding.edtMarca.getText().toString().trim();
                marca.modelos = new ArrayList<>();
                marcaObservable = mRepositorio.insertMarcaBanda(requireContext(), marca, codEmpresa)
                        .map(codigo -> {
                            marca.codigo = codigo;
                            return marca;
                        });
            } else {
                // For an existing brand, just emits it at once, and its stored codigo is used as
                // is.
                marca = mMarca;
                marcaObservable = Observable.just(marca);
            }

            // The button stays disabled while the request runs, which prevents duplicate
            // submissions. It is re-enabled only on error, because success finishes the activity.
            mBinding.btnEnviar.setEnabled(false);
            // The model insert starts only after the brand observable emits. If the brand insert
            // fails, the model insert is skipped and control goes straight to the error handler.
            // Results are delivered on the main thread.
            mSubscription = marcaObservable
                    .flatMap(m -> mRepositorio.insertModeloBanda(requireContext(), modelo, m.codigo, codEmpresa))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(codModelo -> {
                        modelo.codigo = codModelo;
                        // An existing brand may arrive with a null modelos list. The list is
                        // created here so that event receivers get a non-null list.
                        if (marca.modelos == null) {
                            marca.modelos = new ArrayList<>();
                        }
                        // The reported type comes from marcaNova, not from mTipoCadastro. A model
                        // registration that had no brand is therefore reported as
                        // CADASTRO_MARCA_BANDA.
                        ProLogBus.sendEvent(new MovimentacaoEvents.BandaCadastrada(marca, modelo,
                                marcaNova ? TipoCadastro.CADASTRO_MARCA_BANDA : TipoCadastro.CADASTRO_MODELO_BANDA));
                        requireActivity().finish();
                    }, throwable -> {
                        ProLogger.e(TAG, "Erro ao cadastrar banda", throwable);
                        // The binding is checked for null before re-enabling the button. The
                        // message shown comes from ErrorMessageFactory for this throwable.
                        if (mBinding != null) {
                            mBinding.btnEnviar.setEnabled(true);
                        }
                        Toast.makeText(requireContext(), ErrorMessageFactory.create(requireContext(), throwable),
                                Toast.LENGTH_LONG).show();
                    });
        }

        /**
         * Text made only of whitespace counts as blank.
         */
        private static boolean isBlank(@NonNull final EditText editText) {
            return TextUtils.isEmpty(editText.getText().toString().trim());
        }
    }
}
