/*
 * Immutable wrapper for one state name; unlike Regions, it is not Serializable.
 */
package com.ralvenia.models

import androidx.annotation.Keep

@Keep
data class Region(val state: String)
