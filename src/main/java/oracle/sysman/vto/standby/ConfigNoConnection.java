/*
 * Stands for a configuration that has no connection. It reports one basic and one advanced page,
 * is neither being created nor modifiable, and builds a fresh ConfigGenPageNoConnection for the
 * stored tree and target on each page request.
 */
package oracle.sysman.vto.standby;

import java.awt.Dimension;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vt.standby.StandbyTree;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class ConfigNoConnection extends VtoObject
{
    private static MessageBundle msgBundle = new MessageBundle("Types");
    
    private StandbyTree mTree;
    private String mTarget;

    public ConfigNoConnection(StandbyTree tree, String target)
    {
        mTree = tree;
        mTarget = target;
    }

    public String getDisplayName()
    {
        return msgBundle.getMessage("3084",false);
    }

    public int getNumBasicPages()
    {
        return 1;
    }

    public int getNumAdvancedPages()
    {
        return 1;
    }

    /**
     * The index is ignored, so every request gets a new instance of the same page.
     */
    public VtoPropertyPage getPageAt(int index)
    {
        VxxtTRACE.out("ConfigNoConnect.getPageAt()");
        return new ConfigGenPageNoConnection(mTree, mTarget);
    }

    public boolean arePagesResizable()
    {
        return true;
    }

    public Dimension getPreferredPageSize()
    {
        return new Dimension(380,450);
    }

    public boolean isCreating()
    {
        return false;
    }

    public boolean isModifiable()
    {
        return false;
    }

    /**
     * Returns true for any object passed in, so the pages are replaced each time.
     */
    public boolean mustReplacePages(VtoObject tp)
    {
        return true;
    }    
}
