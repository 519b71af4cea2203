package app.chat.popup

import app.chat.popup.PatientDetailSheet as PatientDetailsBottomSheetDialog

suspend fun observeDetails(sheet: PatientDetailsBottomSheetDialog) {
    // Suspends for as long as the state flow keeps emitting; each value goes to one collector.
    sheet.viewModel.state.collect(PatientDetailsCollector(sheet))
}
