package oracle.sysman.vto.vtos;

import java.awt.Dimension;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbos.VbosQueue;
import oracle.sysman.vbo.vbos.VbosQueueAdmin;
import oracle.sysman.vbo.vbos.VbosQueueAdminHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vtaDbApp.VtaPrefRegistry;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPSParent;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vto.VtoPropertySheet;
import oracle.sysman.vto.VtoSubObjectPropertySheet;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/*
*  The ViewsToolSet schema object for the Queue Admin schema object.  It creates
*  three or four pages, depending on the database version.
*/
public class VtosQueueAdmin extends VtosSchemaObject
{
    /**
     * The bundle is created directly here and is never read in this class.
     */
    private static MessageBundle msgBundle = new MessageBundle("Vtol");
    public static final int NUMBER_PAGES = 5;
    VdbIDLSession m_session = null;
    /**
     * Null means the version has not been checked yet. After the first check it holds the cached
     * answer.
     */
    private Boolean _81rdbms = null;
    private Boolean _82rdbms = null;

    /**
     * This is filled in lazily by narrowing the backend object. getPageAt and the version checks
     * share it, and showQueue uses it without narrowing it first.
     */
    VbosQueueAdmin obj;

    private VtaPrefRegistry m_prefRegistry = null;



    /*
    *  Constructor.
    *  @param   name    object name
    *  @param   session connection
    *  @param   type    object type id
    *  @return  VtosQueueAdmin
    *  @exception VtoCreationFailureException
    *  @see     VtoCreationFailureException
    */
    public VtosQueueAdmin(String                name,
                          VxxTargetCredentials  session,
                          int                   type,
                          VboDBServer           dbServer)
                      throws  VtoCreationFailureException
    {
        // The VxxTargetCredentials constructors leave m_session null, so the error page receives a
        // null session. Only the VdbIDLSession constructors set it.
        super("oracle.sysman.vbo.vbos.VbosQueueAdmin", name, session, type, dbServer);
    }

    /*
    *  Constructor.
    *  @param   session
    *  @return  VtosQueueAdmin
    *  @exception VtoCreationFailureException
    *  @see     VxxtException
    */
    public VtosQueueAdmin(VxxTargetCredentials  session, VboDBServer dbServer)
                      throws  VtoCreationFailureException
    {
        super("oracle.sysman.vbo.vbos.VbosQueueAdmin", session, dbServer);
    }

    /*
    *  Constructor.
    *  @param   object  reference to "parent" vto object
    *  @param   session
    *  @return  VtosQueueAdmin
    *  @exception VtoCreationFailureException
    *  @see     VtoCreationFailureException
    */
    public VtosQueueAdmin(VtoObject object, VxxTargetCredentials session, VboDBServer dbServer)
                      throws  VtoCreationFailureException
    {
        super("oracle.sysman.vbo.vbos.VbosQueueAdmin", object, session, dbServer);
    }

    /*
    *  Constructor.
    *  @param   name
    *  @param   session connection
    *  @param   type    object type id
    *  @return  VtosQueueAdmin
    *  @exception VtoCreationFailureException
    *  @see     VtoCreationFailureException
    */
    public VtosQueueAdmin(String            name,
                          VdbIDLSession     session,
                          int               type,
                          VboDBServer       dbServer)
                      throws  VtoCreationFailureException
    {
        super("oracle.sysman.vbo.vbos.VbosQueueAdmin", name, session, type, dbServer);
        m_session = session;
    }

    /*
    *  Constructor.
    *  @param   name
    *  @param   session connection
    *  @param   type    object type id
    *  @param   dbServer database server
    *  @param   prefRegistry   Preferences for the app
    */
    public VtosQueueAdmin(String            name,
                          VdbIDLSession     session,
                          int               type,
                          VboDBServer       dbServer,
                          VtaPrefRegistry   prefRegistry)
                      throws  VtoCreationFailureException
    {
        // Only this constructor sets m_prefRegistry. With every other constructor the topology
        // page receives null.
        super("oracle.sysman.vbo.vbos.VbosQueueAdmin", name, session, type, dbServer);
        m_session = session;
        m_prefRegistry = prefRegistry;
    }

    /*
    *  Constructor.
    *  @param   session
    *  @return  VtosQueueAdmin
    *  @exception VtoCreationFailureException
    *  @see     VxxtException
    */
    public VtosQueueAdmin(VdbIDLSession session, VboDBServer dbServer)
                      throws  VtoCreationFailureException
    {
        super("oracle.sysman.vbo.vbos.VbosQueueAdmin", session, dbServer);
        m_session = session;
    }


