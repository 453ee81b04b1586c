/*
 * Drives the phone login screens end to end against the local backend through AppDriver. The
 * driver holds the current activity controller, finds views, taps, drags seek bars and follows
 * started activities. slide reads the captcha pictures to find the gap, toCodeScreen waits for the
 * code screen to start and moves onto it, and typeCode enters digits. The tests chain these
 * helpers in the order the screens appear, and read the sent code back from the backend in order
 * to type it.
 */
package com.bratetra.galnenia.login

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ImageView
import android.widget.SeekBar
import app.common.UserSession
import backend.BackendRule
import backend.BackendServer
import com.bratetra.galnenia.AppDriver
import com.bratetra.galnenia.R
import com.bratetra.galnenia.activity.common.MainActivity
import com.bratetra.galnenia.activity.login.ChangePhoneActivity
import com.bratetra.galnenia.activity.login.InputPhoneNoActivity
import com.bratetra.galnenia.activity.login.InputVerificationCodeActivity
import com.bratetra.galnenia.activity.login.SelectCountryActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import java.io.File

/** Login by phone code through the app's screens: the slider captcha, then the code; a change of number passes the same captcha. */
@RunWith(RobolectricTestRunner::class)
class PhoneLoginTest {
    /**
     * The rule prepares the backend for each test, and its signIn makes an account there and
     * returns it with a user id, without going through any screen.
     */
    @get:Rule
    val backend = BackendRule()
    /**
     * This is the one driver all helpers use. Each test assigns d.controller first, because root()
     * reads the driver's current activity.
     */
    private val d = AppDriver(File("target/screenshots/test"))

    private fun root() = d.current().window.decorView

    private fun waitUntil(what: String, condition: () -> Boolean) {
        // Polls for up to 15,000 ms, then fails with the named condition, so a timeout says which
        // step never happened.
        if (!d.waitUntil(condition, 15_000)) throw AssertionError("timed out: $what")
    }

    /** The captcha's picture shown, null while one loads. */
    private fun cover() = ((d.find(root(), R.id.drag_iv_cover) as ImageView?)?.drawable as BitmapDrawable?)?.bitmap

    /** Slides the captcha shown, to the gap a user sees in its picture, or a third of the track beside it; answers its picture. */
    private fun slide(toGap: Boolean): Bitmap {
        waitUntil("a captcha") { (d.find(root(), R.id.drag_sb) as SeekBar?)?.isEnabled == true }
        val cover = cover()!!
        val piece = ((d.find(root(), R.id.drag_iv_block) as ImageView).drawable as BitmapDrawable).bitmap
        // The gap is the first column from the left that holds any pixel darker than luminance
        // 0.15. For example, if the first dark pixel is met in column 120, the gap is 120. first
        // throws if no column qualifies.
        val gap = (0 until cover.width).first { x -> (0 until cover.height).any { y -> Color.luminance(cover.getPixel(x, y)) < 0.15f } }
        // The piece's left edge is taken to travel the cover width minus the piece width, so the
        // gap column over that span is the slider fraction. With a cover 300 wide, a piece 60 wide
        // and gap 120, the fraction is 120 / 240 = 0.5.
        val fraction = gap.toFloat() / (cover.width - piece.width)
        // A deliberate miss moves a third further along, wrapped below 1 by the remainder: 0.5
        // becomes 0.83, and 0.8 becomes 0.13.
        d.drag(R.id.drag_sb, if (toGap) fraction else (fraction + 0.33f) % 1f)
        return cover
    }

    private fun typeCode(code: String) = d.typeKeys(d.find(root(), R.id.icv) as ViewGroup, code)

    private fun toCodeScreen() {
        // The code screen is recognised by the class name of the last started intent, and follow
        // then moves the driver onto it.
        waitUntil("the code screen") { d.startedLast() == InputVerificationCodeActivity::class.java.name }
        d.follow()
    }

    @Test
    fun theCountryCodeOpensTheCountryPicker() {
        d.controller = Robolectric.buildActivity(InputPhoneNoActivity::class.java).setup()
        d.tap(R.id.tv_country_code)
        assertEquals(SelectCountryActivity::class.java.name, d.startedLast())
    }

    @Test
    fun aSlideToTheGapAndTheSentCodeSignIn() {
        val phone = "13900000121"
        d.controller = Robolectric.buildActivity(InputPhoneNoActivity::class.java).setup()
        (d.find(root(), R.id.et_phone) as EditText).setText(phone)
        (d.find(root(), R.id.rb_check) as CompoundButton).isChecked = true
        d.tap(R.id.tv_verification_code)

        // The miss comes first. Its picture is kept so the wait can see a different bitmap object
        // replace it, and no code may have been sent for the number at that point.
        val first = slide(false)
        waitUntil("the failure") { ShadowToast.getTextOfLatestToast() == "验证失败" }
        waitUntil("a new captcha") { cover().let { it != null && it !== first } }
        assertNull(BackendServer.codeFor(phone))
        slide(true)
        toCodeScreen()

        val code = BackendServer.codeFor(phone)!!
        // Each digit d is replaced by 9 minus d, so 1234 becomes 8765. Since no digit equals 9
        // minus itself, the typed code differs from the real one in every position.
        typeCode(code.map { '0' + ('9' - it) }.joinToString(""))
        d.tap(R.id.tv_login)
        waitUntil("the wrong code's message") { ShadowToast.getTextOfLatestToast() == "验证码错误" }
        assertNull(UserSession.token)

        typeCode(code)
        d.tap(R.id.tv_login)
        waitUntil("signed in") { d.startedLast() == MainActivity::class.java.name }
        assertEquals(phone, UserSession.userName)
    }

    @Test
    fun aChangeOfNumberPassesTheCaptchaAndKeepsTheUser() {
        // The account is made on the backend directly, and its id is kept to compare with the
        // session's id after the change.
        val user = backend.signIn("13900000122").userId
        d.controller = Robolectric.buildActivity(ChangePhoneActivity::class.java).setup()
        (d.find(root(), R.id.et_phone) as EditText).setText("13900000123")
        d.tap(R.id.tv_change_login)
        slide(true)
        toCodeScreen()
        typeCode(BackendServer.codeFor("13900000123")!!)
        d.tap(R.id.tv_login)
        // The change is seen through the session's user name, while the id must stay that of the
        // account made above.
        waitUntil("the new number") { UserSession.userName == "13900000123" }
        assertEquals(user, UserSession.userId)
        // the old number is free again: it signs in as a new user
        assertNotEquals(user, backend.signIn("13900000122").userId)
    }
}
