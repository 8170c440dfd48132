/*
 * Shows the tire services that can be chosen while analysing a movement, and lets permitted users
 * register a new service type in an inline form. showTiposServicos builds the adapter from the
 * given list, and each tap then passes through onItemClick, which enforces the four-service limit
 * and allows only one life-incrementing service before toggling the selection. Saving the form
 * validates the name and the radio choice, then hands them to CadastroTipoServicoListener. The
 * controller reports back through onTipoServicoCadastrado, which inserts the new type and resets
 * the form, or through onErrorCadastrarTipoServico. Most handlers use mAdapter, so
 * showTiposServicos must run before the user can tap items.
 */
package br.com.fenlalin.prolog.frota.pneu.movimentacao.analise.servicos;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.base.BaseTextWatcher;
import br.com.fenlalin.prolog.commons.listeners.OnItemClickListener;
import br.com.fenlalin.prolog.commons.log.ProLogger;
import br.com.fenlalin.prolog.commons.ui.custom.EmptyRecyclerView;
import br.com.fenlalin.prolog.commons.util.AndroidUtils;
import br.com.fenlalin.prolog.commons.util.AnimationUtils;
import br.com.fenlalin.prolog.frota.pneu.movimentacao.analise.ServicoRealizadoItemAdapter;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Tela que permite que sejam selecionado os serviços realizados durante uma
 * análise de uma movimentação previamente realizada.
 */
