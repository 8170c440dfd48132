/*
 * Keeps at most one RxTask per string id and drives a loading indicator around each task.
 * startTask cancels any task already stored under the id, then stores and executes a new one,
 * passing this manager as its TaskCallbacks. beforeTaskStart and onTaskFinished show and hide
 * progress and drop the finished task from the map. Progress goes to a view looked up by
 * progressId or, when there is none, to one shared blocking ProgressDialog.
 */
package br.com.fenlalin.prolog.commons.task

import android.app.ProgressDialog
import android.content.Context
import android.view.View
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import br.com.fenlalin.prolog.R
import br.com.fenlalin.prolog.app.ProLogApplication
import br.com.fenlalin.prolog.commons.log.ProLogger
import java.util.HashMap

class TasksManager(
        private val taskDataProvider: TaskDataProvider
) : TaskCallbacks {

    /**
     * Shared fallback dialog, created only while this is null, so tasks without their own view
     * share one dialog.
     */
    private var mProgress: ProgressDialog? = null
    /**
     * Running tasks keyed by id; entries leave on finish, cancel or stopTasks.
     */
    private val mTasks: MutableMap<String, RxTask> = HashMap()

    override fun beforeTaskStart(task: RxTask) {
        if (task.isShowProgress) showProgress(task.progressId)
    }

    override fun onTaskFinished(task: RxTask){
        closeProgress(task.progressId)
        mTasks.remove(task.id)
    }

    fun startTask(id: String, listener: Task<*>, progressId: Int, showProgress: Boolean) {
        ProLogger.d(TAG, "startTask: $id")

        // Como se o objetivo for a versão mais atual dos dados pare a task em andamento e crie uma nova
        cancelTask(id)

        // Guarda a task
        val task = RxTask(id, listener, this, progressId, showProgress)
        mTasks[id] = task
        // Iniciar a task
        task.execute()
    }

    fun showProgress(progressId: Int) {
        ProLogger.d(TAG, "showProgress()")
        // A progressId of zero or less, or one with no matching view, falls through to the shared
        // dialog.
        if (progressId > 0) {
            val taskProgressView: View? = taskDataProvider.getTaskProgressView(progressId)
            if (taskProgressView != null) {
                // A SwipeRefreshLayout shows its own spinner, so only isRefreshing is toggled; any
                // other view is simply made visible.
                if (taskProgressView is SwipeRefreshLayout) {
                    if (!taskProgressView.isRefreshing) {
                        taskProgressView.isRefreshing = true
                    }
                } else {
                    taskProgressView.visibility = View.VISIBLE
                    ProLogger.d(TAG, "Visibility defined to VISIBLE")
                }
                return
            }
        }

        // The dialog is attached to the provider's activity, while its strings come from the
        // application context.
        if (mProgress == null) {
            val context: Context = ProLogApplication.getContext()
            mProgress = ProgressDialog.show(
                    taskDataProvider.activity,
                    context.getString(R.string.text_task_loading),
                    context.getString(R.string.text_task_please_wait)
            )
            mProgress!!.setCancelable(false)
        }
    }

    fun closeProgress(progressId: Int) {
        ProLogger.d(TAG, "closeProgress() progressId: $progressId")
        // Mirrors showProgress, so the same progressId must resolve to the same view to undo it.
        if (progressId > 0) {
            val taskProgressView: View? = taskDataProvider.getTaskProgressView(progressId)
            if (taskProgressView != null) {
                if (taskProgressView is SwipeRefreshLayout) {
                    taskProgressView.isRefreshing = false
                } else {
                    taskProgressView.visibility = View.GONE
                    ProLogger.d(TAG, "Visibility defined to GONE")
                }
                return
            }
        }

        // The reference is reset only when the dialog was showing, and then even if dismiss threw.
        if (mProgress != null) {
            if (mProgress!!.isShowing) {
                try {
                    mProgress!!.dismiss()
                } catch (e: IllegalArgumentException) {
                    ProLogger.e(TAG, "Error when dismissing the dialog", e)
                }
                mProgress = null
            }
        }
    }

    fun cancelTask(id: String) {
        // Cancels the task, forgets it and hides its progress; an unknown id does nothing.
        mTasks[id]?.let { task ->
            task.cancel()
            mTasks.remove(id)
            closeProgress(task.progressId)
        }
    }

    fun stopTasks() {
        // Walks a copy of the keys, so changes to the map during the loop do not break iteration.
        for (id in mTasks.keys.toList()) {
            mTasks[id]?.let {
                it.cancel()
                // Passes 0 instead of the task's progressId, so only the shared dialog is closed
                // and per-task views keep their state.
                closeProgress(0)
            }
        }
        mTasks.clear()
    }

    companion object {
        private const val TAG = "TasksManager"
    }

}
