/* Stand-in for the device-identifier (OAID) security library "msaoaidsec" that GalneNiaApp loads
 * with System.loadLibrary once privacy is accepted. The real one is an Android-only native library
 * from the device SDK; this empty host library only lets the load succeed when the app runs under
 * Robolectric. build/android-prep.sh compiles it into target/native (java.library.path). */
void msaoaidsec_stand_in(void) {}
