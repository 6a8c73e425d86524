// Stand-in for Compose UI's TextUnit read from its packed value (its type and value accessors are
// member functions of the value class there, which Kotlin can't call on a long): type = the unit's
// bits (0 unspecified, 1 shl 32 sp, 2 shl 32 em), value = the float in the low 32 bits.
package standin.textunit

object UnitValues {
    @JvmStatic
    fun type(packed: Long): Long = packed and 0xFF00000000L

    @JvmStatic
    fun value(packed: Long): Float = Float.fromBits((packed and 0xFFFFFFFFL).toInt())
}
