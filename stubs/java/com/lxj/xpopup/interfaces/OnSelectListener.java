/* Stand-in for XPopup (com.lxj.xpopup.interfaces.OnSelectListener): a row of a list popup was chosen. */
package com.lxj.xpopup.interfaces;

public interface OnSelectListener {
    void onSelect(int position, String text);
}
