/*
 * Immutable, Serializable record of an insurance carrier's details, with every field a required
 * non-null string.
 */
package com.ralvenia.models

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class InsuranceData(
    val insurCarrier:String,
    val electId:String,
    val insurCarrierImage: String,
    val carrierName:String,
    val coverageType:String,
    val errorText:String,
    val carrierPhone:String,
    val empName:String,
    val groupNum:String
):Serializable
