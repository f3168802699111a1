package oracle.sysman.vto;

import oracle.sysman.vbo.VboDBServer;

/**
 * An application that serves database tool objects from one database server.
 */
public interface VtoDBServerApp extends VtoApp
{
  public VboDBServer getObjectServer();
}
