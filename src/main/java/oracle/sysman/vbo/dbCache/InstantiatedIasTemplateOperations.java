/*
 * Declares what an instantiated template adds to the generic template operations: reading its
 * general and refresh settings as one info value, staging a new refresh date, quantity and unit
 * code, and running a refresh now, each failing when initialization is insufficient.
 */
package oracle.sysman.vbo.dbCache;

import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.dbCache.GenericIasTemplatePackage.TemplateMethodFailedException;
import oracle.sysman.vbo.dbCache.InstantiatedIasTemplatePackage.InstantiatedIasTemplateInfo;

public interface InstantiatedIasTemplateOperations extends GenericIasTemplateOperations
{
  public InstantiatedIasTemplateInfo getGeneralInfo()
    throws VboInsufficientInitException, TemplateMethodFailedException;

  public void setRefresh( String date
                        , int quantity, int units)
    throws VboInsufficientInitException, VboInitFailureException
         , TemplateMethodFailedException;

  public void refresh()
    throws VboInsufficientInitException, VboInitFailureException
         , TemplateMethodFailedException;
}
