package br.com.fenlalin.prolog.commons.ui.photosyncing

import androidx.fragment.app.Fragment

import br.com.fenlalin.prolog.R
import br.com.fenlalin.prolog.frota.checklist.photossyncing.ChecklistPhotosSyncingFragment
import br.com.fenlalin.prolog.frota.pneu.movimentacao.descarte.photosyncing.MotivoDescartePhotoSyncingFragment
import br.com.fenlalin.prolog.frota.pneu.photosyncing.TireRegisterPhotoSyncingFragment

/**
 * <p>
 * Enum para tipar o tipo de conteúdo a ser exibida na tela de sincronização de fotos.
 */
enum class ViewTypeEnum(
        val viewType: String
) {
    /**
     * Every read of fragment creates a new instance, so read it once per add.
     */
    VIEW_TYPE_TIRE_REGISTER("view_type_tire_register") {
        override val fragment: Fragment
            get() = TireRegisterPhotoSyncingFragment()
        override val titleStringRes: Int
            get() = R.string.text_pneu_cadastro_photos_syncing_activity_title
    },
    VIEW_TYPE_CHECKLIST("view_type_tire_register") {
        override val fragment: Fragment
            get() = ChecklistPhotosSyncingFragment()
        override val titleStringRes: Int
            get() = R.string.text_checklist_photos_syncing_activity_title
    },
    VIEW_TYPE_DISPOSE_REASON("view_type_dispose_reason") {
        override val fragment: Fragment
            get() = MotivoDescartePhotoSyncingFragment()
        override val titleStringRes: Int
            get() = R.string.text_pneu_descarte_photos_syncing_activity_title
    };

    /**
     * Retorna a instância do fragment que será utilizada para exibir as fotos.
     */
    abstract val fragment: Fragment

    /**
     * Retorna o título da tela baseado no ViewType.
     */
    abstract val titleStringRes: Int
}
