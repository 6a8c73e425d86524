// Stand-in for the decryption helper the shrinker renamed Ta.a_2: with the key the app holds it
// turns the encrypted text of a raw resource (the service account JSON) into plain text. Which
// cipher it uses is not known here, and the code's hidden strings are not decoded, so it refuses
// the way a wrong key does.
package Ta

import java.security.GeneralSecurityException

object a_2 {

    @JvmStatic
    fun a(key: String, text: String): String =
        throw GeneralSecurityException("The app's encrypted resources are not decrypted in this build")
}
