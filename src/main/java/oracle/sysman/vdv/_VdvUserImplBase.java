/*
 * Server-side dispatch for VdvUser objects. _invoke maps the incoming operation name to a number
 * through the static _methods table and unmarshals the arguments in declaration order. It then
 * calls the abstract operation that a subclass supplies, and marshals the result into a normal
 * reply or a declared user exception into an exception reply. Besides the preference operations,
 * the table serves generic object operations whose exceptions come from the vbo and emSDK server
 * packages, and _ids reports all three repository ids.
 */
package oracle.sysman.vdv;

public abstract class _VdvUserImplBase extends org.omg.CORBA.portable.ObjectImpl
                implements oracle.sysman.vdv.VdvUser, org.omg.CORBA.portable.InvokeHandler
{

  // Constructors
  public _VdvUserImplBase ()
  {
  }

  /**
   * Maps each operation name to its case label. The strings must match what clients put in their
   * requests, and each number must match its case in _invoke, so adding an operation means
   * changing both places. Numbers 0 to 28 follow the declaration order of VdvUserOperations.
   */
  private static java.util.Hashtable _methods = new java.util.Hashtable ();
  static
  {
    _methods.put ("getUserName", new java.lang.Integer (0));
    _methods.put ("getUserManager", new java.lang.Integer (1));
    _methods.put ("getUserLocale", new java.lang.Integer (2));
    _methods.put ("getPreferredCredential", new java.lang.Integer (3));
    _methods.put ("setPreferredCredential", new java.lang.Integer (4));
    _methods.put ("getNamedPreference", new java.lang.Integer (5));
    _methods.put ("setNamedPreference", new java.lang.Integer (6));
    _methods.put ("getDisplayName", new java.lang.Integer (7));
    _methods.put ("setDisplayName", new java.lang.Integer (8));
    _methods.put ("getDescription", new java.lang.Integer (9));
    _methods.put ("setDescription", new java.lang.Integer (10));
    _methods.put ("getAdvancedFeatures", new java.lang.Integer (11));
    _methods.put ("setAdvancedFeatures", new java.lang.Integer (12));
    _methods.put ("getTimeZonePref", new java.lang.Integer (13));
    _methods.put ("setTimeZonePref", new java.lang.Integer (14));
    _methods.put ("getAllPreferredCredentials", new java.lang.Integer (15));
    _methods.put ("getDefaultPermissions", new java.lang.Integer (16));
    _methods.put ("setDefaultPermission", new java.lang.Integer (17));
    _methods.put ("getDefaultNotificationPrefs", new java.lang.Integer (18));
    _methods.put ("setDefaultNotificationPref", new java.lang.Integer (19));
    _methods.put ("getNotificationSchedule", new java.lang.Integer (20));
    _methods.put ("setNotificationSchedule", new java.lang.Integer (21));
    _methods.put ("getSMTPEmailAddress", new java.lang.Integer (22));
    _methods.put ("setSMTPEmailAddress", new java.lang.Integer (23));
    _methods.put ("setEmailSubjectPrefix", new java.lang.Integer (24));
    _methods.put ("getPagingSettings", new java.lang.Integer (25));
    _methods.put ("setPagingSettings", new java.lang.Integer (26));
    _methods.put ("getDefaultNotificationFilter", new java.lang.Integer (27));
    _methods.put ("setDefaultNotificationFilter", new java.lang.Integer (28));
    // From 29 on, the names are generic object operations. Those from 29 to 36 declare vbo-package
    // exceptions where they declare any, and those from 37 to 48 declare emSDK server-package
    // exceptions.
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

  public org.omg.CORBA.portable.OutputStream _invoke (String $method,
                                org.omg.CORBA.portable.InputStream in,
                                org.omg.CORBA.portable.ResponseHandler $rh)
  {
    org.omg.CORBA.portable.OutputStream out = null;
    // A missing entry means the request names an operation this type lacks, so the caller gets
    // BAD_OPERATION with COMPLETED_MAYBE.
    java.lang.Integer __method = (java.lang.Integer)_methods.get ($method);
    if (__method == null)
      throw new org.omg.CORBA.BAD_OPERATION (0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);

    switch (__method.intValue ())
    {
       case 0:  // getUserName
       {
         // String results are written with write_wstring, and string arguments in this method are
         // read with read_wstring, so both ends must agree on the wide-string type.
         String $result = null;
         $result = this.getUserName ();
         out = $rh.createReply();
         out.write_wstring ($result);
         break;
       }

       case 1:  // getUserManager
       {
         // The manager goes out as an object reference through its helper, so the client receives
         // a reference rather than a copy of the manager's state.
         oracle.sysman.vdv.VdvUserManager $result = null;
         $result = this.getUserManager ();
         out = $rh.createReply();
         oracle.sysman.vdv.VdvUserManagerHelper.write (out, $result);
         break;
       }

       case 2:  // getUserLocale
       {
         // Only the three declared exceptions become exception replies; any other exception from
         // getUserLocale propagates out of _invoke to the ORB.
         try {
           oracle.sysman.vxx.VxxOEMKey key = null;
           key = oracle.sysman.vxx.VxxOEMKeyHelper.read (in);
           oracle.sysman.vdv.VdvLocale $result = null;
           $result = this.getUserLocale (key);
           out = $rh.createReply();
           oracle.sysman.vdv.VdvLocaleHelper.write (out, $result);
         } catch (oracle.sysman.vdv.VdvNoSuchUserException $ex) {
           // The exception reply replaces the normal one, and the helper then writes the
           // exception's contents into it.
           out = $rh.createExceptionReply ();
           oracle.sysman.vdv.VdvNoSuchUserExceptionHelper.write (out, $ex);
         } catch (oracle.sysman.vxx.VxxInvalidOEMKeyException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vxx.VxxInvalidOEMKeyExceptionHelper.write (out, $ex);
         } catch (oracle.sysman.vxx.VxxIllegalAccessException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vxx.VxxIllegalAccessExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 3:  // getPreferredCredential
       {
         try {
           // Arguments are read in parameter order: key, then service name, then service type; a
           // change to that order must also be made wherever requests are marshalled.
           oracle.sysman.vxx.VxxOEMKey key = null;
           key = oracle.sysman.vxx.VxxOEMKeyHelper.read (in);
           String serviceName = null;
           serviceName = in.read_wstring ();
           String serviceType = null;
           serviceType = in.read_wstring ();
           oracle.sysman.vdv.VdvPreferredCredential $result = null;
           $result = this.getPreferredCredential (key, serviceName, serviceType);
           out = $rh.createReply();
           oracle.sysman.vdv.VdvPreferredCredentialHelper.write (out, $result);
         } catch (oracle.sysman.vxx.VxxCryptoException $ex) {
           // This operation declares four exceptions, and VxxCryptoException is the one that
           // getUserLocale lacks.
           out = $rh.createExceptionReply ();
           oracle.sysman.vxx.VxxCryptoExceptionHelper.write (out, $ex);
         } catch (oracle.sysman.vdv.VdvNoSuchUserException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdv.VdvNoSuchUserExceptionHelper.write (out, $ex);
         } catch (oracle.sysman.vxx.VxxInvalidOEMKeyException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vxx.VxxInvalidOEMKeyExceptionHelper.write (out, $ex);
         } catch (oracle.sysman.vxx.VxxIllegalAccessException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vxx.VxxIllegalAccessExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 4:  // setPreferredCredential
       {
         try {
           oracle.sysman.vxx.VxxOEMKey key = null;
           key = oracle.sysman.vxx.VxxOEMKeyHelper.read (in);
           oracle.sysman.vdv.VdvPreferredCredential credential = null;
           // The credential struct follows the key in the stream, and both are read before the
           // call, so a malformed stream fails before setPreferredCredential runs.
           credential = oracle.sysman.vdv.VdvPreferredCredentialHelper.read (in);
           this.setPreferredCredential (key, credential);
           out = $rh.createReply();
         } catch (oracle.sysman.vxx.VxxCryptoException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vxx.VxxCryptoExceptionHelper.write (out, $ex);
         } catch (oracle.sysman.vdv.VdvNoSuchUserException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdv.VdvNoSuchUserExceptionHelper.write (out, $ex);
         } catch (oracle.sysman.vxx.VxxInvalidOEMKeyException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vxx.VxxInvalidOEMKeyExceptionHelper.write (out, $ex);
         } catch (oracle.sysman.vxx.VxxIllegalAccessException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vxx.VxxIllegalAccessExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 5:  // getNamedPreference
       {
         try {
           String[] application = null;
           // The application argument is a sequence of strings read through stringSeqHelper, and
           // the name follows it.
           application = oracle.sysman.vdn.stringSeqHelper.read (in);
           String name = null;
           name = in.read_wstring ();
           String $result = null;
           $result = this.getNamedPreference (application, name);
           out = $rh.createReply();
           out.write_wstring ($result);
         } catch (oracle.sysman.vdv.VdvNameNotFoundException $ex) {
           out = $rh.createExceptionReply ();
           // VdvNameNotFoundException is the only exception this operation declares.
           oracle.sysman.vdv.VdvNameNotFoundExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 6:  // setNamedPreference
       {
         // setNamedPreference declares no exceptions, so there is no try block; the application
         // sequence, name and value are read in that order.
         String[] application = null;
         application = oracle.sysman.vdn.stringSeqHelper.read (in);
         String name = null;
         name = in.read_wstring ();
         String value = null;
         value = in.read_wstring ();
         this.setNamedPreference (application, name, value);
         // An empty reply is still created, because _invoke must return a stream for the ORB to
         // answer with.
         out = $rh.createReply();
         break;
       }

       case 7:  // getDisplayName
       {
         try {
           oracle.sysman.vxx.VxxOEMKey key = null;
           key = oracle.sysman.vxx.VxxOEMKeyHelper.read (in);
           String $result = null;
           // The display name, description and SMTP address getters share one pattern: a key in, a
           // wide string out and three declared exceptions.
           $result = this.getDisplayName (key);
           out = $rh.createReply();
           out.write_wstring ($result);
         } catch (oracle.sysman.vxx.VxxIllegalAccessException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vxx.VxxIllegalAccessExceptionHelper.write (out, $ex);
         } catch (oracle.sysman.vdv.VdvNoSuchUserException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdv.VdvNoSuchUserExceptionHelper.write (out, $ex);
         } catch (oracle.sysman.vxx.VxxInvalidOEMKeyException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vxx.VxxInvalidOEMKeyExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 8:  // setDisplayName
       {
         try {
           oracle.sysman.vxx.VxxOEMKey key = null;
           key = oracle.sysman.vxx.VxxOEMKeyHelper.read (in);
           String name = null;
           // The key comes before the new name in the stream; the reply carries no value.
           name = in.read_wstring ();
           this.setDisplayName (key, name);
           out = $rh.createReply();
         } catch (oracle.sysman.vxx.VxxIllegalAccessException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vxx.VxxIllegalAccessExceptionHelper.write (out, $ex);
         } catch (oracle.sysman.vdv.VdvNoSuchUserException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdv.VdvNoSuchUserExceptionHelper.write (out, $ex);
         } catch (oracle.sysman.vxx.VxxInvalidOEMKeyException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vxx.VxxInvalidOEMKeyExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 9:  // getDescription
       {
         try {
           oracle.sysman.vxx.VxxOEMKey key = null;
           key = oracle.sysman.vxx.VxxOEMKeyHelper.read (in);
           String $result = null;
           $result = this.getDescription (key);
           out = $rh.createReply();
           out.write_wstring ($result);
         } catch (oracle.sysman.vxx.VxxIllegalAccessException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vxx.VxxIllegalAccessExceptionHelper.write (out, $ex);
         } catch (oracle.sysman.vdv.VdvNoSuchUserException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdv.VdvNoSuchUserExceptionHelper.write (out, $ex);
         } catch (oracle.sysman.vxx.VxxInvalidOEMKeyException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vxx.VxxInvalidOEMKeyExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 10:  // setDescription
       {
         try {
           oracle.sysman.vxx.VxxOEMKey key = null;
           key = oracle.sysman.vxx.VxxOEMKeyHelper.read (in);
           String description = null;
           description = in.read_wstring ();
           this.setDescription (key, description);
           out = $rh.createReply();
         } catch (oracle.sysman.vxx.VxxIllegalAccessException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vxx.VxxIllegalAccessExceptionHelper.write (out, $ex);
         } catch (oracle.sysman.vdv.VdvNoSuchUserException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdv.VdvNoSuchUserExceptionHelper.write (out, $ex);
         } catch (oracle.sysman.vxx.VxxInvalidOEMKeyException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vxx.VxxInvalidOEMKeyExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 11:  // getAdvancedFeatures
       {
         try {
           oracle.sysman.vxx.VxxOEMKey key = null;
           key = oracle.sysman.vxx.VxxOEMKeyHelper.read (in);
           boolean $result = false;
           // The result is written as a CORBA boolean.
           $result = this.getAdvancedFeatures (key);
           out = $rh.createReply();
           out.write_boolean ($result);
         } catch (oracle.sysman.vxx.VxxIllegalAccessException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vxx.VxxIllegalAccessExceptionHelper.write (out, $ex);
         } catch (oracle.sysman.vdv.VdvNoSuchUserException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdv.VdvNoSuchUserExceptionHelper.write (out, $ex);
         } catch (oracle.sysman.vxx.VxxInvalidOEMKeyException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vxx.VxxInvalidOEMKeyExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 12:  // setAdvancedFeatures
       {
         try {
           oracle.sysman.vxx.VxxOEMKey key = null;
           key = oracle.sysman.vxx.VxxOEMKeyHelper.read (in);
           boolean advanced = false;
           // The flag is read after the key, as a CORBA boolean.
           advanced = in.read_boolean ();
           this.setAdvancedFeatures (key, advanced);
           out = $rh.createReply();
         } catch (oracle.sysman.vxx.VxxIllegalAccessException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vxx.VxxIllegalAccessExceptionHelper.write (out, $ex);
         } catch (oracle.sysman.vdv.VdvNoSuchUserException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdv.VdvNoSuchUserExceptionHelper.write (out, $ex);
         } catch (oracle.sysman.vxx.VxxInvalidOEMKeyException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vxx.VxxInvalidOEMKeyExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 13:  // getTimeZonePref
       {
         int $result = 0;
         // getTimeZonePref takes no key and declares no exceptions; the int travels as a CORBA
         // long, which is 32 bits.
         $result = this.getTimeZonePref ();
         out = $rh.createReply();
         out.write_long ($result);
         break;
       }

       case 14:  // setTimeZonePref
       {
         int timeZone = 0;
         // The index is read as a 32-bit CORBA long; no key is involved.
         timeZone = in.read_long ();
         this.setTimeZonePref (timeZone);
         out = $rh.createReply();
         break;
       }

       case 15:  // getAllPreferredCredentials
       {
         try {
           oracle.sysman.vxx.VxxOEMKey key = null;
           key = oracle.sysman.vxx.VxxOEMKeyHelper.read (in);
           oracle.sysman.vdv.VdvPreferredCredential[] $result = null;
           $result = this.getAllPreferredCredentials (key);
           out = $rh.createReply();
           // A sequence result is written as its length, a CORBA long, followed by each element
           // through the element helper.
           out.write_long ($result.length);
           for (int _i7 = 0; _i7 < $result.length; ++_i7)
           {
             oracle.sysman.vdv.VdvPreferredCredentialHelper.write (out, $result[_i7]);
           }
         } catch (oracle.sysman.vxx.VxxCryptoException $ex) {
           // Only VxxCryptoException is declared here, so it is the only exception this case turns
           // into an exception reply.
           out = $rh.createExceptionReply ();
           oracle.sysman.vxx.VxxCryptoExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 16:  // getDefaultPermissions
       {
         try {
           oracle.sysman.vxx.VxxOEMKey key = null;
           key = oracle.sysman.vxx.VxxOEMKeyHelper.read (in);
           oracle.sysman.vdiBaseComps.VdiPermission[] $result = null;
           $result = this.getDefaultPermissions (key);
           out = $rh.createReply();
           // The permission array uses the same layout of a length followed by elements, and three
           // exceptions are declared.
           out.write_long ($result.length);
           for (int _i8 = 0; _i8 < $result.length; ++_i8)
           {
             oracle.sysman.vdiBaseComps.VdiPermissionHelper.write (out, $result[_i8]);
           }
         } catch (oracle.sysman.vxx.VxxIllegalAccessException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vxx.VxxIllegalAccessExceptionHelper.write (out, $ex);
         } catch (oracle.sysman.vdv.VdvNoSuchUserException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdv.VdvNoSuchUserExceptionHelper.write (out, $ex);
         } catch (oracle.sysman.vxx.VxxInvalidOEMKeyException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vxx.VxxInvalidOEMKeyExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 17:  // setDefaultPermission
       {
         try {
           oracle.sysman.vxx.VxxOEMKey key = null;
           key = oracle.sysman.vxx.VxxOEMKeyHelper.read (in);
           oracle.sysman.vdiBaseComps.VdiPermission permission = null;
           // A single permission is read through its helper after the key.
           permission = oracle.sysman.vdiBaseComps.VdiPermissionHelper.read (in);
           this.setDefaultPermission (key, permission);
           out = $rh.createReply();
         } catch (oracle.sysman.vxx.VxxIllegalAccessException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vxx.VxxIllegalAccessExceptionHelper.write (out, $ex);
         } catch (oracle.sysman.vdv.VdvNoSuchUserException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdv.VdvNoSuchUserExceptionHelper.write (out, $ex);
         } catch (oracle.sysman.vxx.VxxInvalidOEMKeyException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vxx.VxxInvalidOEMKeyExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 18:  // getDefaultNotificationPrefs
       {
         try {
           oracle.sysman.vxx.VxxOEMKey key = null;
           key = oracle.sysman.vxx.VxxOEMKeyHelper.read (in);
           oracle.sysman.vdiBaseComps.VdiNotificationPref[] $result = null;
           $result = this.getDefaultNotificationPrefs (key);
           out = $rh.createReply();
           // The notification preferences array uses the same layout of a length followed by
           // elements.
           out.write_long ($result.length);
           for (int _i9 = 0; _i9 < $result.length; ++_i9)
           {
             oracle.sysman.vdiBaseComps.VdiNotificationPrefHelper.write (out, $result[_i9]);
           }
         } catch (oracle.sysman.vxx.VxxIllegalAccessException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vxx.VxxIllegalAccessExceptionHelper.write (out, $ex);
         } catch (oracle.sysman.vdv.VdvNoSuchUserException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdv.VdvNoSuchUserExceptionHelper.write (out, $ex);
         } catch (oracle.sysman.vxx.VxxInvalidOEMKeyException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vxx.VxxInvalidOEMKeyExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 19:  // setDefaultNotificationPref
       {
         try {
           oracle.sysman.vxx.VxxOEMKey key = null;
           key = oracle.sysman.vxx.VxxOEMKeyHelper.read (in);
           oracle.sysman.vdiBaseComps.VdiNotificationPref pref = null;
           pref = oracle.sysman.vdiBaseComps.VdiNotificationPrefHelper.read (in);
           this.setDefaultNotificationPref (key, pref);
           out = $rh.createReply();
         } catch (oracle.sysman.vxx.VxxIllegalAccessException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vxx.VxxIllegalAccessExceptionHelper.write (out, $ex);
         } catch (oracle.sysman.vdv.VdvNoSuchUserException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdv.VdvNoSuchUserExceptionHelper.write (out, $ex);
         } catch (oracle.sysman.vxx.VxxInvalidOEMKeyException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vxx.VxxInvalidOEMKeyExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 20:  // getNotificationSchedule
       {
         try {
           oracle.sysman.vxx.VxxOEMKey key = null;
           key = oracle.sysman.vxx.VxxOEMKeyHelper.read (in);
           oracle.sysman.vdv.VdvNotificationSchedule $result = null;
           $result = this.getNotificationSchedule (key);
           out = $rh.createReply();
           // The schedule is written through VdvNotificationScheduleHelper; it is the
           // VdvNotificationSchedule type whose getSchedule and setSchedule calls the schedule
           // stub and dispatcher carry.
           oracle.sysman.vdv.VdvNotificationScheduleHelper.write (out, $result);
         } catch (oracle.sysman.vxx.VxxIllegalAccessException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vxx.VxxIllegalAccessExceptionHelper.write (out, $ex);
         } catch (oracle.sysman.vdv.VdvNoSuchUserException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdv.VdvNoSuchUserExceptionHelper.write (out, $ex);
         } catch (oracle.sysman.vxx.VxxInvalidOEMKeyException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vxx.VxxInvalidOEMKeyExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 21:  // setNotificationSchedule
       {
         try {
           oracle.sysman.vxx.VxxOEMKey key = null;
           key = oracle.sysman.vxx.VxxOEMKeyHelper.read (in);
           oracle.sysman.vdv.VdvNotificationSchedule schedule = null;
           // The schedule argument is read through the same helper that case 20 writes with.
           schedule = oracle.sysman.vdv.VdvNotificationScheduleHelper.read (in);
           this.setNotificationSchedule (key, schedule);
           out = $rh.createReply();
         } catch (oracle.sysman.vxx.VxxIllegalAccessException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vxx.VxxIllegalAccessExceptionHelper.write (out, $ex);
         } catch (oracle.sysman.vdv.VdvNoSuchUserException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdv.VdvNoSuchUserExceptionHelper.write (out, $ex);
         } catch (oracle.sysman.vxx.VxxInvalidOEMKeyException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vxx.VxxInvalidOEMKeyExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 22:  // getSMTPEmailAddress
       {
         try {
           oracle.sysman.vxx.VxxOEMKey key = null;
           key = oracle.sysman.vxx.VxxOEMKeyHelper.read (in);
           String $result = null;
           $result = this.getSMTPEmailAddress (key);
           out = $rh.createReply();
           // The SMTP address goes back as a wide string.
           out.write_wstring ($result);
         } catch (oracle.sysman.vxx.VxxIllegalAccessException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vxx.VxxIllegalAccessExceptionHelper.write (out, $ex);
         } catch (oracle.sysman.vdv.VdvNoSuchUserException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdv.VdvNoSuchUserExceptionHelper.write (out, $ex);
         } catch (oracle.sysman.vxx.VxxInvalidOEMKeyException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vxx.VxxInvalidOEMKeyExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 23:  // setSMTPEmailAddress
       {
         try {
           oracle.sysman.vxx.VxxOEMKey key = null;
           key = oracle.sysman.vxx.VxxOEMKeyHelper.read (in);
           String address = null;
           address = in.read_wstring ();
           // The address is read after the key and passed on; the reply carries no value.
           this.setSMTPEmailAddress (key, address);
           out = $rh.createReply();
         } catch (oracle.sysman.vxx.VxxIllegalAccessException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vxx.VxxIllegalAccessExceptionHelper.write (out, $ex);
         } catch (oracle.sysman.vdv.VdvNoSuchUserException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdv.VdvNoSuchUserExceptionHelper.write (out, $ex);
         } catch (oracle.sysman.vxx.VxxInvalidOEMKeyException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vxx.VxxInvalidOEMKeyExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 24:  // setEmailSubjectPrefix
       {
         String prefix = null;
         // setEmailSubjectPrefix takes no key and declares no exceptions.
         prefix = in.read_wstring ();
         this.setEmailSubjectPrefix (prefix);
         out = $rh.createReply();
         break;
       }

       case 25:  // getPagingSettings
       {
         try {
           oracle.sysman.vdv.VdvPagingPreference $result = null;
           // getPagingSettings takes no arguments; VdvNoPagerPreferencesException is its only
           // declared exception.
           $result = this.getPagingSettings ();
           out = $rh.createReply();
           oracle.sysman.vdv.VdvPagingPreferenceHelper.write (out, $result);
         } catch (oracle.sysman.vdv.VdvNoPagerPreferencesException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdv.VdvNoPagerPreferencesExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 26:  // setPagingSettings
       {
         oracle.sysman.vdv.VdvPagingPreference pref = null;
         pref = oracle.sysman.vdv.VdvPagingPreferenceHelper.read (in);
         // The paging preference is read through its helper; no key and no exceptions are
         // involved.
         this.setPagingSettings (pref);
         out = $rh.createReply();
         break;
       }

       case 27:  // getDefaultNotificationFilter
       {
         try {
           oracle.sysman.vdv.VdvNotificationFilter $result = null;
           // getDefaultNotificationFilter takes no arguments and declares VdvUserManagerException.
           $result = this.getDefaultNotificationFilter ();
           out = $rh.createReply();
           oracle.sysman.vdv.VdvNotificationFilterHelper.write (out, $result);
         } catch (oracle.sysman.vdv.VdvUserManagerException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdv.VdvUserManagerExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 28:  // setDefaultNotificationFilter
       {
         oracle.sysman.vdv.VdvNotificationFilter filter = null;
         // The filter is read through its helper, and setDefaultNotificationFilter declares no
         // exceptions.
         filter = oracle.sysman.vdv.VdvNotificationFilterHelper.read (in);
         this.setDefaultNotificationFilter (filter);
         out = $rh.createReply();
         break;
       }

       case 29:  // init
       {
         try {
           int mode = 0;
           // The mode is read as a 32-bit CORBA long; VboInitFailureException is the declared
           // exception.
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
           // reinit takes no arguments and shares init's declared exception.
           this.reinit ();
           out = $rh.createReply();
         } catch (oracle.sysman.vbo.VboInitFailureException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInitFailureExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 31:  // updateDataSource
       {
         try {
           boolean force = false;
           // The force flag is read as a boolean, and three vbo exceptions are declared.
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

       case 32:  // removeFromDataSource
       {
         try {
           // removeFromDataSource takes no arguments and declares VboDataSourceUpdateException.
           this.removeFromDataSource ();
           out = $rh.createReply();
         } catch (oracle.sysman.vbo.VboDataSourceUpdateException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 33:  // sameBaseObject
       {
         oracle.sysman.vbo.VboObject other = null;
         // The other object arrives as a reference read through VboObjectHelper, and the boolean
         // result goes back.
         other = oracle.sysman.vbo.VboObjectHelper.read (in);
         boolean $result = false;
         $result = this.sameBaseObject (other);
         out = $rh.createReply();
         out.write_boolean ($result);
         break;
       }

       case 34:  // useSimpleDiff
       {
         boolean setting = false;
         // useSimpleDiff takes a boolean, returns nothing and declares no exceptions.
         setting = in.read_boolean ();
         this.useSimpleDiff (setting);
         out = $rh.createReply();
         break;
       }

       case 35:  // getObjectMods
       {
         byte[] $result = null;
         // The result is a byte array written through byteArrayHelper.
         $result = this.getObjectMods ();
         out = $rh.createReply();
         oracle.sysman.vbo.VboObjectPackage.byteArrayHelper.write (out, $result);
         break;
       }

       case 36:  // applyDiffs
       {
         try {
           byte[] objDiff = null;
           // applyDiffs reads one byte array and writes another through the same helper; it
           // declares only VboInsufficientInitException.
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
           // The mode is read as a 32-bit CORBA long, as in init, but the declared exception comes
           // from the emSDK server package.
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
           // reinitialize takes no arguments and declares InitFailureException.
           this.reinitialize ();
           out = $rh.createReply();
         } catch (oracle.sysman.emSDK.adminObj.server.InitFailureException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.emSDK.adminObj.server.InitFailureExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 39:  // revert
       {
         // revert takes no arguments and declares no exceptions.
         this.revert ();
         out = $rh.createReply();
         break;
       }

       case 40:  // commit
       {
         try {
           boolean force = false;
           // The force flag is read as a boolean, and three emSDK server exceptions are declared.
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
           // remove takes no arguments and declares only DataSourceUpdateException.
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
         // The warning text goes back as a wide string.
         $result = this.getRemoveWarning ();
         out = $rh.createReply();
         out.write_wstring ($result);
         break;
       }

       case 43:  // isCreating
       {
         boolean $result = false;
         // isCreating takes no arguments and writes its result as a CORBA boolean.
         $result = this.isCreating ();
         out = $rh.createReply();
         out.write_boolean ($result);
         break;
       }

       case 44:  // isModified
       {
         boolean $result = false;
         // isModified follows the same pattern as isCreating.
         $result = this.isModified ();
         out = $rh.createReply();
         out.write_boolean ($result);
         break;
       }

       case 45:  // setName
       {
         String name = null;
         // The new name is read as a wide string; the reply is empty.
         name = in.read_wstring ();
         this.setName (name);
         out = $rh.createReply();
         break;
       }

       case 46:  // getName
       {
         String $result = null;
         // The name goes back as a wide string.
         $result = this.getName ();
         out = $rh.createReply();
         out.write_wstring ($result);
         break;
       }

       case 47:  // sameDataSourceObject
       {
         oracle.sysman.emSDK.adminObj.server.ServerObject other = null;
         // The other object is read as a ServerObject reference, and the boolean result goes back.
         other = oracle.sysman.emSDK.adminObj.server.ServerObjectHelper.read (in);
         boolean $result = false;
         $result = this.sameDataSourceObject (other);
         out = $rh.createReply();
         out.write_boolean ($result);
         break;
       }

       case 48:  // cleanUp
       {
         // cleanUp takes no arguments, declares nothing and returns an empty reply.
         this.cleanUp ();
         out = $rh.createReply();
         break;
       }

       default:
         // Reached only if _methods holds a number that has no case here.
         throw new org.omg.CORBA.BAD_OPERATION (0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
    }

    return out;
  } // _invoke

  // Type-specific CORBA::Object operations
  private static String[] __ids = {
    "IDL:oracle/sysman/vdv/VdvUser:1.0",
    "IDL:oracle/sysman/vbo/VboObject:1.0",
    "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"};

  /**
   * The first id is the VdvUser type; the other two are the VboObject and ServerObject types. A
   * clone is returned, so callers can't alter the static array.
   */
  public String[] _ids ()
  {
    return __ids.clone ();
  }

} // class _VdvUserImplBase
