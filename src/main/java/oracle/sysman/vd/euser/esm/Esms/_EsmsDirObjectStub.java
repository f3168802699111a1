/*
 * Client-side proxy that carries every EsmsDirObject and ServerObject call to a remote object over
 * CORBA. Each method opens a request named after the operation with a reply expected, writes its
 * arguments in a fixed order, invokes, and reads the result back with the matching helper or
 * primitive reader. A reply carrying a user exception is matched by repository id and rethrown as
 * the typed exception; an unknown id becomes a MARSHAL system exception. A RemarshalException
 * repeats the whole call, and a finally block always hands the reply stream back to the ORB. Java
 * serialization stores the remote reference as a stringified object reference, using one ORB that
 * all instances of this class share.
 */
package oracle.sysman.vd.euser.esm.Esms;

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
import oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.ArrayOfAttrHelper;
import oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.ArrayOfAttrIdentifierHelper;
import oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.ArrayOfCommonNameHelper;
import oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.ArrayOfDBAuthHelper;
import oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.ArrayOfDNHelper;
import oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.ArrayOfEnterpriseDBHelper;
import oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.ArrayOfEnterpriseDomainHelper;
import oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.ArrayOfEnterpriseRoleGRHelper;
import oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.ArrayOfEnterpriseRoleHelper;
import oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.ArrayOfEnterpriseUserHelper;
import oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.ArrayOfGlobalRoleHelper;
import oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.ArrayOfMappingHelper;
import oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.ArrayOfUserNameHelper;
import oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.AttrCorbaRec;
import oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.AttrIdentifierCorbaRec;
import oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.CommonNameCorbaRec;
import oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.EsmsDbCorbaRec;
import oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.EsmsEdCorbaRec;
import oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.EsmsEdListCorbaRec;
import oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.EsmsEdListCorbaRecHelper;
import oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.EsmsErCorbaRec;
import oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.EsmsErGRCorbaRec;
import oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.EsmsEuCorbaRec;
import oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.EsmsLogonCorbaRec;
import oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.EsmsLogonCorbaRecHelper;
import oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.EsmsUserCorbaRec;
import oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.EsmsUserCorbaRecHelper;
import oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.MappingCorbaRec;
import oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.MappingSetCorbaRec;
import oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.MappingSetCorbaRecHelper;
import oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.OptionsCorbaRec;
import oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.OptionsCorbaRecHelper;
import oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.OracleContextCorbaRec;
import oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.OracleContextCorbaRecHelper;

import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.ORB;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;

/*
* The Stub (Proxy) class for the Directory Object Server
*/
public class _EsmsDirObjectStub extends ObjectImpl implements EsmsDirObject
{

	/**
	 * Reference case for the call pattern used by every method below; it sends no arguments and
	 * returns the string sequence decoded by ArrayOfDNHelper. Any change to the operation name,
	 * argument order or helper types must match what the server reads and writes, because nothing
	 * on this side checks the wire layout.
	 */
	public String[] getDirectoryServers()
		throws EsmsEdDataSourceException{
		// The operation name is how the server picks the method to run, so a typo here reaches a
		// different operation or none, and nothing fails at compile time.
		final String command = "getDirectoryServers";
		// Declared outside the try so the finally block can release whichever reply stream was
		// obtained; it stays null if the call fails before any reply arrives.
		InputStream $in = null;
		try {
			// The second argument, true, asks for a two-way request, so _invoke waits for and
			// returns the server's reply instead of sending and moving on.
			OutputStream $out = _request( command, true);
			// _invoke sends the request and blocks; on a normal reply it returns the stream
			// positioned at the result, on a user exception it throws ApplicationException, and on
			// a forwarding or relocation it throws RemarshalException.
			$in = _invoke($out);
			
			// Decoding must use the same helper the server used to encode; with a mismatched
			// helper the reply bytes are misread instead of raising a clear type error.
			String  return_output[] =  ArrayOfDNHelper.read ($in);
			return return_output;
		} catch (ApplicationException $ex) {
			// Reassigning $in here makes the finally block release the exception's reply stream
			// rather than leaving it held.
			$in = $ex.getInputStream ();
			// The id is the repository id of the exception the server raised; it is compared as an
			// exact string, version suffix included.
			String _id = $ex.getId ();
			// Only EsmsEdDataSourceException is recognised; its helper reads the exception's
			// fields from the same stream the id came from.
			if (_id.equals ("IDL:oracle/sysman/vd/euser/esm/Esms/EsmsEdDataSourceException:1.0"))
				throw EsmsEdDataSourceExceptionHelper.read ($in);
			// Any other id means the server raised a user exception this signature does not
			// declare, so it is reported as a CORBA MARSHAL system exception whose message is that
			// id.
			throw new MARSHAL (_id);
		} catch (RemarshalException $rm) {
		// A RemarshalException means the ORB wants the request built again, usually after the
		// target reference changed, so the method calls itself with the same arguments; each
		// further RemarshalException leads to another full attempt.
		return getDirectoryServers(  );
		} finally {
			// Runs on every exit path, including after the retry above returns, so each attempt
			// releases the stream it obtained.
			_releaseReply ($in);
		}
	}

	/**
	 * Sends no arguments and returns a string array read with ArrayOfDNHelper; the wire shape is
	 * the same as getDirectoryServers, so only the operation name tells the two apart on the
	 * server.
	 */
	public String[] getNamingContexts()
		throws EsmsEdDataSourceException{
		final String command = "getNamingContexts";
		InputStream $in = null;
		try {
			OutputStream $out = _request( command, true);
			$in = _invoke($out);
			
			String  return_output[] =  ArrayOfDNHelper.read ($in);
			return return_output;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream ();
			String _id = $ex.getId ();
			if (_id.equals ("IDL:oracle/sysman/vd/euser/esm/Esms/EsmsEdDataSourceException:1.0"))
				throw EsmsEdDataSourceExceptionHelper.read ($in);
			throw new MARSHAL (_id);
		} catch (RemarshalException $rm) {
		return getNamingContexts(  );
		} finally {
			_releaseReply ($in);
		}
	}

	/**
	 * Sends no arguments; the reply is a sequence of CommonNameCorbaRec records decoded by
	 * ArrayOfCommonNameHelper, and a server-side EsmsEdDataSourceException is rebuilt and thrown
	 * locally.
	 */
	public CommonNameCorbaRec[] getOracleContexts()
		throws EsmsEdDataSourceException{
		final String command = "getOracleContexts";
		InputStream $in = null;
		try {
			OutputStream $out = _request( command, true);
			$in = _invoke($out);
			
			CommonNameCorbaRec  return_output[] =  ArrayOfCommonNameHelper.read ($in);
			return return_output;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream ();
			String _id = $ex.getId ();
			if (_id.equals ("IDL:oracle/sysman/vd/euser/esm/Esms/EsmsEdDataSourceException:1.0"))
				throw EsmsEdDataSourceExceptionHelper.read ($in);
			throw new MARSHAL (_id);
		} catch (RemarshalException $rm) {
		return getOracleContexts(  );
		} finally {
			_releaseReply ($in);
		}
	}

	/**
	 * Writes arg_0 as a narrow CORBA string and decodes one OracleContextCorbaRec from the reply,
	 * so the result is a single record, not an array.
	 */
	public OracleContextCorbaRec getOracleContext(String arg_0 )
		throws EsmsEdDataSourceException{
		final String command = "getOracleContext";
		InputStream $in = null;
		try {
			OutputStream $out = _request( command, true);
			// A narrow string write; a null arg_0 cannot be marshalled as a CORBA string, so
			// callers need to pass a value.
			$out.write_string(arg_0);
			$in = _invoke($out);
			
			OracleContextCorbaRec  return_output =  OracleContextCorbaRecHelper.read ($in);
			return return_output;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream ();
			String _id = $ex.getId ();
			if (_id.equals ("IDL:oracle/sysman/vd/euser/esm/Esms/EsmsEdDataSourceException:1.0"))
				throw EsmsEdDataSourceExceptionHelper.read ($in);
			throw new MARSHAL (_id);
		} catch (RemarshalException $rm) {
		return getOracleContext(arg_0  );
		} finally {
			_releaseReply ($in);
		}
	}

	/**
	 * Marshals the OracleContextCorbaRec first and the string second; the server reads in that
	 * same order, so swapping these writes would shift every field.
	 */
	public void setOracleContext(OracleContextCorbaRec arg_0,String arg_1 )
		throws EsmsEdDataSourceException{
		final String command = "setOracleContext";
		InputStream $in = null;
		try {
			OutputStream $out = _request( command, true);
			OracleContextCorbaRecHelper.write($out, arg_0);
			$out.write_string(arg_1);
			// The reply stream is kept only so it can be released; a void operation has no result
			// to read, and reaching the return means the server finished without a user exception.
			$in = _invoke($out);
			return;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream ();
			String _id = $ex.getId ();
			if (_id.equals ("IDL:oracle/sysman/vd/euser/esm/Esms/EsmsEdDataSourceException:1.0"))
				throw EsmsEdDataSourceExceptionHelper.read ($in);
			throw new MARSHAL (_id);
		} catch (RemarshalException $rm) {
		// The retry result is not returned, so after a successful retry control falls through to
		// the finally block and the method returns normally.
		setOracleContext(arg_0,arg_1  );
		} finally {
			_releaseReply ($in);
		}
	}

	/**
	 * Sends no arguments and decodes an AttrIdentifierCorbaRec array with
	 * ArrayOfAttrIdentifierHelper; the same helper serves getAdminContextAttributeIdentifiers, so
	 * the two differ only by operation name.
	 */
	public AttrIdentifierCorbaRec[] getAttributeIdentifiers()
		throws EsmsEdDataSourceException{
		final String command = "getAttributeIdentifiers";
		InputStream $in = null;
		try {
			OutputStream $out = _request( command, true);
			$in = _invoke($out);
			
			AttrIdentifierCorbaRec  return_output[] =  ArrayOfAttrIdentifierHelper.read ($in);
			return return_output;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream ();
			String _id = $ex.getId ();
			if (_id.equals ("IDL:oracle/sysman/vd/euser/esm/Esms/EsmsEdDataSourceException:1.0"))
				throw EsmsEdDataSourceExceptionHelper.read ($in);
			throw new MARSHAL (_id);
		} catch (RemarshalException $rm) {
		return getAttributeIdentifiers(  );
		} finally {
			_releaseReply ($in);
		}
	}

	/**
	 * Same request and reply shape as getAttributeIdentifiers: an empty request and an
	 * AttrIdentifierCorbaRec array back, with EsmsEdDataSourceException as the only recognised
	 * user exception.
	 */
	public AttrIdentifierCorbaRec[] getAdminContextAttributeIdentifiers()
		throws EsmsEdDataSourceException{
		final String command = "getAdminContextAttributeIdentifiers";
		InputStream $in = null;
		try {
			OutputStream $out = _request( command, true);
			$in = _invoke($out);
			
			AttrIdentifierCorbaRec  return_output[] =  ArrayOfAttrIdentifierHelper.read ($in);
			return return_output;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream ();
			String _id = $ex.getId ();
			if (_id.equals ("IDL:oracle/sysman/vd/euser/esm/Esms/EsmsEdDataSourceException:1.0"))
				throw EsmsEdDataSourceExceptionHelper.read ($in);
			throw new MARSHAL (_id);
		} catch (RemarshalException $rm) {
		return getAdminContextAttributeIdentifiers(  );
		} finally {
			_releaseReply ($in);
		}
	}

	/**
	 * Sends a string then an int and returns one narrow string; both arguments are written before
	 * _invoke, so the server sees them together in one request.
	 */
	public String getDefaultAttributeSearchValue(String arg_0,int arg_1 )
		throws EsmsEdDataSourceException{
		final String command = "getDefaultAttributeSearchValue";
		InputStream $in = null;
		try {
			OutputStream $out = _request( command, true);
			$out.write_string(arg_0);
			// write_long carries a 32-bit CORBA long, which fits the full Java int range, so no
			// value of arg_1 is truncated.
			$out.write_long(arg_1);
			$in = _invoke($out);
			
			String  return_output =  $in.read_string();
			return return_output;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream ();
			String _id = $ex.getId ();
			if (_id.equals ("IDL:oracle/sysman/vd/euser/esm/Esms/EsmsEdDataSourceException:1.0"))
				throw EsmsEdDataSourceExceptionHelper.read ($in);
			throw new MARSHAL (_id);
		} catch (RemarshalException $rm) {
		return getDefaultAttributeSearchValue(arg_0,arg_1  );
		} finally {
			_releaseReply ($in);
		}
	}

	/**
	 * Writes one string and decodes an array of MappingCorbaRec records via ArrayOfMappingHelper;
	 * an EsmsEdDataSourceException from the server surfaces here with its fields intact.
	 */
	public MappingCorbaRec[] getUserSchemaMappings(String arg_0 )
		throws EsmsEdDataSourceException{
		final String command = "getUserSchemaMappings";
		InputStream $in = null;
		try {
			OutputStream $out = _request( command, true);
			$out.write_string(arg_0);
			$in = _invoke($out);
			
			MappingCorbaRec  return_output[] =  ArrayOfMappingHelper.read ($in);
			return return_output;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream ();
			String _id = $ex.getId ();
			if (_id.equals ("IDL:oracle/sysman/vd/euser/esm/Esms/EsmsEdDataSourceException:1.0"))
				throw EsmsEdDataSourceExceptionHelper.read ($in);
			throw new MARSHAL (_id);
		} catch (RemarshalException $rm) {
		return getUserSchemaMappings(arg_0  );
		} finally {
			_releaseReply ($in);
		}
	}

