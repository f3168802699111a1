/*
 * Server side of a remote job object: the ORB hands _invoke the name of each requested operation,
 * the stream of its arguments and a ResponseHandler. _invoke turns the name into a number through
 * the static _methods table, reads the arguments in their declared order, calls the matching
 * VdjJob method on this object and writes either the result or a declared user exception into a
 * reply it gets from the handler. The job behaviour belongs to a subclass, since the VdjJob
 * methods are not defined here. The names in _methods and the numbered cases must stay paired;
 * _ids lists the object's repository ids.
 */
package oracle.sysman.vdj;

/**
 * As an ObjectImpl an instance can be handled as a CORBA object, and InvokeHandler is the hook
 * through which the ORB passes each incoming request to _invoke.
 */
public abstract class _VdjJobImplBase extends org.omg.CORBA.portable.ObjectImpl
                implements oracle.sysman.vdj.VdjJob, org.omg.CORBA.portable.InvokeHandler
{

  // Constructors
  public _VdjJobImplBase ()
  {
  }

  /**
   * Maps each operation name to the case number used in _invoke. It is filled once in the static
   * block below and only read afterwards, so a name missing here is answered with BAD_OPERATION
   * even if a case exists for its number.
   */
  private static java.util.Hashtable _methods = new java.util.Hashtable ();
  /**
   * Entries 0 to 7 match the methods VdjJobOperations itself declares; 8 to 84 cover the rest of
   * the operations VdjJob offers. Adding an operation needs an entry here and a case with the same
   * number in _invoke.
   */
  static
  {
    // getJobID (0) and getID (8) are separate operations, each with its own case calling its own
    // method.
    _methods.put ("getJobID", new java.lang.Integer (0));
    _methods.put ("getIsFixit", new java.lang.Integer (1));
    _methods.put ("setIsFixit", new java.lang.Integer (2));
    _methods.put ("getJobOutput", new java.lang.Integer (3));
    _methods.put ("getNotificationDetails", new java.lang.Integer (4));
    _methods.put ("releaseNotificationDetails", new java.lang.Integer (5));
    _methods.put ("getOverridingNodeCreds", new java.lang.Integer (6));
    _methods.put ("setOverridingNodeCreds", new java.lang.Integer (7));
    _methods.put ("getID", new java.lang.Integer (8));
    _methods.put ("getState", new java.lang.Integer (9));
    _methods.put ("setState", new java.lang.Integer (10));
    _methods.put ("setDisplayName", new java.lang.Integer (11));
    _methods.put ("getDisplayName", new java.lang.Integer (12));
    _methods.put ("setTargetType", new java.lang.Integer (13));
    _methods.put ("getTargetType", new java.lang.Integer (14));
    _methods.put ("setSchedule", new java.lang.Integer (15));
    _methods.put ("getSchedule", new java.lang.Integer (16));
    _methods.put ("setNotificationFilter", new java.lang.Integer (17));
    _methods.put ("getNotificationFilter", new java.lang.Integer (18));
    _methods.put ("addProperties", new java.lang.Integer (19));
    _methods.put ("removeProperties", new java.lang.Integer (20));
    _methods.put ("getAllTargetsWithProperties", new java.lang.Integer (21));
    _methods.put ("getAllTargetsWithAgentVersion", new java.lang.Integer (22));
    _methods.put ("getTargetListWithProperties", new java.lang.Integer (23));
    _methods.put ("setTargetListWithProperties", new java.lang.Integer (24));
    _methods.put ("getNodeProperties", new java.lang.Integer (25));
    _methods.put ("getTargetProperties", new java.lang.Integer (26));
    _methods.put ("getIsLib", new java.lang.Integer (27));
    _methods.put ("setIsLib", new java.lang.Integer (28));
    _methods.put ("getSaveToLib", new java.lang.Integer (29));
    _methods.put ("setSaveToLib", new java.lang.Integer (30));
    _methods.put ("getToSubmit", new java.lang.Integer (31));
    _methods.put ("setToSubmit", new java.lang.Integer (32));
    _methods.put ("getObjEditableState", new java.lang.Integer (33));
    _methods.put ("getSubmitTime", new java.lang.Integer (34));
    _methods.put ("getLastModifiedBy", new java.lang.Integer (35));
    _methods.put ("getLastModificationTime", new java.lang.Integer (36));
    _methods.put ("setTargetList", new java.lang.Integer (37));
    _methods.put ("getTargetList", new java.lang.Integer (38));
    _methods.put ("getAllTargets", new java.lang.Integer (39));
    _methods.put ("getTasks", new java.lang.Integer (40));
    _methods.put ("setTasks", new java.lang.Integer (41));
    _methods.put ("getTaskTree", new java.lang.Integer (42));
    _methods.put ("setTaskTree", new java.lang.Integer (43));
    _methods.put ("setOpStatusIncomplete", new java.lang.Integer (44));
    _methods.put ("getOpStatusIncomplete", new java.lang.Integer (45));
    _methods.put ("setApplicationSharingList", new java.lang.Integer (46));
    _methods.put ("getApplicationSharingList", new java.lang.Integer (47));
    _methods.put ("getNotificationPrefs", new java.lang.Integer (48));
    _methods.put ("getNotificationPref", new java.lang.Integer (49));
    _methods.put ("setNotificationPrefs", new java.lang.Integer (50));
    _methods.put ("setDescription", new java.lang.Integer (51));
    _methods.put ("getDescription", new java.lang.Integer (52));
    _methods.put ("setOwner", new java.lang.Integer (53));
    _methods.put ("canChangeOwner", new java.lang.Integer (54));
    _methods.put ("getObjType", new java.lang.Integer (55));
    _methods.put ("getPermissions", new java.lang.Integer (56));
    _methods.put ("getAllUserPrivileges", new java.lang.Integer (57));
    _methods.put ("getPermission", new java.lang.Integer (58));
    _methods.put ("setPermission", new java.lang.Integer (59));
    _methods.put ("setPermissions", new java.lang.Integer (60));
    _methods.put ("ownerChanged", new java.lang.Integer (61));
    _methods.put ("getOriginalOwner", new java.lang.Integer (62));
    _methods.put ("permissionsChanged", new java.lang.Integer (63));
    _methods.put ("getOwner", new java.lang.Integer (64));
    // init and initialize (65 and 73), reinit and reinitialize (66 and 74), and updateDataSource
    // and commit (67 and 76) are distinct names whose cases declare exceptions from different
    // packages, so one pair member cannot answer for the other.
    _methods.put ("init", new java.lang.Integer (65));
    _methods.put ("reinit", new java.lang.Integer (66));
    _methods.put ("updateDataSource", new java.lang.Integer (67));
    _methods.put ("removeFromDataSource", new java.lang.Integer (68));
    _methods.put ("sameBaseObject", new java.lang.Integer (69));
    _methods.put ("useSimpleDiff", new java.lang.Integer (70));
    _methods.put ("getObjectMods", new java.lang.Integer (71));
    _methods.put ("applyDiffs", new java.lang.Integer (72));
    _methods.put ("initialize", new java.lang.Integer (73));
    _methods.put ("reinitialize", new java.lang.Integer (74));
    _methods.put ("revert", new java.lang.Integer (75));
    _methods.put ("commit", new java.lang.Integer (76));
    _methods.put ("remove", new java.lang.Integer (77));
    _methods.put ("getRemoveWarning", new java.lang.Integer (78));
    _methods.put ("isCreating", new java.lang.Integer (79));
    _methods.put ("isModified", new java.lang.Integer (80));
    _methods.put ("setName", new java.lang.Integer (81));
    _methods.put ("getName", new java.lang.Integer (82));
    _methods.put ("sameDataSourceObject", new java.lang.Integer (83));
    // cleanUp is the last entry; a new operation would take 85 and need a case label with that
    // number.
    _methods.put ("cleanUp", new java.lang.Integer (84));
  }

  /**
   * $method is the operation name the client sent, in holds the arguments in declaration order,
   * and $rh makes the reply stream. The returned stream carries either the normal result or a
   * marshalled user exception.
   */
  public org.omg.CORBA.portable.OutputStream _invoke (String $method,
                                org.omg.CORBA.portable.InputStream in,
                                org.omg.CORBA.portable.ResponseHandler $rh)
  {
    // out stays null until a case builds a reply; each case assigns it on its normal path and in
    // every catch before break.
    org.omg.CORBA.portable.OutputStream out = null;
    // A name absent from the table gives null here instead of an exception, which the next line
    // turns into BAD_OPERATION.
    java.lang.Integer __method = (java.lang.Integer)_methods.get ($method);
    // COMPLETED_MAYBE tells the client it cannot know whether anything ran on the server.
    if (__method == null)
      throw new org.omg.CORBA.BAD_OPERATION (0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);

    // Switching on the number needs one table lookup per request instead of comparing the name
    // against each operation in turn.
    switch (__method.intValue ())
    {
       case 0:  // getJobID
       {
         // The preset value is never sent: the call either returns a value that replaces it or
         // throws before any reply exists.
         int $result = 0;
         $result = this.getJobID ();
         // The reply is created only after the call returns, so a method that throws leaves no
         // half-built normal reply behind.
         out = $rh.createReply();
         // An IDL long is 32 bits, the same width as a Java int, so the id is sent unchanged.
         out.write_long ($result);
         break;
       }

       case 1:  // getIsFixit
       {
         boolean $result = false;
         $result = this.getIsFixit ();
         out = $rh.createReply();
         // A boolean is sent as a single octet in the reply.
         out.write_boolean ($result);
         break;
       }

       case 2:  // setIsFixit
       {
         // Only VxxSecurityException becomes an exception reply here; any other exception leaves
         // _invoke and is left to the ORB.
         try {
           boolean isFixit = false;
           // Arguments must be read in exactly the order the client wrote them; this operation has
           // a single boolean.
           isFixit = in.read_boolean ();
           this.setIsFixit (isFixit);
           out = $rh.createReply();
         } catch (oracle.sysman.vxx.VxxSecurityException $ex) {
           // createExceptionReply marks the reply as carrying a user exception, and the helper
           // then writes its id and fields so the client can rebuild the same exception type.
           out = $rh.createExceptionReply ();
           oracle.sysman.vxx.VxxSecurityExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 3:  // getJobOutput
       {
         try {
           int outputID = 0;
           // outputID picks which output of the job getJobOutput returns as a wide string.
           outputID = in.read_long ();
           String $result = null;
           $result = this.getJobOutput (outputID);
           out = $rh.createReply();
           out.write_wstring ($result);
         } catch (oracle.sysman.vdb.VdbSQLException $ex) {
           // Each declared exception has its own catch and helper, so the client gets the exact
           // type thrown: VdbSQLException here, VdbLostConnectionException below.
           out = $rh.createExceptionReply ();
           oracle.sysman.vdb.VdbSQLExceptionHelper.write (out, $ex);
         } catch (oracle.sysman.vdb.VdbLostConnectionException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 4:  // getNotificationDetails
       {
         try {
           oracle.sysman.vdiBaseComps.VdiObjectExecID execID = null;
           // The execution id is read through its helper, so its field layout on the wire is
           // whatever VdiObjectExecIDHelper defines.
           execID = oracle.sysman.vdiBaseComps.VdiObjectExecIDHelper.read (in);
           oracle.sysman.vdb.VdbCachedResultSet $result = null;
           $result = this.getNotificationDetails (execID);
           out = $rh.createReply();
           // The cached result set goes back by value through its helper; case 5 accepts such a
           // set from the client through releaseNotificationDetails.
           oracle.sysman.vdb.VdbCachedResultSetHelper.write (out, $result);
         } catch (oracle.sysman.vdb.VdbSQLException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdb.VdbSQLExceptionHelper.write (out, $ex);
         } catch (oracle.sysman.vdb.VdbLostConnectionException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 5:  // releaseNotificationDetails
       {
         oracle.sysman.vdb.VdbCachedResultSet rs = null;
         // The set handed back by the client is read from the stream before the call, in the same
         // helper format case 4 writes.
         rs = oracle.sysman.vdb.VdbCachedResultSetHelper.read (in);
         this.releaseNotificationDetails (rs);
         // releaseNotificationDetails declares no exception, so an empty normal reply follows once
         // the call returns.
         out = $rh.createReply();
         break;
       }

       case 6:  // getOverridingNodeCreds
       {
         byte[] $result = null;
         $result = this.getOverridingNodeCreds ();
         out = $rh.createReply();
         // The credential bytes go out as an octet sequence through byteArrayHelper, passed along
         // exactly as getOverridingNodeCreds returns them.
         oracle.sysman.vbo.VboObjectPackage.byteArrayHelper.write (out, $result);
         break;
       }

       case 7:  // setOverridingNodeCreds
       {
         byte[] encryptedCreds = null;
         // The incoming bytes are read the same way case 6 writes them and given to
         // setOverridingNodeCreds without being examined here.
         encryptedCreds = oracle.sysman.vbo.VboObjectPackage.byteArrayHelper.read (in);
         this.setOverridingNodeCreds (encryptedCreds);
         out = $rh.createReply();
         break;
       }

       case 8:  // getID
       {
         int $result = 0;
         $result = this.getID ();
         out = $rh.createReply();
         out.write_long ($result);
         break;
       }

       case 9:  // getState
       {
         oracle.sysman.vdiBaseComps.VdiMasAgentObjectState $result = null;
         $result = this.getState ();
         out = $rh.createReply();
         // The state object is written through its own helper, and case 10 reads it back in the
         // same format.
         oracle.sysman.vdiBaseComps.VdiMasAgentObjectStateHelper.write (out, $result);
         break;
       }

       case 10:  // setState
       {
         try {
           oracle.sysman.vdiBaseComps.VdiMasAgentObjectState state = null;
           // The new state is fully read before setState runs, so a VxxSecurityException from
           // setState comes after the whole argument stream is consumed.
           state = oracle.sysman.vdiBaseComps.VdiMasAgentObjectStateHelper.read (in);
           this.setState (state);
           out = $rh.createReply();
         } catch (oracle.sysman.vxx.VxxSecurityException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vxx.VxxSecurityExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 11:  // setDisplayName
       {
         try {
           String name = null;
           // Strings in this interface travel as wide strings, both as arguments and as results.
           name = in.read_wstring ();
           this.setDisplayName (name);
           out = $rh.createReply();
         } catch (oracle.sysman.vxx.VxxSecurityException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vxx.VxxSecurityExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 12:  // getDisplayName
       {
         String $result = null;
         $result = this.getDisplayName ();
         out = $rh.createReply();
         out.write_wstring ($result);
         break;
       }

       case 13:  // setTargetType
       {
         try {
           String targetType = null;
           targetType = in.read_wstring ();
           this.setTargetType (targetType);
           out = $rh.createReply();
         } catch (oracle.sysman.vxx.VxxSecurityException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vxx.VxxSecurityExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 14:  // getTargetType
       {
         String $result = null;
         $result = this.getTargetType ();
         out = $rh.createReply();
         out.write_wstring ($result);
         break;
       }

       case 15:  // setSchedule
       {
         try {
           String schedule = null;
           schedule = in.read_wstring ();
           this.setSchedule (schedule);
           out = $rh.createReply();
         } catch (oracle.sysman.vxx.VxxSecurityException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vxx.VxxSecurityExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 16:  // getSchedule
       {
         String $result = null;
         $result = this.getSchedule ();
         out = $rh.createReply();
         out.write_wstring ($result);
         break;
       }

       case 17:  // setNotificationFilter
       {
         try {
           int filter = 0;
           // The filter is a plain 32-bit integer passed to setNotificationFilter without any
           // check here.
           filter = in.read_long ();
           this.setNotificationFilter (filter);
           out = $rh.createReply();
         } catch (oracle.sysman.vxx.VxxSecurityException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vxx.VxxSecurityExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 18:  // getNotificationFilter
       {
         int $result = 0;
         $result = this.getNotificationFilter ();
         out = $rh.createReply();
         out.write_long ($result);
         break;
       }

       case 19:  // addProperties
       {
         try {
           oracle.sysman.vxx.VxxNameValuePair[] sortedString = null;
           // A sequence arrives as a 32-bit count followed by that many elements; the array is
           // sized from the count and filled in order. A count of 2 followed by two name-value
           // pairs gives a two-element array.
           int _len32 = in.read_long ();
           sortedString = new oracle.sysman.vxx.VxxNameValuePair[_len32];
           for (int _i33 = 0; _i33 < sortedString.length; ++_i33)
           {
             sortedString[_i33] = oracle.sysman.vxx.VxxNameValuePairHelper.read (in);
           }
           // The second sequence starts right after the first on the stream, so these two loops
           // must stay in this order.
           oracle.sysman.vxx.VxxNameValuePair[] obj = null;
           int _len34 = in.read_long ();
           obj = new oracle.sysman.vxx.VxxNameValuePair[_len34];
           for (int _i35 = 0; _i35 < obj.length; ++_i35)
           {
             obj[_i35] = oracle.sysman.vxx.VxxNameValuePairHelper.read (in);
           }
           // The two arrays are passed in the order they were read: sortedString first, obj
           // second.
           this.addProperties (sortedString, obj);
           out = $rh.createReply();
         } catch (oracle.sysman.vxx.VxxSecurityException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vxx.VxxSecurityExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 20:  // removeProperties
       {
         try {
           String[] toDelete = null;
           // removeProperties takes two string sequences, each read as a count followed by that
           // many wide strings.
           int _len36 = in.read_long ();
           toDelete = new java.lang.String[_len36];
           for (int _i37 = 0; _i37 < toDelete.length; ++_i37)
           {
             toDelete[_i37] = in.read_wstring ();
           }
           String[] sortedString = null;
           int _len38 = in.read_long ();
           sortedString = new java.lang.String[_len38];
           for (int _i39 = 0; _i39 < sortedString.length; ++_i39)
           {
             sortedString[_i39] = in.read_wstring ();
           }
           // toDelete comes first and sortedString second, matching their order on the stream.
           this.removeProperties (toDelete, sortedString);
           out = $rh.createReply();
         } catch (oracle.sysman.vxx.VxxSecurityException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vxx.VxxSecurityExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 21:  // getAllTargetsWithProperties
       {
         try {
           oracle.sysman.vdn.VdnTargetItem[] $result = null;
           $result = this.getAllTargetsWithProperties ();
           out = $rh.createReply();
           // Results that are sequences go out as the length first and then each element, the same
           // layout the argument loops above read.
           out.write_long ($result.length);
           for (int _i40 = 0; _i40 < $result.length; ++_i40)
           {
             oracle.sysman.vdn.VdnTargetItemHelper.write (out, $result[_i40]);
           }
         } catch (oracle.sysman.vxx.VxxSecurityException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vxx.VxxSecurityExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 22:  // getAllTargetsWithAgentVersion
       {
         try {
           oracle.sysman.vdn.VdnTargetItem[] $result = null;
           $result = this.getAllTargetsWithAgentVersion ();
           out = $rh.createReply();
           out.write_long ($result.length);
           for (int _i41 = 0; _i41 < $result.length; ++_i41)
           {
             oracle.sysman.vdn.VdnTargetItemHelper.write (out, $result[_i41]);
           }
         } catch (oracle.sysman.vxx.VxxSecurityException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vxx.VxxSecurityExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 23:  // getTargetListWithProperties
       {
         // getTargetListWithProperties declares no user exception, unlike the two cases before it,
         // so it has no try block.
         oracle.sysman.vdn.VdnTargetItem[] $result = null;
         $result = this.getTargetListWithProperties ();
         out = $rh.createReply();
         out.write_long ($result.length);
         for (int _i42 = 0; _i42 < $result.length; ++_i42)
         {
           oracle.sysman.vdn.VdnTargetItemHelper.write (out, $result[_i42]);
         }
         break;
       }

       case 24:  // setTargetListWithProperties
       {
         try {
           oracle.sysman.vdn.VdnTargetItem[] targets = null;
           // The target items are read with the same count-then-elements layout that case 23
           // writes.
           int _len43 = in.read_long ();
           targets = new oracle.sysman.vdn.VdnTargetItem[_len43];
           for (int _i44 = 0; _i44 < targets.length; ++_i44)
           {
             targets[_i44] = oracle.sysman.vdn.VdnTargetItemHelper.read (in);
           }
           // The call is made only after every target item has been read.
           this.setTargetListWithProperties (targets);
           out = $rh.createReply();
         } catch (oracle.sysman.vxx.VxxSecurityException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vxx.VxxSecurityExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 25:  // getNodeProperties
       {
         oracle.sysman.vxx.VxxNameValuePair[] $result = null;
         // getNodeProperties and getTargetProperties both return name-value pairs and share the
         // same length-then-elements reply layout.
         $result = this.getNodeProperties ();
         out = $rh.createReply();
         out.write_long ($result.length);
         for (int _i45 = 0; _i45 < $result.length; ++_i45)
         {
           oracle.sysman.vxx.VxxNameValuePairHelper.write (out, $result[_i45]);
         }
         break;
       }

       case 26:  // getTargetProperties
       {
         oracle.sysman.vxx.VxxNameValuePair[] $result = null;
         $result = this.getTargetProperties ();
         out = $rh.createReply();
         out.write_long ($result.length);
         for (int _i46 = 0; _i46 < $result.length; ++_i46)
         {
           oracle.sysman.vxx.VxxNameValuePairHelper.write (out, $result[_i46]);
         }
         break;
       }

       case 27:  // getIsLib
       {
         boolean $result = false;
         $result = this.getIsLib ();
         out = $rh.createReply();
         out.write_boolean ($result);
         break;
       }

       case 28:  // setIsLib
       {
         try {
           boolean isLibFixit = false;
           // The boolean read here is handed to setIsLib as its single argument.
           isLibFixit = in.read_boolean ();
           this.setIsLib (isLibFixit);
           out = $rh.createReply();
         } catch (oracle.sysman.vxx.VxxSecurityException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vxx.VxxSecurityExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 29:  // getSaveToLib
       {
         boolean $result = false;
         $result = this.getSaveToLib ();
         out = $rh.createReply();
         out.write_boolean ($result);
         break;
       }

       case 30:  // setSaveToLib
       {
         try {
           boolean savetolib = false;
           savetolib = in.read_boolean ();
           this.setSaveToLib (savetolib);
           out = $rh.createReply();
         } catch (oracle.sysman.vxx.VxxSecurityException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vxx.VxxSecurityExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 31:  // getToSubmit
       {
         boolean $result = false;
         $result = this.getToSubmit ();
         out = $rh.createReply();
         out.write_boolean ($result);
         break;
       }

       case 32:  // setToSubmit
       {
         try {
           boolean tosub = false;
           tosub = in.read_boolean ();
           this.setToSubmit (tosub);
           out = $rh.createReply();
         } catch (oracle.sysman.vxx.VxxSecurityException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vxx.VxxSecurityExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 33:  // getObjEditableState
       {
         int $result = 0;
         // The editable state is a plain 32-bit integer passed through as the method returns it.
         $result = this.getObjEditableState ();
         out = $rh.createReply();
         out.write_long ($result);
         break;
       }

       case 34:  // getSubmitTime
       {
         String $result = null;
         // Times are sent as wide strings in whatever form getSubmitTime returns.
         $result = this.getSubmitTime ();
         out = $rh.createReply();
         out.write_wstring ($result);
         break;
       }

       case 35:  // getLastModifiedBy
       {
         String $result = null;
         $result = this.getLastModifiedBy ();
         out = $rh.createReply();
         out.write_wstring ($result);
         break;
       }

       case 36:  // getLastModificationTime
       {
         String $result = null;
         $result = this.getLastModificationTime ();
         out = $rh.createReply();
         out.write_wstring ($result);
         break;
       }

       case 37:  // setTargetList
       {
         try {
           oracle.sysman.vdn.VdnTarget[] vdn = null;
           int _len47 = in.read_long ();
           // setTargetList takes plain targets, while case 24 takes target items with properties;
           // each uses its own helper.
           vdn = new oracle.sysman.vdn.VdnTarget[_len47];
           for (int _i48 = 0; _i48 < vdn.length; ++_i48)
           {
             vdn[_i48] = oracle.sysman.vdn.VdnTargetHelper.read (in);
           }
           this.setTargetList (vdn);
           out = $rh.createReply();
         } catch (oracle.sysman.vxx.VxxSecurityException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vxx.VxxSecurityExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 38:  // getTargetList
       {
         oracle.sysman.vdn.VdnTarget[] $result = null;
         $result = this.getTargetList ();
         out = $rh.createReply();
         // getTargetList declares no exception, so it has no try block, unlike getAllTargets in
         // case 39.
         out.write_long ($result.length);
         for (int _i49 = 0; _i49 < $result.length; ++_i49)
         {
           oracle.sysman.vdn.VdnTargetHelper.write (out, $result[_i49]);
         }
         break;
       }

       case 39:  // getAllTargets
       {
         try {
           oracle.sysman.vdn.VdnTarget[] $result = null;
           // getAllTargets declares VdnException instead of the VxxSecurityException most setters
           // here declare.
           $result = this.getAllTargets ();
           out = $rh.createReply();
           out.write_long ($result.length);
           for (int _i50 = 0; _i50 < $result.length; ++_i50)
           {
             oracle.sysman.vdn.VdnTargetHelper.write (out, $result[_i50]);
           }
         } catch (oracle.sysman.vdn.VdnException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdn.VdnExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 40:  // getTasks
       {
         try {
           oracle.sysman.vni.VniTaskInfo[] $result = null;
           // Reading tasks can fail with VxxCryptoException, which is sent back as an exception
           // reply.
           $result = this.getTasks ();
           out = $rh.createReply();
           out.write_long ($result.length);
           for (int _i51 = 0; _i51 < $result.length; ++_i51)
           {
             oracle.sysman.vni.VniTaskInfoHelper.write (out, $result[_i51]);
           }
         } catch (oracle.sysman.vxx.VxxCryptoException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vxx.VxxCryptoExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 41:  // setTasks
       {
         try {
           // setTasks declares both VxxSecurityException and VxxCryptoException, each mapped to
           // its own exception reply.
           oracle.sysman.vni.VniTaskInfo[] vni_task = null;
           int _len52 = in.read_long ();
           vni_task = new oracle.sysman.vni.VniTaskInfo[_len52];
           for (int _i53 = 0; _i53 < vni_task.length; ++_i53)
           {
             vni_task[_i53] = oracle.sysman.vni.VniTaskInfoHelper.read (in);
           }
           this.setTasks (vni_task);
           out = $rh.createReply();
         } catch (oracle.sysman.vxx.VxxSecurityException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vxx.VxxSecurityExceptionHelper.write (out, $ex);
         } catch (oracle.sysman.vxx.VxxCryptoException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vxx.VxxCryptoExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 42:  // getTaskTree
       {
         oracle.sysman.vdiBaseComps.VdiTaskTree $result = null;
         // The task tree travels as a single structure through VdiTaskTreeHelper instead of a
         // sequence.
         $result = this.getTaskTree ();
         out = $rh.createReply();
         oracle.sysman.vdiBaseComps.VdiTaskTreeHelper.write (out, $result);
         break;
       }

       case 43:  // setTaskTree
       {
         try {
           oracle.sysman.vdiBaseComps.VdiTaskTree tasktree = null;
           // setTaskTree can also reject the tree with VxxValidationException, answered through
           // its own helper.
           tasktree = oracle.sysman.vdiBaseComps.VdiTaskTreeHelper.read (in);
           this.setTaskTree (tasktree);
           out = $rh.createReply();
         } catch (oracle.sysman.vxx.VxxSecurityException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vxx.VxxSecurityExceptionHelper.write (out, $ex);
         } catch (oracle.sysman.vxx.VxxValidationException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vxx.VxxValidationExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 44:  // setOpStatusIncomplete
       {
         try {
           int status = 0;
           status = in.read_long ();
           this.setOpStatusIncomplete (status);
           out = $rh.createReply();
         } catch (oracle.sysman.vxx.VxxSecurityException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vxx.VxxSecurityExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 45:  // getOpStatusIncomplete
       {
         int $result = 0;
         $result = this.getOpStatusIncomplete ();
         out = $rh.createReply();
         out.write_long ($result);
         break;
       }

       case 46:  // setApplicationSharingList
       {
         try {
           String[][] sharing = null;
           // A two-dimensional string array travels through VdbStringResultSetHelper in a shape
           // case 47 writes back the same way.
           sharing = oracle.sysman.vdb.VdbStringResultSetHelper.read (in);
           this.setApplicationSharingList (sharing);
           out = $rh.createReply();
         } catch (oracle.sysman.vxx.VxxSecurityException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vxx.VxxSecurityExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 47:  // getApplicationSharingList
       {
         String[][] $result = null;
         $result = this.getApplicationSharingList ();
         out = $rh.createReply();
         oracle.sysman.vdb.VdbStringResultSetHelper.write (out, $result);
         break;
       }

       case 48:  // getNotificationPrefs
       {
         oracle.sysman.vdiBaseComps.VdiNotificationPref[] $result = null;
         $result = this.getNotificationPrefs ();
         out = $rh.createReply();
         // Notification preferences go out as a count followed by each preference through its
         // helper.
         out.write_long ($result.length);
         for (int _i54 = 0; _i54 < $result.length; ++_i54)
         {
           oracle.sysman.vdiBaseComps.VdiNotificationPrefHelper.write (out, $result[_i54]);
         }
         break;
       }

       case 49:  // getNotificationPref
       {
         try {
           String principal = null;
           // The principal name picks whose notification preference is returned; an unknown
           // principal ends as VduNoSuchPrincipalException.
           principal = in.read_wstring ();
           oracle.sysman.vdiBaseComps.VdiNotificationPref $result = null;
           $result = this.getNotificationPref (principal);
           out = $rh.createReply();
           oracle.sysman.vdiBaseComps.VdiNotificationPrefHelper.write (out, $result);
         } catch (oracle.sysman.vdu.VduNoSuchPrincipalException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdu.VduNoSuchPrincipalExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 50:  // setNotificationPrefs
       {
         try {
           oracle.sysman.vdiBaseComps.VdiNotificationPref[] prefs = null;
           int _len55 = in.read_long ();
           // setNotificationPrefs can fail for security reasons or for an unknown principal, and
           // each has its own catch below.
           prefs = new oracle.sysman.vdiBaseComps.VdiNotificationPref[_len55];
           for (int _i56 = 0; _i56 < prefs.length; ++_i56)
           {
             prefs[_i56] = oracle.sysman.vdiBaseComps.VdiNotificationPrefHelper.read (in);
           }
           this.setNotificationPrefs (prefs);
           out = $rh.createReply();
         } catch (oracle.sysman.vxx.VxxSecurityException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vxx.VxxSecurityExceptionHelper.write (out, $ex);
         } catch (oracle.sysman.vdu.VduNoSuchPrincipalException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdu.VduNoSuchPrincipalExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 51:  // setDescription
       {
         try {
           String description = null;
           description = in.read_wstring ();
           this.setDescription (description);
           out = $rh.createReply();
         } catch (oracle.sysman.vxx.VxxSecurityException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vxx.VxxSecurityExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 52:  // getDescription
       {
         String $result = null;
         $result = this.getDescription ();
         out = $rh.createReply();
         out.write_wstring ($result);
         break;
       }

       case 53:  // setOwner
       {
         // setOwner declares no exception, so the owner name is read and applied with no try
         // block.
         String owner = null;
         owner = in.read_wstring ();
         this.setOwner (owner);
         out = $rh.createReply();
         break;
       }

       case 54:  // canChangeOwner
       {
         boolean $result = false;
         // canChangeOwner has no arguments; only its boolean answer is sent.
         $result = this.canChangeOwner ();
         out = $rh.createReply();
         out.write_boolean ($result);
         break;
       }

       case 55:  // getObjType
       {
         String $result = null;
         $result = this.getObjType ();
         out = $rh.createReply();
         out.write_wstring ($result);
         break;
       }

       case 56:  // getPermissions
       {
         try {
           // getPermissions declares VxxSecurityException, so the whole permission list is sent
           // only if the call returns normally.
           oracle.sysman.vdiBaseComps.VdiPermission[] $result = null;
           $result = this.getPermissions ();
           out = $rh.createReply();
           out.write_long ($result.length);
           for (int _i57 = 0; _i57 < $result.length; ++_i57)
           {
             oracle.sysman.vdiBaseComps.VdiPermissionHelper.write (out, $result[_i57]);
           }
         } catch (oracle.sysman.vxx.VxxSecurityException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vxx.VxxSecurityExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 57:  // getAllUserPrivileges
       {
         try {
           // All user privileges go out with the same length-then-elements layout as permissions.
           oracle.sysman.vdiBaseComps.VdiUserPrivilege[] $result = null;
           $result = this.getAllUserPrivileges ();
           out = $rh.createReply();
           out.write_long ($result.length);
           for (int _i58 = 0; _i58 < $result.length; ++_i58)
           {
             oracle.sysman.vdiBaseComps.VdiUserPrivilegeHelper.write (out, $result[_i58]);
           }
         } catch (oracle.sysman.vxx.VxxSecurityException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vxx.VxxSecurityExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 58:  // getPermission
       {
         try {
           String principalName = null;
           // The principal name chooses which permission is returned.
           principalName = in.read_wstring ();
           oracle.sysman.vdiBaseComps.VdiPermission $result = null;
           $result = this.getPermission (principalName);
           out = $rh.createReply();
           oracle.sysman.vdiBaseComps.VdiPermissionHelper.write (out, $result);
         } catch (oracle.sysman.vxx.VxxSecurityException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vxx.VxxSecurityExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 59:  // setPermission
       {
         try {
           oracle.sysman.vdiBaseComps.VdiPermission permission = null;
           // A single permission is read through its helper and applied by setPermission.
           permission = oracle.sysman.vdiBaseComps.VdiPermissionHelper.read (in);
           this.setPermission (permission);
           out = $rh.createReply();
         } catch (oracle.sysman.vxx.VxxSecurityException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vxx.VxxSecurityExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 60:  // setPermissions
       {
         try {
           oracle.sysman.vdiBaseComps.VdiPermission[] permissions = null;
           // setPermissions takes a whole sequence, read as a count and then that many
           // permissions.
           int _len59 = in.read_long ();
           permissions = new oracle.sysman.vdiBaseComps.VdiPermission[_len59];
           for (int _i60 = 0; _i60 < permissions.length; ++_i60)
           {
             permissions[_i60] = oracle.sysman.vdiBaseComps.VdiPermissionHelper.read (in);
           }
           this.setPermissions (permissions);
           out = $rh.createReply();
         } catch (oracle.sysman.vxx.VxxSecurityException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vxx.VxxSecurityExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 61:  // ownerChanged
       {
         boolean $result = false;
         // ownerChanged and permissionsChanged each report one boolean.
         $result = this.ownerChanged ();
         out = $rh.createReply();
         out.write_boolean ($result);
         break;
       }

       case 62:  // getOriginalOwner
       {
         String $result = null;
         $result = this.getOriginalOwner ();
         out = $rh.createReply();
         out.write_wstring ($result);
         break;
       }

       case 63:  // permissionsChanged
       {
         boolean $result = false;
         $result = this.permissionsChanged ();
         out = $rh.createReply();
         out.write_boolean ($result);
         break;
       }

       case 64:  // getOwner
       {
         String $result = null;
         $result = this.getOwner ();
         out = $rh.createReply();
         out.write_wstring ($result);
         break;
       }

       case 65:  // init
       {
         try {
           int mode = 0;
           // The mode integer is handed to init unchanged; a failure comes back as
           // VboInitFailureException.
           mode = in.read_long ();
           this.init (mode);
           out = $rh.createReply();
         } catch (oracle.sysman.vbo.VboInitFailureException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInitFailureExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 66:  // reinit
       {
         try {
           // reinit has no arguments and reports failure through the same exception type as init.
           this.reinit ();
           out = $rh.createReply();
         } catch (oracle.sysman.vbo.VboInitFailureException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInitFailureExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 67:  // updateDataSource
       {
         try {
           boolean force = false;
           // The force flag is read before the call and passed to updateDataSource.
           force = in.read_boolean ();
           // updateDataSource declares three exceptions, each caught and written back through its
           // own helper.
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

       case 68:  // removeFromDataSource
       {
         try {
           // removeFromDataSource has no arguments and declares only VboDataSourceUpdateException.
           this.removeFromDataSource ();
           out = $rh.createReply();
         } catch (oracle.sysman.vbo.VboDataSourceUpdateException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 69:  // sameBaseObject
       {
         oracle.sysman.vbo.VboObject other = null;
         // The other object arrives as a reference read through VboObjectHelper and is handed to
         // sameBaseObject for the comparison.
         other = oracle.sysman.vbo.VboObjectHelper.read (in);
         boolean $result = false;
         $result = this.sameBaseObject (other);
         out = $rh.createReply();
         out.write_boolean ($result);
         break;
       }

       case 70:  // useSimpleDiff
       {
         boolean setting = false;
         // The setting is read and passed to useSimpleDiff; no exception is declared.
         setting = in.read_boolean ();
         this.useSimpleDiff (setting);
         out = $rh.createReply();
         break;
       }

       case 71:  // getObjectMods
       {
         byte[] $result = null;
         // The object modifications go out as an octet sequence through byteArrayHelper.
         $result = this.getObjectMods ();
         out = $rh.createReply();
         oracle.sysman.vbo.VboObjectPackage.byteArrayHelper.write (out, $result);
         break;
       }

       case 72:  // applyDiffs
       {
         try {
           byte[] objDiff = null;
           // The diff bytes are read in the same format getObjectMods writes.
           objDiff = oracle.sysman.vbo.VboObjectPackage.byteArrayHelper.read (in);
           byte[] $result = null;
           // applyDiffs returns bytes of its own, which go into the reply the same way.
           $result = this.applyDiffs (objDiff);
           out = $rh.createReply();
           oracle.sysman.vbo.VboObjectPackage.byteArrayHelper.write (out, $result);
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 73:  // initialize
       {
         try {
           int mode = 0;
           // initialize reads a mode like init, but a failure is reported as the
           // InitFailureException of the adminObj server package.
           mode = in.read_long ();
           this.initialize (mode);
           out = $rh.createReply();
         } catch (oracle.sysman.emSDK.adminObj.server.InitFailureException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.emSDK.adminObj.server.InitFailureExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 74:  // reinitialize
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

       case 75:  // revert
       {
         // revert has no arguments and declares no exception, so an empty reply follows.
         this.revert ();
         out = $rh.createReply();
         break;
       }

       case 76:  // commit
       {
         try {
           boolean force = false;
           // commit's force flag is read first; validation, update and insufficient-init failures
           // each map to their own helper.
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

       case 77:  // remove
       {
         try {
           // remove declares only DataSourceUpdateException from the adminObj server package.
           this.remove ();
           out = $rh.createReply();
         } catch (oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.emSDK.adminObj.server.DataSourceUpdateExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 78:  // getRemoveWarning
       {
         String $result = null;
         // getRemoveWarning returns a wide string with no exception declared.
         $result = this.getRemoveWarning ();
         out = $rh.createReply();
         out.write_wstring ($result);
         break;
       }

       case 79:  // isCreating
       {
         boolean $result = false;
         // isCreating and isModified each report one boolean with no arguments.
         $result = this.isCreating ();
         out = $rh.createReply();
         out.write_boolean ($result);
         break;
       }

       case 80:  // isModified
       {
         boolean $result = false;
         $result = this.isModified ();
         out = $rh.createReply();
         out.write_boolean ($result);
         break;
       }

       case 81:  // setName
       {
         String name = null;
         // setName reads a wide string and declares no exception, so it has no try block.
         name = in.read_wstring ();
         this.setName (name);
         out = $rh.createReply();
         break;
       }

       case 82:  // getName
       {
         String $result = null;
         $result = this.getName ();
         out = $rh.createReply();
         out.write_wstring ($result);
         break;
       }

       case 83:  // sameDataSourceObject
       {
         oracle.sysman.emSDK.adminObj.server.ServerObject other = null;
         // The other object is read as a ServerObject reference and passed to
         // sameDataSourceObject.
         other = oracle.sysman.emSDK.adminObj.server.ServerObjectHelper.read (in);
         boolean $result = false;
         $result = this.sameDataSourceObject (other);
         out = $rh.createReply();
         out.write_boolean ($result);
         break;
       }

       case 84:  // cleanUp
       {
         // cleanUp takes no arguments and answers with an empty reply.
         this.cleanUp ();
         out = $rh.createReply();
         break;
       }

       // Reached only if _methods holds a number with no case; it gives the same BAD_OPERATION
       // answer as an unknown name.
       default:
         throw new org.omg.CORBA.BAD_OPERATION (0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
    }

    // Every case has assigned out by this point on both its normal and exception paths, and the
    // default case throws instead.
    return out;
  } // _invoke

  // Type-specific CORBA::Object operations
  private static String[] __ids = {
    "IDL:oracle/sysman/vdj/VdjJob:1.0",
    "IDL:oracle/sysman/vdiBaseComps/VdiMasAgentObject:1.0",
    "IDL:oracle/sysman/vdiBaseComps/VdiMasObjectWithACL:1.0",
    "IDL:oracle/sysman/vbo/VboObject:1.0",
    "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"};

  /**
   * Returns a copy, so callers cannot change the shared static list of ids.
   */
  public String[] _ids ()
  {
    return __ids.clone ();
  }

} // class _VdjJobImplBase
