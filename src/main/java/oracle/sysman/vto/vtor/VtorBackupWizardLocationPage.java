/*
 * Lets the user choose target paths for datafile backup copies and, optionally, the control file,
 * using a two-column table of original paths and target paths. onCreatePage builds the layout, and
 * createTable builds an empty table. onSetActive reloads the rows from the backup object each time
 * the page is shown. It fills the target column either as base location plus bare file name, or
 * from each item's stored new name. The checkbox and text listeners rewrite the target column, and
 * onPreviousPage and wizardValidatePage copy the table back into the backup object. onCreatePage
 * must run before onSetActive, because it creates the base-location field and the table that
 * onSetActive fills.
 */
package oracle.sysman.vto.vtor;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.ArrayTwoDDataSource;
import oracle.ewt.event.Cancelable;
import oracle.ewt.grid.Cell;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridToolTipClient;
import oracle.ewt.header.HeaderEvent;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.table.TableEditListener;
import oracle.ewt.table.TableEvent;
import oracle.ewt.table.TableRowSelectListener;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.util.WindowUtils;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbor.VborBackupObject;
import oracle.sysman.vbo.vbor.VborBackupObjectHelper;
import oracle.sysman.vbo.vbor.VborCreateJobObjectPackage.VborDatafileItem;
import oracle.sysman.vto.VtoDBDynamicWizardPage;
import oracle.sysman.vto.VtoWizard;
import oracle.sysman.vtx.VtxSpreadTable;
import oracle.sysman.vtx.VtxTextFieldInputHandler;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Wizard page for choosing the files to be renamed.
 * 
 */

