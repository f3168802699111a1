/*
 * Client-side proxy that forwards calls on a synonym object across CORBA to a remote servant. Each
 * remote operation method follows the same steps. It opens a request named after the operation and
 * writes its arguments into the request stream in parameter order. It then invokes the request and
 * reads the result, plus any out parameter, from the reply in the order the servant writes them. A
 * user exception raised by the servant arrives as an ApplicationException whose repository id
 * selects a helper to rebuild and throw it; an id the method does not declare becomes MARSHAL, and
 * a RemarshalException repeats the whole call. The only shared state is a static ORB used when a
 * stub is serialised or restored as a stringified object reference.
 */
package oracle.sysman.vbo.vbos;

import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.adminObj.server.ValidateException;
import oracle.sysman.vbo.SessionNotFoundException;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboServer;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

import org.omg.CORBA.IntHolder;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;

/**
 * Declares no fields of its own. Calls reach the remote object through the delegate held by
 * ObjectImpl, which readObject below sets with _set_delegate when a stub is restored from a
 * stream.
 */
public class _VbosSynonymStub extends ObjectImpl implements VbosSynonym {
   /**
    * Asks the servant for the flag and reads it as one boolean from the reply. Every operation
    * below uses this same request, reply and exception pattern, so later comments note only what
    * differs.
    */
   public boolean isLocalDatabase() throws VboInsufficientInitException {
      // Declared outside the try so the finally block can reach it. It stays null if _request or
      // _invoke throws before any reply exists.
      InputStream _in = null;
      try {
         org.omg.CORBA.portable.OutputStream _out = null;
         // The second argument true marks a two-way call, so _invoke waits for the servant and
         // hands back the reply stream.
         _out = _request("isLocalDatabase",true);
         // A system exception raised by the ORB leaves _invoke unchecked and passes straight out
         // of this method. A user exception raised by the servant is reported as
         // ApplicationException, handled below.
         _in = _invoke(_out);
         boolean _result;
         // The reply body holds just the boolean result. It has to be read before returning,
         // because the finally block releases the stream as the method exits.
         _result = _in.read_boolean();
         return _result;
            
         }
         catch (org.omg.CORBA.portable.ApplicationException _ex) {
            // The exception's stream is positioned at the marshalled exception body. It replaces
            // _in so that the finally block releases this stream rather than a null one.
            _in = _ex.getInputStream();
            String _id = _ex.getId();
            // Repository ids are compared as exact strings, including the version suffix after the
            // last colon. A servant reporting the same exception under any other id falls through
            // to MARSHAL.
            if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")){
               throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_in);
            }
            else {
               // An id this method does not declare cannot be thrown as a checked exception. It is
               // raised as a MARSHAL system exception with the id as its message, so a caller can
               // still see which exception the servant raised.
               throw new MARSHAL(_id);
         }
      }
         catch (org.omg.CORBA.portable.RemarshalException _ex) {
            // RemarshalException tells the stub to send the request again, for example after the
            // ORB follows a location forward. The method calls itself to build a fresh request and
            // returns the retry's result; the recursion continues for as long as the ORB keeps
            // asking for a resend.
            return isLocalDatabase();
         } finally {
            // Runs on success, after any thrown exception, and after a retry returns. The retry
            // call releases its own reply in its own finally block, so each reply stream is handed
            // back once.
            _releaseReply(_in);
         }
   } // isLocalDatabase

   /**
    * Writes the single boolean argument and invokes the request. A void operation reads nothing
    * from the reply, so success is simply _invoke returning without throwing.
    */
   public void setLocalDatabase(boolean x) throws VboInsufficientInitException {
      InputStream _in = null;
      try {
         org.omg.CORBA.portable.OutputStream _out = null;
         _out = _request("setLocalDatabase",true);
         // Arguments must be written after _request creates the stream and before _invoke sends
         // it, in the order the servant unmarshals them.
         _out.write_boolean(x);
         _in = _invoke(_out);
         
         }
         catch (org.omg.CORBA.portable.ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
            if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")){
               throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_in);
            }
            else {
               throw new MARSHAL(_id);
         }
      }
         catch (org.omg.CORBA.portable.RemarshalException _ex) {
            // The retry re-sends the same x. Because the method is void, nothing is returned from
            // the catch block, and control then passes to the finally block.
            setLocalDatabase(x);
         } finally {
            _releaseReply(_in);
         }
   } // setLocalDatabase

   /**
    * Reads one wide string as the result. The only declared user exception is
    * VboInsufficientInitException, which is mapped the same way as in isLocalDatabase.
    */
   public String getSynObjectType() throws VboInsufficientInitException {
      InputStream _in = null;
      try {
         org.omg.CORBA.portable.OutputStream _out = null;
         _out = _request("getSynObjectType",true);
         _in = _invoke(_out);
         String _result;
         // read_wstring decodes an IDL wide string and must pair with the servant writing a
         // wstring. Reading with read_string instead would parse the reply bytes under a different
         // encoding.
         _result = _in.read_wstring();
         return _result;
            
         }
         catch (org.omg.CORBA.portable.ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
            if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")){
               throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_in);
            }
            else {
               throw new MARSHAL(_id);
         }
      }
         catch (org.omg.CORBA.portable.RemarshalException _ex) {
            return getSynObjectType();
         } finally {
            _releaseReply(_in);
         }
   } // getSynObjectType

   /**
    * Sends x as an IDL wide string. No null check is made in this stub, so how a null x is handled
    * is up to the ORB's output stream.
    */
   public void setSynObjectType(String x) throws VboInsufficientInitException {
      InputStream _in = null;
      try {
         org.omg.CORBA.portable.OutputStream _out = null;
         _out = _request("setSynObjectType",true);
         // The argument is the whole request body. The servant reads exactly one wstring for this
         // operation name.
         _out.write_wstring(x);
         _in = _invoke(_out);
         
         }
         catch (org.omg.CORBA.portable.ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
            if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")){
               throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_in);
            }
            else {
               throw new MARSHAL(_id);
         }
      }
         catch (org.omg.CORBA.portable.RemarshalException _ex) {
            setSynObjectType(x);
         } finally {
            _releaseReply(_in);
         }
   } // setSynObjectType

   /**
    * Has the same request and reply shape as getSynObjectType. Only the operation name differs,
    * and the servant uses that name to pick which attribute to return.
    */
   public String getSynDBLink() throws VboInsufficientInitException {
      InputStream _in = null;
      try {
         org.omg.CORBA.portable.OutputStream _out = null;
         // The operation name must exactly match the name the servant dispatches on. This method
         // does not check the name; a mismatch shows up only as an exception raised through
         // _invoke.
         _out = _request("getSynDBLink",true);
         _in = _invoke(_out);
         String _result;
         _result = _in.read_wstring();
         return _result;
            
         }
         catch (org.omg.CORBA.portable.ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
            if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")){
               throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_in);
            }
            else {
               throw new MARSHAL(_id);
         }
      }
         catch (org.omg.CORBA.portable.RemarshalException _ex) {
            return getSynDBLink();
         } finally {
            _releaseReply(_in);
         }
   } // getSynDBLink

   /**
    * Pairs with getSynDBLink. The stub keeps no copy of x, so the value can only be read back
    * through another remote call.
    */
   public void setSynDBLink(String x) throws VboInsufficientInitException {
      InputStream _in = null;
      try {
         org.omg.CORBA.portable.OutputStream _out = null;
         _out = _request("setSynDBLink",true);
         _out.write_wstring(x);
         _in = _invoke(_out);
         
         }
         catch (org.omg.CORBA.portable.ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
            if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")){
               throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_in);
            }
            else {
               throw new MARSHAL(_id);
         }
      }
         catch (org.omg.CORBA.portable.RemarshalException _ex) {
            // Resending after RemarshalException writes x again into a new request stream; the
            // first stream is not reused.
            setSynDBLink(x);
         } finally {
            _releaseReply(_in);
         }
   } // setSynDBLink

   /**
    * Returns the servant's synonym object name as a wide string. A VboInsufficientInitException
    * raised remotely is rebuilt from the reply and thrown here.
    */
   public String getSynObjectName() throws VboInsufficientInitException {
      InputStream _in = null;
      try {
         org.omg.CORBA.portable.OutputStream _out = null;
         _out = _request("getSynObjectName",true);
         _in = _invoke(_out);
         String _result;
         _result = _in.read_wstring();
         return _result;
            
         }
         catch (org.omg.CORBA.portable.ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
            if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")){
               throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_in);
            }
            else {
               throw new MARSHAL(_id);
         }
      }
         catch (org.omg.CORBA.portable.RemarshalException _ex) {
            return getSynObjectName();
         } finally {
            _releaseReply(_in);
         }
   } // getSynObjectName

   /**
    * One-way in content but two-way in transport: the call still waits for an empty reply, so a
    * servant exception reaches the caller before this method returns.
    */
   public void setSynObjectName(String x) throws VboInsufficientInitException {
      InputStream _in = null;
      try {
         org.omg.CORBA.portable.OutputStream _out = null;
         _out = _request("setSynObjectName",true);
         _out.write_wstring(x);
         _in = _invoke(_out);
         
         }
         catch (org.omg.CORBA.portable.ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
            if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")){
               throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_in);
            }
            else {
               throw new MARSHAL(_id);
         }
      }
         catch (org.omg.CORBA.portable.RemarshalException _ex) {
            setSynObjectName(x);
         } finally {
            _releaseReply(_in);
         }
   } // setSynObjectName

   /**
    * Wide-string accessor with the same single declared exception as the other Syn getters.
    */
   public String getSynSchemaName() throws VboInsufficientInitException {
      InputStream _in = null;
      try {
         org.omg.CORBA.portable.OutputStream _out = null;
         _out = _request("getSynSchemaName",true);
         _in = _invoke(_out);
         String _result;
         _result = _in.read_wstring();
         return _result;
            
         }
         catch (org.omg.CORBA.portable.ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
            if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")){
               throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_in);
            }
            else {
               throw new MARSHAL(_id);
         }
      }
         catch (org.omg.CORBA.portable.RemarshalException _ex) {
            return getSynSchemaName();
         } finally {
            _releaseReply(_in);
         }
   } // getSynSchemaName

   /**
    * Counterpart of getSynSchemaName. It writes x as the only argument, and the RemarshalException
    * retry writes the same x again.
    */
   public void setSynSchemaName(String x) throws VboInsufficientInitException {
      InputStream _in = null;
      try {
         org.omg.CORBA.portable.OutputStream _out = null;
         _out = _request("setSynSchemaName",true);
         _out.write_wstring(x);
         _in = _invoke(_out);
         
         }
         catch (org.omg.CORBA.portable.ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
            if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")){
               throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_in);
            }
            else {
               throw new MARSHAL(_id);
         }
      }
         catch (org.omg.CORBA.portable.RemarshalException _ex) {
            setSynSchemaName(x);
         } finally {
            _releaseReply(_in);
         }
   } // setSynSchemaName

   /**
    * Declares no user exceptions, so any ApplicationException goes straight to MARSHAL carrying
    * the reported repository id. Apart from MARSHAL, only unchecked CORBA exceptions from _invoke
    * can leave this method.
    */
   public String getSchemaName() {
      InputStream _in = null;
      try {
         org.omg.CORBA.portable.OutputStream _out = null;
         _out = _request("getSchemaName",true);
         _in = _invoke(_out);
         String _result;
         _result = _in.read_wstring();
         return _result;
            
         }
         catch (org.omg.CORBA.portable.ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
                  // With no declared exception there is no helper to decode the body. The
                  // exception stream is released by the finally block without being read.
                  throw new MARSHAL(_id);
      }
         catch (org.omg.CORBA.portable.RemarshalException _ex) {
            // The retry returns the string from the resent call; nothing from the abandoned
            // attempt is kept.
            return getSchemaName();
         } finally {
            _releaseReply(_in);
         }
   } // getSchemaName

   /**
    * Sends the schema name as a wide string. As with getSchemaName, no servant exception is
    * declared, so any user exception becomes MARSHAL.
    */
   public void setSchemaName(String x) {
      InputStream _in = null;
      try {
         org.omg.CORBA.portable.OutputStream _out = null;
         _out = _request("setSchemaName",true);
         _out.write_wstring(x);
         _in = _invoke(_out);
         
         }
         catch (org.omg.CORBA.portable.ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
                  throw new MARSHAL(_id);
      }
         catch (org.omg.CORBA.portable.RemarshalException _ex) {
            setSchemaName(x);
         } finally {
            _releaseReply(_in);
         }
   } // setSchemaName

   /**
    * Reads the object name from the reply as a wide string and declares no user exceptions.
    */
   public String getObjectName() {
      InputStream _in = null;
      try {
         org.omg.CORBA.portable.OutputStream _out = null;
         _out = _request("getObjectName",true);
         _in = _invoke(_out);
         String _result;
         _result = _in.read_wstring();
         return _result;
            
         }
         catch (org.omg.CORBA.portable.ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
                  throw new MARSHAL(_id);
      }
         catch (org.omg.CORBA.portable.RemarshalException _ex) {
            return getObjectName();
         } finally {
            _releaseReply(_in);
         }
   } // getObjectName

   /**
    * Writes x and invokes. Any user exception the servant raises is reported as MARSHAL with its
    * id, because none is declared here.
    */
   public void setObjectName(String x) {
      InputStream _in = null;
      try {
         org.omg.CORBA.portable.OutputStream _out = null;
         _out = _request("setObjectName",true);
         _out.write_wstring(x);
         _in = _invoke(_out);
         
         }
         catch (org.omg.CORBA.portable.ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
                  throw new MARSHAL(_id);
      }
         catch (org.omg.CORBA.portable.RemarshalException _ex) {
            setObjectName(x);
         } finally {
            _releaseReply(_in);
         }
   } // setObjectName

   /**
    * Returns the servant's SQL text as a single wide string. VboInsufficientInitException is the
    * one failure rebuilt from the reply.
    */
   public String getSQLText() throws VboInsufficientInitException {
      InputStream _in = null;
      try {
         org.omg.CORBA.portable.OutputStream _out = null;
         _out = _request("getSQLText",true);
         _in = _invoke(_out);
         String _result;
         // The whole text arrives as one wstring, so its length is limited only by what the ORB
         // accepts in a single reply.
         _result = _in.read_wstring();
         return _result;
            
         }
         catch (org.omg.CORBA.portable.ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
            if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")){
               throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_in);
            }
            else {
               throw new MARSHAL(_id);
         }
      }
         catch (org.omg.CORBA.portable.RemarshalException _ex) {
            return getSQLText();
         } finally {
            _releaseReply(_in);
         }
   } // getSQLText

   /**
    * Same request and reply shape as getSQLText, but sent under the operation name
    * getDefinitionText.
    */
   public String getDefinitionText() throws VboInsufficientInitException {
      InputStream _in = null;
      try {
         org.omg.CORBA.portable.OutputStream _out = null;
         _out = _request("getDefinitionText",true);
         _in = _invoke(_out);
         String _result;
         _result = _in.read_wstring();
         return _result;
            
         }
         catch (org.omg.CORBA.portable.ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
            if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")){
               throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_in);
            }
            else {
               throw new MARSHAL(_id);
         }
      }
         catch (org.omg.CORBA.portable.RemarshalException _ex) {
            return getDefinitionText();
         } finally {
            _releaseReply(_in);
         }
   } // getDefinitionText

   /**
    * Reads the database name as a wide string. The servant cannot report a declared failure, so
    * any error arrives as a CORBA system exception.
    */
   public String getDBName() {
      InputStream _in = null;
      try {
         org.omg.CORBA.portable.OutputStream _out = null;
         _out = _request("getDBName",true);
         _in = _invoke(_out);
         String _result;
         _result = _in.read_wstring();
         return _result;
            
         }
         catch (org.omg.CORBA.portable.ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
                  throw new MARSHAL(_id);
      }
         catch (org.omg.CORBA.portable.RemarshalException _ex) {
            return getDBName();
         } finally {
            _releaseReply(_in);
         }
   } // getDBName

   /**
    * Reads the database user name as one wide string, with the same exception handling as
    * getDBName.
    */
   public String getDBUsername() {
      InputStream _in = null;
      try {
         org.omg.CORBA.portable.OutputStream _out = null;
         _out = _request("getDBUsername",true);
         _in = _invoke(_out);
         String _result;
         _result = _in.read_wstring();
         return _result;
            
         }
         catch (org.omg.CORBA.portable.ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
                  throw new MARSHAL(_id);
      }
         catch (org.omg.CORBA.portable.RemarshalException _ex) {
            return getDBUsername();
         } finally {
            _releaseReply(_in);
         }
   } // getDBUsername

   /**
    * Declares two user exceptions, so the id is tested against each in turn. For example, the id
    * "IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0" fails the first test, matches the
    * second and is rebuilt by its helper. The VboInsufficientInitException id matches neither and
    * becomes MARSHAL.
    */
   public String getDBVersion() throws VdbSQLException, VdbLostConnectionException {
      InputStream _in = null;
      try {
         org.omg.CORBA.portable.OutputStream _out = null;
         _out = _request("getDBVersion",true);
         _in = _invoke(_out);
         String _result;
         _result = _in.read_wstring();
         return _result;
            
         }
         catch (org.omg.CORBA.portable.ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
            // Both tests compare against the vdb module's ids, not the vbo ones used by the
            // attribute accessors above.
            if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0")){
               throw oracle.sysman.vdb.VdbSQLExceptionHelper.read(_in);
            }
            else if (_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0")){
               throw oracle.sysman.vdb.VdbLostConnectionExceptionHelper.read(_in);
            }
            else {
               throw new MARSHAL(_id);
         }
      }
         catch (org.omg.CORBA.portable.RemarshalException _ex) {
            return getDBVersion();
         } finally {
            _releaseReply(_in);
         }
   } // getDBVersion

   /**
    * Sends target as a wide string and reads back an IDL long, which maps to a 32-bit Java int.
    * The stub passes that value through without interpreting its sign or size.
    */
   public int compareDBVersionTo(String target) throws VdbSQLException, VdbLostConnectionException {
      InputStream _in = null;
      try {
         org.omg.CORBA.portable.OutputStream _out = null;
         _out = _request("compareDBVersionTo",true);
         _out.write_wstring(target);
         _in = _invoke(_out);
         int _result;
         // read_long reads a four-byte IDL long into a Java int, not a 64-bit Java long.
         _result = _in.read_long();
         return _result;
            
         }
         catch (org.omg.CORBA.portable.ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
            if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0")){
               throw oracle.sysman.vdb.VdbSQLExceptionHelper.read(_in);
            }
            else if (_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0")){
               throw oracle.sysman.vdb.VdbLostConnectionExceptionHelper.read(_in);
            }
            else {
               throw new MARSHAL(_id);
         }
      }
         catch (org.omg.CORBA.portable.RemarshalException _ex) {
            return compareDBVersionTo(target);
         } finally {
            _releaseReply(_in);
         }
   } // compareDBVersionTo

   /**
    * Sends optionName and reads one boolean. The two vdb exceptions are mapped in the same order
    * as in getDBVersion.
    */
   public boolean getDBProductOption(String optionName) throws VdbSQLException, VdbLostConnectionException {
      InputStream _in = null;
      try {
         org.omg.CORBA.portable.OutputStream _out = null;
         _out = _request("getDBProductOption",true);
         // The option name is the only argument, so the servant's answer depends on this string
         // alone.
         _out.write_wstring(optionName);
         _in = _invoke(_out);
         boolean _result;
         _result = _in.read_boolean();
         return _result;
            
         }
         catch (org.omg.CORBA.portable.ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
            if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0")){
               throw oracle.sysman.vdb.VdbSQLExceptionHelper.read(_in);
            }
            else if (_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0")){
               throw oracle.sysman.vdb.VdbLostConnectionExceptionHelper.read(_in);
            }
            else {
               throw new MARSHAL(_id);
         }
      }
         catch (org.omg.CORBA.portable.RemarshalException _ex) {
            return getDBProductOption(optionName);
         } finally {
            _releaseReply(_in);
         }
   } // getDBProductOption

   /**
    * Marshals the whole array as one IDL sequence through stringSeqHelper. It declares no user
    * exceptions, so any servant failure reaches the caller as MARSHAL or another system exception.
    */
   public void setObjectList(String[] list) {
      InputStream _in = null;
      try {
         org.omg.CORBA.portable.OutputStream _out = null;
         _out = _request("setObjectList",true);
         oracle.sysman.vbo.stringSeqHelper.write(_out,list);
         _in = _invoke(_out);
         
         }
         catch (org.omg.CORBA.portable.ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
                  throw new MARSHAL(_id);
      }
         catch (org.omg.CORBA.portable.RemarshalException _ex) {
            // The retry sends the same array reference again. If the caller changed the array
            // between attempts, the changed contents are what gets sent.
            setObjectList(list);
         } finally {
            _releaseReply(_in);
         }
   } // setObjectList

   /**
    * Reads one boolean with no arguments and no declared exceptions.
    */
   public boolean isBatchUpdateMode() {
      InputStream _in = null;
      try {
         org.omg.CORBA.portable.OutputStream _out = null;
         _out = _request("isBatchUpdateMode",true);
         _in = _invoke(_out);
         boolean _result;
         _result = _in.read_boolean();
         return _result;
            
         }
         catch (org.omg.CORBA.portable.ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
                  throw new MARSHAL(_id);
      }
         catch (org.omg.CORBA.portable.RemarshalException _ex) {
            return isBatchUpdateMode();
         } finally {
            _releaseReply(_in);
         }
   } // isBatchUpdateMode

   /**
    * Sends the query text and reads back a two-dimensional string array through
    * VdbStringResultSetHelper. The number of rows and columns comes entirely from the servant's
    * reply, and the array is returned exactly as read.
    */
   public String[][] executeQuery(String query) throws VdbSQLException, VdbLostConnectionException {
      InputStream _in = null;
      try {
         org.omg.CORBA.portable.OutputStream _out = null;
         _out = _request("executeQuery",true);
         _out.write_wstring(query);
         _in = _invoke(_out);
         String _result[][];
         // The helper reads the nested sequence in one step, so a malformed reply fails inside
         // this call rather than leaving a partly filled array.
         _result = oracle.sysman.vdb.VdbStringResultSetHelper.read(_in);
         return _result;
            
         }
         catch (org.omg.CORBA.portable.ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
            if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0")){
               throw oracle.sysman.vdb.VdbSQLExceptionHelper.read(_in);
            }
            else if (_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0")){
               throw oracle.sysman.vdb.VdbLostConnectionExceptionHelper.read(_in);
            }
            else {
               throw new MARSHAL(_id);
         }
      }
         catch (org.omg.CORBA.portable.RemarshalException _ex) {
            return executeQuery(query);
         } finally {
            _releaseReply(_in);
         }
   } // executeQuery

   /**
    * Writes query first and then the binds array as a VdbParamList; the servant must read them in
    * that same order. The RemarshalException retry re-sends both unchanged.
    */
   public String[][] executeQueryWithBinds(String query, String[] binds) throws VdbSQLException, VdbLostConnectionException {
      InputStream _in = null;
      try {
         org.omg.CORBA.portable.OutputStream _out = null;
         _out = _request("executeQueryWithBinds",true);
         _out.write_wstring(query);
         // The binds go after the query text, so swapping these two writes would make the servant
         // parse the bind list as the query.
         oracle.sysman.vdb.VdbParamListHelper.write(_out,binds);
         _in = _invoke(_out);
         String _result[][];
         _result = oracle.sysman.vdb.VdbStringResultSetHelper.read(_in);
         return _result;
            
         }
         catch (org.omg.CORBA.portable.ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
            if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0")){
               throw oracle.sysman.vdb.VdbSQLExceptionHelper.read(_in);
            }
            else if (_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0")){
               throw oracle.sysman.vdb.VdbLostConnectionExceptionHelper.read(_in);
            }
            else {
               throw new MARSHAL(_id);
         }
      }
         catch (org.omg.CORBA.portable.RemarshalException _ex) {
            return executeQueryWithBinds(query,binds);
         } finally {
            _releaseReply(_in);
         }
   } // executeQueryWithBinds

   /**
    * A void call with no arguments. A validation failure from the servant returns as
    * VboValidateException, the only id recognised here.
    */
   public void doValidate() throws VboValidateException {
      InputStream _in = null;
      try {
         org.omg.CORBA.portable.OutputStream _out = null;
         _out = _request("doValidate",true);
         _in = _invoke(_out);
         
         }
         catch (org.omg.CORBA.portable.ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
            if (_id.equals("IDL:oracle/sysman/vbo/VboValidateException:1.0")){
               throw oracle.sysman.vbo.VboValidateExceptionHelper.read(_in);
            }
            else {
               throw new MARSHAL(_id);
         }
      }
         catch (org.omg.CORBA.portable.RemarshalException _ex) {
            doValidate();
         } finally {
            _releaseReply(_in);
         }
   } // doValidate

   /**
    * optionId travels as a two-byte IDL short, so only values that fit in a Java short can be
    * asked about. The result is one boolean.
    */
   public boolean isOptionSupported(short optionId) throws VdbSQLException, VdbLostConnectionException {
      InputStream _in = null;
      try {
         org.omg.CORBA.portable.OutputStream _out = null;
         _out = _request("isOptionSupported",true);
         // write_short must match a short parameter on the servant; writing an int here would
         // shift every later byte of the request.
         _out.write_short(optionId);
         _in = _invoke(_out);
         boolean _result;
         _result = _in.read_boolean();
         return _result;
            
         }
         catch (org.omg.CORBA.portable.ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
            if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0")){
               throw oracle.sysman.vdb.VdbSQLExceptionHelper.read(_in);
            }
            else if (_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0")){
               throw oracle.sysman.vdb.VdbLostConnectionExceptionHelper.read(_in);
            }
            else {
               throw new MARSHAL(_id);
         }
      }
         catch (org.omg.CORBA.portable.RemarshalException _ex) {
            return isOptionSupported(optionId);
         } finally {
            _releaseReply(_in);
         }
   } // isOptionSupported

   /**
    * Returns an int rather than a boolean, read as an IDL long. The stub passes the servant's
    * value through without turning it into true or false.
    */
   public int userHasSYSDBAPrivilege() {
      InputStream _in = null;
      try {
         org.omg.CORBA.portable.OutputStream _out = null;
         _out = _request("userHasSYSDBAPrivilege",true);
         _in = _invoke(_out);
         int _result;
         _result = _in.read_long();
         return _result;
            
         }
         catch (org.omg.CORBA.portable.ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
                  throw new MARSHAL(_id);
      }
         catch (org.omg.CORBA.portable.RemarshalException _ex) {
            return userHasSYSDBAPrivilege();
         } finally {
            _releaseReply(_in);
         }
   } // userHasSYSDBAPrivilege

   /**
    * Reads one boolean from the reply. No user exceptions are declared, so any remote failure
    * arrives as a system exception.
    */
   public boolean hasAdditionalDbappsPrivs() {
      InputStream _in = null;
      try {
         org.omg.CORBA.portable.OutputStream _out = null;
         _out = _request("hasAdditionalDbappsPrivs",true);
         _in = _invoke(_out);
         boolean _result;
         _result = _in.read_boolean();
         return _result;
            
         }
         catch (org.omg.CORBA.portable.ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
                  throw new MARSHAL(_id);
      }
         catch (org.omg.CORBA.portable.RemarshalException _ex) {
            return hasAdditionalDbappsPrivs();
         } finally {
            _releaseReply(_in);
         }
   } // hasAdditionalDbappsPrivs

   /**
    * Writes num, startOffset and objectName in that order, then reads the returned string before
    * the value for lastRowExtracted. This matches a reply that carries the return value ahead of
    * out parameters. lastRowExtracted must be non-null, since its value field is assigned
    * directly.
    */
   public String generateReport(int num, int startOffset, String objectName, IntHolder lastRowExtracted) throws VboInitFailureException {
      InputStream _in = null;
      try {
         org.omg.CORBA.portable.OutputStream _out = null;
         _out = _request("generateReport",true);
         _out.write_long(num);
         _out.write_long(startOffset);
         _out.write_wstring(objectName);
         _in = _invoke(_out);
         String _result;
         _result = _in.read_wstring();
         // The holder is written only after a reply is read. If _invoke throws first, the holder
         // keeps whatever value it had before the call.
         lastRowExtracted.value = _in.read_long();
         return _result;
            
         }
         catch (org.omg.CORBA.portable.ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
            if (_id.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0")){
               throw oracle.sysman.vbo.VboInitFailureExceptionHelper.read(_in);
            }
            else {
               throw new MARSHAL(_id);
         }
      }
         catch (org.omg.CORBA.portable.RemarshalException _ex) {
            // The retry passes the same holder, so it ends up holding the value from the resent
            // call.
            return generateReport(num, startOffset, objectName, lastRowExtracted);
         } finally {
            _releaseReply(_in);
         }
   } // generateReport

   /**
    * Sends two references, the server first and the session second, each marshalled by its own
    * helper. No user exceptions are declared.
    */
   public void setSession(VboServer targetServer, VdbCORBASession orb_session) {
      InputStream _in = null;
      try {
         org.omg.CORBA.portable.OutputStream _out = null;
         _out = _request("setSession",true);
         // The order of these two writes is part of the wire contract with the servant's
         // unmarshalling code.
         oracle.sysman.vbo.VboServerHelper.write(_out,targetServer);
         oracle.sysman.vdb.VdbCORBASessionHelper.write(_out,orb_session);
         _in = _invoke(_out);
         
         }
         catch (org.omg.CORBA.portable.ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
                  throw new MARSHAL(_id);
      }
         catch (org.omg.CORBA.portable.RemarshalException _ex) {
            setSession(targetServer, orb_session);
         } finally {
            _releaseReply(_in);
         }
   } // setSession

   /**
    * Rebuilds the returned session with VdbCORBASessionHelper.read. SessionNotFoundException is
    * the only user exception mapped.
    */
   public VdbCORBASession getCORBASession() throws SessionNotFoundException {
      InputStream _in = null;
      try {
         org.omg.CORBA.portable.OutputStream _out = null;
         _out = _request("getCORBASession",true);
         _in = _invoke(_out);
         VdbCORBASession _result;
         // The helper reads the session from the reply stream, so it must run before the finally
         // block releases that stream.
         _result = oracle.sysman.vdb.VdbCORBASessionHelper.read(_in);
         return _result;
            
         }
         catch (org.omg.CORBA.portable.ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
            if (_id.equals("IDL:oracle/sysman/vbo/SessionNotFoundException:1.0")){
               throw oracle.sysman.vbo.SessionNotFoundExceptionHelper.read(_in);
            }
            else {
               throw new MARSHAL(_id);
         }
      }
         catch (org.omg.CORBA.portable.RemarshalException _ex) {
            return getCORBASession();
         } finally {
            _releaseReply(_in);
         }
   } // getCORBASession

   /**
    * Sends lineno as a 32-bit IDL long. VboInitFailureException is rebuilt from the reply when the
    * servant raises it.
    */
   public void init(int lineno) throws VboInitFailureException {
      InputStream _in = null;
      try {
         org.omg.CORBA.portable.OutputStream _out = null;
         _out = _request("init",true);
         _out.write_long(lineno);
         _in = _invoke(_out);
         
         }
         catch (org.omg.CORBA.portable.ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
            if (_id.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0")){
               throw oracle.sysman.vbo.VboInitFailureExceptionHelper.read(_in);
            }
            else {
               throw new MARSHAL(_id);
         }
      }
         catch (org.omg.CORBA.portable.RemarshalException _ex) {
            init(lineno);
         } finally {
            _releaseReply(_in);
         }
   } // init

   /**
    * Takes no arguments and maps the same VboInitFailureException as init. It returns nothing on
    * success.
    */
   public void reinit() throws VboInitFailureException {
      InputStream _in = null;
      try {
         org.omg.CORBA.portable.OutputStream _out = null;
         _out = _request("reinit",true);
         _in = _invoke(_out);
         
         }
         catch (org.omg.CORBA.portable.ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
            if (_id.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0")){
               throw oracle.sysman.vbo.VboInitFailureExceptionHelper.read(_in);
            }
            else {
               throw new MARSHAL(_id);
         }
      }
         catch (org.omg.CORBA.portable.RemarshalException _ex) {
            reinit();
         } finally {
            _releaseReply(_in);
         }
   } // reinit

   /**
    * Sends one boolean and checks three declared exceptions in a fixed order. At most one id can
    * match, since the ids are distinct strings, so the order only affects how many comparisons
    * run.
    */
   public void updateDataSource(boolean return_save_prompts) throws VboValidateException, VboDataSourceUpdateException, VboInsufficientInitException {
      InputStream _in = null;
      try {
         org.omg.CORBA.portable.OutputStream _out = null;
         _out = _request("updateDataSource",true);
         _out.write_boolean(return_save_prompts);
         _in = _invoke(_out);
         
         }
         catch (org.omg.CORBA.portable.ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
            if (_id.equals("IDL:oracle/sysman/vbo/VboValidateException:1.0")){
               throw oracle.sysman.vbo.VboValidateExceptionHelper.read(_in);
            }
            else if (_id.equals("IDL:oracle/sysman/vbo/VboDataSourceUpdateException:1.0")){
               throw oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.read(_in);
            }
            else if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")){
               throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_in);
            }
            else {
               throw new MARSHAL(_id);
         }
      }
         catch (org.omg.CORBA.portable.RemarshalException _ex) {
            // The retry resends the same boolean flag.
            updateDataSource(return_save_prompts);
         } finally {
            _releaseReply(_in);
         }
   } // updateDataSource

   /**
    * A void call with no arguments. Only VboDataSourceUpdateException is rebuilt; any other id
    * becomes MARSHAL.
    */
   public void removeFromDataSource() throws VboDataSourceUpdateException {
      InputStream _in = null;
      try {
         org.omg.CORBA.portable.OutputStream _out = null;
         _out = _request("removeFromDataSource",true);
         _in = _invoke(_out);
         
         }
         catch (org.omg.CORBA.portable.ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
            if (_id.equals("IDL:oracle/sysman/vbo/VboDataSourceUpdateException:1.0")){
               throw oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.read(_in);
            }
            else {
               throw new MARSHAL(_id);
         }
      }
         catch (org.omg.CORBA.portable.RemarshalException _ex) {
            removeFromDataSource();
         } finally {
            _releaseReply(_in);
         }
   } // removeFromDataSource

   /**
    * Marshals the given object with VboObjectHelper and lets the servant make the comparison. The
    * answer comes back as one boolean, and no exceptions are declared.
    */
   public boolean sameBaseObject(VboObject annotationObject) {
      InputStream _in = null;
      try {
         org.omg.CORBA.portable.OutputStream _out = null;
         _out = _request("sameBaseObject",true);
         oracle.sysman.vbo.VboObjectHelper.write(_out,annotationObject);
         _in = _invoke(_out);
         boolean _result;
         _result = _in.read_boolean();
         return _result;
            
         }
         catch (org.omg.CORBA.portable.ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
                  throw new MARSHAL(_id);
      }
         catch (org.omg.CORBA.portable.RemarshalException _ex) {
            return sameBaseObject(annotationObject);
         } finally {
            _releaseReply(_in);
         }
   } // sameBaseObject

   /**
    * Sends one boolean flag to the servant and reads no result.
    */
   public void useSimpleDiff(boolean use) {
      InputStream _in = null;
      try {
         org.omg.CORBA.portable.OutputStream _out = null;
         _out = _request("useSimpleDiff",true);
         _out.write_boolean(use);
         _in = _invoke(_out);
         
         }
         catch (org.omg.CORBA.portable.ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
                  throw new MARSHAL(_id);
      }
         catch (org.omg.CORBA.portable.RemarshalException _ex) {
            useSimpleDiff(use);
         } finally {
            _releaseReply(_in);
         }
   } // useSimpleDiff

   /**
    * Reads a byte sequence through byteArrayHelper from VboObjectPackage. The bytes are returned
    * as read, with no decoding in this stub.
    */
   public byte[] getObjectMods() {
      InputStream _in = null;
      try {
         org.omg.CORBA.portable.OutputStream _out = null;
         _out = _request("getObjectMods",true);
         _in = _invoke(_out);
         byte _result[];
         _result = oracle.sysman.vbo.VboObjectPackage.byteArrayHelper.read(_in);
         return _result;
            
         }
         catch (org.omg.CORBA.portable.ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
                  throw new MARSHAL(_id);
      }
         catch (org.omg.CORBA.portable.RemarshalException _ex) {
            return getObjectMods();
         } finally {
            _releaseReply(_in);
         }
   } // getObjectMods

   /**
    * Sends args as a byte sequence and returns the servant's byte sequence. Both directions go
    * through the same helper, and VboInsufficientInitException is the one declared failure.
    */
   public byte[] applyDiffs(byte[] args) throws VboInsufficientInitException {
      InputStream _in = null;
      try {
         org.omg.CORBA.portable.OutputStream _out = null;
         _out = _request("applyDiffs",true);
         oracle.sysman.vbo.VboObjectPackage.byteArrayHelper.write(_out,args);
         _in = _invoke(_out);
         byte _result[];
         _result = oracle.sysman.vbo.VboObjectPackage.byteArrayHelper.read(_in);
         return _result;
            
         }
         catch (org.omg.CORBA.portable.ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
            if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")){
               throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_in);
            }
            else {
               throw new MARSHAL(_id);
         }
      }
         catch (org.omg.CORBA.portable.RemarshalException _ex) {
            return applyDiffs(args);
         } finally {
            _releaseReply(_in);
         }
   } // applyDiffs

   /**
    * Same shape as init, but it maps the emSDK InitFailureException id instead of the vbo one. The
    * two ids are distinct, so each method rebuilds only its own exception type.
    */
   public void initialize(int linenumber) throws InitFailureException {
      InputStream _in = null;
      try {
         org.omg.CORBA.portable.OutputStream _out = null;
         _out = _request("initialize",true);
         _out.write_long(linenumber);
         _in = _invoke(_out);
         
         }
         catch (org.omg.CORBA.portable.ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
            if (_id.equals("IDL:oracle/sysman/emSDK/adminObj/server/InitFailureException:1.0")){
               throw oracle.sysman.emSDK.adminObj.server.InitFailureExceptionHelper.read(_in);
            }
            else {
               throw new MARSHAL(_id);
         }
      }
         catch (org.omg.CORBA.portable.RemarshalException _ex) {
            initialize(linenumber);
         } finally {
            _releaseReply(_in);
         }
   } // initialize

   /**
    * Like reinit but under the emSDK exception id. A VboInitFailureException id reaching this
    * method becomes MARSHAL.
    */
   public void reinitialize() throws InitFailureException {
      InputStream _in = null;
      try {
         org.omg.CORBA.portable.OutputStream _out = null;
         _out = _request("reinitialize",true);
         _in = _invoke(_out);
         
         }
         catch (org.omg.CORBA.portable.ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
            if (_id.equals("IDL:oracle/sysman/emSDK/adminObj/server/InitFailureException:1.0")){
               throw oracle.sysman.emSDK.adminObj.server.InitFailureExceptionHelper.read(_in);
            }
            else {
               throw new MARSHAL(_id);
         }
      }
         catch (org.omg.CORBA.portable.RemarshalException _ex) {
            reinitialize();
         } finally {
            _releaseReply(_in);
         }
   } // reinitialize

   /**
    * Has no arguments, no result and no declared exceptions, so success just means _invoke
    * returned without throwing.
    */
   public void revert() {
      InputStream _in = null;
      try {
         org.omg.CORBA.portable.OutputStream _out = null;
         _out = _request("revert",true);
         _in = _invoke(_out);
         
         }
         catch (org.omg.CORBA.portable.ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
                  throw new MARSHAL(_id);
      }
         catch (org.omg.CORBA.portable.RemarshalException _ex) {
            revert();
         } finally {
            _releaseReply(_in);
         }
   } // revert

   /**
    * applyToDB is sent as one boolean. The three mapped exceptions use the emSDK ids, unlike
    * updateDataSource, so a vbo-id exception reaching this method becomes MARSHAL.
    */
   public void commit(boolean applyToDB) throws ValidateException, oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException, oracle.sysman.emSDK.adminObj.server.InsufficientInitException {
      InputStream _in = null;
      try {
         org.omg.CORBA.portable.OutputStream _out = null;
         _out = _request("commit",true);
         _out.write_boolean(applyToDB);
         _in = _invoke(_out);
         
         }
         catch (org.omg.CORBA.portable.ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
            if (_id.equals("IDL:oracle/sysman/emSDK/adminObj/server/ValidateException:1.0")){
               throw oracle.sysman.emSDK.adminObj.server.ValidateExceptionHelper.read(_in);
            }
            else if (_id.equals("IDL:oracle/sysman/emSDK/adminObj/server/DataSourceUpdateException:1.0")){
               throw oracle.sysman.emSDK.adminObj.server.DataSourceUpdateExceptionHelper.read(_in);
            }
            else if (_id.equals("IDL:oracle/sysman/emSDK/adminObj/server/InsufficientInitException:1.0")){
               throw oracle.sysman.emSDK.adminObj.server.InsufficientInitExceptionHelper.read(_in);
            }
            else {
               throw new MARSHAL(_id);
         }
      }
         catch (org.omg.CORBA.portable.RemarshalException _ex) {
            commit(applyToDB);
         } finally {
            _releaseReply(_in);
         }
   } // commit

   /**
    * A void call with no arguments. Only the emSDK DataSourceUpdateException is rebuilt from the
    * reply.
    */
   public void remove() throws oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException {
      InputStream _in = null;
      try {
         org.omg.CORBA.portable.OutputStream _out = null;
         _out = _request("remove",true);
         _in = _invoke(_out);
         
         }
         catch (org.omg.CORBA.portable.ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
            if (_id.equals("IDL:oracle/sysman/emSDK/adminObj/server/DataSourceUpdateException:1.0")){
               throw oracle.sysman.emSDK.adminObj.server.DataSourceUpdateExceptionHelper.read(_in);
            }
            else {
               throw new MARSHAL(_id);
         }
      }
         catch (org.omg.CORBA.portable.RemarshalException _ex) {
            remove();
         } finally {
            _releaseReply(_in);
         }
   } // remove

   /**
    * Reads the warning text as one wide string and declares no user exceptions.
    */
   public String getRemoveWarning() {
      InputStream _in = null;
      try {
         org.omg.CORBA.portable.OutputStream _out = null;
         _out = _request("getRemoveWarning",true);
         _in = _invoke(_out);
         String _result;
         _result = _in.read_wstring();
         return _result;
            
         }
         catch (org.omg.CORBA.portable.ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
                  throw new MARSHAL(_id);
      }
         catch (org.omg.CORBA.portable.RemarshalException _ex) {
            return getRemoveWarning();
         } finally {
            _releaseReply(_in);
         }
   } // getRemoveWarning

   /**
    * Reads one boolean flag from the servant, with no arguments and no declared exceptions.
    */
   public boolean isCreating() {
      InputStream _in = null;
      try {
         org.omg.CORBA.portable.OutputStream _out = null;
         _out = _request("isCreating",true);
         _in = _invoke(_out);
         boolean _result;
         _result = _in.read_boolean();
         return _result;
            
         }
         catch (org.omg.CORBA.portable.ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
                  throw new MARSHAL(_id);
      }
         catch (org.omg.CORBA.portable.RemarshalException _ex) {
            return isCreating();
         } finally {
            _releaseReply(_in);
         }
   } // isCreating

   /**
    * Same shape as isCreating, sent under a different operation name.
    */
   public boolean isModified() {
      InputStream _in = null;
      try {
         org.omg.CORBA.portable.OutputStream _out = null;
         _out = _request("isModified",true);
         _in = _invoke(_out);
         boolean _result;
         _result = _in.read_boolean();
         return _result;
            
         }
         catch (org.omg.CORBA.portable.ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
                  throw new MARSHAL(_id);
      }
         catch (org.omg.CORBA.portable.RemarshalException _ex) {
            return isModified();
         } finally {
            _releaseReply(_in);
         }
   } // isModified

   /**
    * Sends x as a wide string. No user exceptions are declared, so any servant failure becomes
    * MARSHAL.
    */
   public void setName(String x) {
      InputStream _in = null;
      try {
         org.omg.CORBA.portable.OutputStream _out = null;
         _out = _request("setName",true);
         _out.write_wstring(x);
         _in = _invoke(_out);
         
         }
         catch (org.omg.CORBA.portable.ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
                  throw new MARSHAL(_id);
      }
         catch (org.omg.CORBA.portable.RemarshalException _ex) {
            setName(x);
         } finally {
            _releaseReply(_in);
         }
   } // setName

   /**
    * Reads the name as one wide string, the read-side pair of setName.
    */
   public String getName() {
      InputStream _in = null;
      try {
         org.omg.CORBA.portable.OutputStream _out = null;
         _out = _request("getName",true);
         _in = _invoke(_out);
         String _result;
         _result = _in.read_wstring();
         return _result;
            
         }
         catch (org.omg.CORBA.portable.ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
                  throw new MARSHAL(_id);
      }
         catch (org.omg.CORBA.portable.RemarshalException _ex) {
            return getName();
         } finally {
            _releaseReply(_in);
         }
   } // getName

   /**
    * Marshals the other object with ServerObjectHelper and reads the servant's boolean verdict;
    * the comparison happens on the servant, not in this stub.
    */
   public boolean sameDataSourceObject(ServerObject otherObject) {
      InputStream _in = null;
      try {
         org.omg.CORBA.portable.OutputStream _out = null;
         _out = _request("sameDataSourceObject",true);
         oracle.sysman.emSDK.adminObj.server.ServerObjectHelper.write(_out,otherObject);
         _in = _invoke(_out);
         boolean _result;
         _result = _in.read_boolean();
         return _result;
            
         }
         catch (org.omg.CORBA.portable.ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
                  throw new MARSHAL(_id);
      }
         catch (org.omg.CORBA.portable.RemarshalException _ex) {
            return sameDataSourceObject(otherObject);
         } finally {
            _releaseReply(_in);
         }
   } // sameDataSourceObject

   /**
    * A void call with no arguments or declared exceptions. Its retry on RemarshalException sends
    * the request again just like the other operations.
    */
   public void cleanUp() {
      InputStream _in = null;
      try {
         org.omg.CORBA.portable.OutputStream _out = null;
         _out = _request("cleanUp",true);
         _in = _invoke(_out);
         
         }
         catch (org.omg.CORBA.portable.ApplicationException _ex) {
            _in = _ex.getInputStream();
            String _id = _ex.getId();
                  throw new MARSHAL(_id);
      }
         catch (org.omg.CORBA.portable.RemarshalException _ex) {
            cleanUp();
         } finally {
            _releaseReply(_in);
         }
   } // cleanUp

   // Type-specific CORBA::Object operations
   private static String[] __ids = {
      "IDL:oracle/sysman/vbo/vbos/VbosSynonym:1.0", 
      "IDL:oracle/sysman/vbo/vbos/VbosSchemaObject:1.0", 
      "IDL:oracle/sysman/vbo/VboDBObject:1.0", 
      "IDL:oracle/sysman/vbo/VboObject:1.0", 
      "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"};

   /**
    * __ids lists this interface's repository id first, followed by the interfaces it extends, so
    * the ORB can answer type queries about the stub. A clone is returned so callers cannot change
    * the shared static array.
    */
   public String[] _ids() { return __ids.clone(); }

   /**
    * Shared by every instance of this stub and used only for serialisation. It stays null until
    * the first readObject or writeObject call.
    */
   private static org.omg.CORBA.ORB __serialOrb = null;

   /**
    * Synchronized so that threads serialising stubs at the same time do not each create an ORB.
    * The first caller's args and props configure the ORB, and arguments from later callers are
    * ignored.
    */
   private static synchronized org.omg.CORBA.ORB getSerialOrb(String[] args, java.util.Properties props)
   {
     // ORB.init with arguments creates a new ORB each time it is called, so the result is cached
     // and reused.
     if (__serialOrb == null)
       __serialOrb = org.omg.CORBA.ORB.init(args, props);
     return __serialOrb;
   }

   /**
    * Restores a serialised stub from the stringified reference that writeObject stored. The ORB
    * is initialised with null arguments and properties on the first call and reused after, so the
    * restored stub belongs to that default-configured ORB, not to the ORB that created the
    * original stub.
    */
   private void readObject(java.io.ObjectInputStream s)
      throws java.io.IOException {
      // Reads the string that writeObject wrote with writeUTF; the two methods must stay
      // symmetric.
      String str = s.readUTF();
      String[] args = null;
      java.util.Properties props = null;
      org.omg.CORBA.ORB orb = getSerialOrb(args, props);
      // string_to_object parses the stringified reference back into a generic CORBA object.
      org.omg.CORBA.Object obj = orb.string_to_object(str);
      // Only the delegate is taken from the parsed object. Setting it on this stub routes this
      // instance's remote calls to the referenced servant.
      org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate();
      _set_delegate(delegate);
   } // readObject

   /**
    * Serialises the stub as its stringified reference rather than as field data, so the stream
    * holds only the text that readObject parses.
    */
   private void writeObject(java.io.ObjectOutputStream s)
      throws java.io.IOException {
      String[] args = null;
      java.util.Properties props = null;
      org.omg.CORBA.ORB orb = getSerialOrb(args, props);
      // Stringifies the reference through the serialisation ORB, which need not be the ORB this
      // stub was created under.
      String str = orb.object_to_string(this);
      // writeUTF throws UTFDataFormatException if the encoded string exceeds 65535 bytes.
      s.writeUTF(str);
   } // writeObject

} // class _VbosSynonymStub
