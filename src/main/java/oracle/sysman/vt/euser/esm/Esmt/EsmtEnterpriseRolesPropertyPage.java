package oracle.sysman.vt.euser.esm.Esmt;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.ewt.comboBox.ComboBox;
import oracle.ewt.lwAWT.LWLabel;
import oracle.sysman.emSDK.client.dataComponent.dataSource.DataSource;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vd.euser.directory.CommonNameRec;
import oracle.sysman.vt.euser.esm.Esmc.EsmcDomainErDataSource;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdAction;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClient;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClientException;
import oracle.sysman.vt.euser.esm.Esmo.EsmoEnterpriseRolesPropertyPage;
import oracle.sysman.vt.euser.esm.Esmo.EsmoPageControl;
import oracle.sysman.vt.euser.esm.Esmt.user.AddUserGuiObject;
import oracle.sysman.vt.euser.util.AdminImage;
import oracle.sysman.vt.euser.util.AdminTRACE;

/**
* Extended to this class is the Esmt UI implementation of the EsmoEnterpriseRolesPropertyPage class
* @see  EsmoEnterpriseRolesPropertyPage
*/
public class EsmtEnterpriseRolesPropertyPage extends EsmoEnterpriseRolesPropertyPage
	implements ItemListener {

	protected EsmcEdClient m_client = null;

	protected MessageBundle m_msgBundle = null;

	private AdminImage m_imgBundle = null;

	private String m_userDN = null;

	private ComboBox m_contextCombo;

	// the selected Oracle Context
	private String m_selectedContext = null;

	private CommonNameRec[] m_oracleCons = null;

	private AddUserGuiObject uGuiObj = null;

	// extended to use EsmoPageControl rather than ZPropertyPage..
	private EsmoPageControl m_pageControl = null;

	/** 
	* The constructor takes the <code> EsmoPageControl </code> and title as parameters
	* The second constructor is a convenient way of avoiding a second parameter when
	* it is NOT required.
	*/
	public EsmtEnterpriseRolesPropertyPage(EsmoPageControl dialog, String sTitle,
		String userDN) {

		// The dialog's client object must be an EsmcEdClient (or null), or the cast below throws
		// ClassCastException.
		super(dialog, sTitle, true);

		// get handle to the Client from the dialog..
		m_client = (EsmcEdClient) dialog.getClientObject();

		m_userDN = userDN;

		// set the pageControl object in the local field
		m_pageControl = dialog;

    	// uGuiObj stays null for any other dialog type, and populateMCW then treats the page as if
    	// it were in edit mode.
    	if (dialog instanceof AddUserGuiObject)
    	    uGuiObj = (AddUserGuiObject)dialog;
    	else
		debug("EsmtEnterpriseRolesPropertyPage: bad obj");

    	String helpBook = "master";
    	String helpTopic = "EsmtEnterpriseRolesPropertyPage";
    	setHelpBook(helpBook);
    	setHelpTopic(helpTopic);

		
	}
	
	

	public EsmtEnterpriseRolesPropertyPage(EsmoPageControl dialog, String sTitle) {
		// The user DN is passed as an empty string rather than null, and it is used as is in the
		// role updates and the assigned-role lookup.
		this(dialog, sTitle, "");
	}

	

	// returns the currently selected context
	protected String getSelectedContext() {
		return m_selectedContext;
	}
	


	/**
	 * The layout must be set before addPanels adds components to it. addPanels must also run
	 * before initializeContexts, because it creates m_contextCombo, which initializeContexts
	 * fills.
	 */
	protected void onCreateHorizButtonsPage() {
		debug("onCreateHorizButtonsPage: enter..");

		// layout the page..
		this.setLayout(m_gbl);
    
		addPanels();

    	// initialize the context list : to refresh the mcw..
    	initializeContexts();

	}



	

	/**
	 * Initialize the Enterprise Context combo box.
	 */
	private void initializeContexts() {
	
		// Nothing is loaded when m_client is null. The combo then stays empty and
		// m_selectedContext stays null.
		debug("initializeContexts: enter..");
		// some error in creating client ?
		if ( m_client != null) {
	    	try {
	
				m_oracleCons = m_client.getOracleContexts();
				
				if ( m_oracleCons != null && 
					m_oracleCons.length > 0 ) {
					
					// Items are added in the same order as m_oracleCons, so a combo index is also
					// an index into that array. itemStateChanged relies on this.
					for( int i = 0; i < m_oracleCons.length; i++) {

						debug("Adding to Context Combo[" + 
							m_oracleCons[i] + "]!!");
	
						String relativeName = "";
						String parentDN = m_oracleCons[i].getParentDN();
						if ("".equals(parentDN)) {
						
							// This can run before onCreatePage has built the bundle, so the bundle
							// is created here if needed.
							if (m_msgBundle == null)
								initializeMessageBundle();

							relativeName = m_msgBundle.getMessage("2134", false);
						}
						else {
											
							relativeName = m_oracleCons[i].getDNFirstAttribute(parentDN);
						}
	
						m_contextCombo.addItem(relativeName);
					}
	
					// the first context becomes the selected context
					m_selectedContext = m_oracleCons[0].getParentDN();

					// finally tell the client as well..
					m_client.setSelectedAdministrationContext(m_selectedContext);
				
				} // got the contexts..
				else
					debug("initializeContexts: no naming contexts!");
	
	
			} catch (EsmcEdClientException eee) {
	
				// Only logged. Items already added stay in the combo, and no administration
				// context is set on the client.
				debug("InitialisFields Exception on getting contexts");
			}
		} // end of m_client != null..
	} // end of initializeContexts..
		

	/**
	 * Hands the pending role changes to the client: the action first, then the roles to store,
	 * then the roles to remove. Either array may be empty. Every vector element must be a String,
	 * or the cast throws ClassCastException.
	 */
	protected void setClientSignal() {
		// set a flag in the Dialog to show that this is the 
		// selected page..
		m_pageControl.setSelectedPropertyPage(this);

		String addRoles [] = null;
		String removeRoles [] = null;
		
		Vector addVec = m_syncLists.getAddVec();
		Vector remVec = m_syncLists.getRemVec();

		// The arrays are sized from the vectors read just above, so the vectors must not change
		// while this method runs.
		addRoles = new String [addVec.size()];
		removeRoles = new String[remVec.size()];
	
		EsmcEdAction action = getAction();   
		m_client.setAction(action);

		for (int iLoop = 0; iLoop < addVec.size(); iLoop ++)
			addRoles[iLoop] = (String) addVec.elementAt(iLoop);

		for (int iLoop = 0; iLoop < remVec.size(); iLoop ++)
			removeRoles[iLoop] = (String) remVec.elementAt(iLoop);

		// call the setAPI to set the action and entry..
		m_client.setUpdatedEnterpriseUserRoles(addRoles, m_userDN, 
                EsmcEdClient.ESMC_STORE);

		m_client.setUpdatedEnterpriseUserRoles(removeRoles, m_userDN, 
                EsmcEdClient.ESMC_REMOVE);
	}



    /**
    * Populates the <code> MultiColumnWidget </code> with the appropriate 
    * information in this case is the Enterprise Roles 
    */
    protected void populateMCW() {

	// The list is filled only in edit mode, or when no AddUserGuiObject is known. An exception or
	// an empty data source leaves the widget unchanged.
	debug("populateMCW :: enter");

	DataSource enterpriseRoles = null;
	DataSource assignedRoles = null;

	// populate only in edit mode or when no gui object is known..
	if( uGuiObj == null ||
	    uGuiObj != null && uGuiObj.isEditMode() ) { 

	    debug("populateMCW: populate is required..");

	    // errorStat only drives the log line below; processing goes on with genericData still
	    // null.
	    boolean errorStat = false;

		if( uGuiObj == null ) {
		    debug("populateMCW: no handle on the guiObj: assume edit");
		}
		
		DataSource genericData = null;

		try {
		    
		    genericData = getSelectedDataSourceItems();
			
		} catch (Exception rrr) {
			// some exception with the selection..
			debug("getSelectedDataSourceItems: " + rrr.toString());
			errorStat = true;
		}

		if(errorStat) {
		    debug("Caught Exception in populateMCW..");   
		}
		    
		boolean isDataWhite = false;

		if ( genericData != null) {

			int length = genericData.getItemCount();

			if ( length > 0 )
				isDataWhite = true;

			if (isDataWhite) {

				debug("datasouce is nonzero with length: " + length);

				// send it to the MCW for population..
				populateMultiColumnWidget(genericData);
			}
		}
	}

	else {

	    debug("populateMCW: no populate needed..");
	}
    }


    protected void addPanels() {
	// The context panel gets no weight while the selected grid gets 1.0 in both directions, so all
	// extra space goes to the grid.
	addComponent(this, createContextPanel(), 
				GridBagConstraints.NORTH, GridBagConstraints.HORIZONTAL, 1, 0, -1, -1, 
				new Insets(0, 0, 0, 0), 0, 0, 0.0, 0.0 );

	m_selectedPanel = createSelectedGridPanel();

	addComponent(this, m_selectedPanel, GridBagConstraints.CENTER, GridBagConstraints.BOTH, 1, 0, -1, -1, 
					new Insets(0, 0, 0, 0), 0, 0, 1.0, 1.0 );
    }




  protected EwtContainer createContextPanel() {
    debug("creating the Context Panel");

    EwtContainer contextPanel = new EwtContainer();
    GridBagLayout layout = new GridBagLayout();
    contextPanel.setLayout(layout);

	// createContextPanel can run before onCreatePage has initialized the bundle.
	if ( m_msgBundle == null)
		initializeMessageBundle();

	String contextLabel = m_msgBundle.getMessage("2593", false);

    // create the enterprise cotnext label..
    LWLabel labelContext = new LWLabel(contextLabel, 1);
    GridBagConstraints c2 = new GridBagConstraints();
    c2.anchor = GridBagConstraints.NORTHWEST;
    c2.fill = GridBagConstraints.HORIZONTAL;
    c2.insets = new Insets(5,5,1,1);
    layout.setConstraints(labelContext, c2);
    contextPanel.add(labelContext);


    // create the ComboBox
    m_contextCombo = new ComboBox(false);
    // The page listens to its own combo; itemStateChanged checks the event source before acting.
    m_contextCombo.addItemListener(this);

    GridBagConstraints c3 = new GridBagConstraints();
    // REMAINDER puts the combo last on the label's row, and weightx 1.0 lets it take the spare
    // width.
    c3.gridwidth = GridBagConstraints.REMAINDER;
    c3.anchor = GridBagConstraints.NORTHWEST;
    c3.weightx = 1.0;
    c3.fill = GridBagConstraints.HORIZONTAL;
    c3.insets = new Insets(1,1,1,1);
    layout.setConstraints(m_contextCombo, c3);
    contextPanel.add(m_contextCombo);

    return contextPanel;
  }


    protected void onSetActive() {
	super.onSetActive();

	repaint();
	
    }

    
    protected EsmcEdAction getAction() {
	EsmcEdAction action = new EsmcEdAction(8);
	return (action);
    }


    /**
     * Apply and revoke both resend the whole pending add and remove lists.
     */
    protected void onSetClientApply(String [] additionDNs) {

	setClientSignal();
    }


    protected void onSetClientRevoke(String[] removalDNs) {
	setClientSignal();
    }    



	/**
     * When a new context is selected in the combo box, set it as
	 * the selected context for all future requests..
	 */
	public void itemStateChanged(ItemEvent e) {

		// this has to be the context : check..
		if ( e.getSource() == m_contextCombo) {

			// get the selection index..
			try {

			// The index maps straight into m_oracleCons because the combo was filled in array
			// order.
			int index = m_contextCombo.getSelectedIndex();
			// get the matching context object..
			CommonNameRec cons = m_oracleCons[index];
			// set this as the current combo selection..
			m_selectedContext = cons.getParentDN();

			// send it to the client..
			m_client.setSelectedAdministrationContext(
				m_selectedContext);

			debug("itemStateChanged: set client with context [" +
				m_selectedContext + "]");

			// remember to blow away the changes..
			m_client.clearActions();

			// since the context has changed refresh the
			// viewing on the right hand side of the MCW
			refreshMCW();
			} // done itstateChanges..
			
			catch(EsmcEdClientException eee) {
				debug("Catching Exception in ITEMstateChanged..");
			}
			   
		}
    }

    

    // client has been created, when it is time to pass it on
    public EsmcEdClient getClientObjectForDialog() {
	return m_client;
    }
    
	/**
	 * Each call builds new bundles. onCreatePage always calls this. The text getters below expect
	 * it to have run, or m_msgBundle is null.
	 */
	protected void initializeMessageBundle() {
		super.initializeMessageBundle();

		m_imgBundle = new AdminImage("Esmt");
		m_msgBundle = new MessageBundle("Esmt");
		m_msgBundle.setPackage("oracle.sysman.resources");

	}
    

    /**
     * Returns the enterprise roles assigned to the enterprise user.
     */
    protected EsmcDomainErDataSource getAssignedEnterpriseRoles() throws
	EsmcEdClientException {

	return( m_client.getUserEnterpriseRoles(m_userDN));
    }

    protected String getEnterpriseUserDN() {
	return ( m_userDN );
    }

    // get the internationalized message for the Add button..
    protected String getAddMessage() {

	return ( m_msgBundle.getMessage("2444", false) );
    }

    protected String getRemoveMessage() {

	return ( m_msgBundle.getMessage("2410", false) );
    }

	// provide the report message..
    protected String getReportMessage() {
	return ( m_msgBundle.getMessage("2450", false) );
    }

	protected String[] getMCWHeaders() {
		// Two columns: the name first, then the full name.
		return(new String[] { getNameText(), getFullNameText() } );
	}

    protected String getNameText() {
		return(m_msgBundle.getMessage("2107"));
    }

	protected String getFullNameText() {
		return(m_msgBundle.getMessage("2113"));
	}



	// return the dialgo title..
    protected String getDialogTitleMessage() {
	return ( m_msgBundle.getMessage("3200") );
    }

    /**
     * This method is called whenever a dataset change
     * occurs. In simpler words this method is a notification
     * of that event..
     */
    public void  notifyDataSourceChange() {

	// we now have new information..
	initializePage();
    }



	public void onCreatePage() {
		// initialize the messages and images..
		initializeMessageBundle();
		super.onCreatePage();

		alignMCW();
	}




	public void debug(String message) {
		AdminTRACE.out( "EsmtEnterpriseRolesPropertyPage: " + 
			message );
	}


}
