/*
 * Drives a property-sheet page that lets the user switch a fixit job on or off for the object held
 * by a VTCEEvent client, pick one from a choice box, or open job editors to create or edit one.
 * onCreatePage builds the controls once. Each onSetActive refreshes the target list and test
 * count, shows a notice panel when either is missing, and then, by page operation, fills the box
 * from the server's available jobs (initFixitJob) and restores the server's current job
 * (setFixitJob). Choice box index i always maps to m_fixitJobList[i], with slot 0 a placeholder of
 * id 0, and user changes flow through itemStateChanged into setOwner_FixitJob, which writes the
 * job to m_client.m_serverObj. getInvalidTargetString merges sorted collation keys of the
 * flattened selected targets against the job's targets to report the uncovered ones, for
 * setFixitJob and getInvalidFixitMessage.
 */
package oracle.sysman.vtce;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.text.CollationKey;
import java.text.Collator;
import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.Vector;

import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.alert.TextAreaAlert;
import oracle.sysman.emSDK.client.guiComponent.validation.ValidationHandler;
import oracle.sysman.emSDK.client.guiComponent.validation.ValidationObject;
import oracle.sysman.emSDK.client.guiComponent.validation.ValidationProblem;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.omsClient.Client;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.client.omsClient.InternalException;
import oracle.sysman.emSDK.client.omsClient.JobNotification;
import oracle.sysman.emSDK.client.omsClient.JobNotificationAdapter;
import oracle.sysman.emSDK.client.omsClient.JobNotificationAdapterListener;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vde.VdeFixitJob;
import oracle.sysman.vdiBaseComps.ErrorCode;
import oracle.sysman.vdiBaseComps.VdiMasServer;
import oracle.sysman.vdj.VdjJob;
import oracle.sysman.vdj.VdjJobManager;
import oracle.sysman.vdj.VdjJobManagerException;
import oracle.sysman.vdn.Vdn;
import oracle.sysman.vdn.VdnException;
import oracle.sysman.vdn.VdnTarget;
import oracle.sysman.vt.console.omsCommon.JobPane;
import oracle.sysman.vtcConsole.vtcx.VtcxBasePropertyPage;
import oracle.sysman.vtcConsole.vtcx.VtcxClient;
import oracle.sysman.vtcConsole.vtcx.VtcxHTreeItem;
import oracle.sysman.vtcConsole.vtcx.VtcxPageConfiguration;
import oracle.sysman.vtcj.VtcjJob;
import oracle.sysman.vtcj.VtcjJobPropSheet;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vtx.VtxAssert;
import oracle.sysman.vtx.VtxGBPanel;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.VxxInvalidOEMKeyException;
import oracle.sysman.vxx.VxxLocale;
import oracle.sysman.vxx.VxxSecurityException;
import oracle.sysman.vxx.VxxSortVector;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

import org.omg.CORBA.SystemException;

/** VtceFixitJobsPage is the dialog page class for the Edit Fixit Job dialog.  It allows the user
 * to see the currently selected fixit job, change it, or define a new fixit job
 */

public class VtceFixitJobsPage extends VtcxBasePropertyPage implements ItemListener, ActionListener, ValidationHandler, JobNotificationAdapterListener {
	
	private ClientRuntime m_clientRuntime;
	/**
	 * The client cast to VTCEEvent; its m_serverObj is the object whose fixit job this page reads
	 * and writes, and it also supplies the target type, target list, frame and the modifiable
	 * flag.
	 */
	private VTCEEvent m_client;
	
	/**
	 * Cached by getJobManager and, together with m_masServer, by getObjFactory; cleanup clears
	 * only the manager.
	 */
	private VdjJobManager m_jobManager      = null;
	private VdiMasServer  m_masServer       = null;
	private String        m_targetType      = null;
	/**
	 * Targets selected on the client; notify matches notifications against it and
	 * getInvalidTargetString flattens it before comparing.
	 */
	private VdnTarget[]   m_targetList      = null;
	/**
	 * Parallel to the choice box: box entry i shows m_fixitJobList[i], with slot 0 a placeholder
	 * of id 0 named nullFixitJobString. setOwner_FixitJob and editFixitJob look jobs up by
	 * selected index, so every add to one must be matched by an add to the other.
	 */
	private VdeFixitJob[] m_fixitJobList;
	/**
	 * Job with id 0 that is sent to the server whenever no fixit job is chosen; after
	 * setNullFixitJob, m_currentFixit points at this same instance.
	 */
	private VdeFixitJob   m_nullFixitJob    = new VdeFixitJob(0, "", "");
	/**
	 * Job read from the server on the first setFixitJob call or by getInvalidFixitMessage;
	 * setFixitJob records it only once because firstTime is cleared after its first call.
	 */
	private VdeFixitJob   m_originalFixit;
	/**
	 * Job this page last applied or restored; used to reselect the box entry when a change is
	 * rejected, and it is the job checked by getInvalidFixitMessage.
	 */
	private VdeFixitJob   m_currentFixit;
	
	private VtxGBPanel m_noTaskOrTargetPanel	= new VtxGBPanel(new GridBagLayout());
	private VtxGBPanel  m_panel                 = new VtxGBPanel(new GridBagLayout());
	private ScrollBox   m_treePanel;
	private LWLabel     m_label                 = new LWLabel("");	
	private LWLabel     m_runFixitJobCheckBoxLabel;
	private LWCheckbox  m_runFixitJobCheckBox;
	private LWLabel     m_fixitJobChoiceLabel;
	private LWChoice    m_fixitJobChoiceBox;
	private LWLabel     m_selectedTestsListLabel;
	
	private LWButton    m_createButton;
	private LWButton    m_editButton;
	
	/**
	 * True only after setOwner_FixitJob applied a job with id above 0; doValidation reads it.
	 */
	private boolean     isFixitSet          = false;
	/**
	 * Gate for notify: it lets one matching job notification reload the fixit list, then is
	 * cleared until onSetActive or createNewFixitJob sets it again.
	 */
	private boolean     allowInitFixitJob   = true;
    private boolean     firstTime           = true;
    /**
     * Length of the client's target list as of the last onSetActive or getInvalidFixitMessage
     * refresh; together with m_numberOfTests it decides whether the list is loaded and the
     * controls enabled.
     */
    private int         m_numberOfSelectedTargets;
    /**
     * Item count of the tests tree; any value above zero counts as tests selected.
     */
    private int         m_numberOfTests;
	private static MessageBundle  m_msgBundle      = MessageBundle.getMessageBundle("Vtc");
	
	/**
	 * Label of the placeholder choice entry; comparisons against the selected item use it to tell
	 * the no-job entry from a real job.
	 */
	private String nullFixitJobString              = m_msgBundle.getMessage("5311", false);

	/**
	 * The client passed in must be a VTCEEvent, because it is cast here and used as one throughout
	 * the page.
	 */
	public VtceFixitJobsPage(String pageName, VtcxClient client) {
		super(pageName, client);
		m_client        = (VTCEEvent) client;
		m_clientRuntime = ClientRuntime.getDefault();
		setHelpBook("master");
		setHelpTopic("VtceFixitJobsPage");
		setUIDeferred(true);
	}

	public void setObject(VtoObject object) {
		super.setObject(object);
	}

	protected void setObject(VboObject object) {
	}

	/**
	 * Returns the client's backend object, not any object passed to setObject.
	 */
	protected VboObject getObject() {
		return m_client.getBackendObj();
	}

	/**
	 * Resolves the "JOB" object server through the job manager on first use; if the manager is
	 * unavailable the result stays null and the lookup is retried on the next call.
	 */
	public VdiMasServer getObjFactory() {
		if (m_masServer == null) {
			getJobManager();
			if (m_jobManager != null) {
				m_masServer = m_jobManager.getMasObjectServer("JOB");
			}
		}
		return m_masServer;
	}
	
