package oracle.sysman.vto.vtos;

import java.awt.Dimension;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.vbos.VbosQueueTable;
import oracle.sysman.vbo.vbos.VbosQueueTableHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Property-page provider for a queue table. It serves up to four pages, and the fourth (index 3,
 * the 8.1 options page) is counted only when the server is 8.1 or later.
 */
public class VtosQueueTable extends VtosSchemaObject
{

  /**
  *********************************************************************
  * Creates a new instance.  If you use this constructor, pass in
  * a TARGETED_CREDENTIALS object so you can get information in real-time.
  *
  * @param name   the name of the object being created
  * @param tc     the user credentials
  * @param mode   the creation mode
  * @param server the database server
  *
  * @exception VtoCreationFailureException thrown when the object
  * cannot be created.
  *********************************************************************
  */
  public VtosQueueTable(String name, VxxTargetCredentials tc, int mode,
                 VboDBServer server)
         throws VtoCreationFailureException
  {
    // Only the constructors that take a name record m_name. The others leave it "", so the remove
    // dialog title is then just the message text.
    super(s_serverClassname, name, tc, mode, server);
    m_name=name;
  }


  /**
  *********************************************************************
  * Creates a new instance.  If you use this constructor, pass in a
  * TARGETED_CREDENTIALS object so you can get information in real-time.
  *
  * @param tc     the user credentials
  * @param server the database server
  *
  * @exception VtoCreationFailureException thrown when the object cannot
  * be created.
  *********************************************************************
  */
  public VtosQueueTable(VxxTargetCredentials tc, VboDBServer server)
         throws VtoCreationFailureException
  {
    super(s_serverClassname, tc, server);
  }


  /**
  *********************************************************************
  * Creates a new instance.
  *
  * @param objInfo the object that contains the info about the object
  * @param tc      the user credentials
  * @param server  the database server
  *
  * @exception VtoCreationFailureException thrown when the object cannot
  * be created.
  *********************************************************************
  */
  public VtosQueueTable(VtoObject objInfo, VxxTargetCredentials tc,
                 VboDBServer server)
         throws VtoCreationFailureException
  {
    super(s_serverClassname, objInfo, tc, server);
  }

  /**
  *****************************************************************************
  * Creates a new instance.
  *
  * @param name    the name of the object being created
  * @param session the database session
  * @param mode    the creation mode
  * @param server  the database server
  *
  * @exception VtoCreationFailureException thrown when the object
  * cannot be created.
  *****************************************************************************
  */
  public VtosQueueTable(String name, VdbIDLSession session, int mode,
                 VboDBServer server)
         throws VtoCreationFailureException
  {
    super(s_serverClassname, name, session, mode, server);
    m_name=name;
  }


  /**
  *****************************************************************************
  * Creates a new instance.
  *
  * @param session the database session
  * @param server  the database server
  *
  * @exception VtoCreationFailureException thrown when the object cannot
  * be created.
  *****************************************************************************
  */
  public VtosQueueTable(VdbIDLSession session, VboDBServer server)
         throws VtoCreationFailureException
  {
    super(s_serverClassname, session, server);
  }


  /**
  *****************************************************************************
  * Creates a new instance.
  *
  * @param objInfo the object that contains the info about the object
  * @param session the database session
  * @param server  the database server
  *
  * @exception VtoCreationFailureException thrown when the object cannot
  * be created.
  *****************************************************************************
  */
  public VtosQueueTable(VtoObject objInfo, VdbIDLSession session,
                 VboDBServer server)
         throws VtoCreationFailureException
  {
    super(s_serverClassname, objInfo, session, server);
  }


  /**
  *********************************************************************
  * Creates a new instance.
  *
  * @param server the database server
  *
  * @exception VtoCreationFailureException thrown when the object cannot
  * be created.
  *********************************************************************
  */
  public VtosQueueTable(VboDBServer server)
         throws VtoCreationFailureException
  {
    super(server);
  }

 /**
  *****************************************************************************
  * Returns the type of a queue table.
  *
  * @return the type of this object
  *****************************************************************************
  */
  public String getType( )
  {
    return "oracle_sysman_queueTable";
  }

  /**
  *****************************************************************************
  * Returns the number of pages required for user creation of a queue table
  *
  * @return the number of pages
  *****************************************************************************
  */
  public int getNumBasicPages( )
  {
    // Must agree with getPageAt. Index 3 exists only when this returns 4, so an older server never
    // asks for the 8.1 option page.
    if ( _isDB81orUp() )
      return 4;
    return 3;
  }

  /**
  *****************************************************************************
  * Returns the number of pages allowed for Advanced editing
  *****************************************************************************
  */
  public int getNumAdvancedPages( )
  {
    // Advanced editing shows exactly the same page set as creation.
    return getNumBasicPages();
  }

  /**
  *****************************************************************************
  * Returns the displayName of this object.
  *
  * @return the displayName
  *****************************************************************************
  */
  public String getDisplayName( )
  {
    return _getMessage("3121");
  }

  /**
  ***********************************************************************
  * Returns whether the container can be resized when a page
  * from this VtoPropertyPageInfo is displayed.
  *
  * @return whether the container can be
  *         resized when a page from this VtoPropertyPageInfo is displayed
  ***********************************************************************
  */
  public boolean arePagesResizable( )
  {
    return true;
  }

