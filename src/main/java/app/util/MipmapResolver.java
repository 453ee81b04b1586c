/*
 * Looks up a mipmap resource id by name by reflecting on the app's generated R$mipmap class, and
 * returns 0 when the class or field cannot be found or read.
 */
package app.util;

import com.blankj.utilcode.util.AppUtils;

import java.lang.reflect.Field;

import org.jetbrains.annotations.NotNull;

public final class MipmapResolver {

    @NotNull
    public static final MipmapResolver INSTANCE = new MipmapResolver();

    public final int getMipmapId(@NotNull String name) {
        try {
            String packageName = AppUtils.getAppPackageName();
            Class<?> mipmapClass = Class.forName(packageName + ".R$mipmap");
            Field declaredField = mipmapClass.getField(name);
            // R fields are static, so the object passed to getInt is ignored and the field's
            // constant id is returned.
            return declaredField.getInt(declaredField);
        } catch (Exception exception) {
            return 0;
        }
    }

}
