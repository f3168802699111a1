package oracle.sysman.vbo.dbCache;

import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.dbCache.GenericIasTemplatePackage.IasTemplateObjectInfo;
import oracle.sysman.vbo.dbCache.GenericIasTemplatePackage.TemplateMethodFailedException;
import oracle.sysman.vbo.dbCache.IasTemplatePackage.IasCacheableObjectInfo;
import oracle.sysman.vbo.dbCache.IasTemplatePackage.IasTemplateInfo;
import oracle.sysman.vbo.dbCache.IasTemplatePackage.ObjectAlreadyInList;
import oracle.sysman.vbo.dbCache.IasTemplatePackage.ObjectNotFound;
import oracle.sysman.vbo.dbCache.IasTemplatePackage.UnknownObjectType;

/**
 * Interface definition: IasTemplateOperations.
 */
public interface IasTemplateOperations extends GenericIasTemplateOperations
{
	/**
	 * This method returns the IasTemplate information.
	 * 
	 * @generate_corba_ex "corba::SystemException","VboInsufficientInitException","TemplateMethodFailedException"
	 * 
	 * @return template general information.
	 * @exception VboInsufficientInitException 
	 * @throws TemplateMethodFailedException
	 */

	public IasTemplateInfo getGeneralInfo()
			throws VboInsufficientInitException, TemplateMethodFailedException;

	/**
	 * This method returns the list of schemas that owns cacheable objects.
	 * 
	 * @generate_corba_ex "oracle.sysman.vbo.VboInitFailureException","TemplateMethodFailedException"
	 * 
	 * @return list of schemas.
	 * @exception oracle.sysman.vbo.VboInitFailureException
	 * @throws TemplateMethodFailedException
	 */

	public String[] getCacheableSchemas() throws VboInitFailureException,
			TemplateMethodFailedException;

	/**
	 * This method returns the list of cacheable objects in the schemas.
	 * 
	 * @generate_corba_ex "oracle.sysman.vbo.VboInitFailureException","TemplateMethodFailedException"
	 * @param schema Name of schema
	 * @return cacheable objects of the schema.
	 * @exception oracle.sysman.vbo.VboInitFailureException
	 * @throws TemplateMethodFailedException
	 */

	public IasCacheableObjectInfo[] getCacheableObjects(String schema)
			throws VboInitFailureException, TemplateMethodFailedException;
	
	/**

	 * This method returns the list of schemas that can be added as users.
	 * 
	 * @generate_corba_ex "oracle.sysman.vbo.VboInitFailureException","TemplateMethodFailedException"
	 * 
	 * @return list of schemas.
	 * @exception oracle.sysman.vbo.VboInitFailureException
	 * @throws TemplateMethodFailedException
	 */

	public String[] getPossibleUsersList() throws VboInitFailureException,
			TemplateMethodFailedException;
	
	/**

	 * This method returns the list of schemas that can own the template.
	 * 
	 * @generate_corba_ex "oracle.sysman.vbo.VboInitFailureException","TemplateMethodFailedException"
	 * 
	 * @return list of schemas.
	 * @exception oracle.sysman.vbo.VboInitFailureException
	 * @throws TemplateMethodFailedException
	 */
	
	public String[] getPossibleOwnersList() throws VboInitFailureException,
			TemplateMethodFailedException;
	
	/**
	 * This method sets the template comment.
	 * 
	 * @generate_corba_ex "corba::SystemException","VboInsufficientInitException","TemplateMethodFailedException"
	 * @param comment Template description.
	 * @exception VboInsufficientInitException 
	 * @throws TemplateMethodFailedException
	 */
	public void setComment(String comment)
			throws VboInsufficientInitException, TemplateMethodFailedException;

	/**
	 * This method sets the IAS instantiation owner name.
	 * 
	 * @generate_corba_ex "corba::SystemException","VboInsufficientInitException","TemplateMethodFailedException"
	 * @param owner
	 * @exception VboInsufficientInitException
	 * @throws TemplateMethodFailedException
	 */

	public void setOwner(String owner) throws VboInsufficientInitException,
			TemplateMethodFailedException;

	//
	// get current database owner name
	//
	public String getOwner() throws VboInsufficientInitException,
			TemplateMethodFailedException;

	/**
	 * This method returns the IAS cache group name.
	 * 
	 * @generate_corba_ex "corba::SystemException","VboInsufficientInitException","TemplateMethodFailedException"
	 *  
	 * @return IAS cache group name.
	 * @exception VboInsufficientInitException 
	 * @throws TemplateMethodFailedException
	 */

	public String getRefreshGroupName() throws VboInsufficientInitException,
			TemplateMethodFailedException;

	/**
	 * This method tells whether the template has been instantiated.
	 * 
	 * @generate_corba_ex "corba::SystemException","VboInsufficientInitException","TemplateMethodFailedException"
	 *  
	 * @return true if the template is instantiated of false if it has not been instantiated.
	 * @exception VboInsufficientInitException 
	 * @throws TemplateMethodFailedException
	 */
	public boolean isInstantiated()
			throws VboInsufficientInitException, TemplateMethodFailedException;

	/**
	 * This method sets the name of template.
	 * 
	 * @generate_corba_ex "corba::SystemException","VboInsufficientInitException","TemplateMethodFailedException"
	 * @param templateName
	 * @exception VboInsufficientInitException 
	 * @throws TemplateMethodFailedException
	 */

	public void setTemplateName(String templateName)
			throws VboInsufficientInitException, TemplateMethodFailedException;

