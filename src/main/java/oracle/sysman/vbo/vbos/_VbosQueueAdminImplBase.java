/*
 * Serves remote CORBA requests for the queue administration interface by passing each one to the
 * abstract methods that a concrete subclass supplies. A static table maps each operation name to a
 * case number. _invoke looks up the incoming name, reads the arguments from the request stream in
 * their declared order, and calls the matching method on this object. It then writes either a
 * normal reply holding the result and any out parameters, or an exception reply holding a declared
 * user exception. _ids lists the repository ids of the interface and its base interfaces. The only
 * shared state is the name table and the id array, both filled at class load and only read after
 * that.
 */
package oracle.sysman.vbo.vbos;

import java.util.Hashtable;

import oracle.sysman.emSDK.adminObj.server.DataSourceUpdateExceptionHelper;
import oracle.sysman.emSDK.adminObj.server.InitFailureExceptionHelper;
import oracle.sysman.emSDK.adminObj.server.InsufficientInitExceptionHelper;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.adminObj.server.ValidateExceptionHelper;
import oracle.sysman.vbo.SessionNotFoundExceptionHelper;
import oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper;
import oracle.sysman.vbo.VboInitFailureExceptionHelper;
import oracle.sysman.vbo.VboInsufficientInitExceptionHelper;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboValidateExceptionHelper;
import oracle.sysman.vbo.vbos.VbosQueueAdminPackage.VbosObjectNotFoundHelper;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbLostConnectionExceptionHelper;
import oracle.sysman.vdb.VdbSQLExceptionHelper;

import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;

/**
 * The class is abstract because it implements none of the VbosQueueAdmin operations. A subclass
 * must supply them, and this class turns wire requests into calls on them. ObjectImpl supplies the
 * object reference plumbing, and InvokeHandler is the callback through which the ORB hands each
 * request to _invoke.
 */