    /**
     * Cached after the first non-null lookup from EMClient.
     */
    protected VdjJobManager getJobManager() {	
	  if (m_jobManager == null) {
	     m_jobManager = EMClient.getBackendJobManager();
	  }
      return m_jobManager;
	}
    
    /**
     * Looked up from the client runtime on each call and may be null, so callers check it and ask
     * again rather than keeping a reference.
     */
    protected JobNotificationAdapter getJobNotificationAdapter() {
        Object rsc = m_clientRuntime.getResource("EMSDK_JOB_NOT_ADP_RSC");
        return (JobNotificationAdapter)rsc;
    }

    /**
     * Name of the session user, compared with each job notification's owner in notify.
     */
    private String getAdministratorName()
    {
        Client aclient = (Client)m_clientRuntime.getResource("EMSDK_CLIENT_RSC");
       return aclient.getSessionUsername();
    }
    
    public void setCursor(Cursor cursor)
    {
        VtxWindowsUtil.setCursor(cursor, getFrame());
    }

    public void setCursor(int cursor)
    {
        VtxWindowsUtil.setCursor(cursor, getFrame());
    }


	/** Displays a message in a note (information, warning, error, etc.)
	 *  @param msg the message to show
	 */
	public final void showNote(String msg) {
		showAlert(msg, 2, 1);
	}
	
	/**
	 * Applies the checkbox state rather than reading it: unchecked disables choice, create and
	 * edit; checked enables choice and create but leaves edit to setEditButtonState, which knows
	 * whether a real job is selected.
	 */
	private void getCheckBoxState() {
		
		if (!(m_runFixitJobCheckBox.getState())) {
    		m_fixitJobChoiceBox.setEnabled(false);
    		m_createButton.setEnabled(false);
    		m_editButton.setEnabled(false);
    	}
    	else {
    		m_fixitJobChoiceBox.setEnabled(true);
    		m_createButton.setEnabled(true);
    	}
	}
	
	/**
	 * Edit is enabled only when the box is non-empty and a real job, not the placeholder, is
	 * selected; an empty box occurs before initFixitJob has filled it or when it skipped filling.
	 */
	private void setEditButtonState() {

		if (m_fixitJobChoiceBox.getItemCount() <= 0 || m_fixitJobChoiceBox.getSelectedItem().equals(nullFixitJobString)) {
			m_editButton.setEnabled(false);
		}
		else {
		   	m_editButton.setEnabled(true);
		}
	}

	/**
	 * Does nothing when the tree has no tests. Otherwise the checkbox stays editable and its tick
	 * mirrors whether a real job is selected, then getCheckBoxState aligns the other controls.
	 */
	private void setControlsEnabled() {
		
		if (areTasksSelected()) {
			if (m_fixitJobChoiceBox.getSelectedItem().equals(nullFixitJobString)) {  // checks null fixit; disables if true    		
		    	m_runFixitJobCheckBox.setState(false);
	       	    m_runFixitJobCheckBox.setEnabled(true);
	       	    getCheckBoxState();
		    }
			else {
		    	m_runFixitJobCheckBox.setState(true);
	       	    m_runFixitJobCheckBox.setEnabled(true);
	       	    getCheckBoxState();
		    }
		}
	}

	
	/**
	 * Locks the checkbox in either case. With the placeholder selected everything but edit is
	 * switched off through getCheckBoxState; with a real job the tick stays on while choice and
	 * create are disabled, and edit keeps the state setEditButtonState gave it, so the job can
	 * still be opened.
	 */
	private void setControlsDisabled() {
		if (m_fixitJobChoiceBox.getSelectedItem().equals(nullFixitJobString)) {  // checks null fixit; disables if true    		
	    	m_runFixitJobCheckBox.setState(false);
       	    m_runFixitJobCheckBox.setEnabled(false);
       	    getCheckBoxState();
	    }
		else {
	    	m_runFixitJobCheckBox.setState(true);
       	    m_runFixitJobCheckBox.setEnabled(false);
       	    m_fixitJobChoiceBox.setEnabled(false);
       	    m_createButton.setEnabled(false);
	    }
	}
	
	/**
	 * Forces the checkbox off and locked when there are no targets or no tests, which through
	 * getCheckBoxState also disables choice, create and edit.
	 */
	private void disableControlsNoTaskOrTarget(){
		
		if(m_numberOfSelectedTargets <= 0 || !areTasksSelected()) {
			m_runFixitJobCheckBox.setState(false);
       	    m_runFixitJobCheckBox.setEnabled(false);
       	    getCheckBoxState();
		}
	}
	
	/**
	 * Places the tests tree panel into m_panel, turns off double-click on the tree and revalidates
	 * so the layout picks up the current items; every init*Event path ends here.
	 */
	private void setSelectedTests() {
		m_treePanel = getTreePanel(); 
	      	m_panel.add(m_treePanel,
	                      -1, -1, // top, left
	                      0, 1, // 0 cells down, 1 across
	                      GridBagConstraints.BOTH,
	                      GridBagConstraints.NORTHWEST,
	                      0, 0, // x,y weights
	                      10, 10, // top, left
	                      0, 300 // bot, right
	                      );
	      		m_treePanel.repaint();
                getTree().validate();
	      		getTree().setDoubleClickEnabled(false);
	      		m_treePanel.validate();
	      		validate();
	}

	/**
	 * Tasks and tests mean the same count here: m_numberOfTests, taken from the tree item count.
	 */
	private boolean areTasksSelected() {
	    if (m_numberOfTests > 0) {
			return true;
		}
		else return false;
	}
	
	/**
	 * Writes the id 0 job to the server object and records it as current; a security failure is
	 * reported in a note and leaves m_currentFixit unchanged.
	 */
	private void setNullFixitJob() {
		try {
		  m_client.m_serverObj.setFixitJob (m_nullFixitJob);
		  m_currentFixit = m_nullFixitJob;		
		}
		catch (VxxSecurityException e) {
		    showNote(m_msgBundle.getMessage("1234", true));
		}
	}

