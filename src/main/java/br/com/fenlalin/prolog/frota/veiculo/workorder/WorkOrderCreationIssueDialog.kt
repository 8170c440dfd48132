/*
 * Shows a non-draggable bottom sheet where the user enters an issue's title, description, priority
 * and attachments, either from scratch or pre-filled for editing. The arguments bundle seeds a
 * view model, reached through the data binding, which holds the field values and a LiveData list
 * of attachments that drives the recycler adapter. Attachments arrive by two routes. A file picked
 * in a system chooser comes back through onActivityResult. A camera photo comes back as a bus
 * event, received while the dialog is registered on ProLogBus between onCreateView and onDestroy.
 * On confirm, the values are posted on the bus as a creation or edition event and the dialog
 * closes.
 */
package br.com.fenlalin.prolog.frota.veiculo.workorder

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import br.com.fenlalin.prolog.R
import br.com.fenlalin.prolog.commons.ProLogBus
import br.com.fenlalin.prolog.commons.base.BaseBottomSheetDialog
import br.com.fenlalin.prolog.commons.camera.CameraActivity
import br.com.fenlalin.prolog.commons.camera.CameraActivityEvents
import br.com.fenlalin.prolog.commons.extension.getSizeInMb
import br.com.fenlalin.prolog.commons.ui.fragments.dialog.ItemDialog
import br.com.fenlalin.prolog.commons.ui.fragments.dialog.SingleChoiceDialog
import br.com.fenlalin.prolog.commons.ui.fragments.dialog.SingleChoiceListener
import br.com.fenlalin.prolog.commons.ui.fullscreen_image.FullscreenViewerActivity
import br.com.fenlalin.prolog.commons.ui.fullscreen_image.model.FullscreenViewerMedia
import br.com.fenlalin.prolog.commons.ui.recycler.LinearLayoutManagerWithNoPredectiveAnimation
import br.com.fenlalin.prolog.commons.ui.recycler.attachment.AttachmentFileType
import br.com.fenlalin.prolog.commons.ui.recycler.attachment.AttachmentFrom
import br.com.fenlalin.prolog.commons.ui.recycler.attachment.AttachmentListAdapter
import br.com.fenlalin.prolog.commons.ui.recycler.attachment.AttachmentListAdapterItem
import br.com.fenlalin.prolog.commons.util.IoUtils
import br.com.fenlalin.prolog.commons.util.Toasty
import br.com.fenlalin.prolog.databinding.DialogWorkOrderCreationIssueBinding
import br.com.fenlalin.prolog.frota.veiculo.workorder.model.WorkOrderCreationIssueAttachment
import br.com.fenlalin.prolog.frota.veiculo.workorder.model.WorkOrderCreationIssueDialogEvents
import br.com.fenlalin.prolog.frota.veiculo.workorder.model.WorkOrderCreationIssuePriority
import com.google.android.material.bottomsheet.BottomSheetBehavior
import java.io.File
import java.io.FileInputStream
import java.util.UUID
import org.greenrobot.eventbus.Subscribe

/**
 * Implements SingleChoiceListener, whose onItemSelected routes the choice made in the attach-mode
 * dialog to the camera or to the file chooser.
 */
class WorkOrderCreationIssueDialog : BaseBottomSheetDialog(), SingleChoiceListener {