	/**
	 * Carries the most mixed request of the read operations: a string, an AttrCorbaRec array, then
	 * two booleans, in that order; the reply is a string array decoded by ArrayOfDNHelper.
	 */
	public String[] getEntriesAtSearchBase(String arg_0,AttrCorbaRec[] arg_1,boolean arg_2,boolean arg_3 )
		throws EsmsEdDataSourceException{
		final String command = "getEntriesAtSearchBase";
		InputStream $in = null;
		try {
			OutputStream $out = _request( command, true);
			$out.write_string(arg_0);
			// The attribute array is written by its sequence helper between the leading string and
			// the trailing booleans; the server must unmarshal in exactly this order.
			ArrayOfAttrHelper.write($out, arg_1);
			$out.write_boolean(arg_2);
			$out.write_boolean(arg_3);
			$in = _invoke($out);
			
			String  return_output[] =  ArrayOfDNHelper.read ($in);
			return return_output;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream ();
			String _id = $ex.getId ();
			if (_id.equals ("IDL:oracle/sysman/vd/euser/esm/Esms/EsmsEdDataSourceException:1.0"))
				throw EsmsEdDataSourceExceptionHelper.read ($in);
			throw new MARSHAL (_id);
		} catch (RemarshalException $rm) {
		return getEntriesAtSearchBase(arg_0,arg_1,arg_2,arg_3  );
		} finally {
			_releaseReply ($in);
		}
	}

	/**
	 * Sends a string array encoded by ArrayOfDNHelper and gets back a CommonNameCorbaRec array, so
	 * the request and reply use different element types.
	 */
	public CommonNameCorbaRec[] getCommonNameRecs(String[] arg_0 )
		throws EsmsEdDataSourceException{
		final String command = "getCommonNameRecs";
		InputStream $in = null;
		try {
			OutputStream $out = _request( command, true);
			ArrayOfDNHelper.write($out, arg_0);
			$in = _invoke($out);
			
			CommonNameCorbaRec  return_output[] =  ArrayOfCommonNameHelper.read ($in);
			return return_output;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream ();
			String _id = $ex.getId ();
			if (_id.equals ("IDL:oracle/sysman/vd/euser/esm/Esms/EsmsEdDataSourceException:1.0"))
				throw EsmsEdDataSourceExceptionHelper.read ($in);
			throw new MARSHAL (_id);
		} catch (RemarshalException $rm) {
		return getCommonNameRecs(arg_0  );
		} finally {
			_releaseReply ($in);
		}
	}

	/**
	 * Empty request, one narrow string back; the result comes straight from read_string, with no
	 * helper involved.
	 */
	public String getOracleAdministrationContext()
		throws EsmsEdDataSourceException{
		final String command = "getOracleAdministrationContext";
		InputStream $in = null;
		try {
			OutputStream $out = _request( command, true);
			$in = _invoke($out);
			
			String  return_output =  $in.read_string();
			return return_output;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream ();
			String _id = $ex.getId ();
			if (_id.equals ("IDL:oracle/sysman/vd/euser/esm/Esms/EsmsEdDataSourceException:1.0"))
				throw EsmsEdDataSourceExceptionHelper.read ($in);
			throw new MARSHAL (_id);
		} catch (RemarshalException $rm) {
		return getOracleAdministrationContext(  );
		} finally {
			_releaseReply ($in);
		}
	}

	/**
	 * Sends a single OptionsCorbaRec written by its helper and returns nothing; getOptions decodes
	 * the same record type, so the two share one wire layout for it.
	 */
	public void setPreferredOptions(OptionsCorbaRec arg_0 )
		throws EsmsEdDataSourceException{
		final String command = "setPreferredOptions";
		InputStream $in = null;
		try {
			OutputStream $out = _request( command, true);
			OptionsCorbaRecHelper.write($out, arg_0);
			$in = _invoke($out);
			return;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream ();
			String _id = $ex.getId ();
			if (_id.equals ("IDL:oracle/sysman/vd/euser/esm/Esms/EsmsEdDataSourceException:1.0"))
				throw EsmsEdDataSourceExceptionHelper.read ($in);
			throw new MARSHAL (_id);
		} catch (RemarshalException $rm) {
		setPreferredOptions(arg_0  );
		} finally {
			_releaseReply ($in);
		}
	}

	/**
	 * The boolean argument is the whole request; the reply is one OptionsCorbaRec read through
	 * OptionsCorbaRecHelper.
	 */
	public OptionsCorbaRec getOptions(boolean arg_0 )
		throws EsmsEdDataSourceException{
		final String command = "getOptions";
		InputStream $in = null;
		try {
			OutputStream $out = _request( command, true);
			$out.write_boolean(arg_0);
			$in = _invoke($out);
			
			OptionsCorbaRec  return_output =  OptionsCorbaRecHelper.read ($in);
			return return_output;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream ();
			String _id = $ex.getId ();
			if (_id.equals ("IDL:oracle/sysman/vd/euser/esm/Esms/EsmsEdDataSourceException:1.0"))
				throw EsmsEdDataSourceExceptionHelper.read ($in);
			throw new MARSHAL (_id);
		} catch (RemarshalException $rm) {
		return getOptions(arg_0  );
		} finally {
			_releaseReply ($in);
		}
	}

	/**
	 * Empty request and a single narrow string in the reply, read directly with read_string.
	 */
	public String getDefaultWalletLocation()
		throws EsmsEdDataSourceException{
		final String command = "getDefaultWalletLocation";
		InputStream $in = null;
		try {
			OutputStream $out = _request( command, true);
			$in = _invoke($out);
			
			String  return_output =  $in.read_string();
			return return_output;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream ();
			String _id = $ex.getId ();
			if (_id.equals ("IDL:oracle/sysman/vd/euser/esm/Esms/EsmsEdDataSourceException:1.0"))
				throw EsmsEdDataSourceExceptionHelper.read ($in);
			throw new MARSHAL (_id);
		} catch (RemarshalException $rm) {
		return getDefaultWalletLocation(  );
		} finally {
			_releaseReply ($in);
		}
	}

	/**
	 * Returns the server's answer as read from the reply; this proxy keeps no local connection
	 * state, so each call is a full round trip and can itself fail with a system exception if the
	 * server is unreachable.
	 */
	public boolean isConnected()
		throws EsmsEdDataSourceException{
		final String command = "isConnected";
		InputStream $in = null;
		try {
			OutputStream $out = _request( command, true);
			$in = _invoke($out);
			
			boolean  return_output =  $in.read_boolean();
			return return_output;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream ();
			String _id = $ex.getId ();
			if (_id.equals ("IDL:oracle/sysman/vd/euser/esm/Esms/EsmsEdDataSourceException:1.0"))
				throw EsmsEdDataSourceExceptionHelper.read ($in);
			throw new MARSHAL (_id);
		} catch (RemarshalException $rm) {
		return isConnected(  );
		} finally {
			_releaseReply ($in);
		}
	}

	/**
	 * Empty request and no result; completion without an exception only means the server raised no
	 * user exception.
	 */
	public void logout()
		throws EsmsEdDataSourceException{
		final String command = "logout";
		InputStream $in = null;
		try {
			OutputStream $out = _request( command, true);
			$in = _invoke($out);
			return;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream ();
			String _id = $ex.getId ();
			if (_id.equals ("IDL:oracle/sysman/vd/euser/esm/Esms/EsmsEdDataSourceException:1.0"))
				throw EsmsEdDataSourceExceptionHelper.read ($in);
			throw new MARSHAL (_id);
		} catch (RemarshalException $rm) {
		logout(  );
		} finally {
			_releaseReply ($in);
		}
	}

	/**
	 * Sends six values in order: a string, a string array via ArrayOfUserNameHelper, two strings,
	 * a boolean and a final string; any change to the interface must keep this order on both ends.
	 */
	public void storeDirectoryUser(String arg_0,String[] arg_1,String arg_2,String arg_3,boolean arg_4,String arg_5 )
		throws EsmsEdDataSourceException{
		final String command = "storeDirectoryUser";
		InputStream $in = null;
		try {
			OutputStream $out = _request( command, true);
			$out.write_string(arg_0);
			// The second parameter goes through ArrayOfUserNameHelper, not ArrayOfDNHelper, so its
			// sequence type differs from the other string arrays in this class.
			ArrayOfUserNameHelper.write($out, arg_1);
			$out.write_string(arg_2);
			$out.write_string(arg_3);
			$out.write_boolean(arg_4);
			$out.write_string(arg_5);
			$in = _invoke($out);
			return;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream ();
			String _id = $ex.getId ();
			if (_id.equals ("IDL:oracle/sysman/vd/euser/esm/Esms/EsmsEdDataSourceException:1.0"))
				throw EsmsEdDataSourceExceptionHelper.read ($in);
			throw new MARSHAL (_id);
		} catch (RemarshalException $rm) {
		storeDirectoryUser(arg_0,arg_1,arg_2,arg_3,arg_4,arg_5  );
		} finally {
			_releaseReply ($in);
		}
	}

	/**
	 * Writes a string, a boolean and a string, in that order, then waits for an empty reply; the
	 * retry on remarshal resends all three unchanged.
	 */
	public void resetDirectoryUser(String arg_0,boolean arg_1,String arg_2 )
		throws EsmsEdDataSourceException{
		final String command = "resetDirectoryUser";
		InputStream $in = null;
		try {
			OutputStream $out = _request( command, true);
			$out.write_string(arg_0);
			$out.write_boolean(arg_1);
			$out.write_string(arg_2);
			$in = _invoke($out);
			return;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream ();
			String _id = $ex.getId ();
			if (_id.equals ("IDL:oracle/sysman/vd/euser/esm/Esms/EsmsEdDataSourceException:1.0"))
				throw EsmsEdDataSourceExceptionHelper.read ($in);
			throw new MARSHAL (_id);
		} catch (RemarshalException $rm) {
		resetDirectoryUser(arg_0,arg_1,arg_2  );
		} finally {
			_releaseReply ($in);
		}
	}

	/**
	 * Sends a string followed by a MappingSetCorbaRec written by its helper; nothing is read back,
	 * so success is signalled only by the absence of an exception.
	 */
	public void storeUserSchemaMapping(String arg_0,MappingSetCorbaRec arg_1 )
		throws EsmsEdDataSourceException{
		final String command = "storeUserSchemaMapping";
		InputStream $in = null;
		try {
			OutputStream $out = _request( command, true);
			$out.write_string(arg_0);
			MappingSetCorbaRecHelper.write($out, arg_1);
			$in = _invoke($out);
			return;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream ();
			String _id = $ex.getId ();
			if (_id.equals ("IDL:oracle/sysman/vd/euser/esm/Esms/EsmsEdDataSourceException:1.0"))
				throw EsmsEdDataSourceExceptionHelper.read ($in);
			throw new MARSHAL (_id);
		} catch (RemarshalException $rm) {
		storeUserSchemaMapping(arg_0,arg_1  );
		} finally {
			_releaseReply ($in);
		}
	}

	/**
	 * Writes one string and decodes a CommonNameCorbaRec array; this same request/reply shape
	 * repeats across the administrator lookups that follow, which differ only in the operation
	 * name.
	 */
	public CommonNameCorbaRec[] getContextAccessableDomains(String arg_0 )
		throws EsmsEdDataSourceException{
		final String command = "getContextAccessableDomains";
		InputStream $in = null;
		try {
			OutputStream $out = _request( command, true);
			$out.write_string(arg_0);
			$in = _invoke($out);
			
			CommonNameCorbaRec  return_output[] =  ArrayOfCommonNameHelper.read ($in);
			return return_output;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream ();
			String _id = $ex.getId ();
			if (_id.equals ("IDL:oracle/sysman/vd/euser/esm/Esms/EsmsEdDataSourceException:1.0"))
				throw EsmsEdDataSourceExceptionHelper.read ($in);
			throw new MARSHAL (_id);
		} catch (RemarshalException $rm) {
		return getContextAccessableDomains(arg_0  );
		} finally {
			_releaseReply ($in);
		}
	}

	/**
	 * Same shape as getContextAccessableDomains: one string out, an ArrayOfCommonNameHelper
	 * sequence back.
	 */
	public CommonNameCorbaRec[] getFullContextAdministrators(String arg_0 )
		throws EsmsEdDataSourceException{
		final String command = "getFullContextAdministrators";
		InputStream $in = null;
		try {
			OutputStream $out = _request( command, true);
			$out.write_string(arg_0);
			$in = _invoke($out);
			
			CommonNameCorbaRec  return_output[] =  ArrayOfCommonNameHelper.read ($in);
			return return_output;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream ();
			String _id = $ex.getId ();
			if (_id.equals ("IDL:oracle/sysman/vd/euser/esm/Esms/EsmsEdDataSourceException:1.0"))
				throw EsmsEdDataSourceExceptionHelper.read ($in);
			throw new MARSHAL (_id);
		} catch (RemarshalException $rm) {
		return getFullContextAdministrators(arg_0  );
		} finally {
			_releaseReply ($in);
		}
	}

	/**
	 * One string argument, a CommonNameCorbaRec array back; an unknown user exception id becomes
	 * MARSHAL just as in the other lookups.
	 */
	public CommonNameCorbaRec[] getUserAdministrators(String arg_0 )
		throws EsmsEdDataSourceException{
		final String command = "getUserAdministrators";
		InputStream $in = null;
		try {
			OutputStream $out = _request( command, true);
			$out.write_string(arg_0);
			$in = _invoke($out);
			
			CommonNameCorbaRec  return_output[] =  ArrayOfCommonNameHelper.read ($in);
			return return_output;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream ();
			String _id = $ex.getId ();
			if (_id.equals ("IDL:oracle/sysman/vd/euser/esm/Esms/EsmsEdDataSourceException:1.0"))
				throw EsmsEdDataSourceExceptionHelper.read ($in);
			throw new MARSHAL (_id);
		} catch (RemarshalException $rm) {
		return getUserAdministrators(arg_0  );
		} finally {
			_releaseReply ($in);
		}
	}

	/**
	 * Shares the string-in, CommonNameCorbaRec-array-out shape; the operation name alone selects
	 * the server behaviour.
	 */
	public CommonNameCorbaRec[] getNetAdministrators(String arg_0 )
		throws EsmsEdDataSourceException{
		final String command = "getNetAdministrators";
		InputStream $in = null;
		try {
			OutputStream $out = _request( command, true);
			$out.write_string(arg_0);
			$in = _invoke($out);
			
			CommonNameCorbaRec  return_output[] =  ArrayOfCommonNameHelper.read ($in);
			return return_output;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream ();
			String _id = $ex.getId ();
			if (_id.equals ("IDL:oracle/sysman/vd/euser/esm/Esms/EsmsEdDataSourceException:1.0"))
				throw EsmsEdDataSourceExceptionHelper.read ($in);
			throw new MARSHAL (_id);
		} catch (RemarshalException $rm) {
		return getNetAdministrators(arg_0  );
		} finally {
			_releaseReply ($in);
		}
	}

