/*
 * Implements a view click handler whose onClick throws a NullPointerException on every click.
 */
package com.pridedor.adsload;

import android.view.View;

public class AdClickListener implements View.OnClickListener {
    @Override
    public void onClick(View view) {
        throw null;
    }
}
