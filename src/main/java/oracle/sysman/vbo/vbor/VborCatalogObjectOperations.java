/*
 * Declares the catalog job operations, reading and setting the operation type string and getting
 * summary text, on top of the create-job operations.
 */
package oracle.sysman.vbo.vbor;

import oracle.sysman.vbo.VboInsufficientInitException;

public interface VborCatalogObjectOperations extends VborCreateJobObjectOperations {

  public void setCatalogOperationType(String operationType) throws VboInsufficientInitException;

  public String getCatalogOperationType() throws VboInsufficientInitException;

  public String getSummaryText() throws VboInsufficientInitException;
}