	/**
	 * Same wire shape as the other administrator lookups, with the result decoded by
	 * ArrayOfCommonNameHelper.
	 */
	public CommonNameCorbaRec[] getDBSecurityAdministrators(String arg_0 )
		throws EsmsEdDataSourceException{
		final String command = "getDBSecurityAdministrators";
		InputStream $in = null;
		try {
			OutputStream $out = _request( command, true);
			$out.write_string(arg_0);
			$in = _invoke($out);
			
			CommonNameCorbaRec  return_output[] =  ArrayOfCommonNameHelper.read ($in);
			return return_output;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream ();
			String _id = $ex.getId ();
			if (_id.equals ("IDL:oracle/sysman/vd/euser/esm/Esms/EsmsEdDataSourceException:1.0"))
				throw EsmsEdDataSourceExceptionHelper.read ($in);
			throw new MARSHAL (_id);
		} catch (RemarshalException $rm) {
		return getDBSecurityAdministrators(arg_0  );
		} finally {
			_releaseReply ($in);
		}
	}

	/**
	 * One string in, CommonNameCorbaRec array out; on remarshal the whole request is built again
	 * from arg_0.
	 */
	public CommonNameCorbaRec[] getDBInstallAdministrators(String arg_0 )
		throws EsmsEdDataSourceException{
		final String command = "getDBInstallAdministrators";
		InputStream $in = null;
		try {
			OutputStream $out = _request( command, true);
			$out.write_string(arg_0);
			$in = _invoke($out);
			
			CommonNameCorbaRec  return_output[] =  ArrayOfCommonNameHelper.read ($in);
			return return_output;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream ();
			String _id = $ex.getId ();
			if (_id.equals ("IDL:oracle/sysman/vd/euser/esm/Esms/EsmsEdDataSourceException:1.0"))
				throw EsmsEdDataSourceExceptionHelper.read ($in);
			throw new MARSHAL (_id);
		} catch (RemarshalException $rm) {
		return getDBInstallAdministrators(arg_0  );
		} finally {
			_releaseReply ($in);
		}
	}

	/**
	 * Sends one string and decodes a CommonNameCorbaRec array; only the operation name sets it
	 * apart from its neighbours.
	 */
	public CommonNameCorbaRec[] getDBAdministrators(String arg_0 )
		throws EsmsEdDataSourceException{
		final String command = "getDBAdministrators";
		InputStream $in = null;
		try {
			OutputStream $out = _request( command, true);
			$out.write_string(arg_0);
			$in = _invoke($out);
			
			CommonNameCorbaRec  return_output[] =  ArrayOfCommonNameHelper.read ($in);
			return return_output;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream ();
			String _id = $ex.getId ();
			if (_id.equals ("IDL:oracle/sysman/vd/euser/esm/Esms/EsmsEdDataSourceException:1.0"))
				throw EsmsEdDataSourceExceptionHelper.read ($in);
			throw new MARSHAL (_id);
		} catch (RemarshalException $rm) {
		return getDBAdministrators(arg_0  );
		} finally {
			_releaseReply ($in);
		}
	}

	/**
	 * One narrow string out, a CommonNameCorbaRec array back, with EsmsEdDataSourceException as
	 * the only recognised user exception.
	 */
	public CommonNameCorbaRec[] getEnterpriseDomainAdministrators(String arg_0 )
		throws EsmsEdDataSourceException{
		final String command = "getEnterpriseDomainAdministrators";
		InputStream $in = null;
		try {
			OutputStream $out = _request( command, true);
			$out.write_string(arg_0);
			$in = _invoke($out);
			
			CommonNameCorbaRec  return_output[] =  ArrayOfCommonNameHelper.read ($in);
			return return_output;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream ();
			String _id = $ex.getId ();
			if (_id.equals ("IDL:oracle/sysman/vd/euser/esm/Esms/EsmsEdDataSourceException:1.0"))
				throw EsmsEdDataSourceExceptionHelper.read ($in);
			throw new MARSHAL (_id);
		} catch (RemarshalException $rm) {
		return getEnterpriseDomainAdministrators(arg_0  );
		} finally {
			_releaseReply ($in);
		}
	}

	/**
	 * Identical in shape to the administrator lookups: a string in and a CommonNameCorbaRec array
	 * out.
	 */
	public CommonNameCorbaRec[] getAuthorizedUsers(String arg_0 )
		throws EsmsEdDataSourceException{
		final String command = "getAuthorizedUsers";
		InputStream $in = null;
		try {
			OutputStream $out = _request( command, true);
			$out.write_string(arg_0);
			$in = _invoke($out);
			
			CommonNameCorbaRec  return_output[] =  ArrayOfCommonNameHelper.read ($in);
			return return_output;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream ();
			String _id = $ex.getId ();
			if (_id.equals ("IDL:oracle/sysman/vd/euser/esm/Esms/EsmsEdDataSourceException:1.0"))
				throw EsmsEdDataSourceExceptionHelper.read ($in);
			throw new MARSHAL (_id);
		} catch (RemarshalException $rm) {
		return getAuthorizedUsers(arg_0  );
		} finally {
			_releaseReply ($in);
		}
	}

	/**
	 * Sends a string and a string array via ArrayOfDNHelper with no result; its remove counterpart
	 * has the same wire shape, so the operation name is the only thing that decides add versus
	 * remove.
	 */
	public void createContextAccessableDomains(String arg_0,String[] arg_1 )
		throws EsmsEdDataSourceException{
		final String command = "createContextAccessableDomains";
		InputStream $in = null;
		try {
			OutputStream $out = _request( command, true);
			$out.write_string(arg_0);
			ArrayOfDNHelper.write($out, arg_1);
			$in = _invoke($out);
			return;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream ();
			String _id = $ex.getId ();
			if (_id.equals ("IDL:oracle/sysman/vd/euser/esm/Esms/EsmsEdDataSourceException:1.0"))
				throw EsmsEdDataSourceExceptionHelper.read ($in);
			throw new MARSHAL (_id);
		} catch (RemarshalException $rm) {
		createContextAccessableDomains(arg_0,arg_1  );
		} finally {
			_releaseReply ($in);
		}
	}

	/**
	 * Same arguments and encoding as createContextAccessableDomains; an error in the operation
	 * name would silently turn a remove into a different operation.
	 */
	public void removeContextAccessableDomains(String arg_0,String[] arg_1 )
		throws EsmsEdDataSourceException{
		final String command = "removeContextAccessableDomains";
		InputStream $in = null;
		try {
			OutputStream $out = _request( command, true);
			$out.write_string(arg_0);
			ArrayOfDNHelper.write($out, arg_1);
			$in = _invoke($out);
			return;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream ();
			String _id = $ex.getId ();
			if (_id.equals ("IDL:oracle/sysman/vd/euser/esm/Esms/EsmsEdDataSourceException:1.0"))
				throw EsmsEdDataSourceExceptionHelper.read ($in);
			throw new MARSHAL (_id);
		} catch (RemarshalException $rm) {
		removeContextAccessableDomains(arg_0,arg_1  );
		} finally {
			_releaseReply ($in);
		}
	}

	/**
	 * Writes a string and a boolean and returns nothing; passwordRestrictedUsers reads the
	 * corresponding boolean back for the same string key.
	 */
	public void setPasswordRestrictedUsers(String arg_0,boolean arg_1 )
		throws EsmsEdDataSourceException{
		final String command = "setPasswordRestrictedUsers";
		InputStream $in = null;
		try {
			OutputStream $out = _request( command, true);
			$out.write_string(arg_0);
			$out.write_boolean(arg_1);
			$in = _invoke($out);
			return;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream ();
			String _id = $ex.getId ();
			if (_id.equals ("IDL:oracle/sysman/vd/euser/esm/Esms/EsmsEdDataSourceException:1.0"))
				throw EsmsEdDataSourceExceptionHelper.read ($in);
			throw new MARSHAL (_id);
		} catch (RemarshalException $rm) {
		setPasswordRestrictedUsers(arg_0,arg_1  );
		} finally {
			_releaseReply ($in);
		}
	}

	/**
	 * Sends one string and returns the boolean the server wrote; a failure to decode the reply
	 * surfaces as a CORBA system exception rather than a default value.
	 */
	public boolean passwordRestrictedUsers(String arg_0 )
		throws EsmsEdDataSourceException{
		final String command = "passwordRestrictedUsers";
		InputStream $in = null;
		try {
			OutputStream $out = _request( command, true);
			$out.write_string(arg_0);
			$in = _invoke($out);
			
			boolean  return_output =  $in.read_boolean();
			return return_output;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream ();
			String _id = $ex.getId ();
			if (_id.equals ("IDL:oracle/sysman/vd/euser/esm/Esms/EsmsEdDataSourceException:1.0"))
				throw EsmsEdDataSourceExceptionHelper.read ($in);
			throw new MARSHAL (_id);
		} catch (RemarshalException $rm) {
		return passwordRestrictedUsers(arg_0  );
		} finally {
			_releaseReply ($in);
		}
	}

	/**
	 * First of several create/remove pairs that each send a string plus an ArrayOfDNHelper string
	 * array and expect an empty reply.
	 */
	public void createFullContextAdministrators(String arg_0,String[] arg_1 )
		throws EsmsEdDataSourceException{
		final String command = "createFullContextAdministrators";
		InputStream $in = null;
		try {
			OutputStream $out = _request( command, true);
			$out.write_string(arg_0);
			ArrayOfDNHelper.write($out, arg_1);
			$in = _invoke($out);
			return;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream ();
			String _id = $ex.getId ();
			if (_id.equals ("IDL:oracle/sysman/vd/euser/esm/Esms/EsmsEdDataSourceException:1.0"))
				throw EsmsEdDataSourceExceptionHelper.read ($in);
			throw new MARSHAL (_id);
		} catch (RemarshalException $rm) {
		createFullContextAdministrators(arg_0,arg_1  );
		} finally {
			_releaseReply ($in);
		}
	}

	/**
	 * Same request layout as createFullContextAdministrators; only the operation name differs.
	 */
	public void removeFullContextAdministrators(String arg_0,String[] arg_1 )
		throws EsmsEdDataSourceException{
		final String command = "removeFullContextAdministrators";
		InputStream $in = null;
		try {
			OutputStream $out = _request( command, true);
			$out.write_string(arg_0);
			ArrayOfDNHelper.write($out, arg_1);
			$in = _invoke($out);
			return;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream ();
			String _id = $ex.getId ();
			if (_id.equals ("IDL:oracle/sysman/vd/euser/esm/Esms/EsmsEdDataSourceException:1.0"))
				throw EsmsEdDataSourceExceptionHelper.read ($in);
			throw new MARSHAL (_id);
		} catch (RemarshalException $rm) {
		removeFullContextAdministrators(arg_0,arg_1  );
		} finally {
			_releaseReply ($in);
		}
	}

	/**
	 * A string then a DN-style string array, no result; paired with removeNetAdministrators, which
	 * has the same layout.
	 */
	public void createNetAdministrators(String arg_0,String[] arg_1 )
		throws EsmsEdDataSourceException{
		final String command = "createNetAdministrators";
		InputStream $in = null;
		try {
			OutputStream $out = _request( command, true);
			$out.write_string(arg_0);
			ArrayOfDNHelper.write($out, arg_1);
			$in = _invoke($out);
			return;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream ();
			String _id = $ex.getId ();
			if (_id.equals ("IDL:oracle/sysman/vd/euser/esm/Esms/EsmsEdDataSourceException:1.0"))
				throw EsmsEdDataSourceExceptionHelper.read ($in);
			throw new MARSHAL (_id);
		} catch (RemarshalException $rm) {
		createNetAdministrators(arg_0,arg_1  );
		} finally {
			_releaseReply ($in);
		}
	}

	/**
	 * Mirrors createNetAdministrators on the wire: one string, one string array, empty reply.
	 */
	public void removeNetAdministrators(String arg_0,String[] arg_1 )
		throws EsmsEdDataSourceException{
		final String command = "removeNetAdministrators";
		InputStream $in = null;
		try {
			OutputStream $out = _request( command, true);
			$out.write_string(arg_0);
			ArrayOfDNHelper.write($out, arg_1);
			$in = _invoke($out);
			return;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream ();
			String _id = $ex.getId ();
			if (_id.equals ("IDL:oracle/sysman/vd/euser/esm/Esms/EsmsEdDataSourceException:1.0"))
				throw EsmsEdDataSourceExceptionHelper.read ($in);
			throw new MARSHAL (_id);
		} catch (RemarshalException $rm) {
		removeNetAdministrators(arg_0,arg_1  );
		} finally {
			_releaseReply ($in);
		}
	}

	/**
	 * Writes the string key and the string array in that order; the server reads them in the same
	 * order.
	 */
	public void createUserAdministrators(String arg_0,String[] arg_1 )
		throws EsmsEdDataSourceException{
		final String command = "createUserAdministrators";
		InputStream $in = null;
		try {
			OutputStream $out = _request( command, true);
			$out.write_string(arg_0);
			ArrayOfDNHelper.write($out, arg_1);
			$in = _invoke($out);
			return;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream ();
			String _id = $ex.getId ();
			if (_id.equals ("IDL:oracle/sysman/vd/euser/esm/Esms/EsmsEdDataSourceException:1.0"))
				throw EsmsEdDataSourceExceptionHelper.read ($in);
			throw new MARSHAL (_id);
		} catch (RemarshalException $rm) {
		createUserAdministrators(arg_0,arg_1  );
		} finally {
			_releaseReply ($in);
		}
	}

	/**
	 * Same layout as createUserAdministrators; the command string is what routes it to the removal
	 * on the server.
	 */
	public void removeUserAdministrators(String arg_0,String[] arg_1 )
		throws EsmsEdDataSourceException{
		final String command = "removeUserAdministrators";
		InputStream $in = null;
		try {
			OutputStream $out = _request( command, true);
			$out.write_string(arg_0);
			ArrayOfDNHelper.write($out, arg_1);
			$in = _invoke($out);
			return;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream ();
			String _id = $ex.getId ();
			if (_id.equals ("IDL:oracle/sysman/vd/euser/esm/Esms/EsmsEdDataSourceException:1.0"))
				throw EsmsEdDataSourceExceptionHelper.read ($in);
			throw new MARSHAL (_id);
		} catch (RemarshalException $rm) {
		removeUserAdministrators(arg_0,arg_1  );
		} finally {
			_releaseReply ($in);
		}
	}

