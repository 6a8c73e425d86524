package app.reflection;

import callbacks.NoArgCallback;

import collections.EmptyList;

import runtime.LambdaBase;

/**
 * A no-argument callback that always returns EmptyList.INSTANCE. Its instance is built with arity
 * 0.
 */
public final class ConstantSupplier extends LambdaBase implements NoArgCallback {
   public static final ConstantSupplier INSTANCE = new ConstantSupplier(0);

   @Override
   public final Object invoke() {
      return EmptyList.INSTANCE;
   }

   public ConstantSupplier(int arity) {
      super(arity);
   }
}
