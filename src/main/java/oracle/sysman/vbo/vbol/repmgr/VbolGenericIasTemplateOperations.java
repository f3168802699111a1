/*
 * Declares the getter calls shared by template objects: the template name, its object list and its
 * user list. Each call may fail with VboInsufficientInitException or
 * VbolTemplateMethodFailedException.
 */
package oracle.sysman.vbo.vbol.repmgr;

import oracle.sysman.vbo.VboDBObjectOperations;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbol.repmgr.VbolGenericIasTemplatePackage.IasTemplateObjectInfo;
import oracle.sysman.vbo.vbol.repmgr.VbolGenericIasTemplatePackage.VbolTemplateMethodFailedException;

public abstract interface VbolGenericIasTemplateOperations extends VboDBObjectOperations {
  public String getTemplateName()
    throws VboInsufficientInitException, VbolTemplateMethodFailedException;
  public IasTemplateObjectInfo[] getObjectList()
    throws VboInsufficientInitException, VbolTemplateMethodFailedException;
  public String[] getUserList()
    throws VboInsufficientInitException, VbolTemplateMethodFailedException;
}
