/*
 * Dispatches incoming remote requests for the VbosJavaObject interface to an implementation that a
 * concrete subclass supplies. A static table maps each operation name to a small integer. _invoke
 * looks the requested name up and switches on that integer. It then unmarshals the arguments from
 * the request stream in wire order, calls the matching operation, and writes either the results or
 * a declared user exception into a reply stream created by the ResponseHandler. The table is
 * filled once when the class loads and is only read afterwards, so every instance shares it, while
 * _ids reports the repository IDs the servant answers to.
 */
package oracle.sysman.vbo.vbos;

import org.omg.CORBA.IntHolder;

/**
 * Abstract servant base: the interface declares the operations and this class never defines them,
 * so a subclass must implement every one; requests reach that code only through _invoke, which the
 * ORB calls once per incoming request.
 */
public abstract class _VbosJavaObjectImplBase extends org.omg.CORBA.portable.ObjectImpl implements VbosJavaObject, org.omg.CORBA.portable.InvokeHandler {
  /**
   * Shared by all instances and read by _invoke on every request; keys are the exact,
   * case-sensitive operation names a client sends, and each value must equal the case label in
   * _invoke that handles that name.
   */
  private static java.util.Hashtable _methods = new java.util.Hashtable();

  static {
    // Values run from 0 to 66 with no gaps or repeats, one per name; adding an operation needs
    // both an entry here and a matching case in _invoke, and changing a number without moving its
    // case would route requests to the wrong method.
    _methods.put("cleanUp", new java.lang.Integer(0));
    _methods.put("reinitialize", new java.lang.Integer(1));
    _methods.put("commit", new java.lang.Integer(2));
    _methods.put("applyDiffs", new java.lang.Integer(3));
    _methods.put("useSimpleDiff", new java.lang.Integer(4));
    _methods.put("getObjectMods", new java.lang.Integer(5));
    _methods.put("sameBaseObject", new java.lang.Integer(6));
    _methods.put("remove", new java.lang.Integer(7));
    _methods.put("revert", new java.lang.Integer(8));
    _methods.put("initialize", new java.lang.Integer(9));
    _methods.put("setResolverOptions", new java.lang.Integer(10));
    _methods.put("setDropMode", new java.lang.Integer(11));
    _methods.put("setLoadMode", new java.lang.Integer(12));
    _methods.put("isReplaced", new java.lang.Integer(13));
    _methods.put("setReplace", new java.lang.Integer(14));
    _methods.put("isCompiled", new java.lang.Integer(15));
    _methods.put("setCompile", new java.lang.Integer(16));
    _methods.put("noForced", new java.lang.Integer(17));
    _methods.put("setNoForce", new java.lang.Integer(18));
    _methods.put("getStatus", new java.lang.Integer(19));
    _methods.put("getNextResolverOrdinal", new java.lang.Integer(20));
    _methods.put("getResolvers", new java.lang.Integer(21));
    _methods.put("setResolverMatchName", new java.lang.Integer(22));
    _methods.put("setResolverSchemaName", new java.lang.Integer(23));
    _methods.put("addResolver", new java.lang.Integer(24));
    _methods.put("insertResolverAt", new java.lang.Integer(25));
    _methods.put("removeResolver", new java.lang.Integer(26));
    _methods.put("moveResolverUp", new java.lang.Integer(27));
    _methods.put("moveResolverDown", new java.lang.Integer(28));
    _methods.put("compile", new java.lang.Integer(29));
    _methods.put("getErrors", new java.lang.Integer(30));
    _methods.put("setGeneralOptions", new java.lang.Integer(31));
    _methods.put("getJavaObjectType", new java.lang.Integer(32));
    _methods.put("getObjectName", new java.lang.Integer(33));
    _methods.put("setObjectName", new java.lang.Integer(34));
    _methods.put("isLoadMode", new java.lang.Integer(35));
    _methods.put("isDropMode", new java.lang.Integer(36));
    _methods.put("getSchemaName", new java.lang.Integer(37));
    _methods.put("setSchemaName", new java.lang.Integer(38));
    _methods.put("getSQLText", new java.lang.Integer(39));
    _methods.put("getDefinitionText", new java.lang.Integer(40));
    _methods.put("getDBName", new java.lang.Integer(41));
    _methods.put("getDBUsername", new java.lang.Integer(42));
    _methods.put("getDBVersion", new java.lang.Integer(43));
    _methods.put("compareDBVersionTo", new java.lang.Integer(44));
    _methods.put("getDBProductOption", new java.lang.Integer(45));
    _methods.put("setObjectList", new java.lang.Integer(46));
    _methods.put("isBatchUpdateMode", new java.lang.Integer(47));
    _methods.put("executeQuery", new java.lang.Integer(48));
    _methods.put("executeQueryWithBinds", new java.lang.Integer(49));
    _methods.put("doValidate", new java.lang.Integer(50));
    _methods.put("isOptionSupported", new java.lang.Integer(51));
    _methods.put("userHasSYSDBAPrivilege", new java.lang.Integer(52));
    _methods.put("hasAdditionalDbappsPrivs", new java.lang.Integer(53));
    _methods.put("generateReport", new java.lang.Integer(54));
    _methods.put("setSession", new java.lang.Integer(55));
    _methods.put("getCORBASession", new java.lang.Integer(56));
    _methods.put("init", new java.lang.Integer(57));
    _methods.put("reinit", new java.lang.Integer(58));
    _methods.put("updateDataSource", new java.lang.Integer(59));
    _methods.put("removeFromDataSource", new java.lang.Integer(60));
    _methods.put("isCreating", new java.lang.Integer(61));
    _methods.put("isModified", new java.lang.Integer(62));
    _methods.put("setName", new java.lang.Integer(63));
    _methods.put("getName", new java.lang.Integer(64));
    _methods.put("sameDataSourceObject", new java.lang.Integer(65));
    _methods.put("getRemoveWarning", new java.lang.Integer(66));
  }

