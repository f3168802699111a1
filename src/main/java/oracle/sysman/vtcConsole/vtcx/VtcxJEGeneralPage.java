package oracle.sysman.vtcConsole.vtcx;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.text.CollationKey;
import java.text.Collator;
import java.util.Hashtable;
import java.util.Vector;

import oracle.ewt.comboBox.ComboBox;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.target.NodeProperty;
import oracle.sysman.vde.VdeFixitJob;
import oracle.sysman.vdj.VdjJobManager;
import oracle.sysman.vdj.VdjJobManagerException;
import oracle.sysman.vdn.TargetManagerErr;
import oracle.sysman.vdn.Vdn;
import oracle.sysman.vdn.VdnException;
import oracle.sysman.vdn.VdnTarget;
import oracle.sysman.vdn.VdnTargetItem;
import oracle.sysman.vdn.VdnTypeOfTargetType;
import oracle.sysman.vdn.VdnTypeOfTargetTypeSeqHolder;
import oracle.sysman.vtce.VTCEEvent;
import oracle.sysman.vtcj.VtcjJob;
import oracle.sysman.vto.VtoException;
import oracle.sysman.vtx.VtxAssert;
import oracle.sysman.vtx.VtxGBPanel;
import oracle.sysman.vxx.VxxInvalidOEMKeyException;
import oracle.sysman.vxx.VxxLocale;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.VxxSecurityException;
import oracle.sysman.vxx.VxxSortVector;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

abstract public class VtcxJEGeneralPage extends VtcxBaseGeneralPage {
	/*************************************************************************************
	 * Member variables
	 *************************************************************************************/

	// Hashtable for mapping the default target type
	// string to display string
	private Hashtable m_ServiceTypeTable;
	
	// A Reference to the session key
	private VxxOEMKey m_SessionKey;

	// Reference to the service interface
	private Vdn m_TargetService;
	//Target type panel
	public VtxGBPanel m_targetTypePanel;

	/**
	 * Label for the target type choice.
	 */
	private LWLabel m_destinationTypeLabel;

	/**
	 * Dropdown list displaying the types of targets available.
	 * 
	 */
	private ComboBox m_destinationTypeChoice;
	private int m_destTypeChoiceIndx;
	
	/*
	 * Group icon
	 */
	private Image m_groupIcon = null;
	protected static final MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Vtc");
	private boolean m_initialized = false;
	private boolean m_firstTime = false;
	private VdnTarget m_origPre9i[] = new VdnTarget[0];
	private Vector m_currPre9i = new Vector();
	private VdnTarget m_allPre9i[] = new VdnTarget[0];
	private VdnTarget m_selected[] = new VdnTarget[0];
	//all available targets, not just pre9i:
	private VdnTarget m_allTargets[] = new VdnTarget[0];
	private Vector m_selectedPre9i = new Vector();
	/****************************************************************************************
	 * 
	 * Constructor
	 * 
	 *****************************************************************************************
	 */

	/**
	 * Constructor.
	 * 
	 * @param pageName --
	 *            Name for this page.
	 * @param client --
	 *            Reference to the client which owns this page.
	 * @param sessionKey --
	 *            The session key.
	 */

	public VtcxJEGeneralPage(String pageName, VtcxClient client, VxxOEMKey sessionKey) {
		super(pageName, client.getEMClientRegistry(), client);
		VtxAssert.notNull(client, "Client object is null");

		m_SessionKey = sessionKey;

		// Create the controls
		createJEControls();

	}

	/****************************************************************************************
	 * 
	 * Private methods
	 * 
	 ****************************************************************************************/

