// Stand-in for the label lambda type of Compose foundation's context-menu item as the shrinker renamed it (Ld.h_2): the composable that gives the item's label (app.ads.flow.CalendarScaffoldLambda, kind 1).
package Ld

import androidx.compose.runtime.Composer

abstract class h_2 : (Composer, Int) -> String
