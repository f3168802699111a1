/*
 * Relays each call to a VbosSdoDimArrayListOperations delegate held in _impl, which only the
 * one-argument constructor sets; arguments and results pass through unchanged.
 */
package oracle.sysman.vbo.vbos;

/**
*	This class forwards method calls to a delegated class implementing the
* VbosSdoDimArrayListOperations interface.
*/

public class _tie_VbosSdoDimArrayList extends _VbosSdoDimArrayListImplBase
{
	private VbosSdoDimArrayListOperations _impl = null;
	public _tie_VbosSdoDimArrayList()
	{
		super();
	}
	public _tie_VbosSdoDimArrayList( VbosSdoDimArrayListOperations delegate )
	{
		super();
		_impl = delegate;
	}
	public String getCurrentSpatialColumnName()
	{
		return _impl.getCurrentSpatialColumnName();
	}
	public VbosSdoDimArray getCurrentDimObj()
	{
		return _impl.getCurrentDimObj();
	}
	/**
	 * The lookup by name, and the handling of an unknown or null name, happen entirely in the
	 * delegate.
	 */
	public void setCurrentDimObjByName( String setCurrentDimObjByName)
	{
		_impl.setCurrentDimObjByName(setCurrentDimObjByName);
	}
	public VbosSdoDimArrayListOperations _delegate()
	{
		return _impl;
	}
}
