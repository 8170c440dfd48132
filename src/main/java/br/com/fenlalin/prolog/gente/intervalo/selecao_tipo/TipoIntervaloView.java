/*
 * Shows interval types as a grid with a trailing footer cell and turns grid clicks into
 * OnTipoIntervaloListener calls. The grid is configured once at inflation. Each call to show
 * stores the list and builds a new adapter wired back to this view, so the item positions the
 * adapter reports index the same list kept here.
 */
package br.com.fenlalin.prolog.gente.intervalo.selecao_tipo;

import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.listeners.OnItemClickListener;
import br.com.fenlalin.prolog.commons.ui.custom.EmptyRecyclerView;
import br.com.fenlalin.prolog.commons.ui.recycler.FooterAdapter;
import br.com.fenlalin.prolog.commons.ui.recycler.SpacesItemDecoration;
import br.com.fenlalin.prolog.commons.util.Preconditions;
import br.com.fenlalin.prolog.gente.intervalo.model.TipoMarcacao;

import java.util.List;

public final class TipoIntervaloView extends FrameLayout
        implements OnItemClickListener, FooterAdapter.OnFooterClickListener {

    private TextView mEmptyView;

    private EmptyRecyclerView mRecyclerTipoIntervalo;

    private List<TipoMarcacao> mTiposIntervalo;

    private OnTipoIntervaloListener mListener;

    public TipoIntervaloView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(final Context context) {
        final View view = inflate(context, R.layout.tipo_intervalo_view, this);
        mRecyclerTipoIntervalo = (EmptyRecyclerView) view.findViewById(R.id.recycler_tipoIntervalo);
        mEmptyView = (TextView) view.findViewById(R.id.emptyView);
        setupRecyclerView(context);
    }

    @Override
    public void onItemClick(View view, int position) {
        // Clicks that arrive before setListener are dropped, and the position maps to the type at
        // the same index in mTiposIntervalo.
        if (mListener != null)
            mListener.onClickTipoIntervalo(mTiposIntervalo.get(position));
    }

    @Override
    public void onFooterClick(View v) {
        if (mListener != null)
            mListener.onClickMarcacoes();
    }

    public void show(final List<TipoMarcacao> tiposIntervalo) {
        // A null list is rejected here rather than reaching the adapter.
        Preconditions.checkNotNull(tiposIntervalo);
        mTiposIntervalo = tiposIntervalo;
        createAdapter();
    }

    public void setListener(OnTipoIntervaloListener listener) {
        this.mListener = listener;
    }

    private void setupRecyclerView(final Context context) {
        // Disabling split touch keeps two cells from receiving touches at the same time, so one
        // multi-finger tap cannot open two screens.
        mRecyclerTipoIntervalo.setMotionEventSplittingEnabled(false);

        // Portrait gets 2 columns and any other orientation gets 3. The orientation is read only
        // at construction, which works because a rotation rebuilds the fragment's view and this
        // view with it.
        if (context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            mRecyclerTipoIntervalo.setLayoutManager(new GridLayoutManager(context, 2));
        } else {
            mRecyclerTipoIntervalo.setLayoutManager(new GridLayoutManager(context, 3));
        }
        mRecyclerTipoIntervalo.addItemDecoration(new SpacesItemDecoration(context, R.dimen.spacing_small));
    }

    private void createAdapter() {
        final TipoIntervaloAdapter adapter = new TipoIntervaloAdapter(mTiposIntervalo);
        // Listeners are set before setAdapter so the holders created afterwards capture them.
        adapter.setOnItemClickListener(this);
        adapter.setOnFooterClickListener(this);
        // Keeps the footer visible when the type list is empty, so the markings shortcut stays
        // reachable.
        adapter.setShowFooterIfListEmpty(true);
        mRecyclerTipoIntervalo.setAdapter(adapter);
        mRecyclerTipoIntervalo.setEmptyView(mEmptyView);
    }
}
