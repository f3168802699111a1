/*
 * Shows the apply server statistics in a spread table with a Refresh button beneath it.
 * onCreatePage initializes the apply object, builds the table through createTable and adds the
 * button. initializePage rebuilds the whole page when the apply name has changed, then
 * re-initializes and calls updateInfo to push fresh statistics into the table's data source. The
 * button re-collects server statistics and goes through the same updateInfo path. onCreatePage
 * must run before initializePage, because it sets m_prevApplyName and m_statisticsTable.
 */
package oracle.sysman.vto.vtol.stream;

import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;

import oracle.ewt.dataSource.NullOneDDataSource;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.table.TableScrollBox;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbol.stream.VbolApply;
import oracle.sysman.vbo.vbol.stream.VbolApplyHelper;
import oracle.sysman.vbo.vbol.stream.VbolApplyPackage.VbolApplyServerInfo;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vtx.VtxSTableUtil;
import oracle.sysman.vtx.VtxSpreadTable;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtolApplyServerStatisticsPage extends VtoDBPropertyPage implements ActionListener, ComponentListener
{
  /*=================================================================================
                        D A T A    M E M B E R S
  =================================================================================*/

  private static MessageBundle              s_msgBundle = new MessageBundle("Vtol");

  private VtxSpreadTable m_statisticsTable;
  private VbolApply m_obj;
  private LWButton m_refreshButton;
  private String        m_prevApplyName;

  /*=================================================================================
                        C O N S T R U C T O R S
  =================================================================================*/

  public VtolApplyServerStatisticsPage(VbolApply vbolReturn, VtolApply vtolReturn)
  {
    super(s_msgBundle.getMessage("10002", false), vtolReturn);

    m_obj = vbolReturn;

    return;
  }

  /*=================================================================================
                        M E M B E R    F U N C T I O N S
  =================================================================================*/

  /**
   * Sets the object this page refers to.
   */
  public void setObject(VboObject vbo)
  {
    // Replaces the apply object through the helper's narrow, so later calls to init and
    // getApplyServerStatistics use the new object.
    m_obj = VbolApplyHelper.narrow(vbo);
  }

  protected VboObject getObject()
  {
    return m_obj;
  }

  protected void onCreatePage()
  {
    // Records the name so initializePage can tell when this page now refers to a different apply
    // and must be rebuilt.
    m_prevApplyName = m_obj.getApplyName();
    try
    {
      // A failed init is only traced, and the layout is still built. If the statistics then come
      // back null, the data source falls back to a single placeholder server column.
      m_obj.init(257);
    }
    catch (VboInitFailureException e)
    {
      VxxtTRACE.out("Exception: VtolApplyServerStatisticsPage.onCreatePage: " + e.getMessage());
      e.printStackTrace();
    }
    // Must precede _addComponent, which casts the parent's layout to GridBagLayout.
    setLayout(new GridBagLayout());

    m_statisticsTable = createTable();
    // The table sits at cell (0,0) and fills both directions with weights 1.0, so it takes all
    // spare space.
    _addComponent(this, 
        new TableScrollBox((Component)m_statisticsTable, 0, 0), 
        GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, 1, 1, 0, 0,
        new Insets(5, 5, 5, 5), 0, 0, 1.0, 1.0); 

    m_refreshButton = new LWButton(s_msgBundle.getMessage("3301", false)); 
    m_refreshButton.setLeftmost(true);
    m_refreshButton.setRightmost(true);
    m_refreshButton.addActionListener(this);
    // The button goes in cell (0,1) below the table, anchored east with zero weights, so it keeps
    // its natural size.
    _addComponent(this, m_refreshButton,
                  GridBagConstraints.EAST, GridBagConstraints.NONE,
                  1, 1, 0, 1,
                  new Insets(5, 5, 5, 5),
                  0, 0, 0.0, 0.0);


  }

  /**
   * Note the argument order: height comes before width, and xinset/yinset become the internal
   * padding ipadx/ipady.
   */
  private void _addComponent(Container parent, Component component,
          int anchor, int fill, int height, int width,
          int xpos, int ypos, Insets insets,
          int xinset, int yinset, double weightx, double weighty)
  {
    GridBagLayout gl = (GridBagLayout) parent.getLayout();
    GridBagConstraints gc = new GridBagConstraints();
  
    gc.anchor = anchor;
    gc.fill = fill;
    gc.gridheight = height;
    gc.gridwidth = width;
    gc.gridx = xpos;
    gc.gridy = ypos;
    gc.insets = insets;
    gc.ipadx = xinset;
    gc.ipady = yinset;
    gc.weightx = weightx;
    gc.weighty = weighty;
    gl.setConstraints(component, gc);
    parent.add(component);
  }
  
  private VtxSpreadTable createTable()
  {
    // An empty one-dimensional source with zero items serves as the data source's anchor and as
    // the table's third source.
    NullOneDDataSource nullODotDSourc = new NullOneDDataSource(0);

    VbolApplyServerInfo[] servInfo = null;
    try
    {
      // On failure servInfo stays null, which makes the data source use two columns: the names and
      // one placeholder.
      servInfo = m_obj.getApplyServerStatistics();
    }
    catch (VboInsufficientInitException e)
    {
      VxxtTRACE.out("Exception: VtolApplyServerStatisticsPage.createTable(): " + e.getMessage());
      e.printStackTrace();
    }
    
    VtolApplyServerStatisticsDataSource dataSource =
                                        new VtolApplyServerStatisticsDataSource(nullODotDSourc, servInfo);
    // The same data source is passed twice, supplying both the grid cells and the column headers.
    VtxSpreadTable spreadTable =
    new VtxSpreadTable(dataSource, dataSource, nullODotDSourc);
    setGenericSpreadTableProperties(spreadTable);
    spreadTable.addComponentListener(this);

    // Every column is set to 100 wide; for example, three servers give columns 0 to 3, and null
    // gives columns 0 and 1.
    spreadTable.setColumnWidth(0,100);
    if (servInfo == null || servInfo.length == 0)
      spreadTable.setColumnWidth(1,100);
    else
    {
      for(int ii = 0; ii < servInfo.length; ii++)
        spreadTable.setColumnWidth(ii+1,100);
    }
    return spreadTable;
  }

  protected void initializePage()
  {
    // removeAll comes first so that onCreatePage does not add a second table and button.
    if(!m_prevApplyName.equals(m_obj.getApplyName()))
    {
      removeAll();
      onCreatePage();
    }

    try
    {
      m_obj.init(257);
      // Runs only when init succeeds; otherwise the table keeps its previous contents.
      updateInfo();
    }
    catch (VboInitFailureException e)
    {
      VxxtTRACE.out("Exception: VtolApplyServerStatisticsPage.initializePage: " + e.getMessage());
      e.printStackTrace();
    }
    setHelpBook("master");
    setHelpTopic("VtosTableConsPage");
  }

  private void updateInfo()
  {
    VbolApplyServerInfo[] servInfo = null;
    try
    {
      servInfo = m_obj.getApplyServerStatistics();
      // The cast relies on the grid still holding the data source installed by createTable.
      VtolApplyServerStatisticsDataSource dataSource = (VtolApplyServerStatisticsDataSource)m_statisticsTable.getGrid().getDataSource();
      // The headers are rebuilt before populate so the column count matches the new number of
      // servers; populate then removes all rows and adds the fixed set again.
      dataSource.updateHeaderArray(servInfo);
      dataSource.populate();
      m_statisticsTable.validate();
    }
    catch (VboInsufficientInitException e)
    {
      VxxtTRACE.out("Exception: VtolApplyServerStatisticsPage.updateInfo(): " + e.getMessage());
      e.printStackTrace();
    }
  }

  public void componentResized(ComponentEvent event)
  {
    // Only resizes of the table itself trigger auto-sizing; createTable registered this listener
    // on it.
    if(event.getComponent() == m_statisticsTable)
      VtxSTableUtil.autoResizeAllColumns(m_statisticsTable, true);

    return;
  }

  public void componentMoved(ComponentEvent event)
  {
    return;
  }

  public void componentShown(ComponentEvent event)
  {
    return;
  }

  public void componentHidden(ComponentEvent event)
  {
    return;
  }

  public void actionPerformed(ActionEvent event)
  {
    if(event.getSource() == m_refreshButton)
      refreshStatistics();

    return;
  }

  private void refreshStatistics()
  {
    try
    {
      // The finally block restores the default cursor even when the refresh fails.
      VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, this);
      
      // Re-collects the server statistics so that updateInfo reads current values.
      m_obj.initializeServerStatistics();
      updateInfo();
    }
    catch (VboInitFailureException e)
    {
      VxxtTRACE.out("Exception: VtolApplyReaderStatisticsPage.refreshStatistics(): " + e.getMessage());
      e.printStackTrace();
    }
    finally
    {
      VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, this);
    }
  }
  
}
