// Stand-ins for Compose runtime names that the shrinker left in package Z: U = MovableContentStateReference (internal members: a = content, b = parameter, g = locals), t_2 = ControlledComposition (A = recordWriteOf), and J on a Composer = ComposerImpl's private invokeMovableContentLambda(content, locals, parameter, force), reached by reflection.
package Z

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ControlledComposition

/** MovableContentStateReference: its content [a], parameter [b] and composition locals [g]. */
abstract class U {
    abstract val a: Any?
    abstract val b: Any?
    abstract val g: Any?
}

typealias t_2 = ControlledComposition

fun ControlledComposition.A(value: Any?) = recordWriteOf(value!!)

/** ComposerImpl.invokeMovableContentLambda(content, locals, parameter, force). */
fun Composer.J(content: Any?, locals: Any?, parameter: Any?, force: Boolean) {
    val method = javaClass.declaredMethods.first { it.name == "invokeMovableContentLambda" }
    method.isAccessible = true
    method.invoke(this, content, locals, parameter, force)
}
