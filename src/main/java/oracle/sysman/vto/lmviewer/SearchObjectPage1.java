/*
 * Shows and edits the redo log files and dictionary option of a search object on one property
 * page. onCreatePage builds the label, buttons and bottom panel with create(), then
 * setupDataSource loads the file entries and criteria from the backend SearchObject into a table
 * data source. initializePage puts a fresh SpreadTable over that data source into the panel, and a
 * hidden flag column drives the dictionary icon in the row header. The two buttons open modal
 * dialogs; on OK the page reloads from the backend, rebuilds the table and marks the sheet
 * modified. getRedoLogEntries and isUseSameRedoLogFiles read from the backend while
 * m_redoLogFilesDS is null, that is before setupDataSource has run, and from page state after
 * that.
 */
package oracle.sysman.vto.lmviewer;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Date;

import oracle.ewt.EwtComponent;
import oracle.ewt.EwtContainer;
import oracle.ewt.button.PushButton;
import oracle.ewt.dataSource.AbstractOneDDataSource;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.graphics.Appearance;
import oracle.ewt.grid.GridToolTipClient;
import oracle.ewt.grid.SingleAppearanceManager;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.painter.ImagePainter;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableScrollBox;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MnemonicUtils;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.lmviewer.RedoLogFilesList;
import oracle.sysman.vbo.lmviewer.SearchObject;
import oracle.sysman.vbo.lmviewer.SearchObjectHelper;
import oracle.sysman.vbo.lmviewer.SearchObjectPackage.RedoLogCriteriaEntry;
import oracle.sysman.vbo.lmviewer.SearchObjectPackage.RedoLogFileEntry;
import oracle.sysman.vt.lmviewer.MsgStr;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vtx.layout.SharedGBL;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * <p> Property page 1 of Search object property sheet.
 */
public class SearchObjectPage1 extends VtoDBPropertyPage implements ActionListener
{
//	Define VBO object
  private SearchObject m_searchObject = null;

  /**
   * A new list is made on each setupDataSource call and filled by RedoLogFilesDS.populate
   * alongside the table rows.
   */
  private RedoLogFilesList m_redoLogFilesList = null;
	
//  Define GUI Objects
  private RedoLogFilesDS m_redoLogFilesDS = null;
  private SpreadTable m_redoLogFilesTable = null;
  private TableScrollBox m_scrollBox = null;
  private ComponentPanel m_redoLogPanel = new ComponentPanel();  
  private PushButton m_chgRedoLogBtn = null;
  private PushButton m_chgDictBtn = null;
  private EwtComponent m_bottomPanel = null;
  private ArrayOneDDataSource m_columnHeaderDataSourceDefault;
  private ArrayOneDDataSource m_columnHeaderDataSourceChange;
  private RowHeaderDS m_rowHeaderDataSource;
  
  private LWLabel m_labelIntroduction = null;
  private LWLabel m_labelDictionaryOption = null;

	//	DialogData
  private boolean m_useSameRedoLogFiles = false;
  private String m_startDateTime = "";
  private String m_stopDateTime = "";
  private String m_dictionaryName = "";
  private int m_dictionaryType = -1;

	//  Images for dictionary in redo logs
  private ImageBundle m_imageBundle = null;
  private Image m_dictionaryImage;
  private ImagePainter m_dictionaryPainter;
  /**
   * Set false by the RowHeaderDS constructor, then set true by setupDataSource for dictionary
   * status 1 or 2, or by RowHeaderDS.getData when it renders a row whose flag column is true.
   */
  private boolean m_dictionaryIncluded = false;

  /**
   * <p> Constructor.
   */
  public SearchObjectPage1(SearchObject searchObject)
  {
    super(MsgStr.getMessage("6002"));
    
    m_searchObject = searchObject;
  }

  /**
   * <p> Set help book and topic when page is active.
   */
  public void onSetActive()
  {
    super.onSetActive();

    getPS().setHelpBook("master");
    getPS().setHelpTopic("LMViewerRedoLogFilesPropertyPage");
  }

 /**
   * <p> Set the VboObject associated with this BasicPropertyPage.
   */
  public void setObject(VboObject object)
  {   
    m_searchObject = SearchObjectHelper.narrow(object);
  }

