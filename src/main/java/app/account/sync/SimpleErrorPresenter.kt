/*
 * Adds nothing to ErrorHandlingBasePresenter; subclasses get its error routing unchanged.
 */
package app.account.sync

abstract class SimpleErrorPresenter<T : androidx.databinding.ViewDataBinding, V : BaseAuthPresenter> : ErrorHandlingBasePresenter<T, V>() {
}
