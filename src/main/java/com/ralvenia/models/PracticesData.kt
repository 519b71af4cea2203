/*
 * Holds one practice's reporting figures: an integer id plus text fields, many in current, "pre"
 * and last-year variants. Every field is a constructor val, so instances are immutable, and
 * implementing Serializable lets them travel through Java serialization.
 */
package com.ralvenia.models

import androidx.annotation.Keep
import java.io.Serializable

/**
 * Keep tells code shrinkers not to remove or rename this class or its members, so the names that
 * serialization writes into the stream stay the same.
 */
@Keep
data class PracticesData(
    val practiceName: String,
    val practiceId: Int,
    val practiceAddress: String,
    val adjustedProduction: String,
    val preAdjustedProduction: String,
    val adjustedProductionLastYear: String,
    val totalCollection: String,
    val preTotalCollection: String,
    val grossProduction: String,
    val preGrossProduction: String,
    val grossProductionLastYear: String,
    val totalAdjustment: String,
    val preTotalAdjustment: String,
    val totalCollectionLastYear: String,
    val totalAdjustmentLastYear: String,
    val scheduledProduction: String,
    val preScheduledProduction: String,
    val scheduledProductionLastYear: String,
    val scheduledProductionForcasted: String,
    val unscheduleTreatment: String,
    val unscheduledHygiene: String,
    val unscheduledHygieneLastYear: String,
    val adjustedProductionCount: String,
    val scheduledProductionCount: String,
    val treatmentAcceptance: String,
    val presentedAmount: String,
    val acceptedPercentage: String,
    val preUnscheduledHygiene: String,
    val acceptedPercentagePre: String,
    val netAgingAR: String,
    val totalActivePatients: String,
    val adjustedScheduledProductionPercentage: String,
) : Serializable