  /**
   * <p> Get the VboObject being represented by this page.
   */
  protected VboObject getObject()
  {
    return m_searchObject;
  }

  /**
   * <p> Create and set the layout for this page.
   */
  protected void onCreatePage()
  {
    VxxtTRACE.out("SearchObjectPage1->onCreatePage");

    setLayout(new SharedGBL());
    
    EwtContainer panel = new EwtContainer();
    panel.setLayout(new GridBagLayout());
    
    // create
    create();
    
    // add (anchor NORTHWEST, fill BOTH)
    SharedGBL.addComponent(this, getComponent(), 18, 1, 1, 1, 0, 0, new Insets(0, 0, 0, 0), 0, 0, 1.0, 1.0, null);
    
    // set up ds
    setupDataSource();
  }
	  
  /**
   * <p> Gather redo log data from backend for this page.
  */
  private void setupDataSource()
  {
  	// Stays null if the backend throws, and is then handed to populate as is.
  	RedoLogFileEntry[] redoLogFileEntries = null;
    try {
		redoLogFileEntries = m_searchObject.getRedoLogFileEntries();
		RedoLogCriteriaEntry redoLogCriteria = m_searchObject.getRedoLogCriteria();
		// gather criteria entries
		m_useSameRedoLogFiles = redoLogCriteria.useSameRedoLogFiles;
		// The dictionary type and name are only stored if create() has already made the option
		// label, so onCreatePage must call create() before this method.
		setDictionaryDisplay(redoLogCriteria.dictType, redoLogCriteria.dictName);
    } catch (VboInsufficientInitException e) {
		// The failure is only traced at level 15, and the page goes on with the field values it
		// already had.
		VxxtTRACE.out("SearchObjectPage1.onCreatePage: VboInsufficientInitException" + e.necessaryInit, 15);
	}	
    m_redoLogFilesList = new RedoLogFilesList();
    
    // Create Redo Log Files DS
    m_redoLogFilesDS = new RedoLogFilesDS();
	m_redoLogFilesDS.populate(redoLogFileEntries, m_redoLogFilesList);
	
	String[] strColumnHeaderArray = m_redoLogFilesDS.getColumnHeaderStrings();
	m_columnHeaderDataSourceDefault = new ArrayOneDDataSource(strColumnHeaderArray);
	// Building this resets m_dictionaryIncluded to false, so the status check below has to come
	// after it.
	m_rowHeaderDataSource = new RowHeaderDS(this);
    
	int dictionaryStatus = m_searchObject.getDictionaryStatus();
	if (dictionaryStatus == 1 || dictionaryStatus == 2) {
		m_dictionaryIncluded = true;
	}
	
  }
  
  /**
   * <p> Create components.
   */
  private void create()
  {
	  m_labelIntroduction = new LWLabel(MsgStr.getMessage("6171"));

//  Redo Logs Panel
    m_redoLogPanel.setLayout(new BorderLayout(0, 3));
    m_redoLogPanel.setBorderPainter( new FixedBorderPainter(3, 3, 0, 3));

      // Dictionary label and buttons
      m_bottomPanel = new EwtComponent();
      m_bottomPanel.setLayout(new BorderLayout());

        // Dictionary Selection option
	m_labelDictionaryOption = new LWLabel("");
	// Stays empty until setDictionaryDisplay sets its text.
	m_bottomPanel.add("Center", m_labelDictionaryOption);

	  // Buttons to change redo logs and dictionary
        m_chgRedoLogBtn = new PushButton(MsgStr.getMessage("6020"));
        m_chgDictBtn = new PushButton(MsgStr.getMessage("6213"));
	m_chgRedoLogBtn.addActionListener(this);
	m_chgDictBtn.addActionListener(this);
	
    	EwtComponent ButtonPanel = new EwtComponent();
    	ButtonPanel.setLayout(new FlowLayout(FlowLayout.RIGHT));
   		ButtonPanel.add(m_chgRedoLogBtn);
   		ButtonPanel.add(m_chgDictBtn);
    	// Holds the button panel in its East region, so the buttons sit at the right edge of the
    	// bottom panel's South region.
    	EwtComponent Dummy1 = new EwtComponent();
    	Dummy1.setLayout(new BorderLayout());
    	Dummy1.add("East", ButtonPanel);
        m_bottomPanel.add("South", Dummy1);
  
    // Runs after every label and button has been created, so their mnemonics are all processed.
    MnemonicUtils.processMnemonic(this);
  }

