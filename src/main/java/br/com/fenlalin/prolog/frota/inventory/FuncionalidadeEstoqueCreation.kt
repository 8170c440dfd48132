/*
 * Builds the inventory menu entries: create returns seven FuncionalidadeItem values, each from a
 * private builder method that sets an id from the companion constants, a title, an icon and a
 * target activity. Every entry is flagged em breve when FirebaseConfig does not report the current
 * unit (ProLogPrefs.getCodUnidade) as released for maintenance. Its access flag comes from
 * Visao.hasAccessToFunction with one or two numeric codes. FuncionalidadeEstoqueItemClickHandler,
 * in this package, starts whatever activity class an item carries.
 */
package br.com.fenlalin.prolog.frota.inventory

import android.content.Context

import br.com.fenlalin.prolog.R
import br.com.fenlalin.prolog.commons.funcionalidade.FuncionalidadeCreationStrategy
import br.com.fenlalin.prolog.commons.funcionalidade.FuncionalidadeItem
import br.com.fenlalin.prolog.commons.permissao.prolog.Visao
import br.com.fenlalin.prolog.commons.util.ProLogPrefs
import br.com.fenlalin.prolog.frota.inventory.adjustmentmovement.AdjustmentMovementActivity
import br.com.fenlalin.prolog.frota.inventory.inventorylisting.InventoryListingActivity
import br.com.fenlalin.prolog.frota.inventory.movementprocess.listing.MovementProcessListing
import br.com.fenlalin.prolog.frota.inventory.purchasemovement.PurchaseMovementActivity
import br.com.fenlalin.prolog.frota.inventory.transfermovement.TransferMovementActivity
import br.com.fenlalin.prolog.frota.ordemservico.products.category.CategoryListingActivity
import br.com.fenlalin.prolog.frota.ordemservico.products.listing.ProductListingActivity
import br.com.fenlalin.prolog.messaging.remoteconfig.FirebaseConfig

class FuncionalidadeEstoqueCreation : FuncionalidadeCreationStrategy {
    /**
     * The ids are the distinct values 1 to 7 and do not follow the list order: create adds
     * PURCHASE_MOVEMENT (4) first and CATEGORY_SUBCATEGORY (1) last, so an item's position in the
     * list does not match its id.
     */
    companion object {
        // IDs referentes ao controle da funcionalidade
        private const val PRODUCT_LISTING = 2
        private const val MOVEMENT_PROCESS_LISTING = 3
        private const val CATEGORY_SUBCATEGORY = 1
        private const val PURCHASE_MOVEMENT = 4
        private const val TRANSFER_MOVEMENT = 5
        private const val ADJUSTMENT_MOVEMENT = 6
        private const val INVENTORY_LISTING = 7
    }

    /**
     * Returns a new list of exactly seven items on each call, with nothing cached. Each item calls
     * FirebaseConfig.getInstance() and ProLogPrefs.getCodUnidade() on its own, so one call does
     * seven such lookups and re-evaluates every permission against the given visao.
     */
    override fun create(context: Context, visao: Visao): MutableList<FuncionalidadeItem> {
        val funcionalidades: MutableList<FuncionalidadeItem> = ArrayList()

        funcionalidades.add(createPurchaseMovement(visao))
        funcionalidades.add(createTransferMovement(visao))
        funcionalidades.add(createAdjustmentMovement(visao))

        funcionalidades.add(createMovementProcessListing(visao))

        funcionalidades.add(createProductListing(visao))
        funcionalidades.add(createInventoryListing(visao))

        // Only this builder needs the context, because its title is resolved to a String here
        // instead of being passed as a resource id.
        funcionalidades.add(createCategorySubcategoryListing(context, visao))

        return funcionalidades
    }

    /**
     * Purchase, transfer and adjustment share one gate: access only with code 155. For example, a
     * Visao granting only 154 gets all three items with access false.
     */
    private fun createPurchaseMovement(visao: Visao): FuncionalidadeItem {
        return FuncionalidadeItem.Builder().withId(PURCHASE_MOVEMENT)
            .withNome(R.string.text_purchase_movement_activity_title)
            .withImageDrawableRes(R.drawable.ic_purchase)
            .withActivityFuncionalidade(PurchaseMovementActivity::class.java)
            .withEmBreve(
                !FirebaseConfig.getInstance()
                    .isUnidadeLiberadaManutencao(ProLogPrefs.getCodUnidade())
            )
            .withTemPermissaoAcesso(
                visao.hasAccessToFunction(155)
            )
            .build()
    }

