/*
 * Feeds an ExpandableListView with the aferição schedule. Each group is a vehicle model with a
 * status banner, and each child is a plate showing days since the last tread (sulco) and pressure
 * measurement, progress bars toward the goals, and tyre counts. mFilteredModelos is the list
 * actually shown. It starts as every model of mCronograma and is replaced either by
 * showTodosModelos and showModelosAfericaoPendente or by the search Filter's published results.
 * The filter stores the upper-cased query in mSearchString. getChildView uses it to highlight the
 * match in the plate and fleet id, and the two show methods use it to decide whether to re-filter.
 */
package br.com.fenlalin.prolog.frota.pneu.afericao.nova.cronograma;

import android.content.res.Resources;
import android.text.Spannable;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.BackgroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.Filter;
import android.widget.Filter.FilterListener;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.ui.TextViewStyler;
import br.com.fenlalin.prolog.commons.util.Colors;
import br.com.fenlalin.prolog.commons.util.ResourceHelper;
import br.com.fenlalin.prolog.commons.util.StringUtils;
import br.com.fenlalin.prolog.frota.pneu.afericao.model.CronogramaAfericao;
import br.com.fenlalin.prolog.frota.pneu.afericao.model.ModeloPlacasAfericao;
import br.com.fenlalin.prolog.frota.pneu.afericao.model.ModeloPlacasAfericao.PlacaAfericao;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;

import java.util.ArrayList;
import java.util.List;

final class CronogramaAfericaoAdapter extends BaseExpandableListAdapter implements Filterable {
    @Nullable
    private Filter mFilter;
    /**
     * Upper-cased search text, where empty means no search is active. Only the filter writes it.
     */
    @NonNull
    private String mSearchString = "";
    /**
     * Soft-blue background laid over the part of the plate or fleet id that matches the search.
     */
    @NonNull
    private final BackgroundColorSpan mHighlightSpan;
    @NonNull
    private final CronogramaAfericao mCronograma;
    /**
     * Por padrão este Boolean será true, pois no card será exibido todos os modelos do cronograma
     * de aferição por padrão, porém, também pode existir a ação de exibir somente os
     * veiculos pendentes de aferição e nesta ocasião, ele terá valor false.
     */
    private boolean mShowTodosModelos = true;
    /**
     * All group and child lookups index into this list, so positions refer to the filtered view
     * and not to mCronograma.
     */
    @NonNull
    private List<ModeloPlacasAfericao> mFilteredModelos;

    CronogramaAfericaoAdapter(@NonNull final CronogramaAfericao cronograma) {
        this.mCronograma = cronograma;
        // Starts with every model and no search, matching the default of mShowTodosModelos.
        this.mFilteredModelos = cronograma.modelosPlacasAfericao;
        mHighlightSpan = new BackgroundColorSpan(Colors.getColor(R.color.soft_blue));
    }

    @Override
    public int getGroupCount() {
        return mFilteredModelos.size();
    }

    @Override
    public int getChildrenCount(final int groupPosition) {
        return mFilteredModelos.get(groupPosition).placasAfericao.size();
    }

    @Override
    public Object getGroup(final int groupPosition) {
        return mFilteredModelos.get(groupPosition).nomeModelo;
    }

    @Override
    public Object getChild(final int groupPosition, final int childPosition) {
        return mFilteredModelos.get(groupPosition).placasAfericao.get(childPosition);
    }

