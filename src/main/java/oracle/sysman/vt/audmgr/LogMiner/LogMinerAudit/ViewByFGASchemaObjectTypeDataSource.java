/*
 * Supplies the object-type level under a schema node in the schema-first branch, using a folder
 * icon. Each result row becomes a parent node whose MyData joins the parent's schema with the
 * row's type, both upper-cased. Its children come from ViewByFGASchemaObjectTypeObjectsDataSource,
 * and selecting it shows a report through ViewByFGAObjectProxy.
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
import oracle.sysman.vt.audmgr.common.MyTreeParentNode;

public class ViewByFGASchemaObjectTypeDataSource extends AMSQLDataSource {
    public ViewByFGASchemaObjectTypeDataSource(DataDrivenTree tree, Conn session) {
        super(tree, session);
        _init();
    }
    
    private void _init() {
        setObjectLevel("VIEW_BY_FGA_SCHEMA_OBJECT_TYPE");
        setImageList(_loadIcons());
    }
  
    private Image[] _loadIcons() {
        Image[] icons = new Image[1];
        icons[0] = BaseAppComponent.getImage("images/folder.gif", getTree());
        return icons;
    }
  
    protected DTreeItem internal_createItem(DTreeDeferringParent parent, int index) {
        ds = new ViewByFGASchemaObjectTypeObjectsDataSource(getTree(), getSession());
        // The parent is cast to MyTreeParentNode, as made by ViewByFGASchemaDataSource; its schema
        // name must be non-null or toUpperCase throws.
        MyData pMyData = ((MyTreeParentNode)parent).getMyData();
        MyData myData = new MyData();
        myData.setSchemaName(pMyData.getSchemaName().toUpperCase());
        // For example, parent schema HR and row 'view' give HR / VIEW, the pair that the objects
        // level below copies.
        myData.setObjectType(getResultAt(index).toUpperCase());
        ViewByFGAObjectProxy proxy = new ViewByFGAObjectProxy(getTree(), getSession(), myData);
        MyTreeParentNode n = new MyTreeParentNode(ds, proxy, "", myData);
        return n;
    }
}
