/*
 * Serves remote calls on an LbacUserObject as a CORBA skeleton whose subclasses supply the actual
 * operations. When the ORB delivers a request, _invoke turns the operation name into a case number
 * through the static methods table. It then reads the arguments from the request stream in their
 * declared order, calls the matching abstract method on this object and writes the result into a
 * reply stream. Declared checked exceptions become exception replies written by their helpers. An
 * unknown name ends in BAD_OPERATION. The only shared state is the name table and the
 * repository-id array, both static and filled once at class load.
 */
package oracle.sysman.vd.ac.lb;

public abstract class _LbacUserObjectImplBase extends org.omg.CORBA.portable.ObjectImpl implements LbacUserObject, org.omg.CORBA.portable.InvokeHandler
{
  /**
   * Maps each operation name to the case label that handles it in _invoke; for example "setLevels"
   * maps to 8. It is filled only in the static block below and only read afterwards.
   */
  private static java.util.Hashtable methods = new java.util.Hashtable();
  /**
   * The numbers put here must match the case labels in _invoke one for one, 0 through 51. Adding
   * or renaming an operation means changing both places, and a repeated name would replace its
   * earlier entry and leave that case unreachable.
   */
  static
  {
    methods.put ("getPolicyName", new java.lang.Integer (0));
    methods.put ("setPolicyName", new java.lang.Integer (1));
    methods.put ("getUserName", new java.lang.Integer (2));
    methods.put ("setUserName", new java.lang.Integer (3));
    methods.put ("getLevels", new java.lang.Integer (4));
    methods.put ("getAllLevels", new java.lang.Integer (5));
    methods.put ("convShortToLongLevel", new java.lang.Integer (6));
    methods.put ("getLongLevels", new java.lang.Integer (7));
    methods.put ("setLevels", new java.lang.Integer (8));
    methods.put ("getCompartments", new java.lang.Integer (9));
    methods.put ("getAllCompartments", new java.lang.Integer (10));
    methods.put ("convShortToLongComp", new java.lang.Integer (11));
    methods.put ("getLongCompartments", new java.lang.Integer (12));
    methods.put ("getCompartmentsWrite", new java.lang.Integer (13));
    methods.put ("getCompartmentsDef", new java.lang.Integer (14));
    methods.put ("getCompartmentsRow", new java.lang.Integer (15));
    methods.put ("setCompartments", new java.lang.Integer (16));
    methods.put ("getGroups", new java.lang.Integer (17));
    methods.put ("getAllGroups", new java.lang.Integer (18));
    methods.put ("convShortToLongGroup", new java.lang.Integer (19));
    methods.put ("getLongGroups", new java.lang.Integer (20));
    methods.put ("setGroups", new java.lang.Integer (21));
    methods.put ("getGroupsWrite", new java.lang.Integer (22));
    methods.put ("getGroupsDef", new java.lang.Integer (23));
    methods.put ("getGroupsRow", new java.lang.Integer (24));
    methods.put ("getGroupParents", new java.lang.Integer (25));
    methods.put ("getGroupParent", new java.lang.Integer (26));
    methods.put ("getMaxReadLabel", new java.lang.Integer (27));
    methods.put ("getMaxWriteLabel", new java.lang.Integer (28));
    methods.put ("getMinWriteLabel", new java.lang.Integer (29));
    methods.put ("getDefReadLabel", new java.lang.Integer (30));
    methods.put ("getDefWriteLabel", new java.lang.Integer (31));
    methods.put ("getDefRowLabel", new java.lang.Integer (32));
    methods.put ("getPrivileges", new java.lang.Integer (33));
    methods.put ("setPrivileges", new java.lang.Integer (34));
    methods.put ("isAuditEnabled", new java.lang.Integer (35));
    methods.put ("setAuditStatus", new java.lang.Integer (36));
    methods.put ("getAuditOptions", new java.lang.Integer (37));
    methods.put ("setAuditOptions", new java.lang.Integer (38));
    methods.put ("setConnection", new java.lang.Integer (39));
    methods.put ("initialize", new java.lang.Integer (40));
    methods.put ("reinitialize", new java.lang.Integer (41));
    methods.put ("revert", new java.lang.Integer (42));
    methods.put ("commit", new java.lang.Integer (43));
    methods.put ("remove", new java.lang.Integer (44));
    methods.put ("getRemoveWarning", new java.lang.Integer (45));
    methods.put ("isCreating", new java.lang.Integer (46));
    methods.put ("isModified", new java.lang.Integer (47));
    methods.put ("setName", new java.lang.Integer (48));
    methods.put ("getName", new java.lang.Integer (49));
    methods.put ("sameDataSourceObject", new java.lang.Integer (50));
    methods.put ("cleanUp", new java.lang.Integer (51));
  }

