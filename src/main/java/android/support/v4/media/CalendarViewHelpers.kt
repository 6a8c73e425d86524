package android.support.v4.media

import app.account.ui.ProfileBundle
import app.account.ui.ProfileCombination
import common.Tuple5
import common.Tuple6
import common.Tuple7
import common.Tuple8

/**
 * Adds one value at a time to the settings state's [ProfileBundle] until it is a
 * [ProfileCombination], as SettingsStateCombiner nests the calls; the steps between are the
 * app's tuples, extended by [a_2]'s helpers.
 */
object CalendarViewHelpers {

    @JvmStatic
    fun extendTo5(bundle: ProfileBundle, value: Any?): Tuple5 =
        Tuple5(bundle.profile, bundle.user, bundle.values, bundle.consent, value)

    @JvmStatic
    fun extendTo6(tuple: Tuple5, value: Any?): Tuple6 =
        Tuple6(tuple.first, tuple.second, tuple.third, tuple.fourth, tuple.fifth, value)

    @JvmStatic
    fun extendTo7(tuple: Tuple6, value: Any?): Tuple7 = a_2.extendTo7(tuple, value)

    @JvmStatic
    fun extendTo8(tuple: Tuple7, value: Any?): Tuple8 = a_2.extendTo8(tuple, value)

    @JvmStatic
    fun extendTo9(tuple: Tuple8, value: Any?): ProfileCombination =
        ProfileCombination(
            tuple.first, tuple.second, tuple.third, tuple.fourth,
            tuple.fifth, tuple.sixth, tuple.seventh, tuple.eighth, value,
        )
}
