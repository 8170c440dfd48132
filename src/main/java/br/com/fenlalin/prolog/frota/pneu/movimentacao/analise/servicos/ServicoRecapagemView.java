/*
 * Shows a performed service that adds a life to a tire, and lets the user pick a tread brand and
 * then one of that brand's tread models. Picking a brand fills the model picker with that brand's
 * models and opens it. Each pick is copied into the service item being shown. The two add buttons
 * only notify a ServicoRecapagemListener. The host then hands back the new brand or model through
 * setMarcaBandaSelecionada and setModeloBandaSelecionado.
 */
package br.com.fenlalin.prolog.frota.pneu.movimentacao.analise.servicos;

import android.content.Context;
import android.text.Spanned;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.ui.custom.ClickToSelectEditText;
import br.com.fenlalin.prolog.commons.util.HtmlUtils;
import br.com.fenlalin.prolog.commons.util.Preconditions;
import br.com.fenlalin.prolog.commons.veiculo.Marca;
import br.com.fenlalin.prolog.commons.veiculo.Modelo;
import br.com.fenlalin.prolog.commons.veiculo.ModeloBanda;
import br.com.fenlalin.prolog.frota.pneu.movimentacao.analise.ServicoRealizadoItemAdapter;

import com.google.android.material.textfield.TextInputLayout;

import java.util.List;

/**
 * Esta classe tem a responsabilidade de lidar e mostrar opções de exibição/edição especificas para o
 * {@link ServicoRealizadoItemAdapter} que tem uma vida a mais que pode ser incrementada em um pneu.
 */
