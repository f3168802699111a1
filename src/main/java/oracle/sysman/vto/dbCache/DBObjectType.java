/*
 * Defines a fixed set of database object kinds, each with display text, a numeric id and an icon
 * key. Each instance registers itself in two lookup tables, by id and by display text, as it is
 * constructed, and toType resolves either key back to an instance. Icons load from the shared
 * image bundle on first request.
 */
package oracle.sysman.vto.dbCache;

import java.awt.Image;
import java.util.Hashtable;

import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.vxx.dbCache.DbCacheMisc;

  /**
   * A DBObject type.
   * <p>
   */
  public class DBObjectType
  {	
  
	  private static final ImageBundle m_imgBundle = new ImageBundle("Vta");
	  /**
	   * These tables and the text constants must stay declared above the instance constants:
	   * static fields initialize in source order, and the constructor writes into both tables.
	   */
	  private final static Hashtable s_idMapping = new Hashtable();
	  private final static Hashtable s_strMapping = new Hashtable();
	  
	  public final static String USER_TEXT = DbCacheMisc.getMessage("0045");
	  public final static String TABLE_TEXT = DbCacheMisc.getMessage("0046");
	  public final static String PACKAGE_TEXT = DbCacheMisc.getMessage("0047");
	  public final static String PROCEDURE_TEXT = DbCacheMisc.getMessage("0048");
	  public final static String FUNCTION_TEXT = DbCacheMisc.getMessage("0049");
	  public final static String SEQUENCE_TEXT = DbCacheMisc.getMessage("0050");
	  public final static String VIEW_TEXT = DbCacheMisc.getMessage("0051");
	  public final static String TABLE_TEMP_TEXT = DbCacheMisc.getMessage("0052");
	
	private final String m_name;
    private final String m_iconName;
    private final int m_id;
    private Image m_iconImage;

    private DBObjectType(String name, final int id, String iconName)
    {
      m_name = name;
      m_id = id;
      m_iconName = iconName;
      s_idMapping.put(new Integer(m_id), this);
      // Duplicate display texts overwrite earlier entries. UPDATE_TABLE (id 1) and RO_TABLE (id 2)
      // share TABLE_TEXT, so the later RO_TABLE is the one kept under that text.
      s_strMapping.put(name, this);
    }

    public int getID()
    {
      return m_id;
    }

    public String getName()
    {
      return m_name;
    }

    public Image getIcon()
    {
      // The image is fetched once and cached in the field for later calls.
      if (m_iconImage == null)
      {
        m_iconImage = m_imgBundle.getImage(m_iconName);
      }
      return m_iconImage;
    }

    public static final DBObjectType USER = new DBObjectType(USER_TEXT, 0, "2150");
    public static final DBObjectType UPDATE_TABLE = new DBObjectType(TABLE_TEXT, 1, "2101");
    public static final DBObjectType RO_TABLE = new DBObjectType(TABLE_TEXT, 2, "2101");
    public static final DBObjectType PACKAGE = new DBObjectType(PACKAGE_TEXT, 3, "2109");
    public static final DBObjectType PROCEDURE = new DBObjectType(PROCEDURE_TEXT, 4, "2111");
    public static final DBObjectType FUNCTION = new DBObjectType(FUNCTION_TEXT, 5, "2108");
    public static final DBObjectType SEQUENCE = new DBObjectType(SEQUENCE_TEXT, 6, "2104");
    public static final DBObjectType VIEW = new DBObjectType(VIEW_TEXT, 7, "2102");
    public static final DBObjectType TEMP_TABLE = new DBObjectType(TABLE_TEMP_TEXT, 8, "2101");

    /**
     * Looks up by display text. For TABLE_TEXT this yields RO_TABLE, id 2. Throws
     * IllegalArgumentException for any text not registered.
     */
    public static DBObjectType toType(String name)
    {
      DBObjectType type = (DBObjectType)s_strMapping.get(name);
      if (type == null)
      {
        throw new IllegalArgumentException("illegal argument: " + name);
      }
      return type;
    }
    
    /**
     * Looks up by id. Valid ids run from 0 to 8. Any other id throws IllegalArgumentException.
     */
    public static DBObjectType toType(int id)
    {
      DBObjectType type = (DBObjectType)s_idMapping.get(new Integer(id));
      if (type == null)
      {
        throw new IllegalArgumentException("illegal argument: " + id);
      }
      return type;
    }

  }
