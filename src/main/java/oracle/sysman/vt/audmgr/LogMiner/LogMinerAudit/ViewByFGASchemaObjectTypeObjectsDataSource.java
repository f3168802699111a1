/*
 * Supplies the leaf object level of the schema-first branch, under an object-type node, with the
 * level name OBJECTS and a table icon. Each result row becomes a MyTreeChildNode whose MyData
 * copies schema and type from the parent and takes the row's object name. Its
 * ViewByFGAObjectDetailProxy opens the object's property page on selection, mirroring
 * ViewByFGAObjectSchemaObjectTypeDataSource in the other branch.
 */
package oracle.sysman.vt.audmgr.LogMiner.LogMinerAudit;

import java.awt.Image;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.appComponent.BaseAppComponent;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.vt.audmgr.DataAccess.Conn;
import oracle.sysman.vt.audmgr.common.AMSQLDataSource;
import oracle.sysman.vt.audmgr.common.MyData;
import oracle.sysman.vt.audmgr.common.MyTreeChildNode;
import oracle.sysman.vt.audmgr.common.MyTreeParentNode;

public class ViewByFGASchemaObjectTypeObjectsDataSource extends AMSQLDataSource {
    public ViewByFGASchemaObjectTypeObjectsDataSource(DataDrivenTree tree, Conn session) {
        super(tree, session);
        _init();
    }
    
    private void _init() {
        setObjectLevel("OBJECTS");
        setImageList(_loadIcons());
    }
    
    private Image[] _loadIcons() {
        Image[] icons = new Image[1];
        icons[0] = BaseAppComponent.getImage("images/table.gif", getTree());
        return icons;
    }
    
    protected DTreeItem internal_createItem(DTreeDeferringParent parent, int index) {
        // Schema and type are copied without a case change because the level above has already
        // upper-cased them; the object name keeps the case of the result row, e.g. HR / TABLE /
        // emp.
        MyData myData = new MyData();
        MyData pMyData = ((MyTreeParentNode)parent).getMyData();
        myData.setSchemaName(pMyData.getSchemaName());
        myData.setObjectType(pMyData.getObjectType());
        myData.setObjectName(getResultAt(index));
        ViewByFGAObjectDetailProxy proxy =
            new ViewByFGAObjectDetailProxy(getTree(), getSession(), myData);
        // Leaf nodes get no data source, only the proxy, an empty label and the MyData.
        MyTreeChildNode n = new MyTreeChildNode(proxy, "", myData);
        return n;
    }
}