@SuppressLint("ViewConstructor")
final class SelecaoServicosAnaliseView extends LinearLayout implements View.OnClickListener,
        OnItemClickListener, RadioGroup.OnCheckedChangeListener {
    @NonNull
    private static final String TAG = "SelecaoServicosAnaliseView";
    /**
     * Backing list given to the adapter; onItemClick reads it by adapter position, so the two must
     * stay aligned.
     */
    @NonNull
    private List<ServicoRealizadoItemAdapter> mServicosDisponiveis;
    /**
     * Null until showTiposServicos runs, and replaced on every later call, which drops any earlier
     * selection.
     */
    @Nullable
    private SelecaoServicosAnaliseAdapter mAdapter;
    /**
     * Decides only whether the "register type" link container is made visible; its click listener
     * is attached either way.
     */
    private final boolean mTemPermissaoCadastrarTipoServico;
    @Nullable
    private View mEmptyView;
    @Nullable
    private EmptyRecyclerView mRecyclerServicos;
    @Nullable
    private ViewGroup mLayoutCadastroTipoServico;
    @Nullable
    private EditText mEdtNomeTipoServico;
    @Nullable
    private TextInputLayout mTxtInputLayoutNomeTipoServico;
    @Nullable
    private ProgressBar mProgressSalvarTipoServico;
    @Nullable
    private TextView mTxtCadastrarTipoServico;
    @Nullable
    private CadastroTipoServicoListener mCadastroTipoServicoListener;
    @Nullable
    private TextView mTxtMaximoServicosPneu;
    @Nullable
    private RadioGroup mRadioGroupIncrementaVida;
    @Nullable
    private TextView mTxtErroIncrementaVida;

    public SelecaoServicosAnaliseView(
            @NonNull final Context context,
            final boolean temPermissaoCadastrarTipoServico) {
        super(context);
        mTemPermissaoCadastrarTipoServico = temPermissaoCadastrarTipoServico;
        init(context);
    }

    /**
     * Binds every widget from the inflated layout before the setup methods run, because those
     * methods dereference the fields without null checks.
     */
    private void init(@NonNull final Context context) {
        setOrientation(VERTICAL);
        final View view = inflate(context, R.layout.partial_selecao_servicos_analise_view, this);

        // Criamos o recyclerView para exibir os tipos de serviços.
        mEmptyView = view.findViewById(R.id.emptyView);
        mRecyclerServicos = view.findViewById(R.id.recycler_selecaoServicos);
        // Layout que contém os EditTexts para cadastro do TipoServico.
        mLayoutCadastroTipoServico = view.findViewById(R.id.layout_cadastroTipoServico);
        mTxtInputLayoutNomeTipoServico = view.findViewById(R.id.txtInputLayout_nomeTipoServico);
        mEdtNomeTipoServico = view.findViewById(R.id.edt_nomeTipoServico);
        mProgressSalvarTipoServico = view.findViewById(R.id.progress_salvarTipoServico);
        mTxtCadastrarTipoServico = view.findViewById(R.id.txt_cadastroTipoServico);
        mTxtMaximoServicosPneu = view.findViewById(R.id.txt_avisoMaximoServicosPneu);
        mRadioGroupIncrementaVida = view.findViewById(R.id.rGroup_incrementaVidaPneu);
        mTxtErroIncrementaVida = view.findViewById(R.id.txt_erroIncrementaVidaPneu);

        setupRecyclerView();
        setupTxtInputLayoutNomeTipoServico();
        setupEdtNomeTipoServico();
        setupLayoutCancelarCadastroTipoServico(view);
        setupLayoutSalvarTipoServico(view);
        setupTxtCadastrarTipoServico();
        setupTxtMaximoServicosPneu();
        setupRadioGroupIncrementaVida();
    }

    @Override
    public void onClick(@NonNull final View view) {
        switch (view.getId()) {
            case R.id.layout_salvarCadastroTipoServico:
                // The name is trimmed before both the emptiness check and the callback, so a name
                // made only of spaces is rejected.
                String nomeTipoServico = mEdtNomeTipoServico.getText().toString();
                nomeTipoServico = nomeTipoServico.trim();
                // Both checks always run, so a blank name and a missing yes/no answer are flagged
                // together instead of one per tap.
                boolean hasError = false;

                if (nomeTipoServico.isEmpty()) {
                    final Context context = mEdtNomeTipoServico.getContext();
                    mTxtInputLayoutNomeTipoServico
                            .setError(context.getString(R.string.text_pneu_movimentacao_tipo_servico_erro_preencha_nome));
                    hasError = true;
                }

                // Flag para usar no retorno do cadastro
                boolean incrementaVida = false;
                // getCheckedRadioButtonId returns -1 when neither option is checked, which is the
                // only case treated as an error here.
                switch (mRadioGroupIncrementaVida.getCheckedRadioButtonId()) {
                    // Foi selecionada uma opção, tudo ok.
                    case R.id.rBtn_sim:
                        incrementaVida = true;
                        break;
                    case R.id.rBtn_nao:
                        break;
                    case -1:
                        mTxtErroIncrementaVida.setVisibility(VISIBLE);
                        // Usuário não selecionou nada.
                        hasError = true;
                        break;
                }

                // The form stays open and is neither cleared nor hidden here; that happens only
                // when the controller calls onTipoServicoCadastrado.
                if (!hasError && mCadastroTipoServicoListener != null) {
                    mCadastroTipoServicoListener.onClickConfirmarCadastroTipoServico(
                            nomeTipoServico,
                            incrementaVida);
                }
                break;
            case R.id.layout_cancelarCadastroTipoServico:
                hideLayoutCadastrarTipoServico();
                AndroidUtils.closeVirtualKeyboard(view.getContext(), mEdtNomeTipoServico);
                break;
            case R.id.txt_cadastroTipoServico:
                // Clearing the previous answer forces a fresh yes/no choice every time the form is
                // opened.
                mRadioGroupIncrementaVida.clearCheck();
                mTxtErroIncrementaVida.setVisibility(View.GONE);
                showLayoutCadastrarTipoServico();
                break;
        }
    }

    /**
     * O usuário clicou em um ServiçoRealizado.
     *
     * @param item     Item que foi clicado.
     * @param position Posição na lista do serviçoRealizado.
     */
    @Override
    public void onItemClick(@NonNull final View item, final int position) {
        // Both values are read before toggleSelection, so "selecionandoItem" means the tap would
        // add the item, not remove it.
        final int numItensSelecionados = mAdapter.getSelectedItemCount();
        final boolean selecionandoItem = !mAdapter.isItemSelected(position);
        // At 4 selected, an unselected item is refused, but removing a selected item still goes
        // through; the warning text is shaken instead of a new message being shown.
        if (numItensSelecionados == 4 && selecionandoItem) {
            // Não podemos adicionar mais um serviço, o limite de 4 serviços foi atingido.
            ProLogger.d(TAG, "Máximo de serviços por movimentação já atingido, " +
                    "iremos tremer a view para chamar atenção para o aviso");
            AnimationUtils.fastHorizontalShake(mTxtMaximoServicosPneu, 0);
            return;
        } else if (selecionandoItem) {
            // Apenas 1 serviço de troca de banda é permitido por movimentação.
            final List<ServicoRealizadoItemAdapter> servicos = mAdapter.getSelectedItems();
            // If the clicked service increments tire life and any already-selected one does too,
            // the tap is refused; e.g. with one life-incrementing service selected, tapping a
            // second life-incrementing one shows the snackbar and selects nothing.
            for (int i = 0; i < numItensSelecionados; i++) {
                if (servicos.get(i).isIncrementaVida()
                        && mServicosDisponiveis.get(position).isIncrementaVida()) {
                    final Snackbar snackbar = Snackbar.make(
                            mRecyclerServicos,
                            "Só é possível realizar um serviço de troca de banda por movimentação",
                            Snackbar.LENGTH_LONG);
                    snackbar.setAction("OK", view -> snackbar.dismiss());
                    snackbar.show();
                    return;
                }
            }
        }

        // Caso contrário seleciona ou desseleciona o serviço do item clicado e exibe novamente o
        // texto de máximo alcançado.
        mAdapter.toggleSelection(position);
        // The limit warning is visible exactly when 4 items are selected after the toggle, so it
        // reappears at 4 and hides again after a removal.
        if (mAdapter.getSelectedItemCount() == 4) {
            mTxtMaximoServicosPneu.setVisibility(VISIBLE);
        } else {
            mTxtMaximoServicosPneu.setVisibility(GONE);
        }
    }

    /**
     * Any change of the radio choice hides the "choose an option" error raised by the save click.
     */
    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        // Clicou em alguma opção, remove a mensagem de erro, se tiver.
        mTxtErroIncrementaVida.setVisibility(View.GONE);
    }

    /**
     * Define o listener notificado quando o usuário confirma o cadastro de um novo TipoServico.
     *
     * @param cadastroTipoServicoListener Objeto responsável por repassar o TipoServico ao seu
     *                                    controller.
     */
    public void setCadastroTipoServicoListener(@Nullable final CadastroTipoServicoListener cadastroTipoServicoListener) {
        mCadastroTipoServicoListener = cadastroTipoServicoListener;
    }

    /**
     * Método chamado quando o usuário cadastra um novo TipoServiço
     *
     * @param tipoServico TipoServiço cadastrado
     */
    public void onTipoServicoCadastrado(@NonNull final ServicoRealizadoItemAdapter tipoServico) {
        // The insertion logic assumes mServicosDisponiveis keeps all life-incrementing services
        // before the others. If the list holds only life-incrementing services, or is empty, the
        // new service is added at the end.
        if (!tipoServico.isIncrementaVida()) {
            // Não incrementa vida, colocamos ele após os serviços que incrementam vida.
            int posicao = mServicosDisponiveis.size();
            // Finds the first service that does not increment life; e.g. for [A(life), B(life),
            // C(plain)] posicao becomes 2, so the new plain service lands just before C, after the
            // life-incrementing ones.
            for (int i = 0; i < mServicosDisponiveis.size(); i++) {
                if (!mServicosDisponiveis.get(i).isIncrementaVida()) {
                    posicao = i;
                    break;
                }
            }
            // Insertion goes through the adapter so the list refreshes.
            mAdapter.addToPosition(tipoServico, posicao);
        } else {
            // Incrementa vida, coloca no início da lista.
            mAdapter.addToPosition(tipoServico, 0);
        }

        // Resets the form to its empty state and closes it, so the next registration starts from
        // scratch.
        mEdtNomeTipoServico.setText("");
        mRadioGroupIncrementaVida.clearCheck();
        hideLoadingCadastrarTipoServico();
        hideLayoutCadastrarTipoServico();
        AndroidUtils.closeVirtualKeyboard(mEdtNomeTipoServico.getContext(), mEdtNomeTipoServico);
    }

    /**
     * Only the loading indicator is hidden; the form stays open with the typed values so the user
     * can try again.
     */
    public void onErrorCadastrarTipoServico() {
        hideLoadingCadastrarTipoServico();
    }

    /**
     * Also registers this view as the item click listener, which makes onItemClick active only
     * after this call.
     */
    public void showTiposServicos(@NonNull final List<ServicoRealizadoItemAdapter> tiposServicos) {
        mServicosDisponiveis = tiposServicos;
        mAdapter = new SelecaoServicosAnaliseAdapter(mServicosDisponiveis);
        mAdapter.setOnItemClickListener(this);
        mRecyclerServicos.setAdapter(mAdapter);
        mRecyclerServicos.setEmptyView(mEmptyView);
    }

    /**
     * Returns an empty list when no services have been shown yet, instead of failing on the null
     * adapter.
     */
    @NonNull
    public List<ServicoRealizadoItemAdapter> getServicosSelecionados() {
        if (mAdapter == null) {
            return new ArrayList<>();
        }
        return mAdapter.getSelectedItems();
    }

    /**
     * Toggles the progress bar's parent, so anything sharing that container is shown or hidden
     * with it.
     */
    public void showLoadingCadastrarTipoServico() {
        ((ViewGroup) mProgressSalvarTipoServico.getParent()).setVisibility(VISIBLE);
    }

    public void hideLoadingCadastrarTipoServico() {
        ((ViewGroup) mProgressSalvarTipoServico.getParent()).setVisibility(GONE);
    }

    /**
     * The link and the form are shown alternately, and any stale name error is cleared on each
     * switch.
     */
    private void showLayoutCadastrarTipoServico() {
        mTxtCadastrarTipoServico.setVisibility(GONE);
        mLayoutCadastroTipoServico.setVisibility(VISIBLE);
        disableErrorNomeTipoServico();
    }

    private void hideLayoutCadastrarTipoServico() {
        mLayoutCadastroTipoServico.setVisibility(GONE);
        mTxtCadastrarTipoServico.setVisibility(VISIBLE);
        disableErrorNomeTipoServico();
    }

    /**
     * Flexbox lets the service items wrap across lines instead of forming a single column or row.
     */
    private void setupRecyclerView() {
        final FlexboxLayoutManager manager = new FlexboxLayoutManager(getContext());
        mRecyclerServicos.setLayoutManager(manager);
    }

    /**
     * Focusing the field clears a leftover "fill in the name" error.
     */
    private void setupTxtInputLayoutNomeTipoServico() {
        mTxtInputLayoutNomeTipoServico.setOnFocusChangeListener((view, isFocused) -> {
            if (isFocused) {
                disableErrorNomeTipoServico();
            }
        });
    }

    private void setupEdtNomeTipoServico() {
        // The keyboard offers capital letters for the service name; typing anything clears the
        // error again.
        mEdtNomeTipoServico.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);
        mEdtNomeTipoServico.addTextChangedListener(new BaseTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                mTxtInputLayoutNomeTipoServico.setErrorEnabled(false);
            }
        });
    }

    private void setupLayoutCancelarCadastroTipoServico(@NonNull final View view) {
        view.findViewById(R.id.layout_cancelarCadastroTipoServico).setOnClickListener(this);
    }

    private void setupLayoutSalvarTipoServico(@NonNull final View view) {
        view.findViewById(R.id.layout_salvarCadastroTipoServico).setOnClickListener(this);
    }

    private void setupTxtCadastrarTipoServico() {
        mTxtCadastrarTipoServico.setOnClickListener(this);
        // Without permission the container keeps whatever visibility the layout gives it.
        if (mTemPermissaoCadastrarTipoServico) {
            mTxtCadastrarTipoServico.setOnClickListener(this);
            ((ViewGroup) mTxtCadastrarTipoServico.getParent()).setVisibility(View.VISIBLE);
        }
    }

    /**
     * The 4 shown in this text must match the limit hard-coded in onItemClick; changing one
     * without the other makes the warning wrong.
     */
    private void setupTxtMaximoServicosPneu() {
        mTxtMaximoServicosPneu.setText(getContext()
                .getString(
                        R.string.text_pneu_movimentacao_maximo_servicos_pneu,
                        4
                ));
    }

    private void setupRadioGroupIncrementaVida() {
        mRadioGroupIncrementaVida.setOnCheckedChangeListener(this);
    }

    private void disableErrorNomeTipoServico() {
        mTxtInputLayoutNomeTipoServico.setErrorEnabled(false);
    }
}
