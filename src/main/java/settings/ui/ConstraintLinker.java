/*
 * Supplies two reusable constraint blocks for ConstraintLayout's constrainAs, chosen by the kind
 * field set at construction. Each invoke receives the ConstrainScope and links its anchors to the
 * parent's anchors through OffsetMath.linkHorizontal and StoreLinkOpener.linkVertical, then
 * returns Unit. Kind 0 also sets the width and the height, while any other kind only links edges.
 */
package settings.ui;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import links.StoreLinkOpener;

import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.Dimension;
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope.HorizontalAnchor;
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope.VerticalAnchor;

import geometry.OffsetMath;

import kotlin.Unit;

public final class ConstraintLinker extends Lambda implements Function1 {
    /**
     * Shared kind 0 instance. SettingsContent uses it to place its footer column along the
     * parent's bottom edge across the full width.
     */
    public static final ConstraintLinker START_LINKS = new ConstraintLinker(1, 0);
    /**
     * Shared kind 1 instance, built in the static block. Going by its branch, it pins to the
     * parent's top and end, not to the bottom.
     */
    public static final ConstraintLinker BOTTOM_LINKS;
    public final int kind;

    static {
        ConstraintLinker constraintLinker = new ConstraintLinker(1, 1);
        BOTTOM_LINKS = constraintLinker;
    }

    public ConstraintLinker(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        // Only 0 selects the first branch; 1 and every other value fall through to the top-and-end
        // branch.
        switch (this.kind) {
            case 0:
                // Pin to the parent's bottom, start and end edges
                ConstrainScope block = (ConstrainScope) obj;
                Intrinsics.checkNotNullParameter(block, "$this$constrainAs");
                ConstrainedLayoutReference parent = block.getParent();
                HorizontalAnchor parentBottom = parent.getBottom();
                OffsetMath.linkHorizontal(block.getBottom(), parentBottom);
                ConstrainedLayoutReference parentRef = parent;
                VerticalAnchor parentStart = parentRef.getStart();
                StoreLinkOpener.linkVertical(block.getStart(), parentStart);
                VerticalAnchor parentEnd = parentRef.getEnd();
                StoreLinkOpener.linkVertical(block.getEnd(), parentEnd);
                // Fill-to-constraints makes the width span exactly between the start and end links
                // set just above, while the height follows the content.
                Dimension fillKind = Dimension.Companion.getFillToConstraints();
                block.setWidth(fillKind);
                block.setHeight(Dimension.Companion.getWrapContent());
                return Unit.INSTANCE;
            default:
                // Pin to the parent's top and end edges
                ConstrainScope topBlock = (ConstrainScope) obj;
                Intrinsics.checkNotNullParameter(topBlock, "$this$constrainAs");
                ConstrainedLayoutReference topParent = topBlock.getParent();
                HorizontalAnchor parentTop = topParent.getTop();
                OffsetMath.linkHorizontal(topBlock.getTop(), parentTop);
                ConstrainedLayoutReference topParentRef = topParent;
                VerticalAnchor topParentEnd = topParentRef.getEnd();
                StoreLinkOpener.linkVertical(topBlock.getEnd(), topParentEnd);
                return Unit.INSTANCE;
        }
    }
}
