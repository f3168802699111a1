/*
 * Adds to the generic getters the two calls of an instantiated template: general information,
 * which also carries refresh group and back end, and refresh, which may also fail with
 * VboInitFailureException.
 */
package oracle.sysman.vbo.vbol.repmgr;

import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbol.repmgr.VbolGenericIasTemplatePackage.VbolTemplateMethodFailedException;
import oracle.sysman.vbo.vbol.repmgr.VbolInstantiatedIasTemplatePackage.InstantiatedIasTemplateInfo;

public abstract interface VbolInstantiatedIasTemplateOperations extends VbolGenericIasTemplateOperations {
  public InstantiatedIasTemplateInfo getGeneralInfo()
    throws VboInsufficientInitException, VbolTemplateMethodFailedException;
  public void refresh()
    throws VboInsufficientInitException, VboInitFailureException, VbolTemplateMethodFailedException;
}