	/**
	 * Creates the controls for the page.
	 *  
	 */
	private void createJEControls()
	{
		m_destTypeChoiceIndx = 0;
		m_destinationTypeLabel = new LWLabel(" ");
		m_destinationTypeChoice = new ComboBox();
		m_destinationTypeChoice.setEditable(false);
		
		m_destinationTypeLabel.setLabelFor(m_destinationTypeChoice);
		
		m_TargetService = EMClient.getBackendTargetService();
		m_ServiceTypeTable = new Hashtable();
		
		setDestination(new VtcxGeneralPageList(this));
		setSource(new VtcxGeneralPageList(this));		
	}
	/****************************************************************************************
	 * 
	 * Protected methods
	 * 
	 ****************************************************************************************/

	/**
	 * Configures the label for the target type choice.
	 * 
	 * @param display --
	 *            the label to use.
	 */
	protected void setDestinationTypeLabel(String display)
	{
		if(m_destinationTypeLabel != null)
		{
			m_destinationTypeLabel.setText(display);
		}
	}

	/**
	 * Set the target type on the server-side component. Also re-intialize the
	 * lists of targets.
	 * 
	 * @param strTargetType --
	 *            Target type.
	 */

	public void setDestinationType(String strTargetType)
	{
		// The server's target type is set first, because getAllTargets below reads targets for
		// that type. The destination and tree are cleared last, after the source list is refilled.
		try
		{
			m_client.m_serverObj.setTargetType(strTargetType);
			if(strTargetType.equalsIgnoreCase("oracle_sysman_node")){
				setOSDTasks();
			}
			else{
				revertOSDTasks();
			}
			VdnTarget allTargets[] = null;
			if(m_client.getClientType() == 101)
			{
				// With m_firstTime set, initDestinationType ignores the server's current selection
				// and checkPre9iSchedule returns false.
				m_firstTime = true;
				initDestinationType(strTargetType);
				allTargets = m_client.m_serverObj.getAllTargets();
				getJESource().init(allTargets);
			}
			else
			{
				allTargets = m_client.m_serverObj.getAllTargets();

				getJESource().init(allTargets);
			}
			
			getJEDestination().removeAll();
			m_client.getTree().removeAll();
		}
		catch(VxxSecurityException e)
		{
			VxxtTRACE.out(e);
			// Checked service exceptions are passed on unchecked, keeping only their message.
			throw new RuntimeException(e.getMessage());
		}
		catch(VdnException e)
		{
			VxxtTRACE.out(e);
			throw new RuntimeException(e.getMessage());
		}
	}

