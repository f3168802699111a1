/*
 * List choice dialog for databases that adds nothing to its superclass except the master help
 * book, its own help topic and trace messages tagged with its class name.
 */
package oracle.sysman.vt.euser.esm.Esmt.searchDialog;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.vt.euser.esm.Esmo.EsmoDistinguishedNameSelector;
import oracle.sysman.vt.euser.esm.Esmt.EsmtListChoiceDialog;
import oracle.sysman.vt.euser.util.AdminTRACE;

public class searchDialogDatabases extends EsmtListChoiceDialog
{

	public searchDialogDatabases(EsmoDistinguishedNameSelector selector, BufferedFrame frame, String title, String[] items)
	{

		super(selector, frame, title, items);

		String helpBook = "master";

		String helpTopic = "searchDialogDatabases";

		setHelpBook(helpBook);
		setHelpTopic(helpTopic);
	}
	/**
	 * The class-name prefix sets this dialog's lines apart in AdminTRACE output.
	 */
	public void debug(String message)
	{
		AdminTRACE.out("searchDialogDatabases: " + message);
	}
}
