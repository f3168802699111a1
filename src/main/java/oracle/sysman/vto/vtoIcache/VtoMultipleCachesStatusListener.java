/*
 * Lets several caches working in parallel report through one status listener. Every call but done
 * passes straight to the wrapped listener. done only counts down, and it reaches the wrapped
 * listener when the last expected cache finishes.
 */
package oracle.sysman.vto.vtoIcache;

/**************************************************************************
 *
 *  Class: VtoMultipleCachesStatusListener
 *  This catches the end of execution of all the calls sent to each of the
 *  multiple caches and, when finished, calls the listener that was passed
 *  into the contructor
 *
 *************************************************************************/



public class VtoMultipleCachesStatusListener implements VtoStatusListener
{
   private VtoStatusListener         m_statusListener;
   private volatile int              m_numCachesInProgress;

   /**
    * numCachesInProgress must equal the number of done calls expected. With 3, the wrapped
    * listener finishes on the third call; with 0 or fewer it never does, because the counter goes
    * past zero.
    */
   public VtoMultipleCachesStatusListener(int numCachesInProgress, VtoStatusListener statusListener)
   {
      m_numCachesInProgress = numCachesInProgress;
      m_statusListener = statusListener;
   }

   public boolean didUserCancel()
   {
      return m_statusListener.didUserCancel();
   }

   public void done(boolean cancelRequested)
       throws InterruptedException
   {
      int remaining;
      // The lock is needed because several caches may call done at once, and volatile alone does
      // not make the decrement atomic.
      synchronized (this) {
         remaining = --m_numCachesInProgress;
      }
      if (remaining == 0) {
         m_statusListener.stepDone();
         m_statusListener.done(false);
      }
   }

   public void updateStatus(String statusText)
   {
      m_statusListener.updateStatus(statusText);
   }

   public void completed(boolean success, int numOperations, String failureText)
       throws InterruptedException
   {
      m_statusListener.completed(success, numOperations, failureText);
   }

   public void initialize( int numOperations )
   {
      m_statusListener.initialize(numOperations);
   }

   public void stepDone()
      throws InterruptedException
   {
      m_statusListener.stepDone();
   }
}
