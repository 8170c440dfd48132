/*
 * Hosts the vehicle list screen: it inflates its view binding, sets up a toolbar with an up arrow,
 * and places a VehicleListFragment in the fragment container. The toolbar's up action and the back
 * button both go through closeActivity, which finishes the activity and plays a slide-out
 * animation.
 */
package br.com.fenlalin.prolog.frota.veiculo.listagem

import android.app.Activity
import android.os.Bundle
import br.com.fenlalin.prolog.R
import br.com.fenlalin.prolog.commons.base.BaseActivity
import br.com.fenlalin.prolog.commons.util.AnimationUtils
import br.com.fenlalin.prolog.databinding.ActivityVehicleListBinding

class VehicleListActivity : BaseActivity() {

    private lateinit var binding: ActivityVehicleListBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVehicleListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setUpToolbar()
        showHomeAsUpEnable()

        // Adds the fragment only on a fresh start; after recreation the fragment manager restores
        // the existing one, so adding it again would stack a duplicate.
        if (savedInstanceState == null) {
            val vehicleListFragment = VehicleListFragment()
            addFragment(vehicleListFragment, R.id.fragContainer)
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        closeActivity()
        return true
    }

    override fun onBackPressed() {
        closeActivity()
    }

    private fun closeActivity() {
        finish()
        AnimationUtils.closeScreenWithSlide(this)
    }
}
