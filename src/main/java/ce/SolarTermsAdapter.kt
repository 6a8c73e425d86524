package ce

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.common.util.concurrent.o_2
import com.velrobex.yunocalendar.R
import com.velrobex.yunocalendar.revamp.data.model.SolarTerm
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * The solar terms screen's list: [items] (the view model's terms grouped by month, put in by the
 * screen's binding) one row each. A term with an empty key is the header of its month and shows
 * the month; the other rows show the term's title ([translationMap]) and its day. With
 * [supportLunar] a term's Chinese name follows its title. A tap on a term hands its position to
 * [onItemClickListener].
 */
class SolarTermsAdapter : RecyclerView.Adapter<SolarTermsAdapter.Holder>() {

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById<TextView>(R.id.text_solar_term_title)!!
        val date: TextView? = view.findViewById<TextView>(R.id.text_solar_term_date)
    }

    val items = ArrayList<SolarTerm>()

    var supportLunar = false

    /** The titles of a term to show, in the order tried (CalendarRepository.getTranslationMap). */
    var translationMap: Map<String, (SolarTerm) -> String> = emptyMap()

    var onItemClickListener: ((Int) -> Unit)? = null

    /** Shows [terms] in place of the rows shown so far. */
    @SuppressLint("NotifyDataSetChanged")
    fun setItems(terms: List<SolarTerm>) {
        items.clear()
        items.addAll(terms)
        notifyDataSetChanged()
    }

    fun isHeader(position: Int): Boolean = items[position].key.isEmpty()

    /** The position of the month header that the row at [position] comes under; -1 when none. */
    fun headerPositionFor(position: Int): Int {
        var index = position.coerceAtMost(items.size - 1)
        while (index >= 0 && !isHeader(index)) index--
        return index
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = if (isHeader(position)) TYPE_HEADER else TYPE_TERM

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val layout = if (viewType == TYPE_HEADER) R.layout.item_solar_term_header else R.layout.item_solar_term
        return Holder(LayoutInflater.from(parent.context).inflate(layout, parent, false))
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val term = items[position]
        val context = holder.itemView.context
        if (isHeader(position)) {
            holder.title.text = monthOf(context, term)
            return
        }
        val title = titleOf(term, translationMap)
        val chinese = if ("zh_tw" in translationMap) term.traditionalChineseTitle else term.simplifiedChineseTitle
        holder.title.text = if (supportLunar && chinese.isNotBlank() && chinese != title) "$title $chinese" else title
        holder.date?.text = dateOf(context, term)
        holder.itemView.setOnClickListener {
            val tapped = holder.bindingAdapterPosition
            if (tapped != RecyclerView.NO_POSITION) onItemClickListener?.invoke(tapped)
        }
    }

    companion object {
        const val TYPE_HEADER = 0
        const val TYPE_TERM = 1

        /** The first non-blank title of [term] in the order of [translationMap], else its English title. */
        @JvmStatic
        fun titleOf(term: SolarTerm, translationMap: Map<String, (SolarTerm) -> String>): String =
            translationMap.values.map { it(term) }.firstOrNull { it.isNotBlank() } ?: term.englishTitle

        /** The day of [term] as the app writes a day, with its weekday, in the language of [context]. */
        @JvmStatic
        fun dateOf(context: Context, term: SolarTerm): String =
            o_2.z(context, term.calendar.time, localeOf(context), true)

        /** The month of [term]'s day, named in the language of [context]. */
        @JvmStatic
        fun monthOf(context: Context, term: SolarTerm): String =
            SimpleDateFormat("LLLL", localeOf(context)).format(term.calendar.time)

        private fun localeOf(context: Context): Locale = context.resources.configuration.locales[0]
    }
}
