package app.account.sync

/**
 * Adds nothing; all error routing comes from ErrorHandlingBasePresenter.
 */
abstract class SimpleErrorPresenter<T : Y1.v_2, V : BaseAuthPresenter> : ErrorHandlingBasePresenter<T, V>() {
}
