package app.ui.screens

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import rows.RowState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.core.os.LocaleListCompat
import java.util.Locale

/**
 * The app's language codes ("en", "ms", "zh_cn", "zh_tw": the language, and for Chinese the
 * script by country, Hong Kong counting as traditional) and the locales they stand for; colour
 * resources read through a composition.
 */
object LocaleHelper {

    @JvmStatic
    fun format(locale: Locale): String {
        val language = locale.language.lowercase(Locale.ROOT)
        if (language != "zh") {
            return language
        }
        val country = locale.country.lowercase(Locale.ROOT)
        val traditional = country == "tw" || country == "hk" || locale.script.equals("Hant", ignoreCase = true)
        return if (traditional) "zh_tw" else "zh_cn"
    }

    @JvmStatic
    fun formatLocale(locale: Locale): String = format(locale)

    @JvmStatic
    fun languageCode(locale: Locale): String = format(locale)

    @JvmStatic
    fun languageOf(locale: Locale): String = format(locale)

    @JvmStatic
    fun toLanguageKey(locale: Locale): String = format(locale)

    /** The locale of a language code or tag, with "_" or "-" before the country ("zh_tw", "zh-TW", "en"). */
    @JvmStatic
    fun toLocale(languageCode: String): Locale {
        val parts = languageCode.trim().split('_', '-')
        val language = parts[0].lowercase(Locale.ROOT)
        val country = parts.drop(1).firstOrNull { it.length == 2 || it.length == 3 && it.all(Char::isDigit) }
        return if (country == null) Locale(language) else Locale(language, country.uppercase(Locale.ROOT))
    }

    @JvmStatic
    fun parseLocale(languageCode: String): Locale = toLocale(languageCode)

    @JvmStatic
    fun parseLanguageTag(languageTag: String): Locale = toLocale(languageTag)

    /** The locale of [languageCode], or null when there is none. */
    @JvmStatic
    fun resolveLocale(languageCode: String?): Locale? =
        if (languageCode.isNullOrBlank()) null else toLocale(languageCode)

    @JvmStatic
    fun firstLocale(locales: LocaleListCompat): Locale? = if (locales.isEmpty) null else locales.get(0)

    /** The language of [languageCode] named in that language, first letter in capitals. */
    @JvmStatic
    fun displayName(context: Context, languageCode: String): String {
        val locale = toLocale(languageCode)
        return locale.getDisplayName(locale).replaceFirstChar { it.titlecase(locale) }
    }

    /** The colour resource [id] as a packed Compose colour, read with the composition's context. */
    @OptIn(InternalComposeApi::class)
    @JvmStatic
    fun colorResource(id: Int, composer: Composer): Long =
        Color(composer.consume(LocalContext).getColor(id)).value.toLong()

    @JvmStatic
    fun color(id: Int, composer: Composer): Long = colorResource(id, composer)

    @JvmStatic
    fun loadColor(id: Int, composer: Composer): Long = colorResource(id, composer)

    @JvmStatic
    fun getColor(id: Int, composer: Composer): Long = colorResource(id, composer)

    /**
     * A row of a lazy list of the main screen (ScreenContentBuilder, kind 2): [content] (the row's
     * item) over [supportingText] when there is one, raised while [selected], moving to its place
     * when the list changes. [title] is the row's key in the list; [state] the list's state.
     */
    @JvmStatic
    @Composable
    fun LazyItemScope.ItemRow(
        state: RowState,
        title: String,
        modifier: Modifier = Modifier,
        selected: Boolean = false,
        supportingText: String? = null,
        content: @Composable () -> Unit,
    ) {
        ListItem(
            headlineContent = content,
            modifier = modifier.animateItem(),
            supportingContent = supportingText?.let { text -> { Text(text) } },
            tonalElevation = if (selected) 4.dp else 0.dp,
        )
    }

    /**
     * Links the compiled [shaders] into a new GL program and gives its handle (the texture
     * program's, gl.shader.TextureProgram); a failed link deletes the program and throws with its log.
     */
    @JvmStatic
    fun createProgram(vararg shaders: gl.shader.GlShader): Int {
        val program = android.opengl.GLES20.glCreateProgram()
        ab.a_2.a("glCreateProgram")
        if (program == 0) {
            throw RuntimeException("Could not create program")
        }
        for (shader in shaders) {
            android.opengl.GLES20.glAttachShader(program, shader.id)
            ab.a_2.a("glAttachShader")
        }
        android.opengl.GLES20.glLinkProgram(program)
        val linkStatus = IntArray(1)
        android.opengl.GLES20.glGetProgramiv(program, android.opengl.GLES20.GL_LINK_STATUS, linkStatus, 0)
        if (linkStatus[0] != android.opengl.GLES20.GL_TRUE) {
            val message = "Could not link program: " + android.opengl.GLES20.glGetProgramInfoLog(program)
            android.opengl.GLES20.glDeleteProgram(program)
            throw RuntimeException(message)
        }
        return program
    }
}
