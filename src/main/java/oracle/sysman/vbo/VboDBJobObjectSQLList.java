package oracle.sysman.vbo;

import oracle.sysman.vdb.VdbSQLList;

/**
 * The SQL list of the job objects (the standby repository keeps one); the job objects read
 * nothing of their own.
 */
public class VboDBJobObjectSQLList extends VdbSQLList
{
  public VboDBJobObjectSQLList()
  {
    super();
  }
}
