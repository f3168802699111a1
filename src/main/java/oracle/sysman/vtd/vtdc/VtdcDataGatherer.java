/*
 * Sets up the direct-connect data gatherer for the process and gives each client a collection
 * thread. Loading the class starts one shared thread manager; the first constructor call loads the
 * vdc native library, runs the native initialization and builds the shared cartridge list from the
 * system property file. connect asks the manager for a new thread for a server interface,
 * disconnect stops and unregisters it, and getDataGathererThread finds a thread by key, falling
 * back to a single remainder thread. getCartridge only finds entries after that first construction
 * has run.
 */
package oracle.sysman.vtd.vtdc;

import java.util.Vector;

import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdDataGatherer;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.VtdRegistry;
import oracle.sysman.vtd.VtdSvrInterface;
import oracle.sysman.vtd.guiUtil.VtdMsgStr;

public class VtdcDataGatherer
{
    /**
     * Set only after the library load, native initialization and cartridge loading all succeed, so
     * a failed attempt is retried in full on the next call.
     */
    private static boolean s_initialized = false;

    private        VtdDataGatherer         m_dg;
    private        int                     m_clientId;
    private static Vector                  s_clients = new Vector ();
    private static int                     s_nextClientId = 0;
    private static Vector                  s_cartridges = new Vector ();
    public static String                   DATA_GATHERER_VERSION = "9200";
    /**
     * One manager shared by every instance, created and started when the class is loaded.
     */
    private static VtdcDataGathererThreadManager m_threadManager;
    /**
     * Fallback for unknown thread keys; its sendResponse discards the data.
     */
    private static VtdcRemainderThread s_remainderThread = new VtdcRemainderThread ();

    //------------------------------------------------------------------------
    // Static methods
    //------------------------------------------------------------------------
    static
    {
        m_threadManager = new VtdcDataGathererThreadManager ();
        m_threadManager.start ();
    }
    public static VtdcDataGathererThread getDataGathererThread (int threadKey)
    {
        // A key with no entry in the manager, for example one already removed by disconnect,
        // yields the remainder thread, so this method never returns null.
        VtdcDataGathererThread dgt = m_threadManager.getThread (threadKey);
        if (dgt == null)
            dgt = s_remainderThread;
        return dgt;
    }

    public static void preInitializeDirectConnect()
    {
        // Unlike doStaticInitialization, a failed load is only printed, preInitialize is still
        // called, and s_initialized is left untouched.
        try
        {
            System.loadLibrary ("vdc");
        }
        catch (UnsatisfiedLinkError e)
        {
            System.out.println (VtdMsgStr.getMessage ("0124") + e.toString ());
        }
        preInitialize();
    }

    public static void doStaticInitialization()
        throws VtdException
    {
        if (Vtd.DEBUG)
            Vtd.TRACE ("VtdcDataGatherer.initializeDirectConnect");
        if (!s_initialized)
        {
            try
            {
                System.loadLibrary ("vdc");
            }
            catch (UnsatisfiedLinkError e)
            {
                throw new VtdException (VtdMsgStr.getMessage ("0124") + e.toString ());
            }

            if (Vtd.DEBUG)
                Vtd.TRACE ("  * calling initialize...");
            // Native initialization runs before loadCartridges, so it comes before any cartridge
            // is constructed.
            sInitialize ();
            if (Vtd.DEBUG)
                Vtd.TRACE ("  * loading cartridges...");
            loadCartridges ();

            s_initialized = true;
        }
    }

    //------------------------------------------------------------------------
    // Native methods
    //------------------------------------------------------------------------
    private static native void preInitialize ();
    private static native void sInitialize ();
    public native void connectRequest (int threadKey, int requestId, String line, String inst, String vendor, String pswd, int maxRetDim);

    //------------------------------------------------------------------------
    // More static methods
    //------------------------------------------------------------------------
    private static void loadCartridges ()
        throws VtdException
    {
        if (Vtd.DEBUG)
            Vtd.TRACE ("VtdcDataGatherer.loadCartridges");

        Object[] cartKeys = null;
        try
        {
            // The key list is cast to Object[] and each element to String below; a null list
            // leaves the cartridge list empty.
            cartKeys = (Object[])(VtdRegistry.getSystemPropFile()).getDirectCartridges ();
        }
        catch (Exception e)
        {
            e.printStackTrace ();
            throw new VtdException (VtdMsgStr.getMessage ("0126"));
        }

        if (cartKeys != null)
        {
            VtdcCartridge newCartridge;
            for (int i = 0; i < cartKeys.length; i++)
            {
                // If construction fails for one key, the loop stops and the VtdException
                // propagates; cartridges already added stay in s_cartridges.
                newCartridge = new VtdcCartridge((String) cartKeys[i]);
                s_cartridges.addElement (newCartridge);
            }
        }
    }

