package account

/** Keys of the signed-in user's data in PreferenceStore (the ones app.common.UserSession writes). */
object UserPrefKeys {
    /** The LoginBean of the last sign-in (UserSession.loginBean). */
    fun loginBeanKey(): String = "session_login_bean"
}
