package com.ralvenia.views.homeDashboard.profile.views.resetpw.viewmodel

import androidx.lifecycle.viewModelScope
import app.result.Result
import com.ralvenia.models.TokenResponse
import kotlinx.coroutines.launch

/*
 * Stands in for the reset steps of ResetPasswordViewModel, which the first commit lacks
 * (ResetPasswordActivity calls forgotPassword, verifyPin and sendNewPassword and collects the
 * flags these set). Each step puts Loading and then the result into its state: the sent code into
 * currentPasswordState, the verified code into newPasswordState, the new password into
 * confirmPasswordState (ResetPasswordObserveCoroutine shows its success and then opens sign-in).
 */

private fun Result<TokenResponse>.accepted() = this is Result.Success<*> && (data as TokenResponse?)?.data == true

fun sendCode(viewModel: ResetPasswordViewModel, email: String) {
    viewModel.viewModelScope.launch {
        viewModel.isLoadingShowing.value = true
        viewModel.currentPasswordState.value = Result.Loading
        val result = viewModel.repository.sendVerificationCode(email)
        viewModel.currentPasswordState.value = result
        viewModel.isLoadingShowing.value = false
        if (result.accepted()) {
            viewModel.email = email
            viewModel.shouldShowEmail.value = true
            viewModel.sendCodeSuccessEvent.emit(Unit)
        }
    }
}

fun checkCode(viewModel: ResetPasswordViewModel, email: String, code: String) {
    viewModel.viewModelScope.launch {
        viewModel.isLoadingShowing.value = true
        viewModel.newPasswordState.value = Result.Loading
        val result = viewModel.repository.verifyCode(email, code)
        viewModel.newPasswordState.value = result
        viewModel.isLoadingShowing.value = false
        if (result.accepted()) {
            viewModel.email = email
            viewModel.shouldShowNewPassword.value = true
        }
    }
}

fun setPassword(viewModel: ResetPasswordViewModel, email: String, password: String) {
    viewModel.viewModelScope.launch {
        viewModel.isLoadingLoginShowing.value = true
        viewModel.confirmPasswordState.value = Result.Loading
        val result = viewModel.repository.resetPassword(email, password)
        viewModel.confirmPasswordState.value = result
        viewModel.isLoadingLoginShowing.value = false
    }
}
