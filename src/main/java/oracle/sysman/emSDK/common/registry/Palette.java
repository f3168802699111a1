package oracle.sysman.emSDK.common.registry;

/**
 * Palette - a palette of applications (a pack) installed on the client, kept in the client
 * registry under "/com/oracle/sysman/em/palettes/<internal name>/displayclass".
 */
public class Palette extends RegistryObject
{
  /** The type of the palette objects. */
  public static final String TYPE = "palettes";

  private static final String DISPLAY_CLASS = "displayclass";

  /**
   * Makes the palette of the internal name, shown by the display class (a ToolDisplayDriver).
   */
  public Palette(String displayClass, String internalName)
  {
    super(ObjectContext.CONTEXT_OEM, TYPE, internalName);
    setField(DISPLAY_CLASS, displayClass);
  }

  /**
   * Makes the palette of an object read from the registry.
   */
  public Palette(RegistryObject object)
  {
    super(ObjectContext.CONTEXT_OEM, TYPE, object.getRawName());
    copyFields(object);
  }

  public String getDisplayClass()
  {
    return getField(DISPLAY_CLASS);
  }

  public String getInternalName()
  {
    return getRawName();
  }

  /**
   * Returns the palettes of the registry.
   */
  public static Palette[] getPalettes(ObjectRegistry registry)
    throws RegistryException
  {
    RegistryObject[] objects;
    try
    {
      objects = registry.getObjectsOfType(ObjectContext.CONTEXT_OEM, TYPE);
    }
    catch (InvalidKeyException e)
    {
      throw new RegistryException(e.getMessage());
    }
    Palette[] palettes = new Palette[objects.length];
    for (int i = 0; i < objects.length; i++)
    {
      palettes[i] = new Palette(objects[i]);
    }
    return palettes;
  }

  /**
   * Tells whether the palette of the internal name is in the registry.
   */
  public static boolean isPaletteInstalled(ObjectRegistry registry, String internalName)
    throws RegistryException
  {
    Palette[] palettes = getPalettes(registry);
    for (int i = 0; i < palettes.length; i++)
    {
      if (palettes[i].getInternalName().equals(internalName))
      {
        return true;
      }
    }
    return false;
  }

  /**
   * Tells whether the palette of the internal name is in the client registry (false when the
   * registry can't be read).
   */
  public static boolean isPaletteInstalled(String internalName)
  {
    try
    {
      return isPaletteInstalled(ObjectRegistry.getInstance(), internalName);
    }
    catch (RegistryException e)
    {
      return false;
    }
  }
}
