/*
 * Dispatches incoming remote calls on an event occurrence object to a concrete subclass that
 * implements the operations. The ORB passes each request to _invoke with the operation name, an
 * argument stream and a ResponseHandler. _invoke looks the name up in the static _methods table,
 * reads the arguments in wire order, calls the matching method on this object and writes the
 * result, or a declared exception, into a reply obtained from the handler. The numbers in the
 * table and the cases in the switch must stay in step. _ids reports the repository ids the object
 * answers to.
 */
package oracle.sysman.vde;

/**
 * Abstract: none of the interface operations that _invoke calls are defined in this class, so a
 * concrete servant must extend it and supply them. The ORB reaches those methods only through
 * _invoke.
 */
public abstract class _VdeEventOccurrenceImplBase extends org.omg.CORBA.portable.ObjectImpl
                implements oracle.sysman.vde.VdeEventOccurrence, org.omg.CORBA.portable.InvokeHandler
{

  // Constructors
  public _VdeEventOccurrenceImplBase ()
  {
  }

  /**
   * Maps each operation name the ORB may deliver to the case number used by the switch in _invoke.
   * It is filled once when the class loads and is only read afterwards. Adding an operation needs
   * a put here and a case with the same number below, and a repeated name would overwrite the
   * earlier number.
   */
  private static java.util.Hashtable _methods = new java.util.Hashtable ();
  static
  {
    // Numbers run from 0 to 38 with no gaps, one for each of the 39 operations, in the same order
    // as the cases below.
    _methods.put ("getEventID", new java.lang.Integer (0));
    _methods.put ("getEventName", new java.lang.Integer (1));
    _methods.put ("getEventOwner", new java.lang.Integer (2));
    _methods.put ("getTargetName", new java.lang.Integer (3));
    _methods.put ("getTargetType", new java.lang.Integer (4));
    _methods.put ("getSeverity", new java.lang.Integer (5));
    _methods.put ("getOccurDateString", new java.lang.Integer (6));
    _methods.put ("isEditable", new java.lang.Integer (7));
    _methods.put ("getAssignee", new java.lang.Integer (8));
    _methods.put ("setAssignee", new java.lang.Integer (9));
    _methods.put ("getAvailableAssignees", new java.lang.Integer (10));
    _methods.put ("addComment", new java.lang.Integer (11));
    _methods.put ("getTasks", new java.lang.Integer (12));
    _methods.put ("getEventOccurrenceDetails", new java.lang.Integer (13));
    _methods.put ("releaseEventOccurrenceDetails", new java.lang.Integer (14));
    _methods.put ("getLogEntriesCRS", new java.lang.Integer (15));
    _methods.put ("releaseEventLogEntries", new java.lang.Integer (16));
    _methods.put ("getNotificationDetails", new java.lang.Integer (17));
    _methods.put ("releaseNotificationDetails", new java.lang.Integer (18));
    _methods.put ("init", new java.lang.Integer (19));
    _methods.put ("reinit", new java.lang.Integer (20));
    _methods.put ("updateDataSource", new java.lang.Integer (21));
    _methods.put ("removeFromDataSource", new java.lang.Integer (22));
    _methods.put ("sameBaseObject", new java.lang.Integer (23));
    _methods.put ("useSimpleDiff", new java.lang.Integer (24));
    _methods.put ("getObjectMods", new java.lang.Integer (25));
    _methods.put ("applyDiffs", new java.lang.Integer (26));
    _methods.put ("initialize", new java.lang.Integer (27));
    _methods.put ("reinitialize", new java.lang.Integer (28));
    _methods.put ("revert", new java.lang.Integer (29));
    _methods.put ("commit", new java.lang.Integer (30));
    _methods.put ("remove", new java.lang.Integer (31));
    _methods.put ("getRemoveWarning", new java.lang.Integer (32));
    _methods.put ("isCreating", new java.lang.Integer (33));
    _methods.put ("isModified", new java.lang.Integer (34));
    _methods.put ("setName", new java.lang.Integer (35));
    _methods.put ("getName", new java.lang.Integer (36));
    _methods.put ("sameDataSourceObject", new java.lang.Integer (37));
    _methods.put ("cleanUp", new java.lang.Integer (38));
  }

  /**
   * Handles one request. For example, "getSeverity" maps to 5, so the servant's getSeverity runs
   * and its int goes into the reply as an IDL long. Checked exceptions declared by an operation
   * are caught in its case and sent back as exception replies. Unchecked exceptions from the
   * servant are not caught here and leave this method for the ORB to handle.
   */
  public org.omg.CORBA.portable.OutputStream _invoke (String $method,
                                org.omg.CORBA.portable.InputStream in,
                                org.omg.CORBA.portable.ResponseHandler $rh)
  {
    org.omg.CORBA.portable.OutputStream out = null;
    // The lookup gives null for a name not in the table, and the next line turns that into
    // BAD_OPERATION with minor code 0 and COMPLETED_MAYBE.
    java.lang.Integer __method = (java.lang.Integer)_methods.get ($method);
    if (__method == null)
      throw new org.omg.CORBA.BAD_OPERATION (0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);

    // Each case reads its arguments and calls the servant before asking $rh for a reply stream. A
    // checked exception from the servant is therefore caught before any normal reply has been
    // started.
    switch (__method.intValue ())
    {
       // No-argument getters write their result right after createReply: ints as IDL long, strings
       // as wstring and booleans as boolean. These are the same types the client stub reads back.
       case 0:  // getEventID
       {
         int $result = 0;
         $result = this.getEventID ();
         out = $rh.createReply();
         out.write_long ($result);
         break;
       }

       case 1:  // getEventName
       {
         String $result = null;
         $result = this.getEventName ();
         out = $rh.createReply();
         out.write_wstring ($result);
         break;
       }

       case 2:  // getEventOwner
       {
         String $result = null;
         $result = this.getEventOwner ();
         out = $rh.createReply();
         out.write_wstring ($result);
         break;
       }

       case 3:  // getTargetName
       {
         String $result = null;
         $result = this.getTargetName ();
         out = $rh.createReply();
         out.write_wstring ($result);
         break;
       }

       case 4:  // getTargetType
       {
         String $result = null;
         $result = this.getTargetType ();
         out = $rh.createReply();
         out.write_wstring ($result);
         break;
       }

       case 5:  // getSeverity
       {
         int $result = 0;
         $result = this.getSeverity ();
         out = $rh.createReply();
         out.write_long ($result);
         break;
       }

       case 6:  // getOccurDateString
       {
         String $result = null;
         $result = this.getOccurDateString ();
         out = $rh.createReply();
         out.write_wstring ($result);
         break;
       }

       case 7:  // isEditable
       {
         boolean $result = false;
         $result = this.isEditable ();
         out = $rh.createReply();
         out.write_boolean ($result);
         break;
       }

       case 8:  // getAssignee
       {
         String $result = null;
         $result = this.getAssignee ();
         out = $rh.createReply();
         out.write_wstring ($result);
         break;
       }

       // Arguments are read from in, in the order the client stub wrote them. A void operation
       // still returns an empty reply, which is what lets the caller's _invoke complete.
       case 9:  // setAssignee
       {
         String assignee = null;
         assignee = in.read_wstring ();
         this.setAssignee (assignee);
         out = $rh.createReply();
         break;
       }

       // Sequences are written as a long count followed by the elements. A result of two names
       // writes 2 and then two wstrings, and the stub sizes its array from that count.
       case 10:  // getAvailableAssignees
       {
         String[] $result = null;
         $result = this.getAvailableAssignees ();
         out = $rh.createReply();
         out.write_long ($result.length);
         for (int _i5 = 0; _i5 < $result.length; ++_i5)
         {
           out.write_wstring ($result[_i5]);
         }
         break;
       }

       case 11:  // addComment
       {
         String comment = null;
         comment = in.read_wstring ();
         this.addComment (comment);
         out = $rh.createReply();
         break;
       }

       // Five checked exceptions are declared. Each catch switches to createExceptionReply and
       // writes the exception through its helper, which carries the repository id the client stub
       // compares to decide which type to rethrow.
       case 12:  // getTasks
       {
         try {
           oracle.sysman.vni.VniTaskInfo[] $result = null;
           $result = this.getTasks ();
           out = $rh.createReply();
           out.write_long ($result.length);
           for (int _i6 = 0; _i6 < $result.length; ++_i6)
           {
             oracle.sysman.vni.VniTaskInfoHelper.write (out, $result[_i6]);
           }
         } catch (oracle.sysman.vxx.VxxCryptoException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vxx.VxxCryptoExceptionHelper.write (out, $ex);
         } catch (oracle.sysman.vdb.VdbTransactionException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdb.VdbTransactionExceptionHelper.write (out, $ex);
         } catch (oracle.sysman.vbo.VboInitFailureException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInitFailureExceptionHelper.write (out, $ex);
         } catch (oracle.sysman.vdb.VdbLostConnectionException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write (out, $ex);
         } catch (oracle.sysman.vdb.VdbSQLException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdb.VdbSQLExceptionHelper.write (out, $ex);
         }
         break;
       }

       // The cached result set is marshalled with VdbCachedResultSetHelper; SQL and
       // lost-connection failures go back as exception replies instead.
       case 13:  // getEventOccurrenceDetails
       {
         try {
           oracle.sysman.vdb.VdbCachedResultSet $result = null;
           $result = this.getEventOccurrenceDetails ();
           out = $rh.createReply();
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

       // The incoming result set is read with the same helper that writes one out in case 13. The
       // servant method declares no checked exceptions, so there is no try block.
       case 14:  // releaseEventOccurrenceDetails
       {
         oracle.sysman.vdb.VdbCachedResultSet rs = null;
         rs = oracle.sysman.vdb.VdbCachedResultSetHelper.read (in);
         this.releaseEventOccurrenceDetails (rs);
         out = $rh.createReply();
         break;
       }

       case 15:  // getLogEntriesCRS
       {
         try {
           oracle.sysman.vdb.VdbCachedResultSet $result = null;
           $result = this.getLogEntriesCRS ();
           out = $rh.createReply();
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

       case 16:  // releaseEventLogEntries
       {
         oracle.sysman.vdb.VdbCachedResultSet rs = null;
         rs = oracle.sysman.vdb.VdbCachedResultSetHelper.read (in);
         this.releaseEventLogEntries (rs);
         out = $rh.createReply();
         break;
       }

       // The execID argument is read inside the try, together with the call, but only the
       // servant's two declared exceptions are caught.
       case 17:  // getNotificationDetails
       {
         try {
           oracle.sysman.vdiBaseComps.VdiObjectExecID execID = null;
           execID = oracle.sysman.vdiBaseComps.VdiObjectExecIDHelper.read (in);
           oracle.sysman.vdb.VdbCachedResultSet $result = null;
           $result = this.getNotificationDetails (execID);
           out = $rh.createReply();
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

       case 18:  // releaseNotificationDetails
       {
         oracle.sysman.vdb.VdbCachedResultSet rs = null;
         rs = oracle.sysman.vdb.VdbCachedResultSetHelper.read (in);
         this.releaseNotificationDetails (rs);
         out = $rh.createReply();
         break;
       }

       // init and initialize (case 27) both read an int mode as an IDL long but report failure
       // through different exception types: VboInitFailureException here and InitFailureException
       // there.
       case 19:  // init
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

       case 20:  // reinit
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

       // updateDataSource and commit (case 30) both read a boolean force and declare three
       // parallel failures. The failures come from different packages, so each case writes through
       // its own helpers.
       case 21:  // updateDataSource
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

       case 22:  // removeFromDataSource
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

       // Object-reference arguments are unmarshalled with VboObjectHelper; the comparison itself
       // happens in the servant.
       case 23:  // sameBaseObject
       {
         oracle.sysman.vbo.VboObject other = null;
         other = oracle.sysman.vbo.VboObjectHelper.read (in);
         boolean $result = false;
         $result = this.sameBaseObject (other);
         out = $rh.createReply();
         out.write_boolean ($result);
         break;
       }

       case 24:  // useSimpleDiff
       {
         boolean setting = false;
         setting = in.read_boolean ();
         this.useSimpleDiff (setting);
         out = $rh.createReply();
         break;
       }

       // Byte arrays go through VboObjectPackage.byteArrayHelper in both directions, here and in
       // applyDiffs.
       case 25:  // getObjectMods
       {
         byte[] $result = null;
         $result = this.getObjectMods ();
         out = $rh.createReply();
         oracle.sysman.vbo.VboObjectPackage.byteArrayHelper.write (out, $result);
         break;
       }

       // Reads the diff bytes, passes them to the servant and writes back the byte array it
       // returns. Only VboInsufficientInitException becomes an exception reply.
       case 26:  // applyDiffs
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

       case 27:  // initialize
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

       case 28:  // reinitialize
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

       // No arguments, no result and no declared exceptions: the call is followed by an empty
       // reply, as in cleanUp.
       case 29:  // revert
       {
         this.revert ();
         out = $rh.createReply();
         break;
       }

       case 30:  // commit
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

       case 31:  // remove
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

       case 32:  // getRemoveWarning
       {
         String $result = null;
         $result = this.getRemoveWarning ();
         out = $rh.createReply();
         out.write_wstring ($result);
         break;
       }

       case 33:  // isCreating
       {
         boolean $result = false;
         $result = this.isCreating ();
         out = $rh.createReply();
         out.write_boolean ($result);
         break;
       }

       case 34:  // isModified
       {
         boolean $result = false;
         $result = this.isModified ();
         out = $rh.createReply();
         out.write_boolean ($result);
         break;
       }

       case 35:  // setName
       {
         String name = null;
         name = in.read_wstring ();
         this.setName (name);
         out = $rh.createReply();
         break;
       }

       case 36:  // getName
       {
         String $result = null;
         $result = this.getName ();
         out = $rh.createReply();
         out.write_wstring ($result);
         break;
       }

       // Same pattern as sameBaseObject, but the argument is read with ServerObjectHelper.
       case 37:  // sameDataSourceObject
       {
         oracle.sysman.emSDK.adminObj.server.ServerObject other = null;
         other = oracle.sysman.emSDK.adminObj.server.ServerObjectHelper.read (in);
         boolean $result = false;
         $result = this.sameDataSourceObject (other);
         out = $rh.createReply();
         out.write_boolean ($result);
         break;
       }

       case 38:  // cleanUp
       {
         this.cleanUp ();
         out = $rh.createReply();
         break;
       }

       // Reached only if the table held a number without a case; it fails the same way as an
       // unknown name.
       default:
         throw new org.omg.CORBA.BAD_OPERATION (0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
    }

    // Each case either assigns out or throws, so a normal return always hands the ORB a reply
    // stream.
    return out;
  } // _invoke

  // Type-specific CORBA::Object operations
  private static String[] __ids = {
    "IDL:oracle/sysman/vde/VdeEventOccurrence:1.0",
    "IDL:oracle/sysman/vbo/VboObject:1.0",
    "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"};

  /**
   * Returns a copy of the static id array, so callers cannot change what every instance reports:
   * the event occurrence id first, then the VboObject and ServerObject ids.
   */
  public String[] _ids ()
  {
    return __ids.clone ();
  }

} // class _VdeEventOccurrenceImplBase
