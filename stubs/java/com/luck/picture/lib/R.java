/*
 * Stand-in for PictureSelector's resource class (com.luck.picture.lib.R): the library's placeholder
 * image is here a drawable of the platform (a plain gallery icon).
 */
package com.luck.picture.lib;

public final class R {
    private R() {
    }

    public static final class drawable {
        private drawable() {
        }

        public static final int picture_image_placeholder = android.R.drawable.ic_menu_gallery;
    }
}
