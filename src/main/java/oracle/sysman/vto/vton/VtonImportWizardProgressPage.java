/*
 * Runs an import job from a wizard page and shows its progress as four labelled steps, each with a
 * status icon, and a message line under every step after the first. onCreatePage builds the
 * layout. onSetActive puts an unfinished run back to its start state, and the job is then
 * submitted when the Stop button reports a move or when the button is pressed while it reads
 * Start. Job status arrives through updateJobProgress, which maps codes onto steps, marks skipped
 * steps and shares m_currentStep with updateStep and nextStep. The processing, cancel and advance
 * flags also decide which page Next and Back lead to.
 */
package oracle.sysman.vto.vton;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Hashtable;

import oracle.ewt.EwtContainer;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.layout.NamelessCardLayout;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbon.VbonImport;
import oracle.sysman.vbo.vbon.VbonImportHelper;
import oracle.sysman.vto.VtoDBDynamicWizardPage;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtonImportWizardProgressPage extends VtoDBDynamicWizardPage implements ItemListener, ComponentListener,
                                                                                    ActionListener
{                                                                                      
  // For message bundle
  private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Vton");
  
	private VbonImport 			  _obj = null;
	private VtonImportWizardObject		vtoObj = null;
	private VtonImportSQLList 		sqlList = null;
        
	/**
	 * False disables the intro label in initializePage; it is taken from the wizard object's
	 * read-only flag or passed in directly.
	 */
	private boolean m_editable = true;
   /**
    * Mirrors the last value given to setCanAdvance through setPageCanAdvance; getNextPageIndex
    * reads it to choose page 3 over page 2.
    */
   private boolean m_advance = false;

	private ImageBundle     m_imgBundle  = null;

	private MultiLineLabel  m_nlsLabel = null;

  /**
   * One GridBagLayout instance is the layout of the data panel, the inner progress panel and the
   * button panel; addComponent casts each container's layout back to it to store per-component
   * constraints.
   */
  private GridBagLayout gridbag = new GridBagLayout();

	private Hashtable schemas = new Hashtable();
	
	private ImageCanvas m_workingCanvas     = null; 

        private EwtContainer m_dataPanel     = null;
        private EwtContainer m_detailPanel   = null;
        private EwtContainer m_stepsPanel    = null;
        private EwtContainer m_btnPanel = null;
	/**
	 * Set true when status 9 arrives; getPreviousPageIndex then sends Back to page 1.
	 */
	private boolean 	     m_bProcessingComplete = false;
	private boolean          m_bClientSuccess      = false;
	/**
	 * While true, updateJobProgress and processUnreceivedNotification drop every notification;
	 * Stop sets it and Start clears it.
	 */
	private boolean          m_bProcessingCancelled = false;
	/**
	 * Set once a job is submitted, so later move events do not submit again; onSetActive clears it
	 * for a new run.
	 */
	private boolean		     m_bJobSumitted = false;
	/**
	 * Becomes true on the first move event of the Stop button; only then does onSetActive validate
	 * the button panel.
	 */
	private boolean		     m_bUIReady = false;

        /**
         * One canvas per step; it is shown when the step is reached and switched to the done image
         * when the step finishes.
         */
        private ImageCanvas []  m_stepImageCanvas       = null;

	private String[] m_steps = null;
	/**
	 * Index 0 stays null; slots 1 to 3 show the job message that arrived with that step.
	 */
	private LWLabel []m_stepsTimeStamp = null;

	private LWButton m_buttonStop   = null;

	private Image   m_currentStepImage = null;
    private Image   m_stepDoneImage       = null;

    /**
     * Set by updateStep, advanced by nextStep, and returned to 0 by resetSteps.
     */
    private int m_currentStep = 0;

    //
    // ctors / proxy calls
    //

    public VtonImportWizardProgressPage(String title, VbonImport obj)
    {
        // With this constructor vtoObj stays null, so the paths that start, stop or auto-start the
        // job are skipped.
        super(m_msgBundle.getMessage("3592", false), obj);
        this._obj = obj;
		sqlList = new VtonImportSQLList();
    }

    public VtonImportWizardProgressPage(VbonImport obj, VtonImportWizardObject objVto)
    {
        super(m_msgBundle.getMessage("3592", false), obj);
		this.vtoObj = objVto;
        this._obj = obj;
		sqlList = new VtonImportSQLList();
		// objVto must be non-null here; a read-only wizard makes the page non-editable.
		m_editable = !vtoObj.isWizardReadOnly();
    }

    public VtonImportWizardProgressPage(VbonImport obj, VtonImportWizardObject objVto, boolean editable)
    {
        super(m_msgBundle.getMessage("3592", false), obj);
		this.vtoObj = objVto;
        this._obj = obj;
		sqlList = new VtonImportSQLList();
		m_editable = editable;
    }
   
    //
    // utility and operational methods
    //

	protected ImageBundle getImgBundle()
	{
        // Built on the first call and reused afterwards.
        if (m_imgBundle == null)
           	m_imgBundle = new ImageBundle(this.getImageLoader(), "Vton");
        return m_imgBundle;
	}

    public Image getImage()
    {
    	Image l_image = null;
        ImageBundle imgB = getImgBundle();
        if(imgB != null)
    		l_image = imgB.getImage("2052");
        return l_image;
    }

    public String getTitle()
    {
    	String lv_title = "";
    	if(m_msgBundle != null)
       		lv_title = m_msgBundle.getMessage("3593", false);
        return lv_title;
    }
    
	public String getIntroText()
	{
	    String lv_introtxt = "";
    	if(m_msgBundle != null)
       		lv_introtxt = m_msgBundle.getMessage("3594", false);
       	return lv_introtxt;
	}

    public void setObject(VboObject obj)
    {
        this._obj = VbonImportHelper.narrow(obj);
    }

    protected VboObject getObject()
	{
		return _obj;
	}

    protected void onCreatePage()
    {
        // createPagePanel receives the page image and the titled panel; everything else goes into
        // the centre of that panel.
        EwtContainer panel = createTitledPanel();
        createPagePanel(getImage(), panel);

		EwtContainer dataPanel = new EwtContainer();
    	dataPanel.setLayout(gridbag);		
		panel.add(dataPanel, BorderLayout.CENTER);
		            
		m_nlsLabel = new MultiLineLabel(WordWrapper.getTextWrapper(), getIntroText());
		m_nlsLabel.setFullJustification(false);
		m_nlsLabel.setAlignment(1);
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.anchor = GridBagConstraints.NORTHWEST;
		gbc.fill = GridBagConstraints.BOTH; 
		gbc.gridheight = 1;
		// REMAINDER ends the row, so the intro label and the progress panel added below stack in a
		// single column.
		gbc.gridwidth = GridBagConstraints.REMAINDER;		
		gbc.gridx = GridBagConstraints.RELATIVE;
		gbc.gridy = GridBagConstraints.RELATIVE;
		gbc.insets = new Insets(10,0,0,0);
		gbc.ipadx = 0;
		gbc.ipady = 0;
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		gridbag.setConstraints(m_nlsLabel, gbc);
		dataPanel.add(m_nlsLabel);
		
        EwtContainer iPanel = new EwtContainer(gridbag);
		iPanel.setBorderPainter(new FixedBorderPainter(5, 5, 5, 5));

		// add the progress panel			
		gbc.fill = GridBagConstraints.BOTH;
		// The same constraints object is reused, so anchor, gridwidth REMAINDER and the padding
		// carry over from the label; only the insets change.
		gbc.insets = new Insets(0,0,0,0);
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		gridbag.setConstraints(iPanel, gbc);		 
		dataPanel.add(iPanel);
		
		// Indents the progress area 25 pixels inside the bordered panel; iPanel uses gridbag, as
		// addComponent requires.
		addComponent(iPanel, createDataPanel(),
			         GridBagConstraints.NORTHWEST,    GridBagConstraints.BOTH,
			         1,                   GridBagConstraints.REMAINDER,
			         GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
			         new Insets(0,25,0,0),                     0,                 0,
			         1.0,                 1.0);		
    }

    private EwtContainer createImagePanel()
    {
        // set up an image canvas with the working image
        EwtContainer imagePanel = new EwtContainer(new BorderLayout());

        Image processingImage = getImgBundle().getImage("1006");

        // m_workingCanvas has to be assigned before setWorkingVisible, which synchronizes on it
        // and would throw on null.
        m_workingCanvas = new ImageCanvas(processingImage);        

        setWorkingVisible(true);

        imagePanel.add(m_workingCanvas, BorderLayout.SOUTH);               

        return imagePanel;
    }

    private EwtContainer createDataPanel()
    {
        BorderLayout bl = new BorderLayout();
        m_dataPanel = new EwtContainer(bl);

		FixedBorderPainter fbp =new FixedBorderPainter(2,0,2,0);
		m_dataPanel.setBorderPainter(fbp);
        
        EwtContainer stepsPanel = createStepsPanel();
        // Steps sit on the west, and the row holding the working image and the button runs along
        // the bottom.
        m_dataPanel.add(stepsPanel, BorderLayout.WEST);

       	m_btnPanel  = createButtonPanel();
        m_dataPanel.add(m_btnPanel, BorderLayout.SOUTH);

        return m_dataPanel;
    }

    private EwtContainer createStepsPanel()
    {

        EwtContainer stepsPanel = new EwtContainer(new BorderLayout());
        
        // Four fixed steps; the canvas and label arrays are sized from this one, and
        // updateJobProgress addresses indices 1 to 3 directly.
        m_steps = new String[4];
        m_steps[0] = m_msgBundle.getMessage("3032", false);
        m_steps[1] = m_msgBundle.getMessage("3033", false);
        m_steps[2] = m_msgBundle.getMessage("3035", false);
        m_steps[3] = m_msgBundle.getMessage("3036",false);        

        m_stepsTimeStamp = new LWLabel[4];

        m_stepsPanel    = new EwtContainer(new GridBagLayout());
        stepsPanel.add(m_stepsPanel, BorderLayout.CENTER);

        GridBagConstraints gbc = new GridBagConstraints();
		gbc.anchor = GridBagConstraints.NORTHWEST;
		gbc.fill = GridBagConstraints.HORIZONTAL; 	
        gbc.weighty = 0.0; 

		Insets iTop = new Insets(17, 0, 0, 2);
        Insets iRemaining = new Insets(15, 0, 0, 0);

		int steps = m_steps.length;
		m_stepImageCanvas = new ImageCanvas[steps];
		
        Image currentStepImage = getCurrentStepImage(); 

        // Each step fills one grid row with its icon and label; every step after the first adds a
        // second row for its message label, indented 50 pixels.
        for(int j=0; j<steps; j++)
  		{
           	EwtContainer jimage = new EwtContainer(NamelessCardLayout.getLayoutManager());
           	m_stepImageCanvas[j] = new ImageCanvas(currentStepImage);
           	jimage.add(m_stepImageCanvas[j]);

           	// Only the first icon shows at the start; each later icon appears once the step before
           	// it completes.
           	if(j > 0)
               	m_stepImageCanvas[j].setVisible(false);

           	gbc.anchor      = GridBagConstraints.NORTHWEST;
           	gbc.fill        = GridBagConstraints.NONE;
           	gbc.gridheight  = 1;
           	gbc.gridwidth   = 1;
           	gbc.weightx     = 0.0;
           	gbc.weighty     = 0.0;
           	gbc.insets      = iTop;
           	gbc.ipadx       = 6;
           	gbc.ipady       = 4;

           	m_stepsPanel.add(jimage, (Object)gbc);

           	LWLabel jstep = new LWLabel(m_steps[j], 1);

           	gbc.anchor     = GridBagConstraints.NORTHWEST;          	
	   		gbc.fill        = GridBagConstraints.NONE;
           	gbc.gridheight  = 1;               
           	// REMAINDER closes the row after the label, which pushes the message label onto a row
           	// of its own.
           	gbc.gridwidth   = GridBagConstraints.REMAINDER;
           	gbc.weightx     = 0.0;
           	gbc.weighty     = 0.0;
            gbc.insets      = iRemaining;
           	m_stepsPanel.add(jstep, gbc);

			if(j != 0)
			{	
            	// Starts as 25 spaces, the same blank text resetSteps restores.
            	m_stepsTimeStamp[j] = new LWLabel("                         " , 1);
            	gbc.anchor      = GridBagConstraints.NORTHWEST;          	
           	  	gbc.fill        = GridBagConstraints.BOTH;
           	  	gbc.gridheight  = 1;               
           	  	gbc.gridwidth   = GridBagConstraints.REMAINDER;
				gbc.ipadx		= 10;
				gbc.ipady		= 8;
           	  	gbc.weightx     = 1.0;
           	  	gbc.weighty     = 1.0;

				// Only the last message row gets a 30-pixel bottom margin; with 4 steps that is j
				// == 3.
				if(j != (steps - 1))
		  	  		gbc.insets      = new Insets(0, 50, 0, 0);
				else
            		gbc.insets      = new Insets(0, 50, 30, 0);
				
	           	m_stepsPanel.add(m_stepsTimeStamp[j], gbc);	
			}
			
        }

    	return stepsPanel;
    }

    private EwtContainer createButtonPanel()
    {                 
        // Shares gridbag with the other panels; the working image takes the spare width (weightx
        // 1.0) at the west.
        EwtContainer buttonPanel = new EwtContainer(gridbag);	
      
		// add the imagecanvas such that its left-aligned
		addComponent(buttonPanel, createImagePanel(),
			   GridBagConstraints.WEST,    GridBagConstraints.NONE,
			   1,                   1,
			   GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
			   new Insets(0,0,0,0),                     0,                 0,
			   1.0,
			   0.0);
	      
      	String stopTxt = m_msgBundle.getMessage("3030", false);
      	m_buttonStop = new LWButton(stopTxt);    
      	
      	m_buttonStop.setLeftmost(true);
     	m_buttonStop.setRightmost(true);  
      	// The component listener starts the job: componentMoved submits it once this button has
      	// been moved.
      	m_buttonStop.addActionListener(this);	                        
      	m_buttonStop.addComponentListener(this);	                        
      	
      	// gridwidth 0 equals GridBagConstraints.REMAINDER, so the button closes the row; ipadx 20
      	// widens it and an 80-pixel right inset keeps it away from the edge.
      	addComponent(buttonPanel, m_buttonStop,
			   		 GridBagConstraints.WEST,   GridBagConstraints.NONE,
			   		 1,                   0,
			   		 GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
			   		 new Insets(0,0,0,80),        20,                 0,
			   		 1.0,
			   		 0.0);

      	return buttonPanel;                
    }
   
    private Image getCurrentStepImage()
    {
        // Loaded once and shared by createStepsPanel and resetSteps.
        if (m_currentStepImage == null)
            m_currentStepImage = getImgBundle().getImage("1005");
        return m_currentStepImage;
    }

    private Image getStepDoneImage()
    {
        if (m_stepDoneImage == null)
            m_stepDoneImage = getImgBundle().getImage("1004");
        return m_stepDoneImage;
    }

    /**
     * Completing hides the working image and lets the wizard advance; passing false only shows the
     * image again and leaves the advance flag as it was.
     */
    private synchronized void setProcessingComplete(boolean complete)
    {
        m_bProcessingComplete = complete;
        
        if(!complete)
        	setWorkingVisible(true);
        else{
			setWorkingVisible(false);
			setPageCanAdvance(true);
        }
    }

    public void updateJobProgress(int status, String msg)
    {
		// Once Stop has been pressed, late notifications are ignored so the reset display stays
		// reset.
		if(m_bProcessingCancelled)
			return;

        // Status 1 finishes step 1, 4 finishes step 2, 9 finishes step 3 and ends processing, and
        // 11 resets; any other code returns before the dialog is revalidated.
        if(status == 1)
		{	updateStep(1);
			if(m_stepsTimeStamp[1] != null)
				m_stepsTimeStamp[1].setText(msg);
        }
        else if(status == 4)
		{
			// Marks skipped steps first: if the page is at step 0 when status 4 arrives, step 1 is
			// marked done with this message before step 2.
			processUnreceivedNotification(m_currentStep, 2, msg);

			updateStep(2);
			if(m_stepsTimeStamp[2] != null)
				m_stepsTimeStamp[2].setText(msg);
		}
		else if(status == 9)
		{
			processUnreceivedNotification(m_currentStep, 3, msg);

			updateStep(3);
			if(m_stepsTimeStamp[3] != null)
		   	m_stepsTimeStamp[3].setText(msg);

    		// From here processing counts as done, which sends Back to page 1; the Stop button is
    		// disabled so it can no longer be pressed.
    		m_bProcessingComplete = true;
    		m_buttonStop.setEnabled(false);
		}
		else if(status == 11)
		{
			resetSteps();
		}
		else // unsupported status
		{
    		return;
		}
		// Revalidates the whole wizard dialog so the changed icons and message texts are laid out
		// again.
		getWizard().getWizDialog().validate();
    }
 
	private void processUnreceivedNotification(int fromIndex, int toIndex, String msg)
	{
		// There is nothing to fill when toIndex directly follows fromIndex; if fromIndex is at or
		// past toIndex, the loop below does not run either.
		if(m_bProcessingCancelled || (fromIndex == (toIndex - 1)))			
			return;

		// Each index strictly between the two is marked through updateStep and gets the same
		// message; fromIndex 1 and toIndex 3 mark only step 2.
		for(int i = (fromIndex + 1); i < toIndex; i++)
		{
			updateStep(i);

			if(m_stepsTimeStamp[i] != null)
				m_stepsTimeStamp[i].setText(msg);
		}

		return;
	} 

	private void addComponent(Container container,
                              Component component,
                              int anchor,
                              int fill,
                              int gridheight,
                              int gridwidth,
                              int gridx,
                              int gridy,
                              Insets insets,
                              int ipadx,
                              int ipady,
                              double weightx,
                              double weighty)
	{
		// The container must use GridBagLayout, or this cast throws ClassCastException.
		GridBagLayout gridbag = (GridBagLayout)container.getLayout();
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
		gridbag.setConstraints(component, gbc);
		container.add(component);
	}

    private void setWorkingVisible(boolean v)
    {
        // m_workingCanvas must already exist, meaning createImagePanel has run; synchronizing on
        // null throws NullPointerException.
        synchronized(m_workingCanvas)
        {
            m_workingCanvas.setVisible(v);
        }        
    }

	protected void initializePage()
	{	
		try
		{
			// A failed init is only traced and printed, and the page still finishes initializing.
			_obj.init(1);
		}
		catch(VboInitFailureException e)
		{
			_debug("Exception: VtonImportWizardProgressPage.initializePage: "+e.getMessage());
			e.printStackTrace();
		}
		
        if(!m_editable)
            setEditable(false);
    }

	public void setEditable(boolean editable)
	{
		// Only the intro label reacts to editability, and only once onCreatePage has created it.
		if(m_nlsLabel != null)
			m_nlsLabel.setEnabled(editable);
    }

    public void onSetActive()
    {
        super.onSetActive();
		if(vtoObj != null)
			vtoObj.setMustFinish(true);
		// enable the stop button
		m_buttonStop.setEnabled(true);
        // An unfinished job is put back to its start state: steps reset, first icon shown, label
        // back to Stop, advancing blocked, and the submitted flag cleared so the next move event
        // submits a fresh job.
        if(vtoObj != null && !vtoObj.isProcessingComplete())
        {
			resetSteps();// set current step
			m_stepImageCanvas[0].setVisible(true);
			setWorkingVisible(true);
			m_buttonStop.setVisible(true);
			// resetSteps has just relabelled the button Start, so it is set back to Stop here.
			if(!m_buttonStop.getLabel().equals(m_msgBundle.getMessage("3030", false)))
				m_buttonStop.setLabel(m_msgBundle.getMessage("3030", false));
			setPageCanAdvance(false);
			m_bJobSumitted = false;
			// The button panel is not validated here until the button has been moved once.
			if(m_bUIReady)
				m_btnPanel.validate();
        }
		setInitialFocus();
	} 

    public void setInitialFocus()
    {
    }

    //
    // callbacks / listeners
    //

    public void itemStateChanged(ItemEvent e)
    {
    }   
    
    public void componentHidden (ComponentEvent e)
    {
    }
	public void componentShown (ComponentEvent e)
	{
	}
	public void componentResized (ComponentEvent e)
	{
	}
		
	public void componentMoved (ComponentEvent e)
	{
		// The page is registered as a component listener only on the Stop button, so its move
		// events submit the job, once per activation because m_bJobSumitted is checked.
		m_bUIReady = true;				
			// start the job if not started
		if(vtoObj != null && !m_bJobSumitted && !vtoObj.isProcessingComplete())
		{
			onStartButtonPressed();
		}
	}

    public void wizardValidatePage(WizardEvent e)
    {
    }

    //
    // new methods for working with steps in progress
    //
    public void atStep(int stepNumber) 
    {
		// Advances one step from m_currentStep, as completedTask does.
		nextStep();
    }

    public void completedTask()
	{
		nextStep();
	}

    public int getSteps()
    {
		int lv_steps = 0;
        // Yields 4 once createStepsPanel has run; m_steps must already be set, because
        // synchronizing on a null array throws.
        synchronized(m_steps)
        {
            if(m_steps != null)
                lv_steps = m_steps.length;
        }
        return lv_steps;
    }

    public void updateStep(int theStep)
    {
        // Marks theStep done and reveals the next icon, leaving m_currentStep at theStep rather
        // than past it. With 4 steps, updateStep(1) puts the done image on step 1 and shows step
        // 2's icon; updateStep(3) has no next icon; 4 or more does nothing.
        int totalSteps = getSteps();

        if(theStep < totalSteps)
		{
			m_currentStep = theStep;

            Image doneImage = getStepDoneImage();
            m_stepImageCanvas[theStep++].setImage(doneImage);

            if(theStep < totalSteps)
                m_stepImageCanvas[theStep].setVisible(true);

            m_stepsPanel.validate();
        }
    }

    public void nextStep()
    {
        // This moves m_currentStep past the finished step: from 0 it marks step 0 done, sets
        // m_currentStep to 1 and shows step 1's icon; at 4 it does nothing.
        int totalSteps = getSteps();
        if(m_currentStep < totalSteps)
		{

            Image doneImage = getStepDoneImage();
            m_stepImageCanvas[m_currentStep++].setImage(doneImage);

            if(m_currentStep < totalSteps)
                m_stepImageCanvas[m_currentStep].setVisible(true);

            m_stepsPanel.validate();
        }
    }

    public void resetSteps()
    {
        // Every icon goes back to the current-step image and is hidden, messages 1 to 3 are
        // blanked and m_currentStep returns to 0; callers show the first icon again themselves.
        int totalsteps = getSteps();
        for(int i=0; i<totalsteps; i++)
        {
            Image currStepImage = getCurrentStepImage();
			m_stepImageCanvas[i].setImage(currStepImage);
            m_stepImageCanvas[i].setVisible(false);
			if(i > 0)
				m_stepsTimeStamp[i].setText("                         ");
			m_currentStep = 0;
        }

        setWorkingVisible(false);

        // Leaves the button reading Start (3031), so pressing it submits a new job.
        if(m_buttonStop != null)
            m_buttonStop.setLabel(m_msgBundle.getMessage("3031", false)); 
    }
        
        
    public void setPageCanAdvance(boolean advance)
	{
		// Keeps m_advance equal to the wizard's flag, so getNextPageIndex sees the same value.
		setCanAdvance(advance);
        m_advance = advance;
	}
    
    //
    // implemented callbacks, from ActionListener
    //

	public void actionPerformed(ActionEvent e)
    {
        if (e.getSource() == m_buttonStop)
        {
            // if the label is 'Stop', stop the job;
            // if the label is 'Start', start the job.

            if(m_buttonStop.getLabel().equals(m_msgBundle.getMessage("3030", false)))
                onStopButtonPressed();
			else if(m_buttonStop.getLabel().equals(m_msgBundle.getMessage("3031", false)))
                onStartButtonPressed();
		}
    }

    private void onStopButtonPressed()
    {       
        if(vtoObj != null)
        {
            // Set before cancelling so any progress still arriving is dropped.
            m_bProcessingCancelled = true;

            vtoObj.cancelJob();

            setWorkingVisible(false);
            resetSteps();

            m_buttonStop.setLabel(m_msgBundle.getMessage("3031", false));
        }       
    }

	private void onStartButtonPressed()
    {       
        if(vtoObj != null)
        {
			// Cleared first so the notifications for the new job get through.
			m_bProcessingCancelled = false;
			vtoObj.submitImportFileJob();
			m_bJobSumitted = true;

			m_buttonStop.setLabel(m_msgBundle.getMessage("3030", false));

			m_stepImageCanvas[0].setVisible(true);
            setWorkingVisible(true);
            // Marks step 0 done at once and reveals step 1's icon; m_currentStep stays 0, so a
            // later status 4 also fills step 1.
            updateStep(0);
				
        }       
    }

    public void setProcessingCancelled(boolean cancelled)
    {
        m_bProcessingCancelled = cancelled;
    }

	public int getNextPageIndex()
	{		
		int currPageIndex = getIndex();
		int nextPageIndex;

		// Next leads to page 3 only once advancing was allowed, otherwise to page 2; leaving for
		// page 3 hides the Stop button, and the current index is saved in the wizard object.
		if(!m_advance)
		{
			nextPageIndex = 2;
		}
		else
			nextPageIndex = 3;

		if(nextPageIndex != 2 &&
				m_buttonStop!=null )
			m_buttonStop.setVisible(false);
		
		vtoObj.saveCurrentPageIndex(currPageIndex);

		return nextPageIndex;
	}


	public int getPreviousPageIndex()
	{
		// remove self from previous page array
		vtoObj.getPreviousPageIndex();

		int prevPageIndex = 1;

		// Back goes to page 1 when the job finished or was stopped, and to page 2 while it is
		// running or not yet started.
		if(m_bProcessingComplete ||
        	    	m_bProcessingCancelled)
        {
			prevPageIndex = 1;
        }
		else
			prevPageIndex = 2;

		// remove self from previous page array
		vtoObj.removePreviousPageIndex();

		return prevPageIndex;
	}

	protected void setHelp()
	{
		// Generic topic name of the hlp file to be loaded in to the viewer
		setHelpBook("master");

		// Reference to a topic within hlp file - referenced by xrefs and ID attribute of the topic head
		setHelpTopic("VtonImportWizardProgressPage");
	}

    //
    // private utility methods
    //

    private void _debug(String msg)
    {
        VxxtTRACE.out(msg);
    }        
  }
