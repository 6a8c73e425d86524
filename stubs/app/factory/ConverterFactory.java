// Stands for Glide's ModelLoaderFactory (build) as the shrinker's merged copy of a loader factory
// in the app's AppCallbacks implements it: building the loader from the registry's factory.
package app.factory;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

public interface ConverterFactory {
    ModelLoader createConverter(MultiModelLoaderFactory autoHelper);
}
