/*
 * Acts as the client-side CORBA proxy for a remote Java class object. Each interface method packs
 * its arguments onto a request named after the operation and sends it through the delegate held by
 * ObjectImpl. It then either decodes the typed result from the reply, or turns a server-raised
 * user exception back into its Java exception by matching the repository ID, with any unmatched ID
 * becoming MARSHAL. When the ORB signals RemarshalException, a method calls itself again with the
 * same arguments. Apart from the delegate, the only state is two statics: the list of supported
 * repository IDs and a lazily created ORB used to write and read the stub as a stringified IOR
 * during Java serialization.
 */
package oracle.sysman.vbo.vbos;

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
import oracle.sysman.vbo.VboNotModifyableException;
import oracle.sysman.vbo.VboNotModifyableExceptionHelper;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboObjectHelper;
import oracle.sysman.vbo.VboObjectPackage.byteArrayHelper;
import oracle.sysman.vbo.VboServer;
import oracle.sysman.vbo.VboServerHelper;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.VboValidateExceptionHelper;
import oracle.sysman.vbo.vbos.VbosJavaObjectPackage.VbosJavaResolver;
import oracle.sysman.vbo.vbos.VbosJavaObjectPackage.VbosJavaResolverHelper;
import oracle.sysman.vbo.vbos.VbosJavaObjectPackage.errorSeqHelper;
import oracle.sysman.vbo.vbos.VbosJavaObjectPackage.javaResolverSeqHelper;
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
 * Every VbosJavaClass operation follows the same request, invoke, decode and release pattern, so
 * what matters per method is the operation name, the order and IDL types of the arguments written,
 * the reply type read, and which exception IDs are recognised.
 */
public class _VbosJavaClassStub extends ObjectImpl implements VbosJavaClass{
	/**
	 * Sends autoExport as the single wide-string argument and reads nothing back; a
	 * VboNotModifyableException raised by the server is rebuilt and thrown here.
	 */
	public void exportJavaClass(String autoExport) throws VboNotModifyableException {
		// Declared outside the try so the finally block can release whichever reply stream was
		// obtained, normal or exceptional; it stays null when _invoke throws before producing a
		// reply.
		InputStream input = null;
		try {
			// The operation name must match the server's operation exactly; true requests a reply,
			// so the following _invoke blocks until the server answers.
			OutputStream output = _request("exportJavaClass", true);
			// Arguments are written in parameter order and the server reads them back in that same
			// order, so writes must never be reordered.
			output.write_wstring(autoExport);
			// Returns the reply stream on success; for a void operation nothing is read from it
			// before it is released.
			input = _invoke(output);
		} 
		catch (ApplicationException e) {
			// On a user exception the reply stream is positioned at the exception body, so it is
			// kept in input both for decoding and for release in finally.
			input = e.getInputStream();
			// The repository ID identifies which declared exception the server raised and is the
			// only thing used to choose a decoder.
			String id = e.getId();
			if (id
					.equals("IDL:oracle/sysman/vbo/VboNotModifyableException:1.0"))
				throw VboNotModifyableExceptionHelper.read(input);
			// An ID not declared for this operation cannot be decoded into a typed exception, so
			// it is reported as the unchecked MARSHAL system exception with the ID as its message.
			throw new MARSHAL(id);
		} 
		catch (RemarshalException _exception) {
			// The ORB asks for the request to be resent, so the whole call repeats with the same
			// argument; each repeat builds a fresh request, and this continues for as long as the
			// ORB keeps raising RemarshalException.
			exportJavaClass(autoExport);
		} 
		finally {
			// Runs on every exit path, including after the recursive repeat, handing the reply
			// stream back to the ORB.
			_releaseReply(input);
		}
	}

	/**
	 * Declares no user exceptions, so every ApplicationException from the server becomes MARSHAL.
	 */
	public int getJavaObjectType() {
		InputStream input = null;
		try {
			OutputStream output = _request("getJavaObjectType", true);
			input = _invoke(output);
			// An IDL long is 32 bits and maps to a Java int; the value is read before finally
			// releases the stream.
			return input.read_long();
		} 
		catch (ApplicationException e) {
			input = e.getInputStream();
			String id = e.getId();
			throw new MARSHAL(id);
		} 
		catch (RemarshalException e) {
			// For operations with a result, the repeated call's return value is passed straight
			// back to the caller.
			return getJavaObjectType();
		} 
		finally {
			_releaseReply(input);
		}
	}