	/**

	 * This method adds object to the template.
	 * 
	 * @generate_corba_ex "corba::SystemException","VboInsufficientInitException","ObjectAlreadyInList","UnknownObjectType","TemplateMethodFailedException"
	 * 
	 * @param objectType
	 * @param owner
	 * @param name Name of object to be added.
	 * @exception VboInsufficientInitException 
	 * @exception ObjectAlreadyInList 
	 * @exception UnknownObjectType 
	 * @throws TemplateMethodFailedException
	 */

	public void addObjectToList(int objectType, String owner, String name)
			throws VboInsufficientInitException, ObjectAlreadyInList,
			UnknownObjectType, TemplateMethodFailedException;

	/**

	 * This method adds user to the template.
	 * 
	 * @generate_corba_ex "corba::SystemException","VboInsufficientInitException","ObjectAlreadyInList","TemplateMethodFailedException"
	 * 
	 * @param name Name of user to be added.
	 * @exception VboInsufficientInitException 
	 * @exception ObjectAlreadyInList 
	 * @throws TemplateMethodFailedException
	 */
	public void addUserToList(String name)
			throws VboInsufficientInitException, ObjectAlreadyInList, TemplateMethodFailedException;

	/**

	 * This method removes objects from template.
	 * 
	 * @generate_corba_ex "corba::SystemException","VboInsufficientInitException","UnknownObjectType","ObjectNotFound","TemplateMethodFailedException"
	 * 
	 * @param objectType
	 * @param owner
	 * @param name Name of object to be removed.
	 * @exception VboInsufficientInitException 
	 * @exception UnknownObjectType 
	 * @exception ObjectNotFound 
	 * @throws TemplateMethodFailedException
	 */
	public void removeObjectFromList(int objectType, String owner,
			String name) throws VboInsufficientInitException, ObjectNotFound,
			UnknownObjectType, TemplateMethodFailedException;

	/**

	 * This method removes a user from the template.
	 * 
	 * @generate_corba_ex "corba::SystemException","VboInsufficientInitException","ObjectNotFound","TemplateMethodFailedException"
	 * 
	 * @param name Name of user to be removed.
	 * @exception VboInsufficientInitException 
	 * @exception ObjectNotFound 
	 * @throws TemplateMethodFailedException
	 */
	public void removeUserFromList(String name)
			throws VboInsufficientInitException, ObjectNotFound, TemplateMethodFailedException;

	/**

	 * This method removes a set of object from the template.
	 * 
	 * @generate_corba_ex "corba::SystemException","VboInsufficientInitException","UnknownObjectType","ObjectNotFound","TemplateMethodFailedException"
	 * 
	 * @param objects  Array of objects to be removed.
	 * @exception VboInsufficientInitException 
	 * @exception UnknownObjectType 
	 * @exception ObjectNotFound 
	 * @throws TemplateMethodFailedException
	 */
	public void removeObjectsFromList(IasTemplateObjectInfo[] objects)
			throws VboInsufficientInitException, ObjectNotFound,
			UnknownObjectType, TemplateMethodFailedException;

	/**

	 * This method removes a set of users from the template.
	 * 
	 * @generate_corba_ex "corba::SystemException","VboInsufficientInitException","ObjectNotFound","TemplateMethodFailedException"
	 * 
	 * @param objects  Array of name strings of users to be removed.
	 * @exception VboInsufficientInitException 
	 * @exception ObjectNotFound 
	 * @throws TemplateMethodFailedException
	 */
	public void removeUsersFromList(String objects[])
			throws VboInsufficientInitException, ObjectNotFound, TemplateMethodFailedException;
	
	/**

	 * This method adds a set of objects to the template.
	 * 
	 * @generate_corba_ex "corba::SystemException","VboInsufficientInitException","ObjectAlreadyInList","UnknownObjectType","TemplateMethodFailedException"
	 * 
	 * @param objects  Array of objects to be added.
	 * @exception VboInsufficientInitException 
	 * @exception ObjectAlreadyInList 
	 * @exception UnknownObjectType 
	 * @throws TemplateMethodFailedException
	 */
	public void addObjectsToList(IasTemplateObjectInfo[] objects)
			throws VboInsufficientInitException, ObjectAlreadyInList,
			UnknownObjectType, TemplateMethodFailedException;

	/**

	 * This method adds a set of users to the template.
	 * 
	 * @generate_corba_ex "corba::SystemException","VboInsufficientInitException","ObjectAlreadyInList","TemplateMethodFailedException"
	 * 
	 * @param objects  Array of name strings of users to be added.
	 * @exception VboInsufficientInitException 
	 * @exception ObjectAlreadyInList 
	 * @throws TemplateMethodFailedException
	 */
	
	public void addUsersToList(String objects[])
			throws VboInsufficientInitException, ObjectAlreadyInList, TemplateMethodFailedException;
	
	/**

	 * This method returns true if the template needs
	 * cleanup due to an unregistered site.
	 * 
	 * @generate_corba_ex "corba::SystemException","VboInsufficientInitException","VboInitFailureException","TemplateMethodFailedException"
	 * 
	 * @return true if template needs cleanup because of an unregister site.
	 * @exception VboInsufficientInitException 
	 * @exception VboInitFailureException 
	 * @throws TemplateMethodFailedException
	 */
	public boolean needsCleanup()
			throws VboInsufficientInitException, VboInitFailureException, TemplateMethodFailedException;

	/**

	 * This method drops a site once it is unregistered.
	 * It is recommended that the method needsCleanup() be called prior to this method.
	 * 
	 * @generate_corba_ex "corba::SystemException","VboInsufficientInitException","VboInitFailureException"
	 * @param sitename
	 * @exception VboInsufficientInitException 
	 * @exception VboInitFailureException 
	 */
	public void unregisterSite(String sitename) 
			throws VboInsufficientInitException, VboInitFailureException;

}
