package notes

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.velrobex.yunocalendar.revamp.data.model.CalendarNotes2
import java.util.Locale

/** The notes lists' composables, under the names their glue (app.ads.flow.CalendarScaffoldLambda, kind 3) calls them. */
object CalendarNotesComposables {

    /**
     * A notes list's sticky header over [notes]: [headerText] in [locale]'s writing, bold when
     * [highlighted]; a tap hands the notes and the locale to [onClick].
     */
    @JvmStatic
    @Composable
    fun NotesStickyHeader(notes: CalendarNotes2, onClick: (Any?, Any?) -> Any?, locale: Locale, headerText: String, highlighted: Boolean) {
        Surface(Modifier.fillMaxWidth().clickable { onClick(notes, locale) }) {
            Text(
                headerText,
                Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                style = MaterialTheme.typography.titleSmall,
                fontWeight = if (highlighted) FontWeight.Bold else null,
            )
        }
    }
}
