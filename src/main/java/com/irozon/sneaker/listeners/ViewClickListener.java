/*
 * Callback interface that passes the clicked View to its single handler method.
 */
package com.irozon.sneaker.listeners;

import android.view.View;

public interface ViewClickListener {
    void onViewClicked(View v);
}
