// Stand-in for Firebase Performance's TraceMetric message (com.google.firebase.perf.v1.TraceMetric,
// protobuf-lite; Firebase Performance is not served here), renamed app.perfdata.TraceProto by the
// shrinker: name, start time and duration in microseconds, counters, subtraces, custom attributes
// and the sessions the trace ran in; built through its builder, which copies the message before it
// changes a shared one.
package app.perfdata

class TraceProto private constructor(
    var name: String,
    var startTime: Long,
    var duration: Long,
    val counters: MutableMap<String, Long>,
    val subtraces: MutableList<TraceProto>,
    val attributes: MutableMap<String, String>,
    val sessions: MutableList<Any?>,
) {
    private fun copy(): TraceProto = TraceProto(
        name, startTime, duration, LinkedHashMap(counters), ArrayList(subtraces), LinkedHashMap(attributes), ArrayList(sessions),
    )

    class Builder internal constructor() {
        @JvmField
        var instance: Any = TraceProto("", 0, 0, LinkedHashMap(), ArrayList(), LinkedHashMap(), ArrayList())

        private var shared = false

        private val message: TraceProto
            get() = instance as TraceProto

        /** Copies the message once it has been handed out, so a built message never changes. */
        fun copyOnWrite() {
            if (shared) {
                instance = message.copy()
                shared = false
            }
        }

        fun setName(name: String): Builder = apply { copyOnWrite(); message.name = name }

        fun setStartTime(micros: Long): Builder = apply { copyOnWrite(); message.startTime = micros }

        fun setDuration(micros: Long): Builder = apply { copyOnWrite(); message.duration = micros }

        fun putCounter(value: Long, name: String): Builder = apply { copyOnWrite(); message.counters[name] = value }

        fun addSubtrace(subtrace: TraceProto): Builder = apply { copyOnWrite(); message.subtraces.add(subtrace) }

        fun build(): Any {
            shared = true
            return message
        }
    }

    companion object {
        @JvmStatic
        fun newBuilder(): Builder = Builder()

        /** The message's custom attributes, to change in place (after copyOnWrite). */
        @JvmStatic
        fun attributesOf(message: TraceProto): MutableMap<String, String> = message.attributes

        /** Adds the sessions to the message in place (after copyOnWrite). */
        @JvmStatic
        fun addSessions(message: TraceProto, sessions: List<*>) {
            message.sessions.addAll(sessions)
        }
    }
}
