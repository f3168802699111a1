/*
 * Declares the operations on an XML DB resource, extending the general schema object operations.
 * It covers the schema text and URL, the file name and full path, folder and file flags, user and
 * property lookup, XML contents, ACL choice and privileges, and deletion. Several getters declare
 * VboInsufficientInitException or VboInitFailureException. setACL instead declares the
 * database-layer VdbSQLException and VdbLostConnectionException.
 */
package oracle.sysman.vbo.vbos;

import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

public interface VbosXDBResourceOperations extends VbosSchemaObjectOperations
{
  // Get / Set Methods

  public String getSchemaText()
	throws oracle.sysman.vbo.VboInsufficientInitException;
  public void setSchemaText(String newSchemaText)
	throws oracle.sysman.vbo.VboInsufficientInitException;
  public String getSchemaURL();
  public void setSchemaURL(String newSchemaURL);
  public void setFileName(String newFileName);
  public void setFullPath(String newFullPath);

  public String getFullPath();
  /**
   * Failure is reported as VboDataSourceUpdateException, the same type the schema implementation
   * uses for its removals.
   */
  public void deleteXDBResource() throws VboDataSourceUpdateException;
  public String getUser(String newuser_id)
		throws VboInsufficientInitException;
  public String getProperty(String propName)
		throws VboInsufficientInitException;
  public void setFolder(boolean pFolder);
  public boolean isFolder();
  public void setFile(boolean pFile);
  public boolean isFile();
  public String getXMLContents()
	throws VboInitFailureException; 
  public void setChangeACL(boolean changeACL);
  public String getCurrentACLFileName()
	throws VboInsufficientInitException;
  public String[] getAvailableACLs()
	throws VboInsufficientInitException;
  public void    setACL(String AclName) 
	throws VdbSQLException, VdbLostConnectionException;
  public String[] getResFinalPrivs()
	throws VboInitFailureException;
  public boolean hasXDBWriteAclPriv(String RemotePath);
}
