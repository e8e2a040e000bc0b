package work.constraint;

import androidx.work.ListenableWorker;
import androidx.work.impl.utils.futures.SettableFuture;
import androidx.work.impl.workers.ConstraintTrackingWorker;
import com.google.common.util.concurrent.ListenableFuture;

public final class WorkerResultRunnable implements Runnable {
   public final ConstraintTrackingWorker worker;
   public final ListenableFuture<ListenableWorker.Result> innerFuture;

   public WorkerResultRunnable(ConstraintTrackingWorker constraintTrackingWorker, ListenableFuture<ListenableWorker.Result> innerFuture) {
      this.worker = constraintTrackingWorker;

      this.innerFuture = innerFuture;
   }

   @Override
   public final void run() {
      Object object = field(this.worker, "mLock");
      ConstraintTrackingWorker constraintTrackingWorker = this.worker;
      // The unmet check and the call on the result future run under the worker's lock as one step.
      // When constraints are unmet, it gets a retry result and the inner future is never handed on.
      synchronized (object) {
         if ((Boolean) field(constraintTrackingWorker, "mAreConstraintsUnmet")) {
            ((SettableFuture<ListenableWorker.Result>) field(constraintTrackingWorker, "mFuture")).set(new ListenableWorker.Result.Retry());
         } else {
            ((SettableFuture<ListenableWorker.Result>) field(constraintTrackingWorker, "mFuture")).setFuture(this.innerFuture);
         }
         return;
      }
   }

   // The worker's lock, flag and result future are package-private in work-runtime 2.7.1.
   private static Object field(ConstraintTrackingWorker worker, String name) {
      try {
         java.lang.reflect.Field field = ConstraintTrackingWorker.class.getDeclaredField(name);
         field.setAccessible(true);
         return field.get(worker);
      } catch (ReflectiveOperationException e) {
         throw new IllegalStateException(e);
      }
   }
}
