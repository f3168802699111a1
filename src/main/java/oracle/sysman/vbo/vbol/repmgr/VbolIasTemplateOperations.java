/*
 * Declares the editable operations of a template on top of the generic getters. These cover
 * renaming and changing comment and owner, looking up candidate users and cacheable schemas and
 * objects, adding and removing objects and users in the template's lists, and the instantiation
 * steps. Object entries are identified by an int type, a schema and a name, while users are
 * identified by name alone. Every call declares VbolTemplateMethodFailedException.
 */
package oracle.sysman.vbo.vbol.repmgr;

import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbol.repmgr.VbolGenericIasTemplatePackage.IasTemplateObjectInfo;
import oracle.sysman.vbo.vbol.repmgr.VbolGenericIasTemplatePackage.VbolTemplateMethodFailedException;
import oracle.sysman.vbo.vbol.repmgr.VbolIasTemplatePackage.IasCacheableObjectInfo;
import oracle.sysman.vbo.vbol.repmgr.VbolIasTemplatePackage.IasTemplateInfo;
import oracle.sysman.vbo.vbol.repmgr.VbolIasTemplatePackage.VbolObjectAlreadyInList;
import oracle.sysman.vbo.vbol.repmgr.VbolIasTemplatePackage.VbolObjectNotFound;
import oracle.sysman.vbo.vbol.repmgr.VbolIasTemplatePackage.VbolUnknownObjectType;

public interface VbolIasTemplateOperations extends VbolGenericIasTemplateOperations {
  public void setTemplateName(String name)
    throws VboInsufficientInitException, VbolTemplateMethodFailedException;
  public IasTemplateInfo getGeneralInfo()
    throws VboInsufficientInitException, VbolTemplateMethodFailedException;
  public void setComment(String comment)
    throws VboInsufficientInitException, VbolTemplateMethodFailedException;
  public String getOwner()
    throws VboInsufficientInitException, VbolTemplateMethodFailedException;
  public void setOwner(String owner)
    throws VboInsufficientInitException, VbolTemplateMethodFailedException;
  /**
   * This call and the two cacheable lookups below declare VboInitFailureException rather than
   * VboInsufficientInitException, unlike the setters and list edits.
   */
  public String[] getPossibleUsersList()
    throws VboInitFailureException, VbolTemplateMethodFailedException;
  public String[] getCacheableSchemas()
    throws VboInitFailureException, VbolTemplateMethodFailedException;
  public IasCacheableObjectInfo[] getCacheableObjects(String schema)
    throws VboInitFailureException, VbolTemplateMethodFailedException;
  /**
   * The object add calls declare both VbolObjectAlreadyInList and VbolUnknownObjectType. The user
   * add calls below declare only the first, since a user entry has no type code.
   */
  public void addObjectToList(int type, String schema, String name)
    throws VboInsufficientInitException, VbolObjectAlreadyInList, VbolUnknownObjectType, VbolTemplateMethodFailedException;
  public void addObjectsToList(IasTemplateObjectInfo[] list)
    throws VboInsufficientInitException, VbolObjectAlreadyInList, VbolUnknownObjectType, VbolTemplateMethodFailedException;
  public void addUserToList(String user)
    throws VboInsufficientInitException, VbolObjectAlreadyInList, VbolTemplateMethodFailedException;
  public void addUsersToList(String[] list)
    throws VboInsufficientInitException, VbolObjectAlreadyInList, VbolTemplateMethodFailedException;
  /**
   * The only add call without a duplicate exception; like the instantiation calls, it declares
   * both init exceptions.
   */
  public void addAllUsersToList()
    throws VboInsufficientInitException, VboInitFailureException, VbolTemplateMethodFailedException;
  /**
   * Removal mirrors addition: VbolObjectNotFound takes the place of VbolObjectAlreadyInList, and
   * only the object variants also declare VbolUnknownObjectType.
   */
  public void removeObjectFromList(int type, String schema, String name)
    throws VboInsufficientInitException, VbolObjectNotFound, VbolUnknownObjectType, VbolTemplateMethodFailedException;
  public void removeObjectsFromList(IasTemplateObjectInfo[] list)
    throws VboInsufficientInitException, VbolObjectNotFound, VbolUnknownObjectType, VbolTemplateMethodFailedException;
  public void removeUserFromList(String user)
    throws VboInsufficientInitException, VbolObjectNotFound, VbolTemplateMethodFailedException;
  public void removeUsersFromList(String[] list)
    throws VboInsufficientInitException, VbolObjectNotFound, VbolTemplateMethodFailedException;
  /**
   * Takes the back-end and group names as plain strings. This call, finishInstantiation and
   * needsCleanup declare both init exceptions.
   */
  public void prepareForInstantiation(String backend, String repGroup)
    throws VboInsufficientInitException, VboInitFailureException, VbolTemplateMethodFailedException;
  public void finishInstantiation()
    throws VboInsufficientInitException, VboInitFailureException, VbolTemplateMethodFailedException;
  public boolean isInstantiated()
    throws VboInsufficientInitException, VbolTemplateMethodFailedException;
  public boolean needsCleanup()
    throws VboInsufficientInitException, VboInitFailureException, VbolTemplateMethodFailedException;
}
