/*
 * Declares the admin-level queue operations on top of the schema object and queue topology
 * operations: status lookups for one site or database link, arrays of schedules, propagation
 * errors and transformations, job queue and AQ TM process settings held as strings, indexed queue
 * access, and adding or deleting transformations.
 */
package oracle.sysman.vbo.vbos;

import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbos.VbosQueueAdminPackage.VbosObjectNotFound;
import oracle.sysman.vbo.vbos.VbosQueueAdminPackage.VbosQPropError;

public interface VbosQueueAdminOperations extends VbosSchemaObjectOperations, VbosQueueTopologyInterfaceOperations
{
  public String getNLSTimestampFormat();

  /**
   * These two lookups are the only calls here that declare VbosObjectNotFound.
   */
  public RepSite
    getSiteStatus(String ssite)
    throws VboInsufficientInitException, VbosObjectNotFound;

  public RepDBLink
    getDBLinkStatus(String slink, String sowner)
    throws VboInsufficientInitException, VbosObjectNotFound;

  public VbosQSchedule[] getSchedules()
    throws VboInsufficientInitException;

  public VbosQPropError[] getErrors()
    throws VboInsufficientInitException;

  public VbosQTransformation[] getTransformations()
    throws VboInsufficientInitException;

  public String getJobQueueProcesses()
    throws VboInsufficientInitException;

  public void setJobQueueProcesses(String sDirectory)
    throws VboInsufficientInitException;

  public String getAqTmProcesses()
    throws VboInsufficientInitException;

  public void setAqTmProcesses(String sProcesses)
    throws VboInsufficientInitException;

  public int getJobQueueInterval()
    throws VboInsufficientInitException;

  /**
   * The only call here that declares both init exceptions; getQueueAt takes a type code and an
   * offset.
   */
  public VbosQueue getQueueAt(int iType, int iOffset)
    throws VboInitFailureException, VboInsufficientInitException;

  public void deleteTransform(String sName, String sOwner);

  public void addNewTransform(VbosQTransformation t);

  public void addTransforms(VbosQTransformation[] vbosQtrans);
};