    companion object {
        /**
         * Request code for the file chooser; onActivityResult handles a result only when it
         * carries this code.
         */
        private const val REQUEST_FILE_FOR_ATTACHMENT = 0

        /**
         * Bundle keys written by newEditionModeInstance and read back in setupViewModel and
         * onClickBtnEnviar.
         */
        private const val EXTRA_TITLE = "extra::title"
        private const val EXTRA_DESCRIPTION = "extra::description"
        private const val EXTRA_PRIORITY = "extra::priority"
        private const val EXTRA_ATTACHMENTS = "extra::attachments"
        private const val EXTRA_EDITION_MODE = "extra::edition_mode"
        private const val EXTRA_EDITION_POSITION = "extra::edition_position"

        /**
         * Item ids given to the attach-mode options and matched in onItemSelected.
         */
        private const val SINGLE_CHOICE_CAMERA_ID = "camera"
        private const val SINGLE_CHOICE_FILE_CHOOSER_ID = "file_chooser"

        /**
         * Name of the app-private directory that holds camera photos and is also handed to the
         * view model for picked files.
         */
        private const val FOLDER_IMAGES_NAME = "fotos_abertura_os"

        /**
         * Sets no arguments, so edition mode reads as false and setupViewModel receives nulls and
         * an empty attachment list.
         */
        fun newInstance() = WorkOrderCreationIssueDialog()

        /**
         * Packs the issue into the fragment arguments so it survives fragment recreation;
         * editionPosition is sent back unchanged inside IssueEdited.
         */
        fun newEditionModeInstance(
                title: String,
                description: String,
                priority: WorkOrderCreationIssuePriority,
                attachments: List<WorkOrderCreationIssueAttachment>,
                editionPosition: Int
        ): WorkOrderCreationIssueDialog {
            val bundle = Bundle()
            bundle.apply {
                putString(EXTRA_TITLE, title)
                putString(EXTRA_DESCRIPTION, description)
                putSerializable(EXTRA_PRIORITY, priority)
                // Copied into an ArrayList because putParcelableArrayList only accepts that type.
                putParcelableArrayList(EXTRA_ATTACHMENTS, ArrayList(attachments))
                putBoolean(EXTRA_EDITION_MODE, true)
                putInt(EXTRA_EDITION_POSITION, editionPosition)
            }
            val dialog = newInstance()
            dialog.arguments = bundle

            return dialog
        }
    }

    /**
     * Holds the inflated layout, and through it the view model, so every handler reaches state via
     * binding?.viewModel.
     */
    private var binding: DialogWorkOrderCreationIssueBinding? = null

    /**
     * Order matters: setupViewModel must run before setupAttachmentsObservable, which dereferences
     * the view model with !!. The recycler adapter must also exist before the observer, because
     * the observer casts it.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DialogWorkOrderCreationIssueBinding.inflate(inflater, container, false)
        setupViewModel()
        setupPrioritiesRadioButton()
        setupBtnConfirm()
        setupCancelClickListener()
        setupBtnCloseClickListener()
        setupRecyclerAttachments()
        setupLayoutAttachNewFileClicked()
        // Registration lets onTookPicture receive camera events. It is paired with the unregister
        // call in onDestroy.
        ProLogBus.register(this)
        setupAttachmentsObservable()

        return binding!!.root
    }

    /**
     * Applies the sheet behavior on every resume, before the superclass call.
     */
    override fun onResume() {
        setupDialogViewBehavior()
        super.onResume()
    }

    private fun setupDialogViewBehavior() {
        binding?.let {
            // The root's parent is the sheet container that BottomSheetBehavior is attached to.
            // Keeping it expanded, non-hideable and non-draggable means a swipe cannot collapse or
            // hide it, so only the close and cancel buttons dismiss it.
            val view = it.root.parent as View
            val bottomSheetBehavior = BottomSheetBehavior.from(view)
            bottomSheetBehavior.isHideable = false
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            bottomSheetBehavior.isDraggable = false
        }
    }

    private fun setupBtnCloseClickListener() {
        binding?.imgClose?.setOnClickListener {
            dismiss()
        }
    }

    private fun setupCancelClickListener() {
        binding?.btnCancelar?.setOnClickListener {
            dismiss()
        }
    }

    private fun setupAttachmentsObservable() {
        // The observer is bound to the view lifecycle, and each emitted list replaces the
        // adapter's items.
        binding?.viewModel!!.attachmentsObservable.observe(viewLifecycleOwner, { newList ->
            (binding?.recyclerAttachments?.adapter as AttachmentListAdapter).refreshItems(newList)
        })
    }

