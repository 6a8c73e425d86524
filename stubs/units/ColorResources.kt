// Facade for Compose UI's colorResource as the shrinker named it (units.ColorResources): the colour resource [id], packed, read with the glue's composer.
package units

import androidx.compose.runtime.Composer

object ColorResources {
    @JvmStatic
    fun colorResource(id: Int, composer: Composer): Long = S3.g_2.q(id, composer)
}
