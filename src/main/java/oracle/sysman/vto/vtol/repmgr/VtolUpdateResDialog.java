/*
 * Lets the user add one conflict resolution method to a column group of a master replicated table.
 * The constructor builds the controls, fills the parameter column list from the column group and
 * loads the replication group's priority groups with a query on sys.dba_reppriority_group. Picking
 * a method in the method list enables, disables, shows or hides the other controls. Pressing OK
 * opens a StatusDialog that calls back into execute, which validates the input, fills the
 * "AddUpdateMethod" SQL template from eight substitution values, runs it through the table object
 * and refreshes the conflict resolution page. The dialog closes only when that run succeeds.
 */
package oracle.sysman.vto.vtol.repmgr;

import java.awt.BorderLayout;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.vbol.repmgr.VbolMasterRepTable;
import oracle.sysman.vbo.vbol.repmgr.VbolMasterRepTablePackage.VbolColumnGroup;
import oracle.sysman.vbo.vbol.repmgr.VbolMasterRepTablePackage.VbolResolutionMethod;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLItem;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vto.vtol.StatusDialog;
import oracle.sysman.vto.vtol.VtolRMBaseDialog;
import oracle.sysman.vto.vtol.VtolUtility;
import oracle.sysman.vto.vtol.VtolWindowsUtil;
import oracle.sysman.vto.vtol.WorkExecutionEvent;
import oracle.sysman.vto.vtol.WorkExecutioner;
import oracle.sysman.vtx.VtxButtonPanel;

