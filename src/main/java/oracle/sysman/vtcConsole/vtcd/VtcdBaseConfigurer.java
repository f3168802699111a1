/*
 * Collects pending service changes instead of writing them. addNode, addServices, updateServices
 * and removeServices turn each request into VtcdServiceInfo records in an add, update or remove
 * vector. Subclasses read these vectors through the getters, call notifyUpdate on processed
 * records, and rely on setServices to start fresh vectors. The class also parses and builds
 * connect-descriptor strings that carry a host, a port and a SID.
 */
package oracle.sysman.vtcConsole.vtcd;

import java.util.Vector;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

abstract class VtcdBaseConfigurer implements VtcdConfigurer
{

    private MessageBundle m_msgBundle       = MessageBundle.getMessageBundle("Vtcdw");
    /**
     * Fixed fragments of the descriptor. getTNSAddr puts the host, port and SID between them, and
     * createConfigData cuts the values back out by locating them.
     */
    private static final String m_token1        = "(DESCRIPTION = (ADDRESS_LIST = (ADDRESS = (PROTOCOL = TCP)(Host = ";
    private static final String m_token2        = ")(Port = ";
    private static final String m_token3        = ")))(CONNECT_DATA = (SID = ";
    private static final String m_token4        = ")(SERVER = DEDICATED)))";
    private Vector            m_addList      = new Vector();
    private Vector            m_updateList   = new Vector();
    private Vector            m_removeList   = new Vector();

    public VtcdBaseConfigurer()
    {
    }

    protected VtcdManualConfigData createConfigData(String name, String addr, String status)
                                                    throws VtcdLoadConfigException
    {
        VxxtTRACE.out("OMSConfigurer: createConfigData(): Parsing TNS String ...");
        addr.substring(m_token1.length(), addr.indexOf(m_token2));
        VxxtTRACE.out("OMSConfigurer: createConfigData(): name = " + name);
        // The port lies between token 2 and token 3, and the SID between token 3 and the last
        // token 4. If a token is missing, indexOf returns -1 and substring throws
        // StringIndexOutOfBoundsException; only a non-numeric port becomes
        // VtcdLoadConfigException.
        String portString = addr.substring(
            addr.indexOf(m_token2) + m_token2.length(), addr.indexOf(m_token3));
        VxxtTRACE.out("OMSConfigurer: createConfigData(): port = " + portString);
        String sid = addr.substring(
            addr.indexOf(m_token3) + m_token3.length(), addr.lastIndexOf(m_token4));
        VxxtTRACE.out("OMSConfigurer: createConfigData(): sid = " + sid);

        Integer port = null;

        try
        {
            // Integer.decode accepts plain decimal such as "1521", but also hex with 0x or #, and
            // treats a leading zero as octal.
            port = Integer.decode(portString);
        }
        catch(NumberFormatException ne)
        {
            throw new VtcdLoadConfigException(m_msgBundle.getMessage("1011", true, new Object[] {name, addr}));
        }

        return new VtcdManualConfigData(name, port.intValue(), sid, status);
    }

    protected String getTNSAddr(String name, VtcdManualConfigData cdata)
    {
        // For example, name "h1", port 1521 and SID "db" give the token 1 fragment, then h1, token
        // 2, 1521, token 3, db and token 4.
        return m_token1 + name + m_token2 + cdata.getPort() +
               m_token3 + cdata.getSID() + m_token4;
    }

    protected void trace(String call, String name, Vector v)
    {
        VxxtTRACE.out("Configure: " + call + " ( " + name + " ) ");

        for(int i = 0; i < v.size(); i++)
        {
            VxxtTRACE.out("\t" + v.elementAt(i));
        }
    }

    protected void append(String name, Vector list, Vector servlist)
    {
        // Each element must be a VtcdManualConfigData. It becomes a database-type record under the
        // node name, with a descriptor built from its port and SID.
        for(int i = 0; i < servlist.size(); i++)
        {
            VtcdManualConfigData cd = (VtcdManualConfigData)servlist.elementAt(i);
            VtcdServiceInfo vr = new VtcdServiceInfo(cd, cd.getDBName(),
                      "oracle_sysman_database", name, getTNSAddr(name, cd),
                      cd.getUserData());
            list.addElement(vr);
        }
    }

    // Saves a node and its manually configured DB Services
    public void addNode(VtcdNode node, Vector services)
           throws VtcdSaveConfigException
    {
        trace("addNode", node.getName(), services);
        // The node's own record goes in first, with empty address and user data, ahead of its
        // service records.
        m_addList.addElement(new VtcdServiceInfo(node, node.getName(),
                  "oracle_sysman_node", node.getName(), "", ""));
        append(node.getName(), m_addList, services);
    }

    // Saves manually configured DB Services that were entered after the node
    // was configured.
    public void addServices(String name, Vector services)
           throws VtcdSaveConfigException
    {
        trace("addServices", name, services);
        append(name, m_addList, services);
    }

    public void updateServices(String name, Vector services)
           throws VtcdSaveConfigException
    {
        trace("updateServices", name, services);
        append(name, m_updateList, services);
    }

    public void removeServices(String name, Vector services)
           throws VtcdSaveConfigException
    {
        trace("removeServices", name, services);
        append( name, m_removeList, services);
    }

    // Clears the pending add, update and remove lists.
    public void setServices() throws VtcdSaveConfigException
    {
        // Fresh vectors are assigned, so a list returned earlier by a getter is not emptied and
        // keeps its contents.
        m_addList = new Vector();
        m_updateList = new Vector();
        m_removeList = new Vector();
    }

    protected Vector getAddList()
    {
        return m_addList;
    }

    protected Vector getUpdateList()
    {
        return m_updateList;
    }

    protected Vector getRemoveList()
    {
        return m_removeList;
    }

    protected void notifyUpdate(Vector list, boolean afterAdd)
    {
        // Calls added() on each record after an add, and updated() on each record otherwise.
        for(int i = 0; i < list.size(); i++)
        {
            VtcdServiceInfo vr = (VtcdServiceInfo)list.elementAt(i);
            if(afterAdd)
            {
                vr.added();
            }
            else
            {
                vr.updated();
            }
        }
    }
}
