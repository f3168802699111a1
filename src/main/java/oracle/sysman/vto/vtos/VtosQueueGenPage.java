/*
 * Provides the general property tab for an advanced queue object, building the widgets once and
 * then keeping them in step with the queue object held in _vboobj. onCreatePage must run before
 * initializePage: the first creates every control, and the second loads values from the object
 * into them. For a new object, initializePage also fills the schema and queue-table lists from
 * named SQL queries. After that, focus, text and item events flow through small per-control
 * handlers that write changed values back to the object and call setModified. The _is81 and _is804
 * flags decide whether the persistence group and the special in-memory queue tables exist, and
 * whether a second dependent tab is shown. updateEnableState and setVisiblePages recompute which
 * controls and tabs are usable after any change that affects queue kind.
 */
package oracle.sysman.vto.vtos;

import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.tabPanel.TabPanelPage;
import oracle.ewt.table.SpreadTable;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbos.VbosQueue;
import oracle.sysman.vbo.vbos.VbosQueueHelper;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vtx.VtxQuotedTextField;
import oracle.sysman.vtx.VtxValidatedNumberField;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtosQueueGenPage

         extends    VtoDBPropertyPage

         implements FocusListener,
                    ItemListener,
                    ActionListener,
                    TextListener

{

   // Messages
   private static MessageBundle m_msgBundle = new MessageBundle("Vtos");

   /**
    * Created lazily by getImgBundle on first use rather than in the constructor.
    */
   private ImageBundle    m_imgBundle;

   // Private instance data.
   private LWLabel              nameLabel;
   /**
    * Holds the queue name; lostFocusNameField reads it with getMixedCaseText instead of getText.
    */
   private VtxQuotedTextField   nameField;
   private LWLabel              schemaLabel;
   /**
    * Lists schemas only while creating; for an existing queue it holds just the queue's own
    * schema.
    */
   private LWChoice             schemaChoice;
   private LWLabel		qTableLabel;
   /**
    * Filled per schema by populateQTableList; every selection change goes through _setQTable so
    * the object and the persistence checkboxes stay consistent.
    */
   private LWChoice		qTableChoice; 
   private LWLabel              userCommentLabel;
   private LWTextField          userCommentField;
   private LWCheckbox           normalChkBox;
   private LWCheckbox           exceptionChkBox;
   /**
    * This field and the next three stay null when _is81 is false, because addPersistentGroup
    * builds them only in that case; updateEnableState and setVisiblePages test for null before
    * using them.
    */
   private LWCheckboxGroup	persistentQueueGroup 	= null;
   private LWCheckbox		persistentQueueCB 	= null;
   private LWCheckbox		nonpersistentQueueCB 	= null;
   private LWCheckbox		allowSubscriberCB 	= null;
   private LWCheckbox           enqEnabledChkBox;
   private LWCheckbox           enqDisabledChkBox;
   private LWCheckbox           deqEnabledChkBox;
   private LWCheckbox           deqDisabledChkBox;
   private LWLabel              maxRetriesLabel;
   /**
    * Accepts 0 through Integer.MAX_VALUE and is forced to "0" by updateEnableState when it is
    * disabled on a new object.
    */
   private VtxValidatedNumberField   maxRetriesField;
   private LWLabel              retryDelayLabel;
   /**
    * Shown as a number in the unit picked in retryDelayTimeUnitChoice, but stored on the object in
    * seconds.
    */
   private VtxValidatedNumberField   retryDelayField;
   private LWChoice             retryDelayTimeUnitChoice;
   private LWLabel              retentionLabel;
   /**
    * Same unit handling as retryDelayField: displayed in the chosen unit, converted to seconds
    * before it is stored.
    */
   private VtxValidatedNumberField   retentionField;
   private LWChoice             retentionTimeUnitChoice;
   private SpreadTable          sortOrderTable;
   private ScrollBox            sortOrderTableScrollBox;

   // Layout managers
   private GridBagLayout        gbl = new GridBagLayout();

   private static short         NAME_COL_WIDTH = 150;
   private static short         ORDER_COL_WIDTH = 100;

   private short                bEnqueueTimeOrder = -1;
   private short                bPriorityOrder = -1;

   /**
    * When true, setVisiblePages also controls the visibility of tab page 2.
    */
   private boolean              _is804 = false;
   /**
    * When true, the persistence group is built, the two in-memory queue tables are added to every
    * queue-table list, and the persistent/nonpersistent state is shown.
    */
   private boolean              _is81  = false;

   /**
    * Re-entry guard shared by lostFocusRetryDelayField and lostFocusRetentionField, so while
    * either one runs, a nested call to either returns at once.
    */
   private boolean              m_bProcessingLostFocus = false;

   /** Holds name of cached table */  
   private String		_cachedTableName = null;

   /**
    * The queue being edited; every handler reads from and writes back to this object.
    */
   private VbosQueue            _vboobj;
   /**
    * Supplies the SQL text for the named queries "SchemaListAdvQueue", "CheckUser" and
    * "NavSchemaAdvQueueTables".
    */
   private VtosSchemaSQLList	sqlList;

   /**
    * Queue table chosen when the nonpersistent option is on and allowSubscriberCB is off;
    * _isNPQueue treats it as nonpersistent.
    */
   private static final String	_NP_SINGLE_QTABLE	= "AQ$_MEM_SC";
   /**
    * Queue table chosen when allowSubscriberCB is on; also the only table for which _setQTable
    * checks allowSubscriberCB.
    */
   private static final String	_NP_MULTI_QTABLE	= "AQ$_MEM_MC";
   /**
    * The three queue-type strings are compared directly with the value from
    * _vboobj.getQueueType().
    */
   private static final String	_NORMAL_QUEUE		= "NORMAL_QUEUE";
   private static final String	_EXCEPTION_QUEUE	= "EXCEPTION_QUEUE";
   private static final String	_NON_PERSISTENT_QUEUE	= "NON_PERSISTENT_QUEUE";

   /**
    * Defaults both version flags to true, so the persistence group and tab page 2 handling are
    * enabled.
    */
   public VtosQueueGenPage(VbosQueue vboobj)
   {
      this(vboobj, true, true);
   }

   public VtosQueueGenPage(VbosQueue vboobj, boolean b_is804, boolean b_is81)
   {

      // The page title comes from message "3016" through the same lookup used for every label.
      super(_getMessage("3016"));

      _vboobj = vboobj;
      sqlList = new VtosSchemaSQLList();
      _is804 = b_is804;
      // The flags must be set here, before onCreatePage runs, because addPersistentGroup reads
      // _is81 while building the layout.
      _is81  = b_is81;

   }


   private ImageBundle getImgBundle()
   {

      // Built on first call so that getImageLoader is only asked for once the page is in use.
      if ( m_imgBundle == null )
         m_imgBundle = new ImageBundle( getImageLoader(), "Vtos" );

      return m_imgBundle;

   }

   /*------------------------------------------------------------------------*
    * Abstract class definitions:                                            *
    *------------------------------------------------------------------------*/

   public void setObject( VboObject object )
   {

      // Replaces the edited object, narrowing the generic VboObject to a VbosQueue; controls are
      // not refreshed here.
      _vboobj = VbosQueueHelper.narrow(object);

   }

   protected VboObject getObject()
   {

      return _vboobj;

   }

   /**
    * Builds all controls in a fixed order; the persistence group is added before the type, retries
    * and retention groups because it returns the container that those three are placed into.
    */
   protected void onCreatePage()
   {

      _vboobj.isCreating();

      // The single GridBagLayout instance is also set on every inner group container; it stores
      // constraints per component, so each child keeps its own placement.
      this.setLayout(gbl);

      addNameGroup();
      addEnqAndDeqGroup();
      // When _is81 is false this returns the page itself, so the next three groups are added
      // straight to the page instead of inside a bordered box.
      Container c_TopContainer = addPersistentGroup();
      addQueueTypeGroup(c_TopContainer);
      addRetriesGroup(c_TopContainer);
      addRetentionGroup(c_TopContainer);

      // The time-unit choices only exist after addRetriesGroup and addRetentionGroup have run, so
      // they are filled last.
      fillTimeUnitCombo(retryDelayTimeUnitChoice);

      fillTimeUnitCombo(retentionTimeUnitChoice);

   }

   /**
    * Copies the object's state into the controls; any Vbo or Vdb exception is traced and the
    * remaining steps of the try block are skipped, leaving partially filled controls.
    */
   protected void initializePage()
   {

      try
      {
         VtxWindowsUtil.setCursor( Cursor.WAIT_CURSOR, this );

         // Read before init so that name, schema, queue table and comment are editable only for a
         // new queue.
         boolean b_creating = _vboobj.isCreating();
         // Must run before any getter below; the getters can throw VboInsufficientInitException
         // otherwise.
         _vboobj.init(1);

         // namefield initialization
         nameField.setText(_vboobj.getObjectName());
         nameField.setEnabled(b_creating);
         
         schemaChoice.setEnabled(b_creating);
	 qTableChoice.setEnabled(b_creating) ;

	 // User comment field initialization
	 String s_buf = _vboobj.getUserComment();
	 userCommentField.setText(s_buf);
	 userCommentField.setEnabled(b_creating);


         // queue type group initialization
         s_buf = _vboobj.getQueueType();
         // Both boxes are cleared first; if the stored type matches neither string (for example
         // the nonpersistent type), both stay unchecked.
         normalChkBox.setState(false);
         exceptionChkBox.setState(false);

         if ( s_buf.equals(_NORMAL_QUEUE) )
	    normalChkBox.setState(true);
         else if ( s_buf.equals(_EXCEPTION_QUEUE) )
	    exceptionChkBox.setState(true);

         // enqueue group initialization
         enqEnabledChkBox.setState(false);
         enqDisabledChkBox.setState(false);
         // Exactly one of the enable/disable pair is checked, based on the object's flag; the
         // dequeue pair below follows the same rule.
         if (_vboobj.isEnqueueEnabled())
            enqEnabledChkBox.setState(true);
         else enqDisabledChkBox.setState(true);

         // dequeue group initialization
         deqEnabledChkBox.setState(false);
         deqDisabledChkBox.setState(false);
         if (_vboobj.isDequeueEnabled())
            deqEnabledChkBox.setState(true);
         else deqDisabledChkBox.setState(true);

         // These values are in seconds on the object, which is why both unit choices are set to
         // the first unit, whose multiplier in the lostFocus handlers is 1.
         maxRetriesField.setText(_vboobj.getMaxRetries());
         retryDelayField.setText(_vboobj.getRetryDelay());
         retentionField.setText(_vboobj.getRetention());

         retryDelayTimeUnitChoice.select(_getMessage("4432"));
         retentionTimeUnitChoice.select(_getMessage("4432"));

         _vboobj.getSupportsMultiSubscribers();

         // enable controls if we are creating a new object, but disable
         // if we are modifying an existing one.

         if ( _is81 )
         {

            // The persistence choice can only be changed while creating; for an existing queue it
            // reflects the stored queue type.
            nonpersistentQueueCB.setEnabled ( b_creating );
            persistentQueueCB.setEnabled   ( b_creating );

            // set controls based on queue type

            if ( !b_creating ) {

	    // s_buf still holds the queue type read earlier, so a stored type of NON_PERSISTENT_QUEUE
	    // checks the nonpersistent box and copies the multi-subscriber flag.
	    if ( s_buf.equals(_NON_PERSISTENT_QUEUE) )
	    {
               nonpersistentQueueCB.setState(true);
               allowSubscriberCB.setState(_vboobj.getSupportsMultiSubscribers());
            }

            else
            {
               // Any other stored type counts as persistent, and multiple subscribers are shown
               // unchecked.
               persistentQueueCB.setState(true);
               allowSubscriberCB.setState(false);
            }

	    }
         }
         // Run after every checkbox above has its state, since the enable rules read normalChkBox
         // and persistentQueueCB.
         updateEnableState();

         // Schema combo initialization
         if ( b_creating == false )
         {
            // If we are modifying an existing object, there should only be one
            // element in the array.  Add it and make it selected. We can't
            // modify the schema name of an existing Queue.

            schemaChoice.addItem(_vboobj.getSchemaName());
            // For an existing queue the schema and queue table are each shown as a single item,
            // because neither can be changed.
            schemaChoice.select(_vboobj.getSchemaName());

	    // The queue table of an existing Queue is shown as the only item.

	    qTableChoice.addItem(_vboobj.getQueueTable()) ;
	    qTableChoice.select(_vboobj.getQueueTable()) ;
         }
         else
         {
            // If we are creating a new object, add all the schemas. The user
            // has to choose one of them.
            VdbStringResultSet rs_schemaList =
               doSQLQuery(sqlList.getSQLItem("SchemaListAdvQueue"));

            int    i, i_numRows;
            // Every row of the schema query supplies one item from column 0; an empty result
            // leaves the choice empty.
            i_numRows = rs_schemaList.getNumRows();
            for (i=0; i<i_numRows; i++)
            {
               schemaChoice.addItem(rs_schemaList.getItem(i, 0));
            }
            // A schema already set on the object wins over the connected user's default schema.
            if (_vboobj.getSchemaName().equals("") != true) {
               // schema name exists, select that into field
               schemaChoice.select(_vboobj.getSchemaName());
            }
	    else {
               // schema field has not been set, get default schema
               s_buf = doSQLQuery(sqlList.getSQLItem("CheckUser")).getItem(0, 0);
               // The "CheckUser" query's first cell is used as the default; select throws
               // IllegalArgumentException when that name is not in the list.
               try
               {
                  schemaChoice.select(s_buf);
               }
               catch (IllegalArgumentException e)
               {
                  VxxtTRACE.out("IllegalArgumentException caught - default schema not present");
                  // Falls back to the first schema in the list.
                  schemaChoice.select(0);
               }
            }
            // update the object schemaName
            _vboobj.setSchemaName(schemaChoice.getSelectedItem());

	    // populate the qTableList      
            populateQTableList(schemaChoice.getSelectedItem());

            // A new queue is marked modified right away so the page counts as changed even before
            // the user edits anything.
            setModified( true, true );
         }


      }
      catch(VboInitFailureException e)
      {
         VxxtTRACE.out("Exception VboInitFailureException: VtosQueueGenPage.initializePage: " + e.getMessage());
         e.printStackTrace();
      }
      catch(VboInsufficientInitException e)
      {
         VxxtTRACE.out("Exception VboInsufficientInitException: VtosQueueGenPage.initializePage: " + e.getMessage());
         e.printStackTrace();
      }
      catch(VdbLostConnectionException e)
      {
         VxxtTRACE.out("Exception VdbLostConnectionException: VtosQueueGenPage.initializePage: " + e.getMessage());
         e.printStackTrace();
      }
      catch(VdbSQLException e)
      {
         VxxtTRACE.out("Exception VdbSQLException: VtosQueueGenPage.initializePage: " + e.getMessage());
         e.printStackTrace();
      }

      // Runs after the try/catch, so the wait cursor is restored even when one of the caught
      // exceptions cut initialization short.
      VtxWindowsUtil.setCursor( Cursor.DEFAULT_CURSOR, this );

      setHelpBook("master");
      setHelpTopic("VtosQueueGenPage");

   }

   /*------------------------------------------------------------------------*
    * FocusListener method definitions:                                      *
    *------------------------------------------------------------------------*/

   public void focusGained(FocusEvent e)
   {
   }

   /**
    * Routes the loss of focus to the handler that commits that field's text to the object; fields
    * not listed are ignored.
    */
   public void focusLost(FocusEvent e)
   {
      if (e.getComponent() == nameField)
         lostFocusNameField();
      else if (e.getComponent() == userCommentField)
	 lostFocusUserCommentField();
      else if (e.getComponent() == maxRetriesField)
         lostFocusMaxRetriesField();
      else if (e.getComponent() == retryDelayField)
         lostFocusRetryDelayField();
      else if (e.getComponent() == retentionField)
         lostFocusRetentionField();
   }

   /*------------------------------------------------------------------------*
    * TextListener method definitions:                                       *
    *------------------------------------------------------------------------*/

   public void textValueChanged(TextEvent e)
   {
      // In show-SQL mode each keystroke is committed at once, so the generated SQL matches the
      // field; otherwise the value waits for focus loss.
      if (e.getSource() == nameField)
      {
         // always update field for SHOW SQL mode
         if (getIsShowSQLMode() == true)
            lostFocusNameField();
      }

      else if (e.getSource() == userCommentField)
      {
         // always update field for SHOW SQL mode
         if (getIsShowSQLMode() == true)
            lostFocusUserCommentField();
      }

      else if (e.getSource() == maxRetriesField)
      {
         // always update field for SHOW SQL mode
         if (getIsShowSQLMode() == true)
            lostFocusMaxRetriesField();
      }
      else if (e.getSource() == retryDelayField)
      {
         // always update field for SHOW SQL mode
	      if (getIsShowSQLMode() == true)
	         lostFocusRetryDelayField();
      }
      else if (e.getSource() == retentionField)
      {
         // always update field for SHOW SQL mode
	      if (getIsShowSQLMode() == true)
	         lostFocusRetentionField();
      }
      // Reached for every text event, so any edit, even in a field not listed above, marks the
      // page modified.
      setModified(true, true);
   }

   /*------------------------------------------------------------------------*
    * Private methods to implement "lostFocus" event handling.               *
    *------------------------------------------------------------------------*/

   private void lostFocusNameField()
   {
      // Writes the name only when it differs from the stored one, which avoids a redundant set on
      // every focus loss.
      String s_buf = nameField.getMixedCaseText();

      if (s_buf.equals(_vboobj.getObjectName()) == false)
         _vboobj.setObjectName(s_buf);
   }

   private void lostFocusUserCommentField()
   {
      String s_buf = userCommentField.getText();

      try
      {
      // Same change check as the name field; init-related exceptions are traced and the comment is
      // not stored.
      if (s_buf.equals(_vboobj.getUserComment()) == false)
         _vboobj.setUserComment(s_buf);
      }
      catch(VboInsufficientInitException e)
      {
         VxxtTRACE.out("Exception: VtosQueueGenPage: " + e.getMessage());
         e.printStackTrace();
      }
      catch(VboInitFailureException e)
      {
         VxxtTRACE.out("Exception: VtosQueueGenPage: " + e.getMessage());
         e.printStackTrace();
      }

   }


   private void lostFocusMaxRetriesField()
   {
      String s_buf = maxRetriesField.getText();

      try
      {
         // The text is stored as-is; the validated field limits it to an unsigned number.
         if (s_buf.equals(_vboobj.getMaxRetries()) == false)
            _vboobj.setMaxRetries(s_buf);
      }
      catch(VboInsufficientInitException e)
      {
         VxxtTRACE.out("Exception: VtosQueueGenPage: " + e.getMessage());
         e.printStackTrace();
      }
   }

   private void lostFocusRetryDelayField()
   {
      // Returns at once if a retry-delay or retention handler is already running.
      if (m_bProcessingLostFocus) return;

      m_bProcessingLostFocus = true;

      String s_time  = retryDelayField.getText();
      String s_units = retryDelayTimeUnitChoice.getSelectedItem();
      long   l_newVal = 0;
      int    i_multiplier = 1;

      try
      {
         // Empty text counts as 0 seconds; non-numeric text throws NumberFormatException, which is
         // handled below.
         if (s_time.equals("") == false)
            l_newVal = Long.valueOf(s_time);

         // convert the entered value to seconds
         if ( s_units.equals(_getMessage("4432"))) {

	    // The multiplier depends on which of the four unit messages is selected, in the same order
	    // fillTimeUnitCombo adds them: 1, 60, 3600 or 86400.
	    i_multiplier = 1;

         } else if ( s_units.equals(_getMessage("4433"))) {

	    i_multiplier = 60;

         } else if ( s_units.equals(_getMessage("4434"))) {

	    i_multiplier = 3600;

         } else if ( s_units.equals(_getMessage("4435"))) {

	    i_multiplier = 86400;

         }

         // For example, 5 entered with the second unit gives 5 * 60 = 300, which is stored as
         // "300".
         l_newVal *= i_multiplier;

         // Compares numbers, not strings, so "0300" and "300" count as equal and cause no write.
         if (Long.valueOf(_vboobj.getRetryDelay()).longValue() != l_newVal)
            _vboobj.setRetryDelay(Long.toString(l_newVal) );
      }
      catch(VboInsufficientInitException e)
      {
         VxxtTRACE.out("Exception: VtosQueueGenPage: " + e.getMessage());
         e.printStackTrace();
      }
      catch(NumberFormatException e)
      {
         // Bad input raises an alert with message "2005" attached to the page's frame; the object
         // value is left unchanged.
         BufferedFrame parentFrame = VtxWindowsUtil.getFrame(this);
         AppAlert orphanAlert = new ExceptionAlert(parentFrame,
                                                   e);
         orphanAlert.setMessage( _getMessage("2005") );
         orphanAlert.runAlert();
      }

      // Reset only after the alert has closed, so a nested call while the alert is up returns
      // without doing anything.
      m_bProcessingLostFocus = false;

   }

   /**
    * Same conversion as lostFocusRetryDelayField: the text times the unit's multiplier gives
    * seconds, written to the retention value only when it differs numerically.
    */
   private void lostFocusRetentionField()
   {
      if (m_bProcessingLostFocus) return;

      m_bProcessingLostFocus = true;

      String s_time        = retentionField.getText();
      String s_units       = retentionTimeUnitChoice.getSelectedItem();
      long   l_newVal      = 0;
      int    i_multiplier  = 1;

      try
      {
         if (s_time.equals("") == false)
            l_newVal = Long.valueOf(s_time);

         // convert the entered value to seconds
         if ( s_units.equals(_getMessage("4432"))) {

	   i_multiplier = 1;

         } else if ( s_units.equals(_getMessage("4433"))) {

	    i_multiplier = 60;

         } else if ( s_units.equals(_getMessage("4434"))) {

	    i_multiplier = 3600;   

         } else if ( s_units.equals(_getMessage("4435"))) {

	    i_multiplier = 86400;

         }

         // For example, 2 with the fourth unit gives 2 * 86400 = 172800 seconds.
         l_newVal *= i_multiplier;

         if (Long.valueOf(_vboobj.getRetention()).longValue() != l_newVal)
            _vboobj.setRetention(Long.toString(l_newVal) );
      }
      catch(VboInsufficientInitException e)
      {
         VxxtTRACE.out("Exception: VtosQueueGenPage: " + e.getMessage());
         e.printStackTrace();
      }
      catch(NumberFormatException e)
      {
         BufferedFrame parentFrame = VtxWindowsUtil.getFrame(this);
         AppAlert orphanAlert = new ExceptionAlert(parentFrame,
                                                   e);
         orphanAlert.setMessage( _getMessage("2005") );
         orphanAlert.runAlert();
      }

      // Clears the guard shared with the retry-delay handler.
      m_bProcessingLostFocus = false;
   }
   /*------------------------------------------------------------------------*
    * ItemListener method definitions:                                       *
    *------------------------------------------------------------------------*/
   public void itemStateChanged(ItemEvent e)
   {
      // Dispatches item events by source; several branches react only to SELECTED, so a deselect
      // caused by a radio group change is ignored.
      if (e.getSource() == schemaChoice)                        // Schema Choice
         selectedSchemaChoice();

      else if (e.getSource() == qTableChoice && e.getStateChange() == ItemEvent.SELECTED)
	 _setQTable( qTableChoice.getSelectedItem() );

      else if (e.getSource() == normalChkBox)                   // Normal CheckBox
         selectedNormalChkBox();

      else if (e.getSource() == exceptionChkBox)                // Exception CheckBox
         selectedExceptionChkBox();

      else if (e.getSource() == enqEnabledChkBox)               // Enq Enabled CheckBox
         selectedEnqEnabledChkBox();

      else if (e.getSource() == enqDisabledChkBox)              // Enq Disabled CheckBox
         selectedEnqDisabledChkBox();

      else if (e.getSource() == deqEnabledChkBox)               // Deq Enabled CheckBox
         selectedDeqEnabledChkBox();

      else if (e.getSource() == deqDisabledChkBox)              // Deq Disabled CheckBox
         selectedDeqDisabledChkBox();

      else if (e.getSource() == retryDelayTimeUnitChoice) { // Retry Delay Choice
         // Changing the unit re-runs the conversion, so the number in the field is reinterpreted
         // in the new unit rather than converted to keep the same duration.
         lostFocusRetryDelayField();
	 setModified(true, true);
      }
      else if (e.getSource() == retentionTimeUnitChoice)	// Retention timeunit choice
      {
         lostFocusRetentionField();
	 setModified(true, true);
      }
      else if (e.getSource() == allowSubscriberCB || (e.getSource() == nonpersistentQueueCB && e.getStateChange() == ItemEvent.SELECTED) )
      {
	 // when the nonpersistent checkbox is selected, or the
	 // "Allow Multiple Consumers" checkbox is selected or de-selected,
	 // pick the matching nonpersistent queue table.

	 if ( allowSubscriberCB.getState() ) {

	    _setQTable(_NP_MULTI_QTABLE);

	 } else {

	    _setQTable(_NP_SINGLE_QTABLE);

	 }

      }
      else if ( e.getSource() == persistentQueueCB && e.getStateChange() == ItemEvent.SELECTED )
	 {
	    // Passing null makes _setQTable select the first table in the list that is not one of the
	    // two in-memory tables.
	    _setQTable( null );
	 }

   }

   /**
    * Acts only on a real schema change; the queue-table list is reloaded for the new schema and
    * the page is marked modified.
    */
   private void selectedSchemaChoice()
   {
      String s_buf = schemaChoice.getSelectedItem();

      if (s_buf.equals(_vboobj.getSchemaName()) == false)
      {
         _vboobj.setSchemaName(s_buf);
         populateQTableList( s_buf );
         setModified(true, true);
      }
   }


   // Selects the queue table in the list and stores it in the queue object.

   private void _setQTable( String s_buf )
   {

      // A null argument becomes the empty string, which means no table is preferred.
      if ( s_buf == null ) s_buf = "";
   
      // clear the choice if the queue table is not in the list

      int i;

      // A name not found in the list is treated like an empty one.
      for ( i = 0; (i < qTableChoice.getItemCount()); i++ )
	 if ( s_buf.equals(qTableChoice.getItem(i)) )
	    break;

      if ( i == qTableChoice.getItemCount() )
	 s_buf = "";

      // With no usable name, picks the first persistent table; for example, items [X, AQ$_MEM_SC,
      // AQ$_MEM_MC] with null give X, and if the list holds only in-memory tables s_buf stays
      // empty.
      if ( s_buf == null || s_buf.equals("") ) {

	 // find the first persistent queue table

	 for ( i = 0; (i < qTableChoice.getItemCount()) &&
	       _isNPQueue(qTableChoice.getItem(i)); i++ );

	 if ( i < qTableChoice.getItemCount() )
	    s_buf = qTableChoice.getItem(i);

      }

      qTableChoice.select( s_buf );

      // set checkboxes

      if ( _is81 ) {

	 // Keeps the persistence radios and the subscriber box in line with the chosen table, whether
	 // it was chosen from the list or from a checkbox.
	 boolean b_nonPersistent = _isNPQueue(s_buf);

	 nonpersistentQueueCB.setState( b_nonPersistent );
	 allowSubscriberCB.setState( s_buf.equals(_NP_MULTI_QTABLE) );

      }

      try
      {
         // The object and the dependent tabs are updated only when the table really changes.
         if (s_buf.equals(_vboobj.getQueueTable()) == false)
	 {
	    _vboobj.setQueueTable(s_buf);

	    // Tab visibility depends on the object's multi-subscriber flag, which is re-read after the
	    // table is set.
	    setVisiblePages();

	    setModified(true, true);
	 }
      }
      catch(VboInsufficientInitException e)
      {
         VxxtTRACE.out("VtosQueueGenPage exception: " + e.getMessage());
         e.printStackTrace();
      }

   }

   /**
    * True only for the two in-memory queue table names; null gives false.
    */
   private final boolean _isNPQueue( String s_buf ) {

      return _NP_SINGLE_QTABLE.equals(s_buf) || _NP_MULTI_QTABLE.equals(s_buf);

   }

   /**
    * Reacts only to the box becoming checked, and only when the type really changes, then
    * refreshes which retry and retention controls are enabled.
    */
   private void selectedNormalChkBox()
   {
      try
      {
         if (normalChkBox.getState() == true)
         {
            String s_buf = _NORMAL_QUEUE;
            if (s_buf.equals(_vboobj.getQueueType()) == false)
            {
               _vboobj.setQueueType(s_buf);
               setModified(true, true);

               updateEnableState();
            }
         }
      }
      catch(VboInsufficientInitException e)
      {
         VxxtTRACE.out("VtosQueueGenPage exception: " + e.getMessage());
         e.printStackTrace();
      }
   }

   /**
    * Mirrors selectedNormalChkBox for the exception type; leaving normal enqueue disables the
    * enqueue pair in updateEnableState.
    */
   private void selectedExceptionChkBox()
   {
      try
      {
         if (exceptionChkBox.getState() == true)
         {
            String s_buf = _EXCEPTION_QUEUE;
            if (s_buf.equals(_vboobj.getQueueType()) == false)
            {
               _vboobj.setQueueType(s_buf);
               setModified(true, true);

               updateEnableState();
            }
         }
      }
      catch(VboInsufficientInitException e)
      {
         VxxtTRACE.out("VtosQueueGenPage exception: " + e.getMessage());
         e.printStackTrace();
      }
   }

   /**
    * Each of these four handlers writes the flag only when the checked state disagrees with the
    * object, so a deselect event does nothing.
    */
   private void selectedEnqEnabledChkBox()
   {
      try
      {
         if ( (enqEnabledChkBox.getState() == true) &&
            (_vboobj.isEnqueueEnabled() == false) )
         {
            _vboobj.setEnqueueEnabled(true);
            setModified(true, true);
         }
      }
      catch(VboInsufficientInitException e)
      {
         VxxtTRACE.out("VtosQueueGenPage exception: " + e.getMessage());
         e.printStackTrace();
      }

   }

   private void selectedEnqDisabledChkBox()
   {
      try
      {
         if ( (enqDisabledChkBox.getState() == true) &&
            (_vboobj.isEnqueueEnabled() == true) )
         {
            _vboobj.setEnqueueEnabled(false);
            setModified(true, true);
         }
      }
      catch(VboInsufficientInitException e)
      {
         VxxtTRACE.out("VtosQueueGenPage exception: " + e.getMessage());
         e.printStackTrace();
      }
   }

   private void selectedDeqEnabledChkBox()
   {
      try
      {
         if ( (deqEnabledChkBox.getState() == true) &&
              (_vboobj.isDequeueEnabled() == false) )
         {
            _vboobj.setDequeueEnabled(true);
            setModified(true, true);
         }
      }
      catch(VboInsufficientInitException e)
      {
         VxxtTRACE.out("VtosQueueGenPage exception: " + e.getMessage());
         e.printStackTrace();
      }
   }

   private void selectedDeqDisabledChkBox()
   {
      try
      {
         if ( (deqDisabledChkBox.getState() == true) &&
              (_vboobj.isDequeueEnabled() == true) )
         {
            _vboobj.setDequeueEnabled(false);
            setModified(true, true);
         }
      }
      catch(VboInsufficientInitException e)
      {
         VxxtTRACE.out("VtosQueueGenPage exception: " + e.getMessage());
         e.printStackTrace();
      }
   }

   /*------------------------------------------------------------------------*
    * ActionListener method definitions:                                     *
    *------------------------------------------------------------------------*/

   public void actionPerformed(ActionEvent e)
   {
   }

   /*------------------------------------------------------------------------*
    * Private methods, used internally to build pieces of the UI.            *
    *------------------------------------------------------------------------*/

   private void addRetriesGroup(Container parent)

   {

      // Builds the bordered retries group with the max-retries field, the retry-delay field and
      // its unit choice, then adds it to parent.
      EwtContainer inner = new EwtContainer();

      inner.setBorderPainter(UIManager.createGroupBoxPainter(_getMessage( "4425" )));

      inner.setLayout(gbl);

      maxRetriesLabel = new LWLabel( _getMessage( "4426" ), 1 );
      _addComponent(inner, maxRetriesLabel, GridBagConstraints.WEST, 0, 1, 1, 0, 0, new Insets(5, 0, 5, 0), 0, 0, 0.0, 0.0);
      maxRetriesLabel.setLabelFor(maxRetriesField);


      // Limits entry to 0 through Integer.MAX_VALUE.
      maxRetriesField = new VtxValidatedNumberField(0, Integer.MAX_VALUE);
      maxRetriesField.setSigned(false);

      _addComponent(inner, maxRetriesField, GridBagConstraints.WEST, 0, 1, 1, 1, 0, new Insets(5, 0, 5, 0), 0, 0, 1.0, 0.0);
      maxRetriesField.addFocusListener(this);
      maxRetriesField.addTextListener(this);

      retryDelayLabel = new LWLabel( _getMessage( "4427" ), 1 );
      _addComponent(inner, retryDelayLabel, GridBagConstraints.WEST, 0, 1, 1, 2, 0, new Insets(5, 0, 5, 0), 0, 0, 0.0, 0.0);
      retryDelayLabel.setLabelFor(retryDelayField);

      retryDelayField = new VtxValidatedNumberField(0, Integer.MAX_VALUE);
      _addComponent(inner, retryDelayField, GridBagConstraints.WEST, 0, 1, 1, 3, 0, new Insets(5, 0, 5, 0), 0, 0, 1.0, 0.0);
      retryDelayField.addFocusListener(this);
      retryDelayField.addTextListener(this);

      retryDelayTimeUnitChoice = new LWChoice();
      _addComponent(inner, retryDelayTimeUnitChoice, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1, 0, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(5, 0, 5, 0), 0, 0, 1.0, 0.0);
      retryDelayTimeUnitChoice.addItemListener(this);

      // Weight 0.2 in y lets each group take a share of the extra vertical space.
      _addComponent(parent, inner, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, 1, 0, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(0, 10, 0, 10), 0, 0, 1.0, 0.2);

   }

   /**
    * Builds the retention group the same way as addRetriesGroup, with its own field and unit
    * choice.
    */
   private void addRetentionGroup(Container parent)
   {
      EwtContainer inner = new EwtContainer();

      inner.setBorderPainter(UIManager.createGroupBoxPainter(_getMessage( "4428" )));

      inner.setLayout(gbl);

      retentionLabel = new LWLabel( _getMessage("4429"), 1 );
      _addComponent(inner, retentionLabel, GridBagConstraints.WEST, 0, 1, 1, 0, 0, new Insets(5, 0, 5, 0), 0, 0, 0.0, 0.0);
      retentionLabel.setLabelFor(retentionField);


      retentionField = new VtxValidatedNumberField(0, Integer.MAX_VALUE);
      retentionField.setSigned(false);

      _addComponent(inner, retentionField, GridBagConstraints.WEST, 0, 1, 1, 1, 0, new Insets(5, 0, 5, 0), 0, 0, 1.0, 0.0);
      retentionField.addFocusListener(this);
      retentionField.addTextListener(this);

      retentionTimeUnitChoice = new LWChoice();
      _addComponent(inner, retentionTimeUnitChoice, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1, 0, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(5, 0, 5, 0), 0, 0, 1.0, 0.0);
      retentionTimeUnitChoice.addItemListener(this);

      _addComponent(parent, inner, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, 1, 0, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(0, 10, 0, 10), 0, 0, 1.0, 0.2);
   }

   /**
    * Builds the top block: an image in the first column, then name, schema, queue table and
    * comment rows at grid rows 0 to 3 beside it.
    */
   private void addNameGroup()
   {
      EwtContainer inner = new EwtContainer();

      inner.setLayout(gbl);

      // The image is given a 10-pixel right inset so the label column does not touch it.
      _addComponent(inner, new ImageCanvas(getImgBundle().getImage("1015")), GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, 1, 1, 0, 0, new Insets(0, 0, 0, 10), 0, 0, 0.0, 0.0);

      nameLabel = new LWLabel(_getMessage("3017"), 1);
      _addComponent(inner, nameLabel, GridBagConstraints.WEST, 0, 1, 1, 1, 0, new Insets(5, 0, 0, 0), 0, 0, 0.0, 0.0);
      nameLabel.setLabelFor(nameField);

      nameField = new VtxQuotedTextField();
      _addComponent(inner, nameField, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1, 0, GridBagConstraints.RELATIVE, 0, new Insets(5, 0, 0, 0), 0, 0, 1.0, 0.0);
      nameField.addFocusListener(this);
      nameField.addTextListener(this);

      schemaLabel = new LWLabel(_getMessage("3018"), 1);
      _addComponent(inner, schemaLabel, GridBagConstraints.WEST, 0, 1, 1, 1, 1, new Insets(5, 0, 0, 0), 0, 0, 0.0, 0.0);
      schemaLabel.setLabelFor(schemaChoice);

      schemaChoice = new LWChoice();
      _addComponent(inner, schemaChoice, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1, 0, GridBagConstraints.RELATIVE, 1, new Insets(5, 0, 0, 0), 0, 0, 1.0, 0.0);
      schemaChoice.addItemListener(this);

      qTableLabel = new LWLabel(_getMessage("3079"), 1);
      _addComponent(inner, qTableLabel, GridBagConstraints.WEST, 0, 1, 1, 1, 2, new Insets(5, 0, 0, 0), 0, 0, 0.0, 0.0);
      qTableLabel.setLabelFor(qTableChoice);

      qTableChoice = new LWChoice();
      _addComponent(inner, qTableChoice, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1, 0, GridBagConstraints.RELATIVE, 2, new Insets(5, 0, 0, 0), 0, 0, 1.0, 0.0);
      qTableChoice.addItemListener(this);

      userCommentLabel = new LWLabel(_getMessage("4400"), 1);
      _addComponent(inner, userCommentLabel, GridBagConstraints.WEST, 0, 1, 1, 1, 3, new Insets(5, 0, 0, 0), 0, 0, 0.0, 0.0);
      userCommentLabel.setLabelFor(userCommentField);

      userCommentField = new LWTextField();
      _addComponent(inner, userCommentField, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1, 0, GridBagConstraints.RELATIVE, 3, new Insets(5, 0, 0, 0), 0, 0, 1.0, 0.0);
      userCommentField.addFocusListener(this);
      userCommentField.addTextListener(this);

      _addComponent(this, inner, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, 1, 0, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(10, 10, 0, 10), 0, 0, 1.0, 0.2);
   }

   /**
    * The two type boxes share one LWCheckboxGroup, so checking one unchecks the other.
    */
   private void addQueueTypeGroup(Container parent)
   {
      EwtContainer inner = new EwtContainer();

      inner.setBorderPainter(UIManager.createGroupBoxPainter(_getMessage("4418")));

      inner.setLayout(gbl);

      LWCheckboxGroup group = new LWCheckboxGroup();

      String s_buf = _getMessage("4419");

      normalChkBox = new LWCheckbox(s_buf, group, false);
      _addComponent(inner, normalChkBox, GridBagConstraints.WEST, 0, 1, 1, 0, 0, new Insets(0, 10, 0, 0), 0, 0, 1.0, 0.0);
      normalChkBox.addItemListener(this);

      s_buf = _getMessage("4420");

      exceptionChkBox = new LWCheckbox(s_buf, group, false);
      _addComponent(inner, exceptionChkBox, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1, 0, 1, 0, new Insets(0, 10, 0, 0), 0, 0, 1.0, 0.0);
      exceptionChkBox.addItemListener(this);

      _addComponent(parent, inner, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, 1, 0, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(0, 10, 0, 10), 0, 0, 1.0, 0.2);
   }

   /**
    * Returns the container that the type, retries and retention groups go into: the page itself
    * when _is81 is false, or else a bordered box holding the persistence options.
    */
   private Container addPersistentGroup()
   {
      String s_buf;

      if ( !_is81 ) {

	 return this;

      } else {

	 s_buf = _getMessage( "4513" );

	 EwtContainer inner = new EwtContainer();

	 inner.setBorderPainter(UIManager.createGroupBoxPainter(s_buf));
	 inner.setLayout(gbl);

	 // The box is added to the page before it is filled, with BOTH fill and full weights so it can
	 // grow.
	 _addComponent(this, inner, GridBagConstraints.WEST, GridBagConstraints.BOTH, 1, 0, 0, GridBagConstraints.RELATIVE, new Insets(0, 10, 0, 10), 0, 0, 1.0, 1.0);

	 persistentQueueGroup = new LWCheckboxGroup();

	 s_buf = _getMessage( "4514" );
	 // Persistent starts checked; both radios share persistentQueueGroup so exactly one is on.
	 persistentQueueCB = new LWCheckbox(s_buf, persistentQueueGroup, true);
	 persistentQueueCB.addItemListener(this);

	 s_buf = _getMessage( "4515" );
	 nonpersistentQueueCB = new LWCheckbox(s_buf, persistentQueueGroup, false);
	 nonpersistentQueueCB.addItemListener(this);

	 s_buf = _getMessage( "4406" );
	 // A plain checkbox outside the radio group, so it can be toggled on its own.
	 allowSubscriberCB = new LWCheckbox(s_buf);
	 allowSubscriberCB.addItemListener(this);

	 _addComponent(inner, nonpersistentQueueCB, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1, 0, 0, 0, new Insets(0, 10, 0, 10), 0, 0, 0.0, 0.0);
	 // Indented by 30 pixels and placed between the two radios, under the nonpersistent option it
	 // belongs to.
	 _addComponent(inner, allowSubscriberCB, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1, 0, 0, GridBagConstraints.RELATIVE, new Insets(0, 30, 0, 10), 0, 0, 0.0, 0.0);
	 _addComponent(inner, persistentQueueCB, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1, 0, 0, GridBagConstraints.RELATIVE, new Insets(0, 10, 0, 10), 0, 0, 0.0, 0.0);

	 return inner;

      }

   }

   /**
    * Places the enqueue and dequeue groups side by side in a one-row, two-column grid with a
    * 10-pixel gap; each group has its own radio group.
    */
   private void addEnqAndDeqGroup()
   {
      Container cPanel
            = new EwtContainer();
      cPanel.setLayout(new GridLayout(1, 2, 10, 0));

      EwtContainer inner = new EwtContainer();

      inner.setLayout(gbl);
      inner.setBorderPainter(UIManager.createGroupBoxPainter(_getMessage("4421")));

      LWCheckboxGroup group = new LWCheckboxGroup();

      String s_buf = _getMessage("4422");

      enqEnabledChkBox = new LWCheckbox(s_buf, group, false);
      _addComponent(inner, enqEnabledChkBox, GridBagConstraints.WEST, 0, 1, 1, 0, 0, new Insets(0, 10, 0, 0), 0, 0, 1.0, 0.0);
      enqEnabledChkBox.addItemListener(this);

      s_buf = _getMessage("4423");

      enqDisabledChkBox = new LWCheckbox(s_buf, group, false);
      _addComponent(inner, enqDisabledChkBox, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1, 0, 1, 0, new Insets(0, 10, 0, 0), 0, 0, 1.0, 0.0);
      enqDisabledChkBox.addItemListener(this);

      cPanel.add(inner);

      //
      // Deq group
      //
      inner = new EwtContainer();

      inner.setBorderPainter(UIManager.createGroupBoxPainter(_getMessage("4424")));

      inner.setLayout(gbl);

      group = new LWCheckboxGroup();

      // The dequeue pair reuses the enabled/disabled labels of the enqueue pair.
      s_buf = _getMessage("4422");

      deqEnabledChkBox = new LWCheckbox(s_buf, group, false);
      inner.add(deqEnabledChkBox);
      _addComponent(inner, deqEnabledChkBox, GridBagConstraints.WEST, 0, 1, 1, 0, 0, new Insets(0, 10, 0, 0), 0, 0, 1.0, 0.0);
      deqEnabledChkBox.addItemListener(this);

      s_buf = _getMessage("4423");

      deqDisabledChkBox = new LWCheckbox(s_buf, group, false);
      _addComponent(inner, deqDisabledChkBox, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1, 0, 1, 0, new Insets(0, 10, 0, 0), 0, 0, 1.0, 0.0);
      deqDisabledChkBox.addItemListener(this);

      cPanel.add(inner);

      _addComponent(this, cPanel, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, 1, 0, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(0, 10, 0, 10), 0, 0, 1.0, 0.2);
   }


   /*------------------------------------------------------------------------*
    * Other helper methods                                                   *
    *------------------------------------------------------------------------*/

   private void fillTimeUnitCombo(LWChoice timeUnitCombo)
   {
      // The order of these four items must match the multiplier order used in the lostFocus
      // handlers; removeAll first makes refilling idempotent.
      timeUnitCombo.removeAll();
      timeUnitCombo.addItem(_getMessage("4432"));  
      timeUnitCombo.addItem(_getMessage("4433"));  
      timeUnitCombo.addItem(_getMessage("4434"));  
      timeUnitCombo.addItem(_getMessage("4435"));   
   }

   //
   // Populate the Queue table list based on updated schemaName
   //

   private void populateQTableList(String s_schema)
   {

      // Reloads the queue tables for one schema and then re-selects the object's current table
      // through _setQTable; query failures are traced, leaving the list as far as it got.
      try
      {
         qTableChoice.removeAll();

         // VdbParamList to specify query parameters for Navigator queries
         VdbParamList params = new VdbParamList();

         // stuff parameter
         params.addItem(s_schema);
         // The schema is bound as the single query parameter.
         VdbStringResultSet rs_data = doSQLQuery(sqlList.getSQLItem("NavSchemaAdvQueueTables"), params);
	 int numRows = rs_data.getNumRows();

	 for (int i=0; i<numRows; i++)
	 {
	    qTableChoice.addItem(rs_data.getItem(i, 0));
	 }

	 // if the special queue tables aren't present, add them as items

	 if ( _is81 ) {

	    int j;

	    // Only the rows returned by the query are scanned; for example, if two rows come back and
	    // neither is AQ$_MEM_SC, it is appended as the third item.
	    for ( j=0; (j < numRows) && !qTableChoice.getItem(j).equals(_NP_SINGLE_QTABLE); j++ );

	    if ( j==numRows )
	       qTableChoice.add(_NP_SINGLE_QTABLE);

	    for ( j=0; (j < numRows) && !qTableChoice.getItem(j).equals(_NP_MULTI_QTABLE); j++ );

	    if ( j==numRows )
	       qTableChoice.add(_NP_MULTI_QTABLE);
	 }

	 // If the object's table is not in the new list, _setQTable falls back to the first persistent
	 // table of this schema.
	 _setQTable(_vboobj.getQueueTable());

      }
      catch(VdbSQLException e)
      {
         VxxtTRACE.out("Exception: VtosQueueGenPage.initializePage: " + e.reason);
         e.printStackTrace();
      }
      catch(VdbLostConnectionException e)
      {
         VxxtTRACE.out("Exception: VtosQueueGenPage.initializePage: " + e.reason);
         e.printStackTrace();
      }
      catch(VboInsufficientInitException e)
      {
         VxxtTRACE.out("VtosQueueGenPage exception: " + e.getMessage());
         e.printStackTrace();
      }
   }

   /**
    * Recomputes which controls are usable from the queue type, the persistence choice and the
    * object's flags; if reading the flags fails, each keeps its default of true.
    */
   private void updateEnableState()
   {
      boolean b_supportsMultiSubscribers = true;
      boolean b_creating = true;
      boolean b_queueTable81Compatible = true;

      try
      {
         b_supportsMultiSubscribers = _vboobj.getSupportsMultiSubscribers();
         b_creating = _vboobj.isCreating();
         b_queueTable81Compatible = _vboobj.isQueueTable81Compatible();
      }
      catch(VboInsufficientInitException e)
      {

         VxxtTRACE.out("Exception VboInsufficientInitException: VtosQueueGenPage.updateEnableState: " + e.getMessage());
         e.printStackTrace();
      }

      boolean b_isNormal = normalChkBox.getState();

      // Nonpersistent only when the persistence group exists and its persistent radio is off;
      // without _is81 the queue always counts as persistent.
      boolean b_isNP = persistentQueueCB != null && !persistentQueueCB.getState();

      // Enqueue can only be toggled for a normal queue; the disabled radio follows the enabled
      // one.
      enqEnabledChkBox.setEnabled(b_isNormal);
      enqDisabledChkBox.setEnabled(enqEnabledChkBox.isEnabled());

      // The queue type (normal/exception) can only be chosen when creating a
      // persistent queue; subscribers can only be allowed on a new
      // nonpersistent queue.

      normalChkBox.setEnabled(b_creating && !b_isNP);
      exceptionChkBox.setEnabled(normalChkBox.isEnabled());
      if ( allowSubscriberCB != null )
	 allowSubscriberCB.setEnabled(b_creating && b_isNP);

      // For example, a normal persistent queue whose table supports multiple subscribers but is
      // not 8.1 compatible gets this field disabled.
      maxRetriesField.setEnabled
         ( (b_isNormal && !b_isNP) && (b_queueTable81Compatible || !b_supportsMultiSubscribers) );

      // A new queue with retries disabled is given "0" both on the object and in the field.
      if ( b_creating && !maxRetriesField.isEnabled() )
      {
        try
        {
          _vboobj.setMaxRetries("0");
          maxRetriesField.setText("0");
        }
        catch(VboInsufficientInitException e)
        {
          VxxtTRACE.out("Exception: VtosQueueGenPage: " + e.getMessage());
          e.printStackTrace();
        }
      }

      // Retry delay also requires that the queue not support multiple subscribers; its unit choice
      // follows the field.
      retryDelayField.setEnabled
      (b_isNormal && !b_supportsMultiSubscribers && !b_isNP);

      retryDelayTimeUnitChoice.setEnabled(retryDelayField.isEnabled());

      retentionField.setEnabled(b_isNormal && !b_isNP);

      retentionTimeUnitChoice.setEnabled(retentionField.isEnabled());
   }

   /**
    * Shows tab page 1 only when the queue supports multiple subscribers; with _is804, page 2 also
    * needs a persistent queue.
    */
   private void setVisiblePages()
   {

     try
     {
       VtxWindowsUtil.setCursor( Cursor.WAIT_CURSOR, this );

        // get schedule page
       TabPanelPage schedulePage = getPS().getTabPanel().getPage(1);

       boolean b_supportsMultiSubscribers = _vboobj.getSupportsMultiSubscribers();
       schedulePage.setVisible(b_supportsMultiSubscribers);

       if ( _is804 ) {

	  // Without a persistence group the queue counts as persistent, so only the subscriber flag
	  // matters.
	  schedulePage = getPS().getTabPanel().getPage(2);
	  // Page 2 also requires a persistent queue; without the persistent box the queue is persistent.
	  schedulePage.setVisible( b_supportsMultiSubscribers &&
				   ( persistentQueueCB == null || persistentQueueCB.getState() )
	  );

       }

     }

     catch(IllegalArgumentException e)
     {

         // trace message: schedule page not yet added...

       VxxtTRACE.out("Schedule Page not yet added");

     }

     catch(VboInsufficientInitException e)
     {
         VxxtTRACE.out("Exception: VtosQueueGenPage.initializePage: " + e.getMessage());
         e.printStackTrace();
     }


     // Called outside the try, so enable states are refreshed even when a tab page is missing or a
     // flag cannot be read.
     updateEnableState();

     VtxWindowsUtil.setCursor( Cursor.DEFAULT_CURSOR, this );

   }

   /**
    * All user-visible text on this page is looked up by message number in the shared utility.
    */
   private static final String _getMessage( String s_msgNum )
   {
         return VtosUtil.getMessage(s_msgNum);
   }

   private static final void _addComponent(Container container,
                                   Component component,
                                   int anchor, int fill,
                                   int weightX, int weightY,
                                   int gridX, int gridY,
                                   Insets insets, 
                                   int gridWidth, int gridHeight,
				   double dWeightX, double dWeightY)
   {

            // Forwards every argument unchanged and in the same order to VtosUtil.addComponent,
            // which applies the grid-bag placement.
            VtosUtil.addComponent( container, component, anchor, fill,
                   weightX, weightY, gridX, gridY, insets, gridWidth, gridHeight,
		   dWeightX, dWeightY );

   }

}
