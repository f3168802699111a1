package oracle.sysman.vbo.vboe;

import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

/**
 * This class is an implementation of the VboeValidateActionAgent interface that performs repository
 * validation action for a product.
 */

public class VboeRepositoryValidation extends VboeValidateActionAgent
{
  /**
   * Validates the repository of the named product and records its status and version.
   *
   * @exception VdbSQLException if vdb sql exception happens
   * @exception VdbLostConnectionException if lost connection happens
   * @exception VboeInvalidRepositoryException if repository is invalid
   */
  public void validate(String productName) throws VdbSQLException, VdbLostConnectionException, VboeInvalidRepositoryException
  {
    /*
       Check for existence of repository tables for the name product.
    */
    if( !isRepositoryPresent() )
    {
      // A status is set before each throw so the caller can tell which check failed, since the
      // exception carries no detail.
      setProductStatus(1);
      throw new VboeInvalidRepositoryException();
    }
    /*
      Validate the version of the repository.
    */
    int repoVersion = -1;
    try
    {
      // Any other non-database failure leaves repoVersion at -1, which is still recorded and compared below.
      repoVersion = getRepositoryVersion(productName);
    }
    catch(VboeInvalidRepositoryException e)
    {
      setProductStatus(3);
      // rethrow if there was an exception that indicates that the version is invalid
      throw e;
    }
    catch (Exception e)
    {
      // Database errors are passed on; other exceptions should not terminate the Vbo command.
      if (e instanceof VdbLostConnectionException)
        throw (VdbLostConnectionException) e;
      if (e instanceof VdbSQLException)
        throw (VdbSQLException) e;
      e.printStackTrace();
    }
    // The version is stored even when the checks below then reject it.
    setProductVersion(repoVersion);
    
    // The versions must match exactly, and each direction of mismatch fails with its own status.
    int controlFileVersion = getRepositoryManager().getControlVersion();
    
    /*
      Make sure that the repository is not newer than the control files
    */
    if (repoVersion > controlFileVersion)
    {
      setProductStatus(4);
      throw new VboeInvalidRepositoryException();
    }
    
    /*
      Make sure that the control files is not newer than the repository
    */
    if (controlFileVersion > repoVersion)
    {
      setProductStatus(5);
      throw new VboeInvalidRepositoryException();
    }
    
  }
}
