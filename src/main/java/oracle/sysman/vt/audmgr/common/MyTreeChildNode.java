/*
 * Child node of the data-driven tree that also implements TreeItem and holds a MyData reference,
 * stored as passed to the constructor and replaceable through setMyData.
 */
package oracle.sysman.vt.audmgr.common;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeChildNode;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;

public class MyTreeChildNode  extends TreeChildNode implements TreeItem
{
    MyData TheMyData;
	
	public MyTreeChildNode(TreeProxy parent, String content,MyData TheTmpMyData)
	{
	    super(parent,content);
		TheMyData = TheTmpMyData;
	}
	
	public void         setMyData(MyData InputMyData)
	{
	    TheMyData = InputMyData;
	}

	public MyData getMyData()
	{
	    return  TheMyData;
	}
}
