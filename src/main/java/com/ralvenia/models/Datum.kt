/*
 * Holds two required lists of Filters entries, with no defaults.
 */
package com.ralvenia.models

import androidx.annotation.Keep

@Keep
data class Datum(val hygieneNumber: ArrayList<Filters>,
                 val hygienePercentage: ArrayList<Filters>)
