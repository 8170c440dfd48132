/*
 * Loads the interval types that apply to the employee's unit and role and hands them to
 * TipoIntervaloView, then reacts to its clicks by opening the marking screen for the chosen type
 * or the list of the employee's markings. The employee is unwrapped from the arguments in
 * onCreate, and the list is fetched in onActivityCreated by a task whose result goes through
 * onTiposIntervaloResult into both the cached field and the view. Because the instance is
 * retained, the cached list outlives a configuration change and is shown again without a new
 * fetch.
 */
package br.com.fenlalin.prolog.gente.intervalo.selecao_tipo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import br.com.fenlalin.prolog.Injection;
import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.base.BaseFragment;
import br.com.fenlalin.prolog.commons.colaborador.Colaborador;
import br.com.fenlalin.prolog.commons.exceptions.ErrorMessageFactory;
import br.com.fenlalin.prolog.commons.exceptions.MissingBundleExtraException;
import br.com.fenlalin.prolog.commons.log.ProLogger;
import br.com.fenlalin.prolog.commons.task.BaseTask;
import br.com.fenlalin.prolog.commons.util.AnimationUtils;
import br.com.fenlalin.prolog.floating.ProLogFloatingViewManager;
import br.com.fenlalin.prolog.gente.intervalo.listagem.ListagemMarcacoesActivity;
import br.com.fenlalin.prolog.gente.intervalo.marcacao.MarcacaoIntervaloActivity;
import br.com.fenlalin.prolog.gente.intervalo.model.TipoMarcacao;

import java.util.List;

import org.parceler.Parcels;

public class SelecaoTipoIntervaloFragment extends BaseFragment implements OnTipoIntervaloListener {

    public static final String EXTRA_COLABORADOR = "extra::colaborador";

    private static final String TAG = "SelecaoTipoIntervaloFragment";

    private TipoIntervaloView mTipoIntervaloView;

    private List<TipoMarcacao> mTiposIntervalo;

    private Colaborador mColaborador;

    /**
     * Retaining the instance keeps mTiposIntervalo and mColaborador across rotation, while
     * onCreateView still runs again and builds a new TipoIntervaloView.
     */
    public SelecaoTipoIntervaloFragment() {
        setRetainInstance(true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        recoveryColaborador();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_selecao_tipo_intervalo, container, false);
        mTipoIntervaloView = (TipoIntervaloView) view.findViewById(R.id.tipoIntervaloView);
        mTipoIntervaloView.setListener(this);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // A null list means nothing has been loaded yet; otherwise the retained list is pushed
        // into the freshly created view.
        if (mTiposIntervalo == null) {
            task();
        } else {
            onTiposIntervaloResult(mTiposIntervalo);
        }
    }

    @Override
    public void onClickTipoIntervalo(TipoMarcacao tipoIntervalo) {
        final Activity activity = getActivity();
        if (activity != null) {
            ProLogFloatingViewManager.removeFloatingView(activity);
            final Intent intent = MarcacaoIntervaloActivity.createIntent(activity, tipoIntervalo, mColaborador);
            activity.startActivity(intent);
            AnimationUtils.openScreenWithSlide(activity);
        }
    }

    @Override
    public void onClickMarcacoes() {
        final Activity activity = getActivity();
        final Intent intent = ListagemMarcacoesActivity.createIntent(activity, null, mColaborador);
        activity.startActivity(intent);
        AnimationUtils.openScreenWithSlide(activity);
    }

    private void task() {
        startTask("busca_tiposIntervalo", new GetTiposIntervalos(), R.id.progress);
    }

    private class GetTiposIntervalos extends BaseTask<List<TipoMarcacao>> {

        @Override
        public List<TipoMarcacao> onExecute() throws Exception {
            // Filters by the unit code and role code taken from mColaborador, so it depends on
            // recoveryColaborador having set it in onCreate.
            return Injection.provideIntervaloRepositorio()
                    .getTiposMarcacoesByUnidadeCargo(mColaborador.unidade.codigo, mColaborador.funcao.codigo);
        }

        @Override
        public void updateView(List<TipoMarcacao> response) {
            onTiposIntervaloResult(response);
        }

        @Override
        public void onError(Exception exception) {
            // Failures are logged with their cause and shown to the user as a message built from
            // the exception; the view is not updated, so it keeps whatever it showed before.
            ProLogger.e(TAG, "erro ao buscar os tipos de intervalos do BD!", exception);
            toast(ErrorMessageFactory.create(getContext(), exception));
        }
    }

    private void onTiposIntervaloResult(List<TipoMarcacao> tiposIntervalo) {
        // Caching here is what lets onActivityCreated skip the fetch after a configuration change.
        mTiposIntervalo = tiposIntervalo;
        mTipoIntervaloView.show(tiposIntervalo);
    }

    private void recoveryColaborador() {
        final Bundle bundle = getArguments();
        if (bundle != null && bundle.containsKey(EXTRA_COLABORADOR)) {
            mColaborador = Parcels.unwrap(bundle.getParcelable(EXTRA_COLABORADOR));
        } else {
            final MissingBundleExtraException e = new MissingBundleExtraException();
            toast(ErrorMessageFactory.create(getContext(), e));
            ProLogger.e(TAG, "Erro ao recuperar colaborador do bundle", e);
        }
    }
}
