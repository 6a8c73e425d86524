package json

import com.google.gson.Gson

/**
 * Reads a JSON text into an object of the given class with Gson.
 */
class JsonDecoder {

    fun <T> parse(type: Class<T>, json: String): T = Gson().fromJson(json, type)
}
