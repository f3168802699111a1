/*
 * Parent node of the data-driven tree, built from a data source, a parent proxy and display text.
 * It also implements TreeItem and holds a MyData reference, stored as passed and replaceable
 * through setMyData.
 */
package oracle.sysman.vt.audmgr.common;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeParentNode;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;

public class MyTreeParentNode  extends TreeParentNode implements TreeItem
{
	MyData TheMyData;
	
	public MyTreeParentNode(TreeDataSource source, TreeProxy parent, String content,MyData TheTmpMyData)
	{
	    super(source,parent,content);
		TheMyData = TheTmpMyData;
	}
	
	public void         setMyData(MyData InputMyData)
	{
		TheMyData = InputMyData;
	}

	public MyData getMyData()
	{
		return TheMyData;
	}
}
