/*
 * Holds the member, property and field annotation maps returned by the class scan in
 * LambdaDispatcher; the constructor takes them in member, property, field order.
 */
package app.reflection;

import java.util.HashMap;
import java.util.Map;

public final class AnnotatedMembers {
   public final Map fieldAnnotations;
   public final Map memberAnnotations;
   public final Map propertyAnnotations;

   public AnnotatedMembers(HashMap memberAnnotations, HashMap propertyAnnotations, HashMap fieldAnnotations) {
      this.memberAnnotations = memberAnnotations;
      this.propertyAnnotations = propertyAnnotations;
      this.fieldAnnotations = fieldAnnotations;
   }
}
