package app.imageload

import Vg.ModelReader
import Z.c_2
import ei.a0_2

class CollectImageFlow(
    private val model: ImageLoadViewModel
) {
    /**
     * Each load builds a fresh LoadImageStep, which reads the model's current state and request.
     */
    suspend fun collect() {
        // Reload the image for every emitted value, cancelling the previous load.
        a0_2.w(c_2.e0(ModelReader(model, 17))) { LoadImageStep(model).invoke() }
            .c(ImageCollector(model))
    }
}
