/*
 * Backs a user-preferences property page for notification settings: it fills its centre with a
 * splitter panel built from the user, reads the stored SMTP e-mail address and paging preference
 * from the server-side user object, and writes changed e-mail and paging values back. The current
 * VtcvUser, held in m_userClientObj, supplies the session key, the server object, the notification
 * manager and the worker that all calls go through. initializePage sets m_bNeedUpdateObject, so
 * updateObject does nothing until initialization has run. When the e-mail field loses focus
 * permanently, the page checks whether an SMTP server is configured and queues either a settings
 * dialog or an alert on the worker.
 */
package oracle.sysman.vtcv;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.omsClient.BadParameterException;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.client.omsClient.User;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdm.VdmGlobalInfo;
import oracle.sysman.vdm.VdmManager;
import oracle.sysman.vdn.Vdn;
import oracle.sysman.vdn.VdnException;
import oracle.sysman.vdn.VdnTarget;
import oracle.sysman.vdv.VdvNoPagerPreferencesException;
import oracle.sysman.vdv.VdvNoSuchUserException;
import oracle.sysman.vdv.VdvPagingPreference;
import oracle.sysman.vdv.VdvUserManagerException;
import oracle.sysman.vtcConsole.vtcx.VtcxNotificationStateFilter;
import oracle.sysman.vtcm.VtcmGlobalInfoDlg;
import oracle.sysman.vto.VtoException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vtx.VtxGBPanel;
import oracle.sysman.vxx.VxxIllegalAccessException;
import oracle.sysman.vxx.VxxInvalidOEMKeyException;
import oracle.sysman.vxx.VxxSecurityException;
import oracle.sysman.vxx.vxxo.VxxoEMORB;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Listens for the test-paging and test-e-mail buttons through actionPerformed; three inner
 * listener classes handle carrier selection, text changes and focus loss.
 */
class VtcvEncPage extends VtoPropertyPage implements ActionListener {
	/* ---------------------------------------------------------------- */
	VtcvEncSplitter m_ENCPanel = null;
	User m_user = null;
	private VtcvUser m_userClientObj;
	/**
	 * Static, yet each constructor replaces it, so every page shares the bundle for the locale of
	 * the page built most recently.
	 */
	private static MessageBundle m_msg = null;

	/**
	 * m_sSMTPEmailAddress holds the address as last read from the server; updateSMTPEmailAddress
	 * compares the field text against these two strings to decide whether anything must be saved.
	 */
	private String m_sSMTPEmailAddress, m_sEmailSubjHeader;

	/**
	 * Stays false until initializePage finishes, so an updateObject call before that does not push
	 * splitter data.
	 */
	boolean m_bNeedUpdateObject = false;

	//---------------------------------------------------------------------
	//
	//  Notification Panel
	//
	//---------------------------------------------------------------------
	static VxxoEMORB m_orb = null;

	private VtxGBPanel             m_pnlPaging;
	private LWLabel                m_lblCarrier;
	private LWChoice               m_chCarrier;
	private LWLabel                m_lblPin;
	private LWTextField            m_tfPin;
	private LWButton               m_btnTestPaging;
	/**
	 * Text of the "no carrier" entry; initializePaging adds it as the first item of the carrier
	 * choice, so index 0 always means no carrier.
	 */
	private String                 noneLabel = null;
	/**
	 * Index of the carrier selection last recorded; carrierTypeListener compares against it to
	 * tell a real selection change from one already recorded.
	 */
	private int                    m_CarrierIndex = 0;
	
	private VtxGBPanel             m_pnlEmail;
	private LWTextField            m_tfSMTPEmailAddress;
	private LWTextField            m_tfEmailSubjHeader;
	private LWButton               m_btnTestEmail;
	/**
	 * Removed from the e-mail field for the length of verifySMTPGateway and then added back, so
	 * focus moves made during the check do not start a second check.
	 */
	private fcListener             m_focusListener;

	/**
	 * Stays null if the target lookup in initializePaging throws; the carrier choice then holds
	 * only the none entry.
	 */
	private VdnTarget[] m_carrierTargetsList = null;
	
	private boolean m_NumericPager = true;

