/*
 * Tie servant for the cached result set: it extends _VdbCachedResultSetImplBase, whose _invoke
 * dispatches incoming requests to the abstract operations, and supplies each operation by calling
 * the same method on a wrapped VdbCachedResultSetOperations object. Results and runtime exceptions
 * pass through unchanged.
 */
package oracle.sysman.vdb;

/**
 *	Generated from IDL interface "VdbCachedResultSet"
 */

public class _tie_VdbCachedResultSet
	extends _VdbCachedResultSetImplBase
{
	// Constructor
	public _tie_VdbCachedResultSet()
	{
	}

	public _tie_VdbCachedResultSet(VdbCachedResultSetOperations impl)
	{
		this._impl = impl;
	}

	// Operations
	// getNumRows
	public int getNumRows() 
	{
		return _impl.getNumRows();
	}

	// getRows
	public String[][] getRows(int start, int count) 
	{
		return _impl.getRows(start, count);
	}

	// getColumnHeaders
	public String[] getColumnHeaders() 
	{
		return _impl.getColumnHeaders();
	}

	// getColumnTypeName
	public String getColumnTypeName(int column) 
	{
		return _impl.getColumnTypeName(column);
	}

	// columnIsNotNull
	public boolean columnIsNotNull(int column) 
	{
		return _impl.columnIsNotNull(column);
	}

	// getElementCount
	public int getElementCount() 
	{
		return _impl.getElementCount();
	}

	// getNumColumns
	public int getNumColumns() 
	{
		return _impl.getNumColumns();
	}

	// getColumnLabel
	public String getColumnLabel(int column) 
	{
		return _impl.getColumnLabel(column);
	}

	// isFinished
	public boolean isFinished() 
	{
		return _impl.isFinished();
	}

	// setMaxRowFetch
	public void setMaxRowFetch(int max) 
	{
		_impl.setMaxRowFetch(max);
	}

	// release
	public void release() 
	{
		 // release is forwarded like any other call; this tie keeps its reference to the
		 // implementation afterwards.
		 _impl.release();
	}

	public VdbCachedResultSetOperations _delegate()
	{
		return _impl;
	}
	/**
	 * Set only by the one-argument constructor and read by every operation and by _delegate.
	 */
	private VdbCachedResultSetOperations _impl;
}
