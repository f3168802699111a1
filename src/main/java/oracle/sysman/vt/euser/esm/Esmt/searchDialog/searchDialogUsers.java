/*
 * Opens the tree dialog of directory entries and their users in which users are chosen, and sets
 * this dialog's own help book and topic.
 */
package oracle.sysman.vt.euser.esm.Esmt.searchDialog;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.vt.euser.esm.Esmo.EsmoDistinguishedNameSelector;
import oracle.sysman.vt.euser.esm.Esmt.EsmtSearchUsersTree;
import oracle.sysman.vt.euser.util.AdminTRACE;

/**
 * Tree of the directory's entries with their users, to choose users.
 */
public class searchDialogUsers extends EsmtSearchUsersTree
{
	public searchDialogUsers(EsmoDistinguishedNameSelector selector, BufferedFrame frame, String title)
	{
		super(selector, frame, title);
		String helpBook = "master";
		String helpTopic = "searchDialogUsers";
		setHelpBook(helpBook);
		setHelpTopic(helpTopic);
	}

	/**
	 * Prefixes each trace line with this class's name, so its AdminTRACE output can be told apart
	 * from that of the other search dialogs.
	 */
	protected void debug(String message)
	{
		AdminTRACE.out("searchDialogUsers: " + message);
	}
}
