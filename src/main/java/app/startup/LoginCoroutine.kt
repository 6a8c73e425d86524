/*
 * Logs in through the repository and maps the DataResult onto the UI. The progress indicator is
 * hidden first, then the status picks onboarding, the main activity, an error, or showing progress
 * again.
 */
package app.startup

import app.calendar.data.CalendarRepository
import app.calendar.data.DataResult
import app.calendar.data.LoginResultType as ResultStatus
import com.velrobex.yunocalendar.revamp.data.remote.model.login.LoginApiResponse
import com.velrobex.yunocalendar.revamp.ui.onboarding.OnBoardingActivity
import com.velrobex.yunolibrary.ui.base.BaseActivity

suspend fun loginAccount(viewModel: StartupViewModel, username: String, password:String){

    try{
        val response = (viewModel.getRepository() as CalendarRepository).login(username, password)

        // Handling runs inside the try, so an exception thrown while handling is also reported
        // through showError.
        handleLoginResponse(viewModel, response)
    } catch (e:Exception){

        (viewModel.getAccountEvent() as BaseActivity?)?.hideProgress()



        viewModel.showError(e)

    }
}

fun handleLoginResponse(viewModel: StartupViewModel, response: DataResult<LoginApiResponse>){
    (viewModel.getAccountEvent() as BaseActivity?)?.hideProgress()


    when(response.status){
        ResultStatus.SUCCESS -> {
            response.data?.let{
                // A SUCCESS with null data does nothing, and first-time logins open onboarding
                // rather than the main activity.
                if (it.data.isFirstLogin){
                    (viewModel.getAccountEvent() as OnBoardingActivity?)?.openOnBoarding();

                } else {
                    viewModel.navigateToMainActivity()
                }

            }
        }
        ResultStatus.ERROR -> {
            (viewModel.getAccountEvent() as BaseActivity?)?.hideProgress()
            viewModel.showError(response.exception)

        }

        // Progress was hidden above, so LOADING shows it again.
        ResultStatus.LOADING -> {
            (viewModel.getAccountEvent() as BaseActivity?)?.showProgress()
        }

    }


}
