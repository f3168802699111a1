/*
 * Forwards each call on the thesaurus view interface to a remote object: arguments are written to
 * a request stream in parameter order, the request is sent, and the result is read back from the
 * reply. Every method follows one pattern, so the order of writes and reads must match the remote
 * operation exactly. A user exception in the reply is matched by repository id to a declared Java
 * type and rethrown, and any other id becomes an unchecked MARSHAL. Serialization keeps only the
 * stringified reference, resolved through one lazily created ORB shared by the class.
 */
package oracle.sysman.vbo.conText;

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
import oracle.sysman.vbo.VboObjectPackage.byteArrayHelper;
import oracle.sysman.vbo.VboServer;
import oracle.sysman.vbo.VboServerHelper;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.VboValidateExceptionHelper;
import oracle.sysman.vbo.conText.CtxwsThesViewPackage.phraseSeqHelper;
import oracle.sysman.vbo.stringSeqHelper;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbCORBASessionHelper;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbLostConnectionExceptionHelper;
import oracle.sysman.vdb.VdbParamListHelper;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLExceptionHelper;
import oracle.sysman.vdb.VdbStringResultSetHelper;

import org.omg.CORBA.IntHolder;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.ORB;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;

/**
 * Holds no state of its own beyond the delegate kept by ObjectImpl, and that delegate decides
 * which remote object every request below reaches.
 */
public class _CtxwsThesViewStub extends ObjectImpl implements CtxwsThesView {

  /**
   * Leaves the delegate unset, so a stub built this way cannot make remote calls until a delegate
   * is attached with _set_delegate, as readObject below does.
   */
  public _CtxwsThesViewStub() {
  }

  /**
   * Takes no arguments and reads one IDL long, which maps to a 32-bit Java int. No user exception
   * is declared, so any ApplicationException, whatever its id, reaches the caller as MARSHAL
   * carrying that id.
   */
  public int getUserType() {
    InputStream __is = null;
    try {
      // The second argument marks the request as expecting a response, which the read of the
      // result below depends on.
      OutputStream __os = _request("getUserType", true);
      // _invoke waits for the reply. It throws ApplicationException when the server raised a user
      // exception and RemarshalException when the ORB asks for the request to be sent again.
      __is = _invoke(__os);
      int __result = __is.read_long();
      return __result;
    } catch (ApplicationException __ex) {
      // Stored in __is so that the finally block releases the exception's stream just as it
      // releases a normal reply.
      __is = __ex.getInputStream();
      java.lang.String __id = __ex.getId();
      // MARSHAL is an unchecked CORBA system exception, so it can leave this method even though
      // the method declares no throws clause.
      throw new MARSHAL(__id);
    } catch (RemarshalException __rm) {
      // Retries by calling the same method again, which builds a new request. The retry's own
      // finally releases its reply, while this frame's finally runs with __is still null because
      // _invoke never returned.
      return getUserType();
    } finally {
      // Runs on success, on every exception path and after a retry, handing whatever reply stream
      // was obtained back to the ORB.
      _releaseReply(__is);
    }
  } // getUserType


  /**
   * Sends the flag as one IDL boolean and expects an empty reply, so the stream from _invoke is
   * kept only so that it can be released.
   */
  public void setCaseSensitive(boolean caseSensitive) {
    InputStream __is = null;
    try {
      OutputStream __os = _request("setCaseSensitive", true);
      __os.write_boolean(caseSensitive);
      __is = _invoke(__os);

    } catch (ApplicationException __ex) {
      __is = __ex.getInputStream();
      java.lang.String __id = __ex.getId();
      throw new MARSHAL(__id);
    } catch (RemarshalException __rm) {
      // There is no result, so this call ends normally once the retry returns; an exception from
      // the retry passes straight through.
      setCaseSensitive(caseSensitive);
    } finally {
      _releaseReply(__is);
    }
  } // setCaseSensitive


  /**
   * Only the VboInsufficientInitException id is mapped back to its Java type, and its helper reads
   * the exception's fields from the same reply stream.
   */
  public boolean getCaseSensitive() throws VboInsufficientInitException {
    InputStream __is = null;
    try {
      OutputStream __os = _request("getCaseSensitive", true);
      __is = _invoke(__os);
      boolean __result = __is.read_boolean();
      return __result;
    } catch (ApplicationException __ex) {
      __is = __ex.getInputStream();
      java.lang.String __id = __ex.getId();
      // Compared by exact string equality on the full repository id, version suffix included, so
      // an id that differs in any character falls through to MARSHAL.
      if (__id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
        throw VboInsufficientInitExceptionHelper.read(__is);
      } else {
        throw new MARSHAL(__id);
      }
    } catch (RemarshalException __rm) {
      return getCaseSensitive();
    } finally {
      _releaseReply(__is);
    }
  } // getCaseSensitive


  /**
   * Writes relation and then type as wide strings. Both have the same type, so swapping the two
   * writes would still marshal without error but would hand the values to the wrong remote
   * parameters.
   */
  public boolean hasRelationType(java.lang.String relation, java.lang.String type) throws VboInsufficientInitException {
    InputStream __is = null;
    try {
      OutputStream __os = _request("hasRelationType", true);
      __os.write_wstring(relation);
      __os.write_wstring(type);
      __is = _invoke(__os);
      boolean __result = __is.read_boolean();
      return __result;
    } catch (ApplicationException __ex) {
      __is = __ex.getInputStream();
      java.lang.String __id = __ex.getId();
      if (__id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
        throw VboInsufficientInitExceptionHelper.read(__is);
      } else {
        throw new MARSHAL(__id);
      }
    } catch (RemarshalException __rm) {
      return hasRelationType(relation, type);
    } finally {
      _releaseReply(__is);
    }
  } // hasRelationType


  /**
   * Sends term, name and then maxHits as an IDL long. The reply is a sequence that phraseSeqHelper
   * decodes into a String array. The stub passes maxHits through unchecked, so zero or negative
   * values are left to the server.
   */
  public java.lang.String[] getPhraseList(java.lang.String term, java.lang.String name, int maxHits) throws VboInsufficientInitException {
    InputStream __is = null;
    try {
      OutputStream __os = _request("getPhraseList", true);
      __os.write_wstring(term);
      __os.write_wstring(name);
      __os.write_long(maxHits);
      __is = _invoke(__os);
      java.lang.String[] __result = phraseSeqHelper.read(__is);
      return __result;
    } catch (ApplicationException __ex) {
      __is = __ex.getInputStream();
      java.lang.String __id = __ex.getId();
      if (__id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
        throw VboInsufficientInitExceptionHelper.read(__is);
      } else {
        throw new MARSHAL(__id);
      }
    } catch (RemarshalException __rm) {
      return getPhraseList(term, name, maxHits);
    } finally {
      _releaseReply(__is);
    }
  } // getPhraseList


