/*
 * Makes an agent's execute run its validate for the given product, passing on the database and
 * invalid-repository exceptions that validate throws.
 */
package oracle.sysman.vbo.vboe;

import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

public abstract class VboeValidateActionAgent extends VboeRepositoryActionAgent
{
  public abstract void validate(String product) throws VdbSQLException, VdbLostConnectionException, VboeInvalidRepositoryException;

  public void execute(String product) throws VdbSQLException, VdbLostConnectionException, VboeInvalidRepositoryException
  {
    validate(product);
  }
}
