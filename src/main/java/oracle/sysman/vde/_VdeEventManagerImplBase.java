/*
 * Receives remote calls for the event-manager interface and routes each one to an abstract
 * operation that a subclass implements. The incoming operation name is looked up in a static table
 * that maps names to index numbers, and the index selects a switch branch. That branch reads the
 * arguments from the request stream in order, calls the operation on this object, and writes
 * either the result or a declared exception into a reply stream obtained from the response
 * handler. The table and the switch must stay in step: a name missing from the table, or an index
 * with no branch, ends in a BAD_OPERATION system exception. The object reports its type through
 * one repository ID.
 */
package oracle.sysman.vde;

/**
 * The class is abstract because every VdeEventManager operation is left to a subclass. It supplies
 * only the request dispatch that InvokeHandler requires and the _ids list that ObjectImpl expects.
 * A subclass implements the operations, and this class turns stream traffic into calls on them.
 */
public abstract class _VdeEventManagerImplBase extends org.omg.CORBA.portable.ObjectImpl
                implements oracle.sysman.vde.VdeEventManager, org.omg.CORBA.portable.InvokeHandler
{

  // Constructors
  public _VdeEventManagerImplBase ()
  {
  }

  /**
   * Maps each operation name, exactly as it arrives in a request, to the case number used in
   * _invoke. The table is static, so all instances share it, and the static block fills it once
   * when the class loads; after that _invoke only reads it. Adding an operation means adding both
   * an entry here and a matching case below under a number not yet used.
   */
  private static java.util.Hashtable _methods = new java.util.Hashtable ();
  /**
   * The numbers run from 0 to 23 with no gaps or repeats, and each one matches the case of the
   * same number in _invoke. The keys are compared as exact strings, so a name that differs only in
   * letter case finds nothing.
   */
  static
  {
    // For example, a request naming "getMasObjectServer" finds 0 here and runs case 0, while
    // "setThreshold" below finds 23 and runs the last case.
    _methods.put ("getMasObjectServer", new java.lang.Integer (0));
    _methods.put ("getEventOccurrenceServer", new java.lang.Integer (1));
    _methods.put ("getRegisteredEventSummary", new java.lang.Integer (2));
    _methods.put ("releaseRegisteredEventSummary", new java.lang.Integer (3));
    _methods.put ("getNormRegisteredEventSummary", new java.lang.Integer (4));
    _methods.put ("releaseNormRegisteredEventSummary", new java.lang.Integer (5));
    _methods.put ("getEventOccurrenceSummaryForConsole", new java.lang.Integer (6));
    _methods.put ("releaseEventOccurrenceSummaryForConsole", new java.lang.Integer (7));
    _methods.put ("getEventHistorySummary", new java.lang.Integer (8));
    _methods.put ("releaseEventHistorySummary", new java.lang.Integer (9));
    _methods.put ("getEventLibraries", new java.lang.Integer (10));
    _methods.put ("releaseEventLibraries", new java.lang.Integer (11));
    _methods.put ("removeActiveEvents", new java.lang.Integer (12));
    _methods.put ("forceRemoveActiveEvents", new java.lang.Integer (13));
    _methods.put ("removeActiveEventsAgainstAllTargets", new java.lang.Integer (14));
    _methods.put ("forceRemoveActiveEventsAgainstAllTargets", new java.lang.Integer (15));
    _methods.put ("removeEventLibraries", new java.lang.Integer (16));
    _methods.put ("acknowledgeEventOccurrences", new java.lang.Integer (17));
    _methods.put ("moveEventOccurrencesToHistory", new java.lang.Integer (18));
    _methods.put ("clearAllHistory", new java.lang.Integer (19));
    _methods.put ("clearHistory", new java.lang.Integer (20));
    _methods.put ("getEventInfo", new java.lang.Integer (21));
    _methods.put ("getThresholds", new java.lang.Integer (22));
    _methods.put ("setThreshold", new java.lang.Integer (23));
  }

  /**
   * Handles one request and returns the stream to send back. In every branch the reply is created
   * only after the operation returns normally. When a caught declared exception is thrown instead,
   * createExceptionReply is used, so a branch starts at most one kind of reply.
   */
  public org.omg.CORBA.portable.OutputStream _invoke (String $method,
                                org.omg.CORBA.portable.InputStream in,
                                org.omg.CORBA.portable.ResponseHandler $rh)
  {
    // Every case assigns this before its break; the default case throws instead, so a null never
    // reaches the return.
    org.omg.CORBA.portable.OutputStream out = null;
    // A name that is not in the table gives null here rather than an exception.
    java.lang.Integer __method = (java.lang.Integer)_methods.get ($method);
    // An unknown operation name is reported as BAD_OPERATION before any argument is read from the
    // stream.
    if (__method == null)
      throw new org.omg.CORBA.BAD_OPERATION (0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);

    // Each branch reads its arguments in exactly the order and types the caller wrote them.
    // Reading out of order, or skipping one, would misread every later value in the stream.
    switch (__method.intValue ())
    {
       // Reads a single wide string and returns a VdiMasServer reference. There is no try block
       // because no declared exception is caught here, so a runtime exception from the call
       // propagates out of _invoke.
       case 0:  // getMasObjectServer
       {
         String objectType = null;
         objectType = in.read_wstring ();
         oracle.sysman.vdiBaseComps.VdiMasServer $result = null;
         $result = this.getMasObjectServer (objectType);
         out = $rh.createReply();
         oracle.sysman.vdiBaseComps.VdiMasServerHelper.write (out, $result);
         break;
       }

       // Reads no arguments at all; the branch just calls the operation and writes the returned
       // reference into a normal reply.
       case 1:  // getEventOccurrenceServer
       {
         oracle.sysman.vde.VdeEventOccurrenceServer $result = null;
         $result = this.getEventOccurrenceServer ();
         out = $rh.createReply();
         oracle.sysman.vde.VdeEventOccurrenceServerHelper.write (out, $result);
         break;
       }

       // This branch shows the pattern shared by the summary getters: read the key, call, create
       // the reply, then write the result set. Each catch turns one declared exception into an
       // exception reply written by that exception's helper. Java rejects a catch for a checked
       // exception that the try block cannot throw, so this list mirrors what the operation
       // declares.
       case 2:  // getRegisteredEventSummary
       {
         try {
           oracle.sysman.vxx.VxxOEMKey key = null;
           key = oracle.sysman.vxx.VxxOEMKeyHelper.read (in);
           oracle.sysman.vdb.VdbCachedResultSet $result = null;
           $result = this.getRegisteredEventSummary (key);
           out = $rh.createReply();
           oracle.sysman.vdb.VdbCachedResultSetHelper.write (out, $result);
         } catch (oracle.sysman.vdb.VdbSQLException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdb.VdbSQLExceptionHelper.write (out, $ex);
         } catch (oracle.sysman.vdb.VdbLostConnectionException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write (out, $ex);
         } catch (oracle.sysman.vxx.VxxSecurityException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vxx.VxxSecurityExceptionHelper.write (out, $ex);
         } catch (oracle.sysman.vde.VdeInternalException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vde.VdeInternalExceptionHelper.write (out, $ex);
         }
         break;
       }

       // The release branches read a key and then a result set, in that order, and return nothing.
       // Calling createReply alone tells the caller the call finished. No exceptions are caught,
       // so the operation declares none of the kinds mapped elsewhere.
       case 3:  // releaseRegisteredEventSummary
       {
         oracle.sysman.vxx.VxxOEMKey key = null;
         key = oracle.sysman.vxx.VxxOEMKeyHelper.read (in);
         oracle.sysman.vdb.VdbCachedResultSet rs = null;
         rs = oracle.sysman.vdb.VdbCachedResultSetHelper.read (in);
         this.releaseRegisteredEventSummary (key, rs);
         out = $rh.createReply();
         break;
       }

       // Same shape and same four mapped exceptions as case 2; only the operation called differs.
       case 4:  // getNormRegisteredEventSummary
       {
         try {
           oracle.sysman.vxx.VxxOEMKey key = null;
           key = oracle.sysman.vxx.VxxOEMKeyHelper.read (in);
           oracle.sysman.vdb.VdbCachedResultSet $result = null;
           $result = this.getNormRegisteredEventSummary (key);
           out = $rh.createReply();
           oracle.sysman.vdb.VdbCachedResultSetHelper.write (out, $result);
         } catch (oracle.sysman.vdb.VdbSQLException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdb.VdbSQLExceptionHelper.write (out, $ex);
         } catch (oracle.sysman.vdb.VdbLostConnectionException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write (out, $ex);
         } catch (oracle.sysman.vxx.VxxSecurityException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vxx.VxxSecurityExceptionHelper.write (out, $ex);
         } catch (oracle.sysman.vde.VdeInternalException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vde.VdeInternalExceptionHelper.write (out, $ex);
         }
         break;
       }

       // Same shape as case 3: key, then result set, then an empty normal reply.
       case 5:  // releaseNormRegisteredEventSummary
       {
         oracle.sysman.vxx.VxxOEMKey key = null;
         key = oracle.sysman.vxx.VxxOEMKeyHelper.read (in);
         oracle.sysman.vdb.VdbCachedResultSet rs = null;
         rs = oracle.sysman.vdb.VdbCachedResultSetHelper.read (in);
         this.releaseNormRegisteredEventSummary (key, rs);
         out = $rh.createReply();
         break;
       }

       // Same four-exception getter pattern as case 2, calling the console occurrence summary
       // operation.
       case 6:  // getEventOccurrenceSummaryForConsole
       {
         try {
           oracle.sysman.vxx.VxxOEMKey key = null;
           key = oracle.sysman.vxx.VxxOEMKeyHelper.read (in);
           oracle.sysman.vdb.VdbCachedResultSet $result = null;
           $result = this.getEventOccurrenceSummaryForConsole (key);
           out = $rh.createReply();
           oracle.sysman.vdb.VdbCachedResultSetHelper.write (out, $result);
         } catch (oracle.sysman.vdb.VdbSQLException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdb.VdbSQLExceptionHelper.write (out, $ex);
         } catch (oracle.sysman.vdb.VdbLostConnectionException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write (out, $ex);
         } catch (oracle.sysman.vxx.VxxSecurityException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vxx.VxxSecurityExceptionHelper.write (out, $ex);
         } catch (oracle.sysman.vde.VdeInternalException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vde.VdeInternalExceptionHelper.write (out, $ex);
         }
         break;
       }

       // Same shape as case 3, paired with case 6's getter.
       case 7:  // releaseEventOccurrenceSummaryForConsole
       {
         oracle.sysman.vxx.VxxOEMKey key = null;
         key = oracle.sysman.vxx.VxxOEMKeyHelper.read (in);
         oracle.sysman.vdb.VdbCachedResultSet rs = null;
         rs = oracle.sysman.vdb.VdbCachedResultSetHelper.read (in);
         this.releaseEventOccurrenceSummaryForConsole (key, rs);
         out = $rh.createReply();
         break;
       }

       // Same getter pattern as case 2, calling the history summary operation.
       case 8:  // getEventHistorySummary
       {
         try {
           oracle.sysman.vxx.VxxOEMKey key = null;
           key = oracle.sysman.vxx.VxxOEMKeyHelper.read (in);
           oracle.sysman.vdb.VdbCachedResultSet $result = null;
           $result = this.getEventHistorySummary (key);
           out = $rh.createReply();
           oracle.sysman.vdb.VdbCachedResultSetHelper.write (out, $result);
         } catch (oracle.sysman.vdb.VdbSQLException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdb.VdbSQLExceptionHelper.write (out, $ex);
         } catch (oracle.sysman.vdb.VdbLostConnectionException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write (out, $ex);
         } catch (oracle.sysman.vxx.VxxSecurityException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vxx.VxxSecurityExceptionHelper.write (out, $ex);
         } catch (oracle.sysman.vde.VdeInternalException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vde.VdeInternalExceptionHelper.write (out, $ex);
         }
         break;
       }

       // Same shape as case 3, paired with case 8's getter.
       case 9:  // releaseEventHistorySummary
       {
         oracle.sysman.vxx.VxxOEMKey key = null;
         key = oracle.sysman.vxx.VxxOEMKeyHelper.read (in);
         oracle.sysman.vdb.VdbCachedResultSet rs = null;
         rs = oracle.sysman.vdb.VdbCachedResultSetHelper.read (in);
         this.releaseEventHistorySummary (key, rs);
         out = $rh.createReply();
         break;
       }

       // Unlike the other summary getters, this branch maps only three exceptions.
       // VdeInternalException is not caught here, so the operation must not declare it.
       case 10:  // getEventLibraries
       {
         try {
           oracle.sysman.vxx.VxxOEMKey key = null;
           key = oracle.sysman.vxx.VxxOEMKeyHelper.read (in);
           oracle.sysman.vdb.VdbCachedResultSet $result = null;
           $result = this.getEventLibraries (key);
           out = $rh.createReply();
           oracle.sysman.vdb.VdbCachedResultSetHelper.write (out, $result);
         } catch (oracle.sysman.vdb.VdbSQLException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdb.VdbSQLExceptionHelper.write (out, $ex);
         } catch (oracle.sysman.vdb.VdbLostConnectionException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write (out, $ex);
         } catch (oracle.sysman.vxx.VxxSecurityException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vxx.VxxSecurityExceptionHelper.write (out, $ex);
         }
         break;
       }

       // Same shape as case 3, paired with case 10's getter.
       case 11:  // releaseEventLibraries
       {
         oracle.sysman.vxx.VxxOEMKey key = null;
         key = oracle.sysman.vxx.VxxOEMKeyHelper.read (in);
         oracle.sysman.vdb.VdbCachedResultSet rs = null;
         rs = oracle.sysman.vdb.VdbCachedResultSetHelper.read (in);
         this.releaseEventLibraries (key, rs);
         out = $rh.createReply();
         break;
       }

       // A sequence argument arrives as a count read by read_long followed by that many elements.
       // For example, a count of 2 allocates a two-slot array and makes two VdiObjectInstIDHelper
       // reads. A count of 0 gives an empty array, and the operation is still called. This branch
       // also maps VdeOccurrenceExistsException, which the forced variant in case 13 does not.
       case 12:  // removeActiveEvents
       {
         try {
           oracle.sysman.vxx.VxxOEMKey key = null;
           key = oracle.sysman.vxx.VxxOEMKeyHelper.read (in);
           oracle.sysman.vdiBaseComps.VdiObjectInstID[] ids = null;
           int _len79 = in.read_long ();
           ids = new oracle.sysman.vdiBaseComps.VdiObjectInstID[_len79];
           for (int _i80 = 0; _i80 < ids.length; ++_i80)
           {
             ids[_i80] = oracle.sysman.vdiBaseComps.VdiObjectInstIDHelper.read (in);
           }
           this.removeActiveEvents (key, ids);
           out = $rh.createReply();
         } catch (oracle.sysman.vde.VdeOccurrenceExistsException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vde.VdeOccurrenceExistsExceptionHelper.write (out, $ex);
         } catch (oracle.sysman.vde.VdeIncompleteRemovalException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vde.VdeIncompleteRemovalExceptionHelper.write (out, $ex);
         } catch (oracle.sysman.vdb.VdbSQLException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdb.VdbSQLExceptionHelper.write (out, $ex);
         } catch (oracle.sysman.vdb.VdbLostConnectionException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write (out, $ex);
         } catch (oracle.sysman.vxx.VxxSecurityException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vxx.VxxSecurityExceptionHelper.write (out, $ex);
         } catch (oracle.sysman.vde.VdeInternalException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vde.VdeInternalExceptionHelper.write (out, $ex);
         }
         break;
       }

       // The argument layout matches case 12, but VdeOccurrenceExistsException is not caught, so
       // the forced removal must not declare it.
       case 13:  // forceRemoveActiveEvents
       {
         try {
           oracle.sysman.vxx.VxxOEMKey key = null;
           key = oracle.sysman.vxx.VxxOEMKeyHelper.read (in);
           oracle.sysman.vdiBaseComps.VdiObjectInstID[] ids = null;
           int _len81 = in.read_long ();
           ids = new oracle.sysman.vdiBaseComps.VdiObjectInstID[_len81];
           for (int _i82 = 0; _i82 < ids.length; ++_i82)
           {
             ids[_i82] = oracle.sysman.vdiBaseComps.VdiObjectInstIDHelper.read (in);
           }
           this.forceRemoveActiveEvents (key, ids);
           out = $rh.createReply();
         } catch (oracle.sysman.vde.VdeIncompleteRemovalException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vde.VdeIncompleteRemovalExceptionHelper.write (out, $ex);
         } catch (oracle.sysman.vdb.VdbSQLException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdb.VdbSQLExceptionHelper.write (out, $ex);
         } catch (oracle.sysman.vdb.VdbLostConnectionException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write (out, $ex);
         } catch (oracle.sysman.vxx.VxxSecurityException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vxx.VxxSecurityExceptionHelper.write (out, $ex);
         } catch (oracle.sysman.vde.VdeInternalException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vde.VdeInternalExceptionHelper.write (out, $ex);
         }
         break;
       }

       // Takes event ids as strings instead of instance ids. After the count, each element is read
       // as a separate wide string, so a count of 3 makes three read_wstring calls.
       case 14:  // removeActiveEventsAgainstAllTargets
       {
         try {
           oracle.sysman.vxx.VxxOEMKey key = null;
           key = oracle.sysman.vxx.VxxOEMKeyHelper.read (in);
           String[] eventIds = null;
           int _len83 = in.read_long ();
           eventIds = new java.lang.String[_len83];
           for (int _i84 = 0; _i84 < eventIds.length; ++_i84)
           {
             eventIds[_i84] = in.read_wstring ();
           }
           this.removeActiveEventsAgainstAllTargets (key, eventIds);
           out = $rh.createReply();
         } catch (oracle.sysman.vde.VdeOccurrenceExistsException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vde.VdeOccurrenceExistsExceptionHelper.write (out, $ex);
         } catch (oracle.sysman.vde.VdeIncompleteRemovalException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vde.VdeIncompleteRemovalExceptionHelper.write (out, $ex);
         } catch (oracle.sysman.vdb.VdbSQLException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdb.VdbSQLExceptionHelper.write (out, $ex);
         } catch (oracle.sysman.vdb.VdbLostConnectionException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write (out, $ex);
         } catch (oracle.sysman.vxx.VxxSecurityException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vxx.VxxSecurityExceptionHelper.write (out, $ex);
         } catch (oracle.sysman.vde.VdeInternalException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vde.VdeInternalExceptionHelper.write (out, $ex);
         }
         break;
       }

       // The layout matches case 14; as with case 13, the forced variant drops the
       // occurrence-exists mapping.
       case 15:  // forceRemoveActiveEventsAgainstAllTargets
       {
         try {
           oracle.sysman.vxx.VxxOEMKey key = null;
           key = oracle.sysman.vxx.VxxOEMKeyHelper.read (in);
           String[] eventIds = null;
           int _len85 = in.read_long ();
           eventIds = new java.lang.String[_len85];
           for (int _i86 = 0; _i86 < eventIds.length; ++_i86)
           {
             eventIds[_i86] = in.read_wstring ();
           }
           this.forceRemoveActiveEventsAgainstAllTargets (key, eventIds);
           out = $rh.createReply();
         } catch (oracle.sysman.vde.VdeIncompleteRemovalException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vde.VdeIncompleteRemovalExceptionHelper.write (out, $ex);
         } catch (oracle.sysman.vdb.VdbSQLException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdb.VdbSQLExceptionHelper.write (out, $ex);
         } catch (oracle.sysman.vdb.VdbLostConnectionException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write (out, $ex);
         } catch (oracle.sysman.vxx.VxxSecurityException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vxx.VxxSecurityExceptionHelper.write (out, $ex);
         } catch (oracle.sysman.vde.VdeInternalException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vde.VdeInternalExceptionHelper.write (out, $ex);
         }
         break;
       }

       // Same count-then-elements layout, but its elements are VdiObjectID values rather than
       // instance ids.
       case 16:  // removeEventLibraries
       {
         try {
           oracle.sysman.vxx.VxxOEMKey key = null;
           key = oracle.sysman.vxx.VxxOEMKeyHelper.read (in);
           oracle.sysman.vdiBaseComps.VdiObjectID[] ids = null;
           int _len87 = in.read_long ();
           ids = new oracle.sysman.vdiBaseComps.VdiObjectID[_len87];
           for (int _i88 = 0; _i88 < ids.length; ++_i88)
           {
             ids[_i88] = oracle.sysman.vdiBaseComps.VdiObjectIDHelper.read (in);
           }
           this.removeEventLibraries (key, ids);
           out = $rh.createReply();
         } catch (oracle.sysman.vde.VdeIncompleteRemovalException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vde.VdeIncompleteRemovalExceptionHelper.write (out, $ex);
         } catch (oracle.sysman.vdb.VdbSQLException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdb.VdbSQLExceptionHelper.write (out, $ex);
         } catch (oracle.sysman.vdb.VdbLostConnectionException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write (out, $ex);
         } catch (oracle.sysman.vxx.VxxSecurityException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vxx.VxxSecurityExceptionHelper.write (out, $ex);
         } catch (oracle.sysman.vde.VdeInternalException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vde.VdeInternalExceptionHelper.write (out, $ex);
         }
         break;
       }

       // Reads VdiObjectExecID elements. Its one special exception is VdeIncompleteAckException,
       // not the removal exception used by the neighbouring cases.
       case 17:  // acknowledgeEventOccurrences
       {
         try {
           oracle.sysman.vxx.VxxOEMKey key = null;
           key = oracle.sysman.vxx.VxxOEMKeyHelper.read (in);
           oracle.sysman.vdiBaseComps.VdiObjectExecID[] ids = null;
           int _len89 = in.read_long ();
           ids = new oracle.sysman.vdiBaseComps.VdiObjectExecID[_len89];
           for (int _i90 = 0; _i90 < ids.length; ++_i90)
           {
             ids[_i90] = oracle.sysman.vdiBaseComps.VdiObjectExecIDHelper.read (in);
           }
           this.acknowledgeEventOccurrences (key, ids);
           out = $rh.createReply();
         } catch (oracle.sysman.vde.VdeIncompleteAckException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vde.VdeIncompleteAckExceptionHelper.write (out, $ex);
         } catch (oracle.sysman.vdb.VdbSQLException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdb.VdbSQLExceptionHelper.write (out, $ex);
         } catch (oracle.sysman.vdb.VdbLostConnectionException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write (out, $ex);
         } catch (oracle.sysman.vxx.VxxSecurityException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vxx.VxxSecurityExceptionHelper.write (out, $ex);
         } catch (oracle.sysman.vde.VdeInternalException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vde.VdeInternalExceptionHelper.write (out, $ex);
         }
         break;
       }

       // The elements are plain ints, each read with read_long, which carries a 32-bit value that
       // fits int. For example, the ids 3 and 7 arrive as 2, 3, 7: the count first, then the
       // values.
       case 18:  // moveEventOccurrencesToHistory
       {
         try {
           oracle.sysman.vxx.VxxOEMKey key = null;
           key = oracle.sysman.vxx.VxxOEMKeyHelper.read (in);
           int[] occurrenceIds = null;
           int _len91 = in.read_long ();
           occurrenceIds = new int[_len91];
           for (int _i92 = 0; _i92 < occurrenceIds.length; ++_i92)
           {
             occurrenceIds[_i92] = in.read_long ();
           }
           this.moveEventOccurrencesToHistory (key, occurrenceIds);
           out = $rh.createReply();
         } catch (oracle.sysman.vde.VdeIncompleteMoveToHistoryException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vde.VdeIncompleteMoveToHistoryExceptionHelper.write (out, $ex);
         } catch (oracle.sysman.vdb.VdbSQLException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdb.VdbSQLExceptionHelper.write (out, $ex);
         } catch (oracle.sysman.vdb.VdbLostConnectionException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write (out, $ex);
         } catch (oracle.sysman.vxx.VxxSecurityException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vxx.VxxSecurityExceptionHelper.write (out, $ex);
         } catch (oracle.sysman.vde.VdeInternalException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vde.VdeInternalExceptionHelper.write (out, $ex);
         }
         break;
       }

       // Reads only the key and sends back an empty reply once the operation returns.
       case 19:  // clearAllHistory
       {
         try {
           oracle.sysman.vxx.VxxOEMKey key = null;
           key = oracle.sysman.vxx.VxxOEMKeyHelper.read (in);
           this.clearAllHistory (key);
           out = $rh.createReply();
         } catch (oracle.sysman.vde.VdeIncompleteRemovalException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vde.VdeIncompleteRemovalExceptionHelper.write (out, $ex);
         } catch (oracle.sysman.vdb.VdbSQLException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdb.VdbSQLExceptionHelper.write (out, $ex);
         } catch (oracle.sysman.vdb.VdbLostConnectionException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write (out, $ex);
         } catch (oracle.sysman.vxx.VxxSecurityException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vxx.VxxSecurityExceptionHelper.write (out, $ex);
         } catch (oracle.sysman.vde.VdeInternalException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vde.VdeInternalExceptionHelper.write (out, $ex);
         }
         break;
       }

       // Same VdiObjectExecID sequence layout as case 17, but it maps
       // VdeIncompleteRemovalException instead of the acknowledge exception.
       case 20:  // clearHistory
       {
         try {
           oracle.sysman.vxx.VxxOEMKey key = null;
           key = oracle.sysman.vxx.VxxOEMKeyHelper.read (in);
           oracle.sysman.vdiBaseComps.VdiObjectExecID[] ids = null;
           int _len93 = in.read_long ();
           ids = new oracle.sysman.vdiBaseComps.VdiObjectExecID[_len93];
           for (int _i94 = 0; _i94 < ids.length; ++_i94)
           {
             ids[_i94] = oracle.sysman.vdiBaseComps.VdiObjectExecIDHelper.read (in);
           }
           this.clearHistory (key, ids);
           out = $rh.createReply();
         } catch (oracle.sysman.vde.VdeIncompleteRemovalException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vde.VdeIncompleteRemovalExceptionHelper.write (out, $ex);
         } catch (oracle.sysman.vdb.VdbSQLException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdb.VdbSQLExceptionHelper.write (out, $ex);
         } catch (oracle.sysman.vdb.VdbLostConnectionException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write (out, $ex);
         } catch (oracle.sysman.vxx.VxxSecurityException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vxx.VxxSecurityExceptionHelper.write (out, $ex);
         } catch (oracle.sysman.vde.VdeInternalException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vde.VdeInternalExceptionHelper.write (out, $ex);
         }
         break;
       }

       // This is the only operation after case 1 that takes no key; the threshold sequence is the
       // first value in the stream. The two-dimensional string result is written by
       // VdbStringResultSetHelper. It also maps VdbTransactionException, as do cases 22 and 23.
       case 21:  // getEventInfo
       {
         try {
           oracle.sysman.vde.VdeDiagThreshold[] thresholds = null;
           int _len95 = in.read_long ();
           thresholds = new oracle.sysman.vde.VdeDiagThreshold[_len95];
           for (int _i96 = 0; _i96 < thresholds.length; ++_i96)
           {
             thresholds[_i96] = oracle.sysman.vde.VdeDiagThresholdHelper.read (in);
           }
           String[][] $result = null;
           $result = this.getEventInfo (thresholds);
           out = $rh.createReply();
           oracle.sysman.vdb.VdbStringResultSetHelper.write (out, $result);
         } catch (oracle.sysman.vde.VdeInternalException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vde.VdeInternalExceptionHelper.write (out, $ex);
         } catch (oracle.sysman.vxx.VxxSecurityException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vxx.VxxSecurityExceptionHelper.write (out, $ex);
         } catch (oracle.sysman.vdb.VdbSQLException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdb.VdbSQLExceptionHelper.write (out, $ex);
         } catch (oracle.sysman.vdb.VdbLostConnectionException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write (out, $ex);
         } catch (oracle.sysman.vdb.VdbTransactionException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdb.VdbTransactionExceptionHelper.write (out, $ex);
         }
         break;
       }

       // Reads a key and a metric sequence, then returns a metric sequence. The result is written
       // in the same layout as the input: first its length, then each element. For example, a
       // three-element result writes 3 followed by three VdiagMetric entries.
       case 22:  // getThresholds
       {
         try {
           oracle.sysman.vxx.VxxOEMKey key = null;
           key = oracle.sysman.vxx.VxxOEMKeyHelper.read (in);
           oracle.sysman.vde.VdeDiagMetric[] metrics = null;
           int _len97 = in.read_long ();
           metrics = new oracle.sysman.vde.VdeDiagMetric[_len97];
           for (int _i98 = 0; _i98 < metrics.length; ++_i98)
           {
             metrics[_i98] = oracle.sysman.vde.VdeDiagMetricHelper.read (in);
           }
           oracle.sysman.vde.VdeDiagMetric[] $result = null;
           $result = this.getThresholds (key, metrics);
           out = $rh.createReply();
           // The count must come before the elements so the caller knows how many metric reads to
           // make.
           out.write_long ($result.length);
           for (int _i99 = 0; _i99 < $result.length; ++_i99)
           {
             oracle.sysman.vde.VdeDiagMetricHelper.write (out, $result[_i99]);
           }
         } catch (oracle.sysman.vde.VdeInternalException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vde.VdeInternalExceptionHelper.write (out, $ex);
         } catch (oracle.sysman.vxx.VxxSecurityException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vxx.VxxSecurityExceptionHelper.write (out, $ex);
         } catch (oracle.sysman.vdb.VdbSQLException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdb.VdbSQLExceptionHelper.write (out, $ex);
         } catch (oracle.sysman.vdb.VdbLostConnectionException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write (out, $ex);
         } catch (oracle.sysman.vdb.VdbTransactionException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdb.VdbTransactionExceptionHelper.write (out, $ex);
         }
         break;
       }

       // Reads a key and one metric, with no count, since a single value is passed rather than a
       // sequence.
       case 23:  // setThreshold
       {
         try {
           oracle.sysman.vxx.VxxOEMKey key = null;
           key = oracle.sysman.vxx.VxxOEMKeyHelper.read (in);
           oracle.sysman.vde.VdeDiagMetric metric = null;
           metric = oracle.sysman.vde.VdeDiagMetricHelper.read (in);
           this.setThreshold (key, metric);
           out = $rh.createReply();
         } catch (oracle.sysman.vde.VdeInternalException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vde.VdeInternalExceptionHelper.write (out, $ex);
         } catch (oracle.sysman.vxx.VxxSecurityException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vxx.VxxSecurityExceptionHelper.write (out, $ex);
         } catch (oracle.sysman.vdb.VdbSQLException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdb.VdbSQLExceptionHelper.write (out, $ex);
         } catch (oracle.sysman.vdb.VdbLostConnectionException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write (out, $ex);
         } catch (oracle.sysman.vdb.VdbTransactionException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdb.VdbTransactionExceptionHelper.write (out, $ex);
         }
         break;
       }

       // Reached only if the table holds a number that has no case here. Adding a table entry
       // without a branch therefore fails the same way an unknown name does.
       default:
         throw new org.omg.CORBA.BAD_OPERATION (0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
    }

    // Returns whichever reply stream the chosen branch created, normal or exception, with the
    // result or exception already written.
    return out;
  } // _invoke

  // Type-specific CORBA::Object operations
  private static String[] __ids = {
    "IDL:oracle/sysman/vde/VdeEventManager:1.0"};

  /**
   * Returns a copy so a caller that changes the array cannot alter the shared static list of ids.
   */
  public String[] _ids ()
  {
    return __ids.clone ();
  }

} // class _VdeEventManagerImplBase
