/*
 * Hosts a photo-syncing screen whose content fragment and toolbar title come from a ViewTypeEnum
 * extra. That extra is set by one of the companion's three intent builders. The fragment is added
 * only on first creation. The sync-all button does not call the fragment. Instead, it posts a
 * BtnSyncAllClickedEvent on ProLogBus for whatever listens. Back and Up both finish the screen
 * with the same slide animation.
 */
package br.com.fenlalin.prolog.commons.ui.photosyncing

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil

import br.com.fenlalin.prolog.R
import br.com.fenlalin.prolog.commons.ProLogBus
import br.com.fenlalin.prolog.commons.base.BaseActivity
import br.com.fenlalin.prolog.commons.util.AnimationUtils
import br.com.fenlalin.prolog.databinding.ActivityPhotosSyncingBinding

class PhotosSyncingActivity : BaseActivity() {
    private lateinit var binding: ActivityPhotosSyncingBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_photos_syncing)
        setUpToolbar(binding.toolbar)
        showHomeAsUpEnable()

        // Title and fragment are set only when there is no saved state, which avoids adding the
        // fragment again after recreation.
        if (savedInstanceState == null) {
            intent.extras?.let {
                // An intent without the extra leaves the container empty and the title unset.
                if (it.containsKey(EXTRA_VIEW_TYPE)) {
                    // The enum travels as a Serializable extra, so it is read untyped and cast
                    // back.
                    val vte: ViewTypeEnum = it[EXTRA_VIEW_TYPE] as ViewTypeEnum
                    setToolbarTitle(applicationContext.getString(vte.titleStringRes))
                    addFragment(vte.fragment, R.id.fragContainer)
                }
            }
        }

        setupBtnSyncAllClicked()
    }

    override fun onSupportNavigateUp(): Boolean {
        closeWithAnimation()
        return true
    }

    override fun onBackPressed() {
        closeWithAnimation()
    }

    private fun setupBtnSyncAllClicked() {
        // Each tap posts a new event instance to the bus. The screen itself keeps no sync state.
        binding.btnSync.setOnClickListener {
            ProLogBus.sendEvent(PhotosSyncingEvents.BtnSyncAllClickedEvent())
        }
    }

    private fun closeWithAnimation() {
        // finish comes first, and the slide transition is applied right after it.
        finish()
        AnimationUtils.closeScreenWithSlide(this)
    }

    companion object {
        private const val EXTRA_VIEW_TYPE = "extra::view_type"

        /**
         * All three builders differ only in the ViewTypeEnum they put under EXTRA_VIEW_TYPE.
         */
        fun createIntentChecklist(currentActivity: Activity): Intent {
            return Intent(currentActivity, PhotosSyncingActivity::class.java).apply {
                putExtra(EXTRA_VIEW_TYPE, ViewTypeEnum.VIEW_TYPE_CHECKLIST)
            }
        }

        fun createIntentTireRegister(currentActivity: Activity): Intent {
            return Intent(currentActivity, PhotosSyncingActivity::class.java).apply {
                putExtra(EXTRA_VIEW_TYPE, ViewTypeEnum.VIEW_TYPE_TIRE_REGISTER)
            }
        }

        fun createIntentDisposeReason(currentActivity: Activity): Intent {
            return Intent(currentActivity, PhotosSyncingActivity::class.java).apply {
                putExtra(EXTRA_VIEW_TYPE, ViewTypeEnum.VIEW_TYPE_DISPOSE_REASON)
            }
        }
    }
}