	/**
	 * One string and one string array out, nothing back; a server-side EsmsEdDataSourceException
	 * is rethrown with its own type.
	 */
	public void createDBSecurityAdministrators(String arg_0,String[] arg_1 )
		throws EsmsEdDataSourceException{
		final String command = "createDBSecurityAdministrators";
		InputStream $in = null;
		try {
			OutputStream $out = _request( command, true);
			$out.write_string(arg_0);
			ArrayOfDNHelper.write($out, arg_1);
			$in = _invoke($out);
			return;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream ();
			String _id = $ex.getId ();
			if (_id.equals ("IDL:oracle/sysman/vd/euser/esm/Esms/EsmsEdDataSourceException:1.0"))
				throw EsmsEdDataSourceExceptionHelper.read ($in);
			throw new MARSHAL (_id);
		} catch (RemarshalException $rm) {
		createDBSecurityAdministrators(arg_0,arg_1  );
		} finally {
			_releaseReply ($in);
		}
	}

	/**
	 * Counterpart of createDBSecurityAdministrators with an identical request encoding.
	 */
	public void removeDBSecurityAdministrators(String arg_0,String[] arg_1 )
		throws EsmsEdDataSourceException{
		final String command = "removeDBSecurityAdministrators";
		InputStream $in = null;
		try {
			OutputStream $out = _request( command, true);
			$out.write_string(arg_0);
			ArrayOfDNHelper.write($out, arg_1);
			$in = _invoke($out);
			return;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream ();
			String _id = $ex.getId ();
			if (_id.equals ("IDL:oracle/sysman/vd/euser/esm/Esms/EsmsEdDataSourceException:1.0"))
				throw EsmsEdDataSourceExceptionHelper.read ($in);
			throw new MARSHAL (_id);
		} catch (RemarshalException $rm) {
		removeDBSecurityAdministrators(arg_0,arg_1  );
		} finally {
			_releaseReply ($in);
		}
	}

	/**
	 * Sends a string and a string array via ArrayOfDNHelper and expects a void reply.
	 */
	public void createDBInstallAdministrators(String arg_0,String[] arg_1 )
		throws EsmsEdDataSourceException{
		final String command = "createDBInstallAdministrators";
		InputStream $in = null;
		try {
			OutputStream $out = _request( command, true);
			$out.write_string(arg_0);
			ArrayOfDNHelper.write($out, arg_1);
			$in = _invoke($out);
			return;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream ();
			String _id = $ex.getId ();
			if (_id.equals ("IDL:oracle/sysman/vd/euser/esm/Esms/EsmsEdDataSourceException:1.0"))
				throw EsmsEdDataSourceExceptionHelper.read ($in);
			throw new MARSHAL (_id);
		} catch (RemarshalException $rm) {
		createDBInstallAdministrators(arg_0,arg_1  );
		} finally {
			_releaseReply ($in);
		}
	}

	/**
	 * Same request layout as createDBInstallAdministrators.
	 */
	public void removeDBInstallAdministrators(String arg_0,String[] arg_1 )
		throws EsmsEdDataSourceException{
		final String command = "removeDBInstallAdministrators";
		InputStream $in = null;
		try {
			OutputStream $out = _request( command, true);
			$out.write_string(arg_0);
			ArrayOfDNHelper.write($out, arg_1);
			$in = _invoke($out);
			return;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream ();
			String _id = $ex.getId ();
			if (_id.equals ("IDL:oracle/sysman/vd/euser/esm/Esms/EsmsEdDataSourceException:1.0"))
				throw EsmsEdDataSourceExceptionHelper.read ($in);
			throw new MARSHAL (_id);
		} catch (RemarshalException $rm) {
		removeDBInstallAdministrators(arg_0,arg_1  );
		} finally {
			_releaseReply ($in);
		}
	}

	/**
	 * String then string array, empty reply; on remarshal the same two values are sent again.
	 */
	public void createDBAdministrators(String arg_0,String[] arg_1 )
		throws EsmsEdDataSourceException{
		final String command = "createDBAdministrators";
		InputStream $in = null;
		try {
			OutputStream $out = _request( command, true);
			$out.write_string(arg_0);
			ArrayOfDNHelper.write($out, arg_1);
			$in = _invoke($out);
			return;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream ();
			String _id = $ex.getId ();
			if (_id.equals ("IDL:oracle/sysman/vd/euser/esm/Esms/EsmsEdDataSourceException:1.0"))
				throw EsmsEdDataSourceExceptionHelper.read ($in);
			throw new MARSHAL (_id);
		} catch (RemarshalException $rm) {
		createDBAdministrators(arg_0,arg_1  );
		} finally {
			_releaseReply ($in);
		}
	}

	/**
	 * Counterpart of createDBAdministrators with the same encoding.
	 */
	public void removeDBAdministrators(String arg_0,String[] arg_1 )
		throws EsmsEdDataSourceException{
		final String command = "removeDBAdministrators";
		InputStream $in = null;
		try {
			OutputStream $out = _request( command, true);
			$out.write_string(arg_0);
			ArrayOfDNHelper.write($out, arg_1);
			$in = _invoke($out);
			return;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream ();
			String _id = $ex.getId ();
			if (_id.equals ("IDL:oracle/sysman/vd/euser/esm/Esms/EsmsEdDataSourceException:1.0"))
				throw EsmsEdDataSourceExceptionHelper.read ($in);
			throw new MARSHAL (_id);
		} catch (RemarshalException $rm) {
		removeDBAdministrators(arg_0,arg_1  );
		} finally {
			_releaseReply ($in);
		}
	}

	/**
	 * One string plus a string array, no result; the last of the create/remove administrator
	 * pairs.
	 */
	public void createEnterpriseDomainAdministrators(String arg_0,String[] arg_1 )
		throws EsmsEdDataSourceException{
		final String command = "createEnterpriseDomainAdministrators";
		InputStream $in = null;
		try {
			OutputStream $out = _request( command, true);
			$out.write_string(arg_0);
			ArrayOfDNHelper.write($out, arg_1);
			$in = _invoke($out);
			return;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream ();
			String _id = $ex.getId ();
			if (_id.equals ("IDL:oracle/sysman/vd/euser/esm/Esms/EsmsEdDataSourceException:1.0"))
				throw EsmsEdDataSourceExceptionHelper.read ($in);
			throw new MARSHAL (_id);
		} catch (RemarshalException $rm) {
		createEnterpriseDomainAdministrators(arg_0,arg_1  );
		} finally {
			_releaseReply ($in);
		}
	}

	/**
	 * Same wire layout as createEnterpriseDomainAdministrators; the operation name selects
	 * removal.
	 */
	public void removeEnterpriseDomainAdministrators(String arg_0,String[] arg_1 )
		throws EsmsEdDataSourceException{
		final String command = "removeEnterpriseDomainAdministrators";
		InputStream $in = null;
		try {
			OutputStream $out = _request( command, true);
			$out.write_string(arg_0);
			ArrayOfDNHelper.write($out, arg_1);
			$in = _invoke($out);
			return;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream ();
			String _id = $ex.getId ();
			if (_id.equals ("IDL:oracle/sysman/vd/euser/esm/Esms/EsmsEdDataSourceException:1.0"))
				throw EsmsEdDataSourceExceptionHelper.read ($in);
			throw new MARSHAL (_id);
		} catch (RemarshalException $rm) {
		removeEnterpriseDomainAdministrators(arg_0,arg_1  );
		} finally {
			_releaseReply ($in);
		}
	}

	/**
	 * Sends a string and an ArrayOfDNHelper string array and reads nothing back.
	 */
	public void storeEnterpriseRoleUsers(String arg_0,String[] arg_1 )
		throws EsmsEdDataSourceException{
		final String command = "storeEnterpriseRoleUsers";
		InputStream $in = null;
		try {
			OutputStream $out = _request( command, true);
			$out.write_string(arg_0);
			ArrayOfDNHelper.write($out, arg_1);
			$in = _invoke($out);
			return;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream ();
			String _id = $ex.getId ();
			if (_id.equals ("IDL:oracle/sysman/vd/euser/esm/Esms/EsmsEdDataSourceException:1.0"))
				throw EsmsEdDataSourceExceptionHelper.read ($in);
			throw new MARSHAL (_id);
		} catch (RemarshalException $rm) {
		storeEnterpriseRoleUsers(arg_0,arg_1  );
		} finally {
			_releaseReply ($in);
		}
	}

	/**
	 * Same layout as storeEnterpriseRoleUsers, with the operation name deciding the server action.
	 */
	public void removeEnterpriseRoleUsers(String arg_0,String[] arg_1 )
		throws EsmsEdDataSourceException{
		final String command = "removeEnterpriseRoleUsers";
		InputStream $in = null;
		try {
			OutputStream $out = _request( command, true);
			$out.write_string(arg_0);
			ArrayOfDNHelper.write($out, arg_1);
			$in = _invoke($out);
			return;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream ();
			String _id = $ex.getId ();
			if (_id.equals ("IDL:oracle/sysman/vd/euser/esm/Esms/EsmsEdDataSourceException:1.0"))
				throw EsmsEdDataSourceExceptionHelper.read ($in);
			throw new MARSHAL (_id);
		} catch (RemarshalException $rm) {
		removeEnterpriseRoleUsers(arg_0,arg_1  );
		} finally {
			_releaseReply ($in);
		}
	}

	/**
	 * Sends an EsmsErCorbaRec array via ArrayOfEnterpriseRoleHelper and returns the boolean the
	 * server wrote; the same helper decodes role arrays in getEnterpriseDomainRoles and related
	 * reads.
	 */
	public boolean removeEnterpriseRole(EsmsErCorbaRec[] arg_0 )
		throws EsmsEdDataSourceException{
		final String command = "removeEnterpriseRole";
		InputStream $in = null;
		try {
			OutputStream $out = _request( command, true);
			ArrayOfEnterpriseRoleHelper.write($out, arg_0);
			$in = _invoke($out);
			
			boolean  return_output =  $in.read_boolean();
			return return_output;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream ();
			String _id = $ex.getId ();
			if (_id.equals ("IDL:oracle/sysman/vd/euser/esm/Esms/EsmsEdDataSourceException:1.0"))
				throw EsmsEdDataSourceExceptionHelper.read ($in);
			throw new MARSHAL (_id);
		} catch (RemarshalException $rm) {
		return removeEnterpriseRole(arg_0  );
		} finally {
			_releaseReply ($in);
		}
	}

	/**
	 * No arguments and no result; returning normally means the server completed the operation
	 * without a user exception.
	 */
	public void initializeBackend()
		throws EsmsEdDataSourceException{
		final String command = "initializeBackend";
		InputStream $in = null;
		try {
			OutputStream $out = _request( command, true);
			$in = _invoke($out);
			return;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream ();
			String _id = $ex.getId ();
			if (_id.equals ("IDL:oracle/sysman/vd/euser/esm/Esms/EsmsEdDataSourceException:1.0"))
				throw EsmsEdDataSourceExceptionHelper.read ($in);
			throw new MARSHAL (_id);
		} catch (RemarshalException $rm) {
		initializeBackend(  );
		} finally {
			_releaseReply ($in);
		}
	}

	/**
	 * Empty request, single narrow string back, read with read_string.
	 */
	public String getDirectoryBaseDN()
		throws EsmsEdDataSourceException{
		final String command = "getDirectoryBaseDN";
		InputStream $in = null;
		try {
			OutputStream $out = _request( command, true);
			$in = _invoke($out);
			
			String  return_output =  $in.read_string();
			return return_output;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream ();
			String _id = $ex.getId ();
			if (_id.equals ("IDL:oracle/sysman/vd/euser/esm/Esms/EsmsEdDataSourceException:1.0"))
				throw EsmsEdDataSourceExceptionHelper.read ($in);
			throw new MARSHAL (_id);
		} catch (RemarshalException $rm) {
		return getDirectoryBaseDN(  );
		} finally {
			_releaseReply ($in);
		}
	}

	/**
	 * Returns one EsmsEdListCorbaRec decoded by its own helper, not an array of domain records.
	 */
	public EsmsEdListCorbaRec getEnterpriseDomains()
		throws EsmsEdDataSourceException{
		final String command = "getEnterpriseDomains";
		InputStream $in = null;
		try {
			OutputStream $out = _request( command, true);
			$in = _invoke($out);
			
			EsmsEdListCorbaRec  return_output =  EsmsEdListCorbaRecHelper.read ($in);
			return return_output;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream ();
			String _id = $ex.getId ();
			if (_id.equals ("IDL:oracle/sysman/vd/euser/esm/Esms/EsmsEdDataSourceException:1.0"))
				throw EsmsEdDataSourceExceptionHelper.read ($in);
			throw new MARSHAL (_id);
		} catch (RemarshalException $rm) {
		return getEnterpriseDomains(  );
		} finally {
			_releaseReply ($in);
		}
	}

	/**
	 * One string in and a string array out through ArrayOfDNHelper.
	 */
	public String[] getEntries(String arg_0 )
		throws EsmsEdDataSourceException{
		final String command = "getEntries";
		InputStream $in = null;
		try {
			OutputStream $out = _request( command, true);
			$out.write_string(arg_0);
			$in = _invoke($out);
			
			String  return_output[] =  ArrayOfDNHelper.read ($in);
			return return_output;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream ();
			String _id = $ex.getId ();
			if (_id.equals ("IDL:oracle/sysman/vd/euser/esm/Esms/EsmsEdDataSourceException:1.0"))
				throw EsmsEdDataSourceExceptionHelper.read ($in);
			throw new MARSHAL (_id);
		} catch (RemarshalException $rm) {
		return getEntries(arg_0  );
		} finally {
			_releaseReply ($in);
		}
	}

