package oracle.sysman.vto.standby;

import java.awt.Dimension;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.standby.VboLogicalAsst;
import oracle.sysman.vbo.standby.VboLogicalAsstHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDBObject;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vto.VtoDBPropertySheet;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vtt.standby.AddDRWiz;
import oracle.sysman.vxx.standby.VxxUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

// The LogicalAsstObject class implements VtoDBObject for the
// logical standby assistant property sheet.
public class LogicalAsstObject extends VtoDBObject
{
  private VboDBServer     m_dbServer;
  private VdbIDLSession   m_session;
  private AddDRWiz        m_Wiz;

  // Two collection pages
  private LogicalAsstBaseColsPage []    m_pages;       

  // LogicalAsstObject constructor
  public LogicalAsstObject(AddDRWiz wiz, VdbIDLSession session, 
                           VboDBServer dbServer) 
    throws VtoCreationFailureException
  {
    // The two-argument constructor passes a null wizard. m_pages always has getNumBasicPages()
    // slots, which is 2.
    super   ("oracle.sysman.vbo.standby.VboLogicalAsst",   
             session, dbServer);

    m_dbServer = dbServer;
    m_session  = session;
    m_Wiz      = wiz;

    // initialize array of pages
    m_pages = new LogicalAsstBaseColsPage[getNumBasicPages()];
  }
  
  // LogicalAsstObject constructor
  public LogicalAsstObject(VdbIDLSession session, VboDBServer dbServer)
    throws VtoCreationFailureException
  {
    this (null, session, dbServer);
  }

  // LogicalAsstObject constructor
  public LogicalAsstObject(VboLogicalAsst backEnd)
  {
    // This constructor leaves m_pages and m_session unset, so getPageAt and updateDataSource need
    // one of the other constructors.
    super();
    setBackendObj(backEnd);
  }
  
  // getNumBasicPages
  // Returns the number of basic pages needed to manage the target object.
  // <p>
  // The number of basic pages should not vary based on the number of 
  // target subobjects (such as the partitions of a partitioned table).
  // <p>Optional pages, such as an Advanced page should be returned as an 
  // integer > 0 by a call to <code>getNumAdvancedPages()</code>.
  public int getNumBasicPages()
  {
    return 2;
  }

  public int getNumAdvancedPages()
  {
    return 2;
  }

  // getDisplayName
  // This method should return the display name of the target object.
  // This returned string will be used to identify this target object
  // in the title of the property sheet.
  public String getDisplayName()
  {
    return VxxUtil.stbyMsgBundle.getMessage("3950", false);
  }

  // Returns <b>true</b> if and only if all pages for this object
  // (that is, all <b>property</b> pages, and not the 'information'
  // page) can be resized by the user.
  public boolean arePagesResizable()
  {
    return true;
  }

  public Dimension getPreferredPageSize()
  {
    return new Dimension(350, 400);
  }

  public Dimension getMinimumPageSize()
  {
    return new Dimension(350, 350);
  }
  
  /**
   * Each call builds a new page and replaces the stored one. Index 0 is the bad-columns page, 1
   * the good-columns page, and any other index returns null.
   */
  public VtoPropertyPage getPageAt(int i)
  {
    VtoDBPropertyPage page;
    VboLogicalAsst lAsst = 
      VboLogicalAsstHelper.narrow(getBackendObj());

    // Columns with Good Base Column Support page
    if (i == 1)
    {
      // Create new page object
      page = new LogicalAsstGoodColsPage (lAsst, this, m_session);

      // Save reference to this page
      m_pages[i] = (LogicalAsstGoodColsPage) page;

      return (LogicalAsstGoodColsPage) page;
    }

    // Columns without Good Base Column Support page
    if (i == 0)
    {
      // Create new page object
      page = new LogicalAsstBadColsPage (lAsst, this, m_session);

      // Save reference to this page
      m_pages[i] = (LogicalAsstBadColsPage) page;

      return (LogicalAsstBadColsPage) page;
    }

    // unknown page index
    return null;
  }

