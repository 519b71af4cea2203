/*
 * Declares an accessor d() returning an OnBackPressedDispatcher, extending p_2.
 */
package androidx.activity;

import androidx.lifecycle.p_2;

public interface m_2 extends p_2 {
    OnBackPressedDispatcher d();
}