public class VtolUpdateResDialog
   extends VtolRMBaseDialog implements ActionListener,
                                       ItemListener,
                                       WorkExecutioner
{
   /* constants */
   public static final int OK = 0;
   /**
    * Value doModal returns after the dialog is cancelled; OK is also compared against the result
    * of the priority group sub-dialogs.
    */
   public static final int CANCEL = 1;
   /**
    * Method constants equal the item indices of the method list, so they must stay in the same
    * order as the addItem calls in loadChoice.
    */
   public static final int MINIMUM = 0;
   public static final int MAXIMUM = 1;
   public static final int EARLIEST_TIME = 2;
   public static final int LATEST_TIME = 3;
   public static final int PRIORITY_GROUP = 4;
   public static final int SITE_PRIORITY = 5;
   public static final int OVERWRITE = 6;
   public static final int DISCARD = 7;
   public static final int AVERAGE = 8;
   public static final int ADDITIVE = 9;
   public static final int USER_FUNCTION = 10;

   /* controls */
   private PushButton _okBtn;
   private PushButton _cancelBtn;
   private HelpButton _helpBtn;
   private EwtContainer _buttonPanel = null;
   private EwtContainer _controlPanel = null;
   private LWChoice _methodChoice;
   private LWChoice _parameterChoice;
   private LWChoice _priorityChoice;
   private LWTextField _userField;
   private LWLabel _userLabel;
   private LWLabel _parameterLabel;
   private LWLabel _priorityLabel;
   private LWButton _editPriorityGroupsBtn;
   private String _okText;
   private String _cancelText;
   private String _helpText;

   /* fields */
   private String _methodText;
   private String _minimumText;
   private String _maximumText;
   private String _etimestampText;
   private String _ltimestampText;
   private String _priorityGroupText;
   private String _sitePriorityText;
   private String _overwriteText;
   private String _discardText;
   private String _averageText;
   private String _additiveText;
   private String _userFuncText;
   /**
    * Holds the same priority group names as the priority list; only its size is read, to warn when
    * the group has none.
    */
   private Vector m_priorityGroups = new Vector();
   private int _retVal = OK;
   private int _method = MINIMUM;
   /**
    * Set only when OK passes validation, so the getter returns null before that.
    */
   private String _paramColumn;
   private String _userFunction;

   private VbolColumnGroup m_colGroup;
   private VbolMasterRepTable obj;
   private boolean _masterDef;
   private String m_group;
   private ImageLoader m_imgContainer;
   /**
    * Static, so every instance shares one SQL list and each new dialog replaces it.
    */
   private static VtolResReorderSQLList sqlList;
   private VtolConflictResPage m_page;
   
   /**
    * Cleared at the start of each execute and set only after the PL/SQL and the page refresh both
    * finish; actionPerformed reads it to decide whether to close.
    */
   private boolean            m_bSuccess;

   private static MessageBundle msgBundle = new MessageBundle("Vtol");

   /* constructors */
   public VtolUpdateResDialog(BufferedFrame frame, VbolMasterRepTable obj,
                              VbolColumnGroup cg, ImageLoader imgContainer,
                              VtolConflictResPage page)
   {
      // The title comes from message 4020, and the table object goes to the base dialog as well.
      super(frame,
            msgBundle.getMessage("4020", false),
            obj,
            true);
      m_page = page;
      this.obj = obj;
      m_imgContainer = imgContainer;
      m_colGroup = cg;
      sqlList = new VtolResReorderSQLList();
      this.addWindowListener(this);
      // layoutComponents must run first: it creates the choices that loadColumns and
      // getPriorityGroups fill, and it sets m_group, which the priority group query needs.
      layoutComponents();
      loadColumns();
      getPriorityGroups();

      setHelpBook("master");
      setHelpTopic("VtolUpdateResDialog");
   }

   /* public methods */
   public int doModal()
   {
      this.setVisible(true);

      // Read after setVisible returns; it stays OK unless onCancel set CANCEL.
      return _retVal;
   }

   public int getMethod()
   {
      return _method;
   }

   public String getParameterColumn()
   {
      return _paramColumn;
   }

   public String getUserFunction()
   {
      return _userFunction;
   }

   /* private methods */
   private void layoutComponents()
   {
      // The button and label texts must be loaded before the controls below are built with them.
      LoadTranslatedStrings();
      _buttonPanel = new VtxButtonPanel();
      _controlPanel = new EwtContainer();

      /* instantiate */
      _okBtn = new PushButton(_okText);
      _cancelBtn = new PushButton(_cancelText);
      _helpBtn = new HelpButton();
      _methodChoice = new LWChoice();
      _parameterChoice = new LWChoice();
      _priorityChoice = new LWChoice();
      _userField = new LWTextField();
      _userLabel = new LWLabel(msgBundle.getMessage("4021", false) + ":");
      _parameterLabel = new LWLabel(msgBundle.getMessage("4057", false) + ":");
      _priorityLabel = new LWLabel(msgBundle.getMessage("4025", false) + ":");
      _editPriorityGroupsBtn = new LWButton("Edit Priority Groups...");

      /* configure */
      _helpBtn.setLeftmost(true);
      _helpBtn.setRightmost(true);
      _okBtn.setLeftmost(true);
      _okBtn.setRightmost(true);
      _cancelBtn.setLeftmost(true);
      _cancelBtn.setRightmost(true);
      _okBtn.addActionListener(this);
      _cancelBtn.addActionListener(this);
      _editPriorityGroupsBtn.addActionListener(this);
      _methodChoice.addItemListener(this);

      /* layout */
      setLayout(new BorderLayout());
      _controlPanel.setLayout(new GridBagLayout());
      _buttonPanel.add(_okBtn);
      _buttonPanel.add(_cancelBtn);
      _buttonPanel.add(_helpBtn);
      add(_buttonPanel, "South");

      // one row per control: label in column 0, control in column 1
      LWLabel methodLabel;
      methodLabel = new LWLabel(_methodText);
      methodLabel.setLabelFor(_methodChoice);
      _addComponent(_controlPanel, methodLabel,
                    17, 0, 1, 1, 0, 0, new Insets(5, 5, 5, 5),
                    0, 0, 0.0, 0.0);
      _addComponent(_controlPanel, _methodChoice, 18, 2, 1, 2, 1, 0,
                    new Insets(5, 5, 5, 5), 0, 0, 1.0,
                    0.0);
      _parameterLabel.setLabelFor(_parameterChoice);
      _addComponent(_controlPanel, _parameterLabel, 17, 0, 1, 1, 0, 1,
                    new Insets(5, 5, 5, 5),
                    0, 0, 0.0, 0.0);
      _addComponent(_controlPanel, _parameterChoice, 18, 2, 1, 2,
                    1, 1, new Insets(5, 5, 5, 5), 0, 0, 1.0,
                    0.0);
      _userLabel.setLabelFor(_userField);
      _addComponent(_controlPanel, _userLabel,
                    17, 0, 1, 1, 0, 2, new Insets(5, 5, 5, 5),
                    0, 0, 0.0, 0.0);
      _addComponent(_controlPanel, _userField, 17, 2, 1, 2, 1, 2,
                    new Insets(5, 5, 5, 5), 0, 0, 1.0,
                    0.0);
      _priorityLabel.setLabelFor(_priorityChoice);
      _addComponent(_controlPanel, _priorityLabel,
                    18, 0, 1, 1, 0, 3, new Insets(5, 5, 5, 5),
                    0, 0, 0.0, 1.0);
      _addComponent(_controlPanel, _priorityChoice, 18, 2, 1, 2,
                    1, 3, new Insets(5, 5, 5, 5), 0, 0, 1.0,
                    0.0);
      _addComponent(_controlPanel, _editPriorityGroupsBtn,
                    18, 2, 1, 2, 1, 4, new Insets(5, 5, 5, 5),
                    0, 0, 1.0, 1.0);

      // loadChoice is called after all controls exist because its onMethodChange call enables and
      // hides several of them.
      setGroupName();
      loadChoice();

      add(_controlPanel, "Center");
      setSize(300, 250);
      VtolWindowsUtil.centerOverParent(this);
   }

   private void LoadTranslatedStrings()
   {
      _okText = msgBundle.getMessage("9021", false);
      _cancelText = msgBundle.getMessage("9020", false);
      _helpText = msgBundle.getMessage("9022", false);
      _methodText = msgBundle.getMessage("4022", false) + ":";
      _minimumText = msgBundle.getMessage("9039", false);
      _maximumText = msgBundle.getMessage("9151", false);
      _etimestampText = msgBundle.getMessage("4023", false);
      _ltimestampText = msgBundle.getMessage("4024", false);
      _priorityGroupText = msgBundle.getMessage("4025", false);
      _sitePriorityText = msgBundle.getMessage("4026", false);
      _overwriteText = msgBundle.getMessage("4027", false);
      _discardText = msgBundle.getMessage("4028", false);
      _averageText = msgBundle.getMessage("4029", false);
      _additiveText = msgBundle.getMessage("4030", false);
      _userFuncText = msgBundle.getMessage("4021", false);
   }

   private void loadChoice()
   {
      // The add order fixes the index of each method and must match the MINIMUM through
      // USER_FUNCTION constants.
      _methodChoice.addItem(_minimumText);
      _methodChoice.addItem(_maximumText);
      _methodChoice.addItem(_etimestampText);
      _methodChoice.addItem(_ltimestampText);
      _methodChoice.addItem(_priorityGroupText);
      _methodChoice.addItem(_sitePriorityText);
      _methodChoice.addItem(_overwriteText);
      _methodChoice.addItem(_discardText);
      _methodChoice.addItem(_averageText);
      _methodChoice.addItem(_additiveText);
      _methodChoice.addItem(_userFuncText);
      // Index 0 is MINIMUM, which takes the default branch of onMethodChange, so no empty priority
      // group warning appears while the dialog is being built.
      _methodChoice.select(0);
      onMethodChange();
   }

   private void setGroupName()
   {
      m_group = obj.getGroupName();
   }

   private void getPriorityGroups()
   {
      // Both lists are cleared first so a reload after editing priority groups does not add
      // duplicates.
      m_priorityGroups.removeAllElements();
      _priorityChoice.removeAll();

      // quotes are doubled so the name stays inside the SQL literal
      String group = (m_group == null) ? null : m_group.replace("'", "''");
      // With group name REP1 the query ends in gname = 'REP1'; a null group name becomes the text
      // null inside the quotes.
      VdbStringResultSet rs = doSQLQuery("select priority_group\nfrom " +
                                         "sys.dba_reppriority_group\nwhere " +
                                         "gname = '" + group + "'");

      // A null result leaves both lists empty, and choosing a priority method then shows the empty
      // warning.
      if (rs != null)
      {
         for (int i = 0; i < rs.getNumRows(); i++)
         {
            m_priorityGroups.addElement(rs.getItem(i, 0));
            _priorityChoice.addItem(rs.getItem(i, 0));
         }
      }
   }

   private void loadColumns()
   {
      // Without a column group the parameter list stays empty, so isParameterColumnSet later
      // reports no selection.
      if (m_colGroup == null)
         return;

      for (int i = 0; i < m_colGroup.columns.length; i++)
      {
         _parameterChoice.addItem(m_colGroup.columns[i].name);
      }
   }

   private void forcePaint()
   {
      // Repaints the controls onMethodChange may have changed right away, then invalidate marks
      // the layout stale so the shown and hidden rows get laid out again.
      _parameterChoice.paintImmediate();
      _parameterLabel.paintImmediate();
      _userField.paintImmediate();
      _userLabel.paintImmediate();
      _priorityChoice.paintImmediate();
      _priorityLabel.paintImmediate();
      invalidate();
   }

   /* Event handlers */
   private void onMethodChange()
   {
      // The selected index is compared directly with the method constants; AVERAGE and ADDITIVE
      // fall to the default branch together with the four value and timestamp methods.
      switch (_methodChoice.getSelectedIndex())
      {
         case PRIORITY_GROUP:
         case SITE_PRIORITY:
            _priorityChoice.setEnabled(true);
            _priorityLabel.setEnabled(true);
            _parameterChoice.setVisible(true);
            _parameterLabel.setVisible(true);
            _userField.setEnabled(false);
            _userLabel.setEnabled(false);

            // Warns with message 4031, which takes the group name, when the replication group has
            // no priority groups; the method stays selected.
            if (m_priorityGroups.size() == 0)
            {
               Object[] msg = new Object[1];
               msg[0] = m_group;
               showUserMessage(msgBundle.getMessage("4031", false, msg));
            }

            break;

         case OVERWRITE:
         case DISCARD:
            // These two methods take no parameter column, so the column row is hidden instead of
            // disabled.
            _parameterChoice.setVisible(false);
            _parameterLabel.setVisible(false);
            _userField.setEnabled(false);
            _userLabel.setEnabled(false);
            _priorityChoice.setEnabled(false);
            _priorityLabel.setEnabled(false);
            break;

         case USER_FUNCTION:
            _parameterChoice.setVisible(true);
            _parameterLabel.setVisible(true);
            _userField.setEnabled(true);
            _userLabel.setEnabled(true);
            _priorityChoice.setEnabled(false);
            _priorityLabel.setEnabled(false);
            // Focus moves to the function name field because it is the one input this method
            // requires.
            _userField.requestFocus();
            break;

         default:
            _parameterChoice.setVisible(true);
            _parameterLabel.setVisible(true);
            _userField.setEnabled(false);
            _userLabel.setEnabled(false);
            _priorityChoice.setEnabled(false);
            _priorityLabel.setEnabled(false);

      }

      forcePaint();
   }

   /**
    * Returns the keyword passed as the fifth substitution value for the current method index, for
    * example "EARLIEST TIMESTAMP" for EARLIEST_TIME; any other index gives an empty string.
    */
   private String getMethodName(int selection)
   {
      switch (_method)
      {
         case MINIMUM:
         {
            return "MINIMUM";
         }

         case MAXIMUM:
         {
            return "MAXIMUM";
         }

         case EARLIEST_TIME:
         {
            return "EARLIEST TIMESTAMP";
         }

         case LATEST_TIME:
         {
            return "LATEST TIMESTAMP";
         }

         case PRIORITY_GROUP:
         {
            return "PRIORITY GROUP";
         }

         case SITE_PRIORITY:
         {
            return "SITE PRIORITY";
         }

         case OVERWRITE:
         {
            return "OVERWRITE";
         }

         case DISCARD:
         {
            return "DISCARD";
         }

         case AVERAGE:
         {
            return "AVERAGE";
         }

         case ADDITIVE:
         {
            return "ADDITIVE";
         }

         case USER_FUNCTION:
         {
            return "USER FUNCTION";
         }

         default:
         {
            return "";
         }
      }
   }

   /**
    * Runs inside the StatusDialog through execute; every validation failure shows a message and
    * returns without touching m_bSuccess, so the dialog stays open.
    */
   private void onOK(StatusDialog dlg)
   {
      _retVal = OK;
      _method = _methodChoice.getSelectedIndex();

      /* position is the sequence number of the new resolution method
         in the chosen column group.
       */
      String position = "";

      // Takes the sequence number of the last entry of resolutionMethods: if it is 3 the new
      // method gets "4"; with no methods yet it gets "1".
      if (m_colGroup.resolutionMethods.length > 0)
      {
         VbolResolutionMethod lastMeth = m_colGroup.resolutionMethods[m_colGroup.resolutionMethods.length - 1];
         position = (new Integer(lastMeth.sequence_no + 1)).toString();
      }
      else
      {
         position = "1";
      }

      /* Build the substitution parameters */
      VdbParamList params = new VdbParamList();
      // The first five values are schema, table, column group, position and method keyword; each
      // method case below adds three more, so the template receives eight in a fixed order.
      params.clearParameters();
      params.addItem(obj.getSchemaName());
      params.addItem(obj.getObjectName());
      params.addItem(m_colGroup.name);
      params.addItem(position);
      params.addItem(getMethodName(_method));

      switch (_method)
      {
         // A selected index of -1 means nothing is selected in the method list.
         case -1:
            showUserMessage("You must select a resolution method");
            return;

         case MINIMUM:
         case MAXIMUM:
         case EARLIEST_TIME:
         case LATEST_TIME:
         case AVERAGE:
         case ADDITIVE:

            if (isParameterColumnSet())
            {
               _paramColumn = _parameterChoice.getSelectedItem();
            }
            else
            {
               showUserMessage(msgBundle.getMessage("4034", false));
               return;
            }

            params.addItem("");
            params.addItem("");
            // The column name is wrapped in double quotes inside the single-quoted literal, so it
            // is passed as a quoted identifier.
            params.addItem(",\n      parameter_column_name => '\"" + _paramColumn +
                           "\"'");

            break;

         case PRIORITY_GROUP:
         case SITE_PRIORITY:

            if (isParameterColumnSet())
            {
               _paramColumn = _parameterChoice.getSelectedItem();
            }
            else
            {
               showUserMessage(msgBundle.getMessage("4034", false));
               return;
            }

            // Priority methods put the chosen priority group in the sixth slot instead of leaving
            // it empty.
            params.addItem(",\n      priority_group => '\"" +
                           _priorityChoice.getSelectedItem() + "\"'");
            params.addItem("");
            params.addItem(",\n      parameter_column_name => '\"" + _paramColumn +
                           "\"'");

            break;

         case OVERWRITE:
         case DISCARD:
            params.addItem("");
            params.addItem("");
            // Overwrite and discard still fill the parameter column slot, but with an empty
            // literal.
            params.addItem(",\n      parameter_column_name => ''");

            break;

         case USER_FUNCTION:

            if (isParameterColumnSet())
            {
               _paramColumn = _parameterChoice.getSelectedItem();
            }
            else
            {
               // The user function case uses message 4033 for a missing column, where the other
               // methods use 4034.
               showUserMessage(msgBundle.getMessage("4033", false));
               return;
            }

            _userFunction = _userField.getText();
            // getText returns an empty string for an empty field, so this blocks an empty function
            // name.
            if (_userFunction.length() == 0)
            {
               showUserMessage(msgBundle.getMessage("4032", false));
               return;
            }

            // The slot order differs from the other cases: the column moves to the seventh value
            // and the function name takes the eighth.
            params.addItem("");
            params.addItem(",\n      parameter_column_name => '\"" + _paramColumn +
                           "\"'");
            // Single quotes in the function name are doubled so the name stays inside the PL/SQL
            // string literal.
            params.addItem(",\n      function_name => '" + _userFunction.replace("'", "''") + "'");

            break;

         default:
            break;
      }

      VdbSQLItem sqlItem = sqlList.getSQLItem("AddUpdateMethod");

      try
      {
         // The page is refreshed only after the PL/SQL succeeds; if either step throws, m_bSuccess
         // stays false.
         obj.doPLSQL(sqlItem.doSubs(params));
         dlg.setText("Refreshing data...");
         m_page.reInitBackend();
         m_bSuccess = true;
      }
      catch (VdbLostConnectionException e)
      {
         // A lost connection shows only the reason, while an SQL error also shows the statement
         // that failed.
         VtolUtility.displayError(getFrame(), e.reason);
      }
      catch (VdbSQLException e)
      {
         VtolUtility.displayError(getFrame(), e.reason, e.sqlStmt);
      }
   }

   /**
    * Returns false when the parameter list has no selection, which happens when the column group
    * had no columns.
    */
   private boolean isParameterColumnSet()
   {
      if (_parameterChoice.getSelectedIndex() != -1)
      {
         return true;
      }

      return false;
   }

   private void onCancel()
   {
      // The selection is recorded even on cancel, so getMethod reflects the last choice whichever
      // button closed the dialog.
      _retVal = CANCEL;
      _method = _methodChoice.getSelectedIndex();

      dispose();
   }

   private void onCreatePriorityGroup()
   {
      VtolPriorityGrpDialog dlg = new VtolPriorityGrpDialog(getFrame(),
                                                            obj,
                                                            m_colGroup,
                                                            m_imgContainer);

      // The priority list is reloaded only when the sub-dialog reports OK.
      if (dlg.doModal() == OK)
      {
         getPriorityGroups();
      }
   }

   private void onEditPriorityGroups()
   {
      VtolEditPriorityGroupsDialog dlg = new VtolEditPriorityGroupsDialog(getFrame(),
                                                                          obj,
                                                                          m_colGroup,
                                                                          m_imgContainer);

      // A reload clears and refills the priority list and its name store, so any edits made in the
      // sub-dialog show up here.
      if (dlg.doModal() == OK)
      {
         getPriorityGroups();
      }
   }

   /* event handlers */
   public void actionPerformed(ActionEvent event)
   {
      if (event.getSource() == _okBtn)
      {
         // The status dialog gets this dialog as its work executioner; the real work happens in
         // execute while the status dialog is showing.
         StatusDialog dlg = new StatusDialog(getFrame(),
                                             this,
                                             m_imgContainer);
         dlg.doModal();

         // If validation or the SQL failed, the dialog stays open so the user can correct the
         // input and press OK again.
         if (m_bSuccess)
         {
            dispose();
         }
      }
      else if (event.getSource() == _cancelBtn)
      {
         onCancel();
      }
      else if (event.getSource() == _editPriorityGroupsBtn)
      {
         onEditPriorityGroups();
      }
   }

   public void itemStateChanged(ItemEvent event)
   {
      if (event.getSource() == _methodChoice)
      {
         onMethodChange();
      }
   }

   public void execute(WorkExecutionEvent evt)
   {
      // Reset first so a failure from an earlier attempt, or a success from one, does not decide
      // whether this run closes the dialog.
      m_bSuccess = false;
      
      StatusDialog dlg = evt.getStatusDialog();
      dlg.setText("Adding resolution method...");

      onOK(dlg);
   }
}