	/**
	 * Builds every control once, ties the labels to the choice box and tree content, lays
	 * everything out in m_panel and attaches listeners only after all controls exist.
	 */
	protected void onCreatePage(){	
		String enableFixitCheckBoxLabelName  = m_msgBundle.getMessage("5314", false);
		String chooseFixitJobLabelName       = m_msgBundle.getMessage("5315", false);
		String selectedTestsLabelName        = m_msgBundle.getMessage("8201", false);
		String createButtonName              = m_msgBundle.getMessage("5317", false); 
		String editButtonName                = m_msgBundle.getMessage("5318", false);
		
		m_fixitJobChoiceLabel = new LWLabel(chooseFixitJobLabelName);
		m_fixitJobChoiceBox   = new LWChoice();
		m_selectedTestsListLabel = new LWLabel(selectedTestsLabelName);
		m_runFixitJobCheckBox = new LWCheckbox(enableFixitCheckBoxLabelName, false);
		m_createButton        = new LWButton(createButtonName);
		m_editButton          = new LWButton(editButtonName);
		m_treePanel           = getTreePanel();
		m_fixitJobChoiceLabel.setLabelFor(m_fixitJobChoiceBox);
		m_selectedTestsListLabel.setLabelFor(m_treePanel.getContent());
		
		setLayout(new BorderLayout());
		createNoTaskOrTargetPanel();		
		// The notice panel comes first so its message sits above the controls; onSetActive toggles
		// its visibility.
		m_panel.add(m_noTaskOrTargetPanel,
                -1, -1,  //top, left
                0, 1, //0 cells down, 1 across
                GridBagConstraints.NONE,
                GridBagConstraints.WEST,
                0, 0, //x,y weights
                10,10, //top, left
                10, 0 //bot, right
                );
		m_panel.add(m_runFixitJobCheckBox,
                -1, -1,  //top, left
                0, 1, //0 cells down, 1 across
                GridBagConstraints.NONE,
                GridBagConstraints.WEST,
                0, 0, //x,y weights
                10,10, //top, left
                10, 0 //bot, right
                );	
		m_panel.add(m_fixitJobChoiceLabel,
				   -1, -1, //top, left
				   1, 1, //1 cell down, 1 across
				   GridBagConstraints.HORIZONTAL,
				   GridBagConstraints.NORTHWEST,
				   0, 0, //x,y weight
				   12, 10, //top, left
				   10, 10 //bot, right
				   );
		m_panel.add(m_fixitJobChoiceBox,
                   -1, -1, //top, left
                   1, 1, //1 cell down, 1 across
                   GridBagConstraints.HORIZONTAL,
                   GridBagConstraints.NORTHWEST,
                   1.0, 0, //x,y weight
                   10, 0, //top, left
                   10, 11, //bot, right
                   20, 0
                   );
		m_panel.add(m_editButton,
                   -1, -1, //top, left
                   1, 1, //1 cell down, 1 across
                   GridBagConstraints.HORIZONTAL,
                   GridBagConstraints.NORTHWEST,
                   1.0, 0, //x,y weight
                   10, 0, //top, left
                   10, 11, //bot, right
                   0,0
                   );
		m_panel.add(m_createButton,
                   -1, -1, //top, left
                   0, 1, //1 cell down, 1 across
                   GridBagConstraints.NONE,
                   GridBagConstraints.NORTHWEST,
                   1.0, 0, //x,y weight
                   10, 0, //top, left
                   10, 120, //bot, right
                   33,0
                   );
		m_panel.add(m_selectedTestsListLabel,
                   -1, -1, //top, left
                   0, 1, //1 cell down, 1 across
                   GridBagConstraints.HORIZONTAL,
                   GridBagConstraints.NORTHWEST,
                   0, 0, //x,y weight
                   10, 10, //top, left
                   5, 2 //bot, right
                   );
		m_panel.add(m_treePanel,
                      -1, -1,  //top, left
                      0, 0, //0 cells down, 0 across
                      GridBagConstraints.BOTH,
                      GridBagConstraints.NORTHWEST,
                      0, 1.0, //x,y weights
                      10,10, //top, left
                      0, 10 //bot, right
                      );
		// All page content hangs at the north of the BorderLayout.
		add(m_panel, BorderLayout.NORTH);
				
		setListeners();
		
	}
	
	/**
	 * Registers this page on the checkbox, choice box and both buttons, and on the job
	 * notification adapter when one is available; cleanup removes the adapter registration.
	 */
	public void setListeners() {
		m_runFixitJobCheckBox.addItemListener(this);
    	m_fixitJobChoiceBox.addItemListener(this);
    	m_createButton.addActionListener(this);
    	m_editButton.addActionListener(this);
        if (getJobNotificationAdapter() != null) {
            getJobNotificationAdapter().addListener(this);
        }
	}
	
	/**
	 * Fills the notice panel with an image from the "Vtc" bundle and m_label, whose text
	 * onSetActive sets; removeAll keeps repeated calls from stacking duplicate children.
	 */
	private void createNoTaskOrTargetPanel()
	{
	   ImageBundle imgBundle = new ImageBundle(this.getImageLoader(), "Vtc");

	   Image img = imgBundle.getImage("2006");

	   ImageCanvas canvas = new ImageCanvas(img);

       m_noTaskOrTargetPanel.removeAll();
       m_noTaskOrTargetPanel.add(canvas,
    		   -1,                                              // row
                -1,                                               // col
                1,                                                // rowspan
                1,                                                // colspan
                GridBagConstraints.NONE,                          // fill
                GridBagConstraints.WEST,                          // anchor
                0.0,                                              // weightx
                0.0,                                              // weighty
                10,                                               // top
                10,                                               // left
                10,                                               // bottom
                0);                                              // right
           
       m_noTaskOrTargetPanel.add(m_label,
    		              -1,                                              // row
                          -1,                                               // col
                          0,                                                // rowspan
                          1,                                                // colspan
                          GridBagConstraints.NONE,                          // fill
                          GridBagConstraints.WEST,                          // anchor
                          0.0,                                              // weightx
                          0.0,                                              // weighty
                          10,                                               // top
                          10,                                               // left
                          10,                                               // bottom
                          0);                                              // right
	}
	
	/**
	 * Refreshes targets and tests on every activation, then shows one of three notices for the
	 * missing-target and missing-test combinations, or hides the notice panel when both are
	 * present. After the superclass runs, the configuration's operation picks the init path: 0
	 * goes to initCreateEvent, 1 and 4 to initEditEvent, 2 to initCreateLikeEvent, and any other
	 * value runs none.
	 */
	protected void onSetActive(){
		// Uses the box contents left from the previous activation; the init paths below may refill
		// them.
		setEditButtonState();
		// Re-arms notify so one matching notification can reload the list during this activation.
		allowInitFixitJob = true;
		m_targetType = m_client.getTargetType();
		m_targetList = m_client.getTargetList();	
		m_numberOfSelectedTargets = m_targetList.length;
		m_numberOfTests = getTree().getItemCount();
		
	 	// Example: 0 targets and 3 tests takes the second branch; 2 targets and 0 tests the third;
	 	// 2 targets and 3 tests hides the panel.
	 	if (m_numberOfSelectedTargets == 0 && !areTasksSelected()) {
    		m_label.setText(m_msgBundle.getMessage("5322", false));
    		m_noTaskOrTargetPanel.setVisible(true);
    	    disableControlsNoTaskOrTarget();
    	}
    	else if (m_numberOfSelectedTargets == 0 && areTasksSelected()) {
    	    m_label.setText(m_msgBundle.getMessage("5320", false));
    		m_noTaskOrTargetPanel.setVisible(true);
    	    disableControlsNoTaskOrTarget();
    	}
    	else if (!areTasksSelected() && m_numberOfSelectedTargets > 0) {
    		m_label.setText(m_msgBundle.getMessage("5321", false));
    		m_noTaskOrTargetPanel.setVisible(true);
    		disableControlsNoTaskOrTarget(); 	
    	}
    	else m_noTaskOrTargetPanel.setVisible(false);
		super.onSetActive();
		if (this.getPageConfiguration().operation == 0)
			initCreateEvent();
		if (this.getPageConfiguration().operation == 1 || this.getPageConfiguration().operation == 4 )
			initEditEvent();
		if (this.getPageConfiguration().operation == 2)
			initCreateLikeEvent();
		
	}
	
	/**
	 * Reloads the job list, then restores the server's job when targets and tests both exist;
	 * otherwise applies the null job and locks the checkbox off with create disabled.
	 */
	protected void initCreateEvent() {
			initFixitJob();			
	       if (m_numberOfSelectedTargets > 0 && areTasksSelected()) {
		    setFixitJob();
		    m_runFixitJobCheckBox.setEnabled(true);
            getCheckBoxState();
		}
	    else {
	    	setNullFixitJob();
	    	m_runFixitJobCheckBox.setEnabled(false);
            m_runFixitJobCheckBox.setState(false);
            m_createButton.setEnabled(false);
	    }
		setSelectedTests();
	}
	
	protected void initEditEvent() {
	       initControls();
		   setSelectedTests();
	}
	
	
	protected void initCreateLikeEvent() {
		initControls();
		setSelectedTests();
	}
	
