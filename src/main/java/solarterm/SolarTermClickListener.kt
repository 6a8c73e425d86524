package solarterm

import com.velrobex.yunocalendar.revamp.data.model.SolarTerm

/** Told of a solar term tapped in a list. */
interface SolarTermClickListener {
    fun onSolarTermClick(item: SolarTerm, position: Int)
}
