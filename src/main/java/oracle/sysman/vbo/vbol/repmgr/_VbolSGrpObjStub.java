/*
 * Client-side CORBA stub that forwards each call on a VbolSGrpObj reference to the remote object
 * through the ORB. Each method builds a request named after the operation and writes its arguments
 * in declaration order, using either the portable OutputStream or a Helper. It then invokes the
 * request, waits for the reply and reads the result from the reply stream. Server user exceptions
 * arrive as ApplicationException and are matched by repository id against the exceptions the
 * method declares: a match is rebuilt through its Helper and rethrown, and anything else becomes
 * MARSHAL. A RemarshalException makes the method call itself again with the same arguments, and
 * every path releases the reply stream in finally. The stub also reports its repository ids and
 * serializes itself as a stringified object reference through one shared, lazily created ORB.
 */
package oracle.sysman.vbo.vbol.repmgr;

import org.omg.CORBA.portable.ObjectImpl;

/**
 * Holds no fields of its own; all remote traffic goes through the Delegate inherited from
 * ObjectImpl, which the ORB or readObject sets, and which _request, _invoke and _releaseReply use.
 */
public class _VbolSGrpObjStub extends ObjectImpl implements oracle.sysman.vbo.vbol.repmgr.VbolSGrpObj
{
	
	/**
	 * Reads the group name with no arguments. It declares no user exceptions, so any exception the
	 * server raises reaches the caller as an unchecked MARSHAL rather than a checked exception.
	 */
	public String getGroupName()
	{
		// Declared outside the try so that finally can release whichever reply stream was
		// obtained, normal or exceptional. It stays null if no reply was produced.
		org.omg.CORBA.portable.InputStream _in_temp = null;
		try {
			// The true flag asks for a response, so _invoke blocks until the server answers. The
			// server picks the operation by this exact string, so it must match the remote
			// operation name character for character.
			org.omg.CORBA.portable.OutputStream _out = _request ("getGroupName",true);
			// Sends the request. On a normal reply the returned stream is positioned at the
			// result. A server user exception arrives as ApplicationException instead, and a
			// request the ORB must rebuild, such as after a location forward, arrives as
			// RemarshalException.
			_in_temp = this._invoke (_out);
			// The result is read as an IDL wide string. The reader must use the type the server
			// wrote, or the reply is misparsed.
			String _result = _in_temp.read_wstring ();
			return _result;		
		} 
		catch (org.omg.CORBA.portable.ApplicationException _ex)
		{
			// Storing the exception's stream in _in_temp lets finally release it in the same way
			// as a normal reply.
			_in_temp = _ex.getInputStream ();
			// getId reports the repository id without consuming it, so a Helper can still read the
			// whole exception, id included, from the stream.
			String _id = _ex.getId ();
			// With no declared exceptions, any user exception id is wrapped as the MARSHAL message
			// and the exception body is left unread.
			throw new org.omg.CORBA.MARSHAL (_id);
		} 
		catch (org.omg.CORBA.portable.RemarshalException _rm)
		{
			// Retries by running the whole method again, which builds and sends a fresh request.
			// The inner call releases its own reply, while this frame's finally sees a null
			// stream.
			return getGroupName ();
		} 
		finally {
			// Runs after success, after any thrown exception and after a retry, handing the reply
			// buffer back to the ORB.
			this._releaseReply (_in_temp);
		} 
	} 



