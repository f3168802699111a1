package oracle.sysman.vtce;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowEvent;

import oracle.ewt.EwtContainer;
import oracle.ewt.LookAndFeel;
import oracle.ewt.UIManager;
import oracle.ewt.border.FrameBorder;
import oracle.ewt.border.MarginBorder;
import oracle.ewt.button.PushButton;
import oracle.ewt.graphics.frame.RaisedFramePainter;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.statusBar.StatusBar;
import oracle.ewt.statusBar.StatusBarTextItem;
import oracle.ewt.tabPanel.TabPanel;
import oracle.ewt.util.StringUtils;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.SystemCommandAdapter;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.omsClient.VtkTaskDisplay;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vde.VdeEvent;
import oracle.sysman.vt.console.util.MissingPrefCredsAlert;
import oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetMetricTestDisplay;
import oracle.sysman.vtcConsole.vtcx.VtcxClient;
import oracle.sysman.vtcConsole.vtcx.VtcxHTreeItem;
import oracle.sysman.vtcConsole.vtcx.VtcxPageConfiguration;
import oracle.sysman.vtcConsole.vtcx.VtcxPermissionsPage;
import oracle.sysman.vtcConsole.vtcx.VtcxPropertySheet;
import oracle.sysman.vtm.VtmHelpTopics;
import oracle.sysman.vtx.VtxGBPanel;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.VxxSecurityException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Property sheet for a diagnostic event that switches between a set-threshold layout and a
 * register-event layout. It listens to its own pair of radio checkboxes to know which layout to
 * show.
 */