  /**
   * No arguments; the name comes back as a wide string, the same wire type setThesaurusName
   * writes.
   */
  public java.lang.String getThesaurusName() throws VboInsufficientInitException {
    InputStream __is = null;
    try {
      OutputStream __os = _request("getThesaurusName", true);
      __is = _invoke(__os);
      java.lang.String __result = __is.read_wstring();
      return __result;
    } catch (ApplicationException __ex) {
      __is = __ex.getInputStream();
      java.lang.String __id = __ex.getId();
      if (__id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
        throw VboInsufficientInitExceptionHelper.read(__is);
      } else {
        throw new MARSHAL(__id);
      }
    } catch (RemarshalException __rm) {
      return getThesaurusName();
    } finally {
      _releaseReply(__is);
    }
  } // getThesaurusName


  /**
   * Unlike the void methods that declare no exceptions, this one lets a
   * VboInsufficientInitException raised by the server reach the caller as that checked type
   * instead of MARSHAL.
   */
  public void setThesaurusName(java.lang.String thesName) throws VboInsufficientInitException {
    InputStream __is = null;
    try {
      OutputStream __os = _request("setThesaurusName", true);
      __os.write_wstring(thesName);
      __is = _invoke(__os);

    } catch (ApplicationException __ex) {
      __is = __ex.getInputStream();
      java.lang.String __id = __ex.getId();
      if (__id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
        throw VboInsufficientInitExceptionHelper.read(__is);
      } else {
        throw new MARSHAL(__id);
      }
    } catch (RemarshalException __rm) {
      setThesaurusName(thesName);
    } finally {
      _releaseReply(__is);
    }
  } // setThesaurusName


  /**
   * Same shape as getThesaurusName: no arguments, one wide string back, and the same single mapped
   * exception id.
   */
  public java.lang.String getPhraseName() throws VboInsufficientInitException {
    InputStream __is = null;
    try {
      OutputStream __os = _request("getPhraseName", true);
      __is = _invoke(__os);
      java.lang.String __result = __is.read_wstring();
      return __result;
    } catch (ApplicationException __ex) {
      __is = __ex.getInputStream();
      java.lang.String __id = __ex.getId();
      if (__id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
        throw VboInsufficientInitExceptionHelper.read(__is);
      } else {
        throw new MARSHAL(__id);
      }
    } catch (RemarshalException __rm) {
      return getPhraseName();
    } finally {
      _releaseReply(__is);
    }
  } // getPhraseName


  /**
   * Sends one wide string and expects an empty reply. The value is passed through with no local
   * check, so an empty name is sent as it is.
   */
  public void setPhraseName(java.lang.String phraseName) throws VboInsufficientInitException {
    InputStream __is = null;
    try {
      OutputStream __os = _request("setPhraseName", true);
      __os.write_wstring(phraseName);
      __is = _invoke(__os);

    } catch (ApplicationException __ex) {
      __is = __ex.getInputStream();
      java.lang.String __id = __ex.getId();
      if (__id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
        throw VboInsufficientInitExceptionHelper.read(__is);
      } else {
        throw new MARSHAL(__id);
      }
    } catch (RemarshalException __rm) {
      setPhraseName(phraseName);
    } finally {
      _releaseReply(__is);
    }
  } // setPhraseName


  /**
   * The term goes first and the note text second, matching the remote parameter order. Both are
   * wide strings, so the compiler cannot catch a swap.
   */
  public void addScopeNote(java.lang.String term, java.lang.String noteText) throws VboInsufficientInitException {
    InputStream __is = null;
    try {
      OutputStream __os = _request("addScopeNote", true);
      __os.write_wstring(term);
      __os.write_wstring(noteText);
      __is = _invoke(__os);

    } catch (ApplicationException __ex) {
      __is = __ex.getInputStream();
      java.lang.String __id = __ex.getId();
      if (__id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
        throw VboInsufficientInitExceptionHelper.read(__is);
      } else {
        throw new MARSHAL(__id);
      }
    } catch (RemarshalException __rm) {
      addScopeNote(term, noteText);
    } finally {
      _releaseReply(__is);
    }
  } // addScopeNote


  /**
   * Sends one term and returns the wide string from the reply as it was read, with no further
   * checks here.
   */
  public java.lang.String getScopeNote(java.lang.String term) throws VboInsufficientInitException {
    InputStream __is = null;
    try {
      OutputStream __os = _request("getScopeNote", true);
      __os.write_wstring(term);
      __is = _invoke(__os);
      java.lang.String __result = __is.read_wstring();
      return __result;
    } catch (ApplicationException __ex) {
      __is = __ex.getInputStream();
      java.lang.String __id = __ex.getId();
      if (__id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
        throw VboInsufficientInitExceptionHelper.read(__is);
      } else {
        throw new MARSHAL(__id);
      }
    } catch (RemarshalException __rm) {
      return getScopeNote(term);
    } finally {
      _releaseReply(__is);
    }
  } // getScopeNote


  /**
   * Same wire shape as getScopeNote, one wide string sent and one read, but it is a separate
   * remote operation named getTopTerm.
   */
  public java.lang.String getTopTerm(java.lang.String term) throws VboInsufficientInitException {
    InputStream __is = null;
    try {
      OutputStream __os = _request("getTopTerm", true);
      __os.write_wstring(term);
      __is = _invoke(__os);
      java.lang.String __result = __is.read_wstring();
      return __result;
    } catch (ApplicationException __ex) {
      __is = __ex.getInputStream();
      java.lang.String __id = __ex.getId();
      if (__id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
        throw VboInsufficientInitExceptionHelper.read(__is);
      } else {
        throw new MARSHAL(__id);
      }
    } catch (RemarshalException __rm) {
      return getTopTerm(term);
    } finally {
      _releaseReply(__is);
    }
  } // getTopTerm


  /**
   * prefKey goes out as an IDL long ahead of the name. The stub checks neither value, so any range
   * rule on prefKey is left to the remote side.
   */
  public void removeRelationFromList(int prefKey, java.lang.String name) throws VboInsufficientInitException {
    InputStream __is = null;
    try {
      OutputStream __os = _request("removeRelationFromList", true);
      __os.write_long(prefKey);
      __os.write_wstring(name);
      __is = _invoke(__os);

    } catch (ApplicationException __ex) {
      __is = __ex.getInputStream();
      java.lang.String __id = __ex.getId();
      if (__id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
        throw VboInsufficientInitExceptionHelper.read(__is);
      } else {
        throw new MARSHAL(__id);
      }
    } catch (RemarshalException __rm) {
      removeRelationFromList(prefKey, name);
    } finally {
      _releaseReply(__is);
    }
  } // removeRelationFromList


