/*
 * Shows the MapaTracking rows of a single day taken from the fragment arguments. onCreate unwraps
 * the MapaTrackingHolder stored under EXTRA_ITEM_HOLDER_MAPA_TRACKING. onCreateView then builds a
 * vertical list with dividers and attaches MapaTrackingDiaAdapter only if that holder was found. A
 * missing argument is logged and shown as a toast, and the list is left without an adapter.
 */
package br.com.fenlalin.prolog.entrega.verificacao_dados.estratificado;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.base.BaseFragment;
import br.com.fenlalin.prolog.commons.exceptions.ErrorMessageFactory;
import br.com.fenlalin.prolog.commons.exceptions.MissingBundleExtraException;
import br.com.fenlalin.prolog.commons.ui.recycler.SimpleDividerItemDecoration;
import br.com.fenlalin.prolog.entrega.verificacao_dados.model.MapaTrackingHolder;

import org.parceler.Parcels;

/**
 * Fragment que exibe as informações acerca do dia de tracking/mapa de uma unidade.
 */
public class MapaTrackingDiaFragment extends BaseFragment {

    private static final String TAG = "MapaTrackingDiaFragment";

    // Tags usadas ao enviar argumentos para este Fragment.
    public static final String EXTRA_ITEM_HOLDER_MAPA_TRACKING = "EXTRA_ITEM_HOLDER_MAPA_TRACKING";

    /**
     * Stays null when the argument is missing; onCreateView then skips the adapter.
     */
    @Nullable
    private MapaTrackingHolder mMapaTrackingHolder;

    /**
     * Construtor do Fragment MapaTrackingDia.
     */
    public MapaTrackingDiaFragment() {
        // A retained instance keeps its holder through configuration changes, and onCreate is not
        // repeated then, so the arguments are read once.
        setRetainInstance(true);
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        recoveryHolderMapaTrackingDia();
    }

    /**
     * Must run before onCreateView, because that method only reads the field this sets.
     */
    private void recoveryHolderMapaTrackingDia() {
        final Bundle bundle = getArguments();
        if (bundle != null && bundle.containsKey(EXTRA_ITEM_HOLDER_MAPA_TRACKING)) {
            mMapaTrackingHolder = Parcels.unwrap(bundle.getParcelable(EXTRA_ITEM_HOLDER_MAPA_TRACKING));
        } else {
            // The error is reported but not thrown, so the fragment still shows, with an empty
            // list.
            final MissingBundleExtraException e = new MissingBundleExtraException();
            Log.e(TAG, "Erro ao recuperar HolderMapaTracking do Bundle", e);
            toast(ErrorMessageFactory.create(getContext(), e));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Infla o layout para este fragment
        final View view = inflater.inflate(R.layout.fragment_mapa_tracking_dia, container, false);

        final RecyclerView vMapaTrackingDia = view.findViewById(R.id.recycler_mapaTrackingDia);
        vMapaTrackingDia.setLayoutManager(new LinearLayoutManager(getContext()));
        vMapaTrackingDia.setItemAnimator(new DefaultItemAnimator());
        vMapaTrackingDia.addItemDecoration(new SimpleDividerItemDecoration(getContext()));

        // Without a holder no adapter is set and nothing shows; a holder with null mapas still
        // gets an adapter with zero items.
        if (mMapaTrackingHolder != null) {
            final MapaTrackingDiaAdapter mapaTrackingDiaAdapter = new MapaTrackingDiaAdapter(mMapaTrackingHolder.mapas);
            vMapaTrackingDia.setAdapter(mapaTrackingDiaAdapter);
        }

        return view;
    }
}
