/*
 * Holds one abbreviation string as a Serializable data class, and @Keep shields it from shrinking.
 */
package com.ralvenia.models

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class Providers(
    val providerAbbr: String
) : Serializable
