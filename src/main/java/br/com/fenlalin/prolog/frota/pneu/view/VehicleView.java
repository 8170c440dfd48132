package br.com.fenlalin.prolog.frota.pneu.view;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.kpi.base.KpiUtils;
import br.com.fenlalin.prolog.commons.log.ProLogger;
import br.com.fenlalin.prolog.commons.util.MathUtils;
import br.com.fenlalin.prolog.commons.util.Preconditions;
import br.com.fenlalin.prolog.commons.veiculo.Veiculo;
import br.com.fenlalin.prolog.commons.veiculo.diagrama.EixoVeiculo;
import br.com.fenlalin.prolog.frota.pneu.model.Pneu;
import br.com.fenlalin.prolog.frota.pneu.view.enums.VehicleViewRotationSideEnum;
import br.com.fenlalin.prolog.frota.pneu.view.exceptions.VeiculoLayoutInflationException;
import br.com.fenlalin.prolog.frota.pneu.view.interfaces.OnDiagramRotateListener;

import com.annimon.stream.Stream;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Shows a vehicle's tire diagram and its spare tires, with one tire view per position in
 * mArrayTirePosition2TireView. Tire clicks come back through this class and are passed on to the
 * outside listener. The diagram can be turned 180 degrees.
 */
public final class VehicleView extends LinearLayout implements AbstractTireView.OnTireClickListener
        , SpareTiresView.Listener, OnDiagramRotateListener, View.OnClickListener {

    private static final String TAG = "VehicleView";
    /**
     * Maps position to tire view. Each position holds one view, so a later put for the same
     * position replaces the earlier one. It is emptied by reset() and filled again on every
     * showVehicle().
     */
    private final SparseArray<AbstractTireView> mArrayTirePosition2TireView = new SparseArray<>();
    private SpareTiresView mSpareTiresView;
    private View mDividerSpareTires;
    private ViewGroup mLayoutVehicleDiagram;
    private ViewGroup mLayoutDiagrama;
    @Nullable
    private OnDrawTireListener mDrawTireListener;
    @Nullable
    private AbstractTireView.OnTireClickListener mOnTireClickListener;
    @Nullable
    private OnDiagramRotateListener mOnDiagramRotateListener;
    private HorizontalScrollView mScrollView;
    @Nullable
    private HorizontalScrollView mScrollToSyncTarget;
    private Veiculo mVeiculo;
    private boolean mTiresClickable;
    private VehicleViewRotationSideEnum mVehicleViewRotationSideEnum;
    private TextView mDiagramLeftSife, mDiagramFrontSide;
    private LinearLayout mDiagramContentLayout;
    private ImageButton mImgBtnRotation;

    public VehicleView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.imgBtn_rotateDiagram) {
            KpiUtils.logClickToRotateVehicleDiagram();
            rotateVehicle(true);
            if (mOnDiagramRotateListener != null) {
                mOnDiagramRotateListener.onDiagramRotationChanged();
            }
        }
    }

    /**
     * Retorna se o eixo da posição informada é direcional.
     */
    public boolean isPosicaoEixoDirecional(int posicaoMovida) {
        for (EixoVeiculo eixoDiagrama : mVeiculo.getEixosDiagrama()) {
            if (eixoDiagrama.direcional) {
                // A position matches an axle when MathUtils.getNthDigit(position, 1) equals that
                // axle's posicao.
                final int eixo = MathUtils.getNthDigit(posicaoMovida, 1);
                if (eixoDiagrama.posicao == eixo) {
                    return true;
                }
            }
        }
        return false;
    }

    public int getQuantidadePneusEixo(int posicaoPneu) {
        for (final EixoVeiculo eixo : mVeiculo.getEixosDiagrama()) {
            final int eixoPneu = MathUtils.getNthDigit(posicaoPneu, 1);
            if (eixoPneu == eixo.posicao) {
                return eixo.quantidadePneus;
            }
        }
        // Returns 0 when the position's digit matches no axle in the diagram.
        return 0;
    }

    /**
     * Retorna uma lista com todos os pneus de uma determinada posição de eixo.
     */
    public List<Pneu> getPneusNoEixo(int posicaoPivo) {
        final List<Pneu> pneusNoEixo = new ArrayList<>();
        final int posicaoEixoPivo = MathUtils.getNthDigit(posicaoPivo, 1);
        final List<Pneu> nonNullTires = getNonNullTires();
        for (Pneu pneu : nonNullTires) {
            if (pneu.getEixoVeiculo() == posicaoEixoPivo) {
                pneusNoEixo.add(pneu);
            }
        }
        return pneusNoEixo;
    }

    /**
     * Retorna uma lista com todos os pneus de um eixo de um mesmo lado.
     */
    public List<Pneu> getPneusNoLado(int posicaoPivo) {
        final List<Pneu> pneusNoLado = new ArrayList<>();
        // Obtém todos os pneus do eixo
        final List<Pneu> pneusNoEixo = getPneusNoEixo(posicaoPivo);
        final String strPosicao = String.valueOf(posicaoPivo);
        // Uses the second decimal character of the position as the side. For example, 121 gives
        // side 2, which is compared with getLadoVeiculo(). Positions with fewer than two digits
        // make substring() throw.
        final int posicaoLadoPivo = Integer.parseInt(strPosicao.substring(1, 2));
        for (Pneu pneu : pneusNoEixo) {
            if (pneu.getLadoVeiculo() == posicaoLadoPivo) {
                pneusNoLado.add(pneu);
            }
        }
        return pneusNoLado;
    }

    private void init(final Context context, final AttributeSet attrs) {
        setOrientation(VERTICAL);
        final LayoutInflater layoutInflater = LayoutInflater.from(context);
        final View view = layoutInflater.inflate(R.layout.vehicle_view, this);
        mSpareTiresView = view.findViewById(R.id.spareTiresView);
        mSpareTiresView.setListener(this);
        mDividerSpareTires = view.findViewById(R.id.view_dividerSpareTires);
        mLayoutDiagrama = view.findViewById(R.id.layout_diagrama);
        mScrollView = view.findViewById(R.id.scrollView_vehicleView);
        // Botão para rotacionar o diagrama do veículo
        mImgBtnRotation = view.findViewById(R.id.imgBtn_rotateDiagram);
        mImgBtnRotation.setOnClickListener(this);
        // Sincroniza a rolagem desta ScrollView com a ScrollView alvo, se houver.
        mScrollView.getViewTreeObserver().addOnScrollChangedListener(() -> {
            final int scrollY = mScrollView.getScrollY();
            final int scrollX = mScrollView.getScrollX();

            if (mScrollToSyncTarget != null) {
                mScrollToSyncTarget.scrollTo(scrollX, scrollY);
            }
        });
        mDiagramFrontSide = view.findViewById(R.id.txt_front);
        mDiagramLeftSife = view.findViewById(R.id.txt_leftSide);
        mDiagramContentLayout = view.findViewById(R.id.diagram_content_layout);
        // In the layout editor a fixed sample diagram is shown, because no Veiculo is bound there.
        if (this.isInEditMode()) {
            final View diagramaVeiculo = layoutInflater.inflate(R.layout.partial_diagrama_toco_1_1, mLayoutDiagrama, false);
            addDiagramaVeiculoToLayout(diagramaVeiculo);
        }
        if (attrs == null) {
            // Se não tem nenhum AttributeSet não tem nada para configurar modo default mesmo.
            return;
        }
        // Lê os atributos passados no xml.
        final TypedArray typedArray = getResources().obtainAttributes(attrs, R.styleable.VehicleView);
        final boolean showSpareTires = typedArray.getBoolean(R.styleable.VehicleView_showSpareTires, true);
        if (!showSpareTires) {
            hideSpareTiresInformation();
        }
        final int paddingTop = typedArray.getDimensionPixelSize(R.styleable.VehicleView_diagramPaddingTop, 0);
        final int paddingBottom = typedArray.getDimensionPixelSize(R.styleable.VehicleView_diagramPaddingBottom, 0);
        // Padding is set only when an attribute gives a non-zero value, so the layout's own
        // padding is kept otherwise. Left and right padding become 0 when it is set.
        if (paddingTop != 0 || paddingBottom != 0) {
            mLayoutDiagrama.setPadding(0, paddingTop, 0, paddingBottom);
        }
        // The TypedArray is recycled after the last read.
        typedArray.recycle();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Drops the reference to the other scroll view when this view leaves the window.
        mScrollToSyncTarget = null;
        super.onDetachedFromWindow();
    }

    @Override
    public void onTireClicked(final AbstractTireView tireView) {
        onClickTire(tireView);
    }

    @Override
    public void onClickAddSpareTire() {
        // Recupera a posição superior do pneu de reserva.
        final SpareTireView lastSpareTireView = this.getLastSpareTireView();
        // If there is no spare view yet, the first new spare takes position 900. After that, each
        // new spare takes the highest existing spare position plus one, so 903 becomes 904.
        int positionNextSpare = 900;
        if (lastSpareTireView != null) {
            positionNextSpare = lastSpareTireView.getTirePosition() + 1;
        }
        // The current map size is passed as the new view's index, before the view itself is added
        // to the map.
        final SpareTireView spareTireView = new SpareTireView(getContext(), positionNextSpare,
                mArrayTirePosition2TireView.size());
        this.mArrayTirePosition2TireView.put(positionNextSpare, spareTireView);
        this.mSpareTiresView.addSpareTire(spareTireView);
        this.onDrawTire(spareTireView, null);
        // Spares added after showVehicle() are not covered by setTiresClickable(), so the listener
        // is attached here.
        if (mTiresClickable) {
            spareTireView.setOnTireClickListener(this);
        }
    }

    @Override
    public void onDiagramRotationChanged() {
        rotateVehicle(false);
    }

    public void setOnDiagramRotateListener(@Nullable OnDiagramRotateListener onDiagramRotateListener) {
        mOnDiagramRotateListener = onDiagramRotateListener;
    }

    public VehicleViewRotationSideEnum getVehicleViewRotationSide() {
        return mVehicleViewRotationSideEnum;
    }

    /**
     * Faz o bind do {@link Veiculo} a visualização de veículo.
     */
    public void showVehicle(@NonNull final Veiculo veiculo) throws VeiculoLayoutInflationException {
        // The order matters. reset() must run before inflation so views from an older vehicle are
        // gone. The position map must be filled (diagram tires first, then spares) before binding,
        // because bindTiresToViews() throws for any tire whose position has no view.
        Preconditions.checkNotNull(veiculo, "veiculo == null");
        this.mVeiculo = veiculo;
        reset();
        inflateRightVehicle();
        findTireViews();
        createSpareTireViews();
        // Mostra os pneus que estão aplicados, inclusive os estepes.
        bindTiresToViews();
        drawTires();
        startAnimation();
        // The tire views are new at this point, so the stored clickable state is applied to them
        // again. Otherwise a listener set before showVehicle() would not reach them.
        setTiresClickable(mTiresClickable);
    }

    /**
     * Retorna a lista de todos os pneus bindados às views, inclui estepes.
     */
    public List<Pneu> getNonNullTires() {
        final List<Pneu> pneus = new ArrayList<>();
        for (int i = 0; i < mArrayTirePosition2TireView.size(); i++) {
            final Pneu pneu = mArrayTirePosition2TireView.valueAt(i).getBindedTire();
            if (pneu != null) {
                pneus.add(pneu);
            }
        }
        return pneus;
    }

    /**
     * Mostra a parte que contém informações acerca dos pneus de estepe que o {@link Veiculo}
     * possui.
     */
    public void showSpareTiresInformation() {
        mSpareTiresView.showSpareTiresView();
        mDividerSpareTires.setVisibility(VISIBLE);
    }

    /**
     * Esconde a parte que contém informações acerca dos pneus de estepe que o {@link Veiculo}
     * possui.
     */
    public void hideSpareTiresInformation() {
        mSpareTiresView.hideSpareTiresView();
        mDividerSpareTires.setVisibility(GONE);
    }

    /**
     * Mostra o botão de adicionar pneus de estepe.
     */
    public void showAddSpareTireButton() {
        mSpareTiresView.showAddSpareTireButton();
    }

    /**
     * Esconde o botão de adicionar pneus de estepe.
     */
    public void hideAddSpareTireButton() {
        mSpareTiresView.hideAddSpareTireButton();
    }

    /**
     * Mostra o botão para rotacionar o diagrama do veículo
     */
    public void showRotateDiagramButton() {
        mImgBtnRotation.setVisibility(VISIBLE);
    }

    /**
     * Esconde o botão para rotacionar o diagrama do veículo
     */
    public void hideRotateDiagramButton() {
        mImgBtnRotation.setVisibility(GONE);
    }

    /**
     * Atribui o {@link OnTireClickListener} para todas as views dos pneus da visualização.
     *
     * @param listener O {@link OnTireClickListener} que irá ser atribuído aos pneus.
     */
    public void setOnClickTireListener(@Nullable final AbstractTireView.OnTireClickListener listener) {
        mOnTireClickListener = listener;
        // A null listener also removes this view as the click listener from every tire view.
        setTiresClickable(listener != null);
    }

    /**
     * Seta um {@link OnDrawTireListener} que irá ser chamado em todas as tentativas de draw dos
     * pneus.
     *
     * @param drawTireListener O {@link OnDrawTireListener} a ser atribuído.
     */
    public void setOnDrawTireListener(@Nullable final OnDrawTireListener drawTireListener) {
        mDrawTireListener = drawTireListener;
    }

    /**
     * Faz o bind do {@code pneu} na {@link AbstractTireView} que representa a posição do mesmo.
     *
     * @param pneu Pneu que será feito o bind, não pode ser nulo.
     * @see #getTireViewForTire(Pneu)
     */
    public void bindTireToItsPosition(@NonNull final Pneu pneu) {
        Preconditions.checkNotNull(pneu, "pneu == null");
        // The tire view is looked up by posicaoAtual. A position with no view gives null from
        // get(), and the call on it then throws.
        mArrayTirePosition2TireView.get(pneu.posicaoAtual).bindTire(pneu);
    }

    /**
     * Retorna a {@link AbstractTireView} que representa o {@code pneu} passado.
     *
     * @param pneu Pneu que irá ser pesquisada a {@link AbstractTireView}.
     * @return A {@link AbstractTireView} do {@code pneu}.
     * @see #bindTireToItsPosition(Pneu)
     */
    public AbstractTireView getTireViewForTire(@NonNull final Pneu pneu) {
        Preconditions.checkNotNull(pneu, "pneu == null");
        return mArrayTirePosition2TireView.get(pneu.posicaoAtual);
    }

    /**
     * Verifica se a visualização possui o pneu passado bindado em alguma das suas
     * {@link AbstractTireView}.
     *
     * @param pneu O pneu a ser checado.
     * @return true caso o pneu esteja presente na visualização, false caso contrário.
     */
    public boolean isTireBinded(Pneu pneu) {
        for (int i = 0; i < mArrayTirePosition2TireView.size(); i++) {
            final Pneu tireBinded = mArrayTirePosition2TireView.valueAt(i).getBindedTire();
            if (tireBinded != null && tireBinded.equals(pneu)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Informa para o visualização que dentre os pneus presentes ela pode adicionar os pneus passados.
     * Seta as {@link AbstractTireView} como ocupáveis.
     *
     * @param pneus Lista de pneus para a qual as {@link AbstractTireView} correlacionadas poderão
     *              ser marcadas como ocupáveis.
     */
    public void enableToAddTires(@NonNull final List<Pneu> pneus) {
        Preconditions.checkNotNull(pneus, "pneus == null");
        for (int i = 0; i < pneus.size(); i++) {
            enableToAddTire(pneus.get(i));
        }
    }

    /**
     * Informa para a visualização que esse pneu pode ser adicionado em uma posição existente e livre
     * no diagrama.
     *
     * @param pneu Pneu para o qual a {@link AbstractTireView} correlacionada será marcada como
     *             ocupável.
     */
    public void enableToAddTire(@NonNull final Pneu pneu) {
        Preconditions.checkNotNull(pneu, "pneu == null");
        mArrayTirePosition2TireView.get(pneu.posicaoAtual).enableToAddTire();
    }

    public void markAsAbsent(@NonNull final Pneu pneu) {
        Preconditions.checkNotNull(pneu, "pneu == null");
        mArrayTirePosition2TireView.get(pneu.posicaoAtual).markAsAbsent();
    }

    public void rotateVehicleBySide(VehicleViewRotationSideEnum side,
                                    boolean animated) {
        // Rotates only when the side differs. Every rotation flips the diagram by 180 degrees, so
        // calling it twice would bring the diagram back to where it started.
        if (mVehicleViewRotationSideEnum != side) {
            rotateVehicle(animated);
        }
    }

    /**
     * Records the side the view is about to face. It is read before the rotation is applied, so a
     * rotation of 0 on mDiagramContentLayout is recorded as RIGHT.
     */
    private void changeCurrentSide() {
        if (mDiagramContentLayout.getRotation() == 0) {
            mVehicleViewRotationSideEnum = VehicleViewRotationSideEnum.RIGHT;
        } else {
            mVehicleViewRotationSideEnum = VehicleViewRotationSideEnum.LEFT;
        }
    }

    public void rotateVehicle(boolean animated) {
        changeCurrentSide();

        if (animated) {
            // Each view animates from its current angle to the other one of 0 and 180. All three
            // animations run in parallel for 400 ms.
            final ObjectAnimator vehicleAnimator = ObjectAnimator.ofFloat(mDiagramContentLayout, "rotation",
                    mDiagramContentLayout.getRotation(),
                    mDiagramContentLayout.getRotation() == 0f ? 180f : 0f);
            vehicleAnimator.setDuration(400L).start();

            final ObjectAnimator frontAnimator = ObjectAnimator.ofFloat(mDiagramFrontSide, "rotation",
                    mDiagramFrontSide.getRotation(),
                    mDiagramFrontSide.getRotation() == 0f ? 180f : 0f);
            frontAnimator.setDuration(400L).start();

            final ObjectAnimator sideAnimator = ObjectAnimator.ofFloat(mDiagramLeftSife, "rotation",
                    mDiagramLeftSife.getRotation(),
                    mDiagramLeftSife.getRotation() == 0 ? 180f : 0f);
            sideAnimator.setDuration(400L).start();
        } else {
            mDiagramContentLayout.setRotation(mDiagramContentLayout.getRotation() == 0f ? 180f : 0f);
            mDiagramFrontSide.setRotation(mDiagramFrontSide.getRotation() == 0f ? 180f : 0f);
            mDiagramLeftSife.setRotation(mDiagramLeftSife.getRotation() == 0 ? 180f : 0f);
        }
        // Tire texts are turned again after the diagram turns, which keeps them in step with it.
        // Spare tires sit outside the rotated diagram and are skipped.
        rotateTextViewsTires();
    }

    public void scrollToView(@NonNull final View view) {
        ProLogger.d(TAG, "Scroll para a view: " + view);
        final int[] positions = new int[2];
        view.getLocationOnScreen(positions);
        int width = mScrollView.getWidth();
        // Scrolls so that the view's on-screen x ends up near the middle of the scroll view. For
        // example, x = 700 and width = 1000 scroll by 200.
        mScrollView.scrollBy(positions[0] - width / 2, 0);
    }

    @NonNull
    public HorizontalScrollView getScrollView() {
        return mScrollView;
    }

    /**
     * Informa uma {@link HorizontalScrollView} que esta poderá ter a sua rolagem sincronizada com a
     * da View atual. A sincronização é automática quando se rola a view atual. Ele sincronizará a
     * rolagem da segunda view com a primeira.
     *
     * @param scrollView A view que terá a sua rolagem sincronizada.
     */
    public void syncVehicleScrollWithOtherScrollView(@Nullable final HorizontalScrollView scrollView) {
        mScrollToSyncTarget = scrollView;
    }

    /**
     * The flag is stored as well, so spare views created later know whether to take clicks.
     */
    private void setTiresClickable(final boolean clickable) {
        this.mTiresClickable = clickable;
        for (int i = 0; i < mArrayTirePosition2TireView.size(); i++) {
            mArrayTirePosition2TireView.valueAt(i).setOnTireClickListener(clickable ? this : null);
        }
    }

    private void onDrawTire(final AbstractTireView tireView, final Pneu pneu) {
        if (mDrawTireListener != null) {
            mDrawTireListener.onDrawTire(tireView, pneu);
        }
    }

    private void onClickTire(AbstractTireView tireView) {
        if (mOnTireClickListener != null) {
            mOnTireClickListener.onTireClicked(tireView);
        }
    }

    private void inflateRightVehicle() throws VeiculoLayoutInflationException {
        ProLogger.d(TAG, "inflateRightTruck()");
        // Infla o diagrama correto do veículo
        final LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        final ViewDataBinding diagramaBiding = DataBindingUtil.inflate(layoutInflater
                , DiagramLayoutProvider.from(mVeiculo.diagrama), mLayoutDiagrama, false);
        mLayoutVehicleDiagram = (ViewGroup) diagramaBiding.getRoot();
        if (mLayoutVehicleDiagram == null) {
            throw new VeiculoLayoutInflationException();
        }
        // Coloca o diagrama no layout.
        addDiagramaVeiculoToLayout(mLayoutVehicleDiagram);
        // A newly inflated diagram always starts on the LEFT side.
        mVehicleViewRotationSideEnum = VehicleViewRotationSideEnum.LEFT;
    }

    private void addDiagramaVeiculoToLayout(final View diagramaVeiculo) {
        // At most one diagram is kept inside mLayoutDiagrama at a time.
        mLayoutDiagrama.removeAllViews();
        mLayoutDiagrama.addView(diagramaVeiculo);
    }

    /**
     * Faz a busca das {@link AbstractTireView} que estão contidos na view correta do veículo.
     */
    private void findTireViews() {
        ProLogger.d(TAG, "findTireViews()");
        // Percorre recursivamente o diagrama do veículo para montar o mapa de
        // posição->AbstractTireView. Os pneus precisam estar dentro de algum ViewGroup do diagrama.
        findRecursively(mLayoutVehicleDiagram);

        ProLogger.d(TAG, "Quantidade de views dos pneus recuperadas: "
                + mArrayTirePosition2TireView.size());
    }

    /**
     * Searches depth first. A view that is an AbstractTireView is registered and its children are
     * not searched. A tire view placed directly on the root diagram view is not found, because
     * only the children of the root are checked.
     */
    private void findRecursively(@NonNull final ViewGroup viewGroup) {
        final int childCount = viewGroup.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View childAt = viewGroup.getChildAt(i);
            if (childAt instanceof AbstractTireView) {
                final AbstractTireView tireView = (AbstractTireView) childAt;
                mArrayTirePosition2TireView.put(tireView.getTirePosition(), tireView);
            } else if (childAt instanceof ViewGroup) {
                findRecursively((ViewGroup) childAt);
            }
        }
    }

    private void createSpareTireViews() {
        final List<Pneu> estepes = mVeiculo.getEstepes();
        if (estepes.isEmpty()) {
            hideSpareTiresInformation();
            return;
        }
        showSpareTiresInformation();
        final Context context = getContext();
        // Spares are created in ascending posicaoAtual order, so they are added to the spare strip
        // in that order. Each one also receives the map size at the time it is created.
        Stream.of(estepes).sorted((pneu, pneu2) -> Integer.compare(pneu.posicaoAtual,
                pneu2.posicaoAtual))
                .forEach(estepe -> {
                    final SpareTireView spareTireView = new SpareTireView(context,
                            estepe.posicaoAtual, mArrayTirePosition2TireView.size());
                    VehicleView.this.mArrayTirePosition2TireView.put(estepe.posicaoAtual,
                            spareTireView);
                    VehicleView.this.mSpareTiresView.addSpareTire(spareTireView);
                });
    }

    /**
     * Faz o bind do {@link Pneu} com a {@link AbstractTireView}. O objetivo é deixar essa view
     * responsável por apresentar o pneu.
     */
    private void bindTiresToViews() {
        // Null entries in the list are skipped. A tire whose posicaoAtual matches no diagram or
        // spare view ends the whole bind with a NullPointerException.
        final List<Pneu> tires = mVeiculo.pneus;
        for (Pneu tire : tires) {
            if (tire != null) {
                final AbstractTireView tireView = mArrayTirePosition2TireView.get(tire.posicaoAtual);
                if (tireView == null) {
                    throw new NullPointerException("Nenhuma view encontrada com a posição: "
                            + tire.posicaoAtual);
                }
                tireView.bindTire(tire);
                tireView.configure();
            }
        }
    }

    /**
     * The draw listener is called for every position, including empty ones, which pass a null
     * tire.
     */
    private void drawTires() {
        for (int i = 0; i < mArrayTirePosition2TireView.size(); i++) {
            onDrawTire(mArrayTirePosition2TireView.valueAt(i),
                    mArrayTirePosition2TireView.valueAt(i).getBindedTire());
        }
    }

    @Nullable
    private SpareTireView getLastSpareTireView() {
        AbstractTireView tireView = null;
        for (int i = 0; i < mArrayTirePosition2TireView.size(); i++) {
            final AbstractTireView spareTireView = mArrayTirePosition2TireView.valueAt(i);
            // Pegamos a view de estepe com a maior posição.
            if (spareTireView != null
                    && spareTireView.isSpareTire()
                    && (tireView == null || spareTireView.getTirePosition() > tireView.getTirePosition())) {
                tireView = spareTireView;
            }
        }
        return (SpareTireView) tireView;
    }

    /**
     * Reseta o estado de todas as views da visualização.
     */
    private void reset() {
        // Remove a view do diagrama do veículo.
        if (mLayoutVehicleDiagram != null) {
            removeView(mLayoutVehicleDiagram);
            mLayoutVehicleDiagram = null;
        }
        mSpareTiresView.removeAllTires();
        mArrayTirePosition2TireView.clear();
    }

    private void rotateTextViewsTires() {
        for (int i = 0; i < mArrayTirePosition2TireView.size(); i++) {
            final AbstractTireView view = mArrayTirePosition2TireView.valueAt(i);
            if (!view.isSpareTire()) {
                view.rotateTextInfoTire();
                view.rotateSelectInfo();
            }
        }
    }

    private void startAnimation() {
        final int angleInclinationTireDiretional =
                getResources().getInteger(R.integer.angulo_inclinacao_pneu_eixo_dianteiro);

        final Collection<Animator> animatableViews = new ArrayList<>();
        for (int i = 0; i < mArrayTirePosition2TireView.size(); i++) {
            final AbstractTireView abstractTireView = mArrayTirePosition2TireView.valueAt(i);

            // Only tires on steering axles get the swing animation.
            if (isDirecional(abstractTireView)) {
                animatableViews.add(getObjectAnimatorPneuDianteiro(abstractTireView,
                        angleInclinationTireDiretional));
            }
        }
        if (!animatableViews.isEmpty()) {
            final AnimatorSet animatorSet = new AnimatorSet();
            // All swings start together 500 ms after the diagram is shown. Each swing lasts 1000
            // ms.
            animatorSet.setDuration(1000);
            animatorSet.setStartDelay(500);
            animatorSet.playTogether(animatableViews);
            animatorSet.start();
        }
    }

    /**
     * A null view counts as not directional.
     */
    private boolean isDirecional(final AbstractTireView tireView) {
        if (tireView == null) {
            return false;
        }
        for (EixoVeiculo eixo : mVeiculo.getEixosDiagrama()) {
            final int posicaoPneu = MathUtils.getNthDigit(tireView.getTirePosition(), 1);
            if (eixo.direcional && eixo.posicao == posicaoPneu) {
                return true;
            }
        }
        return false;
    }

    private ObjectAnimator getObjectAnimatorPneuDianteiro(AbstractTireView pneuDianteiroEsquerdo
            , float angleInclination) {

        // Swings from +angle to -angle, then plays once in reverse. An angle of 15 goes 15, then
        // -15, then back to 15, and ends at +angle.
        final ObjectAnimator pneuDianteiroEsquerdoAnimator = ObjectAnimator.ofFloat(pneuDianteiroEsquerdo,
                "rotation",
                angleInclination, angleInclination - (angleInclination * 2));
        pneuDianteiroEsquerdoAnimator.setRepeatCount(1);
        pneuDianteiroEsquerdoAnimator.setRepeatMode(ValueAnimator.REVERSE);
        return pneuDianteiroEsquerdoAnimator;
    }

    /**
     * Listener chamado no momento onde o {@link Pneu} é desenhado em sua respectiva view.
     * A view do veículo só se preocupa em criar e colocar a view dos pneus; o que fazer com cada
     * pneu fica a cargo de quem usa a view.
     */
    public interface OnDrawTireListener {
        /**
         * Acionado no momento que o pneu é desenhado na tela.
         *
         * @param tireView Referência a view do pneu que foi desenhado.
         * @param t        Referência ao modelo do pneu, pode estar nulo caso a view não tenha sido bindada.
         */
        void onDrawTire(final AbstractTireView tireView, final Pneu t);
    }
}
