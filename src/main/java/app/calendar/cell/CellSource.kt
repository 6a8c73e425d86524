package app.calendar.cell

import app.calendar.cells.CalCellListLoader
import com.velrobex.calendardatamodel.model.CalCell

/** The sample cells of the settings previews, parsed once on first use. */
object CellSource {

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    val cells: List<CalCell> by lazy { CalCellListLoader.instance.invoke() as List<CalCell> }
}
