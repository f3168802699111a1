/*
 * Queue statistics page adapted to a propagation, taking its queue from the propagation's AQ
 * backend object.
 */
package oracle.sysman.vto.vtol.stream;

import oracle.sysman.vbo.vbos.VbosQueue;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.vtos.VtosQStatisticsPage;

public class VtolPropagateQueueStatisticsPage extends VtosQStatisticsPage
{
	public VtolPropagateQueueStatisticsPage( VbosQueue obj )
	{
		super( obj );
	}

	public void setObject( VtoObject obj )
	{
		// Init is flagged as needed before the queue is swapped; obj must be a VtolPropagate or
		// the cast fails.
		super.setInitNeeded( true );
		setObject( ( ( VtolPropagate ) obj ).getAQBackendObject() );
	}

	protected void initializePage()
	{
		super.initializePage();
		// Statistics are populated only after the superclass initialization has run.
		_populateStatistics();
	}

	protected void onCreatePage()
	{
		super.onCreatePage();
	}
} // class