	public boolean initDestinationType(String strTargetType)
	{
		boolean showfooter = false;
		try{
		if(m_client.getClientType() == 101)
		{
			// Operation 1 with context 4 keeps the existing pre-9i bookkeeping and skips the
			// reload from the server.
			if(myConfiguration.operation != 1 || myConfiguration.context != 4)
			{
				m_selected = new VdnTarget[0];
				m_origPre9i = new VdnTarget[0];
				m_currPre9i = new Vector();
				m_selectedPre9i = new Vector();
				VdnTargetItem targetList[] = m_client.m_serverObj.getAllTargetsWithAgentVersion();
				m_allTargets = new VdnTarget[targetList.length];
				// When m_firstTime is set, the server's current target list is ignored and
				// m_selected stays empty, so a fresh type choice starts with no destinations.
				if(!m_firstTime)
					m_selected = m_client.m_serverObj.getTargetList();
				// The session locale's collator gives both the sort order and the equality test
				// for the merge below, so both arrays must use this one collator.
				Collator collator = Collator.getInstance(VxxLocale.getLocale(m_SessionKey.locale));
				CollationKey ckAllKeys[] = new CollationKey[targetList.length];
				CollationKey ckCurrKeys[] = new CollationKey[m_selected.length];
				CollationKey ckNull = collator.getCollationKey("");
				Vector allPre9i = new Vector();
				for(int c = 0; c < targetList.length; c++)
				{
					ckAllKeys[c] = collator.getCollationKey(targetList[c].targetName);
					// A null key is replaced by the key of the empty string so the sort and
					// compareTo never see null.
					if(ckAllKeys[c] == null)
						ckAllKeys[c] = ckNull;
				} //  end of for(int c = 0; c < targetList.length; c++)
				VxxSortVector.quickSortItemsByCollKey(ckAllKeys, targetList);
				for(int c = 0; c < m_selected.length; c++)
				{
					ckCurrKeys[c] = collator.getCollationKey(m_selected[c].name);
					if(ckCurrKeys[c] == null)
						ckCurrKeys[c] = ckNull;
				} // end of for(int c = 0; c < m_selected.length; c++)
				VxxSortVector.quickSortItemsByCollKey(ckCurrKeys, m_selected);
				int i = 0;
				int k;
				// Merge walk over two arrays sorted with the same collator. A selected entry is
				// consumed only when its key equals the current target's key, so ckAllKeys[k] must
				// still line up with targetList[k] after sorting. For example, with targets A, B,
				// C and selected B, i moves from 0 to 1 at k = 1 and the loop ends.
				for(k = 0; k < targetList.length && i < m_selected.length; k++)
				{
					m_allTargets[k] = new VdnTarget(targetList[k].targetName, targetList[k].targetType);
					// Groups still get an m_allTargets entry but are never counted as pre-9i; a
					// selected group only advances the selection index.
					if(targetList[k].targetType.equals("oracle_sysman_group"))
					{
					    if(ckAllKeys[k].compareTo(ckCurrKeys[i]) == 0)
					        i++;
					    continue;
					}
					if(NodeProperty.isPre82(targetList[k]))
					{
						VxxtTRACE.out(new StringBuffer().append("VtcxClient.initDestinationType adding target ").append(targetList[k].targetName).append(" to allPre82 targets").toString());
						allPre9i.addElement(m_allTargets[k]);
						if(ckAllKeys[k].compareTo(ckCurrKeys[i]) == 0)
						{
							m_currPre9i.addElement(m_selected[i]);
							i++;
						}
					} else
					if(ckAllKeys[k].compareTo(ckCurrKeys[i]) == 0)
						i++;
				} // end of for(int k = 0; k < targetList.length && i < m_selected.length; k++)

				// Once every selected entry is matched, the remaining targets only need recording
				// in m_allTargets and, if pre-8.2, in allPre9i.
				for(; k < targetList.length; k++)
				{
					m_allTargets[k] = new VdnTarget(targetList[k].targetName, targetList[k].targetType);
					if(targetList[k].targetType.equals("oracle_sysman_group"))
					    continue;
					if(NodeProperty.isPre82(targetList[k]))
					{
						VxxtTRACE.out(new StringBuffer().append("VtcxClient.initDestinationType adding target ").append(targetList[k].targetName).append(" to allPre82 targets").toString());
						allPre9i.addElement(m_allTargets[k]);
					}
				} // end of for(; k < targetList.length; k++)
				m_allPre9i = new VdnTarget[allPre9i.size()];
				allPre9i.copyInto(m_allPre9i);
				m_origPre9i = new VdnTarget[m_currPre9i.size()];
				m_currPre9i.copyInto(m_origPre9i);
				// m_selectedPre9i starts as a copy of the matched pre-9i selections. checkModify
				// then changes it apart from m_currPre9i and m_origPre9i.
				m_selectedPre9i = (Vector) m_currPre9i.clone();
				getJEDestination().init(m_selected);
				getJESource().init(m_allTargets);
				getJESource().removePreselectedTargets(m_selected);
				// The client is flagged as all post-8.1 only when no selected target is pre-9i.
				if(m_selectedPre9i.size() > 0)
					m_client.setAllPost81(false);
				else
					m_client.setAllPost81(true);
				VxxtTRACE.out(new StringBuffer().append("VtcxClient.initDestinationType found ").append(m_selectedPre9i.size()).append(" selected pre-9i targets and ").append(m_allPre9i.length).append(" available pre-9i targets").toString());
			} //end of if(myConfiguration.operation != 1 || myConfiguration.context != 4)
		} // end of if(m_client.getClientType() == 101)

		// For operation 0, unless context is 4 or 5, this returns false before the source and
		// destination are reloaded.
		if((myConfiguration.operation == 0) && (myConfiguration.context != 5) && (myConfiguration.context != 4))
		    return showfooter;  

		// Targets are reloaded only for a type with a display name. The footer is shown only if at
		// least one target exists.
		if(getDisplayTypeName(strTargetType) != null)
		{
			try
			{
				m_allTargets = m_client.m_serverObj.getAllTargets();
				getJESource().init(m_allTargets);
				if(m_allTargets.length > 0)
					showfooter = true;

			}
			catch(VdnException e)
			{
				// A missing target type is tolerated here
				if(e.exceptionId != TargetManagerErr.TargetTypeNotExistsErr.value())
				    throw e;
				
			}
		}
		// The destination is always reloaded from the server's target list, replacing any
		// selection built above.
		m_selected = m_client.m_serverObj.getTargetList();		
		getJEDestination().init(m_selected);
		getJESource().removePreselectedTargets(m_selected);
	 }
	catch(VdnException e)
	{
		VxxtTRACE.out(e);
		throw new RuntimeException(e.getMessage());
	}
	catch(VxxSecurityException e)
	{
		VxxtTRACE.out(e);
		throw new RuntimeException(e.getMessage());
	}
	return showfooter;
    }

