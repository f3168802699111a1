package oracle.sysman.emSDK.common.registry;

/**
 * ElementDefinition - an element of reports, kept in the client registry under
 * "/com/oracle/sysman/em/elements/<name>/": displayclass (its descriptor) and reporttypes (the
 * report types it is in, separated by commas).
 */
public class ElementDefinition extends RegistryObject
{
  /** The type of the element objects. */
  public static final String TYPE = "elements";

  /**
   * Makes the element of an object read from the registry.
   */
  public ElementDefinition(RegistryObject object)
  {
    super(ObjectContext.CONTEXT_OEM, TYPE, object.getRawName());
    copyFields(object);
  }

  public ElementDefinition(String name, String descriptorClass, String[] reportTypes)
  {
    super(ObjectContext.CONTEXT_OEM, TYPE, name);
    setField("displayclass", descriptorClass);
    setListField("reporttypes", reportTypes);
  }

  public String getName()
  {
    return getRawName();
  }

  public String getDescriptorClass()
  {
    return getField("displayclass");
  }

  public String[] getReportTypes()
  {
    return getListField("reporttypes");
  }
}