  /**
   * Called by the ORB for each incoming request, with the operation name, a stream positioned at
   * the marshalled arguments and the handler that makes reply streams. It returns the reply stream
   * that the ORB sends back.
   */
  public org.omg.CORBA.portable.OutputStream _invoke (String $method,
                                org.omg.CORBA.portable.InputStream in,
                                org.omg.CORBA.portable.ResponseHandler $rh)
  {
    // Every case either assigns a reply stream or throws, so null is never returned from a matched
    // case.
    org.omg.CORBA.portable.OutputStream out = null;
    // An operation name absent from the table yields null here, for example a misspelt name from a
    // client built against a different interface.
    java.lang.Integer __method = (java.lang.Integer)methods.get ($method);
    // Minor code 0 with COMPLETED_MAYBE tells the client that the call was rejected before any
    // operation ran.
    if (__method == null)
      throw new org.omg.CORBA.BAD_OPERATION (0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);

    switch (__method.intValue ())
    {
       case 0: // oracle/sysman/vd/ac/lb/LbacUserObject/getPolicyName
       {

         // Most getter cases follow the same order: they call the implementation first and create
         // the reply after. If the implementation throws an unchecked exception, no reply stream
         // is made and the exception goes back to the ORB.
         java.lang.String __result = null;
         __result = this.getPolicyName ();
         out = $rh.createReply();
         out.write_string (__result);
         break;
       }

       case 1: // oracle/sysman/vd/ac/lb/LbacUserObject/setPolicyName
       {
         // Setter arguments are read off the stream before the call, in the same order the client
         // stub wrote them. Reading out of order would misalign every later value.
         java.lang.String policyName = in.read_string ();
         this.setPolicyName (policyName);
         out = $rh.createReply();
         break;
       }

       case 2: // oracle/sysman/vd/ac/lb/LbacUserObject/getUserName
       {

         java.lang.String __result = null;
         __result = this.getUserName ();
         out = $rh.createReply();
         out.write_string (__result);
         break;
       }

       case 3: // oracle/sysman/vd/ac/lb/LbacUserObject/setUserName
       {
         java.lang.String userName = in.read_string ();
         this.setUserName (userName);
         out = $rh.createReply();
         break;
       }

       case 4: // oracle/sysman/vd/ac/lb/LbacUserObject/getLevels
       {

         java.lang.String[] __result = null;
         __result = this.getLevels ();
         out = $rh.createReply();
         // The string array goes out through StringseqHelper as one sequence, so the client must
         // read it with the same helper.
         oracle.sysman.vd.ac.lb.StringseqHelper.write (out,__result);
         break;
       }

       case 5: // oracle/sysman/vd/ac/lb/LbacUserObject/getAllLevels
       {

         java.lang.String[] __result = null;
         __result = this.getAllLevels ();
         out = $rh.createReply();
         oracle.sysman.vd.ac.lb.StringseqHelper.write (out,__result);
         break;
       }

       case 6: // oracle/sysman/vd/ac/lb/LbacUserObject/convShortToLongLevel
       {
         // The single short name is read first, and its long form is returned as a plain string
         // reply.
         java.lang.String shortLevelName = in.read_string ();

         java.lang.String __result = null;
         __result = this.convShortToLongLevel (shortLevelName);
         out = $rh.createReply();
         out.write_string (__result);
         break;
       }

       case 7: // oracle/sysman/vd/ac/lb/LbacUserObject/getLongLevels
       {

         java.lang.String[] __result = null;
         __result = this.getLongLevels ();
         out = $rh.createReply();
         oracle.sysman.vd.ac.lb.StringseqHelper.write (out,__result);
         break;
       }

       case 8: // oracle/sysman/vd/ac/lb/LbacUserObject/setLevels
       {
         // The new level list arrives as a whole sequence and is handed over in one call, so it
         // replaces the list rather than adding to it.
         java.lang.String[] levelNames = oracle.sysman.vd.ac.lb.StringseqHelper.read (in);
         this.setLevels (levelNames);
         out = $rh.createReply();
         break;
       }

       case 9: // oracle/sysman/vd/ac/lb/LbacUserObject/getCompartments
       {

         java.lang.String[] __result = null;
         __result = this.getCompartments ();
         out = $rh.createReply();
         oracle.sysman.vd.ac.lb.StringseqHelper.write (out,__result);
         break;
       }

       case 10: // oracle/sysman/vd/ac/lb/LbacUserObject/getAllCompartments
       {

         java.lang.String[] __result = null;
         __result = this.getAllCompartments ();
         out = $rh.createReply();
         oracle.sysman.vd.ac.lb.StringseqHelper.write (out,__result);
         break;
       }

       case 11: // oracle/sysman/vd/ac/lb/LbacUserObject/convShortToLongComp
       {
         java.lang.String shortComp = in.read_string ();

         java.lang.String __result = null;
         __result = this.convShortToLongComp (shortComp);
         out = $rh.createReply();
         out.write_string (__result);
         break;
       }

       case 12: // oracle/sysman/vd/ac/lb/LbacUserObject/getLongCompartments
       {

         java.lang.String[] __result = null;
         __result = this.getLongCompartments ();
         out = $rh.createReply();
         oracle.sysman.vd.ac.lb.StringseqHelper.write (out,__result);
         break;
       }

       case 13: // oracle/sysman/vd/ac/lb/LbacUserObject/getCompartmentsWrite
       {

         boolean[] __result = null;
         __result = this.getCompartmentsWrite ();
         out = $rh.createReply();
         // Boolean arrays are marshalled with BooleanseqHelper, in the same way StringseqHelper
         // handles the string arrays.
         oracle.sysman.vd.ac.lb.BooleanseqHelper.write (out,__result);
         break;
       }

       case 14: // oracle/sysman/vd/ac/lb/LbacUserObject/getCompartmentsDef
       {

         boolean[] __result = null;
         __result = this.getCompartmentsDef ();
         out = $rh.createReply();
         oracle.sysman.vd.ac.lb.BooleanseqHelper.write (out,__result);
         break;
       }

       case 15: // oracle/sysman/vd/ac/lb/LbacUserObject/getCompartmentsRow
       {

         boolean[] __result = null;
         __result = this.getCompartmentsRow ();
         out = $rh.createReply();
         oracle.sysman.vd.ac.lb.BooleanseqHelper.write (out,__result);
         break;
       }

       case 16: // oracle/sysman/vd/ac/lb/LbacUserObject/setCompartments
       {
         // Four sequences arrive in a fixed order: compartment names, then the write, default and
         // row flag arrays. They are passed on exactly as received, with no check here that their
         // lengths agree.
         java.lang.String[] correspondingSc = oracle.sysman.vd.ac.lb.StringseqHelper.read (in);
         boolean[] compWrites = oracle.sysman.vd.ac.lb.BooleanseqHelper.read (in);
         boolean[] compDefs = oracle.sysman.vd.ac.lb.BooleanseqHelper.read (in);
         boolean[] compRows = oracle.sysman.vd.ac.lb.BooleanseqHelper.read (in);
         this.setCompartments (correspondingSc, compWrites, compDefs, compRows);
         out = $rh.createReply();
         break;
       }

       case 17: // oracle/sysman/vd/ac/lb/LbacUserObject/getGroups
       {

         java.lang.String[] __result = null;
         __result = this.getGroups ();
         out = $rh.createReply();
         oracle.sysman.vd.ac.lb.StringseqHelper.write (out,__result);
         break;
       }

       case 18: // oracle/sysman/vd/ac/lb/LbacUserObject/getAllGroups
       {

         java.lang.String[] __result = null;
         __result = this.getAllGroups ();
         out = $rh.createReply();
         oracle.sysman.vd.ac.lb.StringseqHelper.write (out,__result);
         break;
       }

       case 19: // oracle/sysman/vd/ac/lb/LbacUserObject/convShortToLongGroup
       {
         java.lang.String shortGroup = in.read_string ();

         java.lang.String __result = null;
         __result = this.convShortToLongGroup (shortGroup);
         out = $rh.createReply();
         out.write_string (__result);
         break;
       }

       case 20: // oracle/sysman/vd/ac/lb/LbacUserObject/getLongGroups
       {

         java.lang.String[] __result = null;
         __result = this.getLongGroups ();
         out = $rh.createReply();
         oracle.sysman.vd.ac.lb.StringseqHelper.write (out,__result);
         break;
       }

       case 21: // oracle/sysman/vd/ac/lb/LbacUserObject/setGroups
       {
         // Groups use the same four-sequence layout as setCompartments: names first, then the
         // write, default and row flags, in that order.
         java.lang.String[] groups = oracle.sysman.vd.ac.lb.StringseqHelper.read (in);
         boolean[] grpWrites = oracle.sysman.vd.ac.lb.BooleanseqHelper.read (in);
         boolean[] grpDefs = oracle.sysman.vd.ac.lb.BooleanseqHelper.read (in);
         boolean[] grpRows = oracle.sysman.vd.ac.lb.BooleanseqHelper.read (in);
         this.setGroups (groups, grpWrites, grpDefs, grpRows);
         out = $rh.createReply();
         break;
       }

       case 22: // oracle/sysman/vd/ac/lb/LbacUserObject/getGroupsWrite
       {

         boolean[] __result = null;
         __result = this.getGroupsWrite ();
         out = $rh.createReply();
         oracle.sysman.vd.ac.lb.BooleanseqHelper.write (out,__result);
         break;
       }

       case 23: // oracle/sysman/vd/ac/lb/LbacUserObject/getGroupsDef
       {

         boolean[] __result = null;
         __result = this.getGroupsDef ();
         out = $rh.createReply();
         oracle.sysman.vd.ac.lb.BooleanseqHelper.write (out,__result);
         break;
       }

       case 24: // oracle/sysman/vd/ac/lb/LbacUserObject/getGroupsRow
       {

         boolean[] __result = null;
         __result = this.getGroupsRow ();
         out = $rh.createReply();
         oracle.sysman.vd.ac.lb.BooleanseqHelper.write (out,__result);
         break;
       }

       case 25: // oracle/sysman/vd/ac/lb/LbacUserObject/getGroupParents
       {

         java.lang.String[] __result = null;
         __result = this.getGroupParents ();
         out = $rh.createReply();
         oracle.sysman.vd.ac.lb.StringseqHelper.write (out,__result);
         break;
       }

       case 26: // oracle/sysman/vd/ac/lb/LbacUserObject/getGroupParent
       {
         // Unlike getGroupParents, which takes no argument, this case reads one group name and
         // replies with a single parent string.
         java.lang.String aGroup = in.read_string ();

         java.lang.String __result = null;
         __result = this.getGroupParent (aGroup);
         out = $rh.createReply();
         out.write_string (__result);
         break;
       }

       case 27: // oracle/sysman/vd/ac/lb/LbacUserObject/getMaxReadLabel
       {

         java.lang.String __result = null;
         __result = this.getMaxReadLabel ();
         out = $rh.createReply();
         out.write_string (__result);
         break;
       }

       case 28: // oracle/sysman/vd/ac/lb/LbacUserObject/getMaxWriteLabel
       {

         java.lang.String __result = null;
         __result = this.getMaxWriteLabel ();
         out = $rh.createReply();
         out.write_string (__result);
         break;
       }

       case 29: // oracle/sysman/vd/ac/lb/LbacUserObject/getMinWriteLabel
       {

         java.lang.String __result = null;
         __result = this.getMinWriteLabel ();
         out = $rh.createReply();
         out.write_string (__result);
         break;
       }

       case 30: // oracle/sysman/vd/ac/lb/LbacUserObject/getDefReadLabel
       {

         java.lang.String __result = null;
         __result = this.getDefReadLabel ();
         out = $rh.createReply();
         out.write_string (__result);
         break;
       }

       case 31: // oracle/sysman/vd/ac/lb/LbacUserObject/getDefWriteLabel
       {

         java.lang.String __result = null;
         __result = this.getDefWriteLabel ();
         out = $rh.createReply();
         out.write_string (__result);
         break;
       }

       case 32: // oracle/sysman/vd/ac/lb/LbacUserObject/getDefRowLabel
       {

         java.lang.String __result = null;
         __result = this.getDefRowLabel ();
         out = $rh.createReply();
         out.write_string (__result);
         break;
       }

       case 33: // oracle/sysman/vd/ac/lb/LbacUserObject/getPrivileges
       {

         java.lang.String __result = null;
         __result = this.getPrivileges ();
         out = $rh.createReply();
         out.write_string (__result);
         break;
       }

       case 34: // oracle/sysman/vd/ac/lb/LbacUserObject/setPrivileges
       {
         java.lang.String privs = in.read_string ();
         this.setPrivileges (privs);
         out = $rh.createReply();
         break;
       }

       case 35: // oracle/sysman/vd/ac/lb/LbacUserObject/isAuditEnabled
       {

         // The local is preset to false but always overwritten by the call before it is written.
         boolean __result = false;
         __result = this.isAuditEnabled ();
         out = $rh.createReply();
         out.write_boolean (__result);
         break;
       }

       case 36: // oracle/sysman/vd/ac/lb/LbacUserObject/setAuditStatus
       {
         // A single boolean argument is read here, and the reply carries no value.
         boolean audEnable = in.read_boolean ();
         this.setAuditStatus (audEnable);
         out = $rh.createReply();
         break;
       }

       case 37: // oracle/sysman/vd/ac/lb/LbacUserObject/getAuditOptions
       {
         // The audit option name is read as an argument, and the matching setting comes back as a
         // string.
         java.lang.String auditOp = in.read_string ();

         java.lang.String __result = null;
         __result = this.getAuditOptions (auditOp);
         out = $rh.createReply();
         out.write_string (__result);
         break;
       }

       case 38: // oracle/sysman/vd/ac/lb/LbacUserObject/setAuditOptions
       {
         // The success option is read before the failure option, and that order must match the
         // client's argument order.
         java.lang.String auditSucc = in.read_string ();
         java.lang.String auditFail = in.read_string ();
         this.setAuditOptions (auditSucc, auditFail);
         out = $rh.createReply();
         break;
       }

       case 39: // oracle/sysman/vd/ac/lb/LbacUserObject/setConnection
       {
         java.lang.String db = in.read_string ();
         this.setConnection (db);
         out = $rh.createReply();
         break;
       }

       case 40: // oracle/sysman/vd/ac/lb/LbacUserObject/initialize
       {
         // The try block also covers reading the argument. Only InitFailureException becomes an
         // exception reply; any other exception propagates to the ORB.
         try {
           // An IDL long is 32 bits, so read_long yields a Java int.
           int mode = in.read_long ();
           this.initialize (mode);
           out = $rh.createReply();
         } catch (oracle.sysman.emSDK.adminObj.server.InitFailureException $ex) {
           // An exception reply is created in place of a normal one, and the helper marshals the
           // exception so the client stub can raise the same type again.
           out = $rh.createExceptionReply ();
           oracle.sysman.emSDK.adminObj.server.InitFailureExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 41: // oracle/sysman/vd/ac/lb/LbacUserObject/reinitialize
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

       case 42: // oracle/sysman/vd/ac/lb/LbacUserObject/revert
       {
         this.revert ();
         out = $rh.createReply();
         break;
       }

       case 43: // oracle/sysman/vd/ac/lb/LbacUserObject/commit
       {
         // Each of the three declared exceptions is mapped to its own exception reply through its
         // own helper.
         try {
           boolean publish = in.read_boolean ();
           this.commit (publish);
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

       case 44: // oracle/sysman/vd/ac/lb/LbacUserObject/remove
       {
         try {
           // DataSourceUpdateException from the removal is the only failure sent back as an
           // exception reply.
           this.remove ();
           out = $rh.createReply();
         } catch (oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.emSDK.adminObj.server.DataSourceUpdateExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 45: // oracle/sysman/vd/ac/lb/LbacUserObject/getRemoveWarning
       {

         java.lang.String __result = null;
         __result = this.getRemoveWarning ();
         out = $rh.createReply();
         // The remove warning is written as a wide string rather than with write_string, so the
         // client must read it with read_wstring.
         out.write_wstring (__result);
         break;
       }

       case 46: // oracle/sysman/vd/ac/lb/LbacUserObject/isCreating
       {

         boolean __result = false;
         __result = this.isCreating ();
         out = $rh.createReply();
         out.write_boolean (__result);
         break;
       }

       case 47: // oracle/sysman/vd/ac/lb/LbacUserObject/isModified
       {

         boolean __result = false;
         __result = this.isModified ();
         out = $rh.createReply();
         out.write_boolean (__result);
         break;
       }

       case 48: // oracle/sysman/vd/ac/lb/LbacUserObject/setName
       {
         // The name arrives as a wide string, matching getName's wide-string reply.
         java.lang.String tag = in.read_wstring ();
         this.setName (tag);
         out = $rh.createReply();
         break;
       }

       case 49: // oracle/sysman/vd/ac/lb/LbacUserObject/getName
       {

         java.lang.String __result = null;
         __result = this.getName ();
         out = $rh.createReply();
         out.write_wstring (__result);
         break;
       }

       case 50: // oracle/sysman/vd/ac/lb/LbacUserObject/sameDataSourceObject
       {
         // The argument is an object reference to another ServerObject, unmarshalled by its helper
         // before the comparison runs.
         oracle.sysman.emSDK.adminObj.server.ServerObject serverObject = oracle.sysman.emSDK.adminObj.server.ServerObjectHelper.read (in);

         boolean __result = false;
         __result = this.sameDataSourceObject (serverObject);
         out = $rh.createReply();
         out.write_boolean (__result);
         break;
       }

       case 51: // oracle/sysman/vd/ac/lb/LbacUserObject/cleanUp
       {
         // cleanUp takes no arguments and returns nothing, so the reply is empty.
         this.cleanUp ();
         out = $rh.createReply();
         break;
       }

       // This is reached only if the table holds a number with no case label here, which stays
       // impossible while the two lists match.
       default:
         throw new org.omg.CORBA.BAD_OPERATION (0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
    }

    return out;
  } // _invoke

  // Type-specific CORBA::Object operations
  private static String[] __ids = {
    "IDL:oracle/sysman/vd/ac/lb/LbacUserObject:1.0", 
    "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"};

  /**
   * Returns a copy of the two repository ids: this interface first, then ServerObject, which it
   * also supports. The clone keeps callers from changing the shared static array.
   */
  public String[] _ids ()
  {
    return __ids.clone ();
  }

}
