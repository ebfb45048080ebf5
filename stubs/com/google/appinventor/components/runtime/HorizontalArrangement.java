// Stand-in for App Inventor's runtime: holds only what this app calls.
package com.google.appinventor.components.runtime;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/** A row of components inside its container. */
public class HorizontalArrangement implements Component, ComponentContainer {
    private static final int[] HORIZONTAL = {Gravity.LEFT, Gravity.RIGHT, Gravity.CENTER_HORIZONTAL};
    private static final int[] VERTICAL = {Gravity.TOP, Gravity.CENTER_VERTICAL, Gravity.BOTTOM};
    private final Form form;
    private final LinearLayout layout;
    private int alignHorizontal = 1;
    private int alignVertical = 1;

    public HorizontalArrangement(ComponentContainer container) {
        form = container.$form();
        layout = new LinearLayout(form);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        container.$add(layout);
    }

    @Override
    public HandlesEventDispatching getDispatchDelegate() {
        return form;
    }

    @Override
    public Form $form() {
        return form;
    }

    @Override
    public void $add(View view) {
        layout.addView(view);
    }

    /** 1 left, 2 right, 3 centre. */
    public void AlignHorizontal(int alignment) {
        alignHorizontal = alignment;
        // An alignment outside 1 to 3 throws ArrayIndexOutOfBoundsException here. App Inventor's
        // arrangement reports it as an error event instead.
        layout.setGravity(HORIZONTAL[alignHorizontal - 1] | VERTICAL[alignVertical - 1]);
    }

    /** 1 top, 2 centre, 3 bottom. */
    public void AlignVertical(int alignment) {
        alignVertical = alignment;
        layout.setGravity(HORIZONTAL[alignHorizontal - 1] | VERTICAL[alignVertical - 1]);
    }

    /** A tap raises Click, a long press LongClick; a handled long press is no tap. */
    public void Clickable(boolean clickable) {
        layout.setOnClickListener(clickable ? view -> EventDispatcher.dispatchEvent(this, "Click") : null);
        layout.setOnLongClickListener(clickable ? view -> EventDispatcher.dispatchEvent(this, "LongClick") : null);
        layout.setClickable(clickable);
        layout.setLongClickable(clickable);
    }

    public void Height(int height) {
        layout.getLayoutParams().height = size(height);
        layout.requestLayout();
    }

    public void Width(int width) {
        layout.getLayoutParams().width = size(width);
        layout.requestLayout();
    }

    /** App Inventor's -2 is fill parent, -1 automatic, else pixels. */
    private static int size(int value) {
        return value == -2 ? ViewGroup.LayoutParams.MATCH_PARENT : value == -1 ? ViewGroup.LayoutParams.WRAP_CONTENT : value;
    }
}
