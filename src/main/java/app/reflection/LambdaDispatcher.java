/*
 * Bundles many unrelated one-argument callbacks into one class. The constructor stores a captured
 * object and a case index, and invoke switches on that index. Each case casts the argument and the
 * captured object to the types it expects and then runs. Indices 0 to 28 each have their own
 * branch, and any other index falls to the default. Most branches return Unit, while others return
 * a computed value such as an AnnotatedMembers, a string, a float or a wrapped throwable. If
 * caseIndex is paired with a captured object of the wrong type, the cast fails with a
 * ClassCastException.
 */
package app.reflection;

import androidx.appcompat.widget.t1_2;
import androidx.compose.ui.draw.ShadowGraphicsLayerElement;

import animation.FloatDecay;

import annotations.AnnotationLoader;

import builtins.PrimitiveType;

import callbacks.DismissCallback;

import client.ClientConfig;

import collections.BaseCollection;
import collections.BaseMap;
import collections.EmptyList;

import collector.MemberAnnotationCollector;

import colors.Defaults;
import colors.Density;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.WebViewYouTubePlayer;
import com.velrobex.yunocalendar.revamp.ui.discoverydetails.DiscoveryDetailsActivity;

import comparisons.AlmanacTexts;

import concurrent.SettableFuture;

import containers.SelfReference;

import content.ContentHolder;
import content.ItemState;

import core.Pair;
import core.Unit;

import descriptors.ScopeOwner;

import discovery.DiscoveryViewModel;

import disposables.Disposable;

import errors.ErrorSink;

import events.AccountEvent;

import futures.FutureHolder;

import geometry.Transform;

import graphics.GraphicsLayerScope;
import graphics.LayerProperties;
import graphics.RectUtils;
import graphics.TransformValue;

import handlers.EventHandler;
import handlers.EventHandlers;

import http.ErrorTags;
import http.LogTag;
import http.LogTags;
import http.ResponseValidatorBuilder;
import http.TimeoutInfo;
import http.ValidatorEntry;

import input.PointerInputChange;
import input.PointerInputHandler;

import java.lang.annotation.Annotation;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;

import javaclass.AnnotationWrapper;
import javaclass.KotlinClass;

import kotlinx.serialization.descriptors.SerialDescriptor;

import layout.ViewHolder;

import listeners.PlayerListener;

import logging.Logger;

import mapping.TypeMapper;

import app.ui.screens.StateCollector;

import members.MemberContext;

import names.ClassId;
import names.Name;
import names.SpecialNames;

import node.TraversalResult;
import node.TreeTraversal;

import observable.ObservableList;

import offsets.OffsetMath;

import pager.ScrollState;

import parsing.AlternativeParsing;
import parsing.ParsingRules;
import parsing.ParsingRulesHolder;
import parsing.ParsingScope;

import player.PlayerHost;

import polymorphism.KClassHolder;

import reflect.ReflectionUtils;

import request.HttpRequestData;

import results.CollectingList;

import runtime.Intrinsics;
import runtime.LambdaBase;

import schema.ElementsKind;
import schema.SerialDescriptorBuilder;
import schema.SerialDescriptorImpl;
import schema.SerialKind;

import serializers.SerializerType;
import serializers.Serializers;

import state.State;

import strings.LogUtils;

import transforms.ScaleParams;

import transitions.StateStore;

import traversal.TraversalNode;

import types.KotlinType;
import types.PrimitiveArrayKotlinType;

import units.PackedValue;

public final class LambdaDispatcher extends LambdaBase implements DismissCallback {
   /**
    * Chooses the switch branch in invoke; it is final, so one instance always runs the same case.
    */
   public final int caseIndex;
   /**
    * The object the selected case works on; its required type depends entirely on caseIndex, e.g.
    * an AnnotationLoader for case 0 or a ScrollState for case 5.
    */
   public final Object captured;

   public LambdaDispatcher(Object captured, int caseIndex) {
      // Arity 1 matches invoke's single argument.
      super(1);
      this.caseIndex = caseIndex;
      this.captured = captured;
   }

