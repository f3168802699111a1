/*
 * Shows a list of directory users for an application component and lets the operator pick a search
 * base, filter the list and open a user for editing. Directory work (logon, user list, user
 * details, search base, removed user) goes to the EsmcEdClient, and its exceptions go to
 * handleError. Search-base dialogs opened through the app component report back by calling
 * setSelection and setSelectionAccepted. onSearchDNDialog and loadTreeDialog read those values
 * after the dialog returns and keep the first selected DN as the new base. Operation events with
 * ID 0 clear and restage the list, and Enter in the filter field runs a search.
 */
package oracle.sysman.vt.euser.esm.Esmt;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.ewt.button.PushButton;
import oracle.ewt.grid.GridEvent;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.dataComponent.dataSource.DataSource;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vd.euser.directory.CommonNameRec;
import oracle.sysman.vt.euser.base.AlertUtil;
import oracle.sysman.vt.euser.base.BaseDialog;
import oracle.sysman.vt.euser.base.BaseTreeSearchDialog;
import oracle.sysman.vt.euser.esm.Esma.EsmaSecurityComponent;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdAction;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClient;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClientException;
import oracle.sysman.vt.euser.esm.Esmo.EsmoAppComponent;
import oracle.sysman.vt.euser.esm.Esmo.EsmoDataSourceEvent;
import oracle.sysman.vt.euser.esm.Esmo.EsmoDataSourceEventListener;
import oracle.sysman.vt.euser.esm.Esmo.EsmoDataSourceEventNotifier;
import oracle.sysman.vt.euser.esm.Esmo.EsmoDistinguishedNameSelector;
import oracle.sysman.vt.euser.user.BaseUserPropertyPage;
import oracle.sysman.vt.euser.user.operations.DirLogonRec;
import oracle.sysman.vt.euser.user.operations.UserOperationsException;
import oracle.sysman.vt.euser.user.operations.UserRec;
import oracle.sysman.vt.euser.util.AdminTRACE;
import oracle.sysman.vt.euser.util.OperationEvent;
import oracle.sysman.vt.euser.util.OperationEventListener;

