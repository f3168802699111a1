/*
 * Receives remote requests for the template interface and hands each one to the matching abstract
 * method, which a concrete subclass implements. A static table, filled once when the class loads,
 * turns the operation name the ORB passes in into an integer, and that integer selects a branch of
 * one large switch. Each branch reads its arguments from the request stream in the order the
 * caller wrote them and calls the method on this object. It then builds either a normal reply
 * holding the result or an exception reply holding one of the exceptions that operation declares.
 * The repository identifiers at the end list the interface types this servant answers for.
 */
package oracle.sysman.vbo.vbol.repmgr;

/**
 * Abstract because every VbolTemplate operation is left to a subclass; ObjectImpl supplies the
 * object-reference plumbing, and InvokeHandler is the interface through which the ORB calls
 * _invoke for each incoming request.
 */
public abstract class _VbolTemplateImplBase extends org.omg.CORBA.portable.ObjectImpl
                implements oracle.sysman.vbo.vbol.repmgr.VbolTemplate, org.omg.CORBA.portable.InvokeHandler
{

  // Constructors
  public _VbolTemplateImplBase ()
  {
  }

  /**
   * Maps each exact, case-sensitive operation name to its switch branch number and is shared by
   * all instances; the values run from 0 to 130 with no gaps or repeats, and each has a case label
   * in _invoke.
   */
  private static java.util.Hashtable _methods = new java.util.Hashtable ();
  /**
   * Runs once when the class loads, before any request can reach _invoke; adding an operation
   * needs both a new entry here and a case with the same number, or the request falls through to
   * the default branch.
   */
  static
  {
    // For example, a request named "getID" looks up 0 and runs case 0, which takes no arguments
    // and returns one wide string.
    _methods.put ("getID", new java.lang.Integer (0));
    _methods.put ("setTemplateName", new java.lang.Integer (1));
    _methods.put ("addAuthorizedUserList", new java.lang.Integer (2));
    _methods.put ("setOwner", new java.lang.Integer (3));
    _methods.put ("getOwner", new java.lang.Integer (4));
    _methods.put ("setRefreshGroup", new java.lang.Integer (5));
    _methods.put ("getRefreshGroup", new java.lang.Integer (6));
    _methods.put ("setComment", new java.lang.Integer (7));
    _methods.put ("getComment", new java.lang.Integer (8));
    _methods.put ("setIsPublic", new java.lang.Integer (9));
    _methods.put ("getIsPublic", new java.lang.Integer (10));
    _methods.put ("setLastModified", new java.lang.Integer (11));
    _methods.put ("getLastModified", new java.lang.Integer (12));
    _methods.put ("setCreationDate", new java.lang.Integer (13));
    _methods.put ("getCreationDate", new java.lang.Integer (14));
    _methods.put ("setCreatedBy", new java.lang.Integer (15));
    _methods.put ("getCreatedBy", new java.lang.Integer (16));
    _methods.put ("setModifiedBy", new java.lang.Integer (17));
    _methods.put ("getModifiedBy", new java.lang.Integer (18));
    _methods.put ("setAuthorizedUsers", new java.lang.Integer (19));
    _methods.put ("getAuthorizedUsers", new java.lang.Integer (20));
    _methods.put ("getTemplateObjects", new java.lang.Integer (21));
    _methods.put ("setTemplateObjects", new java.lang.Integer (22));
    _methods.put ("getTemplateSites", new java.lang.Integer (23));
    _methods.put ("setTemplateSites", new java.lang.Integer (24));
    _methods.put ("getTemplateObjectDDL", new java.lang.Integer (25));
    _methods.put ("createRefreshTemplate", new java.lang.Integer (26));
    _methods.put ("createAuthorizedUser", new java.lang.Integer (27));
    _methods.put ("createExistingTemplateObject", new java.lang.Integer (28));
    _methods.put ("createTemplateObject", new java.lang.Integer (29));
    _methods.put ("dropTemplateObject", new java.lang.Integer (30));
    _methods.put ("createParameter", new java.lang.Integer (31));
    _methods.put ("isParameterExist", new java.lang.Integer (32));
    _methods.put ("alterParameter", new java.lang.Integer (33));
    _methods.put ("dropTemplateParameter", new java.lang.Integer (34));
    _methods.put ("alterTemplateObject", new java.lang.Integer (35));
    _methods.put ("getTemplateObject", new java.lang.Integer (36));
    // Names are matched exactly as written, so this entry responds to "removeAllparameters" with a
    // lowercase p, and a request spelled "removeAllParameters" finds no entry and is rejected.
    _methods.put ("removeAllTemplates", new java.lang.Integer (37));
    _methods.put ("removeAllObjects", new java.lang.Integer (38));
    _methods.put ("removeAllparameters", new java.lang.Integer (39));
    _methods.put ("updateTheTemplateObjectsDataStructure", new java.lang.Integer (40));
    _methods.put ("alterTemplate", new java.lang.Integer (41));
    _methods.put ("removeAllAuthorizedUsers", new java.lang.Integer (42));
    _methods.put ("updateTheTemplateObject", new java.lang.Integer (43));
    _methods.put ("checkDDLText", new java.lang.Integer (44));
    _methods.put ("validateDDL", new java.lang.Integer (45));
    _methods.put ("getMasterGroups", new java.lang.Integer (46));
    _methods.put ("setNewAttributes", new java.lang.Integer (47));
    _methods.put ("getParamDescriptor", new java.lang.Integer (48));
    _methods.put ("getTemplateParams", new java.lang.Integer (49));
    _methods.put ("setTemplateParams", new java.lang.Integer (50));
    _methods.put ("getTemplateParamDefaultValue", new java.lang.Integer (51));
    _methods.put ("createUserParameter", new java.lang.Integer (52));
    _methods.put ("addNewParameter", new java.lang.Integer (53));
    _methods.put ("updateParameterDataStructure", new java.lang.Integer (54));
    _methods.put ("setParamStatus", new java.lang.Integer (55));
    _methods.put ("doTheFlavorThing", new java.lang.Integer (56));
    _methods.put ("addToTheMasterGroupBucket", new java.lang.Integer (57));
    _methods.put ("removeFromMasterGroupBucket", new java.lang.Integer (58));
    _methods.put ("initializeSecurity", new java.lang.Integer (59));
    _methods.put ("setTemplatesToBeCopied", new java.lang.Integer (60));
    _methods.put ("setCopiedLinks", new java.lang.Integer (61));
    _methods.put ("getTemplatesToBeCopied", new java.lang.Integer (62));
    _methods.put ("getCopiedLinks", new java.lang.Integer (63));
    _methods.put ("copyTemplates", new java.lang.Integer (64));
    _methods.put ("compareTemplates", new java.lang.Integer (65));
    _methods.put ("getAllTheTemplates", new java.lang.Integer (66));
    _methods.put ("isInstantiated", new java.lang.Integer (67));
    _methods.put ("generateDDL", new java.lang.Integer (68));
    _methods.put ("generateSnapshotDDL", new java.lang.Integer (69));
    _methods.put ("getTableColumns", new java.lang.Integer (70));
    _methods.put ("isTemplateExist", new java.lang.Integer (71));
    _methods.put ("getTableConstraints", new java.lang.Integer (72));
    _methods.put ("getPrimaryKeyColumns", new java.lang.Integer (73));
    _methods.put ("getFlavorID", new java.lang.Integer (74));
    _methods.put ("alterTemplateObjectWithFlavorID", new java.lang.Integer (75));
    _methods.put ("setSendCompareValues", new java.lang.Integer (76));
    _methods.put ("beginFlavorDefinition", new java.lang.Integer (77));
    _methods.put ("addObjectToTheFlavor", new java.lang.Integer (78));
    _methods.put ("publishFlavor", new java.lang.Integer (79));
    _methods.put ("loadUsers", new java.lang.Integer (80));
    _methods.put ("loadAllUsers", new java.lang.Integer (81));
    _methods.put ("getLoginUser", new java.lang.Integer (82));
    _methods.put ("generateTemplateSnapshotDDL", new java.lang.Integer (83));
    _methods.put ("getObjectName", new java.lang.Integer (84));
    _methods.put ("setObjectName", new java.lang.Integer (85));
    _methods.put ("getGlobalName", new java.lang.Integer (86));
    _methods.put ("doPLSQL", new java.lang.Integer (87));
    _methods.put ("doLOBTest", new java.lang.Integer (88));
    _methods.put ("setRecording", new java.lang.Integer (89));
    _methods.put ("getRecording", new java.lang.Integer (90));
    _methods.put ("getRecordedOutput", new java.lang.Integer (91));
    _methods.put ("getOracleDateFormat", new java.lang.Integer (92));
    _methods.put ("getSQLText", new java.lang.Integer (93));
    _methods.put ("getDefinitionText", new java.lang.Integer (94));
    // From here on the table covers session, initialisation, validation and data-source
    // operations; their branches also catch the separate exception types those operations declare.
    _methods.put ("getDBName", new java.lang.Integer (95));
    _methods.put ("getDBUsername", new java.lang.Integer (96));
    _methods.put ("getDBVersion", new java.lang.Integer (97));
    _methods.put ("compareDBVersionTo", new java.lang.Integer (98));
    _methods.put ("getDBProductOption", new java.lang.Integer (99));
    _methods.put ("setObjectList", new java.lang.Integer (100));
    _methods.put ("isBatchUpdateMode", new java.lang.Integer (101));
    _methods.put ("executeQuery", new java.lang.Integer (102));
    _methods.put ("executeQueryWithBinds", new java.lang.Integer (103));
    _methods.put ("doValidate", new java.lang.Integer (104));
    _methods.put ("isOptionSupported", new java.lang.Integer (105));
    _methods.put ("userHasSYSDBAPrivilege", new java.lang.Integer (106));
    _methods.put ("hasAdditionalDbappsPrivs", new java.lang.Integer (107));
    _methods.put ("generateReport", new java.lang.Integer (108));
    _methods.put ("setSession", new java.lang.Integer (109));
    _methods.put ("getCORBASession", new java.lang.Integer (110));
    _methods.put ("init", new java.lang.Integer (111));
    _methods.put ("reinit", new java.lang.Integer (112));
    _methods.put ("updateDataSource", new java.lang.Integer (113));
    _methods.put ("removeFromDataSource", new java.lang.Integer (114));
    _methods.put ("sameBaseObject", new java.lang.Integer (115));
    _methods.put ("useSimpleDiff", new java.lang.Integer (116));
    _methods.put ("getObjectMods", new java.lang.Integer (117));
    _methods.put ("applyDiffs", new java.lang.Integer (118));
    // Entries from this point dispatch to operations whose declared exceptions come from the emSDK
    // admin-object package rather than the vbo package used above.
    _methods.put ("initialize", new java.lang.Integer (119));
    _methods.put ("reinitialize", new java.lang.Integer (120));
    _methods.put ("revert", new java.lang.Integer (121));
    _methods.put ("commit", new java.lang.Integer (122));
    _methods.put ("remove", new java.lang.Integer (123));
    _methods.put ("getRemoveWarning", new java.lang.Integer (124));
    _methods.put ("isCreating", new java.lang.Integer (125));
    _methods.put ("isModified", new java.lang.Integer (126));
    _methods.put ("setName", new java.lang.Integer (127));
    _methods.put ("getName", new java.lang.Integer (128));
    _methods.put ("sameDataSourceObject", new java.lang.Integer (129));
    _methods.put ("cleanUp", new java.lang.Integer (130));
  }

  /**
   * The ORB passes the operation name, an input stream positioned at the first marshalled
   * argument, and a handler that creates the reply stream; the stream returned here is what the
   * ORB sends back to the caller.
   */
  public org.omg.CORBA.portable.OutputStream _invoke (String $method,
                                org.omg.CORBA.portable.InputStream in,
                                org.omg.CORBA.portable.ResponseHandler $rh)
  {
    // Stays null until a branch creates a reply; every branch either assigns it or throws, so a
    // null is never returned to the ORB.
    org.omg.CORBA.portable.OutputStream out = null;
    // Hashtable lookup returns null for a name it does not hold; for example a request named
    // "getowner" in lower case yields null and is rejected just below.
    java.lang.Integer __method = (java.lang.Integer)_methods.get ($method);
    // An unknown name is answered with the CORBA system exception BAD_OPERATION, minor code 0,
    // before any argument bytes are read; COMPLETED_MAYBE tells the caller the outcome is
    // uncertain.
    if (__method == null)
      throw new org.omg.CORBA.BAD_OPERATION (0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);

    // Each case body sits in its own braces, so local names such as $result, templateObject and
    // schemaName can be reused from branch to branch without clashing.
    switch (__method.intValue ())
    {
       // Takes no arguments and declares no exception, so there is no try block; any runtime
       // exception from the implementation propagates out of _invoke to the ORB.
       case 0:  // getID
       {
         String $result = null;
         $result = this.getID ();
         // The reply is created only after the implementation returns, so a failure in the call
         // never leaves a half-written normal reply behind.
         out = $rh.createReply();
         out.write_wstring ($result);
         break;
       }

       // Reads one wide string; the operation returns nothing, so the normal reply carries no
       // body.
       case 1:  // setTemplateName
       {
         try {
           String TemplateName = null;
           TemplateName = in.read_wstring ();
           // VboInsufficientInitException is the only exception this branch catches, and it is
           // turned into an exception reply below.
           this.setTemplateName (TemplateName);
           out = $rh.createReply();
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           // An exception reply replaces the normal one; out was still null at this point because
           // the throw came before createReply.
           out = $rh.createExceptionReply ();
           // The helper writes the exception's identity and fields so the caller's stub can
           // rebuild and rethrow the same exception type.
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       // Adds one user per request from a single wide string; setAuthorizedUsers in case 19
       // instead replaces the list with a whole sequence.
       case 2:  // addAuthorizedUserList
       {
         try {
           String AuthUser = null;
           AuthUser = in.read_wstring ();
           this.addAuthorizedUserList (AuthUser);
           out = $rh.createReply();
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       // Reads the owner string; getOwner in case 4 returns it, and both catch only
       // VboInsufficientInitException.
       case 3:  // setOwner
       {
         try {
           String Owner = null;
           Owner = in.read_wstring ();
           this.setOwner (Owner);
           out = $rh.createReply();
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       // The returned string is written as a wide string, after createReply and only when the call
       // returned normally.
       case 4:  // getOwner
       {
         try {
           String $result = null;
           $result = this.getOwner ();
           out = $rh.createReply();
           out.write_wstring ($result);
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       // Setter for the refresh group string; it is paired with getRefreshGroup in case 6 and uses
       // the same single-exception pattern.
       case 5:  // setRefreshGroup
       {
         try {
           String RefreshGroup = null;
           RefreshGroup = in.read_wstring ();
           this.setRefreshGroup (RefreshGroup);
           out = $rh.createReply();
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       // Returns the refresh group as a wide string; a VboInsufficientInitException raised by the
       // implementation becomes an exception reply instead.
       case 6:  // getRefreshGroup
       {
         try {
           String $result = null;
           $result = this.getRefreshGroup ();
           out = $rh.createReply();
           out.write_wstring ($result);
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       // Reads one comment string and replies with an empty body on success.
       case 7:  // setComment
       {
         try {
           String Comment = null;
           Comment = in.read_wstring ();
           this.setComment (Comment);
           out = $rh.createReply();
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       // Writes the comment returned by the implementation as a wide string.
       case 8:  // getComment
       {
         try {
           String $result = null;
           $result = this.getComment ();
           out = $rh.createReply();
           out.write_wstring ($result);
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       // The flag is read with read_boolean, which in the CDR encoding takes one octet, so the
       // caller must have written a boolean here and not a string or number.
       case 9:  // setIsPublic
       {
         try {
           boolean Ispublic = false;
           Ispublic = in.read_boolean ();
           this.setIsPublic (Ispublic);
           out = $rh.createReply();
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       // Boolean getter; the result is written with write_boolean, matching how the caller's stub
       // will read it.
       case 10:  // getIsPublic
       {
         try {
           boolean $result = false;
           $result = this.getIsPublic ();
           out = $rh.createReply();
           out.write_boolean ($result);
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       // The timestamp travels as a plain wide string and is passed through unparsed; any date
       // format is interpreted by the implementation.
       case 11:  // setLastModified
       {
         try {
           String Timestamp = null;
           Timestamp = in.read_wstring ();
           this.setLastModified (Timestamp);
           out = $rh.createReply();
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       // Returns the last-modified value as the same kind of wide string that setLastModified
       // accepts.
       case 12:  // getLastModified
       {
         try {
           String $result = null;
           $result = this.getLastModified ();
           out = $rh.createReply();
           out.write_wstring ($result);
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       // Unlike the neighbouring setters there is no try block, because this operation declares no
       // exception; a runtime exception from the implementation reaches the ORB instead of
       // becoming a declared exception reply.
       case 13:  // setCreationDate
       {
         String Timestamp = null;
         Timestamp = in.read_wstring ();
         this.setCreationDate (Timestamp);
         out = $rh.createReply();
         break;
       }

       // Getter for the creation date; unlike its setter it declares VboInsufficientInitException
       // and catches it.
       case 14:  // getCreationDate
       {
         try {
           String $result = null;
           $result = this.getCreationDate ();
           out = $rh.createReply();
           out.write_wstring ($result);
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       // Like setCreationDate, there is no try block here, so any failure surfaces only as a
       // runtime exception.
       case 15:  // setCreatedBy
       {
         String Creator = null;
         Creator = in.read_wstring ();
         this.setCreatedBy (Creator);
         out = $rh.createReply();
         break;
       }

       // Returns the creator string, with the usual VboInsufficientInitException handling.
       case 16:  // getCreatedBy
       {
         try {
           String $result = null;
           $result = this.getCreatedBy ();
           out = $rh.createReply();
           out.write_wstring ($result);
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       // The modifier setter, unlike the creator setter, declares and catches
       // VboInsufficientInitException.
       case 17:  // setModifiedBy
       {
         try {
           String Modifier = null;
           Modifier = in.read_wstring ();
           this.setModifiedBy (Modifier);
           out = $rh.createReply();
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       // Returns the modifier string written as a wide string.
       case 18:  // getModifiedBy
       {
         try {
           String $result = null;
           $result = this.getModifiedBy ();
           out = $rh.createReply();
           out.write_wstring ($result);
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       // The helper reads a whole string sequence from the stream in one step and keeps the
       // element order the caller sent.
       case 19:  // setAuthorizedUsers
       {
         try {
           String[] userList = null;
           // All of the sequence is read before the call, so the implementation receives the
           // complete array.
           userList = oracle.sysman.vbo.vbol.repmgr.stringSeqHelper.read (in);
           this.setAuthorizedUsers (userList);
           out = $rh.createReply();
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       // The result sequence is written inline: first its length as a 32-bit count, then each
       // element as a wide string, which is the standard CDR sequence layout; for example
       // {"A","B"} goes out as 2, "A", "B".
       case 20:  // getAuthorizedUsers
       {
         try {
           String[] $result = null;
           $result = this.getAuthorizedUsers ();
           out = $rh.createReply();
           // The implementation must return a non-null array, because its length is read directly
           // here; an empty array sends only the count 0.
           out.write_long ($result.length);
           for (int _i14 = 0; _i14 < $result.length; ++_i14)
           {
             out.write_wstring ($result[_i14]);
           }
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       // Each template object is written with its own struct helper after the element count, so
       // the caller reads the count first and then that many structs.
       case 21:  // getTemplateObjects
       {
         try {
           oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolTemplateObject[] $result = null;
           $result = this.getTemplateObjects ();
           out = $rh.createReply();
           out.write_long ($result.length);
           for (int _i15 = 0; _i15 < $result.length; ++_i15)
           {
             oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolTemplateObjectHelper.write (out, $result[_i15]);
           }
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       // The whole object sequence is read by the sequence helper before the setter runs.
       case 22:  // setTemplateObjects
       {
         try {
           oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolTemplateObject[] objects = null;
           objects = oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolTemplateObjectSeqHelper.read (in);
           this.setTemplateObjects (objects);
           out = $rh.createReply();
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       // Written the same way as the object list: a count, then each site through the site helper.
       case 23:  // getTemplateSites
       {
         try {
           oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolTemplateSite[] $result = null;
           $result = this.getTemplateSites ();
           out = $rh.createReply();
           out.write_long ($result.length);
           for (int _i16 = 0; _i16 < $result.length; ++_i16)
           {
             oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolTemplateSiteHelper.write (out, $result[_i16]);
           }
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       // Replaces the site list with the sequence read from the stream; only
       // VboInsufficientInitException is caught.
       case 24:  // setTemplateSites
       {
         try {
           oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolTemplateSite[] sites = null;
           sites = oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolTemplateSiteSeqHelper.read (in);
           this.setTemplateSites (sites);
           out = $rh.createReply();
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       // The first branch whose declared exceptions are database ones: VdbSQLException and
       // VdbLostConnectionException, each sent back through its own helper so the caller can tell
       // a SQL error from a dropped connection.
       case 25:  // getTemplateObjectDDL
       {
         try {
           oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolTemplateObject templateObject = null;
           templateObject = oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolTemplateObjectHelper.read (in);
           String $result = null;
           $result = this.getTemplateObjectDDL (templateObject);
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

       // Reads a single boolean argument and returns a string; the two database exceptions are
       // reported as exception replies.
       case 26:  // createRefreshTemplate
       {
         try {
           boolean flag = false;
           flag = in.read_boolean ();
           String $result = null;
           $result = this.createRefreshTemplate (flag);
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

       // Arguments are read in declaration order, user string first and then the flag; reading
       // them the other way round would take the first octet of the string as the boolean and
       // misalign everything after it.
       case 27:  // createAuthorizedUser
       {
         try {
           String User = null;
           User = in.read_wstring ();
           boolean flag = false;
           flag = in.read_boolean ();
           String $result = null;
           $result = this.createAuthorizedUser (User, flag);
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

       // Reads a template object struct followed by a boolean status, then returns the string the
       // implementation produces.
       case 28:  // createExistingTemplateObject
       {
         try {
           oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolTemplateObject object = null;
           object = oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolTemplateObjectHelper.read (in);
           boolean status = false;
           status = in.read_boolean ();
           String $result = null;
           $result = this.createExistingTemplateObject (object, status);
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

       // Same argument layout as createExistingTemplateObject, a struct then a boolean, but it
       // dispatches to createTemplateObject.
       case 29:  // createTemplateObject
       {
         try {
           oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolTemplateObject templateObject = null;
           templateObject = oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolTemplateObjectHelper.read (in);
           boolean flag = false;
           flag = in.read_boolean ();
           String $result = null;
           $result = this.createTemplateObject (templateObject, flag);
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

       // Takes one template object struct and returns nothing; database failures go back as
       // exception replies.
       case 30:  // dropTemplateObject
       {
         try {
           oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolTemplateObject templateObject = null;
           templateObject = oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolTemplateObjectHelper.read (in);
           this.dropTemplateObject (templateObject);
           out = $rh.createReply();
         } catch (oracle.sysman.vdb.VdbSQLException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdb.VdbSQLExceptionHelper.write (out, $ex);
         } catch (oracle.sysman.vdb.VdbLostConnectionException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write (out, $ex);
         }
         break;
       }

       // Reads a parameter struct and a boolean, in that order, and returns a string.
       case 31:  // createParameter
       {
         try {
           oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolTemplateParam TemplateParam = null;
           TemplateParam = oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolTemplateParamHelper.read (in);
           boolean flag = false;
           flag = in.read_boolean ();
           String $result = null;
           $result = this.createParameter (TemplateParam, flag);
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

       // Reads a parameter name and returns whether it exists as a boolean; SQL and connection
       // failures are reported as exceptions, not as false.
       case 32:  // isParameterExist
       {
         try {
           String parmdName = null;
           parmdName = in.read_wstring ();
           boolean $result = false;
           $result = this.isParameterExist (parmdName);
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

       // Same argument layout as createParameter, a parameter struct then a flag, dispatched to
       // alterParameter.
       case 33:  // alterParameter
       {
         try {
           oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolTemplateParam TemplateParam = null;
           TemplateParam = oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolTemplateParamHelper.read (in);
           boolean flag = false;
           flag = in.read_boolean ();
           String $result = null;
           $result = this.alterParameter (TemplateParam, flag);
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

       // Drops a parameter identified only by its name string.
       case 34:  // dropTemplateParameter
       {
         try {
           String parameter = null;
           parameter = in.read_wstring ();
           this.dropTemplateParameter (parameter);
           out = $rh.createReply();
         } catch (oracle.sysman.vdb.VdbSQLException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdb.VdbSQLExceptionHelper.write (out, $ex);
         } catch (oracle.sysman.vdb.VdbLostConnectionException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write (out, $ex);
         }
         break;
       }

       // Two structs are read back to back, the old object first and the new one second, and are
       // passed in that order.
       case 35:  // alterTemplateObject
       {
         try {
           oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolTemplateObject oldObject = null;
           oldObject = oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolTemplateObjectHelper.read (in);
           oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolTemplateObject newObject = null;
           newObject = oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolTemplateObjectHelper.read (in);
           this.alterTemplateObject (oldObject, newObject);
           out = $rh.createReply();
         } catch (oracle.sysman.vdb.VdbSQLException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdb.VdbSQLExceptionHelper.write (out, $ex);
         } catch (oracle.sysman.vdb.VdbLostConnectionException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write (out, $ex);
         }
         break;
       }

       // Unlike the other object operations, this lookup declares VboInsufficientInitException
       // rather than the database exceptions.
       case 36:  // getTemplateObject
       {
         try {
           String objectName = null;
           objectName = in.read_wstring ();
           oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolTemplateObject $result = null;
           $result = this.getTemplateObject (objectName);
           out = $rh.createReply();
           // The result struct is written directly by its helper, so the implementation must
           // return a usable object here.
           oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolTemplateObjectHelper.write (out, $result);
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       // Catches three declared exceptions, the two database ones plus VboInitFailureException,
       // and each becomes its own kind of exception reply.
       case 37:  // removeAllTemplates
       {
         try {
           this.removeAllTemplates ();
           out = $rh.createReply();
         } catch (oracle.sysman.vdb.VdbSQLException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdb.VdbSQLExceptionHelper.write (out, $ex);
         } catch (oracle.sysman.vdb.VdbLostConnectionException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write (out, $ex);
         } catch (oracle.sysman.vbo.VboInitFailureException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInitFailureExceptionHelper.write (out, $ex);
         }
         break;
       }

       // No arguments and no return value; only the two database exceptions are caught.
       case 38:  // removeAllObjects
       {
         try {
           this.removeAllObjects ();
           out = $rh.createReply();
         } catch (oracle.sysman.vdb.VdbSQLException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdb.VdbSQLExceptionHelper.write (out, $ex);
         } catch (oracle.sysman.vdb.VdbLostConnectionException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write (out, $ex);
         }
         break;
       }

       // Dispatches to the method spelled removeAllparameters; it takes no arguments and reports
       // only the database exceptions.
       case 39:  // removeAllparameters
       {
         try {
           this.removeAllparameters ();
           out = $rh.createReply();
         } catch (oracle.sysman.vdb.VdbSQLException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdb.VdbSQLExceptionHelper.write (out, $ex);
         } catch (oracle.sysman.vdb.VdbLostConnectionException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write (out, $ex);
         }
         break;
       }

       // Declares only VboInitFailureException and takes no arguments.
       case 40:  // updateTheTemplateObjectsDataStructure
       {
         try {
           this.updateTheTemplateObjectsDataStructure ();
           out = $rh.createReply();
         } catch (oracle.sysman.vbo.VboInitFailureException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInitFailureExceptionHelper.write (out, $ex);
         }
         break;
       }

       // Takes one wide string naming the field to alter and returns nothing.
       case 41:  // alterTemplate
       {
         try {
           String field = null;
           field = in.read_wstring ();
           this.alterTemplate (field);
           out = $rh.createReply();
         } catch (oracle.sysman.vdb.VdbSQLException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdb.VdbSQLExceptionHelper.write (out, $ex);
         } catch (oracle.sysman.vdb.VdbLostConnectionException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write (out, $ex);
         }
         break;
       }

       // Takes no arguments; the database exceptions are the only declared outcomes besides
       // success.
       case 42:  // removeAllAuthorizedUsers
       {
         try {
           this.removeAllAuthorizedUsers ();
           out = $rh.createReply();
         } catch (oracle.sysman.vdb.VdbSQLException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdb.VdbSQLExceptionHelper.write (out, $ex);
         } catch (oracle.sysman.vdb.VdbLostConnectionException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write (out, $ex);
         }
         break;
       }

       // Reads a template object struct and then a boolean status, and returns nothing.
       case 43:  // updateTheTemplateObject
       {
         try {
           oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolTemplateObject templateObject = null;
           templateObject = oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolTemplateObjectHelper.read (in);
           boolean status = false;
           status = in.read_boolean ();
           this.updateTheTemplateObject (templateObject, status);
           out = $rh.createReply();
         } catch (oracle.sysman.vdb.VdbSQLException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdb.VdbSQLExceptionHelper.write (out, $ex);
         } catch (oracle.sysman.vdb.VdbLostConnectionException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write (out, $ex);
         }
         break;
       }

       // Three wide strings are read in order, DDL text, owner and name; there is no result, so
       // success shows only as an empty reply.
       case 44:  // checkDDLText
       {
         try {
           String DDLText = null;
           DDLText = in.read_wstring ();
           String Owner = null;
           Owner = in.read_wstring ();
           String Name = null;
           Name = in.read_wstring ();
           this.checkDDLText (DDLText, Owner, Name);
           out = $rh.createReply();
         } catch (oracle.sysman.vdb.VdbSQLException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdb.VdbSQLExceptionHelper.write (out, $ex);
         } catch (oracle.sysman.vdb.VdbLostConnectionException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write (out, $ex);
         }
         break;
       }

       // Takes the same three strings as checkDDLText but returns a boolean result.
       case 45:  // validateDDL
       {
         try {
           String DDLText = null;
           DDLText = in.read_wstring ();
           String Owner = null;
           Owner = in.read_wstring ();
           String Name = null;
           Name = in.read_wstring ();
           boolean $result = false;
           $result = this.validateDDL (DDLText, Owner, Name);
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

       // Two string sequences are read in turn, sites before templates, and the resulting string
       // array is written inline as a count followed by elements.
       case 46:  // getMasterGroups
       {
         try {
           String[] sites = null;
           sites = oracle.sysman.vbo.vbol.repmgr.stringSeqHelper.read (in);
           String[] templates = null;
           templates = oracle.sysman.vbo.vbol.repmgr.stringSeqHelper.read (in);
           String[] $result = null;
           $result = this.getMasterGroups (sites, templates);
           out = $rh.createReply();
           // The array from getMasterGroups must be non-null for its length to be written.
           out.write_long ($result.length);
           for (int _i17 = 0; _i17 < $result.length; ++_i17)
           {
             out.write_wstring ($result[_i17]);
           }
         } catch (oracle.sysman.vdb.VdbSQLException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdb.VdbSQLExceptionHelper.write (out, $ex);
         } catch (oracle.sysman.vdb.VdbLostConnectionException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write (out, $ex);
         }
         break;
       }

       // Three sequences are read one after another, users, objects and then params, each by its
       // own sequence helper, before the single call.
       case 47:  // setNewAttributes
       {
         try {
           String[] userList = null;
           userList = oracle.sysman.vbo.vbol.repmgr.stringSeqHelper.read (in);
           oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolTemplateObject[] objects = null;
           objects = oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolTemplateObjectSeqHelper.read (in);
           oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolTemplateParam[] params = null;
           params = oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolTemplateParamSeqHelper.read (in);
           this.setNewAttributes (userList, objects, params);
           out = $rh.createReply();
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       // Looks up a parameter by name and writes the returned struct through the parameter helper.
       case 48:  // getParamDescriptor
       {
         try {
           String paramName = null;
           paramName = in.read_wstring ();
           oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolTemplateParam $result = null;
           $result = this.getParamDescriptor (paramName);
           out = $rh.createReply();
           oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolTemplateParamHelper.write (out, $result);
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       // Writes the parameter array inline, a count and then one struct per element.
       case 49:  // getTemplateParams
       {
         try {
           oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolTemplateParam[] $result = null;
           $result = this.getTemplateParams ();
           out = $rh.createReply();
           out.write_long ($result.length);
           for (int _i18 = 0; _i18 < $result.length; ++_i18)
           {
             oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolTemplateParamHelper.write (out, $result[_i18]);
           }
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       // Reads the parameter sequence with the sequence helper and hands the whole array to the
       // setter.
       case 50:  // setTemplateParams
       {
         try {
           oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolTemplateParam[] parms = null;
           parms = oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolTemplateParamSeqHelper.read (in);
           this.setTemplateParams (parms);
           out = $rh.createReply();
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       // Reads one parameter name and returns its default value as a wide string.
       case 51:  // getTemplateParamDefaultValue
       {
         try {
           String parameterName = null;
           parameterName = in.read_wstring ();
           String $result = null;
           $result = this.getTemplateParamDefaultValue (parameterName);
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

       // Four arguments arrive in fixed order, three wide strings and then a boolean, and the call
       // returns a string.
       case 52:  // createUserParameter
       {
         try {
           String status = null;
           status = in.read_wstring ();
           String name = null;
           name = in.read_wstring ();
           String str = null;
           str = in.read_wstring ();
           boolean returnvalue = false;
           returnvalue = in.read_boolean ();
           String $result = null;
           $result = this.createUserParameter (status, name, str, returnvalue);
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

       // Adds one parameter struct; only VboInsufficientInitException is declared.
       case 53:  // addNewParameter
       {
         try {
           oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolTemplateParam templateParam = null;
           templateParam = oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolTemplateParamHelper.read (in);
           this.addNewParameter (templateParam);
           out = $rh.createReply();
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       // No arguments; VboInitFailureException is the only declared exception.
       case 54:  // updateParameterDataStructure
       {
         try {
           this.updateParameterDataStructure ();
           out = $rh.createReply();
         } catch (oracle.sysman.vbo.VboInitFailureException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInitFailureExceptionHelper.write (out, $ex);
         }
         break;
       }

       // No try block, so nothing is declared; the ordinal is read with read_long, which yields a
       // Java int because a CORBA long is 32 bits.
       case 55:  // setParamStatus
       {
         int ord = 0;
         ord = in.read_long ();
         oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.TemplateStatusType status = null;
         // The status value is read after the ordinal, by the TemplateStatusType helper.
         status = oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.TemplateStatusTypeHelper.read (in);
         this.setParamStatus (ord, status);
         out = $rh.createReply();
         break;
       }

       // One boolean argument, a string result, and the two database exceptions.
       case 56:  // doTheFlavorThing
       {
         try {
           boolean execute = false;
           execute = in.read_boolean ();
           String $result = null;
           $result = this.doTheFlavorThing (execute);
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

       // No try block; reads a site string and then a template object struct, and returns nothing.
       case 57:  // addToTheMasterGroupBucket
       {
         String site = null;
         site = in.read_wstring ();
         oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolTemplateObject templateObject = null;
         templateObject = oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolTemplateObjectHelper.read (in);
         this.addToTheMasterGroupBucket (site, templateObject);
         out = $rh.createReply();
         break;
       }

       // Same layout as addToTheMasterGroupBucket, a string then a struct, also without declared
       // exceptions.
       case 58:  // removeFromMasterGroupBucket
       {
         String TemplateName = null;
         TemplateName = in.read_wstring ();
         oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolTemplateObject templateObject = null;
         templateObject = oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolTemplateObjectHelper.read (in);
         this.removeFromMasterGroupBucket (TemplateName, templateObject);
         out = $rh.createReply();
         break;
       }

       // No arguments; VboInitFailureException is the only declared failure.
       case 59:  // initializeSecurity
       {
         try {
           this.initializeSecurity ();
           out = $rh.createReply();
         } catch (oracle.sysman.vbo.VboInitFailureException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInitFailureExceptionHelper.write (out, $ex);
         }
         break;
       }

       // The copy nodes arrive as one sequence read by its helper; no exception is declared.
       case 60:  // setTemplatesToBeCopied
       {
         oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolCopyTemplateNode[] item = null;
         item = oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolCopyTemplateNodeSeqHelper.read (in);
         this.setTemplatesToBeCopied (item);
         out = $rh.createReply();
         break;
       }

       // Reads a string sequence of links; there is no try block.
       case 61:  // setCopiedLinks
       {
         String[] links = null;
         links = oracle.sysman.vbo.vbol.repmgr.stringSeqHelper.read (in);
         this.setCopiedLinks (links);
         out = $rh.createReply();
         break;
       }

       // Unlike the inline loops elsewhere, the result array is written in one call to the
       // sequence helper.
       case 62:  // getTemplatesToBeCopied
       {
         oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolCopyTemplateNode[] $result = null;
         $result = this.getTemplatesToBeCopied ();
         out = $rh.createReply();
         oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolCopyTemplateNodeSeqHelper.write (out, $result);
         break;
       }

       // The link array is also written through the string sequence helper rather than by an
       // inline loop.
       case 63:  // getCopiedLinks
       {
         String[] $result = null;
         $result = this.getCopiedLinks ();
         out = $rh.createReply();
         oracle.sysman.vbo.vbol.repmgr.stringSeqHelper.write (out, $result);
         break;
       }

       // Besides the database exceptions this branch also catches VboDataSourceUpdateException,
       // making three distinct exception replies.
       case 64:  // copyTemplates
       {
         try {
           this.copyTemplates ();
           out = $rh.createReply();
         } catch (oracle.sysman.vdb.VdbSQLException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdb.VdbSQLExceptionHelper.write (out, $ex);
         } catch (oracle.sysman.vdb.VdbLostConnectionException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write (out, $ex);
         } catch (oracle.sysman.vbo.VboDataSourceUpdateException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.write (out, $ex);
         }
         break;
       }

       // Reads source and target names in that order, returns a string, and catches the same three
       // exceptions as copyTemplates.
       case 65:  // compareTemplates
       {
         try {
           String src = null;
           src = in.read_wstring ();
           String trgt = null;
           trgt = in.read_wstring ();
           String $result = null;
           $result = this.compareTemplates (src, trgt);
           out = $rh.createReply();
           out.write_wstring ($result);
         } catch (oracle.sysman.vdb.VdbSQLException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdb.VdbSQLExceptionHelper.write (out, $ex);
         } catch (oracle.sysman.vdb.VdbLostConnectionException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write (out, $ex);
         } catch (oracle.sysman.vbo.VboDataSourceUpdateException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.write (out, $ex);
         }
         break;
       }

       // The copy nodes are written inline here, a count and then each node through the
       // single-node helper, whereas getTemplatesToBeCopied uses the sequence helper.
       case 66:  // getAllTheTemplates
       {
         try {
           oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolCopyTemplateNode[] $result = null;
           $result = this.getAllTheTemplates ();
           out = $rh.createReply();
           out.write_long ($result.length);
           for (int _i19 = 0; _i19 < $result.length; ++_i19)
           {
             oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolCopyTemplateNodeHelper.write (out, $result[_i19]);
           }
         } catch (oracle.sysman.vdb.VdbSQLException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdb.VdbSQLExceptionHelper.write (out, $ex);
         } catch (oracle.sysman.vdb.VdbLostConnectionException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write (out, $ex);
         }
         break;
       }

       // No arguments and no declared exception; the boolean result is written straight into the
       // reply.
       case 67:  // isInstantiated
       {
         boolean $result = false;
         $result = this.isInstantiated ();
         out = $rh.createReply();
         out.write_boolean ($result);
         break;
       }

       // Three wide strings in order, schema, object name and object type, and a string result.
       case 68:  // generateDDL
       {
         try {
           String schemaName = null;
           schemaName = in.read_wstring ();
           String objectName = null;
           objectName = in.read_wstring ();
           String objectType = null;
           objectType = in.read_wstring ();
           String $result = null;
           $result = this.generateDDL (schemaName, objectName, objectType);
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

       // Reads schema and snapshot names and returns a string result.
       case 69:  // generateSnapshotDDL
       {
         try {
           String schemaName = null;
           schemaName = in.read_wstring ();
           String snapshotName = null;
           snapshotName = in.read_wstring ();
           String $result = null;
           $result = this.generateSnapshotDDL (schemaName, snapshotName);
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

       // Reads schema and table names; the column array is written inline and must be non-null.
       case 70:  // getTableColumns
       {
         try {
           String schemaName = null;
           schemaName = in.read_wstring ();
           String tableName = null;
           tableName = in.read_wstring ();
           String[] $result = null;
           $result = this.getTableColumns (schemaName, tableName);
           out = $rh.createReply();
           out.write_long ($result.length);
           for (int _i20 = 0; _i20 < $result.length; ++_i20)
           {
             out.write_wstring ($result[_i20]);
           }
         } catch (oracle.sysman.vdb.VdbSQLException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdb.VdbSQLExceptionHelper.write (out, $ex);
         } catch (oracle.sysman.vdb.VdbLostConnectionException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write (out, $ex);
         }
         break;
       }

       // Takes one template name and returns a boolean; database failures come back as exceptions,
       // not as false.
       case 71:  // isTemplateExist
       {
         try {
           String templateName = null;
           templateName = in.read_wstring ();
           boolean $result = false;
           $result = this.isTemplateExist (templateName);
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

       // Same argument and result shape as getTableColumns, dispatched to getTableConstraints.
       case 72:  // getTableConstraints
       {
         try {
           String schemaName = null;
           schemaName = in.read_wstring ();
           String tableName = null;
           tableName = in.read_wstring ();
           String[] $result = null;
           $result = this.getTableConstraints (schemaName, tableName);
           out = $rh.createReply();
           out.write_long ($result.length);
           for (int _i21 = 0; _i21 < $result.length; ++_i21)
           {
             out.write_wstring ($result[_i21]);
           }
         } catch (oracle.sysman.vdb.VdbSQLException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdb.VdbSQLExceptionHelper.write (out, $ex);
         } catch (oracle.sysman.vdb.VdbLostConnectionException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write (out, $ex);
         }
         break;
       }

       // Same shape again: two names in, a string array written inline out.
       case 73:  // getPrimaryKeyColumns
       {
         try {
           String schemaName = null;
           schemaName = in.read_wstring ();
           String tableName = null;
           tableName = in.read_wstring ();
           String[] $result = null;
           $result = this.getPrimaryKeyColumns (schemaName, tableName);
           out = $rh.createReply();
           out.write_long ($result.length);
           for (int _i22 = 0; _i22 < $result.length; ++_i22)
           {
             out.write_wstring ($result[_i22]);
           }
         } catch (oracle.sysman.vdb.VdbSQLException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdb.VdbSQLExceptionHelper.write (out, $ex);
         } catch (oracle.sysman.vdb.VdbLostConnectionException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write (out, $ex);
         }
         break;
       }

       // Reads the flavor name before the schema name; this is the reverse of
       // beginFlavorDefinition, which reads the schema first.
       case 74:  // getFlavorID
       {
         try {
           String flavorName = null;
           flavorName = in.read_wstring ();
           String schemaName = null;
           schemaName = in.read_wstring ();
           String $result = null;
           $result = this.getFlavorID (flavorName, schemaName);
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

       // Reads a template object struct and then an execute flag, and returns a string.
       case 75:  // alterTemplateObjectWithFlavorID
       {
         try {
           oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolTemplateObject templateObject = null;
           templateObject = oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolTemplateObjectHelper.read (in);
           boolean executeImmediately = false;
           executeImmediately = in.read_boolean ();
           String $result = null;
           $result = this.alterTemplateObjectWithFlavorID (templateObject, executeImmediately);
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

       // Reads two strings followed by a string sequence, and returns nothing.
       case 76:  // setSendCompareValues
       {
         try {
           String schemaName = null;
           schemaName = in.read_wstring ();
           String objectName = null;
           objectName = in.read_wstring ();
           String[] compareValues = null;
           compareValues = oracle.sysman.vbo.vbol.repmgr.stringSeqHelper.read (in);
           this.setSendCompareValues (schemaName, objectName, compareValues);
           out = $rh.createReply();
         } catch (oracle.sysman.vdb.VdbSQLException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdb.VdbSQLExceptionHelper.write (out, $ex);
         } catch (oracle.sysman.vdb.VdbLostConnectionException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write (out, $ex);
         }
         break;
       }

       // Reads schema, flavor name and an execute flag, in that order, and returns a string.
       case 77:  // beginFlavorDefinition
       {
         try {
           String schemaName = null;
           schemaName = in.read_wstring ();
           String flavorName = null;
           flavorName = in.read_wstring ();
           boolean executeImmediately = false;
           executeImmediately = in.read_boolean ();
           String $result = null;
           $result = this.beginFlavorDefinition (schemaName, flavorName, executeImmediately);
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

       // Mixed argument types are read strictly in order: struct, string, string sequence and then
       // boolean.
       case 78:  // addObjectToTheFlavor
       {
         try {
           oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolTemplateObject templateObject = null;
           templateObject = oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolTemplateObjectHelper.read (in);
           String schemaName = null;
           schemaName = in.read_wstring ();
           String[] values = null;
           values = oracle.sysman.vbo.vbol.repmgr.stringSeqHelper.read (in);
           boolean executeImmediately = false;
           executeImmediately = in.read_boolean ();
           String $result = null;
           $result = this.addObjectToTheFlavor (templateObject, schemaName, values, executeImmediately);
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

       // Same argument order as beginFlavorDefinition, schema, flavor name and flag, dispatched to
       // publishFlavor.
       case 79:  // publishFlavor
       {
         try {
           String schemaName = null;
           schemaName = in.read_wstring ();
           String flavorName = null;
           flavorName = in.read_wstring ();
           boolean executeImmediately = false;
           executeImmediately = in.read_boolean ();
           String $result = null;
           $result = this.publishFlavor (schemaName, flavorName, executeImmediately);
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

       // Catches three exceptions, the two database ones and VboInsufficientInitException; the
       // user array is written inline.
       case 80:  // loadUsers
       {
         try {
           String[] $result = null;
           $result = this.loadUsers ();
           out = $rh.createReply();
           out.write_long ($result.length);
           for (int _i23 = 0; _i23 < $result.length; ++_i23)
           {
             out.write_wstring ($result[_i23]);
           }
         } catch (oracle.sysman.vdb.VdbSQLException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdb.VdbSQLExceptionHelper.write (out, $ex);
         } catch (oracle.sysman.vdb.VdbLostConnectionException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write (out, $ex);
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       // Like loadUsers but declares only the two database exceptions.
       case 81:  // loadAllUsers
       {
         try {
           String[] $result = null;
           $result = this.loadAllUsers ();
           out = $rh.createReply();
           out.write_long ($result.length);
           for (int _i24 = 0; _i24 < $result.length; ++_i24)
           {
             out.write_wstring ($result[_i24]);
           }
         } catch (oracle.sysman.vdb.VdbSQLException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdb.VdbSQLExceptionHelper.write (out, $ex);
         } catch (oracle.sysman.vdb.VdbLostConnectionException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write (out, $ex);
         }
         break;
       }

       // No arguments; returns one wide string or a database exception.
       case 82:  // getLoginUser
       {
         try {
           String $result = null;
           $result = this.getLoginUser ();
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

       // Takes a template object struct and returns a string, with the database exceptions
       // declared.
       case 83:  // generateTemplateSnapshotDDL
       {
         try {
           oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolTemplateObject templateObject = null;
           templateObject = oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolTemplateObjectHelper.read (in);
           String $result = null;
           $result = this.generateTemplateSnapshotDDL (templateObject);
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

       // Plain getter with no try block; the name is written as a wide string.
       case 84:  // getObjectName
       {
         String $result = null;
         $result = this.getObjectName ();
         out = $rh.createReply();
         out.write_wstring ($result);
         break;
       }

       // Plain setter with no declared exception.
       case 85:  // setObjectName
       {
         String objectName = null;
         objectName = in.read_wstring ();
         this.setObjectName (objectName);
         out = $rh.createReply();
         break;
       }

       // No arguments; returns a string and may report either database exception.
       case 86:  // getGlobalName
       {
         try {
           String $result = null;
           $result = this.getGlobalName ();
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

       // The text is passed through as one wide string; the reply is empty on success.
       case 87:  // doPLSQL
       {
         try {
           String plsqltxt = null;
           plsqltxt = in.read_wstring ();
           this.doPLSQL (plsqltxt);
           out = $rh.createReply();
         } catch (oracle.sysman.vdb.VdbSQLException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdb.VdbSQLExceptionHelper.write (out, $ex);
         } catch (oracle.sysman.vdb.VdbLostConnectionException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write (out, $ex);
         }
         break;
       }

       // No arguments; returns a string, with the database exceptions declared.
       case 88:  // doLOBTest
       {
         try {
           String $result = null;
           $result = this.doLOBTest ();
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

       // Reads one boolean and returns nothing; nothing is declared.
       case 89:  // setRecording
       {
         boolean record = false;
         record = in.read_boolean ();
         this.setRecording (record);
         out = $rh.createReply();
         break;
       }

       // Returns the boolean set by setRecording; no exception is declared.
       case 90:  // getRecording
       {
         boolean $result = false;
         $result = this.getRecording ();
         out = $rh.createReply();
         out.write_boolean ($result);
         break;
       }

       // Returns a wide string with no declared exception.
       case 91:  // getRecordedOutput
       {
         String $result = null;
         $result = this.getRecordedOutput ();
         out = $rh.createReply();
         out.write_wstring ($result);
         break;
       }

       // Returns a wide string with no declared exception.
       case 92:  // getOracleDateFormat
       {
         String $result = null;
         $result = this.getOracleDateFormat ();
         out = $rh.createReply();
         out.write_wstring ($result);
         break;
       }

       // No arguments; VboInsufficientInitException is the only declared failure.
       case 93:  // getSQLText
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

       // Same pattern as getSQLText: no arguments, a string result and a single declared
       // exception.
       case 94:  // getDefinitionText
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

       // Plain string getter with no try block.
       case 95:  // getDBName
       {
         String $result = null;
         $result = this.getDBName ();
         out = $rh.createReply();
         out.write_wstring ($result);
         break;
       }

       // Plain string getter with no try block.
       case 96:  // getDBUsername
       {
         String $result = null;
         $result = this.getDBUsername ();
         out = $rh.createReply();
         out.write_wstring ($result);
         break;
       }

       // Returns a string and declares the two database exceptions.
       case 97:  // getDBVersion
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

       // The integer result is written with write_long, which is a 32-bit value matching Java int.
       case 98:  // compareDBVersionTo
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

       // Reads an option name and returns a boolean, with the database exceptions declared.
       case 99:  // getDBProductOption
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

       // Reads the sequence with the stringSeqHelper from the oracle.sysman.vbo package, not the
       // repmgr one used by the other string-sequence branches.
       case 100:  // setObjectList
       {
         String[] preloadedObjs = null;
         preloadedObjs = oracle.sysman.vbo.stringSeqHelper.read (in);
         this.setObjectList (preloadedObjs);
         out = $rh.createReply();
         break;
       }

       // Returns a boolean with no declared exception.
       case 101:  // isBatchUpdateMode
       {
         boolean $result = false;
         $result = this.isBatchUpdateMode ();
         out = $rh.createReply();
         out.write_boolean ($result);
         break;
       }

       // The two-dimensional result is written by VdbStringResultSetHelper as a single value, not
       // by an inline loop.
       case 102:  // executeQuery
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

       // The bind values are read by VdbParamListHelper after the SQL string, then both go to the
       // call.
       case 103:  // executeQueryWithBinds
       {
         try {
           String sql = null;
           sql = in.read_wstring ();
           String[] bindParams = null;
           bindParams = oracle.sysman.vdb.VdbParamListHelper.read (in);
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

       // No arguments; only VboValidateException is declared.
       case 104:  // doValidate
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

       // The option is read with read_short, a 16-bit value, so the caller must send a short here,
       // not a long.
       case 105:  // isOptionSupported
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

       // No try block; the int result is written as a 32-bit long.
       case 106:  // userHasSYSDBAPrivilege
       {
         int $result = 0;
         $result = this.userHasSYSDBAPrivilege ();
         out = $rh.createReply();
         out.write_long ($result);
         break;
       }

       // Boolean getter with no declared exception.
       case 107:  // hasAdditionalDbappsPrivs
       {
         boolean $result = false;
         $result = this.hasAdditionalDbappsPrivs ();
         out = $rh.createReply();
         out.write_boolean ($result);
         break;
       }

       // Reads two ints and a filename, then returns a string plus an out parameter.
       case 108:  // generateReport
       {
         try {
           int reportType = 0;
           reportType = in.read_long ();
           int detailLevel = 0;
           detailLevel = in.read_long ();
           String filename = null;
           filename = in.read_wstring ();
           // The holder starts with value 0; the implementation fills it in during the call.
           org.omg.CORBA.IntHolder bytesWritten = new org.omg.CORBA.IntHolder ();
           String $result = null;
           $result = this.generateReport (reportType, detailLevel, filename, bytesWritten);
           out = $rh.createReply();
           // The return value is written before the out parameter, the order in which the caller's
           // stub reads them back.
           out.write_wstring ($result);
           out.write_long (bytesWritten.value);
         } catch (oracle.sysman.vbo.VboInitFailureException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInitFailureExceptionHelper.write (out, $ex);
         }
         break;
       }

       // Reads two object references in order, server first and session second; no exception is
       // declared.
       case 109:  // setSession
       {
         oracle.sysman.vbo.VboServer server = null;
         server = oracle.sysman.vbo.VboServerHelper.read (in);
         oracle.sysman.vdb.VdbCORBASession sess = null;
         sess = oracle.sysman.vdb.VdbCORBASessionHelper.read (in);
         this.setSession (server, sess);
         out = $rh.createReply();
         break;
       }

       // Writes the session reference through its helper; SessionNotFoundException is the only
       // declared failure.
       case 110:  // getCORBASession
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

       // The mode is read as a 32-bit int; only VboInitFailureException is caught.
       case 111:  // init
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

       // No arguments; reports VboInitFailureException the same way init does.
       case 112:  // reinit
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

       // One boolean argument and three declared exceptions, each sent back through its own
       // helper.
       case 113:  // updateDataSource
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

       // No arguments; only VboDataSourceUpdateException is declared.
       case 114:  // removeFromDataSource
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

       // Reads an object reference through VboObjectHelper and returns a boolean.
       case 115:  // sameBaseObject
       {
         oracle.sysman.vbo.VboObject other = null;
         other = oracle.sysman.vbo.VboObjectHelper.read (in);
         boolean $result = false;
         $result = this.sameBaseObject (other);
         out = $rh.createReply();
         out.write_boolean ($result);
         break;
       }

       // Reads one boolean and returns nothing; nothing is declared.
       case 116:  // useSimpleDiff
       {
         boolean setting = false;
         setting = in.read_boolean ();
         this.useSimpleDiff (setting);
         out = $rh.createReply();
         break;
       }

       // The byte array is written through the vbo byteArrayHelper; there is no try block.
       case 117:  // getObjectMods
       {
         byte[] $result = null;
         $result = this.getObjectMods ();
         out = $rh.createReply();
         oracle.sysman.vbo.VboObjectPackage.byteArrayHelper.write (out, $result);
         break;
       }

       // A byte array is read in, and the byte array result is written back through the same
       // helper type.
       case 118:  // applyDiffs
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

       // The same shape as init, but the exception caught comes from the emSDK package.
       case 119:  // initialize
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

       // No arguments; catches the emSDK InitFailureException.
       case 120:  // reinitialize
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

       // No arguments, no result and no declared exception, so the reply is always empty when the
       // call returns.
       case 121:  // revert
       {
         this.revert ();
         out = $rh.createReply();
         break;
       }

       // Reads a force flag; three emSDK exceptions are caught, each written with its own helper.
       case 122:  // commit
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

       // No arguments; only the emSDK DataSourceUpdateException is declared.
       case 123:  // remove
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

       // String getter with no declared exception.
       case 124:  // getRemoveWarning
       {
         String $result = null;
         $result = this.getRemoveWarning ();
         out = $rh.createReply();
         out.write_wstring ($result);
         break;
       }

       // Boolean getter with no declared exception.
       case 125:  // isCreating
       {
         boolean $result = false;
         $result = this.isCreating ();
         out = $rh.createReply();
         out.write_boolean ($result);
         break;
       }

       // Boolean getter with no declared exception.
       case 126:  // isModified
       {
         boolean $result = false;
         $result = this.isModified ();
         out = $rh.createReply();
         out.write_boolean ($result);
         break;
       }

       // Reads one wide string; nothing is declared.
       case 127:  // setName
       {
         String name = null;
         name = in.read_wstring ();
         this.setName (name);
         out = $rh.createReply();
         break;
       }

       // String getter with no declared exception.
       case 128:  // getName
       {
         String $result = null;
         $result = this.getName ();
         out = $rh.createReply();
         out.write_wstring ($result);
         break;
       }

       // Reads the other object as a ServerObject reference and returns whether it matches.
       case 129:  // sameDataSourceObject
       {
         oracle.sysman.emSDK.adminObj.server.ServerObject other = null;
         other = oracle.sysman.emSDK.adminObj.server.ServerObjectHelper.read (in);
         boolean $result = false;
         $result = this.sameDataSourceObject (other);
         out = $rh.createReply();
         out.write_boolean ($result);
         break;
       }

       // No arguments and no declared exception; the reply carries no body.
       case 130:  // cleanUp
       {
         this.cleanUp ();
         out = $rh.createReply();
         break;
       }

       // The table holds only numbers 0 to 130 and each has a case, so this branch is reached only
       // if a table entry is added without a matching case.
       default:
         throw new org.omg.CORBA.BAD_OPERATION (0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
    }

    // At this point out is either the normal reply or an exception reply built by one of the catch
    // blocks.
    return out;
  } // _invoke

  // Type-specific CORBA::Object operations
  private static String[] __ids = {
    "IDL:oracle/sysman/vbo/vbol/repmgr/VbolTemplate:1.0",
    "IDL:oracle/sysman/vbo/vbol/repmgr/VbolRMObject:1.0",
    "IDL:oracle/sysman/vbo/vbol/VbolRMBaseObject:1.0",
    "IDL:oracle/sysman/vbo/VboDBObject:1.0",
    "IDL:oracle/sysman/vbo/VboObject:1.0",
    "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"};

  /**
   * Returns the repository identifiers of the interface and its base interfaces, most derived
   * first, which the ORB and ObjectImpl use to answer type queries.
   */
  public String[] _ids ()
  {
    // Returns a copy so a caller cannot change the shared static list; the strings themselves are
    // shared, which is harmless because they are immutable.
    return __ids.clone ();
  }

} // class _VbolTemplateImplBase
