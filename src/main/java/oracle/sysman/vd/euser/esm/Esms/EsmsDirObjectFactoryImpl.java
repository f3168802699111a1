/*
 * Runs the factory server that creates EsmsDirObjectImpl instances and keeps a list of
 * Administrator objects looked up by session identifier. It starts either standalone through main
 * or as a hosted service through initializeService. Both paths call initFactory with the same
 * owner and type name and print the banners that the constructor loads from the message bundle.
 * Object creation is requested through getServerObjectForCreate. _instantiateObject builds each
 * object, binds it to this factory, names it and initializes its back end. The remaining service
 * lifecycle calls only log and report success.
 */
package oracle.sysman.vd.euser.esm.Esms;

import java.io.IOException;
import java.io.PrintStream;
import java.util.Locale;
import java.util.Vector;

import oracle.sysman.emSDK.adminObj.server.Factory;
import oracle.sysman.emSDK.adminObj.server.FactoryImpl;
import oracle.sysman.emSDK.adminObj.server.FactoryOperations;
import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.adminObj.server.ServerObjectImpl;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vd.euser.directory.Administrator;
import oracle.sysman.vxa.VxaAppServer;
import oracle.sysman.vxa.VxaMASService;
import oracle.sysman.vxa.VxaServiceStatusSeqHolder;
import oracle.sysman.vxx.VxxClassNotFoundException;
import oracle.sysman.vxx.VxxIllegalAccessException;
import oracle.sysman.vxx.VxxInstantiationException;

