package nav

import androidx.navigation.NavController

/**
 * The navigation graph's back lambdas over its controller, told apart by [kind]: kind 1, the day
 * route's, takes the screen on top off the back stack.
 */
class NavBackAction(@JvmField val navController: NavController, @JvmField val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            else -> navController.popBackStack()
        }
    }
}
