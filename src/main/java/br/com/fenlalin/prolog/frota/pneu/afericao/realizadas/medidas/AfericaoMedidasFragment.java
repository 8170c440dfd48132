/*
 * Shows the tire measurements of a loaded aferição twice, as a list and as a vehicle drawing, and
 * keeps the two selected together. Nothing is displayed until onAfericaoCompletaReceived arrives
 * on the bus, which the fragment listens to from onCreate until onDestroy. onCreateView only binds
 * views and listeners. A tap on a drawn tire or on a list row leads to selectTireView and
 * selectAdapterPosition. The index of a tire in veiculo.pneus is used both as the list position
 * and as the way to find its tire view.
 */
package br.com.fenlalin.prolog.frota.pneu.afericao.realizadas.medidas;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.app.ProLogApplication;
import br.com.fenlalin.prolog.commons.ProLogBus;
import br.com.fenlalin.prolog.commons.base.BaseFragment;
import br.com.fenlalin.prolog.commons.events.AfericaoEvents;
import br.com.fenlalin.prolog.commons.listeners.OnItemClickListener;
import br.com.fenlalin.prolog.commons.log.ProLogger;
import br.com.fenlalin.prolog.frota.pneu.afericao.model.AfericaoPlaca;
import br.com.fenlalin.prolog.frota.pneu.model.Pneu;
import br.com.fenlalin.prolog.frota.pneu.view.AbstractTireView;
import br.com.fenlalin.prolog.frota.pneu.view.VehicleView;
import br.com.fenlalin.prolog.frota.pneu.view.exceptions.VeiculoLayoutInflationException;

import org.greenrobot.eventbus.Subscribe;

/**
 * Fragment que mostra as medidas dos pneus de uma aferição, junto com o desenho do veículo.
 */