	/* ---------------------------------------------------------------- */
	private VtcvTestPaging pagingThread_ = null;
	private VtcvTestEmail emailThread_   = null;

	private VtcxNotificationStateFilter m_notificationStates = null;

	/* ---------------------------------------------------------------- */
	VtcvEncPage(VtcvUser situser) {
		// Created with an empty title because the message bundle that supplies the real title is
		// loaded only on the next lines.
		super("");

		m_msg = new MessageBundle("Vtc", situser.getCurrentLocale());

		setTitle(m_msg.getMessage("6601",false));

		m_user = situser.getUserObject();
		VxxtTRACE.out("VtcvEncPage:: User preferences for \""+m_user.getUserName()+"\"");
		// The same VtcvUser later replaces this field in setObject(VtoObject).
		m_userClientObj = situser;

		noneLabel      = m_msg.getMessage("8504",false); 

		setHelpBook("master");
		setHelpTopic("VtcvNotificationPage");
	}

	/* ---------------------------------------------------------------- */
	protected void onCreatePage() {

		setLayout(new BorderLayout());
		// The splitter exists only after onCreatePage, which is why initializePage checks it for
		// null.
		m_ENCPanel = new VtcvEncSplitter (m_user);
		add("Center", m_ENCPanel);

	}

	/* ---------------------------------------------------------------- */
	protected void updateObject() throws VtoException {

		if (m_bNeedUpdateObject) {
			// Delegates saving to the splitter; this runs only after initializePage has set the
			// flag.
			m_ENCPanel.updateInfo();
			
			VxxtTRACE.out("TODO: VtcvEncPage::updateObject has been skipped");
		}

	}

	/* ---------------------------------------------------------------- */
	public void setObject(VtoObject object)
    {
		super.setObject(object);
		// The cast throws ClassCastException if the object passed in is not a VtcvUser.
		m_userClientObj = (VtcvUser) object;
    }

	/* ---------------------------------------------------------------- */
	public void setObject(VboObject object)
    {
    }
    
	/* ---------------------------------------------------------------- */
	protected VboObject getObject()
    {
        // The backing object always comes from the current client user, never from the argument
        // given to setObject(VboObject).
        return m_userClientObj.getBackendObj();
    }

	protected VdmManager getBackendNotificationMgr()
	{
		return m_userClientObj.getBackendNotificationMgr();
	}
	

	/* ---------------------------------------------------------------- */
	protected void initializePage() {
		VxxtTRACE.out(getClass().getName()+"::"+"initializePage "); 

		if (m_ENCPanel != null) m_ENCPanel.initializeSplitter();

		try {
			// On any of the three caught exceptions the trace records it and the stored address
			// keeps its previous value.
			m_sSMTPEmailAddress = m_userClientObj.m_userServerObj.getSMTPEmailAddress(m_userClientObj.getSessionKey());

			VxxtTRACE.out(" TODO: initializePage() : SKIPPED");
		}
		catch (VxxIllegalAccessException e) {
			VxxtTRACE.out(e);
		}
		catch (VdvNoSuchUserException e) {
			VxxtTRACE.out(e);
		}
		catch (VxxInvalidOEMKeyException e) {
			VxxtTRACE.out(e);
		}

		
		// This is the initialization phase: any changes to gui will be passed on as changes 
		// to object
		m_bNeedUpdateObject = true;
	}
	
	
	//---------------------------------------------------------------------
	private Vdn m_targetService = null;

	/**
	 * Replaces any earlier binding each time it runs; initializePaging calls it first so
	 * m_targetService is set before the lookup.
	 */
	private void bindToTargetService() {
		VxxtTRACE.out("Binding to Target Naming service ");
		m_targetService = EMClient.getBackendTargetService();
		VxxtTRACE.out("Bound to Target Naming Service: " + m_targetService);
	}

