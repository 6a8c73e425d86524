// Stands for navigation-compose's NavGraphBuilder.composable as the shrinker outlined it under Ga.c_2 (u: the route with its arguments and content, the other parameters at their defaults)
package Ga;

import java.util.Collections;
import java.util.List;

import androidx.navigation.NavGraphBuilder;
import androidx.navigation.compose.NavGraphBuilderKt;

import kotlin.jvm.functions.Function4;

public final class c_2 {
    private c_2() {
    }

    /**
     * composable(route, arguments, content) on the builder; the defaults mask says which
     * parameters (from arguments on) take their default values.
     */
    public static void u(NavGraphBuilder builder, String route, List arguments, Function4 content, int defaults) {
        // Bit 1 of defaults marks the arguments as not given; the deep links, transitions and size
        // transform take composable's defaults (none).
        List given = (defaults & 2) != 0 || arguments == null ? Collections.emptyList() : arguments;
        NavGraphBuilderKt.composable(builder, route, given, Collections.emptyList(), null, null, null, null, null, content);
    }
}