public final class AfericaoMedidasFragment extends BaseFragment implements VehicleView.OnDrawTireListener,
        AbstractTireView.OnTireClickListener, OnItemClickListener {

    private static final String TAG = "AfericaoMedidasFragment";

    /**
     * Stays null until the event arrives, and both click paths read its tire list.
     */
    private AfericaoPlaca mAfericaoPlaca;

    private ViewGroup mLayoutContent;
    private ViewGroup mLayoutHeader;
    private RecyclerView mRecyclerValoresPneuAfericao;
    private VehicleView mVehicleView;

    /**
     * Stays null until the event arrives, so onTireClicked ignores taps made before the data is
     * loaded.
     */
    private AfericaoMedidasAdapter mAdapter;

    // View do pneu que está selecionado(destacado) na tela para o usuário.
    private AbstractTireView mSelectedTire;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The subscription lives from onCreate to onDestroy, so every event-driven view change
        // happens within that span.
        ProLogBus.register(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_afericao_medidas, container, false);
        mLayoutContent = v.findViewById(R.id.layout_content);
        mLayoutHeader = v.findViewById(R.id.layout_header);
        mRecyclerValoresPneuAfericao = v.findViewById(R.id.recycler_medidasAfericao);
        mVehicleView = v.findViewById(R.id.vehicleView);

        // Both listeners must be set before showVehicle, so each tire is tinted and labelled as it
        // is drawn.
        setupVehicleView();
        setupRecyclerView();
        return v;
    }


    @Override
    public void onDestroy() {
        ProLogBus.unregister(this);
        super.onDestroy();
    }

    @Override
    public void onDrawTire(final AbstractTireView tireView, final Pneu tire) {
        // A null tire is a vehicle position with no tire mounted, so it only gets the "not
        // present" label in white and no tint.
        if (tire != null) {
            tintTireBackground(tireView, tire);
            tireView.setTireInfoText(tire.getCodigoCliente());
            tireView.showTireInfoText();
        } else {
            tireView.setTireInfoTextColor(R.color.white);
            tireView.setTireInfoText(getString(R.string.text_pneu_nao_presente));
        }
    }

    @Override
    public void onTireClicked(@NonNull final AbstractTireView tireView) {
        final Pneu bindedTire = tireView.getBindedTire();
        if (bindedTire != null && mAdapter != null) {
            // The tire's index in the vehicle list is the same as its row in the adapter, because
            // the adapter was built from that same list.
            int position = mAfericaoPlaca.veiculo.pneus.indexOf(bindedTire);

            selectTireView(tireView);
            selectAdapterPosition(position);
        }
    }

    @Override
    public void onItemClick(View v, int position) {
        Pneu pneu = mAfericaoPlaca.veiculo.pneus.get(position);

        // Goes the other way from onTireClicked, finding the tire view through the row's tire.
        selectTireView(mVehicleView.getTireViewForTire(pneu));
        selectAdapterPosition(position);
    }

    /**
     * Evento que chega no fragment quando a aferição é carregada. Responsável por mostrar a lista com
     * os valores lidos no pneu.
     */
    @Subscribe
    public void onAfericaoCompletaReceived(final AfericaoEvents.AfericaoCompletaReceived event) {
        if (event == null || event.afericao == null) {
            return;
        }
        ProLogger.d(TAG, "Aferição recebida");
        // Temos uma aferição, vamos mostrar a lista de medidas.
        mAfericaoPlaca = (AfericaoPlaca) event.afericao;

        addRecyclerHeader();
        mAdapter = new AfericaoMedidasAdapter(ProLogApplication.getContext(),
                mAfericaoPlaca.getTipoAfericao(), mAfericaoPlaca.veiculo.pneus,
                event.restricao);
        mAdapter.setOnItemClickListener(this);

        mRecyclerValoresPneuAfericao.setAdapter(mAdapter);

        try {
            mVehicleView.showVehicle(mAfericaoPlaca.veiculo);
            mVehicleView.setVisibility(View.VISIBLE);
        } catch (VeiculoLayoutInflationException e) {
            // TODO tratar esse erro.
            ProLogger.e(TAG, "Erro ao pintar Veículo", e);
        }

        // Runs even when the vehicle drawing failed, so the list of measurements can still be
        // used.
        mLayoutContent.setVisibility(View.VISIBLE);
    }

    private void selectTireView(@NonNull final AbstractTireView tireView) {
        // Before anything else, the previous highlight is replaced by its measurement tint.
        if (mSelectedTire != null) {
            // Já tinha um pneu/estepe selecionado.
            tintTireBackground(mSelectedTire, mSelectedTire.getBindedTire());

            // Views are compared by tire position, so tapping the highlighted tire again turns the
            // highlight off. For example, select A then A, and A is restored and nothing is
            // selected. Select A then B, and A is restored while B is highlighted.
            if (mSelectedTire.getTirePosition() == tireView.getTirePosition()) {
                mSelectedTire = null;
                return;
            }
        }
        // Selecionamos o novo pneu e o destacamos.
        mSelectedTire = tireView;
        tireView.setTireBackground(AbstractTireView.Background.AFERINDO);
    }

    /**
     * Rola a lista até a posição informada e a marca como selecionada no adapter.
     */
    private void selectAdapterPosition(final int newSelectedPosition) {
        mRecyclerValoresPneuAfericao.scrollToPosition(newSelectedPosition);
        mAdapter.setSelectedPosition(newSelectedPosition);
    }

    /**
     * Método que pinta a imagem/desenho que representa o pneu de acordo com a restrição do mesmo.
     */
    private void tintTireBackground(@NonNull final AbstractTireView tireView, @NonNull final Pneu tire) {
        // A pressure problem or a tread (sulco) problem is enough on its own to show the problem
        // background.
        if (tire.problemaPressao || tire.problemaSulco) {
            // Algum valor do pneu esta fora do limite.
            tireView.setTireBackground(AbstractTireView.Background.AFERICAO_PROBLEMA);
        } else {
            tireView.setTireBackground(AbstractTireView.Background.AFERICAO_CONCLUIDA);
        }
    }

    private void setupVehicleView() {
        mVehicleView.setOnDrawTireListener(this);
        mVehicleView.setOnClickTireListener(this);
    }

    private void setupRecyclerView() {
        final Context context = mRecyclerValoresPneuAfericao.getContext();
        mRecyclerValoresPneuAfericao.setLayoutManager(new LinearLayoutManager(context));
        mRecyclerValoresPneuAfericao.addItemDecoration(new DividerItemDecoration(
                context, DividerItemDecoration.VERTICAL));
    }

    /**
     * Método responsável por adicionar o header ao topo da lista.
     */
    private void addRecyclerHeader() {
        // The header layout depends on the tipo de aferição and is attached straight into
        // mLayoutHeader, because attachToRoot is true.
        LayoutInflater.from(getContext()).inflate(mAfericaoPlaca.getTipoAfericao().getHeaderLayoutId(),
                mLayoutHeader, true);
        mLayoutHeader.setVisibility(View.VISIBLE);
    }
}
