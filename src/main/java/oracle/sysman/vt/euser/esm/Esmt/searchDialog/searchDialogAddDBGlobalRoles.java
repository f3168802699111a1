/*
 * Dialog for adding database global roles that keeps its superclass behaviour and only adds a help
 * book and topic and a class-name prefix on its trace output.
 */
package oracle.sysman.vt.euser.esm.Esmt.searchDialog;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.vt.euser.esm.Esmo.EsmoDistinguishedNameSelector;
import oracle.sysman.vt.euser.esm.Esmt.EsmtAddDBGlobalRolesDialog;
import oracle.sysman.vt.euser.util.AdminTRACE;

public class searchDialogAddDBGlobalRoles extends EsmtAddDBGlobalRolesDialog
{
	public searchDialogAddDBGlobalRoles(EsmoDistinguishedNameSelector selector, BufferedFrame frame, String title, String[] items)
	{
		super(selector, frame, title, items);

		String helpBook = "master";

		// This is the same topic string the databases dialog uses, so both dialogs point at one
		// help topic.
		String helpTopic = "searchDialogDatabases";

		setHelpBook(helpBook);
		setHelpTopic(helpTopic);
	}
	public void debug(String message)
	{
		AdminTRACE.out("searchDialogAddDBGlobalRoles: " + message);
	}
}
