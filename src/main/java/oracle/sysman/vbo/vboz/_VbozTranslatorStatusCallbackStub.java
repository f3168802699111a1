/*
 * Client-side proxy for a remote translation status callback. Each operation opens a request that
 * expects a reply, writes its arguments in the order _VbozTranslatorStatusCallbackImplBase reads
 * them, sends the request and releases the reply. Java serialization stores the proxy as a
 * stringified object reference, made and resolved by one ORB shared by all instances of the class.
 */
package oracle.sysman.vbo.vboz;

public class _VbozTranslatorStatusCallbackStub extends org.omg.CORBA.portable.ObjectImpl implements oracle.sysman.vbo.vboz.VbozTranslatorStatusCallback
{

  public void updateStatusText (int objectId, String statusText)
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      // true asks for a reply, so the call waits until the server has run the operation.
      org.omg.CORBA.portable.OutputStream $out = _request ("updateStatusText", true);
      // Write order is part of the protocol: object id first, then the text; the server reads them
      // in the same order.
      $out.write_long (objectId);
      $out.write_wstring (statusText);
      $in = _invoke ($out);
      return;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      // The interface declares no user exceptions, so any application exception that comes back is
      // rethrown as MARSHAL carrying its repository id.
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      // A remarshal request means the call has to be sent again, so the method calls itself with
      // the same arguments.
      updateStatusText (objectId, statusText);
      return;
    } finally {
        // Runs on every path, including when no reply stream was obtained and $in is still null.
        _releaseReply ($in);
    }
  } // updateStatusText

  public void updateCurrentStatus (int objectId, short currentStatus)
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      // Same pattern as updateStatusText, with the state written as a CORBA short after the id.
      org.omg.CORBA.portable.OutputStream $out = _request ("updateCurrentStatus", true);
      $out.write_long (objectId);
      $out.write_short (currentStatus);
      $in = _invoke ($out);
      return;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      updateCurrentStatus (objectId, currentStatus);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // updateCurrentStatus

  public void updateProgress (int objectId, short percent)
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      // Same pattern, with the percentage written as a CORBA short after the id.
      org.omg.CORBA.portable.OutputStream $out = _request ("updateProgress", true);
      $out.write_long (objectId);
      $out.write_short (percent);
      $in = _invoke ($out);
      return;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      updateProgress (objectId, percent);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // updateProgress

  // Type-specific CORBA::Object operations
  private static String[] __ids = {
    "IDL:oracle/sysman/vbo/vboz/VbozTranslatorStatusCallback:1.0"};

  public String[] _ids ()
  {
    return __ids.clone ();
  }

  /**
   * One ORB, made on first use, serves both serialization directions for every stub of this class.
   */
  private static org.omg.CORBA.ORB __serialOrb = null;

  /**
   * Synchronized so that concurrent first uses create only one ORB; null arguments and properties
   * give the ORB its default setup.
   */
  private static synchronized org.omg.CORBA.ORB getSerialOrb (String[] args, java.util.Properties props)
  {
    if (__serialOrb == null)
      __serialOrb = org.omg.CORBA.ORB.init (args, props);
    return __serialOrb;
  }

  private void readObject (java.io.ObjectInputStream s) throws java.io.IOException
  {
     // The stream holds the stringified reference that writeObject wrote; it is turned back into
     // an object and its delegate is adopted by this stub.
     String str = s.readUTF ();
     String[] args = null;
     java.util.Properties props = null;
     org.omg.CORBA.Object obj = getSerialOrb (args, props).string_to_object (str);
     org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate ();
     _set_delegate (delegate);
  }

  private void writeObject (java.io.ObjectOutputStream s) throws java.io.IOException
  {
     String[] args = null;
     java.util.Properties props = null;
     // Stores the reference as a stringified object reference, which readObject resolves again.
     String str = getSerialOrb (args, props).object_to_string (this);
     s.writeUTF (str);
  }
} // class _VbozTranslatorStatusCallbackStub
