/*
 * Runs a vehicle registration form, passing the fragment arguments into a view model and showing
 * its lists in dropdown fields. Each user choice is written into viewModel.vehicleInfos, which the
 * view model reads when save is pressed. The view model must be set first, because the observers
 * and listeners read binding.viewModel, mostly with non-null assertions. Choosing a group refills
 * the branch list, choosing a make refills the model list, and choosing a type shows or hides the
 * hubodometer question. The error and async-operation observers switch between the form, the error
 * view and the progress layout.
 */
package br.com.fenlalin.prolog.frota.veiculo.cadastro

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import br.com.fenlalin.prolog.R
import br.com.fenlalin.prolog.commons.base.BaseFragment
import br.com.fenlalin.prolog.commons.colaborador.Regional
import br.com.fenlalin.prolog.commons.colaborador.Unidade
import br.com.fenlalin.prolog.commons.exceptions.GenericException
import br.com.fenlalin.prolog.commons.extension.getLongOrNull
import br.com.fenlalin.prolog.commons.log.ProLogger
import br.com.fenlalin.prolog.commons.ui.viewBindingWithBinder
import br.com.fenlalin.prolog.commons.ui.custom.ErrorView
import br.com.fenlalin.prolog.commons.util.AndroidUtils
import br.com.fenlalin.prolog.commons.veiculo.Modelo
import br.com.fenlalin.prolog.databinding.FragmentVehicleRegisterBinding
import br.com.fenlalin.prolog.frota.veiculo.cadastro.model.VehicleMake
import br.com.fenlalin.prolog.frota.veiculo.listagem.model.VehicleTypeDto

