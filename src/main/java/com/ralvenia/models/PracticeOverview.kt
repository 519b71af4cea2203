/*
 * Holds one snapshot of practice figures as an immutable value, with every figure stored as a
 * non-null String, so callers must parse any value before doing arithmetic. Most metrics come as a
 * group of three: a plain field, a pre-prefixed field and a LastYear-suffixed field.
 */
package com.ralvenia.models

import androidx.annotation.Keep

/**
 * The androidx Keep annotation stops code shrinking from removing or renaming this class and its
 * properties, so their names stay as written in release builds.
 */
@Keep
data class PracticeOverview(
    val adjustedProduction: String,
    val preAdjustedProduction: String,
    val adjustedProductionLastYear: String,
    val totalCollection: String,
    val preTotalCollection: String,
    val totalCollectionLastYear: String,
    val grossProduction: String,
    val preGrossProduction: String,
    val grossProductionLastYear: String,
    val totalAdjustment: String,
    val preTotalAdjustment: String,
    val totalAdjustmentLastYear: String,
    val scheduledProduction: String,
    val preScheduledProduction: String,
    val scheduledProductionLastYear: String,
    val scheduledProductionForcasted: String,
    val totalForecasted: String,
    val totalForecastedPre: String,
    val unscheduleTreatment: String,
    val unscheduledHygiene: String,
    val preUnscheduledHygiene: String,
    val unscheduledHygieneLastYear: String,
    val treatmentAcceptance: String,
    val presentedAmount: String,
    val acceptedPercentage: String,
    val adjustedProductionCount: String,
    val scheduledProductionCount: String,
    val totalActivePatients: String,
    val adjustedScheduledProductionPercentage: String
)
