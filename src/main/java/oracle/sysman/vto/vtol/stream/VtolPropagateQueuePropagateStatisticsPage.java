/*
 * Queue propagation statistics page adapted to a propagation, taking its queue from the
 * propagation's AQ backend object.
 */
package oracle.sysman.vto.vtol.stream;

import oracle.sysman.vbo.vbos.VbosQueue;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.vtos.VtosQPropStatPage;

public class VtolPropagateQueuePropagateStatisticsPage extends VtosQPropStatPage
{
		public VtolPropagateQueuePropagateStatisticsPage( VbosQueue obj )
		{
			super( obj );
		}
		
		public void setObject( VtoObject obj )
		{
			// Init is flagged as needed before the queue is swapped; obj must be a VtolPropagate
			// or the cast throws ClassCastException.
			super.setInitNeeded( true );
			setObject( ( ( VtolPropagate ) obj ).getAQBackendObject() );
		}

		protected void initializePage()
		{
			// Database links are filled before, not after, the inherited initialization.
			_fillAvailableDBLinks();
			super.initializePage();
		}

		protected void onCreatePage()
		{
			super.onCreatePage();
		}
} // class
