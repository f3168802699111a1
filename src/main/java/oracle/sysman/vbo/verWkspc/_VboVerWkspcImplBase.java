/*
 * Dispatches remote calls for the versioned-workspace server object. The ORB hands _invoke an
 * operation name, an input stream of marshalled arguments and a response handler. The static
 * _methods table turns the name into a case number, and the matching case reads each argument from
 * the stream in declared order. That case then calls the abstract interface method that a concrete
 * subclass implements, and marshals the return value, any out value or a declared exception into
 * the reply. _ids reports the repository ids this servant answers to, and the table is filled once
 * when the class loads and is only read afterwards.
 */
package oracle.sysman.vbo.verWkspc;

/**
 * Abstract base for the servant: it supplies request dispatch and the id list, while every
 * business method of VboVerWkspc is left to a subclass. Extending ObjectImpl and implementing
 * InvokeHandler lets a portable ORB route incoming requests to _invoke.
 */
public abstract class _VboVerWkspcImplBase extends org.omg.CORBA.portable.ObjectImpl
                implements oracle.sysman.vbo.verWkspc.VboVerWkspc, org.omg.CORBA.portable.InvokeHandler
{

  // Constructors
  public _VboVerWkspcImplBase ()
  {
  }

  /**
   * Maps each operation name, exactly as it arrives on the wire, to a case number in the switch in
   * _invoke. A name missing here is rejected with BAD_OPERATION even if a case for it exists, so
   * adding an operation needs both an entry and a case with the same number. Hashtable is
   * synchronized, and because this field is private and only written in the static block below,
   * concurrent requests only read it.
   */
  private static java.util.Hashtable _methods = new java.util.Hashtable ();
  /**
   * Runs once at class load, before any request can reach _invoke. The numbers 0 to 80 are each
   * used once, 81 operations in all; their order means nothing to the ORB and only has to agree
   * with the case labels. The workspace-specific names come first, followed by more general
   * operations such as getSQLText, init and commit.
   */
  static
  {
    // Keys are case-sensitive, so the incoming name must match this spelling exactly.
    _methods.put ("beginResolveConflicts", new java.lang.Integer (0));
    _methods.put ("commitResolveConflicts", new java.lang.Integer (1));
    _methods.put ("createNewSavepoint", new java.lang.Integer (2));
    _methods.put ("getColumnInfoForTable", new java.lang.Integer (3));
    _methods.put ("getModifiedRowsForTable", new java.lang.Integer (4));
    _methods.put ("getModifiedTables", new java.lang.Integer (5));
    _methods.put ("getParentWkspc", new java.lang.Integer (6));
    _methods.put ("getParentWkspcForWkspc", new java.lang.Integer (7));
    _methods.put ("getPrimaryKeyColumnInfo", new java.lang.Integer (8));
    _methods.put ("getRollbackSavepointsForWkspc", new java.lang.Integer (9));
    _methods.put ("getRowsInConflict", new java.lang.Integer (10));
    _methods.put ("getTablesWithConflicts", new java.lang.Integer (11));
    _methods.put ("getVerWkspcGeneralInfo", new java.lang.Integer (12));
    _methods.put ("getVerWkspcSavepointsInfo", new java.lang.Integer (13));
    _methods.put ("getVerWkspcSessionsInfo", new java.lang.Integer (14));
    _methods.put ("getVerWkspcWithSavepointsList", new java.lang.Integer (15));
    _methods.put ("getVersionEnabledTables", new java.lang.Integer (16));
    _methods.put ("initializeWkspcAndSavepointsList", new java.lang.Integer (17));
    _methods.put ("markSavepointForDelete", new java.lang.Integer (18));
    _methods.put ("markSavepointForRollback", new java.lang.Integer (19));
    _methods.put ("mergeTableInWkspc", new java.lang.Integer (20));
    _methods.put ("mergeWkspc", new java.lang.Integer (21));
    _methods.put ("refreshTableInWkspc", new java.lang.Integer (22));
    _methods.put ("refreshWkspc", new java.lang.Integer (23));
    _methods.put ("removeNewSavepoint", new java.lang.Integer (24));
    _methods.put ("resolveConflict", new java.lang.Integer (25));
    _methods.put ("rollbackAllChangesInWkspc", new java.lang.Integer (26));
    _methods.put ("rollbackResolveConflicts", new java.lang.Integer (27));
    _methods.put ("rollbackToSavepoint", new java.lang.Integer (28));
    _methods.put ("setConflictWorkspace", new java.lang.Integer (29));
    _methods.put ("setDifferenceView", new java.lang.Integer (30));
    _methods.put ("setFromSavepoint", new java.lang.Integer (31));
    _methods.put ("setLimitAccess", new java.lang.Integer (32));
    _methods.put ("setLimitMode", new java.lang.Integer (33));
    _methods.put ("setParentSp", new java.lang.Integer (34));
    _methods.put ("setParentWkspc", new java.lang.Integer (35));
    _methods.put ("setVerWkspcDesc", new java.lang.Integer (36));
    _methods.put ("setVerWkspcName", new java.lang.Integer (37));
    _methods.put ("setWriter", new java.lang.Integer (38));
    _methods.put ("shortTransCommit", new java.lang.Integer (39));
    _methods.put ("updateSavepointDesc", new java.lang.Integer (40));
    _methods.put ("updateSavepointName", new java.lang.Integer (41));
    _methods.put ("userHasWkspcAdminPrivs", new java.lang.Integer (42));
    _methods.put ("getSQLText", new java.lang.Integer (43));
    _methods.put ("getDefinitionText", new java.lang.Integer (44));
    _methods.put ("getDBName", new java.lang.Integer (45));
    _methods.put ("getDBUsername", new java.lang.Integer (46));
    _methods.put ("getDBVersion", new java.lang.Integer (47));
    _methods.put ("compareDBVersionTo", new java.lang.Integer (48));
    _methods.put ("getDBProductOption", new java.lang.Integer (49));
    _methods.put ("setObjectList", new java.lang.Integer (50));
    _methods.put ("isBatchUpdateMode", new java.lang.Integer (51));
    _methods.put ("executeQuery", new java.lang.Integer (52));
    _methods.put ("executeQueryWithBinds", new java.lang.Integer (53));
    _methods.put ("doValidate", new java.lang.Integer (54));
    _methods.put ("isOptionSupported", new java.lang.Integer (55));
    _methods.put ("userHasSYSDBAPrivilege", new java.lang.Integer (56));
    _methods.put ("hasAdditionalDbappsPrivs", new java.lang.Integer (57));
    _methods.put ("generateReport", new java.lang.Integer (58));
    _methods.put ("setSession", new java.lang.Integer (59));
    _methods.put ("getCORBASession", new java.lang.Integer (60));
    // init and initialize (61 and 69), and reinit and reinitialize (62 and 70), are separate keys
    // with separate cases; their cases also catch different exception types, so the two pairs
    // cannot be merged.
    _methods.put ("init", new java.lang.Integer (61));
    _methods.put ("reinit", new java.lang.Integer (62));
    _methods.put ("updateDataSource", new java.lang.Integer (63));
    _methods.put ("removeFromDataSource", new java.lang.Integer (64));
    _methods.put ("sameBaseObject", new java.lang.Integer (65));
    _methods.put ("useSimpleDiff", new java.lang.Integer (66));
    _methods.put ("getObjectMods", new java.lang.Integer (67));
    _methods.put ("applyDiffs", new java.lang.Integer (68));
    _methods.put ("initialize", new java.lang.Integer (69));
    _methods.put ("reinitialize", new java.lang.Integer (70));
    _methods.put ("revert", new java.lang.Integer (71));
    _methods.put ("commit", new java.lang.Integer (72));
    _methods.put ("remove", new java.lang.Integer (73));
    _methods.put ("getRemoveWarning", new java.lang.Integer (74));
    _methods.put ("isCreating", new java.lang.Integer (75));
    _methods.put ("isModified", new java.lang.Integer (76));
    _methods.put ("setName", new java.lang.Integer (77));
    _methods.put ("getName", new java.lang.Integer (78));
    _methods.put ("sameDataSourceObject", new java.lang.Integer (79));
    _methods.put ("cleanUp", new java.lang.Integer (80));
  }

  /**
   * Called by the ORB for each request on this servant. It looks up $method, reads the arguments
   * from in in the same order and types the client wrote them, and calls the subclass method. It
   * then returns a stream from $rh holding either a normal reply or an exception reply. Only the
   * exception types named in a case's catch clauses become exception replies; any other exception
   * thrown by an implementation method is not caught here and leaves _invoke.
   */
  public org.omg.CORBA.portable.OutputStream _invoke (String $method,
                                org.omg.CORBA.portable.InputStream in,
                                org.omg.CORBA.portable.ResponseHandler $rh)
  {
    // Each case that finishes normally assigns this from createReply or createExceptionReply
    // before its break; it stays null only on the paths that throw.
    org.omg.CORBA.portable.OutputStream out = null;
    // Hashtable.get returns null for a name that was never put into the table, which the next
    // check turns into a system exception.
    java.lang.Integer __method = (java.lang.Integer)_methods.get ($method);
    // An operation this servant does not know is answered with the standard CORBA BAD_OPERATION
    // system exception, minor code 0, completion status COMPLETED_MAYBE.
    if (__method == null)
      throw new org.omg.CORBA.BAD_OPERATION (0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);

    // Every case follows one pattern: read the arguments, call the method, then create the reply
    // and write the results. Because the method call always comes before createReply, a declared
    // exception from the method is raised before any normal reply exists, and the catch block
    // creates an exception reply instead.
    switch (__method.intValue ())
    {
       // A single wide string is read with read_wstring, so the client must have written it with
       // write_wstring. The method returns nothing, so the reply carries no body.
       case 0:  // beginResolveConflicts
       {
         String arg0 = null;
         arg0 = in.read_wstring ();
         this.beginResolveConflicts (arg0);
         out = $rh.createReply();
         break;
       }

       case 1:  // commitResolveConflicts
       {
         String arg0 = null;
         arg0 = in.read_wstring ();
         this.commitResolveConflicts (arg0);
         out = $rh.createReply();
         break;
       }

       // Three wide strings are read in the order they are passed. Since all three have the same
       // type, swapping two reads would pass the wrong values without any error.
       case 2:  // createNewSavepoint
       {
         String arg0 = null;
         arg0 = in.read_wstring ();
         String arg1 = null;
         arg1 = in.read_wstring ();
         String arg2 = null;
         arg2 = in.read_wstring ();
         this.createNewSavepoint (arg0, arg1, arg2);
         out = $rh.createReply();
         break;
       }

       // arg2 is an IDL long, read with read_long into a 32-bit Java int. The result goes out as a
       // count followed by each element written by ColumnInfoHelper. Implementations must return
       // an empty array rather than null, because .length is read before anything is written; an
       // empty array writes just a count of 0.
       case 3:  // getColumnInfoForTable
       {
         String arg0 = null;
         arg0 = in.read_wstring ();
         String arg1 = null;
         arg1 = in.read_wstring ();
         int arg2 = 0;
         arg2 = in.read_long ();
         oracle.sysman.vbo.verWkspc.VboVerWkspcPackage.ColumnInfo[] $result = null;
         $result = this.getColumnInfoForTable (arg0, arg1, arg2);
         out = $rh.createReply();
         out.write_long ($result.length);
         for (int _i1 = 0; _i1 < $result.length; ++_i1)
         {
           oracle.sysman.vbo.verWkspc.VboVerWkspcPackage.ColumnInfoHelper.write (out, $result[_i1]);
         }
         break;
       }

       // A sequence argument arrives as a count followed by that many wide strings, and the array
       // is sized from the count before any element is read. For example, a count of 2 followed by
       // "A" and "B" gives {"A", "B"}, while a count of 0 gives an empty array and reads nothing
       // more. A negative count raises NegativeArraySizeException before the method is called.
       case 4:  // getModifiedRowsForTable
       {
         String arg0 = null;
         arg0 = in.read_wstring ();
         String[] arg1 = null;
         int _len2 = in.read_long ();
         arg1 = new java.lang.String[_len2];
         for (int _i3 = 0; _i3 < arg1.length; ++_i3)
         {
           arg1[_i3] = in.read_wstring ();
         }
         oracle.sysman.vbo.verWkspc.VboVerWkspcPackage.RowInfo[] $result = null;
         $result = this.getModifiedRowsForTable (arg0, arg1);
         out = $rh.createReply();
         out.write_long ($result.length);
         for (int _i4 = 0; _i4 < $result.length; ++_i4)
         {
           oracle.sysman.vbo.verWkspc.VboVerWkspcPackage.RowInfoHelper.write (out, $result[_i4]);
         }
         break;
       }

       // Takes no arguments; the string array is written as a count plus elements, so {"T1", "T2"}
       // goes out as 2, "T1", "T2".
       case 5:  // getModifiedTables
       {
         String[] $result = null;
         $result = this.getModifiedTables ();
         out = $rh.createReply();
         out.write_long ($result.length);
         for (int _i5 = 0; _i5 < $result.length; ++_i5)
         {
           out.write_wstring ($result[_i5]);
         }
         break;
       }

       // A single wide-string result is written directly into the reply with no count.
       case 6:  // getParentWkspc
       {
         String $result = null;
         $result = this.getParentWkspc ();
         out = $rh.createReply();
         out.write_wstring ($result);
         break;
       }

       // One wide string in and one wide string out, with no declared exceptions.
       case 7:  // getParentWkspcForWkspc
       {
         String arg0 = null;
         arg0 = in.read_wstring ();
         String $result = null;
         $result = this.getParentWkspcForWkspc (arg0);
         out = $rh.createReply();
         out.write_wstring ($result);
         break;
       }

       // Marshals like getColumnInfoForTable, except that only two wide strings are read and there
       // is no int argument.
       case 8:  // getPrimaryKeyColumnInfo
       {
         String arg0 = null;
         arg0 = in.read_wstring ();
         String arg1 = null;
         arg1 = in.read_wstring ();
         oracle.sysman.vbo.verWkspc.VboVerWkspcPackage.ColumnInfo[] $result = null;
         $result = this.getPrimaryKeyColumnInfo (arg0, arg1);
         out = $rh.createReply();
         out.write_long ($result.length);
         for (int _i6 = 0; _i6 < $result.length; ++_i6)
         {
           oracle.sysman.vbo.verWkspc.VboVerWkspcPackage.ColumnInfoHelper.write (out, $result[_i6]);
         }
         break;
       }

       // Takes no arguments; the result is marshalled as a counted string sequence, as in
       // getModifiedTables.
       case 9:  // getRollbackSavepointsForWkspc
       {
         String[] $result = null;
         $result = this.getRollbackSavepointsForWkspc ();
         out = $rh.createReply();
         out.write_long ($result.length);
         for (int _i7 = 0; _i7 < $result.length; ++_i7)
         {
           out.write_wstring ($result[_i7]);
         }
         break;
       }

       // Reads arguments in the same shape as getModifiedRowsForTable: a wide string, then a
       // counted string sequence. It returns RowInfo elements written by RowInfoHelper.
       case 10:  // getRowsInConflict
       {
         String arg0 = null;
         arg0 = in.read_wstring ();
         String[] arg1 = null;
         int _len8 = in.read_long ();
         arg1 = new java.lang.String[_len8];
         for (int _i9 = 0; _i9 < arg1.length; ++_i9)
         {
           arg1[_i9] = in.read_wstring ();
         }
         oracle.sysman.vbo.verWkspc.VboVerWkspcPackage.RowInfo[] $result = null;
         $result = this.getRowsInConflict (arg0, arg1);
         out = $rh.createReply();
         out.write_long ($result.length);
         for (int _i10 = 0; _i10 < $result.length; ++_i10)
         {
           oracle.sysman.vbo.verWkspc.VboVerWkspcPackage.RowInfoHelper.write (out, $result[_i10]);
         }
         break;
       }

       // One wide string in, and a counted string sequence out.
       case 11:  // getTablesWithConflicts
       {
         String arg0 = null;
         arg0 = in.read_wstring ();
         String[] $result = null;
         $result = this.getTablesWithConflicts (arg0);
         out = $rh.createReply();
         out.write_long ($result.length);
         for (int _i11 = 0; _i11 < $result.length; ++_i11)
         {
           out.write_wstring ($result[_i11]);
         }
         break;
       }

       // The result is a single struct, not a sequence, so no count is written and
       // VerWkspcGeneralInfoHelper marshals the whole value.
       case 12:  // getVerWkspcGeneralInfo
       {
         oracle.sysman.vbo.verWkspc.VboVerWkspcPackage.VerWkspcGeneralInfo $result = null;
         $result = this.getVerWkspcGeneralInfo ();
         out = $rh.createReply();
         oracle.sysman.vbo.verWkspc.VboVerWkspcPackage.VerWkspcGeneralInfoHelper.write (out, $result);
         break;
       }

       // The savepoint array is sent as a count followed by each element written by its Helper;
       // the array must be non-null for the same reason as in getColumnInfoForTable.
       case 13:  // getVerWkspcSavepointsInfo
       {
         oracle.sysman.vbo.verWkspc.VboVerWkspcPackage.VerWkspcSavepointInfo[] $result = null;
         $result = this.getVerWkspcSavepointsInfo ();
         out = $rh.createReply();
         out.write_long ($result.length);
         for (int _i12 = 0; _i12 < $result.length; ++_i12)
         {
           oracle.sysman.vbo.verWkspc.VboVerWkspcPackage.VerWkspcSavepointInfoHelper.write (out, $result[_i12]);
         }
         break;
       }

       // Marshals like the savepoint case, using VerWkspcSessionInfoHelper for each element.
       case 14:  // getVerWkspcSessionsInfo
       {
         oracle.sysman.vbo.verWkspc.VboVerWkspcPackage.VerWkspcSessionInfo[] $result = null;
         $result = this.getVerWkspcSessionsInfo ();
         out = $rh.createReply();
         out.write_long ($result.length);
         for (int _i13 = 0; _i13 < $result.length; ++_i13)
         {
           oracle.sysman.vbo.verWkspc.VboVerWkspcPackage.VerWkspcSessionInfoHelper.write (out, $result[_i13]);
         }
         break;
       }

       // This is the first case with declared user exceptions, and the try covers both the call
       // and the reply writing. If getVerWkspcWithSavepointsList throws
       // VboInsufficientInitException or VboVerWkspcInternalException, no normal reply has been
       // created yet. The matching catch then starts an exception reply and marshals the exception
       // so the client stub can rethrow the same type.
       case 15:  // getVerWkspcWithSavepointsList
       {
         try {
           oracle.sysman.vbo.verWkspc.VboVerWkspcPackage.VerWkspcWithSavepoints[] $result = null;
           $result = this.getVerWkspcWithSavepointsList ();
           out = $rh.createReply();
           out.write_long ($result.length);
           for (int _i14 = 0; _i14 < $result.length; ++_i14)
           {
             oracle.sysman.vbo.verWkspc.VboVerWkspcPackage.VerWkspcWithSavepointsHelper.write (out, $result[_i14]);
           }
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           // createExceptionReply marks the reply as carrying a user exception, and the Helper
           // writes the exception so the client can identify which type was thrown.
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         } catch (oracle.sysman.vbo.verWkspc.VboVerWkspcInternalException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.verWkspc.VboVerWkspcInternalExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 16:  // getVersionEnabledTables
       {
         String[] $result = null;
         $result = this.getVersionEnabledTables ();
         out = $rh.createReply();
         out.write_long ($result.length);
         for (int _i15 = 0; _i15 < $result.length; ++_i15)
         {
           out.write_wstring ($result[_i15]);
         }
         break;
       }

       // A boolean argument is read with read_boolean, and the reply has no body.
       case 17:  // initializeWkspcAndSavepointsList
       {
         boolean arg0 = false;
         arg0 = in.read_boolean ();
         this.initializeWkspcAndSavepointsList (arg0);
         out = $rh.createReply();
         break;
       }

       // One wide string in and no result; markSavepointForRollback, removeNewSavepoint and
       // rollbackToSavepoint below use the same shape.
       case 18:  // markSavepointForDelete
       {
         String arg0 = null;
         arg0 = in.read_wstring ();
         this.markSavepointForDelete (arg0);
         out = $rh.createReply();
         break;
       }

       case 19:  // markSavepointForRollback
       {
         String arg0 = null;
         arg0 = in.read_wstring ();
         this.markSavepointForRollback (arg0);
         out = $rh.createReply();
         break;
       }

       // The argument reads also sit inside the try, but only VerWkspcConflictsDetectedException
       // is caught. When mergeTableInWkspc throws it, the client gets an exception reply instead
       // of an empty normal reply.
       case 20:  // mergeTableInWkspc
       {
         try {
           String arg0 = null;
           arg0 = in.read_wstring ();
           String arg1 = null;
           arg1 = in.read_wstring ();
           this.mergeTableInWkspc (arg0, arg1);
           out = $rh.createReply();
         } catch (oracle.sysman.vbo.verWkspc.VerWkspcConflictsDetectedException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.verWkspc.VerWkspcConflictsDetectedExceptionHelper.write (out, $ex);
         }
         break;
       }

       // Reads one boolean, and turns a VerWkspcConflictsDetectedException into an exception
       // reply, as in mergeTableInWkspc.
       case 21:  // mergeWkspc
       {
         try {
           boolean arg0 = false;
           arg0 = in.read_boolean ();
           this.mergeWkspc (arg0);
           out = $rh.createReply();
         } catch (oracle.sysman.vbo.verWkspc.VerWkspcConflictsDetectedException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.verWkspc.VerWkspcConflictsDetectedExceptionHelper.write (out, $ex);
         }
         break;
       }

       // Takes two wide strings and handles the same conflict exception as the merge cases.
       case 22:  // refreshTableInWkspc
       {
         try {
           String arg0 = null;
           arg0 = in.read_wstring ();
           String arg1 = null;
           arg1 = in.read_wstring ();
           this.refreshTableInWkspc (arg0, arg1);
           out = $rh.createReply();
         } catch (oracle.sysman.vbo.verWkspc.VerWkspcConflictsDetectedException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.verWkspc.VerWkspcConflictsDetectedExceptionHelper.write (out, $ex);
         }
         break;
       }

       // Takes no arguments; only the conflict exception is mapped to an exception reply.
       case 23:  // refreshWkspc
       {
         try {
           this.refreshWkspc ();
           out = $rh.createReply();
         } catch (oracle.sysman.vbo.verWkspc.VerWkspcConflictsDetectedException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.verWkspc.VerWkspcConflictsDetectedExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 24:  // removeNewSavepoint
       {
         String arg0 = null;
         arg0 = in.read_wstring ();
         this.removeNewSavepoint (arg0);
         out = $rh.createReply();
         break;
       }

       // Three wide strings are read, then an IDL short with read_short. The fourth value must be
       // sent as a 16-bit short to match the Java short parameter, or every later read in the
       // stream would be misaligned.
       case 25:  // resolveConflict
       {
         String arg0 = null;
         arg0 = in.read_wstring ();
         String arg1 = null;
         arg1 = in.read_wstring ();
         String arg2 = null;
         arg2 = in.read_wstring ();
         short arg3 = 0;
         arg3 = in.read_short ();
         this.resolveConflict (arg0, arg1, arg2, arg3);
         out = $rh.createReply();
         break;
       }

       // Takes no arguments and returns nothing; any exception from the call is not caught here.
       case 26:  // rollbackAllChangesInWkspc
       {
         this.rollbackAllChangesInWkspc ();
         out = $rh.createReply();
         break;
       }

       case 27:  // rollbackResolveConflicts
       {
         String arg0 = null;
         arg0 = in.read_wstring ();
         this.rollbackResolveConflicts (arg0);
         out = $rh.createReply();
         break;
       }

       case 28:  // rollbackToSavepoint
       {
         String arg0 = null;
         arg0 = in.read_wstring ();
         this.rollbackToSavepoint (arg0);
         out = $rh.createReply();
         break;
       }

       case 29:  // setConflictWorkspace
       {
         String arg0 = null;
         arg0 = in.read_wstring ();
         this.setConflictWorkspace (arg0);
         out = $rh.createReply();
         break;
       }

       // Four wide strings are read in order. Two exception types are caught, and each is written
       // with its own Helper so the client can tell them apart.
       case 30:  // setDifferenceView
       {
         try {
           String arg0 = null;
           arg0 = in.read_wstring ();
           String arg1 = null;
           arg1 = in.read_wstring ();
           String arg2 = null;
           arg2 = in.read_wstring ();
           String arg3 = null;
           arg3 = in.read_wstring ();
           this.setDifferenceView (arg0, arg1, arg2, arg3);
           out = $rh.createReply();
         } catch (oracle.sysman.vbo.verWkspc.VboVerWkspcInternalException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.verWkspc.VboVerWkspcInternalExceptionHelper.write (out, $ex);
         } catch (oracle.sysman.vbo.verWkspc.VerWkspcMethodFailedException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.verWkspc.VerWkspcMethodFailedExceptionHelper.write (out, $ex);
         }
         break;
       }

       // One boolean in and no result; setLimitAccess uses the same shape.
       case 31:  // setFromSavepoint
       {
         boolean arg0 = false;
         arg0 = in.read_boolean ();
         this.setFromSavepoint (arg0);
         out = $rh.createReply();
         break;
       }

       case 32:  // setLimitAccess
       {
         boolean arg0 = false;
         arg0 = in.read_boolean ();
         this.setLimitAccess (arg0);
         out = $rh.createReply();
         break;
       }

       // One wide string in and no result; the setters through setWriter follow this shape.
       case 33:  // setLimitMode
       {
         String arg0 = null;
         arg0 = in.read_wstring ();
         this.setLimitMode (arg0);
         out = $rh.createReply();
         break;
       }

       case 34:  // setParentSp
       {
         String arg0 = null;
         arg0 = in.read_wstring ();
         this.setParentSp (arg0);
         out = $rh.createReply();
         break;
       }

       case 35:  // setParentWkspc
       {
         String arg0 = null;
         arg0 = in.read_wstring ();
         this.setParentWkspc (arg0);
         out = $rh.createReply();
         break;
       }

       case 36:  // setVerWkspcDesc
       {
         String arg0 = null;
         arg0 = in.read_wstring ();
         this.setVerWkspcDesc (arg0);
         out = $rh.createReply();
         break;
       }

       case 37:  // setVerWkspcName
       {
         String arg0 = null;
         arg0 = in.read_wstring ();
         this.setVerWkspcName (arg0);
         out = $rh.createReply();
         break;
       }

       case 38:  // setWriter
       {
         String arg0 = null;
         arg0 = in.read_wstring ();
         this.setWriter (arg0);
         out = $rh.createReply();
         break;
       }

       // Takes no arguments and writes an empty reply.
       case 39:  // shortTransCommit
       {
         this.shortTransCommit ();
         out = $rh.createReply();
         break;
       }

       // Two wide strings are read in parameter order; updateSavepointName has the same layout.
       case 40:  // updateSavepointDesc
       {
         String arg0 = null;
         arg0 = in.read_wstring ();
         String arg1 = null;
         arg1 = in.read_wstring ();
         this.updateSavepointDesc (arg0, arg1);
         out = $rh.createReply();
         break;
       }

       case 41:  // updateSavepointName
       {
         String arg0 = null;
         arg0 = in.read_wstring ();
         String arg1 = null;
         arg1 = in.read_wstring ();
         this.updateSavepointName (arg0, arg1);
         out = $rh.createReply();
         break;
       }

       // The boolean result is written with write_boolean after the reply header.
       case 42:  // userHasWkspcAdminPrivs
       {
         boolean $result = false;
         $result = this.userHasWkspcAdminPrivs ();
         out = $rh.createReply();
         out.write_boolean ($result);
         break;
       }

       // A wide-string result is written only if getSQLText returns normally;
       // VboInsufficientInitException becomes an exception reply instead.
       case 43:  // getSQLText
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

       // Same handling as getSQLText.
       case 44:  // getDefinitionText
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

       // Returns a wide string with no declared exceptions; getDBUsername follows the same shape.
       case 45:  // getDBName
       {
         String $result = null;
         $result = this.getDBName ();
         out = $rh.createReply();
         out.write_wstring ($result);
         break;
       }

       case 46:  // getDBUsername
       {
         String $result = null;
         $result = this.getDBUsername ();
         out = $rh.createReply();
         out.write_wstring ($result);
         break;
       }

       // Database-facing call: VdbSQLException and VdbLostConnectionException are both caught and
       // sent back as distinct exception replies.
       case 47:  // getDBVersion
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

       // The comparison result is a Java int written as an IDL long, after one wide-string
       // argument; it has the same two database exceptions.
       case 48:  // compareDBVersionTo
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

       // One wide string in and a boolean out, with the two database exceptions mapped as in
       // getDBVersion.
       case 49:  // getDBProductOption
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

       // The preloaded object names arrive as a counted string sequence, read as in
       // getModifiedRowsForTable.
       case 50:  // setObjectList
       {
         String[] preloadedObjs = null;
         int _len16 = in.read_long ();
         preloadedObjs = new java.lang.String[_len16];
         for (int _i17 = 0; _i17 < preloadedObjs.length; ++_i17)
         {
           preloadedObjs[_i17] = in.read_wstring ();
         }
         this.setObjectList (preloadedObjs);
         out = $rh.createReply();
         break;
       }

       case 51:  // isBatchUpdateMode
       {
         boolean $result = false;
         $result = this.isBatchUpdateMode ();
         out = $rh.createReply();
         out.write_boolean ($result);
         break;
       }

       // The String[][] result is marshalled as a whole by VdbStringResultSetHelper rather than by
       // a loop here.
       case 52:  // executeQuery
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

       // sql is read before the bind values, and the bind values arrive as a counted string
       // sequence; the client must write them in this order.
       case 53:  // executeQueryWithBinds
       {
         try {
           String sql = null;
           sql = in.read_wstring ();
           String[] bindParams = null;
           int _len18 = in.read_long ();
           bindParams = new java.lang.String[_len18];
           for (int _i19 = 0; _i19 < bindParams.length; ++_i19)
           {
             bindParams[_i19] = in.read_wstring ();
           }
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

       // Takes no arguments; a validation failure reaches the client as a VboValidateException
       // exception reply.
       case 54:  // doValidate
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

       // possibleOption is read as an IDL short; the boolean answer and the two database
       // exceptions are handled as in getDBProductOption.
       case 55:  // isOptionSupported
       {
         try {
           short possibleOption = 0;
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

       // The int result is written as an IDL long.
       case 56:  // userHasSYSDBAPrivilege
       {
         int $result = 0;
         $result = this.userHasSYSDBAPrivilege ();
         out = $rh.createReply();
         out.write_long ($result);
         break;
       }

       case 57:  // hasAdditionalDbappsPrivs
       {
         boolean $result = false;
         $result = this.hasAdditionalDbappsPrivs ();
         out = $rh.createReply();
         out.write_boolean ($result);
         break;
       }

       // generateReport has an out parameter. An empty IntHolder is created here, the
       // implementation sets bytesWritten.value, and the held int is written after the return
       // value. If the method returns "done" and sets the value to 512, the reply carries "done"
       // then 512. The client stub must read them in that order, and on VboInitFailureException
       // neither value is written.
       case 58:  // generateReport
       {
         try {
           int reportType = 0;
           reportType = in.read_long ();
           int detailLevel = 0;
           detailLevel = in.read_long ();
           String filename = null;
           filename = in.read_wstring ();
           org.omg.CORBA.IntHolder bytesWritten = new org.omg.CORBA.IntHolder ();
           String $result = null;
           $result = this.generateReport (reportType, detailLevel, filename, bytesWritten);
           out = $rh.createReply();
           out.write_wstring ($result);
           out.write_long (bytesWritten.value);
         } catch (oracle.sysman.vbo.VboInitFailureException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInitFailureExceptionHelper.write (out, $ex);
         }
         break;
       }

       // Two object references are read in order through their Helpers, the server first and the
       // session second.
       case 59:  // setSession
       {
         oracle.sysman.vbo.VboServer server = null;
         server = oracle.sysman.vbo.VboServerHelper.read (in);
         oracle.sysman.vdb.VdbCORBASession sess = null;
         sess = oracle.sysman.vdb.VdbCORBASessionHelper.read (in);
         this.setSession (server, sess);
         out = $rh.createReply();
         break;
       }

       // The session reference is written by VdbCORBASessionHelper; SessionNotFoundException
       // becomes an exception reply.
       case 60:  // getCORBASession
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

       // mode is an IDL long read into an int; VboInitFailureException is the only declared
       // failure.
       case 61:  // init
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

       // Takes no arguments and has the same single exception mapping as init.
       case 62:  // reinit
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

       // One boolean in; three exception types are caught, each mapped to its own exception reply.
       case 63:  // updateDataSource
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

       // Takes no arguments; only VboDataSourceUpdateException is mapped.
       case 64:  // removeFromDataSource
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

       // The other object is read as a VboObject reference, and the boolean comparison result is
       // written back.
       case 65:  // sameBaseObject
       {
         oracle.sysman.vbo.VboObject other = null;
         other = oracle.sysman.vbo.VboObjectHelper.read (in);
         boolean $result = false;
         $result = this.sameBaseObject (other);
         out = $rh.createReply();
         out.write_boolean ($result);
         break;
       }

       // One boolean in and no result.
       case 66:  // useSimpleDiff
       {
         boolean setting = false;
         setting = in.read_boolean ();
         this.useSimpleDiff (setting);
         out = $rh.createReply();
         break;
       }

       // The byte[] result is marshalled by byteArrayHelper rather than by an explicit loop.
       case 67:  // getObjectMods
       {
         byte[] $result = null;
         $result = this.getObjectMods ();
         out = $rh.createReply();
         oracle.sysman.vbo.VboObjectPackage.byteArrayHelper.write (out, $result);
         break;
       }

       // A byte array comes in and another goes out, both through byteArrayHelper;
       // VboInsufficientInitException becomes an exception reply.
       case 68:  // applyDiffs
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

       // Reads an IDL long like init, but catches the emSDK InitFailureException instead of
       // VboInitFailureException.
       case 69:  // initialize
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

       // Takes no arguments and catches the emSDK InitFailureException, unlike reinit.
       case 70:  // reinitialize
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

       // Takes no arguments and writes an empty reply.
       case 71:  // revert
       {
         this.revert ();
         out = $rh.createReply();
         break;
       }

       // Reads one boolean like updateDataSource, but catches the emSDK ValidateException,
       // DataSourceUpdateException and InsufficientInitException. These are different types from
       // the Vbo ones caught in case 63.
       case 72:  // commit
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

       // Takes no arguments; only the emSDK DataSourceUpdateException is mapped, unlike
       // removeFromDataSource.
       case 73:  // remove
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

       // Returns a wide string with no declared exceptions.
       case 74:  // getRemoveWarning
       {
         String $result = null;
         $result = this.getRemoveWarning ();
         out = $rh.createReply();
         out.write_wstring ($result);
         break;
       }

       // isCreating and isModified both take no arguments and write one boolean.
       case 75:  // isCreating
       {
         boolean $result = false;
         $result = this.isCreating ();
         out = $rh.createReply();
         out.write_boolean ($result);
         break;
       }

       case 76:  // isModified
       {
         boolean $result = false;
         $result = this.isModified ();
         out = $rh.createReply();
         out.write_boolean ($result);
         break;
       }

       // One wide string in and no result.
       case 77:  // setName
       {
         String name = null;
         name = in.read_wstring ();
         this.setName (name);
         out = $rh.createReply();
         break;
       }

       // Returns a wide string with no declared exceptions.
       case 78:  // getName
       {
         String $result = null;
         $result = this.getName ();
         out = $rh.createReply();
         out.write_wstring ($result);
         break;
       }

       // The other object is read as a ServerObject reference, whereas sameBaseObject reads a
       // VboObject reference.
       case 79:  // sameDataSourceObject
       {
         oracle.sysman.emSDK.adminObj.server.ServerObject other = null;
         other = oracle.sysman.emSDK.adminObj.server.ServerObjectHelper.read (in);
         boolean $result = false;
         $result = this.sameDataSourceObject (other);
         out = $rh.createReply();
         out.write_boolean ($result);
         break;
       }

       // Takes no arguments and writes an empty reply.
       case 80:  // cleanUp
       {
         this.cleanUp ();
         out = $rh.createReply();
         break;
       }

       // Every number put into _methods has a case, so this branch is reached only if the table
       // and the switch get out of step. An example is an entry with number 81 but no case 81,
       // which would get the same BAD_OPERATION reply as an unknown name.
       default:
         throw new org.omg.CORBA.BAD_OPERATION (0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
    }

    // This is the reply stream the ORB sends back: a normal reply with any results, or an
    // exception reply.
    return out;
  } // _invoke

  // Type-specific CORBA::Object operations
  private static String[] __ids = {
    "IDL:oracle/sysman/vbo/verWkspc/VboVerWkspc:1.0",
    "IDL:oracle/sysman/vbo/VboDBObject:1.0",
    "IDL:oracle/sysman/vbo/VboObject:1.0",
    "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"};

  /**
   * Lists the repository ids this servant supports, from VboVerWkspc itself through VboDBObject
   * and VboObject to ServerObject, so a type check against any of these interfaces succeeds.
   */
  public String[] _ids ()
  {
    // Returning a copy means a caller that changes the array cannot alter __ids, which is shared
    // by every instance; the copy is shallow, but its String elements are immutable.
    return __ids.clone ();
  }

} // class _VboVerWkspcImplBase
