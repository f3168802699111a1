/*
 * Serves remote calls on an apply-process object by turning each incoming CORBA request into a
 * call on the abstract VbolApply methods that a concrete subclass implements. The ORB gives
 * _invoke an operation name, an input stream of arguments and a response handler. The name is
 * looked up in the shared static _methods table to get a case number, and the arguments are read
 * in their declared order. The matching method then runs, and its return value, out value or
 * declared exception is written into a reply stream taken from the handler. The table and the
 * switch labels must agree number for number, and _ids lists the interface ids this servant
 * answers to.
 */
package oracle.sysman.vbo.vbol.stream;

import oracle.sysman.vbo.stringSeqHelper;
import oracle.sysman.vbo.vbol.stream.VbolApplyPackage.VbolApplyCoordinatorInfo;
import oracle.sysman.vbo.vbol.stream.VbolApplyPackage.VbolApplyCoordinatorInfoHelper;
import oracle.sysman.vbo.vbol.stream.VbolApplyPackage.VbolApplyError;
import oracle.sysman.vbo.vbol.stream.VbolApplyPackage.VbolApplyErrorMsg;
import oracle.sysman.vbo.vbol.stream.VbolApplyPackage.VbolApplyErrorMsgSeqHelper;
import oracle.sysman.vbo.vbol.stream.VbolApplyPackage.VbolApplyErrorSeqHelper;
import oracle.sysman.vbo.vbol.stream.VbolApplyPackage.VbolApplyParameter;
import oracle.sysman.vbo.vbol.stream.VbolApplyPackage.VbolApplyReaderInfo;
import oracle.sysman.vbo.vbol.stream.VbolApplyPackage.VbolApplyReaderInfoHelper;
import oracle.sysman.vbo.vbol.stream.VbolApplyPackage.VbolApplyServerInfo;
import oracle.sysman.vbo.vbol.stream.VbolApplyPackage.applyServerInfoSeqHelper;
import oracle.sysman.vbo.vbol.stream.VbolApplyPackage.parameterSeqHelper;
import oracle.sysman.vdb.VdbStringResultSetHelper;

/**
 * Base servant: a subclass supplies the bodies of the VbolApply operations, while this class
 * supplies request dispatch through InvokeHandler and the type ids through ObjectImpl, so a
 * subclass never touches streams directly.
 */
