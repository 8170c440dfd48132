/*
 * Builds the home screen from a list of HomeComponent views and checks the stored token in the
 * background once the activity exists. onCreate parses the user's Visao from preferences.
 * onCreateView creates the components for that Visao, initializes each one and adds its view to
 * the layout. A successful token check then notifies every component. Taps on a component come
 * back here and are forwarded to that component's own navigation.
 */
package br.com.fenlalin.prolog.home;

import android.app.Application;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import br.com.fenlalin.prolog.Injection;
import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.app.ProLogApplication;
import br.com.fenlalin.prolog.commons.base.BaseFragment;
import br.com.fenlalin.prolog.commons.colaborador.AutenticacaoRepositorio;
import br.com.fenlalin.prolog.commons.exceptions.ErrorMessageFactory;
import br.com.fenlalin.prolog.commons.exceptions.http.UnathorizedException;
import br.com.fenlalin.prolog.commons.gson.GsonUtils;
import br.com.fenlalin.prolog.commons.log.ProLogger;
import br.com.fenlalin.prolog.commons.permissao.prolog.Visao;
import br.com.fenlalin.prolog.commons.task.BaseTask;
import br.com.fenlalin.prolog.commons.task.EmptyResult;
import br.com.fenlalin.prolog.commons.util.ProLogPrefs;

import java.util.List;

public class HomeFragment extends BaseFragment implements HomeComponentClickListener {

    private static final String TAG = "HomeFragment";

    private final AutenticacaoRepositorio mRepositorio = Injection.provideAutenticacaoRepositorio();

    private List<HomeComponent> mComponents;

    private ViewGroup mLayoutHome;

    private Visao mVisao;

    public HomeFragment() {
        // The instance is kept across configuration changes, so onCreate does not run again on
        // rotation and mVisao is kept. onCreateView still runs and rebuilds the component list.
        setRetainInstance(true);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Como utilizamos o setRetainInstance() o fragment não é recriado caso haja mudança na
        // orientação, portanto não verificamos se o savedInstanceState != null
        mVisao = GsonUtils.getGson().fromJson(ProLogPrefs.getVisaoJson(), Visao.class);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final View v = inflater.inflate(R.layout.fragment_home, container, false);
        mLayoutHome = (ViewGroup) v.findViewById(R.id.layout_homeComponents);
        // The components receive the layout's context and this fragment as their click listener;
        // mVisao must already be set by onCreate.
        mComponents = HomeComponentsCreator.create(mVisao, mLayoutHome.getContext(), this);
        initializeComponents();
        return v;
    }

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Ensure token is valid on startup
        startTask("check_token", new CheckTokenTask(), false);
    }

    @Override
    public void onClickComponent(final HomeComponent homeComponent) {
        homeComponent.navigateToComponentScreen(getActivity());
    }

    private void initializeComponents() {
        // Each component is initialized before its view is requested. Views are added in list
        // order, so list order is screen order.
        for (HomeComponent component : mComponents) {
            component.initialize();
            mLayoutHome.addView(component.provideView());
        }
    }

    private void onTokenValidated() {
        for (HomeComponent component : mComponents) {
            component.onTokenValidated();
        }
    }

    /**
     * Token check: onExecute calls ensureTokenIsValid with the application context and the stored
     * token. A normal return leads updateView to notify every component.
     */
    private class CheckTokenTask extends BaseTask<EmptyResult> {

        @Override
        public EmptyResult onExecute() throws Exception {
            final Application context = ProLogApplication.getContext();
            final String token = ProLogPrefs.getToken();
            mRepositorio.ensureTokenIsValid(context, token);
            return EmptyResult.INSTANCE;
        }

        @Override
        public void updateView(final EmptyResult v) {
            onTokenValidated();
        }

        @Override
        public void onError(final Exception e) {
            // Only an unauthorized error is shown to the user as a toast; every error, that one
            // included, is logged.
            if (e != null && e instanceof UnathorizedException) {
                toast(ErrorMessageFactory.create(getContext(), e));
            }
            ProLogger.e(TAG, "Erro ao verificar se o token é válido", e);
        }
    }
}