    /*
    *  Constructor.
    *  @param   object  reference to "parent" vto object
    *  @param   session
    *  @return  VtosQueueAdmin
    *  @exception VtoCreationFailureException
    *  @see     VtoCreationFailureException
    */
    public VtosQueueAdmin(VtoObject object, VdbIDLSession session, VboDBServer dbServer)
                      throws  VtoCreationFailureException
    {
        super("oracle.sysman.vbo.vbos.VbosQueueAdmin", object, session, dbServer);
        m_session = session;
    }

    /*
    *  Get number of basic pages.
    *  @return    4 pages for 8.1 and later databases, otherwise 3
    *  @see VtoObject#getNumBasicPages()
    */
    public int getNumBasicPages()
    {
        // This count must match the cases in getPageAt: indexes 0 to 3 for 8.1 and up, 0 to 2
        // otherwise.
        if( _isDB81orUp() )
            return 4;
        else
            return 3;
    }

    /*
    *  Get number of advanced pages.
    *  @return    same as the number of basic pages
    *  @see VtoObject#getNumAdvancedPages()
    */
    public int getNumAdvancedPages()
    {
        // Advanced mode shows exactly the same pages as basic mode.
        return getNumBasicPages();
    }

    /*
    *  Get internal type of object, oracle_queue_admin.
    *  @return    internal type
    *  @see VtoObject#getType()
    */
    public String getType()
    {
        return "oracle_queue_admin";
    }

    /*
    *  Get display name of an ojbect.
    *  @return    display name
    *  @see VtoObject#getDisplayName()
    */
    public String getDisplayName()
    {
        return "";
    }

    /*
    *  Gets the preferred size of the page.
    *  @return  Dimension of the preferred size of the page.
    */
    public Dimension getPreferredPageSize ()
    {
        return new Dimension (450, 450);
    }

    /*
    *  Get the individual pages.
    *  @return VtoPropertyPage
    *  @see VtoObject#getPageAt(int)
    */
    public VtoPropertyPage getPageAt(int pageIndex)
    {
        // The backend object is narrowed once and reused for all later pages.
        if (obj == null)
            obj = VbosQueueAdminHelper.narrow(getBackendObj());

        if( _isDB81orUp() )
        {
                // The error page exists only in the 8.1-and-up layout, and the configuration page
                // comes after it at index 3.
                switch (pageIndex)
                {
                        case 0:
                                return new VtosQueueAdminTopologyPage(obj, m_prefRegistry);

                        case 1:
                                return new VtosQueueAdminSchedulePage(obj, this);

                        case 2:
                                return new VtosQueueAdminErrorPage(obj, m_session, this);

                        case 3:
                                return new VtosQueueAdminConfigurationPage(obj);
                }

        }
        else
        {
                // With no error page, the configuration page moves up to index 2. The schedule
                // page gets the extra false argument here.
                switch (pageIndex)
                {
                        case 0:
                                return new VtosQueueAdminTopologyPage(obj, m_prefRegistry);

                        case 1:
                                return new VtosQueueAdminSchedulePage(obj, this, false);

                        case 2:
                                return new VtosQueueAdminConfigurationPage(obj);
                }
        }

        // Any index outside the current layout gives null, for example index 3 on a pre-8.1
        // database.
        return null;
    }

    /*
    *  Determines if the pages must be reconstructed when an object mode changes to modeltm.
    *  @return    true since the vdb interface objects loose some informtion when modeltm
    *             is changed to mode1.
    */
    public boolean mustReplacePages(VtoObject obj)
    {
             // Pages are always rebuilt, whatever object is passed in.
             return true;
    }

    /**
     * The result is worked out once and cached for the life of this object. An equal version
     * counts as 8.1 or up, because the comparison uses ">= 0".
     */
    private boolean _isDB81orUp()
    {
        if( _81rdbms == null )
        {
                // False is stored before the query. A lost connection or SQL error therefore
                // leaves false cached, and the check is not retried.
                _81rdbms = new Boolean(false);
                try
                {
                    if (obj == null)
                         obj = VbosQueueAdminHelper.narrow(getBackendObj());

                    int compResult = obj.compareDBVersionTo("8.1");
                    if (compResult >= 0)
                                _81rdbms = new Boolean(true);
                }
                catch (VdbLostConnectionException le)
                {
                        VxxtTRACE.out(le);
                }
                catch (VdbSQLException se)
                {
                        VxxtTRACE.out(se);
                }
        }
        return _81rdbms.booleanValue();
    }