public class EsmtUserPropertyPage extends BaseUserPropertyPage
    implements EsmoDataSourceEventListener, 
	       EsmoDistinguishedNameSelector,
	       OperationEventListener,
	       KeyListener
{

	private MessageBundle m_msgBundle = null;
	private EsmcEdClient m_client = null;
	private ImageLoader m_img = null;
 	/**
 	 * Selection last reported by a dialog through setSelection; only element 0 is ever read.
 	 */
 	private String[] m_selection = null;
	private String m_selectedBaseDN = null;
	/**
	 * Acceptance flag last reported through setSelectionAccepted. It is never reset before a
	 * dialog opens, so a dialog that sets no flag leaves the earlier value in place.
	 */
	private boolean m_selectionValid = false;
	/**
	 * When true, getClientSearchBase asks the client for its base. When false, it returns
	 * m_selectedSearchBase. It starts false.
	 */
	private boolean m_lastSelectedSearchBase = false;
	private String m_selectedSearchBase = null;
	private EsmoAppComponent m_app = null;
	/**
	 * Defaults to true, so onCreatePage calls alignMCW unless the seven-argument constructor
	 * passes false.
	 */
	private boolean m_isSecondPage = true;

	public EsmtUserPropertyPage(EsmoAppComponent app_comp,
				    EsmcEdClient client,
				    String caption,
				    ImageLoader img,
				    boolean dynamicPage)
    {
		super(caption,img,dynamicPage);
		m_img = img;
		m_app = app_comp;
 		m_client = client;
		// onSetClientRevoke sets this same action code again before it records a removed user.
		m_client.setAction(new EsmcEdAction(12));

		String navHelpBook="master";
		String navHelpTopic = "EsmtUserPropertyPage";
		setHelpBook(navHelpBook);
		setHelpTopic(navHelpTopic);

		// The listener is registered only for EsmaSecurityComponent apps; for other apps
		// operationPerformed is never reached through this path.
		if (m_app instanceof EsmaSecurityComponent)
			((EsmaSecurityComponent)m_app).setUserOperationEventListener(EsmtUserPropertyPage.this);


	}

	public EsmtUserPropertyPage(EsmoAppComponent app_comp,
				    EsmcEdClient client,
				    String caption,
				    ImageLoader img,
				    boolean dynamicPage,
						String selectedSearchBase,
						boolean isSecond)
    {
			// Because m_lastSelectedSearchBase starts false, getClientSearchBase returns this
			// stored base until setLastSelectedSearchBase(true) is called.
			this(app_comp, client, caption, img, dynamicPage);
			m_selectedSearchBase = selectedSearchBase;
		m_isSecondPage        = isSecond;

	}


	protected EwtContainer createEditPanel (GridBagLayout layout)
	{
		EwtContainer panel = new EwtContainer();
		// One constraints object is reused for every button, so each field is set again before
		// each setConstraints call.
		GridBagConstraints hbconstraint = new GridBagConstraints();
		panel.setLayout (new GridBagLayout());
		String text = getEditButtonText();

		editButton = new PushButton(text);
		editButton.addActionListener(EsmtUserPropertyPage.this);
		// Edit starts disabled and stays so until rowSelected enables it.
		editButton.setLeftmost(true); editButton.setEnabled(false);
		hbconstraint.anchor    = GridBagConstraints.NORTHWEST;
		hbconstraint.fill      = GridBagConstraints.NONE;
		hbconstraint.insets    = new Insets (5,5,5,5);
		hbconstraint.weighty   = 0.0;
		hbconstraint.weightx   = 0.0;
		layout.setConstraints (editButton, hbconstraint);
		panel.add(editButton);

		//Report Button
		String reportText = getReportButtonText();
		reportButton = new PushButton(reportText);
		reportButton.addActionListener(EsmtUserPropertyPage.this);
		hbconstraint.anchor    = GridBagConstraints.CENTER;
		hbconstraint.fill      = GridBagConstraints.NONE;
		hbconstraint.insets    = new Insets (5,5,5,5);
		hbconstraint.weighty   = 0.0;
		hbconstraint.weightx   = 0.0;
		layout.setConstraints (reportButton, hbconstraint);
		panel.add(reportButton);
		try
		{
			// Only non-version-10 clients get a remove button. For version 10 the report button
			// takes the rightmost edge. If the version check throws, the panel keeps just the edit
			// and report buttons.
			if(!(m_client.isESMVersion10()))
		  {
				text=getRemoveButtonText();
				removeButton = new PushButton(text);
				removeButton.addActionListener(EsmtUserPropertyPage.this);
				removeButton.setRightmost(true); removeButton.setEnabled(false);
				hbconstraint.anchor    = GridBagConstraints.NORTHEAST;
				hbconstraint.fill      = GridBagConstraints.NONE;
				hbconstraint.insets    = new Insets (5,5,5,5);
				hbconstraint.weighty   = 0.0;
				hbconstraint.weightx   = 0.0;
				layout.setConstraints (removeButton, hbconstraint);
				panel.add(removeButton);
			}
			else
			{
				reportButton.setRightmost(true);
			}
		}
		catch(Exception ex)
		{
			debug(ex.toString());
		}
		return (panel);
	}
	public void rowSelected(GridEvent ev)
	{
		if (!editButton.isEnabled()) 
     			editButton.setEnabled(true);
		// The null check covers panels built without a remove button, for version 10 clients or
		// after a failed version check.
		if ((removeButton != null) && (!(m_client.isESMVersion10())) && (!(removeButton.isEnabled())) )
		{
		     	removeButton.setEnabled(true);
		}

	}

	public void onCreatePage() {
		// The Esmt bundle is made before super.onCreatePage, so getMessage can fall back to it
		// from that point on. Before this method runs, m_msgBundle is null.
		m_msgBundle = new MessageBundle("Esmt");
		m_msgBundle.setPackage("oracle.sysman.resources");

		super.onCreatePage();
	
		if ( m_isSecondPage ) {
		
		alignMCW();
			
		}
			
		
		debug ("selectionList = " + m_selectionList);	
		m_selectionList.getGrid().addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				if (e.getClickCount() == 2) {
								// Double click detected
					int[] selectedRow = updateUserBySelection();
					debug("selectedRow = " + selectedRow);		
					if (selectedRow != null && selectedRow.length > 0) {
						try {
								onEditButton();
						} catch (Exception e1) {
							e1.printStackTrace();
						}
					}
				}
			}
		});

		// Key events from the filter field are handled in keyReleased.
		m_filterField.addKeyListener(this);

	}

	protected String getMessage (String key)
	{
			Object servReq = null;
			String msgStr= null;

		
			// The base page's text is used first. A null reply, or the literal "<null>" in any
			// letter case, falls back to the Esmt bundle.
			msgStr = super.getMessage(key);

			if ((msgStr == null) || msgStr.equalsIgnoreCase("<null>")) 
				msgStr = m_msgBundle.getMessage(key);
			return msgStr;
	}

	protected void onSearchDNDialog(BufferedFrame parent, String selectBaseDN)

	{
		try
		{
			BaseDialog customSearchDNDialog 	= null;
			// The app component shows the dialog, and the dialog is expected to report through
			// setSelection and setSelectionAccepted. The dialog is disposed only after it returns.
			customSearchDNDialog = 		m_app.getCustomSearchDNDialog(this, parent, selectBaseDN);
			if (customSearchDNDialog != null) customSearchDNDialog.dispose();
			if (m_selectionValid)
			{
				if ((m_selection != null) && (m_selection.length >0))
				{
					// Only the first selected DN is kept. If the choice is not accepted or is
					// empty, m_selectedBaseDN keeps its earlier value.
					m_selectedBaseDN = m_selection[0];
				}
				else
				{
					debug("onSearchDNDialog: empty selection!");
				}
			}
			else
			{
				debug("onSearchDNDialog: not accepted!");
				//Do nothing
			}
		}
		catch(Exception e)
		{
					debug("Exception: " + e.toString());
					e.printStackTrace();
		}
	}
	protected void loadTreeDialog(BufferedFrame parent, String selectBaseDN)

	{
		try
		{
			BaseTreeSearchDialog customSearchDNDialog 	= null;
			// Same flow as onSearchDNDialog, but with the tree dialog; its debug text reuses the
			// onSearchDNDialog label.
			customSearchDNDialog = m_app.getCustomTreePath(this, parent, selectBaseDN);

			if (customSearchDNDialog != null) customSearchDNDialog.dispose();
			if (m_selectionValid)
			{
				if ((m_selection != null) && (m_selection.length >0))
				{
					m_selectedBaseDN = m_selection[0];
				}
				else
				{
					debug("onSearchDNDialog: empty selection!");
				}
			}
			else
			{
				debug("onSearchDNDialog: not accepted!");
				//Do nothing
			}
		}
		catch(Exception e)
		{
					debug("Exception: " + e.toString());
					e.printStackTrace();
		}
	}

	protected String getChangeBaseText()
	{
		// These label getters each look up a numeric message key through getMessage, so the base
		// page's text wins over the Esmt bundle.
		return (getMessage ("2581"));
	}
	protected String getShowNamesText()
	{
		return (getMessage ("2579"));
	}
	protected String getRefreshNamesText()
	{
		return (getMessage ("2580"));
	}
	protected String getResetNamesText()
	{
		return (getMessage ("2582"));
	}
	protected String getNameText()
	{
		return (getMessage ("2120"));
	}
	protected String getFullNameText()
	{
		return (getMessage ("2114"));
	}

	/** Method to extract the Common Name from a user dn */
	protected String getNameForWidget(String userDNString) {
		// CommonNameRec splits the DN; only the name part is returned, and the getDN result is not
		// used.
		CommonNameRec dnRec = new CommonNameRec(userDNString);
		String retVal = dnRec.getName();
		dnRec.getDN();
		dnRec = null;
		return retVal;

	} //getNameForWidget

	/** Method to extract the full dn from a user string */
	protected String getFullNameForWidget(String userDNString) {
		CommonNameRec dnRec = new CommonNameRec(userDNString);
		//Skip name
		String retVal = dnRec.getName();
		// The name read above is overwritten; the full DN is what is returned.
		retVal = dnRec.getDN();
		dnRec = null;
		return retVal;
	} //getFullNameForWidget

	protected String getEditButtonText()
	{
		return (getMessage ("2409"));
	}
	protected String getReportButtonText()
	{
		return (getMessage ("2450"));
	}
	protected String getRemoveButtonText()
	{
		return (getMessage ("2410"));
	}

	protected boolean editUser()
	{
		return(true);
	}
	protected boolean onEditButton() {
		//Invoke edit with user details.
		if (m_userRec != null)
		{
			debug("onEditButton: " + m_userRec.getDN());
			m_app.edit_user(m_userRec);
		}
		return(true);
	}

	protected boolean newBaseDNAccepted()
	{
		// Reports whether the last search-base dialog was accepted, so callers know whether
		// getSelectedBaseDN holds a new choice.
		return (m_selectionValid);
	}

	protected String getSelectedBaseDN()
	{
		debug("getSelectedBaseDN: [" + m_selectedBaseDN + "]..");
		return (m_selectedBaseDN);
	}

	protected DirLogonRec getClientLogon() throws UserOperationsException
	{
		DirLogonRec            dirLogonRec = null;
		// Null is returned both when there is no client and when getLogon fails and handleError
		// returns normally.
		if (m_client == null)
		{
			debug("getClientLogon: client object unavailable..");
		} //null client obj
		else
		{
			try
			{
				dirLogonRec = m_client.getLogon();
		      } //try
		  catch(EsmcEdClientException ce)
		  {
			handleError(ce);
		  }
		} //client found
		return (dirLogonRec);
	} //getClientLogon

	protected UserRec getClientUserDetails(String userDN) throws UserOperationsException
	{
		UserRec              		userRec = null;
		debug("getClientUserDetails: " + userDN);
		try
		{
			// Unlike getClientLogon, m_client is not checked for null here.
			userRec = m_client.getUserDetails(userDN);
	      	} //try
		catch(EsmcEdClientException ce)
		{
			handleError(ce);
		}
		return (userRec);
	} //getClientUserDetails

	protected Vector getClientUsers(DirLogonRec  dirLogonRec, String baseDN) throws UserOperationsException
	{
		//Get user list using latest BaseDN set for client
		debug("getClientUsers :: enter");
		// The revocation list is cleared on every reload, so revocations staged before a refresh
		// are dropped.
		if(m_revokationList != null)
			m_revokationList.removeAllElements();
		
		CommonNameRec[]  m_recs = null;
		Vector userList = new Vector();



		try
		{
			// A null baseDN leaves the client's current search base unchanged. dirLogonRec is not
			// used.
			if(baseDN != null)
			  {
				  m_client.setUserSearchBase(baseDN);
			  }
			m_recs = m_client.getUsers(m_subtreeSearch, true, m_patternMatch); //throws exception
		      }
		catch(EsmcEdClientException e)
		{
			debug("getClientUsers hint=" + e.hint);
			debug("getClientUsers additional error=" + e.m_additionalError);
			
			// Example: getUsers(sub, true, pat) fails with ESMC_CONFIG. An error alert is shown,
			// then getUsers(sub, false, pat) runs once more. Other errors leave m_recs null, so an
			// empty vector is returned, and a failed retry becomes a UserOperationsException.
			if(e.m_additionalError==EsmcEdClientException.ESMC_CONFIG)
			  {
				try
				  {
				  
				    AlertUtil alertUtil = new AlertUtil();
				    BufferedFrame parentFrame = getFrame();
				    MessageBundle msgBundle = new MessageBundle("Esmt");

					    String pkgName = getMessageBundlePackage();
					    msgBundle.setPackage(pkgName);

					    String emailID = msgBundle.getMessage("3013", false);
					    String error = msgBundle.getMessage("3012", false);
				    alertUtil.showErrorMessage(parentFrame, error,
                                           emailID);
				    m_recs = m_client.getUsers(m_subtreeSearch, false, m_patternMatch);
				  }
				catch(EsmcEdClientException e2)
				  {
				    throw new UserOperationsException(e2.toString());
				  }
				
			  }

		}
	 		// The returned vector holds DN strings, not CommonNameRec objects.
	 		if ( m_recs != null)
			{
				for (int i=0; i<m_recs.length; i++)
					userList.addElement(m_recs[i].getDN());
			}
			else
			{	
				debug("getUsers: no users fetched!");
			}
		return (userList);

	} //getClientUsers

	protected String getMessageBundlePackage(){
	
	    // Used for the alert bundle in getClientUsers; onCreatePage sets the same package name
	    // directly.
	    return "oracle.sysman.resources";	
	}


	protected Vector getClientUsers(DirLogonRec  dirLogonRec) throws UserOperationsException
	{
		// A null base makes the search use whatever base the client already has.
		return getClientUsers(dirLogonRec, null);
	}

	protected String getClientSearchBase() throws UserOperationsException
	{
		debug("getClientSearchBase: enter..");
		String retVal = null;

		// Example: with the flag false and "ou=x" given to the constructor, "ou=x" is returned
		// without asking the client.
		if (lastSelectedSearchBase())
		{
			try
			{
				retVal = m_client.getUserSearchBase();
				debug("getClientSearchBase: client returned [" + retVal + "]..");
			} //Try
			catch(EsmcEdClientException ce)
			{
					handleError(ce);
			} //catch
		}
		else
		{
			retVal = getSelectedSearchBase();
		}

		return (retVal);
	} //getClientSearchBase
	protected boolean lastSelectedSearchBase()
	{
		return (m_lastSelectedSearchBase);
	} //lastSelectedSearchBase

	public void 	setLastSelectedSearchBase(boolean lastSelectedEdit)
	{
		m_lastSelectedSearchBase = lastSelectedEdit;
	} //setLastSelectedSearchBase

	protected String getSelectedSearchBase()
	{
		return (m_selectedSearchBase);
	} //getSelectedSearchBase

	protected void setClientSearchBase(String searchBaseDN) throws UserOperationsException
	{
		debug("setClientSearchBase: enter..[" + searchBaseDN + "]..");
		try
		{
			// Failures go to handleError, so the client's base may stay at its old value.
			m_client.setUserSearchBase(searchBaseDN);
	      } //try
		catch(EsmcEdClientException ce)
		{
			handleError(ce);
		}
	}

	protected void onSetClientRevoke(Vector revokationList)
	{
	        debug("onSetClientRevoke m_revokationList.size() = " + (m_revokationList == null ? "null" : "" + m_revokationList.size()));
		debug("onSetClientRevoke userDNs.size() = " + (revokationList == null ? "null" : "" + revokationList.size()));
		
		// Only the last element of the list is passed to the client as the removed user. A null or
		// empty list resets the action but records no user.
		m_client.setAction(new EsmcEdAction(12));
		if ( !(revokationList == null || revokationList.size() == 0) )
		  {
			m_client.setRemovedUser((String)revokationList.elementAt(revokationList.size() -1));	
		  } 
		
	}		

	/**
	 * Empty: the client keeps its own logon.
	 */
	protected void setClientLogon(DirLogonRec dirLogonRec) throws UserOperationsException
	{
	}
	protected String getChangeContextButtonText()
	{
		return (getMessage ("2290"));
	}
	public void addExtendedComponents(EwtContainer panel)
	{
		return;
	}

	public ImageLoader getImageLoaderForDialog()
	{
		return m_img;
	}

	/**
	 * m_app is returned even when null; that case is only logged.
	 */
	public EsmoAppComponent getAppComponentForDialog()
	{
		EsmoAppComponent app_comp = null;
		if (m_app == null)
		{
			debug("null app!!");
		}
		return m_app;
	}

	public EsmcEdClient getClientObjectForDialog()
	{
		return m_client;
	}

	/**
	 * Called back by the search dialogs before they return, together with setSelectionAccepted.
	 */
	public void setSelection(String[] selection)
	{
		debug("setSelection: enter..");
		m_selection = selection;
	}

	public void setSelectionAccepted(boolean accepted)
	{
		debug("setSelectionAccepted [" + accepted + "]..");
		m_selectionValid = accepted;
	}
