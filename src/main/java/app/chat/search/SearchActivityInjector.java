/*
 * Single injection entry point that the search activity's component is cast to.
 */
package app.chat.search;

public interface SearchActivityInjector {
    void injectSearchPatientChatActivity();
}
