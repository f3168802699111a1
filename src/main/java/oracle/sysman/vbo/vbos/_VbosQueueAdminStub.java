/*
 * Client-side CORBA proxy for the remote VbosQueueAdmin object: each public method turns a local
 * call into a remote request named after the operation and turns the reply back into a Java value
 * or exception. Every method follows the same path: _request opens an output stream that expects a
 * reply, the arguments are written in signature order, _invoke sends it and returns the reply
 * stream, and the finally block hands that stream back through _releaseReply. When the server
 * raises a user exception, _invoke throws ApplicationException, whose repository ID is compared
 * with the exceptions the method declares and decoded by the matching helper; any unmatched ID
 * becomes an unchecked MARSHAL. A RemarshalException makes the method call itself with the same
 * arguments. Java serialization stores only the stringified object reference, resolved through one
 * shared static ORB.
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
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboObjectHelper;
import oracle.sysman.vbo.VboObjectPackage.byteArrayHelper;
import oracle.sysman.vbo.VboServer;
import oracle.sysman.vbo.VboServerHelper;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.VboValidateExceptionHelper;
import oracle.sysman.vbo.vbos.VbosQueueAdminPackage.VbosObjectNotFound;
import oracle.sysman.vbo.vbos.VbosQueueAdminPackage.VbosObjectNotFoundHelper;
import oracle.sysman.vbo.vbos.VbosQueueAdminPackage.VbosQPropError;
import oracle.sysman.vbo.vbos.VbosQueueAdminPackage.VbosQPropErrorSeqHelper;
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

public class _VbosQueueAdminStub extends ObjectImpl
    implements VbosQueueAdmin
{

    /**
     * Fetches the timestamp format setting from the remote object and decodes the reply as a
     * single wide string. The operation declares no user exceptions, so an ApplicationException
     * with any ID at all is rethrown as MARSHAL rather than as a checked exception.
     */
    public String getNLSTimestampFormat()
    {
        InputStream stream = null;
        try
        {
            // Passing true marks the request as expecting a reply. Without that flag _invoke would
            // hand back no stream to read the result from.
            stream = _invoke(_request("getNLSTimestampFormat", true));
            String str = stream.read_wstring();
            return str;
        }
        catch (ApplicationException applicationexception)
        {
            // Storing the exception's stream in the same local lets the finally block release it
            // exactly as it would release a normal reply.
            stream = applicationexception.getInputStream();
            String id = applicationexception.getId();
            // MARSHAL is an unchecked CORBA system exception, so callers that only handle declared
            // exceptions will see it propagate. Its message is the unrecognised repository ID.
            throw new MARSHAL(id);
        }
        catch (RemarshalException ex)
        {
            // RemarshalException means the ORB wants the request sent again. Calling the method
            // anew builds a fresh output stream, because the one already passed to _invoke has
            // been consumed and cannot be resent.
            return getNLSTimestampFormat();
        }
        finally
        {
            // Runs on success, after a user exception and after a retry. On the retry path this
            // attempt's stream is still null because _invoke threw before assigning it, and the
            // recursive call has already released its own reply.
            _releaseReply(stream);
        }
    }

    /**
     * Sends the site name as the only argument and decodes a RepSite value from the reply with
     * RepSiteHelper. Two user exceptions are recognised, and the repository ID is tested against
     * them in the order written.
     */
    public RepSite getSiteStatus(String siteName)
        throws VboInsufficientInitException, VbosObjectNotFound
    {
        InputStream stream = null;
        try
        {
            OutputStream outputstream = _request("getSiteStatus", true);
            outputstream.write_wstring(siteName);
            stream = _invoke(outputstream);
            RepSite repsite = RepSiteHelper.read(stream);
            return repsite;
        }
        catch (ApplicationException applicationexception)
        {
            stream = applicationexception.getInputStream();
            String id = applicationexception.getId();
            // Example: a reply whose ID is
            // "IDL:oracle/sysman/vbo/vbos/VbosQueueAdmin/VbosObjectNotFound:1.0" fails this test,
            // matches the next one, and is rethrown as VbosObjectNotFound. Any third ID falls
            // through to MARSHAL.
            if (id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
            {
                // The helper reads the exception's fields from the reply stream, so it has to run
                // here, before the finally block releases that stream.
                throw VboInsufficientInitExceptionHelper.read(stream);
            }
            if (id.equals("IDL:oracle/sysman/vbo/vbos/VbosQueueAdmin/VbosObjectNotFound:1.0"))
            {
                throw VbosObjectNotFoundHelper.read(stream);
            }
            else
            {
                throw new MARSHAL(id);
            }
        }
        catch (RemarshalException ex)
        {
            // The retry resends the same site name. Nothing from the failed attempt is carried
            // over into the new request.
            return getSiteStatus(siteName);
        }
        finally
        {
            _releaseReply(stream);
        }
    }

    /**
     * Writes the site name and then the link name. Both are wide strings, so swapping the two
     * writes would still marshal without error but would ask the server for a different site and
     * link pair.
     */
    public RepDBLink getDBLinkStatus(String siteName, String linkName)
        throws VboInsufficientInitException, VbosObjectNotFound
    {
        InputStream stream = null;
        try
        {
            OutputStream outputstream = _request("getDBLinkStatus", true);
            outputstream.write_wstring(siteName);
            outputstream.write_wstring(linkName);
            stream = _invoke(outputstream);
            // RepDBLinkHelper consumes the whole reply body. The value is returned only after that
            // read completes, so a truncated reply surfaces as an exception from the helper rather
            // than a partly filled object.
            RepDBLink repdblink = RepDBLinkHelper.read(stream);
            return repdblink;
        }
        catch (ApplicationException applicationexception)
        {
            stream = applicationexception.getInputStream();
            String id = applicationexception.getId();
            if (id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
            {
                throw VboInsufficientInitExceptionHelper.read(stream);
            }
            if (id.equals("IDL:oracle/sysman/vbo/vbos/VbosQueueAdmin/VbosObjectNotFound:1.0"))
            {
                throw VbosObjectNotFoundHelper.read(stream);
            }
            else
            {
                throw new MARSHAL(id);
            }
        }
        catch (RemarshalException ex)
        {
            return getDBLinkStatus(siteName, linkName);
        }
        finally
        {
            _releaseReply(stream);
        }
    }

    /**
     * Takes no arguments; the reply holds a sequence that VbosQScheduleSeqHelper turns into a
     * VbosQSchedule array. VboInsufficientInitException is the only user exception passed through
     * to the caller.
     */
    public VbosQSchedule[] getSchedules()
        throws VboInsufficientInitException
    {
        InputStream stream = null;
        try
        {
            stream = _invoke(_request("getSchedules", true));
            // The result array comes straight from the helper and is handed to the caller as is;
            // the stub keeps no copy of it.
            VbosQSchedule schedules[] = VbosQScheduleSeqHelper.read(stream);
            return schedules;
        }
        catch (ApplicationException applicationexception)
        {
            stream = applicationexception.getInputStream();
            String id = applicationexception.getId();
            if (id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
            {
                throw VboInsufficientInitExceptionHelper.read(stream);
            }
            else
            {
                throw new MARSHAL(id);
            }
        }
        catch (RemarshalException ex)
        {
            return getSchedules();
        }
        finally
        {
            _releaseReply(stream);
        }
    }

    /**
     * Returns the error list as a VbosQPropError array decoded by VbosQPropErrorSeqHelper. Both
     * types come from the VbosQueueAdminPackage scope rather than the top-level vbos package.
     */
    public VbosQPropError[] getErrors()
        throws VboInsufficientInitException
    {
        InputStream stream = null;
        try
        {
            stream = _invoke(_request("getErrors", true));
            VbosQPropError errors[] = VbosQPropErrorSeqHelper.read(stream);
            return errors;
        }
        catch (ApplicationException applicationexception)
        {
            stream = applicationexception.getInputStream();
            String id = applicationexception.getId();
            // VboInsufficientInitException is the only ID recognised. Every other ID is reported
            // as MARSHAL.
            if (id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
            {
                throw VboInsufficientInitExceptionHelper.read(stream);
            }
            else
            {
                throw new MARSHAL(id);
            }
        }
        catch (RemarshalException ex)
        {
            return getErrors();
        }
        finally
        {
            _releaseReply(stream);
        }
    }

    /**
     * Returns the transformation list, decoded by VbosQTransformationSeqHelper. The same sequence
     * encoding is written by addTransforms, so an array read here can be sent back through that
     * method unchanged.
     */
    public VbosQTransformation[] getTransformations()
        throws VboInsufficientInitException
    {
        InputStream stream = null;
        try
        {
            stream = _invoke(_request("getTransformations", true));
            VbosQTransformation transformations[] = VbosQTransformationSeqHelper.read(stream);
            return transformations;
        }
        catch (ApplicationException applicationexception)
        {
            stream = applicationexception.getInputStream();
            String id = applicationexception.getId();
            if (id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
            {
                throw VboInsufficientInitExceptionHelper.read(stream);
            }
            else
            {
                throw new MARSHAL(id);
            }
        }
        catch (RemarshalException ex)
        {
            return getTransformations();
        }
        finally
        {
            _releaseReply(stream);
        }
    }

    /**
     * Reads the job-queue process setting. It arrives as a wide string rather than a number, so
     * any numeric parsing is left to the caller.
     */
    public String getJobQueueProcesses()
        throws VboInsufficientInitException
    {
        InputStream stream = null;
        try
        {
            stream = _invoke(_request("getJobQueueProcesses", true));
            // A wide string is decoded with the ORB's negotiated wide-character code set, so
            // characters outside ASCII survive the trip.
            String result = stream.read_wstring();
            return result;
        }
        catch (ApplicationException applicationexception)
        {
            stream = applicationexception.getInputStream();
            String id = applicationexception.getId();
            if (id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
            {
                throw VboInsufficientInitExceptionHelper.read(stream);
            }
            else
            {
                throw new MARSHAL(id);
            }
        }
        catch (RemarshalException ex)
        {
            return getJobQueueProcesses();
        }
        finally
        {
            _releaseReply(stream);
        }
    }

    /**
     * Sends the new job-queue process value as a wide string and reads nothing back. The reply
     * stream is still captured so finally can release it.
     */
    public void setJobQueueProcesses(String processes)
        throws VboInsufficientInitException
    {
        InputStream stream = null;
        try
        {
            OutputStream outputstream = _request("setJobQueueProcesses", true);
            outputstream.write_wstring(processes);
            stream = _invoke(outputstream);
        }
        catch (ApplicationException applicationexception)
        {
            stream = applicationexception.getInputStream();
            String id = applicationexception.getId();
            if (id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
            {
                throw VboInsufficientInitExceptionHelper.read(stream);
            }
            else
            {
                throw new MARSHAL(id);
            }
        }
        catch (RemarshalException ex)
        {
            // On a retry the same value is sent again. Because the method returns void, it returns
            // normally after the recursive call finishes.
            setJobQueueProcesses(processes);
        }
        finally
        {
            _releaseReply(stream);
        }
    }

    /**
     * Reads the AQ time-manager process setting as a wide string, with the same exception handling
     * as getJobQueueProcesses.
     */
    public String getAqTmProcesses()
        throws VboInsufficientInitException
    {
        InputStream stream = null;
        try
        {
            stream = _invoke(_request("getAqTmProcesses", true));
            String result = stream.read_wstring();
            return result;
        }
        catch (ApplicationException applicationexception)
        {
            stream = applicationexception.getInputStream();
            String id = applicationexception.getId();
            if (id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
            {
                throw VboInsufficientInitExceptionHelper.read(stream);
            }
            else
            {
                throw new MARSHAL(id);
            }
        }
        catch (RemarshalException ex)
        {
            return getAqTmProcesses();
        }
        finally
        {
            _releaseReply(stream);
        }
    }

    /**
     * Sends the AQ time-manager process value as a wide string. The only user exception passed
     * through is VboInsufficientInitException.
     */
    public void setAqTmProcesses(String processes)
        throws VboInsufficientInitException
    {
        InputStream stream = null;
        try
        {
            OutputStream outputstream = _request("setAqTmProcesses", true);
            outputstream.write_wstring(processes);
            stream = _invoke(outputstream);
        }
        catch (ApplicationException applicationexception)
        {
            stream = applicationexception.getInputStream();
            String id = applicationexception.getId();
            if (id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
            {
                throw VboInsufficientInitExceptionHelper.read(stream);
            }
            else
            {
                throw new MARSHAL(id);
            }
        }
        catch (RemarshalException ex)
        {
            setAqTmProcesses(processes);
        }
        finally
        {
            _releaseReply(stream);
        }
    }

    /**
     * Reads the job-queue interval as an IDL long, which is a 32-bit value mapped to Java int.
     * Reading it with any other primitive would misalign the reply.
     */
    public int getJobQueueInterval()
        throws VboInsufficientInitException
    {
        InputStream stream = null;
        try
        {
            stream = _invoke(_request("getJobQueueInterval", true));
            int result = stream.read_long();
            return result;
        }
        catch (ApplicationException applicationexception)
        {
            stream = applicationexception.getInputStream();
            String id = applicationexception.getId();
            if (id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
            {
                throw VboInsufficientInitExceptionHelper.read(stream);
            }
            else
            {
                throw new MARSHAL(id);
            }
        }
        catch (RemarshalException ex)
        {
            return getJobQueueInterval();
        }
        finally
        {
            _releaseReply(stream);
        }
    }

    /**
     * Writes i and then j as two IDL longs and decodes a VbosQueue from the reply. The two
     * declared exceptions are checked in order: VboInitFailureException first, then
     * VboInsufficientInitException.
     */
    public VbosQueue getQueueAt(int i, int j)
        throws VboInitFailureException, VboInsufficientInitException
    {
        InputStream stream = null;
        try
        {
            OutputStream outputstream = _request("getQueueAt", true);
            // The argument order must match the remote signature. Since both are ints, swapping
            // the writes would not be caught during marshalling.
            outputstream.write_long(i);
            outputstream.write_long(j);
            stream = _invoke(outputstream);
            VbosQueue vbosqueue = VbosQueueHelper.read(stream);
            return vbosqueue;
        }
        catch (ApplicationException applicationexception)
        {
            stream = applicationexception.getInputStream();
            String id = applicationexception.getId();
            // Example: an ID of "IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0" fails
            // this test, matches the next one, and surfaces as VboInsufficientInitException.
            if (id.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0"))
            {
                throw VboInitFailureExceptionHelper.read(stream);
            }
            if (id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
            {
                throw VboInsufficientInitExceptionHelper.read(stream);
            }
            else
            {
                throw new MARSHAL(id);
            }
        }
        catch (RemarshalException ex)
        {
            return getQueueAt(i, j);
        }
        finally
        {
            _releaseReply(stream);
        }
    }

    /**
     * Sends owner and then name as wide strings. No user exceptions are declared, so any
     * server-side failure reported as an ApplicationException reaches the caller as MARSHAL.
     */
    public void deleteTransform(String owner, String name)
    {
        InputStream stream = null;
        try
        {
            OutputStream outputstream = _request("deleteTransform", true);
            outputstream.write_wstring(owner);
            outputstream.write_wstring(name);
            stream = _invoke(outputstream);
        }
        catch (ApplicationException applicationexception)
        {
            stream = applicationexception.getInputStream();
            String id = applicationexception.getId();
            throw new MARSHAL(id);
        }
        catch (RemarshalException ex)
        {
            deleteTransform(owner, name);
        }
        finally
        {
            _releaseReply(stream);
        }
    }

    /**
     * Marshals a single VbosQTransformation with its helper. The void reply carries no data, and
     * no user exceptions are declared.
     */
    public void addNewTransform(VbosQTransformation transformation)
    {
        InputStream stream = null;
        try
        {
            OutputStream outputstream = _request("addNewTransform", true);
            VbosQTransformationHelper.write(outputstream, transformation);
            stream = _invoke(outputstream);
        }
        catch (ApplicationException applicationexception)
        {
            stream = applicationexception.getInputStream();
            String id = applicationexception.getId();
            throw new MARSHAL(id);
        }
        catch (RemarshalException ex)
        {
            addNewTransform(transformation);
        }
        finally
        {
            _releaseReply(stream);
        }
    }

    /**
     * Sends a whole array as one sequence through VbosQTransformationSeqHelper, so every element
     * travels in a single request. This is the same encoding that getTransformations reads.
     */
    public void addTransforms(VbosQTransformation transformations[])
    {
        InputStream stream = null;
        try
        {
            OutputStream outputstream = _request("addTransforms", true);
            VbosQTransformationSeqHelper.write(outputstream, transformations);
            stream = _invoke(outputstream);
        }
        catch (ApplicationException applicationexception)
        {
            stream = applicationexception.getInputStream();
            String id = applicationexception.getId();
            throw new MARSHAL(id);
        }
        catch (RemarshalException ex)
        {
            addTransforms(transformations);
        }
        finally
        {
            _releaseReply(stream);
        }
    }

    /**
     * Returns the schema name as a wide string. No user exceptions are declared.
     */
    public String getSchemaName()
    {
        InputStream stream = null;
        try
        {
            stream = _invoke(_request("getSchemaName", true));
            String result = stream.read_wstring();
            return result;
        }
        catch (ApplicationException applicationexception)
        {
            stream = applicationexception.getInputStream();
            String id = applicationexception.getId();
            throw new MARSHAL(id);
        }
        catch (RemarshalException ex)
        {
            return getSchemaName();
        }
        finally
        {
            _releaseReply(stream);
        }
    }

    /**
     * Sends the schema name as a wide string. Any ApplicationException becomes MARSHAL.
     */
    public void setSchemaName(String schemaName)
    {
        InputStream stream = null;
        try
        {
            OutputStream outputstream = _request("setSchemaName", true);
            outputstream.write_wstring(schemaName);
            stream = _invoke(outputstream);
        }
        catch (ApplicationException applicationexception)
        {
            stream = applicationexception.getInputStream();
            String id = applicationexception.getId();
            throw new MARSHAL(id);
        }
        catch (RemarshalException ex)
        {
            setSchemaName(schemaName);
        }
        finally
        {
            _releaseReply(stream);
        }
    }

    /**
     * Returns the object name as a wide string. No user exceptions are declared.
     */
    public String getObjectName()
    {
        InputStream stream = null;
        try
        {
            stream = _invoke(_request("getObjectName", true));
            String result = stream.read_wstring();
            return result;
        }
        catch (ApplicationException applicationexception)
        {
            stream = applicationexception.getInputStream();
            String id = applicationexception.getId();
            throw new MARSHAL(id);
        }
        catch (RemarshalException ex)
        {
            return getObjectName();
        }
        finally
        {
            _releaseReply(stream);
        }
    }

    /**
     * Sends the object name. It follows the same single-argument, void-reply pattern as
     * setSchemaName.
     */
    public void setObjectName(String objectName)
    {
        InputStream stream = null;
        try
        {
            OutputStream outputstream = _request("setObjectName", true);
            outputstream.write_wstring(objectName);
            stream = _invoke(outputstream);
        }
        catch (ApplicationException applicationexception)
        {
            stream = applicationexception.getInputStream();
            String id = applicationexception.getId();
            throw new MARSHAL(id);
        }
        catch (RemarshalException ex)
        {
            setObjectName(objectName);
        }
        finally
        {
            _releaseReply(stream);
        }
    }

    /**
     * Reads the SQL text as a wide string. VboInsufficientInitException is the only user exception
     * passed through.
     */
    public String getSQLText()
        throws VboInsufficientInitException
    {
        InputStream stream = null;
        try
        {
            stream = _invoke(_request("getSQLText", true));
            String result = stream.read_wstring();
            return result;
        }
        catch (ApplicationException applicationexception)
        {
            stream = applicationexception.getInputStream();
            String id = applicationexception.getId();
            if (id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
            {
                throw VboInsufficientInitExceptionHelper.read(stream);
            }
            else
            {
                throw new MARSHAL(id);
            }
        }
        catch (RemarshalException ex)
        {
            return getSQLText();
        }
        finally
        {
            _releaseReply(stream);
        }
    }

    /**
     * Reads the definition text as a wide string. Its exception mapping is identical to
     * getSQLText.
     */
    public String getDefinitionText()
        throws VboInsufficientInitException
    {
        InputStream stream = null;
        try
        {
            stream = _invoke(_request("getDefinitionText", true));
            String result = stream.read_wstring();
            return result;
        }
        catch (ApplicationException applicationexception)
        {
            stream = applicationexception.getInputStream();
            String id = applicationexception.getId();
            if (id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
            {
                throw VboInsufficientInitExceptionHelper.read(stream);
            }
            else
            {
                throw new MARSHAL(id);
            }
        }
        catch (RemarshalException ex)
        {
            return getDefinitionText();
        }
        finally
        {
            _releaseReply(stream);
        }
    }

    /**
     * Returns the database name as a wide string. No user exceptions are declared.
     */
    public String getDBName()
    {
        InputStream stream = null;
        try
        {
            stream = _invoke(_request("getDBName", true));
            String result = stream.read_wstring();
            return result;
        }
        catch (ApplicationException applicationexception)
        {
            stream = applicationexception.getInputStream();
            String id = applicationexception.getId();
            throw new MARSHAL(id);
        }
        catch (RemarshalException ex)
        {
            return getDBName();
        }
        finally
        {
            _releaseReply(stream);
        }
    }

    /**
     * Returns the database user name as a wide string. No user exceptions are declared.
     */
    public String getDBUsername()
    {
        InputStream stream = null;
        try
        {
            stream = _invoke(_request("getDBUsername", true));
            String result = stream.read_wstring();
            return result;
        }
        catch (ApplicationException applicationexception)
        {
            stream = applicationexception.getInputStream();
            String id = applicationexception.getId();
            throw new MARSHAL(id);
        }
        catch (RemarshalException ex)
        {
            return getDBUsername();
        }
        finally
        {
            _releaseReply(stream);
        }
    }

    /**
     * Reads the database version string. Unlike the getters above, it maps the two vdb exceptions,
     * VdbSQLException and VdbLostConnectionException, tested in that order.
     */
    public String getDBVersion()
        throws VdbSQLException, VdbLostConnectionException
    {
        InputStream stream = null;
        try
        {
            stream = _invoke(_request("getDBVersion", true));
            String result = stream.read_wstring();
            return result;
        }
        catch (ApplicationException applicationexception)
        {
            stream = applicationexception.getInputStream();
            String id = applicationexception.getId();
            // The vdb exception IDs sit under oracle/sysman/vdb, not oracle/sysman/vbo. Both the
            // prefix and the interface name have to match exactly for a branch to be taken.
            if (id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
            {
                throw VdbSQLExceptionHelper.read(stream);
            }
            if (id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
            {
                throw VdbLostConnectionExceptionHelper.read(stream);
            }
            else
            {
                throw new MARSHAL(id);
            }
        }
        catch (RemarshalException ex)
        {
            return getDBVersion();
        }
        finally
        {
            _releaseReply(stream);
        }
    }

    /**
     * Sends a version string and returns the server's comparison result as a 32-bit int. Only the
     * two vdb exceptions are mapped.
     */
    public int compareDBVersionTo(String version)
        throws VdbSQLException, VdbLostConnectionException
    {
        InputStream stream = null;
        try
        {
            OutputStream outputstream = _request("compareDBVersionTo", true);
            outputstream.write_wstring(version);
            stream = _invoke(outputstream);
            int result = stream.read_long();
            return result;
        }
        catch (ApplicationException applicationexception)
        {
            stream = applicationexception.getInputStream();
            String id = applicationexception.getId();
            if (id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
            {
                throw VdbSQLExceptionHelper.read(stream);
            }
            if (id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
            {
                throw VdbLostConnectionExceptionHelper.read(stream);
            }
            else
            {
                throw new MARSHAL(id);
            }
        }
        catch (RemarshalException ex)
        {
            return compareDBVersionTo(version);
        }
        finally
        {
            _releaseReply(stream);
        }
    }

    /**
     * Sends the option name as a wide string and reads back an IDL boolean. The two vdb exceptions
     * are passed through; any other ID becomes MARSHAL.
     */
    public boolean getDBProductOption(String option)
        throws VdbSQLException, VdbLostConnectionException
    {
        InputStream stream = null;
        try
        {
            OutputStream outputstream = _request("getDBProductOption", true);
            outputstream.write_wstring(option);
            stream = _invoke(outputstream);
            boolean result = stream.read_boolean();
            return result;
        }
        catch (ApplicationException applicationexception)
        {
            stream = applicationexception.getInputStream();
            String id = applicationexception.getId();
            if (id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
            {
                throw VdbSQLExceptionHelper.read(stream);
            }
            if (id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
            {
                throw VdbLostConnectionExceptionHelper.read(stream);
            }
            else
            {
                throw new MARSHAL(id);
            }
        }
        catch (RemarshalException ex)
        {
            return getDBProductOption(option);
        }
        finally
        {
            _releaseReply(stream);
        }
    }

    /**
     * Sends the array as a string sequence. The helper is named by its full package path because
     * that stringSeqHelper is not imported.
     */
    public void setObjectList(String objects[])
    {
        InputStream stream = null;
        try
        {
            OutputStream outputstream = _request("setObjectList", true);
            oracle.sysman.vbo.stringSeqHelper.write(outputstream, objects);
            stream = _invoke(outputstream);
        }
        catch (ApplicationException applicationexception)
        {
            stream = applicationexception.getInputStream();
            String id = applicationexception.getId();
            throw new MARSHAL(id);
        }
        catch (RemarshalException ex)
        {
            setObjectList(objects);
        }
        finally
        {
            _releaseReply(stream);
        }
    }

    /**
     * Reads a single boolean. No user exceptions are declared.
     */
    public boolean isBatchUpdateMode()
    {
        InputStream stream = null;
        try
        {
            stream = _invoke(_request("isBatchUpdateMode", true));
            boolean result = stream.read_boolean();
            return result;
        }
        catch (ApplicationException applicationexception)
        {
            stream = applicationexception.getInputStream();
            String id = applicationexception.getId();
            throw new MARSHAL(id);
        }
        catch (RemarshalException ex)
        {
            return isBatchUpdateMode();
        }
        finally
        {
            _releaseReply(stream);
        }
    }

    /**
     * Sends the SQL text and decodes the result rows as a two-dimensional String array through
     * VdbStringResultSetHelper. SQL and lost-connection failures come back as their vdb
     * exceptions.
     */
    public String[][] executeQuery(String sql)
        throws VdbSQLException, VdbLostConnectionException
    {
        InputStream stream = null;
        try
        {
            OutputStream outputstream = _request("executeQuery", true);
            outputstream.write_wstring(sql);
            stream = _invoke(outputstream);
            String rows[][] = VdbStringResultSetHelper.read(stream);
            return rows;
        }
        catch (ApplicationException applicationexception)
        {
            stream = applicationexception.getInputStream();
            String id = applicationexception.getId();
            if (id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
            {
                throw VdbSQLExceptionHelper.read(stream);
            }
            if (id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
            {
                throw VdbLostConnectionExceptionHelper.read(stream);
            }
            else
            {
                throw new MARSHAL(id);
            }
        }
        catch (RemarshalException ex)
        {
            return executeQuery(sql);
        }
        finally
        {
            _releaseReply(stream);
        }
    }

    /**
     * Writes the SQL text first and then the bind values as a VdbParamList. The reply is decoded
     * exactly as in executeQuery.
     */
    public String[][] executeQueryWithBinds(String sql, String binds[])
        throws VdbSQLException, VdbLostConnectionException
    {
        InputStream stream = null;
        try
        {
            OutputStream outputstream = _request("executeQueryWithBinds", true);
            outputstream.write_wstring(sql);
            // The bind list follows the SQL string in the request body. The server reads arguments
            // in that order, so the SQL string must be written first.
            VdbParamListHelper.write(outputstream, binds);
            stream = _invoke(outputstream);
            String rows[][] = VdbStringResultSetHelper.read(stream);
            return rows;
        }
        catch (ApplicationException applicationexception)
        {
            stream = applicationexception.getInputStream();
            String id = applicationexception.getId();
            if (id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
            {
                throw VdbSQLExceptionHelper.read(stream);
            }
            if (id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
            {
                throw VdbLostConnectionExceptionHelper.read(stream);
            }
            else
            {
                throw new MARSHAL(id);
            }
        }
        catch (RemarshalException ex)
        {
            return executeQueryWithBinds(sql, binds);
        }
        finally
        {
            _releaseReply(stream);
        }
    }

    /**
     * Asks the server to validate and reads no result. A failure arrives as VboValidateException;
     * any other ID becomes MARSHAL.
     */
    public void doValidate()
        throws VboValidateException
    {
        InputStream stream = null;
        try
        {
            stream = _invoke(_request("doValidate", true));
        }
        catch (ApplicationException applicationexception)
        {
            stream = applicationexception.getInputStream();
            String id = applicationexception.getId();
            if (id.equals("IDL:oracle/sysman/vbo/VboValidateException:1.0"))
            {
                throw VboValidateExceptionHelper.read(stream);
            }
            else
            {
                throw new MARSHAL(id);
            }
        }
        catch (RemarshalException ex)
        {
            doValidate();
        }
        finally
        {
            _releaseReply(stream);
        }
    }

    /**
     * The option code is written as an IDL short, 16 bits, matching the Java short parameter. The
     * reply is a boolean.
     */
    public boolean isOptionSupported(short option)
        throws VdbSQLException, VdbLostConnectionException
    {
        InputStream stream = null;
        try
        {
            OutputStream outputstream = _request("isOptionSupported", true);
            outputstream.write_short(option);
            stream = _invoke(outputstream);
            boolean result = stream.read_boolean();
            return result;
        }
        catch (ApplicationException applicationexception)
        {
            stream = applicationexception.getInputStream();
            String id = applicationexception.getId();
            if (id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
            {
                throw VdbSQLExceptionHelper.read(stream);
            }
            if (id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
            {
                throw VdbLostConnectionExceptionHelper.read(stream);
            }
            else
            {
                throw new MARSHAL(id);
            }
        }
        catch (RemarshalException ex)
        {
            return isOptionSupported(option);
        }
        finally
        {
            _releaseReply(stream);
        }
    }

    /**
     * The privilege check returns an int rather than a boolean, read as an IDL long. No user
     * exceptions are declared.
     */
    public int userHasSYSDBAPrivilege()
    {
        InputStream stream = null;
        try
        {
            stream = _invoke(_request("userHasSYSDBAPrivilege", true));
            int result = stream.read_long();
            return result;
        }
        catch (ApplicationException applicationexception)
        {
            stream = applicationexception.getInputStream();
            String id = applicationexception.getId();
            throw new MARSHAL(id);
        }
        catch (RemarshalException ex)
        {
            return userHasSYSDBAPrivilege();
        }
        finally
        {
            _releaseReply(stream);
        }
    }

    /**
     * Reads a boolean privilege flag. Any ApplicationException becomes MARSHAL.
     */
    public boolean hasAdditionalDbappsPrivs()
    {
        InputStream stream = null;
        try
        {
            stream = _invoke(_request("hasAdditionalDbappsPrivs", true));
            boolean result = stream.read_boolean();
            return result;
        }
        catch (ApplicationException applicationexception)
        {
            stream = applicationexception.getInputStream();
            String id = applicationexception.getId();
            throw new MARSHAL(id);
        }
        catch (RemarshalException ex)
        {
            return hasAdditionalDbappsPrivs();
        }
        finally
        {
            _releaseReply(stream);
        }
    }

    /**
     * Writes i, j and arg in that order. The reply carries the report string followed by one int
     * out-parameter, which is delivered through the caller's IntHolder.
     */
    public String generateReport(int i, int j, String arg, IntHolder intholder)
        throws VboInitFailureException
    {
        InputStream stream = null;
        try
        {
            OutputStream outputstream = _request("generateReport", true);
            outputstream.write_long(i);
            outputstream.write_long(j);
            outputstream.write_wstring(arg);
            stream = _invoke(outputstream);
            String report = stream.read_wstring();
            // The out value sits after the return string in the reply, so it has to be read
            // second. Example: a reply of "X" then 3 returns "X" and leaves intholder.value at 3.
            // A null holder fails here with a NullPointerException, and if the call fails the
            // holder keeps its earlier value.
            intholder.value = stream.read_long();
            String result = report;
            return result;
        }
        catch (ApplicationException applicationexception)
        {
            stream = applicationexception.getInputStream();
            String id = applicationexception.getId();
            if (id.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0"))
            {
                throw VboInitFailureExceptionHelper.read(stream);
            }
            else
            {
                throw new MARSHAL(id);
            }
        }
        catch (RemarshalException ex)
        {
            return generateReport(i, j, arg, intholder);
        }
        finally
        {
            _releaseReply(stream);
        }
    }

    /**
     * Writes two object references, the VboServer and then the session, each with its own helper.
     * The void reply carries nothing, and no user exceptions are declared.
     */
    public void setSession(VboServer vboserver, VdbCORBASession vdbcorbasession)
    {
        InputStream stream = null;
        try
        {
            OutputStream outputstream = _request("setSession", true);
            VboServerHelper.write(outputstream, vboserver);
            VdbCORBASessionHelper.write(outputstream, vdbcorbasession);
            stream = _invoke(outputstream);
        }
        catch (ApplicationException applicationexception)
        {
            stream = applicationexception.getInputStream();
            String id = applicationexception.getId();
            throw new MARSHAL(id);
        }
        catch (RemarshalException ex)
        {
            setSession(vboserver, vdbcorbasession);
        }
        finally
        {
            _releaseReply(stream);
        }
    }

    /**
     * Decodes a VdbCORBASession reference from the reply. SessionNotFoundException is the only
     * user exception mapped.
     */
    public VdbCORBASession getCORBASession()
        throws SessionNotFoundException
    {
        InputStream stream = null;
        try
        {
            stream = _invoke(_request("getCORBASession", true));
            VdbCORBASession vdbcorbasession = VdbCORBASessionHelper.read(stream);
            return vdbcorbasession;
        }
        catch (ApplicationException applicationexception)
        {
            stream = applicationexception.getInputStream();
            String id = applicationexception.getId();
            if (id.equals("IDL:oracle/sysman/vbo/SessionNotFoundException:1.0"))
            {
                throw SessionNotFoundExceptionHelper.read(stream);
            }
            else
            {
                throw new MARSHAL(id);
            }
        }
        catch (RemarshalException ex)
        {
            return getCORBASession();
        }
        finally
        {
            _releaseReply(stream);
        }
    }

    /**
     * Sends one int and expects no result. VboInitFailureException is the only user exception
     * passed through.
     */
    public void init(int i)
        throws VboInitFailureException
    {
        InputStream stream = null;
        try
        {
            OutputStream outputstream = _request("init", true);
            outputstream.write_long(i);
            stream = _invoke(outputstream);
        }
        catch (ApplicationException applicationexception)
        {
            stream = applicationexception.getInputStream();
            String id = applicationexception.getId();
            if (id.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0"))
            {
                throw VboInitFailureExceptionHelper.read(stream);
            }
            else
            {
                throw new MARSHAL(id);
            }
        }
        catch (RemarshalException ex)
        {
            init(i);
        }
        finally
        {
            _releaseReply(stream);
        }
    }

    /**
     * Takes no arguments and expects no result. Its exception mapping matches init.
     */
    public void reinit()
        throws VboInitFailureException
    {
        InputStream stream = null;
        try
        {
            stream = _invoke(_request("reinit", true));
        }
        catch (ApplicationException applicationexception)
        {
            stream = applicationexception.getInputStream();
            String id = applicationexception.getId();
            if (id.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0"))
            {
                throw VboInitFailureExceptionHelper.read(stream);
            }
            else
            {
                throw new MARSHAL(id);
            }
        }
        catch (RemarshalException ex)
        {
            reinit();
        }
        finally
        {
            _releaseReply(stream);
        }
    }

    /**
     * Sends one boolean. Three Vbo exceptions are recognised, checked in the order validate,
     * data-source update, insufficient init.
     */
    public void updateDataSource(boolean flag)
        throws VboValidateException, VboDataSourceUpdateException, VboInsufficientInitException
    {
        InputStream stream = null;
        try
        {
            OutputStream outputstream = _request("updateDataSource", true);
            outputstream.write_boolean(flag);
            stream = _invoke(outputstream);
        }
        catch (ApplicationException applicationexception)
        {
            stream = applicationexception.getInputStream();
            String id = applicationexception.getId();
            // Example: "IDL:oracle/sysman/vbo/VboDataSourceUpdateException:1.0" misses this test
            // and is caught by the second. An emSDK-prefixed ID matches none of the three and
            // becomes MARSHAL.
            if (id.equals("IDL:oracle/sysman/vbo/VboValidateException:1.0"))
            {
                throw VboValidateExceptionHelper.read(stream);
            }
            if (id.equals("IDL:oracle/sysman/vbo/VboDataSourceUpdateException:1.0"))
            {
                throw VboDataSourceUpdateExceptionHelper.read(stream);
            }
            if (id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
            {
                throw VboInsufficientInitExceptionHelper.read(stream);
            }
            else
            {
                throw new MARSHAL(id);
            }
        }
        catch (RemarshalException ex)
        {
            updateDataSource(flag);
        }
        finally
        {
            _releaseReply(stream);
        }
    }

    /**
     * Takes no arguments and expects no result. VboDataSourceUpdateException is the only exception
     * mapped.
     */
    public void removeFromDataSource()
        throws VboDataSourceUpdateException
    {
        InputStream stream = null;
        try
        {
            stream = _invoke(_request("removeFromDataSource", true));
        }
        catch (ApplicationException applicationexception)
        {
            stream = applicationexception.getInputStream();
            String id = applicationexception.getId();
            if (id.equals("IDL:oracle/sysman/vbo/VboDataSourceUpdateException:1.0"))
            {
                throw VboDataSourceUpdateExceptionHelper.read(stream);
            }
            else
            {
                throw new MARSHAL(id);
            }
        }
        catch (RemarshalException ex)
        {
            removeFromDataSource();
        }
        finally
        {
            _releaseReply(stream);
        }
    }

    /**
     * Marshals the other VboObject reference as the argument and reads back a boolean. No user
     * exceptions are declared.
     */
    public boolean sameBaseObject(VboObject vboobject)
    {
        InputStream stream = null;
        try
        {
            OutputStream outputstream = _request("sameBaseObject", true);
            VboObjectHelper.write(outputstream, vboobject);
            stream = _invoke(outputstream);
            boolean result = stream.read_boolean();
            return result;
        }
        catch (ApplicationException applicationexception)
        {
            stream = applicationexception.getInputStream();
            String id = applicationexception.getId();
            throw new MARSHAL(id);
        }
        catch (RemarshalException ex)
        {
            return sameBaseObject(vboobject);
        }
        finally
        {
            _releaseReply(stream);
        }
    }

    /**
     * Sends one boolean and expects no result. No user exceptions are declared.
     */
    public void useSimpleDiff(boolean flag)
    {
        InputStream stream = null;
        try
        {
            OutputStream outputstream = _request("useSimpleDiff", true);
            outputstream.write_boolean(flag);
            stream = _invoke(outputstream);
        }
        catch (ApplicationException applicationexception)
        {
            stream = applicationexception.getInputStream();
            String id = applicationexception.getId();
            throw new MARSHAL(id);
        }
        catch (RemarshalException ex)
        {
            useSimpleDiff(flag);
        }
        finally
        {
            _releaseReply(stream);
        }
    }

    /**
     * Returns raw bytes decoded by byteArrayHelper from VboObjectPackage. The stub does not
     * interpret the content.
     */
    public byte[] getObjectMods()
    {
        InputStream stream = null;
        try
        {
            stream = _invoke(_request("getObjectMods", true));
            byte mods[] = byteArrayHelper.read(stream);
            return mods;
        }
        catch (ApplicationException applicationexception)
        {
            stream = applicationexception.getInputStream();
            String id = applicationexception.getId();
            throw new MARSHAL(id);
        }
        catch (RemarshalException ex)
        {
            return getObjectMods();
        }
        finally
        {
            _releaseReply(stream);
        }
    }

    /**
     * Sends a byte array and receives another one, both through byteArrayHelper.
     * VboInsufficientInitException is the only user exception mapped.
     */
    public byte[] applyDiffs(byte diffs[])
        throws VboInsufficientInitException
    {
        InputStream stream = null;
        try
        {
            OutputStream outputstream = _request("applyDiffs", true);
            byteArrayHelper.write(outputstream, diffs);
            stream = _invoke(outputstream);
            byte result[] = byteArrayHelper.read(stream);
            return result;
        }
        catch (ApplicationException applicationexception)
        {
            stream = applicationexception.getInputStream();
            String id = applicationexception.getId();
            if (id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
            {
                throw VboInsufficientInitExceptionHelper.read(stream);
            }
            else
            {
                throw new MARSHAL(id);
            }
        }
        catch (RemarshalException ex)
        {
            return applyDiffs(diffs);
        }
        finally
        {
            _releaseReply(stream);
        }
    }

    /**
     * Sends one int, as init does, but maps the emSDK InitFailureException rather than
     * VboInitFailureException. init and initialize are separate remote operations that are not
     * interchangeable.
     */
    public void initialize(int i)
        throws InitFailureException
    {
        InputStream stream = null;
        try
        {
            OutputStream outputstream = _request("initialize", true);
            outputstream.write_long(i);
            stream = _invoke(outputstream);
        }
        catch (ApplicationException applicationexception)
        {
            stream = applicationexception.getInputStream();
            String id = applicationexception.getId();
            // The ID checked here uses the oracle/sysman/emSDK/adminObj/server prefix. A
            // VboInitFailureException ID would not match and would become MARSHAL.
            if (id.equals("IDL:oracle/sysman/emSDK/adminObj/server/InitFailureException:1.0"))
            {
                throw InitFailureExceptionHelper.read(stream);
            }
            else
            {
                throw new MARSHAL(id);
            }
        }
        catch (RemarshalException ex)
        {
            initialize(i);
        }
        finally
        {
            _releaseReply(stream);
        }
    }

    /**
     * No arguments and no result. It maps the emSDK InitFailureException, unlike reinit, which
     * maps the Vbo variant.
     */
    public void reinitialize()
        throws InitFailureException
    {
        InputStream stream = null;
        try
        {
            stream = _invoke(_request("reinitialize", true));
        }
        catch (ApplicationException applicationexception)
        {
            stream = applicationexception.getInputStream();
            String id = applicationexception.getId();
            if (id.equals("IDL:oracle/sysman/emSDK/adminObj/server/InitFailureException:1.0"))
            {
                throw InitFailureExceptionHelper.read(stream);
            }
            else
            {
                throw new MARSHAL(id);
            }
        }
        catch (RemarshalException ex)
        {
            reinitialize();
        }
        finally
        {
            _releaseReply(stream);
        }
    }

    /**
     * No arguments, no result and no declared exceptions, so any server-side failure reaches the
     * caller as MARSHAL.
     */
    public void revert()
    {
        InputStream stream = null;
        try
        {
            stream = _invoke(_request("revert", true));
        }
        catch (ApplicationException applicationexception)
        {
            stream = applicationexception.getInputStream();
            String id = applicationexception.getId();
            throw new MARSHAL(id);
        }
        catch (RemarshalException ex)
        {
            revert();
        }
        finally
        {
            _releaseReply(stream);
        }
    }

    /**
     * Sends one boolean and maps three emSDK exceptions in the order validate, data-source update,
     * insufficient init. It parallels updateDataSource, but that method maps the Vbo-prefixed IDs
     * instead.
     */
    public void commit(boolean flag)
        throws ValidateException, DataSourceUpdateException, InsufficientInitException
    {
        InputStream stream = null;
        try
        {
            OutputStream outputstream = _request("commit", true);
            outputstream.write_boolean(flag);
            stream = _invoke(outputstream);
        }
        catch (ApplicationException applicationexception)
        {
            stream = applicationexception.getInputStream();
            String id = applicationexception.getId();
            if (id.equals("IDL:oracle/sysman/emSDK/adminObj/server/ValidateException:1.0"))
            {
                throw ValidateExceptionHelper.read(stream);
            }
            if (id.equals("IDL:oracle/sysman/emSDK/adminObj/server/DataSourceUpdateException:1.0"))
            {
                throw DataSourceUpdateExceptionHelper.read(stream);
            }
            if (id.equals("IDL:oracle/sysman/emSDK/adminObj/server/InsufficientInitException:1.0"))
            {
                throw InsufficientInitExceptionHelper.read(stream);
            }
            else
            {
                throw new MARSHAL(id);
            }
        }
        catch (RemarshalException ex)
        {
            commit(flag);
        }
        finally
        {
            _releaseReply(stream);
        }
    }

    /**
     * No arguments and no result. DataSourceUpdateException from the emSDK package is the only
     * exception mapped.
     */
    public void remove()
        throws DataSourceUpdateException
    {
        InputStream stream = null;
        try
        {
            stream = _invoke(_request("remove", true));
        }
        catch (ApplicationException applicationexception)
        {
            stream = applicationexception.getInputStream();
            String id = applicationexception.getId();
            if (id.equals("IDL:oracle/sysman/emSDK/adminObj/server/DataSourceUpdateException:1.0"))
            {
                throw DataSourceUpdateExceptionHelper.read(stream);
            }
            else
            {
                throw new MARSHAL(id);
            }
        }
        catch (RemarshalException ex)
        {
            remove();
        }
        finally
        {
            _releaseReply(stream);
        }
    }

    /**
     * Reads the warning text as a wide string. No user exceptions are declared.
     */
    public String getRemoveWarning()
    {
        InputStream stream = null;
        try
        {
            stream = _invoke(_request("getRemoveWarning", true));
            String result = stream.read_wstring();
            return result;
        }
        catch (ApplicationException applicationexception)
        {
            stream = applicationexception.getInputStream();
            String id = applicationexception.getId();
            throw new MARSHAL(id);
        }
        catch (RemarshalException ex)
        {
            return getRemoveWarning();
        }
        finally
        {
            _releaseReply(stream);
        }
    }

    /**
     * Reads a boolean. Any ApplicationException becomes MARSHAL.
     */
    public boolean isCreating()
    {
        InputStream stream = null;
        try
        {
            stream = _invoke(_request("isCreating", true));
            boolean result = stream.read_boolean();
            return result;
        }
        catch (ApplicationException applicationexception)
        {
            stream = applicationexception.getInputStream();
            String id = applicationexception.getId();
            throw new MARSHAL(id);
        }
        catch (RemarshalException ex)
        {
            return isCreating();
        }
        finally
        {
            _releaseReply(stream);
        }
    }

    /**
     * Reads a boolean. It follows the same pattern as isCreating.
     */
    public boolean isModified()
    {
        InputStream stream = null;
        try
        {
            stream = _invoke(_request("isModified", true));
            boolean result = stream.read_boolean();
            return result;
        }
        catch (ApplicationException applicationexception)
        {
            stream = applicationexception.getInputStream();
            String id = applicationexception.getId();
            throw new MARSHAL(id);
        }
        catch (RemarshalException ex)
        {
            return isModified();
        }
        finally
        {
            _releaseReply(stream);
        }
    }

    /**
     * Sends the name as a wide string. No result is read back.
     */
    public void setName(String name)
    {
        InputStream stream = null;
        try
        {
            OutputStream outputstream = _request("setName", true);
            outputstream.write_wstring(name);
            stream = _invoke(outputstream);
        }
        catch (ApplicationException applicationexception)
        {
            stream = applicationexception.getInputStream();
            String id = applicationexception.getId();
            throw new MARSHAL(id);
        }
        catch (RemarshalException ex)
        {
            setName(name);
        }
        finally
        {
            _releaseReply(stream);
        }
    }

    /**
     * Reads the name as a wide string. No user exceptions are declared.
     */
    public String getName()
    {
        InputStream stream = null;
        try
        {
            stream = _invoke(_request("getName", true));
            String result = stream.read_wstring();
            return result;
        }
        catch (ApplicationException applicationexception)
        {
            stream = applicationexception.getInputStream();
            String id = applicationexception.getId();
            throw new MARSHAL(id);
        }
        catch (RemarshalException ex)
        {
            return getName();
        }
        finally
        {
            _releaseReply(stream);
        }
    }

    /**
     * Marshals a ServerObject reference through ServerObjectHelper and reads back a boolean. No
     * user exceptions are declared.
     */
    public boolean sameDataSourceObject(ServerObject serverobject)
    {
        InputStream stream = null;
        try
        {
            OutputStream outputstream = _request("sameDataSourceObject", true);
            ServerObjectHelper.write(outputstream, serverobject);
            stream = _invoke(outputstream);
            boolean result = stream.read_boolean();
            return result;
        }
        catch (ApplicationException applicationexception)
        {
            stream = applicationexception.getInputStream();
            String id = applicationexception.getId();
            throw new MARSHAL(id);
        }
        catch (RemarshalException ex)
        {
            return sameDataSourceObject(serverobject);
        }
        finally
        {
            _releaseReply(stream);
        }
    }

    /**
     * No arguments, no result and no declared exceptions.
     */
    public void cleanUp()
    {
        InputStream stream = null;
        try
        {
            stream = _invoke(_request("cleanUp", true));
        }
        catch (ApplicationException applicationexception)
        {
            stream = applicationexception.getInputStream();
            String id = applicationexception.getId();
            throw new MARSHAL(id);
        }
        catch (RemarshalException ex)
        {
            cleanUp();
        }
        finally
        {
            _releaseReply(stream);
        }
    }

    /**
     * Decodes a RepSite array with RepSiteSeqHelper. VboInsufficientInitException is the only user
     * exception passed through.
     */
    public RepSite[] getSites()
        throws VboInsufficientInitException
    {
        InputStream stream = null;
        try
        {
            stream = _invoke(_request("getSites", true));
            RepSite sites[] = RepSiteSeqHelper.read(stream);
            return sites;
        }
        catch (ApplicationException applicationexception)
        {
            stream = applicationexception.getInputStream();
            String id = applicationexception.getId();
            if (id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
            {
                throw VboInsufficientInitExceptionHelper.read(stream);
            }
            else
            {
                throw new MARSHAL(id);
            }
        }
        catch (RemarshalException ex)
        {
            return getSites();
        }
        finally
        {
            _releaseReply(stream);
        }
    }

    /**
     * Decodes a RepDBLink array with RepDBLinkSeqHelper. Exception handling is the same as
     * getSites.
     */
    public RepDBLink[] getDBLinks()
        throws VboInsufficientInitException
    {
        InputStream stream = null;
        try
        {
            stream = _invoke(_request("getDBLinks", true));
            RepDBLink links[] = RepDBLinkSeqHelper.read(stream);
            return links;
        }
        catch (ApplicationException applicationexception)
        {
            stream = applicationexception.getInputStream();
            String id = applicationexception.getId();
            if (id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
            {
                throw VboInsufficientInitExceptionHelper.read(stream);
            }
            else
            {
                throw new MARSHAL(id);
            }
        }
        catch (RemarshalException ex)
        {
            return getDBLinks();
        }
        finally
        {
            _releaseReply(stream);
        }
    }

    /**
     * Reads the service name as a wide string. No user exceptions are declared.
     */
    public String getServiceName()
    {
        InputStream stream = null;
        try
        {
            stream = _invoke(_request("getServiceName", true));
            String result = stream.read_wstring();
            return result;
        }
        catch (ApplicationException applicationexception)
        {
            stream = applicationexception.getInputStream();
            String id = applicationexception.getId();
            throw new MARSHAL(id);
        }
        catch (RemarshalException ex)
        {
            return getServiceName();
        }
        finally
        {
            _releaseReply(stream);
        }
    }

    /**
     * Reads the global database name as a wide string. VboInsufficientInitException is the only
     * user exception mapped.
     */
    public String getDatabaseGlobalName()
        throws VboInsufficientInitException
    {
        InputStream stream = null;
        try
        {
            stream = _invoke(_request("getDatabaseGlobalName", true));
            String result = stream.read_wstring();
            return result;
        }
        catch (ApplicationException applicationexception)
        {
            stream = applicationexception.getInputStream();
            String id = applicationexception.getId();
            if (id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
            {
                throw VboInsufficientInitExceptionHelper.read(stream);
            }
            else
            {
                throw new MARSHAL(id);
            }
        }
        catch (RemarshalException ex)
        {
            return getDatabaseGlobalName();
        }
        finally
        {
            _releaseReply(stream);
        }
    }

    /**
     * Sends one int and expects no result. It maps VboInitFailureException in the same way as
     * init.
     */
    public void initWrapper(int i)
        throws VboInitFailureException
    {
        InputStream stream = null;
        try
        {
            OutputStream outputstream = _request("initWrapper", true);
            outputstream.write_long(i);
            stream = _invoke(outputstream);
        }
        catch (ApplicationException applicationexception)
        {
            stream = applicationexception.getInputStream();
            String id = applicationexception.getId();
            if (id.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0"))
            {
                throw VboInitFailureExceptionHelper.read(stream);
            }
            else
            {
                throw new MARSHAL(id);
            }
        }
        catch (RemarshalException ex)
        {
            initWrapper(i);
        }
        finally
        {
            _releaseReply(stream);
        }
    }

    /**
     * No arguments and no result. Any ApplicationException is rethrown as MARSHAL.
     */
    public void cancelRefreshTopology()
    {
        InputStream stream = null;
        try
        {
            stream = _invoke(_request("cancelRefreshTopology", true));
        }
        catch (ApplicationException applicationexception)
        {
            stream = applicationexception.getInputStream();
            String id = applicationexception.getId();
            throw new MARSHAL(id);
        }
        catch (RemarshalException ex)
        {
            cancelRefreshTopology();
        }
        finally
        {
            _releaseReply(stream);
        }
    }

    /**
     * Repository IDs reported for this stub, with VbosQueueAdmin first followed by five further
     * interface IDs. The array is static and shared by every instance, so it must never be handed
     * out directly.
     */
    private static String __ids[] = {
        "IDL:oracle/sysman/vbo/vbos/VbosQueueAdmin:1.0", "IDL:oracle/sysman/vbo/vbos/VbosSchemaObject:1.0", "IDL:oracle/sysman/vbo/VboDBObject:1.0", "IDL:oracle/sysman/vbo/VboObject:1.0", "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0", "IDL:oracle/sysman/vbo/vbos/VbosQueueTopologyInterface:1.0"
    };

    /**
     * Reports the repository IDs of this object to ORB code that asks for them through the
     * ObjectImpl API.
     */
    public String[] _ids()
    {
        // Returning a clone keeps callers from changing the shared static array. Otherwise one
        // caller's edit would change the IDs reported by every stub of this class.
        return __ids.clone();
    }

    /**
     * Lazily created ORB used only by Java serialization of this class. It stays null until the
     * first readObject or writeObject call.
     */
    private static org.omg.CORBA.ORB __serialOrb = null;

    /**
     * The method is synchronized on the class, so two threads serializing stubs at the same moment
     * still create only one ORB. Every later call returns that same instance.
     */
    private static synchronized org.omg.CORBA.ORB getSerialOrb(String[] args, java.util.Properties props)
    {
        // ORB.init runs only when no ORB exists yet. After that first call the field is reused and
        // args and props are ignored.
        if (__serialOrb == null)
            __serialOrb = org.omg.CORBA.ORB.init(args, props);
        return __serialOrb;
    }

    /**
     * Java deserialization rebuilds the stub from the stringified reference written by writeObject
     * and rebinds it to a delegate. The ORB is initialized on the first call and reused after, so
     * deserialized stubs of this class share it.
     */
    private void readObject(ObjectInputStream objectinputstream)
        throws IOException
    {
        // Reads the stringified reference written by writeObject. Both sides use modified UTF-8,
        // so the formats must stay paired.
        String s = objectinputstream.readUTF();
        // Resolving the string through the shared ORB yields a fresh object reference for the same
        // remote target.
        org.omg.CORBA.Object obj = getSerialOrb((String[])null, (Properties)null).string_to_object(s);
        // Only the delegate is taken from the resolved reference. From then on this instance sends
        // its requests through the same connection machinery as that reference.
        _set_delegate(((ObjectImpl)obj)._get_delegate());
    }

    /**
     * Java serialization stores this stub as a single stringified object reference instead of its
     * fields. readObject later turns that string back into a working delegate.
     */
    private void writeObject(ObjectOutputStream objectoutputstream)
        throws IOException
    {
        // object_to_string needs this stub to have a delegate already, so writing a stub that was
        // never connected to an ORB fails here.
        String s = getSerialOrb((String[])null, (Properties)null).object_to_string(this);
        // writeUTF limits the encoded string to 65535 bytes; a longer reference makes it throw
        // UTFDataFormatException.
        objectoutputstream.writeUTF(s);
    }

}
