/*
 * Tree proxy for a node that has no detail view. Both constructors only set up the TreeProxy base,
 * and getDetailObject returns null for any item.
 */
package oracle.sysman.vt.euser.integration;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;

public class DirectoryEmptyProxy extends TreeProxy
{

	public DirectoryEmptyProxy(DataDrivenTree tree)
	{
		super(tree);
	}
    public DirectoryEmptyProxy(){}


    protected Object getDetailObject( TreeItem item)
    {
		return null;  /* nothing to return since empty tree */
    }


}
