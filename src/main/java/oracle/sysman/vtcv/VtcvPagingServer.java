package oracle.sysman.vtcv;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.SortableTwoDDataSource;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridRowSelectListener;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.table.TableEvent;
import oracle.ewt.table.TableRowSelectListener;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.ExtractableSpreadTable;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.MultiColumnWidget;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vtx.VtxSTableUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Shows paging carriers in a four-column table (name, format, prefix, status). It remembers the
 * last row reported as selected.
 */
public class VtcvPagingServer extends LWComponent implements ItemListener, TableRowSelectListener {

  LWComponent upperComponent = null;
  LWComponent middleComponent = null;
  LWComponent lowerComponent = null;
  LWComponent pagingServerComponent = null;
  MultiColumnWidget m_carrierListMCW = null;
  SortableTwoDDataSource m_dataSource = null;
  private static MessageBundle m_msgBundle = new MessageBundle("Vtcv");
  private static final String TEXT_INUSE = m_msgBundle.getMessage("3432", false);
  private static final String TEXT_NOTINUSE = m_msgBundle.getMessage("3433", false);
  private static final String TEXT_ALPHA_NUMERIC = m_msgBundle.getMessage("3431", false);
  private static final String TEXT_NUMERIC = m_msgBundle.getMessage("3430", false);

  String[] headerStrings = { m_msgBundle.getMessage("3434", false),
                             m_msgBundle.getMessage("3435", false),
                             m_msgBundle.getMessage("3436", false),
                             m_msgBundle.getMessage("3013", false) };
  String[][] dataStrings = new String[0][4];
  /**
   * Stays -1 until the first rowSelected event.
   */
  int selectedRow = -1;

  public VtcvPagingServer() {
    init();
  }

  public void init() {
    this.setLayout(new BorderLayout());
    ArrayOneDDataSource columnHeader = new ArrayOneDDataSource(headerStrings);
    // Four columns and no rows. The column count must match the length of headerStrings.
    m_dataSource = new SortableTwoDDataSource(4, 0);

    m_carrierListMCW = new MultiColumnWidget(m_dataSource,
                                             columnHeader,
                                             null, middleComponent);

    ExtractableSpreadTable table = m_carrierListMCW.getTable();
    table.setHorizontalSeparatorsVisible(true);
    table.setVerticalSeparatorsVisible(true);
    // Needed so that selectedRow follows the user's selection.
    table.addRowSelectListener(this);
    m_carrierListMCW.setHDisplayPolicy(0);
    m_carrierListMCW.setVDisplayPolicy(0);
    m_carrierListMCW.enableSorting(true);
    table.setDefaultColumnWidth(75);
    // Column 0 (the name) takes up any spare width.
    m_carrierListMCW.addExpandingColumn(0);
    this.add("Center",m_carrierListMCW);

  }

  private void gridBagLayoutHelper(Component component,
                                   GridBagLayout gridBagLayout,
                                   GridBagConstraints gridBagConstraints,
                                   int gridx,
                                   int gridy,
                                   int gridWidth,
                                   int gridHeight,
                                   int fill,
                                   Insets insets,
                                   int anchor,
                                   double weightx,
                                   double weighty) {

    // set properties of the grid
    gridBagConstraints.gridx = gridx;
    gridBagConstraints.gridy = gridy;
    gridBagConstraints.gridwidth = gridWidth;
    gridBagConstraints.gridheight = gridHeight;
    gridBagConstraints.fill = fill;
    gridBagConstraints.insets = insets;
    gridBagConstraints.anchor = anchor;
    gridBagConstraints.weightx = weightx;
    gridBagConstraints.weighty = weighty;

    // constrain the component to the grid
    gridBagLayout.setConstraints(component, gridBagConstraints);
  }


  public void itemStateChanged(ItemEvent e) {
  }