    /**
     * This works the same way as _isDB81orUp, but against "8.2", with its own cache.
     */
    private boolean _isDB82orUp()
    {
        if( _82rdbms == null )
        {
                _82rdbms = new Boolean(false);
                try
                {
                    if (obj == null)
                         obj = VbosQueueAdminHelper.narrow(getBackendObj());

                    int compResult = obj.compareDBVersionTo("8.2");
                    if (compResult >= 0)
                                _82rdbms = new Boolean(true);
                }
                catch (VdbLostConnectionException le)
                {
                        VxxtTRACE.out(le);
                }
                catch (VdbSQLException se)
                {
                        VxxtTRACE.out(se);
                }
        }
        return _82rdbms.booleanValue();
    }

    /**
     * The obj field must already be narrowed, for example by getPageAt or a version check, because
     * this method calls it directly.
     */
    void showQueue(int queuetype, int topology, int advancedMode,
    VtoPSParent parent, BufferedFrame framePS )
    {
        VbosQueue q = null;
        try
        {
                q = obj.getQueueAt(queuetype, topology);
        }
        catch(VboInitFailureException x)
        {
                VxxtTRACE.out ("VtosQueue.showQueue: VboInitFailureException " + x.reason, 15);
                // An alert is shown only when the reason is non-null and non-empty. Otherwise the
                // failure is only traced.
                if (x.reason != null && !x.reason.equals(""))
                {
			ExceptionAlert welcomeAlert =
				new ExceptionAlert (framePS, x, x.reason, 0, 1);

		        welcomeAlert.runAlert();
                }
                return;
        }
        catch(VboInsufficientInitException x)
        {
                VxxtTRACE.out ("VtosQueue.showQueue: VboInsufficientInitException" + x.necessaryInit, 15);
                // An alert is shown only when necessaryInit is positive and there is a non-empty
                // message. Otherwise the failure is only traced.
                if (x.necessaryInit > 0 && x.getMessage() != null && !x.getMessage().equals(""))
                {
			ExceptionAlert welcomeAlert = new ExceptionAlert 
				(framePS, x, x.getMessage(), 0, 1);

                        welcomeAlert.runAlert();
                }

                return;
        }

        // Either exception above returns early, so q was fetched at this point.
        VtosQueue queue = getVtosQueue(q);

        VtoPropertySheet propSheet = getPS();
        VtoSubObjectPropertySheet ps = null;

        // Without an owning property sheet, no sub-sheet is built and no dialog appears.
        if(propSheet != null)
        {
                ps = getVtoSubObjectPropertySheet(propSheet.getImageLoader(), parent);

                // set the default property sheet options.
                VtoObject  vtoObj = propSheet.getObject ();
                // The queue takes its advanced mode from the object shown in the owning sheet.
                queue.setAdvMode(vtoObj.isAdvMode ());
                // Any non-zero advancedMode makes the sheet read-only. The value itself is still
                // passed on to setObjectMode.
                if (advancedMode != 0) // read only properties.
                        ps.setReadOnly (true);
                queue.setObjectMode(advancedMode);
        }

        // The modal dialog needs both a sub-sheet and a parent frame. If either is missing,
        // nothing is shown.
        if( ps!=null && framePS!=null)
        {
          String s = getEditFileTitle();
          // A null title selects the createModal call without a title.
          if( s==null )
            ps.createModal(queue, framePS);
          else
            ps.createModal(queue, framePS, s);
        }
    }

    /**
     * This is an override hook. Returning a non-null string passes it as the dialog title.
     */
    protected String getEditFileTitle() // allow subclasses to override this
    {
      return null;
    }

    /**
     * This is an override hook, so subclasses can supply their own sub-object property sheet.
     */
    protected VtoSubObjectPropertySheet getVtoSubObjectPropertySheet(ImageLoader il, VtoPSParent vtoPSParent)
    {
      return new VtoSubObjectPropertySheet(il, vtoPSParent);
    }

    /**
     * This is an override hook, so subclasses can wrap the backend queue in their own VtosQueue
     * type.
     */
    protected VtosQueue getVtosQueue(VbosQueue backendQueue)
    {
      return new VtosQueue(backendQueue);
    }

}
