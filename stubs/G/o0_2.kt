// Stand-in for the measure policy that Compose foundation's rowMeasurePolicy answers (a MeasurePolicy; RowColumnMeasurePolicy, internal there), as the shrinker named its type G.o0_2: it measures as [policy] does (G.m0_2.b).
package G

import androidx.compose.ui.layout.MeasurePolicy

data class o0_2(val policy: MeasurePolicy) : MeasurePolicy by policy
