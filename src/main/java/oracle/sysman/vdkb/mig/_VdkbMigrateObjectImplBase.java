/*
 * Server-side dispatch for a remote migration job object. An ORB hands each incoming request to
 * _invoke with the operation name, an input stream of marshalled arguments, and a handler for
 * building the reply. The name is looked up in a static table to get a numeric code. A switch on
 * that code unmarshals the arguments in declared order, calls the matching abstract method of
 * VdkbMigrateObject, and marshals the result into a normal reply. Declared user exceptions raised
 * by those methods become exception replies instead, and a fixed list of repository IDs tells the
 * ORB which interfaces the object answers to.
 */
package oracle.sysman.vdkb.mig;

import java.util.Hashtable;

import oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException;
import oracle.sysman.emSDK.adminObj.server.DataSourceUpdateExceptionHelper;
import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.emSDK.adminObj.server.InitFailureExceptionHelper;
import oracle.sysman.emSDK.adminObj.server.InsufficientInitException;
import oracle.sysman.emSDK.adminObj.server.InsufficientInitExceptionHelper;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.adminObj.server.ServerObjectHelper;
import oracle.sysman.emSDK.adminObj.server.ValidateException;
import oracle.sysman.emSDK.adminObj.server.ValidateExceptionHelper;
import oracle.sysman.vbo.SessionNotFoundException;
import oracle.sysman.vbo.SessionNotFoundExceptionHelper;
import oracle.sysman.vbo.VboDBJobObjectPackage.byteSeqHelper;
import oracle.sysman.vbo.VboDBJobObjectPackage.stringSeqHelper;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInitFailureExceptionHelper;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboInsufficientInitExceptionHelper;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboObjectHelper;
import oracle.sysman.vbo.VboObjectPackage.byteArrayHelper;
import oracle.sysman.vbo.VboServer;
import oracle.sysman.vbo.VboServerHelper;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.VboValidateExceptionHelper;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbCORBASessionHelper;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbLostConnectionExceptionHelper;
import oracle.sysman.vdb.VdbParamListHelper;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLExceptionHelper;
import oracle.sysman.vdb.VdbStringResultSetHelper;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.CompletionStatus;
import org.omg.CORBA.IntHolder;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;

/**
 * Abstract because it implements none of the business methods of VdkbMigrateObject; a subclass
 * must provide them, and this class only decodes requests and encodes replies. Extending
 * ObjectImpl gives it standard object reference behaviour, and implementing InvokeHandler lets the
 * ORB route requests to _invoke.
 */
