package settings.ui;

import functions.DismissCallback;
import functions.NoArgCallback;
import functions.SuspendFunction2;

import internal.LambdaBase;

import layout.ContentPadding;

import app.calendar.ui2.UiState;

import resources.TextResource;

import runtime.Composer;
import runtime.ComposerKt;

import androidx.compose.material3.R0_2;
import androidx.compose.material3.S0_2;

import com.velrobex.yunocalendar.revamp.data.remote.model.UserProfile;

import modifier.UiModifier;

import core.Unit;

import screens.UiStateScreen;

import interaction.InteractionTracker;

/**
 * One lambda class covers three restart targets, chosen by kind. Fields hold different types per
 * kind, so each cast in invoke must match what that kind's constructor stored.
 */
public final class ContentWrapper extends LambdaBase implements SuspendFunction2 {
    public final int kind;
    public final Object first;
    public final NoArgCallback onClick;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final boolean flag;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;
    public final int changed;

    @Override // functions.SuspendFunction2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                ((Number) obj2).intValue();
                // obj2 is unboxed and ignored. The flags come from the captured changed with bit 0
                // set, passed through updateChangedFlags.
                int profileFlags = ComposerKt.updateChangedFlags(this.changed | 1);
                NoArgCallback firstCallback = (NoArgCallback) this.fifth;
                NoArgCallback secondCallback = (NoArgCallback) this.sixth;
                com.google.common.util.concurrent.p_2.d((String) this.first, this.flag, (UserProfile) this.second, (TextResource) this.third, (TextResource) this.fourth, this.onClick, (DismissCallback) this.seventh, firstCallback, secondCallback, (Composer) obj, profileFlags);
                return Unit.INSTANCE;
            case 1:
                ((Number) obj2).intValue();
                // Same flag handling as kind 0. sixth and seventh hold padding and interaction
                // tracker here, not callbacks.
                int layoutFlags = ComposerKt.updateChangedFlags(this.changed | 1);
                ContentPadding contentPadding = (ContentPadding) this.sixth;
                InteractionTracker interactionTracker = (InteractionTracker) this.seventh;
                S0_2.b((SuspendFunction2) this.first, this.onClick, (UiModifier) this.second, (SuspendFunction2) this.third, (SuspendFunction2) this.fourth, this.flag, (R0_2) this.fifth, contentPadding, interactionTracker, (Composer) obj, layoutFlags);
                return Unit.INSTANCE;
            default:
                ((Number) obj2).intValue();
                // Same flag handling. Handlers and callbacks are passed back in seventh, second,
                // third, fifth, sixth, fourth order, which mirrors the kind 2 constructor.
                int stateFlags = ComposerKt.updateChangedFlags(this.changed | 1);
                UiStateScreen.render((UiState) this.first, this.flag, this.onClick, (DismissCallback) this.seventh, (DismissCallback) this.second, (DismissCallback) this.third, (NoArgCallback) this.fifth, (NoArgCallback) this.sixth, (NoArgCallback) this.fourth, (Composer) obj, stateFlags);
                return Unit.INSTANCE;
        }
    }

    /**
     * Kind 0: first holds languageCode and seventh holds onItemClick, while fifth and sixth hold
     * the two extra callbacks.
     */
    public ContentWrapper(String languageCode, boolean flag, UserProfile userProfile, TextResource title, TextResource subtitle, NoArgCallback onClick, DismissCallback onItemClick, NoArgCallback firstCallback, NoArgCallback secondCallback, int changed) {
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
     * Kind 2: the field order does not follow parameter order. seventh takes firstHandler and
     * fourth takes thirdCallback, which invoke depends on.
     */
    public ContentWrapper(UiState uiState, boolean flag, NoArgCallback onClick, DismissCallback firstHandler, DismissCallback secondHandler, DismissCallback thirdHandler, NoArgCallback firstCallback, NoArgCallback secondCallback, NoArgCallback thirdCallback, int changed) {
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

    /**
     * Kind 1: fifth holds colors, sixth contentPadding and seventh interactionTracker.
     */
    public ContentWrapper(SuspendFunction2 firstContent, NoArgCallback onClick, UiModifier modifier, SuspendFunction2 secondContent, SuspendFunction2 thirdContent, boolean flag, R0_2 colors, ContentPadding contentPadding, InteractionTracker interactionTracker, int changed) {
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
