/*
 * Key listener for a tree that turns Ctrl+Shift key combinations into splitter commands, with the
 * command chosen by the type of the first selected item. Each press reads the current selection,
 * asks a VtcvEncItem for its type and calls at most one splitter method. For any other kind of
 * item, encType stays 0, and as with any type other than 11, 12 or 13, the press does nothing.
 */
package oracle.sysman.vtcv;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import oracle.ewt.dTree.DTreeItem;

class PecDTreeKeyAdapter extends KeyAdapter
{
    private VtcvPEConfigSplitter m_splitter  = null;
    private VtcvEncDTree         m_tree      = null;

    public PecDTreeKeyAdapter(VtcvPEConfigSplitter splitter, VtcvEncDTree myDTree)
    {
        m_splitter = splitter;
        m_tree = myDTree;
    }

    public void keyPressed(KeyEvent e)
    {
        // Ctrl+Shift shortcuts depend on the type of the selected item
        int encType=0;
        // Only these two bits are compared, so both must be held; extra modifiers still match,
        // e.g. Ctrl+Shift+Alt+R satisfies (modifiers & mask) == mask.
        int mask=KeyEvent.SHIFT_MASK|KeyEvent.CTRL_MASK;
        DTreeItem selItem = m_tree.getSelection().getSelectionRanges().getFirstItem();
        if (selItem instanceof VtcvEncItem)
        {
          encType = ((VtcvEncItem)selItem).getEncType();
        }
   
        switch (encType)
        {
        case 13:
            if (e.getKeyCode()==KeyEvent.VK_R &&
                (e.getModifiers()&mask)==mask)
                    {
                        m_splitter.rmRemovePagingCarrier();
                    }
            break;
        case 12:
                if (e.getKeyCode()==KeyEvent.VK_C &&
                    (e.getModifiers()&mask)==mask)
                {
                    m_splitter.addPagingCarrier();
                }
                else 
                if (e.getKeyCode()==KeyEvent.VK_V &&
                    (e.getModifiers()&mask)==mask)
                {
                    m_splitter.rmRemovePagingServer();
                }
                else
                if (e.getKeyCode()==KeyEvent.VK_P &&
                    (e.getModifiers()&mask)==mask)
                {
                    m_splitter.rmPingPagingServer();
                }
            break;
        case 11:
            if (e.getKeyCode()==KeyEvent.VK_S &&
                (e.getModifiers()&mask)==mask)
            {
             m_splitter.addPagingServer();
            }
            break;
        }
        
    }



}
