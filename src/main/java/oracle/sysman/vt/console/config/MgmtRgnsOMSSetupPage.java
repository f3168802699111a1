/*
 * Shows a grid with one row per OMS and one radio column per region whose action is not 3, so
 * picking a cell moves that OMS to that region. onCreatePage builds an empty placeholder table
 * once, and initializePage rebuilds the columns, radio handler and rows from the ManagementRegions
 * object each time the page becomes active. The grid's selecting callback asks ManagementRegions
 * whether the move is allowed and cancels the selection when it is not. The selected callback then
 * performs the move and marks the page modified. A failed move shows an alert and rebuilds the
 * page, so the radio selection again matches the stored associations.
 */
package oracle.sysman.vt.console.config;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridLayout;
import java.util.Vector;

import oracle.ewt.LookAndFeel;
import oracle.ewt.UIManager;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.SortableTwoDDataSource;
import oracle.ewt.event.Cancelable;
import oracle.ewt.graphics.Appearance;
import oracle.ewt.grid.ComplexAppearanceManager;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridCellSelectListener;
import oracle.ewt.grid.GridEditListener;
import oracle.ewt.grid.GridEvent;
import oracle.ewt.header.Header;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.EMMultiColumnWidget;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.omsClient.BadParameterException;
import oracle.sysman.emSDK.client.omsClient.ManagementRegionException;
import oracle.sysman.emSDK.client.omsClient.ManagementRegionInfo;
import oracle.sysman.emSDK.client.omsClient.ManagementRegionOMSAssoc;
import oracle.sysman.emSDK.client.omsClient.ManagementRegions;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vtaGallery.radioButtonGrid.RadioInputHandler;
import oracle.sysman.vto.VtoException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vtx.VtxGBPanel;
import oracle.sysman.vxx.VxxBooleanComparator;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class MgmtRgnsOMSSetupPage extends VtoPropertyPage
    implements GridCellSelectListener, GridEditListener
{

  /**
   * Static, so each constructor replaces the bundle that every instance of this page reads.
   */
  private static MessageBundle    m_msg                  = null;

  /**
   * Region model that initializePage reads and the cell callbacks change directly; updateObject
   * does nothing with it.
   */
  private ManagementRegions       mgmtRgns               = null;

  private ManagementRegionsClientObj m_mgmtRgnsClientObj = null;

  private EMMultiColumnWidget     m_table                = null;

  private SortableTwoDDataSource  m_tableData            = null;

  private RadioInputHandler       m_radioHandler         = null;

  private ArrayOneDDataSource     m_columnHeaders        = null;

  /**
   * Header count plus one: the label column, one column per shown region, and a trailing hidden
   * column.
   */
  private int                     m_totalColumns         = 0;

  private int                     m_totalRows            = 0;

  public MgmtRgnsOMSSetupPage(ManagementRegionsClientObj a_mgmtRgnsClientObj, ManagementRegions a_mgmtRgns)
  {
    super("");
    mgmtRgns = a_mgmtRgns;
    // The bundle is loaded for the client object's locale before setTitle, so the title is
    // localized.
    m_msg = new MessageBundle("Vtc",a_mgmtRgnsClientObj.getCurrentLocale());
    m_mgmtRgnsClientObj = a_mgmtRgnsClientObj;
    setTitle(m_msg.getMessage("10457", false));
    setHelpBook("master");
    setHelpTopic("MgmtRgnsOMSSetupPage");
  }

  public void setObject(VtoObject obj)
  {
    super.setObject(obj);
    // The cast assumes the page is only given a ManagementRegionsClientObj; any other VtoObject
    // throws ClassCastException.
    m_mgmtRgnsClientObj = (ManagementRegionsClientObj) obj;
  }

  public void setObject(VboObject obj)
  {
    // NOP
  }

  protected VboObject getObject()
  {
    // Resolved through the current client object, which is set by the constructor or by the latest
    // setObject(VtoObject) call.
    return m_mgmtRgnsClientObj.getBackendObj();
  }

  protected void onCreatePage()
  {
    setLayout(new GridLayout(1, 1));

    VtxGBPanel tablePanel = new VtxGBPanel();

    // A placeholder with one blank header and a one-column data source; initializePage replaces
    // both with the real region columns before any rows are added.
    ArrayOneDDataSource headers = new ArrayOneDDataSource(new String[] { "" });
    m_tableData = new SortableTwoDDataSource(1, 0);

    m_table = new EMMultiColumnWidget(m_tableData, headers, null, this);
    m_table.setHDisplayPolicy(0);
    m_table.setVDisplayPolicy(0);

    Grid grid = m_table.getTable().getGrid();
    // Listeners are registered only here, not in initializePage, so rebuilding the page does not
    // register them again.
    grid.addCellSelectListener(this);
    grid.addEditListener(this);

    grid.setHorizontalSeparatorsVisible(true);
    grid.setVerticalSeparatorsVisible(true);

    tablePanel.add(m_table, 0, 0, 1, 1, 1, GridBagConstraints.CENTER, 1.0, 1.0, 5, 5, 5, 5);
    add(tablePanel);

    validate();
  }

  protected void initializePage()
  {
    Grid grid = null;

    VxxtTRACE.out("MgmtRgnsOMSSetupPage.initializePage () -- Entered");

    ManagementRegionOMSAssoc assocs[] = mgmtRgns.getRegionOMSAssocs();
    ManagementRegionInfo regionInfoList[] = mgmtRgns.getRegionInfoList();

    VxxtTRACE.out("MgmtRgnsOMSSetupPage.initializePage Number of OMSs = " + assocs.length);

    Vector vector = new Vector();

    // The first header labels the OMS name column, and regions whose action is 3 get no column.
    // Example: four regions, one with action 3, give headers {label, r1, r2, r3}. m_totalColumns
    // is then 5, columns 1 to 3 are radio columns and column 4 is hidden.
    vector.addElement(m_msg.getMessage("10490", false));
    for (int i = 0; i < regionInfoList.length; i++)
    {
      if (regionInfoList[i].getAction() != 3)
      {
        vector.addElement(regionInfoList[i].getRegionName());
      }
    }

    String colHeaders[] = new String[vector.size()];
    vector.copyInto(colHeaders);
    m_columnHeaders = new ArrayOneDDataSource(colHeaders);
    m_totalColumns = vector.size() + 1;
    m_totalRows = assocs.length;

    // A fresh data source on each call drops the rows of the previous activation instead of
    // removing them one by one.
    m_tableData = new SortableTwoDDataSource(m_totalColumns, 0);

    m_table.setDataSources(m_tableData, m_columnHeaders, null, false);
    m_table.addExpandingColumn(0);

    grid = m_table.getTable().getGrid();

    // The last column has no header and only holds the Boolean true written for each row, so it is
    // kept out of view.
    grid.setColumnVisible(m_totalColumns - 1, false);

    //-- COMPARATORS
    for (int i = 1; i < m_totalColumns - 1; i++)
    {
      // Only the region columns sort with the boolean comparator; column 0 and the hidden column
      // keep the default.
      m_tableData.setColumnComparator(i, VxxBooleanComparator.getComparator());
    }

    Color controlColor = UIManager.getColor(LookAndFeel.CONTROL);
    ComplexAppearanceManager appManager = new ComplexAppearanceManager();
    grid.setAppearanceManager(appManager);

    //-- APPEARANCE
    Appearance appearance0 = appManager.getColumnAppearance(0);
    // Selecting an OMS name shows white background and black text.
    appearance0.setSelectBackground(Color.white);
    appearance0.setSelectForeground(Color.black);
    appearance0.setVerticalJustify(1);
    appManager.setColumnAppearance(0, appearance0);

    for (int i = 1; i < m_totalColumns - 1; i++)
    {
      Appearance appearance = appManager.getColumnAppearance(i);
      appearance.setHorizontalJustify(3);
      appearance.setVerticalJustify(1);
      appearance.setBackground(controlColor);
      appearance.setForeground(Color.white);

      // Region cells use the control colour as background whether selected or not, and selected
      // text takes that same colour.
      appearance.setSelectBackground(controlColor);
      appearance.setSelectForeground(controlColor);

      appManager.setColumnAppearance(i, appearance);
    }

    //-- RADIO HANDLER
    if (m_radioHandler != null)
    {
      // The old handler is removed before a new one is made, so repeated activations do not leave
      // several handlers listening on the table.
      m_table.getTable().removeColSelectListener(m_radioHandler);
    }
    // The handler is built with the index of the hidden last column, m_totalColumns - 1.
    m_radioHandler = new RadioInputHandler(m_table, getImageLoader(), (short) (m_totalColumns - 1));
    // The radio columns are 1 through m_totalColumns - 2; with m_totalColumns at 5 this gives {1,
    // 2, 3}.
    int col[] = new int[m_totalColumns - 2];
    for (int i = 0; i < m_totalColumns - 2; i++)
    {
      col[i] = i + 1;
    }
    m_radioHandler.addColumns(col);
    m_table.getTable().addColSelectListener(m_radioHandler);
    Header header = m_table.getTable().getColumnHeader();
    if (header != null)
    {
      header.setItemInputHandler(m_radioHandler);
    }

    //-- ROWS
    int i = 0;
    // One row per association, in the order getRegionOMSAssocs returns them.
    m_tableData.addRows(0, m_totalRows);
    for (i = 0; i < m_totalRows; i++)
    {
      m_tableData.setData(0, i, assocs[i].getOMSName());

      int regionIdx = mgmtRgns.getRegionIdx(assocs[i].getRegionName());

      // The getRegionIdx result is shifted one place past the OMS name column to choose the radio
      // cell in row i.
      m_radioHandler.setSelectedCell(regionIdx+1, i);

      m_tableData.setData(m_totalColumns - 1, i, new Boolean(true));
    }
  }

  protected void onSetActive()
  {
    VxxtTRACE.out("MgmtRgnsOMSSetupPage.onSetActive() called...");

    super.onSetActive();
    // Rebuilt on every activation, so the table reflects the current state of mgmtRgns each time
    // the page is shown.
    initializePage();
  }

  protected void updateObject() throws VtoException
  {
  }

  public void cellSelected(GridEvent e)
  {
    int i = 0;
    int j = 0;
    String omsName = null;

    String msg = null;
    int row = e.getRow();
    int col = e.getColumn();
    // The OMS name comes from column 0 of the event's row and the region from the header of its
    // column, so data and header column indexes must stay aligned.
    omsName = (String) m_tableData.getData(0, row);

    String region = (String) m_columnHeaders.getData(col);

    VxxtTRACE.out("Modified the Region for OMS ..= " + omsName + " to Region = " + region);

    try
    {
      mgmtRgns.moveOMSToRegion(omsName, region);
      // The page is marked modified only when the move went through.
      setModified(true);
    }
    catch (BadParameterException bpe)
    {
      displayErrorMsg(bpe.getMessage());
      // Rebuilding puts the radio mark back on the region the OMS is still associated with.
      initializePage();
    }
    catch (ManagementRegionException mre)
    {
      displayErrorMsg(mre.getMessage());
      initializePage();
    }
  }

  public void cellSelecting(GridEvent e)
  {
    int row = e.getRow();
    int col = e.getColumn();
    // Same lookups as cellSelected, done before the selection takes effect.
    String omsName = (String) m_tableData.getData(0, row);
    String region = (String) m_columnHeaders.getData(col);
    String msg = null;
    boolean results = true;

    VxxtTRACE.out("cell Selecting row = " + row + " col = " + col);

    // the move is refused only when the check throws
    try
    {
      mgmtRgns.isMoveOMSAllowed(omsName, region);
      results = false;
    }
    catch (BadParameterException bpe)
    {
      msg = bpe.getMessage();
    }
    catch (ManagementRegionException mre)
    {
      msg = mre.getMessage();
    }
    // Only a Cancelable event can be vetoed; an event that is not Cancelable goes ahead even when
    // the check threw, and no message is shown.
    if (results == true && e instanceof Cancelable)
    {
      ((Cancelable) e).cancel();
      displayErrorMsg(msg);
    }
  }

  public void cellDeselected(GridEvent e)
  {
  }

  public void cellDeselecting(GridEvent e)
  {
  }

  public void cellEditing(GridEvent e)
  {
  }

  public void cellEdited(GridEvent e)
  {
    // Any finished edit marks the page modified, whatever the value.
    setModified(true);
  }

  private void displayErrorMsg(String msg)
  {
    // Shows msg in an alert parented to the page's frame; the value returned by runAlert is not
    // used.
    AppAlert errorMsg = new AppAlert(WindowUtils.parentFrame(this), msg, 1, 1);
    errorMsg.setDefaultButton(1);
    errorMsg.runAlert();
  }
}
