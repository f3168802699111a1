/*
 * Shows a modal dialog over a data browser's frame that lets the user purge either all rows or
 * only the rows selected in its spreadsheet table. initPage builds the layout once, at
 * construction, and reads the grid selection to decide whether the selected-rows option is
 * enabled. On OK, actionPerformed closes the dialog first and then does one of two things: it asks
 * the browser to delete all rows, or it removes the row-header selection from the browser's data
 * source and commits, showing any database error in an alert. Cancel and the window's close box
 * only dismiss the dialog.
 */
package oracle.sysman.vto.vtos;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.button.PushButton;
import oracle.ewt.grid.Grid;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.ExtractableSpreadTable;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vtx.VtxButtonPanel;
import oracle.sysman.vtx.VtxConstrainedMLLabel;
import oracle.sysman.vtx.VtxGBPanel;

public class VtosPurgeDialog extends BufferedDialog implements ActionListener, WindowListener
{
  static private MessageBundle m_msgBundle = new MessageBundle("Vtos");

  public VtosPurgeDialog(SQLLogVtosDataBrowser databrowser)
  {
    // The second argument makes the dialog modal over the browser's frame.
    super (databrowser.getFrame(), true);
    setTitle(m_msgBundle.getMessage("5813", false));

    m_parentFrame = databrowser.getFrame();
    m_spreadTable = databrowser.getDataTable();
    m_dataBrowser = databrowser;

    // The frame, table and browser fields must be set before initPage runs, because it reads the
    // table's grid and centers the dialog on the frame.
    initPage();
  }

  private void initPage()
  {
    // A null result is treated like an empty selection, so selected stays 0.
    m_selectedRows = getGrid().getGridSelection().getSelectedRows();
    int selected = 0;
    if (m_selectedRows != null)
      selected = m_selectedRows.length;
    getGrid().getDataSource().getRowCount();

    setHelpBook("master");
    setHelpTopic("VtosPurgeDialog");
    setLayout(new BorderLayout());

    // Add main layout.
    VtxGBPanel p_panel = new VtxGBPanel(new GridBagLayout());

    // Add information label.
    String message =  m_msgBundle.getMessage("5814", false);
    VtxConstrainedMLLabel label = new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(),message);
    p_panel.add(label, -1, -1, 1, 1, 2, GridBagConstraints.WEST, 0, 0, 0, 10, 0, 0);

    LWCheckboxGroup checkboxes = new LWCheckboxGroup();

    // Select rows option.
    VtxGBPanel p_selectOptionPanel = new VtxGBPanel(new GridBagLayout());
    p_selectOptionPanel.setBorderPainter(UIManager.createGroupBoxPainter(m_msgBundle.getMessage("5815", false)));

    // The all-rows option starts checked and shares one group with the selected-rows option, so
    // the two act as a single choice.
    m_allRowsRadioButton = new LWCheckbox(m_msgBundle.getMessage("5816", false),
                                          checkboxes, true);
    message = m_msgBundle.getMessage("5817", false);
    // With, say, three rows selected, the selected-rows option is created checked; with none, it
    // is unchecked and disabled, so OK can only mean all rows.
    if (selected > 0) {
      m_selectedRowsRadioButton = new LWCheckbox(message, checkboxes, true);
    }
    else {
      m_selectedRowsRadioButton = new LWCheckbox(message, checkboxes, false);
      m_selectedRowsRadioButton.setEnabled(false);
    }

    p_selectOptionPanel.add(m_allRowsRadioButton, -1, -1, 0, 1, 2, GridBagConstraints.WEST, 1, 0, 5, 10, 0, 20);
    p_selectOptionPanel.add(m_selectedRowsRadioButton, -1, -1, 0, 1, 2, GridBagConstraints.WEST, 1, 0, 5, 10, 0, 20);

    p_panel.add(p_selectOptionPanel, 0, -1, 0, 1, 2, GridBagConstraints.NORTHWEST, 1, 0, 5, 5, 5, 5);


    EwtContainer mainLayout = new EwtContainer();
    mainLayout.setLayout(new BorderLayout());
    mainLayout.add(p_panel, "North");
    add(mainLayout, "North");

