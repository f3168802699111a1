/*
 * Event carrying the node number that a source reports as selected.
 */
package oracle.sysman.vto.vtoq;

import java.util.EventObject;

public class VtoqNodeSelectEvent extends EventObject
{
	private int m_nNode;
	
	public VtoqNodeSelectEvent(Object source, int node)
	{
		super(source);
		m_nNode = node;
	}
	
	public int getNodeNumber()
	{
		return m_nNode;
	}
}