	/**
	 * Returns the last selected choice.
	 *  
	 */
	public int getChoiceIndx()	{
		return m_destTypeChoiceIndx ;
	}
	/*
	 * Sets the last selected choice index
	 */
	public void setChoiceIndx(int index) {
		m_destTypeChoiceIndx =  index;
	}  
	/**
	 * Returns the Choice component for the target type.
	 * 
	 * @return the Choice component for the target type.
	 */
	public LWChoice getDestinationTypeField()
	{
		return m_destinationTypeChoice;
	}

	/**
	 * Returns the target type panel
	 *  @return target type panel 
	 */
	public VtxGBPanel getTargetTypePanel()	{
		return m_targetTypePanel;
	}
	
	/**
	 * Lets or doesn't let the user start a job of missing type (i.e., no
	 * targets).
	 * 
	 * @param allow --
	 *            whether to allow a missing type on job creation.
	 */
	public void allowMissingDestinationType(boolean allow)
	{
		m_destinationTypeChoice.setEditable(allow);
		m_destinationTypeChoice.getLWTextField().setEditable(!allow);
	}

	/**
	 * Selects a given target type to show up in the Choice component.
	 * 
	 * @param display --
	 *            the target type to select.
	 */
	public void selectDestinationType(String display)

	{
		getDestinationTypeField().select(display);

		if(getDestinationType().equalsIgnoreCase("oracle_sysman_node"))
		{
			setOSDTasks();
		}
		//Set default pick
		m_destTypeChoiceIndx = m_destinationTypeChoice.getSelectedIndex();
	}
	
	//Selects the previous type
	void revertType() {
		// A negative index means nothing was selected, so the type is taken from the server object
		// instead.
		if ( getChoiceIndx() >= 0) {
			getDestinationTypeField().select(getChoiceIndx());
		}
		else {
			// Select target type from Server
			selectDestinationType(m_client.m_serverObj.getTargetType());
		}
	}

	/**
	 * Overrides base setEditable() to enable the target type field as
	 * well.
	 */
	public void setEditable(boolean editable)
	{
		super.setEditable(editable);
		getDestinationTypeField().setEnabled(editable);
	}

	public void setOSDTasks()
	{
	}
	
	public void revertOSDTasks() {
	}
	/******************************************************************************************
	 * 
	 * Cleanup and Initialization
	 * 
	 ******************************************************************************************/

	/**
	 * Do local cleanup.
	 */
	protected void cleanup()
	{
		// After cleanup the dropdown and label are null, so methods that touch them must not be
		// called.
		m_ServiceTypeTable = null;
		m_SessionKey = null;
		m_TargetService = null;
		m_destinationTypeLabel = null;
		m_destinationTypeChoice = null;
		super.cleanup();
	}