	/**
	 * One string in and an AttrCorbaRec array back through ArrayOfAttrHelper, the helper
	 * getEntriesAtSearchBase uses for its request.
	 */
	public AttrCorbaRec[] getObjectAttributes(String arg_0 )
		throws EsmsEdDataSourceException{
		final String command = "getObjectAttributes";
		InputStream $in = null;
		try {
			OutputStream $out = _request( command, true);
			$out.write_string(arg_0);
			$in = _invoke($out);
			
			AttrCorbaRec  return_output[] =  ArrayOfAttrHelper.read ($in);
			return return_output;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream ();
			String _id = $ex.getId ();
			if (_id.equals ("IDL:oracle/sysman/vd/euser/esm/Esms/EsmsEdDataSourceException:1.0"))
				throw EsmsEdDataSourceExceptionHelper.read ($in);
			throw new MARSHAL (_id);
		} catch (RemarshalException $rm) {
		return getObjectAttributes(arg_0  );
		} finally {
			_releaseReply ($in);
		}
	}

	/**
	 * Sends one string and expects an empty reply; initializeDirectoryAuth is the variant that
	 * also carries a logon record.
	 */
	public void initializeDirectoryAnon(String arg_0 )
		throws EsmsEdDataSourceException{
		final String command = "initializeDirectoryAnon";
		InputStream $in = null;
		try {
			OutputStream $out = _request( command, true);
			$out.write_string(arg_0);
			$in = _invoke($out);
			return;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream ();
			String _id = $ex.getId ();
			if (_id.equals ("IDL:oracle/sysman/vd/euser/esm/Esms/EsmsEdDataSourceException:1.0"))
				throw EsmsEdDataSourceExceptionHelper.read ($in);
			throw new MARSHAL (_id);
		} catch (RemarshalException $rm) {
		initializeDirectoryAnon(arg_0  );
		} finally {
			_releaseReply ($in);
		}
	}

	/**
	 * Writes an EsmsLogonCorbaRec, a boolean, an int as a 32-bit CORBA long, and two strings, in
	 * that order; getLogon reads the same record type back.
	 */
	public void initializeDirectoryAuth(EsmsLogonCorbaRec arg_0,boolean arg_1,int arg_2,String arg_3,String arg_4 )
		throws EsmsEdDataSourceException{
		final String command = "initializeDirectoryAuth";
		InputStream $in = null;
		try {
			OutputStream $out = _request( command, true);
			EsmsLogonCorbaRecHelper.write($out, arg_0);
			$out.write_boolean(arg_1);
			// The int is written as a CORBA long, 32 bits, so it keeps the full Java int range.
			$out.write_long(arg_2);
			$out.write_string(arg_3);
			$out.write_string(arg_4);
			$in = _invoke($out);
			return;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream ();
			String _id = $ex.getId ();
			if (_id.equals ("IDL:oracle/sysman/vd/euser/esm/Esms/EsmsEdDataSourceException:1.0"))
				throw EsmsEdDataSourceExceptionHelper.read ($in);
			throw new MARSHAL (_id);
		} catch (RemarshalException $rm) {
		initializeDirectoryAuth(arg_0,arg_1,arg_2,arg_3,arg_4  );
		} finally {
			_releaseReply ($in);
		}
	}

	/**
	 * Empty request and one narrow string in the reply.
	 */
	public String getLdapUrl()
		throws EsmsEdDataSourceException{
		final String command = "getLdapUrl";
		InputStream $in = null;
		try {
			OutputStream $out = _request( command, true);
			$in = _invoke($out);
			
			String  return_output =  $in.read_string();
			return return_output;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream ();
			String _id = $ex.getId ();
			if (_id.equals ("IDL:oracle/sysman/vd/euser/esm/Esms/EsmsEdDataSourceException:1.0"))
				throw EsmsEdDataSourceExceptionHelper.read ($in);
			throw new MARSHAL (_id);
		} catch (RemarshalException $rm) {
		return getLdapUrl(  );
		} finally {
			_releaseReply ($in);
		}
	}

	/**
	 * Empty request; the reply is one EsmsLogonCorbaRec, the record type initializeDirectoryAuth
	 * sends.
	 */
	public EsmsLogonCorbaRec getLogon()
		throws EsmsEdDataSourceException{
		final String command = "getLogon";
		InputStream $in = null;
		try {
			OutputStream $out = _request( command, true);
			$in = _invoke($out);
			
			EsmsLogonCorbaRec  return_output =  EsmsLogonCorbaRecHelper.read ($in);
			return return_output;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream ();
			String _id = $ex.getId ();
			if (_id.equals ("IDL:oracle/sysman/vd/euser/esm/Esms/EsmsEdDataSourceException:1.0"))
				throw EsmsEdDataSourceExceptionHelper.read ($in);
			throw new MARSHAL (_id);
		} catch (RemarshalException $rm) {
		return getLogon(  );
		} finally {
			_releaseReply ($in);
		}
	}

	/**
	 * Sends one EsmsUserCorbaRec through its helper; getUserDetails decodes the same record type.
	 */
	public void addUser(EsmsUserCorbaRec arg_0 )
		throws EsmsEdDataSourceException{
		final String command = "addUser";
		InputStream $in = null;
		try {
			OutputStream $out = _request( command, true);
			EsmsUserCorbaRecHelper.write($out, arg_0);
			$in = _invoke($out);
			return;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream ();
			String _id = $ex.getId ();
			if (_id.equals ("IDL:oracle/sysman/vd/euser/esm/Esms/EsmsEdDataSourceException:1.0"))
				throw EsmsEdDataSourceExceptionHelper.read ($in);
			throw new MARSHAL (_id);
		} catch (RemarshalException $rm) {
		addUser(arg_0  );
		} finally {
			_releaseReply ($in);
		}
	}

	/**
	 * Writes a single string and expects no result.
	 */
	public void removeUser(String arg_0 )
		throws EsmsEdDataSourceException{
		final String command = "removeUser";
		InputStream $in = null;
		try {
			OutputStream $out = _request( command, true);
			$out.write_string(arg_0);
			$in = _invoke($out);
			return;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream ();
			String _id = $ex.getId ();
			if (_id.equals ("IDL:oracle/sysman/vd/euser/esm/Esms/EsmsEdDataSourceException:1.0"))
				throw EsmsEdDataSourceExceptionHelper.read ($in);
			throw new MARSHAL (_id);
		} catch (RemarshalException $rm) {
		removeUser(arg_0  );
		} finally {
			_releaseReply ($in);
		}
	}

	/**
	 * Writes two booleans before the string array, then reads a CommonNameCorbaRec array; the
	 * booleans travel as separate values, not packed.
	 */
	public CommonNameCorbaRec[] getUsers(boolean arg_0,boolean arg_1,String[] arg_2 )
		throws EsmsEdDataSourceException{
		final String command = "getUsers";
		InputStream $in = null;
		try {
			OutputStream $out = _request( command, true);
			$out.write_boolean(arg_0);
			$out.write_boolean(arg_1);
			ArrayOfDNHelper.write($out, arg_2);
			$in = _invoke($out);
			
			CommonNameCorbaRec  return_output[] =  ArrayOfCommonNameHelper.read ($in);
			return return_output;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream ();
			String _id = $ex.getId ();
			if (_id.equals ("IDL:oracle/sysman/vd/euser/esm/Esms/EsmsEdDataSourceException:1.0"))
				throw EsmsEdDataSourceExceptionHelper.read ($in);
			throw new MARSHAL (_id);
		} catch (RemarshalException $rm) {
		return getUsers(arg_0,arg_1,arg_2  );
		} finally {
			_releaseReply ($in);
		}
	}

	/**
	 * One string in, one EsmsUserCorbaRec out, read through the same helper addUser writes with.
	 */
	public EsmsUserCorbaRec getUserDetails(String arg_0 )
		throws EsmsEdDataSourceException{
		final String command = "getUserDetails";
		InputStream $in = null;
		try {
			OutputStream $out = _request( command, true);
			$out.write_string(arg_0);
			$in = _invoke($out);
			
			EsmsUserCorbaRec  return_output =  EsmsUserCorbaRecHelper.read ($in);
			return return_output;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream ();
			String _id = $ex.getId ();
			if (_id.equals ("IDL:oracle/sysman/vd/euser/esm/Esms/EsmsEdDataSourceException:1.0"))
				throw EsmsEdDataSourceExceptionHelper.read ($in);
			throw new MARSHAL (_id);
		} catch (RemarshalException $rm) {
		return getUserDetails(arg_0  );
		} finally {
			_releaseReply ($in);
		}
	}

	/**
	 * Empty request and a single narrow string back; setUserSearchBase sends a string under the
	 * paired operation name.
	 */
	public String getUserSearchBase()
		throws EsmsEdDataSourceException{
		final String command = "getUserSearchBase";
		InputStream $in = null;
		try {
			OutputStream $out = _request( command, true);
			$in = _invoke($out);
			
			String  return_output =  $in.read_string();
			return return_output;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream ();
			String _id = $ex.getId ();
			if (_id.equals ("IDL:oracle/sysman/vd/euser/esm/Esms/EsmsEdDataSourceException:1.0"))
				throw EsmsEdDataSourceExceptionHelper.read ($in);
			throw new MARSHAL (_id);
		} catch (RemarshalException $rm) {
		return getUserSearchBase(  );
		} finally {
			_releaseReply ($in);
		}
	}

	/**
	 * One string in and a CommonNameCorbaRec array out.
	 */
	public CommonNameCorbaRec[] getContextUserSearchBases(String arg_0 )
		throws EsmsEdDataSourceException{
		final String command = "getContextUserSearchBases";
		InputStream $in = null;
		try {
			OutputStream $out = _request( command, true);
			$out.write_string(arg_0);
			$in = _invoke($out);
			
			CommonNameCorbaRec  return_output[] =  ArrayOfCommonNameHelper.read ($in);
			return return_output;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream ();
			String _id = $ex.getId ();
			if (_id.equals ("IDL:oracle/sysman/vd/euser/esm/Esms/EsmsEdDataSourceException:1.0"))
				throw EsmsEdDataSourceExceptionHelper.read ($in);
			throw new MARSHAL (_id);
		} catch (RemarshalException $rm) {
		return getContextUserSearchBases(arg_0  );
		} finally {
			_releaseReply ($in);
		}
	}

	/**
	 * Writes one string and returns nothing.
	 */
	public void setUserSearchBase(String arg_0 )
		throws EsmsEdDataSourceException{
		final String command = "setUserSearchBase";
		InputStream $in = null;
		try {
			OutputStream $out = _request( command, true);
			$out.write_string(arg_0);
			$in = _invoke($out);
			return;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream ();
			String _id = $ex.getId ();
			if (_id.equals ("IDL:oracle/sysman/vd/euser/esm/Esms/EsmsEdDataSourceException:1.0"))
				throw EsmsEdDataSourceExceptionHelper.read ($in);
			throw new MARSHAL (_id);
		} catch (RemarshalException $rm) {
		setUserSearchBase(arg_0  );
		} finally {
			_releaseReply ($in);
		}
	}

	/**
	 * Sends one string and returns the boolean the server wrote; storeEnterpriseDomainTrust sends
	 * the boolean in the other direction.
	 */
	public boolean getEnterpriseDomainTrust(String arg_0 )
		throws EsmsEdDataSourceException{
		final String command = "getEnterpriseDomainTrust";
		InputStream $in = null;
		try {
			OutputStream $out = _request( command, true);
			$out.write_string(arg_0);
			$in = _invoke($out);
			
			boolean  return_output =  $in.read_boolean();
			return return_output;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream ();
			String _id = $ex.getId ();
			if (_id.equals ("IDL:oracle/sysman/vd/euser/esm/Esms/EsmsEdDataSourceException:1.0"))
				throw EsmsEdDataSourceExceptionHelper.read ($in);
			throw new MARSHAL (_id);
		} catch (RemarshalException $rm) {
		return getEnterpriseDomainTrust(arg_0  );
		} finally {
			_releaseReply ($in);
		}
	}

	/**
	 * One string in; the string array back is decoded with ArrayOfDBAuthHelper, the helper
	 * storeEnterpriseDomainDBAuth uses to send it.
	 */
	public String[] getEnterpriseDomainDBAuth(String arg_0 )
		throws EsmsEdDataSourceException{
		final String command = "getEnterpriseDomainDBAuth";
		InputStream $in = null;
		try {
			OutputStream $out = _request( command, true);
			$out.write_string(arg_0);
			$in = _invoke($out);
			
			String  return_output[] =  ArrayOfDBAuthHelper.read ($in);
			return return_output;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream ();
			String _id = $ex.getId ();
			if (_id.equals ("IDL:oracle/sysman/vd/euser/esm/Esms/EsmsEdDataSourceException:1.0"))
				throw EsmsEdDataSourceExceptionHelper.read ($in);
			throw new MARSHAL (_id);
		} catch (RemarshalException $rm) {
		return getEnterpriseDomainDBAuth(arg_0  );
		} finally {
			_releaseReply ($in);
		}
	}

	/**
	 * One string in and one narrow string back, read directly with read_string.
	 */
	public String getDBEnterpriseDomain(String arg_0 )
		throws EsmsEdDataSourceException{
		final String command = "getDBEnterpriseDomain";
		InputStream $in = null;
		try {
			OutputStream $out = _request( command, true);
			$out.write_string(arg_0);
			$in = _invoke($out);
			
			String  return_output =  $in.read_string();
			return return_output;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream ();
			String _id = $ex.getId ();
			if (_id.equals ("IDL:oracle/sysman/vd/euser/esm/Esms/EsmsEdDataSourceException:1.0"))
				throw EsmsEdDataSourceExceptionHelper.read ($in);
			throw new MARSHAL (_id);
		} catch (RemarshalException $rm) {
		return getDBEnterpriseDomain(arg_0  );
		} finally {
			_releaseReply ($in);
		}
	}

	/**
	 * One string in and an EsmsErCorbaRec array back through ArrayOfEnterpriseRoleHelper.
	 */
	public EsmsErCorbaRec[] getEnterpriseDomainRoles(String arg_0 )
		throws EsmsEdDataSourceException{
		final String command = "getEnterpriseDomainRoles";
		InputStream $in = null;
		try {
			OutputStream $out = _request( command, true);
			$out.write_string(arg_0);
			$in = _invoke($out);
			
			EsmsErCorbaRec  return_output[] =  ArrayOfEnterpriseRoleHelper.read ($in);
			return return_output;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream ();
			String _id = $ex.getId ();
			if (_id.equals ("IDL:oracle/sysman/vd/euser/esm/Esms/EsmsEdDataSourceException:1.0"))
				throw EsmsEdDataSourceExceptionHelper.read ($in);
			throw new MARSHAL (_id);
		} catch (RemarshalException $rm) {
		return getEnterpriseDomainRoles(arg_0  );
		} finally {
			_releaseReply ($in);
		}
	}

