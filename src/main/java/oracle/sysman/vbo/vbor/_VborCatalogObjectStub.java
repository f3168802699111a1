/*
 * Client-side CORBA proxy for a VborCatalogObject: every public method turns one local call into
 * one synchronous remote request on the object this stub refers to, and hands back what the server
 * replies. Each method takes the same path: _request opens a request by operation name, the
 * arguments are written in declaration order, _invoke sends it and waits, any result and out
 * values are read in order, and _releaseReply returns the reply stream in a finally block. User
 * exceptions raised by the server come back as ApplicationException and are matched by repository
 * id to the checked types the method declares, while unknown ids become MARSHAL. A
 * RemarshalException makes the method call itself again with the same arguments. Apart from the
 * inherited delegate, all state is static: the repository id list, and one lazily created ORB that
 * Java serialization uses to save and restore the stub as a stringified object reference.
 */
package oracle.sysman.vbo.vbor;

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
import oracle.sysman.vbo.VboDBJobObjectPackage.byteSeqHelper;
import oracle.sysman.vbo.VboDBJobObjectPackage.stringSeqHelper;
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
import oracle.sysman.vbo.vbor.VborBackupConfigPackage.ArrayOfVborChannelItemHelper;
import oracle.sysman.vbo.vbor.VborBackupConfigPackage.VborChannelItem;
import oracle.sysman.vbo.vbor.VborBackupConfigPackage.VborChannelItemHelper;
import oracle.sysman.vbo.vbor.VborCreateJobObjectPackage.ArrayOfBooleanHelper;
import oracle.sysman.vbo.vbor.VborCreateJobObjectPackage.ArrayOfVborDatafileItemHelper;
import oracle.sysman.vbo.vbor.VborCreateJobObjectPackage.VborBackupConfigProperties;
import oracle.sysman.vbo.vbor.VborCreateJobObjectPackage.VborBackupConfigPropertiesHelper;
import oracle.sysman.vbo.vbor.VborCreateJobObjectPackage.VborDatafileItem;
import oracle.sysman.vbo.vbor.VborCreateJobObjectPackage.VborRMANConfigProperties;
import oracle.sysman.vbo.vbor.VborCreateJobObjectPackage.VborRMANConfigPropertiesHelper;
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
 * Extends ObjectImpl so that the delegate installed by the ORB, or by readObject after
 * deserialization, carries every request; the stub holds no connection of its own. No value is
 * cached locally, so each getter asks the server afresh and each setter sends its argument at
 * once.
 */
