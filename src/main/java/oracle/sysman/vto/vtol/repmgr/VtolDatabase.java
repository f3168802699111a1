/*
 * Represents a replication database as a property-sheet object whose backend is the VbolDatabase
 * class named in every constructor. The constructors differ in whether they take credentials or an
 * open VdbIDLSession. Only the session constructors keep that session, and only one of them also
 * keeps a preference registry. getPageAt narrows the backend object to VbolDatabase and creates
 * one of six property pages, passing the session and registry to the pages that need them. Pages
 * built from a credential-based instance therefore receive a null session.
 */
package oracle.sysman.vto.vtol.repmgr;

import java.awt.Dimension;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.vbol.repmgr.VbolDatabase;
import oracle.sysman.vbo.vbol.repmgr.VbolDatabaseHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaDbApp.VtaPrefRegistry;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vto.vtol.VtolDBObject;
import oracle.sysman.vxx.VxxTargetCredentials;

public class VtolDatabase extends VtolDBObject

{
    
    private static MessageBundle msgBundle = MessageBundle.getMessageBundle("Vtol");

    /**
     * Must equal the number of cases in getPageAt, which covers indexes 0 to 5.
     */
    public static final int NUMBER_PAGES       = 6;

    /**
     * Set only by the constructors that take a session; otherwise it stays null and is passed as
     * null to the topology, errors and transactions pages.
     */
    VdbIDLSession m_session = null;

    /**
     * Set only by the five-argument constructor; every other constructor leaves it null for the
     * topology page.
     */
    private VtaPrefRegistry m_prefRegistry = null;

    public  VtolDatabase(String name,
                         VxxTargetCredentials tinfo,
                         int pdbFlags,
                         VboDBServer server)
              throws VtoCreationFailureException
    {
      super("oracle.sysman.vbo.vbol.repmgr.VbolDatabase", name, tinfo, pdbFlags, server);

    }

    public  VtolDatabase(VxxTargetCredentials tinfo,
                         VboDBServer server)
              throws VtoCreationFailureException
    {
      super("oracle.sysman.vbo.vbol.repmgr.VbolDatabase", tinfo, server);

    }

    public  VtolDatabase(VtoObject pobject,
                          VxxTargetCredentials tinfo,
                          VboDBServer server)
              throws VtoCreationFailureException
    {
      super("oracle.sysman.vbo.vbol.repmgr.VbolDatabase", pobject, tinfo, server);

    }
    
    public  VtolDatabase(String name,
                              VdbIDLSession session,
                              int pdbFlags,
                              VboDBServer server)
                 throws VtoCreationFailureException
    {
     super("oracle.sysman.vbo.vbol.repmgr.VbolDatabase", name, session, pdbFlags, server);

     m_session = session;
    }


    public  VtolDatabase(String name,
                         VdbIDLSession session,
                         int pdbFlags,
                         VboDBServer server,
							VtaPrefRegistry preg)
              throws VtoCreationFailureException
    {
        super("oracle.sysman.vbo.vbol.repmgr.VbolDatabase", name, session, pdbFlags, server);

        this.m_session = session;
		    m_prefRegistry = preg;
		    
    }

    public  VtolDatabase(VdbIDLSession session,									  
                              VboDBServer server)
                 throws VtoCreationFailureException

    {
             super("oracle.sysman.vbo.vbol.repmgr.VbolDatabase", session, server);
             m_session = session;
    }    

    public  VtolDatabase(VtoObject pobject,
                         VdbIDLSession session,									  
                              VboDBServer server)
                 throws VtoCreationFailureException

    {
             super("oracle.sysman.vbo.vbol.repmgr.VbolDatabase", pobject, session, server);
             m_session = session;
    }    



    /**
     * The basic and advanced counts both return the same six, matching the cases in getPageAt.
     */
    public int getNumBasicPages()
    {
        return NUMBER_PAGES;
    }

    public int getNumAdvancedPages()
    {
                return NUMBER_PAGES;
    }





    public String getType()
    {

        return ("oracle_connection_properties");

    }

    public String getDisplayName()
    {

        return ("");

    }

    public Dimension getPreferredPageSize()
    {
        return new Dimension(450, 450);
    }








    /**
     * A new page object is built on every call, and an index outside 0 to 5 returns null. For
     * example, index 1 yields an errors page bound to the narrowed backend and the stored session.
     */
    public VtoPropertyPage getPageAt(int index)
    {
        VbolDatabase  vbolDatabase = VbolDatabaseHelper.narrow(this.getBackendObj());

      switch (index)
      {

         case 0:
          return new VtolDatabaseTopologyPage(vbolDatabase, m_prefRegistry, this.m_session);

         case 1 :
          return new VtolErrorsPage(vbolDatabase, this.m_session);

         case 2 :
          return new VtolTransactionsPage(vbolDatabase, this.m_session);

         case 3 :
          return new VtolDatabaseSchedulePage(vbolDatabase);

         case 4 :
          return new VtolDatabaseConfigurationPage(vbolDatabase);

         case 5 :
          return new VtolDatabaseJobPage(vbolDatabase);

      }

    return null;

    }


    public String getPropertySheetClassName()
    {
        return "oracle.sysman.vto.vtol.VtolNRMPropertySheet";
    }




}