	/**
	 * Writes two strings then a boolean and decodes an EsmsErCorbaRec array; the boolean is last
	 * on the wire.
	 */
	public EsmsErCorbaRec[] getEnterpriseUserRoles(String arg_0,String arg_1,boolean arg_2 )
		throws EsmsEdDataSourceException{
		final String command = "getEnterpriseUserRoles";
		InputStream $in = null;
		try {
			OutputStream $out = _request( command, true);
			$out.write_string(arg_0);
			$out.write_string(arg_1);
			$out.write_boolean(arg_2);
			$in = _invoke($out);
			
			EsmsErCorbaRec  return_output[] =  ArrayOfEnterpriseRoleHelper.read ($in);
			return return_output;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream ();
			String _id = $ex.getId ();
			if (_id.equals ("IDL:oracle/sysman/vd/euser/esm/Esms/EsmsEdDataSourceException:1.0"))
				throw EsmsEdDataSourceExceptionHelper.read ($in);
			throw new MARSHAL (_id);
		} catch (RemarshalException $rm) {
		return getEnterpriseUserRoles(arg_0,arg_1,arg_2  );
		} finally {
			_releaseReply ($in);
		}
	}

	/**
	 * One string in, an EsmsErCorbaRec array out, the same reply shape as
	 * getEnterpriseDomainRoles.
	 */
	public EsmsErCorbaRec[] getDBEnterpriseRoles(String arg_0 )
		throws EsmsEdDataSourceException{
		final String command = "getDBEnterpriseRoles";
		InputStream $in = null;
		try {
			OutputStream $out = _request( command, true);
			$out.write_string(arg_0);
			$in = _invoke($out);
			
			EsmsErCorbaRec  return_output[] =  ArrayOfEnterpriseRoleHelper.read ($in);
			return return_output;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream ();
			String _id = $ex.getId ();
			if (_id.equals ("IDL:oracle/sysman/vd/euser/esm/Esms/EsmsEdDataSourceException:1.0"))
				throw EsmsEdDataSourceExceptionHelper.read ($in);
			throw new MARSHAL (_id);
		} catch (RemarshalException $rm) {
		return getDBEnterpriseRoles(arg_0  );
		} finally {
			_releaseReply ($in);
		}
	}

	/**
	 * One string in and a plain string array back via ArrayOfDNHelper, unlike
	 * getEnterpriseDomainUsers, which returns EsmsEuCorbaRec records.
	 */
	public String[] getEnterpriseUsers(String arg_0 )
		throws EsmsEdDataSourceException{
		final String command = "getEnterpriseUsers";
		InputStream $in = null;
		try {
			OutputStream $out = _request( command, true);
			$out.write_string(arg_0);
			$in = _invoke($out);
			
			String  return_output[] =  ArrayOfDNHelper.read ($in);
			return return_output;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream ();
			String _id = $ex.getId ();
			if (_id.equals ("IDL:oracle/sysman/vd/euser/esm/Esms/EsmsEdDataSourceException:1.0"))
				throw EsmsEdDataSourceExceptionHelper.read ($in);
			throw new MARSHAL (_id);
		} catch (RemarshalException $rm) {
		return getEnterpriseUsers(arg_0  );
		} finally {
			_releaseReply ($in);
		}
	}

	/**
	 * One string in; the reply is an EsmsEuCorbaRec array decoded by ArrayOfEnterpriseUserHelper.
	 */
	public EsmsEuCorbaRec[] getEnterpriseDomainUsers(String arg_0 )
		throws EsmsEdDataSourceException{
		final String command = "getEnterpriseDomainUsers";
		InputStream $in = null;
		try {
			OutputStream $out = _request( command, true);
			$out.write_string(arg_0);
			$in = _invoke($out);
			
			EsmsEuCorbaRec  return_output[] =  ArrayOfEnterpriseUserHelper.read ($in);
			return return_output;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream ();
			String _id = $ex.getId ();
			if (_id.equals ("IDL:oracle/sysman/vd/euser/esm/Esms/EsmsEdDataSourceException:1.0"))
				throw EsmsEdDataSourceExceptionHelper.read ($in);
			throw new MARSHAL (_id);
		} catch (RemarshalException $rm) {
		return getEnterpriseDomainUsers(arg_0  );
		} finally {
			_releaseReply ($in);
		}
	}

	/**
	 * Sends two strings in order and reads an EsmsEuCorbaRec array.
	 */
	public EsmsEuCorbaRec[] getEnterpriseRoleUsers(String arg_0,String arg_1 )
		throws EsmsEdDataSourceException{
		final String command = "getEnterpriseRoleUsers";
		InputStream $in = null;
		try {
			OutputStream $out = _request( command, true);
			$out.write_string(arg_0);
			$out.write_string(arg_1);
			$in = _invoke($out);
			
			EsmsEuCorbaRec  return_output[] =  ArrayOfEnterpriseUserHelper.read ($in);
			return return_output;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream ();
			String _id = $ex.getId ();
			if (_id.equals ("IDL:oracle/sysman/vd/euser/esm/Esms/EsmsEdDataSourceException:1.0"))
				throw EsmsEdDataSourceExceptionHelper.read ($in);
			throw new MARSHAL (_id);
		} catch (RemarshalException $rm) {
		return getEnterpriseRoleUsers(arg_0,arg_1  );
		} finally {
			_releaseReply ($in);
		}
	}

	/**
	 * One string in and an EsmsDbCorbaRec array out via ArrayOfEnterpriseDBHelper, which the next
	 * four reads also use.
	 */
	public EsmsDbCorbaRec[] getEnterpriseDBs(String arg_0 )
		throws EsmsEdDataSourceException{
		final String command = "getEnterpriseDBs";
		InputStream $in = null;
		try {
			OutputStream $out = _request( command, true);
			$out.write_string(arg_0);
			$in = _invoke($out);
			
			EsmsDbCorbaRec  return_output[] =  ArrayOfEnterpriseDBHelper.read ($in);
			return return_output;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream ();
			String _id = $ex.getId ();
			if (_id.equals ("IDL:oracle/sysman/vd/euser/esm/Esms/EsmsEdDataSourceException:1.0"))
				throw EsmsEdDataSourceExceptionHelper.read ($in);
			throw new MARSHAL (_id);
		} catch (RemarshalException $rm) {
		return getEnterpriseDBs(arg_0  );
		} finally {
			_releaseReply ($in);
		}
	}

	/**
	 * Same shape as getEnterpriseDBs: one string, an EsmsDbCorbaRec array back.
	 */
	public EsmsDbCorbaRec[] getEnterpriseDomainDBs(String arg_0 )
		throws EsmsEdDataSourceException{
		final String command = "getEnterpriseDomainDBs";
		InputStream $in = null;
		try {
			OutputStream $out = _request( command, true);
			$out.write_string(arg_0);
			$in = _invoke($out);
			
			EsmsDbCorbaRec  return_output[] =  ArrayOfEnterpriseDBHelper.read ($in);
			return return_output;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream ();
			String _id = $ex.getId ();
			if (_id.equals ("IDL:oracle/sysman/vd/euser/esm/Esms/EsmsEdDataSourceException:1.0"))
				throw EsmsEdDataSourceExceptionHelper.read ($in);
			throw new MARSHAL (_id);
		} catch (RemarshalException $rm) {
		return getEnterpriseDomainDBs(arg_0  );
		} finally {
			_releaseReply ($in);
		}
	}

	/**
	 * One string out and an EsmsDbCorbaRec array back; only the operation name separates it from
	 * getEnterpriseDomainDBs.
	 */
	public EsmsDbCorbaRec[] getNonEnterpriseDomainDBs(String arg_0 )
		throws EsmsEdDataSourceException{
		final String command = "getNonEnterpriseDomainDBs";
		InputStream $in = null;
		try {
			OutputStream $out = _request( command, true);
			$out.write_string(arg_0);
			$in = _invoke($out);
			
			EsmsDbCorbaRec  return_output[] =  ArrayOfEnterpriseDBHelper.read ($in);
			return return_output;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream ();
			String _id = $ex.getId ();
			if (_id.equals ("IDL:oracle/sysman/vd/euser/esm/Esms/EsmsEdDataSourceException:1.0"))
				throw EsmsEdDataSourceExceptionHelper.read ($in);
			throw new MARSHAL (_id);
		} catch (RemarshalException $rm) {
		return getNonEnterpriseDomainDBs(arg_0  );
		} finally {
			_releaseReply ($in);
		}
	}

	/**
	 * Shares the string-in, EsmsDbCorbaRec-array-out layout with the other database lookups.
	 */
	public EsmsDbCorbaRec[] getEnterpriseRoleDBs(String arg_0 )
		throws EsmsEdDataSourceException{
		final String command = "getEnterpriseRoleDBs";
		InputStream $in = null;
		try {
			OutputStream $out = _request( command, true);
			$out.write_string(arg_0);
			$in = _invoke($out);
			
			EsmsDbCorbaRec  return_output[] =  ArrayOfEnterpriseDBHelper.read ($in);
			return return_output;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream ();
			String _id = $ex.getId ();
			if (_id.equals ("IDL:oracle/sysman/vd/euser/esm/Esms/EsmsEdDataSourceException:1.0"))
				throw EsmsEdDataSourceExceptionHelper.read ($in);
			throw new MARSHAL (_id);
		} catch (RemarshalException $rm) {
		return getEnterpriseRoleDBs(arg_0  );
		} finally {
			_releaseReply ($in);
		}
	}

	/**
	 * Same request and reply encoding as getEnterpriseRoleDBs.
	 */
	public EsmsDbCorbaRec[] getNonEnterpriseRoleDBs(String arg_0 )
		throws EsmsEdDataSourceException{
		final String command = "getNonEnterpriseRoleDBs";
		InputStream $in = null;
		try {
			OutputStream $out = _request( command, true);
			$out.write_string(arg_0);
			$in = _invoke($out);
			
			EsmsDbCorbaRec  return_output[] =  ArrayOfEnterpriseDBHelper.read ($in);
			return return_output;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream ();
			String _id = $ex.getId ();
			if (_id.equals ("IDL:oracle/sysman/vd/euser/esm/Esms/EsmsEdDataSourceException:1.0"))
				throw EsmsEdDataSourceExceptionHelper.read ($in);
			throw new MARSHAL (_id);
		} catch (RemarshalException $rm) {
		return getNonEnterpriseRoleDBs(arg_0  );
		} finally {
			_releaseReply ($in);
		}
	}

	/**
	 * One string in and an EsmsErGRCorbaRec array decoded by ArrayOfEnterpriseRoleGRHelper.
	 */
	public EsmsErGRCorbaRec[] getEnterpriseRoleGRs(String arg_0 )
		throws EsmsEdDataSourceException{
		final String command = "getEnterpriseRoleGRs";
		InputStream $in = null;
		try {
			OutputStream $out = _request( command, true);
			$out.write_string(arg_0);
			$in = _invoke($out);
			
			EsmsErGRCorbaRec  return_output[] =  ArrayOfEnterpriseRoleGRHelper.read ($in);
			return return_output;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream ();
			String _id = $ex.getId ();
			if (_id.equals ("IDL:oracle/sysman/vd/euser/esm/Esms/EsmsEdDataSourceException:1.0"))
				throw EsmsEdDataSourceExceptionHelper.read ($in);
			throw new MARSHAL (_id);
		} catch (RemarshalException $rm) {
		return getEnterpriseRoleGRs(arg_0  );
		} finally {
			_releaseReply ($in);
		}
	}

	/**
	 * Sends a string and a two-dimensional string array through ArrayOfGlobalRoleHelper, an array
	 * of string arrays; nothing is read back.
	 */
	public void storeEnterpriseRoleGRs(String arg_0,String[][] arg_1 )
		throws EsmsEdDataSourceException{
		final String command = "storeEnterpriseRoleGRs";
		InputStream $in = null;
		try {
			OutputStream $out = _request( command, true);
			$out.write_string(arg_0);
			ArrayOfGlobalRoleHelper.write($out, arg_1);
			$in = _invoke($out);
			return;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream ();
			String _id = $ex.getId ();
			if (_id.equals ("IDL:oracle/sysman/vd/euser/esm/Esms/EsmsEdDataSourceException:1.0"))
				throw EsmsEdDataSourceExceptionHelper.read ($in);
			throw new MARSHAL (_id);
		} catch (RemarshalException $rm) {
		storeEnterpriseRoleGRs(arg_0,arg_1  );
		} finally {
			_releaseReply ($in);
		}
	}

	/**
	 * Same encoding as storeEnterpriseRoleGRs, with the operation name selecting removal.
	 */
	public void removeEnterpriseRoleGRs(String arg_0,String[][] arg_1 )
		throws EsmsEdDataSourceException{
		final String command = "removeEnterpriseRoleGRs";
		InputStream $in = null;
		try {
			OutputStream $out = _request( command, true);
			$out.write_string(arg_0);
			ArrayOfGlobalRoleHelper.write($out, arg_1);
			$in = _invoke($out);
			return;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream ();
			String _id = $ex.getId ();
			if (_id.equals ("IDL:oracle/sysman/vd/euser/esm/Esms/EsmsEdDataSourceException:1.0"))
				throw EsmsEdDataSourceExceptionHelper.read ($in);
			throw new MARSHAL (_id);
		} catch (RemarshalException $rm) {
		removeEnterpriseRoleGRs(arg_0,arg_1  );
		} finally {
			_releaseReply ($in);
		}
	}

	/**
	 * Sends two strings and returns the narrow string the server replied with.
	 */
	public String storeEnterpriseDomain(String arg_0,String arg_1 )
		throws EsmsEdDataSourceException{
		final String command = "storeEnterpriseDomain";
		InputStream $in = null;
		try {
			OutputStream $out = _request( command, true);
			$out.write_string(arg_0);
			$out.write_string(arg_1);
			$in = _invoke($out);
			
			String  return_output =  $in.read_string();
			return return_output;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream ();
			String _id = $ex.getId ();
			if (_id.equals ("IDL:oracle/sysman/vd/euser/esm/Esms/EsmsEdDataSourceException:1.0"))
				throw EsmsEdDataSourceExceptionHelper.read ($in);
			throw new MARSHAL (_id);
		} catch (RemarshalException $rm) {
		return storeEnterpriseDomain(arg_0,arg_1  );
		} finally {
			_releaseReply ($in);
		}
	}