	protected boolean isGeneralPageInitilized()
	{
	    return m_initialized;
	}

	/**
	 * OVerride the base initialization, to initialize the types.
	 */
	protected void initializePage() throws VtoException
	{
		super.initializePage();
		// super.initializePage runs on every call, but the type list is filled only once.
		if ( isGeneralPageInitilized())
		    return ;
		
		// Get the list of target types
		VdnTypeOfTargetType ssheldTargetTypes[] = getListOfSubmittableTargets();
		// An empty array passes this check. Only a null value from the holder fails it.
		VtxAssert.notNull(ssheldTargetTypes);
		boolean hasSubmittable = false;
		for(int c = 0; c < ssheldTargetTypes.length; c++)
		{
			// Ensure it is aService type
			if(!m_registry.isaService(ssheldTargetTypes[c].strTargetType))
				continue;

			String display = getTypeDisplayStr(ssheldTargetTypes[c].strTargetType);

			m_ServiceTypeTable.put(display, ssheldTargetTypes[c].strTargetType);

			if(ssheldTargetTypes[c].bSubmittable == true)
			{
				hasSubmittable = true;
				m_destinationTypeChoice.addItem(display);
			}
		} // end-for
		// The flag is set before the check below, so a later call returns early even if this call
		// threw.
		m_initialized = true;
		//If no submittable target type exists and no target type is set
		//on the server object, the page cannot be used
		if(!hasSubmittable && (m_client.m_serverObj.getTargetType().trim().length() == 0))
		{
				String msgCode = null;
				if(isSuperUser())
					msgCode = "1330";
				else
					msgCode = "1332";
				throw new VtoException(m_msgBundle.getMessage(msgCode, true));
		} // end-if
	}// end initializePage()

	/**
	 * Convenience method to extract the source list.
	 * 
	 * @return the source list.
	 */
	protected VtcxGeneralPageList getJESource()
	{
		return (VtcxGeneralPageList) getSource();
	} //  end getJESource()

	/**
	 * Convinience method to extract the destination list.
	 * 
	 * @return the destination list.
	 */
	protected VtcxGeneralPageList getJEDestination()
	{
		return (VtcxGeneralPageList) getDestination();
	}

	/*********************************************************************************************
	 * 
	 * Abstract Class methods
	 * 
	 *********************************************************************************************/

	/**
	 * Creat the UI panel.
	 */
	protected void onCreatePage()
	{
		super.onCreatePage();
		createJEPanel();
	} //  end onCreatePage

	/**
	 * Returns the destination type: If the user changes this component it
	 * returns the selected item from the drop down list
	 * 
	 * @return the current request type.
	 */
	protected String getDestinationType()
	{
		String display = getDestinationTypeField().getSelectedItem();
		// A display string missing from the table, such as typed text, is returned unchanged as
		// the type.
		String type = (String) m_ServiceTypeTable.get(display);
		// If it is missing type, return the display instead
		return (type == null ? display : type);
	}

	/**
	 * Returns the type in display format for a valid type.
	 * 
	 * @param type --
	 *            the type name.
	 * @return type in its display format.
	 */
	protected String getTypeDisplayStr(String type)
	{
		String display = getDisplayTypeName(type);
		// Falls back to the raw type when there is no display name or it is empty.
		if((display == null) || display.equals(""))
			display = type;

		return display;
	}

	/**
	 * Returns true if the user has administrative privileges, false otherwise.
	 * 
	 * @return true if user is administrator, false otherwise.
	 */
	protected boolean isSuperUser()
	{
		return ((EMClient) ClientRuntime.getDefault().getResource("EMSDK_CLIENT_RSC")).isSuperUser();
	}

