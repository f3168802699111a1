package oracle.sysman.emSDK.common.registry;

/**
 * ReportTypeDefinition - a type of report, kept in the client registry under
 * "/com/oracle/sysman/em/reporttypes/<internal name>/": name (shown to people), targettypes
 * (separated by commas) and showtargets (whether a report lists its targets; true when absent).
 */
public class ReportTypeDefinition extends RegistryObject
{
  /** The type of the report type objects. */
  public static final String TYPE = "reporttypes";

  /**
   * Makes the report type of an object read from the registry.
   */
  public ReportTypeDefinition(RegistryObject object)
  {
    super(ObjectContext.CONTEXT_OEM, TYPE, object.getRawName());
    copyFields(object);
  }

  public ReportTypeDefinition(String internalName, String userVisibleName, String[] targetTypes,
                              boolean showTargets)
  {
    super(ObjectContext.CONTEXT_OEM, TYPE, internalName);
    setField("name", userVisibleName);
    setListField("targettypes", targetTypes);
    setField("showtargets", String.valueOf(showTargets));
  }

  public String getInternalName()
  {
    return getRawName();
  }

  /**
   * Returns the name shown to people (the internal name when there is none).
   */
  public String getUserVisibleName()
  {
    String name = getField("name");
    return (name == null) ? getRawName() : name;
  }

  public String[] getTargetTypes()
  {
    return getListField("targettypes");
  }

  public boolean getShowTargets()
  {
    return getBooleanField("showtargets", true);
  }
}
