package jobs

import app.viewmodel.jobs.FetchAllData1
import app.viewmodel.jobs.FetchAllData2
import app.viewmodel.jobs.FetchAllData3
import app.viewmodel.jobs.FetchAllData4
import app.viewmodel.jobs.FetchAllData5
import app.viewmodel.jobs.FetchAllData6
import com.aws.myfirebackupapp.viewModels.MainViewModel
import kotlinx.coroutines.CoroutineScope

/*
 * The quick backup screen's six load jobs, in the order it starts them: the same loads MainActivity
 * runs (images, videos, audios, documents, apps, contacts through the repository's loaders).
 */

suspend fun CoroutineScope.runFolderJob(viewModel: MainViewModel) =
    (FetchAllData1(viewModel, null) as suspend CoroutineScope.() -> Unit).invoke(this)

suspend fun CoroutineScope.runStorageJob(viewModel: MainViewModel) =
    (FetchAllData2(viewModel, null) as suspend CoroutineScope.() -> Unit).invoke(this)

suspend fun CoroutineScope.runCategoryJob(viewModel: MainViewModel) =
    (FetchAllData3(viewModel, null) as suspend CoroutineScope.() -> Unit).invoke(this)

suspend fun CoroutineScope.runSummaryJob(viewModel: MainViewModel) =
    (FetchAllData4(viewModel, null) as suspend CoroutineScope.() -> Unit).invoke(this)

suspend fun CoroutineScope.runSelectionJob(viewModel: MainViewModel) =
    (FetchAllData5(viewModel, null) as suspend CoroutineScope.() -> Unit).invoke(this)

suspend fun CoroutineScope.runStatusJob(viewModel: MainViewModel) =
    (FetchAllData6(viewModel, null) as suspend CoroutineScope.() -> Unit).invoke(this)