public class VtceDiagEventPropSheet extends VtcxPropertySheet implements
		ItemListener
{
	// Message Bundle Handler
	private MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Vtc");

	public static final int VTCE_GENERAL_PAGE_INDEX = 0;

	public static final int VTCE_TESTS_PAGE_INDEX = 1;

	public static final int VTCE_PARAMETERS_PAGE_INDEX = 2;

	public static final int VTCE_PERMISSION_PAGE_INDEX = 4;

	private LWCheckboxGroup m_group;

	private LWCheckbox m_lwCheckboxThreshold;

	private LWCheckbox m_lwCheckboxRegister;

	private PushButton m_okButton;

	private VtcxPageConfiguration m_vtcxPageConfiguration;

	private VtceDiagEventContext m_vtceDiagEventContext;

	/**
	 * Drives isSubmit() and the flag written to the server object in updateDataSource(). It starts
	 * true to match the threshold checkbox, which is created selected.
	 */
	private boolean m_bChartOnlyThreshold = true; //Setdefault state to set threshold

	private String m_strEditEventTitle = null;

	// True if the user may register events
	private boolean m_bUserCanRegisterEvent = false;

	private TabPanel m_vtceDiagTabPanel;

	// Set Threshold Screen related members begin
	private Container m_contTabPanelParent;

	private VtcetMetricTestDisplay m_vtcetMetricTestDisplay;

	private Container m_containerParmsDisplayParent; 

	private VtxGBPanel m_vtxGBPanelChartOnlyPanel = new VtxGBPanel();

	private String m_strHelpTopicEvent;

	// Set Threshold Screen related members end

	// Status Bar objects
    private StatusBar         m_statusBar = null;
    private StatusBarTextItem m_statusText = null;
    // End Status Bar objects

	// Constructor
	public VtceDiagEventPropSheet(
		VtceDiagEventContext vtceDiagEventContext,
		VtcxPageConfiguration vtcxPageConfiguration,
		boolean userCanRegisterEvent)
	{
		super(vtceDiagEventContext.getImageLoader());
		m_bUserCanRegisterEvent = userCanRegisterEvent;
		m_vtceDiagEventContext = vtceDiagEventContext;
		m_vtcxPageConfiguration = vtcxPageConfiguration;
       
        // build the status bar
        m_statusBar = new StatusBar();
        m_statusText = new StatusBarTextItem(" ");
        m_statusBar.addItem(m_statusText);
        // Hidden at first. itemStateChanged() copies the dialog title into it on each selection.
        m_statusBar.setVisible(false);               

        add(BorderLayout.SOUTH, m_statusBar);

	}

	protected void addButtons()
	{
		// Different buttons are added depending on the current operation
		// and context

		if ((m_vtcxPageConfiguration.operation == 1)
			&& (m_vtcxPageConfiguration.context == 5))
		{
			m_okButton = addOKButton(
				StringUtils.stripMnemonic(m_msgBundle.getMessage("4109",false)));
		} else
		{
			if (m_bUserCanRegisterEvent)
			{
				// Both checkboxes share one group, so exactly one of them is selected. Threshold
				// starts selected.
				m_group = new LWCheckboxGroup();
				m_lwCheckboxThreshold =
					new LWCheckbox(m_msgBundle.getMessage("4210",false),m_group, true);
				m_lwCheckboxRegister = new LWCheckbox(m_msgBundle.getMessage("4211",false),m_group, false);

				addOneComponent(m_lwCheckboxThreshold);
				m_lwCheckboxThreshold.addItemListener(this);
				addOneComponent(m_lwCheckboxRegister);
				m_lwCheckboxRegister.addItemListener(this);
			}
			m_okButton = addOKButton(m_msgBundle.getMessage("4212",false));
		}
		addCancelButton();
		addHelpButton();
		// Must run after the checkboxes exist, because for operation 1 and context 4 it sets the
		// threshold checkbox state.
		configureChoices();
	}

	protected void enableButtons()
	{
		super.enableButtons();

		initPermissionsPage();
			 
	}

	protected boolean updateDataSource(boolean force)
	{
		// Both flags are copied onto the server object before the superclass update runs. A
		// security exception aborts with false and the superclass is never called.
		VtceDiagEvent  lVtceDiagEvent = (VtceDiagEvent) getObject();
		VdeEvent       lVdeEvent  = lVtceDiagEvent.m_serverObj;

               
		if (m_bUserCanRegisterEvent)
		{
		// If a new event being registered then we only "save" when 
		// its submitted to collector
		try{
			// isSaveToLib() is always false, and isSubmit() is true only in register mode.
			lVdeEvent.setSaveToLib(isSaveToLib());
			lVdeEvent.setToSubmit(isSubmit());
		   }catch(VxxSecurityException se){
            VxxtTRACE.out(se.reason);
            return false;
		}
		} // end if( bUserCanRegisterEvent )

		try{
			lVdeEvent.setDiagChartOnlyThreshold(m_bChartOnlyThreshold);
		}catch(VxxSecurityException se){
			   VxxtTRACE.out(se.reason);
			   return false;
		}

		boolean ok = super.updateDataSource(force);
	
		// tell the user that the event has been submitted
		if(ok && !m_bChartOnlyThreshold)
		{
			BufferedFrame frame = VtxWindowsUtil.getFrame(this);

            AppAlert alert = new AppAlert(frame, 2, 1);

            Object[] args = new Object[] { lVdeEvent.getDisplayName()};
            alert.setMessage(m_msgBundle.getMessage("1271", false, args));
            alert.runAlert();            
		}  
		
		if(ok)
		{
			// The context is updated only on success, so a failed update leaves it as it was.
			lVtceDiagEvent.updateDiagContext(m_bChartOnlyThreshold); 
		} 

		return ok; // Let superclass decide.
	   
	}

	private void initPermissionsPage()
	{
		// The permissions page at index 4 is touched only when the user may register events.
		if (m_bUserCanRegisterEvent == false)
		{
			return;
		}

		VtcxPermissionsPage permissionsPage =
			(VtcxPermissionsPage) getPageAt(VTCE_PERMISSION_PAGE_INDEX);

		// enableButtons() can run more than once, so the mode and user are set on the page only
		// the first time.
		if (permissionsPage.isPageInitialized())
		{
			// its already initialized, no need to do it again
			return;
		}

		permissionsPage.setMode(
			m_vtcxPageConfiguration.operation);

		try
		{
			permissionsPage.setCurrentUser(
				m_vtceDiagEventContext.getSessionUsername());	
		} catch (Exception e)
		{
			// A failure to set the user is reported, but the page mode stays set.
			new ExceptionAlert(VtxWindowsUtil.getFrame(this), e).runAlert();
		}

	}

	// Builds and caches the dialog title used when editing an existing event
	private String getEditEventTitle()
	{
		// Built once from the display name and then reused, so later changes to the name do not
		// reach the title.
		if (m_strEditEventTitle == null)
		{

			VtceDiagEvent  lVtceDiagEvent = (VtceDiagEvent) getObject();
			VdeEvent          lVdeEvent  = lVtceDiagEvent.m_serverObj;
			String args[] = new String[] { lVdeEvent.getDisplayName() };
			m_strEditEventTitle = m_msgBundle.getMessage("8202", false, args);
		}

		return m_strEditEventTitle;
	}

	public void setControlText()
	{
		// Selector Changed
	           
		LWCheckbox selected = null;
		// m_group is null when no radio buttons were added, and selected then stays null.
		if(m_group != null) selected = m_group.getSelectedCheckbox();
              
		// Captured once from the general page so it can be restored when the register choice is
		// picked.
		if(m_strHelpTopicEvent == null)
		{
			  VTCEDiagGeneralPage vtceDiagGeneralPage = 
				 (VTCEDiagGeneralPage) getPageAt(VTCE_GENERAL_PAGE_INDEX);
			 m_strHelpTopicEvent = vtceDiagGeneralPage.getHelpTopic();
		}

		// When the user cannot register events, the threshold layout is always used.
		if( (selected != null && selected == m_lwCheckboxThreshold ) || 
		   (!m_bUserCanRegisterEvent) ) 
		{
			if ((m_vtcxPageConfiguration.operation == 1)
				&& (m_vtcxPageConfiguration.context == 4))
			{
				m_okButton.setLabel(m_msgBundle.getMessage("3100",false));
	           
				if( m_lwCheckboxThreshold!= null)
					m_lwCheckboxThreshold.setLabel(m_msgBundle.getMessage("4215",false));
	            setDialogTitle(m_msgBundle.getMessage("4215",false));
			} else
			{
				m_okButton.setLabel(m_msgBundle.getMessage("4212",false));
	            setDialogTitle(m_msgBundle.getMessage("4210",false));
			}
                            
			setThresholdOrCreateEvent(true);
               
			// start Help related
			setHelpBook(VtmHelpTopics.getHelpBook());
			setHelpTopic("vtmSet_Threshold_dialog_box");
			// end Help related
                
		} else
		{
			m_okButton.setLabel( StringUtils.stripMnemonic(m_msgBundle.getMessage("4109",false)));

			if ((m_vtcxPageConfiguration.operation == 1)
				&& (m_vtcxPageConfiguration.context == 5))
			{

				if ( m_lwCheckboxRegister != null)	{
	        	    m_lwCheckboxRegister.setLabel(m_msgBundle.getMessage("4214",false));
				}
	            
				// Event Name goes into Title
	            setDialogTitle(getEditEventTitle());

			} else
			{ 
				if ( m_lwCheckboxRegister != null)	{
	        	    m_lwCheckboxRegister.setLabel(m_msgBundle.getMessage("4211",false));
				}
	 	    
				setDialogTitle( m_msgBundle.getMessage("8210",false));
			}

			setThresholdOrCreateEvent(false);
		}

		// The labels may have changed width, so the button panel is laid out again.
		Container container = getButtonPanel();
		container.validate();
	}

	private void initParametersPage()
	{
		VtceParametersPage parametersPage =
			(VtceParametersPage) getPageAt(VTCE_PARAMETERS_PAGE_INDEX);

		boolean bVisible = false;

		if (m_bUserCanRegisterEvent && m_lwCheckboxRegister != null)
		{
			// Guarded because the register checkbox exists only when the user may register events
			// and addButtons() created the radio checkboxes.
			bVisible = m_lwCheckboxRegister.getState();
		}

		parametersPage.setOccurrencesFieldVisible(bVisible);

		parametersPage.setDiagEventContext(m_vtceDiagEventContext);
      				
	}
	
	protected Component createContent()
	{
		m_vtceDiagTabPanel = new TabPanel();
		// disable the display until data type and name are known
		m_vtceDiagTabPanel.setVisible(false);

		// hide the button panel until operation is known
		Container container = getButtonPanel();
		container.setVisible(false);

		return m_vtceDiagTabPanel;
	} 

	private void addComponentGridBag(
		Container container,
		Component lComponent,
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
		double weighty,
		GridBagConstraints gridBagConstraints,
		GridBagLayout gridBagLayout)
	{

		// The same constraints object is reused across calls. This works because
		// GridBagLayout.setConstraints stores a copy.
		gridBagConstraints.anchor = anchor;
		gridBagConstraints.fill = fill;
		gridBagConstraints.gridheight = gridheight;
		gridBagConstraints.gridwidth = gridwidth;
		gridBagConstraints.gridx = gridx;
		gridBagConstraints.gridy = gridy;
		gridBagConstraints.insets = insets;
		gridBagConstraints.ipadx = ipadx;
		gridBagConstraints.ipady = ipady;
		gridBagConstraints.weightx = weightx;
		gridBagConstraints.weighty = weighty;
		gridBagLayout.setConstraints(lComponent, gridBagConstraints);
		container.add(lComponent);

	}

	/**
	 * Switches the dialog between the set threshold layout and the
	 * register event layout.
	 * @param bThreshold true for the set threshold layout
	 */
	private void setThresholdOrCreateEvent(boolean bThreshold)
	{
		// Same value as GridBagConstraints.BOTH.
		final int FILL_BOTH = 1;
		GridBagConstraints gridBagConstraints = new GridBagConstraints();
		GridBagLayout gridBagLayout = new GridBagLayout();

		// Recorded on the first call only. After removeAll() in threshold mode the tab panel no
		// longer has a parent.
		if (m_contTabPanelParent == null)
		{
			m_contTabPanelParent = m_vtceDiagTabPanel.getParent();
		}

		// The parent stays hidden while its children and layout are rebuilt, and is shown again at
		// the end.
		m_contTabPanelParent.setVisible(false);

		// hide the button panel until operation is known
		Container buttonPanelContainer = getButtonPanel();
		buttonPanelContainer.setVisible(false);


		// The lookup is tried again on each call while the field is still null. It uses the first
		// element of the client tree.
		if (m_vtcetMetricTestDisplay == null)
		{
			// Get hold of the metric test display
			// that is associated with this panel
				
			VtcxClient vtcxClient = (VtcxClient) getObject();
 
			VtcxHTreeItem vtcxHTreeItem =
				(VtcxHTreeItem) vtcxClient.getTree().getEnumeration(
					null).nextElement();
	
			VtkTaskDisplay taskDisplay = vtcxHTreeItem.getTaskDisplay();
			
			if (taskDisplay instanceof VtcetMetricTestDisplay)
			{
				m_vtcetMetricTestDisplay =
					(VtcetMetricTestDisplay) taskDisplay;
	
				// Remember the Parent Panel of the Parameters display so it
				// can be re-parented back later
				m_containerParmsDisplayParent =
					m_vtcetMetricTestDisplay.getParmsDisplay().getParent();

				//set Warning and Alert thresholds here to defaults defined for
				//metric being edited, as displayed in the Collection Property sheet.
				
				m_vtcetMetricTestDisplay.setThresholdDefaults(	m_vtceDiagEventContext.getWarningThresholdDefault(),
																m_vtceDiagEventContext.getAlertThresholdDefault());
			} 
		}
		
		// Both layouts put the content at (0,0) with weights 1.0 and gridwidth 0 (REMAINDER), so
		// it takes all spare space. The button panel goes at (0,1) with zero weight.
		if (bThreshold)
		{
			// Remove all components from the parent container to refill them with the ones we need
			m_contTabPanelParent.removeAll();

			// Blow away the current parent's layout and reset to GridBag
			m_contTabPanelParent.setLayout(gridBagLayout);

			// Threshold Needed
			// Create a Container and add the Diag Event Parms display 
			// to the container. Add the container to the GridBagLayout
			EwtContainer container = new EwtContainer();
			container.setLayout(new BorderLayout());
			// Adding the parms display here takes it out of its original parent. The else branch
			// puts it back into m_containerParmsDisplayParent.
			container.add(m_vtcetMetricTestDisplay.getParmsDisplay(), BorderLayout.CENTER);
			container.setBackground(UIManager.getColor(LookAndFeel.DIALOG));

			// Add a FrameBorder with MarginBorder with 2 pixel
			MarginBorder margin = new MarginBorder(2,2,2,2);
			container.setBorder(new FrameBorder(2, RaisedFramePainter.getFramePainter(), margin));

			// Add container into panel
 			addComponentGridBag(
				m_contTabPanelParent,
				container,
				GridBagConstraints.CENTER,
				FILL_BOTH,
				1,
				0,
				0,
				0,
				new Insets(0, 0, 5, 0),
				0,
				0,
				1.0,
				1.0,
				gridBagConstraints ,
				gridBagLayout );

			// Add the button panel to the GridBagLayout
			addComponentGridBag(
				m_contTabPanelParent,
				buttonPanelContainer,
				GridBagConstraints.CENTER,
				FILL_BOTH,
				0,
				0,
				0,
				1,
				new Insets(0, 0, 0, 0),
				0,
				0,
				0.0,
				0.0,
				gridBagConstraints ,
				gridBagLayout );

			// Target name and type are pushed again every time threshold mode is entered.
			m_vtcetMetricTestDisplay.setDestination(m_vtceDiagEventContext.getTargetName());
			m_vtcetMetricTestDisplay.setDestinationType(m_vtceDiagEventContext.getTargetType());
			m_vtcetMetricTestDisplay.setThresholdMode();

			m_contTabPanelParent.invalidate();
			m_contTabPanelParent.validate();

		} else
		{ // Event                                             				
			// Remove all components from the parent container to refill them with the ones we need
			m_contTabPanelParent.removeAll();

			// Blow away the current parent's layout and reset to GridBag
			m_contTabPanelParent.setLayout(gridBagLayout);

			 // the Permission page has to be disabled for adding the parm display.
			 //or else the content of the parm display is not visible
			 VtcePermissionsPage permissionsPage = (VtcePermissionsPage) getPageAt(VTCE_PERMISSION_PAGE_INDEX); 
			 permissionsPage.enablePermissionTable(false);
			 			
			// Add the Diag Event Parms dislay back to the current container
			m_containerParmsDisplayParent.add(m_vtcetMetricTestDisplay.getParmsDisplay());		 

			// Add the Tab Panel display back to the GridBagLayout
			addComponentGridBag(
				m_contTabPanelParent,
				m_vtceDiagTabPanel,
				GridBagConstraints.CENTER,
				FILL_BOTH,
				1,
				0,
				0,
				0,
				new Insets(0, 0, 4, 0),
				0,
				0,
				1.0,
				1.0,
				gridBagConstraints ,
				gridBagLayout );
			 
			// Add the button panel to the GridBagLayout
			addComponentGridBag(
				m_contTabPanelParent,
				buttonPanelContainer,
				GridBagConstraints.CENTER,
				FILL_BOTH,
				0,
				0,
				0,
				1,
				new Insets(0, 0, 0, 0),
				0,
				0,
				0.0,
				0.0,
				gridBagConstraints ,
				gridBagLayout );

			 // Re-enabled only after the parms display has been re-parented.
			 permissionsPage.enablePermissionTable(true);
			m_vtcetMetricTestDisplay.setEventMode();		
						
			m_contTabPanelParent.invalidate();
			m_contTabPanelParent.validate();


		}

		// show the buttons panel now that the operation is known
		buttonPanelContainer.setVisible(true);

		// enable the diag panel now that the data type and name are known
		m_contTabPanelParent.setVisible(true);
		// Undoes the hiding done in createContent().
		m_vtceDiagTabPanel.setVisible(true);

		return;			 		             		
	}

	public void itemStateChanged(ItemEvent evt)
	{

		// lets listen only for the select events, which are fired by a radio button being checked.
		// I dnot want to deal with the other events like deselection
		if (evt.getStateChange() == ItemEvent.SELECTED)
		{
				VTCEDiagGeneralPage vtceDiagGeneralPage = 
					 (VTCEDiagGeneralPage) getPageAt(VTCE_GENERAL_PAGE_INDEX);
	

			if (evt.getSource() == m_lwCheckboxRegister)
			{
				if( (m_strHelpTopicEvent != null) && (m_strHelpTopicEvent.length() > 0) )
				{
				   setHelpTopic(m_strHelpTopicEvent);
				}	
	 
				// Register mode makes isSubmit() return true.
				m_bChartOnlyThreshold = false;
	
				vtceDiagGeneralPage.configureDisplayRegisteredEvent();	

				// init Parameters page
				initParametersPage();
			} 
			else if (evt.getSource() == m_lwCheckboxThreshold)
			{
				// Save off current Topic before changing
				m_strHelpTopicEvent = getHelpTopic();
				setHelpTopic("vtmSet_Threshold_dialog_box");

				m_bChartOnlyThreshold = true;
				
				vtceDiagGeneralPage.configureDisplaySetThreshold();
				
				// init Parameters page
				initParametersPage();
			} 

			// Runs after the flag and general page change, so the labels, title and layout follow
			// the new selection.
			setControlText();
            m_statusText.setText(getDialogTitle());
		} // end if state change
	}
	
	public void setChoiceConfiguration(VtcxPageConfiguration vtcxPageConfiguration)
	{
		m_vtcxPageConfiguration = vtcxPageConfiguration;
	}
	/**
	 * Always false, so this sheet never asks for the event to be saved to the library.
	 */
	public boolean isSaveToLib()
	{
		return false;
	}
	public boolean isSubmit()
	{
		return (!m_bChartOnlyThreshold);
	}
	
	public void enableSubmitExclusive()
	{
	}
	
	public void enableSaveToLibExclusive()
	{
	}   
	
	/**
	 * For operation 0 or 1, context 4 selects threshold mode and context 5 selects register mode.
	 * Any other value leaves the flag as it is. Only operation 1 with context 4 also checks the
	 * threshold box.
	 */
	private void configureChoices()
	{
		int currentOperation = m_vtcxPageConfiguration.operation;
		int currentContext = m_vtcxPageConfiguration.context;
		switch (currentOperation)
		{
			case 0 :
				switch (currentContext)
				{ 
					case 4 :
						m_bChartOnlyThreshold = true;
						break;
					case 5 :
						m_bChartOnlyThreshold = false;
						break;
					default :
						break;
				}
				break;
			case 1 :
				switch (currentContext)
				{
					case 4 :
						m_bChartOnlyThreshold = true;
					    if( m_lwCheckboxThreshold != null)	{
							m_lwCheckboxThreshold.setState(true);
						}
						break;
					case 5 :
						m_bChartOnlyThreshold = false;
						break;
					default :
						break;
				}
				break;
			default :
				break;
		} // switch (currentOperation)

	}

	public void windowActivated(WindowEvent e)
	{
		// Runs on every activation, and setControlText() rebuilds the layout each time.
		setControlText();

		initParametersPage();

		super.windowActivated(e);
	}
	
	public void onCancel()
	{
		// set the return code for the application
		m_vtceDiagEventContext.setReturnStatus(0);

		super.onCancel();
	}
	
	protected void showUpdateErrorDlg(Exception ve)
	{
		// An errorCode of 1 opens the preferred-credentials alert with the exception data. Every
		// other error goes to the default dialog.
		if (ve != null && ve instanceof VboValidateException)
		{
			VboValidateException lve = (VboValidateException) ve;

			if (lve.errorCode == 1)
			{
				// bad credentials, so prompt for the preferred credentials
				SystemCommandAdapter sca = SystemCommandAdapter.getInstance(ClientRuntime.getDefault());
				MissingPrefCredsAlert credsAlert = new MissingPrefCredsAlert(getParentFrame(), 
						sca, lve.data, true);

				credsAlert.runAlert();

			} else
			{
				super.showUpdateErrorDlg(ve);
			}
		} else
		{
			super.showUpdateErrorDlg(ve);
		}
	}
}
