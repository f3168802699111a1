/*
 * Task description for a ping job that carries an IP address and a packet size as strings, under a
 * fixed four-part task name set in the constructor. Both values are serialised ahead of the base
 * class state. In the V1 form they follow the base class parameters, protected by
 * V1TranslatorHelper, with a literal placeholder last.
 */
package oracle.sysman.vt.slr.tasks;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

import oracle.sysman.emSDK.common.tasks.InvalidTaskNameException;
import oracle.sysman.emSDK.common.tasks.TaskName;
import oracle.sysman.emSDK.common.tasks.V1TranslatorHelper;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class IPPingRT extends RTBase
{

    private String m_ipAddr;
    private String m_packetSize;


    public IPPingRT()
    {
        try
        {
            // A rejected name is only traced, and the task is left without this name.
            setTaskName(new TaskName("oracle", "host", "slr", "ippingrt"));
        }
        catch (InvalidTaskNameException itne)
        {
            VxxtTRACE.out(itne);
        }
    }

    public final void setIPAddress(String ipAddr)
    {
        m_ipAddr = ipAddr;
    }

    public final String getIPAddress()
    {
        return m_ipAddr;
    }

    public final void setPacketSize(String packetSize)
    {
        m_packetSize = packetSize;
    }

    public final String getPacketSize()
    {
        return m_packetSize;
    }

    ///
    // Serializer interface
    ///
    public void writeExternal(ObjectOutput out) throws IOException
    {
        // The write order must match readExternal: address, then packet size, then base state.
        out.writeObject(getIPAddress());
        out.writeObject(getPacketSize());
        super.writeExternal(out);
    }

    public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException
    {
        setIPAddress((String) in.readObject());
        setPacketSize((String) in.readObject());
        super.readExternal(in);
    }

    ///
    // RT interface
    ///

    // base parameters followed by ip address, packet size and a placeholder
    public String[] getV1TaskParameters()
    {
        String[] superV1Params = super.getV1TaskParameters();
        int index = superV1Params.length;
        // Three extra slots. For example, two base parameters give a five-element array, with the
        // protected address at index 2, the size at 3 and the placeholder at 4.
        String[] params = new String[index + 3];

        for (int i = 0; i < index; i++)
        {
            params[i] = superV1Params[i];
        }
        params[index++] = V1TranslatorHelper.protectParameter(getIPAddress());
        params[index++] = V1TranslatorHelper.protectParameter(getPacketSize());
        // Literal text, not protected, and always in the last slot.
        params[index] = "IPPlaceholder";
        return params;
    }

    protected void finalize() throws Throwable
    {
        m_ipAddr = null;
        m_packetSize = null;
        super.finalize();
    }
}
