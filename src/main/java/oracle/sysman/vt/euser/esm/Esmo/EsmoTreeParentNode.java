package oracle.sysman.vt.euser.esm.Esmo;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeParentNode;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;

/**
* This class is a specialization of the TreeParentNode class.
* It has a member label variable which, once set, overrides the
* label of this node....
*/
public class EsmoTreeParentNode extends TreeParentNode
{
    private String m_label = null;

    /**
     * public Constructor
     */
    public EsmoTreeParentNode( EsmoTreeDataSource datasource,
                                   TreeProxy proxy,
                                   String gap )
    {
        super( datasource, proxy, gap );
    }

    /**
     * Sets a new label and repaints the node on its icon's graphics.
     */
    public void repaintLabel( String newLabel, boolean b1, boolean b2 )
    {
        // Stored before painting, so getLabel returns newLabel even if the repaint fails.
        m_label = newLabel;
        int width = getSize().width;
        int height = getSize().height;
        try
        {
            // An IllegalAccessError from painting is swallowed; the node then keeps the new label
            // without being repainted.
            paint( getIcon().getGraphics(), b1, b2, width, height );
        }
        catch( IllegalAccessError ex )
        {
        }
    }

    public String getLabel()
    {
        return ( m_label != null ) ? m_label: super.getLabel();
    }
}
