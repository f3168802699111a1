/*
 * Property page for loading Java files into, or dropping them from, a database schema; it gathers
 * file names and command-line style options and hands them to the Java object as one option
 * string. onCreatePage builds the controls only when the controller is in load or drop mode, and
 * initializePage then fills the file table and pushes the first option string. Every checkbox,
 * list, text and cell event leads back to setOptions, which rebuilds the string through getOptions
 * and marks the page modified. The file list is shared state: lostFocusFileNameField rebuilds it
 * from the table, and getOptions and grantPermission read it. A second path shows compile status
 * and errors and depends on getStatusPanel and getShowErrorPanel having built their controls
 * first.
 */
package oracle.sysman.vto.vtos;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.util.Vector;

import oracle.bali.kodiak.CodeEditor;
import oracle.ewt.EwtContainer;
import oracle.ewt.LookAndFeel;
import oracle.ewt.UIManager;
import oracle.ewt.button.ButtonBar;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.NullOneDDataSource;
import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.dataSource.SortableTwoDDataSource;
import oracle.ewt.dataSource.TwoDDataSourceAdapter;
import oracle.ewt.dataSource.TwoDDataSourceEvent;
import oracle.ewt.grid.Cell;
import oracle.ewt.grid.Grid;
import oracle.ewt.header.Header;
import oracle.ewt.header.NullItemSelection;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWDataSourceList;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.splitter.Splitter;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableEditListener;
import oracle.ewt.table.TableEvent;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbos.VbosJavaObject;
import oracle.sysman.vbo.vbos.VbosJavaObjectHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vto.VtoDBObject;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vto.VtoPropertySheet;
import oracle.sysman.vto.VtoShowSQLPanel;
import oracle.sysman.vtx.VtxSingleRowSelection;
import oracle.sysman.vtx.VtxTextFieldInputHandler;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

import org.omg.CORBA.UserException;

