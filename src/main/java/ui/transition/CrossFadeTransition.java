/*
 * Replaces an image view's drawable with a TransitionDrawable that animates from the current
 * drawable to the new one over durationMillis, with cross-fading switched on or off by crossFade.
 */
package ui.transition;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.widget.ImageView;

import p5.b_2;

public final class CrossFadeTransition implements Transition {

	public final int durationMillis;

	public final boolean crossFade;

	public CrossFadeTransition(
			int durationMillis,
			boolean crossFade
	) {
		this.durationMillis = durationMillis;
		this.crossFade = crossFade;
	}

	@Override public boolean
	transition(Object obj, b_2 target) {
		final Drawable newDrawable = (Drawable) obj;
		Drawable drawable = ((ImageView) target.b).getDrawable();
		// When the view has no drawable, a transparent ColorDrawable with color 0 becomes the
		// start layer, so the new image fades in from nothing.
		if (drawable == null) {
			drawable = new ColorDrawable(0);
		}
		final TransitionDrawable transitionDrawable = new TransitionDrawable(new Drawable[]{drawable, newDrawable});
		transitionDrawable.setCrossFadeEnabled(this.crossFade);
		transitionDrawable.startTransition(this.durationMillis);
		((ImageView) target.b).setImageDrawable(transitionDrawable);
		return true;
	}
}
