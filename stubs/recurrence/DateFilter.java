// Stands for lib-recur's ByFilter (package-private in org.dmfs.rfc5545.recur): whether an
// instance is filtered out of a recurrence set.
package recurrence;

public interface DateFilter {
    boolean containsValue(long time);
}
