// Stands for Compose's Shape: its createOutline is compiled under a mangled name
// (createOutline-Pq9zytI) that a Java class cannot implement, so the merged TaggedWrapper's
// shape (a fixed path) implements it under the name the code gives it.
package graphics;

import androidx.compose.ui.graphics.Outline;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

public interface OutlineShape {
    Outline createSession(long size, LayoutDirection direction, Density density);
}