  // updateDataSource
  // A hashtable stores each key (the text before the last ':' of a
  // destination item) with the vector of its columns as value.
  // When all the columns of both pages are traversed, <b>setKey</b>
  // is called once per key.
  public void updateDataSource(boolean isUpdateLocal)
    throws VboDataSourceUpdateException
  {
   
    // Example: the items SCOTT.EMP:ID, SCOTT.EMP:NAME and HR.DEPT:ID give the keys SCOTT.EMP with
    // [ID, NAME] and HR.DEPT with [ID]. Both pages must have been created through getPageAt first.
    VboLogicalAsst backObj = VboLogicalAsstHelper.narrow(getBackendObj()); 
    Hashtable   schemaTable = new Hashtable();
    Vector      keyCols;  // vector of keys
    Enumeration colCur;
    String      colVal;  // key col
    String []   colStr;
    String      schName;  // schema name
  
    // collect the destination items of every page
    for (int i = 0; i < getNumBasicPages(); i++)
    {
      String prevSchName = null;

      // the contents of the destination list on this page
      String [] colVals = m_pages[i].getShuttlePanel().getDestinationItems();

      // Skipping an empty page also keeps a null prevSchName away from Hashtable.put, which
      // rejects null keys.
      if ( (colVals == null) || (colVals.length == 0) )
        continue;

      keyCols = new Vector();
   
      // Each item must contain ':'. Without one, lastIndexOf returns -1 and substring(0, -1)
      // throws.
      for (int k = 0; k < colVals.length; k++)
      {
        // the text after the last ':' is the column name
        schName = colVals[k].substring (0, colVals[k].lastIndexOf(':'));
        colVal  = colVals[k].substring (colVals[k].lastIndexOf(':') + 1);

        // A change of key continues the vector already stored for the new key, or starts a new
        // one, and adds the current column to it.
        if ((prevSchName != null) && (!schName.equals(prevSchName)))
        {
          schemaTable.put (prevSchName, keyCols);

          // initialize the set of columns for next 'schName'
          keyCols = schemaTable.containsKey (schName)
                    ? (Vector) schemaTable.get (schName) : new Vector();

          // add the first element to the new vector
          keyCols.addElement (colVal);
        }
        else
        {
          keyCols.addElement (colVal);
        }

        prevSchName = schName;
      }

      // store the columns of the last key
      schemaTable.put (prevSchName, keyCols);
    }

    // Now we iterate through the hashtable and send off for each unique
    // schema, the sub key(s) available against the table in a single datasource update
    for (Enumeration e=schemaTable.keys(); e.hasMoreElements(); )
    {
      // Hashtable enumeration order is unspecified, so setKey calls follow no fixed order.
      schName = (String)e.nextElement();
      keyCols = (Vector)schemaTable.get(schName);
      colCur  =  keyCols.elements();

      colStr = new String [keyCols.size()];

      int j=0;

      while (colCur.hasMoreElements())
      {
        String col = (String)colCur.nextElement();
        colStr[j++] = col;
      }
       
      // A failed setKey is traced and shown to the user, and the loop goes on with the remaining
      // keys. The exception is not rethrown.
      try
      {
        backObj.setKey (schName, colStr); 
      }
      catch (VboDataSourceUpdateException e2)
      {
        VxxtTRACE.out ("LogicalAsstObject: VboDataSourceUpdateException: "
                       + e2.reason);

        VxxUtil.displayExceptionBox (getPropSheet(), e2);
      }
    }
  }

  // preUpdateDataSource
  // returns true if processing should continue; false if the
  // operation should be aborted.
  public boolean preUpdateDataSource(boolean local)
       throws VboValidateException, VboInsufficientInitException,
              VboDataSourceUpdateException
  {
    // Always lets the update continue.
    return true;
  }

  // getPropertySheetClassName
  public String getPropertySheetClassName()
  {
    return "oracle.sysman.vto.standby.LogicalAsstPropertySheet";
  }

  // mustReplacePages
  // This method returns <b>true</b> if all currently visible
  // pages must be removed relative to the <code>VtoObject</code>
  // argument, prior to adding pages as returned by this object
  // into the current property sheet.
  public boolean mustReplacePages (VtoObject newObject)
  {
    // Visible pages are always replaced.
    return true;
  }

  // getPSDerived()
  protected VtoDBPropertySheet getPSDerived()
  {
    return (VtoDBPropertySheet) getPropSheet();
  }

  // revert()
  // This method is called when the user presses
  // the <b>Revert</b> button in the property sheet.
  public void revert()
  {
    super.revert();
  }

  // initalizeHelpList
  static void initializeHelpList()
  { }

  // hook to report on the image bundle
  public ImageBundle getImgBundle ()
  {
    // No image bundle is reported.
    return null;
  }

  // hook to report on the image loader
  public void setImageLoader (ImageLoader loader)
  { }

  // grab the session
  VdbIDLSession getSession()
  {
    return m_session;
  }

  // grab the dbserver
  VboDBServer  getDBServer()
  {
    return m_dbServer;
  }
}