  /**
   * Writes prefKey, newName and pos in that order. prefKey and pos are both ints, so exchanging
   * them here would still compile and marshal silently.
   */
  public void updateRelationInList(int prefKey, java.lang.String newName, int pos) throws VboInsufficientInitException {
    InputStream __is = null;
    try {
      OutputStream __os = _request("updateRelationInList", true);
      __os.write_long(prefKey);
      __os.write_wstring(newName);
      __os.write_long(pos);
      __is = _invoke(__os);

    } catch (ApplicationException __ex) {
      __is = __ex.getInputStream();
      java.lang.String __id = __ex.getId();
      if (__id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
        throw VboInsufficientInitExceptionHelper.read(__is);
      } else {
        throw new MARSHAL(__id);
      }
    } catch (RemarshalException __rm) {
      updateRelationInList(prefKey, newName, pos);
    } finally {
      _releaseReply(__is);
    }
  } // updateRelationInList


  /**
   * Five wide strings go out in declared order and the reply is decoded into one CtxwsPrefAttr by
   * its helper. Since all five parameters share a type, the order of these writes is the only
   * thing that ties each value to its remote parameter.
   */
  public CtxwsPrefAttr addRelationToList(java.lang.String relation, java.lang.String uses, java.lang.String extGrammar, java.lang.String keyType, java.lang.String name) throws VboInsufficientInitException {
    InputStream __is = null;
    try {
      OutputStream __os = _request("addRelationToList", true);
      __os.write_wstring(relation);
      __os.write_wstring(uses);
      __os.write_wstring(extGrammar);
      __os.write_wstring(keyType);
      __os.write_wstring(name);
      __is = _invoke(__os);
      CtxwsPrefAttr __result = CtxwsPrefAttrHelper.read(__is);
      return __result;
    } catch (ApplicationException __ex) {
      __is = __ex.getInputStream();
      java.lang.String __id = __ex.getId();
      if (__id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
        throw VboInsufficientInitExceptionHelper.read(__is);
      } else {
        throw new MARSHAL(__id);
      }
    } catch (RemarshalException __rm) {
      return addRelationToList(relation, uses, extGrammar, keyType, name);
    } finally {
      _releaseReply(__is);
    }
  } // addRelationToList


  /**
   * Reads a sequence of CtxwsPrefAttr through prefAttrSeqHelper. No user exception is declared, so
   * even the insufficient-init id, if the server raised it for this operation, would surface as
   * MARSHAL.
   */
  public CtxwsPrefAttr[] getRelationList() {
    InputStream __is = null;
    try {
      OutputStream __os = _request("getRelationList", true);
      __is = _invoke(__os);
      CtxwsPrefAttr[] __result = prefAttrSeqHelper.read(__is);
      return __result;
    } catch (ApplicationException __ex) {
      __is = __ex.getInputStream();
      java.lang.String __id = __ex.getId();
      throw new MARSHAL(__id);
    } catch (RemarshalException __rm) {
      return getRelationList();
    } finally {
      _releaseReply(__is);
    }
  } // getRelationList


  /**
   * Reads one IDL long in its own round trip, so the count can differ from the length of a list
   * fetched earlier if the list changed on the server in between.
   */
  public int getRelationCount() {
    InputStream __is = null;
    try {
      OutputStream __os = _request("getRelationCount", true);
      __is = _invoke(__os);
      int __result = __is.read_long();
      return __result;
    } catch (ApplicationException __ex) {
      __is = __ex.getInputStream();
      java.lang.String __id = __ex.getId();
      throw new MARSHAL(__id);
    } catch (RemarshalException __rm) {
      return getRelationCount();
    } finally {
      _releaseReply(__is);
    }
  } // getRelationCount


  /**
   * No arguments and an empty reply. When the ORB asks for a remarshal, the clear request is sent
   * again.
   */
  public void clearRelationList() {
    InputStream __is = null;
    try {
      OutputStream __os = _request("clearRelationList", true);
      __is = _invoke(__os);

    } catch (ApplicationException __ex) {
      __is = __ex.getInputStream();
      java.lang.String __id = __ex.getId();
      throw new MARSHAL(__id);
    } catch (RemarshalException __rm) {
      clearRelationList();
    } finally {
      _releaseReply(__is);
    }
  } // clearRelationList


  /**
   * Takes no arguments and returns one wide string; no user exception is declared.
   */
  public java.lang.String getSchemaName() {
    InputStream __is = null;
    try {
      OutputStream __os = _request("getSchemaName", true);
      __is = _invoke(__os);
      java.lang.String __result = __is.read_wstring();
      return __result;
    } catch (ApplicationException __ex) {
      __is = __ex.getInputStream();
      java.lang.String __id = __ex.getId();
      throw new MARSHAL(__id);
    } catch (RemarshalException __rm) {
      return getSchemaName();
    } finally {
      _releaseReply(__is);
    }
  } // getSchemaName


  /**
   * Sends the new schema name as one wide string; nothing comes back in the reply.
   */
  public void setSchemaName(java.lang.String schemaName) {
    InputStream __is = null;
    try {
      OutputStream __os = _request("setSchemaName", true);
      __os.write_wstring(schemaName);
      __is = _invoke(__os);

    } catch (ApplicationException __ex) {
      __is = __ex.getInputStream();
      java.lang.String __id = __ex.getId();
      throw new MARSHAL(__id);
    } catch (RemarshalException __rm) {
      setSchemaName(schemaName);
    } finally {
      _releaseReply(__is);
    }
  } // setSchemaName


  /**
   * Same wire shape as getSchemaName, with no arguments and one wide string read from the reply.
   */
  public java.lang.String getObjectName() {
    InputStream __is = null;
    try {
      OutputStream __os = _request("getObjectName", true);
      __is = _invoke(__os);
      java.lang.String __result = __is.read_wstring();
      return __result;
    } catch (ApplicationException __ex) {
      __is = __ex.getInputStream();
      java.lang.String __id = __ex.getId();
      throw new MARSHAL(__id);
    } catch (RemarshalException __rm) {
      return getObjectName();
    } finally {
      _releaseReply(__is);
    }
  } // getObjectName


  /**
   * One wide string out, empty reply; setSchemaName and this method are separate remote operations
   * with no ordering enforced by the stub.
   */
  public void setObjectName(java.lang.String objectName) {
    InputStream __is = null;
    try {
      OutputStream __os = _request("setObjectName", true);
      __os.write_wstring(objectName);
      __is = _invoke(__os);

    } catch (ApplicationException __ex) {
      __is = __ex.getInputStream();
      java.lang.String __id = __ex.getId();
      throw new MARSHAL(__id);
    } catch (RemarshalException __rm) {
      setObjectName(objectName);
    } finally {
      _releaseReply(__is);
    }
  } // setObjectName


