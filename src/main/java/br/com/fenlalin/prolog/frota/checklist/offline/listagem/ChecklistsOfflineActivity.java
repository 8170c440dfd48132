/*
 * Hosts the offline checklists fragment in a single container, with an up arrow and a slide-out
 * exit.
 */
package br.com.fenlalin.prolog.frota.checklist.offline.listagem;

import android.os.Bundle;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.base.BaseActivity;
import br.com.fenlalin.prolog.commons.util.AnimationUtils;

public final class ChecklistsOfflineActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_checklists_offline);

		setUpToolbar();
		showHomeAsUpEnable();

		// Adds the fragment only on first creation; after recreation the fragment manager restores
		// the existing one, and adding again would stack a duplicate.
		if (savedInstanceState == null) {
			addFragment(new ChecklistsOfflineFragment(), R.id.fragContainer);
		}
	}

	@Override
	public boolean onSupportNavigateUp() {
		close();
		return true;
	}

	@Override
	public void onBackPressed() {
		close();
	}

	/**
	 * Up and back both end here, with the slide animation applied after finish.
	 */
	private void close() {
		finish();
		AnimationUtils.closeScreenWithSlide(this);
	}
}
