/*
 * Serializable wrapper for one state name, so it can sit inside RegionData.
 */
package com.ralvenia.models

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class Regions(val state: String) : Serializable
