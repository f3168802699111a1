/*
 * Skeleton that forwards each remote operation to a separate EuserServerOperations object; the
 * no-argument constructor leaves that object null, so calls then throw NullPointerException.
 */
package oracle.sysman.vd.euser.service;

public class _tie_EuserServer extends _EuserServerImplBase
{
	private EuserServerOperations _impl;

	public _tie_EuserServer() 
	{
		_impl = null;
	}

	public _tie_EuserServer(EuserServerOperations impl) 
	{
		_impl = impl;
	}

	// Delegate calls to the implementation
	public void invokeMyMethod(String data) 
	{
		_impl.invokeMyMethod(data);
	}

	public void shutdownExtService() 
	{
		_impl.shutdownExtService();
	}

	/* return the delegate */
	public EuserServerOperations _delegate() 
	{
		return _impl;
	}
}