public abstract class VtosJavaObjectGenPage extends VtoDBPropertyPage implements TableEditListener, ItemListener, TextListener,
		ActionListener
{
	/**
	 * Java object the options, status, errors and compile calls go to; setObject swaps it for a
	 * narrowed view of another object.
	 */
	protected VbosJavaObject obj;

	private static MessageBundle	m_msgBundle = new MessageBundle( "Vtos" );
	private static MessageBundle    m_vtoMsgBundle = new MessageBundle( "Vto" );
	/**
	 * Created lazily by getImgBundle on first use, because it needs the page's image loader.
	 */
	private ImageBundle				m_imgBundle;

	ImageCanvas			image;			// App Graphic
	LWLabel				schemaLabel;	// Title for Schema 
	LWChoice			schemaChoice;	// Choices for Schema

	Splitter				m_splitter = null;					
	VtoShowSQLPanel			m_showErrorPanel;					
	private SpreadTable		m_fileTable = null;

	LWTextField				m_fileEditTextField = null;
	/**
	 * Row header source for the file table; the data source listener in initializePage keeps it
	 * one item per table row.
	 */
	NullOneDDataSource		m_rDS = null;
	private SortableTwoDDataSource	m_fileDataSource;
	/**
	 * Null until a file cell is edited; lostFocusFileNameField then replaces it with the non-empty
	 * names in column 0. While it is null, getOptions adds no file names and grantPermission does
	 * nothing.
	 */
	private Vector			files; // Will contain all the files added in file table
	
	private LWCheckboxGroup  resolveChkboxGrp;
	private LWCheckbox andResolveCB;
	private LWCheckbox resolveCB;
	private LWCheckbox noResolveCB;
	private LWCheckbox forceCB;
	private LWCheckbox grantCB;
	private LWCheckbox synonymCB;
	private LWCheckbox otherCB;
	private LWTextField otherField;
    private LWButton    grantBtn;
	private LWDataSourceList userChoice;
	
	private static short	ERROR_DISPLAY_COLUMNS = 60;	// for error display
	private LWLabel				statusLabel;				// status caption
	private LWLabel				statusValueLabel;			// status of the object
	private LWButton			compileButton;				// compile button
	private LWButton			showHideErrorsButton;		// Show/Hide Errors
	private CodeEditor			m_errorTextArea;			// Error Panel TextArea
	/**
	 * Set by displayStatus so that the next getErrorText call fetches errors again; cleared once
	 * the fetch has been tried.
	 */
	private boolean				errorsNeedInit = true; 		// Should we go get the errors before displaying them
	private String				errorText;

	public VtosJavaObjectGenPage(VbosJavaObject obj, VtosSchemaObject controller)
	{
		// The controller passed here is what getVtoObject returns later; onCreatePage and the
		// grant list cast it to VtosSchemaObject.
		super(m_msgBundle.getMessage( "3016", false ), controller);

		this.obj = obj;
		// The page asks to be re-initialised after Apply; initializePage builds fresh data sources
		// on each run, so every run starts from one blank file row.
		setReinitOnApply(true);
	}

	/**
	 * Builds the bundle on the first call and returns the same instance afterwards.
	 */
	protected ImageBundle getImgBundle()
	{
	       if (m_imgBundle == null )
	       {
	    	   m_imgBundle = new ImageBundle( getImageLoader(), "Vtos" );
	       }

	       return m_imgBundle;
	}

	public void setObject(VboObject obj)
	{
		// The incoming object is narrowed to the Java object type before it is stored.
		this.obj = VbosJavaObjectHelper.narrow(obj);
	}

	public void onSetActive()
	{
		super.onSetActive();
	}

	protected VboObject getObject()
	{
		return obj;
	}
    
    /**
     * False whenever the controller is not a VtosJavaObject; in that case the page builds no
     * controls and setOptions does nothing.
     */
    public boolean isLoading()
    {     
        boolean doingLoad = false;      
        if ( getVtoObject() instanceof VtosJavaObject )
        {
            VtosJavaObject vo = (VtosJavaObject)getVtoObject();
            doingLoad = vo.isLoadMode();
        }
        
        return doingLoad;
    }
 
    /**
     * Same test as isLoading but for drop mode; if the controller is not a VtosJavaObject, the
     * answer is false.
     */
    public boolean isDropping()
    {     
        boolean doDrop = false;      
        if ( getVtoObject() instanceof VtosJavaObject )
        {
            VtosJavaObject vo = (VtosJavaObject)getVtoObject();
            
            doDrop = vo.isDropMode();
        }
        
        return doDrop;
    }
	/**
	 * Builds the page's components when loading or dropping Java objects.
	 */
	protected void onCreatePage()
	{
        boolean doingLoad =  isLoading(); 
        boolean doingDrop =  isDropping(); 
            		
		// Outside load and drop mode the page stays an empty BorderLayout panel and none of the
		// control fields are set.
		setLayout(new BorderLayout());
        if ((doingLoad) || (doingDrop))
        {
            // Focus is set again each time the page is shown, so the file cell gets focus after
            // tab switches as well as after initialisation.
            addComponentListener(new ComponentAdapter() {
                public void componentShown(ComponentEvent evt) {
                    setInitialFocus();
                }
            });
            
            EwtContainer topPanel = new EwtContainer();
            topPanel.setLayout(new GridBagLayout());


            schemaLabel = new LWLabel(m_msgBundle.getMessage( "3018", false ), 1);

            schemaChoice = new LWChoice();
            // Schema changes go through itemStateChanged, which rebuilds the option string so the
            // schema qualifier follows the selection.
            schemaChoice.addItemListener(this);

            // load the owners into the choice menu
            VtosSchemaObject controller = (VtosSchemaObject) getVtoObject();
            OneDDataSource schemaSource = controller.getSchemaSource();
            schemaChoice.setDataSource(schemaSource);


            image = new ImageCanvas(getImgBundle().getImage( "1021" ));
            // Top row: image in column 0, label in column 1, and the choice in column 2; its
            // gridwidth of 0 is REMAINDER, so it fills out the row.
            addComponent(topPanel, image, GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 1, 0,0, new Insets(0,0,0,0), 0, 0,0.0, 1.0);
            addComponent(topPanel, schemaLabel, GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 1, 1,-1, new Insets(0,0,0,0), 0, 0,0.0, 0.0);
            addComponent(topPanel, schemaChoice, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1, 0, 2,-1, new Insets(0,0,0,0), 0, 0,1.0, 0.0);
            
            if ( doingLoad )
            {
                ButtonBar buttonBar = new ButtonBar();
                buttonBar.setLayout(new FlowLayout(FlowLayout.RIGHT));
                grantBtn = new LWButton(m_msgBundle.getMessage( "6016", false ));
                buttonBar.add(grantBtn);
                // The grant button starts disabled; keyPressedFileNameField enables it while the
                // edited file cell holds text other than a single space.
                grantBtn.setEnabled(false);
                grantBtn.addActionListener(this);
                addComponent(topPanel, buttonBar, GridBagConstraints.EAST, GridBagConstraints.NONE, 1, 1, 2,-1, new Insets(0,0,0,0), 0, 0,0.0, 0.0);
            }

            add(topPanel,BorderLayout.NORTH);

 
            m_fileTable = createTable();
            ScrollBox tableBox = new ScrollBox(m_fileTable, 0,0); 
            add(tableBox, BorderLayout.CENTER);

            if ( doingLoad )
            {

                resolveChkboxGrp   = new LWCheckboxGroup();
                // The three resolve boxes share one group and resolveCB starts checked, so a fresh
                // load page emits " -resolve" until another choice is made.
                resolveCB          = new LWCheckbox(m_msgBundle.getMessage("6017", false), resolveChkboxGrp, true);
                resolveCB.addItemListener(this);
                andResolveCB       = new LWCheckbox(m_msgBundle.getMessage("6020", false), resolveChkboxGrp, false);
                andResolveCB.addItemListener(this);
                noResolveCB        = new LWCheckbox(m_msgBundle.getMessage("6030", false), resolveChkboxGrp, false);
                noResolveCB.addItemListener(this);
                forceCB            = new LWCheckbox(m_msgBundle.getMessage("6018", false));
                forceCB.addItemListener(this);
                grantCB            = new LWCheckbox(m_msgBundle.getMessage("6019", false));
                grantCB.addItemListener(this);
                synonymCB          = new LWCheckbox(m_msgBundle.getMessage("6021", false));
                userChoice         = new LWDataSourceList(2);
                userChoice.setMultipleMode(true);
                userChoice.addItemListener(this);
                // The grant list puts PUBLIC first, then every schema from the full schema source;
                // with three schemas it holds four items and PUBLIC sits at index 0.
                OneDDataSource schemaSrc = ((VtosSchemaObject)getVtoObject()).getAllSchemaSource();
                ArrayOneDDataSource uDS = new ArrayOneDDataSource(schemaSrc.getItemCount()+1);
                uDS.setData(0, "PUBLIC");
                for ( int i = 0; i < schemaSrc.getItemCount(); i++)
                    uDS.setData(i+1,schemaSrc.getData(i));
                userChoice.setDataSource(uDS); 
                // The grantee list stays disabled until grantCB is checked; itemStateChanged ties
                // the two together.
                userChoice.setEnabled(false);
            }
            else if ( doingDrop )
            {
                // Drop mode gets its own synonym box with a different label; no other load options
                // are built.
                synonymCB          = new LWCheckbox(m_msgBundle.getMessage("6022", false));         
            }
            // synonymCB is always set at this point, because the outer test only lets load or drop
            // mode in and each branch creates it.
            synonymCB.addItemListener(this);
            otherCB          =  new LWCheckbox(m_msgBundle.getMessage("6023", false));
            otherCB.addItemListener(this);
            otherField       =  new LWTextField();
            // The free-text option field is enabled only while otherCB is checked, through
            // itemStateChanged.
            otherField.setEnabled(false);
            otherField.addTextListener(this); 

            EwtContainer bottomPanel  = new EwtContainer();
            bottomPanel.setLayout(new GridBagLayout());
          
            Insets toppingsInsets = new Insets(2,2, 2,2);
            if ( doingLoad )
            {

                EwtContainer resolvePnl = new EwtContainer();
                resolvePnl.setLayout(new GridBagLayout());
                // Resolve choices are stacked in their own bordered group; gridy -1 is RELATIVE,
                // so each box goes below the one before.
                addComponent(resolvePnl,noResolveCB,GridBagConstraints.WEST,GridBagConstraints.HORIZONTAL,1,1, 0,-1, toppingsInsets, 0, 0,1.0, 0.0);
                addComponent(resolvePnl,resolveCB,GridBagConstraints.WEST,GridBagConstraints.HORIZONTAL,1,1, 0,-1,toppingsInsets, 0, 0,1.0, 0.0);
                addComponent(resolvePnl,andResolveCB,GridBagConstraints.WEST,GridBagConstraints.HORIZONTAL,1,1, 0,-1,toppingsInsets, 0, 0,1.0, 0.0);

                resolvePnl.setBorderPainter(UIManager.createGroupBoxPainter(m_msgBundle.getMessage("6031", false )));

                addComponent(bottomPanel,resolvePnl,GridBagConstraints.WEST,GridBagConstraints.HORIZONTAL,1,2,0,-1,toppingsInsets, 0, 0,1.0, 0.0);

                addComponent(bottomPanel,forceCB,GridBagConstraints.WEST,GridBagConstraints.NONE,1,2, 0,-1, toppingsInsets, 0, 0,0.0, 0.0);

                // Grant box and grantee list share a row; the list's gridwidth of 0 makes it take
                // the remaining width.
                addComponent(bottomPanel,grantCB,GridBagConstraints.WEST,GridBagConstraints.NONE,2,1, 0,-1, toppingsInsets, 0, 0,0.0, 0.0);
                addComponent(bottomPanel,userChoice,GridBagConstraints.WEST,GridBagConstraints.HORIZONTAL,2,0, 1,-1, toppingsInsets, 0, 0,1.0, 0.0);
            }
            addComponent(bottomPanel,synonymCB,GridBagConstraints.WEST,GridBagConstraints.NONE,1,2, 0,-1, toppingsInsets, 0, 0,0.0, 0.0);
            addComponent(bottomPanel,otherCB,GridBagConstraints.WEST,GridBagConstraints.NONE,1,1, 0,-1, toppingsInsets, 0, 0,0.0, 0.0);
            addComponent(bottomPanel,otherField,GridBagConstraints.WEST,GridBagConstraints.HORIZONTAL,1,0,1,-1,toppingsInsets,0,0,1.0,0.0);

            bottomPanel.setBorderPainter(UIManager.createGroupBoxPainter(m_msgBundle.getMessage("6024", false )));

            add(bottomPanel,BorderLayout.SOUTH);
        }
	}

	/**
	 * Initializes the object and fills the page's components with data.
	 */
	protected void initializePage()
	{
		// Only VboInitFailureException is caught here; focus is set after the try block whether or
		// not init succeeded.
		try
		{
			// If init fails, the trace is printed, an alert is shown and the page is left unfilled.
			// Focus is still set below.
			obj.init(1);        
            boolean doingLoad =  isLoading(); 
            boolean doingDrop =  isDropping(); 
            
            if ((doingLoad) || (doingDrop))
            {    
                // The choice starts on the object's own schema, which by default keeps getOptions
                // from adding a -schema flag.
                schemaChoice.select( obj.getSchemaName());

                // Fresh sources on every run, so a re-initialisation after Apply drops the rows
                // typed earlier.
                m_rDS = new NullOneDDataSource(0);
                m_fileDataSource = new SortableTwoDDataSource(1,0);

                // Keep the row header data source in step with the rows
                // of the file table.

                m_fileDataSource.addDataSourceListener (
                    new TwoDDataSourceAdapter() {
                        // Each add or remove event moves the row header by exactly one item at its
                        // end, whatever the event's row count.
                        public void rowsAdded(TwoDDataSourceEvent e) { 
                            if ( m_rDS != null )
                                m_rDS.addItems(m_rDS.getItemCount(), 1);
                        }
                        public void rowsRemoved(TwoDDataSourceEvent e) { 
                            if ( m_rDS != null )
                                m_rDS.removeItems(m_rDS.getItemCount()-1, 1);
                        }
                    });

                // The table is cleared and given one row holding a single space, so there is
                // always an editable row to type the first name into.
                m_fileDataSource.removeRows(0, m_fileDataSource.getRowCount());
                m_fileDataSource.addRows(0,1);
                m_fileDataSource.setData(0,0," ");

                // ArrayOneDDataSource for the table headers.
                String[] cheads = new String[1];
                // The single column header text depends on mode; drop mode takes the else branch
                // because the outer test already excludes other modes.
                if  ( doingLoad )
                    cheads[0] = m_msgBundle.getMessage("6025", false );
                else
                    cheads[0] = m_msgBundle.getMessage("6026", false );
                    
                ArrayOneDDataSource headersDS = new ArrayOneDDataSource(cheads);
                m_fileTable.setDataSources(m_fileDataSource, headersDS, m_rDS);

                m_fileTable.setRowHeaderVisible(true);
                m_fileTable.setColumnWidth(0, 330);

                VtxTextFieldInputHandler handler = new VtxTextFieldInputHandler();
                Grid g = m_fileTable.getGrid();
                // Column 0 cells are edited through one shared text field; its text and key events
                // are what keep the table, file list and grant button up to date.
                g.setColumnCellInputHandler(0, handler);

                m_fileEditTextField = (LWTextField) handler.getEditControl(g, 0, 0);
                // Text changes in the edit field reach textValueChanged, which copies the text
                // into the focused cell and rebuilds the options.
                m_fileEditTextField.addTextListener(this);
                m_fileEditTextField.addKeyListener(
                    new java.awt.event.KeyAdapter () {
                        public void keyTyped(java.awt.event.KeyEvent e)
                        {
                            Object o = e.getComponent();
                            // Keys are handled only when they come from the shared edit field
                            // itself.
                            if ( o == m_fileEditTextField )
                                keyPressedFileNameField(e);
                        }
                    });     

                if(m_fileDataSource.getRowCount() > 0)
                {
                    // Puts the caret after the text in row 0; for the starting single space that
                    // is position 1.
                    String nm = (String) g.getDataSource().getData(0, 0);
                    if (nm != null)
                        m_fileEditTextField.setCaretPosition(nm.length());
                }

                // Pushes the first option string to the object and marks the page modified, even
                // before the user changes anything.
                setOptions();

                if  ( doingLoad )
                {
                    setHelpBook("master");
                    setHelpTopic("VtosLoadJavaObject");
                }
                else if ( doingDrop )
                {
                    setHelpBook("master");
                    setHelpTopic("VtosDropJavaObject");
                }
            }
			       
		}
		catch (VboInitFailureException e)
		{
    		// Failure details go to the trace output and stack trace, and the message is shown in
    		// an alert.
    		VxxtTRACE.out("Exception: VtosJavaObjectGenPage.initializePage: " + e.getMessage());
    		e.printStackTrace();
    		showAlert(e.getMessage(), 0, 1);
		}
		setInitialFocus();
	}
	
	/** 
	 * Creates a panel for showing error messages
	 * This contains a read-only code editor inside a ScrollBox
	 */
    public EwtContainer getShowErrorPanel()
    {

        //Set up the code panel 
        m_errorTextArea = new CodeEditor("");
        m_errorTextArea.setEditable(false);
        m_errorTextArea.setBackground(getUIDefaults().getColor(LookAndFeel.LIGHT_INTENSITY));
        m_errorTextArea.setPreferredColumns(ERROR_DISPLAY_COLUMNS);
        ScrollBox scrollBox = new ScrollBox(m_errorTextArea, 0, 0);

        //Set up the panel 
        m_showErrorPanel = new VtoShowSQLPanel();  
        m_showErrorPanel.setLayout(new BorderLayout());
        m_showErrorPanel.setBackground(UIManager.getColor(LookAndFeel.DARK_LOOK));
        m_showErrorPanel.setBorderPainter(UIManager.createGroupBoxPainter(m_msgBundle.getMessage( "4025", false )));
        m_showErrorPanel.add("Center", scrollBox);
        validate();
        return m_showErrorPanel;
    }

	/** 
	 * Creates a panel for showing status messages
	 */
    EwtContainer getStatusPanel()
    {     
        // Two equal halves: status caption and value on the left, compile and show/hide buttons on
        // the right.
        EwtContainer statusPane = new EwtContainer();
        statusPane.setLayout(new GridLayout(1,2));

        //Set up the first half that contains the status message
        EwtContainer statusPanel = new EwtContainer();
        statusPanel.setLayout(new FlowLayout(FlowLayout.LEFT));
 
        statusLabel = new LWLabel(m_msgBundle.getMessage( "3901", false ), 1);
        statusPanel.add(statusLabel);
        statusValueLabel = new LWLabel(m_msgBundle.getMessage( "3903", false ), 1);
        statusPanel.add(statusValueLabel);
        statusPane.add(statusPanel);

        //Set up the buttons for the second half
        ButtonBar bb = new ButtonBar();
        bb.setLayout(new FlowLayout(FlowLayout.RIGHT));
        // Both buttons report to actionPerformed, which tells them apart by event source.
        compileButton = new LWButton(m_msgBundle.getMessage( "3904", false ));
        compileButton.addActionListener(this);
        bb.add(compileButton);
        showHideErrorsButton = new LWButton(m_msgBundle.getMessage( "3905", false ));
        showHideErrorsButton.addActionListener(this);
        bb.add(showHideErrorsButton);
        statusPane.add(bb);

        return(statusPane);
    }


    /** 
     * Displays status message
     */
    protected void displayStatus()
    {
    	try
        {
    		// The status label must already exist, so getStatusPanel has to run before this
    		// method.
    		String status = obj.getStatus();
    	    statusValueLabel.setText(status);
    	    statusValueLabel.validate();
    	    
    	    // Forces getErrorText to fetch errors from the object again instead of returning the
    	    // cached text.
    	    errorsNeedInit = true;
			errorText =  getErrorText();
    	    // Errors count as present only when the status is Invalid in any letter case and the
    	    // fetched text is not empty; an Invalid object with no error lines keeps the button
    	    // disabled.
    	    boolean errorsPresent = (((status.equalsIgnoreCase("Invalid"))
    	          && (!errorText.equals(""))));

    	    showHideErrorsButton.setEnabled(errorsPresent);
            // The label goes back to its show text on each refresh, because the error panel may be
            // hidden below.
            showHideErrorsButton.setLabel(m_msgBundle.getMessage( "3905", false ));

    	    // The error area is touched only while it is visible: its text is refreshed if errors
    	    // remain, and the panel is hidden if they are gone.
    	    if (m_errorTextArea != null && m_errorTextArea.isVisible() )
    	    {
    	    	if ( errorsPresent )
    	    	{
    	    		m_errorTextArea.setText(errorText);
    	        	validate();
    	    	}
    	    else
    	    	{
        	    m_showErrorPanel.setVisible(false);
        	    showHideErrorsButton.setLabel(m_msgBundle.getMessage( "3905", false ));
        	    validate();
    	    	}
    	    }
        }
        catch (VboInsufficientInitException e)
        {
    		VxxtTRACE.out("Exception: VtosJavaObjectGenPage.initializePage: " + e.getMessage());
    		// The alert is shown only when the exception reports a positive init level; that level
    		// fills the message placeholder.
    		if (e.necessaryInit > 0) {
				  Object[] replStrings = { new Integer(e.necessaryInit) };
				  showAlert(m_vtoMsgBundle.getMessage( "2013", true , replStrings), 0, 1);
    		}
        }    
    }
    
    /**
	 * Returns the object's errors, one per line, fetching them when needed.
	 */
	public String getErrorText()
	{
		// Returns the cached text unless displayStatus has set the flag; each error line ends in a
		// newline, so two errors give "e1\ne2\n".
		if (errorsNeedInit)
		{
			errorText="";

			try
			{
				String[] errors = obj.getErrors();
				for (int i = 0; i < errors.length; i++) {
					String err = errors[i];
					errorText = errorText + err + "\n";
				}
			}
		catch (VboInsufficientInitException e)
		{
    		VxxtTRACE.out("Exception: VtosJavaObjectGenPage.initializePage: VboInsufficientInitException " + e.necessaryInit);
    		if (e.necessaryInit > 0) {
				  Object[] replStrings = { new Integer(e.necessaryInit) };
				  showAlert(m_vtoMsgBundle.getMessage( "2013", true , replStrings), 0, 1);
    		}
		}    
	    errorsNeedInit = false;
	  }
	  return errorText;
  }
  /**
   * Called when the compile, show error or grant button is pressed
   */
  public void actionPerformed(ActionEvent e)
  {
      // In ASM mode every button on the page is ignored.
      if (isASMMode())
      {
         return;
      }

      if (e.getSource() == compileButton)
    	  pressedCompileButton();
      else if (e.getSource()==showHideErrorsButton)
    	  pressedShowHideErrorsButton();
      
      // The grant button is checked separately from the compile/show-hide pair; each event matches
      // at most one source.
      if (e.getSource() == grantBtn)
          grantPermission(); 
  }
  
  public void grantPermission()
  {
      // Nothing to grant until at least one non-empty file name has been collected from the table.
      if ( files == null || files.size() == 0 )
          return;
      
      VtoDBObject vo =(VtoDBObject) getVtoObject();
      VdbIDLSession session = vo.getVdbIDLSession();
      // The grantee is the session user in upper case, or empty text without a session; the
      // confirmation text names that user and lists the files, one per line.
      Object[]  args = { session != null ? session.getUsername().toUpperCase() : "" };
      String msg = m_msgBundle.getMessage("6027", false, args) + "\n";
      
      for ( int i=0; i < files.size(); i++ )
          msg += ((String)files.elementAt(i)) + "\n";
        
      BufferedFrame f = VtxWindowsUtil.getFrame(this);
      if( f == null )
          f = new BufferedFrame();
      
      AppAlert alert = new AppAlert(f, msg, 1, 3);
      alert.setDefaultButton(1);
      int yesNo = alert.runAlert();
      // An answer of 2 from the confirmation returns without granting anything.
      if( yesNo == 2 )
          return;
   
      for ( int i=0; i < files.size(); i++ )
      {
          // Each file is granted in its own call, so a failure on one file is reported in its own
          // alert and the loop goes on to the next.
          String theSQL = "";
          String theError = "";
          try
          {
              // Quotes are doubled so the values stay inside the SQL literals
              theSQL = "call dbms_java.grant_permission('" + ((String) args[0]).replace("'", "''") + 
                                      "','SYS:java.io.FilePermission','" + 
                       ((String) files.elementAt(i)).replace("'", "''") + "','read')";

              // For user APP and file /tmp/a'b.jar, the call grants read on '/tmp/a''b.jar' to
              // 'APP'.
              session.executeDML(theSQL);
          }
          catch (VdbLostConnectionException e) 
          {
              theError += e.reason;
          }
          catch (VdbSQLException e) 
          {
              theError += e.reason;
          }
          finally
          {
              if (theError.equals("") == false)
              {    
                  showAlert(theError, 0, 1);
              }
          }
      }
   
  }
  
  /**
   * Called when Compile button is pressed.
   */
  private void pressedCompileButton()
  {
	  // Init failures and data source update errors are kept here and reported together after the
	  // try, in a no-privilege dialog.
	  UserException exception = null;
	  try
	  {         
          // Pending changes are applied through the property sheet
          // instead of compiling directly
          if (isModified())
            getPS().onApply();
          else 
          {
              obj.compile();
              displayStatus();
          }
          
          // Uses the error text left by the last displayStatus or getErrorText call, so after an
          // Apply it reflects whatever refresh that path ran.
          if (!errorText.equals(""))
	      {
	          showErrors();
	      }
		     
      }
	  catch (VboInsufficientInitException e)
	  {
		  VxxtTRACE.out("Exception: VtosJavaObjectGenPage.compile: " + e.necessaryInit);
		  if (e.necessaryInit > 0) 
		  {
			  Object[] replStrings = { new Integer(e.necessaryInit) };
			  showAlert(m_vtoMsgBundle.getMessage( "2013", true , replStrings), 0, 1);
		  }
	  }
	  catch (VboInitFailureException iffe) {
		  exception = iffe;
      }
      catch (VboDataSourceUpdateException iffe) {
          exception = iffe;
      }
      if (exception != null) {
          BufferedFrame parentFrame = VtxWindowsUtil.getFrame(this);
          if (parentFrame == null)
              parentFrame = new BufferedFrame();
          VtoPropertySheet.showNoPrivErrorDlg(exception, parentFrame); 
      }
  }
  
  /**
   * Called when Show Errors/Hide Errors button is pressed. 
   */
  private void pressedShowHideErrorsButton()
  {
      // Hiding needs nothing more; showing first refreshes status and errors, so the panel never
      // opens with old text.
      if (m_showErrorPanel.isVisible())
      {
            m_showErrorPanel.setVisible(false);
            showHideErrorsButton.setLabel(m_msgBundle.getMessage("3905",false));
            validate();
      }
      else
      {   // Refresh the status and errors before showing them.
    	  displayStatus();
    	  showErrors();
      }
  }
  
 
  /**
   * show the Errors Panel
   */
  private void showErrors()
  {      
      // The button switches to its hide text, and the splitter moves to two thirds of the page
      // height; on a 600-pixel page the divider goes to 400.
      showHideErrorsButton.setLabel(m_msgBundle.getMessage("3906",false));
      Dimension dim = getSize();
      int height = (dim.height * 2)/3;
      m_splitter.setSplitterPosition(height);
      m_showErrorPanel.setVisible(true);
      validate();
  }
  
  /** 
   * After the page is made visible this method is called.
   */
  public void setInitialFocus()
  {
	 // Focus is asked for in this order, so the table's request is the last one; each control is
	 // skipped if the page never built it.
	 if (m_fileEditTextField != null) {
       m_fileEditTextField.requestFocus();
	 }
	 if (m_fileTable != null) {
	   m_fileTable.requestFocus();
	 }
  }
  
  /**
   * Support a method for showing alerts on this page.  Success?  Error?  etc...
   */
  public int showAlert(String alertString, int alertType, int buttons)
  {
    // Empty or null messages show nothing and return 4 instead of a button choice.
    if (alertString == null || alertString.equals(""))
  	  return 4;
  	  
    int doOperation;
    BufferedFrame bframe = VtxWindowsUtil.getFrame(this);
    if(bframe == null)
       bframe = new BufferedFrame();
    AppAlert alert = new AppAlert(bframe, alertString, alertType, buttons);
    doOperation = alert.runAlert();
    return doOperation;
 }

  public void itemStateChanged(ItemEvent e) 
  {
      // Only the page's own option controls are handled; the fields not built in the current mode
      // are null and cannot match a real event source.
      if(e.getSource() == andResolveCB
         || e.getSource() == noResolveCB
         || e.getSource() == forceCB
         || e.getSource() == grantCB
         || e.getSource() == resolveCB
         || e.getSource() == synonymCB
         || e.getSource() == otherCB
         || e.getSource() == userChoice
         || e.getSource() == schemaChoice )
      {
          // The options are rebuilt before the enable states are updated; getOptions reads the
          // grantee list whether or not it is enabled.
          setOptions();
          
          if ( grantCB != null && userChoice != null )
            userChoice.setEnabled(grantCB.getState()); 
          
          if ( otherCB != null && otherField != null )
            otherField.setEnabled(otherCB.getState());
      }     
  }
  
  /**
   * Set the object's options based on the status of all the check boxes.
   */

  public void setOptions()
  {    
      boolean doingLoad =  isLoading(); 
      boolean doingDrop =  isDropping(); 
      
      // Pages built outside load and drop mode have no controls, so there is nothing to read.
      if ((!doingLoad) && (!doingDrop))
          return;

      // Build the option string from the check boxes and
      // pass it to the object
      String opts = getOptions();
      try
      {
          obj.setGeneralOptions(opts); 
      }
      catch (VboInsufficientInitException e)
      {
          // An init failure while passing options is only printed; the page is still marked
          // modified below.
          e.printStackTrace();
      }

      // Mark the page as modified so the options get applied.
      this.setModified(true,true);
  }

  public void textValueChanged(TextEvent e) 
  { 
      // Free-text option edits rebuild the options directly; file cell edits first copy the text
      // into the table and file list so the new name is included.
      if (e.getSource()==otherField)      
          setOptions();
      if (e.getSource()==m_fileEditTextField)
      {      
    	  lostFocusFileNameField();
          setOptions();
      }
  } 
  
  /**
   * Applies the common settings to a spread table.
   */
  public void setGenericSpreadTableProperty(SpreadTable table)
  {

     // Default column width 80 and row header width 17; initializePage widens the file column to
     // 330 afterwards.
     table.setDefaultColumnWidth(80);
     table.setRowHeaderWidth(17);
     table.setVerticalSeparatorsVisible(true);
     table.setHorizontalSeparatorsVisible(true);
     Header columnHeader = table.getColumnHeader();
     if ( columnHeader != null )
     {
       columnHeader.setCanMoveItems(false);
       // Column headers can be neither moved nor selected.
       columnHeader.setHeaderSelection(NullItemSelection.getHeaderSelection());
     }
     Grid g = table.getGrid();
     g.setDrawFocusCellHighlite(true);
     
     //This sets the height of the grid to 3 rows 
     g.setPreferredRowsOnScreen(3);

  }
 
  /**
   * Nothing to do while a cell is being edited.
   */
  public void cellEditing(TableEvent evt)
  {
  }
  
  public void cellEdited(TableEvent evt) 
  { 
	// Commits the edited cell into the table and file list before rebuilding options, so the
	// option string matches the table.
	lostFocusFileNameField();
    setOptions();	
  }

  /**
   * Concatenate the options based on selections and format
   */
  private String getOptions()
  {
      // Flags are added in a fixed order: andresolve, force, grant, resolve, synonym, free text,
      // schema, then files. With resolve, force and grant to PUBLIC and APP checked and one file
      // a.jar, the result is " -force -grant \"PUBLIC\",\"APP\" -resolve a.jar".
      String theOptions = "";

      // Each box is tested for null first, because drop mode builds only the synonym and other
      // controls.
      if (andResolveCB != null )
      if (andResolveCB.getState())
      {
          theOptions += " -andresolve";
      }

      if (forceCB != null )
      if (forceCB.getState())
      {
          theOptions += " -force";
      }

      if (grantCB != null )
      if (grantCB.getState())
      {
          // Selected grantees are quoted and joined by commas; with none selected, the -grant flag
          // is left out even though the box is checked.
          String selChoice[] = userChoice.getSelectedItems();
          if(selChoice != null && selChoice.length > 0)
          {
               theOptions += " -grant \"" + selChoice[0] + "\"";
               for ( int i = 1; i < selChoice.length; i++ )
                   theOptions += ",\"" + selChoice[i] + "\"";
          }
      }

      // noResolveCB is not read here, so picking it simply adds no resolve flag.
      if (resolveCB != null )
      if (resolveCB.getState())
      {
          theOptions += " -resolve";
      }

      if (synonymCB != null )
      if (synonymCB.getState())
      {
          theOptions += " -synonym";
      }

      // Free text is appended as typed, after a single space.
      if (otherField != null )
      if (otherField.getText().equals("") == false)
      {
          theOptions += " " + otherField.getText();
      }

      String selectedSchema = schemaChoice.getSelectedItem(); 
      
      VtoDBObject vo =(VtoDBObject) getVtoObject();
      VdbIDLSession session = vo.getVdbIDLSession();
      
      // A -schema flag is added when the selected schema differs from the object's schema name
      // (case-sensitive) or from the session user (ignoring case); for object schema APP, user app
      // and selection APP, no flag is added.
      if ( selectedSchema.equals( obj.getSchemaName() ) == false || selectedSchema.equalsIgnoreCase(session.getUsername()) == false)  // we need to qualify the name        
              theOptions += " -schema " + selectedSchema;

      // File names come last, each after one space, in table row order.
      if ( files != null )
         for ( int i = 0; i < files.size(); i++ )
         {
             theOptions = theOptions.concat(" " + ((String)files.elementAt(i)));
         }  
      return theOptions;
  } 
  
  private void lostFocusFileNameField()
  {     // The cell has just lost its focus and hence read the detected
        // textfield value to the table data source.
	    Grid g = m_fileTable.getGrid();
        Cell focusedCell = g.getFocusCell();

        g.getDataSource().setData(focusedCell.column, 
                                  focusedCell.row, m_fileEditTextField.getText());

        // The list is replaced, not updated, so removed or blanked rows drop out; only null or
        // empty cells are skipped.
        files = new Vector();
        Grid fgrd = m_fileTable.getGrid();
        int row_count = ((SortableTwoDDataSource) fgrd.getDataSource()).getRowCount();
        
        String fname="";
        for(int i = 0; i < row_count; i++)
        {
            fname =(String)((SortableTwoDDataSource) fgrd.getDataSource()).getData(0, i);
            if((fname!=null) && (!fname.equals("")))
            {
          	  files.addElement(fname);
            }
        }  
  }

  /**
   * Called when the user types a key in a cell of the file 
   * name column.    
   */
  final void keyPressedFileNameField(java.awt.event.KeyEvent e)
  { 
      Grid g = m_fileTable.getGrid();
  
      // Typing in the last row appends a new blank row, so a spare row is always ready; with one
      // row and focus on row 0, row 1 is added.
      int focusRow = (g.getFocusCell()).row;
      int row_count = ((SortableTwoDDataSource) g.getDataSource()).getRowCount();

      if(focusRow == row_count-1)
      {
           int src_key_code = (int) e.getKeyChar();

          // The key character is compared with a space; typing a space in the last row adds no
          // row.
          if(src_key_code != ' ')
          {
              ((SortableTwoDDataSource) g.getDataSource()).addRows(row_count, 1);
          }         
      }

      //Enable the grant button if some value exists in the field.
      if(grantBtn != null)
      {
          // The grant button is enabled only while the edit field holds something other than empty
          // text or a single space.
          if (
                !(m_fileEditTextField.getText().equals("")) && 
                !(m_fileEditTextField.getText().equals(" "))
             )
          {
              grantBtn.setEnabled(true);
          }
          else
          {
              grantBtn.setEnabled(false);
          }
      }
          

  }
  
  // Create the File Name table
  private SpreadTable createTable()
  {
      // The page listens for cell edits so that cellEdited can copy committed text into the file
      // list.
      SpreadTable table = new SpreadTable();     
      setGenericSpreadTableProperty(table);
      table.addEditListener(this);
      
      Grid g = table.getGrid();
        //single row selection
        VtxSingleRowSelection vtxselSFormTable = new VtxSingleRowSelection();
        // Only one row can be selected at a time.
        g.setGridSelection(vtxselSFormTable );
      return table;
  }
  
  /**
   * The container must use a GridBagLayout, or the cast throws. gridheight comes before gridwidth
   * in the arguments; gridy -1 means RELATIVE and a width of 0 means REMAINDER.
   */
  protected void addComponent(Container cont,Component comp,int anchor,int fill,int gridheight,int gridwidth,int gridx,int gridy,Insets insets,int ipadx,int ipady,double weightx,double weighty)
  {
      GridBagLayout theLayout = (GridBagLayout) cont.getLayout();
      GridBagConstraints c = new GridBagConstraints();
      c.anchor = anchor;
      c.fill = fill;
      c.gridheight = gridheight;
      c.gridwidth = gridwidth;
      c.gridx = gridx;
      c.gridy = gridy;
      c.insets = insets;
      c.ipadx = ipadx;
      c.ipady = ipady;
      c.weightx = weightx;
      c.weighty = weighty;
      // The constraints object is new on each call, so it is never shared between components.
      theLayout.setConstraints(comp,c);
      cont.add(comp);
  }


}
