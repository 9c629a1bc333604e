/*
 * Lists the supported payment account kinds, each giving its display label, lookup key and logo
 * drawable; getKey maps a key string back to its entry.
 */
package com.welrevia.stl.ui.payment_accounts.enums

import com.welrevia.stl.R

enum class PaymentAccountType {

    GCASH {
        override val label: String
            get() = "GCash"
        override val key: String
            get() = "PH_GCASH"
        override val icon: Int
            get() = R.drawable.gcash_logo
    };


    abstract val label: String
    abstract val key: String
    abstract val icon: Int

    companion object {
        private val map = entries.associateBy(PaymentAccountType::key)
        /**
         * Returns null for any string that matches no key.
         */
        fun getKey(type: String): PaymentAccountType? = map[type]
    }
}
