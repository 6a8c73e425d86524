package app.channel

import app.stream.ChannelOwner
import io.ktor.utils.io.ByteReadChannel as n_2
import io.ktor.utils.io.discard
import kotlinx.coroutines.CoroutineScope

// Runs the holder's block on the channel, then drains what is left unread; failures of either step are swallowed.
suspend fun CoroutineScope.ChannelBlockCoroutine(channel: ChannelOwner, holder: PurchasedStateSaver) {
    runCatching { holder.block(channel) }
    val readChannel = channel.channel() as n_2
    if (readChannel.isClosedForRead) return
    runCatching { (readChannel.discard() as Number).toLong() }
}
