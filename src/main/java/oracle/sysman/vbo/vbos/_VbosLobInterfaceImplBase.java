/*
 * Serves as the server-side dispatcher for the VbosLobInterface operations, to be extended by a
 * concrete class that implements them. The ORB calls _invoke with an operation name and a request
 * stream. The static name table turns that name into an index, and the matching switch case reads
 * the arguments from the stream in order and calls the interface method on this object. It then
 * writes the result into a normal reply, or writes a declared exception into an exception reply.
 * _ids reports the single repository ID this servant answers to.
 */
package oracle.sysman.vbo.vbos;

import org.omg.CORBA.portable.ObjectImpl;

public abstract class _VbosLobInterfaceImplBase extends ObjectImpl implements oracle.sysman.vbo.vbos.VbosLobInterface, org.omg.CORBA.portable.InvokeHandler
{
  // Maps each operation name to its dispatch index in _invoke
  private static java.util.Hashtable _methods = new java.util.Hashtable();
  /**
   * Runs once when the class loads, so the table is filled before any _invoke call. The 26 keys
   * must match, case-sensitively, the operation names clients send, and each value must match a
   * case label in _invoke. Adding an operation therefore needs both an entry here and a new case.
   */
  static
  {
    _methods.put("getLobColumns", new java.lang.Integer(0));
    _methods.put("addLobStorageItem", new java.lang.Integer(1));
    _methods.put("getDSStorageObj", new java.lang.Integer(2));
    _methods.put("getLobChunk", new java.lang.Integer(3));
    _methods.put("getChunkUnit", new java.lang.Integer(4));
    _methods.put("getLobPctVersion", new java.lang.Integer(5));
    _methods.put("getLobCache", new java.lang.Integer(6));
    _methods.put("getLobLogging", new java.lang.Integer(7));
    _methods.put("getLobEnableStorageInRow", new java.lang.Integer(8));
    _methods.put("getLobTableSpace", new java.lang.Integer(9));
    _methods.put("setLobChunk", new java.lang.Integer(10));
    _methods.put("setChunkUnit", new java.lang.Integer(11));
    _methods.put("setLobPctVersion", new java.lang.Integer(12));
    _methods.put("setLobCache", new java.lang.Integer(13));
    _methods.put("setLobLogging", new java.lang.Integer(14));
    _methods.put("setLobEnableStorageInRow", new java.lang.Integer(15));
    _methods.put("setLobTableSpace", new java.lang.Integer(16));
    _methods.put("isLobNew", new java.lang.Integer(17));
    _methods.put("areLobColumns", new java.lang.Integer(18));
    _methods.put("getAllLobsSame", new java.lang.Integer(19));
    _methods.put("setAllLobsSame", new java.lang.Integer(20));
    _methods.put("getNoneLobs", new java.lang.Integer(21));
    _methods.put("setNoneLobs", new java.lang.Integer(22));
    _methods.put("getLobOverrideDefaultLogging", new java.lang.Integer(23));
    _methods.put("setLobOverrideDefaultLogging", new java.lang.Integer(24));
    _methods.put("getLobColumnsForCM", new java.lang.Integer(25));
  }

  /**
   * The ORB calls this once per incoming request and sends back whatever stream it returns. The
   * stream comes from $rh, so each case decides between a normal reply and an exception reply.
   */
  public org.omg.CORBA.portable.OutputStream _invoke(String $method,
                                                     org.omg.CORBA.portable.InputStream in,
                                                     org.omg.CORBA.portable.ResponseHandler $rh)
  {
    org.omg.CORBA.portable.OutputStream out = null;
    // The operation name becomes the case index, for example "getLobCache" gives 6 and dispatches
    // to case 6.
    java.lang.Integer __method = (java.lang.Integer)_methods.get($method);
    // An unknown name ends in a CORBA system exception with minor code 0, and no reply stream is
    // created.
    if (__method == null)
      throw new org.omg.CORBA.BAD_OPERATION(0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);

    switch (__method.intValue())
    {

      // Takes no arguments, so nothing is read from in; the returned array goes out as a string
      // sequence through stringSeqHelper.
      case 0: // oracle/sysman/vbo/vbos/VbosLobInterface/getLobColumns
      {
        try
        {
          String result[] = null;
          result = this.getLobColumns();
          // The reply is created only after the call has returned. If the call throws, control
          // reaches the catch before any normal reply exists, and an exception reply is used
          // instead.
          out = $rh.createReply();
          stringSeqHelper.write(out, result);
        }
        catch (oracle.sysman.vbo.VboInsufficientInitException ex)
        {
          // The exception reply carries the exception, marshalled by its helper, so the caller
          // receives it as a declared user exception rather than a system error.
          out = $rh.createExceptionReply();
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex);
        }
        break;
      }
      
      // This case catches VboInitFailureException, unlike most getter and setter cases here, which
      // catch VboInsufficientInitException.
      case 1: // oracle/sysman/vbo/vbos/VbosLobInterface/addLobStorageItem
      {
        try
        {
          String columnName = "";
          // The column name arrives as a wide string; the empty initial value is always
          // overwritten before use.
          columnName = in.read_wstring();
          this.addLobStorageItem(columnName);
          out = $rh.createReply();
        }
        catch (oracle.sysman.vbo.VboInitFailureException ex)
        {
          out = $rh.createExceptionReply();
          oracle.sysman.vbo.VboInitFailureExceptionHelper.write(out, ex);
        }
        break;
      }

      case 2: // oracle/sysman/vbo/vbos/VbosLobInterface/getDSStorageObj
      {
        try
        {
          String columnName = "";
          columnName = in.read_wstring();
          VbosLobDSIX result = null;
          result = this.getDSStorageObj(columnName);
          out = $rh.createReply();
          // The returned object is marshalled through VbosLobDSIXHelper, which must stay in step
          // with the client's reading of the same type.
          VbosLobDSIXHelper.write(out, result);
        }
        catch (oracle.sysman.vbo.VboInsufficientInitException ex)
        {
          out = $rh.createExceptionReply();
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex);
        }
        break;
      }