   @Override
   public final Object invoke(Object o) {
      // Locals declared before the switch are shared by several cases: centre and full are the
      // default pivot and scale in case 3, case 26 overwrites centre with its clamped vertical
      // offset, zero is the fallback max in case 5, and rootCause starts null for case 10.
      float centre = 0.5F;
      float full = 1.0F;
      Throwable rootCause = null;
      int zero = 0;
      Unit unit = Unit.INSTANCE;
      switch (caseIndex) {
      // Reflects over a class and collects the annotations of its declared methods, constructors
      // and fields into fresh maps, which are returned wrapped in an AnnotatedMembers.
      case 0: {
         KotlinClass kotlinClass = (KotlinClass) o;
         Intrinsics.checkNotNullParameter(kotlinClass, "kotlinClass");
         AnnotationLoader loader = (AnnotationLoader) captured;
         // getClass() on the cast loader throws a NullPointerException early if captured is null.
         loader.getClass();
         HashMap memberAnnotations = new HashMap<>();
         HashMap propertyAnnotations = new HashMap<>();
         HashMap fieldAnnotations = new HashMap<>();
         // The collector receives the member and property maps; its startMember calls produce the
         // per-member contexts used below.
         MemberAnnotationCollector collector = new MemberAnnotationCollector(loader, memberAnnotations, propertyAnnotations);
         Class klass = kotlinClass.klass;
         Intrinsics.checkNotNullParameter(klass, "klass");
         Method[] declaredMethods = klass.getDeclaredMethods();
         Intrinsics.checkNotNullExpressionValue(declaredMethods, "getDeclaredMethods(...)");
         for (Method method : declaredMethods) {
            Name name = Name.identifier(method.getName());
            // The signature has the shape of a JVM method descriptor: parameter descriptors in
            // order inside parentheses, then the return descriptor.
            StringBuilder builder = new StringBuilder("(");
            Class[] parameterTypes = method.getParameterTypes();
            Intrinsics.checkNotNullExpressionValue(parameterTypes, "getParameterTypes(...)");
            for (Class parameterType : parameterTypes) {
               Intrinsics.checkNotNull(parameterType);
               builder.append(TypeMapper.descriptor(parameterType));
            }
            StringBuilder closedBuilder = builder.append(")");
            Class returnType = method.getReturnType();
            Intrinsics.checkNotNullExpressionValue(returnType, "getReturnType(...)");
            String signature = closedBuilder.append(TypeMapper.descriptor(returnType)).toString();
            Intrinsics.checkNotNullExpressionValue(signature, "toString(...)");
            // Each member's context is opened here and closed by finish only after the member's
            // own annotations and all its parameter annotations have been visited.
            MemberContext context = collector.startMember(name, signature);
            Annotation[] declaredAnnotations = method.getDeclaredAnnotations();
            Intrinsics.checkNotNullExpressionValue(declaredAnnotations, "getDeclaredAnnotations(...)");
            for (Annotation annotation : declaredAnnotations) {
               Intrinsics.checkNotNull(annotation);
               Class annotationClass = ReflectionUtils.javaClass(ReflectionUtils.annotationClass(annotation));
               ClassId classId = TypeMapper.classId(annotationClass);
               AnnotationWrapper wrapper = new AnnotationWrapper(annotation);
               // The loader is reached through the context's collector and records into that
               // context's annotation list; it returns a visitor or null.
               t1_2 visitor = ((AnnotationLoader) ((MemberAnnotationCollector) context.collector).loader).loadAnnotation(classId, wrapper, (ArrayList) context.annotations);
               // With a null visitor the annotation's values are not passed on.
               if (visitor != null) {
                  OffsetMath.addAnnotation(visitor, annotation, annotationClass);
               }
            }
            Annotation[][] parameterAnnotations = method.getParameterAnnotations();
            Intrinsics.checkNotNullExpressionValue(parameterAnnotations, "getParameterAnnotations(...)");
            Annotation[][] annotations = (Annotation[][]) parameterAnnotations;
            int length = annotations.length;
            // index is the zero-based parameter position, passed unchanged for methods.
            for (int index = 0; index < length; index++) {
               Annotation[] parameterAnnotation = annotations[index];
               Intrinsics.checkNotNull(parameterAnnotation);
               for (Annotation annotation : parameterAnnotation) {
                  Class annotationClass = ReflectionUtils.javaClass(ReflectionUtils.annotationClass(annotation));
                  t1_2 visitor = context.visitParameterAnnotation(index, TypeMapper.classId(annotationClass), new AnnotationWrapper(annotation));
                  if (visitor != null) {
                     OffsetMath.addAnnotation(visitor, annotation, annotationClass);
                  }
               }
            }
            context.finish();
         }

         // Constructors all share the special constructor name, so they are told apart only by
         // their signatures.
         Constructor[] declaredConstructors = klass.getDeclaredConstructors();
         Intrinsics.checkNotNullExpressionValue(declaredConstructors, "getDeclaredConstructors(...)");
         for (Constructor constructor : declaredConstructors) {
            Name constructorName = SpecialNames.constructorName;
            Intrinsics.checkNotNull(constructor);
            StringBuilder builder = new StringBuilder("(");
            Class[] parameterTypes = constructor.getParameterTypes();
            Intrinsics.checkNotNullExpressionValue(parameterTypes, "getParameterTypes(...)");
            for (Class parameterType : parameterTypes) {
               Intrinsics.checkNotNull(parameterType);
               builder.append(TypeMapper.descriptor(parameterType));
            }
            // Constructors always get V, the void return descriptor, instead of a reflected return
            // type.
            String signature = builder.append(")V").toString();
            Intrinsics.checkNotNullExpressionValue(signature, "toString(...)");
            MemberContext context = collector.startMember(constructorName, signature);
            Annotation[] declaredAnnotations = constructor.getDeclaredAnnotations();
            Intrinsics.checkNotNullExpressionValue(declaredAnnotations, "getDeclaredAnnotations(...)");
            for (Annotation annotation : declaredAnnotations) {
               Intrinsics.checkNotNull(annotation);
               Class annotationClass = ReflectionUtils.javaClass(ReflectionUtils.annotationClass(annotation));
               ClassId classId = TypeMapper.classId(annotationClass);
               AnnotationWrapper wrapper = new AnnotationWrapper(annotation);
               t1_2 visitor = ((AnnotationLoader) ((MemberAnnotationCollector) context.collector).loader).loadAnnotation(classId, wrapper, (ArrayList) context.annotations);
               if (visitor != null) {
                  OffsetMath.addAnnotation(visitor, annotation, annotationClass);
               }
            }
            Annotation[][] parameterAnnotations = constructor.getParameterAnnotations();
            Intrinsics.checkNotNull(parameterAnnotations);
            // An empty annotation array means nothing to visit, and it also keeps the shift
            // computation below from running.
            boolean isEmpty = parameterAnnotations.length == 0;
            if (!isEmpty) {
               // Synthetic leading parameters carry no annotations, so indices are shifted.
               int shift = constructor.getParameterTypes().length - parameterAnnotations.length;
               int length = parameterAnnotations.length;
               for (int index = 0; index < length; index++) {
                  Annotation[] annotations = parameterAnnotations[index];
                  Intrinsics.checkNotNull(annotations);
                  for (Annotation annotation : annotations) {
                     Class annotationClass = ReflectionUtils.javaClass(ReflectionUtils.annotationClass(annotation));
                     // Example: three parameter types but two annotation arrays give shift 1, so
                     // annotations from array 0 are reported for parameter 1.
                     t1_2 visitor = context.visitParameterAnnotation(index + shift, TypeMapper.classId(annotationClass), new AnnotationWrapper(annotation));
                     if (visitor != null) {
                        OffsetMath.addAnnotation(visitor, annotation, annotationClass);
                     }
                  }
               }
            }
            context.finish();
         }

         // Fields get no member context; their annotations are loaded directly through the
         // collector's loader.
         Field[] declaredFields = klass.getDeclaredFields();
         Intrinsics.checkNotNullExpressionValue(declaredFields, "getDeclaredFields(...)");
         for (Field field : declaredFields) {
            Name name = Name.identifier(field.getName());
            Class type = field.getType();
            Intrinsics.checkNotNullExpressionValue(type, "getType(...)");
            String desc = TypeMapper.descriptor(type);
            Intrinsics.checkNotNullParameter(desc, "desc");
            String nameString = name.asString();
            Intrinsics.checkNotNullExpressionValue(nameString, "asString(...)");
            String key = nameString + "#" + desc;
            RestoreCoroutine signature = new RestoreCoroutine(key);
            // A fresh list per field receives every annotation the loader records for that field.
            ArrayList list = new ArrayList<>();
            Annotation[] declaredAnnotations = field.getDeclaredAnnotations();
            Intrinsics.checkNotNullExpressionValue(declaredAnnotations, "getDeclaredAnnotations(...)");
            for (Annotation annotation : declaredAnnotations) {
               Intrinsics.checkNotNull(annotation);
               Class annotationClass = ReflectionUtils.javaClass(ReflectionUtils.annotationClass(annotation));
               ClassId classId = TypeMapper.classId(annotationClass);
               AnnotationWrapper wrapper = new AnnotationWrapper(annotation);
               t1_2 visitor = ((AnnotationLoader) collector.loader).loadAnnotation(classId, wrapper, list);
               if (visitor != null) {
                  OffsetMath.addAnnotation(visitor, annotation, annotationClass);
               }
            }
            // Fields with no loaded annotations are left out of the map rather than stored with an
            // empty list.
            if (!list.isEmpty()) {
               ((HashMap) collector.memberAnnotations).put(signature, list);
            }
         }
         // The constructor takes the maps in member, property, field order, which differs from the
         // field declaration order in AnnotatedMembers.
         return new AnnotatedMembers(memberAnnotations, propertyAnnotations, fieldAnnotations);
      }
      // Settles the captured future from a completion throwable.
      case 1: {
         Throwable error = (Throwable) o;
         FutureHolder holder = (FutureHolder) captured;
         // A null error means success, which requires the future to be done already; otherwise an
         // IllegalArgumentException with the message Failed requirement. is thrown.
         if (error == null) {
            if (!holder.future.isDone()) {
               String message = "Failed requirement.".toString();
               throw new IllegalArgumentException(message);
            }
         } else if (error instanceof CancellationException) {
            // Cancellation is propagated as cancel with interruption allowed.
            holder.future.cancel(true);
         } else {
            SettableFuture future = holder.future;
            // One wrapper level is removed: the cause is used if present, otherwise the error
            // itself.
            Throwable cause = error.getCause();
            future.setException(cause != null ? cause : error);
         }
         return unit;
      }
      // Disposes the captured object whenever invoked; the throwable, which may be null, is not
      // inspected.
      case 2: {
         Throwable error = (Throwable) o;
         ((Disposable) captured).dispose();
         return unit;
      }
      // Applies only the set values of ScaleParams to a graphics layer, treating NaN as unset so
      // the layer's current value is left as is.
      case 3: {
         GraphicsLayerScope scope = (GraphicsLayerScope) o;
         Intrinsics.checkNotNullParameter(scope, "$this$null");
         ScaleParams params = (ScaleParams) captured;
         // If either pivot coordinate is set, the origin is replaced and 0.5 is used for the
         // missing one; pivotX NaN and pivotY 0.2 give origin (0.5, 0.2).
         if (!Float.isNaN(params.pivotX) || !Float.isNaN(params.pivotY)) {
            scope.setTransformOrigin(RectUtils.offsetOf(Float.isNaN(params.pivotX) ? 0.5F : params.pivotX, !Float.isNaN(params.pivotY) ? params.pivotY : centre));
         }
         if (!Float.isNaN(params.rotationX)) {
            scope.setRotationX(params.rotationX);
         }
         if (!Float.isNaN(params.rotationY)) {
            scope.setRotationY(params.rotationY);
         }
         if (!Float.isNaN(params.rotationZ)) {
            scope.setRotationZ(params.rotationZ);
         }
         if (!Float.isNaN(params.translationX)) {
            scope.setTranslationX(params.translationX);
         }
         if (!Float.isNaN(params.translationY)) {
            scope.setTranslationY(params.translationY);
         }
         if (!Float.isNaN(params.shadowElevation)) {
            scope.setShadowElevation(params.shadowElevation);
         }
         // Scale likewise sets both axes once either is set, using 1.0 for the missing one, so
         // scaleX 2 alone gives 2 by 1.
         if (!Float.isNaN(params.scaleX) || !Float.isNaN(params.scaleY)) {
            scope.setScaleX(Float.isNaN(params.scaleX) ? 1.0F : params.scaleX);
            scope.setScaleY(!Float.isNaN(params.scaleY) ? params.scaleY : full);
         }
         if (!Float.isNaN(params.alpha)) {
            scope.setAlpha(params.alpha);
         }
         return unit;
      }
      // Mirrors the captured decay for the opposite sign: the input is negated before decay and
      // the result negated again, so an input of 10 asks decay about -10.
      case 4: {
         float floatValue = ((Number) o).floatValue();
         return -((FloatDecay) captured).decay(-floatValue);
      }
      // Converts a pixel drag into a change of the scroll state's fractional item position and
      // returns how many pixels were actually used.
      case 5: {
         float floatValue = ((Number) o).floatValue();
         ScrollState state = (ScrollState) captured;
         ViewHolder[] items = state.items;
         int index = state.index;
         int size = items[index].getSize();
         // Only a positive item size is accepted, since the drag is divided by it below.
         if (size <= 0) {
            String message = "Layout size for current item is 0".toString();
            throw new IllegalArgumentException(message);
         }
         float itemSize = size;
         // Dragging by negative pixels moves forward: -100 on a 200-pixel item gives +0.5 items.
         float delta = -floatValue / itemSize;
         Integer currentOffset = state.items[index].getCurrentOffset();
         // A missing offset counts as 0.
         float offset = currentOffset == null ? 0 : currentOffset.intValue();
         float current = state.getCurrentScroll() + offset;
         float target = delta + current;
         boolean reverseLayout = state.reverseLayout;
         // With reverse layout the range is effectively unbounded; otherwise it runs from 0 to the
         // last item index, and an empty list gives 0 to 0.
         float min = reverseLayout ? Integer.MIN_VALUE : 0;
         int max;
         if (reverseLayout) {
            max = Integer.MAX_VALUE;
         } else {
            int lastIndex = state.itemCount() - 1;
            max = lastIndex >= 0 ? lastIndex : zero;
         }
         float clamped = StateCollector.clamp(target, min, max);
         state.updateScroll(clamped);
         // Returned pixels reflect only the clamped move: with current 2.0 and target 2.5, five
         // items give -100, all used, while three items cap max at 2, so the move is 0 and nothing
         // is used.
         return -(clamped - current) * itemSize;
      }
      // Visits a traversal node: a detached node has its subtree skipped, while an attached one
      // has its parent chain handled first and then its links cleared.
      case 6: {
         TraversalNode node = (TraversalNode) o;
         TraversalResult result;
         if (!node.owner.attached) {
            result = TraversalResult.SkipSubtreeAndContinueTraversal;
         } else {
            TraversalNode parent = node.parent;
            result = TraversalResult.ContinueTraversal;
            if (parent != null) {
               AccountEvent event = (AccountEvent) captured;
               // The parent is handled by a new dispatcher with the same case and captured event,
               // so the whole ancestor chain is processed recursively before this node.
               LambdaDispatcher nested = new LambdaDispatcher(event, 6);
               // Children of the parent are dispatched only when the parent itself reported
               // ContinueTraversal.
               if (nested.invoke(parent) == result) {
                  TreeTraversal.dispatchChildren(parent, nested);
               }
            }
            // Links are cleared only after the parent step, and an attached node returns
            // ContinueTraversal whatever its parent returned.
            node.parent = null;
            node.child = null;
         }
         return result;
      }
      // Runs the captured rules inside an alternative-parsing scope.
      case 7: {
         ParsingScope scope = (ParsingScope) o;
         Intrinsics.checkNotNullParameter(scope, "$this$alternativeParsing");
         AlternativeParsing.apply(scope, ((ParsingRules) (ParsingRulesHolder) captured).rules);
         return unit;
      }
      // Copies the captured shadow element onto a graphics layer; the elevation is multiplied by
      // the scope density before it is set, and the other four values are passed as they are.
      case 8: {
         GraphicsLayerScope scope = (GraphicsLayerScope) o;
         ShadowGraphicsLayerElement element = (ShadowGraphicsLayerElement) captured;
         float elevation = element.b;
         scope.setShadowElevation(scope.getDensity() * elevation);
         scope.setAmbientShadowColor(element.c);
         scope.setSpotShadowColor(element.d);
         scope.setClip(element.e);
         scope.setRenderEffect(element.f);
         return unit;
      }
      // Passes the captured listener to the host, which must be a WebViewYouTubePlayer or the cast
      // throws.
      case 9: {
         PlayerHost host = (PlayerHost) o;
         Intrinsics.checkNotNullParameter(host, "it");
         PlayerListener listener = (PlayerListener) captured;
         ((WebViewYouTubePlayer) host).a(listener);
         return unit;
      }
      // Maps an HTTP failure: a chain whose innermost cause is a java.net socket timeout is
      // wrapped in a Ktor socket timeout carrying the request URL and timeout, and anything else
      // comes back unchanged.
      case 10: {
         Throwable error = (Throwable) o;
         // A null error skips the walk and leaves rootCause null, so null is returned.
         if (error != null) {
            // Walk down to the innermost cause.
            for (rootCause = error; (rootCause != null ? rootCause.getCause() : null) != null; rootCause = rootCause.getCause()) {}
         }
         if (rootCause instanceof SocketTimeoutException) {
            Logger logger = ErrorTags.logger;
            HttpRequestData request = (HttpRequestData) captured;
            Intrinsics.checkNotNullParameter(request, "request");
            StringBuilder builder = new StringBuilder("Socket timeout has expired [url=").append(request.url)
                  .append(", socket_timeout=");
            LogTag socketTimeoutTag = LogTags.socketTimeout;
            TimeoutInfo timeoutInfo = (TimeoutInfo) request.getTimeoutInfo();
            Object timeout;
            // The timeout falls back to the text unknown when the request has no timeout info or
            // no millisecond value.
            if (timeoutInfo == null || (timeout = timeoutInfo.timeoutMillis) == null) {
               timeout = "unknown";
            }
            String message = LogUtils.appendWithSuffix(builder, timeout, "] ms");
            // The original error, not the root cause, becomes the cause of the new exception, so
            // the full chain is kept.
            error = new io.ktor.client.network.sockets.SocketTimeoutException(message, error);
         }
         return error;
      }
      // Formats one collection element, printing (this Collection) when the element is the
      // collection itself so a self-containing collection does not recurse forever.
      case 11:
         return o == (BaseCollection) captured ? "(this Collection)" : String.valueOf(o);
      // Formats a map entry as key=value with the same self-reference guard on both sides; entry a
      // to 1 gives a=1, and a value identical to the map gives a=(this Map).
      case 12: {
         Map.Entry entry = (Map.Entry) o;
         Intrinsics.checkNotNullParameter(entry, "it");
         BaseMap map = (BaseMap) captured;
         map.getClass();
         StringBuilder builder = new StringBuilder();
         Object key = entry.getKey();
         StringBuilder keyPart = builder.append(key == map ? "(this Map)" : String.valueOf(key)).append('=');
         Object value = entry.getValue();
         return keyPart.append(value != map ? String.valueOf(value) : "(this Map)").toString();
      }
      // Configures an HTTP response validator: copies expectSuccess from the captured config and
      // adds one ValidatorEntry to its validators.
      case 13: {
         ResponseValidatorBuilder builder = (ResponseValidatorBuilder) o;
         Intrinsics.checkNotNullParameter(builder, "$this$HttpResponseValidator");
         builder.expectSuccess = ((ClientConfig) captured).expectSuccess;
         ValidatorEntry entry = new ValidatorEntry(2, null);
         builder.validators.add(entry);
         return unit;
      }
      // Forwards the argument to every handler in list order, each with its own stored arg.
      case 14:
         for (EventHandler handler : (ArrayList<EventHandler>) ((EventHandlers) captured).handlers) {
            handler.target.dispatch(o, handler.arg);
         }
         return unit;
      // Copies every LayerProperties value onto the layer; camera distance and compositing
      // strategy are written as fields, so their dirty bits are raised by hand and only when the
      // value actually changes.
      case 15: {
         GraphicsLayerScope scope = (GraphicsLayerScope) o;
         LayerProperties properties = (LayerProperties) captured;
         scope.setScaleX(properties.scaleX);
         scope.setScaleY(properties.scaleY);
         scope.setAlpha(properties.alpha);
         scope.setTranslationX(properties.translationX);
         scope.setTranslationY(properties.translationY);
         scope.setShadowElevation(properties.shadowElevation);
         scope.setRotationX(properties.rotationX);
         scope.setRotationY(properties.rotationY);
         scope.setRotationZ(properties.rotationZ);
         float cameraDistance = properties.cameraDistance;
         // Comparing first avoids marking the layer dirty for an unchanged camera distance.
         if (scope.cameraDistance != cameraDistance) {
            scope.dirtyFlags |= 0x800;
            scope.cameraDistance = cameraDistance;
         }
         scope.setTransformOrigin(properties.transformOrigin);
         scope.setAmbientShadowColor(properties.ambientShadowColor);
         scope.setSpotShadowColor(properties.spotShadowColor);
         if (!Intrinsics.areEqual(null, null)) {
            scope.dirtyFlags |= 0x20000;
         }
         scope.setClip(properties.clip);
         scope.setRenderEffect(properties.renderEffect);
         int compositingStrategy = properties.compositingStrategy;
         if (!RectUtils.equalsInt(scope.compositingStrategy, compositingStrategy)) {
            scope.dirtyFlags |= 0x8000;
            scope.compositingStrategy = compositingStrategy;
         }
         return unit;
      }
      // Compares the string first element of a pair against the captured key.
      case 16:
         return AlmanacTexts.compareByKey((String) ((Pair) o).first, (Comparable) captured);
      // Appends the argument to the captured list; a null argument fails the check instead of
      // being added.
      case 17: {
         Intrinsics.checkNotNull(o);
         ((CollectingList) captured).add(o);
         return unit;
      }
      // Describes a polymorphic value with two elements, a string type and a value, and no
      // annotations.
      case 18: {
         SerialDescriptorBuilder builder = (SerialDescriptorBuilder) o;
         Intrinsics.checkNotNullParameter(builder, "$this$buildSerialDescriptor");
         SerializerType stringSerializer = Serializers.stringSerializer;
         EmptyList emptyList = EmptyList.INSTANCE;
         builder.element("type", stringSerializer, emptyList, false);
         // The value descriptor is named after the captured class, so a class pkg.Shape yields
         // kotlinx.serialization.Polymorphic<pkg.Shape>, with no element descriptors.
         builder.element("value",
               ReflectionUtils.createSerialDescriptor("kotlinx.serialization.Polymorphic<" + ((KClassHolder) captured).kClass.qualifiedName() + ">", SerialKind.POLYMORPHIC,
               new SerialDescriptor[0], ElementsKind.INSTANCE), emptyList, false);
         builder.annotations = emptyList;
         return unit;
      }
      // Uses the same self-reference guard as case 11, printing (this).
      case 19:
         return o == (SelfReference) captured ? "(this)" : String.valueOf(o);
      // Replaces the contents of the view model's list with the incoming list; if the activity has
      // no view model, the list is dropped.
      case 20: {
         List list = (List) o;
         Intrinsics.checkNotNullParameter(list, "list");
         DiscoveryViewModel viewModel = ((DiscoveryDetailsActivity) captured).getViewModel();
         if (viewModel != null) {
            ObservableList items = viewModel.list;
            // Clearing before addAll makes this a replacement, not an append.
            items.clear();
            items.addAll((Collection) list);
         }
         return unit;
      }
      // Hands the throwable to the captured sink unchanged.
      case 21: {
         Throwable error = (Throwable) o;
         ((ErrorSink) captured).onError(error);
         return unit;
      }
      // Looks up the primitive array type for the captured primitive type in the owner's module.
      case 22: {
         ScopeOwner owner = (ScopeOwner) o;
         Intrinsics.checkNotNullParameter(owner, "it");
         PrimitiveArrayKotlinType arrayType = owner.module().getPrimitiveArrayKotlinType((PrimitiveType) captured);
         Intrinsics.checkNotNullExpressionValue(arrayType, "getPrimitiveArrayKotlinType(...)");
         return arrayType;
      }
      // Ignores the owner after its null check and always returns the captured type.
      case 23:
         Intrinsics.checkNotNullParameter((ScopeOwner) o, "it");
         return (KotlinType) captured;
      // Describes one element by index as name: serial name, e.g. index 0 named id with serial
      // name kotlin.Int gives id: kotlin.Int; an index outside the arrays throws.
      case 24: {
         int intValue = ((Number) o).intValue();
         SerialDescriptorImpl descriptor = (SerialDescriptorImpl) captured;
         return descriptor.elementNames[intValue] + ": " + descriptor.elementDescriptors[intValue].serialName();
      }
      // Reads the packed value stored for the key; a missing state yields a PackedValue of 0.
      case 25: {
         State state = (State) ((StateStore) captured).store.get(o);
         long packed = state != null ? ((PackedValue) state.getValue()).value : 0L;
         return new PackedValue(packed);
      }
      // Clamps a transform before packing it: zoom and rotation to 0..1, and both offsets to
      // -0.5..0.5.
      case 26: {
         Transform transform = (Transform) o;
         float zoom = transform.zoom;
         float rotation = 0.0F;
         if (zoom < 0.0F) {
            zoom = 0.0F;
         }
         if (zoom > 1.0F) {
            zoom = 1.0F;
         }
         float offsetX = transform.offsetX;
         // offsetY starts at the lower bound and takes the raw value unless the raw value is below
         // it; centre then takes offsetY unless offsetY is above 0.5, so raw 0.8 ends as 0.5 and
         // raw -0.9 ends as -0.5.
         float offsetY = -0.5F;
         if (offsetX < -0.5F) {
            offsetX = -0.5F;
         }
         if (offsetX > 0.5F) {
            offsetX = 0.5F;
         }
         float rawOffsetY = transform.offsetY;
         if (!(rawOffsetY < -0.5F)) {
            offsetY = rawOffsetY;
         }
         if (!(offsetY > 0.5F)) {
            centre = offsetY;
         }
         float rawRotation = transform.rotation;
         if (!(rawRotation < 0.0F)) {
            rotation = rawRotation;
         }
         // Rotation above 1 is replaced by full, e.g. 1.3 becomes 1.0.
         long packed = TransformValue.pack(RectUtils.computeMatrix(zoom, offsetX, centre, !(rotation > 1.0F) ? rotation : full, Defaults.DEFAULT), (Density) captured);
         return new TransformValue(packed);
      }
      // Lets the handler process the change first, then passes the same change to its optional
      // callback.
      case 27: {
         PointerInputChange change = (PointerInputChange) o;
         PointerInputHandler handler = (PointerInputHandler) captured;
         handler.handle(change);
         DismissCallback callback = handler.callback;
         if (callback != null) {
            callback.invoke(change);
         }
         return unit;
      }
      // Does the same replacement as case 20 for the item state's list, and nothing happens when
      // there is no item state.
      case 28: {
         List list = (List) o;
         Intrinsics.checkNotNullParameter(list, "list");
         ItemState itemState = ((ContentHolder) captured).getItemState();
         if (itemState != null) {
            ObservableList items = itemState.list;
            items.clear();
            items.addAll((Collection) list);
         }
         return unit;
      }
      // Any index other than 0 to 28 lands here and calls cancel(false) on the captured object,
      // ignoring the throwable.
      default: {
         Throwable error = (Throwable) o;
         ((com.google.common.util.concurrent.v_2) captured).cancel(false);
         return unit;
      }
      }
   }
}
