/*
 * Loads each class named in classList on whichever thread runs it, skipping names that cannot be
 * found. It traces the count and elapsed time at level 15, then stops the thread set through
 * setThread, if one was set.
 */
package oracle.sysman.vtcConsole;

import oracle.sysman.vxx.vxxt.VxxtTRACE;

class VTCConsoleBaseClassPrefetch implements Runnable
{
  Thread m_threadCtx = null;

  public VTCConsoleBaseClassPrefetch()
  {
  }

  public void setThread(Thread t)
  {
    this.m_threadCtx = t;
  }

  public void run()
  {
    long start = System.currentTimeMillis();
    for (int i = 0; i < classList.length; ++i)
    {
      try
      {
        Class.forName(classList[i]);
      }
      catch (ClassNotFoundException e)
      {
        // ignore.
      }
    }
    long elapsed = System.currentTimeMillis() - start;
    if (VxxtTRACE.isLevelEnabled(15))
    {
      VxxtTRACE.out("Preloaded " + classList.length + " classes in "
                         + elapsed + " ms");
    }
    if (this.m_threadCtx != null)
    {
      this.m_threadCtx.stop();
    }
  }

  static String[] classList =
  {
  };
}
