/*
 * A zero-argument Kotlin function whose invoke returns the shared EmptyList instance on every
 * call; INSTANCE is a ready-made instance with arity 0.
 */
package app.reflection;

import kotlin.jvm.functions.Function0;

import kotlin.collections.EmptyList;

import kotlin.jvm.internal.Lambda;

public final class ConstantSupplier extends Lambda implements Function0 {
   public static final ConstantSupplier INSTANCE = new ConstantSupplier(0);

   @Override
   public final Object invoke() {
      return EmptyList.INSTANCE;
   }

   public ConstantSupplier(int arity) {
      super(arity);
   }
}