  /**
   * Returns the text as one wide string. Unlike getSchemaName, this operation can raise
   * VboInsufficientInitException.
   */
  public java.lang.String getSQLText() throws VboInsufficientInitException {
    InputStream __is = null;
    try {
      OutputStream __os = _request("getSQLText", true);
      __is = _invoke(__os);
      java.lang.String __result = __is.read_wstring();
      return __result;
    } catch (ApplicationException __ex) {
      __is = __ex.getInputStream();
      java.lang.String __id = __ex.getId();
      if (__id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
        throw VboInsufficientInitExceptionHelper.read(__is);
      } else {
        throw new MARSHAL(__id);
      }
    } catch (RemarshalException __rm) {
      return getSQLText();
    } finally {
      _releaseReply(__is);
    }
  } // getSQLText


  /**
   * Same shape and the same mapped exception as getSQLText, under a different operation name.
   */
  public java.lang.String getDefinitionText() throws VboInsufficientInitException {
    InputStream __is = null;
    try {
      OutputStream __os = _request("getDefinitionText", true);
      __is = _invoke(__os);
      java.lang.String __result = __is.read_wstring();
      return __result;
    } catch (ApplicationException __ex) {
      __is = __ex.getInputStream();
      java.lang.String __id = __ex.getId();
      if (__id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
        throw VboInsufficientInitExceptionHelper.read(__is);
      } else {
        throw new MARSHAL(__id);
      }
    } catch (RemarshalException __rm) {
      return getDefinitionText();
    } finally {
      _releaseReply(__is);
    }
  } // getDefinitionText


  /**
   * No arguments, one wide string back, and every user exception becomes MARSHAL.
   */
  public java.lang.String getDBName() {
    InputStream __is = null;
    try {
      OutputStream __os = _request("getDBName", true);
      __is = _invoke(__os);
      java.lang.String __result = __is.read_wstring();
      return __result;
    } catch (ApplicationException __ex) {
      __is = __ex.getInputStream();
      java.lang.String __id = __ex.getId();
      throw new MARSHAL(__id);
    } catch (RemarshalException __rm) {
      return getDBName();
    } finally {
      _releaseReply(__is);
    }
  } // getDBName


  /**
   * Same wire shape as getDBName for a different operation.
   */
  public java.lang.String getDBUsername() {
    InputStream __is = null;
    try {
      OutputStream __os = _request("getDBUsername", true);
      __is = _invoke(__os);
      java.lang.String __result = __is.read_wstring();
      return __result;
    } catch (ApplicationException __ex) {
      __is = __ex.getInputStream();
      java.lang.String __id = __ex.getId();
      throw new MARSHAL(__id);
    } catch (RemarshalException __rm) {
      return getDBUsername();
    } finally {
      _releaseReply(__is);
    }
  } // getDBUsername


  /**
   * Maps two user exceptions, VdbSQLException and VdbLostConnectionException. The ids differ, so
   * at most one branch can match, and an unknown id still becomes MARSHAL.
   */
  public java.lang.String getDBVersion() throws VdbSQLException, VdbLostConnectionException {
    InputStream __is = null;
    try {
      OutputStream __os = _request("getDBVersion", true);
      __is = _invoke(__os);
      java.lang.String __result = __is.read_wstring();
      return __result;
    } catch (ApplicationException __ex) {
      __is = __ex.getInputStream();
      java.lang.String __id = __ex.getId();
      if (__id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0")) {
        throw VdbSQLExceptionHelper.read(__is);
      } else if (__id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0")) {
        throw VdbLostConnectionExceptionHelper.read(__is);
      } else {
        throw new MARSHAL(__id);
      }
    } catch (RemarshalException __rm) {
      return getDBVersion();
    } finally {
      _releaseReply(__is);
    }
  } // getDBVersion


  /**
   * Sends the version string and reads an IDL long. The meaning of that int is fixed by the remote
   * side; it is returned unchanged here.
   */
  public int compareDBVersionTo(java.lang.String version) throws VdbSQLException, VdbLostConnectionException {
    InputStream __is = null;
    try {
      OutputStream __os = _request("compareDBVersionTo", true);
      __os.write_wstring(version);
      __is = _invoke(__os);
      int __result = __is.read_long();
      return __result;
    } catch (ApplicationException __ex) {
      __is = __ex.getInputStream();
      java.lang.String __id = __ex.getId();
      if (__id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0")) {
        throw VdbSQLExceptionHelper.read(__is);
      } else if (__id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0")) {
        throw VdbLostConnectionExceptionHelper.read(__is);
      } else {
        throw new MARSHAL(__id);
      }
    } catch (RemarshalException __rm) {
      return compareDBVersionTo(version);
    } finally {
      _releaseReply(__is);
    }
  } // compareDBVersionTo


  /**
   * Sends the option name as a wide string and reads a boolean, with the same two Vdb exception
   * ids mapped as getDBVersion.
   */
  public boolean getDBProductOption(java.lang.String option) throws VdbSQLException, VdbLostConnectionException {
    InputStream __is = null;
    try {
      OutputStream __os = _request("getDBProductOption", true);
      __os.write_wstring(option);
      __is = _invoke(__os);
      boolean __result = __is.read_boolean();
      return __result;
    } catch (ApplicationException __ex) {
      __is = __ex.getInputStream();
      java.lang.String __id = __ex.getId();
      if (__id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0")) {
        throw VdbSQLExceptionHelper.read(__is);
      } else if (__id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0")) {
        throw VdbLostConnectionExceptionHelper.read(__is);
      } else {
        throw new MARSHAL(__id);
      }
    } catch (RemarshalException __rm) {
      return getDBProductOption(option);
    } finally {
      _releaseReply(__is);
    }
  } // getDBProductOption


  /**
   * stringSeqHelper writes the whole array as a sequence, length included. Marshalling happens
   * before _invoke, so changes the caller makes to the array after the call returns cannot reach
   * the sent request.
   */
  public void setObjectList(java.lang.String[] objectList) {
    InputStream __is = null;
    try {
      OutputStream __os = _request("setObjectList", true);
      stringSeqHelper.write(__os, objectList);
      __is = _invoke(__os);

    } catch (ApplicationException __ex) {
      __is = __ex.getInputStream();
      java.lang.String __id = __ex.getId();
      throw new MARSHAL(__id);
    } catch (RemarshalException __rm) {
      setObjectList(objectList);
    } finally {
      _releaseReply(__is);
    }
  } // setObjectList


