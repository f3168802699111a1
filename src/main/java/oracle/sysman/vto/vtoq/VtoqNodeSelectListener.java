/*
 * Callback notified with a VtoqNodeSelectEvent when a node is selected.
 */
package oracle.sysman.vto.vtoq;

import java.util.EventListener;

public interface VtoqNodeSelectListener extends EventListener 
{
	
    public void OnNodeSelect(VtoqNodeSelectEvent nodeSelectEvent);
    
}