	/**
	 * Reloads the job list, then sets the controls from myConfiguration: operation and context
	 * together choose an editable, locked or modifiability-dependent state. Every branch except
	 * operation 0 falls back to the null job with all controls off when targets or tests are
	 * missing.
	 */
	protected void initControls() {
		initFixitJob();
		int configOperation        = myConfiguration.operation;
		// Context acts as a second selector only for operations 1 and 4.
		int complianceInstructions = myConfiguration.context;
		switch (configOperation) {
		case 0:
			// Operation 0 neither restores the server job nor checks targets here; it only enables
			// the checkbox and re-syncs the other controls.
			m_runFixitJobCheckBox.setEnabled(true);
        
            getCheckBoxState();
            setEditButtonState();
			break;
		case 1 :
	    case 4 :
			switch (complianceInstructions) {
			  // Context 0 chooses editable or locked controls from whether the client object may
			  // be modified.
			  case 0 :
				if (m_numberOfSelectedTargets > 0 && areTasksSelected()) {
				 setFixitJob();
				 setEditButtonState();
			     configureDisplayRegisteredEvent();
				}
			    else {
			    	setNullFixitJob();
			    	m_runFixitJobCheckBox.setEnabled(false);
		            m_runFixitJobCheckBox.setState(false);
		            m_editButton.setEnabled(false);
		            m_createButton.setEnabled(false);
			    }  
			  
			  break;
			  // Context 2 shows the restored job but locks the controls.
			  case 2:
				  if (m_numberOfSelectedTargets > 0 && areTasksSelected()) {
						setFixitJob();
						setEditButtonState();
						setControlsDisabled();
					}
				    else {
				    	setNullFixitJob();
				    	m_runFixitJobCheckBox.setEnabled(false);
			            m_runFixitJobCheckBox.setState(false);
			            m_editButton.setEnabled(false);
			            m_createButton.setEnabled(false);
				    }  
				  
				  break;
			 // Context 3 leaves the controls editable.
			 case 3 : 
				    if (m_numberOfSelectedTargets > 0 && areTasksSelected()) {
						setFixitJob();
						setEditButtonState();
						setControlsEnabled();
					}
				    else {
				    	setNullFixitJob();
				    	m_runFixitJobCheckBox.setEnabled(false);
			            m_runFixitJobCheckBox.setState(false);
			            m_editButton.setEnabled(false);
			            m_createButton.setEnabled(false);
				    }  
		         break;
			// Any other context locks the controls as context 2 does.
			default :
				if (m_numberOfSelectedTargets > 0 && areTasksSelected()) {
					setFixitJob();
					setEditButtonState();
					setControlsDisabled();
				}
			    else {
			    	setNullFixitJob();
			    	m_runFixitJobCheckBox.setEnabled(false);
		            m_runFixitJobCheckBox.setState(false);
		            m_editButton.setEnabled(false);
		            m_createButton.setEnabled(false);
			    }  
			 }

		  break;
		// Operation 2 restores the job and leaves the controls editable, as context 3 does.
		case 2:
			if (m_numberOfSelectedTargets > 0 && areTasksSelected()) {
				setFixitJob();
				setEditButtonState();
				setControlsEnabled();
			}
		    else {
		    	setNullFixitJob();
		    	m_runFixitJobCheckBox.setEnabled(false);
	            m_runFixitJobCheckBox.setState(false);
	            m_editButton.setEnabled(false);
	            m_createButton.setEnabled(false);
		    }  
			
			  break;
		// Any other operation restores the job with the controls locked.
		default:	
			if (m_numberOfSelectedTargets > 0 && areTasksSelected()) {
				setFixitJob();
				setEditButtonState();
				setControlsDisabled();
			}
		    else {
		    	setNullFixitJob();
		    	m_runFixitJobCheckBox.setEnabled(false);
	            m_runFixitJobCheckBox.setState(false);
	            m_editButton.setEnabled(false);
	            m_createButton.setEnabled(false);
		    }  
		}
	    
	}
	
	/**
	 * With a modifiable object and tests present, controls follow the selected job; with no tests
	 * the checkbox is forced off and locked; with an unmodifiable object the controls are locked
	 * through setControlsDisabled.
	 */
	protected void configureDisplayRegisteredEvent() {
		if ((m_client.isObjModifiable())) {
			if (areTasksSelected()){
				setControlsEnabled();
			}  
			else {
			  m_runFixitJobCheckBox.setState(false);
              m_runFixitJobCheckBox.setEnabled(false);
              getCheckBoxState();
			}
		}
		else {
			setControlsDisabled();		
		}
	}


    //initFixitJob() fills choice box with fixit jobs for this target type
	private void initFixitJob () {	
		VxxtTRACE.out(this.getClass().getName() + "::" + "initFixitJob ");
		// Cleared first so no stale entries remain, even when the conditions below skip refilling.
		m_fixitJobChoiceBox.removeAll();

		// Loads jobs only when targets and tests exist; otherwise the box stays empty and
		// m_fixitJobList keeps its previous array.
		if (m_numberOfSelectedTargets > 0 && areTasksSelected()) {	    
		    // A blank target type also leaves the box empty.
		    if (m_targetType.trim().equals("")) {
		    	return;
		    }
		    VdeFixitJob fa_list[]    = m_client.m_serverObj.getAvailFixitJobs();

		    // One extra slot for the placeholder. Example: 2 available jobs give an array of 3 and
		    // box items placeholder, "owner1:name1", "owner2:name2".
		    m_fixitJobList           = new VdeFixitJob[fa_list.length + 1];

		    VdeFixitJob vdeFixitJob  = new VdeFixitJob();

		    vdeFixitJob.name         = nullFixitJobString;
		    vdeFixitJob.id           = 0;
		    vdeFixitJob.owner        = "";
		   
		    m_fixitJobList[0]        = vdeFixitJob;
		    m_fixitJobChoiceBox.addItem(m_fixitJobList[0].name);
		   
		        // Entries are shown as owner:name; verifyFixitJobExist and setFixitJob build the
		        // same text to find them.
		        for (int i = 0; i < fa_list.length; i++) {
		    	m_fixitJobList[i + 1]= fa_list[i];
		    	StringBuffer changes = new StringBuffer();
                changes.append(m_fixitJobList[i + 1].owner)
	            .append(":")
	            .append(m_fixitJobList[i + 1].name);
		    	m_fixitJobChoiceBox.addItem(changes.toString());
		    }
		    
		    // Starts on the placeholder; setFixitJob may then move the selection to the server's
		    // job.
		    m_fixitJobChoiceBox.select(0);
		}
		
	}
	
