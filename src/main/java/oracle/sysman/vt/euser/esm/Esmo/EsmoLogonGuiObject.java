/*
 * Abstract base for logon GUI objects: it labels the create button from the resource bundle and
 * builds the preferred page size from the width and height that subclasses supply.
 */
package oracle.sysman.vt.euser.esm.Esmo;

import java.awt.Dimension;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClient;
import oracle.sysman.vt.euser.util.AdminTRACE;

/**
 * Logon Gui Object abstract class. Provides common logon define information
 */

public abstract class EsmoLogonGuiObject extends EsmoUserGuiObject
{
	private MessageBundle m_msg = null;
    
	/**
	 * Constructs an logon GUI object for a user
	 */
    public EsmoLogonGuiObject(EsmcEdClient edClient, String baseProp,
                              boolean showAltText)
    {
		super(edClient, baseProp, showAltText);
    }

	/**
	 * command buttons are used
	 */
	protected boolean showAlternateTextButtons()
	{
		// Returns true, which enables text command buttons for logon objects.
		return true;
	}

    protected String getCreateButtonText()
    {
        // The bundle is created on first use and then reused by later calls.
        if (m_msg == null)
        {
            m_msg = new MessageBundle("Esmt");
            m_msg.setPackage("oracle.sysman.resources");
        }
        
        return m_msg.getMessage("2536", false);
    }

	public Dimension getPreferredPageSize()
	{
		{
			int width = getPreferredWidth();
			int height = getPreferredHeight();
			// Width and height are read fresh on each call, so subclass values may change between
			// calls.
			return new Dimension(width, height);
		}
	}

	public abstract int getPreferredWidth();

	public abstract int getPreferredHeight();

	protected void debug(String msg)
	{
		AdminTRACE.out("EsmoLogonGuiObject: " + msg);
	}

}