	/**
	 * Throws an exception showing that a display name for the type string was
	 * not found.
	 * 
	 * @param type --
	 *            the type name.
	 */
	protected void throwDisplayTypeNotFound(String type) throws VtoException
	{
		String msgCode = null;

			if(isSuperUser())
				msgCode = "1331";
			else
				msgCode = "1333";
			throw new VtoException(m_msgBundle.getMessage(msgCode, true, new Object[]
			{
				type
			}));
	} //  end throwDisplayTypeNotFound()

   /**
	* Displays an alert and returns the button chosen by the user.
	*/
	protected int showAlert() {
		AppAlert confirm =
		new AppAlert(
		    m_client.getFrame(),
		    m_msgBundle.getMessage("1009", false),
		    1,
		    5);
		confirm.setDefaultButton(4);
		return confirm.runAlert();
	}// end showAlert()
	
	protected void checkIncompleteStatus(int status)
	{
	    // Alerts only on submit. Bit 1 and bit 2 each have a message, and a separate message
	    // covers both set, e.g. status 3.
	    if((status > 0) && ((VtcxPropertySheet)getPS()).isSubmit())
	    {
		    String mesg = null;
		    if(((status & 1) == 1) &&
				((status & 2) == 2))
		    {
				mesg = m_msgBundle.getMessage("1337", false);
				VxxtTRACE.out(new StringBuffer().append(getClass().getName()).append("****** Raising AppAlert since Opstatus is = ").append(status).append(" with mesg ").append(mesg).toString());
		    }
			else
		    if((status & 1) == 1)
		    {
				mesg = m_msgBundle.getMessage("1346", false);
				VxxtTRACE.out(new StringBuffer().append(getClass().getName()).append("****** Raising AppAlert since Opstatus is = ").append(status).append(" with mesg ").append(mesg).toString());
		    }
		    else
		    if((status & 2) == 2)
		    {
				mesg = m_msgBundle.getMessage("1347", false);
				VxxtTRACE.out(new StringBuffer().append(getClass().getName()).append("****** Raising AppAlert since Opstatus is = ").append(status).append(" with mesg ").append(mesg).toString());
		    }
		    new AppAlert(m_client.getFrame(), mesg, 1, 1).runAlert();
	    }
	}
	///////Pre 9i targets checks./////////
/////////////////////////////////////////////////////////////////////////

