package oracle.sysman.vt.console.group;

import java.util.Enumeration;

import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.vto.VtoPSManager;

/**
 * Process-wide group refresh timer, reached only through setTimer. While the interval, in minutes,
 * is positive, one background thread sleeps that long and then asks each open GroupPropertySheet
 * to update. m_interval and m_thread are shared with that thread under the class lock, which
 * setTimer also holds.
 */
class GroupAutoRefreshTimer
{

    private GroupAutoRefreshTimer()
    {
        m_thread = null;
        m_interval = 0;
    }

    private static synchronized GroupAutoRefreshTimer getGroupAutoRefreshTimer()
    {
        if(m_me == null)
            m_me = new GroupAutoRefreshTimer();
        return m_me;
    }

    public static synchronized void setTimer(int i)
    {
        getGroupAutoRefreshTimer().startTimer(i);
    }

    private Runnable getUpdateRunnable()
    {
        return new Runnable() {

            public void run()
            {
                // interval is in minutes
                while(true)
                {
                    synchronized(GroupAutoRefreshTimer.class)
                    {
                        // A non-positive interval ends the thread before it sleeps. Clearing
                        // m_thread lets a later setTimer start a new one.
                        if(m_interval <= 0)
                        {
                            m_thread = null;
                            return;
                        }
                    }
                    sleep(m_interval * 1000 * 60);
                    synchronized(GroupAutoRefreshTimer.class)
                    {
                        // After sleeping, the thread stops on a negative interval or when no sheet
                        // reported an update. An interval of 0 runs one update, and the next check
                        // at the top of the loop then exits.
                        if(m_interval < 0 || updateGroupPS(true) <= 0)
                        {
                            m_thread = null;
                            return;
                        }
                    }
                }
            }

        };
    }

    private void startTimer(int i)
    {
        if(m_interval != i)
        {
            // The update is forced only when moving from negative to positive: -5 to 10 calls
            // updateGroupPS(true), while 0 to 10 or 5 to 10 pass false.
            boolean flag = m_interval < 0 && 0 < i;
            m_interval = i;
            updateGroupPS(flag);
        }
        // A running thread is not restarted; it uses the new interval after its current sleep.
        if(0 < m_interval && m_thread == null)
        {
            m_thread = new Thread(getUpdateRunnable(), "GroupAutoRefreshThread");
            m_thread.start();
        }
    }

    static void sleep(int i)
    {
        try
        {
            // Non-positive durations skip sleeping, and an interrupt just ends the sleep early.
            if(i > 0)
            {
                Thread.currentThread();
                Thread.sleep(i);
            }
        }
        catch(InterruptedException _ex) { }
    }

    static int updateGroupPS(boolean flag)
    {
        // Returns how many GroupPropertySheet entries in the runtime's property-sheet manager
        // return true from updateGroup(flag).
        VtoPSManager vtopsmanager = VtoPSManager.getInstance(ClientRuntime.getDefault());
        int i = 0;
        Enumeration enumeration = vtopsmanager.elements();
        do
        {
            if(!enumeration.hasMoreElements())
                break;
            Object obj1 = enumeration.nextElement();
            if((obj1 instanceof GroupPropertySheet) && ((GroupPropertySheet)obj1).updateGroup(flag))
                i++;
        } while(true);
        return i;
    }

    private static GroupAutoRefreshTimer m_me = null;
    private Thread m_thread;
    private int m_interval;

}