  /**
  ***********************************************************************
  * Informs the user how large the container should be when a page
  * from this VtoPropertyPage is displayed.
  *
  * @return the page size
  ***********************************************************************
  */
  public Dimension getPreferredPageSize( )
  {
    return new Dimension(450, 480);
  }

  /**
  ***********************************************************************
  * Informs the user how large the container will let itself be.
  *
  * @return the minimum page size
  ***********************************************************************
  */
  public Dimension getMinimumPageSize( )
  {
    return new Dimension(400, 425);
  }

  /**
  *****************************************************************************
  * Return the page specified by the index.
  * Index starts at 0; returns null for an unknown index.
  *****************************************************************************
  */
  public VtoPropertyPage getPageAt(int index)
  {
    VbosQueueTable vobj = VbosQueueTableHelper.narrow(getBackendObj());
    switch(index)
    {
      // _isDB82orUp runs first. When it finds 8.2 or later, it also fills the 8.1 flag, so
      // _isDB81orUp then returns the cached value without a second server query.
      case 0:  boolean bDB82orUp=_isDB82orUp();
               boolean bDB81orUp=_isDB81orUp();

               return new VtosQueueTableGenPage(vobj,this,bDB81orUp,bDB82orUp);

      case 1:  return new VtosStorageGenPage(vobj);
      case 2:  return new VtosQTLobStoragePage(vobj);
      case 3:  return new VtosQueueTable81OptionPage(vobj);
      default: return null;
    }
  }

  /**
  ***********************************************************************
  * Asks the user for the remove type and updates the remove option.
  *
  * @param frame dialog's parent frame
  *
  * @return true if ok is pressed; false otherwise
  ***********************************************************************
  */
  public boolean getRemoveOptions(BufferedFrame frame)
  {
    VtosRemoveQTableDialog dlg = new VtosRemoveQTableDialog(frame,
                                    _getMessage("4502")+m_name );

    // The dialog is modal, so show() blocks until it closes. Only after that is isOkPressed and
    // the chosen option read.
    dlg.setModal(true);
    dlg.show(); // remove option is read here

    if( dlg.isOkPressed() )
    {
       // The option changes only on OK. Cancel keeps the earlier value, which is "TRUE" if no
       // option was ever chosen.
       m_removeOption = dlg.getRemoveOption();
       return true;
    }
    else
       return false;
  }

  public void removeFromDataSource() throws VboDataSourceUpdateException
  {
     // Passes whatever option is current, including the "TRUE" default if getRemoveOptions was
     // never called. If removeQueueTable throws, objectRemoved is not reached.
     VbosQueueTableHelper.narrow(getBackendObj()).removeQueueTable( m_removeOption );
     objectRemoved();
  }

   /**
   ***********************************************************
   * Determines if connecting database is going to support 8.1.
   *
   * @return boolean
   ***********************************************************
   */
  private boolean _isDB81orUp()
  {
    // The answer is cached for the life of this object. A lost connection or SQL error leaves
    // false cached, and it is not queried again.
    if (_81rdbms == null )
    {
      _81rdbms = new Boolean(false);
      try
      {
        // A result of zero or more means the server version is 8.1 or newer.
        if(VbosQueueTableHelper.narrow(getBackendObj()).compareDBVersionTo("8.1")>=0 )
          _81rdbms = new Boolean(true);
      }
      catch(VdbLostConnectionException ex) {VxxtTRACE.out(ex);}
      catch(VdbSQLException ex) {VxxtTRACE.out(ex);}
    }
    // The Boolean is unboxed here; it is never null at this point.
    return _81rdbms;
  }

   /**
   ***********************************************************
   * Determines if connecting database is going to support 8.2.
   *
   * @return boolean
   ***********************************************************
   */
  private boolean _isDB82orUp()
  {
    if (_82rdbms == null )
    {
      _82rdbms = new Boolean(false);
      try
      {
        if(VbosQueueTableHelper.narrow(getBackendObj()).compareDBVersionTo("8.2")>=0 )
          _82rdbms = new Boolean(true);
      }
      catch(VdbLostConnectionException ex) {VxxtTRACE.out(ex);}
      catch(VdbSQLException ex) {VxxtTRACE.out(ex);}
    }
    // 8.2 implies 8.1. The 8.1 flag is filled only if it has not been queried yet; a value already
    // cached is kept.
    if ( _82rdbms )
    {
      if (_81rdbms == null)
        _81rdbms = new Boolean(true);
    }
    return _82rdbms;
  }
  private static final String s_serverClassname = "oracle.sysman.vbo.vbos." +
                                                  "VbosQueueTable";
  String m_name = "";
  /**
   * The default remove option, used when removal happens without the dialog being confirmed.
   */
  private String m_removeOption = "TRUE";
  /**
   * A null value means the server has not been asked yet.
   */
  private Boolean _81rdbms = null;
  // includes checking for 81 also
  private Boolean _82rdbms = null;

  private static final String _getMessage(String key)
  {
    return VtosUtil.getMessage(key);
  }
}
