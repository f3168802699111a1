/*
 * Distinguished-name search dialog for admin contexts. It overrides the superclass search hooks so
 * that attribute identifiers and default search values come from the inherited m_client, and it
 * returns 7 for both image hooks. Unlike the other dialogs here, it sets no help book or topic.
 */
package oracle.sysman.vt.euser.esm.Esmt.searchDialog;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.vd.euser.directory.AttributeIdentifier;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClientException;
import oracle.sysman.vt.euser.esm.Esmo.EsmoDistinguishedNameSelector;
import oracle.sysman.vt.euser.esm.Esmt.EsmtSearchDNDialog;

public class searchDialogAdminContext extends EsmtSearchDNDialog
{

	public searchDialogAdminContext(EsmoDistinguishedNameSelector selector, BufferedFrame frame, String title)
	{

		super(selector, frame, title);

	}
	/**
	 * This method and getDefaultAttributeValue pass any EsmcEdClientException from the client
	 * straight to the caller.
	 */
	protected AttributeIdentifier[] getCustomAttributeIdentifiers() throws EsmcEdClientException
	{
		return m_client.getAdminContextAttributeIdentifiers();
	}
	protected String getDefaultAttributeValue(String attribute) throws EsmcEdClientException
	{
		// Search type 0 is used here, while the user search base dialog passes 1 to the same
		// lookup.
		return m_client.getDefaultAttributeSearchValue(attribute, 0);
	}
	protected int getCustomSearchAttributeImage()
	{
		return 7;
	}

	protected int getCustomSearchResultImage()
	{
		return 7;
	}
}
