/*
 * Provides a property page with one checkbox that shows and edits whether users under the client's
 * user search base are password restricted. onCreatePage loads the message bundle and then builds
 * the checkbox panel; initializePage asks the client for the current value and sets the checkbox
 * once it exists. When the checkbox changes, itemStateChanged sets an action on the client, passes
 * it the new value and marks the page modified. A client error while reading the value is shown in
 * an alert and read as false.
 */
package oracle.sysman.vt.euser.esm.Esmt;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.alert.Alert;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vt.euser.base.BasePropertyPage;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdAction;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClient;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClientException;
import oracle.sysman.vt.euser.util.AdminTRACE;

public class EsmtAccessRestrictionUserPropertyPage extends BasePropertyPage 
								   implements ItemListener 
{

	protected MessageBundle m_msgBundle = null;
	public ImageLoader 	m_imageLoader;

	private LWCheckbox  		m_checkboxRestrictAccess = null;	
	
	/**
	 * Taken from the context object in the constructor and used for every read and write of the
	 * restriction setting.
	 */
	private EsmcEdClient m_client = null;
			
	private Frame m_frame = null;

	/**
	 * The constructor for the EsmtAccessRestrictionUserPropertyPage.
	 *
	 * @param label the group page label
	 * @param imageLoader for loading images
	 * @param contextObject the context object supplying the client
	 */
	public EsmtAccessRestrictionUserPropertyPage(	
					String label, 
			                ImageLoader imageLoader,
					EsmtContextUserGuiObject contextObject)
	{
		super(label);
		m_imageLoader = imageLoader;
		m_client = (EsmcEdClient)contextObject.getClientObject();
				
		String EsmtHelpBook 	= "master";
		String EsmtHelpTopic    = "EsmtAccessRestrictionUserPropertyPage";
		setHelpBook(EsmtHelpBook);
		setHelpTopic(EsmtHelpTopic);
	}
	
	/**
	 * Setup the resource bundle so we can get messages from the
	 * resource file.
	 */
	protected void initializeMessageBundle()
	{	
		m_msgBundle = new MessageBundle("Esmt");
		m_msgBundle.setPackage("oracle.sysman.resources");
	}

	public void initializePage( ) 
	{
		// The checkbox is null until onCreatePage has built the panel, so the fetched value is
		// dropped if this runs first.
		boolean state = getPasswordRestrictedUsers();
		if ( m_checkboxRestrictAccess != null )
			m_checkboxRestrictAccess.setState( state );
	}
	
	private boolean getPasswordRestrictedUsers( )
	{
		// Stays false when the client throws, so a failed lookup leaves the box unchecked after
		// the alert has been shown.
		boolean bReturned = false;
		try {
			String searchBase = m_client.getUserSearchBase();
			bReturned = m_client.passwordRestrictedUsers( searchBase );
		} catch ( EsmcEdClientException ex ) {
		        // handle exception, including display
		        handleClientError(ex);
		}
		return bReturned;
	}
	
	protected void handleClientError( EsmcEdClientException error )
	{
		String msg = error.message;
		error.getAdditionalError();
		
		debug( "handleDataSourceError, msg is: " + msg );

		// Create alert dialog
		String title = getTitle();
		// The alert text is the exception's message and its title is this page's title.
		Alert al = new Alert(m_frame, msg, 0, 1);
		al.setTitle(title);
		al.runAlert();
	}

	/**
	 * Create the page ui.
	 *
	 * @return the ui container
	 */
	private EwtContainer createPanel()
	{
		EwtContainer bg = new EwtContainer();
		bg.setLayout(new GridBagLayout()); 
		
		// Requires m_msgBundle, which onCreatePage sets up before calling this method.
		String RESTRICT_ACCESS_LABEL = m_msgBundle.getMessage("5600", false);
		
		
		m_checkboxRestrictAccess = 
                          new LWCheckbox(RESTRICT_ACCESS_LABEL);
		m_checkboxRestrictAccess.addItemListener(this);

		EwtContainer checkboxBg = new EwtContainer();
		checkboxBg.setLayout(new BorderLayout(10,10));
		checkboxBg.add(m_checkboxRestrictAccess);

		addComponent(bg,
			     checkboxBg,
			     GridBagConstraints.NORTHWEST,
			     GridBagConstraints.HORIZONTAL,
			     -1, 
			     0, 0,
			     0, 
			     new Insets(5,5,0,5),
			     0,0,
			     1.0,
			     0.0);	

		// An empty container that fills both ways, with both weights at 1.0, takes the leftover
		// space and keeps the checkbox row at the top left.
		addComponent(bg,
			     new EwtContainer(),
			     GridBagConstraints.NORTHWEST,
			     GridBagConstraints.BOTH,
			     -1, 
			     0, 0,
			     1, 
			     new Insets(5,5,0,5),
			     0,0,
			     1.0,
			     1.0);	

		return bg;
	}

	protected void onCreatePage()
	{
		super.onCreatePage();

		// Must come before createPanel, which reads the checkbox label from the bundle.
		initializeMessageBundle();
			
		setLayout(new BorderLayout(5,5));
		EwtContainer pagePanel = createPanel();
	
		add(pagePanel);
	}
		
	public boolean reinitOnTabChange()
	{
		// so we don't crunch state when switching tabs
		return false;
	}

	/**
	 * Item state changed.
	 *
	 * @see java.awt.event.ItemListener#itemStateChanged(ItemEvent)
	 */
	public void itemStateChanged(ItemEvent e)
	{
		Object o = e.getSource();
		// The setModified call after this block runs for any event source, even when the checkbox
		// branch is skipped.
		if (o instanceof LWCheckbox) 
		{
			boolean bValue = m_checkboxRestrictAccess.getState();
			// The action object is set on the client before the new value is recorded.
			EsmcEdAction eAction = new EsmcEdAction( 27 );
			m_client.setAction( eAction );
		
			setUpdatedEnterpriseUsersRestricted(bValue); 	
		}

		// Set the page to modified.
		setModified(true);
	}
	
	private void setUpdatedEnterpriseUsersRestricted(boolean bValue)
	{
		m_client.setUpdatedEnterpriseUsersRestricted(bValue);
	}

	/**
	 * Debugging method
	 */
	protected void debug(String s)
	{
		AdminTRACE.out("EsmtAccessRestrictionUserPropertyPage: " + s);
	}

}