	/**
	 * Reads a single boolean reply; VboInsufficientInitException is the one user exception
	 * decoded, and any other ID becomes MARSHAL.
	 */
	public boolean isReplaced() throws VboInsufficientInitException {
		InputStream input = null;
		try {
			OutputStream output = _request("isReplaced", true);
			input = _invoke(output);
			return input.read_boolean();
		} 
		catch (ApplicationException _exception) {
			input = _exception.getInputStream();
			String _exception_id = _exception.getId();
			if (_exception_id
					.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
				throw VboInsufficientInitExceptionHelper.read(input);
			throw new MARSHAL(_exception_id);
		} 
		catch (RemarshalException _exception) {
			return isReplaced();
		} 
		finally {
			_releaseReply(input);
		}
	}

	/**
	 * Writes one boolean argument and expects no result; on RemarshalException the same flag is
	 * sent again.
	 */
	public void setReplace(boolean doReplace) throws VboInsufficientInitException {
		InputStream input = null;
		try {
			OutputStream output = _request("setReplace", true);
			output.write_boolean(doReplace);
			input = _invoke(output);
		} 
		catch (ApplicationException e) {
			input = e.getInputStream();
			String id = e.getId();
			if (id
					.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
				throw VboInsufficientInitExceptionHelper.read(input);
			throw new MARSHAL(id);
		} 
		catch (RemarshalException _exception) {
			setReplace(doReplace);
		} 
		finally {
			_releaseReply(input);
		}
	}

	/**
	 * Same request shape and exception mapping as isReplaced: no arguments and one boolean in the
	 * reply.
	 */
	public boolean isCompiled() throws VboInsufficientInitException {
		InputStream input = null;
		try {
			OutputStream output = _request("isCompiled", true);
			input = _invoke(output);
			return input.read_boolean();
		} 
		catch (ApplicationException e) {
			input = e.getInputStream();
			String id = e.getId();
			if (id
					.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
				throw VboInsufficientInitExceptionHelper.read(input);
			throw new MARSHAL(id);
		} 
		catch (RemarshalException _exception) {
			return isCompiled();
		} 
		finally {
			_releaseReply(input);
		}
	}

	/**
	 * Marshals doCompile as an IDL boolean; on success the reply stream is released without being
	 * read.
	 */
	public void setCompile(boolean doCompile) throws VboInsufficientInitException {
		InputStream input = null;
		try {
			OutputStream output = _request("setCompile", true);
			output.write_boolean(doCompile);
			input = _invoke(output);
		} 
		catch (ApplicationException e) {
			input = e.getInputStream();
			String id = e.getId();
			if (id
					.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
				throw VboInsufficientInitExceptionHelper.read(input);
			throw new MARSHAL(id);
		} 
		catch (RemarshalException _exception) {
			setCompile(doCompile);
		} 
		finally {
			_releaseReply(input);
		}
	}

	/**
	 * Reads one boolean from the reply; when a repeat is needed, the value returned is the one
	 * from the repeated call.
	 */
	public boolean noForced() throws VboInsufficientInitException {
		InputStream input = null;
		try {
			OutputStream output = _request("noForced", true);
			input = _invoke(output);
			return input.read_boolean();
		} 
		catch (ApplicationException e) {
			input = e.getInputStream();
			String id = e.getId();
			if (id
					.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
				throw VboInsufficientInitExceptionHelper.read(input);
			throw new MARSHAL(id);
		} 
		catch (RemarshalException _exception) {
			return noForced();
		} 
		finally {
			_releaseReply(input);
		}
	}

	/**
	 * Sends noForce as an IDL boolean with nothing read back; only VboInsufficientInitException is
	 * mapped to a typed exception.
	 */
	public void setNoForce(boolean noForce) throws VboInsufficientInitException {
		InputStream input = null;
		try {
			OutputStream output = _request("setNoForce", true);
			output.write_boolean(noForce);
			input = _invoke(output);
		} 
		catch (ApplicationException e) {
			input = e.getInputStream();
			String id = e.getId();
			if (id
					.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
				throw VboInsufficientInitExceptionHelper.read(input);
			throw new MARSHAL(id);
		} 
		catch (RemarshalException _exception) {
			setNoForce(noForce);
		} 
		finally {
			_releaseReply(input);
		}
	}

	/**
	 * The result is an IDL wide string decoded with read_wstring; reading it as a plain IDL string
	 * would misread the reply, because the two types are encoded differently.
	 */
	public String getStatus() throws VboInsufficientInitException {
		InputStream input = null;
		try {
			OutputStream output = _request("getStatus", true);
			input = _invoke(output);
			return input.read_wstring();
		} 
		catch (ApplicationException e) {
			input = e.getInputStream();
			String id = e.getId();
			if (id
					.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
				throw VboInsufficientInitExceptionHelper.read(input);
			throw new MARSHAL(id);
		} 
		catch (RemarshalException _exception) {
			return getStatus();
		} 
		finally {
			_releaseReply(input);
		}
	}

	/**
	 * The result is an IDL short, the same 16-bit type this stub uses for every resolver ordinal
	 * argument, so ordinals on the wire range from -32768 to 32767.
	 */
	public short getNextResolverOrdinal() throws VboInsufficientInitException {
		InputStream input = null;
		try {
			OutputStream output = _request("getNextResolverOrdinal", true);
			input = _invoke(output);
			return input.read_short();
		} 
		catch (ApplicationException e) {
			input = e.getInputStream();
			String id = e.getId();
			if (id
					.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
				throw VboInsufficientInitExceptionHelper.read(input);
			throw new MARSHAL(id);
		} 
		catch (RemarshalException _exception) {
			return getNextResolverOrdinal();
		} 
		finally {
			_releaseReply(input);
		}
	}

	/**
	 * javaResolverSeqHelper decodes the whole resolver sequence: a length prefix followed by that
	 * many structs. A zero length gives an empty array, not null.
	 */
	public VbosJavaResolver[] getResolvers() throws VboInsufficientInitException {
		InputStream input = null;
		try {
			OutputStream output = _request("getResolvers", true);
			input = _invoke(output);
			return javaResolverSeqHelper.read(input);
		} 
		catch (ApplicationException e) {
			input = e.getInputStream();
			String id = e.getId();
			if (id
					.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
				throw VboInsufficientInitExceptionHelper.read(input);
			throw new MARSHAL(id);
		} 
		catch (RemarshalException _exception) {
			return getResolvers();
		} 
		finally {
			_releaseReply(input);
		}
	}

	/**
	 * The ordinal is written before the name, so the server decodes a short first and then a wide
	 * string; swapping the two writes would misread both values.
	 */
	public void setResolverMatchName(short ord, String matchName) throws VboInsufficientInitException {
		InputStream input = null;
		try {
			OutputStream output = _request("setResolverMatchName", true);
			output.write_short(ord);
			output.write_wstring(matchName);
			input = _invoke(output);
		} 
		catch (ApplicationException e) {
			input = e.getInputStream();
			String id = e.getId();
			if (id
					.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
				throw VboInsufficientInitExceptionHelper.read(input);
			throw new MARSHAL(id);
		} 
		catch (RemarshalException _exception) {
			setResolverMatchName(ord, matchName);
		} 
		finally {
			_releaseReply(input);
		}
	}

	/**
	 * Same layout as setResolverMatchName, with the short ordinal first and the schema as a wide
	 * string second.
	 */
	public void setResolverSchemaName(short ord, String schema) throws VboInsufficientInitException {
		InputStream input = null;
		try {
			OutputStream output = _request("setResolverSchemaName", true);
			output.write_short(ord);
			output.write_wstring(schema);
			input = _invoke(output);
		} 
		catch (ApplicationException e) {
			input = e.getInputStream();
			String id = e.getId();
			if (id
					.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
				throw VboInsufficientInitExceptionHelper.read(input);
			throw new MARSHAL(id);
		} 
		catch (RemarshalException _exception) {
			setResolverSchemaName(ord, schema);
		} 
		finally {
			_releaseReply(input);
		}
	}

	/**
	 * VbosJavaResolverHelper encodes the resolver struct field by field; no ordinal is sent with
	 * it.
	 */
	public void addResolver(VbosJavaResolver resolver) throws VboInsufficientInitException {
		InputStream input = null;
		try {
			OutputStream output = _request("addResolver", true);
			VbosJavaResolverHelper.write(output, resolver);
			input = _invoke(output);
		} 
		catch (ApplicationException e) {
			input = e.getInputStream();
			String id = e.getId();
			if (id
					.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
				throw VboInsufficientInitExceptionHelper.read(input);
			throw new MARSHAL(id);
		} 
		catch (RemarshalException _exception) {
			addResolver(resolver);
		} 
		finally {
			_releaseReply(input);
		}
	}

	/**
	 * Unlike the setters above, the struct comes first and the short ordinal second, following
	 * this operation's parameter list.
	 */
	public void insertResolverAt(VbosJavaResolver resolver, short ord) throws VboInsufficientInitException {
		InputStream input = null;
		try {
			OutputStream output = _request("insertResolverAt", true);
			VbosJavaResolverHelper.write(output, resolver);
			output.write_short(ord);
			input = _invoke(output);
		} 
		catch (ApplicationException e) {
			input = e.getInputStream();
			String id = e.getId();
			if (id
					.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
				throw VboInsufficientInitExceptionHelper.read(input);
			throw new MARSHAL(id);
		} 
		catch (RemarshalException _exception) {
			insertResolverAt(resolver, ord);
		} 
		finally {
			_releaseReply(input);
		}
	}

	/**
	 * Sends only the ordinal; no range check happens on this side, and any short value, negative
	 * ones included, is passed to the server unchanged.
	 */
	public void removeResolver(short ord) throws VboInsufficientInitException {
		InputStream input = null;
		try {
			OutputStream output = _request("removeResolver", true);
			output.write_short(ord);
			input = _invoke(output);
		} 
		catch (ApplicationException e) {
			input = e.getInputStream();
			String id = e.getId();
			if (id
					.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
				throw VboInsufficientInitExceptionHelper.read(input);
			throw new MARSHAL(id);
		} 
		catch (RemarshalException _exception) {
			removeResolver(ord);
		} 
		finally {
			_releaseReply(input);
		}
	}

	/**
	 * Same single-short request as removeResolver, differing only in the operation name.
	 */
	public void moveResolverUp(short ord) throws VboInsufficientInitException {
		InputStream input = null;
		try {
			OutputStream output = _request("moveResolverUp", true);
			output.write_short(ord);
			input = _invoke(output);
		} 
		catch (ApplicationException e) {
			input = e.getInputStream();
			String id = e.getId();
			if (id
					.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
				throw VboInsufficientInitExceptionHelper.read(input);
			throw new MARSHAL(id);
		} 
		catch (RemarshalException _exception) {
			moveResolverUp(ord);
		} 
		finally {
			_releaseReply(input);
		}
	}

	/**
	 * Same single-short request as moveResolverUp, under its own operation name.
	 */
	public void moveResolverDown(short ord) throws VboInsufficientInitException {
		InputStream input = null;
		try {
			OutputStream output = _request("moveResolverDown", true);
			output.write_short(ord);
			input = _invoke(output);
		} 
		catch (ApplicationException e) {
			input = e.getInputStream();
			String id = e.getId();
			if (id
					.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
				throw VboInsufficientInitExceptionHelper.read(input);
			throw new MARSHAL(id);
		} 
		catch (RemarshalException _exception) {
			moveResolverDown(ord);
		} 
		finally {
			_releaseReply(input);
		}
	}

	/**
	 * Takes no arguments and returns nothing, but recognises three user exceptions; since the
	 * three IDs differ, the order of the tests does not change which exception is thrown.
	 */
	public void compile() throws VboInsufficientInitException,
			VboDataSourceUpdateException, VboInitFailureException {
		InputStream input = null;
		try {
			OutputStream output = _request("compile", true);
			input = _invoke(output);
		} 
		catch (ApplicationException e) {
			input = e.getInputStream();
			String id = e.getId();
			if (id
					.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
				throw VboInsufficientInitExceptionHelper.read(input);
			if (id
					.equals("IDL:oracle/sysman/vbo/VboDataSourceUpdateException:1.0"))
				throw VboDataSourceUpdateExceptionHelper.read(input);
			if (id
					.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0"))
				throw VboInitFailureExceptionHelper.read(input);
			throw new MARSHAL(id);
		} 
		catch (RemarshalException _exception) {
			compile();
		} 
		finally {
			_releaseReply(input);
		}
	}

	/**
	 * errorSeqHelper decodes a sequence of strings into a String array, read directly from the
	 * reply stream.
	 */
	public String[] getErrors() throws VboInsufficientInitException {
		InputStream input = null;
		try {
			OutputStream output = _request("getErrors", true);
			input = _invoke(output);
			return errorSeqHelper.read(input);
		} 
		catch (ApplicationException e) {
			input = e.getInputStream();
			String id = e.getId();
			if (id
					.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
				throw VboInsufficientInitExceptionHelper.read(input);
			throw new MARSHAL(id);
		} 
		catch (RemarshalException _exception) {
			return getErrors();
		} 
		finally {
			_releaseReply(input);
		}
	}

	/**
	 * The options text is sent as one wide string; nothing here parses or checks it.
	 */
	public void setGeneralOptions(String options) throws VboInsufficientInitException {
		InputStream input = null;
		try {
			OutputStream output = _request("setGeneralOptions", true);
			output.write_wstring(options);
			input = _invoke(output);
		} 
		catch (ApplicationException e) {
			input = e.getInputStream();
			String id = e.getId();
			if (id
					.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
				throw VboInsufficientInitExceptionHelper.read(input);
			throw new MARSHAL(id);
		} 
		catch (RemarshalException _exception) {
			setGeneralOptions(options);
		} 
		finally {
			_releaseReply(input);
		}
	}

	/**
	 * Same shape as setGeneralOptions, with one wide-string argument and
	 * VboInsufficientInitException as the only mapped exception.
	 */
	public void setResolverOptions(String options) throws VboInsufficientInitException {
		InputStream input = null;
		try {
			OutputStream output = _request("setResolverOptions", true);
			output.write_wstring(options);
			input = _invoke(output);
		} 
		catch (ApplicationException e) {
			input = e.getInputStream();
			String id = e.getId();
			if (id
					.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
				throw VboInsufficientInitExceptionHelper.read(input);
			throw new MARSHAL(id);
		} 
		catch (RemarshalException _exception) {
			setResolverOptions(options);
		} 
		finally {
			_releaseReply(input);
		}
	}

	/**
	 * Declares no user exceptions, so any ApplicationException from the server is converted to
	 * MARSHAL, and the flag is sent as is.
	 */
	public void setDropMode(boolean doDrop) {
		InputStream input = null;
		try {
			OutputStream output = _request("setDropMode", true);
			output.write_boolean(doDrop);
			input = _invoke(output);
		} 
		catch (ApplicationException e) {
			input = e.getInputStream();
			String id = e.getId();
			throw new MARSHAL(id);
		} 
		catch (RemarshalException _exception) {
			setDropMode(doDrop);
		} 
		finally {
			_releaseReply(input);
		}
	}

	/**
	 * Same shape as setDropMode: a single boolean argument, no result and no declared user
	 * exceptions.
	 */
	public void setLoadMode(boolean doLoad) {
		InputStream input = null;
		try {
			OutputStream output = _request("setLoadMode", true);
			output.write_boolean(doLoad);
			input = _invoke(output);
		} 
		catch (ApplicationException e) {
			input = e.getInputStream();
			String id = e.getId();
			throw new MARSHAL(id);
		} 
		catch (RemarshalException _exception) {
			setLoadMode(doLoad);
		} 
		finally {
			_releaseReply(input);
		}
	}

	/**
	 * Returns the server's boolean; any ApplicationException surfaces as MARSHAL.
	 */
	public boolean isDropMode() {
		InputStream input = null;
		try {
			OutputStream output = _request("isDropMode", true);
			input = _invoke(output);
			return input.read_boolean();
		} 
		catch (ApplicationException e) {
			input = e.getInputStream();
			String id = e.getId();
			throw new MARSHAL(id);
		} 
		catch (RemarshalException _exception) {
			return isDropMode();
		} 
		finally {
			_releaseReply(input);
		}
	}

	/**
	 * Same no-argument boolean query as isDropMode under a different operation name.
	 */
	public boolean isLoadMode() {
		InputStream input = null;
		try {
			OutputStream output = _request("isLoadMode", true);
			input = _invoke(output);
			return input.read_boolean();
		} 
		catch (ApplicationException e) {
			input = e.getInputStream();
			String id = e.getId();
			throw new MARSHAL(id);
		} 
		catch (RemarshalException _exception) {
			return isLoadMode();
		} 
		finally {
			_releaseReply(input);
		}
	}

	/**
	 * Reads a wide string and declares no user exceptions.
	 */
	public String getSchemaName() {
		InputStream input = null;
		try {
			OutputStream output = _request("getSchemaName", true);
			input = _invoke(output);
			return input.read_wstring();
		} 
		catch (ApplicationException e) {
			input = e.getInputStream();
			String id = e.getId();
			throw new MARSHAL(id);
		} 
		catch (RemarshalException _exception) {
			return getSchemaName();
		} 
		finally {
			_releaseReply(input);
		}
	}

	/**
	 * Sends the name as a wide string with nothing read back.
	 */
	public void setSchemaName(String name) {
		InputStream input = null;
		try {
			OutputStream output = _request("setSchemaName", true);
			output.write_wstring(name);
			input = _invoke(output);
		} 
		catch (ApplicationException e) {
			input = e.getInputStream();
			String id = e.getId();
			throw new MARSHAL(id);
		} 
		catch (RemarshalException _exception) {
			setSchemaName(name);
		} 
		finally {
			_releaseReply(input);
		}
	}

	/**
	 * Wide-string result with no arguments; failures other than system exceptions become MARSHAL.
	 */
	public String getObjectName() {
		InputStream input = null;
		try {
			OutputStream output = _request("getObjectName", true);
			input = _invoke(output);
			return input.read_wstring();
		} 
		catch (ApplicationException e) {
			input = e.getInputStream();
			String id = e.getId();
			throw new MARSHAL(id);
		} 
		catch (RemarshalException _exception) {
			return getObjectName();
		} 
		finally {
			_releaseReply(input);
		}
	}

	/**
	 * Same shape as setSchemaName under its own operation name.
	 */
	public void setObjectName(String name) {
		InputStream input = null;
		try {
			OutputStream output = _request("setObjectName", true);
			output.write_wstring(name);
			input = _invoke(output);
		} 
		catch (ApplicationException e) {
			input = e.getInputStream();
			String id = e.getId();
			throw new MARSHAL(id);
		} 
		catch (RemarshalException _exception) {
			setObjectName(name);
		} 
		finally {
			_releaseReply(input);
		}
	}

	/**
	 * Decodes a wide string; VboInsufficientInitException is the only typed exception mapped.
	 */
	public String getSQLText() throws VboInsufficientInitException {
		InputStream input = null;
		try {
			OutputStream output = _request("getSQLText", true);
			input = _invoke(output);
			return input.read_wstring();
		} 
		catch (ApplicationException _exception) {
			input = _exception.getInputStream();
			String _exception_id = _exception.getId();
			if (_exception_id
					.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
				throw VboInsufficientInitExceptionHelper.read(input);
			throw new MARSHAL(_exception_id);
		} 
		catch (RemarshalException _exception) {
			return getSQLText();
		} 
		finally {
			_releaseReply(input);
		}
	}

	/**
	 * Same request shape and exception mapping as getSQLText.
	 */
	public String getDefinitionText() throws VboInsufficientInitException {
		InputStream input = null;
		try {
			OutputStream output = _request("getDefinitionText", true);
			input = _invoke(output);
			return input.read_wstring();
		} 
		catch (ApplicationException e) {
			input = e.getInputStream();
			String id = e.getId();
			if (id
					.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
				throw VboInsufficientInitExceptionHelper.read(input);
			throw new MARSHAL(id);
		} 
		catch (RemarshalException _exception) {
			return getDefinitionText();
		} 
		finally {
			_releaseReply(input);
		}
	}

	/**
	 * No arguments and a wide-string result, with no declared user exceptions.
	 */
	public String getDBName() {
		InputStream input = null;
		try {
			OutputStream output = _request("getDBName", true);
			input = _invoke(output);
			return input.read_wstring();
		} 
		catch (ApplicationException e) {
			input = e.getInputStream();
			String id = e.getId();
			throw new MARSHAL(id);
		} 
		catch (RemarshalException _exception) {
			return getDBName();
		} 
		finally {
			_releaseReply(input);
		}
	}

	/**
	 * Same shape as getDBName.
	 */
	public String getDBUsername() {
		InputStream input = null;
		try {
			OutputStream output = _request("getDBUsername", true);
			input = _invoke(output);
			return input.read_wstring();
		} 
		catch (ApplicationException e) {
			input = e.getInputStream();
			String id = e.getId();
			throw new MARSHAL(id);
		} 
		catch (RemarshalException _exception) {
			return getDBUsername();
		} 
		finally {
			_releaseReply(input);
		}
	}

	/**
	 * Database-level failures use the vdb exception family instead of the vbo one: VdbSQLException
	 * and VdbLostConnectionException are each matched by repository ID.
	 */
	public String getDBVersion() throws VdbSQLException,
			VdbLostConnectionException {
		InputStream input = null;
		try {
			OutputStream output = _request("getDBVersion", true);
			input = _invoke(output);
			return input.read_wstring();
		} 
		catch (ApplicationException e) {
			input = e.getInputStream();
			String id = e.getId();
			if (id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
				throw VdbSQLExceptionHelper.read(input);
			if (id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
				throw VdbLostConnectionExceptionHelper.read(input);
			throw new MARSHAL(id);
		} 
		catch (RemarshalException _exception) {
			return getDBVersion();
		} 
		finally {
			_releaseReply(input);
		}
	}

	/**
	 * Sends the version string and returns the int the server computes, read as an IDL long, with
	 * the same two vdb exceptions mapped.
	 */
	public int compareDBVersionTo(String version) throws VdbSQLException,
			VdbLostConnectionException {
		InputStream input = null;
		try {
			OutputStream output = _request("compareDBVersionTo", true);
			output.write_wstring(version);
			input = _invoke(output);
			return input.read_long();
		} 
		catch (ApplicationException e) {
			input = e.getInputStream();
			String id = e.getId();
			if (id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
				throw VdbSQLExceptionHelper.read(input);
			if (id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
				throw VdbLostConnectionExceptionHelper.read(input);
			throw new MARSHAL(id);
		} 
		catch (RemarshalException _exception) {
			return compareDBVersionTo(version);
		} 
		finally {
			_releaseReply(input);
		}
	}

	/**
	 * Sends the product name as a wide string and reads back a boolean, with the same vdb
	 * exception mapping as getDBVersion.
	 */
	public boolean getDBProductOption(String productName) throws VdbSQLException,
			VdbLostConnectionException {
		InputStream input = null;
		try {
			OutputStream output = _request("getDBProductOption", true);
			output.write_wstring(productName);
			input = _invoke(output);
			return input.read_boolean();
		} 
		catch (ApplicationException e) {
			input = e.getInputStream();
			String id = e.getId();
			if (id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
				throw VdbSQLExceptionHelper.read(input);
			if (id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
				throw VdbLostConnectionExceptionHelper.read(input);
			throw new MARSHAL(id);
		} 
		catch (RemarshalException _exception) {
			return getDBProductOption(productName);
		} 
		finally {
			_releaseReply(input);
		}
	}

	/**
	 * The array is written as an IDL sequence by stringSeqHelper from the vbo package, which is
	 * named in full at the call.
	 */
	public void setObjectList(String objects[]) {
		InputStream input = null;
		try {
			OutputStream output = _request("setObjectList", true);
			oracle.sysman.vbo.stringSeqHelper.write(output, objects);
			input = _invoke(output);
		} 
		catch (ApplicationException e) {
			input = e.getInputStream();
			String id = e.getId();
			throw new MARSHAL(id);
		} 
		catch (RemarshalException _exception) {
			setObjectList(objects);
		} 
		finally {
			_releaseReply(input);
		}
	}

	/**
	 * Plain boolean query with no arguments and no declared user exceptions.
	 */
	public boolean isBatchUpdateMode() {
		InputStream input = null;
		try {
			OutputStream output = _request("isBatchUpdateMode", true);
			input = _invoke(output);
			return input.read_boolean();
		} 
		catch (ApplicationException e) {
			input = e.getInputStream();
			String id = e.getId();
			throw new MARSHAL(id);
		} 
		catch (RemarshalException _exception) {
			return isBatchUpdateMode();
		} 
		finally {
			_releaseReply(input);
		}
	}

	/**
	 * Sends the SQL text as is and decodes the reply with VdbStringResultSetHelper into a
	 * two-dimensional String array; the statement is not inspected on this side.
	 */
	public String[][] executeQuery(String sql) throws VdbSQLException,
			VdbLostConnectionException {
		InputStream input = null;
		try {
			OutputStream output = _request("executeQuery", true);
			output.write_wstring(sql);
			input = _invoke(output);
			return VdbStringResultSetHelper.read(input);
		} 
		catch (ApplicationException e) {
			input = e.getInputStream();
			String id = e.getId();
			if (id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
				throw VdbSQLExceptionHelper.read(input);
			if (id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
				throw VdbLostConnectionExceptionHelper.read(input);
			throw new MARSHAL(id);
		} 
		catch (RemarshalException _exception) {
			return executeQuery(sql);
		} 
		finally {
			_releaseReply(input);
		}
	}

	/**
	 * The SQL is written first and the bind values second, as a VdbParamList; the values travel
	 * apart from the SQL text rather than being inserted into it here.
	 */
	public String[][] executeQueryWithBinds(String sql,
			String bindValues[]) throws VdbSQLException,
			VdbLostConnectionException {
		InputStream input = null;
		try {
			OutputStream output = _request("executeQueryWithBinds", true);
			output.write_wstring(sql);
			VdbParamListHelper.write(output, bindValues);
			input = _invoke(output);
			return VdbStringResultSetHelper.read(input);
		} 
		catch (ApplicationException e) {
			input = e.getInputStream();
			String id = e.getId();
			if (id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
				throw VdbSQLExceptionHelper.read(input);
			if (id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
				throw VdbLostConnectionExceptionHelper.read(input);
			throw new MARSHAL(id);
		} 
		catch (RemarshalException _exception) {
			return executeQueryWithBinds(sql, bindValues);
		} 
		finally {
			_releaseReply(input);
		}
	}

	/**
	 * No arguments and no result; a VboValidateException from the server is decoded and thrown,
	 * and any other ID becomes MARSHAL.
	 */
	public void doValidate() throws VboValidateException {
		InputStream input = null;
		try {
			OutputStream output = _request("doValidate", true);
			input = _invoke(output);
		} 
		catch (ApplicationException e) {
			input = e.getInputStream();
			String id = e.getId();
			if (id.equals("IDL:oracle/sysman/vbo/VboValidateException:1.0"))
				throw VboValidateExceptionHelper.read(input);
			throw new MARSHAL(id);
		} 
		catch (RemarshalException _exception) {
			doValidate();
		} 
		finally {
			_releaseReply(input);
		}
	}

	/**
	 * The option code goes out as an IDL short and a boolean comes back, with the same vdb
	 * exceptions mapped as for the queries.
	 */
	public boolean isOptionSupported(short option) throws VdbSQLException,
			VdbLostConnectionException {
		InputStream input = null;
		try {
			OutputStream output = _request("isOptionSupported", true);
			output.write_short(option);
			input = _invoke(output);
			return input.read_boolean();
		} 
		catch (ApplicationException e) {
			input = e.getInputStream();
			String id = e.getId();
			if (id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
				throw VdbSQLExceptionHelper.read(input);
			if (id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
				throw VdbLostConnectionExceptionHelper.read(input);
			throw new MARSHAL(id);
		} 
		catch (RemarshalException _exception) {
			return isOptionSupported(option);
		} 
		finally {
			_releaseReply(input);
		}
	}

	/**
	 * Returns an int read as an IDL long rather than a boolean, passing the server's value through
	 * unchanged.
	 */
	public int userHasSYSDBAPrivilege() {
		InputStream input = null;
		try {
			OutputStream output = _request("userHasSYSDBAPrivilege", true);
			input = _invoke(output);
			return input.read_long();
		} 
		catch (ApplicationException e) {
			input = e.getInputStream();
			String id = e.getId();
			throw new MARSHAL(id);
		} 
		catch (RemarshalException _exception) {
			return userHasSYSDBAPrivilege();
		} 
		finally {
			_releaseReply(input);
		}
	}

	/**
	 * Boolean query with no declared user exceptions.
	 */
	public boolean hasAdditionalDbappsPrivs() {
		InputStream input = null;
		try {
			OutputStream output = _request("hasAdditionalDbappsPrivs", true);
			input = _invoke(output);
			return input.read_boolean();
		} catch (ApplicationException _exception) {
			input = _exception.getInputStream();
			String _exception_id = _exception.getId();
			throw new MARSHAL(_exception_id);
		} 
		catch (RemarshalException _exception) {
			return hasAdditionalDbappsPrivs();
		} 
		finally {
			_releaseReply(input);
		}
	}

	/**
	 * viewAttribution and the two ints are sent in parameter order, and the reply yields both a
	 * wide-string result and an int out value delivered through errorCount.
	 */
	public String generateReport(int source, int functionality,
			String viewAttribution, IntHolder errorCount)
			throws VboInitFailureException {
		InputStream input = null;
		try {
			OutputStream output = _request("generateReport", true);
			output.write_long(source);
			output.write_long(functionality);
			output.write_wstring(viewAttribution);
			input = _invoke(output);
			// The reply carries the return value before the out parameters, so the wide string
			// must be read before the long.
			String reportMsgs = input.read_wstring();
			// errorCount is overwritten only after a successful reply; a null holder throws
			// NullPointerException here, after the server has already run the operation.
			errorCount.value = input.read_long();
			return reportMsgs;
		} 
		catch (ApplicationException e) {
			input = e.getInputStream();
			String id = e.getId();
			if (id
					.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0"))
				throw VboInitFailureExceptionHelper.read(input);
			throw new MARSHAL(id);
		} 
		catch (RemarshalException _exception) {
			// The same holder goes to the repeated call, so it receives the count from whichever
			// attempt succeeds.
			return generateReport(source, functionality, viewAttribution, errorCount);
		} 
		finally {
			_releaseReply(input);
		}
	}

	/**
	 * Both values are written by their helpers in parameter order, server first and session
	 * second, with nothing read back.
	 */
	public void setSession(VboServer server, VdbCORBASession session) {
		InputStream input = null;
		try {
			OutputStream output = _request("setSession", true);
			VboServerHelper.write(output, server);
			VdbCORBASessionHelper.write(output, session);
			input = _invoke(output);
		} 
		catch (ApplicationException e) {
			input = e.getInputStream();
			String id = e.getId();
			throw new MARSHAL(id);
		} 
		catch (RemarshalException _exception) {
			setSession(server, session);
		} 
		finally {
			_releaseReply(input);
		}
	}

	/**
	 * The session is decoded by VdbCORBASessionHelper; a SessionNotFoundException from the server
	 * is rebuilt and thrown.
	 */
	public VdbCORBASession getCORBASession() throws SessionNotFoundException {
		InputStream input = null;
		try {
			OutputStream output = _request("getCORBASession", true);
			input = _invoke(output);
			return VdbCORBASessionHelper.read(input);
		} 
		catch (ApplicationException e) {
			input = e.getInputStream();
			String id = e.getId();
			if (id.equals("IDL:oracle/sysman/vbo/SessionNotFoundException:1.0"))
				throw SessionNotFoundExceptionHelper.read(input);
			throw new MARSHAL(id);
		} 
		catch (RemarshalException _exception) {
			return getCORBASession();
		} 
		finally {
			_releaseReply(input);
		}
	}

	/**
	 * maxMessages is sent as a 32-bit IDL long; VboInitFailureException is the only mapped
	 * exception.
	 */
	public void init(int maxMessages) throws VboInitFailureException {
		InputStream input = null;
		try {
			OutputStream output = _request("init", true);
			output.write_long(maxMessages);
			input = _invoke(output);
		} 
		catch (ApplicationException e) {
			input = e.getInputStream();
			String id = e.getId();
			if (id
					.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0"))
				throw VboInitFailureExceptionHelper.read(input);
			throw new MARSHAL(id);
		} 
		catch (RemarshalException _exception) {
			init(maxMessages);
		} 
		finally {
			_releaseReply(input);
		}
	}

	/**
	 * No arguments, with the same exception mapping as init.
	 */
	public void reinit() throws VboInitFailureException {
		InputStream input = null;
		try {
			OutputStream output = _request("reinit", true);
			input = _invoke(output);
		} 
		catch (ApplicationException e) {
			input = e.getInputStream();
			String id = e.getId();
			if (id
					.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0"))
				throw VboInitFailureExceptionHelper.read(input);
			throw new MARSHAL(id);
		} 
		catch (RemarshalException _exception) {
			reinit();
		} 
		finally {
			_releaseReply(input);
		}
	}

	/**
	 * Sends one boolean and maps three vbo exceptions (validate, data source update and
	 * insufficient init), each checked by its own ID.
	 */
	public void updateDataSource(boolean compile) throws VboValidateException,
			VboDataSourceUpdateException, VboInsufficientInitException {
		InputStream input = null;
		try {
			OutputStream output = _request("updateDataSource", true);
			output.write_boolean(compile);
			input = _invoke(output);
		} 
		catch (ApplicationException e) {
			input = e.getInputStream();
			String id = e.getId();
			if (id.equals("IDL:oracle/sysman/vbo/VboValidateException:1.0"))
				throw VboValidateExceptionHelper.read(input);
			if (id.equals("IDL:oracle/sysman/vbo/VboDataSourceUpdateException:1.0"))
				throw VboDataSourceUpdateExceptionHelper.read(input);
			if (id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
				throw VboInsufficientInitExceptionHelper.read(input);
			throw new MARSHAL(id);
		} 
		catch (RemarshalException _exception) {
			updateDataSource(compile);
		} 
		finally {
			_releaseReply(input);
		}
	}

	/**
	 * No arguments; only VboDataSourceUpdateException is decoded into a typed exception.
	 */
	public void removeFromDataSource() throws VboDataSourceUpdateException {
		InputStream input = null;
		try {
			OutputStream output = _request("removeFromDataSource", true);
			input = _invoke(output);
		} 
		catch (ApplicationException e) {
			input = e.getInputStream();
			String id = e.getId();
			if (id
					.equals("IDL:oracle/sysman/vbo/VboDataSourceUpdateException:1.0"))
				throw VboDataSourceUpdateExceptionHelper.read(input);
			throw new MARSHAL(id);
		} 
		catch (RemarshalException _exception) {
			removeFromDataSource();
		} 
		finally {
			_releaseReply(input);
		}
	}

	/**
	 * The object to compare is written by VboObjectHelper and the comparison result comes back as
	 * a boolean computed remotely.
	 */
	public boolean sameBaseObject(VboObject toBeCompared) {
		InputStream input = null;
		try {
			OutputStream output = _request("sameBaseObject", true);
			VboObjectHelper.write(output, toBeCompared);
			input = _invoke(output);
			return input.read_boolean();
		} 
		catch (ApplicationException e) {
			input = e.getInputStream();
			String id = e.getId();
			throw new MARSHAL(id);
		} 
		catch (RemarshalException _exception) {
			return sameBaseObject(toBeCompared);
		} 
		finally {
			_releaseReply(input);
		}
	}

	/**
	 * A single boolean argument with no result and no declared user exceptions.
	 */
	public void useSimpleDiff(boolean useSimpleDiff) {
		InputStream input = null;
		try {
			OutputStream output = _request("useSimpleDiff", true);
			output.write_boolean(useSimpleDiff);
			input = _invoke(output);
		} 
		catch (ApplicationException e) {
			input = e.getInputStream();
			String id = e.getId();
			throw new MARSHAL(id);
		} 
		catch (RemarshalException _exception) {
			useSimpleDiff(useSimpleDiff);
		} 
		finally {
			_releaseReply(input);
		}
	}

	/**
	 * byteArrayHelper decodes the reply into a byte array; this class does not interpret its
	 * contents.
	 */
	public byte[] getObjectMods() {
		InputStream input = null;
		try {
			OutputStream output = _request("getObjectMods", true);
			input = _invoke(output);
			return byteArrayHelper.read(input);
		} 
		catch (ApplicationException e) {
			input = e.getInputStream();
			String id = e.getId();
			throw new MARSHAL(id);
		} 
		catch (RemarshalException _exception) {
			return getObjectMods();
		} 
		finally {
			_releaseReply(input);
		}
	}

	/**
	 * The same helper writes the outgoing bytes and reads the returned ones, so both directions
	 * use one byte-sequence encoding.
	 */
	public byte[] applyDiffs(byte diffs[])
			throws VboInsufficientInitException {
		InputStream input = null;
		try {
			OutputStream output = _request("applyDiffs", true);
			byteArrayHelper.write(output, diffs);
			input = _invoke(output);
			return byteArrayHelper.read(input);
		} 
		catch (ApplicationException e) {
			input = e.getInputStream();
			String id = e.getId();
			if (id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
				throw VboInsufficientInitExceptionHelper.read(input);
			throw new MARSHAL(id);
		} 
		catch (RemarshalException _exception) {
			return applyDiffs(diffs);
		} 
		finally {
			_releaseReply(input);
		}
	}

	/**
	 * Same wire shape as init, but it is a separate operation and its failure maps to the emSDK
	 * InitFailureException instead of VboInitFailureException.
	 */
	public void initialize(int maxMessages) throws InitFailureException {
		InputStream input = null;
		try {
			OutputStream output = _request("initialize", true);
			output.write_long(maxMessages);
			input = _invoke(output);
		} 
		catch (ApplicationException e) {
			input = e.getInputStream();
			String id = e.getId();
			if (id
					.equals("IDL:oracle/sysman/emSDK/adminObj/server/InitFailureException:1.0"))
				throw InitFailureExceptionHelper.read(input);
			throw new MARSHAL(id);
		} 
		catch (RemarshalException _exception) {
			initialize(maxMessages);
		} 
		finally {
			_releaseReply(input);
		}
	}

	/**
	 * Same request as reinit under its own operation name, with the emSDK InitFailureException ID
	 * mapped.
	 */
	public void reinitialize() throws InitFailureException {
		InputStream input = null;
		try {
			OutputStream output = _request("reinitialize", true);
			input = _invoke(output);
		} 
		catch (ApplicationException e) {
			input = e.getInputStream();
			String id = e.getId();
			if (id
					.equals("IDL:oracle/sysman/emSDK/adminObj/server/InitFailureException:1.0"))
				throw InitFailureExceptionHelper.read(input);
			throw new MARSHAL(id);
		} 
		catch (RemarshalException _exception) {
			reinitialize();
		} 
		finally {
			_releaseReply(input);
		}
	}

	/**
	 * No arguments, no result and no declared user exceptions.
	 */
	public void revert() {
		InputStream input = null;
		try {
			OutputStream output = _request("revert", true);
			input = _invoke(output);
		} catch (ApplicationException e) {
			input = e.getInputStream();
			String id = e.getId();
			throw new MARSHAL(id);
		} 
		catch (RemarshalException _exception) {
			revert();
		} 
		finally {
			_releaseReply(input);
		}
	}

	/**
	 * Same argument and three-exception layout as updateDataSource, but it uses the emSDK
	 * ValidateException, DataSourceUpdateException and InsufficientInitException IDs.
	 */
	public void commit(boolean compile) throws ValidateException,
			DataSourceUpdateException, InsufficientInitException {
		InputStream input = null;
		try {
			OutputStream output = _request("commit", true);
			output.write_boolean(compile);
			input = _invoke(output);
		} 
		catch (ApplicationException e) {
			input = e.getInputStream();
			String id = e.getId();
			if (id
					.equals("IDL:oracle/sysman/emSDK/adminObj/server/ValidateException:1.0"))
				throw ValidateExceptionHelper.read(input);
			if (id
					.equals("IDL:oracle/sysman/emSDK/adminObj/server/DataSourceUpdateException:1.0"))
				throw DataSourceUpdateExceptionHelper.read(input);
			if (id
					.equals("IDL:oracle/sysman/emSDK/adminObj/server/InsufficientInitException:1.0"))
				throw InsufficientInitExceptionHelper.read(input);
			throw new MARSHAL(id);
		} 
		catch (RemarshalException _exception) {
			commit(compile);
		} 
		finally {
			_releaseReply(input);
		}
	}

	/**
	 * Maps only the emSDK DataSourceUpdateException, in contrast to removeFromDataSource, which
	 * uses the vbo one.
	 */
	public void remove() throws DataSourceUpdateException {
		InputStream input = null;
		try {
			OutputStream output = _request("remove", true);
			input = _invoke(output);
		} 
		catch (ApplicationException e) {
			input = e.getInputStream();
			String id = e.getId();
			if (id
					.equals("IDL:oracle/sysman/emSDK/adminObj/server/DataSourceUpdateException:1.0"))
				throw DataSourceUpdateExceptionHelper.read(input);
			throw new MARSHAL(id);
		} 
		catch (RemarshalException _exception) {
			remove();
		} 
		finally {
			_releaseReply(input);
		}
	}

	/**
	 * Returns a wide string from the server with no arguments.
	 */
	public String getRemoveWarning() {
		InputStream input = null;
		try {
			OutputStream output = _request("getRemoveWarning", true);
			input = _invoke(output);
			return input.read_wstring();
		} 
		catch (ApplicationException e) {
			input = e.getInputStream();
			String id = e.getId();
			throw new MARSHAL(id);
		} 
		catch (RemarshalException _exception) {
			return getRemoveWarning();
		} 
		finally {
			_releaseReply(input);
		}
	}

	/**
	 * Boolean query with no arguments and no declared user exceptions.
	 */
	public boolean isCreating() {
		InputStream input = null;
		try {
			OutputStream output = _request("isCreating", true);
			input = _invoke(output);
			return input.read_boolean();
		} 
		catch (ApplicationException e) {
			input = e.getInputStream();
			String id = e.getId();
			throw new MARSHAL(id);
		} 
		catch (RemarshalException _exception) {
			return isCreating();
		} 
		finally {
			_releaseReply(input);
		}
	}

	/**
	 * Same shape as isCreating.
	 */
	public boolean isModified() {
		InputStream input = null;
		try {
			OutputStream output = _request("isModified", true);
			input = _invoke(output);
			return input.read_boolean();
		} 
		catch (ApplicationException e) {
			input = e.getInputStream();
			String id = e.getId();
			throw new MARSHAL(id);
		} 
		catch (RemarshalException _exception) {
			return isModified();
		} 
		finally {
			_releaseReply(input);
		}
	}

	/**
	 * Sends the new name as a wide string and reads nothing back.
	 */
	public void setName(String newName) {
		InputStream input = null;
		try {
			OutputStream output = _request("setName", true);
			output.write_wstring(newName);
			input = _invoke(output);
		} 
		catch (ApplicationException e) {
			input = e.getInputStream();
			String id = e.getId();
			throw new MARSHAL(id);
		} 
		catch (RemarshalException _exception) {
			setName(newName);
		} 
		finally {
			_releaseReply(input);
		}
	}

	/**
	 * Reads a wide string; any ApplicationException becomes MARSHAL.
	 */
	public String getName() {
		InputStream input = null;
		try {
			OutputStream output = _request("getName", true);
			input = _invoke(output);
			return input.read_wstring();
		} 
		catch (ApplicationException e) {
			input = e.getInputStream();
			String id = e.getId();
			throw new MARSHAL(id);
		} 
		catch (RemarshalException _exception) {
			return getName();
		} 
		finally {
			_releaseReply(input);
		}
	}

	/**
	 * Writes the argument with ServerObjectHelper and returns the boolean computed remotely,
	 * mirroring sameBaseObject for the ServerObject type.
	 */
	public boolean sameDataSourceObject(ServerObject toBeCompared) {
		InputStream input = null;
		try {
			OutputStream output = _request("sameDataSourceObject", true);
			ServerObjectHelper.write(output, toBeCompared);
			input = _invoke(output);
			return input.read_boolean();
		} 
		catch (ApplicationException e) {
			input = e.getInputStream();
			String id = e.getId();
			throw new MARSHAL(id);
		} 
		catch (RemarshalException _exception) {
			return sameDataSourceObject(toBeCompared);
		} 
		finally {
			_releaseReply(input);
		}
	}

	/**
	 * Last operation in the stub: no arguments, no result and no declared user exceptions.
	 */
	public void cleanUp() {
		InputStream input = null;
		try {
			OutputStream output = _request("cleanUp", true);
			input = _invoke(output);
		} 
		catch (ApplicationException e) {
			input = e.getInputStream();
			String id = e.getId();
			throw new MARSHAL(id);
		} 
		catch (RemarshalException _exception) {
			cleanUp();
		} 
		finally {
			_releaseReply(input);
		}
	}

	/**
	 * Repository IDs of this interface and each interface it extends, most derived first; _ids
	 * hands this list to the ORB as the types the stub supports.
	 */
	private static String __ids[] = {
		"IDL:oracle/sysman/vbo/vbos/VbosJavaClass:1.0",
		"IDL:oracle/sysman/vbo/vbos/VbosJavaObject:1.0",
		"IDL:oracle/sysman/vbo/vbos/VbosSchemaObject:1.0",
		"IDL:oracle/sysman/vbo/VboDBObject:1.0",
		"IDL:oracle/sysman/vbo/VboObject:1.0",
		"IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"
	};

	/**
	 * Cloning gives each caller its own array, so a caller that changes it cannot alter the shared
	 * static list.
	 */
	public String[] _ids() {
		try {
			return __ids.clone();
		} catch (Throwable _ex) {
			throw rethrow(_ex);
		}
	}

	/**
	 * Shared by all instances of this class and used only by readObject and writeObject; it stays
	 * null until the first serialization call.
	 */
	private static org.omg.CORBA.ORB __serialOrb = null;

	/**
	 * Synchronized on the class, so concurrent first calls still create a single ORB; args and
	 * props take effect only on that first call and are ignored later.
	 */
	private static synchronized org.omg.CORBA.ORB getSerialOrb(String[] args, java.util.Properties props) {
		if (__serialOrb == null)
			__serialOrb = org.omg.CORBA.ORB.init(args, props);
		return __serialOrb;
	}

	/**
	 * Rebuilds a deserialized stub by resolving the stored IOR and adopting its delegate, so the
	 * stub again addresses the same remote object.
	 */
	private void readObject(ObjectInputStream s) throws IOException {
		String ior = s.readUTF();
		// The ORB is initialized on the first call and reused after.
		org.omg.CORBA.Object obj = getSerialOrb((String[])null, (Properties)null).string_to_object(ior);
		// Only the delegate of the resolved reference is kept; a result that is not an ObjectImpl
		// would fail this cast with ClassCastException.
		_set_delegate(((ObjectImpl)obj)._get_delegate());
	}

	/**
	 * Writes the reference as a stringified IOR through writeUTF, whose encoded form is limited to
	 * 65535 bytes; the delegate itself is not written.
	 */
	private void writeObject(ObjectOutputStream s) throws IOException {
		String ior = getSerialOrb((String[])null, (Properties)null).object_to_string(this);
		s.writeUTF(ior);
	}

	// Rethrows any throwable unchecked by erasing its type through the generic parameter.
	private static <T extends Throwable> RuntimeException rethrow(Throwable x) throws T {
		// The declared RuntimeException return type lets callers write throw rethrow(x), so the
		// compiler sees a throw on that path.
		throw (T)x;
	}

}
