/*
 * Client-side proxy that sends each EuserServer call through its ORB delegate and waits for the
 * reply. Both operations share one loop: build a request, write the arguments, invoke, and start
 * over when the ORB asks for remarshalling. Java serialization stores the reference as a
 * stringified object reference, converted through one shared, lazily created ORB.
 */
package oracle.sysman.vd.euser.service;

public class _EuserServerStub extends org.omg.CORBA.portable.ObjectImpl implements EuserServer
{
	public void invokeMyMethod (String data)
	{
		while (true)
		{
			org.omg.CORBA.portable.InputStream _input = null;
			try {
				org.omg.CORBA.portable.OutputStream _output = _request ("invokeMyMethod", true);
				_output.write_wstring (data);
				// The reply carries no result, so the input stream is kept only so the finally
				// block can release it.
				_input = _invoke (_output);
				return;
			}
			catch (org.omg.CORBA.portable.ApplicationException _ex) {
				_input = _ex.getInputStream ();
				java.lang.String _id = _ex.getId ();
				// A user exception reply is turned into a MARSHAL system exception that carries
				// its repository id.
				throw new org.omg.CORBA.MARSHAL (_id);
			}
			catch (org.omg.CORBA.portable.RemarshalException _rm) {
				// A RemarshalException restarts the loop with a fresh request; the finally block
				// still releases this attempt's reply.
				continue;
			} finally {
				_releaseReply (_input);
			}
		} // end while
	} // invokeMyMethod


	public void shutdownExtService ()
	{
		while(true) {
			org.omg.CORBA.portable.InputStream _input = null;
			try {
				org.omg.CORBA.portable.OutputStream _output = _request ("shutdownExtService", true);
				_input = _invoke(_output);
				return;
			}
			catch (org.omg.CORBA.portable.ApplicationException _ex) {
				_input = _ex.getInputStream ();
				java.lang.String _id = _ex.getId ();
				throw new org.omg.CORBA.MARSHAL (_id);
			}
			catch (org.omg.CORBA.portable.RemarshalException _rm) {
				continue;
			} finally {
				_releaseReply (_input);
			}
		} // end while
	} // shutdownExtService

	private static String[] __ids =
	{
		"IDL:oracle/sysman/vd/euser/service/EuserServer:1.0",
		"IDL:oracle/sysman/emSDK/oms/service/Service:1.0",
		"IDL:oracle/sysman/emSDK/oms/service/ExtServiceControl:1.0"
	};

	public String[] _ids ()
	{
		return __ids.clone ();
	}

	private static org.omg.CORBA.ORB __serialOrb = null;

	private static synchronized org.omg.CORBA.ORB getSerialOrb (String[] args, java.util.Properties props)
	{
		if (__serialOrb == null)
			__serialOrb = org.omg.CORBA.ORB.init (args, props);
		return __serialOrb;
	}

	private void readObject (java.io.ObjectInputStream s) throws java.io.IOException
	{
		String str = s.readUTF ();
		// Rebuilds the delegate from the stringified reference that writeObject stored.
		org.omg.CORBA.Object obj = getSerialOrb ((String[]) null, null).string_to_object (str);
		org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ();
		_set_delegate (delegate);
	}

	private void writeObject (java.io.ObjectOutputStream s) throws java.io.IOException
	{
		String str = getSerialOrb ((String[]) null, null).object_to_string (this);
		s.writeUTF (str);
	}
} // class _EuserServerStub