  /**
   * One boolean read from the reply; each call asks the server again rather than caching the
   * answer.
   */
  public boolean isBatchUpdateMode() {
    InputStream __is = null;
    try {
      OutputStream __os = _request("isBatchUpdateMode", true);
      __is = _invoke(__os);
      boolean __result = __is.read_boolean();
      return __result;
    } catch (ApplicationException __ex) {
      __is = __ex.getInputStream();
      java.lang.String __id = __ex.getId();
      throw new MARSHAL(__id);
    } catch (RemarshalException __rm) {
      return isBatchUpdateMode();
    } finally {
      _releaseReply(__is);
    }
  } // isBatchUpdateMode


  /**
   * Passes the SQL text unchanged and decodes the reply with VdbStringResultSetHelper into a
   * two-dimensional String array. A database error or a dropped connection arrives as one of the
   * two declared Vdb exceptions.
   */
  public java.lang.String[][] executeQuery(java.lang.String SQL) throws VdbSQLException, VdbLostConnectionException {
    InputStream __is = null;
    try {
      OutputStream __os = _request("executeQuery", true);
      __os.write_wstring(SQL);
      __is = _invoke(__os);
      java.lang.String[][] __result = VdbStringResultSetHelper.read(__is);
      return __result;
    } catch (ApplicationException __ex) {
      __is = __ex.getInputStream();
      java.lang.String __id = __ex.getId();
      if (__id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0")) {
        throw VdbSQLExceptionHelper.read(__is);
      } else if (__id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0")) {
        throw VdbLostConnectionExceptionHelper.read(__is);
      } else {
        throw new MARSHAL(__id);
      }
    } catch (RemarshalException __rm) {
      return executeQuery(SQL);
    } finally {
      _releaseReply(__is);
    }
  } // executeQuery


  /**
   * The SQL text is written before the bind values, which VdbParamListHelper writes as a list. The
   * stub does not check that the number of binds fits the SQL text.
   */
  public java.lang.String[][] executeQueryWithBinds(java.lang.String SQL, java.lang.String[] binds) throws VdbSQLException, VdbLostConnectionException {
    InputStream __is = null;
    try {
      OutputStream __os = _request("executeQueryWithBinds", true);
      __os.write_wstring(SQL);
      VdbParamListHelper.write(__os, binds);
      __is = _invoke(__os);
      java.lang.String[][] __result = VdbStringResultSetHelper.read(__is);
      return __result;
    } catch (ApplicationException __ex) {
      __is = __ex.getInputStream();
      java.lang.String __id = __ex.getId();
      if (__id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0")) {
        throw VdbSQLExceptionHelper.read(__is);
      } else if (__id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0")) {
        throw VdbLostConnectionExceptionHelper.read(__is);
      } else {
        throw new MARSHAL(__id);
      }
    } catch (RemarshalException __rm) {
      return executeQueryWithBinds(SQL, binds);
    } finally {
      _releaseReply(__is);
    }
  } // executeQueryWithBinds


  /**
   * No arguments and an empty reply; a validation failure arrives as VboValidateException, any
   * other user exception as MARSHAL.
   */
  public void doValidate() throws VboValidateException {
    InputStream __is = null;
    try {
      OutputStream __os = _request("doValidate", true);
      __is = _invoke(__os);

    } catch (ApplicationException __ex) {
      __is = __ex.getInputStream();
      java.lang.String __id = __ex.getId();
      if (__id.equals("IDL:oracle/sysman/vbo/VboValidateException:1.0")) {
        throw VboValidateExceptionHelper.read(__is);
      } else {
        throw new MARSHAL(__id);
      }
    } catch (RemarshalException __rm) {
      doValidate();
    } finally {
      _releaseReply(__is);
    }
  } // doValidate


  /**
   * The option code travels as an IDL short, 16 bits wide, matching the Java short parameter, so
   * no narrowing happens here.
   */
  public boolean isOptionSupported(short option) throws VdbSQLException, VdbLostConnectionException {
    InputStream __is = null;
    try {
      OutputStream __os = _request("isOptionSupported", true);
      __os.write_short(option);
      __is = _invoke(__os);
      boolean __result = __is.read_boolean();
      return __result;
    } catch (ApplicationException __ex) {
      __is = __ex.getInputStream();
      java.lang.String __id = __ex.getId();
      if (__id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0")) {
        throw VdbSQLExceptionHelper.read(__is);
      } else if (__id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0")) {
        throw VdbLostConnectionExceptionHelper.read(__is);
      } else {
        throw new MARSHAL(__id);
      }
    } catch (RemarshalException __rm) {
      return isOptionSupported(option);
    } finally {
      _releaseReply(__is);
    }
  } // isOptionSupported


  /**
   * Returns an int rather than a boolean; its values are set by the server and passed through
   * exactly as read.
   */
  public int userHasSYSDBAPrivilege() {
    InputStream __is = null;
    try {
      OutputStream __os = _request("userHasSYSDBAPrivilege", true);
      __is = _invoke(__os);
      int __result = __is.read_long();
      return __result;
    } catch (ApplicationException __ex) {
      __is = __ex.getInputStream();
      java.lang.String __id = __ex.getId();
      throw new MARSHAL(__id);
    } catch (RemarshalException __rm) {
      return userHasSYSDBAPrivilege();
    } finally {
      _releaseReply(__is);
    }
  } // userHasSYSDBAPrivilege


  /**
   * One boolean from the reply and no declared user exceptions.
   */
  public boolean hasAdditionalDbappsPrivs() {
    InputStream __is = null;
    try {
      OutputStream __os = _request("hasAdditionalDbappsPrivs", true);
      __is = _invoke(__os);
      boolean __result = __is.read_boolean();
      return __result;
    } catch (ApplicationException __ex) {
      __is = __ex.getInputStream();
      java.lang.String __id = __ex.getId();
      throw new MARSHAL(__id);
    } catch (RemarshalException __rm) {
      return hasAdditionalDbappsPrivs();
    } finally {
      _releaseReply(__is);
    }
  } // hasAdditionalDbappsPrivs


