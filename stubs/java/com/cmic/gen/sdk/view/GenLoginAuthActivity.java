// Stand-in for the China Mobile one-key login SDK (com.cmic.gen.sdk): the SDK's own login page.
// The stand-in never opens it, as no carrier login is available here.
package com.cmic.gen.sdk.view;

import android.app.Activity;

public class GenLoginAuthActivity extends Activity {
}