	/**
	 * Writes a string and an ArrayOfDNHelper string array with no result.
	 */
	public void storeEnterpriseDomainDBs(String arg_0,String[] arg_1 )
		throws EsmsEdDataSourceException{
		final String command = "storeEnterpriseDomainDBs";
		InputStream $in = null;
		try {
			OutputStream $out = _request( command, true);
			$out.write_string(arg_0);
			ArrayOfDNHelper.write($out, arg_1);
			$in = _invoke($out);
			return;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream ();
			String _id = $ex.getId ();
			if (_id.equals ("IDL:oracle/sysman/vd/euser/esm/Esms/EsmsEdDataSourceException:1.0"))
				throw EsmsEdDataSourceExceptionHelper.read ($in);
			throw new MARSHAL (_id);
		} catch (RemarshalException $rm) {
		storeEnterpriseDomainDBs(arg_0,arg_1  );
		} finally {
			_releaseReply ($in);
		}
	}

	/**
	 * Sends a string and a boolean; getEnterpriseDomainTrust reads the boolean back for a given
	 * string.
	 */
	public void storeEnterpriseDomainTrust(String arg_0,boolean arg_1 )
		throws EsmsEdDataSourceException{
		final String command = "storeEnterpriseDomainTrust";
		InputStream $in = null;
		try {
			OutputStream $out = _request( command, true);
			$out.write_string(arg_0);
			$out.write_boolean(arg_1);
			$in = _invoke($out);
			return;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream ();
			String _id = $ex.getId ();
			if (_id.equals ("IDL:oracle/sysman/vd/euser/esm/Esms/EsmsEdDataSourceException:1.0"))
				throw EsmsEdDataSourceExceptionHelper.read ($in);
			throw new MARSHAL (_id);
		} catch (RemarshalException $rm) {
		storeEnterpriseDomainTrust(arg_0,arg_1  );
		} finally {
			_releaseReply ($in);
		}
	}

	/**
	 * The string array here goes through ArrayOfDBAuthHelper, matching the reader used by
	 * getEnterpriseDomainDBAuth.
	 */
	public void storeEnterpriseDomainDBAuth(String arg_0,String[] arg_1 )
		throws EsmsEdDataSourceException{
		final String command = "storeEnterpriseDomainDBAuth";
		InputStream $in = null;
		try {
			OutputStream $out = _request( command, true);
			$out.write_string(arg_0);
			ArrayOfDBAuthHelper.write($out, arg_1);
			$in = _invoke($out);
			return;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream ();
			String _id = $ex.getId ();
			if (_id.equals ("IDL:oracle/sysman/vd/euser/esm/Esms/EsmsEdDataSourceException:1.0"))
				throw EsmsEdDataSourceExceptionHelper.read ($in);
			throw new MARSHAL (_id);
		} catch (RemarshalException $rm) {
		storeEnterpriseDomainDBAuth(arg_0,arg_1  );
		} finally {
			_releaseReply ($in);
		}
	}

	/**
	 * Same request layout as storeEnterpriseDomainDBs, with the operation name selecting removal.
	 */
	public void removeEnterpriseDomainDBs(String arg_0,String[] arg_1 )
		throws EsmsEdDataSourceException{
		final String command = "removeEnterpriseDomainDBs";
		InputStream $in = null;
		try {
			OutputStream $out = _request( command, true);
			$out.write_string(arg_0);
			ArrayOfDNHelper.write($out, arg_1);
			$in = _invoke($out);
			return;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream ();
			String _id = $ex.getId ();
			if (_id.equals ("IDL:oracle/sysman/vd/euser/esm/Esms/EsmsEdDataSourceException:1.0"))
				throw EsmsEdDataSourceExceptionHelper.read ($in);
			throw new MARSHAL (_id);
		} catch (RemarshalException $rm) {
		removeEnterpriseDomainDBs(arg_0,arg_1  );
		} finally {
			_releaseReply ($in);
		}
	}

	/**
	 * Sends two strings and returns the boolean the server wrote in the reply.
	 */
	public boolean storeEnterpriseRole(String arg_0,String arg_1 )
		throws EsmsEdDataSourceException{
		final String command = "storeEnterpriseRole";
		InputStream $in = null;
		try {
			OutputStream $out = _request( command, true);
			$out.write_string(arg_0);
			$out.write_string(arg_1);
			$in = _invoke($out);
			
			boolean  return_output =  $in.read_boolean();
			return return_output;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream ();
			String _id = $ex.getId ();
			if (_id.equals ("IDL:oracle/sysman/vd/euser/esm/Esms/EsmsEdDataSourceException:1.0"))
				throw EsmsEdDataSourceExceptionHelper.read ($in);
			throw new MARSHAL (_id);
		} catch (RemarshalException $rm) {
		return storeEnterpriseRole(arg_0,arg_1  );
		} finally {
			_releaseReply ($in);
		}
	}

	/**
	 * A string and an ArrayOfDNHelper string array, empty reply.
	 */
	public void storeEnterpriseRoleDBs(String arg_0,String[] arg_1 )
		throws EsmsEdDataSourceException{
		final String command = "storeEnterpriseRoleDBs";
		InputStream $in = null;
		try {
			OutputStream $out = _request( command, true);
			$out.write_string(arg_0);
			ArrayOfDNHelper.write($out, arg_1);
			$in = _invoke($out);
			return;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream ();
			String _id = $ex.getId ();
			if (_id.equals ("IDL:oracle/sysman/vd/euser/esm/Esms/EsmsEdDataSourceException:1.0"))
				throw EsmsEdDataSourceExceptionHelper.read ($in);
			throw new MARSHAL (_id);
		} catch (RemarshalException $rm) {
		storeEnterpriseRoleDBs(arg_0,arg_1  );
		} finally {
			_releaseReply ($in);
		}
	}

	/**
	 * Counterpart of storeEnterpriseRoleDBs with the same encoding.
	 */
	public void removeEnterpriseRoleDBs(String arg_0,String[] arg_1 )
		throws EsmsEdDataSourceException{
		final String command = "removeEnterpriseRoleDBs";
		InputStream $in = null;
		try {
			OutputStream $out = _request( command, true);
			$out.write_string(arg_0);
			ArrayOfDNHelper.write($out, arg_1);
			$in = _invoke($out);
			return;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream ();
			String _id = $ex.getId ();
			if (_id.equals ("IDL:oracle/sysman/vd/euser/esm/Esms/EsmsEdDataSourceException:1.0"))
				throw EsmsEdDataSourceExceptionHelper.read ($in);
			throw new MARSHAL (_id);
		} catch (RemarshalException $rm) {
		removeEnterpriseRoleDBs(arg_0,arg_1  );
		} finally {
			_releaseReply ($in);
		}
	}

	/**
	 * One string followed by a string array; nothing is decoded from the reply.
	 */
	public void storeEnterpriseUsers(String arg_0,String[] arg_1 )
		throws EsmsEdDataSourceException{
		final String command = "storeEnterpriseUsers";
		InputStream $in = null;
		try {
			OutputStream $out = _request( command, true);
			$out.write_string(arg_0);
			ArrayOfDNHelper.write($out, arg_1);
			$in = _invoke($out);
			return;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream ();
			String _id = $ex.getId ();
			if (_id.equals ("IDL:oracle/sysman/vd/euser/esm/Esms/EsmsEdDataSourceException:1.0"))
				throw EsmsEdDataSourceExceptionHelper.read ($in);
			throw new MARSHAL (_id);
		} catch (RemarshalException $rm) {
		storeEnterpriseUsers(arg_0,arg_1  );
		} finally {
			_releaseReply ($in);
		}
	}

	/**
	 * Same layout as storeEnterpriseUsers under a different operation name.
	 */
	public void storeEnterpriseDomainUsers(String arg_0,String[] arg_1 )
		throws EsmsEdDataSourceException{
		final String command = "storeEnterpriseDomainUsers";
		InputStream $in = null;
		try {
			OutputStream $out = _request( command, true);
			$out.write_string(arg_0);
			ArrayOfDNHelper.write($out, arg_1);
			$in = _invoke($out);
			return;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream ();
			String _id = $ex.getId ();
			if (_id.equals ("IDL:oracle/sysman/vd/euser/esm/Esms/EsmsEdDataSourceException:1.0"))
				throw EsmsEdDataSourceExceptionHelper.read ($in);
			throw new MARSHAL (_id);
		} catch (RemarshalException $rm) {
		storeEnterpriseDomainUsers(arg_0,arg_1  );
		} finally {
			_releaseReply ($in);
		}
	}

	/**
	 * Counterpart of storeEnterpriseDomainUsers with identical argument encoding.
	 */
	public void removeEnterpriseDomainUsers(String arg_0,String[] arg_1 )
		throws EsmsEdDataSourceException{
		final String command = "removeEnterpriseDomainUsers";
		InputStream $in = null;
		try {
			OutputStream $out = _request( command, true);
			$out.write_string(arg_0);
			ArrayOfDNHelper.write($out, arg_1);
			$in = _invoke($out);
			return;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream ();
			String _id = $ex.getId ();
			if (_id.equals ("IDL:oracle/sysman/vd/euser/esm/Esms/EsmsEdDataSourceException:1.0"))
				throw EsmsEdDataSourceExceptionHelper.read ($in);
			throw new MARSHAL (_id);
		} catch (RemarshalException $rm) {
		removeEnterpriseDomainUsers(arg_0,arg_1  );
		} finally {
			_releaseReply ($in);
		}
	}

	/**
	 * Writes a string and a string array via ArrayOfDNHelper and expects no result.
	 */
	public void storeEnterpriseUserRoles(String arg_0,String[] arg_1 )
		throws EsmsEdDataSourceException{
		final String command = "storeEnterpriseUserRoles";
		InputStream $in = null;
		try {
			OutputStream $out = _request( command, true);
			$out.write_string(arg_0);
			ArrayOfDNHelper.write($out, arg_1);
			$in = _invoke($out);
			return;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream ();
			String _id = $ex.getId ();
			if (_id.equals ("IDL:oracle/sysman/vd/euser/esm/Esms/EsmsEdDataSourceException:1.0"))
				throw EsmsEdDataSourceExceptionHelper.read ($in);
			throw new MARSHAL (_id);
		} catch (RemarshalException $rm) {
		storeEnterpriseUserRoles(arg_0,arg_1  );
		} finally {
			_releaseReply ($in);
		}
	}

	/**
	 * Same request encoding as storeEnterpriseUserRoles.
	 */
	public void removeEnterpriseUserRoles(String arg_0,String[] arg_1 )
		throws EsmsEdDataSourceException{
		final String command = "removeEnterpriseUserRoles";
		InputStream $in = null;
		try {
			OutputStream $out = _request( command, true);
			$out.write_string(arg_0);
			ArrayOfDNHelper.write($out, arg_1);
			$in = _invoke($out);
			return;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream ();
			String _id = $ex.getId ();
			if (_id.equals ("IDL:oracle/sysman/vd/euser/esm/Esms/EsmsEdDataSourceException:1.0"))
				throw EsmsEdDataSourceExceptionHelper.read ($in);
			throw new MARSHAL (_id);
		} catch (RemarshalException $rm) {
		removeEnterpriseUserRoles(arg_0,arg_1  );
		} finally {
			_releaseReply ($in);
		}
	}

	/**
	 * Empty request and one narrow string in the reply.
	 */
	public String getUserWalletIssuedDN()
		throws EsmsEdDataSourceException{
		final String command = "getUserWalletIssuedDN";
		InputStream $in = null;
		try {
			OutputStream $out = _request( command, true);
			$in = _invoke($out);
			
			String  return_output =  $in.read_string();
			return return_output;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream ();
			String _id = $ex.getId ();
			if (_id.equals ("IDL:oracle/sysman/vd/euser/esm/Esms/EsmsEdDataSourceException:1.0"))
				throw EsmsEdDataSourceExceptionHelper.read ($in);
			throw new MARSHAL (_id);
		} catch (RemarshalException $rm) {
		return getUserWalletIssuedDN(  );
		} finally {
			_releaseReply ($in);
		}
	}

	/**
	 * Empty request, one narrow string back, read with read_string.
	 */
	public String getUserSubjectDN()
		throws EsmsEdDataSourceException{
		final String command = "getUserSubjectDN";
		InputStream $in = null;
		try {
			OutputStream $out = _request( command, true);
			$in = _invoke($out);
			
			String  return_output =  $in.read_string();
			return return_output;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream ();
			String _id = $ex.getId ();
			if (_id.equals ("IDL:oracle/sysman/vd/euser/esm/Esms/EsmsEdDataSourceException:1.0"))
				throw EsmsEdDataSourceExceptionHelper.read ($in);
			throw new MARSHAL (_id);
		} catch (RemarshalException $rm) {
		return getUserSubjectDN(  );
		} finally {
			_releaseReply ($in);
		}
	}

	/**
	 * Writes three strings in order and returns nothing; the retry on remarshal resends all three.
	 */
	public void createUserWallet(String arg_0,String arg_1,String arg_2 )
		throws EsmsEdDataSourceException{
		final String command = "createUserWallet";
		InputStream $in = null;
		try {
			OutputStream $out = _request( command, true);
			$out.write_string(arg_0);
			$out.write_string(arg_1);
			$out.write_string(arg_2);
			$in = _invoke($out);
			return;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream ();
			String _id = $ex.getId ();
			if (_id.equals ("IDL:oracle/sysman/vd/euser/esm/Esms/EsmsEdDataSourceException:1.0"))
				throw EsmsEdDataSourceExceptionHelper.read ($in);
			throw new MARSHAL (_id);
		} catch (RemarshalException $rm) {
		createUserWallet(arg_0,arg_1,arg_2  );
		} finally {
			_releaseReply ($in);
		}
	}

