/*
 * Hosts a report screen. navigate wraps a Reportable with Parceler into the launching Intent, and
 * onCreate unwraps it to set the toolbar title and subtitle, then adds a ReportFragment that
 * receives the same extras bundle as its arguments. Filter choices flow back from that fragment
 * through onFiltroSelected, which refreshes the period and location labels shown by the
 * FiltroView. Leaving through either the toolbar home button or the system back key plays the
 * reverse of the opening slide animation.
 */
package br.com.fenlalin.prolog.commons.relatorios.report;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.base.BaseActivity;
import br.com.fenlalin.prolog.commons.exceptions.ErrorMessageFactory;
import br.com.fenlalin.prolog.commons.exceptions.MissingBundleExtraException;
import br.com.fenlalin.prolog.commons.listeners.FiltroListener;
import br.com.fenlalin.prolog.commons.log.ProLogger;
import br.com.fenlalin.prolog.commons.relatorios.Reportable;
import br.com.fenlalin.prolog.commons.ui.filtro.Filtro;
import br.com.fenlalin.prolog.commons.ui.filtro.FiltroView;

import org.parceler.Parcels;

public class ReportActivity extends BaseActivity implements FiltroListener {

    public static final String TAG = ReportActivity.class.getSimpleName();

    public static final String EXTRA_REPORTABLE = "extra::reportalbe";

    private FiltroView mFiltroView;

    public static void navigate(final Activity activity, final Reportable reportable) {
        final Intent callIntent = new Intent(activity, ReportActivity.class);
        // The Reportable must be a Parceler-annotated type; onCreate and ReportFragment both read
        // the wrapped Parcelable back under this same key.
        callIntent.putExtra(EXTRA_REPORTABLE, Parcels.wrap(reportable));
        activity.startActivity(callIntent);
        // Called right after startActivity so that the slide animation applies to this transition.
        activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_report);
        setUpToolbar();
        showHomeAsUpEnable();

        mFiltroView = findViewById(R.id.filtroView);

        final Bundle bundle = getIntent().getExtras();
        // With no extra the screen shows only an error toast and adds no fragment, so the content
        // area stays empty.
        if (bundle == null || !bundle.containsKey(EXTRA_REPORTABLE)) {
            final MissingBundleExtraException e = new MissingBundleExtraException();
            ProLogger.e(TAG, "Erro ao recuperar objeto reportable do bundle", e);
            toast(ErrorMessageFactory.create(this, e));
        } else {
            final Reportable reportable = Parcels.unwrap(bundle.getParcelable(EXTRA_REPORTABLE));

            if (reportable != null) {
                setTitle(reportable.getTitle());
                if (reportable.getSubtitle() != null) {
                    setToolbarSubtitle(reportable.getSubtitle());
                }
            }

            // On recreation the framework restores the fragment already added, so adding again
            // here would stack a second one on top of it.
            if (savedInstanceState == null) {
                // The whole extras bundle is passed on, so the fragment finds the Reportable under
                // EXTRA_REPORTABLE as well.
                addFragment(ReportFragment.newInstance(bundle), R.id.fragContainer);
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
            return true;
        } else
            //noinspection SimplifiableIfStatement
            return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    public void onFiltroSelected(final Filtro filtro) {
        ProLogger.d(TAG, "onFiltroSelected");
        mFiltroView.showFiltroPeriodo(filtro);
        mFiltroView.showFiltroLocal(filtro);
    }
}
