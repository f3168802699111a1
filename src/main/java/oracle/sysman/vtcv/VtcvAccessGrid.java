package oracle.sysman.vtcv;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Frame;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.util.EmptyStackException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Stack;
import java.util.Vector;

import oracle.ewt.LookAndFeel;
import oracle.ewt.UIManager;
import oracle.ewt.access.AccessibleUtils;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.event.Cancelable;
import oracle.ewt.graphics.Appearance;
import oracle.ewt.grid.ComplexAppearanceManager;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridEditListener;
import oracle.ewt.grid.GridEvent;
import oracle.ewt.grid.NullGridSelection;
import oracle.ewt.grid.hGrid.HArrayTwoDDataSource;
import oracle.ewt.grid.hGrid.HCellHandler;
import oracle.ewt.grid.hGrid.HDataObject;
import oracle.ewt.header.HeaderEvent;
import oracle.ewt.header.HeaderResizeListener;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWScrollbar;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.painter.FixedAlignmentPainter;
import oracle.ewt.painter.TextPainter;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableEvent;
import oracle.ewt.table.TableMoveListener;
import oracle.ewt.table.TableResizeListener;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.MultiColumnWidget;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.integration.DisplayDriver;
import oracle.sysman.emSDK.client.integration.Registration;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdn.VdnAdminACL;
import oracle.sysman.vdn.VdnTarget;
import oracle.sysman.vdn.VdnTargetInfoWithACL;
import oracle.sysman.vdn.VdnTargetPerms;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtcvAccessGrid
  extends LWComponent
  implements GridEditListener, TableMoveListener, TableResizeListener, ComponentListener, HeaderResizeListener, AdjustmentListener
{
  // Constants
  private int         FIRST_COL_WIDTH = 180;


  // ------------- Data Members --------------
  private int         m_columnCount;                    // Number of columns
  private FolderInfo  m_folderList[];                   // Folder

  // Rows that hold folders rather than targets
  Hashtable           m_htInertRows = new Hashtable();

  Hashtable           m_HTable = null;                  // Target Info
  Hashtable           m_htUpdatedUsers = new Hashtable(); // ACLs updated
  Hashtable           m_htTargetIndex = null;           // Index of targets in targetInfo

  VdnTargetInfoWithACL m_vdnData = null;                  // Data associated with page
  LWContainer         m_HGridPanel = null;              // Panel for grid
  MultiColumnWidget   m_HGridMCW = null;              // GridWidget which has everything
  Grid                m_grid = null;                    // Raw grid with data
  SpreadTable         m_table = null;                   // SpreadTable used for screen
  LWScrollbar         m_scrollBar = null;               // Scrollbar when admins exceed page width
  LWBlankBar          m_blankBar = null;                // Blank Bar to make scrollbar proper width
  LWComponent         m_scrollPane = null;              // Container which holds scroller and blank bar
  Stack               m_colStack = new Stack();         // Records scrolls made, for display
  HArrayTwoDDataSource m_HDS = null;                    // Data Source used

  private static MessageBundle m_msgBundle = new MessageBundle("Vtc");

  /**
   *
   * The VtcvAccessGrid is constructed with the information
   * to be displayed on the grid.
   *
   */
  public VtcvAccessGrid(VdnTargetInfoWithACL vdnData)
    throws InstantiationException
  {
    // At least one target and one admin are required; otherwise construction fails with a
    // localized message.
    if (vdnData.targets.length == 0)
    {
      String sMsgData = m_msgBundle.getMessage("10406", false);
      throw new InstantiationException(sMsgData);
    }

    if (vdnData.adminsWithACL.length == 0)
    {
      String sMsgData = m_msgBundle.getMessage("10404", false);
      throw new InstantiationException(sMsgData);
    }
    m_vdnData = vdnData; // storing the data passed in the constructor
    m_HTable = new Hashtable(m_vdnData.targets.length);
    m_htTargetIndex = new Hashtable(m_vdnData.targets.length);

    // m_vdnData and both tables must be set first because the grid is built from them.
    createPanel();
  }

  public HArrayTwoDDataSource getDS()
  {
    return m_HDS;
  }

  public MultiColumnWidget getMCW()
  {
    return m_HGridMCW;
  }

  public Grid getGrid()
  {
    return m_grid;
  }

  /**
   *
   *
   * Function determines the changes and returns the result
   * in the form of a VdnTargetInfoWithACL
   *
   */
  public VdnTargetInfoWithACL getAccessData()
  {
    // To optimise the data sent out only those users who have
    // have been edited and only those targets under those
    // users are sent; check only for update hashtable
    int iAdminIndex = -1;
    VdnTargetInfoWithACL vdnReturn = null;
    Vector vDet = new Vector(m_htUpdatedUsers.size());

    for (Enumeration e = m_htUpdatedUsers.elements();
         e.hasMoreElements();)
    {
      // go thru each user that has changed, returning
      // only the changed
      AdminACL acl = (AdminACL)e.nextElement();

      // An admin whose edits were all undone keeps an AdminACL with an empty table and is left out
      // of the result.
      if (acl.htUpdatedTargets.size() > 0) // if the user has changes
      {
        VdnTargetPerms aVdnTPerms[] =
                new VdnTargetPerms[acl.htUpdatedTargets.size()];

        int iIndex = 0;

        for (Enumeration innerE = acl.htUpdatedTargets.elements();
             innerE.hasMoreElements();)
        {
          aVdnTPerms[iIndex++] = (VdnTargetPerms)innerE.nextElement();
        }

        vDet.addElement(new VdnAdminACL(acl.admin, aVdnTPerms));
      }
    }

    // Build the data to return
    VdnAdminACL aVdnArr[] = new VdnAdminACL[vDet.size()];
    vDet.copyInto(aVdnArr);
    // Targets and nodeIndex are passed through as received; only the admin list is reduced to
    // changed admins.
    vdnReturn = new VdnTargetInfoWithACL(m_vdnData.targets,
                                         m_vdnData.nodeIndex, aVdnArr);

    return vdnReturn;
  }

  /**
   *
   * Function to create the scroll panel: a blank bar under the
   * first column and a horizontal scrollbar under the admin columns
   *
   */
  private Component createScrollPanel()
  {
    m_scrollPane = new LWComponent(); // panel holder for the scroll components (blank and scroller)
    m_scrollPane.setLayout(new BorderLayout());

    m_blankBar = new LWBlankBar(); // for first col
    m_blankBar.setFocusable(false);
    m_blankBar.setPreferredWidth(FIRST_COL_WIDTH); // set to default first col width

    m_scrollBar = new LWScrollbar(0);
    // A page scroll then moves the same number of columns as an arrow click.
    m_scrollBar.setBlockIncrement(m_scrollBar.getUnitIncrement());
    m_scrollBar.addAdjustmentListener(this);

    // Initialize the comp contained in the blank and scroller bar to false
    makeScrollComponentsVisible(false);
    m_scrollPane.add(BorderLayout.WEST, m_blankBar);
    m_scrollPane.add(BorderLayout.CENTER, m_scrollBar);

    return m_scrollPane;
  }

  /**
   * This function does computation necessary to tell whether
   * the scrollbar is needed or not
   */
  private boolean isScrollbarNeeded()
  {
    // m_columnCount includes the target name column, as the on-screen count does.
    return (!(m_columnCount <= m_grid.getOnScreenColumnCount()));
  }

  /**
   * This function does the necessary computations to
   * display the scrollbar: value, extent, minimum and maximum,
   * all counted in columns without the first one
   */
  private void repositionScrollbar()
  {
    int iValue = 0;
    int iVisibleColCount = m_grid.getVisibleColumnCount() - 1; // for 0th col
    int iOnScreenCount = m_grid.getOnScreenColumnCount() - 1; // tot vis col - first col
    int iAvailColCount = m_grid.getColumnCount() - 1;
    int iDisplayableCount = iAvailColCount - iVisibleColCount;
    // All counts leave out the first column. Example: 10 grid columns, 7 visible and 4 on screen
    // give maximum 9, extent 3 and value 9 - 6 = 3. That value is the number of admin columns
    // hidden by scrolling.
    m_scrollBar.setValues((iValue + iDisplayableCount), // value
                          iOnScreenCount, // extent
                          iValue, // minimum
                          iAvailColCount); // maximum
  }

  /**
   * This function does necessary computations and
   * configurations to display the scrollbar
   */
  private void resizeScrollPane()
  {
    if (!isScrollbarNeeded())
    {
      makeScrollComponentsVisible(false);
      return;
    }
    // The blank bar follows the width of column 0 so the scrollbar starts under the first admin
    // column.
    m_blankBar.setPreferredWidth(m_table.getColumnWidth(0));
    repositionScrollbar();
    makeScrollComponentsVisible(true);
    m_scrollBar.setSize(m_scrollBar.getPreferredSize());
    getParent().invalidate();
    getParent().validate();
  }

  /**
   *
   * Sets the blank bar and scrolllbar visibility to bShow
   */
  private void makeScrollComponentsVisible(boolean bShow)
  {
    m_scrollBar.setVisible(bShow);
    m_blankBar.setVisible(bShow);
  }

  /**
   *
   * The function not only handles the display of the content panel,
   * its important management functions
   */
  private void createPanel()
  {
   setBackground(UIManager.getColor(LookAndFeel.DIALOG));
   setLayout(new BorderLayout());
   // the container which holds the grid
   m_HGridPanel = new LWContainer();
   m_HGridPanel.setLayout(new BorderLayout());
   createHGrid(); // all the set up for the SpreadTable is done here


   //Add MCW to the panel
   m_HGridPanel.add(BorderLayout.CENTER, m_HGridMCW);

   //Add instruction to panel
  Object m_localWrapper = null;
  String sMsgData = m_msgBundle.getMessage("10403", false);
  String sLabelContent = new StringBuffer().append(sMsgData).append(new String("\n")).toString();
  MultiLineLabel label = new MultiLineLabel(WordWrapper.getTextWrapper(),
                                            sLabelContent);
  label.setFullJustification(false);
  label.setPreferredAspectRatio(6f);
  label.setAlignment(1);
  label.setBackground(UIManager.getColor(LookAndFeel.DIALOG));
  //Set the labeledBy label
  AccessibleUtils.setLabeledBy(m_grid, label);

  //Add the grid panel to this component
  LWComponent westPanel = new LWComponent();
  westPanel.setLayout(new BorderLayout());
  // Put the grid in this panel.
  westPanel.add(BorderLayout.CENTER, m_HGridPanel);
  // put the scroll panel in the south part.
  westPanel.add(BorderLayout.SOUTH, createScrollPanel());

  add(BorderLayout.NORTH, label);// label
  add(BorderLayout.CENTER, westPanel);
    //Listen to resizes of this component.
    addComponentListener(this);
    setVisible(true);
  }

  /**
   *
   * Function does the initialisation of the spread table,
   * configures wrt the data presented after which the
   * grid is populated with information
   */
  private void createHGrid()
  {
    // Column 0 holds target and folder names; column i + 1 belongs to adminsWithACL[i].
    m_columnCount = m_vdnData.adminsWithACL.length + 1;

    ArrayOneDDataSource oneDDS = new ArrayOneDDataSource(getColumnHeader());


    // Must run before the widget, the painter and the input handler are created, since they all
    // receive m_HDS.
    createHDS();
    /*Initialize and configure the MCW,TABLE,GRID */
    m_HGridMCW = new MultiColumnWidget(m_HDS, oneDDS, null, m_HGridPanel);
    m_table = m_HGridMCW.getTable();
    m_table.addMoveListener(this); // keeps the first column in place
    m_table.addResizeListener(this); // keeps the scrollbar in step with the columns
    m_table.getColumnHeader().addResizeListener(this); // for the column headers
    m_grid = m_HGridMCW.getGrid();
    m_grid.addEditListener(this); // any change in grid
    ComplexAppearanceManager CAM = new ComplexAppearanceManager();
    m_grid.setAppearanceManager(CAM);

    // MAKE THE FIRST COL HCELL ONES, other boolean op col CellPainers

    TextPainter textRendrerer = new TextPainter();
    HCellHandler hCellIH = new HCellHandler();

    m_grid.setColumnPainter(0, hCellIH);
    m_grid.setColumnCellInputHandler(0, hCellIH); // HCell

    // Cell Painter and cell handler for boolean cells
    CheckNullCellPainter cnp = new CheckNullCellPainter(m_htInertRows, m_HDS);

    BooleanNullInputHandler bnih =
      new BooleanNullInputHandler(m_htInertRows, m_HDS);
    for (int iCount = 1; iCount < m_columnCount; iCount++)
    {
      m_grid.setColumnCellInputHandler(iCount, bnih);
      m_grid.setColumnPainter(iCount, new FixedAlignmentPainter(cnp, 0.5f, 0.5f));
    }

    //populate the grid with the admins' permissions

    populateGridForAdmins();

    // Expands the first root row so the first folder starts open.
    m_HDS.expandExpandedRow(0);

    m_grid.setGridSelection(NullGridSelection.getGridSelection()); // to remove the highlit selection
    m_grid.setVerticalSeparatorsVisible(true);
    m_grid.setHorizontalSeparatorsVisible(true);
    m_HGridMCW.enableSorting(false);
    m_table.setDefaultColumnWidth(60);
    // Matches FIRST_COL_WIDTH used for the blank bar so the scrollbar lines up before any resize.
    m_table.setColumnWidth(0, FIRST_COL_WIDTH);
    m_HGridMCW.setHDisplayPolicy(2);
    m_HGridMCW.setVDisplayPolicy(0);

    Appearance appearance = m_table.getColumnHeader().getAppearance();
    appearance.setHorizontalJustify(3);
    m_table.getColumnHeader().setAppearance(appearance);

  }

  /**
   *
   * Execution of this function ends with the table in consistent positon
   * Iterates thru the target list to assign appropriate permissions to
   * the admins
   */
  private void populateGridForAdmins()
  {
    VxxtTRACE.out("Enter VtcvAccessGrid.populateGridForAdmins()");

    OneDDataSource HDS = m_table.getColumnHeader().getDataSource();

    for (int iAdmnCount = 0; iAdmnCount < m_vdnData.adminsWithACL.length;
         iAdmnCount++)
    {
      VdnAdminACL aAdminACL = m_vdnData.adminsWithACL[iAdmnCount];

      int iColNum = iAdmnCount + 1; // because the first col has the target name

      // Header i + 1 must name adminsWithACL[i]. A mismatch shows an alert, and loading still goes
      // on for that column.
      if (!aAdminACL.admin.equalsIgnoreCase((String)HDS.getData(iColNum)))
      {
        VxxtTRACE.out("VtcvAccessGrid::Access grid headers are inconsistent.");
        handleException(new IllegalStateException ("Access grid headers are inconsistent."));
      }


      if (aAdminACL.permissions != null && aAdminACL.permissions.length > 0)
      {
        VxxtTRACE.out(new StringBuffer().append("VtcvAccessGrid.populateGridForAdmins() admin=").append(aAdminACL.admin).append(", ").append(aAdminACL.permissions.length).toString());

        for (int iPermCount = 0; iPermCount < aAdminACL.permissions.length;
             iPermCount++)
        {
          setDataInternal(iColNum, aAdminACL.permissions[iPermCount].targetIndex);
        }
      }
    }

    VxxtTRACE.out("Leave VtcvAccessGrid.populateGridForAdmins()");
  }

  /**
   *
   * Function to set the permission
   *
   */
  private void setDataInternal (int iColumn, int iTargetindex)
  {
     // Only loads initial grants into the grid. Nothing is recorded, so loaded values are never
     // reported as changes.
     VdnTarget thisTarget = m_vdnData.targets[iTargetindex];
     if (thisTarget.type.equalsIgnoreCase ("oracle_sysman_node"))
     {
        NodeInfo niParent = ((NodeInfo)m_HTable.get (createKey (thisTarget)));

        m_HDS.setExpandedData (iColumn, niParent.rowIndex, Boolean.TRUE);
     }

     else
     {
        ServiceInfo sInfo = (ServiceInfo)m_HTable.get (createKey (thisTarget));

        // Services of types without a folder are not in m_HTable and are skipped.
        if (sInfo != null)
        {
           m_HDS.setExpandedData (iColumn, sInfo.rowIndex, Boolean.TRUE);
           m_HDS.setExpandedData (iColumn, sInfo.cloneIndex, Boolean.TRUE);

           //Also check whether parent node of service has true, else make it true
           VdnTarget aParentTarget = m_vdnData.targets[m_vdnData.nodeIndex[iTargetindex]];
           NodeInfo niParent =
                   ((NodeInfo)m_HTable.get (createKey (aParentTarget)));

           Boolean bValue = (Boolean)m_HDS.getExpandedData (iColumn,
                   niParent.rowIndex);

           if (bValue == null || !bValue.booleanValue())
           {
              m_HDS.setExpandedData (iColumn, niParent.rowIndex, Boolean.TRUE);
           }
        }
     }
  }

  public String[] getColumnHeader()
  {
    String sColImages[] = new String[m_columnCount];
    sColImages[0] = m_msgBundle.getMessage("10401", false);
    for (int iAdminsCount = 0; iAdminsCount < m_vdnData.adminsWithACL.length;
         iAdminsCount++)
    {
      sColImages[iAdminsCount + 1] =
              m_vdnData.adminsWithACL[iAdminsCount].admin;
    }

    return sColImages;
  }

  // Following logic handles hiding and showing the columns
  /**
   *
   *
   * Function to match scroller to the colums
   */
  private void matchScrollPosition(int iNewScrollPosition)
  {
    try
    {
      m_HGridMCW.freezeRepaints();
      // The size is read before popping, so this loop empties the stack and shows every hidden
      // column again, in reverse order of hiding.
      int iSize = m_colStack.size();
      for (int i = 0; i < iSize; i++)
      {
        int iColPosition = ((Integer)m_colStack.pop()).intValue();
        m_table.setColumnVisible(iColPosition, true);
      }

      // The leading admin columns are then hidden again until iNewScrollPosition are gone. A -1
      // means none is left, and nothing is pushed.
      for (int i = 0; i < iNewScrollPosition; i++)
      {
        int iColToRemove = m_grid.getNextVisibleColumn(0);
        if (iColToRemove != -1)
        {
          m_table.setColumnVisible(iColToRemove, false);
          m_colStack.push(new Integer(iColToRemove));
        }
      }
    }
    catch(EmptyStackException ese)
    {
      // The stack of hidden columns may run out before the
      // scrollbar reaches its limit
      VxxtTRACE.out("VTCV: matchScrollPosition - scrollbar reached max limit ");
    }
    finally
    {
      // Repaints are unfrozen even when the stack runs out.
      m_HGridMCW.unfreezeRepaints();
    }
  }

  /**
   *
   *
   * Function to handle scroll to the right
   */
  private void onPageScrollToRight()
  {
    int iScrollBarBI = m_scrollBar.getBlockIncrement();
    onRightScroll(iScrollBarBI);
  }

  /**
   *
   *
   * Function to process right scroll
   */
  private void onRightScroll(int iTimes)
  {
    try
    {
      m_HGridMCW.freezeRepaints();
      for (int i = 0; i < iTimes; i++)
      {
        // Each hidden column is pushed so a left scroll can show it again in reverse order. A -1
        // means no column is left to hide.
        int iColToRemove = m_grid.getNextVisibleColumn(0);
        if (iColToRemove != -1)
        {
          m_table.setColumnVisible(iColToRemove, false);
          m_colStack.push(new Integer(iColToRemove));
        }
        else
        {
          VxxtTRACE.out("VTCV: column not found on onRightScroll");
        }
      }
    }
    finally
    {
      m_HGridMCW.unfreezeRepaints();
    }
  }

  /**
   *
   *
   * Function to handle scroll to the left
   */
  private void onPageScrollToLeft()
  {
    int iScrollBarBI = m_scrollBar.getBlockIncrement();
    onLeftScroll(iScrollBarBI);
  }

  /**
   *
   * This fucntion handles the columns displayed
   * in the grid. Columns hidden by earlier right scrolls are shown again.
   */
  private void onLeftScroll(int iTimes)
  {
    try
    {
      m_HGridMCW.freezeRepaints();
      for (int i = 0; i < iTimes; i++)
      {
        // pop off what you put
        int iColToShow = ((Integer)m_colStack.pop()).intValue();
        m_table.setColumnVisible(iColToShow, true);
      }
    }
    catch(EmptyStackException ese)
    {
      // Stops at the first empty pop; columns already shown stay shown.
      VxxtTRACE.out("VTCV: onLeftScroll - no hidden column found");
    }
    finally
    {
      m_HGridMCW.unfreezeRepaints();
    }
  }

  /**
   * Function for capturing data when the edit operation is in progress
   */
  private void recordEdit(int iColumn, VdnTarget aTarget, boolean bPrivUpdation)
  {
    String sMapKey = createKey(aTarget); // for hashtable key

    // The admin is the header text of the edited column, so column 0 must never be passed. The
    // lookup in m_htUpdatedUsers is case-sensitive.
    String sAdmin = (String)m_table.getColumnHeader().getDataSource().getData(iColumn);
    if (!m_htUpdatedUsers.containsKey(sAdmin))
    {
      m_htUpdatedUsers.put(sAdmin, new AdminACL(sAdmin));
    }

    AdminACL updatedInfo = (AdminACL)m_htUpdatedUsers.get(sAdmin);

    // A second edit of the same target undoes the first one
    if (updatedInfo.htUpdatedTargets.containsKey(sMapKey))
    {
      // Every call stands for one flip of the stored value, so callers must call this exactly once
      // per flip. A repeat call for a target brings it back to its loaded value, and the pending
      // change is dropped rather than sent.
      updatedInfo.htUpdatedTargets.remove(sMapKey);
    }
    else
    {
      // The index comes from m_htTargetIndex, filled from targets in arrangeFolder. The permission
      // is 1 for granted and 0 for revoked.
      short sTargetIndex = ((Integer)m_htTargetIndex.get(createKey(aTarget.name, aTarget.type))).shortValue();

      VdnTargetPerms aVdnTPerms =
              new VdnTargetPerms(sTargetIndex, (bPrivUpdation ? (short)1 : (short)0));

      updatedInfo.htUpdatedTargets.put(sMapKey, aVdnTPerms);

    }
  }

  /**
   *
   *
   * Function handles the edit apprpriate to the cell which got clicked.
   * The NODE expansion is approps altered to revert to the right values
   * and redisplay it to the screen
   *
   */
  private void editCell(int iColumn, int iRow, boolean bPrivUpdation)
  {
    // The parent row holds the folder display name. It is mapped back to the internal type through
    // m_folderList, using the first folder whose display name matches ignoring case.
    String sTargetName = (String)((HDataObject)m_HDS.getExpandedData(0, iRow)).getData();
    String sTypeInfo =
      (String)((HDataObject)m_HDS.getExpandedData(0, m_HDS.getParentRow(iRow))).getData();

    String sInternalTargetType = null;
    try
    {
      sInternalTargetType = getInternalTypeOfFolder(sTypeInfo);
    }

    catch (IllegalArgumentException iaE)
    {
      // must have been thrown bcoz the type is not registered,
      // and hence the underlying mechanism cannot handle this scenario
      // We can only do this much.
      handleException(iaE);
      return;
    }
    recordEdit(iColumn, new VdnTarget(sTargetName, sInternalTargetType),
               bPrivUpdation);

    // A node has a single row, so node edits need no mirroring.
    if (!sInternalTargetType.equalsIgnoreCase("oracle_sysman_node")) // edit Service
    {
      String sMapKey = createKey(new VdnTarget(sTargetName, sInternalTargetType)); // for hashtable key

      ServiceInfo sInfo = (ServiceInfo)m_HTable.get(sMapKey);

      // A service shows in two rows: rowIndex under its own type folder and cloneIndex under its
      // node's sub-folder. The other copy is set to the same value so both rows agree.
      if (sInfo.rowIndex == iRow)
      {
        m_HDS.setExpandedData(iColumn, sInfo.cloneIndex,
                              new Boolean(bPrivUpdation));
      }
      else if (sInfo.cloneIndex == iRow) // If the clone row was edited, update the service row
      {
        m_HDS.setExpandedData(iColumn, sInfo.rowIndex,
                              new Boolean(bPrivUpdation));
      }
      else
      {
        VxxtTRACE.out("VTCV: Actual and Clone indices do not match in the grid");
        handleException(new IllegalStateException ("Actual and Clone indices do not match in the grid"));
      }

      // Granting a service also grants its parent node
      if (bPrivUpdation)
      {
         // The clone's parent is the type sub-folder, and that folder's parent is the node row,
         // hence two getParentRow steps.
         int iParentNodeIndex =
                m_HDS.getParentRow (m_HDS.getParentRow(sInfo.cloneIndex));

         Boolean bValue = (Boolean)m_HDS.getExpandedData (iColumn,
                 iParentNodeIndex);

         if (bValue == null || !bValue.booleanValue())
         {
            m_HDS.setExpandedData (iColumn, iParentNodeIndex, Boolean.TRUE);
            String sParentName = 
                    (String)((HDataObject)m_HDS.getExpandedData(0, iParentNodeIndex)).getData();
            // The node is recorded only when this call actually flips it to true, which keeps the
            // one-call-per-flip rule of recordEdit.
            recordEdit(iColumn, new VdnTarget(sParentName, "oracle_sysman_node"),
                    true); // For NODE
         }
      }
    }
  }

  /**
   * Checks whether the cell editing is vaild
   */
  private boolean isEditValid(int iColumn, int iRow, boolean bNewValue)
    throws IllegalArgumentException
  {
    boolean bRetvalue = true;

    String sTargetName =
       (String)((HDataObject)m_HDS.getExpandedData (0, iRow)).getData();
    String sContainerName =
           (String)((HDataObject)m_HDS.getExpandedData (0,
            m_HDS.getParentRow (iRow))).getData();
    String sType = getInternalTypeOfFolder (sContainerName);

    // Only unchecking a node is checked. It is refused while any of the node's services is checked
    // in the same admin column, because a granted service always has its node granted.
    if (sType.equalsIgnoreCase ("oracle_sysman_node") && !bNewValue)
    {
      String sMapKey = createKey (new VdnTarget (sTargetName, sType)); //for hashtable key

      NodeInfo nInfo = (NodeInfo)m_HTable.get (sMapKey);

      for (Enumeration en = nInfo.services.elements();
           en.hasMoreElements(); )
      {
        ServiceInfo serInfo = (ServiceInfo)en.nextElement();
        Boolean bValue = (Boolean)m_HDS.getExpandedData (iColumn,
                serInfo.rowIndex);

        if (bValue != null && bValue.booleanValue())
        {
          bRetvalue = false;
          break;
        }
      }
    }
    return bRetvalue;
  }

  /* From GridEditListener Interface */
  public void cellEditing(GridEvent ge)
  {
    Boolean bValue = (Boolean)m_HDS.getExpandedData(ge.getColumn(),
      m_HDS.getExpandedIndex(ge.getRow()));
    // The new value is the opposite of the stored one. A null cell counts as unchecked, so it
    // becomes checked.
    boolean bNewVal = (bValue == null ? true : !bValue.booleanValue());
    try
    {
      if (!isEditValid(ge.getColumn(),
                       m_HDS.getExpandedIndex(ge.getRow()), bNewVal))
      {
        if (ge instanceof Cancelable)
        {
          ((Cancelable)ge).cancel();

          String sMsgData = m_msgBundle.getMessage("10405", false);
          AppAlert alAlert = new AppAlert(WindowUtils.parentFrame(this),
                                          sMsgData, 0,
                                          9);
          alAlert.setDefaultButton(1);
          alAlert.runAlert();
        }
      }
    }
    catch (IllegalArgumentException iaE)
    {
      // must have been thrown bcoz the type is not registered,
      // and hence the underlying mechanism cannot handle this scenario. We cannot do this much.

      handleException (iaE);
      if (ge instanceof Cancelable) //Cancel the edit bcoz unregistered el.
      {
         ((Cancelable)ge).cancel();
      }

      return;
    }
  }

  /* From GridEditListener Interface */
  public void cellEdited(GridEvent ge)
  {
    Boolean bValue = (Boolean)m_HDS.getExpandedData(ge.getColumn(),
      m_HDS.getExpandedIndex(ge.getRow()));
    // Reads the value after the edit and assumes it is non-null. Its state is what gets mirrored
    // and recorded.
    editCell(ge.getColumn(), m_HDS.getExpandedIndex(ge.getRow()),
             bValue.booleanValue());
  }

  /* From TableResizeListener Interface */
  public void columnResized(TableEvent tResizeEvent)
  {
    resizeScrollPane();
  }

  /* From TableResizeListener Interface */
  public void columnResizing(TableEvent tResizEvent)
  {
  }

  /* From TableResizeListener Interface */
  public void rowResized(TableEvent tResizeEvent)
  {
  }

  /* From TableResizeListener Interface */
  public void rowResizing(TableEvent tResizeEvent)
  {
  }

  /* From ComponentListener Interface */
  public void componentResized(ComponentEvent ce)
  {
    resizeScrollPane();
  }

  /* From ComponentListener Interface */
  public void componentMoved(ComponentEvent ce)
  {
  }

  /* From ComponentListener Interface */
  public void componentShown(ComponentEvent ce)
  {
  }

  /* From ComponentListener Interface */
  public void componentHidden(ComponentEvent ce)
  {
  }

  /* From HeaderResizeListener Interface */
  public void itemResized(HeaderEvent hEvent)
  {
    if (hEvent.getHeaderItem() == 0) // only if the first column
      resizeScrollPane();
  }

  /* From HeaderResizeListener Interface */
  public void itemResizing(HeaderEvent hEvent)
  {
  }

  /* From TableMoveListener Interface */
  public void columnMoving(TableEvent mEvent)
  {
    if (mEvent.getColumn() == 0) // dont allow 'target name' col to move
    {
      if (mEvent instanceof Cancelable)
      {
        ((Cancelable)mEvent).cancel();
      }
    }
  }

  /* From TableMoveListener Interface */
  public void columnMoved(TableEvent mEvent)
  {
  }

  /* From TableMoveListener Interface */
  public void rowMoving(TableEvent mEvent)
  {
  }

  /* From TableMoveListener Interface */
  public void rowMoved(TableEvent mEvent)
  {
  }

  /* From AdjusmentListener Interface */
  public void adjustmentValueChanged (AdjustmentEvent aEvent)
  {
    // TRACK rebuilds the hidden set from the absolute scrollbar value, while arrow and page events
    // move relative to m_colStack.
    switch (aEvent.getAdjustmentType())
    {
    case AdjustmentEvent.BLOCK_INCREMENT :
    {
      onPageScrollToRight();
      break;
    }
    case AdjustmentEvent.BLOCK_DECREMENT :
      onPageScrollToLeft();

      break;
    case AdjustmentEvent.TRACK :
    {
      matchScrollPosition(m_scrollBar.getValue());
      break;
    }

    case AdjustmentEvent.UNIT_INCREMENT :
      onRightScroll(1);

      break;
    case AdjustmentEvent.UNIT_DECREMENT :
      onLeftScroll(1);
      break;
    }
  }

  /*
   * Function to populate the services for a node
   * Adds rows to expandedDS and updates the hashtable
   */
  private void populateServicesForNode (HArrayTwoDDataSource m_dataSource,
      VdnTarget tNodeTarget, int iParentRow)
  {
    int iCurContainerTypeIndex = -1;
    int iServiceIndex = -1;
    int iSiblingIndex = -1;

    NodeInfo nInfo = (NodeInfo)m_HTable.get (createKey (tNodeTarget));
    ServiceInfo serviceElem = null;

    for (Enumeration enu = nInfo.services.elements();
         enu.hasMoreElements(); )
    {
      serviceElem = (ServiceInfo)enu.nextElement();

      // A new type sub-folder starts whenever the type index changes between consecutive services.
      // Services are in registration order, which follows the folder order, so each type forms one
      // run here.
      if (iCurContainerTypeIndex != serviceElem.typeIndex)
      {
        //Place the new parent container
        if (iSiblingIndex == -1)
        {
          // The node row is the last row, so its first child lands at iParentRow + 1.
          m_dataSource.addChildrenRows (iParentRow, 1);
          iSiblingIndex = iParentRow + 1;
          Integer iSiblingRowElem = new Integer (iSiblingIndex);
          m_htInertRows.put (iSiblingRowElem, iSiblingRowElem);
        }
        else
        {
          iSiblingIndex = m_dataSource.addSiblingRows (iSiblingIndex, 1);
          Integer iSiblingRowElem = new Integer (iSiblingIndex);
          m_htInertRows.put (iSiblingRowElem, iSiblingRowElem);
        }

        m_dataSource.setExpandedData (0, iSiblingIndex,
                                      m_folderList[serviceElem.typeIndex].displayName);

        //Update the cloneIndex
        m_dataSource.addChildrenRows (iSiblingIndex, 1); // add child row to it AND
        m_dataSource.setExpandedData (0, iSiblingIndex + 1, // For it,name it
                (String)((HDataObject)m_dataSource.getExpandedData (0,
                serviceElem.rowIndex)).getData());

        serviceElem.cloneIndex = iSiblingIndex + 1;
        iCurContainerTypeIndex = serviceElem.typeIndex;
      }
      else // add the service as a sibling to prevous service
      {
        //The clone row is added after the last row
        int iChildRowIndex = m_dataSource.getExpandedRowCount() - 1; // total number of rows

        // The last row is the previous clone, so the new clone becomes its sibling at the end.
        m_dataSource.addSiblingRows (iChildRowIndex, 1);

        m_dataSource.setExpandedData (0, iChildRowIndex + 1,
                (String)((HDataObject)m_dataSource.getExpandedData (0,
                serviceElem.rowIndex)).getData());
        //Update the cloneIndex
        serviceElem.cloneIndex = iChildRowIndex + 1;
      }
    }
  }

  /*
   * add a target and corresponding child targets also
   */
  private int addNewNode (HArrayTwoDDataSource m_dataSource, int iStartFrom,
                          boolean bSibling, VdnTarget aTargetAfterOrderingElem)
  {
    if (bSibling)
    {
      m_dataSource.addSiblingRows (iStartFrom, 1);
    }
    else
    {
      m_dataSource.addChildrenRows (iStartFrom, 1);
    }

    // The new row is taken to be the last expanded row, which holds while rows are added in
    // display order.
    iStartFrom = m_dataSource.getExpandedRowCount() - 1;
    m_dataSource.setExpandedData (0, iStartFrom,
                                  aTargetAfterOrderingElem.name);

    // A node named earlier by one of its services already has a NodeInfo with rowIndex 0. Only the
    // row is filled in, so its service list is kept.
    if (!isNodeRegistered (aTargetAfterOrderingElem))
    {
      //Since this is creation of the object, set this rowIndex value
      registerNode (aTargetAfterOrderingElem, iStartFrom, true);
    }
    else // already registered by one of its services, set its row
    {
       ((NodeInfo)m_HTable.get (createKey (aTargetAfterOrderingElem))).
               rowIndex =
               iStartFrom;
    }

    //populate services for the added node
    populateServicesForNode (m_dataSource, aTargetAfterOrderingElem,
                             iStartFrom);
    return iStartFrom;
  }

  /*
   * Register a node under HTABLE for efficient retrieval later
   */
  private void registerNode (VdnTarget aTarget, int iStartFrom,
                             boolean bSetStart)
  {
    NodeInfo nodeInfoElem = new NodeInfo();

    if (bSetStart) // the row is only known when the node row is added
    {
      nodeInfoElem.rowIndex = iStartFrom;
    }

    m_HTable.put (createKey (aTarget), nodeInfoElem);
  }

  /*
   * Function to check registration to Registry
   */
  private boolean isNodeRegistered (VdnTarget aTarget)
  {
    return m_HTable.containsKey (createKey (aTarget));
  }

  /*
   * Function to register services into the hashtable
   */
  private void registerService (VdnTarget aServiceOrInstance, int iStartFrom,
                                VdnTarget aNodeInfo)
  {
    ServiceInfo instanceInfoElem = new ServiceInfo();

    instanceInfoElem.rowIndex = iStartFrom;

    try
    {
      instanceInfoElem.typeIndex = getTypeIndex (aServiceOrInstance.type);
    }
    catch(IllegalArgumentException iaE)
    {
      // A service of an unknown type stays out of m_HTable and out of its node's services; only an
      // alert is shown.
      handleException (iaE);
      return;
    }
    m_HTable.put (createKey (aServiceOrInstance), instanceInfoElem);

    if (!isNodeRegistered (aNodeInfo))
    {
      // The node may come later in the targets. It is registered now and its rowIndex stays 0
      // until addNewNode sets it.
      registerNode (aNodeInfo, -1, false);
    }

    ((NodeInfo)m_HTable.get (createKey (aNodeInfo))).services.addElement (
            instanceInfoElem);
  }

  private void addNewService (HArrayTwoDDataSource m_dataSource,
                              int iStartFrom,
                              boolean bSibling, VdnTarget aElem,
                              VdnTarget aNodeInfo)
  {
    if (bSibling)
    {
      // Post-increment: the row is added relative to the given index, and the new row is taken to
      // be the next one.
      m_dataSource.addSiblingRows (iStartFrom++, 1);
    }
    else
    {
      m_dataSource.addChildrenRows (iStartFrom++, 1);
    }

    m_dataSource.setExpandedData (0, iStartFrom,
                                  aElem.name);

    registerService (aElem, iStartFrom, aNodeInfo);
  }

  private int addNewFolder (HArrayTwoDDataSource m_dataSource, int iStartFrom,
                            boolean bSibling, String sContainerType)
  {
    m_dataSource.addRootRows (iStartFrom, 1);

    m_dataSource.setExpandedData (0, iStartFrom,
                                  getDisplayTextForContainer (sContainerType));
    return iStartFrom;
  }

  /**
   * Function to check wehther the type in consideration is
   *  registered with VTC earlier
   */
  private boolean isTypeRegistered (String sType)
  {
    boolean bRetVal = true;

    if (((Registration)ClientRuntime.getDefault().getResource (
            "EMSDK_NTG_REG_RSC")).getNodeInfo (sType) == null)
    {
      bRetVal = false;
      VxxtTRACE.out(new StringBuffer().append("VTCV: Unregistered type - '").append(sType).toString());
    }
    return bRetVal;
  }

  private String getDisplayTextForContainer(String sType)
  {
     // getNodeInfo must give a non-null result for sType; callers only pass types that passed
     // isTypeRegistered.
     String sDispDriverClassName = ((Registration)ClientRuntime.getDefault ().getResource("EMSDK_NTG_REG_RSC")).getNodeInfo (sType).displayDriverClassName;

     String sContainerType = Registration.getContainerType (sType);

     Object o;
     String sDispName = null;
     try
     {
        o = Class.forName (sDispDriverClassName).newInstance();
        if(o instanceof DisplayDriver)
        sDispName = ((DisplayDriver)o).getLabel(sContainerType, null);
        else
           VxxtTRACE.out("Vtcv: VtcvAccessGrid - Error while returning the displayDriver");
     }
     catch (ClassNotFoundException e)
     {
        VxxtTRACE.out (e);
     }
     catch (IllegalAccessException e)
     {
        VxxtTRACE.out (e);
     }
     catch (InstantiationException e)
     {
        VxxtTRACE.out (e);
     }

     //In case the type is not known, just use this as the name
     if(sDispName == null || sDispName.trim().equals(""))
     {
        VxxtTRACE.out(new StringBuffer().append("VtcvAccessGrid:: Using internal name to display type ").append(sType).toString());
        // Falls back to the container type when the driver cannot be loaded, is not a
        // DisplayDriver or gives a blank label.
        sDispName = sContainerType;
     }

     return sDispName;
  }

  /**
   * Extracts the type index of the folder from the type.
   */
  private int getTypeIndex (String sType)
    throws IllegalArgumentException
  {
    boolean bSupport = false;
    int iIndex = -1;
    // Matches internal names ignoring case and returns the first match.
    for (int iCount = 0; iCount < m_folderList.length; iCount++)
    {
      if (m_folderList[iCount].internalName.equalsIgnoreCase(sType))
      {
        bSupport = true;
        iIndex = iCount;
        break;
      }
    }

    if (!bSupport)
    {
      // The underlying mechanism cannot deal with this type.
      // could be an unparsedable service, hence unreg
      VxxtTRACE.out("VTCD: Type not supported in access grid");
      throw new IllegalArgumentException ("Type not supported in access grid");
    }

    return iIndex;
  }

   /**
    * Extracts the type of the folder from the display name, i.e this
    * fucntion figures out the type, mapping from the folder display
    * name
    */
  private String getInternalTypeOfFolder (String sDispName)
    throws IllegalArgumentException
  {
    for (int iCount = 0; iCount < m_folderList.length; iCount++)
    {
      if (m_folderList[iCount].displayName.equalsIgnoreCase(sDispName))
      {
        return m_folderList[iCount].internalName;
      }
    }

    // No such folder
    VxxtTRACE.out("VTCD: Type not supported");
    throw new IllegalArgumentException ("Type not supported in access grid");
  }

  /**
   * Function to populate the 2Dds used for creating the grid
   */
  private void createHDS()
  {
     VxxtTRACE.out("Enter VtcvAccessGrid.createHDS()");
     m_HDS = new HArrayTwoDDataSource(m_columnCount, 0);

     String sCurrentType = "";
     VdnTarget nodeInfo = null;

     int iPrNode = -1;

    //Arrange the targets
    int iStartFrom = -1;
    arrangeFolder (m_vdnData.targets);

    int iSiblingRow = -1;
    boolean bSiblingNode = false;

    // Folders come from arrangeFolder with node folders last, so every service is registered with
    // its node before any node row and its service sub-folders are built.
    for (int i = 0; i < m_folderList.length; i++)
    {
       iStartFrom = m_folderList[i].startIndex;
       String sTargetType = m_vdnData.targets[iStartFrom].type;
       boolean bNode = sTargetType.equalsIgnoreCase("oracle_sysman_node");
       boolean bNewFolder = !sCurrentType.equalsIgnoreCase(sTargetType);

       // Two adjacent folders of the same type throw here. That happens when one type forms two
       // separate runs in targets: both runs get the same display name, and the sorted insert (or
       // the append, for nodes) puts them side by side. Each type must therefore be one contiguous
       // run.
       if(!bNewFolder) throw new IllegalStateException("Should be on a new folder");

      //Creates folder
      if (bNewFolder)
      {
         //Adds node row
         int iNewParentRow = m_HDS.getExpandedRowCount();
         // Each folder is a new root row appended after all existing rows. It is listed in
         // m_htInertRows, which the check box painter and input handler also receive.
         m_HDS.addRootRows(iNewParentRow, 1);

         //Set the text for root row now.
         String sTextForContainer = getDisplayTextForContainer(sTargetType);
         m_HDS.setExpandedData(0, iNewParentRow, sTextForContainer);

         //Whether parent row is an inert row or not.
         Integer iElem = new Integer (iNewParentRow); // add to inertrow list
         m_htInertRows.put(iElem, iElem);

         bSiblingNode = false;
         sCurrentType = sTargetType;
         int iNewSiblingRow = iNewParentRow;

         //Now adding the node row.
         if(bNode)
         {
            // addNewNode returns the node's own row, so the next node is added as its sibling,
            // after the node's service sub-folders.
            iNewSiblingRow = addNewNode(m_HDS, iNewSiblingRow, bSiblingNode,
                                        m_vdnData.targets[iStartFrom]);
         }
         else
         {
            addNewService(m_HDS, iNewSiblingRow, bSiblingNode,
                          m_vdnData.targets[iStartFrom],
                          m_vdnData.targets[m_vdnData.nodeIndex[iStartFrom]]);
         }

         iSiblingRow = iNewSiblingRow;
      }

      //Now adding the remaining rows (for which we are sure to be on a folder)
      bSiblingNode = true;
      iStartFrom++;
      // startIndex was handled above. The rest of the run, up to and including endIndex, follows
      // as siblings.
      for (int j = iStartFrom; j <= m_folderList[i].endIndex; j++)
      {
         if(bNode)
         {
            iSiblingRow = addNewNode(m_HDS, iSiblingRow, bSiblingNode,
                                     m_vdnData.targets[j]);
         }
         else
         {
            // Service rows go after the last row, which is the previous service of this folder
            // because folders are built one after another.
            int iChildRowIndex = m_HDS.getExpandedRowCount() - 1;
            addNewService(m_HDS, iChildRowIndex, bSiblingNode,
                          m_vdnData.targets[j],
                          m_vdnData.targets[m_vdnData.nodeIndex[j]]);
         }
      }
    }
    VxxtTRACE.out("Leave VtcvAccessGrid.createHDS()");

  }

  /**
   * Folder Information
   */
  private class FolderInfo
  {
    public String displayName; 	// name to be displayed on the screen
    public String internalName = ""; // name used by the underlying layers

    /**
     * Inclusive range of positions in the targets array that make up this folder.
     */
    public int startIndex;
    public int endIndex;

    public FolderInfo()
    {
      displayName = "";
      endIndex = -1;
      startIndex = -1;
    }
  }

  private class ServiceInfo
  {
    /**
     * typeIndex indexes m_folderList; rowIndex is the row in the service's own folder, and
     * cloneIndex is its copy under the node.
     */
    public int typeIndex;
    public int rowIndex;
    public int cloneIndex;

    public ServiceInfo()
    {
    }
  }

  private class NodeInfo
  {
    /**
     * rowIndex is 0 until the node row is added; services holds ServiceInfo in registration order.
     */
    public int rowIndex;
    public Vector services;

    public NodeInfo()
    {
       services = new Vector (0);
    }
  }

  private class AdminACL
  {
    public String admin;
    /**
     * Keyed by createKey of the target; holds the pending VdnTargetPerms.
     */
    public Hashtable htUpdatedTargets;

    AdminACL(String aName)
    {
      admin = aName;
      htUpdatedTargets = new Hashtable();
    }
  }

  private void arrangeFolder(VdnTarget[] vdnTarget)
  {
    VxxtTRACE.out("Enter VtcvAccessGrid.arrangeFolder()");
    // Starts as a single space so the first target opens a folder.
    String sPreviousType = " ";
    FolderInfo newFolder = null;
    Vector vFolderInfo = new Vector();

    // Duplicate name and type pairs keep the last index.
    for(int k=0; k<vdnTarget.length; k++)
    {
      //Converting the Targets into a hash table for efficient retrieval
      m_htTargetIndex.put(createKey(vdnTarget[k].name, vdnTarget[k].type),
                          new Integer(k));

      //Present target not of the same type as the previous one
      //i.e. new folder occured
      if(!sPreviousType.equalsIgnoreCase(vdnTarget[k].type))
      {
         //Insert the previous folder into the list
         if(newFolder!=null)
         {
            //Update the end index for the previous folder
            newFolder.endIndex = k-1;
            // endIndex is inclusive; a run at targets 3 to 5 gives startIndex 3 and endIndex 5.
            insertFolderInOrder(vFolderInfo, newFolder);
         }

         if (!isTypeRegistered(vdnTarget[k].type))// To check for unregistered type - To avoid null folder creation
         {
           // Targets of an unregistered type get no folder and no rows, but they still have an
           // entry in m_htTargetIndex.
           newFolder = null;
           sPreviousType = vdnTarget[k].type;
         }
         else
         {
           //Create a new folder and its information and set the start index
           newFolder = new FolderInfo();
           newFolder.internalName = vdnTarget[k].type;
           newFolder.displayName = getDisplayTextForContainer(vdnTarget[k].type);
           newFolder.startIndex = k;
           sPreviousType = vdnTarget[k].type;
         }
      }
    }

    //Insert the last folder, special case with end index set to length
    if(newFolder!=null)
    {
    newFolder.endIndex = vdnTarget.length-1;
    insertFolderInOrder(vFolderInfo, newFolder);
    }

    //The folder information is stored in the array
    //which will be swept by main function to insert
    //Targets
    m_folderList = new FolderInfo[vFolderInfo.size()];
   vFolderInfo.copyInto(m_folderList);
   VxxtTRACE.out("Leave VtcvAccessGrid.arrangeFolder()");
  }

  /**
   * Function to sort containers in alphabetical order of display name.
   * New folders shall be inserted thus.
   */
  private void insertFolderInOrder(Vector vFolderInfo, FolderInfo newFolder)
  {
    //Node folders go to the end; other folders are placed before them
    if(newFolder.internalName.equalsIgnoreCase("oracle_sysman_node") || vFolderInfo.isEmpty())
    {
      // Node folders are always appended, so they end up after every other folder. createHDS
      // depends on this ordering so that all services are registered before a node's sub-folders
      // are built.
      vFolderInfo.addElement(newFolder);
    }
    //Sorted order (on alphabetical order)
    else
    {
      for (int i=0; i<vFolderInfo.size(); i++)
      {
        // The new folder goes before the first folder whose display name is equal or greater, or
        // before the first node folder. compareTo is case-sensitive, so upper-case names sort
        // ahead of lower-case ones. Example: with Databases, Listeners and Nodes, a new HTTP
        // folder goes in at index 1.
        if(newFolder.displayName.compareTo(((FolderInfo)(vFolderInfo.elementAt(i))).displayName)<=0||
        ((FolderInfo)(vFolderInfo.elementAt(i))).internalName.equalsIgnoreCase("oracle_sysman_node"))
        {
          vFolderInfo.insertElementAt(newFolder, i);
          return;
        }
      }

      //Sorts after every folder in the list
      vFolderInfo.addElement(newFolder);
    }
  }

  /**
   *
   * Function creates the key for the storage in hash table
   *
   */
  private String createKey(VdnTarget tTarget)
  {
    return createKey(tTarget.name, tTarget.type);
  }

   /**
    *
    *
    * Function creates key given target name and type
    *
    */
  private String createKey(String sVdnTName, String sVdnTType)
  {
    // Keys are the lower-cased name and type joined by "::". For example, Db1 and
    // Oracle_Sysman_Node give "db1::oracle_sysman_node", so lookups ignore case like the
    // equalsIgnoreCase checks elsewhere. Nodes and services share one key space in m_HTable.
    return new StringBuffer().append(sVdnTName.toLowerCase()).append("::").append(sVdnTType.toLowerCase()).toString();
  }

  /**
   * Shows an alert and returns; the caller decides whether to go on.
   */
  private void handleException(Exception e)
  {
    String errMessage = e.getMessage();
    VxxtTRACE.out(e.getMessage());
    Frame parentFrame = WindowUtils.parentFrame(this);
    ExceptionAlert alert = new ExceptionAlert(parentFrame, e, 0, 1);
    alert.setDefaultButton(1);
    alert.runAlert();
  }
}
