/*
 * A wizard page on which the user names one or more export dump files and picks one of two import
 * options. When the database version flag is false it shows a single text field; otherwise it
 * shows a one-column table of file names, with up and down buttons to reorder them.
 * wizardValidatePage joins the non-blank names with commas, rejects an empty list or names holding
 * %s, and writes the list and the import mode to the VbonImport object. It also records the first
 * file and the list for submitImportFileJob. That method builds a Tcl script with
 * generateReadDumpTCLScript, wrapped by generateMasterTCL, and commits an immediate job that reads
 * the dump header and runs import with SHOW=y. onCreatePage must run before initializePage, whose
 * steps skip widgets that were not built, and validation must run before submission.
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
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.util.Random;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.ewt.button.PushButton;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.NullOneDDataSource;
import oracle.ewt.dataSource.SortableTwoDDataSource;
import oracle.ewt.dataSource.TwoDDataSourceEvent;
import oracle.ewt.dataSource.TwoDDataSourceListener;
import oracle.ewt.event.Cancelable;
import oracle.ewt.graphics.ImageSet;
import oracle.ewt.graphics.ImageStrip;
import oracle.ewt.grid.Cell;
import oracle.ewt.grid.Grid;
import oracle.ewt.header.Header;
import oracle.ewt.header.NullItemSelection;
import oracle.ewt.header.SingleItemSelection;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableEditListener;
import oracle.ewt.table.TableEvent;
import oracle.ewt.table.TableRowSelectListener;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.util.WindowUtils;
import oracle.ewt.wizard.WizardDialog;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.omsClient.AuthorizationException;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.client.omsClient.EMSchedule;
import oracle.sysman.emSDK.client.omsClient.ImmediateScheduleDetails;
import oracle.sysman.emSDK.client.omsClient.InitException;
import oracle.sysman.emSDK.client.omsClient.InternalException;
import oracle.sysman.emSDK.client.omsClient.Job;
import oracle.sysman.emSDK.client.omsClient.ObjectID;
import oracle.sysman.emSDK.client.omsClient.OmsClientException;
import oracle.sysman.emSDK.client.omsClient.SingleTaskDependency;
import oracle.sysman.emSDK.client.omsClient.TaskDependencies;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.emSDK.common.taskLibrary.host.RunTCL;
import oracle.sysman.emSDK.common.tasks.Task;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vbon.VbonImport;
import oracle.sysman.vbo.vbon.VbonImportHelper;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vto.VtoDBDynamicWizardPage;
import oracle.sysman.vto.VtoJobObject;
import oracle.sysman.vtx.VtxConstrainedMLLabel;
import oracle.sysman.vtx.VtxSingleRowSelection;
import oracle.sysman.vtx.VtxTextFieldInputHandler;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtonImportWizardImportFilePage extends VtoDBDynamicWizardPage
implements ActionListener,FocusListener,ItemListener, 
KeyListener, TextListener,TableEditListener, 
TwoDDataSourceListener,
TableRowSelectListener
{

  /**
   * Shared by every instance; all user-visible text on this page, and the text matched inside the
   * generated Tcl script, is looked up here by numeric key.
   */
  private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Vton");


  /********************************************************************************
   ** Column definitions for table columns
   ********************************************************************************/


  public static final int FILE_NAME	         = 0;


  /**
   * The import object that receives the file list, import type and editing mode; setObject
   * replaces it.
   */
  private VbonImport _obj;

  /**
   * Wizard-wide state; it is set only by the constructors that take a VtonImportWizardObject.
   */
  private VtonImportWizardObject vtoObj;

  private boolean creating;
  
  private boolean jobSubmitted=false;
  /**
   * Set by setPageCanAdvance, and set to true in initializePage when the wizard was launched from
   * the console.
   */
  private boolean m_advance = true;

  /**
   * When false, initializePage disables every input widget and onSetActive forces the wizard to
   * finish.
   */
  private boolean m_editable = true;
  
  /**
   * Copied from the import object in initializePage; while creating, the caret of the first table
   * cell is moved to the end of its text.
   */
  private boolean m_creating = true;

  /**
   * Picks the intro text and decides whether wizardValidatePage reads the text field or the table.
   */
  private boolean m_DB813orHigher = false;

  /**
   * Decides whether onCreatePage builds the text field or the table; the three-argument
   * constructor sets it equal to the version flag.
   */
  private boolean m_mutilpleFileMode = false;

  /**
   * Records which option was checked at the last validation; getNextPageIndex branches on it.
   */
  private boolean m_impSelectObjs = true;

  private ImageBundle m_imgBundle = null;
  private GridBagLayout gridbag = new GridBagLayout();
  private EMClient m_client = null;
  private VtoJobObject m_jobObject = null;
  

  // UI components added to the wizard page

  private LWTextField m_fileField = null;  
  private LWLabel m_impOptionLabel;
  private LWCheckboxGroup m_impOptionChkboxGroup = null;
  private LWCheckbox m_selectObjsChkbox = null;
  private LWCheckbox m_selectAllChkbox = null;
  private VtxConstrainedMLLabel m_selectAllLabel = null;
  private VtxConstrainedMLLabel m_selectObjsLabel = null;

  private Cursor m_savedCursor;
  /**
   * Filled by generateReadDumpTCLScript just before CreateAndSubmitJob hands it to the job task.
   */
  private String m_tclReadDump="";
  
  private SpreadTable   m_fileTable   = null;
  /**
   * One column of file names; after initTable it holds one row per token plus a trailing blank row
   * for typing a new name.
   */
  protected SortableTwoDDataSource  m_fileDataSource   = null;
  private LWTextField m_fileEditTextField = null;
  
  /**
   * Row header data source; rowsAdded and the move-down handler keep its item count at least equal
   * to the file row count, so every row has a header.
   */
  private NullOneDDataSource rDS = null;
  
  private PushButton moveColumnUpButton = null;
  private PushButton moveColumnDownButton = null;
  
  
  private ImageSet m_UpIset;
  private ImageSet m_DownIset;

  /**
   * Row whose name the move buttons act on, or -1 when nothing is selected; set by rowSelected,
   * rowDeselected and focusGained.
   */
  private int selectedRow = -1;
  
  /**
   * This field and the next are captured in wizardValidatePage; submitImportFileJob does nothing
   * while either is empty.
   */
  private String m_firstFile = "";
  private String m_fileParameter = "";

  /**
   * The title sent to the superclass always comes from message 3506, not from the title argument.
   */
  public VtonImportWizardImportFilePage(String title, VbonImport vbonImport) 
  {
    super( m_msgBundle.getMessage( "3506", false ), vbonImport );
    _obj = vbonImport;
    setUIDeferred(false);
  }

  /**
   * Editability is the opposite of the wizard's read-only flag, and multiple-file mode follows the
   * version check.
   */
  public VtonImportWizardImportFilePage(VbonImport vi, VtonImportWizardObject object,
                                        EMClient client) {

    this( m_msgBundle.getMessage( "3506", false ), vi );
    vtoObj = object;
    m_client = client;
    m_editable = !vtoObj.isWizardReadOnly();
    m_DB813orHigher = vtoObj.isDBVersion813OrHigher();
    m_mutilpleFileMode = m_DB813orHigher;
  }

  /**
   * Runs the three-argument constructor first, then overrides the editability it derived.
   */
  public VtonImportWizardImportFilePage(VbonImport vi, 
                                        VtonImportWizardObject object,
                                        EMClient client,
                                        boolean editable) 
  {
    this(vi, object, client);
    m_editable = editable;
  }


  public EMClient getClientComponent()
  {
    return m_client;
  }

  /**
   * Retrieve the wizard page Image Bundle.
   *
   * @return The wizard page Image Bundle.
   */
  protected ImageBundle getImgBundle()
  {
    // Created on first use and reused afterwards.
    if ( m_imgBundle == null )
    {
      m_imgBundle = new ImageBundle( getImageLoader(), "Vton" );
    }

    return( m_imgBundle );
  }

  /**
   * Retrieve the wizard page Image.
   *
   * @return The wizard page Image.
   */
  public Image getImage()
  {
    Image returnImage = null;

    // Obtaining the image bundle instance.
    ImageBundle imgBundle = getImgBundle();

    if (imgBundle != null)
    {
      // Returns null when no bundle is available.
      returnImage = imgBundle.getImage( "2041" );
    }

    return(returnImage);
  }
  /**
   * The wizard page title.
   *
   * @return A String containing the wizard page title.
   */
  public String getTitle()
  {
    String retVal = "";
    // Falls back to an empty title when the bundle is absent.
    if(m_msgBundle != null)
    {
      retVal = m_msgBundle.getMessage("3507", false);
    }
    return(retVal);
  }

  public void setObject( VboObject obj )
  {
    // Narrowed to a VbonImport because every other method calls import-specific accessors on it.
    _obj = VbonImportHelper.narrow( obj );
  }

  /**
   * Returns the intro text to be displayed for this wizard page.
   *
   * @return A vector of String objects representing the introductory text.
   */
  protected Vector getIntroText()
  {
    Vector vList = new Vector();

    if( m_msgBundle != null)
    {
      // One paragraph, chosen by the version flag.
      if (!m_DB813orHigher)
        vList.addElement( m_msgBundle.getMessage( "3508", false ) );
      else
        vList.addElement( m_msgBundle.getMessage("3595", false ) );  
    }
    return vList;
  }

  public void setFile( String val ) {
    try {
     boolean isDescriptionFieldChanged = false;

     if (val != _obj.getImportFile()) 
       _obj.setImportFile( val );

     // update job description with file name if job has not been changed because
     // when coming to that page next time, it will set default job description again
     // do this only if not launch from console since we do not changed default job description
     // in job edit page.   
     isDescriptionFieldChanged = _obj.isDescriptionFieldChanged();  
     // The job description is rewritten only when the user has not edited it and the wizard was
     // not launched from the console. For example, with val "a.dmp,b.dmp" it becomes message 3586
     // followed by "a.dmp,b.dmp".
     if ((isDescriptionFieldChanged==false) && (vtoObj.isLaunchedFromConsole()==false))
     {
       String jobDescription = m_msgBundle.getMessage("3586", false)+val;
      
      if (!jobDescription.equals(""))
        _obj.setJobDescription(jobDescription);
     }
    } catch(VboInsufficientInitException e) {
       VxxtTRACE.out("VtonImportWizardImportFilePage.lostFocusFileField() exception: " +
                     e.getMessage());
       e.printStackTrace();
    }
  }

  public String getFile() {
    // Returns an empty string when the import object is not initialised enough to answer.
    String retValue = "";
    try {
      retValue = _obj.getImportFile();
    } catch(VboInsufficientInitException e) {
       VxxtTRACE.out("VtonImportWizardImportFilePage.lostFocusFileField() exception: " +
                     e.getMessage());
       e.printStackTrace();
    }
    return retValue;
  }

  /**
   * Lays out, top to bottom: intro labels, then the file field or the file table with its buttons,
   * then the option label and two checkboxes, each followed by an explanatory label.
   */
  protected void onCreatePage()
  {
    /********************************************************************************
     ** Create the main panel ( Master vprop wizard page title and image panel )
     ********************************************************************************/

    EwtContainer mainPanel = createTitledPanel();
    createPagePanel( getImage(), mainPanel );

    // Creating the container panel.
    EwtContainer centerPanel = new EwtContainer();

    // assign the layout manager (GridBagLayout)
    centerPanel.setLayout(gridbag);

    // Add the panel to the PageContent container.
    mainPanel.add( centerPanel, "Center" );

    // Every component added with these constraints fills the remainder of its row, so adding order
    // alone decides vertical position.
    GridBagConstraints c = new GridBagConstraints();

    c.anchor     = GridBagConstraints.NORTHWEST;
    c.fill       = GridBagConstraints.HORIZONTAL;
    c.gridheight = 1;
    c.gridwidth  = GridBagConstraints.REMAINDER;
    c.gridx      = GridBagConstraints.RELATIVE;
    c.gridy      = GridBagConstraints.RELATIVE;
    c.insets     = new Insets(0,0,0,0);
    c.ipadx      = 0;
    c.ipady      = 0;
    c.weightx    = 1.0;
    c.weighty    = 0.0;

    MultiLineLabel mlLabel;
    String strLabel;

    Vector globalIntroText = getIntroText();
    int numberOfRows = globalIntroText.size();

    for( int i = 0; i < numberOfRows; i++ )
    {
          strLabel = (String) globalIntroText.elementAt( i );
          mlLabel = new MultiLineLabel(WordWrapper.getTextWrapper(), strLabel);
          mlLabel.setFullJustification( false );
          mlLabel.setAlignment ( 1 );
          gridbag.setConstraints(mlLabel, c);
          centerPanel.add(mlLabel);
    }

    // The text field gets focus and key listeners so that typing can reset the wizard's processing
    // state in keyTyped.
    if (!m_mutilpleFileMode)
    {
      m_fileField = new LWTextField();
      c.weighty = 0;
      gridbag.setConstraints( m_fileField, c );
      m_fileField.addFocusListener(this);
      m_fileField.addKeyListener(this);
      centerPanel.add( m_fileField );

    }
    else
    {
      // Create the file table panel
      EwtContainer filePanel = new EwtContainer();
      filePanel.setLayout( new BorderLayout() );
      // The table panel fills both directions and takes the extra vertical space (weighty 1), with
      // a left inset of 10.
      c.fill = GridBagConstraints.BOTH;
      c.insets = new Insets(0, 10, 0, 0);
      c.weighty = 1;
      gridbag.setConstraints(filePanel, c);
      centerPanel.add(filePanel);

      // create File table
      m_fileTable = createTable();
      ScrollBox sb = new ScrollBox ( m_fileTable, 0, 0 );
      filePanel.add(sb, BorderLayout.CENTER);

      // Create new image bundles
      ImageBundle bundle = new ImageBundle("Vtx");
      Image       image;

      // Add arrow images to the next to table image set
      image  = bundle.getImage( "1002" );
      m_UpIset = new ImageStrip( image, 16 );
      image  = bundle.getImage( "1003" );
      m_DownIset = new ImageStrip( image, 16 );

      // Create a panel for the buttons of the moveup - movedown buttons
      EwtContainer upDownPanel = new EwtContainer();
      // addComponent reads this layout back from the panel, so the panel must use a GridBagLayout.
      upDownPanel.setLayout(gridbag);
      moveColumnUpButton = new PushButton(m_UpIset);
      moveColumnUpButton.addActionListener(this);
      // The up button sits under a 25-pixel top inset and the down button above a 25-pixel bottom
      // inset, keeping both near the middle of the side panel.
      addComponent(upDownPanel, moveColumnUpButton, 
                   GridBagConstraints.WEST, 
                   GridBagConstraints.BOTH, 1,
                   GridBagConstraints.REMAINDER, GridBagConstraints.RELATIVE,
                   GridBagConstraints.RELATIVE, new Insets(25, 4, 0, 0), 0,
                   0,0.0,0.0);
      moveColumnDownButton = new PushButton(m_DownIset);
      moveColumnDownButton.addActionListener(this);
      addComponent(upDownPanel, moveColumnDownButton, 
                   GridBagConstraints.WEST, 
                   GridBagConstraints.BOTH, 1,
                   GridBagConstraints.REMAINDER, GridBagConstraints.RELATIVE,
                   GridBagConstraints.RELATIVE, new Insets(0, 4, 25, 0), 0,
                   0,0.0,0.0);
      c.anchor=GridBagConstraints.CENTER;
      c.gridwidth = GridBagConstraints.REMAINDER;
      c.insets = new Insets(25, 4, 25, 0);
      gridbag.setConstraints(upDownPanel, c);
      c.anchor     = GridBagConstraints.NORTHWEST;
      c.gridwidth = 1;
      filePanel.add(upDownPanel, BorderLayout.EAST);
    }

    m_impOptionLabel = new LWLabel(m_msgBundle.getMessage("3041", false));
    addComponent(centerPanel, m_impOptionLabel, 
                 GridBagConstraints.WEST, 
                 GridBagConstraints.HORIZONTAL, 1,
                 GridBagConstraints.REMAINDER, GridBagConstraints.RELATIVE,
                 GridBagConstraints.RELATIVE, new Insets(10, 0, 10, 0), 0,
                 0,1.0,1.0);

    // Both checkboxes share this group, so checking one clears the other. The initial states set
    // here are overwritten by initializePage from the stored editing mode.
    LWCheckboxGroup group = new LWCheckboxGroup();
    m_selectAllChkbox = new LWCheckbox(m_msgBundle.getMessage("3044", false),
                                       group, true);
    m_selectAllChkbox.addItemListener(this);
    addComponent(centerPanel, m_selectAllChkbox, 
                 GridBagConstraints.WEST,
                 GridBagConstraints.HORIZONTAL, 1,
                 GridBagConstraints.REMAINDER, GridBagConstraints.RELATIVE, 
                 GridBagConstraints.RELATIVE, new Insets(0, 10, 0, 0), 0,
                 0,1.0,1.0);

    m_selectAllLabel = new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(),
                                              m_msgBundle.getMessage("3045", false));
    addComponent(centerPanel, m_selectAllLabel, 
                 GridBagConstraints.WEST, 
                 GridBagConstraints.HORIZONTAL, 1,
                 GridBagConstraints.REMAINDER, GridBagConstraints.RELATIVE,
                 GridBagConstraints.RELATIVE, new Insets(0, 25, 0, 0), 0,
                 0,1.0,1.0);



    m_selectObjsChkbox = new LWCheckbox(m_msgBundle.getMessage("3042", false),
                                               group, false);
    m_selectObjsChkbox.addItemListener(this);
    addComponent(centerPanel, m_selectObjsChkbox, 
                 GridBagConstraints.WEST, 
                 GridBagConstraints.HORIZONTAL, 1,
                 GridBagConstraints.REMAINDER, GridBagConstraints.RELATIVE, 
                 GridBagConstraints.RELATIVE, new Insets(5, 10, 0, 0), 0,
                 0,1.0,1.0);

    m_selectObjsLabel = new VtxConstrainedMLLabel( WordWrapper.getTextWrapper(),
                                              m_msgBundle.getMessage("3043", false));
    addComponent(centerPanel, m_selectObjsLabel, 
                 GridBagConstraints.WEST, 
                 GridBagConstraints.HORIZONTAL, 1,
                 GridBagConstraints.REMAINDER, GridBagConstraints.RELATIVE,
                 GridBagConstraints.RELATIVE, new Insets(0, 25, 0, 0), 0,
                 0,1.0,1.0);
  }

  /**
   * Builds fresh constraints on every call, so callers never share constraint state. It throws
   * ClassCastException if the parent's layout is not a GridBagLayout.
   */
  private void addComponent(Container parent, Component c, int anchor,
                            int fill, int gridheight, int gridwidth, int gridx, int gridy,
                            Insets insets, int ipadx, int ipady, double weightx, double weighty)
  {
    GridBagLayout gbl = (GridBagLayout)parent.getLayout();
    GridBagConstraints c1 = new GridBagConstraints();
    c1.anchor = anchor;
    c1.fill = fill;
    c1.gridheight = gridheight;
    c1.gridwidth = gridwidth;
    c1.gridx = gridx;
    c1.gridy = gridy;
    c1.insets = insets;
    c1.ipadx = ipadx;
    c1.ipady = ipady;
    c1.weightx = weightx;
    c1.weighty = weighty;
    gbl.setConstraints(c,c1);
    parent.add(c);
  }
  
	private SpreadTable createTable() 
  {
		// The edit and row-select listeners route cell edits to cellEdited and selection changes
		// to the move buttons; the grid focus listener lets focusGained update those buttons too.
		SpreadTable table = new SpreadTable();

    //set look and feel for SpreadTable
		setGenericSpreadTableProperties ( table );

		table.addEditListener(this);
		table.addRowSelectListener(this);


		VtxSingleRowSelection gridSelection = new VtxSingleRowSelection();

		Grid grid = table.getGrid();
		grid.setGridSelection(gridSelection);

    grid.addFocusListener( this );

		return table;
	}

	/**
	 * Column headers cannot be moved or selected, the row header is 17 wide, and each column
	 * defaults to 80 (initializePage widens the file column to 330).
	 */
	public void setGenericSpreadTableProperties(SpreadTable table) 
  {
		final int _HEADER_HEIGHT = 17;

		// table default sizing properties
		table.setDefaultColumnWidth ( 80 );
		table.setRowHeaderWidth(_HEADER_HEIGHT);

		// table border properties
		table.setVerticalSeparatorsVisible(true);
		table.setHorizontalSeparatorsVisible(true);

		// set column header properties
		Header colHeader = table.getColumnHeader();
		if (colHeader != null) 
    {
			colHeader.setCanMoveItems(false);
			colHeader.setHeaderSelection( NullItemSelection.getHeaderSelection());
		}

		// set grid properties
		Grid grid = table.getGrid();
		grid.setDrawFocusCellHighlite(false);

		/**
		 * the preferredRowsOnScreen property, combined with the default row
		 * height will determine the height of the table initially.  The below
		 * setting will give you two rows.
		 */
		grid.setPreferredRowsOnScreen(2);
	}

  /**
   * Reads the creating flag and initialises the import object before any widget is filled, since
   * both the table contents and the checkbox states come from that object.
   */
  protected void initializePage()
  {
    try 
    {
      m_creating = _obj.isCreating();
      
      _obj.init(1);
      
      if (m_mutilpleFileMode && (m_fileTable !=null))
      {
        // The row header starts empty; the file source starts with one column and no rows.
        rDS = new NullOneDDataSource(0);
        m_fileDataSource = new SortableTwoDDataSource(1,0);
        // Registered before initTable adds rows, so rowsAdded can grow the row header to match.
        m_fileDataSource.addDataSourceListener(this);

        //fill table with file names
        initTable();

        //init from column source
        String[] columnSources =  new String[1];
        // Column header text comes from message 3020.
        columnSources[0] =  m_msgBundle.getMessage("3020", false);
        ArrayOneDDataSource source = new ArrayOneDDataSource(columnSources);

        // table initialization
        m_fileTable.setDataSources(m_fileDataSource, source, rDS);

        m_fileTable.setRowHeaderVisible(true);
        m_fileTable.setColumnWidth(FILE_NAME, 330);

        Header rowHeader = m_fileTable.getRowHeader();
        if (rowHeader != null)
        {
         // Rows may be dragged by their header but not resized, and only one header item can be
         // selected.
         rowHeader.setCanMoveItems(true);
         rowHeader.setCanResizeItems(false);
         rowHeader.setHeaderSelection(new SingleItemSelection());
        }


        VtxTextFieldInputHandler textInputHandler = new VtxTextFieldInputHandler();
        Grid grid = m_fileTable.getGrid();
        grid.setColumnCellInputHandler(FILE_NAME, textInputHandler);

        // The edit control for the file column is fetched once, at cell 0,0. Its focus and key
        // listeners drive the button state and the new-row behaviour in keyTyped, and cellEdited
        // reads its text.
        m_fileEditTextField = (LWTextField)textInputHandler.getEditControl( grid, 0,
                         0 );
        m_fileEditTextField.addFocusListener(this);
        m_fileEditTextField.addTextListener(this);
        m_fileEditTextField.addKeyListener(this);

       // Places the caret after the existing text of the first row when a new import is being
       // created.
       if (m_creating && (m_fileDataSource.getRowCount() >0))
        {
          String str;
          str = (String)grid.getDataSource().getData(0, 0);
          if (str != null)
            m_fileEditTextField.setCaretPosition(str.length());
        }

        // Both move buttons stay disabled until a row is selected or focused.
        if (moveColumnUpButton != null)
          moveColumnUpButton.setEnabled(false);
        
        if (moveColumnDownButton != null)
          moveColumnDownButton.setEnabled(false);
      }
      else if (!m_mutilpleFileMode && (m_fileField != null))
      {
        m_fileField.setText( _obj.getImportFile() );
      }
      
      // import type
      boolean manualEditMode = _obj.getIsManualEditingMode();
      
       if (m_selectObjsChkbox != null)
        m_selectObjsChkbox.setState(!manualEditMode);  
      
      if (m_selectAllChkbox != null)
        m_selectAllChkbox.setState(manualEditMode);

    } catch (VboInsufficientInitException e1) {
      String errorMesg = e1.getMessage();
      VxxtTRACE.out("Exception: VtonImportWizardImportFilePage.initializePage: " + errorMesg);
    } catch (VboInitFailureException e1) {
      String errorMesg = e1.getMessage();
      VxxtTRACE.out("Exception: VtonImportWizardImportFilePage.initializePage: " + errorMesg);
    }

    // Set focus on file name text field
    setInitialFocus();
    
    // Only a read-only page is changed here; an editable page keeps the widget states from
    // creation.
    if (m_editable == false)
      setEditable(m_editable);
    
   if (vtoObj.isLaunchedFromConsole() == true)
   {
     m_advance = true;
     jobSubmitted = true;
   }
  
  }

  /**
   * Splits the stored import file on each of the characters '(', ',' and ')'. For example,
   * "(a.dmp,b.dmp)" gives rows a.dmp, b.dmp and one blank row.
   */
  protected void initTable()
  {
    String speStr = "(,)";
    String importFile, token;
    String[] files = null;

    try 
    {
       importFile = _obj.getImportFile();
       // StringTokenizer skips empty tokens, so "a.dmp,,b.dmp" still gives two names, and an empty
       // string gives only the blank row.
       StringTokenizer tokens = new StringTokenizer(importFile, speStr);
       int numToken = tokens.countTokens();
       files = new String[numToken];
       int i = 0;
       while (tokens.hasMoreTokens()) 
       {
         token = tokens.nextToken();
         files[i++] = token;
       }

      // Creates the data source if initTable runs before initializePage has built it.
      if (m_fileDataSource == null)
         m_fileDataSource = new SortableTwoDDataSource(1,0);

      // Clears every existing row first, so calling it again does not duplicate names; the extra
      // row is the blank entry row.
      m_fileDataSource.removeRows(0, m_fileDataSource.getRowCount());
      m_fileDataSource.addRows(0, files.length+1);

      for (i = 0; i < numToken; i++)
      {
         token = files[i];
         if ((token != null) && (!token.equals("")))
          m_fileDataSource.setData(FILE_NAME, i, token);
      }

    } catch (VboInsufficientInitException e1) 
    {
       VxxtTRACE.out("Exception: VtonImportWizardUserMappingPage.initMappingSource: " + e1.getMessage());
       e1.printStackTrace();
       return;
    }  
  }  
  
  public void onSetActive()
  {
    super.onSetActive();
    if ( m_fileField != null)
    {
      // Set focus on file name text field
      m_fileField.requestFocus();
    }
    
    // A read-only page forces the wizard to finish rather than go on to later pages.
    if (!m_editable) 
    {
      if (vtoObj != null)
      {
        vtoObj.setMustFinish(true);
      }
    }


    // Re-lays out the dialog after focus and state changes.
    WizardDialog wd = getWizard().getWizDialog();
  if ( wd != null ) wd.validate();
  }

  public void setEditable(boolean val)
  {
    // Each widget is null-checked because only the text field or the table set exists, depending
    // on the mode; the table is disabled as a whole.
    if (m_fileField != null)
      m_fileField.setEditable(val);

    if (m_fileTable != null)
      m_fileTable.setEnabled(val);

    if (moveColumnUpButton != null)
      moveColumnUpButton.setEnabled(val);

    if (moveColumnDownButton != null)
      moveColumnDownButton.setEnabled(val);
    
    if (m_selectObjsChkbox != null)
      m_selectObjsChkbox.setEnabled(val);
    
    if (m_selectObjsLabel != null)
      m_selectObjsLabel.setEnabled(val);
    
    if (m_selectAllChkbox != null)
      m_selectAllChkbox.setEnabled(val);
    
    if (m_selectAllLabel != null)
      m_selectAllLabel.setEnabled(val);
  }

  /**
   * Cancels the page change with an alert for an empty list (message 2100) or a name holding %s or
   * %S (message 2103). Otherwise it stores the comma-joined list and applies the checked option to
   * the import object and the wizard state.
   */
  public void wizardValidatePage(WizardEvent event)
  {
    String fileList ="";
    String imFileList ="";
    String firstFileName = "";
    int formatCount = 0;
    int nameCount = 0;

    String fileName;
    
    AppAlert alert;
    BufferedFrame frame;

    if (m_DB813orHigher == false)
    {
      // Single-file mode takes the field text as is, so the %s check below never applies to it.
      if (m_fileField != null)
       {
         fileList = m_fileField.getText();
         imFileList = fileList;
         firstFileName = fileList;
       }   
    }
    else
    {
     // Rows that are null, empty, or end with / or \ are skipped; the first row kept becomes the
     // first file.
     int len = m_fileDataSource.getRowCount();
     for (int i=0; i<len; i++)
      {
        fileName = (String)m_fileDataSource.getData(FILE_NAME, i);
        if ( (fileName != null) && (fileName.equals("") == false) &&
             (fileName.endsWith("/") == false) && (fileName.endsWith("\\") == false))
        {
         if ((fileName.indexOf("%s") != -1) || (fileName.indexOf("%S") != -1))
           formatCount++;

         if (nameCount ==0)
           firstFileName = fileName;

         // A comma goes before each kept name except the first one kept. For example, rows a.dmp,
         // b.dmp and a trailing blank row give a.dmp,b.dmp.
         if ((nameCount == 0) || (i > (len-1))) //missing delimiter at beginning of file list
           ;
         else
         {
           imFileList += ",";
           fileList +=",";
         }

         imFileList +=fileName;
         fileList +=fileName;

         nameCount++;
        }
      }
    }

    // Reached with empty lists when every row was skipped or the field was blank.
    if ((fileList.equals("") == true) || (fileList == null) || (firstFileName.equals("") ==true) ||
         (imFileList.equals("") == true))
    {
      frame = VtxWindowsUtil.getFrame(getContent());
      alert = new AppAlert(frame, 0, 4);
      alert.setMessage(m_msgBundle.getMessage("2100", false));
      WindowUtils.centerWindow(alert, frame);
      alert.runAlert();
      VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, frame);
     ((Cancelable)event).cancel();
     return;
   }

    if (formatCount > 0)
    {
      frame = VtxWindowsUtil.getFrame(getContent());
      alert = new AppAlert(frame, 0, 4);
      alert.setMessage(m_msgBundle.getMessage("2103", false));
      WindowUtils.centerWindow(alert, frame);
      alert.runAlert();
      VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, frame);
      ((Cancelable)event).cancel();
      return;
     }

     // The values for job submission are captured only while the page is editable and processing
     // is not complete; keyTyped clears that flag on any edit, so an edited list is always
     // captured again.
     if (m_editable && (vtoObj.isProcessingComplete()==false))
     {
       m_firstFile = firstFileName;
       m_fileParameter = imFileList;
     }

     // Save file names to VbonImport

     setFile( fileList );

    // import type
    
   if ((m_selectObjsChkbox !=  null) && (m_selectObjsChkbox.getState() == true))
    {
         m_impSelectObjs = true;
         vtoObj.setMustFinish(true);
         vtoObj.setSpecifyObjectsManually(false);
         try
         {
           String impType = _obj.getImportType();
           if (impType.equals("FULL"))
             _obj.setImportType("TABLE");

           _obj.setFullImport(false);
           _obj.setManualEditingMode(false);
          }
          catch(VboInsufficientInitException ex)
          {
            VxxtTRACE.out("VtonImportWizardImportFilePage.wizardValidatePage() exception: " +
                          ex.getMessage());
          }
          catch (VboValidateException ex)
          {
            _debug("VboValidateException: VtonImportWizardImportFilePage.wizardValidatePage(): " +
            ex.getMessage());
          }
    }
    else if ((m_selectAllChkbox != null) && (m_selectAllChkbox.getState()==true))
    {
        m_impSelectObjs = false;
        vtoObj.setMustFinish(false);
        vtoObj.setSpecifyObjectsManually(true);
        try
        {
          _obj.setManualEditingMode(true);
        }
        catch(VboInsufficientInitException ex)
        {
          VxxtTRACE.out("VtonImportWizardImportFilePage.wizardValidatePage() exception: " +
                        ex.getMessage());

        }
    }
  }


