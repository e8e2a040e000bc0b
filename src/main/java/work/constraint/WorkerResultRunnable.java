package work.constraint;

import androidx.work.ListenableWorker;
import androidx.work.impl.workers.ConstraintTrackingWorker;

public final class WorkerResultRunnable implements Runnable {
   public final ConstraintTrackingWorker worker;
   public final s9.a_2 innerFuture;

   public WorkerResultRunnable(ConstraintTrackingWorker constraintTrackingWorker, s9.a_2 innerFuture) {
      this.worker = constraintTrackingWorker;

      this.innerFuture = innerFuture;
   }

   @Override
   public final void run() {
      Object object = this.worker.C;
      ConstraintTrackingWorker constraintTrackingWorker = this.worker;
      // The D check and the call on E run under the worker's C lock as one step. When D is set, E
      // gets a fresh result object and the inner future is never handed on.
      synchronized (object) {
         if (constraintTrackingWorker.D) {
            constraintTrackingWorker.E.j(new ListenableWorker.a_2.b_2());
         } else {
            constraintTrackingWorker.E.l(this.innerFuture);
         }
         return;
      }
   }
}
