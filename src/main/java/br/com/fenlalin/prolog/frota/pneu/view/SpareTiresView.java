package br.com.fenlalin.prolog.frota.pneu.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.frota.pneu.model.Pneu;

import java.util.List;

/**
 * SpareTiresView é um componente que contém os pneus estepe.
 */
public class SpareTiresView extends LinearLayout implements View.OnClickListener {
    // ViewGroup com os pneus estepes.
    private ViewGroup mLayoutSpareTires;
    // Botão para adicionar um novo estepe.
    private ImageButton mImgBtnAddSpareTire;
    // Label com o nome "Estepe" para o grupo de pneus estepe.
    private TextView mTxtEstepe;
    // Listener padrão para comunicar clicks ao componente utilizador.
    private Listener mListener;

    public SpareTiresView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * Inicializa o componente.
     *
     * @param context O contexto no qual esse componente será inflado.
     */
    private void init(final Context context) {
        setOrientation(LinearLayout.HORIZONTAL);
        final View spareTiresContainerView = inflate(context, R.layout.spare_tires_view, this);
        mLayoutSpareTires = spareTiresContainerView.findViewById(R.id.layout_spareTires);
        mImgBtnAddSpareTire = spareTiresContainerView.findViewById(R.id.imgBtn_addSpareTire);
        mTxtEstepe = spareTiresContainerView.findViewById(R.id.txt_labelEstepe);
        mImgBtnAddSpareTire.setOnClickListener(this);
        // Shows the add button in the layout preview so it appears in the editor.
        if (isInEditMode()) {
            showAddSpareTireButton();
        }
    }

    @Override
    public void onClick(View v) {
        if (mListener != null) {
            mListener.onClickAddSpareTire();
        }
    }

    /**
     * Cria views para os pneus estepe presentes no veículo.
     *
     * @param spareTires          Os pneus estepe presentes no veículo.
     * @param onTireBindListener  O listener para saber quando o pneu for preenchido.
     */
    public void createViewsForSpareTires(
            @NonNull final List<Pneu> spareTires,
            @NonNull final AbstractTireView.OnTireBindListener onTireBindListener) {
        // Appends to the tires already present; call removeAllTires first to avoid duplicates.
        final Context context = getContext();

        for (int i = 0; i < spareTires.size(); i++) {
            final Pneu pneu = spareTires.get(i);
            final SpareTireView spareTireView = new SpareTireView(context, pneu.posicaoAtual, -1);
            spareTireView.setOnTireBindListener(onTireBindListener);
            // configure must run before bindTire, as the TireView contract requires.
            spareTireView.configure();
            // Preenche os dados do pneu.
            spareTireView.bindTire(pneu);
            addSpareTire(spareTireView);
        }
    }

    public void setListener(@NonNull final Listener listener) {
        mListener = listener;
    }

    public void showAddSpareTireButton() {
        mImgBtnAddSpareTire.setVisibility(VISIBLE);
    }

    public void hideAddSpareTireButton() {
        mImgBtnAddSpareTire.setVisibility(GONE);
    }

    public void addSpareTire(@NonNull final SpareTireView spareTireView) {
        mLayoutSpareTires.addView(spareTireView);
    }

    public void hideSpareTiresView() {
        setVisibility(GONE);
    }

    public void showSpareTiresView() {
        setVisibility(VISIBLE);
    }

    public void removeAllTires() {
        mLayoutSpareTires.removeAllViews();
    }

    /**
     * Package-private, so only classes in this package can implement it.
     */
    interface Listener {
        /**
         * Chamada sempre que o usuário clica no botão para add pneus estepe.
         */
        void onClickAddSpareTire();
    }
}
