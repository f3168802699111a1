/*
 * Supplies the user-level rows of the audit tree. Its object level makes AMSQLDataSource.fetch
 * return a leading message entry followed by user names, with SYS left out. Row 0 gets the folder
 * icon and the rest get the user icon. Every created child node carries a new MyData whose schema
 * name is the row text, plus a ViewByUserDetailProxy.
 */
package oracle.sysman.vt.audmgr.StandardAudit.UserAudit;

import java.awt.Image;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.appComponent.BaseAppComponent;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItemData;
import oracle.sysman.vt.audmgr.DataAccess.Conn;
import oracle.sysman.vt.audmgr.common.AMSQLDataSource;
import oracle.sysman.vt.audmgr.common.MyData;
import oracle.sysman.vt.audmgr.common.MyTreeChildNode;

/**
 * This class extends AMSQLDataSource.
 * It initializes the Object Level and the icons and overrides the methods "internal_getData" and "internal_createItem".
 */
public class ViewByUsersDataSource extends AMSQLDataSource
{
    public ViewByUsersDataSource(DataDrivenTree tree, Conn session)
    {
        super(tree, session);
        // Runs after the base constructor so the level and icons are set before the tree first
        // asks for rows.
        _init();
    }

    private void _init()
    {
        setObjectLevel("VIEW_BY_USER");
        setImageList(_loadIcons());
    }

    private Image[] _loadIcons()
    {
        //loading the array of images.
        Image images[] = new Image[2];
        images[0] = BaseAppComponent.getImage("images/folder.gif", getTree());
        images[1] = BaseAppComponent.getImage("images/user.gif", getTree());

        return images;
    }

    protected Object internal_getData(int index)
    {
      Image[] images = getImageList();
      // Index 0 is the entry that fetch puts first for this level.
      if (index == 0)
        return new TreeItemData(getResultAt(index), images[index]);
      else
        return new TreeItemData(getResultAt(index), images[1]);
    }

    protected DTreeItem internal_createItem(DTreeDeferringParent parent, int index)
    {
      MyData md = new MyData();
      md.setSchemaName(getResultAt(index));
      // Assigns the inherited public field p, so it holds only the proxy of the most recently
      // created item.
      p = new ViewByUserDetailProxy (getTree(), getSession(), md);
      return new MyTreeChildNode(p, "", md);
    }
}
