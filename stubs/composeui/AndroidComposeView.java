// Stand-in for Compose's AndroidComposeView (androidx.compose.ui.platform; javac cannot read its
// class file: "undeclared type variable: T"), with the members its function references merged into
// the app's SwitchTask use (tags 20 and 21): the View's focus and B, the zero-argument member whose
// value the focus owner asks for.
package composeui;

import android.content.Context;
import android.view.ViewGroup;

public abstract class AndroidComposeView extends ViewGroup {
    public AndroidComposeView(Context context) {
        super(context);
    }

    public abstract Object B();
}
