// Stand-in for appcompat's ActionMenuView as appcompat's own menu callback reads it: t = its
// presenter (mPresenter, private there).
package standin.appcompat

class ActionMenuView(@JvmField val t: ActionMenuPresenter?)