	/**
	 * Searches box items from index 1, skipping the placeholder, for the job's owner:name text,
	 * and returns true on the first exact match.
	 */
	private boolean verifyFixitJobExist(VdeFixitJob jobToVerify) {

		StringBuffer changes = new StringBuffer();
        changes.append(jobToVerify.owner)
        .append(":")
        .append(jobToVerify.name);
        String fixit_name = changes.toString();
		VtxAssert.notNull(fixit_name, "fixit job name cannot be null");

		boolean exists = false;

        int count = m_fixitJobChoiceBox.getItemCount();
		for(int i=1; i<count; i++) {
		  if(m_fixitJobChoiceBox.getItem(i).equals(fixit_name)) {
			exists = true;		
		    break;
		  }
		}
		
		return exists;
	}
	
	
	public void setOwner_FixitJob(String fixitJob_name) {
		
		try {
		  // The job is resolved by the selected box index, not by name, which relies on the box
		  // and m_fixitJobList staying aligned.
		  int indx                   = m_fixitJobChoiceBox.getSelectedIndex();
		  String jobName             = m_fixitJobChoiceBox.getSelectedItem();
		  VdeFixitJob jobToSet       = m_fixitJobList[indx];
		  
		  VtxAssert.notNull(jobToSet);
		  int    id      = jobToSet.id;
		  // Under operation 1 a change is allowed only when the client object is modifiable;
		  // otherwise a note is shown, the box is set back to the entry whose id equals
		  // m_currentFixit's id, and the server object is not touched.
		  if (myConfiguration.operation == 1) { 
			  if (!m_client.isObjModifiable()) {
				  VxxtTRACE.out("VtceFixitJobsPage.setOwner_FixitJob reverting fixit job");
				  VdeFixitJob originalJob = m_originalFixit;
				  showNote(m_msgBundle.getMessage("1242", true));
				  for (int i = 0; m_currentFixit != null && i < m_fixitJobList.length; i++) {
					  if (m_fixitJobList[i].id == m_currentFixit.id) {
						  m_fixitJobChoiceBox.select(i);
						  break;
					  }
				  }
				  return;
			  }
			  else {
			     VxxtTRACE.out("VtceFixitJobsPage.setOwner_FixitJob Updating fixit");
				  m_client.setObjModified();
			  }
		  }
		  // Any id of zero or below, including the placeholder's 0, writes the null job and clears
		  // isFixitSet.
		  if (id > 0) {		 
		      m_client.m_serverObj.setFixitJob (jobToSet);
		      isFixitSet       = true;
		      m_currentFixit   = jobToSet;
		  }
		  else {
			  m_client.m_serverObj.setFixitJob (m_nullFixitJob);
			  isFixitSet       = false;
			  m_currentFixit   = m_nullFixitJob;
		  }
		}
		catch (VxxSecurityException e) {
			// Security failures are traced and rethrown unchecked with only their message kept, so
			// they reach the event caller.
			VxxtTRACE.out(e);
			throw new RuntimeException(e.getMessage());
		}
	}
	

	
	//setFixitJob() sets last used fixit job to the fixit jobs combo box (if got something back from Fixit Jobs)
	//if last used fixit job is not in the fixit job list then message in Alert tells user so and sets box to nullFixitJob
	
	protected void setFixitJob () {
		
		// Reads the job stored on the server object; the first call also records it as both
		// original and current.
		VdeFixitJob  vdeFixitJob         = m_client.m_serverObj.getFixitJob();
		if (firstTime) {
			m_originalFixit = vdeFixitJob;
			m_currentFixit  = vdeFixitJob;
		}
		firstTime = false;
		
		int count;
	    int indx                         = 0;
	    // An id of zero or below means no job is set and nothing is selected, leaving the
	    // placeholder chosen by initFixitJob.
	    if (vdeFixitJob.id > 0) {	      
	    	VtxAssert.notNull(vdeFixitJob.name, "Fixit job name cannot be null");
	    	VtxAssert.notFalse(!vdeFixitJob.name.equals(""), "Fixit job name cannot be empty");
	    	// If found in the box, the entry with the same owner and name is selected. If not, the
	    	// job is checked against the selected targets and may be appended.
	    	if (verifyFixitJobExist(vdeFixitJob)) {
	    		count = m_fixitJobList.length;
	    	    for (indx = 0; indx < count; indx++) {
		     
		          if (m_fixitJobList[indx].owner.equals(vdeFixitJob.owner) && m_fixitJobList[indx].name.equals(vdeFixitJob.name))
		          {
		        	  m_fixitJobChoiceBox.select(indx);
		    		  break;
		          }
		          m_currentFixit = vdeFixitJob;
		
	           }
		       // Reached only when the scan ran past the end without a match; the user is alerted
		       // and the null job applied.
		       if (indx >= count) {
			   // put up alert saying this is not a valid fixit job
		          String alert_msg = m_msgBundle.getMessage("1237", false);
		          AppAlert zAlert  = new AppAlert(m_client.getFrame(), alert_msg, 1, 1);
		          zAlert.runAlert();
		          setNullFixitJob();
	              VxxtTRACE.out("VtceFixitJobsPage.setFixitJob Fixit job " + vdeFixitJob.owner + ":" + vdeFixitJob.name + "is not in fixit job list. Setting to null");
		       }	
	    	}
	    	else {
	    		// Compare current fixit job to targets selected.  If targets not covered by fixit job
	    		// warn the user.
	    		String invalidTargetString = null;
	    		try {
	    			// Any failure leaves invalidTargetString null after a note is shown, and the
	    			// next test treats that like an unknown job.
	    			invalidTargetString = this.getInvalidTargetString(vdeFixitJob);
	    		}
	    		catch (VdjJobManagerException e1) {
	    			showNote(e1.reason);
	    		}
	    		catch (VxxInvalidOEMKeyException e1) {
	    			showNote(e1.reason);
	    		}
	    		catch (VxxSecurityException e1) {
	    			showNote(e1.reason);
	    		}catch (VdnException e1) {
	    			showNote(e1.reason);
	    		}
	    		catch (VdbSQLException e1) {
	    			showNote(" Reason=" + e1.reason + " oracleError=" + e1.oracleError + " errorCode=" + e1.errorCode);
	    		}
	    		
	    		if (invalidTargetString == null) {
	    			String alert_msg = m_msgBundle.getMessage("1237", false);
	    			AppAlert zAlert  = new AppAlert(m_client.getFrame(), alert_msg, 1, 1);
	    			zAlert.runAlert();
	    			setNullFixitJob();
	    		}
	    		else if (invalidTargetString.length() > 0) {
	    			String message = m_msgBundle.getMessage("1245", false);			
					MessageFormat fmt = new MessageFormat(message);
					String alert_msg = fmt.format((new Object[] {vdeFixitJob.name, invalidTargetString } ));
			
	    			BufferedFrame parent = VtxWindowsUtil.getFrame (((Component) this));
					TextAreaAlert alert = new TextAreaAlert(parent,
					        m_msgBundle.getMessage("1246", false), 1, 5);
					alert.setTitle(m_msgBundle.getMessage("1247", false));
					alert.setText(alert_msg);
	    			int choice = alert.runAlert();
	    			if (choice == 4) {
	    				VxxtTRACE.out("VtceFixitJobsPage.setFixitJob user taking default");
	    				setNullFixitJob();
	    			}
	    			else {
		    			try {
		    			// The editor is opened before the job is appended; if it cannot be
		    			// created, the catch below reports it and applies the null job, so the
		    			// list is left unchanged.
		    			editFixitJob(vdeFixitJob);
		    			// The job is appended after the existing entries, as in the choice box.
		    			// Example: {null,A,B} becomes {null,A,B,X}.
		    			VdeFixitJob newFixitList [] = new VdeFixitJob[m_fixitJobList.length + 1];
		    			for (count = 0; count < m_fixitJobList.length; count ++) {
		    				newFixitList[count] = m_fixitJobList[count];
		    			}
		    			newFixitList[m_fixitJobList.length] = vdeFixitJob;
		    			m_fixitJobList = newFixitList;
		    			m_fixitJobChoiceBox.addItem(vdeFixitJob.owner + ":" + vdeFixitJob.name);
		    			m_fixitJobChoiceBox.select(m_fixitJobList.length - 1);
		    			m_currentFixit = vdeFixitJob;
		    			}
		    			catch (VtoCreationFailureException e) {
		    			VxxtTRACE.out("VtceFixitJobsPage.setFixitJob edit error=" + e.reason);	    				
		    			// ObjectNotFound gets its own message; other failures show the exception's
		    			// reason.
		    			if (e.errorCode == ErrorCode.ObjectNotFound.value()) {
		    			   showNote(m_msgBundle.getMessage("1354", false));			    				
		    			}
		    			else showNote(e.reason);
		    			setNullFixitJob();
		    			}
	    			}
	    		}
	    		else {
	    			// An empty string means every selected target is covered, so the job is
	    			// appended and selected without asking.
	    			VdeFixitJob newFixitList [] = new VdeFixitJob[m_fixitJobList.length + 1];
	    			for (count = 0; count < m_fixitJobList.length; count ++) {
	    				newFixitList[count] = m_fixitJobList[count];
	    			}
	    			newFixitList[m_fixitJobList.length] = vdeFixitJob;
	    			m_fixitJobList = newFixitList;
	    			m_fixitJobChoiceBox.addItem(vdeFixitJob.owner + ":" + vdeFixitJob.name);
	    			m_fixitJobChoiceBox.select(m_fixitJobList.length - 1);
	    			m_currentFixit = vdeFixitJob;
	    		}
	    	}
	    }
	}
	
	
	/* --------------------------------------------------------------------------------------------------------
	 * -------------------     createNewFixitJob() brings up a non-modal Property Sheet for a new Fixit Job   -----------------
	 * --------------------------------------------------------------------------------------------------------
	 */
	
