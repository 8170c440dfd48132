/*
 * Feeds an ExpandableListView in which each group is an origin/destination group and each child is
 * one tire movement in it. Group rows show both labels, an applied/total reason count and a status
 * colour. Child rows show the tire's client code and the chosen reason or a placeholder. The
 * adapter keeps the caller's list itself, so removals made through getMovimentacoes and reasons
 * set through aplicaMotivoToMovimentacaoAndUpdate appear after notifyDataSetChanged. A separate
 * selection map, keyed by tire code, is toggled and queried per movement.
 */
package br.com.fenlalin.prolog.frota.pneu.movimentacao.motivomovimento;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.ui.TextViewStyler;
import br.com.fenlalin.prolog.commons.util.Colors;
import br.com.fenlalin.prolog.frota.pneu.movimentacao._model.Movimentacao;
import br.com.fenlalin.prolog.frota.pneu.movimentacao._model.OrigemDestinoEnum;
import br.com.fenlalin.prolog.frota.pneu.movimentacao.motivomovimento._model.MotivoMovimentoUnidade;
import br.com.fenlalin.prolog.frota.pneu.view.TireView;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class MotivoMovimentoAdapter extends BaseExpandableListAdapter {
    /**
     * The same list object passed to the constructor, not a copy, so changes made by the caller
     * show up on the next redraw.
     */
    private final List<MotivoMovimentoMovimentacoesAndroid> mMovimentacoes;
    /**
     * Keyed by tire code. A deselected tire has its entry removed, so the map size counts only
     * the selected tires.
     */
    private final Map<Long, Boolean> mSelectedItems;

    MotivoMovimentoAdapter(final List<MotivoMovimentoMovimentacoesAndroid> movimentacoes) {
        mMovimentacoes = movimentacoes;
        mSelectedItems = new HashMap<>();
    }

    @Override
    public int getGroupCount() {
        return mMovimentacoes.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return mMovimentacoes.get(groupPosition).getMovimentacoes().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return mMovimentacoes.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return mMovimentacoes.get(groupPosition).getMovimentacoes().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // The group id is simply the position.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return 0;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(final int groupPosition, final boolean isExpanded, View convertView, final ViewGroup parent) {
        if (convertView == null) {
            // Rows are inflated without a parent and then reused through convertView, so every
            // view below is reset on each call.
            convertView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.group_movimentacao_motivo_movimento, null);
        }

        final ImageView imgGroupIndicator = convertView.findViewById(R.id.img_groupIndicator);
        final TextView txtOrigem = convertView.findViewById(R.id.txt_origem);
        final TextView txtDestino = convertView.findViewById(R.id.txt_destino);
        final TextView txtQtdPneus = convertView.findViewById(R.id.txt_qtdPneusMotivoAplicadoPendentes);

        // View que ira mostrar o estado da aplicação dos motivos
        final View viewStatus = convertView.findViewById(R.id.view_statusMotivoAplicado);

        final MotivoMovimentoMovimentacoesAndroid group = (MotivoMovimentoMovimentacoesAndroid) getGroup(groupPosition);
        final OrigemDestinoEnum origem = group.getOrigem();
        final OrigemDestinoEnum destino = group.getDestino();
        // The indicator arrow points at 90 degrees when expanded and at -90 when collapsed.
        imgGroupIndicator.setRotation(isExpanded ? 90 : -90);

        txtOrigem.setText(origem.getStringRepresentationRes());
        txtOrigem.setBackgroundResource(origem.getBackgroundRes());

        txtDestino.setText(destino.getStringRepresentationRes());
        txtDestino.setBackgroundResource(destino.getBackgroundRes());

        // Counts tires with a reason code. For 3 tires with 2 reasons the row shows "2/3", and the
        // status is red if the group is mandatory and yellow if not. At 3/3 it is green whatever
        // the flag says.
        int qtdPneusMotivoAplicado = group.getTotalMovimentacoesMotivoAplicado();
        txtQtdPneus.setText(
                String.format(Locale.getDefault(), "%d/%d",
                        qtdPneusMotivoAplicado,
                        group.getMovimentacoes().size())
        );

        // Calcula qual status a View ira possuir
        if (qtdPneusMotivoAplicado == group.getMovimentacoes().size()) {
            // Todos os pneus possuem um motivo aplicado
            viewStatus.setBackgroundColor(Colors.getColor(R.color.success_green));
        } else if (!group.isObrigatorioFornecerMotivo()) {
            // Algum motivo não foi aplicado mas o preenchimento não é obrigatório
            viewStatus.setBackgroundColor(Colors.getColor(R.color.warning_yellow));
        } else {
            // Algum motivo obrigatório não foi aplicado
            viewStatus.setBackgroundColor(Colors.getColor(R.color.danger_red));
        }
        return convertView;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, final boolean isLastChild,
                             View convertView, final ViewGroup parent) {
        if (convertView == null) {
            // The TireView is set up only when a row is first inflated; recycled rows keep that
            // setup.
            convertView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_movimentacao_motivo_movimento, null);
            // Configura a TireView
            configureTireView((TireView) convertView.findViewById(R.id.tireView));
        }
        final TireView tireView = convertView.findViewById(R.id.tireView);

        final View viewStatus = convertView.findViewById(R.id.view_statusMotivoAplicado);
        final TextView txtMotivoSelecionado = convertView.findViewById(R.id.txt_motivoSelecionado);

        final MotivoMovimentoMovimentacoesAndroid group = (MotivoMovimentoMovimentacoesAndroid) getGroup(groupPosition);

        final Movimentacao child = (Movimentacao) getChild(groupPosition, childPosition);

        //Define informações de configuração
        tireView.setTireInfoText(child.getPneu().getCodigoCliente());

        // The child's text and colour follow the reason description: green when present, otherwise
        // red for mandatory groups or yellow for optional ones.
        if (child.getDescricaoMotivoMovimento() != null) {
            txtMotivoSelecionado.setText(child.getDescricaoMotivoMovimento());
            // A recycled row may still carry the italic placeholder style, so the styling is
            // removed here.
            TextViewStyler.removeAll(txtMotivoSelecionado);
            viewStatus.setBackgroundColor(Colors.getColor(R.color.success_green));
        } else {
            txtMotivoSelecionado.setText(R.string.text_pneu_movimentacao_motivo_clique_informar);
            TextViewStyler.applyItalic(txtMotivoSelecionado);
            // Muda a cor de acordo como status da movimentação com base se é ou não obrigatório
            // informar um motivo de movimento para o pneu
            if (group.isObrigatorioFornecerMotivo()) {
                viewStatus.setBackgroundColor(Colors.getColor(R.color.danger_red));
            } else {
                viewStatus.setBackgroundColor(Colors.getColor(R.color.warning_yellow));
            }
        }
        return convertView;
    }

    @Override
    public boolean isChildSelectable(final int groupPosition, final int childPosition) {
        return true;
    }

    /**
     * Retorna o grupo no qual o usuário clicou
     */
    MotivoMovimentoMovimentacoesAndroid getGroupClicked(final int groupPosition) {
        return mMovimentacoes.get(groupPosition);
    }

    Movimentacao getItemChildClicked(final int groupPosition,
                                     final int childPosition) {
        return mMovimentacoes.get(groupPosition).getMovimentacoes().get(childPosition);
    }

    /**
     * Selecting stores true under the tire code, and deselecting removes the entry, so the map
     * size equals the selected count.
     */
    void toggleSelection(final int groupPosition, final int childPosition) {
        final Movimentacao child = (Movimentacao) getChild(groupPosition, childPosition);
        if (isItemSelectedPosition(child)) {
            mSelectedItems.remove(child.getPneu().getCodigo());
        } else {
            mSelectedItems.put(child.getPneu().getCodigo(), true);
        }
    }

    int getSelectedItemCount() {
        return mSelectedItems.size();
    }

    void clearSelectedItems() {
        if (mSelectedItems.size() > 0)
            mSelectedItems.clear();
    }

    /**
     * Returns the live list. The caller may remove groups or movements from it and must then call
     * notifyDataSetChanged.
     */
    List<MotivoMovimentoMovimentacoesAndroid> getMovimentacoes() {
        return mMovimentacoes;
    }

    /**
     * A tire with no entry in the map counts as not selected.
     */
    boolean isItemSelectedPosition(final Movimentacao movimentacao) {
        Boolean selected = mSelectedItems.get(movimentacao.getPneu().getCodigo());
        return selected != null && selected;
    }

    private void configureTireView(final TireView tireView) {
        // Configura a view do pneu
        tireView.configure();
        tireView.showTireInfoText();
        tireView.setTireInfoTextColor(R.color.black);
        tireView.setTireInfoTextSize(R.dimen.font_normal);
    }

    /**
     * Aplica o motivo selecionado pelo usuário a movimentação e atualiza o desenho da String e/ou cor das views
     */
    public void aplicaMotivoToMovimentacaoAndUpdate(final int groupPosition,
                                                    final int childPosition,
                                                    final MotivoMovimentoUnidade motivoSelecionado) {
        //Seta o motivo
        getGroupClicked(groupPosition).getMovimentacoes()
                .get(childPosition).setMotivoMovimento(motivoSelecionado);
        // Redrawing refreshes both the child row and its group's count and colour.
        notifyDataSetChanged();
    }
}
