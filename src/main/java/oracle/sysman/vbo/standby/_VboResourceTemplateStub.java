/*
 * Forwards each VboResourceTemplate call to a remote object through a CORBA ORB and hands back
 * whatever the remote side replies. Every method runs the same sequence. _request opens a two-way
 * request named after the operation, and the arguments are written in parameter order. _invoke
 * then sends the request and yields the reply stream, from which the return value and then any
 * holder out-values are read in that order. A user exception in the reply is matched by repository
 * id and rethrown as the declared type, an unmatched id becomes MARSHAL, and a RemarshalException
 * makes the method call itself again. Besides the inherited ObjectImpl delegate, the only state is
 * a static ORB used to turn the stub into a string and back during Java serialization.
 */
package oracle.sysman.vbo.standby;

import oracle.sysman.vbo.standby.VboStandbyPackage.ByteArrayHelper;
import oracle.sysman.vbo.standby.VboStandbyPackage.stringSeqHelper;

import org.omg.CORBA.IntHolder;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.StringHolder;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;

/**
 * Holds no fields of its own for the remote call: the delegate inherited from ObjectImpl carries
 * the connection, so the stub can only be used once a delegate has been set, as readObject does
 * after deserialization.
 */
public class _VboResourceTemplateStub extends ObjectImpl implements VboResourceTemplate {
   
