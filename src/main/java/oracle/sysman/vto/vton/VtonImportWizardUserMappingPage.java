/*
 * Lets the user decide whether users in an import are kept as they are or mapped to other users,
 * and edit those source-to-destination pairs in a two-column table. initializePage initializes the
 * import object, loads the destination schema names, builds the rows from the import object's
 * from-user string and sets the two exclusive checkboxes from its current to-user value. Each
 * later page activation rebuilds the rows and keeps the pairs that are still valid, and item
 * events switch the table on or off or copy a choice into the focused cell. wizardValidatePage
 * joins the rows into two comma-separated lists and stores them back into the import object only
 * when mapping is selected. getNextPageIndex and getPreviousPageIndex use the shared wizard object
 * to record the page history.
 */
package oracle.sysman.vto.vton;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Label;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.text.Collator;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.StringTokenizer;

import oracle.bali.share.sort.StringComparator;
import oracle.ewt.EwtContainer;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.NullOneDDataSource;
import oracle.ewt.dataSource.SortableTwoDDataSource;
import oracle.ewt.event.Cancelable;
import oracle.ewt.grid.Cell;
import oracle.ewt.grid.Grid;
import oracle.ewt.header.Header;
import oracle.ewt.header.NullItemSelection;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.util.WindowUtils;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbon.VbonImport;
import oracle.sysman.vbo.vbon.VbonImportHelper;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLItem;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vto.VtoDBDynamicWizardPage;
import oracle.sysman.vtx.VtxChoiceInputHandler;
import oracle.sysman.vtx.VtxSingleRowSelection;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Import wizard page for mapping source users to destination users.
 */
