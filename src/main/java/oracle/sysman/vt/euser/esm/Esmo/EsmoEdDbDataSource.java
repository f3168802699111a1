/*
 * Provides a grantee data source whose operations all do nothing: the init, grant and revoke hooks
 * are empty, field reads return null, field writes are ignored, there are no column headers, and
 * every column mask is 0.
 */
package oracle.sysman.vt.euser.esm.Esmo;

import oracle.sysman.emSDK.adminObj.client.ClientObject;

public class EsmoEdDbDataSource extends EsmoEdGranteeDataSource
{
    protected int getMaskForColumn(int edittedColumn) //RETURNS A MASK FOR THE FIELD TO BE COMMITTED
	{
		return 0;
	}

    public EsmoEdDbDataSource(ClientObject clientObject, int clientObjectAction)
	{
		super(clientObject, clientObjectAction);
	}

	public void initGranteeItemList()
	{
	}

	public void grantGranteeItemToBackend(Object granteeItem)
	{
	}

	public void revokeGranteeItemFromBackend(Object granteeItem)
	{
	}

	public Object getDataAtField(Object dataSourceItem, int fieldNumber)
	{
		return null;
	}

	public void setDataAtField(Object dataSourceItem, int fieldNumber, Object data)
	{
	}

	public String[] getColumnHeaderStrings()
	{
		return null;
	}
}
