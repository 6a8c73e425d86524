// Stands for library interfaces that the shrinker merged into the app's AppCallbacks: Glide's
// VideoDecoder.MediaInitializer (the retriever's data source) and a reactive subscriber's start
// and completion (the library is not identified).
package app.manager;

import android.media.MediaMetadataRetriever;

public interface DataCallback {
    void setRetrieverSource(MediaMetadataRetriever mediaMetadataRetriever, Object fileDescriptor);

    void onSubscribe(Subscriber subscription);

    void onComplete(Subscriber subscription);
}
