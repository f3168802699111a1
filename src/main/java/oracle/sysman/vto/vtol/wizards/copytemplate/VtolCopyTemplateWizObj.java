/*
 * Wizard object for a one-page template-copy wizard backed by a VbolTemplate. Each constructor
 * passes the backend class name to the superclass and keeps the server. The session constructors
 * also keep the IDL session, and the credential ones leave it null. getPageAt creates the single
 * page on first request and caches it, handing it the template, server and session. Once the
 * framework reports that all pages are added, onAllPagesAdded records that and calls routeWizard
 * to enable the page. updateDataSource writes nothing and only calls objectCreated.
 */
package oracle.sysman.vto.vtol.wizards.copytemplate;

import java.awt.Dimension;

import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplate;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplateHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDBWizardObject;
import oracle.sysman.vto.VtoWizardObject;
import oracle.sysman.vto.VtoWizardPage;
import oracle.sysman.vxx.VxxTargetCredentials;

public class VtolCopyTemplateWizObj extends  VtoDBWizardObject
{
	private final static int COPY_TEMPLATE_PAGE  =  0;
	private final static int NUM_PAGES           =  1;
	/**
	 * One slot per page, filled lazily by getPageAt; the slots are null until then.
	 */
	private VtoWizardPage    m_pages[]           =  new VtoWizardPage[NUM_PAGES];
	private ImageLoader      m_imgLoader;
	/**
	 * Set only by the session constructors; after a credential constructor it stays null and is
	 * passed to the page as null.
	 */
	private VdbIDLSession	 m_session;
	private VboDBServer		 m_server;

	// Set how the wizard will interpret the data.
	private int m_mode = COPY_TEMPLATE_PAGE;

	 // flag indicating whether onAllPagesAdded was called
	private boolean m_bAllPagesAdded = false;
    private static MessageBundle msgBundle = MessageBundle.getMessageBundle("Vtol");

    public VtolCopyTemplateWizObj(String sid, VxxTargetCredentials creds,
                             int sqlOption, VboDBServer server)throws VtoCreationFailureException
	{
	  // The backend class name tells the superclass which backend object to manage for this
	  // wizard.
	  super("oracle.sysman.vbo.vbol.repmgr.VbolTemplate", 
			sid, creds, sqlOption, server);

	  m_server = server;
	}

	public VtolCopyTemplateWizObj(VxxTargetCredentials creds, VboDBServer server)
				throws VtoCreationFailureException
	{
	  super("oracle.sysman.vbo.vbol.repmgr.VbolTemplate", creds, server);
	  m_server = server;
	}

	public VtolCopyTemplateWizObj(VtoWizardObject parent, VxxTargetCredentials pCreds, VboDBServer server)
				 throws VtoCreationFailureException
	{
	  super("oracle.sysman.vbo.vbol.repmgr.VbolTemplate", parent,
               pCreds, server);
	  m_server = server;
	}


    public VtolCopyTemplateWizObj(String templateName, VdbIDLSession session,
                          int sqlOption, VboDBServer server)throws VtoCreationFailureException
    {
	  super("oracle.sysman.vbo.vbol.repmgr.VbolTemplate", templateName,
			session, sqlOption, server);  
	  m_server = server;
 	  m_session = session;
    }


    public VtolCopyTemplateWizObj(VdbIDLSession session, VboDBServer server)throws VtoCreationFailureException
    {
	  super("oracle.sysman.vbo.vbol.repmgr.VbolTemplate", session, server);
	  m_server = server;
	  m_session = session;
    }

    public VtolCopyTemplateWizObj(VtoWizardObject parent, VdbIDLSession session, VboDBServer server)
				throws VtoCreationFailureException
    {
	  super("oracle.sysman.vbo.vbol.repmgr.VbolTemplate", 
		   parent, session, server);
	  m_server = server;
	  m_session = session;
    }

	public int getNumPages()
	{
		return NUM_PAGES;
	}

	public String getDisplayName()
	{
	  return msgBundle.getMessage("8088", false);
	}

	public boolean isCreating()
	{
		return getBackendObj().isCreating();
	}


	public boolean arePagesResizable()
	{
		return true;
	}


	public Dimension getPreferredPageSize()
	{
		// Fixed starting size of 600 by 400 pixels; the pages can still be resized because
		// arePagesResizable returns true.
		return new Dimension(600, 400);
	}


	/**
	 * The template is narrowed on every call, even when the page is already cached. An index
	 * outside 0 to NUM_PAGES - 1 throws ArrayIndexOutOfBoundsException at the array read.
	 */
	public VtoWizardPage getPageAt(int i)
	{
		VbolTemplate template = VbolTemplateHelper.narrow(getBackendObj());
		VtoWizardPage page = m_pages[i];
		if (page == null)
		{
		  // COPY_TEMPLATE_PAGE is the only case, and it also records the page's image loader.
		  switch(i)
		  {
		  case COPY_TEMPLATE_PAGE:page = new VtolCopyTemplateWizardPage(template, m_server, m_session);
									m_imgLoader = page.getImageLoader();
		  }
		  m_pages[i] = page;
		}

		return page;
	}

	// enables the pages according to the wizard mode
	public void routeWizard()
	{
	  // Relies on getPageAt(0) having filled the slot already; an empty slot would throw
	  // NullPointerException here.
	  if(m_mode == COPY_TEMPLATE_PAGE)
		  m_pages[0].setEnabled(true);
	}

	public void updateDataSource()
        throws VboValidateException, VboInsufficientInitException,
		       VboDataSourceUpdateException
	{
	  // No page data is copied into the backend here; the wizard only reports that the object was
	  // created.
	  objectCreated();
	}

	public String getType()
	{
	  return "oracle_sysman_template";
	}

	public boolean allPagesAdded()
	{
	  return m_bAllPagesAdded;
	}
	/**
	 * Sets the flag before routing, so allPagesAdded is already true while routeWizard runs.
	 */
	public boolean onAllPagesAdded()
	{
	  m_bAllPagesAdded = true;
	  routeWizard();
	  return true;
	}
}
