/*
 * Callback interface that hands one DayDate to its single method, accept.
 */
package app.listeners;

import app.date.DayDate;

public interface ItemCallback {
    void accept(DayDate dayDate);
}