	//---------------------------------------------------------------------
	protected void initializePaging() {
		// Bind to the TargetNaming Service
		bindToTargetService();

		// get the list of paging agents
		try {
			// Asks the naming service for every target of type oracle_sysman_paging under the
			// current session; each target name becomes one carrier entry.
			m_carrierTargetsList = m_targetService.getTargets(
					m_userClientObj.getSessionKey(), "oracle_sysman_paging");
		} catch (VxxSecurityException e) {
			VxxtTRACE
					.out("Cannot get list of CARRIERS" + e);
		} catch (VdnException e) {
			VxxtTRACE
					.out("Cannot get list of CARRIERS" + e);
		}
		VxxtTRACE.out("m_carrierTargetsList: " + m_carrierTargetsList);

		// done getting the list of paging agents

		String sCarrier = noneLabel;
		// Added before the carrier names, so with three paging targets the choice reads none, then
		// the targets at indexes 1 to 3.
		m_chCarrier.add(noneLabel);
		// add the pagingagent name to the carrier list
		if (m_carrierTargetsList != null) {
			for (int i = 0; i < m_carrierTargetsList.length; i++) {
				m_chCarrier.add(m_carrierTargetsList[i].name);
			}
		}

		String sPin = "";

		String sOtherPin ="";

		Object person = null;

		try
		{
			// If the user has no saved pager preference the exception is swallowed and the
			// defaults stand: none carrier and empty PIN strings.
			VdvPagingPreference pref = 
					m_userClientObj.m_userServerObj.getPagingSettings();

			sCarrier = pref.carrier;
			sPin = pref.pin;
			sOtherPin = pref.pin;
		}
		catch (VdvNoPagerPreferencesException e)
		{
		}

		m_chCarrier.select(sCarrier);
		// Recording the index here means the carrier listener sees no change for this programmatic
		// selection: a saved carrier at index 2 stores 2, the listener compares 2 with 2, and the
		// loaded PIN is kept.
		m_CarrierIndex = m_chCarrier.getSelectedIndex();

		if (m_chCarrier.getSelectedItem() == noneLabel)
			m_btnTestPaging.setEnabled(false);
		else
			m_btnTestPaging.setEnabled(true);

		// The PIN field and its label are only filled when a real carrier was saved; with none
		// selected they keep their current contents.
		if (!sCarrier.equals(noneLabel))
		{

			if(isNumericPager(sCarrier))
			{

				m_tfPin.setText(sPin);
				m_lblPin.setText(m_msg.getMessage("8505",false));
			}
			else
			{
				m_tfPin.setText(sOtherPin);
				m_lblPin.setText(m_msg.getMessage("7002",false));
			}
		}
	}

	/* ---------------------------------------------------------------- */
	public boolean isNumericPager(String sCarrierDeviceKey)	
	{
		boolean bNumeric = false;

		return bNumeric;
	}


	//---------------------------------------------------------------------
	//
	//  Notification Panel Test Paging pushbutton callback method
	//
	//---------------------------------------------------------------------

	//---------------------------------------------------------------------
	// is called in actionPerformed()
	// Test Paging button, Test Email button
	//---------------------------------------------------------------------
	protected boolean testPager()
	{
		VxxtTRACE.out("START testPaging THREAD");
		return false;
	}

	// ---------------------------------------------------------------
	protected boolean testEmail()
	{
		return false;
	}

	//---------------------------------------------------------------------
	public void actionPerformed(ActionEvent e) {
		VxxtTRACE.out("IN actionPerformed ...");
		// Buttons are matched by identity; an event from any other source leaves okToTest false
		// and writes the failure trace.
		Object source = e.getSource();
		boolean okToTest = false;

		if (source == m_btnTestPaging) {
			VxxtTRACE.out("Testing pager ...");
			okToTest = testPager();
		}

		if (source == m_btnTestEmail) {
			VxxtTRACE.out("Testing email ...");
			okToTest = testEmail();
		}

		if (!okToTest) VxxtTRACE.out("ERROR: test has failed!!!");
	}

	// ---------------------------------------------------------------
	void updateSMTPEmailAddress() 
	throws VxxIllegalAccessException, VxxInvalidOEMKeyException,
		   VdvNoSuchUserException, VdbLostConnectionException, 
		   VdvUserManagerException, VtoException
	{
		// Both values come straight from the text fields and are compared against the loaded
		// baselines below.
		String sSMTPEmailAddress = m_tfSMTPEmailAddress.getText();

		String sEmailSubjHeader = m_tfEmailSubjHeader.getText();

		// No change in email address or subject header - nothing to save
		if (sSMTPEmailAddress.equals(m_sSMTPEmailAddress)  &&
			sEmailSubjHeader.equals(m_sEmailSubjHeader))
		{
			return;
		}

		// The address is written with the session key, the subject prefix without it; if the first
		// call throws, the prefix is not written.
		m_userClientObj.m_userServerObj.setSMTPEmailAddress(m_userClientObj.getSessionKey(), sSMTPEmailAddress);
		m_userClientObj.m_userServerObj.setEmailSubjectPrefix(sEmailSubjHeader);
				
	
	}

