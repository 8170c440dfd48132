/*
 * Feeds an ExpandableListView with report categories as groups and each category's relatorios as
 * children. A group row shows the category name and a plural count of its reports, plus an
 * HTML-formatted count of new ones when there are any. A child row shows the title, an optional
 * subtitle, the description and a new marker. Only getGroupCount tolerates a null category list;
 * the other methods index it directly and rely on the list asking only for positions below that
 * count.
 */
package br.com.fenlalin.prolog.commons.relatorios.selecao;

import android.content.res.Resources;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.relatorios.CategoriaRelatorio;
import br.com.fenlalin.prolog.commons.relatorios.Relatorio;
import br.com.fenlalin.prolog.commons.util.HtmlUtils;
import br.com.fenlalin.prolog.commons.util.TypefaceHelper;

import java.util.List;

final class SelecaoRelatorioAdapter extends BaseExpandableListAdapter {
    private final List<CategoriaRelatorio> categorias;

    SelecaoRelatorioAdapter(List<CategoriaRelatorio> categorias) {
        this.categorias = categorias;
    }

    @Override
    public int getGroupCount() {
        return categorias != null ? categorias.size() : 0;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return categorias.get(groupPosition).relatorios.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return categorias.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return categorias.get(groupPosition).relatorios.get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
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
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout
                    .group_selecao_relatorio, null);
        }

        TextView txtCategoria = (TextView) convertView.findViewById(R.id.txt_categoriaRelatorios);
        TextView txtQtdRelatorios = (TextView) convertView.findViewById(R.id.txt_qtdRelatorios);
        TextView txtNovosRelatorios = (TextView) convertView.findViewById(R.id
                .txt_qtdNovosRelatorios);

        CategoriaRelatorio relatoriosGroup = categorias.get(groupPosition);
        txtCategoria.setText(relatoriosGroup.nome);

        final Resources resources = parent.getContext().getResources();
        // The count is passed twice: once to choose the plural form and once as the format
        // argument. With 3 reports, for example, the plural form for 3 is chosen and 3 is filled
        // in.
        final String quantidade = resources.getQuantityString(R.plurals
                        .plurals_report_quantidade_relatorios,
                relatoriosGroup.relatorios.size(),
                relatoriosGroup.relatorios.size());
        final int qtdNovosRelatorios = relatoriosGroup.getQtdNovosRelatorios();
        // Recycled views keep whatever the previous row set, which is why both branches set the
        // count text and the visibility of the new-report label.
        if (qtdNovosRelatorios == 0) {
            txtQtdRelatorios.setText(quantidade);
            // INVISIBLE rather than GONE keeps the label's space in the layout.
            txtNovosRelatorios.setVisibility(View.INVISIBLE);
        } else {
            txtNovosRelatorios.setVisibility(View.VISIBLE);
            final String quantidadeNovos = resources.getQuantityString(R.plurals.plurals_report_novos, qtdNovosRelatorios, qtdNovosRelatorios);
            // The count text ends in " - ", and the new-count string goes through
            // HtmlUtils.fromHtml, so markup in the plurals resource takes effect.
            final String quantidadeRelatorios = quantidade.concat(" - ");
            txtNovosRelatorios.setText(HtmlUtils.fromHtml(quantidadeNovos));
            txtQtdRelatorios.setText(quantidadeRelatorios);
        }

        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout
                    .item_selecao_relatorio, null);
        }

        TextView txtTitle = (TextView) convertView.findViewById(R.id.txt_title);
        TextView txtDescription = (TextView) convertView.findViewById(R.id.txt_description);
        TextView txtNovo = (TextView) convertView.findViewById(R.id.txt_novo);


        Relatorio tituloRelatorio = categorias.get(groupPosition).relatorios.get(childPosition);

        // The typeface is looked up by asset file name through TypefaceHelper on every bind and
        // applied only to the title and description.
        Typeface typeface = TypefaceHelper.get(parent.getContext(), "exo_extra_light.otf");
        txtTitle.setTypeface(typeface);
        txtDescription.setTypeface(typeface);

        // A non-null subtitle is appended as "title - subtitle"; otherwise the title is shown
        // alone.
        if (tituloRelatorio.subtitle != null) {
            String title = tituloRelatorio.title.concat(" - ").concat(tituloRelatorio.subtitle);
            txtTitle.setText(title);
        } else {
            txtTitle.setText(tituloRelatorio.title);
        }
        txtDescription.setText(tituloRelatorio.description);

        // Both visibility states are set because the row view may be recycled from a report with
        // the opposite flag.
        if (tituloRelatorio.newReport) {
            txtNovo.setVisibility(View.VISIBLE);
        } else {
            txtNovo.setVisibility(View.INVISIBLE);
        }

        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
