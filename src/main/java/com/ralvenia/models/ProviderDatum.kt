/*
 * Pairs a provider number with a provider name as an immutable, Serializable value.
 */
package com.ralvenia.models

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class ProviderDatum(
    val providerNum: String,
    val providerName: String
) : Serializable
