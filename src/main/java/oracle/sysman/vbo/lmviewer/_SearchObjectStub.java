/*
 * Client-side proxy for a remote search object reached over CORBA: each public method sends one
 * remote operation with the same name and returns what the server replies. Every call takes the
 * same path. _request opens a request that expects a reply, the arguments are marshalled in
 * declaration order, _invoke sends it and returns the reply stream, and a helper or primitive read
 * decodes the result. A user exception in the reply is matched by repository id to a typed Java
 * exception, and an unknown id becomes MARSHAL. A RemarshalException repeats the whole call, and
 * finally hands the reply stream back through _releaseReply. Apart from the inherited delegate,
 * the only shared state is the static ORB used when a stub is deserialized.
 */
package oracle.sysman.vbo.lmviewer;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Properties;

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
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInitFailureExceptionHelper;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboInsufficientInitExceptionHelper;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboObjectHelper;
import oracle.sysman.vbo.VboServer;
import oracle.sysman.vbo.VboServerHelper;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.VboValidateExceptionHelper;
import oracle.sysman.vbo.lmviewer.SearchObjectPackage.DisplayColumnEntry;
import oracle.sysman.vbo.lmviewer.SearchObjectPackage.LogMinerColumnEntry;
import oracle.sysman.vbo.lmviewer.SearchObjectPackage.RedoLogCriteriaEntry;
import oracle.sysman.vbo.lmviewer.SearchObjectPackage.RedoLogFileEntry;
import oracle.sysman.vbo.lmviewer.SearchObjectPackage.ResultsCriteriaEntry;
import oracle.sysman.vbo.lmviewer.SearchObjectPackage.SearchCriteriaEntry;
import oracle.sysman.vbo.lmviewer.SearchObjectPackage.SearchObjectEntry;
import oracle.sysman.vbo.lmviewer.SearchObjectPackage.byteArrayHelper;
import oracle.sysman.vbo.lmviewer.SearchObjectPackage.criteriaEntryHelper;
import oracle.sysman.vbo.lmviewer.SearchObjectPackage.displayColumnEntrySeqHelper;
import oracle.sysman.vbo.lmviewer.SearchObjectPackage.logminerColumnEntrySeqHelper;
import oracle.sysman.vbo.lmviewer.SearchObjectPackage.objectEntryHelper;
import oracle.sysman.vbo.lmviewer.SearchObjectPackage.redologEntryHelper;
import oracle.sysman.vbo.lmviewer.SearchObjectPackage.redologfileSeqHelper;
import oracle.sysman.vbo.lmviewer.SearchObjectPackage.resultsEntryHelper;
import oracle.sysman.vbo.lmviewer.SearchObjectPackage.stringSeqHelper;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbCORBASessionHelper;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbLostConnectionExceptionHelper;
import oracle.sysman.vdb.VdbParamListHelper;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLExceptionHelper;
import oracle.sysman.vdb.VdbStringResultSetHelper;
import oracle.sysman.vdb.VdbTransactionException;
import oracle.sysman.vdb.VdbTransactionExceptionHelper;

import org.omg.CORBA.IntHolder;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.ORB;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;

/**
 * Extends ObjectImpl, so _request, _invoke and _releaseReply forward through the delegate
 * installed on this instance, and implements SearchObject for callers. Its only per-instance state
 * is that inherited delegate. Without one, every method fails before anything is sent. Each method
 * is independent of the others, so calls may come in any order the server accepts.
 */
