package oracle.sysman.vt.euser.base;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeChildNode;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;

/**
 * A simple node that when clicked (chain to parent) it performs nothing but holds distrinished name
 * information.
 *
 */
public class BaseDNChildNode extends TreeChildNode
{

    /**
     * The two-argument constructor stores an empty string here, not null.
     */
    private String m_baseDN = null;

    public BaseDNChildNode(TreeProxy proxy, String displayName, String dn)
    {
        super(proxy, displayName);

        m_baseDN = dn;
    }
    
    public BaseDNChildNode(TreeProxy proxy, String displayName)
    {
    	this(proxy, displayName, "");
    }

    public String getBaseDN()
    {
        return m_baseDN;
    }
}
