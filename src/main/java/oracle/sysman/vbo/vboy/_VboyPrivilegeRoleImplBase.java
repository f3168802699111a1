/*
 * Turns incoming remote calls on a privilege-role object into plain Java calls on a subclass that
 * implements the VboyPrivilegeRole methods. The ORB hands _invoke an operation name, a request
 * stream and a response handler. A static table maps the name to a switch case. Each case reads
 * its arguments from the request stream in declared order, calls the method, and writes either the
 * result or a declared exception into a reply stream. Each case's reads and writes must mirror,
 * field for field, what the client stub writes and reads, or the two sides fall out of step on the
 * wire.
 */
package oracle.sysman.vbo.vboy;

/**
 * Abstract because the interface methods are supplied by the concrete servant; this class adds
 * only request routing and the list of repository ids, while ObjectImpl carries the delegate the
 * ORB uses.
 */
public abstract class _VboyPrivilegeRoleImplBase extends org.omg.CORBA.portable.ObjectImpl
                implements oracle.sysman.vbo.vboy.VboyPrivilegeRole, org.omg.CORBA.portable.InvokeHandler
{

  // Constructors
  public _VboyPrivilegeRoleImplBase ()
  {
  }

  /**
   * Operation name to case number, 49 entries numbered 0 through 48. It is filled once in the
   * static block and only read afterwards, so concurrent dispatch threads share it without writes;
   * Hashtable's methods are synchronized regardless.
   */
  private static java.util.Hashtable _methods = new java.util.Hashtable ();
  /**
   * Every number here must match the case label of the same operation below: renaming an operation
   * here without its case, or giving two names one number, sends requests to the wrong method.
   * Lookups are exact and case-sensitive, so "getname" would not find entry 46.
   */
  static
  {
    _methods.put ("getChangedGranteeList", new java.lang.Integer (0));
    _methods.put ("getAllRolesGranted", new java.lang.Integer (1));
    _methods.put ("getAllRolesInDB", new java.lang.Integer (2));
    _methods.put ("getAllUsersGranted", new java.lang.Integer (3));
    _methods.put ("getAllUsersInDB", new java.lang.Integer (4));
    _methods.put ("grantToRole", new java.lang.Integer (5));
    _methods.put ("grantToUser", new java.lang.Integer (6));
    _methods.put ("revokeFromRole", new java.lang.Integer (7));
    _methods.put ("revokeFromUser", new java.lang.Integer (8));
    _methods.put ("updateOptionsOfRole", new java.lang.Integer (9));
    _methods.put ("updateOptionsOfUser", new java.lang.Integer (10));
    _methods.put ("getSQLText", new java.lang.Integer (11));
    _methods.put ("getDefinitionText", new java.lang.Integer (12));
    _methods.put ("getDBName", new java.lang.Integer (13));
    _methods.put ("getDBUsername", new java.lang.Integer (14));
    _methods.put ("getDBVersion", new java.lang.Integer (15));
    _methods.put ("compareDBVersionTo", new java.lang.Integer (16));
    _methods.put ("getDBProductOption", new java.lang.Integer (17));
    _methods.put ("setObjectList", new java.lang.Integer (18));
    _methods.put ("isBatchUpdateMode", new java.lang.Integer (19));
    _methods.put ("executeQuery", new java.lang.Integer (20));
    _methods.put ("executeQueryWithBinds", new java.lang.Integer (21));
    _methods.put ("doValidate", new java.lang.Integer (22));
    _methods.put ("isOptionSupported", new java.lang.Integer (23));
    _methods.put ("userHasSYSDBAPrivilege", new java.lang.Integer (24));
    _methods.put ("hasAdditionalDbappsPrivs", new java.lang.Integer (25));
    _methods.put ("generateReport", new java.lang.Integer (26));
    _methods.put ("setSession", new java.lang.Integer (27));
    _methods.put ("getCORBASession", new java.lang.Integer (28));
    _methods.put ("init", new java.lang.Integer (29));
    _methods.put ("reinit", new java.lang.Integer (30));
    _methods.put ("updateDataSource", new java.lang.Integer (31));
    _methods.put ("removeFromDataSource", new java.lang.Integer (32));
    _methods.put ("sameBaseObject", new java.lang.Integer (33));
    _methods.put ("useSimpleDiff", new java.lang.Integer (34));
    _methods.put ("getObjectMods", new java.lang.Integer (35));
    _methods.put ("applyDiffs", new java.lang.Integer (36));
    _methods.put ("initialize", new java.lang.Integer (37));
    _methods.put ("reinitialize", new java.lang.Integer (38));
    _methods.put ("revert", new java.lang.Integer (39));
    _methods.put ("commit", new java.lang.Integer (40));
    _methods.put ("remove", new java.lang.Integer (41));
    _methods.put ("getRemoveWarning", new java.lang.Integer (42));
    _methods.put ("isCreating", new java.lang.Integer (43));
    _methods.put ("isModified", new java.lang.Integer (44));
    _methods.put ("setName", new java.lang.Integer (45));
    _methods.put ("getName", new java.lang.Integer (46));
    _methods.put ("sameDataSourceObject", new java.lang.Integer (47));
    _methods.put ("cleanUp", new java.lang.Integer (48));
  }

  /**
   * Called by the ORB once per request on this servant. It returns the reply stream: a normal
   * reply holding the marshalled result, or an exception reply holding one of the operation's
   * declared user exceptions. Exceptions a case does not catch, including runtime exceptions from
   * the servant, leave this method and are left to the ORB.
   */
  public org.omg.CORBA.portable.OutputStream _invoke (String $method,
                                org.omg.CORBA.portable.InputStream in,
                                org.omg.CORBA.portable.ResponseHandler $rh)
  {
    // Every case assigns this on each path that reaches break, so the method does not return null.
    org.omg.CORBA.portable.OutputStream out = null;
    // For example "grantToRole" yields 5 and selects case 5; a name missing from the table yields
    // null.
    java.lang.Integer __method = (java.lang.Integer)_methods.get ($method);
    // An unknown operation is refused with the CORBA BAD_OPERATION system exception, minor code 0,
    // before any argument is read from the request.
    if (__method == null)
      throw new org.omg.CORBA.BAD_OPERATION (0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);

    // Cases fall into a few shapes: no arguments or one, void or a single result, and zero to
    // three declared exceptions; the shape of each must match the client's use of the same
    // operation.
    switch (__method.intValue ())
    {
       // No declared exceptions, so there is no try: anything getChangedGranteeList throws escapes
       // to the ORB instead of becoming an exception reply.
       case 0:  // getChangedGranteeList
       {
         oracle.sysman.vbo.vboy.VboyPrivilegePackage.VboyChangedGranteeItem[] $result = null;
         // The whole result is computed before createReply, so a failure inside the servant never
         // leaves a half-written normal reply.
         $result = this.getChangedGranteeList ();
         out = $rh.createReply();
         // A length-prefixed sequence: a long count, then each element through its helper; three
         // items give the count 3 followed by three encoded items. The servant must return a
         // non-null array because the length is read here after the reply already exists.
         out.write_long ($result.length);
         for (int _i10 = 0; _i10 < $result.length; ++_i10)
         {
           oracle.sysman.vbo.vboy.VboyPrivilegePackage.VboyChangedGranteeItemHelper.write (out, $result[_i10]);
         }
         break;
       }

       case 1:  // getAllRolesGranted
       {
         // The try covers the method call and the marshalling, so a declared
         // VboInsufficientInitException thrown by getAllRolesGranted replaces the normal reply
         // with an exception reply.
         try {
           oracle.sysman.vbo.vboy.VboyPrivilegePackage.VboyGranteeItem[] $result = null;
           $result = this.getAllRolesGranted ();
           out = $rh.createReply();
           out.write_long ($result.length);
           for (int _i11 = 0; _i11 < $result.length; ++_i11)
           {
             oracle.sysman.vbo.vboy.VboyPrivilegePackage.VboyGranteeItemHelper.write (out, $result[_i11]);
           }
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           // createExceptionReply starts a reply flagged as a user exception; the helper then
           // writes the exception's repository id and fields, which the stub matches by id to
           // rebuild the typed exception.
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       // Same count-then-elements layout as case 1, but the elements are wide strings written
       // directly, and the declared exception is VboInitFailureException rather than
       // VboInsufficientInitException.
       case 2:  // getAllRolesInDB
       {
         try {
           String[] $result = null;
           $result = this.getAllRolesInDB ();
           out = $rh.createReply();
           out.write_long ($result.length);
           for (int _i12 = 0; _i12 < $result.length; ++_i12)
           {
             out.write_wstring ($result[_i12]);
           }
         } catch (oracle.sysman.vbo.VboInitFailureException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInitFailureExceptionHelper.write (out, $ex);
         }
         break;
       }

       // Same shape and declared exception as case 1, for users instead of roles.
       case 3:  // getAllUsersGranted
       {
         try {
           oracle.sysman.vbo.vboy.VboyPrivilegePackage.VboyGranteeItem[] $result = null;
           $result = this.getAllUsersGranted ();
           out = $rh.createReply();
           out.write_long ($result.length);
           for (int _i13 = 0; _i13 < $result.length; ++_i13)
           {
             oracle.sysman.vbo.vboy.VboyPrivilegePackage.VboyGranteeItemHelper.write (out, $result[_i13]);
           }
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       // Same shape and declared exception as case 2.
       case 4:  // getAllUsersInDB
       {
         try {
           String[] $result = null;
           $result = this.getAllUsersInDB ();
           out = $rh.createReply();
           out.write_long ($result.length);
           for (int _i14 = 0; _i14 < $result.length; ++_i14)
           {
             out.write_wstring ($result[_i14]);
           }
         } catch (oracle.sysman.vbo.VboInitFailureException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInitFailureExceptionHelper.write (out, $ex);
         }
         break;
       }

       // Cases 5 to 10 share one shape: read one VboyGranteeItem, call the void method, and send
       // an empty reply. Each maps either VboInsufficientInitException or VboyUnnecessaryException
       // to an exception reply.
       case 5:  // grantToRole
       {
         try {
           oracle.sysman.vbo.vboy.VboyPrivilegePackage.VboyGranteeItem arg0 = null;
           // The argument is fully read from the request before the servant runs, so the servant
           // sees a complete item or the read fails first.
           arg0 = oracle.sysman.vbo.vboy.VboyPrivilegePackage.VboyGranteeItemHelper.read (in);
           this.grantToRole (arg0);
           // An empty normal reply is all the client needs to learn that the void call succeeded.
           out = $rh.createReply();
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         } catch (oracle.sysman.vbo.vboy.VboyPrivilegePackage.VboyUnnecessaryException $ex) {
           // Each declared exception gets its own exception reply; the stub checks both ids and
           // rebuilds whichever one arrives.
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.vboy.VboyPrivilegePackage.VboyUnnecessaryExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 6:  // grantToUser
       {
         try {
           oracle.sysman.vbo.vboy.VboyPrivilegePackage.VboyGranteeItem arg0 = null;
           arg0 = oracle.sysman.vbo.vboy.VboyPrivilegePackage.VboyGranteeItemHelper.read (in);
           this.grantToUser (arg0);
           out = $rh.createReply();
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         } catch (oracle.sysman.vbo.vboy.VboyPrivilegePackage.VboyUnnecessaryException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.vboy.VboyPrivilegePackage.VboyUnnecessaryExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 7:  // revokeFromRole
       {
         try {
           oracle.sysman.vbo.vboy.VboyPrivilegePackage.VboyGranteeItem arg0 = null;
           arg0 = oracle.sysman.vbo.vboy.VboyPrivilegePackage.VboyGranteeItemHelper.read (in);
           this.revokeFromRole (arg0);
           out = $rh.createReply();
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         } catch (oracle.sysman.vbo.vboy.VboyPrivilegePackage.VboyUnnecessaryException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.vboy.VboyPrivilegePackage.VboyUnnecessaryExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 8:  // revokeFromUser
       {
         try {
           oracle.sysman.vbo.vboy.VboyPrivilegePackage.VboyGranteeItem arg0 = null;
           arg0 = oracle.sysman.vbo.vboy.VboyPrivilegePackage.VboyGranteeItemHelper.read (in);
           this.revokeFromUser (arg0);
           out = $rh.createReply();
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         } catch (oracle.sysman.vbo.vboy.VboyPrivilegePackage.VboyUnnecessaryException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.vboy.VboyPrivilegePackage.VboyUnnecessaryExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 9:  // updateOptionsOfRole
       {
         try {
           oracle.sysman.vbo.vboy.VboyPrivilegePackage.VboyGranteeItem arg0 = null;
           arg0 = oracle.sysman.vbo.vboy.VboyPrivilegePackage.VboyGranteeItemHelper.read (in);
           this.updateOptionsOfRole (arg0);
           out = $rh.createReply();
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         } catch (oracle.sysman.vbo.vboy.VboyPrivilegePackage.VboyUnnecessaryException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.vboy.VboyPrivilegePackage.VboyUnnecessaryExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 10:  // updateOptionsOfUser
       {
         try {
           oracle.sysman.vbo.vboy.VboyPrivilegePackage.VboyGranteeItem arg0 = null;
           arg0 = oracle.sysman.vbo.vboy.VboyPrivilegePackage.VboyGranteeItemHelper.read (in);
           this.updateOptionsOfUser (arg0);
           out = $rh.createReply();
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         } catch (oracle.sysman.vbo.vboy.VboyPrivilegePackage.VboyUnnecessaryException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.vboy.VboyPrivilegePackage.VboyUnnecessaryExceptionHelper.write (out, $ex);
         }
         break;
       }

       // Cases 11 to 15, 42 and 46 all reply with a single wide string; they differ only in the
       // method called and which exceptions are caught, with none caught in 13, 14, 42 and 46.
       case 11:  // getSQLText
       {
         try {
           String $result = null;
           $result = this.getSQLText ();
           out = $rh.createReply();
           // The string is written after createReply; the stub reads it as the only item in the
           // reply body.
           out.write_wstring ($result);
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 12:  // getDefinitionText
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

       case 13:  // getDBName
       {
         String $result = null;
         $result = this.getDBName ();
         out = $rh.createReply();
         out.write_wstring ($result);
         break;
       }

       case 14:  // getDBUsername
       {
         String $result = null;
         $result = this.getDBUsername ();
         out = $rh.createReply();
         out.write_wstring ($result);
         break;
       }

       // Cases 15, 16, 17, 20, 21 and 23 declare VdbSQLException and VdbLostConnectionException,
       // each mapped to its own exception reply.
       case 15:  // getDBVersion
       {
         try {
           String $result = null;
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

       // One wide string in, one long out; an IDL long is 32 bits and maps to Java int.
       case 16:  // compareDBVersionTo
       {
         try {
           String compareVersion = null;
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

       // The option name arrives as a wide string and the reply is one boolean.
       case 17:  // getDBProductOption
       {
         try {
           String optionName = null;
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

       // No declared exceptions, and the reply is empty on success.
       case 18:  // setObjectList
       {
         String[] preloadedObjs = null;
         // Sequence argument: a long count, then that many wide strings. A count of 2 reads two
         // strings; a count of 0 gives an empty array and reads nothing more.
         int _len15 = in.read_long ();
         // A negative count from the wire makes this allocation throw NegativeArraySizeException,
         // which is not caught here.
         preloadedObjs = new java.lang.String[_len15];
         for (int _i16 = 0; _i16 < preloadedObjs.length; ++_i16)
         {
           preloadedObjs[_i16] = in.read_wstring ();
         }
         this.setObjectList (preloadedObjs);
         out = $rh.createReply();
         break;
       }

       case 19:  // isBatchUpdateMode
       {
         boolean $result = false;
         $result = this.isBatchUpdateMode ();
         out = $rh.createReply();
         out.write_boolean ($result);
         break;
       }

       // The two-dimensional string result is written by VdbStringResultSetHelper, which alone
       // defines how rows and columns are laid out on the wire.
       case 20:  // executeQuery
       {
         try {
           String sql = null;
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

       // Arguments must be read in the order the stub writes them: SQL text, then the bind count,
       // then the values. A call with sql "x" and binds "a","b" is read as "x", 2, "a", "b".
       case 21:  // executeQueryWithBinds
       {
         try {
           String sql = null;
           sql = in.read_wstring ();
           String[] bindParams = null;
           int _len17 = in.read_long ();
           bindParams = new java.lang.String[_len17];
           for (int _i18 = 0; _i18 < bindParams.length; ++_i18)
           {
             bindParams[_i18] = in.read_wstring ();
           }
           String[][] $result = null;
           // The same result helper as case 20 writes the answer, so both query forms reply in one
           // format.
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

       // No arguments and no result; only VboValidateException is turned into an exception reply.
       case 22:  // doValidate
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

       case 23:  // isOptionSupported
       {
         try {
           short possibleOption = 0;
           // The option number is a 16-bit short on the wire and is passed through unchanged.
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

       // Cases 19, 24, 25, 43 and 44 take no arguments, declare no exceptions and reply with one
       // primitive: a long for case 24, a boolean for the others.
       case 24:  // userHasSYSDBAPrivilege
       {
         int $result = 0;
         $result = this.userHasSYSDBAPrivilege ();
         out = $rh.createReply();
         out.write_long ($result);
         break;
       }

       case 25:  // hasAdditionalDbappsPrivs
       {
         boolean $result = false;
         $result = this.hasAdditionalDbappsPrivs ();
         out = $rh.createReply();
         out.write_boolean ($result);
         break;
       }

       // Three in-arguments and one out-parameter: the reply carries the returned string followed
       // by the holder's int, the order in which the stub reads them back.
       case 26:  // generateReport
       {
         try {
           int reportType = 0;
           // Read order is fixed by the stub's write order: reportType, detailLevel, then
           // filename.
           reportType = in.read_long ();
           int detailLevel = 0;
           detailLevel = in.read_long ();
           String filename = null;
           filename = in.read_wstring ();
           // A fresh holder starts at 0 for each request; if the servant never sets it, 0 is sent
           // back.
           org.omg.CORBA.IntHolder bytesWritten = new org.omg.CORBA.IntHolder ();
           String $result = null;
           $result = this.generateReport (reportType, detailLevel, filename, bytesWritten);
           out = $rh.createReply();
           out.write_wstring ($result);
           // Written after the string; swapping these two writes would make the stub read the int
           // as string data.
           out.write_long (bytesWritten.value);
         } catch (oracle.sysman.vbo.VboInitFailureException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInitFailureExceptionHelper.write (out, $ex);
         }
         break;
       }

       // Two object references are read in order, server then session; no declared exceptions, so
       // success is an empty reply.
       case 27:  // setSession
       {
         oracle.sysman.vbo.VboServer server = null;
         server = oracle.sysman.vbo.VboServerHelper.read (in);
         oracle.sysman.vdb.VdbCORBASession sess = null;
         sess = oracle.sysman.vdb.VdbCORBASessionHelper.read (in);
         this.setSession (server, sess);
         out = $rh.createReply();
         break;
       }

       // The result is an object reference written by its helper; SessionNotFoundException is the
       // only exception mapped.
       case 28:  // getCORBASession
       {
         try {
           oracle.sysman.vdb.VdbCORBASession $result = null;
           $result = this.getCORBASession ();
           out = $rh.createReply();
           oracle.sysman.vdb.VdbCORBASessionHelper.write (out, $result);
         } catch (oracle.sysman.vbo.SessionNotFoundException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.SessionNotFoundExceptionHelper.write (out, $ex);
         }
         break;
       }

       // Cases 29 and 37 both take a long mode and return nothing; 29 maps VboInitFailureException
       // while 37 maps the InitFailureException of the server package. Cases 30 and 38 are their
       // no-argument counterparts.
       case 29:  // init
       {
         try {
           int mode = 0;
           mode = in.read_long ();
           this.init (mode);
           out = $rh.createReply();
         } catch (oracle.sysman.vbo.VboInitFailureException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInitFailureExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 30:  // reinit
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

       // A boolean force flag in, no result, and three declared exceptions each mapped separately;
       // case 40 has the same shape with server-package exception types.
       case 31:  // updateDataSource
       {
         try {
           boolean force = false;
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

       // No arguments; VboDataSourceUpdateException is the only exception mapped, as
       // DataSourceUpdateException is for case 41.
       case 32:  // removeFromDataSource
       {
         try {
           this.removeFromDataSource ();
           out = $rh.createReply();
         } catch (oracle.sysman.vbo.VboDataSourceUpdateException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.write (out, $ex);
         }
         break;
       }

       // The argument is an object reference read through VboObjectHelper; case 47 repeats this
       // shape with a ServerObject reference.
       case 33:  // sameBaseObject
       {
         oracle.sysman.vbo.VboObject other = null;
         other = oracle.sysman.vbo.VboObjectHelper.read (in);
         boolean $result = false;
         $result = this.sameBaseObject (other);
         out = $rh.createReply();
         out.write_boolean ($result);
         break;
       }

       // One boolean in, empty reply, no declared exceptions.
       case 34:  // useSimpleDiff
       {
         boolean setting = false;
         setting = in.read_boolean ();
         this.useSimpleDiff (setting);
         out = $rh.createReply();
         break;
       }

       // The byte array is written through byteArrayHelper so its length and bytes match what the
       // stub's helper read expects.
       case 35:  // getObjectMods
       {
         byte[] $result = null;
         $result = this.getObjectMods ();
         out = $rh.createReply();
         oracle.sysman.vbo.VboObjectPackage.byteArrayHelper.write (out, $result);
         break;
       }

       // One byte array in and one out, both through the same helper; only
       // VboInsufficientInitException is mapped.
       case 36:  // applyDiffs
       {
         try {
           byte[] objDiff = null;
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

       case 37:  // initialize
       {
         try {
           int mode = 0;
           mode = in.read_long ();
           this.initialize (mode);
           out = $rh.createReply();
         } catch (oracle.sysman.emSDK.adminObj.server.InitFailureException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.emSDK.adminObj.server.InitFailureExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 38:  // reinitialize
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

       // Cases 39 and 48 take no arguments, declare nothing and send an empty reply.
       case 39:  // revert
       {
         this.revert ();
         out = $rh.createReply();
         break;
       }

       // Same shape as case 31 but the three exceptions come from the server package; the stub
       // checks the same three ids.
       case 40:  // commit
       {
         try {
           boolean force = false;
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

       case 41:  // remove
       {
         try {
           this.remove ();
           out = $rh.createReply();
         } catch (oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.emSDK.adminObj.server.DataSourceUpdateExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 42:  // getRemoveWarning
       {
         String $result = null;
         $result = this.getRemoveWarning ();
         out = $rh.createReply();
         out.write_wstring ($result);
         break;
       }

       case 43:  // isCreating
       {
         boolean $result = false;
         $result = this.isCreating ();
         out = $rh.createReply();
         out.write_boolean ($result);
         break;
       }

       case 44:  // isModified
       {
         boolean $result = false;
         $result = this.isModified ();
         out = $rh.createReply();
         out.write_boolean ($result);
         break;
       }

       // One wide string in, empty reply, no declared exceptions.
       case 45:  // setName
       {
         String name = null;
         name = in.read_wstring ();
         this.setName (name);
         out = $rh.createReply();
         break;
       }

       case 46:  // getName
       {
         String $result = null;
         $result = this.getName ();
         out = $rh.createReply();
         out.write_wstring ($result);
         break;
       }

       case 47:  // sameDataSourceObject
       {
         oracle.sysman.emSDK.adminObj.server.ServerObject other = null;
         other = oracle.sysman.emSDK.adminObj.server.ServerObjectHelper.read (in);
         boolean $result = false;
         $result = this.sameDataSourceObject (other);
         out = $rh.createReply();
         out.write_boolean ($result);
         break;
       }

       case 48:  // cleanUp
       {
         this.cleanUp ();
         out = $rh.createReply();
         break;
       }

       // Reached only for a table value without a case label; as long as the table and the switch
       // agree on 0 to 48 this does not happen.
       default:
         throw new org.omg.CORBA.BAD_OPERATION (0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
    }

    // Either a normal or an exception reply, as set by the case that ran.
    return out;
  } // _invoke

  // Type-specific CORBA::Object operations
  private static String[] __ids = {
    "IDL:oracle/sysman/vbo/vboy/VboyPrivilegeRole:1.0",
    "IDL:oracle/sysman/vbo/vboy/VboyPrivilege:1.0",
    "IDL:oracle/sysman/vbo/VboDBObject:1.0",
    "IDL:oracle/sysman/vbo/VboObject:1.0",
    "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"};

  /**
   * Repository ids this servant claims, most derived first; ObjectImpl's _is_a checks requested
   * types against this list.
   */
  public String[] _ids ()
  {
    // A copy is returned so a caller that changes the array cannot alter the shared static list
    // that later calls see.
    return __ids.clone ();
  }

} // class _VboyPrivilegeRoleImplBase
