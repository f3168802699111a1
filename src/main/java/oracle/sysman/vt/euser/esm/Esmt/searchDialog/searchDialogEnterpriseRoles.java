/*
 * Dialog for adding enterprise roles. It hands all five arguments, including the extra string,
 * unchanged to its superclass, then sets the help book and topic, and it prefixes debug output
 * with its class name.
 */
package oracle.sysman.vt.euser.esm.Esmt.searchDialog;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.vt.euser.esm.Esmo.EsmoDistinguishedNameSelector;
import oracle.sysman.vt.euser.esm.Esmt.EsmtAddEnterpriseRolesDialog;
import oracle.sysman.vt.euser.util.AdminTRACE;

public class searchDialogEnterpriseRoles extends EsmtAddEnterpriseRolesDialog
{
	public searchDialogEnterpriseRoles(EsmoDistinguishedNameSelector selector, BufferedFrame frame, String title, String[] items, String extra)
	{
		super(selector, frame, title, items, extra);

		String helpBook = "master";

		// This reuses the databases dialog's topic string rather than one named after this class.
		String helpTopic = "searchDialogDatabases";

		setHelpBook(helpBook);
		setHelpTopic(helpTopic);
	}
	public void debug(String message)
	{
		AdminTRACE.out("searchDialogEnterpriseRoles: " + message);
	}

}
