/*
 * Server-side CORBA dispatch for the table LOB interface: the ORB hands each incoming request to
 * _invoke with the operation name, an input stream of arguments and a reply handler. The static
 * _methods table turns the name into an index, and the matching switch case reads the arguments in
 * wire order and calls the abstract interface method that a concrete subclass supplies. The case
 * then writes the return value, or a declared user exception, into the reply stream. The only
 * shared state is that static table, filled once at class load and only read afterwards, so
 * requests share nothing else in this class.
 */
package oracle.sysman.vbo.vbos;

/**
 * Interface definition : VbosTableLobInterface
 */

public abstract class _VbosTableLobInterfaceImplBase
  extends org.omg.CORBA.portable.ObjectImpl
  implements VbosTableLobInterface, org.omg.CORBA.portable.InvokeHandler
{
  /**
   * Does no setup; the instance has no ORB delegate until it is connected to an ORB, and calls
   * that go through the delegate before then fail.
   */
  public _VbosTableLobInterfaceImplBase()
  {
  }

  /**
   * Maps each operation name the client sends to a dense index from 0 to 27 that selects a switch
   * case in _invoke; for example "getLobChunk" gives 5, which reads a column name and returns a
   * wide string. Adding an operation needs both an entry here and a case with the same number
   * below.
   */
  private static java.util.Hashtable _methods = new java.util.Hashtable();
  static
  {
    // Lookup is an exact, case-sensitive match on the name as it arrives in the request, so these
    // keys must be spelled exactly as the client sends them.
    _methods.put("removeAllLobStorageItemsWithColName", new java.lang.Integer(0));
    _methods.put("editAllLobStorageItemsWithColName", new java.lang.Integer(1));
    _methods.put("getLobColumns", new java.lang.Integer(2));
    _methods.put("addLobStorageItem", new java.lang.Integer(3));
    _methods.put("getDSStorageObj", new java.lang.Integer(4));
    _methods.put("getLobChunk", new java.lang.Integer(5));
    _methods.put("getChunkUnit", new java.lang.Integer(6));
    _methods.put("getLobPctVersion", new java.lang.Integer(7));
    _methods.put("getLobCache", new java.lang.Integer(8));
    _methods.put("getLobLogging", new java.lang.Integer(9));
    _methods.put("getLobEnableStorageInRow", new java.lang.Integer(10));
    _methods.put("getLobTableSpace", new java.lang.Integer(11));
    _methods.put("setLobChunk", new java.lang.Integer(12));
    _methods.put("setChunkUnit", new java.lang.Integer(13));
    _methods.put("setLobPctVersion", new java.lang.Integer(14));
    _methods.put("setLobCache", new java.lang.Integer(15));
    _methods.put("setLobLogging", new java.lang.Integer(16));
    _methods.put("setLobEnableStorageInRow", new java.lang.Integer(17));
    _methods.put("setLobTableSpace", new java.lang.Integer(18));
    _methods.put("isLobNew", new java.lang.Integer(19));
    _methods.put("areLobColumns", new java.lang.Integer(20));
    _methods.put("getAllLobsSame", new java.lang.Integer(21));
    _methods.put("setAllLobsSame", new java.lang.Integer(22));
    _methods.put("getNoneLobs", new java.lang.Integer(23));
    _methods.put("setNoneLobs", new java.lang.Integer(24));
    _methods.put("getLobOverrideDefaultLogging", new java.lang.Integer(25));
    _methods.put("setLobOverrideDefaultLogging", new java.lang.Integer(26));
    _methods.put("getLobColumnsForCM", new java.lang.Integer(27));
  }

  /**
   * Called by the ORB once per request; the returned stream is the reply, normal or exception,
   * that the ORB sends back to the client.
   */
  public org.omg.CORBA.portable.OutputStream _invoke(String method,
      org.omg.CORBA.portable.InputStream _in,
      org.omg.CORBA.portable.ResponseHandler _rh)
  {
    // Every case either assigns this stream or throws, so the method never returns null for a
    // known operation.
    org.omg.CORBA.portable.OutputStream _out = null;
    java.lang.Integer __method = (java.lang.Integer)_methods.get(method);
    // An unknown name is reported to the client as a BAD_OPERATION system exception with minor
    // code 0 and completion status COMPLETED_MAYBE.
    if(__method == null)
      throw new org.omg.CORBA.BAD_OPERATION(0,org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);

    switch(__method.intValue())
    {
    // In each case the reply is created only after the implementation call returns. A runtime
    // exception from the call therefore leaves the case before any reply exists and propagates to
    // the ORB.
    case 0: // oracle/sysman/vbo/vbos/VbosTableLobInterface/removeAllLobStorageItemsWithColName
    {
      // Arguments must be read in exactly the order the client wrote them; wide strings are used
      // throughout for names and values.
      String colName = _in.read_wstring();
      removeAllLobStorageItemsWithColName(colName);
      _out = _rh.createReply();
      break;
    }

    case 1: // oracle/sysman/vbo/vbos/VbosTableLobInterface/editAllLobStorageItemsWithColName
    {
      // The old name comes first on the wire and the new name second; swapping these reads would
      // swap the arguments silently.
      String oldColName = _in.read_wstring();
      String newColName = _in.read_wstring();
      editAllLobStorageItemsWithColName(oldColName,newColName);
      _out = _rh.createReply();
      break;
    }

    case 2: // oracle/sysman/vbo/vbos/VbosTableLobInterface/getLobColumns
    {
      // Only the declared user exception is caught; it is turned into an exception reply instead
      // of escaping to the ORB.
      try
      {
        String[] _result = null;
        _result = this.getLobColumns();
        _out = _rh.createReply();
        // The string array is written as a sequence through its helper so the client stub can read
        // it back as a String array.
        oracle.sysman.vbo.vbos.stringSeqHelper.write(_out,_result);
      }
      catch(oracle.sysman.vbo.VboInsufficientInitException ex)
      {
        // createExceptionReply marks the reply as a user exception, and the helper writes the
        // exception's contents so the client stub can rethrow it as the same typed exception.
        _out = _rh.createExceptionReply();
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_out,ex);
      }
      break;
    }

    case 3: // oracle/sysman/vbo/vbos/VbosTableLobInterface/addLobStorageItem
    {
      // addLobStorageItem declares VboInitFailureException, unlike the per-column getters and
      // setters, which declare VboInsufficientInitException.
      try
      {
        String name = _in.read_wstring();
        addLobStorageItem(name);
        _out = _rh.createReply();
      }
      catch(oracle.sysman.vbo.VboInitFailureException ex)
      {
        _out = _rh.createExceptionReply();
        oracle.sysman.vbo.VboInitFailureExceptionHelper.write(_out,ex);
      }
      break;
    }

    case 4: // oracle/sysman/vbo/vbos/VbosTableLobInterface/getDSStorageObj
    {
      try
      {
        String colName = _in.read_wstring();
        VbosLobDSIX _result = null;
        _result = this.getDSStorageObj(colName);
        _out = _rh.createReply();
        // The result is an object reference, marshalled through its helper rather than as a plain
        // value.
        oracle.sysman.vbo.vbos.VbosLobDSIXHelper.write(_out,_result);
      }
      catch(oracle.sysman.vbo.VboInsufficientInitException ex)
      {
        _out = _rh.createExceptionReply();
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_out,ex);
      }
      break;
    }

    case 5: // oracle/sysman/vbo/vbos/VbosTableLobInterface/getLobChunk
    {
      try
      {
        String colName = _in.read_wstring();
        String _result = null;
        _result = this.getLobChunk(colName);
        _out = _rh.createReply();
        _out.write_wstring(_result);
      }
      catch(oracle.sysman.vbo.VboInsufficientInitException ex)
      {
        _out = _rh.createExceptionReply();
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_out,ex);
      }
      break;
    }

    case 6: // oracle/sysman/vbo/vbos/VbosTableLobInterface/getChunkUnit
    {
      try
      {
        String colName = _in.read_wstring();
        // The initial value is only a placeholder; it is always overwritten by the call or
        // abandoned when the call throws.
        short _result = (short)0;
        _result = this.getChunkUnit(colName);
        _out = _rh.createReply();
        // The result travels as a 16-bit short, so the client reads exactly two bytes of data for
        // it.
        _out.write_short(_result);
      }
      catch(oracle.sysman.vbo.VboInsufficientInitException ex)
      {
        _out = _rh.createExceptionReply();
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_out,ex);
      }
      break;
    }

    case 7: // oracle/sysman/vbo/vbos/VbosTableLobInterface/getLobPctVersion
    {
      try
      {
        String colName = _in.read_wstring();
        String _result = null;
        _result = this.getLobPctVersion(colName);
        _out = _rh.createReply();
        _out.write_wstring(_result);
      }
      catch(oracle.sysman.vbo.VboInsufficientInitException ex)
      {
        _out = _rh.createExceptionReply();
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_out,ex);
      }
      break;
    }

    case 8: // oracle/sysman/vbo/vbos/VbosTableLobInterface/getLobCache
    {
      try
      {
        String colName = _in.read_wstring();
        boolean _result = false;
        _result = this.getLobCache(colName);
        _out = _rh.createReply();
        _out.write_boolean(_result);
      }
      catch(oracle.sysman.vbo.VboInsufficientInitException ex)
      {
        _out = _rh.createExceptionReply();
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_out,ex);
      }
      break;
    }

    case 9: // oracle/sysman/vbo/vbos/VbosTableLobInterface/getLobLogging
    {
      try
      {
        String colName = _in.read_wstring();
        boolean _result = false;
        _result = this.getLobLogging(colName);
        _out = _rh.createReply();
        _out.write_boolean(_result);
      }
      catch(oracle.sysman.vbo.VboInsufficientInitException ex)
      {
        _out = _rh.createExceptionReply();
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_out,ex);
      }
      break;
    }

    case 10: // oracle/sysman/vbo/vbos/VbosTableLobInterface/getLobEnableStorageInRow
    {
      try
      {
        String colName = _in.read_wstring();
        boolean _result = false;
        _result = this.getLobEnableStorageInRow(colName);
        _out = _rh.createReply();
        _out.write_boolean(_result);
      }
      catch(oracle.sysman.vbo.VboInsufficientInitException ex)
      {
        _out = _rh.createExceptionReply();
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_out,ex);
      }
      break;
    }

    case 11: // oracle/sysman/vbo/vbos/VbosTableLobInterface/getLobTableSpace
    {
      try
      {
        String colName = _in.read_wstring();
        String _result = null;
        _result = this.getLobTableSpace(colName);
        _out = _rh.createReply();
        _out.write_wstring(_result);
      }
      catch(oracle.sysman.vbo.VboInsufficientInitException ex)
      {
        _out = _rh.createExceptionReply();
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_out,ex);
      }
      break;
    }

    case 12: // oracle/sysman/vbo/vbos/VbosTableLobInterface/setLobChunk
    {
      try
      {
        String colName = _in.read_wstring();
        // The chunk value arrives as a wide string, the same type that getLobChunk returns, not as
        // a number.
        String chunk = _in.read_wstring();
        setLobChunk(colName,chunk);
        _out = _rh.createReply();
      }
      catch(oracle.sysman.vbo.VboInsufficientInitException ex)
      {
        _out = _rh.createExceptionReply();
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_out,ex);
      }
      break;
    }

    case 13: // oracle/sysman/vbo/vbos/VbosTableLobInterface/setChunkUnit
    {
      try
      {
        String colName = _in.read_wstring();
        // The unit is read after the column name because that is the order on the wire: first a
        // wide string, then a short.
        short unit = _in.read_short();
        setChunkUnit(colName,unit);
        _out = _rh.createReply();
      }
      catch(oracle.sysman.vbo.VboInsufficientInitException ex)
      {
        _out = _rh.createExceptionReply();
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_out,ex);
      }
      break;
    }

    case 14: // oracle/sysman/vbo/vbos/VbosTableLobInterface/setLobPctVersion
    {
      try
      {
        String colName = _in.read_wstring();
        String pctVersion = _in.read_wstring();
        setLobPctVersion(colName,pctVersion);
        _out = _rh.createReply();
      }
      catch(oracle.sysman.vbo.VboInsufficientInitException ex)
      {
        _out = _rh.createExceptionReply();
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_out,ex);
      }
      break;
    }

    case 15: // oracle/sysman/vbo/vbos/VbosTableLobInterface/setLobCache
    {
      try
      {
        String colName = _in.read_wstring();
        // The three boolean setters that follow all take the column name first and the flag
        // second.
        boolean cache = _in.read_boolean();
        setLobCache(colName,cache);
        _out = _rh.createReply();
      }
      catch(oracle.sysman.vbo.VboInsufficientInitException ex)
      {
        _out = _rh.createExceptionReply();
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_out,ex);
      }
      break;
    }

    case 16: // oracle/sysman/vbo/vbos/VbosTableLobInterface/setLobLogging
    {
      try
      {
        String colName = _in.read_wstring();
        boolean logging = _in.read_boolean();
        setLobLogging(colName,logging);
        _out = _rh.createReply();
      }
      catch(oracle.sysman.vbo.VboInsufficientInitException ex)
      {
        _out = _rh.createExceptionReply();
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_out,ex);
      }
      break;
    }

    case 17: // oracle/sysman/vbo/vbos/VbosTableLobInterface/setLobEnableStorageInRow
    {
      try
      {
        String colName = _in.read_wstring();
        boolean inRow = _in.read_boolean();
        setLobEnableStorageInRow(colName,inRow);
        _out = _rh.createReply();
      }
      catch(oracle.sysman.vbo.VboInsufficientInitException ex)
      {
        _out = _rh.createExceptionReply();
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_out,ex);
      }
      break;
    }

    case 18: // oracle/sysman/vbo/vbos/VbosTableLobInterface/setLobTableSpace
    {
      try
      {
        String colName = _in.read_wstring();
        String tableSpace = _in.read_wstring();
        setLobTableSpace(colName,tableSpace);
        _out = _rh.createReply();
      }
      catch(oracle.sysman.vbo.VboInsufficientInitException ex)
      {
        _out = _rh.createExceptionReply();
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_out,ex);
      }
      break;
    }

    case 19: // oracle/sysman/vbo/vbos/VbosTableLobInterface/isLobNew
    {
      try
      {
        String colName = _in.read_wstring();
        boolean _result = false;
        _result = this.isLobNew(colName);
        _out = _rh.createReply();
        _out.write_boolean(_result);
      }
      catch(oracle.sysman.vbo.VboInsufficientInitException ex)
      {
        _out = _rh.createExceptionReply();
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_out,ex);
      }
      break;
    }

    case 20: // oracle/sysman/vbo/vbos/VbosTableLobInterface/areLobColumns
    {
      // Takes no arguments, so nothing is read from the input stream before the call.
      try
      {
        boolean _result = false;
        _result = this.areLobColumns();
        _out = _rh.createReply();
        _out.write_boolean(_result);
      }
      catch(oracle.sysman.vbo.VboInsufficientInitException ex)
      {
        _out = _rh.createExceptionReply();
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_out,ex);
      }
      break;
    }

    case 21: // oracle/sysman/vbo/vbos/VbosTableLobInterface/getAllLobsSame
    {
      // No try block here because this operation declares no user exception; anything it throws
      // goes straight to the ORB.
      boolean _result = false;
      _result = this.getAllLobsSame();
      _out = _rh.createReply();
      _out.write_boolean(_result);
      break;
    }

    case 22: // oracle/sysman/vbo/vbos/VbosTableLobInterface/setAllLobsSame
    {
      try
      {
        // setAllLobsSame and setNoneLobs report VboInitFailureException, while their getters
        // declare no user exception at all.
        boolean isSame = _in.read_boolean();
        setAllLobsSame(isSame);
        _out = _rh.createReply();
      }
      catch(oracle.sysman.vbo.VboInitFailureException ex)
      {
        _out = _rh.createExceptionReply();
        oracle.sysman.vbo.VboInitFailureExceptionHelper.write(_out,ex);
      }
      break;
    }

    case 23: // oracle/sysman/vbo/vbos/VbosTableLobInterface/getNoneLobs
    {
      boolean _result = false;
      _result = this.getNoneLobs();
      _out = _rh.createReply();
      _out.write_boolean(_result);
      break;
    }

    case 24: // oracle/sysman/vbo/vbos/VbosTableLobInterface/setNoneLobs
    {
      try
      {
        boolean isNone = _in.read_boolean();
        setNoneLobs(isNone);
        _out = _rh.createReply();
      }
      catch(oracle.sysman.vbo.VboInitFailureException ex)
      {
        _out = _rh.createExceptionReply();
        oracle.sysman.vbo.VboInitFailureExceptionHelper.write(_out,ex);
      }
      break;
    }

    case 25: // oracle/sysman/vbo/vbos/VbosTableLobInterface/getLobOverrideDefaultLogging
    {
      boolean _result = false;
      _result = this.getLobOverrideDefaultLogging();
      _out = _rh.createReply();
      _out.write_boolean(_result);
      break;
    }

    case 26: // oracle/sysman/vbo/vbos/VbosTableLobInterface/setLobOverrideDefaultLogging
    {
      // No try block: this setter declares no user exception, so the reply is created only after
      // the call succeeds.
      boolean overrideDLog = _in.read_boolean();
      setLobOverrideDefaultLogging(overrideDLog);
      _out = _rh.createReply();
      break;
    }

    case 27: // oracle/sysman/vbo/vbos/VbosTableLobInterface/getLobColumnsForCM
    {
      try
      {
        String[] _result = null;
        // Same marshalling as getLobColumns: the array goes out as a string sequence, and
        // VboInsufficientInitException goes out as an exception reply.
        _result = this.getLobColumnsForCM();
        _out = _rh.createReply();
        oracle.sysman.vbo.vbos.stringSeqHelper.write(_out,_result);
      }
      catch(oracle.sysman.vbo.VboInsufficientInitException ex)
      {
        _out = _rh.createExceptionReply();
        oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_out,ex);
      }
      break;
    }

    // Reached only if the table holds an index with no matching case; it answers with the same
    // exception as an unknown name.
    default:
      throw new org.omg.CORBA.BAD_OPERATION(0,org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
    } // switch

    // Holds either the normal reply, filled with any return value, or the exception reply filled
    // by a catch block.
    return _out;
  } // _invoke

// Type-specific CORBA::Object operations
  private static String[] __ids =
  {
    "IDL:oracle/sysman/vbo/vbos/VbosTableLobInterface:1.0",
    "IDL:oracle/sysman/vbo/vbos/VbosLobInterface:1.0"
  };

  /**
   * Returns a copy, so callers cannot reorder or replace entries in the shared static array. The
   * first ID is the table LOB interface and the second is VbosLobInterface, so the servant reports
   * both types.
   */
  public String[] _ids()
  { return __ids.clone(); }

}
