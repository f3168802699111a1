/*
 * Supplies the create-object list with the schema object types for the current session;
 * construction is passed to the base data source unchanged, and only the list of type codes is
 * overridden.
 */
package oracle.sysman.vto.vtos;

import oracle.ewt.lwAWT.BufferedDialog;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreateObjListDataSource;
import oracle.sysman.vto.VtoTypeCategory;

public class VtosCreateObjListDataSource extends VtoCreateObjListDataSource
{
	public VtosCreateObjListDataSource(
		ImageLoader iLoader,
		VdbIDLSession session,
		BufferedDialog frame)
	{
		super(iLoader, session, frame);
	}

	protected int[] getObjectsList()
	{
		return (VtoTypeCategory.getSchemaTypes(getSession()));
	}

}
