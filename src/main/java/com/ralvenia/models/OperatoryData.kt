/*
 * Pairs an operatory number with its name, both required non-null strings, Serializable.
 */
package com.ralvenia.models

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class OperatoryData(
    val operatoryNum: String,
    val operatoryName: String,

) : Serializable
