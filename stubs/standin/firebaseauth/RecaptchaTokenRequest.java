// Stands for Firebase Auth's reCAPTCHA-protected call (Firebase Auth is not served here): the
// call made once a reCAPTCHA token, or the "NO_RECAPTCHA" placeholder, is at hand.
package standin.firebaseauth;

import com.google.android.gms.tasks.Task;

public interface RecaptchaTokenRequest {
    Task requestRecaptchaToken(String recaptchaToken);
}
