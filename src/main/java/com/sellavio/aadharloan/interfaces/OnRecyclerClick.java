/*
 * Callback for a list item tap that passes its position and two ids.
 */
package com.sellavio.aadharloan.interfaces;

public interface OnRecyclerClick {
    void OnClick(int position, int serviceType, int digitalService);
}
