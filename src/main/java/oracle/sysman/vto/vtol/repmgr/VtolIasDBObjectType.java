package oracle.sysman.vto.vtol.repmgr;

import java.awt.Image;
import java.util.Hashtable;

import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;

/**
 * Enumeration of the database object types, each with a display name,
 * an id and an icon. Types can be looked up by name or by id.
 */
public class VtolIasDBObjectType
{
	
	private static final MessageBundle s_msgBundle =
       MessageBundle.getMessageBundle( "Vtol" );
	
    //get image bundle as standard
    private static final ImageBundle m_imgBundle=new ImageBundle("Vta");
	
	// non static part
	//----------------

	// private fields
	/** Name of object type */
	private final String m_name;
	/** Id of object type, in the range 0->8 */
	private final int m_id;
	/** Name of the Icon */
	private final String m_iconName;
	/** The Icon Image for this dbobject */
	private Image	m_iconImage;

	// private constructor
	private VtolIasDBObjectType(String name,int id,String iconName)
	{
		m_name=name;
		m_id=id;
		m_iconName=iconName;
		
		
		// store name in map
		s_idMapping.put(new Integer(id),this);
		// A second type with the same display name would replace the first in this map.
		s_strMapping.put(name,this);
	}

	/**
	 * The Id for the object type.
	 *
	 * <LI>USER =		0
	 * <LI>read/write table =	1 not used
	 * <LI>RO_TABLE =	2
	 * <LI>PACKAGE =	3
	 * <LI>PROCEDURE =	4
	 * <LI>FUNCTION =	5
 	 * <LI>SEQUENCE =	6
	 * <LI>VIEW =		7
	 * <LI>TEMP_TABLE = 8
	 */
  	public int getID() { return m_id; }

  	/** The Text for the object type */
  	public String getName()  { return m_name; }

	/**
	 * Function for getting Common Icon image
	 */
	 public Image getIcon()
	 {
		//optimise by only loading icons on demand
		if (m_iconImage == null)
			m_iconImage = m_imgBundle.getImage(m_iconName);
		return m_iconImage;
	 }
	// static part
	//------------
	/** Maps id to the type */
	private static final Hashtable s_idMapping=new Hashtable();

	/** Maps name to the type */
	private static final Hashtable s_strMapping=new Hashtable();

	public static final String USER_TEXT 		= s_msgBundle.getMessage("5614");
	public static final String TABLE_RO_TEXT	= s_msgBundle.getMessage("5615");
	public static final String PACKAGE_TEXT 	= s_msgBundle.getMessage("5617");
	public static final String PROCEDURE_TEXT 	= s_msgBundle.getMessage("5618");
	public static final String FUNCTION_TEXT	= s_msgBundle.getMessage("5619");
	public static final String SEQUENCE_TEXT	= s_msgBundle.getMessage("5620");
	public static final String VIEW_TEXT		= s_msgBundle.getMessage("5621");
	public static final String TABLE_TEMP_TEXT	= s_msgBundle.getMessage("5622");
  // ---------------  
    public static final VtolIasDBObjectType USER = new VtolIasDBObjectType(USER_TEXT,
  		0,"2150");
  
  	/**
     * Constant for general read_only
     * database table.
     */
  	public static final VtolIasDBObjectType RO_TABLE=new VtolIasDBObjectType(TABLE_RO_TEXT,
  		2,"2101");
    
    public static final VtolIasDBObjectType PACKAGE = new VtolIasDBObjectType(PACKAGE_TEXT,
    	3,"2109");

  /** Procedure type */
  public static final VtolIasDBObjectType PROCEDURE = new VtolIasDBObjectType(PROCEDURE_TEXT,
    	4,"2111");

	public static final VtolIasDBObjectType FUNCTION = new VtolIasDBObjectType(FUNCTION_TEXT,
    	5,"2108");
  public static final VtolIasDBObjectType SEQUENCE= new VtolIasDBObjectType(SEQUENCE_TEXT,
    	6,"2104");
  public static final VtolIasDBObjectType VIEW = new VtolIasDBObjectType(VIEW_TEXT,
    	7,"2102");
  
  /**
   * TEMP_TABLE reuses the RO_TABLE icon name.
   */
  public static final VtolIasDBObjectType TEMP_TABLE = new VtolIasDBObjectType(TABLE_TEMP_TEXT,
    	8,"2101");

	/**
	 * Maps a String to a VtolIASDBObjectType object
	 */
	static public VtolIasDBObjectType toType(String str)
	{
		// A null name makes Hashtable.get throw NullPointerException rather than the
		// IllegalArgumentException below.
		VtolIasDBObjectType type=(VtolIasDBObjectType)s_strMapping.get(str);

		if (type == null)
			throw new IllegalArgumentException("illegal argument: "+str);
		return type;
	}

	/**
	 * Maps an Id to a VtolIASDBObjectType object
	 */
	static public VtolIasDBObjectType toType(int id)
	{
		// treat RW as RO
		if (id == 1)
			id=2;

		// No type is registered under id 1, and ids outside 0 and 2..8 throw.
		VtolIasDBObjectType type=(VtolIasDBObjectType)s_idMapping.get(new Integer(id));
		if (type == null)
			throw new IllegalArgumentException("illegal argument: "+id);
		return type;

	}
}
