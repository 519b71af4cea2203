/*
 * Holds an icon as an Int, with a title and description.
 */
package com.ralvenia.models

import androidx.annotation.Keep

@Keep
data class TransactionStatusModel(
    var icon: Int,
    var title: String,
    var description: String,
)
