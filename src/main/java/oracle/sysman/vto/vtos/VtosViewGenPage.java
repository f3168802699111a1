package oracle.sysman.vto.vtos;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.util.Vector;

import oracle.bali.kodiak.CodeEditor;
import oracle.bali.kodiak.TextStyleMap;
import oracle.bali.kodiak.lang.SQL;
import oracle.ewt.EwtContainer;
import oracle.ewt.LookAndFeel;
import oracle.ewt.UIManager;
import oracle.ewt.button.ButtonBar;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.splitter.Splitter;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbos.VbosView;
import oracle.sysman.vbo.vbos.VbosViewHelper;
import oracle.sysman.vbo.vbos.VbosViewPackage.VbosError;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vto.VtoException;
import oracle.sysman.vto.VtoPropertySheet;
import oracle.sysman.vto.VtoShowSQLPanel;
import oracle.sysman.vtx.VtxImageCanvas;
import oracle.sysman.vtx.VtxQuotedTextField;
import oracle.sysman.vtx.VtxWeightedGridLayout;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

import org.omg.CORBA.UserException;

class VtosViewGenPage extends VtoDBPropertyPage implements 
												  FocusListener, ItemListener, TextListener, ComponentListener, ActionListener, MouseListener 
{
    private static MessageBundle msgBundle = MessageBundle.getMessageBundle("Vtos");

    private ImageCanvas 			image;
    private LWLabel        			viewLabel;
    private VtxQuotedTextField       	viewName;
    private LWLabel        			schemaLabel;
    private LWChoice       			schemaChoice;
    private LWLabel        			queryLabel;
    CodeEditor             			queryText;
    private LWCheckbox     		    replaceCheckbox;
	private LWLabel 				statusLabel;
	private LWLabel 				statusValue;
	private LWLabel        			aliasesLabel;
    private LWTextField       		aliasesText;

    private LWButton             	compileButton;     
    private LWButton             	showHideErrorsButton;
    private Splitter               	m_splitter = null;
    private VtoShowSQLPanel        	m_showErrorPanel;

	    /** inner class to overwrite the color function */                  
    private ErrorTextArea           m_errorTextArea;
    
    LWLabel							m_posLabel;  
	EwtContainer					m_statusPanel;	
	private Vector 					m_errors = new Vector();
	private int 					m_selectedRow = -1;
	private boolean 				errorsNeedInit = true;
	private String 					errorText = "";
    
    // The object we are doing things with...
    private VbosView               	obj;

    private VtosSchemaSQLList      	sqlList;

	/** Number of columns to display by default in the Error display panel */
	private static short    ERROR_DISPLAY_COLUMNS = 60; 
	
    public VtosViewGenPage(VbosView obj, VtosView parent)
    {
        super(msgBundle.getMessage("3016", false), parent);
        this.obj = obj;
        sqlList = new VtosSchemaSQLList();
        // Asks for the page to be reinitialized after apply.
        setReinitOnApply(true);
    }
 
    /**
     * This method sets the VboObject for this page.
     */
    public void setObject(VboObject object)
    {
        // The generic object is narrowed to the view interface the page works with.
        obj = VbosViewHelper.narrow(object);
    }
    
    protected void onSetActive()
    {
		if (isASMMode()) 
        {
			getPS().setHelpBook("master");
			getPS().setHelpTopic("vtzView_Property_Sheet_General_Page");
			
			/* Compiling is not available in ASM mode */
			if (compileButton!=null)
			{
				compileButton.setEnabled(false);
			}
        }
        // Allow the super to set up the blank page, then we can
        // do the data initialization.
        super.onSetActive();

        try
        {
            // Now set the 'objects own' data fields.
            aliasesText.setText(obj.getAliases());
            // Aliases cannot be edited for an object view.
            boolean aliasesValue = obj.isObjectView();
            aliasesText.setEnabled(!aliasesValue);
            aliasesLabel.setEnabled(!aliasesValue);
        }
        catch (VboInsufficientInitException e)
        {
            VxxtTRACE.out("Exception: VtosViewGenPage.onSetAtctive: " + e.getMessage());
        }
    }
 
    /**
     * This method returns the VboObject.
     */
    protected VboObject getObject()
    {
        return obj;
    }
    
    /**
     * This method creates the shell of the page.
     */
    protected void onCreatePage()
    {
        // Indicate if we are running in create mode or not.
        boolean createMode = getVtoObject().isCreating();
        
		addComponentListener(this);
    
        // View name group.
	    EwtContainer nameGroup = new EwtContainer();
		// The second column gets twice the weight of the first, so extra width goes mostly to the
		// fields.
		int columnWeightGroupA[] = {1, 2};
	 	nameGroup.setLayout(new VtxWeightedGridLayout(2,2, columnWeightGroupA));

		String viewLabelMsg = msgBundle.getMessage("3017", false);
		viewLabel = new LWLabel(viewLabelMsg, 1);
	 	nameGroup.add(viewLabel);
		
	 	viewName = new VtxQuotedTextField();
		viewName.addFocusListener(this);
		viewName.addTextListener(this);
	 	nameGroup.add(viewName);
        viewLabel.setLabelFor(viewName);
	    
		String schemaLabelMsg = msgBundle.getMessage("3018", false);
		schemaLabel = new LWLabel(schemaLabelMsg, 1);
	 	nameGroup.add(schemaLabel);
		
		schemaChoice = new LWChoice();
        schemaChoice.addItemListener(this);
	 	nameGroup.add(schemaChoice);
        schemaLabel.setLabelFor(schemaChoice);
	    
		// Create the image part.
		EwtContainer imageGroup = new EwtContainer();
		imageGroup.setLayout(new BorderLayout());
		
		ImageBundle imageBundle = new ImageBundle(getImageLoader(), "Vtos");
		image = new VtxImageCanvas(imageBundle.getImage("1001"));
		EwtContainer im = new EwtContainer();
		im.setLayout(new BorderLayout());
		im.add(image);
		imageGroup.add(im, BorderLayout.WEST);
		 
		// Combine the two.
		imageGroup.add(nameGroup, BorderLayout.CENTER);
		
		// Query group.
		EwtContainer queryGroup = new EwtContainer();
		queryGroup.setLayout(new BorderLayout());
			String queryLabelMsg = msgBundle.getMessage("3019", false);
			queryLabel = new LWLabel(queryLabelMsg, 1);
			queryText = new CodeEditor("", SQL.getLanguage(), 12, 50);
	        queryText.setTextStyleMap(TextStyleMap.getDefault());
			queryText.addFocusListener(this);
			queryText.addTextListener(this);
	        queryLabel.setLabelFor(queryText);
			Font font = getPreferredMonoFont();
			if (font != null)
			{
				queryText.setFont(font);
			}
        
			// The caret and click listeners write to m_posLabel and m_statusPanel, which are built
			// further down.
			if (!createMode && !getPS().getObject().isReadOnlyMode())
			{
				queryText.addMouseListener(this);
				// Keep the (Ln, Col) label in step with the caret
				queryText.addKeyListener (new KeyAdapter()
				{
					public void keyReleased(KeyEvent evt)
					{
						CodeEditor.Position selLastPos = queryText.getSelectionEndPosition();
						// The label shows 1-based values, so row 0, column 4 is shown as "(1,5)".
						m_posLabel.setText("("+(selLastPos.getRow()+1)+","+(selLastPos.getColumn()+1)+")");
						m_statusPanel.validate();
					}
				});
            
			}
			
			queryGroup.add("North", queryLabel);

			EwtContainer stringFieldGroup = new EwtContainer();
			if (createMode)
			{
				stringFieldGroup.setLayout(new FlowLayout(FlowLayout.LEFT, 5, 0));

				String replaceOnTextMsg = msgBundle.getMessage("3022", false);
				replaceCheckbox = new LWCheckbox(replaceOnTextMsg);
				replaceCheckbox.addItemListener(this);       
				stringFieldGroup.add(replaceCheckbox);
			}
			

            EwtContainer btnsAndLabelJPanel = new EwtContainer();

			// Create components only if we are neither in create mode nor in read-only mode
			if (!createMode && !getPS().getObject().isReadOnlyMode())
			{
				btnsAndLabelJPanel.setLayout(new GridBagLayout());

				/**
					 * Construct the Panel that has the status label
					 */
				m_statusPanel = new EwtContainer();
				m_statusPanel.setLayout(new FlowLayout(FlowLayout.LEFT, 5, 5));


				String statusMsg = msgBundle.getMessage("3027", false);
				statusLabel = new LWLabel(statusMsg, 1);
				m_statusPanel.add(statusLabel);

				statusValue = new LWLabel("", 1);
				m_statusPanel.add(statusValue);

				m_statusPanel.add(new LWLabel(" (Ln, Col):"));
				m_posLabel = new LWLabel("(1,1)");
				m_statusPanel.add(m_posLabel);

				statusLabel.setLabelFor(m_statusPanel);

				// The status panel takes column 0 and all extra width (weightx 1.0). The button
				// bar that follows has weightx 0, so it keeps its preferred width.
				addComponent(btnsAndLabelJPanel,     // container
					     m_statusPanel,                      // component
					     GridBagConstraints.NORTHWEST,    // anchor
					     GridBagConstraints.BOTH,         // fill
					     3,                               // gridheight
					     1,                               // gridwidth
					     0,                               // gridx
					     0,                               // gridy
					     new Insets(0, 0, 0, 0),          // insets
					     0,                               // ipadx
					     0,                               // ipady
					     1.0,                  // weightx
					     1.0);                            // weighty

				ButtonBar buttonBar = new ButtonBar();
				buttonBar.setAlignment(2);

				String compileMsg = msgBundle.getMessage("3904", false);
				compileButton = new LWButton(compileMsg);
				compileButton.addActionListener(this);
				buttonBar.add(compileButton);

				String showErrMsg = msgBundle.getMessage("3905", false);
				showHideErrorsButton = new LWButton(showErrMsg);
				showHideErrorsButton.addActionListener(this);                
				buttonBar.add(showHideErrorsButton);

				addComponent(btnsAndLabelJPanel,      // container
					     buttonBar,                            // component
					     GridBagConstraints.EAST,              // anchor
					     GridBagConstraints.BOTH,              // fill
					     1,                                    // gridheight
					     1,                                    // gridwidth
					     GridBagConstraints.RELATIVE,          // gridx
					     0,                                    // gridy
					     new Insets(0, 0, 0, 0),               // insets
					     0,                                    // ipadx
					     0,                                    // ipady
					     0.0,                       // weightx
					     1.0);                                 // weighty

				EwtContainer jPanelForSplitter = new EwtContainer();
				jPanelForSplitter.setLayout(new BorderLayout());
				jPanelForSplitter.add("Center", new ScrollBox(queryText, 0, 0));

				jPanelForSplitter.add("South", btnsAndLabelJPanel);

				// Construct the CodeEditor into which we will display the errors
				m_errorTextArea = new ErrorTextArea(this, "");
				m_errorTextArea.setEditable(false);
				m_errorTextArea.setBackground(getUIDefaults().getColor(LookAndFeel.LIGHT_INTENSITY));
				m_errorTextArea.setPreferredColumns(ERROR_DISPLAY_COLUMNS);
				ScrollBox errorDisplayComponent = new ScrollBox(m_errorTextArea, 0, 0);
				m_errorTextArea.addMouseListener(this);
				
				/**
				 * The ErrorTextArea displays the errors one by one on separate lines.
				 * Clicking a row selects the matching line in the query text.
				 */

				// Construct the panel that holds the errorTextArea
				m_showErrorPanel = new VtoShowSQLPanel();
				m_showErrorPanel.setLayout(new BorderLayout());
				m_showErrorPanel.setBackground(UIManager.getColor(LookAndFeel.DARK_LOOK));
				m_showErrorPanel.setBorderPainter(UIManager.createGroupBoxPainter(msgBundle.getMessage("4025", false)));

				m_showErrorPanel.add("Center",errorDisplayComponent);
				// The error pane starts hidden and is shown only by showErrors.
				m_showErrorPanel.setVisible(false);

				validate();

				m_splitter = new Splitter(jPanelForSplitter, 
							  m_showErrorPanel, 
							  true);            

				queryGroup.add(m_splitter);
			}
			else
			{
				queryGroup.add("Center", new ScrollBox(queryText, 0, 0));
			}
	    
		
		// General/query layout.
		GridBagLayout gbl = new GridBagLayout();
		GridBagConstraints gbc = new GridBagConstraints();

		// General constraints.
		setLayout(gbl);
		gbc.gridx = 0;
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		gbc.anchor = GridBagConstraints.NORTHWEST;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbl.setConstraints(imageGroup, gbc);
		add(imageGroup);

		gbc.fill = GridBagConstraints.BOTH;
		gbc.weighty = 1.0;
		gbl.setConstraints(queryGroup, gbc);
		add(queryGroup);
		
	
        // Now add in the aliases fields...
        String alaisesLabelMsg = msgBundle.getMessage("3135", false);
        aliasesLabel = new LWLabel(alaisesLabelMsg, 1);
        gbc.anchor=GridBagConstraints.WEST;
        gbc.fill=GridBagConstraints.NONE;
        gbc.gridheight=1;
        gbc.gridwidth=1;
        gbc.gridx=GridBagConstraints.RELATIVE;
        gbc.gridy=GridBagConstraints.RELATIVE;
        gbc.insets=new Insets(0, 0, 0, 0);
        gbc.ipadx=0;
        gbc.ipady=0;
        gbc.weightx=0;
        gbc.weighty=0;
        gbl.setConstraints(aliasesLabel, gbc);
        add(aliasesLabel);
        aliasesText = new LWTextField();
        aliasesText.addFocusListener(this);
        aliasesText.addTextListener(this);

        gbc.anchor=GridBagConstraints.CENTER;
        gbc.fill=GridBagConstraints.HORIZONTAL;
        gbc.gridheight=1;
        // REMAINDER ends the row, so the aliases label and text share one row.
        gbc.gridwidth=GridBagConstraints.REMAINDER;
        gbc.gridx=GridBagConstraints.RELATIVE;
        gbc.gridy=GridBagConstraints.RELATIVE;
        gbc.insets=new Insets(7, 0, 0, 0);
        gbc.ipadx=0;
        gbc.ipady=0;
        gbc.weightx=1.0;
        gbc.weighty=0;
        gbl.setConstraints(aliasesText, gbc);
        add(aliasesText);
        aliasesLabel.setLabelFor(aliasesText);

        // Create-only constraints.
        gbc.anchor = GridBagConstraints.SOUTHWEST;
		gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.insets = new Insets(0, 0, 0, 0);
		gbc.weighty = 0.0;
        
        // stringFieldGroup is empty outside create mode, so it is added only when creating.
        if(createMode)
        {
            gbl.setConstraints(stringFieldGroup, gbc);
            add(stringFieldGroup);
        }
        
        // Loade the schema names into the choice box with the correct
        // data container.
        VtosSchemaObject parent = (VtosSchemaObject)getVtoObject(); 
        // The schema list is loaded here at creation. initializePage reloads it outside create
        // mode.
        schemaChoice.setDataSource(parent.getSchemaSource());
    }
    
    /**
     * Set the contents of the page to the objects properties.
     */
    protected void initializePage() throws VtoException
    {
        try 
        {
            boolean createMode = getVtoObject().isCreating();
			boolean asMode = isASMMode();

            // The object is initialised before any field is read from it. An init failure becomes
            // a VtoException, while insufficient init is only traced and leaves the page partly
            // filled.
            obj.init(1);

			// The name is editable only in create mode or ASM mode
            viewName.setText(obj.getObjectName());
			// The name can be edited only when creating or in ASM mode.
			viewName.setEnabled(createMode ||asMode );


            // Outside create mode, reload the schema list from the parent object.
            if(!createMode)
            {
                VtosSchemaObject parent = (VtosSchemaObject)getVtoObject(); 

                // Get the schema names to this schema.
                schemaChoice.setDataSource(parent.getSchemaSource());
            }
            
			// The schema can only be changed in create mode or ASM mode
            schemaChoice.setEnabled(createMode||isASMMode());
            schemaChoice.select(obj.getSchemaName());

            // Set the initial state (or whatever it is at the time).
            queryText.setText(obj.getQueryText() );
            aliasesText.setText(obj.getAliases());
            boolean aliasesValue = obj.isObjectView();
            aliasesText.setEnabled(!aliasesValue);
            aliasesLabel.setEnabled(!aliasesValue);
            

            // In create mode, show whether the view is to be replaced.
            if(createMode)
            {
                replaceCheckbox.setState(obj.isReplace());
            }

			// In Edit mode, display the status
			if (!createMode)
				displayStatus();
        }
        catch (VboInitFailureException e)
        {
            throw new VtoException(e.getMessage());
        }
        catch (VboInsufficientInitException e)
        {
            VxxtTRACE.out("Exception: VtosViewGenPage.initializePage: " + e.getMessage());
            e.printStackTrace();
        }
        if (!isASMMode())
        {
	        setHelpBook("master");
	        setHelpTopic("VtosViewGenPage");
        }
		setInitialFocus();
    }

	/**
	 * Handle the focus gained event.
	 */
	public void focusGained(FocusEvent ev)
	{
	}
	
	/**
	 * Handle the focus lost event.
	 */
	public void focusLost(FocusEvent ev)
	{
        // Each field's value goes to the object when that field loses focus.
        if(ev.getComponent().equals(viewName))
        {
            lostFocusViewName();
        }
        else if(ev.getComponent().equals(queryText))
        {
            lostFocusQueryText();
        }
        else if(ev.getComponent().equals(aliasesText))
        {
            lostFocusAliasesText();
        }
	}

	/**
	 * Handle the item state changed event.
	 */
	public void itemStateChanged(ItemEvent ev)
	{
        if(ev.getSource().equals(schemaChoice))
        {
            selectedSchemaChoice();
        }
        else if(ev.getSource().equals(replaceCheckbox))
        {
            selectedReplaceCheckbox();
        }
	}
	
	/**
	 * Handle the text value changed event.
	 */
	public void textValueChanged(TextEvent ev)
	{
        if(ev.getSource().equals(viewName))
        {
        	// In show-SQL mode every change is pushed to the object at once, so the shown SQL
        	// follows each keystroke. Otherwise the object is updated only when focus is lost.
        	if (getIsShowSQLMode())
        	{
        		lostFocusViewName();
        	}
        }
        else if(ev.getSource().equals(queryText))
        {
        	if (getIsShowSQLMode())
        	{
            	lostFocusQueryText();
            }
        }
        else if (ev.getSource().equals(aliasesText))
        {
        	if (getIsShowSQLMode())
        	{
        		lostFocusAliasesText();
        	}
        }
	    // Any text change marks the page modified, whether or not the object was updated.
	    setModified(true, true);
	}
	
	// Listener methods...
	public void componentResized(ComponentEvent ev){}
	public void componentMoved(ComponentEvent ev){}
	public void componentShown(ComponentEvent ev)
	{
		setInitialFocus();
	}
	public void componentHidden(ComponentEvent ev)
	{
	}

    /**
     * Handle the action performed event.
     */
    public void actionPerformed(ActionEvent e)
    {
		// ASM mode ignores both compile and show/hide, even if a button is enabled.
		if (isASMMode())
		{
			return;
		}
        if (e.getSource() == compileButton)
        {
            pressedCompileButton();
        }
		else if (e.getSource() == showHideErrorsButton)
		{
			pressedShowHideErrorsButton();
		}
    }
    /**
     * Sets the initial focus.
     */
    public void setInitialFocus()
    {
        // For create mode, we'll set the focus to the first entryField.
        if(getVtoObject().isCreating() && viewName != null)
        {
            viewName.requestFocus();
        }
    }

    /**
     * Part of event processing when this goes away.
     */
    private void lostFocusViewName()
    {
        // Tell the object the new name.
        obj.setObjectName(viewName.getMixedCaseText());
    }
    
    /**
     * Part of event processing when this goes away.
     */
    private void selectedSchemaChoice()
    {
    	String newSchema = schemaChoice.getSelectedItem();
    	// Don't do anything if they picked the same schemaName
    	if(newSchema.equals(obj.getSchemaName()))
    		return;
        // Get the new schema.
        obj.setSchemaName(newSchema);
        setModified(true, true);
    }
        
    /**
     * Part of event processing when this goes away.
     */
    private void lostFocusQueryText()
    {
        try
        {
        	obj.setQueryText(checkEnding());
        }      
        catch (VboInsufficientInitException e)
        {
           	VxxtTRACE.out("VtosViewGenPage exception: " + e.getMessage());
           	e.printStackTrace();
        }
    }

    /**
     * Part of event processing. 
     * Returns the query text with any trailing semicolons removed.
     * @return the query text without trailing semicolons.
     */
    private String checkEnding()
    {
        String currentText = queryText.getText();

        // All trailing semicolons are removed, so "select 1;;" becomes "select 1". A space after
        // the last semicolon stops the loop, so "select 1; " is unchanged. Empty text returns
        // empty.
        while (currentText.endsWith(";"))
        {
            currentText = currentText.substring(0, currentText.length()-1);
        }
        
        return currentText;
    }
    
    /**
     * Part of event processing when this goes away.
     */
    private void selectedReplaceCheckbox()
    {
        try
        {
           	obj.setReplace(replaceCheckbox.getState());
            setModified(true, true);
        }      
        catch (VboInsufficientInitException e)
        {
           	VxxtTRACE.out("VtosViewGenPage exception: " + e.getMessage());
           	e.printStackTrace();
        }
    }

    /**
     * Part of event processing when this goes away.
     */
    private void lostFocusAliasesText()
    {
        try
        {
           	obj.setAliases(aliasesText.getText());
        }      
        catch (VboInsufficientInitException e)
        {
           	VxxtTRACE.out("VtosViewGenPage exception: " + e.getMessage());
           	e.printStackTrace();
        }
    }

    
    /**
     * Compile the view.
     */
    private void pressedCompileButton()
    {
        UserException realErrorCaughtHere = null;
        try
        {
			// Unsaved edits are applied through the property sheet rather than compiled, so the
			// compile runs on the text the user sees. Only an unmodified page calls compile
			// directly.
			if (isModified())
			{
				getPS().onApply();
				getPS().setModified(true);
			}
			else
        	{
				obj.compile();
				displayStatus();
			}
			// m_errors is filled by getErrorText, which runs through displayStatus, so this check
			// sees the errors of the state just applied or compiled.
			if (m_errors.size()>0)
			{
				showErrors();
			}
        }
        catch(VboInsufficientInitException e)
        {
           	VxxtTRACE.out("Exception: VtosViewGenPage.compile: " + e.getMessage());
            e.printStackTrace();
        }
        catch(VboDataSourceUpdateException e)
        {
            realErrorCaughtHere = e;
        }
        catch(VboInitFailureException e)
        {
            realErrorCaughtHere = e;
        }            
        
        // Only data source and init failures reach the user in a dialog. Insufficient init is only
        // traced.
        if(realErrorCaughtHere != null)
        {
            BufferedFrame curFrame = VtxWindowsUtil.getFrame(this);
            
            // A page that is not inside a frame still gets a frame to own the dialog.
            if(curFrame == null)
                curFrame = new BufferedFrame();
                
            VtoPropertySheet.showNoPrivErrorDlg(realErrorCaughtHere, curFrame);
        }
    }

	/**
	 * Displays the status of the view.  If it has errors, it enables
	 * the 'Show Error (s)' button.
	 */ 
	private void displayStatus()
	{
        // No point in doing this for Read-only mode
        if (getPS().getObject().isReadOnlyMode())
            return;
        
		try
		{
			String status = obj.getStatus();
			statusValue.setText(status);
			statusValue.validate();

			// This forces getErrorText to fetch again, so m_errors and the button state follow the
			// status just read.
			errorsNeedInit = true;
			String errorText = getErrorText();
			boolean enable = (errorText != null && errorText.length() > 0);
			showHideErrorsButton.setEnabled(enable);
			if (m_errorTextArea!=null && m_errorTextArea.isVisible())
			{
				if (enable)
				{
					m_errorTextArea.setText(errorText);
					validate();
				}
				else
				{
					// If the pane is open and the errors are gone, it is closed and the button
					// goes back to the "show" label, so the label always matches the pane.
					m_showErrorPanel.setVisible(false);
					String showLabel = msgBundle.getMessage("3905", false);
					showHideErrorsButton.setLabel(showLabel);
					validate();
				}
			}
		}
		catch (VboInsufficientInitException e)
		{
			VxxtTRACE.out("Exception: VtosViewGenPage: " + e.getMessage());
			e.printStackTrace();
		}
	}

    /**
     * Handle the mouse clicked event.
     */ 
    public void mouseClicked(MouseEvent evt)
    {
		if (evt.getComponent() == queryText)
		{
			CodeEditor.Position selLastPos = queryText.getSelectionEndPosition();
			m_posLabel.setText("("+(selLastPos.getRow()+1)+","+(selLastPos.getColumn()+1)+")");
			m_statusPanel.validate();
		}
		else if (evt.getComponent() == m_errorTextArea)
		{
			CodeEditor.Position selectionEndPosition = m_errorTextArea.getSelectionEndPosition();
			// The row is stored before the bounds check, so ErrorTextArea highlights any clicked
			// row, even one past the last error.
			m_selectedRow = selectionEndPosition.getRow();
			// Row n of the error area matches element n of m_errors only because getErrorText
			// writes exactly one line per error, in the same order.
			if (selectionEndPosition.getRow() < m_errors.size())
			{
				VbosError err = (VbosError) m_errors.elementAt(selectionEndPosition.getRow());					
				// Compiler line numbers start at 1 and editor rows at 0, so line 5 becomes row 4.
				// Line 0 is kept at row 0, because -1 would make gotoLocation do nothing.
				int lineNumToGoto = err.lineNum-1;
				if (err.lineNum==0)
				{
					lineNumToGoto = 0;
				}
				gotoLocation(queryText, lineNumToGoto);
				CodeEditor.Position selLastPos = queryText.getSelectionStartPosition();
				m_posLabel.setText("("+(selLastPos.getRow()+1)+","+(selLastPos.getColumn()+1)+")");
				m_statusPanel.validate();
			}
		}
    }

    /**
     * Handle the mouse released event.
     */ 
    public void mouseReleased(MouseEvent evt)
    {
		// Don't interpret anything here 

    }

    /**
     * Handle the mouse entered event.
     */ 
    public void mouseEntered(MouseEvent evt)
    {
		// Don't interpret anything here 

    }
    
    /**
     * Handle the mouse exited event.
     */ 
    public void mouseExited(MouseEvent evt)
    {
		// Don't interpret anything here 

    }

    /**
     * Handle the mouse pressed event.
     */ 
    public void mousePressed(MouseEvent evt)
    {
		// Don't interpret anything here 
    }


    /**
     * This button was pressed to show or hide the error pane.
     */
    private void pressedShowHideErrorsButton()
    {
	    
	    	if(m_showErrorPanel.isVisible())
	    	{
			m_showErrorPanel.setVisible(false);
			String showLabel = msgBundle.getMessage("3905", false);
			showHideErrorsButton.setLabel(showLabel);
			validate();
		}
		else
		{
    			/**
    			 * Invoke the display status and then show the errors.
    			 * This refreshes the errors when the database status
    			 * has changed from VALID to INVALID.
    			 */
    			displayStatus();
		    	showErrors();   
		    }		    
    }
    
    /**
     * Returns the string to display in the error text area
     */
    private String getErrorText()
    {
    	/**
    	 * If errors do not need initialization (i.e., the errors are already fetched)
    	 * then return them from the errorText variable. If not, fetch the errors and 
    	 * compose the string 
    	 */
    	if (errorsNeedInit)
    	{
	    	errorText = "";
			try
			{
				VbosError[] errors = obj.getErrors();
				// The list is cleared only after getErrors returns, and it is refilled in the same
				// pass that builds the text, so the list and the text describe the same errors.
				m_errors.removeAllElements();
				for (int i=0; i<errors.length; i++)
                {
                    VbosError er = errors[i];
                    m_errors.addElement(er);
                    String tmpStr = msgBundle.getMessage("4631", false) + er.lineNum +
                            msgBundle.getMessage("4632", false) + er.columnNum +
                            msgBundle.getMessage("4633", false)+ er.errorText;
                    tmpStr = tmpStr.trim();
                    // A line break inside an error message would shift every later row away from
                    // its m_errors entry. After this step no CR or LF is left in tmpStr.
                    while (tmpStr.indexOf("\n") != -1 || tmpStr.indexOf("\r") != -1)
                    {
                        tmpStr = tmpStr.replace('\n',' ').replace('\r',' ');  
                    }  

                    errorText = errorText + tmpStr +"\n";
                }
            }
            catch (VboInsufficientInitException e)
            {
				VxxtTRACE.out("Exception: VtosViewGenPage: " + e.getMessage());
				e.printStackTrace();
			}
			// This is set even when fetching failed. A failed fetch leaves an empty text until
			// displayStatus sets errorsNeedInit again.
			errorsNeedInit = false;
		}
		return errorText;
    }
    /**
     * Selects the given line in the CodeEditor "ce".
     *
     * @param ce the editor to move in.
     * @param line the line to select.
     */
    private void gotoLocation(CodeEditor ce, int line)
    {
        // Do nothing if nothing to do.
        if(line == -1)
            return;
        CodeEditor.Position pos = ce.getPosition(0, line);
        // The selection runs from position 0 to position 200 of the row, so only up to 200
        // characters of a longer line are selected.
        CodeEditor.Position posEnd = ce.getPosition(200, line);
        ce.requestFocus();
        ce.select(pos, posEnd);
    }
	   
    /**
     * Shows the error panel below the query text in the splitter.
     */    
    private void showErrors()
    {		
		// -1 means no row is selected, so nothing is highlighted when the pane reopens.
		m_selectedRow = -1;
		String hideLabel = msgBundle.getMessage("3906", false);
		showHideErrorsButton.setLabel(hideLabel);
		// The splitter is set at half the page height, so a 400 pixel page puts it at 200.
		int height = getSize().height / 2;
		// m_splitter exists only outside create and read-only mode. This is reached only from
		// buttons that exist in the same case.
		m_splitter.setSplitterPosition(height);
		m_showErrorPanel.setVisible(true);
		validate();
    }

    private void addComponent(Container container, Component component,
	      int anchor, int fill, int gridheight, int gridwidth,
	      int gridx, int gridy, Insets insets,
	      int ipadx, int ipady, double weightx, double weighty) 
    {
    	
	// The container must already use GridBagLayout, or this cast throws ClassCastException.
	GridBagLayout gbl = (GridBagLayout)container.getLayout();
	GridBagConstraints constraints = new GridBagConstraints();
	
	constraints.anchor = anchor;
	constraints.fill = fill;
	constraints.gridheight = gridheight;
	constraints.gridwidth = gridwidth;
	constraints.gridx = gridx;
	constraints.gridy = gridy;
	constraints.insets = insets;
	constraints.ipadx = ipadx;
	constraints.ipady = ipady;
	constraints.weightx = weightx;
	constraints.weighty = weighty;
	
	gbl.setConstraints(component, constraints);
	container.add(component);
    }
	
        
	/**
	 * Inner class that implements the getRowForeground() and 
	 * getRowBackground() methods
	 */
	static class ErrorTextArea extends CodeEditor
	{
		/**
		 * The page is kept so each repaint reads the current m_selectedRow.
		 */
		private final VtosViewGenPage page;
		public ErrorTextArea(VtosViewGenPage page, String text)
		{
			super(text);
                        this.page=page;
		}
		
		public Color getRowBackground(int row)
		{
			// null leaves the row in its default color. Only the selected row is drawn white on
			// blue.
			if ( row != page.m_selectedRow)
			{
				return null;
			}
			return Color.blue;
		}
		
		public Color getRowForeground(int row)
		{
			if ( row != page.m_selectedRow)
			{
				return null;
			}
			return Color.white;
		} 
	}

 
    
}
