/*
 * Called on an activity's generated component when InjectionCallback runs.
 */
package app.injection;

public interface InjectionListener {
    void onInjectionComplete();
}
