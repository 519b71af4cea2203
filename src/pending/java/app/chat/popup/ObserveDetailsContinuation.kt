package app.chat.popup

suspend fun observeDetails(sheet: PatientDetailsBottomSheetDialog) {
    // Suspends for as long as the state flow keeps emitting; each value goes to one collector.
    sheet.viewModel.value.state.collect(PatientDetailsCollector(sheet))
}
