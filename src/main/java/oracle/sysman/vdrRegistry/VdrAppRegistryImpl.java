package oracle.sysman.vdrRegistry;

import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbTransactionException;

/**
 * VdrAppRegistryImpl - what the applications integrated into the management server registered of
 * the target types, read from the server's registry (under /com/oracle/sysman/em/types/).
 */
public class VdrAppRegistryImpl
{
  private static final String TYPES = "/com/oracle/sysman/em/types/";

  private VdrRegistryImpl m_registry;

  public VdrAppRegistryImpl(VdrRegistryImpl registry)
  {
    m_registry = registry;
  }

  /**
   * The class of the driver that gives the type's translated labels (its display driver).
   *
   * @exception VdrNoSuchTypeException the type registered no driver
   */
  public String getNLSDriver(String targetType)
    throws VdrNoSuchTypeException, VdbLostConnectionException, VdrInternalException
  {
    try
    {
      String driver = m_registry.getValue(TYPES + targetType + "/displaydriver");
      if (driver == null)
      {
        throw new VdrNoSuchTypeException(targetType);
      }
      return driver;
    }
    catch (VdrRegistryKeyNotFoundException e)
    {
      throw new VdrNoSuchTypeException(targetType);
    }
    catch (VdbSQLException e)
    {
      throw new VdrInternalException(e.reason);
    }
    catch (VdbTransactionException e)
    {
      throw new VdrInternalException(e.reason);
    }
  }
}