	/**
	 * Sends an EsmsEdCorbaRec array through ArrayOfEnterpriseDomainHelper and returns the boolean
	 * the server wrote.
	 */
	public boolean removeEnterpriseDomain(EsmsEdCorbaRec[] arg_0 )
		throws EsmsEdDataSourceException{
		final String command = "removeEnterpriseDomain";
		InputStream $in = null;
		try {
			OutputStream $out = _request( command, true);
			ArrayOfEnterpriseDomainHelper.write($out, arg_0);
			$in = _invoke($out);
			
			boolean  return_output =  $in.read_boolean();
			return return_output;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream ();
			String _id = $ex.getId ();
			if (_id.equals ("IDL:oracle/sysman/vd/euser/esm/Esms/EsmsEdDataSourceException:1.0"))
				throw EsmsEdDataSourceExceptionHelper.read ($in);
			throw new MARSHAL (_id);
		} catch (RemarshalException $rm) {
		return removeEnterpriseDomain(arg_0  );
		} finally {
			_releaseReply ($in);
		}
	}

	/**
	 * Sends an EsmsDbCorbaRec array through ArrayOfEnterpriseDBHelper and returns the server's
	 * boolean reply.
	 */
	public boolean removeEnterpriseDatabase(EsmsDbCorbaRec[] arg_0 )
		throws EsmsEdDataSourceException{
		final String command = "removeEnterpriseDatabase";
		InputStream $in = null;
		try {
			OutputStream $out = _request( command, true);
			ArrayOfEnterpriseDBHelper.write($out, arg_0);
			$in = _invoke($out);
			
			boolean  return_output =  $in.read_boolean();
			return return_output;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream ();
			String _id = $ex.getId ();
			if (_id.equals ("IDL:oracle/sysman/vd/euser/esm/Esms/EsmsEdDataSourceException:1.0"))
				throw EsmsEdDataSourceExceptionHelper.read ($in);
			throw new MARSHAL (_id);
		} catch (RemarshalException $rm) {
		return removeEnterpriseDatabase(arg_0  );
		} finally {
			_releaseReply ($in);
		}
	}

	/**
	 * One string out, empty reply; the last EsmsEdDataSourceException-based operation before the
	 * ServerObject group.
	 */
	public void setSelectedAdministrationContext(String arg_0 )
		throws EsmsEdDataSourceException{
		final String command = "setSelectedAdministrationContext";
		InputStream $in = null;
		try {
			OutputStream $out = _request( command, true);
			$out.write_string(arg_0);
			$in = _invoke($out);
			return;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream ();
			String _id = $ex.getId ();
			if (_id.equals ("IDL:oracle/sysman/vd/euser/esm/Esms/EsmsEdDataSourceException:1.0"))
				throw EsmsEdDataSourceExceptionHelper.read ($in);
			throw new MARSHAL (_id);
		} catch (RemarshalException $rm) {
		setSelectedAdministrationContext(arg_0  );
		} finally {
			_releaseReply ($in);
		}
	}

	/**
	 * First of the ServerObject operations; it sends the int as a 32-bit CORBA long and recognises
	 * only InitFailureException, so an EsmsEdDataSourceException id from the server would surface
	 * as MARSHAL here.
	 */
	public void initialize( int arg_0)
		throws InitFailureException{
		final String command = "initialize";
		InputStream $in = null;
		try {
			OutputStream $out = _request( command, true);
			$out.write_long(arg_0);
			$in = _invoke($out);
			return;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream ();
			String _id = $ex.getId ();
			// Matched against the InitFailureException id, not the EsmsEdDataSourceException id
			// used by the directory operations above.
			if (_id.equals ("IDL:oracle/sysman/emSDK/adminObj/server/InitFailureException:1.0"))
				throw InitFailureExceptionHelper.read ($in);
			throw new MARSHAL (_id);
		} catch (RemarshalException $rm) {
		initialize( arg_0 );
		} finally {
			_releaseReply ($in);
		}
	}

	/**
	 * Empty request and reply, with InitFailureException as the only recognised user exception.
	 */
	public void reinitialize()
		throws InitFailureException{
		final String command = "reinitialize";
		InputStream $in = null;
		try {
			OutputStream $out = _request( command, true);
			$in = _invoke($out);
			return;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream ();
			String _id = $ex.getId ();
			if (_id.equals ("IDL:oracle/sysman/emSDK/adminObj/server/InitFailureException:1.0"))
				throw InitFailureExceptionHelper.read ($in);
			throw new MARSHAL (_id);
		} catch (RemarshalException $rm) {
		reinitialize(  );
		} finally {
			_releaseReply ($in);
		}
	}

	/**
	 * Declares no user exceptions, so any ApplicationException reply is turned into MARSHAL.
	 */
	public void revert()
		{
		final String command = "revert";
		InputStream $in = null;
		try {
			OutputStream $out = _request( command, true);
			$in = _invoke($out);
			return;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream ();
			String _id = $ex.getId ();
			// No id comparison here: with nothing declared, every user exception from the server
			// is reported as MARSHAL carrying its repository id.
			throw new MARSHAL (_id);
		} catch (RemarshalException $rm) {
		revert(  );
		} finally {
			_releaseReply ($in);
		}
	}

	/**
	 * Writes one boolean, then checks the reply id against three user exceptions in turn; at most
	 * one can match, and an id matching none becomes MARSHAL.
	 */
	public void commit(boolean arg_0 )
		throws ValidateException, DataSourceUpdateException, InsufficientInitException{
		final String command = "commit";
		InputStream $in = null;
		try {
			OutputStream $out = _request( command, true);
			$out.write_boolean(arg_0);
			$in = _invoke($out);
			return;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream ();
			String _id = $ex.getId ();
			// The three checks are independent; their order matters only for speed, since an id
			// equals at most one of the three strings.
			if (_id.equals ("IDL:oracle/sysman/emSDK/adminObj/server/ValidateException:1.0"))
				throw ValidateExceptionHelper.read ($in);
			if (_id.equals ("IDL:oracle/sysman/emSDK/adminObj/server/DataSourceUpdateException:1.0"))
				throw DataSourceUpdateExceptionHelper.read ($in);
			if (_id.equals ("IDL:oracle/sysman/emSDK/adminObj/server/InsufficientInitException:1.0"))
				throw InsufficientInitExceptionHelper.read ($in);
			throw new MARSHAL (_id);
		} catch (RemarshalException $rm) {
		commit( arg_0 );
		} finally {
			_releaseReply ($in);
		}
	}

	/**
	 * Empty request, no result, and DataSourceUpdateException as the only recognised user
	 * exception.
	 */
	public void remove()
		throws DataSourceUpdateException{
		final String command = "remove";
		InputStream $in = null;
		try {
			OutputStream $out = _request( command, true);
			$in = _invoke($out);
			return;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream ();
			String _id = $ex.getId ();
			if (_id.equals ("IDL:oracle/sysman/emSDK/adminObj/server/DataSourceUpdateException:1.0"))
				throw DataSourceUpdateExceptionHelper.read ($in);
			throw new MARSHAL (_id);
		} catch (RemarshalException $rm) {
		remove(  );
		} finally {
			_releaseReply ($in);
		}
	}

	/**
	 * Reads the result with read_wstring, so the server has to send a wide string; read_string
	 * would misread the reply.
	 */
	public String getRemoveWarning()
		{
		final String command = "getRemoveWarning";
		InputStream $in = null;
		try {
			OutputStream $out = _request( command, true);
			$in = _invoke($out);
			
			String  return_output =  $in.read_wstring();
			return return_output;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream ();
			String _id = $ex.getId ();
			throw new MARSHAL (_id);
		} catch (RemarshalException $rm) {
		return getRemoveWarning(  );
		} finally {
			_releaseReply ($in);
		}
	}

	/**
	 * Declares no user exceptions, so an ApplicationException here is reported as MARSHAL; the
	 * result is the boolean the server wrote.
	 */
	public boolean isCreating()
		{
		final String command = "isCreating";
		InputStream $in = null;
		try {
			OutputStream $out = _request( command, true);
			$in = _invoke($out);
			
			boolean  return_output =  $in.read_boolean();
			return return_output;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream ();
			String _id = $ex.getId ();
			throw new MARSHAL (_id);
		} catch (RemarshalException $rm) {
		return isCreating(  );
		} finally {
			_releaseReply ($in);
		}
	}

	/**
	 * Empty request and a single boolean reply; this stub caches no modification flag, so every
	 * call asks the server.
	 */
	public boolean isModified()
		{
		final String command = "isModified";
		InputStream $in = null;
		try {
			OutputStream $out = _request( command, true);
			$in = _invoke($out);
			
			boolean  return_output =  $in.read_boolean();
			return return_output;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream ();
			String _id = $ex.getId ();
			throw new MARSHAL (_id);
		} catch (RemarshalException $rm) {
		return isModified(  );
		} finally {
			_releaseReply ($in);
		}
	}

	/**
	 * Sends the name with write_wstring, a wide string, unlike the directory operations above that
	 * use narrow strings; getName reads it back the same way.
	 */
	public void setName(String arg_0 )
		{
		final String command = "setName";
		InputStream $in = null;
		try {
			OutputStream $out = _request( command, true);
			$out.write_wstring(arg_0);
			$in = _invoke($out);
			return;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream ();
			String _id = $ex.getId ();
			throw new MARSHAL (_id);
		} catch (RemarshalException $rm) {
		setName(arg_0  );
		} finally {
			_releaseReply ($in);
		}
	}

	/**
	 * Reads a wide string, matching how setName writes it.
	 */
	public String getName()
		{
		final String command = "getName";
		InputStream $in = null;
		try {
			OutputStream $out = _request( command, true);
			$in = _invoke($out);
			
			String  return_output =  $in.read_wstring();
			return return_output;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream ();
			String _id = $ex.getId ();
			throw new MARSHAL (_id);
		} catch (RemarshalException $rm) {
		return getName(  );
		} finally {
			_releaseReply ($in);
		}
	}

	/**
	 * Writes the argument as an object reference through ServerObjectHelper and returns the
	 * server's boolean reply; the comparison happens on the server, not locally.
	 */
	public boolean sameDataSourceObject(ServerObject arg_0 )
		{
		final String command = "sameDataSourceObject";
		InputStream $in = null;
		try {
			OutputStream $out = _request( command, true);
			ServerObjectHelper.write($out, arg_0);
			$in = _invoke($out);
			
			boolean  return_output =  $in.read_boolean();
			return return_output;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream ();
			String _id = $ex.getId ();
			throw new MARSHAL (_id);
		} catch (RemarshalException $rm) {
		return sameDataSourceObject(arg_0  );
		} finally {
			_releaseReply ($in);
		}
	}

	/**
	 * Empty request and reply, no declared user exceptions.
	 */
	public void cleanUp()
		{
		final String command = "cleanUp";
		InputStream $in = null;
		try {
			OutputStream $out = _request( command, true);
			$in = _invoke($out);
			return;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream ();
			String _id = $ex.getId ();
			throw new MARSHAL (_id);
		} catch (RemarshalException $rm) {
		cleanUp(  );
		} finally {
			_releaseReply ($in);
		}
	}


	// Type-specific CORBA::Object operations
	private static String[] __ids = {
		"IDL:oracle/sysman/vd/euser/esm/Esms/EsmsDirObject:1.0", 
		"IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"};

	/**
	 * Returns a copy so that callers cannot change the shared static id array; the first id names
	 * EsmsDirObject and the second ServerObject, the type it extends.
	 */
	public String[] _ids ()
	{
		try {
		// Array clone declares no checked exception, and any Throwable caught is passed on
		// unchanged through rethrow.
		return __ids.clone ();
		} catch ( java.lang.Throwable e )
		{
			// rethrow always throws, so this throw statement is never reached; it is there so the
			// compiler sees the catch block end abruptly.
			throw rethrow(e) ;
		}
	}

	/**
	 * Shared ORB for serialization only, created lazily by getSerialOrb and kept for the life of
	 * the class.
	 */
	private static org.omg.CORBA.ORB __serialOrb = null;

	/**
	 * Static synchronized, so concurrent first calls from readObject and writeObject create
	 * exactly one ORB; args and props matter only on the first call and are ignored afterwards.
	 */
	private static synchronized org.omg.CORBA.ORB getSerialOrb (String[] args, java.util.Properties props)
	{
		if (__serialOrb == null)
			__serialOrb = org.omg.CORBA.ORB.init (args, props);
		return __serialOrb;
	}

	/**
	 * Restores a stub from the stringified reference written by writeObject: the string becomes an
	 * object reference in the shared ORB, and that reference's delegate is moved into this
	 * instance so its calls go to the same remote object.
	 */
	private void readObject (ObjectInputStream s) throws IOException
	{
		// Must read exactly what writeObject wrote, a single writeUTF string, and nothing more.
		String str = s.readUTF ();
		String[] args = null;
		Properties props = null;
		// With null arguments and properties, ORB.init takes its configuration from system
		// properties and defaults. The ORB is created on the first call and reused after, so
		// deserialized stubs share it rather than the one that created the original.
		ORB orb = getSerialOrb (args, props);
		// string_to_object parses the stringified reference; a string that is not a valid
		// reference makes the ORB throw a CORBA system exception here.
		org.omg.CORBA.Object obj = orb.string_to_object (str);
		// The cast assumes the ORB hands back an ObjectImpl, which is where the delegate is kept.
		org.omg.CORBA.portable.Delegate delegate = 
			((ObjectImpl) obj)._get_delegate ();
		// Installing the delegate is what connects this deserialized stub; without it any remote
		// call would fail because no delegate is set.
		_set_delegate (delegate);
	}

	/**
	 * Writes only the stringified reference, so the serialized form holds no state beyond the
	 * remote object's identity.
	 */
	private void writeObject (ObjectOutputStream s) throws IOException
	{
		String[] args = null;
		Properties props = null;
		ORB orb = getSerialOrb (args, props);
		// object_to_string goes through this stub's delegate, so the stub needs to be bound to a
		// remote object before it can be serialized.
		String str = orb.object_to_string (this);
		// writeUTF fails with UTFDataFormatException if the encoded string exceeds 65535 bytes,
		// which caps the size of a reference this form can store.
		s.writeUTF (str);
	}
/**
 * Throws any Throwable without wrapping it: the unchecked cast to T lets checked exceptions pass
 * where the compiler does not expect them, and the declared RuntimeException return only lets
 * callers write throw rethrow(e).
 */
private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
	throw (T) t ;
}

} // class _EsmsDirObjectStub
