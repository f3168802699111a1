/*
 * Parent node for the cache folder that, after passing the expansion flag to the superclass, asks
 * its VttIcacheSource to reset states whenever the node is collapsed.
 */
package oracle.sysman.vtt.vttIcache;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLParentNode;

public class VttIcacheEmTreeSQLParentNode extends VtaEmTreeSQLParentNode
{

	public VttIcacheEmTreeSQLParentNode(TreeDataSource dataSrc,
										TreeProxy proxy, String type,
										VdbIDLSession i_vdbSession)
	{

		super(dataSrc, proxy, type,i_vdbSession);

	}
	public void setExpanded(boolean expand)
	{
		super.setExpanded(expand);
		// The cast requires the data source to be a VttIcacheSource, as VttIcacheCategory supplies
		// it; expanding adds nothing beyond the superclass.
		if (!expand)
        {
          ((VttIcacheSource) getDataSource()).resetStates();
        }

	}

}
