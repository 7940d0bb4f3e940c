package app.support2

import android.content.Context
import androidx.work.Configuration
import androidx.work.impl.Processor
import androidx.work.impl.Scheduler
import androidx.work.impl.WorkDatabase
import androidx.work.impl.WorkLauncherImpl
import androidx.work.impl.background.greedy.GreedyScheduler
import androidx.work.impl.background.systemjob.SystemJobScheduler
import androidx.work.impl.background.systemjob.SystemJobService
import androidx.work.impl.constraints.trackers.Trackers
import androidx.work.impl.utils.PackageManagerHelper
import androidx.work.impl.utils.taskexecutor.TaskExecutor

/** The schedulers a WorkManager instance hands work to: the job scheduler, then the greedy one. */
object SchedulersCreator {
    fun createSchedulers(
        context: Context,
        configuration: Configuration,
        taskExecutor: TaskExecutor,
        workDatabase: WorkDatabase,
        trackers: Trackers,
        processor: Processor,
    ): List<Scheduler> {
        // The job service is switched on with the job scheduler that uses it.
        val backgroundScheduler = SystemJobScheduler(context, workDatabase, configuration)
        PackageManagerHelper.setComponentEnabled(context, SystemJobService::class.java, true)
        return listOf(
            backgroundScheduler,
            GreedyScheduler(
                context, configuration, trackers, processor,
                WorkLauncherImpl(processor, taskExecutor), taskExecutor
            ),
        )
    }
}
