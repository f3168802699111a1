/*
 * Supplies the leaf object level under a schema node in the branch that goes object type, then
 * schema, then object. _init sets the level name and a one-image table icon list when the source
 * is constructed. Each result row becomes a MyTreeChildNode whose MyData joins the parent's schema
 * and type with the row's object name, and whose ViewByFGAObjectDetailProxy opens the object's
 * property page on selection.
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

public class ViewByFGAObjectSchemaObjectTypeDataSource extends AMSQLDataSource {
    public ViewByFGAObjectSchemaObjectTypeDataSource(DataDrivenTree tree, Conn session) {
        super(tree, session);
        _init();
    }

    private void _init() {
        setObjectLevel("VIEW_BY_FGA_OBJECT_SCHEMA_OBJECT_TYPE");
        setImageList(_loadIcons());
    }
    private Image[] _loadIcons() {
        Image[] icons = new Image[1];
        icons[0] = BaseAppComponent.getImage("images/table.gif", getTree());
        return icons;
    }

    /**
     * The parent must be a MyTreeParentNode, as made by ViewByFGAObjectSchemasDataSource, where
     * schema and type are already upper-cased; the object name from the row at index is copied as
     * is, e.g. row 'emp' under schema HR, type TABLE gives HR / TABLE / emp.
     */
    protected DTreeItem internal_createItem(DTreeDeferringParent parent,
                                            int index) {
        MyData myData = new MyData();
        MyData pMyData = ((MyTreeParentNode)parent).getMyData();
        myData.setSchemaName(pMyData.getSchemaName());
        myData.setObjectType(pMyData.getObjectType());
        myData.setObjectName(getResultAt(index));

        ViewByFGAObjectDetailProxy proxy =
            new ViewByFGAObjectDetailProxy(getTree(), getSession(), myData);
        // The child node is built with no data source, only the proxy, an empty label string and
        // the new MyData.
        MyTreeChildNode n =
            new MyTreeChildNode(proxy, "", myData);
        return n;
    }

}