	/*
	 * Method gets called whenever a target is transferred between the source and destination lists.
	 * Keeps track of the selected pre 9i targets and returns false when an already scheduled
	 * pre 9i target is added back while the object or its pages have been modified.
	 */	
	public boolean checkModify(VdnTarget candidate, boolean markSelected)
	{
		VxxtTRACE.out("VtcxJEGeneralPage.checkModify entry");
		boolean returnVal = true;
		// Tracking only runs when pre-9i targets exist and the client is a VTCEEvent. Otherwise
		// every transfer is allowed.
		if((candidate != null) && (m_allPre9i.length >= 1) && (m_client instanceof VTCEEvent))	
		{
			if(markSelected)
			{
				for(int m = 0; m < m_allPre9i.length; m++)
				{
					if(m_allPre9i[m].name.equals(candidate.name))
					{
						VxxtTRACE.out(new StringBuffer().append("VtcxJEGeneralPage.checkModify(add) found pre9i target ").append(candidate.name).toString());
						// The candidate is recorded as a selected pre-9i target even when the
						// transfer is then refused below.
						m_selectedPre9i.addElement(candidate);
						m_client.setAllPost81(false);
						// In operation 1, re-adding an originally scheduled pre-9i target is
						// refused once the object or any page has changed. If nothing has changed,
						// it counts as current again.
						if(myConfiguration.operation == 1)
						{
							for(int o = 0; o < m_origPre9i.length; o++)
							{
								if(m_origPre9i[o].name.equals(candidate.name))
								{
									//user views old schedule and trying to add target alredy selected
									if(m_client.isObjModified() || ((VTCEEvent)(m_client)).checkPageChanges())
									{									
										returnVal = false;										
										break;
									}
									else
										m_currPre9i.addElement(candidate);
									break;
								} 
							}// end for(int o = 0; o < m_origPre9i.length; o++)
						}
						break;
					}//end if(m_allPre9i[m].name.equals(candidate.name))
				}// end for(int m = 0; m < m_allPre9i.length; m++)
				//Lock the object while the schedule still holds pre9i targets
				if( m_currPre9i.size() > 0  &&  myConfiguration.operation == 1)
				{
					m_client.setObjModifiable(false);
				}
			}//end if (markSelected)
			else
			{
				// On removal the target leaves both lists. The object becomes modifiable again
				// when no current pre-9i target is left, and all-post-8.1 is restored when no
				// selected one is left.
				int selSize =  m_selectedPre9i.size();
				int origSize = m_currPre9i.size();
				for(int m = 0; m < selSize; m++)
				{
					if(candidate.name.equals(((VdnTarget)m_selectedPre9i.elementAt(m)).name))
					{
						VxxtTRACE.out(new StringBuffer().append("VtcxJEGeneralPage.checkModify(remove) found pre9i target ").append(candidate.name).toString());
						m_selectedPre9i.removeElementAt(m);
						for(int o = 0; o < origSize; o++)
						{
							if(candidate.name.equals(((VdnTarget)m_currPre9i.elementAt(o)).name))
							{
								VxxtTRACE.out(new StringBuffer().append("VtcxJEGeneralPage.checkModify(remove) removing pre9i target from currPre9i list ").append(candidate.name).toString());
								m_currPre9i.removeElementAt(o);
								break;
							}
						}//end for(int o = 0; o < origSize; o++)
						break;
					}//end if(candidate.name.equals(((VdnTarget)m_selectedPre9i.elementAt(m)).name))
				}// end for(int m = 0; m < selSize; m++)
				if(m_currPre9i.size() < 1)
				{
					m_client.setObjModifiable(true);
				}
				if(m_selectedPre9i.size() < 1)
				{
					m_client.setAllPost81(true);
				}	
			}//end else
		}// end if(candidate != null && m_allPre9i.length >= 1 && m_client instanceof VTCEEvent )
		return returnVal;
	}	

	//Set all destinations to post 8 2.
	public void setAllPost81(boolean state) {
		VxxtTRACE.out(new StringBuffer().append("VtcxJEGeneralPage.setAllPost9i setting post9i=").append(state).toString());
		m_client.setAllPost81(state);
	}
	
	public Vector verifyFixitJobIsValid(VdnTarget targetNames[])
	{
		// VtcjJob clients and a fixit id of 0 skip the check and report nothing missing.
		if(m_client instanceof VtcjJob)
		    return new Vector();
		VdeFixitJob selFixit = ((VTCEEvent)m_client).getSelectedFixitJob();
		if(selFixit.id == 0)
		    return new Vector();
		VdjJobManager jobManager = EMClient.getBackendJobManager();
		Vector missingIds = new Vector (targetNames.length);
		VdnTarget names[] = new VdnTarget[1];
		try{
		for(int cnt = 0; cnt < targetNames.length; cnt ++)
		{
		    boolean fixitIdExists = false;
		    names[0]  = targetNames[cnt];
		    VxxtTRACE.out("VtcxJEGeneralPage.verifyFixitJobIsValid calling jobManager.getFixitJobs");
		    // Targets are queried one at a time through a reused one-element array. A fixit
		    // matches only if id, name and owner all agree.
		    VdeFixitJob fixits[] = jobManager.getFixitJobs(m_SessionKey, names[0].type, names);
		    for(int cnt1 = 0; cnt1 < fixits.length; cnt1 ++)
		    {
				if(selFixit.id == fixits[cnt1].id && selFixit.name.equals(fixits[cnt1].name) && selFixit.owner.equals(fixits[cnt1].owner))
				{
					fixitIdExists = true;
				}
			}
			if(!fixitIdExists)
			{
				missingIds.addElement(targetNames[cnt].name);
			}
		}// end of for(int cnt = 0; cnt < targetNames.length; cnt ++)
		} catch(VxxInvalidOEMKeyException e) 
		{
		    VxxtTRACE.out(e);
		    throw new RuntimeException(e.getMessage());
		} catch(VdjJobManagerException e) 
		{
		    VxxtTRACE.out(e);
		    throw new RuntimeException(e.getMessage());
		}
		return missingIds;
	}