public class VtonImportWizardUserMappingPage extends VtoDBDynamicWizardPage
    implements ItemListener, ComponentListener
{
    /**
     * Shared by every instance; supplies the page title, intro text, checkbox labels, column
     * headers and the validation error, each by key.
     */
    private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Vton");  
    /**
     * Locale-aware comparator that the data source uses to sort the source-user column.
     */
    private static StringComparator sComparator = new StringComparator(Collator.getInstance());

    /**
     * Column indices into mappingSource; MAPPING_COLUMNS sizes the data source and the header
     * array, and it divides the table width in componentResized.
     */
    public final static int SOURCE_USER = 0;
    public final static int DESTINATION_USER = 1;    
    public final static int MAPPING_COLUMNS = 2; 
  
    /**
     * Import object that initMappingTable reads users from and wizardValidatePage writes the
     * mapping to; setObject can replace it.
     */
    private VbonImport       _obj       =  null;
    /**
     * Shared wizard object, assigned only by the two later constructors; it supplies the read-only
     * flag and the page-index history.
     */
    private VtonImportWizardObject vtoObj     =  null;
    private VtonImportSQLList sqlList   =  null;
    /**
     * When false, initializePage disables every control as its last step.
     */
    private boolean m_editable = true;

    private ImageBundle          m_imgBundle     = null;
    private MultiLineLabel       m_nlsLabel      = null;
    private LWCheckbox           m_mappingNoCheckbox   = null;
    private LWCheckbox           m_mappingYesCheckbox  = null;
    private SpreadTable          m_mappingTable  = null;
    /**
     * Edit control of the column-1 choice input handler; itemStateChanged copies its selection
     * into the focused cell.
     */
    private LWChoice             destUserChoice  = null;
    /**
     * A single layout instance serves both cont and mappingsection; GridBagLayout keeps
     * constraints per component, so sharing it is harmless.
     */
    private GridBagLayout gridbag = new GridBagLayout();
    /**
     * Used as a set of destination schema names (values are empty strings) so initMappingTable can
     * test whether a source user exists in the target.
     */
    private Hashtable schemas = new Hashtable();
    /**
     * Created on the first initMappingTable call and kept afterwards, so edited pairs survive when
     * the page is left and shown again.
     */
    private SortableTwoDDataSource mappingSource = null;
    private String[] schemaItems = null;
    /**
     * These three hold the raw strings last read from the import object and are refreshed on each
     * initMappingTable call.
     */
    private String fromUser = "";
    private String toUser = "";
    private String connectedUser = "";
     
    /**
     * The page constructor which sets the page title.
     */
    public VtonImportWizardUserMappingPage(String pageTitle, VbonImport vbonImport)
    {
      // vtoObj stays null and m_editable stays true with this constructor.
      super(m_msgBundle.getMessage("3527", false),vbonImport);
      _obj =vbonImport;
      sqlList = new VtonImportSQLList();
    }

    public VtonImportWizardUserMappingPage(VbonImport  wizardObject,
                                           VtonImportWizardObject vtoObj)
    {
      super(m_msgBundle.getMessage("3527", false),wizardObject);
      this.vtoObj = vtoObj;
      _obj =wizardObject;
      sqlList = new VtonImportSQLList();
      // A read-only wizard makes this page read-only.
      m_editable = !this.vtoObj.isWizardReadOnly();
    }

    public VtonImportWizardUserMappingPage(VbonImport  wizardObject, VtonImportWizardObject vtoObj,
                                           boolean editable)
    {
      super(m_msgBundle.getMessage("3527", false),wizardObject);
      this.vtoObj = vtoObj;
      _obj =wizardObject;
      sqlList = new VtonImportSQLList();
      m_editable = editable;
    }

    protected ImageBundle getImgBundle() {

        // Created once on first use, then cached.
        if (m_imgBundle == null)
            m_imgBundle = new ImageBundle(getImageLoader(), "Vton");
        return m_imgBundle;
    }

    public Image getImage() {
        Image imgObj = null;
        ImageBundle bundle = getImgBundle();
        if (bundle != null)
            imgObj = bundle.getImage("2044");
        return imgObj;
    }

    public String getTitle() {
        String title = "";
        if (m_msgBundle != null)
            title = m_msgBundle.getMessage("3528", false);
        return title;
    }

    public String getIntroText() {

        String introtext = "";
        if (m_msgBundle != null)
            introtext = m_msgBundle.getMessage("3529", false);
        return introtext;
    }

    public void setObject(VboObject vboobject) {

        // Converts the generic object to the import type the page works with.
        _obj = VbonImportHelper.narrow(vboobject);
    }

    protected VboObject getObject()
    {
       return _obj;
    }

    protected void onCreatePage() 
    { 
       GridBagConstraints gbc; 
       // The titled panel is created first so createPagePanel can place it beside the page image.
       EwtContainer titledpanel = createTitledPanel();
       createPagePanel(getImage(), titledpanel);

       EwtContainer cont = new EwtContainer();
       cont.setLayout(gridbag); 
       titledpanel.add(cont,BorderLayout.CENTER);

       m_nlsLabel = new MultiLineLabel(WordWrapper.getTextWrapper(), getIntroText());
       m_nlsLabel.setFullJustification(false);    
       m_nlsLabel.setAlignment(Label.CENTER);

       gbc = new GridBagConstraints();
       gbc.anchor = GridBagConstraints.NORTHWEST;
       gbc.fill = GridBagConstraints.HORIZONTAL;
       gbc.gridheight = 1;
       // REMAINDER width puts each component added with these constraints on its own row.
       gbc.gridwidth = GridBagConstraints.REMAINDER;
       gbc.gridx = GridBagConstraints.RELATIVE;
       gbc.gridy = GridBagConstraints.RELATIVE;
       gbc.insets = new Insets(0,0,0,0);
       gbc.ipadx = 0;
       gbc.ipady = 0;
       gbc.weightx = 1.0;
       gbc.weighty = 0.0;
       // setConstraints stores a copy, so the later changes to gbc for tableSection do not affect
       // the label or mappingsection.
       gridbag.setConstraints(m_nlsLabel, gbc);
       cont.add(m_nlsLabel);

       EwtContainer mappingsection = new EwtContainer();
       mappingsection.setLayout(gridbag); 
       gridbag.setConstraints(mappingsection, gbc);
       cont.add(mappingsection);

       // The group makes the two checkboxes mutually exclusive; the "no mapping" box starts
       // selected.
       LWCheckboxGroup cbGroup = new LWCheckboxGroup();
       m_mappingNoCheckbox = new LWCheckbox(m_msgBundle.getMessage("3530", false), cbGroup, true);  
       m_mappingNoCheckbox.addItemListener(this);
       // Arguments run in the order gridheight, gridwidth, so this is height 1 and width 0, which
       // is REMAINDER and gives the checkbox its own row.
       addComponent(mappingsection,m_mappingNoCheckbox,GridBagConstraints.WEST,
                    GridBagConstraints.HORIZONTAL,1,0,
                    GridBagConstraints.RELATIVE,GridBagConstraints.RELATIVE,
                    new Insets(0,10,0,0),0,0,1.0,0.0);


       m_mappingYesCheckbox = new LWCheckbox(m_msgBundle.getMessage("3531", false), cbGroup , false);  
       m_mappingYesCheckbox.addItemListener(this);
       addComponent(mappingsection,m_mappingYesCheckbox,GridBagConstraints.WEST,
                    GridBagConstraints.HORIZONTAL,1,0,
                    GridBagConstraints.RELATIVE,GridBagConstraints.RELATIVE,
                    new Insets(0,10,10,0),0,0,1.0,0.0);

       EwtContainer tableSection = new EwtContainer();
       tableSection.setLayout(new BorderLayout()); 
       // Filling both ways with weighty 1.0 lets the table take all remaining vertical space,
       // unlike the label and the checkboxes.
       gbc.fill = GridBagConstraints.BOTH;
       gbc.insets = new Insets(0,10,0,10);
       gbc.weighty = 1.0;
       gridbag.setConstraints(tableSection, gbc);
       cont.add(tableSection);

       m_mappingTable = createTable();
       // Resize events are used to split the width evenly between the two columns.
       m_mappingTable.addComponentListener(this);

       ScrollBox mappingTableSB = new ScrollBox(m_mappingTable,0,0);
       tableSection.add(mappingTableSB,BorderLayout.CENTER);
    }

    private SpreadTable createTable()
    {
       SpreadTable spread = new SpreadTable();
       setGenericSpreadTableProperties(spread);

       //changes the grid selection to single row
       VtxSingleRowSelection singlerowselection = new VtxSingleRowSelection();
       // Replacing the grid selection limits the table to selecting one row at a time.
       Grid grid = spread.getGrid();
       grid.setGridSelection(singlerowselection);

       return spread;
    }

    public void setGenericSpreadTableProperties(SpreadTable spread)
    {
        final int style = 17;
        spread.setDefaultColumnWidth(80);
        spread.setRowHeaderWidth(0);
        spread.setVerticalSeparatorsVisible(true);
        spread.setHorizontalSeparatorsVisible(true);
        Header rowheader = spread.getRowHeader();
        if(rowheader != null)
        {
           // Row header items can be neither moved nor resized.
           rowheader.setCanMoveItems(false); 
           rowheader.setCanResizeItems(false); 
        }

        Header colheader = spread.getColumnHeader();
        if(colheader != null)
        {
           colheader.setCanMoveItems(false);
           // Column headers cannot be reordered, and the null selection stops header clicks from
           // selecting columns.
           colheader.setHeaderSelection(NullItemSelection.getHeaderSelection());
        }

        spread.getGrid().setDrawFocusCellHighlite(false);
    }

    private void addComponent(Container cont, Component c,
                              int anchor, int fill,
                              int gridheight, int gridwidth,
                              int gridx, int gridy,
                              Insets ins,
                              int ipadx, int ipady,
                              double weightx, double weighty)
    {
        // The container must already use a GridBagLayout, otherwise this cast throws
        // ClassCastException.
        GridBagLayout layout = (GridBagLayout) cont.getLayout(); 
        GridBagConstraints gbc = new GridBagConstraints();
 
        gbc.anchor = anchor;
        gbc.fill = fill;
        gbc.gridheight = gridheight;
        gbc.gridwidth = gridwidth;
        gbc.gridx = gridx;
        gbc.gridy = gridy;
        gbc.insets = ins;
        gbc.ipadx = ipadx;
        gbc.ipady = ipady;
        gbc.weightx = weightx;
        gbc.weighty = weighty;
        layout.setConstraints(c, gbc);
        cont.add(c); 
    }


    protected void initializePage() {

       try
       {
         _obj.init(1);

         // Schemas must be loaded before initMappingTable, which uses them to pick each row's
         // default destination.
         getAvailableSchemas();
         initMappingTable();
   
         //initialize column header labels
         String[] labels = new String[MAPPING_COLUMNS];
         labels[SOURCE_USER] = m_msgBundle.getMessage("3532", false);
         labels[DESTINATION_USER] = m_msgBundle.getMessage("3533", false);
         ArrayOneDDataSource colheader = new ArrayOneDDataSource(labels);
         NullOneDDataSource dummyrowheader = new NullOneDDataSource(0);

         if(m_mappingTable != null)
         {
            //set the data source
            m_mappingTable.setDataSources(mappingSource, colheader,dummyrowheader);
            m_mappingTable.setRowHeaderVisible(false);

            // These widths apply only until the first resize event replaces them.
            m_mappingTable.setColumnWidth(0, 168);
            m_mappingTable.setColumnWidth(1, 168);
         
            Grid grid = m_mappingTable.getGrid();
            // Column 0 gets no input handler, while column 1 edits through a choice that lists the
            // schemaItems names.
            grid.setColumnCellInputHandler(0,null);
            VtxChoiceInputHandler cih = new VtxChoiceInputHandler();
            cih.setItems(schemaItems);
            grid.setColumnCellInputHandler(1,cih);
            // The control is fetched for cell column 1, row 0, and the page listens to it;
            // itemStateChanged writes its value to whichever cell has focus.
            destUserChoice = (LWChoice)cih.getEditControl(grid,1,0);
            destUserChoice.addItemListener(this);
         }

         boolean noUserMapping = false;
         // connectedUser was set by initMappingTable just above, so this test depends on that call
         // order; for example, a to-user of "SCOTT" while connected as SCOTT counts as no mapping.
         String toUserList = _obj.getToUser();
         // init fills toUser with the connected user, which is no mapping chosen yet.
         if((toUserList == null) ||  toUserList.equals("") || toUserList.equals(connectedUser))
           noUserMapping = true; 
  
         if(m_mappingNoCheckbox != null)  
            m_mappingNoCheckbox.setState(noUserMapping);

         if(m_mappingTable != null)
            m_mappingTable.setEnabled(!noUserMapping); 

         if(m_mappingYesCheckbox != null)
            m_mappingYesCheckbox.setState(!noUserMapping);
       }
       catch(VboInitFailureException e)
       {
          VxxtTRACE.out("Exception: VtonImportWizardUserMappingPage.initializePage: "+e.getMessage());
          e.printStackTrace();
       }
       catch(VboInsufficientInitException e)
       {
          VxxtTRACE.out("Exception: VtonImportWizardUserMappingPage.initializePage: "+e.getMessage());
          e.printStackTrace();
       }

       // Disabling comes after setup so it overrides the table state that the checkboxes set
       // above.
       if(!m_editable)
          setEditable(false);
    }

    /**
      * Initialize the mapping table.
      */
    private void initMappingTable() {

       try
       {
          fromUser = _obj.getFromUser();
          toUser = _obj.getToUser();
          connectedUser = _obj.getUserName();
     
          // Spaces, parentheses and commas all act as separators, so "(a, B)" yields A and B;
          // after upper-casing, a repeated name collapses into one key.
          StringTokenizer st = new StringTokenizer(fromUser, " (,)");  
          int notokens = st.countTokens();
          Hashtable refsources=new Hashtable();
          String item = null;
          while (st.hasMoreTokens())
          {
             item = st.nextToken().toUpperCase();
             refsources.put(item, "");
          }

          // First build: an empty two-column source sorted by the source column.
          if(mappingSource == null)
          {
             mappingSource = new SortableTwoDDataSource(MAPPING_COLUMNS,0);
             mappingSource.setColumnComparator(0, sComparator);
          }
          else 
          {
             //remove outdated users and keep the users already mapped
             String oldmappedschema = null;
             // Walking backwards keeps removeRows from shifting rows that are not yet visited. A
             // surviving row keeps its chosen destination and is dropped from refsources so it is
             // not appended again.
             for (int j=(mappingSource.getRowCount() -1); j>=0; j--)
             {
                oldmappedschema = (String)mappingSource.getData(SOURCE_USER,j);
                if(!refsources.containsKey(oldmappedschema))
                   mappingSource.removeRows(j,1);
                else 
                   refsources.remove(oldmappedschema);
             }
          }

          //append rows for users not yet in the table
          int rowcount = mappingSource.getRowCount();
          // Appends one empty row for each user that is still new, after the retained rows.
          mappingSource.addRows(rowcount,refsources.size()); 

          int rowindex = rowcount;    
          Enumeration files = refsources.keys();
          String upperCaseSchema ="";
          //map to the same schema if it exists in the target db
          while(files.hasMoreElements()) 
          {
             // For example, source SCOTT maps to SCOTT if that schema exists in the target;
             // otherwise it maps to the upper-cased connected user.
             upperCaseSchema = ((String)files.nextElement()).toUpperCase();
             mappingSource.setData(SOURCE_USER,rowindex,upperCaseSchema);
             if(schemas.containsKey(upperCaseSchema))
                 mappingSource.setData(DESTINATION_USER,rowindex,upperCaseSchema);
             else
                //set connected user to default
                mappingSource.setData(DESTINATION_USER,rowindex,connectedUser.toUpperCase());
             rowindex++;
          }

          // Sorting ascending on source users puts retained and new rows into one collator order.
          mappingSource.sort(SOURCE_USER, true);
       }
       catch(VboInsufficientInitException e)
       {
         VxxtTRACE.out("Exception: VtonImportWizardUserMappingPage.initMappingSource: "+e.getMessage());
         e.printStackTrace();
       }
    }

    private boolean isItemExist(String itemLabel)
    {
       boolean exist = false;
       String nlsSchema = null;
       int rowcount = mappingSource.getRowCount(); 
       for(int i=0; i < rowcount; i++)
       {
          nlsSchema = (String)mappingSource.getData(SOURCE_USER,i);
          if(itemLabel.equalsIgnoreCase(nlsSchema))
          {
             exist = true;
             break;
          }
       }
       return exist; 
    }

    /**
      * Set the wizard page editable.
      */
    public void setEditable(boolean edit) {

       // Toggles enablement only; table data and checkbox states are left as they are.
       if(m_nlsLabel != null)
          m_nlsLabel.setEnabled(edit);
        

       if(m_mappingNoCheckbox != null)
          m_mappingNoCheckbox.setEnabled(edit);

       if(m_mappingYesCheckbox != null)
          m_mappingYesCheckbox.setEnabled(edit);

       if(m_mappingTable != null)
          m_mappingTable.setEnabled(edit);
    }

    public void onSetActive() {
        super.onSetActive();

        // Rebuilding on each activation picks up source users changed on earlier pages while
        // keeping pairs that are still valid.
        initMappingTable();
        setInitialFocus();
    }

    public void setInitialFocus() {

        // Focus goes to whichever checkbox is selected; if neither exists or is selected, nothing
        // is focused.
        if (m_mappingNoCheckbox != null && m_mappingNoCheckbox.getState())
           m_mappingNoCheckbox.requestFocus();
        else if(m_mappingYesCheckbox != null && m_mappingYesCheckbox.getState())
           m_mappingYesCheckbox.requestFocus();
    }

    private void getAvailableSchemas()
    {
       try
       {
          VdbSQLItem sqlStatement=sqlList.getSQLItem("SchemaList");
          // The first column of each result row is the schema name, stored both in the choice list
          // and in the lookup set.
          VdbStringResultSet rs =  doSQLQuery(sqlStatement); 
          int noOfRows = rs.getNumRows();
          schemaItems = new String[noOfRows];
          String user = null; 
          for(int i=0;i < noOfRows; i++)
          {
             user = rs.getItem(i, 0); 
             schemaItems[i] = user; 
             schemas.put(user, "");
          }
       }
       catch(VdbLostConnectionException e)
       {
          VxxtTRACE.out("Exception: VtonImportWizardUserMappingPage.getAvailableSchemas(): "+e.reason);
          e.printStackTrace();
       }
       catch (VdbSQLException e)
       {
          VxxtTRACE.out("Exception: VtonImportWizardUserMappingPage.getAvailableSchemas(): "+e.reason);
          e.printStackTrace();
       }
    }

    public void itemStateChanged(ItemEvent id) {

       // Checkbox events go to their handlers; for the destination choice, only SELECTED events
       // are handled, so deselection events are ignored.
       if(m_mappingNoCheckbox != null && id.getSource() == m_mappingNoCheckbox)
          onMappingNoStateChanged(m_mappingNoCheckbox.getState());
       else if(m_mappingYesCheckbox != null && id.getSource() == m_mappingYesCheckbox)
          onMappingYesStateChanged(m_mappingYesCheckbox.getState());
       else if((id.getStateChange() == ItemEvent.SELECTED ) && id.getSource() == destUserChoice)
       {
          Grid grid = m_mappingTable.getGrid();
          // A pending cell edit is committed first, then the chosen value is written straight to
          // the focused cell in the grid's data source.
          grid.commitCellEdit();
          Cell fcell = grid.getFocusCell();
          String newitem = destUserChoice.getSelectedItem();
          grid.getDataSource().setData(fcell.column,fcell.row,newitem);
       }
    }

    private void onMappingNoStateChanged(boolean selected) {

       // Only the selected event acts; the group's deselect event for the other box changes
       // nothing.
       if (selected && m_mappingTable != null)
       {
          m_mappingTable.setEnabled(false);
       }
    }

    private void onMappingYesStateChanged(boolean selected) {

       if (selected && m_mappingTable != null)
       {
          m_mappingTable.setEnabled(true);
       }
    }

    public void componentResized(ComponentEvent ce) {

       if(m_mappingTable != null && ce.getSource() == m_mappingTable)
       {
          Grid grid = m_mappingTable.getGrid();
          // Each column gets half the inner width less one, e.g. 400 gives 400/2-1 = 199.
          int maxcolumnwidth = grid.getInnerSize().width;
          m_mappingTable.setColumnWidth(0, maxcolumnwidth/MAPPING_COLUMNS-1);
          m_mappingTable.setColumnWidth(1, maxcolumnwidth/MAPPING_COLUMNS-1);
       }
    }

    public void componentMoved(ComponentEvent ce) {}
    public void componentShown(ComponentEvent ce) {}
    public void componentHidden(ComponentEvent ce) {}

    //Handle validation
    public void wizardValidatePage(WizardEvent we)
    {
        // With no import object, validation is skipped and the page change is allowed.
        if (_obj == null) return;
  
        try
        {
           String mappingSchemas="";
           String mappedSchemas="";

           int rowcount = mappingSource.getRowCount(); 
           // Rows (A,A) and (B,SCOTT) give "A,B" for source users and "A,SCOTT" for destinations;
           // commas go only between entries.
           for(int i=0; i < rowcount; i++)
           {
              mappingSchemas+=(String)mappingSource.getData(SOURCE_USER,i);
              mappedSchemas+=(String)mappingSource.getData(DESTINATION_USER,i);
              if(i < (rowcount-1))
              {
                 mappingSchemas+=",";
                 mappedSchemas+=",";
              }
           }

           // An empty table shows an error alert, restores the default cursor and cancels the
           // event, so the wizard stays on this page.
           if((rowcount == 0) || 
              (mappingSchemas == null || mappingSchemas.equals("")) || 
              (mappedSchemas == null || mappedSchemas.equals("")))
           {
              BufferedFrame frame = VtxWindowsUtil.getFrame(getContent());
              AppAlert error = new AppAlert(frame, 0, 4);
              error.setMessage(m_msgBundle.getMessage("2000", false));
              WindowUtils.centerWindow(error, frame); 
              error.runAlert();
              VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, frame);
              ((Cancelable) we).cancel();
              return;
           }

           // Only a selected "mapping" box stores both lists; otherwise the to-user is cleared and
           // the from-user is left as it was.
           if((m_mappingYesCheckbox != null) && m_mappingYesCheckbox.getState())
           {
              _obj.setFromUser(mappingSchemas);
              _obj.setToUser(mappedSchemas);
           }
           else 
              _obj.setToUser("");
        }
        catch(VboInsufficientInitException e)
        {
           VxxtTRACE.out("VtonImportWizardUserMappingPage.InsufficientInitException: " + e.getMessage());
           e.printStackTrace();
        }
    }
 
    public int getNextPageIndex()
    {
       int returnIndex = -1;
       int currIndex = this.getIndex();
       // Always returns 8, after the current index has been saved in the shared page history.
       returnIndex = 8;
 
       vtoObj.saveCurrentPageIndex(currIndex);
       return returnIndex;
    }
 
    public int getPreviousPageIndex()
    {
       vtoObj.getPreviousPageIndex();
       // Starts at 4, becomes 6 for a TABLE import type, and 7 whenever objects were specified
       // manually, which takes precedence.
       int prevIndex   = 4;
       try
       {
          String strObjType = _obj.getImportType();
          if(strObjType.equalsIgnoreCase("TABLE"))
          {
             prevIndex = 6;
          }
       }
       catch (VboInsufficientInitException  e)
       {
          VxxtTRACE.out("Exception: getPreviousPageIndex " + e.getMessage());
          e.printStackTrace();
       }
 
       if(vtoObj.isSpecifyObjectsManually())
       {
         prevIndex = 7;
       }
       // Pops this entry from the shared history before returning.
       vtoObj.removePreviousPageIndex();
       return prevIndex;
    }

    protected void setHelp()
    {
       // Help book and topic used by the wizard for this page.
       setHelpBook("master");
       setHelpTopic("VtonImportWizardUserMappingPage");
    }

    private void _debug(String str)
    {
       VxxtTRACE.out(str);
    }
}
