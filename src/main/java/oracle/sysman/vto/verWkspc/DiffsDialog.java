package oracle.sysman.vto.verWkspc;

import java.awt.Cursor;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.util.Vector;

import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableEvent;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MnemonicUtils;
import oracle.sysman.vbo.verWkspc.VboVerWkspcPackage.RowInfo;
import oracle.sysman.vtx.VtxButtonPanel;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.verWkspc.VerWkspcUtilities;

/**
* This class implements class SummaryDetailsBaseDialog and provides a more
* sensible name for the grids, etc.
*
*/
public class DiffsDialog extends SummaryDetailsBaseDialog
                         implements CloseButtonPanelListener, ActionListener,
                                    WindowListener
{
  private LWLabel diffTableName;
  private LWButton prevDiffBtn;
  private LWButton nextDiffBtn;
  private DetailsGrid  m_detailsGrid;
  private static final int CONTROLS_PAD = 5;

  // These variables contain the workspace names and SPs.
  private String m_topWkspc;
  private String m_bottomWkspc;
  private String m_topSp;
  private String m_bottomSp;

  // This variable makes sure the focus is requested on the summary grid
  // only once.
  private boolean focusRequested = false;

  public DiffsDialog(BufferedFrame frame,
                     String topWkspc, String topSP,
                     String bottomWkspc, String bottomSP,
                     VtoVerWkspcDialogs parentApp)
  {
    // Each context string is the workspace and its SP joined by a comma, for example "W1" and "S1"
    // give "W1,S1".
    super(frame, MessageHelper.getMessage("1019"), parentApp,
      topWkspc + "," + topSP, bottomWkspc + "," + bottomSP);

    m_topWkspc = topWkspc;
    m_bottomWkspc = bottomWkspc;
    m_topSp = topSP;
    m_bottomSp = bottomSP;

    // ESC is passed to handleKeyPress, which routes it through the Close button.
    addKeyListener( new KeyAdapter()
    {
      public void keyPressed(KeyEvent keyEvt)
      {
        // The overall purpose of this block is for handling escape key response.
        // Currently, only the Close button responds to ESC.
        handleKeyPress(keyEvt.getKeyCode());
      }
    });

    // The dialog listens to its own window events, for closing and for the first focus request.
    addWindowListener(this);
  }

  protected VtxButtonPanel getButtonPanel()
  {
    return new CloseButtonPanel(this, this, "master",
      "VerWkspcDiffsDialog");
  }

  protected java.lang.String[] getContextLabels()
  {
    String[] contextLabels = new String[2];
    contextLabels[0] = MessageHelper.getMessage("1073");
    contextLabels[1] = MessageHelper.getMessage("1074");
    return contextLabels;
  }

  protected LWLabel getSummaryLabel()
  {
    return new LWLabel(MessageHelper.getMessage("1082"));
  }

  protected SummaryGrid getSummaryGrid()
  {
    return new SummaryGrid(0);
  }

  protected LWLabel getDetailsPanelLabel()
  {
    return new LWLabel(MessageHelper.getMessage("1085"));
  }

  protected SpreadTable getDetailsGrid()
  {
    // The reference is kept so that later calls can use DetailsGrid-only methods. This must run
    // before displayDetailsForSelectedTable or actionPerformed use m_detailsGrid.
    m_detailsGrid = new DetailsGrid();
    return m_detailsGrid;
  }

  protected LWContainer getDetailsButtonsPanel()
  {
    LWContainer diffButtonsPanel = new LWContainer();
    diffButtonsPanel.setLayout(new GridBagLayout());

    prevDiffBtn = new LWButton(MessageHelper.getMessage("1086"));
    nextDiffBtn = new LWButton(MessageHelper.getMessage("1087"));

    prevDiffBtn.setLeftmost(true);
    nextDiffBtn.setRightmost(true);

    prevDiffBtn.addActionListener(this);
    nextDiffBtn.addActionListener(this);

    MnemonicUtils.processMnemonic(prevDiffBtn);
    MnemonicUtils.processMnemonic(nextDiffBtn);

    VerWkspcUtilities.addComponent(diffButtonsPanel, prevDiffBtn,
      17, 0, 1, 1, -1, -1,
      new Insets(0,0,0,0),
      0, 0, 0.0, 0.0);

    VerWkspcUtilities.addComponent(diffButtonsPanel, nextDiffBtn,
      17, 0, 1, 1, -1, -1,
      new Insets(0,0,0,0),
      0, 0, 0.0, 0.0);

    return diffButtonsPanel;
  }

  /**
  * This is the method that initializes the grids.
  * For the diffsDialog, the grid is simply populated with all the table names.
  */
  protected void initializeData()
  {
    //insert the table rows
    try
    {
      // If loading fails, the tables added before the failure stay in the summary grid and the
      // error is shown.
      Vector tablesInfo = m_vtoObject.getModifiedTables();
      int size = tablesInfo.size();
      for (int i=0; i < size; i++)
      {
        ModifiedTableInfo table = (ModifiedTableInfo)tablesInfo.elementAt(i);
        m_summaryGrid.addTable(table.getTableName(),
                               table.getSchemaName());
      }
    }
    catch (Throwable e)
    {
      VerWkspcUtilities.displayExceptionBox(e);
    }
  }

  // Actionlistener methods
  public void closeActivated()
  {
    dispose();
  }

  public void actionPerformed(ActionEvent evt)
  {
    try
    {
      Object source = evt.getSource();

      if (source == prevDiffBtn)
      {
        // The previous button only selects the previous row, since that's the
        // only row that has changed.

        int earlierSelectedRow = m_detailsGrid.getFirstSelectedRow();
        // There is no lower-bound check here; this relies on Prev being disabled by rowSelected
        // when no earlier rows exist. For example, if the first selected row is 6, Prev selects
        // row 5 and scrolls to row 3.
        m_detailsGrid.selectRow(earlierSelectedRow - 1);

        // Scroll the view box to make sure two previous rows are displayed.
        m_detailsGrid.getGrid().scrollRowIntoView(earlierSelectedRow - 3);
      }
      else if (source == nextDiffBtn)
      {
        // The next button selects the next row and scrolls by two.
        //get the first selected row
        int selnRow = m_detailsGrid.getFirstSelectedRow();
        // Next steps one block of three. For example, from first selected row 6 it selects row 9
        // and scrolls row 11 into view. This relies on Next being disabled when no more rows
        // exist.
        m_detailsGrid.selectRow(selnRow + 3);

        m_detailsGrid.getGrid().scrollRowIntoView(selnRow + 5);
      }
      else
      {
        super.actionPerformed(evt);
      }
    }
    catch (Throwable e)
    {
      VerWkspcUtilities.displayExceptionBox(e);
    }
  }

  /**
   * Details count as available only when at least one displayable column header comes back for the
   * table.
   */
  protected boolean areDetailsAvailable(String tableName, String schemaName)
  {
    TableInfo table = m_vtoObject.getTableInfo(tableName, schemaName,
      0);
    Vector wkspcSpColumns =
                      m_vtoObject.getColumnHeadersToDisplay(table, 0, false);
                         
    if (wkspcSpColumns != null && !wkspcSpColumns.isEmpty())
    {
      return true;
    }
    else
      return false;
  }

  /**
  * The purposes of this method are to clear the detailspanel table, put new stuff in it, and set
  * the enable property on the buttons in the panel. Also, the header names in the detailsPanel table
  * gets set.
  *
  * @param tableName name of the modified table (the table whose details are to be displayed)
  * @param schemaName name of the modified table's schema
  */
  protected void displayDetailsForSelectedTable(String tableName, String schemaName)
  {
    try
    {
      // The wait cursor is reset on the normal path and also in the catch block, so a failure does
      // not leave it showing.
      VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, this);
      detailsPanelTableLabel.setText(schemaName + "." + tableName);

      //set up columnHeaders
      TableInfo table = m_vtoObject.getTableInfo(tableName, schemaName,
        0);
      Vector wkspcSpColumns = m_vtoObject.getColumnHeadersToDisplay(table, 0,
        true);    
      String[] colHeaders = VerWkspcUtilities.getStringSequenceFromVector(wkspcSpColumns);
      // This rebuilds the grid, clearing old rows, with the new column count before any rows are
      // added. addRow indexes rowData by that count.
      m_detailsGrid.setColumnHeaders(colHeaders);

      // get all the modified rows
      RowInfo[] modifiedRows = m_vtoObject.getModifiedRows(tableName, schemaName);

      // at this time populate the det grid
      populateDetailsGrid(modifiedRows);

      // Both buttons are disabled before the first row is selected. With no rows they stay
      // disabled; otherwise any state rowSelected sets for that selection is not overwritten.
      prevDiffBtn.setEnabled(false);
      nextDiffBtn.setEnabled(false);
      
      // select the first row if there are modified rows
      if (modifiedRows.length > 0)
      {
        m_detailsGrid.selectRow(0);
      }

      VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, this);
      
      // The warning comes after the cursor is reset, so the message box is not shown under the
      // wait cursor.
      if (!m_vtoObject.areAllColumnsDisplayed(tableName, schemaName, 0))
      {
        VerWkspcUtilities.displayWarningBox(MessageHelper.getMessage("1115"),
          JOptionPane.WARNING_MESSAGE);
      }
    }
    catch (Throwable e)
    {
      // set the cursor
      VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, this);
      VerWkspcUtilities.displayExceptionBox(e);
    }
  }

  /**
  * Invoked when a row selection has been made (EWT event).
  *
  * @param evt table event object
  */
  public void rowSelected(TableEvent evt)
  {
    // Only details-grid selections drive the Prev and Next state. Every other table event goes to
    // the base dialog.
    if (evt.getSource() == m_detailsGrid)
    {
      // Based on the selected row, check if earlier rows exist
      // or if more rows exist so that the Prev or Next buttons
      // can be enabled/disabled.
      int row = evt.getRow();

      boolean b = m_detailsGrid.existsMoreRows(row);
      nextDiffBtn.setEnabled(b);

      b = m_detailsGrid.earlierRowsExist(row);
      prevDiffBtn.setEnabled(b);
    }
    else
      super.rowSelected(evt);
  }

  /**
  * See documentation above for the declared method in the super class.
  */
  protected String getSummaryGridSelectionChangedWarning()
  {
    // Generate the warning text to be lodged in a dialog box.
    return MessageHelper.getMessage("1090");
  }

  /**
  * This method populates the details panel grid. It adds all the
  * <code>RowInfo</code> objects to the table.
  *
  * @param modRows all the modified rows to be added to the grid.
  */
  private void populateDetailsGrid(RowInfo[] modRows)
  {
    // Rows are appended in array order, and each rowData must cover all the data columns set by
    // setColumnHeaders.
    for (RowInfo row : modRows)
      m_detailsGrid.addRow(row.status_code, row.wkspcVersion, row.rowData);
  }
  
  /**
  * Primarily used to track key presses to allow for "Escape to cancel".
  *
  * @param keyCode the code of the pressed key.
  */
  final void handleKeyPress(int keyCode)
  {
    // ESC goes through the Close button instead of disposing directly, so it follows the same path
    // as a click. The cast requires getButtonPanel to return a CloseButtonPanel.
    try
    {
      // Check that ESC was the key pressed. If so, the purpose of the dialog
      // is canceled, and the dialog is disposed.
      if (keyCode == KeyEvent.VK_ESCAPE)
      {
        ((CloseButtonPanel)m_buttonPanel).getCloseButton().simulatePush();
      }
    }
    catch (Throwable e)
    {
      VerWkspcUtilities.displayExceptionBox(e);
    }
  }

  // **********************************
  // ********* WINDOW LISTENER METHODS
  // **********************************

  /**
  * WindowListener method called when windowOpened( ) is performed.
  *
  * @param e the window event
  */
  public void windowOpened(WindowEvent e)
  {
  }
  /**
  * WindowListener method that is called during a window closing event.
  *
  * @param e the window event
  */
  public void windowClosing(WindowEvent e)
  {
    // Closing from the window frame disposes the dialog, the same as the Close button does.
    dispose();
  }
  /**
  * WindowListener method called when windowClosed( ) is performed.
  *
  * @param e the window event
  */
  public void windowClosed(WindowEvent e)
  {
  }
  /**
  * WindowListener method called when windowIconified( ) is performed.
  *
  * @param e the window event
  */
  public void windowIconified(WindowEvent e)
  {
  }
  /**
  * WindowListener method called when windowDeiconified( ) is performed.
  *
  * @param e the window event
  */
  public void windowDeiconified(WindowEvent e)
  {
  }
  /**
  * WindowListener method that is called during a window activation event.
  *
  * @param e the window event
  */
  public void windowActivated(WindowEvent e)
  {
    // Focus is requested only on the first activation, so later activations keep whatever focus
    // the user chose.
    if (!focusRequested)
    {
      // The request is deferred until the activation event has finished, so the summary grid gets
      // focus afterwards and keeps it.
      SwingUtilities.invokeLater(new Runnable()
      {
        public void run()
        {
          m_summaryGrid.requestFocus();
        }
      }
      );
      focusRequested = true;
    }
  }

  /**
  * WindowListener method called when windowDeactivated( ) is performed.
  *
  * @param e the window event
  */
  public void windowDeactivated(WindowEvent e)
  {
  }
}
