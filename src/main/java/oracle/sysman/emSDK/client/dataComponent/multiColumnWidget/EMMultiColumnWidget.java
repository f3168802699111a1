package oracle.sysman.emSDK.client.dataComponent.multiColumnWidget;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.io.File;
import java.io.IOException;

import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.grid.CellInputHandler;
import oracle.ewt.header.Header;
import oracle.ewt.header.HeaderItemInputHandler;
import oracle.ewt.painter.Painter;
import oracle.ewt.table.TableColSelectListener;
import oracle.ewt.table.TableEvent;
import oracle.sysman.emSDK.client.dataComponent.dataSource.DataSource;
import oracle.sysman.emSDK.client.dataComponent.dataSource.EMDataSource;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.ApplicationAdapter;
import oracle.sysman.emSDK.client.guiComponent.menu.VtaMenuFactory;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupCommandMenu;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelectionComponent;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelectionManager;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.util.printComponent.PrintGraphics;
import oracle.sysman.emSDK.client.util.printComponent.PrintJobException;
import oracle.sysman.emSDK.client.util.printComponent.Printable;
import oracle.sysman.emSDK.client.util.saveComponent.Saveable;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vxx.VxxTypeConstants;

/**
 * EMMultiColumnWidget - a multi column widget of the objects of a target, as a property
 * describes them: the rows of a query, each selectable as an object whose identifier and type
 * the property gives. Selecting rows makes the widget the component that has the selection of
 * the application; the right mouse menu offers the commands of the menu factory on them.
 */
