/*
 * Declares the schema policy object's accessors for the policy and schema names, enabled status,
 * hidden-column flag, options string and connection. In LbacSchemaObjectImpl these setters change
 * only pending state, which reaches the database on commit.
 */
package oracle.sysman.vd.ac.lb;

import oracle.sysman.emSDK.adminObj.server.ServerObjectOperations;

public interface LbacSchemaObjectOperations extends ServerObjectOperations 
{
    public String       getSchemaName();
    public void         setSchemaName(String name);
    public String       getPolicyName();
    public void         setPolicyName(String name);
    public boolean      isPolicyEnabled();
    public boolean      isColumnHidden();
    public void         hideColumn(boolean visible);
    public void         setPolicyStatus(boolean isEnabled);
    public String       getOptions();
    public void         setOptions(String options);
    public void         setConnection(String connection);
}