/**
 * Empty, so addData and removeData have no effect on the page.
 */
private void handleEsmoDataSourceEvent(EsmoDataSourceEvent e,int changeType)
{
}

	public void addData(EsmoDataSourceEvent e)
    	{
	  		handleEsmoDataSourceEvent(e,0);
    	}

    	public void removeData(EsmoDataSourceEvent e)
    	{
	  		handleEsmoDataSourceEvent(e,0);
    	}

    	public void replaceData(EsmoDataSourceEvent e)
    	{
    		debug ("replaceData: enter:");
		debug("replaceData: UNSUPPORTED");
    	}

    	/**
    	 * Only objects that are EsmoDataSourceEventNotifier get this page as a listener; other
    	 * objects are only logged.
    	 */
    	public void listenForDataSourceEvent(Object data_source)
    	{
	  		if (data_source instanceof EsmoDataSourceEventNotifier)
	  		{
	    			((EsmoDataSourceEventNotifier) data_source).addEsmoDataSourceEventListener
				      	(this);
	  		}
	  		else
	  		{
	    			debug ("registerAsListener: unrecognized object type");
	  		}
    	}

	public boolean reinitOnTabChange()
	{
		return (false);
	}

	public int getSelectorType()
	{
		return 1;
	}

	public void operationPerformed(OperationEvent arg0) {
	  // Only event ID 0 reloads the list; the list is cleared before stageData fills it again.
	  if(arg0.getEventID() == 0 )
	    {

	    
    	    cleanupList();
	  
	    stageData();
	    }
	}
	public void keyTyped(KeyEvent ke)
	{

	}
	public void keyPressed(KeyEvent ke)
	{

	}

	public void keyReleased(KeyEvent ke)
	{
	    // Enter released in the filter field runs the same search as the search-now button;
	    // failures go to handleError.
	    if( ke.getSource() == m_filterField)
	      {
		if(ke.getKeyCode() == KeyEvent.VK_ENTER)
		  {
		    try
		      {
			onSearchNowButton();
		      }
		    catch(Exception e)	
		      {
			handleError(e);
		      }
		  }		
	      }       
	}

	public DataSource getDataSource()
	{
		return null;
	}

	
	
	protected void debug(String msg)
	{
		// Every trace line carries the class name as a prefix so it can be found in AdminTRACE
		// output.
		AdminTRACE.out("EsmtUserPropertyPage: " + msg);
	}

}