public class _SearchObjectStub
    extends ObjectImpl
    implements SearchObject
{
  /**
   * Fetches the display column entries as a sequence. On a normal reply it returns the decoded
   * array. It declares only VboInsufficientInitException, which the server can raise.
   */
  public DisplayColumnEntry[] getDisplayColumnEntries() throws VboInsufficientInitException
  {
    // The operation name sent on the wire. The server dispatches on this string, not on the Java
    // method, so it must match the remote operation's IDL name exactly.
    String $method = "getDisplayColumnEntries";
    // Starts as null so that finally has a value if _request or _invoke throws before any reply
    // exists. Both the normal path and the ApplicationException path store their stream here
    // before reading.
    InputStream $in = null;
    try
    {
      // Passing true asks for a response, which is needed to carry back the result or a user
      // exception. This operation takes no arguments, so nothing is written between _request and
      // _invoke.
      OutputStream $out = _request($method, true);
      // Blocks until the reply arrives. A normal reply comes back as this stream, a user exception
      // arrives as ApplicationException, and a request to resend arrives as RemarshalException.
      $in = _invoke($out);
      // Decodes the sequence with the helper of its declared IDL sequence type. The byte layout
      // must mirror what the server wrote, so this helper and the server's signature have to
      // change together.
      DisplayColumnEntry $result[] = displayColumnEntrySeqHelper.read($in);
      return $result;
    } catch (ApplicationException $ex)
    {
      // The exception's stream holds the marshalled user exception, which the matching helper
      // decodes below. Storing it in $in lets finally release this stream as well.
      $in = $ex.getInputStream();
      // The repository id names the exception type. The comparisons below are exact string matches
      // that include the ":1.0" version suffix, so an id carrying another version would not match.
      String _id = $ex.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
      {
        // Decodes and throws the typed exception, so the caller sees the server's
        // VboInsufficientInitException with its fields rather than a generic CORBA error.
        throw VboInsufficientInitExceptionHelper.read($in);
      }
      // Any id not matched above, such as an exception the server raises but this operation does
      // not declare, surfaces as the system exception MARSHAL with the id as its message, so the
      // caller can still tell which type arrived.
      throw new MARSHAL(_id);
    } catch (RemarshalException $rm)
    {
      // The ORB asks for the request to be sent again, for example after a location forward.
      // Calling the method again builds a fresh request from scratch, and each retry adds one more
      // stack frame.
      return getDisplayColumnEntries();
    } finally
    {
      // Runs on every exit, including after a retry, so this attempt's reply stream is handed back
      // to the ORB before the result returns or the exception propagates.
      _releaseReply($in);
    }
  }

  /**
   * Reads one CDR boolean from the reply. The value is whatever the server holds, and this stub
   * does no caching, so every call makes a round trip.
   */
  public boolean isUseSkipInternalFlag() throws VboInsufficientInitException
  {
    String $method = "isUseSkipInternalFlag";
    InputStream $in = null;
    try
    {
      OutputStream $out = _request($method, true);
      $in = _invoke($out);
      boolean $result = $in.read_boolean();
      return $result;
    } catch (ApplicationException $ex)
    {
      $in = $ex.getInputStream();
      String _id = $ex.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
      {
        throw VboInsufficientInitExceptionHelper.read($in);
      }
      throw new MARSHAL(_id);
    } catch (RemarshalException $rm)
    {
      return isUseSkipInternalFlag();
    } finally
    {
      _releaseReply($in);
    }
  }

  /**
   * Sends flag as a single CDR boolean. A normal reply has no body. Only
   * VboInsufficientInitException is mapped to a typed exception.
   */
  public void setUseSkipInternalFlag(boolean flag) throws VboInsufficientInitException
  {
    String $method = "setUseSkipInternalFlag";
    InputStream $in = null;
    try
    {
      OutputStream $out = _request($method, true);
      // Arguments must be written after _request and before _invoke, in the order the IDL declares
      // them, because the server reads them back in that order.
      $out.write_boolean(flag);
      $in = _invoke($out);
      // A void operation's reply carries no body, so nothing is read. The stream is still released
      // in finally.
      return;
    } catch (ApplicationException $ex)
    {
      $in = $ex.getInputStream();
      String _id = $ex.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
      {
        throw VboInsufficientInitExceptionHelper.read($in);
      }
      throw new MARSHAL(_id);
    } catch (RemarshalException $rm)
    {
      // There is no return after the retry. Once the repeated call completes, control falls
      // through to finally, where $in is still null because _invoke threw, and the method ends.
      setUseSkipInternalFlag(flag);
    } finally
    {
      _releaseReply($in);
    }
  }

  /**
   * Returns a boolean decoded straight from the reply, with no argument sent. The answer is
   * computed by the server, not by this stub.
   */
  public boolean isVersion9i() throws VboInsufficientInitException
  {
    String $method = "isVersion9i";
    InputStream $in = null;
    try
    {
      OutputStream $out = _request($method, true);
      $in = _invoke($out);
      boolean $result = $in.read_boolean();
      return $result;
    } catch (ApplicationException $ex)
    {
      $in = $ex.getInputStream();
      String _id = $ex.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
      {
        throw VboInsufficientInitExceptionHelper.read($in);
      }
      throw new MARSHAL(_id);
    } catch (RemarshalException $rm)
    {
      return isVersion9i();
    } finally
    {
      _releaseReply($in);
    }
  }

  /**
   * Sends option as a 16-bit IDL short and reads a boolean back. Unlike most getters here, it maps
   * VdbSQLException and VdbLostConnectionException, checked in that order, and declares no
   * VboInsufficientInitException.
   */
  public boolean isOptionSupported(short option) throws VdbSQLException, VdbLostConnectionException
  {
    String $method = "isOptionSupported";
    InputStream $in = null;
    try
    {
      OutputStream $out = _request($method, true);
      // write_short carries all 16 bits of the Java short, so negative values travel unchanged.
      $out.write_short(option);
      $in = _invoke($out);
      boolean $result = $in.read_boolean();
      return $result;
    } catch (ApplicationException $ex)
    {
      $in = $ex.getInputStream();
      String _id = $ex.getId();
      if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
      {
        throw VdbSQLExceptionHelper.read($in);
      }
      else if (_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
      {
        throw VdbLostConnectionExceptionHelper.read($in);
      }
      throw new MARSHAL(_id);
    } catch (RemarshalException $rm)
    {
      return isOptionSupported(option);
    } finally
    {
      _releaseReply($in);
    }
  }

  /**
   * Fetches the entries through logminerColumnEntrySeqHelper. The fully qualified return type
   * names the same LogMinerColumnEntry class that is imported above.
   */
  public oracle.sysman.vbo.lmviewer.SearchObjectPackage.LogMinerColumnEntry[] getLogMinerColumnEntries() throws VboInsufficientInitException
  {
    String $method = "getLogMinerColumnEntries";
    InputStream $in = null;
    try
    {
      OutputStream $out = _request($method, true);
      $in = _invoke($out);
      LogMinerColumnEntry $result[] = logminerColumnEntrySeqHelper.read($in);
      return $result;
    } catch (ApplicationException $ex)
    {
      $in = $ex.getInputStream();
      String _id = $ex.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
      {
        throw VboInsufficientInitExceptionHelper.read($in);
      }
      throw new MARSHAL(_id);
    } catch (RemarshalException $rm)
    {
      return getLogMinerColumnEntries();
    } finally
    {
      _releaseReply($in);
    }
  }

  /**
   * Returns the constraint as raw bytes decoded by SearchObjectPackage.byteArrayHelper. It maps
   * two exception ids, VboInsufficientInitException and then VboInitFailureException.
   */
  public byte[] getGraphicConstraint() throws VboInsufficientInitException, VboInitFailureException
  {
    String $method = "getGraphicConstraint";
    InputStream $in = null;
    try
    {
      OutputStream $out = _request($method, true);
      $in = _invoke($out);
      byte $result[] = byteArrayHelper.read($in);
      return $result;
    } catch (ApplicationException $ex)
    {
      $in = $ex.getInputStream();
      String _id = $ex.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
      {
        throw VboInsufficientInitExceptionHelper.read($in);
      }
      else if (_id.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0"))
      {
        throw VboInitFailureExceptionHelper.read($in);
      }
      throw new MARSHAL(_id);
    } catch (RemarshalException $rm)
    {
      return getGraphicConstraint();
    } finally
    {
      _releaseReply($in);
    }
  }

  /**
   * Despite the get prefix, this reads a boolean exactly like the is-style getters do. It is the
   * read side of setUseSCNRange.
   */
  public boolean getUseSCNRange() throws VboInsufficientInitException
  {
    String $method = "getUseSCNRange";
    InputStream $in = null;
    try
    {
      OutputStream $out = _request($method, true);
      $in = _invoke($out);
      boolean $result = $in.read_boolean();
      return $result;
    } catch (ApplicationException $ex)
    {
      $in = $ex.getInputStream();
      String _id = $ex.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
      {
        throw VboInsufficientInitExceptionHelper.read($in);
      }
      throw new MARSHAL(_id);
    } catch (RemarshalException $rm)
    {
      return getUseSCNRange();
    } finally
    {
      _releaseReply($in);
    }
  }

  /**
   * Returns one RedoLogCriteriaEntry struct, which redologEntryHelper decodes field by field from
   * the reply.
   */
  public RedoLogCriteriaEntry getRedoLogCriteria() throws VboInsufficientInitException
  {
    String $method = "getRedoLogCriteria";
    InputStream $in = null;
    try
    {
      OutputStream $out = _request($method, true);
      $in = _invoke($out);
      RedoLogCriteriaEntry $result = redologEntryHelper.read($in);
      return $result;
    } catch (ApplicationException $ex)
    {
      $in = $ex.getInputStream();
      String _id = $ex.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
      {
        throw VboInsufficientInitExceptionHelper.read($in);
      }
      throw new MARSHAL(_id);
    } catch (RemarshalException $rm)
    {
      return getRedoLogCriteria();
    } finally
    {
      _releaseReply($in);
    }
  }

  /**
   * Writes the byte array with the same SearchObjectPackage helper that getGraphicConstraint reads
   * with, so the two stay symmetric on the wire. It maps the same two exceptions as the getter.
   */
  public void setGraphicConstraint(byte[] constraint) throws VboInsufficientInitException, VboInitFailureException
  {
    String $method = "setGraphicConstraint";
    InputStream $in = null;
    try
    {
      OutputStream $out = _request($method, true);
      // The helper writes the sequence length and then the bytes. It must be the sequence type the
      // operation declares, or the server would decode a different layout.
      byteArrayHelper.write($out, constraint);
      $in = _invoke($out);
      return;
    } catch (ApplicationException $ex)
    {
      $in = $ex.getInputStream();
      String _id = $ex.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
      {
        throw VboInsufficientInitExceptionHelper.read($in);
      }
      else if (_id.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0"))
      {
        throw VboInitFailureExceptionHelper.read($in);
      }
      throw new MARSHAL(_id);
    } catch (RemarshalException $rm)
    {
      setGraphicConstraint(constraint);
    } finally
    {
      _releaseReply($in);
    }
  }

  /**
   * Reads an object reference to a remote session through VdbCORBASessionHelper. The returned
   * value is itself a proxy, so calls on it are remote too.
   */
  public VdbCORBASession getRepositoryCORBASession() throws VboInsufficientInitException
  {
    String $method = "getRepositoryCORBASession";
    InputStream $in = null;
    try
    {
      OutputStream $out = _request($method, true);
      $in = _invoke($out);
      VdbCORBASession $result = VdbCORBASessionHelper.read($in);
      return $result;
    } catch (ApplicationException $ex)
    {
      $in = $ex.getInputStream();
      String _id = $ex.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
      {
        throw VboInsufficientInitExceptionHelper.read($in);
      }
      throw new MARSHAL(_id);
    } catch (RemarshalException $rm)
    {
      return getRepositoryCORBASession();
    } finally
    {
      _releaseReply($in);
    }
  }

  /**
   * Marshals session as an object reference, then maps three exception ids:
   * VboInsufficientInitException, VdbSQLException and VdbLostConnectionException.
   */
  public void setRepositoryCORBASession(VdbCORBASession session) throws VboInsufficientInitException, VdbSQLException, VdbLostConnectionException
  {
    String $method = "setRepositoryCORBASession";
    InputStream $in = null;
    try
    {
      OutputStream $out = _request($method, true);
      // Writing a reference sends its identity to the server, not a copy of the session's state.
      VdbCORBASessionHelper.write($out, session);
      $in = _invoke($out);
      return;
    } catch (ApplicationException $ex)
    {
      $in = $ex.getInputStream();
      String _id = $ex.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
      {
        throw VboInsufficientInitExceptionHelper.read($in);
      }
      else if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
      {
        throw VdbSQLExceptionHelper.read($in);
      }
      else if (_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
      {
        throw VdbLostConnectionExceptionHelper.read($in);
      }
      throw new MARSHAL(_id);
    } catch (RemarshalException $rm)
    {
      setRepositoryCORBASession(session);
    } finally
    {
      _releaseReply($in);
    }
  }

  /**
   * Reads a wide string (IDL wstring) from the reply. Strings in this interface travel as wstring,
   * so non-ASCII text keeps its characters.
   */
  public String getSQLText() throws VboInsufficientInitException
  {
    String $method = "getSQLText";
    InputStream $in = null;
    try
    {
      OutputStream $out = _request($method, true);
      $in = _invoke($out);
      String $result = $in.read_wstring();
      return $result;
    } catch (ApplicationException $ex)
    {
      $in = $ex.getInputStream();
      String _id = $ex.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
      {
        throw VboInsufficientInitExceptionHelper.read($in);
      }
      throw new MARSHAL(_id);
    } catch (RemarshalException $rm)
    {
      return getSQLText();
    } finally
    {
      _releaseReply($in);
    }
  }

  /**
   * Returns a ResultsCriteriaEntry struct decoded by resultsEntryHelper. It declares only
   * VboInsufficientInitException.
   */
  public oracle.sysman.vbo.lmviewer.SearchObjectPackage.ResultsCriteriaEntry getResultsCriteria() throws VboInsufficientInitException
  {
    String $method = "getResultsCriteria";
    InputStream $in = null;
    try
    {
      OutputStream $out = _request($method, true);
      $in = _invoke($out);
      ResultsCriteriaEntry $result = resultsEntryHelper.read($in);
      return $result;
    } catch (ApplicationException $ex)
    {
      $in = $ex.getInputStream();
      String _id = $ex.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
      {
        throw VboInsufficientInitExceptionHelper.read($in);
      }
      throw new MARSHAL(_id);
    } catch (RemarshalException $rm)
    {
      return getResultsCriteria();
    } finally
    {
      _releaseReply($in);
    }
  }

  /**
   * Sends time as a 64-bit IDL long long. The full Java long range is carried without truncation.
   */
  public void setSearchResultTime(long time) throws VboInsufficientInitException
  {
    String $method = "setSearchResultTime";
    InputStream $in = null;
    try
    {
      OutputStream $out = _request($method, true);
      // write_longlong is the 64-bit write. write_long would be the 32-bit IDL long and could not
      // hold a Java long.
      $out.write_longlong(time);
      $in = _invoke($out);
      return;
    } catch (ApplicationException $ex)
    {
      $in = $ex.getInputStream();
      String _id = $ex.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
      {
        throw VboInsufficientInitExceptionHelper.read($in);
      }
      throw new MARSHAL(_id);
    } catch (RemarshalException $rm)
    {
      setSearchResultTime(time);
    } finally
    {
      _releaseReply($in);
    }
  }

  /**
   * Reads a wide string with no arguments sent. It is the read side of setSQLDescribe.
   */
  public String getSQLDescribe() throws VboInsufficientInitException
  {
    String $method = "getSQLDescribe";
    InputStream $in = null;
    try
    {
      OutputStream $out = _request($method, true);
      $in = _invoke($out);
      String $result = $in.read_wstring();
      return $result;
    } catch (ApplicationException $ex)
    {
      $in = $ex.getInputStream();
      String _id = $ex.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
      {
        throw VboInsufficientInitExceptionHelper.read($in);
      }
      throw new MARSHAL(_id);
    } catch (RemarshalException $rm)
    {
      return getSQLDescribe();
    } finally
    {
      _releaseReply($in);
    }
  }

  /**
   * Reads a wide string back. No setter for this text appears among these methods.
   */
  public String getDefinitionText() throws VboInsufficientInitException
  {
    String $method = "getDefinitionText";
    InputStream $in = null;
    try
    {
      OutputStream $out = _request($method, true);
      $in = _invoke($out);
      String $result = $in.read_wstring();
      return $result;
    } catch (ApplicationException $ex)
    {
      $in = $ex.getInputStream();
      String _id = $ex.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
      {
        throw VboInsufficientInitExceptionHelper.read($in);
      }
      throw new MARSHAL(_id);
    } catch (RemarshalException $rm)
    {
      return getDefinitionText();
    } finally
    {
      _releaseReply($in);
    }
  }

  /**
   * Like getRepositoryCORBASession, it decodes an object reference with VdbCORBASessionHelper, but
   * it calls a different remote operation name.
   */
  public VdbCORBASession getDatabaseCORBASession() throws VboInsufficientInitException
  {
    String $method = "getDatabaseCORBASession";
    InputStream $in = null;
    try
    {
      OutputStream $out = _request($method, true);
      $in = _invoke($out);
      VdbCORBASession $result = VdbCORBASessionHelper.read($in);
      return $result;
    } catch (ApplicationException $ex)
    {
      $in = $ex.getInputStream();
      String _id = $ex.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
      {
        throw VboInsufficientInitExceptionHelper.read($in);
      }
      throw new MARSHAL(_id);
    } catch (RemarshalException $rm)
    {
      return getDatabaseCORBASession();
    } finally
    {
      _releaseReply($in);
    }
  }

  /**
   * Sends mode as a 32-bit IDL long and reads a string sequence through
   * SearchObjectPackage.stringSeqHelper. It maps three exception ids.
   */
  public String[] doGetRedoLogFiles(int mode) throws VboInsufficientInitException, VdbSQLException, VdbLostConnectionException
  {
    String $method = "doGetRedoLogFiles";
    InputStream $in = null;
    try
    {
      OutputStream $out = _request($method, true);
      // The Java int matches the IDL long exactly, 32 bits each, so every int value round-trips
      // unchanged.
      $out.write_long(mode);
      $in = _invoke($out);
      String $result[] = stringSeqHelper.read($in);
      return $result;
    } catch (ApplicationException $ex)
    {
      $in = $ex.getInputStream();
      String _id = $ex.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
      {
        throw VboInsufficientInitExceptionHelper.read($in);
      }
      else if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
      {
        throw VdbSQLExceptionHelper.read($in);
      }
      else if (_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
      {
        throw VdbLostConnectionExceptionHelper.read($in);
      }
      throw new MARSHAL(_id);
    } catch (RemarshalException $rm)
    {
      return doGetRedoLogFiles(mode);
    } finally
    {
      _releaseReply($in);
    }
  }

  /**
   * Sends type as a 32-bit IDL long. The server decides which values it accepts and reports a
   * rejection only through the mapped exception or a system exception.
   */
  public void setType(int type) throws VboInsufficientInitException
  {
    String $method = "setType";
    InputStream $in = null;
    try
    {
      OutputStream $out = _request($method, true);
      $out.write_long(type);
      $in = _invoke($out);
      return;
    } catch (ApplicationException $ex)
    {
      $in = $ex.getInputStream();
      String _id = $ex.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
      {
        throw VboInsufficientInitExceptionHelper.read($in);
      }
      throw new MARSHAL(_id);
    } catch (RemarshalException $rm)
    {
      setType(type);
    } finally
    {
      _releaseReply($in);
    }
  }

  /**
   * Writes flag as a boolean and then location as a wide string. The server expects exactly this
   * order, and three exception ids are mapped.
   */
  public void doBuildDictionary(boolean flag, String location) throws VboInsufficientInitException, VdbSQLException, VdbLostConnectionException
  {
    String $method = "doBuildDictionary";
    InputStream $in = null;
    try
    {
      OutputStream $out = _request($method, true);
      $out.write_boolean(flag);
      $out.write_wstring(location);
      $in = _invoke($out);
      return;
    } catch (ApplicationException $ex)
    {
      $in = $ex.getInputStream();
      String _id = $ex.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
      {
        throw VboInsufficientInitExceptionHelper.read($in);
      }
      else if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
      {
        throw VdbSQLExceptionHelper.read($in);
      }
      else if (_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
      {
        throw VdbLostConnectionExceptionHelper.read($in);
      }
      throw new MARSHAL(_id);
    } catch (RemarshalException $rm)
    {
      doBuildDictionary(flag, location);
    } finally
    {
      _releaseReply($in);
    }
  }

  /**
   * Sends three arguments and gets back both a string result and an int through the holder. It
   * declares only VboInitFailureException, so any other user exception becomes MARSHAL.
   */
  public String generateReport(int type, int flags, String text, IntHolder holder) throws VboInitFailureException
  {
    String $method = "generateReport";
    InputStream $in = null;
    try
    {
      OutputStream $out = _request($method, true);
      // type and flags go as 32-bit IDL longs and text as a wide string, in this order.
      $out.write_long(type);
      $out.write_long(flags);
      $out.write_wstring(text);
      $in = _invoke($out);
      // The return value comes first in the reply body and the out parameter after it, so this
      // read must come before the read into holder.
      String $result = $in.read_wstring();
      // Fills the caller's IntHolder with the out value. holder must be non-null, and it is set
      // only when a normal reply arrives, not when an exception is thrown.
      holder.value = $in.read_long();
      return $result;
    } catch (ApplicationException $ex)
    {
      $in = $ex.getInputStream();
      String _id = $ex.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0"))
      {
        throw VboInitFailureExceptionHelper.read($in);
      }
      throw new MARSHAL(_id);
    } catch (RemarshalException $rm)
    {
      return generateReport(type, flags, text, holder);
    } finally
    {
      _releaseReply($in);
    }
  }

  /**
   * Reads a 32-bit IDL long into a Java int. It pairs with setFilterType.
   */
  public int getFilterType() throws VboInsufficientInitException
  {
    String $method = "getFilterType";
    InputStream $in = null;
    try
    {
      OutputStream $out = _request($method, true);
      $in = _invoke($out);
      int $result = $in.read_long();
      return $result;
    } catch (ApplicationException $ex)
    {
      $in = $ex.getInputStream();
      String _id = $ex.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
      {
        throw VboInsufficientInitExceptionHelper.read($in);
      }
      throw new MARSHAL(_id);
    } catch (RemarshalException $rm)
    {
      return getFilterType();
    } finally
    {
      _releaseReply($in);
    }
  }

  /**
   * Writes a VboServer reference and then a VdbCORBASession reference, in that order. No user
   * exceptions are declared.
   */
  public void setSession(VboServer server, VdbCORBASession session)
  {
    String $method = "setSession";
    InputStream $in = null;
    try
    {
      OutputStream $out = _request($method, true);
      VboServerHelper.write($out, server);
      VdbCORBASessionHelper.write($out, session);
      $in = _invoke($out);
      return;
    } catch (ApplicationException $ex)
    {
      $in = $ex.getInputStream();
      String _id = $ex.getId();
      // With no user exceptions declared, every ApplicationException is turned into MARSHAL
      // carrying its id.
      throw new MARSHAL(_id);
    } catch (RemarshalException $rm)
    {
      setSession(server, session);
    } finally
    {
      _releaseReply($in);
    }
  }

  /**
   * Reads a boolean and pairs with setUseFormattedSQLFlag. It declares
   * VboInsufficientInitException.
   */
  public boolean isUseFormattedSQLFlag() throws VboInsufficientInitException
  {
    String $method = "isUseFormattedSQLFlag";
    InputStream $in = null;
    try
    {
      OutputStream $out = _request($method, true);
      $in = _invoke($out);
      boolean $result = $in.read_boolean();
      return $result;
    } catch (ApplicationException $ex)
    {
      $in = $ex.getInputStream();
      String _id = $ex.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
      {
        throw VboInsufficientInitExceptionHelper.read($in);
      }
      throw new MARSHAL(_id);
    } catch (RemarshalException $rm)
    {
      return isUseFormattedSQLFlag();
    } finally
    {
      _releaseReply($in);
    }
  }

  /**
   * Reads a boolean and pairs with setUseSkipCorruptionFlag. Only VboInsufficientInitException is
   * mapped.
   */
  public boolean isUseSkipCorruptionFlag() throws VboInsufficientInitException
  {
    String $method = "isUseSkipCorruptionFlag";
    InputStream $in = null;
    try
    {
      OutputStream $out = _request($method, true);
      $in = _invoke($out);
      boolean $result = $in.read_boolean();
      return $result;
    } catch (ApplicationException $ex)
    {
      $in = $ex.getInputStream();
      String _id = $ex.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
      {
        throw VboInsufficientInitExceptionHelper.read($in);
      }
      throw new MARSHAL(_id);
    } catch (RemarshalException $rm)
    {
      return isUseSkipCorruptionFlag();
    } finally
    {
      _releaseReply($in);
    }
  }

  /**
   * Reads a boolean with no arguments sent. It declares no user exceptions, so any
   * ApplicationException becomes MARSHAL.
   */
  public boolean hasAdditionalDbappsPrivs()
  {
    String $method = "hasAdditionalDbappsPrivs";
    InputStream $in = null;
    try
    {
      OutputStream $out = _request($method, true);
      $in = _invoke($out);
      boolean $result = $in.read_boolean();
      return $result;
    } catch (ApplicationException $ex)
    {
      $in = $ex.getInputStream();
      String _id = $ex.getId();
      throw new MARSHAL(_id);
    } catch (RemarshalException $rm)
    {
      return hasAdditionalDbappsPrivs();
    } finally
    {
      _releaseReply($in);
    }
  }

  /**
   * Sends simple as a boolean. It returns nothing and declares no user exceptions.
   */
  public void useSimpleDiff(boolean simple)
  {
    String $method = "useSimpleDiff";
    InputStream $in = null;
    try
    {
      OutputStream $out = _request($method, true);
      $out.write_boolean(simple);
      $in = _invoke($out);
      return;
    } catch (ApplicationException $ex)
    {
      $in = $ex.getInputStream();
      String _id = $ex.getId();
      throw new MARSHAL(_id);
    } catch (RemarshalException $rm)
    {
      useSimpleDiff(simple);
    } finally
    {
      _releaseReply($in);
    }
  }

  /**
   * Sends a byte array and receives a byte array in reply. It maps only
   * VboInsufficientInitException.
   */
  public byte[] applyDiffs(byte[] diffs) throws VboInsufficientInitException
  {
    String $method = "applyDiffs";
    InputStream $in = null;
    try
    {
      OutputStream $out = _request($method, true);
      // The argument and the result both use the byteArrayHelper from the VboObjectPackage scope,
      // not the SearchObjectPackage one used by the graphic constraint methods. Each operation
      // keeps the helper its own IDL signature names.
      oracle.sysman.vbo.VboObjectPackage.byteArrayHelper.write($out, diffs);
      $in = _invoke($out);
      byte $result[] = oracle.sysman.vbo.VboObjectPackage.byteArrayHelper.read($in);
      return $result;
    } catch (ApplicationException $ex)
    {
      $in = $ex.getInputStream();
      String _id = $ex.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
      {
        throw VboInsufficientInitExceptionHelper.read($in);
      }
      throw new MARSHAL(_id);
    } catch (RemarshalException $rm)
    {
      return applyDiffs(diffs);
    } finally
    {
      _releaseReply($in);
    }
  }

  /**
   * Sends flag as a boolean. It is the write side of isUseTrackDDLFlag.
   */
  public void setUseTrackDDLFlag(boolean flag) throws VboInsufficientInitException
  {
    String $method = "setUseTrackDDLFlag";
    InputStream $in = null;
    try
    {
      OutputStream $out = _request($method, true);
      $out.write_boolean(flag);
      $in = _invoke($out);
      return;
    } catch (ApplicationException $ex)
    {
      $in = $ex.getInputStream();
      String _id = $ex.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
      {
        throw VboInsufficientInitExceptionHelper.read($in);
      }
      throw new MARSHAL(_id);
    } catch (RemarshalException $rm)
    {
      setUseTrackDDLFlag(flag);
    } finally
    {
      _releaseReply($in);
    }
  }

  /**
   * Sends id as a 32-bit IDL long. It pairs with getSearchObjectId.
   */
  public void setSearchObjectId(int id) throws VboInsufficientInitException
  {
    String $method = "setSearchObjectId";
    InputStream $in = null;
    try
    {
      OutputStream $out = _request($method, true);
      $out.write_long(id);
      $in = _invoke($out);
      return;
    } catch (ApplicationException $ex)
    {
      $in = $ex.getInputStream();
      String _id = $ex.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
      {
        throw VboInsufficientInitExceptionHelper.read($in);
      }
      throw new MARSHAL(_id);
    } catch (RemarshalException $rm)
    {
      setSearchObjectId(id);
    } finally
    {
      _releaseReply($in);
    }
  }

  /**
   * Reads a 32-bit IDL long. It pairs with setDictType.
   */
  public int getDictType() throws VboInsufficientInitException
  {
    String $method = "getDictType";
    InputStream $in = null;
    try
    {
      OutputStream $out = _request($method, true);
      $in = _invoke($out);
      int $result = $in.read_long();
      return $result;
    } catch (ApplicationException $ex)
    {
      $in = $ex.getInputStream();
      String _id = $ex.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
      {
        throw VboInsufficientInitExceptionHelper.read($in);
      }
      throw new MARSHAL(_id);
    } catch (RemarshalException $rm)
    {
      return getDictType();
    } finally
    {
      _releaseReply($in);
    }
  }

  /**
   * Decodes a RedoLogFileEntry sequence through redologfileSeqHelper. It declares only
   * VboInsufficientInitException.
   */
  public RedoLogFileEntry[] getRedoLogFileEntries() throws VboInsufficientInitException
  {
    String $method = "getRedoLogFileEntries";
    InputStream $in = null;
    try
    {
      OutputStream $out = _request($method, true);
      $in = _invoke($out);
      RedoLogFileEntry $result[] = redologfileSeqHelper.read($in);
      return $result;
    } catch (ApplicationException $ex)
    {
      $in = $ex.getInputStream();
      String _id = $ex.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
      {
        throw VboInsufficientInitExceptionHelper.read($in);
      }
      throw new MARSHAL(_id);
    } catch (RemarshalException $rm)
    {
      return getRedoLogFileEntries();
    } finally
    {
      _releaseReply($in);
    }
  }

  /**
   * Reads a boolean and pairs with setUseSameStartStopTimes.
   */
  public boolean isUseSameStartStopTimes() throws VboInsufficientInitException
  {
    String $method = "isUseSameStartStopTimes";
    InputStream $in = null;
    try
    {
      OutputStream $out = _request($method, true);
      $in = _invoke($out);
      boolean $result = $in.read_boolean();
      return $result;
    } catch (ApplicationException $ex)
    {
      $in = $ex.getInputStream();
      String _id = $ex.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
      {
        throw VboInsufficientInitExceptionHelper.read($in);
      }
      throw new MARSHAL(_id);
    } catch (RemarshalException $rm)
    {
      return isUseSameStartStopTimes();
    } finally
    {
      _releaseReply($in);
    }
  }

  /**
   * Reads a 64-bit IDL long long into a Java long. It pairs with setFindStopTime.
   */
  public long getFindStopTime() throws VboInsufficientInitException
  {
    String $method = "getFindStopTime";
    InputStream $in = null;
    try
    {
      OutputStream $out = _request($method, true);
      $in = _invoke($out);
      long $result = $in.read_longlong();
      return $result;
    } catch (ApplicationException $ex)
    {
      $in = $ex.getInputStream();
      String _id = $ex.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
      {
        throw VboInsufficientInitExceptionHelper.read($in);
      }
      throw new MARSHAL(_id);
    } catch (RemarshalException $rm)
    {
      return getFindStopTime();
    } finally
    {
      _releaseReply($in);
    }
  }

  /**
   * Reads a 32-bit IDL long. No argument is sent.
   */
  public int getOptionCount() throws VboInsufficientInitException
  {
    String $method = "getOptionCount";
    InputStream $in = null;
    try
    {
      OutputStream $out = _request($method, true);
      $in = _invoke($out);
      int $result = $in.read_long();
      return $result;
    } catch (ApplicationException $ex)
    {
      $in = $ex.getInputStream();
      String _id = $ex.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
      {
        throw VboInsufficientInitExceptionHelper.read($in);
      }
      throw new MARSHAL(_id);
    } catch (RemarshalException $rm)
    {
      return getOptionCount();
    } finally
    {
      _releaseReply($in);
    }
  }

  /**
   * Writes fileName and then mode, both as wide strings. It maps four exception ids, the widest
   * list among the methods that take arguments here.
   */
  public void doAddRedoLogFile(String fileName, String mode) throws VboInsufficientInitException, VboInitFailureException, VdbSQLException, VdbLostConnectionException
  {
    String $method = "doAddRedoLogFile";
    InputStream $in = null;
    try
    {
      OutputStream $out = _request($method, true);
      $out.write_wstring(fileName);
      $out.write_wstring(mode);
      $in = _invoke($out);
      return;
    } catch (ApplicationException $ex)
    {
      $in = $ex.getInputStream();
      String _id = $ex.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
      {
        throw VboInsufficientInitExceptionHelper.read($in);
      }
      else if (_id.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0"))
      {
        throw VboInitFailureExceptionHelper.read($in);
      }
      else if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
      {
        throw VdbSQLExceptionHelper.read($in);
      }
      else if (_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
      {
        throw VdbLostConnectionExceptionHelper.read($in);
      }
      throw new MARSHAL(_id);
    } catch (RemarshalException $rm)
    {
      doAddRedoLogFile(fileName, mode);
    } finally
    {
      _releaseReply($in);
    }
  }

  /**
   * Reads a boolean and pairs with setUseNoResetOnSelectFlag.
   */
  public boolean isUseNoResetOnSelectFlag() throws VboInsufficientInitException
  {
    String $method = "isUseNoResetOnSelectFlag";
    InputStream $in = null;
    try
    {
      OutputStream $out = _request($method, true);
      $in = _invoke($out);
      boolean $result = $in.read_boolean();
      return $result;
    } catch (ApplicationException $ex)
    {
      $in = $ex.getInputStream();
      String _id = $ex.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
      {
        throw VboInsufficientInitExceptionHelper.read($in);
      }
      throw new MARSHAL(_id);
    } catch (RemarshalException $rm)
    {
      return isUseNoResetOnSelectFlag();
    } finally
    {
      _releaseReply($in);
    }
  }

  /**
   * Reads a wide string and pairs with setTextConstraint. It maps only
   * VboInsufficientInitException.
   */
  public String getTextConstraint() throws VboInsufficientInitException
  {
    String $method = "getTextConstraint";
    InputStream $in = null;
    try
    {
      OutputStream $out = _request($method, true);
      $in = _invoke($out);
      String $result = $in.read_wstring();
      return $result;
    } catch (ApplicationException $ex)
    {
      $in = $ex.getInputStream();
      String _id = $ex.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
      {
        throw VboInsufficientInitExceptionHelper.read($in);
      }
      throw new MARSHAL(_id);
    } catch (RemarshalException $rm)
    {
      return getTextConstraint();
    } finally
    {
      _releaseReply($in);
    }
  }

  /**
   * Sends constraint as a wide string. The server's reaction to its content is reported only
   * through the mapped exception or a system exception.
   */
  public void setTextConstraint(String constraint) throws VboInsufficientInitException
  {
    String $method = "setTextConstraint";
    InputStream $in = null;
    try
    {
      OutputStream $out = _request($method, true);
      $out.write_wstring(constraint);
      $in = _invoke($out);
      return;
    } catch (ApplicationException $ex)
    {
      $in = $ex.getInputStream();
      String _id = $ex.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
      {
        throw VboInsufficientInitExceptionHelper.read($in);
      }
      throw new MARSHAL(_id);
    } catch (RemarshalException $rm)
    {
      setTextConstraint(constraint);
    } finally
    {
      _releaseReply($in);
    }
  }

  /**
   * Sends no arguments and expects no result. The only typed failure is VboValidateException, so
   * the outcome is success unless that exception, or another as MARSHAL, is thrown.
   */
  public void doValidate() throws VboValidateException
  {
    String $method = "doValidate";
    InputStream $in = null;
    try
    {
      OutputStream $out = _request($method, true);
      $in = _invoke($out);
      return;
    } catch (ApplicationException $ex)
    {
      $in = $ex.getInputStream();
      String _id = $ex.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboValidateException:1.0"))
      {
        throw VboValidateExceptionHelper.read($in);
      }
      throw new MARSHAL(_id);
    } catch (RemarshalException $rm)
    {
      doValidate();
    } finally
    {
      _releaseReply($in);
    }
  }

  /**
   * Sends flag as a boolean. It maps three ids, the vbo-scoped validate, data-source-update and
   * insufficient-init exceptions, checked in that order.
   */
  public void updateDataSource(boolean flag) throws VboValidateException, VboDataSourceUpdateException, VboInsufficientInitException
  {
    String $method = "updateDataSource";
    InputStream $in = null;
    try
    {
      OutputStream $out = _request($method, true);
      $out.write_boolean(flag);
      $in = _invoke($out);
      return;
    } catch (ApplicationException $ex)
    {
      $in = $ex.getInputStream();
      String _id = $ex.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboValidateException:1.0"))
      {
        throw VboValidateExceptionHelper.read($in);
      }
      else if (_id.equals("IDL:oracle/sysman/vbo/VboDataSourceUpdateException:1.0"))
      {
        throw VboDataSourceUpdateExceptionHelper.read($in);
      }
      else if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
      {
        throw VboInsufficientInitExceptionHelper.read($in);
      }
      throw new MARSHAL(_id);
    } catch (RemarshalException $rm)
    {
      updateDataSource(flag);
    } finally
    {
      _releaseReply($in);
    }
  }

  /**
   * Sends query as a wide string and decodes a two-level string array through
   * VdbStringResultSetHelper. SQL errors and lost connections arrive as their own typed
   * exceptions.
   */
  public String[][] executeQuery(String query) throws VdbSQLException, VdbLostConnectionException
  {
    String $method = "executeQuery";
    InputStream $in = null;
    try
    {
      OutputStream $out = _request($method, true);
      $out.write_wstring(query);
      $in = _invoke($out);
      String $result[][] = VdbStringResultSetHelper.read($in);
      return $result;
    } catch (ApplicationException $ex)
    {
      $in = $ex.getInputStream();
      String _id = $ex.getId();
      if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
      {
        throw VdbSQLExceptionHelper.read($in);
      }
      else if (_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
      {
        throw VdbLostConnectionExceptionHelper.read($in);
      }
      throw new MARSHAL(_id);
    } catch (RemarshalException $rm)
    {
      return executeQuery(query);
    } finally
    {
      _releaseReply($in);
    }
  }

  /**
   * Writes query first and then binds through VdbParamListHelper. The reply uses the same
   * result-set decoding as executeQuery.
   */
  public String[][] executeQueryWithBinds(String query, String[] binds) throws VdbSQLException, VdbLostConnectionException
  {
    String $method = "executeQueryWithBinds";
    InputStream $in = null;
    try
    {
      OutputStream $out = _request($method, true);
      $out.write_wstring(query);
      // The bind list follows the query in the request. Reversing the two writes would make the
      // server read the list bytes as the string.
      VdbParamListHelper.write($out, binds);
      $in = _invoke($out);
      String $result[][] = VdbStringResultSetHelper.read($in);
      return $result;
    } catch (ApplicationException $ex)
    {
      $in = $ex.getInputStream();
      String _id = $ex.getId();
      if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
      {
        throw VdbSQLExceptionHelper.read($in);
      }
      else if (_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
      {
        throw VdbLostConnectionExceptionHelper.read($in);
      }
      throw new MARSHAL(_id);
    } catch (RemarshalException $rm)
    {
      return executeQueryWithBinds(query, binds);
    } finally
    {
      _releaseReply($in);
    }
  }

  /**
   * Reads a 32-bit IDL long. VboInsufficientInitException is the only mapped failure.
   */
  public int getResultCount() throws VboInsufficientInitException
  {
    String $method = "getResultCount";
    InputStream $in = null;
    try
    {
      OutputStream $out = _request($method, true);
      $in = _invoke($out);
      int $result = $in.read_long();
      return $result;
    } catch (ApplicationException $ex)
    {
      $in = $ex.getInputStream();
      String _id = $ex.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
      {
        throw VboInsufficientInitExceptionHelper.read($in);
      }
      throw new MARSHAL(_id);
    } catch (RemarshalException $rm)
    {
      return getResultCount();
    } finally
    {
      _releaseReply($in);
    }
  }

  /**
   * Sends flag as a boolean. The three mapped ids belong to the emSDK adminObj server scope, not
   * the vbo scope that updateDataSource uses, so these throw the emSDK exception classes.
   */
  public void commit(boolean flag) throws ValidateException, DataSourceUpdateException, InsufficientInitException
  {
    String $method = "commit";
    InputStream $in = null;
    try
    {
      OutputStream $out = _request($method, true);
      $out.write_boolean(flag);
      $in = _invoke($out);
      return;
    } catch (ApplicationException $ex)
    {
      $in = $ex.getInputStream();
      String _id = $ex.getId();
      if (_id.equals("IDL:oracle/sysman/emSDK/adminObj/server/ValidateException:1.0"))
      {
        throw ValidateExceptionHelper.read($in);
      }
      else if (_id.equals("IDL:oracle/sysman/emSDK/adminObj/server/DataSourceUpdateException:1.0"))
      {
        throw DataSourceUpdateExceptionHelper.read($in);
      }
      else if (_id.equals("IDL:oracle/sysman/emSDK/adminObj/server/InsufficientInitException:1.0"))
      {
        throw InsufficientInitExceptionHelper.read($in);
      }
      throw new MARSHAL(_id);
    } catch (RemarshalException $rm)
    {
      commit(flag);
    } finally
    {
      _releaseReply($in);
    }
  }

  /**
   * Sends name as a wide string. It declares no user exceptions.
   */
  public void setName(String name)
  {
    String $method = "setName";
    InputStream $in = null;
    try
    {
      OutputStream $out = _request($method, true);
      $out.write_wstring(name);
      $in = _invoke($out);
      return;
    } catch (ApplicationException $ex)
    {
      $in = $ex.getInputStream();
      String _id = $ex.getId();
      throw new MARSHAL(_id);
    } catch (RemarshalException $rm)
    {
      setName(name);
    } finally
    {
      _releaseReply($in);
    }
  }

  /**
   * Reads a wide string. It pairs with setName and has no declared user exceptions.
   */
  public String getName()
  {
    String $method = "getName";
    InputStream $in = null;
    try
    {
      OutputStream $out = _request($method, true);
      $in = _invoke($out);
      String $result = $in.read_wstring();
      return $result;
    } catch (ApplicationException $ex)
    {
      $in = $ex.getInputStream();
      String _id = $ex.getId();
      throw new MARSHAL(_id);
    } catch (RemarshalException $rm)
    {
      return getName();
    } finally
    {
      _releaseReply($in);
    }
  }

  /**
   * Decodes a SearchCriteriaEntry struct through criteriaEntryHelper. It maps
   * VboInsufficientInitException and then VboInitFailureException.
   */
  public SearchCriteriaEntry getSearchCriteria() throws VboInsufficientInitException, VboInitFailureException
  {
    String $method = "getSearchCriteria";
    InputStream $in = null;
    try
    {
      OutputStream $out = _request($method, true);
      $in = _invoke($out);
      SearchCriteriaEntry $result = criteriaEntryHelper.read($in);
      return $result;
    } catch (ApplicationException $ex)
    {
      $in = $ex.getInputStream();
      String _id = $ex.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
      {
        throw VboInsufficientInitExceptionHelper.read($in);
      }
      else if (_id.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0"))
      {
        throw VboInitFailureExceptionHelper.read($in);
      }
      throw new MARSHAL(_id);
    } catch (RemarshalException $rm)
    {
      return getSearchCriteria();
    } finally
    {
      _releaseReply($in);
    }
  }

  /**
   * Reads a boolean with no arguments. It has no declared user exceptions.
   */
  public boolean isBatchUpdateMode()
  {
    String $method = "isBatchUpdateMode";
    InputStream $in = null;
    try
    {
      OutputStream $out = _request($method, true);
      $in = _invoke($out);
      boolean $result = $in.read_boolean();
      return $result;
    } catch (ApplicationException $ex)
    {
      $in = $ex.getInputStream();
      String _id = $ex.getId();
      throw new MARSHAL(_id);
    } catch (RemarshalException $rm)
    {
      return isBatchUpdateMode();
    } finally
    {
      _releaseReply($in);
    }
  }

  /**
   * Reads a 32-bit IDL long. It has no declared user exceptions, and its values are whatever the
   * server defines.
   */
  public int getDictionaryStatus()
  {
    String $method = "getDictionaryStatus";
    InputStream $in = null;
    try
    {
      OutputStream $out = _request($method, true);
      $in = _invoke($out);
      int $result = $in.read_long();
      return $result;
    } catch (ApplicationException $ex)
    {
      $in = $ex.getInputStream();
      String _id = $ex.getId();
      throw new MARSHAL(_id);
    } catch (RemarshalException $rm)
    {
      return getDictionaryStatus();
    } finally
    {
      _releaseReply($in);
    }
  }

  /**
   * Reads a boolean with no arguments. Any ApplicationException becomes MARSHAL.
   */
  public boolean isCreating()
  {
    String $method = "isCreating";
    InputStream $in = null;
    try
    {
      OutputStream $out = _request($method, true);
      $in = _invoke($out);
      boolean $result = $in.read_boolean();
      return $result;
    } catch (ApplicationException $ex)
    {
      $in = $ex.getInputStream();
      String _id = $ex.getId();
      throw new MARSHAL(_id);
    } catch (RemarshalException $rm)
    {
      return isCreating();
    } finally
    {
      _releaseReply($in);
    }
  }

  /**
   * Decodes a session reference. Its only mapped failure is SessionNotFoundException, the one
   * method here that declares it.
   */
  public VdbCORBASession getCORBASession() throws SessionNotFoundException
  {
    String $method = "getCORBASession";
    InputStream $in = null;
    try
    {
      OutputStream $out = _request($method, true);
      $in = _invoke($out);
      VdbCORBASession $result = VdbCORBASessionHelper.read($in);
      return $result;
    } catch (ApplicationException $ex)
    {
      $in = $ex.getInputStream();
      String _id = $ex.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/SessionNotFoundException:1.0"))
      {
        throw SessionNotFoundExceptionHelper.read($in);
      }
      throw new MARSHAL(_id);
    } catch (RemarshalException $rm)
    {
      return getCORBASession();
    } finally
    {
      _releaseReply($in);
    }
  }

  /**
   * Reads a 64-bit IDL long long. It maps VboInsufficientInitException.
   */
  public long getRedoLogBeginTime() throws VboInsufficientInitException
  {
    String $method = "getRedoLogBeginTime";
    InputStream $in = null;
    try
    {
      OutputStream $out = _request($method, true);
      $in = _invoke($out);
      long $result = $in.read_longlong();
      return $result;
    } catch (ApplicationException $ex)
    {
      $in = $ex.getInputStream();
      String _id = $ex.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
      {
        throw VboInsufficientInitExceptionHelper.read($in);
      }
      throw new MARSHAL(_id);
    } catch (RemarshalException $rm)
    {
      return getRedoLogBeginTime();
    } finally
    {
      _releaseReply($in);
    }
  }

  /**
   * Reads a wide string. It has no declared user exceptions.
   */
  public String getDBName()
  {
    String $method = "getDBName";
    InputStream $in = null;
    try
    {
      OutputStream $out = _request($method, true);
      $in = _invoke($out);
      String $result = $in.read_wstring();
      return $result;
    } catch (ApplicationException $ex)
    {
      $in = $ex.getInputStream();
      String _id = $ex.getId();
      throw new MARSHAL(_id);
    } catch (RemarshalException $rm)
    {
      return getDBName();
    } finally
    {
      _releaseReply($in);
    }
  }

  /**
   * Reads a wide string. Any ApplicationException becomes MARSHAL.
   */
  public String getDBUsername()
  {
    String $method = "getDBUsername";
    InputStream $in = null;
    try
    {
      OutputStream $out = _request($method, true);
      $in = _invoke($out);
      String $result = $in.read_wstring();
      return $result;
    } catch (ApplicationException $ex)
    {
      $in = $ex.getInputStream();
      String _id = $ex.getId();
      throw new MARSHAL(_id);
    } catch (RemarshalException $rm)
    {
      return getDBUsername();
    } finally
    {
      _releaseReply($in);
    }
  }

  /**
   * Sends type as a 32-bit IDL long. It is the write side of getDictType.
   */
  public void setDictType(int type) throws VboInsufficientInitException
  {
    String $method = "setDictType";
    InputStream $in = null;
    try
    {
      OutputStream $out = _request($method, true);
      $out.write_long(type);
      $in = _invoke($out);
      return;
    } catch (ApplicationException $ex)
    {
      $in = $ex.getInputStream();
      String _id = $ex.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
      {
        throw VboInsufficientInitExceptionHelper.read($in);
      }
      throw new MARSHAL(_id);
    } catch (RemarshalException $rm)
    {
      setDictType(type);
    } finally
    {
      _releaseReply($in);
    }
  }

  /**
   * Sends mode as a 32-bit IDL long. The vbo-scoped VboInitFailureException is mapped, whereas
   * initialize maps the emSDK InitFailureException for a separate remote operation.
   */
  public void init(int mode) throws VboInitFailureException
  {
    String $method = "init";
    InputStream $in = null;
    try
    {
      OutputStream $out = _request($method, true);
      $out.write_long(mode);
      $in = _invoke($out);
      return;
    } catch (ApplicationException $ex)
    {
      $in = $ex.getInputStream();
      String _id = $ex.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0"))
      {
        throw VboInitFailureExceptionHelper.read($in);
      }
      throw new MARSHAL(_id);
    } catch (RemarshalException $rm)
    {
      init(mode);
    } finally
    {
      _releaseReply($in);
    }
  }

  /**
   * Sends no arguments. Its one mapped failure is the emSDK-scoped DataSourceUpdateException,
   * unlike removeFromDataSource, which maps the vbo-scoped one.
   */
  public void remove() throws DataSourceUpdateException
  {
    String $method = "remove";
    InputStream $in = null;
    try
    {
      OutputStream $out = _request($method, true);
      $in = _invoke($out);
      return;
    } catch (ApplicationException $ex)
    {
      $in = $ex.getInputStream();
      String _id = $ex.getId();
      if (_id.equals("IDL:oracle/sysman/emSDK/adminObj/server/DataSourceUpdateException:1.0"))
      {
        throw DataSourceUpdateExceptionHelper.read($in);
      }
      throw new MARSHAL(_id);
    } catch (RemarshalException $rm)
    {
      remove();
    } finally
    {
      _releaseReply($in);
    }
  }

  /**
   * Reads a wide string. It has no declared user exceptions.
   */
  public String getRemoveWarning()
  {
    String $method = "getRemoveWarning";
    InputStream $in = null;
    try
    {
      OutputStream $out = _request($method, true);
      $in = _invoke($out);
      String $result = $in.read_wstring();
      return $result;
    } catch (ApplicationException $ex)
    {
      $in = $ex.getInputStream();
      String _id = $ex.getId();
      throw new MARSHAL(_id);
    } catch (RemarshalException $rm)
    {
      return getRemoveWarning();
    } finally
    {
      _releaseReply($in);
    }
  }

  /**
   * Reads a boolean. It has no declared user exceptions.
   */
  public boolean isModified()
  {
    String $method = "isModified";
    InputStream $in = null;
    try
    {
      OutputStream $out = _request($method, true);
      $in = _invoke($out);
      boolean $result = $in.read_boolean();
      return $result;
    } catch (ApplicationException $ex)
    {
      $in = $ex.getInputStream();
      String _id = $ex.getId();
      throw new MARSHAL(_id);
    } catch (RemarshalException $rm)
    {
      return isModified();
    } finally
    {
      _releaseReply($in);
    }
  }

  /**
   * Sends time as a 64-bit IDL long long. It pairs with getFindStartTime.
   */
  public void setFindStartTime(long time) throws VboInsufficientInitException
  {
    String $method = "setFindStartTime";
    InputStream $in = null;
    try
    {
      OutputStream $out = _request($method, true);
      $out.write_longlong(time);
      $in = _invoke($out);
      return;
    } catch (ApplicationException $ex)
    {
      $in = $ex.getInputStream();
      String _id = $ex.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
      {
        throw VboInsufficientInitExceptionHelper.read($in);
      }
      throw new MARSHAL(_id);
    } catch (RemarshalException $rm)
    {
      setFindStartTime(time);
    } finally
    {
      _releaseReply($in);
    }
  }

  /**
   * Sends no arguments. It maps only VboDataSourceUpdateException from the vbo scope.
   */
  public void removeFromDataSource() throws VboDataSourceUpdateException
  {
    String $method = "removeFromDataSource";
    InputStream $in = null;
    try
    {
      OutputStream $out = _request($method, true);
      $in = _invoke($out);
      return;
    } catch (ApplicationException $ex)
    {
      $in = $ex.getInputStream();
      String _id = $ex.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboDataSourceUpdateException:1.0"))
      {
        throw VboDataSourceUpdateExceptionHelper.read($in);
      }
      throw new MARSHAL(_id);
    } catch (RemarshalException $rm)
    {
      removeFromDataSource();
    } finally
    {
      _releaseReply($in);
    }
  }

  /**
   * Reads a 64-bit IDL long long. It is the read side of setFindStartTime.
   */
  public long getFindStartTime() throws VboInsufficientInitException
  {
    String $method = "getFindStartTime";
    InputStream $in = null;
    try
    {
      OutputStream $out = _request($method, true);
      $in = _invoke($out);
      long $result = $in.read_longlong();
      return $result;
    } catch (ApplicationException $ex)
    {
      $in = $ex.getInputStream();
      String _id = $ex.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
      {
        throw VboInsufficientInitExceptionHelper.read($in);
      }
      throw new MARSHAL(_id);
    } catch (RemarshalException $rm)
    {
      return getFindStartTime();
    } finally
    {
      _releaseReply($in);
    }
  }

  /**
   * Sends flag as a boolean. It pairs with isUseSameStartStopTimes.
   */
  public void setUseSameStartStopTimes(boolean flag) throws VboInsufficientInitException
  {
    String $method = "setUseSameStartStopTimes";
    InputStream $in = null;
    try
    {
      OutputStream $out = _request($method, true);
      $out.write_boolean(flag);
      $in = _invoke($out);
      return;
    } catch (ApplicationException $ex)
    {
      $in = $ex.getInputStream();
      String _id = $ex.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
      {
        throw VboInsufficientInitExceptionHelper.read($in);
      }
      throw new MARSHAL(_id);
    } catch (RemarshalException $rm)
    {
      setUseSameStartStopTimes(flag);
    } finally
    {
      _releaseReply($in);
    }
  }

  /**
   * Reads a boolean. It pairs with setUseNoSQLDelimiterFlag.
   */
  public boolean isUseNoSQLDelimiterFlag() throws VboInsufficientInitException
  {
    String $method = "isUseNoSQLDelimiterFlag";
    InputStream $in = null;
    try
    {
      OutputStream $out = _request($method, true);
      $in = _invoke($out);
      boolean $result = $in.read_boolean();
      return $result;
    } catch (ApplicationException $ex)
    {
      $in = $ex.getInputStream();
      String _id = $ex.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
      {
        throw VboInsufficientInitExceptionHelper.read($in);
      }
      throw new MARSHAL(_id);
    } catch (RemarshalException $rm)
    {
      return isUseNoSQLDelimiterFlag();
    } finally
    {
      _releaseReply($in);
    }
  }

  /**
   * Sends flag as a boolean. It is the write side of isUseNoSQLDelimiterFlag.
   */
  public void setUseNoSQLDelimiterFlag(boolean flag) throws VboInsufficientInitException
  {
    String $method = "setUseNoSQLDelimiterFlag";
    InputStream $in = null;
    try
    {
      OutputStream $out = _request($method, true);
      $out.write_boolean(flag);
      $in = _invoke($out);
      return;
    } catch (ApplicationException $ex)
    {
      $in = $ex.getInputStream();
      String _id = $ex.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
      {
        throw VboInsufficientInitExceptionHelper.read($in);
      }
      throw new MARSHAL(_id);
    } catch (RemarshalException $rm)
    {
      setUseNoSQLDelimiterFlag(flag);
    } finally
    {
      _releaseReply($in);
    }
  }

  /**
   * Reads a boolean. It pairs with setUseCommittedTransactions.
   */
  public boolean isUseCommittedTransactions() throws VboInsufficientInitException
  {
    String $method = "isUseCommittedTransactions";
    InputStream $in = null;
    try
    {
      OutputStream $out = _request($method, true);
      $in = _invoke($out);
      boolean $result = $in.read_boolean();
      return $result;
    } catch (ApplicationException $ex)
    {
      $in = $ex.getInputStream();
      String _id = $ex.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
      {
        throw VboInsufficientInitExceptionHelper.read($in);
      }
      throw new MARSHAL(_id);
    } catch (RemarshalException $rm)
    {
      return isUseCommittedTransactions();
    } finally
    {
      _releaseReply($in);
    }
  }

  /**
   * Sends flag as a boolean. It maps VboInsufficientInitException.
   */
  public void setUseCommittedTransactions(boolean flag) throws VboInsufficientInitException
  {
    String $method = "setUseCommittedTransactions";
    InputStream $in = null;
    try
    {
      OutputStream $out = _request($method, true);
      $out.write_boolean(flag);
      $in = _invoke($out);
      return;
    } catch (ApplicationException $ex)
    {
      $in = $ex.getInputStream();
      String _id = $ex.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
      {
        throw VboInsufficientInitExceptionHelper.read($in);
      }
      throw new MARSHAL(_id);
    } catch (RemarshalException $rm)
    {
      setUseCommittedTransactions(flag);
    } finally
    {
      _releaseReply($in);
    }
  }

  /**
   * Reads a boolean. It pairs with setUseSameRedoLogFiles.
   */
  public boolean isUseSameRedoLogFiles() throws VboInsufficientInitException
  {
    String $method = "isUseSameRedoLogFiles";
    InputStream $in = null;
    try
    {
      OutputStream $out = _request($method, true);
      $in = _invoke($out);
      boolean $result = $in.read_boolean();
      return $result;
    } catch (ApplicationException $ex)
    {
      $in = $ex.getInputStream();
      String _id = $ex.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
      {
        throw VboInsufficientInitExceptionHelper.read($in);
      }
      throw new MARSHAL(_id);
    } catch (RemarshalException $rm)
    {
      return isUseSameRedoLogFiles();
    } finally
    {
      _releaseReply($in);
    }
  }

  /**
   * Sends nothing and reads nothing. Any user exception the server sends becomes MARSHAL, because
   * none is declared.
   */
  public void cleanUp()
  {
    String $method = "cleanUp";
    InputStream $in = null;
    try
    {
      OutputStream $out = _request($method, true);
      $in = _invoke($out);
      return;
    } catch (ApplicationException $ex)
    {
      $in = $ex.getInputStream();
      String _id = $ex.getId();
      throw new MARSHAL(_id);
    } catch (RemarshalException $rm)
    {
      cleanUp();
    } finally
    {
      _releaseReply($in);
    }
  }

  /**
   * Reads a wide string. It pairs with setSQLSelect.
   */
  public String getSQLSelect() throws VboInsufficientInitException
  {
    String $method = "getSQLSelect";
    InputStream $in = null;
    try
    {
      OutputStream $out = _request($method, true);
      $in = _invoke($out);
      String $result = $in.read_wstring();
      return $result;
    } catch (ApplicationException $ex)
    {
      $in = $ex.getInputStream();
      String _id = $ex.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
      {
        throw VboInsufficientInitExceptionHelper.read($in);
      }
      throw new MARSHAL(_id);
    } catch (RemarshalException $rm)
    {
      return getSQLSelect();
    } finally
    {
      _releaseReply($in);
    }
  }

  /**
   * Sends no arguments. It maps five exception ids, the most of any method here, and is the only
   * one that maps VdbTransactionException.
   */
  public void doObjectDelete() throws VboInsufficientInitException, VboInitFailureException, VdbTransactionException, VdbSQLException, VdbLostConnectionException
  {
    String $method = "doObjectDelete";
    InputStream $in = null;
    try
    {
      OutputStream $out = _request($method, true);
      $in = _invoke($out);
      return;
    } catch (ApplicationException $ex)
    {
      $in = $ex.getInputStream();
      String _id = $ex.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
      {
        throw VboInsufficientInitExceptionHelper.read($in);
      }
      else if (_id.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0"))
      {
        throw VboInitFailureExceptionHelper.read($in);
      }
      else if (_id.equals("IDL:oracle/sysman/vdb/VdbTransactionException:1.0"))
      {
        // VdbTransactionException comes from the vdb scope, and its id is checked after the two
        // vbo ids.
        throw VdbTransactionExceptionHelper.read($in);
      }
      else if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
      {
        throw VdbSQLExceptionHelper.read($in);
      }
      else if (_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
      {
        throw VdbLostConnectionExceptionHelper.read($in);
      }
      throw new MARSHAL(_id);
    } catch (RemarshalException $rm)
    {
      doObjectDelete();
    } finally
    {
      _releaseReply($in);
    }
  }

  /**
   * Sends no arguments. It maps four ids, from the vbo and vdb scopes, in the listed order.
   */
  public void doRevert() throws VboInsufficientInitException, VboInitFailureException, VdbSQLException, VdbLostConnectionException
  {
    String $method = "doRevert";
    InputStream $in = null;
    try
    {
      OutputStream $out = _request($method, true);
      $in = _invoke($out);
      return;
    } catch (ApplicationException $ex)
    {
      $in = $ex.getInputStream();
      String _id = $ex.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
      {
        throw VboInsufficientInitExceptionHelper.read($in);
      }
      else if (_id.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0"))
      {
        throw VboInitFailureExceptionHelper.read($in);
      }
      else if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
      {
        throw VdbSQLExceptionHelper.read($in);
      }
      else if (_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
      {
        throw VdbLostConnectionExceptionHelper.read($in);
      }
      throw new MARSHAL(_id);
    } catch (RemarshalException $rm)
    {
      doRevert();
    } finally
    {
      _releaseReply($in);
    }
  }

  /**
   * Reads a boolean. VboInsufficientInitException is the only mapped failure.
   */
  public boolean isTxNameColumnInRepository() throws VboInsufficientInitException
  {
    String $method = "isTxNameColumnInRepository";
    InputStream $in = null;
    try
    {
      OutputStream $out = _request($method, true);
      $in = _invoke($out);
      boolean $result = $in.read_boolean();
      return $result;
    } catch (ApplicationException $ex)
    {
      $in = $ex.getInputStream();
      String _id = $ex.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
      {
        throw VboInsufficientInitExceptionHelper.read($in);
      }
      throw new MARSHAL(_id);
    } catch (RemarshalException $rm)
    {
      return isTxNameColumnInRepository();
    } finally
    {
      _releaseReply($in);
    }
  }

  /**
   * Sends flag as a boolean. It is the write side of isUseFormattedSQLFlag.
   */
  public void setUseFormattedSQLFlag(boolean flag) throws VboInsufficientInitException
  {
    String $method = "setUseFormattedSQLFlag";
    InputStream $in = null;
    try
    {
      OutputStream $out = _request($method, true);
      $out.write_boolean(flag);
      $in = _invoke($out);
      return;
    } catch (ApplicationException $ex)
    {
      $in = $ex.getInputStream();
      String _id = $ex.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
      {
        throw VboInsufficientInitExceptionHelper.read($in);
      }
      throw new MARSHAL(_id);
    } catch (RemarshalException $rm)
    {
      setUseFormattedSQLFlag(flag);
    } finally
    {
      _releaseReply($in);
    }
  }

  /**
   * Sends flag as a boolean. It is the write side of isUseSkipCorruptionFlag.
   */
  public void setUseSkipCorruptionFlag(boolean flag) throws VboInsufficientInitException
  {
    String $method = "setUseSkipCorruptionFlag";
    InputStream $in = null;
    try
    {
      OutputStream $out = _request($method, true);
      $out.write_boolean(flag);
      $in = _invoke($out);
      return;
    } catch (ApplicationException $ex)
    {
      $in = $ex.getInputStream();
      String _id = $ex.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
      {
        throw VboInsufficientInitExceptionHelper.read($in);
      }
      throw new MARSHAL(_id);
    } catch (RemarshalException $rm)
    {
      setUseSkipCorruptionFlag(flag);
    } finally
    {
      _releaseReply($in);
    }
  }

  /**
   * Writes the array through oracle.sysman.vbo.stringSeqHelper, not the SearchObjectPackage helper
   * that doGetRedoLogFiles reads with. It declares no user exceptions.
   */
  public void setObjectList(String[] objects)
  {
    String $method = "setObjectList";
    InputStream $in = null;
    try
    {
      OutputStream $out = _request($method, true);
      // The helper writes the sequence length and then each string. The server must expect the
      // sequence type this helper encodes.
      oracle.sysman.vbo.stringSeqHelper.write($out, objects);
      $in = _invoke($out);
      return;
    } catch (ApplicationException $ex)
    {
      $in = $ex.getInputStream();
      String _id = $ex.getId();
      throw new MARSHAL(_id);
    } catch (RemarshalException $rm)
    {
      setObjectList(objects);
    } finally
    {
      _releaseReply($in);
    }
  }

  /**
   * Sends sql as a wide string. It pairs with getSQLDescribe.
   */
  public void setSQLDescribe(String sql) throws VboInsufficientInitException
  {
    String $method = "setSQLDescribe";
    InputStream $in = null;
    try
    {
      OutputStream $out = _request($method, true);
      $out.write_wstring(sql);
      $in = _invoke($out);
      return;
    } catch (ApplicationException $ex)
    {
      $in = $ex.getInputStream();
      String _id = $ex.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
      {
        throw VboInsufficientInitExceptionHelper.read($in);
      }
      throw new MARSHAL(_id);
    } catch (RemarshalException $rm)
    {
      setSQLDescribe(sql);
    } finally
    {
      _releaseReply($in);
    }
  }

  /**
   * Sends flag as a boolean. It pairs with isUseNoResetOnSelectFlag.
   */
  public void setUseNoResetOnSelectFlag(boolean flag) throws VboInsufficientInitException
  {
    String $method = "setUseNoResetOnSelectFlag";
    InputStream $in = null;
    try
    {
      OutputStream $out = _request($method, true);
      $out.write_boolean(flag);
      $in = _invoke($out);
      return;
    } catch (ApplicationException $ex)
    {
      $in = $ex.getInputStream();
      String _id = $ex.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
      {
        throw VboInsufficientInitExceptionHelper.read($in);
      }
      throw new MARSHAL(_id);
    } catch (RemarshalException $rm)
    {
      setUseNoResetOnSelectFlag(flag);
    } finally
    {
      _releaseReply($in);
    }
  }

  /**
   * Sends flag as a boolean. It maps four ids, the same set and order as doAddRedoLogFile.
   */
  public void doCommitRedoLogFiles(boolean flag) throws VboInsufficientInitException, VboInitFailureException, VdbSQLException, VdbLostConnectionException
  {
    String $method = "doCommitRedoLogFiles";
    InputStream $in = null;
    try
    {
      OutputStream $out = _request($method, true);
      $out.write_boolean(flag);
      $in = _invoke($out);
      return;
    } catch (ApplicationException $ex)
    {
      $in = $ex.getInputStream();
      String _id = $ex.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
      {
        throw VboInsufficientInitExceptionHelper.read($in);
      }
      else if (_id.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0"))
      {
        throw VboInitFailureExceptionHelper.read($in);
      }
      else if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
      {
        throw VdbSQLExceptionHelper.read($in);
      }
      else if (_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
      {
        throw VdbLostConnectionExceptionHelper.read($in);
      }
      throw new MARSHAL(_id);
    } catch (RemarshalException $rm)
    {
      doCommitRedoLogFiles(flag);
    } finally
    {
      _releaseReply($in);
    }
  }

  /**
   * Sends no arguments. It maps VboInsufficientInitException, VdbSQLException and
   * VdbLostConnectionException.
   */
  public void doStartLogMiner() throws VboInsufficientInitException, VdbSQLException, VdbLostConnectionException
  {
    String $method = "doStartLogMiner";
    InputStream $in = null;
    try
    {
      OutputStream $out = _request($method, true);
      $in = _invoke($out);
      return;
    } catch (ApplicationException $ex)
    {
      $in = $ex.getInputStream();
      String _id = $ex.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
      {
        throw VboInsufficientInitExceptionHelper.read($in);
      }
      else if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
      {
        throw VdbSQLExceptionHelper.read($in);
      }
      else if (_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
      {
        throw VdbLostConnectionExceptionHelper.read($in);
      }
      throw new MARSHAL(_id);
    } catch (RemarshalException $rm)
    {
      doStartLogMiner();
    } finally
    {
      _releaseReply($in);
    }
  }

  /**
   * Sends sql as a wide string. It is the write side of getSQLSelect.
   */
  public void setSQLSelect(String sql) throws VboInsufficientInitException
  {
    String $method = "setSQLSelect";
    InputStream $in = null;
    try
    {
      OutputStream $out = _request($method, true);
      $out.write_wstring(sql);
      $in = _invoke($out);
      return;
    } catch (ApplicationException $ex)
    {
      $in = $ex.getInputStream();
      String _id = $ex.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
      {
        throw VboInsufficientInitExceptionHelper.read($in);
      }
      throw new MARSHAL(_id);
    } catch (RemarshalException $rm)
    {
      setSQLSelect(sql);
    } finally
    {
      _releaseReply($in);
    }
  }

  /**
   * Reads a boolean. It pairs with setUseSkipRollbackFlag.
   */
  public boolean isUseSkipRollbackFlag() throws VboInsufficientInitException
  {
    String $method = "isUseSkipRollbackFlag";
    InputStream $in = null;
    try
    {
      OutputStream $out = _request($method, true);
      $in = _invoke($out);
      boolean $result = $in.read_boolean();
      return $result;
    } catch (ApplicationException $ex)
    {
      $in = $ex.getInputStream();
      String _id = $ex.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
      {
        throw VboInsufficientInitExceptionHelper.read($in);
      }
      throw new MARSHAL(_id);
    } catch (RemarshalException $rm)
    {
      return isUseSkipRollbackFlag();
    } finally
    {
      _releaseReply($in);
    }
  }

  /**
   * Sends flag as a boolean. It maps VboInsufficientInitException.
   */
  public void setUseSkipRollbackFlag(boolean flag) throws VboInsufficientInitException
  {
    String $method = "setUseSkipRollbackFlag";
    InputStream $in = null;
    try
    {
      OutputStream $out = _request($method, true);
      $out.write_boolean(flag);
      $in = _invoke($out);
      return;
    } catch (ApplicationException $ex)
    {
      $in = $ex.getInputStream();
      String _id = $ex.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
      {
        throw VboInsufficientInitExceptionHelper.read($in);
      }
      throw new MARSHAL(_id);
    } catch (RemarshalException $rm)
    {
      setUseSkipRollbackFlag(flag);
    } finally
    {
      _releaseReply($in);
    }
  }

  /**
   * Marshals object as a ServerObject reference and reads back a boolean. The comparison is done
   * by the server, not by this stub.
   */
  public boolean sameDataSourceObject(ServerObject object)
  {
    String $method = "sameDataSourceObject";
    InputStream $in = null;
    try
    {
      OutputStream $out = _request($method, true);
      // Only the reference goes on the wire, so the server compares against the remote object it
      // names.
      ServerObjectHelper.write($out, object);
      $in = _invoke($out);
      boolean $result = $in.read_boolean();
      return $result;
    } catch (ApplicationException $ex)
    {
      $in = $ex.getInputStream();
      String _id = $ex.getId();
      throw new MARSHAL(_id);
    } catch (RemarshalException $rm)
    {
      return sameDataSourceObject(object);
    } finally
    {
      _releaseReply($in);
    }
  }

  /**
   * Same pattern as sameDataSourceObject, but it writes the argument with VboObjectHelper and
   * calls a different operation.
   */
  public boolean sameBaseObject(VboObject object)
  {
    String $method = "sameBaseObject";
    InputStream $in = null;
    try
    {
      OutputStream $out = _request($method, true);
      VboObjectHelper.write($out, object);
      $in = _invoke($out);
      boolean $result = $in.read_boolean();
      return $result;
    } catch (ApplicationException $ex)
    {
      $in = $ex.getInputStream();
      String _id = $ex.getId();
      throw new MARSHAL(_id);
    } catch (RemarshalException $rm)
    {
      return sameBaseObject(object);
    } finally
    {
      _releaseReply($in);
    }
  }

  /**
   * Reads a 64-bit IDL long long. It pairs with getRedoLogEndSCN as a start value.
   */
  public long getRedoLogStartSCN() throws VboInsufficientInitException
  {
    String $method = "getRedoLogStartSCN";
    InputStream $in = null;
    try
    {
      OutputStream $out = _request($method, true);
      $in = _invoke($out);
      long $result = $in.read_longlong();
      return $result;
    } catch (ApplicationException $ex)
    {
      $in = $ex.getInputStream();
      String _id = $ex.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
      {
        throw VboInsufficientInitExceptionHelper.read($in);
      }
      throw new MARSHAL(_id);
    } catch (RemarshalException $rm)
    {
      return getRedoLogStartSCN();
    } finally
    {
      _releaseReply($in);
    }
  }

  /**
   * Reads a boolean. It is the read side of setUseTrackDDLFlag.
   */
  public boolean isUseTrackDDLFlag() throws VboInsufficientInitException
  {
    String $method = "isUseTrackDDLFlag";
    InputStream $in = null;
    try
    {
      OutputStream $out = _request($method, true);
      $in = _invoke($out);
      boolean $result = $in.read_boolean();
      return $result;
    } catch (ApplicationException $ex)
    {
      $in = $ex.getInputStream();
      String _id = $ex.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
      {
        throw VboInsufficientInitExceptionHelper.read($in);
      }
      throw new MARSHAL(_id);
    } catch (RemarshalException $rm)
    {
      return isUseTrackDDLFlag();
    } finally
    {
      _releaseReply($in);
    }
  }

  /**
   * Marshals entry as a SearchObjectEntry struct through objectEntryHelper. It maps four exception
   * ids, in the same order as doRevert.
   */
  public void doObjectSave(SearchObjectEntry entry) throws VboInsufficientInitException, VboInitFailureException, VdbSQLException, VdbLostConnectionException
  {
    String $method = "doObjectSave";
    InputStream $in = null;
    try
    {
      OutputStream $out = _request($method, true);
      // The struct is sent by value, field by field, so changes the server makes to its own copy
      // never reach entry.
      objectEntryHelper.write($out, entry);
      $in = _invoke($out);
      return;
    } catch (ApplicationException $ex)
    {
      $in = $ex.getInputStream();
      String _id = $ex.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
      {
        throw VboInsufficientInitExceptionHelper.read($in);
      }
      else if (_id.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0"))
      {
        throw VboInitFailureExceptionHelper.read($in);
      }
      else if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
      {
        throw VdbSQLExceptionHelper.read($in);
      }
      else if (_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
      {
        throw VdbLostConnectionExceptionHelper.read($in);
      }
      throw new MARSHAL(_id);
    } catch (RemarshalException $rm)
    {
      doObjectSave(entry);
    } finally
    {
      _releaseReply($in);
    }
  }

  /**
   * Reads a 64-bit IDL long long. It pairs with setSearchResultTime.
   */
  public long getSearchResultTime() throws VboInsufficientInitException
  {
    String $method = "getSearchResultTime";
    InputStream $in = null;
    try
    {
      OutputStream $out = _request($method, true);
      $in = _invoke($out);
      long $result = $in.read_longlong();
      return $result;
    } catch (ApplicationException $ex)
    {
      $in = $ex.getInputStream();
      String _id = $ex.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
      {
        throw VboInsufficientInitExceptionHelper.read($in);
      }
      throw new MARSHAL(_id);
    } catch (RemarshalException $rm)
    {
      return getSearchResultTime();
    } finally
    {
      _releaseReply($in);
    }
  }

  /**
   * Sends no arguments. It maps VboInitFailureException, while reinitialize maps the emSDK
   * InitFailureException.
   */
  public void reinit() throws VboInitFailureException
  {
    String $method = "reinit";
    InputStream $in = null;
    try
    {
      OutputStream $out = _request($method, true);
      $in = _invoke($out);
      return;
    } catch (ApplicationException $ex)
    {
      $in = $ex.getInputStream();
      String _id = $ex.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0"))
      {
        throw VboInitFailureExceptionHelper.read($in);
      }
      throw new MARSHAL(_id);
    } catch (RemarshalException $rm)
    {
      reinit();
    } finally
    {
      _releaseReply($in);
    }
  }

  /**
   * Reads a boolean. It maps VboInsufficientInitException.
   */
  public boolean isUpdateInProgress() throws VboInsufficientInitException
  {
    String $method = "isUpdateInProgress";
    InputStream $in = null;
    try
    {
      OutputStream $out = _request($method, true);
      $in = _invoke($out);
      boolean $result = $in.read_boolean();
      return $result;
    } catch (ApplicationException $ex)
    {
      $in = $ex.getInputStream();
      String _id = $ex.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
      {
        throw VboInsufficientInitExceptionHelper.read($in);
      }
      throw new MARSHAL(_id);
    } catch (RemarshalException $rm)
    {
      return isUpdateInProgress();
    } finally
    {
      _releaseReply($in);
    }
  }

  /**
   * Reads a 32-bit IDL long. No arguments are sent.
   */
  public int getLogCount() throws VboInsufficientInitException
  {
    String $method = "getLogCount";
    InputStream $in = null;
    try
    {
      OutputStream $out = _request($method, true);
      $in = _invoke($out);
      int $result = $in.read_long();
      return $result;
    } catch (ApplicationException $ex)
    {
      $in = $ex.getInputStream();
      String _id = $ex.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
      {
        throw VboInsufficientInitExceptionHelper.read($in);
      }
      throw new MARSHAL(_id);
    } catch (RemarshalException $rm)
    {
      return getLogCount();
    } finally
    {
      _releaseReply($in);
    }
  }

  /**
   * Sends name as a wide string. It pairs with getDictName.
   */
  public void setDictName(String name) throws VboInsufficientInitException
  {
    String $method = "setDictName";
    InputStream $in = null;
    try
    {
      OutputStream $out = _request($method, true);
      $out.write_wstring(name);
      $in = _invoke($out);
      return;
    } catch (ApplicationException $ex)
    {
      $in = $ex.getInputStream();
      String _id = $ex.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
      {
        throw VboInsufficientInitExceptionHelper.read($in);
      }
      throw new MARSHAL(_id);
    } catch (RemarshalException $rm)
    {
      setDictName(name);
    } finally
    {
      _releaseReply($in);
    }
  }

  /**
   * Reads a 64-bit IDL long long. It maps VboInsufficientInitException.
   */
  public long getRedoLogEndSCN() throws VboInsufficientInitException
  {
    String $method = "getRedoLogEndSCN";
    InputStream $in = null;
    try
    {
      OutputStream $out = _request($method, true);
      $in = _invoke($out);
      long $result = $in.read_longlong();
      return $result;
    } catch (ApplicationException $ex)
    {
      $in = $ex.getInputStream();
      String _id = $ex.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
      {
        throw VboInsufficientInitExceptionHelper.read($in);
      }
      throw new MARSHAL(_id);
    } catch (RemarshalException $rm)
    {
      return getRedoLogEndSCN();
    } finally
    {
      _releaseReply($in);
    }
  }

  /**
   * Returns an int read as a 32-bit IDL long, not a boolean. Its values come from the server, and
   * no user exceptions are declared.
   */
  public int userHasSYSDBAPrivilege()
  {
    String $method = "userHasSYSDBAPrivilege";
    InputStream $in = null;
    try
    {
      OutputStream $out = _request($method, true);
      $in = _invoke($out);
      int $result = $in.read_long();
      return $result;
    } catch (ApplicationException $ex)
    {
      $in = $ex.getInputStream();
      String _id = $ex.getId();
      throw new MARSHAL(_id);
    } catch (RemarshalException $rm)
    {
      return userHasSYSDBAPrivilege();
    } finally
    {
      _releaseReply($in);
    }
  }

  /**
   * Decodes bytes with the VboObjectPackage byteArrayHelper, the same one applyDiffs uses. It
   * declares no user exceptions.
   */
  public byte[] getObjectMods()
  {
    String $method = "getObjectMods";
    InputStream $in = null;
    try
    {
      OutputStream $out = _request($method, true);
      $in = _invoke($out);
      byte $result[] = oracle.sysman.vbo.VboObjectPackage.byteArrayHelper.read($in);
      return $result;
    } catch (ApplicationException $ex)
    {
      $in = $ex.getInputStream();
      String _id = $ex.getId();
      throw new MARSHAL(_id);
    } catch (RemarshalException $rm)
    {
      return getObjectMods();
    } finally
    {
      _releaseReply($in);
    }
  }

  /**
   * Sends scn as a 64-bit IDL long long. It pairs in name with setFindStartSCN.
   */
  public void setFindEndSCN(long scn) throws VboInsufficientInitException
  {
    String $method = "setFindEndSCN";
    InputStream $in = null;
    try
    {
      OutputStream $out = _request($method, true);
      $out.write_longlong(scn);
      $in = _invoke($out);
      return;
    } catch (ApplicationException $ex)
    {
      $in = $ex.getInputStream();
      String _id = $ex.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
      {
        throw VboInsufficientInitExceptionHelper.read($in);
      }
      throw new MARSHAL(_id);
    } catch (RemarshalException $rm)
    {
      setFindEndSCN(scn);
    } finally
    {
      _releaseReply($in);
    }
  }

  /**
   * Sends scn as a 64-bit IDL long long. It maps VboInsufficientInitException.
   */
  public void setFindStartSCN(long scn) throws VboInsufficientInitException
  {
    String $method = "setFindStartSCN";
    InputStream $in = null;
    try
    {
      OutputStream $out = _request($method, true);
      $out.write_longlong(scn);
      $in = _invoke($out);
      return;
    } catch (ApplicationException $ex)
    {
      $in = $ex.getInputStream();
      String _id = $ex.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
      {
        throw VboInsufficientInitExceptionHelper.read($in);
      }
      throw new MARSHAL(_id);
    } catch (RemarshalException $rm)
    {
      setFindStartSCN(scn);
    } finally
    {
      _releaseReply($in);
    }
  }

  /**
   * Sends flag as a boolean. It is the write side of getUseSCNRange.
   */
  public void setUseSCNRange(boolean flag) throws VboInsufficientInitException
  {
    String $method = "setUseSCNRange";
    InputStream $in = null;
    try
    {
      OutputStream $out = _request($method, true);
      $out.write_boolean(flag);
      $in = _invoke($out);
      return;
    } catch (ApplicationException $ex)
    {
      $in = $ex.getInputStream();
      String _id = $ex.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
      {
        throw VboInsufficientInitExceptionHelper.read($in);
      }
      throw new MARSHAL(_id);
    } catch (RemarshalException $rm)
    {
      setUseSCNRange(flag);
    } finally
    {
      _releaseReply($in);
    }
  }

  /**
   * Reads a wide string. No arguments are sent.
   */
  public String getSchema() throws VboInsufficientInitException
  {
    String $method = "getSchema";
    InputStream $in = null;
    try
    {
      OutputStream $out = _request($method, true);
      $in = _invoke($out);
      String $result = $in.read_wstring();
      return $result;
    } catch (ApplicationException $ex)
    {
      $in = $ex.getInputStream();
      String _id = $ex.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
      {
        throw VboInsufficientInitExceptionHelper.read($in);
      }
      throw new MARSHAL(_id);
    } catch (RemarshalException $rm)
    {
      return getSchema();
    } finally
    {
      _releaseReply($in);
    }
  }

  /**
   * Sends mode as a 32-bit IDL long. It maps the emSDK-scoped InitFailureException, not the vbo
   * one that init maps.
   */
  public void initialize(int mode) throws InitFailureException
  {
    String $method = "initialize";
    InputStream $in = null;
    try
    {
      OutputStream $out = _request($method, true);
      $out.write_long(mode);
      $in = _invoke($out);
      return;
    } catch (ApplicationException $ex)
    {
      $in = $ex.getInputStream();
      String _id = $ex.getId();
      if (_id.equals("IDL:oracle/sysman/emSDK/adminObj/server/InitFailureException:1.0"))
      {
        throw InitFailureExceptionHelper.read($in);
      }
      throw new MARSHAL(_id);
    } catch (RemarshalException $rm)
    {
      initialize(mode);
    } finally
    {
      _releaseReply($in);
    }
  }

  /**
   * Sends no arguments. It maps the emSDK-scoped InitFailureException.
   */
  public void reinitialize() throws InitFailureException
  {
    String $method = "reinitialize";
    InputStream $in = null;
    try
    {
      OutputStream $out = _request($method, true);
      $in = _invoke($out);
      return;
    } catch (ApplicationException $ex)
    {
      $in = $ex.getInputStream();
      String _id = $ex.getId();
      if (_id.equals("IDL:oracle/sysman/emSDK/adminObj/server/InitFailureException:1.0"))
      {
        throw InitFailureExceptionHelper.read($in);
      }
      throw new MARSHAL(_id);
    } catch (RemarshalException $rm)
    {
      reinitialize();
    } finally
    {
      _releaseReply($in);
    }
  }

  /**
   * Sends time as a 64-bit IDL long long. It is the write side of getFindStopTime.
   */
  public void setFindStopTime(long time) throws VboInsufficientInitException
  {
    String $method = "setFindStopTime";
    InputStream $in = null;
    try
    {
      OutputStream $out = _request($method, true);
      $out.write_longlong(time);
      $in = _invoke($out);
      return;
    } catch (ApplicationException $ex)
    {
      $in = $ex.getInputStream();
      String _id = $ex.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
      {
        throw VboInsufficientInitExceptionHelper.read($in);
      }
      throw new MARSHAL(_id);
    } catch (RemarshalException $rm)
    {
      setFindStopTime(time);
    } finally
    {
      _releaseReply($in);
    }
  }

  /**
   * Sends nothing and reads nothing. It declares no user exceptions, in contrast to doRevert,
   * which maps four.
   */
  public void revert()
  {
    String $method = "revert";
    InputStream $in = null;
    try
    {
      OutputStream $out = _request($method, true);
      $in = _invoke($out);
      return;
    } catch (ApplicationException $ex)
    {
      $in = $ex.getInputStream();
      String _id = $ex.getId();
      throw new MARSHAL(_id);
    } catch (RemarshalException $rm)
    {
      revert();
    } finally
    {
      _releaseReply($in);
    }
  }

  /**
   * Reads a wide string. It is the read side of setDictName.
   */
  public String getDictName() throws VboInsufficientInitException
  {
    String $method = "getDictName";
    InputStream $in = null;
    try
    {
      OutputStream $out = _request($method, true);
      $in = _invoke($out);
      String $result = $in.read_wstring();
      return $result;
    } catch (ApplicationException $ex)
    {
      $in = $ex.getInputStream();
      String _id = $ex.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
      {
        throw VboInsufficientInitExceptionHelper.read($in);
      }
      throw new MARSHAL(_id);
    } catch (RemarshalException $rm)
    {
      return getDictName();
    } finally
    {
      _releaseReply($in);
    }
  }

  /**
   * Sends option as a wide string and reads a boolean. Unlike isOptionSupported, the option here
   * is a string, not a short.
   */
  public boolean getDBProductOption(String option) throws VdbSQLException, VdbLostConnectionException
  {
    String $method = "getDBProductOption";
    InputStream $in = null;
    try
    {
      OutputStream $out = _request($method, true);
      $out.write_wstring(option);
      $in = _invoke($out);
      boolean $result = $in.read_boolean();
      return $result;
    } catch (ApplicationException $ex)
    {
      $in = $ex.getInputStream();
      String _id = $ex.getId();
      if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
      {
        throw VdbSQLExceptionHelper.read($in);
      }
      else if (_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
      {
        throw VdbLostConnectionExceptionHelper.read($in);
      }
      throw new MARSHAL(_id);
    } catch (RemarshalException $rm)
    {
      return getDBProductOption(option);
    } finally
    {
      _releaseReply($in);
    }
  }

  /**
   * Reads a wide string. It maps VdbSQLException and VdbLostConnectionException.
   */
  public String getDBVersion() throws VdbSQLException, VdbLostConnectionException
  {
    String $method = "getDBVersion";
    InputStream $in = null;
    try
    {
      OutputStream $out = _request($method, true);
      $in = _invoke($out);
      String $result = $in.read_wstring();
      return $result;
    } catch (ApplicationException $ex)
    {
      $in = $ex.getInputStream();
      String _id = $ex.getId();
      if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
      {
        throw VdbSQLExceptionHelper.read($in);
      }
      else if (_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
      {
        throw VdbLostConnectionExceptionHelper.read($in);
      }
      throw new MARSHAL(_id);
    } catch (RemarshalException $rm)
    {
      return getDBVersion();
    } finally
    {
      _releaseReply($in);
    }
  }

  /**
   * Reads a 64-bit IDL long long. It maps VboInsufficientInitException.
   */
  public long getRedoLogEndTime() throws VboInsufficientInitException
  {
    String $method = "getRedoLogEndTime";
    InputStream $in = null;
    try
    {
      OutputStream $out = _request($method, true);
      $in = _invoke($out);
      long $result = $in.read_longlong();
      return $result;
    } catch (ApplicationException $ex)
    {
      $in = $ex.getInputStream();
      String _id = $ex.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
      {
        throw VboInsufficientInitExceptionHelper.read($in);
      }
      throw new MARSHAL(_id);
    } catch (RemarshalException $rm)
    {
      return getRedoLogEndTime();
    } finally
    {
      _releaseReply($in);
    }
  }

  /**
   * Sends version as a wide string and reads a 32-bit int. The meaning of the returned number is
   * defined by the server.
   */
  public int compareDBVersionTo(String version) throws VdbSQLException, VdbLostConnectionException
  {
    String $method = "compareDBVersionTo";
    InputStream $in = null;
    try
    {
      OutputStream $out = _request($method, true);
      $out.write_wstring(version);
      $in = _invoke($out);
      int $result = $in.read_long();
      return $result;
    } catch (ApplicationException $ex)
    {
      $in = $ex.getInputStream();
      String _id = $ex.getId();
      if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
      {
        throw VdbSQLExceptionHelper.read($in);
      }
      else if (_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
      {
        throw VdbLostConnectionExceptionHelper.read($in);
      }
      throw new MARSHAL(_id);
    } catch (RemarshalException $rm)
    {
      return compareDBVersionTo(version);
    } finally
    {
      _releaseReply($in);
    }
  }

  /**
   * Sends type as a 32-bit IDL long. It pairs with getFilterType.
   */
  public void setFilterType(int type) throws VboInsufficientInitException
  {
    String $method = "setFilterType";
    InputStream $in = null;
    try
    {
      OutputStream $out = _request($method, true);
      $out.write_long(type);
      $in = _invoke($out);
      return;
    } catch (ApplicationException $ex)
    {
      $in = $ex.getInputStream();
      String _id = $ex.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
      {
        throw VboInsufficientInitExceptionHelper.read($in);
      }
      throw new MARSHAL(_id);
    } catch (RemarshalException $rm)
    {
      setFilterType(type);
    } finally
    {
      _releaseReply($in);
    }
  }

  /**
   * Reads a 32-bit IDL long. It is the read side of setSearchObjectId.
   */
  public int getSearchObjectId() throws VboInsufficientInitException
  {
    String $method = "getSearchObjectId";
    InputStream $in = null;
    try
    {
      OutputStream $out = _request($method, true);
      $in = _invoke($out);
      int $result = $in.read_long();
      return $result;
    } catch (ApplicationException $ex)
    {
      $in = $ex.getInputStream();
      String _id = $ex.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
      {
        throw VboInsufficientInitExceptionHelper.read($in);
      }
      throw new MARSHAL(_id);
    } catch (RemarshalException $rm)
    {
      return getSearchObjectId();
    } finally
    {
      _releaseReply($in);
    }
  }

  /**
   * Reads a 32-bit IDL long. It pairs with setType.
   */
  public int getType() throws VboInsufficientInitException
  {
    String $method = "getType";
    InputStream $in = null;
    try
    {
      OutputStream $out = _request($method, true);
      $in = _invoke($out);
      int $result = $in.read_long();
      return $result;
    } catch (ApplicationException $ex)
    {
      $in = $ex.getInputStream();
      String _id = $ex.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
      {
        throw VboInsufficientInitExceptionHelper.read($in);
      }
      throw new MARSHAL(_id);
    } catch (RemarshalException $rm)
    {
      return getType();
    } finally
    {
      _releaseReply($in);
    }
  }

  /**
   * Sends flag as a boolean. It is the write side of isUseSameRedoLogFiles.
   */
  public void setUseSameRedoLogFiles(boolean flag) throws VboInsufficientInitException
  {
    String $method = "setUseSameRedoLogFiles";
    InputStream $in = null;
    try
    {
      OutputStream $out = _request($method, true);
      $out.write_boolean(flag);
      $in = _invoke($out);
      return;
    } catch (ApplicationException $ex)
    {
      $in = $ex.getInputStream();
      String _id = $ex.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
      {
        throw VboInsufficientInitExceptionHelper.read($in);
      }
      throw new MARSHAL(_id);
    } catch (RemarshalException $rm)
    {
      setUseSameRedoLogFiles(flag);
    } finally
    {
      _releaseReply($in);
    }
  }

  /**
   * Repository ids of the interface and of each interface it inherits, most derived first. This
   * list is what the ORB consults when checking whether a reference supports a type, so it must
   * follow the IDL inheritance.
   */
  private static String[] __ids = { "IDL:oracle/sysman/vbo/lmviewer/SearchObject:1.0", "IDL:oracle/sysman/vbo/VboDBObject:1.0", "IDL:oracle/sysman/vbo/VboObject:1.0", "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0" };

  /**
   * Returns a copy, so a caller that modifies the array cannot change the shared static list seen
   * by every stub.
   */
  public String[] _ids()
  {
    return __ids.clone();
  }

  /**
   * Created on the first deserialization and reused by every later one, under the class lock taken
   * in readObject.
   */
  private static ORB __orb;

  /**
   * Restores a stub from the single UTF string that writeObject stored, so the two methods must
   * keep this one-field format in step.
   */
  private void readObject(ObjectInputStream stream) throws IOException
  {
    // Reads the stringified reference. Nothing else was written, so no other field is restored.
    String str = stream.readUTF();
    String[] args = null;
    Properties props = null;
    // Null arguments and null properties give an ORB with default settings. The first call makes
    // it, and every deserialized stub of this class resolves its reference there; it stays up, as
    // their delegates use it.
    synchronized (_SearchObjectStub.class)
    {
      if (__orb == null)
        __orb = ORB.init(args, props);
    }
    // Turns the string back into an object reference on the shared ORB.
    org.omg.CORBA.Object obj = __orb.string_to_object(str);
    // Takes the delegate of the freshly resolved reference. The cast assumes the ORB returns an
    // ObjectImpl, and a ClassCastException would end deserialization if it did not.
    org.omg.CORBA.portable.Delegate delegate = ((ObjectImpl) obj)._get_delegate();
    // After this call, remote calls on this instance go through the resolved reference's delegate,
    // just as they did before serialization.
    _set_delegate(delegate);
  }

  /**
   * Serializes the stub as nothing more than its stringified object reference, written with
   * writeUTF.
   */
  private void writeObject(ObjectOutputStream stream) throws IOException
  {
    String[] args = null;
    Properties props = null;
    // Creates a fresh default ORB for each call instead of using __orb, and destroys it in
    // finally.
    ORB orb = ORB.init(args, props);
    try
    {
      // object_to_string encodes this stub's own reference through its delegate.
      String str = orb.object_to_string(this);
      // writeUTF throws UTFDataFormatException if the encoded string exceeds 65535 bytes, so a
      // very long reference cannot be serialized this way.
      stream.writeUTF(str);
    } finally
    {
      // Destroys the temporary ORB even when writing fails, so each call leaves no ORB behind.
      orb.destroy();
    }
  }
}