open class VehicleRegisterFragment : BaseFragment(R.layout.fragment_vehicle_register),
    ErrorView.OnButtonRetryClickListener {
    private val tag = "VehicleRegisterFragment"
    /**
     * The delegate builds the binding by binding the view that was already inflated from the
     * layout passed to BaseFragment.
     */
    private val binding: FragmentVehicleRegisterBinding by viewBindingWithBinder { view ->
        FragmentVehicleRegisterBinding.bind(view)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        // This must run before setupObservers and setupViews, which dereference binding.viewModel
        // and would throw if it were still null.
        setupViewModel(this.arguments)
        setupObservers()
        setupViews()
        hideKeyboard(view)
    }

    fun setupViewModel(bundle: Bundle?) {
        // With null arguments both ids are null, and the factory gets them in this order: branch
        // office id first, then group id.
        val colaboradorId: Long? = bundle?.getLongOrNull("extra::branch_office_id")
        val groupId: Long? = bundle?.getLongOrNull("extra::group_id")
        // The provider is scoped to this fragment, so an existing view model is reused and the
        // factory runs only when none exists yet.
        binding.viewModel = ViewModelProvider(
            this, VehicleRegisterViewModelFactory(
                colaboradorId,
                groupId
            )
        ).get(VehicleRegisterViewModel::class.java)
    }

    private fun hideKeyboard(view: View) {
        // Returning false leaves the touch unconsumed, so the content still receives it after the
        // keyboard closes.
        binding.layoutContent.setOnTouchListener { _, _ -> AndroidUtils.closeVirtualKeyboard(context, view); false }
    }

    /**
     * Retry only swaps visibility back to the form and sends no request here.
     */
    override fun onClickButtonRetry(errorView: ErrorView) {
        binding.scrollView.visibility = View.VISIBLE
        binding.errorView.visibility = View.GONE
    }

    private fun setupObservers() {
        setupVehicleGroupObserver()
        setupVehicleBranchOfficeObserver()
        setupVehicleTypeObserver()
        setupVehicleMakeObserver()
        setupVehicleModelObserver()
        setupErrorObservable()
        setupDoingAsyncOperationObservable()
    }

    private fun setupVehicleGroupObserver() {
        binding.viewModel?.getGroupsObservable()?.observe(viewLifecycleOwner) { regionals: List<Regional> ->
            binding.edtVehicleRegisterGroup.items = regionals
            // If no regional's codigo equals initialGroupId, groupFind is null, and that null is
            // still passed to setItemSelected and stored.
            val groupFind = regionals.firstOrNull { regional ->
                regional.codigo == binding.viewModel!!.initialGroupId
            }
            // Preselection happens only when the fragment has arguments; without them the list is
            // filled but nothing is selected.
            if (this.arguments != null) {
                binding.edtVehicleRegisterGroup.setItemSelected(groupFind)
                binding.viewModel!!.vehicleInfos.selectedGroup = groupFind
            }
        }
    }

    private fun setupVehicleBranchOfficeObserver() {
        binding.viewModel?.branchsObservable?.observe(viewLifecycleOwner) { branchs: List<Unidade> ->
            binding.edtVehicleRegisterBranch.items = branchs
            if (this.arguments != null) {
                // As with groups, a missing match stores null as the selected branch office.
                val branchFound = branchs.firstOrNull { branch ->
                    branch.codigo == binding.viewModel!!.initialBranchOfficeId
                }
                binding.edtVehicleRegisterBranch.setItemSelected(branchFound)
                binding.viewModel!!.vehicleInfos.selectedBranchOffice = branchFound
            }
        }
    }

    private fun setupVehicleTypeObserver() {
        binding.viewModel?.getVehicleTypeObservable()?.observe(viewLifecycleOwner) { vehicleTypes: List<VehicleTypeDto> ->
            binding.edtVehicleRegisterType.items = vehicleTypes
        }
    }

    private fun setupVehicleMakeObserver() {
        binding.viewModel?.getVehicleMakeObservable()?.observe(viewLifecycleOwner) { vehicleMakes: List<VehicleMake> ->
            binding.edtVehicleRegisterMake.items = vehicleMakes
        }
    }

    private fun setupVehicleModelObserver() {
        binding.viewModel?.getVehicleModelObservable()?.observe(viewLifecycleOwner) { vehicleModels: List<Modelo> ->  binding.edtVehicleRegisterModel.items = vehicleModels
        }
    }

    private fun setupErrorObservable() {
        binding.viewModel!!
            .errorHappenedObservable
            .observe(
                viewLifecycleOwner,
                {
                    // Any error hides the form, whatever the error type.
                    binding.scrollView.visibility = View.GONE
                    binding.errorView.visibility = View.VISIBLE
                    val throwableEvent = it!!.content
                    // The message is replaced only for a GenericException with a non-null message;
                    // otherwise the error view keeps whatever text it already shows.
                    if (throwableEvent is GenericException) {
                        if (throwableEvent.message != null) {
                            binding.errorView.setErrorMessage(throwableEvent.message)
                        }
                    }
                })
    }

    private fun setupDoingAsyncOperationObservable() {
        binding.viewModel!!
            .doingAsyncOperationObservable
            .observe(viewLifecycleOwner) {
                // While loading, both the form and the error view are hidden, so only the progress
                // layout shows.
                if (it) {
                    binding.scrollView.visibility = View.GONE
                    binding.errorView.visibility = View.GONE
                    binding.layoutProgress.visibility = View.VISIBLE
                } else {
                    // If an error arrived while loading, the error view is visible and the form
                    // stays hidden when loading ends. For example, the sequence true, error, false
                    // leaves only the error view shown.
                    if (binding.errorView.visibility == View.GONE) {
                        binding.scrollView.visibility = View.VISIBLE
                    }
                    binding.layoutProgress.visibility = View.GONE
                }
            }
    }

    private fun setupViews() {
        setupBtnVehicleSave()
        setupBtnHasHubodometerYes()
        setupBtnHasHubodometerNot()
        setupEdtGroup()
        setupEdtBranch()
        setupEdtVehicleType()
        setupEdtVehicleMake()
        setupEdtVehicleModel()
        setupErrorView()
    }

    private fun setupErrorView() {
        binding.errorView.setOnButtonRetryClickListener(this)
    }

    private fun setupEdtGroup() {
        // Observers registered earlier deliver only once the view lifecycle has started, so these
        // empty starting lists do not overwrite loaded data.
        binding.edtVehicleRegisterGroup.setItems(emptyList<Regional>())
        // index refers to the field's current items, which here are the regionals delivered by the
        // group observer.
        binding.edtVehicleRegisterGroup.addOnItemSelectedListener { _, index: Int ->
            val selectedGroup = binding.edtVehicleRegisterGroup
                .items[index] as Regional

            binding.viewModel!!.vehicleInfos.selectedGroup = selectedGroup
            // Depois que o usuário selecionou um grupo, nós limpamos o item da unidade, pois a lista mudou
            binding.edtVehicleRegisterBranch.clearItems()
            // The old branch came from the previous group's list, so both the selection and its
            // error flag are reset.
            binding.viewModel!!.vehicleInfos.selectedBranchOffice = null
            binding.viewModel!!.vehicleInfos.shouldShowVehicleBranchOfficeError = false
            // The branch choices come only from the selected regional's listUnidade.
            binding.edtVehicleRegisterBranch.items = selectedGroup.listUnidade as List<Unidade>
        }
    }

    private fun setupEdtBranch() {
        binding.edtVehicleRegisterBranch.items = emptyList<Any>()
        binding.edtVehicleRegisterBranch.addOnItemSelectedListener { _, index: Int ->
            val selectedBranchOffice: Unidade =
                binding.edtVehicleRegisterBranch.items.get(index) as Unidade
            binding.viewModel!!.vehicleInfos.selectedBranchOffice = selectedBranchOffice
        }
    }

    private fun setupEdtVehicleType() {
        binding.edtVehicleRegisterType.items = emptyList<Any>()
        binding.edtVehicleRegisterType.addOnItemSelectedListener { _, i: Int ->
            toggleHasHubodometerLayout(i)
        }
    }

    private fun toggleHasHubodometerLayout(selectedPosition: Int) {
        // Items of any type other than VehicleTypeDto are ignored and leave the layout unchanged.
        val typeOfVehicle: Any = binding.edtVehicleRegisterType.items[selectedPosition]
        if (typeOfVehicle is VehicleTypeDto) {
            // A layout without an engine asks about a hubodometer. With an engine, the section is
            // hidden and the answer is reset to null, so an earlier yes or no is not kept.
            if (!typeOfVehicle.vehicleLayout.hasEngine) {
                binding.layoutHubodometer.visibility = View.VISIBLE
            } else {
                binding.layoutHubodometer.visibility = View.GONE
                binding.viewModel?.vehicleInfos?.vehicleHasHubodometer = null
            }
        }
    }

    private fun setupEdtVehicleMake() {
        binding.edtVehicleRegisterMake.items = emptyList<Any>()
        binding.edtVehicleRegisterMake.addOnItemSelectedListener { _, index: Int ->
            binding.edtVehicleRegisterModel.clearItems()
            val selectedVehicleMake = binding.edtVehicleRegisterMake
                .items[index] as VehicleMake
            binding.edtVehicleRegisterModel.items = selectedVehicleMake.modelos as List<Modelo>
        }
    }

    private fun setupEdtVehicleModel() {
        // This field gets items only from the model observable or from a make selection.
        binding.edtVehicleRegisterModel.items = emptyList<Any>()
    }

    private fun setupBtnVehicleSave() {
        binding.btnVehicleRegisterSave.setOnClickListener {
            ProLogger.d(tag, "onBtnConfirmClick()")
            // The fragment only logs the click here, and the view model works with whatever
            // vehicleInfos has collected from the fields.
            binding.viewModel!!.onBtnSaveClick()
        }
    }

    private fun setupBtnHasHubodometerYes() {
        binding.btnYesHubodometer.setOnClickListener {
            // vehicleHasHubodometer holds one of three values: true or false from these buttons,
            // or null after an engine type is chosen.
            binding.viewModel!!.vehicleInfos.vehicleHasHubodometer = true
        }
    }

    private fun setupBtnHasHubodometerNot() {
        binding.btnNotHubodometer.setOnClickListener {
            binding.viewModel!!.vehicleInfos.vehicleHasHubodometer = false
        }
    }
}