    /**
     * Same gating as the purchase entry; only the id, title, icon and activity differ.
     */
    private fun createTransferMovement(visao: Visao): FuncionalidadeItem {
        return FuncionalidadeItem.Builder().withId(TRANSFER_MOVEMENT)
            .withNome(R.string.text_transfer_movement_activity_title)
            .withImageDrawableRes(R.drawable.ic_transfer_products)
            .withActivityFuncionalidade(TransferMovementActivity::class.java)
            .withEmBreve(
                !FirebaseConfig.getInstance().isUnidadeLiberadaManutencao(ProLogPrefs.getCodUnidade())
            )
            .withTemPermissaoAcesso(visao.hasAccessToFunction(155))
            .build()
    }

    private fun createAdjustmentMovement(visao: Visao): FuncionalidadeItem {
        return FuncionalidadeItem.Builder().withId(ADJUSTMENT_MOVEMENT)
            .withNome(R.string.text_adjustment_movement_activity_title)
            .withImageDrawableRes(R.drawable.ic_adjustment)
            .withActivityFuncionalidade(AdjustmentMovementActivity::class.java)
            .withEmBreve(
                !FirebaseConfig.getInstance()
                    .isUnidadeLiberadaManutencao(ProLogPrefs.getCodUnidade())
            )
            .withTemPermissaoAcesso(
                visao.hasAccessToFunction(155)
            )
            .build()
    }

    /**
     * Access needs either code 154 or 155, which is wider than the movement entries: a Visao with
     * 154 alone can open this listing but none of the three movements.
     */
    private fun createMovementProcessListing(visao: Visao): FuncionalidadeItem {
        return FuncionalidadeItem.Builder().withId(MOVEMENT_PROCESS_LISTING)
            .withNome(R.string.text_movement_process_listing_activity_title)
            .withImageDrawableRes(R.drawable.ic_movement_process_listing)
            .withActivityFuncionalidade(MovementProcessListing::class.java)
            .withEmBreve(
                !FirebaseConfig.getInstance()
                    .isUnidadeLiberadaManutencao(ProLogPrefs.getCodUnidade())
            )
            .withTemPermissaoAcesso(
                visao.hasAccessToFunction(154) ||
                        visao.hasAccessToFunction(155)
            )
            .build()
    }

    /**
     * Uses codes 154 or 153, the same pair as the category entry. With only 155, this item has
     * access false while the inventory listing stays accessible.
     */
    private fun createProductListing(visao: Visao): FuncionalidadeItem {
        return FuncionalidadeItem.Builder().withId(PRODUCT_LISTING)
            .withNome(R.string.text_product_listing_activity_title)
            .withImageDrawableRes(R.drawable.ic_listagem_produtos)
            .withActivityFuncionalidade(ProductListingActivity::class.java)
            .withEmBreve(
                !FirebaseConfig.getInstance()
                    .isUnidadeLiberadaManutencao(ProLogPrefs.getCodUnidade())
            )
            .withTemPermissaoAcesso(
                visao.hasAccessToFunction(154) ||
                        visao.hasAccessToFunction(153)
            )
            .build()
    }

    /**
     * Shares the 154-or-155 rule with the movement process listing, so the two always agree on
     * access for the same visao.
     */
    private fun createInventoryListing(visao: Visao): FuncionalidadeItem {
        return FuncionalidadeItem.Builder().withId(INVENTORY_LISTING)
            .withNome(R.string.text_inventory_listing_activity_title)
            .withImageDrawableRes(R.drawable.ic_inventory_listing)
            .withActivityFuncionalidade(InventoryListingActivity::class.java)
            .withEmBreve(
                !FirebaseConfig.getInstance()
                    .isUnidadeLiberadaManutencao(ProLogPrefs.getCodUnidade())
            )
            .withTemPermissaoAcesso(
                visao.hasAccessToFunction(154) ||
                        visao.hasAccessToFunction(155)
            )
            .build()
    }

    /**
     * Passes withNome a String resolved through context rather than a resource id, and sets the em
     * breve flag before the activity class.
     */
    private fun createCategorySubcategoryListing(
        context: Context,
        visao: Visao
    ): FuncionalidadeItem {
        return FuncionalidadeItem.Builder().withId(CATEGORY_SUBCATEGORY)
            .withNome(context.getString(R.string.text_checklist_os_funcionalidade_categoria_subcategoria))
            .withImageDrawableRes(R.drawable.ic_checklists)
            .withEmBreve(
                !FirebaseConfig.getInstance()
                    .isUnidadeLiberadaManutencao(ProLogPrefs.getCodUnidade())
            )
            .withActivityFuncionalidade(CategoryListingActivity::class.java)
            .withTemPermissaoAcesso(
                visao.hasAccessToFunction(154) ||
                        visao.hasAccessToFunction(153)
            )
            .build()
    }
}
