/*
 * Provides the General page of a refresh group's property sheet, showing its schema, name, next
 * date, interval, refresh flags, rollback segment and, for existing groups, its status and job.
 * onCreatePage builds and wires the widgets, and it must run before initializePage because every
 * widget field stays null until then. initializePage loads the backend object obj and copies its
 * values into the widgets. From then on each listener callback writes the edited value back to obj
 * and marks the page modified. The Refresh button calls obj.refresh at once rather than waiting
 * for an apply.
 */
package oracle.sysman.vto.vtol;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.painter.BorderPainter;
import oracle.sysman.dateFormat.BadOracleDateFormatException;
import oracle.sysman.dateFormat.OracleDateFormat;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbol.VbolRefreshGroup;
import oracle.sysman.vbo.vbol.VbolRefreshGroupHelper;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vtx.VtxCalendarDialog;
import oracle.sysman.vtx.VtxQuotedTextField;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 *
 * Used to provide an interface for viewing, editing, refreshing, etc.. a refresh group
 */
public class VtolRefreshGenPage extends VtolRMPropertyPage
      implements ActionListener, KeyListener, ItemListener, ComponentListener
{
   private LWLabel          _nameLabel;
   private LWLabel          _schemaLabel;
   private LWLabel          _statusLabel;

   private VtxQuotedTextField            _nameField;
   private LWTextField      _nextDateField;
   private LWTextField      _intervalField;
   private LWChoice         _schemaChoice;
   private LWButton         _refreshBtn;

   private EwtContainer     _refreshPanel;
   private EwtContainer     _rollbackPanel;
   
   
   private LWChoice         _rollbackChoice;
   private LWCheckbox       _rollbackDefaultCB;
   /**
    * Both rollback checkboxes share this group, and itemStateChanged reads only the default box's
    * state to decide which rollback mode is in effect.
    */
   private LWCheckboxGroup  m_rollbackChkGrpBox;
   private LWCheckbox       _rollbackSelectionCB;
   private LWCheckbox       _updateMasterCB;
   private LWCheckbox       _afterErrorsCB;
   private LWCheckbox _deleteGroupCB;

   private LWButton    _nextDateBtn,
                     _intervalBtn;
   private LWLabel         _jobLabel;

   private String         _nameText,
                     _schemaText,
                     _statusText,
                     _refreshText;

   /**
    * Backend refresh group that every handler reads from and writes to; the constructor and
    * setObject both replace it.
    */
   private VbolRefreshGroup obj;
   /**
    * Seeds VtolIntervalDialog and is updated only when that dialog returns 0; it is never read
    * from obj, so each new page starts from 1 and 1.
    */
   private int            intervalVal = 1;
   private int            intervalUnit = 1;

   public static final String ORCL_STD_FORMAT = "DD-MM-YYYY HH24:MI:SS";
   
   /**
    * Shared "Vtol" bundle that supplies every caption on this page through numeric message keys.
    */
   private static MessageBundle msgBundle = MessageBundle.getMessageBundle("Vtol");

   public VtolRefreshGenPage(VbolRefreshGroup bObj)
   {
      // The title comes from message 9001, and obj keeps the narrowed refresh group type so that
      // handlers can call its setters directly.
      super(msgBundle.getMessage("9001",false), bObj);
      obj = bObj;
   }

   public void setObject(VboObject bObj)
   {
      super.setObject(bObj);
      // The superclass receives the generic object first, then narrow gives obj the refresh group
      // type that the handlers use.
      obj = VbolRefreshGroupHelper.narrow(bObj);
   }

   public MessageBundle getMessageBundle()
   {
      return msgBundle;
   }

   protected void onCreatePage()
   {
      // This must come first, because the label and button constructors below read _nameText,
      // _schemaText and _refreshText.
      loadTranslatedStrings();

      _nameLabel = new LWLabel(_nameText);
      _nameField = new VtxQuotedTextField();
      _nextDateField = new LWTextField();
      _intervalField = new LWTextField();

      // The job and status labels start as a single space, and initializePage fills them only for
      // an existing group.
      _jobLabel = new LWLabel(" ");
      _schemaLabel = new LWLabel(_schemaText);
      _statusLabel = new LWLabel(" ");
      _schemaChoice = new LWChoice();
      _refreshBtn = new LWButton(_refreshText);

      _refreshPanel = new EwtContainer();
      _rollbackPanel = new EwtContainer();

      _rollbackChoice = new LWChoice();
      m_rollbackChkGrpBox = new LWCheckboxGroup();
      // Both rollback boxes start unchecked, and initializePage checks exactly one of them
      // depending on the stored segment.
      _rollbackDefaultCB = new LWCheckbox(msgBundle.getMessage("3308",false),
            m_rollbackChkGrpBox, false);
      _rollbackSelectionCB = new LWCheckbox(msgBundle.getMessage("9057",false) + ":",
            m_rollbackChkGrpBox, false);

      _updateMasterCB = new LWCheckbox(msgBundle.getMessage("3304", false));
      _afterErrorsCB = new LWCheckbox(msgBundle.getMessage("3305", false));
      _deleteGroupCB = new LWCheckbox(msgBundle.getMessage("3309", false));
      _nextDateBtn = new LWButton(msgBundle.getMessage("9056", false) + "...");
      _intervalBtn = new LWButton(msgBundle.getMessage("9056", false) + "...");

      // componentShown calls setInitialFocus, so focus is reset every time the page is shown.
      addComponentListener(this);
      _nameField.addKeyListener(this);
      _schemaChoice.addItemListener(this);
      _refreshBtn.addActionListener(this);
      _nextDateBtn.addActionListener(this);
      _intervalBtn.addActionListener(this);
      // Enter in the date or interval field only marks the page modified, because keyReleased has
      // already pushed the text to obj.
      _nextDateField.addActionListener(this);
      _intervalField.addActionListener(this);
      _updateMasterCB.addItemListener(this);
      _afterErrorsCB.addItemListener(this);
      _nextDateField.addKeyListener(this);
      _intervalField.addKeyListener(this);

      _rollbackDefaultCB.addItemListener(this);
      _rollbackSelectionCB.addItemListener( this);
      _rollbackChoice.addItemListener(this);
      _deleteGroupCB.addItemListener(this);

      // Layout runs last because it reads obj.isCreating and isASMMode to decide whether the
      // status row is added.
      layoutComponents();
   }

   private void layoutComponents()
   {
      setLayout(new GridBagLayout());

      _rollbackPanel.setLayout(new GridBagLayout());
      _refreshPanel.setLayout(new GridBagLayout());


      LWLabel nextDateLabel = new LWLabel(msgBundle.getMessage("3302", false) + ":");
      nextDateLabel.setLabelFor(_nextDateField);
      _addComponent(_refreshPanel, nextDateLabel, GridBagConstraints.WEST, 0, 1, 1,
            0, 0, new Insets(5,5,5,5), 0, 0, 0.0, 0.0);
      _addComponent(_refreshPanel, _nextDateField, GridBagConstraints.WEST, 2, 1, 1,
            1, 0, new Insets(5,5,5,5), 0, 0, 1.0, 0.0);
      _addComponent(_refreshPanel, _nextDateBtn, GridBagConstraints.WEST, 2, 1, 1,
            2, 0, new Insets(5,5,5,5), 0, 0, 0.0, 0.0);

      LWLabel intervalLabel = new LWLabel(msgBundle.getMessage("3303",false) + ":");
      intervalLabel.setLabelFor(_intervalField);
      _addComponent(_refreshPanel, intervalLabel, GridBagConstraints.WEST, 0, 1, 1,
            0, 1, new Insets(5,5,5,5), 0, 0, 0.0, 0.0);
      _addComponent(_refreshPanel, _intervalField, GridBagConstraints.WEST, 2, 1, 1,
            1, 1, new Insets(5,5,5,5), 0, 0, 1.0, 0.0);
      _addComponent(_refreshPanel, _intervalBtn, GridBagConstraints.WEST, 0, 1, 1,
            2, 1, new Insets(5,5,5,5), 0, 0, 0.0, 0.0);

      _addComponent(_refreshPanel, _updateMasterCB, GridBagConstraints.WEST, 2, 1, 2,
            1, 2, new Insets(5,5,5,5), 0, 0, 1.0, 0.0);
      _addComponent(_refreshPanel, _afterErrorsCB, GridBagConstraints.WEST, 0, 1, 1,
            1, 3, new Insets(5,5,5,5), 0, 0, 1.0, 0.0);

      BorderPainter refreshPainter = UIManager.createGroupBoxPainter(
            msgBundle.getMessage("3301",false));
      _refreshPanel.setBorderPainter(refreshPainter);

      // rollback segment panel
      _addComponent(_rollbackPanel, _rollbackDefaultCB, GridBagConstraints.WEST, 0, 1, 1,
            0, 0, new Insets(5,5,5,5), 0, 0, 0.0, 0.0);

      _addComponent(_rollbackPanel, _rollbackSelectionCB, GridBagConstraints.WEST, 0, 1, 1,
            0, 1, new Insets(5,5,5,5), 0, 0, 0.0, 0.0);
      _addComponent(_rollbackPanel, _rollbackChoice, GridBagConstraints.WEST, 2, 1, 1,
            1, 1, new Insets(5,5,5,5), 0, 0, 1.0, 0.0);
      BorderPainter rollbackPainter = UIManager.createGroupBoxPainter(
            msgBundle.getMessage("3307",false));
      _rollbackPanel.setBorderPainter(rollbackPainter);


      // page label
      _nameLabel.setLabelFor(_nameField);
      _addComponent(this, _nameLabel, GridBagConstraints.WEST, 0, 1, 1,
            0, 0, new Insets(5,5,5,5), 0, 0, 0.0, 0.0);
      _addComponent(this, _nameField, GridBagConstraints.WEST, 2, 1, 3,
            1, 0, new Insets(5,5,5,5), 0, 0, 1.0, 0.0);

      // page schema
      _schemaLabel.setLabelFor(_schemaChoice);
      _addComponent(this, _schemaLabel, GridBagConstraints.WEST, 0, 1, 1,
            0, 1, new Insets(5,5,5,5), 0, 0, 0.0, 0.0);
      _addComponent(this, _schemaChoice, GridBagConstraints.WEST, 2, 1, 3,
            1, 1, new Insets(5,5,5,5), 0, 0, 1.0, 0.0);

      // page status and job number
      int dispIndex = 2;
      // The status, job and Refresh row appears only for an existing group outside ASM mode, and
      // dispIndex shifts the later rows down when it does. For a new group the delete box goes in
      // row 2, the refresh panel in row 3 and the rollback panel in row 7. For an existing group
      // they go in rows 3, 4 and 8.
      if(!obj.isCreating() && !isASMMode()) {
         _addComponent(this, _statusLabel, GridBagConstraints.WEST,
               0, 1, 2, 0, 2, new Insets(5,5,5,5), 0, 0, 1.0, 0.0);
         _addComponent(this, _jobLabel, GridBagConstraints.WEST, 2, 1, 1,
               2, 2, new Insets(5,5,5,5), 0, 0, 1.0, 0.0);
         _addComponent(this, _refreshBtn, GridBagConstraints.WEST, 2, 1, 1,
               3, 2, new Insets(5,5,5,5), 0, 0, 1.0, 0.0);
         dispIndex = 3;
      }

      // page content
      _addComponent(this, _deleteGroupCB, GridBagConstraints.WEST,
                    0, 1, 4, 0, dispIndex, new Insets(5,5,5,5), 0, 0, 1.0, 0.0);
      _addComponent(this, _refreshPanel, GridBagConstraints.WEST, 1, 4, 4,
            0, dispIndex + 1, new Insets(5,5,5,5), 0, 0, 1.0, 0.0);
      _addComponent(this, _rollbackPanel, GridBagConstraints.NORTHWEST, 2, 4, 4,
          0, dispIndex+5, new Insets(5,5,5,5), 0, 0, 1.0, 1.0);
   }


   /**
    * Fills the rollback choice from the query with one item per result row, taking column 0 of
    * each; a null result set leaves the choice empty.
    */
   private void loadRollbackChoice()
   {
      // The list is cleared first so that repeated loads do not add duplicate entries.
      _rollbackChoice.removeAll();

      StringBuffer query = new StringBuffer("select segment_name from ");
      query.append("sys.dba_rollback_segs");
      // query for rollback segments
      VdbStringResultSet rs = doSQLQuery(query.toString());
      if (rs != null)
      {
         for (int i = 0; i < rs.getNumRows(); i++)
         {
            _rollbackChoice.addItem(rs.getItem(i,0));
         }
      }
   }

   /**
    * Does a linear, exact and case-sensitive match against the choice items and returns false for
    * an empty list; the segment must not be null, since equals is called on it.
    */
   private boolean isSegmentInList(String segment)
   {
      boolean segPresent = false;
      for (int i = 0; i < _rollbackChoice.getItemCount(); i++)
      {
         if (segment.equals(_rollbackChoice.getItem(i)))
         {
            segPresent = true;
            break; // get out of for loop
         }
      }
      return segPresent;
   }

   protected void initializePage()
   {
      try
      {
         // If init throws VboInitFailureException, all widget setup below is skipped and the error
         // is only traced, but focus and the help topic are still set after the try block.
         obj.init(1);
         // In read-only mode the schema and rollback lists each hold only the object's current
         // value, so no lists are loaded from the database.
         boolean schemaAvailable = !getPS().getObject().isReadOnlyMode();

         // Don't show schema list if object is read only
         if (schemaAvailable)
         {
            loadSchemaChoice(_schemaChoice);
         }
         else
         {
            // add to a one item list
            _schemaChoice.addItem(obj.getSchemaName());
         }

         _schemaChoice.select(obj.getSchemaName());
         _nextDateField.setText(obj.getNextDate());
         _intervalField.setText(obj.getInterval());
         _updateMasterCB.setState(obj.getPushDeferredRPC());
         _afterErrorsCB.setState(obj.getRefreshAfterErrors());
         _deleteGroupCB.setState(obj.getImplicitDestroy());

         // The segment is read before the rollback list is filled so that it can be added as the
         // single item in read-only mode.
         String segment = obj.getRollbackSegment();

         if (schemaAvailable)
         {
            loadRollbackChoice();
         }
         else
         {
            _rollbackChoice.addItem(segment);
         }

         // The null check must come first, because isSegmentInList calls equals on the segment.
         // The literal "NULL" counts as no segment. For example, "RBS1" found in the list selects
         // it and checks the selection box, while "NULL" or a name missing from the list checks
         // the default box.
         if (segment != null && isSegmentInList(segment) && !segment.equals("NULL"))
         {
            _rollbackChoice.select(segment);
            _rollbackDefaultCB.setState(false);
            _rollbackSelectionCB.setState(true);
         }
         else
         {
            _rollbackDefaultCB.setState(true);
            _rollbackSelectionCB.setState(false);
         }

         if (!obj.isCreating())
         {
            // For an existing group, the schema and name can be changed only when the object is
            // writable and the page is in ASM mode.
            boolean allowEdit = schemaAvailable && isASMMode();
            _schemaChoice.setEnabled(allowEdit);

            _nameField.setText(obj.getObjectName());
            _nameField.setEnabled(allowEdit);

            // set the status and job number
            _statusLabel.setText(msgBundle.getMessage("9018",false)+ ":  "
                  + obj.getStatus());
            _jobLabel.setText(msgBundle.getMessage("9046",false) + ":  "
                  + obj.getJob());
         }
         else
         {
            // set this so that the default schema initialized during creation..
            onSchemaChoice();
         }

         // The choice is usable only when the selection box, not the default box, is checked.
         _rollbackChoice.setEnabled(!_rollbackDefaultCB.getState());
      }
      catch(VboInitFailureException e)
      {
         VxxtTRACE.out("Exception: " + "VtolRefreshGenPage.initializePage: " + e.getMessage());
         e.printStackTrace();
      }
      catch (VboInsufficientInitException e)
      {
         VtolUtility.displayError(VtxWindowsUtil.getFrame(this),
               msgBundle.getMessage("2003",false));
      }

      // This runs whether or not init succeeded.
      setInitialFocus();

      // Both modes use the master help book, and only the topic differs.
      if(isASMMode()) {
         setHelpBook("master");
         setHelpTopic("vtzRefresh_Group_Property_Sheet_General_Page");
      }
      else {
         setHelpBook("master");
         setHelpTopic("Refresh_Group_General");
      }
   }

   /**
    * Execute refresh
    */
   protected void onRefresh()
   {
      try
      {
         // The status message is shown before the blocking refresh, and showReady below runs after
         // both success and the caught exceptions.
         showStatusMsg(msgBundle.getMessage("3860",false));
         obj.refresh();
      }
      catch(VdbSQLException e)
      {
         // SQL failures show both the reason and the failing statement, while a lost connection
         // shows only the reason.
         VtolUtility.displayError(VtxWindowsUtil.getFrame(this),
               e.reason , e.sqlStmt);
         e.printStackTrace();
      }
      catch (VdbLostConnectionException e)
      {
         VtolUtility.displayError(VtxWindowsUtil.getFrame(this),
               e.reason);
         e.printStackTrace();
      }

      // done with refresh
      showReady();
   }

   private void onSchemaChoice()
   {
       obj.setSchemaName(_schemaChoice.getSelectedItem());
      setModified(true, true);
   }

   private void onNameField()
   {
      // The mixed-case text is used so that the name keeps the case the user typed.
      obj.setObjectName(checkForNull(_nameField.getMixedCaseText()));
   }

   private void onNextDate()
   {
      String dateStr=null;
      String oldDateString = _nextDateField.getText();
      OracleDateFormat modelDate = null;

      try
      {
         // If the backend date format is rejected, modelDate stays null and the calendar dialog is
         // still opened with null.
         modelDate = new OracleDateFormat(obj.getOracleDateFormat());
      }
      catch(BadOracleDateFormatException e)
      {
         e.printStackTrace();
      }

      dateStr = VtxCalendarDialog.schedulerDialog(VtxWindowsUtil.getFrame(this),
         oldDateString, modelDate);

      // A null return leaves both the field and obj unchanged.
      if (dateStr != null)
      {
         _nextDateField.setText(dateStr);
         // The field is set first because onChangeNextDate reads its value from the field, not
         // from dateStr.
         onChangeNextDate();
         setModified(true);
         setModified(true, true);
      }
   }

   private void onInterval()
   {
      // The dialog opens with the value and unit last accepted in this page instance.
      VtolIntervalDialog intervalDialog =
            new VtolIntervalDialog(VtxWindowsUtil.getFrame(this), intervalVal, intervalUnit);


      int result = intervalDialog.doModal();
      // Only result 0 applies the change; any other result leaves the field and the remembered
      // values unchanged.
      if (result == 0)
      {
         String intervalStr = intervalDialog.getInterval();
         _intervalField.setText(intervalStr);
         intervalVal = intervalDialog.getIntervalVal();
         intervalUnit = intervalDialog.getIntervalUnit();
         // This runs after the field text is set, because onChangeInterval reads the field.
         onChangeInterval();
         setModified(true, true);
      }
   }

   private void onAfterErrors()
   {
      try
      {
         obj.setRefreshAfterErrors(_afterErrorsCB.getState());
         setModified(true);
         setModified(true, true);
      }
      catch(VboInsufficientInitException e)
      {
         VtolUtility.displayError(VtxWindowsUtil.getFrame(this),
               msgBundle.getMessage("2003",false));
      }
   }

   private void onUpdateMaster()
   {
      try
      {
         obj.setPushDeferredRPC(_updateMasterCB.getState());
         setModified(true, true);
      }
      catch(VboInsufficientInitException e)
      {
         VtolUtility.displayError(VtxWindowsUtil.getFrame(this),
               msgBundle.getMessage("2003",false));
      }
   }

   private void onSetDefaultRollback()
   {
      try
      {
         // The default mode is stored through a dedicated backend call rather than by passing a
         // segment name.
         obj.setDefaultRollbackSegment();
         setModified(true, true);
      }
      catch(VboInsufficientInitException e)
      {
         VtolUtility.displayError(VtxWindowsUtil.getFrame(this),
               msgBundle.getMessage("2003",false));
      }
   }

   private void onChangeRollback(String segment)
   {
      try
      {
         obj.setRollbackSegment(segment);
         setModified(true, true);
      }
      catch(VboInsufficientInitException e)
      {
         VtolUtility.displayError(VtxWindowsUtil.getFrame(this),
               msgBundle.getMessage("2003",false));
      }
   }

   /**
    * This does not mark the page modified itself; keyReleased and onNextDate do that after calling
    * it.
    */
   private void onChangeNextDate()
   {
      String nextDate = _nextDateField.getText();
      try
      {
         obj.setNextDate(checkForNull(nextDate));
      }
      catch(VboInsufficientInitException e)
      {
         VtolUtility.displayError(VtxWindowsUtil.getFrame(this),
               msgBundle.getMessage("2003",false));
      }
   }

   private void onDeleteGroup()
   {
      try
      {
         obj.setImplicitDestroy(_deleteGroupCB.getState());
         setModified(true, true);
      }
      catch(VboInsufficientInitException e)
      {
         VtolUtility.displayError(VtxWindowsUtil.getFrame(this),
               msgBundle.getMessage("2003",false));
      }
   }

   private void onChangeInterval()
   {
      String interval = _intervalField.getText();
      try
      {
         obj.setInterval(checkForNull(interval));
         setModified(true, true);
      }
      catch(VboInsufficientInitException e)
      {
         VtolUtility.displayError(VtxWindowsUtil.getFrame(this),
               msgBundle.getMessage("2003",false));
      }
   }

   private void loadTranslatedStrings()
   {
      String colon = ":";
      _nameText = msgBundle.getMessage("3501",false) + colon;
      _schemaText = msgBundle.getMessage("9004",false) + colon;
      _statusText = msgBundle.getMessage("9018",false) + colon;
      _refreshText = msgBundle.getMessage("4003",false);
   }

   /**
    * Dispatches by comparing the event source's identity with each widget, and sources not listed
    * are ignored.
    */
   public void actionPerformed(ActionEvent e)
   {
      if (e.getSource() == _refreshBtn)
      {
         onRefresh();
      }
      else if (e.getSource() == _nextDateBtn)
      {
         onNextDate();
      }
      else if (e.getSource() == _intervalBtn)
      {
         onInterval();
      }
      else if (e.getSource() == _nextDateField)
      {
         setModified(true, true);
      }
      else if (e.getSource() == _intervalField)
      {
         setModified(true, true);
      }
   }

   /**
    * Every key release in the name, next date or interval field pushes the whole current text to
    * obj, so obj follows the field keystroke by keystroke. The page is marked modified for any key
    * release, whichever component produced it.
    */
   public void keyReleased(KeyEvent e)
   {
      if (e.getComponent() == _nameField)
      {
         onNameField();
      }
      else if (e.getComponent() == _nextDateField)
      {
         onChangeNextDate();
      }
      else if (e.getComponent() == _intervalField)
      {
         onChangeInterval();
      }
      setModified(true, true);
   }

   public void keyPressed(KeyEvent e)
   {

   }

   public void keyTyped(KeyEvent e)
   {

   }

   /**
    * Each checkbox or choice change is routed to the matching handler, which writes the new state
    * to obj.
    */
   public void itemStateChanged(ItemEvent e)
   {
      if (e.getSource() == _schemaChoice)
      {
         onSchemaChoice();
      }
      else if (e.getSource() == _afterErrorsCB)
      {
         onAfterErrors();
      }
      else if (e.getSource() == _updateMasterCB)
      {
         onUpdateMaster();
      }
      else if(e.getSource() == _deleteGroupCB)
      {
         onDeleteGroup();
      }
      else if (e.getSource() == _rollbackDefaultCB ||
            e.getSource() == _rollbackSelectionCB)
      {
         boolean defaultState = _rollbackDefaultCB.getState();
         if (defaultState)
         {
            onSetDefaultRollback();
         }
         else
         {
            onChangeRollback(_rollbackChoice.getSelectedItem());
         }
         // The segment list is enabled only in selection mode, which mirrors what initializePage
         // does.
         _rollbackChoice.setEnabled(!defaultState);
      }
      else if (e.getSource() == _rollbackChoice)
      {
         onChangeRollback(_rollbackChoice.getSelectedItem());
      }
   }

   public void componentResized(ComponentEvent e)
   {
   }

   public void componentMoved(ComponentEvent e)
   {

   }

   /**
    * This restores the initial focus each time the page becomes visible.
    */
   public void componentShown(ComponentEvent e)
   {
        setInitialFocus();
   }

   public void componentHidden(ComponentEvent e)
   {

   }

    /**
     * A new group focuses the schema choice and an existing one focuses the name field. The null
     * checks cover calls made before onCreatePage has built the widgets.
     */
    public void setInitialFocus()
   {
      if(obj.isCreating())
      {
         if (_schemaChoice != null)
         {
            _schemaChoice.requestFocus();
         }
      }
      else
      {
         if(_nameField != null)
         {
            _nameField.requestFocus();
         }
      }
   }  

}
