/*
 * Lists the calls a client can make on a Streams admin object: reading the service and global
 * names, DB links and process counts, refreshing or cancelling the topology load, and listing or
 * deleting rules.
 */
package oracle.sysman.vbo.vbol.stream;

import oracle.sysman.vbo.VboDBObjectOperations;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbol.stream.VbolStreamsAdminPackage.DBLink;
import oracle.sysman.vbo.vbol.stream.VbolStreamsAdminPackage.StreamsProcessesInfo;

/**
* Defines the CORBA IDL <code>VbolStreamsAdmin</code> interface methods.
*/
public interface VbolStreamsAdminOperations
             extends VboDBObjectOperations {
  DBLink[] getDBLinks() throws VboInsufficientInitException;
  String getServiceName();
  String getDatabaseGlobalName() throws VboInsufficientInitException;
  /**
   * In the implementation shown, this only raises a flag; a topology load in progress checks it
   * between steps, then clears it and returns early.
   */
  void cancelRefreshTopology();
  StreamsProcessesInfo getStreamsProcessInfo() throws VboInsufficientInitException;
  void refreshTopology() throws VboInsufficientInitException, VboInitFailureException;
  VbolRuleObject[] getAllRuleObjects() throws VboInsufficientInitException;
  VbolRule[] getAllRules() throws VboInsufficientInitException;
  void deleteRules(String owner, String ruleName, ObjectType type, 
          String objectOwner, String objectName) throws VboInsufficientInitException;
} // VbolStreamsAdminOperations
