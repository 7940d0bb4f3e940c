/*
 * Callback for a boolean state change, such as app visibility.
 */
package app.lifecycle;

public interface StateListener {
    void onStateChanged(boolean z);
}
