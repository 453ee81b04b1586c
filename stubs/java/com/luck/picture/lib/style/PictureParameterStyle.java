/* Stand-in for PictureSelector (com.luck.picture.lib.style.PictureParameterStyle): colours of the selector's bars. */
package com.luck.picture.lib.style;

public class PictureParameterStyle {
    public int pictureStatusBarColor;
    public int pictureTitleBarBackgroundColor;
    public boolean isChangeStatusBarFontColor;
}
