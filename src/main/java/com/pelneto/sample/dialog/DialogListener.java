package com.pelneto.sample.dialog;

/**
 * Answer of a dialog with a yes and a no: true for yes (OK, the right button), false for no.
 */
public interface DialogListener {
    void isActionYes(boolean isYes);
}
