/*
 * Declares the operations for a schema object that carries a policy name and query text. These
 * accessors are declared to throw VboInsufficientInitException, and getUserType is not.
 */
package oracle.sysman.vbo.conText;

import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbos.VbosSchemaObjectOperations;

public interface CtxwsSqeViewOperations extends VbosSchemaObjectOperations
{
  public int getUserType();
  public String getPolicyName() throws VboInsufficientInitException;
  public void setPolicyName(String policyName) throws VboInsufficientInitException;
  public String getQueryText()throws VboInsufficientInitException;
  public void setQueryText(String queryText) throws VboInsufficientInitException;
}
