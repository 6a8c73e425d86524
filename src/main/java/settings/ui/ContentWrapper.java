/*
 * Holds the arguments of one of three composable calls so they can be replayed later as a
 * Function2 that takes a Composer and an int. Each constructor fixes kind and files its arguments
 * into the shared generic fields. invoke reads kind, casts those fields back to the types that
 * constructor stored, and forwards them with the composer and adjusted flags. The second argument
 * to invoke is read, but its value is not used. Field names do not follow argument order, so the
 * mapping from field to parameter lives only in the constructor paired with each branch.
 */
package settings.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.foundation.layout.PaddingValues;

import app.calendar.ui2.UiState;

import resources.TextResource;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.material3.MenuItemColors;
import androidx.compose.material3.S0_2;

import com.velrobex.yunocalendar.revamp.data.remote.model.UserProfile;

import androidx.compose.ui.Modifier;

import kotlin.Unit;

import screens.UiStateScreen;

import androidx.compose.foundation.interaction.MutableInteractionSource;

public final class ContentWrapper extends Lambda implements Function2 {
    public final int kind;
    /**
     * The generic fields first to seventh change meaning with kind. For example, in kind 0 seventh
     * holds onItemClick, while in kind 1 it holds the interaction source.
     */
    public final Object first;
    public final Function0 onClick;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final boolean flag;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;
    /**
     * Flags given at construction. Each branch sets their lowest bit and passes the result through
     * updateChangedFlags before forwarding it.
     */
    public final int changed;

    @Override // functions.SuspendFunction2
    public final Object invoke(Object obj, Object obj2) {
        // A kind that did not match the constructor that filled the fields would make the casts
        // below throw ClassCastException. Only the three constructors set kind, to 0, 1 or 2, each
        // paired with its own branch.
        switch (this.kind) {
            case 0:
                ((Number) obj2).intValue();
                int profileFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Function0 firstCallback = (Function0) this.fifth;
                Function0 secondCallback = (Function0) this.sixth;
                com.google.common.util.concurrent.p_2.d((String) this.first, this.flag, (UserProfile) this.second, (TextResource) this.third, (TextResource) this.fourth, this.onClick, (Function1) this.seventh, firstCallback, secondCallback, (Composer) obj, profileFlags);
                return Unit.INSTANCE;
            case 1:
                ((Number) obj2).intValue();
                int layoutFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                PaddingValues contentPadding = (PaddingValues) this.sixth;
                MutableInteractionSource interactionTracker = (MutableInteractionSource) this.seventh;
                // Kind 1 forwards fields first to seventh with onClick and flag placed between
                // them, in the same order the kind 1 constructor received its parameters.
                S0_2.b((Function2) this.first, this.onClick, (Modifier) this.second, (Function2) this.third, (Function2) this.fourth, this.flag, (MenuItemColors) this.fifth, contentPadding, interactionTracker, (Composer) obj, layoutFlags);
                return Unit.INSTANCE;
            default:
                ((Number) obj2).intValue();
                int stateFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // Handlers and callbacks reach render in constructor order. seventh, second and
                // third carry the first to third handlers, and fifth, sixth and fourth carry the
                // first to third callbacks.
                UiStateScreen.render((UiState) this.first, this.flag, this.onClick, (Function1) this.seventh, (Function1) this.second, (Function1) this.third, (Function0) this.fifth, (Function0) this.sixth, (Function0) this.fourth, (Composer) obj, stateFlags);
                return Unit.INSTANCE;
        }
    }

    public ContentWrapper(String languageCode, boolean flag, UserProfile userProfile, TextResource title, TextResource subtitle, Function0 onClick, Function1 onItemClick, Function0 firstCallback, Function0 secondCallback, int changed) {
        super(2);
        this.kind = 0;
        this.first = languageCode;
        this.flag = flag;
        this.second = userProfile;
        this.third = title;
        this.fourth = subtitle;
        this.onClick = onClick;
        this.seventh = onItemClick;
        this.fifth = firstCallback;
        this.sixth = secondCallback;
        this.changed = changed;
    }

    /**
     * Kind 2 constructor. It stores thirdCallback in fourth, which is why render receives fourth
     * last among the callbacks.
     */
    public ContentWrapper(UiState uiState, boolean flag, Function0 onClick, Function1 firstHandler, Function1 secondHandler, Function1 thirdHandler, Function0 firstCallback, Function0 secondCallback, Function0 thirdCallback, int changed) {
        super(2);
        this.kind = 2;
        this.first = uiState;
        this.flag = flag;
        this.onClick = onClick;
        this.seventh = firstHandler;
        this.second = secondHandler;
        this.third = thirdHandler;
        this.fifth = firstCallback;
        this.sixth = secondCallback;
        this.fourth = thirdCallback;
        this.changed = changed;
    }

    public ContentWrapper(Function2 firstContent, Function0 onClick, Modifier modifier, Function2 secondContent, Function2 thirdContent, boolean flag, MenuItemColors colors, PaddingValues contentPadding, MutableInteractionSource interactionTracker, int changed) {
        super(2);
        this.kind = 1;
        this.first = firstContent;
        this.onClick = onClick;
        this.second = modifier;
        this.third = secondContent;
        this.fourth = thirdContent;
        this.flag = flag;
        this.fifth = colors;
        this.sixth = contentPadding;
        this.seventh = interactionTracker;
        this.changed = changed;
    }
}
