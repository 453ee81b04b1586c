// Stand-in for the China Mobile one-key login SDK (com.cmic.gen.sdk): agreement box toggled.
package com.cmic.gen.sdk.view;

public interface GenCheckedChangeListener {
    void onCheckedChanged(boolean isChecked);
}
