/*
 * Supplies the top schema level of the schema-first branch. Each result row becomes a parent node
 * that holds only an upper-cased schema name. That node is expanded through
 * ViewByFGASchemaObjectTypeDataSource and, when selected, shows a report through
 * ViewByFGAObjectProxy.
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

public class ViewByFGASchemaDataSource extends AMSQLDataSource {
    public ViewByFGASchemaDataSource(DataDrivenTree tree, Conn session) {
        super(tree, session);
        _init();
    }

    private void _init() {
        setObjectLevel("VIEW_BY_FGA_SCHEMA");
        setImageList(_loadIcons());
    }

    private Image[] _loadIcons() {
        Image[] icons = new Image[1];
        icons[0] = BaseAppComponent.getImage("images/schema.gif", getTree());
        return icons;
    }

    protected DTreeItem internal_createItem(DTreeDeferringParent parent, int index) {
        // The inherited ds field is reassigned for every item, and each node keeps the source it
        // was built with.
        ds = new ViewByFGASchemaObjectTypeDataSource(getTree(), getSession());
        // No parent data is read here, so object type and name stay unset in this MyData; for
        // example, a row 'hr' becomes schema HR.
        MyData myData = new MyData();
        myData.setSchemaName(getResultAt(index).toUpperCase());
        ViewByFGAObjectProxy proxy = new ViewByFGAObjectProxy(getTree(), getSession(), myData);
        MyTreeParentNode n = new MyTreeParentNode(ds, proxy, "", myData);
        return n;
    }
}