public abstract class _VdkbMigrateObjectImplBase
  extends ObjectImpl
  implements VdkbMigrateObject, InvokeHandler
{
  /**
   * Maps each operation name, as sent by the client, to the case number used by the switch in
   * _invoke. It is static and filled once when the class loads, so all instances share it and only
   * read it afterwards. The numbers mean nothing outside this class. A new operation needs both an
   * entry here and a case with the same number below, and if the two disagree a call reaches the
   * wrong method.
   */
  private static Hashtable _methods = new Hashtable();
  /**
   * Runs once at class load, before any request can be dispatched. Hashtable matches keys exactly
   * and case-sensitively, so each string here must equal the operation name the client sends. For
   * example, a request named getTargetName looks up code 0 and lands in the first case of the
   * switch.
   */
  static
  {
    _methods.put("getTargetName", new Integer(0));
    _methods.put("setTargetName", new Integer(1));
    _methods.put("setAllocation", new Integer(2));
    _methods.put("getAllocation", new Integer(3));
    _methods.put("setUniAllocSize", new Integer(4));
    _methods.put("getUniAllocSize", new Integer(5));
    _methods.put("setUniAllocSizeUnit", new Integer(6));
    _methods.put("getUniAllocSizeUnit", new Integer(7));
    _methods.put("setUsingScratchTS", new Integer(8));
    _methods.put("isUsingScratchTS", new Integer(9));
    _methods.put("setScratchTS", new Integer(10));
    _methods.put("getScratchTS", new Integer(11));
    _methods.put("getJobName", new Integer(12));
    _methods.put("setJobName", new Integer(13));
    _methods.put("getJobDescription", new Integer(14));
    _methods.put("setJobDescription", new Integer(15));
    _methods.put("getTargets", new Integer(16));
    _methods.put("setTargets", new Integer(17));
    _methods.put("getCommitMode", new Integer(18));
    _methods.put("setCommitMode", new Integer(19));
    _methods.put("getScript", new Integer(20));
    _methods.put("setScript", new Integer(21));
    _methods.put("getInputFileData", new Integer(22));
    _methods.put("setInputFileData", new Integer(23));
    _methods.put("getParameters", new Integer(24));
    _methods.put("setParameters", new Integer(25));
    _methods.put("getScheduleToken", new Integer(26));
    _methods.put("setScheduleToken", new Integer(27));
    _methods.put("initObjectForJob", new Integer(28));
    _methods.put("serializeObjectForJob", new Integer(29));
    _methods.put("isShowIntroPage", new Integer(30));
    _methods.put("setShowIntroPage", new Integer(31));
    _methods.put("getTclForDebugPuts", new Integer(32));
    _methods.put("isTclModeDebug", new Integer(33));
    _methods.put("setTclModeDebug", new Integer(34));
    _methods.put("isDescriptionFieldChanged", new Integer(35));
    _methods.put("setDescriptionFieldChanged", new Integer(36));
    _methods.put("getTargetTypes", new Integer(37));
    _methods.put("setTargetTypes", new Integer(38));
    _methods.put("getAllTargetsOfTypeDatabase", new Integer(39));
    _methods.put("setAllTargetsOfTypeDatabase", new Integer(40));
    _methods.put("setDirectExecuteMode", new Integer(41));
    _methods.put("getDirectExecuteMode", new Integer(42));
    _methods.put("getOther", new Integer(43));
    _methods.put("setOther", new Integer(44));
    _methods.put("getSQLText", new Integer(45));
    _methods.put("getDefinitionText", new Integer(46));
    _methods.put("getDBName", new Integer(47));
    _methods.put("getDBUsername", new Integer(48));
    _methods.put("getDBVersion", new Integer(49));
    _methods.put("compareDBVersionTo", new Integer(50));
    _methods.put("getDBProductOption", new Integer(51));
    _methods.put("setObjectList", new Integer(52));
    _methods.put("isBatchUpdateMode", new Integer(53));
    _methods.put("executeQuery", new Integer(54));
    _methods.put("executeQueryWithBinds", new Integer(55));
    _methods.put("doValidate", new Integer(56));
    _methods.put("isOptionSupported", new Integer(57));
    _methods.put("userHasSYSDBAPrivilege", new Integer(58));
    _methods.put("hasAdditionalDbappsPrivs", new Integer(59));
    _methods.put("generateReport", new Integer(60));
    _methods.put("setSession", new Integer(61));
    _methods.put("getCORBASession", new Integer(62));
    _methods.put("init", new Integer(63));
    _methods.put("reinit", new Integer(64));
    _methods.put("updateDataSource", new Integer(65));
    _methods.put("removeFromDataSource", new Integer(66));
    _methods.put("sameBaseObject", new Integer(67));
    _methods.put("useSimpleDiff", new Integer(68));
    _methods.put("getObjectMods", new Integer(69));
    _methods.put("applyDiffs", new Integer(70));
    _methods.put("initialize", new Integer(71));
    _methods.put("reinitialize", new Integer(72));
    _methods.put("revert", new Integer(73));
    _methods.put("commit", new Integer(74));
    _methods.put("remove", new Integer(75));
    _methods.put("getRemoveWarning", new Integer(76));
    _methods.put("isCreating", new Integer(77));
    _methods.put("isModified", new Integer(78));
    _methods.put("setName", new Integer(79));
    _methods.put("getName", new Integer(80));
    _methods.put("sameDataSourceObject", new Integer(81));
    _methods.put("cleanUp", new Integer(82));
  }
  
  /**
   * Called by the ORB for each request; the returned stream, already holding either the results or
   * a user exception, is what the ORB sends back. Arguments must be read from in with exactly the
   * order and types the client wrote them, because the stream carries no field names. Reading one
   * argument too few, or with the wrong width, misaligns every value after it.
   */
  public OutputStream _invoke(String method, InputStream in, ResponseHandler handler)
  {
    // Each case assigns this exactly once, from either createReply or createExceptionReply, before
    // leaving the switch.
    OutputStream out = null;
    // A name missing from the table gives null here rather than an exception, which is why the
    // explicit check follows.
    Integer methodId = (Integer)_methods.get(method);
    // An unknown operation is reported to the client as the standard BAD_OPERATION system
    // exception, with minor code 0 and completion status COMPLETED_MAYBE.
    if (methodId == null) {
      throw new BAD_OPERATION(0, CompletionStatus.COMPLETED_MAYBE);
    }
    switch (methodId.intValue())
    {
    // This getter shape recurs through most cases: call the method first, and only then create the
    // normal reply and write the value. Because the reply is created after the call, a throwing
    // call leaves no half-built normal reply behind, and the catch block can build an exception
    // reply instead.
    case 0: 
      try
      {
        String targetName = null;
        targetName = getTargetName();
        out = handler.createReply();
        out.write_wstring(targetName);
      }
      catch (VboInsufficientInitException e)
      {
        // VboInsufficientInitException is the only user exception this operation declares. Its
        // generated helper writes it into the exception reply so the client stub can rebuild and
        // rethrow it. Any other exception is not caught here and leaves _invoke.
        out = handler.createExceptionReply();
        VboInsufficientInitExceptionHelper.write(out, e);
      }
      break;
    case 1: 
      try
      {
        // This setter shape also recurs: unmarshal the single argument, pass it on, then send an
        // empty normal reply so a client waiting for completion learns the call succeeded.
        String targetName = in.read_wstring();
        setTargetName(targetName);
        out = handler.createReply();
      }
      catch (VboInsufficientInitException e)
      {
        out = handler.createExceptionReply();
        VboInsufficientInitExceptionHelper.write(out, e);
      }
      break;
    case 2: 
      try
      {
        // An IDL long is 32 bits, so read_long yields a Java int; the matching getter sends the
        // value back with write_long.
        int allocation = in.read_long();
        setAllocation(allocation);
        out = handler.createReply();
      }
      catch (VboInsufficientInitException e)
      {
        out = handler.createExceptionReply();
        VboInsufficientInitExceptionHelper.write(out, e);
      }
      break;
    case 3: 
      try
      {
        // The starting value is always replaced by the call on the next line, so zero is never
        // sent for it.
        int allocation = 0;
        allocation = getAllocation();
        out = handler.createReply();
        out.write_long(allocation);
      }
      catch (VboInsufficientInitException e)
      {
        out = handler.createExceptionReply();
        VboInsufficientInitExceptionHelper.write(out, e);
      }
      break;
    case 4: 
      try
      {
        int uniAllocSize = in.read_long();
        setUniAllocSize(uniAllocSize);
        out = handler.createReply();
      }
      catch (VboInsufficientInitException e)
      {
        out = handler.createExceptionReply();
        VboInsufficientInitExceptionHelper.write(out, e);
      }
      break;
    case 5: 
      try
      {
        int uniAllocSize = 0;
        uniAllocSize = getUniAllocSize();
        out = handler.createReply();
        out.write_long(uniAllocSize);
      }
      catch (VboInsufficientInitException e)
      {
        out = handler.createExceptionReply();
        VboInsufficientInitExceptionHelper.write(out, e);
      }
      break;
    case 6: 
      try
      {
        // The unit travels as an IDL short, read here with read_short and written by the getter
        // with write_short.
        short uniAllocSizeUnit = in.read_short();
        setUniAllocSizeUnit(uniAllocSizeUnit);
        out = handler.createReply();
      }
      catch (VboInsufficientInitException e)
      {
        out = handler.createExceptionReply();
        VboInsufficientInitExceptionHelper.write(out, e);
      }
      break;
    case 7: 
      try
      {
        short uniAllocSizeUnit = 0;
        uniAllocSizeUnit = getUniAllocSizeUnit();
        out = handler.createReply();
        out.write_short(uniAllocSizeUnit);
      }
      catch (VboInsufficientInitException e)
      {
        out = handler.createExceptionReply();
        VboInsufficientInitExceptionHelper.write(out, e);
      }
      break;
    case 8: 
      try
      {
        // The flag travels as an IDL boolean in both directions, read here and written back by
        // isUsingScratchTS.
        boolean usingScratchTS = in.read_boolean();
        setUsingScratchTS(usingScratchTS);
        out = handler.createReply();
      }
      catch (VboInsufficientInitException e)
      {
        out = handler.createExceptionReply();
        VboInsufficientInitExceptionHelper.write(out, e);
      }
      break;
    case 9: 
      try
      {
        boolean usingScratchTS = false;
        usingScratchTS = isUsingScratchTS();
        out = handler.createReply();
        out.write_boolean(usingScratchTS);
      }
      catch (VboInsufficientInitException e)
      {
        out = handler.createExceptionReply();
        VboInsufficientInitExceptionHelper.write(out, e);
      }
      break;
    case 10: 
      try
      {
        String scratchTS = in.read_wstring();
        setScratchTS(scratchTS);
        out = handler.createReply();
      }
      catch (VboInsufficientInitException e)
      {
        out = handler.createExceptionReply();
        VboInsufficientInitExceptionHelper.write(out, e);
      }
      break;
    case 11: 
      try
      {
        String scratchTS = null;
        scratchTS = getScratchTS();
        out = handler.createReply();
        out.write_wstring(scratchTS);
      }
      catch (VboInsufficientInitException e)
      {
        out = handler.createExceptionReply();
        VboInsufficientInitExceptionHelper.write(out, e);
      }
      break;
    case 12: 
      try
      {
        String jobName = null;
        jobName = getJobName();
        out = handler.createReply();
        out.write_wstring(jobName);
      }
      catch (VboInsufficientInitException e)
      {
        out = handler.createExceptionReply();
        VboInsufficientInitExceptionHelper.write(out, e);
      }
      break;
    case 13: 
      try
      {
        String jobName = in.read_wstring();
        setJobName(jobName);
        out = handler.createReply();
      }
      catch (VboInsufficientInitException e)
      {
        out = handler.createExceptionReply();
        VboInsufficientInitExceptionHelper.write(out, e);
      }
      break;
    case 14: 
      try
      {
        String jobDescription = null;
        jobDescription = getJobDescription();
        out = handler.createReply();
        out.write_wstring(jobDescription);
      }
      catch (VboInsufficientInitException e)
      {
        out = handler.createExceptionReply();
        VboInsufficientInitExceptionHelper.write(out, e);
      }
      break;
    case 15: 
      try
      {
        String jobDescription = in.read_wstring();
        setJobDescription(jobDescription);
        out = handler.createReply();
      }
      catch (VboInsufficientInitException e)
      {
        out = handler.createExceptionReply();
        VboInsufficientInitExceptionHelper.write(out, e);
      }
      break;
    case 16: 
      try
      {
        // String arrays are marshalled with the stringSeqHelper from VboDBJobObjectPackage, which
        // writes the element count followed by each string. The matching setter reads with the
        // same helper, so the two directions agree on layout.
        String[] targets = null;
        targets = getTargets();
        out = handler.createReply();
        stringSeqHelper.write(out, targets);
      }
      catch (VboInsufficientInitException e)
      {
        out = handler.createExceptionReply();
        VboInsufficientInitExceptionHelper.write(out, e);
      }
      break;
    case 17: 
      try
      {
        // The whole sequence is read before setTargets runs, so the method receives a complete
        // array.
        String[] targets = stringSeqHelper.read(in);
        setTargets(targets);
        out = handler.createReply();
      }
      catch (VboInsufficientInitException e)
      {
        out = handler.createExceptionReply();
        VboInsufficientInitExceptionHelper.write(out, e);
      }
      break;
    case 18: 
      try
      {
        // The commit mode is exchanged as a plain int code; this skeleton does not check its
        // range.
        int commitMode = 0;
        commitMode = getCommitMode();
        out = handler.createReply();
        out.write_long(commitMode);
      }
      catch (VboInsufficientInitException e)
      {
        out = handler.createExceptionReply();
        VboInsufficientInitExceptionHelper.write(out, e);
      }
      break;
    case 19: 
      try
      {
        int commitMode = in.read_long();
        setCommitMode(commitMode);
        out = handler.createReply();
      }
      catch (VboInsufficientInitException e)
      {
        out = handler.createExceptionReply();
        VboInsufficientInitExceptionHelper.write(out, e);
      }
      break;
    case 20: 
      try
      {
        String script = null;
        script = getScript();
        out = handler.createReply();
        out.write_wstring(script);
      }
      catch (VboInsufficientInitException e)
      {
        out = handler.createExceptionReply();
        VboInsufficientInitExceptionHelper.write(out, e);
      }
      break;
    case 21: 
      try
      {
        String script = in.read_wstring();
        setScript(script);
        out = handler.createReply();
      }
      catch (VboInsufficientInitException e)
      {
        out = handler.createExceptionReply();
        VboInsufficientInitExceptionHelper.write(out, e);
      }
      break;
    case 22: 
      try
      {
        // Input file data uses the same string sequence helper as targets, once for each
        // direction.
        String[] inputFileData = null;
        inputFileData = getInputFileData();
        out = handler.createReply();
        stringSeqHelper.write(out, inputFileData);
      }
      catch (VboInsufficientInitException e)
      {
        out = handler.createExceptionReply();
        VboInsufficientInitExceptionHelper.write(out, e);
      }
      break;
    case 23: 
      try
      {
        String[] inputFileData = stringSeqHelper.read(in);
        setInputFileData(inputFileData);
        out = handler.createReply();
      }
      catch (VboInsufficientInitException e)
      {
        out = handler.createExceptionReply();
        VboInsufficientInitExceptionHelper.write(out, e);
      }
      break;
    case 24: 
      try
      {
        String parameters = null;
        parameters = getParameters();
        out = handler.createReply();
        out.write_wstring(parameters);
      }
      catch (VboInsufficientInitException e)
      {
        out = handler.createExceptionReply();
        VboInsufficientInitExceptionHelper.write(out, e);
      }
      break;
    case 25: 
      try
      {
        String parameters = in.read_wstring();
        setParameters(parameters);
        out = handler.createReply();
      }
      catch (VboInsufficientInitException e)
      {
        out = handler.createExceptionReply();
        VboInsufficientInitExceptionHelper.write(out, e);
      }
      break;
    case 26: 
      try
      {
        String scheduleToken = null;
        scheduleToken = getScheduleToken();
        out = handler.createReply();
        out.write_wstring(scheduleToken);
      }
      catch (VboInsufficientInitException e)
      {
        out = handler.createExceptionReply();
        VboInsufficientInitExceptionHelper.write(out, e);
      }
      break;
    case 27: 
      try
      {
        String scheduleToken = in.read_wstring();
        setScheduleToken(scheduleToken);
        out = handler.createReply();
      }
      catch (VboInsufficientInitException e)
      {
        out = handler.createExceptionReply();
        VboInsufficientInitExceptionHelper.write(out, e);
      }
      break;
    case 28: 
      // Job data arrives as a byte sequence. initObjectForJob declares no user exceptions, so
      // there is no try block. Anything it throws leaves _invoke before a reply stream is created.
      byte[] jobData = byteSeqHelper.read(in);
      initObjectForJob(jobData);
      out = handler.createReply();
      break;
    case 29: 
      // The bytes are written with the same byteSeqHelper that the initObjectForJob case reads
      // with.
      byte[] serializedJob = null;
      serializedJob = serializeObjectForJob();
      out = handler.createReply();
      byteSeqHelper.write(out, serializedJob);
      break;
    case 30: 
      try
      {
        // Two string arguments come first and are read in order into the first and second
        // parameters; swapping the reads would swap the values the method sees. The boolean result
        // is then written into the reply.
        String introFirst = in.read_wstring();
        String introSecond = in.read_wstring();
        boolean showIntroPage = false;
        showIntroPage = isShowIntroPage(introFirst, introSecond);
        out = handler.createReply();
        out.write_boolean(showIntroPage);
      }
      catch (VboInsufficientInitException e)
      {
        out = handler.createExceptionReply();
        VboInsufficientInitExceptionHelper.write(out, e);
      }
      break;
    case 31: 
      try
      {
        // Takes the same two strings as isShowIntroPage followed by the boolean to store, so a
        // client must send the strings before the flag.
        String introFirst = in.read_wstring();
        String introSecond = in.read_wstring();
        boolean showIntroPage = in.read_boolean();
        setShowIntroPage(introFirst, introSecond, showIntroPage);
        out = handler.createReply();
      }
      catch (VboInsufficientInitException e)
      {
        out = handler.createExceptionReply();
        VboInsufficientInitExceptionHelper.write(out, e);
      }
      break;
    case 32: 
      // The Tcl debug and description-changed accessors declare no user exceptions, so they call
      // straight through without a try block.
      String tclForDebugPuts = null;
      tclForDebugPuts = getTclForDebugPuts();
      out = handler.createReply();
      out.write_wstring(tclForDebugPuts);
      break;
    case 33: 
      boolean tclModeDebug = false;
      tclModeDebug = isTclModeDebug();
      out = handler.createReply();
      out.write_boolean(tclModeDebug);
      break;
    case 34: 
      boolean newTclModeDebug = in.read_boolean();
      setTclModeDebug(newTclModeDebug);
      out = handler.createReply();
      break;
    case 35: 
      boolean descriptionFieldChanged = false;
      descriptionFieldChanged = isDescriptionFieldChanged();
      out = handler.createReply();
      out.write_boolean(descriptionFieldChanged);
      break;
    case 36: 
      boolean newDescriptionFieldChanged = in.read_boolean();
      setDescriptionFieldChanged(newDescriptionFieldChanged);
      out = handler.createReply();
      break;
    case 37: 
      try
      {
        String[] targetTypes = null;
        targetTypes = getTargetTypes();
        out = handler.createReply();
        stringSeqHelper.write(out, targetTypes);
      }
      catch (VboInsufficientInitException e)
      {
        out = handler.createExceptionReply();
        VboInsufficientInitExceptionHelper.write(out, e);
      }
      break;
    case 38: 
      try
      {
        // Target types are exchanged with the same string sequence helper as targets.
        String[] targetTypes = stringSeqHelper.read(in);
        setTargetTypes(targetTypes);
        out = handler.createReply();
      }
      catch (VboInsufficientInitException e)
      {
        out = handler.createExceptionReply();
        VboInsufficientInitExceptionHelper.write(out, e);
      }
      break;
    case 39: 
      try
      {
        String[] allTargets = null;
        allTargets = getAllTargetsOfTypeDatabase();
        out = handler.createReply();
        stringSeqHelper.write(out, allTargets);
      }
      catch (VboInsufficientInitException e)
      {
        out = handler.createExceptionReply();
        VboInsufficientInitExceptionHelper.write(out, e);
      }
      break;
    case 40: 
      try
      {
        String[] allTargets = stringSeqHelper.read(in);
        setAllTargetsOfTypeDatabase(allTargets);
        out = handler.createReply();
      }
      catch (VboInsufficientInitException e)
      {
        out = handler.createExceptionReply();
        VboInsufficientInitExceptionHelper.write(out, e);
      }
      break;
    case 41: 
      // setDirectExecuteMode declares no user exception, while its getter declares
      // VboInsufficientInitException, so only the getter below is wrapped.
      boolean newDirectExecuteMode = in.read_boolean();
      setDirectExecuteMode(newDirectExecuteMode);
      out = handler.createReply();
      break;
    case 42: 
      try
      {
        boolean directExecuteMode = false;
        directExecuteMode = getDirectExecuteMode();
        out = handler.createReply();
        out.write_boolean(directExecuteMode);
      }
      catch (VboInsufficientInitException e)
      {
        out = handler.createExceptionReply();
        VboInsufficientInitExceptionHelper.write(out, e);
      }
      break;
    case 43: 
      try
      {
        String other = null;
        other = getOther();
        out = handler.createReply();
        out.write_wstring(other);
      }
      catch (VboInsufficientInitException e)
      {
        out = handler.createExceptionReply();
        VboInsufficientInitExceptionHelper.write(out, e);
      }
      break;
    case 44: 
      try
      {
        String other = in.read_wstring();
        setOther(other);
        out = handler.createReply();
      }
      catch (VboInsufficientInitException e)
      {
        out = handler.createExceptionReply();
        VboInsufficientInitExceptionHelper.write(out, e);
      }
      break;
    case 45: 
      try
      {
        String sqlText = null;
        sqlText = getSQLText();
        out = handler.createReply();
        out.write_wstring(sqlText);
      }
      catch (VboInsufficientInitException e)
      {
        out = handler.createExceptionReply();
        VboInsufficientInitExceptionHelper.write(out, e);
      }
      break;
    case 46: 
      try
      {
        String definitionText = null;
        definitionText = getDefinitionText();
        out = handler.createReply();
        out.write_wstring(definitionText);
      }
      catch (VboInsufficientInitException e)
      {
        out = handler.createExceptionReply();
        VboInsufficientInitExceptionHelper.write(out, e);
      }
      break;
    case 47: 
      // getDBName and getDBUsername declare no user exceptions and reply directly.
      String dbName = null;
      dbName = getDBName();
      out = handler.createReply();
      out.write_wstring(dbName);
      break;
    case 48: 
      String dbUsername = null;
      dbUsername = getDBUsername();
      out = handler.createReply();
      out.write_wstring(dbUsername);
      break;
    case 49: 
      try
      {
        // Database-backed operations declare two exceptions instead of
        // VboInsufficientInitException: a SQL error and a lost connection. Each has its own catch
        // and helper, so the client receives the exact type that was raised.
        String dbVersion = null;
        dbVersion = getDBVersion();
        out = handler.createReply();
        out.write_wstring(dbVersion);
      }
      catch (VdbSQLException e)
      {
        out = handler.createExceptionReply();
        VdbSQLExceptionHelper.write(out, e);
      }
      catch (VdbLostConnectionException e)
      {
        out = handler.createExceptionReply();
        VdbLostConnectionExceptionHelper.write(out, e);
      }
      break;
    case 50: 
      try
      {
        // The version string to compare against is read first. The int result is sent back as an
        // IDL long.
        String version = in.read_wstring();
        int comparison = 0;
        comparison = compareDBVersionTo(version);
        out = handler.createReply();
        out.write_long(comparison);
      }
      catch (VdbSQLException e)
      {
        out = handler.createExceptionReply();
        VdbSQLExceptionHelper.write(out, e);
      }
      catch (VdbLostConnectionException e)
      {
        out = handler.createExceptionReply();
        VdbLostConnectionExceptionHelper.write(out, e);
      }
      break;
    case 51: 
      try
      {
        // The product option is named by a string here, while isOptionSupported further down takes
        // a short code.
        String option = in.read_wstring();
        boolean productOption = false;
        productOption = getDBProductOption(option);
        out = handler.createReply();
        out.write_boolean(productOption);
      }
      catch (VdbSQLException e)
      {
        out = handler.createExceptionReply();
        VdbSQLExceptionHelper.write(out, e);
      }
      catch (VdbLostConnectionException e)
      {
        out = handler.createExceptionReply();
        VdbLostConnectionExceptionHelper.write(out, e);
      }
      break;
    case 52: 
      // Reads with the stringSeqHelper of the oracle.sysman.vbo package, written out in full
      // because the short name stringSeqHelper is already imported from VboDBJobObjectPackage.
      // Switching this to the short name would silently use the other helper.
      String[] objectList = oracle.sysman.vbo.stringSeqHelper.read(in);
      setObjectList(objectList);
      out = handler.createReply();
      break;
    case 53: 
      boolean batchUpdateMode = false;
      batchUpdateMode = isBatchUpdateMode();
      out = handler.createReply();
      out.write_boolean(batchUpdateMode);
      break;
    case 54: 
      try
      {
        String query = in.read_wstring();
        // The result is a two-dimensional string table marshalled by VdbStringResultSetHelper; the
        // cast on null only gives the literal an array type.
        String[][] result = (String[][])null;
        result = executeQuery(query);
        out = handler.createReply();
        VdbStringResultSetHelper.write(out, result);
      }
      catch (VdbSQLException e)
      {
        out = handler.createExceptionReply();
        VdbSQLExceptionHelper.write(out, e);
      }
      catch (VdbLostConnectionException e)
      {
        out = handler.createExceptionReply();
        VdbLostConnectionExceptionHelper.write(out, e);
      }
      break;
    case 55: 
      try
      {
        String query = in.read_wstring();
        // Bind values follow the query text on the stream and are read with VdbParamListHelper, so
        // a client must send the query before the binds.
        String[] binds = VdbParamListHelper.read(in);
        String[][] result = (String[][])null;
        result = executeQueryWithBinds(query, binds);
        out = handler.createReply();
        VdbStringResultSetHelper.write(out, result);
      }
      catch (VdbSQLException e)
      {
        out = handler.createExceptionReply();
        VdbSQLExceptionHelper.write(out, e);
      }
      catch (VdbLostConnectionException e)
      {
        out = handler.createExceptionReply();
        VdbLostConnectionExceptionHelper.write(out, e);
      }
      break;
    case 56: 
      try
      {
        // doValidate takes no arguments. A validation failure comes back as VboValidateException
        // instead of an empty reply.
        doValidate();
        out = handler.createReply();
      }
      catch (VboValidateException e)
      {
        out = handler.createExceptionReply();
        VboValidateExceptionHelper.write(out, e);
      }
      break;
    case 57: 
      try
      {
        // The option is a short code here, and both database exceptions are mapped as in the other
        // query cases.
        short option = in.read_short();
        boolean optionSupported = false;
        optionSupported = isOptionSupported(option);
        out = handler.createReply();
        out.write_boolean(optionSupported);
      }
      catch (VdbSQLException e)
      {
        out = handler.createExceptionReply();
        VdbSQLExceptionHelper.write(out, e);
      }
      catch (VdbLostConnectionException e)
      {
        out = handler.createExceptionReply();
        VdbLostConnectionExceptionHelper.write(out, e);
      }
      break;
    case 58: 
      // userHasSYSDBAPrivilege answers with an int, sent as an IDL long rather than a boolean.
      int sysdbaPrivilege = 0;
      sysdbaPrivilege = userHasSYSDBAPrivilege();
      out = handler.createReply();
      out.write_long(sysdbaPrivilege);
      break;
    case 59: 
      boolean additionalDbappsPrivs = false;
      additionalDbappsPrivs = hasAdditionalDbappsPrivs();
      out = handler.createReply();
      out.write_boolean(additionalDbappsPrivs);
      break;
    case 60: 
      try
      {
        // Three in-arguments are read in order: two ints, then a string. The IntHolder carries a
        // fourth, out-only argument that generateReport fills in. After the returned string,
        // holder.value is written to the reply, which is the order the client must read them in.
        // For example, a result of "r" with holder.value 5 goes out as the wstring "r" followed by
        // the long 5.
        int reportFirst = in.read_long();
        int reportSecond = in.read_long();
        String reportArg = in.read_wstring();
        IntHolder holder = new IntHolder();
        String report = null;
        report = generateReport(reportFirst, reportSecond, reportArg, holder);
        out = handler.createReply();
        out.write_wstring(report);
        out.write_long(holder.value);
      }
      catch (VboInitFailureException e)
      {
        out = handler.createExceptionReply();
        VboInitFailureExceptionHelper.write(out, e);
      }
      break;
    case 61: 
      // The server reference and the session reference are unmarshalled, in that order, with their
      // helpers. setSession declares no user exceptions.
      VboServer server = VboServerHelper.read(in);
      VdbCORBASession session = VdbCORBASessionHelper.read(in);
      setSession(server, session);
      out = handler.createReply();
      break;
    case 62: 
      try
      {
        // A SessionNotFoundException from getCORBASession becomes an exception reply; otherwise
        // the session reference is marshalled with VdbCORBASessionHelper.
        VdbCORBASession corbaSession = null;
        corbaSession = getCORBASession();
        out = handler.createReply();
        VdbCORBASessionHelper.write(out, corbaSession);
      }
      catch (SessionNotFoundException e)
      {
        out = handler.createExceptionReply();
        SessionNotFoundExceptionHelper.write(out, e);
      }
      break;
    case 63: 
      try
      {
        // init takes one int argument and may fail with VboInitFailureException; reinit takes none
        // but reports failure the same way.
        int initArg = in.read_long();
        init(initArg);
        out = handler.createReply();
      }
      catch (VboInitFailureException e)
      {
        out = handler.createExceptionReply();
        VboInitFailureExceptionHelper.write(out, e);
      }
      break;
    case 64: 
      try
      {
        reinit();
        out = handler.createReply();
      }
      catch (VboInitFailureException e)
      {
        out = handler.createExceptionReply();
        VboInitFailureExceptionHelper.write(out, e);
      }
      break;
    case 65: 
      try
      {
        // updateDataSource declares three exceptions. Each gets its own catch and helper, so the
        // client receives the exact type raised.
        boolean updateFlag = in.read_boolean();
        updateDataSource(updateFlag);
        out = handler.createReply();
      }
      catch (VboValidateException e)
      {
        out = handler.createExceptionReply();
        VboValidateExceptionHelper.write(out, e);
      }
      catch (VboDataSourceUpdateException e)
      {
        out = handler.createExceptionReply();
        VboDataSourceUpdateExceptionHelper.write(out, e);
      }
      catch (VboInsufficientInitException e)
      {
        out = handler.createExceptionReply();
        VboInsufficientInitExceptionHelper.write(out, e);
      }
      break;
    case 66: 
      try
      {
        // removeFromDataSource can only fail with VboDataSourceUpdateException.
        removeFromDataSource();
        out = handler.createReply();
      }
      catch (VboDataSourceUpdateException e)
      {
        out = handler.createExceptionReply();
        VboDataSourceUpdateExceptionHelper.write(out, e);
      }
      break;
    case 67: 
      // The other object arrives as a reference read with VboObjectHelper. The comparison itself
      // is left to sameBaseObject.
      VboObject vboObject = VboObjectHelper.read(in);
      boolean sameBase = false;
      sameBase = sameBaseObject(vboObject);
      out = handler.createReply();
      out.write_boolean(sameBase);
      break;
    case 68: 
      // useSimpleDiff receives a single flag and sends back an empty reply.
      boolean simpleDiff = in.read_boolean();
      useSimpleDiff(simpleDiff);
      out = handler.createReply();
      break;
    case 69: 
      byte[] objectMods = null;
      objectMods = getObjectMods();
      out = handler.createReply();
      // Object modifications use byteArrayHelper from VboObjectPackage, not the byteSeqHelper used
      // by the job-data calls. Each operation has to keep the helper it uses here, since the
      // client side pairs with it.
      byteArrayHelper.write(out, objectMods);
      break;
    case 70: 
      try
      {
        // applyDiffs takes a byte array and returns one, and both pass through byteArrayHelper.
        byte[] diffs = byteArrayHelper.read(in);
        byte[] applied = null;
        applied = applyDiffs(diffs);
        out = handler.createReply();
        byteArrayHelper.write(out, applied);
      }
      catch (VboInsufficientInitException e)
      {
        out = handler.createExceptionReply();
        VboInsufficientInitExceptionHelper.write(out, e);
      }
      break;
    case 71: 
      try
      {
        // initialize and reinitialize report failure through InitFailureException from the emSDK
        // package, not the Vbo variant that init and reinit use. Each exception reply is written
        // with its own type's helper.
        int initializeArg = in.read_long();
        initialize(initializeArg);
        out = handler.createReply();
      }
      catch (InitFailureException e)
      {
        out = handler.createExceptionReply();
        InitFailureExceptionHelper.write(out, e);
      }
      break;
    case 72: 
      try
      {
        reinitialize();
        out = handler.createReply();
      }
      catch (InitFailureException e)
      {
        out = handler.createExceptionReply();
        InitFailureExceptionHelper.write(out, e);
      }
      break;
    case 73: 
      // revert declares no exceptions and returns nothing, so only an empty reply is sent.
      revert();
      out = handler.createReply();
      break;
    case 74: 
      try
      {
        // commit maps three failures like updateDataSource does, but with the emSDK types
        // ValidateException, DataSourceUpdateException and InsufficientInitException and their
        // helpers.
        boolean commitFlag = in.read_boolean();
        commit(commitFlag);
        out = handler.createReply();
      }
      catch (ValidateException e)
      {
        out = handler.createExceptionReply();
        ValidateExceptionHelper.write(out, e);
      }
      catch (DataSourceUpdateException e)
      {
        out = handler.createExceptionReply();
        DataSourceUpdateExceptionHelper.write(out, e);
      }
      catch (InsufficientInitException e)
      {
        out = handler.createExceptionReply();
        InsufficientInitExceptionHelper.write(out, e);
      }
      break;
    case 75: 
      try
      {
        // remove reports failure only through the emSDK DataSourceUpdateException.
        remove();
        out = handler.createReply();
      }
      catch (DataSourceUpdateException e)
      {
        out = handler.createExceptionReply();
        DataSourceUpdateExceptionHelper.write(out, e);
      }
      break;
    case 76: 
      String removeWarning = null;
      // The remaining accessors through getName declare no user exceptions and reply directly.
      removeWarning = getRemoveWarning();
      out = handler.createReply();
      out.write_wstring(removeWarning);
      break;
    case 77: 
      boolean creating = false;
      creating = isCreating();
      out = handler.createReply();
      out.write_boolean(creating);
      break;
    case 78: 
      boolean modified = false;
      modified = isModified();
      out = handler.createReply();
      out.write_boolean(modified);
      break;
    case 79: 
      String newName = in.read_wstring();
      setName(newName);
      out = handler.createReply();
      break;
    case 80: 
      String name = null;
      name = getName();
      out = handler.createReply();
      out.write_wstring(name);
      break;
    case 81: 
      // The argument is read as a ServerObject reference, the most general interface this object
      // lists.
      ServerObject serverObject = ServerObjectHelper.read(in);
      boolean sameDataSource = false;
      sameDataSource = sameDataSourceObject(serverObject);
      out = handler.createReply();
      out.write_boolean(sameDataSource);
      break;
    case 82: 
      // cleanUp takes no arguments and declares no exceptions, so the reply is always empty when
      // it returns normally.
      cleanUp();
      out = handler.createReply();
      break;
    default: 
      // Reached only if the table holds a code that has no case. Every current code from 0 to 82
      // has one, so this triggers only when a table entry is added without a matching case.
      throw new BAD_OPERATION(0, CompletionStatus.COMPLETED_MAYBE);
    }
    // out is set at this point because every case assigned it before breaking.
    return out;
  }
  
  public String[] _ids()
  {
    // Returns a copy, so a caller that edits the array cannot change the shared static list that
    // every instance reports.
    return __ids.clone();
  }
  
  /**
   * Repository IDs for this object, with VdkbMigrateObject first and then the interfaces it
   * extends. ObjectImpl answers type queries from this list, so an entry removed here would make
   * the object stop answering to that interface.
   */
  private static String[] __ids = {
    "IDL:oracle/sysman/vdkb/mig/VdkbMigrateObject:1.0", 
    "IDL:oracle/sysman/vbo/VboDBJobObject:1.0", 
    "IDL:oracle/sysman/vbo/VboDBObject:1.0", 
    "IDL:oracle/sysman/vbo/VboObject:1.0", 
    "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0" };
}
