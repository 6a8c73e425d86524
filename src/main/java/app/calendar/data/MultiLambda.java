/*
 * Single-argument function whose behaviour is fixed by a mode at construction: 0 turns a Number
 * into its int string, 1 sums the hash codes of a list of notes, and any other mode configures a
 * JsonBuilder. Three shared instances cover these modes.
 */
package app.calendar.data;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import com.velrobex.yunocalendar.revamp.data.local.db.room.model.CalendarNotesRoom;
import kotlin.Unit;
import kotlinx.serialization.json.JsonBuilder;

import java.util.List;

public final class MultiLambda extends Lambda implements Function1 {
   public static final MultiLambda INT_TO_STRING = new MultiLambda(1, 0);
   public static final MultiLambda HASH_SUM = new MultiLambda(1, 1);
   public static final MultiLambda JSON_CONFIG = new MultiLambda(1, 2);
   public final int mode;

   public MultiLambda(int arity, int mode) {
      super(arity);
      this.mode = mode;
   }

   @Override
   public final Object invoke(Object p1) {
      switch (mode) {
         case 0:
            // intValue truncates, so 3.9 becomes "3".
            return String.valueOf(((Number) p1).intValue());
            
         case 1:
            List it = (List) p1;
            // Int addition wraps on overflow, so two hashes of 2,000,000,000 sum to -294,967,296;
            // an empty list gives 0.
            int sum = 0;
            for (CalendarNotesRoom item : (List<CalendarNotesRoom>) it) {
               sum += item.hashCode();
            }
            return sum;

         default:
            JsonBuilder $this$Json = (JsonBuilder) p1;

            ($this$Json).setLenient(true);
            ($this$Json).setExplicitNulls(false);
            ($this$Json).setEncodeDefaults(true);
            return Unit.INSTANCE;
      }

   }
}
