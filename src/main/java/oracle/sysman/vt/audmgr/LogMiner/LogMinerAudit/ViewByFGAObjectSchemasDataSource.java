/*
 * Supplies the schema level under an object-type node: each result row names a schema and becomes
 * a parent node whose children come from ViewByFGAObjectSchemaObjectTypeDataSource. Every node
 * gets its own MyData, carrying the parent's object type and the row's schema, both upper-cased,
 * and a ViewByFGAObjectProxy that shows a report when the node is selected.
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

public class ViewByFGAObjectSchemasDataSource extends AMSQLDataSource {
    public ViewByFGAObjectSchemasDataSource(DataDrivenTree tree, Conn session) {
        super(tree, session);
        _init();
    }

    private void _init() {
        setObjectLevel("VIEW_BY_FGA_OBJECT_SCHEMAS");
        setImageList(_loadIcons());
    }

    private Image[] _loadIcons() {
        Image[] icons = new Image[1];
        icons[0] = BaseAppComponent.getImage("images/schema.gif", getTree());
        return icons;
    }

    protected DTreeItem internal_createItem(DTreeDeferringParent parent,
                                            int index) {
        // A new child data source is made for each item and stored in the inherited ds field
        // before the node is built, so each node gets its own source.
        ds = new ViewByFGAObjectSchemaObjectTypeDataSource(getTree(), getSession());
        MyData myData = ((MyTreeParentNode)parent).getMyData();
        MyData mydata = new MyData();
        // Upper-casing here lets the leaf level copy the values unchanged, e.g. type 'table' and
        // row 'hr' give TABLE and HR. A null object type on the parent throws
        // NullPointerException.
        mydata.setObjectType(myData.getObjectType().toUpperCase());
        mydata.setSchemaName(getResultAt(index).toUpperCase());
        ViewByFGAObjectProxy proxy =
            new ViewByFGAObjectProxy(getTree(), getSession(), mydata);
        MyTreeParentNode n = new MyTreeParentNode(ds, proxy, "", mydata);
        return n;
    }

}