    //------------------------------------------------------------------------
    // Constructor
    //------------------------------------------------------------------------
    public VtdcDataGatherer (VtdDataGatherer dg)
        throws VtdException
    {
        // Every instance calls this; after the first success it only checks the flag.
        doStaticInitialization ();
        m_dg = dg;
        // Stays zero until setClientId assigns a value.
        m_clientId = 0;
        // Adds the wrapped gatherer to the shared client list while holding the class lock taken
        // by addClient.
        addClient (dg);
    }

    private static synchronized void addClient (VtdDataGatherer dg)
    {
        s_clients.addElement (dg);
    }

    public void setClientId (int id)
    {
        m_clientId = id;
    }

    public int getClientId ()
    {
        return m_clientId;
    }

    public synchronized VtdcDataGathererThread connect (VtdSvrInterface vc, String guid)
    {
        if (Vtd.DEBUG)
            Vtd.TRACE ("VtdcDataGatherer.connect");

        // addThread numbers the thread, starts it and blocks until the new thread notifies
        // m_threadStartLock, so the thread returned here has already begun running.
        return m_threadManager.addThread(vc, this, guid);
    }

    public void disconnect (VtdSvrInterface vc)
    {
        // The server interface is disconnected first, and the exit flag is set before any
        // interrupt is sent.
        vc.disconnectDirectConnect ();
        VtdcDataGathererThread dgt = vc.getDGServerThread();
        dgt.m_exit = true;
        if (dgt.isAlive())
        {
            if (Vtd.DEBUG)
                Vtd.TRACE ("VtdcDataGatherer.disconnect: Going to interrupt collection thread");

            dgt.interrupt();
            try
            {   // Admin threads are not joined
                // join(0) waits with no time limit, so disconnect blocks until a non-admin thread
                // ends.
                if(! dgt.isAdminThread())
                    dgt.join(0); 
                if (Vtd.DEBUG)
                    Vtd.TRACE ("VtdcDataGatherer.disconnect: Interrupt collection thread complete");
            }
            catch (InterruptedException e)
            {
                // Traced even when Vtd.DEBUG is off; disconnect then carries on to the pause and
                // removal.
                Vtd.TRACE("VtdcDataGatherer.disconnect: Thread interrupt waiting for collection thread");
            }
        }

        try
        {
            // A fixed one-second pause after the stop attempt, before the thread is unregistered;
            // an interrupt here is only traced.
            Thread.sleep(1000);
        }
        catch (InterruptedException ie)
        {
            if (Vtd.DEBUG)
                Vtd.TRACE ("InterruptedException in VtdcDataGatherer.disconnect");
        }

        // removeThread interrupts again if the thread is still alive and drops it from both of the
        // manager's tables, after which getDataGathererThread returns the remainder thread for its
        // key.
        m_threadManager.removeThread(dgt);
    }

    //------------------------------------------------------------------------
    // Non-static, non-native methods
    //------------------------------------------------------------------------
    protected VtdDataGatherer getDataGatherer ()
    {
        return m_dg;
    }

    //------------------------------------------------------------------------
    // Static methods
    //------------------------------------------------------------------------
    protected static VtdcCartridge getCartridge (String id)
    {
        if (Vtd.DEBUG)
            Vtd.TRACE ("VtdcDataGatherer.getCartridge(" + id + ")");
        VtdcCartridge cartridge = null;
        if (s_cartridges != null)
        {
            for (int i = 0; i < s_cartridges.size (); i++)
            {
                cartridge = (VtdcCartridge)s_cartridges.elementAt (i);
                // Both ids are upper-cased, so lookup ignores case: id "abc" matches a cartridge
                // whose id is "ABC". A null id throws NullPointerException once the list has an
                // entry.
                if (cartridge.getId ().toUpperCase().compareTo (id.toUpperCase()) == 0)
                    break;
                // Reset on each miss so that a search with no match returns null.
                cartridge = null;
            }
        }

        return cartridge;
    }

    protected static Vector getCartridges ()
    {
        // Returns the shared Vector itself, so any change a caller makes is seen by getCartridge.
        return s_cartridges;
    }
}
