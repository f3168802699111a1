/*
 * Client-side wrapper around a backend VbolOneSnapshotItem. Every constructor except the last
 * names that backend class to VtolDBObject, together with either target credentials or an IDL
 * session. Constructors given a session keep it in m_session, which isOracleVersion needs to tell
 * whether the database is at least 8.0. The page-count methods and getPageAt combine that answer
 * with the create and batch-update modes, so counts and pages must be changed together. ASM mode
 * bypasses the version check and selects a default property sheet, and getCreateMVSQLScript reads
 * the definition text from the backend object.
 */
package oracle.sysman.vto.vtol;

import java.awt.Dimension;

import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbol.VbolOneSnapshotItem;
import oracle.sysman.vbo.vbol.VbolOneSnapshotItemHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoEMClientConsumer;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vto.VtoPropertySheet;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtolOneSnapshotItem extends VtolDBObject
                                 implements VtoEMClientConsumer
{
    /*************************************************************************
     ********************   Instance Variables Section    ********************
     ********************************************************************/

    protected static MessageBundle msgBundle =
        new MessageBundle( "Vtol" );

    /**
     * Set through setClient and handed to the property sheet built in _getPropertySheet; it is
     * null until setClient is called.
     */
    private EMClient m_client = null;
    /**
     * True only after the session-based create-like constructor; it is passed on to the general
     * and index storage pages.
     */
    protected boolean m_bCreateLike = false;
    /**
     * Null after the credential-based constructors, which makes isOracleVersion return false
     * outside ASM mode, so those objects get the pre-8.0 page set.
     */
    protected VdbIDLSession m_session = null;
    /**
     * Display name used in batch-update mode; it stays empty unless the batch constructor set it.
     */
    private String m_objListName = "";

    /*************************************************************************
     ********************   Constructor Section    *******************************
     **********************************************************************/
    public VtolOneSnapshotItem( String         name,
                            VxxTargetCredentials credentials,
                            int type,
                            VboDBServer dBServer)
    throws VtoCreationFailureException
    {
        super("oracle.sysman.vbo.vbol.VbolOneSnapshotItem", name,
                  credentials, type, dBServer);
    }

    public VtolOneSnapshotItem( VxxTargetCredentials credentials,
                            VboDBServer dBServer)
    throws VtoCreationFailureException
    {
        super("oracle.sysman.vbo.vbol.VbolOneSnapshotItem",
                credentials, dBServer);
    }

    public VtolOneSnapshotItem( VtoObject        createLike,
                            VxxTargetCredentials credentials,
                            VboDBServer dBServer)
    throws VtoCreationFailureException
    {
        super("oracle.sysman.vbo.vbol.VbolOneSnapshotItem", createLike,
                  credentials, dBServer);
    }

    public VtolOneSnapshotItem( String        name,
                            VdbIDLSession session,
                            int type,
                            VboDBServer dBServer)
    throws VtoCreationFailureException
    {
        super("oracle.sysman.vbo.vbol.VbolOneSnapshotItem", name,
                  session, type, dBServer);
        m_session = session;
    }

    /**
     * Constructor used for batch create/edit
     */
    public VtolOneSnapshotItem( String        objListName,
                            VdbIDLSession session,
                            int type,
                            VboDBServer dBServer,
                            boolean bBatchMode )
    throws VtoCreationFailureException
    {
        // The batch constructor passes no object name to the base class; objListName is kept only
        // for getDisplayName.
        super("oracle.sysman.vbo.vbol.VbolOneSnapshotItem", session,
                  type, dBServer);
        m_session = session;
        m_objListName = objListName;
        // Batch mode changes which pages getPageAt hands out and how many pages the count methods
        // report.
        setBatchUpdateMode(bBatchMode);
    }

    public VtolOneSnapshotItem( VdbIDLSession session,
                            VboDBServer dBServer)
    throws VtoCreationFailureException
    {
        super("oracle.sysman.vbo.vbol.VbolOneSnapshotItem",
                session, dBServer);
        m_session = session;
    }

    public VtolOneSnapshotItem( VtoObject        createLike,
                            VdbIDLSession session,
                            VboDBServer dBServer)
    throws VtoCreationFailureException
    {
        super("oracle.sysman.vbo.vbol.VbolOneSnapshotItem",
                createLike, session, dBServer);
        m_session = session;
        m_bCreateLike = true;
  }

   /**
    * Unlike the other constructors, this one names no backend class and stores no session.
    */
   public VtolOneSnapshotItem( VboDBServer dBServer)
   throws VtoCreationFailureException
   {
        super(dBServer);
   }

  /*************************************************************************
   ********************   EM Client Related Section    *******************
   **********************************************************************/

   /**
    * Sets the EMClient whose resources this object can access
    */
   public void setClient( EMClient emClient )
   {
       m_client = emClient;
   }

  /**
   * Returns the EMClient that client has.
   */
   public EMClient getClient()
   {
       return m_client;
   }

  /*************************************************************************
   ********************   Protected Implementation Section    **********
   **********************************************************************/
   public String getType()
   {
       return "oracle_sysman_snapshot";
   }

   /**
    * Determines if the currently connected database is of the given Oracle Major version.
    * @param   version The Oracle version in a String format.
    * @return  true    If the version passed is the same as or is a previous version of the database that we're curently connected.
    */

    protected boolean isOracleVersion(String version)
    {
        // ASM mode answers true for any version without touching the session, so it always gets
        // the 8.0 page set.
        if (isASMMode()) return true;

        boolean bTemp = false;

        if (m_session == null)
            return false;

        try
        {
            // A non-negative result from the session's version comparison counts as the database
            // being at this version or later.
            bTemp = ((m_session.compareDatabaseProductVersionTo(version) >= 0)? true:false);
        }
        catch (VdbLostConnectionException ex)
        {
            // Connection and SQL failures are only traced; the method then reports false, which
            // selects the pre-8.0 pages.
            VxxtTRACE.out("VtolOneSnapshotItem.java: isOracleVersion(): VdbLostConnectionException: " + ex.reason);
            VxxtTRACE.stackTrace();
        }
        catch (VdbSQLException ex)
        {
            VxxtTRACE.out("VtolOneSnapshotItem.java: isOracleVersion(): VdbSQLException: " + ex.reason);
            VxxtTRACE.stackTrace();
        }
        return bTemp;
    }

    /*************************************************************************
     *  getNumBasicPages,                                                    *
     *  getNumAdvancedPages,                                                 *
     *  getPageAt,                                                           *
     *  getPreferredPageSize                                                 *
     *  Overrides for VtoObject methods                                      *
     *************************************************************************/
     public int getNumBasicPages()
     {
         // Creating and batch-update modes each get one page fewer than editing, and 8.0 or later
         // adds one page, so editing on 8.0 gives 5.
         if (isOracleVersion("8.0"))
         {
            if (isCreating())
            {
                return 4;
            }
            if (isBatchUpdateMode())
            {
                return 4;
            }
            return 5;
         }
         else
         {
            if (isCreating())
            {
                return 3;
            }
            if (isBatchUpdateMode())
            {
                return 3;
            }
            return 4;
         }
     }

     /**
      * These counts bound the indexes getPageAt accepts. Editing on 8.0 gives 6 pages (0 to 5,
      * ending with the master page), creating gives 5 so the master page is left out, and batch
      * mode gives 4. Before 8.0 each count is one lower, because there is no options page.
      */
     public int getNumAdvancedPages()
     {
         if (isOracleVersion("8.0"))
         {
            if (isCreating())
            {
                return 5;
            }
            if (isBatchUpdateMode())
            {
                return 4;
            }
            return 6;
         }
         else
         {
            if (isCreating())
            {
                return 4;
            }
            if (isBatchUpdateMode())
            {
                return 3;
            }
            return 5;
         }
     }

     /**
      * Batch mode shows the list name given to the batch constructor; otherwise a fixed localized
      * label is used.
      */
     public String getDisplayName()
     {
        if( isBatchUpdateMode() )
        {
           return m_objListName;
        }
        else
        {
           return msgBundle.getMessage("8116", false);
        }
     }

     /**
      * Creating uses a wider and taller page than editing.
      */
     public Dimension getPreferredPageSize()
     {
        if (isCreating())
        {
            return new Dimension(450, 550);
        }
        else
        {
            return new Dimension(400, 480);
        }
     }
     
     /**
      * Builds a new page on each call, each bound to the backend object narrowed to
      * VbolOneSnapshotItem. A page number with no case, such as 6 when editing on 8.0, returns
      * null.
      */
     public VtoPropertyPage getPageAt( int pageNumber )
     {
        VbolOneSnapshotItem castedObj =
            VbolOneSnapshotItemHelper.narrow( getBackendObj() );
        VtoPropertyPage page = null;

        // Batch mode leaves out the general and master pages, so page 0 there is the refresh page;
        // the 8.0 branches add the options page after index storage.
        if (isOracleVersion("8.0"))
        {
            if (isBatchUpdateMode())
            {
                switch (pageNumber)
                {
                    case 0:
                        page = new VtolOneSnapshotItemRefreshPage(castedObj, this);
                    break;
                    case 1:
                        // The storage page also learns whether the database is at least 8.1.6,
                        // which takes a second version query.
                        page = new VtolOneSnapshotItemStoragePage(castedObj, true, isOracleVersion("8.1.6"), this);
                    break;
                    case 2:
                        page = new VtolOneSnapshotItemIndexStoragePage(castedObj, this, m_bCreateLike);
                    break;
                    case 3:
                        page = new VtolOneSnapshotItemOptionsPage(castedObj, this);
                    break;
                }
            }
            else
            {
                switch (pageNumber)
                {
                    case 0:
                        page = new VtolOneSnapshotItemGenPage( castedObj, true,
                                    this, m_bCreateLike );
                    break;
                    case 1:
                        page = new VtolOneSnapshotItemRefreshPage( castedObj, this );
                    break;
                    case 2:
                        page = new VtolOneSnapshotItemStoragePage( castedObj, true, isOracleVersion("8.1.6"),
                                this );
                    break;
                    case 3:
                        page = new VtolOneSnapshotItemIndexStoragePage(castedObj,this, m_bCreateLike);
                    break;
                    case 4:
                        page = new VtolOneSnapshotItemOptionsPage(castedObj,this);
                    break;
                    case 5:
                        page = new VtolOneSnapshotItemMasterPage(castedObj,this);
                    break;
                }
            }
        }
        else  // Database is prior to Oracle 8.0
        {
            if (isBatchUpdateMode())
            {
                switch (pageNumber)
                {
                    case 0:
                        page = new VtolOneSnapshotItemRefreshPage(castedObj, this);
                    break;
                    case 1:
                        page = new VtolOneSnapshotItemStoragePage(castedObj, true, isOracleVersion("8.1.6"),this);
                    break;
                    case 2:
                        page = new VtolOneSnapshotItemIndexStoragePage(castedObj,this, m_bCreateLike);
                    break;
                }
            }
            else
            {
                switch (pageNumber)
                {
                    case 0:
                        page = new VtolOneSnapshotItemGenPage( castedObj,true,this, m_bCreateLike );
                    break;
                    case 1:
                        page = new VtolOneSnapshotItemRefreshPage( castedObj, this );
                    break;
                    case 2:
                        page = new VtolOneSnapshotItemStoragePage( castedObj, true, isOracleVersion("8.1.6"), this );
                    break;
                    case 3:
                        page = new VtolOneSnapshotItemIndexStoragePage(castedObj,this, m_bCreateLike);
                    break;
                    case 4:
                        page = new VtolOneSnapshotItemMasterPage(castedObj,this);
                    break;
                }
            }
        }
        return page;
     }

     /**
      * Must agree with _getPropertySheet, which also switches on ASM mode.
      */
     public String getPropertySheetClassName()
     {
         if(isASMMode())
         {
                return "oracle.sysman.vto.vtoz.VtozDefaultPropertySheet";
         }
         else
         {
                return "oracle.sysman.vto.vtol.VtolOneSnapshotItemPropertySheet";
         }
     }

     /**
      * In ASM mode no sheet is built here and null is returned. Otherwise the sheet receives
      * whatever m_client holds at this point, which is null if setClient was not called.
      */
     protected VtoPropertySheet _getPropertySheet( ImageLoader imageContainer )
     {
        VtoPropertySheet psObj = null;
        if( isASMMode() )
        {
            psObj = null;
        }
        else
        {
            psObj =
            new VtolOneSnapshotItemPropertySheet( imageContainer, m_client, this );
        }
        return psObj;
     }

    /**
     * Returns the property sheet. If the property sheet is not created
     * yet it would create and return it.
     */
    public VtoPropertySheet getPS()
    {
        return super.getPS();
    }


    /**
     * Returns the MV create SQL script
     *
     */
    public String getCreateMVSQLScript()
    {
        // The backend object is narrowed to reach getDefinitionText.
        VbolOneSnapshotItem castedObj =
            VbolOneSnapshotItemHelper.narrow( getBackendObj() );
	String script = "";
	// now get the SQL script
        try
        {
           script = castedObj.getDefinitionText();
        }
        catch(VboInsufficientInitException vdbSE)
        {
            // An insufficiently initialised backend object is only traced, so callers get an empty
            // string instead of an exception.
            VxxtTRACE.out("Exception: VtolOneSnapshotItem.getCreateMVSQLScript: " + vdbSE.getMessage());
         }
	
         return script;
    }
}
