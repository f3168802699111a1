package oracle.sysman.vtt;

import java.util.Arrays;
import java.util.Vector;

import oracle.ewt.dTree.DTreeSelectionEvent;
import oracle.ewt.dataSource.TwoDDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.EMMCWProperty;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.emSDK.client.omsClient.Client;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaDbApp.VTADbComponent;

import org.omg.CORBA.SystemException;

/**
 * Proxy of a folder node whose objects are listed in a multi-column grid in the detail panel
 * when it is selected: the grid's columns and query come from getMCWProperty, run on the
 * session of the folder's database.
 */
public class VttGridProxy extends VttAdminObjectProxy
{
  /** The session of the folder last selected. */
  private VdbIDLSession m_session;

  public VttGridProxy(DataDrivenTree tree)
  {
    super(tree);
  }

  /**
   * Returns the description of the grid: headers, column widths, query and identifier columns;
   * null shows no grid.
   */
  protected EMMCWProperty getMCWProperty()
  {
    return null;
  }

  /**
   * Returns the query of the grid's rows.
   */
  protected String getSQLforMCW()
  {
    return null;
  }

  /**
   * Returns the rows of the grid when they don't come from its query, else null.
   */
  protected TwoDDataSource getMCWDataSource(VdbIDLSession session)
  {
    return null;
  }

  /**
   * Returns the session of the database of the folder selected.
   */
  protected VdbIDLSession getSession()
  {
    return m_session;
  }

  /**
   * The pop-up menu of a folder names no object: it offers what applies to the type (create, the
   * list), not what applies to one object.
   */
  protected String getMenuObjectName(TreeItem item)
  {
    return "";
  }

  /**
   * Returns what a console's detail view lists the folder's objects with: the grid's description
   * on the folder's session, with its rows when they don't come from its query.
   */
  protected Object getDetailObject(TreeItem item)
  {
    m_session = getItemSession(null, item);
    EMMCWProperty property = getMCWProperty();
    if (property == null)
      return null;
    if (property.idlSession == null)
      property.idlSession = m_session;
    TwoDDataSource rows = getMCWDataSource(m_session);
    return (rows == null) ? (Object)property : new Vector(Arrays.asList(property, rows, null));
  }

  /**
   * Shows the grid of the folder's objects.
   */
  public void treeSelectionChanged(DTreeSelectionEvent e, TreeItem item)
  {
    VTADbComponent comp = getDbComponent();
    if (comp == null)
      return;
    try
    {
      m_session = getItemSession(e, item);
      EMMCWProperty property = getMCWProperty();
      if (property == null)
      {
        comp.showEmptyPanel();
        return;
      }
      VdbIDLSession session = getSession();
      if (property.idlSession == null)
        property.idlSession = session;
      // Rows of the query go to the component's own grid of a property (a tool may show its own).
      TwoDDataSource rows = getMCWDataSource(session);
      if (rows == null)
        comp.showMCW(property);
      else
        comp.showMCW(property, rows, null, session);
    }
    catch (SystemException se)
    {
      Client.corbaExceptionEncountered(se);
    }
  }

  /**
   * The selection of a folder is that of all its objects.
   */
  protected void setSelectionInfo(EMSelection selection, TreeItem item)
  {
    super.setSelectionInfo(selection, item);
    selection.setNodeTypeFolder();
  }
}
