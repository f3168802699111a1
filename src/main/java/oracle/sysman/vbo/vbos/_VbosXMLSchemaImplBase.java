/*
 * Receives remote calls for the VbosXMLSchema interface and passes each one to the matching method
 * of a concrete subclass. When the class loads, a static table maps every operation name to a
 * small integer. For each request, _invoke looks the name up in that table and switches on the
 * number. It then reads the arguments from the request stream in their declared order, calls the
 * abstract interface method, and asks the response handler for either a normal reply carrying the
 * result or an exception reply carrying a declared user exception. _ids reports the repository ids
 * of this interface and its base interfaces, so the request broker can check the object's type.
 */
package oracle.sysman.vbo.vbos;

/**
 * The class is abstract because it implements none of the VbosXMLSchema methods itself. A subclass
 * supplies them, and this class adds only the request decoding. ObjectImpl lets an instance act as
 * a CORBA object reference, and InvokeHandler makes _invoke the entry point that the request
 * broker calls for every incoming operation.
 */
public abstract class _VbosXMLSchemaImplBase extends org.omg.CORBA.portable.ObjectImpl
                implements oracle.sysman.vbo.vbos.VbosXMLSchema, org.omg.CORBA.portable.InvokeHandler
{

  // Constructors
  public _VbosXMLSchemaImplBase ()
  {
  }

  /**
   * This table maps operation names to case numbers in the switch inside _invoke. It is filled
   * once in the static block below and only read after that, so concurrent requests share it
   * without changing it. Lookups are exact and case sensitive, so a name that differs from what
   * the client sends in even one character is treated as an unknown operation.
   */
  private static java.util.Hashtable _methods = new java.util.Hashtable ();
  /**
   * This block runs once at class load, before any request can reach _invoke. Each number here
   * must equal the case label that handles that operation, or a request would run the wrong method
   * with the wrong argument decoding. For example, "setLocal" maps to 3, and case 3 reads one
   * boolean and calls setLocal. Putting the same name in twice would keep only the last number.
   */
  static
  {
    _methods.put ("getSchemaText", new java.lang.Integer (0));
    _methods.put ("setSchemaText", new java.lang.Integer (1));
    _methods.put ("isLocal", new java.lang.Integer (2));
    _methods.put ("setLocal", new java.lang.Integer (3));
    _methods.put ("isGenerateObjects", new java.lang.Integer (4));
    _methods.put ("setGenerateObjects", new java.lang.Integer (5));
    _methods.put ("isBeans", new java.lang.Integer (6));
    _methods.put ("setBeans", new java.lang.Integer (7));
    _methods.put ("isGenrateTables", new java.lang.Integer (8));
    _methods.put ("setGenrateTables", new java.lang.Integer (9));
    _methods.put ("isForce", new java.lang.Integer (10));
    _methods.put ("setForce", new java.lang.Integer (11));
    _methods.put ("getSchemaURL", new java.lang.Integer (12));
    _methods.put ("setSchemaURL", new java.lang.Integer (13));
    _methods.put ("setLocationType", new java.lang.Integer (14));
    _methods.put ("setFileName", new java.lang.Integer (15));
    _methods.put ("setResourceName", new java.lang.Integer (16));
    _methods.put ("deleteXMLSchema", new java.lang.Integer (17));
    _methods.put ("getSchemaName", new java.lang.Integer (18));
    _methods.put ("setSchemaName", new java.lang.Integer (19));
    _methods.put ("getObjectName", new java.lang.Integer (20));
    _methods.put ("setObjectName", new java.lang.Integer (21));
    _methods.put ("getSQLText", new java.lang.Integer (22));
    _methods.put ("getDefinitionText", new java.lang.Integer (23));
    _methods.put ("getDBName", new java.lang.Integer (24));
    _methods.put ("getDBUsername", new java.lang.Integer (25));
    _methods.put ("getDBVersion", new java.lang.Integer (26));
    _methods.put ("compareDBVersionTo", new java.lang.Integer (27));
    _methods.put ("getDBProductOption", new java.lang.Integer (28));
    _methods.put ("setObjectList", new java.lang.Integer (29));
    _methods.put ("isBatchUpdateMode", new java.lang.Integer (30));
    _methods.put ("executeQuery", new java.lang.Integer (31));
    _methods.put ("executeQueryWithBinds", new java.lang.Integer (32));
    _methods.put ("doValidate", new java.lang.Integer (33));
    _methods.put ("isOptionSupported", new java.lang.Integer (34));
    _methods.put ("userHasSYSDBAPrivilege", new java.lang.Integer (35));
    _methods.put ("hasAdditionalDbappsPrivs", new java.lang.Integer (36));
    _methods.put ("generateReport", new java.lang.Integer (37));
    _methods.put ("setSession", new java.lang.Integer (38));
    _methods.put ("getCORBASession", new java.lang.Integer (39));
    _methods.put ("init", new java.lang.Integer (40));
    _methods.put ("reinit", new java.lang.Integer (41));
    _methods.put ("updateDataSource", new java.lang.Integer (42));
    _methods.put ("removeFromDataSource", new java.lang.Integer (43));
    _methods.put ("sameBaseObject", new java.lang.Integer (44));
    _methods.put ("useSimpleDiff", new java.lang.Integer (45));
    _methods.put ("getObjectMods", new java.lang.Integer (46));
    _methods.put ("applyDiffs", new java.lang.Integer (47));
    _methods.put ("initialize", new java.lang.Integer (48));
    _methods.put ("reinitialize", new java.lang.Integer (49));
    _methods.put ("revert", new java.lang.Integer (50));
    _methods.put ("commit", new java.lang.Integer (51));
    _methods.put ("remove", new java.lang.Integer (52));
    _methods.put ("getRemoveWarning", new java.lang.Integer (53));
    _methods.put ("isCreating", new java.lang.Integer (54));
    _methods.put ("isModified", new java.lang.Integer (55));
    _methods.put ("setName", new java.lang.Integer (56));
    _methods.put ("getName", new java.lang.Integer (57));
    _methods.put ("sameDataSourceObject", new java.lang.Integer (58));
    _methods.put ("cleanUp", new java.lang.Integer (59));
  }

  /**
   * Handles one request. $method is the operation name sent by the client, in is positioned at the
   * first marshalled argument, and $rh creates the reply stream. The method returns whichever
   * stream was filled, either a normal reply or an exception reply, and the request broker sends
   * that stream back to the caller.
   */
  public org.omg.CORBA.portable.OutputStream _invoke (String $method,
                                org.omg.CORBA.portable.InputStream in,
                                org.omg.CORBA.portable.ResponseHandler $rh)
  {
    org.omg.CORBA.portable.OutputStream out = null;
    // An operation name missing from the table gives null, and that case is rejected just below.
    java.lang.Integer __method = (java.lang.Integer)_methods.get ($method);
    // An unknown operation is not written into a reply. BAD_OPERATION is thrown with minor code 0
    // and COMPLETED_MAYBE, and it leaves _invoke as a system exception for the request broker to
    // report.
    if (__method == null)
      throw new org.omg.CORBA.BAD_OPERATION (0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);

    // Every case follows the same pattern. It reads the arguments, calls the method, and only
    // after the call returns creates the reply and writes the result. A declared exception
    // therefore leaves no half-written normal reply behind, and its catch block starts a fresh
    // exception reply instead.
    switch (__method.intValue ())
    {
       case 0:  // getSchemaText
       {
         // The try block covers both reading the arguments and the call. Only
         // VboInsufficientInitException is turned into an exception reply. Any other exception,
         // including runtime errors, leaves _invoke and is handled by the request broker.
         try {
           String $result = null;
           $result = this.getSchemaText ();
           // The reply has to exist before anything is written to it. The return value is its
           // first and only body item here.
           out = $rh.createReply();
           out.write_wstring ($result);
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           // The exception reply replaces the normal reply. The helper marshals the exception so
           // the client side can rebuild it and throw it again.
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 1:  // setSchemaText
       {
         try {
           String schemText = null;
           // The argument is read as an IDL wide string, the same encoding that getSchemaText uses
           // for its result.
           schemText = in.read_wstring ();
           this.setSchemaText (schemText);
           out = $rh.createReply();
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 2:  // isLocal
       {
         try {
           boolean $result = false;
           $result = this.isLocal ();
           out = $rh.createReply();
           out.write_boolean ($result);
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 3:  // setLocal
       {
         try {
           boolean local = false;
           // A single boolean argument is read. The same shape of read, call and empty reply
           // repeats for each boolean setter below.
           local = in.read_boolean ();
           this.setLocal (local);
           out = $rh.createReply();
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 4:  // isGenerateObjects
       {
         try {
           boolean $result = false;
           $result = this.isGenerateObjects ();
           out = $rh.createReply();
           out.write_boolean ($result);
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 5:  // setGenerateObjects
       {
         try {
           boolean genObj = false;
           genObj = in.read_boolean ();
           this.setGenerateObjects (genObj);
           out = $rh.createReply();
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 6:  // isBeans
       {
         try {
           boolean $result = false;
           $result = this.isBeans ();
           out = $rh.createReply();
           out.write_boolean ($result);
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 7:  // setBeans
       {
         try {
           boolean genbean = false;
           genbean = in.read_boolean ();
           this.setBeans (genbean);
           out = $rh.createReply();
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 8:  // isGenrateTables
       {
         try {
           boolean $result = false;
           $result = this.isGenrateTables ();
           out = $rh.createReply();
           out.write_boolean ($result);
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 9:  // setGenrateTables
       {
         try {
           boolean genTab = false;
           genTab = in.read_boolean ();
           this.setGenrateTables (genTab);
           out = $rh.createReply();
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 10:  // isForce
       {
         try {
           boolean $result = false;
           $result = this.isForce ();
           out = $rh.createReply();
           out.write_boolean ($result);
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 11:  // setForce
       {
         try {
           boolean force = false;
           force = in.read_boolean ();
           this.setForce (force);
           out = $rh.createReply();
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 12:  // getSchemaURL
       {
         // There is no try block here, because getSchemaURL has no user exceptions mapped.
         // Anything it throws propagates straight out of _invoke, as it does in every case without
         // a catch.
         String $result = null;
         $result = this.getSchemaURL ();
         out = $rh.createReply();
         out.write_wstring ($result);
         break;
       }

       case 13:  // setSchemaURL
       {
         String schemaURL = null;
         schemaURL = in.read_wstring ();
         this.setSchemaURL (schemaURL);
         out = $rh.createReply();
         break;
       }

       case 14:  // setLocationType
       {
         oracle.sysman.vbo.vbos.VbosXMLSchemaPackage.LocationType locationType = null;
         // The helper reads the LocationType argument. The value the subclass receives is whatever
         // the helper decodes from the stream.
         locationType = oracle.sysman.vbo.vbos.VbosXMLSchemaPackage.LocationTypeHelper.read (in);
         this.setLocationType (locationType);
         out = $rh.createReply();
         break;
       }

       case 15:  // setFileName
       {
         String fileName = null;
         fileName = in.read_wstring ();
         this.setFileName (fileName);
         out = $rh.createReply();
         break;
       }

       case 16:  // setResourceName
       {
         String resourceName = null;
         resourceName = in.read_wstring ();
         this.setResourceName (resourceName);
         out = $rh.createReply();
         break;
       }

       case 17:  // deleteXMLSchema
       {
         try {
           oracle.sysman.vbo.vbos.VbosXMLSchemaPackage.DeleteOption deleteOption = null;
           // Only VboDataSourceUpdateException becomes an exception reply here, although this
           // operation takes a DeleteOption argument like a full update call.
           deleteOption = oracle.sysman.vbo.vbos.VbosXMLSchemaPackage.DeleteOptionHelper.read (in);
           this.deleteXMLSchema (deleteOption);
           out = $rh.createReply();
         } catch (oracle.sysman.vbo.VboDataSourceUpdateException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 18:  // getSchemaName
       {
         String $result = null;
         // Reads no arguments and writes one wide string. The same shape is used for each plain
         // string getter below.
         $result = this.getSchemaName ();
         out = $rh.createReply();
         out.write_wstring ($result);
         break;
       }

       case 19:  // setSchemaName
       {
         String p1 = null;
         // The argument is read into p1 and passed on unchanged to the subclass.
         p1 = in.read_wstring ();
         this.setSchemaName (p1);
         out = $rh.createReply();
         break;
       }

       case 20:  // getObjectName
       {
         String $result = null;
         $result = this.getObjectName ();
         out = $rh.createReply();
         out.write_wstring ($result);
         break;
       }

       case 21:  // setObjectName
       {
         String p1 = null;
         p1 = in.read_wstring ();
         this.setObjectName (p1);
         out = $rh.createReply();
         break;
       }

       case 22:  // getSQLText
       {
         try {
           String $result = null;
           $result = this.getSQLText ();
           out = $rh.createReply();
           out.write_wstring ($result);
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 23:  // getDefinitionText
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

       case 24:  // getDBName
       {
         String $result = null;
         $result = this.getDBName ();
         out = $rh.createReply();
         out.write_wstring ($result);
         break;
       }

       case 25:  // getDBUsername
       {
         String $result = null;
         $result = this.getDBUsername ();
         out = $rh.createReply();
         out.write_wstring ($result);
         break;
       }

       case 26:  // getDBVersion
       {
         try {
           String $result = null;
           // Two exception types are mapped here. Each catch writes its own helper's encoding, so
           // the client can tell an SQL error from a lost connection.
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

       case 27:  // compareDBVersionTo
       {
         try {
           String compareVersion = null;
           // The version string to compare against is the only argument. The int result goes back
           // as an IDL long, which is 32 bits and matches Java int.
           compareVersion = in.read_wstring ();
           int $result = 0;
           $result = this.compareDBVersionTo (compareVersion);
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

       case 28:  // getDBProductOption
       {
         try {
           String optionName = null;
           // The option name is read first. The boolean answer is written only if neither database
           // exception occurs.
           optionName = in.read_wstring ();
           boolean $result = false;
           $result = this.getDBProductOption (optionName);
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

       case 29:  // setObjectList
       {
         String[] preloadedObjs = null;
         // The string-sequence helper reads the whole array argument before setObjectList is
         // called.
         preloadedObjs = oracle.sysman.vbo.stringSeqHelper.read (in);
         this.setObjectList (preloadedObjs);
         out = $rh.createReply();
         break;
       }

       case 30:  // isBatchUpdateMode
       {
         boolean $result = false;
         $result = this.isBatchUpdateMode ();
         out = $rh.createReply();
         out.write_boolean ($result);
         break;
       }

       case 31:  // executeQuery
       {
         try {
           String sql = null;
           // The SQL text is read, the query runs in the subclass, and the two-dimensional string
           // result is written with the result-set helper. A failure at any point produces one of
           // the two database exception replies instead.
           sql = in.read_wstring ();
           String[][] $result = null;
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

       case 32:  // executeQueryWithBinds
       {
         try {
           String sql = null;
           sql = in.read_wstring ();
           String[] bindParams = null;
           // The bind parameters follow the SQL text in the stream. Reading them in any other
           // order would decode the wrong bytes, because the arguments have no tags and are told
           // apart only by their position.
           bindParams = oracle.sysman.vdb.VdbParamListHelper.read (in);
           String[][] $result = null;
           $result = this.executeQueryWithBinds (sql, bindParams);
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

       case 33:  // doValidate
       {
         try {
           this.doValidate ();
           out = $rh.createReply();
         } catch (oracle.sysman.vbo.VboValidateException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboValidateExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 34:  // isOptionSupported
       {
         try {
           short possibleOption = 0;
           // The argument is read as an IDL short, a 16-bit value that maps to Java short.
           possibleOption = in.read_short ();
           boolean $result = false;
           $result = this.isOptionSupported (possibleOption);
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

       case 35:  // userHasSYSDBAPrivilege
       {
         int $result = 0;
         // The int result is sent as an IDL long. No user exceptions are mapped for this
         // operation.
         $result = this.userHasSYSDBAPrivilege ();
         out = $rh.createReply();
         out.write_long ($result);
         break;
       }

       case 36:  // hasAdditionalDbappsPrivs
       {
         boolean $result = false;
         $result = this.hasAdditionalDbappsPrivs ();
         out = $rh.createReply();
         out.write_boolean ($result);
         break;
       }

       case 37:  // generateReport
       {
         try {
           int reportType = 0;
           // reportType, detailLevel and filename are read in this order, which must match their
           // order in the client's request.
           reportType = in.read_long ();
           int detailLevel = 0;
           detailLevel = in.read_long ();
           String filename = null;
           filename = in.read_wstring ();
           // The holder carries the out parameter. generateReport fills bytesWritten.value, and
           // the client reads that value back from the reply.
           org.omg.CORBA.IntHolder bytesWritten = new org.omg.CORBA.IntHolder ();
           String $result = null;
           $result = this.generateReport (reportType, detailLevel, filename, bytesWritten);
           out = $rh.createReply();
           // The return value is written before the out parameter, which is the order a CORBA
           // reply requires. For example, if generateReport returns "r" and sets
           // bytesWritten.value to 512, the reply holds the wide string "r" followed by the long
           // 512.
           out.write_wstring ($result);
           out.write_long (bytesWritten.value);
         } catch (oracle.sysman.vbo.VboInitFailureException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInitFailureExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 38:  // setSession
       {
         oracle.sysman.vbo.VboServer server = null;
         // The server reference is read first, then the session reference. Both are object
         // references decoded by their helpers.
         server = oracle.sysman.vbo.VboServerHelper.read (in);
         oracle.sysman.vdb.VdbCORBASession sess = null;
         sess = oracle.sysman.vdb.VdbCORBASessionHelper.read (in);
         this.setSession (server, sess);
         out = $rh.createReply();
         break;
       }

       case 39:  // getCORBASession
       {
         try {
           oracle.sysman.vdb.VdbCORBASession $result = null;
           $result = this.getCORBASession ();
           out = $rh.createReply();
           // The session is written back as an object reference. If no session is available, the
           // subclass's SessionNotFoundException becomes the exception reply.
           oracle.sysman.vdb.VdbCORBASessionHelper.write (out, $result);
         } catch (oracle.sysman.vbo.SessionNotFoundException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.SessionNotFoundExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 40:  // init
       {
         try {
           int mode = 0;
           // The integer mode is the only argument. Only VboInitFailureException is mapped for
           // init.
           mode = in.read_long ();
           this.init (mode);
           out = $rh.createReply();
         } catch (oracle.sysman.vbo.VboInitFailureException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInitFailureExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 41:  // reinit
       {
         try {
           this.reinit ();
           out = $rh.createReply();
         } catch (oracle.sysman.vbo.VboInitFailureException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInitFailureExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 42:  // updateDataSource
       {
         try {
           boolean force = false;
           // The force flag is read before the call. Any of the three exceptions below replaces
           // the normal reply.
           force = in.read_boolean ();
           this.updateDataSource (force);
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

       case 43:  // removeFromDataSource
       {
         try {
           // removeFromDataSource takes no arguments. On success the reply carries no body.
           this.removeFromDataSource ();
           out = $rh.createReply();
         } catch (oracle.sysman.vbo.VboDataSourceUpdateException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 44:  // sameBaseObject
       {
         oracle.sysman.vbo.VboObject other = null;
         // The other object is read as a VboObject reference and handed to the subclass, which
         // does the comparison.
         other = oracle.sysman.vbo.VboObjectHelper.read (in);
         boolean $result = false;
         $result = this.sameBaseObject (other);
         out = $rh.createReply();
         out.write_boolean ($result);
         break;
       }

       case 45:  // useSimpleDiff
       {
         boolean setting = false;
         setting = in.read_boolean ();
         this.useSimpleDiff (setting);
         out = $rh.createReply();
         break;
       }

       case 46:  // getObjectMods
       {
         byte[] $result = null;
         $result = this.getObjectMods ();
         out = $rh.createReply();
         // The byte array is written with the VboObject byte-array helper, and applyDiffs below
         // uses that helper for both its input and its output.
         oracle.sysman.vbo.VboObjectPackage.byteArrayHelper.write (out, $result);
         break;
       }

       case 47:  // applyDiffs
       {
         try {
           byte[] objDiff = null;
           // The diff bytes come in and the resulting bytes go out through the same helper.
           // VboInsufficientInitException is the only exception mapped.
           objDiff = oracle.sysman.vbo.VboObjectPackage.byteArrayHelper.read (in);
           byte[] $result = null;
           $result = this.applyDiffs (objDiff);
           out = $rh.createReply();
           oracle.sysman.vbo.VboObjectPackage.byteArrayHelper.write (out, $result);
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 48:  // initialize
       {
         try {
           int mode = 0;
           // initialize reads a mode just as init does. Its failure is reported with the adminObj
           // InitFailureException rather than the Vbo one.
           mode = in.read_long ();
           this.initialize (mode);
           out = $rh.createReply();
         } catch (oracle.sysman.emSDK.adminObj.server.InitFailureException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.emSDK.adminObj.server.InitFailureExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 49:  // reinitialize
       {
         try {
           this.reinitialize ();
           out = $rh.createReply();
         } catch (oracle.sysman.emSDK.adminObj.server.InitFailureException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.emSDK.adminObj.server.InitFailureExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 50:  // revert
       {
         // revert has no arguments, no result and no mapped exceptions, so the reply is empty.
         this.revert ();
         out = $rh.createReply();
         break;
       }

       case 51:  // commit
       {
         try {
           boolean force = false;
           // commit maps three adminObj exceptions, each with its own helper, in the same way
           // updateDataSource maps its three Vbo exceptions.
           force = in.read_boolean ();
           this.commit (force);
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

       case 52:  // remove
       {
         try {
           // remove reports only DataSourceUpdateException through a reply. Anything else
           // propagates.
           this.remove ();
           out = $rh.createReply();
         } catch (oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.emSDK.adminObj.server.DataSourceUpdateExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 53:  // getRemoveWarning
       {
         String $result = null;
         $result = this.getRemoveWarning ();
         out = $rh.createReply();
         out.write_wstring ($result);
         break;
       }

       case 54:  // isCreating
       {
         boolean $result = false;
         $result = this.isCreating ();
         out = $rh.createReply();
         out.write_boolean ($result);
         break;
       }

       case 55:  // isModified
       {
         boolean $result = false;
         $result = this.isModified ();
         out = $rh.createReply();
         out.write_boolean ($result);
         break;
       }

       case 56:  // setName
       {
         String name = null;
         // The new name is read as a wide string. The empty reply only confirms that the call
         // completed.
         name = in.read_wstring ();
         this.setName (name);
         out = $rh.createReply();
         break;
       }

       case 57:  // getName
       {
         String $result = null;
         $result = this.getName ();
         out = $rh.createReply();
         out.write_wstring ($result);
         break;
       }

       case 58:  // sameDataSourceObject
       {
         oracle.sysman.emSDK.adminObj.server.ServerObject other = null;
         // The other object is decoded as a ServerObject reference before the subclass compares
         // it.
         other = oracle.sysman.emSDK.adminObj.server.ServerObjectHelper.read (in);
         boolean $result = false;
         $result = this.sameDataSourceObject (other);
         out = $rh.createReply();
         out.write_boolean ($result);
         break;
       }

       case 59:  // cleanUp
       {
         // cleanUp takes nothing and returns nothing, so the reply confirms only that the call
         // finished.
         this.cleanUp ();
         out = $rh.createReply();
         break;
       }

       // The table holds exactly the numbers 0 to 59 and each has a case, so this branch is
       // reached only if the table gains a number with no matching case.
       default:
         throw new org.omg.CORBA.BAD_OPERATION (0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
    }

    // Every case assigns out before its break, either a normal reply or an exception reply, so the
    // value returned here is never null.
    return out;
  } // _invoke

  // Type-specific CORBA::Object operations
  private static String[] __ids = {
    "IDL:oracle/sysman/vbo/vbos/VbosXMLSchema:1.0",
    "IDL:oracle/sysman/vbo/vbos/VbosSchemaObject:1.0",
    "IDL:oracle/sysman/vbo/VboDBObject:1.0",
    "IDL:oracle/sysman/vbo/VboObject:1.0",
    "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"};

  /**
   * Returns a copy of the repository id array. The most specific interface comes first, followed
   * by the interfaces it extends, so callers can check the object's type. Each call gets its own
   * copy, which means changing the returned array does not change the shared static list.
   */
  public String[] _ids ()
  {
    return __ids.clone ();
  }

} // class _VbosXMLSchemaImplBase
