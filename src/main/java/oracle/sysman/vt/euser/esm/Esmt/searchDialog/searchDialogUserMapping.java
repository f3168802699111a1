package oracle.sysman.vt.euser.esm.Esmt.searchDialog;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.vt.euser.esm.Esmo.EsmoDistinguishedNameSelector;
import oracle.sysman.vt.euser.esm.Esmt.EsmtSearchUsersTree;
import oracle.sysman.vt.euser.util.AdminTRACE;

/**
 * Tree of the directory's entries with their users, to choose the user or the subtree a database schema is mapped to.
 */
public class searchDialogUserMapping extends EsmtSearchUsersTree
{
	public searchDialogUserMapping(EsmoDistinguishedNameSelector selector, BufferedFrame frame, String title)
	{
		super(selector, frame, title);
		String helpBook = "master";
		String helpTopic = "searchDialogUserMapping";
		setHelpBook(helpBook);
		setHelpTopic(helpTopic);
	}

	protected void debug(String message)
	{
		AdminTRACE.out("searchDialogUserMapping: " + message);
	}
}
