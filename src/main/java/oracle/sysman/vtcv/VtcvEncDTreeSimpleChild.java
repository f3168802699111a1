/*
 * A leaf tree node that carries a node type and, when right-clicked, opens the tree's popup menu
 * for that type at the click point. All other mouse events go to the default node handling.
 */
package oracle.sysman.vtcv;

import java.awt.Image;
import java.awt.Point;
import java.awt.event.MouseEvent;

import oracle.ewt.dTree.DTreeSimpleChild;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupCommandMenu;

class VtcvEncDTreeSimpleChild extends DTreeSimpleChild
                              implements VtcvEncItem
{
    int   m_type;

    VtcvEncDTree    m_tree = null;

    public VtcvEncDTreeSimpleChild(final String _name, final Image _image, final VtcvEncDTree _canvas, final int _type)
    {
        super(_name, _image);

        m_tree = _canvas;
        // The type chooses which menu this node shows.
        m_type = _type;
    }

    /**
     * getEncType.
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
                // The node's canvas position is converted to tree coordinates and the click offset
                // is added, so the menu opens where the click happened.
                Point pt = m_tree.convertCanvasToOuter(getX(), getY());
                menu.show(m_tree, pt.x + mE.getX() , pt.y + mE.getY());
            }
            // The popup trigger is consumed even when no menu exists for this type.
            mE.consume();
        }
        else
        {
            super.processMouseEvent(mE);
        }
    }
}
