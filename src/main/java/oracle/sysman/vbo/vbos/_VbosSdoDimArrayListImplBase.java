/*
 * Dispatches incoming CORBA requests for the dim-array list interface to abstract methods
 * implemented by a subclass. A static table maps each operation name to a case in _invoke. That
 * case decodes any argument, calls the method, and writes the result into a reply from the
 * handler. No user exceptions are declared, and unknown names raise BAD_OPERATION.
 */
package oracle.sysman.vbo.vbos;

import java.util.Hashtable;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.CompletionStatus;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;

public abstract class _VbosSdoDimArrayListImplBase extends ObjectImpl
  implements VbosSdoDimArrayList, InvokeHandler
{
  /**
   * Holds three operation names, numbered 0 to 2, and is shared by all instances.
   */
  private static Hashtable _methods = new Hashtable();

  static
  {
    _methods.put("getCurrentSpatialColumnName", new Integer(0));
    _methods.put("getCurrentDimObj", new Integer(1));
    // Each number must match a case label in _invoke.
    _methods.put("setCurrentDimObjByName", new Integer(2));
  }

  public OutputStream _invoke(String method, InputStream _input, ResponseHandler handler)
  {
    OutputStream out = null;
    Object args[] = null;
    Integer __method = (Integer)_methods.get(method);
    if (__method == null) {
      throw new BAD_OPERATION(0, CompletionStatus.COMPLETED_MAYBE);
    }
    switch (__method.intValue())
    {
    // Strings here are narrow IDL strings written with write_string, unlike the wide strings in
    // the schema-object skeleton; the client must read them the same way.
    case 0:
      String $result = null;
      $result = getCurrentSpatialColumnName();
      out = handler.createReply();
      out.write_string($result);
      break;

    // The result is a dim-array object marshalled by its helper.
    case 1:
      VbosSdoDimArray $result128 = null;
      $result128 = getCurrentDimObj();
      out = handler.createReply();
      VbosSdoDimArrayHelper.write(out, $result128);
      break;

    case 2:
      // Reads one narrow string argument; the setter returns nothing but still gets an empty
      // reply.
      String dimObjName = _input.read_string();
      setCurrentDimObjByName(dimObjName);
      out = handler.createReply();
      break;

    default:
      throw new BAD_OPERATION(0, CompletionStatus.COMPLETED_MAYBE);
    }

    return out;
  }

  public String[] _ids()
  {
    return __ids.clone();
  }

  private static String[] __ids = { 
    "IDL:oracle/sysman/vbo/vbos/VbosSdoDimArrayList:1.0" };
}