      case 3: // oracle/sysman/vbo/vbos/VbosLobInterface/getLobChunk
      {
        try
        {
          String columnName = "";
          columnName = in.read_wstring();
          String result = null;
          result = this.getLobChunk(columnName);
          out = $rh.createReply();
          out.write_wstring(result);
        }
        catch (oracle.sysman.vbo.VboInsufficientInitException ex)
        {
          out = $rh.createExceptionReply();
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex);
        }
        break;
      }

      case 4: // oracle/sysman/vbo/vbos/VbosLobInterface/getChunkUnit
      {
        try
        {
          String columnName = "";
          columnName = in.read_wstring();
          short result = 0;
          result = this.getChunkUnit(columnName);
          out = $rh.createReply();
          // The short result goes out as a CORBA short, which matches what getChunkUnit returns.
          out.write_short(result);
        }
        catch (oracle.sysman.vbo.VboInsufficientInitException ex)
        {
          out = $rh.createExceptionReply();
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex);
        }
        break;
      }

      case 5: // oracle/sysman/vbo/vbos/VbosLobInterface/getLobPctVersion
      {
        try
        {
          String columnName = "";
          columnName = in.read_wstring();
          String result = null;
          result = this.getLobPctVersion(columnName);
          out = $rh.createReply();
          out.write_wstring(result);
        }
        catch (oracle.sysman.vbo.VboInsufficientInitException ex)
        {
          out = $rh.createExceptionReply();
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex);
        }
        break;
      }

      case 6: // oracle/sysman/vbo/vbos/VbosLobInterface/getLobCache
      {
        try
        {
          String columnName = "";
          columnName = in.read_wstring();
          boolean result = false;
          // The boolean result is written after createReply, so an exception from getLobCache
          // never leaves a half-written normal reply.
          result = this.getLobCache(columnName);
          out = $rh.createReply();
          out.write_boolean(result);
        }
        catch (oracle.sysman.vbo.VboInsufficientInitException ex)
        {
          out = $rh.createExceptionReply();
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex);
        }
        break;
      }

      case 7: // oracle/sysman/vbo/vbos/VbosLobInterface/getLobLogging
      {
        try
        {
          String columnName = "";
          columnName = in.read_wstring();
          boolean result = false;
          result = this.getLobLogging(columnName);
          out = $rh.createReply();
          out.write_boolean(result);
        }
        catch (oracle.sysman.vbo.VboInsufficientInitException ex)
        {
          out = $rh.createExceptionReply();
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex);
        }
        break;
      }

      case 8: // oracle/sysman/vbo/vbos/VbosLobInterface/getLobEnableStorageInRow
      {
        try
        {
          String columnName = "";
          columnName = in.read_wstring();
          boolean result = false;
          result = this.getLobEnableStorageInRow(columnName);
          out = $rh.createReply();
          out.write_boolean(result);
        }
        catch (oracle.sysman.vbo.VboInsufficientInitException ex)
        {
          out = $rh.createExceptionReply();
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex);
        }
        break;
      }

      case 9: // oracle/sysman/vbo/vbos/VbosLobInterface/getLobTableSpace
      {
        try
        {
          String columnName = "";
          columnName = in.read_wstring();
          String result = null;
          result = this.getLobTableSpace(columnName);
          out = $rh.createReply();
          out.write_wstring(result);
        }
        catch (oracle.sysman.vbo.VboInsufficientInitException ex)
        {
          out = $rh.createExceptionReply();
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex);
        }
        break;
      }

      case 10: // oracle/sysman/vbo/vbos/VbosLobInterface/setLobChunk
      {
        try
        {
          String columnName = "";
          columnName = in.read_wstring();
          String chunkValue = "";
          // Arguments must be read in the order the client wrote them, column name first and then
          // the chunk value. Swapping these two reads would pass each string to the wrong
          // parameter.
          chunkValue = in.read_wstring();
          this.setLobChunk(columnName, chunkValue);
          out = $rh.createReply();
        }
        catch (oracle.sysman.vbo.VboInsufficientInitException ex)
        {
          out = $rh.createExceptionReply();
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex);
        }
        break;
      }

      case 11: // oracle/sysman/vbo/vbos/VbosLobInterface/setChunkUnit
      {
        try
        {
          String columnName = "";
          columnName = in.read_wstring();
          short unitValue = 0;
          // The second argument is a short here, so reading it as anything else would
          // desynchronise the request stream.
          unitValue = in.read_short();
          this.setChunkUnit(columnName, unitValue);
          out = $rh.createReply();
        }
        catch (oracle.sysman.vbo.VboInsufficientInitException ex)
        {
          out = $rh.createExceptionReply();
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex);
        }
        break;
      }

      case 12: // oracle/sysman/vbo/vbos/VbosLobInterface/setLobPctVersion
      {
        try
        {
          String columnName = "";
          columnName = in.read_wstring();
          String pctValue = "";
          pctValue = in.read_wstring();
          this.setLobPctVersion(columnName, pctValue);
          out = $rh.createReply();
        }
        catch (oracle.sysman.vbo.VboInsufficientInitException ex)
        {
          out = $rh.createExceptionReply();
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex);
        }
        break;
      }

      case 13: // oracle/sysman/vbo/vbos/VbosLobInterface/setLobCache
      {
        try
        {
          String columnName = "";
          columnName = in.read_wstring();
          boolean cacheValue = false;
          // The boolean follows the column name in the request; it is read only after the wide
          // string has been consumed.
          cacheValue = in.read_boolean();
          this.setLobCache(columnName, cacheValue);
          out = $rh.createReply();
        }
        catch (oracle.sysman.vbo.VboInsufficientInitException ex)
        {
          out = $rh.createExceptionReply();
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex);
        }
        break;
      }

      case 14: // oracle/sysman/vbo/vbos/VbosLobInterface/setLobLogging
      {
        try
        {
          String columnName = "";
          columnName = in.read_wstring();
          boolean loggingValue = false;
          loggingValue = in.read_boolean();
          this.setLobLogging(columnName, loggingValue);
          out = $rh.createReply();
        }
        catch (oracle.sysman.vbo.VboInsufficientInitException ex)
        {
          out = $rh.createExceptionReply();
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex);
        }
        break;
      }

      case 15: // oracle/sysman/vbo/vbos/VbosLobInterface/setLobEnableStorageInRow
      {
        try
        {
          String columnName = "";
          columnName = in.read_wstring();
          boolean enableStorageInRowValue = false;
          enableStorageInRowValue = in.read_boolean();
          this.setLobEnableStorageInRow(columnName, enableStorageInRowValue);
          out = $rh.createReply();
        }
        catch (oracle.sysman.vbo.VboInsufficientInitException ex)
        {
          out = $rh.createExceptionReply();
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex);
        }
        break;
      }

      case 16: // oracle/sysman/vbo/vbos/VbosLobInterface/setLobTableSpace
      {
        try
        {
          String columnName = "";
          columnName = in.read_wstring();
          String tableSpaceValue = "";
          tableSpaceValue = in.read_wstring();
          this.setLobTableSpace(columnName, tableSpaceValue);
          out = $rh.createReply();
        }
        catch (oracle.sysman.vbo.VboInsufficientInitException ex)
        {
          out = $rh.createExceptionReply();
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex);
        }
        break;
      }

      case 17: // oracle/sysman/vbo/vbos/VbosLobInterface/isLobNew
      {
        try
        {
          String columnName = "";
          columnName = in.read_wstring();
          boolean result = false;
          // Reports the value isLobNew returns for the named column, sent back as a boolean.
          result = this.isLobNew(columnName);
          out = $rh.createReply();
          out.write_boolean(result);
        }
        catch (oracle.sysman.vbo.VboInsufficientInitException ex)
        {
          out = $rh.createExceptionReply();
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex);
        }
        break;
      }

      case 18: // oracle/sysman/vbo/vbos/VbosLobInterface/areLobColumns
      {
        try
        {
          boolean result = false;
          // Takes no column name; the whole interface is asked at once, so nothing is read from
          // in.
          result = this.areLobColumns();
          out = $rh.createReply();
          out.write_boolean(result);
        }
        catch (oracle.sysman.vbo.VboInsufficientInitException ex)
        {
          out = $rh.createExceptionReply();
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex);
        }
        break;
      }
      
      // There is no try block, so any exception getAllLobsSame throws propagates out of _invoke to
      // the ORB instead of becoming a user-exception reply.
      case 19: // oracle/sysman/vbo/vbos/VbosLobInterface/getAllLobsSame
      {
        boolean result = false;
        result = this.getAllLobsSame();
        out = $rh.createReply();
        out.write_boolean(result);
        break;
      }

      case 20: // oracle/sysman/vbo/vbos/VbosLobInterface/setAllLobsSame
      {
        try
        {
          boolean allSame = false;
          allSame = in.read_boolean();
          // The flag is read before the call. On VboInitFailureException the exception reply
          // replaces the normal one.
          this.setAllLobsSame(allSame);
          out = $rh.createReply();
        }
        catch (oracle.sysman.vbo.VboInitFailureException ex)
        {
          out = $rh.createExceptionReply();
          oracle.sysman.vbo.VboInitFailureExceptionHelper.write(out, ex);
        }
        break;
      }
      
      case 21: // oracle/sysman/vbo/vbos/VbosLobInterface/getNoneLobs
      {
        // The initial true is always replaced by the call's return value, so it has no effect on
        // the reply.
        boolean result = true;
        result = this.getNoneLobs();
        out = $rh.createReply();
        out.write_boolean(result);
        break;
      }

      case 22: // oracle/sysman/vbo/vbos/VbosLobInterface/setNoneLobs
      {
        try
        {
          boolean none = false;
          // Mirrors case 20: one boolean argument and VboInitFailureException turned into an
          // exception reply.
          none = in.read_boolean();
          this.setNoneLobs(none);
          out = $rh.createReply();
        }
        catch (oracle.sysman.vbo.VboInitFailureException ex)
        {
          out = $rh.createExceptionReply();
          oracle.sysman.vbo.VboInitFailureExceptionHelper.write(out, ex);
        }
        break;
      }
      
      case 23: // oracle/sysman/vbo/vbos/VbosLobInterface/getLobOverrideDefaultLogging
      {
        // As in case 21, the initial value is overwritten before it is written to the reply.
        boolean result = true;
        result = this.getLobOverrideDefaultLogging();
        out = $rh.createReply();
        out.write_boolean(result);
        break;
      }

      case 24: // oracle/sysman/vbo/vbos/VbosLobInterface/setLobOverrideDefaultLogging
      {
        // The setter has no try block, so the reply is empty on success, and any exception escapes
        // _invoke unhandled here.
        boolean loggingValue = false;
        loggingValue = in.read_boolean();
        this.setLobOverrideDefaultLogging(loggingValue);
        out = $rh.createReply();
        break;
      }
      
      // Marshalled exactly like case 0, but the array comes from getLobColumnsForCM.
      case 25: // oracle/sysman/vbo/vbos/VbosLobInterface/getLobColumnsForCM
      {
        try
        {
          String result[] = null;
          result = this.getLobColumnsForCM();
          out = $rh.createReply();
          stringSeqHelper.write(out, result);
        }
        catch (oracle.sysman.vbo.VboInsufficientInitException ex)
        {
          out = $rh.createExceptionReply();
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex);
        }
        break;
      }

      // Each of the 26 table indices has its own case, so this branch runs only if a table entry
      // were added without a matching case.
      default:
        throw new org.omg.CORBA.BAD_OPERATION(0,org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
    } // switch
    // Each case either assigns out before its break or throws, so a returned stream is never null.
    return out;
  } // _invoke

  /**
   * Does nothing itself; all operation behaviour comes from the subclass implementing
   * VbosLobInterface.
   */
  public _VbosLobInterfaceImplBase()
  {
  }

  /**
   * Holds the repository ID naming the one interface type this servant implements.
   */
  private static final String[] __ids = { "IDL:oracle/sysman/vbo/vbos/VbosLobInterface:1.0" };

  public String[] _ids()
  {
    // A copy is returned so that callers cannot change the shared static array that every instance
    // reports.
    return __ids.clone();
  }
}
