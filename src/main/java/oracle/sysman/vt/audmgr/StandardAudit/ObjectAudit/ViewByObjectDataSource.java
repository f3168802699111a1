/*
 * Supplies the top level of the view-by-object tree, where each query result becomes a folder node
 * for one object type, drawn with the single folder icon loaded below.
 */
package oracle.sysman.vt.audmgr.StandardAudit.ObjectAudit;

import java.awt.Image;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.appComponent.BaseAppComponent;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.vt.audmgr.DataAccess.Conn;
import oracle.sysman.vt.audmgr.common.AMSQLDataSource;
import oracle.sysman.vt.audmgr.common.MyData;
import oracle.sysman.vt.audmgr.common.MyTreeParentNode;

public class ViewByObjectDataSource extends AMSQLDataSource
{
    public ViewByObjectDataSource(DataDrivenTree tree, Conn conn)
    {
        super(tree, conn);
        _init ();
    }

    private void _init ()
    {
        setObjectLevel ("VIEW_BY_OBJECTS");
        setImageList (_loadIcons ());
    }

    private Image[] _loadIcons ()
    {
        Image[] images = new Image[1];
        images [0] = BaseAppComponent.getImage ("images/folder.gif", getTree ());
        return images;
    }

    /**
     * The result text is upper-cased into a new MyData as the object type, so "table" becomes
     * "TABLE". The node lists schemas as its children and, through its proxy, shows the audit
     * report filtered by that type when selected.
     */
    protected DTreeItem internal_createItem (DTreeDeferringParent parent, int position)
    {
        ds = new ViewByObjectSchemasDataSource(getTree(), getSession());
        MyData md = new MyData();
        md.setObjectType(getResultAt (position).toUpperCase());
        ViewByObjectProxy proxy = new ViewByObjectProxy(getTree(), getSession(), md);
        return new MyTreeParentNode (ds, proxy, "", md);
    }
}
