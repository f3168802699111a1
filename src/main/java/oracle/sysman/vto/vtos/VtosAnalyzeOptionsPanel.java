/*
 * Builds and drives a wizard page of analyze options: five mutually exclusive choices, each with a
 * wrapped description, and three of them followed by their own sub-controls. onCreatePage must run
 * first, because it creates the checkbox array and the sub-option controls that every later method
 * dereferences. User changes flow out through the item and focus listeners into the VbosAnalyze
 * object, each tagged with m_bDefault, and initializePanel and its callers read that object back
 * into the controls. Enablement is layered: disableAllSubOptions resets, enableSubOptions turns on
 * only the chosen operation's controls, and a read-only wizard, the USE_DBMS_STATS flag and
 * analyze type 2 switch further controls off.
 */
package oracle.sysman.vto.vtos;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.InputEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.access.AccessibleUtils;
import oracle.ewt.layout.GroupBoxContainer;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.lwAWT.lwText.NumberTextField;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbos.VbosAnalyze;
import oracle.sysman.vtx.VtxConstrainedMLLabel;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Serves as its own listener for every checkbox, for focus changes on the two text fields and for
 * Tab keys; the action, key-release, key-typed and focus-gained callbacks do nothing.
 */
public class VtosAnalyzeOptionsPanel
    extends EwtContainer
    implements ItemListener, KeyListener, ActionListener, FocusListener
{
    /* Data Members */
    private static MessageBundle m_msgBundle = 
        MessageBundle.getMessageBundle("Vtos");
    /**
     * Stays null when the no-argument constructor is used, and getImage then returns null.
     */
    private ImageBundle          m_imgBundle = null;

    private VtxConstrainedMLLabel m_introLabel = null;
    private LWCheckboxGroup       m_checkboxGroup;

    protected LWCheckbox m_databaseCheckbox    = null;
    protected LWCheckbox m_userCheckbox        = null;
    protected LWCheckbox m_tableCheckbox       = null;
    protected LWCheckbox m_fullCheckbox        = null;
    private   LWCheckbox m_manualEditCheckbox  = null;

    private boolean       m_keydown = false;
    /**
     * Receives and supplies every analyze setting; the no-argument and single-argument
     * constructors leave it null, so itemStateChanged, focusLost, enableSubOptions and
     * initializePanel need one of the wider constructors.
     */
    private VbosAnalyze   _obj;
    /**
     * Consulted only through isWizardReadOnly, to decide whether controls may be enabled.
     */
    private VtosAnalyzeWizardObject vtoObj;
    /**
     * Index i holds the choice for analyze operation i+1, a mapping that both itemStateChanged and
     * initializePanel rely on; createOptionsPanel fills it during onCreatePage.
     */
    private LWCheckbox[] checkbox;

    /**
     * These five sub-option controls are each created once by the add...SubOptions methods;
     * disableAllSubOptions touches all of them, so all must exist before it runs.
     */
    private LWCheckbox rowCheckbox;
    private LWCheckbox percentCheckbox;
    private NumberTextField percentValue;
    private LWCheckbox cascadeCheckbox;
    private LWTextField tableName;
    /**
     * Passed unchanged to every getter and setter on _obj; when true, the intro text is shown and
     * initializePage loads the controls immediately.
     */
    private boolean m_bDefault = false;
    private LWLabel gbLabel;
    
    /**
     * Sizes the checkbox, label and description arrays; createSubOption expects button indices 2
     * to 4 to exist, so lowering this drops sub-options that disableAllSubOptions still
     * dereferences.
     */
    private final static int optionsCount = 5;
    

    public VtosAnalyzeOptionsPanel(ImageBundle theImages)
    {
        m_imgBundle = theImages;
    }

    public VtosAnalyzeOptionsPanel(ImageBundle theImages, VbosAnalyze obj, 
                                   VtosAnalyzeWizardObject wizObj)
    {
        _obj = obj;
        vtoObj = wizObj;
        m_imgBundle = theImages;
    }
    
    /**
     * The only constructor that sets m_bDefault; all the others leave it false.
     */
    public VtosAnalyzeOptionsPanel(ImageBundle theImages, VbosAnalyze obj, 
            VtosAnalyzeWizardObject wizObj,boolean m_bDefault)
    {
        _obj = obj;
        vtoObj = wizObj;
        m_imgBundle = theImages;
        this.m_bDefault = m_bDefault;
    }

    public VtosAnalyzeOptionsPanel()
    {    	
    }

    protected ImageBundle getImgBundle()
    {
        return m_imgBundle;
    }

    protected Image getImage()
    {
        Image img = null;

        ImageBundle imgBdl = getImgBundle();

        if (imgBdl != null)
        {
            // Fixed bundle key; with no bundle the method returns null instead of failing.
            img = imgBdl.getImage("1300");
        }
        return img;
    }

    protected boolean isPrivilegedUser()
    {
        return false;
    }

    protected String getIntroText()
    {
        String introText = "";
     
        // Outside default mode the group box title starts empty until initializeDetailsPanel or
        // initializePanelForMultiSelection replaces it.
        if (m_msgBundle != null && true==m_bDefault)
        {
        	introText = m_msgBundle.getMessage("5414",false);
        }

        return introText;
    }

    protected java.util.Vector getItemsText()
    {
        java.util.Vector itemsVector = new java.util.Vector();

        if (m_msgBundle != null)
        {
        	// The order must match the option labels in onCreatePage, because createOptionsPanel
        	// pairs labels and descriptions by index.
        	itemsVector.addElement(m_msgBundle.getMessage("5415",false));
        	itemsVector.addElement(m_msgBundle.getMessage("5416",false));
        	itemsVector.addElement(m_msgBundle.getMessage("5417",false));
        	itemsVector.addElement(m_msgBundle.getMessage("5418",false));
        	itemsVector.addElement(m_msgBundle.getMessage("5419",false));
        }

        return itemsVector;
    }

    protected void onCreatePage(EwtContainer theContainer, EwtContainer contentsContainer)
    {
        BorderLayout mainLayout = new BorderLayout();
        mainLayout.setHgap(20);        

        getImage();           

        // Kept in a field so initializeDetailsPanel and initializePanelForMultiSelection can later
        // replace the title text.
        gbLabel = new LWLabel(getIntroText());
        
        GroupBoxContainer gbc = new GroupBoxContainer(gbLabel, null);     

        contentsContainer.add(gbc, BorderLayout.CENTER);

        String grpName = "";  
        
        checkbox = new LWCheckbox[optionsCount];
        
        String opsArray[] = new String[optionsCount];
        
        // Label i belongs to operation i+1, so the order here fixes which operation each checkbox
        // sends.
        opsArray[0] = m_msgBundle.getMessage("5420",false);
        opsArray[1] = m_msgBundle.getMessage("5421",false);
        opsArray[2] = m_msgBundle.getMessage("5422",false);
        opsArray[3] = m_msgBundle.getMessage("5423",false);
        opsArray[4] = m_msgBundle.getMessage("5424",false);
        
        String descArray[] = new String[optionsCount];
        
        java.util.Vector descVector = getItemsText();
        
        // If fewer than optionsCount descriptions arrive, the remaining entries stay null and
        // createOption shows them as empty labels; more than optionsCount would overrun descArray.
        int numItems = descVector.size();
                   
        for (int i = 0; i < numItems; i++)
        {
        	descArray[i] = (String) (descVector.elementAt(i));
        }
        
        LWCheckboxGroup grpArray[] = new LWCheckboxGroup[1];
    
        // No border is drawn here because the surrounding group box already frames the options.
        EwtContainer opsPanel = createOptionsPanel(
                false, grpName, optionsCount, checkbox, opsArray, descArray, grpArray);
        
        for (int i = 0 ; i <  optionsCount ; i++)        
            checkbox[i].addItemListener(this);

        gbc.setContent(opsPanel);
        
        theContainer.add(contentsContainer);
       
        // Validation lays out the newly added children before the page is shown.
        theContainer.validate();
             
    }
  
    /**
     * The container must already use a GridBagLayout; any other layout makes the cast throw
     * ClassCastException.
     */
    private void addComponent(Container container, Component component,
            int anchor, int fill, int gridheight, int gridwidth,
            int gridx, int gridy, Insets insets, int ipadx, int ipady,
            double weightx, double weighty)
    {
        GridBagLayout gridbag = (GridBagLayout) container.getLayout();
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
        gridbag.setConstraints(component, constraints);

        container.add(component);
    }
    

    /* Callbacks */
  
    public void itemStateChanged(java.awt.event.ItemEvent theItem) 
	{
    	try
		{
			// -1 means the event came from a sub-option rather than a main choice; otherwise
			// checkbox[i] maps to operation i+1, for example checkbox[2] to 3.
			short ops = -1;
			if(theItem.getSource() == checkbox[0])
	    	{
	    	   // analyze - compute statistics
	    		disableAllSubOptions();
	    		ops = 1;
	
	    	}
	    	else if(theItem.getSource() == checkbox[1])
	    	{
	    		// analyze - delete statistics
	    		disableAllSubOptions();
	    		ops = 2;
	    	
	    	}
	    	else if(theItem.getSource() == checkbox[2])
	    	{
	    		// analyze - estimate features
	    		disableAllSubOptions();
	    		ops = 3;
	    		// Only operations 3 to 5 have sub-controls, so operations 1 and 2 just leave
	    		// everything disabled.
	    		enableSubOptions(ops);
	
	    	}
	    	else if(theItem.getSource() == checkbox[3])
	    	{
	    		// analyze - validate
	    		disableAllSubOptions();
	    		ops = 4;
	    		enableSubOptions(ops);
	
	    	}
	    	else if(theItem.getSource() == checkbox[4])
	    	{
	    		// analyze - list migrated
	    		disableAllSubOptions();
	    		ops = 5;
	    		enableSubOptions(ops);
	
	    	}
	
	    	// The sub-option branches run only when no main choice fired the event.
	    	if (ops != -1)
	    	{  	
	    	_obj.setAnalyzeOperation(ops, m_bDefault); }
			else if(theItem.getSource() == rowCheckbox)		
	    	{   
				// false records that the sample is counted in rows; the percent radio below
				// records true.
				_obj.setAnalyzePercent(false, m_bDefault);
	    	}
	    	else if(theItem.getSource() == percentCheckbox)
	    	{   	
	    		_obj.setAnalyzePercent(true, m_bDefault);
	    	}
	    	else if (theItem.getSource() == cascadeCheckbox)
	    	{
	    		// Cascade is an independent checkbox, so its current state is sent as is.
	    		_obj.setAnalyzeCascade(cascadeCheckbox.getState(), m_bDefault);
	    	}
		}
    	catch(VboInsufficientInitException vboe)
    	{
    		// The failure is traced and printed but not rethrown, so the event ends with the
    		// controls possibly already changed and _obj unchanged.
    		VxxtTRACE.out("Exception: VtosAnalyzeWizardObjectSelPage.initializePage: " + vboe.getMessage());
    		((Exception)vboe).printStackTrace();
    	}
    	
    }

    public void onManualEditCheckboxStateChanged(final boolean newState)
    {
       return;
    }

    public void setInitialFocus()
    {
    	return;       
    }

    public void keyPressed(KeyEvent theKey)
    {
        // this is public for KeyListener
        final int keycode = theKey.getKeyCode();

        // Ctrl-Tab and Shift-Tab are both consumed and move focus forward and back. A plain Tab is
        // left to default handling.
        if (keycode == KeyEvent.VK_TAB)
        {
            // Ctrl is tested before Shift, so Ctrl+Shift+Tab moves focus forward.
            if ((theKey.getModifiers() & InputEvent.CTRL_MASK) > 0)
            {
                // Ctrl-Tab
                theKey.consume();

                // Transfer focus to the next component
                theKey.getComponent().transferFocus();
            }
            else if ((theKey.getModifiers() & InputEvent.SHIFT_MASK) > 0)
            {
                theKey.consume();

                // Transfer focus to the previous component
                theKey.getComponent().transferFocusBackward();
            }
        }
        return;
    }

    public void keyReleased(KeyEvent theKey)
    {
        return;
    }

    public void keyTyped(KeyEvent theKey)
    {
    	return;
    }

    public void actionPerformed(final ActionEvent theAction)
    {
        return;       
    }
    
    void initializePage()
    {    
    	// Sub-options start disabled; a non-default page keeps them that way until
    	// initializeDetailsPanel or initializePanelForMultiSelection runs.
    	disableAllSubOptions();
    	if(true==m_bDefault) initializePanel();
    	return;
    }
    
    
    protected EwtContainer createOptionsPanel(boolean showGroupBorder, String groupBorderTitle,
                                              int numRadioButtons, LWCheckbox[] radioButtonArrayOut, 
                                              String [] buttonLabelsArrayIn, String [] buttonDescStrArrayIn,
                                              LWCheckboxGroup[] checkboxGroupArrayOut)
    {
    	// Uses spacing of 3 above each option and 3 below each description.
    	return createOptionsPanel(showGroupBorder, groupBorderTitle,
                numRadioButtons, radioButtonArrayOut, 
                buttonLabelsArrayIn, buttonDescStrArrayIn, checkboxGroupArrayOut,3,3);
    }

    /**
     * The output arrays must hold at least numRadioButtons checkboxes and one group; every option
     * shares that group, so only one can be checked, and the first starts selected.
     */
    protected EwtContainer createOptionsPanel(boolean showGroupBorder, String groupBorderTitle,
                                              int numRadioButtons, LWCheckbox[] radioButtonArrayOut, 
                                              String [] buttonLabelsArrayIn, String [] buttonDescStrArrayIn,
                                              LWCheckboxGroup[] checkboxGroupArrayOut,int spacing , int spacing2)
    {
    	int buttonNum = 0;

        EwtContainer optionsContainer = new EwtContainer();
        optionsContainer.setLayout(new GridBagLayout());
        Dimension size = optionsContainer.getSize();
        // Changes only the width of the initial size and keeps the current height.
        size.width = 450;
        optionsContainer.setSize(size);
        

        if (showGroupBorder)
        {
        	optionsContainer.setBorderPainter(UIManager.createGroupBoxPainter(groupBorderTitle)); 
        }

        checkboxGroupArrayOut[0] = new LWCheckboxGroup();

        for (buttonNum = 0; buttonNum < numRadioButtons; buttonNum++)
        {
            // Each option's sub-controls are added right after its description, so in grid order
            // they sit directly beneath it; createSubOption always gets spacing 3 and 3, whatever
            // this method was given.
            radioButtonArrayOut[buttonNum] = createOption(
                    	optionsContainer, checkboxGroupArrayOut[0], 
                    	buttonLabelsArrayIn[buttonNum], buttonDescStrArrayIn[buttonNum],(0 == buttonNum),spacing,spacing2);
            
            // create sub-options
            createSubOption(optionsContainer, 3, 3, buttonNum);
        }

        return optionsContainer;
    }

    protected LWCheckbox createOption(EwtContainer optionsContainer, 
            LWCheckboxGroup checkboxGrp, String checkboxStr, String labelStr, 
            boolean isSelected)
    {
    	// Uses spacing of 10 above the checkbox and 10 below the description.
    	return createOption(optionsContainer, checkboxGrp, checkboxStr, labelStr, 
            			isSelected, 10, 10);
    }

    /**
     * Adds two grid rows: the checkbox, with spacing pixels above it, then its word-wrapped
     * description indented 25 pixels, with spacing2 pixels below it.
     */
    protected LWCheckbox createOption(EwtContainer optionsContainer, 
                                      LWCheckboxGroup checkboxGrp, String checkboxStr, String labelStr, 
                                      boolean isSelected, int spacing , int spacing2)
    {
    	GridBagConstraints c = new GridBagConstraints();
     
       	// add check box
        LWCheckbox checkbox = new LWCheckbox(checkboxStr, checkboxGrp, isSelected);
    	checkbox.addItemListener(this);
    	
    	// REMAINDER ends the grid row, so the description starts on a new row under the checkbox.
    	c.gridwidth = GridBagConstraints.REMAINDER; 
        c.weightx = 100.0;
        c.weighty = 0.0;
    	c.fill    = GridBagConstraints.HORIZONTAL;
    	c.insets  = new Insets(spacing,10,0,0);

        optionsContainer.add(checkbox, c);
                          
        // add label
        	
        if (labelStr == null)
        {
        	// A null description becomes an empty label, so every option still gets its label row.
        	labelStr = "";
        }
          
        final VtxConstrainedMLLabel checkboxLabel = new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(), labelStr);
        checkboxLabel.setMinimumPreferred(true);
        
        // Links the checkbox to its description for accessibility, so the description serves as
        // the checkbox's accessible label.
        AccessibleUtils.setLabeledBy(checkbox, checkboxLabel);

        c.gridwidth = GridBagConstraints.REMAINDER; 
        c.weightx = 100.0;
        c.weighty = 0.0;
        c.fill    = GridBagConstraints.BOTH;
        c.insets  = new Insets(3,25,spacing2,0);                                         
        
        optionsContainer.add(checkboxLabel, c);
                          
        return checkbox;
     }


    protected void createSubOption(EwtContainer optionsContainer, int spacing , int spacing2,int buttonNum)
    {
    	// Button indices 0 and 1 get no sub-controls; indices 2, 3 and 4 map to operations 3, 4
    	// and 5.
    	if (buttonNum == 2) // estimate statistics has a suboption
    	{
    		addEstimateSubOptions(optionsContainer,spacing,spacing2);
    	}
    	else if(buttonNum == 3)  // validate structure
    	{
    		addValidateSubOptions(optionsContainer,spacing,spacing2);
    	}
    	else if(buttonNum == 4)  // list migrated
    	{
    		addListMigratedSubOptions(optionsContainer,spacing,spacing2);
    	}
    }
    
    /**
     * Puts the row and percent radios and the number field in one grid row, with the field taking
     * the spare width; the radios share their own group, separate from the main options.
     */
    void addEstimateSubOptions(EwtContainer optionsContainer, int spacing , int spacing2)
    {
    	
    	GridBagConstraints constraints = new GridBagConstraints();
        
       	// get sub-options
        
        LWCheckboxGroup checkboxGrp = new LWCheckboxGroup();
        
        this.rowCheckbox = new LWCheckbox(m_msgBundle.getMessage("5425",false), checkboxGrp, true);
    	rowCheckbox.addItemListener(this); 
    	constraints.gridwidth = 1; 
        constraints.weightx = 0.0;
        constraints.weighty = 0.0;
    	constraints.fill    = GridBagConstraints.NONE;
        constraints.insets  = new Insets(0,0,0,0);
        
        optionsContainer.add(rowCheckbox, constraints);
        
        this.percentCheckbox = new LWCheckbox(m_msgBundle.getMessage("5426",false), checkboxGrp, false);
       	percentCheckbox.addItemListener(this);
        constraints.gridwidth = 1; 
        constraints.weightx = 0.0;
        constraints.weighty = 0.0;
    	constraints.fill    = GridBagConstraints.NONE; 
        constraints.insets  = new Insets(0,5,0,0);
        
        optionsContainer.add(percentCheckbox, constraints);
        percentCheckbox.setState(true);
        
        this.percentValue = new NumberTextField(2);

        constraints.gridwidth = GridBagConstraints.REMAINDER; 
        constraints.weightx = 1.0;
        constraints.weighty = 0.0;
        constraints.fill    = GridBagConstraints.HORIZONTAL; 
        constraints.insets  = new Insets(0,10,0,0);
                
        optionsContainer.add(percentValue, constraints);
        // The sample size is written to _obj only when this field loses focus.
        percentValue.addFocusListener(this);
    	
    }
    
    /**
     * Cascade is a standalone checkbox with no group, on its own row indented 30 pixels.
     */
    void addValidateSubOptions(EwtContainer optionsContainer, int spacing , int spacing2)
    {
    	GridBagConstraints constraints = new GridBagConstraints();
    	
    	this.cascadeCheckbox = new LWCheckbox(m_msgBundle.getMessage("5427",false));
    	cascadeCheckbox.addItemListener(this);
    	constraints.gridwidth = GridBagConstraints.REMAINDER; 
        constraints.weightx = 100.0;
        constraints.weighty = 0.0;
    	constraints.fill    = GridBagConstraints.HORIZONTAL;
        constraints.insets  = new Insets(0,30,0,10);
        
        optionsContainer.add(cascadeCheckbox, constraints);
   }
   
   void addListMigratedSubOptions(EwtContainer optionsContainer, int spacing , int spacing2)
    {
    	GridBagConstraints constraints = new GridBagConstraints();
    	
    	// The label takes one cell and the text field fills the rest of the row.
    	final LWLabel tableNameLabel = new LWLabel(m_msgBundle.getMessage("5428",false));
        constraints.gridwidth = 1; 
        constraints.weightx = 0.0;
        constraints.weighty = 0.0;
    	constraints.fill    = GridBagConstraints.NONE;
        constraints.insets  = new Insets(0,30,0,10);
        
        optionsContainer.add(tableNameLabel, constraints);
        
        this.tableName = new LWTextField();
        constraints.gridwidth = GridBagConstraints.REMAINDER; 
        constraints.weightx = 100.0;
        constraints.weighty = 0.0;
    	constraints.fill    = GridBagConstraints.HORIZONTAL;
        constraints.insets  = new Insets(0,0,0,0);
        
        optionsContainer.add(tableName, constraints);
        // The table name is written to _obj only when the field loses focus.
        tableName.addFocusListener(this);
   }

   public void onSetActive()
   {
   }   
   public void initializeDetailsPanel(String selectedObj)
   {     
	   // The title becomes a fixed message followed by the selected object's name.
	   gbLabel.setText(m_msgBundle.getMessage("5429",false) + selectedObj);	   
	   try
		{
		   boolean tmp_bDefault = this.m_bDefault;
		   boolean isTmpTable = false;
		   int analyzeType = _obj.getAnalyzeType(m_bDefault);
		   // Analyze type 2 is held as isTmpTable and later blocks cascade and the list-migrated
		   // option.
		   if(analyzeType == 2)
		   isTmpTable = true;
		   
		   // An object whose settings were never changed is shown from the default settings:
		   // m_bDefault is briefly true for initializePanel, then restored.
		   if((m_bDefault == false) && (_obj.getAnalyzeModified(m_bDefault) == false))
			   m_bDefault = true;
		   this.initializePanel();
		   // Restoring the flag here makes later listener writes go back to the object's own
		   // settings.
		   this.m_bDefault = tmp_bDefault;
		   _obj.getAnalyzeOperation(m_bDefault);
		   // Runs after initializePanel because that method can re-enable checkbox[4]; doing it
		   // last keeps the option off for type 2.
		   if(isTmpTable)
		   {
			   cascadeCheckbox.setEnabled(false);
			   checkbox[4].setEnabled(false);
		   }
		   
		}
	   catch(VboInsufficientInitException vboe)
	   {
		   VxxtTRACE.out("Exception: VtosAnalyzeWizardObjectSelPage.initializePage: " + vboe.getMessage());
		   ((Exception)vboe).printStackTrace();
	   }
   }
     

   public void initializePanel()
   {	 
       	try
    	{    
    		// In read-only mode everything is disabled first, and each later enabling step checks
    		// read-only again, so the controls stay off.
    		if (vtoObj.isWizardReadOnly())
    		{
    			disableAllControls();
    		}
    		
    		short ops = _obj.getAnalyzeOperation(m_bDefault);        		 		
    		// The stored operation must be 1 to 5, for example 3 selects checkbox[2]; any other
    		// value throws ArrayIndexOutOfBoundsException, which the catch below does not handle.
    		checkbox[ops - 1].setState (true);
    		
    		disableAllSubOptions();
    		if (!vtoObj.isWizardReadOnly())
    		{
    			enableSubOptions(ops);
    		}
    		  			
    		int sampSize = 1;

    		sampSize = _obj.getAnalyzeSampleSize(m_bDefault);
    		
    		// The stored sample size is shown as a decimal string, for example 10 becomes "10".
    		percentValue.setText(String.valueOf(sampSize));
    		
    		boolean pcent = _obj.getAnalyzePercent(m_bDefault);
    		// Only one radio is set; their shared group clears the other.
    		if (pcent == true)
    		     percentCheckbox.setState(true);
    		else rowCheckbox.setState(true);
    		      		
    		sampSize = _obj.getAnalyzeSampleSize(m_bDefault);
    		percentValue.setText(String.valueOf(sampSize));
    		
    		boolean cascade = _obj.getAnalyzeCascade(m_bDefault);
    		cascadeCheckbox.setState(cascade);
    		
    		// Analyze type 2 keeps cascade off, whichever operation is selected.
    		if(_obj.getAnalyzeType(m_bDefault) == 2)
    		{
    			cascadeCheckbox.setEnabled(false);
    		}
    		tableName.setText(_obj.getAnalyzeRowChainTable(m_bDefault));
   		
    		// Check USE_DBMS_STATS flag - if true then disable validate and list chained rows
    		//  options
    		
    		boolean useDbmsStats = false;
    		
    		// If the flag cannot be read, it stays false and the validate and list-migrated
    		// options remain available.
    		try
    		{
    			useDbmsStats = _obj.getUseDbmsStats();
    		}
    		catch (VboInsufficientInitException e)
    		{
    		}
    		
    		if (!vtoObj.isWizardReadOnly())
    		{
    			// USE_DBMS_STATS disables checkbox[3] and checkbox[4], validate and list migrated,
    			// as the comment above says.
    			checkbox[3].setEnabled(!useDbmsStats); 
    			checkbox[4].setEnabled(!useDbmsStats);
    		}
		}
    	catch(VboInsufficientInitException vboe)
    	{
    		VxxtTRACE.out("Exception: VtosAnalyzeWizardObjectSelPage.initializePage: " + vboe.getMessage());
    		((Exception)vboe).printStackTrace();
    	}    	
    	 	
   }

   public void initializePanelForMultiSelection()
   {
	   // With several objects selected, the title uses a second fixed message in place of an
	   // object name.
	   gbLabel.setText(m_msgBundle.getMessage("5429") + m_msgBundle.getMessage("5444") );
	   
	   if (vtoObj.isWizardReadOnly())
	   {
		   disableAllControls();
	   }
	   
	   // Uncheck all check boxes
	   for(int i=0;i<optionsCount;i++)
		   checkbox[i].setState(false);
	   
	   // disable all sub options (set to read only)
	   
	   disableAllSubOptions();
	   
	   // As in initializePanel, an unreadable flag counts as false.
	   boolean useDbmsStats = false;
	   
	   try
	   {
		   useDbmsStats = _obj.getUseDbmsStats();
	   }
	   catch (VboInsufficientInitException e)
	   {
	   }
	   
	   // No main option is left checked, so nothing is sent to _obj until the user picks one.
	   if (!vtoObj.isWizardReadOnly())
	   {
		   // disable validate structure and list chained rows if USE_DBMS_STATS is true
		   
		   checkbox[3].setEnabled(!useDbmsStats); 
		   checkbox[4].setEnabled(!useDbmsStats);
	   }

	   
   }
   
   public void focusGained(final FocusEvent theFocusEvent)
   {}

   public void focusLost(final FocusEvent theFocusEvent)
   {
	   try
		{
	       // Each text field is committed on focus loss instead of on every keystroke.
	       if (theFocusEvent.getComponent() == percentValue)
	       {
	    	   // An empty field is skipped and the stored sample size is kept; otherwise the text
	    	   // is parsed as a decimal integer.
	    	   if(!percentValue.getText().equals(""))
	    	   _obj.setAnalyzeSampleSize(Integer.valueOf(percentValue.getText()).intValue(), m_bDefault);   
	       }
	       else if (theFocusEvent.getComponent() == tableName)
	       {
	    	   // The text is stored as is, including an empty string.
	    	   _obj.setAnalyzeRowChainTable(tableName.getText(), m_bDefault);
	       }
		}
	   catch(VboInsufficientInitException vboe)
	   {
		   VxxtTRACE.out("Exception: VtosAnalyzeWizardObjectSelPage.initializePage: " + vboe.getMessage());
		   ((Exception)vboe).printStackTrace();
	   }
   }

   /**
    * Expects disableAllSubOptions to have run first, since it only enables; any ops value other
    * than 3, 4 or 5 changes nothing.
    */
   void enableSubOptions(short ops)
   {
   	  boolean useDbmsStats = false;

		try
		{
			// A failure here is ignored and the flag stays false, so the row radio is enabled.
			useDbmsStats = _obj.getUseDbmsStats();
		}
		catch (VboInsufficientInitException e)
		{
		}
   	
   	  try
	   	{   	
	   	// With USE_DBMS_STATS set, the sample can only be given as a percent, because the row
	   	// radio stays disabled.
	   	if(ops == 3)
	    {
	    	// disable the rows suboption if using dbms stats is selected.
	    	
	    	if (!useDbmsStats)
	    	{
	    		rowCheckbox.setEnabled(true);
	    	}
	    	else
	    	{
	    		rowCheckbox.setEnabled(false);
	    	}
	    	percentCheckbox.setEnabled(true);
	    	percentValue.setEnabled(true);
	    }
	    else if(ops == 4)
        {
        	cascadeCheckbox.setEnabled(true);           	
        	// Analyze type 2 overrides the enabling just above.
        	if(_obj.getAnalyzeType(m_bDefault) == 2)
    		{
        		cascadeCheckbox.setEnabled(false);
    		}
        }
	    else if(ops == 5)
	    {
	    	// Only the text field is enabled; its label stays enabled throughout.
	    	tableName.setEnabled(true);
	    }
	   	}
	   	catch(VboInsufficientInitException vboe)
	   	{
	   		VxxtTRACE.out("Exception: VtosAnalyzeWizardObjectSelPage.initializePage: " + vboe.getMessage());
	   		((Exception)vboe).printStackTrace();
	   	}
   }
   
   /**
    * Leaves the five main options untouched; it only switches off the sub-controls.
    */
   void disableAllSubOptions()
   {
	    rowCheckbox.setEnabled(false);
	    percentCheckbox.setEnabled(false);
	    percentValue.setEnabled(false);
        cascadeCheckbox.setEnabled(false);
        tableName.setEnabled(false);
   }
   
   /**
    * No method in this class enables checkbox[0] to checkbox[2] again, and checkbox[3] and
    * checkbox[4] are re-enabled only when the wizard is not read-only.
    */
   void disableAllControls()
   {	   
	   for (int ii = 0; ii < optionsCount; ++ii)
	   {
		   checkbox[ii].setEnabled(false);
	   }
	   
	   disableAllSubOptions();	   
   }
}
