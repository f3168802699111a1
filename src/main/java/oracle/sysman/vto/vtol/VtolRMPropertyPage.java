package oracle.sysman.vto.vtol;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import oracle.ewt.grid.Grid;
import oracle.ewt.header.Header;
import oracle.ewt.header.NullItemSelection;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.painter.TruncatingTextPainter;
import oracle.ewt.table.SpreadTable;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBObject;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLItem;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vto.VtoPropertySheet;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Abstract class, base class for classes implementing controls to be
 * placed on property pages created and displayed by means of
 * a <code>VtolRMPropertySheet</code> instance. Provides utility
 * methods for:
 * <UL>
 * <LI>showing user messages
 * <LI>setting the wait cursor
 * <LI>accessing the underlying object
 * <LI>converting <null> to spaces (" ")
 * </UL>
 */
public abstract class VtolRMPropertyPage
  extends VtoDBPropertyPage
  implements WindowListener
{
  /**
   * Fallback object for isObjectBeingCreated when there is no property sheet; the constructor and
   * setObject replace it.
   */
  private       VboObject           m_obj;

  /**
   * Size of image columns
   */
  public static final int IMAGE_COL_WIDTH = 25;

  // List of SQL statements (and item names).
  private VtolRMPropPageSQLList sqlList = new VtolRMPropPageSQLList();

  /**
   * Display status messages in the server status line
   */
  private VtolStatusMsg   _status = null;

  private Thread _painter = null;

  // For NLS
  private static  MessageBundle msgBundle =
    new MessageBundle("Vtol");

  /**
   * Constructor
   */
  public VtolRMPropertyPage(String label, VboDBObject obj)
  {
    super(label);
    m_obj = obj;
  }

  /**
   * Sets the object associated with the LHN selection
   */
  public void setObject(VboObject o)
  {
    m_obj = o;
  }

  /**
   * Method to get the object associated with the LHN selection
   */
  protected VboObject getObject()
  {
    return m_obj;
  }

  /**
   * Converts null values to a single space
   */
  protected String checkForNull(String value)
  {
    // A single space is returned rather than an empty string. Non-null values, including "", pass
    // through unchanged.
    if(value == null)
      return " ";
    else
      return value;
  }

  /**
   * Sets the wait cursor over the parent property sheet instance.
   */
  protected void setWaitCursor(boolean bSet)
  {
    int      mode = getPropsheetMode();
    Component    parent;

    // In dialog modes the wait cursor is displayed on the
    // parent dialog.
    //
    // Setting the parent panel to wait mode
    if(mode == 0 || mode == 1)
    {
      // Modes 0 and 1 are the Modal and Modeless dialog modes. getPS() must be non-null here. The
      // walk stops at the first enclosing BufferedDialog; if there is none, parent ends as null
      // and no cursor is changed.
      parent = (Component) getPS();
      while((parent = parent.getParent()) != null)
      {
        if(parent instanceof BufferedDialog)
          break;
      }

      if(parent != null)
      {
        if(bSet)
          VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, parent);
        else
          VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, parent);
      }
    }
    else
    {
      // Use the parent panel if it exists
      Container p = getPS().getParentPanel();
      if ( p != null )
      {
        if(bSet)
          VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, p);
        else
          VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, p);
      }
    }
  }

  /**
   * Displays a status message in the server status line
   */
  protected void showStatusMsg(String msg)
  {
    Component  parent;
    int     mode = getPropsheetMode();

    // In dialog modes only the wait cursor is set on the
    // parent dialog.
    if(mode == 0 || mode == 1)
    {
      // In dialog modes the message text is never shown; only the wait cursor is set. showReady
      // later resets it by the same ancestor walk.
      parent = (Component) getPS();
      while((parent = parent.getParent()) != null)
      {
        if(parent instanceof BufferedDialog)
          break;
      }

      if(parent != null)
        VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, parent);
    }
    else
    {
      // In the other modes the wait cursor goes on the parent panel, and the message goes through
      // a new VtolStatusMsg.
      Container p = getPS().getParentPanel();
      if ( p != null )
        VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, p);
      // Each call replaces _status. showReady clears only the instance held here.
      _status = new VtolStatusMsg(this);
      _status.showStatus(msg);
    }
  }

  /**
   * Displays the Ready status message in the server status line
   */
  protected void showReady()
  {
    Component  parent;
    int     mode;

    // Removing status display
    if(_status != null)
    {
      // Use the parent panel if it exists
      Container p = getPS().getParentPanel();
      if ( p != null )
        VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, p);

      _status.showReady();
      // Clearing _status makes a second showReady take the dialog-mode branch instead.
      _status = null;
    }
    else
    {
      // In dialog modes reset the cursor on the parent dialog
      mode = getPropsheetMode();
      if(mode == 0 ||
         mode == 1)
      {
        parent = (Component) getPS();
        while((parent = parent.getParent()) != null)
        {
          if(parent instanceof BufferedDialog)
            break;
        }

        if(parent != null)
          VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, parent);
      }
    }
  }

  /**
   * Utility method to set the layout constraints for the components of this
   * panel's grid bag layout. <P>
   */
  protected void _addComponent(Container container, Component component, int pos, int fill,
                               int h, int w, int x, int y, Insets ins, int ipadx, int ipady,
                               double dx, double dy)
  {
    // The container must already use a GridBagLayout, or this cast throws ClassCastException.
    GridBagLayout gbl = (GridBagLayout) container.getLayout();
    GridBagConstraints gbc = new GridBagConstraints();

    gbc.anchor  = pos;
    gbc.fill    = fill;
    gbc.gridheight = h;
    gbc.gridwidth  = w;
    gbc.gridx   = x;
    gbc.gridy   = y;
    // The Insets object is stored as given, not copied.
    gbc.insets    = ins;
    gbc.ipadx   = ipadx;
    gbc.ipady   = ipady;
    gbc.weightx = dx;
    gbc.weighty = dy;

    gbl.setConstraints(component, gbc);
    container.add(component);
  }

  /**
   * Determines whether the version of the database is greater than
   * or equal to the version provided as a parameter.
   * Returns <code>true</code> if the comparison fails.
   * @param version String containing major, minor, maint. version #s
   * @return boolean <code>true</code> if the db version is ge the value
   */
  protected boolean isOracleVersion(String version)
  {
    // Starts true, so after a lost connection or SQL error the version counts as met and callers
    // take the newer-version path.
    boolean bResult = true;

    try
    {
      bResult = (compareDBVersionTo(version) >= 0);
    }
    catch(VdbLostConnectionException e)
    {
      VxxtTRACE.out(e.getMessage());
    }
    catch (VdbSQLException e) {
      VxxtTRACE.out ("Exception: VtolRMPropertyPage.isOracleVersion(): " + e.getMessage());
    }

    return bResult;
  }

  /**
   * Loads a <CODE>LWChoice</CODE> with the schema names
   *
   * @param choice <CODE>LWChoice</CODE> object that gets the
   *      schema list.
   */
  protected void loadSchemaChoice(LWChoice choice)
  {
    try
    {
      // Cleared before the query, so on failure the choice is left empty.
      choice.removeAll();

      VdbStringResultSet rs =
        super.doSQLQuery(sqlList.getSQLItem("SchemaList"));
      int numRows = rs.getNumRows();
      // Only column 0 of each row is used as the schema name.
      for(int i=0; i<numRows; i++)
        choice.addItem(rs.getItem(i, 0));
    }
    catch(VdbLostConnectionException e)
    {
      VxxtTRACE.out(e.getMessage());
      VtolUtility.displayError(VtxWindowsUtil.getFrame(this), e.reason);
    }
    catch(VdbSQLException e)
    {
      VtolUtility.displayError(VtxWindowsUtil.getFrame(this), e.reason, e.sqlStmt);
    }
  }

  /**
   * Executes a SQL query
   * @param sql String containing the SQL query
   * @return VdbStringResultSet The result set
   */
  protected VdbStringResultSet doSQLQuery(String sql)
  {
    // Do the query
    setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
    // Stays null when either exception is caught, so callers must check for null.
    VdbStringResultSet rs = null;
    VdbSQLItem item = new VdbSQLItem("Ridiculous!", sql);
    try
    {
      rs = super.doSQLQuery(item);
    }
    catch(VdbSQLException e)
    {
      VtolUtility.displayError(getFrame(), e.reason, e.sqlStmt);
    }
    catch (VdbLostConnectionException e)
    {
      VtolUtility.displayError(VtxWindowsUtil.getFrame(this), e.reason);
    }
    // The cursor reset runs after the catch blocks. It is skipped only if an unchecked exception
    // escapes.
    setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
    return rs;
  }

  /**
   * Executes a SQL query
   * @param item VdbSQLItem to be executed
   * @param list VdbParamList variable parameters for the SQL
   * query
   * @return VdbStringResultSet The result set
   */
  protected VdbStringResultSet doSQLQuery(VdbSQLItem item, VdbParamList list)
  {
    // Do the query
    setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
    VdbStringResultSet rs = null;
    try
    {
      rs = super.doSQLQuery(item, list);
    }
    catch(VdbSQLException e)
    {
      VtolUtility.displayError(VtxWindowsUtil.getFrame(this), e.reason, e.sqlStmt);
    }
    catch (VdbLostConnectionException e)
    {
      VtolUtility.displayError(VtxWindowsUtil.getFrame(this), e.reason);
    }
   setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
   return rs;
  }


  /* ----- Helper methods to pop up Alerts ----- */

  /**
   * Query the user with a question.
   */
  protected int showUserQuestion(String question, String title, int lev)
  {
    AppAlert error = new AppAlert(VtxWindowsUtil.getFrame(this), lev,
        3);

    // Registering this page means windowOpened and windowClosed below also run for the alert.
    error.addWindowListener(this);
    error.setMessage(question);
    // title must be non-null. An empty title keeps the alert's default title.
    if(!title.equals(""))
      error.setTitle(title);
    error.setDefaultButton(2);
    // The user's answer is returned unchanged to the caller.
    return error.runAlert();
  }

  /**
   * Show a user message.
   */
  protected void showUserMessage(String question)
  {
    // Uses alert level 0.
    showUserMessage(question, 0);
  }

  /**
   * Show a user message with the specified alert level.
   */
  protected void showUserMessage(String message, int lev)
  {
    AppAlert   error = new AppAlert(VtxWindowsUtil.getFrame(this),
        message, lev, 1);

    error.addWindowListener(this);
    error.runAlert();
  }

  /**
   * Show an error message indicating that data previously
   * entered in this dialog is invalid
   */
  protected void showInvalidDataMsg()
  {
    showUserMessage(msgBundle.getMessage("9054", false));
    return;
  }

  /* ----- Helper methods for displaying data in the SpreadTable ----- */

  /**
   * Sets the SpreadTable's rendering properties. This method can
   * be overridden by subclasses to override the properties set
   * in this method.
   */
  public void setRMSpreadTableProperties(SpreadTable table)
  {
    // The width is set even though the row header is hidden just below, so it takes effect if a
    // subclass shows the header again.
    int DEFAULT_ROW_HDR_WIDTH = 20;

    // Set the default column width on the table
    table.setDefaultColumnWidth(80);

    // Set the row header width and hide the row header
    table.setRowHeaderWidth(DEFAULT_ROW_HDR_WIDTH);
    table.setRowHeaderVisible(false);

    table.setVerticalSeparatorsVisible(false);
    table.setHorizontalSeparatorsVisible(false);

    // Take away the ability to move rows/columns
    Header hdr = table.getRowHeader();
    // Headers may be null, but getGrid() below is used without a null check.
    if(hdr != null)
    {
      hdr.setCanMoveItems(false);
      hdr.setCanResizeItems(false);
    }

    // Unlike the row header, the column header still allows resizing.
    hdr = table.getColumnHeader();
    if(hdr != null)
    {
      hdr.setCanMoveItems(false);
      hdr.setHeaderSelection(NullItemSelection.getHeaderSelection());
    }

    // A bit more color - and overall painting
    Grid grid = table.getGrid();
    grid.setBackground(Color.white);

    /*
     * Set the default painter to one that truncates text.
     */
    grid.setDefaultPainter(new TruncatingTextPainter());
  }

  /**
   * Helper method to substitute parameters into a string
   */
  protected String doSubs(String str, int param[])
  {
    // With a null param the string is returned unchanged.
    String val = new String(str);
    if(param != null)
    {
      String newStr = new String("");

      // Replace 0 or more %d's (we assume %d requires ints)
      // Replace them in order; tokens without a matching parameter
      // are dropped
      int isBeg = 0;
      // For example, "Rows %d to %d" with {3, 7} gives "Rows 3 to 7". With {3} it gives "Rows 3 to
      // ", because the unmatched token is dropped. Extra parameters are ignored.
      int isEnd = val.indexOf("%d", isBeg);
      int useParm = 0;
      while(isEnd != -1)
      {
        // Append the string prior to the %d token
        newStr += val.substring(isBeg, isEnd);

        // Append the value
        if(useParm < param.length)
        {
          Integer i = new Integer(param[useParm]);
          newStr += i.toString();
        }

        // Skips the two characters of "%d", so the next search starts after the token and text is
        // never re-scanned.
        isBeg = isEnd += 2;
        isEnd = val.indexOf("%d", isBeg);
        useParm++;
      }

      // Append the end of the string
      newStr += val.substring(isBeg);
      val = newStr;
    }
    return val;
  }

  /**
   * Returns the current mode of the parent property sheet
   */
  protected int getPropsheetMode()
  {
    // getPS() must be non-null.
    return(getPS().getDialogMode());
  }

  /**
   * Returns whether the object is being created. Uses the object of
   * the property sheet if there is one, otherwise the locally held object.
   */
  protected boolean isObjectBeingCreated()
  {
    // When there is no sheet, m_obj must be non-null or this throws.
    VtoPropertySheet ps = getPS();
    if(ps != null)
      return(ps.getObject().isCreating());

    return(m_obj.isCreating());
  }

  /**
   * WindowListener interface -- no functionality
   */
  public void windowActivated(WindowEvent we) {}
  /**
   * WindowListener interface -- no functionality
   */
  public void windowClosing(WindowEvent we) {}
  /**
   * WindowListener interface -- no functionality
   */
  public void windowDeactivated(WindowEvent we) {}
  /**
   * WindowListener interface-- no functionality
   */
  public void windowDeiconified(WindowEvent we) {}
  /**
   * WindowListener interface-- no functionality
   */
  public void windowIconified(WindowEvent we) {}
  /**
   * WindowListener interface -- brings the opened window to the front
   * on Windows platforms
   */
  public void windowOpened(WindowEvent we)
  {
    String os = System.getProperties().getProperty("os.name");
    // "os.name" values such as "Windows ..." match the prefix "Window".
    if (os.startsWith("Window"))
    {
        // bring the window to the front ONLY on windows platform
        we.getWindow().toFront();
    }
  }
  public void windowClosed(WindowEvent we)
  {
    int mode = getPropsheetMode();
    String os = System.getProperties().getProperty("os.name");
    // Once an alert closes in a dialog mode on Windows, the property sheet's dialog is shown again
    // through showDialog.
    if((mode == 0 || mode == 1) &&
       (os.startsWith("Window")))
    {
      getPS().showDialog();
    }
  }
}
