/*
 * Subscribes to the topic through the repository and the general push notification worker, then
 * continues startup. Authenticated users get data sync and post-startup tasks on the IO
 * dispatcher, and all others get a retried navigation.
 */
package app.startup

import app.calendar.data.CalendarRepository
import com.velrobex.yunocalendar.job.SubscribePushNotificationGeneralTopicWorker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun execSubscribeTopicAndContinue(viewModel: StartupViewModel){
    (viewModel.getRepository() as CalendarRepository).subscribeTopic()

    //subscribe to the general push notification topic
    SubscribePushNotificationGeneralTopicWorker.subscribe((viewModel.getRepository() as CalendarRepository).context)

    val isAuthenticated = viewModel.isAuthenticated()

    if(isAuthenticated){
        withContext(Dispatchers.IO){
            perfromPostStartupTasks(viewModel)
        }
    } else {
        viewModel.retryNavigation()
    }
}
