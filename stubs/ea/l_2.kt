// Facade for Gson as the shrinker renamed it (ea.l_2: g = toJson), as app.main.DispatchHandler
// writes the airport picked and the user loaded.
package ea

import com.google.gson.Gson

class l_2 {
    private val gson = Gson()

    fun g(src: Any?): String = gson.toJson(src)
}
