/*
 * A parent tree node that carries a node type and, on a popup trigger, shows the tree's menu for
 * that type at the click point. Other mouse events use the default parent-node handling.
 */
package oracle.sysman.vtcv;

import java.awt.Image;
import java.awt.Point;
import java.awt.event.MouseEvent;

import oracle.ewt.dTree.DTreeSimpleParent;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupCommandMenu;

class VtcvEncDTreeSimpleParent extends DTreeSimpleParent
                               implements VtcvEncItem
{
    int   m_type;

    VtcvEncDTree    m_tree = null;

    public VtcvEncDTreeSimpleParent(final String _name, final Image _image, final VtcvEncDTree _canvas, final int _type)    {
        super(_name, _image);
        m_tree = _canvas;
        // The type is the key for the tree's menu lookup and is what selection handling reads.
        m_type = _type;
    }

    /**
     * getEncType
     *
     * @return the node type
     */
    public int getEncType(){
        return m_type;
    }

    /**
    * processMouseEvent Method
    *
    * @param mE MouseEvent
    */
    public void processMouseEvent(final MouseEvent mE)   {
        PopupCommandMenu menu;

        if (mE.isPopupTrigger())    {
            menu = m_tree.getRMenu(m_type);
            if (menu != null)    {
                // The menu's position is the node's location in tree coordinates plus the click
                // offset within the node.
                Point pt = m_tree.convertCanvasToOuter(getX(), getY());
                menu.show(m_tree, pt.x + mE.getX() , pt.y + mE.getY());
            }
        }
        else
        {
            super.processMouseEvent(mE);
        }
    }
}