	private void createNewFixitJob() throws VtoCreationFailureException {
		// Shows a wait cursor and a note, then builds a new job property sheet marked as fixit for
		// this page's target type and the server object's targets, and opens it modelessly. Only
		// VtoCreationFailureException and CORBA SystemException are rethrown; any other exception
		// is traced and dropped. The cursor is restored in finally.
		Cursor c = getCursor();
		setCursor(Cursor.WAIT_CURSOR);
		showNote (m_msgBundle.getMessage("5319", false));
		int complianceState = -1;
		// Compliance context from the job pane when one exists, otherwise -1; both configurations
		// below carry it.
		JobPane p = JobPane.getPane();
		if (p != null) {
			complianceState = p.getCurrentContext();
		}
		
	    Object sd = null;
		try {
	       VtcjJob  _propSheet =  	new VtcjJob(VdjJob.class.getName(),
                    getSessionKey(),
                    getObjFactory(),
                    getImageLoader(),
                    getFrame());
		   if ( _propSheet == null ) {
	          return;
		   }
		   setCursor(c);
		   VtcxPageConfiguration config = new VtcxPageConfiguration(2, complianceState);
	       _propSheet.setPageConfiguration(config);	
	       VdjJob vdjJobObj = _propSheet.getJobVboObject();
	       VdjJob vdjJobSrvObj = (VdjJob)_propSheet.getServerObj();
	       vdjJobSrvObj.setIsFixit(true);
	       vdjJobObj.setTargetType(m_targetType); 
	       vdjJobObj.setTargetList(m_client.m_serverObj.getTargetList());
	       String title = m_msgBundle.getMessage("7209", false);
	       VtcxPageConfiguration pageConfig = new VtcxPageConfiguration(0, complianceState);
	       showPropertySheet(_propSheet, pageConfig, title);
	       // Re-arms notify so a later matching notification reloads the box.
	       allowInitFixitJob = true;
	   }
	   catch (Exception e) {
		   VxxtTRACE.out(e);
		   if (e instanceof VtoCreationFailureException) throw (VtoCreationFailureException) e;
		   if (e instanceof SystemException) throw (SystemException) e;
	   }
	   finally {
		   setCursor(c);
	   }
	}
	
	
	/* --------------------------------------------------------------------------------------------------------
	 * -------------------     editFixitJob() brings up a non-modal Property Sheet for an existing Fixit Job   -----------------
	 * --------------------------------------------------------------------------------------------------------
	 */
	private void editFixitJob() throws VtoCreationFailureException {
		int complianceState = -1;
		JobPane p = JobPane.getPane();
		if (p != null) {
			complianceState = p.getCurrentContext();
		}
		   
		// The selected box index picks the job from m_fixitJobList; setEditButtonState keeps the
		// edit button off while the placeholder is selected.
		int         indx     = m_fixitJobChoiceBox.getSelectedIndex();
		VdeFixitJob jobToSet = m_fixitJobList[indx];
		
		VtxAssert.notNull(jobToSet);
		editFixitJob(jobToSet);
	}
	
	/**
	 * Opens an editor for an existing job identified by its id as a string and its owner; the
	 * sheet's progress page is pointed at the first target of the job object, and the title is
	 * formatted from the server object's display name. Only VtoCreationFailureException
	 * propagates, and the cursor is restored on every exit.
	 */
	private void editFixitJob(VdeFixitJob jobToSet) throws VtoCreationFailureException {
		Cursor c = getCursor();
		setCursor(Cursor.WAIT_CURSOR);
		Integer fjb = new Integer(jobToSet.id);
		String stringID = fjb.toString();
	    Object sd = null;
	    try {
	       VtcjJob   _propSheet =  	new VtcjJob(VdjJob.class.getName(),
                    getSessionKey(),
                    getObjFactory(),
                    stringID,
                    3,   
                    jobToSet.owner, 
                    getImageLoader(),
                    getFrame());	
	       VxxtTRACE.out("StringID = " + stringID);
	       if ( _propSheet == null ) {
		          return;
		   }	       
		   setCursor(c);
	       _propSheet.setProgressPageTarget(_propSheet.getJobVboObject().getTargetList()[0]);
	       _propSheet.setPageConfiguration(new VtcxPageConfiguration(1, 0));
	       String title = MessageFormat.format(m_msgBundle.getMessage("7208", false), new String [] {_propSheet.getServerObj().getDisplayName()});
	       VtcxPageConfiguration config = new VtcxPageConfiguration (1, 0);
		   showPropertySheet(_propSheet, config, title);
	    }
	    catch (VtoCreationFailureException e) {
	    	throw e;
	    }
	    finally {
	    	setCursor(c);
	    }

	    
	}

	
	/* --------------------------------------------------------------------------------------------------------
	 * ---------------            showPropertySheet shows a non-modal Property Sheet for the   --------------
	 * ---------------            given fixit job                                              --------------
	 * --------------------------------------------------------------------------------------------------------
	 */
	private void showPropertySheet(VtcjJob propSheet, 
			                       VtcxPageConfiguration config,
			                       String title) {
		// Opens the sheet modelessly, so this method returns while the dialog stays open; the
		// configuration is applied before creation and the title after.
		VtcjJobPropSheet dialog  = new VtcjJobPropSheet(getImageLoader());
		if ( dialog == null ) {
		      return;
		}
		
		dialog.setChoiceConfiguration(config);
		dialog.createModeless(propSheet, getFrame());
		dialog.setDialogTitle(title);

	}
	
	/**
	 * Reacts only to notifications owned by the session user with status 2 whose target matches a
	 * listed target by both name and type. The first such match reloads the choice box and clears
	 * allowInitFixitJob, so later matches return early. InternalException is traced and ignored.
	 */
	public void notify(JobNotification notification) {
		 try {
	            if (notification.getOwner().equals(getAdministratorName())) {
	                if (notification.getStatus() == 2) {
	                  VdnTarget vdnTarget = notification.getTarget().toVdn();
	                  for (int i = 0; i < m_targetList.length; i++) {
	                	if (m_targetList[i].name.equals(vdnTarget.name) &&
	                		m_targetList[i].type.equals(vdnTarget.type))
	                	{
	                	  VxxtTRACE.out("Target : " + vdnTarget.name + " found!");
	                	  if (!allowInitFixitJob) {
	                		  return;
	                	  }
	                      initFixitJob();
	                      allowInitFixitJob = false;
	                	}
	                  }
	                 }
	            }
	       }
	       catch(InternalException e) {
	            VxxtTRACE.out(e);
	        }
	}

	// notify array of jobs
	public void notify(JobNotification[] newJobs) {
		// this method is called to notify the user about a set of JobNotifications.
		// newJobs is an array of JobNotification objects that the user was just notified of..
		
		VxxtTRACE.out("Notify called with array");
		// Each notification goes to notify in order; once one reloads the box, the rest return
		// early until the flag is re-armed.
		int jobLength = newJobs.length;
		for (int i=0 ; i < jobLength ; i++) {
			VxxtTRACE.out("Target was found");
			notify(newJobs[i]);
		}
		
	}
	