    override fun onDestroy() {
        ProLogBus.unregister(this)
        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when {
            // A non-OK result is dropped whatever the request code, so a cancelled chooser changes
            // nothing.
            resultCode != Activity.RESULT_OK -> return
            requestCode == REQUEST_FILE_FOR_ATTACHMENT -> onFileSelectedForAttachment(data)
        }
    }

    private fun onFileSelectedForAttachment(data: Intent?) {
        // Nothing happens if the intent, its uri or the opened stream is null.
        data?.data?.let { uri ->
            requireActivity().contentResolver.openInputStream(uri)?.let { inputStream ->
                // Verificamos o tamanho do arquivo
                val sizeMb = (inputStream as FileInputStream).getSizeInMb()

                // Only sizes strictly above 100 MB are rejected: 100.0 passes, 100.1 shows the
                // toast. A rejected stream is closed here. An accepted one is handed to the view
                // model together with the private images directory.
                if (sizeMb > 100) {
                    Toasty.toast(R.string.text_work_order_creation_dialog_attachment_max_size)
                    IoUtils.closeQuietly(inputStream)
                } else {
                    binding?.viewModel?.onAttachmentSelected(uri, inputStream, getImagesDirectory(requireContext()))
                }
            }
        }
    }

    /**
     * Called by the bus when the camera screen posts a taken picture; the picture is forwarded to
     * the view model.
     */
    @Subscribe
    fun onTookPicture(pictureEvent: CameraActivityEvents.OnTookPictureEvent) {
        binding?.viewModel?.onTookPicture(pictureEvent.picture)
    }

    /**
     * A null list counts as 0 attachments. With 10 or more, the limit toast is shown instead of
     * the mode dialog.
     */
    private fun setupLayoutAttachNewFileClicked() {
        binding?.layoutAttachNewFile?.setOnClickListener {
            // Limita a 10 attachments
            if ((binding?.viewModel?.attachmentsObservable?.value?.size ?: 0) >= 10) {
                Toasty.toast(R.string.text_work_order_creation_dialog_attach_limit_reached)
            } else {
                showDialogSelectAttachFileMode()
            }
        }
    }

    private fun showDialogSelectAttachFileMode() {
        // Removes any earlier instance under the same tag in the same transaction, so only one
        // attach-mode dialog is shown.
        val ft = childFragmentManager.beginTransaction()
        val prev = childFragmentManager.findFragmentByTag("attach_file_mode_dialog")
        if (prev != null) {
            ft.remove(prev)
        }
        val newFragment = SingleChoiceDialog.newInstance(getString(R.string.text_work_order_creation_dialog_attach_file_title), getSingleChoiceOptions()
        )
        newFragment.show(ft, "attach_file_mode_dialog")
    }

    /**
     * Two options whose ids match the branches in onItemSelected.
     */
    private fun getSingleChoiceOptions(): MutableList<ItemDialog> {
        return mutableListOf(
            ItemDialog(SINGLE_CHOICE_CAMERA_ID, R.drawable.ic_camera_vector, getString(R.string.text_work_order_creation_dialog_attach_file_option_take_photo), false),
            ItemDialog(SINGLE_CHOICE_FILE_CHOOSER_ID, R.drawable.ic_gallery_vector, getString(R.string.text_work_order_creation_dialog_attach_file_option_attach_file), false)
        )
    }

    /**
     * The adapter reports clicks by position; the two callbacks below turn them into view model
     * and navigation calls.
     */
    private fun setupRecyclerAttachments() {
        binding?.recyclerAttachments?.run {
            layoutManager = LinearLayoutManagerWithNoPredectiveAnimation(this@WorkOrderCreationIssueDialog.context)
            adapter = AttachmentListAdapter(
                    onBtnRemoveClicked = onRemoveAttachmentClicked(),
                    onLayoutPreviewClicked = onPreviewClicked()
            )
        }
    }

