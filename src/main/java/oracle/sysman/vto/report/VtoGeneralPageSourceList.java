package oracle.sysman.vto.report;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.util.Enumeration;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.ewt.dataSource.ArrayTwoDDataSource;
import oracle.ewt.graphics.Appearance;
import oracle.ewt.graphics.separator.PlainSeparatorPainter;
import oracle.ewt.graphics.separator.Separator;
import oracle.ewt.graphics.separator.SeparatorPainter;
import oracle.ewt.grid.CellInputHandler;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.ImageCellPainter;
import oracle.ewt.grid.MultipleRowSelection;
import oracle.ewt.table.SpreadTable;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.EMMultiColumnWidget;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.integration.DisplayDriver;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdn.VdnTarget;
import oracle.sysman.vtx.VtxAssert;
import oracle.sysman.vtx.VtxGBPanel;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtoGeneralPageSourceList extends EwtContainer implements VtoDataSelectionInterface
{

  /**
   * Holds the VdnTarget for each table row, in the same order as m_tableData, so index i here is
   * row i of the table; every insert and remove below touches both at the same index.
   */
  private Vector m_hData = new Vector();
  private EMMultiColumnWidget m_table;
  protected ArrayTwoDDataSource m_tableData;
  private MultipleRowSelection m_Selection;
  private String m_sNameHdrLabel;
  private VdnTarget[] allVdnTargets;
  private VtxGBPanel m_GridBagPanel;
  private GridBagLayout m_layout;

  private static final short m_iCols = 2;

  protected static final short m_iIconColIdx = 0;

  private static final short m_iNameColIdx = 1;

  private Vector selectComponentListeners = new Vector();

  private InnerInputHandler doubleClickHandler = new InnerInputHandler(this);

  protected Image m_icon;
  
  private boolean m_isMulitiSelecting = true;

  // Constructor
  public VtoGeneralPageSourceList()
  {
    m_sNameHdrLabel = new MessageBundle("Vtc").getMessage("3606",false);
    setSize(300, 300);
    createControls();
  }
  
  public VtoGeneralPageSourceList(boolean isMulitiSelecting)
  {
    m_sNameHdrLabel = new MessageBundle("Vtc").getMessage("3606",false);
    setSize(300, 300);
    // The flag is set before createControls so the requested selection mode is installed.
    m_isMulitiSelecting = isMulitiSelecting;
    createControls();
  }

  // Other methods

  // Creates the controls for this page
  private void createControls()
  {
    setLayout(new BorderLayout());

    m_tableData = new ArrayTwoDDataSource(m_iCols, 0);

    m_table = new EMMultiColumnWidget(m_tableData, null, null, this);

    m_table.enableSorting(true);
    m_table.setHDisplayPolicy(0);
    m_table.setVDisplayPolicy(0);
    // The 25-pixel column fits the icon, and the 200-pixel column holds the target name.
    m_table.getTable().setColumnWidth(m_iIconColIdx, 25);
    m_table.getTable().setColumnWidth(m_iNameColIdx, 200);
    m_Selection = new MultipleRowSelection();

    setSeparators(m_table.getTable(), 1, Color.black, PlainSeparatorPainter.getSeparatorPainter());

    Grid g = m_table.getTable().getGrid();
    if (m_isMulitiSelecting)
    {
      g.setGridSelection(m_Selection);
    }

    g.setDrawFocusCellHighlite(true);

    // The icon column should be painted with an image cell painter
    g.setColumnCellPainter(m_iIconColIdx, ImageCellPainter.getCellPainter());
    m_table.setGridDefaultInputHandler(doubleClickHandler);

    add(m_table, BorderLayout.CENTER);
  }

  public Dimension getPreferredSize()
  {
    // This fixed size is reported whatever size the constructor set.
    return new Dimension(250, 100);
  }

  /**
   * A convenience method for setting the thickness and color of the table's
   * separators
   * 
   * @param table
   * @param thickness
   * @param color
   */
  private void setSeparators(SpreadTable table, int thickness, Color color, SeparatorPainter plainSeparatorPainter)
  {
    Separator separator = new Separator(plainSeparatorPainter, color, thickness);
    table.setVerticalSeparator(separator);
    table.setHorizontalSeparator(separator);
  }

  /**
   * Add a new component. Performs GridBagLayouts runs
   * 
   * @param c
   *          The component
   * @param x
   *          Grid location (column)
   * @param y
   *          Grid location (row
   * @param w
   *          Grid width (in cells)
   * @param h
   *          Grid height (in cells)
   * @param f
   *          Fill direction
   * @param o
   *          Anchor indicator
   * @param wx
   *          Weight in x direction
   * @param wy
   *          Weight in y direction
   * @param mt
   *          Margins(top)
   * @param ml
   *          Margins(left)
   * @param mb
   *          Margins(bottom)
   * @param mr
   *          Margins(right)
   * @param ipx
   *          Internal padding(x)
   * @param ipy
   *          Internal padding(y)
   */
  public void add(Component c, int x, int y, int w, int h, int f, int o, double wx, double wy, int mt, int ml, int mb,
      int mr, int ipx, int ipy)
  {
    GridBagConstraints con = new GridBagConstraints();
    con.gridx = x;
    con.gridy = y;
    con.gridwidth = w;
    con.gridheight = h;
    con.fill = f;
    con.anchor = o;
    con.weightx = wx;
    con.weighty = wy;
    // Insets are set only when the margin sum is positive. For example, mt = -2 and mb = 2 sum to
    // 0, so the default zero insets stay.
    if (mt + mb + ml + mr > 0)
      con.insets = new Insets(mt, ml, mb, mr);
    con.ipadx = ipx;
    con.ipady = ipy;

    m_layout.setConstraints(c, con);
    add(c);
  }

  /**
   * This method will provide the tables columns with data and manages the
   * underlying Vector that keeps track of the VdnTarget objects which
   * represent the individual rows of the table
   * 
   * @param targetList
   *          array of VdnTarget objects to show in the table
   */
  public void init(Object[] targetList)
  {
    // The argument must really be a VdnTarget[]. Both containers are cleared first, so init
    // replaces the list instead of adding to it.
    allVdnTargets = (VdnTarget[]) targetList;
    // It seems this Vector is being reused, so we should clear it
    // before inserting.
    m_hData.removeAllElements();
    // It seems this tableData is being reused, so we should clear it
    // before inserting.
    m_tableData.removeRows(0, m_tableData.getRowCount());
    insertData((VdnTarget[]) targetList);

  }

  public void init(Vector targetLists)
  {
    // It seems this Vector is being reused, so we should clear it
    // before inserting.
    m_hData.removeAllElements();
    // It seems this tableData is being reused, so we should clear it
    // before inserting.
    m_tableData.removeRows(0, m_tableData.getRowCount());
    for (int x1 = 0; x1 < targetLists.size(); x1++)
    {
      // Each element must be a VdnTarget[]. allVdnTargets ends up holding only the last array, and
      // a target repeated across arrays gets one row.
      allVdnTargets = (VdnTarget[]) targetLists.elementAt(x1);
      insertData((VdnTarget[]) targetLists.elementAt(x1));

    }

  }

  public void insertNewData(VdnTarget[] vdnTarget)
  {
    insertData(vdnTarget);
  }

  public void emptyList()
  {
    // It seems this Vector is being reused, so we should clear it
    // before inserting.
    m_hData.removeAllElements();
    // It seems this tableData is being reused, so we should clear it
    // before inserting.
    m_tableData.removeRows(0, m_tableData.getRowCount());
  }

  /**
   * Returns the icon shared by all targets.
   */
  public Image getImage(VdnTarget element)
  {
    return m_icon;
  }

  /**
   * Insertion loop
   * 
   * @param targetList
   *          is an array of VdnTarget class that represent all available
   *          targets to add
   */
  private void insertData(VdnTarget[] targetList)
  {
    // Perform insertions only if there are valid tasks
    if (targetList == null)
    {
      return;
    }

    for (int i = 0; i < targetList.length; i++)
    {
      VdnTarget target = targetList[i];
      Image icon = getImageByType(target.type.trim());
      // Duplicates are skipped by VdnTarget equality, so re-adding a target already listed adds no
      // second row. The icon is looked up before this check, even for skipped targets.
      if (!m_hData.contains(target))
      {

        // Insert a new target into the underlying Vector
        int iRowIdx = m_tableData.getRowCount();
        m_hData.insertElementAt(target, iRowIdx);

        // Set the data (appearance) that will appear within the table
        m_tableData.addRows(iRowIdx, 1);
        setTaskData(iRowIdx, icon, target.name);
      }

    }

  }

  /**
   * For each row that should be added to the list, we call this
   * method to set the appearance of the data
   * 
   * @param row
   *          The row that we are setting data for
   * @param image
   *          The image to associate with the row
   * @param text
   *          The name to associate with the row
   */
  public void setTaskData(int row, Image image, String text)
  {
    Grid grid = m_table.getTable().getGrid();
    Appearance appearance = new Appearance();
    appearance.setHorizontalJustify(3);
    appearance.setVerticalJustify(1);
    // Column 0 holds the image that ImageCellPainter draws, and column 1 holds the name.
    grid.getDataSource().setData(m_iIconColIdx, row, image);
    grid.getDataSource().setData(m_iNameColIdx, row, text);
  }

  /**
   * Data has been selected from a selection object.
   * 
   * @param data
   */
  public void dataSelected(EMSelection[] data)
  {

    // A null array adds nothing. Each selection's data must be a VdnTarget.
    if (data == null)
    {
      return;
    }

    VdnTarget selectedTargets[] = new VdnTarget[data.length];

    for (int i = 0; i < data.length; i++)
    {
      selectedTargets[i] = (VdnTarget) (data[i].getData());
    }

    insertData(selectedTargets);

  }

  public void dataRemoved(EMSelection[] data)
  {
    String deleteTaskName = null;
  }

  /**
   * @param selectedLabel
   *          Simply a table name
   * @return the interger valure that represenets which row the selected table
   *         name is on.
   * 
   */
  private int getSelectedRowNum(String selectedLabel)
  {
    int selectedRow = -1;
    for (int i = 0; i < m_tableData.getRowCount(); i++)
    {
      // If several rows share the label, the last match wins. The result is -1 when there is no
      // match.
      if (m_tableData.getData(m_iNameColIdx, i).equals(selectedLabel))
      {
        selectedRow = i;
      }
    }
    return selectedRow;
  }

  public int compare(VdnTarget target)
  {

    Enumeration ht = m_hData.elements();
    int found = 0;
    while (ht.hasMoreElements())
    {
      VdnTarget row_target = (VdnTarget) ht.nextElement();
      // A match needs the same name and the same type. The position returned is the index in
      // m_hData, which is also the table row, or -1 if nothing matches.
      if (row_target.name.equals(target.name) && (row_target.type.equals(target.type)))
      {
        return found;
      }
      else
      {
        found++;
      }

    }

    return -1;
  }

  public void moveToDestination(VtoGeneralPageDestinationList whereto, VdnTarget targetlist[])
  {
    int xxx_found = -1;
    String taskTestName = "";
    String stdMsgTitle = "";
    VxxtTRACE.out("list.length = " + targetlist.length);

    for (int x = 0; x < targetlist.length; x++)
    {
      VdnTarget tempTarget[] = new VdnTarget[1];
      tempTarget[0] = targetlist[x];
      VxxtTRACE.out("***************************************");
      VxxtTRACE.out("TargetName = " + targetlist[x].name + ",  TargetType = " + targetlist[x].type);
      VxxtTRACE.out("***************************************");
      VdnTarget curListItem;
      VdnTarget find_target;
      find_target = targetlist[x];
      curListItem = m_hData.isEmpty() ? null : (VdnTarget) m_hData.elementAt(0);
      Image icon = getImageByType(targetlist[x].type.trim());
      int tempfound = compare(find_target);
      if (tempfound != -1)
      {
        // The destination's image is set before dataSelected so the target is added with this
        // icon. Table row and m_hData entry are removed at the same index.
        whereto.setImage(icon);
        m_tableData.removeRows(tempfound, 1);
        whereto.dataSelected(tempTarget);
        m_hData.removeElementAt(tempfound);

      }
      else
      {
        VxxtTRACE.out("This target was not a standard Target :");
        // A target not in this list is still passed on if its type has a display-driver icon or
        // starts with "oracle_bol_"; otherwise it is dropped.
        if (icon != null)
        {
          whereto.setImage(icon);
          whereto.dataSelected(tempTarget);
        }
        else if (targetlist[x].type.startsWith("oracle_bol_"))
        {
          whereto.dataSelected(tempTarget);
        }
        else
        {
          VxxtTRACE.out("That type didn't have an image so we didn't add target");
        }

      }
    }

  }

  /**
   * Looks up the icon of the display driver registered for the given target
   * type.
   * 
   * @param name
   *          the target type
   * @return the icon, or null if no display driver provides one
   */
  private Image getImageByType(String name)
  {
    // Returns null when no display driver is registered for the type or when any exception is
    // thrown. Only the general Exception branch writes a trace.
    String type = name;
    String className = null;
    DisplayDriver displayDriver = null;
    Image iconValue = null;

    try
    {
      ClientRuntime clientRuntime = ClientRuntime.getDefault();
      EMClient ce = (EMClient) clientRuntime.getResource("EMSDK_CLIENT_RSC");
      className = ce.getEMClientRegistry().getDisplayDriver(name);
      if (className != null)
      {
        displayDriver = (DisplayDriver) Class.forName(className).newInstance();
        displayDriver.setClientRuntime(clientRuntime);
        type = displayDriver.getLabel(name, null);
      }
      if (type == null || type.equals(""))
        type = name;

      iconValue = (displayDriver != null) ? displayDriver.getIcon(name, null, 0) : null;

    }
    catch (ClassNotFoundException ex)
    {
    }
    catch (IllegalAccessException ex)
    {
    }
    catch (InstantiationException ex)
    {
    }
    catch (Exception ex)
    {
      VxxtTRACE.out("Got the following Exception");
      VxxtTRACE.out(ex);
    }

    return iconValue;
  }

  public void removePreselectedVdnTargets(VdnTarget vdnTarget[])
  {
    for (int x = 0; x < vdnTarget.length; x++)
    {
      VxxtTRACE.out("removePreselectedVdnTarget: About to remove " + vdnTarget[x].name);
      // Remove From the Table
      for (int i = m_tableData.getRowCount() - 1; i >= 0; i--)
      {
        // Rows are matched on the name column only, so targets with the same name but a different
        // type are removed as well.
        if (m_tableData.getData(m_iNameColIdx, i).equals(vdnTarget[x].name))
        {
          m_tableData.removeRows(i, 1);
          m_hData.removeElementAt(i);
        }
      }
    }

  }

  public EMSelection[] getSelectedData()
  {
    // Obtain all selected rows from the underlying table
    int rows[] = m_table.getGrid().getGridSelection().getSelectedRows();
    if (rows == null)
    {
      return null;
    }

    // Remove the selected rows from the underlying table
    // Create EMSelections of the proper EO's that had been removed
    EMSelection newSelection[] = null;
    String name2 = null;
    String newtext[] = null;
    Vector emmultiColumnWidget = new Vector();

    VxxtTRACE.out(rows.length + " rows have been selected in the table");
    // Runs from the last selected row back to the first so each removal leaves the lower indices
    // still to be visited unchanged. For example, with rows {1, 3}, row 3 goes first and row 1 is
    // still row 1; going forward would remove row 1 and then hit what was row 4.
    for (int i = rows.length - 1; i >= 0; i--)
    {
      name2 = (String) m_tableData.getData(m_iNameColIdx, rows[i]);
      VxxtTRACE.out("Task/Test on row# " + rows[i] + ": \n" + "Name = " + name2 + "\n");

      VdnTarget jobElement = (VdnTarget) m_hData.elementAt(rows[i]);
      VtxAssert.notNull(jobElement);
      VxxtTRACE.out("VboTasksSource : target.name : " + jobElement.name);
      // Targets are gathered in reverse of the order in rows, so the returned array is reversed
      // too.
      emmultiColumnWidget.addElement(jobElement);

      // Removes rows from the GUI
      m_tableData.removeRows(rows[i], 1);
      // remove EO's from underlying container

      m_hData.removeElementAt(rows[i]);

    }

    newSelection = new EMSelection[emmultiColumnWidget.size()];
    EMSelection deleteSelection = null;
    for (int i = 0; i < emmultiColumnWidget.size(); i++)
    {
      newSelection[i] = new EMSelection("oracle_sysman_event", "selected targets");
      VdnTarget jobElement = (VdnTarget) emmultiColumnWidget.elementAt(i);
      VxxtTRACE.out("VtcxTasksSource : target.getNlsName : " + jobElement.name);
      newSelection[i].setData(emmultiColumnWidget.elementAt(i));
    }
    VxxtTRACE.out("getSelectedData: Returning " + newSelection.length + " selection items");
    // After the selected rows are removed, the first remaining row is selected again so the list
    // keeps a selection while it has rows.
    if (m_tableData.getRowCount() > 0)
    {
      m_table.getGrid().getGridSelection().setRowSelected(0, true);
    }
    return newSelection;
  }

  public boolean isEmpty()
  {
    // Emptiness is judged from the grid's row count, not from m_hData.
    m_table.getGrid().getRowCount();
    if (m_table.getGrid().getRowCount() > 0)
    {
      return false;
    }
    
    return true;
  }

  public void selectedFirstRow()
  {
    
    // Row 0 must exist, and the grid must have a selection object.
    m_table.getGrid().getGridSelection().setRowSelected(0, true);
 
  }

  public EMSelection getSelectedRow()
  {
    // Obtain all selected rows from the underlying table
    int rows[] = m_table.getGrid().getGridSelection().getSelectedRows();
    if (rows == null)
    {
      return null;
    }

    // Create EMSelections of the targets on the selected rows
    EMSelection newSelection[] = null;
    String name2 = null;
    String newtext[] = null;
    Vector emmultiColumnWidget = new Vector();

    VxxtTRACE.out(rows.length + " rows have been selected in the table");
    for (int i = rows.length - 1; i >= 0; i--)
    {
      name2 = (String) m_tableData.getData(m_iNameColIdx, rows[i]);
      VxxtTRACE.out("Task/Test on row# " + rows[i] + ": \n" + "Name = " + name2 + "\n");

      VdnTarget jobElement = (VdnTarget) m_hData.elementAt(rows[i]);
      VtxAssert.notNull(jobElement);
      VxxtTRACE.out("VboTasksSource : target.name : " + jobElement.name);
      emmultiColumnWidget.addElement(jobElement);
    }

    newSelection = new EMSelection[emmultiColumnWidget.size()];
    EMSelection deleteSelection = null;
    for (int i = 0; i < emmultiColumnWidget.size(); i++)
    {
      newSelection[i] = new EMSelection("oracle_sysman_event", "selected targets");
      VdnTarget jobElement = (VdnTarget) emmultiColumnWidget.elementAt(i);
      VxxtTRACE.out("VtcxTasksSource : target.getNlsName : " + jobElement.name);
      newSelection[i].setData(emmultiColumnWidget.elementAt(i));
    }
    VxxtTRACE.out("getSelectedData: Returning " + newSelection.length + " selection items");

    // Because the loop above runs backwards, element 0 holds the target of the last entry in rows.
    return newSelection[0];
  }

  public void addDoubleClickListener(ActionListener listenerItem)
  {
    selectComponentListeners.addElement(listenerItem);
  }

  public boolean removeDoubleClickListener(ActionListener listenerItem)
  {
    return selectComponentListeners.removeElement(listenerItem);
  }

  public Object getDoubleClickedComponent()
  {
    // Returns the handler that listeners see as the ActionEvent source.
    return doubleClickHandler;
  }

  public void setImage(Image image)
  {
  }

  public void setGroupImage(Image image)
  {
  }

  public void setEnabled(boolean isEnable)
  {
    // Enabling is passed on to the widget and its grid so all three stay in step.
    super.setEnabled(isEnable);
    m_table.setEnabled(isEnable);
    m_table.getGrid().setEnabled(isEnable);
  }

  MultipleRowSelection getMultipleRowSelection()
  {
    return m_Selection;
  }

  Vector getSelectComponentListeners()
  {
    return selectComponentListeners;
  }

  // Selects the double-clicked row and notifies the registered listeners
  static class InnerInputHandler extends CellInputHandler  {

    VtoGeneralPageSourceList m_page = null;
    public InnerInputHandler(VtoGeneralPageSourceList page)
    {
      m_page = page;
    }

    public synchronized void mouseClicked(MouseEvent mouseEvent, Grid grid, int x, int y) {
      // Only a double click selects row y and notifies listeners. Each listener receives an
      // ActionEvent whose source is this handler, with id 0 and a null command.
      if ( mouseEvent.getClickCount() == 2 )
      {
        grid.getGridSelection().setRowSelected(y , true);
        Vector selectComponentListeners = m_page.getSelectComponentListeners();
        for (int i=0; i<selectComponentListeners.size(); i++)
        {
          ((ActionListener)selectComponentListeners.elementAt(i)).actionPerformed(new ActionEvent(this, 0, null));
        }
      }
    }

  }
}