  /** 
   * <p> Initialize page after creation and right before it needs to be visible on user screen.
  */
  protected void initializePage()
  {
    VxxtTRACE.out("SearchObjectPage1->initializePage");

	// m_scrollBox is null only on the first call. On a rebuild, the old table and bottom panel are
	// taken out first so they are not added to the panel twice.
	if (m_scrollBox != null) {
		m_redoLogPanel.remove(m_scrollBox);
		m_redoLogPanel.remove(m_bottomPanel); 
	}
	
    // Redo Logs table
    m_redoLogFilesTable = new SpreadTable(m_redoLogFilesDS, m_columnHeaderDataSourceDefault, m_rowHeaderDataSource);
	setGenericSpreadTableProperties(m_redoLogFilesTable);
		
	LWLabel filesLabel = new LWLabel(MsgStr.getMessage("6002"));
	filesLabel.setLabelFor(m_redoLogFilesTable.getGrid());

	m_redoLogFilesTable.getGrid().setToolTipValue(GridToolTipClient.getToolTipClient());
		// Set column width for various columns
		m_redoLogFilesTable.setColumnWidth(0, 270);
		m_redoLogFilesTable.setColumnWidth(1, 170);
		m_redoLogFilesTable.setColumnWidth(2, 170);
		m_redoLogFilesTable.setColumnWidth(3, 80);
		m_redoLogFilesTable.setColumnWidth(4, 80);
		// Column 5 holds the Boolean that RowHeaderDS reads to mark dictionary rows. It is kept in
		// the data source but not shown.
		m_redoLogFilesTable.setColumnVisible(5, false);
      
		// Set the default appearance manager for the grid 
		Appearance columnHeaderAppearance = m_redoLogFilesTable.getColumnHeader().getAppearance();
		// Grid cells get the column header's appearance, and the grid gets its background colour.
		SingleAppearanceManager appearanceManager = new SingleAppearanceManager();
		appearanceManager.setAppearance(columnHeaderAppearance);
		m_redoLogFilesTable.getGrid().setAppearanceManager(appearanceManager);
		
		m_redoLogFilesTable.getGrid().setBackground(columnHeaderAppearance.getBackground());
		
	m_scrollBox = new TableScrollBox((Component)m_redoLogFilesTable, 0, 0);

    // Add controls
	m_redoLogPanel.add("North", m_labelIntroduction);
	m_redoLogPanel.add("Center", m_scrollBox);
	m_redoLogPanel.add("South", m_bottomPanel); 	     

	// Lays the panel out again after its children have been swapped.
	m_redoLogPanel.validate();
  }
  
  /**
   * <p> No-op for this page.
   */
  protected void updateObject()
  {
  	// Dictionary changes are written to the backend at once by setDictionary, and the redo log
  	// list is read through getRedoLogEntries, so there is nothing to push here.
  	return;
  }

  /**
   * <p> Get the GUI C/O object for this page.
   */
  public EwtComponent getComponent()
  {
    EwtComponent component = null;

    if (m_redoLogPanel != null) {
    	component = m_redoLogPanel;
       } else {
		component = new EwtComponent();
       }
    return component;
  }

  /** 
   * <p> Action performed method.
  */
  public void actionPerformed(ActionEvent actionEvt)
  {
		// The source is compared by identity against the two buttons this page registered in
		// create().
		if (actionEvt.getSource() == m_chgRedoLogBtn) {
			onPressedChangeRedoLogFilesBtn();
		} else if (actionEvt.getSource() == m_chgDictBtn) {
		    onPressedChangeDictionaryBtn();
		}
  }
  
