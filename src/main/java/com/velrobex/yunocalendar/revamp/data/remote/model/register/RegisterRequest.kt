/*
 * Serializable sign-up body; the Date constructor fills dob, and locale, language and timezone
 * start empty until their setters run.
 */
package com.velrobex.yunocalendar.revamp.data.remote.model.register

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.serialization.Serializable

/** Creates an account; [dob] is in the server's yyyyMMdd form. */
@Serializable
class RegisterRequest(
    val displayName: String?,
    val email: String?,
    val password: String?,
    val dob: String?,
    val provider: String,
) {
    private var locale: String = ""
    private var language: String = ""
    private var timezone: String = ""

    /**
     * Locale.US keeps digits ASCII whatever the device locale, so 5 March 2001 gives "20010305"; a
     * null Date gives a null dob.
     */
    constructor(displayName: String?, email: String?, password: String?, dob: Date?, provider: String) :
        this(displayName, email, password, dob?.let { SimpleDateFormat("yyyyMMdd", Locale.US).format(it) }, provider)

    fun setLocale(locale: String) {
        this.locale = locale
    }

    fun setLanguage(language: String) {
        this.language = language
    }

    fun setTimezone(timezone: String) {
        this.timezone = timezone
    }
}
