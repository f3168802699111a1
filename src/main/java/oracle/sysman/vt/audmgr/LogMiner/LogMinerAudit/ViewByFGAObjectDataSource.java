/*
 * Feeds a tree level tagged VIEW_BY_FGA_OBJECTS with a single folder icon and turns each SQL
 * result row into a parent node. Each node is built from three things: a MyData holding only the
 * row's value as an upper-cased object type, a proxy made from that data, and a freshly created
 * ViewByFGAObjectSchemasDataSource.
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

public class ViewByFGAObjectDataSource extends AMSQLDataSource
{
    public ViewByFGAObjectDataSource(DataDrivenTree dt, Conn conn)
    {
        super(dt, conn);

        // _init runs after the superclass constructor has received the tree and connection, since
        // loading the icon reads getTree().
        _init();
    }

    private void _init()
    {
        setObjectLevel("VIEW_BY_FGA_OBJECTS");
        setImageList(_loadIcons());
    }

    private Image[] _loadIcons()
    {
        Image[] folder = new Image[1];

        folder[0] = BaseAppComponent.getImage("images/folder.gif", getTree());

        return folder;
    }

    protected DTreeItem internal_createItem(DTreeDeferringParent newParent, int newIndex)
    {

        ds = new ViewByFGAObjectSchemasDataSource(getTree(), getSession());
        MyData simple_md = new MyData();
        // The row text is upper-cased, so "table" becomes "TABLE".
        simple_md.setObjectType((getResultAt(newIndex).toUpperCase()));
        ViewByFGAObjectProxy pxy = new ViewByFGAObjectProxy(getTree(), getSession(), simple_md);
        return new MyTreeParentNode(ds, pxy, "", simple_md);
    }
}
