// Stand-in for accompanist's SystemUiController as the shrinker named it in ui.theme (p6.EffectTarget), holding it; two are equal when they hold the same controller.
package p6

import com.google.accompanist.systemuicontroller.SystemUiController

data class EffectTarget(@JvmField val controller: SystemUiController)
