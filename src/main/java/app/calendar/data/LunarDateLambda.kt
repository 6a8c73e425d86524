/*
 * Produces lunar data for the captured Calendar. When the flag is false it calls the
 * AnalyticsLunar helper directly; otherwise it uses the repository's loader. Both paths receive
 * the repository's context.
 */
package app.calendar.data

import com.velrobex.almanac.base.model.yunolunar.YunoLunar
import kotlinx.coroutines.CoroutineScope
import lunar.AnalyticsLunar
import java.util.Calendar

class LunarDateLambda
    (
    private val Boolean:Boolean,
   private val  viewModel: CalendarRepository,
    private val calendar: Calendar,
) : suspend (CoroutineScope) -> YunoLunar {

    override suspend fun invoke(p1: CoroutineScope): YunoLunar {
        if (!Boolean)
        {
            return AnalyticsLunar.getYunoLunar(viewModel.context, calendar)
        }
        val state=viewModel.context
        val data=viewModel.loadYunoLunar(state, calendar)
        return data
    }
}
