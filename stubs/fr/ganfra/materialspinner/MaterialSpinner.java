/*
 * Stand-in for an outside spinner library that no registry serves: the screens use the view from
 * their layouts and call only Spinner's own methods on it, so a plain Spinner does its work.
 */
package fr.ganfra.materialspinner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Spinner;

/**
 * Draws no hint, label or error, unlike the library's spinner.
 */
public class MaterialSpinner extends Spinner {
    public MaterialSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