    /**
     * Forwards the clicked position to the view model. The list change then returns to the adapter
     * through the LiveData observer.
     */
    private fun onRemoveAttachmentClicked(): (position: Int) -> Unit {
        return { position: Int ->
            binding?.viewModel?.onRemoveAttachment(position)
        }
    }

    private fun onPreviewClicked(): (adapterPosition: Int) -> Unit {
        return { adapterPosition: Int ->
            openPreviewActivity(adapterPosition)
        }
    }

    /**
     * Builds the viewer's media list from the whole current attachment list and opens it at the
     * clicked position. A null list shows a toast instead. Since startActivity is used, no result
     * reaches onActivityResult.
     */
    private fun openPreviewActivity(adapterPosition: Int) {
        val items = binding?.viewModel?.attachmentsObservable?.value
        if (items == null) {
            Toasty.toast(R.string.text_work_order_creation_dialog_problem_showing_preview)
        } else {
            startActivity(
                FullscreenViewerActivity.createIntent(
                    context =  requireContext(),
                    mediaToView = ArrayList(items.map { FullscreenViewerMedia(uri = it.uri, fileName = it.fileName) }),
                    requestCode = 1,
                    title = getString(R.string.text_work_order_item_resolution_dialog_preview_title),
                    subtitle = getString(R.string.text_work_order_item_resolution_dialog_preview_subtitle),
                    currentItem = adapterPosition
                )
            )
        }
    }

    /**
     * Each priority row maps to one enum value, which is stored in the view model.
     */
    private fun setupPrioritiesRadioButton() {
        binding?.layoutPriorityLow?.setOnClickListener {
            onPrioritySelected(WorkOrderCreationIssuePriority.LOW)
        }
        binding?.layoutPriorityHigh?.setOnClickListener {
            onPrioritySelected(WorkOrderCreationIssuePriority.HIGH)
        }
        binding?.layoutPriorityCritical?.setOnClickListener {
            onPrioritySelected(WorkOrderCreationIssuePriority.CRITICAL)
        }
    }

    private fun onPrioritySelected(priority: WorkOrderCreationIssuePriority) {
        binding?.viewModel?.setSelectedPriority(priority = priority)
    }

    private fun setupBtnConfirm() {
        binding?.btnEnviar?.setOnClickListener {
            onClickBtnEnviar()
        }
    }

    /**
     * Values are read before validation. Only an explicit false from isAllFieldsValid shows the
     * field errors. Otherwise an event is sent, and the !! assertions require title, description
     * and priority to be non-null.
     */
    private fun onClickBtnEnviar() {
        val viewModel = binding?.viewModel
        val title = viewModel?.info?.title
        val description = viewModel?.info?.description
        val priority = viewModel?.info?.priority
        val attachments = binding?.viewModel?.attachmentsObservable?.value?.map { WorkOrderCreationIssueAttachment.from(it) } ?: listOf()
        // Defaults to -1 when absent; the position is only used in edition mode.
        val editionPosition = arguments?.getInt(EXTRA_EDITION_POSITION, -1) ?: -1

        if (viewModel?.isAllFieldsValid() == false) {
            viewModel.showFieldsErrors()
        } else {
            // The flag is true only for dialogs built by newEditionModeInstance.
            if (arguments?.getBoolean(EXTRA_EDITION_MODE) == true) {
                sendEditionEvent(title!!, description!!, priority!!, attachments, editionPosition)
            } else {
                sendCreationEvent(title!!, description!!, priority!!, attachments)
            }
            // The dialog closes only after the event has been posted.
            dismiss()
        }
    }

    private fun sendCreationEvent(
            title: String,
            description: String,
            priority: WorkOrderCreationIssuePriority,
            attachments: List<WorkOrderCreationIssueAttachment>
    ) {
        // Posted on ProLogBus for whichever screen subscribes to new issues.
        ProLogBus.sendEvent(WorkOrderCreationIssueDialogEvents.NewIssueCreated(
                    title = title,
                    description = description,
                    priority = priority,
                    attachments = attachments
                )
        )
    }

