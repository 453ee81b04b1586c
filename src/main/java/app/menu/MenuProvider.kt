package app.menu

import com.bratetra.galnenia.bean.common.AppMenuData

/**
 * The Find tab's built-in menu, used when no APP_MENUTAB config has been stored: the recommended
 * feed first, live second (FindFragment expects it there), then the other discover channels.
 */
class MenuProvider {
    fun buildMenus(): ArrayList<AppMenuData> = arrayListOf(
        AppMenuData("推荐", "page.tab.discover"),
        AppMenuData("云瞰", "page.tab.live"),
        AppMenuData("活动", "page.tab.activity"),
        AppMenuData("旅行", "page.tab.travel"),
        AppMenuData("VR", "page.tab.vr"),
        AppMenuData("音频", "page.tab.audio"),
        AppMenuData("俯瞰", "page.tab.overlook"),
    )

    companion object {
        @JvmField
        val instance = MenuProvider()
    }
}
