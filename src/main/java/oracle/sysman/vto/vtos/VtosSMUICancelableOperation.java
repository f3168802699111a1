/*
 * Gives CancelableOperation implementations a shared cancel flag: cancel sets it, and subclasses
 * poll isCanceled to stop their work early.
 */
package oracle.sysman.vto.vtos;

//------------------------------------------------------------------------------
// Helper class implementing the CancelableOperation interface
//------------------------------------------------------------------------------

abstract class VtosSMUICancelableOperation 
	implements CancelableOperation
{
	public void cancel()
	{
		isCanceled = true;
	}
	
	//--------------------------------------------------------------------------
	//--------------------------------------------------------------------------
	
	protected boolean isCanceled()
	{
		return isCanceled;
	}
	
	/**
	 * volatile so a cancel made on one thread is seen by the thread running the operation.
	 */
	private volatile boolean isCanceled = false;
}
