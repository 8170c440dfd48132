/*
 * Lists the kinds of movement process and gives each one a drawable icon and a string resource for
 * listing screens. Both properties return Android resource ids rather than loaded text or images,
 * so callers need a context to use them.
 */
package br.com.fenlalin.prolog.frota.inventory.movementprocess.model

import br.com.fenlalin.prolog.R

enum class MovementProcessType {
    MOVEMENT {
        override val icon: Int
            get() = R.drawable.ic_purchase

        override val userFriendlyName: Int
            get() = R.string.text_movement_process_listing_process_type_inventory_label
    },
    ADJUSTMENT {
        override val icon: Int
            get() = R.drawable.ic_adjustment

        override val userFriendlyName: Int
            get() = R.string.text_movement_process_listing_process_type_adjustment_label
    },
    TRANSFER {
        override val icon: Int
            get() = R.drawable.ic_transfer_products

        override val userFriendlyName: Int
            get() = R.string.text_movement_process_listing_process_type_transfer_label
    },
    BALANCE {
        override val icon: Int
            get() = R.drawable.ic_inventory_listing

        override val userFriendlyName: Int
            get() = R.string.text_movement_process_listing_process_type_balance_label
    };

    /**
     * String resource id of the label shown for this process type. Each constant points at its own
     * resource.
     */
    abstract val userFriendlyName: Int

    /**
     * Drawable shown beside the process in the listing.
     */
    abstract val icon: Int
}