	/**
	 * Reads a status string and can surface two declared database-layer exceptions. The flow
	 * matches getGroupName apart from the id checks before MARSHAL.
	 */
	public String getStatus() throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
	{
		org.omg.CORBA.portable.InputStream _in_temp = null;
		try {
			org.omg.CORBA.portable.OutputStream _out = _request ("getStatus",true);
			_in_temp = this._invoke (_out);
			String _result = _in_temp.read_wstring ();
			return _result;		
		} 
		catch (org.omg.CORBA.portable.ApplicationException _ex)
		{
			_in_temp = _ex.getInputStream ();
			String _id = _ex.getId ();
			// Ids are compared as whole strings, including the version suffix, so a server
			// exception carrying a different version falls through to MARSHAL. The matching
			// Helper.read consumes the full exception from the reply stream.
			if (_id.equals ("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
			{
				throw oracle.sysman.vdb.VdbSQLExceptionHelper.read (_in_temp);
			} 
			if (_id.equals ("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
			{
				throw oracle.sysman.vdb.VdbLostConnectionExceptionHelper.read (_in_temp);
			} 
	// Reached only when the id matches none of the declared exceptions. The id becomes the MARSHAL
	// message, so the caller can still see which exception the server raised.
	throw new org.omg.CORBA.MARSHAL (_id);
		} 
		catch (org.omg.CORBA.portable.RemarshalException _rm)
		{
	return getStatus ();
		} 
		finally {
			this._releaseReply (_in_temp);
		} 
	} 



	/**
	 * Same wire shape as getStatus: no arguments, a wide-string result and the same two declared
	 * exceptions, checked in the same order.
	 */
	public String getGenerationStatus() throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
	{
		org.omg.CORBA.portable.InputStream _in_temp = null;
		try {
			org.omg.CORBA.portable.OutputStream _out = _request ("getGenerationStatus",true);
			_in_temp = this._invoke (_out);
			String _result = _in_temp.read_wstring ();
			return _result;		
		} 
		catch (org.omg.CORBA.portable.ApplicationException _ex)
		{
			_in_temp = _ex.getInputStream ();
			String _id = _ex.getId ();
			if (_id.equals ("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
			{
				throw oracle.sysman.vdb.VdbSQLExceptionHelper.read (_in_temp);
			} 
			if (_id.equals ("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
			{
				throw oracle.sysman.vdb.VdbLostConnectionExceptionHelper.read (_in_temp);
			} 
	throw new org.omg.CORBA.MARSHAL (_id);
		} 
		catch (org.omg.CORBA.portable.RemarshalException _rm)
		{
	return getGenerationStatus ();
		} 
		finally {
			this._releaseReply (_in_temp);
		} 
	} 



	/**
	 * Boolean query that adds a third declared exception, VboInsufficientInitException, checked
	 * after the two database ids.
	 */
	public boolean getIsReplicationActive() throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException, oracle.sysman.vbo.VboInsufficientInitException
	{
		org.omg.CORBA.portable.InputStream _in_temp = null;
		try {
			org.omg.CORBA.portable.OutputStream _out = _request ("getIsReplicationActive",true);
			_in_temp = this._invoke (_out);
			// IDL booleans travel as a single octet. The server must have written a boolean here
			// for the stream to stay in step.
			boolean _result = _in_temp.read_boolean ();
			return _result;		
		} 
		catch (org.omg.CORBA.portable.ApplicationException _ex)
		{
			_in_temp = _ex.getInputStream ();
			String _id = _ex.getId ();
			if (_id.equals ("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
			{
				throw oracle.sysman.vdb.VdbSQLExceptionHelper.read (_in_temp);
			} 
			if (_id.equals ("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
			{
				throw oracle.sysman.vdb.VdbLostConnectionExceptionHelper.read (_in_temp);
			} 
			if (_id.equals ("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
			{
				throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read (_in_temp);
			} 
	throw new org.omg.CORBA.MARSHAL (_id);
		} 
		catch (org.omg.CORBA.portable.RemarshalException _rm)
		{
	return getIsReplicationActive ();
		} 
		finally {
			this._releaseReply (_in_temp);
		} 
	} 



	/**
	 * Sends newval as the only argument and expects an empty reply. The three ids are checked in a
	 * different order than in getIsReplicationActive, which changes nothing because each id can
	 * match at most one branch.
	 */
	public void setReplicationActive(boolean newval) throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
	{
		org.omg.CORBA.portable.InputStream _in_temp = null;
		try {
			org.omg.CORBA.portable.OutputStream _out = _request ("setReplicationActive",true);
			// The argument has to be written before _invoke, because invoking is what sends the
			// request buffer.
			_out.write_boolean (newval);
			_in_temp = this._invoke (_out);
			// A void reply carries nothing to read, but its stream is still released in finally.
			return;		
		} 
		catch (org.omg.CORBA.portable.ApplicationException _ex)
		{
			_in_temp = _ex.getInputStream ();
			String _id = _ex.getId ();
			if (_id.equals ("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
			{
				throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read (_in_temp);
			} 
			if (_id.equals ("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
			{
				throw oracle.sysman.vdb.VdbSQLExceptionHelper.read (_in_temp);
			} 
			if (_id.equals ("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
			{
				throw oracle.sysman.vdb.VdbLostConnectionExceptionHelper.read (_in_temp);
			} 
	throw new org.omg.CORBA.MARSHAL (_id);
		} 
		catch (org.omg.CORBA.portable.RemarshalException _rm)
		{
	// Resends with the same newval and returns once the inner call completes or throws.
	setReplicationActive (newval);
			return;
		} 
		finally {
			this._releaseReply (_in_temp);
		} 
	} 



	/**
	 * Reads the remark text. VboInsufficientInitException is the only declared exception, so any
	 * other user exception from the server surfaces as MARSHAL.
	 */
	public String getRemark() throws oracle.sysman.vbo.VboInsufficientInitException
	{
		org.omg.CORBA.portable.InputStream _in_temp = null;
		try {
			org.omg.CORBA.portable.OutputStream _out = _request ("getRemark",true);
			_in_temp = this._invoke (_out);
			String _result = _in_temp.read_wstring ();
			return _result;		
		} 
		catch (org.omg.CORBA.portable.ApplicationException _ex)
		{
			_in_temp = _ex.getInputStream ();
			String _id = _ex.getId ();
			if (_id.equals ("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
			{
				throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read (_in_temp);
			} 
	throw new org.omg.CORBA.MARSHAL (_id);
		} 
		catch (org.omg.CORBA.portable.RemarshalException _rm)
		{
	return getRemark ();
		} 
		finally {
			this._releaseReply (_in_temp);
		} 
	} 



	/**
	 * Writes s as a wide string and waits for an empty reply. It maps the same single exception as
	 * getRemark.
	 */
	public void setRemark(String s) throws oracle.sysman.vbo.VboInsufficientInitException
	{
		org.omg.CORBA.portable.InputStream _in_temp = null;
		try {
			org.omg.CORBA.portable.OutputStream _out = _request ("setRemark",true);
			_out.write_wstring (s);
			_in_temp = this._invoke (_out);
			return;		
		} 
		catch (org.omg.CORBA.portable.ApplicationException _ex)
		{
			_in_temp = _ex.getInputStream ();
			String _id = _ex.getId ();
			if (_id.equals ("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
			{
				throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read (_in_temp);
			} 
	throw new org.omg.CORBA.MARSHAL (_id);
		} 
		catch (org.omg.CORBA.portable.RemarshalException _rm)
		{
	setRemark (s);
			return;
		} 
		finally {
			this._releaseReply (_in_temp);
		} 
	} 



	/**
	 * Wide-string result with the same single declared exception and mapping as getRemark.
	 */
	public String getStringType() throws oracle.sysman.vbo.VboInsufficientInitException
	{
		org.omg.CORBA.portable.InputStream _in_temp = null;
		try {
			org.omg.CORBA.portable.OutputStream _out = _request ("getStringType",true);
			_in_temp = this._invoke (_out);
			String _result = _in_temp.read_wstring ();
			return _result;		
		} 
		catch (org.omg.CORBA.portable.ApplicationException _ex)
		{
			_in_temp = _ex.getInputStream ();
			String _id = _ex.getId ();
			if (_id.equals ("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
			{
				throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read (_in_temp);
			} 
	throw new org.omg.CORBA.MARSHAL (_id);
		} 
		catch (org.omg.CORBA.portable.RemarshalException _rm)
		{
	return getStringType ();
		} 
		finally {
			this._releaseReply (_in_temp);
		} 
	} 



	/**
	 * Returns an ObjectType decoded by its Helper rather than by a primitive read, so the layout
	 * of the reply is whatever that Helper defines.
	 */
	public oracle.sysman.vbo.vbol.repmgr.VbolRepGrpObjPackage.ObjectType getType() throws oracle.sysman.vbo.VboInsufficientInitException
	{
		org.omg.CORBA.portable.InputStream _in_temp = null;
		try {
			org.omg.CORBA.portable.OutputStream _out = _request ("getType",true);
			_in_temp = this._invoke (_out);
			// ObjectTypeHelper.read has to consume exactly what the server's writer produced. If
			// both sides do not share the type's definition, the value is misread.
			oracle.sysman.vbo.vbol.repmgr.VbolRepGrpObjPackage.ObjectType _result = oracle.sysman.vbo.vbol.repmgr.VbolRepGrpObjPackage.ObjectTypeHelper.read (_in_temp);
			return _result;		
		} 
		catch (org.omg.CORBA.portable.ApplicationException _ex)
		{
			_in_temp = _ex.getInputStream ();
			String _id = _ex.getId ();
			if (_id.equals ("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
			{
				throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read (_in_temp);
			} 
	throw new org.omg.CORBA.MARSHAL (_id);
		} 
		catch (org.omg.CORBA.portable.RemarshalException _rm)
		{
	return getType ();
		} 
		finally {
			this._releaseReply (_in_temp);
		} 
	} 



	/**
	 * Boolean query with no arguments and no declared exceptions, so any server user exception
	 * becomes MARSHAL.
	 */
	public boolean getIsMasterGroupObject()
	{
		org.omg.CORBA.portable.InputStream _in_temp = null;
		try {
			org.omg.CORBA.portable.OutputStream _out = _request ("getIsMasterGroupObject",true);
			_in_temp = this._invoke (_out);
			boolean _result = _in_temp.read_boolean ();
			return _result;		
		} 
		catch (org.omg.CORBA.portable.ApplicationException _ex)
		{
			_in_temp = _ex.getInputStream ();
			String _id = _ex.getId ();
			throw new org.omg.CORBA.MARSHAL (_id);
		} 
		catch (org.omg.CORBA.portable.RemarshalException _rm)
		{
			return getIsMasterGroupObject ();
		} 
		finally {
			this._releaseReply (_in_temp);
		} 
	} 



	/**
	 * Same shape as getIsMasterGroupObject. Each flag is a separate round trip, so reading both
	 * makes two requests, and the server state may change between them.
	 */
	public boolean getIsSnapshotGroupObject()
	{
		org.omg.CORBA.portable.InputStream _in_temp = null;
		try {
			org.omg.CORBA.portable.OutputStream _out = _request ("getIsSnapshotGroupObject",true);
			_in_temp = this._invoke (_out);
			boolean _result = _in_temp.read_boolean ();
			return _result;		
		} 
		catch (org.omg.CORBA.portable.ApplicationException _ex)
		{
			_in_temp = _ex.getInputStream ();
			String _id = _ex.getId ();
			throw new org.omg.CORBA.MARSHAL (_id);
		} 
		catch (org.omg.CORBA.portable.RemarshalException _rm)
		{
			return getIsSnapshotGroupObject ();
		} 
		finally {
			this._releaseReply (_in_temp);
		} 
	} 



	/**
	 * createFlag is marshalled as the request's only boolean, and the reply carries one boolean
	 * result. Two database exceptions are mapped.
	 */
	public boolean isQuiesceRequired(boolean createFlag) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
	{
		org.omg.CORBA.portable.InputStream _in_temp = null;
		try {
			org.omg.CORBA.portable.OutputStream _out = _request ("isQuiesceRequired",true);
			_out.write_boolean (createFlag);
			_in_temp = this._invoke (_out);
			boolean _result = _in_temp.read_boolean ();
			return _result;		
		} 
		catch (org.omg.CORBA.portable.ApplicationException _ex)
		{
			_in_temp = _ex.getInputStream ();
			String _id = _ex.getId ();
			if (_id.equals ("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
			{
				throw oracle.sysman.vdb.VdbSQLExceptionHelper.read (_in_temp);
			} 
			if (_id.equals ("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
			{
				throw oracle.sysman.vdb.VdbLostConnectionExceptionHelper.read (_in_temp);
			} 
	throw new org.omg.CORBA.MARSHAL (_id);
		} 
		catch (org.omg.CORBA.portable.RemarshalException _rm)
		{
	return isQuiesceRequired (createFlag);
		} 
		finally {
			this._releaseReply (_in_temp);
		} 
	} 



	/**
	 * Remote getter. The stub keeps no cached copy, so each call is a fresh round trip.
	 */
	public String getSchemaName()
	{
		org.omg.CORBA.portable.InputStream _in_temp = null;
		try {
			org.omg.CORBA.portable.OutputStream _out = _request ("getSchemaName",true);
			_in_temp = this._invoke (_out);
			String _result = _in_temp.read_wstring ();
			return _result;		
		} 
		catch (org.omg.CORBA.portable.ApplicationException _ex)
		{
			_in_temp = _ex.getInputStream ();
			String _id = _ex.getId ();
			throw new org.omg.CORBA.MARSHAL (_id);
		} 
		catch (org.omg.CORBA.portable.RemarshalException _rm)
		{
			return getSchemaName ();
		} 
		finally {
			this._releaseReply (_in_temp);
		} 
	} 



	/**
	 * Sends the new schema name. Nothing is stored locally, so a later getSchemaName returns
	 * whatever the server then holds.
	 */
	public void setSchemaName(String s)
	{
		org.omg.CORBA.portable.InputStream _in_temp = null;
		try {
			org.omg.CORBA.portable.OutputStream _out = _request ("setSchemaName",true);
			_out.write_wstring (s);
			_in_temp = this._invoke (_out);
			return;		
		} 
		catch (org.omg.CORBA.portable.ApplicationException _ex)
		{
			_in_temp = _ex.getInputStream ();
			String _id = _ex.getId ();
			throw new org.omg.CORBA.MARSHAL (_id);
		} 
		catch (org.omg.CORBA.portable.RemarshalException _rm)
		{
			setSchemaName (s);
			return;
		} 
		finally {
			this._releaseReply (_in_temp);
		} 
	} 



	/**
	 * Remote getter for the object name with no declared exceptions; each call is a round trip.
	 */
	public String getObjectName()
	{
		org.omg.CORBA.portable.InputStream _in_temp = null;
		try {
			org.omg.CORBA.portable.OutputStream _out = _request ("getObjectName",true);
			_in_temp = this._invoke (_out);
			String _result = _in_temp.read_wstring ();
			return _result;		
		} 
		catch (org.omg.CORBA.portable.ApplicationException _ex)
		{
			_in_temp = _ex.getInputStream ();
			String _id = _ex.getId ();
			throw new org.omg.CORBA.MARSHAL (_id);
		} 
		catch (org.omg.CORBA.portable.RemarshalException _rm)
		{
			return getObjectName ();
		} 
		finally {
			this._releaseReply (_in_temp);
		} 
	} 



	/**
	 * Sends s as a wide string. Any server user exception surfaces as MARSHAL.
	 */
	public void setObjectName(String s)
	{
		org.omg.CORBA.portable.InputStream _in_temp = null;
		try {
			org.omg.CORBA.portable.OutputStream _out = _request ("setObjectName",true);
			_out.write_wstring (s);
			_in_temp = this._invoke (_out);
			return;		
		} 
		catch (org.omg.CORBA.portable.ApplicationException _ex)
		{
			_in_temp = _ex.getInputStream ();
			String _id = _ex.getId ();
			throw new org.omg.CORBA.MARSHAL (_id);
		} 
		catch (org.omg.CORBA.portable.RemarshalException _rm)
		{
			setObjectName (s);
			return;
		} 
		finally {
			this._releaseReply (_in_temp);
		} 
	} 



	/**
	 * Wide-string result with the two database exceptions, mapped as in getStatus.
	 */
	public String getGlobalName() throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
	{
		org.omg.CORBA.portable.InputStream _in_temp = null;
		try {
			org.omg.CORBA.portable.OutputStream _out = _request ("getGlobalName",true);
			_in_temp = this._invoke (_out);
			String _result = _in_temp.read_wstring ();
			return _result;		
		} 
		catch (org.omg.CORBA.portable.ApplicationException _ex)
		{
			_in_temp = _ex.getInputStream ();
			String _id = _ex.getId ();
			if (_id.equals ("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
			{
				throw oracle.sysman.vdb.VdbSQLExceptionHelper.read (_in_temp);
			} 
			if (_id.equals ("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
			{
				throw oracle.sysman.vdb.VdbLostConnectionExceptionHelper.read (_in_temp);
			} 
	throw new org.omg.CORBA.MARSHAL (_id);
		} 
		catch (org.omg.CORBA.portable.RemarshalException _rm)
		{
	return getGlobalName ();
		} 
		finally {
			this._releaseReply (_in_temp);
		} 
	} 



	/**
	 * Sends the statement text as a wide string and expects an empty reply. Failures the server
	 * reports as VdbSQLException or VdbLostConnectionException are rebuilt here and rethrown.
	 */
	public void doPLSQL(String statement) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
	{
		org.omg.CORBA.portable.InputStream _in_temp = null;
		try {
			org.omg.CORBA.portable.OutputStream _out = _request ("doPLSQL",true);
			_out.write_wstring (statement);
			_in_temp = this._invoke (_out);
			return;		
		} 
		catch (org.omg.CORBA.portable.ApplicationException _ex)
		{
			_in_temp = _ex.getInputStream ();
			String _id = _ex.getId ();
			if (_id.equals ("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
			{
				throw oracle.sysman.vdb.VdbSQLExceptionHelper.read (_in_temp);
			} 
			if (_id.equals ("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
			{
				throw oracle.sysman.vdb.VdbLostConnectionExceptionHelper.read (_in_temp);
			} 
	throw new org.omg.CORBA.MARSHAL (_id);
		} 
		catch (org.omg.CORBA.portable.RemarshalException _rm)
		{
	doPLSQL (statement);
			return;
		} 
		finally {
			this._releaseReply (_in_temp);
		} 
	} 



	/**
	 * No arguments; returns the server's wide-string result with the same two database exceptions
	 * as doPLSQL.
	 */
	public String doLOBTest() throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
	{
		org.omg.CORBA.portable.InputStream _in_temp = null;
		try {
			org.omg.CORBA.portable.OutputStream _out = _request ("doLOBTest",true);
			_in_temp = this._invoke (_out);
			String _result = _in_temp.read_wstring ();
			return _result;		
		} 
		catch (org.omg.CORBA.portable.ApplicationException _ex)
		{
			_in_temp = _ex.getInputStream ();
			String _id = _ex.getId ();
			if (_id.equals ("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
			{
				throw oracle.sysman.vdb.VdbSQLExceptionHelper.read (_in_temp);
			} 
			if (_id.equals ("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
			{
				throw oracle.sysman.vdb.VdbLostConnectionExceptionHelper.read (_in_temp);
			} 
	throw new org.omg.CORBA.MARSHAL (_id);
		} 
		catch (org.omg.CORBA.portable.RemarshalException _rm)
		{
	return doLOBTest ();
		} 
		finally {
			this._releaseReply (_in_temp);
		} 
	} 



	/**
	 * Sends flag as a boolean and expects an empty reply. The value lives only on the server, so
	 * getRecording reads it back with another request.
	 */
	public void setRecording(boolean flag)
	{
		org.omg.CORBA.portable.InputStream _in_temp = null;
		try {
			org.omg.CORBA.portable.OutputStream _out = _request ("setRecording",true);
			_out.write_boolean (flag);
			_in_temp = this._invoke (_out);
			return;		
		} 
		catch (org.omg.CORBA.portable.ApplicationException _ex)
		{
			_in_temp = _ex.getInputStream ();
			String _id = _ex.getId ();
			throw new org.omg.CORBA.MARSHAL (_id);
		} 
		catch (org.omg.CORBA.portable.RemarshalException _rm)
		{
			setRecording (flag);
			return;
		} 
		finally {
			this._releaseReply (_in_temp);
		} 
	} 



	/**
	 * Reads the server's current recording flag; no exceptions are declared.
	 */
	public boolean getRecording()
	{
		org.omg.CORBA.portable.InputStream _in_temp = null;
		try {
			org.omg.CORBA.portable.OutputStream _out = _request ("getRecording",true);
			_in_temp = this._invoke (_out);
			boolean _result = _in_temp.read_boolean ();
			return _result;		
		} 
		catch (org.omg.CORBA.portable.ApplicationException _ex)
		{
			_in_temp = _ex.getInputStream ();
			String _id = _ex.getId ();
			throw new org.omg.CORBA.MARSHAL (_id);
		} 
		catch (org.omg.CORBA.portable.RemarshalException _rm)
		{
			return getRecording ();
		} 
		finally {
			this._releaseReply (_in_temp);
		} 
	} 



	/**
	 * Returns the wide string the server holds. The stub neither buffers nor trims it.
	 */
	public String getRecordedOutput()
	{
		org.omg.CORBA.portable.InputStream _in_temp = null;
		try {
			org.omg.CORBA.portable.OutputStream _out = _request ("getRecordedOutput",true);
			_in_temp = this._invoke (_out);
			String _result = _in_temp.read_wstring ();
			return _result;		
		} 
		catch (org.omg.CORBA.portable.ApplicationException _ex)
		{
			_in_temp = _ex.getInputStream ();
			String _id = _ex.getId ();
			throw new org.omg.CORBA.MARSHAL (_id);
		} 
		catch (org.omg.CORBA.portable.RemarshalException _rm)
		{
			return getRecordedOutput ();
		} 
		finally {
			this._releaseReply (_in_temp);
		} 
	} 



	/**
	 * Reads a format string from the server with no arguments and no declared exceptions.
	 */
	public String getOracleDateFormat()
	{
		org.omg.CORBA.portable.InputStream _in_temp = null;
		try {
			org.omg.CORBA.portable.OutputStream _out = _request ("getOracleDateFormat",true);
			_in_temp = this._invoke (_out);
			String _result = _in_temp.read_wstring ();
			return _result;		
		} 
		catch (org.omg.CORBA.portable.ApplicationException _ex)
		{
			_in_temp = _ex.getInputStream ();
			String _id = _ex.getId ();
			throw new org.omg.CORBA.MARSHAL (_id);
		} 
		catch (org.omg.CORBA.portable.RemarshalException _rm)
		{
			return getOracleDateFormat ();
		} 
		finally {
			this._releaseReply (_in_temp);
		} 
	} 



	/**
	 * Wide-string result. VboInsufficientInitException is the only exception decoded; others
	 * become MARSHAL.
	 */
	public String getSQLText() throws oracle.sysman.vbo.VboInsufficientInitException
	{
		org.omg.CORBA.portable.InputStream _in_temp = null;
		try {
			org.omg.CORBA.portable.OutputStream _out = _request ("getSQLText",true);
			_in_temp = this._invoke (_out);
			String _result = _in_temp.read_wstring ();
			return _result;		
		} 
		catch (org.omg.CORBA.portable.ApplicationException _ex)
		{
			_in_temp = _ex.getInputStream ();
			String _id = _ex.getId ();
			if (_id.equals ("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
			{
				throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read (_in_temp);
			} 
	throw new org.omg.CORBA.MARSHAL (_id);
		} 
		catch (org.omg.CORBA.portable.RemarshalException _rm)
		{
	return getSQLText ();
		} 
		finally {
			this._releaseReply (_in_temp);
		} 
	} 



	/**
	 * Same shape as getSQLText: no arguments, one string result and one declared exception.
	 */
	public String getDefinitionText() throws oracle.sysman.vbo.VboInsufficientInitException
	{
		org.omg.CORBA.portable.InputStream _in_temp = null;
		try {
			org.omg.CORBA.portable.OutputStream _out = _request ("getDefinitionText",true);
			_in_temp = this._invoke (_out);
			String _result = _in_temp.read_wstring ();
			return _result;		
		} 
		catch (org.omg.CORBA.portable.ApplicationException _ex)
		{
			_in_temp = _ex.getInputStream ();
			String _id = _ex.getId ();
			if (_id.equals ("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
			{
				throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read (_in_temp);
			} 
	throw new org.omg.CORBA.MARSHAL (_id);
		} 
		catch (org.omg.CORBA.portable.RemarshalException _rm)
		{
	return getDefinitionText ();
		} 
		finally {
			this._releaseReply (_in_temp);
		} 
	} 



	/**
	 * Remote getter with no declared exceptions; each call is a round trip.
	 */
	public String getDBName()
	{
		org.omg.CORBA.portable.InputStream _in_temp = null;
		try {
			org.omg.CORBA.portable.OutputStream _out = _request ("getDBName",true);
			_in_temp = this._invoke (_out);
			String _result = _in_temp.read_wstring ();
			return _result;		
		} 
		catch (org.omg.CORBA.portable.ApplicationException _ex)
		{
			_in_temp = _ex.getInputStream ();
			String _id = _ex.getId ();
			throw new org.omg.CORBA.MARSHAL (_id);
		} 
		catch (org.omg.CORBA.portable.RemarshalException _rm)
		{
			return getDBName ();
		} 
		finally {
			this._releaseReply (_in_temp);
		} 
	} 



	/**
	 * Remote getter with no declared exceptions; any server user exception becomes MARSHAL.
	 */
	public String getDBUsername()
	{
		org.omg.CORBA.portable.InputStream _in_temp = null;
		try {
			org.omg.CORBA.portable.OutputStream _out = _request ("getDBUsername",true);
			_in_temp = this._invoke (_out);
			String _result = _in_temp.read_wstring ();
			return _result;		
		} 
		catch (org.omg.CORBA.portable.ApplicationException _ex)
		{
			_in_temp = _ex.getInputStream ();
			String _id = _ex.getId ();
			throw new org.omg.CORBA.MARSHAL (_id);
		} 
		catch (org.omg.CORBA.portable.RemarshalException _rm)
		{
			return getDBUsername ();
		} 
		finally {
			this._releaseReply (_in_temp);
		} 
	} 



	/**
	 * Reads a version string and maps the two database exceptions.
	 */
	public String getDBVersion() throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
	{
		org.omg.CORBA.portable.InputStream _in_temp = null;
		try {
			org.omg.CORBA.portable.OutputStream _out = _request ("getDBVersion",true);
			_in_temp = this._invoke (_out);
			String _result = _in_temp.read_wstring ();
			return _result;		
		} 
		catch (org.omg.CORBA.portable.ApplicationException _ex)
		{
			_in_temp = _ex.getInputStream ();
			String _id = _ex.getId ();
			if (_id.equals ("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
			{
				throw oracle.sysman.vdb.VdbSQLExceptionHelper.read (_in_temp);
			} 
			if (_id.equals ("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
			{
				throw oracle.sysman.vdb.VdbLostConnectionExceptionHelper.read (_in_temp);
			} 
	throw new org.omg.CORBA.MARSHAL (_id);
		} 
		catch (org.omg.CORBA.portable.RemarshalException _rm)
		{
	return getDBVersion ();
		} 
		finally {
			this._releaseReply (_in_temp);
		} 
	} 



	/**
	 * versionString goes out as a wide string, and the comparison comes back as an int. Its sign
	 * convention is decided by the server, not here.
	 */
	public int compareDBVersionTo(String versionString) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
	{
		org.omg.CORBA.portable.InputStream _in_temp = null;
		try {
			org.omg.CORBA.portable.OutputStream _out = _request ("compareDBVersionTo",true);
			_out.write_wstring (versionString);
			_in_temp = this._invoke (_out);
			// An IDL long is 32 bits and maps to Java int, so read_long yields an int, not a Java
			// long.
			int _result = _in_temp.read_long ();
			return _result;		
		} 
		catch (org.omg.CORBA.portable.ApplicationException _ex)
		{
			_in_temp = _ex.getInputStream ();
			String _id = _ex.getId ();
			if (_id.equals ("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
			{
				throw oracle.sysman.vdb.VdbSQLExceptionHelper.read (_in_temp);
			} 
			if (_id.equals ("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
			{
				throw oracle.sysman.vdb.VdbLostConnectionExceptionHelper.read (_in_temp);
			} 
	throw new org.omg.CORBA.MARSHAL (_id);
		} 
		catch (org.omg.CORBA.portable.RemarshalException _rm)
		{
	return compareDBVersionTo (versionString);
		} 
		finally {
			this._releaseReply (_in_temp);
		} 
	} 



	/**
	 * Sends option as a wide string and reads one boolean result. The two database exceptions are
	 * mapped.
	 */
	public boolean getDBProductOption(String option) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
	{
		org.omg.CORBA.portable.InputStream _in_temp = null;
		try {
			org.omg.CORBA.portable.OutputStream _out = _request ("getDBProductOption",true);
			_out.write_wstring (option);
			_in_temp = this._invoke (_out);
			boolean _result = _in_temp.read_boolean ();
			return _result;		
		} 
		catch (org.omg.CORBA.portable.ApplicationException _ex)
		{
			_in_temp = _ex.getInputStream ();
			String _id = _ex.getId ();
			if (_id.equals ("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
			{
				throw oracle.sysman.vdb.VdbSQLExceptionHelper.read (_in_temp);
			} 
			if (_id.equals ("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
			{
				throw oracle.sysman.vdb.VdbLostConnectionExceptionHelper.read (_in_temp);
			} 
	throw new org.omg.CORBA.MARSHAL (_id);
		} 
		catch (org.omg.CORBA.portable.RemarshalException _rm)
		{
	return getDBProductOption (option);
		} 
		finally {
			this._releaseReply (_in_temp);
		} 
	} 



	/**
	 * objectList is marshalled as an IDL string sequence by stringSeqHelper. The server works on
	 * the marshalled values, so later changes to the local array are not seen remotely.
	 */
	public void setObjectList(String[] objectList)
	{
		org.omg.CORBA.portable.InputStream _in_temp = null;
		try {
			org.omg.CORBA.portable.OutputStream _out = _request ("setObjectList",true);
			oracle.sysman.vbo.stringSeqHelper.write (_out ,objectList);
			_in_temp = this._invoke (_out);
			return;		
		} 
		catch (org.omg.CORBA.portable.ApplicationException _ex)
		{
			_in_temp = _ex.getInputStream ();
			String _id = _ex.getId ();
			throw new org.omg.CORBA.MARSHAL (_id);
		} 
		catch (org.omg.CORBA.portable.RemarshalException _rm)
		{
			setObjectList (objectList);
			return;
		} 
		finally {
			this._releaseReply (_in_temp);
		} 
	} 



	/**
	 * Boolean query with no arguments and no declared exceptions.
	 */
	public boolean isBatchUpdateMode()
	{
		org.omg.CORBA.portable.InputStream _in_temp = null;
		try {
			org.omg.CORBA.portable.OutputStream _out = _request ("isBatchUpdateMode",true);
			_in_temp = this._invoke (_out);
			boolean _result = _in_temp.read_boolean ();
			return _result;		
		} 
		catch (org.omg.CORBA.portable.ApplicationException _ex)
		{
			_in_temp = _ex.getInputStream ();
			String _id = _ex.getId ();
			throw new org.omg.CORBA.MARSHAL (_id);
		} 
		catch (org.omg.CORBA.portable.RemarshalException _rm)
		{
			return isBatchUpdateMode ();
		} 
		finally {
			this._releaseReply (_in_temp);
		} 
	} 



	/**
	 * Sends query as a wide string and decodes a two-dimensional string array with
	 * VdbStringResultSetHelper. The dimensions come entirely from the reply.
	 */
	public String[][] executeQuery(String query) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
	{
		org.omg.CORBA.portable.InputStream _in_temp = null;
		try {
			org.omg.CORBA.portable.OutputStream _out = _request ("executeQuery",true);
			_out.write_wstring (query);
			_in_temp = this._invoke (_out);
			String _result[][] = oracle.sysman.vdb.VdbStringResultSetHelper.read (_in_temp);
			return _result;		
		} 
		catch (org.omg.CORBA.portable.ApplicationException _ex)
		{
			_in_temp = _ex.getInputStream ();
			String _id = _ex.getId ();
			if (_id.equals ("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
			{
				throw oracle.sysman.vdb.VdbSQLExceptionHelper.read (_in_temp);
			} 
			if (_id.equals ("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
			{
				throw oracle.sysman.vdb.VdbLostConnectionExceptionHelper.read (_in_temp);
			} 
	throw new org.omg.CORBA.MARSHAL (_id);
		} 
		catch (org.omg.CORBA.portable.RemarshalException _rm)
		{
	return executeQuery (query);
		} 
		finally {
			this._releaseReply (_in_temp);
		} 
	} 



	/**
	 * Writes the query first and the parameter list second. The server reads them in that order,
	 * so swapping the two writes would corrupt the request.
	 */
	public String[][] executeQueryWithBinds(String query, String[] parameters) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
	{
		org.omg.CORBA.portable.InputStream _in_temp = null;
		try {
			org.omg.CORBA.portable.OutputStream _out = _request ("executeQueryWithBinds",true);
			_out.write_wstring (query);
			// parameters is encoded by VdbParamListHelper, not by stringSeqHelper, so its wire
			// form follows that Helper's definition.
			oracle.sysman.vdb.VdbParamListHelper.write (_out ,parameters);
			_in_temp = this._invoke (_out);
			String _result[][] = oracle.sysman.vdb.VdbStringResultSetHelper.read (_in_temp);
			return _result;		
		} 
		catch (org.omg.CORBA.portable.ApplicationException _ex)
		{
			_in_temp = _ex.getInputStream ();
			String _id = _ex.getId ();
			if (_id.equals ("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
			{
				throw oracle.sysman.vdb.VdbSQLExceptionHelper.read (_in_temp);
			} 
			if (_id.equals ("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
			{
				throw oracle.sysman.vdb.VdbLostConnectionExceptionHelper.read (_in_temp);
			} 
	throw new org.omg.CORBA.MARSHAL (_id);
		} 
		catch (org.omg.CORBA.portable.RemarshalException _rm)
		{
	// The retry resends both the query and the same parameters array.
	return executeQueryWithBinds (query, parameters);
		} 
		finally {
			this._releaseReply (_in_temp);
		} 
	} 



	/**
	 * Void call whose only declared failure is VboValidateException. A normal return means the
	 * server raised nothing.
	 */
	public void doValidate() throws oracle.sysman.vbo.VboValidateException
	{
		org.omg.CORBA.portable.InputStream _in_temp = null;
		try {
			org.omg.CORBA.portable.OutputStream _out = _request ("doValidate",true);
			_in_temp = this._invoke (_out);
			return;		
		} 
		catch (org.omg.CORBA.portable.ApplicationException _ex)
		{
			_in_temp = _ex.getInputStream ();
			String _id = _ex.getId ();
			if (_id.equals ("IDL:oracle/sysman/vbo/VboValidateException:1.0"))
			{
				throw oracle.sysman.vbo.VboValidateExceptionHelper.read (_in_temp);
			} 
	throw new org.omg.CORBA.MARSHAL (_id);
		} 
		catch (org.omg.CORBA.portable.RemarshalException _rm)
		{
	doValidate ();
			return;
		} 
		finally {
			this._releaseReply (_in_temp);
		} 
	} 



	/**
	 * anOption travels as a 16-bit IDL short, and one boolean comes back. The two database
	 * exceptions are mapped.
	 */
	public boolean isOptionSupported(short anOption) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
	{
		org.omg.CORBA.portable.InputStream _in_temp = null;
		try {
			org.omg.CORBA.portable.OutputStream _out = _request ("isOptionSupported",true);
			_out.write_short (anOption);
			_in_temp = this._invoke (_out);
			boolean _result = _in_temp.read_boolean ();
			return _result;		
		} 
		catch (org.omg.CORBA.portable.ApplicationException _ex)
		{
			_in_temp = _ex.getInputStream ();
			String _id = _ex.getId ();
			if (_id.equals ("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
			{
				throw oracle.sysman.vdb.VdbSQLExceptionHelper.read (_in_temp);
			} 
			if (_id.equals ("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
			{
				throw oracle.sysman.vdb.VdbLostConnectionExceptionHelper.read (_in_temp);
			} 
	throw new org.omg.CORBA.MARSHAL (_id);
		} 
		catch (org.omg.CORBA.portable.RemarshalException _rm)
		{
	return isOptionSupported (anOption);
		} 
		finally {
			this._releaseReply (_in_temp);
		} 
	} 



	/**
	 * Returns an int read as an IDL long. Its values are defined by the server and are not checked
	 * here.
	 */
	public int userHasSYSDBAPrivilege()
	{
		org.omg.CORBA.portable.InputStream _in_temp = null;
		try {
			org.omg.CORBA.portable.OutputStream _out = _request ("userHasSYSDBAPrivilege",true);
			_in_temp = this._invoke (_out);
			int _result = _in_temp.read_long ();
			return _result;		
		} 
		catch (org.omg.CORBA.portable.ApplicationException _ex)
		{
			_in_temp = _ex.getInputStream ();
			String _id = _ex.getId ();
			throw new org.omg.CORBA.MARSHAL (_id);
		} 
		catch (org.omg.CORBA.portable.RemarshalException _rm)
		{
			return userHasSYSDBAPrivilege ();
		} 
		finally {
			this._releaseReply (_in_temp);
		} 
	} 



	/**
	 * Boolean query with no arguments and no declared exceptions.
	 */
	public boolean hasAdditionalDbappsPrivs()
	{
		org.omg.CORBA.portable.InputStream _in_temp = null;
		try {
			org.omg.CORBA.portable.OutputStream _out = _request ("hasAdditionalDbappsPrivs",true);
			_in_temp = this._invoke (_out);
			boolean _result = _in_temp.read_boolean ();
			return _result;		
		} 
		catch (org.omg.CORBA.portable.ApplicationException _ex)
		{
			_in_temp = _ex.getInputStream ();
			String _id = _ex.getId ();
			throw new org.omg.CORBA.MARSHAL (_id);
		} 
		catch (org.omg.CORBA.portable.RemarshalException _rm)
		{
			return hasAdditionalDbappsPrivs ();
		} 
		finally {
			this._releaseReply (_in_temp);
		} 
	} 



	/**
	 * Sends reportFormat, reportType and filename in that order, then reads the wide-string return
	 * value and an out parameter that is stored in resultHolder.
	 */
	public String generateReport(int reportFormat, int reportType, String filename, org.omg.CORBA.IntHolder resultHolder) throws oracle.sysman.vbo.VboInitFailureException
	{
		org.omg.CORBA.portable.InputStream _in_temp = null;
		try {
			org.omg.CORBA.portable.OutputStream _out = _request ("generateReport",true);
			_out.write_long (reportFormat);
			_out.write_long (reportType);
			_out.write_wstring (filename);
			_in_temp = this._invoke (_out);
			// A reply carries the return value before any out parameters, so the string has to be
			// read before the int for the holder.
			String _result = _in_temp.read_wstring ();
			// resultHolder must be non-null, since it is dereferenced here. It is filled only
			// after a successful reply, so on an exception it keeps its previous value.
			resultHolder.value = _in_temp.read_long ();
			return _result;		
		} 
		catch (org.omg.CORBA.portable.ApplicationException _ex)
		{
			_in_temp = _ex.getInputStream ();
			String _id = _ex.getId ();
			if (_id.equals ("IDL:oracle/sysman/vbo/VboInitFailureException:1.0"))
			{
				throw oracle.sysman.vbo.VboInitFailureExceptionHelper.read (_in_temp);
			} 
	throw new org.omg.CORBA.MARSHAL (_id);
		} 
		catch (org.omg.CORBA.portable.RemarshalException _rm)
		{
	// The retry passes the same holder, so the value from whichever attempt succeeds lands in it.
	return generateReport (reportFormat, reportType, filename, resultHolder);
		} 
		finally {
			this._releaseReply (_in_temp);
		} 
	} 



	/**
	 * Writes server first and session second, each through its own Helper. The order must match
	 * what the remote operation reads.
	 */
	public void setSession(oracle.sysman.vbo.VboServer server, oracle.sysman.vdb.VdbCORBASession session)
	{
		org.omg.CORBA.portable.InputStream _in_temp = null;
		try {
			org.omg.CORBA.portable.OutputStream _out = _request ("setSession",true);
			oracle.sysman.vbo.VboServerHelper.write (_out ,server);
			oracle.sysman.vdb.VdbCORBASessionHelper.write (_out ,session);
			_in_temp = this._invoke (_out);
			return;		
		} 
		catch (org.omg.CORBA.portable.ApplicationException _ex)
		{
			_in_temp = _ex.getInputStream ();
			String _id = _ex.getId ();
			throw new org.omg.CORBA.MARSHAL (_id);
		} 
		catch (org.omg.CORBA.portable.RemarshalException _rm)
		{
			setSession (server, session);
			return;
		} 
		finally {
			this._releaseReply (_in_temp);
		} 
	} 



	/**
	 * Decodes the returned session with VdbCORBASessionHelper. SessionNotFoundException is the
	 * only declared failure.
	 */
	public oracle.sysman.vdb.VdbCORBASession getCORBASession() throws oracle.sysman.vbo.SessionNotFoundException
	{
		org.omg.CORBA.portable.InputStream _in_temp = null;
		try {
			org.omg.CORBA.portable.OutputStream _out = _request ("getCORBASession",true);
			_in_temp = this._invoke (_out);
			oracle.sysman.vdb.VdbCORBASession _result = oracle.sysman.vdb.VdbCORBASessionHelper.read (_in_temp);
			return _result;		
		} 
		catch (org.omg.CORBA.portable.ApplicationException _ex)
		{
			_in_temp = _ex.getInputStream ();
			String _id = _ex.getId ();
			if (_id.equals ("IDL:oracle/sysman/vbo/SessionNotFoundException:1.0"))
			{
				throw oracle.sysman.vbo.SessionNotFoundExceptionHelper.read (_in_temp);
			} 
	throw new org.omg.CORBA.MARSHAL (_id);
		} 
		catch (org.omg.CORBA.portable.RemarshalException _rm)
		{
	return getCORBASession ();
		} 
		finally {
			this._releaseReply (_in_temp);
		} 
	} 



	/**
	 * timeout is sent as an IDL long. Its unit and meaning are decided by the server.
	 */
	public void init(int timeout) throws oracle.sysman.vbo.VboInitFailureException
	{
		org.omg.CORBA.portable.InputStream _in_temp = null;
		try {
			org.omg.CORBA.portable.OutputStream _out = _request ("init",true);
			_out.write_long (timeout);
			_in_temp = this._invoke (_out);
			return;		
		} 
		catch (org.omg.CORBA.portable.ApplicationException _ex)
		{
			_in_temp = _ex.getInputStream ();
			String _id = _ex.getId ();
			if (_id.equals ("IDL:oracle/sysman/vbo/VboInitFailureException:1.0"))
			{
				throw oracle.sysman.vbo.VboInitFailureExceptionHelper.read (_in_temp);
			} 
	throw new org.omg.CORBA.MARSHAL (_id);
		} 
		catch (org.omg.CORBA.portable.RemarshalException _rm)
		{
	init (timeout);
			return;
		} 
		finally {
			this._releaseReply (_in_temp);
		} 
	} 



	/**
	 * Void call with no arguments. VboInitFailureException is the only declared exception.
	 */
	public void reinit() throws oracle.sysman.vbo.VboInitFailureException
	{
		org.omg.CORBA.portable.InputStream _in_temp = null;
		try {
			org.omg.CORBA.portable.OutputStream _out = _request ("reinit",true);
			_in_temp = this._invoke (_out);
			return;		
		} 
		catch (org.omg.CORBA.portable.ApplicationException _ex)
		{
			_in_temp = _ex.getInputStream ();
			String _id = _ex.getId ();
			if (_id.equals ("IDL:oracle/sysman/vbo/VboInitFailureException:1.0"))
			{
				throw oracle.sysman.vbo.VboInitFailureExceptionHelper.read (_in_temp);
			} 
	throw new org.omg.CORBA.MARSHAL (_id);
		} 
		catch (org.omg.CORBA.portable.RemarshalException _rm)
		{
	reinit ();
			return;
		} 
		finally {
			this._releaseReply (_in_temp);
		} 
	} 



	/**
	 * Sends force as the only argument and maps three VBO exception ids. Any other id becomes
	 * MARSHAL.
	 */
	public void updateDataSource(boolean force) throws oracle.sysman.vbo.VboValidateException, oracle.sysman.vbo.VboDataSourceUpdateException, oracle.sysman.vbo.VboInsufficientInitException
	{
		org.omg.CORBA.portable.InputStream _in_temp = null;
		try {
			org.omg.CORBA.portable.OutputStream _out = _request ("updateDataSource",true);
			_out.write_boolean (force);
			_in_temp = this._invoke (_out);
			return;		
		} 
		catch (org.omg.CORBA.portable.ApplicationException _ex)
		{
			_in_temp = _ex.getInputStream ();
			String _id = _ex.getId ();
			if (_id.equals ("IDL:oracle/sysman/vbo/VboValidateException:1.0"))
			{
				throw oracle.sysman.vbo.VboValidateExceptionHelper.read (_in_temp);
			} 
			if (_id.equals ("IDL:oracle/sysman/vbo/VboDataSourceUpdateException:1.0"))
			{
				throw oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.read (_in_temp);
			} 
			if (_id.equals ("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
			{
				throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read (_in_temp);
			} 
	throw new org.omg.CORBA.MARSHAL (_id);
		} 
		catch (org.omg.CORBA.portable.RemarshalException _rm)
		{
	updateDataSource (force);
			return;
		} 
		finally {
			this._releaseReply (_in_temp);
		} 
	} 



	/**
	 * Void call with no arguments. VboDataSourceUpdateException is the only declared exception.
	 */
	public void removeFromDataSource() throws oracle.sysman.vbo.VboDataSourceUpdateException
	{
		org.omg.CORBA.portable.InputStream _in_temp = null;
		try {
			org.omg.CORBA.portable.OutputStream _out = _request ("removeFromDataSource",true);
			_in_temp = this._invoke (_out);
			return;		
		} 
		catch (org.omg.CORBA.portable.ApplicationException _ex)
		{
			_in_temp = _ex.getInputStream ();
			String _id = _ex.getId ();
			if (_id.equals ("IDL:oracle/sysman/vbo/VboDataSourceUpdateException:1.0"))
			{
				throw oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.read (_in_temp);
			} 
	throw new org.omg.CORBA.MARSHAL (_id);
		} 
		catch (org.omg.CORBA.portable.RemarshalException _rm)
		{
	removeFromDataSource ();
			return;
		} 
		finally {
			this._releaseReply (_in_temp);
		} 
	} 



	/**
	 * The comparison runs on the server: vboObject is marshalled by VboObjectHelper, and only the
	 * boolean verdict comes back.
	 */
	public boolean sameBaseObject(oracle.sysman.vbo.VboObject vboObject)
	{
		org.omg.CORBA.portable.InputStream _in_temp = null;
		try {
			org.omg.CORBA.portable.OutputStream _out = _request ("sameBaseObject",true);
			oracle.sysman.vbo.VboObjectHelper.write (_out ,vboObject);
			_in_temp = this._invoke (_out);
			boolean _result = _in_temp.read_boolean ();
			return _result;		
		} 
		catch (org.omg.CORBA.portable.ApplicationException _ex)
		{
			_in_temp = _ex.getInputStream ();
			String _id = _ex.getId ();
			throw new org.omg.CORBA.MARSHAL (_id);
		} 
		catch (org.omg.CORBA.portable.RemarshalException _rm)
		{
			return sameBaseObject (vboObject);
		} 
		finally {
			this._releaseReply (_in_temp);
		} 
	} 



	/**
	 * Sends flag as a boolean and expects an empty reply; no exceptions are declared.
	 */
	public void useSimpleDiff(boolean flag)
	{
		org.omg.CORBA.portable.InputStream _in_temp = null;
		try {
			org.omg.CORBA.portable.OutputStream _out = _request ("useSimpleDiff",true);
			_out.write_boolean (flag);
			_in_temp = this._invoke (_out);
			return;		
		} 
		catch (org.omg.CORBA.portable.ApplicationException _ex)
		{
			_in_temp = _ex.getInputStream ();
			String _id = _ex.getId ();
			throw new org.omg.CORBA.MARSHAL (_id);
		} 
		catch (org.omg.CORBA.portable.RemarshalException _rm)
		{
			useSimpleDiff (flag);
			return;
		} 
		finally {
			this._releaseReply (_in_temp);
		} 
	} 



	/**
	 * Returns raw bytes decoded by byteArrayHelper; the stub does not interpret them.
	 */
	public byte[] getObjectMods()
	{
		org.omg.CORBA.portable.InputStream _in_temp = null;
		try {
			org.omg.CORBA.portable.OutputStream _out = _request ("getObjectMods",true);
			_in_temp = this._invoke (_out);
			byte _result[] = oracle.sysman.vbo.VboObjectPackage.byteArrayHelper.read (_in_temp);
			return _result;		
		} 
		catch (org.omg.CORBA.portable.ApplicationException _ex)
		{
			_in_temp = _ex.getInputStream ();
			String _id = _ex.getId ();
			throw new org.omg.CORBA.MARSHAL (_id);
		} 
		catch (org.omg.CORBA.portable.RemarshalException _rm)
		{
			return getObjectMods ();
		} 
		finally {
			this._releaseReply (_in_temp);
		} 
	} 



	/**
	 * Sends diffData and returns the byte array from the reply. Both directions use
	 * byteArrayHelper, so the request and result share one encoding.
	 */
	public byte[] applyDiffs(byte[] diffData) throws oracle.sysman.vbo.VboInsufficientInitException
	{
		org.omg.CORBA.portable.InputStream _in_temp = null;
		try {
			org.omg.CORBA.portable.OutputStream _out = _request ("applyDiffs",true);
			oracle.sysman.vbo.VboObjectPackage.byteArrayHelper.write (_out ,diffData);
			_in_temp = this._invoke (_out);
			byte _result[] = oracle.sysman.vbo.VboObjectPackage.byteArrayHelper.read (_in_temp);
			return _result;		
		} 
		catch (org.omg.CORBA.portable.ApplicationException _ex)
		{
			_in_temp = _ex.getInputStream ();
			String _id = _ex.getId ();
			if (_id.equals ("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
			{
				throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read (_in_temp);
			} 
	throw new org.omg.CORBA.MARSHAL (_id);
		} 
		catch (org.omg.CORBA.portable.RemarshalException _rm)
		{
	return applyDiffs (diffData);
		} 
		finally {
			this._releaseReply (_in_temp);
		} 
	} 



	/**
	 * Mirrors init but declares the emSDK InitFailureException, a different type from
	 * VboInitFailureException. A caller catching one will not catch the other.
	 */
	public void initialize(int timeout) throws oracle.sysman.emSDK.adminObj.server.InitFailureException
	{
		org.omg.CORBA.portable.InputStream _in_temp = null;
		try {
			org.omg.CORBA.portable.OutputStream _out = _request ("initialize",true);
			_out.write_long (timeout);
			_in_temp = this._invoke (_out);
			return;		
		} 
		catch (org.omg.CORBA.portable.ApplicationException _ex)
		{
			_in_temp = _ex.getInputStream ();
			String _id = _ex.getId ();
			if (_id.equals ("IDL:oracle/sysman/emSDK/adminObj/server/InitFailureException:1.0"))
			{
				throw oracle.sysman.emSDK.adminObj.server.InitFailureExceptionHelper.read (_in_temp);
			} 
	throw new org.omg.CORBA.MARSHAL (_id);
		} 
		catch (org.omg.CORBA.portable.RemarshalException _rm)
		{
	initialize (timeout);
			return;
		} 
		finally {
			this._releaseReply (_in_temp);
		} 
	} 



	/**
	 * Like reinit, but it maps the emSDK InitFailureException id instead of the VBO one.
	 */
	public void reinitialize() throws oracle.sysman.emSDK.adminObj.server.InitFailureException
	{
		org.omg.CORBA.portable.InputStream _in_temp = null;
		try {
			org.omg.CORBA.portable.OutputStream _out = _request ("reinitialize",true);
			_in_temp = this._invoke (_out);
			return;		
		} 
		catch (org.omg.CORBA.portable.ApplicationException _ex)
		{
			_in_temp = _ex.getInputStream ();
			String _id = _ex.getId ();
			if (_id.equals ("IDL:oracle/sysman/emSDK/adminObj/server/InitFailureException:1.0"))
			{
				throw oracle.sysman.emSDK.adminObj.server.InitFailureExceptionHelper.read (_in_temp);
			} 
	throw new org.omg.CORBA.MARSHAL (_id);
		} 
		catch (org.omg.CORBA.portable.RemarshalException _rm)
		{
	reinitialize ();
			return;
		} 
		finally {
			this._releaseReply (_in_temp);
		} 
	} 



	/**
	 * Void call with no arguments and no declared exceptions, so any server user exception becomes
	 * MARSHAL.
	 */
	public void revert()
	{
		org.omg.CORBA.portable.InputStream _in_temp = null;
		try {
			org.omg.CORBA.portable.OutputStream _out = _request ("revert",true);
			_in_temp = this._invoke (_out);
			return;		
		} 
		catch (org.omg.CORBA.portable.ApplicationException _ex)
		{
			_in_temp = _ex.getInputStream ();
			String _id = _ex.getId ();
			throw new org.omg.CORBA.MARSHAL (_id);
		} 
		catch (org.omg.CORBA.portable.RemarshalException _rm)
		{
			revert ();
			return;
		} 
		finally {
			this._releaseReply (_in_temp);
		} 
	} 



	/**
	 * Parallel to updateDataSource, with force as the only argument, but it decodes the three
	 * emSDK exception ids instead of the VBO ones.
	 */
	public void commit(boolean force) throws oracle.sysman.emSDK.adminObj.server.ValidateException, oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException, oracle.sysman.emSDK.adminObj.server.InsufficientInitException
	{
		org.omg.CORBA.portable.InputStream _in_temp = null;
		try {
			org.omg.CORBA.portable.OutputStream _out = _request ("commit",true);
			_out.write_boolean (force);
			_in_temp = this._invoke (_out);
			return;		
		} 
		catch (org.omg.CORBA.portable.ApplicationException _ex)
		{
			_in_temp = _ex.getInputStream ();
			String _id = _ex.getId ();
			if (_id.equals ("IDL:oracle/sysman/emSDK/adminObj/server/ValidateException:1.0"))
			{
				throw oracle.sysman.emSDK.adminObj.server.ValidateExceptionHelper.read (_in_temp);
			} 
			if (_id.equals ("IDL:oracle/sysman/emSDK/adminObj/server/DataSourceUpdateException:1.0"))
			{
				throw oracle.sysman.emSDK.adminObj.server.DataSourceUpdateExceptionHelper.read (_in_temp);
			} 
			if (_id.equals ("IDL:oracle/sysman/emSDK/adminObj/server/InsufficientInitException:1.0"))
			{
				throw oracle.sysman.emSDK.adminObj.server.InsufficientInitExceptionHelper.read (_in_temp);
			} 
	throw new org.omg.CORBA.MARSHAL (_id);
		} 
		catch (org.omg.CORBA.portable.RemarshalException _rm)
		{
	commit (force);
			return;
		} 
		finally {
			this._releaseReply (_in_temp);
		} 
	} 



	/**
	 * Void call with no arguments. It maps only the emSDK DataSourceUpdateException.
	 */
	public void remove() throws oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException
	{
		org.omg.CORBA.portable.InputStream _in_temp = null;
		try {
			org.omg.CORBA.portable.OutputStream _out = _request ("remove",true);
			_in_temp = this._invoke (_out);
			return;		
		} 
		catch (org.omg.CORBA.portable.ApplicationException _ex)
		{
			_in_temp = _ex.getInputStream ();
			String _id = _ex.getId ();
			if (_id.equals ("IDL:oracle/sysman/emSDK/adminObj/server/DataSourceUpdateException:1.0"))
			{
				throw oracle.sysman.emSDK.adminObj.server.DataSourceUpdateExceptionHelper.read (_in_temp);
			} 
	throw new org.omg.CORBA.MARSHAL (_id);
		} 
		catch (org.omg.CORBA.portable.RemarshalException _rm)
		{
	remove ();
			return;
		} 
		finally {
			this._releaseReply (_in_temp);
		} 
	} 



	/**
	 * Reads a wide string from the server with no arguments; no exceptions are declared.
	 */
	public String getRemoveWarning()
	{
		org.omg.CORBA.portable.InputStream _in_temp = null;
		try {
			org.omg.CORBA.portable.OutputStream _out = _request ("getRemoveWarning",true);
			_in_temp = this._invoke (_out);
			String _result = _in_temp.read_wstring ();
			return _result;		
		} 
		catch (org.omg.CORBA.portable.ApplicationException _ex)
		{
			_in_temp = _ex.getInputStream ();
			String _id = _ex.getId ();
			throw new org.omg.CORBA.MARSHAL (_id);
		} 
		catch (org.omg.CORBA.portable.RemarshalException _rm)
		{
			return getRemoveWarning ();
		} 
		finally {
			this._releaseReply (_in_temp);
		} 
	} 



	/**
	 * Boolean state query answered by the server on each call; nothing is cached.
	 */
	public boolean isCreating()
	{
		org.omg.CORBA.portable.InputStream _in_temp = null;
		try {
			org.omg.CORBA.portable.OutputStream _out = _request ("isCreating",true);
			_in_temp = this._invoke (_out);
			boolean _result = _in_temp.read_boolean ();
			return _result;		
		} 
		catch (org.omg.CORBA.portable.ApplicationException _ex)
		{
			_in_temp = _ex.getInputStream ();
			String _id = _ex.getId ();
			throw new org.omg.CORBA.MARSHAL (_id);
		} 
		catch (org.omg.CORBA.portable.RemarshalException _rm)
		{
			return isCreating ();
		} 
		finally {
			this._releaseReply (_in_temp);
		} 
	} 



	/**
	 * Boolean state query with no arguments. Each call is a separate request, so consecutive calls
	 * can disagree.
	 */
	public boolean isModified()
	{
		org.omg.CORBA.portable.InputStream _in_temp = null;
		try {
			org.omg.CORBA.portable.OutputStream _out = _request ("isModified",true);
			_in_temp = this._invoke (_out);
			boolean _result = _in_temp.read_boolean ();
			return _result;		
		} 
		catch (org.omg.CORBA.portable.ApplicationException _ex)
		{
			_in_temp = _ex.getInputStream ();
			String _id = _ex.getId ();
			throw new org.omg.CORBA.MARSHAL (_id);
		} 
		catch (org.omg.CORBA.portable.RemarshalException _rm)
		{
			return isModified ();
		} 
		finally {
			this._releaseReply (_in_temp);
		} 
	} 



	/**
	 * Sends name as a wide string. The value is kept only on the server.
	 */
	public void setName(String name)
	{
		org.omg.CORBA.portable.InputStream _in_temp = null;
		try {
			org.omg.CORBA.portable.OutputStream _out = _request ("setName",true);
			_out.write_wstring (name);
			_in_temp = this._invoke (_out);
			return;		
		} 
		catch (org.omg.CORBA.portable.ApplicationException _ex)
		{
			_in_temp = _ex.getInputStream ();
			String _id = _ex.getId ();
			throw new org.omg.CORBA.MARSHAL (_id);
		} 
		catch (org.omg.CORBA.portable.RemarshalException _rm)
		{
			setName (name);
			return;
		} 
		finally {
			this._releaseReply (_in_temp);
		} 
	} 



	/**
	 * Reads back the name the server holds; no exceptions are declared.
	 */
	public String getName()
	{
		org.omg.CORBA.portable.InputStream _in_temp = null;
		try {
			org.omg.CORBA.portable.OutputStream _out = _request ("getName",true);
			_in_temp = this._invoke (_out);
			String _result = _in_temp.read_wstring ();
			return _result;		
		} 
		catch (org.omg.CORBA.portable.ApplicationException _ex)
		{
			_in_temp = _ex.getInputStream ();
			String _id = _ex.getId ();
			throw new org.omg.CORBA.MARSHAL (_id);
		} 
		catch (org.omg.CORBA.portable.RemarshalException _rm)
		{
			return getName ();
		} 
		finally {
			this._releaseReply (_in_temp);
		} 
	} 



	/**
	 * serverObject is marshalled by ServerObjectHelper. The server makes the comparison and
	 * returns one boolean.
	 */
	public boolean sameDataSourceObject(oracle.sysman.emSDK.adminObj.server.ServerObject serverObject)
	{
		org.omg.CORBA.portable.InputStream _in_temp = null;
		try {
			org.omg.CORBA.portable.OutputStream _out = _request ("sameDataSourceObject",true);
			oracle.sysman.emSDK.adminObj.server.ServerObjectHelper.write (_out ,serverObject);
			_in_temp = this._invoke (_out);
			boolean _result = _in_temp.read_boolean ();
			return _result;		
		} 
		catch (org.omg.CORBA.portable.ApplicationException _ex)
		{
			_in_temp = _ex.getInputStream ();
			String _id = _ex.getId ();
			throw new org.omg.CORBA.MARSHAL (_id);
		} 
		catch (org.omg.CORBA.portable.RemarshalException _rm)
		{
			return sameDataSourceObject (serverObject);
		} 
		finally {
			this._releaseReply (_in_temp);
		} 
	} 



	/**
	 * Void call with no arguments and no declared exceptions, sent and awaited like the other void
	 * operations.
	 */
	public void cleanUp()
	{
		org.omg.CORBA.portable.InputStream _in_temp = null;
		try {
			org.omg.CORBA.portable.OutputStream _out = _request ("cleanUp",true);
			_in_temp = this._invoke (_out);
			return;		
		} 
		catch (org.omg.CORBA.portable.ApplicationException _ex)
		{
			_in_temp = _ex.getInputStream ();
			String _id = _ex.getId ();
			throw new org.omg.CORBA.MARSHAL (_id);
		} 
		catch (org.omg.CORBA.portable.RemarshalException _rm)
		{
			cleanUp ();
			return;
		} 
		finally {
			this._releaseReply (_in_temp);
		} 
	} 



	// Type-specific CORBA::Object operations
	private static String[] __ids = new String[] {
		"IDL:oracle/sysman/vbo/vbol/repmgr/VbolSGrpObj:1.0", 
		"IDL:oracle/sysman/vbo/vbol/repmgr/VbolRepGrpObj:1.0", 
		"IDL:oracle/sysman/vbo/vbol/VbolSchemaObject:1.0", 
		"IDL:oracle/sysman/vbo/vbol/VbolRMBaseObject:1.0", 
		"IDL:oracle/sysman/vbo/VboDBObject:1.0", 
		"IDL:oracle/sysman/vbo/VboObject:1.0", 
		"IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"};

	/**
	 * Returns a copy, so a caller that changes the array cannot alter the static list shared by
	 * every stub. The most derived interface id comes first.
	 */
	public String[] _ids ()
	{
		return __ids.clone ();
	}

	/**
	 * Shared by every instance of this class for serialization. It is created on first use and
	 * never replaced.
	 */
	private static org.omg.CORBA.ORB __serialOrb = null;

	/**
	 * Synchronized so that two threads serializing at once cannot both see null and create two
	 * ORBs. args and props take effect only on the call that creates the ORB.
	 */
	private static synchronized org.omg.CORBA.ORB getSerialOrb (String[] args, java.util.Properties props)
	{
		if (__serialOrb == null)
			__serialOrb = org.omg.CORBA.ORB.init (args, props);
		return __serialOrb;
	}

	/**
	 * Restores the stub from the stringified object reference that writeObject stored. It reads
	 * the string first, then resolves it through an ORB initialized with no arguments or
	 * properties on the first call and reused after. The restored stub is therefore bound to that
	 * ORB, not to the one the serialized stub used.
	 */
	private void readObject (java.io.ObjectInputStream s) throws java.io.IOException
	{
		// Reads the string with readUTF, matching the writeUTF call in writeObject.
		String str = s.readUTF ();
		String[] args = null;
		java.util.Properties props = null;
		// The ORB is initialized with a null argument array and null properties on the first call
		// and reused after. It is configured only from system properties and defaults.
		org.omg.CORBA.ORB orb = getSerialOrb (args, props);
		// The result is cast to ObjectImpl on the next line, so a reference the ORB returns as
		// some other type fails there with ClassCastException.
		org.omg.CORBA.Object obj = orb.string_to_object (str);
		org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate ();
		// Only the delegate is taken over, which makes this instance a proxy for the same remote
		// object the string names.
		_set_delegate (delegate);
	}

	/**
	 * Serializes the reference, not remote state. The reference is turned into a string through
	 * the shared ORB and written with writeUTF, which throws UTFDataFormatException if the encoded
	 * string exceeds 65535 bytes.
	 */
	private void writeObject (java.io.ObjectOutputStream s) throws java.io.IOException
	{
		String[] args = null;
		java.util.Properties props = null;
		org.omg.CORBA.ORB orb = getSerialOrb (args, props);
		// object_to_string works from this stub's current delegate, so the written string names
		// the remote object this instance is bound to.
		String str = orb.object_to_string (this);
		s.writeUTF (str);
	}
} // class _VbolSGrpObjStub
