/*
 * Vertical panel that builds one input view per selected service in a movement analysis and checks
 * that their costs and banda details were filled in. setServicosSelecionados accepts up to four
 * services and rebuilds the children. At most one service that increments vida becomes a
 * ServicoRecapagemView placed first, and every other service becomes a ServicoComumView placed
 * after it. Marca and modelo selections are forwarded only to the recapagem view, when one exists.
 * A hierarchy listener on the services container shows or hides an empty-state view as children
 * come and go.
 */
package br.com.fenlalin.prolog.frota.pneu.movimentacao.analise.servicos;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.util.Preconditions;
import br.com.fenlalin.prolog.commons.veiculo.Marca;
import br.com.fenlalin.prolog.commons.veiculo.ModeloBanda;
import br.com.fenlalin.prolog.frota.pneu.movimentacao.analise.ServicoRealizadoItemAdapter;

import java.util.ArrayList;
import java.util.List;

final class CustosServicosAnaliseView
        extends LinearLayout
        implements ViewGroup.OnHierarchyChangeListener {
    /**
     * The brand list passed to each recapagem view that is created; the reference is stored as
     * given.
     */
    @NonNull
    private final List<Marca> mMarcasBanda;
    private ViewGroup mLayoutServicos;
    private View mEmptyView;

    private List<ServicoRealizadoItemAdapter> mServicosSelecionados;
    /**
     * Null whenever the current selection has no vida-incrementing service; the setters and the
     * validation check this before touching it.
     */
    private ServicoRecapagemView mServicoRecapagemView;
    /**
     * Created lazily on the first common service and reused across rebuilds, being cleared rather
     * than replaced.
     */
    private List<ServicoMovimentacaoView> mServicosComuns;


    public CustosServicosAnaliseView(final Context context,
                                     @NonNull final List<Marca> marcasBanda) {
        super(context);
        mMarcasBanda = marcasBanda;
        init(context);
    }


    private void init(final Context context) {
        setOrientation(LinearLayout.VERTICAL);

        final View view = inflate(context, R.layout.partial_custos_servicos_analise_view, this);

        mLayoutServicos = view.findViewById(R.id.layout_servicos);
        mEmptyView = view.findViewById(R.id.emptyView);

        // The listener is registered on the container rather than on this view, so the empty view
        // tracks only the service children.
        mLayoutServicos.setOnHierarchyChangeListener(this);
    }

    @Override
    public void onChildViewAdded(final View parent, final View child) {
        // Any added service hides the empty view, so after a rebuild with at least one service it
        // stays hidden.
        hideEmptyView();
    }

    @Override
    public void onChildViewRemoved(final View parent, final View child) {
        // Called for each child as removeAllViews in resetViews empties the container; the empty
        // view reappears once the last child is gone.
        if (mLayoutServicos.getChildCount() == 0) {
            showEmptyView();
        }
    }

    public void setServicosSelecionados(@NonNull final List<ServicoRealizadoItemAdapter> servicosSelecionados,
                                        final ServicoRecapagemView.ServicoRecapagemListener recapagemListener) {
        // More than four services are rejected before any view is touched, so a failing call
        // leaves the previous views in place.
        Preconditions.checkArgument(servicosSelecionados.size() <= 4,
                "Número máximo de serviços por movimentação excedido!");
        mServicosSelecionados = servicosSelecionados;
        createServicos(recapagemListener);
    }

    public void setMarcaBandaSelecionada(final Marca marcaSelecionada) {
        if (mServicoRecapagemView != null)
            mServicoRecapagemView.setMarcaBandaSelecionada(marcaSelecionada);
    }

    public void setModeloBandaSelecionado(@Nullable final ModeloBanda modeloSelecionado) {
        if (mServicoRecapagemView != null)
            mServicoRecapagemView.setModeloBandaSelecionado(modeloSelecionado);
    }

    public boolean isTodasInformacoesPreenchidas() {
        final Context context = getContext();
        final String mensagemPreencherValor = context.getString(R.string.text_pneu_movimentacao_servico_preencha_valor);
        // Every check runs even after one fails, so all missing fields get their error message in
        // a single pass instead of one at a time.
        boolean todasInformacoesPreenchidas = true;
        if (mServicoRecapagemView != null) {
            if (!mServicoRecapagemView.isCustoPreenchido()) {
                mServicoRecapagemView.setValorErrorMessage(mensagemPreencherValor);
                todasInformacoesPreenchidas = false;
            }
            if (!mServicoRecapagemView.isMarcaSelecionada()) {
                mServicoRecapagemView.setMarcaErrorMessage(context.getString(R.string.text_pneu_movimentacao_selecione_marca_banda));
                todasInformacoesPreenchidas = false;
            }
            if (!mServicoRecapagemView.isModeloSelecionado()) {
                mServicoRecapagemView.setModeloErrorMessage(context.getString(R.string.text_pneu_movimentacao_selecione_modelo_banda));
                todasInformacoesPreenchidas = false;
            }
        }
        if (mServicosComuns != null) {
            for (int i = 0; i < mServicosComuns.size(); i++) {
                final ServicoMovimentacaoView servicoView = mServicosComuns.get(i);
                if (!servicoView.isCustoPreenchido()) {
                    servicoView.setValorErrorMessage(mensagemPreencherValor);
                    todasInformacoesPreenchidas = false;
                }
            }
        }
        return todasInformacoesPreenchidas;
    }

    private void createServicos(final ServicoRecapagemView.ServicoRecapagemListener recapagemListener) {
        // Clearing first makes repeated calls replace the previous set instead of appending to it.
        resetViews();

        final Context context = getContext();
        boolean hasIncrementaVida = false;
        // Services are sorted into two buckets while looping. For example, a selection of [A
        // common, R incrementing, B common] leaves the container holding R, A, B, because the
        // recapagem view is added first.
        for (int i = 0; i < mServicosSelecionados.size(); i++) {
            final ServicoRealizadoItemAdapter servicoSelecionado = mServicosSelecionados.get(i);
            if (servicoSelecionado.isIncrementaVida()) {
                // A second vida-incrementing service throws IllegalStateException; when that
                // happens, no new view has been added to the container yet.
                if (!hasIncrementaVida) {
                    mServicoRecapagemView = new ServicoRecapagemView(context, mMarcasBanda);
                    mServicoRecapagemView.showServicoRealizado(servicoSelecionado);
                    mServicoRecapagemView.setServicoRecapagemListener(recapagemListener);
                    hasIncrementaVida = true;
                } else {
                    throw new IllegalStateException("Só pode haver um serviço de incremento de vida por movimentação!");
                }
            } else {
                ensureServicosComunsNotNull();
                final ServicoComumView servicoView = new ServicoComumView(context);
                servicoView.showServicoRealizado(servicoSelecionado);
                mServicosComuns.add(servicoView);
            }
        }
        // Primeiro adiciona a view do serviço de incremento de vida
        if (mServicoRecapagemView != null)
            mLayoutServicos.addView(mServicoRecapagemView);
        // Depois adiciona as views dos serviços comuns
        if (mServicosComuns != null) {
            for (int i = 0; i < mServicosComuns.size(); i++) {
                mLayoutServicos.addView(mServicosComuns.get(i));
            }
        }
    }

    private void resetViews() {
        mLayoutServicos.removeAllViews();
        // The list is cleared rather than nulled, so after a rebuild with no common services the
        // validation loop iterates an empty list.
        if (mServicosComuns != null) mServicosComuns.clear();
        mServicoRecapagemView = null;
    }

    private void ensureServicosComunsNotNull() {
        if (mServicosComuns == null)
            mServicosComuns = new ArrayList<>();
    }

    private void showEmptyView() {
        mEmptyView.setVisibility(VISIBLE);
    }

    private void hideEmptyView() {
        mEmptyView.setVisibility(GONE);
    }
}
