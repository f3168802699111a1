package oracle.sysman.vbo.dbCache;

import oracle.sysman.vbo.VboDBObjectOperations;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.dbCache.GenericIasTemplatePackage.IasTemplateObjectInfo;
import oracle.sysman.vbo.dbCache.GenericIasTemplatePackage.TemplateMethodFailedException;

/**
  * Base interface for the IAS template operation interfaces.
  */
public interface GenericIasTemplateOperations extends VboDBObjectOperations
{
	/**
	 * This method returns the name of the template.
	 * 
	 * @generate_corba_ex "corba::SystemException","VboInsufficientInitException","TemplateMethodFailedException"
	 *  
	 * @return the name of the template.
	 * @exception VboInsufficientInitException Insufficient Init exception.
	 * @throws TemplateMethodFailedException
	 */
	public String getTemplateName() 
			throws VboInsufficientInitException, TemplateMethodFailedException;

	/**
	 * This method returns the list of objects in the template.
	 * 
	 * @generate_corba_ex "corba::SystemException","VboInsufficientInitException","TemplateMethodFailedException"
	 * 
	 * @return list of object in the template.
	 * @exception VboInsufficientInitException Insufficient Init exception.
	 * @throws TemplateMethodFailedException
	 */
	public IasTemplateObjectInfo[] getObjectList()
			throws VboInsufficientInitException, TemplateMethodFailedException;

	/**
	 * This method returns the list of users in the template.
	 * 
	 * @generate_corba_ex "corba::SystemException","VboInsufficientInitException","TemplateMethodFailedException"
	 *
	 * @return list of users in the template.
	 * @exception VboInsufficientInitException Insufficient Init exception.
	 * @throws TemplateMethodFailedException
	 */
	public String[] getUserList()
			throws VboInsufficientInitException, TemplateMethodFailedException;

}
