package app.chat.popup

import app.chat.popup.PatientDetailSheet as PatientDetailsBottomSheetDialog

suspend fun observeDetails(sheet: PatientDetailsBottomSheetDialog) {
    // Suspends for as long as the state flow keeps emitting; each value goes to one collector.
    sheet.viewModel.state.collect(PatientDetailsCollector<Any>(sheet))
}

/**
 * Stands in for the view model member through which PatientDetailSheet starts this collection
 * (the first commit calls it but lacks it): it runs observeDetails for the sheet.
 */
suspend fun com.ralvenia.views.homeDashboard.patient.view.patient.viewmodel.PatientDetailViewModel.getDetailsBroadcastReceiverFlow(
    sheet: PatientDetailsBottomSheetDialog
) = observeDetails(sheet)
