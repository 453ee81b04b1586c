/*
 * Gson type token that lets JSON parse into a List of AppMenuData entries.
 */
package com.bratetra.galnenia.fragment.main;

import com.google.gson.reflect.TypeToken;
import com.bratetra.galnenia.bean.common.AppMenuData;

import java.util.List;

public final class AppMenuListToken extends TypeToken<List<? extends AppMenuData>> {
}