  /**
   * Has an out parameter: after the wide-string result, the reply carries one IDL long that is
   * stored into len.value. len must not be null, or the assignment throws NullPointerException
   * after the string has already been read.
   */
  public java.lang.String generateReport(int reportType, int indexFlag, java.lang.String context, IntHolder len) throws VboInitFailureException {
    InputStream __is = null;
    try {
      OutputStream __os = _request("generateReport", true);
      __os.write_long(reportType);
      __os.write_long(indexFlag);
      __os.write_wstring(context);
      __is = _invoke(__os);
      java.lang.String __result = __is.read_wstring();
      // Read second because the reply lays out the result before out values. It is assigned only
      // on success, so if an exception is thrown, len keeps the value the caller put in it.
      len.value = __is.read_long();
      return __result;
    } catch (ApplicationException __ex) {
      __is = __ex.getInputStream();
      java.lang.String __id = __ex.getId();
      if (__id.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0")) {
        throw VboInitFailureExceptionHelper.read(__is);
      } else {
        throw new MARSHAL(__id);
      }
    } catch (RemarshalException __rm) {
      // Passes the same holder to the retry, so a successful retry sets the caller's len.
      return generateReport(reportType, indexFlag, context, len);
    } finally {
      _releaseReply(__is);
    }
  } // generateReport


  /**
   * Writes the two object references with their helpers, server first and then the session,
   * matching the remote parameter order.
   */
  public void setSession(VboServer server, VdbCORBASession sess) {
    InputStream __is = null;
    try {
      OutputStream __os = _request("setSession", true);
      VboServerHelper.write(__os, server);
      VdbCORBASessionHelper.write(__os, sess);
      __is = _invoke(__os);

    } catch (ApplicationException __ex) {
      __is = __ex.getInputStream();
      java.lang.String __id = __ex.getId();
      throw new MARSHAL(__id);
    } catch (RemarshalException __rm) {
      setSession(server, sess);
    } finally {
      _releaseReply(__is);
    }
  } // setSession


  /**
   * Reads an object reference through VdbCORBASessionHelper. When the server raises the
   * SessionNotFoundException id, that checked exception reaches the caller.
   */
  public VdbCORBASession getCORBASession() throws SessionNotFoundException {
    InputStream __is = null;
    try {
      OutputStream __os = _request("getCORBASession", true);
      __is = _invoke(__os);
      VdbCORBASession __result = VdbCORBASessionHelper.read(__is);
      return __result;
    } catch (ApplicationException __ex) {
      __is = __ex.getInputStream();
      java.lang.String __id = __ex.getId();
      if (__id.equals("IDL:oracle/sysman/vbo/SessionNotFoundException:1.0")) {
        throw SessionNotFoundExceptionHelper.read(__is);
      } else {
        throw new MARSHAL(__id);
      }
    } catch (RemarshalException __rm) {
      return getCORBASession();
    } finally {
      _releaseReply(__is);
    }
  } // getCORBASession


  /**
   * Sends mode as an IDL long with an empty reply; only the VboInitFailureException id is mapped.
   */
  public void init(int mode) throws VboInitFailureException {
    InputStream __is = null;
    try {
      OutputStream __os = _request("init", true);
      __os.write_long(mode);
      __is = _invoke(__os);

    } catch (ApplicationException __ex) {
      __is = __ex.getInputStream();
      java.lang.String __id = __ex.getId();
      if (__id.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0")) {
        throw VboInitFailureExceptionHelper.read(__is);
      } else {
        throw new MARSHAL(__id);
      }
    } catch (RemarshalException __rm) {
      init(mode);
    } finally {
      _releaseReply(__is);
    }
  } // init


  /**
   * Maps the same exception as init but sends no mode argument.
   */
  public void reinit() throws VboInitFailureException {
    InputStream __is = null;
    try {
      OutputStream __os = _request("reinit", true);
      __is = _invoke(__os);

    } catch (ApplicationException __ex) {
      __is = __ex.getInputStream();
      java.lang.String __id = __ex.getId();
      if (__id.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0")) {
        throw VboInitFailureExceptionHelper.read(__is);
      } else {
        throw new MARSHAL(__id);
      }
    } catch (RemarshalException __rm) {
      reinit();
    } finally {
      _releaseReply(__is);
    }
  } // reinit


  /**
   * The validate flag is the only argument. Three ids are mapped, one for each declared throws
   * type, checked in turn, and anything else becomes MARSHAL.
   */
  public void updateDataSource(boolean validate) throws VboValidateException, VboDataSourceUpdateException, VboInsufficientInitException {
    InputStream __is = null;
    try {
      OutputStream __os = _request("updateDataSource", true);
      __os.write_boolean(validate);
      __is = _invoke(__os);

    } catch (ApplicationException __ex) {
      __is = __ex.getInputStream();
      java.lang.String __id = __ex.getId();
      if (__id.equals("IDL:oracle/sysman/vbo/VboValidateException:1.0")) {
        throw VboValidateExceptionHelper.read(__is);
      } else if (__id.equals("IDL:oracle/sysman/vbo/VboDataSourceUpdateException:1.0")) {
        throw VboDataSourceUpdateExceptionHelper.read(__is);
      } else if (__id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
        throw VboInsufficientInitExceptionHelper.read(__is);
      } else {
        throw new MARSHAL(__id);
      }
    } catch (RemarshalException __rm) {
      updateDataSource(validate);
    } finally {
      _releaseReply(__is);
    }
  } // updateDataSource


  /**
   * No arguments and an empty reply; only the VboDataSourceUpdateException id is mapped.
   */
  public void removeFromDataSource() throws VboDataSourceUpdateException {
    InputStream __is = null;
    try {
      OutputStream __os = _request("removeFromDataSource", true);
      __is = _invoke(__os);

    } catch (ApplicationException __ex) {
      __is = __ex.getInputStream();
      java.lang.String __id = __ex.getId();
      if (__id.equals("IDL:oracle/sysman/vbo/VboDataSourceUpdateException:1.0")) {
        throw VboDataSourceUpdateExceptionHelper.read(__is);
      } else {
        throw new MARSHAL(__id);
      }
    } catch (RemarshalException __rm) {
      removeFromDataSource();
    } finally {
      _releaseReply(__is);
    }
  } // removeFromDataSource


  /**
   * Sends the other object as a reference and returns the server's answer, so the comparison is
   * made remotely and not from local data.
   */
  public boolean sameBaseObject(VboObject vbo) {
    InputStream __is = null;
    try {
      OutputStream __os = _request("sameBaseObject", true);
      VboObjectHelper.write(__os, vbo);
      __is = _invoke(__os);
      boolean __result = __is.read_boolean();
      return __result;
    } catch (ApplicationException __ex) {
      __is = __ex.getInputStream();
      java.lang.String __id = __ex.getId();
      throw new MARSHAL(__id);
    } catch (RemarshalException __rm) {
      return sameBaseObject(vbo);
    } finally {
      _releaseReply(__is);
    }
  } // sameBaseObject


