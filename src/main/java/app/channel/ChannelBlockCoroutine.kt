package app.channel

import app.stream.ChannelOwner
import io.ktor.utils.io.n_2
import kotlinx.coroutines.CoroutineScope

// Runs the holder's block on the channel, then drains what is left unread; failures of either step are swallowed.
suspend fun CoroutineScope.ChannelBlockCoroutine(channel: ChannelOwner, holder: PurchasedStateSaver) {
    runCatching { holder.block(channel) }
    val readChannel = channel.channel() as n_2
    if (readChannel.q()) return
    runCatching { (readChannel.l() as Number).toLong() }
}
