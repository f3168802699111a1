package oracle.sysman.vtd.vtdc;

import java.util.Enumeration;
import java.util.Hashtable;

import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdSvrInterface;

//----------------------------------------------------------------------------
// Class:  VtdcDataGathererThreadManager
//----------------------------------------------------------------------------
/*
 * Thread which watches the data gatherer threads.  Waits m_interval seconds,
 * then stops threads whose wait count in m_timesWaited has reached 2 and
 * drops threads that are no longer alive.
 */

class VtdcDataGathererThreadManager
    extends Thread
{
    /**
     * In seconds, so the wait is 30 * 1000 = 30000 ms.
     */
    private int       m_interval = 30;
    /**
     * Keyed by Integer thread id, while m_timesWaited is keyed by the thread object. Both are
     * changed together under the m_threads lock.
     */
    private Hashtable m_threads;
    private Hashtable m_timesWaited;
    /**
     * Incremented before use, so the first thread gets id 1.
     */
    private int       m_nextThreadId = 0;

    //------------------------------------------------------------------------
    // Constructor
    //------------------------------------------------------------------------
    VtdcDataGathererThreadManager ()
    {
        m_timesWaited = new Hashtable ();
        m_threads = new Hashtable ();
    }

    //------------------------------------------------------------------------
    // Methods overridden of Thread
    //------------------------------------------------------------------------
    public void run ()
    {
        try
        {
            sleep (m_interval * 1000);
            synchronized (m_threads)
            {
                VtdcDataGathererThread thread;
                boolean isAlive;
                for (Enumeration e = m_threads.elements (); e.hasMoreElements ();)
                {
                    thread = (VtdcDataGathererThread)e.nextElement();
                    isAlive = thread.isAlive ();
                    if (isAlive)
                    {
                        int wait = ((Integer)m_timesWaited.get (thread)).intValue ();
                        if (wait < 2)
                            m_timesWaited.put (thread, new Integer (wait++));
                        else
                        {
                            isAlive = false;
                            thread.stop ();
                        }
                    }
                    if (!isAlive)
                    {
                        m_threads.remove (new Integer (thread.getId_2 ()));
                        m_timesWaited.remove (thread);
                    }
                }
            }
        }
        catch (Exception e) {}
    }

    //------------------------------------------------------------------------
    // Class methods
    //------------------------------------------------------------------------
    public VtdcDataGathererThread addThread (VtdSvrInterface vc, VtdcDataGatherer dg, String identifier)
    {
        if (Vtd.DEBUG)
            Vtd.TRACE ("VtdcDataGathererThreadManager.addThread");

        VtdcDataGathererThread dgt = null;
        synchronized (m_threads)
        {
            // Done under the m_threads lock, so each thread gets a distinct id.
            m_nextThreadId++;
            dgt = new VtdcDataGathererThread (m_nextThreadId, dg, vc, identifier);
            m_threads.put (new Integer (m_nextThreadId), dgt);
            // The start lock is taken before start(). Notifying requires holding this lock, so the
            // new thread cannot notify until wait() below releases it, and the signal is not
            // missed.
            synchronized (dgt.m_threadStartLock)
            {
                dgt.start ();   // Calls the dgt.run method
                try
                {
                    // m_threads stays locked during this wait, so getThread and removeThread block
                    // until the new thread signals.
                    dgt.m_threadStartLock.wait ();  // Wait for run() to notify this object to proceed
                }
                catch (Exception e) {}
            }
            // This has to be set here and not in VtdcDataGathererThreadManager's run() so that
            // there's always an entry in the m_timesWaited hash table for a thread
            // in the m_threads hash table or the manager will die.
            m_timesWaited.put (dgt, new Integer (0));
        }
        return dgt;
    }

    public VtdcDataGathererThread getThread (int id)
    {
        VtdcDataGathererThread thread = null;
        synchronized (m_threads)
        {
            // Null for an id that was never added or has been removed.
            thread = (VtdcDataGathererThread)m_threads.get (new Integer (id));
        }
        return thread;
    }

    public void removeThread (VtdcDataGathererThread dgt)
    {
        synchronized (m_threads)
        {
            // Only interrupts and does not wait for the thread to end. getId_2 must give the id
            // under which addThread stored the thread.
            if (dgt.isAlive ())
                dgt.interrupt ();
            m_threads.remove (new Integer (dgt.getId_2 ()));
            m_timesWaited.remove (dgt);
        }
    }

};
