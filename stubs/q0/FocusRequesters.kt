// Stand-ins for Compose UI's focus internals as the shrinker renamed them, read by the focus request
// inlined into calendar.celldetail.NotesActionLambda (kind 2): o_2 = FocusRequester (a = its requester
// nodes), p_2 = FocusRequesterModifierNode.
package q0

class o_2(@JvmField val a: b0.d_2)

interface p_2