final class ServicoRecapagemView extends ServicoMovimentacaoView implements View.OnClickListener,
        ClickToSelectEditText.OnItemSelectedListener {

    /**
     * Brand list whose order matches the brand picker's items, so a picker position is also an
     * index into this list. It must stay the same list that was given to mEdtMarcaBanda.setItems.
     */
    private final List<Marca> MARCAS_BANDA;
    private ClickToSelectEditText<Marca> mEdtMarcaBanda;
    private ClickToSelectEditText<Modelo> mEdtModeloBanda;
    private TextInputLayout mTxtInputLayoutMarcaBanda;
    private TextInputLayout mTxtInputLayoutModeloBanda;
    private ImageButton mImgBtnCadastrarModeloBanda;
    private ServicoRecapagemListener mListener;

    public ServicoRecapagemView(Context context, @NonNull final List<Marca> marcasBanda) {
        super(context, R.layout.partial_servico_recapagem_view);
        Preconditions.checkNotNull(marcasBanda);
        setOrientation(LinearLayout.VERTICAL);
        this.MARCAS_BANDA = marcasBanda;
        // MARCAS_BANDA is only assigned after super returns, so initSpecificViews cannot use it.
        // The brand items are set here instead, which needs mEdtMarcaBanda to be bound already.
        mEdtMarcaBanda.setItems(marcasBanda);
    }

    @Override
    void initSpecificViews(@NonNull final View partialRoot) {
        final Spanned avisoAoUsuario = HtmlUtils.fromHtml(partialRoot.getContext().
                getString(R.string.text_pneu_movimentacao_aviso_pneu_vida_incrementada));
        ((TextView) partialRoot.findViewById(R.id.txt_avisoPneuRecapado)).setText(avisoAoUsuario);
        partialRoot.findViewById(R.id.imgBtn_cadastrarMarcaBanda).setOnClickListener(this);
        mImgBtnCadastrarModeloBanda = partialRoot.findViewById(R.id.imgBtn_cadastrarModeloBanda);
        mTxtInputLayoutMarcaBanda = partialRoot.findViewById(R.id.txtInputLayout_marcaBanda);
        mTxtInputLayoutModeloBanda = partialRoot.findViewById(R.id.txtInputLayout_modeloBanda);
        mEdtMarcaBanda = partialRoot.findViewById(R.id.edt_marcaBanda);
        mEdtModeloBanda = partialRoot.findViewById(R.id.edt_modeloBanda);
        setupEdtMarcaBanda();
        setupEdtModeloBanda();
        setupImgBtnCadastrarModeloBanda();
    }

    @Override
    public void onItemSelectedListener(@NonNull ClickToSelectEditText<?> clickToSelectEditText, int selectedItemPosition) {
        // The same listener serves both pickers, so the picker's view id decides which field
        // changed.
        switch (clickToSelectEditText.getId()) {
            case R.id.edt_marcaBanda:
                // The position is valid for MARCAS_BANDA because the brand picker holds that same
                // list. For example, position 2 loads the third brand's models.
                final List<Modelo> modelos = MARCAS_BANDA.get(selectedItemPosition).getModelos();
                mEdtModeloBanda.setItems(modelos);
                // Opens the model picker right away, so the user picks a model straight after the
                // brand.
                mEdtModeloBanda.performClick();
                // Esconde o erro de validação do campo Marca
                mTxtInputLayoutMarcaBanda.setErrorEnabled(false);
                showButtonCadastrarModeloBanda();
                break;
            case R.id.edt_modeloBanda:
                // Esconde o erro de validação do campo Modelo
                mTxtInputLayoutModeloBanda.setErrorEnabled(false);
                // Raises the keyboard on the cost field only while it is still empty, so a typed
                // cost is left alone.
                if (!isCustoPreenchido()) {
                    showKeyboardEdtValor();
                }
                break;
        }
        // Runs after either pick, so brand and model are always written to the item together.
        atualizaAtributosSelecionados();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imgBtn_cadastrarMarcaBanda:
                if (mListener != null) {
                    mListener.onClickCadastrarMarcaBanda();
                }
                break;
            case R.id.imgBtn_cadastrarModeloBanda:
                if (mListener != null) {
                    // Sends the currently selected brand. The listener marks it @NonNull, and the
                    // add-model button is made visible in the paths that select a brand.
                    mListener.onClickCadastrarModeloBanda(mEdtMarcaBanda.getSelectedItem());
                }
                break;
        }
    }

    @Override
    public void showServicoRealizado(@NonNull ServicoRealizadoItemAdapter servicoRealizadoItem) {
        super.showServicoRealizado(servicoRealizadoItem);
        // The check runs after the base class has already shown the item, so the base fields are
        // filled even when this throws.
        if (!servicoRealizadoItem.isIncrementaVida()) {
            throw new IllegalArgumentException("ServicoRecapagemView só pode lidar com " +
                    "serviços que incrementam vida!");
        }

        if (servicoRealizadoItem.hasMarcaBanda()) {
            // The item's brand must be found in MARCAS_BANDA by equals, because the index goes
            // straight into get.
            final int marcaIndex = MARCAS_BANDA.indexOf(servicoRealizadoItem.getMarcaBanda());
            mEdtMarcaBanda.setItemSelectedPosition(marcaIndex);
            final Marca marcaSelected = MARCAS_BANDA.get(marcaIndex);
            mEdtModeloBanda.setItems(marcaSelected.getModelos());
            showButtonCadastrarModeloBanda();
            if (servicoRealizadoItem.hasModeloBanda()) {
                final List<Modelo> modelosBanda = marcaSelected.getModelos();
                // The model is looked up in the models of the brand just selected, so it has to
                // belong to that brand.
                final int modeloBandaIndex = modelosBanda.indexOf(servicoRealizadoItem.getModeloBanda());
                mEdtModeloBanda.setItemSelectedPosition(modeloBandaIndex);
                mImgBtnCadastrarModeloBanda.setVisibility(VISIBLE);
            }
        }
    }

    @NonNull
    @Override
    TextView getTxtNomeServico(@NonNull View partialRoot) {
        return (TextView) partialRoot.findViewById(R.id.txt_nomeServico);
    }

    @NonNull
    @Override
    TextInputLayout getTxtInputLayoutCusto(@NonNull View partialRoot) {
        return (TextInputLayout) partialRoot.findViewById(R.id.txtInputLayout_custo);
    }

    @Override
    EditText getEdtCusto(@NonNull View partialRoot) {
        return (EditText) partialRoot.findViewById(R.id.edt_custo);
    }

    public void setServicoRecapagemListener(ServicoRecapagemListener servicoRecapagemListener) {
        this.mListener = servicoRecapagemListener;
    }

    public void setMarcaBandaSelecionada(@NonNull Marca marcaBandaSelecionada) {
        // Loads the full brand list again before selecting by value, so the picker holds the brand
        // being selected.
        mEdtMarcaBanda.setItems(MARCAS_BANDA);
        mEdtMarcaBanda.setItemSelected(marcaBandaSelecionada);
        mEdtModeloBanda.setItems(marcaBandaSelecionada.modelos);
        atualizaAtributosSelecionados();
        showButtonCadastrarModeloBanda();
    }

    public void setModeloBandaSelecionado(@Nullable ModeloBanda modeloBandaSelecionado) {
        // Needs a brand to be selected first, because its models are read from the current brand
        // pick.
        mEdtModeloBanda.setItems(mEdtMarcaBanda.getSelectedItem().modelos);
        mEdtModeloBanda.setItemSelected(modeloBandaSelecionado);
        atualizaAtributosSelecionados();
    }

    public void setMarcaErrorMessage(@NonNull final String errorMessage) {
        mTxtInputLayoutMarcaBanda.setError(errorMessage);
    }

    public void setModeloErrorMessage(@NonNull final String errorMessage) {
        mTxtInputLayoutModeloBanda.setError(errorMessage);
    }

    @Nullable
    public Marca getMarcaSelecionada() {
        return mEdtMarcaBanda.getSelectedItem();
    }

    @Nullable
    public ModeloBanda getModeloSelecionado() {
        // The model picker is typed as Modelo, but its selection is handed out as a ModeloBanda.
        return (ModeloBanda) mEdtModeloBanda.getSelectedItem();
    }

    public boolean isMarcaSelecionada() {
        // Reports whether a brand has been picked, judged by the picker's selection being
        // non-null.
        return mEdtMarcaBanda.getSelectedItem() != null;
    }

    public boolean isModeloSelecionado() {
        return mEdtModeloBanda.getSelectedItem() != null;
    }

    private void setupEdtMarcaBanda() {
        mEdtMarcaBanda.addOnItemSelectedListener(this);
    }

    private void setupEdtModeloBanda() {
        mEdtModeloBanda.addOnItemSelectedListener(this);
    }

    private void setupImgBtnCadastrarModeloBanda() {
        mImgBtnCadastrarModeloBanda.setOnClickListener(this);
    }

    private void showButtonCadastrarModeloBanda() {
        mImgBtnCadastrarModeloBanda.setVisibility(VISIBLE);
    }

    private void atualizaAtributosSelecionados() {
        // Does nothing until a service item has been shown. After that, the current picks of both
        // pickers replace the item's brand and model, including null when nothing is picked.
        final ServicoRealizadoItemAdapter servicoRealizado = getServicoRealizado();
        if (servicoRealizado != null) {
            servicoRealizado.setMarcaBanda(mEdtMarcaBanda.getSelectedItem());
            servicoRealizado.setModeloBanda((ModeloBanda) mEdtModeloBanda.getSelectedItem());
        }
    }

    /**
     * Callbacks for the two add buttons. The view itself never creates brands or models.
     */
    public interface ServicoRecapagemListener {

        void onClickCadastrarMarcaBanda();

        void onClickCadastrarModeloBanda(@NonNull final Marca marcaBanda);
    }
}
