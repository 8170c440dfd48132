package br.com.fenlalin.prolog.frota.pneu.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.listeners.OnItemClickListener;
import br.com.fenlalin.prolog.commons.log.ProLogger;
import br.com.fenlalin.prolog.commons.ui.custom.EmptyRecyclerView;
import br.com.fenlalin.prolog.commons.ui.custom.SearchEditText;
import br.com.fenlalin.prolog.commons.ui.custom.VerticalTextView;
import br.com.fenlalin.prolog.commons.ui.recycler.SpacesItemDecoration;
import br.com.fenlalin.prolog.frota.pneu.model.Pneu;
import br.com.fenlalin.prolog.frota.pneu.movimentacao.OnPneuSelecionadoListener;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

/**
 * View que mostra um grid com todos os pneus listados, nela pode ser feita a seleção dos pneus para movimentação.
 * Essa view já possui um componente de busca que permite realizar buscas por partes dos códigos de cliente dos pneus.
 */
public final class PneusMovimentacaoView extends CardView implements OnItemClickListener, View.OnClickListener,
        SearchEditText.SearchListener {
    private static final String TAG = PneusMovimentacaoView.class.getSimpleName();
    /**
     * A principal orientação dessa view é na vertical.
     */
    public static final int DEFAULT_SCROLL_DIRECTION = ScrollDirection.VERTICAL;
    // TextView que mostra um label horizontal para a view
    private TextView mTxtTitleHorizontal;
    // TextView que mostra um label vertical para a view
    private TextView mTxtTitleVertical;
    // TextView que mostra o label do botão para mover os pneus
    private TextView mTxtMoverPneus;
    // ViewGroup que possui o botão para movimentar os pneus.
    private ViewGroup mLayoutMoverPneus;
    // EmptyRecyclerView onde serão listados os pneus disponíveis.
    private EmptyRecyclerView mReyclerPneus;
    // Adapter que irá preencher o recycler.
    private PneusMovimentacaoAdapter mAdapter;
    // Direção do Scroll o recycler.
    @ScrollDirection
    private int mScrollDirection;
    // TextView que mostra uma View de conteúdo vazio caso o recycler esteja vazio.
    private TextView mTxtEmptyView;
    // EditTExt que permite realizar buscas pelo código de cliente dos pneus.
    private SearchEditText mSearchEdt;
    // Disposição do texto do título, se é na vertical ou horizontal.
    @TitleOrientation
    private int mTitleOrientation;
    // Listener para eventos de clicks no botão de movimentação
    private OnClickMovePneusListener mOnClickMovePneusListener;
    // Listener para quando o usuário seleciona um pneu
    private OnPneuSelecionadoListener mOnPneuSelecionadoListener;

    /**
     * Only the XML constructor exists, so the view is meant to be declared in layouts.
     */
    public PneusMovimentacaoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    /**
     * Inicializa a view.
     *
     * @param context O contexto no qual esse componente será inserido.
     * @param attrs   Conjunto de atributos com customizações que devem ser aplicadas.
     */
    private void init(@NonNull Context context, @Nullable AttributeSet attrs) {
        // setPneus must be called before any add, remove, clear or getPneus call. Until then
        // mAdapter is null and those calls throw. Only filtering checks for null.
        final View view = inflate(context, R.layout.pneus_movimentacao_view, this);
        mTxtTitleHorizontal = view.findViewById(R.id.txt_titleHorizontal);
        mTxtTitleVertical = view.findViewById(R.id.txt_titleVertical);
        mLayoutMoverPneus = view.findViewById(R.id.layout_moverPneus);
        mTxtMoverPneus = view.findViewById(R.id.txt_moverPneus);
        mReyclerPneus = view.findViewById(R.id.recycler_pneus);
        mTxtEmptyView = view.findViewById(R.id.emptyView);

        mSearchEdt = view.findViewById(R.id.searchEditText);
        mSearchEdt.setSearchListener(this);

        // Atributos customizados na view
        if (attrs != null) {
            final TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.PneusMovimentacaoView);
            // Define a direção do scroll.
            mScrollDirection = a.getInt(R.styleable.PneusMovimentacaoView_pmvScrollDirection, DEFAULT_SCROLL_DIRECTION);
            if (mScrollDirection != ScrollDirection.HORIZONTAL && mScrollDirection != ScrollDirection.VERTICAL) {
                mScrollDirection = DEFAULT_SCROLL_DIRECTION;
            }

            // Define se deve mostrar o título ou não e a sua disposição, vertical ou horizontal.
            final boolean showTitle = a.getBoolean(R.styleable.PneusMovimentacaoView_pmvShowTitle, true);
            if (showTitle) {
                // Any unknown orientation value falls back to a horizontal title.
                mTitleOrientation = a.getInt(R.styleable.PneusMovimentacaoView_pmvTitleOrientation, TitleOrientation.HORIZONTAL);
                //noinspection SwitchIntDef
                switch (mTitleOrientation) {
                    case TitleOrientation.HORIZONTAL:
                        mTxtTitleHorizontal.setVisibility(View.VISIBLE);
                        break;
                    case TitleOrientation.VERTICAL:
                        mTxtTitleVertical.setVisibility(View.VISIBLE);
                        break;
                    default:
                        mTitleOrientation = TitleOrientation.HORIZONTAL;
                        mTxtTitleHorizontal.setVisibility(View.VISIBLE);
                        break;
                }
            }

            // Define se deve mostrar o componente com EditText que possibilita buscar pelo código de cliente do Pneu.
            final boolean enableSearch = a.getBoolean(R.styleable.PneusMovimentacaoView_pmvEnableSearch, true);
            if (enableSearch) {
                enableSearch();
            } else {
                disableSearch();
            }

            // Define a altura da área onde os pneus são mostrados: "match_parent", "wrap_content" ou um valor
            // não negativo passado no XML.
            if (a.hasValue(R.styleable.PneusMovimentacaoView_pmvContentHeight)) {
                // MATCH_PARENT (-1) and WRAP_CONTENT (-2) are accepted. Any other negative value
                // is logged and the layout height is kept.
                final int height = a.getLayoutDimension(R.styleable.PneusMovimentacaoView_pmvContentHeight, 0);
                if (height == LinearLayout.LayoutParams.MATCH_PARENT ||
                        height == LinearLayout.LayoutParams.WRAP_CONTENT ||
                        height >= 0) {
                    view.findViewById(R.id.layout_areaPneus).getLayoutParams().height = height;
                } else {
                    ProLogger.w(TAG, "Invalid height: " + height);
                }
            }

            // No preview do layout, aplica a visibilidade do componente de busca.
            if (isInEditMode()) {
                if (enableSearch) {
                    enableSearch();
                } else {
                    disableSearch();
                }
            }
            a.recycle();
        } else {
            // Without attributes, the title orientation stays 0, so showTitle, hideTitle and
            // setTitle act on the vertical label.
            mScrollDirection = DEFAULT_SCROLL_DIRECTION;
        }
        setupRecyclerView(context);
    }

    @Override
    public void onClick(View view) {
        if (mOnClickMovePneusListener != null) {
            mOnClickMovePneusListener.onClickToMovePneus();
        }
    }

    @Override
    public void onQueryTextChanged(String query) {
        filterByCodigo(query);
    }

    @Override
    public void onItemClick(View view, int position) {
        final List<Pneu> pneus = mAdapter.getPneus();
        // Checks the bounds because the adapter passes the raw holder position, which can be -1 or
        // stale after filtering.
        if (position >= 0 && position < pneus.size()) {
            if (mOnPneuSelecionadoListener != null) {
                mOnPneuSelecionadoListener.onPneuSelecionado(pneus.get(position));
            }
        }
    }

    public void clearPneuSelection(@NonNull final Pneu pneu) {
        mAdapter.clearPneuSelection(pneu);
    }

    public void showClickToMovePneus() {
        mLayoutMoverPneus.setVisibility(View.VISIBLE);
        mLayoutMoverPneus.setClickable(true);
        mLayoutMoverPneus.setOnClickListener(this);
    }

    public void hideClickToMovePneus() {
        mLayoutMoverPneus.setVisibility(View.GONE);
        mLayoutMoverPneus.setClickable(false);
        mLayoutMoverPneus.setOnClickListener(null);
    }

    public void setOnClickToMovePneusText(@NonNull final String text) {
        mTxtMoverPneus.setText(text);
    }

    public void showTitle() {
        if (mTitleOrientation == TitleOrientation.HORIZONTAL) {
            mTxtTitleHorizontal.setVisibility(View.VISIBLE);
        } else {
            mTxtTitleVertical.setVisibility(View.VISIBLE);
        }
    }

    public void hideTitle() {
        if (mTitleOrientation == TitleOrientation.HORIZONTAL) {
            mTxtTitleHorizontal.setVisibility(View.GONE);
        } else {
            mTxtTitleVertical.setVisibility(View.GONE);
        }
    }

    public void setTitle(@StringRes int titleRes) {
        if (mTitleOrientation == TitleOrientation.HORIZONTAL) {
            mTxtTitleHorizontal.setText(titleRes);
        } else {
            mTxtTitleVertical.setText(titleRes);
        }
    }

    public void setOnClickMovePneusListener(OnClickMovePneusListener onClickMovePneusListener) {
        mOnClickMovePneusListener = onClickMovePneusListener;
    }

    public void setEmptyText(@StringRes int string) {
        mTxtEmptyView.setText(string);
    }

    public void enableSearch() {
        mSearchEdt.setVisibility(VISIBLE);
    }

    public void disableSearch() {
        mSearchEdt.setVisibility(GONE);
    }

    public void setPneus(@NonNull final List<Pneu> pneus, @ColorInt final int codigoPneuColor) {
        setupAdapter(pneus, codigoPneuColor);
    }

    public void addPneu(@NonNull final Pneu pneu) {
        mAdapter.add(pneu);
    }

    public void addPneus(@NonNull final List<Pneu> pneus) {
        mAdapter.addAll(pneus);
    }

    public void removePneu(@NonNull final Pneu pneu) {
        mAdapter.remove(pneu);
    }

    public void removePneus(@NonNull final List<Pneu> pneusRemover) {
        mAdapter.removeAll(pneusRemover);
    }

    public List<Pneu> getPneus() {
        return mAdapter.getPneus();
    }

    public void setOnPneuSelecionadoListener(OnPneuSelecionadoListener onPneuSelecionadoListener) {
        mOnPneuSelecionadoListener = onPneuSelecionadoListener;
    }

    /**
     * Only the visible list is cleared; the adapter's full copy and selection map keep their
     * tires, so the next filter brings them back.
     */
    public void clear() {
        mAdapter.getPneus().clear();
        mAdapter.notifyDataSetChanged();
        hideClickToMovePneus();
    }

    public boolean isTitleVertical() {
        // This checks the title orientation field.
        return mTitleOrientation == TitleOrientation.VERTICAL;
    }

    private void setupRecyclerView(@NonNull final Context context) {
        final int orientation = mScrollDirection == ScrollDirection.VERTICAL
                ? RecyclerView.VERTICAL
                : RecyclerView.HORIZONTAL;
        // A vertical grid uses 3 columns and a horizontal grid uses 2 rows.
        final int spanCount = mScrollDirection == ScrollDirection.VERTICAL
                ? 3
                : 2;
        final GridLayoutManager layoutManager = new GridLayoutManager(context, spanCount, orientation, false);

        mReyclerPneus.setLayoutManager(layoutManager);
        // Runs once per init, so decorations don't stack.
        mReyclerPneus.addItemDecoration(new SpacesItemDecoration(context, R.dimen.spacing_small));
    }

    /**
     * Each call builds a new adapter, which drops earlier selection and filter state. The empty
     * view is attached after the adapter.
     */
    private void setupAdapter(@NonNull final List<Pneu> pneus, @ColorInt final int codPneuColor) {
        mAdapter = new PneusMovimentacaoAdapter(pneus, codPneuColor);
        mAdapter.setOnItemClickListener(this);
        mReyclerPneus.setAdapter(mAdapter);
        mReyclerPneus.setEmptyView(mTxtEmptyView);
    }

    /**
     * Função que filtra os pneus por código de cliente, utilizado quando o usuário digita informações no campo
     * de busca.
     *
     * @param codigoPneu Uma parte ou todo o código de cliente de um pneu.
     */
    private void filterByCodigo(@Nullable final String codigoPneu) {
        if (mAdapter != null) {
            mAdapter.filter(codigoPneu);
        }
    }

    /**
     * Interface que define como será a comunicação com componentes externos.
     */
    public interface OnClickMovePneusListener {
        /**
         * Chamada quando o usuário clica no botão de movimentar os pneus.
         */
        void onClickToMovePneus();
    }

    @IntDef(value = {ScrollDirection.VERTICAL, ScrollDirection.HORIZONTAL})
    @Retention(RetentionPolicy.SOURCE)
    private @interface ScrollDirection {
        // These values must match the enum values of the XML attributes read in init.
        int VERTICAL = 1;
        int HORIZONTAL = 2;
    }

    @IntDef(value = {TitleOrientation.VERTICAL, TitleOrientation.HORIZONTAL})
    @Retention(RetentionPolicy.SOURCE)
    private @interface TitleOrientation {
        int VERTICAL = 1;
        int HORIZONTAL = 2;
    }
}
