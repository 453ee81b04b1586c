package com.bratetra.galnenia.mine;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.MergedDataBinderMapper;
import androidx.databinding.ViewDataBinding;

import java.lang.reflect.Field;

import org.robolectric.RuntimeEnvironment;

/**
 * Test plumbing while the app's module mapper (com.bratetra.galnenia.DataBinderMapperImpl, which
 * needs every screen's binding) is not yet in the build: finds a layout's binding by the data
 * binding compiler's naming rule (activity_message_main → ActivityMessageMainBindingImpl). Added
 * after the app's own mapper, so that one answers first once it is there.
 */
public final class BindingsByName extends DataBinderMapper {
    private static final String PACKAGE = "com.bratetra.galnenia";

    public static void install() {
        try {
            DataBindingUtil.getDefaultComponent();
            Field f = DataBindingUtil.class.getDeclaredField("sMapper");
            f.setAccessible(true);
            ((MergedDataBinderMapper) f.get(null)).addMapper(new BindingsByName());
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        String name = view.getResources().getResourceEntryName(layoutId);
        StringBuilder cls = new StringBuilder(PACKAGE + ".databinding.");
        for (String part : name.split("_")) {
            cls.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        }
        try {
            return (ViewDataBinding) Class.forName(cls + "BindingImpl")
                    .getConstructor(DataBindingComponent.class, View.class).newInstance(component, view);
        } catch (ClassNotFoundException e) {
            return null;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null || !tag.startsWith("layout/")) {
            return 0;
        }
        String name = tag.substring("layout/".length(), tag.lastIndexOf('_'));
        return RuntimeEnvironment.getApplication().getResources().getIdentifier(name, "layout", PACKAGE);
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
