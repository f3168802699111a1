/*
 * Distinguished-name search dialog for choosing a user search base. Its two constructors differ
 * only in whether the extra string reaches the superclass, and both set the same help book and
 * topic. The hooks fetch identifiers and defaults from m_client, turn attribute search off, and
 * turn initial fetch and search by top on.
 */
package oracle.sysman.vt.euser.esm.Esmt.searchDialog;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.vd.euser.directory.AttributeIdentifier;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClientException;
import oracle.sysman.vt.euser.esm.Esmo.EsmoDistinguishedNameSelector;
import oracle.sysman.vt.euser.esm.Esmt.EsmtSearchDNDialog;

public class searchDialogUserSearchBase extends EsmtSearchDNDialog
{

	public searchDialogUserSearchBase(EsmoDistinguishedNameSelector selector, BufferedFrame frame, String title)
	{
		super(selector, frame, title);

		String helpBook = "master";

		String helpTopic = "searchDialogUserSearchBase";
		setHelpBook(helpBook);
		setHelpTopic(helpTopic);
	}

	/**
	 * The help setup repeats the three-argument constructor's, so a topic change has to be made in
	 * both.
	 */
	public searchDialogUserSearchBase(EsmoDistinguishedNameSelector selector, BufferedFrame frame, String title, String extra)
	{

		super(selector, frame, title, extra);

		String helpBook = "master";

		String helpTopic = "searchDialogUserSearchBase";

		setHelpBook(helpBook);
		setHelpTopic(helpTopic);
	}

	protected AttributeIdentifier[] getCustomAttributeIdentifiers() throws EsmcEdClientException
	{
		return m_client.getAdminContextAttributeIdentifiers();
	}

	protected String getDefaultAttributeValue(String attribute) throws EsmcEdClientException
	{
		// This uses type 1 where the admin context dialog uses 0, though both take identifiers
		// from the same admin-context call.
		int searchType = 1;

		debug("getDefaultAttributeValue: type [" + searchType + "]..");

		return m_client.getDefaultAttributeSearchValue(attribute, searchType);
	}

	protected int getCustomSearchAttributeImage()
	{
		return 7;
	}

	protected int getCustomSearchResultImage()
	{
		// The result image is 8, which differs from the attribute image of 7.
		return 8;
	}

	protected boolean attributeSearch()
	{
		return false;
	}

	protected boolean initialFetchEnabled()
	{
		return true;
	}

	protected boolean searchByTop()
	{
		return true;
	}
}
