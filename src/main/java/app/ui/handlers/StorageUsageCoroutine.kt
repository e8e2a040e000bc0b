/*
 * Shows a backup table's used and total storage on the profile screen. Both figures are read as
 * floats and passed through ej0.f to build a "used/total" label. The label and progress bar are
 * then set on the main thread, so this may be called from any dispatcher.
 */
package app.ui.handlers

import android.util.Log
import com.amplifyframework.datastore.generated.model.BackupAppTable
import com.aws.myfirebackupapp.activities.ProfileActivity
import com.google.android.gms.internal.ads.ej0
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.text.DecimalFormat

class StorageUsageCoroutine(
    private val table: BackupAppTable,
    private val activity: ProfileActivity
) {
    suspend operator fun invoke() {
        val cloudStorageSizeF = table.spaceUsed.toFloat()
        val cloudStorageSize = ej0.f(cloudStorageSizeF)
        val cloudStorageTotalSizeF = table.totalSpace.toFloat()
        val cloudStorageTotalSize = ej0.f(cloudStorageTotalSizeF)
        val cloudStorageSizeFull = "$cloudStorageSize/$cloudStorageTotalSize"

        withContext(Dispatchers.Main) {
            activity.binding.cloudStorageSize.text = cloudStorageSizeFull
            // The free share in percent: a total of 10 and a used value of 4 give 6/10*100 = 60.
            // It is formatted to at most one decimal and only logged.
            val progressPercentage = ((cloudStorageTotalSizeF.minus(cloudStorageSizeF) / (cloudStorageTotalSizeF))).toDouble() * 100
            val decimalFormat = DecimalFormat("#.#")
            val pp = decimalFormat.format(progressPercentage).toString()
            Log.e("percentage", "percentage item $pp")
            activity.binding.cloudStorageProgress.max = cloudStorageTotalSizeF
            activity.binding.cloudStorageProgress.progress = cloudStorageSizeF
        }
    }
}
