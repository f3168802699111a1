package oracle.sysman.vbo.vbos;

import oracle.sysman.vbo.VboInsufficientInitException;

/**
 * VbosDBLinkOperations defines the operations supported by VbosDBLinkImpl
 * This class is along with the VbosDBLinkImpl forms an implementation of a VBO
 */
public interface VbosDBLinkOperations extends VbosSchemaObjectOperations
{

  /**
   * Every accessor throws VboInsufficientInitException until the general subset, bit value 1, has
   * been loaded.
   */
  String getUsername() throws VboInsufficientInitException;

  void setUsername(String userName) throws VboInsufficientInitException;

  // The password is not applicable for a privileged link as well as an anonymous DBLink
  String getPassword() throws VboInsufficientInitException;

  void setPassword(String password) throws VboInsufficientInitException;

  String getServiceName() throws VboInsufficientInitException;

  void setServiceName(String serviceName) throws VboInsufficientInitException;

  // Retrieves what type of link it is
  // 1 denotes a privileged link
  // 2 denotes an anonymous link
  // 3 denotes a named link
  short getLinkType() throws VboInsufficientInitException;

  /**
   * Only 1, 2 and 3 are meaningful. Other values lead to no CONNECT TO clause when the link is
   * created.
   */
  void setLinkType(short linkType) throws VboInsufficientInitException;

  // This is a bool value and decides whether its a public db link or a local db link
  boolean getPublic() throws VboInsufficientInitException;

  void setPublic(boolean pub) throws VboInsufficientInitException;

   // This function returns true if a query over the dblink succeeds, else false.
   boolean testDBLink() throws VboInsufficientInitException;
}
