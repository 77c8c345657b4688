/*
 * Grid click listener that DetailsEnglish attaches to its item grid; onItemClick takes no action
 * for any position.
 */
package com.nornerix.kids.englishforkids;

import android.view.View;
import android.widget.AdapterView;

public final class ItemClickListener implements AdapterView.OnItemClickListener {

    public ItemClickListener() {
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
    }
}