/**
 * Does nothing until wizardValidatePage has captured both the first file and the list.
 */
public void submitImportFileJob()
{
  if ((m_firstFile != null) && (m_firstFile.equals("") == false) && 
      (m_fileParameter != null) && (m_fileParameter.equals("") == false))
    CreateAndSubmitJob(m_firstFile, m_fileParameter);

}  

/**
 * Normalises the arguments, creates a job from the job manager, and attaches one Tcl task against
 * the first target. It commits the job for immediate run and stores the job ID on the wizard
 * object. A failure to create or commit the job is traced and the method returns without an ID.
 */
private void CreateAndSubmitJob (String firstFile, 
                                 String parameter)
{
  Job          job=null;
  ObjectID     jobid=null;

  String impFile = firstFile;
  
  if ((impFile != null) && (impFile.equals("") == false))
  {
    // Backslashes become forward slashes and a name with a space is quoted. For example, C:\My
    // Dumps\a.dmp becomes "C:/My Dumps/a.dmp" with the quotes.
    impFile = impFile.replace('\\','/');
    int pos = impFile.indexOf(" ");
    if (pos != -1)
     impFile = "\"" + impFile + "\"";
  }  
    
  String parameterList = parameter;
  if ((parameterList != null) && (parameterList.equals("") == false))
  { 
     // The list gets its slashes normalized and is quoted like the first file when it holds a
     // space. It arrives as argv element 1 and is passed to import as FILE=.
     parameterList = parameterList.replace('\\','/');
     if (parameterList.indexOf(" ") != -1)
       parameterList = "\"" + parameterList + "\"";
  }

 try {
    job = m_client.getJobManager().createNewJob();
  } catch (InitException e) {
    return;
  } catch (AuthorizationException ae) {
    VxxtTRACE.out("AuthorizationException:"+ae);
    return ;
  } catch (InternalException ie) {
    VxxtTRACE.out("InternalException:"+ie);
    return ;
  }

  if (job==null) {
    VxxtTRACE.out("Failed to create job object");
    return;
  }
  try 
  {
    Task task;
    RunTCL tcltask = new RunTCL();  
    // Regenerates the script each time, since its connect form depends on the current database
    // version.
    this.generateReadDumpTCLScript();

    tcltask.setTCLScript(m_tclReadDump);
    
    // The order must match the script's argv indexes: 0 first file, 1 file list, 2 username, 3
    // password, 4 role.
    tcltask.setParameters(impFile + " " + parameterList + " " + vtoObj.getUsername()
                            + " " + vtoObj.getPassword() + " "  + vtoObj.getRole());
    task=tcltask;
    Task worker[] = new Task[1];
    worker[0]=task;

    String failoverTargets[] = _obj.getTargets();

    Target jobTarget[] = new Target[1];
    // Only the first target returned by the import object is used.
    jobTarget[0]= new Target(failoverTargets[0],"oracle_sysman_database");

    Random rnm = new Random();
    // The job gets a generated name of "Internal" plus a random number, and description
    // "Internal".
    job.setName("Internal"+Math.abs(rnm.nextInt()));
    job.setDescription("Internal");
    job.setTargetType("oracle_sysman_database");
    job.setTargets(jobTarget);
    job.setTasks(worker); 
    TaskDependencies td = new TaskDependencies (new SingleTaskDependency());
    job.setTaskDependencies(td); 
    EMSchedule sched=new EMSchedule(new ImmediateScheduleDetails());
    job.setSchedule(sched);
    job.setImmediateNotificationMode(true);
    job.setCommitMode(true);
    job.commit();
    // Record the job ID on the wizard object
    jobid = job.getID();
    vtoObj.setJobID(jobid);
  } catch(VboInsufficientInitException e) {
     VxxtTRACE.out("VtonExportWizardDBSelPage.InsufficientInitException: "+
                      e.getMessage());
       e.printStackTrace();

    return;
  } catch (OmsClientException e) {
    VxxtTRACE.out("OmsClientException"+e.getMessage());
    return;
  } finally {
    // Releases the job whether commit succeeded or threw.
    job.release();
  }
}


  /**
   * Builds the read-dump script. It first reads the header of the dump named in argv 0 and prints
   * tagged lines. It then runs import with SHOW=y FULL=y over the file list in argv 1 and prints
   * schema-qualified table names and errors found in the import log.
   */
  public void generateReadDumpTCLScript()
  {
    int is805orHigher = 0;

    try 
    {
      // A failed version check leaves the flag at 0, so the older connect form is used.
      is805orHigher = (compareDBVersionTo("8.0.5") >= 0)?1:0;    
    } catch (VdbSQLException e) 
    {
      VxxtTRACE.out("Exception: VtonDataWizardFilePage.is805orHigher(): " + e.getMessage());
    } catch (VdbLostConnectionException e) {     
      // couldn't connect to database, false version
      VxxtTRACE.out("Exception: VtonDataWizardFilePage.is805orHigher(): " + e.getMessage());
    }

    StringBuffer stringBuf = new StringBuffer();
    stringBuf.append("# Tcl script for reading exported dump file\r\n");
    stringBuf.append("#\r\n");
    stringBuf.append("# Section for reading dump file header information\r\n");
    // versionline marks the first line containing "EXPORT:V"; the next line gives role and
    // username and the line after gives mode and type, and done stops the loop after that.
    stringBuf.append("set versionline -1\r\n");     /* line of EXPORT: start */
    stringBuf.append("set done -1\r\n");            /* mark of completion    */
    stringBuf.append("set expversion EXPORT:V\r\n"); /* Export Version 6.0.0  */
    stringBuf.append("set curline 1\r\n");
    stringBuf.append("set filename [lindex $argv 0]\r\n");
    stringBuf.append("set f [open $filename r]\r\n");
    stringBuf.append("file stat $filename info\r\n");
    stringBuf.append("set curpos 0\r\n");
    stringBuf.append("while {[ eof $f ] == 0 && $done == -1 } {\r\n");
    stringBuf.append("    set len [gets $f line]\r\n");
    stringBuf.append("    set charsread [string length $line]\r\n");
    // Repositions the channel when gets reports more characters than the line string holds, so
    // reading continues past them.
    stringBuf.append("    if { $charsread < $len } {\r\n");
    stringBuf.append("        incr curpos\r\n");
    stringBuf.append("        seek $f [incr curpos $charsread]\r\n");
    stringBuf.append("    }\r\n");
    stringBuf.append("    set curpos [tell $f]\r\n");
    stringBuf.append("    if { [eof $f] != 0 && $info(size) > $curpos } {\r\n");
    stringBuf.append("        seek $f [incr curpos]\r\n");
    stringBuf.append("    }\r\n");
    stringBuf.append("    if { $versionline == -1 && [string first $expversion $line] != -1 } {\r\n");
    stringBuf.append("        set versionline $curline\r\n");
    stringBuf.append("       }\r\n");

    stringBuf.append("    if { $versionline != -1 && $curline == $versionline + 1 } {\r\n");
    stringBuf.append("        set userrole [string range $line 0 0] \r\n");
    // Header values are printed as "TAG"."value", for example "@EXP_USERROLE@"."X" where X is the
    // first character of the line after the version line.
    stringBuf.append("        puts \"\\\"@EXP_USERROLE@\\\".\\\"$userrole\\\"\"\r\n");
    stringBuf.append("        set schema [convertout $oramsg(agent_characterset) [string range $line 1 $len]] \r\n");
    stringBuf.append("        puts \"\\\"@EXP_USERNAME@\\\".\\\"$schema\\\"\"\r\n");
    stringBuf.append("       }\r\n");

    stringBuf.append("    if { $versionline != -1 && $curline == $versionline + 2 } {\r\n");
    stringBuf.append("        set expmode [string range $line 0 0] \r\n");
    stringBuf.append("        puts \"\\\"@EXP_MODE@\\\".\\\"$expmode\\\"\"\r\n");
    stringBuf.append("        set exptype [string range $line 1 $len] \r\n");
    stringBuf.append("        puts \"\\\"@EXP_TYPE@\\\".\\\"$exptype\\\"\"\r\n");
    stringBuf.append("        set done 1\r\n");
    stringBuf.append("       }\r\n");

    stringBuf.append("    incr curline\r\n");
    stringBuf.append("}\r\n");
    stringBuf.append("close $f\r\n");

    stringBuf.append("# Section for reading import show=y\r\n");
    stringBuf.append("\n");
    // Returns the import executable under the agent's Oracle home. On Windows NT it tries IMP.exe,
    // then IMP followed by the version, and converts slashes to backslashes; elsewhere it tries
    // bin/imp. It returns an empty string if nothing is found.
    stringBuf.append(" proc importexe { } {\r\n");
    stringBuf.append("      global tcl_platform\r\n");
    stringBuf.append("      set impexec \"\"\r\n");
    stringBuf.append("      if { [regexp {Windows NT} $tcl_platform(os) ] == 1 } {\r\n");
    stringBuf.append("          if {[file exists [concatname [list [ORACLE_HOME] bin IMP.exe]]]} {\r\n");
    stringBuf.append("             set impexec [concatname [list [ORACLE_HOME] bin IMP.exe]]\r\n");
    stringBuf.append("          } elseif {[file exists [concatname [list [ORACLE_HOME] bin IMP[DB_VERSION].exe]]]} {\r\n");
    stringBuf.append("             set impexec [concatname [list [ORACLE_HOME] bin IMP[DB_VERSION].exe]]\r\n");
    stringBuf.append("          }\r\n");
    stringBuf.append("          regsub -all {/} $impexec {\\\\} impexec\r\n");
    stringBuf.append("      } else {\r\n");
    stringBuf.append("           if {[file exists [concatname [list [ORACLE_HOME] bin imp]]]  } {\r\n");
    stringBuf.append("             set impexec [concatname [list [ORACLE_HOME] bin imp]]\r\n");
    stringBuf.append("           }\r\n");
    stringBuf.append("      }\r\n");
    stringBuf.append("      return $impexec\r\n");
    stringBuf.append("}\r\n");
    stringBuf.append("\r\n");
    stringBuf.append("\r\n");
    
    // Get Import command name
    stringBuf.append("global EM_IMPORT \n");
    stringBuf.append("#Get Import command name\n");
    // On netware and VMS the import command is named directly instead of being located as a file.
    stringBuf.append("    if {$tcl_platform(os) == \"netware\"  || $tcl_platform(os) == \"VMS\"} {\r\n");
    stringBuf.append("    set EM_IMPORT \"import\"\n");
    stringBuf.append("      } else {\r\n");
    stringBuf.append("    set EM_IMPORT \"[importexe]\"\n");
    stringBuf.append("      }\r\n");
    stringBuf.append("\n");
    stringBuf.append("\n");
    stringBuf.append("set readdump [tempfile log]\n");
    stringBuf.append("set showFile [lindex $argv 1]\r\n");

    stringBuf.append("set ouserid [lindex $argv 2]\r\n");
    stringBuf.append("set opwd [lindex $argv 3]\r\n");
    stringBuf.append("set orole [lindex $argv 4]\r\n");

    // result is 0 for role NORMAL; any other role is appended as "AS role" to the userid.
    stringBuf.append("set result [string compare $orole \"NORMAL\"] \r\n");

    if (is805orHigher == 0)
    {
      stringBuf.append("set paramfile [tempfile dat]\n");
      // The parameter file is created readable and writable only by its owner, since on netware it
      // receives the userid with the password.
      stringBuf.append("set paramhndl [open $paramfile w 0600]\n");
      stringBuf.append("if { $result == 0 } {\r\n");
      stringBuf.append("set userid $ouserid\\/$opwd@$SMP_SERVICE\r\n");
      stringBuf.append("} else {\r\n");
      stringBuf.append("set userid \"$ouserid\\/$opwd@$SMP_SERVICE AS $orole\" \r\n");
      stringBuf.append("} \r\n");
    }

    else
    {
      stringBuf.append("set paramfile [tempfile dat]\n");
      stringBuf.append("set paramhndl [open $paramfile w 0600]\n");
      // From 8.0.5 on, the agent's database address is used with all spaces and tabs removed;
      // older versions use SMP_SERVICE.
      stringBuf.append("set connect_string $oramsg(db_address)\n");
      stringBuf.append("regsub -all \" \" $connect_string \"\" connect_string\n");
      stringBuf.append("regsub -all \"\\t\" $connect_string \"\" connect_string\n");

      stringBuf.append("if { $result == 0 } {\r\n");
      stringBuf.append("set userid $ouserid\\/$opwd@$connect_string\r\n");
      stringBuf.append("} else {\r\n");
      stringBuf.append("set userid \"$ouserid\\/$opwd@$connect_string AS $orole\" \r\n");
      stringBuf.append("} \r\n");
    }

    // Only netware writes USERID into the parameter file and uses a fixed log path; other
    // platforms log to the temporary readdump file.
    stringBuf.append("    if {$tcl_platform(os) == \"netware\" } {\r\n");
    stringBuf.append("set readdump [concatname [list [ORACLE_HOME] oradata oracle import.log]]\n");
    stringBuf.append("puts $paramhndl [format \"USERID=\\\"%s\\\"\" $userid]\n");
    stringBuf.append("puts $paramhndl \"FILE=$showFile SHOW=y FULL=y\"\n");
    stringBuf.append("  } else {\r\n");
    stringBuf.append("puts $paramhndl \"FILE=$showFile SHOW=y FULL=y LOG=$readdump\"\n");
    stringBuf.append("  }\r\n");
    stringBuf.append("close $paramhndl\n");
    stringBuf.append("set argv \" PARFILE=$paramfile\"\r\n");
    stringBuf.append("set status 0\r\n");

    // Removes any stale log so that only this run's output is parsed below.
    stringBuf.append("if { [file exists $readdump] } {\r\n");
    stringBuf.append("    rmfile $readdump"); 
    stringBuf.append("\r\n}\r\n");

    stringBuf.append("catch { \r\n");
    stringBuf.append("      if { $EM_IMPORT != \"\"} {\r\n");
    stringBuf.append("    if {$tcl_platform(os) == \"netware\"  || $tcl_platform(os) == \"VMS\"} {\r\n");
    stringBuf.append("        if {$tcl_platform(os) == \"VMS\"} {\r\n");
    // On VMS, when argv holds braces, only the text between the first { and the last } is passed.
    stringBuf.append("            set obrace [string first \"{\" $argv]\r\n");
    stringBuf.append("            set cbrace [string last \"}\" $argv]\r\n");
    stringBuf.append("            if {$obrace != -1 && $cbrace > $obrace} {\r\n");
    stringBuf.append("                set argv [string range $argv [expr $obrace + 1] [expr $cbrace - 1]]\r\n");
    stringBuf.append("            }\r\n");
    stringBuf.append("            }\r\n");
    // netware and VMS call the import command directly; other platforms open it as a pipe and
    // write the userid to its standard input.
    stringBuf.append("       set status [$EM_IMPORT [convertin $oramsg(agent_characterset) $argv]] \r\n");
    stringBuf.append("       } else { \r\n");
    stringBuf.append("          set f1 [open \"|$EM_IMPORT [convertin $oramsg(agent_characterset) $argv]\" w]\r\n");
    stringBuf.append("          puts $f1 $userid \r\n");
    stringBuf.append("          close $f1 \r\n");
    stringBuf.append("      } \r\n");
    stringBuf.append("      } \r\n");
    // Import errors are caught into output, so the parameter file cleanup and log parsing still
    // run.
    stringBuf.append("} output \r\n");

    stringBuf.append("if { [file exists $paramfile] } {\r\n");
    stringBuf.append("    catch { rmfile $paramfile }\r\n");
    stringBuf.append("}\r\n");

    // The log is converted from the agent character set into a temporary file before it is parsed.
    stringBuf.append("set cvrtfile [tempfile dat]\n");
    stringBuf.append("set rawhndl [open $readdump r]\n");
    stringBuf.append("set cvrthndl [open $cvrtfile w]\n");
    stringBuf.append("puts $cvrthndl [convertout $oramsg(agent_characterset) [read $rawhndl]]\n");
    stringBuf.append("close $cvrthndl\n");
    stringBuf.append("close $rawhndl\n");

    stringBuf.append("set filename $cvrtfile\r\n");
    stringBuf.append("set f [open $filename r]\r\n");
    stringBuf.append("file stat $filename info\r\n");
    stringBuf.append("set curpos 0\r\n");
    stringBuf.append("while {[ eof $f ] == 0 } {\r\n");
    stringBuf.append("    set len [gets $f line]\r\n");
    stringBuf.append("    set charsread [string length $line]\r\n");
    stringBuf.append("    if { $charsread < $len } {\r\n");
    stringBuf.append("        incr curpos\r\n");
    stringBuf.append("        seek $f [incr curpos $charsread]\r\n");
    stringBuf.append("    }\r\n");
    stringBuf.append("    set curpos [tell $f]\r\n");
    stringBuf.append("    if { [eof $f] != 0 && $info(size) > $curpos } {\r\n");
    stringBuf.append("        seek $f [incr curpos]\r\n");
    stringBuf.append("    }\r\n");
    // Lines holding the localized texts 3597 and 3598, in either order, set the current schema to
    // the trimmed name in quotes. Before any such line, schema holds the unquoted name read from
    // the dump header.
    stringBuf.append("    if { [regexp {. (.*)" + m_msgBundle.getMessage("3597", false) 
                     + "(.*)"  + m_msgBundle.getMessage("3598", false) + "(.*)} $line whole sub1 sub2 sub3] == 1 } {\r\n");
    stringBuf.append("        set schemaname [string trim $sub2]\r\n");
    stringBuf.append("        if { [string length $schemaname] > 0 } {\r\n");
    stringBuf.append("            set schema \\\"$schemaname\\\"\r\n"); 
    stringBuf.append("        }\r\n");
    stringBuf.append("    } elseif { [regexp {. (.*)" + m_msgBundle.getMessage("3598", false) 
                     + "(.*)"   + m_msgBundle.getMessage("3597", false) + "(.*)} $line whole sub1 sub2 sub3] == 1 } {\r\n");
    stringBuf.append("        set schemaname [string trim $sub1]\r\n");
    stringBuf.append("        if { [string length $schemaname] > 0 } {\r\n");
    stringBuf.append("            set schema \\\"$schemaname\\\"\r\n"); 
    stringBuf.append("        }\r\n");
    // The prefix is 15 characters: space, quote, CREATE TABLE and a space. For the line  "CREATE
    // TABLE "EMP" ("EMPNO"..., indx finds the quote-space-paren at 19, so the range 15..19 gives
    // "EMP" and the output is "SCOTT"."EMP" when schema is "SCOTT".
    stringBuf.append("    } elseif { [string compare \" \\\"CREATE TABLE \" [string range $line 0 14]] == 0 } {\r\n");
    stringBuf.append("        if { [set indx [string first \"\\\" (\" $line]] >= 0 } {\r\n");
    stringBuf.append("            set tablename [string range $line 15 $indx]\r\n");
    stringBuf.append("            puts \"$schema.$tablename\"\r\n");
    stringBuf.append("        }\r\n");
    // The 17-character ALTER SCHEMA prefix sets the schema from the rest of the line minus its
    // last character and prints it tagged @EXP_CONNECT@.
    stringBuf.append("    } elseif { [string compare \" \\\"ALTER SCHEMA = \" [string range $line 0 16]] == 0 } {\r\n");
    stringBuf.append("        set schema [string range $line 17 [expr $len - 2]] \r\n");
    stringBuf.append("        puts \"\\\"@EXP_CONNECT@\\\".$schema\"\r\n");
    // Lines that start with ". . " plus message 3596 print the current schema followed by the text
    // after that prefix.
    stringBuf.append("    } elseif { [string first \". . "+ m_msgBundle.getMessage("3596", false)+" \" $line] == 0 } {\r\n");
    stringBuf.append("        set patternlen [string length \". . "+ m_msgBundle.getMessage("3596", false)+" \"]\r\n");
    stringBuf.append("        puts \"$schema.[string range $line $patternlen end]\"\r\n");

    // Lines beginning ORA-0 or IMP-0 are passed on whole, tagged @IMP_ERROR@.
    stringBuf.append("    } elseif { [string compare \"ORA-0\" [string range $line 0 4]] == 0 } {\r\n");
    stringBuf.append("        puts \"\\\"@IMP_ERROR@\\\".\\\"[convertout $oramsg(agent_characterset) [string range $line 0 end]]\\\"\"\r\n");
    stringBuf.append("    } elseif { [string compare \"IMP-0\" [string range $line 0 4]] == 0 } {\r\n");
    stringBuf.append("        puts \"\\\"@IMP_ERROR@\\\".\\\"[convertout $oramsg(agent_characterset) [string range $line 0 end]]\\\"\"\r\n");
    stringBuf.append("    }\r\n");
    stringBuf.append("}\r\n");
    stringBuf.append("close $f\r\n");

    stringBuf.append("if { [file exists $readdump] } {\r\n");
    stringBuf.append("    rmfile $readdump"); 
    stringBuf.append("\r\n}\r\n");

    // Both temporary files are removed once the log has been parsed.
    stringBuf.append("if { [file exists $cvrtfile] } {\r\n");
    stringBuf.append("    catch { rmfile $cvrtfile }\r\n");
    stringBuf.append("}\r\n");
    
    m_tclReadDump = generateMasterTCL(stringBuf.toString());
  }

  /**
   * Wraps the script so it runs with ORACLE_HOME and ORACLE_SID set to the agent's values and the
   * Oracle lib directory prepended to LD_LIBRARY_PATH and SHLIB_PATH where they exist. The saved
   * values are restored on both the error and the success path, and an error is reported through
   * orafail.
   */
  public String generateMasterTCL(String scriptStr)
  {
    String newline = "\n";
    StringBuffer stringBuf = new StringBuffer();

    // Variable used to hold and restore ORACLE_HOME
    stringBuf.append("set oohome \"\"" + newline);
    // oohome stays empty when ORACLE_HOME was not set, and that empty value is what gets written
    // back afterwards.
    stringBuf.append("if { [info exists env(ORACLE_HOME)] } {" + newline);
    stringBuf.append("  set oohome $env(ORACLE_HOME)" + newline);
    stringBuf.append("  set env(ORACLE_HOME) [ORACLE_HOME]" + newline);
    stringBuf.append("} else {" + newline);
    stringBuf.append(" set env(ORACLE_HOME) [ORACLE_HOME]" + newline);
    stringBuf.append("}" + newline);
    stringBuf.append(newline);

    // Variable used to hold and restore ORACLE_SID
    stringBuf.append("set oosid \"\"" + newline);
    stringBuf.append("if { [info exists env(ORACLE_SID)] } {" + newline);
    stringBuf.append("  set oosid $env(ORACLE_SID)" + newline);
    stringBuf.append("  set env(ORACLE_SID) [ORACLE_SID]" + newline);
    stringBuf.append("} else {" + newline);
    stringBuf.append(" set env(ORACLE_SID) [ORACLE_SID]");
    stringBuf.append("}" + newline);
    stringBuf.append(newline);

    // Variable used to hold and restore LD_LIBRARY_PATH
    stringBuf.append("if { [info exists env(LD_LIBRARY_PATH)] } {" + newline);
    stringBuf.append("  set libpath $env(LD_LIBRARY_PATH)" + newline);
    stringBuf.append("  set oh $env(ORACLE_HOME)" + newline);
    // Uses the ORACLE_HOME just set above, so the agent's own libraries come first on the path.
    stringBuf.append("  set env(LD_LIBRARY_PATH) \"$oh/lib:$env(LD_LIBRARY_PATH)\"" + newline);
    stringBuf.append("}" + newline);
    stringBuf.append(newline);

    // Variable used to hold and restore SHLIB_PATH
    stringBuf.append("if { [info exists env(SHLIB_PATH)] } {" + newline);
    stringBuf.append("  set shlibpath $env(SHLIB_PATH)" + newline);
    stringBuf.append("  set oh $env(ORACLE_HOME)" + newline);
    stringBuf.append("  set env(SHLIB_PATH) \"$oh/lib:$env(SHLIB_PATH)\"" + newline);
    stringBuf.append("}" + newline);
    stringBuf.append(newline);

    // The whole script runs inside catch, so the environment is restored even when it fails.
    stringBuf.append("if [catch {" + newline);
    stringBuf.append(scriptStr);
    stringBuf.append(newline);
    stringBuf.append("} msg] {" + newline);
    stringBuf.append("  if { [info exists env(ORACLE_HOME)] } {" + newline);
    stringBuf.append("    set env(ORACLE_HOME) $oohome" + newline);
    stringBuf.append("  }" + newline);
    stringBuf.append("  if { [info exists env(ORACLE_SID)] } {" + newline);
    stringBuf.append("    set env(ORACLE_SID) $oosid" + newline);
    stringBuf.append("  }" + newline);
    stringBuf.append("  if { [info exists env(LD_LIBRARY_PATH)] } {" + newline);
    stringBuf.append("    set env(LD_LIBRARY_PATH) $libpath" + newline);
    stringBuf.append("  }" + newline);
    stringBuf.append("  if { [info exists env(SHLIB_PATH)] } {" + newline);
    stringBuf.append("    set env(SHLIB_PATH) $shlibpath" + newline);
    stringBuf.append("  }" + newline);
    stringBuf.append("  orafail $msg" + newline);
    stringBuf.append("} else {" + newline);
    stringBuf.append("  if { [info exists env(ORACLE_HOME)] } {" + newline);
    stringBuf.append("    set env(ORACLE_HOME) $oohome" + newline);
    stringBuf.append("  }" + newline);
    stringBuf.append("  if { [info exists env(ORACLE_SID)] } {" + newline);
    stringBuf.append("    set env(ORACLE_SID) $oosid" + newline);
    stringBuf.append("  }" + newline);
    stringBuf.append("  if { [info exists env(LD_LIBRARY_PATH)] } {" + newline);
    stringBuf.append("    set env(LD_LIBRARY_PATH) $libpath" + newline);
    stringBuf.append("  }" + newline);
    stringBuf.append("  if { [info exists env(SHLIB_PATH)] } {" + newline);
    stringBuf.append("    set env(SHLIB_PATH) $shlibpath" + newline);
    stringBuf.append("  }" + newline);
    stringBuf.append("  set dummy \"\"" + newline);
    stringBuf.append("}" + newline);

    return( stringBuf.toString() );
  }

  public void processImportFileError(String errMsg)
  {
    // Shows errMsg in an alert centred on the wizard's parent frame.
    BufferedFrame frame = VtxWindowsUtil.getFrame(getWizard().getParentFrame());
    AppAlert alert = new AppAlert(frame, 0, 4);
    alert.setMessage(errMsg);
    WindowUtils.centerWindow(alert, frame);
    alert.runAlert();
  }

  /**
   * Triggered by the file field, the grid and the cell editor. With a focus cell, up is disabled
   * on row 0 and down on the last row. In single-file mode there is no table and nothing changes.
   */
  public void focusGained(FocusEvent event)
  {
   if (m_fileTable != null)
   {
     Grid grid = m_fileTable.getGrid();
     Cell cell = grid.getFocusCell();

     if ( cell != null )
     {
      selectedRow = cell.row;
			moveColumnUpButton.setEnabled(selectedRow != 0);
      moveColumnDownButton.setEnabled(selectedRow != ((SortableTwoDDataSource)grid.getDataSource()).getRowCount() -1);
     }
   }  
  }
  
  public void focusLost(FocusEvent event)
  {
    // Only the single-file text field triggers the hook below, which is empty in this class.
    if (event.getComponent() == m_fileField)
     lostFocusFileField();
  }

  protected void lostFocusFileField()
  {
  }

  public  void setInitialFocus()
  {
    // Focus is set only while creating; exactly one of the two widgets exists, depending on the
    // mode.
    if (_obj.isCreating()) 
    {
      if( m_fileField != null)
         m_fileField.requestFocus();
      if (m_fileTable != null)
        m_fileTable.requestFocus();
    }
  }
  
   //  ====================== TableEditListener / TableRowSelectListener Support ============================

  	public void cellEditing(TableEvent event) 
    {
  	}


  	/**
  	 * Commits the editor's text to the data source as soon as editing ends, since
  	 * wizardValidatePage reads names from the data source, not from the editor.
  	 */
  	public void cellEdited(TableEvent event) 
    {
  		lostFocusFileNameField();
  	}

   private void lostFocusFileNameField()
   {
    int        col;
    int        row;
    String     value;
    Cell       cell;
    // Assumes the grid has a focus cell, which holds while a cell is being edited.
    Grid       grid = m_fileTable.getGrid();

    // Obtain a reference to the cell we are editing

    cell = grid.getFocusCell();

    // Obtain the cell coordinates

    col = cell.column;
    row = cell.row;

    // Obtain the cell value

    value = m_fileEditTextField.getText();

    // Set the cell's data value in the table's data source

    grid.getDataSource().setData( col, row, value );
 
   }

	public void columnsAdded(TwoDDataSourceEvent event) 
  {
	}

	public void columnsRemoved(TwoDDataSourceEvent event) 
  {
	}

	public void invalidateCells(TwoDDataSourceEvent event) 
  {
	}

	public void invalidateColumns(TwoDDataSourceEvent event) 
  {
	}

	public void invalidateRows(TwoDDataSourceEvent event) 
  {
	}

	/**
	 * Adds row header items only for the shortfall. For example, 3 file rows against 2 header
	 * items adds 1 item at the end.
	 */
	public void rowsAdded(TwoDDataSourceEvent event) 
  {
   if (rDS != null)
   {
     int missing = m_fileDataSource.getRowCount() - rDS.getItemCount();
     if (missing > 0)
		   rDS.addItems(rDS.getItemCount(), missing);
   }
  }

	public void rowsRemoved(TwoDDataSourceEvent event) 
  {
    // Removes exactly one header item from the end per event.
    if (rDS != null)
		 rDS.removeItems(rDS.getItemCount() - 1,	1);
	}


  public void textValueChanged(TextEvent event) 
  {
	}

  // ================================ KeyListener ============================================
  /**
	 * Moves the focus on Shift+Tab or Ctrl+Tab.
	 */
	public void keyPressed(KeyEvent event) 
  {
 //check if tab is typed,
	 if(event.getKeyCode() ==  KeyEvent.VK_TAB) {
		// Shift+Tab and Ctrl+Tab are both consumed, and move focus to the previous or next component.
		if((event.getModifiers() & KeyEvent.SHIFT_MASK) > 0 )
     {
      event.consume();
      event.getComponent().transferFocusBackward();
		}
		else if((event.getModifiers() & KeyEvent.CTRL_MASK) > 0 )
     {
			event.consume();
      event.getComponent().transferFocus();
		}
	}
	}
	
	public void keyReleased(KeyEvent event) 
  {
	}
	
	/**
	 * Any typed key in either file editor marks the wizard as needing to finish and as not
	 * processed. This makes the next validation capture the list again and keeps getNextPageIndex
	 * from returning 3.
	 */
	public void keyTyped(KeyEvent event) 
  {

    if (event.getComponent() == m_fileEditTextField)
    {
      if (vtoObj != null)
      {
       vtoObj.setMustFinish(true);
       vtoObj.setProcessingComplete(false);
      }
      keyPressedFileNameField(event);
    }
    else if (event.getComponent() == m_fileField)
    {
      if (vtoObj != null)
      {
       vtoObj.setMustFinish(true);
       vtoObj.setProcessingComplete(false);

     }

   }
  }

  /**
   * Typing any character except a space in the last row appends a blank row below it, so there is
   * always an empty row to type into. For example, with rows a.dmp and a blank row 1, typing x in
   * row 1 adds row 2.
   */
  private void keyPressedFileNameField(KeyEvent event) 
 {
  int        row;
  Grid       grid = m_fileTable.getGrid();
  Cell       cell;
  
  // Obtain a reference to the cell we are editing

  cell = grid.getFocusCell();

  row = cell.row;

  if ((row == ((SortableTwoDDataSource)grid.getDataSource()).getRowCount()-1)&&
      (event.getKeyChar() != ' '))
  {
    ((SortableTwoDDataSource)grid.getDataSource()).addRows(row+1, 1);
  }
  
 }

  // ====================== ActionListener Support ============================
  public void actionPerformed(ActionEvent evt)
  {
    // Button clicks are matched by source identity.
    if (evt.getSource() == moveColumnUpButton)
      pressedMoveColumnUpButton();
    else if (evt.getSource() == moveColumnDownButton)
      pressedMoveColumnDownButton();
  }

	public void rowSelecting(TableEvent event) 
  {
	}	 
	
	/**
	 * Same enabling rule as focusGained: up is off on the first row, down is off on the last.
	 */
	public void rowSelected(TableEvent event)
	{
		selectedRow = event.getRow();
    Grid grid = m_fileTable.getGrid();

    moveColumnUpButton.setEnabled(selectedRow != 0);
    moveColumnDownButton.setEnabled(selectedRow != ((SortableTwoDDataSource)grid.getDataSource()).getRowCount()-1);
	}

	public void rowDeselecting(TableEvent event) 
  {
	}

	/**
	 * With nothing selected, both move buttons are disabled.
	 */
	public void rowDeselected(TableEvent event) 
  {
		selectedRow = -1;
		moveColumnUpButton.setEnabled(false);
		moveColumnDownButton.setEnabled(false);
	}
  
  /**
   * Swaps the selected name with the one above and moves the selection along. For example, with
   * row 2 selected, rows 2 and 1 swap and row 1 becomes selected; row 0 or no selection does
   * nothing.
   */
  private void pressedMoveColumnUpButton()
	{
		if(selectedRow <= 0)
			return;
		int swapped = selectedRow;
		Grid grid = m_fileTable.getGrid();
		if(grid == null)
			return;
		SortableTwoDDataSource dataSource = (SortableTwoDDataSource) grid.getDataSource();
		if(dataSource == null)
			return;
		String oneCol = (String) dataSource.getData(FILE_NAME, selectedRow);
		dataSource.setData(FILE_NAME, selectedRow,
			(String) dataSource.getData(FILE_NAME, selectedRow - 1));
		dataSource.setData(FILE_NAME, selectedRow - 1, oneCol);
		((VtxSingleRowSelection)  grid.getGridSelection()).setRowSelected(swapped, false);
		((VtxSingleRowSelection)  grid.getGridSelection()).setRowSelected(swapped - 1, true);
	}

	/**
	 * Swaps the selected name with the one below and moves the selection down; no selection or the
	 * last row does nothing.
	 */
	private void pressedMoveColumnDownButton()
	{
    if (selectedRow == -1)
			return;
		int swapped = selectedRow;

    Grid grid = m_fileTable.getGrid();

    if(grid == null)
			return;
		SortableTwoDDataSource dataSource = (SortableTwoDDataSource) grid.getDataSource();

    if(dataSource == null)
			return;
    if (selectedRow == dataSource.getRowCount()-1)
      return;
		String oneCol = (String) dataSource.getData(FILE_NAME, selectedRow);
		dataSource.setData(FILE_NAME, selectedRow,
			(String) dataSource.getData(FILE_NAME, selectedRow + 1));
		dataSource.setData(FILE_NAME, selectedRow + 1, oneCol);
		((VtxSingleRowSelection)  grid.getGridSelection()).setRowSelected(swapped, false);
    ((VtxSingleRowSelection)  grid.getGridSelection()).setRowSelected(swapped + 1, true);
    // When the move started on the second-to-last row, one row header item is added if the header
    // has fewer items than there are rows.
    if ((selectedRow ==  dataSource.getRowCount()-2)&&(rDS != null)&&
        (rDS.getItemCount() < dataSource.getRowCount()))
			rDS.addItems(rDS.getItemCount(), 1);
  }
  

  /******************************************************************************************
   *****************************  LWItemListener support ************************************
   *****************************************************************************************/

  public void itemStateChanged(ItemEvent event)
  {
    if ( event.getSource() == m_selectObjsChkbox )
    {
      // Select objects: objects are not specified manually, and the wizard must finish.
      if (m_selectObjsChkbox.getState() == true)
      {
       vtoObj.setSpecifyObjectsManually(false);
       vtoObj.setMustFinish(true);
      }
    }
    else if ( event.getSource() == m_selectAllChkbox )
    {
      // Select all: objects are specified manually, and the wizard may continue.
      if (m_selectAllChkbox.getState() == true)
      {
       vtoObj.setSpecifyObjectsManually(true);
       vtoObj.setMustFinish(false);
      }
    }
  }	
 
  public void setPageCanAdvance(boolean val)
  {
   m_advance = val;
  }
  
  /**
   * Returns fixed page indexes: 7 when the select-all option was validated, 3 when processing is
   * complete, otherwise 2. It pushes the current index so that getPreviousPageIndex can pop it.
   */
  public int getNextPageIndex()
  {
    int pageIndex = getIndex();
    int retIndex = 2;

    if (m_impSelectObjs == false)
    {
       retIndex = 7;
    }
    else
    {
      if (vtoObj.isProcessingComplete()==true)
       retIndex = 3;
    }

    vtoObj.saveCurrentPageIndex(pageIndex);

    return retIndex;
  }
  
  /**
   * Always returns page 0 after removing the last saved index from the wizard object.
   */
  public int getPreviousPageIndex()
  {
    vtoObj.getPreviousPageIndex();
    int retIndex = 0;
    
    vtoObj.removePreviousPageIndex();
  
    return retIndex;
  }
  

  /**
   * Help is looked up in the master book under this page's topic.
   */
  protected void setHelp()
  {
      setHelpBook("master");
      setHelpTopic("VtonImportWizardImportFilePage");
  }
  
  /**
   * Sends the message to the trace output.
   */
  private void _debug(String message)
  {
    VxxtTRACE.out(message);
  }

}
