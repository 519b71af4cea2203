/*
 * One form record with every field a String; only previewLink and pdfName are var, so only they
 * can change after creation.
 */
package com.ralvenia.models

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class Forms(
    val id: String,
    val formId: String,
    val firstName: String,
    val lastName: String,
    var previewLink: String,
    val isPdfSave: String,
    var pdfName: String,
    val insertionDate: String
) : Serializable
