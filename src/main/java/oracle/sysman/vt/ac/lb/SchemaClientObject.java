package oracle.sysman.vt.ac.lb;

import oracle.sysman.emSDK.adminObj.client.ClientObject;
import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.vd.ac.lb.LbacException;
import oracle.sysman.vd.ac.lb.LbacSchemaObject;
import oracle.sysman.vd.ac.lb.LbacSchemaObjectFactory;
import oracle.sysman.vxx.VxxClassNotFoundException;
import oracle.sysman.vxx.VxxIllegalAccessException;
import oracle.sysman.vxx.VxxInstantiationException;

/**
 * This class corresponds to the LBAC policy schema object on the client.
 * It is currently responsible for all of the functional operations on the schema.
 * 
 */
public class SchemaClientObject extends ClientObject
{
    /**
     * Asks for a new server object of class LbacSchemaObject. The key is "connection:className:",
     * so a connection "c1" and class "P" give "c1:P:", ending in a colon with nothing after it.
     */
    public SchemaClientObject(LbacSchemaObjectFactory clientObjectFactory, String className)
        throws LbacException
    {
        super(clientObjectFactory);
        try
        {
            this.setServerObj(
                clientObjectFactory.getServerObjectForCreateLike(
                    "oracle.sysman.vd.ac.lb.LbacSchemaObject",
                    clientObjectFactory.getConnection() + ":" +
                    className + ":"));
        }

        catch (VxxInstantiationException e)
        {
            // All four failures are rethrown as LbacException with the cause's toString text, 0
            // and null. Callers only handle the one type.
            throw new LbacException(e.toString(),0, null);
        }
        catch (VxxIllegalAccessException e)
        {
            throw new LbacException(e.toString(),0, null);
        }
        catch (VxxClassNotFoundException e)
        {
            throw new LbacException(e.toString(),0, null);
        }
        catch (InitFailureException e)
        {
            throw new LbacException(e.toString(),0, null);
        }
    }

    /**
     * Attaches to an existing server object keyed "connect:owner:policy", so "c1", "HR" and "P1"
     * give "c1:HR:P1". The flags are passed through unchanged.
     */
    public SchemaClientObject(LbacSchemaObjectFactory clientObjectFactory,
        String connectString, String owner, String policyName, int flags)
        throws LbacException
    {
        super(clientObjectFactory);
        try
        {
            this.setServerObj(
                clientObjectFactory.getExistingServerObject(
                    "oracle.sysman.vd.ac.lb.LbacSchemaObject",
                    connectString + ":" + owner + ":" + policyName, flags));
        }
        catch (VxxInstantiationException e)
        {
            throw new LbacException(e.toString(),0, null);
        }
        catch (VxxIllegalAccessException e)
        {
            throw new LbacException(e.toString(),0, null);
        }
        catch (VxxClassNotFoundException e)
        {
            throw new LbacException(e.toString(),0, null);
        }
        catch (InitFailureException e)
        {
            throw new LbacException(e.toString(),0, null);
        }
    }

    /**
     * Gets the name of the policy
     * 
     * @return name of the policy.
     */
    public String getPolicyName()
    {
        // Every accessor casts the server object to LbacSchemaObject. Both constructors request
        // that class.
        return (((LbacSchemaObject)this.getServerObj()).getPolicyName());
    }

    /**
     * Sets the name of the policy
     * 
     * @param policyName name of the policy.
     */
    public void setPolicyName(String policyName)
    {
        ((LbacSchemaObject)this.getServerObj()).setPolicyName(policyName);
    }

    /**
     * Gets the name of the schema
     * 
     * @return name of the schema.
     */
    public String getSchemaName()
    {
        return (((LbacSchemaObject)this.getServerObj()).getSchemaName());
    }

    /**
     * Sets the name of the schema
     * 
     * @param schemaName name of the schema.
     */
    public void setSchemaName(String schemaName)
    {
        ((LbacSchemaObject)this.getServerObj()).setSchemaName(schemaName);
    }

    /**
     * Tells whether the policy is enabled
     * 
     * @return true if the policy is enabled.
     */
    public boolean isPolicyEnabled()
    {
        return (((LbacSchemaObject)this.getServerObj()).isPolicyEnabled());
    }

    /**
     * Enables or disables the policy
     * 
     * @param policyEnabled true to enable the policy.
     */
    public void setPolicyStatus(boolean policyEnabled)
    {
        ((LbacSchemaObject)this.getServerObj()).setPolicyStatus(policyEnabled);
    }


    /**
     * Gets the options set for the policy
     * 
     * @return options using which policy is set.
     */
    public String getOptions()
    {
        return (((LbacSchemaObject)this.getServerObj()).getOptions());
    }

    /**
     * Sets the options for creating the policy
     * 
     * @param options using which policy is created.
     */
    public void setOptions(String options)
    {
        ((LbacSchemaObject)this.getServerObj()).setOptions(options);
    }

    /**
     * Tells whether the policy column is hidden
     * 
     * @return true if the policy column is hidden.
     */
    public boolean isColumnHidden()
    {
        return (((LbacSchemaObject)this.getServerObj()).isColumnHidden());
    }

    /**
     * Hides or shows the policy column
     * 
     * @param columnHidden true to hide the policy column.
     */
    public void hideColumn(boolean columnHidden)
    {
        ((LbacSchemaObject)this.getServerObj()).hideColumn(columnHidden);
    }
}