  /**
   * Sends info and reads back a boolean result followed by a wide string stored into
   * dictJar.value; if the call throws before the reply is read, dictJar keeps whatever value it
   * held before.
   */
  public boolean createTemplate( oracle.sysman.vbo.standby.VboStandbyPackage.VboResourceTmplInfo info, StringHolder dictJar ) throws  oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.VboInitFailureException {
    InputStream _in = null;
    // The initial true is never returned: the normal path and the retry both overwrite __result,
    // and every ApplicationException branch throws, so the value only satisfies Java's
    // definite-assignment rule.
    boolean __result = true ;
    try {
      // The true flag asks for a reply, so _invoke waits for the server's answer; the operation
      // string is what names the method on the wire, so it must match the server's spelling
      // exactly.
      OutputStream _out = _request("createTemplate",true);
      // Arguments must be written in the order the server reads them; here info is the only
      // in-parameter, encoded by its struct helper.
      oracle.sysman.vbo.standby.VboStandbyPackage.VboResourceTmplInfoHelper.write(_out, info);
      
      // _invoke returns the reply stream on a normal reply, throws ApplicationException when the
      // server raised a user exception, and throws RemarshalException when the ORB wants the
      // request sent again, for example after a location forward.
      _in = _invoke(_out);
      // Reply order is fixed: the return value comes first and out-parameters follow in
      // declaration order, so swapping this read with the next would misparse the stream.
      boolean __return = _in.read_boolean();
      dictJar.value = _in.read_wstring();
      __result = __return;
    }
    catch(ApplicationException _b) {
      // Pointing _in at the exception's stream lets the finally block release this reply too,
      // after the helper below has finished reading from it.
      _in = _b.getInputStream();
      // The repository id names the exception type on the wire and is compared as an exact string,
      // version suffix included.
      String _catchId = _b.getId();
      if (_catchId.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
        // The helper reads the exception's members from the same stream, and the result is thrown
        // as the checked type that createTemplate declares.
        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_in);
      }
      else if (_catchId.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0")) {
        throw oracle.sysman.vbo.VboInitFailureExceptionHelper.read(_in);
      }
      else {
        // Any id not in this method's list cannot be mapped to a declared exception, so it
        // surfaces as the unchecked CORBA MARSHAL system exception with the id as its message.
        throw new MARSHAL(_catchId);
      }
    } catch (RemarshalException _ex) {
      // A retry is a fresh recursive call with the same arguments; its return value, and the
      // dictJar write it makes, replace this attempt's, and each further RemarshalException nests
      // one more call.
      __result = createTemplate(info,dictJar);
    }
    finally {
      // Runs on every exit, including the retry and each throw, handing the reply buffer back to
      // the ORB; _in is still null here when _invoke itself threw before any reply existed.
      _releaseReply(_in);
    }
    return __result;
  } 

  /**
   * Sends prefix as a wide string and returns the string sequence from the reply, decoded by the
   * standby package's stringSeqHelper imported above.
   */
  public java.lang.String[] getTemplateStates( java.lang.String prefix ) throws  oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.VboInitFailureException {
    InputStream _in = null;
    // Null only until the reply or a retry assigns it; every other path ends in a throw, so null
    // is never returned from this initial value.
    java.lang.String __result[] = null;
    try {
      OutputStream _out = _request("getTemplateStates",true);
      _out.write_wstring(prefix);
      _in = _invoke(_out);
      // The sequence must be read before the finally releases the reply; the array is fully built
      // when this line returns.
      java.lang.String __return[] = stringSeqHelper.read(_in);
      __result = __return;
    }
    catch(ApplicationException _b) {
      _in = _b.getInputStream();
      String _catchId = _b.getId();
      if (_catchId.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_in);
      }
      else if (_catchId.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0")) {
        throw oracle.sysman.vbo.VboInitFailureExceptionHelper.read(_in);
      }
      else {
        throw new MARSHAL(_catchId);
      }
    } catch (RemarshalException _ex) {
      __result = getTemplateStates(prefix);
    }
    finally {
      _releaseReply(_in);
    }
    return __result;
  } 

  /**
   * Sends the same VboResourceTmplInfo struct as createTemplate but expects an empty reply body,
   * so success is simply _invoke returning without an exception; _in is kept only so the finally
   * can release it.
   */
  public void createResourceFromTemplate( oracle.sysman.vbo.standby.VboStandbyPackage.VboResourceTmplInfo info ) throws  oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.VboInitFailureException {
    InputStream _in = null;
    try {
      OutputStream _out = _request("createResourceFromTemplate",true);
      oracle.sysman.vbo.standby.VboStandbyPackage.VboResourceTmplInfoHelper.write(_out, info);
      
      // No read follows because the reply carries nothing for a void operation.
      _in = _invoke(_out);
    }
    catch(ApplicationException _b) {
      _in = _b.getInputStream();
      String _catchId = _b.getId();
      if (_catchId.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_in);
      }
      else if (_catchId.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0")) {
        throw oracle.sysman.vbo.VboInitFailureExceptionHelper.read(_in);
      }
      else {
        throw new MARSHAL(_catchId);
      }
    } catch (RemarshalException _ex) {
      // The retry result needs no assignment, as a void call has nothing to return; any exception
      // from the nested call propagates out of this one.
      createResourceFromTemplate(info);
    }
    finally {
      _releaseReply(_in);
    }
  } 

  /**
   * Only VboInitFailureException is recognised here; because each method's if-chain lists exactly
   * its own declared exceptions, an insufficient-init id from the server would become MARSHAL in
   * this method.
   */
  public void setObjectContext( oracle.sysman.vbo.standby.VboStandbyPackage.VboStandbyContext stbyContext ) throws  oracle.sysman.vbo.VboInitFailureException {
    InputStream _in = null;
    try {
      OutputStream _out = _request("setObjectContext",true);
      // The context struct is the only argument and goes through VboStandbyContextHelper.
      oracle.sysman.vbo.standby.VboStandbyPackage.VboStandbyContextHelper.write(_out, stbyContext);
      
      _in = _invoke(_out);
    }
    catch(ApplicationException _b) {
      _in = _b.getInputStream();
      String _catchId = _b.getId();
      if (_catchId.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0")) {
        throw oracle.sysman.vbo.VboInitFailureExceptionHelper.read(_in);
      }
      else {
        throw new MARSHAL(_catchId);
      }
    } catch (RemarshalException _ex) {
      setObjectContext(stbyContext);
    }
    finally {
      _releaseReply(_in);
    }
  } 

  /**
   * Looks up one property by name and returns the wide string the server sends back, or raises one
   * of the two init exceptions.
   */
  public java.lang.String getProperty( java.lang.String propName ) throws  oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.VboInitFailureException {
    InputStream _in = null;
    java.lang.String __result = null;
    try {
      OutputStream _out = _request("getProperty",true);
      _out.write_wstring(propName);
      _in = _invoke(_out);
      java.lang.String __return = _in.read_wstring();
      __result = __return;
    }
    catch(ApplicationException _b) {
      _in = _b.getInputStream();
      String _catchId = _b.getId();
      if (_catchId.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_in);
      }
      else if (_catchId.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0")) {
        throw oracle.sysman.vbo.VboInitFailureExceptionHelper.read(_in);
      }
      else {
        throw new MARSHAL(_catchId);
      }
    } catch (RemarshalException _ex) {
      __result = getProperty(propName);
    }
    finally {
      _releaseReply(_in);
    }
    return __result;
  } 

  /**
   * Writes propName and then itemName; the server reads the arguments by position, so this order
   * is part of the contract with it.
   */
  public java.lang.String getPropertyUsingID( java.lang.String propName, java.lang.String itemName ) throws  oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.VboInitFailureException {
    InputStream _in = null;
    java.lang.String __result = null;
    try {
      OutputStream _out = _request("getPropertyUsingID",true);
      _out.write_wstring(propName);
      // Second in-parameter; it must follow propName on the wire.
      _out.write_wstring(itemName);
      _in = _invoke(_out);
      java.lang.String __return = _in.read_wstring();
      __result = __return;
    }
    catch(ApplicationException _b) {
      _in = _b.getInputStream();
      String _catchId = _b.getId();
      if (_catchId.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_in);
      }
      else if (_catchId.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0")) {
        throw oracle.sysman.vbo.VboInitFailureExceptionHelper.read(_in);
      }
      else {
        throw new MARSHAL(_catchId);
      }
    } catch (RemarshalException _ex) {
      __result = getPropertyUsingID(propName,itemName);
    }
    finally {
      _releaseReply(_in);
    }
    return __result;
  } 

  /**
   * Returns the server's boolean for the new name; the only recognised user exception is
   * VboInsufficientInitException, so an init-failure id would arrive here as MARSHAL.
   */
  public boolean setObjectName( java.lang.String objName ) throws  oracle.sysman.vbo.VboInsufficientInitException {
    InputStream _in = null;
    boolean __result = true ;
    try {
      OutputStream _out = _request("setObjectName",true);
      _out.write_wstring(objName);
      _in = _invoke(_out);
      boolean __return = _in.read_boolean();
      __result = __return;
    }
    catch(ApplicationException _b) {
      _in = _b.getInputStream();
      String _catchId = _b.getId();
      if (_catchId.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_in);
      }
      else {
        throw new MARSHAL(_catchId);
      }
    } catch (RemarshalException _ex) {
      __result = setObjectName(objName);
    }
    finally {
      _releaseReply(_in);
    }
    return __result;
  } 

  /**
   * Sends refObjId and decodes the reply with VboDependencyInfoHelper, the same helper
   * setDependencyInfo uses to encode, so a value obtained here has the shape that setter expects.
   */
  public oracle.sysman.vbo.standby.VboStandbyPackage.VboDependencyInfo getDependencyInfo( java.lang.String refObjId ) throws  oracle.sysman.vbo.VboInitFailureException {
    InputStream _in = null;
    oracle.sysman.vbo.standby.VboStandbyPackage.VboDependencyInfo __result = null;
    try {
      OutputStream _out = _request("getDependencyInfo",true);
      _out.write_wstring(refObjId);
      _in = _invoke(_out);
      oracle.sysman.vbo.standby.VboStandbyPackage.VboDependencyInfo __return = oracle.sysman.vbo.standby.VboStandbyPackage.VboDependencyInfoHelper.read(_in);
      __result = __return;
    }
    catch(ApplicationException _b) {
      _in = _b.getInputStream();
      String _catchId = _b.getId();
      if (_catchId.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0")) {
        throw oracle.sysman.vbo.VboInitFailureExceptionHelper.read(_in);
      }
      else {
        throw new MARSHAL(_catchId);
      }
    } catch (RemarshalException _ex) {
      __result = getDependencyInfo(refObjId);
    }
    finally {
      _releaseReply(_in);
    }
    return __result;
  } 

  /**
   * refObjId goes before depInfo; unlike getDependencyInfo, the failure this recognises is
   * VboDataSourceUpdateException.
   */
  public void setDependencyInfo( java.lang.String refObjId, oracle.sysman.vbo.standby.VboStandbyPackage.VboDependencyInfo depInfo ) throws  oracle.sysman.vbo.VboDataSourceUpdateException {
    InputStream _in = null;
    try {
      OutputStream _out = _request("setDependencyInfo",true);
      _out.write_wstring(refObjId);
      // The struct follows the id string; the helper writes it into the same request stream.
      oracle.sysman.vbo.standby.VboStandbyPackage.VboDependencyInfoHelper.write(_out, depInfo);
      
      _in = _invoke(_out);
    }
    catch(ApplicationException _b) {
      _in = _b.getInputStream();
      String _catchId = _b.getId();
      if (_catchId.equals("IDL:oracle/sysman/vbo/VboDataSourceUpdateException:1.0")) {
        throw oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.read(_in);
      }
      else {
        throw new MARSHAL(_catchId);
      }
    } catch (RemarshalException _ex) {
      setDependencyInfo(refObjId,depInfo);
    }
    finally {
      _releaseReply(_in);
    }
  } 

  /**
   * The children argument is sent as one wide string, and the reply is a sequence of VboChildInfo
   * structs read through VboChildInfoSeqHelper.
   */
  public oracle.sysman.vbo.standby.VboStandbyPackage.VboChildInfo[] getParentsInRole( java.lang.String children ) throws  oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.VboInitFailureException {
    InputStream _in = null;
    oracle.sysman.vbo.standby.VboStandbyPackage.VboChildInfo __result[] = null;
    try {
      OutputStream _out = _request("getParentsInRole",true);
      _out.write_wstring(children);
      _in = _invoke(_out);
      oracle.sysman.vbo.standby.VboStandbyPackage.VboChildInfo __return[] = oracle.sysman.vbo.standby.VboStandbyPackage.VboChildInfoSeqHelper.read(_in);
      __result = __return;
    }
    catch(ApplicationException _b) {
      _in = _b.getInputStream();
      String _catchId = _b.getId();
      if (_catchId.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_in);
      }
      else if (_catchId.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0")) {
        throw oracle.sysman.vbo.VboInitFailureExceptionHelper.read(_in);
      }
      else {
        throw new MARSHAL(_catchId);
      }
    } catch (RemarshalException _ex) {
      __result = getParentsInRole(children);
    }
    finally {
      _releaseReply(_in);
    }
    return __result;
  } 

  /**
   * Carries no arguments and no result; whether the server accepted the call shows only through
   * its two declared exceptions or a system exception.
   */
  public void verifyObject() throws  oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.VboInitFailureException {
    InputStream _in = null;
    try {
      // With no arguments the request is sent as soon as it is opened.
      OutputStream _out = _request("verifyObject",true);
      _in = _invoke(_out);
    }
    catch(ApplicationException _b) {
      _in = _b.getInputStream();
      String _catchId = _b.getId();
      if (_catchId.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_in);
      }
      else if (_catchId.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0")) {
        throw oracle.sysman.vbo.VboInitFailureExceptionHelper.read(_in);
      }
      else {
        throw new MARSHAL(_catchId);
      }
    } catch (RemarshalException _ex) {
      verifyObject();
    }
    finally {
      _releaseReply(_in);
    }
  } 

  /**
   * Sends an operation with no arguments and no result; shutdown and shutdownAbort differ only in
   * the operation name, so the stub treats them identically and any behavioural difference comes
   * from the server.
   */
  public void shutdown() throws  oracle.sysman.vbo.VboDataSourceUpdateException {
    InputStream _in = null;
    try {
      OutputStream _out = _request("shutdown",true);
      _in = _invoke(_out);
    }
    catch(ApplicationException _b) {
      _in = _b.getInputStream();
      String _catchId = _b.getId();
      if (_catchId.equals("IDL:oracle/sysman/vbo/VboDataSourceUpdateException:1.0")) {
        throw oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.read(_in);
      }
      else {
        throw new MARSHAL(_catchId);
      }
    } catch (RemarshalException _ex) {
      shutdown();
    }
    finally {
      _releaseReply(_in);
    }
  } 

  /**
   * Same marshalling as shutdown under a different operation name; both recognise only
   * VboDataSourceUpdateException.
   */
  public void shutdownAbort() throws  oracle.sysman.vbo.VboDataSourceUpdateException {
    InputStream _in = null;
    try {
      OutputStream _out = _request("shutdownAbort",true);
      _in = _invoke(_out);
    }
    catch(ApplicationException _b) {
      _in = _b.getInputStream();
      String _catchId = _b.getId();
      if (_catchId.equals("IDL:oracle/sysman/vbo/VboDataSourceUpdateException:1.0")) {
        throw oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.read(_in);
      }
      else {
        throw new MARSHAL(_catchId);
      }
    } catch (RemarshalException _ex) {
      shutdownAbort();
    }
    finally {
      _releaseReply(_in);
    }
  } 

  /**
   * Sends username and then password as two wide strings in that order; the stub neither checks
   * nor alters either value.
   */
  public void startup( java.lang.String username, java.lang.String password ) throws  oracle.sysman.vbo.VboDataSourceUpdateException {
    InputStream _in = null;
    try {
      OutputStream _out = _request("startup",true);
      _out.write_wstring(username);
      // The second string must follow username, since the server reads them by position.
      _out.write_wstring(password);
      _in = _invoke(_out);
    }
    catch(ApplicationException _b) {
      _in = _b.getInputStream();
      String _catchId = _b.getId();
      if (_catchId.equals("IDL:oracle/sysman/vbo/VboDataSourceUpdateException:1.0")) {
        throw oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.read(_in);
      }
      else {
        throw new MARSHAL(_catchId);
      }
    } catch (RemarshalException _ex) {
      startup(username,password);
    }
    finally {
      _releaseReply(_in);
    }
  } 

  /**
   * Returns the wide string the server sends; writeToFile and deleteTempFile likewise take a file
   * name as a wide string.
   */
  public java.lang.String createTempFile() throws  oracle.sysman.vbo.VboInitFailureException {
    InputStream _in = null;
    java.lang.String __result = null;
    try {
      OutputStream _out = _request("createTempFile",true);
      _in = _invoke(_out);
      java.lang.String __return = _in.read_wstring();
      __result = __return;
    }
    catch(ApplicationException _b) {
      _in = _b.getInputStream();
      String _catchId = _b.getId();
      if (_catchId.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0")) {
        throw oracle.sysman.vbo.VboInitFailureExceptionHelper.read(_in);
      }
      else {
        throw new MARSHAL(_catchId);
      }
    } catch (RemarshalException _ex) {
      __result = createTempFile();
    }
    finally {
      _releaseReply(_in);
    }
    return __result;
  } 

  /**
   * Sends only the file name; the reply is empty, so success is _invoke returning normally.
   */
  public void deleteTempFile( java.lang.String fileName ) throws  oracle.sysman.vbo.VboInitFailureException {
    InputStream _in = null;
    try {
      OutputStream _out = _request("deleteTempFile",true);
      _out.write_wstring(fileName);
      _in = _invoke(_out);
    }
    catch(ApplicationException _b) {
      _in = _b.getInputStream();
      String _catchId = _b.getId();
      if (_catchId.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0")) {
        throw oracle.sysman.vbo.VboInitFailureExceptionHelper.read(_in);
      }
      else {
        throw new MARSHAL(_catchId);
      }
    } catch (RemarshalException _ex) {
      deleteTempFile(fileName);
    }
    finally {
      _releaseReply(_in);
    }
  } 

  /**
   * Sends the name, then the chunk array through the standby ByteArrayHelper, then nBytes as a
   * 32-bit CORBA long; the stub does not compare nBytes with the array, so a 4096-byte buffer
   * holding 100 useful bytes still goes to the helper whole while 100 travels separately.
   */
  public void writeToFile( java.lang.String fileName, byte[] chunk, int nBytes ) throws  oracle.sysman.vbo.VboDataSourceUpdateException {
    InputStream _in = null;
    try {
      OutputStream _out = _request("writeToFile",true);
      _out.write_wstring(fileName);
      ByteArrayHelper.write(_out, chunk);
      // The count is written after the byte sequence, matching the parameter order the server
      // reads.
      _out.write_long(nBytes);
      _in = _invoke(_out);
    }
    catch(ApplicationException _b) {
      _in = _b.getInputStream();
      String _catchId = _b.getId();
      if (_catchId.equals("IDL:oracle/sysman/vbo/VboDataSourceUpdateException:1.0")) {
        throw oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.read(_in);
      }
      else {
        throw new MARSHAL(_catchId);
      }
    } catch (RemarshalException _ex) {
      // A retry resends the same chunk, so the caller's array must not be changed until this
      // method returns.
      writeToFile(fileName,chunk,nBytes);
    }
    finally {
      _releaseReply(_in);
    }
  } 

  /**
   * Returns a VboTableInfo struct decoded by VboTableInfoHelper, the same reply type setState
   * returns.
   */
  public oracle.sysman.vbo.standby.VboStandbyPackage.VboTableInfo enable() throws  oracle.sysman.vbo.VboDataSourceUpdateException {
    InputStream _in = null;
    oracle.sysman.vbo.standby.VboStandbyPackage.VboTableInfo __result = null;
    try {
      OutputStream _out = _request("enable",true);
      _in = _invoke(_out);
      oracle.sysman.vbo.standby.VboStandbyPackage.VboTableInfo __return = oracle.sysman.vbo.standby.VboStandbyPackage.VboTableInfoHelper.read(_in);
      __result = __return;
    }
    catch(ApplicationException _b) {
      _in = _b.getInputStream();
      String _catchId = _b.getId();
      if (_catchId.equals("IDL:oracle/sysman/vbo/VboDataSourceUpdateException:1.0")) {
        throw oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.read(_in);
      }
      else {
        throw new MARSHAL(_catchId);
      }
    } catch (RemarshalException _ex) {
      __result = enable();
    }
    finally {
      _releaseReply(_in);
    }
    return __result;
  } 

  /**
   * No arguments and an empty reply; the only recognised user exception is
   * VboDataSourceUpdateException.
   */
  public void disable() throws  oracle.sysman.vbo.VboDataSourceUpdateException {
    InputStream _in = null;
    try {
      OutputStream _out = _request("disable",true);
      _in = _invoke(_out);
    }
    catch(ApplicationException _b) {
      _in = _b.getInputStream();
      String _catchId = _b.getId();
      if (_catchId.equals("IDL:oracle/sysman/vbo/VboDataSourceUpdateException:1.0")) {
        throw oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.read(_in);
      }
      else {
        throw new MARSHAL(_catchId);
      }
    } catch (RemarshalException _ex) {
      disable();
    }
    finally {
      _releaseReply(_in);
    }
  } 

  /**
   * Sends the requested state as a wide string and decodes the resulting VboTableInfo with the
   * same helper enable uses.
   */
  public oracle.sysman.vbo.standby.VboStandbyPackage.VboTableInfo setState( java.lang.String state ) throws  oracle.sysman.vbo.VboDataSourceUpdateException {
    InputStream _in = null;
    oracle.sysman.vbo.standby.VboStandbyPackage.VboTableInfo __result = null;
    try {
      OutputStream _out = _request("setState",true);
      _out.write_wstring(state);
      _in = _invoke(_out);
      oracle.sysman.vbo.standby.VboStandbyPackage.VboTableInfo __return = oracle.sysman.vbo.standby.VboStandbyPackage.VboTableInfoHelper.read(_in);
      __result = __return;
    }
    catch(ApplicationException _b) {
      _in = _b.getInputStream();
      String _catchId = _b.getId();
      if (_catchId.equals("IDL:oracle/sysman/vbo/VboDataSourceUpdateException:1.0")) {
        throw oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.read(_in);
      }
      else {
        throw new MARSHAL(_catchId);
      }
    } catch (RemarshalException _ex) {
      __result = setState(state);
    }
    finally {
      _releaseReply(_in);
    }
    return __result;
  } 

  /**
   * Sends dbName, then permit, then startNow; the two booleans are positional, so swapping them at
   * a call site is not caught by the types.
   */
  public void bounceDB( java.lang.String dbName, boolean permit, boolean startNow ) throws  oracle.sysman.vbo.VboDataSourceUpdateException {
    InputStream _in = null;
    try {
      OutputStream _out = _request("bounceDB",true);
      _out.write_wstring(dbName);
      _out.write_boolean(permit);
      // Written last, matching the third parameter on the server side.
      _out.write_boolean(startNow);
      _in = _invoke(_out);
    }
    catch(ApplicationException _b) {
      _in = _b.getInputStream();
      String _catchId = _b.getId();
      if (_catchId.equals("IDL:oracle/sysman/vbo/VboDataSourceUpdateException:1.0")) {
        throw oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.read(_in);
      }
      else {
        throw new MARSHAL(_catchId);
      }
    } catch (RemarshalException _ex) {
      bounceDB(dbName,permit,startNow);
    }
    finally {
      _releaseReply(_in);
    }
  } 

  /**
   * Returns the warning text as one wide string; it raises the same pair of init exceptions as
   * getProperty.
   */
  public java.lang.String getWarningInfo() throws  oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.VboInitFailureException {
    InputStream _in = null;
    java.lang.String __result = null;
    try {
      OutputStream _out = _request("getWarningInfo",true);
      _in = _invoke(_out);
      java.lang.String __return = _in.read_wstring();
      __result = __return;
    }
    catch(ApplicationException _b) {
      _in = _b.getInputStream();
      String _catchId = _b.getId();
      if (_catchId.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_in);
      }
      else if (_catchId.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0")) {
        throw oracle.sysman.vbo.VboInitFailureExceptionHelper.read(_in);
      }
      else {
        throw new MARSHAL(_catchId);
      }
    } catch (RemarshalException _ex) {
      __result = getWarningInfo();
    }
    finally {
      _releaseReply(_in);
    }
    return __result;
  } 

  /**
   * Returns the server's boolean for objName; the initial true is only a placeholder that every
   * successful path overwrites.
   */
  public boolean isPermDisabled( java.lang.String objName ) throws  oracle.sysman.vbo.VboInitFailureException {
    InputStream _in = null;
    boolean __result = true ;
    try {
      OutputStream _out = _request("isPermDisabled",true);
      _out.write_wstring(objName);
      _in = _invoke(_out);
      boolean __return = _in.read_boolean();
      __result = __return;
    }
    catch(ApplicationException _b) {
      _in = _b.getInputStream();
      String _catchId = _b.getId();
      if (_catchId.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0")) {
        throw oracle.sysman.vbo.VboInitFailureExceptionHelper.read(_in);
      }
      else {
        throw new MARSHAL(_catchId);
      }
    } catch (RemarshalException _ex) {
      __result = isPermDisabled(objName);
    }
    finally {
      _releaseReply(_in);
    }
    return __result;
  } 

  /**
   * Takes no arguments and decodes the reply as a string sequence with the same helper
   * getTemplateStates uses.
   */
  public java.lang.String[] getStatusInfo() throws  oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.VboInitFailureException {
    InputStream _in = null;
    java.lang.String __result[] = null;
    try {
      OutputStream _out = _request("getStatusInfo",true);
      _in = _invoke(_out);
      java.lang.String __return[] = stringSeqHelper.read(_in);
      __result = __return;
    }
    catch(ApplicationException _b) {
      _in = _b.getInputStream();
      String _catchId = _b.getId();
      if (_catchId.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_in);
      }
      else if (_catchId.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0")) {
        throw oracle.sysman.vbo.VboInitFailureExceptionHelper.read(_in);
      }
      else {
        throw new MARSHAL(_catchId);
      }
    } catch (RemarshalException _ex) {
      __result = getStatusInfo();
    }
    finally {
      _releaseReply(_in);
    }
    return __result;
  } 

  /**
   * Like getStatusInfo, but sends propertyName first; the reply is again a string sequence.
   */
  public java.lang.String[] getStatusInfoID( java.lang.String propertyName ) throws  oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.VboInitFailureException {
    InputStream _in = null;
    java.lang.String __result[] = null;
    try {
      OutputStream _out = _request("getStatusInfoID",true);
      _out.write_wstring(propertyName);
      _in = _invoke(_out);
      java.lang.String __return[] = stringSeqHelper.read(_in);
      __result = __return;
    }
    catch(ApplicationException _b) {
      _in = _b.getInputStream();
      String _catchId = _b.getId();
      if (_catchId.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_in);
      }
      else if (_catchId.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0")) {
        throw oracle.sysman.vbo.VboInitFailureExceptionHelper.read(_in);
      }
      else {
        throw new MARSHAL(_catchId);
      }
    } catch (RemarshalException _ex) {
      __result = getStatusInfoID(propertyName);
    }
    finally {
      _releaseReply(_in);
    }
    return __result;
  } 

  /**
   * Sends reqInfo as a wide string and expects an empty reply; a rejected cancel shows up as
   * VboDataSourceUpdateException.
   */
  public void cancelRequest( java.lang.String reqInfo ) throws  oracle.sysman.vbo.VboDataSourceUpdateException {
    InputStream _in = null;
    try {
      OutputStream _out = _request("cancelRequest",true);
      _out.write_wstring(reqInfo);
      _in = _invoke(_out);
    }
    catch(ApplicationException _b) {
      _in = _b.getInputStream();
      String _catchId = _b.getId();
      if (_catchId.equals("IDL:oracle/sysman/vbo/VboDataSourceUpdateException:1.0")) {
        throw oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.read(_in);
      }
      else {
        throw new MARSHAL(_catchId);
      }
    } catch (RemarshalException _ex) {
      cancelRequest(reqInfo);
    }
    finally {
      _releaseReply(_in);
    }
  } 

  /**
   * Returns one wide string with no arguments sent; only VboInsufficientInitException is
   * recognised.
   */
  public java.lang.String getSQLText() throws  oracle.sysman.vbo.VboInsufficientInitException {
    InputStream _in = null;
    java.lang.String __result = null;
    try {
      OutputStream _out = _request("getSQLText",true);
      _in = _invoke(_out);
      java.lang.String __return = _in.read_wstring();
      __result = __return;
    }
    catch(ApplicationException _b) {
      _in = _b.getInputStream();
      String _catchId = _b.getId();
      if (_catchId.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_in);
      }
      else {
        throw new MARSHAL(_catchId);
      }
    } catch (RemarshalException _ex) {
      __result = getSQLText();
    }
    finally {
      _releaseReply(_in);
    }
    return __result;
  } 

  /**
   * Same shape as getSQLText under its own operation name.
   */
  public java.lang.String getDefinitionText() throws  oracle.sysman.vbo.VboInsufficientInitException {
    InputStream _in = null;
    java.lang.String __result = null;
    try {
      OutputStream _out = _request("getDefinitionText",true);
      _in = _invoke(_out);
      java.lang.String __return = _in.read_wstring();
      __result = __return;
    }
    catch(ApplicationException _b) {
      _in = _b.getInputStream();
      String _catchId = _b.getId();
      if (_catchId.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_in);
      }
      else {
        throw new MARSHAL(_catchId);
      }
    } catch (RemarshalException _ex) {
      __result = getDefinitionText();
    }
    finally {
      _releaseReply(_in);
    }
    return __result;
  } 

  /**
   * Declares no user exceptions, so any ApplicationException becomes MARSHAL unconditionally; the
   * id is still fetched so it can serve as the message.
   */
  public java.lang.String getDBName() {
    InputStream _in = null;
    java.lang.String __result = null;
    try {
      OutputStream _out = _request("getDBName",true);
      _in = _invoke(_out);
      java.lang.String __return = _in.read_wstring();
      __result = __return;
    }
    catch(ApplicationException _b) {
      _in = _b.getInputStream();
      String _catchId = _b.getId();
      
        // Thrown before any helper reads the exception body; the finally block still releases the
        // stream taken from the exception.
        throw new MARSHAL(_catchId);
    } catch (RemarshalException _ex) {
      __result = getDBName();
    }
    finally {
      _releaseReply(_in);
    }
    return __result;
  } 

  /**
   * Same no-exception shape as getDBName: every ApplicationException here becomes MARSHAL.
   */
  public java.lang.String getDBUsername() {
    InputStream _in = null;
    java.lang.String __result = null;
    try {
      OutputStream _out = _request("getDBUsername",true);
      _in = _invoke(_out);
      java.lang.String __return = _in.read_wstring();
      __result = __return;
    }
    catch(ApplicationException _b) {
      _in = _b.getInputStream();
      String _catchId = _b.getId();
      
        throw new MARSHAL(_catchId);
    } catch (RemarshalException _ex) {
      __result = getDBUsername();
    }
    finally {
      _releaseReply(_in);
    }
    return __result;
  } 

  /**
   * The recognised exceptions come from the vdb family (VdbSQLException and
   * VdbLostConnectionException), with their own repository ids, rather than the vbo ones used by
   * most other methods.
   */
  public java.lang.String getDBVersion() throws  oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException {
    InputStream _in = null;
    java.lang.String __result = null;
    try {
      OutputStream _out = _request("getDBVersion",true);
      _in = _invoke(_out);
      java.lang.String __return = _in.read_wstring();
      __result = __return;
    }
    catch(ApplicationException _b) {
      _in = _b.getInputStream();
      String _catchId = _b.getId();
      if (_catchId.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0")) {
        throw oracle.sysman.vdb.VdbSQLExceptionHelper.read(_in);
      }
      else if (_catchId.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0")) {
        throw oracle.sysman.vdb.VdbLostConnectionExceptionHelper.read(_in);
      }
      else {
        throw new MARSHAL(_catchId);
      }
    } catch (RemarshalException _ex) {
      __result = getDBVersion();
    }
    finally {
      _releaseReply(_in);
    }
    return __result;
  } 

  /**
   * Sends versionStr and returns the server's 32-bit int, read with read_long; the stub passes the
   * value through without interpreting it.
   */
  public int compareDBVersionTo( java.lang.String versionStr ) throws  oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException {
    InputStream _in = null;
    // Like the boolean placeholders, this 0 is never returned, because every path either assigns
    // or throws.
    int __result = 0;
    try {
      OutputStream _out = _request("compareDBVersionTo",true);
      _out.write_wstring(versionStr);
      _in = _invoke(_out);
      int __return = _in.read_long();
      __result = __return;
    }
    catch(ApplicationException _b) {
      _in = _b.getInputStream();
      String _catchId = _b.getId();
      if (_catchId.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0")) {
        throw oracle.sysman.vdb.VdbSQLExceptionHelper.read(_in);
      }
      else if (_catchId.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0")) {
        throw oracle.sysman.vdb.VdbLostConnectionExceptionHelper.read(_in);
      }
      else {
        throw new MARSHAL(_catchId);
      }
    } catch (RemarshalException _ex) {
      __result = compareDBVersionTo(versionStr);
    }
    finally {
      _releaseReply(_in);
    }
    return __result;
  } 

  /**
   * Sends optionName and returns the server's boolean; it recognises the same two vdb exceptions
   * as getDBVersion.
   */
  public boolean getDBProductOption( java.lang.String optionName ) throws  oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException {
    InputStream _in = null;
    boolean __result = true ;
    try {
      OutputStream _out = _request("getDBProductOption",true);
      _out.write_wstring(optionName);
      _in = _invoke(_out);
      boolean __return = _in.read_boolean();
      __result = __return;
    }
    catch(ApplicationException _b) {
      _in = _b.getInputStream();
      String _catchId = _b.getId();
      if (_catchId.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0")) {
        throw oracle.sysman.vdb.VdbSQLExceptionHelper.read(_in);
      }
      else if (_catchId.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0")) {
        throw oracle.sysman.vdb.VdbLostConnectionExceptionHelper.read(_in);
      }
      else {
        throw new MARSHAL(_catchId);
      }
    } catch (RemarshalException _ex) {
      __result = getDBProductOption(optionName);
    }
    finally {
      _releaseReply(_in);
    }
    return __result;
  } 

  /**
   * Encodes the array with oracle.sysman.vbo.stringSeqHelper, which is not the standby
   * stringSeqHelper imported above; the fully qualified name is what selects it, since the simple
   * name resolves to the imported class.
   */
  public void setObjectList( java.lang.String[] objList ) {
    InputStream _in = null;
    try {
      OutputStream _out = _request("setObjectList",true);
      oracle.sysman.vbo.stringSeqHelper.write(_out, objList);
      
      _in = _invoke(_out);
    }
    catch(ApplicationException _b) {
      _in = _b.getInputStream();
      String _catchId = _b.getId();
      
        throw new MARSHAL(_catchId);
    } catch (RemarshalException _ex) {
      setObjectList(objList);
    }
    finally {
      _releaseReply(_in);
    }
  } 

  /**
   * No arguments and no user exceptions; it returns the server's boolean, and any
   * ApplicationException becomes MARSHAL.
   */
  public boolean isBatchUpdateMode() {
    InputStream _in = null;
    boolean __result = true ;
    try {
      OutputStream _out = _request("isBatchUpdateMode",true);
      _in = _invoke(_out);
      boolean __return = _in.read_boolean();
      __result = __return;
    }
    catch(ApplicationException _b) {
      _in = _b.getInputStream();
      String _catchId = _b.getId();
      
        throw new MARSHAL(_catchId);
    } catch (RemarshalException _ex) {
      __result = isBatchUpdateMode();
    }
    finally {
      _releaseReply(_in);
    }
    return __result;
  } 

  /**
   * Sends the query text unchanged and returns rows as a two-dimensional string array decoded by
   * VdbStringResultSetHelper.
   */
  public java.lang.String[][] executeQuery( java.lang.String query ) throws  oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException {
    InputStream _in = null;
    java.lang.String __result[][] = null;
    try {
      OutputStream _out = _request("executeQuery",true);
      _out.write_wstring(query);
      _in = _invoke(_out);
      java.lang.String __return[][] = oracle.sysman.vdb.VdbStringResultSetHelper.read(_in);
      __result = __return;
    }
    catch(ApplicationException _b) {
      _in = _b.getInputStream();
      String _catchId = _b.getId();
      if (_catchId.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0")) {
        throw oracle.sysman.vdb.VdbSQLExceptionHelper.read(_in);
      }
      else if (_catchId.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0")) {
        throw oracle.sysman.vdb.VdbLostConnectionExceptionHelper.read(_in);
      }
      else {
        throw new MARSHAL(_catchId);
      }
    } catch (RemarshalException _ex) {
      __result = executeQuery(query);
    }
    finally {
      _releaseReply(_in);
    }
    return __result;
  } 

  /**
   * Sends the query first and then bindList through VdbParamListHelper; the stub substitutes
   * nothing itself, and the reply uses the same result-set helper as executeQuery.
   */
  public java.lang.String[][] executeQueryWithBinds( java.lang.String query, java.lang.String[] bindList ) throws  oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException {
    InputStream _in = null;
    java.lang.String __result[][] = null;
    try {
      OutputStream _out = _request("executeQueryWithBinds",true);
      _out.write_wstring(query);
      // The bind list follows the query string, so the server can read them in parameter order.
      oracle.sysman.vdb.VdbParamListHelper.write(_out, bindList);
      _in = _invoke(_out);
      java.lang.String __return[][] = oracle.sysman.vdb.VdbStringResultSetHelper.read(_in);
      __result = __return;
    }
    catch(ApplicationException _b) {
      _in = _b.getInputStream();
      String _catchId = _b.getId();
      if (_catchId.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0")) {
        throw oracle.sysman.vdb.VdbSQLExceptionHelper.read(_in);
      }
      else if (_catchId.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0")) {
        throw oracle.sysman.vdb.VdbLostConnectionExceptionHelper.read(_in);
      }
      else {
        throw new MARSHAL(_catchId);
      }
    } catch (RemarshalException _ex) {
      __result = executeQueryWithBinds(query,bindList);
    }
    finally {
      _releaseReply(_in);
    }
    return __result;
  } 

  /**
   * No arguments and no result; a rejection is reported only as VboValidateException.
   */
  public void doValidate() throws  oracle.sysman.vbo.VboValidateException {
    InputStream _in = null;
    try {
      OutputStream _out = _request("doValidate",true);
      _in = _invoke(_out);
    }
    catch(ApplicationException _b) {
      _in = _b.getInputStream();
      String _catchId = _b.getId();
      if (_catchId.equals("IDL:oracle/sysman/vbo/VboValidateException:1.0")) {
        throw oracle.sysman.vbo.VboValidateExceptionHelper.read(_in);
      }
      else {
        throw new MARSHAL(_catchId);
      }
    } catch (RemarshalException _ex) {
      doValidate();
    }
    finally {
      _releaseReply(_in);
    }
  } 

  /**
   * optionId travels as a 16-bit CORBA short, matching the Java short parameter, and the reply is
   * the server's boolean.
   */
  public boolean isOptionSupported( short optionId ) throws  oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException {
    InputStream _in = null;
    boolean __result = true ;
    try {
      OutputStream _out = _request("isOptionSupported",true);
      _out.write_short(optionId);
      _in = _invoke(_out);
      boolean __return = _in.read_boolean();
      __result = __return;
    }
    catch(ApplicationException _b) {
      _in = _b.getInputStream();
      String _catchId = _b.getId();
      if (_catchId.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0")) {
        throw oracle.sysman.vdb.VdbSQLExceptionHelper.read(_in);
      }
      else if (_catchId.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0")) {
        throw oracle.sysman.vdb.VdbLostConnectionExceptionHelper.read(_in);
      }
      else {
        throw new MARSHAL(_catchId);
      }
    } catch (RemarshalException _ex) {
      __result = isOptionSupported(optionId);
    }
    finally {
      _releaseReply(_in);
    }
    return __result;
  } 

  /**
   * Returns an int rather than a boolean, read as a 32-bit CORBA long and passed through without
   * interpretation.
   */
  public int userHasSYSDBAPrivilege() {
    InputStream _in = null;
    int __result = 0;
    try {
      OutputStream _out = _request("userHasSYSDBAPrivilege",true);
      _in = _invoke(_out);
      int __return = _in.read_long();
      __result = __return;
    }
    catch(ApplicationException _b) {
      _in = _b.getInputStream();
      String _catchId = _b.getId();
      
        throw new MARSHAL(_catchId);
    } catch (RemarshalException _ex) {
      __result = userHasSYSDBAPrivilege();
    }
    finally {
      _releaseReply(_in);
    }
    return __result;
  } 

  /**
   * No arguments and no user exceptions; the server's boolean is returned as it arrives.
   */
  public boolean hasAdditionalDbappsPrivs() {
    InputStream _in = null;
    boolean __result = true ;
    try {
      OutputStream _out = _request("hasAdditionalDbappsPrivs",true);
      _in = _invoke(_out);
      boolean __return = _in.read_boolean();
      __result = __return;
    }
    catch(ApplicationException _b) {
      _in = _b.getInputStream();
      String _catchId = _b.getId();
      
        throw new MARSHAL(_catchId);
    } catch (RemarshalException _ex) {
      __result = hasAdditionalDbappsPrivs();
    }
    finally {
      _releaseReply(_in);
    }
    return __result;
  } 

  /**
   * Sends reportType and itemType as 32-bit longs, then tgtItemId; the reply holds the report
   * string first and then the status long that fills reportStatus.value.
   */
  public java.lang.String generateReport( int reportType, int itemType, java.lang.String tgtItemId, IntHolder reportStatus ) throws  oracle.sysman.vbo.VboInitFailureException {
    InputStream _in = null;
    java.lang.String __result = null;
    try {
      OutputStream _out = _request("generateReport",true);
      _out.write_long(reportType);
      _out.write_long(itemType);
      _out.write_wstring(tgtItemId);
      _in = _invoke(_out);
      java.lang.String __return = _in.read_wstring();
      // Read after the return string because out-values follow the result on the wire;
      // reportStatus keeps its old value if the call throws first.
      reportStatus.value = _in.read_long();
      __result = __return;
    }
    catch(ApplicationException _b) {
      _in = _b.getInputStream();
      String _catchId = _b.getId();
      if (_catchId.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0")) {
        throw oracle.sysman.vbo.VboInitFailureExceptionHelper.read(_in);
      }
      else {
        throw new MARSHAL(_catchId);
      }
    } catch (RemarshalException _ex) {
      // The nested call writes reportStatus itself, so the caller's holder ends up with the value
      // from the attempt that succeeded.
      __result = generateReport(reportType,itemType,tgtItemId,reportStatus);
    }
    finally {
      _releaseReply(_in);
    }
    return __result;
  } 

  /**
   * Sends Server and then Session through their own helpers; with no user exceptions declared, any
   * ApplicationException becomes MARSHAL.
   */
  public void setSession( oracle.sysman.vbo.VboServer Server, oracle.sysman.vdb.VdbCORBASession Session ) {
    InputStream _in = null;
    try {
      OutputStream _out = _request("setSession",true);
      oracle.sysman.vbo.VboServerHelper.write(_out, Server);
      oracle.sysman.vdb.VdbCORBASessionHelper.write(_out, Session);
      _in = _invoke(_out);
    }
    catch(ApplicationException _b) {
      _in = _b.getInputStream();
      String _catchId = _b.getId();
      
        throw new MARSHAL(_catchId);
    } catch (RemarshalException _ex) {
      setSession(Server,Session);
    }
    finally {
      _releaseReply(_in);
    }
  } 

  /**
   * Returns the session reference decoded by VdbCORBASessionHelper; the only recognised user
   * exception is SessionNotFoundException.
   */
  public oracle.sysman.vdb.VdbCORBASession getCORBASession() throws  oracle.sysman.vbo.SessionNotFoundException {
    InputStream _in = null;
    oracle.sysman.vdb.VdbCORBASession __result = null;
    try {
      OutputStream _out = _request("getCORBASession",true);
      _in = _invoke(_out);
      oracle.sysman.vdb.VdbCORBASession __return = oracle.sysman.vdb.VdbCORBASessionHelper.read(_in);
      __result = __return;
    }
    catch(ApplicationException _b) {
      _in = _b.getInputStream();
      String _catchId = _b.getId();
      if (_catchId.equals("IDL:oracle/sysman/vbo/SessionNotFoundException:1.0")) {
        throw oracle.sysman.vbo.SessionNotFoundExceptionHelper.read(_in);
      }
      else {
        throw new MARSHAL(_catchId);
      }
    } catch (RemarshalException _ex) {
      __result = getCORBASession();
    }
    finally {
      _releaseReply(_in);
    }
    return __result;
  } 

  /**
   * Sends dbId as a 32-bit long; failure comes back as the vbo VboInitFailureException, whereas
   * initialize reports the emSDK InitFailureException.
   */
  public void init( int dbId ) throws  oracle.sysman.vbo.VboInitFailureException {
    InputStream _in = null;
    try {
      OutputStream _out = _request("init",true);
      _out.write_long(dbId);
      _in = _invoke(_out);
    }
    catch(ApplicationException _b) {
      _in = _b.getInputStream();
      String _catchId = _b.getId();
      if (_catchId.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0")) {
        throw oracle.sysman.vbo.VboInitFailureExceptionHelper.read(_in);
      }
      else {
        throw new MARSHAL(_catchId);
      }
    } catch (RemarshalException _ex) {
      init(dbId);
    }
    finally {
      _releaseReply(_in);
    }
  } 

  /**
   * No arguments and an empty reply; it is a separate operation from init and recognises the same
   * single exception.
   */
  public void reinit() throws  oracle.sysman.vbo.VboInitFailureException {
    InputStream _in = null;
    try {
      OutputStream _out = _request("reinit",true);
      _in = _invoke(_out);
    }
    catch(ApplicationException _b) {
      _in = _b.getInputStream();
      String _catchId = _b.getId();
      if (_catchId.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0")) {
        throw oracle.sysman.vbo.VboInitFailureExceptionHelper.read(_in);
      }
      else {
        throw new MARSHAL(_catchId);
      }
    } catch (RemarshalException _ex) {
      reinit();
    }
    finally {
      _releaseReply(_in);
    }
  } 

  /**
   * Sends isSync as a boolean and recognises three exception ids; each id is distinct, so the
   * order of the checks does not change which type is thrown.
   */
  public void updateDataSource( boolean isSync ) throws  oracle.sysman.vbo.VboValidateException, oracle.sysman.vbo.VboDataSourceUpdateException, oracle.sysman.vbo.VboInsufficientInitException {
    InputStream _in = null;
    try {
      OutputStream _out = _request("updateDataSource",true);
      _out.write_boolean(isSync);
      _in = _invoke(_out);
    }
    catch(ApplicationException _b) {
      _in = _b.getInputStream();
      String _catchId = _b.getId();
      if (_catchId.equals("IDL:oracle/sysman/vbo/VboValidateException:1.0")) {
        throw oracle.sysman.vbo.VboValidateExceptionHelper.read(_in);
      }
      else if (_catchId.equals("IDL:oracle/sysman/vbo/VboDataSourceUpdateException:1.0")) {
        throw oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.read(_in);
      }
      else if (_catchId.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_in);
      }
      else {
        throw new MARSHAL(_catchId);
      }
    } catch (RemarshalException _ex) {
      updateDataSource(isSync);
    }
    finally {
      _releaseReply(_in);
    }
  } 

  /**
   * No arguments and an empty reply; a refusal is reported as VboDataSourceUpdateException.
   */
  public void removeFromDataSource() throws  oracle.sysman.vbo.VboDataSourceUpdateException {
    InputStream _in = null;
    try {
      OutputStream _out = _request("removeFromDataSource",true);
      _in = _invoke(_out);
    }
    catch(ApplicationException _b) {
      _in = _b.getInputStream();
      String _catchId = _b.getId();
      if (_catchId.equals("IDL:oracle/sysman/vbo/VboDataSourceUpdateException:1.0")) {
        throw oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.read(_in);
      }
      else {
        throw new MARSHAL(_catchId);
      }
    } catch (RemarshalException _ex) {
      removeFromDataSource();
    }
    finally {
      _releaseReply(_in);
    }
  } 

  /**
   * Sends newObj through VboObjectHelper and returns the server's boolean; any
   * ApplicationException becomes MARSHAL.
   */
  public boolean sameBaseObject( oracle.sysman.vbo.VboObject newObj ) {
    InputStream _in = null;
    boolean __result = true ;
    try {
      OutputStream _out = _request("sameBaseObject",true);
      oracle.sysman.vbo.VboObjectHelper.write(_out, newObj);
      _in = _invoke(_out);
      boolean __return = _in.read_boolean();
      __result = __return;
    }
    catch(ApplicationException _b) {
      _in = _b.getInputStream();
      String _catchId = _b.getId();
      
        throw new MARSHAL(_catchId);
    } catch (RemarshalException _ex) {
      __result = sameBaseObject(newObj);
    }
    finally {
      _releaseReply(_in);
    }
    return __result;
  } 

  /**
   * Sends the flag as a boolean with an empty reply; the parameter shares the method's name, which
   * is also what the retry passes on.
   */
  public void useSimpleDiff( boolean useSimpleDiff ) {
    InputStream _in = null;
    try {
      OutputStream _out = _request("useSimpleDiff",true);
      _out.write_boolean(useSimpleDiff);
      _in = _invoke(_out);
    }
    catch(ApplicationException _b) {
      _in = _b.getInputStream();
      String _catchId = _b.getId();
      
        throw new MARSHAL(_catchId);
    } catch (RemarshalException _ex) {
      useSimpleDiff(useSimpleDiff);
    }
    finally {
      _releaseReply(_in);
    }
  } 

  /**
   * Decodes the reply with VboObjectPackage.byteArrayHelper, the helper applyDiffs uses in both
   * directions, while writeToFile uses the standby ByteArrayHelper.
   */
  public byte[] getObjectMods() {
    InputStream _in = null;
    byte __result[] = null;
    try {
      OutputStream _out = _request("getObjectMods",true);
      _in = _invoke(_out);
      byte __return[] = oracle.sysman.vbo.VboObjectPackage.byteArrayHelper.read(_in);
      __result = __return;
    }
    catch(ApplicationException _b) {
      _in = _b.getInputStream();
      String _catchId = _b.getId();
      
        throw new MARSHAL(_catchId);
    } catch (RemarshalException _ex) {
      __result = getObjectMods();
    }
    finally {
      _releaseReply(_in);
    }
    return __result;
  } 

  /**
   * Encodes objDifs and decodes the returned bytes with the same VboObjectPackage helper; only
   * VboInsufficientInitException is recognised.
   */
  public byte[] applyDiffs( byte[] objDifs ) throws  oracle.sysman.vbo.VboInsufficientInitException {
    InputStream _in = null;
    byte __result[] = null;
    try {
      OutputStream _out = _request("applyDiffs",true);
      oracle.sysman.vbo.VboObjectPackage.byteArrayHelper.write(_out, objDifs);
      _in = _invoke(_out);
      byte __return[] = oracle.sysman.vbo.VboObjectPackage.byteArrayHelper.read(_in);
      __result = __return;
    }
    catch(ApplicationException _b) {
      _in = _b.getInputStream();
      String _catchId = _b.getId();
      if (_catchId.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_in);
      }
      else {
        throw new MARSHAL(_catchId);
      }
    } catch (RemarshalException _ex) {
      __result = applyDiffs(objDifs);
    }
    finally {
      _releaseReply(_in);
    }
    return __result;
  } 

  /**
   * Same wire shape as init, a single 32-bit dbId, but under its own operation name and with the
   * emSDK InitFailureException.
   */
  public void initialize( int dbId ) throws  oracle.sysman.emSDK.adminObj.server.InitFailureException {
    InputStream _in = null;
    try {
      OutputStream _out = _request("initialize",true);
      _out.write_long(dbId);
      _in = _invoke(_out);
    }
    catch(ApplicationException _b) {
      _in = _b.getInputStream();
      String _catchId = _b.getId();
      if (_catchId.equals("IDL:oracle/sysman/emSDK/adminObj/server/InitFailureException:1.0")) {
        throw oracle.sysman.emSDK.adminObj.server.InitFailureExceptionHelper.read(_in);
      }
      else {
        throw new MARSHAL(_catchId);
      }
    } catch (RemarshalException _ex) {
      initialize(dbId);
    }
    finally {
      _releaseReply(_in);
    }
  } 

  /**
   * No arguments; it differs from reinit in the operation name and in recognising the emSDK
   * InitFailureException.
   */
  public void reinitialize() throws  oracle.sysman.emSDK.adminObj.server.InitFailureException {
    InputStream _in = null;
    try {
      OutputStream _out = _request("reinitialize",true);
      _in = _invoke(_out);
    }
    catch(ApplicationException _b) {
      _in = _b.getInputStream();
      String _catchId = _b.getId();
      if (_catchId.equals("IDL:oracle/sysman/emSDK/adminObj/server/InitFailureException:1.0")) {
        throw oracle.sysman.emSDK.adminObj.server.InitFailureExceptionHelper.read(_in);
      }
      else {
        throw new MARSHAL(_catchId);
      }
    } catch (RemarshalException _ex) {
      reinitialize();
    }
    finally {
      _releaseReply(_in);
    }
  } 

  /**
   * No arguments, no result and no user exceptions; any ApplicationException becomes MARSHAL.
   */
  public void revert() {
    InputStream _in = null;
    try {
      OutputStream _out = _request("revert",true);
      _in = _invoke(_out);
    }
    catch(ApplicationException _b) {
      _in = _b.getInputStream();
      String _catchId = _b.getId();
      
        throw new MARSHAL(_catchId);
    } catch (RemarshalException _ex) {
      revert();
    }
    finally {
      _releaseReply(_in);
    }
  } 

  /**
   * Sends isSync and recognises the three emSDK exceptions, which parallel the vbo ones checked by
   * updateDataSource but carry different repository ids.
   */
  public void commit( boolean isSync ) throws  oracle.sysman.emSDK.adminObj.server.ValidateException, oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException, oracle.sysman.emSDK.adminObj.server.InsufficientInitException {
    InputStream _in = null;
    try {
      OutputStream _out = _request("commit",true);
      _out.write_boolean(isSync);
      _in = _invoke(_out);
    }
    catch(ApplicationException _b) {
      _in = _b.getInputStream();
      String _catchId = _b.getId();
      if (_catchId.equals("IDL:oracle/sysman/emSDK/adminObj/server/ValidateException:1.0")) {
        throw oracle.sysman.emSDK.adminObj.server.ValidateExceptionHelper.read(_in);
      }
      else if (_catchId.equals("IDL:oracle/sysman/emSDK/adminObj/server/DataSourceUpdateException:1.0")) {
        throw oracle.sysman.emSDK.adminObj.server.DataSourceUpdateExceptionHelper.read(_in);
      }
      else if (_catchId.equals("IDL:oracle/sysman/emSDK/adminObj/server/InsufficientInitException:1.0")) {
        throw oracle.sysman.emSDK.adminObj.server.InsufficientInitExceptionHelper.read(_in);
      }
      else {
        throw new MARSHAL(_catchId);
      }
    } catch (RemarshalException _ex) {
      commit(isSync);
    }
    finally {
      _releaseReply(_in);
    }
  } 

  /**
   * No arguments and an empty reply; it recognises only the emSDK DataSourceUpdateException, not
   * the vbo one removeFromDataSource uses.
   */
  public void remove() throws  oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException {
    InputStream _in = null;
    try {
      OutputStream _out = _request("remove",true);
      _in = _invoke(_out);
    }
    catch(ApplicationException _b) {
      _in = _b.getInputStream();
      String _catchId = _b.getId();
      if (_catchId.equals("IDL:oracle/sysman/emSDK/adminObj/server/DataSourceUpdateException:1.0")) {
        throw oracle.sysman.emSDK.adminObj.server.DataSourceUpdateExceptionHelper.read(_in);
      }
      else {
        throw new MARSHAL(_catchId);
      }
    } catch (RemarshalException _ex) {
      remove();
    }
    finally {
      _releaseReply(_in);
    }
  } 

  /**
   * Returns one wide string with no arguments sent and no user exceptions declared.
   */
  public java.lang.String getRemoveWarning() {
    InputStream _in = null;
    java.lang.String __result = null;
    try {
      OutputStream _out = _request("getRemoveWarning",true);
      _in = _invoke(_out);
      java.lang.String __return = _in.read_wstring();
      __result = __return;
    }
    catch(ApplicationException _b) {
      _in = _b.getInputStream();
      String _catchId = _b.getId();
      
        throw new MARSHAL(_catchId);
    } catch (RemarshalException _ex) {
      __result = getRemoveWarning();
    }
    finally {
      _releaseReply(_in);
    }
    return __result;
  } 

  /**
   * Returns the server's boolean; as in every boolean method here, the initial true is overwritten
   * before return.
   */
  public boolean isCreating() {
    InputStream _in = null;
    boolean __result = true ;
    try {
      OutputStream _out = _request("isCreating",true);
      _in = _invoke(_out);
      boolean __return = _in.read_boolean();
      __result = __return;
    }
    catch(ApplicationException _b) {
      _in = _b.getInputStream();
      String _catchId = _b.getId();
      
        throw new MARSHAL(_catchId);
    } catch (RemarshalException _ex) {
      __result = isCreating();
    }
    finally {
      _releaseReply(_in);
    }
    return __result;
  } 

  /**
   * Same shape as isCreating under its own operation name.
   */
  public boolean isModified() {
    InputStream _in = null;
    boolean __result = true ;
    try {
      OutputStream _out = _request("isModified",true);
      _in = _invoke(_out);
      boolean __return = _in.read_boolean();
      __result = __return;
    }
    catch(ApplicationException _b) {
      _in = _b.getInputStream();
      String _catchId = _b.getId();
      
        throw new MARSHAL(_catchId);
    } catch (RemarshalException _ex) {
      __result = isModified();
    }
    finally {
      _releaseReply(_in);
    }
    return __result;
  } 

  /**
   * Sends name as a wide string with an empty reply; this is a distinct operation from
   * setObjectName, which returns a boolean.
   */
  public void setName( java.lang.String name ) {
    InputStream _in = null;
    try {
      OutputStream _out = _request("setName",true);
      _out.write_wstring(name);
      _in = _invoke(_out);
    }
    catch(ApplicationException _b) {
      _in = _b.getInputStream();
      String _catchId = _b.getId();
      
        throw new MARSHAL(_catchId);
    } catch (RemarshalException _ex) {
      setName(name);
    }
    finally {
      _releaseReply(_in);
    }
  } 

  /**
   * Returns the server's wide string with no arguments sent.
   */
  public java.lang.String getName() {
    InputStream _in = null;
    java.lang.String __result = null;
    try {
      OutputStream _out = _request("getName",true);
      _in = _invoke(_out);
      java.lang.String __return = _in.read_wstring();
      __result = __return;
    }
    catch(ApplicationException _b) {
      _in = _b.getInputStream();
      String _catchId = _b.getId();
      
        throw new MARSHAL(_catchId);
    } catch (RemarshalException _ex) {
      __result = getName();
    }
    finally {
      _releaseReply(_in);
    }
    return __result;
  } 

  /**
   * Sends newObj through ServerObjectHelper and returns the server's boolean; it parallels
   * sameBaseObject but takes the emSDK ServerObject type.
   */
  public boolean sameDataSourceObject( oracle.sysman.emSDK.adminObj.server.ServerObject newObj ) {
    InputStream _in = null;
    boolean __result = true ;
    try {
      OutputStream _out = _request("sameDataSourceObject",true);
      oracle.sysman.emSDK.adminObj.server.ServerObjectHelper.write(_out, newObj);
      _in = _invoke(_out);
      boolean __return = _in.read_boolean();
      __result = __return;
    }
    catch(ApplicationException _b) {
      _in = _b.getInputStream();
      String _catchId = _b.getId();
      
        throw new MARSHAL(_catchId);
    } catch (RemarshalException _ex) {
      __result = sameDataSourceObject(newObj);
    }
    finally {
      _releaseReply(_in);
    }
    return __result;
  } 

  /**
   * No arguments, no result and no user exceptions; any ApplicationException becomes MARSHAL.
   */
  public void cleanUp() {
    InputStream _in = null;
    try {
      OutputStream _out = _request("cleanUp",true);
      _in = _invoke(_out);
    }
    catch(ApplicationException _b) {
      _in = _b.getInputStream();
      String _catchId = _b.getId();
      
        throw new MARSHAL(_catchId);
    } catch (RemarshalException _ex) {
      cleanUp();
    }
    finally {
      _releaseReply(_in);
    }
  } 

  // Type-specific CORBA::Object operations
  private static String[] __ids = {
    "IDL:oracle/sysman/vbo/standby/VboResourceTemplate:1.0", "IDL:oracle/sysman/vbo/standby/VboStandby:1.0", "IDL:oracle/sysman/vbo/VboDBObject:1.0", "IDL:oracle/sysman/vbo/VboObject:1.0", "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"};

  /**
   * Returns a copy of the repository ids, most specific interface first, so a caller that edits
   * the result cannot change the static list shared by every instance.
   */
  public String[] _ids() { return __ids.clone(); }

  /**
   * Created lazily by getSerialOrb and then kept for the life of the class; only readObject and
   * writeObject use it.
   */
  private static org.omg.CORBA.ORB __serialOrb = null;

  /**
   * Synchronized so that two threads serializing at once cannot each create an ORB; args and props
   * take effect only on the first call and are ignored afterwards.
   */
  private static synchronized org.omg.CORBA.ORB getSerialOrb(String[] args, java.util.Properties props)
  {
    // The null check plus the lock means ORB.init runs at most once per class.
    if (__serialOrb == null)
      __serialOrb = org.omg.CORBA.ORB.init(args, props);
    return __serialOrb;
  }

  /**
   * Rebuilds the stub from the stringified reference written by writeObject. One ORB with null
   * arguments and properties, made on the first call and reused, does this conversion.
   */
  private void readObject(java.io.ObjectInputStream s) throws java.io.IOException {
     // Must read exactly the string writeObject wrote at this position in the stream, since
     // nothing else is serialized for the stub.
     String str = s.readUTF();
     String[] args = null;
     java.util.Properties props = null;
     org.omg.CORBA.ORB orb = getSerialOrb(args, props);
   try {
     // string_to_object rebuilds an object reference from the stringified form using the shared
     // ORB.
     org.omg.CORBA.Object obj = orb.string_to_object(str);
     // The result is cast to ObjectImpl to take its delegate; this stub then forwards every later
     // call through that delegate.
     org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate();
     _set_delegate(delegate);
   } finally {
   }
  }

  /**
   * Only the stringified reference is written. The ORB readObject uses, made on the first call
   * with null arguments and properties, produces it.
   */
  private void writeObject(java.io.ObjectOutputStream s) throws java.io.IOException {
     String[] args = null;
     java.util.Properties props = null;
     org.omg.CORBA.ORB orb = getSerialOrb(args, props);
   try {
     // object_to_string encodes the reference through this stub's delegate; writeUTF throws
     // UTFDataFormatException if the encoded string exceeds 65535 bytes.
     String str = orb.object_to_string(this);
     s.writeUTF(str);
   } finally {
   }
  }

} // class _VboResourceTemplateStub
