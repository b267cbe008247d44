package com.ixnevio.voicetyping.translator.tts.stt.model

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A SKU's store details plus whether it can still be purchased (false once the entitlement is
 * owned). Columns in the order of the AugmentedSkuDetails table.
 */
@Keep
@Entity
data class AugmentedSkuDetails(
    val canPurchase: Boolean,
    @PrimaryKey val sku: String,
    val type: String?,
    val price: String?,
    val title: String?,
    val description: String?,
    val originalJson: String?,
    val introductoryPrice: String?,
    val freeTrialPeriod: String?,
    val priceCurrencyCode: String?
)
