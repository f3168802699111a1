/*
 * Client-side handle for a server-side LbacTableObject, obtained through an LbacTableObjectFactory
 * and held as the ClientObject's server object. One constructor asks for a new object modelled on
 * a table, keyed by connection and table name; the other binds to an existing one keyed by
 * connection, policy, schema and table, plus a priv value. Any failure to obtain the server object
 * is rethrown as an LbacException carrying the original exception's text. Every getter and setter
 * casts the server object to LbacTableObject and forwards the call, so this class holds no values
 * of its own.
 */
package oracle.sysman.vt.ac.lb;

import oracle.sysman.emSDK.adminObj.client.ClientObject;
import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.vd.ac.lb.LbacException;
import oracle.sysman.vd.ac.lb.LbacTableObject;
import oracle.sysman.vd.ac.lb.LbacTableObjectFactory;
import oracle.sysman.vxx.VxxClassNotFoundException;
import oracle.sysman.vxx.VxxIllegalAccessException;
import oracle.sysman.vxx.VxxInstantiationException;

public class TableClientObject extends ClientObject
{
    /**
     * Builds the key from the factory's current connection and the table name, ending in a colon:
     * connection "db1" and table "EMP" give "db1:EMP:".
     */
    public TableClientObject(LbacTableObjectFactory factory, String tableName) throws LbacException
    {
        super(factory);
        try
        {
            setServerObj(factory.getServerObjectForCreateLike("oracle.sysman.vd.ac.lb.LbacTableObject", factory.getConnection()+":"+tableName+":"));
        }
        catch (VxxInstantiationException vxe)
        {
            // Each of the four factory failures is converted the same way, using the exception's
            // toString text with 0 and null as the other arguments, so callers only handle
            // LbacException.
            throw new LbacException(vxe.toString(),0,null);
        }
        catch (VxxIllegalAccessException vxe)
        {
            throw new LbacException(vxe.toString(),0,null);
        }
        catch (VxxClassNotFoundException vxe)
        {
            throw new LbacException(vxe.toString(),0,null);
        }
        catch (InitFailureException ife)
        {
            throw new LbacException(ife.toString(),0,null);
        }
    }

    public TableClientObject(LbacTableObjectFactory factory, String connection,
                            String policyName, String schemaName,
                            String tableName, int priv) throws LbacException
    {
        super(factory);
        try
        {
           // Fields are joined with colons in this order, for example "db1:POL:SCOTT:EMP"; priv is
           // passed through unchanged.
           setServerObj(factory.getExistingServerObject("oracle.sysman.vd.ac.lb.LbacTableObject", connection+":"+policyName+":"+schemaName+":"+tableName, priv));
        }
        catch (VxxInstantiationException vxe)
        {
            throw new LbacException(vxe.toString(),0,null);
        }
        catch (VxxIllegalAccessException vxe)
        {
            throw new LbacException(vxe.toString(),0,null);
        }
        catch (VxxClassNotFoundException vxe)
        {
            throw new LbacException(vxe.toString(),0,null);
        }
        catch (InitFailureException ife)
        {
            throw new LbacException(ife.toString(),0,null);
        }
    }

    /* IMPLEMENTATION *********************************************************/

    public String getPolicyName()
    {
        // The cast holds for objects built by either constructor, since both request the server
        // object by the LbacTableObject class name.
        return ((LbacTableObject)getServerObj()).getPolicyName();
    }

    public void setPolicyName(String policyName)
    {
        ((LbacTableObject)getServerObj()).setPolicyName(policyName);
    }

    public String getSchemaName()
    {
        return ((LbacTableObject)getServerObj()).getSchemaName();
    }

    public void setSchemaName(String schemaName)
    {
        ((LbacTableObject)getServerObj()).setSchemaName(schemaName);
    }

    public String getTableName()
    {
        return ((LbacTableObject)getServerObj()).getTableName();
    }

    public void setTableName(String tableName)
    {
        ((LbacTableObject)getServerObj()).setTableName(tableName);
    }

    public String getLabelFunction()
    {
        return ((LbacTableObject)getServerObj()).getLabelFunction();
    }

    public void setLabelFunction(String labelFunction)
    {
        ((LbacTableObject)getServerObj()).setLabelFunction(labelFunction);
    }

    public String getPredicate()
    {
        return ((LbacTableObject)getServerObj()).getPredicate();
    }

    public void setPredicate(String predicate)
    {
        ((LbacTableObject)getServerObj()).setPredicate(predicate);
    }

    public String getOptions()
    {
        return ((LbacTableObject)getServerObj()).getOptions();
    }

    public void setOptions(String options)
    {
        ((LbacTableObject)getServerObj()).setOptions(options);
    }

    public void hideColumn(boolean hide)
    {
        ((LbacTableObject)getServerObj()).hideColumn(hide);
    }

    public boolean isColumnHidden()
    {
        return ((LbacTableObject)getServerObj()).isColumnHidden();
    }

    public boolean getPolicyStatus()
    {
        return ((LbacTableObject)getServerObj()).getPolicyStatus();
    }

    public void setPolicyStatus(boolean status)
    {
        ((LbacTableObject)getServerObj()).setPolicyStatus(status);
    }
}
