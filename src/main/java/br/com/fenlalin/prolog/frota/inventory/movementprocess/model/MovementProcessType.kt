package br.com.fenlalin.prolog.frota.inventory.movementprocess.model

import br.com.fenlalin.prolog.R

/**
 * Each type exposes a string resource id rather than text, so callers resolve it against their own
 * context. MOVEMENT uses the inventory label resource.
 */
enum class MovementProcessType {
    MOVEMENT {
        override val userFriendlyName: Int
            get() = R.string.text_movement_process_listing_process_type_inventory_label
    },
    ADJUSTMENT {
        override val userFriendlyName: Int
            get() = R.string.text_movement_process_listing_process_type_adjustment_label
    },
    TRANSFER {
        override val userFriendlyName: Int
            get() = R.string.text_movement_process_listing_process_type_transfer_label
    },
    BALANCE {
        override val userFriendlyName: Int
            get() = R.string.text_movement_process_listing_process_type_balance_label
    };

    abstract val userFriendlyName: Int
}