	/**
	 * Does nothing; controls are built in onCreatePage and filled in onSetActive.
	 */
	protected void initializePage() throws VtoException {
        
		
		
        return;
        
	}
	
	/**
	 * Brings this page to the front of the property sheet and, when a component is given, moves
	 * focus to it.
	 */
	public void handleValidationProblem(Component component) {

    	/*
    	 * UI Component Validation
    	 */
    	getPS().selectPage(this);
    	if (null != component) {
    		component.requestFocus();
    	}
  }
	
	public ValidationObject doValidation() {

    	ValidationObject validationObject = new ValidationObject();
		
		// A fixit job may not be set when every test is the host up/down test
		VtcxHTreeItem tst;

	    // Counts all items and those whose agent task name equals freeSpace. A problem is added
	    // only when a job is set, at least one item exists and all items match. Example: 3 items,
	    // all matching, with a job set give one problem; 3 items with 2 matching give none; an
	    // empty tree gives none.
	    Enumeration items       = getTree().getEnumeration( null);
	    int         freeSpaceCnt = 0;
		int         cntr         = 0;
		String      freeSpace    = "oracle/host/fault/updown"; 
	    while (items.hasMoreElements()) {
	    	cntr++;
	    	tst = (VtcxHTreeItem)items.nextElement();
	    	
	    	if (tst.getAgentTaskName().equals(freeSpace))
	    		freeSpaceCnt++;
	    }
	    
	    if (freeSpaceCnt > 0 && isFixitSet && cntr == freeSpaceCnt) {
	    	String alert_msg = m_msgBundle.getMessage("1241",false);
	    	validationObject.addOneValidationProblem(
    	  			new ValidationProblem(this, alert_msg));
		}
	   
        return validationObject;
        
	}
	
	/**
	 * Returns an empty string when no real job is current or every target is covered; otherwise a
	 * formatted message naming the job and the uncovered targets, or a fixed message when the
	 * check itself fails.
	 */
	public String getInvalidFixitMessage(){
		String message = new String("");
		// When the page was never activated, state is loaded from the client, falling back to the
		// server object's target type and list when the client has no targets.
		if (m_currentFixit == null) {
			m_targetType = m_client.getTargetType();
			m_targetList = m_client.getTargetList();
            if (m_targetList == null || m_targetList.length < 1) {
            	m_targetType = m_client.m_serverObj.getTargetType();
    			m_targetList = m_client.m_serverObj.getTargetList();
            }
			m_numberOfSelectedTargets = m_targetList.length;
			m_numberOfTests = getTree().getItemCount();
			m_originalFixit = m_client.m_serverObj.getFixitJob();
			m_currentFixit  = m_originalFixit;
		}
		if (!(m_currentFixit.name.equals(m_nullFixitJob.name))) {
			String invalidTargetString = new String("");
			try {
				invalidTargetString = getInvalidTargetString(m_currentFixit);
				// Needs more than one character; a single target name "A" already yields "A\n",
				// length 2.
				if (invalidTargetString.length() > 1) {
					VxxtTRACE.out("VtceFixitJobPages.getInvalidFixitMessage invalidTargets=" + invalidTargetString);
					String msg = m_msgBundle.getMessage("1244", false);			
					MessageFormat fmt = new MessageFormat(msg);
					message = fmt.format((new Object[] {m_currentFixit.name, invalidTargetString } ));
				}
			}
			catch (VdjJobManagerException e) {message = m_msgBundle.getMessage("1237", false);}
			catch (VxxInvalidOEMKeyException e) {message = m_msgBundle.getMessage("1237", false);}
			catch (VdbSQLException e) {message = m_msgBundle.getMessage("1237", false);}
			catch (VxxSecurityException e) {message = m_msgBundle.getMessage("1237", false);}
			catch (VdnException e) {message = m_msgBundle.getMessage("1237", false);}
		}
		VxxtTRACE.out("VtceFixitJobsPage.getInvalidFixitMessage exit: message=" + message);
		return message;
	}
	
	/**
	 * Unregisters from the job notification adapter before dropping the references, then lets the
	 * superclass clean up; the page's controls are null afterwards.
	 */
	protected void cleanup()
    {
        if (null != getJobNotificationAdapter())
        {
            getJobNotificationAdapter().removeListener(this);
        }

        m_clientRuntime = null;
        m_jobManager    = null;
		m_noTaskOrTargetPanel = null;
	    m_panel                 = null;
		m_label                 = null;	
		m_runFixitJobCheckBoxLabel = null;
		m_runFixitJobCheckBox = null;
		m_fixitJobChoiceLabel = null;
		m_fixitJobChoiceBox   = null;
		m_selectedTestsListLabel = null;
		m_createButton        = null;
		m_editButton          = null;

        super.cleanup();
    }
	
	/**
	 * Handles the checkbox and the choice box. Under operation 1, a checkbox change on an
	 * unmodifiable object only shows a note. Unticking selects the placeholder and applies the
	 * null job; ticking enables choice and create again. Choosing the placeholder unticks the
	 * checkbox and disables the choice box itself, a real job enables everything, and either way
	 * setOwner_FixitJob then writes it.
	 */
	public void itemStateChanged(ItemEvent ievt) {

    	if (ievt.getSource() == m_runFixitJobCheckBox) {
    		if (this.myConfiguration.operation == 1) {
    		 if (!m_client.isObjModifiable()) {
    		   VxxtTRACE.out("VtceFixitJobsPage.itemStateChanged rejecting change");
    		   showNote(m_msgBundle.getMessage("1242", true));
    		   return;
    		 }
    		 else {
    			VxxtTRACE.out("VtceFixitJobsPage.itemStateChanged setting modified");
    		    m_client.setObjModified(); 
    		 }  		 	 
    		}
    		
    		if (!(m_runFixitJobCheckBox.getState())) {
        		m_fixitJobChoiceBox.setEnabled(false);
        		m_createButton.setEnabled(false);
        		m_editButton.setEnabled(false);
        		m_fixitJobChoiceBox.select(nullFixitJobString);
        		setNullFixitJob();
        	}
        	else {
        		m_fixitJobChoiceBox.setEnabled(true);
        		m_createButton.setEnabled(true);
        	}
    		
    	}
    	// catch any combo box selections
        else if (ievt.getSource() == m_fixitJobChoiceBox) {
        	if (m_fixitJobChoiceBox.getSelectedItem().equals(nullFixitJobString)) {    		
        		m_runFixitJobCheckBox.setState(false);
        	    m_fixitJobChoiceBox.setEnabled(false);
        	    m_createButton.setEnabled(false);
        	    m_editButton.setEnabled(false);
        	}
        	else {
        	    m_runFixitJobCheckBox.setState(true);
        	    m_fixitJobChoiceBox.setEnabled(true);
        	    m_createButton.setEnabled(true);
        	    m_editButton.setEnabled(true);
        	}
        	// Passes the selected label, but setOwner_FixitJob resolves the job from the selected
        	// index.
        	setOwner_FixitJob(m_fixitJobChoiceBox.getSelectedItem());
        }

    }
	