  /**
   * Handles one request: opName selects the case, in supplies the marshalled arguments in order,
   * and rh creates the reply. The returned stream holds either a normal reply (return value first,
   * then any out parameter) or an exception reply carrying one declared user exception. Exceptions
   * that no case catches, such as runtime exceptions from the implementation or failures while
   * reading arguments, propagate out of this method, and no reply is returned.
   */
  public org.omg.CORBA.portable.OutputStream _invoke(String opName, org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler rh) {
    // Every case that reaches its break assigns this first, so a completed dispatch never returns
    // null.
    org.omg.CORBA.portable.OutputStream out = null;
    // A name missing from the table yields null here, which the next check turns into an error
    // before any argument is read.
    java.lang.Integer __method = (java.lang.Integer)_methods.get(opName);

    if (__method == null) {
      // Unknown operations are rejected with minor code 0 and completion status COMPLETED_MAYBE,
      // and in is left unread.
      throw new org.omg.CORBA.BAD_OPERATION(0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
    }

    // Each case follows one order: read the arguments, call the operation, and only then create
    // the reply and write the results; creating the reply after the call returns means a thrown
    // user exception can still switch to createExceptionReply with nothing written yet.
    switch (__method.intValue()) {
    case 0:
      // cleanUp declares no user exceptions, so there is no try block and anything it throws
      // leaves _invoke directly.
      this.cleanUp();
      out = rh.createReply();
      break;
    case 1:
      try {
        this.reinitialize();
        out = rh.createReply();
      } catch (oracle.sysman.emSDK.adminObj.server.InitFailureException _exception) {
        // The declared exception is marshalled by its helper into an exception reply, so the
        // client sees the same user exception rather than a system error.
        out = rh.createExceptionReply();
        oracle.sysman.emSDK.adminObj.server.InitFailureExceptionHelper.write(out, _exception);
      }
      break;
    case 2:
      try {
        // The boolean argument is read inside the call expression; each of the three declared
        // exceptions gets its own exception reply, and any other exception escapes.
        this.commit(in.read_boolean());
        out = rh.createReply();
      } catch (oracle.sysman.emSDK.adminObj.server.ValidateException _exception) {
        out = rh.createExceptionReply();
        oracle.sysman.emSDK.adminObj.server.ValidateExceptionHelper.write(out, _exception);
      } catch (oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException _exception) {
        out = rh.createExceptionReply();
        oracle.sysman.emSDK.adminObj.server.DataSourceUpdateExceptionHelper.write(out, _exception);
      } catch (oracle.sysman.emSDK.adminObj.server.InsufficientInitException _exception) {
        out = rh.createExceptionReply();
        oracle.sysman.emSDK.adminObj.server.InsufficientInitExceptionHelper.write(out, _exception);
      }
      break;
    case 3:
      try {
        // The byte sequence is read before the call, and the returned array is written with the
        // same helper, so request and reply share one encoding.
        byte[] diffs = oracle.sysman.vbo.VboObjectPackage.byteArrayHelper.read(in);

        byte[] _result;

        _result = this.applyDiffs(diffs);
        out = rh.createReply();
        oracle.sysman.vbo.VboObjectPackage.byteArrayHelper.write(out, _result);
      } catch (oracle.sysman.vbo.VboInsufficientInitException _exception) {
        out = rh.createExceptionReply();
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, _exception);
      }
      break;
    case 4:
      // No return value: the empty reply only confirms that the call finished.
      this.useSimpleDiff(in.read_boolean());
      out = rh.createReply();
      break;
    case 5: {
      // The null start value is overwritten by the call before anything is written.
      byte[] _result = null;

      _result = this.getObjectMods();
      out = rh.createReply();
      oracle.sysman.vbo.VboObjectPackage.byteArrayHelper.write(out, _result);
      break;
    }
    case 6: {
      // The object reference argument is unmarshalled by its helper; sameBaseObject alone decides
      // the comparison, and the boolean is the only reply value.
      oracle.sysman.vbo.VboObject obj = oracle.sysman.vbo.VboObjectHelper.read(in);

      boolean _result1;

      _result1 = this.sameBaseObject(obj);
      out = rh.createReply();
      out.write_boolean(_result1);
      break;
    }
    case 7:
      try {
        this.remove();
        out = rh.createReply();
      } catch (oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException _exception) {
        out = rh.createExceptionReply();
        oracle.sysman.emSDK.adminObj.server.DataSourceUpdateExceptionHelper.write(out, _exception);
      }
      break;
    case 8:
      // revert takes no arguments and declares no exceptions, so this case always yields an empty
      // reply unless revert throws.
      this.revert();
      out = rh.createReply();
      break;
    case 9:
      try {
        // read_long reads an IDL long, a 32-bit value that maps to a Java int.
        this.initialize(in.read_long());
        out = rh.createReply();
      } catch (oracle.sysman.emSDK.adminObj.server.InitFailureException _exception) {
        out = rh.createExceptionReply();
        oracle.sysman.emSDK.adminObj.server.InitFailureExceptionHelper.write(out, _exception);
      }
      break;
    case 10:
      try {
        // read_wstring reads the argument as a wide string; the declared exception is answered the
        // same way as in the getters below.
        this.setResolverOptions(in.read_wstring());
        out = rh.createReply();
      } catch (oracle.sysman.vbo.VboInsufficientInitException _exception) {
        out = rh.createExceptionReply();
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, _exception);
      }
      break;
    case 11:
      // setDropMode and setLoadMode below take a single boolean and declare no exceptions, so
      // neither needs a try block.
      this.setDropMode(in.read_boolean());
      out = rh.createReply();
      break;
    case 12:
      this.setLoadMode(in.read_boolean());
      out = rh.createReply();
      break;
    case 13:
      try {
        boolean _result1 = false;

        // The getters that declare VboInsufficientInitException keep the call inside try so that,
        // when it throws, no reply has been started and an exception reply can be used instead.
        _result1 = this.isReplaced();
        out = rh.createReply();
        out.write_boolean(_result1);
      } catch (oracle.sysman.vbo.VboInsufficientInitException _exception) {
        out = rh.createExceptionReply();
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, _exception);
      }
      break;
    case 14:
      try {
        this.setReplace(in.read_boolean());
        out = rh.createReply();
      } catch (oracle.sysman.vbo.VboInsufficientInitException _exception) {
        out = rh.createExceptionReply();
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, _exception);
      }
      break;
    case 15:
      try {
        boolean _result1 = false;

        _result1 = this.isCompiled();
        out = rh.createReply();
        out.write_boolean(_result1);
      } catch (oracle.sysman.vbo.VboInsufficientInitException _exception) {
        out = rh.createExceptionReply();
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, _exception);
      }
      break;
    case 16:
      try {
        this.setCompile(in.read_boolean());
        out = rh.createReply();
      } catch (oracle.sysman.vbo.VboInsufficientInitException _exception) {
        out = rh.createExceptionReply();
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, _exception);
      }
      break;
    case 17:
      try {
        boolean _result1 = false;

        _result1 = this.noForced();
        out = rh.createReply();
        out.write_boolean(_result1);
      } catch (oracle.sysman.vbo.VboInsufficientInitException _exception) {
        out = rh.createExceptionReply();
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, _exception);
      }
      break;
    case 18:
      try {
        this.setNoForce(in.read_boolean());
        out = rh.createReply();
      } catch (oracle.sysman.vbo.VboInsufficientInitException _exception) {
        out = rh.createExceptionReply();
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, _exception);
      }
      break;
    case 19:
      try {
        String _result1 = null;

        // The status string is written as a wide string, the same form used for every string
        // result in this switch.
        _result1 = this.getStatus();
        out = rh.createReply();
        out.write_wstring(_result1);
      } catch (oracle.sysman.vbo.VboInsufficientInitException _exception) {
        out = rh.createExceptionReply();
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, _exception);
      }
      break;
    case 20:
      try {
        short _result1 = 0;

        // The result is an IDL short sent with write_short, and the client must read it with the
        // matching short type.
        _result1 = this.getNextResolverOrdinal();
        out = rh.createReply();
        out.write_short(_result1);
      } catch (oracle.sysman.vbo.VboInsufficientInitException _exception) {
        out = rh.createExceptionReply();
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, _exception);
      }
      break;
    case 21:
      try {
        oracle.sysman.vbo.vbos.VbosJavaObjectPackage.VbosJavaResolver[] _result1 = null;

        _result1 = this.getResolvers();
        out = rh.createReply();
        // The resolver array is written by the sequence helper, which puts the element count ahead
        // of the elements.
        oracle.sysman.vbo.vbos.VbosJavaObjectPackage.javaResolverSeqHelper.write(out, _result1);
      } catch (oracle.sysman.vbo.VboInsufficientInitException _exception) {
        out = rh.createExceptionReply();
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, _exception);
      }
      break;
    case 22:
      try {
        // Java evaluates arguments left to right, so the short is read before the string, matching
        // their order on the wire; reordering the parameters would misread the stream.
        this.setResolverMatchName(in.read_short(), in.read_wstring());
        out = rh.createReply();
      } catch (oracle.sysman.vbo.VboInsufficientInitException _exception) {
        out = rh.createExceptionReply();
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, _exception);
      }
      break;
    case 23:
      try {
        // Same argument layout as setResolverMatchName: a short followed by a wide string.
        this.setResolverSchemaName(in.read_short(), in.read_wstring());
        out = rh.createReply();
      } catch (oracle.sysman.vbo.VboInsufficientInitException _exception) {
        out = rh.createExceptionReply();
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, _exception);
      }
      break;
    case 24:
      try {
        // The resolver structure is unmarshalled by its helper before addResolver runs, so a
        // malformed structure fails before the operation is called.
        oracle.sysman.vbo.vbos.VbosJavaObjectPackage.VbosJavaResolver r = oracle.sysman.vbo.vbos.VbosJavaObjectPackage.VbosJavaResolverHelper.read(in);

        this.addResolver(r);
        out = rh.createReply();
      } catch (oracle.sysman.vbo.VboInsufficientInitException _exception) {
        out = rh.createExceptionReply();
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, _exception);
      }
      break;
    case 25:
      try {
        oracle.sysman.vbo.vbos.VbosJavaObjectPackage.VbosJavaResolver r = oracle.sysman.vbo.vbos.VbosJavaObjectPackage.VbosJavaResolverHelper.read(in);

        // The structure is read first and the short second, both before the call, in that wire
        // order.
        this.insertResolverAt(r, in.read_short());
        out = rh.createReply();
      } catch (oracle.sysman.vbo.VboInsufficientInitException _exception) {
        out = rh.createExceptionReply();
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, _exception);
      }
      break;
    case 26:
      try {
        // removeResolver, moveResolverUp and moveResolverDown each take one short read here and
        // declare the same single exception.
        this.removeResolver(in.read_short());
        out = rh.createReply();
      } catch (oracle.sysman.vbo.VboInsufficientInitException _exception) {
        out = rh.createExceptionReply();
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, _exception);
      }
      break;
    case 27:
      try {
        this.moveResolverUp(in.read_short());
        out = rh.createReply();
      } catch (oracle.sysman.vbo.VboInsufficientInitException _exception) {
        out = rh.createExceptionReply();
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, _exception);
      }
      break;
    case 28:
      try {
        this.moveResolverDown(in.read_short());
        out = rh.createReply();
      } catch (oracle.sysman.vbo.VboInsufficientInitException _exception) {
        out = rh.createExceptionReply();
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, _exception);
      }
      break;
    case 29:
      try {
        // compile declares three different exceptions, and each one is sent back through its own
        // helper with createExceptionReply.
        this.compile();
        out = rh.createReply();
      } catch (oracle.sysman.vbo.VboInsufficientInitException _exception) {
        out = rh.createExceptionReply();
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, _exception);
      } catch (oracle.sysman.vbo.VboDataSourceUpdateException _exception) {
        out = rh.createExceptionReply();
        oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.write(out, _exception);
      } catch (oracle.sysman.vbo.VboInitFailureException _exception) {
        out = rh.createExceptionReply();
        oracle.sysman.vbo.VboInitFailureExceptionHelper.write(out, _exception);
      }
      break;
    case 30:
      try {
        String[] _result1 = null;

        // The string array result is written through errorSeqHelper.
        _result1 = this.getErrors();
        out = rh.createReply();
        oracle.sysman.vbo.vbos.VbosJavaObjectPackage.errorSeqHelper.write(out, _result1);
      } catch (oracle.sysman.vbo.VboInsufficientInitException _exception) {
        out = rh.createExceptionReply();
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, _exception);
      }
      break;
    case 31:
      try {
        this.setGeneralOptions(in.read_wstring());
        out = rh.createReply();
      } catch (oracle.sysman.vbo.VboInsufficientInitException _exception) {
        out = rh.createExceptionReply();
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, _exception);
      }
      break;
    case 32: {
      int _result2 = 0;

      _result2 = this.getJavaObjectType();
      out = rh.createReply();
      // The int result is sent as a 32-bit IDL long.
      out.write_long(_result2);
      break;
    }
    case 33: {
      String _result1 = null;

      _result1 = this.getObjectName();
      out = rh.createReply();
      out.write_wstring(_result1);
      break;
    }
    case 34:
      // Setters such as setObjectName and setSchemaName declare no exceptions and send an empty
      // reply.
      this.setObjectName(in.read_wstring());
      out = rh.createReply();
      break;
    case 35: {
      boolean _result1 = false;

      // isLoadMode and isDropMode below answer with one boolean and no exception handling.
      _result1 = this.isLoadMode();
      out = rh.createReply();
      out.write_boolean(_result1);
      break;
    }
    case 36: {
      boolean _result1 = false;

      _result1 = this.isDropMode();
      out = rh.createReply();
      out.write_boolean(_result1);
      break;
    }
    case 37: {
      String _result1 = null;

      _result1 = this.getSchemaName();
      out = rh.createReply();
      out.write_wstring(_result1);
      break;
    }
    case 38:
      this.setSchemaName(in.read_wstring());
      out = rh.createReply();
      break;
    case 39:
      try {
        String _result1 = null;

        // getSQLText and getDefinitionText below share this pattern: a string result, or an
        // exception reply when the declared exception is thrown.
        _result1 = this.getSQLText();
        out = rh.createReply();
        out.write_wstring(_result1);
      } catch (oracle.sysman.vbo.VboInsufficientInitException _exception) {
        out = rh.createExceptionReply();
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, _exception);
      }
      break;
    case 40:
      try {
        String _result1 = null;

        _result1 = this.getDefinitionText();
        out = rh.createReply();
        out.write_wstring(_result1);
      } catch (oracle.sysman.vbo.VboInsufficientInitException _exception) {
        out = rh.createExceptionReply();
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, _exception);
      }
      break;
    case 41: {
      String _result1 = null;

      _result1 = this.getDBName();
      out = rh.createReply();
      out.write_wstring(_result1);
      break;
    }
    case 42: {
      String _result1 = null;

      _result1 = this.getDBUsername();
      out = rh.createReply();
      out.write_wstring(_result1);
      break;
    }
    case 43:
      try {
        String _result = null;

        // The database-facing operations declare VdbSQLException and VdbLostConnectionException,
        // and each is returned through its own helper.
        _result = this.getDBVersion();
        out = rh.createReply();
        out.write_wstring(_result);
      } catch (oracle.sysman.vdb.VdbSQLException _exception) {
        out = rh.createExceptionReply();
        oracle.sysman.vdb.VdbSQLExceptionHelper.write(out, _exception);
      } catch (oracle.sysman.vdb.VdbLostConnectionException _exception) {
        out = rh.createExceptionReply();
        oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(out, _exception);
      }
      break;
    case 44:
      try {
        String vstr = in.read_wstring();

        int _result2 = 0;

        // The version string is read before the call, and the int result is written as an IDL
        // long.
        _result2 = this.compareDBVersionTo(vstr);
        out = rh.createReply();
        out.write_long(_result2);
      } catch (oracle.sysman.vdb.VdbSQLException _exception) {
        out = rh.createExceptionReply();
        oracle.sysman.vdb.VdbSQLExceptionHelper.write(out, _exception);
      } catch (oracle.sysman.vdb.VdbLostConnectionException _exception) {
        out = rh.createExceptionReply();
        oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(out, _exception);
      }
      break;
    case 45:
      try {
        String option = in.read_wstring();

        boolean _result1 = false;

        // The option name is read as a wide string, and the answer is a single boolean.
        _result1 = this.getDBProductOption(option);
        out = rh.createReply();
        out.write_boolean(_result1);
      } catch (oracle.sysman.vdb.VdbSQLException _exception) {
        out = rh.createExceptionReply();
        oracle.sysman.vdb.VdbSQLExceptionHelper.write(out, _exception);
      } catch (oracle.sysman.vdb.VdbLostConnectionException _exception) {
        out = rh.createExceptionReply();
        oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(out, _exception);
      }
      break;
    case 46:
      // The string sequence is unmarshalled inline; with no declared exception, any failure here
      // escapes _invoke.
      this.setObjectList(oracle.sysman.vbo.stringSeqHelper.read(in));
      out = rh.createReply();
      break;
    case 47: {
      boolean _result1 = false;

      _result1 = this.isBatchUpdateMode();
      out = rh.createReply();
      out.write_boolean(_result1);
      break;
    }
    case 48:
      try {
        String theQuery = in.read_wstring();

        String[][] _result1 = null;

        // The two-dimensional string result is written by VdbStringResultSetHelper.
        _result1 = this.executeQuery(theQuery);
        out = rh.createReply();
        oracle.sysman.vdb.VdbStringResultSetHelper.write(out, _result1);
      } catch (oracle.sysman.vdb.VdbSQLException _exception) {
        out = rh.createExceptionReply();
        oracle.sysman.vdb.VdbSQLExceptionHelper.write(out, _exception);
      } catch (oracle.sysman.vdb.VdbLostConnectionException _exception) {
        out = rh.createExceptionReply();
        oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(out, _exception);
      }
      break;
    case 49:
      try {
        String theQuery = in.read_wstring();
        // The query string is read first and the bind list second, matching the order of the
        // parameters.
        String[] binds = oracle.sysman.vdb.VdbParamListHelper.read(in);

        String[][] _result1 = null;

        _result1 = this.executeQueryWithBinds(theQuery, binds);
        out = rh.createReply();
        oracle.sysman.vdb.VdbStringResultSetHelper.write(out, _result1);
      } catch (oracle.sysman.vdb.VdbSQLException _exception) {
        out = rh.createExceptionReply();
        oracle.sysman.vdb.VdbSQLExceptionHelper.write(out, _exception);
      } catch (oracle.sysman.vdb.VdbLostConnectionException _exception) {
        out = rh.createExceptionReply();
        oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(out, _exception);
      }
      break;
    case 50:
      try {
        // doValidate declares only VboValidateException.
        this.doValidate();
        out = rh.createReply();
      } catch (oracle.sysman.vbo.VboValidateException _exception) {
        out = rh.createExceptionReply();
        oracle.sysman.vbo.VboValidateExceptionHelper.write(out, _exception);
      }
      break;
    case 51:
      try {
        short opt = in.read_short();

        boolean _result1 = false;

        // The option code is read as a short before the call.
        _result1 = this.isOptionSupported(opt);
        out = rh.createReply();
        out.write_boolean(_result1);
      } catch (oracle.sysman.vdb.VdbSQLException _exception) {
        out = rh.createExceptionReply();
        oracle.sysman.vdb.VdbSQLExceptionHelper.write(out, _exception);
      } catch (oracle.sysman.vdb.VdbLostConnectionException _exception) {
        out = rh.createExceptionReply();
        oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(out, _exception);
      }
      break;
    case 52: {
      int _result2 = 0;

      // The privilege check returns an int rather than a boolean and is sent as an IDL long.
      _result2 = this.userHasSYSDBAPrivilege();
      out = rh.createReply();
      out.write_long(_result2);
      break;
    }
    case 53: {
      boolean _result1 = false;

      _result1 = this.hasAdditionalDbappsPrivs();
      out = rh.createReply();
      out.write_boolean(_result1);
      break;
    }
    case 54:
      try {
        // The three arguments are read in wire order: two longs, then a wide string.
        int operationID = in.read_long();
        int versionNumber = in.read_long();
        String theQuery = in.read_wstring();
        // size is an out parameter: generateReport may set size.value, and that value is written
        // after the returned string.
        IntHolder size = new IntHolder();

        String _result1 = null;

        _result1 = this.generateReport(operationID, versionNumber, theQuery, size);
        out = rh.createReply();
        out.write_wstring(_result1);
        // If generateReport leaves the holder untouched, the int default of 0 is sent.
        out.write_long(size.value);
      } catch (oracle.sysman.vbo.VboInitFailureException _exception) {
        out = rh.createExceptionReply();
        oracle.sysman.vbo.VboInitFailureExceptionHelper.write(out, _exception);
      }
      break;
    case 55:
      // setSession declares no user exceptions, so there is no try block; the server reference is
      // read first and the session second.
      oracle.sysman.vbo.VboServer vboServer = oracle.sysman.vbo.VboServerHelper.read(in);
      oracle.sysman.vdb.VdbCORBASession corbaSession = oracle.sysman.vdb.VdbCORBASessionHelper.read(in);

      this.setSession(vboServer, corbaSession);
      out = rh.createReply();
      break;
    case 56:
      try {
        oracle.sysman.vdb.VdbCORBASession _result1 = null;

        // When no session is available, SessionNotFoundException is returned to the client through
        // its helper.
        _result1 = this.getCORBASession();
        out = rh.createReply();
        oracle.sysman.vdb.VdbCORBASessionHelper.write(out, _result1);
      } catch (oracle.sysman.vbo.SessionNotFoundException _exception) {
        out = rh.createExceptionReply();
        oracle.sysman.vbo.SessionNotFoundExceptionHelper.write(out, _exception);
      }
      break;
    case 57:
      try {
        // init takes one IDL long and declares VboInitFailureException, the same as reinit below.
        this.init(in.read_long());
        out = rh.createReply();
      } catch (oracle.sysman.vbo.VboInitFailureException _exception) {
        out = rh.createExceptionReply();
        oracle.sysman.vbo.VboInitFailureExceptionHelper.write(out, _exception);
      }
      break;
    case 58:
      try {
        this.reinit();
        out = rh.createReply();
      } catch (oracle.sysman.vbo.VboInitFailureException _exception) {
        out = rh.createExceptionReply();
        oracle.sysman.vbo.VboInitFailureExceptionHelper.write(out, _exception);
      }
      break;
    case 59:
      try {
        // updateDataSource takes the same boolean argument as commit, but it declares the matching
        // exceptions from the vbo package.
        this.updateDataSource(in.read_boolean());
        out = rh.createReply();
      } catch (oracle.sysman.vbo.VboValidateException _exception) {
        out = rh.createExceptionReply();
        oracle.sysman.vbo.VboValidateExceptionHelper.write(out, _exception);
      } catch (oracle.sysman.vbo.VboDataSourceUpdateException _exception) {
        out = rh.createExceptionReply();
        oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.write(out, _exception);
      } catch (oracle.sysman.vbo.VboInsufficientInitException _exception) {
        out = rh.createExceptionReply();
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, _exception);
      }
      break;
    case 60:
      try {
        // removeFromDataSource declares only VboDataSourceUpdateException.
        this.removeFromDataSource();
        out = rh.createReply();
      } catch (oracle.sysman.vbo.VboDataSourceUpdateException _exception) {
        out = rh.createExceptionReply();
        oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.write(out, _exception);
      }
      break;
    case 61: {
      boolean _result1 = false;

      // isCreating and isModified below each return one boolean without exception handling.
      _result1 = this.isCreating();
      out = rh.createReply();
      out.write_boolean(_result1);
      break;
    }
    case 62: {
      boolean _result1 = false;

      _result1 = this.isModified();
      out = rh.createReply();
      out.write_boolean(_result1);
      break;
    }
    case 63:
      this.setName(in.read_wstring());
      out = rh.createReply();
      break;
    case 64: {
      String _result1 = null;

      _result1 = this.getName();
      out = rh.createReply();
      out.write_wstring(_result1);
      break;
    }
    case 65: {
      // A ServerObject reference is unmarshalled and passed to sameDataSourceObject, and its
      // boolean answer is the reply.
      oracle.sysman.emSDK.adminObj.server.ServerObject obj = oracle.sysman.emSDK.adminObj.server.ServerObjectHelper.read(in);

      boolean _result1;

      _result1 = this.sameDataSourceObject(obj);
      out = rh.createReply();
      out.write_boolean(_result1);
      break;
    }
    case 66: {
      String _result1 = null;

      // The warning string is returned as a wide string.
      _result1 = this.getRemoveWarning();
      out = rh.createReply();
      out.write_wstring(_result1);
      break;
    }
    default:
      // Every value in the table has a case here, so this branch runs only if the table and the
      // switch fall out of step.
      throw new org.omg.CORBA.BAD_OPERATION(0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
    }

    // The stream returned here is the complete reply for the request.
    return out;
  } // _invoke

  /**
   * The first ID is this interface's own; the other four name further interfaces the servant also
   * answers to.
   */
  private static String[] __ids = { "IDL:oracle/sysman/vbo/vbos/VbosJavaObject:1.0", "IDL:oracle/sysman/vbo/vbos/VbosSchemaObject:1.0", "IDL:oracle/sysman/vbo/VboDBObject:1.0", "IDL:oracle/sysman/vbo/VboObject:1.0", "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0" };

  /**
   * Returns the repository IDs in the order given by __ids.
   */
  public String[] _ids() {
    // Cloning hands back a new array, so a caller that changes the result cannot alter the shared
    // static list.
    return __ids.clone();
  }

}
