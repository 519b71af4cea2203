/*
 * Declares the injection entry point that ResetPasswordInjector calls on the generated component.
 */
package app.resetpassword;

public interface ResetPasswordComponent {
    void injectResetPasswordActivity();
}
