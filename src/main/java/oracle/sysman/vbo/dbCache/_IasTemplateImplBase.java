/*
 * Serves incoming CORBA requests for the IasTemplate interface: the ORB hands each request to
 * _invoke with its operation name, argument stream and reply handler. _invoke looks the name up in
 * the static _methods table to get a small integer, and switches on it. Each case decodes the
 * arguments from the stream in the order the caller wrote them and calls the matching abstract
 * interface method, which a subclass implements. It then encodes the return value and any out
 * parameter into a normal reply, or turns a declared user exception into an exception reply. The
 * name table and the repository ID list are class-wide and filled once at class load, and every
 * instance only reads them.
 */
package oracle.sysman.vbo.dbCache;

import oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException;
import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.emSDK.adminObj.server.InsufficientInitException;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.adminObj.server.ServerObjectHelper;
import oracle.sysman.emSDK.adminObj.server.ValidateException;
import oracle.sysman.vbo.SessionNotFoundException;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.dbCache.GenericIasTemplatePackage.IasTemplateObjectInfo;
import oracle.sysman.vbo.dbCache.GenericIasTemplatePackage.IasTemplateObjectSequenceHelper;
import oracle.sysman.vbo.dbCache.GenericIasTemplatePackage.TemplateMethodFailedException;
import oracle.sysman.vbo.dbCache.GenericIasTemplatePackage.TemplateMethodFailedExceptionHelper;
import oracle.sysman.vbo.dbCache.IasTemplatePackage.IasCacheableObjectInfo;
import oracle.sysman.vbo.dbCache.IasTemplatePackage.IasCacheableObjectSequenceHelper;
import oracle.sysman.vbo.dbCache.IasTemplatePackage.IasTemplateInfo;
import oracle.sysman.vbo.dbCache.IasTemplatePackage.IasTemplateInfoHelper;
import oracle.sysman.vbo.dbCache.IasTemplatePackage.ObjectAlreadyInList;
import oracle.sysman.vbo.dbCache.IasTemplatePackage.ObjectAlreadyInListHelper;
import oracle.sysman.vbo.dbCache.IasTemplatePackage.ObjectNotFound;
import oracle.sysman.vbo.dbCache.IasTemplatePackage.ObjectNotFoundHelper;
import oracle.sysman.vbo.dbCache.IasTemplatePackage.UnknownObjectType;
import oracle.sysman.vbo.dbCache.IasTemplatePackage.UnknownObjectTypeHelper;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

/**
* Generated from IDL interface {@link oracle.sysman.vbo.dbCache.IasTemplate IasTemplate}
*/

abstract public class _IasTemplateImplBase  extends org.omg.CORBA.portable.ObjectImpl implements oracle.sysman.vbo.dbCache.IasTemplate, org.omg.CORBA.portable.InvokeHandler
{

    // Constructors
    public _IasTemplateImplBase () {
    }

    //************************************************************************
    // Class variables
    //************************************************************************
    private static java.util.Hashtable _methods = new java.util.Hashtable();

    static {
        // Each operation name maps to the case label of the switch in _invoke, and the numbers run
        // densely from 0 to 61. A name and its number must stay in step with the case of the same
        // number, so a new operation needs both an entry here and a case there. Hashtable.put
        // replaces an earlier value for the same key, so a repeated name would leave only its last
        // number reachable.
        _methods.put("setTemplateName", new java.lang.Integer(0));
        _methods.put("getGeneralInfo", new java.lang.Integer(1));
        _methods.put("setComment", new java.lang.Integer(2));
        _methods.put("getOwner", new java.lang.Integer(3));
        _methods.put("setOwner", new java.lang.Integer(4));
        _methods.put("getPossibleUsersList", new java.lang.Integer(5));
        _methods.put("getPossibleOwnersList", new java.lang.Integer(6));
        _methods.put("getCacheableSchemas", new java.lang.Integer(7));
        _methods.put("getCacheableObjects", new java.lang.Integer(8));
        // setOwner and the three list getters that follow take no arguments, or a single wide
        // string. Their cases differ mainly in which user exceptions they map.
        _methods.put("getRefreshGroupName", new java.lang.Integer(9));
        _methods.put("addObjectToList", new java.lang.Integer(10));
        _methods.put("addObjectsToList", new java.lang.Integer(11));
        _methods.put("addUserToList", new java.lang.Integer(12));
        _methods.put("addUsersToList", new java.lang.Integer(13));
        _methods.put("removeObjectFromList", new java.lang.Integer(14));
        _methods.put("removeObjectsFromList", new java.lang.Integer(15));
        _methods.put("removeUserFromList", new java.lang.Integer(16));
        _methods.put("removeUsersFromList", new java.lang.Integer(17));
        _methods.put("isInstantiated", new java.lang.Integer(18));
        _methods.put("needsCleanup", new java.lang.Integer(19));
        // unregisterSite and the operations after it come from the inherited interfaces listed in
        // __ids, not from IasTemplate alone. That is why several of them map Vbo, Vdb or emSDK
        // exceptions instead of TemplateMethodFailedException.
        _methods.put("unregisterSite", new java.lang.Integer(20));
        _methods.put("getTemplateName", new java.lang.Integer(21));
        _methods.put("getObjectList", new java.lang.Integer(22));
        _methods.put("getUserList", new java.lang.Integer(23));
        _methods.put("getSQLText", new java.lang.Integer(24));
        _methods.put("getDefinitionText", new java.lang.Integer(25));
        _methods.put("getDBName", new java.lang.Integer(26));
        _methods.put("getDBUsername", new java.lang.Integer(27));
        _methods.put("getDBVersion", new java.lang.Integer(28));
        _methods.put("compareDBVersionTo", new java.lang.Integer(29));
        _methods.put("getDBProductOption", new java.lang.Integer(30));
        // setObjectList, at index 31, has a case that decodes its list with a helper from the
        // oracle.sysman.vbo package rather than the local stringSequenceHelper used by the
        // user-list operations.
        _methods.put("setObjectList", new java.lang.Integer(31));
        _methods.put("isBatchUpdateMode", new java.lang.Integer(32));
        _methods.put("executeQuery", new java.lang.Integer(33));
        _methods.put("executeQueryWithBinds", new java.lang.Integer(34));
        _methods.put("doValidate", new java.lang.Integer(35));
        _methods.put("isOptionSupported", new java.lang.Integer(36));
        _methods.put("userHasSYSDBAPrivilege", new java.lang.Integer(37));
        _methods.put("hasAdditionalDbappsPrivs", new java.lang.Integer(38));
        _methods.put("generateReport", new java.lang.Integer(39));
        _methods.put("setSession", new java.lang.Integer(40));
        _methods.put("getCORBASession", new java.lang.Integer(41));
        _methods.put("init", new java.lang.Integer(42));
        _methods.put("reinit", new java.lang.Integer(43));
        _methods.put("updateDataSource", new java.lang.Integer(44));
        _methods.put("removeFromDataSource", new java.lang.Integer(45));
        _methods.put("sameBaseObject", new java.lang.Integer(46));
        _methods.put("useSimpleDiff", new java.lang.Integer(47));
        _methods.put("getObjectMods", new java.lang.Integer(48));
        _methods.put("applyDiffs", new java.lang.Integer(49));
        // initialize, reinitialize, commit and remove are separate entries from init, reinit,
        // updateDataSource and removeFromDataSource. Their cases map the emSDK server exception
        // classes rather than the Vbo ones.
        _methods.put("initialize", new java.lang.Integer(50));
        _methods.put("reinitialize", new java.lang.Integer(51));
        _methods.put("revert", new java.lang.Integer(52));
        _methods.put("commit", new java.lang.Integer(53));
        _methods.put("remove", new java.lang.Integer(54));
        _methods.put("getRemoveWarning", new java.lang.Integer(55));
        _methods.put("isCreating", new java.lang.Integer(56));
        _methods.put("isModified", new java.lang.Integer(57));
        _methods.put("setName", new java.lang.Integer(58));
        _methods.put("getName", new java.lang.Integer(59));
        _methods.put("sameDataSourceObject", new java.lang.Integer(60));
        _methods.put("cleanUp", new java.lang.Integer(61));
    }

