package oracle.sysman.vt.verWkspc;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;

/**
 * Proxy for the workspaces folder node. It has the workspace object id 121, so a folder selection
 * gets the workspace create item in WkspcMenuFactory, and creates workspaces.
 */
public class WkspcFolderProxy extends WkspcProxy
{
	public WkspcFolderProxy(DataDrivenTree parent)
	{
		super(parent, null);
	}
}
