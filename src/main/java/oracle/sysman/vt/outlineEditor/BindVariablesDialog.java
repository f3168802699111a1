package oracle.sysman.vt.outlineEditor;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.util.Vector;

import oracle.ewt.LookAndFeel;
import oracle.ewt.UIManager;
import oracle.ewt.button.PushButton;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.ArrayTwoDDataSource;
import oracle.ewt.grid.Cell;
import oracle.ewt.grid.ChoiceInputHandler;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridToolTipClient;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.vtx.VtxButtonPanel;

/**
 * A dialog to get new values for unbound variables.
 *
 */
class BindVariablesDialog extends BufferedDialog
   implements WindowListener, KeyListener, ActionListener, ItemListener
{
   /**
    * The constructor.
    *
    * @param parent the parent frame.
    * @param title the dialog title.
    * @param oldVariables old values of bind variables included in the SQL.
    * @param allVariables all of the bind variables for the SQL.
    * @param initiatedFromExecute true if this was initiated from an execute request.
    */
   public BindVariablesDialog(
      BufferedFrame parent,
      String title,
      Vector oldVariables,
      Vector allVariables,
      boolean initiatedFromExecute
   )
   {
      super(parent, title, true);

      setResizable(true);
      // Registered so that Escape cancels the dialog (see keyPressed).
      addKeyListener(this);
      // Registered so that closing the window through the window manager acts as Cancel (see
      // windowClosing).
      addWindowListener(this);

      m_parent = parent;

      // This is a vector of BindVariable objects.  They might contain duplicates.
      m_allVariables = allVariables;

      // Build a unique vector of the variables as BindVariable objects.
      makeUniqueVariables();

      // Copy old types and values into the unique variables.
      fillInOldValues(oldVariables);

      // Set up the table of bind variables and a table model.
      setupTable();

      // This dialog displays when execution of a command is requested.
      m_initiatedFromExecute = initiatedFromExecute;

      // Set up all the other controls for the dialog.
      m_executeCheckbox = new LWCheckbox(
         OutlineEditorApp.s_msgBundle.getMessage("3440", false)
      );

      // The OK button and execute checkbox must exist before layoutDialog, which disables OK when
      // there is nothing to bind. checkboxEnable runs last because it reads the checkbox, the
      // filled table and m_initiatedFromExecute.
      m_okButton = new PushButton(
         OutlineEditorApp.s_msgBundle.getMessage("3420", false)
      );
      m_okButton.setLeftmost(true);
      m_okButton.setDefault(true);
      m_okButton.addActionListener(this);

      m_cancelButton = new PushButton(
         OutlineEditorApp.s_msgBundle.getMessage("3422", false)
      );
      m_cancelButton.setRightmost(true);
      m_cancelButton.setDefault(true);
      m_cancelButton.addActionListener(this);

      m_helpButton = new HelpButton();

      // Set up the help topic.
      setHelpBook("master");
      setHelpTopic("outlineeditorBind_Variables");

      // Create a button panel and put the controls in it.
      m_buttonPanel.add(m_okButton);
      m_buttonPanel.add(m_cancelButton);
      m_buttonPanel.add(m_helpButton);

      // Now tie them all up in a layout constraint thing.
      layoutDialog();

      // Take inventory.
      checkboxEnable();

      setBackground(UIManager.getColor(LookAndFeel.DIALOG));
      // Pack before centering so the centering uses the final dialog size.
      pack();

      // Center this dialog on the parent frame.
      WindowUtils.centerWindow(this, parent);
   }

   /**
    * Set up the SpreadTable to display in the dialog.
    */
   private void setupTable()
   {
      m_table = new SpreadTable();
      Grid grid = m_table.getGrid();
      grid.setGridSelection(null);
      grid.setDrawFocusCellHighlite(true);
      grid.setToolTipValue(GridToolTipClient.getToolTipClient());
      // About six rows show before the scroll box has to scroll.
      grid.setPreferredRowsOnScreen(6);

      // Indexed by the column constants, so they must run from 0 to COLUMN_COUNT - 1.
      String columnNames[] = new String[COLUMN_COUNT];
      columnNames[NAME_COLUMN] = OutlineEditorApp.s_msgBundle.getMessage(
         "3435",
         false
      );
      columnNames[TYPE_COLUMN] = OutlineEditorApp.s_msgBundle.getMessage(
         "3436",
         false
      );
      columnNames[VALUE_COLUMN] = OutlineEditorApp.s_msgBundle.getMessage(
         "3437",
         false
      );
      ArrayOneDDataSource columnDataSource = 
         new ArrayOneDDataSource(columnNames);

      // Fill in the table.
      m_dataSource = new ArrayTwoDDataSource(
         COLUMN_COUNT,
         m_uniqueVariables.size()
      );
      // Row i of m_dataSource is element i of m_uniqueVariables. checkboxEnable and
      // recordTypesAndValues rely on this pairing.
      m_table.setDataSources(m_dataSource, columnDataSource, null);
      m_table.setColumnWidth(NAME_COLUMN, NAME_WIDTH);
      m_table.setColumnWidth(TYPE_COLUMN, TYPE_WIDTH);
      m_table.setColumnWidth(VALUE_COLUMN, VALUE_WIDTH);

      // For accessability.
      String accessibleName;
      accessibleName = OutlineEditorApp.s_msgBundle.getMessage("3431", false);
      m_table.getAccessibleContext().setAccessibleName(
         accessibleName
      );

      // Set the InputHandler for TYPE_COLUMN (it's a combo box).
      String[] items =
      {
         BindVariable.TYPE_NONE,
         "VARCHAR2",
         "NUMBER"
      };
      ChoiceInputHandler typeChoice = new ChoiceInputHandler();
      
      // One shared LWChoice edits every row of the type column. itemStateChanged finds the row
      // from the grid's focus cell, not from this control.
      m_choice = (LWChoice)typeChoice.getEditControl(
         grid, 
         TYPE_COLUMN,
         0
      );
      m_choice.addItemListener(this);
      typeChoice.setItems(items);
      grid.setColumnCellInputHandler(TYPE_COLUMN, typeChoice);

      // Each variable's type must not be null. For TYPE_NONE rows the value cell is left unset, so
      // recordTypesAndValues may read null there.
      for (int i = 0; i < m_uniqueVariables.size(); ++i)
      {
         BindVariable unique = (BindVariable)m_uniqueVariables.elementAt(i);
         m_dataSource.setData(NAME_COLUMN, i, unique.name);

         // If the type is empty or TYPE_NONE, set to TYPE_NONE and the value 
         // is null.  Otherwise, set the type and set bother the type and 
         // value of the string, as they might have been set up somewhere 
         // else.
         if (unique.type.length() == 0 || 
             unique.type.equals(BindVariable.TYPE_NONE))
         {
            m_dataSource.setData(TYPE_COLUMN, i, BindVariable.TYPE_NONE);
         }
         else
         {
            m_dataSource.setData(TYPE_COLUMN, i, unique.type);
            m_dataSource.setData(VALUE_COLUMN, i, unique.value);
         }
      }

      // Set the InputHandler for VALUE_COLUMN (it's a text box).
      m_table.getGrid().setColumnCellInputHandler(
         VALUE_COLUMN, 
         new BindVariablesInputHandler(this, grid)
      );
   }

   /**
    * Layout everything in the dialog.
    */
   private void layoutDialog()
   {
      GridBagLayout layout = new GridBagLayout();
      setLayout(layout);
      GridBagConstraints constraints = new GridBagConstraints();

      // The "Enter new values" instructional label.
      LWLabel label = new LWLabel(
         OutlineEditorApp.s_msgBundle.getMessage("3432", false)
      );
      constraints.gridx = 0;
      constraints.gridy = 0;
      constraints.fill = GridBagConstraints.HORIZONTAL;
      constraints.insets = new Insets(3 * PAD, 3 * PAD, 0, 2 * PAD);
      layout.setConstraints(label, constraints);
      add(label);

      // A scroll box if there are too many variables to fit in the dialog.
      constraints.gridx = 0;
      constraints.gridy = 1;
      constraints.fill = GridBagConstraints.BOTH;
      // The scroll box is the only cell with a weight, so it takes all extra space when the dialog
      // is resized.
      constraints.weightx = 2.0;
      constraints.weighty = 2.0;
      constraints.insets = new Insets(2 * PAD, 2 * PAD, PAD, 2 * PAD);
      ScrollBox scrollBox = new ScrollBox(m_table, 0, 0);
      layout.setConstraints(scrollBox, constraints);
      add(scrollBox);

      // The checkbox.
      GridBagConstraints constraints2 = new GridBagConstraints();
      // Fresh constraints, so the fill, weights and insets set for the scroll box do not carry
      // over to the checkbox.
      constraints2.gridx = 0;
      constraints2.gridy = 2;
      constraints2.anchor = GridBagConstraints.WEST;
      constraints2.insets = new Insets(PAD, 3 * PAD, PAD, PAD);
      layout.setConstraints(m_executeCheckbox, constraints2);
      add(m_executeCheckbox);

      // The OK  and Cancel buttons.
      GridBagConstraints constraints3 = new GridBagConstraints();
      constraints3.gridx = 0;
      constraints3.gridy = 3;
      constraints3.fill = GridBagConstraints.HORIZONTAL;
      constraints3.insets = new Insets(PAD, 2 * PAD, PAD, 2 * PAD);
      layout.setConstraints(m_buttonPanel, constraints3);
      add(m_buttonPanel);

      // If the vector is empty, or null, there is nothing to bind.
      if (m_allVariables == null || m_allVariables.size() == 0)
      {
         // With no variables the OK button stays disabled. The dialog can then only be left by
         // Cancel, Escape or closing the window.
         label.setText(
            OutlineEditorApp.s_msgBundle.getMessage("3433", false)
         );
         m_okButton.setEnabled(false);
      }
   }

   /**
    * Get a unique vector of bind variables.  The vector allVariables could 
    * have duplicates, so convert that to m_uniqueVariables, the vector that 
    * will get fed into the table.
    */
   private void makeUniqueVariables()
   {
      m_uniqueVariables = new Vector();

      // A null input becomes an empty vector, so later code can call size() without a null check.
      if (m_allVariables == null)
      {
         m_allVariables = new Vector();
      }

      for (int i = 0; i < m_allVariables.size(); ++i)
      {
         BindVariable all = (BindVariable)m_allVariables.elementAt(i);
         boolean found = false;

         for (int j = 0; j < m_uniqueVariables.size(); ++j)
         {
            BindVariable unique = (BindVariable)m_uniqueVariables.elementAt(j);

            // Names are compared case-sensitively. The first occurrence wins: names A, B, A give
            // the unique list A, B holding the first A object.
            if (all.name.equals(unique.name))
            {
               found = true;
            }
         }

         if (!found)
         {
            // The same object is added, not a copy, so type and value written to a unique entry
            // also change that element of m_allVariables.
            m_uniqueVariables.addElement(all);
         }
      }
   }

   /**
    * Fill in old values in the unique variables we got back before displaying 
    * the dialog.
    * @param oldVariables old values of the unique variable names.  These 
    * values might still be good.
    */
   private void fillInOldValues(Vector oldVariables)
   {
      if (oldVariables == null || oldVariables.size() == 0)
      {
         return;
      }

      for (int i = 0; i < oldVariables.size(); ++i)
      {
         BindVariable old = (BindVariable)oldVariables.elementAt(i);

         for (int j = 0; j < m_uniqueVariables.size(); ++j)
         {
            BindVariable unique = (BindVariable)m_uniqueVariables.elementAt(j);

            // Only the names are compared; the old type and value are 
            // taken over as they are.
            if (unique.name.equals(old.name))
            {
               // Old entries whose names are not in the SQL are ignored. If a name appears twice
               // in oldVariables, the later entry wins.
               unique.type = old.type;
               unique.value = old.value;
               break;
            }
         }
      }
   }

   /**
    * Enable or disable the execute checkbox based on whether the bind 
    * variable values have been entered for all bind variables.
    */
   void checkboxEnable()
   {
      // Examine all the bind variables.
      int i;
      for (i = 0; i < m_uniqueVariables.size(); ++i)
      {
         if (!isBound((String)m_dataSource.getData(TYPE_COLUMN, i),
                      (String)m_dataSource.getData(VALUE_COLUMN, i)))
         {
            // Stops at the first unbound row and leaves the checkbox's checked state as it was.
            m_executeCheckbox.setEnabled(false);
            m_allVariablesBound = false;
            return;
         }
      }

      // If we are still here, they are all bound.
      m_executeCheckbox.setEnabled(true);
      m_allVariablesBound = true;
      // Each time every row is bound, this resets the checkbox to checked exactly when the dialog
      // came from an execute request. With zero rows the loop is skipped, so an empty table counts
      // as all bound here.
      m_executeCheckbox.setState(m_initiatedFromExecute);
   }

   /**
    * Test whether this selected combination of data type and data value 
    * represents a bind.
    * @param type the bind variable data type.
    * @param value the bind variable data value.
    * @return true if this is a bind, false if not.
    */
   private static boolean isBound(String type, String value)
   {
      // type must not be null. An empty VARCHAR2 value counts as bound, but an empty or null
      // NUMBER value does not.
      if (type.equals(BindVariable.TYPE_NONE))
      {
         return false;
      }

      if ((value == null || value.length() == 0) && 
         type.equals("NUMBER"))
      {
         return false;
      }

      return true;
   }

   /**
    * Respond to OK and Cancel button presses.
    * @param event pushbutton action event.
    */
   public void actionPerformed(ActionEvent event)
   {
      if (event.getSource() == m_executeCheckbox || 
          event.getSource() == m_okButton)
      {
         // The checkbox state and the table are read before dispose(). On Cancel the table edits
         // are not written back, but the old values copied in by fillInOldValues are already on
         // the caller's objects.
         m_doExecute = m_executeCheckbox.getState();
         recordTypesAndValues();
         dispose();
      }
      else if (event.getSource() == m_cancelButton)
      {
         m_canceled = true;
         dispose();
      }
   }

   /**
    *  Test whether the user asked to execute the statement as soon as the 
    * dialog went away.
    * @return true if the user asked to execute the statement.
    */
   public boolean getDoExecute()
   {
      return m_doExecute;
   }

   /**
    * Getter for canceled.
    *
    * @return true if the user canceled the dialog.
    */
   public boolean getCanceled()
   {
      return m_canceled;
   }

   /**
    * Getter for allVariablesBound.
    *
    * @return true if all of the variables are bound.
    */
   public boolean getAllVariablesBound()
   {
      return m_allVariablesBound;
   }

   /**
    * Test whether all of the bind variables were bound.
    * @param variables a vector of bind variables.
    * @return true if all of the variables are bound.
    */
   public static boolean getAllVariablesBound(Vector variables)
   {
      // A null or empty vector counts as not bound, unlike checkboxEnable, which treats an empty
      // table as all bound.
      if (variables == null)
      {
         return false;
      }

      if (variables.size() == 0)
      {
         return false;
      }

      for (int i = 0; i < variables.size(); ++i)
      {
         BindVariable bind = (BindVariable)variables.elementAt(i);
         if (!isBound(bind.type, bind.value))
         {
            return false;
         }
      }

      return true;
   }

   /**
    * After exiting, record the data types and values.  The strings in the 
    * vector allVariables do not change, only the types and values.
    */
   private void recordTypesAndValues()
   {
      // m_allVariables is never null after makeUniqueVariables; only the empty case returns here.
      if (m_allVariables == null || m_allVariables.size() == 0)
      {
         return;
      }

      // Set the type and value of the bind vectors.
      for (int i = 0; i < m_uniqueVariables.size(); ++i)
      {
         BindVariable unique = (BindVariable)m_uniqueVariables.elementAt(i);
         unique.type = (String)m_dataSource.getData(TYPE_COLUMN, i);
         unique.value = (String)m_dataSource.getData(VALUE_COLUMN, i);

         // An unbound variable has no value.
         if (unique.type.equals(BindVariable.TYPE_NONE))
         {
            // Keeps a TYPE_NONE variable from carrying a value typed before its type was changed.
            unique.value = null;
         }
      }

      // Now set their values in the caller's vector.
      for (int i = 0; i < m_allVariables.size(); ++i)
      {
         BindVariable all = (BindVariable)m_allVariables.elementAt(i);

         for (int j = 0; j < m_uniqueVariables.size(); ++j)
         {
            BindVariable unique = (BindVariable)m_uniqueVariables.elementAt(j);

            // Every duplicate of a name receives the same type and value as its unique entry.
            if (unique.name.equals(all.name))
            {
               all.type = unique.type;
               all.value = unique.value;
            }
         }
      }
   }

   /**
    * Handle combo box state change.
    * @param event the item event.
    */
   public void itemStateChanged(ItemEvent event)
   {
      // Only care about selection.
      if (event.getStateChange() == ItemEvent.DESELECTED)
      {
         return;
      }

      // What did we select?
      if (event.getSource() == m_choice)
      {
         // Focus cell tells the row.
         Grid grid = m_table.getGrid();
         // The focus cell gives the row being edited.
         Cell cell = grid.getFocusCell();

         // Retrieve old and new values.
         String oldValue = (String)m_dataSource.getData(TYPE_COLUMN, cell.row);
         String newValue = m_choice.getSelectedItem();
         
         // If the selection is different, clear the bind.
         if (!oldValue.equals(newValue))
         {
            m_dataSource.setData(VALUE_COLUMN, cell.row, "");
         }

         // Change the type data value.
         m_dataSource.setData(TYPE_COLUMN, cell.row, newValue);

         // Update the execute checkbox.
         checkboxEnable();
      }
   }

   /**
    * Null by default WindowAdapter.
    * @param event the window event.
    */
   public void windowOpened(WindowEvent event)
   {
   }

   /**
    * Cancel the dialog if the user takes it down with the window manager.
    * @param event the window event.
    */
   public void windowClosing(WindowEvent event)
   {
      // Closing the window is treated the same as pressing Cancel.
      m_cancelButton.simulatePush();
   }

   /**
    * Null by default WindowAdapter.
    * @param event the window event.
    */
   public void windowClosed(WindowEvent event)
   {
   }

   /**
    * Null by default WindowAdapter.
    * @param event the window event.
    */
   public void windowIconified(WindowEvent event)
   {
   }

   /**
    * Null by default WindowAdapter.
    * @param event the window event.
    */
   public void windowDeiconified(WindowEvent event)
   {
   }

   /**
    * Null by default WindowAdapter.
    * @param event the window event.
    */
   public void windowActivated(WindowEvent event)
   {
   }

   /**
    * Null by default WindowAdapter.
    * @param event the window event.
    */
   public void windowDeactivated(WindowEvent event)
   {
   }

   /**
    * Null by default KeyAdapter.
    * @param event the key event.
    */
   public void keyTyped(KeyEvent event)
   {
   }

   /**
    * Null by default KeyAdapter.
    * @param event the key event.
    */
   public void keyReleased(KeyEvent event)
   {
   }

   /**
    * Cancel the dialog is the user presses escape.
    * @param event the key event.
    */
   public void keyPressed(KeyEvent event)
   {
      int code = event.getKeyCode();

      if (code == KeyEvent.VK_ESCAPE)
      {
         m_cancelButton.simulatePush();
      }
   }

   private Vector m_allVariables;
   /**
    * Holds the first-occurrence objects of m_allVariables, shared with it, not copied.
    */
   private Vector m_uniqueVariables = null;
   private ArrayTwoDDataSource m_dataSource = null;
   private boolean m_initiatedFromExecute;
   private BufferedFrame m_parent;
   private SpreadTable m_table;
   private VtxButtonPanel m_buttonPanel = new VtxButtonPanel();
   private LWCheckbox m_executeCheckbox;
   private PushButton m_okButton;
   private PushButton m_cancelButton;
   private HelpButton m_helpButton;
   private LWChoice m_choice = null;
   private boolean m_canceled = false;
   private boolean m_doExecute = false;
   private boolean m_allVariablesBound = false;

   // There are three columns, the name of the bind variable, its type, and 
   // its value.
   static final int NAME_COLUMN = 0;
   /**
    * Used as indices into the column-name array and as column numbers of m_dataSource.
    * BindVariablesInputHandler also reads TYPE_COLUMN.
    */
   static final int TYPE_COLUMN = 1;
   static final int VALUE_COLUMN = 2;
   private static final int COLUMN_COUNT = 3;

   // Column widths.
   private static final int NAME_WIDTH = 80;
   private static final int TYPE_WIDTH = 140;
   private static final int VALUE_WIDTH = 140;

   // Pixels.
   private static final int PAD = 5;
}
