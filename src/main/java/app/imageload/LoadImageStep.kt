/*
 * Copies the model's current image request, adjusts it, runs one load and turns the outcome into
 * an ImageLoadState. The copy always gets ImageCallback as its listener, with no placeholder or
 * error and fallback 0. Transformation, scale mode and priority are set only where the current
 * request leaves them at the checked values. A success wraps its drawable, while a failure wraps
 * its drawable only if one exists.
 */
package app.imageload

import I0.ImageSource
import bi.H_2
import ce.ImageCallback
import d4.ImageLoadBlock
import n4.ImageFailureResult
import n4.ImageSuccessResult

class LoadImageStep(
    private val model: ImageLoadViewModel
) {
    suspend operator fun invoke(): ImageLoadState {
        val state = model.state.value
        val currentRequest = model.request.value

        val request = currentRequest.toBuilder().apply {
            listener = ImageCallback(model, 4)
            placeholder = null
            error = null
            fallback = 0

            // Only fill in values the original request left unset.
            if (currentRequest.options.transform == null) {
                transformation = DefaultTransformation(model)
                placeholder = null
                error = null
                fallback = 0
            }
            // Example: an unset scale mode of 0 becomes 2 for CENTER_CROP or FIT_CENTER sources
            // and 1 for any other source.
            if (currentRequest.options.scaleMode == 0) {
                scaleMode =
                    if ((model.source == ImageSource.CENTER_CROP) || (model.source == ImageSource.FIT_CENTER)) {
                        2
                    } else {
                        1
                    }
            }
            // Unlike the checks above, this replaces any priority other than 1 with 2, so only a
            // request already at 1 keeps its value.
            if (currentRequest.options.priority != 1) {
                priority = 2
            }
        }.build()

        val drawable = H_2.j(ImageLoadBlock(state, request))

        return when (drawable) {
            is ImageSuccessResult -> {
                ImageSuccessState(model.wrap(drawable.drawable), drawable)
            }
            is ImageFailureResult -> {
                // A failure may carry no drawable, and then the state gets null instead of a
                // wrapped one.
                ImageFailureState(drawable.drawable?.let { model.wrap(it) }, drawable)
            }
        }
    }
}
