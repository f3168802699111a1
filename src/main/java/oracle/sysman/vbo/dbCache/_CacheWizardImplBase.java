/*
 * Receives remote calls for the cache wizard object and turns each one into a local method call on
 * the concrete subclass. The incoming operation name is looked up in a static name-to-index table
 * that is built once when the class loads. _invoke switches on that index, reads the arguments
 * from the request stream in their declared order, and calls the matching interface method on
 * this. It then writes either the result and any out parameter into a normal reply, or a declared
 * user exception into an exception reply. The table and the switch must stay in step, and _ids
 * lists the repository IDs the object claims, starting with the cache wizard interface itself.
 */
package oracle.sysman.vbo.dbCache;

/**
 * Abstract because it implements none of the CacheWizard operations itself; a subclass supplies
 * them, and every this.x() call in _invoke is dispatched to that subclass. Extending ObjectImpl
 * gives it standard object reference behaviour, and implementing InvokeHandler is what lets the
 * ORB hand it incoming requests through _invoke.
 */
public abstract class _CacheWizardImplBase extends org.omg.CORBA.portable.ObjectImpl
                implements oracle.sysman.vbo.dbCache.CacheWizard, org.omg.CORBA.portable.InvokeHandler
{

  // Constructors
  public _CacheWizardImplBase ()
  {
  }

  /**
   * Maps each operation name as it arrives on the wire to the case number used in _invoke. It is
   * static, so one table is shared by all instances, and it is written only in the static block
   * below, so after class loading it is only read. Lookup is an exact string match: a name that
   * differs only in letter case finds nothing.
   */
  private static java.util.Hashtable _methods = new java.util.Hashtable ();
  /**
   * Fills the table once, before any instance can receive a request. Numbers run from 0 to 70 with
   * no gaps or repeats, and each matches a case label; adding an operation means adding both an
   * entry here and a case with the same number.
   */
  static
  {
    _methods.put ("getJobName", new java.lang.Integer (0));
    _methods.put ("setJobName", new java.lang.Integer (1));
    _methods.put ("getJobDescription", new java.lang.Integer (2));
    _methods.put ("setJobDescription", new java.lang.Integer (3));
    _methods.put ("getTargets", new java.lang.Integer (4));
    _methods.put ("setTargets", new java.lang.Integer (5));
    _methods.put ("getCommitMode", new java.lang.Integer (6));
    _methods.put ("setCommitMode", new java.lang.Integer (7));
    _methods.put ("getScript", new java.lang.Integer (8));
    _methods.put ("setScript", new java.lang.Integer (9));
    _methods.put ("getInputFileData", new java.lang.Integer (10));
    _methods.put ("setInputFileData", new java.lang.Integer (11));
    _methods.put ("getParameters", new java.lang.Integer (12));
    _methods.put ("setParameters", new java.lang.Integer (13));
    _methods.put ("getScheduleToken", new java.lang.Integer (14));
    _methods.put ("setScheduleToken", new java.lang.Integer (15));
    _methods.put ("initObjectForJob", new java.lang.Integer (16));
    _methods.put ("serializeObjectForJob", new java.lang.Integer (17));
    _methods.put ("isShowIntroPage", new java.lang.Integer (18));
    _methods.put ("setShowIntroPage", new java.lang.Integer (19));
    _methods.put ("getTclForDebugPuts", new java.lang.Integer (20));
    _methods.put ("isTclModeDebug", new java.lang.Integer (21));
    _methods.put ("setTclModeDebug", new java.lang.Integer (22));
    _methods.put ("isDescriptionFieldChanged", new java.lang.Integer (23));
    _methods.put ("setDescriptionFieldChanged", new java.lang.Integer (24));
    _methods.put ("getTargetTypes", new java.lang.Integer (25));
    _methods.put ("setTargetTypes", new java.lang.Integer (26));
    _methods.put ("getAllTargetsOfTypeDatabase", new java.lang.Integer (27));
    _methods.put ("setAllTargetsOfTypeDatabase", new java.lang.Integer (28));
    // Index order follows the declaration order of the operations rather than pairing get before
    // set, so 29 is the setter and 30 the getter here; the numbers only need to agree with the
    // case labels, not with any naming pattern.
    _methods.put ("setDirectExecuteMode", new java.lang.Integer (29));
    _methods.put ("getDirectExecuteMode", new java.lang.Integer (30));
    _methods.put ("getOther", new java.lang.Integer (31));
    _methods.put ("setOther", new java.lang.Integer (32));
    _methods.put ("getSQLText", new java.lang.Integer (33));
    _methods.put ("getDefinitionText", new java.lang.Integer (34));
    _methods.put ("getDBName", new java.lang.Integer (35));
    _methods.put ("getDBUsername", new java.lang.Integer (36));
    _methods.put ("getDBVersion", new java.lang.Integer (37));
    _methods.put ("compareDBVersionTo", new java.lang.Integer (38));
    _methods.put ("getDBProductOption", new java.lang.Integer (39));
    _methods.put ("setObjectList", new java.lang.Integer (40));
    _methods.put ("isBatchUpdateMode", new java.lang.Integer (41));
    _methods.put ("executeQuery", new java.lang.Integer (42));
    _methods.put ("executeQueryWithBinds", new java.lang.Integer (43));
    _methods.put ("doValidate", new java.lang.Integer (44));
    _methods.put ("isOptionSupported", new java.lang.Integer (45));
    _methods.put ("userHasSYSDBAPrivilege", new java.lang.Integer (46));
    _methods.put ("hasAdditionalDbappsPrivs", new java.lang.Integer (47));
    _methods.put ("generateReport", new java.lang.Integer (48));
    _methods.put ("setSession", new java.lang.Integer (49));
    _methods.put ("getCORBASession", new java.lang.Integer (50));
    _methods.put ("init", new java.lang.Integer (51));
    _methods.put ("reinit", new java.lang.Integer (52));
    _methods.put ("updateDataSource", new java.lang.Integer (53));
    _methods.put ("removeFromDataSource", new java.lang.Integer (54));
    _methods.put ("sameBaseObject", new java.lang.Integer (55));
    _methods.put ("useSimpleDiff", new java.lang.Integer (56));
    _methods.put ("getObjectMods", new java.lang.Integer (57));
    _methods.put ("applyDiffs", new java.lang.Integer (58));
    // initialize and init are separate entries with separate cases (59 and 51) that report failure
    // through different exception types, so the name a caller sends decides which method runs and
    // which exception it can receive.
    _methods.put ("initialize", new java.lang.Integer (59));
    _methods.put ("reinitialize", new java.lang.Integer (60));
    _methods.put ("revert", new java.lang.Integer (61));
    _methods.put ("commit", new java.lang.Integer (62));
    _methods.put ("remove", new java.lang.Integer (63));
    _methods.put ("getRemoveWarning", new java.lang.Integer (64));
    _methods.put ("isCreating", new java.lang.Integer (65));
    _methods.put ("isModified", new java.lang.Integer (66));
    _methods.put ("setName", new java.lang.Integer (67));
    _methods.put ("getName", new java.lang.Integer (68));
    _methods.put ("sameDataSourceObject", new java.lang.Integer (69));
    _methods.put ("cleanUp", new java.lang.Integer (70));
  }

  /**
   * Called by the ORB once per request with the operation name, a stream positioned at the first
   * argument, and a handler that creates reply streams; returns the stream holding the reply. For
   * example, setTargets maps to 5, so the code reads a count and that many wide strings, calls
   * setTargets, and returns an empty normal reply. Exceptions not caught by a case, including
   * runtime exceptions from the subclass, propagate out of this method to the ORB.
   */
  public org.omg.CORBA.portable.OutputStream _invoke (String $method,
                                org.omg.CORBA.portable.InputStream in,
                                org.omg.CORBA.portable.ResponseHandler $rh)
  {
    // Stays null until a case creates a reply; every case that completes assigns it before its
    // break.
    org.omg.CORBA.portable.OutputStream out = null;
    // An unknown name yields null here rather than an exception, hence the explicit check that
    // follows.
    java.lang.Integer __method = (java.lang.Integer)_methods.get ($method);
    // Tells the client that the operation is not supported; minor code 0 and COMPLETED_MAYBE carry
    // no further detail, and no argument has been read from the stream at this point.
    if (__method == null)
      throw new org.omg.CORBA.BAD_OPERATION (0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);

    // Each case is a block of its own, so local names such as $result and value can repeat from
    // case to case.
    switch (__method.intValue ())
    {
       // Result-only pattern used by most getters: make the call first, then create the reply and
       // write the value. If the call throws the declared exception, no normal reply exists yet,
       // so the catch creates an exception reply instead and the helper writes the exception into
       // it.
       case 0:  // getJobName
       {
         try {
           String $result = null;
           $result = this.getJobName ();
           // createReply runs only after the call has returned, so a failed call never leaves a
           // half-written normal reply behind.
           out = $rh.createReply();
           // Written as a wide string, so the client side must read it back with read_wstring for
           // the stream to stay aligned.
           out.write_wstring ($result);
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       // Argument-only pattern: the argument is read before the call, and the reply carries no
       // body, only the fact that the call completed.
       case 1:  // setJobName
       {
         try {
           String value = null;
           value = in.read_wstring ();
           this.setJobName (value);
           out = $rh.createReply();
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 2:  // getJobDescription
       {
         try {
           String $result = null;
           $result = this.getJobDescription ();
           out = $rh.createReply();
           out.write_wstring ($result);
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 3:  // setJobDescription
       {
         try {
           String value = null;
           value = in.read_wstring ();
           this.setJobDescription (value);
           out = $rh.createReply();
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       // Sequences are marshalled as a count followed by each element in order. For a result of
       // {"a","b"}, the reply body is the long 2, then the wide strings a and b; a zero-length
       // array writes only the count 0.
       case 4:  // getTargets
       {
         try {
           String[] $result = null;
           $result = this.getTargets ();
           out = $rh.createReply();
           // The length goes first so the reader can size its array before reading any element.
           out.write_long ($result.length);
           for (int _i3 = 0; _i3 < $result.length; ++_i3)
           {
             out.write_wstring ($result[_i3]);
           }
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       // Reads the sequence in the same layout the getter writes: a count, then that many wide
       // strings.
       case 5:  // setTargets
       {
         try {
           String[] value = null;
           int _len4 = in.read_long ();
           // The array is sized straight from the count on the wire. A count of 0 gives an empty
           // array and the loop reads nothing, while a negative count makes the allocation throw
           // NegativeArraySizeException, which this case does not catch.
           value = new java.lang.String[_len4];
           for (int _i5 = 0; _i5 < value.length; ++_i5)
           {
             value[_i5] = in.read_wstring ();
           }
           this.setTargets (value);
           out = $rh.createReply();
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       // An IDL long is 32 bits, so it carries the Java int result without loss.
       case 6:  // getCommitMode
       {
         try {
           int $result = 0;
           $result = this.getCommitMode ();
           out = $rh.createReply();
           out.write_long ($result);
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 7:  // setCommitMode
       {
         try {
           int value = 0;
           value = in.read_long ();
           this.setCommitMode (value);
           out = $rh.createReply();
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 8:  // getScript
       {
         try {
           String $result = null;
           $result = this.getScript ();
           out = $rh.createReply();
           out.write_wstring ($result);
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 9:  // setScript
       {
         try {
           String value = null;
           value = in.read_wstring ();
           this.setScript (value);
           out = $rh.createReply();
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 10:  // getInputFileData
       {
         try {
           String[] $result = null;
           $result = this.getInputFileData ();
           out = $rh.createReply();
           out.write_long ($result.length);
           for (int _i6 = 0; _i6 < $result.length; ++_i6)
           {
             out.write_wstring ($result[_i6]);
           }
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       // Same count-then-elements layout as setTargets; only the target method differs.
       case 11:  // setInputFileData
       {
         try {
           String[] value = null;
           int _len7 = in.read_long ();
           value = new java.lang.String[_len7];
           for (int _i8 = 0; _i8 < value.length; ++_i8)
           {
             value[_i8] = in.read_wstring ();
           }
           this.setInputFileData (value);
           out = $rh.createReply();
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 12:  // getParameters
       {
         try {
           String $result = null;
           $result = this.getParameters ();
           out = $rh.createReply();
           out.write_wstring ($result);
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 13:  // setParameters
       {
         try {
           String value = null;
           value = in.read_wstring ();
           this.setParameters (value);
           out = $rh.createReply();
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 14:  // getScheduleToken
       {
         try {
           String $result = null;
           $result = this.getScheduleToken ();
           out = $rh.createReply();
           out.write_wstring ($result);
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 15:  // setScheduleToken
       {
         try {
           String value = null;
           value = in.read_wstring ();
           this.setScheduleToken (value);
           out = $rh.createReply();
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       // Unlike the job-property accessors, this case declares no exception to the client, so it
       // has no try block; anything the subclass throws leaves _invoke unhandled here.
       case 16:  // initObjectForJob
       {
         byte[] value = null;
         // The byte array is read through the object package's byteArrayHelper, so its wire layout
         // is whatever that helper defines. The same helper writes byte arrays in
         // serializeObjectForJob, getObjectMods and applyDiffs.
         value = oracle.sysman.vbo.VboObjectPackage.byteArrayHelper.read (in);
         this.initObjectForJob (value);
         out = $rh.createReply();
         break;
       }

       case 17:  // serializeObjectForJob
       {
         byte[] $result = null;
         $result = this.serializeObjectForJob ();
         out = $rh.createReply();
         oracle.sysman.vbo.VboObjectPackage.byteArrayHelper.write (out, $result);
         break;
       }

       // With several arguments, the reads follow declaration order, category then sub-page. The
       // stream is positional, so swapping the two reads would pass each value to the wrong
       // parameter without any error.
       case 18:  // isShowIntroPage
       {
         try {
           String strCategory = null;
           strCategory = in.read_wstring ();
           String strSubPage = null;
           strSubPage = in.read_wstring ();
           boolean $result = false;
           $result = this.isShowIntroPage (strCategory, strSubPage);
           out = $rh.createReply();
           out.write_boolean ($result);
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       // Reads three arguments, the two strings and then the boolean, matching the order in which
       // the client writes them.
       case 19:  // setShowIntroPage
       {
         try {
           String strCategory = null;
           strCategory = in.read_wstring ();
           String strSubPage = null;
           strSubPage = in.read_wstring ();
           boolean value = false;
           value = in.read_boolean ();
           this.setShowIntroPage (strCategory, strSubPage, value);
           out = $rh.createReply();
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       // No declared exception, so there is no try block; the reply is created and filled
       // unconditionally after the call.
       case 20:  // getTclForDebugPuts
       {
         String $result = null;
         $result = this.getTclForDebugPuts ();
         out = $rh.createReply();
         out.write_wstring ($result);
         break;
       }

       case 21:  // isTclModeDebug
       {
         boolean $result = false;
         $result = this.isTclModeDebug ();
         out = $rh.createReply();
         out.write_boolean ($result);
         break;
       }

       // The debug, description-changed and direct-execute setters each read a single boolean and
       // declare no exception, unlike the string and array setters around them.
       case 22:  // setTclModeDebug
       {
         boolean bool = false;
         bool = in.read_boolean ();
         this.setTclModeDebug (bool);
         out = $rh.createReply();
         break;
       }

       case 23:  // isDescriptionFieldChanged
       {
         boolean $result = false;
         $result = this.isDescriptionFieldChanged ();
         out = $rh.createReply();
         out.write_boolean ($result);
         break;
       }

       case 24:  // setDescriptionFieldChanged
       {
         boolean bool = false;
         bool = in.read_boolean ();
         this.setDescriptionFieldChanged (bool);
         out = $rh.createReply();
         break;
       }

       case 25:  // getTargetTypes
       {
         try {
           String[] $result = null;
           $result = this.getTargetTypes ();
           out = $rh.createReply();
           out.write_long ($result.length);
           for (int _i9 = 0; _i9 < $result.length; ++_i9)
           {
             out.write_wstring ($result[_i9]);
           }
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 26:  // setTargetTypes
       {
         try {
           String[] value = null;
           int _len10 = in.read_long ();
           value = new java.lang.String[_len10];
           for (int _i11 = 0; _i11 < value.length; ++_i11)
           {
             value[_i11] = in.read_wstring ();
           }
           this.setTargetTypes (value);
           out = $rh.createReply();
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       // Same count-then-elements layout as the other string sequences; only the called method
       // differs.
       case 27:  // getAllTargetsOfTypeDatabase
       {
         try {
           String[] $result = null;
           $result = this.getAllTargetsOfTypeDatabase ();
           out = $rh.createReply();
           out.write_long ($result.length);
           for (int _i12 = 0; _i12 < $result.length; ++_i12)
           {
             out.write_wstring ($result[_i12]);
           }
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 28:  // setAllTargetsOfTypeDatabase
       {
         try {
           String[] value = null;
           int _len13 = in.read_long ();
           value = new java.lang.String[_len13];
           for (int _i14 = 0; _i14 < value.length; ++_i14)
           {
             value[_i14] = in.read_wstring ();
           }
           this.setAllTargetsOfTypeDatabase (value);
           out = $rh.createReply();
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 29:  // setDirectExecuteMode
       {
         boolean value = false;
         value = in.read_boolean ();
         this.setDirectExecuteMode (value);
         out = $rh.createReply();
         break;
       }

       case 30:  // getDirectExecuteMode
       {
         try {
           boolean $result = false;
           $result = this.getDirectExecuteMode ();
           out = $rh.createReply();
           out.write_boolean ($result);
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 31:  // getOther
       {
         try {
           String $result = null;
           $result = this.getOther ();
           out = $rh.createReply();
           out.write_wstring ($result);
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 32:  // setOther
       {
         try {
           String value = null;
           value = in.read_wstring ();
           this.setOther (value);
           out = $rh.createReply();
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 33:  // getSQLText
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

       case 34:  // getDefinitionText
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

       case 35:  // getDBName
       {
         String $result = null;
         $result = this.getDBName ();
         out = $rh.createReply();
         out.write_wstring ($result);
         break;
       }

       case 36:  // getDBUsername
       {
         String $result = null;
         $result = this.getDBUsername ();
         out = $rh.createReply();
         out.write_wstring ($result);
         break;
       }

       // Database-facing operations declare two exceptions, an SQL error and a lost connection,
       // and each is written into an exception reply by its own helper. Which catch runs decides
       // which exception type the client sees.
       case 37:  // getDBVersion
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

       // The comparison result goes back as a 32-bit long; what its values mean is decided by the
       // subclass.
       case 38:  // compareDBVersionTo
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

       case 39:  // getDBProductOption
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

       // Declares no exception even though it reads a sequence; the count sizes the array exactly
       // as in setTargets.
       case 40:  // setObjectList
       {
         String[] preloadedObjs = null;
         int _len15 = in.read_long ();
         preloadedObjs = new java.lang.String[_len15];
         for (int _i16 = 0; _i16 < preloadedObjs.length; ++_i16)
         {
           preloadedObjs[_i16] = in.read_wstring ();
         }
         this.setObjectList (preloadedObjs);
         out = $rh.createReply();
         break;
       }

       case 41:  // isBatchUpdateMode
       {
         boolean $result = false;
         $result = this.isBatchUpdateMode ();
         out = $rh.createReply();
         out.write_boolean ($result);
         break;
       }

       case 42:  // executeQuery
       {
         try {
           String sql = null;
           sql = in.read_wstring ();
           String[][] $result = null;
           $result = this.executeQuery (sql);
           out = $rh.createReply();
           // A query result is a two-dimensional string array, marshalled through
           // VdbStringResultSetHelper rather than by an inline loop, so its layout is defined in
           // that helper.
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

       case 43:  // executeQueryWithBinds
       {
         try {
           String sql = null;
           sql = in.read_wstring ();
           String[] bindParams = null;
           // bindParams is read after the SQL text, so the client must send the statement first
           // and the bind values second.
           int _len17 = in.read_long ();
           bindParams = new java.lang.String[_len17];
           for (int _i18 = 0; _i18 < bindParams.length; ++_i18)
           {
             bindParams[_i18] = in.read_wstring ();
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

       // A validation failure goes back as VboValidateException; success sends an empty reply.
       case 44:  // doValidate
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

       case 45:  // isOptionSupported
       {
         try {
           short possibleOption = 0;
           // The option is an IDL short, read with read_short; reading it with a wider call would
           // misalign every value after it.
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

       // The privilege answer is an int rather than a boolean and is written as a long; the
       // meaning of its values is left to the subclass.
       case 46:  // userHasSYSDBAPrivilege
       {
         int $result = 0;
         $result = this.userHasSYSDBAPrivilege ();
         out = $rh.createReply();
         out.write_long ($result);
         break;
       }

       case 47:  // hasAdditionalDbappsPrivs
       {
         boolean $result = false;
         $result = this.hasAdditionalDbappsPrivs ();
         out = $rh.createReply();
         out.write_boolean ($result);
         break;
       }

       // Out-parameter pattern: the subclass stores a number in bytesWritten, and the reply
       // carries the return value first and the out value second.
       case 48:  // generateReport
       {
         try {
           int reportType = 0;
           reportType = in.read_long ();
           int detailLevel = 0;
           detailLevel = in.read_long ();
           String filename = null;
           filename = in.read_wstring ();
           // Created on the server side because the client does not send out parameters; its value
           // starts at 0 and is read only after the call.
           org.omg.CORBA.IntHolder bytesWritten = new org.omg.CORBA.IntHolder ();
           String $result = null;
           $result = this.generateReport (reportType, detailLevel, filename, bytesWritten);
           out = $rh.createReply();
           out.write_wstring ($result);
           // Written after the return string, so if generateReport returns a string s and sets
           // bytesWritten to 1024, the reply body is the wide string s followed by the long 1024.
           out.write_long (bytesWritten.value);
         } catch (oracle.sysman.vbo.VboInitFailureException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInitFailureExceptionHelper.write (out, $ex);
         }
         break;
       }

       // Object-reference arguments are read through their type helpers in declaration order,
       // server first and session second.
       case 49:  // setSession
       {
         oracle.sysman.vbo.VboServer server = null;
         server = oracle.sysman.vbo.VboServerHelper.read (in);
         oracle.sysman.vdb.VdbCORBASession sess = null;
         sess = oracle.sysman.vdb.VdbCORBASessionHelper.read (in);
         this.setSession (server, sess);
         out = $rh.createReply();
         break;
       }

       // A SessionNotFoundException thrown by the subclass goes to the client as an exception
       // reply, and no session reference is written.
       case 50:  // getCORBASession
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

       // Reads the int mode before the call; a VboInitFailureException becomes an exception reply,
       // and anything else propagates.
       case 51:  // init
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

       case 52:  // reinit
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

       // Three declared exceptions are handled here. Each catch creates its own exception reply,
       // and an exception of any other type escapes _invoke.
       case 53:  // updateDataSource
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

       case 54:  // removeFromDataSource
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

       // Reads the other object as a reference via VboObjectHelper and compares it through the
       // subclass; the boolean answer is the whole reply body.
       case 55:  // sameBaseObject
       {
         oracle.sysman.vbo.VboObject other = null;
         other = oracle.sysman.vbo.VboObjectHelper.read (in);
         boolean $result = false;
         $result = this.sameBaseObject (other);
         out = $rh.createReply();
         out.write_boolean ($result);
         break;
       }

       case 56:  // useSimpleDiff
       {
         boolean setting = false;
         setting = in.read_boolean ();
         this.useSimpleDiff (setting);
         out = $rh.createReply();
         break;
       }

       // Returns the subclass's byte array through the same helper used for job serialization,
       // with no declared exception.
       case 57:  // getObjectMods
       {
         byte[] $result = null;
         $result = this.getObjectMods ();
         out = $rh.createReply();
         oracle.sysman.vbo.VboObjectPackage.byteArrayHelper.write (out, $result);
         break;
       }

       // Reads one byte array and replies with another; if the subclass throws
       // VboInsufficientInitException, no result array is written.
       case 58:  // applyDiffs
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

       // Takes the same int mode argument as init but reports failure through the adminObj server
       // InitFailureException helper, so the exception type a client sees depends on which of the
       // two names it called.
       case 59:  // initialize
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

       case 60:  // reinitialize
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

       // Takes no arguments and declares no exception; the reply is an empty acknowledgement sent
       // after revert returns.
       case 61:  // revert
       {
         this.revert ();
         out = $rh.createReply();
         break;
       }

       // Same force flag and three-exception shape as updateDataSource, but every exception type
       // here comes from the adminObj server package.
       case 62:  // commit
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

       case 63:  // remove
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

       // This getter and the flags after it declare no exception and each return a single value.
       case 64:  // getRemoveWarning
       {
         String $result = null;
         $result = this.getRemoveWarning ();
         out = $rh.createReply();
         out.write_wstring ($result);
         break;
       }

       case 65:  // isCreating
       {
         boolean $result = false;
         $result = this.isCreating ();
         out = $rh.createReply();
         out.write_boolean ($result);
         break;
       }

       case 66:  // isModified
       {
         boolean $result = false;
         $result = this.isModified ();
         out = $rh.createReply();
         out.write_boolean ($result);
         break;
       }

       case 67:  // setName
       {
         String name = null;
         name = in.read_wstring ();
         this.setName (name);
         out = $rh.createReply();
         break;
       }

       case 68:  // getName
       {
         String $result = null;
         $result = this.getName ();
         out = $rh.createReply();
         out.write_wstring ($result);
         break;
       }

       // The argument is a ServerObject reference rather than a VboObject and is read through its
       // own helper, unlike sameBaseObject.
       case 69:  // sameDataSourceObject
       {
         oracle.sysman.emSDK.adminObj.server.ServerObject other = null;
         other = oracle.sysman.emSDK.adminObj.server.ServerObjectHelper.read (in);
         boolean $result = false;
         $result = this.sameDataSourceObject (other);
         out = $rh.createReply();
         out.write_boolean ($result);
         break;
       }

       // Last entry in the table; a new operation would take index 71 in both the table and a
       // matching case.
       case 70:  // cleanUp
       {
         this.cleanUp ();
         out = $rh.createReply();
         break;
       }

       // Every value stored in _methods has a case above, so this branch is reached only if the
       // table and the switch fall out of step; it reports the same BAD_OPERATION as an unknown
       // name.
       default:
         throw new org.omg.CORBA.BAD_OPERATION (0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
    }

    // When a declared exception was caught, this is the exception reply stream rather than null,
    // so the ORB has a reply to send whenever this method returns normally.
    return out;
  } // _invoke

  // Type-specific CORBA::Object operations
  private static String[] __ids = {
    "IDL:oracle/sysman/vbo/dbCache/CacheWizard:1.0",
    "IDL:oracle/sysman/vbo/VboDBJobObject:1.0",
    "IDL:oracle/sysman/vbo/VboDBObject:1.0",
    "IDL:oracle/sysman/vbo/VboObject:1.0",
    "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"};

  /**
   * Reports the repository IDs this object answers to: the cache wizard interface first, followed
   * by four more. The ORB uses this list for type checks such as is_a. Each ID follows the
   * IDL:path:version form and must match the ID that the client-side types use, or type checks on
   * the reference fail.
   */
  public String[] _ids ()
  {
    // Returns a copy, so a caller that modifies the array cannot alter the static list shared by
    // every instance; the copy is shallow, but its strings are immutable.
    return __ids.clone ();
  }

} // class _CacheWizardImplBase