public class _VborCatalogObjectStub extends ObjectImpl implements
		VborCatalogObject {
	/**
	 * Sends operType as the single wide-string argument and expects an empty reply;
	 * VboInsufficientInitException is the only user exception rebuilt as a checked type.
	 */
	public void setCatalogOperationType(String operType)
			throws VboInsufficientInitException {
		// Declared before the try so the finally block can release whatever reply stream was
		// obtained; it is still null if _request or _invoke threw before returning one.
		InputStream $in = null;
		try {
			// The true flag asks for a reply, so the call blocks until the server answers even
			// though nothing is returned. The operation name must match the server's operation
			// name exactly, or the request is not dispatched to it.
			OutputStream $out = _request("setCatalogOperationType", true);
			// Arguments are encoded in the order the server decodes them, so adding, removing or
			// reordering writes changes the wire format for this operation.
			$out.write_wstring(operType);
			// Returns only on a normal reply; a user exception arrives as ApplicationException
			// instead, and an ORB request to resend arrives as RemarshalException.
			$in = _invoke($out);
		} catch (ApplicationException $ex) {
			// The exception's own stream holds the marshalled exception, so it replaces $in and is
			// released by the same finally block as a normal reply.
			$in = $ex.getInputStream();
			// The repository id names the type of exception the server raised, in the
			// IDL:path:version form that every comparison in this class uses.
			String $id = $ex.getId();
			// The comparison is exact, so only this one id, including its version suffix, is
			// unmarshalled by the helper and rethrown as the declared checked exception.
			if ($id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
				throw VboInsufficientInitExceptionHelper.read($in);
			// Any other id cannot be thrown as a checked exception from this signature, so it
			// surfaces as the runtime MARSHAL system exception with the id as its message.
			throw new MARSHAL($id);
		} catch (RemarshalException $rm) {
			// The ORB asked for the request to be built and sent again, so the whole method is
			// re-entered with the same argument; the code sets no limit on how many times this can
			// repeat.
			setCatalogOperationType(operType);
		} finally {
			// Runs on every exit path, normal return, thrown exception or after a retry, so the
			// reply stream of each attempt goes back to the ORB.
			_releaseReply($in);
		}
	}

	/**
	 * Request carries no arguments; the reply is one wide string read back as the current
	 * operation type reported by the server.
	 */
	public String getCatalogOperationType()
			throws VboInsufficientInitException {
		InputStream $in = null;
		try {
			OutputStream $out = _request("getCatalogOperationType", true);
			$in = _invoke($out);
			// The result is read before returning, and the finally block still releases the stream
			// after the return value has been computed.
			String $result = $in.read_wstring();
			return $result;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream();
			String $id = $ex.getId();
			if ($id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
				throw VboInsufficientInitExceptionHelper.read($in);
			throw new MARSHAL($id);
		} catch (RemarshalException $rm) {
			// For a value-returning operation the retry's result is returned directly, so the
			// caller cannot tell a resent request from a first attempt.
			return getCatalogOperationType();
		} finally {
			_releaseReply($in);
		}
	}

	/**
	 * Empty request, one wide string in the reply; the server may refuse with
	 * VboInsufficientInitException, which is rebuilt from the reply stream.
	 */
	public String getSummaryText() throws VboInsufficientInitException {
		InputStream $in = null;
		try {
			OutputStream $out = _request("getSummaryText", true);
			$in = _invoke($out);
			String $result = $in.read_wstring();
			return $result;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream();
			String $id = $ex.getId();
			if ($id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
				throw VboInsufficientInitExceptionHelper.read($in);
			throw new MARSHAL($id);
		} catch (RemarshalException $rm) {
			return getSummaryText();
		} finally {
			_releaseReply($in);
		}
	}

	/**
	 * Reads a String array decoded by ArrayOfStringHelper. The operation declares no user
	 * exceptions, so anything the server raises reaches the caller as MARSHAL rather than a
	 * checked type.
	 */
	public String[] getAllConfigurationNames() {
		InputStream $in = null;
		try {
			OutputStream $out = _request("getAllConfigurationNames", true);
			$in = _invoke($out);
			// The helper must match the IDL sequence type the server writes for this operation, or
			// the reply is misread.
			String $result[] = ArrayOfStringHelper.read($in);
			return $result;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream();
			String $id = $ex.getId();
			// No id is compared here: with nothing declared, every user exception becomes MARSHAL
			// carrying its repository id.
			throw new MARSHAL($id);
		} catch (RemarshalException $rm) {
			return getAllConfigurationNames();
		} finally {
			_releaseReply($in);
		}
	}

	/**
	 * Same sequence helper and exception handling as getAllConfigurationNames; only the operation
	 * name differs, and that string alone selects the server-side method.
	 */
	public String[] getAllBackupsetConfigNames() {
		InputStream $in = null;
		try {
			OutputStream $out = _request("getAllBackupsetConfigNames", true);
			$in = _invoke($out);
			String $result[] = ArrayOfStringHelper.read($in);
			return $result;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream();
			String $id = $ex.getId();
			throw new MARSHAL($id);
		} catch (RemarshalException $rm) {
			return getAllBackupsetConfigNames();
		} finally {
			_releaseReply($in);
		}
	}

	/**
	 * A third name-listing operation with an identical wire shape, so a mistyped operation string
	 * would be the only thing distinguishing it from its siblings.
	 */
	public String[] getAllImagecopyConfigNames() {
		InputStream $in = null;
		try {
			OutputStream $out = _request("getAllImagecopyConfigNames", true);
			$in = _invoke($out);
			String $result[] = ArrayOfStringHelper.read($in);
			return $result;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream();
			String $id = $ex.getId();
			throw new MARSHAL($id);
		} catch (RemarshalException $rm) {
			return getAllImagecopyConfigNames();
		} finally {
			_releaseReply($in);
		}
	}

	/**
	 * Decodes one VborBackupConfigProperties structure from the reply, so all of its fields arrive
	 * in a single round trip instead of one call per property.
	 */
	public VborBackupConfigProperties getBackupConfigProperties()
			throws VboInsufficientInitException {
		InputStream $in = null;
		try {
			OutputStream $out = _request("getBackupConfigProperties", true);
			$in = _invoke($out);
			// The helper builds a new local value; changing its fields afterwards sends nothing to
			// the server.
			VborBackupConfigProperties $result = VborBackupConfigPropertiesHelper
					.read($in);
			return $result;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream();
			String $id = $ex.getId();
			if ($id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
				throw VboInsufficientInitExceptionHelper.read($in);
			throw new MARSHAL($id);
		} catch (RemarshalException $rm) {
			return getBackupConfigProperties();
		} finally {
			_releaseReply($in);
		}
	}

	/**
	 * Like getBackupConfigProperties but decodes a VborRMANConfigProperties structure;
	 * VboInsufficientInitException is the only error rebuilt as a checked exception.
	 */
	public VborRMANConfigProperties getRMANConfigProperties()
			throws VboInsufficientInitException {
		InputStream $in = null;
		try {
			OutputStream $out = _request("getRMANConfigProperties", true);
			$in = _invoke($out);
			VborRMANConfigProperties $result = VborRMANConfigPropertiesHelper
					.read($in);
			return $result;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream();
			String $id = $ex.getId();
			if ($id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
				throw VboInsufficientInitExceptionHelper.read($in);
			throw new MARSHAL($id);
		} catch (RemarshalException $rm) {
			return getRMANConfigProperties();
		} finally {
			_releaseReply($in);
		}
	}

	/**
	 * Sends format as a wide string; the reply carries no data, so success is signalled only by
	 * _invoke returning without an exception.
	 */
	public void setAutoBackupDiskFormat(String format)
			throws VboInsufficientInitException {
		InputStream $in = null;
		try {
			OutputStream $out = _request("setAutoBackupDiskFormat", true);
			$out.write_wstring(format);
			$in = _invoke($out);
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream();
			String $id = $ex.getId();
			if ($id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
				throw VboInsufficientInitExceptionHelper.read($in);
			throw new MARSHAL($id);
		} catch (RemarshalException $rm) {
			setAutoBackupDiskFormat(format);
		} finally {
			_releaseReply($in);
		}
	}

	/**
	 * Reads one wide string; pairs on the wire with setBackupConfigName, which sends the same
	 * type.
	 */
	public String getBackupConfigName() throws VboInsufficientInitException {
		InputStream $in = null;
		try {
			OutputStream $out = _request("getBackupConfigName", true);
			$in = _invoke($out);
			String $result = $in.read_wstring();
			return $result;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream();
			String $id = $ex.getId();
			if ($id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
				throw VboInsufficientInitExceptionHelper.read($in);
			throw new MARSHAL($id);
		} catch (RemarshalException $rm) {
			return getBackupConfigName();
		} finally {
			_releaseReply($in);
		}
	}

	/**
	 * Sends name as a wide string and reads nothing back; a VboInsufficientInitException raised by
	 * the server is rethrown as that checked type.
	 */
	public void setBackupConfigName(String name)
			throws VboInsufficientInitException {
		InputStream $in = null;
		try {
			OutputStream $out = _request("setBackupConfigName", true);
			$out.write_wstring(name);
			$in = _invoke($out);
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream();
			String $id = $ex.getId();
			if ($id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
				throw VboInsufficientInitExceptionHelper.read($in);
			throw new MARSHAL($id);
		} catch (RemarshalException $rm) {
			setBackupConfigName(name);
		} finally {
			_releaseReply($in);
		}
	}

	/**
	 * Empty request and a wide-string reply; there is no matching setter among these methods under
	 * this exact name.
	 */
	public String getBackupConfigDescription()
			throws VboInsufficientInitException {
		InputStream $in = null;
		try {
			OutputStream $out = _request("getBackupConfigDescription", true);
			$in = _invoke($out);
			String $result = $in.read_wstring();
			return $result;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream();
			String $id = $ex.getId();
			if ($id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
				throw VboInsufficientInitExceptionHelper.read($in);
			throw new MARSHAL($id);
		} catch (RemarshalException $rm) {
			return getBackupConfigDescription();
		} finally {
			_releaseReply($in);
		}
	}

	/**
	 * The reply is a String array through ArrayOfStringHelper, the same helper setRManCommand uses
	 * to send, so both directions share one encoding.
	 */
	public String[] getRManCommand() throws VboInsufficientInitException {
		InputStream $in = null;
		try {
			OutputStream $out = _request("getRManCommand", true);
			$in = _invoke($out);
			String $result[] = ArrayOfStringHelper.read($in);
			return $result;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream();
			String $id = $ex.getId();
			if ($id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
				throw VboInsufficientInitExceptionHelper.read($in);
			throw new MARSHAL($id);
		} catch (RemarshalException $rm) {
			return getRManCommand();
		} finally {
			_releaseReply($in);
		}
	}

	/**
	 * Writes the whole commands array as one sequence argument in a single request rather than one
	 * call per element.
	 */
	public void setRManCommand(String commands[])
			throws VboInsufficientInitException {
		InputStream $in = null;
		try {
			OutputStream $out = _request("setRManCommand", true);
			ArrayOfStringHelper.write($out, commands);
			$in = _invoke($out);
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream();
			String $id = $ex.getId();
			if ($id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
				throw VboInsufficientInitExceptionHelper.read($in);
			throw new MARSHAL($id);
		} catch (RemarshalException $rm) {
			setRManCommand(commands);
		} finally {
			_releaseReply($in);
		}
	}

	/**
	 * Returns the server's status as an int; no user exceptions are declared, so a server-raised
	 * one becomes MARSHAL.
	 */
	public int validateConfigurations() {
		InputStream $in = null;
		try {
			OutputStream $out = _request("validateConfigurations", true);
			$in = _invoke($out);
			// read_long reads a 32-bit IDL long, which maps to Java int; a 64-bit value would need
			// read_longlong instead.
			int $result = $in.read_long();
			return $result;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream();
			String $id = $ex.getId();
			throw new MARSHAL($id);
		} catch (RemarshalException $rm) {
			return validateConfigurations();
		} finally {
			_releaseReply($in);
		}
	}

	/**
	 * Triggers a server action with no arguments and no result; a normal return only means the
	 * server finished without raising an exception.
	 */
	public void generateTclAndInputFilesRun()
			throws VboInsufficientInitException {
		InputStream $in = null;
		try {
			OutputStream $out = _request("generateTclAndInputFilesRun", true);
			$in = _invoke($out);
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream();
			String $id = $ex.getId();
			if ($id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
				throw VboInsufficientInitExceptionHelper.read($in);
			throw new MARSHAL($id);
		} catch (RemarshalException $rm) {
			generateTclAndInputFilesRun();
		} finally {
			_releaseReply($in);
		}
	}

	/**
	 * Returns a String array from ArrayOfStringHelper; the request itself carries no arguments.
	 */
	public String[] getAvailableDatafiles()
			throws VboInsufficientInitException {
		InputStream $in = null;
		try {
			OutputStream $out = _request("getAvailableDatafiles", true);
			$in = _invoke($out);
			String $result[] = ArrayOfStringHelper.read($in);
			return $result;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream();
			String $id = $ex.getId();
			if ($id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
				throw VboInsufficientInitExceptionHelper.read($in);
			throw new MARSHAL($id);
		} catch (RemarshalException $rm) {
			return getAvailableDatafiles();
		} finally {
			_releaseReply($in);
		}
	}

	/**
	 * Same shape as getAvailableDatafiles, differing only in the operation name sent.
	 */
	public String[] getAvailableTablespaces()
			throws VboInsufficientInitException {
		InputStream $in = null;
		try {
			OutputStream $out = _request("getAvailableTablespaces", true);
			$in = _invoke($out);
			String $result[] = ArrayOfStringHelper.read($in);
			return $result;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream();
			String $id = $ex.getId();
			if ($id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
				throw VboInsufficientInitExceptionHelper.read($in);
			throw new MARSHAL($id);
		} catch (RemarshalException $rm) {
			return getAvailableTablespaces();
		} finally {
			_releaseReply($in);
		}
	}

	/**
	 * Reads a String array; setSelectedDatafiles sends the same sequence type the other way.
	 */
	public String[] getSelectedDatafiles() throws VboInsufficientInitException {
		InputStream $in = null;
		try {
			OutputStream $out = _request("getSelectedDatafiles", true);
			$in = _invoke($out);
			String $result[] = ArrayOfStringHelper.read($in);
			return $result;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream();
			String $id = $ex.getId();
			if ($id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
				throw VboInsufficientInitExceptionHelper.read($in);
			throw new MARSHAL($id);
		} catch (RemarshalException $rm) {
			return getSelectedDatafiles();
		} finally {
			_releaseReply($in);
		}
	}

	/**
	 * Reads a String array through the same helper as the other list getters.
	 */
	public String[] getSelectedTablespaces()
			throws VboInsufficientInitException {
		InputStream $in = null;
		try {
			OutputStream $out = _request("getSelectedTablespaces", true);
			$in = _invoke($out);
			String $result[] = ArrayOfStringHelper.read($in);
			return $result;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream();
			String $id = $ex.getId();
			if ($id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
				throw VboInsufficientInitExceptionHelper.read($in);
			throw new MARSHAL($id);
		} catch (RemarshalException $rm) {
			return getSelectedTablespaces();
		} finally {
			_releaseReply($in);
		}
	}

	/**
	 * Sends files as one ArrayOfStringHelper sequence; nothing is read from the reply.
	 */
	public void setSelectedDatafiles(String files[])
			throws VboInsufficientInitException {
		InputStream $in = null;
		try {
			OutputStream $out = _request("setSelectedDatafiles", true);
			// The helper writes the whole array; its element encoding must match what the server
			// reads.
			ArrayOfStringHelper.write($out, files);
			$in = _invoke($out);
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream();
			String $id = $ex.getId();
			if ($id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
				throw VboInsufficientInitExceptionHelper.read($in);
			throw new MARSHAL($id);
		} catch (RemarshalException $rm) {
			setSelectedDatafiles(files);
		} finally {
			_releaseReply($in);
		}
	}

	/**
	 * Sends tablespaces as one sequence argument, mirroring setSelectedDatafiles.
	 */
	public void setSelectedTablespaces(String tablespaces[])
			throws VboInsufficientInitException {
		InputStream $in = null;
		try {
			OutputStream $out = _request("setSelectedTablespaces", true);
			ArrayOfStringHelper.write($out, tablespaces);
			$in = _invoke($out);
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream();
			String $id = $ex.getId();
			if ($id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
				throw VboInsufficientInitExceptionHelper.read($in);
			throw new MARSHAL($id);
		} catch (RemarshalException $rm) {
			setSelectedTablespaces(tablespaces);
		} finally {
			_releaseReply($in);
		}
	}

	/**
	 * Sends type as a wide string and expects an empty reply.
	 */
	public void setObjectSelectionType(String type)
			throws VboInsufficientInitException {
		InputStream $in = null;
		try {
			OutputStream $out = _request("setObjectSelectionType", true);
			$out.write_wstring(type);
			$in = _invoke($out);
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream();
			String $id = $ex.getId();
			if ($id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
				throw VboInsufficientInitExceptionHelper.read($in);
			throw new MARSHAL($id);
		} catch (RemarshalException $rm) {
			setObjectSelectionType(type);
		} finally {
			_releaseReply($in);
		}
	}

	/**
	 * Reads one wide string; nothing is sent with the request.
	 */
	public String getObjectSelectionType() throws VboInsufficientInitException {
		InputStream $in = null;
		try {
			OutputStream $out = _request("getObjectSelectionType", true);
			$in = _invoke($out);
			String $result = $in.read_wstring();
			return $result;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream();
			String $id = $ex.getId();
			if ($id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
				throw VboInsufficientInitExceptionHelper.read($in);
			throw new MARSHAL($id);
		} catch (RemarshalException $rm) {
			return getObjectSelectionType();
		} finally {
			_releaseReply($in);
		}
	}

	/**
	 * Decodes an array of VborDatafileItem structures through ArrayOfVborDatafileItemHelper, each
	 * item read field by field.
	 */
	public VborDatafileItem[] getRenamedFilesList()
			throws VboInsufficientInitException {
		InputStream $in = null;
		try {
			OutputStream $out = _request("getRenamedFilesList", true);
			$in = _invoke($out);
			VborDatafileItem $result[] = ArrayOfVborDatafileItemHelper.read($in);
			return $result;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream();
			String $id = $ex.getId();
			if ($id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
				throw VboInsufficientInitExceptionHelper.read($in);
			throw new MARSHAL($id);
		} catch (RemarshalException $rm) {
			return getRenamedFilesList();
		} finally {
			_releaseReply($in);
		}
	}

	/**
	 * Sends three separate sequences in one request; the stub does not check that the three arrays
	 * have the same length, and no user exceptions are declared, so server errors come back as
	 * MARSHAL.
	 */
	public void addRenamedDatafiles(String absolutePathNames[],
			String datafileNames[], boolean tempFiles[]) {
		InputStream $in = null;
		try {
			OutputStream $out = _request("addRenamedDatafiles", true);
			// Path names go first, then datafile names, then the flags, matching the parameter
			// order the server decodes.
			ArrayOfStringHelper.write($out, absolutePathNames);
			ArrayOfStringHelper.write($out, datafileNames);
			// The flags use their own sequence type through ArrayOfBooleanHelper rather than the
			// string helper used for the first two arrays.
			ArrayOfBooleanHelper.write($out, tempFiles);
			$in = _invoke($out);
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream();
			String $id = $ex.getId();
			throw new MARSHAL($id);
		} catch (RemarshalException $rm) {
			addRenamedDatafiles(absolutePathNames, datafileNames, tempFiles);
		} finally {
			_releaseReply($in);
		}
	}

	/**
	 * Reads one IDL boolean from the reply; nothing is sent.
	 */
	public boolean isRecoverAllFiles() throws VboInsufficientInitException {
		InputStream $in = null;
		try {
			OutputStream $out = _request("isRecoverAllFiles", true);
			$in = _invoke($out);
			boolean $result = $in.read_boolean();
			return $result;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream();
			String $id = $ex.getId();
			if ($id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
				throw VboInsufficientInitExceptionHelper.read($in);
			throw new MARSHAL($id);
		} catch (RemarshalException $rm) {
			return isRecoverAllFiles();
		} finally {
			_releaseReply($in);
		}
	}

	/**
	 * Sends one IDL boolean; the reply body is empty.
	 */
	public void setRecoverAllFiles(boolean isRecoverAllfiles)
			throws VboInsufficientInitException {
		InputStream $in = null;
		try {
			OutputStream $out = _request("setRecoverAllFiles", true);
			$out.write_boolean(isRecoverAllfiles);
			$in = _invoke($out);
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream();
			String $id = $ex.getId();
			if ($id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
				throw VboInsufficientInitExceptionHelper.read($in);
			throw new MARSHAL($id);
		} catch (RemarshalException $rm) {
			setRecoverAllFiles(isRecoverAllfiles);
		} finally {
			_releaseReply($in);
		}
	}

	/**
	 * Reads one boolean; this operation declares no user exceptions, unlike most of the flag
	 * getters here.
	 */
	public boolean isUseRCInBackupConfiguration() {
		InputStream $in = null;
		try {
			OutputStream $out = _request("isUseRCInBackupConfiguration", true);
			$in = _invoke($out);
			boolean $result = $in.read_boolean();
			return $result;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream();
			String $id = $ex.getId();
			throw new MARSHAL($id);
		} catch (RemarshalException $rm) {
			return isUseRCInBackupConfiguration();
		} finally {
			_releaseReply($in);
		}
	}

	/**
	 * Reads a String array and declares no user exceptions, so a server-side failure reaches the
	 * caller as MARSHAL.
	 */
	public String[] getDatafilesNeedRecovery() {
		InputStream $in = null;
		try {
			OutputStream $out = _request("getDatafilesNeedRecovery", true);
			$in = _invoke($out);
			String $result[] = ArrayOfStringHelper.read($in);
			return $result;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream();
			String $id = $ex.getId();
			throw new MARSHAL($id);
		} catch (RemarshalException $rm) {
			return getDatafilesNeedRecovery();
		} finally {
			_releaseReply($in);
		}
	}

	/**
	 * Same shape as getDatafilesNeedRecovery, differing only in the operation name.
	 */
	public String[] getTablespacesNeedRecovery() {
		InputStream $in = null;
		try {
			OutputStream $out = _request("getTablespacesNeedRecovery", true);
			$in = _invoke($out);
			String $result[] = ArrayOfStringHelper.read($in);
			return $result;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream();
			String $id = $ex.getId();
			throw new MARSHAL($id);
		} catch (RemarshalException $rm) {
			return getTablespacesNeedRecovery();
		} finally {
			_releaseReply($in);
		}
	}

	/**
	 * Despite the setter name it sends no arguments and reads nothing back, so whatever the server
	 * works on comes from its own side.
	 */
	public void setSelectedDatafilesForRename() {
		InputStream $in = null;
		try {
			OutputStream $out = _request("setSelectedDatafilesForRename", true);
			$in = _invoke($out);
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream();
			String $id = $ex.getId();
			throw new MARSHAL($id);
		} catch (RemarshalException $rm) {
			setSelectedDatafilesForRename();
		} finally {
			_releaseReply($in);
		}
	}

	/**
	 * Reads one boolean; VboInsufficientInitException is rebuilt if the server raises it.
	 */
	public boolean isUseImagecopy() throws VboInsufficientInitException {
		InputStream $in = null;
		try {
			OutputStream $out = _request("isUseImagecopy", true);
			$in = _invoke($out);
			boolean $result = $in.read_boolean();
			return $result;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream();
			String $id = $ex.getId();
			if ($id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
				throw VboInsufficientInitExceptionHelper.read($in);
			throw new MARSHAL($id);
		} catch (RemarshalException $rm) {
			return isUseImagecopy();
		} finally {
			_releaseReply($in);
		}
	}

	/**
	 * Sends one boolean; pairs on the wire with isUseImagecopy.
	 */
	public void setUseImagecopy(boolean isUseImageCopy)
			throws VboInsufficientInitException {
		InputStream $in = null;
		try {
			OutputStream $out = _request("setUseImagecopy", true);
			$out.write_boolean(isUseImageCopy);
			$in = _invoke($out);
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream();
			String $id = $ex.getId();
			if ($id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
				throw VboInsufficientInitExceptionHelper.read($in);
			throw new MARSHAL($id);
		} catch (RemarshalException $rm) {
			setUseImagecopy(isUseImageCopy);
		} finally {
			_releaseReply($in);
		}
	}

	/**
	 * Reads one wide string; with no declared exceptions, any server error becomes MARSHAL.
	 */
	public String getControlfileName() {
		InputStream $in = null;
		try {
			OutputStream $out = _request("getControlfileName", true);
			$in = _invoke($out);
			String $result = $in.read_wstring();
			return $result;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream();
			String $id = $ex.getId();
			throw new MARSHAL($id);
		} catch (RemarshalException $rm) {
			return getControlfileName();
		} finally {
			_releaseReply($in);
		}
	}

	/**
	 * Same shape as getControlfileName, selected only by its operation name.
	 */
	public String getNewControlfileLocation() {
		InputStream $in = null;
		try {
			OutputStream $out = _request("getNewControlfileLocation", true);
			$in = _invoke($out);
			String $result = $in.read_wstring();
			return $result;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream();
			String $id = $ex.getId();
			throw new MARSHAL($id);
		} catch (RemarshalException $rm) {
			return getNewControlfileLocation();
		} finally {
			_releaseReply($in);
		}
	}

	/**
	 * Sends name as a wide string and declares no user exceptions.
	 */
	public void setNewControlfileLocation(String name) {
		InputStream $in = null;
		try {
			OutputStream $out = _request("setNewControlfileLocation", true);
			$out.write_wstring(name);
			$in = _invoke($out);
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream();
			String $id = $ex.getId();
			throw new MARSHAL($id);
		} catch (RemarshalException $rm) {
			setNewControlfileLocation(name);
		} finally {
			_releaseReply($in);
		}
	}

	/**
	 * Reads one wide string and declares VboInsufficientInitException.
	 */
	public String getImagecopyBaseLocation()
			throws VboInsufficientInitException {
		InputStream $in = null;
		try {
			OutputStream $out = _request("getImagecopyBaseLocation", true);
			$in = _invoke($out);
			String $result = $in.read_wstring();
			return $result;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream();
			String $id = $ex.getId();
			if ($id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
				throw VboInsufficientInitExceptionHelper.read($in);
			throw new MARSHAL($id);
		} catch (RemarshalException $rm) {
			return getImagecopyBaseLocation();
		} finally {
			_releaseReply($in);
		}
	}

	/**
	 * Unlike its getter, declares no user exceptions, so a server-side rejection reaches the
	 * caller as MARSHAL rather than VboInsufficientInitException.
	 */
	public void setImagecopyBaseLocation(String name) {
		InputStream $in = null;
		try {
			OutputStream $out = _request("setImagecopyBaseLocation", true);
			$out.write_wstring(name);
			$in = _invoke($out);
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream();
			String $id = $ex.getId();
			throw new MARSHAL($id);
		} catch (RemarshalException $rm) {
			setImagecopyBaseLocation(name);
		} finally {
			_releaseReply($in);
		}
	}

	/**
	 * Reads one boolean; no user exceptions are declared.
	 */
	public boolean isUseBaseLocation() {
		InputStream $in = null;
		try {
			OutputStream $out = _request("isUseBaseLocation", true);
			$in = _invoke($out);
			boolean $result = $in.read_boolean();
			return $result;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream();
			String $id = $ex.getId();
			throw new MARSHAL($id);
		} catch (RemarshalException $rm) {
			return isUseBaseLocation();
		} finally {
			_releaseReply($in);
		}
	}

	/**
	 * Sends one boolean; no user exceptions are declared, matching isUseBaseLocation.
	 */
	public void setUseBaseLocation(boolean isUseBaseLocation) {
		InputStream $in = null;
		try {
			OutputStream $out = _request("setUseBaseLocation", true);
			$out.write_boolean(isUseBaseLocation);
			$in = _invoke($out);
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream();
			String $id = $ex.getId();
			throw new MARSHAL($id);
		} catch (RemarshalException $rm) {
			setUseBaseLocation(isUseBaseLocation);
		} finally {
			_releaseReply($in);
		}
	}

	/**
	 * Reads one boolean; the server may raise VboInsufficientInitException.
	 */
	public boolean isUseColdBackup() throws VboInsufficientInitException {
		InputStream $in = null;
		try {
			OutputStream $out = _request("isUseColdBackup", true);
			$in = _invoke($out);
			boolean $result = $in.read_boolean();
			return $result;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream();
			String $id = $ex.getId();
			if ($id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
				throw VboInsufficientInitExceptionHelper.read($in);
			throw new MARSHAL($id);
		} catch (RemarshalException $rm) {
			return isUseColdBackup();
		} finally {
			_releaseReply($in);
		}
	}

	/**
	 * Sends one boolean and expects an empty reply.
	 */
	public void setUseColdBackup(boolean isUseColdBackup)
			throws VboInsufficientInitException {
		InputStream $in = null;
		try {
			OutputStream $out = _request("setUseColdBackup", true);
			$out.write_boolean(isUseColdBackup);
			$in = _invoke($out);
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream();
			String $id = $ex.getId();
			if ($id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
				throw VboInsufficientInitExceptionHelper.read($in);
			throw new MARSHAL($id);
		} catch (RemarshalException $rm) {
			setUseColdBackup(isUseColdBackup);
		} finally {
			_releaseReply($in);
		}
	}

	/**
	 * Reads one boolean; no user exceptions are declared.
	 */
	public boolean hasConfigUsingRC() {
		InputStream $in = null;
		try {
			OutputStream $out = _request("hasConfigUsingRC", true);
			$in = _invoke($out);
			boolean $result = $in.read_boolean();
			return $result;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream();
			String $id = $ex.getId();
			throw new MARSHAL($id);
		} catch (RemarshalException $rm) {
			return hasConfigUsingRC();
		} finally {
			_releaseReply($in);
		}
	}

	/**
	 * Sends a whole VborChannelItem structure as the single argument through its helper.
	 */
	public void addChannel(VborChannelItem newItem)
			throws VboInsufficientInitException {
		InputStream $in = null;
		try {
			OutputStream $out = _request("addChannel", true);
			VborChannelItemHelper.write($out, newItem);
			$in = _invoke($out);
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream();
			String $id = $ex.getId();
			if ($id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
				throw VboInsufficientInitExceptionHelper.read($in);
			throw new MARSHAL($id);
		} catch (RemarshalException $rm) {
			addChannel(newItem);
		} finally {
			_releaseReply($in);
		}
	}

	/**
	 * The channel is written as a 16-bit IDL short, so only values from -32768 to 32767 can be
	 * expressed.
	 */
	public void removeChannel(short channel)
			throws VboInsufficientInitException {
		InputStream $in = null;
		try {
			OutputStream $out = _request("removeChannel", true);
			$out.write_short(channel);
			$in = _invoke($out);
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream();
			String $id = $ex.getId();
			if ($id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
				throw VboInsufficientInitExceptionHelper.read($in);
			throw new MARSHAL($id);
		} catch (RemarshalException $rm) {
			removeChannel(channel);
		} finally {
			_releaseReply($in);
		}
	}

	/**
	 * Sends no arguments and expects an empty reply.
	 */
	public void removeAllChannels() throws VboInsufficientInitException {
		InputStream $in = null;
		try {
			OutputStream $out = _request("removeAllChannels", true);
			$in = _invoke($out);
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream();
			String $id = $ex.getId();
			if ($id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
				throw VboInsufficientInitExceptionHelper.read($in);
			throw new MARSHAL($id);
		} catch (RemarshalException $rm) {
			removeAllChannels();
		} finally {
			_releaseReply($in);
		}
	}

	/**
	 * Decodes an array of VborChannelItem structures through ArrayOfVborChannelItemHelper; the
	 * operation name is sent exactly as spelled.
	 */
	public VborChannelItem[] getAllAlocatedChannels()
			throws VboInsufficientInitException {
		InputStream $in = null;
		try {
			OutputStream $out = _request("getAllAlocatedChannels", true);
			$in = _invoke($out);
			VborChannelItem $result[] = ArrayOfVborChannelItemHelper.read($in);
			return $result;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream();
			String $id = $ex.getId();
			if ($id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
				throw VboInsufficientInitExceptionHelper.read($in);
			throw new MARSHAL($id);
		} catch (RemarshalException $rm) {
			return getAllAlocatedChannels();
		} finally {
			_releaseReply($in);
		}
	}

	/**
	 * Same wire shape as addChannel, one VborChannelItem structure, under a different operation
	 * name.
	 */
	public void addChannelItem(VborChannelItem newItem)
			throws VboInsufficientInitException {
		InputStream $in = null;
		try {
			OutputStream $out = _request("addChannelItem", true);
			VborChannelItemHelper.write($out, newItem);
			$in = _invoke($out);
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream();
			String $id = $ex.getId();
			if ($id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
				throw VboInsufficientInitExceptionHelper.read($in);
			throw new MARSHAL($id);
		} catch (RemarshalException $rm) {
			addChannelItem(newItem);
		} finally {
			_releaseReply($in);
		}
	}

	/**
	 * Sends the whole item structure rather than an index or name.
	 */
	public void deleteChannelItem(VborChannelItem newItem)
			throws VboInsufficientInitException {
		InputStream $in = null;
		try {
			OutputStream $out = _request("deleteChannelItem", true);
			VborChannelItemHelper.write($out, newItem);
			$in = _invoke($out);
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream();
			String $id = $ex.getId();
			if ($id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
				throw VboInsufficientInitExceptionHelper.read($in);
			throw new MARSHAL($id);
		} catch (RemarshalException $rm) {
			deleteChannelItem(newItem);
		} finally {
			_releaseReply($in);
		}
	}

	/**
	 * flag is written as a 32-bit IDL long; no user exceptions are declared.
	 */
	public void saveSelectiveState(int flag) {
		InputStream $in = null;
		try {
			OutputStream $out = _request("saveSelectiveState", true);
			$out.write_long(flag);
			$in = _invoke($out);
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream();
			String $id = $ex.getId();
			throw new MARSHAL($id);
		} catch (RemarshalException $rm) {
			saveSelectiveState(flag);
		} finally {
			_releaseReply($in);
		}
	}

	/**
	 * Reads one wide string; VboInsufficientInitException is rebuilt if raised.
	 */
	public String getDescription() throws VboInsufficientInitException {
		InputStream $in = null;
		try {
			OutputStream $out = _request("getDescription", true);
			$in = _invoke($out);
			String $result = $in.read_wstring();
			return $result;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream();
			String $id = $ex.getId();
			if ($id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
				throw VboInsufficientInitExceptionHelper.read($in);
			throw new MARSHAL($id);
		} catch (RemarshalException $rm) {
			return getDescription();
		} finally {
			_releaseReply($in);
		}
	}

	/**
	 * Sends description as a wide string and expects an empty reply.
	 */
	public void setDescription(String description)
			throws VboInsufficientInitException {
		InputStream $in = null;
		try {
			OutputStream $out = _request("setDescription", true);
			$out.write_wstring(description);
			$in = _invoke($out);
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream();
			String $id = $ex.getId();
			if ($id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
				throw VboInsufficientInitExceptionHelper.read($in);
			throw new MARSHAL($id);
		} catch (RemarshalException $rm) {
			setDescription(description);
		} finally {
			_releaseReply($in);
		}
	}

	/**
	 * Reads one wide string; pairs on the wire with setConfigType.
	 */
	public String getConfigType() throws VboInsufficientInitException {
		InputStream $in = null;
		try {
			OutputStream $out = _request("getConfigType", true);
			$in = _invoke($out);
			String $result = $in.read_wstring();
			return $result;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream();
			String $id = $ex.getId();
			if ($id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
				throw VboInsufficientInitExceptionHelper.read($in);
			throw new MARSHAL($id);
		} catch (RemarshalException $rm) {
			return getConfigType();
		} finally {
			_releaseReply($in);
		}
	}

	/**
	 * Sends configType as a wide string.
	 */
	public void setConfigType(String configType)
			throws VboInsufficientInitException {
		InputStream $in = null;
		try {
			OutputStream $out = _request("setConfigType", true);
			$out.write_wstring(configType);
			$in = _invoke($out);
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream();
			String $id = $ex.getId();
			if ($id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
				throw VboInsufficientInitExceptionHelper.read($in);
			throw new MARSHAL($id);
		} catch (RemarshalException $rm) {
			setConfigType(configType);
		} finally {
			_releaseReply($in);
		}
	}

	/**
	 * Reads a 32-bit IDL long into an int.
	 */
	public int getMaxFilesPersetDF() throws VboInsufficientInitException {
		InputStream $in = null;
		try {
			OutputStream $out = _request("getMaxFilesPersetDF", true);
			$in = _invoke($out);
			int $result = $in.read_long();
			return $result;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream();
			String $id = $ex.getId();
			if ($id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
				throw VboInsufficientInitExceptionHelper.read($in);
			throw new MARSHAL($id);
		} catch (RemarshalException $rm) {
			return getMaxFilesPersetDF();
		} finally {
			_releaseReply($in);
		}
	}

	/**
	 * Writes maxFilesPersetDF as a 32-bit IDL long; the stub applies no range check.
	 */
	public void setMaxFilesPersetDF(int maxFilesPersetDF)
			throws VboInsufficientInitException {
		InputStream $in = null;
		try {
			OutputStream $out = _request("setMaxFilesPersetDF", true);
			$out.write_long(maxFilesPersetDF);
			$in = _invoke($out);
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream();
			String $id = $ex.getId();
			if ($id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
				throw VboInsufficientInitExceptionHelper.read($in);
			throw new MARSHAL($id);
		} catch (RemarshalException $rm) {
			setMaxFilesPersetDF(maxFilesPersetDF);
		} finally {
			_releaseReply($in);
		}
	}

	/**
	 * Same shape as getMaxFilesPersetDF under its own operation name.
	 */
	public int getMaxFilesPersetAL() throws VboInsufficientInitException {
		InputStream $in = null;
		try {
			OutputStream $out = _request("getMaxFilesPersetAL", true);
			$in = _invoke($out);
			int $result = $in.read_long();
			return $result;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream();
			String $id = $ex.getId();
			if ($id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
				throw VboInsufficientInitExceptionHelper.read($in);
			throw new MARSHAL($id);
		} catch (RemarshalException $rm) {
			return getMaxFilesPersetAL();
		} finally {
			_releaseReply($in);
		}
	}

	/**
	 * Writes an int as a 32-bit IDL long with no range check.
	 */
	public void setMaxFilesPersetAL(int maxFilesPersetAL)
			throws VboInsufficientInitException {
		InputStream $in = null;
		try {
			OutputStream $out = _request("setMaxFilesPersetAL", true);
			$out.write_long(maxFilesPersetAL);
			$in = _invoke($out);
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream();
			String $id = $ex.getId();
			if ($id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
				throw VboInsufficientInitExceptionHelper.read($in);
			throw new MARSHAL($id);
		} catch (RemarshalException $rm) {
			setMaxFilesPersetAL(maxFilesPersetAL);
		} finally {
			_releaseReply($in);
		}
	}

	/**
	 * Reads a 32-bit IDL long into an int.
	 */
	public int getMaxBackupsetSizeDF() throws VboInsufficientInitException {
		InputStream $in = null;
		try {
			OutputStream $out = _request("getMaxBackupsetSizeDF", true);
			$in = _invoke($out);
			int $result = $in.read_long();
			return $result;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream();
			String $id = $ex.getId();
			if ($id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
				throw VboInsufficientInitExceptionHelper.read($in);
			throw new MARSHAL($id);
		} catch (RemarshalException $rm) {
			return getMaxBackupsetSizeDF();
		} finally {
			_releaseReply($in);
		}
	}

	/**
	 * Writes backupsetSizeDF as a 32-bit IDL long; any int value is sent as given.
	 */
	public void setMaxBackupsetSizeDF(int backupsetSizeDF)
			throws VboInsufficientInitException {
		InputStream $in = null;
		try {
			OutputStream $out = _request("setMaxBackupsetSizeDF", true);
			$out.write_long(backupsetSizeDF);
			$in = _invoke($out);
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream();
			String $id = $ex.getId();
			if ($id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
				throw VboInsufficientInitExceptionHelper.read($in);
			throw new MARSHAL($id);
		} catch (RemarshalException $rm) {
			setMaxBackupsetSizeDF(backupsetSizeDF);
		} finally {
			_releaseReply($in);
		}
	}

	/**
	 * Reads a 32-bit IDL long into an int.
	 */
	public int getMaxBackupsetSizeAL() throws VboInsufficientInitException {
		InputStream $in = null;
		try {
			OutputStream $out = _request("getMaxBackupsetSizeAL", true);
			$in = _invoke($out);
			int $result = $in.read_long();
			return $result;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream();
			String $id = $ex.getId();
			if ($id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
				throw VboInsufficientInitExceptionHelper.read($in);
			throw new MARSHAL($id);
		} catch (RemarshalException $rm) {
			return getMaxBackupsetSizeAL();
		} finally {
			_releaseReply($in);
		}
	}

	/**
	 * Writes backupsetSizeAL as a 32-bit IDL long.
	 */
	public void setMaxBackupsetSizeAL(int backupsetSizeAL)
			throws VboInsufficientInitException {
		InputStream $in = null;
		try {
			OutputStream $out = _request("setMaxBackupsetSizeAL", true);
			$out.write_long(backupsetSizeAL);
			$in = _invoke($out);
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream();
			String $id = $ex.getId();
			if ($id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
				throw VboInsufficientInitExceptionHelper.read($in);
			throw new MARSHAL($id);
		} catch (RemarshalException $rm) {
			setMaxBackupsetSizeAL(backupsetSizeAL);
		} finally {
			_releaseReply($in);
		}
	}

	/**
	 * Reads one wide string; the operation name keeps its lower-case p.
	 */
	public String getpFileSourceLocation() throws VboInsufficientInitException {
		InputStream $in = null;
		try {
			OutputStream $out = _request("getpFileSourceLocation", true);
			$in = _invoke($out);
			String $result = $in.read_wstring();
			return $result;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream();
			String $id = $ex.getId();
			if ($id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
				throw VboInsufficientInitExceptionHelper.read($in);
			throw new MARSHAL($id);
		} catch (RemarshalException $rm) {
			return getpFileSourceLocation();
		} finally {
			_releaseReply($in);
		}
	}

	/**
	 * Sends pFileSourceLocation as a wide string.
	 */
	public void setpFileSourceLocation(String pFileSourceLocation)
			throws VboInsufficientInitException {
		InputStream $in = null;
		try {
			OutputStream $out = _request("setpFileSourceLocation", true);
			$out.write_wstring(pFileSourceLocation);
			$in = _invoke($out);
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream();
			String $id = $ex.getId();
			if ($id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
				throw VboInsufficientInitExceptionHelper.read($in);
			throw new MARSHAL($id);
		} catch (RemarshalException $rm) {
			setpFileSourceLocation(pFileSourceLocation);
		} finally {
			_releaseReply($in);
		}
	}

	/**
	 * Reads one wide string.
	 */
	public String getpFileBackupLocation() throws VboInsufficientInitException {
		InputStream $in = null;
		try {
			OutputStream $out = _request("getpFileBackupLocation", true);
			$in = _invoke($out);
			String $result = $in.read_wstring();
			return $result;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream();
			String $id = $ex.getId();
			if ($id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
				throw VboInsufficientInitExceptionHelper.read($in);
			throw new MARSHAL($id);
		} catch (RemarshalException $rm) {
			return getpFileBackupLocation();
		} finally {
			_releaseReply($in);
		}
	}

	/**
	 * Sends pFileBackupLocation as a wide string.
	 */
	public void setpFileBackupLocation(String pFileBackupLocation)
			throws VboInsufficientInitException {
		InputStream $in = null;
		try {
			OutputStream $out = _request("setpFileBackupLocation", true);
			$out.write_wstring(pFileBackupLocation);
			$in = _invoke($out);
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream();
			String $id = $ex.getId();
			if ($id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
				throw VboInsufficientInitExceptionHelper.read($in);
			throw new MARSHAL($id);
		} catch (RemarshalException $rm) {
			setpFileBackupLocation(pFileBackupLocation);
		} finally {
			_releaseReply($in);
		}
	}

	/**
	 * Reads one wide string; VboInsufficientInitException is rebuilt if raised.
	 */
	public String getOwner() throws VboInsufficientInitException {
		InputStream $in = null;
		try {
			OutputStream $out = _request("getOwner", true);
			$in = _invoke($out);
			String $result = $in.read_wstring();
			return $result;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream();
			String $id = $ex.getId();
			if ($id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
				throw VboInsufficientInitExceptionHelper.read($in);
			throw new MARSHAL($id);
		} catch (RemarshalException $rm) {
			return getOwner();
		} finally {
			_releaseReply($in);
		}
	}

	/**
	 * Sends owner as a wide string.
	 */
	public void setOwner(String owner) throws VboInsufficientInitException {
		InputStream $in = null;
		try {
			OutputStream $out = _request("setOwner", true);
			$out.write_wstring(owner);
			$in = _invoke($out);
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream();
			String $id = $ex.getId();
			if ($id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
				throw VboInsufficientInitExceptionHelper.read($in);
			throw new MARSHAL($id);
		} catch (RemarshalException $rm) {
			setOwner(owner);
		} finally {
			_releaseReply($in);
		}
	}

	/**
	 * Reads one wide string.
	 */
	public String getPermission() throws VboInsufficientInitException {
		InputStream $in = null;
		try {
			OutputStream $out = _request("getPermission", true);
			$in = _invoke($out);
			String $result = $in.read_wstring();
			return $result;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream();
			String $id = $ex.getId();
			if ($id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
				throw VboInsufficientInitExceptionHelper.read($in);
			throw new MARSHAL($id);
		} catch (RemarshalException $rm) {
			return getPermission();
		} finally {
			_releaseReply($in);
		}
	}

	/**
	 * Sends permission as a wide string.
	 */
	public void setPermission(String permission)
			throws VboInsufficientInitException {
		InputStream $in = null;
		try {
			OutputStream $out = _request("setPermission", true);
			$out.write_wstring(permission);
			$in = _invoke($out);
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream();
			String $id = $ex.getId();
			if ($id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
				throw VboInsufficientInitExceptionHelper.read($in);
			throw new MARSHAL($id);
		} catch (RemarshalException $rm) {
			setPermission(permission);
		} finally {
			_releaseReply($in);
		}
	}

	/**
	 * Reads one boolean.
	 */
	public boolean isApplianceDatabase() throws VboInsufficientInitException {
		InputStream $in = null;
		try {
			OutputStream $out = _request("isApplianceDatabase", true);
			$in = _invoke($out);
			boolean $result = $in.read_boolean();
			return $result;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream();
			String $id = $ex.getId();
			if ($id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
				throw VboInsufficientInitExceptionHelper.read($in);
			throw new MARSHAL($id);
		} catch (RemarshalException $rm) {
			return isApplianceDatabase();
		} finally {
			_releaseReply($in);
		}
	}

	/**
	 * Sends flag as one boolean.
	 */
	public void setApplianceDatabase(boolean flag)
			throws VboInsufficientInitException {
		InputStream $in = null;
		try {
			OutputStream $out = _request("setApplianceDatabase", true);
			$out.write_boolean(flag);
			$in = _invoke($out);
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream();
			String $id = $ex.getId();
			if ($id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
				throw VboInsufficientInitExceptionHelper.read($in);
			throw new MARSHAL($id);
		} catch (RemarshalException $rm) {
			setApplianceDatabase(flag);
		} finally {
			_releaseReply($in);
		}
	}

	/**
	 * Sends password as a wide string argument like every other string setter.
	 */
	public void setRCPassword(String password)
			throws VboInsufficientInitException {
		InputStream $in = null;
		try {
			OutputStream $out = _request("setRCPassword", true);
			$out.write_wstring(password);
			$in = _invoke($out);
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream();
			String $id = $ex.getId();
			if ($id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
				throw VboInsufficientInitExceptionHelper.read($in);
			throw new MARSHAL($id);
		} catch (RemarshalException $rm) {
			setRCPassword(password);
		} finally {
			_releaseReply($in);
		}
	}

	/**
	 * Reads one wide string.
	 */
	public String getRCPassword() throws VboInsufficientInitException {
		InputStream $in = null;
		try {
			OutputStream $out = _request("getRCPassword", true);
			$in = _invoke($out);
			String $result = $in.read_wstring();
			return $result;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream();
			String $id = $ex.getId();
			if ($id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
				throw VboInsufficientInitExceptionHelper.read($in);
			throw new MARSHAL($id);
		} catch (RemarshalException $rm) {
			return getRCPassword();
		} finally {
			_releaseReply($in);
		}
	}

	/**
	 * Sends username as a wide string.
	 */
	public void setRCUsername(String username)
			throws VboInsufficientInitException {
		InputStream $in = null;
		try {
			OutputStream $out = _request("setRCUsername", true);
			$out.write_wstring(username);
			$in = _invoke($out);
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream();
			String $id = $ex.getId();
			if ($id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
				throw VboInsufficientInitExceptionHelper.read($in);
			throw new MARSHAL($id);
		} catch (RemarshalException $rm) {
			setRCUsername(username);
		} finally {
			_releaseReply($in);
		}
	}

	/**
	 * Reads one wide string.
	 */
	public String getRCUsername() throws VboInsufficientInitException {
		InputStream $in = null;
		try {
			OutputStream $out = _request("getRCUsername", true);
			$in = _invoke($out);
			String $result = $in.read_wstring();
			return $result;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream();
			String $id = $ex.getId();
			if ($id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
				throw VboInsufficientInitExceptionHelper.read($in);
			throw new MARSHAL($id);
		} catch (RemarshalException $rm) {
			return getRCUsername();
		} finally {
			_releaseReply($in);
		}
	}

	/**
	 * Sends service as a wide string.
	 */
	public void setRCService(String service)
			throws VboInsufficientInitException {
		InputStream $in = null;
		try {
			OutputStream $out = _request("setRCService", true);
			$out.write_wstring(service);
			$in = _invoke($out);
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream();
			String $id = $ex.getId();
			if ($id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
				throw VboInsufficientInitExceptionHelper.read($in);
			throw new MARSHAL($id);
		} catch (RemarshalException $rm) {
			setRCService(service);
		} finally {
			_releaseReply($in);
		}
	}

	/**
	 * Reads one wide string.
	 */
	public String getRCService() throws VboInsufficientInitException {
		InputStream $in = null;
		try {
			OutputStream $out = _request("getRCService", true);
			$in = _invoke($out);
			String $result = $in.read_wstring();
			return $result;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream();
			String $id = $ex.getId();
			if ($id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
				throw VboInsufficientInitExceptionHelper.read($in);
			throw new MARSHAL($id);
		} catch (RemarshalException $rm) {
			return getRCService();
		} finally {
			_releaseReply($in);
		}
	}

	/**
	 * Sends useRC as one boolean.
	 */
	public void setUseRC(boolean useRC) throws VboInsufficientInitException {
		InputStream $in = null;
		try {
			OutputStream $out = _request("setUseRC", true);
			$out.write_boolean(useRC);
			$in = _invoke($out);
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream();
			String $id = $ex.getId();
			if ($id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
				throw VboInsufficientInitExceptionHelper.read($in);
			throw new MARSHAL($id);
		} catch (RemarshalException $rm) {
			setUseRC(useRC);
		} finally {
			_releaseReply($in);
		}
	}

	/**
	 * Reads one boolean; unlike isUseRCInBackupConfiguration it declares
	 * VboInsufficientInitException.
	 */
	public boolean isUseRC() throws VboInsufficientInitException {
		InputStream $in = null;
		try {
			OutputStream $out = _request("isUseRC", true);
			$in = _invoke($out);
			boolean $result = $in.read_boolean();
			return $result;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream();
			String $id = $ex.getId();
			if ($id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
				throw VboInsufficientInitExceptionHelper.read($in);
			throw new MARSHAL($id);
		} catch (RemarshalException $rm) {
			return isUseRC();
		} finally {
			_releaseReply($in);
		}
	}

	/**
	 * Sends flag as one boolean.
	 */
	public void setOverrideRManDef(boolean flag)
			throws VboInsufficientInitException {
		InputStream $in = null;
		try {
			OutputStream $out = _request("setOverrideRManDef", true);
			$out.write_boolean(flag);
			$in = _invoke($out);
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream();
			String $id = $ex.getId();
			if ($id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
				throw VboInsufficientInitExceptionHelper.read($in);
			throw new MARSHAL($id);
		} catch (RemarshalException $rm) {
			setOverrideRManDef(flag);
		} finally {
			_releaseReply($in);
		}
	}

	/**
	 * Reads one boolean.
	 */
	public boolean isOverrideRManDef() throws VboInsufficientInitException {
		InputStream $in = null;
		try {
			OutputStream $out = _request("isOverrideRManDef", true);
			$in = _invoke($out);
			boolean $result = $in.read_boolean();
			return $result;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream();
			String $id = $ex.getId();
			if ($id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
				throw VboInsufficientInitExceptionHelper.read($in);
			throw new MARSHAL($id);
		} catch (RemarshalException $rm) {
			return isOverrideRManDef();
		} finally {
			_releaseReply($in);
		}
	}

	/**
	 * Sends flag as one boolean.
	 */
	public void setUseNewRC(boolean flag) throws VboInsufficientInitException {
		InputStream $in = null;
		try {
			OutputStream $out = _request("setUseNewRC", true);
			$out.write_boolean(flag);
			$in = _invoke($out);
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream();
			String $id = $ex.getId();
			if ($id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
				throw VboInsufficientInitExceptionHelper.read($in);
			throw new MARSHAL($id);
		} catch (RemarshalException $rm) {
			setUseNewRC(flag);
		} finally {
			_releaseReply($in);
		}
	}

	/**
	 * Reads one boolean.
	 */
	public boolean isUseNewRC() throws VboInsufficientInitException {
		InputStream $in = null;
		try {
			OutputStream $out = _request("isUseNewRC", true);
			$in = _invoke($out);
			boolean $result = $in.read_boolean();
			return $result;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream();
			String $id = $ex.getId();
			if ($id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
				throw VboInsufficientInitExceptionHelper.read($in);
			throw new MARSHAL($id);
		} catch (RemarshalException $rm) {
			return isUseNewRC();
		} finally {
			_releaseReply($in);
		}
	}

	/**
	 * Sends triplet as one wide string; the stub does not split or check its contents.
	 */
	public void setNewRCTriplet(String triplet)
			throws VboInsufficientInitException {
		InputStream $in = null;
		try {
			OutputStream $out = _request("setNewRCTriplet", true);
			$out.write_wstring(triplet);
			$in = _invoke($out);
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream();
			String $id = $ex.getId();
			if ($id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
				throw VboInsufficientInitExceptionHelper.read($in);
			throw new MARSHAL($id);
		} catch (RemarshalException $rm) {
			setNewRCTriplet(triplet);
		} finally {
			_releaseReply($in);
		}
	}

	/**
	 * Reads one wide string.
	 */
	public String getNewRCTriplet() throws VboInsufficientInitException {
		InputStream $in = null;
		try {
			OutputStream $out = _request("getNewRCTriplet", true);
			$in = _invoke($out);
			String $result = $in.read_wstring();
			return $result;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream();
			String $id = $ex.getId();
			if ($id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
				throw VboInsufficientInitExceptionHelper.read($in);
			throw new MARSHAL($id);
		} catch (RemarshalException $rm) {
			return getNewRCTriplet();
		} finally {
			_releaseReply($in);
		}
	}

	/**
	 * Sends flag as one boolean.
	 */
	public void setUseFilesPersetDF(boolean flag)
			throws VboInsufficientInitException {
		InputStream $in = null;
		try {
			OutputStream $out = _request("setUseFilesPersetDF", true);
			$out.write_boolean(flag);
			$in = _invoke($out);
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream();
			String $id = $ex.getId();
			if ($id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
				throw VboInsufficientInitExceptionHelper.read($in);
			throw new MARSHAL($id);
		} catch (RemarshalException $rm) {
			setUseFilesPersetDF(flag);
		} finally {
			_releaseReply($in);
		}
	}

	/**
	 * Reads one boolean.
	 */
	public boolean isUseFilesPersetDF() throws VboInsufficientInitException {
		InputStream $in = null;
		try {
			OutputStream $out = _request("isUseFilesPersetDF", true);
			$in = _invoke($out);
			boolean $result = $in.read_boolean();
			return $result;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream();
			String $id = $ex.getId();
			if ($id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
				throw VboInsufficientInitExceptionHelper.read($in);
			throw new MARSHAL($id);
		} catch (RemarshalException $rm) {
			return isUseFilesPersetDF();
		} finally {
			_releaseReply($in);
		}
	}

	/**
	 * Sends flag as one boolean.
	 */
	public void setUseFilesPersetAL(boolean flag)
			throws VboInsufficientInitException {
		InputStream $in = null;
		try {
			OutputStream $out = _request("setUseFilesPersetAL", true);
			$out.write_boolean(flag);
			$in = _invoke($out);
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream();
			String $id = $ex.getId();
			if ($id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
				throw VboInsufficientInitExceptionHelper.read($in);
			throw new MARSHAL($id);
		} catch (RemarshalException $rm) {
			setUseFilesPersetAL(flag);
		} finally {
			_releaseReply($in);
		}
	}

	/**
	 * Reads one boolean.
	 */
	public boolean isUseFilesPersetAL() throws VboInsufficientInitException {
		InputStream $in = null;
		try {
			OutputStream $out = _request("isUseFilesPersetAL", true);
			$in = _invoke($out);
			boolean $result = $in.read_boolean();
			return $result;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream();
			String $id = $ex.getId();
			if ($id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
				throw VboInsufficientInitExceptionHelper.read($in);
			throw new MARSHAL($id);
		} catch (RemarshalException $rm) {
			return isUseFilesPersetAL();
		} finally {
			_releaseReply($in);
		}
	}

	/**
	 * Sends flag as one boolean.
	 */
	public void setUseBackupsetSizeDF(boolean flag)
			throws VboInsufficientInitException {
		InputStream $in = null;
		try {
			OutputStream $out = _request("setUseBackupsetSizeDF", true);
			$out.write_boolean(flag);
			$in = _invoke($out);
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream();
			String $id = $ex.getId();
			if ($id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
				throw VboInsufficientInitExceptionHelper.read($in);
			throw new MARSHAL($id);
		} catch (RemarshalException $rm) {
			setUseBackupsetSizeDF(flag);
		} finally {
			_releaseReply($in);
		}
	}

	/**
	 * Reads one boolean.
	 */
	public boolean isUseBackupsetSizeDF() throws VboInsufficientInitException {
		InputStream $in = null;
		try {
			OutputStream $out = _request("isUseBackupsetSizeDF", true);
			$in = _invoke($out);
			boolean $result = $in.read_boolean();
			return $result;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream();
			String $id = $ex.getId();
			if ($id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
				throw VboInsufficientInitExceptionHelper.read($in);
			throw new MARSHAL($id);
		} catch (RemarshalException $rm) {
			return isUseBackupsetSizeDF();
		} finally {
			_releaseReply($in);
		}
	}

	/**
	 * Sends flag as one boolean.
	 */
	public void setUseBackupsetSizeAL(boolean flag)
			throws VboInsufficientInitException {
		InputStream $in = null;
		try {
			OutputStream $out = _request("setUseBackupsetSizeAL", true);
			$out.write_boolean(flag);
			$in = _invoke($out);
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream();
			String $id = $ex.getId();
			if ($id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
				throw VboInsufficientInitExceptionHelper.read($in);
			throw new MARSHAL($id);
		} catch (RemarshalException $rm) {
			setUseBackupsetSizeAL(flag);
		} finally {
			_releaseReply($in);
		}
	}

	/**
	 * Reads one boolean.
	 */
	public boolean isUseBackupsetSizeAL() throws VboInsufficientInitException {
		InputStream $in = null;
		try {
			OutputStream $out = _request("isUseBackupsetSizeAL", true);
			$in = _invoke($out);
			boolean $result = $in.read_boolean();
			return $result;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream();
			String $id = $ex.getId();
			if ($id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
				throw VboInsufficientInitExceptionHelper.read($in);
			throw new MARSHAL($id);
		} catch (RemarshalException $rm) {
			return isUseBackupsetSizeAL();
		} finally {
			_releaseReply($in);
		}
	}

	/**
	 * Sends proxyFlag as a wide string rather than a boolean, so any text value reaches the server
	 * unchanged.
	 */
	public void setProxyUsage(String proxyFlag)
			throws VboInsufficientInitException {
		InputStream $in = null;
		try {
			OutputStream $out = _request("setProxyUsage", true);
			$out.write_wstring(proxyFlag);
			$in = _invoke($out);
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream();
			String $id = $ex.getId();
			if ($id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
				throw VboInsufficientInitExceptionHelper.read($in);
			throw new MARSHAL($id);
		} catch (RemarshalException $rm) {
			setProxyUsage(proxyFlag);
		} finally {
			_releaseReply($in);
		}
	}

	/**
	 * Reads one wide string.
	 */
	public String getProxyUsage() throws VboInsufficientInitException {
		InputStream $in = null;
		try {
			OutputStream $out = _request("getProxyUsage", true);
			$in = _invoke($out);
			String $result = $in.read_wstring();
			return $result;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream();
			String $id = $ex.getId();
			if ($id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
				throw VboInsufficientInitExceptionHelper.read($in);
			throw new MARSHAL($id);
		} catch (RemarshalException $rm) {
			return getProxyUsage();
		} finally {
			_releaseReply($in);
		}
	}

	/**
	 * Writes the 16-bit channel number first, then the name; the server decodes them in that
	 * order.
	 */
	public void setChannelName(short channelNumber, String name)
			throws VboInsufficientInitException {
		InputStream $in = null;
		try {
			OutputStream $out = _request("setChannelName", true);
			$out.write_short(channelNumber);
			$out.write_wstring(name);
			$in = _invoke($out);
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream();
			String $id = $ex.getId();
			if ($id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
				throw VboInsufficientInitExceptionHelper.read($in);
			throw new MARSHAL($id);
		} catch (RemarshalException $rm) {
			setChannelName(channelNumber, name);
		} finally {
			_releaseReply($in);
		}
	}

	/**
	 * Same two-argument shape as setChannelName: a short channel number followed by a wide string.
	 */
	public void setChannelFormat(short channelNumber, String format)
			throws VboInsufficientInitException {
		InputStream $in = null;
		try {
			OutputStream $out = _request("setChannelFormat", true);
			$out.write_short(channelNumber);
			$out.write_wstring(format);
			$in = _invoke($out);
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream();
			String $id = $ex.getId();
			if ($id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
				throw VboInsufficientInitExceptionHelper.read($in);
			throw new MARSHAL($id);
		} catch (RemarshalException $rm) {
			setChannelFormat(channelNumber, format);
		} finally {
			_releaseReply($in);
		}
	}

	/**
	 * Short channel number, then destination as a wide string.
	 */
	public void setChannelDestination(short channelNumber, String destination)
			throws VboInsufficientInitException {
		InputStream $in = null;
		try {
			OutputStream $out = _request("setChannelDestination", true);
			$out.write_short(channelNumber);
			$out.write_wstring(destination);
			$in = _invoke($out);
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream();
			String $id = $ex.getId();
			if ($id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
				throw VboInsufficientInitExceptionHelper.read($in);
			throw new MARSHAL($id);
		} catch (RemarshalException $rm) {
			setChannelDestination(channelNumber, destination);
		} finally {
			_releaseReply($in);
		}
	}

	/**
	 * Short channel number, then parameter as a wide string.
	 */
	public void setChannelParameter(short channelNumber, String parameter)
			throws VboInsufficientInitException {
		InputStream $in = null;
		try {
			OutputStream $out = _request("setChannelParameter", true);
			$out.write_short(channelNumber);
			$out.write_wstring(parameter);
			$in = _invoke($out);
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream();
			String $id = $ex.getId();
			if ($id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
				throw VboInsufficientInitExceptionHelper.read($in);
			throw new MARSHAL($id);
		} catch (RemarshalException $rm) {
			setChannelParameter(channelNumber, parameter);
		} finally {
			_releaseReply($in);
		}
	}

	/**
	 * Short channel number followed by one boolean.
	 */
	public void setChannelType(short channelNumber, boolean isDiskChannel)
			throws VboInsufficientInitException {
		InputStream $in = null;
		try {
			OutputStream $out = _request("setChannelType", true);
			$out.write_short(channelNumber);
			$out.write_boolean(isDiskChannel);
			$in = _invoke($out);
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream();
			String $id = $ex.getId();
			if ($id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
				throw VboInsufficientInitExceptionHelper.read($in);
			throw new MARSHAL($id);
		} catch (RemarshalException $rm) {
			setChannelType(channelNumber, isDiskChannel);
		} finally {
			_releaseReply($in);
		}
	}

	/**
	 * Short channel number followed by a whole VborChannelItem structure written by its helper.
	 */
	public void setChannelLimits(short channelNumber, VborChannelItem limit)
			throws VboInsufficientInitException {
		InputStream $in = null;
		try {
			OutputStream $out = _request("setChannelLimits", true);
			$out.write_short(channelNumber);
			VborChannelItemHelper.write($out, limit);
			$in = _invoke($out);
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream();
			String $id = $ex.getId();
			if ($id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
				throw VboInsufficientInitExceptionHelper.read($in);
			throw new MARSHAL($id);
		} catch (RemarshalException $rm) {
			setChannelLimits(channelNumber, limit);
		} finally {
			_releaseReply($in);
		}
	}

	/**
	 * Reads one boolean; no user exceptions are declared.
	 */
	public boolean isEnterpriseEdition() {
		InputStream $in = null;
		try {
			OutputStream $out = _request("isEnterpriseEdition", true);
			$in = _invoke($out);
			boolean $result = $in.read_boolean();
			return $result;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream();
			String $id = $ex.getId();
			throw new MARSHAL($id);
		} catch (RemarshalException $rm) {
			return isEnterpriseEdition();
		} finally {
			_releaseReply($in);
		}
	}

	/**
	 * Sends name and reads back one wide string; no user exceptions are declared, so server errors
	 * become MARSHAL.
	 */
	public String checkValidChannelName(String name) {
		InputStream $in = null;
		try {
			OutputStream $out = _request("checkValidChannelName", true);
			$out.write_wstring(name);
			$in = _invoke($out);
			String $result = $in.read_wstring();
			return $result;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream();
			String $id = $ex.getId();
			throw new MARSHAL($id);
		} catch (RemarshalException $rm) {
			return checkValidChannelName(name);
		} finally {
			_releaseReply($in);
		}
	}

	/**
	 * Reads a 32-bit int result; no user exceptions are declared.
	 */
	public int validateRecoveryCatalog() {
		InputStream $in = null;
		try {
			OutputStream $out = _request("validateRecoveryCatalog", true);
			$in = _invoke($out);
			int $result = $in.read_long();
			return $result;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream();
			String $id = $ex.getId();
			throw new MARSHAL($id);
		} catch (RemarshalException $rm) {
			return validateRecoveryCatalog();
		} finally {
			_releaseReply($in);
		}
	}

	/**
	 * Sends address as a wide string.
	 */
	public void setRCTNSAddress(String address)
			throws VboInsufficientInitException {
		InputStream $in = null;
		try {
			OutputStream $out = _request("setRCTNSAddress", true);
			$out.write_wstring(address);
			$in = _invoke($out);
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream();
			String $id = $ex.getId();
			if ($id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
				throw VboInsufficientInitExceptionHelper.read($in);
			throw new MARSHAL($id);
		} catch (RemarshalException $rm) {
			setRCTNSAddress(address);
		} finally {
			_releaseReply($in);
		}
	}

	/**
	 * Sends tnsAdd as a wide string.
	 */
	public void setPrefCredTNSAddress(String tnsAdd)
			throws VboInsufficientInitException {
		InputStream $in = null;
		try {
			OutputStream $out = _request("setPrefCredTNSAddress", true);
			$out.write_wstring(tnsAdd);
			$in = _invoke($out);
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream();
			String $id = $ex.getId();
			if ($id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
				throw VboInsufficientInitExceptionHelper.read($in);
			throw new MARSHAL($id);
		} catch (RemarshalException $rm) {
			setPrefCredTNSAddress(tnsAdd);
		} finally {
			_releaseReply($in);
		}
	}

	/**
	 * Reads one boolean; no user exceptions are declared.
	 */
	public boolean isDatabaseMounted() {
		InputStream $in = null;
		try {
			OutputStream $out = _request("isDatabaseMounted", true);
			$in = _invoke($out);
			boolean $result = $in.read_boolean();
			return $result;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream();
			String $id = $ex.getId();
			throw new MARSHAL($id);
		} catch (RemarshalException $rm) {
			return isDatabaseMounted();
		} finally {
			_releaseReply($in);
		}
	}

	/**
	 * Reads one boolean, shaped like isDatabaseMounted.
	 */
	public boolean isDatabaseNoMount() {
		InputStream $in = null;
		try {
			OutputStream $out = _request("isDatabaseNoMount", true);
			$in = _invoke($out);
			boolean $result = $in.read_boolean();
			return $result;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream();
			String $id = $ex.getId();
			throw new MARSHAL($id);
		} catch (RemarshalException $rm) {
			return isDatabaseNoMount();
		} finally {
			_releaseReply($in);
		}
	}

	/**
	 * Reads one boolean.
	 */
	public boolean isDatabaseOpen() {
		InputStream $in = null;
		try {
			OutputStream $out = _request("isDatabaseOpen", true);
			$in = _invoke($out);
			boolean $result = $in.read_boolean();
			return $result;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream();
			String $id = $ex.getId();
			throw new MARSHAL($id);
		} catch (RemarshalException $rm) {
			return isDatabaseOpen();
		} finally {
			_releaseReply($in);
		}
	}

	/**
	 * Reads one boolean.
	 */
	public boolean isDatabaseClosed() {
		InputStream $in = null;
		try {
			OutputStream $out = _request("isDatabaseClosed", true);
			$in = _invoke($out);
			boolean $result = $in.read_boolean();
			return $result;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream();
			String $id = $ex.getId();
			throw new MARSHAL($id);
		} catch (RemarshalException $rm) {
			return isDatabaseClosed();
		} finally {
			_releaseReply($in);
		}
	}

	/**
	 * Reads one boolean.
	 */
	public boolean isDatabaseArchivelog() {
		InputStream $in = null;
		try {
			OutputStream $out = _request("isDatabaseArchivelog", true);
			$in = _invoke($out);
			boolean $result = $in.read_boolean();
			return $result;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream();
			String $id = $ex.getId();
			throw new MARSHAL($id);
		} catch (RemarshalException $rm) {
			return isDatabaseArchivelog();
		} finally {
			_releaseReply($in);
		}
	}

	/**
	 * Reads one boolean; no user exceptions are declared.
	 */
	public boolean isParallelOptionSupported() {
		InputStream $in = null;
		try {
			OutputStream $out = _request("isParallelOptionSupported", true);
			$in = _invoke($out);
			boolean $result = $in.read_boolean();
			return $result;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream();
			String $id = $ex.getId();
			throw new MARSHAL($id);
		} catch (RemarshalException $rm) {
			return isParallelOptionSupported();
		} finally {
			_releaseReply($in);
		}
	}

	/**
	 * Reads one boolean.
	 */
	public boolean isIncrementalOptionSupported() {
		InputStream $in = null;
		try {
			OutputStream $out = _request("isIncrementalOptionSupported", true);
			$in = _invoke($out);
			boolean $result = $in.read_boolean();
			return $result;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream();
			String $id = $ex.getId();
			throw new MARSHAL($id);
		} catch (RemarshalException $rm) {
			return isIncrementalOptionSupported();
		} finally {
			_releaseReply($in);
		}
	}

	/**
	 * Reads one wide string; no user exceptions are declared.
	 */
	public String getSavedDatabaseState() {
		InputStream $in = null;
		try {
			OutputStream $out = _request("getSavedDatabaseState", true);
			$in = _invoke($out);
			String $result = $in.read_wstring();
			return $result;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream();
			String $id = $ex.getId();
			throw new MARSHAL($id);
		} catch (RemarshalException $rm) {
			return getSavedDatabaseState();
		} finally {
			_releaseReply($in);
		}
	}

	/**
	 * Sends databaseState as a wide string.
	 */
	public void setSavedDatabaseState(String databaseState) {
		InputStream $in = null;
		try {
			OutputStream $out = _request("setSavedDatabaseState", true);
			$out.write_wstring(databaseState);
			$in = _invoke($out);
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream();
			String $id = $ex.getId();
			throw new MARSHAL($id);
		} catch (RemarshalException $rm) {
			setSavedDatabaseState(databaseState);
		} finally {
			_releaseReply($in);
		}
	}

	/**
	 * Sends nodeName as a wide string; unlike generateTclAndInputFilesRun this variant takes an
	 * argument.
	 */
	public void generateTclAndInputFiles(String nodeName)
			throws VboInsufficientInitException {
		InputStream $in = null;
		try {
			OutputStream $out = _request("generateTclAndInputFiles", true);
			$out.write_wstring(nodeName);
			$in = _invoke($out);
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream();
			String $id = $ex.getId();
			if ($id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
				throw VboInsufficientInitExceptionHelper.read($in);
			throw new MARSHAL($id);
		} catch (RemarshalException $rm) {
			generateTclAndInputFiles(nodeName);
		} finally {
			_releaseReply($in);
		}
	}

	/**
	 * Reads one boolean.
	 */
	public boolean isSavedDatabaseModeArchivelog() {
		InputStream $in = null;
		try {
			OutputStream $out = _request("isSavedDatabaseModeArchivelog", true);
			$in = _invoke($out);
			boolean $result = $in.read_boolean();
			return $result;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream();
			String $id = $ex.getId();
			throw new MARSHAL($id);
		} catch (RemarshalException $rm) {
			return isSavedDatabaseModeArchivelog();
		} finally {
			_releaseReply($in);
		}
	}

	/**
	 * Sends modeArchivelog as one boolean.
	 */
	public void setSavedDatabaseModeArchivelog(boolean modeArchivelog) {
		InputStream $in = null;
		try {
			OutputStream $out = _request("setSavedDatabaseModeArchivelog", true);
			$out.write_boolean(modeArchivelog);
			$in = _invoke($out);
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream();
			String $id = $ex.getId();
			throw new MARSHAL($id);
		} catch (RemarshalException $rm) {
			setSavedDatabaseModeArchivelog(modeArchivelog);
		} finally {
			_releaseReply($in);
		}
	}

	/**
	 * Sends nodeName and reads back one wide string in the same round trip.
	 */
	public String getLastUsedConfiguration(String nodeName) {
		InputStream $in = null;
		try {
			OutputStream $out = _request("getLastUsedConfiguration", true);
			$out.write_wstring(nodeName);
			$in = _invoke($out);
			String $result = $in.read_wstring();
			return $result;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream();
			String $id = $ex.getId();
			throw new MARSHAL($id);
		} catch (RemarshalException $rm) {
			return getLastUsedConfiguration(nodeName);
		} finally {
			_releaseReply($in);
		}
	}

	/**
	 * Sends password as a wide string.
	 */
	public void setPrefPassword(String password)
			throws VboInsufficientInitException {
		InputStream $in = null;
		try {
			OutputStream $out = _request("setPrefPassword", true);
			$out.write_wstring(password);
			$in = _invoke($out);
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream();
			String $id = $ex.getId();
			if ($id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
				throw VboInsufficientInitExceptionHelper.read($in);
			throw new MARSHAL($id);
		} catch (RemarshalException $rm) {
			setPrefPassword(password);
		} finally {
			_releaseReply($in);
		}
	}

	/**
	 * Reads one wide string.
	 */
	public String getPrefPassword() throws VboInsufficientInitException {
		InputStream $in = null;
		try {
			OutputStream $out = _request("getPrefPassword", true);
			$in = _invoke($out);
			String $result = $in.read_wstring();
			return $result;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream();
			String $id = $ex.getId();
			if ($id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
				throw VboInsufficientInitExceptionHelper.read($in);
			throw new MARSHAL($id);
		} catch (RemarshalException $rm) {
			return getPrefPassword();
		} finally {
			_releaseReply($in);
		}
	}

	/**
	 * Sends username as a wide string.
	 */
	public void setPrefUsername(String username)
			throws VboInsufficientInitException {
		InputStream $in = null;
		try {
			OutputStream $out = _request("setPrefUsername", true);
			$out.write_wstring(username);
			$in = _invoke($out);
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream();
			String $id = $ex.getId();
			if ($id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
				throw VboInsufficientInitExceptionHelper.read($in);
			throw new MARSHAL($id);
		} catch (RemarshalException $rm) {
			setPrefUsername(username);
		} finally {
			_releaseReply($in);
		}
	}

	/**
	 * Reads one wide string.
	 */
	public String getPrefUsername() throws VboInsufficientInitException {
		InputStream $in = null;
		try {
			OutputStream $out = _request("getPrefUsername", true);
			$in = _invoke($out);
			String $result = $in.read_wstring();
			return $result;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream();
			String $id = $ex.getId();
			if ($id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
				throw VboInsufficientInitExceptionHelper.read($in);
			throw new MARSHAL($id);
		} catch (RemarshalException $rm) {
			return getPrefUsername();
		} finally {
			_releaseReply($in);
		}
	}

	/**
	 * Sends overrideCreds as one boolean.
	 */
	public void setOverrideCredentials(boolean overrideCreds)
			throws VboInsufficientInitException {
		InputStream $in = null;
		try {
			OutputStream $out = _request("setOverrideCredentials", true);
			$out.write_boolean(overrideCreds);
			$in = _invoke($out);
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream();
			String $id = $ex.getId();
			if ($id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
				throw VboInsufficientInitExceptionHelper.read($in);
			throw new MARSHAL($id);
		} catch (RemarshalException $rm) {
			setOverrideCredentials(overrideCreds);
		} finally {
			_releaseReply($in);
		}
	}

	/**
	 * Reads one boolean despite the get prefix.
	 */
	public boolean getOverrideCredentials() throws VboInsufficientInitException {
		InputStream $in = null;
		try {
			OutputStream $out = _request("getOverrideCredentials", true);
			$in = _invoke($out);
			boolean $result = $in.read_boolean();
			return $result;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream();
			String $id = $ex.getId();
			if ($id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
				throw VboInsufficientInitExceptionHelper.read($in);
			throw new MARSHAL($id);
		} catch (RemarshalException $rm) {
			return getOverrideCredentials();
		} finally {
			_releaseReply($in);
		}
	}

	/**
	 * Reads one wide string.
	 */
	public String getTargetService() throws VboInsufficientInitException {
		InputStream $in = null;
		try {
			OutputStream $out = _request("getTargetService", true);
			$in = _invoke($out);
			String $result = $in.read_wstring();
			return $result;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream();
			String $id = $ex.getId();
			if ($id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
				throw VboInsufficientInitExceptionHelper.read($in);
			throw new MARSHAL($id);
		} catch (RemarshalException $rm) {
			return getTargetService();
		} finally {
			_releaseReply($in);
		}
	}

	/**
	 * Reads one wide string; the operation name is sent exactly as spelled here.
	 */
	public String getConfiguratonSummary() {
		InputStream $in = null;
		try {
			OutputStream $out = _request("getConfiguratonSummary", true);
			$in = _invoke($out);
			String $result = $in.read_wstring();
			return $result;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream();
			String $id = $ex.getId();
			throw new MARSHAL($id);
		} catch (RemarshalException $rm) {
			return getConfiguratonSummary();
		} finally {
			_releaseReply($in);
		}
	}

	/**
	 * Reads one wide string; no user exceptions are declared.
	 */
	public String getRCValidationError() {
		InputStream $in = null;
		try {
			OutputStream $out = _request("getRCValidationError", true);
			$in = _invoke($out);
			String $result = $in.read_wstring();
			return $result;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream();
			String $id = $ex.getId();
			throw new MARSHAL($id);
		} catch (RemarshalException $rm) {
			return getRCValidationError();
		} finally {
			_releaseReply($in);
		}
	}

	/**
	 * Reads one wide string rather than a status code, unlike validateConfigurations, which
	 * returns an int.
	 */
	public String validateConfiguration() {
		InputStream $in = null;
		try {
			OutputStream $out = _request("validateConfiguration", true);
			$in = _invoke($out);
			String $result = $in.read_wstring();
			return $result;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream();
			String $id = $ex.getId();
			throw new MARSHAL($id);
		} catch (RemarshalException $rm) {
			return validateConfiguration();
		} finally {
			_releaseReply($in);
		}
	}

	/**
	 * Sends nsrServer as a wide string.
	 */
	public void setNsrServer(String nsrServer)
			throws VboInsufficientInitException {
		InputStream $in = null;
		try {
			OutputStream $out = _request("setNsrServer", true);
			$out.write_wstring(nsrServer);
			$in = _invoke($out);
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream();
			String $id = $ex.getId();
			if ($id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
				throw VboInsufficientInitExceptionHelper.read($in);
			throw new MARSHAL($id);
		} catch (RemarshalException $rm) {
			setNsrServer(nsrServer);
		} finally {
			_releaseReply($in);
		}
	}

	/**
	 * Reads one wide string.
	 */
	public String getNsrServer() throws VboInsufficientInitException {
		InputStream $in = null;
		try {
			OutputStream $out = _request("getNsrServer", true);
			$in = _invoke($out);
			String $result = $in.read_wstring();
			return $result;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream();
			String $id = $ex.getId();
			if ($id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
				throw VboInsufficientInitExceptionHelper.read($in);
			throw new MARSHAL($id);
		} catch (RemarshalException $rm) {
			return getNsrServer();
		} finally {
			_releaseReply($in);
		}
	}

	/**
	 * Sends targetNodeName as a wide string; no user exceptions are declared.
	 */
	public void setTargetNodeName(String targetNodeName) {
		InputStream $in = null;
		try {
			OutputStream $out = _request("setTargetNodeName", true);
			$out.write_wstring(targetNodeName);
			$in = _invoke($out);
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream();
			String $id = $ex.getId();
			throw new MARSHAL($id);
		} catch (RemarshalException $rm) {
			setTargetNodeName(targetNodeName);
		} finally {
			_releaseReply($in);
		}
	}

	/**
	 * Sends remoteBackup as one boolean.
	 */
	public void setRemoteBackup(boolean remoteBackup)
			throws VboInsufficientInitException {
		InputStream $in = null;
		try {
			OutputStream $out = _request("setRemoteBackup", true);
			$out.write_boolean(remoteBackup);
			$in = _invoke($out);
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream();
			String $id = $ex.getId();
			if ($id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
				throw VboInsufficientInitExceptionHelper.read($in);
			throw new MARSHAL($id);
		} catch (RemarshalException $rm) {
			setRemoteBackup(remoteBackup);
		} finally {
			_releaseReply($in);
		}
	}

	/**
	 * Reads one boolean despite the get prefix.
	 */
	public boolean getRemoteBackup() throws VboInsufficientInitException {
		InputStream $in = null;
		try {
			OutputStream $out = _request("getRemoteBackup", true);
			$in = _invoke($out);
			boolean $result = $in.read_boolean();
			return $result;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream();
			String $id = $ex.getId();
			if ($id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
				throw VboInsufficientInitExceptionHelper.read($in);
			throw new MARSHAL($id);
		} catch (RemarshalException $rm) {
			return getRemoteBackup();
		} finally {
			_releaseReply($in);
		}
	}

	/**
	 * Reads one wide string.
	 */
	public String getJobName() throws VboInsufficientInitException {
		InputStream $in = null;
		try {
			OutputStream $out = _request("getJobName", true);
			$in = _invoke($out);
			String $result = $in.read_wstring();
			return $result;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream();
			String $id = $ex.getId();
			if ($id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
				throw VboInsufficientInitExceptionHelper.read($in);
			throw new MARSHAL($id);
		} catch (RemarshalException $rm) {
			return getJobName();
		} finally {
			_releaseReply($in);
		}
	}

	/**
	 * Sends jobName as a wide string.
	 */
	public void setJobName(String jobName) throws VboInsufficientInitException {
		InputStream $in = null;
		try {
			OutputStream $out = _request("setJobName", true);
			$out.write_wstring(jobName);
			$in = _invoke($out);
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream();
			String $id = $ex.getId();
			if ($id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
				throw VboInsufficientInitExceptionHelper.read($in);
			throw new MARSHAL($id);
		} catch (RemarshalException $rm) {
			setJobName(jobName);
		} finally {
			_releaseReply($in);
		}
	}

	/**
	 * Reads one wide string.
	 */
	public String getJobDescription() throws VboInsufficientInitException {
		InputStream $in = null;
		try {
			OutputStream $out = _request("getJobDescription", true);
			$in = _invoke($out);
			String $result = $in.read_wstring();
			return $result;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream();
			String $id = $ex.getId();
			if ($id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
				throw VboInsufficientInitExceptionHelper.read($in);
			throw new MARSHAL($id);
		} catch (RemarshalException $rm) {
			return getJobDescription();
		} finally {
			_releaseReply($in);
		}
	}

	/**
	 * Sends description as a wide string under the setJobDescription operation, separate from
	 * setDescription.
	 */
	public void setJobDescription(String description)
			throws VboInsufficientInitException {
		InputStream $in = null;
		try {
			OutputStream $out = _request("setJobDescription", true);
			$out.write_wstring(description);
			$in = _invoke($out);
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream();
			String $id = $ex.getId();
			if ($id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
				throw VboInsufficientInitExceptionHelper.read($in);
			throw new MARSHAL($id);
		} catch (RemarshalException $rm) {
			setJobDescription(description);
		} finally {
			_releaseReply($in);
		}
	}

	/**
	 * Decodes a String array with the stringSeqHelper from VboDBJobObjectPackage, not
	 * ArrayOfStringHelper; each operation must use the helper matching the server's declared type.
	 */
	public String[] getTargets() throws VboInsufficientInitException {
		InputStream $in = null;
		try {
			OutputStream $out = _request("getTargets", true);
			$in = _invoke($out);
			String $result[] = stringSeqHelper.read($in);
			return $result;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream();
			String $id = $ex.getId();
			if ($id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
				throw VboInsufficientInitExceptionHelper.read($in);
			throw new MARSHAL($id);
		} catch (RemarshalException $rm) {
			return getTargets();
		} finally {
			_releaseReply($in);
		}
	}

	/**
	 * Sends targetNodeNames through the same stringSeqHelper that getTargets reads with.
	 */
	public void setTargets(String targetNodeNames[])
			throws VboInsufficientInitException {
		InputStream $in = null;
		try {
			OutputStream $out = _request("setTargets", true);
			stringSeqHelper.write($out, targetNodeNames);
			$in = _invoke($out);
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream();
			String $id = $ex.getId();
			if ($id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
				throw VboInsufficientInitExceptionHelper.read($in);
			throw new MARSHAL($id);
		} catch (RemarshalException $rm) {
			setTargets(targetNodeNames);
		} finally {
			_releaseReply($in);
		}
	}

	/**
	 * Reads a 32-bit int.
	 */
	public int getCommitMode() throws VboInsufficientInitException {
		InputStream $in = null;
		try {
			OutputStream $out = _request("getCommitMode", true);
			$in = _invoke($out);
			int $result = $in.read_long();
			return $result;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream();
			String $id = $ex.getId();
			if ($id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
				throw VboInsufficientInitExceptionHelper.read($in);
			throw new MARSHAL($id);
		} catch (RemarshalException $rm) {
			return getCommitMode();
		} finally {
			_releaseReply($in);
		}
	}

	/**
	 * Writes mode as a 32-bit IDL long.
	 */
	public void setCommitMode(int mode) throws VboInsufficientInitException {
		InputStream $in = null;
		try {
			OutputStream $out = _request("setCommitMode", true);
			$out.write_long(mode);
			$in = _invoke($out);
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream();
			String $id = $ex.getId();
			if ($id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
				throw VboInsufficientInitExceptionHelper.read($in);
			throw new MARSHAL($id);
		} catch (RemarshalException $rm) {
			setCommitMode(mode);
		} finally {
			_releaseReply($in);
		}
	}

	/**
	 * Reads one wide string.
	 */
	public String getScript() throws VboInsufficientInitException {
		InputStream $in = null;
		try {
			OutputStream $out = _request("getScript", true);
			$in = _invoke($out);
			String $result = $in.read_wstring();
			return $result;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream();
			String $id = $ex.getId();
			if ($id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
				throw VboInsufficientInitExceptionHelper.read($in);
			throw new MARSHAL($id);
		} catch (RemarshalException $rm) {
			return getScript();
		} finally {
			_releaseReply($in);
		}
	}

	/**
	 * Sends script as a wide string.
	 */
	public void setScript(String script) throws VboInsufficientInitException {
		InputStream $in = null;
		try {
			OutputStream $out = _request("setScript", true);
			$out.write_wstring(script);
			$in = _invoke($out);
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream();
			String $id = $ex.getId();
			if ($id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
				throw VboInsufficientInitExceptionHelper.read($in);
			throw new MARSHAL($id);
		} catch (RemarshalException $rm) {
			setScript(script);
		} finally {
			_releaseReply($in);
		}
	}

	/**
	 * Decodes a String array through stringSeqHelper.
	 */
	public String[] getInputFileData() throws VboInsufficientInitException {
		InputStream $in = null;
		try {
			OutputStream $out = _request("getInputFileData", true);
			$in = _invoke($out);
			String $result[] = stringSeqHelper.read($in);
			return $result;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream();
			String $id = $ex.getId();
			if ($id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
				throw VboInsufficientInitExceptionHelper.read($in);
			throw new MARSHAL($id);
		} catch (RemarshalException $rm) {
			return getInputFileData();
		} finally {
			_releaseReply($in);
		}
	}

	/**
	 * Sends inputFiles through stringSeqHelper.
	 */
	public void setInputFileData(String inputFiles[])
			throws VboInsufficientInitException {
		InputStream $in = null;
		try {
			OutputStream $out = _request("setInputFileData", true);
			stringSeqHelper.write($out, inputFiles);
			$in = _invoke($out);
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream();
			String $id = $ex.getId();
			if ($id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
				throw VboInsufficientInitExceptionHelper.read($in);
			throw new MARSHAL($id);
		} catch (RemarshalException $rm) {
			setInputFileData(inputFiles);
		} finally {
			_releaseReply($in);
		}
	}

	/**
	 * Reads one wide string.
	 */
	public String getParameters() throws VboInsufficientInitException {
		InputStream $in = null;
		try {
			OutputStream $out = _request("getParameters", true);
			$in = _invoke($out);
			String $result = $in.read_wstring();
			return $result;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream();
			String $id = $ex.getId();
			if ($id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
				throw VboInsufficientInitExceptionHelper.read($in);
			throw new MARSHAL($id);
		} catch (RemarshalException $rm) {
			return getParameters();
		} finally {
			_releaseReply($in);
		}
	}

	/**
	 * Sends parameters as a wide string.
	 */
	public void setParameters(String parameters)
			throws VboInsufficientInitException {
		InputStream $in = null;
		try {
			OutputStream $out = _request("setParameters", true);
			$out.write_wstring(parameters);
			$in = _invoke($out);
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream();
			String $id = $ex.getId();
			if ($id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
				throw VboInsufficientInitExceptionHelper.read($in);
			throw new MARSHAL($id);
		} catch (RemarshalException $rm) {
			setParameters(parameters);
		} finally {
			_releaseReply($in);
		}
	}

	/**
	 * Reads one wide string.
	 */
	public String getScheduleToken() throws VboInsufficientInitException {
		InputStream $in = null;
		try {
			OutputStream $out = _request("getScheduleToken", true);
			$in = _invoke($out);
			String $result = $in.read_wstring();
			return $result;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream();
			String $id = $ex.getId();
			if ($id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
				throw VboInsufficientInitExceptionHelper.read($in);
			throw new MARSHAL($id);
		} catch (RemarshalException $rm) {
			return getScheduleToken();
		} finally {
			_releaseReply($in);
		}
	}

	/**
	 * Sends scheduleToken as a wide string.
	 */
	public void setScheduleToken(String scheduleToken)
			throws VboInsufficientInitException {
		InputStream $in = null;
		try {
			OutputStream $out = _request("setScheduleToken", true);
			$out.write_wstring(scheduleToken);
			$in = _invoke($out);
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream();
			String $id = $ex.getId();
			if ($id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
				throw VboInsufficientInitExceptionHelper.read($in);
			throw new MARSHAL($id);
		} catch (RemarshalException $rm) {
			setScheduleToken(scheduleToken);
		} finally {
			_releaseReply($in);
		}
	}

	/**
	 * Sends the byte array as one IDL octet sequence through byteSeqHelper; no user exceptions are
	 * declared.
	 */
	public void initObjectForJob(byte stage1JobArgs[]) {
		InputStream $in = null;
		try {
			OutputStream $out = _request("initObjectForJob", true);
			// Octets are carried without character conversion, so the bytes arrive as given.
			byteSeqHelper.write($out, stage1JobArgs);
			$in = _invoke($out);
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream();
			String $id = $ex.getId();
			throw new MARSHAL($id);
		} catch (RemarshalException $rm) {
			initObjectForJob(stage1JobArgs);
		} finally {
			_releaseReply($in);
		}
	}

	/**
	 * Reads an octet sequence back through byteSeqHelper, the same helper initObjectForJob sends
	 * with.
	 */
	public byte[] serializeObjectForJob() {
		InputStream $in = null;
		try {
			OutputStream $out = _request("serializeObjectForJob", true);
			$in = _invoke($out);
			byte $result[] = byteSeqHelper.read($in);
			return $result;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream();
			String $id = $ex.getId();
			throw new MARSHAL($id);
		} catch (RemarshalException $rm) {
			return serializeObjectForJob();
		} finally {
			_releaseReply($in);
		}
	}

	/**
	 * Sends two wide strings, nodeName then introPageTitle, and reads one boolean.
	 */
	public boolean isShowIntroPage(String nodeName, String introPageTitle)
			throws VboInsufficientInitException {
		InputStream $in = null;
		try {
			OutputStream $out = _request("isShowIntroPage", true);
			$out.write_wstring(nodeName);
			$out.write_wstring(introPageTitle);
			$in = _invoke($out);
			boolean $result = $in.read_boolean();
			return $result;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream();
			String $id = $ex.getId();
			if ($id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
				throw VboInsufficientInitExceptionHelper.read($in);
			throw new MARSHAL($id);
		} catch (RemarshalException $rm) {
			return isShowIntroPage(nodeName, introPageTitle);
		} finally {
			_releaseReply($in);
		}
	}

	/**
	 * Sends nodeName, introPageTitle and show in that order; the reply is empty.
	 */
	public void setShowIntroPage(String nodeName, String introPageTitle,
			boolean show) throws VboInsufficientInitException {
		InputStream $in = null;
		try {
			OutputStream $out = _request("setShowIntroPage", true);
			$out.write_wstring(nodeName);
			$out.write_wstring(introPageTitle);
			$out.write_boolean(show);
			$in = _invoke($out);
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream();
			String $id = $ex.getId();
			if ($id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
				throw VboInsufficientInitExceptionHelper.read($in);
			throw new MARSHAL($id);
		} catch (RemarshalException $rm) {
			setShowIntroPage(nodeName, introPageTitle, show);
		} finally {
			_releaseReply($in);
		}
	}

	/**
	 * Reads one wide string; no user exceptions are declared.
	 */
	public String getTclForDebugPuts() {
		InputStream $in = null;
		try {
			OutputStream $out = _request("getTclForDebugPuts", true);
			$in = _invoke($out);
			String $result = $in.read_wstring();
			return $result;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream();
			String $id = $ex.getId();
			throw new MARSHAL($id);
		} catch (RemarshalException $rm) {
			return getTclForDebugPuts();
		} finally {
			_releaseReply($in);
		}
	}

	/**
	 * Reads one boolean.
	 */
	public boolean isTclModeDebug() {
		InputStream $in = null;
		try {
			OutputStream $out = _request("isTclModeDebug", true);
			$in = _invoke($out);
			boolean $result = $in.read_boolean();
			return $result;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream();
			String $id = $ex.getId();
			throw new MARSHAL($id);
		} catch (RemarshalException $rm) {
			return isTclModeDebug();
		} finally {
			_releaseReply($in);
		}
	}

	/**
	 * Sends isTclModeDebug as one boolean.
	 */
	public void setTclModeDebug(boolean isTclModeDebug) {
		InputStream $in = null;
		try {
			OutputStream $out = _request("setTclModeDebug", true);
			$out.write_boolean(isTclModeDebug);
			$in = _invoke($out);
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream();
			String $id = $ex.getId();
			throw new MARSHAL($id);
		} catch (RemarshalException $rm) {
			setTclModeDebug(isTclModeDebug);
		} finally {
			_releaseReply($in);
		}
	}

	/**
	 * Reads one boolean.
	 */
	public boolean isDescriptionFieldChanged() {
		InputStream $in = null;
		try {
			OutputStream $out = _request("isDescriptionFieldChanged", true);
			$in = _invoke($out);
			boolean $result = $in.read_boolean();
			return $result;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream();
			String $id = $ex.getId();
			throw new MARSHAL($id);
		} catch (RemarshalException $rm) {
			return isDescriptionFieldChanged();
		} finally {
			_releaseReply($in);
		}
	}

	/**
	 * Sends isDescriptionChanged as one boolean.
	 */
	public void setDescriptionFieldChanged(boolean isDescriptionChanged) {
		InputStream $in = null;
		try {
			OutputStream $out = _request("setDescriptionFieldChanged", true);
			$out.write_boolean(isDescriptionChanged);
			$in = _invoke($out);
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream();
			String $id = $ex.getId();
			throw new MARSHAL($id);
		} catch (RemarshalException $rm) {
			setDescriptionFieldChanged(isDescriptionChanged);
		} finally {
			_releaseReply($in);
		}
	}

	/**
	 * Decodes a String array through stringSeqHelper.
	 */
	public String[] getTargetTypes() throws VboInsufficientInitException {
		InputStream $in = null;
		try {
			OutputStream $out = _request("getTargetTypes", true);
			$in = _invoke($out);
			String $result[] = stringSeqHelper.read($in);
			return $result;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream();
			String $id = $ex.getId();
			if ($id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
				throw VboInsufficientInitExceptionHelper.read($in);
			throw new MARSHAL($id);
		} catch (RemarshalException $rm) {
			return getTargetTypes();
		} finally {
			_releaseReply($in);
		}
	}

	/**
	 * Sends targetTypes through stringSeqHelper.
	 */
	public void setTargetTypes(String targetTypes[])
			throws VboInsufficientInitException {
		InputStream $in = null;
		try {
			OutputStream $out = _request("setTargetTypes", true);
			stringSeqHelper.write($out, targetTypes);
			$in = _invoke($out);
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream();
			String $id = $ex.getId();
			if ($id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
				throw VboInsufficientInitExceptionHelper.read($in);
			throw new MARSHAL($id);
		} catch (RemarshalException $rm) {
			setTargetTypes(targetTypes);
		} finally {
			_releaseReply($in);
		}
	}

	/**
	 * Decodes a String array through stringSeqHelper.
	 */
	public String[] getAllTargetsOfTypeDatabase()
			throws VboInsufficientInitException {
		InputStream $in = null;
		try {
			OutputStream $out = _request("getAllTargetsOfTypeDatabase", true);
			$in = _invoke($out);
			String $result[] = stringSeqHelper.read($in);
			return $result;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream();
			String $id = $ex.getId();
			if ($id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
				throw VboInsufficientInitExceptionHelper.read($in);
			throw new MARSHAL($id);
		} catch (RemarshalException $rm) {
			return getAllTargetsOfTypeDatabase();
		} finally {
			_releaseReply($in);
		}
	}

	/**
	 * Sends targets through stringSeqHelper.
	 */
	public void setAllTargetsOfTypeDatabase(String targets[])
			throws VboInsufficientInitException {
		InputStream $in = null;
		try {
			OutputStream $out = _request("setAllTargetsOfTypeDatabase", true);
			stringSeqHelper.write($out, targets);
			$in = _invoke($out);
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream();
			String $id = $ex.getId();
			if ($id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
				throw VboInsufficientInitExceptionHelper.read($in);
			throw new MARSHAL($id);
		} catch (RemarshalException $rm) {
			setAllTargetsOfTypeDatabase(targets);
		} finally {
			_releaseReply($in);
		}
	}

	/**
	 * Declares no user exceptions, while its getter declares VboInsufficientInitException, so a
	 * server rejection here surfaces as MARSHAL.
	 */
	public void setDirectExecuteMode(boolean directExecute) {
		InputStream $in = null;
		try {
			OutputStream $out = _request("setDirectExecuteMode", true);
			$out.write_boolean(directExecute);
			$in = _invoke($out);
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream();
			String $id = $ex.getId();
			throw new MARSHAL($id);
		} catch (RemarshalException $rm) {
			setDirectExecuteMode(directExecute);
		} finally {
			_releaseReply($in);
		}
	}

	/**
	 * Reads one boolean.
	 */
	public boolean getDirectExecuteMode() throws VboInsufficientInitException {
		InputStream $in = null;
		try {
			OutputStream $out = _request("getDirectExecuteMode", true);
			$in = _invoke($out);
			boolean $result = $in.read_boolean();
			return $result;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream();
			String $id = $ex.getId();
			if ($id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
				throw VboInsufficientInitExceptionHelper.read($in);
			throw new MARSHAL($id);
		} catch (RemarshalException $rm) {
			return getDirectExecuteMode();
		} finally {
			_releaseReply($in);
		}
	}

	/**
	 * Reads one wide string.
	 */
	public String getOther() throws VboInsufficientInitException {
		InputStream $in = null;
		try {
			OutputStream $out = _request("getOther", true);
			$in = _invoke($out);
			String $result = $in.read_wstring();
			return $result;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream();
			String $id = $ex.getId();
			if ($id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
				throw VboInsufficientInitExceptionHelper.read($in);
			throw new MARSHAL($id);
		} catch (RemarshalException $rm) {
			return getOther();
		} finally {
			_releaseReply($in);
		}
	}

	/**
	 * Sends other as a wide string.
	 */
	public void setOther(String other) throws VboInsufficientInitException {
		InputStream $in = null;
		try {
			OutputStream $out = _request("setOther", true);
			$out.write_wstring(other);
			$in = _invoke($out);
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream();
			String $id = $ex.getId();
			if ($id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
				throw VboInsufficientInitExceptionHelper.read($in);
			throw new MARSHAL($id);
		} catch (RemarshalException $rm) {
			setOther(other);
		} finally {
			_releaseReply($in);
		}
	}

	/**
	 * Reads one wide string; there is no matching setter among these methods.
	 */
	public String getSQLText() throws VboInsufficientInitException {
		InputStream $in = null;
		try {
			OutputStream $out = _request("getSQLText", true);
			$in = _invoke($out);
			String $result = $in.read_wstring();
			return $result;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream();
			String $id = $ex.getId();
			if ($id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
				throw VboInsufficientInitExceptionHelper.read($in);
			throw new MARSHAL($id);
		} catch (RemarshalException $rm) {
			return getSQLText();
		} finally {
			_releaseReply($in);
		}
	}

	/**
	 * Reads one wide string.
	 */
	public String getDefinitionText() throws VboInsufficientInitException {
		InputStream $in = null;
		try {
			OutputStream $out = _request("getDefinitionText", true);
			$in = _invoke($out);
			String $result = $in.read_wstring();
			return $result;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream();
			String $id = $ex.getId();
			if ($id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
				throw VboInsufficientInitExceptionHelper.read($in);
			throw new MARSHAL($id);
		} catch (RemarshalException $rm) {
			return getDefinitionText();
		} finally {
			_releaseReply($in);
		}
	}

	/**
	 * Reads one wide string; no user exceptions are declared.
	 */
	public String getDBName() {
		InputStream $in = null;
		try {
			OutputStream $out = _request("getDBName", true);
			$in = _invoke($out);
			String $result = $in.read_wstring();
			return $result;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream();
			String $id = $ex.getId();
			throw new MARSHAL($id);
		} catch (RemarshalException $rm) {
			return getDBName();
		} finally {
			_releaseReply($in);
		}
	}

	/**
	 * Reads one wide string.
	 */
	public String getDBUsername() {
		InputStream $in = null;
		try {
			OutputStream $out = _request("getDBUsername", true);
			$in = _invoke($out);
			String $result = $in.read_wstring();
			return $result;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream();
			String $id = $ex.getId();
			throw new MARSHAL($id);
		} catch (RemarshalException $rm) {
			return getDBUsername();
		} finally {
			_releaseReply($in);
		}
	}

	/**
	 * Declares two database exceptions; each id is tested in turn, and any other id still becomes
	 * MARSHAL.
	 */
	public String getDBVersion() throws VdbSQLException,
			VdbLostConnectionException {
		InputStream $in = null;
		try {
			OutputStream $out = _request("getDBVersion", true);
			$in = _invoke($out);
			String $result = $in.read_wstring();
			return $result;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream();
			String $id = $ex.getId();
			// Checked before the lost-connection id, though the ids are distinct so only one can
			// match.
			if ($id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
				throw VdbSQLExceptionHelper.read($in);
			if ($id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
				throw VdbLostConnectionExceptionHelper.read($in);
			throw new MARSHAL($id);
		} catch (RemarshalException $rm) {
			return getDBVersion();
		} finally {
			_releaseReply($in);
		}
	}

	/**
	 * Sends version as a wide string and reads a 32-bit int result; the meaning of its sign is set
	 * by the server.
	 */
	public int compareDBVersionTo(String version) throws VdbSQLException,
			VdbLostConnectionException {
		InputStream $in = null;
		try {
			OutputStream $out = _request("compareDBVersionTo", true);
			$out.write_wstring(version);
			$in = _invoke($out);
			int $result = $in.read_long();
			return $result;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream();
			String $id = $ex.getId();
			if ($id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
				throw VdbSQLExceptionHelper.read($in);
			if ($id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
				throw VdbLostConnectionExceptionHelper.read($in);
			throw new MARSHAL($id);
		} catch (RemarshalException $rm) {
			return compareDBVersionTo(version);
		} finally {
			_releaseReply($in);
		}
	}

	/**
	 * Sends optionName and reads one boolean; the two database exceptions are mapped as in
	 * getDBVersion.
	 */
	public boolean getDBProductOption(String optionName) throws VdbSQLException,
			VdbLostConnectionException {
		InputStream $in = null;
		try {
			OutputStream $out = _request("getDBProductOption", true);
			$out.write_wstring(optionName);
			$in = _invoke($out);
			boolean $result = $in.read_boolean();
			return $result;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream();
			String $id = $ex.getId();
			if ($id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
				throw VdbSQLExceptionHelper.read($in);
			if ($id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
				throw VdbLostConnectionExceptionHelper.read($in);
			throw new MARSHAL($id);
		} catch (RemarshalException $rm) {
			return getDBProductOption(optionName);
		} finally {
			_releaseReply($in);
		}
	}

	/**
	 * No user exceptions are declared, so server errors become MARSHAL.
	 */
	public void setObjectList(String objectList[]) {
		InputStream $in = null;
		try {
			OutputStream $out = _request("setObjectList", true);
			// Fully qualified because the simple name stringSeqHelper already refers to the
			// imported VboDBJobObjectPackage helper; this one belongs to the oracle.sysman.vbo
			// package.
			oracle.sysman.vbo.stringSeqHelper.write($out, objectList);
			$in = _invoke($out);
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream();
			String $id = $ex.getId();
			throw new MARSHAL($id);
		} catch (RemarshalException $rm) {
			setObjectList(objectList);
		} finally {
			_releaseReply($in);
		}
	}

	/**
	 * Reads one boolean.
	 */
	public boolean isBatchUpdateMode() {
		InputStream $in = null;
		try {
			OutputStream $out = _request("isBatchUpdateMode", true);
			$in = _invoke($out);
			boolean $result = $in.read_boolean();
			return $result;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream();
			String $id = $ex.getId();
			throw new MARSHAL($id);
		} catch (RemarshalException $rm) {
			return isBatchUpdateMode();
		} finally {
			_releaseReply($in);
		}
	}

	/**
	 * Sends query as a wide string and decodes a two-dimensional String array through
	 * VdbStringResultSetHelper.
	 */
	public String[][] executeQuery(String query) throws VdbSQLException,
			VdbLostConnectionException {
		InputStream $in = null;
		try {
			OutputStream $out = _request("executeQuery", true);
			$out.write_wstring(query);
			$in = _invoke($out);
			// The helper fixes how rows and columns are laid out; this stub only passes the
			// decoded array through.
			String $result[][] = VdbStringResultSetHelper.read($in);
			return $result;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream();
			String $id = $ex.getId();
			if ($id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
				throw VdbSQLExceptionHelper.read($in);
			if ($id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
				throw VdbLostConnectionExceptionHelper.read($in);
			throw new MARSHAL($id);
		} catch (RemarshalException $rm) {
			return executeQuery(query);
		} finally {
			_releaseReply($in);
		}
	}

	/**
	 * Sends query, then bindList through VdbParamListHelper, and decodes the same result-set type
	 * as executeQuery.
	 */
	public String[][] executeQueryWithBinds(String query, String bindList[])
			throws VdbSQLException, VdbLostConnectionException {
		InputStream $in = null;
		try {
			OutputStream $out = _request("executeQueryWithBinds", true);
			$out.write_wstring(query);
			// The bind values follow the query text, and the server reads them in that order.
			VdbParamListHelper.write($out, bindList);
			$in = _invoke($out);
			String $result[][] = VdbStringResultSetHelper.read($in);
			return $result;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream();
			String $id = $ex.getId();
			if ($id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
				throw VdbSQLExceptionHelper.read($in);
			if ($id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
				throw VdbLostConnectionExceptionHelper.read($in);
			throw new MARSHAL($id);
		} catch (RemarshalException $rm) {
			return executeQueryWithBinds(query, bindList);
		} finally {
			_releaseReply($in);
		}
	}

	/**
	 * Sends nothing and expects an empty reply; a VboValidateException from the server is rebuilt
	 * as that checked type.
	 */
	public void doValidate() throws VboValidateException {
		InputStream $in = null;
		try {
			OutputStream $out = _request("doValidate", true);
			$in = _invoke($out);
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream();
			String $id = $ex.getId();
			if ($id.equals("IDL:oracle/sysman/vbo/VboValidateException:1.0"))
				throw VboValidateExceptionHelper.read($in);
			throw new MARSHAL($id);
		} catch (RemarshalException $rm) {
			doValidate();
		} finally {
			_releaseReply($in);
		}
	}

	/**
	 * Sends optionCode as a 16-bit short and reads one boolean; database exceptions are mapped as
	 * in getDBVersion.
	 */
	public boolean isOptionSupported(short optionCode) throws VdbSQLException,
			VdbLostConnectionException {
		InputStream $in = null;
		try {
			OutputStream $out = _request("isOptionSupported", true);
			$out.write_short(optionCode);
			$in = _invoke($out);
			boolean $result = $in.read_boolean();
			return $result;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream();
			String $id = $ex.getId();
			if ($id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
				throw VdbSQLExceptionHelper.read($in);
			if ($id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
				throw VdbLostConnectionExceptionHelper.read($in);
			throw new MARSHAL($id);
		} catch (RemarshalException $rm) {
			return isOptionSupported(optionCode);
		} finally {
			_releaseReply($in);
		}
	}

	/**
	 * Returns an int read as a 32-bit IDL long rather than a boolean; no user exceptions are
	 * declared.
	 */
	public int userHasSYSDBAPrivilege() {
		InputStream $in = null;
		try {
			OutputStream $out = _request("userHasSYSDBAPrivilege", true);
			$in = _invoke($out);
			int $result = $in.read_long();
			return $result;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream();
			String $id = $ex.getId();
			throw new MARSHAL($id);
		} catch (RemarshalException $rm) {
			return userHasSYSDBAPrivilege();
		} finally {
			_releaseReply($in);
		}
	}

	/**
	 * Reads one boolean.
	 */
	public boolean hasAdditionalDbappsPrivs() {
		InputStream $in = null;
		try {
			OutputStream $out = _request("hasAdditionalDbappsPrivs", true);
			$in = _invoke($out);
			boolean $result = $in.read_boolean();
			return $result;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream();
			String $id = $ex.getId();
			throw new MARSHAL($id);
		} catch (RemarshalException $rm) {
			return hasAdditionalDbappsPrivs();
		} finally {
			_releaseReply($in);
		}
	}

	/**
	 * Sends reportType, cmdStatus and nodeName in that order; the reply holds the string result
	 * followed by an out value placed in hSessionID. hSessionID must not be null, or a
	 * NullPointerException follows the call.
	 */
	public String generateReport(int reportType, int cmdStatus, String nodeName,
			IntHolder hSessionID) throws VboInitFailureException {
		InputStream $in = null;
		try {
			OutputStream $out = _request("generateReport", true);
			$out.write_long(reportType);
			$out.write_long(cmdStatus);
			$out.write_wstring(nodeName);
			$in = _invoke($out);
			String $result = $in.read_wstring();
			// Out values follow the return value in the reply, so this read must come after
			// read_wstring; the holder is left unchanged when the server raises an exception.
			hSessionID.value = $in.read_long();
			return $result;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream();
			String $id = $ex.getId();
			if ($id.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0"))
				throw VboInitFailureExceptionHelper.read($in);
			throw new MARSHAL($id);
		} catch (RemarshalException $rm) {
			// The retry passes the same holder, so its value is filled in by whichever attempt
			// succeeds.
			return generateReport(reportType, cmdStatus, nodeName, hSessionID);
		} finally {
			_releaseReply($in);
		}
	}

	/**
	 * Sends two object references, theVboServer then session; the server receives references to
	 * the same remote objects, not copies of their state.
	 */
	public void setSession(VboServer theVboServer, VdbCORBASession session) {
		InputStream $in = null;
		try {
			OutputStream $out = _request("setSession", true);
			VboServerHelper.write($out, theVboServer);
			VdbCORBASessionHelper.write($out, session);
			$in = _invoke($out);
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream();
			String $id = $ex.getId();
			throw new MARSHAL($id);
		} catch (RemarshalException $rm) {
			setSession(theVboServer, session);
		} finally {
			_releaseReply($in);
		}
	}

	/**
	 * Decodes an object reference through VdbCORBASessionHelper; SessionNotFoundException is the
	 * only user exception rebuilt.
	 */
	public VdbCORBASession getCORBASession() throws SessionNotFoundException {
		InputStream $in = null;
		try {
			OutputStream $out = _request("getCORBASession", true);
			$in = _invoke($out);
			VdbCORBASession $result = VdbCORBASessionHelper.read($in);
			return $result;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream();
			String $id = $ex.getId();
			if ($id.equals("IDL:oracle/sysman/vbo/SessionNotFoundException:1.0"))
				throw SessionNotFoundExceptionHelper.read($in);
			throw new MARSHAL($id);
		} catch (RemarshalException $rm) {
			return getCORBASession();
		} finally {
			_releaseReply($in);
		}
	}

	/**
	 * Writes vboOptions as a 32-bit IDL long; the server's VboInitFailureException is rebuilt as
	 * that checked type.
	 */
	public void init(int vboOptions) throws VboInitFailureException {
		InputStream $in = null;
		try {
			OutputStream $out = _request("init", true);
			$out.write_long(vboOptions);
			$in = _invoke($out);
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream();
			String $id = $ex.getId();
			if ($id.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0"))
				throw VboInitFailureExceptionHelper.read($in);
			throw new MARSHAL($id);
		} catch (RemarshalException $rm) {
			init(vboOptions);
		} finally {
			_releaseReply($in);
		}
	}

	/**
	 * Sends nothing; maps the same VboInitFailureException as init.
	 */
	public void reinit() throws VboInitFailureException {
		InputStream $in = null;
		try {
			OutputStream $out = _request("reinit", true);
			$in = _invoke($out);
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream();
			String $id = $ex.getId();
			if ($id.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0"))
				throw VboInitFailureExceptionHelper.read($in);
			throw new MARSHAL($id);
		} catch (RemarshalException $rm) {
			reinit();
		} finally {
			_releaseReply($in);
		}
	}

	/**
	 * Sends doNotExecute as one boolean. Three user exceptions are declared, each matched by its
	 * own id; an id matching none of them becomes MARSHAL.
	 */
	public void updateDataSource(boolean doNotExecute)
			throws VboValidateException, VboDataSourceUpdateException,
			VboInsufficientInitException {
		InputStream $in = null;
		try {
			OutputStream $out = _request("updateDataSource", true);
			$out.write_boolean(doNotExecute);
			$in = _invoke($out);
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream();
			String $id = $ex.getId();
			// Each check throws on a match, so the order only decides which comparison runs first.
			if ($id.equals("IDL:oracle/sysman/vbo/VboValidateException:1.0"))
				throw VboValidateExceptionHelper.read($in);
			if ($id.equals("IDL:oracle/sysman/vbo/VboDataSourceUpdateException:1.0"))
				throw VboDataSourceUpdateExceptionHelper.read($in);
			if ($id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
				throw VboInsufficientInitExceptionHelper.read($in);
			throw new MARSHAL($id);
		} catch (RemarshalException $rm) {
			updateDataSource(doNotExecute);
		} finally {
			_releaseReply($in);
		}
	}

	/**
	 * Sends nothing; only VboDataSourceUpdateException is rebuilt.
	 */
	public void removeFromDataSource() throws VboDataSourceUpdateException {
		InputStream $in = null;
		try {
			OutputStream $out = _request("removeFromDataSource", true);
			$in = _invoke($out);
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream();
			String $id = $ex.getId();
			if ($id.equals("IDL:oracle/sysman/vbo/VboDataSourceUpdateException:1.0"))
				throw VboDataSourceUpdateExceptionHelper.read($in);
			throw new MARSHAL($id);
		} catch (RemarshalException $rm) {
			removeFromDataSource();
		} finally {
			_releaseReply($in);
		}
	}

	/**
	 * Sends o2 as an object reference and reads a boolean, so the comparison runs on the server
	 * rather than through Java equality of stubs.
	 */
	public boolean sameBaseObject(VboObject o2) {
		InputStream $in = null;
		try {
			OutputStream $out = _request("sameBaseObject", true);
			VboObjectHelper.write($out, o2);
			$in = _invoke($out);
			boolean $result = $in.read_boolean();
			return $result;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream();
			String $id = $ex.getId();
			throw new MARSHAL($id);
		} catch (RemarshalException $rm) {
			return sameBaseObject(o2);
		} finally {
			_releaseReply($in);
		}
	}

	/**
	 * Sends one boolean; no user exceptions are declared.
	 */
	public void useSimpleDiff(boolean useSimpleDiff) {
		InputStream $in = null;
		try {
			OutputStream $out = _request("useSimpleDiff", true);
			$out.write_boolean(useSimpleDiff);
			$in = _invoke($out);
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream();
			String $id = $ex.getId();
			throw new MARSHAL($id);
		} catch (RemarshalException $rm) {
			useSimpleDiff(useSimpleDiff);
		} finally {
			_releaseReply($in);
		}
	}

	/**
	 * Reads an octet sequence through byteArrayHelper from VboObjectPackage, a different helper
	 * from the byteSeqHelper used by serializeObjectForJob.
	 */
	public byte[] getObjectMods() {
		InputStream $in = null;
		try {
			OutputStream $out = _request("getObjectMods", true);
			$in = _invoke($out);
			byte $result[] = byteArrayHelper.read($in);
			return $result;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream();
			String $id = $ex.getId();
			throw new MARSHAL($id);
		} catch (RemarshalException $rm) {
			return getObjectMods();
		} finally {
			_releaseReply($in);
		}
	}

	/**
	 * Sends patches and reads a byte array back in the same round trip, both through
	 * byteArrayHelper.
	 */
	public byte[] applyDiffs(byte patches[]) throws VboInsufficientInitException {
		InputStream $in = null;
		try {
			OutputStream $out = _request("applyDiffs", true);
			byteArrayHelper.write($out, patches);
			$in = _invoke($out);
			byte $result[] = byteArrayHelper.read($in);
			return $result;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream();
			String $id = $ex.getId();
			if ($id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
				throw VboInsufficientInitExceptionHelper.read($in);
			throw new MARSHAL($id);
		} catch (RemarshalException $rm) {
			return applyDiffs(patches);
		} finally {
			_releaseReply($in);
		}
	}

	/**
	 * Uses the InitFailureException from the emSDK server package, not the VboInitFailureException
	 * that init maps; their ids differ, so each method recognises only its own.
	 */
	public void initialize(int flag) throws InitFailureException {
		InputStream $in = null;
		try {
			OutputStream $out = _request("initialize", true);
			$out.write_long(flag);
			$in = _invoke($out);
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream();
			String $id = $ex.getId();
			if ($id.equals("IDL:oracle/sysman/emSDK/adminObj/server/InitFailureException:1.0"))
				throw InitFailureExceptionHelper.read($in);
			throw new MARSHAL($id);
		} catch (RemarshalException $rm) {
			initialize(flag);
		} finally {
			_releaseReply($in);
		}
	}

	/**
	 * Sends nothing; maps only the emSDK InitFailureException.
	 */
	public void reinitialize() throws InitFailureException {
		InputStream $in = null;
		try {
			OutputStream $out = _request("reinitialize", true);
			$in = _invoke($out);
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream();
			String $id = $ex.getId();
			if ($id.equals("IDL:oracle/sysman/emSDK/adminObj/server/InitFailureException:1.0"))
				throw InitFailureExceptionHelper.read($in);
			throw new MARSHAL($id);
		} catch (RemarshalException $rm) {
			reinitialize();
		} finally {
			_releaseReply($in);
		}
	}

	/**
	 * Sends nothing and reads nothing; with no declared exceptions, any server error becomes
	 * MARSHAL.
	 */
	public void revert() {
		InputStream $in = null;
		try {
			OutputStream $out = _request("revert", true);
			$in = _invoke($out);
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream();
			String $id = $ex.getId();
			throw new MARSHAL($id);
		} catch (RemarshalException $rm) {
			revert();
		} finally {
			_releaseReply($in);
		}
	}

	/**
	 * Sends doNotExecute and maps the three emSDK server exceptions, in contrast to
	 * updateDataSource, which maps the Vbo ones.
	 */
	public void commit(boolean doNotExecute) throws ValidateException,
			DataSourceUpdateException, InsufficientInitException {
		InputStream $in = null;
		try {
			OutputStream $out = _request("commit", true);
			$out.write_boolean(doNotExecute);
			$in = _invoke($out);
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream();
			String $id = $ex.getId();
			if ($id.equals("IDL:oracle/sysman/emSDK/adminObj/server/ValidateException:1.0"))
				throw ValidateExceptionHelper.read($in);
			if ($id.equals("IDL:oracle/sysman/emSDK/adminObj/server/DataSourceUpdateException:1.0"))
				throw DataSourceUpdateExceptionHelper.read($in);
			if ($id.equals("IDL:oracle/sysman/emSDK/adminObj/server/InsufficientInitException:1.0"))
				throw InsufficientInitExceptionHelper.read($in);
			throw new MARSHAL($id);
		} catch (RemarshalException $rm) {
			commit(doNotExecute);
		} finally {
			_releaseReply($in);
		}
	}

	/**
	 * Sends nothing; maps only the emSDK DataSourceUpdateException.
	 */
	public void remove() throws DataSourceUpdateException {
		InputStream $in = null;
		try {
			OutputStream $out = _request("remove", true);
			$in = _invoke($out);
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream();
			String $id = $ex.getId();
			if ($id.equals("IDL:oracle/sysman/emSDK/adminObj/server/DataSourceUpdateException:1.0"))
				throw DataSourceUpdateExceptionHelper.read($in);
			throw new MARSHAL($id);
		} catch (RemarshalException $rm) {
			remove();
		} finally {
			_releaseReply($in);
		}
	}

	/**
	 * Reads one wide string; no user exceptions are declared.
	 */
	public String getRemoveWarning() {
		InputStream $in = null;
		try {
			OutputStream $out = _request("getRemoveWarning", true);
			$in = _invoke($out);
			String $result = $in.read_wstring();
			return $result;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream();
			String $id = $ex.getId();
			throw new MARSHAL($id);
		} catch (RemarshalException $rm) {
			return getRemoveWarning();
		} finally {
			_releaseReply($in);
		}
	}

	/**
	 * Reads one boolean.
	 */
	public boolean isCreating() {
		InputStream $in = null;
		try {
			OutputStream $out = _request("isCreating", true);
			$in = _invoke($out);
			boolean $result = $in.read_boolean();
			return $result;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream();
			String $id = $ex.getId();
			throw new MARSHAL($id);
		} catch (RemarshalException $rm) {
			return isCreating();
		} finally {
			_releaseReply($in);
		}
	}

	/**
	 * Reads one boolean.
	 */
	public boolean isModified() {
		InputStream $in = null;
		try {
			OutputStream $out = _request("isModified", true);
			$in = _invoke($out);
			boolean $result = $in.read_boolean();
			return $result;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream();
			String $id = $ex.getId();
			throw new MARSHAL($id);
		} catch (RemarshalException $rm) {
			return isModified();
		} finally {
			_releaseReply($in);
		}
	}

	/**
	 * Sends newName as a wide string; no user exceptions are declared.
	 */
	public void setName(String newName) {
		InputStream $in = null;
		try {
			OutputStream $out = _request("setName", true);
			$out.write_wstring(newName);
			$in = _invoke($out);
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream();
			String $id = $ex.getId();
			throw new MARSHAL($id);
		} catch (RemarshalException $rm) {
			setName(newName);
		} finally {
			_releaseReply($in);
		}
	}

	/**
	 * Reads one wide string.
	 */
	public String getName() {
		InputStream $in = null;
		try {
			OutputStream $out = _request("getName", true);
			$in = _invoke($out);
			String $result = $in.read_wstring();
			return $result;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream();
			String $id = $ex.getId();
			throw new MARSHAL($id);
		} catch (RemarshalException $rm) {
			return getName();
		} finally {
			_releaseReply($in);
		}
	}

	/**
	 * Sends object2 as an object reference through ServerObjectHelper and reads the server's
	 * boolean answer.
	 */
	public boolean sameDataSourceObject(ServerObject object2) {
		InputStream $in = null;
		try {
			OutputStream $out = _request("sameDataSourceObject", true);
			ServerObjectHelper.write($out, object2);
			$in = _invoke($out);
			boolean $result = $in.read_boolean();
			return $result;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream();
			String $id = $ex.getId();
			throw new MARSHAL($id);
		} catch (RemarshalException $rm) {
			return sameDataSourceObject(object2);
		} finally {
			_releaseReply($in);
		}
	}

	/**
	 * Sends nothing and reads nothing; any server error becomes MARSHAL.
	 */
	public void cleanUp() {
		InputStream $in = null;
		try {
			OutputStream $out = _request("cleanUp", true);
			$in = _invoke($out);
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream();
			String $id = $ex.getId();
			throw new MARSHAL($id);
		} catch (RemarshalException $rm) {
			cleanUp();
		} finally {
			_releaseReply($in);
		}
	}

	/**
	 * Repository ids this reference answers for, starting with VborCatalogObject; shared by every
	 * instance of the stub.
	 */
	private static String[] __ids = {
			"IDL:oracle/sysman/vbo/vbor/VborCatalogObject:1.0",
			"IDL:oracle/sysman/vbo/vbor/VborCreateJobObject:1.0",
			"IDL:oracle/sysman/vbo/vbor/VborBackupConfig:1.0",
			"IDL:oracle/sysman/vbo/VboDBJobObject:1.0",
			"IDL:oracle/sysman/vbo/VboDBObject:1.0",
			"IDL:oracle/sysman/vbo/VboObject:1.0",
			"IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0" };

	/**
	 * Returns a copy so that callers cannot change the shared static array.
	 */
	public String[] _ids() {
		return __ids.clone();
	}

	/**
	 * Created on first use by getSerialOrb and kept for every later serialization in the JVM.
	 */
	private static org.omg.CORBA.ORB __serialOrb = null;

	/**
	 * Synchronized so that concurrent serialization on several threads still creates only one ORB.
	 * Arguments only matter on the first call; later calls return the existing ORB and ignore
	 * them.
	 */
	private static synchronized org.omg.CORBA.ORB getSerialOrb(String[] args, java.util.Properties props)
	{
		// ORB.init with arguments creates a new ORB instance rather than the singleton ORB.
		if (__serialOrb == null)
			__serialOrb = org.omg.CORBA.ORB.init(args, props);
		return __serialOrb;
	}

	// The stub is serialized as its stringified object reference.
	private void readObject(ObjectInputStream s)
			throws IOException {
		// readUTF reads the stringified reference that writeObject wrote.
		String str = s.readUTF();
		String[] args = null;
		Properties props = null;
		// With null arguments and properties the ORB takes its configuration from system
		// properties. It is initialized on the first call and reused after.
		ORB orb = getSerialOrb(args, props);
		// Rebuilds a local object reference pointing at the same remote object.
		org.omg.CORBA.Object obj = orb.string_to_object(str);
		// The cast needs the ORB to return an ObjectImpl; any other type would throw
		// ClassCastException.
		org.omg.CORBA.portable.Delegate delegate = ((ObjectImpl) obj)
				._get_delegate();
		// The stub now shares the new reference's delegate, so later calls go to the same remote
		// object.
		_set_delegate(delegate);
	}

	/**
	 * Writes only the stringified reference, so the stub must already have a delegate; writeUTF
	 * fails with UTFDataFormatException if the encoded string exceeds 65535 bytes.
	 */
	private void writeObject(ObjectOutputStream s)
			throws IOException {
		String[] args = null;
		Properties props = null;
		ORB orb = getSerialOrb(args, props);
		// object_to_string encodes this stub's reference, which readObject turns back into a
		// delegate.
		String str = orb.object_to_string(this);
		s.writeUTF(str);
	}
}