	/**
	 * Create and edit share error handling: CORBA errors go to handleCorbaException,
	 * ObjectNotFound gets its own note and other creation failures show their reason.
	 */
	public void actionPerformed(ActionEvent aevt) {

		if (aevt.getSource() == m_createButton) {
			// create new fixit job
			try {
			 this.createNewFixitJob();
			}
			catch (SystemException ex) {
	            handleCorbaException(ex);
	        }
			catch (VtoCreationFailureException ex) {
				if (ex.errorCode ==  ErrorCode.ObjectNotFound.value())
			     showNote(m_msgBundle.getMessage("1354", false));
				else showNote(ex.reason);
			}
		}
		else if (aevt.getSource() == m_editButton) {
			// edit existing fixit job	
			try {
		      this.editFixitJob();
			}
			catch (SystemException ex) {
	            handleCorbaException(ex);
	        }
			catch (VtoCreationFailureException ex) {
				if (ex.errorCode ==  ErrorCode.ObjectNotFound.value())
				     showNote(m_msgBundle.getMessage("1354", false));
					else showNote(ex.reason);
			}
			
		}
	}

	/**
	 * Returns the names of selected targets not covered by the job, each followed by a newline, or
	 * an empty string when all are covered. The selected targets are flattened by the target
	 * service before comparison, and all five checked exception types are traced and rethrown.
	 */
	private String getInvalidTargetString(VdeFixitJob vdeFixitJob) 
		throws VdjJobManagerException, VxxInvalidOEMKeyException, VdbSQLException, VxxSecurityException, VdnException
	{
		String invalidTargetString = new String("");
	   	//	 Compare current fixit job to targets selected.  If targets not covered by fixit job
    	// warn the user
    	VdjJobManager jobMgr = this.getJobManager();
    	VdnTarget[] fixitTargets = new VdnTarget[0];
    	VdnTarget[] flattenedTargets = new VdnTarget[0];

    	int flattenedIndex  = 0;
    	int fixitIndex      = 0;
    	int flattenedCount  = 0;
    	
    	VxxtTRACE.out("VtceFixitJobsPage.getInvalidTargetString entry ");
   		try {
   			// Targets the job covers, fetched from the job manager for this session.
   			fixitTargets = jobMgr.getFixitTargets(this.getSessionKey(), vdeFixitJob);
   	    	Vdn targetMgr = EMClient.getBackendTargetService();
   	    	if (m_targetType == null) m_targetType = m_client.getTargetType();
   	    	flattenedTargets = targetMgr.flattenTargetList(this.getSessionKey(), m_targetList, m_targetType );
   		}
    	catch (VdjJobManagerException vdjObj) {
    		VxxtTRACE.out("VtceFixitJobsPage.getInvalidTargetString caught VdjJobManagerException " + vdjObj.reason);
    		throw vdjObj;
    	}
    	catch (VxxInvalidOEMKeyException vdeObj) {
    		VxxtTRACE.out("VtceFixitJobsPage.getInvalidTargetString caught VxxInvalidOEMKeyException " + vdeObj.reason);
    		throw vdeObj;
    	}
    	catch (VdbSQLException vdbObj) {
    		VxxtTRACE.out("VtceFixitJobsPage.getInvalidTargetString caught VdbSQLException " + vdbObj.reason);
    		throw vdbObj;
    	}   
    	catch (VxxSecurityException seObj) {
    		VxxtTRACE.out("VtceFixitJobsPage.getInvalidTargetString caught VxxSecurityException " + seObj.reason);
    		throw seObj;
    	}
    	catch (VdnException vnObj) {
    		VxxtTRACE.out("VtceFixitJobsPage.getInvalidTargetString caught VdnException " + vnObj.reason);
    		throw vnObj;
    	}
   		// With no covered targets the raw selected list is reported, not the flattened one.
   		if (fixitTargets.length == 0) {
   			// no targets are covered by the fixit job, so every selected target is invalid
   			for (int m = 0; m < m_targetList.length; m++) {
   				invalidTargetString += m_targetList[m].name + "\n";
   			}
   		}
   		else if (fixitTargets.length > 0) {
   			// Names are compared through collation keys for the session locale, so ordering and
   			// equality follow that locale's rules.
   			Collator           targetCollator = Collator.getInstance(VxxLocale.getLocale(this.getSessionKey().locale));
   			CollationKey       flattenedTargetKeys[]  = new CollationKey[flattenedTargets.length];
   	    	CollationKey       fixitTargetKeys[]      = new CollationKey[fixitTargets.length];
   	    	CollationKey       nullKey         = targetCollator.getCollationKey("");
   	    	Vector invalidVector               = new Vector();
   	    	
   	 	     for (int m = 0; m < flattenedTargets.length; m++) {
	    		 flattenedTargetKeys[m] = targetCollator.getCollationKey(flattenedTargets[m].name);
	    		 // The collator returns null for a null name; such entries get the shared nullKey
	    		 // so later comparisons never meet null.
	    		 if (flattenedTargetKeys[m] == null) {
	    			 flattenedTargetKeys[m] = nullKey;
	    		 }
	    	 }
	    	 // Both arrays are sorted with their targets by key; the merge below needs ordered
	    	 // lists because it makes one forward pass.
	    	 VxxSortVector.quickSortItemsByCollKey(flattenedTargetKeys, flattenedTargets);

	    	 for (int m = 0; m < fixitTargets.length; m++) {
	    		fixitTargetKeys[m] = targetCollator.getCollationKey(fixitTargets[m].name);
	    		if (fixitTargetKeys[m] == null) {
	    			fixitTargetKeys[m] = nullKey;
	    	    }
	    	 }
	    	 VxxSortVector.quickSortItemsByCollKey(fixitTargetKeys, fixitTargets);
	    		    		 
	    	 flattenedCount = 0;
	    	 // Merge walk: equal keys advance both sides, a smaller flattened key is uncovered, a
	    	 // larger one advances the fixit side. Example: flattened A,B,C against fixit B,D
	    	 // gives A uncovered, B matched, C uncovered, result "A\nC\n".
	    	 while ((flattenedCount < flattenedTargets.length) && (fixitIndex < fixitTargets.length)) {
	     		 //  test name matches
	    	   VxxtTRACE.out("VtceFixitJobsPage.getInvalidTargetString comparing flattenedTargets[" + flattenedCount + "]=" + flattenedTargets[flattenedCount].name + " to fixitTargets[" + fixitIndex + "]=" + fixitTargets[fixitIndex].name);
               if ((flattenedTargetKeys[flattenedCount].compareTo(fixitTargetKeys[fixitIndex]) == 0)) {
	    		 //  move both current pointers to next tests in each list if tests equal. 
		          flattenedCount++;
		          fixitIndex++;
	    		}
	    		 // move current pointer for element A to the next element if current element
	    		 // (A) < current element (B) in the test list.
	    		else if (flattenedTargetKeys[flattenedCount].compareTo(fixitTargetKeys[fixitIndex]) < 0) {
	    			//  found a spare test extra		 	 
	    			invalidVector.addElement(flattenedTargets[flattenedCount]);	
	    			flattenedCount++;
	    		}
	    		else if  (flattenedTargetKeys[flattenedCount].compareTo(fixitTargetKeys[fixitIndex]) > 0){
				    //  move current pointer for element B to the next element if current element
				    // (B) > current element (A) in the test list.
	    			fixitIndex++;
	    		}
	        }
	        // Flattened targets left after the fixit list runs out are all uncovered; a name
	        // repeated in the flattened list more often than in the fixit list is reported for its
	        // extra copies.
	        for (; flattenedCount < flattenedTargets.length; flattenedCount++) {
	        	invalidVector.addElement(flattenedTargets[flattenedCount]);
	        }
	        int invalidVectorCount = invalidVector.size();
	        for (int j = 0; j < invalidVectorCount; j++) {
	           invalidTargetString += ((VdnTarget)invalidVector.elementAt(j)).name + "\n";
	        }
   		}
   		VxxtTRACE.out("VtceFixitJobsPage.getInvalidTargetString invalidTargetString=" + invalidTargetString);
   		return invalidTargetString;
	}
	
}
