package oracle.sysman.vt.euser.esm.Esmt;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClient;

/**
 * Role creation dialog class
 */
public class EsmtRoleCreateDialog extends EsmtBaseCreateDialog
{

	/**
	* EsmtRoleCreateDialog constructor
	* @param GFrame- Parent frame
	* @param text - Dialog title
	* @param client -Client object
	*/
	public EsmtRoleCreateDialog(	BufferedFrame GFrame, String text, EsmcEdClient client)
	{
		super(GFrame, text, client);

        // Help book and topic are set after super returns and apply to this dialog.
        String helpBook = "master";
		String helpTopic = "EsmtRoleCreateDialog";
		setHelpBook( helpBook);
		setHelpTopic( helpTopic);
	}

	/* The role dialog shows the domain combo. */
	public boolean showDomainCombo()
	{
		return true;
	}

	/* Label text for the role name field. */
	public String getCNLabelText()
	{
		// The label may be requested before the bundle exists, so it is initialized on first use.
		if( m_esmtMsgBundle == null)
			super.initializeMessageBundle();
		return m_esmtMsgBundle.getMessage( "2583", false);
	}

	/** Set the dialogs graphics dimensions */
	protected void setDialogSize()
	{
		// Unlike the list dialog, this dialog may be resized.
		setSize(400, 305);
		setResizable(true);
	}
}