    @Override
    public long getGroupId(final int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(final int groupPosition, final int childPosition) {
        return 0;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(final int groupPosition,
                             final boolean isExpanded,
                             View convertView,
                             final ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater
                    .from(parent.getContext())
                    .inflate(R.layout.group_cronograma_afericao, null);
        }

        final View viewIndicadorModelo = convertView.findViewById(R.id.view_indicadorModeloVeiculo);
        final TextView textNomeModelo = convertView.findViewById(R.id.txt_modeloVeiculo);
        final TextView textQtdVeiculos = convertView.findViewById(R.id.txt_qtdVeiculos);
        final TextView textStatusModelo = convertView.findViewById(R.id.txt_statusModelo);
        final View ivExpandCollapse = convertView.findViewById(R.id.btn_expandCollapse);

        final ModeloPlacasAfericao modeloPlacas = mFilteredModelos.get(groupPosition);
        final Resources resources = convertView.getResources();
        textNomeModelo.setText(modeloPlacas.nomeModelo);

        // The quantity string picks singular or plural from the model's vehicle total and also
        // uses it as the format argument. After a search this is still the model's full total, not
        // the number of matching plates.
        textQtdVeiculos.setText(resources.getQuantityString(
                R.plurals.plurals_pneu_afericao_cronograma_qtd_veiculos_modelo,
                modeloPlacas.totalVeiculosModelo,
                modeloPlacas.totalVeiculosModelo));

        // Three states: all on time is green, all overdue is red, and anything else (a mix) is
        // yellow.
        if (modeloPlacas.isTodosNoPrazo()) {
            viewIndicadorModelo.setBackgroundColor(Colors.getColor(R.color.success_green));
            textStatusModelo.setBackgroundResource(R.drawable.partial_afericao_background_modelo_todos_prazo_ok);
            textStatusModelo.setText(R.string.text_pneu_afericao_cronograma_modelo_todos_prazo_ok);
            textStatusModelo.setTextColor(Colors.getColor(R.color.cronograma_modelo_veiculo_todos_prazo_ok));
        } else if (modeloPlacas.isTodosForaPrazo()) {
            viewIndicadorModelo.setBackgroundColor(Colors.getColor(R.color.danger_red));
            textStatusModelo.setBackgroundResource(R.drawable.partial_afericao_background_modelo_todos_fora_prazo);
            textStatusModelo.setText(R.string.text_pneu_afericao_cronograma_modelo_todos_fora_prazo);
            textStatusModelo.setTextColor(Colors.getColor(R.color.cronograma_modelo_veiculo_todos_fora_prazo));
        } else {
            viewIndicadorModelo.setBackgroundColor(Colors.getColor(R.color.warning_yellow));
            textStatusModelo.setBackgroundResource(R.drawable.partial_afericao_background_modelo_alguns_fora_prazo);
            textStatusModelo.setText(R.string.text_pneu_afericao_cronograma_modelo_alguns_fora_prazo);
            textStatusModelo.setTextColor(Colors.getColor(R.color.cronograma_modelo_veiculo_alguns_fora_prazo));
        }

        // Rotates the arrow to 90 degrees when expanded and -90 when collapsed, over 200 ms. The
        // collapsed branch clears the background because a recycled row may still carry the
        // expanded color.
        if (isExpanded) {
            ivExpandCollapse.animate().setDuration(200).rotation(90);
            convertView.setBackgroundColor(Colors.getColor(R.color.cronograma_modelo_expandido));
        } else {
            ivExpandCollapse.animate().setDuration(200).rotation(-90);
            convertView.setBackground(null);
        }
        return convertView;
    }

    @Override
    public View getChildView(final int groupPosition,
                             final int childPosition,
                             final boolean isLastChild,
                             @Nullable View convertView,
                             final ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater
                    .from(parent.getContext())
                    .inflate(R.layout.item_cronograma_afericao, null);
        }

        // The child is read from the filtered list, so the position pair matches the row the user
        // sees.
        final PlacaAfericao placa =
                ((PlacaAfericao) getChild(groupPosition, childPosition));

        final View viewIndicadorStatus = convertView.findViewById(R.id.view_indicadorVeiculo);
        final TextView textPlaca = convertView.findViewById(R.id.txt_placaVeiculo);
        final TextView textDivider = convertView.findViewById(R.id.txt_divider);
        final TextView textIdFrota = convertView.findViewById(R.id.txt_idFrotaVeiculo);
        final TextView textIntervaloSulco = convertView.findViewById(R.id.txt_intervaloUltimaAfericaoSulco);
        final RoundCornerProgressBar progressSulco = convertView.findViewById(R.id.progress_intervaloUltimaAfericaoSulco);
        final TextView textIntervaloPressao = convertView.findViewById(R.id.txt_intervaloUltimaAfericaoPressao);
        final RoundCornerProgressBar progressPressao = convertView.findViewById(R.id.progress_intervaloUltimaAfericaoPressao);
        final TextView textQtdPneus = convertView.findViewById(R.id.txt_qtdPneus);
        final TextView textQtdPneusFaltando = convertView.findViewById(R.id.txt_qtdPneusFaltando);

        // Status stripe: green when the plate is within its deadline, red otherwise.
        if (placa.isPlacaNoPrazo()) {
            viewIndicadorStatus.setBackgroundColor(Colors.getColor(R.color.success_green));
        } else {
            viewIndicadorStatus.setBackgroundColor(Colors.getColor(R.color.danger_red));
        }

        // -1 marks a plate whose tread was never measured. Any other day count goes to
        // getQuantityStringZero with both the days-ago plural and the measured-today string.
        if (placa.intervaloUltimaAfericaoSulco == -1) {
            textIntervaloSulco.setText(R.string.text_pneu_afericao_sulco_nunca_aferido);
        } else {
            textIntervaloSulco.setText(ResourceHelper.getQuantityStringZero(
                    textIntervaloSulco.getContext().getResources(),
                    R.plurals.plurals_pneu_afericao_sulco_aferido_quantidade_dias_atras,
                    R.string.text_pneu_afericao_sulco_aferido_hoje,
                    placa.intervaloUltimaAfericaoSulco));
        }
        // The bar runs from 0 to goal+1, so a measurement made today fills it. For example, goal 7
        // measured 2 days ago gives max 8 and progress 6, while 0 days gives 8 of 8.
        progressSulco.setMax(placa.metaAfericaoSulco + 1);
        progressSulco.setProgress(getProgressSulco(placa));

        if (placa.intervaloUltimaAfericaoPressao == -1) {
            textIntervaloPressao.setText(R.string.text_pneu_afericao_pressao_nunca_aferida);
        } else {
            textIntervaloPressao.setText(
                    ResourceHelper.getQuantityStringZero(
                            textIntervaloPressao.getContext().getResources(),
                            R.plurals.plurals_pneu_afericao_pressao_aferida_quantidade_dias_atras,
                            R.string.text_pneu_afericao_pressao_aferida_hoje,
                            placa.intervaloUltimaAfericaoPressao));
        }
        // Same scale as the tread bar, using the pressure goal and interval.
        progressPressao.setMax(placa.metaAfericaoPressao + 1);
        progressPressao.setProgress(getProgressPressao(placa));

        // quantidadePneus is passed twice, as the plural selector and as the format argument, with
        // the no-tyres warning as the zero text.
        textQtdPneus.setText(
                ResourceHelper.getQuantityStringZero(
                        convertView.getResources(),
                        R.plurals.plurals_pneu_afericao_cronograma_qtd_pneus,
                        R.string.text_pneu_afericao_cronograma_aviso_sem_pneus,
                        placa.quantidadePneus,
                        placa.quantidadePneus));

        // The style is reset explicitly because a recycled row may still be bold and red from a
        // plate with no tyres.
        if (placa.quantidadePneus > 0) {
            TextViewStyler.removeAll(textQtdPneus);
            textQtdPneus.setTextColor(Colors.getColor(R.color.tertiary_text));
            if (placa.quantidadePneusFaltando > 0) {
                textQtdPneusFaltando.setText(
                        convertView.getContext()
                                .getString(R.string.text_pneu_afericao_cronograma_pneus_faltando,
                                        placa.quantidadePneusFaltando));
                textQtdPneusFaltando.setVisibility(View.VISIBLE);
            } else {
                textQtdPneusFaltando.setVisibility(View.GONE);
            }
        } else {
            // No tyres: the warning is shown bold and in red.
            TextViewStyler.applyBold(textQtdPneus);
            textQtdPneus.setTextColor(Colors.getColor(R.color.danger_red));
        }

        //Pinta a placa pesquisada
        final String placaVeiculo = placa.getPlaca();
        // contains runs on the upper-cased plate but indexOf runs on the plate as stored, so a
        // match found only after upper-casing yields -1 and falls back to plain text. With an
        // empty search both index values are 0 and the span covers no characters.
        if (placaVeiculo.toUpperCase().contains(mSearchString)) {
            // Pega o índice de início do texto de pesquisa
            int startIndex = placaVeiculo.indexOf(mSearchString);
            // Pega o finaliza do index incluindo o tamanho da pesquisa.
            int endIndex = startIndex + mSearchString.length();

            if (startIndex != -1) {
                // Instancia o objeto do tipo Spanable para adicionar
                // ou remover itens de um texto
                Spannable spannable = Spannable.Factory.getInstance()
                        .newSpannable(placa.getPlaca());

                // The highlight ends at start plus query length. For example, plate ABC1234 with
                // query C12 gives indexes 2 to 5.
                spannable.setSpan(mHighlightSpan,
                        startIndex,
                        endIndex,
                        Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                textPlaca.setText(spannable);
            } else {
                textPlaca.setText(placa.getPlaca());
            }
        } else {
            textPlaca.setText(placa.getPlaca());
        }

        // The fleet id is optional. When present it appears beside the plate with the same
        // highlighting, and when null or empty the id and divider are hidden and the plate is
        // centered.
        final String identificadorFrota = placa.getIdentificadorFrota();
        if (!StringUtils.isNullOrEmpty(identificadorFrota)) {
            showIdFrota(textDivider, textPlaca, textIdFrota);
            if (identificadorFrota.toUpperCase().contains(mSearchString)) {
                // Pega o índice de início do texto de pesquisa
                int startIndex = identificadorFrota.indexOf(mSearchString);
                // Pega o finaliza do index incluindo o tamanho da pesquisa.
                int endIndex = startIndex + mSearchString.length();

                if (startIndex != -1) {
                    // Instancia o objeto do tipo Spanable para adicionar
                    // ou remover itens de um texto
                    Spannable spannable = Spannable.Factory.getInstance()
                            .newSpannable(placa.getIdentificadorFrota());

                    spannable.setSpan(mHighlightSpan,
                            startIndex,
                            endIndex,
                            Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                    textIdFrota.setText(spannable);
                } else {
                    textIdFrota.setText(placa.getIdentificadorFrota());
                }
            } else {
                textIdFrota.setText(placa.getIdentificadorFrota());
            }
        } else {
            hideIdFrota(textDivider, textPlaca, textIdFrota);
        }

        return convertView;
    }

    /**
     * Right-aligns the plate and ends it at the divider, so plate, divider and fleet id sit side
     * by side. The params are set back so the changed constraint takes effect.
     */
    private void showIdFrota(@NonNull final TextView textDivider,
                             @NonNull final TextView textPlaca,
                             @NonNull final TextView textIdFrota) {
        textIdFrota.setVisibility(View.VISIBLE);
        textDivider.setVisibility(View.VISIBLE);
        textPlaca.setGravity(Gravity.RIGHT);
        ConstraintLayout.LayoutParams layoutParams =
                (ConstraintLayout.LayoutParams) textPlaca.getLayoutParams();
        layoutParams.endToStart = R.id.txt_divider;
        textPlaca.setLayoutParams(layoutParams);
    }

    /**
     * Hides the id and divider and ends the plate at the parent container, centering it in the
     * row.
     */
    private void hideIdFrota(@NonNull final TextView textDivider,
                             @NonNull final TextView textPlaca,
                             @NonNull final TextView textIdFrota) {
        textIdFrota.setVisibility(View.GONE);
        textDivider.setVisibility(View.GONE);
        textPlaca.setGravity(Gravity.CENTER);
        ConstraintLayout.LayoutParams layoutParams =
                (ConstraintLayout.LayoutParams) textPlaca.getLayoutParams();
        layoutParams.endToEnd = R.id.parent_informacoesVeiculo;
        textPlaca.setLayoutParams(layoutParams);
    }

    @Override
    public boolean isChildSelectable(final int groupPosition, final int childPosition) {
        return true;
    }

    @Override
    public Filter getFilter() {
        // Created lazily and then reused, so every search goes through one filter instance.
        if (mFilter == null) {
            mFilter = new CronogramaAfericaoFilter();
        }
        return mFilter;
    }

    /**
     * Used for clicks. It reads the filtered list, so the position pair matches the displayed row.
     */
    @NonNull
    PlacaAfericao getItemChildClicked(final int groupPosition, final int childPosition) {
        return mFilteredModelos.get(groupPosition).placasAfericao.get(childPosition);
    }

    void showTodosModelos(@NonNull final FilterListener filterListener) {
        // The flag is set first because the filter reads it to pick its source list. Without a
        // search the list is swapped directly. With one, the query is rerun asynchronously and
        // publishResults replaces the list again, while notifyDataSetChanged here redraws at once.
        mShowTodosModelos = true;
        if (mSearchString.isEmpty()) {
            mFilteredModelos = mCronograma.modelosPlacasAfericao;
        } else {
            getFilter().filter(mSearchString, filterListener);
        }
        notifyDataSetChanged();
    }

    void showModelosAfericaoPendente(@NonNull final FilterListener filterListener) {
        // Same flow as showTodosModelos, but the source is the pending-only list from mCronograma.
        mShowTodosModelos = false;
        if (mSearchString.isEmpty()) {
            mFilteredModelos = mCronograma.getModelosPlacasAfericaoPendente();
        } else {
            getFilter().filter(mSearchString, filterListener);
        }
        notifyDataSetChanged();
    }

    /**
     * Filtro usado na pesquisa do cronograma de aferição
     */
    private final class CronogramaAfericaoFilter extends Filter {

        /**
         * Runs on the Filter's worker thread. It picks the source list by mShowTodosModelos, then
         * keeps only plates whose plate or fleet id contains the query, ignoring case.
         */
        @Override
        protected FilterResults performFiltering(final CharSequence filterText) {
            final FilterResults filterResults = new FilterResults();
            final List<ModeloPlacasAfericao> modelosPlacas;

            if (mShowTodosModelos) {
                modelosPlacas = mCronograma.modelosPlacasAfericao;
            } else {
                modelosPlacas = mCronograma.getModelosPlacasAfericaoPendente();
            }

            if (!TextUtils.isEmpty(filterText)) {
                // Saved upper-cased so getChildView can highlight the same text.
                mSearchString = filterText.toString().toUpperCase();
                final List<ModeloPlacasAfericao> filteredModelos = new ArrayList<>();
                int count = 0;
                for (int i = 0; i < modelosPlacas.size(); i++) {
                    final ModeloPlacasAfericao modelo = modelosPlacas.get(i);
                    // Created only on the first match, so a null list after the loop means the
                    // model had no matching plate and is left out.
                    List<PlacaAfericao> placasFiltradas = null;
                    for (int j = 0; j < modelo.placasAfericao.size(); j++) {
                        PlacaAfericao placa = modelo.placasAfericao.get(j);
                        if (placa.getPlaca().toUpperCase().contains(filterText.toString().toUpperCase())
                                || StringUtils
                                .trimToEmpty(placa.getIdentificadorFrota())
                                .toUpperCase()
                                .contains(filterText.toString().toUpperCase())) {
                            if (placasFiltradas == null) {
                                placasFiltradas = new ArrayList<>();
                            }
                            placasFiltradas.add(placa);
                        }
                    }

                    if (placasFiltradas != null) {
                        // Builds a new model instead of trimming the original, so mCronograma
                        // stays whole for later searches. Counts, name and total come from the
                        // original, and only the plate list is reduced.
                        final ModeloPlacasAfericao modeloFiltrado = new ModeloPlacasAfericao();
                        modeloFiltrado.placasAfericao = placasFiltradas;
                        modeloFiltrado.qtdModeloSulcoOk = modelo.qtdModeloSulcoOk;
                        modeloFiltrado.qtdModeloPressaoOk = modelo.qtdModeloPressaoOk;
                        modeloFiltrado.qtdModeloSulcoPressaoOk = modelo.qtdModeloSulcoPressaoOk;
                        modeloFiltrado.nomeModelo = modelo.nomeModelo;
                        modeloFiltrado.totalVeiculosModelo = modelo.totalVeiculosModelo;
                        filteredModelos.add(modeloFiltrado);
                        // count is the number of matching plates across all models. For example, 2
                        // plates in one model and 1 in another give 3.
                        count += placasFiltradas.size();
                    }
                }
                filterResults.values = filteredModelos;
                filterResults.count = count;
            } else {
                // Quando sair do modo de pesquisa.
                mSearchString = "";
                // The source list itself is returned, with count set to the total of its plates.
                filterResults.values = modelosPlacas;
                int count = 0;
                for (int i = 0; i < modelosPlacas.size(); i++) {
                    count += modelosPlacas.get(i).placasAfericao.size();
                }
                filterResults.count = count;
            }

            return filterResults;
        }

        @Override
        protected void publishResults(final CharSequence constraint, final FilterResults results) {
            // Runs on the UI thread. performFiltering always stores a list of models in values, so
            // this cast holds.
            mFilteredModelos = (List<ModeloPlacasAfericao>) results.values;
            notifyDataSetChanged();
        }
    }

    /**
     * Days left before the tread goal, plus one. -1 (never measured) and intervals past the goal
     * both give 0, an empty bar. For example, goal 7 measured 7 days ago gives 1.
     */
    private float getProgressSulco(@NonNull final PlacaAfericao placaAfericao) {
        if (placaAfericao.intervaloUltimaAfericaoSulco == -1) {
            return 0;
        } else if (placaAfericao.intervaloUltimaAfericaoSulco <= placaAfericao.metaAfericaoSulco) {
            return (placaAfericao.metaAfericaoSulco + 1 - placaAfericao.intervaloUltimaAfericaoSulco);
        }
        return 0;
    }

    /**
     * Same rule as getProgressSulco, applied to the pressure goal and interval.
     */
    private float getProgressPressao(@NonNull final PlacaAfericao placaAfericao) {
        if (placaAfericao.intervaloUltimaAfericaoPressao == -1) {
            return 0;
        } else if (placaAfericao.intervaloUltimaAfericaoPressao <= placaAfericao.metaAfericaoPressao) {
            return (placaAfericao.metaAfericaoPressao + 1 - placaAfericao.intervaloUltimaAfericaoPressao);
        }
        return 0;
    }
}
