/*
 * Queue topology page for a propagation's AQ backend queue; the superclass gets null as its second
 * constructor argument.
 */
package oracle.sysman.vto.vtol.stream;

import oracle.sysman.vbo.vbos.VbosQueue;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.vtos.VtosQueueTopologyPage;

public class VtolPropagateQueueTopologyPage extends VtosQueueTopologyPage
{
	public VtolPropagateQueueTopologyPage( VbosQueue obj )
	{
		super( obj, null );
	}

	public void setObject( VtoObject obj )
	{
		// Flags reinitialization, then swaps in the queue; obj must be a VtolPropagate.
		super.setInitNeeded( true );
		setObject( ( ( VtolPropagate ) obj ).getAQBackendObject() );
	}
} // class