abstract public class _VbolApplyImplBase extends org.omg.CORBA.portable.ObjectImpl
                implements VbolApply, org.omg.CORBA.portable.InvokeHandler
{
  /**
   * Maps each operation name a client may send to the integer case label that _invoke switches on;
   * it is filled once in the static initializer below and only read by the shown code afterward.
   */
  private static java.util.Hashtable _methods = new java.util.Hashtable();
  /**
   * Each name must appear once with a number that matches a case label in _invoke. Giving two
   * names one number, or renumbering an entry without moving its case, would run the wrong method
   * against an argument stream laid out for another operation. The shown entries run from 0
   * through 72 with no gaps.
   */
  static
  {
    // Keys are compared as exact Java strings, so they are case-sensitive; a request named
    // getApplyName yields 0 and lands on case 0, while GetApplyName finds nothing and is rejected.
    _methods.put("getApplyName", new java.lang.Integer(0));
    _methods.put("setApplyName", new java.lang.Integer(1));
    _methods.put("getQueueName", new java.lang.Integer(2));
    _methods.put("setQueueName", new java.lang.Integer(3));
    _methods.put("getQueueSchemaName", new java.lang.Integer(4));
    _methods.put("setQueueSchemaName", new java.lang.Integer(5));
    _methods.put("getSourceDatabaseName", new java.lang.Integer(6));
    _methods.put("setSourceDatabaseName", new java.lang.Integer(7));
    _methods.put("getRuleSetName", new java.lang.Integer(8));
    _methods.put("setRuleSetName", new java.lang.Integer(9));
    _methods.put("getRuleSetOwner", new java.lang.Integer(10));
    _methods.put("setRuleSetOwner", new java.lang.Integer(11));
    _methods.put("getStatus", new java.lang.Integer(12));
    _methods.put("setStatus", new java.lang.Integer(13));
    _methods.put("getErrors", new java.lang.Integer(14));
    _methods.put("executeErrorTrans", new java.lang.Integer(15));
    _methods.put("executeAllErrorTrans", new java.lang.Integer(16));
    _methods.put("deleteErrorTrans", new java.lang.Integer(17));
    _methods.put("deleteAllErrorTrans", new java.lang.Integer(18));
    _methods.put("loadErrorMsgs", new java.lang.Integer(19));
    _methods.put("getApplyRuleObjects", new java.lang.Integer(20));
    _methods.put("getApplyRules", new java.lang.Integer(21));
    _methods.put("deleteRules", new java.lang.Integer(22));
    _methods.put("getAllApplyParameters", new java.lang.Integer(23));
    _methods.put("getParameter", new java.lang.Integer(24));
    _methods.put("setParameter", new java.lang.Integer(25));
    _methods.put("setParameterToDefault", new java.lang.Integer(26));
    _methods.put("getApplyCoordinatorStatistics", new java.lang.Integer(27));
    _methods.put("getApplyReaderStatistics", new java.lang.Integer(28));
    _methods.put("getApplyServerStatistics", new java.lang.Integer(29));
    _methods.put("initializeCoordinatorStatistics", new java.lang.Integer(30));
    _methods.put("initializeReaderStatistics", new java.lang.Integer(31));
    _methods.put("initializeServerStatistics", new java.lang.Integer(32));
    _methods.put("enableApplyProcess", new java.lang.Integer(33));
    _methods.put("refreshStatus", new java.lang.Integer(34));
    _methods.put("getSQLText", new java.lang.Integer(35));
    _methods.put("getDefinitionText", new java.lang.Integer(36));
    _methods.put("getDBName", new java.lang.Integer(37));
    _methods.put("getDBUsername", new java.lang.Integer(38));
    _methods.put("getDBVersion", new java.lang.Integer(39));
    _methods.put("compareDBVersionTo", new java.lang.Integer(40));
    _methods.put("getDBProductOption", new java.lang.Integer(41));
    _methods.put("setObjectList", new java.lang.Integer(42));
    _methods.put("isBatchUpdateMode", new java.lang.Integer(43));
    _methods.put("executeQuery", new java.lang.Integer(44));
    _methods.put("executeQueryWithBinds", new java.lang.Integer(45));
    _methods.put("doValidate", new java.lang.Integer(46));
    _methods.put("isOptionSupported", new java.lang.Integer(47));
    _methods.put("userHasSYSDBAPrivilege", new java.lang.Integer(48));
    _methods.put("hasAdditionalDbappsPrivs", new java.lang.Integer(49));
    _methods.put("generateReport", new java.lang.Integer(50));
    _methods.put("setSession", new java.lang.Integer(51));
    _methods.put("getCORBASession", new java.lang.Integer(52));
    _methods.put("init", new java.lang.Integer(53));
    _methods.put("reinit", new java.lang.Integer(54));
    _methods.put("updateDataSource", new java.lang.Integer(55));
    _methods.put("removeFromDataSource", new java.lang.Integer(56));
    _methods.put("sameBaseObject", new java.lang.Integer(57));
    _methods.put("useSimpleDiff", new java.lang.Integer(58));
    _methods.put("getObjectMods", new java.lang.Integer(59));
    _methods.put("applyDiffs", new java.lang.Integer(60));
    _methods.put("initialize", new java.lang.Integer(61));
    _methods.put("reinitialize", new java.lang.Integer(62));
    _methods.put("revert", new java.lang.Integer(63));
    _methods.put("commit", new java.lang.Integer(64));
    _methods.put("remove", new java.lang.Integer(65));
    _methods.put("getRemoveWarning", new java.lang.Integer(66));
    _methods.put("isCreating", new java.lang.Integer(67));
    _methods.put("isModified", new java.lang.Integer(68));
    _methods.put("setName", new java.lang.Integer(69));
    _methods.put("getName", new java.lang.Integer(70));
    _methods.put("sameDataSourceObject", new java.lang.Integer(71));
    _methods.put("cleanUp", new java.lang.Integer(72));
  }
  /**
   * Dispatches one request: it looks up the operation number, reads the in parameters from in,
   * calls the matching method on this servant, and returns the stream that $rh produced, holding
   * either a normal reply or a marshalled user exception. Exceptions a case does not catch leave
   * this method and are left to the ORB.
   */
  public org.omg.CORBA.portable.OutputStream _invoke(String $method,
                                org.omg.CORBA.portable.InputStream in,
                                org.omg.CORBA.portable.ResponseHandler $rh)
  {
    // Stays null until a case creates a reply. Every case that reaches its break has assigned it
    // first, so a recognized operation that returns normally or with a declared exception never
    // hands back the initial null.
    org.omg.CORBA.portable.OutputStream out = null;
    // Hashtable.get returns null for an unknown key rather than throwing, which is why the null
    // check follows directly.
    java.lang.Integer __method = (java.lang.Integer)_methods.get($method);
    // BAD_OPERATION with minor code 0 and COMPLETED_MAYBE reports an unrecognized operation name;
    // nothing has been read from in or called on the servant at this point.
    if (__method == null)
      throw new org.omg.CORBA.BAD_OPERATION(0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);

    // Each case keeps one order: read every in parameter, call the method, then call createReply
    // and write the return value. Writing before createReply would have no stream to write to.
    // Reads sit before the try, so a malformed argument stream is not reported as one of the
    // declared user exceptions.
    switch (__method.intValue())
    {
       // getApplyName declares no exceptions, so there is no try; anything it throws passes
       // straight out of _invoke.
       case 0: // getApplyName
       {


          String $result = null;
            $result = this.getApplyName();
            out = $rh.createReply();
            // The result is written as an IDL wide string, the same type every string parameter in
            // this switch is read with.
            out.write_wstring($result);
            break;
       }

       case 1: // setApplyName
       {
         // The single argument is read as a wide string before the call; if the stream does not
         // hold one, the read fails here, before setApplyName runs.
         String applyName_var = in.read_wstring();

            this.setApplyName(applyName_var);
            out = $rh.createReply();
            break;
       }

       // Unlike getApplyName, this getter declares VboInsufficientInitException, which goes back
       // to the client as an exception reply instead of escaping _invoke.
       case 2: // getQueueName
       {
         try {
          {
          String $result = null;
            $result = this.getQueueName();
            out = $rh.createReply();
            out.write_wstring($result);
          }
            // The break inside the try ends the case after a normal reply and the break in the
            // catch ends it after an exception reply, so control never falls through into case 3.
            break;
          } catch (oracle.sysman.vbo.VboInsufficientInitException $ex1) {
          // createExceptionReply starts a reply marked as a user exception; the helper then writes
          // the exception's repository id and fields so the client stub can rebuild the same
          // exception type.
          out = $rh.createExceptionReply();
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, $ex1);
            break;
          }
       }

       case 3: // setQueueName
       {
         // Read outside the try, so only a failure inside setQueueName itself becomes an exception
         // reply.
         String queueName_var = in.read_wstring();

         try {

            this.setQueueName(queueName_var);
            out = $rh.createReply();
            break;
          } catch (oracle.sysman.vbo.VboInsufficientInitException $ex1) {
          out = $rh.createExceptionReply();
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, $ex1);
            break;
          }
       }

       // The string getter and setter pairs through case 13 share this exact shape and differ only
       // in the method called.
       case 4: // getQueueSchemaName
       {
         try {
          {
          String $result = null;
            $result = this.getQueueSchemaName();
            out = $rh.createReply();
            out.write_wstring($result);
          }
            break;
          } catch (oracle.sysman.vbo.VboInsufficientInitException $ex1) {
          out = $rh.createExceptionReply();
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, $ex1);
            break;
          }
       }

       case 5: // setQueueSchemaName
       {
         // The argument is read before the try, as in the other setters.
         String queueSchemaName_var = in.read_wstring();

         try {

            this.setQueueSchemaName(queueSchemaName_var);
            out = $rh.createReply();
            break;
          } catch (oracle.sysman.vbo.VboInsufficientInitException $ex1) {
          out = $rh.createExceptionReply();
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, $ex1);
            break;
          }
       }

       case 6: // getSourceDatabaseName
       {
         try {
          {
          String $result = null;
            $result = this.getSourceDatabaseName();
            out = $rh.createReply();
            out.write_wstring($result);
          }
            break;
          } catch (oracle.sysman.vbo.VboInsufficientInitException $ex1) {
          out = $rh.createExceptionReply();
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, $ex1);
            break;
          }
       }

       case 7: // setSourceDatabaseName
       {
         // The local name differs from the method name, but it is simply the one wide string
         // handed to setSourceDatabaseName.
         String globalDbName_var = in.read_wstring();

         try {

            this.setSourceDatabaseName(globalDbName_var);
            out = $rh.createReply();
            break;
          } catch (oracle.sysman.vbo.VboInsufficientInitException $ex1) {
          out = $rh.createExceptionReply();
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, $ex1);
            break;
          }
       }

       // Rule set name and owner follow the same pattern: a wide string in or out, with
       // VboInsufficientInitException as the one declared failure.
       case 8: // getRuleSetName
       {
         try {
          {
          String $result = null;
            $result = this.getRuleSetName();
            out = $rh.createReply();
            out.write_wstring($result);
          }
            break;
          } catch (oracle.sysman.vbo.VboInsufficientInitException $ex1) {
          out = $rh.createExceptionReply();
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, $ex1);
            break;
          }
       }

       case 9: // setRuleSetName
       {
         String ruleSetName_var = in.read_wstring();

         try {

            this.setRuleSetName(ruleSetName_var);
            out = $rh.createReply();
            break;
          } catch (oracle.sysman.vbo.VboInsufficientInitException $ex1) {
          out = $rh.createExceptionReply();
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, $ex1);
            break;
          }
       }

       case 10: // getRuleSetOwner
       {
         try {
          {
          String $result = null;
            $result = this.getRuleSetOwner();
            out = $rh.createReply();
            out.write_wstring($result);
          }
            break;
          } catch (oracle.sysman.vbo.VboInsufficientInitException $ex1) {
          out = $rh.createExceptionReply();
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, $ex1);
            break;
          }
       }

       case 11: // setRuleSetOwner
       {
         String ruleSetOwner_var = in.read_wstring();

         try {

            this.setRuleSetOwner(ruleSetOwner_var);
            out = $rh.createReply();
            break;
          } catch (oracle.sysman.vbo.VboInsufficientInitException $ex1) {
          out = $rh.createExceptionReply();
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, $ex1);
            break;
          }
       }

       case 12: // getStatus
       {
         try {
          {
          String $result = null;
            $result = this.getStatus();
            out = $rh.createReply();
            out.write_wstring($result);
          }
            break;
          } catch (oracle.sysman.vbo.VboInsufficientInitException $ex1) {
          out = $rh.createExceptionReply();
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, $ex1);
            break;
          }
       }

       case 13: // setStatus
       {
         // No value check happens here; whatever wide string the client sends is passed to
         // setStatus unchanged.
         String status_var = in.read_wstring();

         try {

            this.setStatus(status_var);
            out = $rh.createReply();
            break;
          } catch (oracle.sysman.vbo.VboInsufficientInitException $ex1) {
          out = $rh.createExceptionReply();
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, $ex1);
            break;
          }
       }

       // The first case that returns an array rather than a single value.
       case 14: // getErrors
       {
         try {
          {
          VbolApplyError[] $result = null;
            $result = this.getErrors();
            out = $rh.createReply();
            // VbolApplyErrorSeqHelper writes the array as a CORBA sequence, its length followed by
            // each element, so an empty array goes out as a zero-length sequence.
            VbolApplyErrorSeqHelper.write(out, $result);
          }
            break;
          } catch (oracle.sysman.vbo.VboInsufficientInitException $ex1) {
          out = $rh.createExceptionReply();
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, $ex1);
            break;
          }
       }

       // Arguments are read in the order transaction id, then boolean. The stream carries no field
       // names, so the client stub must write them in that same order.
       case 15: // executeErrorTrans
       {
         String transactionId_var = in.read_wstring();
         // Passed through unchanged as the second argument to executeErrorTrans.
         boolean deleteErrorTrans_opt_var = in.read_boolean();

         try {

            this.executeErrorTrans(transactionId_var, deleteErrorTrans_opt_var);
            out = $rh.createReply();
            break;
          } catch (oracle.sysman.vdb.VdbSQLException $ex1) {
          out = $rh.createExceptionReply();
          oracle.sysman.vdb.VdbSQLExceptionHelper.write(out, $ex1);
            break;
          } catch (oracle.sysman.vdb.VdbLostConnectionException $ex2) {
          out = $rh.createExceptionReply();
          oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(out, $ex2);
            break;
          }
       }

       case 16: // executeAllErrorTrans
       {
         // Only the boolean is read, since executeAllErrorTrans takes no transaction id.
         boolean deleteErrorTrans_opt_var = in.read_boolean();

         try {

            this.executeAllErrorTrans(deleteErrorTrans_opt_var);
            out = $rh.createReply();
            break;
          } catch (oracle.sysman.vdb.VdbSQLException $ex3) {
          out = $rh.createExceptionReply();
          oracle.sysman.vdb.VdbSQLExceptionHelper.write(out, $ex3);
            break;
          } catch (oracle.sysman.vdb.VdbLostConnectionException $ex4) {
          out = $rh.createExceptionReply();
          oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(out, $ex4);
            break;
          }
       }

       case 17: // deleteErrorTrans
       {
         // deleteErrorTrans takes just the transaction id and no boolean.
         String transactionId_var = in.read_wstring();

         try {

            this.deleteErrorTrans(transactionId_var);
            out = $rh.createReply();
            break;
          } catch (oracle.sysman.vdb.VdbSQLException $ex5) {
          out = $rh.createExceptionReply();
          oracle.sysman.vdb.VdbSQLExceptionHelper.write(out, $ex5);
            break;
          } catch (oracle.sysman.vdb.VdbLostConnectionException $ex6) {
          out = $rh.createExceptionReply();
          oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(out, $ex6);
            break;
          }
       }

       case 18: // deleteAllErrorTrans
       {

          // deleteAllErrorTrans has no parameters, so nothing is read from in before the try.
          try {

            this.deleteAllErrorTrans();
            out = $rh.createReply();
            break;
          } catch (oracle.sysman.vdb.VdbSQLException $ex7) {
          out = $rh.createExceptionReply();
          oracle.sysman.vdb.VdbSQLExceptionHelper.write(out, $ex7);
            break;
          } catch (oracle.sysman.vdb.VdbLostConnectionException $ex8) {
          out = $rh.createExceptionReply();
          oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(out, $ex8);
            break;
          }
       }

       // loadErrorMsgs declares both database exceptions as well as VboInsufficientInitException,
       // as enableApplyProcess does, so it has three separate catch blocks.
       case 19: // loadErrorMsgs
       {
         String transactionId_var = in.read_wstring();

         try {

          {
          VbolApplyErrorMsg[] $result = null;
            $result = this.loadErrorMsgs(transactionId_var);
            out = $rh.createReply();
            // The messages go out as a sequence through VbolApplyErrorMsgSeqHelper.
            VbolApplyErrorMsgSeqHelper.write(out, $result);
          }
            break;
          } catch (oracle.sysman.vdb.VdbSQLException $ex9) {
          out = $rh.createExceptionReply();
          oracle.sysman.vdb.VdbSQLExceptionHelper.write(out, $ex9);
            break;
          } catch (oracle.sysman.vdb.VdbLostConnectionException $ex10) {
          out = $rh.createExceptionReply();
          oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(out, $ex10);
            break;
          } catch (oracle.sysman.vbo.VboInsufficientInitException $ex11) {
          out = $rh.createExceptionReply();
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, $ex11);
            break;
          }
       }

       // VbolRuleObjectSeqHelper and VbolRuleSeqHelper are not imported, so they resolve from this
       // same package.
       case 20: // getApplyRuleObjects
       {
         try {
          {
          VbolRuleObject[] $result = null;
            $result = this.getApplyRuleObjects();
            out = $rh.createReply();
            VbolRuleObjectSeqHelper.write(out, $result);
          }
            break;
          } catch (oracle.sysman.vbo.VboInsufficientInitException $ex1) {
          out = $rh.createExceptionReply();
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, $ex1);
            break;
          }
       }

       case 21: // getApplyRules
       {
         try {
          {
          VbolRule[] $result = null;
            $result = this.getApplyRules();
            out = $rh.createReply();
            VbolRuleSeqHelper.write(out, $result);
          }
            break;
          } catch (oracle.sysman.vbo.VboInsufficientInitException $ex1) {
          out = $rh.createExceptionReply();
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, $ex1);
            break;
          }
       }

       // deleteRules reads five arguments in a fixed order: rule list, rule set type, an
       // ObjectType value, the attached-to name, then the original rule set name. The ObjectType
       // is read with its own helper between wide strings, so any change of order on the client
       // side would misread the stream from that point on.
       case 22: // deleteRules
       {
         String ruleList_var = in.read_wstring();
         String ruleSetType_var = in.read_wstring();
         ObjectType ruleAttachedOn_var = ObjectTypeHelper.read(in);
         String attachedTo_var = in.read_wstring();
         String originalRuleSet_var = in.read_wstring();

         try {

            this.deleteRules(ruleList_var, ruleSetType_var, ruleAttachedOn_var, attachedTo_var, originalRuleSet_var);
            out = $rh.createReply();
            break;
          } catch (oracle.sysman.vbo.VboInsufficientInitException $ex1) {
          out = $rh.createExceptionReply();
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, $ex1);
            break;
          }
       }

       case 23: // getAllApplyParameters
       {
         try {
          {
          VbolApplyParameter[] $result = null;
            $result = this.getAllApplyParameters();
            out = $rh.createReply();
            // parameterSeqHelper writes the parameter array as a sequence.
            parameterSeqHelper.write(out, $result);
          }
            break;
          } catch (oracle.sysman.vbo.VboInsufficientInitException $ex1) {
          out = $rh.createExceptionReply();
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, $ex1);
            break;
          }
       }

       case 24: // getParameter
       {
         // One name in, one wide string out; the name is read before the try.
         String pName_var = in.read_wstring();

         try {

          {
          String $result = null;
            $result = this.getParameter(pName_var);
            out = $rh.createReply();
            out.write_wstring($result);
          }
            break;
          } catch (oracle.sysman.vbo.VboInsufficientInitException $ex1) {
          out = $rh.createExceptionReply();
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, $ex1);
            break;
          }
       }

       case 25: // setParameter
       {
         // Name is read first and value second; the client stub must write them in that order.
         String pName_var = in.read_wstring();
         String pValue_var = in.read_wstring();

         try {

            this.setParameter(pName_var, pValue_var);
            out = $rh.createReply();
            break;
          } catch (oracle.sysman.vbo.VboInsufficientInitException $ex1) {
          out = $rh.createExceptionReply();
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, $ex1);
            break;
          }
       }

       case 26: // setParameterToDefault
       {
         // Only the parameter name is read, since no value is supplied when resetting to the
         // default.
         String pName_var = in.read_wstring();

         try {

            this.setParameterToDefault(pName_var);
            out = $rh.createReply();
            break;
          } catch (oracle.sysman.vbo.VboInsufficientInitException $ex1) {
          out = $rh.createExceptionReply();
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, $ex1);
            break;
          }
       }

       // Coordinator and reader statistics each come back as a single struct through their own
       // helper, while server statistics below come back as an array written as a sequence.
       case 27: // getApplyCoordinatorStatistics
       {
         try {
          {
          VbolApplyCoordinatorInfo $result = null;
            $result = this.getApplyCoordinatorStatistics();
            out = $rh.createReply();
            VbolApplyCoordinatorInfoHelper.write(out, $result);
          }
            break;
          } catch (oracle.sysman.vbo.VboInsufficientInitException $ex1) {
          out = $rh.createExceptionReply();
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, $ex1);
            break;
          }
       }

       case 28: // getApplyReaderStatistics
       {
         try {
          {
          VbolApplyReaderInfo $result = null;
            $result = this.getApplyReaderStatistics();
            out = $rh.createReply();
            VbolApplyReaderInfoHelper.write(out, $result);
          }
            break;
          } catch (oracle.sysman.vbo.VboInsufficientInitException $ex1) {
          out = $rh.createExceptionReply();
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, $ex1);
            break;
          }
       }

       case 29: // getApplyServerStatistics
       {
         try {
          {
          VbolApplyServerInfo[] $result = null;
            $result = this.getApplyServerStatistics();
            out = $rh.createReply();
            // Written with applyServerInfoSeqHelper, the sequence helper for VbolApplyServerInfo
            // arrays.
            applyServerInfoSeqHelper.write(out, $result);
          }
            break;
          } catch (oracle.sysman.vbo.VboInsufficientInitException $ex1) {
          out = $rh.createExceptionReply();
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, $ex1);
            break;
          }
       }

       // The three statistics initializers take no arguments and declare VboInitFailureException
       // rather than VboInsufficientInitException, so a failure reaches the client as that type.
       case 30: // initializeCoordinatorStatistics
       {

          try {

            this.initializeCoordinatorStatistics();
            out = $rh.createReply();
            break;
          } catch (oracle.sysman.vbo.VboInitFailureException $ex1) {
          out = $rh.createExceptionReply();
          oracle.sysman.vbo.VboInitFailureExceptionHelper.write(out, $ex1);
            break;
          }
       }

       case 31: // initializeReaderStatistics
       {

          try {

            this.initializeReaderStatistics();
            out = $rh.createReply();
            break;
          } catch (oracle.sysman.vbo.VboInitFailureException $ex1) {
          out = $rh.createExceptionReply();
          oracle.sysman.vbo.VboInitFailureExceptionHelper.write(out, $ex1);
            break;
          }
       }

       case 32: // initializeServerStatistics
       {

          try {

            this.initializeServerStatistics();
            out = $rh.createReply();
            break;
          } catch (oracle.sysman.vbo.VboInitFailureException $ex1) {
          out = $rh.createExceptionReply();
          oracle.sysman.vbo.VboInitFailureExceptionHelper.write(out, $ex1);
            break;
          }
       }

       case 33: // enableApplyProcess
       {
         // The one boolean argument is passed straight to enableApplyProcess.
         boolean enable = in.read_boolean();

         try {

            this.enableApplyProcess(enable);
            out = $rh.createReply();
            break;
          } catch (oracle.sysman.vbo.VboInsufficientInitException $ex1) {
          out = $rh.createExceptionReply();
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, $ex1);
            break;
          } catch (oracle.sysman.vdb.VdbSQLException $ex2) {
          out = $rh.createExceptionReply();
          oracle.sysman.vdb.VdbSQLExceptionHelper.write(out, $ex2);
            break;
          } catch (oracle.sysman.vdb.VdbLostConnectionException $ex3) {
          out = $rh.createExceptionReply();
          oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(out, $ex3);
            break;
          }
       }

       // refreshStatus takes no arguments and, like the statistics initializers, declares only
       // VboInitFailureException.
       case 34: // refreshStatus
       {

          try {

            this.refreshStatus();
            out = $rh.createReply();
            break;
          } catch (oracle.sysman.vbo.VboInitFailureException $ex1) {
          out = $rh.createExceptionReply();
          oracle.sysman.vbo.VboInitFailureExceptionHelper.write(out, $ex1);
            break;
          }
       }

       // getSQLText and getDefinitionText both return one wide string and declare
       // VboInsufficientInitException.
       case 35: // getSQLText
       {
         try {
          {
          String $result = null;
            $result = this.getSQLText();
            out = $rh.createReply();
            out.write_wstring($result);
          }
            break;
          } catch (oracle.sysman.vbo.VboInsufficientInitException $ex1) {
          out = $rh.createExceptionReply();
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, $ex1);
            break;
          }
       }

       case 36: // getDefinitionText
       {
         try {
          {
          String $result = null;
            $result = this.getDefinitionText();
            out = $rh.createReply();
            out.write_wstring($result);
          }
            break;
          } catch (oracle.sysman.vbo.VboInsufficientInitException $ex1) {
          out = $rh.createExceptionReply();
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, $ex1);
            break;
          }
       }

       // getDBName and getDBUsername declare no exceptions, unlike getDBVersion below, which can
       // fail with either database exception.
       case 37: // getDBName
       {


          String $result = null;
            $result = this.getDBName();
            out = $rh.createReply();
            out.write_wstring($result);
            break;
       }

       case 38: // getDBUsername
       {


          String $result = null;
            $result = this.getDBUsername();
            out = $rh.createReply();
            out.write_wstring($result);
            break;
       }

       case 39: // getDBVersion
       {
         try {
          {
          String $result = null;
            $result = this.getDBVersion();
            out = $rh.createReply();
            out.write_wstring($result);
          }
            break;
          } catch (oracle.sysman.vdb.VdbSQLException $ex1) {
          out = $rh.createExceptionReply();
          oracle.sysman.vdb.VdbSQLExceptionHelper.write(out, $ex1);
            break;
          } catch (oracle.sysman.vdb.VdbLostConnectionException $ex2) {
          out = $rh.createExceptionReply();
          oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(out, $ex2);
            break;
          }
       }

       // compareDBVersionTo reads one wide string, the version to compare against.
       case 40: // compareDBVersionTo
       {
         String version = in.read_wstring();

         try {

          {
          int $result = 0;
            $result = this.compareDBVersionTo(version);
            out = $rh.createReply();
            // The Java int result goes out with write_long because an IDL long is 32 bits; its
            // sign and size are whatever the implementation returns, and this code does not check
            // them.
            out.write_long($result);
          }
            break;
          } catch (oracle.sysman.vdb.VdbSQLException $ex1) {
          out = $rh.createExceptionReply();
          oracle.sysman.vdb.VdbSQLExceptionHelper.write(out, $ex1);
            break;
          } catch (oracle.sysman.vdb.VdbLostConnectionException $ex2) {
          out = $rh.createExceptionReply();
          oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(out, $ex2);
            break;
          }
       }

       case 41: // getDBProductOption
       {
         // The option name is read as a wide string and the answer comes back as a boolean.
         String optionName = in.read_wstring();

         try {

          {
          boolean $result = false;
            $result = this.getDBProductOption(optionName);
            out = $rh.createReply();
            out.write_boolean($result);
          }
            break;
          } catch (oracle.sysman.vdb.VdbSQLException $ex1) {
          out = $rh.createExceptionReply();
          oracle.sysman.vdb.VdbSQLExceptionHelper.write(out, $ex1);
            break;
          } catch (oracle.sysman.vdb.VdbLostConnectionException $ex2) {
          out = $rh.createExceptionReply();
          oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(out, $ex2);
            break;
          }
       }

       case 42: // setObjectList
       {
         // The list is read with stringSeqHelper from the parent vbo package; setObjectList
         // declares no exceptions, so there is no try.
         String[] objectList_var = stringSeqHelper.read(in);

            this.setObjectList(objectList_var);
            out = $rh.createReply();
            break;
       }

       case 43: // isBatchUpdateMode
       {

          // Declared and assigned in one step, since there is no try block to scope the result.
          boolean $result = this.isBatchUpdateMode();
            out = $rh.createReply();
            out.write_boolean($result);
            break;
       }

       case 44: // executeQuery
       {
         // The query text arrives as one wide string and runs through executeQuery with no other
         // arguments.
         String query = in.read_wstring();

         try {

          {
          String[][] $result = null;
            $result = this.executeQuery(query);
            out = $rh.createReply();
            // The String[][] result is written by VdbStringResultSetHelper, the same helper used
            // for executeQueryWithBinds.
            VdbStringResultSetHelper.write(out, $result);
          }
            break;
          } catch (oracle.sysman.vdb.VdbSQLException $ex1) {
          out = $rh.createExceptionReply();
          oracle.sysman.vdb.VdbSQLExceptionHelper.write(out, $ex1);
            break;
          } catch (oracle.sysman.vdb.VdbLostConnectionException $ex2) {
          out = $rh.createExceptionReply();
          oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(out, $ex2);
            break;
          }
       }

       case 45: // executeQueryWithBinds
       {
         String query = in.read_wstring();
         // Bind values are read after the query text with VdbParamListHelper; the client must send
         // them in this order.
         String[] binds = oracle.sysman.vdb.VdbParamListHelper.read(in);

         try {

          {
          String[][] $result = null;
            $result = this.executeQueryWithBinds(query, binds);
            out = $rh.createReply();
            VdbStringResultSetHelper.write(out, $result);
          }
            break;
          } catch (oracle.sysman.vdb.VdbSQLException $ex1) {
          out = $rh.createExceptionReply();
          oracle.sysman.vdb.VdbSQLExceptionHelper.write(out, $ex1);
            break;
          } catch (oracle.sysman.vdb.VdbLostConnectionException $ex2) {
          out = $rh.createExceptionReply();
          oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(out, $ex2);
            break;
          }
       }

       case 46: // doValidate
       {

          // doValidate declares VboValidateException, the only exception this validation path can
          // report to the client.
          try {

            this.doValidate();
            out = $rh.createReply();
            break;
          } catch (oracle.sysman.vbo.VboValidateException $ex1) {
          out = $rh.createExceptionReply();
          oracle.sysman.vbo.VboValidateExceptionHelper.write(out, $ex1);
            break;
          }
       }

       case 47: // isOptionSupported
       {
         // read_short reads a 16-bit IDL short, which matches the Java short parameter of
         // isOptionSupported.
         short option = in.read_short();

         try {

          {
          boolean $result = false;
            $result = this.isOptionSupported(option);
            out = $rh.createReply();
            out.write_boolean($result);
          }
            break;
          } catch (oracle.sysman.vdb.VdbSQLException $ex1) {
          out = $rh.createExceptionReply();
          oracle.sysman.vdb.VdbSQLExceptionHelper.write(out, $ex1);
            break;
          } catch (oracle.sysman.vdb.VdbLostConnectionException $ex2) {
          out = $rh.createExceptionReply();
          oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(out, $ex2);
            break;
          }
       }

       case 48: // userHasSYSDBAPrivilege
       {

          // This int result also goes out with write_long, like compareDBVersionTo.
          int $result = this.userHasSYSDBAPrivilege();
            out = $rh.createReply();
            out.write_long($result);
            break;
       }

       case 49: // hasAdditionalDbappsPrivs
       {

          // Boolean result, no parameters and no declared exceptions.
          boolean $result = this.hasAdditionalDbappsPrivs();
            out = $rh.createReply();
            out.write_boolean($result);
            break;
       }

       case 50: // generateReport
       {
         // The two report selectors are read as 32-bit IDL longs, then the bind variable as a wide
         // string.
         int reportType = in.read_long();
         int reportFormat = in.read_long();
         String bindVar = in.read_wstring();

         try {

          // generateReport has an out parameter, so the servant creates the IntHolder for the
          // method to fill; the client never sends a value for it.
          org.omg.CORBA.IntHolder size = new org.omg.CORBA.IntHolder();
          {
          String $result = null;
            $result = this.generateReport(reportType, reportFormat, bindVar, size);
            out = $rh.createReply();
            out.write_wstring($result);
            // Written after the return string, because the reply carries the return value first
            // and then the out parameters. For example, if generateReport returns "abc" and sets
            // size.value to 3, the reply holds the wide string "abc" followed by the long 3.
            out.write_long(size.value);
          }
            break;
          } catch (oracle.sysman.vbo.VboInitFailureException $ex1) {
          out = $rh.createExceptionReply();
          oracle.sysman.vbo.VboInitFailureExceptionHelper.write(out, $ex1);
            break;
          }
       }

       case 51: // setSession
       {

          // Two object references are read in order, a VboServer and then a VdbCORBASession, and
          // passed together to setSession, which declares no exceptions.
          oracle.sysman.vbo.VboServer server = oracle.sysman.vbo.VboServerHelper.read(in);
          oracle.sysman.vdb.VdbCORBASession dbSession = oracle.sysman.vdb.VdbCORBASessionHelper.read(in);


            this.setSession(server, dbSession);
            out = $rh.createReply();
            break;
       }

       case 52: // getCORBASession
       {
         try {
          {
          oracle.sysman.vdb.VdbCORBASession $result = null;
            $result = this.getCORBASession();
            out = $rh.createReply();
            // The session reference is written back with VdbCORBASessionHelper, the same helper
            // setSession uses to read one.
            oracle.sysman.vdb.VdbCORBASessionHelper.write(out, $result);
          }
            break;
          } catch (oracle.sysman.vbo.SessionNotFoundException $ex1) {
          out = $rh.createExceptionReply();
          oracle.sysman.vbo.SessionNotFoundExceptionHelper.write(out, $ex1);
            break;
          }
       }

       case 53: // init
       {
         // init reads one 32-bit value. Its declared failure is the vbo VboInitFailureException,
         // while initialize at case 61 reads the same kind of argument but declares the emSDK
         // InitFailureException, a different class with a different helper.
         int dae_var = in.read_long();

         try {

            this.init(dae_var);
            out = $rh.createReply();
            break;
          } catch (oracle.sysman.vbo.VboInitFailureException $ex1) {
          out = $rh.createExceptionReply();
          oracle.sysman.vbo.VboInitFailureExceptionHelper.write(out, $ex1);
            break;
          }
       }

       case 54: // reinit
       {

          try {

            this.reinit();
            out = $rh.createReply();
            break;
          } catch (oracle.sysman.vbo.VboInitFailureException $ex1) {
          out = $rh.createExceptionReply();
          oracle.sysman.vbo.VboInitFailureExceptionHelper.write(out, $ex1);
            break;
          }
       }

       case 55: // updateDataSource
       {
         // updateDataSource reads one boolean and can fail three ways, each written with the
         // matching vbo helper; commit at case 64 has the same shape with the emSDK exception
         // classes.
         boolean dae = in.read_boolean();

         try {

            this.updateDataSource(dae);
            out = $rh.createReply();
            break;
          } catch (oracle.sysman.vbo.VboValidateException $ex1) {
          out = $rh.createExceptionReply();
          oracle.sysman.vbo.VboValidateExceptionHelper.write(out, $ex1);
            break;
          } catch (oracle.sysman.vbo.VboDataSourceUpdateException $ex2) {
          out = $rh.createExceptionReply();
          oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.write(out, $ex2);
            break;
          } catch (oracle.sysman.vbo.VboInsufficientInitException $ex3) {
          out = $rh.createExceptionReply();
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, $ex3);
            break;
          }
       }

       case 56: // removeFromDataSource
       {

          // removeFromDataSource declares only VboDataSourceUpdateException.
          try {

            this.removeFromDataSource();
            out = $rh.createReply();
            break;
          } catch (oracle.sysman.vbo.VboDataSourceUpdateException $ex1) {
          out = $rh.createExceptionReply();
          oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.write(out, $ex1);
            break;
          }
       }

       case 57: // sameBaseObject
       {
         // The argument is an object reference read with VboObjectHelper.
         oracle.sysman.vbo.VboObject o = oracle.sysman.vbo.VboObjectHelper.read(in);

         {

          {
          // The nested braces add no try, so nothing thrown by sameBaseObject is caught here.
          boolean $result = false;
            $result = this.sameBaseObject(o);
            out = $rh.createReply();
            out.write_boolean($result);
          }
            break;
          }
       }

       case 58: // useSimpleDiff
       {
         // One boolean in, nothing out, no declared exceptions.
         boolean b = in.read_boolean();

            this.useSimpleDiff(b);
            out = $rh.createReply();
            break;
       }

       case 59: // getObjectMods
       {

          byte[] $result = null;
            $result = this.getObjectMods();
            out = $rh.createReply();
            // Byte arrays go out through byteArrayHelper from VboObjectPackage; applyDiffs below
            // both reads and writes with that same helper.
            oracle.sysman.vbo.VboObjectPackage.byteArrayHelper.write(out, $result);
            break;
       }

       case 60: // applyDiffs
       {
         // The byte array is read before the try; only a failure from applyDiffs itself becomes an
         // exception reply.
         byte[] source_var = oracle.sysman.vbo.VboObjectPackage.byteArrayHelper.read(in);

         try {
          {
          byte[] $result = null;
            $result = this.applyDiffs(source_var);
            out = $rh.createReply();
            oracle.sysman.vbo.VboObjectPackage.byteArrayHelper.write(out, $result);
          }
            break;
          } catch (oracle.sysman.vbo.VboInsufficientInitException $ex1) {
          out = $rh.createExceptionReply();
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, $ex1);
            break;
          }
       }

       case 61: // initialize
       {
         // Same 32-bit read as init at case 53, but any failure is reported with the emSDK
         // InitFailureException helper.
         int dae_var = in.read_long();

         try {

            this.initialize(dae_var);
            out = $rh.createReply();
            break;
          } catch (oracle.sysman.emSDK.adminObj.server.InitFailureException $ex1) {
          out = $rh.createExceptionReply();
          oracle.sysman.emSDK.adminObj.server.InitFailureExceptionHelper.write(out, $ex1);
            break;
          }
       }

       case 62: // reinitialize
       {

          // reinitialize takes no arguments and mirrors reinit, apart from the emSDK exception
          // type.
          try {

            this.reinitialize();
            out = $rh.createReply();
            break;
          } catch (oracle.sysman.emSDK.adminObj.server.InitFailureException $ex1) {
          out = $rh.createExceptionReply();
          oracle.sysman.emSDK.adminObj.server.InitFailureExceptionHelper.write(out, $ex1);
            break;
          }
       }

       case 63: // revert
       {

            // revert has no parameters and declares no exceptions, so the reply is always empty
            // when it returns normally.
            this.revert();
            out = $rh.createReply();
            break;
       }

       case 64: // commit
       {
         // The boolean is read before the try and handed to commit unchanged.
         boolean dae_var = in.read_boolean();

         try {

            this.commit(dae_var);
            out = $rh.createReply();
            break;
          } catch (oracle.sysman.emSDK.adminObj.server.ValidateException $ex1) {
          out = $rh.createExceptionReply();
          oracle.sysman.emSDK.adminObj.server.ValidateExceptionHelper.write(out, $ex1);
            break;
          } catch (oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException $ex2) {
          out = $rh.createExceptionReply();
          oracle.sysman.emSDK.adminObj.server.DataSourceUpdateExceptionHelper.write(out, $ex2);
            break;
          } catch (oracle.sysman.emSDK.adminObj.server.InsufficientInitException $ex3) {
          out = $rh.createExceptionReply();
          oracle.sysman.emSDK.adminObj.server.InsufficientInitExceptionHelper.write(out, $ex3);
            break;
          }
       }

       case 65: // remove
       {

          // remove declares only the emSDK DataSourceUpdateException.
          try {

            this.remove();
            out = $rh.createReply();
            break;
          } catch (oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException $ex1) {
          out = $rh.createExceptionReply();
          oracle.sysman.emSDK.adminObj.server.DataSourceUpdateExceptionHelper.write(out, $ex1);
            break;
          }
       }

       case 66: // getRemoveWarning
       {

          // getRemoveWarning declares no exceptions, so its wide string result is written
          // directly.
          String $result = null;
            $result = this.getRemoveWarning();
            out = $rh.createReply();
            out.write_wstring($result);
            break;
       }

       case 67: // isCreating
       {

          // isCreating and isModified each return one boolean with no parameters and no try.
          boolean $result = this.isCreating();
            out = $rh.createReply();
            out.write_boolean($result);
            break;
       }

       case 68: // isModified
       {

          boolean $result = this.isModified();
            out = $rh.createReply();
            out.write_boolean($result);
            break;
       }

       case 69: // setName
       {
         // setName reads one wide string, and getName below returns one, neither declaring
         // exceptions.
         String name_var = in.read_wstring();

            this.setName(name_var);
            out = $rh.createReply();
            break;
       }

       case 70: // getName
       {

          String $result = null;
            $result = this.getName();
            out = $rh.createReply();
            out.write_wstring($result);
            break;
       }

       case 71: // sameDataSourceObject
       {
         // The argument is a ServerObject reference read with its emSDK helper, a different type
         // from the VboObject read by sameBaseObject.
         oracle.sysman.emSDK.adminObj.server.ServerObject o = oracle.sysman.emSDK.adminObj.server.ServerObjectHelper.read(in);

          boolean $result = this.sameDataSourceObject(o);
            out = $rh.createReply();
            out.write_boolean($result);
            break;
       }

       case 72: // cleanUp
       {

            // cleanUp is the last entry in the table; it takes nothing and returns nothing beyond
            // the empty reply.
            this.cleanUp();
            out = $rh.createReply();
            break;
       }

       default:
         // Reached only if the table holds a number with no case. With the shown table every entry
         // from 0 to 72 has a case, so a name that is found always reaches one.
         throw new org.omg.CORBA.BAD_OPERATION(0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
    }
    // Either a normal reply or an exception reply, whichever the case created.
    return out;
  }
  /**
   * Repository ids for the interfaces this servant supports, listed from the most specific
   * interface to the most general; each has the form IDL:path:version and is used for type queries
   * such as _is_a.
   */
  private static String[] __ids = {
    "IDL:oracle/sysman/vbo/vbol/stream/VbolApply:1.0",
    "IDL:oracle/sysman/vbo/VboDBObject:1.0",
    "IDL:oracle/sysman/vbo/VboObject:1.0",
    "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"};
  /**
   * Returns a copy, so a caller that changes the array cannot alter the shared static list.
   */
  public String[] _ids() { return __ids.clone(); }
}