public class EsmsDirObjectFactoryImpl extends FactoryImpl implements
    EsmsDirObjectFactoryOperations, VxaMASService
{
    /**
     * Shared by every instance; each constructor call sets its package again before messages are
     * read.
     */
    private static MessageBundle m_msgBundle = new MessageBundle("Esmt");

    protected String m_sPackage = "oracle.sysman.resources";

    /**
     * Static, yet written by the constructor, so each new instance reloads it, and main can print
     * it only after constructing a factory.
     */
    private static String SERVER_BANNER = null;

    private static String SERVER_READY = null;

    /**
     * Fixed name given to every object that _instantiateObject creates.
     */
    private String ID_NOCONNECT = "oracle_sysman_vd_euser_noconnect";

    /**
     * Grows through addAdministrator and is scanned by getAdministrator; nothing in this class
     * removes entries.
     */
    private Vector m_administrators = null;

    /**
     * Public constructor that initializes the bundle
     **/

    public EsmsDirObjectFactoryImpl()
    {
        // The package must be set before getMessage, since the banner lookups below depend on it.
        m_msgBundle.setPackage(m_sPackage);
        SERVER_READY = m_msgBundle.getMessage("1003", false);
        SERVER_BANNER = m_msgBundle.getMessage("1002", false);
        m_administrators = 
            new Vector();
    }

    /**
     * This method returns the server banner string
     **/

    public String getServerBanner()
    {
        return SERVER_BANNER;
    }

    public String getReadyBanner()
    {
        return SERVER_READY;
    }

    /**
     * Returns the first administrator whose session identifier matches ignoring case, or null when
     * none matches or the list is empty.
     */
    public Administrator getAdministrator(String session)
    {
        Administrator admin = null;

        debug("getAdministrator: find an Administrator for session "
                + session);

        // Size is read once before the loop, so entries added during the scan are not visited.
        int size = m_administrators.size();
        for (int i = 0; i < size; i++)
        {
            try
            {
                Administrator currAdmin = 
                    (Administrator)m_administrators.elementAt(i);

                // An exception from one entry, such as a null identifier, is printed by the catch
                // below and the scan moves on to the next entry.
                if (currAdmin.getSessionIdentifier().equalsIgnoreCase(
                    session))
                {
                    admin = currAdmin;
                    // Stops at the first match, so with duplicate identifiers the earliest added
                    // administrator wins.
                    return admin;
                }
            }
            catch (Exception ex)
            {
                ex.printStackTrace();
            }
        }

        return admin;
    }

    public void addAdministrator(Administrator admin)
    {
        // Appends without checking for an existing session, so duplicates are kept in insertion
        // order.
        m_administrators.addElement(admin);
    }

    /**
     * This method creates our own object implementation object
     *
     * @param objectName name of the requested object
     * @exception VxxInstantiationException The supported exception
     * @exception VxxClassNotFoundException The supported exception
     * @exception VxxIllegalAccessException The supported exception
     **/

    protected ServerObjectImpl _instantiateObject(String objectName)
            throws VxxInstantiationException, 
                VxxClassNotFoundException, 
                VxxIllegalAccessException
    {
        // objectName appears only in this debug line; the object built below does not depend on
        // it.
        debug("_instantiateObject: enter.." + objectName);

        // Prints the current call stack to standard output as a trace of who asked for the object.
        PrintStream out = new PrintStream(System.out);
        (new Throwable()).printStackTrace(out);

        ServerObjectImpl newObject = null;

        // Will always be the no-connect record.
        //
        debug("_instantiateObject: super..");

        newObject = (ServerObjectImpl)new EsmsDirObjectImpl();

        debug("_instantiateObject: super done.");

        if (newObject instanceof EsmsDirObjectImpl)
        {
            // Factory, then name, then back end: the back end is initialized only after the object
            // knows its factory and name.
            try
            {
                // Set the factory in the new object.
                //
                debug(
                    "_instantiateObject: set the factory in the new object..");
                ((EsmsDirObjectImpl)newObject).setFactory(this);

                // Set the name
                //
                debug(
                    "_instantiateObject: set the name to "
                        + this.ID_NOCONNECT);
                ((EsmsDirObjectImpl)newObject).setName(this.ID_NOCONNECT);

                // Initialize the object's back-end.
                //
                debug(
                    "_instantiateObject: initialize Object Backend..");
                ((EsmsDirObjectImpl)newObject).initializeBackend();

                debug("_instantiateObject: ServerObjectImpl ready..");
            }
            catch (Exception ise)
            {
                // Only the three declared Vxx exceptions are rethrown; any other failure is
                // printed, and the partly initialized object is still returned.
                debug("_instantiateObject: exception caught..");

                if (ise instanceof VxxInstantiationException)
                {
                    throw(VxxInstantiationException)ise;
                }
                else if (ise instanceof VxxClassNotFoundException)
                {
                    throw(VxxClassNotFoundException)ise;
                }
                else if (ise instanceof VxxIllegalAccessException)
                {
                    throw(VxxIllegalAccessException)ise;
                }
                else
                {
                    ise.printStackTrace();
                }
            }
        }
        else
        {
            if (newObject == null)
            {
                debug(" _instantiateObject: null ServerObjectImpl!");
            }
            else
            {
                debug(" _instantiateObject: bad ServerObjectImpl!");
            }
        }

        // May be an object whose back-end initialization failed, as described in the catch above.
        return newObject;
    }

    /**
     * This method creates the server object reference to be returned
     * to the caller.
     *
     * @param objectName name of the requested object
     * @exception VxxInstantiationException The supported exception
     * @exception VxxClassNotFoundException The supported exception
     * @exception VxxIllegalAccessException The supported exception
     * @exception InitFailureException The supported exception
     **/

    public ServerObject getServerObjectForCreate(String objectName)
            throws VxxInstantiationException, 
                VxxClassNotFoundException, 
                VxxIllegalAccessException, 
                InitFailureException
    {
        ServerObject myObject = null;

        debug("getServerObjectForCreate: enter..");

        try
        {
            // The superclass does the actual lookup or creation; this override adds logging and
            // the exception filtering below.
            myObject = super.getServerObjectForCreate(objectName);
        }
        catch (Throwable th)
        {
            // Any Throwable from the superclass is printed. The declared exceptions and Errors are
            // rethrown; any other failure is swallowed and callers then get null.
            PrintStream out = new PrintStream(System.out);
            th.printStackTrace(out);
            if (th instanceof VxxInstantiationException)
            {
                throw(VxxInstantiationException)th;
            }
            else if (th instanceof VxxClassNotFoundException)
            {
                throw(VxxClassNotFoundException)th;
            }
            else if (th instanceof VxxIllegalAccessException)
            {
                throw(VxxIllegalAccessException)th;
            }
            else if (th instanceof InitFailureException)
            {
                throw(InitFailureException)th;
            }
            else if (th instanceof Error)
            {
                throw(Error)th;
            }
        }
        finally
        {
            // Runs both on success and before any rethrow from the catch block.
            debug("getServerObjectForCreate: FINAL!");
        }

        // A null here means the superclass returned null or threw an exception that was printed
        // and swallowed.
        if (myObject != null)
        {
            debug("getServerObjectForCreate: ok..");
        }
        else
        {
            debug("getServerObjectForCreate: null ServerObject!");
        }

        return myObject;
    }

    /**
     * Wraps this implementation in a tie object so the ORB can dispatch the factory interface
     * calls to it.
     */
    protected Factory createIDLObject(FactoryOperations factory)
    {
        return new _tie_EsmsDirObjectFactory((EsmsDirObjectFactoryOperations)
            factory);
    }

    /**
     * Standalone entry point: builds the factory, registers it, prints the banners, then keeps the
     * process alive.
     */
    public static void main(String[] args)
    {
        try
        {
            EsmsDirObjectFactoryImpl factory = new EsmsDirObjectFactoryImpl();

            // Same owner and type name as initialize_server, so both start-up paths register the
            // factory identically.
            factory.initFactory("SYSMAN", "EsmsDirObjectFactory");

            System.out.println("Hello!");
            System.out.println(SERVER_BANNER + "..");
            System.out.println(SERVER_READY + "..");
        }
        catch (Exception exc)
        {
            // A failed start is only printed; the process still goes on to wait on standard input.
            exc.printStackTrace();
        }

        try
        {
            // Reads until end of input, so closing standard input lets main return.
            while (System.in.read() != -1)
            {
                // block until standard input is closed.
            }
        }
        catch (IOException ex)
        {
            ex.printStackTrace();
        }
    }

    /**
     * This method creates this service as a CORBA server
     *
     * @exception Exception Thrown when something bad.
     **/

    private void initialize_server() throws Exception
    {
        // init the Factory pattern machinery.
        //
        initFactory("SYSMAN", "EsmsDirObjectFactory");

        // Banners come from the static fields filled by this instance's constructor.
        System.out.println("Hello!");
        System.out.println(SERVER_BANNER + "..");
        System.out.println(SERVER_READY + "..");
    }

    /**
     * Passes straight through to the superclass so the public signature is available to both
     * start-up paths.
     */
    public void initFactory(String orbOwner, String objTypeName)
            throws Exception
    {
        super.initFactory(orbOwner, objTypeName);
    }

    ////////////////////////////////////////////////////////////////////
    //
    // For VxaMASService interface
    //
    ////////////////////////////////////////////////////////////////////

    public void killService()
    {
        // Only logs; nothing is released here.
        debug("killService: enter..");
    }

    /**
     * Returns false when server initialization throws, after printing the exception; otherwise
     * true.
     */
    public boolean initializeService(VxaAppServer theAppServer, 
            String theServerName)
    {
        boolean ret_code = true;

        debug("initializeService: enter..");

        try
        {
            // create this package as a server
            //
            this.initialize_server();
        }
        catch (Exception e)
        {
            e.printStackTrace();
            ret_code = false;
        }

        return ret_code;
    }

    /**
     * Always reports success; the server is already running after initializeService.
     */
    public boolean startService()
    {
        boolean ret_code = true;

        debug("startService: enter..");
        return ret_code;
    }

    /**
     * Always returns true and exports nothing further.
     */
    public boolean exportServices()
    {
        boolean ret_code = true;

        debug("exportServices: enter..");
        return ret_code;
    }

    public void stopService()
    {
        debug("stopService: enter..");
    }

    /**
     * Always returns true and leaves serviceStatuses unchanged.
     */
    public boolean status(Locale userLocale, 
            VxaServiceStatusSeqHolder serviceStatuses)
    {
        boolean ret_code = true;

        debug("status: enter..");
        return ret_code;
    }

    /**
     * Ignores the locale and returns the same fixed text for every caller.
     */
    public String displayableName(Locale theLocale)
    {
        return "foobar";
    }

    /**
     * All tracing goes to standard output with the class name as prefix.
     */
    private void debug(String msg)
    {
        System.out.println("EsmsDirObjectFactoryImpl: " + msg);
    }
}