public class EMMultiColumnWidget extends MultiColumnWidget
  implements EMSelectionComponent, Printable, Saveable, ActionListener, KeyListener, MouseListener,
             HeaderItemInputHandler, TableColSelectListener
{
  private EMMCWProperty m_property;
  private ClientRuntime m_runtime;
  private ApplicationAdapter m_commandAdapter;
  private VtaMenuFactory m_menuFactory;
  private EMSelection m_shownFor;
  private boolean m_doModalEdits = false;
  private boolean m_overridePreferredSize = false;

  public EMMultiColumnWidget(String[] columnNames, String[][] rows, int[] columnWidths,
                             Component parent)
  {
    this(new EMDataSource(columnNames, rows), parent);
    setColumnWidths(columnWidths);
  }

  public EMMultiColumnWidget(String[] columnNames, String[][] rows, Component parent)
  {
    this(new EMDataSource(columnNames, rows), parent);
  }

  /**
   * Widget of the rows of the query in the session.
   */
  public EMMultiColumnWidget(String sql, VdbIDLSession session, Component parent)
  {
    this(new EMMCWProperty(sql, session), parent);
  }

  public EMMultiColumnWidget(DataSource data, Component parent)
  {
    super(data, parent);
    init();
  }

  public EMMultiColumnWidget(TwoDDataSource data, OneDDataSource columnHeader,
                             OneDDataSource rowHeader, Component parent)
  {
    super(data, columnHeader, rowHeader, parent);
    init();
  }

  /**
   * Widget of the rows of the query of the property.
   */
  public EMMultiColumnWidget(EMMCWProperty property, Component parent)
  {
    super(new EMDataSource(new String[0], null), parent);
    init();
    setProperty(property);
  }

  private void init()
  {
    getTable().getColumnHeader().setItemInputHandler(this);
    getTable().addColSelectListener(this);
    getGrid().addMouseListener(new MouseAdapter()
    {
      public void mousePressed(MouseEvent e)
      {
        showMenu(e);
      }

      public void mouseReleased(MouseEvent e)
      {
        showMenu(e);
      }
    });
  }

  // -------------------------------------------------------------------------
  // property and data
  // -------------------------------------------------------------------------

  /**
   * Shows the rows of the query of the property, in its columns.
   */
  public void setProperty(EMMCWProperty property)
  {
    m_property = property;
    if (property == null)
      return;
    // the objects are those of the target of the selection the widget shows them for
    EMSelection[] selected = EMSelectionManager.getInstance(getRuntime()).getAllSelections();
    m_shownFor = (selected != null && selected.length > 0) ? selected[0] : null;
    if (property.idlSession == null && m_shownFor != null)
      property.idlSession = m_shownFor.getTargetSession();
    if (property.dataSourceSQL != null && property.idlSession != null)
    {
      EMDataSource data = new EMDataSource(property.dataSourceSQL, property.idlSession);
      data.setUseTimestampFormat(property.useTimestampFormat);
      setDataSources(data, headers(data), null);
    }
    else if (property.getColumnHeaders() != null && getDataSource() != null)
    {
      setDataSources(getDataSource(), new ArrayOneDDataSource(property.getColumnHeaders()), null);
    }
    setColumnWidths(property.defaultColumnWidths);
    TwoDDataSource data = getDataSource();
    for (int c = 0; data != null && c < data.getColumnCount(); c++)
    {
      getTable().setColumnVisible(c, property.isColumnVisible(c));
      Painter p = property.getPainterForColumn(c);
      if (p != null)
        getGrid().setColumnPainter(c, p);
    }
  }

  private OneDDataSource headers(DataSource data)
  {
    String[] names = (m_property == null) ? null : m_property.getColumnHeaders();
    return (names != null) ? new ArrayOneDDataSource(names) : data.getColumnHeaderDataSource();
  }

  public EMMCWProperty getProperty()
  {
    return m_property;
  }

  /**
   * Shows other data and headers.
   *
   * @param refresh whether to read the query of the data again
   */
  public void setDataSources(TwoDDataSource data, OneDDataSource columnHeader,
                             OneDDataSource rowHeader, boolean refresh)
  {
    if (refresh && data instanceof EMDataSource)
      ((EMDataSource)data).refreshData();
    setDataSources(data, columnHeader, rowHeader);
  }

  private void setColumnWidths(int[] widths)
  {
    for (int c = 0; widths != null && c < widths.length; c++)
      getTable().setColumnWidth(c, widths[c]);
  }

  /**
   * Reads the query of the rows again.
   */
  public void refreshData()
  {
    TwoDDataSource data = getDataSource();
    if (data instanceof EMDataSource)
    {
      ((EMDataSource)data).refreshData();
      getGrid().repaint();
    }
  }

  public void setData(int column, int row, String value)
  {
    getDataSource().setData(column, row, value);
  }

  public void setRuntime(ClientRuntime runtime)
  {
    m_runtime = runtime;
  }

  private ClientRuntime getRuntime()
  {
    return (m_runtime != null) ? m_runtime : ClientRuntime.getDefault();
  }

  public void setCommandAdapter(ApplicationAdapter adapter)
  {
    m_commandAdapter = adapter;
  }

  public void setMenuFactory(VtaMenuFactory factory)
  {
    m_menuFactory = factory;
  }

  /**
   * Whether the objects of the rows are edited in modal dialogs.
   */
  public void setDoModalEdits(boolean modal)
  {
    m_doModalEdits = modal;
  }

  public boolean getDoModalEdits()
  {
    return m_doModalEdits;
  }

  public void setGridDefaultInputHandler(CellInputHandler handler)
  {
    getGrid().setDefaultInputHandler(handler);
  }

  /**
   * Whether the widget asks no more room than its parent gives.
   */
  public void setOverridePreferredSize(boolean override)
  {
    m_overridePreferredSize = override;
  }

  public Dimension getPreferredSize()
  {
    if (m_overridePreferredSize && getParentComponent() != null)
      return getParentComponent().getSize();
    return super.getPreferredSize();
  }

  // -------------------------------------------------------------------------
  // selection
  // -------------------------------------------------------------------------

  /**
   * Returns the identifier of the object of the row: the prefix of the property, then the
   * values of its id columns joined by ".".
   */
  public String getID(int row)
  {
    int[] columns = (m_property == null || m_property.idColumns == null) ? new int[] { 0 }
                                                                         : m_property.idColumns;
    StringBuffer id = new StringBuffer();
    if (m_property != null && m_property.idPrefix != null)
      id.append(m_property.idPrefix);
    for (int i = 0; i < columns.length; i++)
    {
      if (i > 0)
        id.append('.');
      Object value = getData(columns[i], row);
      String s = (value == null) ? "" : value.toString();
      if (m_property != null && m_property.isSpecialParsing() && s.indexOf('.') >= 0)
        s = "\"" + s + "\"";
      id.append(s);
    }
    return id.toString();
  }

  /**
   * Returns the type of the object of the row: the value of the type column, or the type of
   * the property.
   */
  public String getType(int row)
  {
    if (m_property == null)
      return null;
    if (m_property.typeColumn >= 0)
    {
      Object value = getData(m_property.typeColumn, row);
      return (value == null) ? null : value.toString();
    }
    return m_property.type;
  }

  /**
   * Returns the selections the selected rows make, with the type index of their type; rows of
   * the type of the selection the widget shows them for (a folder's) take its tool object class
   * and target.
   */
  public EMSelection[] getSelectedItems()
  {
    int[] rows = getGrid().getGridSelection().getSelectedRows();
    if (rows == null)
      return new EMSelection[0];
    EMSelection[] selections = new EMSelection[rows.length];
    for (int i = 0; i < rows.length; i++)
    {
      selections[i] = new EMSelection(getType(rows[i]), getID(rows[i]));
      selections[i].setNodeTypeInstance();
      selections[i].setVxxType(VxxTypeConstants.typeNameToIndex(selections[i].getType()));
      if (m_shownFor != null && selections[i].getVxxType() >= 0
          && m_shownFor.getVxxType() == selections[i].getVxxType())
      {
        selections[i].setVtoType(m_shownFor.getVtoType());
        selections[i].setTargetName(m_shownFor.getTargetName());
        selections[i].setTargetType(m_shownFor.getTargetType());
      }
      if (m_property != null)
      {
        selections[i].setData(m_property.selectionData);
        selections[i].setTargetSession(m_property.idlSession);
      }
    }
    return selections;
  }

  // -------------------------------------------------------------------------
  // listening: subclasses hear the events of the grid, its column header and their menus
  // -------------------------------------------------------------------------

  public void actionPerformed(ActionEvent e)
  {
  }

  public void keyPressed(KeyEvent e)
  {
  }

  public void keyReleased(KeyEvent e)
  {
  }

  public void keyTyped(KeyEvent e)
  {
  }

  public void mouseClicked(MouseEvent e)
  {
  }

  public void mousePressed(MouseEvent e)
  {
  }

  public void mouseReleased(MouseEvent e)
  {
  }

  public void mouseEntered(MouseEvent e)
  {
  }

  public void mouseExited(MouseEvent e)
  {
  }

  /**
   * A column header item was pressed (the header then selects it).
   */
  public void mousePressed(MouseEvent e, Header header, int item)
  {
  }

  public void mouseReleased(MouseEvent e, Header header, int item)
  {
  }

  public void mouseClicked(MouseEvent e, Header header, int item)
  {
  }

  public void mouseEntered(MouseEvent e, Header header, int item)
  {
  }

  public void mouseExited(MouseEvent e, Header header, int item)
  {
  }

  public void mouseMoved(MouseEvent e, Header header, int item)
  {
  }

  public void mouseDragged(MouseEvent e, Header header, int item)
  {
  }

  /**
   * A column was selected in the table.
   */
  public void columnSelected(TableEvent e)
  {
  }

  public void columnSelecting(TableEvent e)
  {
  }

  public void columnDeselecting(TableEvent e)
  {
  }

  public void columnDeselected(TableEvent e)
  {
  }

  protected void selectionChanged()
  {
    EMSelectionManager.getInstance(getRuntime()).setCurrentSelectionComponent(this);
  }

  private void showMenu(MouseEvent e)
  {
    if (!e.isPopupTrigger() || m_menuFactory == null)
      return;
    int row = getGrid().getRowAt(e.getY());
    if (row >= 0 && !getGrid().getGridSelection().isRowSelected(row))
    {
      getGrid().getGridSelection().deselectAll();
      getGrid().getGridSelection().setRowSelected(row, true);
      selectionChanged();
    }
    EMSelection[] selections = getSelectedItems();
    if (selections.length == 0)
      return;
    PopupCommandMenu menu = new PopupCommandMenu();
    menu.addItems(m_menuFactory.getMenuCommandItems(selections));
    m_menuFactory.updateMenu(selections, menu);
    if (menu.getItemCount() == 0)
      return;
    ApplicationAdapter adapter = (m_commandAdapter != null) ? m_commandAdapter
      : (ApplicationAdapter)getRuntime().getResource("EMSDK_SYS_CMD_ADP_RSC");
    if (adapter != null)
      menu.addCommandListener(adapter);
    menu.popup(getGrid(), e.getX(), e.getY());
  }

  // -------------------------------------------------------------------------
  // print and save
  // -------------------------------------------------------------------------

  public String getTitle()
  {
    return "";
  }

  /**
   * Prints the rows, a line each, page by page.
   */
  public boolean doPrint(PrintGraphics printGraphics) throws PrintJobException
  {
    Graphics g = printGraphics.getGraphics();
    int lineHeight = g.getFontMetrics().getHeight();
    int x = printGraphics.getOrigin().x;
    int y = printGraphics.getOrigin().y + lineHeight;
    TwoDDataSource data = getDataSource();
    for (int r = 0; r < data.getRowCount(); r++)
    {
      if (y > printGraphics.getPageHeight())
      {
        g = printGraphics.newPage();
        y = printGraphics.getOrigin().y + lineHeight;
      }
      StringBuffer line = new StringBuffer();
      for (int c = 0; c < data.getColumnCount(); c++)
      {
        if (c > 0)
          line.append("    ");
        Object v = data.getData(c, r);
        line.append((v == null) ? "" : v.toString());
      }
      g.drawString(line.toString(), x, y);
      y += lineHeight;
    }
    return true;
  }

  public void setException(PrintJobException e)
  {
  }

  public boolean cancelPrint()
  {
    return true;
  }

  public String getSaveDialogTitle()
  {
    return getTitle();
  }

  /**
   * Saves the rows to the file as text.
   */
  public boolean doSaveToFile(File file)
  {
    try
    {
      return getTable().writeExtractFile(file.getPath(), ExtractableSpreadTable.FORMAT_TEXT, null);
    }
    catch (IOException e)
    {
      return false;
    }
  }

  /**
   * Frees the result set of the query.
   */
  public void doCleanup()
  {
    if (getDataSource() instanceof EMDataSource)
      ((EMDataSource)getDataSource()).doCleanup();
  }
}
