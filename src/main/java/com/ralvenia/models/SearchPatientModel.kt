/*
 * Wraps a patient search response: a status code, a message and the matching rows.
 */
package com.ralvenia.models

import androidx.annotation.Keep

/**
 * Every field is mutable and nullable, and defaults to null.
 */
@Keep
data class SearchPatientModel(var statusCode: Int? =null,
                              var message:String? =null,
                              var data :  List<SearchPatientList>? = null
                              )
