/*
 * Dispatches incoming CORBA requests for a remote user object to the operations a concrete
 * subclass implements. A request arrives with an operation name, which is looked up in a static
 * name-to-index table. _invoke then switches on that index. There it reads the arguments from the
 * request stream in the order the caller wrote them, calls the matching abstract operation, and
 * writes the return value, any out parameter or a declared exception into a reply obtained from
 * the response handler. The only shared state is static and read-only after class loading: the
 * name table and the repository ID list that _ids reports. The ORB calls _invoke once per request
 * and may call _ids at any time for type checks.
 */
package oracle.sysman.vbo.vboy;

/**
 * Abstract servant base. It extends ObjectImpl for object reference plumbing and implements
 * InvokeHandler so an ORB can route each request to _invoke. None of the VboyUser operations are
 * defined here, so a concrete subclass must supply all of them before an instance can be activated
 * and serve requests.
 */
public abstract class _VboyUserImplBase extends org.omg.CORBA.portable.ObjectImpl
                implements oracle.sysman.vbo.vboy.VboyUser, org.omg.CORBA.portable.InvokeHandler
{

  // Constructors
  public _VboyUserImplBase ()
  {
  }

  /**
   * Maps each operation name, exactly as it arrives on the wire, to the case index used by the
   * switch in _invoke. Hashtable is synchronized, so concurrent requests can read it. It is
   * private, filled only in the static block below and never written afterwards.
   */
  private static java.util.Hashtable _methods = new java.util.Hashtable ();
  /**
   * Runs once when the class is initialized, so the table is complete before any request can reach
   * _invoke. Each key must match the operation name the client side sends letter for letter,
   * otherwise the lookup returns null and the request is rejected.
   */
  static
  {
    // Indices run from 0 to 83 with no gaps, and each index has a case of the same number in
    // _invoke. Adding an operation means adding both a name here and a matching case. A name whose
    // index has no case falls through to the default branch and fails.
    _methods.put ("addProxyUser", new java.lang.Integer (0));
    _methods.put ("addUserProxiedFor", new java.lang.Integer (1));
    _methods.put ("changeUserQuota", new java.lang.Integer (2));
    _methods.put ("getAllUserQuota", new java.lang.Integer (3));
    _methods.put ("getAuthenticationType", new java.lang.Integer (4));
    _methods.put ("getDefaultTS", new java.lang.Integer (5));
    _methods.put ("getGlobalIdentifier", new java.lang.Integer (6));
    _methods.put ("getPassword", new java.lang.Integer (7));
    _methods.put ("getProfile", new java.lang.Integer (8));
    _methods.put ("getProxyUsers", new java.lang.Integer (9));
    _methods.put ("getTempTS", new java.lang.Integer (10));
    _methods.put ("getUsersProxiedFor", new java.lang.Integer (11));
    _methods.put ("isLocked", new java.lang.Integer (12));
    _methods.put ("isPasswordExpired", new java.lang.Integer (13));
    _methods.put ("isUnlimitedTablespace", new java.lang.Integer (14));
    _methods.put ("revokeProxyUser", new java.lang.Integer (15));
    _methods.put ("revokeUserProxiedFor", new java.lang.Integer (16));
    _methods.put ("setAuthenticationType", new java.lang.Integer (17));
    _methods.put ("setDefaultTS", new java.lang.Integer (18));
    _methods.put ("setExpirePassword", new java.lang.Integer (19));
    _methods.put ("setGlobalIdentifier", new java.lang.Integer (20));
    _methods.put ("setLocked", new java.lang.Integer (21));
    _methods.put ("setPassword", new java.lang.Integer (22));
    _methods.put ("setProfile", new java.lang.Integer (23));
    _methods.put ("setTempTS", new java.lang.Integer (24));
    // Entries from here through index 45 list, grant and revoke column, consumer group, object,
    // role, system and XDB resource privileges. Their argument and element types come from
    // VboyGranteePackage rather than VboyUserPackage.
    _methods.put ("getAllGrantedColumnPrivs", new java.lang.Integer (25));
    _methods.put ("getAllGrantedConsumerGroupPrivs", new java.lang.Integer (26));
    _methods.put ("getAllGrantedObjPrivs", new java.lang.Integer (27));
    _methods.put ("getAllGrantedRoles", new java.lang.Integer (28));
    _methods.put ("getAllGrantedSysPrivs", new java.lang.Integer (29));
    _methods.put ("getAllGrantedXDBResPrivs", new java.lang.Integer (30));
    _methods.put ("grantColumnPriv", new java.lang.Integer (31));
    _methods.put ("grantConsumerGroupPriv", new java.lang.Integer (32));
    _methods.put ("grantObjPriv", new java.lang.Integer (33));
    _methods.put ("grantRoleItem", new java.lang.Integer (34));
    _methods.put ("grantSysPriv", new java.lang.Integer (35));
    _methods.put ("grantXDBResPriv", new java.lang.Integer (36));
    _methods.put ("hasXDBWriteAclPriv", new java.lang.Integer (37));
    _methods.put ("isVerWkspcInstalled", new java.lang.Integer (38));
    _methods.put ("objGranteePrivEnabled", new java.lang.Integer (39));
    _methods.put ("revokeColumnPriv", new java.lang.Integer (40));
    _methods.put ("revokeConsumerGroupPriv", new java.lang.Integer (41));
    _methods.put ("revokeObjPriv", new java.lang.Integer (42));
    _methods.put ("revokeRoleItem", new java.lang.Integer (43));
    _methods.put ("revokeSysPriv", new java.lang.Integer (44));
    _methods.put ("revokeXDBResPriv", new java.lang.Integer (45));
    // None of the operations from this index on read or write any VboyUserPackage or
    // VboyGranteePackage type. Their arguments and results are strings, primitives, byte arrays,
    // string result sets and object references.
    _methods.put ("getSQLText", new java.lang.Integer (46));
    _methods.put ("getDefinitionText", new java.lang.Integer (47));
    _methods.put ("getDBName", new java.lang.Integer (48));
    _methods.put ("getDBUsername", new java.lang.Integer (49));
    _methods.put ("getDBVersion", new java.lang.Integer (50));
    _methods.put ("compareDBVersionTo", new java.lang.Integer (51));
    _methods.put ("getDBProductOption", new java.lang.Integer (52));
    _methods.put ("setObjectList", new java.lang.Integer (53));
    _methods.put ("isBatchUpdateMode", new java.lang.Integer (54));
    _methods.put ("executeQuery", new java.lang.Integer (55));
    _methods.put ("executeQueryWithBinds", new java.lang.Integer (56));
    _methods.put ("doValidate", new java.lang.Integer (57));
    _methods.put ("isOptionSupported", new java.lang.Integer (58));
    _methods.put ("userHasSYSDBAPrivilege", new java.lang.Integer (59));
    _methods.put ("hasAdditionalDbappsPrivs", new java.lang.Integer (60));
    _methods.put ("generateReport", new java.lang.Integer (61));
    _methods.put ("setSession", new java.lang.Integer (62));
    _methods.put ("getCORBASession", new java.lang.Integer (63));
    _methods.put ("init", new java.lang.Integer (64));
    _methods.put ("reinit", new java.lang.Integer (65));
    _methods.put ("updateDataSource", new java.lang.Integer (66));
    _methods.put ("removeFromDataSource", new java.lang.Integer (67));
    _methods.put ("sameBaseObject", new java.lang.Integer (68));
    _methods.put ("useSimpleDiff", new java.lang.Integer (69));
    _methods.put ("getObjectMods", new java.lang.Integer (70));
    _methods.put ("applyDiffs", new java.lang.Integer (71));
    // Of the entries from here on, initialize, reinitialize, commit and remove report failures
    // through emSDK.adminObj.server exception types. The similarly named init, reinit,
    // updateDataSource and removeFromDataSource above use the vbo exception types instead.
    _methods.put ("initialize", new java.lang.Integer (72));
    _methods.put ("reinitialize", new java.lang.Integer (73));
    _methods.put ("revert", new java.lang.Integer (74));
    _methods.put ("commit", new java.lang.Integer (75));
    _methods.put ("remove", new java.lang.Integer (76));
    _methods.put ("getRemoveWarning", new java.lang.Integer (77));
    _methods.put ("isCreating", new java.lang.Integer (78));
    _methods.put ("isModified", new java.lang.Integer (79));
    _methods.put ("setName", new java.lang.Integer (80));
    _methods.put ("getName", new java.lang.Integer (81));
    _methods.put ("sameDataSourceObject", new java.lang.Integer (82));
    _methods.put ("cleanUp", new java.lang.Integer (83));
  }

  /**
   * Called by the ORB once per request with three things: the operation name, an input stream
   * positioned at the first argument, and a handler that creates the reply stream. It returns that
   * reply stream holding either a normal reply or a declared exception. Unchecked exceptions
   * thrown by an implementation are not caught here and propagate out to the ORB.
   */
  public org.omg.CORBA.portable.OutputStream _invoke (String $method,
                                org.omg.CORBA.portable.InputStream in,
                                org.omg.CORBA.portable.ResponseHandler $rh)
  {
    // Every case assigns this before its break, in both the success path and each catch. So a
    // normal return from this method always carries a reply stream.
    org.omg.CORBA.portable.OutputStream out = null;
    // Resolves the operation name to its dispatch index. For example, "getDefaultTS" yields 5 and
    // runs case 5, while "cleanUp" yields 83.
    java.lang.Integer __method = (java.lang.Integer)_methods.get ($method);
    // An unknown name is rejected with BAD_OPERATION, minor code 0 and COMPLETED_MAYBE, before any
    // argument has been read from the stream.
    if (__method == null)
      throw new org.omg.CORBA.BAD_OPERATION (0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);

    // Every case follows one pattern. It reads its in arguments in declaration order, calls the
    // operation, then calls createReply and writes the result. A declared exception instead
    // produces createExceptionReply followed by that exception's helper write.
    switch (__method.intValue ())
    {
       // The struct argument is read with its helper, so the bytes consumed must match the layout
       // the caller wrote. The reply has no body because the operation returns nothing.
       case 0:  // addProxyUser
       {
         try {
           oracle.sysman.vbo.vboy.VboyUserPackage.VboyProxyUsersItem arg0 = null;
           arg0 = oracle.sysman.vbo.vboy.VboyUserPackage.VboyProxyUsersItemHelper.read (in);
           this.addProxyUser (arg0);
           // createReply is reached only after the operation returns normally. An exception thrown
           // by the call therefore never leaves a half-built normal reply behind.
           out = $rh.createReply();
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           // Replaces the normal reply with an exception reply. The helper then writes the
           // exception, including its repository ID, so the caller can identify it and rebuild its
           // fields.
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       // Same wire shape as addProxyUser: one VboyProxyUsersItem in, an empty reply out, and
       // VboInsufficientInitException as the only declared failure.
       case 1:  // addUserProxiedFor
       {
         try {
           oracle.sysman.vbo.vboy.VboyUserPackage.VboyProxyUsersItem arg0 = null;
           arg0 = oracle.sysman.vbo.vboy.VboyUserPackage.VboyProxyUsersItemHelper.read (in);
           this.addUserProxiedFor (arg0);
           out = $rh.createReply();
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       // Takes one VboyUserQuota struct read by its helper and returns nothing. As in most cases
       // here, only VboInsufficientInitException comes back as a declared exception.
       case 2:  // changeUserQuota
       {
         try {
           oracle.sysman.vbo.vboy.VboyUserPackage.VboyUserQuota arg0 = null;
           arg0 = oracle.sysman.vbo.vboy.VboyUserPackage.VboyUserQuotaHelper.read (in);
           this.changeUserQuota (arg0);
           out = $rh.createReply();
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 3:  // getAllUserQuota
       {
         try {
           // The implementation must return a non-null array, because its length is read directly
           // below to size the sequence.
           oracle.sysman.vbo.vboy.VboyUserPackage.VboyUserQuota[] $result = null;
           $result = this.getAllUserQuota ();
           out = $rh.createReply();
           // Sequences go out as an IDL long count followed by each element. For three quotas the
           // body is the count 3 followed by three quota structs, each written by
           // VboyUserQuotaHelper. An empty array produces just the count 0.
           out.write_long ($result.length);
           for (int _i1 = 0; _i1 < $result.length; ++_i1)
           {
             oracle.sysman.vbo.vboy.VboyUserPackage.VboyUserQuotaHelper.write (out, $result[_i1]);
           }
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       // An IDL long maps to a Java int, so the full 32-bit result travels unchanged in the reply
       // body.
       case 4:  // getAuthenticationType
       {
         try {
           int $result = 0;
           $result = this.getAuthenticationType ();
           out = $rh.createReply();
           out.write_long ($result);
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       // Unlike most getters in this dispatcher, this one can pass back four declared exceptions:
       // initialization failure, insufficient initialization, lost connection and SQL failure.
       // Each one becomes its own exception reply.
       case 5:  // getDefaultTS
       {
         try {
           String $result = null;
           $result = this.getDefaultTS ();
           out = $rh.createReply();
           // The result is written as an IDL wide string, the same encoding every string argument
           // and result in this dispatcher uses.
           out.write_wstring ($result);
         } catch (oracle.sysman.vbo.VboInitFailureException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInitFailureExceptionHelper.write (out, $ex);
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         } catch (oracle.sysman.vdb.VdbLostConnectionException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write (out, $ex);
         } catch (oracle.sysman.vdb.VdbSQLException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdb.VdbSQLExceptionHelper.write (out, $ex);
         }
         break;
       }

       // No arguments and one wide string back. Only VboInsufficientInitException is declared.
       case 6:  // getGlobalIdentifier
       {
         try {
           String $result = null;
           $result = this.getGlobalIdentifier ();
           out = $rh.createReply();
           out.write_wstring ($result);
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       // Same shape as getGlobalIdentifier: no arguments, a wide string result, and one declared
       // exception type.
       case 7:  // getPassword
       {
         try {
           String $result = null;
           $result = this.getPassword ();
           out = $rh.createReply();
           out.write_wstring ($result);
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       // Same shape as getGlobalIdentifier and getPassword.
       case 8:  // getProfile
       {
         try {
           String $result = null;
           $result = this.getProfile ();
           out = $rh.createReply();
           out.write_wstring ($result);
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       // A sequence reply like getAllUserQuota, with proxy user items as elements.
       // VboInitFailureException is also declared here, alongside VboInsufficientInitException.
       case 9:  // getProxyUsers
       {
         try {
           oracle.sysman.vbo.vboy.VboyUserPackage.VboyProxyUsersItem[] $result = null;
           $result = this.getProxyUsers ();
           out = $rh.createReply();
           out.write_long ($result.length);
           for (int _i2 = 0; _i2 < $result.length; ++_i2)
           {
             oracle.sysman.vbo.vboy.VboyUserPackage.VboyProxyUsersItemHelper.write (out, $result[_i2]);
           }
         } catch (oracle.sysman.vbo.VboInitFailureException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInitFailureExceptionHelper.write (out, $ex);
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       // Declares the same four exceptions as getDefaultTS, caught in the same order.
       case 10:  // getTempTS
       {
         try {
           String $result = null;
           $result = this.getTempTS ();
           out = $rh.createReply();
           out.write_wstring ($result);
         } catch (oracle.sysman.vbo.VboInitFailureException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInitFailureExceptionHelper.write (out, $ex);
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         } catch (oracle.sysman.vdb.VdbLostConnectionException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write (out, $ex);
         } catch (oracle.sysman.vdb.VdbSQLException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdb.VdbSQLExceptionHelper.write (out, $ex);
         }
         break;
       }

       // Mirrors getProxyUsers: the same element helper and the same two declared exceptions.
       case 11:  // getUsersProxiedFor
       {
         try {
           oracle.sysman.vbo.vboy.VboyUserPackage.VboyProxyUsersItem[] $result = null;
           $result = this.getUsersProxiedFor ();
           out = $rh.createReply();
           out.write_long ($result.length);
           for (int _i3 = 0; _i3 < $result.length; ++_i3)
           {
             oracle.sysman.vbo.vboy.VboyUserPackage.VboyProxyUsersItemHelper.write (out, $result[_i3]);
           }
         } catch (oracle.sysman.vbo.VboInitFailureException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInitFailureExceptionHelper.write (out, $ex);
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       // The boolean result is the entire reply body. In CDR an IDL boolean occupies one octet.
       case 12:  // isLocked
       {
         try {
           boolean $result = false;
           $result = this.isLocked ();
           out = $rh.createReply();
           out.write_boolean ($result);
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       // Same shape as isLocked: no arguments and a single boolean back.
       case 13:  // isPasswordExpired
       {
         try {
           boolean $result = false;
           $result = this.isPasswordExpired ();
           out = $rh.createReply();
           out.write_boolean ($result);
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       // Same shape as isLocked and isPasswordExpired.
       case 14:  // isUnlimitedTablespace
       {
         try {
           boolean $result = false;
           $result = this.isUnlimitedTablespace ();
           out = $rh.createReply();
           out.write_boolean ($result);
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       // Mirrors addProxyUser: one proxy user item in, nothing out.
       case 15:  // revokeProxyUser
       {
         try {
           oracle.sysman.vbo.vboy.VboyUserPackage.VboyProxyUsersItem arg0 = null;
           arg0 = oracle.sysman.vbo.vboy.VboyUserPackage.VboyProxyUsersItemHelper.read (in);
           this.revokeProxyUser (arg0);
           out = $rh.createReply();
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       // Mirrors addUserProxiedFor: one proxy user item in, nothing out.
       case 16:  // revokeUserProxiedFor
       {
         try {
           oracle.sysman.vbo.vboy.VboyUserPackage.VboyProxyUsersItem arg0 = null;
           arg0 = oracle.sysman.vbo.vboy.VboyUserPackage.VboyProxyUsersItemHelper.read (in);
           this.revokeUserProxiedFor (arg0);
           out = $rh.createReply();
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       // Reads one IDL long and hands it to the implementation. No range check happens at this
       // layer.
       case 17:  // setAuthenticationType
       {
         try {
           int arg0 = 0;
           arg0 = in.read_long ();
           this.setAuthenticationType (arg0);
           out = $rh.createReply();
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       // Unlike getDefaultTS, this setter declares only VboInsufficientInitException, so that is
       // the only type that can come back as a declared exception reply from this call.
       case 18:  // setDefaultTS
       {
         try {
           String arg0 = null;
           arg0 = in.read_wstring ();
           this.setDefaultTS (arg0);
           out = $rh.createReply();
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       // Reads one boolean flag and replies with an empty body.
       case 19:  // setExpirePassword
       {
         try {
           boolean arg0 = false;
           arg0 = in.read_boolean ();
           this.setExpirePassword (arg0);
           out = $rh.createReply();
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       // Reads one wide string and replies with an empty body.
       case 20:  // setGlobalIdentifier
       {
         try {
           String arg0 = null;
           arg0 = in.read_wstring ();
           this.setGlobalIdentifier (arg0);
           out = $rh.createReply();
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       // Reads one boolean flag, mirroring isLocked on the setter side.
       case 21:  // setLocked
       {
         try {
           boolean arg0 = false;
           arg0 = in.read_boolean ();
           this.setLocked (arg0);
           out = $rh.createReply();
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       // Two arguments are read in a fixed order: the wide string first, then the boolean. The
       // caller writes them in that order, so swapping these reads would misparse the stream.
       case 22:  // setPassword
       {
         try {
           String arg0 = null;
           arg0 = in.read_wstring ();
           boolean arg1 = false;
           arg1 = in.read_boolean ();
           this.setPassword (arg0, arg1);
           out = $rh.createReply();
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       // Reads one wide string and replies with an empty body.
       case 23:  // setProfile
       {
         try {
           String arg0 = null;
           arg0 = in.read_wstring ();
           this.setProfile (arg0);
           out = $rh.createReply();
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       // Mirrors setDefaultTS: one wide string in and one declared exception type.
       case 24:  // setTempTS
       {
         try {
           String arg0 = null;
           arg0 = in.read_wstring ();
           this.setTempTS (arg0);
           out = $rh.createReply();
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       // Each grantee listing case from here to index 30 follows the getAllUserQuota pattern: a
       // count, then elements written by the matching VboyGranteePackage helper. The numbered loop
       // variables are independent of one another.
       case 25:  // getAllGrantedColumnPrivs
       {
         try {
           oracle.sysman.vbo.vboy.VboyGranteePackage.VboyColumnPriv[] $result = null;
           $result = this.getAllGrantedColumnPrivs ();
           out = $rh.createReply();
           out.write_long ($result.length);
           for (int _i4 = 0; _i4 < $result.length; ++_i4)
           {
             oracle.sysman.vbo.vboy.VboyGranteePackage.VboyColumnPrivHelper.write (out, $result[_i4]);
           }
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       // Count-prefixed sequence of consumer group privilege structs.
       case 26:  // getAllGrantedConsumerGroupPrivs
       {
         try {
           oracle.sysman.vbo.vboy.VboyGranteePackage.VboyConsumerGroupPriv[] $result = null;
           $result = this.getAllGrantedConsumerGroupPrivs ();
           out = $rh.createReply();
           out.write_long ($result.length);
           for (int _i5 = 0; _i5 < $result.length; ++_i5)
           {
             oracle.sysman.vbo.vboy.VboyGranteePackage.VboyConsumerGroupPrivHelper.write (out, $result[_i5]);
           }
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       // Count-prefixed sequence of object privilege structs, using the same helper that
       // grantObjPriv, objGranteePrivEnabled and revokeObjPriv use to read single items.
       case 27:  // getAllGrantedObjPrivs
       {
         try {
           oracle.sysman.vbo.vboy.VboyGranteePackage.VboyObjPriv[] $result = null;
           $result = this.getAllGrantedObjPrivs ();
           out = $rh.createReply();
           out.write_long ($result.length);
           for (int _i6 = 0; _i6 < $result.length; ++_i6)
           {
             oracle.sysman.vbo.vboy.VboyGranteePackage.VboyObjPrivHelper.write (out, $result[_i6]);
           }
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       // Count-prefixed sequence of role items, using the same helper that grantRoleItem and
       // revokeRoleItem read with.
       case 28:  // getAllGrantedRoles
       {
         try {
           oracle.sysman.vbo.vboy.VboyGranteePackage.VboyRoleItem[] $result = null;
           $result = this.getAllGrantedRoles ();
           out = $rh.createReply();
           out.write_long ($result.length);
           for (int _i7 = 0; _i7 < $result.length; ++_i7)
           {
             oracle.sysman.vbo.vboy.VboyGranteePackage.VboyRoleItemHelper.write (out, $result[_i7]);
           }
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       // Count-prefixed sequence of system privilege structs.
       case 29:  // getAllGrantedSysPrivs
       {
         try {
           oracle.sysman.vbo.vboy.VboyGranteePackage.VboySysPriv[] $result = null;
           $result = this.getAllGrantedSysPrivs ();
           out = $rh.createReply();
           out.write_long ($result.length);
           for (int _i8 = 0; _i8 < $result.length; ++_i8)
           {
             oracle.sysman.vbo.vboy.VboyGranteePackage.VboySysPrivHelper.write (out, $result[_i8]);
           }
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       // Count-prefixed sequence of XDB resource privilege structs.
       case 30:  // getAllGrantedXDBResPrivs
       {
         try {
           oracle.sysman.vbo.vboy.VboyGranteePackage.VboyXDBResPriv[] $result = null;
           $result = this.getAllGrantedXDBResPrivs ();
           out = $rh.createReply();
           out.write_long ($result.length);
           for (int _i9 = 0; _i9 < $result.length; ++_i9)
           {
             oracle.sysman.vbo.vboy.VboyGranteePackage.VboyXDBResPrivHelper.write (out, $result[_i9]);
           }
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       // Each grant and revoke case takes one privilege struct, read with the same helper the
       // matching listing case writes with, and replies with no body.
       case 31:  // grantColumnPriv
       {
         try {
           oracle.sysman.vbo.vboy.VboyGranteePackage.VboyColumnPriv arg0 = null;
           arg0 = oracle.sysman.vbo.vboy.VboyGranteePackage.VboyColumnPrivHelper.read (in);
           this.grantColumnPriv (arg0);
           out = $rh.createReply();
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       // Reads one consumer group privilege struct. Only VboInsufficientInitException is declared.
       case 32:  // grantConsumerGroupPriv
       {
         try {
           oracle.sysman.vbo.vboy.VboyGranteePackage.VboyConsumerGroupPriv arg0 = null;
           arg0 = oracle.sysman.vbo.vboy.VboyGranteePackage.VboyConsumerGroupPrivHelper.read (in);
           this.grantConsumerGroupPriv (arg0);
           out = $rh.createReply();
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       // Reads one object privilege struct and replies with no body.
       case 33:  // grantObjPriv
       {
         try {
           oracle.sysman.vbo.vboy.VboyGranteePackage.VboyObjPriv arg0 = null;
           arg0 = oracle.sysman.vbo.vboy.VboyGranteePackage.VboyObjPrivHelper.read (in);
           this.grantObjPriv (arg0);
           out = $rh.createReply();
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       // Reads one role item and replies with no body.
       case 34:  // grantRoleItem
       {
         try {
           oracle.sysman.vbo.vboy.VboyGranteePackage.VboyRoleItem arg0 = null;
           arg0 = oracle.sysman.vbo.vboy.VboyGranteePackage.VboyRoleItemHelper.read (in);
           this.grantRoleItem (arg0);
           out = $rh.createReply();
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       // Reads one system privilege struct and replies with no body.
       case 35:  // grantSysPriv
       {
         try {
           oracle.sysman.vbo.vboy.VboyGranteePackage.VboySysPriv arg0 = null;
           arg0 = oracle.sysman.vbo.vboy.VboyGranteePackage.VboySysPrivHelper.read (in);
           this.grantSysPriv (arg0);
           out = $rh.createReply();
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       // Reads one XDB resource privilege struct and replies with no body.
       case 36:  // grantXDBResPriv
       {
         try {
           oracle.sysman.vbo.vboy.VboyGranteePackage.VboyXDBResPriv arg0 = null;
           arg0 = oracle.sysman.vbo.vboy.VboyGranteePackage.VboyXDBResPrivHelper.read (in);
           this.grantXDBResPriv (arg0);
           out = $rh.createReply();
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       // There is no try block because the operation declares no checked exceptions. Anything it
       // throws is unchecked and propagates out of _invoke to the ORB instead of becoming an
       // exception reply here.
       case 37:  // hasXDBWriteAclPriv
       {
         String arg0 = null;
         arg0 = in.read_wstring ();
         boolean $result = false;
         $result = this.hasXDBWriteAclPriv (arg0);
         out = $rh.createReply();
         out.write_boolean ($result);
         break;
       }

       // No arguments and no declared exceptions. The boolean result is the whole reply body.
       case 38:  // isVerWkspcInstalled
       {
         boolean $result = false;
         $result = this.isVerWkspcInstalled ();
         out = $rh.createReply();
         out.write_boolean ($result);
         break;
       }

       // The reply has no body. The caller learns only whether the call completed or raised
       // VboInsufficientInitException.
       case 39:  // objGranteePrivEnabled
       {
         try {
           oracle.sysman.vbo.vboy.VboyGranteePackage.VboyObjPriv arg0 = null;
           arg0 = oracle.sysman.vbo.vboy.VboyGranteePackage.VboyObjPrivHelper.read (in);
           this.objGranteePrivEnabled (arg0);
           out = $rh.createReply();
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       // Revoke cases from here to index 45 mirror the grant cases above, using the same struct
       // helpers and one declared exception type.
       case 40:  // revokeColumnPriv
       {
         try {
           oracle.sysman.vbo.vboy.VboyGranteePackage.VboyColumnPriv arg0 = null;
           arg0 = oracle.sysman.vbo.vboy.VboyGranteePackage.VboyColumnPrivHelper.read (in);
           this.revokeColumnPriv (arg0);
           out = $rh.createReply();
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       // Reads one consumer group privilege struct and replies with no body.
       case 41:  // revokeConsumerGroupPriv
       {
         try {
           oracle.sysman.vbo.vboy.VboyGranteePackage.VboyConsumerGroupPriv arg0 = null;
           arg0 = oracle.sysman.vbo.vboy.VboyGranteePackage.VboyConsumerGroupPrivHelper.read (in);
           this.revokeConsumerGroupPriv (arg0);
           out = $rh.createReply();
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       // Reads one object privilege struct and replies with no body.
       case 42:  // revokeObjPriv
       {
         try {
           oracle.sysman.vbo.vboy.VboyGranteePackage.VboyObjPriv arg0 = null;
           arg0 = oracle.sysman.vbo.vboy.VboyGranteePackage.VboyObjPrivHelper.read (in);
           this.revokeObjPriv (arg0);
           out = $rh.createReply();
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       // Reads one role item and replies with no body.
       case 43:  // revokeRoleItem
       {
         try {
           oracle.sysman.vbo.vboy.VboyGranteePackage.VboyRoleItem arg0 = null;
           arg0 = oracle.sysman.vbo.vboy.VboyGranteePackage.VboyRoleItemHelper.read (in);
           this.revokeRoleItem (arg0);
           out = $rh.createReply();
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       // Reads one system privilege struct and replies with no body.
       case 44:  // revokeSysPriv
       {
         try {
           oracle.sysman.vbo.vboy.VboyGranteePackage.VboySysPriv arg0 = null;
           arg0 = oracle.sysman.vbo.vboy.VboyGranteePackage.VboySysPrivHelper.read (in);
           this.revokeSysPriv (arg0);
           out = $rh.createReply();
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       // Reads one XDB resource privilege struct and replies with no body.
       case 45:  // revokeXDBResPriv
       {
         try {
           oracle.sysman.vbo.vboy.VboyGranteePackage.VboyXDBResPriv arg0 = null;
           arg0 = oracle.sysman.vbo.vboy.VboyGranteePackage.VboyXDBResPrivHelper.read (in);
           this.revokeXDBResPriv (arg0);
           out = $rh.createReply();
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       // No arguments and a wide string result. Only VboInsufficientInitException is declared.
       case 46:  // getSQLText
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

       // Same shape as getSQLText.
       case 47:  // getDefinitionText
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

       // No declared exceptions, so there is no try block. Any exception here is unchecked and
       // goes to the ORB.
       case 48:  // getDBName
       {
         String $result = null;
         $result = this.getDBName ();
         out = $rh.createReply();
         out.write_wstring ($result);
         break;
       }

       // Same unguarded shape as getDBName.
       case 49:  // getDBUsername
       {
         String $result = null;
         $result = this.getDBUsername ();
         out = $rh.createReply();
         out.write_wstring ($result);
         break;
       }

       // Declares only the two database exceptions, not the initialization ones. VdbSQLException
       // is caught first, then VdbLostConnectionException.
       case 50:  // getDBVersion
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

       // Reads the version string to compare against and returns an IDL long. The integer comes
       // from the implementation and is written unchanged.
       case 51:  // compareDBVersionTo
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

       // Reads an option name and returns a boolean. It declares the same two database exceptions
       // as getDBVersion.
       case 52:  // getDBProductOption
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

       // There is no try block, so nothing here becomes a declared exception reply.
       case 53:  // setObjectList
       {
         String[] preloadedObjs = null;
         // The sequence argument arrives as a count followed by that many wide strings. A count of
         // 0 yields an empty array and the operation is still called. A negative count makes the
         // array allocation throw NegativeArraySizeException before the call.
         int _len10 = in.read_long ();
         preloadedObjs = new java.lang.String[_len10];
         for (int _i11 = 0; _i11 < preloadedObjs.length; ++_i11)
         {
           preloadedObjs[_i11] = in.read_wstring ();
         }
         this.setObjectList (preloadedObjs);
         out = $rh.createReply();
         break;
       }

       case 54:  // isBatchUpdateMode
       {
         boolean $result = false;
         $result = this.isBatchUpdateMode ();
         out = $rh.createReply();
         out.write_boolean ($result);
         break;
       }

       // Reads one SQL string and replies with a two-dimensional string result, or with one of the
       // two database exceptions.
       case 55:  // executeQuery
       {
         try {
           String sql = null;
           sql = in.read_wstring ();
           String[][] $result = null;
           $result = this.executeQuery (sql);
           out = $rh.createReply();
           // VdbStringResultSetHelper writes the nested String[][] layout. This case only hands
           // the array over.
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

       // The SQL string is read before the bind array. The bind array uses the same
       // count-then-strings layout as setObjectList, so two binds arrive as the count 2 followed
       // by two wide strings.
       case 56:  // executeQueryWithBinds
       {
         try {
           String sql = null;
           sql = in.read_wstring ();
           String[] bindParams = null;
           int _len12 = in.read_long ();
           bindParams = new java.lang.String[_len12];
           for (int _i13 = 0; _i13 < bindParams.length; ++_i13)
           {
             bindParams[_i13] = in.read_wstring ();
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

       // No arguments and an empty reply body. VboValidateException is the only declared failure.
       case 57:  // doValidate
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

       // Reads an IDL short, the only 16-bit argument in this dispatcher, and returns a boolean.
       case 58:  // isOptionSupported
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

       // The int result goes out as an IDL long. There are no declared exceptions, so there is no
       // try block.
       case 59:  // userHasSYSDBAPrivilege
       {
         int $result = 0;
         $result = this.userHasSYSDBAPrivilege ();
         out = $rh.createReply();
         out.write_long ($result);
         break;
       }

       // No arguments, no declared exceptions and a single boolean back.
       case 60:  // hasAdditionalDbappsPrivs
       {
         boolean $result = false;
         $result = this.hasAdditionalDbappsPrivs ();
         out = $rh.createReply();
         out.write_boolean ($result);
         break;
       }

       // Three in arguments are read in this order: the report type and detail level as IDL longs,
       // then the file name as a wide string.
       case 61:  // generateReport
       {
         try {
           int reportType = 0;
           reportType = in.read_long ();
           int detailLevel = 0;
           detailLevel = in.read_long ();
           String filename = null;
           filename = in.read_wstring ();
           // bytesWritten is an out parameter. A fresh IntHolder is passed to the implementation
           // to fill in, and nothing for it is read from the request.
           org.omg.CORBA.IntHolder bytesWritten = new org.omg.CORBA.IntHolder ();
           String $result = null;
           $result = this.generateReport (reportType, detailLevel, filename, bytesWritten);
           out = $rh.createReply();
           out.write_wstring ($result);
           // The out value is written after the return string, following the CORBA rule that the
           // return value precedes out parameters. If the implementation sets 512, the body is the
           // result string followed by the long 512.
           out.write_long (bytesWritten.value);
         } catch (oracle.sysman.vbo.VboInitFailureException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInitFailureExceptionHelper.write (out, $ex);
         }
         break;
       }

       // Reads two object references in order, the VboServer first and then the session. Each is
       // rebuilt from the stream by its helper and handed on as is.
       case 62:  // setSession
       {
         oracle.sysman.vbo.VboServer server = null;
         server = oracle.sysman.vbo.VboServerHelper.read (in);
         oracle.sysman.vdb.VdbCORBASession sess = null;
         sess = oracle.sysman.vdb.VdbCORBASessionHelper.read (in);
         this.setSession (server, sess);
         out = $rh.createReply();
         break;
       }

       // The session reference is written by its helper. SessionNotFoundException is the only
       // declared failure.
       case 63:  // getCORBASession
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

       // Reads the mode as an IDL long. Failure comes back as the vbo VboInitFailureException, not
       // the emSDK InitFailureException that initialize uses.
       case 64:  // init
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

       // No arguments. It shares init's single declared exception type.
       case 65:  // reinit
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

       // Reads the force flag, then maps three vbo exception types to exception replies:
       // validation, data source update and insufficient initialization.
       case 66:  // updateDataSource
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

       // No arguments. VboDataSourceUpdateException is the only declared failure.
       case 67:  // removeFromDataSource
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

       // Reads a VboObject reference through its helper and returns a boolean. There are no
       // declared exceptions.
       case 68:  // sameBaseObject
       {
         oracle.sysman.vbo.VboObject other = null;
         other = oracle.sysman.vbo.VboObjectHelper.read (in);
         boolean $result = false;
         $result = this.sameBaseObject (other);
         out = $rh.createReply();
         out.write_boolean ($result);
         break;
       }

       // Reads one boolean setting and replies with no body. There is no try block.
       case 69:  // useSimpleDiff
       {
         boolean setting = false;
         setting = in.read_boolean ();
         this.useSimpleDiff (setting);
         out = $rh.createReply();
         break;
       }

       // The byte array result is written by the VboObjectPackage byteArrayHelper, the same helper
       // applyDiffs uses for both its argument and its result.
       case 70:  // getObjectMods
       {
         byte[] $result = null;
         $result = this.getObjectMods ();
         out = $rh.createReply();
         oracle.sysman.vbo.VboObjectPackage.byteArrayHelper.write (out, $result);
         break;
       }

       // Reads a byte array, passes it to the implementation and sends back the byte array it
       // returns, both through byteArrayHelper.
       case 71:  // applyDiffs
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

       // Same wire shape as init, but the declared failure is the emSDK InitFailureException.
       case 72:  // initialize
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

       // Same shape as reinit, with the emSDK InitFailureException.
       case 73:  // reinitialize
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

       // No arguments, no declared exceptions and an empty reply body.
       case 74:  // revert
       {
         this.revert ();
         out = $rh.createReply();
         break;
       }

       // Reads the force flag and maps three emSDK exception types to exception replies. This
       // parallels updateDataSource's three vbo types.
       case 75:  // commit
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

       // No arguments. The emSDK DataSourceUpdateException is the only declared failure, parallel
       // to removeFromDataSource.
       case 76:  // remove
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

       // No arguments and no declared exceptions. The wide string result is the whole reply body.
       case 77:  // getRemoveWarning
       {
         String $result = null;
         $result = this.getRemoveWarning ();
         out = $rh.createReply();
         out.write_wstring ($result);
         break;
       }

       // No arguments and a boolean result, with nothing declared.
       case 78:  // isCreating
       {
         boolean $result = false;
         $result = this.isCreating ();
         out = $rh.createReply();
         out.write_boolean ($result);
         break;
       }

       // Same shape as isCreating.
       case 79:  // isModified
       {
         boolean $result = false;
         $result = this.isModified ();
         out = $rh.createReply();
         out.write_boolean ($result);
         break;
       }

       // Reads one wide string and replies with no body. There are no declared exceptions.
       case 80:  // setName
       {
         String name = null;
         name = in.read_wstring ();
         this.setName (name);
         out = $rh.createReply();
         break;
       }

       // The counterpart of setName: no arguments and a wide string back.
       case 81:  // getName
       {
         String $result = null;
         $result = this.getName ();
         out = $rh.createReply();
         out.write_wstring ($result);
         break;
       }

       // Reads a ServerObject reference through the emSDK helper, unlike sameBaseObject, which
       // reads a VboObject, and returns a boolean.
       case 82:  // sameDataSourceObject
       {
         oracle.sysman.emSDK.adminObj.server.ServerObject other = null;
         other = oracle.sysman.emSDK.adminObj.server.ServerObjectHelper.read (in);
         boolean $result = false;
         $result = this.sameDataSourceObject (other);
         out = $rh.createReply();
         out.write_boolean ($result);
         break;
       }

       // No arguments, no declared exceptions and an empty reply body.
       case 83:  // cleanUp
       {
         this.cleanUp ();
         out = $rh.createReply();
         break;
       }

       // Reached only if the table holds an index with no case. With indices 0 to 83 all covered,
       // it stays unreachable unless the table and the switch drift apart.
       default:
         throw new org.omg.CORBA.BAD_OPERATION (0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
    }

    // Returns the reply stream that the executed case filled. The ORB sends it back to the caller.
    return out;
  } // _invoke

  // Type-specific CORBA::Object operations
  private static String[] __ids = {
    "IDL:oracle/sysman/vbo/vboy/VboyUser:1.0",
    "IDL:oracle/sysman/vbo/vboy/VboyGrantee:1.0",
    "IDL:oracle/sysman/vbo/VboDBObject:1.0",
    "IDL:oracle/sysman/vbo/VboObject:1.0",
    "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"};

  /**
   * Reports the repository IDs this servant answers to: VboyUser first, followed by the
   * VboyGrantee, VboDBObject, VboObject and ServerObject IDs it also satisfies. ObjectImpl uses
   * this list for type checks such as _is_a.
   */
  public String[] _ids ()
  {
    // Cloning gives each caller its own copy, so changing the returned array cannot alter the
    // shared static list.
    return __ids.clone ();
  }

} // class _VboyUserImplBase