	//---------------------------------------------------------------------
	void updatePagingInfo()
	throws VxxIllegalAccessException, VxxInvalidOEMKeyException,
		   VdvNoSuchUserException, VdbLostConnectionException,
		   BadParameterException, VtoException

	{
		String sCarrier = "";
		// A null selection is saved as an empty carrier string rather than passed on as null.
		if (m_chCarrier.getSelectedItem() != null)
			sCarrier = m_chCarrier.getSelectedItem();

		String sPin = "";
		if (m_tfPin.getText() != null)
			sPin = m_tfPin.getText();
			
		VxxtTRACE.out("sCarrier = " + sCarrier);
		VxxtTRACE.out("sPin = " + sPin);

		// Built only from the current choice and PIN field; the other arguments are fixed
		// constants for every save.
		VdvPagingPreference pref = new VdvPagingPreference(false,
				sCarrier,
				sPin,
				"",
				"",
				256);
		m_userClientObj.m_userServerObj.setPagingSettings(pref);

	}	
			
	// -------------------------------------------------------------
	// focusLost event for m_tfSMTPEmailAddress
	// -------------------------------------------------------------
	private void verifySMTPGateway() {
		// detach the focus listener while the gateway is checked
		m_tfSMTPEmailAddress.removeFocusListener(m_focusListener);

		// Starts empty so the later checks run on a string even before the server is first
		// queried.
		String sSMTPServer = "";

		VdmGlobalInfo globalInfo = m_userClientObj.getBackendNotificationMgr()
				.getGlobalInfo();

		try {
			sSMTPServer = globalInfo.getSMTPServer(m_userClientObj
					.getSessionKey());

			// An empty server name means no SMTP gateway: a super user is given the
			// global-settings dialog, anyone else an alert, and either one is handed to the worker
			// instead of being shown here.
			if (sSMTPServer.equals("")) {
				if (m_userClientObj.m_client.isSuperUser()) {
					VtcmGlobalInfoDlg dlg = new VtcmGlobalInfoDlg(
							getFrame(), globalInfo, m_userClientObj.getSessionKey(),
							true);
					m_userClientObj.getWorker().setWork(dlg);
				} else {
					String msg = m_msg.getMessage("4405", false);
					ThreadAlert alert = new ThreadAlert(this, getFrame(),
							msg, 0,
							1);

					alert.setDefaultButton(1);
					m_userClientObj.getWorker().setWork(alert);
				}
			}
		} catch (Exception e) {
			// Any failure is printed and the method goes on, so focus still moves on and the
			// listener is still added back.
			e.printStackTrace();
		}
		// Moves focus away from the address field while its listener is detached, so this move
		// does not trigger another check.
		transferFocus();
		
		try
		{
			// Queried again so that a server configured in the meantime keeps the address; if it
			// is still empty the field is cleared.
			sSMTPServer = globalInfo.getSMTPServer(m_userClientObj.getSessionKey());
			
			if (sSMTPServer.equals("")) {
				// no SMTP server configured yet: clear the email address
				m_tfSMTPEmailAddress.setText("");
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		m_tfSMTPEmailAddress.addFocusListener(m_focusListener);
    
		// -----------
	}

	/* ---------------------------------------------------------------- */
	// alert that can be handed to the worker as a runnable
	static class ThreadAlert extends AppAlert implements Runnable {
		/**
		 * Stores the page passed in at construction.
		 */
		private final VtcvEncPage encPage;
		ThreadAlert(VtcvEncPage page, BufferedFrame frame, String message,
				int type, int buttonPattern) {
			super(frame, message, type, buttonPattern);
			encPage = page;
		} // end of ctor
		/**
		 * Lets the worker run the alert as a Runnable by delegating to the inherited runAlert.
		 */
		public void run() {
			runAlert();
		}
	} // end of class ThreadAlert
		
	/* ---------------------------------------------------------------- */
	// this is a listener for the Carrier pulldown
	//
	// Called if: User selects a new Carrier
	//
	class carrierTypeListener implements ItemListener {
		/**
		 * Page whose carrier choice, PIN field and test button this listener reads and updates.
		 */
		VtcvEncPage m_page;
		
		public carrierTypeListener(VtcvEncPage page) {
			m_page = page;
		}
		
		public void itemStateChanged(ItemEvent event) {

			// The test-paging button is enabled only while a real carrier, not the none entry, is
			// selected.
			if (m_page.getChCarrier().getSelectedItem() == getNoneLabel())
				m_page.getBtnTestPaging().setEnabled(false);
			else
				m_page.getBtnTestPaging().setEnabled(true);

			//   If this is not the initial load of this page and an item has been added...
			if (m_page.getCarrierIndex() != m_page.getChCarrier().getSelectedIndex())
			{
				// On a real carrier change the old PIN is cleared and the new index recorded, so
				// reselecting the same carrier later does not clear it again.
				m_page.getTfPin().setText("");
				m_page.setCarrierIndex(m_page.getChCarrier().getSelectedIndex());
			}
		}
		
	} // end of class carrierTypeListener
	
	public LWTextField getTfSMTPEmailAddress() {
		return m_tfSMTPEmailAddress;
	}

	public LWButton getBtnTestEmail() {
		return m_btnTestEmail;
	}
	public LWTextField getTfPin() {
		return m_tfPin;
	}
  
	public LWButton getBtnTestPaging() {
		return m_btnTestPaging;
	}
	public LWChoice getChCarrier() {
		return m_chCarrier;
	}

	public int getCarrierIndex() {
		return m_CarrierIndex;
	}
	
	public void setCarrierIndex(int index) {
		m_CarrierIndex = index;
	}
    
	public String getNoneLabel() {
		return noneLabel;
	}
    
	/* ---------------------------------------------------------------- */
	// this is a listener for the email address and pin text objects
	class tfListener implements TextListener {
		VtcvEncPage m_page;
		
		public tfListener(VtcvEncPage page) {
			// construct the listener object
			m_page = page;
		}
		/* ---------------------------------------------------------------- */
		public void textValueChanged(TextEvent event) {
			// Test e-mail is enabled exactly when the address field is non-empty; the PIN check
			// below sets the test-paging button the same way.
			if (m_page.getTfSMTPEmailAddress().getText().equals(""))
				m_page.getBtnTestEmail().setEnabled(false);
			else
				m_page.getBtnTestEmail().setEnabled(true);
			
			// Runs on every text event, so typing in either field can re-enable test paging even
			// while the none carrier is selected.
			if (m_page.getTfPin().getText().equals(""))
				m_page.getBtnTestPaging().setEnabled(false);
			else
				m_page.getBtnTestPaging().setEnabled(true);
		} // end of textValueChanged()
		
	} // end of class tfListener

	/* ---------------------------------------------------------------- */
	// this is a focus listener for the email address text object
	class fcListener implements FocusListener {
		/**
		 * Page whose e-mail field is read on focus loss; the check itself is run on the enclosing
		 * page instance.
		 */
		VtcvEncPage m_page;		
		
		public fcListener(VtcvEncPage page) {
			m_page = page;
		}

		/* ---------------------------------------------------------------- */
		public void focusGained(FocusEvent e) {}
		
		/* ---------------------------------------------------------------- */
		public void focusLost(FocusEvent event) {
			
			// never verify the gateway if the field is empty
			if (!m_page.getTfSMTPEmailAddress().getText().equals("")) {
				// only verify on a permanent focus change
				boolean temporary = event.isTemporary();
				
				// Temporary focus loss is ignored; only a permanent move away from a non-empty
				// address starts the gateway check.
				if (!temporary)
					VtcvEncPage.this.verifySMTPGateway();
				
			} // end of if field isn't blank
			
		} // end of focusLost
		
	} // end of class fcListener
	

} //  end class VtcvEncPage
