// Stand-in for a lambda class that the shrinker merged (K0.e0_2, kind picks the body); the code uses kind 25 only: kotlin-reflect's JvmBuiltIns settings computation (JvmBuiltIns.customizer's settings), whose field is private to kotlin-reflect.
package K0

import kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltIns

class e0_2(private val builtIns: Any?, private val kind: Int) : () -> JvmBuiltIns.Settings {

    /** Kind 25: the settings that the JvmBuiltIns' settings computation gives. */
    override fun invoke(): JvmBuiltIns.Settings {
        check(kind == 25) { "kind $kind" }
        val field = JvmBuiltIns::class.java.getDeclaredField("settingsComputation")
        field.isAccessible = true
        @Suppress("UNCHECKED_CAST")
        val computation = field.get(builtIns) as (() -> JvmBuiltIns.Settings)?
            ?: throw AssertionError("JvmBuiltins instance has not been initialized properly")
        return computation()
    }
}
