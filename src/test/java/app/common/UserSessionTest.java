/*
 * Checks the UserSession singleton against the test application's storage. Saving a LoginBean
 * makes the session logged in and exposes its token, user id, nickname and the bean itself. Clear
 * ends the login yet keeps the privacy flag, clearPathCache drops only the stored path recording,
 * and the guide flag changes once marked.
 */
package app.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.bratetra.galnenia.bean.login.LoginBean;
import com.bratetra.galnenia.bean.login.TokenInfo;
import com.bratetra.galnenia.bean.path.PathCacheBean;

import com.blankj.utilcode.util.Utils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The login state and the per-install flags that the start path and every request rely on. */
@RunWith(RobolectricTestRunner.class)
public class UserSessionTest {

    @Before
    public void setUp() {
        // the stores read the app through Utils: point it at this test's (fresh) application
        Utils.init(RuntimeEnvironment.getApplication());
    }

    /**
     * Builds the smallest LoginBean the session reads: the access token sits inside TokenInfo,
     * which is what getToken returns, and the nickname is fixed as nick.
     */
    private static LoginBean login(String token, String userId) {
        TokenInfo tokenInfo = new TokenInfo();
        tokenInfo.setAccessToken(token);
        LoginBean bean = new LoginBean();
        bean.setTokenInfo(tokenInfo);
        bean.setUserId(userId);
        bean.setNickname("nick");
        return bean;
    }

    @Test
    public void loginIsStoredAndLogoutDropsItButKeepsTheFlags() {
        UserSession session = UserSession.INSTANCE;
        assertFalse(session.isLoggedIn());
        // Privacy is accepted before login so that the later clear can show this flag survives it.
        session.markPrivacyAccepted();

        session.saveLoginInfo(login("tok-1", "42"));
        assertTrue(session.isLoggedIn());
        assertEquals("tok-1", session.getToken());
        assertEquals("42", session.getUserId());
        assertEquals("nick", session.getNickname());
        // the stored answer comes back as a LoginBean, as SettingActivity reads it
        assertEquals("42", session.getLoginBean().getUserId());

        session.clear();
        assertFalse(session.isLoggedIn());
        assertNull(session.getUserId());
        assertNull(session.getLoginBean());
        assertTrue(session.isPrivacyAccepted());
    }

    @Test
    public void droppingThePathRecordingKeepsTheLogin() {
        UserSession session = UserSession.INSTANCE;
        session.saveLoginInfo(login("tok-2", "7"));
        PathCacheBean cache = new PathCacheBean();
        cache.setRouteId("r-9");
        session.setPathCache(cache);
        assertEquals("r-9", session.getPathCache().getRouteId());

        // Only the path cache goes; the login saved above is still reported.
        session.clearPathCache();
        assertNull(session.getPathCache());
        assertTrue(session.isLoggedIn());
    }

    @Test
    public void guideIsShownUntilMarked() {
        UserSession session = UserSession.INSTANCE;
        // isGuideFinished reads true before any mark and false once markGuideShown has run.
        assertTrue(session.isGuideFinished());
        session.markGuideShown();
        assertFalse(session.isGuideFinished());
    }
}
