// Stands for Glide's ViewTarget (com.bumptech.glide.request.target.ViewTarget) under the name the
// shrinker gave it (p5.b_2; b = the target's view), as the copy of Glide's transitions in
// ui.transition reads it.
package p5;

import android.view.View;

public class b_2 {
    public final View b;

    public b_2(View view) {
        this.b = view;
    }
}
