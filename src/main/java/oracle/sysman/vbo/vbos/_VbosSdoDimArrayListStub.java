/*
 * Client-side proxy for the dim-array list interface. For each method it opens a request named
 * after the operation, writes any argument, invokes it through the ORB, reads the result, and
 * always releases the reply stream. For Java serialization, the stub stores its remote reference
 * as a string and rebuilds the reference from that string, using one ORB that is created on demand
 * and shared by all instances.
 */
package oracle.sysman.vbo.vbos;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Properties;

import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.ORB;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;

public class _VbosSdoDimArrayListStub extends ObjectImpl
  implements VbosSdoDimArrayList
{
  public String getCurrentSpatialColumnName()
  {
    InputStream _input = null;
    try
    {
      OutputStream _output = _request("getCurrentSpatialColumnName", true);
      _input = _invoke(_output);
      String $result = _input.read_string();

      // These operations declare no user exceptions, so any application exception is turned into a
      // MARSHAL system exception carrying the received repository ID.
      return $result; } catch (ApplicationException _ex) {
      _input = _ex.getInputStream();
      String _id = _ex.getId();
      throw new MARSHAL(_id);
    }
    catch (RemarshalException _rm)
    {
      return getCurrentSpatialColumnName();
    } finally {
      // Runs on every path, including after an exception, so the reply stream handed out by the
      // ORB is always released.
      _releaseReply(_input);
    }
  }

  public VbosSdoDimArray getCurrentDimObj()
  {
    InputStream _input = null;
    try
    {
      OutputStream _output = _request("getCurrentDimObj", true);
      _input = _invoke(_output);
      VbosSdoDimArray $result = VbosSdoDimArrayHelper.read(_input);

      return $result; } catch (ApplicationException _ex) {
      _input = _ex.getInputStream();
      String _id = _ex.getId();
      throw new MARSHAL(_id);
    }
    catch (RemarshalException _rm)
    {
      return getCurrentDimObj();
    } finally {
      _releaseReply(_input);
    }
  }

  public void setCurrentDimObjByName(String dimObjName)
  {
    InputStream _input = null;
    try {
      OutputStream _output = _request("setCurrentDimObjByName", true);
      // The argument must be written after _request and before _invoke, in the order the server
      // skeleton reads it.
      _output.write_string(dimObjName);
      _input = _invoke(_output);

      return; } catch (ApplicationException _ex) {
      _input = _ex.getInputStream();
      String _id = _ex.getId();
      throw new MARSHAL(_id);
    }
    catch (RemarshalException _rm)
    {
      // After the retry returns, control falls through to the finally block and the method returns
      // normally.
      setCurrentDimObjByName(dimObjName);
    } finally {
      _releaseReply(_input);
    }
  }

  private static String[] __ids = { 
    "IDL:oracle/sysman/vbo/vbos/VbosSdoDimArrayList:1.0" };

  public String[] _ids()
  {
    return __ids.clone();
  }

  /**
   * Shared by all stubs and created only on first use during serialization.
   */
  private static org.omg.CORBA.ORB __serialOrb = null;

  /**
   * Synchronized so that concurrent serializations cannot each create their own ORB; the later
   * calls return the existing one.
   */
  private static synchronized org.omg.CORBA.ORB getSerialOrb(String[] args, java.util.Properties props)
  {
    if (__serialOrb == null)
      __serialOrb = org.omg.CORBA.ORB.init(args, props);
    return __serialOrb;
  }

  private void readObject(ObjectInputStream s) throws IOException
  {
    // Reads the stringified reference written by writeObject.
    String str = s.readUTF();
    org.omg.CORBA.Object obj = getSerialOrb((String[])null, (Properties)null).string_to_object(str);
    // Adopts the delegate of the rebuilt reference, so this stub targets the same remote object
    // without copying any other state.
    _set_delegate(((ObjectImpl)obj)._get_delegate());
  }

  private void writeObject(ObjectOutputStream s)
    throws IOException
  {
    // Converts this stub's remote reference to its string form, which is the only thing written to
    // the stream.
    String str = getSerialOrb((String[])null, (Properties)null).object_to_string(this);
    s.writeUTF(str);
  }
}
