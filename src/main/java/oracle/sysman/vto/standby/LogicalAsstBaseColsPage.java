package oracle.sysman.vto.standby;

import java.awt.Cursor;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;

import oracle.ewt.dataSource.TwoDDataSourceEvent;
import oracle.ewt.dataSource.TwoDDataSourceListener;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.standby.VboLogicalAsst;
import oracle.sysman.vbo.standby.VboLogicalAsstHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.standby.VxxUtil;

//  The LogicalAsstBaseColsPage class implements the form
//  used by LogicalAsstGoodColsPage and LogicalAsstBadColsPage
//  classes.
public abstract class LogicalAsstBaseColsPage extends VtoDBPropertyPage 
  implements TwoDDataSourceListener
{
  protected static final int PAD = 10;

  // The VBO and VTO objects
  private VboLogicalAsst vboObj;
  private LogicalAsstObject vtoObj;

  private LogicalAsstShuttlePanel shuttlePanel;

  // database session
  private VdbIDLSession m_session;

  // type of page (1 = good columns, otherwise bad columns)
  private int m_type;

  // constructor
  public LogicalAsstBaseColsPage (VboLogicalAsst vboObj,
                                  LogicalAsstObject vtoObj,
                                  VdbIDLSession session, int type)
  {
    // Type 1 takes title 3903; any other value takes 3902.
    super((type == 1) ? 
      VxxUtil.stbyVtoMsgBundle.getMessage("3903", false) :
      VxxUtil.stbyVtoMsgBundle.getMessage("3902", false));

    this.vboObj = vboObj;
    this.vtoObj = vtoObj;
    m_session   = session;
    m_type      = type;

    // This page is reinitialized upon Apply
    setReinitOnApply (true);
  }

  // initializePage
  protected void initializePage()
  {
    // The wait cursor is shown while the source tree is filled, then the default cursor is
    // restored.
    VtxWindowsUtil.setCursor (Cursor.WAIT_CURSOR, this);
    shuttlePanel.initializePanel();
    shuttlePanel.requestFocus();
    VtxWindowsUtil.setCursor (Cursor.DEFAULT_CURSOR, this);
  }

  // setInitNeeded(boolean)
  //
  // This method determines whether <code>initializePage()</code>
  // needs to be invoked prior to rendering the page.  The request
  // is ignored while the destination list of
  // <code>shuttlePanel</code> exists and is empty.
  protected void setInitNeeded (boolean initNeeded)
  {
    // Before onCreatePage runs, shuttlePanel is null, so every request reaches the base class.
    // Afterwards an empty destination list keeps the current init state.
    if ((shuttlePanel != null) &&
        (shuttlePanel.getDestinationDataSource() != null) &&
        (shuttlePanel.getDestinationDataSource().getRowCount() == 0))
      return;

    super.setInitNeeded(initNeeded);
  }

  // setObject
  public void setObject (VboObject object)
  {
    // Narrow the reference to the back-end
    vboObj = VboLogicalAsstHelper.narrow (object);
  }

  // getObject
  protected VboObject getObject()
  {
    return vboObj;
  }

  // This method returns the shuttle panel used on this page.
  LogicalAsstShuttlePanel getShuttlePanel()
  {
    return shuttlePanel;
  }
  
  // create layout of this page
  protected void onCreatePage()
  {
    // layout manager
    setLayout (new GridBagLayout());

    MultiLineLabel label;
    String descText =  (m_type == 1) ?
      VxxUtil.stbyVtoMsgBundle.getMessage("3905", false) :
      VxxUtil.stbyVtoMsgBundle.getMessage("3904", false);

    // text label
    label = new MultiLineLabel (descText);
    label.setTextWrapper(WordWrapper.getTextWrapper());

    // The label gets weighty 0.4 against 1.0 for the shuttle panel, so the panel takes most of any
    // extra height.
    VxxUtil.addComponent (this, label, GridBagConstraints.NORTHWEST, 
                          GridBagConstraints.BOTH, 1, 0,
                          GridBagConstraints.RELATIVE,
                          GridBagConstraints.RELATIVE,
                          new Insets (PAD, PAD, 0, PAD), 0, 0, 1.0, 0.4);

    //----------------- Shuttle Panel ------------------
    Image[] members = new Image [1];
    // One icon serves both the source and destination lists. m_type 1 selects GOOD; any other
    // value selects BAD.
    ImageBundle iBundle =
      new ImageBundle(getImageLoader(), "Vta");
    if (iBundle != null)
      members[0] = iBundle.getImage("2128");

    // create the shuttle panel  
    shuttlePanel = new LogicalAsstShuttlePanel (members, members,
                          m_session,
                          (m_type == 1) ?
                          LogicalAsstSchemaSource.GOOD : LogicalAsstSchemaSource.BAD);
    // Source items start as null; the source side is the tree filled by populateTree.
    shuttlePanel.setSourceItems (null);
    shuttlePanel.onCreatePanel();
   
    // get notifification if columns are added to or removed from shuttle panel
    shuttlePanel.addDestDataSourceListener(this);

    // Make the 'double-left' arrow insensitive
    shuttlePanel.setMoveAllAllowed (false);

    VxxUtil.addComponent
      (this, shuttlePanel,  GridBagConstraints.NORTHWEST, 
       GridBagConstraints.BOTH, 1, 0,
       GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
       new Insets (PAD, PAD, PAD, PAD), 0, 0, 1.0, 1.0);
  }

  //------------------------
  // TwoDDataSourceListener
  //------------------------
  
  public void columnsAdded (TwoDDataSourceEvent e)
  { }

  public void columnsRemoved (TwoDDataSourceEvent e)
  { }

  public void invalidateCells (TwoDDataSourceEvent e)
  { }

  public void invalidateColumns (TwoDDataSourceEvent e)
  { }

  public void invalidateRows (TwoDDataSourceEvent e)
  { }

  // Enable Apply button when rows are added the destination tree.
  public void rowsAdded (TwoDDataSourceEvent e)
  {
    // Apply is marked modified only while the destination list has rows.
    if (e.getTwoDDataSource().getRowCount() != 0)
      setModified (true);
  }

  // Disable Apply button when rows are removed
  public void rowsRemoved (TwoDDataSourceEvent e)
  {
    // Removing some rows keeps the page modified; only emptying the list clears it.
    if (e.getTwoDDataSource().getRowCount() == 0)
      setModified (false);
  }
}