    // Buttons.
    VtxButtonPanel p_buttons = new VtxButtonPanel();
    m_OKButton = p_buttons.add(m_msgBundle.getMessage("3095", false));
    m_cancelButton = p_buttons.add(m_msgBundle.getMessage("3096", false));
    m_OKButton.setLeftmost(true);
    m_cancelButton.setRightmost(true);
    // Cancel is made the default button rather than OK.
    m_cancelButton.setDefault(true);

    m_helpButton = new HelpButton();
    p_buttons.add(m_helpButton);
    add("South", p_buttons);

    // Listeners
    m_cancelButton.addActionListener(this);
    m_OKButton.addActionListener(this);
    addWindowListener(this);

    // Pack.
    pack();

    // Centering happens after pack, so the packed size is the one used.
    WindowUtils.centerWindow(this, m_parentFrame);
  }

  public void actionPerformed(ActionEvent event)
  {
    if (event.getSource() == m_cancelButton)
    {
      m_cancelled = true;
      onDismiss();
    }
    // Dismissal comes before deletion, so the dialog is already gone when any error alert appears
    // over the parent frame.
    if (event.getSource() == m_OKButton)
    {
      m_cancelled = false;
      onDismiss();
      // The choice is read from the radio button's state after dispose has been called.
      if (allRowsOption()) {
        // Delete all rows.
        m_dataBrowser.deleteAllRows();
      }
      else {
        // Delete only selected rows.
        VtosDBDataSource ds = m_dataBrowser.getDataSource();
        // Rows are taken from the row header's selection at the moment OK is pressed, not from the
        // selection saved in initPage.
        ds.removeDataAt(m_spreadTable.getRowHeader().getHeaderSelection().getSelectedItems());
        try {
          // Commit errors are not rethrown; their reason text is shown in an alert on the parent
          // frame.
          ds.commitTable(false);
        }
        catch(VdbSQLException exception) {
          AppAlert dialog = new AppAlert(m_parentFrame, 1, 1);
          dialog.setMessage(exception.reason);
          dialog.runAlert();
        }
        catch(VdbLostConnectionException exception) {
          AppAlert dialog = new AppAlert(m_parentFrame, 1, 1);
          dialog.setMessage(exception.reason);
          dialog.runAlert();
        }
      }
    }
  }

  private boolean allRowsOption() {
    boolean b = m_allRowsRadioButton.getState();

    return b;
  }

  /**
   * Only a cancelled dialog is hidden before disposal; after OK it is disposed without the
   * explicit hide.
   */
  private void onDismiss()
  {
    if (m_cancelled)
    {
      setVisible(false);
    }
    dispose();
  }

  private Grid getGrid()
  {
    return m_spreadTable.getGrid();
  }

  public void windowActivated  (WindowEvent windowevent) { }
  public void windowClosed     (WindowEvent windowevent) { }
  public void windowDeactivated(WindowEvent windowevent) { }
  public void windowDeiconified(WindowEvent windowevent) { }
  public void windowIconified  (WindowEvent windowevent) { }
  public void windowOpened     (WindowEvent windowevent) { }
  /**
   * Closing the window goes through onDismiss with m_cancelled still true unless OK was pressed,
   * so it counts as a cancel.
   */
  public void windowClosing(WindowEvent windowevent)
  {
    onDismiss();
  }

  /**
   * Starts true, so any dismissal other than OK is handled as a cancel.
   */
  private boolean m_cancelled = true;
  private BufferedFrame m_parentFrame;

  private ExtractableSpreadTable m_spreadTable;
  /**
   * Holds the rows selected when the dialog opened; it only decides whether the selected-rows
   * option is enabled.
   */
  private int m_selectedRows[];

  private HelpButton  m_helpButton = null;
  private PushButton m_cancelButton = null;
  private PushButton m_OKButton = null;
  private LWCheckbox      m_allRowsRadioButton;
  private LWCheckbox      m_selectedRowsRadioButton;
  private SQLLogVtosDataBrowser m_dataBrowser;
}
