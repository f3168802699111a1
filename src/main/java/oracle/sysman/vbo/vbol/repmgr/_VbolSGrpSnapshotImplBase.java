/*
 * Receives remote CORBA calls for a snapshot replication group object, decodes each call's
 * arguments from the request stream, runs the matching method on the concrete subclass and encodes
 * either the result or a declared exception into the reply stream. A static table maps each
 * operation name to a small integer, and _invoke switches on that integer, so the table and the
 * switch labels must always agree. The class is abstract and calls the interface methods on this,
 * so a subclass supplies the real behaviour while this class handles only marshalling. _ids
 * reports the chain of IDL interfaces the object claims to support.
 */
package oracle.sysman.vbo.vbol.repmgr;

import oracle.sysman.vbo.SessionNotFoundException;
import oracle.sysman.vbo.SessionNotFoundExceptionHelper;
import oracle.sysman.vbo.VboObjectPackage.byteArrayHelper;

import org.omg.CORBA.IntHolder;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.ObjectImpl;

/** Server-side skeleton for the VBO Snapshot Group Object.
 */
public abstract class  _VbolSGrpSnapshotImplBase
	extends ObjectImpl
	implements VbolSGrpSnapshot, InvokeHandler
{
	// Constructors
	public _VbolSGrpSnapshotImplBase()
	  {
	  }

	/**
	 * Maps each operation name, as it arrives from the ORB, to the case label in _invoke that
	 * handles it; for example "getName" maps to 59 and "cleanUp" to 61. It is filled once by the
	 * static block below and only read afterwards, so concurrent _invoke calls share it without
	 * writing to it.
	 */
	private static java.util.Hashtable _methods = new java.util.Hashtable();
	static
	{
		// The integers run from 0 to 61 with no gaps or duplicates, and each one has a matching
		// case in _invoke. A new operation needs both an entry here with an unused number and a
		// case with that same number; an entry without a case would fall through to the default
		// branch.
		_methods.put("generateReplicationSupport", new Integer(0));
		_methods.put("getGroupName", new Integer(1));
		_methods.put("getStatus", new Integer(2));
		_methods.put("getGenerationStatus", new Integer(3));
		_methods.put("getIsReplicationActive", new Integer(4));
		_methods.put("setReplicationActive", new Integer(5));
		_methods.put("getRemark", new Integer(6));
		_methods.put("setRemark", new Integer(7));
		_methods.put("getStringType", new Integer(8));
		_methods.put("getType", new Integer(9));
		_methods.put("getIsMasterGroupObject", new Integer(10));
		_methods.put("getIsSnapshotGroupObject", new Integer(11));
		_methods.put("isQuiesceRequired", new Integer(12));
		_methods.put("getSchemaName", new Integer(13));
		_methods.put("setSchemaName", new Integer(14));
		_methods.put("getObjectName", new Integer(15));
		_methods.put("setObjectName", new Integer(16));
		_methods.put("getGlobalName", new Integer(17));
		_methods.put("doPLSQL", new Integer(18));
		_methods.put("doLOBTest", new Integer(19));
		_methods.put("setRecording", new Integer(20));
		_methods.put("getRecording", new Integer(21));
		_methods.put("getRecordedOutput", new Integer(22));
		_methods.put("getOracleDateFormat", new Integer(23));
		_methods.put("getSQLText", new Integer(24));
		_methods.put("getDefinitionText", new Integer(25));
		_methods.put("getDBName", new Integer(26));
		_methods.put("getDBUsername", new Integer(27));
		_methods.put("getDBVersion", new Integer(28));
		_methods.put("compareDBVersionTo", new Integer(29));
		_methods.put("getDBProductOption", new Integer(30));
		_methods.put("setObjectList", new Integer(31));
		_methods.put("isBatchUpdateMode", new Integer(32));
		_methods.put("executeQuery", new Integer(33));
		_methods.put("executeQueryWithBinds", new Integer(34));
		_methods.put("doValidate", new Integer(35));
		_methods.put("isOptionSupported", new Integer(36));
		_methods.put("userHasSYSDBAPrivilege", new Integer(37));
		_methods.put("hasAdditionalDbappsPrivs", new Integer(38));
		_methods.put("generateReport", new Integer(39));
		_methods.put("setSession", new Integer(40));
		_methods.put("getCORBASession", new Integer(41));
		_methods.put("init", new Integer(42));
		_methods.put("reinit", new Integer(43));
		_methods.put("updateDataSource", new Integer(44));
		_methods.put("removeFromDataSource", new Integer(45));
		_methods.put("sameBaseObject", new Integer(46));
		_methods.put("useSimpleDiff", new Integer(47));
		_methods.put("getObjectMods", new Integer(48));
		_methods.put("applyDiffs", new Integer(49));
		_methods.put("initialize", new Integer(50));
		_methods.put("reinitialize", new Integer(51));
		_methods.put("revert", new Integer(52));
		_methods.put("commit", new Integer(53));
		_methods.put("remove", new Integer(54));
		_methods.put("getRemoveWarning", new Integer(55));
		_methods.put("isCreating", new Integer(56));
		_methods.put("isModified", new Integer(57));
		_methods.put("setName", new Integer(58));
		_methods.put("getName", new Integer(59));
		_methods.put("sameDataSourceObject", new Integer(60));
		_methods.put("cleanUp", new Integer(61));
	}

	/**
	 * Dispatches one incoming request: it looks up $method in _methods, reads the arguments from
	 * in in declaration order, calls the abstract method on this, and returns the reply stream
	 * from $rh. Declared user exceptions are caught per case and sent back as an exception reply;
	 * any other exception thrown by a subclass method is not caught here and leaves _invoke.
	 */
	public org.omg.CORBA.portable.OutputStream _invoke(String $method,
                                org.omg.CORBA.portable.InputStream in,
                                org.omg.CORBA.portable.ResponseHandler $rh)
{
    // Stays null until a case creates either a normal or an exception reply; every case that
    // finishes without throwing assigns it before its break.
    org.omg.CORBA.portable.OutputStream out = null;
    // A name that is not in the table, such as a misspelt operation, yields null here rather than
    // an index.
    java.lang.Integer __method = (java.lang.Integer)_methods.get ($method);
    // Unknown operations are rejected with minor code 0 and COMPLETED_MAYBE, which tells the
    // caller the server cannot say whether any work was done.
    if (__method == null)
      throw new org.omg.CORBA.BAD_OPERATION (0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);

    // Each case follows the same order: read arguments, call the method, create the reply only
    // after the call returns, then write the result. Creating the reply after the call means a
    // thrown exception never leaves a half-written normal reply behind.
    switch (__method.intValue ())
    {
       // Generate the replication support.
       case 0:  // VbolSGrpSnapshot/generateReplicationSupport
       {
         // The argument read sits inside the try with the call, but only the two database
         // exceptions named below are caught; a failure while reading the argument is not one of
         // them.
         try {
           // Arguments must be read in exactly the order and types the client stub wrote them;
           // here there is a single boolean, so nothing else follows in the request.
           boolean newStyleVbo = in.read_boolean ();
           this.generateReplicationSupport (newStyleVbo);
           // A void operation replies with an empty body; the client only needs to know that the
           // call finished without a declared exception.
           out = $rh.createReply();
         } catch (oracle.sysman.vdb.VdbSQLException $ex) {
           // An exception reply replaces the normal one, and the helper writes the exception so
           // the client can raise the same typed exception on its side.
           out = $rh.createExceptionReply ();
           oracle.sysman.vdb.VdbSQLExceptionHelper.write (out, $ex);
         } catch (oracle.sysman.vdb.VdbLostConnectionException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write (out, $ex);
         }
         break;
       }

       // Gets the name of the Vbol Replication Group Object.
       case 1:  // VbolSGrpObj/getGroupName
       {
         String $result = null;
         // This operation declares no user exceptions, so there is no try block; a runtime failure
         // in getGroupName propagates out of _invoke.
         $result = this.getGroupName ();
         out = $rh.createReply();
         out.write_wstring ($result);
         break;
       }

       // Get the Status of this Object.
       case 2:  // VbolSGrpObj/getStatus
       {
         try {
           String $result = null;
           $result = this.getStatus ();
           out = $rh.createReply();
           out.write_wstring ($result);
         } catch (oracle.sysman.vdb.VdbSQLException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdb.VdbSQLExceptionHelper.write (out, $ex);
         } catch (oracle.sysman.vdb.VdbLostConnectionException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write (out, $ex);
         }
         break;
       }

       // Gets the Generation Status of this Object.
       case 3:  // VbolSGrpObj/getGenerationStatus
       {
         try {
           String $result = null;
           $result = this.getGenerationStatus ();
           out = $rh.createReply();
           out.write_wstring ($result);
         } catch (oracle.sysman.vdb.VdbSQLException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdb.VdbSQLExceptionHelper.write (out, $ex);
         } catch (oracle.sysman.vdb.VdbLostConnectionException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write (out, $ex);
         }
         break;
       }

       // Gets whether replication is active for this Object.
       case 4:  // VbolSGrpObj/getIsReplicationActive
       {
         try {
           // The initial false is always overwritten by the call below before it is written to the
           // reply.
           boolean $result = false;
           $result = this.getIsReplicationActive ();
           out = $rh.createReply();
           out.write_boolean ($result);
         } catch (oracle.sysman.vdb.VdbSQLException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdb.VdbSQLExceptionHelper.write (out, $ex);
         } catch (oracle.sysman.vdb.VdbLostConnectionException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write (out, $ex);
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       // Sets replication on/off on this Object.
       case 5:  // VbolSGrpObj/setReplicationActive
       {
         try {
           // The single boolean switches replication on or off; the catch order below does not
           // matter because the three exception types are handled independently.
           boolean isActive = in.read_boolean ();
           this.setReplicationActive (isActive);
           out = $rh.createReply();
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         } catch (oracle.sysman.vdb.VdbSQLException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdb.VdbSQLExceptionHelper.write (out, $ex);
         } catch (oracle.sysman.vdb.VdbLostConnectionException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write (out, $ex);
         }
         break;
       }

       // Gets the Remark for this Object.
       case 6:  // VbolSGrpObj/getRemark
       {
         try {
           String $result = null;
           $result = this.getRemark ();
           out = $rh.createReply();
           out.write_wstring ($result);
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       // Sets a Remark on this Object.
       case 7:  // VbolSGrpObj/setRemark
       {
         try {
           // The remark is read as an IDL wstring, so it must have been sent as a wide string by
           // the client.
           String newRemark = in.read_wstring ();
           this.setRemark (newRemark);
           out = $rh.createReply();
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       // Returns the type of the RepGroup Object as a String.
       case 8:  // VbolSGrpObj/getStringType
       {
         try {
           String $result = null;
           $result = this.getStringType ();
           out = $rh.createReply();
           out.write_wstring ($result);
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       // Returns the type of the Object as an ObjectType.
       case 9:  // VbolSGrpObj/getType
       {
         try {
           // ObjectType is a structured IDL type, so it is written with its own helper rather than
           // a primitive write call.
           oracle.sysman.vbo.vbol.repmgr.VbolRepGrpObjPackage.ObjectType $result = null;
           $result = this.getType ();
           out = $rh.createReply();
           oracle.sysman.vbo.vbol.repmgr.VbolRepGrpObjPackage.ObjectTypeHelper.write (out, $result);
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       // Returns a boolean indicating whether this Group Object is a Master Group Object.
       case 10:  // VbolSGrpObj/getIsMasterGroupObject
       {
         // Answers from the object's own state with no declared exceptions, so no try block and no
         // exception reply are possible here.
         boolean $result = false;
         $result = this.getIsMasterGroupObject ();
         out = $rh.createReply();
         out.write_boolean ($result);
         break;
       }

       // Returns a boolean indicating whether this Group Object is a snapshot Group Object.
       case 11:  // VbolSGrpObj/getIsSnapshotGroupObject
       {
         boolean $result = false;
         $result = this.getIsSnapshotGroupObject ();
         out = $rh.createReply();
         out.write_boolean ($result);
         break;
       }

       // Does the specified Operation require a quiesce
       case 12:  // VbolSGrpObj/isQuiesceRequired
       {
         try {
           // The boolean argument is passed straight to isQuiesceRequired, and the boolean answer
           // is the only value in the reply.
           boolean forceAppend = in.read_boolean ();
           boolean $result = false;
           $result = this.isQuiesceRequired (forceAppend);
           out = $rh.createReply();
           out.write_boolean ($result);
         } catch (oracle.sysman.vdb.VdbSQLException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdb.VdbSQLExceptionHelper.write (out, $ex);
         } catch (oracle.sysman.vdb.VdbLostConnectionException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write (out, $ex);
         }
         break;
       }

       // Returns the schema name that this object resides in.
       case 13:  // VbolSchemaObject/getSchemaName
       {
         String $result = null;
         $result = this.getSchemaName ();
         out = $rh.createReply();
         out.write_wstring ($result);
         break;
       }

       // Sets the (new) schema name that this object resides in.
       case 14:  // VbolSchemaObject/setSchemaName
       {
         // Setters on the schema object declare no exceptions, so the new name is read, applied
         // and acknowledged with an empty reply.
         String newSchemaName = in.read_wstring ();
         this.setSchemaName (newSchemaName);
         out = $rh.createReply();
         break;
       }

       // Returns the Object name e.g. the Table Name, View Name etc.
       case 15:  // VbolSchemaObject/getObjectName
       {
         String $result = null;
         $result = this.getObjectName ();
         out = $rh.createReply();
         out.write_wstring ($result);
         break;
       }

       // Sets the new Object name e.g. the Table Name, View Name etc.
       case 16:  // VbolSchemaObject/setObjectName
       {
         String newObjectName = in.read_wstring ();
         this.setObjectName (newObjectName);
         out = $rh.createReply();
         break;
       }

       // Get the Global Name of this object.
       case 17:  // VbolRMBaseObject/getGlobalName
       {
         try {
           String $result = null;
           // The global name is read through a database path, which is why this getter, unlike
           // getObjectName, can return SQL and lost-connection exceptions.
           $result = this.getGlobalName ();
           out = $rh.createReply();
           out.write_wstring ($result);
         } catch (oracle.sysman.vdb.VdbSQLException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdb.VdbSQLExceptionHelper.write (out, $ex);
         } catch (oracle.sysman.vdb.VdbLostConnectionException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write (out, $ex);
         }
         break;
       }

       // Runs the given PL/SQL string.
       case 18:  // VbolRMBaseObject/doPLSQL
       {
         try {
           // The PL/SQL text arrives as one wstring and is passed unchanged to doPLSQL; errors
           // from running it come back as VdbSQLException.
           String op = in.read_wstring ();
           this.doPLSQL (op);
           out = $rh.createReply();
         } catch (oracle.sysman.vdb.VdbSQLException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdb.VdbSQLExceptionHelper.write (out, $ex);
         } catch (oracle.sysman.vdb.VdbLostConnectionException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write (out, $ex);
         }
         break;
       }

       // Runs a LOB test to check whether the functionality is available.
       case 19:  // VbolRMBaseObject/doLOBTest
       {
         try {
           String $result = null;
           // The LOB test returns its outcome as a string, which is written as the whole reply
           // body.
           $result = this.doLOBTest ();
           out = $rh.createReply();
           out.write_wstring ($result);
         } catch (oracle.sysman.vdb.VdbSQLException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdb.VdbSQLExceptionHelper.write (out, $ex);
         } catch (oracle.sysman.vdb.VdbLostConnectionException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write (out, $ex);
         }
         break;
       }

       // Set if the SQL executed by this object should
       // be saved for reporting purposes.
       case 20:  // VbolRMBaseObject/setRecording
       {
         // Recording is a plain flag on this object; getRecording and getRecordedOutput read back
         // its effect.
         boolean record = in.read_boolean ();
         this.setRecording (record);
         out = $rh.createReply();
         break;
       }

       // Are we recording SQL executed by this object
       case 21:  // VbolRMBaseObject/getRecording
       {
         boolean $result = false;
         $result = this.getRecording ();
         out = $rh.createReply();
         out.write_boolean ($result);
         break;
       }

       // Get the output recorded by this object
       case 22:  // VbolRMBaseObject/getRecordedOutput
       {
         String $result = null;
         $result = this.getRecordedOutput ();
         out = $rh.createReply();
         out.write_wstring ($result);
         break;
       }

       // Get the current Oracle Date Format used in this session
       case 23:  // VbolRMBaseObject/getOracleDateFormat
       {
         String $result = null;
         // Returns the session's date format as a string with no database exceptions declared for
         // this operation.
         $result = this.getOracleDateFormat ();
         out = $rh.createReply();
         out.write_wstring ($result);
         break;
       }

       // Returns the SQL used to construct this object from the Data Source.
       case 24:  // VbolRMBaseObject/getSQLText
       {
         try {
           String $result = null;
           // Only VboInsufficientInitException is declared, so the SQL text can be refused when
           // the object has not been initialised far enough.
           $result = this.getSQLText ();
           out = $rh.createReply();
           out.write_wstring ($result);
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       // Returns the definition text of this object.
       case 25:  // VbolRMBaseObject/getDefinitionText
       {
         try {
           String $result = null;
           $result = this.getDefinitionText ();
           out = $rh.createReply();
           out.write_wstring ($result);
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       // Returns the DB name associated with this Object.
       case 26:  // VboDBObject/getDBName
       {
         String $result = null;
         $result = this.getDBName ();
         out = $rh.createReply();
         out.write_wstring ($result);
         break;
       }

       // Returns the Username associated with this Object.
       case 27:  // VboDBObject/getDBUsername
       {
         String $result = null;
         $result = this.getDBUsername ();
         out = $rh.createReply();
         out.write_wstring ($result);
         break;
       }

       // Gets the version of the database that we're connected to.
       case 28:  // VboDBObject/getDBVersion
       {
         try {
           String $result = null;
           // Reading the version can reach the database, so both database exceptions are declared,
           // unlike getDBName and getDBUsername above.
           $result = this.getDBVersion ();
           out = $rh.createReply();
           out.write_wstring ($result);
         } catch (oracle.sysman.vdb.VdbSQLException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdb.VdbSQLExceptionHelper.write (out, $ex);
         } catch (oracle.sysman.vdb.VdbLostConnectionException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write (out, $ex);
         }
         break;
       }

       // Compare the database version to the version in the string.
       case 29:  // VboDBObject/compareDBVersionTo
       {
         try {
           // The version to compare against is read as a wstring; the int result is sent with
           // write_long because an IDL long is 32 bits, the same width as a Java int.
           String versionString = in.read_wstring ();
           int $result = 0;
           $result = this.compareDBVersionTo (versionString);
           out = $rh.createReply();
           out.write_long ($result);
         } catch (oracle.sysman.vdb.VdbSQLException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdb.VdbSQLExceptionHelper.write (out, $ex);
         } catch (oracle.sysman.vdb.VdbLostConnectionException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write (out, $ex);
         }
         break;
       }

       // Checks if a 'product option' is installed
       case 30:  // VboDBObject/getDBProductOption
       {
         try {
           // The option name is read as a wstring and the boolean answer says whether that option
           // is installed.
           String option = in.read_wstring ();
           boolean $result = false;
           $result = this.getDBProductOption (option);
           out = $rh.createReply();
           out.write_boolean ($result);
         } catch (oracle.sysman.vdb.VdbSQLException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdb.VdbSQLExceptionHelper.write (out, $ex);
         } catch (oracle.sysman.vdb.VdbLostConnectionException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write (out, $ex);
         }
         break;
       }

       // Set the object list.
       case 31:  // VboObject/setObjectList
       {
         // The object list arrives as an IDL string sequence, so the helper reads its length and
         // then each element.
         String [] $ObjList = oracle.sysman.vbo.stringSeqHelper.read (in);
         this.setObjectList ($ObjList);
         out = $rh.createReply();
         break;
       }

       // Are we in batch update mode
       case 32:  // VboObject/isBatchUpdateMode
       {
         boolean $result = false;
         $result = this.isBatchUpdateMode ();
         out = $rh.createReply();
         out.write_boolean ($result);
         break;
       }

       // Execute a query and return the result rows as strings.
       case 33:  // VboObject/executeQuery
       {
         try {
           String sql = in.read_wstring ();
         
           String [][] $result = null;
           // The query result is a two-dimensional string array and is written with the result-set
           // helper so the client can rebuild the same rows.
           $result = this.executeQuery (sql);
           out = $rh.createReply();
           oracle.sysman.vdb.VdbStringResultSetHelper.write (out, $result);
         } catch (oracle.sysman.vdb.VdbSQLException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdb.VdbSQLExceptionHelper.write (out, $ex);
         } catch (oracle.sysman.vdb.VdbLostConnectionException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write (out, $ex);
         }
         break;
       }

       // Execute a query with bind values and return the result rows as strings.
       case 34:  // VboObject/executeQueryWithBinds
       {
         try {
           String sql = in.read_wstring ();
         
           // Bind values are read after the SQL text, matching the order of the method's
           // parameters, and are handed over as a string array.
           String [] bindvals = oracle.sysman.vdb.VdbParamListHelper.read (in);
         
           String [][] $result = null;
           $result = this.executeQueryWithBinds (sql, bindvals);
           out = $rh.createReply();
           oracle.sysman.vdb.VdbStringResultSetHelper.write (out, $result);
         } catch (oracle.sysman.vdb.VdbSQLException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdb.VdbSQLExceptionHelper.write (out, $ex);
         } catch (oracle.sysman.vdb.VdbLostConnectionException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write (out, $ex);
         }
         break;
       }

       // This method validates the instance data against the database.
       // If problems are found doValidate will throw exceptions.
       case 35:  // VboObject/doValidate
       {
         try {
           // doValidate returns nothing; a failed validation is reported only through
           // VboValidateException, which becomes the exception reply.
           this.doValidate ();
           out = $rh.createReply();
         } catch (oracle.sysman.vbo.VboValidateException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboValidateExceptionHelper.write (out, $ex);
         }
         break;
       }

       // Does the target database support a particular option.
       case 36:  // VboObject/isOptionSupported
       {
         try {
           // The option is read as an IDL short, so the client must send a 16-bit value here
           // rather than a long.
           short opt = in.read_short ();
           boolean $result = false;
           $result = this.isOptionSupported (opt);
           out = $rh.createReply();
           out.write_boolean ($result);
         } catch (oracle.sysman.vdb.VdbSQLException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdb.VdbSQLExceptionHelper.write (out, $ex);
         } catch (oracle.sysman.vdb.VdbLostConnectionException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write (out, $ex);
         }
         break;
       }

       // Does the target database user have SYSDBA privilege
       case 37:  // VboObject/userHasSYSDBAPrivilege
       {
         int $result = 0;
         // The privilege answer is an int rather than a boolean and is sent with write_long.
         $result = this.userHasSYSDBAPrivilege ();
         out = $rh.createReply();
         out.write_long ($result);
         break;
       }

       // Does the target database user have additional DBApps privileges
       case 38:  // VboObject/hasAdditionalDbappsPrivs
       {
         boolean $result = false;
         // Privilege checks here declare no exceptions, so a normal reply is always created unless
         // a runtime exception escapes.
         $result = this.hasAdditionalDbappsPrivs ();
         out = $rh.createReply();
         out.write_boolean ($result);
         break;
       }

       // Generates the named report; the report id is returned through the holder.
       case 39:  // VboObject/generateReport
       {
         try {
           // The three inputs are read in parameter order: two IDL longs and then the report name
           // as a wstring.
           int reportCommandId = in.read_long ();
           int reportVariationId = in.read_long ();
           String reportName = in.read_wstring ();
         
           // reportId is an out parameter: the holder starts empty and generateReport may set its
           // value during the call.
           IntHolder reportId = new IntHolder ();
         
           String $result = null;
           $result = this.generateReport (reportCommandId, reportVariationId, reportName, reportId);
           out = $rh.createReply();
           out.write_wstring ($result);
                     // The out value is written after the return value; CORBA replies carry the
                     // result first and then out parameters, so swapping these would break the
                     // client's read.
                     out.write_long (reportId.value);
         } catch (oracle.sysman.vbo.VboInitFailureException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInitFailureExceptionHelper.write (out, $ex);
         }
         break;
       }

       // Set the current VdbCORBASession.
       case 40:  // VboObject/setSession
       {
         // Two object references are read in order, the server factory and then the session, and
         // both are passed to setSession.
         oracle.sysman.vbo.VboServer factory = oracle.sysman.vbo.VboServerHelper.read (in);
         oracle.sysman.vdb.VdbCORBASession sessionParam = oracle.sysman.vdb.VdbCORBASessionHelper.read (in);
         this.setSession (factory, sessionParam);
         out = $rh.createReply();
         break;
       }

       // Get the current VdbCORBASession.
       case 41:  // VboObject/getCORBASession
       {
         try {
           oracle.sysman.vdb.VdbCORBASession $result = null;
           $result = this.getCORBASession ();
           out = $rh.createReply();
           // The session reference is written with its helper; when no session is set the method
           // throws SessionNotFoundException instead.
           oracle.sysman.vdb.VdbCORBASessionHelper.write (out, $result);
         } catch (SessionNotFoundException $ex) {
           out = $rh.createExceptionReply ();
           SessionNotFoundExceptionHelper.write (out, $ex);
         }
         break;
       }

       // Initialize with the given refresh period
       case 42:  // VboObject/init
       {
         try {
           // The refresh period is an IDL long read as a Java int and passed straight through to
           // init.
           int refreshPeriod = in.read_long ();
           this.init (refreshPeriod);
           out = $rh.createReply();
         } catch (oracle.sysman.vbo.VboInitFailureException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInitFailureExceptionHelper.write (out, $ex);
         }
         break;
       }

       // Reset the object to its "uninitialized" state.
       case 43:  // VboObject/reinit
       {
         try {
           // reinit takes no arguments; an initialisation failure is the only declared error.
           this.reinit ();
           out = $rh.createReply();
         } catch (oracle.sysman.vbo.VboInitFailureException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInitFailureExceptionHelper.write (out, $ex);
         }
         break;
       }

       // Forces updating of the data source with the object's state.
       case 44:  // VboObject/updateDataSource
       {
         try {
           // The flag is passed to updateDataSource; validation, update and insufficient
           // initialisation each have their own exception reply.
           boolean cleanUpAfterUpdate = in.read_boolean ();
           this.updateDataSource (cleanUpAfterUpdate);
           out = $rh.createReply();
         } catch (oracle.sysman.vbo.VboValidateException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboValidateExceptionHelper.write (out, $ex);
         } catch (oracle.sysman.vbo.VboDataSourceUpdateException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.write (out, $ex);
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       // Forces removing of the data source representation.
       case 45:  // VboObject/removeFromDataSource
       {
         try {
           // Removal declares only VboDataSourceUpdateException; the success reply carries no
           // body.
           this.removeFromDataSource ();
           out = $rh.createReply();
         } catch (oracle.sysman.vbo.VboDataSourceUpdateException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.write (out, $ex);
         }
         break;
       }

       // Is toCompare logically equivalent to this
       case 46:  // VboObject/sameBaseObject
       {
         // The object to compare arrives as a remote reference read by its helper, and only the
         // boolean answer is returned.
         oracle.sysman.vbo.VboObject toCompare = oracle.sysman.vbo.VboObjectHelper.read (in);
         boolean $result = false;
         $result = this.sameBaseObject (toCompare);
         out = $rh.createReply();
         out.write_boolean ($result);
         break;
       }

       // Turn on/off the use of simpleDiff as the diff mechanism.
       case 47:  // VboObject/useSimpleDiff
       {
         // Switches the diff mechanism for later getObjectMods and applyDiffs calls.
         boolean useIt = in.read_boolean ();
         this.useSimpleDiff (useIt);
         out = $rh.createReply();
         break;
       }

       // Gets the diffs that need to be made to the object's base object to
       // produce the object.
       case 48:  // VboObject/getObjectMods
       {
         byte[] $result = null;
         // The diffs are returned as a byte sequence, written by its helper as a length followed
         // by the bytes.
         $result = this.getObjectMods ();
         out = $rh.createReply();
         byteArrayHelper.write (out, $result);
         break;
       }

       // Given an encoded representation of a set of differences, update/create
       // the object.
       case 49:  // VboObject/applyDiffs
       {
         try {
           // The encoded diffs are read as a byte sequence, applied, and the bytes returned by
           // applyDiffs are sent back in the same form.
           byte[] diffs = byteArrayHelper.read (in);
         
           byte[] $result = null;
           $result = this.applyDiffs (diffs);
           out = $rh.createReply();
           byteArrayHelper.write (out, $result);
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       // Initialize with the given refresh period
       case 50:  // ServerObject/initialize
       {
         try {
           // initialize uses the same refresh-period argument as init but reports failure with
           // InitFailureException from the emSDK server package instead of the Vbo one.
           int refreshPeriod = in.read_long ();
           this.initialize (refreshPeriod);
           out = $rh.createReply();
         } catch (oracle.sysman.emSDK.adminObj.server.InitFailureException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.emSDK.adminObj.server.InitFailureExceptionHelper.write (out, $ex);
         }
         break;
       }

       // Reset the object to its "uninitialized" state.
       case 51:  // ServerObject/reinitialize
       {
         try {
           // Parallels reinit with the emSDK exception type.
           this.reinitialize ();
           out = $rh.createReply();
         } catch (oracle.sysman.emSDK.adminObj.server.InitFailureException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.emSDK.adminObj.server.InitFailureExceptionHelper.write (out, $ex);
         }
         break;
       }

       // Revert state to the most recent initialized version.
       case 52:  // ServerObject/revert
       {
         // revert declares no exceptions, so it has no try block and always replies normally
         // unless a runtime exception escapes.
         this.revert ();
         out = $rh.createReply();
         break;
       }

       // Commits data to the data source.
       case 53:  // ServerObject/commit
       {
         try {
           // commit mirrors updateDataSource, with the same cleanup flag and three exception
           // types, but uses the emSDK exception classes.
           boolean cleanUpAfterUpdate = in.read_boolean ();
           this.commit (cleanUpAfterUpdate);
           out = $rh.createReply();
         } catch (oracle.sysman.emSDK.adminObj.server.ValidateException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.emSDK.adminObj.server.ValidateExceptionHelper.write (out, $ex);
         } catch (oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.emSDK.adminObj.server.DataSourceUpdateExceptionHelper.write (out, $ex);
         } catch (oracle.sysman.emSDK.adminObj.server.InsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.emSDK.adminObj.server.InsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       // Remove this object from the data source.
       case 54:  // ServerObject/remove
       {
         try {
           // Parallels removeFromDataSource, reporting failure with the emSDK
           // DataSourceUpdateException.
           this.remove ();
           out = $rh.createReply();
         } catch (oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.emSDK.adminObj.server.DataSourceUpdateExceptionHelper.write (out, $ex);
         }
         break;
       }

       // Does the object warn you if you try to remove it
       case 55:  // ServerObject/getRemoveWarning
       {
         String $result = null;
         // Returns the warning text the object reports for removal.
         $result = this.getRemoveWarning ();
         out = $rh.createReply();
         out.write_wstring ($result);
         break;
       }

       // Is the object being newly created (not read from data source or yet committed)?
       case 56:  // ServerObject/isCreating
       {
         boolean $result = false;
         // Reports whether the object is new, meaning it has not been read from or committed to
         // the data source.
         $result = this.isCreating ();
         out = $rh.createReply();
         out.write_boolean ($result);
         break;
       }

       // Does the object differ from the data source?
       case 57:  // ServerObject/isModified
       {
         boolean $result = false;
         $result = this.isModified ();
         out = $rh.createReply();
         out.write_boolean ($result);
         break;
       }

       // Set the name.
       case 58:  // ServerObject/setName
       {
         // The new name is read as a wstring and applied; the reply has no body.
         String _name = in.read_wstring ();
         this.setName (_name);
         out = $rh.createReply();
         break;
       }

       // Get the name.
       case 59:  // ServerObject/getName
       {
         String $result = null;
         $result = this.getName ();
         out = $rh.createReply();
         out.write_wstring ($result);
         break;
       }

       // Compare this ServerObject with another instance.
       case 60:  // ServerObject/sameDataSourceObject
       {
         // The other object arrives as a ServerObject reference, so it is compared through the
         // wider ServerObject interface rather than VboObject.
         oracle.sysman.emSDK.adminObj.server.ServerObject toCompare = oracle.sysman.emSDK.adminObj.server.ServerObjectHelper.read (in);
         boolean $result = false;
         $result = this.sameDataSourceObject (toCompare);
         out = $rh.createReply();
         out.write_boolean ($result);
         break;
       }

       // Cleanup this ServerObject when it is no longer needed
       case 61:  // ServerObject/cleanUp
       {
         // cleanUp takes no arguments and returns nothing, so the empty reply only confirms that
         // it finished.
         this.cleanUp ();
         out = $rh.createReply();
         break;
       }

       // Only reached when the table holds a number with no case label; with the current table,
       // every lookup that is found lands in one of the cases above.
       default:
         throw new org.omg.CORBA.BAD_OPERATION (0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
    }

    // On every path that reaches here, out holds either a normal reply or an exception reply
    // created by one of the cases.
    return out;
  } // _invoke

  // Type-specific CORBA::Object operations
  private static String[] __ids = {
    "IDL:oracle/sysman/vbo/vbol/repmgr/VbolSGrpSnapshot:1.0", "IDL:oracle/sysman/vbo/vbol/repmgr/VbolSGrpObj:1.0", "IDL:oracle/sysman/vbo/vbol/repmgr/VbolRepGrpObj:1.0", "IDL:oracle/sysman/vbo/vbol/VbolSchemaObject:1.0", "IDL:oracle/sysman/vbo/vbol/VbolRMBaseObject:1.0", "IDL:oracle/sysman/vbo/VboDBObject:1.0", "IDL:oracle/sysman/vbo/VboObject:1.0", "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"};

  /**
   * Lists the repository ids this object answers to, starting with its most derived interface and
   * following the inherited interfaces in order.
   */
  public String[] _ids ()
  {
    // Returns a copy so a caller that changes the array cannot alter the shared static list used
    // for every instance.
    return __ids.clone ();
  }

} // class _VbolSGrpSnapshotImplBase