  /**
   * Sends one boolean and expects an empty reply.
   */
  public void useSimpleDiff(boolean yesNo) {
    InputStream __is = null;
    try {
      OutputStream __os = _request("useSimpleDiff", true);
      __os.write_boolean(yesNo);
      __is = _invoke(__os);

    } catch (ApplicationException __ex) {
      __is = __ex.getInputStream();
      java.lang.String __id = __ex.getId();
      throw new MARSHAL(__id);
    } catch (RemarshalException __rm) {
      useSimpleDiff(yesNo);
    } finally {
      _releaseReply(__is);
    }
  } // useSimpleDiff


  /**
   * byteArrayHelper decodes the reply into a byte array, which is returned as received with no
   * decoding here.
   */
  public byte[] getObjectMods() {
    InputStream __is = null;
    try {
      OutputStream __os = _request("getObjectMods", true);
      __is = _invoke(__os);
      byte[] __result = byteArrayHelper.read(__is);
      return __result;
    } catch (ApplicationException __ex) {
      __is = __ex.getInputStream();
      java.lang.String __id = __ex.getId();
      throw new MARSHAL(__id);
    } catch (RemarshalException __rm) {
      return getObjectMods();
    } finally {
      _releaseReply(__is);
    }
  } // getObjectMods


  /**
   * Writes the argument and reads the result with the same byteArrayHelper, so both use one wire
   * format for byte arrays.
   */
  public byte[] applyDiffs(byte[] mods) throws VboInsufficientInitException {
    InputStream __is = null;
    try {
      OutputStream __os = _request("applyDiffs", true);
      byteArrayHelper.write(__os, mods);
      __is = _invoke(__os);
      byte[] __result = byteArrayHelper.read(__is);
      return __result;
    } catch (ApplicationException __ex) {
      __is = __ex.getInputStream();
      java.lang.String __id = __ex.getId();
      if (__id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
        throw VboInsufficientInitExceptionHelper.read(__is);
      } else {
        throw new MARSHAL(__id);
      }
    } catch (RemarshalException __rm) {
      return applyDiffs(mods);
    } finally {
      _releaseReply(__is);
    }
  } // applyDiffs


  /**
   * Maps the adminObj InitFailureException id, not the Vbo one that init maps, so a
   * VboInitFailureException id arriving for this call becomes MARSHAL.
   */
  public void initialize(int mode) throws InitFailureException {
    InputStream __is = null;
    try {
      OutputStream __os = _request("initialize", true);
      __os.write_long(mode);
      __is = _invoke(__os);

    } catch (ApplicationException __ex) {
      __is = __ex.getInputStream();
      java.lang.String __id = __ex.getId();
      if (__id.equals("IDL:oracle/sysman/emSDK/adminObj/server/InitFailureException:1.0")) {
        throw InitFailureExceptionHelper.read(__is);
      } else {
        throw new MARSHAL(__id);
      }
    } catch (RemarshalException __rm) {
      initialize(mode);
    } finally {
      _releaseReply(__is);
    }
  } // initialize


  /**
   * Same mapped id as initialize, with no arguments sent.
   */
  public void reinitialize() throws InitFailureException {
    InputStream __is = null;
    try {
      OutputStream __os = _request("reinitialize", true);
      __is = _invoke(__os);

    } catch (ApplicationException __ex) {
      __is = __ex.getInputStream();
      java.lang.String __id = __ex.getId();
      if (__id.equals("IDL:oracle/sysman/emSDK/adminObj/server/InitFailureException:1.0")) {
        throw InitFailureExceptionHelper.read(__is);
      } else {
        throw new MARSHAL(__id);
      }
    } catch (RemarshalException __rm) {
      reinitialize();
    } finally {
      _releaseReply(__is);
    }
  } // reinitialize


  /**
   * No arguments, empty reply and no declared user exceptions, so a failure on the server surfaces
   * only as MARSHAL or another system exception.
   */
  public void revert() {
    InputStream __is = null;
    try {
      OutputStream __os = _request("revert", true);
      __is = _invoke(__os);

    } catch (ApplicationException __ex) {
      __is = __ex.getInputStream();
      java.lang.String __id = __ex.getId();
      throw new MARSHAL(__id);
    } catch (RemarshalException __rm) {
      revert();
    } finally {
      _releaseReply(__is);
    }
  } // revert


  /**
   * Sends the validate flag and maps the three adminObj exception ids, which run parallel to the
   * Vbo ids mapped by updateDataSource. A Vbo-prefixed id arriving for this call becomes MARSHAL.
   */
  public void commit(boolean validate) throws ValidateException, DataSourceUpdateException, InsufficientInitException {
    InputStream __is = null;
    try {
      OutputStream __os = _request("commit", true);
      __os.write_boolean(validate);
      __is = _invoke(__os);

    } catch (ApplicationException __ex) {
      __is = __ex.getInputStream();
      java.lang.String __id = __ex.getId();
      if (__id.equals("IDL:oracle/sysman/emSDK/adminObj/server/ValidateException:1.0")) {
        throw ValidateExceptionHelper.read(__is);
      } else if (__id.equals("IDL:oracle/sysman/emSDK/adminObj/server/DataSourceUpdateException:1.0")) {
        throw DataSourceUpdateExceptionHelper.read(__is);
      } else if (__id.equals("IDL:oracle/sysman/emSDK/adminObj/server/InsufficientInitException:1.0")) {
        throw InsufficientInitExceptionHelper.read(__is);
      } else {
        throw new MARSHAL(__id);
      }
    } catch (RemarshalException __rm) {
      commit(validate);
    } finally {
      _releaseReply(__is);
    }
  } // commit


  /**
   * Maps only the adminObj DataSourceUpdateException id, unlike removeFromDataSource, which maps
   * the Vbo one.
   */
  public void remove() throws DataSourceUpdateException {
    InputStream __is = null;
    try {
      OutputStream __os = _request("remove", true);
      __is = _invoke(__os);

    } catch (ApplicationException __ex) {
      __is = __ex.getInputStream();
      java.lang.String __id = __ex.getId();
      if (__id.equals("IDL:oracle/sysman/emSDK/adminObj/server/DataSourceUpdateException:1.0")) {
        throw DataSourceUpdateExceptionHelper.read(__is);
      } else {
        throw new MARSHAL(__id);
      }
    } catch (RemarshalException __rm) {
      remove();
    } finally {
      _releaseReply(__is);
    }
  } // remove


  /**
   * Returns the warning text as one wide string, fetched anew on each call.
   */
  public java.lang.String getRemoveWarning() {
    InputStream __is = null;
    try {
      OutputStream __os = _request("getRemoveWarning", true);
      __is = _invoke(__os);
      java.lang.String __result = __is.read_wstring();
      return __result;
    } catch (ApplicationException __ex) {
      __is = __ex.getInputStream();
      java.lang.String __id = __ex.getId();
      throw new MARSHAL(__id);
    } catch (RemarshalException __rm) {
      return getRemoveWarning();
    } finally {
      _releaseReply(__is);
    }
  } // getRemoveWarning


