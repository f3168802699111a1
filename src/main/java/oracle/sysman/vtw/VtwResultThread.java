/*
 * Polls a VbwSQLPlus object on its own thread and passes each non-empty result, or a thrown
 * VbwCommandException, to the client object's setResult. After each empty poll it doubles its
 * sleep, from 20 ms up to a 10 s cap, and a result resets the delay to 10 ms. setRunning(false)
 * ends the loop by clearing the flag and interrupting the thread.
 */
package oracle.sysman.vtw;

import oracle.sysman.vbw.VbwCommandException;
import oracle.sysman.vbw.VbwSQLPlus;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtwResultThread extends Thread
{
  private final long             MIN_SLEEP_TIME  = 10;
  private final long             MAX_SLEEP_TIME  = 10000;

  private VbwSQLPlus             m_vbwObject = null;
  private VtwSQLPlusClientObject m_vtwObject = null;
  private long                   m_sleepTime = MIN_SLEEP_TIME;
  private boolean                m_running   = true;
  private boolean                m_sleeping  = false;

  VtwResultThread(VbwSQLPlus vbwObj, VtwSQLPlusClientObject vtwObj)
  {
    super();
    m_vbwObject = vbwObj;
    m_vtwObject = vtwObj;
  }

  /**
   * The interrupt cuts a sleep short, so polling resumes at the minimum delay at once.
   */
  public synchronized void resetSleepingTime()
  {
    // reset sleep time to min
    m_sleepTime = MIN_SLEEP_TIME;
    // interrupt the sleep accordingly
    if (m_sleeping)
      try {interrupt();} catch (Exception ex) { }
  }

  private synchronized long  getSleepingTime()  { return m_sleepTime; }

  /**
   * Clamps to the range MIN_SLEEP_TIME to MAX_SLEEP_TIME; the doublings run 20, 40, ... 5120, and
   * then 10240 is clamped to 10000.
   */
  private synchronized void setSleepingTime(long sleepTime)
  {
    if (sleepTime > MAX_SLEEP_TIME)
      m_sleepTime = MAX_SLEEP_TIME;
    else if (sleepTime < MIN_SLEEP_TIME)
      m_sleepTime = MIN_SLEEP_TIME;
    else
      m_sleepTime = sleepTime;
    return;
  }

  /**
   * Only a change from true to false has an effect; setting true again does nothing.
   */
  void setRunning(boolean aFlag)
  {
    // set running flag accordingly
    if (m_running && !aFlag)
    {
      m_running = aFlag;
      try {interrupt();} catch (Exception ex) { }
    }
    return;
  }

  public void run()
  {
    VxxtTRACE.out("VTW: VtwResultThread started.");
    Object retValue = null;
    boolean connError = false;
    while (m_running)
    {
      m_sleeping = false;
      try
      {
        try {retValue = m_vbwObject.getResult(); }
        catch (VbwCommandException ex)
        {
          retValue = ex;
        }
        boolean done = false;
        if (retValue != null && !retValue.equals(""))
        {
          done = true;
          m_vtwObject.setResult(retValue);
        }
        // adjust sleep time before retrying again
        if (done)
          resetSleepingTime();
        else
          setSleepingTime(getSleepingTime() * 2);

        if (!done)
        {
          m_sleeping = true;
          Thread.sleep(getSleepingTime());
          m_sleeping = false;
        }
      } catch (InterruptedException ex)
      {
        VxxtTRACE.stackTrace(ex);
        m_sleeping = false;
      }
    }
  }
}
