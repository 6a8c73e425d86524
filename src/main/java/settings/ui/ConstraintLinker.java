package settings.ui;

import functions.DismissCallback;

import internal.Intrinsics;
import internal.LambdaBase;

import links.StoreLinkOpener;

import constraints.ConstrainBlock;
import constraints.ConstraintRef;
import constraints.DimensionKind;
import constraints.DimensionSpec;
import constraints.HorizontalAnchor;
import constraints.VerticalAnchor;

import geometry.OffsetMath;

import core.Unit;

/**
 * Shared constraint blocks for constrainAs, selected by kind. The field names do not describe the
 * edges: kind 0 pins to the bottom and kind 1 to the top.
 */
public final class ConstraintLinker extends LambdaBase implements DismissCallback {
    /**
     * Kind 0 links bottom, start and end to the parent, with fill width and wrap height.
     */
    public static final ConstraintLinker START_LINKS = new ConstraintLinker(1, 0);
    /**
     * Kind 1 links only top and end. Width and height are left unset.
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
        // Any kind other than 0 takes the default branch.
        switch (this.kind) {
            case 0:
                // Pin to the parent's bottom, start and end edges
                ConstrainBlock block = (ConstrainBlock) obj;
                Intrinsics.checkNotNullParameter(block, "$this$constrainAs");
                ConstraintRef parent = block.parent;
                HorizontalAnchor parentBottom = parent.bottom;
                OffsetMath.linkHorizontal(block.bottom, parentBottom);
                ConstraintRef parentRef = parent;
                VerticalAnchor parentStart = parentRef.start;
                StoreLinkOpener.linkVertical(block.start, parentStart);
                VerticalAnchor parentEnd = parentRef.end;
                StoreLinkOpener.linkVertical(block.end, parentEnd);
                DimensionKind fillKind = DimensionKind.FILL;
                block.setWidth(new DimensionSpec(fillKind));
                block.setHeight(new DimensionSpec(DimensionKind.WRAP));
                return Unit.INSTANCE;
            default:
                // Pin to the parent's top and end edges
                ConstrainBlock topBlock = (ConstrainBlock) obj;
                Intrinsics.checkNotNullParameter(topBlock, "$this$constrainAs");
                ConstraintRef topParent = topBlock.parent;
                HorizontalAnchor parentTop = topParent.top;
                OffsetMath.linkHorizontal(topBlock.top, parentTop);
                ConstraintRef topParentRef = topParent;
                VerticalAnchor topParentEnd = topParentRef.end;
                StoreLinkOpener.linkVertical(topBlock.end, topParentEnd);
                return Unit.INSTANCE;
        }
    }
}
