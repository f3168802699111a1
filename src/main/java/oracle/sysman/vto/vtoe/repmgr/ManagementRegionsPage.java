package oracle.sysman.vto.vtoe.repmgr;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.event.Cancelable;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vboe.repmgr.RepositoryManagerImpl;
import oracle.sysman.vto.VtoWizardFrame;
import oracle.sysman.vto.VtoWizardPage;
import oracle.sysman.vtx.VtxConstrainedMLLabel;
import oracle.sysman.vtx.VtxStatusPanel;

/**
 * This class represents the page which allows a user to specify a Management Region for the Repository.
 * No objects are stored in it, as it will add the result to the Repository Manager object if selected.
 */
public class ManagementRegionsPage extends VtoWizardPage 
		implements FocusListener, ItemListener 
{

	/**
	 * Returns an instance of the Management Regions setup page.
	 * @param repMgr - an instance of the Repository Manager this page will be used for
	 */
	public ManagementRegionsPage(RepositoryManagerImpl repMgr) 
	{
		// m_msgBundle is static, so it is already initialized and can be used in the super(...)
		// argument, where instance fields cannot.
		super(m_msgBundle.getMessage("3123", false), null);
		m_obj = repMgr;
	}

	/**
	 * This method is used to select all the text in the text field on focus
	 * @param event java.awt.event.* object
	 */
	public void focusGained(FocusEvent event)
	{
		Object s = event.getSource();
		if (s instanceof LWTextField)
		{
			LWTextField txt = (LWTextField) s;
			txt.selectAll();
		}
	}
	
	/**
	 * Dummy method
	 * @param obj VboObject to map attributes to the UI from
	 */
	public void setObject(VboObject obj) {}
	
	/**
	 * Dummy method
	 * @param event java.awt.event.* object
	 */
	public void focusLost(FocusEvent event)
	{
	}
	
	/**
	 * Event handler when item is being selected in checkbox, choice: 
	 */
	public void itemStateChanged(ItemEvent ie)
	{
		// set component states
		Object selectedItem = ie.getSource();
		// The enable states are derived from the checkbox group itself, so the event source is not
		// needed.
		setComponentStates();
	}

	/**
	 * Method called when leaving the page from Next button.
	 * At this point, we check that if there are changes in the page, 
	 * to document changes in repmgr object.  
	 */
	public void wizardValidatePage(WizardEvent we)
	{
		// A non-null m_currentRegion means the repository already had a region when the page was
		// activated. In that case the region controls are disabled and no new region is set up.
		String managementRegion = m_currentRegion;
		if (managementRegion == null)
		{
			// On any failure, setupManagementRegion has already shown an alert and cancelled the
			// event, and it returns null.
			managementRegion = setupManagementRegion(we);
			if (managementRegion == null)
				// page was cancelled: return quickly
				return;
			// otherwise the management region has been set
		}
		
		// These values are dereferenced in the change checks below, so none of the three may be
		// null here.
		String userName = m_obj.getRepositoryUserName();
		String userPwd = m_obj.getRepositoryUserPassword();
		String service = m_obj.getService();

		// The user name is compared ignoring case, while the password and service must match
		// exactly. managementRegion is never null at this point, so the region check is true
		// exactly when no original region was recorded.
		boolean saveCreds = m_obj.isSaveCredentials();

		// determine if any change done
		boolean bChangeDone = false;

		// check for name change
		bChangeDone = !userName.equalsIgnoreCase(m_obj.getOriginalRepositoryUserName());
		// check for password change
		bChangeDone |= !userPwd.equals(m_obj.getOriginalRepositoryUserPassword());
		// check for service change
		bChangeDone |= !service.equals(m_obj.getOriginalService());
		// check for saveCreds change
		bChangeDone |= !(saveCreds == m_obj.isOriginalSaveCredentials());
		// check for first time region added
		bChangeDone |= (m_obj.getOriginalManagementRegion() == null && 
										 managementRegion != null );

		// With nothing changed, the alert is shown and disposed, then the event is cancelled so
		// the wizard stays on this page.
		if (!bChangeDone)
		{
			// nothing changed: inform the user and stay on the page
			VtoWizardFrame wizFrame = getWizard().getWizFrame();
			
			String msgString = m_msgBundle.getMessage("9011", false);
			
			AppAlert nilChanges = new AppAlert(wizFrame, msgString,
									0, 
									1);

			nilChanges.runAlert();
			nilChanges.dispose();
		
			((Cancelable)we).cancel();
		}
	}
	
	/**
	 * Method to set the selected management region if non-null yet
	 * If cancelled, a null is returned; otherwise, the 
	 * region is assigned
	 */
	private String setupManagementRegion(WizardEvent we)
	{
		String managementRegion = null;
		String msgString = null;

		// the wizard frame parents the AppAlert
		VtoWizardFrame wizFrame = getWizard().getWizFrame();
		AppAlert cancelDialog = null;

		// for creating a new management region, check the name is not an existing name
		if (!m_existingRegionCheckbox.getState())
		{
			// for new regions, we must make sure that the name is
			// not one we already have.
			
			// This allows us to be case insensitive

			managementRegion = getEnteredRegion();

			// A new name is compared ignoring case with every listed region, and any match counts
			// as a duplicate.
			boolean isExisting = false;
			for (int i = 0; i < m_regionList.getItemCount(); i++)
			{
				String nextRegion = m_regionList.getItem(i);
				if (managementRegion.equalsIgnoreCase(nextRegion))
				{
					// we have to set the region to the existing format
					// (in case someone is typing in upper case in the console
					// but used lowercase for other instances in the database 
					isExisting = true;
					// The listed spelling replaces the typed one, so the alert names the region as
					// stored. For example, typing "east" when "EAST" is listed reports "EAST".
					managementRegion = nextRegion;
					break;
				}
			}

			if (isExisting)
			{
				// the region already exists: display an alert and stay on the page
				String[] infos1 = new String[1];
				infos1[0] = managementRegion;
	
				 msgString  = m_msgBundle.getMessage("9063", false, infos1);
				
				 cancelDialog = new AppAlert(wizFrame, msgString,
												0, 
												1);

				cancelDialog.runAlert();
				cancelDialog.dispose();
			
				((Cancelable)we).cancel();
				// Returning null tells wizardValidatePage that the event was cancelled; m_obj is
				// left unchanged.
				return(null);
			}
		}
		else
		{
			// set to the one already displayed for an existing management region
			managementRegion = getSelectedRegion();
		}

		
		// Now make sure the determined management region is alphanumeric (plus - and _)
		if (!isValidRegion(managementRegion))
		{
			// the region name is invalid: display an alert and stay on the page
			String[] infos1 = new String[1];
			infos1[0] = managementRegion;
			
			msgString = m_msgBundle.getMessage("9064", false, infos1);
			
			AppAlert nilChanges = new AppAlert(wizFrame, msgString,
													0, 
													1);

			nilChanges.runAlert();
			nilChanges.dispose();
		
			((Cancelable)we).cancel();
			// Returning null tells wizardValidatePage that the event was cancelled; m_obj is left
			// unchanged.
			return(null);
		}
		

		// Reached only when both checks pass. This is the only place the page writes a region to
		// m_obj.
		m_obj.setManagementRegion(managementRegion);
	
		// set and return
		return(managementRegion);
	}
	
	/**
	 * Utility function to determine whether a given region 
	 * is well-formed.  Only alphanumeric characters are okay,
	 * as well as - and _
	 */
	private boolean isValidRegion(String region)
	{
		boolean isValid = false;
		
		// An empty name is invalid. Names arrive trimmed, so an all-blank entry also lands here as
		// "".
		if(!region.equals(""))
		{
			char testChar;
			
			isValid = true;
			for(int j = 0; j < region.length(); j++)
			{
				testChar = region.charAt(j);
				// isLetterOrDigit accepts any Unicode letter or digit, not only ASCII. For
				// example, "west-2_a" passes, while "west 2" fails on the space.
				if(!(Character.isLetterOrDigit(testChar) 
				     || testChar == '-' || testChar == '_'))
				{
					isValid = false;
					break;
				}
			}
		}
		
		return(isValid);
	}
	
	/**
	 * Creates a Management Region panel
	 */
	protected void onCreatePage()
	{
		EwtContainer root = createTitledPanel();
		createPagePanel(getImgBundle().getImage("1014"), root);

		EwtContainer containerPanel = new EwtContainer();
		containerPanel.setLayout(new BorderLayout());
		root.add(containerPanel, BorderLayout.CENTER);

		String infoMsgString = m_msgBundle.getMessage("5300", false);
		VtxConstrainedMLLabel infoArea = new VtxConstrainedMLLabel((WordWrapper.getTextWrapper()), infoMsgString);
				
		containerPanel.add(infoArea, BorderLayout.NORTH);

		EwtContainer regionPanel = createFixedBorderPanel(createRegionsPanel());
		containerPanel.add(regionPanel, BorderLayout.CENTER);

		EwtContainer statusPnl = new EwtContainer();
		String defaultMsg = getRegionAssignedMessage();
		// The status starts with the assigned message; setComponentStates clears or restores it
		// each time the page becomes active.
		m_regionSetStatus = new VtxStatusPanel("", defaultMsg);
		statusPnl.add(m_regionSetStatus);
		containerPanel.add(statusPnl, BorderLayout.SOUTH);
	}

	/**
	 * The different states of the page are decided and set
	 */
	protected void onSetActive()
	{
		super.onSetActive();
		setInitialFocus(m_existingRegionCheckbox);
		// populateManagementRegions must run first because it sets m_currentRegion, which
		// setComponentStates reads.
		this.populateManagementRegions();
		this.setComponentStates();
	}
	
	/**
	 * Performs the initialization of member data
	 */
	protected void initializePage()
	{
	}

	/**
	 * Set the help topic ID for this page, and the browser book name
	 */
	protected void setHelp()
	{
		setHelpBook("master");
		setHelpTopic("VtoeSelectManagementRegionPage");
	}

	/**
	 * Creates a region setting panel with various radio buttons 
	 * allowing to select an existing region or create a new one
	 */
	private EwtContainer createRegionsPanel()
	{

		// Two rows: the existing-region option on top, the new-region option below.
		EwtContainer radPnl = new EwtContainer(new GridLayout(2, 1));
		radPnl.setBorderPainter(UIManager.createGroupBoxPainter(m_msgBundle.getMessage("5301", false)));

		// Existing region list

		String selectExistingMsg = m_msgBundle.getMessage("5302", false);
		// Both checkboxes share m_checkboxGroup, so they act as radio buttons; the existing-region
		// option starts selected.
		m_existingRegionCheckbox = new LWCheckbox(selectExistingMsg, m_checkboxGroup, true);
		m_existingRegionCheckbox.addItemListener(this);

		
		String selectExistingListMsg = m_msgBundle.getMessage("5303", false);
		m_regionListLabel = new LWLabel(selectExistingListMsg);
		m_regionList = new LWChoice();
		EwtContainer existingPnl = createOption(m_existingRegionCheckbox, m_regionListLabel, m_regionList);
		m_regionListLabel.setLabelFor(m_regionList);

		radPnl.add(existingPnl);

		// Create region 

		String createNewMsg = m_msgBundle.getMessage("5304", false);
		m_createRegionCheckbox = new LWCheckbox(createNewMsg, m_checkboxGroup, false);
		m_createRegionCheckbox.addItemListener(this);


		String nameForNewMsg = m_msgBundle.getMessage("5305", false);
		m_regionNameLabel = new LWLabel(nameForNewMsg);
		m_regionName = new LWTextField();
		EwtContainer newPnl = createOption(m_createRegionCheckbox, m_regionNameLabel, m_regionName);
		
		m_regionNameLabel.setLabelFor(m_regionName);

		radPnl.add(newPnl);
		return(radPnl);
	}
	
	private EwtContainer createOption(LWCheckbox cb, LWLabel lb, LWComponent comp)
	{
		EwtContainer rdPnl = new EwtContainer(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.anchor = GridBagConstraints.NORTHWEST;

		int top = 5;
		int left = 10;
		int indentX = 30;
		int bottom = 5;
	
		// The checkbox takes a whole row of its own, with the label and input placed on the row
		// beneath it.
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.gridheight = GridBagConstraints.RELATIVE;
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.insets = new Insets(top, left, 0, 0);
		rdPnl.add(cb, gbc);

		gbc.anchor = GridBagConstraints.WEST;  // now just right of check box
		gbc.gridwidth = GridBagConstraints.RELATIVE;
		gbc.gridheight = GridBagConstraints.RELATIVE;
		// A weightx of 0 on the label gives the extra width to the input. The label's 30-pixel
		// indent sets it in from the checkbox's 10.
		gbc.weightx = 0;
		gbc.fill = GridBagConstraints.NONE;
		gbc.insets = new Insets(top, indentX, bottom, 0);
		rdPnl.add(lb, gbc);

		gbc.gridwidth    = GridBagConstraints.REMAINDER;
		gbc.gridheight   = GridBagConstraints.RELATIVE;
		gbc.weightx	     = 1.0;
		gbc.fill         = GridBagConstraints.HORIZONTAL;
		gbc.insets       = new Insets(top, 0, bottom, 10);
		rdPnl.add(comp,gbc);
		return(rdPnl);
	}

	/**
	 * Populate in Management Regions from the Management Repository
	 */
	private void populateManagementRegions()
	{
		// Retrieve them from Management Repository
		String regions[] = m_obj.getAllManagementRegions();
		// The list is cleared first because this runs on every activation; otherwise regions would
		// be added again each time.
		m_regionList.removeAll();
	
		for (int i = 0; i < regions.length; i++)
			m_regionList.addItem(regions[i]);
	
		// we check and set member data
		// in case repmgr already has them
		m_currentRegion = m_obj.getRepositoryManagementRegion();
		// set the backup obj as well
		m_obj.setOriginalManagementRegion(m_currentRegion);
		
		// The original region is re-recorded from the repository on each activation, and that
		// value is what wizardValidatePage compares against. With no region assigned, "DEFAULT" is
		// preselected.
		String selectedRegion = m_currentRegion;
		if (selectedRegion == null) {
			selectedRegion = "DEFAULT";
		}
		m_regionList.select(selectedRegion);
	}

	/**
	 * Sets up the states of the different options in different management repository states
	 */
	private void setComponentStates()
	{
		// Once a region is assigned, every control is disabled and the status shows the assigned
		// message. Otherwise both options are enabled, but only the input belonging to the
		// selected option.
		if (m_currentRegion == null)
		{
			m_existingRegionCheckbox.setEnabled(true);
			m_createRegionCheckbox.setEnabled(true);

			if (m_existingRegionCheckbox.getState())
			{
				// radio button for existing is selected
				m_regionListLabel.setEnabled(true);
				m_regionList.setEnabled(true);
				m_regionNameLabel.setEnabled(false);
				m_regionName.setEnabled(false);
			}
			else
			{
				// radio button for new is selected
				m_regionListLabel.setEnabled(false);
				m_regionList.setEnabled(false);
				m_regionNameLabel.setEnabled(true);
				m_regionName.setEnabled(true);
			}
			m_regionSetStatus.setText("");
		}
		else
		{
			m_existingRegionCheckbox.setEnabled(false);
			m_createRegionCheckbox.setEnabled(false);
			m_regionListLabel.setEnabled(false);
			m_regionList.setEnabled(false);
			m_regionNameLabel.setEnabled(false);
			m_regionName.setEnabled(false);
			m_regionSetStatus.setText(getRegionAssignedMessage());
		}
	}

	private ImageBundle getImgBundle()
	{
		if(m_imgBundle == null)
		{
			// Loaded lazily on first use and then reused.
			m_imgBundle = ImageBundle.getImageBundle("Vtoe");
		}
		return m_imgBundle;
	}
	
	
	/**
	 * Access to the region selection
	 */
	 	 
	private String getSelectedRegion()
	{
		// Both getters trim, so surrounding spaces never reach validation or m_obj.
		return(m_regionList.getSelectedItem().trim());
	}
	private String getEnteredRegion()
	{
		return(m_regionName.getText().trim());
	}

	private String getRegionAssignedMessage()
	{
		if(m_regionSetMessage == null)
		{
			// Loaded once and cached for later calls.
			m_regionSetMessage = m_msgBundle.getMessage("5306", false);				
		}
		return(m_regionSetMessage);
	}

	private static MessageBundle m_msgBundle =
		MessageBundle.getMessageBundle("VtoeRepMgr");
	
	private ImageBundle m_imgBundle;
		
	private RepositoryManagerImpl m_obj;
	
	/**
	 * Members used for checkbox selection
	 */
	private String m_currentRegion;

	/**
	 * Member elements populated by the screen
	 */
	private LWCheckboxGroup m_checkboxGroup = new LWCheckboxGroup();
	private LWCheckbox m_existingRegionCheckbox;
	private LWLabel m_regionListLabel;
	private LWChoice m_regionList;
	
	private LWCheckbox m_createRegionCheckbox;
	
	private LWLabel m_regionNameLabel;
	private LWTextField m_regionName;
	
	private VtxStatusPanel m_regionSetStatus;
	private String m_regionSetMessage;
}