  /**
   * One boolean read from the reply; no user exceptions are declared.
   */
  public boolean isCreating() {
    InputStream __is = null;
    try {
      OutputStream __os = _request("isCreating", true);
      __is = _invoke(__os);
      boolean __result = __is.read_boolean();
      return __result;
    } catch (ApplicationException __ex) {
      __is = __ex.getInputStream();
      java.lang.String __id = __ex.getId();
      throw new MARSHAL(__id);
    } catch (RemarshalException __rm) {
      return isCreating();
    } finally {
      _releaseReply(__is);
    }
  } // isCreating


  /**
   * Same wire shape as isCreating, for a separate remote operation.
   */
  public boolean isModified() {
    InputStream __is = null;
    try {
      OutputStream __os = _request("isModified", true);
      __is = _invoke(__os);
      boolean __result = __is.read_boolean();
      return __result;
    } catch (ApplicationException __ex) {
      __is = __ex.getInputStream();
      java.lang.String __id = __ex.getId();
      throw new MARSHAL(__id);
    } catch (RemarshalException __rm) {
      return isModified();
    } finally {
      _releaseReply(__is);
    }
  } // isModified


  /**
   * Sends the new name as one wide string with an empty reply; the stub does no local validation.
   */
  public void setName(java.lang.String newName) {
    InputStream __is = null;
    try {
      OutputStream __os = _request("setName", true);
      __os.write_wstring(newName);
      __is = _invoke(__os);

    } catch (ApplicationException __ex) {
      __is = __ex.getInputStream();
      java.lang.String __id = __ex.getId();
      throw new MARSHAL(__id);
    } catch (RemarshalException __rm) {
      setName(newName);
    } finally {
      _releaseReply(__is);
    }
  } // setName


  /**
   * Reads back one wide string; it reflects the server's current value, including any name set
   * through setName.
   */
  public java.lang.String getName() {
    InputStream __is = null;
    try {
      OutputStream __os = _request("getName", true);
      __is = _invoke(__os);
      java.lang.String __result = __is.read_wstring();
      return __result;
    } catch (ApplicationException __ex) {
      __is = __ex.getInputStream();
      java.lang.String __id = __ex.getId();
      throw new MARSHAL(__id);
    } catch (RemarshalException __rm) {
      return getName();
    } finally {
      _releaseReply(__is);
    }
  } // getName


  /**
   * Writes the other object with ServerObjectHelper and lets the server decide whether the two
   * match.
   */
  public boolean sameDataSourceObject(ServerObject obj) {
    InputStream __is = null;
    try {
      OutputStream __os = _request("sameDataSourceObject", true);
      ServerObjectHelper.write(__os, obj);
      __is = _invoke(__os);
      boolean __result = __is.read_boolean();
      return __result;
    } catch (ApplicationException __ex) {
      __is = __ex.getInputStream();
      java.lang.String __id = __ex.getId();
      throw new MARSHAL(__id);
    } catch (RemarshalException __rm) {
      return sameDataSourceObject(obj);
    } finally {
      _releaseReply(__is);
    }
  } // sameDataSourceObject


  /**
   * Like every void call here, it waits for the server's reply before returning, because the
   * request was made with a response expected.
   */
  public void cleanUp() {
    InputStream __is = null;
    try {
      OutputStream __os = _request("cleanUp", true);
      __is = _invoke(__os);

    } catch (ApplicationException __ex) {
      __is = __ex.getInputStream();
      java.lang.String __id = __ex.getId();
      throw new MARSHAL(__id);
    } catch (RemarshalException __rm) {
      cleanUp();
    } finally {
      _releaseReply(__is);
    }
  } // cleanUp


  // Type-specific CORBA::Object operations
  private static String[] __ids = {
    "IDL:oracle/sysman/vbo/conText/CtxwsThesView:1.0", 
    "IDL:oracle/sysman/vbo/vbos/VbosSchemaObject:1.0", 
    "IDL:oracle/sysman/vbo/VboDBObject:1.0", 
    "IDL:oracle/sysman/vbo/VboObject:1.0", 
    "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"};

  /**
   * Returns the repository ids this stub answers to, with the thesaurus view's own id first. A
   * clone is returned so that a caller editing the array cannot alter the static list shared by
   * every instance.
   */
  public String[] _ids() {
    return __ids.clone();
  }

  /**
   * One ORB for every instance of this class, created on first use by writeObject or readObject
   * and never replaced.
   */
  private static ORB __orb;

  /**
   * Synchronized on the class so that two threads cannot both see null and create separate ORBs.
   * Only the first call's args and props take effect; later calls return the existing ORB and
   * ignore theirs. Both callers pass null for each.
   */
  private static synchronized ORB sharedOrb(String[] args, Properties props) {
    if (__orb == null) {
      // ORB.init with null arguments and null properties uses the ORB's default configuration.
      __orb = ORB.init(args, props);
    }
    return __orb;
  }

  /**
   * Java serialization restores this stub from the stringified object reference written by
   * writeObject, not from fields. Every call uses one ORB shared by this class and takes over the
   * delegate of the object it resolves, so later remote calls go to the same target as before
   * serialization.
   */
  private void readObject(ObjectInputStream s) throws IOException {
     // Reads exactly the single UTF string that writeObject wrote, so any change to the write side
     // must be mirrored here.
     String str = s.readUTF();
     String[] args = null;
     Properties props = null;
     ORB orb = sharedOrb(args, props);
     // Parses the stringified reference; a malformed string makes the ORB throw a CORBA system
     // exception, which is unchecked and propagates out of readObject.
     org.omg.CORBA.Object obj = orb.string_to_object(str);
     // The cast requires the ORB to return an ObjectImpl. Only its delegate is kept, and the
     // object that was resolved is then dropped.
     org.omg.CORBA.portable.Delegate delegate = ((ObjectImpl) obj)._get_delegate();
     // From here on, calls on this stub travel through the restored delegate.
     _set_delegate(delegate);
  }

  /**
   * Writes no default fields, only the reference in string form, which is the one value readObject
   * expects to find.
   */
  private void writeObject(ObjectOutputStream s) throws IOException {
     String[] args = null;
     Properties props = null;
     ORB orb = sharedOrb(args, props);
     // Turns this stub's reference into the ORB's string form, the text readObject later passes to
     // string_to_object.
     String str = orb.object_to_string(this);
     // writeUTF accepts at most 65535 encoded bytes and throws UTFDataFormatException beyond that,
     // so a reference string longer than this cannot be serialized.
     s.writeUTF(str);
  }
}