    private fun sendEditionEvent(
            title: String,
            description: String,
            priority: WorkOrderCreationIssuePriority,
            attachments: List<WorkOrderCreationIssueAttachment>,
            editedItemPosition: Int
    ) {
        ProLogBus.sendEvent(WorkOrderCreationIssueDialogEvents.IssueEdited(
                    title = title,
                    description = description,
                    priority = priority,
                    attachments = attachments,
                    position = editedItemPosition
                )
        )
    }

    /**
     * The provider is scoped to this fragment, so the factory and its arguments only take effect
     * the first time the view model is created. A later view recreation gets the existing instance
     * with its edits intact.
     */
    private fun setupViewModel() {
        val title = arguments?.getString(EXTRA_TITLE)
        val description = arguments?.getString(EXTRA_DESCRIPTION)
        val priority: WorkOrderCreationIssuePriority? = arguments?.getSerializable(EXTRA_PRIORITY) as WorkOrderCreationIssuePriority?
        val attachments = arguments?.getParcelableArrayList<WorkOrderCreationIssueAttachment>(EXTRA_ATTACHMENTS)

        binding?.let { binding ->
            binding.viewModel = ViewModelProvider(
                    this,
                    WorkOrderCreationIssueViewModelFactory(
                            title = title,
                            description = description,
                            priority = priority,
                            attachments = attachments?.map {
                                // Turns each parcelled attachment into an adapter item. The file
                                // type comes from the media file's extension, and the item is
                                // tagged as coming from work order item creation.
                                AttachmentListAdapterItem(
                                        uuid = it.uuid,
                                        uri = it.uri,
                                        fileName = it.fileName,
                                        attachmentFileType = AttachmentFileType.fromExtension(it.mediaFile.extension),
                                        attachmentFrom = AttachmentFrom.WORK_ORDER_ITEM_CREATION,
                                        fromFileStorage = it.fromFileStorage
                                )
                            }?.toMutableList() ?: mutableListOf()
                    )
            ).get(WorkOrderCreationIssueDialogViewModel::class.java)
        }
    }

    /**
     * Ids other than the two known options are ignored.
     */
    override fun onItemSelected(itemDialog: ItemDialog) {
        when (itemDialog.id) {
            SINGLE_CHOICE_CAMERA_ID -> openCamera()
            SINGLE_CHOICE_FILE_CHOOSER_ID -> openFileChooser()
        }
    }

    /**
     * The camera screen writes to a freshly named file in the private images directory. Its result
     * comes back through the onTookPicture bus event, not through onActivityResult.
     */
    private fun openCamera() {
        val filePhoto = createFile()
        startActivity(CameraActivity.createIntentForFile(requireActivity(), filePhoto))
    }

    fun createFile(): File {
        // A random UUID name keeps each new photo from overwriting an earlier one in the shared
        // directory.
        val filePhotoName = "${UUID.randomUUID()}.jpeg"
        return File(getImagesDirectory(requireContext()), filePhotoName)
    }

    private fun getImagesDirectory(context: Context): File {
        // getDir creates the directory if it is missing. MODE_PRIVATE keeps it inside app storage.
        return context.getDir(FOLDER_IMAGES_NAME, Context.MODE_PRIVATE)
    }

    private fun openFileChooser() {
        // Aqui permitimos abrir qualquer tipo de arquivo
        val intent = Intent()
        // Any MIME type is allowed. CATEGORY_OPENABLE limits the chooser to items that can be
        // opened as a stream, which onFileSelectedForAttachment needs.
        intent.type = "*/*"
        intent.action = Intent.ACTION_GET_CONTENT
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        startActivityForResult(
                Intent.createChooser(intent, getString(R.string.text_work_order_creation_dialog_intent_file_selector_title)),
                REQUEST_FILE_FOR_ATTACHMENT)
    }

    /**
     * Closing the attach-mode dialog without picking an option leaves the dialog unchanged.
     */
    override fun onNothingSelected() {
        // do nothing
    }
}
