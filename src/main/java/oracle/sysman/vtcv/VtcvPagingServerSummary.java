/*
 * Shows a sortable two-column table of paging servers, each row holding a name and an up or down
 * status text. init builds an empty two-column data source, wraps it in a MultiColumnWidget and
 * places that widget in the center of a border layout. The add and remove methods edit rows of
 * that data source directly. getSelectedServer asks the grid for its selection at call time
 * instead of tracking selection events.
 */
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
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWContainer;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.ExtractableSpreadTable;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.MultiColumnWidget;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtcvPagingServerSummary extends LWContainer implements ItemListener {

  LWComponent upperComponent = null;
  LWComponent middleComponent = null;
  LWComponent lowerComponent = null;
  LWComponent pagingServerTagComponent = null;
  private static MessageBundle m_msgBundle = new MessageBundle("Vtcv");
  private static final String UP_TEXT = m_msgBundle.getMessage("3432", false);
  private static final String DOWN_TEXT = m_msgBundle.getMessage("3433", false);
  MultiColumnWidget m_serverListMCW = null;
  SortableTwoDDataSource m_dataSource = null;

  String[] headerStrings = {m_msgBundle.getMessage("3434", false),
                             m_msgBundle.getMessage("3013", false) };
  String[][] dataStrings = new String[0][2];

  public VtcvPagingServerSummary() {
    init();
  }

  public void init() {
    this.setLayout(new BorderLayout());
    ArrayOneDDataSource columnHeader = new ArrayOneDDataSource(headerStrings);
    // The data source starts with two columns and zero rows, one column per header title: the name
    // in column 0 and the status in column 1.
    m_dataSource = new SortableTwoDDataSource(2, 0);

    m_serverListMCW = new MultiColumnWidget(m_dataSource,
                                            columnHeader,
                                            null, middleComponent);

    ExtractableSpreadTable table = m_serverListMCW.getTable();
    table.setHorizontalSeparatorsVisible(true);
    table.setVerticalSeparatorsVisible(true);

    m_serverListMCW.setHDisplayPolicy(0);
    m_serverListMCW.setVDisplayPolicy(0);
    m_serverListMCW.enableSorting(true);
    table.setDefaultColumnWidth(100);
    // Column 0, the server name, is the column that takes up extra width when the widget is wider
    // than the default column widths.
    m_serverListMCW.addExpandingColumn(0);

    this.add("Center",m_serverListMCW);
  }

  /**
   * Copies the position, span, fill, insets, anchor and weights into the given constraints object
   * and registers them for component. The object is changed in place, so a caller that reuses it
   * must pass every field each time.
   */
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


  /**
   * Item events are accepted but produce no change.
   */
  public void itemStateChanged(ItemEvent e) {
  }

  /**
   * Adds a Paging Server to this list.
   *
   * @param name Name of the Server to add
   */
  public void addPagingServer(String name, boolean on) {
    // The status text is chosen from on: true gives UP_TEXT and false gives DOWN_TEXT.
    String onOff;
    if (on) {
      onOff = UP_TEXT;
    }
    else {
      onOff = DOWN_TEXT;
    }
    // Now, add the row to the table and set its data
    int rowCount = m_dataSource.getRowCount();
    // Inserting at index rowCount, the current end, appends the row. For example, with three rows
    // the new one becomes row 3.
    m_dataSource.addRows(rowCount, 1);
    m_dataSource.setData(0, rowCount, name); // Name
    m_dataSource.setData(1, rowCount, onOff); // On Off

  }

  /**
   * Removes all paging server.
   */
  public void removeAllPgServers() {
    if (m_dataSource != null) {
      // Removes rows 0 through count minus one, so the list is empty afterwards.
      m_dataSource.removeRows(0, m_dataSource.getRowCount());
    }
    else {
      VxxtTRACE.out("ERROR: Null datasource found in removeAllPgServers.");
    }
  }

  /**
   * Removes a Paging Server from this list.
   *
   * @param name Name of the server to remove
   * @return True if the server was found and removed
   */
  public boolean removePagingServer(String name) {
    // Searches column 0 linearly for an exact name match and removes only the first match, so
    // duplicate names need one call each. It returns false both for an empty list and for no
    // match.
    SortableTwoDDataSource dataSource = m_dataSource;
    int rowCount = dataSource.getRowCount();
    if (rowCount <= 0)
      return false;
    // Find the index of the server
    for (int i = 0; i < rowCount; i++) {
      String compare_key = (String)dataSource.getData(0, i);
      if (compare_key.equals(name)) {
        dataSource.removeRows(i, 1);
        return true;
      }
    }
    return false;
  }

  /**
   * Returns the server selected in the list.
   *
   *
   */
  public String getSelectedServer() {
      // Returns null unless exactly one row is selected. For example, two selected rows give a
      // length of 2 and a result of null.
      int[] rows = m_serverListMCW.getGrid().getGridSelection().getSelectedRows();
      if ((rows == null) || (rows.length != 1))
          return null;
      return (String)m_dataSource.getData(0, rows[0]);
  }

  /**
   * Enable or disable the box
   *
   * @param enabled Set to true if enabled
   */
  public void setEnabled(boolean enabled) {
    // Only the inner widget is enabled or disabled; this container's own enabled state is left as
    // it is.
    m_serverListMCW.setEnabled(enabled);
  }

  /**
   * Exposes the inner grid so that callers can read its selection or attach listeners.
   */
  public Grid getGrid() {
    return m_serverListMCW.getGrid();
    }
}