  /** 
   * <p> Show a dialog to allow user to change redo log
   */
  private void onPressedChangeRedoLogFilesBtn()
  {
    // The dialog gets the backend object, and on OK this page reloads everything from that object.
    ChangeRedoLogFilesDialog dialog = new ChangeRedoLogFilesDialog(((SearchObjectPropertySheet)getPS()).getBufferedFrame(), m_searchObject);
    dialog.setModal(true);
    dialog.show();
    if (dialog.isOkPressed()) {
	    	setupDataSource();
    		initializePage();
		// Set after setupDataSource, which has just overwritten the flag with the backend
		// criteria.
		m_useSameRedoLogFiles = true;
                try {
	        	SearchObjectPropertySheet ps = (SearchObjectPropertySheet)getPS();
			// Date(long) reads these values as milliseconds since the epoch.
			Date startDate = new Date(m_searchObject.getRedoLogBeginTime());
			Date endDate = new Date(m_searchObject.getRedoLogEndTime());
			// Keeps page 0's time and SCN range in line with the new set of redo logs.
			ps.getPropertyPage0().setTimeRange(startDate, endDate);
			ps.getPropertyPage0().setSCNRange(m_searchObject.getRedoLogStartSCN(), m_searchObject.getRedoLogEndSCN());
		} catch (VboInsufficientInitException e) {
			VxxtTRACE.out("SearchObjectPage1.initializePage: VboInsufficientInitException" + e.necessaryInit, 15);
		}
		getPS().setModified(true);
    }
  }
  
  /** 
   * <p> Show a dialog to allow user to change dictionary option.
  */
  private void onPressedChangeDictionaryBtn() 
  {
  	ChangeDictionaryDialog dialog = new ChangeDictionaryDialog(((SearchObjectPropertySheet)getPS()).getBufferedFrame(), m_searchObject);
    dialog.setModal(true);
    dialog.show();
    if (dialog.isOkPressed()) {
		// Writes the chosen option to the backend, updates the label and marks the sheet modified.
		setDictionary(dialog.getDictionaryOption(), dialog.getDictionaryFileName());
	}

  }

  /**
   * Before setupDataSource has run, this returns the backend criteria, or null after showing an
   * alert if the backend throws. After that it builds the criteria from page state. For example,
   * with 3 table rows, redoLogs gets the 3 strings from column 0 in row order.
   */
  public RedoLogCriteriaEntry getRedoLogEntries() {
  	RedoLogCriteriaEntry redoLogCriteria = null;
  	
    if (m_redoLogFilesDS == null) {
 		try {
	    	redoLogCriteria = m_searchObject.getRedoLogCriteria();
        } catch (VboInsufficientInitException e) {
    			AppAlert error = new AppAlert(((SearchObjectPropertySheet)getPS()).getBufferedFrame(), 0, 1);
		    	error.setMessage(MsgStr.getMessage("6197"));
	    		error.runAlert();
        }
        return redoLogCriteria;
    }	
  
    redoLogCriteria = new RedoLogCriteriaEntry();
    redoLogCriteria.dictType = m_dictionaryType;
    redoLogCriteria.dictName = m_dictionaryName;
    redoLogCriteria.useSameRedoLogFiles = m_useSameRedoLogFiles;
    
    int numofRows = m_redoLogFilesDS.getRowCount();
    String[] redoLogs = new String[numofRows];
    for (int i=0; i<numofRows; i++) {
      redoLogs[i] = (String)m_redoLogFilesDS.getData(0, i);
    }
    redoLogCriteria.redoLogs = redoLogs;
		
	return redoLogCriteria;
  }
	
    /**
     * The backend is updated first. If that fails an alert is shown, but the label is still
     * updated and the sheet is still marked modified.
     */
    public void setDictionary(int dictionaryType, String dictionaryName) {
	    	
	    	// set backend member
    		try {
	    	m_searchObject.setDictType(dictionaryType);
		m_searchObject.setDictName(dictionaryName);
    		} catch (VboInsufficientInitException e) {
    			AppAlert error = new AppAlert(((SearchObjectPropertySheet)getPS()).getBufferedFrame(), 0, 1);
		    	error.setMessage(MsgStr.getMessage("6197"));
	    		error.runAlert();
    		}
    		setDictionaryDisplay(dictionaryType, dictionaryName);
		getPS().setModified(true);
    }

