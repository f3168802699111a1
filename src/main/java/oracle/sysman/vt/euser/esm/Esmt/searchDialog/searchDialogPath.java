package oracle.sysman.vt.euser.esm.Esmt.searchDialog;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.vt.euser.esm.Esmo.EsmoDistinguishedNameSelector;
import oracle.sysman.vt.euser.esm.Esmt.EsmtSearchPathTree;
import oracle.sysman.vt.euser.util.AdminTRACE;

/**
 * Tree of the directory's entries, to choose the path (base DN) of a search.
 */
public class searchDialogPath extends EsmtSearchPathTree
{
	public searchDialogPath(EsmoDistinguishedNameSelector selector, BufferedFrame frame, String title)
	{
		super(selector, frame, title);
		String helpBook = "master";
		String helpTopic = "searchDialogPath";
		setHelpBook(helpBook);
		setHelpTopic(helpTopic);
	}

	protected void debug(String message)
	{
		AdminTRACE.out("searchDialogPath: " + message);
	}
}
