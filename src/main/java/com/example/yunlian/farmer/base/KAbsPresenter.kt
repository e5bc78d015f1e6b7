/*
 * Base presenter that runs work as coroutines on the main thread, all tied to one Job so they can
 * be cancelled together. launchOnUiTryCatch launches a coroutine that runs tryCatch, which routes
 * failures to the caller's handler and then to the shared ExceptionHandle. Once this instance is
 * registered as a lifecycle observer, an ON_DESTROY event cancels that Job.
 */
package com.example.yunlian.farmer.base

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModel
import com.example.yunlian.farmer.network.exception.ExceptionHandle
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

open class KAbsPresenter : ViewModel(), LifecycleObserver, CoroutineScope {
    /**
     * Parent of every coroutine launched here; it is never replaced, so launches after onDestory
     * start already cancelled.
     */
    private var coroutineJob: Job = Job()
    override val coroutineContext: CoroutineContext get() = Dispatchers.Main + coroutineJob

    protected fun launchOnUiTryCatch(
        tryBlock: suspend CoroutineScope.() -> Unit,
        cacheBlock: suspend CoroutineScope.(Throwable) -> Unit,
        finallyBlock: suspend CoroutineScope.() -> Unit,
        handleCancellationExceptionManually: Boolean
    ) {
        lunchOnUI {
            tryCatch(
                tryBlock, cacheBlock, finallyBlock, handleCancellationExceptionManually
            )
        }
    }

    internal suspend fun CoroutineScope.tryCatch(
        tryBlock: suspend CoroutineScope.() -> Unit,
        cacheBlock: suspend CoroutineScope.(Throwable) -> Unit,
        finallyBlock: suspend CoroutineScope.() -> Unit,
        handleCancellationExceptionManually: Boolean
    ) {
        try {
            tryBlock(this)
        } catch (e: Throwable) {
            // Cancellation is rethrown so the coroutine ends as cancelled, unless the caller asked
            // to receive it in cacheBlock.
            if (e is CancellationException && !handleCancellationExceptionManually) {
                throw e
            } else {
                // The caller's handler runs before ExceptionHandle; if it throws, ExceptionHandle
                // is skipped but finallyBlock still runs.
                cacheBlock(this, e)
                //处理异常
                ExceptionHandle.handleException(e)
            }
        } finally {
            // Runs after success, after a handled failure and after a rethrown cancellation alike.
            finallyBlock(this)
        }
    }

    private fun lunchOnUI(block: suspend CoroutineScope.() -> Unit) {
        launch { block() }
}

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestory() {
        coroutineJob.cancel()
    }

}
