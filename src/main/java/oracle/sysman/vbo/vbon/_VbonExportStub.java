/*
 * Client-side CORBA proxy for the VbonExport interface: each public method turns a local Java call
 * into a remote request on the object that this stub's delegate refers to. A method opens a
 * request named after the operation with a reply expected, writes its arguments in declaration
 * order, invokes it, and reads the return value from the reply. A user exception arrives as
 * ApplicationException; its repository id picks a helper that rebuilds the typed exception, and
 * any other id becomes MARSHAL. On RemarshalException the method calls itself again, and every
 * path releases the reply stream. Java serialization stores the reference as a string through one
 * shared ORB.
 */
package oracle.sysman.vbo.vbon;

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
 * ObjectImpl supplies the delegate and the _request, _invoke and _releaseReply calls that every
 * method below relies on. The stub declares no instance fields of its own. A value written by a
 * setter therefore lives only on the remote object, and a getter always makes a new round trip
 * instead of reading a local copy. Two stubs that share a delegate reach the same remote object.
 */
public class _VbonExportStub
	extends ObjectImpl
	implements VbonExport
{
	/**
	 * Sends savedState as one IDL long, a 32-bit value that covers the whole Java int range. No
	 * user exception is declared. Any ApplicationException, whatever its id, therefore reaches the
	 * caller as the unchecked MARSHAL, never as a checked exception.
	 */
	public void saveSelectiveState (int savedState) {
		// Starts as null so that the finally block has something to release even when _request or
		// a write throws before any reply exists. It is reassigned only by a successful _invoke or
		// by the ApplicationException handler.
		InputStream $in = null;
		try {
			// The operation name must match the server's operation name exactly, because it is the
			// only thing naming the call on the wire. The true flag asks for a reply, so the
			// caller blocks until the server answers or an exception returns. This holds for void
			// operations as well.
			OutputStream $out = _request ("saveSelectiveState", true);
			$out.write_long (savedState);
			// _invoke sends the marshalled request and returns the reply stream positioned at the
			// results. A user exception from the server makes it throw ApplicationException.
			// RemarshalException means the same request has to be built and sent again.
			$in = _invoke ($out);
			return;
		} catch (ApplicationException $ex) {
			// The exception's own reply stream is stored in $in so that the finally block releases
			// this stream, not the null that $in held before _invoke threw. The id comes from that
			// reply.
			$in = $ex.getInputStream ();
			String $id = $ex.getId ();
			// MARSHAL is an unchecked CORBA system exception. It carries the unmatched repository
			// id as its message, so the caller can see which exception type the server actually
			// raised.
			throw new MARSHAL ($id);
		} catch (RemarshalException $rm) {
			// The retry builds a completely fresh request from the same argument. Nothing from the
			// abandoned attempt is reused, and the value sent the second time is identical to the
			// first.
			saveSelectiveState (savedState);
			return;
		} finally {
			// This runs on every exit: a normal return, a typed user exception, MARSHAL, and the
			// return after a retry. The ORB therefore gets back each reply stream this frame
			// holds.
			_releaseReply ($in);
		}
	} // saveSelectiveState

	/**
	 * Reads an IDL long long, a 64-bit value, so the whole Java long range comes back intact.
	 * VboInsufficientInitException is the only user exception it can raise. Every other id becomes
	 * MARSHAL.
	 */
	public long getBufferSize () throws VboInsufficientInitException {
		InputStream $in = null;
		try {
			OutputStream $out = _request ("getBufferSize", true);
			$in = _invoke ($out);
			// The reply body holds only the return value, so exactly one read of the matching wire
			// type is needed. Reading a 32-bit long here would misread the 8-byte value the server
			// wrote.
			long $result = $in.read_longlong ();
			return $result;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream ();
			String $id = $ex.getId ();
			// Compares the full repository id, including its version suffix, as an exact string.
			// An id that differs even only in version falls through to MARSHAL instead of
			// producing the typed exception.
			if ($id.equals ("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
				// The helper reads the exception's members from the reply stream and returns a
				// populated instance, which is thrown here. Because the exception is checked, it
				// appears in the method's throws clause.
				throw VboInsufficientInitExceptionHelper.read ($in);
			} else {
				throw new MARSHAL ($id);
			}
		} catch (RemarshalException $rm) {
			// The retry's result is returned directly. If the retry fails, its exception
			// propagates up through this frame unchanged.
			return getBufferSize ();
		} finally {
			_releaseReply ($in);
		}
	} // getBufferSize

	/**
	 * Writes bufferSize with write_longlong, so all 64 bits reach the server. By contrast,
	 * saveSelectiveState sends only 32 bits. For example, 5000000000 survives here but would not
	 * fit an IDL long.
	 */
	public void setBufferSize (long bufferSize) 
		throws VboInsufficientInitException {
		InputStream $in = null;
		try {
			OutputStream $out = _request ("setBufferSize", true);
			$out.write_longlong (bufferSize);
			$in = _invoke ($out);
			return;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream ();
			String $id = $ex.getId ();
			if ($id.equals ("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
				throw VboInsufficientInitExceptionHelper.read ($in);
			} else {
				throw new MARSHAL ($id);
			}
		} catch (RemarshalException $rm) {
			setBufferSize (bufferSize);
			return;
		} finally {
			_releaseReply ($in);
		}
	} // setBufferSize

	/**
	 * Reads one IDL boolean. Like every getter in this group, it reports the server's current
	 * value at the moment of the call. VboInsufficientInitException is the only typed failure it
	 * raises.
	 */
	public boolean getIsCompress () throws VboInsufficientInitException {
		InputStream $in = null;
		try {
			OutputStream $out = _request ("getIsCompress", true);
			$in = _invoke ($out);
			boolean $result = $in.read_boolean ();
			return $result;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream ();
			String $id = $ex.getId ();
			if ($id.equals ("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
				throw VboInsufficientInitExceptionHelper.read ($in);
			} else {
				throw new MARSHAL ($id);
			}
		} catch (RemarshalException $rm) {
			return getIsCompress ();
		} finally {
			_releaseReply ($in);
		}
	} // getIsCompress

	/**
	 * The counterpart of getIsCompress. The flag is written as one IDL boolean. Getter and setter
	 * are independent round trips, and the stub does nothing to keep them consistent or ordered.
	 */
	public void setCompress (boolean isCompress) 
		throws VboInsufficientInitException {
		InputStream $in = null;
		try {
			OutputStream $out = _request ("setCompress", true);
			$out.write_boolean (isCompress);
			$in = _invoke ($out);
			return;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream ();
			String $id = $ex.getId ();
			if ($id.equals ("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
				throw VboInsufficientInitExceptionHelper.read ($in);
			} else {
				throw new MARSHAL ($id);
			}
		} catch (RemarshalException $rm) {
			setCompress (isCompress);
			return;
		} finally {
			_releaseReply ($in);
		}
	} // setCompress

	/**
	 * Same pattern as getIsCompress: a single boolean comes back, and only
	 * VboInsufficientInitException is mapped to a typed exception.
	 */
	public boolean getIsConsistent () throws VboInsufficientInitException {
		InputStream $in = null;
		try {
			OutputStream $out = _request ("getIsConsistent", true);
			$in = _invoke ($out);
			boolean $result = $in.read_boolean ();
			return $result;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream ();
			String $id = $ex.getId ();
			if ($id.equals ("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
				throw VboInsufficientInitExceptionHelper.read ($in);
			} else {
				throw new MARSHAL ($id);
			}
		} catch (RemarshalException $rm) {
			return getIsConsistent ();
		} finally {
			_releaseReply ($in);
		}
	} // getIsConsistent

	/**
	 * Sends one boolean. The server's reply carries no value, but it is still awaited, so a failed
	 * update surfaces here as an exception rather than going unnoticed.
	 */
	public void setConsistent (boolean isConsistent) 
		throws VboInsufficientInitException {
		InputStream $in = null;
		try {
			OutputStream $out = _request ("setConsistent", true);
			$out.write_boolean (isConsistent);
			$in = _invoke ($out);
			return;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream ();
			String $id = $ex.getId ();
			if ($id.equals ("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
				throw VboInsufficientInitExceptionHelper.read ($in);
			} else {
				throw new MARSHAL ($id);
			}
		} catch (RemarshalException $rm) {
			setConsistent (isConsistent);
			return;
		} finally {
			_releaseReply ($in);
		}
	} // setConsistent

	/**
	 * Reads one boolean. Its exception handling is identical to the other flag getters.
	 */
	public boolean getIsObjectConsistent () 
		throws VboInsufficientInitException {
		InputStream $in = null;
		try {
			OutputStream $out = _request ("getIsObjectConsistent", true);
			$in = _invoke ($out);
			boolean $result = $in.read_boolean ();
			return $result;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream ();
			String $id = $ex.getId ();
			if ($id.equals ("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
				throw VboInsufficientInitExceptionHelper.read ($in);
			} else {
				throw new MARSHAL ($id);
			}
		} catch (RemarshalException $rm) {
			return getIsObjectConsistent ();
		} finally {
			_releaseReply ($in);
		}
	} // getIsObjectConsistent

	/**
	 * Writes isObjectConsistent as a boolean. If the server raises an exception other than
	 * VboInsufficientInitException, the caller sees MARSHAL.
	 */
	public void setObjectConsistent (boolean isObjectConsistent) 
		throws VboInsufficientInitException {
		InputStream $in = null;
		try {
			OutputStream $out = _request ("setObjectConsistent", true);
			$out.write_boolean (isObjectConsistent);
			$in = _invoke ($out);
			return;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream ();
			String $id = $ex.getId ();
			if ($id.equals ("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
				throw VboInsufficientInitExceptionHelper.read ($in);
			} else {
				throw new MARSHAL ($id);
			}
		} catch (RemarshalException $rm) {
			setObjectConsistent (isObjectConsistent);
			return;
		} finally {
			_releaseReply ($in);
		}
	} // setObjectConsistent

	/**
	 * The value travels as an IDL wide string and is returned exactly as read. The stub parses
	 * nothing, so any numeric meaning is left to the caller or the server.
	 */
	public String getFlashbackScn () throws VboInsufficientInitException {
		InputStream $in = null;
		try {
			OutputStream $out = _request ("getFlashbackScn", true);
			$in = _invoke ($out);
			String $result = $in.read_wstring ();
			return $result;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream ();
			String $id = $ex.getId ();
			if ($id.equals ("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
				throw VboInsufficientInitExceptionHelper.read ($in);
			} else {
				throw new MARSHAL ($id);
			}
		} catch (RemarshalException $rm) {
			return getFlashbackScn ();
		} finally {
			_releaseReply ($in);
		}
	} // getFlashbackScn

	/**
	 * Sends scn as a wide string, unparsed. The stub performs no validation, so a malformed value
	 * can only be rejected by the server.
	 */
	public void setFlashbackScn (String scn) 
		throws VboInsufficientInitException {
		InputStream $in = null;
		try {
			OutputStream $out = _request ("setFlashbackScn", true);
			$out.write_wstring (scn);
			$in = _invoke ($out);
			return;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream ();
			String $id = $ex.getId ();
			if ($id.equals ("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
				throw VboInsufficientInitExceptionHelper.read ($in);
			} else {
				throw new MARSHAL ($id);
			}
		} catch (RemarshalException $rm) {
			setFlashbackScn (scn);
			return;
		} finally {
			_releaseReply ($in);
		}
	} // setFlashbackScn

	/**
	 * Reads a wide string. Any time format is whatever the server chose to send, since the stub
	 * does not interpret it.
	 */
	public String getFlashbackTime () throws VboInsufficientInitException {
		InputStream $in = null;
		try {
			OutputStream $out = _request ("getFlashbackTime", true);
			$in = _invoke ($out);
			String $result = $in.read_wstring ();
			return $result;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream ();
			String $id = $ex.getId ();
			if ($id.equals ("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
				throw VboInsufficientInitExceptionHelper.read ($in);
			} else {
				throw new MARSHAL ($id);
			}
		} catch (RemarshalException $rm) {
			return getFlashbackTime ();
		} finally {
			_releaseReply ($in);
		}
	} // getFlashbackTime

	/**
	 * Writes time as a wide string. Only VboInsufficientInitException comes back typed. Unlike
	 * setIncrementalType, this operation declares no validation exception.
	 */
	public void setFlashbackTime (String time) 
		throws VboInsufficientInitException {
		InputStream $in = null;
		try {
			OutputStream $out = _request ("setFlashbackTime", true);
			$out.write_wstring (time);
			$in = _invoke ($out);
			return;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream ();
			String $id = $ex.getId ();
			if ($id.equals ("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
				throw VboInsufficientInitExceptionHelper.read ($in);
			} else {
				throw new MARSHAL ($id);
			}
		} catch (RemarshalException $rm) {
			setFlashbackTime (time);
			return;
		} finally {
			_releaseReply ($in);
		}
	} // setFlashbackTime

	/**
	 * Reads one boolean flag. Its exception mapping matches the other single-exception getters.
	 */
	public boolean getIsConstraints () throws VboInsufficientInitException {
		InputStream $in = null;
		try {
			OutputStream $out = _request ("getIsConstraints", true);
			$in = _invoke ($out);
			boolean $result = $in.read_boolean ();
			return $result;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream ();
			String $id = $ex.getId ();
			if ($id.equals ("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
				throw VboInsufficientInitExceptionHelper.read ($in);
			} else {
				throw new MARSHAL ($id);
			}
		} catch (RemarshalException $rm) {
			return getIsConstraints ();
		} finally {
			_releaseReply ($in);
		}
	} // getIsConstraints

	/**
	 * Writes one boolean. It is retried with the same value if the ORB asks for the request to be
	 * resent.
	 */
	public void setConstraints (boolean isConstraints) 
		throws VboInsufficientInitException {
		InputStream $in = null;
		try {
			OutputStream $out = _request ("setConstraints", true);
			$out.write_boolean (isConstraints);
			$in = _invoke ($out);
			return;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream ();
			String $id = $ex.getId ();
			if ($id.equals ("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
				throw VboInsufficientInitExceptionHelper.read ($in);
			} else {
				throw new MARSHAL ($id);
			}
		} catch (RemarshalException $rm) {
			setConstraints (isConstraints);
			return;
		} finally {
			_releaseReply ($in);
		}
	} // setConstraints

	/**
	 * Reads one boolean. The exception handling is identical to getIsConstraints.
	 */
	public boolean getIsDirect () throws VboInsufficientInitException {
		InputStream $in = null;
		try {
			OutputStream $out = _request ("getIsDirect", true);
			$in = _invoke ($out);
			boolean $result = $in.read_boolean ();
			return $result;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream ();
			String $id = $ex.getId ();
			if ($id.equals ("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
				throw VboInsufficientInitExceptionHelper.read ($in);
			} else {
				throw new MARSHAL ($id);
			}
		} catch (RemarshalException $rm) {
			return getIsDirect ();
		} finally {
			_releaseReply ($in);
		}
	} // getIsDirect

	/**
	 * Writes isDirect as a boolean with the usual single-exception mapping.
	 */
	public void setDirect (boolean isDirect) 
		throws VboInsufficientInitException {
		InputStream $in = null;
		try {
			OutputStream $out = _request ("setDirect", true);
			$out.write_boolean (isDirect);
			$in = _invoke ($out);
			return;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream ();
			String $id = $ex.getId ();
			if ($id.equals ("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
				throw VboInsufficientInitExceptionHelper.read ($in);
			} else {
				throw new MARSHAL ($id);
			}
		} catch (RemarshalException $rm) {
			setDirect (isDirect);
			return;
		} finally {
			_releaseReply ($in);
		}
	} // setDirect

	/**
	 * Returns the wide string held by the server.
	 */
	public String getExportFile () throws VboInsufficientInitException {
		InputStream $in = null;
		try {
			OutputStream $out = _request ("getExportFile", true);
			$in = _invoke ($out);
			String $result = $in.read_wstring ();
			return $result;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream ();
			String $id = $ex.getId ();
			if ($id.equals ("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
				throw VboInsufficientInitExceptionHelper.read ($in);
			} else {
				throw new MARSHAL ($id);
			}
		} catch (RemarshalException $rm) {
			return getExportFile ();
		} finally {
			_releaseReply ($in);
		}
	} // getExportFile

	/**
	 * Sends exportName as a wide string. The stub does no file-system work of its own.
	 */
	public void setExportFile (String exportName) 
		throws VboInsufficientInitException {
		InputStream $in = null;
		try {
			OutputStream $out = _request ("setExportFile", true);
			$out.write_wstring (exportName);
			$in = _invoke ($out);
			return;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream ();
			String $id = $ex.getId ();
			if ($id.equals ("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
				throw VboInsufficientInitExceptionHelper.read ($in);
			} else {
				throw new MARSHAL ($id);
			}
		} catch (RemarshalException $rm) {
			setExportFile (exportName);
			return;
		} finally {
			_releaseReply ($in);
		}
	} // setExportFile

	/**
	 * The size comes back as a wide string, not a number, so values pass through the stub as text
	 * in both directions.
	 */
	public String getExportFileSize () 
		throws VboInsufficientInitException {
		InputStream $in = null;
		try {
			OutputStream $out = _request ("getExportFileSize", true);
			$in = _invoke ($out);
			String $result = $in.read_wstring ();
			return $result;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream ();
			String $id = $ex.getId ();
			if ($id.equals ("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
				throw VboInsufficientInitExceptionHelper.read ($in);
			} else {
				throw new MARSHAL ($id);
			}
		} catch (RemarshalException $rm) {
			return getExportFileSize ();
		} finally {
			_releaseReply ($in);
		}
	} // getExportFileSize

	/**
	 * Writes exportFileSize as a wide string. Any format rule is enforced, if at all, by the
	 * server, since no validation exception is declared here.
	 */
	public void setExportFileSize (String exportFileSize) 
		throws VboInsufficientInitException {
		InputStream $in = null;
		try {
			OutputStream $out = _request ("setExportFileSize", true);
			$out.write_wstring (exportFileSize);
			$in = _invoke ($out);
			return;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream ();
			String $id = $ex.getId ();
			if ($id.equals ("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
				throw VboInsufficientInitExceptionHelper.read ($in);
			} else {
				throw new MARSHAL ($id);
			}
		} catch (RemarshalException $rm) {
			setExportFileSize (exportFileSize);
			return;
		} finally {
			_releaseReply ($in);
		}
	} // setExportFileSize

	/**
	 * Reads one boolean. Only VboInsufficientInitException is typed.
	 */
	public boolean getIsFullDatabaseExport () 
		throws VboInsufficientInitException {
		InputStream $in = null;
		try {
			OutputStream $out = _request ("getIsFullDatabaseExport", true);
			$in = _invoke ($out);
			boolean $result = $in.read_boolean ();
			return $result;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream ();
			String $id = $ex.getId ();
			if ($id.equals ("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
				throw VboInsufficientInitExceptionHelper.read ($in);
			} else {
				throw new MARSHAL ($id);
			}
		} catch (RemarshalException $rm) {
			return getIsFullDatabaseExport ();
		} finally {
			_releaseReply ($in);
		}
	} // getIsFullDatabaseExport

	/**
	 * Writes one boolean flag with the common exception mapping.
	 */
	public void setFullDatabaseExport (boolean isFullDatabaseExport) 
		throws VboInsufficientInitException {
		InputStream $in = null;
		try {
			OutputStream $out = _request ("setFullDatabaseExport", true);
			$out.write_boolean (isFullDatabaseExport);
			$in = _invoke ($out);
			return;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream ();
			String $id = $ex.getId ();
			if ($id.equals ("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
				throw VboInsufficientInitExceptionHelper.read ($in);
			} else {
				throw new MARSHAL ($id);
			}
		} catch (RemarshalException $rm) {
			setFullDatabaseExport (isFullDatabaseExport);
			return;
		} finally {
			_releaseReply ($in);
		}
	} // setFullDatabaseExport

	/**
	 * Reads one boolean with the same handling as the other flag getters.
	 */
	public boolean getIsGrants () throws VboInsufficientInitException {
		InputStream $in = null;
		try {
			OutputStream $out = _request ("getIsGrants", true);
			$in = _invoke ($out);
			boolean $result = $in.read_boolean ();
			return $result;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream ();
			String $id = $ex.getId ();
			if ($id.equals ("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
				throw VboInsufficientInitExceptionHelper.read ($in);
			} else {
				throw new MARSHAL ($id);
			}
		} catch (RemarshalException $rm) {
			return getIsGrants ();
		} finally {
			_releaseReply ($in);
		}
	} // getIsGrants

	/**
	 * Writes isGrants as a boolean. It is retried with the identical value on RemarshalException.
	 */
	public void setGrants (boolean isGrants) 
		throws VboInsufficientInitException {
		InputStream $in = null;
		try {
			OutputStream $out = _request ("setGrants", true);
			$out.write_boolean (isGrants);
			$in = _invoke ($out);
			return;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream ();
			String $id = $ex.getId ();
			if ($id.equals ("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
				throw VboInsufficientInitExceptionHelper.read ($in);
			} else {
				throw new MARSHAL ($id);
			}
		} catch (RemarshalException $rm) {
			setGrants (isGrants);
			return;
		} finally {
			_releaseReply ($in);
		}
	} // setGrants

	/**
	 * Reads a wide string.
	 */
	public String getIncrementalType () 
		throws VboInsufficientInitException {
		InputStream $in = null;
		try {
			OutputStream $out = _request ("getIncrementalType", true);
			$in = _invoke ($out);
			String $result = $in.read_wstring ();
			return $result;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream ();
			String $id = $ex.getId ();
			if ($id.equals ("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
				throw VboInsufficientInitExceptionHelper.read ($in);
			} else {
				throw new MARSHAL ($id);
			}
		} catch (RemarshalException $rm) {
			return getIncrementalType ();
		} finally {
			_releaseReply ($in);
		}
	} // getIncrementalType

	/**
	 * One of the setters that also maps VboValidateException. The two ids are distinct exact
	 * strings, so the order of the checks does not change which exception is thrown. Any third id
	 * still becomes MARSHAL.
	 */
	public void setIncrementalType (String incrementalType) 
		throws VboInsufficientInitException, VboValidateException {
		InputStream $in = null;
		try {
			OutputStream $out = _request ("setIncrementalType", true);
			$out.write_wstring (incrementalType);
			$in = _invoke ($out);
			return;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream ();
			String $id = $ex.getId ();
			if ($id.equals ("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
				throw VboInsufficientInitExceptionHelper.read ($in);
			} else if ($id.equals ("IDL:oracle/sysman/vbo/VboValidateException:1.0")) {
				throw VboValidateExceptionHelper.read ($in);
			} else {
				throw new MARSHAL ($id);
			}
		} catch (RemarshalException $rm) {
			setIncrementalType (incrementalType);
			return;
		} finally {
			_releaseReply ($in);
		}
	} // setIncrementalType

	/**
	 * Reads one boolean with the common single-exception handling.
	 */
	public boolean getIsIndexes () throws VboInsufficientInitException {
		InputStream $in = null;
		try {
			OutputStream $out = _request ("getIsIndexes", true);
			$in = _invoke ($out);
			boolean $result = $in.read_boolean ();
			return $result;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream ();
			String $id = $ex.getId ();
			if ($id.equals ("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
				throw VboInsufficientInitExceptionHelper.read ($in);
			} else {
				throw new MARSHAL ($id);
			}
		} catch (RemarshalException $rm) {
			return getIsIndexes ();
		} finally {
			_releaseReply ($in);
		}
	} // getIsIndexes

	/**
	 * Writes one boolean.
	 */
	public void setIndexes (boolean isIndexes) 
		throws VboInsufficientInitException {
		InputStream $in = null;
		try {
			OutputStream $out = _request ("setIndexes", true);
			$out.write_boolean (isIndexes);
			$in = _invoke ($out);
			return;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream ();
			String $id = $ex.getId ();
			if ($id.equals ("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
				throw VboInsufficientInitExceptionHelper.read ($in);
			} else {
				throw new MARSHAL ($id);
			}
		} catch (RemarshalException $rm) {
			setIndexes (isIndexes);
			return;
		} finally {
			_releaseReply ($in);
		}
	} // setIndexes

	/**
	 * Returns the wide string from the server.
	 */
	public String getLogFile () throws VboInsufficientInitException {
		InputStream $in = null;
		try {
			OutputStream $out = _request ("getLogFile", true);
			$in = _invoke ($out);
			String $result = $in.read_wstring ();
			return $result;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream ();
			String $id = $ex.getId ();
			if ($id.equals ("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
				throw VboInsufficientInitExceptionHelper.read ($in);
			} else {
				throw new MARSHAL ($id);
			}
		} catch (RemarshalException $rm) {
			return getLogFile ();
		} finally {
			_releaseReply ($in);
		}
	} // getLogFile

	/**
	 * Sends logFile as a wide string. Only VboInsufficientInitException is recognized.
	 */
	public void setLogFile (String logFile) 
		throws VboInsufficientInitException {
		InputStream $in = null;
		try {
			OutputStream $out = _request ("setLogFile", true);
			$out.write_wstring (logFile);
			$in = _invoke ($out);
			return;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream ();
			String $id = $ex.getId ();
			if ($id.equals ("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
				throw VboInsufficientInitExceptionHelper.read ($in);
			} else {
				throw new MARSHAL ($id);
			}
		} catch (RemarshalException $rm) {
			setLogFile (logFile);
			return;
		} finally {
			_releaseReply ($in);
		}
	} // setLogFile

	/**
	 * Reads a wide string.
	 */
	public String getOwner () throws VboInsufficientInitException {
		InputStream $in = null;
		try {
			OutputStream $out = _request ("getOwner", true);
			$in = _invoke ($out);
			String $result = $in.read_wstring ();
			return $result;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream ();
			String $id = $ex.getId ();
			if ($id.equals ("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
				throw VboInsufficientInitExceptionHelper.read ($in);
			} else {
				throw new MARSHAL ($id);
			}
		} catch (RemarshalException $rm) {
			return getOwner ();
		} finally {
			_releaseReply ($in);
		}
	} // getOwner

	/**
	 * Besides VboInsufficientInitException, this setter also maps VboValidateException. The server
	 * can therefore reject the value with a checked exception that the caller must handle.
	 */
	public void setOwner (String owner) 
		throws VboInsufficientInitException, VboValidateException {
		InputStream $in = null;
		try {
			OutputStream $out = _request ("setOwner", true);
			$out.write_wstring (owner);
			$in = _invoke ($out);
			return;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream ();
			String $id = $ex.getId ();
			if ($id.equals ("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
				throw VboInsufficientInitExceptionHelper.read ($in);
			} else if ($id.equals ("IDL:oracle/sysman/vbo/VboValidateException:1.0")) {
				throw VboValidateExceptionHelper.read ($in);
			} else {
				throw new MARSHAL ($id);
			}
		} catch (RemarshalException $rm) {
			setOwner (owner);
			return;
		} finally {
			_releaseReply ($in);
		}
	} // setOwner

	/**
	 * Reads a wide string.
	 */
	public String getParameterFile () throws VboInsufficientInitException {
		InputStream $in = null;
		try {
			OutputStream $out = _request ("getParameterFile", true);
			$in = _invoke ($out);
			String $result = $in.read_wstring ();
			return $result;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream ();
			String $id = $ex.getId ();
			if ($id.equals ("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
				throw VboInsufficientInitExceptionHelper.read ($in);
			} else {
				throw new MARSHAL ($id);
			}
		} catch (RemarshalException $rm) {
			return getParameterFile ();
		} finally {
			_releaseReply ($in);
		}
	} // getParameterFile

	/**
	 * Writes parameterFileName as a wide string.
	 */
	public void setParameterFile (String parameterFileName) 
		throws VboInsufficientInitException {
		InputStream $in = null;
		try {
			OutputStream $out = _request ("setParameterFile", true);
			$out.write_wstring (parameterFileName);
			$in = _invoke ($out);
			return;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream ();
			String $id = $ex.getId ();
			if ($id.equals ("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
				throw VboInsufficientInitExceptionHelper.read ($in);
			} else {
				throw new MARSHAL ($id);
			}
		} catch (RemarshalException $rm) {
			setParameterFile (parameterFileName);
			return;
		} finally {
			_releaseReply ($in);
		}
	} // setParameterFile

	/**
	 * Returns the wide string held by the server. It is not executed here; compare executeQuery,
	 * which runs a query and returns rows.
	 */
	public String getQuery () throws VboInsufficientInitException {
		InputStream $in = null;
		try {
			OutputStream $out = _request ("getQuery", true);
			$in = _invoke ($out);
			String $result = $in.read_wstring ();
			return $result;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream ();
			String $id = $ex.getId ();
			if ($id.equals ("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
				throw VboInsufficientInitExceptionHelper.read ($in);
			} else {
				throw new MARSHAL ($id);
			}
		} catch (RemarshalException $rm) {
			return getQuery ();
		} finally {
			_releaseReply ($in);
		}
	} // getQuery

	/**
	 * Sends query as a wide string to be stored. This stub performs no database access for it.
	 */
	public void setQuery (String query) 
		throws VboInsufficientInitException {
		InputStream $in = null;
		try {
			OutputStream $out = _request ("setQuery", true);
			$out.write_wstring (query);
			$in = _invoke ($out);
			return;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream ();
			String $id = $ex.getId ();
			if ($id.equals ("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
				throw VboInsufficientInitExceptionHelper.read ($in);
			} else {
				throw new MARSHAL ($id);
			}
		} catch (RemarshalException $rm) {
			setQuery (query);
			return;
		} finally {
			_releaseReply ($in);
		}
	} // setQuery

	/**
	 * Reads one boolean.
	 */
	public boolean getIsRecord () throws VboInsufficientInitException {
		InputStream $in = null;
		try {
			OutputStream $out = _request ("getIsRecord", true);
			$in = _invoke ($out);
			boolean $result = $in.read_boolean ();
			return $result;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream ();
			String $id = $ex.getId ();
			if ($id.equals ("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
				throw VboInsufficientInitExceptionHelper.read ($in);
			} else {
				throw new MARSHAL ($id);
			}
		} catch (RemarshalException $rm) {
			return getIsRecord ();
		} finally {
			_releaseReply ($in);
		}
	} // getIsRecord

	/**
	 * Writes one boolean.
	 */
	public void setRecord (boolean isRecord) 
		throws VboInsufficientInitException {
		InputStream $in = null;
		try {
			OutputStream $out = _request ("setRecord", true);
			$out.write_boolean (isRecord);
			$in = _invoke ($out);
			return;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream ();
			String $id = $ex.getId ();
			if ($id.equals ("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
				throw VboInsufficientInitExceptionHelper.read ($in);
			} else {
				throw new MARSHAL ($id);
			}
		} catch (RemarshalException $rm) {
			setRecord (isRecord);
			return;
		} finally {
			_releaseReply ($in);
		}
	} // setRecord

	/**
	 * Reads a 64-bit IDL long long, the same width as getBufferSize.
	 */
	public long getRecordLength () throws VboInsufficientInitException {
		InputStream $in = null;
		try {
			OutputStream $out = _request ("getRecordLength", true);
			$in = _invoke ($out);
			long $result = $in.read_longlong ();
			return $result;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream ();
			String $id = $ex.getId ();
			if ($id.equals ("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
				throw VboInsufficientInitExceptionHelper.read ($in);
			} else {
				throw new MARSHAL ($id);
			}
		} catch (RemarshalException $rm) {
			return getRecordLength ();
		} finally {
			_releaseReply ($in);
		}
	} // getRecordLength

	/**
	 * Writes all 64 bits of recordLength.
	 */
	public void setRecordLength (long recordLength) 
		throws VboInsufficientInitException {
		InputStream $in = null;
		try {
			OutputStream $out = _request ("setRecordLength", true);
			$out.write_longlong (recordLength);
			$in = _invoke ($out);
			return;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream ();
			String $id = $ex.getId ();
			if ($id.equals ("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
				throw VboInsufficientInitExceptionHelper.read ($in);
			} else {
				throw new MARSHAL ($id);
			}
		} catch (RemarshalException $rm) {
			setRecordLength (recordLength);
			return;
		} finally {
			_releaseReply ($in);
		}
	} // setRecordLength

	/**
	 * Reads one boolean.
	 */
	public boolean getIsRows () throws VboInsufficientInitException {
		InputStream $in = null;
		try {
			OutputStream $out = _request ("getIsRows", true);
			$in = _invoke ($out);
			boolean $result = $in.read_boolean ();
			return $result;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream ();
			String $id = $ex.getId ();
			if ($id.equals ("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
				throw VboInsufficientInitExceptionHelper.read ($in);
			} else {
				throw new MARSHAL ($id);
			}
		} catch (RemarshalException $rm) {
			return getIsRows ();
		} finally {
			_releaseReply ($in);
		}
	} // getIsRows

	/**
	 * Writes one boolean.
	 */
	public void setRows (boolean isRows) 
		throws VboInsufficientInitException {
		InputStream $in = null;
		try {
			OutputStream $out = _request ("setRows", true);
			$out.write_boolean (isRows);
			$in = _invoke ($out);
			return;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream ();
			String $id = $ex.getId ();
			if ($id.equals ("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
				throw VboInsufficientInitExceptionHelper.read ($in);
			} else {
				throw new MARSHAL ($id);
			}
		} catch (RemarshalException $rm) {
			setRows (isRows);
			return;
		} finally {
			_releaseReply ($in);
		}
	} // setRows

	/**
	 * Reads a wide string.
	 */
	public String getStatisticsType () 
		throws VboInsufficientInitException {
		InputStream $in = null;
		try {
			OutputStream $out = _request ("getStatisticsType", true);
			$in = _invoke ($out);
			String $result = $in.read_wstring ();
			return $result;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream ();
			String $id = $ex.getId ();
			if ($id.equals ("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
				throw VboInsufficientInitExceptionHelper.read ($in);
			} else {
				throw new MARSHAL ($id);
			}
		} catch (RemarshalException $rm) {
			return getStatisticsType ();
		} finally {
			_releaseReply ($in);
		}
	} // getStatisticsType

	/**
	 * Maps both VboInsufficientInitException and VboValidateException. The check order matches
	 * setIncrementalType and setOwner.
	 */
	public void setStatisticsType (String statisticsType) 
		throws VboInsufficientInitException, VboValidateException {
		InputStream $in = null;
		try {
			OutputStream $out = _request ("setStatisticsType", true);
			$out.write_wstring (statisticsType);
			$in = _invoke ($out);
			return;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream ();
			String $id = $ex.getId ();
			if ($id.equals ("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
				throw VboInsufficientInitExceptionHelper.read ($in);
			} else if ($id.equals ("IDL:oracle/sysman/vbo/VboValidateException:1.0")) {
				throw VboValidateExceptionHelper.read ($in);
			} else {
				throw new MARSHAL ($id);
			}
		} catch (RemarshalException $rm) {
			setStatisticsType (statisticsType);
			return;
		} finally {
			_releaseReply ($in);
		}
	} // setStatisticsType

	/**
	 * The value returned is a single wide string, not a sequence. Any list structure inside it is
	 * left to the caller.
	 */
	public String getTables () throws VboInsufficientInitException {
		InputStream $in = null;
		try {
			OutputStream $out = _request ("getTables", true);
			$in = _invoke ($out);
			String $result = $in.read_wstring ();
			return $result;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream ();
			String $id = $ex.getId ();
			if ($id.equals ("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
				throw VboInsufficientInitExceptionHelper.read ($in);
			} else {
				throw new MARSHAL ($id);
			}
		} catch (RemarshalException $rm) {
			return getTables ();
		} finally {
			_releaseReply ($in);
		}
	} // getTables

	/**
	 * Sends tables as one wide string.
	 */
	public void setTables (String tables) 
		throws VboInsufficientInitException {
		InputStream $in = null;
		try {
			OutputStream $out = _request ("setTables", true);
			$out.write_wstring (tables);
			$in = _invoke ($out);
			return;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream ();
			String $id = $ex.getId ();
			if ($id.equals ("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
				throw VboInsufficientInitExceptionHelper.read ($in);
			} else {
				throw new MARSHAL ($id);
			}
		} catch (RemarshalException $rm) {
			setTables (tables);
			return;
		} finally {
			_releaseReply ($in);
		}
	} // setTables

	/**
	 * Reads a wide string.
	 */
	public String getUserID () throws VboInsufficientInitException {
		InputStream $in = null;
		try {
			OutputStream $out = _request ("getUserID", true);
			$in = _invoke ($out);
			String $result = $in.read_wstring ();
			return $result;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream ();
			String $id = $ex.getId ();
			if ($id.equals ("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
				throw VboInsufficientInitExceptionHelper.read ($in);
			} else {
				throw new MARSHAL ($id);
			}
		} catch (RemarshalException $rm) {
			return getUserID ();
		} finally {
			_releaseReply ($in);
		}
	} // getUserID

	/**
	 * Writes userID as a wide string.
	 */
	public void setUserID (String userID) 
		throws VboInsufficientInitException {
		InputStream $in = null;
		try {
			OutputStream $out = _request ("setUserID", true);
			$out.write_wstring (userID);
			$in = _invoke ($out);
			return;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream ();
			String $id = $ex.getId ();
			if ($id.equals ("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
				throw VboInsufficientInitExceptionHelper.read ($in);
			} else {
				throw new MARSHAL ($id);
			}
		} catch (RemarshalException $rm) {
			setUserID (userID);
			return;
		} finally {
			_releaseReply ($in);
		}
	} // setUserID

	/**
	 * Reads a wide string.
	 */
	public String getUserName () throws VboInsufficientInitException {
		InputStream $in = null;
		try {
			OutputStream $out = _request ("getUserName", true);
			$in = _invoke ($out);
			String $result = $in.read_wstring ();
			return $result;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream ();
			String $id = $ex.getId ();
			if ($id.equals ("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
				throw VboInsufficientInitExceptionHelper.read ($in);
			} else {
				throw new MARSHAL ($id);
			}
		} catch (RemarshalException $rm) {
			return getUserName ();
		} finally {
			_releaseReply ($in);
		}
	} // getUserName

	/**
	 * Writes userName as a wide string.
	 */
	public void setUserName (String userName) 
		throws VboInsufficientInitException {
		InputStream $in = null;
		try {
			OutputStream $out = _request ("setUserName", true);
			$out.write_wstring (userName);
			$in = _invoke ($out);
			return;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream ();
			String $id = $ex.getId ();
			if ($id.equals ("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
				throw VboInsufficientInitExceptionHelper.read ($in);
			} else {
				throw new MARSHAL ($id);
			}
		} catch (RemarshalException $rm) {
			setUserName (userName);
			return;
		} finally {
			_releaseReply ($in);
		}
	} // setUserName

	/**
	 * A read-only query: it returns one boolean, and this stub has no matching setter.
	 */
	public boolean isPrivilegedUser () 
		throws VboInsufficientInitException {
		InputStream $in = null;
		try {
			OutputStream $out = _request ("isPrivilegedUser", true);
			$in = _invoke ($out);
			boolean $result = $in.read_boolean ();
			return $result;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream ();
			String $id = $ex.getId ();
			if ($id.equals ("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
				throw VboInsufficientInitExceptionHelper.read ($in);
			} else {
				throw new MARSHAL ($id);
			}
		} catch (RemarshalException $rm) {
			return isPrivilegedUser ();
		} finally {
			_releaseReply ($in);
		}
	} // isPrivilegedUser

	/**
	 * Reads a wide string.
	 */
	public String getExportType () throws VboInsufficientInitException {
		InputStream $in = null;
		try {
			OutputStream $out = _request ("getExportType", true);
			$in = _invoke ($out);
			String $result = $in.read_wstring ();
			return $result;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream ();
			String $id = $ex.getId ();
			if ($id.equals ("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
				throw VboInsufficientInitExceptionHelper.read ($in);
			} else {
				throw new MARSHAL ($id);
			}
		} catch (RemarshalException $rm) {
			return getExportType ();
		} finally {
			_releaseReply ($in);
		}
	} // getExportType

	/**
	 * Maps VboValidateException as well as VboInsufficientInitException, so the server can refuse
	 * the value with a checked exception.
	 */
	public void setExportType (String exportType) 
		throws VboInsufficientInitException, VboValidateException {
		InputStream $in = null;
		try {
			OutputStream $out = _request ("setExportType", true);
			$out.write_wstring (exportType);
			$in = _invoke ($out);
			return;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream ();
			String $id = $ex.getId ();
			if ($id.equals ("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
				throw VboInsufficientInitExceptionHelper.read ($in);
			} else if ($id.equals ("IDL:oracle/sysman/vbo/VboValidateException:1.0")) {
				throw VboValidateExceptionHelper.read ($in);
			} else {
				throw new MARSHAL ($id);
			}
		} catch (RemarshalException $rm) {
			setExportType (exportType);
			return;
		} finally {
			_releaseReply ($in);
		}
	} // setExportType

	/**
	 * Reads a wide string holding whatever script text the server currently returns.
	 */
	public String getTCLScript () throws VboInsufficientInitException {
		InputStream $in = null;
		try {
			OutputStream $out = _request ("getTCLScript", true);
			$in = _invoke ($out);
			String $result = $in.read_wstring ();
			return $result;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream ();
			String $id = $ex.getId ();
			if ($id.equals ("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
				throw VboInsufficientInitExceptionHelper.read ($in);
			} else {
				throw new MARSHAL ($id);
			}
		} catch (RemarshalException $rm) {
			return getTCLScript ();
		} finally {
			_releaseReply ($in);
		}
	} // getTCLScript

	/**
	 * Sends no arguments and gets back no value. The reply is still awaited, so the call blocks
	 * until the server finishes and reports any user exception.
	 */
	public void generateTCLScript () 
		throws VboInsufficientInitException {
		InputStream $in = null;
		try {
			OutputStream $out = _request ("generateTCLScript", true);
			$in = _invoke ($out);
			return;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream ();
			String $id = $ex.getId ();
			if ($id.equals ("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
				throw VboInsufficientInitExceptionHelper.read ($in);
			} else {
				throw new MARSHAL ($id);
			}
		} catch (RemarshalException $rm) {
			generateTCLScript ();
			return;
		} finally {
			_releaseReply ($in);
		}
	} // generateTCLScript

	/**
	 * Reads a wide string.
	 */
	public String getParameterCmdFile () 
		throws VboInsufficientInitException {
		InputStream $in = null;
		try {
			OutputStream $out = _request ("getParameterCmdFile", true);
			$in = _invoke ($out);
			String $result = $in.read_wstring ();
			return $result;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream ();
			String $id = $ex.getId ();
			if ($id.equals ("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
				throw VboInsufficientInitExceptionHelper.read ($in);
			} else {
				throw new MARSHAL ($id);
			}
		} catch (RemarshalException $rm) {
			return getParameterCmdFile ();
		} finally {
			_releaseReply ($in);
		}
	} // getParameterCmdFile

	/**
	 * Takes no arguments. It can fail with either VboInsufficientInitException or
	 * VboValidateException, checked in that order.
	 */
	public void generateParameterCmdFile () 
		throws VboInsufficientInitException, VboValidateException {
		InputStream $in = null;
		try {
			OutputStream $out = _request ("generateParameterCmdFile", true);
			$in = _invoke ($out);
			return;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream ();
			String $id = $ex.getId ();
			if ($id.equals ("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
				throw VboInsufficientInitExceptionHelper.read ($in);
			} else if ($id.equals ("IDL:oracle/sysman/vbo/VboValidateException:1.0")) {
				throw VboValidateExceptionHelper.read ($in);
			} else {
				throw new MARSHAL ($id);
			}
		} catch (RemarshalException $rm) {
			generateParameterCmdFile ();
			return;
		} finally {
			_releaseReply ($in);
		}
	} // generateParameterCmdFile

	/**
	 * Sends no arguments and returns nothing. Whatever it produces on the server is read back only
	 * through a separate remote call.
	 */
	public void generateSummary () throws VboInsufficientInitException {
		InputStream $in = null;
		try {
			OutputStream $out = _request ("generateSummary", true);
			$in = _invoke ($out);
			return;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream ();
			String $id = $ex.getId ();
			if ($id.equals ("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
				throw VboInsufficientInitExceptionHelper.read ($in);
			} else {
				throw new MARSHAL ($id);
			}
		} catch (RemarshalException $rm) {
			generateSummary ();
			return;
		} finally {
			_releaseReply ($in);
		}
	} // generateSummary

	/**
	 * Reads a wide string. It is a separate round trip from generateSummary, and the stub does not
	 * order the two calls.
	 */
	public String getSummary () throws VboInsufficientInitException {
		InputStream $in = null;
		try {
			OutputStream $out = _request ("getSummary", true);
			$in = _invoke ($out);
			String $result = $in.read_wstring ();
			return $result;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream ();
			String $id = $ex.getId ();
			if ($id.equals ("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
				throw VboInsufficientInitExceptionHelper.read ($in);
			} else {
				throw new MARSHAL ($id);
			}
		} catch (RemarshalException $rm) {
			return getSummary ();
		} finally {
			_releaseReply ($in);
		}
	} // getSummary

	/**
	 * Reads one boolean.
	 */
	public boolean getIsAdvancedMode () 
		throws VboInsufficientInitException {
		InputStream $in = null;
		try {
			OutputStream $out = _request ("getIsAdvancedMode", true);
			$in = _invoke ($out);
			boolean $result = $in.read_boolean ();
			return $result;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream ();
			String $id = $ex.getId ();
			if ($id.equals ("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
				throw VboInsufficientInitExceptionHelper.read ($in);
			} else {
				throw new MARSHAL ($id);
			}
		} catch (RemarshalException $rm) {
			return getIsAdvancedMode ();
		} finally {
			_releaseReply ($in);
		}
	} // getIsAdvancedMode

	/**
	 * Writes one boolean.
	 */
	public void setAdvancedMode (boolean advancedMode) 
		throws VboInsufficientInitException {
		InputStream $in = null;
		try {
			OutputStream $out = _request ("setAdvancedMode", true);
			$out.write_boolean (advancedMode);
			$in = _invoke ($out);
			return;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream ();
			String $id = $ex.getId ();
			if ($id.equals ("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
				throw VboInsufficientInitExceptionHelper.read ($in);
			} else {
				throw new MARSHAL ($id);
			}
		} catch (RemarshalException $rm) {
			setAdvancedMode (advancedMode);
			return;
		} finally {
			_releaseReply ($in);
		}
	} // setAdvancedMode

	/**
	 * Reads a wide string.
	 */
	public String getVersion () throws VboInsufficientInitException {
		InputStream $in = null;
		try {
			OutputStream $out = _request ("getVersion", true);
			$in = _invoke ($out);
			String $result = $in.read_wstring ();
			return $result;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream ();
			String $id = $ex.getId ();
			if ($id.equals ("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
				throw VboInsufficientInitExceptionHelper.read ($in);
			} else {
				throw new MARSHAL ($id);
			}
		} catch (RemarshalException $rm) {
			return getVersion ();
		} finally {
			_releaseReply ($in);
		}
	} // getVersion

	/**
	 * Writes version as a wide string.
	 */
	public void setVersion (String version) 
		throws VboInsufficientInitException {
		InputStream $in = null;
		try {
			OutputStream $out = _request ("setVersion", true);
			$out.write_wstring (version);
			$in = _invoke ($out);
			return;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream ();
			String $id = $ex.getId ();
			if ($id.equals ("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
				throw VboInsufficientInitExceptionHelper.read ($in);
			} else {
				throw new MARSHAL ($id);
			}
		} catch (RemarshalException $rm) {
			setVersion (version);
			return;
		} finally {
			_releaseReply ($in);
		}
	} // setVersion

	/**
	 * Reads one boolean.
	 */
	public boolean getSMPIgnore () throws VboInsufficientInitException {
		InputStream $in = null;
		try {
			OutputStream $out = _request ("getSMPIgnore", true);
			$in = _invoke ($out);
			boolean $result = $in.read_boolean ();
			return $result;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream ();
			String $id = $ex.getId ();
			if ($id.equals ("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
				throw VboInsufficientInitExceptionHelper.read ($in);
			} else {
				throw new MARSHAL ($id);
			}
		} catch (RemarshalException $rm) {
			return getSMPIgnore ();
		} finally {
			_releaseReply ($in);
		}
	} // getSMPIgnore

	/**
	 * Writes one boolean.
	 */
	public void setSMPIgnore (boolean smpIgnore) 
		throws VboInsufficientInitException {
		InputStream $in = null;
		try {
			OutputStream $out = _request ("setSMPIgnore", true);
			$out.write_boolean (smpIgnore);
			$in = _invoke ($out);
			return;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream ();
			String $id = $ex.getId ();
			if ($id.equals ("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
				throw VboInsufficientInitExceptionHelper.read ($in);
			} else {
				throw new MARSHAL ($id);
			}
		} catch (RemarshalException $rm) {
			setSMPIgnore (smpIgnore);
			return;
		} finally {
			_releaseReply ($in);
		}
	} // setSMPIgnore

	/**
	 * A read-only boolean query with no setter in this stub.
	 */
	public boolean getIs813orHigher () 
		throws VboInsufficientInitException {
		InputStream $in = null;
		try {
			OutputStream $out = _request ("getIs813orHigher", true);
			$in = _invoke ($out);
			boolean $result = $in.read_boolean ();
			return $result;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream ();
			String $id = $ex.getId ();
			if ($id.equals ("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
				throw VboInsufficientInitExceptionHelper.read ($in);
			} else {
				throw new MARSHAL ($id);
			}
		} catch (RemarshalException $rm) {
			return getIs813orHigher ();
		} finally {
			_releaseReply ($in);
		}
	} // getIs813orHigher

	/**
	 * Reads a wide string.
	 */
	public String getTemplate () throws VboInsufficientInitException {
		InputStream $in = null;
		try {
			OutputStream $out = _request ("getTemplate", true);
			$in = _invoke ($out);
			String $result = $in.read_wstring ();
			return $result;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream ();
			String $id = $ex.getId ();
			if ($id.equals ("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
				throw VboInsufficientInitExceptionHelper.read ($in);
			} else {
				throw new MARSHAL ($id);
			}
		} catch (RemarshalException $rm) {
			return getTemplate ();
		} finally {
			_releaseReply ($in);
		}
	} // getTemplate

	/**
	 * Writes template as a wide string.
	 */
	public void setTemplate (String template) 
		throws VboInsufficientInitException {
		InputStream $in = null;
		try {
			OutputStream $out = _request ("setTemplate", true);
			$out.write_wstring (template);
			$in = _invoke ($out);
			return;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream ();
			String $id = $ex.getId ();
			if ($id.equals ("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
				throw VboInsufficientInitExceptionHelper.read ($in);
			} else {
				throw new MARSHAL ($id);
			}
		} catch (RemarshalException $rm) {
			setTemplate (template);
			return;
		} finally {
			_releaseReply ($in);
		}
	} // setTemplate

	/**
	 * Declares no user exception, so every ApplicationException becomes MARSHAL. The array helper
	 * reads a sequence count followed by that many wide strings. An empty sequence yields a
	 * zero-length array.
	 */
	public String[] getTemplateList () {
		InputStream $in = null;
		try {
			OutputStream $out = _request ("getTemplateList", true);
			$in = _invoke ($out);
			// ArrayOfStringHelper is used without an import, so Java resolves it in this stub's
			// own package.
			String $result[] = ArrayOfStringHelper.read ($in);
			return $result;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream ();
			String $id = $ex.getId ();
			throw new MARSHAL ($id);
		} catch (RemarshalException $rm) {
			return getTemplateList ();
		} finally {
			_releaseReply ($in);
		}
	} // getTemplateList

	/**
	 * Reads one boolean and declares no user exception.
	 */
	public boolean hasiASTemplates () {
		InputStream $in = null;
		try {
			OutputStream $out = _request ("hasiASTemplates", true);
			$in = _invoke ($out);
			boolean $result = $in.read_boolean ();
			return $result;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream ();
			String $id = $ex.getId ();
			throw new MARSHAL ($id);
		} catch (RemarshalException $rm) {
			return hasiASTemplates ();
		} finally {
			_releaseReply ($in);
		}
	} // hasiASTemplates

	/**
	 * Reads a wide string. With no declared user exception, any server-side user exception reaches
	 * the caller as MARSHAL.
	 */
	public String getCurrentScn () {
		InputStream $in = null;
		try {
			OutputStream $out = _request ("getCurrentScn", true);
			$in = _invoke ($out);
			String $result = $in.read_wstring ();
			return $result;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream ();
			String $id = $ex.getId ();
			throw new MARSHAL ($id);
		} catch (RemarshalException $rm) {
			return getCurrentScn ();
		} finally {
			_releaseReply ($in);
		}
	} // getCurrentScn

	/**
	 * Reads a wide string.
	 */
	public String getJobName () throws VboInsufficientInitException {
		InputStream $in = null;
		try {
			OutputStream $out = _request ("getJobName", true);
			$in = _invoke ($out);
			String $result = $in.read_wstring ();
			return $result;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream ();
			String $id = $ex.getId ();
			if ($id.equals ("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
				throw VboInsufficientInitExceptionHelper.read ($in);
			} else {
				throw new MARSHAL ($id);
			}
		} catch (RemarshalException $rm) {
			return getJobName ();
		} finally {
			_releaseReply ($in);
		}
	} // getJobName

	/**
	 * Writes jobName as a wide string.
	 */
	public void setJobName (String jobName) 
		throws VboInsufficientInitException {
		InputStream $in = null;
		try {
			OutputStream $out = _request ("setJobName", true);
			$out.write_wstring (jobName);
			$in = _invoke ($out);
			return;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream ();
			String $id = $ex.getId ();
			if ($id.equals ("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
				throw VboInsufficientInitExceptionHelper.read ($in);
			} else {
				throw new MARSHAL ($id);
			}
		} catch (RemarshalException $rm) {
			setJobName (jobName);
			return;
		} finally {
			_releaseReply ($in);
		}
	} // setJobName

	/**
	 * Reads a wide string.
	 */
	public String getJobDescription () 
		throws VboInsufficientInitException {
		InputStream $in = null;
		try {
			OutputStream $out = _request ("getJobDescription", true);
			$in = _invoke ($out);
			String $result = $in.read_wstring ();
			return $result;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream ();
			String $id = $ex.getId ();
			if ($id.equals ("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
				throw VboInsufficientInitExceptionHelper.read ($in);
			} else {
				throw new MARSHAL ($id);
			}
		} catch (RemarshalException $rm) {
			return getJobDescription ();
		} finally {
			_releaseReply ($in);
		}
	} // getJobDescription

	/**
	 * Writes jobDescription as a wide string.
	 */
	public void setJobDescription (String jobDescription) 
		throws VboInsufficientInitException {
		InputStream $in = null;
		try {
			OutputStream $out = _request ("setJobDescription", true);
			$out.write_wstring (jobDescription);
			$in = _invoke ($out);
			return;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream ();
			String $id = $ex.getId ();
			if ($id.equals ("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
				throw VboInsufficientInitExceptionHelper.read ($in);
			} else {
				throw new MARSHAL ($id);
			}
		} catch (RemarshalException $rm) {
			setJobDescription (jobDescription);
			return;
		} finally {
			_releaseReply ($in);
		}
	} // setJobDescription

	/**
	 * Reads a string sequence through the stringSeqHelper imported from VboDBJobObjectPackage.
	 * That helper defines the count-then-elements layout on the wire.
	 */
	public String[] getTargets () throws VboInsufficientInitException {
		InputStream $in = null;
		try {
			OutputStream $out = _request ("getTargets", true);
			$in = _invoke ($out);
			String $result[] = stringSeqHelper.read ($in);
			return $result;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream ();
			String $id = $ex.getId ();
			if ($id.equals ("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
				throw VboInsufficientInitExceptionHelper.read ($in);
			} else {
				throw new MARSHAL ($id);
			}
		} catch (RemarshalException $rm) {
			return getTargets ();
		} finally {
			_releaseReply ($in);
		}
	} // getTargets

	/**
	 * Writes targets through the same stringSeqHelper that getTargets reads with, so an array sent
	 * here has the wire layout that getTargets decodes.
	 */
	public void setTargets (String[] targets) 
		throws VboInsufficientInitException {
		InputStream $in = null;
		try {
			OutputStream $out = _request ("setTargets", true);
			stringSeqHelper.write ($out, targets);
			$in = _invoke ($out);
			return;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream ();
			String $id = $ex.getId ();
			if ($id.equals ("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
				throw VboInsufficientInitExceptionHelper.read ($in);
			} else {
				throw new MARSHAL ($id);
			}
		} catch (RemarshalException $rm) {
			setTargets (targets);
			return;
		} finally {
			_releaseReply ($in);
		}
	} // setTargets

	/**
	 * Reads an IDL long, a 32-bit int. The stub does not check the value against any set of modes.
	 */
	public int getCommitMode () throws VboInsufficientInitException {
		InputStream $in = null;
		try {
			OutputStream $out = _request ("getCommitMode", true);
			$in = _invoke ($out);
			int $result = $in.read_long ();
			return $result;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream ();
			String $id = $ex.getId ();
			if ($id.equals ("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
				throw VboInsufficientInitExceptionHelper.read ($in);
			} else {
				throw new MARSHAL ($id);
			}
		} catch (RemarshalException $rm) {
			return getCommitMode ();
		} finally {
			_releaseReply ($in);
		}
	} // getCommitMode

	/**
	 * Writes commitMode as a 32-bit IDL long.
	 */
	public void setCommitMode (int commitMode) 
		throws VboInsufficientInitException {
		InputStream $in = null;
		try {
			OutputStream $out = _request ("setCommitMode", true);
			$out.write_long (commitMode);
			$in = _invoke ($out);
			return;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream ();
			String $id = $ex.getId ();
			if ($id.equals ("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
				throw VboInsufficientInitExceptionHelper.read ($in);
			} else {
				throw new MARSHAL ($id);
			}
		} catch (RemarshalException $rm) {
			setCommitMode (commitMode);
			return;
		} finally {
			_releaseReply ($in);
		}
	} // setCommitMode

	/**
	 * Reads a wide string.
	 */
	public String getScript () throws VboInsufficientInitException {
		InputStream $in = null;
		try {
			OutputStream $out = _request ("getScript", true);
			$in = _invoke ($out);
			String $result = $in.read_wstring ();
			return $result;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream ();
			String $id = $ex.getId ();
			if ($id.equals ("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
				throw VboInsufficientInitExceptionHelper.read ($in);
			} else {
				throw new MARSHAL ($id);
			}
		} catch (RemarshalException $rm) {
			return getScript ();
		} finally {
			_releaseReply ($in);
		}
	} // getScript

	/**
	 * Writes script as a wide string.
	 */
	public void setScript (String script) 
		throws VboInsufficientInitException {
		InputStream $in = null;
		try {
			OutputStream $out = _request ("setScript", true);
			$out.write_wstring (script);
			$in = _invoke ($out);
			return;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream ();
			String $id = $ex.getId ();
			if ($id.equals ("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
				throw VboInsufficientInitExceptionHelper.read ($in);
			} else {
				throw new MARSHAL ($id);
			}
		} catch (RemarshalException $rm) {
			setScript (script);
			return;
		} finally {
			_releaseReply ($in);
		}
	} // setScript

	/**
	 * Reads a string sequence with the same helper as getTargets.
	 */
	public String[] getInputFileData () 
		throws VboInsufficientInitException {
		InputStream $in = null;
		try {
			OutputStream $out = _request ("getInputFileData", true);
			$in = _invoke ($out);
			String $result[] = stringSeqHelper.read ($in);
			return $result;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream ();
			String $id = $ex.getId ();
			if ($id.equals ("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
				throw VboInsufficientInitExceptionHelper.read ($in);
			} else {
				throw new MARSHAL ($id);
			}
		} catch (RemarshalException $rm) {
			return getInputFileData ();
		} finally {
			_releaseReply ($in);
		}
	} // getInputFileData

	/**
	 * Writes inputFileData as a string sequence, element order preserved.
	 */
	public void setInputFileData (String[] inputFileData) 
		throws VboInsufficientInitException {
		InputStream $in = null;
		try {
			OutputStream $out = _request ("setInputFileData", true);
			stringSeqHelper.write ($out, inputFileData);
			$in = _invoke ($out);
			return;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream ();
			String $id = $ex.getId ();
			if ($id.equals ("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
				throw VboInsufficientInitExceptionHelper.read ($in);
			} else {
				throw new MARSHAL ($id);
			}
		} catch (RemarshalException $rm) {
			setInputFileData (inputFileData);
			return;
		} finally {
			_releaseReply ($in);
		}
	} // setInputFileData

	/**
	 * Reads a wide string.
	 */
	public String getParameters () throws VboInsufficientInitException {
		InputStream $in = null;
		try {
			OutputStream $out = _request ("getParameters", true);
			$in = _invoke ($out);
			String $result = $in.read_wstring ();
			return $result;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream ();
			String $id = $ex.getId ();
			if ($id.equals ("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
				throw VboInsufficientInitExceptionHelper.read ($in);
			} else {
				throw new MARSHAL ($id);
			}
		} catch (RemarshalException $rm) {
			return getParameters ();
		} finally {
			_releaseReply ($in);
		}
	} // getParameters

	/**
	 * Writes parameters as a wide string.
	 */
	public void setParameters (String parameters) 
		throws VboInsufficientInitException {
		InputStream $in = null;
		try {
			OutputStream $out = _request ("setParameters", true);
			$out.write_wstring (parameters);
			$in = _invoke ($out);
			return;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream ();
			String $id = $ex.getId ();
			if ($id.equals ("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
				throw VboInsufficientInitExceptionHelper.read ($in);
			} else {
				throw new MARSHAL ($id);
			}
		} catch (RemarshalException $rm) {
			setParameters (parameters);
			return;
		} finally {
			_releaseReply ($in);
		}
	} // setParameters

	/**
	 * Reads a wide string.
	 */
	public String getScheduleToken () 
		throws VboInsufficientInitException {
		InputStream $in = null;
		try {
			OutputStream $out = _request ("getScheduleToken", true);
			$in = _invoke ($out);
			String $result = $in.read_wstring ();
			return $result;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream ();
			String $id = $ex.getId ();
			if ($id.equals ("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
				throw VboInsufficientInitExceptionHelper.read ($in);
			} else {
				throw new MARSHAL ($id);
			}
		} catch (RemarshalException $rm) {
			return getScheduleToken ();
		} finally {
			_releaseReply ($in);
		}
	} // getScheduleToken

	/**
	 * Writes scheduleToken as a wide string.
	 */
	public void setScheduleToken (String scheduleToken) 
		throws VboInsufficientInitException {
		InputStream $in = null;
		try {
			OutputStream $out = _request ("setScheduleToken", true);
			$out.write_wstring (scheduleToken);
			$in = _invoke ($out);
			return;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream ();
			String $id = $ex.getId ();
			if ($id.equals ("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
				throw VboInsufficientInitExceptionHelper.read ($in);
			} else {
				throw new MARSHAL ($id);
			}
		} catch (RemarshalException $rm) {
			setScheduleToken (scheduleToken);
			return;
		} finally {
			_releaseReply ($in);
		}
	} // setScheduleToken

	/**
	 * Sends buffer as an IDL byte sequence through byteSeqHelper. Its reply type matches
	 * serializeObjectForJob's return, so bytes returned by that call can be passed here unchanged.
	 * No user exception is declared.
	 */
	public void initObjectForJob (byte[] buffer) {
		InputStream $in = null;
		try {
			OutputStream $out = _request ("initObjectForJob", true);
			// The count is written before the raw bytes. For example, a 3-byte buffer goes out as
			// a length of 3 followed by those 3 octets.
			byteSeqHelper.write ($out, buffer);
			$in = _invoke ($out);
			return;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream ();
			String $id = $ex.getId ();
			throw new MARSHAL ($id);
		} catch (RemarshalException $rm) {
			initObjectForJob (buffer);
			return;
		} finally {
			_releaseReply ($in);
		}
	} // initObjectForJob

	/**
	 * Reads a byte sequence with the same byteSeqHelper that initObjectForJob writes with. Any
	 * ApplicationException becomes MARSHAL.
	 */
	public byte[] serializeObjectForJob () {
		InputStream $in = null;
		try {
			OutputStream $out = _request ("serializeObjectForJob", true);
			$in = _invoke ($out);
			byte $result[] = byteSeqHelper.read ($in);
			return $result;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream ();
			String $id = $ex.getId ();
			throw new MARSHAL ($id);
		} catch (RemarshalException $rm) {
			return serializeObjectForJob ();
		} finally {
			_releaseReply ($in);
		}
	} // serializeObjectForJob

	/**
	 * Both arguments are wide strings written in the order helpId, then pageKey. Swapping them at
	 * a call site compiles fine but sends the values in the wrong slots, since no type check tells
	 * them apart.
	 */
	public boolean isShowIntroPage (String helpId, String pageKey) 
		throws VboInsufficientInitException {
		InputStream $in = null;
		try {
			OutputStream $out = _request ("isShowIntroPage", true);
			$out.write_wstring (helpId);
			$out.write_wstring (pageKey);
			$in = _invoke ($out);
			boolean $result = $in.read_boolean ();
			return $result;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream ();
			String $id = $ex.getId ();
			if ($id.equals ("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
				throw VboInsufficientInitExceptionHelper.read ($in);
			} else {
				throw new MARSHAL ($id);
			}
		} catch (RemarshalException $rm) {
			return isShowIntroPage (helpId, pageKey);
		} finally {
			_releaseReply ($in);
		}
	} // isShowIntroPage

	/**
	 * Writes helpId, pageKey and val in that order, the same key pair order as isShowIntroPage.
	 */
	public void setShowIntroPage (String helpId, String pageKey, boolean val) 
		throws VboInsufficientInitException {
		InputStream $in = null;
		try {
			OutputStream $out = _request ("setShowIntroPage", true);
			$out.write_wstring (helpId);
			$out.write_wstring (pageKey);
			$out.write_boolean (val);
			$in = _invoke ($out);
			return;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream ();
			String $id = $ex.getId ();
			if ($id.equals ("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
				throw VboInsufficientInitExceptionHelper.read ($in);
			} else {
				throw new MARSHAL ($id);
			}
		} catch (RemarshalException $rm) {
			setShowIntroPage (helpId, pageKey, val);
			return;
		} finally {
			_releaseReply ($in);
		}
	} // setShowIntroPage

	/**
	 * Reads a wide string and declares no user exception.
	 */
	public String getTclForDebugPuts () {
		InputStream $in = null;
		try {
			OutputStream $out = _request ("getTclForDebugPuts", true);
			$in = _invoke ($out);
			String $result = $in.read_wstring ();
			return $result;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream ();
			String $id = $ex.getId ();
			throw new MARSHAL ($id);
		} catch (RemarshalException $rm) {
			return getTclForDebugPuts ();
		} finally {
			_releaseReply ($in);
		}
	} // getTclForDebugPuts

	/**
	 * Reads one boolean and declares no user exception.
	 */
	public boolean isTclModeDebug () {
		InputStream $in = null;
		try {
			OutputStream $out = _request ("isTclModeDebug", true);
			$in = _invoke ($out);
			boolean $result = $in.read_boolean ();
			return $result;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream ();
			String $id = $ex.getId ();
			throw new MARSHAL ($id);
		} catch (RemarshalException $rm) {
			return isTclModeDebug ();
		} finally {
			_releaseReply ($in);
		}
	} // isTclModeDebug

	/**
	 * Writes one boolean. With no user exception declared, any server-side user exception reaches
	 * the caller as MARSHAL.
	 */
	public void setTclModeDebug (boolean tclModeDebug) {
		InputStream $in = null;
		try {
			OutputStream $out = _request ("setTclModeDebug", true);
			$out.write_boolean (tclModeDebug);
			$in = _invoke ($out);
			return;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream ();
			String $id = $ex.getId ();
			throw new MARSHAL ($id);
		} catch (RemarshalException $rm) {
			setTclModeDebug (tclModeDebug);
			return;
		} finally {
			_releaseReply ($in);
		}
	} // setTclModeDebug

	/**
	 * Reads one boolean with no typed exceptions.
	 */
	public boolean isDescriptionFieldChanged () {
		InputStream $in = null;
		try {
			OutputStream $out = _request ("isDescriptionFieldChanged", true);
			$in = _invoke ($out);
			boolean $result = $in.read_boolean ();
			return $result;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream ();
			String $id = $ex.getId ();
			throw new MARSHAL ($id);
		} catch (RemarshalException $rm) {
			return isDescriptionFieldChanged ();
		} finally {
			_releaseReply ($in);
		}
	} // isDescriptionFieldChanged

	/**
	 * Writes one boolean with no typed exceptions.
	 */
	public void setDescriptionFieldChanged (boolean isDescriptionFieldChanged) {
		InputStream $in = null;
		try {
			OutputStream $out = _request ("setDescriptionFieldChanged", true);
			$out.write_boolean (isDescriptionFieldChanged);
			$in = _invoke ($out);
			return;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream ();
			String $id = $ex.getId ();
			throw new MARSHAL ($id);
		} catch (RemarshalException $rm) {
			setDescriptionFieldChanged (isDescriptionFieldChanged);
			return;
		} finally {
			_releaseReply ($in);
		}
	} // setDescriptionFieldChanged

	/**
	 * Reads a string sequence with the VboDBJobObjectPackage helper.
	 */
	public String[] getTargetTypes () 
		throws VboInsufficientInitException {
		InputStream $in = null;
		try {
			OutputStream $out = _request ("getTargetTypes", true);
			$in = _invoke ($out);
			String $result[] = stringSeqHelper.read ($in);
			return $result;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream ();
			String $id = $ex.getId ();
			if ($id.equals ("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
				throw VboInsufficientInitExceptionHelper.read ($in);
			} else {
				throw new MARSHAL ($id);
			}
		} catch (RemarshalException $rm) {
			return getTargetTypes ();
		} finally {
			_releaseReply ($in);
		}
	} // getTargetTypes

	/**
	 * Writes targetTypes as a string sequence.
	 */
	public void setTargetTypes (String[] targetTypes) 
		throws VboInsufficientInitException {
		InputStream $in = null;
		try {
			OutputStream $out = _request ("setTargetTypes", true);
			stringSeqHelper.write ($out, targetTypes);
			$in = _invoke ($out);
			return;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream ();
			String $id = $ex.getId ();
			if ($id.equals ("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
				throw VboInsufficientInitExceptionHelper.read ($in);
			} else {
				throw new MARSHAL ($id);
			}
		} catch (RemarshalException $rm) {
			setTargetTypes (targetTypes);
			return;
		} finally {
			_releaseReply ($in);
		}
	} // setTargetTypes

	/**
	 * Reads a string sequence.
	 */
	public String[] getAllTargetsOfTypeDatabase () 
		throws VboInsufficientInitException {
		InputStream $in = null;
		try {
			OutputStream $out = _request ("getAllTargetsOfTypeDatabase", true);
			$in = _invoke ($out);
			String $result[] = stringSeqHelper.read ($in);
			return $result;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream ();
			String $id = $ex.getId ();
			if ($id.equals ("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
				throw VboInsufficientInitExceptionHelper.read ($in);
			} else {
				throw new MARSHAL ($id);
			}
		} catch (RemarshalException $rm) {
			return getAllTargetsOfTypeDatabase ();
		} finally {
			_releaseReply ($in);
		}
	} // getAllTargetsOfTypeDatabase

	/**
	 * Writes allTargetsOfTypeDatabase as a string sequence. Only VboInsufficientInitException is
	 * mapped.
	 */
	public void setAllTargetsOfTypeDatabase (
		String[] allTargetsOfTypeDatabase)
		throws VboInsufficientInitException {
		InputStream $in = null;
		try {
			OutputStream $out = _request ("setAllTargetsOfTypeDatabase", true);
			stringSeqHelper.write ($out, allTargetsOfTypeDatabase);
			$in = _invoke ($out);
			return;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream ();
			String $id = $ex.getId ();
			if ($id.equals ("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
				throw VboInsufficientInitExceptionHelper.read ($in);
			} else {
				throw new MARSHAL ($id);
			}
		} catch (RemarshalException $rm) {
			setAllTargetsOfTypeDatabase (allTargetsOfTypeDatabase);
			return;
		} finally {
			_releaseReply ($in);
		}
	} // setAllTargetsOfTypeDatabase

	/**
	 * Declares no user exception, while its getter does. A user exception raised by the server for
	 * this call therefore surfaces as MARSHAL, not as VboInsufficientInitException.
	 */
	public void setDirectExecuteMode (boolean value) {
		InputStream $in = null;
		try {
			OutputStream $out = _request ("setDirectExecuteMode", true);
			$out.write_boolean (value);
			$in = _invoke ($out);
			return;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream ();
			String $id = $ex.getId ();
			throw new MARSHAL ($id);
		} catch (RemarshalException $rm) {
			setDirectExecuteMode (value);
			return;
		} finally {
			_releaseReply ($in);
		}
	} // setDirectExecuteMode

	/**
	 * Reads one boolean. Unlike setDirectExecuteMode, it maps VboInsufficientInitException to the
	 * typed exception.
	 */
	public boolean getDirectExecuteMode () 
		throws VboInsufficientInitException {
		InputStream $in = null;
		try {
			OutputStream $out = _request ("getDirectExecuteMode", true);
			$in = _invoke ($out);
			boolean $result = $in.read_boolean ();
			return $result;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream ();
			String $id = $ex.getId ();
			if ($id.equals ("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
				throw VboInsufficientInitExceptionHelper.read ($in);
			} else {
				throw new MARSHAL ($id);
			}
		} catch (RemarshalException $rm) {
			return getDirectExecuteMode ();
		} finally {
			_releaseReply ($in);
		}
	} // getDirectExecuteMode

	/**
	 * Reads a wide string.
	 */
	public String getOther () throws VboInsufficientInitException {
		InputStream $in = null;
		try {
			OutputStream $out = _request ("getOther", true);
			$in = _invoke ($out);
			String $result = $in.read_wstring ();
			return $result;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream ();
			String $id = $ex.getId ();
			if ($id.equals ("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
				throw VboInsufficientInitExceptionHelper.read ($in);
			} else {
				throw new MARSHAL ($id);
			}
		} catch (RemarshalException $rm) {
			return getOther ();
		} finally {
			_releaseReply ($in);
		}
	} // getOther

	/**
	 * Writes val as a wide string.
	 */
	public void setOther (String val) 
		throws VboInsufficientInitException {
		InputStream $in = null;
		try {
			OutputStream $out = _request ("setOther", true);
			$out.write_wstring (val);
			$in = _invoke ($out);
			return;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream ();
			String $id = $ex.getId ();
			if ($id.equals ("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
				throw VboInsufficientInitExceptionHelper.read ($in);
			} else {
				throw new MARSHAL ($id);
			}
		} catch (RemarshalException $rm) {
			setOther (val);
			return;
		} finally {
			_releaseReply ($in);
		}
	} // setOther

	/**
	 * Reads a wide string. This stub has no setter for it.
	 */
	public String getSQLText () throws VboInsufficientInitException {
		InputStream $in = null;
		try {
			OutputStream $out = _request ("getSQLText", true);
			$in = _invoke ($out);
			String $result = $in.read_wstring ();
			return $result;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream ();
			String $id = $ex.getId ();
			if ($id.equals ("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
				throw VboInsufficientInitExceptionHelper.read ($in);
			} else {
				throw new MARSHAL ($id);
			}
		} catch (RemarshalException $rm) {
			return getSQLText ();
		} finally {
			_releaseReply ($in);
		}
	} // getSQLText

	/**
	 * Reads a wide string. This stub has no setter for it.
	 */
	public String getDefinitionText () 
		throws VboInsufficientInitException {
		InputStream $in = null;
		try {
			OutputStream $out = _request ("getDefinitionText", true);
			$in = _invoke ($out);
			String $result = $in.read_wstring ();
			return $result;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream ();
			String $id = $ex.getId ();
			if ($id.equals ("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
				throw VboInsufficientInitExceptionHelper.read ($in);
			} else {
				throw new MARSHAL ($id);
			}
		} catch (RemarshalException $rm) {
			return getDefinitionText ();
		} finally {
			_releaseReply ($in);
		}
	} // getDefinitionText

	/**
	 * Reads a wide string and declares no user exception.
	 */
	public String getDBName () {
		InputStream $in = null;
		try {
			OutputStream $out = _request ("getDBName", true);
			$in = _invoke ($out);
			String $result = $in.read_wstring ();
			return $result;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream ();
			String $id = $ex.getId ();
			throw new MARSHAL ($id);
		} catch (RemarshalException $rm) {
			return getDBName ();
		} finally {
			_releaseReply ($in);
		}
	} // getDBName

	/**
	 * Reads a wide string and declares no user exception.
	 */
	public String getDBUsername () {
		InputStream $in = null;
		try {
			OutputStream $out = _request ("getDBUsername", true);
			$in = _invoke ($out);
			String $result = $in.read_wstring ();
			return $result;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream ();
			String $id = $ex.getId ();
			throw new MARSHAL ($id);
		} catch (RemarshalException $rm) {
			return getDBUsername ();
		} finally {
			_releaseReply ($in);
		}
	} // getDBUsername

	/**
	 * Uses the vdb exception family instead of the vbo one. A VdbSQLException id or a
	 * VdbLostConnectionException id each becomes its typed exception, and anything else becomes
	 * MARSHAL.
	 */
	public String getDBVersion () 
		throws VdbSQLException, VdbLostConnectionException {
		InputStream $in = null;
		try {
			OutputStream $out = _request ("getDBVersion", true);
			$in = _invoke ($out);
			String $result = $in.read_wstring ();
			return $result;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream ();
			String $id = $ex.getId ();
			if ($id.equals ("IDL:oracle/sysman/vdb/VdbSQLException:1.0")) {
				throw VdbSQLExceptionHelper.read ($in);
			} else if ($id.equals ("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0")) {
				throw VdbLostConnectionExceptionHelper.read ($in);
			} else {
				throw new MARSHAL ($id);
			}
		} catch (RemarshalException $rm) {
			return getDBVersion ();
		} finally {
			_releaseReply ($in);
		}
	} // getDBVersion

	/**
	 * Sends targetDBVersion as a wide string and returns the server's 32-bit int as is. The stub
	 * does not inspect its sign or value.
	 */
	public int compareDBVersionTo (String targetDBVersion) 
		throws VdbSQLException, VdbLostConnectionException {
		InputStream $in = null;
		try {
			OutputStream $out = _request ("compareDBVersionTo", true);
			$out.write_wstring (targetDBVersion);
			$in = _invoke ($out);
			int $result = $in.read_long ();
			return $result;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream ();
			String $id = $ex.getId ();
			if ($id.equals ("IDL:oracle/sysman/vdb/VdbSQLException:1.0")) {
				throw VdbSQLExceptionHelper.read ($in);
			} else if ($id.equals ("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0")) {
				throw VdbLostConnectionExceptionHelper.read ($in);
			} else {
				throw new MARSHAL ($id);
			}
		} catch (RemarshalException $rm) {
			return compareDBVersionTo (targetDBVersion);
		} finally {
			_releaseReply ($in);
		}
	} // compareDBVersionTo

	/**
	 * Writes optionName as a wide string and reads back one boolean, with the same vdb exception
	 * mapping as getDBVersion.
	 */
	public boolean getDBProductOption (String optionName) 
		throws VdbSQLException, VdbLostConnectionException {
		InputStream $in = null;
		try {
			OutputStream $out = _request ("getDBProductOption", true);
			$out.write_wstring (optionName);
			$in = _invoke ($out);
			boolean $result = $in.read_boolean ();
			return $result;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream ();
			String $id = $ex.getId ();
			if ($id.equals ("IDL:oracle/sysman/vdb/VdbSQLException:1.0")) {
				throw VdbSQLExceptionHelper.read ($in);
			} else if ($id.equals ("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0")) {
				throw VdbLostConnectionExceptionHelper.read ($in);
			} else {
				throw new MARSHAL ($id);
			}
		} catch (RemarshalException $rm) {
			return getDBProductOption (optionName);
		} finally {
			_releaseReply ($in);
		}
	} // getDBProductOption

	/**
	 * No user exception is declared, so any ApplicationException becomes MARSHAL.
	 */
	public void setObjectList (String[] toSet) {
		InputStream $in = null;
		try {
			OutputStream $out = _request ("setObjectList", true);
			// The fully qualified oracle.sysman.vbo.stringSeqHelper is a different class from the
			// imported VboDBJobObjectPackage.stringSeqHelper. The qualification is needed because
			// the simple name in this file resolves to the imported one.
			oracle.sysman.vbo.stringSeqHelper.write ($out, toSet);
			$in = _invoke ($out);
			return;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream ();
			String $id = $ex.getId ();
			throw new MARSHAL ($id);
		} catch (RemarshalException $rm) {
			setObjectList (toSet);
			return;
		} finally {
			_releaseReply ($in);
		}
	} // setObjectList

	/**
	 * Reads one boolean with no typed exceptions.
	 */
	public boolean isBatchUpdateMode () {
		InputStream $in = null;
		try {
			OutputStream $out = _request ("isBatchUpdateMode", true);
			$in = _invoke ($out);
			boolean $result = $in.read_boolean ();
			return $result;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream ();
			String $id = $ex.getId ();
			throw new MARSHAL ($id);
		} catch (RemarshalException $rm) {
			return isBatchUpdateMode ();
		} finally {
			_releaseReply ($in);
		}
	} // isBatchUpdateMode

	/**
	 * The query is sent as a wide string and the rows come back as a two-dimensional string array
	 * read by VdbStringResultSetHelper. Failures arrive as VdbSQLException or
	 * VdbLostConnectionException.
	 */
	public String[][] executeQuery (String query) 
		throws VdbSQLException, VdbLostConnectionException {
		InputStream $in = null;
		try {
			OutputStream $out = _request ("executeQuery", true);
			$out.write_wstring (query);
			$in = _invoke ($out);
			String $result[][] = VdbStringResultSetHelper.read ($in);
			return $result;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream ();
			String $id = $ex.getId ();
			if ($id.equals ("IDL:oracle/sysman/vdb/VdbSQLException:1.0")) {
				throw VdbSQLExceptionHelper.read ($in);
			} else if ($id.equals ("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0")) {
				throw VdbLostConnectionExceptionHelper.read ($in);
			} else {
				throw new MARSHAL ($id);
			}
		} catch (RemarshalException $rm) {
			return executeQuery (query);
		} finally {
			_releaseReply ($in);
		}
	} // executeQuery

	/**
	 * Writes query first, then params through VdbParamListHelper. The server reads them in that
	 * order, and the result is decoded the same way as in executeQuery.
	 */
	public String[][] executeQueryWithBinds (String query, String[] params) 
		throws VdbSQLException, VdbLostConnectionException {
		InputStream $in = null;
		try {
			OutputStream $out = _request ("executeQueryWithBinds", true);
			$out.write_wstring (query);
			VdbParamListHelper.write ($out, params);
			$in = _invoke ($out);
			String $result[][] = VdbStringResultSetHelper.read ($in);
			return $result;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream ();
			String $id = $ex.getId ();
			if ($id.equals ("IDL:oracle/sysman/vdb/VdbSQLException:1.0")) {
				throw VdbSQLExceptionHelper.read ($in);
			} else if ($id.equals ("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0")) {
				throw VdbLostConnectionExceptionHelper.read ($in);
			} else {
				throw new MARSHAL ($id);
			}
		} catch (RemarshalException $rm) {
			return executeQueryWithBinds (query, params);
		} finally {
			_releaseReply ($in);
		}
	} // executeQueryWithBinds

	/**
	 * Takes no arguments. VboValidateException is its only typed exception, so a server-side
	 * VboInsufficientInitException here would reach the caller as MARSHAL.
	 */
	public void doValidate () throws VboValidateException {
		InputStream $in = null;
		try {
			OutputStream $out = _request ("doValidate", true);
			$in = _invoke ($out);
			return;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream ();
			String $id = $ex.getId ();
			if ($id.equals ("IDL:oracle/sysman/vbo/VboValidateException:1.0")) {
				throw VboValidateExceptionHelper.read ($in);
			} else {
				throw new MARSHAL ($id);
			}
		} catch (RemarshalException $rm) {
			doValidate ();
			return;
		} finally {
			_releaseReply ($in);
		}
	} // doValidate

	/**
	 * Sends majorVersion as an IDL short, 16 bits, so only values from -32768 to 32767 can be
	 * passed. It reads back one boolean.
	 */
	public boolean isOptionSupported (short majorVersion) 
		throws VdbSQLException, VdbLostConnectionException {
		InputStream $in = null;
		try {
			OutputStream $out = _request ("isOptionSupported", true);
			$out.write_short (majorVersion);
			$in = _invoke ($out);
			boolean $result = $in.read_boolean ();
			return $result;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream ();
			String $id = $ex.getId ();
			if ($id.equals ("IDL:oracle/sysman/vdb/VdbSQLException:1.0")) {
				throw VdbSQLExceptionHelper.read ($in);
			} else if ($id.equals ("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0")) {
				throw VdbLostConnectionExceptionHelper.read ($in);
			} else {
				throw new MARSHAL ($id);
			}
		} catch (RemarshalException $rm) {
			return isOptionSupported (majorVersion);
		} finally {
			_releaseReply ($in);
		}
	} // isOptionSupported

	/**
	 * Returns the server's 32-bit int unchanged. The stub attaches no meaning to particular
	 * values, and any user exception becomes MARSHAL.
	 */
	public int userHasSYSDBAPrivilege () {
		InputStream $in = null;
		try {
			OutputStream $out = _request ("userHasSYSDBAPrivilege", true);
			$in = _invoke ($out);
			int $result = $in.read_long ();
			return $result;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream ();
			String $id = $ex.getId ();
			throw new MARSHAL ($id);
		} catch (RemarshalException $rm) {
			return userHasSYSDBAPrivilege ();
		} finally {
			_releaseReply ($in);
		}
	} // userHasSYSDBAPrivilege

	/**
	 * Reads one boolean and declares no user exception.
	 */
	public boolean hasAdditionalDbappsPrivs () {
		InputStream $in = null;
		try {
			OutputStream $out = _request ("hasAdditionalDbappsPrivs", true);
			$in = _invoke ($out);
			boolean $result = $in.read_boolean ();
			return $result;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream ();
			String $id = $ex.getId ();
			throw new MARSHAL ($id);
		} catch (RemarshalException $rm) {
			return hasAdditionalDbappsPrivs ();
		} finally {
			_releaseReply ($in);
		}
	} // hasAdditionalDbappsPrivs

	/**
	 * fileSize and fileNum go out as 32-bit IDL longs and name as a wide string, in that order.
	 * The report text is the return value. len is an out parameter: its prior value is never sent,
	 * and the server's value is stored into it.
	 */
	public String generateReport (
		int fileSize, 
		int fileNum, 
		String name, 
		IntHolder len) 
		throws VboInitFailureException {
		InputStream $in = null;
		try {
			OutputStream $out = _request ("generateReport", true);
			$out.write_long (fileSize);
			$out.write_long (fileNum);
			$out.write_wstring (name);
			$in = _invoke ($out);
			// The reply carries the return value before the out parameter, so the string must be
			// read first. Reading len first would decode the wrong bytes. For example, a reply of
			// "abc" then 3 leaves len.value set to 3.
			String $result = $in.read_wstring ();
			len.value = $in.read_long ();
			return $result;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream ();
			String $id = $ex.getId ();
			// Only VboInitFailureException is typed here. If the server fails, len is left
			// unchanged.
			if ($id.equals ("IDL:oracle/sysman/vbo/VboInitFailureException:1.0")) {
				throw VboInitFailureExceptionHelper.read ($in);
			} else {
				throw new MARSHAL ($id);
			}
		} catch (RemarshalException $rm) {
			// The same IntHolder is passed to the retry, so the caller's holder is the one that
			// receives the out value when the retry succeeds.
			return generateReport (fileSize, fileNum, name, len);
		} finally {
			_releaseReply ($in);
		}
	} // generateReport

	/**
	 * Writes server, then sess, each through its own helper, in the order the server expects. No
	 * user exception is declared.
	 */
	public void setSession (VboServer server, VdbCORBASession sess) {
		InputStream $in = null;
		try {
			OutputStream $out = _request ("setSession", true);
			VboServerHelper.write ($out, server);
			VdbCORBASessionHelper.write ($out, sess);
			$in = _invoke ($out);
			return;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream ();
			String $id = $ex.getId ();
			throw new MARSHAL ($id);
		} catch (RemarshalException $rm) {
			setSession (server, sess);
			return;
		} finally {
			_releaseReply ($in);
		}
	} // setSession

	/**
	 * Decodes the returned reference with VdbCORBASessionHelper. SessionNotFoundException is its
	 * only typed exception.
	 */
	public VdbCORBASession getCORBASession () 
		throws SessionNotFoundException {
		InputStream $in = null;
		try {
			OutputStream $out = _request ("getCORBASession", true);
			$in = _invoke ($out);
			VdbCORBASession $result = VdbCORBASessionHelper.read ($in);
			return $result;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream ();
			String $id = $ex.getId ();
			if ($id.equals ("IDL:oracle/sysman/vbo/SessionNotFoundException:1.0")) {
				throw SessionNotFoundExceptionHelper.read ($in);
			} else {
				throw new MARSHAL ($id);
			}
		} catch (RemarshalException $rm) {
			return getCORBASession ();
		} finally {
			_releaseReply ($in);
		}
	} // getCORBASession

	/**
	 * Sends javanum as a 32-bit IDL long. It raises the vbo family's VboInitFailureException, not
	 * the emSDK InitFailureException used by initialize.
	 */
	public void init (int javanum) throws VboInitFailureException {
		InputStream $in = null;
		try {
			OutputStream $out = _request ("init", true);
			$out.write_long (javanum);
			$in = _invoke ($out);
			return;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream ();
			String $id = $ex.getId ();
			if ($id.equals ("IDL:oracle/sysman/vbo/VboInitFailureException:1.0")) {
				throw VboInitFailureExceptionHelper.read ($in);
			} else {
				throw new MARSHAL ($id);
			}
		} catch (RemarshalException $rm) {
			init (javanum);
			return;
		} finally {
			_releaseReply ($in);
		}
	} // init

	/**
	 * Takes no arguments. Its exception mapping is identical to init.
	 */
	public void reinit () throws VboInitFailureException {
		InputStream $in = null;
		try {
			OutputStream $out = _request ("reinit", true);
			$in = _invoke ($out);
			return;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream ();
			String $id = $ex.getId ();
			if ($id.equals ("IDL:oracle/sysman/vbo/VboInitFailureException:1.0")) {
				throw VboInitFailureExceptionHelper.read ($in);
			} else {
				throw new MARSHAL ($id);
			}
		} catch (RemarshalException $rm) {
			reinit ();
			return;
		} finally {
			_releaseReply ($in);
		}
	} // reinit

	/**
	 * Writes one boolean. Three ids are recognized, VboValidateException,
	 * VboDataSourceUpdateException and VboInsufficientInitException, each as an exact match, so
	 * their order does not matter.
	 */
	public void updateDataSource (boolean logical) 
		throws VboValidateException, VboDataSourceUpdateException, VboInsufficientInitException {
		InputStream $in = null;
		try {
			OutputStream $out = _request ("updateDataSource", true);
			$out.write_boolean (logical);
			$in = _invoke ($out);
			return;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream ();
			String $id = $ex.getId ();
			if ($id.equals ("IDL:oracle/sysman/vbo/VboValidateException:1.0")) {
				throw VboValidateExceptionHelper.read ($in);
			} else if ($id.equals ("IDL:oracle/sysman/vbo/VboDataSourceUpdateException:1.0")) {
				throw VboDataSourceUpdateExceptionHelper.read ($in);
			} else if ($id.equals ("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
				throw VboInsufficientInitExceptionHelper.read ($in);
			} else {
				throw new MARSHAL ($id);
			}
		} catch (RemarshalException $rm) {
			updateDataSource (logical);
			return;
		} finally {
			_releaseReply ($in);
		}
	} // updateDataSource

	/**
	 * Takes no arguments and maps only VboDataSourceUpdateException.
	 */
	public void removeFromDataSource () 
		throws VboDataSourceUpdateException {
		InputStream $in = null;
		try {
			OutputStream $out = _request ("removeFromDataSource", true);
			$in = _invoke ($out);
			return;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream ();
			String $id = $ex.getId ();
			if ($id.equals ("IDL:oracle/sysman/vbo/VboDataSourceUpdateException:1.0")) {
				throw VboDataSourceUpdateExceptionHelper.read ($in);
			} else {
				throw new MARSHAL ($id);
			}
		} catch (RemarshalException $rm) {
			removeFromDataSource ();
			return;
		} finally {
			_releaseReply ($in);
		}
	} // removeFromDataSource

	/**
	 * Writes the other object's reference through VboObjectHelper and returns the server's boolean
	 * answer. The comparison is decided remotely, not by this stub.
	 */
	public boolean sameBaseObject (VboObject another) {
		InputStream $in = null;
		try {
			OutputStream $out = _request ("sameBaseObject", true);
			VboObjectHelper.write ($out, another);
			$in = _invoke ($out);
			boolean $result = $in.read_boolean ();
			return $result;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream ();
			String $id = $ex.getId ();
			throw new MARSHAL ($id);
		} catch (RemarshalException $rm) {
			return sameBaseObject (another);
		} finally {
			_releaseReply ($in);
		}
	} // sameBaseObject

	/**
	 * Writes one boolean with no typed exceptions.
	 */
	public void useSimpleDiff (boolean val) {
		InputStream $in = null;
		try {
			OutputStream $out = _request ("useSimpleDiff", true);
			$out.write_boolean (val);
			$in = _invoke ($out);
			return;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream ();
			String $id = $ex.getId ();
			throw new MARSHAL ($id);
		} catch (RemarshalException $rm) {
			useSimpleDiff (val);
			return;
		} finally {
			_releaseReply ($in);
		}
	} // useSimpleDiff

	/**
	 * Reads bytes through byteArrayHelper from VboObjectPackage, a different helper from the
	 * byteSeqHelper used by the job methods.
	 */
	public byte[] getObjectMods () {
		InputStream $in = null;
		try {
			OutputStream $out = _request ("getObjectMods", true);
			$in = _invoke ($out);
			byte $result[] = byteArrayHelper.read ($in);
			return $result;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream ();
			String $id = $ex.getId ();
			throw new MARSHAL ($id);
		} catch (RemarshalException $rm) {
			return getObjectMods ();
		} finally {
			_releaseReply ($in);
		}
	} // getObjectMods

	/**
	 * Writes diffs and reads the returned bytes with the same byteArrayHelper, so getObjectMods
	 * output can be passed here without conversion.
	 */
	public byte[] applyDiffs (byte[] diffs) 
		throws VboInsufficientInitException {
		InputStream $in = null;
		try {
			OutputStream $out = _request ("applyDiffs", true);
			byteArrayHelper.write ($out, diffs);
			$in = _invoke ($out);
			byte $result[] = byteArrayHelper.read ($in);
			return $result;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream ();
			String $id = $ex.getId ();
			if ($id.equals ("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
				throw VboInsufficientInitExceptionHelper.read ($in);
			} else {
				throw new MARSHAL ($id);
			}
		} catch (RemarshalException $rm) {
			return applyDiffs (diffs);
		} finally {
			_releaseReply ($in);
		}
	} // applyDiffs

	/**
	 * Sends javaNum as a 32-bit IDL long. It raises the emSDK InitFailureException, so callers of
	 * init and initialize must catch different exception types.
	 */
	public void initialize (int javaNum) 
		throws InitFailureException {
		InputStream $in = null;
		try {
			OutputStream $out = _request ("initialize", true);
			$out.write_long (javaNum);
			$in = _invoke ($out);
			return;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream ();
			String $id = $ex.getId ();
			if ($id.equals ("IDL:oracle/sysman/emSDK/adminObj/server/InitFailureException:1.0")) {
				throw InitFailureExceptionHelper.read ($in);
			} else {
				throw new MARSHAL ($id);
			}
		} catch (RemarshalException $rm) {
			initialize (javaNum);
			return;
		} finally {
			_releaseReply ($in);
		}
	} // initialize

	/**
	 * Takes no arguments. Its emSDK exception mapping is identical to initialize.
	 */
	public void reinitialize () 
		throws InitFailureException {
		InputStream $in = null;
		try {
			OutputStream $out = _request ("reinitialize", true);
			$in = _invoke ($out);
			return;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream ();
			String $id = $ex.getId ();
			if ($id.equals ("IDL:oracle/sysman/emSDK/adminObj/server/InitFailureException:1.0")) {
				throw InitFailureExceptionHelper.read ($in);
			} else {
				throw new MARSHAL ($id);
			}
		} catch (RemarshalException $rm) {
			reinitialize ();
			return;
		} finally {
			_releaseReply ($in);
		}
	} // reinitialize

	/**
	 * Takes no arguments, returns no value, and declares no user exception. The reply is still
	 * awaited before returning.
	 */
	public void revert () {
		InputStream $in = null;
		try {
			OutputStream $out = _request ("revert", true);
			$in = _invoke ($out);
			return;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream ();
			String $id = $ex.getId ();
			throw new MARSHAL ($id);
		} catch (RemarshalException $rm) {
			revert ();
			return;
		} finally {
			_releaseReply ($in);
		}
	} // revert

	/**
	 * The emSDK counterpart of updateDataSource: the same single boolean argument, but the three
	 * exceptions are ValidateException, DataSourceUpdateException and InsufficientInitException
	 * from the adminObj server package.
	 */
	public void commit (boolean logical) 
		throws ValidateException, DataSourceUpdateException, InsufficientInitException {
		InputStream $in = null;
		try {
			OutputStream $out = _request ("commit", true);
			$out.write_boolean (logical);
			$in = _invoke ($out);
			return;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream ();
			String $id = $ex.getId ();
			if ($id.equals ("IDL:oracle/sysman/emSDK/adminObj/server/ValidateException:1.0")) {
				throw ValidateExceptionHelper.read ($in);
			} else if ($id.equals ("IDL:oracle/sysman/emSDK/adminObj/server/DataSourceUpdateException:1.0")) {
				throw DataSourceUpdateExceptionHelper.read ($in);
			} else if ($id.equals ("IDL:oracle/sysman/emSDK/adminObj/server/InsufficientInitException:1.0")) {
				throw InsufficientInitExceptionHelper.read ($in);
			} else {
				throw new MARSHAL ($id);
			}
		} catch (RemarshalException $rm) {
			commit (logical);
			return;
		} finally {
			_releaseReply ($in);
		}
	} // commit

	/**
	 * Maps only the emSDK DataSourceUpdateException, unlike removeFromDataSource, which maps the
	 * vbo variant.
	 */
	public void remove () throws DataSourceUpdateException {
		InputStream $in = null;
		try {
			OutputStream $out = _request ("remove", true);
			$in = _invoke ($out);
			return;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream ();
			String $id = $ex.getId ();
			if ($id.equals ("IDL:oracle/sysman/emSDK/adminObj/server/DataSourceUpdateException:1.0")) {
				throw DataSourceUpdateExceptionHelper.read ($in);
			} else {
				throw new MARSHAL ($id);
			}
		} catch (RemarshalException $rm) {
			remove ();
			return;
		} finally {
			_releaseReply ($in);
		}
	} // remove

	/**
	 * Reads a wide string with no typed exceptions.
	 */
	public String getRemoveWarning () {
		InputStream $in = null;
		try {
			OutputStream $out = _request ("getRemoveWarning", true);
			$in = _invoke ($out);
			String $result = $in.read_wstring ();
			return $result;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream ();
			String $id = $ex.getId ();
			throw new MARSHAL ($id);
		} catch (RemarshalException $rm) {
			return getRemoveWarning ();
		} finally {
			_releaseReply ($in);
		}
	} // getRemoveWarning

	/**
	 * Reads one boolean with no typed exceptions.
	 */
	public boolean isCreating () {
		InputStream $in = null;
		try {
			OutputStream $out = _request ("isCreating", true);
			$in = _invoke ($out);
			boolean $result = $in.read_boolean ();
			return $result;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream ();
			String $id = $ex.getId ();
			throw new MARSHAL ($id);
		} catch (RemarshalException $rm) {
			return isCreating ();
		} finally {
			_releaseReply ($in);
		}
	} // isCreating

	/**
	 * Reads one boolean with no typed exceptions.
	 */
	public boolean isModified () {
		InputStream $in = null;
		try {
			OutputStream $out = _request ("isModified", true);
			$in = _invoke ($out);
			boolean $result = $in.read_boolean ();
			return $result;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream ();
			String $id = $ex.getId ();
			throw new MARSHAL ($id);
		} catch (RemarshalException $rm) {
			return isModified ();
		} finally {
			_releaseReply ($in);
		}
	} // isModified

	/**
	 * Writes name as a wide string. Any user exception becomes MARSHAL.
	 */
	public void setName (String name) {
		InputStream $in = null;
		try {
			OutputStream $out = _request ("setName", true);
			$out.write_wstring (name);
			$in = _invoke ($out);
			return;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream ();
			String $id = $ex.getId ();
			throw new MARSHAL ($id);
		} catch (RemarshalException $rm) {
			setName (name);
			return;
		} finally {
			_releaseReply ($in);
		}
	} // setName

	/**
	 * Reads a wide string with no typed exceptions.
	 */
	public String getName () {
		InputStream $in = null;
		try {
			OutputStream $out = _request ("getName", true);
			$in = _invoke ($out);
			String $result = $in.read_wstring ();
			return $result;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream ();
			String $id = $ex.getId ();
			throw new MARSHAL ($id);
		} catch (RemarshalException $rm) {
			return getName ();
		} finally {
			_releaseReply ($in);
		}
	} // getName

	/**
	 * Writes the other reference through ServerObjectHelper and returns the server's boolean. It
	 * is the ServerObject-level counterpart of sameBaseObject.
	 */
	public boolean sameDataSourceObject (ServerObject another) {
		InputStream $in = null;
		try {
			OutputStream $out = _request ("sameDataSourceObject", true);
			ServerObjectHelper.write ($out, another);
			$in = _invoke ($out);
			boolean $result = $in.read_boolean ();
			return $result;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream ();
			String $id = $ex.getId ();
			throw new MARSHAL ($id);
		} catch (RemarshalException $rm) {
			return sameDataSourceObject (another);
		} finally {
			_releaseReply ($in);
		}
	} // sameDataSourceObject

	/**
	 * Takes no arguments, returns no value, and declares no user exception.
	 */
	public void cleanUp () {
		InputStream $in = null;
		try {
			OutputStream $out = _request ("cleanUp", true);
			$in = _invoke ($out);
			return;
		} catch (ApplicationException $ex) {
			$in = $ex.getInputStream ();
			String $id = $ex.getId ();
			throw new MARSHAL ($id);
		} catch (RemarshalException $rm) {
			cleanUp ();
			return;
		} finally {
			_releaseReply ($in);
		}
	} // cleanUp

	// Type-specific CORBA::Object operations
	private static String[] __ids = {
		"IDL:oracle/sysman/vbo/vbon/VbonExport:1.0",
		"IDL:oracle/sysman/vbo/VboDBJobObject:1.0",
		"IDL:oracle/sysman/vbo/VboDBObject:1.0",
		"IDL:oracle/sysman/vbo/VboObject:1.0",
		"IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"};

	/**
	 * Returns a copy of the static id array, so a caller that changes the returned array cannot
	 * alter the ids that later calls report. The list puts VbonExport first, followed by the
	 * interfaces it inherits.
	 */
	public String[] _ids () {
		return __ids.clone ();
	}

	/**
	 * Shared by every instance of this class. It stays null until the first serialization or
	 * deserialization needs an ORB.
	 */
	private static org.omg.CORBA.ORB __serialOrb = null;

	/**
	 * Because the method is synchronized, concurrent first callers cannot each create an ORB. args
	 * and props affect only the first call; later calls return the existing ORB whatever they
	 * pass.
	 */
	private static synchronized org.omg.CORBA.ORB getSerialOrb (String[] args, java.util.Properties props)
	{
		if (__serialOrb == null)
			__serialOrb = org.omg.CORBA.ORB.init (args, props);
		return __serialOrb;
	}

	/**
	 * Rebuilds the stub without reading any default fields, because the object reference is all
	 * that writeObject stores.
	 */
	private void readObject (ObjectInputStream s)
		throws IOException
	{
		// Reads the string that writeObject wrote. The two methods must stay symmetric, one UTF
		// string each.
		String str = s.readUTF ();
		String[] args = null;
		Properties props = null;
		// Null args and props give a default-configured ORB. It is initialized on the first
		// deserialization and reused after.
		ORB orb = getSerialOrb (args, props);
		// Parses the stringified reference back into an object reference through the shared ORB.
		org.omg.CORBA.Object obj = orb.string_to_object (str);
		// The parsed reference is cast to ObjectImpl so that its delegate can be taken. The
		// delegate is what carries the connection to the remote object.
		org.omg.CORBA.portable.Delegate delegate =
			((ObjectImpl)obj)._get_delegate ();
		// After this, every method of this instance forwards to the same remote object the
		// serialized stub referred to.
		_set_delegate (delegate);
	}

	/**
	 * Writes only the stringified reference and no default fields, matching what readObject reads
	 * back.
	 */
	private void writeObject (ObjectOutputStream s)
		throws IOException
	{
		String[] args = null;
		Properties props = null;
		ORB orb = getSerialOrb (args, props);
		// Converts this stub's reference, through its delegate, to the ORB's string form.
		String str = orb.object_to_string (this);
		// writeUTF accepts at most 65535 encoded bytes and throws UTFDataFormatException for a
		// longer string, so the stringified reference must fit within that limit.
		s.writeUTF (str);
	}

}