	/**
	 * Does nothing at all, the fields included, until create() has made the label. Types 1, 2 and
	 * 3 each pick their own message, and type 2 puts the dictionary name into it. Any other value,
	 * such as the initial -1, shows the default message.
	 */
	private void setDictionaryDisplay(int dictionaryType, String dictionaryName) {
    	// set ifc member
		if (m_labelDictionaryOption != null) {
			m_dictionaryType = dictionaryType;
			m_dictionaryName = dictionaryName;
			switch (m_dictionaryType) {
		    	case 1:
		    		m_labelDictionaryOption.setText(MsgStr.getMessage("6098"));
		    		// Resizes the label to fit the new text.
		    		m_labelDictionaryOption.setSize(m_labelDictionaryOption.getPreferredSize());
					break;
					
		    	case 2:
		    		Object[] dictionaryNameArg = {m_dictionaryName};
		    		m_labelDictionaryOption.setText(MsgStr.getMessage("6099", dictionaryNameArg));
		    		m_labelDictionaryOption.setSize(m_labelDictionaryOption.getPreferredSize());
		    		break;
		    		
		    	case 3:
		    		m_labelDictionaryOption.setText(MsgStr.getMessage("6100"));
		    		m_labelDictionaryOption.setSize(m_labelDictionaryOption.getPreferredSize());
		    		break;

		    	default:
		    		m_labelDictionaryOption.setText(MsgStr.getMessage("6215"));
		    		m_labelDictionaryOption.setSize(m_labelDictionaryOption.getPreferredSize());
		    		break;
		    }
		}
    }
	
  /**
   * Reads the flag from the backend only before setupDataSource has run. If that read fails, an
   * alert is shown and the current field value, false by default, is returned.
   */
  public boolean isUseSameRedoLogFiles() {
  	if (m_redoLogFilesDS == null) {
 		try {
			m_useSameRedoLogFiles = m_searchObject.isUseSameRedoLogFiles();
	    } catch (VboInsufficientInitException e) {
    		AppAlert error = new AppAlert(((SearchObjectPropertySheet)getPS()).getBufferedFrame(), 0, 1);
    		error.setMessage(MsgStr.getMessage("6197"));
    		error.runAlert();
        } 
      }
  	return m_useSameRedoLogFiles;
  }  

 /**
  * Consolidated Row View Datasource
  */ 
  
  private static class RowHeaderDS extends AbstractOneDDataSource
  {
    /**
     * Gives this static nested class access to the page's private table, data source and image
     * fields.
     */
    private final SearchObjectPage1 owner;

    public RowHeaderDS(SearchObjectPage1 page)
    {
      owner = page;
      page.m_dictionaryIncluded = false;
    }

    public void setData(int position, Object data) {} // read-only

    /**
     * Returns the dictionary image for a row whose column 5 is true, and null for other rows. As a
     * side effect it gives that row the image painter and records that the dictionary is included.
     */
    public Object getData(int position) 
    {
		Image bitmap = null;
		Boolean os = (Boolean)owner.m_redoLogFilesDS.getData(5, position);
		if (os.booleanValue()) {
			// Mark this row with the dictionary image painter
			owner.getImageBundle();		
			owner.m_redoLogFilesTable.getRowHeader().setPainter(position,owner.m_dictionaryPainter);
			bitmap =  owner.m_dictionaryImage;
			owner.m_dictionaryIncluded = true;
		}	
		return bitmap;
    }

    /**
     * Keeps one row header entry for each data row.
     */
    public int getItemCount()
    {
      return owner.m_redoLogFilesDS.getRowCount();
    }
  }
  
	/**
	 * Loads the bundle, image and painter once. Later calls reuse the cached fields.
	 */
	private ImageBundle getImageBundle() {

		if (m_imageBundle == null) {
			ImageLoader imageLoader = (ImageLoader)ClientRuntime.getDefault().getResource("EMSDK_IMG_LDR_RSC");
			m_imageBundle = new ImageBundle(imageLoader, "LMViewer");
			m_dictionaryImage = m_imageBundle.getImage("18");	
			m_dictionaryPainter = new ImagePainter(m_dictionaryImage);
		}

		return m_imageBundle;
	}
	
	/**
	 * True when the backend status was 1 or 2, or once a flagged row header has been rendered.
	 */
	public boolean isDictionaryInRedoLogFiles() {
		return m_dictionaryIncluded;
	}
	
	/**
	 * Stays -1 until setDictionaryDisplay has run with the option label in place.
	 */
	public int getDictionaryType() {
		return m_dictionaryType;
	}

}