  /**
   * Adds a Paging Carrier to this list.
   *
   * @param name Name of the Carrier to add
   */
  public void addPagingCarrier(String name, int format, String prefix, boolean on) {
    String formatText;
    // Only format 1 is shown as alpha-numeric. Any other value is shown as numeric.
    if (format == 1) {
      formatText = TEXT_ALPHA_NUMERIC;
    }
    else {
      formatText = TEXT_NUMERIC;
    }
    String onOff;
    if (on) {
      onOff = TEXT_INUSE;
    }
    else {
      onOff = TEXT_NOTINUSE;
    }
    // Now, add the row to the table and set its data
    int rowCount = m_dataSource.getRowCount();
    m_dataSource.addRows(rowCount, 1);
    // setData takes (column, row).
    m_dataSource.setData(0, rowCount, name); // Name
    m_dataSource.setData(1, rowCount, formatText); // Format
    // Only format 0 blanks the prefix. Every other format stores the prefix passed in.
    if (format == 0) {
        m_dataSource.setData(2, rowCount, ""); // prefix
    } else {
        m_dataSource.setData(2, rowCount, prefix); // prefix
    }
    m_dataSource.setData(3, rowCount, onOff); // On Off

  }

  /// Removes all paging carriers.

  public void removeAllPgCarriers() {
    if (m_dataSource != null) {
      // Removing zero rows from an empty list is allowed, so this also works when nothing has been
      // added.
      m_dataSource.removeRows(0, m_dataSource.getRowCount());
      selectedRow = -1;
    }
    else {
      VxxtTRACE.out("ERROR: Null datasource found in removeAllPgCarriers.");
    }
  }

  /**
   * Removes a Paging Carrier from this list.
   *
   * @param name Name of the carrier to remove
   * @return True if the carrier was found and removed
   */
  public boolean removePagingCarrier(String name) {
    // Linear search. Only the first row whose name equals name is removed, and any duplicates
    // stay. Every name cell must hold a non-null String.
    SortableTwoDDataSource dataSource = m_dataSource;
    int rowCount = dataSource.getRowCount();
    if (rowCount <= 0)
      return false;
    // Find the index of the carrier
    for (int i = 0; i < rowCount; i++) {
      String compare_key = (String)dataSource.getData(0, i);
      if (compare_key.equals(name)) {
        dataSource.removeRows(i, 1);
        if (i == selectedRow)
          selectedRow = -1;
        else if (i < selectedRow)
          selectedRow--;
        return true;
      }
    }
    return false;
  }

  /**
   * Returns the carrier selected in the list.
   *
   *
   */
  public String getSelectedCarrier() {
    // selectedRow is the last index reported by rowSelected. Deselecting or removing rows keeps it
    // in step, and null is returned when no row is selected.
    if (selectedRow < 0 || selectedRow >= m_dataSource.getRowCount())
      return null;
    return (String)m_dataSource.getData(0, selectedRow);
  }
  /**
   * A notification of row selection.
   *
   * @param tableEvent the event which contains information about the selected row.
   */
  public void rowSelected(TableEvent tableEvent) {
    selectedRow = tableEvent.getRow();
  }

  public void rowDeselecting(TableEvent tableEvent) {
  }

  public void rowSelecting(TableEvent tableEvent) {
  }

  public void rowDeselected(TableEvent tableEvent) {
    if (tableEvent.getRow() == selectedRow)
      selectedRow = -1;
  }

  /**
   * Enable or disable the box
   *
   * @param enabled Set to true if enabled
   */
  public void setEnabled(boolean enabled) {
    m_carrierListMCW.setEnabled(enabled);
  }


  /**
   * The listener is registered on the underlying grid, not on this component.
   */
  public void addRowSelectListener(GridRowSelectListener listener) {
    m_carrierListMCW.getGrid().addRowSelectListener(listener);
    }

  public Grid getGrid() {
    return m_carrierListMCW.getGrid();
    }

  /**
   * Columns are resized only after super.addNotify(), once the table is part of a displayable
   * hierarchy.
   */
  public void addNotify() {
    super.addNotify();
    VtxSTableUtil.autoResizeAllColumns(m_carrierListMCW.getTable());
    }
}
