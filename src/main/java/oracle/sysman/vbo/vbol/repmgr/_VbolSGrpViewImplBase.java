package oracle.sysman.vbo.vbol.repmgr;

/**
 *	Skeleton for IDL interface "VbolSGrpView"
 */

public abstract class _VbolSGrpViewImplBase
	extends		org.omg.CORBA.portable.ObjectImpl
	implements		VbolSGrpView, org.omg.CORBA.portable.InvokeHandler
{
	// Maps each operation name to its dispatch index in _invoke
    private static java.util.Hashtable _methods = new java.util.Hashtable();
    /**
     * Each name must map to exactly one index, and every index must have a matching case label in
     * _invoke. For example, "getType" maps to 8, which selects case 8. A second put with an
     * existing name would silently replace the earlier index. An index with no case label ends in
     * the default branch. The 61 entries run from 0 to 60 with no gaps.
     */
    static
    {
	_methods.put ("getGroupName", new java.lang.Integer (0));
	_methods.put ("getStatus", new java.lang.Integer (1));
	_methods.put ("getGenerationStatus", new java.lang.Integer (2));
	_methods.put ("getIsReplicationActive", new java.lang.Integer (3));
	_methods.put ("setReplicationActive", new java.lang.Integer (4));
	_methods.put ("getRemark", new java.lang.Integer (5));
	_methods.put ("setRemark", new java.lang.Integer (6));
	_methods.put ("getStringType", new java.lang.Integer (7));
	_methods.put ("getType", new java.lang.Integer (8));
	_methods.put ("getIsMasterGroupObject", new java.lang.Integer (9));
	_methods.put ("getIsSnapshotGroupObject", new java.lang.Integer (10));
	_methods.put ("isQuiesceRequired", new java.lang.Integer (11));
	_methods.put ("getSchemaName", new java.lang.Integer (12));
	_methods.put ("setSchemaName", new java.lang.Integer (13));
	_methods.put ("getObjectName", new java.lang.Integer (14));
	_methods.put ("setObjectName", new java.lang.Integer (15));
	_methods.put ("getGlobalName", new java.lang.Integer (16));
	_methods.put ("doPLSQL", new java.lang.Integer (17));
	_methods.put ("doLOBTest", new java.lang.Integer (18));
	_methods.put ("setRecording", new java.lang.Integer (19));
	_methods.put ("getRecording", new java.lang.Integer (20));
	_methods.put ("getRecordedOutput", new java.lang.Integer (21));
	_methods.put ("getOracleDateFormat", new java.lang.Integer (22));
	_methods.put ("getSQLText", new java.lang.Integer (23));
	_methods.put ("getDefinitionText", new java.lang.Integer (24));
	_methods.put ("getDBName", new java.lang.Integer (25));
	_methods.put ("getDBUsername", new java.lang.Integer (26));
	_methods.put ("getDBVersion", new java.lang.Integer (27));
	_methods.put ("compareDBVersionTo", new java.lang.Integer (28));
	_methods.put ("getDBProductOption", new java.lang.Integer (29));
	_methods.put ("setObjectList", new java.lang.Integer (30));
	_methods.put ("isBatchUpdateMode", new java.lang.Integer (31));
	_methods.put ("executeQuery", new java.lang.Integer (32));
	_methods.put ("executeQueryWithBinds", new java.lang.Integer (33));
	_methods.put ("doValidate", new java.lang.Integer (34));
	_methods.put ("isOptionSupported", new java.lang.Integer (35));
	_methods.put ("userHasSYSDBAPrivilege", new java.lang.Integer (36));
	_methods.put ("hasAdditionalDbappsPrivs", new java.lang.Integer (37));
	_methods.put ("generateReport", new java.lang.Integer (38));
	_methods.put ("setSession", new java.lang.Integer (39));
	_methods.put ("getCORBASession", new java.lang.Integer (40));
	_methods.put ("init", new java.lang.Integer (41));
	_methods.put ("reinit", new java.lang.Integer (42));
	_methods.put ("updateDataSource", new java.lang.Integer (43));
	_methods.put ("removeFromDataSource", new java.lang.Integer (44));
	_methods.put ("sameBaseObject", new java.lang.Integer (45));
	_methods.put ("useSimpleDiff", new java.lang.Integer (46));
	_methods.put ("getObjectMods", new java.lang.Integer (47));
	_methods.put ("applyDiffs", new java.lang.Integer (48));
	_methods.put ("initialize", new java.lang.Integer (49));
	_methods.put ("reinitialize", new java.lang.Integer (50));
	_methods.put ("revert", new java.lang.Integer (51));
	_methods.put ("commit", new java.lang.Integer (52));
	_methods.put ("remove", new java.lang.Integer (53));
	_methods.put ("getRemoveWarning", new java.lang.Integer (54));
	_methods.put ("isCreating", new java.lang.Integer (55));
	_methods.put ("isModified", new java.lang.Integer (56));
	_methods.put ("setName", new java.lang.Integer (57));
	_methods.put ("getName", new java.lang.Integer (58));
	_methods.put ("sameDataSourceObject", new java.lang.Integer (59));
	_methods.put ("cleanUp", new java.lang.Integer (60));
    }
	// Repository ids of this interface and its base interfaces
	private static String[] __ids = {
		"IDL:oracle/sysman/vbo/vbol/repmgr/VbolSGrpView:1.0", 
		"IDL:oracle/sysman/vbo/vbol/repmgr/VbolSGrpObj:1.0", 
		"IDL:oracle/sysman/vbo/vbol/repmgr/VbolRepGrpObj:1.0", 
		"IDL:oracle/sysman/vbo/vbol/VbolSchemaObject:1.0", 
		"IDL:oracle/sysman/vbo/vbol/VbolRMBaseObject:1.0", 
		"IDL:oracle/sysman/vbo/VboDBObject:1.0", 
		"IDL:oracle/sysman/vbo/VboObject:1.0", 
		"IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"};

	/**
	 * Dispatches one incoming request by operation name. Each case reads its in arguments from the
	 * stream in the same order the caller wrote them. It then calls the servant method, and only
	 * after that call returns does it create the reply. If the servant throws one of the
	 * exceptions caught for that case, an exception reply is built instead. Any other exception
	 * escapes to the ORB.
	 */
	public org.omg.CORBA.portable.OutputStream _invoke (String opName, org.omg.CORBA.portable.InputStream in,
	                                                    org.omg.CORBA.portable.ResponseHandler rh)
	{
		// Every case either assigns out or throws, so a normal return never hands back null.
		org.omg.CORBA.portable.OutputStream out = null;
		
		// The lookup is by exact name, so a case or spelling mismatch with the caller's operation
		// name counts as unknown.
		Integer methodId = (Integer) _methods.get (opName);
		if (methodId == null)
		{
			// The request is rejected before any argument is read, and no servant method is
			// called.
			throw new org.omg.CORBA.BAD_OPERATION (0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
		}
		
		switch (methodId.intValue ())
		{
		// This case has no catch block, so any exception from the servant propagates to the ORB.
		case 0: // getGroupName
		{
			// Look up the return Value:
			String value = this.getGroupName ( );

			// Prepare the reply
			out = rh.createReply ();

			// write the return value 
			out.write_wstring (value );
			break;
		}
		case 1: // getStatus
		{
			// Only the two listed database exceptions become exception replies here. Anything else
			// the servant throws propagates out of _invoke.
			try
			{
				// Look up the return Value:
				String value = this.getStatus ( );

				// Prepare the reply
				out = rh.createReply ();

				// write the return value 
				out.write_wstring (value );
			}
			catch (oracle.sysman.vdb.VdbSQLException except)
			{
				// The servant call comes before createReply, so when this exception is caught no
				// normal reply has been started. The exception reply carries the exception back to
				// the caller.
				out = rh.createExceptionReply ();
				oracle.sysman.vdb.VdbSQLExceptionHelper.write (out, except);
			}
			catch (oracle.sysman.vdb.VdbLostConnectionException except)
			{
				out = rh.createExceptionReply ();
				oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write (out, except);
			}
			break;
		}
		case 2: // getGenerationStatus
		{
			try
			{
				// Look up the return Value:
				String value = this.getGenerationStatus ( );

				// Prepare the reply
				out = rh.createReply ();

				// write the return value 
				out.write_wstring (value );
			}
			catch (oracle.sysman.vdb.VdbSQLException except)
			{
				out = rh.createExceptionReply ();
				oracle.sysman.vdb.VdbSQLExceptionHelper.write (out, except);
			}
			catch (oracle.sysman.vdb.VdbLostConnectionException except)
			{
				out = rh.createExceptionReply ();
				oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write (out, except);
			}
			break;
		}
		case 3: // getIsReplicationActive
		{
			boolean value = false;

			// Three exception types are mapped to exception replies for this operation. The catch
			// blocks are separate, so each is marshalled with its own helper.
			try
			{
				// Look up the return Value:
				value = this.getIsReplicationActive ( );

				// Prepare the reply
				out = rh.createReply ();

				// write the return value 
				out.write_boolean (value );
			}
			catch (oracle.sysman.vdb.VdbSQLException except)
			{
				out = rh.createExceptionReply ();
				oracle.sysman.vdb.VdbSQLExceptionHelper.write (out, except);
			}
			catch (oracle.sysman.vdb.VdbLostConnectionException except)
			{
				out = rh.createExceptionReply ();
				oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write (out, except);
			}
			catch (oracle.sysman.vbo.VboInsufficientInitException except)
			{
				out = rh.createExceptionReply ();
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, except);
			}
			break;
		}
		case 4: // setReplicationActive
		{
			// Read the in  arguments:
			boolean in1 = in.read_boolean();

			// The boolean argument is read before the try block. A failure while reading it is
			// therefore not turned into one of these exception replies.
			try
			{
				this.setReplicationActive (in1 );

				// Prepare the reply
				out = rh.createReply ();
			}
			catch (oracle.sysman.vbo.VboInsufficientInitException except)
			{
				out = rh.createExceptionReply ();
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, except);
			}
			catch (oracle.sysman.vdb.VdbSQLException except)
			{
				out = rh.createExceptionReply ();
				oracle.sysman.vdb.VdbSQLExceptionHelper.write (out, except);
			}
			catch (oracle.sysman.vdb.VdbLostConnectionException except)
			{
				out = rh.createExceptionReply ();
				oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write (out, except);
			}
			break;
		}
		case 5: // getRemark
		{
			// For getRemark, getStringType, getSQLText and getDefinitionText, only an
			// insufficient-init exception is reported back as an exception reply.
			try
			{
				// Look up the return Value:
				String value = this.getRemark ( );

				// Prepare the reply
				out = rh.createReply ();

				// write the return value 
				out.write_wstring (value );
			}
			catch (oracle.sysman.vbo.VboInsufficientInitException except)
			{
				out = rh.createExceptionReply ();
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, except);
			}
			break;
		}
		case 6: // setRemark
		{
			// Read the in  arguments:
			String in1 = in.read_wstring();

			try
			{
				// The remark string is passed as read. Only an insufficient-init exception is
				// mapped here.
				this.setRemark (in1 );

				// Prepare the reply
				out = rh.createReply ();
			}
			catch (oracle.sysman.vbo.VboInsufficientInitException except)
			{
				out = rh.createExceptionReply ();
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, except);
			}
			break;
		}
		case 7: // getStringType
		{
			try
			{
				// Look up the return Value:
				String value = this.getStringType ( );

				// Prepare the reply
				out = rh.createReply ();

				// write the return value 
				out.write_wstring (value );
			}
			catch (oracle.sysman.vbo.VboInsufficientInitException except)
			{
				out = rh.createExceptionReply ();
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, except);
			}
			break;
		}
		case 8: // getType
		{
			// The enum value is written with its helper rather than as a plain integer.
			try
			{
				// Look up the return Value:
				oracle.sysman.vbo.vbol.repmgr.VbolRepGrpObjPackage.ObjectType value = this.getType ( );

				// Prepare the reply
				out = rh.createReply ();

				// write the return value 
				oracle.sysman.vbo.vbol.repmgr.VbolRepGrpObjPackage.ObjectTypeHelper.write (out, value);
			}
			catch (oracle.sysman.vbo.VboInsufficientInitException except)
			{
				out = rh.createExceptionReply ();
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, except);
			}
			break;
		}
		case 9: // getIsMasterGroupObject
		{
			boolean value = false;

			// Look up the return Value:
			value = this.getIsMasterGroupObject ( );

			// Prepare the reply
			out = rh.createReply ();

			// write the return value 
			out.write_boolean (value );
			break;
		}
		case 10: // getIsSnapshotGroupObject
		{
			boolean value = false;

			// Look up the return Value:
			value = this.getIsSnapshotGroupObject ( );

			// Prepare the reply
			out = rh.createReply ();

			// write the return value 
			out.write_boolean (value );
			break;
		}
		case 11: // isQuiesceRequired
		{
			// Read the in  arguments:
			boolean in1 = in.read_boolean();

			try
			{
				int l_res11 = 0;
				boolean value = false;

				// Look up the return Value:
				value = this.isQuiesceRequired (in1);

				// Prepare the reply
				out = rh.createReply ();

				// write the return value 
				out.write_boolean (value );
			}
			catch (oracle.sysman.vdb.VdbSQLException except)
			{
				out = rh.createExceptionReply ();
				oracle.sysman.vdb.VdbSQLExceptionHelper.write (out, except);
			}
			catch (oracle.sysman.vdb.VdbLostConnectionException except)
			{
				out = rh.createExceptionReply ();
				oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write (out, except);
			}
			break;
		}
		case 12: // getSchemaName
		{
			// Look up the return Value:
			String value = this.getSchemaName ( );

			// Prepare the reply
			out = rh.createReply ();

			// write the return value 
			out.write_wstring (value );
			break;
		}
		case 13: // setSchemaName
		{
			// Read the in  arguments:
			String in1 = in.read_wstring();

			// This setter has no catch block. On success the reply carries no body, only the
			// completion.
			this.setSchemaName (in1 );

			// Prepare the reply
			out = rh.createReply ();
			break;
		}
		case 14: // getObjectName
		{
			// Look up the return Value:
			String value = this.getObjectName ( );

			// Prepare the reply
			out = rh.createReply ();

			// write the return value 
			out.write_wstring (value );
			break;
		}
		case 15: // setObjectName
		{
			// Read the in  arguments:
			String in1 = in.read_wstring();

			this.setObjectName (in1 );

			// Prepare the reply
			out = rh.createReply ();
			break;
		}
		case 16: // getGlobalName
		{
			try
			{
				// Look up the return Value:
				String value = this.getGlobalName ( );

				// Prepare the reply
				out = rh.createReply ();

				// write the return value 
				out.write_wstring (value );
			}
			catch (oracle.sysman.vdb.VdbSQLException except)
			{
				out = rh.createExceptionReply ();
				oracle.sysman.vdb.VdbSQLExceptionHelper.write (out, except);
			}
			catch (oracle.sysman.vdb.VdbLostConnectionException except)
			{
				out = rh.createExceptionReply ();
				oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write (out, except);
			}
			break;
		}
		case 17: // doPLSQL
		{
			// Read the in  arguments:
			String in1 = in.read_wstring();

			try
			{
				// The PL/SQL text is passed as read. The success reply has no body.
				this.doPLSQL (in1 );

				// Prepare the reply
				out = rh.createReply ();
			}
			catch (oracle.sysman.vdb.VdbSQLException except)
			{
				out = rh.createExceptionReply ();
				oracle.sysman.vdb.VdbSQLExceptionHelper.write (out, except);
			}
			catch (oracle.sysman.vdb.VdbLostConnectionException except)
			{
				out = rh.createExceptionReply ();
				oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write (out, except);
			}
			break;
		}
		case 18: // doLOBTest
		{
			try
			{
				// Look up the return Value:
				String value = this.doLOBTest ( );

				// Prepare the reply
				out = rh.createReply ();

				// write the return value 
				out.write_wstring (value );
			}
			catch (oracle.sysman.vdb.VdbSQLException except)
			{
				out = rh.createExceptionReply ();
				oracle.sysman.vdb.VdbSQLExceptionHelper.write (out, except);
			}
			catch (oracle.sysman.vdb.VdbLostConnectionException except)
			{
				out = rh.createExceptionReply ();
				oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write (out, except);
			}
			break;
		}
		case 19: // setRecording
		{
			// Read the in  arguments:
			boolean in1 = in.read_boolean();

			// The flag is passed through unchanged, and the reply has no body.
			this.setRecording (in1 );

			// Prepare the reply
			out = rh.createReply ();
			break;
		}
		case 20: // getRecording
		{
			boolean value = false;

			// Look up the return Value:
			value = this.getRecording ( );

			// Prepare the reply
			out = rh.createReply ();

			// write the return value 
			out.write_boolean (value );
			break;
		}
		case 21: // getRecordedOutput
		{
			// Look up the return Value:
			String value = this.getRecordedOutput ( );

			// Prepare the reply
			out = rh.createReply ();

			// write the return value 
			out.write_wstring (value );
			break;
		}
		case 22: // getOracleDateFormat
		{
			// Look up the return Value:
			String value = this.getOracleDateFormat ( );

			// Prepare the reply
			out = rh.createReply ();

			// write the return value 
			out.write_wstring (value );
			break;
		}
		case 23: // getSQLText
		{
			try
			{
				// Look up the return Value:
				String value = this.getSQLText ( );

				// Prepare the reply
				out = rh.createReply ();

				// write the return value 
				out.write_wstring (value );
			}
			catch (oracle.sysman.vbo.VboInsufficientInitException except)
			{
				out = rh.createExceptionReply ();
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, except);
			}
			break;
		}
		case 24: // getDefinitionText
		{
			try
			{
				// Look up the return Value:
				String value = this.getDefinitionText ( );

				// Prepare the reply
				out = rh.createReply ();

				// write the return value 
				out.write_wstring (value );
			}
			catch (oracle.sysman.vbo.VboInsufficientInitException except)
			{
				out = rh.createExceptionReply ();
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, except);
			}
			break;
		}
		case 25: // getDBName
		{
			// Look up the return Value:
			String value = this.getDBName ( );

			// Prepare the reply
			out = rh.createReply ();

			// write the return value 
			out.write_wstring (value );
			break;
		}
		case 26: // getDBUsername
		{
			// Look up the return Value:
			String value = this.getDBUsername ( );

			// Prepare the reply
			out = rh.createReply ();

			// write the return value 
			out.write_wstring (value );
			break;
		}
		case 27: // getDBVersion
		{
			try
			{
				// Look up the return Value:
				String value = this.getDBVersion ( );

				// Prepare the reply
				out = rh.createReply ();

				// write the return value 
				out.write_wstring (value );
			}
			catch (oracle.sysman.vdb.VdbSQLException except)
			{
				out = rh.createExceptionReply ();
				oracle.sysman.vdb.VdbSQLExceptionHelper.write (out, except);
			}
			catch (oracle.sysman.vdb.VdbLostConnectionException except)
			{
				out = rh.createExceptionReply ();
				oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write (out, except);
			}
			break;
		}
		case 28: // compareDBVersionTo
		{
			// Read the in  arguments:
			String in1 = in.read_wstring();

			try
			{
				// The comparison result is sent as a 32-bit IDL long.
				int l_res28 = 0;
				int value = 0;

				// Look up the return Value:
				value = this.compareDBVersionTo (in1);

				// Prepare the reply
				out = rh.createReply ();

				// write the return value 
				out.write_long (value );
			}
			catch (oracle.sysman.vdb.VdbSQLException except)
			{
				out = rh.createExceptionReply ();
				oracle.sysman.vdb.VdbSQLExceptionHelper.write (out, except);
			}
			catch (oracle.sysman.vdb.VdbLostConnectionException except)
			{
				out = rh.createExceptionReply ();
				oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write (out, except);
			}
			break;
		}
		case 29: // getDBProductOption
		{
			// Read the in  arguments:
			String in1 = in.read_wstring();

			try
			{
				int l_res29 = 0;
				boolean value = false;

				// Look up the return Value:
				value = this.getDBProductOption (in1);

				// Prepare the reply
				out = rh.createReply ();

				// write the return value 
				out.write_boolean (value );
			}
			catch (oracle.sysman.vdb.VdbSQLException except)
			{
				out = rh.createExceptionReply ();
				oracle.sysman.vdb.VdbSQLExceptionHelper.write (out, except);
			}
			catch (oracle.sysman.vdb.VdbLostConnectionException except)
			{
				out = rh.createExceptionReply ();
				oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write (out, except);
			}
			break;
		}
		case 30: // setObjectList
		{
			// Read the in  arguments:
			String[] in1 = oracle.sysman.vbo.stringSeqHelper.read (in);

			// The sequence is read in full with its helper before the servant is called.
			this.setObjectList (in1 );

			// Prepare the reply
			out = rh.createReply ();
			break;
		}
		case 31: // isBatchUpdateMode
		{
			boolean value = false;

			// Look up the return Value:
			value = this.isBatchUpdateMode ( );

			// Prepare the reply
			out = rh.createReply ();

			// write the return value 
			out.write_boolean (value );
			break;
		}
		case 32: // executeQuery
		{
			// Read the in  arguments:
			String in1 = in.read_wstring();

			// out1 stays null until the servant returns. It is written only on the success path.
			String[][] out1 = null;

			try
			{
				// Look up the return Value:
				out1 = this.executeQuery (in1 );

				// Prepare the reply
				out = rh.createReply ();

				// write the return value 
				oracle.sysman.vdb.VdbStringResultSetHelper.write (out, out1);
			}
			catch (oracle.sysman.vdb.VdbSQLException except)
			{
				out = rh.createExceptionReply ();
				oracle.sysman.vdb.VdbSQLExceptionHelper.write (out, except);
			}
			catch (oracle.sysman.vdb.VdbLostConnectionException except)
			{
				out = rh.createExceptionReply ();
				oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write (out, except);
			}
			break;
		}
		case 33: // executeQueryWithBinds
		{
			// Read the in  arguments:
			String in1 = in.read_wstring();

			// The parameter list is read after the query text, matching the caller's argument
			// order.
			String[] in2 = oracle.sysman.vdb.VdbParamListHelper.read(in);

			String[][] out1 = null;

			// The result is a two-dimensional string array marshalled by its helper.
			try
			{
				// Look up the return Value:
				out1 = this.executeQueryWithBinds (in1, in2 );

				// Prepare the reply
				out = rh.createReply ();

				// write the return value 
				oracle.sysman.vdb.VdbStringResultSetHelper.write (out, out1);
			}
			catch (oracle.sysman.vdb.VdbSQLException except)
			{
				out = rh.createExceptionReply ();
				oracle.sysman.vdb.VdbSQLExceptionHelper.write (out, except);
			}
			catch (oracle.sysman.vdb.VdbLostConnectionException except)
			{
				out = rh.createExceptionReply ();
				oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write (out, except);
			}
			break;
		}
		case 34: // doValidate
		{
			try
			{
				// Only a validate exception is mapped to an exception reply. A successful call
				// returns an empty reply.
				this.doValidate ( );

				// Prepare the reply
				out = rh.createReply ();
			}
			catch (oracle.sysman.vbo.VboValidateException except)
			{
				out = rh.createExceptionReply ();
				oracle.sysman.vbo.VboValidateExceptionHelper.write (out, except);
			}
			break;
		}
		case 35: // isOptionSupported
		{
			// Read the in  arguments:
			short in1 = in.read_short();

			try
			{
				int l_res35 = 0;
				boolean value = false;

				// Look up the return Value:
				value = this.isOptionSupported (in1);

				// Prepare the reply
				out = rh.createReply ();

				// write the return value 
				out.write_boolean (value );
			}
			catch (oracle.sysman.vdb.VdbSQLException except)
			{
				out = rh.createExceptionReply ();
				oracle.sysman.vdb.VdbSQLExceptionHelper.write (out, except);
			}
			catch (oracle.sysman.vdb.VdbLostConnectionException except)
			{
				out = rh.createExceptionReply ();
				oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write (out, except);
			}
			break;
		}
		case 36: // userHasSYSDBAPrivilege
		{
			// Look up the return Value:
			int l_res36 = 0;
			// The int result is sent as a 32-bit IDL long.
			l_res36 = this.userHasSYSDBAPrivilege ( );
			int value = l_res36;

			// Prepare the reply
			out = rh.createReply ();

			// write the return value 
			out.write_long (value );
			break;
		}
		case 37: // hasAdditionalDbappsPrivs
		{
			int l_res37 = 0;
			boolean value = false;

			// Look up the return Value:
			value = this.hasAdditionalDbappsPrivs ( );

			// Prepare the reply
			out = rh.createReply ();

			// write the return value 
			out.write_boolean (value );
			break;
		}
		case 38: // generateReport
		{
			// Read the in  arguments:
			int in1 = in.read_long();

			// Both longs are 32-bit values read as Java ints. in1 is read before in2, and both are
			// read before in3, matching the order the caller sends them.
			int in2 = in.read_long();

			String in3 = in.read_wstring();

			// Initialize the out arguments:
			org.omg.CORBA.IntHolder out1 = new org.omg.CORBA.IntHolder();

			try
			{
				// Look up the return Value:
				String value = null;

				// The servant fills out1.value through the holder. The IntHolder starts at 0, so 0
				// is sent if the servant never sets it.
				value = this.generateReport (in1, in2, in3, out1);

				// Prepare the reply
				out = rh.createReply ();

				// write the return value 
				out.write_wstring (value );
				// The out argument is written after the return value. The reply must keep the
				// order of return value first, then out arguments, so the caller reads them
				// correctly.
				out.write_long (out1.value);
			}
			catch (oracle.sysman.vbo.VboInitFailureException except)
			{
				out = rh.createExceptionReply ();
				oracle.sysman.vbo.VboInitFailureExceptionHelper.write (out, except);
			}
			break;
		}
		case 39: // setSession
		{
			// Read the in  arguments:
			oracle.sysman.vbo.VboServer in1 = oracle.sysman.vbo.VboServerHelper.read (in);

			// The session is read after the server reference, matching the caller's argument
			// order.
			oracle.sysman.vdb.VdbCORBASession in2 = oracle.sysman.vdb.VdbCORBASessionHelper.read (in);

			// There is no catch block here, so any exception from setSession reaches the ORB.
			this.setSession (in1, in2);

			// Prepare the reply
			out = rh.createReply ();
			break;
		}
		case 40: // getCORBASession
		{
			try
			{
				// Look up the return Value:
				oracle.sysman.vdb.VdbCORBASession value = null;
				// When no session is available, the servant's session-not-found exception becomes
				// an exception reply.
				value = this.getCORBASession ( );

				// Prepare the reply
				out = rh.createReply ();

				// write the return value 
				oracle.sysman.vdb.VdbCORBASessionHelper.write (out, value);
			}
			catch (oracle.sysman.vbo.SessionNotFoundException except)
			{
				out = rh.createExceptionReply ();
				oracle.sysman.vbo.SessionNotFoundExceptionHelper.write (out, except);
			}
			break;
		}
		case 41: // init
		{
			// Read the in  arguments:
			int in1 = in.read_long();

			try
			{
				// The 32-bit argument is read before the try block and passed unchanged. Only an
				// init failure becomes an exception reply.
				this.init (in1 );

				// Prepare the reply
				out = rh.createReply ();
			}
			catch (oracle.sysman.vbo.VboInitFailureException except)
			{
				out = rh.createExceptionReply ();
				oracle.sysman.vbo.VboInitFailureExceptionHelper.write (out, except);
			}
			break;
		}
		case 42: // reinit
		{
			try
			{
				this.reinit ( );

				// Prepare the reply
				out = rh.createReply ();
			}
			catch (oracle.sysman.vbo.VboInitFailureException except)
			{
				out = rh.createExceptionReply ();
				oracle.sysman.vbo.VboInitFailureExceptionHelper.write (out, except);
			}
			break;
		}
		case 43: // updateDataSource
		{
			// Read the in  arguments:
			boolean in1 = in.read_boolean();

			try
			{
				// The validate, data source update and insufficient-init exceptions, all from the
				// vbo package, are each marshalled with their own helper.
				this.updateDataSource (in1 );

				// Prepare the reply
				out = rh.createReply ();
			}
			catch (oracle.sysman.vbo.VboValidateException except)
			{
				out = rh.createExceptionReply ();
				oracle.sysman.vbo.VboValidateExceptionHelper.write (out, except);
			}
			catch (oracle.sysman.vbo.VboDataSourceUpdateException except)
			{
				out = rh.createExceptionReply ();
				oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.write (out, except);
			}
			catch (oracle.sysman.vbo.VboInsufficientInitException except)
			{
				out = rh.createExceptionReply ();
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, except);
			}
			break;
		}
		case 44: // removeFromDataSource
		{
			try
			{
				// Only a data source update exception from the vbo package is mapped here.
				this.removeFromDataSource ( );

				// Prepare the reply
				out = rh.createReply ();
			}
			catch (oracle.sysman.vbo.VboDataSourceUpdateException except)
			{
				out = rh.createExceptionReply ();
				oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.write (out, except);
			}
			break;
		}
		case 45: // sameBaseObject
		{
			// Read the in  arguments:
			oracle.sysman.vbo.VboObject in1 = oracle.sysman.vbo.VboObjectHelper.read (in);

			int l_res45 = 0;
			boolean value = false;

			// Look up the return Value:
			value = this.sameBaseObject (in1);

			// Prepare the reply
			out = rh.createReply ();

			// write the return value 
			out.write_boolean (value );
			break;
		}
		case 46: // useSimpleDiff
		{
			// Read the in  arguments:
			boolean in1 = in.read_boolean();

			// The flag is passed through unchanged, and the reply has no body.
			this.useSimpleDiff (in1 );

			// Prepare the reply
			out = rh.createReply ();
			break;
		}
		case 47: // getObjectMods
		{
			// Look up the return Value:
			byte[] value = null;
			// The byte array returned by the servant is written unchanged with the byte array
			// helper.
			value = this.getObjectMods ( );

			// Prepare the reply
			out = rh.createReply ();

			// write the return value 
			oracle.sysman.vbo.VboObjectPackage.byteArrayHelper.write (out, value);
			break;
		}
		case 48: // applyDiffs
		{
			// Read the in  arguments:
			byte[] in1 = oracle.sysman.vbo.VboObjectPackage.byteArrayHelper.read (in);

			try
			{
				// Look up the return Value:
				byte[] value = null;
				// The received bytes are passed to the servant, and the bytes it returns are sent
				// back. Only an insufficient-init exception is turned into an exception reply.
				value = this.applyDiffs (in1 );

				// Prepare the reply
				out = rh.createReply ();

				// write the return value 
				oracle.sysman.vbo.VboObjectPackage.byteArrayHelper.write (out, value);
			}
			catch (oracle.sysman.vbo.VboInsufficientInitException except)
			{
				out = rh.createExceptionReply ();
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, except);
			}
			break;
		}
		case 49: // initialize
		{
			// Read the in  arguments:
			int in1 = in.read_long();

			try
			{
				// This operation and reinitialize map the emSDK init failure exception, not the
				// vbo init failure used by init and reinit.
				this.initialize (in1 );

				// Prepare the reply
				out = rh.createReply ();
			}
			catch (oracle.sysman.emSDK.adminObj.server.InitFailureException except)
			{
				out = rh.createExceptionReply ();
				oracle.sysman.emSDK.adminObj.server.InitFailureExceptionHelper.write (out, except);
			}
			break;
		}
		case 50: // reinitialize
		{
			try
			{
				this.reinitialize ( );

				// Prepare the reply
				out = rh.createReply ();
			}
			catch (oracle.sysman.emSDK.adminObj.server.InitFailureException except)
			{
				out = rh.createExceptionReply ();
				oracle.sysman.emSDK.adminObj.server.InitFailureExceptionHelper.write (out, except);
			}
			break;
		}
		case 51: // revert
		{
			// revert and cleanUp take no arguments and return nothing. The reply only signals
			// completion.
			this.revert ( );

			// Prepare the reply
			out = rh.createReply ();
			break;
		}
		case 52: // commit
		{
			// Read the in  arguments:
			boolean in1 = in.read_boolean();

			try
			{
				// The three emSDK exceptions each get their own exception reply. Other exceptions
				// from the servant propagate to the ORB.
				this.commit (in1 );

				// Prepare the reply
				out = rh.createReply ();
			}
			catch (oracle.sysman.emSDK.adminObj.server.ValidateException except)
			{
				out = rh.createExceptionReply ();
				oracle.sysman.emSDK.adminObj.server.ValidateExceptionHelper.write (out, except);
			}
			catch (oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException except)
			{
				out = rh.createExceptionReply ();
				oracle.sysman.emSDK.adminObj.server.DataSourceUpdateExceptionHelper.write (out, except);
			}
			catch (oracle.sysman.emSDK.adminObj.server.InsufficientInitException except)
			{
				out = rh.createExceptionReply ();
				oracle.sysman.emSDK.adminObj.server.InsufficientInitExceptionHelper.write (out, except);
			}
			break;
		}
		case 53: // remove
		{
			try
			{
				// Only a data source update exception is reported back to the caller as an
				// exception reply.
				this.remove ( );

				// Prepare the reply
				out = rh.createReply ();
			}
			catch (oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException except)
			{
				out = rh.createExceptionReply ();
				oracle.sysman.emSDK.adminObj.server.DataSourceUpdateExceptionHelper.write (out, except);
			}
			break;
		}
		case 54: // getRemoveWarning
		{
			// Look up the return Value:
			String value = null;
			// There is no catch block here, so any exception from the servant reaches the ORB.
			value = this.getRemoveWarning ( );

			// Prepare the reply
			out = rh.createReply ();

			// write the return value 
			out.write_wstring (value );
			break;
		}
		case 55: // isCreating
		{
			int l_res55 = 0;
			boolean value = false;

			// Look up the return Value:
			value = this.isCreating ( );

			// Prepare the reply
			out = rh.createReply ();

			// write the return value 
			out.write_boolean (value );
			break;
		}
		case 56: // isModified
		{
			int l_res56 = 0;
			boolean value = false;

			// Look up the return Value:
			value = this.isModified ( );

			// Prepare the reply
			out = rh.createReply ();

			// write the return value 
			out.write_boolean (value );
			break;
		}
		case 57: // setName
		{
			// Read the in  arguments:
			String in1 = in.read_wstring();

			// There is no catch block here, and the reply only signals completion.
			this.setName (in1 );

			// Prepare the reply
			out = rh.createReply ();
			break;
		}
		case 58: // getName
		{
			// Look up the return Value:
			String value = null;
			// There is no catch block here, so any exception from the servant reaches the ORB.
			value = this.getName ( );

			// Prepare the reply
			out = rh.createReply ();

			// write the return value 
			out.write_wstring (value );
			break;
		}
		case 59: // sameDataSourceObject
		{
			// Read the in  arguments:
			oracle.sysman.emSDK.adminObj.server.ServerObject in1 = oracle.sysman.emSDK.adminObj.server.ServerObjectHelper.read (in);

			int l_res59 = 0;
			boolean value = false;

			// Look up the return Value:
			value = this.sameDataSourceObject (in1);

			// Prepare the reply
			out = rh.createReply ();

			// write the return value 
			out.write_boolean (value );
			break;
		}
		case 60: // cleanUp
		{
			// There is no catch block here, so any exception from cleanUp reaches the ORB.
			this.cleanUp ( );

			// Prepare the reply
			out = rh.createReply ();
			break;
		}
		// This is reached only when the map holds an index that has no case label. The caller then
		// gets the same exception as for an unknown name.
		default:
		{
			throw new org.omg.CORBA.BAD_OPERATION(0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
		}
		}
		
		// This is the reply that is normal or holds an exception, depending on which path the case
		// took.
		return out;
	}
	
	public String[] _ids ()
	{
		// A copy is returned so that callers cannot change the shared static array of repository
		// ids.
		return __ids.clone ();
	}


}
