/*
 * Builds and drives a property page that edits a VbolSnapshotLog object: schema, master table,
 * tablespace, row-id and primary-key options, filter columns, and the new-values and sequence
 * flags. onCreatePage must run first because it creates the controls. initializePage then fills
 * them from obj, either from SQL queries when a log is being created or as fixed, mostly disabled
 * values when one exists. Every listener callback writes the changed value straight back into obj
 * and calls setModified. The boolean key flags, m_prevSchema and _addedFilterColumns carry state
 * between these callbacks.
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
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.LWList;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.painter.BorderPainter;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbol.VbolSnapshotLog;
import oracle.sysman.vbo.vbol.VbolSnapshotLogHelper;
import oracle.sysman.vbo.vbol.VbolSnapshotLogPackage.VbolColumn;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxl.VxxlColumnList;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * The page registers itself as item, action and component listener on its own controls, so all
 * events pass through itemStateChanged, actionPerformed and componentShown, which tell controls
 * apart by comparing event sources.
 */
public class VtolSSLogGenPage extends VtolRMPropertyPage
                              implements ItemListener, ActionListener,
                                         ComponentListener
{
   private LWChoice         _schemaChoice;
   private LWChoice         _tabSpaceChoice;
   private LWChoice         _tableChoice;
   /**
    * Shown and filled only for an existing log, and always disabled there.
    */
   private LWTextField      _logTableField;


   /**
    * The panel's checkboxes are created only when isOracleVersion("8.0") holds and stay null
    * otherwise, so every method that touches them repeats that check.
    */
   private EwtContainer     _checkBoxPanel;
   private LWCheckbox       _rowIDChkbox;
   private LWCheckbox       _primaryKeyChkbox;

   /**
    * Holds the two column lists with the add and remove buttons between them; only placed on the
    * page under the same "8.0" check.
    */
   private EwtContainer     _filterColPanel;
   private LWList           _availColList;
   private LWList           _filterColList;
   private PushButton       _addBtn;
   private PushButton       _removeBtn;

   /**
    * Created only when isOracleVersion("8.1") holds; _sequenceChkbox additionally needs "9.0".
    */
   private LWCheckbox       _includeNewValuesChkbox;
   private LWCheckbox       _sequenceChkbox;

   /**
    * _MasterHasPrimaryKey comes from obj for an existing log or from tableHasPrimaryKey for a
    * newly chosen table; selectedRowID reads it to decide whether to force the primary-key option
    * on.
    */
   private boolean          _MasterHasPrimaryKey = false,
                            _HasRowID            = false,
                            _HasPrimaryKey       = false;

   /**
    * Names of filter columns added during this session on an existing log; onFilterColListSelect
    * lets only these be removed outside ASM mode. loadAvailableColumns replaces it with an empty
    * Vector.
    */
   private Vector           _addedFilterColumns;
   private VbolSnapshotLog  obj;
   /**
    * Supplies the SQL text for each query by name, such as "AvailableColumns" or "Tablespaces".
    */
   private VtolSSLogSQLList sqlList;
   private ImageBundle      m_imgBundle;
   /**
    * Static so the constructor can read the page title from it in the super call, before any
    * instance field exists.
    */
   private static MessageBundle msgBundle   = new MessageBundle("Vtol");
   /**
    * Schema last handled by onSchemaChange; itemStateChanged compares against it so reselecting
    * the same schema does not reload the tables.
    */
   protected String m_prevSchema = "";

   public VtolSSLogGenPage(VbolSnapshotLog obj)

   {
      // The superclass receives the title from message key "9001" together with the object being
      // edited.
      super(msgBundle.getMessage("9001",false), obj);

      m_imgBundle = new ImageBundle(getImageLoader(), "Vtl");

      // Kept as the typed VbolSnapshotLog so the page can call its snapshot-log methods without
      // casting.
      this.obj = obj;
      sqlList = new VtolSSLogSQLList();

      setReinitOnApply(true);

   }

   /**
    * Keeps the typed obj reference in step with the object the superclass holds, narrowed through
    * the helper.
    */
   public void setObject(VboObject object)
   {
      super.setObject(object);
      obj = VbolSnapshotLogHelper.narrow(object);
   }

   protected void onCreatePage()
   {
      _checkBoxPanel = new EwtContainer();
      _filterColPanel = new EwtContainer();

      // Read once here; it decides whether the log-table row appears and where the new-values and
      // sequence checkboxes go.
      boolean               creating = obj.isCreating();
      // Lets componentShown move focus each time the page becomes visible.
      addComponentListener(this);
      _addBtn = new PushButton(m_imgBundle.getImage("3008"));
      _removeBtn = new PushButton(m_imgBundle.getImage("3009"));
      _addBtn.addActionListener(this);
      _removeBtn.addActionListener(this);

      _filterColList = new LWList();
      // Multiple mode lets onAdd and onRemove move several column names at once through
      // getSelectedItems.
      _filterColList.setMultipleMode(true);
      _filterColList.addItemListener(this);

      _availColList = new LWList();
      _availColList.setMultipleMode(true);
      _availColList.addItemListener(this);

      _schemaChoice               = new LWChoice();
      _schemaChoice.addItemListener(this);

      _tabSpaceChoice             = new LWChoice();
      _tabSpaceChoice.addItemListener(this);

      _tableChoice                = new LWChoice();
      _tableChoice.addItemListener(this);

      _logTableField              = new LWTextField();

      setLayout(new GridBagLayout());
      _filterColPanel.setLayout(new GridBagLayout());

      LWLabel tableLabel = new LWLabel(msgBundle.getMessage("9005",false)+":");
      tableLabel.setLabelFor(_tableChoice);
      _addComponent(this,tableLabel,GridBagConstraints.WEST,0,1,1,
                       0,0,new Insets(5,5,5,5),0,0,0.0,0.0);
      _addComponent(this,_tableChoice,GridBagConstraints.WEST,2,1,1,
                       1,0,new Insets(5,5,5,5),0,0,1.0,0.0);


      LWLabel schemaLabel = new LWLabel(msgBundle.getMessage("9004",false)+":",1);
      schemaLabel.setLabelFor(_schemaChoice);
      _addComponent(this,schemaLabel,GridBagConstraints.WEST,0,1,1,
                       0,1,new Insets(5,5,5,5),0,0,0.0,0.0);
      _addComponent(this,_schemaChoice,GridBagConstraints.WEST,2,1,1,
                       1,1,new Insets(5,5,5,5),0,0,1.0,0.0);

      // rowcount is the next free grid row; rows 0 and 1 already hold the table and schema pairs.
      int rowcount = 2;

      // The log-table name row exists only for an existing log, which pushes every later row down
      // by one.
      if(!creating)
      {
         LWLabel label = new LWLabel(msgBundle.getMessage("9652",false)+":",1);
         label.setLabelFor(_logTableField);
         _addComponent(this,label,GridBagConstraints.WEST,0,1,1,
                          0,rowcount,new Insets(5,5,5,5),0,0,0.0,0.0);
         _addComponent(this,_logTableField,GridBagConstraints.WEST,2,1,1,
                          1,rowcount,new Insets(5,5,5,5),0,0,1.0,0.0);
         rowcount++;
      }

      LWLabel tableSpaceLabel = new LWLabel(msgBundle.getMessage("9024",false)+":");

      tableSpaceLabel.setLabelFor(_tabSpaceChoice);
      _addComponent(this,tableSpaceLabel,GridBagConstraints.WEST,0,1,1,
                       0,rowcount,new Insets(5,5,5,5),0,0,0.0,0.0);
      // Post-increment places the tablespace choice on the current row and then advances rowcount.
      _addComponent(this,_tabSpaceChoice,GridBagConstraints.WEST,2,1,1,
                       1,rowcount++,new Insets(5,5,5,5),0,0,1.0,0.0);

      _checkBoxPanel.setLayout(new GridBagLayout());
      // Example of the rows when creating: tablespace at 2, checkbox panel at 3 spanning two rows,
      // new-values and sequence sharing row 5, filter panel at 6. For an existing log each of
      // these rows is one lower down the page, starting with tablespace at 3.
      if (isOracleVersion("8.0"))
      {
         _rowIDChkbox          = new LWCheckbox(msgBundle.getMessage("9650",false));
         _rowIDChkbox.addItemListener(this);
         _primaryKeyChkbox     = new LWCheckbox(msgBundle.getMessage("9651",false));
         _primaryKeyChkbox.addItemListener(this);
         BorderPainter bp      = UIManager.createGroupBoxPainter(msgBundle.getMessage("9653",false));
         _checkBoxPanel.setBorderPainter(bp);
         _addComponent(_checkBoxPanel,_rowIDChkbox,GridBagConstraints.CENTER,0,1,1,
                          0,0,new Insets(5,5,5,5),0,0,1.0,0.0);
         _addComponent(_checkBoxPanel,_primaryKeyChkbox,GridBagConstraints.CENTER,0,1,1,
                          1,0,new Insets(5,5,5,5),0,0,1.0,0.0);
         _addComponent(this,_checkBoxPanel,GridBagConstraints.NORTHWEST,2,2,2,
                          0,rowcount,new Insets(5,5,5,5),0,0,1.0,0.0);
         // The checkbox panel occupies two grid rows, so two rows are skipped.
         rowcount += 2;

         if (isOracleVersion( "8.1"))
         {
             _includeNewValuesChkbox = new LWCheckbox(msgBundle.getMessage("8402",false));
             _includeNewValuesChkbox.addItemListener(this);
             // The new-values checkbox is always created under "8.1" so initializePage can reset
             // it, but it is placed on the page only when creating.
             if(creating)
                   _addComponent(this,_includeNewValuesChkbox,GridBagConstraints.WEST,0,1,1,
                                    0,rowcount,new Insets(5,5,5,5),0,0,0.0,0.0);
             if(isOracleVersion( "9.0"))
             {
               _sequenceChkbox = new LWCheckbox(msgBundle.getMessage("9654",false));
               _sequenceChkbox.addItemListener(this);
               // When creating, the sequence checkbox sits beside the new-values checkbox with a
               // wider left inset; otherwise it takes the first column, which new-values would
               // have used.
               if (creating)
                 _addComponent(this,_sequenceChkbox,GridBagConstraints.WEST,0,1,1,
                                  1,rowcount,new Insets(5,15,5,5),0,0,0.0,0.0);
               else
                 _addComponent(this,_sequenceChkbox,GridBagConstraints.WEST,0,1,1,
                                  0,rowcount,new Insets(5,5,5,5),0,0,0.0,0.0);
             }
             // A single increment covers both checkboxes because they share one row.
             rowcount++;
         }
         LWLabel left = new LWLabel(msgBundle.getMessage("9101",false)+":");
         left.setLabelFor(_availColList);
         _addComponent(_filterColPanel,left,GridBagConstraints.WEST,0,1,1,
                          0,0,new Insets(5,5,0,5),0,0,0.0,0.0);
         LWLabel right = new LWLabel(msgBundle.getMessage("9102",false)+":");
         right.setLabelFor(_filterColList);
         _addComponent(_filterColPanel,right,GridBagConstraints.WEST,0,1,1,
                          2,0,new Insets(5,5,0,5),0,0,0.0,0.0);
         // Inside the filter panel the available list spans rows 1 and 2 of column 0 and the
         // chosen list does the same in column 2. The add button (SOUTHWEST) and remove button
         // (NORTHWEST) stack in column 1 so they meet at its middle.
         _addComponent(_filterColPanel,_availColList,GridBagConstraints.WEST,1,2,1,
                          0,1,new Insets(2,5,5,5),0,0,1.0,1.0);
         _addComponent(_filterColPanel,_addBtn,GridBagConstraints.SOUTHWEST,0,1,1,
                          1,1,new Insets(5,5,5,5),0,0,0.0,1.0);
         _addComponent(_filterColPanel,_removeBtn,GridBagConstraints.NORTHWEST,0,1,1,
                          1,2,new Insets(5,5,5,5),0,0,0.0,1.0);
         _addComponent(_filterColPanel,_filterColList,GridBagConstraints.WEST,1,2,1,
                          2,1,new Insets(2,5,5,5),0,0,1.0,1.0);
         BorderPainter bp2 = UIManager.createGroupBoxPainter(msgBundle.getMessage("9100",false));
         _filterColPanel.setBorderPainter(bp2);
         _addComponent(this,_filterColPanel,GridBagConstraints.NORTHWEST,1,0,2,
                          0,rowcount,new Insets(5,5,5,5),0,0,1.0,1.0);
      }
      else
      {
         // With both weights at 1.0 this empty label absorbs the spare space the filter panel
         // would otherwise fill, keeping the remaining fields packed at the top.
         _addComponent(this, new LWLabel(""), GridBagConstraints.NORTHWEST,1,0,2,
                          0,rowcount,new Insets(5,5,5,5),0,0,1.0,1.0);
      }
   }

   /**
    * Fills the page from obj after onCreatePage has built it. The tail after the try block runs
    * even when init fails, so list enabling, button state, help topic and focus are always set.
    */
   protected void initializePage()
   {
      try
      {
         obj.init ( 65 );
         // Taken from the property sheet's object; it matters only for the tablespace choice of an
         // existing log.
         boolean isEnabled = !getPS().getObject().isReadOnlyMode();

         // Resets both key checkboxes first so neither branch starts from values left by an
         // earlier initialization.
         clearCheckboxes();

         if (obj.isCreating())
         {
            loadSchemaChoice( _schemaChoice );
            // Selects the schema stored in obj, falling back to the first entry when it is empty
            // or when select throws IllegalArgumentException. onSchemaChange then writes the
            // chosen name back to obj.
            if (_schemaChoice.getItemCount() > 0)
            {
               String schemaName = obj.getSchemaName();
               if (schemaName == null || schemaName.equals(""))
                  _schemaChoice.select(0);
               else
               {
                   try
                   {
                     _schemaChoice.select(schemaName);
                   }
                   catch (IllegalArgumentException ex)
                   {
                     _schemaChoice.select(0);
                   }
               }
               onSchemaChange();
            }
            // loadTableChoice selects the first table when creating and goes on through
            // onTableChange and setupDisplay to set the key defaults and load the columns.
            loadTableChoice(_schemaChoice.getSelectedItem());
            loadTableSpaces();
            if (isOracleVersion( "8.1"))
               _includeNewValuesChkbox.setState(false);
         }
         else
         {
            //Set other fields to show the schema name and table name, read only mode
            _schemaChoice.removeAll();
            _schemaChoice.addItem(obj.getSchemaName());
            _schemaChoice.select(0);
            _schemaChoice.setEnabled(false);

            _logTableField.setText(obj.getObjectName());

            _logTableField.setEnabled(false);

            _tableChoice.removeAll();
            _tableChoice.addItem(obj.getMasterTable());
            _tableChoice.select(0);
            _tableChoice.setEnabled(false);


            // The tablespace stays editable only when the sheet is not read-only and the page is
            // in ASM mode; otherwise it shows just the stored tablespace, disabled.
            if((isEnabled)&&(isASMMode()))
            {
                loadTableSpaces();

                String tableSpaceName = obj.getTablespace();

                _tabSpaceChoice.select(tableSpaceName);
                _tabSpaceChoice.setEnabled(true);
            }
             else
            {
                _tabSpaceChoice.removeAll();
                _tabSpaceChoice.addItem(obj.getTablespace());
                _tabSpaceChoice.select(0);
                _tabSpaceChoice.setEnabled(false);
            }

            if (isOracleVersion("8.0"))
            {
               // For an existing log the key settings come from obj rather than from a query on
               // the master table.
               _MasterHasPrimaryKey = obj.getMasterHasPrimaryKey();
               _HasRowID = obj.getRowID();
               _HasPrimaryKey = obj.getPrimaryKey();

               //These are setting that change depending
               // whether the master table has a primary key or not.

               _primaryKeyChkbox.setState(_MasterHasPrimaryKey);
               _primaryKeyChkbox.setEnabled(_MasterHasPrimaryKey);

               _rowIDChkbox.setState(_HasRowID);
               // Row id can still be switched on but not off outside ASM mode. Example: a log
               // already with row id gets a checked, disabled box; one without it gets an
               // unchecked, enabled box.
               _rowIDChkbox.setEnabled(!_HasRowID || isASMMode());

               //Do not enable the Primary Key value if the Master
               //table does not have PK and always enable it in ASM mode 
               _primaryKeyChkbox.setState(_HasPrimaryKey);
               // Primary key is editable only when the master has one and the log does not yet use
               // it, or always in ASM mode.
               _primaryKeyChkbox.setEnabled((_MasterHasPrimaryKey && !_HasPrimaryKey) || isASMMode());

               // Both lists come from obj here instead of the database; loadAvailableColumns also
               // starts an empty _addedFilterColumns, which onAdd and onRemove need for an
               // existing log.
               loadAvailableColumns();
               loadFilterColumns();

               if (isOracleVersion( "9.0"))
               {
                  _sequenceChkbox.setState( obj.getWithSequence());
                  // The stored sequence setting is shown but cannot be changed for an existing
                  // log.
                  _sequenceChkbox.setEnabled(false);
               }
            }
         }
      }
      catch (VboInitFailureException ife)
      {
         VxxtTRACE.out("Exception: VtolSSLogGenPage.initializePage: " +
                       ife.getMessage());
         ife.printStackTrace();
      }
      catch (VboInsufficientInitException iie)
      {
         VtolUtility.displayError(VtxWindowsUtil.getFrame(this), msgBundle.getMessage("2003",false));
      }

      // The lists are enabled only when at least one of them has entries, so without "8.0", where
      // they are never filled, they stay disabled.
      boolean isEnabled = (_availColList.getItemCount() > 0 ||
                           _filterColList.getItemCount() > 0);
      _availColList.setEnabled(isEnabled);
      _filterColList.setEnabled(isEnabled);

      // Both buttons wait for a selection event; onAvailColListSelect and onFilterColListSelect
      // enable them.
      _addBtn.setEnabled(false);
      _removeBtn.setEnabled(false);

      if (isASMMode())
      {
          setHelpBook("master");
          setHelpTopic("vtzmaterialized_view_Log_Property_Sheet_General_Page");
      }
      else
      {
          setHelpBook("master");
          setHelpTopic("Snapshot_Log_General");
      }

      setInitialFocus();
   }

   /**
    * Returns early on a null schema or table without clearing anything. Otherwise it clears both
    * lists and refills only the available list; the query binds the schema and table pair three
    * times.
    */
   private void loadTableColumns(String schemaName, String tableName)
   {
      if (schemaName == null || tableName == null)
         return;

      _availColList.removeAll();
      _filterColList.removeAll();


      VdbParamList by = new VdbParamList();
      by.addItem(schemaName);
      by.addItem(tableName);
      by.addItem(schemaName);
      by.addItem(tableName);
      by.addItem(schemaName);
      by.addItem(tableName);

      VdbStringResultSet columns = doSQLQuery(
                                      sqlList.getSQLItem("AvailableColumns"),
                                      by);

      // A null result set counts as zero rows, leaving the available list empty.
      int rowCount = columns != null ? columns.getNumRows() : 0;

      for (int i = 0; i < rowCount; i++)
      {
         _availColList.addItem(columns.getItem(i, 0));
      }

   }


   /**
    * Fills the available list from obj's master columns; the new Vector's size argument only sets
    * its capacity, so it starts empty.
    */
   private void loadAvailableColumns()
      throws VboInsufficientInitException
   {
      _availColList.removeAll();

      VbolColumn[] masterCols = obj.getMasterColumns();

      for (int i = 0; i < masterCols.length; i++)
          _availColList.addItem(masterCols[i].name);

      _addedFilterColumns = new Vector(_availColList.getItemCount());
   }

   /**
    * Fills the chosen list from obj's stored filter columns, one entry per column name.
    */
   private void loadFilterColumns()
      throws VboInsufficientInitException
   {
      _filterColList.removeAll();

      VbolColumn[] filterCols = obj.getFilterColumns();

      for (int i = 0; i < filterCols.length; i++)
          _filterColList.addItem(filterCols[i].name);
   }



   /**
    * Refills the table choice for a schema, binding the schema four times. The query text depends
    * on compareDBVersionTo("8.1.6"); a lost connection or SQL error is traced and leaves the
    * choice empty.
    */
   private void loadTableChoice( String schemaName )
   {
      _tableChoice.removeAll();
      if (schemaName == "")
         return;


      VdbParamList by = new VdbParamList();
      by.addItem(schemaName);
      by.addItem(schemaName);
      by.addItem(schemaName);
      by.addItem(schemaName);

      VdbStringResultSet tables = null;

      try
      {
          if( obj.compareDBVersionTo("8.1.6") >= 0)
              tables = doSQLQuery(sqlList.getSQLItem("TableList816"), by);
          else
              tables = doSQLQuery(sqlList.getSQLItem("TableListPre816"), by);
      }
      catch (VdbLostConnectionException vlce)
      {
          VxxtTRACE.out(vlce.reason);
          vlce.printStackTrace();
      }
      catch (VdbSQLException vsqle)
      {
          VxxtTRACE.out(vsqle.reason);
          vsqle.printStackTrace();
      }

      if (tables != null)
          for (int i=0; i<tables.getNumRows(); i++)
             _tableChoice.addItem(tables.getItem(i,0));

      // When creating, the first table becomes the master table through onTableChange. With no
      // tables, both key checkboxes are cleared instead.
      if (obj.isCreating())
      {
         if (_tableChoice.getItemCount() > 0)
         {
            _tableChoice.select(0);
            onTableChange(_tableChoice.getSelectedItem());
         }
         else
         {
            clearCheckboxes();
         }
      }

   }

   /**
    * Refills the tablespace choice from a query with no bind values. Only when creating does it
    * pick obj's tablespace, or the first entry, and write it back through onTableSpaceChange; for
    * an existing log the caller selects the entry.
    */
   private void loadTableSpaces()
   {
      try
      {
         _tabSpaceChoice.removeAll();
         VdbStringResultSet tablespaces =
               doSQLQuery(sqlList.getSQLItem("Tablespaces") );
         int rows = tablespaces.getNumRows();
         for (int i=0; i<rows; i++)
         {
            _tabSpaceChoice.addItem(tablespaces.getItem(i,0));
         }

         if (obj.isCreating())
         {
            if (_tabSpaceChoice.getItemCount() > 0)
            {
               String tablespace = obj.getTablespace();
               if (tablespace == null || tablespace.equals(""))
                  _tabSpaceChoice.select(0);
               else
               {
                   try
                   {
                     _tabSpaceChoice.select(tablespace);
                   }
                   catch (IllegalArgumentException ex)
                   {
                     _tabSpaceChoice.select(0);
                   }
               }
               onTableSpaceChange();
            }
         }
      }
      catch (VboInsufficientInitException iie)
      {
         VxxtTRACE.out("Exception: VtolSSLogGenPage.loadTableSpaces(): " +
                       iie.getMessage());
      }
      catch (VdbLostConnectionException vlce)
      {
          vlce.printStackTrace();
      }
      catch (VdbSQLException vsqle)
      {
          vsqle.printStackTrace();
      }
   }

   /**
    * Clears and disables both column lists and records the schema in obj and m_prevSchema. It does
    * not reload the tables; callers follow with loadTableChoice.
    */
   private void onSchemaChange()
   {
      _availColList.setEnabled(false);
      _filterColList.setEnabled(false);

      _availColList.removeAll();
      _filterColList.removeAll();

      m_prevSchema = _schemaChoice.getSelectedItem();
      obj.setSchemaName(_schemaChoice.getSelectedItem());
      setModified(true, true);
   }

   /**
    * Stores the master table in obj; an empty name skips setupDisplay, so the key checkboxes and
    * column lists keep their current contents.
    */
   private void onTableChange(String tableName)
   {
      try
      {
         obj.setMasterTable(tableName);
	 if(!tableName.equals(""))
             setupDisplay(_schemaChoice.getSelectedItem(), tableName);
         setModified(true, true);
      }
      catch (VboInsufficientInitException iie)
      {
         VtolUtility.displayError(VtxWindowsUtil.getFrame(this), msgBundle.getMessage("2003",false));
      }
   }

   private void onTableSpaceChange()
   {
      try
      {
         obj.setTablespace(_tabSpaceChoice.getSelectedItem());
         setModified(true, true);
      }
      catch (VboInsufficientInitException iie)
      {
         VtolUtility.displayError(VtxWindowsUtil.getFrame(this), msgBundle.getMessage("2003",false));
      }
   }

   /**
    * Any item event on the available list enables Add; onAdd disables it again.
    */
   private void onAvailColListSelect()
   {
       _addBtn.setEnabled(true);
   }

   /**
    * Remove is enabled when a row is selected. For an existing log outside ASM mode, only columns
    * in _addedFilterColumns may be removed. Example: stored filter column A plus newly added B;
    * selecting A is undone and Remove stays off, while selecting B enables it.
    */
   private void onFilterColListSelect()
   {
      boolean enabled = false;

         int row = _filterColList.getSelectedIndex();
         if (row != -1)
            enabled = true;

      if (!isASMMode() && !obj.isCreating())
      {
         String selected = _filterColList.getSelectedItem();
         if (!_addedFilterColumns.contains(selected))
         {
            _filterColList.deselect(row);
            enabled = false;
         }
      }

      _removeBtn.setEnabled(enabled);

      setModified(true, true);
   }

   /**
    * Writes the row-id choice to obj. If row id was just cleared and the master has a primary key,
    * primary key is switched on and selectedPrimaryKey runs, so obj gets a consistent pair.
    */
   private void selectedRowID()
   {
      try
      {
         obj.setRowID(_rowIDChkbox.getState());
         setModified(true, true);

         //If Row ID unselected and Master Table has PK, then
         //select Primary key by default
         if(!_rowIDChkbox.getState() &&  _MasterHasPrimaryKey)
         {
            _primaryKeyChkbox.setState(true);
            obj.setPrimaryKey(true);
            //go through the check box cycle again
            selectedPrimaryKey();
         }
      }
      catch (VboInsufficientInitException iie)
      {
         VtolUtility.displayError(VtxWindowsUtil.getFrame(this), msgBundle.getMessage("2003",false));
      }
   }

   /**
    * Clearing primary key forces row id back on, so the two options are never both off after this
    * runs. The row-id state is written to obj afterwards, so obj matches any forced change.
    */
   private void selectedPrimaryKey()
   {
      try
      {
         boolean pk = _primaryKeyChkbox.getState();
         obj.setPrimaryKey( pk );
         if (pk == false)
             _rowIDChkbox.setState(true);

         obj.setRowID(_rowIDChkbox.getState());

         setModified(true, true);
      }
      catch (VboInsufficientInitException iie)
      {
         VtolUtility.displayError(VtxWindowsUtil.getFrame(this), msgBundle.getMessage("2003",false));
      }
   }

   /**
    * Any returned row means the table has a primary key; a null result counts as none.
    */
   private boolean tableHasPrimaryKey(String ownerName, String tableName)
   {
      VdbParamList by = new VdbParamList();
      by.addItem(ownerName);
      by.addItem(tableName);

      VdbStringResultSet rs = doSQLQuery(
                    sqlList.getSQLItem("CheckForPrimaryKey"), by);
      if (rs != null)
         return rs.getNumRows() > 0;

      return false;
   }

   /**
    * Sets the key defaults for a newly chosen table. With a primary key, PK is checked and row id
    * is unchecked but enabled; without one, row id is checked and disabled and PK is unchecked and
    * disabled. Without "8.0" it only clears the lists, since the checkboxes do not exist.
    */
   private void setupDisplay(String owner, String name)
   {
      _availColList.removeAll();
      _filterColList.removeAll();

      if (!isOracleVersion("8.0"))
         return;

      try
      {
          _MasterHasPrimaryKey = tableHasPrimaryKey(owner, name);

          //These are setting that change depending
          // whether the master table has a primary key or not.
          _primaryKeyChkbox.setState(_MasterHasPrimaryKey);
          _primaryKeyChkbox.setEnabled(_MasterHasPrimaryKey);

          _rowIDChkbox.setState(!_MasterHasPrimaryKey);
          _rowIDChkbox.setEnabled(_MasterHasPrimaryKey);

          obj.setRowID(!_MasterHasPrimaryKey);
          obj.setPrimaryKey(_MasterHasPrimaryKey);

          loadTableColumns(owner, name);

          boolean enabled = (_availColList.getItemCount() > 0 ||
                             _filterColList.getItemCount() > 0);
          _availColList.setEnabled(enabled);
          _filterColList.setEnabled(enabled);
      }
      catch (VboInsufficientInitException iie)
      {
         VtolUtility.displayError(VtxWindowsUtil.getFrame(this), msgBundle.getMessage("2003",false));
      }
   }

   /**
    * Guarded because the checkboxes exist only under "8.0".
    */
   private void clearCheckboxes()
   {
      if (isOracleVersion("8.0"))
      {
         _primaryKeyChkbox.setState(false);
         _primaryKeyChkbox.setEnabled(false);
         _rowIDChkbox.setState(false);
         _rowIDChkbox.setEnabled(false);
      }
   }


   /**
    * Each selected name is added to obj's filter columns and the chosen list, and is recorded in
    * _addedFilterColumns when editing. Names leave the available list in a second pass.
    * updateMasterColumns then rebuilds obj's master columns from what remains.
    */
   private void onAdd()
   {
      try
      {
         String[] items = _availColList.getSelectedItems();
         for (int i = 0; i < items.length; i++)
         {
            obj.setFilterColumn(items[i]);
            _filterColList.addItem(items[i]);
            if (!obj.isCreating())
               _addedFilterColumns.addElement(items[i]);
            setModified(true, true);
         }
	 VbolColumn vbc[]=new VbolColumn[items.length];
         for (int i = 0; i < items.length; i++)
            _availColList.remove(items[i]);

         updateMasterColumns();

         _addBtn.setEnabled(false);
      }
      catch (VboInsufficientInitException iie)
      {
         VtolUtility.displayError(VtxWindowsUtil.getFrame(this),msgBundle.getMessage("2003",false));
      }
   }

   /**
    * The reverse of onAdd; removed names are appended at the end of the available list rather than
    * returned to their earlier position.
    */
   private void onRemove()
   {
      try
      {
         String[] items = _filterColList.getSelectedItems();
         for (int i = 0; i < items.length; i++)
         {
            obj.removeFilterColumn(items[i]);
            _filterColList.remove(items[i]);
            if (!obj.isCreating())
               _addedFilterColumns.removeElement(items[i]);

            _availColList.addItem(items[i]);
            setModified(true, true);
         }
         updateMasterColumns();
         _removeBtn.setEnabled(false);
      }
      catch (VboInsufficientInitException iie)
      {
         VtolUtility.displayError(VtxWindowsUtil.getFrame(this),msgBundle.getMessage("2003",false));
      }
   }


   /**
    * Replaces obj's master columns with one column per name left in the available list, so after
    * any add or remove obj holds the columns not chosen as filters.
    */
   private void updateMasterColumns()
      throws VboInsufficientInitException
   {
      String[] items = _availColList.getItems();
      VbolColumn[] cols = new VbolColumn[items.length];
      for (int i = 0; i < items.length; i++)
      {
         cols[i] = VxxlColumnList.createAColumn(items[i]);
      }
      obj.setMasterColumns(cols);
   }

   /**
    * Copies the checkbox state to obj; the checkbox is reachable only when creating under "8.1".
    */
   private void selectedIncludeNewValues()
   {
         try
         {
                 obj.setIncludeNewValues(_includeNewValuesChkbox.getState());
                 setModified(true, true);
         }
         catch (VboInsufficientInitException iie)
         {
                 VtolUtility.displayError(VtxWindowsUtil.getFrame(this),msgBundle.getMessage("2003",false));
         }
   }

   /**
    * Copies the sequence checkbox state to obj; the checkbox is disabled for an existing log.
    */
   private void selectedSequence()
   {
         try
         {
                 obj.setWithSequence(_sequenceChkbox.getState());
                 setModified(true, true);
         }
         catch (VboInsufficientInitException iie)
         {
                 VtolUtility.displayError(VtxWindowsUtil.getFrame(this),msgBundle.getMessage("2003",false));
         }
   }

   /**
    * The schema choice reacts only to a SELECTED event naming a schema other than m_prevSchema,
    * and then reloads the tables. The other sources react to every event, deselection included.
    */
   public void itemStateChanged( ItemEvent ie )
   {
      if ( ie.getSource() == _schemaChoice )
      {
         if ( (ie.getStateChange() == ItemEvent.SELECTED) && ( !m_prevSchema.equals(_schemaChoice.getSelectedItem()) ) )
         {
            onSchemaChange();
            loadTableChoice( _schemaChoice.getSelectedItem() );
         }
      }

      else if( ie.getSource() == _tableChoice )
      {
         onTableChange( _tableChoice.getSelectedItem() );
      }

      else if( ie.getSource() == _rowIDChkbox )
      {
         selectedRowID();
      }

      else if( ie.getSource() == _primaryKeyChkbox )
      {
         selectedPrimaryKey();
      }

      else if( ie.getSource() == _tabSpaceChoice )
      {
         onTableSpaceChange();
      }

      else if( ie.getSource() == _availColList )
      {
         onAvailColListSelect();
      }

      else if( ie.getSource() == _filterColList )
      {
         onFilterColListSelect();
      }
      else if( ie.getSource() == _includeNewValuesChkbox )
      {
         selectedIncludeNewValues();
      }
      else if( ie.getSource() == _sequenceChkbox )
      {
         selectedSequence();
      }
   }


   /**
    * Routes the two buttons to onAdd and onRemove; no other control sends action events to this
    * page.
    */
   public void actionPerformed( ActionEvent ae )
   {
      if ( ae.getSource() == _addBtn )
         onAdd();
      else if( ae.getSource() == _removeBtn )
         onRemove();
   }

   public void componentResized(ComponentEvent ce) { }
   public void componentMoved(ComponentEvent ce) { }
   /**
    * Focus is set again each time the page is shown, in addition to the call at the end of
    * initializePage.
    */
   public void componentShown(ComponentEvent ce)
   {
      setInitialFocus();
   }
   public void componentHidden(ComponentEvent ce) { }

   /**
    * Creating focuses the schema choice. Otherwise the log-table field gets focus with its text
    * selected and the caret at the end. The null checks cover calls made before onCreatePage has
    * created the controls.
    */
   public void setInitialFocus()
   {
      if (obj.isCreating())
      {
         if (_schemaChoice != null)
            _schemaChoice.requestFocus();
      }
      else if (_logTableField != null)
      {
         _logTableField.requestFocus();
         int len = _logTableField.getTextLength();
         if (len > 0)
         {
            _logTableField.selectAll();
            _logTableField.setCaretPosition(len);
         }
      }
   }
}
