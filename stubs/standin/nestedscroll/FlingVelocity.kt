// Stand-in for Compose UI's Velocity built from its packed value (that constructor is internal
// there): x in the high 32 bits, y in the low 32 bits, each a float's bits.
package standin.nestedscroll

import androidx.compose.ui.unit.Velocity

class FlingVelocity(val packedValue: Long) {
    val x: Float get() = Float.fromBits((packedValue ushr 32).toInt())
    val y: Float get() = Float.fromBits(packedValue.toInt())

    operator fun minus(other: FlingVelocity): FlingVelocity = of(x - other.x, y - other.y)

    /** The same velocity as Compose's own type. */
    fun toVelocity(): Velocity = Velocity(x, y)

    override fun equals(other: Any?): Boolean = other is FlingVelocity && other.packedValue == packedValue

    override fun hashCode(): Int = packedValue.hashCode()

    override fun toString(): String = "($x, $y) px/sec"

    companion object {
        fun of(x: Float, y: Float): FlingVelocity =
            FlingVelocity((x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL))
    }
}
