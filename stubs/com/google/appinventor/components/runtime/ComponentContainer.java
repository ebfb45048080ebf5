// Stand-in for App Inventor's runtime: holds only what this app calls.
package com.google.appinventor.components.runtime;

import android.view.View;

/** What a component is made in: the form, or an arrangement. */
public interface ComponentContainer {
    Form $form();

    void $add(View view);
}
