/*
 * Server-side skeleton for VdnGroup objects: an ORB hands each incoming request to _invoke along
 * with the operation name, an argument stream and a response handler. The name is looked up in a
 * static table to pick a switch case. That case reads the arguments in declared order, calls the
 * matching abstract method that a subclass implements, then creates a normal reply and writes the
 * result. Each declared user exception is caught and written into an exception reply by its
 * helper; any other exception escapes _invoke.
 */
package oracle.sysman.vdn;

/**
 * Left abstract so that a servant subclass supplies the VdnGroup operations the switch calls on
 * this; InvokeHandler makes _invoke the entry point the ORB dispatches to.
 */
public abstract class _VdnGroupImplBase extends org.omg.CORBA.portable.ObjectImpl
                implements oracle.sysman.vdn.VdnGroup, org.omg.CORBA.portable.InvokeHandler
{

  // Constructors
  public _VdnGroupImplBase ()
  {
  }

  /**
   * Maps each operation name to its switch index, 0 through 42. It is filled once by the static
   * block below and only read afterwards, so each new operation needs both an entry here and a
   * case with the same index.
   */
  private static java.util.Hashtable _methods = new java.util.Hashtable ();
  static
  {
    _methods.put ("getMembers", new java.lang.Integer (0));
    _methods.put ("addMembers", new java.lang.Integer (1));
    _methods.put ("removeMembers", new java.lang.Integer (2));
    _methods.put ("modifyMembers", new java.lang.Integer (3));
    _methods.put ("getMemberStates", new java.lang.Integer (4));
    _methods.put ("getGroupBackgroundFileURL", new java.lang.Integer (5));
    _methods.put ("setGroupBackgroundFileURL", new java.lang.Integer (6));
    _methods.put ("isBigIcon", new java.lang.Integer (7));
    _methods.put ("setBigIcon", new java.lang.Integer (8));
    _methods.put ("setDescription", new java.lang.Integer (9));
    _methods.put ("getDescription", new java.lang.Integer (10));
    _methods.put ("setOwner", new java.lang.Integer (11));
    _methods.put ("canChangeOwner", new java.lang.Integer (12));
    _methods.put ("getObjType", new java.lang.Integer (13));
    _methods.put ("getPermissions", new java.lang.Integer (14));
    _methods.put ("getAllUserPrivileges", new java.lang.Integer (15));
    _methods.put ("getPermission", new java.lang.Integer (16));
    _methods.put ("setPermission", new java.lang.Integer (17));
    _methods.put ("setPermissions", new java.lang.Integer (18));
    _methods.put ("ownerChanged", new java.lang.Integer (19));
    _methods.put ("getOriginalOwner", new java.lang.Integer (20));
    _methods.put ("permissionsChanged", new java.lang.Integer (21));
    _methods.put ("getOwner", new java.lang.Integer (22));
    _methods.put ("init", new java.lang.Integer (23));
    _methods.put ("reinit", new java.lang.Integer (24));
    _methods.put ("updateDataSource", new java.lang.Integer (25));
    _methods.put ("removeFromDataSource", new java.lang.Integer (26));
    _methods.put ("sameBaseObject", new java.lang.Integer (27));
    _methods.put ("useSimpleDiff", new java.lang.Integer (28));
    _methods.put ("getObjectMods", new java.lang.Integer (29));
    _methods.put ("applyDiffs", new java.lang.Integer (30));
    _methods.put ("initialize", new java.lang.Integer (31));
    _methods.put ("reinitialize", new java.lang.Integer (32));
    _methods.put ("revert", new java.lang.Integer (33));
    _methods.put ("commit", new java.lang.Integer (34));
    _methods.put ("remove", new java.lang.Integer (35));
    _methods.put ("getRemoveWarning", new java.lang.Integer (36));
    _methods.put ("isCreating", new java.lang.Integer (37));
    _methods.put ("isModified", new java.lang.Integer (38));
    _methods.put ("setName", new java.lang.Integer (39));
    _methods.put ("getName", new java.lang.Integer (40));
    _methods.put ("sameDataSourceObject", new java.lang.Integer (41));
    _methods.put ("cleanUp", new java.lang.Integer (42));
  }

  /**
   * Returns the reply stream the ORB sends back; every case that completes assigns out from either
   * createReply or createExceptionReply.
   */
  public org.omg.CORBA.portable.OutputStream _invoke (String $method,
                                org.omg.CORBA.portable.InputStream in,
                                org.omg.CORBA.portable.ResponseHandler $rh)
  {
    org.omg.CORBA.portable.OutputStream out = null;
    // Operation names are case-sensitive keys, and a name absent from the table yields null here.
    java.lang.Integer __method = (java.lang.Integer)_methods.get ($method);
    // Unknown operations are rejected with BAD_OPERATION, minor code 0 and COMPLETED_MAYBE, before
    // any argument is read from in.
    if (__method == null)
      throw new org.omg.CORBA.BAD_OPERATION (0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);

    // Dispatch works on the int index from the table rather than on the name, with case numbers
    // that match the puts above.
    switch (__method.intValue ())
    {
       // getMembers declares no user exceptions, so anything it throws leaves _invoke without a
       // reply from this switch. The result goes out as a sequence: its length as a long, then
       // each item through VdnGroupItemHelper.
       case 0:  // getMembers
       {
         oracle.sysman.vdn.VdnGroupItem[] $result = null;
         $result = this.getMembers ();
         // The reply stream is created only after the call returns, so a call that throws never
         // leaves a half-written normal reply behind.
         out = $rh.createReply();
         out.write_long ($result.length);
         for (int _i13 = 0; _i13 < $result.length; ++_i13)
         {
           oracle.sysman.vdn.VdnGroupItemHelper.write (out, $result[_i13]);
         }
         break;
       }

       // addMembers, removeMembers and modifyMembers all read the same argument shape, a long
       // count followed by that many VdnGroupItem values, and all map VdnGroupException to an
       // exception reply.
       case 1:  // addMembers
       {
         try {
           oracle.sysman.vdn.VdnGroupItem[] items = null;
           // For example, a count of 2 allocates a two-slot array and reads two items in order
           // before the method is called, so the whole argument is consumed even if the call then
           // fails.
           int _len14 = in.read_long ();
           items = new oracle.sysman.vdn.VdnGroupItem[_len14];
           for (int _i15 = 0; _i15 < items.length; ++_i15)
           {
             items[_i15] = oracle.sysman.vdn.VdnGroupItemHelper.read (in);
           }
           this.addMembers (items);
           out = $rh.createReply();
         } catch (oracle.sysman.vdn.VdnGroupException $ex) {
           // Reached only when the call threw, so no normal reply has been created yet; the helper
           // then writes the exception into this exception reply.
           out = $rh.createExceptionReply ();
           oracle.sysman.vdn.VdnGroupExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 2:  // removeMembers
       {
         try {
           oracle.sysman.vdn.VdnGroupItem[] items = null;
           int _len16 = in.read_long ();
           items = new oracle.sysman.vdn.VdnGroupItem[_len16];
           for (int _i17 = 0; _i17 < items.length; ++_i17)
           {
             items[_i17] = oracle.sysman.vdn.VdnGroupItemHelper.read (in);
           }
           this.removeMembers (items);
           out = $rh.createReply();
         } catch (oracle.sysman.vdn.VdnGroupException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdn.VdnGroupExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 3:  // modifyMembers
       {
         try {
           oracle.sysman.vdn.VdnGroupItem[] items = null;
           int _len18 = in.read_long ();
           items = new oracle.sysman.vdn.VdnGroupItem[_len18];
           for (int _i19 = 0; _i19 < items.length; ++_i19)
           {
             items[_i19] = oracle.sysman.vdn.VdnGroupItemHelper.read (in);
           }
           this.modifyMembers (items);
           out = $rh.createReply();
         } catch (oracle.sysman.vdn.VdnGroupException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdn.VdnGroupExceptionHelper.write (out, $ex);
         }
         break;
       }

       // Declares four user exceptions from the vdn, vdb and vxx packages, and each catch writes
       // an exception reply with the matching helper. The result uses the same count-then-elements
       // layout as VdnTargetStateSeqHelper.write, so an empty result sends only a count of 0.
       case 4:  // getMemberStates
       {
         try {
           oracle.sysman.vdn.VdnTargetState[] $result = null;
           $result = this.getMemberStates ();
           out = $rh.createReply();
           out.write_long ($result.length);
           for (int _i20 = 0; _i20 < $result.length; ++_i20)
           {
             oracle.sysman.vdn.VdnTargetStateHelper.write (out, $result[_i20]);
           }
         } catch (oracle.sysman.vdn.VdnException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdn.VdnExceptionHelper.write (out, $ex);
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

       // The background file URL is returned as a wide string; with no declared exceptions, the
       // value goes straight into a normal reply.
       case 5:  // getGroupBackgroundFileURL
       {
         String $result = null;
         $result = this.getGroupBackgroundFileURL ();
         out = $rh.createReply();
         out.write_wstring ($result);
         break;
       }

       // Reads the URL as one wide string and then calls the setter; both VxxSecurityException and
       // VdnGroupException are turned into exception replies.
       case 6:  // setGroupBackgroundFileURL
       {
         try {
           String url = null;
           url = in.read_wstring ();
           this.setGroupBackgroundFileURL (url);
           out = $rh.createReply();
         } catch (oracle.sysman.vxx.VxxSecurityException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vxx.VxxSecurityExceptionHelper.write (out, $ex);
         } catch (oracle.sysman.vdn.VdnGroupException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdn.VdnGroupExceptionHelper.write (out, $ex);
         }
         break;
       }

       // The big-icon flag travels as an IDL boolean, written to the reply here and read as the
       // argument in setBigIcon below.
       case 7:  // isBigIcon
       {
         boolean $result = false;
         $result = this.isBigIcon ();
         out = $rh.createReply();
         out.write_boolean ($result);
         break;
       }

       case 8:  // setBigIcon
       {
         try {
           boolean bigIcon = false;
           bigIcon = in.read_boolean ();
           this.setBigIcon (bigIcon);
           out = $rh.createReply();
         } catch (oracle.sysman.vxx.VxxSecurityException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vxx.VxxSecurityExceptionHelper.write (out, $ex);
         } catch (oracle.sysman.vdn.VdnGroupException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdn.VdnGroupExceptionHelper.write (out, $ex);
         }
         break;
       }

       // The description travels as a wide string in both directions, but only the setter declares
       // VxxSecurityException.
       case 9:  // setDescription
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

       case 10:  // getDescription
       {
         String $result = null;
         $result = this.getDescription ();
         out = $rh.createReply();
         out.write_wstring ($result);
         break;
       }

       // setOwner declares no user exceptions and sends an empty normal reply once the call
       // returns.
       case 11:  // setOwner
       {
         String owner = null;
         owner = in.read_wstring ();
         this.setOwner (owner);
         out = $rh.createReply();
         break;
       }

       // canChangeOwner, ownerChanged, permissionsChanged, isCreating and isModified share one
       // shape: no arguments, and a single boolean written to the reply.
       case 12:  // canChangeOwner
       {
         boolean $result = false;
         $result = this.canChangeOwner ();
         out = $rh.createReply();
         out.write_boolean ($result);
         break;
       }

       case 13:  // getObjType
       {
         String $result = null;
         $result = this.getObjType ();
         out = $rh.createReply();
         out.write_wstring ($result);
         break;
       }

       // getPermissions and getAllUserPrivileges return sequences written inline as a count
       // followed by elements through the vdiBaseComps helpers, and each declares only
       // VxxSecurityException.
       case 14:  // getPermissions
       {
         try {
           oracle.sysman.vdiBaseComps.VdiPermission[] $result = null;
           $result = this.getPermissions ();
           out = $rh.createReply();
           out.write_long ($result.length);
           for (int _i21 = 0; _i21 < $result.length; ++_i21)
           {
             oracle.sysman.vdiBaseComps.VdiPermissionHelper.write (out, $result[_i21]);
           }
         } catch (oracle.sysman.vxx.VxxSecurityException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vxx.VxxSecurityExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 15:  // getAllUserPrivileges
       {
         try {
           oracle.sysman.vdiBaseComps.VdiUserPrivilege[] $result = null;
           $result = this.getAllUserPrivileges ();
           out = $rh.createReply();
           out.write_long ($result.length);
           for (int _i22 = 0; _i22 < $result.length; ++_i22)
           {
             oracle.sysman.vdiBaseComps.VdiUserPrivilegeHelper.write (out, $result[_i22]);
           }
         } catch (oracle.sysman.vxx.VxxSecurityException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vxx.VxxSecurityExceptionHelper.write (out, $ex);
         }
         break;
       }

       // Takes one wide-string principal name and replies with a single VdiPermission struct
       // rather than a sequence.
       case 16:  // getPermission
       {
         try {
           String principalName = null;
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

       case 17:  // setPermission
       {
         try {
           oracle.sysman.vdiBaseComps.VdiPermission permission = null;
           // The argument is unmarshalled by VdiPermissionHelper before the call, so a malformed
           // argument fails while reading, before setPermission runs.
           permission = oracle.sysman.vdiBaseComps.VdiPermissionHelper.read (in);
           this.setPermission (permission);
           out = $rh.createReply();
         } catch (oracle.sysman.vxx.VxxSecurityException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vxx.VxxSecurityExceptionHelper.write (out, $ex);
         }
         break;
       }

       // Replaces permissions from a count-prefixed sequence; the array is fully read before
       // setPermissions is called.
       case 18:  // setPermissions
       {
         try {
           oracle.sysman.vdiBaseComps.VdiPermission[] permissions = null;
           int _len23 = in.read_long ();
           permissions = new oracle.sysman.vdiBaseComps.VdiPermission[_len23];
           for (int _i24 = 0; _i24 < permissions.length; ++_i24)
           {
             permissions[_i24] = oracle.sysman.vdiBaseComps.VdiPermissionHelper.read (in);
           }
           this.setPermissions (permissions);
           out = $rh.createReply();
         } catch (oracle.sysman.vxx.VxxSecurityException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vxx.VxxSecurityExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 19:  // ownerChanged
       {
         boolean $result = false;
         $result = this.ownerChanged ();
         out = $rh.createReply();
         out.write_boolean ($result);
         break;
       }

       case 20:  // getOriginalOwner
       {
         String $result = null;
         $result = this.getOriginalOwner ();
         out = $rh.createReply();
         out.write_wstring ($result);
         break;
       }

       case 21:  // permissionsChanged
       {
         boolean $result = false;
         $result = this.permissionsChanged ();
         out = $rh.createReply();
         out.write_boolean ($result);
         break;
       }

       case 22:  // getOwner
       {
         String $result = null;
         $result = this.getOwner ();
         out = $rh.createReply();
         out.write_wstring ($result);
         break;
       }

       // init and initialize both read a mode as an IDL long into a Java int, but they declare
       // different failure types: VboInitFailureException here, and InitFailureException from the
       // emSDK server package in case 31.
       case 23:  // init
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

       // reinit takes no arguments, and its only declared failure is VboInitFailureException.
       case 24:  // reinit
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

       // Reads a force flag and maps three vbo exception types to exception replies; commit in
       // case 34 has the same shape but uses the emSDK server exception types.
       case 25:  // updateDataSource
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

       // removeFromDataSource and remove in case 35 both take no arguments and declare only a
       // data-source update failure, from the vbo and emSDK server packages respectively.
       case 26:  // removeFromDataSource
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

       // The argument is an object reference read through VboObjectHelper, and the boolean answer
       // is the only content written to the reply.
       case 27:  // sameBaseObject
       {
         oracle.sysman.vbo.VboObject other = null;
         other = oracle.sysman.vbo.VboObjectHelper.read (in);
         boolean $result = false;
         $result = this.sameBaseObject (other);
         out = $rh.createReply();
         out.write_boolean ($result);
         break;
       }

       // Reads one boolean and sends an empty reply.
       case 28:  // useSimpleDiff
       {
         boolean setting = false;
         setting = in.read_boolean ();
         this.useSimpleDiff (setting);
         out = $rh.createReply();
         break;
       }

       // The byte array result goes through VboObjectPackage.byteArrayHelper, the same helper
       // applyDiffs uses for its argument and result, so both operations share one byte-array
       // layout.
       case 29:  // getObjectMods
       {
         byte[] $result = null;
         $result = this.getObjectMods ();
         out = $rh.createReply();
         oracle.sysman.vbo.VboObjectPackage.byteArrayHelper.write (out, $result);
         break;
       }

       // Reads a byte array, passes it to the servant and writes back the byte array it returns;
       // VboInsufficientInitException becomes an exception reply.
       case 30:  // applyDiffs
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

       case 31:  // initialize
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

       case 32:  // reinitialize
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

       // revert takes no arguments, declares no exceptions and sends an empty reply once it
       // returns.
       case 33:  // revert
       {
         this.revert ();
         out = $rh.createReply();
         break;
       }

       case 34:  // commit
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

       case 35:  // remove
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

       // Like the other string getters here, the warning text is written as a wide string into a
       // normal reply.
       case 36:  // getRemoveWarning
       {
         String $result = null;
         $result = this.getRemoveWarning ();
         out = $rh.createReply();
         out.write_wstring ($result);
         break;
       }

       case 37:  // isCreating
       {
         boolean $result = false;
         $result = this.isCreating ();
         out = $rh.createReply();
         out.write_boolean ($result);
         break;
       }

       case 38:  // isModified
       {
         boolean $result = false;
         $result = this.isModified ();
         out = $rh.createReply();
         out.write_boolean ($result);
         break;
       }

       // setName reads one wide string and declares no user exceptions.
       case 39:  // setName
       {
         String name = null;
         name = in.read_wstring ();
         this.setName (name);
         out = $rh.createReply();
         break;
       }

       case 40:  // getName
       {
         String $result = null;
         $result = this.getName ();
         out = $rh.createReply();
         out.write_wstring ($result);
         break;
       }

       // The argument is an object reference read through ServerObjectHelper, unlike
       // sameBaseObject, which reads a VboObject reference.
       case 41:  // sameDataSourceObject
       {
         oracle.sysman.emSDK.adminObj.server.ServerObject other = null;
         other = oracle.sysman.emSDK.adminObj.server.ServerObjectHelper.read (in);
         boolean $result = false;
         $result = this.sameDataSourceObject (other);
         out = $rh.createReply();
         out.write_boolean ($result);
         break;
       }

       // cleanUp takes no arguments and sends an empty reply after the call.
       case 42:  // cleanUp
       {
         this.cleanUp ();
         out = $rh.createReply();
         break;
       }

       // Reached only if the table held an index with no case; every entry from 0 to 42 has a
       // case, and unknown names are already rejected above.
       default:
         throw new org.omg.CORBA.BAD_OPERATION (0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
    }

    // For operations without a result, out is a reply to which this method writes no body.
    return out;
  } // _invoke

  // Type-specific CORBA::Object operations
  private static String[] __ids = {
    "IDL:oracle/sysman/vdn/VdnGroup:1.0",
    "IDL:oracle/sysman/vdiBaseComps/VdiMasObjectWithACL:1.0",
    "IDL:oracle/sysman/vbo/VboObject:1.0",
    "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"};

  /**
   * Lists VdnGroup's repository ID first, followed by VdiMasObjectWithACL, VboObject and
   * ServerObject; ObjectImpl consults this list when answering type queries such as _is_a.
   */
  public String[] _ids ()
  {
    // Returns a copy of the array, so a caller that changes the result cannot alter __ids, which
    // is shared by every instance.
    return __ids.clone ();
  }

} // class _VdnGroupImplBase