public class VtorBackupWizardLocationPage extends VtoDBDynamicWizardPage implements
        ItemListener, TextListener, TableRowSelectListener, TableEditListener,
        ComponentListener, FocusListener, KeyListener
{
   private boolean m_keydown = false;
   private GridBagLayout gbl = new GridBagLayout();
   /**
    * Column 0 holds original paths and column 1 holds target paths; created in createTable, with
    * its data sources replaced on every onSetActive.
    */
   private VtxSpreadTable locationSpreadTable = null;
   private LWLabel nlsLabel = null;
   /**
    * Read from the backup object in both createTable and onSetActive, so it always reflects the
    * object's current list.
    */
   private VborDatafileItem[] datafileItemList;
   private VborBackupObject _obj;
   /**
    * Must be supplied through the two-argument constructor before the page is shown, because
    * onSetActive, initializePage and getNextPageIndex dereference it.
    */
   private VtorBackupWizardObject vtoObj = null;

   /**
    * Two columns by rowCount rows; setData and getData take the column index first and the row
    * index second.
    */
   private ArrayTwoDDataSource datasource = null;
   private ArrayOneDDataSource chds = null;

   private LWTextField originalNameField = null;
   private LWTextField newNameField = null;

   /**
    * Lets setColumnsWidth split the width only once per activation; onSetActive clears it.
    */
   private boolean m_bColumnWidthResized = false;
   /**
    * Keeps setTableProperties, which runs on every activation, from registering the same table
    * listeners more than once.
    */
   private boolean m_tableListenersAdded = false;
   
   private LWCheckbox defaultChkbox;
   private LWCheckbox customizeChkbox;
   private LWTextField baseLocationField;
   /**
    * Concatenated directly with each bare file name, so it only forms a full path if it ends in a
    * separator; wizardValidatePage warns once when it does not.
    */
   private String baseLocation = null;
   /**
    * True when targets are derived from baseLocation; false when the user edits column 1 of the
    * table directly.
    */
   private boolean useBaseLocation;

   /**
    * Set after the not-a-directory warning has been shown, so a later attempt to advance with the
    * same value is not blocked again.
    */
   private boolean warnedAboutLocation = false;
   private String controlfileName = null;
   /**
    * Bare file name for each row (text after the last '/', '\\' or ']'), used to rebuild targets
    * whenever baseLocation changes.
    */
   private String[] fileNameList = null;
   /**
    * Snapshot of column 1 taken when the user leaves either choice, restored when the custom
    * choice is selected again.
    */
   private String[] customizeLocationList = null;

   //I18N initialization
   private static MessageBundle m_msgBundle = new MessageBundle("Vtor");

   /** array index denoting source location **/
   public static final int FROM_LOCATION = 0;
   /** array index denoting target location **/
   public static final int TO_LOCATION = 1;


   /**
    * basic constructor
    * 
    * @param object
    *           The backup object.
    */
   public VtorBackupWizardLocationPage(VborBackupObject object)
   {
      super(m_msgBundle.getMessage("3104", false), object);
      _obj = object;
   }

   /**
    * additional constructor
    * 
    * @param obj
    *           The VtorBackupWizardObject.
    */
   public VtorBackupWizardLocationPage(VborBackupObject object,
         VtorBackupWizardObject obj)
   {
      this(object);
      vtoObj = obj;
   }

   public void setObject(VboObject object)
   {
      // Narrows the generic object to the backup type that the rest of the page works with.
      _obj = VborBackupObjectHelper.narrow(object);
   }
 
   protected VboObject getObject() 
   {
     return _obj;
   }

   /**
    * Executes when the wizard page is changed.
    */
   public void onSetActive()
   {
      super.onSetActive();

      //Dynamically set and reset the pages based on the context
      //where the disk backup is launched
      VtoWizard wizard = vtoObj.getWizard();
      // Shows or hides the wizard pages at indexes 11 and 12 with the same flag that makes
      // getNextPageIndex return 12.
      if (!vtoObj.isOverrideConfigPageShown())
      {
         wizard.getPageAt(11).setVisible(false);
         wizard.getPageAt(12).setVisible(false);
      }
      else 
      {
         wizard.getPageAt(11).setVisible(true);
         wizard.getPageAt(12).setVisible(true);
      } 
      

      try
      {
         // State is reloaded on every activation, so values stored in the backup object since the
         // last visit are shown.
         useBaseLocation = _obj.isUseBaseLocation();
         baseLocation = _obj.getImagecopyBaseLocation();
         baseLocationField.setText(baseLocation);

         datafileItemList = _obj.getRenamedFilesList();

         //add one for the control file
         int rowCount;
         // The control file takes one extra, final row; for example, 3 datafiles plus the control
         // file give rowCount 4, with the control file in row 3.
         if (_obj.isIncludeControlfile()) rowCount = datafileItemList.length + 1;
         else rowCount = datafileItemList.length;

         // A fresh data source drops any rows left from the previous activation.
         datasource = new ArrayTwoDDataSource(2, rowCount);
         
         fileNameList = new String[rowCount];
         customizeLocationList = new String[rowCount];

         // add each datafile to table
         VborDatafileItem item;
         // In base-location mode only selected items get rows, each target built as base plus file
         // name; for example, "/u02/bk/" and "/u01/data/users01.dbf" give "/u02/bk/users01.dbf".
         if (useBaseLocation)
         {
           // add each datafileItem (with selected file) to table
           int i=0;
           // The index is declared outside the loop, so afterwards it equals
           // datafileItemList.length, which is rowCount-1 when the control file is included.
           for (; i < datafileItemList.length; i++)
           {
              item =  datafileItemList[i];
              if (item.selected)
              {
                datasource.setData(0, i, item.originalName);
                fileNameList[i] = getFileNameFromPath(item.originalName);
                datasource.setData(1, i, baseLocation + fileNameList[i]);
              }
           }

           if (_obj.isIncludeControlfile())
           {
             controlfileName = _obj.getControlfileName();
             datasource.setData(0, i, controlfileName);
             fileNameList[rowCount-1] = getFileNameFromPath(controlfileName);
             datasource.setData(1, rowCount-1, baseLocation + fileNameList[rowCount-1]);
           }

         }
         else
         {
           // In custom mode every item gets a row, keeping its stored newName unless that is
           // empty, in which case base location plus file name is used.
           for (int i=0; i < datafileItemList.length; i++)
           {
             item =  datafileItemList[i];
             datasource.setData(0, i, item.originalName);
             if (item.newName.length() == 0)
               datasource.setData(1, i, baseLocation + getFileNameFromPath(item.originalName));
             else
               datasource.setData(1, i, item.newName);

               // Filled in this mode as well, so a later switch to base-location mode can rebuild
               // column 1.
               fileNameList[i] = getFileNameFromPath(item.originalName);
           }
           if (_obj.isIncludeControlfile())
           {
             controlfileName = _obj.getControlfileName();
             datasource.setData(0, rowCount-1, controlfileName);
             datasource.setData(1, rowCount-1, _obj.getNewControlfileLocation());
             fileNameList[rowCount-1] = getFileNameFromPath(controlfileName);
           }

         }

         // Attaches the new rows to the table while keeping the header data source built in
         // createTable.
         locationSpreadTable.setDataSources(datasource, chds, null);

         // Reinstalls the cell input handlers on every activation; listeners are added only the
         // first time.
         setTableProperties();

         // Clearing the flag lets setColumnsWidth split the width again for this activation.
         m_bColumnWidthResized = false;
         setColumnsWidth();
      }
      catch (VboInsufficientInitException e)
      {
         // The failure is only traced, and the page stays shown with whatever rows were filled
         // before it.
         VxxtTRACE.out("VboInsufficientInitException: VtorRecoverWizardRenamePage.onSetActive: "
                       + e.getMessage());
         VxxtTRACE.stackTrace(e);
      }

      getWizard().setMustFinish(false);
   }
   

   private String getFileNameFromPath(String path)
   {
     // Takes the text after the last '/', '\\' or ']'; when none is present, the max is -1 and the
     // whole string is returned. For example, "C:\\data\\sys01.dbf" gives "sys01.dbf" and
     // "DISK:[DIR]FILE.DBF" gives "FILE.DBF".
     int fword = path.lastIndexOf('/');
     int bword = path.lastIndexOf('\\');
     int wfword = path.lastIndexOf(']');

     return path.substring(Math.max(Math.max(fword, bword), wfword) + 1);
   }

   /**
    * Executes when needing to create the content of the page.
    */
   protected void onCreatePage()
   {
      //create the titled panel and insert the page panel inside it
      EwtContainer titledPanel = createTitledPanel();
      // The page content sits inside the titled panel, and everything below is added to its
      // center.
      createPagePanel(null, titledPanel);
      
      EwtContainer contentContainer = new EwtContainer();
      contentContainer.setLayout(gbl);
      titledPanel.add(contentContainer, BorderLayout.CENTER);

      EwtContainer nlsLabelContainer = new EwtContainer();
      nlsLabelContainer.setLayout(gbl);

      //create the label which explains what this page does
      String label = m_msgBundle.getMessage("3105", false);
      MultiLineLabel _label = new MultiLineLabel(WordWrapper.getTextWrapper(),
            label);
      _label.setFullJustification(false);
      _label.setAlignment(1);

      // gridwidth REMAINDER makes the explanatory label fill the whole first row.
      _addComponent(contentContainer, _label, GridBagConstraints.NORTHWEST,
            GridBagConstraints.HORIZONTAL, 1, GridBagConstraints.REMAINDER,
            GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(
                  5, 10, 5, 5), 0, 0, 1.0, 0.0);

      // checkbox group
      LWCheckboxGroup chkboxGroup = new LWCheckboxGroup();

      // Both checkboxes share one group, so only one can be checked; the default one starts
      // checked, matching useBaseLocation being set true in initializePage.
      defaultChkbox = new LWCheckbox(m_msgBundle.getMessage("3106", false), chkboxGroup, true);
      defaultChkbox.addItemListener(this);
      _addComponent(contentContainer, defaultChkbox, GridBagConstraints.NORTHWEST, 
           GridBagConstraints.NONE, 1, 1, GridBagConstraints.RELATIVE, 
           GridBagConstraints.RELATIVE, new Insets(5, 20, 5, 10), 0, 0, 0.0, 0.0);

      baseLocationField = new LWTextField();
      // The text listener runs textValueChanged on each edit, rebuilding every target in column 1.
      baseLocationField.addTextListener(this);
      // A gridwidth of 0 equals REMAINDER, so the field ends the row that the default checkbox
      // starts.
      _addComponent(contentContainer, baseLocationField, GridBagConstraints.NORTHWEST, 
           GridBagConstraints.HORIZONTAL, 1, 0, GridBagConstraints.RELATIVE, 
           GridBagConstraints.RELATIVE, new Insets(5, 10, 5, 10), 0, 0, 1.0, 0.0);

      customizeChkbox = new LWCheckbox(m_msgBundle.getMessage("3107", false), chkboxGroup, false);
      customizeChkbox.addItemListener(this);
      _addComponent(contentContainer, customizeChkbox, GridBagConstraints.NORTHWEST, 
           GridBagConstraints.NONE, 1, 0, 
           GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 
           new Insets(5, 20, 5, 10), 0, 0, 1.0, 0.0);
      
      // add a scrolling panel containing the table with the list of selected
      // files

      createTable();

      // Must follow createTable, which assigns locationSpreadTable; weighty 1.0 gives the
      // scrolling table all spare vertical space.
      _addComponent(contentContainer, new ScrollBox(locationSpreadTable,
            0, 0),
            GridBagConstraints.CENTER, GridBagConstraints.BOTH, 1, 0,
            GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(5, 10, 5, 5),
            0, 0, 1.0, 1.0);
   }

   /** Helper method. */
   private void _addComponent(Container container, Component component,
         int anchor, int fill, int gridheight, int gridwidth, int gridx,
         int gridy, Insets insets, int ipadx, int ipady, double weightx,
         double weighty)
   {
      // The cast requires the container to use a GridBagLayout; both containers here use the
      // shared gbl.
      GridBagLayout layout = (GridBagLayout) container.getLayout();
      GridBagConstraints gbc = new GridBagConstraints();

      gbc.anchor = anchor;
      gbc.fill = fill;
      gbc.gridheight = gridheight;
      gbc.gridwidth = gridwidth;
      gbc.gridx = gridx;
      gbc.gridy = gridy;
      gbc.insets = insets;
      gbc.ipadx = ipadx;
      gbc.ipady = ipady;
      gbc.weightx = weightx;
      gbc.weighty = weighty;

      layout.setConstraints(component, gbc);
      container.add(component);
   }

   /**
    * Executes when the page is invoked the very first time.
    */
   protected void initializePage()
   {
      try
      {
         _obj.isCreating();
         _obj.init(1);
         baseLocationField.setText(baseLocation);
         // Starts in base-location mode, matching the initially checked default checkbox.
         useBaseLocation = true;

      }
      catch (VboInitFailureException e)
      {
         VxxtTRACE.out("VboInitFailureException: VtorBackupWizardLocationPage.initializePage: "
                       + e.getMessage());
         VxxtTRACE.stackTrace(e);
      }

      
      // Read-only mode disables every control; otherwise only the base-location field or only the
      // table is editable, according to the mode.
      if (vtoObj.isWizardReadOnly())
      {
        enableControlsForConsole(false, false);
      }
      else if (useBaseLocation)
        enableControlsForConsole(true, false);
      else
        enableControlsForConsole(false, true);
      
      
      //Set initial focus
      setInitialFocus();
      
   }

   public void setInitialFocus()
   {
      
   }

   /** Handles the focus gain of control. */
   public void focusGained(FocusEvent e)
   {
   }

   /** Handles the focus loss of control. */
   public void focusLost(FocusEvent e)
   {
      // Only the new-name editor is handled, so its text is written back whenever it loses focus.
      if (e.getComponent() == newNameField)
      {
         lostFocusNewNameField();
      }
   }

   /** Executes when the control has lost focus. */
   private void lostFocusNewNameField()
   {
      // The value goes to the grid's current focus cell, which is the cell the editor was placed
      // on.
      Grid grid = locationSpreadTable.getGrid();
      Cell gc = grid.getFocusCell();

      //record the new location
      grid.getDataSource().setData(gc.column, gc.row, newNameField.getText());
   }

   /**
    * Integrates the help system with this page.
    */
   protected void setHelp()
   {
      setHelpBook("master");
      setHelpTopic("VtorBackupWizardLocationPage");
   }

   /** Handle the keystrokes. */
   public void keyPressed(KeyEvent e)
   {
      // Ctrl+Tab moves focus forward and Shift+Tab moves it backward; the event is consumed so the
      // component does not also process it.
      if (e.getKeyCode() == KeyEvent.VK_TAB)
      {
         if ((e.getModifiers() & KeyEvent.CTRL_MASK) > 0)
         {
            e.consume();
            (e.getComponent()).transferFocus();
         }
         else if ((e.getModifiers() & KeyEvent.SHIFT_MASK) > 0)
         {
            e.consume();
            (e.getComponent()).transferFocusBackward();
         }
      }
   }

   /** Handle the keystrokes. */
   public void keyReleased(KeyEvent e)
   {
   }

   /** Handle the keystrokes. */
   public void keyTyped(KeyEvent e)
   {
      if (e.getComponent() == newNameField)
      {
         typedKeyNewNameField();
      }
   }

   /** Executes when the keys are typed from this control. */
   private void typedKeyNewNameField()
   {

   }

   private void _debug(String s)
   {
   }

   /** Returns the next page after this one, depending on the object state. */
   public int getNextPageIndex()
   {
      // Yields 12 when the override pages are shown, -1 when the wizard was launched from the
      // console, and 13 otherwise.
      int nextPage = -1;
      int controlPageIndex = this.getIndex();

      // Records this page's index first, so the next page's getPreviousPageIndex can return here.
      vtoObj.saveCurrentPageIndex(controlPageIndex);
      
       if (vtoObj.isOverrideConfigPageShown())
          nextPage = 12;

       else if ((vtoObj.isLaunchedFromConsole()))
           nextPage = -1;
           
      else 
       
         nextPage = 13;
   
      
      return nextPage;

   }

    public int getPreviousPageIndex()
    {
       // Pops the index saved by the page that led here, so each call consumes one history entry.
       int previousIndex = vtoObj.getPreviousPageIndex();
       vtoObj.removePreviousPageIndex();
       return previousIndex;

    }
    

   /**
    * Stores the locations shown in the table in the backup object.
    */
   public void onPreviousPage()
   {
      // With no backup object there is nothing to save, and the method returns quietly.
      if (_obj == null)
         return;
      
      String[] originalNames;
      String[] newNames;
      boolean[] selected;

      int arrayLength;
      int rowCount = datasource.getRowCount();
      
      try
      {
         // The last row is the control file; it is stored separately and left out of the datafile
         // arrays. For example, 4 rows give 3 datafile entries.
         if (_obj.isIncludeControlfile()) 
         {
           arrayLength = rowCount - 1;
           _obj.setNewControlfileLocation((String)datasource.getData(1, rowCount - 1));
         }
         else arrayLength = rowCount;
               
         newNames = new String[arrayLength];
         originalNames = new String[arrayLength];
         selected = new boolean[arrayLength];
         
         for (int i = 0; i < arrayLength; i++)
         {
            newNames[i] = (String)datasource.getData(1, i);
            originalNames[i] = (String)datasource.getData(0, i);
            // Every row is stored as selected, whatever the item's own selected flag was.
            selected[i] = true;  
         }

         _obj.addRenamedDatafiles(originalNames, newNames, selected);
         
         _obj.setUseBaseLocation(useBaseLocation);
         _obj.setImagecopyBaseLocation(baseLocation);
         
      }
      catch (VboInsufficientInitException e)
      {
         VxxtTRACE.out("VboInsufficientInitException: VtorBackupWizardLocationPage.onPreviousPage: "
                       + e.getMessage());
         VxxtTRACE.stackTrace(e);
      }
      
   }
   
   /**
    * Validates the base location and stores the locations shown in the table
    * in the backup object.
    */
   public void wizardValidatePage(WizardEvent e)
   {
      if (_obj == null)
         return;

      // Only base-location mode is validated; in custom mode the table values are saved as they
      // stand.
      if (useBaseLocation)
      {
        // An empty base location shows an error alert and cancels the advance without saving.
        if (baseLocation.length() == 0)
        {
          BufferedFrame frame;
          
          // No base location given
          frame = VtxWindowsUtil.getFrame(getContent());
          AppAlert alert = new AppAlert(frame, 0, 1);
          alert.setMessage(m_msgBundle.getMessage("3074", false));          
          
          WindowUtils.centerWindow(alert, frame);
          alert.runAlert();
          VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, frame);
    
          // Cancel the advancing only.
          ((Cancelable)e).cancel();
          return;
        }
        else
        {
          // Make sure the path is a directory
          char lastChar = baseLocation.charAt(baseLocation.length()-1);
  
          // A value that does not end in '\\', '/' or ']' triggers the warning once; for example,
          // "/u02/bk" would yield "/u02/bkusers01.dbf".
          if ((lastChar != '\\') && (lastChar != '/') && (lastChar != ']')
              && !warnedAboutLocation)
          {
            BufferedFrame frame;
            
            frame = VtxWindowsUtil.getFrame(getContent());

            // Warn user that the path may not be a directory
            AppAlert newAlert = new AppAlert(frame, 1, 1);
  
            newAlert.setMessage(m_msgBundle.getMessage("2006", false));
            WindowUtils.centerWindow(newAlert, frame);
            newAlert.runAlert();
            VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, frame);
            
            // Cancel the advancing only.
            ((Cancelable)e).cancel();
            warnedAboutLocation = true;
            return;
          }
        } 
      }

      
      // Saving repeats what onPreviousPage does, so moving in either direction keeps the same
      // values in the backup object.
      String[] originalNames;
      String[] newNames;
      boolean[] selected;

      int arrayLength;
      int rowCount = datasource.getRowCount();
      
      try
      {
         if (_obj.isIncludeControlfile()) 
         {
           arrayLength = rowCount - 1;
           _obj.setNewControlfileLocation((String)datasource.getData(1, rowCount - 1));
         }
         else arrayLength = rowCount;
               
         newNames = new String[arrayLength];
         originalNames = new String[arrayLength];
         selected = new boolean[arrayLength];
         
         for (int i = 0; i < arrayLength; i++)
         {
            newNames[i] = (String)datasource.getData(1, i);
            originalNames[i] = (String)datasource.getData(0, i);
            selected[i] = true;  
         }

         _obj.addRenamedDatafiles(originalNames, newNames, selected);
         
         _obj.setUseBaseLocation(useBaseLocation);
         _obj.setImagecopyBaseLocation(baseLocation);
         
      }
      catch (VboInsufficientInitException ex)
      {
         VxxtTRACE.out("VboInsufficientInitException: VtorBackupWizardLocationPage.wizardValidatePage: "
                       + ex.getMessage());
         VxxtTRACE.stackTrace(ex);
      }
 
   }
   
   private void enableControlsForConsole(boolean enableBasePathControls,
                                         boolean enableTableControls)
   {
     // When both arguments are false every control is disabled; otherwise both checkboxes are
     // enabled and the field and table follow the arguments. For example, (true, false) enables
     // the field and disables the table.
     if (!enableBasePathControls && !enableTableControls)
     {
       defaultChkbox.setEnabled(false);
       baseLocationField.setEnabled(false);
       customizeChkbox.setEnabled(false);
       locationSpreadTable.setEnabled(false);
     }
     else
     {
       defaultChkbox.setEnabled(true);
       baseLocationField.setEnabled(enableBasePathControls);
       customizeChkbox.setEnabled(true);
       locationSpreadTable.setEnabled(enableTableControls);
       
     }

   }
   

   /**
    * Creates the table.
    */
   private void createTable()
   {
      try
      {
         
        // Asks the backup object to build its renamed-file list from the selected datafiles before
        // the list is read.
        _obj.setSelectedDatafilesForRename();

        datafileItemList = _obj.getRenamedFilesList();
    
        int rowCount;
        if (_obj.isIncludeControlfile()) rowCount = datafileItemList.length + 1;
        else rowCount = datafileItemList.length;
        
        int colCount = 2;
        
        // create the names for each column
        String[] colNames = new String[colCount];

        colNames[0] = m_msgBundle.getMessage("3071", false);
        colNames[1] = m_msgBundle.getMessage("3072", false);

        // instantiate the datasources
        chds = new ArrayOneDDataSource(colNames);
        // Rows stay empty here; onSetActive fills them each time the page is shown.
        datasource = new ArrayTwoDDataSource(colCount, rowCount);

        // instantiate the table
        locationSpreadTable = new VtxSpreadTable(datasource, chds, null);
         

      }
      catch (VboInsufficientInitException e)
      {
         VxxtTRACE.out("VboInsufficientInitException: VtorRecoverWizardRenamePage.createTable: "
                       + e.getMessage());
         VxxtTRACE.stackTrace(e);
      }
     
   }

   /**
    * Sets properties for the table.
    */
   private void setTableProperties()
   {
      // spread-table
      locationSpreadTable.setDefaultColumnWidth(80);
      locationSpreadTable.setVerticalSeparatorsVisible(true);
      locationSpreadTable.setHorizontalSeparatorsVisible(true);
      Grid grid = locationSpreadTable.getGrid();
      grid.setDrawFocusCellHighlite(false);
      // Registering for component events lets resizing of the table call setColumnsWidth.
      if (!m_tableListenersAdded)
         locationSpreadTable.addComponentListener(this);
      // Both columns start at width 0; setColumnsWidth gives them real widths once the table has a
      // size.
      locationSpreadTable.setColumnWidth(0, 0);
      locationSpreadTable.setColumnWidth(1, 0);
      locationSpreadTable.getColumnHeader();
      if (!m_tableListenersAdded)
         locationSpreadTable.addEditListener(this);

      // cell-input-handler for the new name edit column
      VtxTextFieldInputHandler nameTextfieldHandler = new VtxTextFieldInputHandler();
      // The edit control for column 1 is kept, so focus and key events from it reach this page.
      newNameField = (LWTextField) nameTextfieldHandler.getEditControl(grid,
            1, 0);
      grid.setColumnCellInputHandler(1, nameTextfieldHandler);

      // set the new name component's listeners
      newNameField.addFocusListener(this);
      newNameField.addKeyListener(this);

      // cell-input-handler for the original name column
      VtxTextFieldInputHandler originalNameTextfieldHandler = new VtxTextFieldInputHandler();
      originalNameField = (LWTextField) originalNameTextfieldHandler
            .getEditControl(grid, 0, 0);
      grid.setColumnCellInputHandler(0, originalNameTextfieldHandler);  
      // Column 0 shows original paths only and cannot be edited.
      originalNameField.setEditable(false);

      if (!m_tableListenersAdded)
      {
         locationSpreadTable.addRowSelectListener(this);
         m_tableListenersAdded = true;
      }

      // Tooltips let long paths that are cut off in narrow columns still be read.
      grid.setToolTipValue(GridToolTipClient.getToolTipClient());

   }

   /**
    * Handles item states for checkboxes.
    */
   public void itemStateChanged(ItemEvent e)
   {
      Object source = e.getSource();
      if (source == defaultChkbox) onDefaultChkbox();
      else if (source == customizeChkbox) onCustomizeChkbox();
   }

   /**
    * Handles item states for checkboxes.
    */
   private void onDefaultChkbox()
   {
     // Checking it rebuilds every target from baseLocation; unchecking it first snapshots the
     // table's targets into customizeLocationList.
     if (defaultChkbox.getState())
     {
         useBaseLocation = true;
         baseLocationField.setEnabled(true);
         locationSpreadTable.setEnabled(false);
         for (int i=0; i < datasource.getRowCount(); i++) 
         {
           // Overwrites any custom targets, which is why they are snapshotted when the custom
           // choice is left.
           datasource.setData(1, i, baseLocation + fileNameList[i]);
         }
     }
   
     else
     { //save the locations stored in the table
       for (int i=0; i < datasource.getRowCount(); i++) 
       { 
         customizeLocationList[i] = (String)datasource.getData(1, i);
       }
     }
       

   }
   
   /**
    * Handles item states for checkboxes.
    */
   private void onCustomizeChkbox()
   {
     // Checking it makes the table editable and restores the snapshot if one exists; unchecking it
     // snapshots column 1.
     if (customizeChkbox.getState())
     {
        useBaseLocation = false;
        baseLocationField.setEnabled(false);
        locationSpreadTable.setEnabled(true);
        
        // if locations were previously entered
        if (customizeLocationList[0] != null)
        {
          for (int i=0; i < datasource.getRowCount(); i++)
          {
            datasource.setData(1,i, customizeLocationList[i]);
          }
        }
     }
     else 
     { //save the locations stored in the table
       for (int i=0; i < datasource.getRowCount(); i++) 
       { 
         customizeLocationList[i] = (String)datasource.getData(1, i);
       }
     }
   }
   
   public void textValueChanged(TextEvent e)
   {
     if (e.getSource() == baseLocationField)
     {
       // Each change rewrites all targets; for example, base "/b/" and file "users01.dbf" give
       // "/b/users01.dbf".
       baseLocation = baseLocationField.getText();
       for (int i=0; i < datasource.getRowCount(); i++) 
       {
         datasource.setData(1, i, baseLocation + fileNameList[i]);
       }
     }
   }

   /** Executes when the cell is edited. */
   public void cellEditing(TableEvent arg1)
   {

   }

   /** Executes when the cell editing is done. */
   public void cellEdited(TableEvent arg1)
   {
      arg1.getColumn();
   
   }

   /** Executes when the row in the grid has been deselected. */
   public void rowDeselected(TableEvent arg1)
   {
      arg1.getRow();
      arg1.getColumn();
      // Calls the protected hook, which is empty here, so subclasses can react to row selection.
      onChangedTableRowSelection();
   }

   /** Executes when the row in the grid is being deselected. */
   public void rowDeselecting(TableEvent arg1)
   {

   }

   /** Executes when the row in the grid is selected. */
   public void rowSelected(TableEvent arg1)
   {
      arg1.getRow();
      arg1.getColumn();
      onChangedTableRowSelection();
   }

   /** Executes when the row in the grid is being selected. */
   public void rowSelecting(TableEvent arg1)
   {

   }

   /** Executes when an item header is resizing. */
   public void itemResizing(HeaderEvent arg1)
   {

   }

   /** Executes when an item header has been resized. */
   public void itemResized(HeaderEvent arg1)
   {

   }

   /** Executes when the container is resized. */
   public void componentResized(ComponentEvent e)
   {
      Object source = e.getSource();
      // Only resizes of the table recompute the column widths.
      if (source == locationSpreadTable)
      {
         setColumnsWidth();
      }
   }

   /** Executes when the container is moved. */
   public void componentMoved(ComponentEvent e)
   {

   }

   /** Executes when the container is visible. */
   public void componentShown(ComponentEvent e)
   {
      setInitialFocus();
   }

   /** Executes when the container is hidden. */
   public void componentHidden(ComponentEvent e)
   {

   }

   /** Sets the columns width. */
   private void setColumnsWidth()
   {
      Grid table = locationSpreadTable.getGrid();
      Dimension dim = table.getInnerSize();

      // minus out horizontal separator gap and line
      int columnWidth = (dim.width / 2) - 1;
      // A width of zero or less means the table is not laid out yet, so the split waits for a
      // later resize.
      if (columnWidth > 0)
      {
         // Once widths are set, further resizes leave them alone until onSetActive clears the
         // flag.
         if (!m_bColumnWidthResized)
         {
            m_bColumnWidthResized = true;
            locationSpreadTable.setColumnWidth(0, columnWidth);
            locationSpreadTable.setColumnWidth(1, columnWidth);
         }
      }
   }

   /**
    * Executes when the row is selected/deselected in the table.
    */
   protected void onChangedTableRowSelection()
   {

   }

}
