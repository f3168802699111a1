package oracle.sysman.vt.ac.lb;

import java.awt.Dimension;

import oracle.sysman.emSDK.adminObj.client.GuiObject;
import oracle.sysman.emSDK.adminObj.client.PropertyPage;
import oracle.sysman.emSDK.common.nls.MessageBundle;

public class PgunitGuiObject extends GuiObject
{
	private PgunitClientObject m_clientObject = null;

	/**
	 * Static values used as the preferred size of every page: 400 wide by 550 high.
	 */
	private static int m_width = 400, m_height = 550;

	private static MessageBundle       m_msgBundle = MessageBundle.getMessageBundle("Lbac"); 

	/**
	 * Creates the GUI object for the given client object.
	 *  
	 * @param clientObject the instance of <code>PgunitClientObject</code>
	 * associated with this framework component
	 */
	public PgunitGuiObject(PgunitClientObject clientObject)
	{
		super(clientObject);

		m_clientObject = clientObject;

		// This sets the package on the shared static bundle before getDisplayName reads from it.
		m_msgBundle.setPackage("oracle.sysman.vt.ac.resources");
	}

	public String getDisplayName()
	{
		return m_msgBundle.getMessage("2230",false);
	}

	/**
	 * This method returns the number of pages in the framework which 
	 * corresponds to this <code>GuiObject</code>.
	 *
	 * @return number (int) of pages
	 */
	public int getNumPages()
	{
		// With one page, the framework should only ask for createPageAt(0).
		return 1;
	}

	/**
	 * This method creates a page corresonding to a page type.
	 * 
	 * @param pageType The type of page to create.
	 *
	 * @return the page just created
	 */
	public PropertyPage createPageAt(int pageType)
	{
		PropertyPage xpage = null;
		// Any pageType other than 0 returns null.
		switch (pageType)
		{
			case 0:
				xpage = new PgunitPrivPropertyPage(m_clientObject);
                xpage.setHelpBook("OPMhlp");
                xpage.setHelpTopic("progprop_privtb");
		}
		return xpage;
	}

	protected boolean arePagesResizable()
	{
		return true;
	}

	public Dimension getPreferredPageSize()
	{
		return new Dimension(m_width, m_height);
	}
}
