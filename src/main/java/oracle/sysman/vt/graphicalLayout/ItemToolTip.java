/*
 * Tooltip that displays a GItem through one ItemToolTipComp. getToolTip lazily creates a single
 * shared instance, and setToolTipValue ignores any value that is not a GItem.
 */
package oracle.sysman.vt.graphicalLayout;

import oracle.ewt.popup.AbstractToolTip;
import oracle.ewt.popup.ToolTip;

public class ItemToolTip extends AbstractToolTip {

    private ItemToolTipComp _toolTipComponent = new ItemToolTipComp();

    private static ToolTip _sToolTip = null;
    public ItemToolTip() {
        setContent(_toolTipComponent);
    }

    public static ToolTip getToolTip() {
        if (_sToolTip == null) {
            _sToolTip = new ItemToolTip();    
        }
        return(_sToolTip);        
    }

    
    public void setToolTipValue(Object obj) {
        if ((obj instanceof GItem)) {
            _toolTipComponent.setItem((GItem)obj);
        }
    }
}