	public String getSelectedFixitJobName()
		{
			return ((VTCEEvent)m_client).getSelectedFixitJob().name;
		}
		
	//If user viewed an existing schedule
	public String[] getCurrentPre9iTargets()
	{
	    String ret[] = new String[m_currPre9i.size()];
	    for(int i = 0; i < ret.length; i++)
		{
		    VdnTarget tmp = (VdnTarget)m_currPre9i.elementAt(i);
		    ret[i] = new String(tmp.name);
		}
		return ret;
	}
	//every pre 8 2 target that is selected
	public String[] getSelectedPre9iTargets()
	{
	    String ret[] = new String[m_selectedPre9i.size()];
	    for(int i = 0; i < ret.length; i++)
		{
		    VdnTarget tmp = (VdnTarget)m_selectedPre9i.elementAt(i);
		    ret[i] = new String(tmp.name);
		}
		return ret;
	}	

	public boolean selectedAllPost81()
	{
		// True when no selected target is pre-9i, the same condition initDestinationType uses to
		// set all-post-8.1.
		if(m_selectedPre9i.size() == 0)
		    return true;
		else
		    return false;
	}
	
	public boolean checkPre9iSchedule()
	{
		boolean check = false;
		// Returns the negation of m_firstTime: true only when an existing selection was loaded.
		if(m_firstTime)
		    return check;	    
		else 
		    check = true;
	return check;
	}
	
	public void setFirstTime( boolean firstTime)
	{
		m_firstTime = firstTime;
	}
/*******************************************************************************************
 * 
 * Private methods
 * 
 *******************************************************************************************/

	/**
	 * Construct the UI from scratch.
	 */
	private void createJEPanel()
	{
		getCommonPanel().add( 
			m_destinationTypeLabel, 
			0,
			1, 
			1,
			1,
			GridBagConstraints.NONE, 
			GridBagConstraints.WEST, 
			0.0, 
			0.0, 
			10, 
			10,
			0, 
			0);
			
		m_targetTypePanel = new VtxGBPanel(new GridBagLayout());

		
		m_targetTypePanel.add(
			 m_destinationTypeChoice,
			0,
			0, 
			1,
			1,
			GridBagConstraints.HORIZONTAL, 
			GridBagConstraints.WEST, 
			1.0, 
			0.0, 
			0,
			0,
			0, 
			0);	
			
		getCommonPanel().add(
			m_targetTypePanel, 
			1,
			1, 
			1,
			1,
			GridBagConstraints.HORIZONTAL, 
			GridBagConstraints.NORTHWEST,
			1.0, 
			0.0, 
			10, 
			10,
			0, 
			0);			
		
		setListeners();
		
		validate();

	}

	/**
	 * Set listeners for this page.
	 */
	private void setListeners()
	{
		// The listener is attached only after the dropdown has been placed in its panel.
		m_destinationTypeChoice.addItemListener(new DestinationTypeListener(this));

	}

	/**
	 * Returns the list of target types that we will allow users to submit.
	 */
	private VdnTypeOfTargetType[] getListOfSubmittableTargets()
	{
		VdnTypeOfTargetTypeSeqHolder ts = new VdnTypeOfTargetTypeSeqHolder();
		try
		{
			// Any security or target-service failure yields an empty type list.
			m_TargetService.getSubmittableTargetTypes(m_SessionKey, ts);
		}
		catch(VxxSecurityException e)
		{
			return new VdnTypeOfTargetType[0];
		}
		catch(VdnException e)
		{
			return new VdnTypeOfTargetType[0];
		}

		return ts.value;
	}

}