    /**
     * Repository IDs of this interface and its bases, most derived first and ending with
     * ServerObject. They are returned through _ids, so a client asking whether this object
     * supports a base interface is answered from this list.
     */
    private static String [] __ids = {
        "IDL:oracle/sysman/vbo/dbCache/IasTemplate:1.0",
        "IDL:oracle/sysman/vbo/dbCache/GenericIasTemplate:1.0",
        "IDL:oracle/sysman/vbo/VboDBObject:1.0",
        "IDL:oracle/sysman/vbo/VboObject:1.0",
        "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"
    };

    /**
     * Called by the ORB once per incoming request. It returns the stream the ORB sends back, which
     * was created by rh either as a normal reply or as an exception reply. An operation name that
     * is not in _methods gives a BAD_OPERATION system exception instead of a reply.
     */
    public org.omg.CORBA.portable.OutputStream _invoke (String opName,
                                                       org.omg.CORBA.portable.InputStream _is,
                                                       org.omg.CORBA.portable.ResponseHandler rh)
    {
        // Every case sets _output on both its success and its declared-exception paths before it
        // breaks. The default branch throws, so a null is never returned from a matched operation.
        org.omg.CORBA.portable.OutputStream _output = null;
          // Check whether the method name is from this interface.
        java.lang.Integer __method = (java.lang.Integer) _methods.get (opName);
        // The lookup happens before the switch, so an unknown name is rejected before any argument
        // bytes are read. COMPLETED_MAYBE tells the caller it cannot assume the request had no
        // effect.
        if (__method == null)
          throw new org.omg.CORBA.BAD_OPERATION (0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
        // The switch runs on the integer from _methods, not on the string. Renumbering an entry
        // without moving its case would send requests to the wrong method and decode the wrong
        // argument layout.
        switch (__method.intValue ())
          {
              case 0: { // setTemplateName
                  try {
                    // IDL wstring arguments are read with read_wstring. Each read consumes bytes
                    // from _is, so the reads must happen in the exact order of the parameters in
                    // the operation's signature.
                    String inTemplateName = _is.read_wstring ();
                    this.setTemplateName (inTemplateName);
                    // The reply is created only after the implementation returns normally. If it
                    // throws a declared exception, control jumps to a catch clause that builds an
                    // exception reply instead, so each request gets one reply of one kind.
                    _output = rh.createReply();
                } catch (VboInsufficientInitException $ex) {
                      // An exception reply is opened first and then the helper writes the
                      // exception into it. The caller's ORB uses what the helper writes to rebuild
                      // the same exception type on its side.
                      _output = rh.createExceptionReply ();
                      oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (_output, $ex);
                } catch (TemplateMethodFailedException $ex) {
                      _output = rh.createExceptionReply ();
                      TemplateMethodFailedExceptionHelper.write (_output, $ex);
                } // try
                break;
              } // case

              case 1: { // getGeneralInfo
                  try {
                    int boxid = 0;
                    // The struct result is produced before any reply exists, so a failure inside
                    // getGeneralInfo can still be reported as an exception reply.
                    IasTemplateInfo $result = this.getGeneralInfo ();
                    _output = rh.createReply();
                  // The helper writes the struct's fields in IDL member order into the stream that
                  // createReply returned. Writing before createReply is impossible because _output
                  // is still null at that point.
                  IasTemplateInfoHelper.write (_output, $result);
                } catch (VboInsufficientInitException $ex) {
                      _output = rh.createExceptionReply ();
                      oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (_output, $ex);
                } catch (TemplateMethodFailedException $ex) {
                      _output = rh.createExceptionReply ();
                      TemplateMethodFailedExceptionHelper.write (_output, $ex);
                } // try
                break;
              } // case

              case 2: { // setComment
                  try {
                    String inComment = _is.read_wstring ();
                    this.setComment (inComment);
                    _output = rh.createReply();
                } catch (VboInsufficientInitException $ex) {
                      _output = rh.createExceptionReply ();
                      oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (_output, $ex);
                } catch (TemplateMethodFailedException $ex) {
                      _output = rh.createExceptionReply ();
                      TemplateMethodFailedExceptionHelper.write (_output, $ex);
                } // try
                break;
              } // case

              case 3: { // getOwner
                  try {
                    int boxid = 0;
                    String $result = this.getOwner ();
                    _output = rh.createReply();
                  // The owner string is sent back as an IDL wstring, the same encoding the setter
                  // cases use to read it.
                  _output.write_wstring($result);
                } catch (VboInsufficientInitException $ex) {
                      _output = rh.createExceptionReply ();
                      oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (_output, $ex);
                } catch (TemplateMethodFailedException $ex) {
                      _output = rh.createExceptionReply ();
                      TemplateMethodFailedExceptionHelper.write (_output, $ex);
                } // try
                break;
              } // case

              case 4: { // setOwner
                  try {
                    String inOwner = _is.read_wstring ();
                    this.setOwner (inOwner);
                    _output = rh.createReply();
                } catch (VboInsufficientInitException $ex) {
                      _output = rh.createExceptionReply ();
                      oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (_output, $ex);
                } catch (TemplateMethodFailedException $ex) {
                      _output = rh.createExceptionReply ();
                      TemplateMethodFailedExceptionHelper.write (_output, $ex);
                } // try
                break;
              } // case

              // The list getters map VboInitFailureException rather than
              // VboInsufficientInitException. The catch set of each case follows that operation's
              // own declared exceptions, so copying a neighbouring case's catches would change
              // which failures reach the client as typed exceptions.
              case 5: { // getPossibleUsersList
                  try {
                    int boxid = 0;
                    String[] $result = this.getPossibleUsersList ();
                    _output = rh.createReply();
                  // stringSequenceHelper is not imported, so it resolves within this package. It
                  // writes the array length followed by each element.
                  stringSequenceHelper.write (_output, $result);
                } catch (VboInitFailureException $ex) {
                      _output = rh.createExceptionReply ();
                      oracle.sysman.vbo.VboInitFailureExceptionHelper.write (_output, $ex);
                } catch (TemplateMethodFailedException $ex) {
                      _output = rh.createExceptionReply ();
                      TemplateMethodFailedExceptionHelper.write (_output, $ex);
                } // try
                break;
              } // case

              case 6: { // getPossibleOwnersList
                  try {
                    int boxid = 0;
                    String[] $result = this.getPossibleOwnersList ();
                    _output = rh.createReply();
                  stringSequenceHelper.write (_output, $result);
                } catch (VboInitFailureException $ex) {
                      _output = rh.createExceptionReply ();
                      oracle.sysman.vbo.VboInitFailureExceptionHelper.write (_output, $ex);
                } catch (TemplateMethodFailedException $ex) {
                      _output = rh.createExceptionReply ();
                      TemplateMethodFailedExceptionHelper.write (_output, $ex);
                } // try
                break;
              } // case

              case 7: { // getCacheableSchemas
                  try {
                    int boxid = 0;
                    String[] $result = this.getCacheableSchemas ();
                    _output = rh.createReply();
                  stringSequenceHelper.write (_output, $result);
                } catch (VboInitFailureException $ex) {
                      _output = rh.createExceptionReply ();
                      oracle.sysman.vbo.VboInitFailureExceptionHelper.write (_output, $ex);
                } catch (TemplateMethodFailedException $ex) {
                      _output = rh.createExceptionReply ();
                      TemplateMethodFailedExceptionHelper.write (_output, $ex);
                } // try
                break;
              } // case

              case 8: { // getCacheableObjects
                  try {
                    // The schema or owner name is read before the call because it is the
                    // operation's only input.
                    String inName = _is.read_wstring ();
                    int boxid = 0;
                    IasCacheableObjectInfo[] $result = this.getCacheableObjects (inName);
                    _output = rh.createReply();
                  // Each IasCacheableObjectInfo element is written in sequence after the length,
                  // by the sequence helper for that struct type.
                  IasCacheableObjectSequenceHelper.write (_output, $result);
                } catch (VboInitFailureException $ex) {
                      _output = rh.createExceptionReply ();
                      oracle.sysman.vbo.VboInitFailureExceptionHelper.write (_output, $ex);
                } catch (TemplateMethodFailedException $ex) {
                      _output = rh.createExceptionReply ();
                      TemplateMethodFailedExceptionHelper.write (_output, $ex);
                } // try
                break;
              } // case

              case 9: { // getRefreshGroupName
                  try {
                    int boxid = 0;
                    String $result = this.getRefreshGroupName ();
                    _output = rh.createReply();
                  _output.write_wstring($result);
                } catch (VboInsufficientInitException $ex) {
                      _output = rh.createExceptionReply ();
                      oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (_output, $ex);
                } catch (TemplateMethodFailedException $ex) {
                      _output = rh.createExceptionReply ();
                      TemplateMethodFailedExceptionHelper.write (_output, $ex);
                } // try
                break;
              } // case

              case 10: { // addObjectToList
                  try {
                    // IDL long is a 32-bit Java int. The caller writes the type, the owner and the
                    // object name in that order; for example 3, "OWNER1", "T1" is read back as
                    // inObjectType=3, inOwner="OWNER1", inObjectName="T1", and swapping two reads
                    // would misassign the strings.
                    int inObjectType = _is.read_long ();
                    String inOwner = _is.read_wstring ();
                    String inObjectName = _is.read_wstring ();
                    this.addObjectToList (inObjectType, inOwner, inObjectName);
                    _output = rh.createReply();
                } catch (VboInsufficientInitException $ex) {
                      _output = rh.createExceptionReply ();
                      oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (_output, $ex);
                } catch (ObjectAlreadyInList $ex) {
                      _output = rh.createExceptionReply ();
                      ObjectAlreadyInListHelper.write (_output, $ex);
                } catch (UnknownObjectType $ex) {
                      _output = rh.createExceptionReply ();
                      UnknownObjectTypeHelper.write (_output, $ex);
                } catch (TemplateMethodFailedException $ex) {
                      _output = rh.createExceptionReply ();
                      TemplateMethodFailedExceptionHelper.write (_output, $ex);
                } // try
                break;
              } // case

              case 11: { // addObjectsToList
                  try {
                    // The sequence helper reads a length and then that many IasTemplateObjectInfo
                    // structs, so a zero-length sequence arrives as an empty array.
                    IasTemplateObjectInfo[] inNewObjectList = IasTemplateObjectSequenceHelper.read (_is);
                    this.addObjectsToList (inNewObjectList);
                    _output = rh.createReply();
                } catch (VboInsufficientInitException $ex) {
                      _output = rh.createExceptionReply ();
                      oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (_output, $ex);
                } catch (ObjectAlreadyInList $ex) {
                      _output = rh.createExceptionReply ();
                      ObjectAlreadyInListHelper.write (_output, $ex);
                } catch (UnknownObjectType $ex) {
                      _output = rh.createExceptionReply ();
                      UnknownObjectTypeHelper.write (_output, $ex);
                } catch (TemplateMethodFailedException $ex) {
                      _output = rh.createExceptionReply ();
                      TemplateMethodFailedExceptionHelper.write (_output, $ex);
                } // try
                break;
              } // case

              case 12: { // addUserToList
                  try {
                    // Users are identified by a single wide string. Unlike objects, they have no
                    // type or owner fields, so UnknownObjectType is not among the mapped
                    // exceptions.
                    String inUserName = _is.read_wstring ();
                    this.addUserToList (inUserName);
                    _output = rh.createReply();
                } catch (VboInsufficientInitException $ex) {
                      _output = rh.createExceptionReply ();
                      oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (_output, $ex);
                } catch (ObjectAlreadyInList $ex) {
                      _output = rh.createExceptionReply ();
                      ObjectAlreadyInListHelper.write (_output, $ex);
                } catch (TemplateMethodFailedException $ex) {
                      _output = rh.createExceptionReply ();
                      TemplateMethodFailedExceptionHelper.write (_output, $ex);
                } // try
                break;
              } // case

              case 13: { // addUsersToList
                  try {
                    // The whole user list is decoded before addUsersToList runs. A stream that
                    // ends early therefore fails inside the helper, before any change is made
                    // through the implementation.
                    String[] inUserNameList = stringSequenceHelper.read (_is);
                    this.addUsersToList (inUserNameList);
                    _output = rh.createReply();
                } catch (VboInsufficientInitException $ex) {
                      _output = rh.createExceptionReply ();
                      oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (_output, $ex);
                } catch (ObjectAlreadyInList $ex) {
                      _output = rh.createExceptionReply ();
                      ObjectAlreadyInListHelper.write (_output, $ex);
                } catch (TemplateMethodFailedException $ex) {
                      _output = rh.createExceptionReply ();
                      TemplateMethodFailedExceptionHelper.write (_output, $ex);
                } // try
                break;
              } // case

              case 14: { // removeObjectFromList
                  try {
                    // The wire layout is the same as in addObjectToList: int type, owner, then
                    // name. The difference is that a missing entry maps to ObjectNotFound.
                    int inObjectType = _is.read_long ();
                    String inOwner = _is.read_wstring ();
                    String inObjectName = _is.read_wstring ();
                    this.removeObjectFromList (inObjectType, inOwner, inObjectName);
                    _output = rh.createReply();
                } catch (VboInsufficientInitException $ex) {
                      _output = rh.createExceptionReply ();
                      oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (_output, $ex);
                } catch (ObjectNotFound $ex) {
                      _output = rh.createExceptionReply ();
                      ObjectNotFoundHelper.write (_output, $ex);
                } catch (UnknownObjectType $ex) {
                      _output = rh.createExceptionReply ();
                      UnknownObjectTypeHelper.write (_output, $ex);
                } catch (TemplateMethodFailedException $ex) {
                      _output = rh.createExceptionReply ();
                      TemplateMethodFailedExceptionHelper.write (_output, $ex);
                } // try
                break;
              } // case

              case 15: { // removeObjectsFromList
                  try {
                    IasTemplateObjectInfo[] inObjectList = IasTemplateObjectSequenceHelper.read (_is);
                    // Batch removal takes the same struct sequence that addObjectsToList reads.
                    this.removeObjectsFromList (inObjectList);
                    _output = rh.createReply();
                } catch (VboInsufficientInitException $ex) {
                      _output = rh.createExceptionReply ();
                      oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (_output, $ex);
                } catch (ObjectNotFound $ex) {
                      _output = rh.createExceptionReply ();
                      ObjectNotFoundHelper.write (_output, $ex);
                } catch (UnknownObjectType $ex) {
                      _output = rh.createExceptionReply ();
                      UnknownObjectTypeHelper.write (_output, $ex);
                } catch (TemplateMethodFailedException $ex) {
                      _output = rh.createExceptionReply ();
                      TemplateMethodFailedExceptionHelper.write (_output, $ex);
                } // try
                break;
              } // case

              case 16: { // removeUserFromList
                  try {
                    String inUserName = _is.read_wstring ();
                    this.removeUserFromList (inUserName);
                    _output = rh.createReply();
                } catch (VboInsufficientInitException $ex) {
                      _output = rh.createExceptionReply ();
                      oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (_output, $ex);
                } catch (ObjectNotFound $ex) {
                      _output = rh.createExceptionReply ();
                      ObjectNotFoundHelper.write (_output, $ex);
                } catch (TemplateMethodFailedException $ex) {
                      _output = rh.createExceptionReply ();
                      TemplateMethodFailedExceptionHelper.write (_output, $ex);
                } // try
                break;
              } // case

              case 17: { // removeUsersFromList
                  try {
                    String[] inUserNameList = stringSequenceHelper.read (_is);
                    // The removal list uses the same string-sequence encoding as addUsersToList.
                    this.removeUsersFromList (inUserNameList);
                    _output = rh.createReply();
                } catch (VboInsufficientInitException $ex) {
                      _output = rh.createExceptionReply ();
                      oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (_output, $ex);
                } catch (ObjectNotFound $ex) {
                      _output = rh.createExceptionReply ();
                      ObjectNotFoundHelper.write (_output, $ex);
                } catch (TemplateMethodFailedException $ex) {
                      _output = rh.createExceptionReply ();
                      TemplateMethodFailedExceptionHelper.write (_output, $ex);
                } // try
                break;
              } // case

              case 18: { // isInstantiated
                  try {
                    int boxid = 0;
                    boolean $result = this.isInstantiated ();
                    _output = rh.createReply();
                  // A Java boolean is sent as an IDL boolean, a single octet on the wire.
                  _output.write_boolean($result);
                } catch (VboInsufficientInitException $ex) {
                      _output = rh.createExceptionReply ();
                      oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (_output, $ex);
                } catch (TemplateMethodFailedException $ex) {
                      _output = rh.createExceptionReply ();
                      TemplateMethodFailedExceptionHelper.write (_output, $ex);
                } // try
                break;
              } // case

              case 19: { // needsCleanup
                  try {
                    int boxid = 0;
                    // needsCleanup may report either initialization exception, so both are mapped,
                    // the insufficient-initialization one first.
                    boolean $result = this.needsCleanup ();
                    _output = rh.createReply();
                  _output.write_boolean($result);
                } catch (VboInsufficientInitException $ex) {
                      _output = rh.createExceptionReply ();
                      oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (_output, $ex);
                } catch (VboInitFailureException $ex) {
                      _output = rh.createExceptionReply ();
                      oracle.sysman.vbo.VboInitFailureExceptionHelper.write (_output, $ex);
                } catch (TemplateMethodFailedException $ex) {
                      _output = rh.createExceptionReply ();
                      TemplateMethodFailedExceptionHelper.write (_output, $ex);
                } // try
                break;
              } // case

              case 20: { // unregisterSite
                  try {
                    String inDBName = _is.read_wstring ();
                    // unregisterSite maps the two Vbo initialization exceptions but not
                    // TemplateMethodFailedException. A TemplateMethodFailedException here, if it
                    // could arise, would not become a typed reply.
                    this.unregisterSite (inDBName);
                    _output = rh.createReply();
                } catch (VboInsufficientInitException $ex) {
                      _output = rh.createExceptionReply ();
                      oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (_output, $ex);
                } catch (VboInitFailureException $ex) {
                      _output = rh.createExceptionReply ();
                      oracle.sysman.vbo.VboInitFailureExceptionHelper.write (_output, $ex);
                } // try
                break;
              } // case

              case 21: { // getTemplateName
                  try {
                    int boxid = 0;
                    String $result = this.getTemplateName ();
                    _output = rh.createReply();
                  _output.write_wstring($result);
                } catch (VboInsufficientInitException $ex) {
                      _output = rh.createExceptionReply ();
                      oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (_output, $ex);
                } catch (TemplateMethodFailedException $ex) {
                      _output = rh.createExceptionReply ();
                      TemplateMethodFailedExceptionHelper.write (_output, $ex);
                } // try
                break;
              } // case

              case 22: { // getObjectList
                  try {
                    int boxid = 0;
                    // The current object list is returned in the same struct-sequence form that
                    // addObjectsToList and removeObjectsFromList accept.
                    IasTemplateObjectInfo[] $result = this.getObjectList ();
                    _output = rh.createReply();
                  IasTemplateObjectSequenceHelper.write (_output, $result);
                } catch (VboInsufficientInitException $ex) {
                      _output = rh.createExceptionReply ();
                      oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (_output, $ex);
                } catch (TemplateMethodFailedException $ex) {
                      _output = rh.createExceptionReply ();
                      TemplateMethodFailedExceptionHelper.write (_output, $ex);
                } // try
                break;
              } // case

              case 23: { // getUserList
                  try {
                    int boxid = 0;
                    String[] $result = this.getUserList ();
                    _output = rh.createReply();
                  stringSequenceHelper.write (_output, $result);
                } catch (VboInsufficientInitException $ex) {
                      _output = rh.createExceptionReply ();
                      oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (_output, $ex);
                } catch (TemplateMethodFailedException $ex) {
                      _output = rh.createExceptionReply ();
                      TemplateMethodFailedExceptionHelper.write (_output, $ex);
                } // try
                break;
              } // case

              case 24: { // getSQLText
                  try {
                    int boxid = 0;
                    // getSQLText and getDefinitionText map only VboInsufficientInitException. A
                    // wstring result is written straight to the reply stream without a helper.
                    String $result = this.getSQLText ();
                    _output = rh.createReply();
                  _output.write_wstring($result);
                } catch (VboInsufficientInitException $ex) {
                      _output = rh.createExceptionReply ();
                      oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (_output, $ex);
                } // try
                break;
              } // case

              case 25: { // getDefinitionText
                  try {
                    int boxid = 0;
                    String $result = this.getDefinitionText ();
                    _output = rh.createReply();
                  _output.write_wstring($result);
                } catch (VboInsufficientInitException $ex) {
                      _output = rh.createExceptionReply ();
                      oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (_output, $ex);
                } // try
                break;
              } // case

              case 26: { // getDBName
                  // getDBName has no try block because the operation declares no user exceptions.
                  // The same holds for every case without a try below, where any exception goes up
                  // to the ORB.
                  int boxid = 0;
                  String $result = this.getDBName ();
                  _output = rh.createReply();
                _output.write_wstring($result);
                break;
              } // case

              case 27: { // getDBUsername
                  int boxid = 0;
                  String $result = this.getDBUsername ();
                  _output = rh.createReply();
                _output.write_wstring($result);
                break;
              } // case

              // The database queries map the two Vdb exceptions: an SQL error and a lost
              // connection. Each is written by its helper from the oracle.sysman.vdb package.
              case 28: { // getDBVersion
                  try {
                    int boxid = 0;
                    String $result = this.getDBVersion ();
                    _output = rh.createReply();
                  _output.write_wstring($result);
                } catch (VdbSQLException $ex) {
                      _output = rh.createExceptionReply ();
                      oracle.sysman.vdb.VdbSQLExceptionHelper.write (_output, $ex);
                } catch (VdbLostConnectionException $ex) {
                      _output = rh.createExceptionReply ();
                      oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write (_output, $ex);
                } // try
                break;
              } // case

              case 29: { // compareDBVersionTo
                  try {
                    // The version string to compare against is read first. The int result is
                    // returned to the caller unchanged as an IDL long.
                    String inVersion = _is.read_wstring ();
                    int boxid = 0;
                    int $result = this.compareDBVersionTo (inVersion);
                    _output = rh.createReply();
                  _output.write_long($result);
                } catch (VdbSQLException $ex) {
                      _output = rh.createExceptionReply ();
                      oracle.sysman.vdb.VdbSQLExceptionHelper.write (_output, $ex);
                } catch (VdbLostConnectionException $ex) {
                      _output = rh.createExceptionReply ();
                      oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write (_output, $ex);
                } // try
                break;
              } // case

              case 30: { // getDBProductOption
                  try {
                    // The plug-in name is the only argument, and the boolean answer is written as
                    // an IDL boolean.
                    String inPlugInName = _is.read_wstring ();
                    int boxid = 0;
                    boolean $result = this.getDBProductOption (inPlugInName);
                    _output = rh.createReply();
                  _output.write_boolean($result);
                } catch (VdbSQLException $ex) {
                      _output = rh.createExceptionReply ();
                      oracle.sysman.vdb.VdbSQLExceptionHelper.write (_output, $ex);
                } catch (VdbLostConnectionException $ex) {
                      _output = rh.createExceptionReply ();
                      oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write (_output, $ex);
                } // try
                break;
              } // case

              case 31: { // setObjectList
                  // setObjectList declares no exceptions, so decoding, the call and the empty
                  // reply run outside any try.
                  String[] inObjectList = oracle.sysman.vbo.stringSeqHelper.read (_is);
                  this.setObjectList (inObjectList);
                  _output = rh.createReply();
                break;
              } // case

              case 32: { // isBatchUpdateMode
                  int boxid = 0;
                  // isBatchUpdateMode is a plain query with no arguments. Its boolean result is
                  // written directly after the reply is created.
                  boolean $result = this.isBatchUpdateMode ();
                  _output = rh.createReply();
                _output.write_boolean($result);
                break;
              } // case

              case 33: { // executeQuery
                  try {
                    String inQueryString = _is.read_wstring ();
                    // $result is declared outside the call so it can be handed to the result-set
                    // helper once executeQuery returns normally.
                    String[][] $result = null;
                    $result = this.executeQuery (inQueryString);
                    _output = rh.createReply();
                    // VdbStringResultSetHelper encodes the two-dimensional string array. Its exact
                    // row and column layout is defined by that helper.
                    oracle.sysman.vdb.VdbStringResultSetHelper.write (_output, $result);
                } catch (VdbSQLException $ex) {
                      _output = rh.createExceptionReply ();
                      oracle.sysman.vdb.VdbSQLExceptionHelper.write (_output, $ex);
                } catch (VdbLostConnectionException $ex) {
                      _output = rh.createExceptionReply ();
                      oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write (_output, $ex);
                } // try
                break;
              } // case

              case 34: { // executeQueryWithBinds
                  try {
                    String inQueryString = _is.read_wstring ();
                    // The bind arguments are read after the query text, matching the parameter
                    // order, and are passed together to executeQueryWithBinds.
                    String[] inArgList = oracle.sysman.vdb.VdbParamListHelper.read (_is);
                    String[][] $result = null;
                    $result = this.executeQueryWithBinds (inQueryString, inArgList);
                    _output = rh.createReply();
                    oracle.sysman.vdb.VdbStringResultSetHelper.write (_output, $result);
                } catch (VdbSQLException $ex) {
                      _output = rh.createExceptionReply ();
                      oracle.sysman.vdb.VdbSQLExceptionHelper.write (_output, $ex);
                } catch (VdbLostConnectionException $ex) {
                      _output = rh.createExceptionReply ();
                      oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write (_output, $ex);
                } // try
                break;
              } // case

              case 35: { // doValidate
                  try {
                    // doValidate takes no arguments. Success gives an empty normal reply, and a
                    // validation failure gives a VboValidateException reply.
                    this.doValidate ();
                    _output = rh.createReply();
                } catch (VboValidateException $ex) {
                      _output = rh.createExceptionReply ();
                      oracle.sysman.vbo.VboValidateExceptionHelper.write (_output, $ex);
                } // try
                break;
              } // case

              case 36: { // isOptionSupported
                  try {
                    // The option code is an IDL short, read as a Java short. It is passed
                    // unchanged to isOptionSupported.
                    short query = _is.read_short ();
                    int boxid = 0;
                    boolean $result = this.isOptionSupported (query);
                    _output = rh.createReply();
                  _output.write_boolean($result);
                } catch (VdbSQLException $ex) {
                      _output = rh.createExceptionReply ();
                      oracle.sysman.vdb.VdbSQLExceptionHelper.write (_output, $ex);
                } catch (VdbLostConnectionException $ex) {
                      _output = rh.createExceptionReply ();
                      oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write (_output, $ex);
                } // try
                break;
              } // case

              case 37: { // userHasSYSDBAPrivilege
                  int boxid = 0;
                  // The result is an int rather than a boolean and is returned unchanged as an IDL
                  // long, so any value the implementation chooses reaches the client.
                  int $result = this.userHasSYSDBAPrivilege ();
                  _output = rh.createReply();
                _output.write_long($result);
                break;
              } // case

              case 38: { // hasAdditionalDbappsPrivs
                  int boxid = 0;
                  boolean $result = this.hasAdditionalDbappsPrivs ();
                  _output = rh.createReply();
                _output.write_boolean($result);
                break;
              } // case

              case 39: { // generateReport
                  try {
                    // The report type, the report index and the object name are read in that order
                    // before the out holder is prepared.
                    int inReportType = _is.read_long ();
                    int inReportIndex = _is.read_long ();
                    String inObjectName = _is.read_wstring ();
                    // The IntHolder carries the out parameter. The implementation sets
                    // holder.value, and if it does not, the default 0 is what gets sent.
                    org.omg.CORBA.IntHolder outOverallStatus = new org.omg.CORBA.IntHolder ();
                    int boxid = 0;
                    String $result = this.generateReport (inReportType, inReportIndex, inObjectName, outOverallStatus);
                    _output = rh.createReply();
                  // The return value is written before the out parameter, the order in which a
                  // CORBA reply carries results. Reordering these two writes would garble the
                  // client's decoding.
                  _output.write_wstring($result);
                  _output.write_long (outOverallStatus.value);
                } catch (VboInitFailureException $ex) {
                      _output = rh.createExceptionReply ();
                      oracle.sysman.vbo.VboInitFailureExceptionHelper.write (_output, $ex);
                } // try
                break;
              } // case

              case 40: { // setSession
                  // Two object references are read in parameter order, first the server and then
                  // the session, and passed together to setSession.
                  oracle.sysman.vbo.VboServer inServer = oracle.sysman.vbo.VboServerHelper.read(_is);
                  oracle.sysman.vdb.VdbCORBASession inSession = oracle.sysman.vdb.VdbCORBASessionHelper.read(_is);
                  this.setSession (inServer, inSession);
                  _output = rh.createReply();
                break;
              } // case

              case 41: { // getCORBASession
                  try {
                    int boxid = 0;
                    oracle.sysman.vdb.VdbCORBASession $result = this.getCORBASession ();
                    _output = rh.createReply();
                  // The session reference is written with the same helper that setSession uses to
                  // read one.
                  oracle.sysman.vdb.VdbCORBASessionHelper.write (_output, $result);
                } catch (SessionNotFoundException $ex) {
                      _output = rh.createExceptionReply ();
                      oracle.sysman.vbo.SessionNotFoundExceptionHelper.write (_output, $ex);
                } // try
                break;
              } // case

              case 42: { // init
                  try {
                    // init receives a numeric object id as an IDL long. Failure is reported as
                    // VboInitFailureException.
                    int inObjectId = _is.read_long ();
                    this.init (inObjectId);
                    _output = rh.createReply();
                } catch (VboInitFailureException $ex) {
                      _output = rh.createExceptionReply ();
                      oracle.sysman.vbo.VboInitFailureExceptionHelper.write (_output, $ex);
                } // try
                break;
              } // case

              case 43: { // reinit
                  try {
                    // reinit takes no arguments and maps the same initialization failure as init.
                    this.reinit ();
                    _output = rh.createReply();
                } catch (VboInitFailureException $ex) {
                      _output = rh.createExceptionReply ();
                      oracle.sysman.vbo.VboInitFailureExceptionHelper.write (_output, $ex);
                } // try
                break;
              } // case

              case 44: { // updateDataSource
                  try {
                    // The boolean flag is read before the call and passed through to
                    // updateDataSource.
                    boolean inRefreshFrame = _is.read_boolean ();
                    this.updateDataSource (inRefreshFrame);
                    _output = rh.createReply();
                } catch (VboValidateException $ex) {
                      _output = rh.createExceptionReply ();
                      oracle.sysman.vbo.VboValidateExceptionHelper.write (_output, $ex);
                } catch (VboDataSourceUpdateException $ex) {
                      _output = rh.createExceptionReply ();
                      oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.write (_output, $ex);
                } catch (VboInsufficientInitException $ex) {
                      _output = rh.createExceptionReply ();
                      oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (_output, $ex);
                } // try
                break;
              } // case

              case 45: { // removeFromDataSource
                  try {
                    // removeFromDataSource takes no arguments. Only VboDataSourceUpdateException
                    // is returned as a typed failure.
                    this.removeFromDataSource ();
                    _output = rh.createReply();
                } catch (VboDataSourceUpdateException $ex) {
                      _output = rh.createExceptionReply ();
                      oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.write (_output, $ex);
                } // try
                break;
              } // case

              case 46: { // sameBaseObject
                  // The other object arrives as a VboObject reference. The comparison itself is
                  // left to sameBaseObject.
                  oracle.sysman.vbo.VboObject inObj = oracle.sysman.vbo.VboObjectHelper.read(_is);
                  int boxid = 0;
                  boolean $result = this.sameBaseObject (inObj);
                  _output = rh.createReply();
                _output.write_boolean($result);
                break;
              } // case

              case 47: { // useSimpleDiff
                  boolean inValue = _is.read_boolean ();
                  // useSimpleDiff declares no exceptions and returns nothing, so the reply is
                  // empty.
                  this.useSimpleDiff (inValue);
                  _output = rh.createReply();
                break;
              } // case

              case 48: { // getObjectMods
                  int boxid = 0;
                  // getObjectMods returns raw bytes, sent as an octet sequence by byteArrayHelper,
                  // the same encoding applyDiffs reads.
                  byte[] $result = this.getObjectMods ();
                  _output = rh.createReply();
                oracle.sysman.vbo.VboObjectPackage.byteArrayHelper.write (_output, $result);
                break;
              } // case

              case 49: { // applyDiffs
                  try {
                    // The modification bytes are decoded before the call. applyDiffs returns
                    // another byte array, sent back with the same helper.
                    byte[] inObjectMods = oracle.sysman.vbo.VboObjectPackage.byteArrayHelper.read (_is);
                    int boxid = 0;
                    byte[] $result = this.applyDiffs (inObjectMods);
                    _output = rh.createReply();
                  oracle.sysman.vbo.VboObjectPackage.byteArrayHelper.write (_output, $result);
                } catch (VboInsufficientInitException $ex) {
                      _output = rh.createExceptionReply ();
                      oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (_output, $ex);
                } // try
                break;
              } // case

              case 50: { // initialize
                  try {
                    int inObjectId = _is.read_long ();
                    // initialize mirrors init but reports failure with the emSDK
                    // InitFailureException.
                    this.initialize (inObjectId);
                    _output = rh.createReply();
                } catch (InitFailureException $ex) {
                      _output = rh.createExceptionReply ();
                      oracle.sysman.emSDK.adminObj.server.InitFailureExceptionHelper.write (_output, $ex);
                } // try
                break;
              } // case

              case 51: { // reinitialize
                  try {
                    // reinitialize mirrors reinit and maps the emSDK InitFailureException.
                    this.reinitialize ();
                    _output = rh.createReply();
                } catch (InitFailureException $ex) {
                      _output = rh.createExceptionReply ();
                      oracle.sysman.emSDK.adminObj.server.InitFailureExceptionHelper.write (_output, $ex);
                } // try
                break;
              } // case

              case 52: { // revert
                  // revert declares no exceptions, so it is called and answered with an empty
                  // reply.
                  this.revert ();
                  _output = rh.createReply();
                break;
              } // case

              case 53: { // commit
                  try {
                    // The boolean read here is passed to commit. The three catch clauses map the
                    // emSDK validate, data-source update and insufficient-init exceptions.
                    boolean inRefreshFrame = _is.read_boolean ();
                    this.commit (inRefreshFrame);
                    _output = rh.createReply();
                } catch (ValidateException $ex) {
                      _output = rh.createExceptionReply ();
                      oracle.sysman.emSDK.adminObj.server.ValidateExceptionHelper.write (_output, $ex);
                } catch (DataSourceUpdateException $ex) {
                      _output = rh.createExceptionReply ();
                      oracle.sysman.emSDK.adminObj.server.DataSourceUpdateExceptionHelper.write (_output, $ex);
                } catch (InsufficientInitException $ex) {
                      _output = rh.createExceptionReply ();
                      oracle.sysman.emSDK.adminObj.server.InsufficientInitExceptionHelper.write (_output, $ex);
                } // try
                break;
              } // case

              case 54: { // remove
                  try {
                    // remove maps only DataSourceUpdateException to a typed reply.
                    this.remove ();
                    _output = rh.createReply();
                } catch (DataSourceUpdateException $ex) {
                      _output = rh.createExceptionReply ();
                      oracle.sysman.emSDK.adminObj.server.DataSourceUpdateExceptionHelper.write (_output, $ex);
                } // try
                break;
              } // case

              case 55: { // getRemoveWarning
                  int boxid = 0;
                  // getRemoveWarning, isCreating, isModified and getName are plain queries with no
                  // arguments and no declared exceptions.
                  String $result = this.getRemoveWarning ();
                  _output = rh.createReply();
                _output.write_wstring($result);
                break;
              } // case

              case 56: { // isCreating
                  int boxid = 0;
                  boolean $result = this.isCreating ();
                  _output = rh.createReply();
                _output.write_boolean($result);
                break;
              } // case

              case 57: { // isModified
                  int boxid = 0;
                  boolean $result = this.isModified ();
                  _output = rh.createReply();
                _output.write_boolean($result);
                break;
              } // case

              case 58: { // setName
                  // setName reads one wide string and answers with an empty reply.
                  String inName = _is.read_wstring ();
                  this.setName (inName);
                  _output = rh.createReply();
                break;
              } // case

              case 59: { // getName
                  int boxid = 0;
                  String $result = this.getName ();
                  _output = rh.createReply();
                _output.write_wstring($result);
                break;
              } // case

              case 60: { // sameDataSourceObject
                  // The other object arrives as a ServerObject reference read by
                  // ServerObjectHelper. The boolean answer is written back.
                  ServerObject inObj = ServerObjectHelper.read(_is);
                  int boxid = 0;
                  boolean $result = this.sameDataSourceObject (inObj);
                  _output = rh.createReply();
                _output.write_boolean($result);
                break;
              } // case

              case 61: { // cleanUp
                  // cleanUp takes no arguments and declares no exceptions.
                  this.cleanUp ();
                  _output = rh.createReply();
                break;
              } // case

              // Every number from 0 to 61 in _methods has a case, so this branch is reached only
              // if an entry is added to the table without a matching case.
              default:
                throw new org.omg.CORBA.BAD_OPERATION (0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
          } // switch

        // The returned stream already holds either the encoded results or the encoded exception,
        // and the ORB sends it to the caller.
        return _output;
    } // _invoke

    // Type-specific CORBA::Object operations
    public String[] _ids ()
    {
        // A copy is returned, so a caller that changes the array cannot alter the shared __ids
        // used by every instance.
        return __ids.clone ();
    } // _ids

} // class _IasTemplateImplBase
