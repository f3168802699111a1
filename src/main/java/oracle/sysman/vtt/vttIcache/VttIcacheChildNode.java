/*
 * Tree child node that holds its VttIcacheSource and an optional label override. setLabel stores
 * the label and also makes it the node ID, and refreshState hands this node and the state ID back
 * to the source.
 */
package oracle.sysman.vtt.vttIcache;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLChildNode;

public class VttIcacheChildNode extends VtaEmTreeSQLChildNode
{
    private String           m_label;
    private VttIcacheSource  m_source;

    public VttIcacheSource getSource()
    {
        return m_source;
    }

    public VttIcacheChildNode(TreeProxy i_treeProxy,String i_globalID,
                              VdbIDLSession i_vdbSession,
                              VttIcacheSource i_source)
    {
        super(i_treeProxy,i_globalID,i_vdbSession);
        m_source = i_source;
    }

    public String getLabel()
    {
        // Until setLabel is called, the label comes from the superclass.
        if(m_label != null)
            return m_label;
        else
            return super.getLabel();
    }
    public void setLabel(String i_label)
	{
		m_label = i_label;
        String l_id = i_label;
		// Label and ID are kept equal, so changing the label also changes the node's ID.
		setID(l_id);
	}
    public void refreshState(int i_stateId)
    {
         m_source.refreshState(this,i_stateId);
    }
}