public abstract class _VbosQueueAdminImplBase extends ObjectImpl
		implements VbosQueueAdmin, InvokeHandler
{

	
	/**
	 * Maps each operation name to the case number used in the _invoke switch. A name and its case
	 * must agree. If a name maps to the wrong number, requests go to the wrong method and the
	 * arguments are read with the wrong layout.
	 */
	private static Hashtable _methods = new Hashtable ();
	/**
	 * Runs once when the class loads, before any request can be dispatched, so _invoke never sees
	 * a partly filled table. To add an operation, it needs both an entry here and a matching case
	 * below. A name without an entry is rejected with BAD_OPERATION.
	 */
	static
	{
		_methods.put ("getNLSTimestampFormat", new Integer (0));
		_methods.put ("getSiteStatus", new Integer (1));
		_methods.put ("getDBLinkStatus", new Integer (2));
		_methods.put ("getSchedules", new Integer (3));
		_methods.put ("getErrors", new Integer (4));
		_methods.put ("getTransformations", new Integer (5));
		_methods.put ("getJobQueueProcesses", new Integer (6));
		_methods.put ("setJobQueueProcesses", new Integer (7));
		_methods.put ("getAqTmProcesses", new Integer (8));
		_methods.put ("setAqTmProcesses", new Integer (9));
		_methods.put ("getJobQueueInterval", new Integer (10));
		_methods.put ("getQueueAt", new Integer (11));
		_methods.put ("deleteTransform", new Integer (12));
		_methods.put ("addNewTransform", new Integer (13));
		_methods.put ("addTransforms", new Integer (14));
		_methods.put ("getSchemaName", new Integer (15));
		_methods.put ("setSchemaName", new Integer (16));
		_methods.put ("getObjectName", new Integer (17));
		_methods.put ("setObjectName", new Integer (18));
		_methods.put ("getSQLText", new Integer (19));
		_methods.put ("getDefinitionText", new Integer (20));
		_methods.put ("getDBName", new Integer (21));
		_methods.put ("getDBUsername", new Integer (22));
		_methods.put ("getDBVersion", new Integer (23));
		_methods.put ("compareDBVersionTo", new Integer (24));
		_methods.put ("getDBProductOption", new Integer (25));
		_methods.put ("setObjectList", new Integer (26));
		_methods.put ("isBatchUpdateMode", new Integer (27));
		_methods.put ("executeQuery", new Integer (28));
		_methods.put ("executeQueryWithBinds", new Integer (29));
		_methods.put ("doValidate", new Integer (30));
		_methods.put ("isOptionSupported", new Integer (31));
		_methods.put ("userHasSYSDBAPrivilege", new Integer (32));
		_methods.put ("hasAdditionalDbappsPrivs", new Integer (33));
		_methods.put ("generateReport", new Integer (34));
		_methods.put ("setSession", new Integer (35));
		_methods.put ("getCORBASession", new Integer (36));
		_methods.put ("init", new Integer (37));
		_methods.put ("reinit", new Integer (38));
		_methods.put ("updateDataSource", new Integer (39));
		_methods.put ("removeFromDataSource", new Integer (40));
		_methods.put ("sameBaseObject", new Integer (41));
		_methods.put ("useSimpleDiff", new Integer (42));
		_methods.put ("getObjectMods", new Integer (43));
		_methods.put ("applyDiffs", new Integer (44));
		_methods.put ("initialize", new Integer (45));
		_methods.put ("reinitialize", new Integer (46));
		_methods.put ("revert", new Integer (47));
		_methods.put ("commit", new Integer (48));
		_methods.put ("remove", new Integer (49));
		_methods.put ("getRemoveWarning", new Integer (50));
		_methods.put ("isCreating", new Integer (51));
		_methods.put ("isModified", new Integer (52));
		_methods.put ("setName", new Integer (53));
		_methods.put ("getName", new Integer (54));
		_methods.put ("sameDataSourceObject", new Integer (55));
		_methods.put ("cleanUp", new Integer (56));
		_methods.put ("getSites", new Integer (57));
		_methods.put ("getDBLinks", new Integer (58));
		_methods.put ("getServiceName", new Integer (59));
		_methods.put ("getDatabaseGlobalName", new Integer (60));
		_methods.put ("initWrapper", new Integer (61));
		_methods.put ("cancelRefreshTopology", new Integer (62));
	}

	/**
	 * Called by the ORB with the operation name, a stream positioned at the first argument, and a
	 * handler that creates the reply stream. The stream returned, whether a normal or an exception
	 * reply, is what the ORB sends back to the caller.
	 */
	public OutputStream _invoke (String $method,
		InputStream in,
		ResponseHandler $rh)
	{
		// Each case either assigns out before its break or throws, so a null is never returned for
		// a known operation.
		OutputStream out = null;
		// Returns null for any name missing from the table, for example a misspelled operation or
		// one the server does not offer.
		java.lang.Integer __method = (java.lang.Integer)_methods.get ($method);
		// The minor code is 0. COMPLETED_MAYBE tells the caller that the server does not vouch for
		// whether anything ran.
		if (__method == null)
			throw new org.omg.CORBA.BAD_OPERATION (0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);

		// The table value selects the case, so each case number here must equal the number stored
		// for its name in the static block.
		switch (__method.intValue ())
		{
			// oracle/sysman/vbo/vbos/VbosQueueAdmin/getNLSTimestampFormat
			case 0:  
			{
				// This operation takes no arguments and declares no user exceptions, so there is
				// no try block. A runtime exception thrown by the method leaves _invoke and is
				// left to the ORB rather than being written as an exception reply.
				String $result = null;
				$result = this.getNLSTimestampFormat ();
				out = $rh.createReply();
				out.write_wstring ($result);
				break;
			}


			// oracle/sysman/vbo/vbos/VbosQueueAdmin/getSiteStatus
			case 1:  
			{
				// The read of siteName sits inside the try block, but the catch clauses only match
				// the declared user exceptions. A stream read failure therefore still propagates
				// out of _invoke.
				try {
					String siteName = in.read_wstring ();
					RepSite $result = null;
					$result = this.getSiteStatus (siteName);
					// The normal reply is created only after the method returns. If the method
					// throws, no normal reply has been started, and the catch creates an exception
					// reply in its place.
					out = $rh.createReply();
					RepSiteHelper.write (out,$result);
				}
				catch (oracle.sysman.vbo.VboInsufficientInitException $ex)
				{
					out = $rh.createExceptionReply ();
					VboInsufficientInitExceptionHelper.write (out, $ex);
				}
				catch (oracle.sysman.vbo.vbos.VbosQueueAdminPackage.VbosObjectNotFound $ex)
				{
					// Each declared exception is written with its own helper, so the client can
					// rebuild and rethrow the same exception type.
					out = $rh.createExceptionReply ();
					VbosObjectNotFoundHelper.write (out, $ex);
				}
				break;
			}


			// oracle/sysman/vbo/vbos/VbosQueueAdmin/getDBLinkStatus
			case 2:  
			{
				try {
					// Arguments are read in the order the client wrote them, host first and then
					// dbName. Swapping these reads would swap the values without any error.
					String host = in.read_wstring ();
					String dbName = in.read_wstring ();
					RepDBLink $result = null;
					$result = this.getDBLinkStatus (host, dbName);
					out = $rh.createReply();
					RepDBLinkHelper.write (out,$result);
				}
				catch (oracle.sysman.vbo.VboInsufficientInitException $ex)
				{
					out = $rh.createExceptionReply ();
					VboInsufficientInitExceptionHelper.write (out, $ex);
				}
				catch (oracle.sysman.vbo.vbos.VbosQueueAdminPackage.VbosObjectNotFound $ex)
				{
					out = $rh.createExceptionReply ();
					VbosObjectNotFoundHelper.write (out, $ex);
				}
				break;
			}


			// oracle/sysman/vbo/vbos/VbosQueueAdmin/getSchedules
			case 3:  
			{
				try {
					// An IDL sequence arrives as a Java array and is sent with the matching
					// sequence helper. The helper writes the length first and then each element.
					VbosQSchedule $result[] = null;
					$result = this.getSchedules ();
					out = $rh.createReply();
					VbosQScheduleSeqHelper.write (out,$result);
				}
				catch (oracle.sysman.vbo.VboInsufficientInitException $ex)
				{
					out = $rh.createExceptionReply ();
					VboInsufficientInitExceptionHelper.write (out, $ex);
				}
				break;
			}


			// oracle/sysman/vbo/vbos/VbosQueueAdmin/getErrors
			case 4:  
			{
				try {
					// This element type is nested inside the interface's package scope, which is
					// why its fully qualified name is used here.
					oracle.sysman.vbo.vbos.VbosQueueAdminPackage.VbosQPropError $result[] = null;
					$result = this.getErrors ();
					out = $rh.createReply();
					oracle.sysman.vbo.vbos.VbosQueueAdminPackage.VbosQPropErrorSeqHelper.write (out,$result);
				}
				catch (oracle.sysman.vbo.VboInsufficientInitException $ex)
				{
					out = $rh.createExceptionReply ();
					VboInsufficientInitExceptionHelper.write (out, $ex);
				}
				break;
			}


			// oracle/sysman/vbo/vbos/VbosQueueAdmin/getTransformations
			case 5:  
			{
				try {
					VbosQTransformation $result[] = null;
					$result = this.getTransformations ();
					out = $rh.createReply();
					VbosQTransformationSeqHelper.write (out,$result);
				}
				catch (oracle.sysman.vbo.VboInsufficientInitException $ex)
				{
					out = $rh.createExceptionReply ();
					VboInsufficientInitExceptionHelper.write (out, $ex);
				}
				break;
			}


			// oracle/sysman/vbo/vbos/VbosQueueAdmin/getJobQueueProcesses
			case 6:  
			{
				try {
					String $result = null;
					$result = this.getJobQueueProcesses ();
					out = $rh.createReply();
					out.write_wstring ($result);
				}
				catch (oracle.sysman.vbo.VboInsufficientInitException $ex)
				{
					out = $rh.createExceptionReply ();
					VboInsufficientInitExceptionHelper.write (out, $ex);
				}
				break;
			}


			// oracle/sysman/vbo/vbos/VbosQueueAdmin/setJobQueueProcesses
			case 7:  
			{
				try {
					// For a void operation the reply is created with an empty body. Its only
					// purpose is to tell the caller that the call completed.
					String processes = in.read_wstring ();
					this.setJobQueueProcesses (processes);
					out = $rh.createReply();
				}
				catch (oracle.sysman.vbo.VboInsufficientInitException $ex)
				{
					out = $rh.createExceptionReply ();
					VboInsufficientInitExceptionHelper.write (out, $ex);
				}
				break;
			}


			// oracle/sysman/vbo/vbos/VbosQueueAdmin/getAqTmProcesses
			case 8:  
			{
				try {
					String $result = null;
					$result = this.getAqTmProcesses ();
					out = $rh.createReply();
					out.write_wstring ($result);
				}
				catch (oracle.sysman.vbo.VboInsufficientInitException $ex)
				{
					out = $rh.createExceptionReply ();
					VboInsufficientInitExceptionHelper.write (out, $ex);
				}
				break;
			}


			// oracle/sysman/vbo/vbos/VbosQueueAdmin/setAqTmProcesses
			case 9:  
			{
				try {
					String processes = in.read_wstring ();
					this.setAqTmProcesses (processes);
					out = $rh.createReply();
				}
				catch (oracle.sysman.vbo.VboInsufficientInitException $ex)
				{
					out = $rh.createExceptionReply ();
					VboInsufficientInitExceptionHelper.write (out, $ex);
				}
				break;
			}


			// oracle/sysman/vbo/vbos/VbosQueueAdmin/getJobQueueInterval
			case 10:  
			{
				try {
					// The Java int is written as an IDL long, which is 32 bits, so the value
					// passes through unchanged.
					int $result = 0;
					$result = this.getJobQueueInterval ();
					out = $rh.createReply();
					out.write_long ($result);
				}
				catch (oracle.sysman.vbo.VboInsufficientInitException $ex)
				{
					out = $rh.createExceptionReply ();
					VboInsufficientInitExceptionHelper.write (out, $ex);
				}
				break;
			}


			// oracle/sysman/vbo/vbos/VbosQueueAdmin/getQueueAt
			case 11:  
			{
				try {
					// Two IDL longs are read in the order index, then scheduleId. This operation
					// can fail either during initialisation or because initialisation is
					// incomplete, and each case has its own catch clause.
					int index = in.read_long ();
					int scheduleId = in.read_long ();
					VbosQueue $result = null;
					$result = this.getQueueAt (index, scheduleId);
					out = $rh.createReply();
					VbosQueueHelper.write (out,$result);
				}
				catch (oracle.sysman.vbo.VboInitFailureException $ex)
				{
					out = $rh.createExceptionReply ();
					VboInitFailureExceptionHelper.write (out, $ex);
				}
				catch (oracle.sysman.vbo.VboInsufficientInitException $ex)
				{
					out = $rh.createExceptionReply ();
					VboInsufficientInitExceptionHelper.write (out, $ex);
				}
				break;
			}


			// oracle/sysman/vbo/vbos/VbosQueueAdmin/deleteTransform
			case 12:  
			{
				// deleteTransform declares no user exceptions. The two strings are read in the
				// order schemaName, then queueName.
				String schemaName = in.read_wstring ();
				String queueName = in.read_wstring ();
				this.deleteTransform (schemaName, queueName);
				out = $rh.createReply();
				break;
			}


			// oracle/sysman/vbo/vbos/VbosQueueAdmin/addNewTransform
			case 13:  
			{
				// A struct argument is read field by field by its helper, in the order its fields
				// are laid out on the wire.
				VbosQTransformation newTrans = VbosQTransformationHelper.read (in);
				this.addNewTransform (newTrans);
				out = $rh.createReply();
				break;
			}


			// oracle/sysman/vbo/vbos/VbosQueueAdmin/addTransforms
			case 14:  
			{
				// The sequence helper first reads a length and then that many elements. An empty
				// sequence yields a zero-length array.
				VbosQTransformation transforms[] = VbosQTransformationSeqHelper.read (in);
				this.addTransforms (transforms);
				out = $rh.createReply();
				break;
			}


			// oracle/sysman/vbo/vbos/VbosQueueAdmin/getSchemaName
			case 15:  
			{
				String $result = null;
				$result = this.getSchemaName ();
				out = $rh.createReply();
				out.write_wstring ($result);
				break;
			}


			// oracle/sysman/vbo/vbos/VbosQueueAdmin/setSchemaName
			case 16:  
			{
				// The setter takes one wide string. Its reply carries no body, as with every void
				// operation here.
				String schemaName = in.read_wstring ();
				this.setSchemaName (schemaName);
				out = $rh.createReply();
				break;
			}


			// oracle/sysman/vbo/vbos/VbosQueueAdmin/getObjectName
			case 17:  
			{
				String $result = null;
				$result = this.getObjectName ();
				out = $rh.createReply();
				out.write_wstring ($result);
				break;
			}


			// oracle/sysman/vbo/vbos/VbosQueueAdmin/setObjectName
			case 18:  
			{
				String objectName = in.read_wstring ();
				this.setObjectName (objectName);
				out = $rh.createReply();
				break;
			}


			// oracle/sysman/vbo/vbos/VbosQueueAdmin/getSQLText
			case 19:  
			{
				try {
					String $result = null;
					$result = this.getSQLText ();
					out = $rh.createReply();
					out.write_wstring ($result);
				}
				catch (oracle.sysman.vbo.VboInsufficientInitException $ex)
				{
					out = $rh.createExceptionReply ();
					VboInsufficientInitExceptionHelper.write (out, $ex);
				}
				break;
			}


			// oracle/sysman/vbo/vbos/VbosQueueAdmin/getDefinitionText
			case 20:  
			{
				try {
					String $result = null;
					$result = this.getDefinitionText ();
					out = $rh.createReply();
					out.write_wstring ($result);
				}
				catch (oracle.sysman.vbo.VboInsufficientInitException $ex)
				{
					out = $rh.createExceptionReply ();
					VboInsufficientInitExceptionHelper.write (out, $ex);
				}
				break;
			}


			// oracle/sysman/vbo/vbos/VbosQueueAdmin/getDBName
			case 21:  
			{
				String $result = null;
				$result = this.getDBName ();
				out = $rh.createReply();
				out.write_wstring ($result);
				break;
			}


			// oracle/sysman/vbo/vbos/VbosQueueAdmin/getDBUsername
			case 22:  
			{
				String $result = null;
				$result = this.getDBUsername ();
				out = $rh.createReply();
				out.write_wstring ($result);
				break;
			}


			// oracle/sysman/vbo/vbos/VbosQueueAdmin/getDBVersion
			case 23:  
			{
				// This operation and the other database operations below report SQL failures and
				// lost connections as separate exception replies. That lets a caller tell a bad
				// statement apart from a dropped connection.
				try {
					String $result = null;
					$result = this.getDBVersion ();
					out = $rh.createReply();
					out.write_wstring ($result);
				}
				catch (oracle.sysman.vdb.VdbSQLException $ex)
				{
					out = $rh.createExceptionReply ();
					VdbSQLExceptionHelper.write (out, $ex);
				}
				catch (oracle.sysman.vdb.VdbLostConnectionException $ex)
				{
					out = $rh.createExceptionReply ();
					VdbLostConnectionExceptionHelper.write (out, $ex);
				}
				break;
			}


			// oracle/sysman/vbo/vbos/VbosQueueAdmin/compareDBVersionTo
			case 24:  
			{
				try {
					// The comparison result is a signed 32-bit integer taken directly from
					// compareDBVersionTo.
					String compVersion = in.read_wstring ();
					int $result = 0;
					$result = this.compareDBVersionTo (compVersion);
					out = $rh.createReply();
					out.write_long ($result);
				}
				catch (oracle.sysman.vdb.VdbSQLException $ex)
				{
					out = $rh.createExceptionReply ();
					VdbSQLExceptionHelper.write (out, $ex);
				}
				catch (oracle.sysman.vdb.VdbLostConnectionException $ex)
				{
					out = $rh.createExceptionReply ();
					VdbLostConnectionExceptionHelper.write (out, $ex);
				}
				break;
			}


			// oracle/sysman/vbo/vbos/VbosQueueAdmin/getDBProductOption
			case 25:  
			{
				try {
					String option = in.read_wstring ();
					boolean $result = false;
					$result = this.getDBProductOption (option);
					out = $rh.createReply();
					out.write_boolean ($result);
				}
				catch (oracle.sysman.vdb.VdbSQLException $ex)
				{
					out = $rh.createExceptionReply ();
					VdbSQLExceptionHelper.write (out, $ex);
				}
				catch (oracle.sysman.vdb.VdbLostConnectionException $ex)
				{
					out = $rh.createExceptionReply ();
					VdbLostConnectionExceptionHelper.write (out, $ex);
				}
				break;
			}


			// oracle/sysman/vbo/vbos/VbosQueueAdmin/setObjectList
			case 26:  
			{
				// A sequence of strings becomes a String array, and the string sequence helper
				// reads its length first.
				String stoList[] = oracle.sysman.vbo.stringSeqHelper.read (in);
				this.setObjectList (stoList);
				out = $rh.createReply();
				break;
			}


			// oracle/sysman/vbo/vbos/VbosQueueAdmin/isBatchUpdateMode
			case 27:  
			{
				boolean $result = false;
				$result = this.isBatchUpdateMode ();
				out = $rh.createReply();
				out.write_boolean ($result);
				break;
			}


			// oracle/sysman/vbo/vbos/VbosQueueAdmin/executeQuery
			case 28:  
			{
				try {
					String sql = in.read_wstring ();
					// The two-dimensional result is sent with VdbStringResultSetHelper as a whole,
					// so its row and column layout is whatever that helper defines.
					String $result[][] = null;
					$result = this.executeQuery (sql);
					out = $rh.createReply();
					oracle.sysman.vdb.VdbStringResultSetHelper.write (out,$result);
				}
				catch (oracle.sysman.vdb.VdbSQLException $ex)
				{
					out = $rh.createExceptionReply ();
					VdbSQLExceptionHelper.write (out, $ex);
				}
				catch (oracle.sysman.vdb.VdbLostConnectionException $ex)
				{
					out = $rh.createExceptionReply ();
					VdbLostConnectionExceptionHelper.write (out, $ex);
				}
				break;
			}


			// oracle/sysman/vbo/vbos/VbosQueueAdmin/executeQueryWithBinds
			case 29:  
			{
				try {
					String sql = in.read_wstring ();
					// The bind parameter list comes directly after the SQL text in the stream. The
					// client must write sql first and bindParams second.
					String bindParams[] = oracle.sysman.vdb.VdbParamListHelper.read (in);
					String $result[][] = null;
					$result = this.executeQueryWithBinds (sql, bindParams);
					out = $rh.createReply();
					oracle.sysman.vdb.VdbStringResultSetHelper.write (out,$result);
				}
				catch (oracle.sysman.vdb.VdbSQLException $ex)
				{
					out = $rh.createExceptionReply ();
					VdbSQLExceptionHelper.write (out, $ex);
				}
				catch (oracle.sysman.vdb.VdbLostConnectionException $ex)
				{
					out = $rh.createExceptionReply ();
					VdbLostConnectionExceptionHelper.write (out, $ex);
				}
				break;
			}


			// oracle/sysman/vbo/vbos/VbosQueueAdmin/doValidate
			case 30:  
			{
				try {
					// doValidate has no result. It either returns, which produces an empty reply,
					// or throws VboValidateException, which produces an exception reply.
					this.doValidate ();
					out = $rh.createReply();
				}
				catch (oracle.sysman.vbo.VboValidateException $ex)
				{
					out = $rh.createExceptionReply ();
					VboValidateExceptionHelper.write (out, $ex);
				}
				break;
			}


			// oracle/sysman/vbo/vbos/VbosQueueAdmin/isOptionSupported
			case 31:  
			{
				try {
					// The option code arrives as an IDL short, a 16-bit value, and must be read
					// with read_short to keep the stream aligned with what the client wrote.
					short option = in.read_short ();
					boolean $result = false;
					$result = this.isOptionSupported (option);
					out = $rh.createReply();
					out.write_boolean ($result);
				}
				catch (oracle.sysman.vdb.VdbSQLException $ex)
				{
					out = $rh.createExceptionReply ();
					VdbSQLExceptionHelper.write (out, $ex);
				}
				catch (oracle.sysman.vdb.VdbLostConnectionException $ex)
				{
					out = $rh.createExceptionReply ();
					VdbLostConnectionExceptionHelper.write (out, $ex);
				}
				break;
			}


			// oracle/sysman/vbo/vbos/VbosQueueAdmin/userHasSYSDBAPrivilege
			case 32:  
			{
				// The privilege check returns an int rather than a boolean, and it is sent as an
				// IDL long without being interpreted here.
				int $result = 0;
				$result = this.userHasSYSDBAPrivilege ();
				out = $rh.createReply();
				out.write_long ($result);
				break;
			}


			// oracle/sysman/vbo/vbos/VbosQueueAdmin/hasAdditionalDbappsPrivs
			case 33:  
			{
				boolean $result = false;
				$result = this.hasAdditionalDbappsPrivs ();
				out = $rh.createReply();
				out.write_boolean ($result);
				break;
			}


			// oracle/sysman/vbo/vbos/VbosQueueAdmin/generateReport
			case 34:  
			{
				try {
					int rptType = in.read_long ();
					int numElem = in.read_long ();
					String elements = in.read_wstring ();
					// The holder carries the out parameter. generateReport stores a count in
					// numReportLines.value, and after the return value the count is written to the
					// same reply. For example, if the report text comes back with value set to 12,
					// the reply holds the wide string followed by the long 12, and the client must
					// read them in that order.
					org.omg.CORBA.IntHolder numReportLines = new org.omg.CORBA.IntHolder ();
					String $result = null;
					$result = this.generateReport (rptType, numElem, elements, numReportLines);
					out = $rh.createReply();
					out.write_wstring ($result);
					out.write_long (numReportLines.value);
				}
				catch (oracle.sysman.vbo.VboInitFailureException $ex)
				{
					out = $rh.createExceptionReply ();
					VboInitFailureExceptionHelper.write (out, $ex);
				}
				break;
			}


			// oracle/sysman/vbo/vbos/VbosQueueAdmin/setSession
			case 35:  
			{
				// Two object references are read in the order server, then session. Each helper
				// turns the wire reference into a usable reference in this process.
				oracle.sysman.vbo.VboServer srv = oracle.sysman.vbo.VboServerHelper.read (in);
				VdbCORBASession vdbSession = oracle.sysman.vdb.VdbCORBASessionHelper.read (in);
				this.setSession (srv, vdbSession);
				out = $rh.createReply();
				break;
			}


			// oracle/sysman/vbo/vbos/VbosQueueAdmin/getCORBASession
			case 36:  
			{
				try {
					VdbCORBASession $result = null;
					$result = this.getCORBASession ();
					out = $rh.createReply();
					// The returned session reference is sent back with its helper. The method
					// signals a missing session by throwing SessionNotFoundException, not by
					// returning a value.
					oracle.sysman.vdb.VdbCORBASessionHelper.write (out,$result);
				}
				catch (oracle.sysman.vbo.SessionNotFoundException $ex)
				{
					out = $rh.createExceptionReply ();
					SessionNotFoundExceptionHelper.write (out, $ex);
				}
				break;
			}


			// oracle/sysman/vbo/vbos/VbosQueueAdmin/init
			case 37:  
			{
				try {
					// The init type is read as a 32-bit int and passed through without being
					// checked. Any meaning it carries is applied by the subclass.
					int initType = in.read_long ();
					this.init (initType);
					out = $rh.createReply();
				}
				catch (oracle.sysman.vbo.VboInitFailureException $ex)
				{
					out = $rh.createExceptionReply ();
					VboInitFailureExceptionHelper.write (out, $ex);
				}
				break;
			}


			// oracle/sysman/vbo/vbos/VbosQueueAdmin/reinit
			case 38:  
			{
				try {
					this.reinit ();
					out = $rh.createReply();
				}
				catch (oracle.sysman.vbo.VboInitFailureException $ex)
				{
					out = $rh.createExceptionReply ();
					VboInitFailureExceptionHelper.write (out, $ex);
				}
				break;
			}


			// oracle/sysman/vbo/vbos/VbosQueueAdmin/updateDataSource
			case 39:  
			{
				try {
					// updateDataSource has three declared failures: validation, data source update
					// and incomplete initialisation. Each is sent back with its own helper.
					boolean newObject = in.read_boolean ();
					this.updateDataSource (newObject);
					out = $rh.createReply();
				}
				catch (oracle.sysman.vbo.VboValidateException $ex)
				{
					out = $rh.createExceptionReply ();
					VboValidateExceptionHelper.write (out, $ex);
				}
				catch (oracle.sysman.vbo.VboDataSourceUpdateException $ex)
				{
					out = $rh.createExceptionReply ();
					VboDataSourceUpdateExceptionHelper.write (out, $ex);
				}
				catch (oracle.sysman.vbo.VboInsufficientInitException $ex)
				{
					out = $rh.createExceptionReply ();
					VboInsufficientInitExceptionHelper.write (out, $ex);
				}
				break;
			}


			// oracle/sysman/vbo/vbos/VbosQueueAdmin/removeFromDataSource
			case 40:  
			{
				try {
					this.removeFromDataSource ();
					out = $rh.createReply();
				}
				catch (oracle.sysman.vbo.VboDataSourceUpdateException $ex)
				{
					out = $rh.createExceptionReply ();
					VboDataSourceUpdateExceptionHelper.write (out, $ex);
				}
				break;
			}


			// oracle/sysman/vbo/vbos/VbosQueueAdmin/sameBaseObject
			case 41:  
			{
				// The argument is a reference to another object. Comparing it is left to
				// sameBaseObject.
				VboObject obj = oracle.sysman.vbo.VboObjectHelper.read (in);
				boolean $result = false;
				$result = this.sameBaseObject (obj);
				out = $rh.createReply();
				out.write_boolean ($result);
				break;
			}


			// oracle/sysman/vbo/vbos/VbosQueueAdmin/useSimpleDiff
			case 42:  
			{
				boolean simpleDiff = in.read_boolean ();
				this.useSimpleDiff (simpleDiff);
				out = $rh.createReply();
				break;
			}


			// oracle/sysman/vbo/vbos/VbosQueueAdmin/getObjectMods
			case 43:  
			{
				// The byte array travels as an IDL octet sequence through byteArrayHelper. Each
				// direction uses that same helper, so the encoding matches on both ends.
				byte $result[] = null;
				$result = this.getObjectMods ();
				out = $rh.createReply();
				oracle.sysman.vbo.VboObjectPackage.byteArrayHelper.write (out,$result);
				break;
			}


			// oracle/sysman/vbo/vbos/VbosQueueAdmin/applyDiffs
			case 44:  
			{
				try {
					// The diffs go in as bytes and the method's byte array result comes back in
					// the same encoding. Incomplete initialisation is the only declared failure.
					byte diffs[] = oracle.sysman.vbo.VboObjectPackage.byteArrayHelper.read (in);
					byte $result[] = null;
					$result = this.applyDiffs (diffs);
					out = $rh.createReply();
					oracle.sysman.vbo.VboObjectPackage.byteArrayHelper.write (out,$result);
				}
				catch (oracle.sysman.vbo.VboInsufficientInitException $ex)
				{
					out = $rh.createExceptionReply ();
					VboInsufficientInitExceptionHelper.write (out, $ex);
				}
				break;
			}


			// oracle/sysman/vbo/vbos/VbosQueueAdmin/initialize
			case 45:  
			{
				// initialize uses InitFailureException from the server admin package, while init
				// above uses the Vbo exception family. A client therefore has to expect a
				// different exception type depending on which of the two it calls.
				try {
					int initType = in.read_long ();
					this.initialize (initType);
					out = $rh.createReply();
				}
				catch (oracle.sysman.emSDK.adminObj.server.InitFailureException $ex)
				{
					out = $rh.createExceptionReply ();
					InitFailureExceptionHelper.write (out, $ex);
				}
				break;
			}


			// oracle/sysman/vbo/vbos/VbosQueueAdmin/reinitialize
			case 46:  
			{
				try {
					this.reinitialize ();
					out = $rh.createReply();
				}
				catch (oracle.sysman.emSDK.adminObj.server.InitFailureException $ex)
				{
					out = $rh.createExceptionReply ();
					InitFailureExceptionHelper.write (out, $ex);
				}
				break;
			}


			// oracle/sysman/vbo/vbos/VbosQueueAdmin/revert
			case 47:  
			{
				// revert has no arguments and no declared failures, so the reply is always empty
				// unless a runtime exception escapes.
				this.revert ();
				out = $rh.createReply();
				break;
			}


			// oracle/sysman/vbo/vbos/VbosQueueAdmin/commit
			case 48:  
			{
				try {
					// The boolean is read before commit runs. Three declared failures, validation,
					// data source update and incomplete initialisation, each get their own
					// exception reply.
					boolean newObject = in.read_boolean ();
					this.commit (newObject);
					out = $rh.createReply();
				}
				catch (oracle.sysman.emSDK.adminObj.server.ValidateException $ex)
				{
					out = $rh.createExceptionReply ();
					ValidateExceptionHelper.write (out, $ex);
				}
				catch (oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException $ex)
				{
					out = $rh.createExceptionReply ();
					DataSourceUpdateExceptionHelper.write (out, $ex);
				}
				catch (oracle.sysman.emSDK.adminObj.server.InsufficientInitException $ex)
				{
					out = $rh.createExceptionReply ();
					InsufficientInitExceptionHelper.write (out, $ex);
				}
				break;
			}


			// oracle/sysman/vbo/vbos/VbosQueueAdmin/remove
			case 49:  
			{
				try {
					// A data source update failure during remove is the only failure turned into
					// an exception reply. Any other error propagates.
					this.remove ();
					out = $rh.createReply();
				}
				catch (oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException $ex)
				{
					out = $rh.createExceptionReply ();
					DataSourceUpdateExceptionHelper.write (out, $ex);
				}
				break;
			}


			// oracle/sysman/vbo/vbos/VbosQueueAdmin/getRemoveWarning
			case 50:  
			{
				String $result = null;
				$result = this.getRemoveWarning ();
				out = $rh.createReply();
				out.write_wstring ($result);
				break;
			}


			// oracle/sysman/vbo/vbos/VbosQueueAdmin/isCreating
			case 51:  
			{
				boolean $result = false;
				$result = this.isCreating ();
				out = $rh.createReply();
				out.write_boolean ($result);
				break;
			}


			// oracle/sysman/vbo/vbos/VbosQueueAdmin/isModified
			case 52:  
			{
				boolean $result = false;
				$result = this.isModified ();
				out = $rh.createReply();
				out.write_boolean ($result);
				break;
			}


			// oracle/sysman/vbo/vbos/VbosQueueAdmin/setName
			case 53:  
			{
				// setName reads one wide string and returns an empty reply. The getter below sends
				// the name back in the same wide string encoding.
				String name = in.read_wstring ();
				this.setName (name);
				out = $rh.createReply();
				break;
			}


			// oracle/sysman/vbo/vbos/VbosQueueAdmin/getName
			case 54:  
			{
				String $result = null;
				$result = this.getName ();
				out = $rh.createReply();
				out.write_wstring ($result);
				break;
			}


			// oracle/sysman/vbo/vbos/VbosQueueAdmin/sameDataSourceObject
			case 55:  
			{
				// The reference is read as a ServerObject, the base interface listed in the ids,
				// not as the more derived interface.
				ServerObject obj = oracle.sysman.emSDK.adminObj.server.ServerObjectHelper.read (in);
				boolean $result = false;
				$result = this.sameDataSourceObject (obj);
				out = $rh.createReply();
				out.write_boolean ($result);
				break;
			}


			// oracle/sysman/vbo/vbos/VbosQueueAdmin/cleanUp
			case 56:  
			{
				// cleanUp has no arguments or result, so its reply carries no body.
				this.cleanUp ();
				out = $rh.createReply();
				break;
			}


			// oracle/sysman/vbo/vbos/VbosQueueAdmin/getSites
			case 57:  
			{
				try {
					// The site list is sent as a sequence. An empty array produces a zero-length
					// sequence on the wire.
					RepSite $result[] = null;
					$result = this.getSites ();
					out = $rh.createReply();
					RepSiteSeqHelper.write (out,$result);
				}
				catch (oracle.sysman.vbo.VboInsufficientInitException $ex)
				{
					out = $rh.createExceptionReply ();
					VboInsufficientInitExceptionHelper.write (out, $ex);
				}
				break;
			}


			// oracle/sysman/vbo/vbos/VbosQueueAdmin/getDBLinks
			case 58:  
			{
				try {
					RepDBLink $result[] = null;
					$result = this.getDBLinks ();
					out = $rh.createReply();
					RepDBLinkSeqHelper.write (out,$result);
				}
				catch (oracle.sysman.vbo.VboInsufficientInitException $ex)
				{
					out = $rh.createExceptionReply ();
					VboInsufficientInitExceptionHelper.write (out, $ex);
				}
				break;
			}


			// oracle/sysman/vbo/vbos/VbosQueueAdmin/getServiceName
			case 59:  
			{
				String $result = null;
				$result = this.getServiceName ();
				out = $rh.createReply();
				out.write_wstring ($result);
				break;
			}


			// oracle/sysman/vbo/vbos/VbosQueueAdmin/getDatabaseGlobalName
			case 60:  
			{
				try {
					String $result = null;
					$result = this.getDatabaseGlobalName ();
					out = $rh.createReply();
					out.write_wstring ($result);
				}
				catch (oracle.sysman.vbo.VboInsufficientInitException $ex)
				{
					out = $rh.createExceptionReply ();
					VboInsufficientInitExceptionHelper.write (out, $ex);
				}
				break;
			}


			// oracle/sysman/vbo/vbos/VbosQueueAdmin/initWrapper
			case 61:  
			{
				try {
					// initWrapper has the same argument layout and declared failure as init, but
					// it is a separate operation with its own table entry.
					int initType = in.read_long ();
					this.initWrapper (initType);
					out = $rh.createReply();
				}
				catch (oracle.sysman.vbo.VboInitFailureException $ex)
				{
					out = $rh.createExceptionReply ();
					VboInitFailureExceptionHelper.write (out, $ex);
				}
				break;
			}


			// oracle/sysman/vbo/vbos/VbosQueueAdmin/cancelRefreshTopology
			case 62:  
			{
				// cancelRefreshTopology comes from the topology interface listed last in the ids.
				// Like the other void operations, it gets an empty reply.
				this.cancelRefreshTopology ();
				out = $rh.createReply();
				break;
			}


			// This case is reached only if the table holds a number that has no case here. It
			// rejects the request the same way an unknown name is rejected.
			default:
				throw new org.omg.CORBA.BAD_OPERATION (0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
		}

		// The ORB sends this stream, which is either the normal reply or the exception reply built
		// by a catch clause.
		return out;
	} // _invoke


	/**
	 * Repository ids, with the most derived interface first and then every interface it inherits
	 * from. The ORB checks these when a reference is narrowed or asked whether it supports a type.
	 */
	private static String[] __ids =
	{
		"IDL:oracle/sysman/vbo/vbos/VbosQueueAdmin:1.0", 
		"IDL:oracle/sysman/vbo/vbos/VbosSchemaObject:1.0", 
		"IDL:oracle/sysman/vbo/VboDBObject:1.0", 
		"IDL:oracle/sysman/vbo/VboObject:1.0", 
		"IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0", 
		"IDL:oracle/sysman/vbo/vbos/VbosQueueTopologyInterface:1.0"
	};

	public String[] _ids ()
	{
		// Returning a clone keeps callers from changing the shared static array. The String
		// elements themselves cannot be changed.
		return __ids.clone ();
	}
}
