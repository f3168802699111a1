/*
 * Shows a dialog where the user moves a table's columns between an available list and a to-drop
 * list, then chooses to mark them unused or drop them, with optional checkpointing every given
 * number of rows. The constructor stores the caller's settings, builds the components in
 * onCreatePage and then fills them in initializePage, which must run second because it writes into
 * the components created first. Item events on the drop and checkpoint checkboxes keep the
 * checkpoint controls enabled only when they apply. Pressing OK copies the user's choices into the
 * fields the getters return and refills the caller's columnsToDrop vector in place, while Cancel
 * or closing the window leaves them as given.
 */
package oracle.sysman.vto.vtos;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.LWList;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.lwAWT.lwText.NumberTextField;
import oracle.ewt.shuttle.ListPicker;
import oracle.ewt.shuttle.Shuttle;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabColumn;
import oracle.sysman.vtx.VtxButtonPanel;

/**
 *  This dialog displays UI for dropping columns in a table.
 */
public class VtosDropColsDialog extends BufferedDialog
			implements ActionListener, FocusListener, ItemListener,
				   KeyListener, WindowListener
{
  /**
   * One shared bundle supplies every label and title; the numeric strings passed to getMessage are
   * its keys.
   */
  private static MessageBundle m_msgBundle = new MessageBundle("Vtos");

  /**
   * Right-hand list of the shuttle; onOk reads only this list to rebuild columnsToDrop, while
   * availableColsList below only serves as the source of the shuttle.
   */
  private LWList colsToDropList;
  private LWList availableColsList;
  private LWCheckbox dropCheckbox;
  private LWCheckbox markAsUnusedCheckbox;
  private LWCheckbox checkpointCheckbox;
  private NumberTextField checkpointRowsField;
  private LWTextField schemaField;
  private LWTextField tableNameField;
  /**
   * Holds the mark-unused and drop checkboxes as one choice; onOk compares the selected member
   * against markAsUnusedCheckbox to decide the operation.
   */
  private LWCheckboxGroup operationCheckboxGroup;
  private String schemaName;
  private String tableName;

  private PushButton okButton;
  private PushButton helpButton;
  private PushButton cancelButton;

  /**
   * Stays false unless onOk runs, so after the dialog closes a caller can tell OK apart from
   * Cancel or a closed window.
   */
  private boolean okPressed = false;

  /**
   * These three start as the constructor's arguments and are replaced only in onOk, so after a
   * cancel the getters return the values the caller passed in.
   */
  private boolean markAsUnused;
  private boolean checkpoint;
  private int checkpointRows;

  /**
   * References to the caller's vectors, not copies: allColumns supplies the column objects that
   * onOk looks up by name, and columnsToDrop is cleared and refilled there.
   */
  private Vector allColumns;
  private Vector columnsToDrop;

 /**
  * The title is a bundle message, then " - ", then the table name. pack runs before centerWindow
  * so the window already has its final size when it is placed over the frame.
  */
 public VtosDropColsDialog(
     BufferedFrame frame, String schemaName, String tableName,
     Vector allColumns, Vector pkColumns, Vector columnsToDrop,
     boolean markAsUnused, boolean checkpoint, int checkpointRows)
  {
    super(frame,
          m_msgBundle.getMessage("5331", false) + " - " +  tableName,
          true);

    this.schemaName = schemaName;
    this.tableName = tableName;
    this.markAsUnused = markAsUnused;
    this.checkpoint = checkpoint;
    this.checkpointRows = checkpointRows;

    this.allColumns = allColumns;
    this.columnsToDrop = columnsToDrop;

    onCreatePage();
    initializePage(pkColumns);

    addWindowListener(this);
    pack();
    WindowUtils.centerWindow(this, frame);
  }

 /**
  * Builds one GridBag panel holding, top to bottom, the schema and table fields, the shuttle, the
  * operation group box and the button row. It only creates, arranges and wires components; no
  * values are set here.
  */
 protected void onCreatePage()
  {
    EwtContainer panel = new EwtContainer();
    setLayout(new BorderLayout());
    add(panel, BorderLayout.CENTER);
    panel.setLayout(new GridBagLayout());

    EwtContainer upperPanel = new EwtContainer();
    upperPanel.setLayout(new GridBagLayout());
    LWLabel lb = new LWLabel(m_msgBundle.getMessage("3018", false));
    schemaField = new LWTextField(32);
    VtosUtil.addComponent(upperPanel, lb,
                          GridBagConstraints.WEST,
                          GridBagConstraints.NONE, 1,
                          1,
                          GridBagConstraints.RELATIVE,
                          GridBagConstraints.RELATIVE,
                          new Insets(5, 5, 0, 0),
                          0, 0, 0.0, 0.0);
    VtosUtil.addComponent(upperPanel, schemaField,
                          GridBagConstraints.WEST,
                          GridBagConstraints.HORIZONTAL, 1,
                          GridBagConstraints.REMAINDER,
                          GridBagConstraints.RELATIVE,
                          GridBagConstraints.RELATIVE,
                          new Insets(5, 5, 0, 5),
                          0, 0, 1.0, 0.0);

    lb = new LWLabel(m_msgBundle.getMessage("3079", false));
    tableNameField = new LWTextField(32);
    VtosUtil.addComponent(upperPanel, lb,
                          GridBagConstraints.WEST,
                          GridBagConstraints.NONE, 1,
                          1,
                          GridBagConstraints.RELATIVE,
                          GridBagConstraints.RELATIVE,
                          new Insets(5, 5, 5, 0),
                          0, 0, 0.0, 0.0);
    VtosUtil.addComponent(upperPanel, tableNameField,
                          GridBagConstraints.WEST,
                          GridBagConstraints.HORIZONTAL, 1,
                          GridBagConstraints.REMAINDER,
                          GridBagConstraints.RELATIVE,
                          GridBagConstraints.RELATIVE,
                          new Insets(5, 5, 5, 5),
                          0, 0, 1.0, 0.0);

    VtosUtil.addComponent(panel, upperPanel,
                          GridBagConstraints.NORTH,
                          GridBagConstraints.BOTH, 1,
                          GridBagConstraints.REMAINDER,
                          GridBagConstraints.RELATIVE,
                          GridBagConstraints.RELATIVE,
                          new Insets(0, 0, 0, 0),
                          0, 0, 1.0, 0.0);

    colsToDropList = new LWList(8, true);
    availableColsList = new LWList(8, true);

    Shuttle shuttle = new Shuttle();
    shuttle.setFromPicker(new ListPicker(availableColsList));
    // MyListPicker on the to side turns off reordering, so the user can't rearrange the drop list,
    // only move names across.
    shuttle.setToPicker(new MyListPicker(this, colsToDropList));

    LWLabel fromLabel = new LWLabel(m_msgBundle.getMessage("5332", false));
    shuttle.setFromHeader(fromLabel);
    LWLabel toLabel = new LWLabel(m_msgBundle.getMessage("5333", false));
    shuttle.setToHeader(toLabel);

    VtosUtil.addComponent(panel, shuttle,
                          GridBagConstraints.NORTH,
                          GridBagConstraints.BOTH, 1,
                          GridBagConstraints.REMAINDER,
                          GridBagConstraints.RELATIVE,
                          GridBagConstraints.RELATIVE,
                          new Insets(0, 5, 5, 5),
                          0, 0, 1.0, 1.0);

    EwtContainer operationPanel = new EwtContainer();
    operationPanel.setLayout(new GridBagLayout());
    operationPanel.setBorderPainter(
      UIManager.createGroupBoxPainter(m_msgBundle.getMessage("5334", false)));

    operationCheckboxGroup = new LWCheckboxGroup();
    // markAsUnusedCheckbox starts selected and dropCheckbox not; initializePage then selects
    // whichever matches the caller's flag. Only dropCheckbox of the pair gets the item listener,
    // so the checkpoint controls react to events on that box alone.
    markAsUnusedCheckbox =
      new LWCheckbox(m_msgBundle.getMessage("5335", false), operationCheckboxGroup, true);

    dropCheckbox =
      new LWCheckbox(m_msgBundle.getMessage("5336", false), operationCheckboxGroup, false);
    dropCheckbox.addItemListener(this);
 
    // Not part of the group, so it is an independent on/off box next to the rows field.
    checkpointCheckbox = new LWCheckbox(m_msgBundle.getMessage("5337", false));
    checkpointCheckbox.addItemListener(this);
    checkpointRowsField = new NumberTextField(8);
    LWLabel checkpointRowsLbl =
      new LWLabel(m_msgBundle.getMessage("5338", false));

    VtosUtil.addComponent(operationPanel, markAsUnusedCheckbox,
                          GridBagConstraints.NORTH,
                          GridBagConstraints.HORIZONTAL, 1,
                          GridBagConstraints.REMAINDER,
                          GridBagConstraints.RELATIVE,
                          GridBagConstraints.RELATIVE,
                          new Insets(4, 6, 0, 0),
                          0, 0, 1.0, 0.0);

    VtosUtil.addComponent(operationPanel, dropCheckbox,
                          GridBagConstraints.NORTH,
                          GridBagConstraints.HORIZONTAL, 1,
                          GridBagConstraints.REMAINDER,
                          GridBagConstraints.RELATIVE,
                          GridBagConstraints.RELATIVE,
                          new Insets(3, 6, 0, 0),
                          0, 0, 1.0, 0.0);

    // The checkpoint checkbox, rows field and label share one row; the left inset of 22 against 6
    // for the two choices above indents this row under them.
    VtosUtil.addComponent(operationPanel, checkpointCheckbox,
                          GridBagConstraints.NORTH,
                          GridBagConstraints.HORIZONTAL, 1,
                          1,
                          GridBagConstraints.RELATIVE,
                          GridBagConstraints.RELATIVE,
                          new Insets(3, 22, 5, 0),
                          0, 0, 0.0, 0.0);

    VtosUtil.addComponent(operationPanel, checkpointRowsField,
                          GridBagConstraints.NORTH,
                          GridBagConstraints.HORIZONTAL, 1,
                          1,
                          GridBagConstraints.RELATIVE,
                          GridBagConstraints.RELATIVE,
                          new Insets(3, 5, 5, 0),
                          0, 0, 0.0, 0.0);

    VtosUtil.addComponent(operationPanel, checkpointRowsLbl,
                          GridBagConstraints.NORTH,
                          GridBagConstraints.HORIZONTAL, 1,
                          GridBagConstraints.REMAINDER,
                          GridBagConstraints.RELATIVE,
                          GridBagConstraints.RELATIVE,
                          new Insets(3, 5, 5, 0),
                          0, 0, 0.0, 0.0);

    VtosUtil.addComponent(panel, operationPanel,
                          GridBagConstraints.NORTH,
                          GridBagConstraints.BOTH, 1,
                          GridBagConstraints.REMAINDER,
                          GridBagConstraints.RELATIVE,
                          GridBagConstraints.RELATIVE,
                          new Insets(0, 5, 7, 5),
                          0, 0, 1.0, 0.0);

    EwtContainer bottomPanel = new VtxButtonPanel();
    okButton = new PushButton(m_msgBundle.getMessage("3095", false));

    okButton.setLeftmost(true);
    bottomPanel.add(okButton);
    okButton.addActionListener(this);

    cancelButton = new PushButton(m_msgBundle.getMessage("3096", false));
    cancelButton.setRightmost(true);
    bottomPanel.add(cancelButton);
    cancelButton.addActionListener(this);
 
    helpButton = new HelpButton();
    bottomPanel.add(helpButton);
    // The help button opens the topic named here in the given help book.
    setHelpBook("master");
    setHelpTopic("VtosDropColsDialog");

    VtosUtil.addComponent(panel, bottomPanel,
                          GridBagConstraints.SOUTH,
                          GridBagConstraints.HORIZONTAL, 1,
                          GridBagConstraints.REMAINDER,
                          GridBagConstraints.RELATIVE,
                          GridBagConstraints.RELATIVE,
                          new Insets(0, 0, 0, 0),
                          0, 0, 1.0, 0.0);
  }

 /**
  * Fills the lists from three vectors in order. Available gets every existing column with a
  * non-empty name, so new columns never appear. Each primary key column then moves to the drop
  * list. Each of columnsToDrop is then removed from the drop list if present and added again, so a
  * column given both ways appears once: primary key {ID} and columnsToDrop {ID, NAME} give a drop
  * list of ID, NAME, and both leave available.
  */
 protected void initializePage(Vector pkColumns)
  {
    schemaField.setText(schemaName);
    tableNameField.setText(tableName);

    int i, count = allColumns.size();

    for(i=0; i<count; i++)
    {
      VbosTabColumn col = (VbosTabColumn) allColumns.elementAt(i);

      if(!col.isNew && col.name != null && !col.name.equals(""))
      {
        availableColsList.addItem(col.name);
      }
    }

    count = pkColumns.size();

    for(i=0; i<count; i++)
    {
      VbosTabColumn col = (VbosTabColumn) pkColumns.elementAt(i);

      colsToDropList.addItem(col.name);
      availableColsList.remove(col.name);
    }

    count = columnsToDrop.size();

    for(i=0; i<count; i++)
    {
      VbosTabColumn col = (VbosTabColumn) columnsToDrop.elementAt(i);

      // remove throws IllegalArgumentException when the name isn't in the list, which is normal
      // for a column not already added as a primary key; swallowing it lets the loop carry on to
      // the addItem.
      try
      {
        colsToDropList.remove(col.name);
      }
      catch(IllegalArgumentException iae)
      {
        // this is ok
      }
      colsToDropList.addItem(col.name);

      try
      {
        // The name may already be gone from available, for example when it was also a primary key
        // column or is a new column that was never listed.
        availableColsList.remove(col.name);
      }
      catch(IllegalArgumentException iae)
      {
        // this is ok
      }
    }

    // Schema and table are shown for reference only and can't be edited.
    schemaField.setEnabled(false);
    tableNameField.setEnabled(false);

    // clickedDropCheckbox is called directly so the checkpoint controls match the chosen operation
    // without depending on an item event from setSelectedCheckbox.
    if(markAsUnused)
    {
      operationCheckboxGroup.setSelectedCheckbox(markAsUnusedCheckbox);
      clickedDropCheckbox(false);
    }
    else
    {
      operationCheckboxGroup.setSelectedCheckbox(dropCheckbox);
      clickedDropCheckbox(true);
    }

    // Shows the row count as text, for example 1000 becomes "1000"; the checkpoint box and the
    // rows field's enabled state then follow the caller's checkpoint flag.
    checkpointRowsField.setText(checkpointRows + "");
    checkpointCheckbox.setState(checkpoint);
    clickedCheckpointCheckbox(checkpoint);
  }

 /**
  * Enables the checkpoint checkbox only while drop is chosen. When drop is turned off it also
  * unchecks the box and disables the rows field through clickedCheckpointCheckbox.
  */
 private void clickedDropCheckbox(boolean state)
  {
    if(!state)
    {
      checkpointCheckbox.setState(false);
      clickedCheckpointCheckbox(false);
    }

    checkpointCheckbox.setEnabled(state);
  }

 private void clickedCheckpointCheckbox(boolean state)
  {
    checkpointRowsField.setEnabled(state);
  }

  /**
   * Respond to dialog button events.
   */
 public void actionPerformed(ActionEvent event)
  {
    // Only okButton and cancelButton register this dialog as their action listener, so any other
    // source is ignored.
    if (event.getSource() == okButton)
      onOk();
    else if (event.getSource() == cancelButton)
      onCancel();
  }

 /**
  * True only after OK; a caller checks it once the dialog is gone before trusting the getters and
  * columnsToDrop.
  */
 public boolean isOkPressed()
  {
    return okPressed;
  }

  /**
   * Return whether the columns are to be dropped or
   * marked as unused
   *
   * @return true - Mark as Unused
   *   false - Drop
  */
 public boolean getMarkAsUnused()
  {
    return markAsUnused;
  }

  /**
   * Return if we want to checkpoint while dropping
   *
   * @return true - Checkpoint
   *   false - Don't checkpoint
  */
 public boolean getCheckpoint()
  {
    return checkpoint;
  }

  /**
   * Gets the Number of Rows after which we have to checkpoint
   *
   * @return the checkpoint Rows value
  */
 public int getCheckpointRows()
  {
    return checkpointRows;
  }

 private void onOk()
  {

    okPressed = true;
    // markAsUnused is true exactly when the mark-unused box is the group's selection, so choosing
    // drop sets it false.
    markAsUnused = operationCheckboxGroup.getSelectedCheckbox() == markAsUnusedCheckbox;
    checkpoint = checkpointCheckbox.getState();
    try
    {
      checkpointRows = Integer.parseInt(checkpointRowsField.getText());
    }
    catch(NumberFormatException nfe)
    {
      // an empty or unreadable field keeps the previous value
    }

    // The caller's vector is cleared and refilled in place. Each name on the drop list, in list
    // order, is matched to the first column in allColumns with an equal name and that column
    // object is added; a name with no match adds nothing.
    columnsToDrop.removeAllElements();

    int i, count = colsToDropList.getItemCount();

    for(i=0; i<count; i++)
    {
      String colName = colsToDropList.getItem(i);

      int j, colCount = allColumns.size();

      for(j=0; j<colCount; j++)
      {
        VbosTabColumn col = (VbosTabColumn) allColumns.elementAt(j);

        if(colName.equals(col.name))
        {
          columnsToDrop.addElement(col);
          break;
        }
      }
    }

    // Closes the dialog only after all results are stored, so they are ready when the caller
    // resumes.
    dispose();
  }

 private void onCancel()
  {
    // Cancel records false and leaves the stored settings and columnsToDrop exactly as the caller
    // passed them.
    okPressed = false;

    dispose();
  }

  /** FocusListener implementation */
 public void focusGained(FocusEvent event)  {}

  /** FocusListener implementation */
 public void focusLost(FocusEvent event)  {}

  /** KeyListener implementation */
 public void keyPressed(KeyEvent event)  {}

  /** KeyListener implementation */
 public void keyReleased(KeyEvent event)  {}

  /** KeyListener implementation */
 public void keyTyped(KeyEvent event)  {}

  /** ItemListener implementation */
 public void itemStateChanged(ItemEvent e)
  {
    // Routes SELECTED and DESELECTED events from the two listened checkboxes to the matching
    // handler; any other source or state change does nothing.
    if(e.getSource() == dropCheckbox)
    {
      if(e.getStateChange() == ItemEvent.SELECTED)
      {
        clickedDropCheckbox(true);
      }
      else
      if(e.getStateChange() == ItemEvent.DESELECTED)
      {
        clickedDropCheckbox(false);
      }
    }
    else
    if(e.getSource() == checkpointCheckbox)
    {
      if(e.getStateChange() == ItemEvent.SELECTED)
      {
        clickedCheckpointCheckbox(true);
      }
      else
      if(e.getStateChange() == ItemEvent.DESELECTED)
      {
        clickedCheckpointCheckbox(false);
      }
    }
  }

  /** WindowListener implementation */
 public void windowOpened(WindowEvent event)  {}

  /** WindowListener implementation */
 public void windowClosing(WindowEvent event)
  {
    // Closing the window disposes without touching okPressed, so it counts as a cancel unless OK
    // already ran.
    dispose();
  }

  /** WindowListener implementation */
 public void windowClosed(WindowEvent event)  {}

  /** WindowListener implementation */
 public void windowIconified(WindowEvent event)  {}

  /** WindowListener implementation */
 public void windowDeiconified(WindowEvent event)  {}

  /** WindowListener implementation */
 public void windowActivated(WindowEvent event)  {}

  /** WindowListener implementation */
 public void windowDeactivated(WindowEvent event)  {}
}
